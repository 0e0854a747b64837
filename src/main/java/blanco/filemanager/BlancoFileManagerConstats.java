/*
 * Exposes the library version both as the VERSION constant and through getVersion, which returns
 * that same constant; the value begins with the prefix declared on the parent class.
 */
package blanco.filemanager;

import blanco.fw.BlancoGeneratedBy;

/**
 * blancoLibsのファイル管理ライブラリのversionについて定義しています。
 *
 */
@BlancoGeneratedBy(
    name = "Blanco2g"
)
public class BlancoFileManagerConstats extends AbstractBlancoFileManagerConstats {

    /**
     * ファイル管理ライブラリの現在定義されているバージョンを設定しています。
     */
    public static final String VERSION = "0.0.1-I201402281627";

    /**
     * ファイル管理ライブラリの現在設定されているバージョンを返します。
     *
     * @return ファイル管理ライブラリの現在バージョン
     */
    public static String getVersion() {
        return VERSION;
    }
}
