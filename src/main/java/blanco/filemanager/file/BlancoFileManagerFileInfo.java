/*
 * Exposes the parent's protected fields through getter and setter pairs, each of which reads or
 * writes one field with no checks. A setter therefore accepts null or any integer, and the
 * parent's display methods pick that value up. The two list getters hand out the parent's own list
 * objects.
 */
package blanco.filemanager.file;

import blanco.fw.BlancoGeneratedBy;

import java.util.Date;
import java.util.List;

/**
 * ファイルの情報。
 */
@BlancoGeneratedBy(name = "Blanco2g")
public class BlancoFileManagerFileInfo extends AbstractBlancoFileManagerFileInfo {

    public int getFileId() {
        return FILE_ID;
    }

    public void setFileId(final int FILE_ID) {
        this.FILE_ID = FILE_ID;
    }

    public String getProject() {
        return PROJECT;
    }

    public void setProject(final String PROJECT) {
        this.PROJECT = PROJECT;
    }

    public String getFileName() {
        return FILE_NAME;
    }

    public void setFileName(final String FILE_NAME) {
        this.FILE_NAME = FILE_NAME;
    }

    public int getFileStatFlg() {
        return FILE_STAT_FLG;
    }

    /**
     * No range check here; a value outside 0, 2, 3 and 8 only surfaces as the fallback text in
     * getFileStatFlgDisplayString.
     */
    public void setFileStatFlg(final int FILE_STAT_FLG) {
        this.FILE_STAT_FLG = FILE_STAT_FLG;
    }

    public int getFileChangeFlg() {
        return FILE_CHANGE_FLG;
    }

    public void setFileChangeFlg(final int FILE_CHANGE_FLG) {
        this.FILE_CHANGE_FLG = FILE_CHANGE_FLG;
    }

    public String getFileType() {
        return FILE_TYPE;
    }

    public void setFileType(final String FILE_TYPE) {
        this.FILE_TYPE = FILE_TYPE;
    }

    public String getFilePath() {
        return FILE_PATH;
    }

    public void setFilePath(final String FILE_PATH) {
        this.FILE_PATH = FILE_PATH;
    }

    public Date getUpdDt() {
        return UPD_DT;
    }

    public void setUpdDt(final Date UPD_DT) {
        this.UPD_DT = UPD_DT;
    }

    public String getUpdUserId() {
        return UPD_USER_ID;
    }

    public void setUpdUserId(final String UPD_USER_ID) {
        this.UPD_USER_ID = UPD_USER_ID;
    }

    /**
     * このファイルの属性リストを返します。
     *
     * @return このファイルの属性リスト。
     */
    public List<BlancoFileManagerFileAttrInfo> getAttrInfoList() {
        // Returns the field itself, so callers fill this file's attribute records by adding to it;
        // with no setter, it stays the list created with the object.
        return attrInfoList;
    }

    /**
     * このファイルのコメントを返します。
     *
     * @return このファイルのコメントのリスト。
     */
    public List<BlancoFileManagerFileDesc> getDescList() {
        // Likewise the live comment list, which callers append to directly.
        return descList;
    }
}
