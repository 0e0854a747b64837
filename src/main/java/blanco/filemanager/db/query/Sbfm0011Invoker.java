/*
 * Drops the BFM_FILE_INFO table, the counterpart of the CREATE run by Sbfm0001Invoker.
 * executeUpdate prepares the fixed DROP statement on first use, caches it in fStatement and
 * returns the driver's count, while close releases the statement. The connection is passed in and
 * is never closed here.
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
public class Sbfm0011Invoker {
    protected Connection fConnection;

    protected PreparedStatement fStatement;

    public Sbfm0011Invoker(final Connection argConnection) {
        this.fConnection = argConnection;
    }

    @Deprecated
    public Sbfm0011Invoker() {
    }

    @Deprecated
    public void setConnection(final Connection argConnection) {
        this.fConnection = argConnection;
    }

    public String getQuery() {
        // The text has no parameters, so nothing needs binding before executeUpdate.
        return "DROP\n    TABLE\n        BFM_FILE_INFO";
    }

    /**
     * Closes any held statement before preparing the DROP text again.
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
     * Uses the cached statement when present, else prepares one; a SQLException reaches the caller
     * as the exception built by BlancoDbUtil.convertToBlancoException.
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

    /**
     * Leaves the connection open; only the statement is closed and cleared.
     */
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
            final String message = "Sbfm0011Invoker"
                    + " : close()メソッドによるリソースの開放が行われていません。";
            System.out.println(message);

        }
    }
}
