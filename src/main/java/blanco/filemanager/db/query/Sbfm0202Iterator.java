/*
 * Runs a fixed SELECT of every BFM_FILE_DESC column for one file ID, ordered by FILE_DESC_ID, and
 * hands the rows back one at a time. setInputParameter or executeQuery prepares the statement
 * lazily, and next() opens the result set lazily. getRow then reads the current row by column
 * positions 1 to 7, so the table's column order must match those positions. The usual call order
 * is setInputParameter, then next with getRow in a loop (or getList), then close. close releases
 * both resources and resets them to null so the object can be prepared again; finalize only prints
 * a message when close was skipped.
 */
package blanco.filemanager.db.query;

import blanco.filemanager.db.row.Sbfm0202Row;
import blanco.filemanager.db.runtime.exception.DeadlockException;
import blanco.filemanager.db.runtime.exception.TimeoutException;
import blanco.filemanager.db.runtime.util.BlancoDbUtil;
import blanco.fw.BlancoGeneratedBy;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * ファイルの説明一覧を取得します。
 */
@BlancoGeneratedBy(name = "blancoDb")
public class Sbfm0202Iterator {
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
    public Sbfm0202Iterator( Connection conn ) {
        // Only stores the connection; no statement is prepared until one is needed.
        fConnection = conn;
    }

    /**
     * コンストラクタ。
     * @deprecated IoCコンテナ設定による依存性の注入に依拠する場合は、
     *             引数なしのコンストラクタを使用して下さい
     */
    @Deprecated
    public Sbfm0202Iterator() {}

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
     * ファイルの説明一覧を取得します。を実行するクエリを取得します。
     * @return クエリ文字列
     */
    public String getQuery() {
        return "SELECT\n" +
                "        *\n" +
                "    FROM\n" +
                "        BFM_FILE_DESC\n" +
                "    WHERE\n" +
                "        FILE_ID = ?\n" +
                "    ORDER BY\n" +
                "        FILE_DESC_ID";
    }

    /**
     * このイテレータ内で使用するステートメントの準備を行います。
     */
    public void prepareStatement() throws SQLException {
        // Closes any open result set and statement first, so re-preparing never leaves the
        // previous ones open.
        close();
        this.prepareStatement(getQuery());
    }

    /**
     * 指定されたSQLでステートメントの準備を行います。
     *
     * @param query 実行するSQL クエリ
     */
    protected void prepareStatement(String query) throws SQLException {
        // Also closes here so callers of this overload with their own SQL release earlier
        // resources too.
        close();
        fStatement = fConnection.prepareStatement(query);
    }

    /**
     * このクエリのIN句に関連するステートメントの設定
     */
    public void setInputParameter(
        int FILE_ID
    ) throws SQLException {
        // Prepares on first use only; later calls reuse the same statement and just rebind the
        // value.
        if(fStatement == null) {
            prepareStatement();
        }
        fStatement.setInt(1, FILE_ID);
    }

    /**
     * ファイルの説明一覧を取得します。処理を実行します。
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
        // Closes the previous result set so that running again after a new parameter starts from
        // the first row.
        if(fResultSet != null) {
            fResultSet.close();
            fResultSet = null;
        }
        try {
            fResultSet = fStatement.executeQuery();
        } catch ( SQLException ex ) {
        	// Turns driver errors into the SQLState-specific exceptions from BlancoDbUtil.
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
	public boolean next() throws
		DeadlockException,
		TimeoutException,
		SQLException {
    	// The first call runs the query and later calls only advance. Rebinding the parameter
    	// while a result set is open has no effect until executeQuery is called again.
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
    public Sbfm0202Row getRow() throws
    SQLException {
        Sbfm0202Row result = new Sbfm0202Row();
        result.setFileDescId( fResultSet.getInt( 1 ) );
        result.setFileId( fResultSet.getInt( 2 ) );
        result.setFileDesc( fResultSet.getString( 3 ) );
        result.setFileDescDt( BlancoDbUtil.convertTimestampToDate( fResultSet.getTimestamp( 4 ) ) );
        // wasNull refers to the getTimestamp call just made, so this check has to stay directly
        // after it.
        if(fResultSet.wasNull()){
            result.setFileDescDt(null);
        }
        result.setFileDescUsername( fResultSet.getString( 5 ) );
        result.setUpdDt( BlancoDbUtil.convertTimestampToDate( fResultSet.getTimestamp( 6 ) ) );
        if(fResultSet.wasNull()){
            result.setUpdDt(null);
        }
        result.setUpdUserId( fResultSet.getString( 7 ) );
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
	 * ファイルの説明一覧を取得します。のリストを取得します
	 *
	 * <p>
	 * 実際に取得されるデータのデータ数が指定された検索件数より少ない場合は、
	 * 取得されたデータ数を持ったリストで返されます。
	 * </p>
	 *
	 * @param size 検索件数。
	 * @return ファイルの説明一覧を取得します。の行
	 */
    public java.util.List<Sbfm0202Row> getList(
    	int	size
    ) throws SQLException {
    	// The list is pre-sized to 8192 whatever size is. Because count starts at 1, size 3 reads
    	// at most three rows. size 0 or less returns an empty list without calling next(), so the
    	// query never runs.
    	java.util.List<Sbfm0202Row> result = new java.util.ArrayList<Sbfm0202Row>(8192);
    	// 件数に指定された回数だけ繰り返す
    	for(int count=1;count<=size && next() == true ;count++) {
    		result.add(getRow());
    	}
    	return result;
    }


    /**
     * 結果セットを解放します。
     *
     * <p>イテレータを利用し終わった場合には必ずこのメソッドを呼び出さなければなりません。</p>
     *
     * @throws SQLException 例外が発生した場合。
     */
    public void close() throws SQLException {
        // The finally block closes the statement even when closing the result set throws.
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
        // Only the statement is checked; after close it is null, so nothing is printed.
        if(fStatement != null) {
            final String message = "Sbfm0202Iterator : close()メソッドによるリソースの開放が行われていません。";
            System.out.println(message);
        }
    }
}
