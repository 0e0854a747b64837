/*
 * Drives the dbtable task through a real Ant build against a TestDb database. One run creates the
 * tables, which is checked by inserting a row each through the file-info, description and
 * attribute DAOs. A second run with drop true and create false must leave no table whose name
 * starts with BFM_. The second test checks that leaving out jdbcurl stops the build with the
 * task's fixed message.
 */
package blanco.filemanager.task;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;

import blanco.filemanager.TestDb;
import blanco.filemanager.db.dao.BlancoFileManagerFileAttrInfoDao;
import blanco.filemanager.db.dao.BlancoFileManagerFileDescDao;
import blanco.filemanager.db.dao.BlancoFileManagerFileInfoDao;
import blanco.filemanager.file.BlancoFileManagerFileAttrInfo;
import blanco.filemanager.file.BlancoFileManagerFileDesc;
import blanco.filemanager.file.BlancoFileManagerFileInfo;

import java.nio.file.Path;
import java.util.Date;

import org.apache.tools.ant.BuildException;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class BlancoFileManagerDbTableTaskTest {
    @Test
    void createsTheTablesAndDropsThem(@TempDir Path dir) throws Exception {
        final TestDb db = new TestDb();
        AntBuild.run(dir.toFile(), "<dbtable" + db.jdbcAttributes() + "/>");

        final Date now = new Date();
        final BlancoFileManagerFileInfo info = new BlancoFileManagerFileInfo();
        info.setFileId(1);
        info.setFileName("A.java");
        new BlancoFileManagerFileInfoDao().insertFileInfo(db.conn, info, now);
        final BlancoFileManagerFileDesc desc = new BlancoFileManagerFileDesc();
        desc.setFileDescId(1);
        desc.setFileDesc("d");
        desc.setFileDescDt(now);
        desc.setFileDescUsername("u");
        new BlancoFileManagerFileDescDao().insertFileDesc(db.conn, desc, now);
        final BlancoFileManagerFileAttrInfo attr = new BlancoFileManagerFileAttrInfo();
        attr.setFileAttrId(1);
        attr.setFileMd5("m");
        attr.setFileSha1("s");
        attr.setFileSha256("h");
        attr.setFileAttrDt(now);
        new BlancoFileManagerFileAttrInfoDao().insertFileAttrInfo(db.conn, attr, now);
        // The info row was given no project name, yet it is listed under NONAME, so an unset
        // project name ends up stored or read as NONAME.
        assertEquals(1, new BlancoFileManagerFileInfoDao().getListByProject(db.conn, "NONAME").size());

        AntBuild.run(dir.toFile(), "<dbtable drop='true' create='false'" + db.jdbcAttributes() + "/>");
        assertFalse(db.conn.getMetaData().getTables(null, null, "BFM_%", null).next());
        // This class has no AfterEach, so the connection is closed here by hand.
        db.conn.close();
    }

    @Test
    void taskWithoutJdbcurlFails(@TempDir Path dir) {
        // The driver, user and password are all set, so jdbcurl is the only missing attribute the
        // check can report.
        final BuildException ex = assertThrows(BuildException.class, () -> AntBuild.run(dir.toFile(),
                "<dbtable jdbcdriver='org.h2.Driver' jdbcuser='sa' jdbcpassword=''/>"));
        assertEquals("必須アトリビュート[jdbcurl]が設定されていません。処理を中断します。", ex.getMessage());
    }
}
