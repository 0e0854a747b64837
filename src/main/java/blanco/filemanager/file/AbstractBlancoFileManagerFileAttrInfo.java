package blanco.filemanager.file;

import blanco.gettersetter.BlancoGetterSetter;

import java.util.Date;

/**
 * <p>T_BFM_FILE_ATTR_INFOテーブル。</p>
 *
 * <p>物理定義された当該テーブルのバイト数などを格納しておきます。</p>
 */
public abstract class AbstractBlancoFileManagerFileAttrInfo {
    /**
     * ユーザ定義属性ID。
     */
    @BlancoGetterSetter
    protected int FILE_ATTR_ID = -1;

    /**
     * テーブル。
     */
    @BlancoGetterSetter
    protected int FILE_ID = -1;

    /**
     * ファイルのサイズ(バイト)。
     */
    @BlancoGetterSetter
    protected long FILE_SIZE = -1;

    /**
     * 比計算済みのmd5sum。
     */
    @BlancoGetterSetter
    protected String FILE_MD5 = null;

    /**
     * 比計算済みのSHA1sum。
     */
    @BlancoGetterSetter
    protected String FILE_SHA1 = null;

    /**
     * ファイルのSHA256sum。
     */
    @BlancoGetterSetter
    protected String FILE_SHA256 = null;

    /**
     * 最終更新日(ファイルの状態)。
     */
    @BlancoGetterSetter
    protected Date FILE_ATTR_DT = null;

    /**
     * 有効行数。
     */
    @BlancoGetterSetter
    protected int VALID_LINE_COUNT = -1;

    /**
     * コメント行数。
     */
    @BlancoGetterSetter
    protected int COMMENT_LINE_COUNT = -1;

    /**
     * 空行数。
     */
    @BlancoGetterSetter
    protected int BLANK_LINE_COUNT = -1;

    /**
     * 変更された行数。(計算実施しなかった場合は空。)
     */
    @BlancoGetterSetter
    protected int MODIFIED_LINE_COUNT = -1;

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
