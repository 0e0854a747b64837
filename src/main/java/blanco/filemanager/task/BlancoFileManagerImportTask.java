/*
 * Exposes the import as an Ant task. It copies each XML attribute into a shared input value object
 * and, for most attributes, records in a flag that it was supplied. execute checks the five
 * required flags, prints the settings when verbose, and delegates to the process implementation.
 * It turns a non-zero result or any thrown exception or Error into a BuildException.
 */
package blanco.filemanager.task;

import blanco.filemanager.task.valueobject.BlancoFileManagerImportProcessInput;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Task;

/**
 * blancoFileManager IMPORT タスク
 */
public class BlancoFileManagerImportTask extends Task {
	/**
	 * タスクの実行に際して使用される入力値群
	 */
	protected BlancoFileManagerImportProcessInput fInput = new BlancoFileManagerImportProcessInput();

	/**
	 * 必須パラメータに対して１つ以上設定処理が成功したかどうかを判断するためのプロセス認識用フラグ変数。
	 */
	protected boolean fIsFieldInputdirProcessed = false;

	/**
	 * This flag is set like the others, but execute never checks it, so the project name is
	 * optional.
	 */
	protected boolean fIsFieldProjectnameProcessed = false;

	/**
	 * The multiproject flag is also never checked, so the attribute may be omitted.
	 */
	protected boolean fIsFieldMultiprojectProcessed = false;

	protected boolean fIsFieldJdbcdriverProcessed = false;

	protected boolean fIsFieldJdbcurlProcessed = false;

	protected boolean fIsFieldJdbcuserProcessed = false;

	protected boolean fIsFieldJdbcpasswordProcessed = false;

	/**
	 * VERBOSEメッセージを出力するかどうかを指定します。
	 */
	public void setVerbose(final boolean arg) {
		// Verbose has no supplied flag because it is optional.
		fInput.setVerbose(arg);
	}

	public boolean getVerbose() {
		return fInput.getVerbose();
	}

	/**
	 * ファイルインポート元のディレクトリを指定します。
	 */
	public void setInputdir(final String arg) {
		fInput.setInputdir(arg);
		// The flag records that the attribute was supplied even when its value is empty, because
		// execute checks the flag rather than the value.
		this.fIsFieldInputdirProcessed = true;
	}

	public String getInputdir() {
		return fInput.getInputdir();
	}

	/**
	 * ファイルインポート元のプロジェクト名を指定します。
	 */
	public void setProjectname(final String arg) {
		fInput.setProjectname(arg);
		this.fIsFieldProjectnameProcessed = true;
	}

	public String getProjectname() {
		return fInput.getProjectname();
	}

	/**
	 * 複数のプロジェクトを含むディレクトリからのインポートかどうかを指定します。
	 */
	public void setMultiproject(final boolean arg) {
		fInput.setMultiproject(arg);
		this.fIsFieldMultiprojectProcessed = true;
	}

	public boolean getMultiproject() {
		return fInput.getMultiproject();
	}

	/**
	 * JDBC ドライバを指定します。
	 */
	public void setJdbcdriver(final String arg) {
		fInput.setJdbcdriver(arg);
		this.fIsFieldJdbcdriverProcessed = true;
	}

	public String getJdbcdriver() {
		return fInput.getJdbcdriver();
	}

	/**
	 * JDBC URLを指定します。
	 */
	public void setJdbcurl(final String arg) {
		fInput.setJdbcurl(arg);
		this.fIsFieldJdbcurlProcessed = true;
	}

	public String getJdbcurl() {
		return fInput.getJdbcurl();
	}

	/**
	 * JDBC ユーザ名を指定します。
	 */
	public void setJdbcuser(final String arg) {
		fInput.setJdbcuser(arg);
		this.fIsFieldJdbcuserProcessed = true;
	}

	public String getJdbcuser() {
		return fInput.getJdbcuser();
	}

	/**
	 * JDBC パスワードを指定します。
	 */
	public void setJdbcpassword(final String arg) {
		fInput.setJdbcpassword(arg);
		this.fIsFieldJdbcpasswordProcessed = true;
	}

	public String getJdbcpassword() {
		return fInput.getJdbcpassword();
	}


	/**
	 * importタスクトランザクション実装。
	 */
	public final void execute() throws BuildException {
		System.out.println("BlancoFileManagerImportTask begin.");

		// タスクの起動に必要なプロパティが存在していることを確認します。
		if (this.fIsFieldInputdirProcessed != true) {
			// Required attributes are checked in this order, and the first missing one aborts
			// before any file or database work.
			throw new BuildException(
					"必須アトリビュート[inputdir]が設定されていません。処理を中断します。");
		}
		if (this.fIsFieldJdbcdriverProcessed != true) {
			throw new BuildException(
					"必須アトリビュート[jdbcdriver]が設定されていません。処理を中断します。");
		}
		if (this.fIsFieldJdbcurlProcessed != true) {
			throw new BuildException(
					"必須アトリビュート[jdbcurl]が設定されていません。処理を中断します。");
		}
		if (this.fIsFieldJdbcuserProcessed != true) {
			throw new BuildException(
					"必須アトリビュート[jdbcuser]が設定されていません。処理を中断します。");
		}
		if (this.fIsFieldJdbcpasswordProcessed != true) {
			throw new BuildException(
					"必須アトリビュート[jdbcpassword]が設定されていません。処理を中断します。");
		}

		// Verbose mode echoes every setting except the password, which is printed masked.
		if (getVerbose() == true) {
			System.out.println("- verbose:[true]");
			System.out.println("- inputdir:[" + this.getInputdir() + "]");
			System.out.println("- projectname:[" + this.getProjectname() + "]");
			System.out.println("- multiproject:[" + this.getMultiproject()
					+ "]");
			System.out.println("- jdbcdriver:[" + this.getJdbcdriver() + "]");
			System.out.println("- jdbcurl:[" + this.getJdbcurl() + "]");
			System.out.println("- jdbcuser:[" + this.getJdbcuser() + "]");
			// パスワードはログに出力しません。
			System.out.println("- jdbcpassword:[****]");
		}

		try {
			// BlancoFileManagerImportTaskの実体手続を実装するprocessオブジェクトを生成します。
			final BlancoFileManagerImportProcess proc = new BlancoFileManagerImportProcessImpl();

			// blancoFileManagerImportTaskの処理を呼び出します。
			int result = proc.execute(this.fInput);
			// A non-zero code, such as 9 for a missing input directory, becomes a build failure.
			if (result != 0) {
				throw new BuildException("タスクは異常終了しました。");
			}
			// 処理正常終了
			return;
		} catch (IllegalArgumentException e) {
			// The stack trace is printed only in verbose mode, and the exception's own message
			// becomes the build error.
			if (getVerbose() == true) {
				e.printStackTrace();
			}
			throw new BuildException(e.getMessage());
		} catch (Exception e) {
			// Other exceptions always print a stack trace. These include the IOException wrapping
			// SQL errors and the IllegalStateException thrown from the parser callback.
			e.printStackTrace();
			throw new BuildException("タスクを処理中に例外が発生しました。処理を中断します。"
					+ e.toString());
		} catch (Error e) {
			// Errors are converted too, so Ant receives a BuildException instead of the raw Error.
			e.printStackTrace();
			throw new BuildException("タスクを処理中にエラーが発生しました。処理を中断します。"
					+ e.toString());
		}
	}
}
