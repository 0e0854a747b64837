/*
 * Stand-in for StepCounter (jp.sf.amateras.stepcounter), which no registry here serves: the result
 * with the members that BlancoFileManagerFileParser reads.
 */
package jp.sf.amateras.stepcounter;

/**
 * 行数を数えた結果です。
 */
public class CountResult {
    private final String fileType;

    private final long step;

    private final long comment;

    private final long non;

    public CountResult(final String fileType, final long step, final long comment, final long non) {
        this.fileType = fileType;
        this.step = step;
        this.comment = comment;
        this.non = non;
    }

    /**
     * @return ファイルの種類。
     */
    public String getFileType() {
        return fileType;
    }

    /**
     * @return コードのある行数。
     */
    public long getStep() {
        return step;
    }

    /**
     * @return コメントだけの行数。
     */
    public long getComment() {
        return comment;
    }

    /**
     * @return 空行数。
     */
    public long getNon() {
        return non;
    }
}
