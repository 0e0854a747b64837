/*
 * Runs the zip expansion from the command line: main parses -verbose=, -inputfile= and -outputdir=
 * arguments into an input object, stops if either required path is missing, and passes the object
 * to execute. execute wraps process and turns each kind of exception into one of the exit-code
 * constants. process checks the input again and then hands it to
 * BlancoFileManagerExpandZipProcessImpl. The resulting code becomes the JVM exit status. Other
 * Java code can call process to receive exceptions, or execute to receive codes instead.
 */
package blanco.filemanager.task;

import blanco.filemanager.task.valueobject.BlancoFileManagerExpandZipProcessInput;

import java.io.IOException;

/**
 * バッチ処理クラス。
 * 
 * blancoFileManagerExpandZipのバッチ処理を実行します。
 * 
 */
public class BlancoFileManagerExpandZipBatchProcess {
    ///////////////////////////
    // 終了コード

    /**
     * 終了コード：成功
     */
    public static final int END_SUCCESS = 0;

    /**
     * 終了コード：入力例外
     */
    public static final int END_ILLEGAL_ARGUMENT_EXCEPTION = 7;

    /**
     * 終了コード：入出力例外
     */
    public static final int END_IO_EXCEPTION = 8;

    /**
     * 終了コード：ランタイム例外
     */
    public static final int END_ERROR = 9;

    public static final void main(String[] args) {
        BlancoFileManagerExpandZipBatchProcess batchProcess = new BlancoFileManagerExpandZipBatchProcess();

        BlancoFileManagerExpandZipProcessInput input = new BlancoFileManagerExpandZipProcessInput();

        // パラメータ処理

        // usageメッセージ表示判定
        boolean isNeedUsage = false;

        // 必須パラメータ入力判定フィールド群
        boolean isFieldInputfileProcessed = false;
        boolean isFieldOutputdirProcessed = false;

        // Options are matched by prefix in argument order, so a repeated option overwrites the
        // earlier value. An unmatched argument is reported and flags usage output, but the loop
        // keeps going.
        for (int index = 0; index < args.length; index++) {
            String arg = args[index];

            if (arg.startsWith("-verbose=")) {
                // The nine characters of "-verbose=" are stripped, and Boolean.valueOf gives true
                // only for "true" in any letter case, so "-verbose=yes" sets false.
                input.setVerbose(Boolean.valueOf(arg.substring(9)));
            } else if (arg.startsWith("-inputfile=")) {
                // The eleven characters of "-inputfile=" are stripped, so "-inputfile=a.zip"
                // stores "a.zip". The flag records only that the option appeared.
                input.setInputfile(arg.substring(11));
                isFieldInputfileProcessed = true;
            } else if (arg.startsWith("-outputdir=")) {
                input.setOutputdir(arg.substring(11));
                isFieldOutputdirProcessed = true;
            } else if (arg.equals("-?") || arg.equals("-help")) {
                // 使い方を表示し無条件で終了します。
                usage();
                // Exits with success at once, so arguments after -? or -help are never read and no
                // required-option check runs.
                System.exit(END_SUCCESS);
            } else {
                // 無視されるパラメータの場合
                System.out.println("BlancoFileManagerExpandZipBatchProcess: 入力パラメータ[" + arg + "]は無視されました。");
                isNeedUsage = true;
            }
        }

        // usageを表示する場合
        if (isNeedUsage) {
            usage();
        }

        // 必須パラメータの有無をチェック
        if (!isFieldInputfileProcessed) {
            System.out.println("BlancoFileManagerExpandZipBatchProcess: 処理開始失敗。入力パラメータ[input]の必須フィールド値[inputfile]に値が設定されていません。");
            // System.exit stops the JVM here, so the outputdir check is reached only when
            // inputfile was given.
            System.exit(END_ILLEGAL_ARGUMENT_EXCEPTION);
        }
        if (!isFieldOutputdirProcessed) {
            System.out.println("BlancoFileManagerExpandZipBatchProcess: 処理開始失敗。入力パラメータ[input]の必須フィールド値[outputdir]に値が設定されていません。");
            System.exit(END_ILLEGAL_ARGUMENT_EXCEPTION);
        }


        // バッチ処理を実行します。
        final int retCode = batchProcess.execute(input);

        // 終了コードをそのままプロセスの終了コードとします。
        System.exit(retCode);
    }

    /**
     * メインの処理の実際。
     *
     * 他のjavaクラスから利用できるようにprocessメソッドとして利用できるようにします。
     * 
     * @param input プロセスの起動に必要なパラメータ群。
     * @return 終了コード。正常終了は0。
     */
    public int process(BlancoFileManagerExpandZipProcessInput input) throws IOException, IllegalArgumentException {
        // 事前入力チェック
        validateInput(input);

        // 実行
        BlancoFileManagerExpandZipProcess process = new BlancoFileManagerExpandZipProcessImpl();

        // A fresh implementation is built on each call, so no state carries over between runs.
        final int retCode = process.execute(input);

        return retCode;
    }

    /**
     * バッチ処理を実行するメソッド。例外処理を行います。
     * 
     * @param input プロセスの起動に必要なパラメータ群。
     * @return 終了コード。正常終了は0。
     */
    public final int execute(BlancoFileManagerExpandZipProcessInput input) throws IllegalArgumentException {
        try {
            final int retCode = process(input);

            return retCode;
        } catch (IllegalArgumentException ex) {
            // 入力例外。終了コードを設定します。
            System.out.println("BlancoFileManagerExpandZipBatchProcess: 入力例外が発生しました。バッチ処理を中断します。:" + ex.toString());
            // IllegalArgumentException is a RuntimeException, so this clause must come before the
            // RuntimeException one, or input errors would map to END_ERROR instead of 7.
            return END_ILLEGAL_ARGUMENT_EXCEPTION;
        } catch (IOException ex) {
            // 入出力例外。終了コードを設定します。
            System.out.println("BlancoFileManagerExpandZipBatchProcess: 入出力例外が発生しました。バッチ処理を中断します。:" + ex.toString());
            // Covers failures opening or reading the archive and writing output files.
            return END_IO_EXCEPTION;
        } catch (RuntimeException ex) {
            // 実行時例外。終了コードを設定します。
            System.out.println("BlancoFileManagerExpandZipBatchProcess: ランタイム例外が発生しました。バッチ処理を中断します。:" + ex.toString());
            // Only runtime exceptions and errors print a stack trace; input and I/O failures print
            // just their message.
            ex.printStackTrace();
            return END_ERROR;
        } catch (Error er) {
            // 想定外のエラー。実行時エラー処理を行う。
            System.out.println("BlancoFileManagerExpandZipBatchProcess: ランタイムエラーが発生しました。バッチ処理を中断します。:" + er.toString());
            er.printStackTrace();
            // Errors share code 9 with runtime exceptions, so the exit status alone cannot tell
            // them apart.
            return END_ERROR;
        }
    }

    /**
     * 使い方を表示します。（オプション-? or -helpが与えられた場合、または無視されたパラメータがあった場合に表示されます）
     */
    public static final void usage() {
        System.out.println("BlancoFileManagerExpandZipBatchProcess: Usage:");
        System.out.println("  java blanco.filemanager.task.BlancoFileManagerExpandZipBatchProcess -verbose=値1 -inputfile=値2 -outputdir=値3");
        // フィールド入力：verbose
        System.out.println("    -verbose");
        System.out.println("      説明[verboseモードで動作させるかどうか。]");
        System.out.println("      型[真偽]");
        System.out.println("      デフォルト値[false]");
        // フィールド入力：inputfile
        System.out.println("    -inputfile");
        System.out.println("      説明[入力ZIPファイルを指定します。]");
        System.out.println("      型[文字列]");
        System.out.println("      必須パラメータ");
        // フィールド入力：outputdir
        System.out.println("    -outputdir");
        System.out.println("      説明[出力先ディレクトリを指定します。]");
        System.out.println("      型[文字列]");
        System.out.println("      必須パラメータ");
        // バッチ処理基本情報：使い方
        System.out.println("    -? , -help");
        System.out.println("      説明[使い方を表示します。]");
    }

    /**
     * 渡された入力パラメータを確認し、問題があれば例外を送出します。
     * @param input 入力パラメータ
     * @throws IllegalArgumentException
     */
    public void validateInput(BlancoFileManagerExpandZipProcessInput input) throws IllegalArgumentException {
        // Checks run in the order input, inputfile, outputdir, so only the first problem found is
        // reported.
        if (input == null) {
            throw new IllegalArgumentException("BlancoBatchProcessBatchProcess: 処理開始失敗。入力パラメータ[input]にnullが与えられました。");
        }

        // フィールド値必須チェック
        // フィールド値必須項目：inputfile
        if (input.getInputfile() == null) {
            // Only null is rejected. The path is not checked for existence here, so a missing file
            // surfaces later as an IOException from execute.
            throw new IllegalArgumentException("BlancoFileManagerExpandZipBatchProcess: 処理開始失敗。入力パラメータ[input]の必須フィールド値[inputfile]に値が設定されていません。");
        }
        // フィールド値必須項目：outputdir
        if (input.getOutputdir() == null) {
            throw new IllegalArgumentException("BlancoFileManagerExpandZipBatchProcess: 処理開始失敗。入力パラメータ[input]の必須フィールド値[outputdir]に値が設定されていません。");
        }
    }
}
