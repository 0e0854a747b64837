/*
 * Translates driver SQLExceptions by SQLState into the project's exception subclasses and converts
 * timestamps to dates; the query and invoker classes call both.
 */
package blanco.filemanager.db.runtime.util;

import blanco.filemanager.db.runtime.exception.DeadlockException;
import blanco.filemanager.db.runtime.exception.IntegrityConstraintException;
import blanco.filemanager.db.runtime.exception.TimeoutException;

import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Date;

/**
 * データベースアクセスのためのユーティリティです。
 */
public class BlancoDbUtil {
    /**
     * SQL例外を、その SQLState に応じた例外に変換します。
     *
     * <p>整合性制約違反(23xxx)は IntegrityConstraintException、デッドロック・シリアライズ失敗(40001, 40P01)は
     * DeadlockException、タイムアウト(HYTxx)は TimeoutException に変換します。それ以外はそのまま返します。</p>
     *
     * @param ex 変換元のSQL例外。
     * @return 変換後のSQL例外。
     */
    public static SQLException convertToBlancoException(final SQLException ex) {
        final String state = ex.getSQLState();
        final SQLException result;
        // Without a SQLState there is nothing to classify, so the original exception is returned
        // unchanged.
        if (state == null) {
            return ex;
        } else if (state.startsWith("23")) {
            result = new IntegrityConstraintException(ex.getMessage(), state, ex.getErrorCode());
        } else if (state.equals("40001") || state.equals("40P01")) {
            result = new DeadlockException(ex.getMessage(), state, ex.getErrorCode());
        } else if (state.startsWith("HYT")) {
            result = new TimeoutException(ex.getMessage(), state, ex.getErrorCode());
        } else {
            return ex;
        }
        // The original becomes the cause, keeping driver detail in the stack trace. For example,
        // SQLState "23505" starts with "23" and yields an IntegrityConstraintException with the
        // same message, state and vendor code.
        result.initCause(ex);
        return result;
    }

    /**
     * java.sql.Timestamp を java.util.Date に変換します。
     *
     * @param argTimestamp 変換元の日時。
     * @return 変換後の日時。null の場合は null。
     */
    public static Date convertTimestampToDate(final Timestamp argTimestamp) {
        if (argTimestamp == null) {
            return null;
        }
        // Only the millisecond value is carried over, so precision finer than a millisecond is
        // dropped.
        return new Date(argTimestamp.getTime());
    }
}
