package blanco.filemanager.task;

import blanco.filemanager.task.valueobject.BlancoFileManagerExpandZipProcessInput;

import java.io.IOException;

/**
 * BlancoFileManagerExpandZipProcessの実装クラス。<BR>
 *<BR>
 * 
 */
public class BlancoFileManagerExpandZipProcessImpl implements BlancoFileManagerExpandZipProcess {
    /**
     * プロセス実行制御。
     * 
     * この関数はTaskおよびバッチ処理から呼び出されます。
     * 
     * @param input プロセスの起動に必要なパラメータ群。
     * @return 終了コード。正常終了は0。
     * @throws IOException 入出力例外が発生した場合
     * @throws IllegalArgumentException 入力パラメータが不正な場合
     */
    public int execute(BlancoFileManagerExpandZipProcessInput input) throws IOException, IllegalArgumentException {
        // Callers treat 0 as success. The batch passes it to System.exit, and the Ant task throws
        // only on a non-zero value.
        return 0;
    }

    public boolean progress(String argProgressMessage) {
        return false;
    }
}
