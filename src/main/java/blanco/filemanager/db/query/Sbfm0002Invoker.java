/*
 * Creates the BFM_FILE_DESC table, whose rows carry a FILE_ID column beside their own FILE_DESC_ID
 * key, by running fixed DDL on a connection supplied by the caller. executeUpdate prepares the
 * statement from getQuery on its first call and caches it in fStatement. close releases it, and
 * the next executeUpdate prepares a fresh one. The DDL declares no foreign key, so the database
 * itself does not tie FILE_ID to BFM_FILE_INFO.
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
public class Sbfm0002Invoker {
    protected Connection fConnection;

    protected PreparedStatement fStatement;

    public Sbfm0002Invoker(final Connection argConnection) {
        this.fConnection = argConnection;
    }

    /**
     * Leaves fConnection null, so setConnection must be called before any statement is prepared.
     */
    @Deprecated
    public Sbfm0002Invoker() {
    }

    @Deprecated
    public void setConnection(final Connection argConnection) {
        this.fConnection = argConnection;
    }

    public String getQuery() {
        return "CREATE\n    TABLE\n        BFM_FILE_DESC (\n            FILE_DESC_ID INT NOT NULL\n            ,FILE_ID INT NOT NULL\n            ,FILE_DESC VARCHAR (8192) NOT NULL\n            ,FILE_DESC_DT TIMESTAMP NOT NULL\n            ,FILE_DESC_USERNAME VARCHAR (256) NOT NULL\n            ,UPD_DT TIMESTAMP NOT NULL\n            ,UPD_USER_ID VARCHAR (256) NOT NULL\n            ,PRIMARY KEY (FILE_DESC_ID)\n        )";
    }

    public void prepareStatement() throws java.sql.SQLException {
        close();
        this.prepareStatement(this.getQuery());
    }

    /**
     * Being protected, this lets a subclass prepare other SQL on the same connection; the
     * no-argument overload passes getQuery.
     */
    protected void prepareStatement(final String argStatement)
            throws java.sql.SQLException {
        close();
        this.fStatement = this.fConnection.prepareStatement(argStatement);
    }

    /**
     * Prepares the statement when none is held and returns the driver's update count; any
     * SQLException is converted by BlancoDbUtil and the converted exception is thrown in its
     * place.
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
     * Returns null before the first preparation and after close.
     */
    public PreparedStatement getStatement() {
        return this.fStatement;
    }

    /**
     * Does nothing when no statement is held, so calling it more than once is harmless.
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
            final String message = "Sbfm0002Invoker"
                    + " : close()メソッドによるリソースの開放が行われていません。";
            System.out.println(message);

        }
    }
}
