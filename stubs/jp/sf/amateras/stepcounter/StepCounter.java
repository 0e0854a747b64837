/*
 * Stand-in for StepCounter (jp.sf.amateras.stepcounter), which no registry here serves: only the
 * member that BlancoFileManagerFileParser calls.
 */
package jp.sf.amateras.stepcounter;

import java.io.File;
import java.io.IOException;

/**
 * ファイルの行数を種類ごとに数えます。
 */
public interface StepCounter {
    /**
     * 指定された文字コードでファイルを読み、行数を数えます。
     *
     * @param file ファイル。
     * @param charset 文字コード。
     * @return 数えた結果。
     * @throws IOException 読み込みに失敗した場合。
     */
    CountResult count(File file, String charset) throws IOException;
}
