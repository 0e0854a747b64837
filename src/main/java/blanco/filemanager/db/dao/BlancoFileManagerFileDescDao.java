/*
 * Concrete file description DAO that wraps each parent query in the same resource pattern: create
 * the iterator or invoker on the caller's connection, delegate to the parent method of the same
 * name, and close it in finally. Any SQLException from close is discarded so it cannot mask the
 * delegated outcome. The connection stays open and uncommitted for the caller.
 */
package blanco.filemanager.db.dao;

import blanco.filemanager.db.query.Sbfm0201Iterator;
import blanco.filemanager.db.query.Sbfm0202Iterator;
import blanco.filemanager.dbaccessor.query.BfmFileDescI01Invoker;
import blanco.filemanager.file.BlancoFileManagerFileDesc;
import blanco.fw.BlancoGeneratedBy;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Date;
import java.util.List;

/**
 * ファイル説明Dao。
 * 
 */
@BlancoGeneratedBy(
        name = "Blanco2g"
        )
public class BlancoFileManagerFileDescDao extends AbstractBlancoFileManagerFileDescDao {

    @Override
    public List<BlancoFileManagerFileDesc> getFileDescList(
        final Connection conn,
        final int fileId
        ) throws SQLException {
        
        // The list is built by the parent while the iterator is open, and closing happens only
        // after it returns.
        final Sbfm0202Iterator iteDesc = new Sbfm0202Iterator(conn);
        try {
            return super.getFileDescList(conn, iteDesc, fileId);
        } finally {
            try {
                iteDesc.close();
            } catch (SQLException exIgnore) {
                // NOP
            }
        }
    }
    
    @Override
    public int getNextFileDescId(
        final Connection conn
        ) throws SQLException {
        
        final Sbfm0201Iterator iteMax = new Sbfm0201Iterator(conn);
        try {
            return super.getNextFileDescId(conn, iteMax);
        } finally {
            try {
                iteMax.close();
            } catch (SQLException exIgnore) {
                // NOP
            }
        }
    }

    @Override
    public void insertFileDesc(
        final Connection conn,
        final BlancoFileManagerFileDesc fileDesc,
        final Date now
        ) throws SQLException {
        
        // The caller's now is passed through unchanged to the parent insert.
        final BfmFileDescI01Invoker invDesc = new BfmFileDescI01Invoker(conn);
        try {
            super.insertFileDesc(conn, fileDesc, invDesc, now);
        } finally {
            try {
                invDesc.close();
            } catch (SQLException exIgnore) {
                // NOP
            }
        }
    }
}
