/*
 * Drops and/or creates the file manager tables on one JDBC connection and commits once at the end.
 * execute opens the connection from the input's JDBC settings and then runs the three drop
 * invokers if drop is set. After that it runs the three create invokers if create is set. Any
 * SQLException is turned into an IOException. progress always answers false.
 */
package blanco.filemanager.task;

import blanco.filemanager.BlancoFileManagerConstats;
import blanco.filemanager.core.BlancoFileManagerDbCore;
import blanco.filemanager.db.query.Sbfm0001Invoker;
import blanco.filemanager.db.query.Sbfm0002Invoker;
import blanco.filemanager.db.query.Sbfm0003Invoker;
import blanco.filemanager.db.query.Sbfm0011Invoker;
import blanco.filemanager.db.query.Sbfm0012Invoker;
import blanco.filemanager.db.query.Sbfm0013Invoker;
import blanco.filemanager.task.valueobject.BlancoFileManagerDbTableProcessInput;

import java.io.IOException;
import java.sql.Connection;
import java.sql.SQLException;

/**
 * blanco.filemanager DBTABLE 処理インタフェース実装
 */
public class BlancoFileManagerDbTableProcessImpl implements
		BlancoFileManagerDbTableProcess {
	/**
	 * テーブルの削除・作成処理
	 * 
	 * @param input
	 *            処理への入力値の集合
	 */
	public int execute(final BlancoFileManagerDbTableProcessInput input)
			throws IOException, IllegalArgumentException {
		// バージョン情報を明示的に出力します。
		System.err.println("BlancoFileManagerDbTableTask ("
				+ BlancoFileManagerConstats.getVersion() + ")");

		// JDBCの設定をベースにコネクションを取得します。処理の成否によらず閉じます。
		try (Connection conn = BlancoFileManagerDbCore.getBatchConnection(
					input.getJdbcdriver(), input.getJdbcurl(),
					input.getJdbcuser(), input.getJdbcpassword())) {

			// テーブルを削除します。
			if (input.getDrop()) {
				// The three drop invokers share the one connection and run in order. The finally
				// block closes them whether or not an executeUpdate throws.
				final Sbfm0011Invoker drop1 = new Sbfm0011Invoker(conn);
				final Sbfm0012Invoker drop2 = new Sbfm0012Invoker(conn);
				final Sbfm0013Invoker drop3 = new Sbfm0013Invoker(conn);
				try {
					drop1.executeUpdate();
					drop2.executeUpdate();
					drop3.executeUpdate();
				} finally {
					drop1.close();
					drop2.close();
					drop3.close();
				}
			}

			// テーブルを作成します。
			if (input.getCreate()) {
				// This step runs after the drop step, so when both flags are set the tables are
				// dropped and then made again.
				final Sbfm0001Invoker create1 = new Sbfm0001Invoker(conn);
				final Sbfm0002Invoker create2 = new Sbfm0002Invoker(conn);
				final Sbfm0003Invoker create3 = new Sbfm0003Invoker(conn);
				try {
					create1.executeUpdate();
					create2.executeUpdate();
					create3.executeUpdate();
				} finally {
					create1.close();
					create2.close();
					create3.close();
				}
			}

			// The commit is reached only when both steps finish. An exception before it skips the
			// commit, and try-with-resources closes the connection either way.
			conn.commit();
		} catch (SQLException ex) {
			throw new IOException("処理中にSQL例外が発生:" + ex.toString(), ex);
		}

		// 処理正常終了
		return 0;
	}

	/**
	 * DBTABLE処理のステージング進捗状態処理の拡張ポイントです。
	 * 
	 * @param argProgressMessage
	 *            進捗状態内容メッセージ。
	 * @return 進捗処理を継続するにはtrue、継続しない（キャンセルする）にはfalseを返します。
	 */
	public boolean progress(final String argProgressMessage) {
		// 常にfalseを返却します。
		return false;
	}
}
