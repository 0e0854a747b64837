/*
 * Ant task that gathers the attributes into a BlancoFileManagerDbTableProcessInput and hands it to
 * BlancoFileManagerDbTableProcessImpl. Each setter writes into fInput, and the four JDBC setters
 * also raise a flag. execute refuses to run unless all four flags are set. It then prints the
 * settings when verbose is on, with the password masked, runs the process and turns every failure
 * into a BuildException.
 */
package blanco.filemanager.task;

import blanco.filemanager.task.valueobject.BlancoFileManagerDbTableProcessInput;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Task;

/**
 * blanco.filemanager DBTABLE タスク
 */
public class BlancoFileManagerDbTableTask extends Task {
	/**
	 * タスクの実行に際して使用される入力値群
	 */
	protected BlancoFileManagerDbTableProcessInput fInput = new BlancoFileManagerDbTableProcessInput();

	/**
	 * 必須パラメータに対して１つ以上設定処理が成功したかどうかを判断するためのプロセス認識用フラグ変数。
	 */
	protected boolean fIsFieldJdbcdriverProcessed = false;

	/**
	 * Like the flag above, each of these is raised by its setter alone. An attribute given as an
	 * empty string, such as jdbcpassword='', therefore still counts as present.
	 */
	protected boolean fIsFieldJdbcurlProcessed = false;

	protected boolean fIsFieldJdbcuserProcessed = false;

	protected boolean fIsFieldJdbcpasswordProcessed = false;

	/**
	 * VERBOSEメッセージを出力するかどうかを指定します。
	 */
	public void setVerbose(final boolean arg) {
		fInput.setVerbose(arg);
	}

	public boolean getVerbose() {
		return fInput.getVerbose();
	}

	/**
	 * テーブルを作成するかどうかを指定します。
	 */
	public void setCreate(final boolean arg) {
		fInput.setCreate(arg);
	}

	public boolean getCreate() {
		return fInput.getCreate();
	}

	/**
	 * テーブルを削除するかどうかを指定します。
	 */
	public void setDrop(final boolean arg) {
		fInput.setDrop(arg);
	}

	public boolean getDrop() {
		return fInput.getDrop();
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
	 * dbtableタスクトランザクション実装。
	 */
	public final void execute() throws BuildException {
		System.out.println("BlancoFileManagerDbTableTask begin.");

		// タスクの起動に必要なプロパティが存在していることを確認します。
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

		if (getVerbose() == true) {
			System.out.println("- verbose:[true]");
			System.out.println("- create:[" + this.getCreate() + "]");
			System.out.println("- drop:[" + this.getDrop() + "]");
			System.out.println("- jdbcdriver:[" + this.getJdbcdriver() + "]");
			System.out.println("- jdbcurl:[" + this.getJdbcurl() + "]");
			System.out.println("- jdbcuser:[" + this.getJdbcuser() + "]");
			// パスワードはログに出力しません。
			System.out.println("- jdbcpassword:[****]");
		}

		try {
			// BlancoFileManagerDbTableTaskの実体手続を実装するprocessオブジェクトを生成します。
			final BlancoFileManagerDbTableProcess proc = new BlancoFileManagerDbTableProcessImpl();

			// BlancoFileManagerDbTableTaskの処理を呼び出します。
			int result = proc.execute(this.fInput);
			// BuildException is a RuntimeException, so the catch of Exception below takes this one
			// as well and throws a new BuildException that includes its text.
			if (result != 0) {
				throw new BuildException("タスクは異常終了しました。");
			}
			// 処理正常終了
			return;
		} catch (IllegalArgumentException e) {
			// IllegalArgumentException is caught before the general handler. Its message alone
			// becomes the build failure, and the stack trace is printed only in verbose mode.
			if (getVerbose() == true) {
				e.printStackTrace();
			}
			throw new BuildException(e.getMessage());
		} catch (Exception e) {
			// Any other exception, such as the IOException the process throws for SQL failures, is
			// always printed and then reported with its toString text.
			e.printStackTrace();
			throw new BuildException("タスクを処理中に例外が発生しました。処理を中断します。"
					+ e.toString());
		} catch (Error e) {
			e.printStackTrace();
			throw new BuildException("タスクを処理中にエラーが発生しました。処理を中断します。"
					+ e.toString());
		}
	}
}
