package blanco.filemanager.db.row;

/**
 * SELECT * FROM BFM_FILE_ATTR_INFO WHERE FILE_ATTR_ID = (SELECT MAX (FILE_ATTR_ID) AS MAX_FILE_ATTR_ID FROM BFM_FILE_ATTR_INFO WHERE FILE_ID = ?)の検索で使用する行データクラス。<br/>
 */
public class Sbfm0302Row {
    /**
     * ファイル属性ID。<br/>
     */
    private int fFileAttrId;

    /**
     * ファイル情報ID。<br/>
     */
    private int fFileId;

    /**
     * ファイルサイズ。<br/>
     */
    private long fFileSize;

    /**
     * ファイルMD5。<br/>
     */
    private String fFileMd5;

    /**
     * ファイルSHA1。<br/>
     */
    private String fFileSha1;

    /**
     * ファイルSHA256。<br/>
     */
    private String fFileSha256;

    /**
     * ファイル属性取得日時。<br/>
     */
    private java.util.Date fFileAttrDt;

    /**
     * 有効記述行数。<br/>
     */
    private int fValidLineCount;

    /**
     * コメント行数。<br/>
     */
    private int fCommentLineCount;

    /**
     * 空行数。<br/>
     */
    private int fBlankLineCount;

    /**
     * 前回登録時有効記述行数との差。<br/>
     */
    private java.lang.Integer fModifiedLineCount;

    /**
     * 更新日時。<br/>
     */
    private java.util.Date fUpdDt;

    /**
     * 更新ユーザID。<br/>
     */
    private String fUpdUserId;

    /**
     * ファイル属性IDを設定します。<br/>
     * @param argFileAttrId ファイル属性ID。
     */
    public void setFileAttrId(int argFileAttrId) {
        // Sbfm0302Iterator fills this from column 1. Because it is an int, a NULL there would
        // arrive as 0.
        fFileAttrId = argFileAttrId;
    }

    /**
     * ファイル属性IDを取得します。<br/>
     * @return ファイル属性ID。
     */
    public int getFileAttrId() {
        return fFileAttrId;
    }

    /**
     * ファイル情報IDを設定します。<br/>
     * @param argFileId ファイル情報ID。
     */
    public void setFileId(int argFileId) {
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
     * ファイルサイズを設定します。<br/>
     * @param argFileSize ファイルサイズ。
     */
    public void setFileSize(long argFileSize) {
        // The size is a long, so sizes above the int limit of 2147483647 fit.
        fFileSize = argFileSize;
    }

    /**
     * ファイルサイズを取得します。<br/>
     * @return ファイルサイズ。
     */
    public long getFileSize() {
        return fFileSize;
    }

    /**
     * ファイルMD5を設定します。<br/>
     * @param argFileMd5 ファイルMD5。
     */
    public void setFileMd5(String argFileMd5) {
        fFileMd5 = argFileMd5;
    }

    /**
     * ファイルMD5を取得します。<br/>
     * @return ファイルMD5。
     */
    public String getFileMd5() {
        return fFileMd5;
    }

    /**
     * ファイルSHA1を設定します。<br/>
     * @param argFileSha1 ファイルSHA1。
     */
    public void setFileSha1(String argFileSha1) {
        fFileSha1 = argFileSha1;
    }

    /**
     * ファイルSHA1を取得します。<br/>
     * @return ファイルSHA1。
     */
    public String getFileSha1() {
        return fFileSha1;
    }

    /**
     * ファイルSHA256を設定します。<br/>
     * @param argFileSha256 ファイルSHA256。
     */
    public void setFileSha256(String argFileSha256) {
        fFileSha256 = argFileSha256;
    }

    /**
     * ファイルSHA256を取得します。<br/>
     * @return ファイルSHA256。
     */
    public String getFileSha256() {
        return fFileSha256;
    }

    /**
     * ファイル属性取得日時を設定します。<br/>
     * @param argFileAttrDt ファイル属性取得日時。
     */
    public void setFileAttrDt(java.util.Date argFileAttrDt) {
        // Sbfm0302Iterator passes null here when the timestamp column is NULL. The Date reference
        // is stored as given.
        fFileAttrDt = argFileAttrDt;
    }

    /**
     * ファイル属性取得日時を取得します。<br/>
     * @return ファイル属性取得日時。
     */
    public java.util.Date getFileAttrDt() {
        return fFileAttrDt;
    }

    /**
     * 有効記述行数を設定します。<br/>
     * @param argValidLineCount 有効記述行数。
     */
    public void setValidLineCount(int argValidLineCount) {
        // Sbfm0302Iterator reads this with getInt, so a NULL count arrives as 0. The same holds
        // for the comment and blank line counts.
        fValidLineCount = argValidLineCount;
    }

    /**
     * 有効記述行数を取得します。<br/>
     * @return 有効記述行数。
     */
    public int getValidLineCount() {
        return fValidLineCount;
    }

    /**
     * コメント行数を設定します。<br/>
     * @param argCommentLineCount コメント行数。
     */
    public void setCommentLineCount(int argCommentLineCount) {
        fCommentLineCount = argCommentLineCount;
    }

    /**
     * コメント行数を取得します。<br/>
     * @return コメント行数。
     */
    public int getCommentLineCount() {
        return fCommentLineCount;
    }

    /**
     * 空行数を設定します。<br/>
     * @param argBlankLineCount 空行数。
     */
    public void setBlankLineCount(int argBlankLineCount) {
        fBlankLineCount = argBlankLineCount;
    }

    /**
     * 空行数を取得します。<br/>
     * @return 空行数。
     */
    public int getBlankLineCount() {
        return fBlankLineCount;
    }

    /**
     * 前回登録時有効記述行数との差を設定します。<br/>
     * @param argModifiedLineCount 前回登録時有効記述行数との差。
     */
    public void setModifiedLineCount(java.lang.Integer argModifiedLineCount) {
        // This is the only count kept as Integer. Sbfm0302Iterator sets null when the column is
        // NULL, so null differs from a difference of 0.
        fModifiedLineCount = argModifiedLineCount;
    }

    /**
     * 前回登録時有効記述行数との差を取得します。<br/>
     * @return 前回登録時有効記述行数との差。
     */
    public java.lang.Integer getModifiedLineCount() {
        // Callers must allow for null before unboxing this value.
        return fModifiedLineCount;
    }

    /**
     * 更新日時を設定します。<br/>
     * @param argUpdDt 更新日時。
     */
    public void setUpdDt(java.util.Date argUpdDt) {
        // Sbfm0302Iterator passes null for a NULL column. The stored Date is shared with the
        // caller.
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
        // Fields print in the same order Sbfm0302Iterator reads columns 1 to 13. Null values print
        // "null", for example MODIFIED_LINE_COUNT=null.
        StringBuffer buf = new StringBuffer();
        buf.append("blanco.filemanager.db.row.Sbfm0302Row[");
        buf.append("FILE_ATTR_ID=" + fFileAttrId);
        buf.append(",FILE_ID=" + fFileId);
        buf.append(",FILE_SIZE=" + fFileSize);
        buf.append(",FILE_MD5=" + fFileMd5);
        buf.append(",FILE_SHA1=" + fFileSha1);
        buf.append(",FILE_SHA256=" + fFileSha256);
        buf.append(",FILE_ATTR_DT=" + fFileAttrDt);
        buf.append(",VALID_LINE_COUNT=" + fValidLineCount);
        buf.append(",COMMENT_LINE_COUNT=" + fCommentLineCount);
        buf.append(",BLANK_LINE_COUNT=" + fBlankLineCount);
        buf.append(",MODIFIED_LINE_COUNT=" + fModifiedLineCount);
        buf.append(",UPD_DT=" + fUpdDt);
        buf.append(",UPD_USER_ID=" + fUpdUserId);
        buf.append("]");
        return buf.toString();
    }
}
