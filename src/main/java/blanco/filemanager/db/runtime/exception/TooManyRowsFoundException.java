/*
 * Signals that a query expected to return exactly one row returned more than one; it carries only
 * a message.
 */
package blanco.filemanager.db.runtime.exception;

import java.sql.SQLException;

/**
 * 1行を超えるデータが検索されたことを示す例外です。
 */
public class TooManyRowsFoundException extends SQLException {
    /**
     * 例外を構築します。
     *
     * @param reason 例外の説明。
     */
    public TooManyRowsFoundException(final String reason) {
        super(reason);
    }
}
