/*
 * Runs the import task over folder trees written into the temporary folder and checks what it
 * stores, using the DAOs. The database comes from a TestDb set up withTables before each test and
 * closed after it. The expected results are one file row per file, one description and one
 * attribute row for each new or changed file, nothing more for an unchanged file, and one project
 * per subfolder in multiproject mode. A SQL error partway through a file must leave no rows at
 * all.
 */
package blanco.filemanager.task;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import blanco.filemanager.TestDb;
import blanco.filemanager.db.dao.BlancoFileManagerFileAttrInfoDao;
import blanco.filemanager.db.dao.BlancoFileManagerFileDescDao;
import blanco.filemanager.db.dao.BlancoFileManagerFileInfoDao;
import blanco.filemanager.db.query.Sbfm0013Invoker;
import blanco.filemanager.file.BlancoFileManagerFileDesc;
import blanco.filemanager.file.BlancoFileManagerFileInfo;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.apache.tools.ant.BuildException;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class BlancoFileManagerImportTaskTest {
    @TempDir
    Path dir;

    private TestDb db;

    @BeforeEach
    void open() throws Exception {
        db = new TestDb().withTables();
    }

    @AfterEach
    void close() throws Exception {
        db.conn.close();
    }

    private static void write(final Path file, final String text) throws Exception {
        Files.createDirectories(file.getParent());
        Files.write(file, text.getBytes(StandardCharsets.UTF_8));
    }

    private void importTree(final Path tree, final String attributes) throws Exception {
        // The tree path and the attributes go straight into single-quoted XML, so attributes must
        // begin with a space and no value may contain a quote.
        AntBuild.run(dir.toFile(), "<import inputdir='" + tree + "'" + attributes + db.jdbcAttributes() + "/>");
    }

    /** How many description and attribute rows there are: the ids are handed out from 1 up. */
    private String rowCounts() throws Exception {
        // A next id minus one is the row count only while ids stay dense and no row is deleted;
        // for example, a next description id of 3 reads as "2 desc".
        return (new BlancoFileManagerFileDescDao().getNextFileDescId(db.conn) - 1) + " desc, "
                + (new BlancoFileManagerFileAttrInfoDao().getNextFileAttrId(db.conn) - 1) + " attr";
    }

    private List<BlancoFileManagerFileDesc> descs(final BlancoFileManagerFileInfo file) throws Exception {
        return new BlancoFileManagerFileDescDao().getFileDescList(db.conn, file.getFileId());
    }

    @Test
    void importRecordsNewAndChangedFilesOnce() throws Exception {
        final Path tree = dir.resolve("tree");
        write(tree.resolve("A.java"), "class A {}\n");
        write(tree.resolve("sub/b.txt"), "b\n");

        importTree(tree, " projectname='P'");
        final List<BlancoFileManagerFileInfo> files = new BlancoFileManagerFileInfoDao().getListByProject(db.conn, "P");
        assertEquals(2, files.size());
        // These index checks rely on the list putting the top-level A.java before sub/b.txt; the
        // name is stored without its folder, which is kept apart in getFilePath.
        assertEquals("A.java", files.get(0).getFileName());
        assertEquals("b.txt", files.get(1).getFileName());
        assertEquals("sub", files.get(1).getFilePath());
        for (BlancoFileManagerFileInfo file : files) {
            assertEquals(1, descs(file).size());
            assertEquals("ファイル取り込みにより新規登録されました。", descs(file).get(0).getFileDesc());
            // getLastFileAttrInfo fetches the newest attribute row for the file, and that row must
            // point back to the same file id.
            assertEquals(file.getFileId(),
                    new BlancoFileManagerFileAttrInfoDao().getLastFileAttrInfo(db.conn, file.getFileId()).getFileId());
        }
        assertEquals("2 desc, 2 attr", rowCounts());

        importTree(tree, " projectname='P'");
        assertEquals("2 desc, 2 attr", rowCounts());

        write(tree.resolve("sub/b.txt"), "changed\n");
        importTree(tree, " projectname='P'");
        final BlancoFileManagerFileInfo changed = new BlancoFileManagerFileInfoDao().getFileInfo(db.conn,
                files.get(1).getFileId());
        // The content change adds one description and one attribute row to b.txt alone, so each
        // count goes from 2 to 3, while A.java's flag stays 0.
        assertEquals(2, changed.getFileChangeFlg());
        assertEquals("ファイルの内容が変化しました。", descs(changed).get(1).getFileDesc());
        assertEquals("3 desc, 3 attr", rowCounts());
        assertEquals(0, new BlancoFileManagerFileInfoDao().getFileInfo(db.conn, files.get(0).getFileId())
                .getFileChangeFlg());

        // The changed file is now compared with its newest attribute row, not its first.
        importTree(tree, " projectname='P'");
        assertEquals("3 desc, 3 attr", rowCounts());
    }

    @Test
    void multiprojectImportsEachSubfolderAsAProject() throws Exception {
        final Path tree = dir.resolve("projects");
        write(tree.resolve("one/src/A.java"), "class A {}\n");
        write(tree.resolve("two/B.java"), "class B {}\n");

        importTree(tree, " multiproject='true'");
        final BlancoFileManagerFileInfoDao dao = new BlancoFileManagerFileInfoDao();
        final List<BlancoFileManagerFileInfo> one = dao.getListByProject(db.conn, "one");
        assertEquals(1, one.size());
        assertEquals("src", one.get(0).getFilePath());
        final List<BlancoFileManagerFileInfo> two = dao.getListByProject(db.conn, "two");
        assertEquals(1, two.size());
        // A file lying directly in a project folder gets an empty path, and no NONAME project
        // appears, so multiproject needs no projectname.
        assertEquals("", two.get(0).getFilePath());
        assertEquals(0, dao.getListByProject(db.conn, "NONAME").size());
    }

    @Test
    void aSqlErrorPartwayThroughAFileFailsTheImportAndKeepsNoneOfIt() throws Exception {
        final Path tree = dir.resolve("tree");
        write(tree.resolve("A.java"), "class A {}\n");
        // The file row and its description go in before the missing attribute table is reached.
        final Sbfm0013Invoker dropAttrTable = new Sbfm0013Invoker(db.conn);
        dropAttrTable.executeUpdate();
        dropAttrTable.close();

        assertThrows(BuildException.class, () -> importTree(tree, " projectname='P'"));
        // With no file row left and the next description id back at 1, the file and description
        // inserts were undone along with the failed attribute insert.
        assertEquals(0, new BlancoFileManagerFileInfoDao().getListByProject(db.conn, "P").size());
        assertEquals(1, new BlancoFileManagerFileDescDao().getNextFileDescId(db.conn));
    }

    @Test
    void missingInputdirOrDriverFailsTheBuild() {
        // An inputdir that does not exist fails the build even when neither projectname nor
        // multiproject is given.
        assertThrows(BuildException.class, () -> importTree(dir.resolve("missing"), ""));
        final BuildException ex = assertThrows(BuildException.class, () -> AntBuild.run(dir.toFile(),
                "<import inputdir='" + dir + "' jdbcdriver='no.such.Driver' jdbcurl='" + db.url
                        + "' jdbcuser='sa' jdbcpassword=''/>"));
        // The message must name the driver class that could not be loaded; the second argument is
        // only shown when the check fails.
        assertTrue(ex.getMessage().contains("no.such.Driver"), ex.getMessage());
    }
}
