/*
 * Holds one nullable maximum file description ID from a query result; it is set and read
 * unchanged, and toString labels it MAX_FILE_DESC_ID.
 */
package blanco.filemanager.db.row;

/**
 * 最大ファイル説明IDの検索で使用する行データクラス。<br/>
 */
public class Sbfm0201Row {
    /**
     * 最大ファイル説明ID。<br/>
     */
    private java.lang.Integer fMaxFileDescId;

    /**
     * 最大ファイル説明IDを設定します。<br/>
     * @param argMaxFileDescId 最大ファイル説明ID。
     */
    public void setMaxFileDescId(java.lang.Integer argMaxFileDescId) {
        // Boxed Integer, so null is accepted alongside any int value.
        fMaxFileDescId = argMaxFileDescId;
    }

    /**
     * 最大ファイル説明IDを取得します。<br/>
     * @return 最大ファイル説明ID。
     */
    public java.lang.Integer getMaxFileDescId() {
        return fMaxFileDescId;
    }

    /**
     * このオブジェクトの文字列表現を返します。<br/>
     * @return このオブジェクトの文字列表現。
     */
    @Override
    public String toString() {
        // A null ID prints as MAX_FILE_DESC_ID=null.
        StringBuffer buf = new StringBuffer();
        buf.append("blanco.filemanager.db.row.Sbfm0201Row[");
        buf.append("MAX_FILE_DESC_ID=" + fMaxFileDescId);
        buf.append("]");
        return buf.toString();
    }
}
