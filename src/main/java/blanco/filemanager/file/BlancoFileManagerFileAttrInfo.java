package blanco.filemanager.file;

import blanco.fw.BlancoGeneratedBy;

import java.util.Date;

/**
 * <p>T_BFM_FILE_ATTR_INFOテーブル。</p>
 *
 * <p>物理定義された当該テーブルのバイト数などを格納しておきます。</p>
 */
@BlancoGeneratedBy(name = "Blanco2g")
public class BlancoFileManagerFileAttrInfo extends AbstractBlancoFileManagerFileAttrInfo {
    /**
     * ユーザ定義属性ID。を返します。
     *
     * @return ユーザ定義属性ID。
     */
    public int getFileAttrId() {
        // Every int and long field in this class starts at -1, and every Date and String field
        // starts at null. Until a setter runs, the getters return those values.
        return FILE_ATTR_ID;
    }

    /**
     * ユーザ定義属性ID。をこのクラス内の protected 変数へ設定します。
     *
     * @param FILE_ATTR_ID
     * ユーザ定義属性ID。
     */
    public void setFileAttrId(final int FILE_ATTR_ID) {
        this.FILE_ATTR_ID = FILE_ATTR_ID;
    }

    /**
     * テーブル。を返します。
     *
     * @return テーブル。
     */
    public int getFileId() {
        return FILE_ID;
    }

    /**
     * テーブル。をこのクラス内の protected 変数へ設定します。
     *
     * @param FILE_ID
     * テーブル。
     */
    public void setFileId(final int FILE_ID) {
        this.FILE_ID = FILE_ID;
    }

    /**
     * ファイルのサイズ(バイト)。を返します。
     *
     * @return ファイルのサイズ(バイト)。
     */
    public long getFileSize() {
        // Returns -1 until set. Because -1 is not a real size, check for it before summing or
        // comparing sizes.
        return FILE_SIZE;
    }

    /**
     * ファイルのサイズ(バイト)。をこのクラス内の protected 変数へ設定します。
     *
     * @param FILE_SIZE
     * ファイルのサイズ(バイト)。
     */
    public void setFileSize(final long FILE_SIZE) {
        this.FILE_SIZE = FILE_SIZE;
    }

    /**
     * 比計算済みのmd5sum。を返します。
     *
     * @return 比計算済みのmd5sum。
     */
    public String getFileMd5() {
        // Null until set. Hash strings are stored exactly as given, with no check of length or
        // letter case, so both sides of a comparison need the same formatting.
        return FILE_MD5;
    }

    /**
     * 比計算済みのmd5sum。をこのクラス内の protected 変数へ設定します。
     *
     * @param FILE_MD5
     * 比計算済みのmd5sum。
     */
    public void setFileMd5(final String FILE_MD5) {
        this.FILE_MD5 = FILE_MD5;
    }

    /**
     * 比計算済みのSHA1sum。を返します。
     *
     * @return 比計算済みのSHA1sum。
     */
    public String getFileSha1() {
        return FILE_SHA1;
    }

    /**
     * 比計算済みのSHA1sum。をこのクラス内の protected 変数へ設定します。
     *
     * @param FILE_SHA1
     * 比計算済みのSHA1sum。
     */
    public void setFileSha1(final String FILE_SHA1) {
        this.FILE_SHA1 = FILE_SHA1;
    }

    /**
     * ファイルのSHA256sum。を返します。
     *
     * @return ファイルのSHA256sum。
     */
    public String getFileSha256() {
        return FILE_SHA256;
    }

    /**
     * ファイルのSHA256sum。をこのクラス内の protected 変数へ設定します。
     *
     * @param FILE_SHA256
     * ファイルのSHA256sum。
     */
    public void setFileSha256(final String FILE_SHA256) {
        this.FILE_SHA256 = FILE_SHA256;
    }

    /**
     * 最終更新日(ファイルの状態)。を返します。
     *
     * @return 最終更新日(ファイルの状態)。
     */
    public Date getFileAttrDt() {
        // Returns the stored reference, so a caller that mutates it changes this object's date as
        // well.
        return FILE_ATTR_DT;
    }

    /**
     * 最終更新日(ファイルの状態)。をこのクラス内の protected 変数へ設定します。
     *
     * @param FILE_ATTR_DT
     * 最終更新日(ファイルの状態)。
     */
    public void setFileAttrDt(final Date FILE_ATTR_DT) {
        this.FILE_ATTR_DT = FILE_ATTR_DT;
    }

    /**
     * 有効行数。を返します。
     *
     * @return 有効行数。
     */
    public int getValidLineCount() {
        return VALID_LINE_COUNT;
    }

    /**
     * 有効行数。をこのクラス内の protected 変数へ設定します。
     *
     * @param VALID_LINE_COUNT
     * 有効行数。
     */
    public void setValidLineCount(final int VALID_LINE_COUNT) {
        this.VALID_LINE_COUNT = VALID_LINE_COUNT;
    }

    /**
     * コメント行数。を返します。
     *
     * @return コメント行数。
     */
    public int getCommentLineCount() {
        return COMMENT_LINE_COUNT;
    }

    /**
     * コメント行数。をこのクラス内の protected 変数へ設定します。
     *
     * @param COMMENT_LINE_COUNT
     * コメント行数。
     */
    public void setCommentLineCount(final int COMMENT_LINE_COUNT) {
        this.COMMENT_LINE_COUNT = COMMENT_LINE_COUNT;
    }

    /**
     * 空行数。を返します。
     *
     * @return 空行数。
     */
    public int getBlankLineCount() {
        return BLANK_LINE_COUNT;
    }

    /**
     * 空行数。をこのクラス内の protected 変数へ設定します。
     *
     * @param BLANK_LINE_COUNT
     * 空行数。
     */
    public void setBlankLineCount(final int BLANK_LINE_COUNT) {
        this.BLANK_LINE_COUNT = BLANK_LINE_COUNT;
    }

    /**
     * 変更された行数。(計算実施しなかった場合は空。)を返します。
     *
     * @return 変更された行数。(計算実施しなかった場合は空。)
     */
    public int getModifiedLineCount() {
        // Here "not calculated" is -1, while BfmFileAttrInfoS01Row uses null for the same state;
        // the value has to be translated when copying in either direction.
        return MODIFIED_LINE_COUNT;
    }

    /**
     * 変更された行数。(計算実施しなかった場合は空。)をこのクラス内の protected 変数へ設定します。
     *
     * @param MODIFIED_LINE_COUNT
     * 変更された行数。(計算実施しなかった場合は空。)
     */
    public void setModifiedLineCount(final int MODIFIED_LINE_COUNT) {
        // This setter takes a primitive int. A null Integer passed here is unboxed and throws
        // NullPointerException, so a null row value has to be turned into an int before the call.
        this.MODIFIED_LINE_COUNT = MODIFIED_LINE_COUNT;
    }

    /**
     * データ更新日時(この行が最後にUPDATEされた日時)。を返します。
     *
     * @return データ更新日時(この行が最後にUPDATEされた日時)。
     */
    public Date getUpdDt() {
        return UPD_DT;
    }

    /**
     * データ更新日時(この行が最後にUPDATEされた日時)。をこのクラス内の protected 変数へ設定します。
     *
     * @param UPD_DT
     * データ更新日時(この行が最後にUPDATEされた日時)。
     */
    public void setUpdDt(final Date UPD_DT) {
        this.UPD_DT = UPD_DT;
    }

    /**
     * データ更新ユーザID(この行が最後にUPDATEされたユーザID)。を返します。
     *
     * @return データ更新ユーザID(この行が最後にUPDATEされたユーザID)。
     */
    public String getUpdUserId() {
        return UPD_USER_ID;
    }

    /**
     * データ更新ユーザID(この行が最後にUPDATEされたユーザID)。をこのクラス内の protected 変数へ設定します。
     *
     * @param UPD_USER_ID
     * データ更新ユーザID(この行が最後にUPDATEされたユーザID)。
     */
    public void setUpdUserId(final String UPD_USER_ID) {
        this.UPD_USER_ID = UPD_USER_ID;
    }
}
