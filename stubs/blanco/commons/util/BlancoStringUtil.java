/*
 * Stand-in for the maker's own blanco.commons.util.BlancoStringUtil, which no registry here
 * serves: only the member that the project calls.
 */
package blanco.commons.util;

/**
 * 文字列に関するユーティリティです。
 */
public class BlancoStringUtil {
    /**
     * バイト配列を、1バイトあたり小文字の16進数2桁の文字列に変換します。
     *
     * @param bytes バイト配列。
     * @return 16進数文字列。
     */
    public static String toHexString(final byte[] bytes) {
        final StringBuilder buf = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            buf.append(Character.forDigit((b >> 4) & 0x0f, 16));
            buf.append(Character.forDigit(b & 0x0f, 16));
        }
        return buf.toString();
    }
}
