/*
 * Creates the BFM_FILE_ATTR_INFO table, which records a file's size, three hash digests and line
 * counts under its own FILE_ATTR_ID key with a FILE_ID column. The DDL runs through a statement
 * that executeUpdate prepares lazily from getQuery and keeps until close. The connection belongs
 * to the caller, and only the cached statement is released by close.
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
public class Sbfm0003Invoker {
    protected Connection fConnection;

    protected PreparedStatement fStatement;

    public Sbfm0003Invoker(final Connection argConnection) {
        this.fConnection = argConnection;
    }

    @Deprecated
    public Sbfm0003Invoker() {
    }

    @Deprecated
    public void setConnection(final Connection argConnection) {
        this.fConnection = argConnection;
    }

    public String getQuery() {
        // The widths 32, 40 and 64 are exactly the hex lengths of MD5, SHA-1 and SHA-256 digests
        // (128, 160 and 256 bits at 4 bits per digit). FILE_SIZE is BIGINT, so sizes beyond the
        // int range fit. MODIFIED_LINE_COUNT is the only column that accepts NULL.
        return "CREATE\n    TABLE\n        BFM_FILE_ATTR_INFO (\n            FILE_ATTR_ID INT NOT NULL\n            ,FILE_ID INT NOT NULL\n            ,FILE_SIZE BIGINT NOT NULL\n            ,FILE_MD5 VARCHAR (32) NOT NULL\n            ,FILE_SHA1 VARCHAR (40) NOT NULL\n            ,FILE_SHA256 VARCHAR (64) NOT NULL\n            ,FILE_ATTR_DT TIMESTAMP NOT NULL\n            ,VALID_LINE_COUNT INT NOT NULL\n            ,COMMENT_LINE_COUNT INT NOT NULL\n            ,BLANK_LINE_COUNT INT NOT NULL\n            ,MODIFIED_LINE_COUNT INT\n            ,UPD_DT TIMESTAMP NOT NULL\n            ,UPD_USER_ID VARCHAR (256) NOT NULL\n            ,PRIMARY KEY (FILE_ATTR_ID)\n        )";
    }

    /**
     * Closes the current statement before preparing, so calling this twice leaves only one
     * statement open.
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
     * A statement is prepared only if fStatement is null; otherwise the cached one runs again.
     * Failures surface as the exception returned by BlancoDbUtil.convertToBlancoException.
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
     * Clears the field after closing, so the next executeUpdate prepares anew.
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
            final String message = "Sbfm0003Invoker"
                    + " : close()メソッドによるリソースの開放が行われていません。";
            System.out.println(message);

        }
    }
}
