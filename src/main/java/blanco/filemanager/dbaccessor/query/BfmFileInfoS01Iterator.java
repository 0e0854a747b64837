/*
 * Reads one BFM_FILE_INFO record by FILE_ID through JDBC and maps its eight columns into a
 * BfmFileInfoS01Row. Callers bind the id with setInputParameter, then use executeQuery or
 * getSingleRow, then call close. The prepared statement and the result set are fields created on
 * first use and shared by all methods: next executes when no result set exists, and
 * setInputParameter prepares when no statement exists. Errors raised while executing or moving the
 * cursor are converted by BlancoDbUtil.convertToBlancoException.
 */
package blanco.filemanager.dbaccessor.query;

import blanco.filemanager.db.runtime.exception.DeadlockException;
import blanco.filemanager.db.runtime.exception.NoRowFoundException;
import blanco.filemanager.db.runtime.exception.TimeoutException;
import blanco.filemanager.db.runtime.exception.TooManyRowsFoundException;
import blanco.filemanager.db.runtime.util.BlancoDbUtil;
import blanco.filemanager.dbaccessor.row.BfmFileInfoS01Row;
import blanco.fw.BlancoGeneratedBy;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * S01 : 
 *	ファイル管理情報を取得
 *
 */
@BlancoGeneratedBy(name = "blancoDb")
public class BfmFileInfoS01Iterator {
	/**
	 * SQLを実行するためのコネクション。
	 */
	protected Connection fConnection;

	/**
	 * SQLを実行するためのステートメント。
	 */
	protected PreparedStatement fStatement;

	/**
	 * 検索結果のカーソル。
	 */
	protected ResultSet fResultSet;

	/**
	 * 本クラスのインスタンスを構築します。
	 *
	 * @param conn SQL処理に使用するコネクション。
	 */
	public BfmFileInfoS01Iterator(final Connection conn) {
		// Only a reference is stored. close releases the statement and result set but leaves this
		// connection open.
		fConnection = conn;
	}

	/**
	 * @deprecated デフォルトコンストラクタは使用しないでください。
	 */
	@Deprecated
	public BfmFileInfoS01Iterator() {
		// NOP.
	}

	/**
	 * @deprecated SQL処理に使用するコネクションは、コンストラクタで指定してください。
	 * @param conn SQL処理に使用するコネクション。
	 */
	@Deprecated
	public void setConnection(final Connection conn) {
		fConnection = conn;
	}

	/**
	 * 本クラスで用いるイテレータのクエリを取得します。
	 *
	 * @return SelectQueryのクエリ文字列。
	 */
	public String getQuery() {
		// FILE_ID appears only in the WHERE clause, not in the SELECT list, so getRow has no id to
		// copy. The listed columns map to indexes 1 to 8 in getRow.
		return "" //
				+ "SELECT\n" //
				+ "        PROJECT\n" //
				+ "        ,FILE_NAME\n" //
				+ "        ,FILE_STAT_FLG\n" //
				+ "        ,FILE_CHANGE_FLG\n" //
				+ "        ,FILE_TYPE\n" //
				+ "        ,FILE_PATH\n" //
				+ "        ,UPD_DT\n" //
				+ "        ,UPD_USER_ID\n" //
				+ "    FROM\n" //
				+ "        BFM_FILE_INFO\n" //
				+ "    WHERE\n" //
				+ "        FILE_ID = ?" //
				+ ""//
		;
	}

	/**
	 * 本クラスで用いるプリペアードステートメントを生成します。
	 *
	 * 明示的に呼び出す必要はありません。executeQueryメソッドなどの呼び出し時、
	 * プリペアードステートメントが未生成の場合自動的に呼び出されます。
	 *
	 * @throws SQLException JDBCドライバで例外が発生した場合。
	 */
	public void prepareStatement() throws SQLException {
		// This resets the instance: the old cursor, the statement and any bound id are all
		// discarded before a fresh prepare.
		close();
		prepareStatement(getQuery());
	}

	/**
	 * 本クラスで用いるプリペアードステートメントを指定のクエリで生成します。
	 *
	 * 明示的に呼び出す必要はありません。executeQueryメソッドなどの呼び出し時、
	 * プリペアードステートメントが未生成の場合自動的に呼び出されます。
	 *
	 * @throws SQLException JDBCドライバで例外が発生した場合。
	 * @param query 本クラスで用いるクエリ。
	 */
	protected void prepareStatement(final String query) throws SQLException {
		close();
		// This throws a NullPointerException if no connection was supplied, as with the deprecated
		// no-argument constructor.
		fStatement = fConnection.prepareStatement(query);
	}

	/**
	 * 1個のパラメータを指定します（検索条件）。
	 *
	 * @param fileId ファイルID（検索条件）
	 */
	public void setInputParameter(final int fileId) throws SQLException {
		if (fStatement == null) {
			prepareStatement();
		}
		// Placeholder 1 is the FILE_ID condition.
		fStatement.setInt(1, fileId);
	}

	/**
	 * クエリを実行し、結果を取得します。
	 *
	 * executeQueryメソッドなどの呼び出し時、プリペアードステートメントが未生成の場合自動的にprepareStatementが
	 * 呼び出されます。
	 *
	 * @throws SQLException JDBCドライバで例外が発生した場合。
	 */
	public void executeQuery() throws DeadlockException, TimeoutException,
			SQLException {
		if (fStatement == null) {
			prepareStatement();
		}

		// すでに結果が取得済みの場合、この結果セットを破棄する。
		if (fResultSet != null) {
			// Closing the previous result set before executing again means at most one cursor is
			// open per instance.
			fResultSet.close();
			fResultSet = null;
		}
		try {
			// Driver errors are turned into the exception built by
			// BlancoDbUtil.convertToBlancoException.
			fResultSet = fStatement.executeQuery();
		} catch (SQLException ex) {
			throw BlancoDbUtil.convertToBlancoException(ex);
		}
	}

	/**
	 * getRowメソッドで返すオブジェクトの次のレコードが存在するかを判定します。
	 *
	 * @return 次レコードが存在する場合はtrue。
	 * @throws SQLException JDBCドライバで例外が発生した場合。
	 */
	protected boolean next() throws DeadlockException, TimeoutException,
			SQLException {
		if (fResultSet == null) {
			// Running the query lazily here is what lets getSingleRow work without an explicit
			// executeQuery.
			executeQuery();
		}

		try {
			// This advances the shared cursor. A second getSingleRow call without executeQuery
			// starts from where the first call left it.
			return fResultSet.next();
		} catch (SQLException ex) {
			throw BlancoDbUtil.convertToBlancoException(ex);
		}
	}

	/**
	 * 1レコードの値を格納したBfmFileInfoS01Rowオブジェクトを取得します。
	 *
	 * このメソッドは ResultSet のカーソル位置のデータを BfmFileInfoS01Row オブジェクトにまとめて
	 * 取得するだけです。nextメソッドが呼び出されているかなどのチェックは一切行いません。
	 *
	 * @return 1レコードの値を格納したBfmFileInfoS01Rowのインスタンスを返します。
	 * @throws SQLException JDBCドライバで例外が発生した場合。
	 */
	protected BfmFileInfoS01Row getRow() throws SQLException {
		final BfmFileInfoS01Row result = new BfmFileInfoS01Row();

		// The indexes follow the SELECT order: 1 PROJECT, 2 FILE_NAME, 3 FILE_STAT_FLG, 4
		// FILE_CHANGE_FLG, 5 FILE_TYPE, 6 FILE_PATH, 7 UPD_DT, 8 UPD_USER_ID.
		result.setProject(fResultSet.getString(1));
		result.setFileName(fResultSet.getString(2));
		// getInt returns 0 for an SQL NULL, and there is no wasNull check here, so a NULL flag
		// reads as 0.
		result.setFileStatFlg(fResultSet.getInt(3));
		result.setFileChangeFlg(fResultSet.getInt(4));
		result.setFileType(fResultSet.getString(5));
		result.setFilePath(fResultSet.getString(6));
		result.setUpdDt(BlancoDbUtil.convertTimestampToDate(fResultSet
				.getTimestamp(7)));
		// wasNull applies to the getTimestamp(7) read just before, so a NULL UPD_DT always yields
		// a null date.
		if (fResultSet.wasNull()) {
			result.setUpdDt(null);
		}
		result.setUpdUserId(fResultSet.getString(8));

		return result;
	}

	/**
	 * プリペアードステートメントを取得します。
	 *
	 * 明示的に呼び出す必要はありません。
	 * prepareStatement, setInputParameter メソッドで生成してください。
	 *
	 * @return プリペアードステートメントを返します。
	 */
	public PreparedStatement getStatement() {
		return fStatement;
	}

	/**
	 * 内部で使用している結果セットのインスタンスを返します。
	 *
	 * @return 結果セットのインスタンスを返します。まだ実行されていない場合はnullを返します。
	 */
	public ResultSet getResultSet() {
		return fResultSet;
	}

	/**
	 * 結果から1件のみ取得します。
	 *
	 * 1件も返されない場合には例外をスローします。
	 * 2件以上返される場合には例外をスローします。
	 *
	 * @return 値がセットされたBfmFileInfoS01Rowオブジェクトを返します。
	 * @throws NoRowFoundException 1件も検索されなかった場合にスローされます。
	 */
	public BfmFileInfoS01Row getSingleRow() throws NoRowFoundException,
			TooManyRowsFoundException, SQLException {
		final BfmFileInfoS01Row result;
		// For example, 0 rows throws NoRowFoundException, 1 row is returned, and 2 or more rows
		// pass this check but fail the next one.
		if (next() == false) {
			throw new NoRowFoundException(
					"データベースの処理の結果、1行もデータが検索されませんでした。");
		}
		result = getRow();

		// 2件目以降のレコードがあるとき、例外をスロー。
		if (next()) {
			// The extra row is only detected, never read, and the cursor stays after it.
			throw new TooManyRowsFoundException(
					"データベースの処理の結果、1行を超えるデータが検索されました。");
		}

		return result;
	}

	/**
	 * 本クラスによって生成されたリソースを解放します。
	 *
	 * @throws SQLException JDBCドライバで例外が発生した場合。
	 */
	public void close() throws SQLException {
		try {
			// The try/finally ensures the statement is closed even when closing the result set
			// throws. Nulled fields let lazy setup run again.
			if (fResultSet != null) {
				fResultSet.close();
				fResultSet = null;
			}
		} finally {
			if (fStatement != null) {
				fStatement.close();
				fStatement = null;
			}
		}
	}

	@Override
	protected void finalize() throws Throwable {
		super.finalize();
		final String message = "BfmFileInfoS01Iterator : close()メソッドによるリソースの開放が行われていません。";

		// Because close nulls fStatement, this prints to standard output only if close was skipped
		// after a statement was prepared.
		if (fStatement != null) {
			System.out.println(message);
		}
	}

}
