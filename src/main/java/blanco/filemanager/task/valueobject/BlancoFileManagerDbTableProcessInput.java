/*
 * Carries the options for a table step as a mutable bean: a verbose flag, create and drop flags,
 * and four JDBC connection strings, each set and read through a plain setter and getter pair, with
 * toString listing them all. Nothing ties create and drop together, so this class accepts both
 * being true or both being false.
 */
package blanco.filemanager.task.valueobject;

/**
 * データプロセスの入力を格納します。
 */
public class BlancoFileManagerDbTableProcessInput {
    /**
     * 動作を画面表示するかどうかを指定します。
     */
    private boolean fVerbose = false;

    /**
     * テーブルを作成するかどうかを指定します。
     */
    private boolean fCreate = true;

    /**
     * テーブルを削除するかどうかを指定します。
     */
    private boolean fDrop = false;

    /**
     * 対象JDBCドライバを指定します。
     */
    private String fJdbcdriver;

    /**
     * 対象JDBCのURLを指定します。
     */
    private String fJdbcurl;

    /**
     * 対象JDBCのユーザを指定します。
     */
    private String fJdbcuser;

    /**
     * 対象JDBCのパスワードを指定します。
     */
    private String fJdbcpassword;

    public void setVerbose(final boolean argVerbose) {
        this.fVerbose = argVerbose;
    }

    public boolean getVerbose() {
        return this.fVerbose;
    }

    /**
     * Create starts as true, unlike the other two flags. A caller that only sets drop therefore
     * ends up with both flags true unless it also clears this one.
     */
    public void setCreate(final boolean argCreate) {
        this.fCreate = argCreate;
    }

    public boolean getCreate() {
        return this.fCreate;
    }

    /**
     * Drop starts as false.
     */
    public void setDrop(final boolean argDrop) {
        this.fDrop = argDrop;
    }

    public boolean getDrop() {
        return this.fDrop;
    }

    /**
     * The JDBC strings start as null, and none of their setters checks the value.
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
     * Fields appear in declaration order. A fresh instance prints
     * "...[verbose=false,create=true,drop=false,jdbcdriver=null,jdbcurl=null,jdbcuser=null,jdbcpassword=null]".
     */
    @Override
    public String toString() {
        StringBuffer buf = new StringBuffer();
        buf.append("blanco.filemanager.task.valueobject.BlancoFileManagerDbTableProcessInput[");
        buf.append("verbose=" + fVerbose);
        buf.append(",create=" + fCreate);
        buf.append(",drop=" + fDrop);
        buf.append(",jdbcdriver=" + fJdbcdriver);
        buf.append(",jdbcurl=" + fJdbcurl);
        buf.append(",jdbcuser=" + fJdbcuser);
        buf.append(",jdbcpassword=" + fJdbcpassword);
        buf.append("]");
        return buf.toString();
    }
}
