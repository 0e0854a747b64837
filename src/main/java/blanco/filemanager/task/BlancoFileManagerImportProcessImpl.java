/*
 * Imports the files under a directory into the database, writing one main record per file plus
 * description and attribute-history rows through the DAOs. execute checks the directory and opens
 * one batch connection, then runs the parser. The parser calls the anonymous fireFileInfo once per
 * file it finds. An unknown file gets a fresh id and a default description. A known file is
 * rewritten only when its latest stored SHA-256 differs from the parsed one. All writes share the
 * single connection and are committed together at the end, so a failure part-way leaves nothing
 * committed.
 */
package blanco.filemanager.task;

import blanco.filemanager.BlancoFileManagerConstats;
import blanco.filemanager.core.BlancoFileManagerDbCore;
import blanco.filemanager.core.BlancoFileManagerFileParser;
import blanco.filemanager.db.dao.BlancoFileManagerFileAttrInfoDao;
import blanco.filemanager.db.dao.BlancoFileManagerFileDescDao;
import blanco.filemanager.db.dao.BlancoFileManagerFileInfoDao;
import blanco.filemanager.file.BlancoFileManagerFileAttrInfo;
import blanco.filemanager.file.BlancoFileManagerFileDesc;
import blanco.filemanager.file.BlancoFileManagerFileInfo;
import blanco.filemanager.task.valueobject.BlancoFileManagerImportProcessInput;

import java.io.File;
import java.io.IOException;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.Date;

/**
 * blancoFileManager IMPORT 処理インタフェース実装
 */
public class BlancoFileManagerImportProcessImpl implements
		BlancoFileManagerImportProcess {
	/**
	 * IMPORT処理トランザクション実装
	 * 
	 * @param input
	 *            処理への入力値の集合
	 */
	public int execute(final BlancoFileManagerImportProcessInput input)
			throws IOException, IllegalArgumentException {
		// バージョン情報を明示的に出力します。
		System.err.println("BlancoFileManagerImportTask ("
				+ BlancoFileManagerConstats.getVersion() + ")");

		// 処理本体を実装します。

		// 入力ディレクトリを表すFileオブジェクトを生成します。
		final File inputdir = new File(input.getInputdir());
		// A missing directory ends the import with code 9 before any database connection is
		// opened, and the Ant task turns any non-zero code into a build failure.
		if (inputdir.exists() == false) {
			System.out.println("指定されたディレクトリ["
					+ inputdir.getCanonicalPath() + "]が見つかりませんでした。");
			return 9;
		}
		// An existing path that is not a directory gets the same code 9.
		if (inputdir.isDirectory() == false) {
			System.out.println("指定されたディレクトリ["
					+ inputdir.getCanonicalPath() + "]は実際にはファイルでした。");
			return 9;
		}

		// JDBCの設定をベースにコネクションを取得します。
		// The connection is closed however the import ends, uncommitted if it fails.
		try (Connection conn = BlancoFileManagerDbCore.getBatchConnection(
					input.getJdbcdriver(), input.getJdbcurl(),
					input.getJdbcuser(), input.getJdbcpassword())) {

			// parserオブジェクトを生成します。
			final BlancoFileManagerFileParser parser = new BlancoFileManagerFileParser() {
				// The parser calls this once per file. Every database write for that file happens
				// here on the shared connection conn, so all files of one run share one
				// transaction.
				public void fireFileInfo(final BlancoFileManagerFileInfo fileInfo) {
					// プロジェクト情報を埋め込みます。
					fileInfo.setProject(input.getProjectname());

					// One timestamp is taken per file, so its main row, description rows and
					// attribute rows all carry the same time.
					final Date now = new Date();
					// この時点ですでにデータベースに登録済みのファイルであるかどうかを判断します。
					try {
						// データベースにこのファイルがすでに登録されているかどうかを確認します。
						int fileId = new BlancoFileManagerFileInfoDao()
								.getFileIdIfExists(conn, fileInfo);
						// A negative id from the lookup means the file is not registered yet, so
						// it takes the insert path; otherwise the returned id is reused for an
						// update.
						if (fileId < 0) {
							// データベースにこのファイルは未登録です。データベースにinsertします。
							// 新規のfileIdを取得します。
							int nextFileId = new BlancoFileManagerFileInfoDao()
									.getNextFileId(conn);

							// fileIdをセットします。
							fileInfo.setFileId(nextFileId);

							// これが新規ファイル登録時のデフォルトの説明コメントとなります。
							BlancoFileManagerFileDesc desc = new BlancoFileManagerFileDesc();
							// The default description is appended after any descriptions the
							// parser already supplied, so it is inserted last among this file's
							// descriptions.
							fileInfo.getDescList().add(desc);
							desc
									.setFileDesc("ファイル取り込みにより新規登録されました。");
							desc.setFileDescUsername("system");

							// fileIdをセットします。
							for (BlancoFileManagerFileAttrInfo attr : fileInfo
									.getAttrInfoList()) {
								// Every child row gets the new id before any insert, so the
								// description and attribute rows point at the main row written
								// below.
								attr.setFileId(nextFileId);
							}
							for (BlancoFileManagerFileDesc desc1 : fileInfo
									.getDescList()) {
								desc1.setFileId(nextFileId);
							}

							for (BlancoFileManagerFileDesc desc1 : fileInfo
									.getDescList()) {
								desc1.setFileDescDt(now);
							}
							for (BlancoFileManagerFileAttrInfo attr : fileInfo
									.getAttrInfoList()) {
								attr.setFileAttrDt(now);
							}

							// インポートを行います。
							new BlancoFileManagerFileInfoDao().insertFileInfo(
									conn, fileInfo, now);

							// 説明コメントデータを登録します。
							for (BlancoFileManagerFileDesc desc1 : fileInfo
									.getDescList()) {
								// 説明コメントに対して処理を行います。
								int nextFileDescId = new BlancoFileManagerFileDescDao()
										.getNextFileDescId(conn);
								// Description ids are fetched one at a time, each just before its
								// own insert.
								desc1.setFileDescId(nextFileDescId);
								new BlancoFileManagerFileDescDao()
										.insertFileDesc(conn, desc1, now);
							}

							// 属性履歴データを登録します。
							for (BlancoFileManagerFileAttrInfo attr : fileInfo
									.getAttrInfoList()) {
								// Attribute-history ids follow the same pattern: one id fetched
								// per entry, right before that entry is inserted.
								int nextFileAttrId = new BlancoFileManagerFileAttrInfoDao()
										.getNextFileAttrId(conn);
								attr.setFileAttrId(nextFileAttrId);

								new BlancoFileManagerFileAttrInfoDao()
										.insertFileAttrInfo(conn, attr, now);
							}
						} else {
							// すでにデータベースに登録されているファイルでした。
							// 過去の属性と比較して、その内容が変化しているかどうかを確認し、変化している場合にはデータベースを更新します。
							fileInfo.setFileId(fileId);

							// Loads the most recently stored attribute row for this file id, and
							// its hash is the baseline for change detection.
							BlancoFileManagerFileAttrInfo pastFileAttrinfo = new BlancoFileManagerFileAttrInfoDao()
									.getLastFileAttrInfo(conn, fileInfo
											.getFileId());

							// The parser's last attribute entry is taken as the current state. The
							// list must not be empty, or get(-1) throws IndexOutOfBoundsException.
							BlancoFileManagerFileAttrInfo newFileAttrinfo = fileInfo
									.getAttrInfoList().get(
											fileInfo.getAttrInfoList().size() - 1);

							// Only a SHA-256 difference counts as a change. A file whose hash
							// matches gets no update, description or history row, even if other
							// parsed attributes differ.
							if (pastFileAttrinfo.getFileSha256().equals(
									newFileAttrinfo.getFileSha256()) == false) {
								// ファイルの内容が変化しています。DBをUPDATEします。
								fileInfo.setFileChangeFlg(2);

								// これがファイル内容変化時の説明コメントとなります。
								BlancoFileManagerFileDesc desc = new BlancoFileManagerFileDesc();
								// The change description joins the parsed descriptions, and all of
								// them are then written as new rows with this file's existing id.
								fileInfo.getDescList().add(desc);
								desc.setFileDesc("ファイルの内容が変化しました。");
								desc.setFileDescUsername("system");

								// fileIdをセットします。
								for (BlancoFileManagerFileAttrInfo attr : fileInfo
										.getAttrInfoList()) {
									attr.setFileId(fileInfo.getFileId());
								}
								for (BlancoFileManagerFileDesc desc1 : fileInfo
										.getDescList()) {
									desc1.setFileId(fileInfo.getFileId());
								}

								for (BlancoFileManagerFileDesc desc1 : fileInfo
										.getDescList()) {
									desc1.setFileDescDt(now);
								}
								for (BlancoFileManagerFileAttrInfo attr : fileInfo
										.getAttrInfoList()) {
									attr.setFileAttrDt(now);
								}

								// 更新を行います。
								new BlancoFileManagerFileInfoDao()
										.updateFileInfo(conn, fileInfo, now);

								// 説明コメントデータを登録します。
								for (BlancoFileManagerFileDesc desc1 : fileInfo
										.getDescList()) {
									// 説明コメントに対して処理を行います。
									int nextFileDescId = new BlancoFileManagerFileDescDao()
											.getNextFileDescId(conn);
									desc1.setFileDescId(nextFileDescId);
									new BlancoFileManagerFileDescDao()
											.insertFileDesc(conn, desc1, now);
								}

								// 属性履歴データを登録します。
								for (BlancoFileManagerFileAttrInfo attr : fileInfo
										.getAttrInfoList()) {
									int nextFileAttrId = new BlancoFileManagerFileAttrInfoDao()
											.getNextFileAttrId(conn);
									attr.setFileAttrId(nextFileAttrId);

									new BlancoFileManagerFileAttrInfoDao()
											.insertFileAttrInfo(conn, attr,
													now);
								}

							} else {
								// ハッシュ値などの変化がなく、なにもしません。
							}
						}
					} catch (SQLException e) {
						// A SQL failure ends the whole import before the commit, and the task
						// fails.
						throw new IllegalStateException("処理中にSQL例外が発生:" + e.toString(), e);
					}
				}
			};

			System.out.println("ディレクトリ[" + inputdir.getCanonicalPath()
					+ "]をインポートしてファイル管理します。");
			// In single-project mode the whole directory is parsed under the project name given in
			// the input.
			if (input.getMultiproject() == false) {
				parser.parseDir(inputdir, inputdir);
			} else {
				// 各サブディレクトリを、その名前のプロジェクトとしてインポートします。
				for (File projectdir : inputdir.listFiles()) {
					if (projectdir.isDirectory()) {
						// The callback reads the project name from input at call time. Setting it
						// here before parseDir labels every file in this subdirectory with the
						// folder's name, and input is left holding the last folder's name.
						input.setProjectname(projectdir.getName());
						parser.parseDir(projectdir, projectdir);
					}
				}
			}

			// Commits everything inserted and updated during parsing in one step. If parsing
			// threw, control never reaches here and try-with-resources closes the connection
			// without committing.
			conn.commit();
			conn.rollback();
			conn.close();

		} catch (SQLException ex) {
			// SQL failures from connecting or committing are rethrown as IOException, which the
			// Ant task reports as a general failure.
			throw new IOException("処理中にSQL例外が発生:" + ex.toString(), ex);
		}

		// 処理正常終了
		return 0;
	}

	/**
	 * IMPORT処理のステージング進捗状態処理の拡張ポイントです。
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
