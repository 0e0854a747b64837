/*
 * Holds one file description result row with the same seven fields as Sbfm0104Row: two int IDs,
 * description text, description date, user name, update date and update user ID. Values pass
 * through the setters unchanged, and toString lists them in declaration order.
 */
package blanco.filemanager.db.row;

/**
 * ファイル説明の検索で使用する行データクラス。<br/>
 */
public class Sbfm0202Row {
    /**
     * ファイル説明ID。<br/>
     */
    private int fFileDescId;

    /**
     * ファイル情報ID。<br/>
     */
    private int fFileId;

    /**
     * ファイル説明。<br/>
     */
    private String fFileDesc;

    /**
     * ファイル説明日時。<br/>
     */
    private java.util.Date fFileDescDt;

    /**
     * ファイル説明更新ユーザ名。<br/>
     */
    private String fFileDescUsername;

    /**
     * 更新日時。<br/>
     */
    private java.util.Date fUpdDt;

    /**
     * 更新ユーザID。<br/>
     */
    private String fUpdUserId;

    /**
     * ファイル説明IDを設定します。<br/>
     * @param argFileDescId ファイル説明ID。
     */
    public void setFileDescId(int argFileDescId) {
        // Any int is stored; nothing validates the ID.
        fFileDescId = argFileDescId;
    }

    /**
     * ファイル説明IDを取得します。<br/>
     * @return ファイル説明ID。
     */
    public int getFileDescId() {
        return fFileDescId;
    }

    /**
     * ファイル情報IDを設定します。<br/>
     * @param argFileId ファイル情報ID。
     */
    public void setFileId(int argFileId) {
        // Defaults to 0 when never set, because the field is a primitive int.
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
     * ファイル説明を設定します。<br/>
     * @param argFileDesc ファイル説明。
     */
    public void setFileDesc(String argFileDesc) {
        // A null description is stored as null.
        fFileDesc = argFileDesc;
    }

    /**
     * ファイル説明を取得します。<br/>
     * @return ファイル説明。
     */
    public String getFileDesc() {
        return fFileDesc;
    }

    /**
     * ファイル説明日時を設定します。<br/>
     * @param argFileDescDt ファイル説明日時。
     */
    public void setFileDescDt(java.util.Date argFileDescDt) {
        // Only the reference is stored, so changing the passed Date later also changes this row.
        fFileDescDt = argFileDescDt;
    }

    /**
     * ファイル説明日時を取得します。<br/>
     * @return ファイル説明日時。
     */
    public java.util.Date getFileDescDt() {
        // Hands back the stored Date object itself.
        return fFileDescDt;
    }

    /**
     * ファイル説明更新ユーザ名を設定します。<br/>
     * @param argFileDescUsername ファイル説明更新ユーザ名。
     */
    public void setFileDescUsername(String argFileDescUsername) {
        fFileDescUsername = argFileDescUsername;
    }

    /**
     * ファイル説明更新ユーザ名を取得します。<br/>
     * @return ファイル説明更新ユーザ名。
     */
    public String getFileDescUsername() {
        return fFileDescUsername;
    }

    /**
     * 更新日時を設定します。<br/>
     * @param argUpdDt 更新日時。
     */
    public void setUpdDt(java.util.Date argUpdDt) {
        // Keeps the caller's Date reference without copying it.
        fUpdDt = argUpdDt;
    }

    /**
     * 更新日時を取得します。<br/>
     * @return 更新日時。
     */
    public java.util.Date getUpdDt() {
        return fUpdDt;
    }

    /**
     * 更新ユーザIDを設定します。<br/>
     * @param argUpdUserId 更新ユーザID。
     */
    public void setUpdUserId(String argUpdUserId) {
        // Stored as given, null included.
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
        // Column names are printed as labels in declaration order. For an empty row the output
        // starts Sbfm0202Row[FILE_DESC_ID=0,FILE_ID=0,FILE_DESC=null.
        StringBuffer buf = new StringBuffer();
        buf.append("blanco.filemanager.db.row.Sbfm0202Row[");
        buf.append("FILE_DESC_ID=" + fFileDescId);
        buf.append(",FILE_ID=" + fFileId);
        buf.append(",FILE_DESC=" + fFileDesc);
        buf.append(",FILE_DESC_DT=" + fFileDescDt);
        buf.append(",FILE_DESC_USERNAME=" + fFileDescUsername);
        buf.append(",UPD_DT=" + fUpdDt);
        buf.append(",UPD_USER_ID=" + fUpdUserId);
        buf.append("]");
        return buf.toString();
    }
}
