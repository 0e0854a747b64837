/*
 * A mutable bean holding a verbose flag, a project name, a template file path, an output file path
 * and four JDBC connection strings for the target database. Each field is set and read through a
 * setter and getter pair, and toString lists all eight. The project name defaults to "NONAME",
 * every other string starts as null, and no setter checks or alters what it receives.
 */
package blanco.filemanager.task.valueobject;

/**
 * データプロセスの入力を格納します。
 */
public class BlancoFileManagerReportProcessInput {
    /**
     * 動作を画面表示するかどうかを指定します。
     */
    private boolean fVerbose = false;

    /**
     * プロジェクト名を指定します。
     */
    private String fProjectname = "NONAME";

    /**
     * テンプレートファイルを指定します。
     */
    private String fTemplatefile;

    /**
     * 出力ファイルを指定します。
     */
    private String fOutputfile;

    /**
     * 対象データベースのJDBCドライバを指定します。
     */
    private String fJdbcdriver;

    /**
     * 対象データベースのJDBC接続URLを指定します。
     */
    private String fJdbcurl;

    /**
     * 対象データベースのJDBCユーザを指定します。
     */
    private String fJdbcuser;

    /**
     * 対象データベースのJDBCパスワードを指定します。
     */
    private String fJdbcpassword;

    public void setVerbose(final boolean argVerbose) {
        this.fVerbose = argVerbose;
    }

    public boolean getVerbose() {
        return this.fVerbose;
    }

    /**
     * Passing null replaces the "NONAME" default with null. The getter returns whatever was stored
     * last.
     */
    public void setProjectname(final String argProjectname) {
        this.fProjectname = argProjectname;
    }

    public String getProjectname() {
        return this.fProjectname;
    }

    /**
     * Template and output paths are stored as given. Nothing here checks that the template exists
     * or that the two paths differ.
     */
    public void setTemplatefile(final String argTemplatefile) {
        this.fTemplatefile = argTemplatefile;
    }

    public String getTemplatefile() {
        return this.fTemplatefile;
    }

    public void setOutputfile(final String argOutputfile) {
        this.fOutputfile = argOutputfile;
    }

    public String getOutputfile() {
        return this.fOutputfile;
    }

    /**
     * The JDBC strings have no default and stay null until set.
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
     * "...[verbose=false,projectname=NONAME,templatefile=null,outputfile=null,jdbcdriver=null,jdbcurl=null,jdbcuser=null,jdbcpassword=null]".
     */
    @Override
    public String toString() {
        StringBuffer buf = new StringBuffer();
        buf.append("blanco.filemanager.task.valueobject.BlancoFileManagerReportProcessInput[");
        buf.append("verbose=" + fVerbose);
        buf.append(",projectname=" + fProjectname);
        buf.append(",templatefile=" + fTemplatefile);
        buf.append(",outputfile=" + fOutputfile);
        buf.append(",jdbcdriver=" + fJdbcdriver);
        buf.append(",jdbcurl=" + fJdbcurl);
        buf.append(",jdbcuser=" + fJdbcuser);
        buf.append(",jdbcpassword=" + fJdbcpassword);
        buf.append("]");
        return buf.toString();
    }
}
