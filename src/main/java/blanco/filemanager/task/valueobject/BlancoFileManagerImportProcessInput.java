/*
 * A mutable bean holding a verbose flag, an input directory, a project name, a multi-project flag
 * and four JDBC connection strings, each set and read through a setter and getter pair, with
 * toString listing all eight. The project name is the only string with a non-null default,
 * "NONAME". Every other string stays null until its setter runs, and no setter checks its
 * argument.
 */
package blanco.filemanager.task.valueobject;

/**
 * データプロセスの入力を格納します。
 */
public class BlancoFileManagerImportProcessInput {
    /**
     * 動作を画面表示するかどうかを指定します。
     */
    private boolean fVerbose = false;

    /**
     * 入力ファイルディレクトリを指定します。
     */
    private String fInputdir;

    /**
     * プロジェクト名を指定します。
     */
    private String fProjectname = "NONAME";

    /**
     * 複数プロジェクトが存在しているかどうかを指定します。
     */
    private boolean fMultiproject = false;

    /**
     * JDBCドライバを指定します。
     */
    private String fJdbcdriver;

    /**
     * JDBCのURLを指定します。
     */
    private String fJdbcurl;

    /**
     * JDBCのユーザを指定します。
     */
    private String fJdbcuser;

    /**
     * JDBCのパスワードを指定します。
     */
    private String fJdbcpassword;

    public void setVerbose(final boolean argVerbose) {
        this.fVerbose = argVerbose;
    }

    public boolean getVerbose() {
        return this.fVerbose;
    }

    /**
     * Stored as given, with no check that it names an existing directory.
     */
    public void setInputdir(final String argInputdir) {
        this.fInputdir = argInputdir;
    }

    public String getInputdir() {
        return this.fInputdir;
    }

    /**
     * Passing null here replaces the "NONAME" default with null. The getter then returns null and
     * does not fall back to the default.
     */
    public void setProjectname(final String argProjectname) {
        this.fProjectname = argProjectname;
    }

    public String getProjectname() {
        return this.fProjectname;
    }

    /**
     * Starts as false. Setting it leaves every other field, the project name included, unchanged.
     */
    public void setMultiproject(final boolean argMultiproject) {
        this.fMultiproject = argMultiproject;
    }

    public boolean getMultiproject() {
        return this.fMultiproject;
    }

    /**
     * The four JDBC strings are plain values with no default and no check.
     */
    public void setJdbcdriver(final String argJdbcdriver) {
        this.fJdbcdriver = argJdbcdriver;
    }

    public String getJdbcdriver() {
        return this.fJdbcdriver;
    }

    public void setJdbcurl(final String argJdbcurl) {
        this.fJdbcurl = argJdbcurl;
    }

    public String getJdbcurl() {
        return this.fJdbcurl;
    }

    public void setJdbcuser(final String argJdbcuser) {
        this.fJdbcuser = argJdbcuser;
    }

    public String getJdbcuser() {
        return this.fJdbcuser;
    }

    public void setJdbcpassword(final String argJdbcpassword) {
        this.fJdbcpassword = argJdbcpassword;
    }

    public String getJdbcpassword() {
        return this.fJdbcpassword;
    }

    /**
     * Fields appear in declaration order, and unset strings print as "null". A fresh instance
     * gives
     * "...[verbose=false,inputdir=null,projectname=NONAME,multiproject=false,jdbcdriver=null,jdbcurl=null,jdbcuser=null,jdbcpassword=null]".
     */
    @Override
    public String toString() {
        StringBuffer buf = new StringBuffer();
        buf.append("blanco.filemanager.task.valueobject.BlancoFileManagerImportProcessInput[");
        buf.append("verbose=" + fVerbose);
        buf.append(",inputdir=" + fInputdir);
        buf.append(",projectname=" + fProjectname);
        buf.append(",multiproject=" + fMultiproject);
        buf.append(",jdbcdriver=" + fJdbcdriver);
        buf.append(",jdbcurl=" + fJdbcurl);
        buf.append(",jdbcuser=" + fJdbcuser);
        buf.append(",jdbcpassword=" + fJdbcpassword);
        buf.append("]");
        return buf.toString();
    }
}
