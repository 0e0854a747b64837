/*
 * Maps file information rows to and from objects for subclasses that provide the concrete query
 * objects. A file is identified either by its numeric ID or by the triple of project, file name
 * and path. getFileIdIfExists resolves that triple to an ID, or -1 when no row matches. The insert
 * writes every field with the given time and the user "system". The update writes only the change
 * flag plus that stamp, keyed by file ID. The list and single reads copy the columns field by
 * field, and the single read returns null when the row is missing.
 */
package blanco.filemanager.db.dao;

import blanco.filemanager.db.query.Sbfm0101Iterator;
import blanco.filemanager.db.query.Sbfm0102Iterator;
import blanco.filemanager.db.query.Sbfm0103Iterator;
import blanco.filemanager.db.row.Sbfm0101Row;
import blanco.filemanager.db.row.Sbfm0103Row;
import blanco.filemanager.db.runtime.exception.NoRowFoundException;
import blanco.filemanager.dbaccessor.query.BfmFileInfoI01Invoker;
import blanco.filemanager.dbaccessor.query.BfmFileInfoS01Iterator;
import blanco.filemanager.dbaccessor.query.BfmFileInfoU01Invoker;
import blanco.filemanager.dbaccessor.row.BfmFileInfoS01Row;
import blanco.filemanager.file.BlancoFileManagerFileInfo;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * ファイル情報Daoの親クラス。
 * 
 * 渡されたクエリオブジェクトを実行し、行とファイル情報とを相互に詰め替えます。
 */
public abstract class AbstractBlancoFileManagerFileInfoDao {
    /**
     * すでに登録されているファイルであれば、そのファイルIDを返します。
     *
     * @param conn データベースコネクション。
     * @param fileInfo ファイル情報(プロジェクト、ファイル名、パス)。
     * @return ファイルID。未登録の場合は -1。
     * @throws SQLException SQL例外が発生した場合。
     */
    public abstract int getFileIdIfExists(final Connection conn,
            final BlancoFileManagerFileInfo fileInfo) throws SQLException;

    /**
     * 新規に採番するファイルIDを返します。
     *
     * @param conn データベースコネクション。
     * @return 新規のファイルID。
     * @throws SQLException SQL例外が発生した場合。
     */
    public abstract int getNextFileId(final Connection conn) throws SQLException;

    /**
     * ファイル情報を登録します。
     *
     * @param conn データベースコネクション。
     * @param fileInfo ファイル情報。
     * @param now 更新日時。
     * @throws SQLException SQL例外が発生した場合。
     */
    public abstract void insertFileInfo(final Connection conn,
            final BlancoFileManagerFileInfo fileInfo, final Date now) throws SQLException;

    /**
     * ファイル情報の変更フラグを更新します。
     *
     * @param conn データベースコネクション。
     * @param fileInfo ファイル情報。
     * @param now 更新日時。
     * @throws SQLException SQL例外が発生した場合。
     */
    public abstract void updateFileInfo(final Connection conn,
            final BlancoFileManagerFileInfo fileInfo, final Date now) throws SQLException;

    /**
     * プロジェクトのファイル情報一覧を返します。
     *
     * @param conn データベースコネクション。
     * @param project プロジェクト。
     * @return ファイル情報のリスト。
     * @throws SQLException SQL例外が発生した場合。
     */
    public abstract List<BlancoFileManagerFileInfo> getListByProject(final Connection conn,
            final String project) throws SQLException;

    /**
     * ファイル情報を返します。
     *
     * @param conn データベースコネクション。
     * @param fileId ファイルID。
     * @return ファイル情報。存在しない場合は null。
     * @throws SQLException SQL例外が発生した場合。
     */
    public abstract BlancoFileManagerFileInfo getFileInfo(final Connection conn,
            final int fileId) throws SQLException;

    /**
     * Binds project, file name and path in that order. Because generated IDs start at 1, the -1
     * returned for "not registered" never collides with a real file ID.
     */
    protected int getFileIdIfExists(final Connection conn, final Sbfm0102Iterator iteSearch,
            final BlancoFileManagerFileInfo fileInfo) throws SQLException {
        iteSearch.setInputParameter(fileInfo.getProject(), fileInfo.getFileName(),
                fileInfo.getFilePath());
        try {
            // Only the file ID column of the matched row is used.
            return iteSearch.getSingleRow().getFileId();
        } catch (NoRowFoundException ex) {
            // A missing row is an expected outcome here, so it becomes -1 instead of an exception.
            return -1;
        }
    }

    protected int getNextFileId(final Connection conn, final Sbfm0101Iterator iteMax)
            throws SQLException {
        final Sbfm0101Row row = iteMax.getSingleRow();
        // Returns the stored maximum plus one. For example, a maximum of 99 gives 100, and a null
        // maximum on an empty table gives 1.
        return row.getMaxFileId() == null ? 1 : row.getMaxFileId().intValue() + 1;
    }

    protected void insertFileInfo(final Connection conn, final BlancoFileManagerFileInfo fileInfo,
            final BfmFileInfoI01Invoker invInfo, final Date now) throws SQLException {
        // Binds the seven stored fields in the order the insert expects, followed by now and
        // "system". The caller must already have set the file ID, for example from getNextFileId.
        invInfo.setInputParameter(fileInfo.getFileId(), fileInfo.getProject(),
                fileInfo.getFileName(), fileInfo.getFileStatFlg(), fileInfo.getFileChangeFlg(),
                fileInfo.getFileType(), fileInfo.getFilePath(), now, "system");
        invInfo.executeSingleUpdate();
    }

    protected void updateFileInfo(final Connection conn, final BlancoFileManagerFileInfo fileInfo,
            final BfmFileInfoU01Invoker invInfo, final Date now) throws SQLException {
        // Only the change flag and the update stamp are written; every other field of fileInfo is
        // ignored. The file ID is bound last, after the values being set.
        invInfo.setInputParameter(fileInfo.getFileChangeFlg(), now, "system", fileInfo.getFileId());
        invInfo.executeSingleUpdate();
    }

    protected List<BlancoFileManagerFileInfo> getListByProject(final Connection conn,
            final Sbfm0103Iterator iteList, final String project) throws SQLException {
        // Returns an empty list, never null, when the project has no files; rows keep the order
        // the query returns them in.
        final List<BlancoFileManagerFileInfo> result = new ArrayList<BlancoFileManagerFileInfo>();
        iteList.setInputParameter(project);
        while (iteList.next()) {
            final Sbfm0103Row row = iteList.getRow();
            final BlancoFileManagerFileInfo fileInfo = new BlancoFileManagerFileInfo();
            fileInfo.setFileId(row.getFileId());
            fileInfo.setProject(row.getProject());
            fileInfo.setFileName(row.getFileName());
            fileInfo.setFileStatFlg(row.getFileStatFlg());
            fileInfo.setFileChangeFlg(row.getFileChangeFlg());
            fileInfo.setFileType(row.getFileType());
            fileInfo.setFilePath(row.getFilePath());
            fileInfo.setUpdDt(row.getUpdDt());
            fileInfo.setUpdUserId(row.getUpdUserId());
            result.add(fileInfo);
        }
        return result;
    }

    /**
     * Looks up one file by ID and copies its columns. The ID on the result is the argument itself
     * rather than a column read back.
     */
    protected BlancoFileManagerFileInfo getFileInfo(final Connection conn,
            final BfmFileInfoS01Iterator ite, final int fileId) throws SQLException {
        ite.setInputParameter(fileId);
        final BfmFileInfoS01Row row;
        try {
            row = ite.getSingleRow();
        } catch (NoRowFoundException ex) {
            // A missing file yields null instead of an exception.
            return null;
        }
        final BlancoFileManagerFileInfo fileInfo = new BlancoFileManagerFileInfo();
        fileInfo.setFileId(fileId);
        fileInfo.setProject(row.getProject());
        fileInfo.setFileName(row.getFileName());
        fileInfo.setFileStatFlg(row.getFileStatFlg());
        fileInfo.setFileChangeFlg(row.getFileChangeFlg());
        fileInfo.setFileType(row.getFileType());
        fileInfo.setFilePath(row.getFilePath());
        fileInfo.setUpdDt(row.getUpdDt());
        fileInfo.setUpdUserId(row.getUpdUserId());
        return fileInfo;
    }
}
