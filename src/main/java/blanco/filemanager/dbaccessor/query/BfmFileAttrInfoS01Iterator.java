/*
 * Reads one BFM_FILE_ATTR_INFO row, selected by FILE_ATTR_ID, and maps it to a
 * BfmFileAttrInfoS01Row. The fields fStatement and fResultSet are shared state that each step
 * creates on demand. setInputParameter prepares the statement if needed and binds the id.
 * getSingleRow calls next(), which runs executeQuery on first use, and then getRow copies the
 * current cursor row. close() releases both the result set and the statement. prepareStatement
 * closes everything first, so calling it after binding discards the bound value.
 */
package blanco.filemanager.dbaccessor.query;

import blanco.filemanager.db.runtime.exception.DeadlockException;
import blanco.filemanager.db.runtime.exception.NoRowFoundException;
import blanco.filemanager.db.runtime.exception.TimeoutException;
import blanco.filemanager.db.runtime.exception.TooManyRowsFoundException;
import blanco.filemanager.db.runtime.util.BlancoDbUtil;
import blanco.filemanager.dbaccessor.row.BfmFileAttrInfoS01Row;
import blanco.fw.BlancoGeneratedBy;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * S01 : 
 *	ファイル属性情報を取得
 *
 */
@BlancoGeneratedBy(name = "blancoDb")
public class BfmFileAttrInfoS01Iterator {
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
	public BfmFileAttrInfoS01Iterator(final Connection conn) {
		// The connection is only stored here; the statement is prepared from it lazily, so it must
		// be open when the first bind or query runs.
		fConnection = conn;
	}

	/**
	 * @deprecated デフォルトコンストラクタは使用しないでください。
	 */
	@Deprecated
	public BfmFileAttrInfoS01Iterator() {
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
		// The single ? is the FILE_ATTR_ID filter that setInputParameter binds. getRow reads the
		// twelve selected columns by position, so their order here fixes the indexes used there.
		return "" //
				+ "SELECT\n" //
				+ "        FILE_ID\n" //
				+ "        ,FILE_SIZE\n" //
				+ "        ,FILE_MD5\n" //
				+ "        ,FILE_SHA1\n" //
				+ "        ,FILE_SHA256\n" //
				+ "        ,FILE_ATTR_DT\n" //
				+ "        ,VALID_LINE_COUNT\n" //
				+ "        ,COMMENT_LINE_COUNT\n" //
				+ "        ,BLANK_LINE_COUNT\n" //
				+ "        ,MODIFIED_LINE_COUNT\n" //
				+ "        ,UPD_DT\n" //
				+ "        ,UPD_USER_ID\n" //
				+ "    FROM\n" //
				+ "        BFM_FILE_ATTR_INFO\n" //
				+ "    WHERE\n" //
				+ "        FILE_ATTR_ID = ?" //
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
		// Closing first releases any earlier result set and statement; prepareStatement(String)
		// then closes again and finds nothing left.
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
		fStatement = fConnection.prepareStatement(query);
	}

	/**
	 * 1個のパラメータを指定します（検索条件）。
	 *
	 * @param fileAttrId ファイル属性ID（検索条件）
	 */
	public void setInputParameter(final int fileAttrId) throws SQLException {
		// Preparing at bind time puts the value on the statement that executeQuery will later run;
		// a later prepareStatement call would replace that statement and lose the binding.
		if (fStatement == null) {
			prepareStatement();
		}
		fStatement.setInt(1, fileAttrId);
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
			fResultSet.close();
			fResultSet = null;
		}
		try {
			fResultSet = fStatement.executeQuery();
		} catch (SQLException ex) {
			// The driver's exception is passed to BlancoDbUtil.convertToBlancoException, and
			// whatever that returns is thrown in its place.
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
		// Executing lazily lets getSingleRow work directly after setInputParameter, without an
		// explicit executeQuery call.
		if (fResultSet == null) {
			executeQuery();
		}

		try {
			return fResultSet.next();
		} catch (SQLException ex) {
			throw BlancoDbUtil.convertToBlancoException(ex);
		}
	}

	/**
	 * 1レコードの値を格納したBfmFileAttrInfoS01Rowオブジェクトを取得します。
	 *
	 * このメソッドは ResultSet のカーソル位置のデータを BfmFileAttrInfoS01Row オブジェクトにまとめて
	 * 取得するだけです。nextメソッドが呼び出されているかなどのチェックは一切行いません。
	 *
	 * @return 1レコードの値を格納したBfmFileAttrInfoS01Rowのインスタンスを返します。
	 * @throws SQLException JDBCドライバで例外が発生した場合。
	 */
	protected BfmFileAttrInfoS01Row getRow() throws SQLException {
		final BfmFileAttrInfoS01Row result = new BfmFileAttrInfoS01Row();

		// Indexes 1 to 12 follow the SELECT list. The int columns 1, 7, 8 and 9 are read with
		// getInt and no wasNull check, so an SQL NULL in them arrives as 0.
		result.setFileId(fResultSet.getInt(1));
		result.setFileSize(fResultSet.getLong(2));
		result.setFileMd5(fResultSet.getString(3));
		result.setFileSha1(fResultSet.getString(4));
		result.setFileSha256(fResultSet.getString(5));
		result.setFileAttrDt(BlancoDbUtil.convertTimestampToDate(fResultSet
				.getTimestamp(6)));
		// wasNull reports on the column read last, here column 6, so this check must come straight
		// after that getTimestamp.
		if (fResultSet.wasNull()) {
			result.setFileAttrDt(null);
		}
		result.setValidLineCount(fResultSet.getInt(7));
		result.setCommentLineCount(fResultSet.getInt(8));
		result.setBlankLineCount(fResultSet.getInt(9));
		// Unlike the other line counts, this one keeps SQL NULL as null: getInt yields 0, and
		// wasNull then replaces the boxed value.
		result.setModifiedLineCount(new Integer(fResultSet.getInt(10)));
		if (fResultSet.wasNull()) {
			result.setModifiedLineCount(null);
		}
		result.setUpdDt(BlancoDbUtil.convertTimestampToDate(fResultSet
				.getTimestamp(11)));
		if (fResultSet.wasNull()) {
			result.setUpdDt(null);
		}
		result.setUpdUserId(fResultSet.getString(12));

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
	 * @return 値がセットされたBfmFileAttrInfoS01Rowオブジェクトを返します。
	 * @throws NoRowFoundException 1件も検索されなかった場合にスローされます。
	 */
	public BfmFileAttrInfoS01Row getSingleRow() throws NoRowFoundException,
			TooManyRowsFoundException, SQLException {
		final BfmFileAttrInfoS01Row result;
		// The first next() may execute the query; finding no row raises NoRowFoundException.
		// Finding a row on the second next() means the id matched more than once.
		if (next() == false) {
			throw new NoRowFoundException(
					"データベースの処理の結果、1行もデータが検索されませんでした。");
		}
		result = getRow();

		// 2件目以降のレコードがあるとき、例外をスロー。
		if (next()) {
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
			// The finally block closes the statement even when closing the result set throws. Each
			// field is nulled after its close, so the lazy checks elsewhere prepare and execute
			// again on the next use.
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
		final String message = "BfmFileAttrInfoS01Iterator : close()メソッドによるリソースの開放が行われていません。";

		// Only a statement that is still open triggers the console warning; nothing is closed
		// here.
		if (fStatement != null) {
			System.out.println(message);
		}
	}

}
