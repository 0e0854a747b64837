/*
 * Inserts one row into BFM_FILE_ATTR_INFO through a prepared statement with thirteen positional
 * parameters. The statement is created lazily on the first setInputParameter or executeUpdate call
 * and reused until close. setInputParameter binds the values, and executeSingleUpdate runs the
 * insert and accepts only a count of exactly one. Driver errors pass through BlancoDbUtil, so
 * constraint violations, deadlocks and timeouts surface as distinct exception types. The caller
 * must call close, because finalize only reports a statement left open.
 */
package blanco.filemanager.dbaccessor.query;

import blanco.filemanager.db.runtime.exception.DeadlockException;
import blanco.filemanager.db.runtime.exception.IntegrityConstraintException;
import blanco.filemanager.db.runtime.exception.NoRowModifiedException;
import blanco.filemanager.db.runtime.exception.TimeoutException;
import blanco.filemanager.db.runtime.exception.TooManyRowsModifiedException;
import blanco.filemanager.db.runtime.util.BlancoDbUtil;
import blanco.fw.BlancoGeneratedBy;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Date;

/**
 * I01 : 
 *	ファイル属性情報に対しレコードを登録
 *
 */
@BlancoGeneratedBy(name = "blancoDb")
public class BfmFileAttrInfoI01Invoker {
	/**
	 * SQLを実行するためのコネクション。
	 */
	protected Connection fConnection;

	/**
	 * SQLを実行するためのステートメント。
	 */
	protected PreparedStatement fStatement;

	/**
	 * 本クラスのインスタンスを構築します。
	 *
	 * @param conn SQL処理に使用するコネクション。
	 */
	public BfmFileAttrInfoI01Invoker(final Connection conn) {
		// Only stores the connection; the statement is prepared on first use.
		fConnection = conn;
	}

	/**
	 * @deprecated デフォルトコンストラクタは使用しないでください。
	 */
	@Deprecated
	public BfmFileAttrInfoI01Invoker() {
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
	 * 本クラスで用いるインボーカのクエリを取得します。
	 *
	 * @return InsertQueryのクエリ文字列。
	 */
	public String getQuery() {
		// The column list and the thirteen markers must stay in the same order as indexes 1 to 13
		// in setInputParameter, since the binding is positional.
		return "" //
				+ "INSERT\n" //
				+ "    INTO\n" //
				+ "        BFM_FILE_ATTR_INFO (\n" //
				+ "            FILE_ATTR_ID\n" //
				+ "            ,FILE_ID\n" //
				+ "            ,FILE_SIZE\n" //
				+ "            ,FILE_MD5\n" //
				+ "            ,FILE_SHA1\n" //
				+ "            ,FILE_SHA256\n" //
				+ "            ,FILE_ATTR_DT\n" //
				+ "            ,VALID_LINE_COUNT\n" //
				+ "            ,COMMENT_LINE_COUNT\n" //
				+ "            ,BLANK_LINE_COUNT\n" //
				+ "            ,MODIFIED_LINE_COUNT\n" //
				+ "            ,UPD_DT\n" //
				+ "            ,UPD_USER_ID\n" //
				+ "        )\n" //
				+ "    VALUES (\n" //
				+ "        ?\n" //
				+ "        ,?\n" //
				+ "        ,?\n" //
				+ "        ,?\n" //
				+ "        ,?\n" //
				+ "        ,?\n" //
				+ "        ,?\n" //
				+ "        ,?\n" //
				+ "        ,?\n" //
				+ "        ,?\n" //
				+ "        ,?\n" //
				+ "        ,?\n" //
				+ "        ,?\n" //
				+ "    )" //
				+ "";
	}

	/**
	 * 本クラスで用いるプリペアードステートメントを生成します。
	 *
	 * 明示的に呼び出す必要はありません。executeUpdate系メソッドなどの呼び出し時、
	 * プリペアードステートメントが未生成の場合自動的に呼び出されます。
	 *
	 * @throws SQLException JDBCドライバで例外が発生した場合。
	 */
	public void prepareStatement() throws SQLException {
		// Closes any existing statement before building a new one from the fixed query.
		close();
		prepareStatement(getQuery());
	}

	/**
	 * 本クラスで用いるプリペアードステートメントを指定のクエリで生成します。
	 *
	 * クエリを動的に変化させたい場合などに呼び出して下さい。
	 *
	 * 明示的に呼び出す必要はありません。executeUpdate系メソッドなどの呼び出し時、
	 * プリペアードステートメントが未生成の場合自動的に呼び出されます。
	 *
	 * @throws SQLException JDBCドライバで例外が発生した場合。
	 * @param query 本クラスで用いるクエリ。
	 */
	protected void prepareStatement(final String query) throws SQLException {
		close();
		// Any statement made before is closed first, so only one is ever held.
		fStatement = fConnection.prepareStatement(query);
	}

	/**
	 * 13個のパラメータを指定します。
	 *
	 * @param fileAttrId ファイル属性ID
	 * @param fileId ファイルID
	 * @param fileSize ファイルサイズ(バイト)
	 * @param fileMd5 ファイルのmd5sum
	 * @param fileSha1 ファイルのsha1sum
	 * @param fileSha256 ファイルのsha256sum
	 * @param fileAttrDt 最終更新日(ファイルの状態)
	 * @param validLineCount 有効行数
	 * @param commentLineCount コメント行数
	 * @param blankLineCount 空行数
	 * @param modifiedLineCount 変更された行数(計算実施しなかった場合はnull)
	 * @param updDt 登録日時
	 * @param updUserId 登録者ID
	 */
	public void setInputParameter(
			final int fileAttrId,
			final int fileId,
			final long fileSize,
			final String fileMd5,
			final String fileSha1,
			final String fileSha256,
			final Date fileAttrDt,
			final int validLineCount,
			final int commentLineCount,
			final int blankLineCount,
			final Integer modifiedLineCount,
			final Date updDt,
			final String updUserId
			) throws SQLException {
		// Prepares on first use; repeated calls rebind values on the same statement.
		if (fStatement == null) {
			prepareStatement();
		}
		fStatement.setInt(1, fileAttrId);
		fStatement.setInt(2, fileId);
		fStatement.setLong(3, fileSize);
		fStatement.setString(4, fileMd5);
		fStatement.setString(5, fileSha1);
		fStatement.setString(6, fileSha256);
		// A null date is bound as a typed TIMESTAMP null; otherwise it is converted through its
		// millisecond value.
		if (fileAttrDt == null) {
			fStatement.setNull(7, Types.TIMESTAMP);
		} else {
			fStatement.setTimestamp(7, new Timestamp(fileAttrDt
					.getTime()));
		}
		fStatement.setInt(8, validLineCount);
		fStatement.setInt(9, commentLineCount);
		fStatement.setInt(10, blankLineCount);
		// A null count is bound as an INTEGER null. The attribute DAO passes null when its
		// in-memory count is -1.
		if (modifiedLineCount == null) {
			fStatement.setNull(11, Types.INTEGER);
		} else {
			fStatement.setInt(11, modifiedLineCount.intValue());
		}
		// Same null handling as the file attribute date, at parameter 12.
		if (updDt == null) {
			fStatement.setNull(12, Types.TIMESTAMP);
		} else {
			fStatement.setTimestamp(12, new Timestamp(updDt
					.getTime()));
		}
		fStatement.setString(13, updUserId);
	}

	/**
	 * プリペアードステートメントを実行し、結果を取得します。
	 *
	 * executeUpdateメソッドの呼び出し時、プリペアードステートメントが未生成の場合自動的にprepareStatementが
	 * 呼び出されます。
	 *
	 * @throws SQLException JDBCドライバで例外が発生した場合。
	 */
	protected int executeUpdate() throws IntegrityConstraintException,
			DeadlockException, TimeoutException, SQLException {
		if (fStatement == null) {
			prepareStatement();
		}
		try {
			// Returns the driver's count of affected rows.
			return fStatement.executeUpdate();
		} catch (SQLException ex) {
			// Converts by SQLState; for example, a duplicate key reported with state 23505 becomes
			// an IntegrityConstraintException.
			throw BlancoDbUtil.convertToBlancoException(ex);
		}
	}

	/**
	 * プリペアードステートメントを実行し、結果を取得します。 1行のレコードのみ変更されたときのみ OK とします。
	 *
	 * 新しいレコードの取得の場合、execute系メソッドの呼び出し時、プリペアードステートメントが未生成の場合自動的に
	 * prepareStatementが呼び出されます。
	 *
	 * @throws SQLException JDBCドライバで例外が発生した場合。
	 */
	public void executeSingleUpdate() throws NoRowModifiedException,
			TooManyRowsModifiedException, IntegrityConstraintException,
			DeadlockException, TimeoutException, SQLException {
		int result = 0;
		result = executeUpdate();
		// A count of 0 throws NoRowModifiedException, and a count of 2 throws
		// TooManyRowsModifiedException with 2 in the message. Only a count of 1 returns normally,
		// and the statement stays open either way.
		if (result == 0) {
			throw new NoRowModifiedException("データベースの処理の結果、1行もデータが変更されませんでした。");
		} else if (result > 1) {
			final String message = "データベースの処理の結果、1行を超えるデータが変更されました。変更件数:"
					+ result;
			throw new TooManyRowsModifiedException(message);
		}
	}

	/**
	 * プリペアードステートメントを取得します。
	 *
	 * @return プリペアードステートメントを返します。
	 */
	public PreparedStatement getStatement() {
		return fStatement;
	}

	/**
	 * 本クラスによって生成されたリソースを解放します。
	 *
	 * @throws SQLException JDBCドライバで例外が発生した場合。
	 */
	public void close() throws SQLException {
		// Safe to call repeatedly: after the first call the field is null and nothing more
		// happens.
		if (fStatement != null) {
			fStatement.close();
			fStatement = null;
		}
	}

	/**
	 * Prints a message only when the statement is still open at finalization; it does not close
	 * it.
	 */
	@Override
	protected void finalize() throws Throwable {
		super.finalize();
		final String message = "BfmFileAttrInfoI01Invoker : close()メソッドによるリソースの開放が行われていません。";

		if (fStatement != null) {
			System.out.println(message);
		}
	}

}
