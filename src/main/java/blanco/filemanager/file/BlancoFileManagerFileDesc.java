package blanco.filemanager.file;

import blanco.fw.BlancoGeneratedBy;

import java.util.Date;

/**
 * <p>T_BFM_FILE_DESCテーブル。</p>
 *
 * <p>各ファイルに対する、コメントを格納しておきます。</p>
 */
@BlancoGeneratedBy(name = "Blanco2g")
public class BlancoFileManagerFileDesc extends AbstractBlancoFileManagerFileDesc {
    /**
     * ファイル記録No。を返します。
     *
     * @return ファイル記録No。
     */
    public int getFileDescId() {
        // FILE_DESC_ID starts at -1, and BfmFileDescS01Row has no such field, so the value stays
        // -1 unless it is set explicitly.
        return FILE_DESC_ID;
    }

    /**
     * ファイル記録No。をこのクラス内の protected 変数へ設定します。
     *
     * @param FILE_DESC_ID
     * ファイル記録No。
     */
    public void setFileDescId(final int FILE_DESC_ID) {
        this.FILE_DESC_ID = FILE_DESC_ID;
    }

    /**
     * ファイルID。を返します。
     *
     * @return ファイルID。
     */
    public int getFileId() {
        // Starts at -1, while BfmFileDescS01Row's file ID starts at 0, so an unset ID looks
        // different depending on which side it came from.
        return FILE_ID;
    }

    /**
     * ファイルID。をこのクラス内の protected 変数へ設定します。
     *
     * @param FILE_ID
     * ファイルID。
     */
    public void setFileId(final int FILE_ID) {
        this.FILE_ID = FILE_ID;
    }

    /**
     * ファイルのコメント。を返します。
     *
     * @return ファイルのコメント。
     */
    public String getFileDesc() {
        // Null until set; no length or empty-string check is made.
        return FILE_DESC;
    }

    /**
     * ファイルのコメント。をこのクラス内の protected 変数へ設定します。
     *
     * @param FILE_DESC
     * ファイルのコメント。
     */
    public void setFileDesc(final String FILE_DESC) {
        this.FILE_DESC = FILE_DESC;
    }

    /**
     * コメント記録日付。を返します。
     *
     * @return コメント記録日付。
     */
    public Date getFileDescDt() {
        // Stored and returned by reference, so mutating the returned Date changes this
        // description's date.
        return FILE_DESC_DT;
    }

    /**
     * コメント記録日付。をこのクラス内の protected 変数へ設定します。
     *
     * @param FILE_DESC_DT
     * コメント記録日付。
     */
    public void setFileDescDt(final Date FILE_DESC_DT) {
        this.FILE_DESC_DT = FILE_DESC_DT;
    }

    /**
     * このコメントを書いたユーザ名。を返します。
     *
     * @return このコメントを書いたユーザ名。
     */
    public String getFileDescUsername() {
        return FILE_DESC_USERNAME;
    }

    /**
     * このコメントを書いたユーザ名。をこのクラス内の protected 変数へ設定します。
     *
     * @param FILE_DESC_USERNAME
     * このコメントを書いたユーザ名。
     */
    public void setFileDescUsername(final String FILE_DESC_USERNAME) {
        this.FILE_DESC_USERNAME = FILE_DESC_USERNAME;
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
