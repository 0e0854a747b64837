/*
 * Updates FILE_CHANGE_FLG, UPD_DT and UPD_USER_ID of the BFM_FILE_INFO row chosen by FILE_ID,
 * using a prepared statement kept in a field. setInputParameter prepares on first use and binds
 * four values, executeSingleUpdate runs the update and requires one affected row, and close
 * releases the statement. Driver errors during execution are converted by
 * BlancoDbUtil.convertToBlancoException.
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
 * U01 : 
 *	ファイル管理情報に対しレコードを更新
 *
 */
@BlancoGeneratedBy(name = "blancoDb")
public class BfmFileInfoU01Invoker {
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
	public BfmFileInfoU01Invoker(final Connection conn) {
		// The caller keeps ownership of the connection, because close releases only the statement.
		fConnection = conn;
	}

	/**
	 * @deprecated デフォルトコンストラクタは使用しないでください。
	 */
	@Deprecated
	public BfmFileInfoU01Invoker() {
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
	 * @return UpdateQueryのクエリ文字列。
	 */
	public String getQuery() {
		// The placeholders are numbered in text order: three SET values first, then FILE_ID in the
		// WHERE clause as position 4.
		return "" //
				+ "UPDATE\n" //
				+ "        BFM_FILE_INFO\n" //
				+ "    SET\n" //
				+ "        FILE_CHANGE_FLG = ?\n" //
				+ "        ,UPD_DT = ?\n" //
				+ "        ,UPD_USER_ID = ?\n" //
				+ "    WHERE\n" //
				+ "        FILE_ID = ?" //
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
		// Re-preparing closes the old statement first, which drops any values already bound.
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
		// fConnection has to be set before this runs, or the call fails on null.
		fStatement = fConnection.prepareStatement(query);
	}

	/**
	 * 4個のパラメータを指定します。
	 *
	 * @param fileChangeFlg ファイル変更フラグ
	 * @param updDt 更新日時
	 * @param updUserId 更新者ID
	 * @param fileId ファイルID（検索条件）
	 */
	public void setInputParameter(
			final int fileChangeFlg, 
			final Date updDt, 
			final String updUserId, 
			final int fileId 
			) throws SQLException {
		if (fStatement == null) {
			prepareStatement();
		}
		// The parameter order matches the placeholder order, so fileId, although passed last,
		// binds position 4 (the WHERE clause).
		fStatement.setInt(1, fileChangeFlg);
		// A null date is sent as a typed SQL NULL, so UPD_DT becomes NULL in the row.
		if (updDt == null) {
			fStatement.setNull(2, Types.TIMESTAMP);
		} else {
			fStatement.setTimestamp(2, new Timestamp(updDt
					.getTime()));
		}
		fStatement.setString(3, updUserId);
		fStatement.setInt(4, fileId);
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
			// The affected-row count returned here is what executeSingleUpdate checks.
			return fStatement.executeUpdate();
		} catch (SQLException ex) {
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
		// If FILE_ID matches no row, the count is 0 and NoRowModifiedException is thrown. A count
		// of 2, for example, throws TooManyRowsModifiedException whose message ends in 2.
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
		// After nulling, the next setInputParameter or executeUpdate prepares a fresh statement.
		if (fStatement != null) {
			fStatement.close();
			fStatement = null;
		}
	}

	@Override
	protected void finalize() throws Throwable {
		super.finalize();
		final String message = "BfmFileInfoU01Invoker : close()メソッドによるリソースの開放が行われていません。";

		// An open statement at collection time means close was never called, and this is reported
		// on standard output.
		if (fStatement != null) {
			System.out.println(message);
		}
	}

}
