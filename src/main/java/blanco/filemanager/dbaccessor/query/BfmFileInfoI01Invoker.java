/*
 * Inserts one row into BFM_FILE_INFO from nine bound values, using a JDBC prepared statement kept
 * in a field. setInputParameter prepares the statement on first use and binds the values,
 * executeSingleUpdate runs it and checks the affected-row count, and close releases the statement.
 * executeUpdate also prepares on demand, but running an insert that has no bound values is left to
 * the driver. Driver errors during execution pass through BlancoDbUtil.convertToBlancoException.
 * The connection is never closed here.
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
 *	ファイル管理情報に対しレコードを登録
 *
 */
@BlancoGeneratedBy(name = "blancoDb")
public class BfmFileInfoI01Invoker {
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
	public BfmFileInfoI01Invoker(final Connection conn) {
		// The connection is kept for later prepareStatement calls. close releases only the
		// statement, never this connection.
		fConnection = conn;
	}

	/**
	 * @deprecated デフォルトコンストラクタは使用しないでください。
	 */
	@Deprecated
	public BfmFileInfoI01Invoker() {
		// NOP.
	}

	/**
	 * @deprecated SQL処理に使用するコネクションは、コンストラクタで指定してください。
	 * @param conn SQL処理に使用するコネクション。
	 */
	@Deprecated
	public void setConnection(final Connection conn) {
		// Only statements prepared after this call use the new connection. An existing statement
		// stays tied to the connection it was created on.
		fConnection = conn;
	}

	/**
	 * 本クラスで用いるインボーカのクエリを取得します。
	 *
	 * @return InsertQueryのクエリ文字列。
	 */
	public String getQuery() {
		// The nine placeholders match the column list in order, and setInputParameter binds them
		// by that same 1-based position.
		return "" //
				+ "INSERT\n" //
				+ "    INTO\n" //
				+ "        BFM_FILE_INFO (\n" //
				+ "            FILE_ID\n" //
				+ "            ,PROJECT\n" //
				+ "            ,FILE_NAME\n" //
				+ "            ,FILE_STAT_FLG\n" //
				+ "            ,FILE_CHANGE_FLG\n" //
				+ "            ,FILE_TYPE\n" //
				+ "            ,FILE_PATH\n" //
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
		// close runs first so that re-preparing never leaves an earlier statement open. Values
		// bound on the old statement are lost.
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
		// This fails if fConnection is null, which is the state the no-argument constructor
		// leaves.
		fStatement = fConnection.prepareStatement(query);
	}

	/**
	 * 9個のパラメータを指定します。
	 *
	 * @param fileId ファイルID
	 * @param project プロジェクト
	 * @param fileName ファイル名
	 * @param fileStatFlg ファイル状況フラグ
	 * @param fileChangeFlg ファイル変更フラグ
	 * @param fileType ファイルタイプ
	 * @param filePath ファイルパス
	 * @param updDt 登録日時
	 * @param updUserId 登録者ID
	 */
	public void setInputParameter(
			final int fileId, 
			final String project, 
			final String fileName, 
			final int fileStatFlg, 
			final int fileChangeFlg, 
			final String fileType, 
			final String filePath, 
			final Date updDt, 
			final String updUserId 
			) throws SQLException {
		if (fStatement == null) {
			prepareStatement();
		}
		// Positions 1 to 9 follow the column order FILE_ID, PROJECT, FILE_NAME, FILE_STAT_FLG,
		// FILE_CHANGE_FLG, FILE_TYPE, FILE_PATH, UPD_DT, UPD_USER_ID.
		fStatement.setInt(1, fileId);
		fStatement.setString(2, project);
		fStatement.setString(3, fileName);
		fStatement.setInt(4, fileStatFlg);
		fStatement.setInt(5, fileChangeFlg);
		fStatement.setString(6, fileType);
		fStatement.setString(7, filePath);
		// A null Date cannot be turned into a Timestamp, so UPD_DT is sent as a typed SQL NULL
		// instead.
		if (updDt == null) {
			fStatement.setNull(8, Types.TIMESTAMP);
		} else {
			// The Timestamp is built from the date's epoch milliseconds.
			fStatement.setTimestamp(8, new Timestamp(updDt
					.getTime()));
		}
		fStatement.setString(9, updUserId);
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
			// The return value is the driver's affected-row count, which executeSingleUpdate
			// checks.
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
		// A count of 0 throws NoRowModifiedException. A count above 1 throws
		// TooManyRowsModifiedException with the count in its message, so a count of 1 returns
		// normally.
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
		// The field is set to null after closing so that the next setInputParameter or
		// executeUpdate prepares a new statement.
		if (fStatement != null) {
			fStatement.close();
			fStatement = null;
		}
	}

	@Override
	protected void finalize() throws Throwable {
		super.finalize();
		final String message = "BfmFileInfoI01Invoker : close()メソッドによるリソースの開放が行われていません。";

		// A non-null statement at collection time means close was not called, and it is reported
		// on standard output.
		if (fStatement != null) {
			System.out.println(message);
		}
	}

}
