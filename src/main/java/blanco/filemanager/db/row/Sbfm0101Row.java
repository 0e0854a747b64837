/*
 * Holds one nullable maximum file information ID from a query result, stored and returned
 * unchanged, and shown by toString as MAX_FILE_ID.
 */
package blanco.filemanager.db.row;

/**
 * 最大ファイル情報IDの検索で使用する行データクラス。<br/>
 */
public class Sbfm0101Row {
    /**
     * 最大ファイル情報ID。<br/>
     */
    private java.lang.Integer fMaxFileId;

    /**
     * 最大ファイル情報IDを設定します。<br/>
     * @param argMaxFileId 最大ファイル情報ID。
     */
    public void setMaxFileId(java.lang.Integer argMaxFileId) {
        fMaxFileId = argMaxFileId;
    }

    /**
     * 最大ファイル情報IDを取得します。<br/>
     * @return 最大ファイル情報ID。
     */
    public java.lang.Integer getMaxFileId() {
        return fMaxFileId;
    }

    /**
     * このオブジェクトの文字列表現を返します。<br/>
     * @return このオブジェクトの文字列表現。
     */
    @Override
    public String toString() {
        // A null ID prints as MAX_FILE_ID=null.
        StringBuffer buf = new StringBuffer();
        buf.append("blanco.filemanager.db.row.Sbfm0101Row[");
        buf.append("MAX_FILE_ID=" + fMaxFileId);
        buf.append("]");
        return buf.toString();
    }
}
