/*
 * Holds a verbose flag and four JDBC connection strings as a mutable bean: callers fill it through
 * setters, read it back through getters, and toString renders every field on one line. No setter
 * checks its argument, so null or empty strings are stored exactly as given.
 */
package blanco.filemanager.task.valueobject;

/**
 * データプロセスの入力を格納します。
 */
public class BlancoFileManagerAnalyzeProcessInput {
    /**
     * 動作を画面表示するかどうかを指定します。
     */
    private boolean fVerbose = false;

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

    /**
     * Overwrites the flag, which stays false when this is never called.
     */
    public void setVerbose(final boolean argVerbose) {
        this.fVerbose = argVerbose;
    }

    public boolean getVerbose() {
        return this.fVerbose;
    }

    /**
     * Each of the four JDBC strings starts as null and keeps that value until its setter runs.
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
     * Writes the fully qualified class name, then each field in declaration order. String
     * concatenation turns unset fields into the text "null", so a fresh instance prints
     * "...[verbose=false,jdbcdriver=null,jdbcurl=null,jdbcuser=null,jdbcpassword=null]".
     */
    @Override
    public String toString() {
        StringBuffer buf = new StringBuffer();
        buf.append("blanco.filemanager.task.valueobject.BlancoFileManagerAnalyzeProcessInput[");
        buf.append("verbose=" + fVerbose);
        buf.append(",jdbcdriver=" + fJdbcdriver);
        buf.append(",jdbcurl=" + fJdbcurl);
        buf.append(",jdbcuser=" + fJdbcuser);
        buf.append(",jdbcpassword=" + fJdbcpassword);
        buf.append("]");
        return buf.toString();
    }
}
