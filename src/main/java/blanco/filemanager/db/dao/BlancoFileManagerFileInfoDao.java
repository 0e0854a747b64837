/*
 * Concrete file information DAO covering lookup of an existing file id, next id, insert, update,
 * listing by project and fetch by id. Every method creates its own iterator or invoker on the
 * caller's connection, delegates to the parent method of the same name, and closes the object in
 * finally. Close failures are ignored so they cannot hide the parent's result or exception.
 * Nothing here commits or closes the connection.
 */
package blanco.filemanager.db.dao;

import blanco.filemanager.db.query.Sbfm0101Iterator;
import blanco.filemanager.db.query.Sbfm0102Iterator;
import blanco.filemanager.db.query.Sbfm0103Iterator;
import blanco.filemanager.dbaccessor.query.BfmFileInfoI01Invoker;
import blanco.filemanager.dbaccessor.query.BfmFileInfoS01Iterator;
import blanco.filemanager.dbaccessor.query.BfmFileInfoU01Invoker;
import blanco.filemanager.file.BlancoFileManagerFileInfo;
import blanco.fw.BlancoGeneratedBy;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Date;
import java.util.List;

/**
 * ファイル情報Dao。
 * 
 */
@BlancoGeneratedBy(
        name = "Blanco2g"
        )
public class BlancoFileManagerFileInfoDao extends AbstractBlancoFileManagerFileInfoDao {

    @Override
    public int getFileIdIfExists(
        final Connection conn,
        final BlancoFileManagerFileInfo fileInfo
        ) throws SQLException {
        
        // The search iterator goes to the parent together with the whole record, and the matching
        // is done there.
        final Sbfm0102Iterator iteSearch = new Sbfm0102Iterator(conn);
        try {
            return super.getFileIdIfExists(conn, iteSearch, fileInfo);
        } finally {
            try {
                // Swallowed so a failed close leaves the parent's return value or exception
                // intact.
                iteSearch.close();
            } catch (SQLException exIgnore) {
                // NOP
            }
        }
    }
    
    
    @Override
    public int getNextFileId(
        final Connection conn
        ) throws SQLException {

        // Each call builds and closes a fresh iterator, so repeated calls share no statement.
        final Sbfm0101Iterator iteMax = new Sbfm0101Iterator(conn);
        try {
            return super.getNextFileId(conn, iteMax);
        } finally {
            try {
                iteMax.close();
            } catch (SQLException exIgnore) {
                // NOP
            }
        }
    }

    @Override
    public void insertFileInfo(
        final Connection conn,
        final BlancoFileManagerFileInfo fileInfo,
        final Date now
        ) throws SQLException {

        // Inserting and updating use separate invokers, I01 here and U01 in updateFileInfo, each
        // opened and closed per call.
        final BfmFileInfoI01Invoker invInfo = new BfmFileInfoI01Invoker(conn);
        try {
            super.insertFileInfo(conn, fileInfo, invInfo, now);
        } finally {
            try {
                invInfo.close();
            } catch (SQLException exIgnore) {
                // NOP
            }
        }
    }

    @Override
    public void updateFileInfo(
        final Connection conn,
        final BlancoFileManagerFileInfo fileInfo,
        final Date now
        ) throws SQLException {

        final BfmFileInfoU01Invoker invInfo = new BfmFileInfoU01Invoker(conn);
        try {
            super.updateFileInfo(conn, fileInfo, invInfo, now);
        } finally {
            try {
                invInfo.close();
            } catch (SQLException exIgnore) {
                // NOP
            }
        }
    }

    @Override
    public List<BlancoFileManagerFileInfo> getListByProject(
        final Connection conn,
        final String project
        ) throws SQLException {
        
        // The parent receives the project string as given, and its returned list is what the
        // caller gets once the iterator is closed.
        final Sbfm0103Iterator iteList = new Sbfm0103Iterator(conn);
        try {
            return super.getListByProject(conn, iteList, project);
        } finally {
            try {
                iteList.close();
            } catch (SQLException exIgnore) {
                // NOP
            }
        }
    }

    @Override
    public BlancoFileManagerFileInfo getFileInfo(
        final Connection conn,
        final int fileId
        ) throws SQLException {
        
        // Lookup by id goes through the S01 iterator, as the attribute DAO does for its own lookup
        // by id.
        final BfmFileInfoS01Iterator ite = new BfmFileInfoS01Iterator(conn);
        try {
            return super.getFileInfo(conn, ite, fileId);
        } finally {
            try {
                ite.close();
            } catch (SQLException exIgnore) {
                // NOP
            }
        }
    }
}
