package blanco.filemanager.file;

import blanco.gettersetter.BlancoGetterSetter;

import java.util.Date;

/**
 * <p>T_BFM_FILE_DESCテーブル。</p>
 *
 * <p>各ファイルに対する、コメントを格納しておきます。</p>
 */
public abstract class AbstractBlancoFileManagerFileDesc {
    /**
     * ファイル記録No。
     */
    @BlancoGetterSetter
    protected int FILE_DESC_ID = -1;

    /**
     * ファイルID。
     */
    @BlancoGetterSetter
    protected int FILE_ID = -1;

    /**
     * ファイルのコメント。
     */
    @BlancoGetterSetter
    protected String FILE_DESC = null;

    /**
     * コメント記録日付。
     */
    @BlancoGetterSetter
    protected Date FILE_DESC_DT = null;

    /**
     * このコメントを書いたユーザ名。
     */
    @BlancoGetterSetter
    protected String FILE_DESC_USERNAME = null;

    /**
     * データ更新日時(この行が最後にUPDATEされた日時)。
     */
    @BlancoGetterSetter
    protected Date UPD_DT = null;

    /**
     * データ更新ユーザID(この行が最後にUPDATEされたユーザID)。
     */
    @BlancoGetterSetter
    protected String UPD_USER_ID = null;
}
