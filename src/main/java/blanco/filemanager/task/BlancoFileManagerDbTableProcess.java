package blanco.filemanager.task;

import blanco.filemanager.task.valueobject.BlancoFileManagerDbTableProcessInput;

import java.io.IOException;

/**
 * BlancoFileManagerDbTableの処理を定義するインタフェース。<BR>
 *<BR>
 * 
 */
interface BlancoFileManagerDbTableProcess {
    /**
     * プロセス実行制御。
     * 
     * Ant Taskから呼び出されます。
     * 
     * @param input プロセスの起動に必要なパラメータ群。
     * @return 終了コード。正常終了は0。
     */
    int execute(BlancoFileManagerDbTableProcessInput input) throws IOException, IllegalArgumentException;

    /**
     * 処理の進行状況を通知するメソッド。<BR>
     *<BR>
     *  @param argProgressMessage 進行状況のメッセージ。
     *  @return 処理結果。
     */
    boolean progress(String argProgressMessage);
}
