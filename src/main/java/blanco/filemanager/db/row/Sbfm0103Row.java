package blanco.filemanager.db.row;

/**
 * ファイル情報の検索で使用する行データクラス。<br/>
 */
public class Sbfm0103Row {
    /**
     * ファイル情報ID。<br/>
     */
    private int fFileId;

    /**
     * プロジェクト。<br/>
     */
    private String fProject;

    /**
     * ファイル名。<br/>
     */
    private String fFileName;

    /**
     * ファイルステータスフラグ。<br/>
     */
    private int fFileStatFlg;

    /**
     * ファイル変更フラグ。<br/>
     */
    private int fFileChangeFlg;

    /**
     * ファイル種別。<br/>
     */
    private String fFileType;

    /**
     * ファイルパス。<br/>
     */
    private String fFilePath;

    /**
     * 更新日時。<br/>
     */
    private java.util.Date fUpdDt;

    /**
     * 更新ユーザID。<br/>
     */
    private String fUpdUserId;

    /**
     * ファイル情報IDを設定します。<br/>
     * @param argFileId ファイル情報ID。
     */
    public void setFileId(int argFileId) {
        // The int field defaults to 0 until set, and 0 is indistinguishable from a stored 0.
        fFileId = argFileId;
    }

    /**
     * ファイル情報IDを取得します。<br/>
     * @return ファイル情報ID。
     */
    public int getFileId() {
        return fFileId;
    }

    /**
     * プロジェクトを設定します。<br/>
     * @param argProject プロジェクト。
     */
    public void setProject(String argProject) {
        fProject = argProject;
    }

    /**
     * プロジェクトを取得します。<br/>
     * @return プロジェクト。
     */
    public String getProject() {
        return fProject;
    }

    /**
     * ファイル名を設定します。<br/>
     * @param argFileName ファイル名。
     */
    public void setFileName(String argFileName) {
        fFileName = argFileName;
    }

    /**
     * ファイル名を取得します。<br/>
     * @return ファイル名。
     */
    public String getFileName() {
        return fFileName;
    }

    /**
     * ファイルステータスフラグを設定します。<br/>
     * @param argFileStatFlg ファイルステータスフラグ。
     */
    public void setFileStatFlg(int argFileStatFlg) {
        // Flags are plain ints with no range check, so any value is accepted and an unset flag
        // reads 0.
        fFileStatFlg = argFileStatFlg;
    }

    /**
     * ファイルステータスフラグを取得します。<br/>
     * @return ファイルステータスフラグ。
     */
    public int getFileStatFlg() {
        return fFileStatFlg;
    }

    /**
     * ファイル変更フラグを設定します。<br/>
     * @param argFileChangeFlg ファイル変更フラグ。
     */
    public void setFileChangeFlg(int argFileChangeFlg) {
        fFileChangeFlg = argFileChangeFlg;
    }

    /**
     * ファイル変更フラグを取得します。<br/>
     * @return ファイル変更フラグ。
     */
    public int getFileChangeFlg() {
        return fFileChangeFlg;
    }

    /**
     * ファイル種別を設定します。<br/>
     * @param argFileType ファイル種別。
     */
    public void setFileType(String argFileType) {
        fFileType = argFileType;
    }

    /**
     * ファイル種別を取得します。<br/>
     * @return ファイル種別。
     */
    public String getFileType() {
        return fFileType;
    }

    /**
     * ファイルパスを設定します。<br/>
     * @param argFilePath ファイルパス。
     */
    public void setFilePath(String argFilePath) {
        fFilePath = argFilePath;
    }

    /**
     * ファイルパスを取得します。<br/>
     * @return ファイルパス。
     */
    public String getFilePath() {
        return fFilePath;
    }

    /**
     * 更新日時を設定します。<br/>
     * @param argUpdDt 更新日時。
     */
    public void setUpdDt(java.util.Date argUpdDt) {
        // The Date reference itself is stored, so later changes to the caller's Date object show
        // through this row.
        fUpdDt = argUpdDt;
    }

    /**
     * 更新日時を取得します。<br/>
     * @return 更新日時。
     */
    public java.util.Date getUpdDt() {
        // This returns the stored reference, so changing the returned Date changes this row.
        return fUpdDt;
    }

    /**
     * 更新ユーザIDを設定します。<br/>
     * @param argUpdUserId 更新ユーザID。
     */
    public void setUpdUserId(String argUpdUserId) {
        fUpdUserId = argUpdUserId;
    }

    /**
     * 更新ユーザIDを取得します。<br/>
     * @return 更新ユーザID。
     */
    public String getUpdUserId() {
        return fUpdUserId;
    }

    /**
     * このオブジェクトの文字列表現を返します。<br/>
     * @return このオブジェクトの文字列表現。
     */
    @Override
    public String toString() {
        // Fields appear in declaration order. Unset strings and dates print "null", for example
        // FILE_ID=0,PROJECT=null,...,UPD_USER_ID=null.
        StringBuffer buf = new StringBuffer();
        buf.append("blanco.filemanager.db.row.Sbfm0103Row[");
        buf.append("FILE_ID=" + fFileId);
        buf.append(",PROJECT=" + fProject);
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
