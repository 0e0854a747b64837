/*
 * Carries a verbose flag, the input zip file name and the output directory as plain strings, each
 * set and read through a setter and getter pair, with toString listing all three.
 */
package blanco.filemanager.task.valueobject;

/**
 * データプロセスの入力を格納します。
 */
public class BlancoFileManagerExpandZipProcessInput {
    /**
     * 動作を画面表示するかどうかを指定します。
     */
    private boolean fVerbose = false;

    /**
     * 入力となるファイル(zip)の名前を指定します。
     */
    private String fInputfile;

    /**
     * 出力となるディレクトリを指定します。
     */
    private String fOutputdir;

    public void setVerbose(final boolean argVerbose) {
        this.fVerbose = argVerbose;
    }

    public boolean getVerbose() {
        return this.fVerbose;
    }

    /**
     * Stored as given. Nothing here checks that the path exists or names a zip, and the value
     * stays null until set.
     */
    public void setInputfile(final String argInputfile) {
        this.fInputfile = argInputfile;
    }

    public String getInputfile() {
        return this.fInputfile;
    }

    public void setOutputdir(final String argOutputdir) {
        this.fOutputdir = argOutputdir;
    }

    public String getOutputdir() {
        return this.fOutputdir;
    }

    /**
     * An unset instance prints "...[verbose=false,inputfile=null,outputdir=null]".
     */
    @Override
    public String toString() {
        StringBuffer buf = new StringBuffer();
        buf.append("blanco.filemanager.task.valueobject.BlancoFileManagerExpandZipProcessInput[");
        buf.append("verbose=" + fVerbose);
        buf.append(",inputfile=" + fInputfile);
        buf.append(",outputdir=" + fOutputdir);
        buf.append("]");
        return buf.toString();
    }
}
