/*
 * Drops the BFM_FILE_ATTR_INFO table created by Sbfm0003Invoker. executeUpdate lazily prepares the
 * fixed DROP from getQuery, stores it in fStatement and runs it. close must be called to release
 * that statement, while the connection stays under the caller's control.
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
public class Sbfm0013Invoker {
    protected Connection fConnection;

    protected PreparedStatement fStatement;

    public Sbfm0013Invoker(final Connection argConnection) {
        this.fConnection = argConnection;
    }

    /**
     * Leaves fConnection null; setConnection has to come first, or preparing will fail.
     */
    @Deprecated
    public Sbfm0013Invoker() {
    }

    @Deprecated
    public void setConnection(final Connection argConnection) {
        this.fConnection = argConnection;
    }

    public String getQuery() {
        return "DROP\n    TABLE\n        BFM_FILE_ATTR_INFO";
    }

    /**
     * Re-preparing closes the cached statement first, so none is leaked.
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
     * A null fStatement triggers preparation; otherwise the cached statement runs again. A
     * SQLException is converted through BlancoDbUtil before it is thrown.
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
     * Has no effect when nothing is held.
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
            final String message = "Sbfm0013Invoker"
                    + " : close()メソッドによるリソースの開放が行われていません。";
            System.out.println(message);

        }
    }
}
