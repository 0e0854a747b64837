/*
 * Looks up the FILE_ID of the BFM_FILE_INFO row that matches a given project, file name and file
 * path, using a JDBC connection passed to the constructor or to setConnection. The caller binds
 * the three values with setInputParameter, which prepares the statement on first use. getSingleRow
 * then runs the query through next and requires exactly one row. fStatement and fResultSet are
 * shared by every method and are created lazily. prepareStatement closes both before rebuilding,
 * so bound values are lost if it runs after binding, and close must be called at the end.
 */
package blanco.filemanager.db.query;

import blanco.filemanager.db.row.Sbfm0102Row;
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
 * 既に登録されているファイルか確認します。
 */
@BlancoGeneratedBy(name = "blancoDb")
public class Sbfm0102Iterator {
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
    public Sbfm0102Iterator( Connection conn ) {
        fConnection = conn;
    }

    /**
     * コンストラクタ。
     * @deprecated IoCコンテナ設定による依存性の注入に依拠する場合は、
     *             引数なしのコンストラクタを使用して下さい
     */
    @Deprecated
    public Sbfm0102Iterator() {}

    /**
     * 依存性の注入を行うための setter メソッドです。
     * @param conn データベースコネクション
     * @deprecated IoCコンテナ設定による依存性の注入を行う際に使用して下さい。
     */
    @Deprecated
    public void setConnection(Connection conn) {
        // Only the connection is replaced; a statement already prepared stays tied to the previous
        // connection until prepareStatement runs again.
        fConnection = conn;
    }

    /**
     * 既に登録されているファイルか確認します。を実行するクエリを取得します。
     * @return クエリ文字列
     */
    public String getQuery() {
        // setInputParameter fills the placeholders in order: 1 is PROJECT, 2 is FILE_NAME and 3 is
        // FILE_PATH. getRow reads the single selected column as index 1.
        return "SELECT\n" +
                "        FILE_ID\n" +
                "    FROM\n" +
                "        BFM_FILE_INFO\n" +
                "    WHERE\n" +
                "        PROJECT = ?\n" +
                "        AND FILE_NAME = ?\n" +
                "        AND FILE_PATH = ?";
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
        // When reached from prepareStatement() both fields are already null and this close does
        // nothing; when called on its own it releases the old statement before the field is
        // overwritten.
        close();
        fStatement = fConnection.prepareStatement(query);
    }

    /**
     * このクエリのIN句に関連するステートメントの設定
     */
    public void setInputParameter(
        String PROJECT,
        String FILE_NAME,
        String FILE_PATH
    ) throws SQLException {
        // An existing statement is reused, so calling this again only rebinds the three values.
        if(fStatement == null) {
            prepareStatement();
        }
        fStatement.setString(1, PROJECT);
        fStatement.setString(2, FILE_NAME);
        fStatement.setString(3, FILE_PATH);
    }

    /**
     * 既に登録されているファイルか確認します。処理を実行します。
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
        // The previous cursor is closed before the query runs again; the statement and its bound
        // values are kept, so the same search can be repeated.
        if(fResultSet != null) {
            fResultSet.close();
            fResultSet = null;
        }
        try {
            fResultSet = fStatement.executeQuery();
        } catch ( SQLException ex ) {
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
    protected Sbfm0102Row getRow() throws
    SQLException {
        Sbfm0102Row result = new Sbfm0102Row();
        // getInt returns 0 for a SQL NULL and no wasNull check follows, so a NULL FILE_ID would
        // appear as 0.
        result.setFileId( fResultSet.getInt( 1 ) );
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
	 * 既に登録されているファイルか確認します。を１件取得します。
	 *
     * <p>指定されたiteratorが複数行の結果を戻す場合は、例外 TooManyRowsFoundException </p>
     * <p>を発行します。結果がない場合は、NoRowFoundException を発行します。 </p>
	 *
	 * @return 既に登録されているファイルか確認します。の行
	 */
    public Sbfm0102Row getSingleRow()
    	throws NoRowFoundException,
		TooManyRowsFoundException,
		SQLException {
    	// Example: with no match the first next() is false and NoRowFoundException is thrown; one
    	// match returns that row; two matches make the second next() true and throw
    	// TooManyRowsFoundException.
    	if(next() == false){
    		throw new NoRowFoundException("データベースの処理の結果、1行もデータが検索されませんでした。");
    	} else {
    		// The row must be read before the second next(), which moves the cursor off it.
    		Sbfm0102Row result = this.getRow();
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
        // The finally block closes the statement even if closing the result set throws, and
        // nulling the fields makes a second close do nothing.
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
        // Only fStatement is checked, since close nulls it; an unreleased statement is reported on
        // standard output, not closed.
        if(fStatement != null) {
            final String message = "Sbfm0102Iterator : close()メソッドによるリソースの開放が行われていません。";
            System.out.println(message);
        }
    }
}
