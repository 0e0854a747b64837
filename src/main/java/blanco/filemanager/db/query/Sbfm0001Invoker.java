/*
 * Creates the BFM_FILE_INFO table, keyed by FILE_ID, by running a fixed DDL statement over a JDBC
 * connection supplied by the caller. The statement is prepared lazily: executeUpdate builds it
 * from getQuery on first use and keeps it in fStatement, so later calls reuse it until close
 * releases it. The caller keeps ownership of the connection, while this class owns only the
 * statement and needs close called when finished.
 */
package blanco.filemanager.db.query;

import blanco.filemanager.db.runtime.exception.DeadlockException;
import blanco.filemanager.db.runtime.exception.IntegrityConstraintException;
import blanco.filemanager.db.runtime.exception.TimeoutException;
import blanco.filemanager.db.runtime.util.BlancoDbUtil;
import blanco.fw.BlancoGeneratedBy;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

@BlancoGeneratedBy(name = "blancoDb")
public class Sbfm0001Invoker {
    /**
     * Set by the constructor or by setConnection; preparing a statement while this is still null
     * fails with a NullPointerException.
     */
    protected Connection fConnection;

    /**
     * Null until the first preparation and again after close; executeUpdate relies on this null
     * check to decide whether to prepare.
     */
    protected PreparedStatement fStatement;

    public Sbfm0001Invoker(final Connection argConnection) {
        this.fConnection = argConnection;
    }

    @Deprecated
    public Sbfm0001Invoker() {
    }

    @Deprecated
    public void setConnection(final Connection argConnection) {
        this.fConnection = argConnection;
    }

    public String getQuery() {
        // The SQL comments inside the string list the codes held in FILE_STAT_FLG and
        // FILE_CHANGE_FLG, and they are sent to the database as part of the DDL text.
        return "CREATE\n    TABLE\n        BFM_FILE_INFO (\n            FILE_ID INT NOT NULL\n            ,PROJECT VARCHAR (256) NOT NULL\n            ,FILE_NAME VARCHAR (8192) NOT NULL\n            ,FILE_STAT_FLG INT NOT NULL -- 0:none, 2:need to modify, 3:need to remove, 8:ignored file\n            ,FILE_CHANGE_FLG INT NOT NULL -- 0:none, 1:add, 2:modify, 3:remove\n            ,FILE_TYPE VARCHAR (256) NOT NULL -- java, class, ...\n            ,FILE_PATH VARCHAR (8192) NOT NULL\n            ,UPD_DT TIMESTAMP NOT NULL\n            ,UPD_USER_ID VARCHAR (256) NOT NULL\n            ,PRIMARY KEY (FILE_ID)\n        )";
    }

    /**
     * Closes any earlier statement first, so preparing again never leaves the old one open.
     */
    public void prepareStatement() throws java.sql.SQLException {
        close();
        this.prepareStatement(this.getQuery());
    }

    protected void prepareStatement(final String argStatement)
            throws java.sql.SQLException {
        close();
        this.fStatement = this.fConnection.prepareStatement(argStatement);
    }

    /**
     * Returns the driver's update count; a SQLException is handed to
     * BlancoDbUtil.convertToBlancoException and the result is thrown, so callers can catch the
     * narrower types in the throws clause.
     */
    public int executeUpdate()
            throws IntegrityConstraintException, DeadlockException,
            TimeoutException, SQLException {
        if (this.fStatement == null) {
            prepareStatement();
        }
        try {
            return this.fStatement.executeUpdate();
        } catch (final java.sql.SQLException ex) {
            throw BlancoDbUtil.convertToBlancoException(ex);
        }
    }

    public PreparedStatement getStatement() {
        return this.fStatement;
    }

    public void close() throws java.sql.SQLException {
        if (this.fStatement != null) {
            this.fStatement.close();
            this.fStatement = null;
        }
    }

    @Override
    protected void finalize() throws java.lang.Throwable {
        super.finalize();
        if (this.fStatement != null) {
            final String message = "Sbfm0001Invoker"
                    + " : close()メソッドによるリソースの開放が行われていません。";
            System.out.println(message);

        }
    }
}
