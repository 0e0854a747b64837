/*
 * Concrete file attribute DAO: each method opens a query iterator or invoker on the caller's
 * connection and passes it to the parent method of the same name. It closes that object in
 * finally, whether the call returns or throws. The connection itself is neither closed nor
 * committed here, so the caller owns it and any transaction.
 */
package blanco.filemanager.db.dao;

import blanco.filemanager.db.query.Sbfm0301Iterator;
import blanco.filemanager.db.query.Sbfm0302Iterator;
import blanco.filemanager.dbaccessor.query.BfmFileAttrInfoI01Invoker;
import blanco.filemanager.dbaccessor.query.BfmFileAttrInfoS01Iterator;
import blanco.filemanager.file.BlancoFileManagerFileAttrInfo;
import blanco.fw.BlancoGeneratedBy;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Date;

/**
 * ファイル属性Dao。
 * 
 */
@BlancoGeneratedBy(
        name = "Blanco2g"
        )
public class BlancoFileManagerFileAttrInfoDao extends AbstractBlancoFileManagerFileAttrInfoDao {

    @Override
    public BlancoFileManagerFileAttrInfo getFileAttrInfo(
        final Connection conn,
        final int fileAttrId
        ) throws SQLException {

        final BfmFileAttrInfoS01Iterator iteAttr = new BfmFileAttrInfoS01Iterator(conn);
        try {
            return super.getFileAttrInfo(conn, iteAttr, fileAttrId);
        } finally {
            try {
                // A close failure is swallowed so it cannot replace the parent's result or
                // exception.
                iteAttr.close();
            } catch (SQLException exIgnore) {
                // NOP
            }
        }
    }

    @Override
    public BlancoFileManagerFileAttrInfo getLastFileAttrInfo(
        final Connection conn,
        final int fileId
        ) throws SQLException {

        // getLastFileAttrInfo reads through Sbfm0302Iterator, not the S01 iterator used for lookup
        // by attribute id.
        final Sbfm0302Iterator iteAttr = new Sbfm0302Iterator(conn);
        try {
            return super.getLastFileAttrInfo(conn, iteAttr, fileId);
        } finally {
            try {
                iteAttr.close();
            } catch (SQLException exIgnore) {
                // NOP
            }
        }
    }

    @Override
    public int getNextFileAttrId(
        final Connection conn
        ) throws SQLException {

        final Sbfm0301Iterator iteMax = new Sbfm0301Iterator(conn);
        try {
            return super.getNextFileAttrId(conn, iteMax);
        } finally {
            try {
                iteMax.close();
            } catch (SQLException exIgnore) {
                // NOP
            }
        }
    }

    @Override
    public void insertFileAttrInfo(
        final Connection conn,
        final BlancoFileManagerFileAttrInfo fileAttr,
        final Date now
        ) throws SQLException {

        // The parent runs the insert through this invoker with the timestamp supplied by the
        // caller, and the invoker is closed afterwards even on failure.
        final BfmFileAttrInfoI01Invoker invAttr = new BfmFileAttrInfoI01Invoker(conn);
        try {
            super.insertFileAttrInfo(conn, fileAttr, invAttr, now);
        } finally {
            try {
                invAttr.close();
            } catch (SQLException exIgnore) {
                // NOP
            }
        }
    }
}
