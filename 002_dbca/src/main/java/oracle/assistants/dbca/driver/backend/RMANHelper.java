/*
 * Builds the RMAN connection details for the database being configured: the instance SID to
 * connect to, the SYS DBA credentials and the spool path. For any config type other than null or
 * SI, the SID is chosen in a fixed order: the local instance reported by an enabled cluster
 * database resource, then the first configured instance name that exists locally under the DBCA
 * home, then the first configured name. If the SYS DBA password is null or empty, the SYS password
 * is used instead.
 */
package oracle.assistants.dbca.driver.backend;

import java.io.File;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.enums.DBConfigType;
import oracle.assistants.common.bean.enums.PasswordType;
import oracle.assistants.common.lib.db.SystemDBsInfo;
import oracle.assistants.dbca.util.DBCAHome;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.util.NotExistsException;
import oracle.sysman.assistants.util.hasi.HADatabaseUtils;
import oracle.sysman.assistants.util.rmanUtil.RMANConnectionInfo;

public class RMANHelper {

  
  private static Logger logger = Logger.getLogger(RMANHelper.class.getName());
  
  /**
   * Get a generic RMANConnectionInfo
   * @param oracleHome : The Oracle Home
   * @param dbSettings : The DBSettings Bean from the main setup object.
   * @param loggingFolder : Folder in which the RMAN spool file is created.
   * @param inclueCtlFileInBackup : Whether the control file is included in the backup.
   * @return RMANConnectionInfo object with the necessary information set.
   */
  public static RMANConnectionInfo getRMANConnectionInfo(String oracleHome,
                                                   DBSettings dbSettings,
                                                   String loggingFolder,
                                                   boolean inclueCtlFileInBackup)
  {
    RMANConnectionInfo info = new RMANConnectionInfo();
    // The flag is the inverse of inclueCtlFileInBackup, so passing false, as RmanDuplicateStep
    // does, sets it to true.
    info.setNoCfau(!inclueCtlFileInBackup);
    //SID
    String sid = dbSettings.getSid();
    
    //Oracle Home
    info.setOraHome(oracleHome);
    
    //If RAC, set proper instance name
    if(dbSettings.getDbConfigType() != null &&
       dbSettings.getDbConfigType() != DBConfigType.SI)
    {
      // A null config type is handled like SI: the SID from the settings is used unchanged.
      String localInstaName = null;
      try {
        // Errors from the cluster resource lookup are only logged and leave localInstaName null.
        // That sends control to the fallback search over configured instance names.
        HADatabaseUtils hadbUtils = new HADatabaseUtils(dbSettings.getDBUniqueName());
        if(hadbUtils.isEnabled())
        {
          logger.log(Level.INFO, "db Resource is enabled");
          localInstaName = hadbUtils.getLocalInstanceName();
        }
      } catch (SoftwareModuleException e) {
        logger.log(Level.WARNING, e.getMessage());
      } catch (NotExistsException e) {
        logger.log(Level.WARNING, e.getMessage());
      }
      
      // If the instance list is null or empty, the database SID is kept. Example: with names
      // {"orcl1","orcl2"} and only orcl2 present locally, sid becomes "orcl2"; with neither
      // present, it becomes "orcl1".
      if(localInstaName == null)
      {
        String[] instanceNames = dbSettings.getRacDBSettings().getInstanceNames();
        if(instanceNames != null && instanceNames.length > 0)
        {
          boolean foundLocalInstance = false;
          String home = DBCAHome.getInstance().getHome();
          for(String s: instanceNames)
          {
            try {
              foundLocalInstance = SystemDBsInfo.getInstance().isLocalSIDExist(s, home);
              if(foundLocalInstance)
              {
                sid = s;
                break;
              }
            } catch (Exception e) {
              // A failed probe for one name is logged and the loop moves on to the next name.
              logger.info("Exception occurred while getting the local sid " + e.getMessage());
            }
          }
          //if no local instance found, use the first instance name.
          if (!foundLocalInstance) {
            sid = instanceNames[0];
          }
        }
      } else {
        sid = localInstaName;
      }
    }

    logger.log(Level.INFO, "Connect to Instance "+sid);
    info.setSid(sid);

    String sysUserName = dbSettings.getSysDBAUserName();
    String sysUserPassword = dbSettings.getPassword(PasswordType.SYS_DBA_USER_PASSWORD);

    if(sysUserPassword == null || sysUserPassword.isEmpty())
    {
      sysUserPassword = dbSettings.getPassword(PasswordType.SYS_PASSWORD);
    }

    info.setUser(sysUserName);
    info.setPassword(sysUserPassword);
    // The role stays empty here; the RMAN duplicate step passes "sysdba" itself when it connects.
    info.setRole("");
    // Example: loggingFolder "/tmp/logs" gives "/tmp/logs/rmanUtil" where the separator is "/".
    info.setSpool(loggingFolder + File.separator + "rmanUtil");

    return info;
  }
}
