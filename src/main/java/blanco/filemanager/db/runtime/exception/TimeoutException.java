package blanco.filemanager.db.runtime.exception;

import java.sql.SQLException;

/**
 * タイムアウトが発生したことを示す例外です。
 */
public class TimeoutException extends SQLException {
    /**
     * 例外を構築します。
     *
     * @param reason 例外の説明。
     * @param SQLState SQLState。
     * @param vendorCode ベンダー固有の例外コード。
     */
    public TimeoutException(final String reason, final String SQLState, final int vendorCode) {
        super(reason, SQLState, vendorCode);
    }
}
