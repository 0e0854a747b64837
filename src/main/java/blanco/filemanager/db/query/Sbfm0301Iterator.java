/*
 * Reads the largest FILE_ATTR_ID in BFM_FILE_ATTR_INFO as one row. Without parameters the query
 * can be prepared and run by executeQuery alone. getSingleRow pulls the result through next and
 * getRow and demands exactly one row. The statement and result set are kept in fields used by
 * every method and freed by close, which callers must invoke when done.
 */
package blanco.filemanager.db.query;

import blanco.filemanager.db.row.Sbfm0301Row;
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
 * ファイルアトリビュートID列の最大値を取得します。
 */
@BlancoGeneratedBy(name = "blancoDb")
public class Sbfm0301Iterator {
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
    public Sbfm0301Iterator( Connection conn ) {
        // The statement is not prepared here; it is created lazily from this connection.
        fConnection = conn;
    }

    /**
     * コンストラクタ。
     * @deprecated IoCコンテナ設定による依存性の注入に依拠する場合は、
     *             引数なしのコンストラクタを使用して下さい
     */
    @Deprecated
    public Sbfm0301Iterator() {}

    /**
     * 依存性の注入を行うための setter メソッドです。
     * @param conn データベースコネクション
     * @deprecated IoCコンテナ設定による依存性の注入を行う際に使用して下さい。
     */
    @Deprecated
    public void setConnection(Connection conn) {
        // A statement prepared before this call still comes from the earlier connection; only a
        // later prepareStatement uses the new one.
        fConnection = conn;
    }

    /**
     * ファイルアトリビュートID列の最大値を取得します。を実行するクエリを取得します。
     * @return クエリ文字列
     */
    public String getQuery() {
        // Without GROUP BY the aggregate returns a single row, which holds NULL when the table has
        // no rows.
        return "SELECT\n" +
                "        MAX (FILE_ATTR_ID) AS MAX_FILE_ATTR_ID\n" +
                "    FROM\n" +
                "        BFM_FILE_ATTR_INFO";
    }

    /**
     * このイテレータ内で使用するステートメントの準備を行います。
     */
    public void prepareStatement() throws SQLException {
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
        // The prepared statement is held in fStatement until close, and repeated executions reuse
        // it.
        fStatement = fConnection.prepareStatement(query);
    }

    /**
     * ファイルアトリビュートID列の最大値を取得します。処理を実行します。
     *
     * @throws DeadlockException 処理実行時に例外が発生した場合。
     * @throws TimeoutException 例外が発生した場合。
     * @throws SQLException 例外が発生した場合。
     */
    public void executeQuery() throws
		DeadlockException,
		TimeoutException,
		SQLException {
        if(fStatement == null) {
            prepareStatement();
        }
        // Any earlier cursor is closed first, so a repeated executeQuery reads a fresh maximum.
        if(fResultSet != null) {
            fResultSet.close();
            fResultSet = null;
        }
        try {
            fResultSet = fStatement.executeQuery();
        } catch ( SQLException ex ) {
        	// Errors from the driver are passed through BlancoDbUtil.convertToBlancoException and
        	// the converted exception is thrown in their place.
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
    	// Execution happens lazily on the first call; later calls only move the cursor.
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
    protected Sbfm0301Row getRow() throws
    SQLException {
        Sbfm0301Row result = new Sbfm0301Row();
        // The int is boxed and then replaced with null when wasNull is true, which keeps NULL
        // apart from 0. An empty table yields null, while a table whose largest id is 0 yields 0.
        result.setMaxFileAttrId( new Integer( fResultSet.getInt( 1 ) ) );
        if(fResultSet.wasNull()){
            result.setMaxFileAttrId(null);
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
	 * ファイルアトリビュートID列の最大値を取得します。を１件取得します。
	 *
     * <p>指定されたiteratorが複数行の結果を戻す場合は、例外 TooManyRowsFoundException </p>
     * <p>を発行します。結果がない場合は、NoRowFoundException を発行します。 </p>
	 *
	 * @return ファイルアトリビュートID列の最大値を取得します。の行
	 */
    public Sbfm0301Row getSingleRow()
    	throws NoRowFoundException,
		TooManyRowsFoundException,
		SQLException {
    	// Example: the aggregate row makes the first next() true; the second next() then returns
    	// false, and the row read in between is returned.
    	if(next() == false){
    		throw new NoRowFoundException("データベースの処理の結果、1行もデータが検索されませんでした。");
    	} else {
    		Sbfm0301Row result = this.getRow();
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
        // The statement is closed in finally even if closing the result set throws, and the nulled
        // fields let close be called again without effect.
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
        // Only an unclosed statement is detected here, and it is reported on standard output
        // rather than released.
        if(fStatement != null) {
            final String message = "Sbfm0301Iterator : close()メソッドによるリソースの開放が行われていません。";
            System.out.println(message);
        }
    }
}
