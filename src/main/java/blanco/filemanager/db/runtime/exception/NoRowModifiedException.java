/*
 * Signals that an update expected to change one row changed none; executeSingleUpdate throws it on
 * a count of 0.
 */
package blanco.filemanager.db.runtime.exception;

import java.sql.SQLException;

/**
 * 1行もデータが変更されなかったことを示す例外です。
 */
public class NoRowModifiedException extends SQLException {
    /**
     * 例外を構築します。
     *
     * @param reason 例外の説明。
     */
    public NoRowModifiedException(final String reason) {
        super(reason);
    }
}
