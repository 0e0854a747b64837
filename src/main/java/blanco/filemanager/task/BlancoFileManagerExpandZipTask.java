/*
 * Exposes the zip expansion as an Ant task. Ant calls the attribute setters, which fill a shared
 * input object and mark each required attribute as given, and then calls execute. execute refuses
 * to run unless both inputfile and outputdir were set, echoes the settings in verbose mode, and
 * hands the input to BlancoFileManagerExpandZipProcessImpl. Every failure becomes a
 * BuildException, which stops the build.
 */
package blanco.filemanager.task;

import blanco.filemanager.task.valueobject.BlancoFileManagerExpandZipProcessInput;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Task;

/**
 * Ant Taskクラス。
 * 
 * BlancoFileManagerExpandZip のAnt Taskとして呼び出せるようにします。
 *
 */
public class BlancoFileManagerExpandZipTask extends Task {
    /**
     * Taskに対する内部入力パラメータオブジェクト。
     */
    protected BlancoFileManagerExpandZipProcessInput fInput = new BlancoFileManagerExpandZipProcessInput();
    /**
     * These flags become true only in the setters, so an attribute missing from the build file
     * leaves its flag false and execute fails.
     */
    protected boolean fIsFieldInputfileProcessed = false;
    protected boolean fIsFieldOutputdirProcessed = false;

    // verbose
    // 説明：verboseモードで動作させるかどうか。
    // 型：真偽
    // デフォルト値：false
    public void setVerbose(boolean arg) {
        // Unlike the path setters, this one sets no flag, because verbose is optional.
        fInput.setVerbose(arg);
    }


    public boolean getVerbose() {
        return fInput.getVerbose();
    }

    // inputfile
    // 説明：入力ZIPファイルを指定します。
    // 型：文字列
    // 必須パラメータ
    public void setInputfile(String arg) {
        fInput.setInputfile(arg);
        fIsFieldInputfileProcessed = true;
    }


    public String getInputfile() {
        return fInput.getInputfile();
    }

    // outputdir
    // 説明：出力先ディレクトリを指定します。
    // 型：文字列
    // 必須パラメータ
    public void setOutputdir(String arg) {
        fInput.setOutputdir(arg);
        fIsFieldOutputdirProcessed = true;
    }


    public String getOutputdir() {
        return fInput.getOutputdir();
    }

    /**
     * タスク処理を実行する。
     * 
     * @exception BuildException 入力例外／内部実行例外
     */
    public final void execute() throws BuildException {
        System.out.println("BlancoFileManagerExpandZipTask begin.");

        // 必須アトリビュートが指定されているか検証を行う。
        if (!fIsFieldInputfileProcessed) {
            throw new BuildException(
                    "必須アトリビュート[inputfile]が設定されていません。処理を中断します。"
            );
        }
        if (!fIsFieldOutputdirProcessed) {
            throw new BuildException(
                    "必須アトリビュート[outputdir]が設定されていません。処理を中断します。"
            );
        }

        if (this.getVerbose()) {
            System.out.println("- verbose:["+getVerbose()+"]");
            System.out.println("- inputfile:["+getInputfile()+"]");
            System.out.println("- outputdir:["+getOutputdir()+"]");

        }

        // メイン処理
        try {
            // プロセスクラス呼び出し。コマンドライン方式では無くクラス委譲呼び出しとする。
            BlancoFileManagerExpandZipProcess proc = new BlancoFileManagerExpandZipProcessImpl();
            if (proc.execute(fInput) != 0) {
                // 異常終了
                throw new BuildException(
                        "タスクは異常終了しました。"
                );
            }
            // 正常終了
            return;
        } catch (IllegalArgumentException e) {
            // Input errors become a BuildException carrying just their message; the stack trace is
            // printed only in verbose mode.
            if (this.getVerbose()) {
                e.printStackTrace();
            }
            throw new BuildException(e.getMessage());
        } catch (Exception e) {        
            // Any other exception, such as an IOException from reading the archive, always prints
            // its stack trace before being wrapped.
            e.printStackTrace();
            throw new BuildException(
                    "タスクを処理中に例外が発生しました。処理を中断します。" + e.toString()
            );
        } catch (Error e) {
            // Errors are wrapped as well, so Ant receives a BuildException carrying the error's
            // text.
            e.printStackTrace();
            throw new BuildException(
                    "タスクを処理中にエラーが発生しました。処理を中断します。" + e.toString()
            );
        }
    }
}
