/*
 * Answers the yes/no questions asked while a source database is being chosen: whether any database
 * was discovered, whether the local cluster node runs an instance, whether the database is up
 * (starting it if not), and whether a SID is among the discovered ones. Cache questions go to the
 * SourceCacheHelper singleton; the others build a DBInfo from the home, SID and SYSDBA credentials
 * through DBInfoFactory.
 */
package oracle.assistants.dbua.util;

import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.lib.crs.CRSInfo;
import oracle.assistants.common.lib.db.ClusterDBInfo;
import oracle.assistants.common.lib.db.DBInfo;
import oracle.assistants.common.lib.db.DBInfoFactory;
import oracle.assistants.common.lib.db.SystemDB;
import oracle.install.commons.flow.validation.ValidationException;

/**
 * Helper class to move business logic out of the UI of the
 * SelectDatabase screen. Note: these are static methods.
 *
 */
public class SelectDatabaseHelper {

  private static Logger logger = Logger.getLogger(SelectDatabaseHelper.class.getName());

  public static boolean isEmptyDatabasesInUI() {
    boolean emptyDatabases = false;

    Map<String, SystemDB> currentSourceCache = SourceCacheHelper.getInstance().getSourceCache();

    // A null map and a map with no entries both count as empty.
    if (currentSourceCache == null || 
        currentSourceCache.entrySet() == null || 
        currentSourceCache.entrySet().size() <= 0) {
      emptyDatabases = true;
    }

    return emptyDatabases;
  }

  public static boolean isLocalInstanceExists(String oracleHome, String sid, String sysDBAUserName, String sysDBAPassword) {
    boolean localInstanceExists = true;

    DBInfo sourceDBInfo = DBInfoFactory.getDBInfo(oracleHome, sid, sysDBAUserName, sysDBAPassword);
    
    try {
      // Only cluster databases are checked; a non-cluster DBInfo leaves the result true.
      if (sourceDBInfo instanceof ClusterDBInfo) {
        ClusterDBInfo clusterInfo = (ClusterDBInfo) sourceDBInfo;
        String[] localInstance =
          clusterInfo.getInstancesOnNode(CRSInfo.getInstance().getLocalNode());
        // A null or empty instance list for the local node means this node runs no instance of the
        // database.
        if (localInstance == null || localInstance.length <= 0) {
          localInstanceExists = false;
        }
      }
    } catch (AssistantException e) {
      // A failed lookup counts as no local instance, so the caller gets false instead of an
      // exception.
      localInstanceExists = false;
      logger.log(Level.SEVERE, "Failed to get local instance." + e);
    }

    return localInstanceExists;
  }

  /**
   * Returns true when the database is already running; otherwise the database is started here and
   * the result of startDatabase is returned, so this check can change the database's state.
   */
  public static boolean validateSelectedDatabaseUp(String oracleHome, String sid, String sysDBAUserName, String sysDBAPassword) {
    boolean startStatus = true;
    
    DBInfo sourceDBInfo = DBInfoFactory.getDBInfo(oracleHome, sid, sysDBAUserName, sysDBAPassword);
    boolean isDBRunning = sourceDBInfo.isDBRunning();

    // start the database if it is not running
    if (!isDBRunning) {
      startStatus = sourceDBInfo.startDatabase();
    }
    
    return startStatus;
  }
  
  /**
   * The result comes entirely from SourceCacheHelper.doesDatabaseExists; the initial false is
   * always replaced.
   */
  public static boolean validateSelectedDatabasePartOfDiscoveredDatabases(String sid) throws ValidationException {
    boolean sidPresent = false;

    sidPresent = SourceCacheHelper.getInstance().doesDatabaseExists(sid);
    
    return sidPresent;
  }
}
