/*
 * Carries one file information ID from a query row as a primitive int, which reads 0 until it is
 * set.
 */
package blanco.filemanager.db.row;

/**
 * ファイル情報IDの検索で使用する行データクラス。<br/>
 */
public class Sbfm0102Row {
    /**
     * ファイル情報ID。<br/>
     */
    private int fFileId;

    /**
     * ファイル情報IDを設定します。<br/>
     * @param argFileId ファイル情報ID。
     */
    public void setFileId(int argFileId) {
        fFileId = argFileId;
    }

    /**
     * ファイル情報IDを取得します。<br/>
     * @return ファイル情報ID。
     */
    public int getFileId() {
        return fFileId;
    }

    /**
     * このオブジェクトの文字列表現を返します。<br/>
     * @return このオブジェクトの文字列表現。
     */
    @Override
    public String toString() {
        // For ID 12 the output ends in Sbfm0102Row[FILE_ID=12].
        StringBuffer buf = new StringBuffer();
        buf.append("blanco.filemanager.db.row.Sbfm0102Row[");
        buf.append("FILE_ID=" + fFileId);
        buf.append("]");
        return buf.toString();
    }
}
