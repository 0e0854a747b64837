/*
 * Reads the largest FILE_ID in BFM_FILE_INFO and returns it as a single Sbfm0101Row. getSingleRow
 * drives the work: next lazily calls executeQuery, which lazily prepares the statement from
 * getQuery. getRow then maps column 1, and a second next call enforces exactly one row. The
 * statement and result set stay in fields until close releases both, and the connection remains
 * the caller's.
 */
package blanco.filemanager.db.query;

import blanco.filemanager.db.row.Sbfm0101Row;
import blanco.filemanager.db.runtime.exception.DeadlockException;
import blanco.filemanager.db.runtime.exception.NoRowFoundException;
import blanco.filemanager.db.runtime.exception.TimeoutException;
import blanco.filemanager.db.runtime.exception.TooManyRowsFoundException;
import blanco.filemanager.db.runtime.util.BlancoDbUtil;
import blanco.fw.BlancoGeneratedBy;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

@BlancoGeneratedBy(name = "blancoDb")
public class Sbfm0101Iterator {
    protected Connection fConnection;

    protected PreparedStatement fStatement;

    /**
     * Null until executeQuery runs and again after close; next treats null as the signal to run
     * the query.
     */
    protected ResultSet fResultSet;

    public Sbfm0101Iterator(final Connection argConnection) {
        this.fConnection = argConnection;
    }

    @Deprecated
    public Sbfm0101Iterator() {
    }

    @Deprecated
    public void setConnection(final Connection argConnection) {
        this.fConnection = argConnection;
    }

    public String getQuery() {
        return "SELECT\n        MAX (FILE_ID) AS MAX_FILE_ID\n    FROM\n        BFM_FILE_INFO";
    }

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
     * Reuses the prepared statement but closes any earlier result set first, so running the query
     * again discards the old cursor.
     */
    public void executeQuery() throws DeadlockException, TimeoutException,
            SQLException {
        if (this.fStatement == null) {
            prepareStatement();
        }
        if (this.fResultSet != null) {
            this.fResultSet.close();
            this.fResultSet = null;
        }
        try {
            this.fResultSet = this.fStatement.executeQuery();
        } catch (final java.sql.SQLException ex) {
            throw BlancoDbUtil.convertToBlancoException(ex);
        }
    }

    /**
     * Protected, and called only from getSingleRow in this class; it runs the query on first use
     * and otherwise advances the existing cursor.
     */
    protected boolean next() throws DeadlockException, TimeoutException,
            SQLException {
        if (this.fResultSet == null) {
            executeQuery();
        }
        try {
            return this.fResultSet.next();
        } catch (final java.sql.SQLException ex) {
            throw BlancoDbUtil.convertToBlancoException(ex);
        }
    }

    /**
     * Reads by position 1, the only column in the SELECT. getInt returns 0 for SQL NULL, so
     * wasNull is checked and null is stored instead: with FILE_IDs 3 and 7 the row holds 7, and on
     * an empty table MAX yields NULL and the row holds null, not 0.
     */
    protected Sbfm0101Row getRow() throws java.sql.SQLException {
        final Sbfm0101Row result = new Sbfm0101Row();
        result.setMaxFileId(new java.lang.Integer(this.fResultSet.getInt(1)));
        if (this.fResultSet.wasNull()) {
            result.setMaxFileId(null);
        }
        return result;
    }

    public PreparedStatement getStatement() {
        return this.fStatement;
    }

    public ResultSet getResultSet() {
        return this.fResultSet;
    }

    /**
     * An aggregate with no GROUP BY returns one row even for an empty table, so this query gives a
     * row with null rather than NoRowFoundException. A second call reads on from the same cursor
     * rather than running the query again.
     */
    public Sbfm0101Row getSingleRow() throws NoRowFoundException,
            TooManyRowsFoundException, SQLException {
        if (!next()) {
            throw new NoRowFoundException(
                    "データベースの処理の結果、1行もデータが検索されませんでした。");
        }
        final Sbfm0101Row result = getRow();
        if (next()) {
            throw new TooManyRowsFoundException(
                    "データベースの処理の結果、1行を超えるデータが検索されました。");
        }
        return result;
    }

    public void close() throws java.sql.SQLException {
        // The finally block closes the statement even when closing the result set throws.
        try {
            if (this.fResultSet != null) {
                this.fResultSet.close();
                this.fResultSet = null;
            }
        } finally {
            if (this.fStatement != null) {
                this.fStatement.close();
                this.fStatement = null;
            }
        }
    }

    @Override
    protected void finalize() throws java.lang.Throwable {
        super.finalize();
        if (this.fStatement != null) {
            final String message = "Sbfm0101Iterator"
                    + " : close()メソッドによるリソースの開放が行われていません。";
            System.out.println(message);

        }
    }
}
