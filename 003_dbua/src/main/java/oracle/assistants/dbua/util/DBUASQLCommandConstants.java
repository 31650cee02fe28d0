/*
 * Keeps the SQL queries, PL/SQL blocks and one RMAN command that the assistant runs against a
 * database, as static template strings. The caller fills the placeholders {0} and {1}, and in the
 * templates written that way a doubled quote ('') stands for one quote, as MessageFormat-style
 * filling produces. Many templates end in a semicolon, and the multi-line scripts put one command
 * per \r\n line and close PL/SQL blocks with "/", so they run as SQL*Plus input. The time zone and
 * pre-upgrade fixup templates are ordered scripts whose steps depend on one another.
 */
package oracle.assistants.dbua.util;

/**
 * SQLCommands to be executed by sqlplus
 *
 */

public class DBUASQLCommandConstants
{
  /**
   * Returns one row that joins eight service attributes with '|', in this order:
   * aq_ha_notifications, clb_goal, goal, dtp, failover_delay, failover_method, failover_retries,
   * failover_type. Null text columns become DBUA_NULL and null numbers become 0, so splitting on
   * '|' always gives eight fields.
   */
  public static final String GET_HA_SERVICE_ATTR_SQL = "select nvl(" +
          "aq_ha_notifications,'DBUA_NULL')||'|'||nvl(" +
          "clb_goal,'DBUA_NULL')||'|'||nvl(" +
          "goal,'DBUA_NULL')||'|'||nvl(" +
          "dtp,'DBUA_NULL')||'|'||nvl(" +
          "failover_delay,0)||'|'||nvl(" +
          "failover_method,'DBUA_NULL')||'|'||nvl(" +
          "failover_retries,0)||'|'||nvl(" +
          "failover_type,'DBUA_NULL') from dba_services " +
          "where name = '{0}'";

  /**
   * Reads the time zone file version in use; GET_LATEST_TZ_VERSION_SQL below gives the newest
   * version available, and comparing the two shows whether a newer file exists.
   */
  public static final String GET_TZ_VERSION_SQL = "select "
          + " version from v$timezone_file;";

  public static final String GET_LATEST_TZ_VERSION_SQL = "select "
          + " dbms_dst.get_latest_timezone_version from dual;";

  // get the diagnostic dest
  public static final String GET_DIAGNOSTIC_PATH_SQL="select value from v$parameter where name='diagnostic_dest';";

  // get the audit file dest
  public static final String GET_AUDITFILE_PATH_SQL = "select value from v$parameter where name='audit_file_dest';";

  // get the completion time of the latest rman backup set
  public static final String GET_RMAN_LATEST_TS_SQL = "select to_char(max(completion_time), 'DD-MON-YYYY HH24:MI:SS') as end_time " +
                                                "from (select completion_time from v$backup_set)";


  // get the number of guaranteed grps
  public static final String CHECK_IF_GRPS_EXIST_SQL = "select count(*) from v$restore_point" +
                                                  " where upper(guarantee_flashback_database) = 'YES';";

  // get the names of grps
  public static final String GET_AVAILABLE_GRP_NAMES_SQL = "select name from v$restore_point" +
                                                " where upper(guarantee_flashback_database) = 'YES';";

  // get the cpu count
  public static final String GET_CPU_COUNT_SQL = "select value from v$parameter where name='cpu_count';";

  // get the location of the alert log.
  public static final String GET_ALERT_LOG_LOCATION_SQL = "select value from v$parameter where name='background_dump_dest';";

  // query to get the archive log mode
  public static final String GET_ARCHIVE_LOG_MODE_SQL = "select log_mode from v$database;";

  // query to get if flashback mode is on or not
  public static final String GET_IF_FLASHBACK_MODE_SET_SQL = "select flashback_on from v$database;";

  // query to detect it the database is omf enabled or not
  public static final String DATABASE_OMF_DETECTION_SQL= "select value from v$parameter where name='db_create_file_dest';";

  // query to get the latest backup file name   
  public static final String GET_LATEST_RMAN_BACKUP_FILES_SQL = 
    "select fname from v$backup_files where bs_key={0} and completion_time is not null;";

  // query to get the latest backup file id from v$backup_set
  public static final String GET_LATEST_RMAN_BACKUP_SET_ID_SQL = 
    "select recid from v$backup_set where completion_time = (select max(completion_time) from v$backup_set);";

  /**
   * An RMAN command, not SQL; {0} is the backup set key to validate.
   */
  public static final String RMAN_VALIDATE_BACKUP_SET="validate backupset {0};";
  
  // query to determine the compatible parameter for this database
  public static final String GET_DB_COMPATIBLE_SQL = "select value from v$parameter where name='compatible';";
  
  // select count(version) from cdb_registry where comp_id='CATPROC' and con_id > 2 and version != '<target_version>'
  public static final String NOT_UPGRADED_PDB_DETECTION_SQL="select count(version) from cdb_registry where comp_id=''CATPROC'' and con_id > 2 and version != ''{0}'';";

    // query to determine where the temp.dbf file resides in the filesystem
  public static final String GET_TEMPFILE_NAMES_SQL="select file_name FROM sys.dba_temp_files order by file_id;";

  //  query to get the ids of the temp files
  public static final String GET_TEMPFILE_IDS_SQL="select file_id FROM sys.dba_temp_files order by file_id;";

  /**
   * Size in megabytes: 104857600 bytes / (1024*1024) = 100.
   */
  public static final String GET_TEMPFILE_SIZES_SQL="select bytes/(1024*1024) FROM sys.dba_temp_files order by file_id;";

  public static final String GET_TEMPFILE_TABLESPACES_SQL="select tablespace_name from dba_temp_files order by file_id;";

  public static final String PREUPGD_DIR_OBJECT_SQL="select directory_path from dba_directories where directory_name='PREUPG_OUTPUT_DIR'";

  /**
   * {0} is the target time zone version; the prepare window must be opened, scanned for affected
   * tables and then closed, in that order.
   */
  public static final String TZ_UPG_PREPARE="set serveroutput on \r\n"+
      " exec DBMS_DST.BEGIN_PREPARE({0}) \r\n" +
      "exec DBMS_DST.FIND_AFFECTED_TABLES \r\n" +
      "exec DBMS_DST.END_PREPARE \r\n";

  /**
   * Starts the actual time zone upgrade to version {0}; TZ_UPG is run after it to convert the data
   * and end the upgrade.
   */
  public static final String TZ_UPG_BEGIN="set serveroutput on \r\n" +
      "exec dbms_dst.begin_upgrade({0}) \r\n";

  /**
   * Prints num_of_failures twice: first after upgrade_database, then after end_upgrade, so the
   * output holds two numbers in that order. The closing "/" makes SQL*Plus run the block.
   */
  public static final String TZ_UPG="set serveroutput on \r\n "+
      "declare  num_of_failures number; " +
      " begin  " +
      "dbms_dst.upgrade_database(num_of_failures);  " +
      "dbms_output.put_line(num_of_failures);  " +
      "dbms_dst.end_upgrade(num_of_failures);  " +
      "dbms_output.put_line(num_of_failures);  " +
      "end; \n / ";

  
  /**
   * Gathers dictionary statistics in an anonymous block ended by "/"; GATHER_DO_STATS does the
   * same through exec and adds progress prompts.
   */
  public static final String GATHER_DICTIONARY_STATS="begin DBMS_STATS.GATHER_DICTIONARY_STATS; end;\r\n/\r\n";

  public static final String GATHER_DO_STATS="set serveroutput on; \n"+
      "prompt Gathering Dictionary Stats; \n"+
      "exec DBMS_STATS.GATHER_DICTIONARY_STATS; \n" +
      "prompt done.; \n";

  // query to check if a user exists in db's registry or not
  public static final String CHECK_USER_IN_DBA_REGISTRY = "SELECT count(*) FROM dba_registry WHERE schema = {0}";
  
  public static final String CHECK_SYSMAN_REPOSITORY="select component_mode from sysman.mgmt_versions";
  
  /**
   * upper() on {0} makes the user name match in any case; this form has no con_id filter.
   */
  public static final String CHECK_SYSDBA_PRIVILEGIES_LEGACY_SQL = "select count(*) from v$pwfile_users where username=upper(''{0}'') and sysdba=''TRUE'';";
  
  /**
   * Same check as the legacy form, but counts only password file rows with con_id 0.
   */
  public static final String CHECK_SYSDBA_PRIVILEGIES_SQL = "select count(*) from v$pwfile_users where username=upper(''{0}'') and sysdba=''TRUE'' and con_id=0;";
  
  /**
   * The first nine characters of a message hold its ORA code (e.g. ORA-00942), so this counts
   * distinct error codes and leaves out ORA-00001.
   */
  public static final String CONTAINER_ERRORS = "SELECT count(distinct(substr(to_char(message),1,9))) "
                                                 + " from sys.registry$error where "
                                                 + " substr(to_char(message),1,9) != 'ORA-00001'";                                               
  
  public static final String GET_EXISTING_EM_EXPRESS_PORT_SQL = "select dbms_xdb_config.getHttpsPort() from dual;";
  /**
   * Returns the v$option value for Flashback Database, TRUE or FALSE.
   */
  public static final  String CHECK_FLASHBACK_FEATURE_AVAILABLE = "select value from v$option where parameter='Flashback Database';";

  /**
   * {0} is the fixup name. dbms_output cannot print a PL/SQL boolean, so the block prints TRUE or
   * FALSE as text, and serveroutput is turned off again afterwards.
   */
  public static final String PREUPGRADE_FIXUP_SQL="set serveroutput on \r\n" +
      "declare \r\n" +
      "status boolean; \r\n" +
      "begin \r\n" +
      "status := dbms_preup.run_fixup(''{0}''); \r\n" +
      "if (status = TRUE) \r\n"+
      "then \r\n" +
      "dbms_output.put_line(''TRUE''); \r\n" +
      "else \r\n" +
      "dbms_output.put_line(''FALSE''); \r\n" +
      "end if; \r\n" +
      "end; \r\n" +
      "\r\n" +
      "/\r\n" +
      "set serveroutput off \r\n";

  /**
   * {1} is the container and {0} the fixup name. The session switches into the PDB and forces it
   * open read write before running the same fixup block as PREUPGRADE_FIXUP_SQL.
   */
  public static final String PREUPGRADE_FIXUP_SQL_PDB="alter session set \"_ORACLE_SCRIPT\"=true;\r\n" +
      "alter session set container={1}; \r\n" +
      "alter pluggable database open read write force; \r\n" +
      "set serveroutput on \r\n" +
      "declare \r\n" +
      "status boolean; \r\n" +
      "begin \r\n" +
      "status := dbms_preup.run_fixup(''{0}''); \r\n" +
      "if (status = TRUE) \r\n"+
      "then \r\n" +
      "dbms_output.put_line(''TRUE''); \r\n" +
      "else \r\n" +
      "dbms_output.put_line(''FALSE''); \r\n" +
      "end if; \r\n" +
      "end; \r\n" +
      "\r\n" +
      "/\r\n" +
      "set serveroutput off \r\n";

  /**
   * Closes the seed on all instances, reopens it read write to run fixup {0}, then closes it again
   * and reopens it read only on all instances, so it ends up read only once more.
   */
  public static final String PREUPGRADE_FIXUP_SQL_PDB_SEED = "alter session set \"_ORACLE_SCRIPT\"=true;\r\n" +
                                                              "alter session set container={1}; \r\n" +
                                                              "alter pluggable database close immediate instances=all;\r\n" +
                                                              "alter pluggable database open read write force; \r\n" +
                                                              "set serveroutput on \r\n" +
                                                              "declare \r\n" +
                                                              "status boolean; \r\n" +
                                                              "begin \r\n" +
                                                              "status := dbms_preup.run_fixup(''{0}''); \r\n" +
                                                              "if (status = TRUE) \r\n"+
                                                              "then \r\n" +
                                                              "dbms_output.put_line(''TRUE''); \r\n" +
                                                              "else \r\n" +
                                                              "dbms_output.put_line(''FALSE''); \r\n" +
                                                              "end if; \r\n" +
                                                              "end; \r\n" +
                                                              "\r\n" +
                                                              "/\r\n" +
                                                              "set serveroutput off \r\n" +
                                                              "alter pluggable database close immediate;\r\n" +
                                                              "alter pluggable database open read only instances = all;\r\n";
  
}
