/*
 * Expands a zip archive into a directory. It first creates the output directory, then writes each
 * entry to a file at the entry's name below that directory, and creates folders for directory
 * entries. One 8 KB buffer is reused for all entries, and finally blocks close the streams even
 * when an entry fails.
 */
package blanco.filemanager.task;

import blanco.filemanager.task.valueobject.BlancoFileManagerExpandZipProcessInput;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * BlancoFileManagerExpandZipProcessの実装クラス。<BR>
 *<BR>
 * 
 */
public class BlancoFileManagerExpandZipProcessImpl implements BlancoFileManagerExpandZipProcess {
    /**
     * プロセス実行制御。
     * 
     * この関数はTaskおよびバッチ処理から呼び出されます。
     * 
     * @param input プロセスの起動に必要なパラメータ群。
     * @return 終了コード。正常終了は0。
     * @throws IOException 入出力例外が発生した場合
     * @throws IllegalArgumentException 入力パラメータが不正な場合
     */
    public int execute(BlancoFileManagerExpandZipProcessInput input) throws IOException, IllegalArgumentException {
        // 入力ZIPファイルの各エントリを、相対パスを保ったまま出力先ディレクトリへ展開します。
        final ZipInputStream zipIn = new ZipInputStream(new BufferedInputStream(new FileInputStream(input.getInputfile())));
        try {
            final File outputdir = new File(input.getOutputdir());
            outputdir.mkdirs();
            final byte[] buf = new byte[8192];
            // getNextEntry moves to the next entry's data, so the read loop below hits -1 at the
            // end of this entry, not at the end of the archive.
            for (ZipEntry entry = zipIn.getNextEntry(); entry != null; entry = zipIn.getNextEntry()) {
                final File file = new File(outputdir, entry.getName());
                if (entry.isDirectory()) {
                    file.mkdirs();
                    continue;
                }
                // Parent folders are created even when the archive has no directory entry for
                // them.
                file.getParentFile().mkdirs();
                final OutputStream outStream = new BufferedOutputStream(new FileOutputStream(file));
                try {
                    for (int len = zipIn.read(buf); len != -1; len = zipIn.read(buf)) {
                        outStream.write(buf, 0, len);
                    }
                } finally {
                    outStream.close();
                }
            }
        } finally {
            zipIn.close();
        }
        // Returns 0 whenever the method completes normally; failures leave as exceptions.
        return 0;
    }

    public boolean progress(String argProgressMessage) {
        return false;
    }
}
