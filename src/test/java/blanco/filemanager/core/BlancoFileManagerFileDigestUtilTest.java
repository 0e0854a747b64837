/*
 * Checks the three digest helpers of BlancoFileManagerFileDigestUtil against fixed hex strings for
 * a file holding the three ASCII bytes "abc".
 */
package blanco.filemanager.core;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class BlancoFileManagerFileDigestUtilTest {
    @Test
    void digestsOfKnownContent(@TempDir Path dir) throws Exception {
        final File file = Files.write(dir.resolve("abc.txt"), "abc".getBytes(StandardCharsets.US_ASCII)).toFile();
        // Each expected value is lowercase hex at the digest's full length: 32, 40 and 64
        // characters for MD5, SHA-1 and SHA-256.
        assertEquals("900150983cd24fb0d6963f7d28e17f72", BlancoFileManagerFileDigestUtil.getMD5(file));
        assertEquals("a9993e364706816aba3e25717850c26c9cd0d89d", BlancoFileManagerFileDigestUtil.getSHA1(file));
        assertEquals("ba7816bf8f01cfea414140de5dae2223b00361a396177a9cb410ff61f20015ad",
                BlancoFileManagerFileDigestUtil.getSHA256(file));
    }
}
