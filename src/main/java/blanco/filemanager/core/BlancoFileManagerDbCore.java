package blanco.filemanager.core;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

/**
 * ファイル管理のデータベース接続を扱います。
 */
public class BlancoFileManagerDbCore {
    /**
     * バッチ処理用のデータベースコネクションを取得します。
     *
     * <p>自動コミットは無効にして返します。コミットは呼び出し側で行います。</p>
     *
     * @param driver JDBCドライバのクラス名。
     * @param url JDBCのURL。
     * @param user JDBCのユーザ。
     * @param password JDBCのパスワード。
     * @return データベースコネクション。
     * @throws SQLException ドライバが見つからない場合、または接続に失敗した場合。
     */
    public static Connection getBatchConnection(final String driver, final String url,
            final String user, final String password) throws SQLException {
        try {
            Class.forName(driver);
        } catch (ClassNotFoundException ex) {
            throw new SQLException("JDBCドライバ[" + driver + "]が見つかりませんでした。", ex);
        }
        final Connection conn = DriverManager.getConnection(url, user, password);
        conn.setAutoCommit(false);
        return conn;
    }
}
