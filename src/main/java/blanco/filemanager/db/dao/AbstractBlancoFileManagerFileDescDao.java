/*
 * Reads and writes file description rows for subclasses that pass in concrete query objects. The
 * list read copies each returned row into a new description object. The ID helper turns the stored
 * maximum into the next ID. The insert binds the description fields and stamps the row with the
 * given time and the user "system".
 */
package blanco.filemanager.db.dao;

import blanco.filemanager.db.query.Sbfm0201Iterator;
import blanco.filemanager.db.query.Sbfm0202Iterator;
import blanco.filemanager.db.row.Sbfm0201Row;
import blanco.filemanager.db.row.Sbfm0202Row;
import blanco.filemanager.dbaccessor.query.BfmFileDescI01Invoker;
import blanco.filemanager.file.BlancoFileManagerFileDesc;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * ファイル説明Daoの親クラス。
 * 
 * 渡されたクエリオブジェクトを実行し、行とファイル説明とを相互に詰め替えます。
 */
public abstract class AbstractBlancoFileManagerFileDescDao {
    /**
     * ファイルの説明一覧を返します。
     *
     * @param conn データベースコネクション。
     * @param fileId ファイルID。
     * @return ファイル説明のリスト。
     * @throws SQLException SQL例外が発生した場合。
     */
    public abstract List<BlancoFileManagerFileDesc> getFileDescList(final Connection conn,
            final int fileId) throws SQLException;

    /**
     * 新規に採番するファイル説明IDを返します。
     *
     * @param conn データベースコネクション。
     * @return 新規のファイル説明ID。
     * @throws SQLException SQL例外が発生した場合。
     */
    public abstract int getNextFileDescId(final Connection conn) throws SQLException;

    /**
     * ファイル説明を登録します。
     *
     * @param conn データベースコネクション。
     * @param fileDesc ファイル説明。
     * @param now 更新日時。
     * @throws SQLException SQL例外が発生した場合。
     */
    public abstract void insertFileDesc(final Connection conn,
            final BlancoFileManagerFileDesc fileDesc, final Date now) throws SQLException;

    /**
     * Binds the file ID before the loop because next() runs the query on its first call. Rows come
     * back in FILE_DESC_ID order from the iterator's ORDER BY. A file with no descriptions yields
     * an empty list, never null.
     */
    protected List<BlancoFileManagerFileDesc> getFileDescList(final Connection conn,
            final Sbfm0202Iterator iteDesc, final int fileId) throws SQLException {
        final List<BlancoFileManagerFileDesc> result = new ArrayList<BlancoFileManagerFileDesc>();
        iteDesc.setInputParameter(fileId);
        while (iteDesc.next()) {
            final Sbfm0202Row row = iteDesc.getRow();
            final BlancoFileManagerFileDesc fileDesc = new BlancoFileManagerFileDesc();
            fileDesc.setFileDescId(row.getFileDescId());
            fileDesc.setFileId(row.getFileId());
            fileDesc.setFileDesc(row.getFileDesc());
            fileDesc.setFileDescDt(row.getFileDescDt());
            fileDesc.setFileDescUsername(row.getFileDescUsername());
            fileDesc.setUpdDt(row.getUpdDt());
            fileDesc.setUpdUserId(row.getUpdUserId());
            result.add(fileDesc);
        }
        return result;
    }

    /**
     * The next ID is the maximum plus one: a maximum of 7 gives 8, and a null maximum (no rows)
     * gives 1.
     */
    protected int getNextFileDescId(final Connection conn, final Sbfm0201Iterator iteMax)
            throws SQLException {
        final Sbfm0201Row row = iteMax.getSingleRow();
        return row.getMaxFileDescId() == null ? 1 : row.getMaxFileDescId().intValue() + 1;
    }

    protected void insertFileDesc(final Connection conn, final BlancoFileManagerFileDesc fileDesc,
            final BfmFileDescI01Invoker invDesc, final Date now) throws SQLException {
        // Binds the five description fields in this order, then now as the update time and
        // "system" as the user ID, before running the single-row insert.
        invDesc.setInputParameter(fileDesc.getFileDescId(), fileDesc.getFileId(),
                fileDesc.getFileDesc(), fileDesc.getFileDescDt(), fileDesc.getFileDescUsername(),
                now, "system");
        invDesc.executeSingleUpdate();
    }
}
