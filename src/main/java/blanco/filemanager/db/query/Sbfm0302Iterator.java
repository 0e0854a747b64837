/*
 * Runs one fixed, parameterized SELECT that fetches the BFM_FILE_ATTR_INFO row with the highest
 * FILE_ATTR_ID for a given FILE_ID, and maps that row into an Sbfm0302Row. The statement and
 * result set are kept in fields and created lazily: setInputParameter prepares the statement if
 * needed, next executes it if needed, and getRow copies the current row by column position. A
 * caller binds the FILE_ID, calls getSingleRow (or executeQuery and next), and must then call
 * close to release both JDBC objects. The Connection itself is never closed here.
 */
package blanco.filemanager.db.query;

import blanco.filemanager.db.row.Sbfm0302Row;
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

@BlancoGeneratedBy(name="blancoDb")
public class Sbfm0302Iterator {
    /**
     * Supplied by the caller and used only to prepare statements; close never touches it, so the
     * caller owns its lifetime.
     */
    protected Connection  fConnection;
    /**
     * Non-null from preparation until close; finalize treats a non-null value as a sign that close
     * was skipped.
     */
    protected PreparedStatement fStatement;
    /**
     * Non-null once the query has run; next treats null as "not yet executed" and runs the query
     * itself.
     */
    protected ResultSet fResultSet;

    public Sbfm0302Iterator(Connection conn) {
        fConnection = conn;
    }
    
    /**
     * @deprecated 非推奨のコンストラクタです。<br/>
     */
    @Deprecated
    public Sbfm0302Iterator() {
    }
    
    /**
     * @deprecated 非推奨のメソッドです。
     */
    @Deprecated
    public void setConnection(Connection conn) {
        this.fConnection = conn;
    }

    /**
     * The subquery gives MAX(FILE_ATTR_ID) for the bound FILE_ID. For example, attribute rows 3
     * and 8 for file 5 give 8, and the outer query returns row 8. A FILE_ID with no rows makes MAX
     * NULL, which matches nothing, so the result is empty.
     */
    public String getQuery() {
        return "SELECT\n"
            + "        *\n"
            + "    FROM\n"
            + "        BFM_FILE_ATTR_INFO\n"
            + "    WHERE\n"
            + "        FILE_ATTR_ID = (\n"
            + "            SELECT\n"
            + "                    MAX (FILE_ATTR_ID) AS MAX_FILE_ATTR_ID\n"
            + "                FROM\n"
            + "                    BFM_FILE_ATTR_INFO\n"
            + "                WHERE\n"
            + "                    FILE_ID = ?\n"
            + "        )";
    }
    
    /**
     * Any earlier statement and result set are closed first, so parameters bound before this call
     * are lost and must be set again.
     */
    public void prepareStatement() throws SQLException {
        close();
        prepareStatement(getQuery());
    }
    
    protected void prepareStatement(String query) throws SQLException {
        close();
        fStatement = fConnection.prepareStatement(query);
    }
    
    /**
     * @param FILE_ID ファイル情報ID。
     */
    public void setInputParameter(int FILE_ID) throws SQLException {
        // Lazy preparation lets a caller bind the parameter straight after construction.
        if(fStatement == null) {
            prepareStatement();
        }
        // Index 1 is the single placeholder in getQuery.
        fStatement.setInt(1, FILE_ID);
    }
    
    public void executeQuery() throws DeadlockException, TimeoutException,
         SQLException {
        if(fStatement == null) {
            prepareStatement();
        }
        // Closing the previous result lets the same statement be run again with a newly bound
        // FILE_ID.
        if(fResultSet != null) {
            fResultSet.close();
            fResultSet = null;
        }
        try {
            fResultSet = fStatement.executeQuery();
        } catch(SQLException ex) {
            // The SQLException is passed to BlancoDbUtil.convertToBlancoException, and whatever
            // that returns is thrown in its place.
            throw BlancoDbUtil.convertToBlancoException(ex);
        }
    }
    
    protected boolean next() throws DeadlockException, TimeoutException,
         SQLException {
        // The query runs only when no result set exists. After rebinding the parameter on an
        // iterator that has already run, call executeQuery yourself, or next keeps reading the old
        // result.
        if(fResultSet == null) {
            executeQuery();
        }
        try {
            return fResultSet.next();
        } catch(SQLException ex) {
            throw BlancoDbUtil.convertToBlancoException(ex);
        }
    }
    
    /**
     * Reads columns 1 to 13 by position, so this order must match the column order that SELECT *
     * returns for BFM_FILE_ATTR_INFO. Call it only after next has returned true.
     */
    protected Sbfm0302Row getRow() throws SQLException {
        Sbfm0302Row result = new Sbfm0302Row();
        result.setFileAttrId(fResultSet.getInt(1));
        result.setFileId(fResultSet.getInt(2));
        result.setFileSize(fResultSet.getLong(3));
        result.setFileMd5(fResultSet.getString(4));
        result.setFileSha1(fResultSet.getString(5));
        result.setFileSha256(fResultSet.getString(6));
        result.setFileAttrDt(blanco.filemanager.db.runtime.util.BlancoDbUtil.convertTimestampToDate(fResultSet.getTimestamp(7)));
        // wasNull reports on the last column read, here column 7, so a NULL timestamp always
        // yields null whatever the conversion returned.
        if(fResultSet.wasNull()) {
            result.setFileAttrDt(null);
        }
        // Plain int columns get no null check, so a SQL NULL reads as 0.
        result.setValidLineCount(fResultSet.getInt(8));
        result.setCommentLineCount(fResultSet.getInt(9));
        result.setBlankLineCount(fResultSet.getInt(10));
        // Column 11 is kept boxed so that a NULL becomes null instead of 0.
        result.setModifiedLineCount(new Integer(fResultSet.getInt(11)));
        if(fResultSet.wasNull()) {
            result.setModifiedLineCount(null);
        }
        result.setUpdDt(blanco.filemanager.db.runtime.util.BlancoDbUtil.convertTimestampToDate(fResultSet.getTimestamp(12)));
        if(fResultSet.wasNull()) {
            result.setUpdDt(null);
        }
        result.setUpdUserId(fResultSet.getString(13));
        return result;
    }
    
    /**
     * Returns the live statement, which is null before preparation or after close.
     */
    public PreparedStatement getStatement() {
        return fStatement;
    }

    public ResultSet getResultSet() {
        return fResultSet;
    }

    /**
     * 指定したSQL文を実行し、結果が1行しかないことが明確な場合に使用する。<br/>
     * 複数行あった場合はTooManyRowsFoundExceptionが発生する。<br/>
     * 何も見つからなかった場合はNoRowFoundExceptionが発生する。<br/>
     * @return 該当するデータが１件の行データ．
     * @throws NoRowFoundException データが一件も見つからないときにスローされる。
     * @throws TooManyRowsFoundException データが一件を超えるときにスローされる。
     * @throws SQLException SQL例外が発生した場合にスローされる。
     */
    public Sbfm0302Row getSingleRow() throws NoRowFoundException, TooManyRowsFoundException,
              SQLException {
        // next runs the query on first use; an empty result, such as a FILE_ID with no attribute
        // rows, stops here.
        if(!next()) {
            throw new NoRowFoundException("データベースの処理の結果、1行もデータが検索されませんでした。");
        }
        Sbfm0302Row result = getRow();
        // This second next only checks for extra rows; the row already copied by getRow stays
        // valid.
        if(next()) {
            throw new TooManyRowsFoundException("データベースの処理の結果、1行を超えるデータが検索されました。");
        }
        return result;
    }
    
    /**
     * ラッチしている全てのResultSet, Statementをクローズします。<br/>
     */
    public void close() throws SQLException {
        // The finally block closes the statement even when closing the result set throws. Both
        // fields are reset to null, so the iterator can be prepared again.
        try {
            if(fResultSet != null) {
                fResultSet.close();
                fResultSet = null;
            }
        } finally {
            if(fStatement != null) {
                fStatement.close();
                fStatement = null;
            }
        }
    }
    
    @Override
	protected void finalize() throws Throwable {
        super.finalize();
        // A remaining statement means close was never called; the code only prints a console
        // message and closes nothing.
        if(fStatement != null) {
            String message = "Sbfm0302Iterator : close()メソッドによるリソースの開放が行われていません。";
            System.out.println(message);
        }
    }
    
}
