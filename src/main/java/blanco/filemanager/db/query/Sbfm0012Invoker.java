/*
 * Drops the BFM_FILE_DESC table created by Sbfm0002Invoker, using the same lifecycle as the other
 * invokers. The first executeUpdate prepares the fixed statement from getQuery and caches it,
 * later calls reuse it, and close releases it. The caller supplies the connection and keeps
 * ownership of it.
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
public class Sbfm0012Invoker {
    protected Connection fConnection;

    protected PreparedStatement fStatement;

    public Sbfm0012Invoker(final Connection argConnection) {
        this.fConnection = argConnection;
    }

    @Deprecated
    public Sbfm0012Invoker() {
    }

    @Deprecated
    public void setConnection(final Connection argConnection) {
        this.fConnection = argConnection;
    }

    public String getQuery() {
        // Plain DDL with no placeholders, so the statement can run as soon as it is prepared.
        return "DROP\n    TABLE\n        BFM_FILE_DESC";
    }

    public void prepareStatement() throws java.sql.SQLException {
        close();
        this.prepareStatement(this.getQuery());
    }

    /**
     * Closes the previous statement before replacing it, so at most one is held at a time.
     */
    protected void prepareStatement(final String argStatement)
            throws java.sql.SQLException {
        close();
        this.fStatement = this.fConnection.prepareStatement(argStatement);
    }

    /**
     * The return value is whatever update count the driver reports for the DROP. Any SQLException
     * is swapped for the exception produced by BlancoDbUtil.convertToBlancoException.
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

    /**
     * Null until the first preparation and again after close.
     */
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
            final String message = "Sbfm0012Invoker"
                    + " : close()メソッドによるリソースの開放が行われていません。";
            System.out.println(message);

        }
    }
}
