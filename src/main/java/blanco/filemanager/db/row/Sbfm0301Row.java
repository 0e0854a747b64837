/*
 * Holds one nullable maximum file attribute ID from a query result; it is set and read unchanged,
 * and toString labels it MAX_FILE_ATTR_ID.
 */
package blanco.filemanager.db.row;

/**
 * 最大ファイル属性IDの検索で使用する行データクラス。<br/>
 */
public class Sbfm0301Row {
    /**
     * 最大ファイル属性ID。<br/>
     */
    private java.lang.Integer fMaxFileAttrId;

    /**
     * 最大ファイル属性IDを設定します。<br/>
     * @param argMaxFileAttrId 最大ファイル属性ID。
     */
    public void setMaxFileAttrId(java.lang.Integer argMaxFileAttrId) {
        // Boxed Integer, so null can be stored as well as any int.
        fMaxFileAttrId = argMaxFileAttrId;
    }

    /**
     * 最大ファイル属性IDを取得します。<br/>
     * @return 最大ファイル属性ID。
     */
    public java.lang.Integer getMaxFileAttrId() {
        return fMaxFileAttrId;
    }

    /**
     * このオブジェクトの文字列表現を返します。<br/>
     * @return このオブジェクトの文字列表現。
     */
    @Override
    public String toString() {
        // A null ID prints as MAX_FILE_ATTR_ID=null.
        StringBuffer buf = new StringBuffer();
        buf.append("blanco.filemanager.db.row.Sbfm0301Row[");
        buf.append("MAX_FILE_ATTR_ID=" + fMaxFileAttrId);
        buf.append("]");
        return buf.toString();
    }
}
