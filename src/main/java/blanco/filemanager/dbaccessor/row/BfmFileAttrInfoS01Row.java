package blanco.filemanager.dbaccessor.row;

import java.util.Date;

/**
 * T_BFM_FILE_ATTR_INFO のカラム。
 */
public class BfmFileAttrInfoS01Row {
    /**
     * テーブル。
     */
    private int fFileId;

    /**
     * サイズ(バイト)。
     */
    private long fFileSize;

    /**
     * ファイルのmd5sum。
     */
    private String fFileMd5;

    /**
     * ファイルのsha1sum。
     */
    private String fFileSha1;

    /**
     * ファイルのsha256sum。
     */
    private String fFileSha256;

    /**
     * 最終更新日(ファイルの状態)。
     */
    private Date fFileAttrDt;

    /**
     * 有効行数。
     */
    private int fValidLineCount;

    /**
     * コメント行数。
     */
    private int fCommentLineCount;

    /**
     * 空行数。
     */
    private int fBlankLineCount;

    /**
     * 変更された行数。(計算実施しなかった場合は空。)
     */
    private Integer fModifiedLineCount;

    /**
     * データ更新日時(この行が最後にUPDATEされた日時)。
     */
    private Date fUpdDt;

    /**
     * データ更新ユーザID(この行が最後にUPDATEされたユーザID)。
     */
    private String fUpdUserId;

    /**
     * テーブル を設定します。
     *
     * @param argFileId
     * テーブル を設定。
     */
    public void setFileId(final int argFileId) {
        // Int fields in this row start at 0, not the -1 that BlancoFileManagerFileAttrInfo starts
        // with, so an unset row reads as file ID 0 rather than as unset.
        this.fFileId = argFileId;
    }
    /**
     * テーブル を返します。
     *
     * @return テーブル を返します。
     */
    public int getFileId() {
        return this.fFileId;
    }
    /**
     * サイズ(バイト) を設定します。
     *
     * @param argFileSize
     * サイズ(バイト) を設定。
     */
    public void setFileSize(final long argFileSize) {
        // File size is a long, so sizes above 2,147,483,647 bytes fit; any field it is copied into
        // has to be a long as well.
        this.fFileSize = argFileSize;
    }
    /**
     * サイズ(バイト) を返します。
     *
     * @return サイズ(バイト) を返します。
     */
    public long getFileSize() {
        return this.fFileSize;
    }
    /**
     * ファイルのmd5sum を設定します。
     *
     * @param argFileMd5
     * ファイルのmd5sum を設定。
     */
    public void setFileMd5(final String argFileMd5) {
        this.fFileMd5 = argFileMd5;
    }
    /**
     * ファイルのmd5sum を返します。
     *
     * @return ファイルのmd5sum を返します。
     */
    public String getFileMd5() {
        return this.fFileMd5;
    }
    /**
     * ファイルのsha1sum を設定します。
     *
     * @param argFileSha1
     * ファイルのsha1sum を設定。
     */
    public void setFileSha1(final String argFileSha1) {
        this.fFileSha1 = argFileSha1;
    }
    /**
     * ファイルのsha1sum を返します。
     *
     * @return ファイルのsha1sum を返します。
     */
    public String getFileSha1() {
        return this.fFileSha1;
    }
    /**
     * ファイルのsha256sum を設定します。
     *
     * @param argFileSha256
     * ファイルのsha256sum を設定。
     */
    public void setFileSha256(final String argFileSha256) {
        this.fFileSha256 = argFileSha256;
    }
    /**
     * ファイルのsha256sum を返します。
     *
     * @return ファイルのsha256sum を返します。
     */
    public String getFileSha256() {
        return this.fFileSha256;
    }
    /**
     * 最終更新日(ファイルの状態) を設定します。
     *
     * @param argFileAttrDt
     * 最終更新日(ファイルの状態) を設定。
     */
    public void setFileAttrDt(final Date argFileAttrDt) {
        // The Date reference is stored as given, so later changes to the caller's Date object also
        // show up in this row.
        this.fFileAttrDt = argFileAttrDt;
    }
    /**
     * 最終更新日(ファイルの状態) を返します。
     *
     * @return 最終更新日(ファイルの状態) を返します。
     */
    public Date getFileAttrDt() {
        return this.fFileAttrDt;
    }
    /**
     * 有効行数 を設定します。
     *
     * @param argValidLineCount
     * 有効行数 を設定。
     */
    public void setValidLineCount(final int argValidLineCount) {
        this.fValidLineCount = argValidLineCount;
    }
    /**
     * 有効行数 を返します。
     *
     * @return 有効行数 を返します。
     */
    public int getValidLineCount() {
        return this.fValidLineCount;
    }
    /**
     * コメント行数 を設定します。
     *
     * @param argCommentLineCount
     * コメント行数 を設定。
     */
    public void setCommentLineCount(final int argCommentLineCount) {
        this.fCommentLineCount = argCommentLineCount;
    }
    /**
     * コメント行数 を返します。
     *
     * @return コメント行数 を返します。
     */
    public int getCommentLineCount() {
        return this.fCommentLineCount;
    }
    /**
     * 空行数 を設定します。
     *
     * @param argBlankLineCount
     * 空行数 を設定。
     */
    public void setBlankLineCount(final int argBlankLineCount) {
        this.fBlankLineCount = argBlankLineCount;
    }
    /**
     * 空行数 を返します。
     *
     * @return 空行数 を返します。
     */
    public int getBlankLineCount() {
        return this.fBlankLineCount;
    }
    /**
     * 変更された行数。(計算実施しなかった場合は空。) を設定します。
     *
     * @param argModifiedLineCount
     * 変更された行数。(計算実施しなかった場合は空。) を設定。
     */
    public void setModifiedLineCount(final Integer argModifiedLineCount) {
        // Null is accepted here and is how this row records that no modified line count was
        // calculated; every other count is a primitive int and cannot be empty.
        this.fModifiedLineCount = argModifiedLineCount;
    }
    /**
     * 変更された行数。(計算実施しなかった場合は空。) を返します。
     *
     * @return 変更された行数。(計算実施しなかった場合は空。) を返します。
     */
    public Integer getModifiedLineCount() {
        // May return null. Passing the result straight to
        // BlancoFileManagerFileAttrInfo.setModifiedLineCount(int) unboxes it and throws
        // NullPointerException when it is null.
        return this.fModifiedLineCount;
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
        // Each field is appended under its column name in declaration order; null references print
        // as "null", and dates print through Date.toString in the default time zone.
        final StringBuffer buf = new StringBuffer();
        buf.append("blanco.filemanager.dbaccessor.row.BfmFileAttrInfoS01Row[");
        buf.append("FILE_ID=" + fFileId);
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
