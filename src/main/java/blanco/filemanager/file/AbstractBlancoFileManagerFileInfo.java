/*
 * Holds one file record as protected fields with starting values (FILE_ID -1, PROJECT "NONAME",
 * both flags 0, empty type and path, null dates and user), plus two lists for attribute and
 * comment records that start empty and are annotated with setter = false. Two methods turn the
 * integer flags into display text through switch statements. Any value not listed yields a message
 * that embeds the raw number. Subclasses read and write these same fields, so the display methods
 * show whatever a subclass setter stored last.
 */
package blanco.filemanager.file;

import blanco.gettersetter.BlancoGetterSetter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * <p>ファイル情報の親クラス。</p>
 */
public abstract class AbstractBlancoFileManagerFileInfo {
    /**
     * テーブル
     */
    @BlancoGetterSetter
    protected int FILE_ID = -1;

    /**
     * プロジェクト
     */
    @BlancoGetterSetter
    protected String PROJECT = "NONAME";

    /**
     * ファイル名(相対パス)
     */
    @BlancoGetterSetter
    protected String FILE_NAME = null;

    /**
     * ファイルの状態
     */
    @BlancoGetterSetter
    protected int FILE_STAT_FLG = 0;

    /**
     * ファイルの変更フラグ
     */
    @BlancoGetterSetter
    protected int FILE_CHANGE_FLG = 0;

    /**
     * 参照するファイルのタイプ
     */
    @BlancoGetterSetter
    protected String FILE_TYPE = "";

    /**
     * ファイルのフルパス
     */
    @BlancoGetterSetter
    protected String FILE_PATH = "";

    /**
     * データ更新日時(この行が最後にUPDATEされた日時)
     */
    @BlancoGetterSetter
    protected Date UPD_DT = null;

    /**
     * データ更新ユーザID(この行が最後にUPDATEされたユーザID)
     */
    @BlancoGetterSetter
    protected String UPD_USER_ID = null;

    // 1 対多のリスト

    /**
     * ファイルの属性。
     */
    @BlancoGetterSetter(setter = false)
    protected List<BlancoFileManagerFileAttrInfo> attrInfoList = new ArrayList<BlancoFileManagerFileAttrInfo>();

    /**
     * ファイルのコメント。
     */
    @BlancoGetterSetter(setter = false)
    protected List<BlancoFileManagerFileDesc> descList = new ArrayList<BlancoFileManagerFileDesc>();

    /**
     * ファイルのステータスを表示するための日本語にする。
     * 
     * @return ファイルステータスの文字列。
     */
    public String getFileStatFlgDisplayString() {
        // Status codes 0, 2, 3 and 8 have labels; 1 and 4 to 7 fall through to default, so a
        // stored 5 returns the text containing "(5)".
        switch (FILE_STAT_FLG) {
        case 0:
            return "通常";
        case 2:
            return "修正待ち";
        case 3:
            return "削除待ち";
        case 8:
            return "無視";
        default:
            return "(想定外の値(" + FILE_STAT_FLG + ")があたえられました)";
        }
    }

    /**
     * ファイルの変更状態を変更フラグから人間が読めるものにする。
     * 
     * @return ファイルの変更状態の文字列。
     */
    public String getFileChangeFlgDisplayString() {
        // Code 0 returns an empty string, so an unchanged file shows no label; 1 to 3 map to add,
        // change and delete, and any other value gives the fallback message.
        switch (FILE_CHANGE_FLG) {
        case 0:
            return "";
        case 1:
            return "追加";
        case 2:
            return "変更";
        case 3:
            return "削除";
        default:
            return "(想定外の値(" + FILE_CHANGE_FLG + ")があたえられました)";
        }
    }
}
