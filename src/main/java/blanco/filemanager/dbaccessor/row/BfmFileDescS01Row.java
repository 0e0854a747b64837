package blanco.filemanager.dbaccessor.row;

import java.util.Date;

/**
 * T_BFM_FILE_DESC のカラム。
 */
public class BfmFileDescS01Row {
    /**
     * ファイルID。
     */
    private int fFileId;

    /**
     * ファイルの説明。
     */
    private String fFileDesc;

    /**
     * 記録日付。
     */
    private Date fFileDescDt;

    /**
     * この記録に対するユーザ名。
     */
    private String fFileDescUsername;

    /**
     * データ更新日時(この行が最後にUPDATEされた日時)。
     */
    private Date fUpdDt;

    /**
     * データ更新ユーザID(この行が最後にUPDATEされたユーザID)。
     */
    private String fUpdUserId;

    /**
     * ファイルID を設定します。
     *
     * @param argFileId
     * ファイルID を設定。
     */
    public void setFileId(final int argFileId) {
        // This row carries no FILE_DESC_ID. Copying a row into BlancoFileManagerFileDesc leaves
        // that ID at whatever the target already holds, which is -1 for a new instance.
        this.fFileId = argFileId;
    }

    /**
     * ファイルID を返します。
     *
     * @return ファイルID を返します。
     */
    public int getFileId() {
        return this.fFileId;
    }

    /**
     * ファイルの説明 を設定します。
     *
     * @param argFileDesc
     * ファイルの説明 を設定。
     */
    public void setFileDesc(final String argFileDesc) {
        this.fFileDesc = argFileDesc;
    }

    /**
     * ファイルの説明 を返します。
     *
     * @return ファイルの説明 を返します。
     */
    public String getFileDesc() {
        return this.fFileDesc;
    }

    /**
     * 記録日付 を設定します。
     *
     * @param argFileDescDt
     * 記録日付 を設定。
     */
    public void setFileDescDt(final Date argFileDescDt) {
        // The Date reference is stored as given, so later changes to the caller's Date object show
        // up here and in toString.
        this.fFileDescDt = argFileDescDt;
    }

    /**
     * 記録日付 を返します。
     *
     * @return 記録日付 を返します。
     */
    public Date getFileDescDt() {
        return this.fFileDescDt;
    }

    /**
     * この記録に対するユーザ名 を設定します。
     *
     * @param argFileDescUsername
     * この記録に対するユーザ名 を設定。
     */
    public void setFileDescUsername(final String argFileDescUsername) {
        this.fFileDescUsername = argFileDescUsername;
    }

    /**
     * この記録に対するユーザ名 を返します。
     *
     * @return この記録に対するユーザ名 を返します。
     */
    public String getFileDescUsername() {
        return this.fFileDescUsername;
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
        // Columns are listed in declaration order, and null values print as "null". The
        // description text is appended as is, so commas or brackets inside it cannot be told apart
        // from the separators.
        final StringBuffer buf = new StringBuffer();
        buf.append("blanco.filemanager.dbaccessor.row.BfmFileDescS01Row[");
        buf.append("FILE_ID=" + fFileId);
        buf.append(",FILE_DESC=" + fFileDesc);
        buf.append(",FILE_DESC_DT=" + fFileDescDt);
        buf.append(",FILE_DESC_USERNAME=" + fFileDescUsername);
        buf.append(",UPD_DT=" + fUpdDt);
        buf.append(",UPD_USER_ID=" + fUpdUserId);
        buf.append("]");
        return buf.toString();
    }
}
