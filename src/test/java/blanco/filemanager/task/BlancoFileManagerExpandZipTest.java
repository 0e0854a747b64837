/*
 * Builds a small zip with a binary top-level entry and an entry two folders deep. It then expands
 * the zip both through BlancoFileManagerExpandZipBatchProcess directly and through the expandzip
 * Ant task, and compares each expanded file byte for byte with what was written. It also checks
 * the END_IO_EXCEPTION result for a missing input and the build failure message when outputdir is
 * left out.
 */
package blanco.filemanager.task;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import blanco.filemanager.task.valueobject.BlancoFileManagerExpandZipProcessInput;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.apache.tools.ant.BuildException;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class BlancoFileManagerExpandZipTest {
    /**
     * Holds a zero byte and 0xff, so an expansion that decoded and re-encoded the bytes as text
     * would fail the byte comparison.
     */
    private static final byte[] TOP = { 'a', 'b', 0, (byte) 0xff };

    private static final byte[] NESTED = "nested\n".getBytes();

    private static File zip(final Path dir) throws Exception {
        final File file = dir.resolve("in.zip").toFile();
        final ZipOutputStream out = new ZipOutputStream(new FileOutputStream(file));
        out.putNextEntry(new ZipEntry("top.bin"));
        out.write(TOP);
        out.putNextEntry(new ZipEntry("sub/dir/nested.txt"));
        out.write(NESTED);
        // close finishes the last entry and writes the zip's central directory; without it the
        // archive could not be read back.
        out.close();
        return file;
    }

    private static void assertExpanded(final Path out) throws Exception {
        assertArrayEquals(TOP, Files.readAllBytes(out.resolve("top.bin")));
        assertArrayEquals(NESTED, Files.readAllBytes(out.resolve("sub/dir/nested.txt")));
    }

    @Test
    void batchExpandsEveryEntry(@TempDir Path dir) throws Exception {
        final BlancoFileManagerExpandZipProcessInput input = new BlancoFileManagerExpandZipProcessInput();
        input.setInputfile(zip(dir).getPath());
        // out/new does not exist yet, so the batch must create missing output folders, nested ones
        // included, as well as the entry's sub/dir folders.
        input.setOutputdir(dir.resolve("out/new").toString());
        assertEquals(0, new BlancoFileManagerExpandZipBatchProcess().execute(input));
        assertExpanded(dir.resolve("out/new"));
    }

    @Test
    void batchGivesEightForAMissingInput(@TempDir Path dir) {
        final BlancoFileManagerExpandZipProcessInput input = new BlancoFileManagerExpandZipProcessInput();
        input.setInputfile(dir.resolve("missing.zip").toString());
        input.setOutputdir(dir.resolve("out").toString());
        assertEquals(BlancoFileManagerExpandZipBatchProcess.END_IO_EXCEPTION,
                new BlancoFileManagerExpandZipBatchProcess().execute(input));
    }

    @Test
    void taskExpandsEveryEntry(@TempDir Path dir) throws Exception {
        AntBuild.run(dir.toFile(), "<expandzip inputfile='" + zip(dir) + "' outputdir='" + dir.resolve("out") + "'/>");
        assertExpanded(dir.resolve("out"));
    }

    @Test
    void taskWithoutOutputdirFails(@TempDir Path dir) throws Exception {
        final BuildException ex = assertThrows(BuildException.class,
                () -> AntBuild.run(dir.toFile(), "<expandzip inputfile='" + zip(dir) + "'/>"));
        assertEquals("必須アトリビュート[outputdir]が設定されていません。処理を中断します。", ex.getMessage());
    }
}
