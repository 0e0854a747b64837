package blanco.filemanager.core;

import blanco.commons.util.BlancoStringUtil;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.DigestInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * ファイルのダイジェストを求める
 *
 */
public class BlancoFileManagerFileDigestUtil {
    /**
     * ファイルのMD5ハッシュを算出し、HEX形式の文字列で返す
     * @param file File
     * @return String
     * @throws IOException IOException
     */
    public static String getMD5(final File file) throws IOException {
        return getDigest(file, "MD5");
    }
    
    /**
     * ファイルのSHA1ハッシュを算出し、HEX形式の文字列で返す
     * @param file File
     * @return String
     * @throws IOException IOException
     */
    public static String getSHA1(final File file) throws IOException {
        return getDigest(file, "SHA1");
    }
    
    /**
     * ファイルのSHA256ハッシュを算出し、HEX形式の文字列で返す
     * @param file File
     * @return String
     * @throws IOException IOException
     */
    public static String getSHA256(final File file) throws IOException {
        return getDigest(file, "SHA-256");
    }
    
    /**
     * 指定されたアルゴリズムでファイルのハッシュを算出し、HEX形式の文字列で返す
     * @param file File
     * @param algorithm String
     * @return String
     * @throws IOException IOException
     */
    public static String getDigest(final File file, final String algorithm) throws IOException {
        // The file stream is closed however the hashing ends.
        try (FileInputStream fileStream = new FileInputStream(file)) {
            // Every byte read passes through the digest, so reading to end of file is all that is
            // needed to hash it.
            final DigestInputStream inStream = new DigestInputStream(
                new BufferedInputStream(fileStream), MessageDigest.getInstance(algorithm)
            );

            // The buffer contents are discarded; only the digest's accumulated state matters. The
            // loop ends when read returns -1 at end of file.
            final byte[] buf = new byte[8192];
            while (inStream.read(buf) > 0);
            inStream.close();
            final MessageDigest md = inStream.getMessageDigest();

            // digest() completes the hash and resets the MessageDigest, so it is taken once. An
            // empty file yields the hash of zero bytes.
            final byte[] digest = md.digest();
            return BlancoStringUtil.toHexString(digest);
        } catch (NoSuchAlgorithmException ex) {
            // An unknown algorithm name is rethrown as IOException, so callers handle one checked
            // exception type.
            throw new IOException("NoSuchAlgorithmException: " + ex.toString(), ex); 
        }
    }
}
