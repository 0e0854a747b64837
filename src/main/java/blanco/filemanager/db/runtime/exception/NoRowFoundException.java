/*
 * Signals that a query expected to return exactly one row returned none; the DAOs turn it into
 * null or -1.
 */
package blanco.filemanager.db.runtime.exception;

import java.sql.SQLException;

/**
 * 1行もデータが検索されなかったことを示す例外です。
 */
public class NoRowFoundException extends SQLException {
    /**
     * 例外を構築します。
     *
     * @param reason 例外の説明。
     */
    public NoRowFoundException(final String reason) {
        super(reason);
    }
}
