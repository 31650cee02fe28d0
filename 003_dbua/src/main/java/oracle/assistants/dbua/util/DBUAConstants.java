/*
 * Holds the fixed names, defaults and thresholds that the upgrade assistant shares: environment
 * variable names, folder and file names, user names, query response strings and parallelism
 * levels. Every member is a static constant, so callers read them without creating an instance.
 */
package oracle.assistants.dbua.util;

/**
 *  Constants for upgrade assistant
 *
 */
public class DBUAConstants
{
  
  public DBUAConstants() {
  }
  
  public static final String ORACLE_HOME_ENV_VAR = "ORACLE_HOME";
  public static final String ADMIN_FOLDER = "admin";
  public static final String WALLET_FOLDER = "wallet";
  public static final int DEFAULT_LISTENER_PORT = 1521;
  /**
   * Versions here and in DB_COMPATIBILITY_THRESHOLD are dotted text, so compare them part by part
   * as numbers; as plain strings "9.2" would sort after "11.2".
   */
  public static final String HA_MINIMUM_DB_VERSION = "11.2.0.0";
  /**
   * Read from the JVM system property once, when the class is initialized, so it follows the
   * running platform: a backslash on Windows, a slash elsewhere.
   */
  public static final String FILE_SEPARATOR = System.getProperty("file.separator");

  // audit file folder name
  public static final String AUDIT_FILE_FOLDER = "adump";

  /**
   * Stored as strings, not ints: 4 is the default level, 1 turns parallel upgrade off and 8 is the
   * root maximum; parse them before doing any arithmetic.
   */
  public static final String DEFAULT_UPGRADE_PARALLELISM = "4";
  public static final String DISABLED_UPGRADE_PARALLELISM = "1";
  public static final String MAX_ROOT_UPGRADE_PARALLELISM = "8";
  
  public static final String BACKUP_FOLDER="backup";

  // DBUA test environment variable
  public static final String DBUA_TEST_ENV_VAR = "DBUA_TEST";

  public static final int DEFAULT_MAX_USER_CONN = 20;
  
  public static final String TNS_ADMIN_SETTING_ENV_VARIABLE = "TNS_ADMIN";

  public static final String SQL_QUERY_YES_RESPONSE = "YES";
  public static final String SQL_QUERY_NO_RESPONSE = "NO";

  public static final String DEFAULT_SYS_USER_NAME = "SYS";
  public static final String DEFAULT_SYS_PASSWORD = "change_on_install";
  public static final String SYSDBA_USER_ROLE = "SYSDBA";

  // RMAN Utility Properties
  public static final String RMAN_SPOOL_FILE = "RMANUtility.log";
  public static final String RMAN_EXIT_COMMAND = "exit";

//  pre-upgrade summary file name
  public static final String PREUPGRADE_SUMMARY = "PreUpgradeResults.html";

  public static final String LOG_DIR_ARG_NAME = "logDir";

  // compatibility threshold for the compatible parameter
  public static final String DB_COMPATIBILITY_THRESHOLD = "11.0";

  public static final String DBSNMP_USER_NAME = "DBSNMP";
  public static final String SYSMAN_USER_NAME = "SYSMAN";
  public static final String EM_CENTRAL_REPOSITORY = "CENTRAL";
  
  // ENABLE RESTORE ALWAYS property
  public static final String ENABLE_RESTORE_ALWAYS = "ENABLE_RESTORE_ALWAYS";

}
