/*
 * Reads the largest FILE_DESC_ID in BFM_FILE_DESC as a single-row result. The query has no
 * parameters, so executeQuery can prepare and run it on its own. getSingleRow drives it through
 * next, wraps the one row with getRow and rejects zero or several rows. The statement and result
 * set live in fields shared by these methods and are released by close.
 */
package blanco.filemanager.db.query;

import blanco.filemanager.db.row.Sbfm0201Row;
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

/**
 * ファイルID管理列の最大値を取得します。
 */
@BlancoGeneratedBy(name = "blancoDb")
public class Sbfm0201Iterator {
    /**
     * 内部データベースコネクション。
     */
    protected Connection fConnection;

    /**
     * 内部ステートメント。
     */
    protected PreparedStatement fStatement;

    /**
     * 内部結果セット。
     */
    protected ResultSet fResultSet;

    /**
     * コンストラクタ。
     * @param conn データベースコネクション
     */
    public Sbfm0201Iterator( Connection conn ) {
        // Stores the connection only; prepareStatement, executeQuery or next creates the statement
        // when needed.
        fConnection = conn;
    }

    /**
     * コンストラクタ。
     * @deprecated IoCコンテナ設定による依存性の注入に依拠する場合は、
     *             引数なしのコンストラクタを使用して下さい
     */
    @Deprecated
    public Sbfm0201Iterator() {}

    /**
     * 依存性の注入を行うための setter メソッドです。
     * @param conn データベースコネクション
     * @deprecated IoCコンテナ設定による依存性の注入を行う際に使用して下さい。
     */
    @Deprecated
    public void setConnection(Connection conn) {
        fConnection = conn;
    }

    /**
     * ファイルID管理列の最大値を取得します。を実行するクエリを取得します。
     * @return クエリ文字列
     */
    public String getQuery() {
        // An aggregate with no GROUP BY yields one row even on an empty table, where MAX gives
        // NULL; this is why getRow checks wasNull.
        return "SELECT\n" +
                "        MAX (FILE_DESC_ID) AS MAX_FILE_DESC_ID\n" +
                "    FROM\n" +
                "        BFM_FILE_DESC";
    }

    /**
     * このイテレータ内で使用するステートメントの準備を行います。
     */
    public void prepareStatement() throws SQLException {
        // Closing first means a second call discards the old statement instead of leaving it open.
        close();
        this.prepareStatement(getQuery());
    }

    /**
     * 指定されたSQLでステートメントの準備を行います。
     *
     * @param query 実行するSQL クエリ
     */
    protected void prepareStatement(String query) throws SQLException {
        close();
        fStatement = fConnection.prepareStatement(query);
    }

    /**
     * ファイルID管理列の最大値を取得します。処理を実行します。
     *
     * @throws DeadlockException 処理実行時に例外が発生した場合。
     * @throws TimeoutException 例外が発生した場合。
     * @throws SQLException 例外が発生した場合。
     */
    public void executeQuery() throws
		DeadlockException,
		TimeoutException,
		SQLException {
        // With no placeholders, a statement prepared here is complete and can be executed at once.
        if(fStatement == null) {
            prepareStatement();
        }
        // A result set left from an earlier run is closed, so running again reads the current
        // maximum.
        if(fResultSet != null) {
            fResultSet.close();
            fResultSet = null;
        }
        try {
            fResultSet = fStatement.executeQuery();
        } catch ( SQLException ex ) {
        	// The driver error is rethrown as whatever BlancoDbUtil.convertToBlancoException
        	// builds, so callers can see a more specific exception type than the raw SQLException.
        	throw BlancoDbUtil.convertToBlancoException( ex );
        }
    }

	/**
	 * 結果セットを１件ずつ読み込みを行うためのメソッドです。
	 *
	 * <p>
	 * まだ executeQuery が実行されていない場合は自動的に executeQuery を実行します。
	 * </p>
	 *
	 * @return 次の行がある場合は true を、無い場合は false を返す。
	 * @throws DeadlockException 例外が発生した場合。
     * @throws TimeoutException 例外が発生した場合。
     * @throws SQLException 例外が発生した場合。
     */
	protected boolean next() throws
		DeadlockException,
		TimeoutException,
		SQLException {
    	if(fResultSet == null) {
    		executeQuery();
    	}
    	try {
    		return fResultSet.next();
    	} catch ( SQLException ex ) {
    		throw BlancoDbUtil.convertToBlancoException( ex );
    	}
	}

    /**
     * 現在の行を応答行として取得します。
     */
    protected Sbfm0201Row getRow() throws
    SQLException {
        Sbfm0201Row result = new Sbfm0201Row();
        // Example: on an empty table getInt returns 0 and wasNull is true, so the maximum becomes
        // null rather than 0. This keeps it apart from a real maximum of 0.
        result.setMaxFileDescId( new Integer( fResultSet.getInt( 1 ) ) );
        if(fResultSet.wasNull()){
            result.setMaxFileDescId(null);
        }
        return result;
    }
    
    /**
     * 内部ステートメントを返します。
     */
    public PreparedStatement getStatement() {
        return this.fStatement;
    }

    /**
     * 内部結果セットを返します。
     */
    public ResultSet getResultSet() {
        return this.fResultSet;
    }

	/**
	 * ファイルID管理列の最大値を取得します。を１件取得します。
	 *
     * <p>指定されたiteratorが複数行の結果を戻す場合は、例外 TooManyRowsFoundException </p>
     * <p>を発行します。結果がない場合は、NoRowFoundException を発行します。 </p>
	 *
	 * @return ファイルID管理列の最大値を取得します。の行
	 */
    public Sbfm0201Row getSingleRow()
    	throws NoRowFoundException,
		TooManyRowsFoundException,
		SQLException {
    	// For this query the first next() normally finds the one aggregate row and the second
    	// finds none, so the row is returned; the two exceptions cover any other row count.
    	if(next() == false){
    		throw new NoRowFoundException("データベースの処理の結果、1行もデータが検索されませんでした。");
    	} else {
    		// Read before the second next(), which moves the cursor past this row.
    		Sbfm0201Row result = this.getRow();
    		if(this.next() == true){
	    		throw new TooManyRowsFoundException(
	    			"データベースの処理の結果、1行を超えるデータが検索されました。");
	    	} else {
	    		return result;
	    	}
    	}
    }


    /**
     * 結果セットを解放します。
     *
     * <p>イテレータを利用し終わった場合には必ずこのメソッドを呼び出さなければなりません。</p>
     *
     * @throws SQLException 例外が発生した場合。
     */
    public void close() throws SQLException {
        // The result set is closed first and the statement in finally, so the statement closes
        // even if the first close fails; nulled fields make repeat calls do nothing.
        try {
            if( fResultSet != null ) {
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

    /**
     * ファイナライザ。
     *
     * リソースが正しく閉じられていない場合は、標準出力にログを出力します。
     * @throws Throwable 例外が発生した場合。
     */
    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        // A statement still set when the object is collected means close was skipped; the message
        // goes to standard output.
        if(fStatement != null) {
            final String message = "Sbfm0201Iterator : close()メソッドによるリソースの開放が行われていません。";
            System.out.println(message);
        }
    }
}
