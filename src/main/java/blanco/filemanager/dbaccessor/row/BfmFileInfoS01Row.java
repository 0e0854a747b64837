package blanco.filemanager.dbaccessor.row;

import java.util.Date;

/**
 * T_BFM_FILE_INFO のカラム。
 */
public class BfmFileInfoS01Row {
    /**
     * プロジェクト。
     */
    private String fProject;

    /**
     * ファイル名(相対パス)。
     */
    private String fFileName;

    /**
     * ファイルの状態。
     */
    private int fFileStatFlg;

    /**
     * ファイルの変更フラグ。
     */
    private int fFileChangeFlg;

    /**
     * 参照するファイルのタイプ。
     */
    private String fFileType;

    /**
     * ファイルのフルパス。
     */
    private String fFilePath;

    /**
     * データ更新日時(この行が最後にUPDATEされた日時)。
     */
    private Date fUpdDt;

    /**
     * データ更新ユーザID(この行が最後にUPDATEされたユーザID)。
     */
    private String fUpdUserId;

    /**
     * プロジェクト を設定します。
     *
     * @param argProject
     * プロジェクト を設定。
     */
    public void setProject(final String argProject) {
        // This row has no FILE_ID field. Copying from it leaves BlancoFileManagerFileInfo's
        // FILE_ID at its existing value, which is -1 on a new instance.
        this.fProject = argProject;
    }

    /**
     * プロジェクト を返します。
     *
     * @return プロジェクト を返します。
     */
    public String getProject() {
        return this.fProject;
    }

    /**
     * ファイル名(相対パス) を設定します。
     *
     * @param argFileName
     * ファイル名(相対パス) を設定。
     */
    public void setFileName(final String argFileName) {
        this.fFileName = argFileName;
    }

    /**
     * ファイル名(相対パス) を返します。
     *
     * @return ファイル名(相対パス) を返します。
     */
    public String getFileName() {
        return this.fFileName;
    }

    /**
     * ファイルの状態 を設定します。
     *
     * @param argFileStatFlg
     * ファイルの状態 を設定。
     */
    public void setFileStatFlg(final int argFileStatFlg) {
        // AbstractBlancoFileManagerFileInfo gives labels only to status codes 0, 2, 3 and 8. Any
        // other int is stored here without a check.
        this.fFileStatFlg = argFileStatFlg;
    }

    /**
     * ファイルの状態 を返します。
     *
     * @return ファイルの状態 を返します。
     */
    public int getFileStatFlg() {
        return this.fFileStatFlg;
    }

    /**
     * ファイルの変更フラグ を設定します。
     *
     * @param argFileChangeFlg
     * ファイルの変更フラグ を設定。
     */
    public void setFileChangeFlg(final int argFileChangeFlg) {
        // AbstractBlancoFileManagerFileInfo gives labels to change codes 0 to 3, and no range
        // check is done here. The primitive default of 0 is the code that displays as an empty
        // string.
        this.fFileChangeFlg = argFileChangeFlg;
    }

    /**
     * ファイルの変更フラグ を返します。
     *
     * @return ファイルの変更フラグ を返します。
     */
    public int getFileChangeFlg() {
        return this.fFileChangeFlg;
    }

    /**
     * 参照するファイルのタイプ を設定します。
     *
     * @param argFileType
     * 参照するファイルのタイプ を設定。
     */
    public void setFileType(final String argFileType) {
        this.fFileType = argFileType;
    }

    /**
     * 参照するファイルのタイプ を返します。
     *
     * @return 参照するファイルのタイプ を返します。
     */
    public String getFileType() {
        return this.fFileType;
    }

    /**
     * ファイルのフルパス を設定します。
     *
     * @param argFilePath
     * ファイルのフルパス を設定。
     */
    public void setFilePath(final String argFilePath) {
        // Null is accepted here, but BlancoFileManagerFileInfo starts FILE_PATH and FILE_TYPE at
        // "". Copying a null from this row replaces that empty string with null.
        this.fFilePath = argFilePath;
    }

    /**
     * ファイルのフルパス を返します。
     *
     * @return ファイルのフルパス を返します。
     */
    public String getFilePath() {
        return this.fFilePath;
    }

    /**
     * データ更新日時(この行が最後にUPDATEされた日時) を設定します。
     *
     * @param argUpdDt
     * データ更新日時(この行が最後にUPDATEされた日時) を設定。
     */
    public void setUpdDt(final Date argUpdDt) {
        this.fUpdDt = argUpdDt;
    }

    /**
     * データ更新日時(この行が最後にUPDATEされた日時) を返します。
     *
     * @return データ更新日時(この行が最後にUPDATEされた日時) を返します。
     */
    public Date getUpdDt() {
        return this.fUpdDt;
    }

    /**
     * データ更新ユーザID(この行が最後にUPDATEされたユーザID) を設定します。
     *
     * @param argUpdUserId
     * データ更新ユーザID(この行が最後にUPDATEされたユーザID) を設定。
     */
    public void setUpdUserId(final String argUpdUserId) {
        this.fUpdUserId = argUpdUserId;
    }

    /**
     * データ更新ユーザID(この行が最後にUPDATEされたユーザID) を返します。
     *
     * @return データ更新ユーザID(この行が最後にUPDATEされたユーザID) を返します。
     */
    public String getUpdUserId() {
        return this.fUpdUserId;
    }

    /**
     * このインスタンスが保持する内容についての文字列表現を表す String を返します。
     *
     * @return このインスタンスが保持する内容についての文字列表現を表す String。
     */
    @Override
    public String toString() {
        // Output uses column names in declaration order; null strings print as "null".
        final StringBuffer buf = new StringBuffer();
        buf.append("blanco.filemanager.dbaccessor.row.BfmFileInfoS01Row[");
        buf.append("PROJECT=" + fProject);
        buf.append(",FILE_NAME=" + fFileName);
        buf.append(",FILE_STAT_FLG=" + fFileStatFlg);
        buf.append(",FILE_CHANGE_FLG=" + fFileChangeFlg);
        buf.append(",FILE_TYPE=" + fFileType);
        buf.append(",FILE_PATH=" + fFilePath);
        buf.append(",UPD_DT=" + fUpdDt);
        buf.append(",UPD_USER_ID=" + fUpdUserId);
        buf.append("]");
        return buf.toString();
    }
}
