/*
 * Checks how BlancoDbUtil.convertToBlancoException picks a result from the SQL state: state 40001
 * gives a DeadlockException that keeps the message, state, error code and the original exception
 * as its cause, and HYT00 gives a TimeoutException. State 42000, or no state at all, gives back
 * the very same object.
 */
package blanco.filemanager.db.runtime.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;

import blanco.filemanager.db.runtime.exception.DeadlockException;
import blanco.filemanager.db.runtime.exception.TimeoutException;

import java.sql.SQLException;

import org.junit.jupiter.api.Test;

class BlancoDbUtilTest {
    @Test
    void sqlStateChoosesTheException() {
        final SQLException deadlock = new SQLException("dead", "40001", 40001);
        final SQLException converted = BlancoDbUtil.convertToBlancoException(deadlock);
        assertInstanceOf(DeadlockException.class, converted);
        assertEquals("dead", converted.getMessage());
        assertEquals("40001", converted.getSQLState());
        assertEquals(40001, converted.getErrorCode());
        assertSame(deadlock, converted.getCause());

        assertInstanceOf(TimeoutException.class,
                BlancoDbUtil.convertToBlancoException(new SQLException("t", "HYT00", 50200)));
        final SQLException other = new SQLException("syntax", "42000");
        assertSame(other, BlancoDbUtil.convertToBlancoException(other));
        // The one-argument SQLException constructor leaves the SQL state null, so this covers the
        // null case.
        final SQLException noState = new SQLException("none");
        assertSame(noState, BlancoDbUtil.convertToBlancoException(noState));
    }
}
