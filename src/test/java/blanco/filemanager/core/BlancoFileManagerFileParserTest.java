/*
 * Runs BlancoFileManagerFileParser over a temporary tree and collects every reported file through
 * an overridden fireFileInfo. The test then checks which files are skipped, how paths are made
 * relative to the root, and the line counts and size of a Java file. It also checks that a file
 * with no counter still gets hashes.
 */
package blanco.filemanager.core;

import static org.junit.jupiter.api.Assertions.assertEquals;

import blanco.filemanager.file.BlancoFileManagerFileAttrInfo;
import blanco.filemanager.file.BlancoFileManagerFileInfo;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.TreeMap;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class BlancoFileManagerFileParserTest {
    private static void write(final Path file, final String text) throws Exception {
        Files.createDirectories(file.getParent());
        Files.write(file, text.getBytes(StandardCharsets.UTF_8));
    }

    @Test
    void reportsFilesRelativeToRootWithLineCounts(@TempDir Path root) throws Exception {
        write(root.resolve("A.java"), "// head\npackage a;\n\n/* block\n   comment */\n"
                + "public class A { /* x */ }\nString s = \"/* not a comment\";\n");
        write(root.resolve("sub/deep/notes.txt"), "hello\n");
        write(root.resolve(".svn/B.java"), "class B {}\n");
        write(root.resolve("CVS/Entries"), "x\n");

        final Map<String, BlancoFileManagerFileInfo> found = new TreeMap<String, BlancoFileManagerFileInfo>();
        new BlancoFileManagerFileParser() {
            @Override
            public void fireFileInfo(final BlancoFileManagerFileInfo fileInfo) {
                found.put(fileInfo.getFilePath() + "|" + fileInfo.getFileName(), fileInfo);
            }
        }.parseDir(root.toFile(), root.toFile());

        // Files under .svn and CVS are not among the keys. A root-level file has an empty path, so
        // its key begins with "|". The TreeMap lists "sub…" first because 's' sorts before '|'.
        assertEquals("[sub" + File.separator + "deep|notes.txt, |A.java]", found.keySet().toString());

        final BlancoFileManagerFileInfo source = found.get("|A.java");
        final BlancoFileManagerFileAttrInfo attr = source.getAttrInfoList().get(0);
        assertEquals("Java", source.getFileType());
        assertEquals(3, attr.getValidLineCount());
        assertEquals(3, attr.getCommentLineCount());
        assertEquals(1, attr.getBlankLineCount());
        assertEquals(Files.size(root.resolve("A.java")), attr.getFileSize());

        // A file of a kind with no counter is still reported, with its hashes but no counts.
        final BlancoFileManagerFileAttrInfo txt = found.get("sub" + File.separator + "deep|notes.txt")
                .getAttrInfoList().get(0);
        assertEquals(-1, txt.getValidLineCount());
        assertEquals(64, txt.getFileSha256().length());
    }
}
