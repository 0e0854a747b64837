package blanco.filemanager;

import blanco.filemanager.db.query.Sbfm0001Invoker;
import blanco.filemanager.db.query.Sbfm0002Invoker;
import blanco.filemanager.db.query.Sbfm0003Invoker;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.UUID;

/**
 * A fresh in-memory H2 database for one test; it lives while the returned connection is open.
 */
public final class TestDb {
    public final String url = "jdbc:h2:mem:" + UUID.randomUUID();

    public final Connection conn;

    public TestDb() throws SQLException {
        conn = DriverManager.getConnection(url, "sa", "");
    }

    /** The jdbc attributes of a task that works on this database. */
    public String jdbcAttributes() {
        return " jdbcdriver='org.h2.Driver' jdbcurl='" + url + "' jdbcuser='sa' jdbcpassword=''";
    }

    /** Creates the three tables through the project's own CREATE TABLE invokers. */
    public TestDb withTables() throws SQLException {
        final Sbfm0001Invoker info = new Sbfm0001Invoker(conn);
        final Sbfm0002Invoker desc = new Sbfm0002Invoker(conn);
        final Sbfm0003Invoker attr = new Sbfm0003Invoker(conn);
        info.executeUpdate();
        desc.executeUpdate();
        attr.executeUpdate();
        info.close();
        desc.close();
        attr.close();
        return this;
    }
}
