/*
 * Signals that an update expected to change one row changed several; the insert invoker puts the
 * actual count in the message.
 */
package blanco.filemanager.db.runtime.exception;

import java.sql.SQLException;

/**
 * 1行を超えるデータが変更されたことを示す例外です。
 */
public class TooManyRowsModifiedException extends SQLException {
    /**
     * 例外を構築します。
     *
     * @param reason 例外の説明。
     */
    public TooManyRowsModifiedException(final String reason) {
        super(reason);
    }
}
