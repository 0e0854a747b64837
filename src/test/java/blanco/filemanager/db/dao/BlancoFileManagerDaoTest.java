/*
 * Exercises the three DAOs against a fresh in-memory database. The database is built by TestDb
 * with its tables before each test and dropped by closing the connection after it. Rows are
 * written, then read back field by field. The tests also check id allocation, lookups that find
 * nothing, ordering of the lists and filtering by key, and that a duplicate file id raises
 * IntegrityConstraintException.
 */
package blanco.filemanager.db.dao;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import blanco.filemanager.TestDb;
import blanco.filemanager.db.runtime.exception.IntegrityConstraintException;
import blanco.filemanager.file.BlancoFileManagerFileAttrInfo;
import blanco.filemanager.file.BlancoFileManagerFileDesc;
import blanco.filemanager.file.BlancoFileManagerFileInfo;

import java.sql.Connection;
import java.util.Date;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class BlancoFileManagerDaoTest {
    private TestDb db;

    private Connection conn;

    /**
     * A fixed instant keeps the update-time assertions exact.
     */
    private final Date now = new Date(1700000000000L);

    @BeforeEach
    void open() throws Exception {
        // Each test gets its own database with the three tables, so every id sequence starts again
        // at 1.
        db = new TestDb().withTables();
        conn = db.conn;
    }

    @AfterEach
    void close() throws Exception {
        // Closing the only connection ends that in-memory database.
        conn.close();
    }

    private static BlancoFileManagerFileInfo fileInfo(final int fileId, final String path, final String name) {
        final BlancoFileManagerFileInfo info = new BlancoFileManagerFileInfo();
        info.setFileId(fileId);
        info.setProject("P");
        info.setFilePath(path);
        info.setFileName(name);
        info.setFileType("Java");
        return info;
    }

    /**
     * The size is larger than an int can hold, so reading it back checks that it is kept as a
     * long. The modified line count is left unset.
     */
    private static BlancoFileManagerFileAttrInfo attr(final int attrId, final int fileId, final String sha256) {
        final BlancoFileManagerFileAttrInfo attr = new BlancoFileManagerFileAttrInfo();
        attr.setFileAttrId(attrId);
        attr.setFileId(fileId);
        attr.setFileSize(12345678901L);
        attr.setFileMd5("m");
        attr.setFileSha1("s");
        attr.setFileSha256(sha256);
        attr.setFileAttrDt(new Date(1600000000000L));
        attr.setValidLineCount(10);
        attr.setCommentLineCount(2);
        attr.setBlankLineCount(3);
        return attr;
    }

    @Test
    void fileInfoIsWrittenAndReadBack() throws Exception {
        final BlancoFileManagerFileInfoDao dao = new BlancoFileManagerFileInfoDao();
        // With an empty table the next id is 1; after ids 1 and 2 it is 3.
        assertEquals(1, dao.getNextFileId(conn));
        dao.insertFileInfo(conn, fileInfo(1, "b", "Z.java"), now);
        dao.insertFileInfo(conn, fileInfo(2, "a", "Y.java"), now);
        assertEquals(3, dao.getNextFileId(conn));

        // The lookup matches on path and name together. "a"/"Y.java" finds id 2, while
        // "b"/"Y.java" matches no row and yields -1. The -1 passed as file id is not a stored id.
        assertEquals(2, dao.getFileIdIfExists(conn, fileInfo(-1, "a", "Y.java")));
        assertEquals(-1, dao.getFileIdIfExists(conn, fileInfo(-1, "b", "Y.java")));

        final BlancoFileManagerFileInfo changed = fileInfo(1, "b", "Z.java");
        changed.setFileChangeFlg(2);
        // Only file 1 is updated, with change flag 2 and a later time. File 2 keeps its insert
        // time, which the list check below relies on.
        dao.updateFileInfo(conn, changed, new Date(1800000000000L));

        final BlancoFileManagerFileInfo read = dao.getFileInfo(conn, 1);
        assertEquals(1, read.getFileId());
        assertEquals("P", read.getProject());
        assertEquals("b", read.getFilePath());
        assertEquals("Z.java", read.getFileName());
        assertEquals("Java", read.getFileType());
        assertEquals(2, read.getFileChangeFlg());
        assertEquals(new Date(1800000000000L), read.getUpdDt());
        // The helper never sets an updating user, so "system" comes from the DAO.
        assertEquals("system", read.getUpdUserId());
        assertNull(dao.getFileInfo(conn, 99));

        final List<BlancoFileManagerFileInfo> list = dao.getListByProject(conn, "P");
        assertEquals(2, list.size());
        // The row with id 2 comes first, so the list is not ordered by id.
        assertEquals("Y.java", list.get(0).getFileName());
        assertEquals(2, list.get(0).getFileId());
        assertEquals(now, list.get(0).getUpdDt());
        assertEquals(0, dao.getListByProject(conn, "other").size());
    }

    @Test
    void secondInsertOfOneFileIdIsAnIntegrityConstraintException() throws Exception {
        final BlancoFileManagerFileInfoDao dao = new BlancoFileManagerFileInfoDao();
        dao.insertFileInfo(conn, fileInfo(1, "", "A.java"), now);
        // Reusing file id 1 under another name must fail with IntegrityConstraintException.
        assertThrows(IntegrityConstraintException.class,
                () -> dao.insertFileInfo(conn, fileInfo(1, "", "B.java"), now));
    }

    @Test
    void descriptionsAreWrittenAndReadBack() throws Exception {
        final BlancoFileManagerFileDescDao dao = new BlancoFileManagerFileDescDao();
        assertEquals(1, dao.getNextFileDescId(conn));
        for (int id = 1; id <= 2; id++) {
            final BlancoFileManagerFileDesc desc = new BlancoFileManagerFileDesc();
            desc.setFileDescId(id);
            // Description 1 belongs to file 7 and description 2 to file 8. The list for file 7
            // therefore holds exactly one entry, and the list for file 9 holds none.
            desc.setFileId(id == 1 ? 7 : 8);
            desc.setFileDesc("d" + id);
            desc.setFileDescDt(new Date(1600000000000L));
            desc.setFileDescUsername("user");
            dao.insertFileDesc(conn, desc, now);
        }
        assertEquals(3, dao.getNextFileDescId(conn));

        final List<BlancoFileManagerFileDesc> list = dao.getFileDescList(conn, 7);
        assertEquals(1, list.size());
        final BlancoFileManagerFileDesc read = list.get(0);
        assertEquals(1, read.getFileDescId());
        assertEquals(7, read.getFileId());
        assertEquals("d1", read.getFileDesc());
        assertEquals(new Date(1600000000000L), read.getFileDescDt());
        assertEquals("user", read.getFileDescUsername());
        assertEquals(now, read.getUpdDt());
        assertEquals("system", read.getUpdUserId());
        assertEquals(0, dao.getFileDescList(conn, 9).size());
    }

    @Test
    void attributesAreWrittenAndReadBack() throws Exception {
        final BlancoFileManagerFileAttrInfoDao dao = new BlancoFileManagerFileAttrInfoDao();
        assertEquals(1, dao.getNextFileAttrId(conn));
        // Before any insert there is no last attribute for file 5, and the result is null.
        assertNull(dao.getLastFileAttrInfo(conn, 5));
        dao.insertFileAttrInfo(conn, attr(1, 5, "old"), now);
        final BlancoFileManagerFileAttrInfo modified = attr(2, 6, "other");
        modified.setModifiedLineCount(4);
        dao.insertFileAttrInfo(conn, modified, now);
        // File 5 gets attributes 1 and 3, with file 6's attribute 2 inserted between them. The
        // last-for-file lookup for file 5 must therefore skip attribute 2.
        dao.insertFileAttrInfo(conn, attr(3, 5, "new"), now);
        assertEquals(4, dao.getNextFileAttrId(conn));

        final BlancoFileManagerFileAttrInfo first = dao.getFileAttrInfo(conn, 1);
        assertEquals(1, first.getFileAttrId());
        assertEquals(5, first.getFileId());
        assertEquals(12345678901L, first.getFileSize());
        assertEquals("m", first.getFileMd5());
        assertEquals("s", first.getFileSha1());
        assertEquals("old", first.getFileSha256());
        assertEquals(new Date(1600000000000L), first.getFileAttrDt());
        assertEquals(10, first.getValidLineCount());
        assertEquals(2, first.getCommentLineCount());
        assertEquals(3, first.getBlankLineCount());
        // A modified line count that was never set reads back as -1, while attribute 2 keeps its
        // value 4.
        assertEquals(-1, first.getModifiedLineCount());
        assertEquals(now, first.getUpdDt());
        assertEquals("system", first.getUpdUserId());
        assertEquals(4, dao.getFileAttrInfo(conn, 2).getModifiedLineCount());
        assertNull(dao.getFileAttrInfo(conn, 99));

        final BlancoFileManagerFileAttrInfo last = dao.getLastFileAttrInfo(conn, 5);
        assertEquals(3, last.getFileAttrId());
        assertEquals("new", last.getFileSha256());
        assertEquals(-1, last.getModifiedLineCount());
        assertEquals(4, dao.getLastFileAttrInfo(conn, 6).getModifiedLineCount());
    }
}
