/*
 * Walks a directory tree and reports each readable regular file to a subclass through
 * fireFileInfo. parseDir lists one directory, parses its regular files first, and only then
 * recurses into subdirectories other than .svn and CVS, passing the same root down. parseFile
 * fills a record with one attribute entry. That entry holds size and the MD5, SHA1 and SHA-256
 * hashes, and, when a step counter exists for the name, file type and line counts.
 */
package blanco.filemanager.core;

import blanco.filemanager.file.BlancoFileManagerFileAttrInfo;
import blanco.filemanager.file.BlancoFileManagerFileInfo;

import java.io.File;
import java.io.IOException;
import java.util.Date;

import jp.sf.amateras.stepcounter.CountResult;
import jp.sf.amateras.stepcounter.StepCounter;
import jp.sf.amateras.stepcounter.StepCounterFactory;

/**
 * ローカルファイルをパースします。
 * 
 */
public abstract class BlancoFileManagerFileParser {
    /**
     * ディレクトリ内のファイル情報を通知します。
     * @param fileInfo ファイル
     */
    public abstract void fireFileInfo(final BlancoFileManagerFileInfo fileInfo);

    /**
     * 指定されたディレクトリ以下のファイルをパースします。
     * 
     * @param root 基準ディレクトリ
     * @param dir 対象ディレクトリ
     */
    public void parseDir(final File root, final File dir) {
        // listFiles yields null when dir is not a directory or cannot be listed, and then nothing
        // is reported.
        final File[] files = dir.listFiles();
        if (files == null) {
            return;
        }

        // First pass takes only regular files, so a directory's own files are reported before
        // those in its subdirectories.
        for (File file : files) {
            if (file.isDirectory()) {
                continue;
            } else {
                if (file.isFile()) {
                    this.parseFile(root, file);
                } else {
                    continue;
                }
            }
        }

        for (File file : files) {
            if (file.isDirectory()) {
                // バージョン管理用のディレクトリは対象外
                if (".svn".equals(file.getName())) {
                    continue;
                }
                if ("CVS".equals(file.getName())) {
                    continue;
                }
                // The unchanged root keeps every reported path relative to the starting directory.
                this.parseDir(root, file);
            } else {
                if (file.isFile()) {
                } else {
                    continue;
                }
            }
        }
    }

    /**
     * 指定されたファイルの情報を通知します。
     * 
     * @param root 基準ディレクトリ
     * @param file ファイル
     */
    public void parseFile(final File root, final File file) {
        // 読めないファイルはスキップする。
        if (file.canRead() == false) return;

        final BlancoFileManagerFileInfo fileInfo;
        fileInfo = new BlancoFileManagerFileInfo();
        fileInfo.setFileName(file.getName());
        
        {
            final BlancoFileManagerFileAttrInfo attrInfo = new BlancoFileManagerFileAttrInfo();
            fileInfo.getAttrInfoList().add(attrInfo);
            
            attrInfo.setFileSize(file.length());
            final Date lastModified = new Date(file.lastModified());
    
            // The path is the canonical parent with the root path and one separator cut off. Root
            // /a and file /a/b/c.txt give b, while a file directly in /a gives an empty path,
            // because min caps the cut at the parent's length.
            try {
                // ファイルのパスを取得
                fileInfo.setFilePath(
                        file.getCanonicalFile().getParent().substring(
                                Math.min(
                                        file.getCanonicalFile().getParent().length(),
                                        root.getCanonicalPath().length() + 1))
                                        );
                
                // ファイルのハッシュを取得
                attrInfo.setFileMd5(BlancoFileManagerFileDigestUtil.getMD5(file));
                attrInfo.setFileSha1(BlancoFileManagerFileDigestUtil.getSHA1(file));
                attrInfo.setFileSha256(BlancoFileManagerFileDigestUtil.getSHA256(file));

                // ファイルの行数・行種類をカウント
                final StepCounter counter = StepCounterFactory.getCounter(file.getName());
                // With no counter for this name, type and line counts stay unset but the record is
                // still reported.
                if (counter != null) {
                    final CountResult cntResult = counter.count(file, "UTF-8");
                    fileInfo.setFileType(cntResult.getFileType());
                    attrInfo.setValidLineCount((int) cntResult.getStep());
                    attrInfo.setCommentLineCount((int) cntResult.getComment());
                    attrInfo.setBlankLineCount((int) cntResult.getNon());
                }
                
                // Reached only when path, hashes and counting all succeed.
                fireFileInfo(fileInfo);
            } catch (IOException ex) {
                // The failure is printed and swallowed, so the file goes unreported and the walk
                // goes on.
                ex.printStackTrace();
            }
        }
    }
}
