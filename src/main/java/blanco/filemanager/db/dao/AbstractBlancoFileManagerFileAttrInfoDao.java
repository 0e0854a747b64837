/*
 * Maps database rows to and from file attribute objects for subclasses that supply the concrete
 * query objects. Each protected helper binds its parameter on the query object it is given, runs
 * it, and copies the columns field by field. Lookups by attribute ID or by file ID return null
 * when getSingleRow throws NoRowFoundException. The next ID is the stored maximum plus one, or 1
 * when the maximum is null. The modified line count is -1 in the object and null in the database;
 * both read helpers and the insert convert between the two, and the insert stamps each row with
 * the given time and the user ID "system".
 */
package blanco.filemanager.db.dao;

import blanco.filemanager.db.query.Sbfm0301Iterator;
import blanco.filemanager.db.query.Sbfm0302Iterator;
import blanco.filemanager.db.row.Sbfm0301Row;
import blanco.filemanager.db.row.Sbfm0302Row;
import blanco.filemanager.db.runtime.exception.NoRowFoundException;
import blanco.filemanager.dbaccessor.query.BfmFileAttrInfoI01Invoker;
import blanco.filemanager.dbaccessor.query.BfmFileAttrInfoS01Iterator;
import blanco.filemanager.dbaccessor.row.BfmFileAttrInfoS01Row;
import blanco.filemanager.file.BlancoFileManagerFileAttrInfo;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Date;

/**
 * ファイル属性Daoの親クラス。
 * 
 * 渡されたクエリオブジェクトを実行し、行とファイル属性とを相互に詰め替えます。
 * 変更された行数は、未計算(-1)をデータベース上の null として扱います。
 */
public abstract class AbstractBlancoFileManagerFileAttrInfoDao {
    /**
     * ファイル属性を返します。
     *
     * @param conn データベースコネクション。
     * @param fileAttrId ファイル属性ID。
     * @return ファイル属性。存在しない場合は null。
     * @throws SQLException SQL例外が発生した場合。
     */
    public abstract BlancoFileManagerFileAttrInfo getFileAttrInfo(final Connection conn,
            final int fileAttrId) throws SQLException;

    /**
     * ファイルの最新のファイル属性を返します。
     *
     * @param conn データベースコネクション。
     * @param fileId ファイルID。
     * @return ファイル属性。存在しない場合は null。
     * @throws SQLException SQL例外が発生した場合。
     */
    public abstract BlancoFileManagerFileAttrInfo getLastFileAttrInfo(final Connection conn,
            final int fileId) throws SQLException;

    /**
     * 新規に採番するファイル属性IDを返します。
     *
     * @param conn データベースコネクション。
     * @return 新規のファイル属性ID。
     * @throws SQLException SQL例外が発生した場合。
     */
    public abstract int getNextFileAttrId(final Connection conn) throws SQLException;

    /**
     * ファイル属性を登録します。
     *
     * @param conn データベースコネクション。
     * @param fileAttr ファイル属性。
     * @param now 更新日時。
     * @throws SQLException SQL例外が発生した場合。
     */
    public abstract void insertFileAttrInfo(final Connection conn,
            final BlancoFileManagerFileAttrInfo fileAttr, final Date now) throws SQLException;

    /**
     * Binds the attribute ID as the only parameter and copies the single matching row. The
     * attribute ID placed on the result is the argument itself, not a column read back. Any
     * SQLException other than NoRowFoundException propagates to the caller.
     */
    protected BlancoFileManagerFileAttrInfo getFileAttrInfo(final Connection conn,
            final BfmFileAttrInfoS01Iterator iteAttr, final int fileAttrId) throws SQLException {
        iteAttr.setInputParameter(fileAttrId);
        final BfmFileAttrInfoS01Row row;
        try {
            // NoRowFoundException becomes null, which is the documented not-found result of
            // getFileAttrInfo.
            row = iteAttr.getSingleRow();
        } catch (NoRowFoundException ex) {
            return null;
        }
        final BlancoFileManagerFileAttrInfo fileAttr = new BlancoFileManagerFileAttrInfo();
        fileAttr.setFileAttrId(fileAttrId);
        fileAttr.setFileId(row.getFileId());
        fileAttr.setFileSize(row.getFileSize());
        fileAttr.setFileMd5(row.getFileMd5());
        fileAttr.setFileSha1(row.getFileSha1());
        fileAttr.setFileSha256(row.getFileSha256());
        fileAttr.setFileAttrDt(row.getFileAttrDt());
        fileAttr.setValidLineCount(row.getValidLineCount());
        fileAttr.setCommentLineCount(row.getCommentLineCount());
        fileAttr.setBlankLineCount(row.getBlankLineCount());
        // A null column becomes -1. For example, a row stored with MODIFIED_LINE_COUNT null reads
        // back as -1, while a stored 0 stays 0. insertFileAttrInfo applies the reverse mapping.
        fileAttr.setModifiedLineCount(row.getModifiedLineCount() == null ? -1 : row
                .getModifiedLineCount().intValue());
        fileAttr.setUpdDt(row.getUpdDt());
        fileAttr.setUpdUserId(row.getUpdUserId());
        return fileAttr;
    }

    /**
     * Uses the same mapping as the lookup by attribute ID, but is keyed by file ID. The attribute
     * ID is taken from the row because the caller does not know it; the query object decides which
     * row counts as the latest.
     */
    protected BlancoFileManagerFileAttrInfo getLastFileAttrInfo(final Connection conn,
            final Sbfm0302Iterator iteAttr, final int fileId) throws SQLException {
        iteAttr.setInputParameter(fileId);
        final Sbfm0302Row row;
        try {
            row = iteAttr.getSingleRow();
        } catch (NoRowFoundException ex) {
            return null;
        }
        final BlancoFileManagerFileAttrInfo fileAttr = new BlancoFileManagerFileAttrInfo();
        fileAttr.setFileAttrId(row.getFileAttrId());
        fileAttr.setFileId(row.getFileId());
        fileAttr.setFileSize(row.getFileSize());
        fileAttr.setFileMd5(row.getFileMd5());
        fileAttr.setFileSha1(row.getFileSha1());
        fileAttr.setFileSha256(row.getFileSha256());
        fileAttr.setFileAttrDt(row.getFileAttrDt());
        fileAttr.setValidLineCount(row.getValidLineCount());
        fileAttr.setCommentLineCount(row.getCommentLineCount());
        fileAttr.setBlankLineCount(row.getBlankLineCount());
        fileAttr.setModifiedLineCount(row.getModifiedLineCount() == null ? -1 : row
                .getModifiedLineCount().intValue());
        fileAttr.setUpdDt(row.getUpdDt());
        fileAttr.setUpdUserId(row.getUpdUserId());
        return fileAttr;
    }

    /**
     * Returns the stored maximum plus one. A maximum of 41 gives 42, and an empty table, where the
     * maximum is null, gives 1, so generated IDs start at 1.
     */
    protected int getNextFileAttrId(final Connection conn, final Sbfm0301Iterator iteMax)
            throws SQLException {
        final Sbfm0301Row row = iteMax.getSingleRow();
        return row.getMaxFileAttrId() == null ? 1 : row.getMaxFileAttrId().intValue() + 1;
    }

    protected void insertFileAttrInfo(final Connection conn,
            final BlancoFileManagerFileAttrInfo fileAttr, final BfmFileAttrInfoI01Invoker invAttr,
            final Date now) throws SQLException {
        // Binds the thirteen values in the insert's column order. A count of -1 is sent as SQL
        // null and any other value, including 0, is stored unchanged. The update time is now, and
        // the user ID is always "system".
        invAttr.setInputParameter(fileAttr.getFileAttrId(), fileAttr.getFileId(),
                fileAttr.getFileSize(), fileAttr.getFileMd5(), fileAttr.getFileSha1(),
                fileAttr.getFileSha256(), fileAttr.getFileAttrDt(), fileAttr.getValidLineCount(),
                fileAttr.getCommentLineCount(), fileAttr.getBlankLineCount(),
                fileAttr.getModifiedLineCount() == -1 ? null : Integer.valueOf(fileAttr
                        .getModifiedLineCount()), now, "system");
        // Throws unless exactly one row was inserted.
        invAttr.executeSingleUpdate();
    }
}
