package blanco.filemanager;

import blanco.constants.BlancoConstantsVersion;

/**
 * blancoLibsのファイル管理ライブラリの定数定義部です。
 * 
 */
@BlancoConstantsVersion(
    prefix = "0.0.1-I"
)
public class AbstractBlancoFileManagerConstats {

}
