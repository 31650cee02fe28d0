/*
 * SQL text held as public string constants, for reading instance parameters, the character set,
 * tablespaces, data, temp, control and redo files, audit and password-profile settings, and for
 * switching the session container. Several queries join their columns with '|' and use NVL to put
 * 'DBCA_NULL' in place of a null value, so each row comes back as one delimited string. Other
 * constants are single-value lookups on v$parameter or v$instance, and two are statements that
 * change session or profile state rather than queries.
 */
package oracle.sysman.assistants.dbca.backend;

/**
 * Utility class which is a repository for all the SQL used by code that creates databases
 */
public class DatabaseSQLList
{
  /**
   * Instance parameters without any filtering
   */
  public static final String sGetInitParams =
  "SELECT substr(name, 0, 512)||'|'||nvl(substr(value, 0, 512), 'DBCA_NULL') FROM v$parameter WHERE isdefault='FALSE' ORDER BY name";

  /**
   * Instance parameters not to be seen under OPS
   */
  public static final String sGetInitParam_OPS =
      "SELECT substr(name, 0, 512), substr(value, 0, 512) FROM v$parameter WHERE isdefault='FALSE' AND name!='local_listener' AND name!='ifile' AND name!='spfile' AND name!='control_files' AND name!='instance_name' AND name!='service_names' AND name!='event' AND name!='cluster_interconnects' AND name!='_catalog_foreign_restore' ORDER BY name";

  /**
   * Instance parameters for OPS instances
   */
  public static final String sGetInitParamOPS_IF =
    "SELECT substr(instance_name, 0, 512), substr(name, 0, 512), substr(value, 0, 512) FROM gv$parameter, gv$instance WHERE name in('thread','instance_name','instance_number', 'rollback_segments','local_listener','undo_tablespace') AND isdefault='FALSE' and gv$instance.inst_id = gv$parameter.inst_id ORDER BY name";

  /**
   * Instance parameters from the spfile
   */
  public static final String sGetInitParamOPS_SP =
    "SELECT unique substr(sid, 0, 512),  substr(name, 0, 512) name, substr(value, 0, 512) FROM v$spparameter WHERE sid!='*' ORDER BY name";

  /**
   * Character set
   */
  public static final String sGetCharSet =
      "SELECT value$ from props$ where name='NLS_CHARACTERSET'";

  /**
   * Unlike sGetCharSet, returns every props$ row as name|value; a row whose value$ is null comes
   * back as its name followed by |DBCA_NULL.
   */
  public static final String sGetCharSetNew =
      "SELECT name || '|' ||  nvl(value$,'DBCA_NULL') from props$";

  /**
   * Tablespaces
   */
  public static final String sGetTablespace =
  "SELECT tablespace_name||'|'||NVL(con_id,1) FROM cdb_tablespaces ORDER BY 1";

  /**
   * Keeps only non-temporary tablespaces with con_id 0 or 1; a row with a null con_id fails the
   * comparison and is dropped, whereas sGetTablespace maps null to 1 with NVL.
   */
  public static final String sGetPermTablespace =
  "SELECT tablespace_name FROM cdb_tablespaces where contents !='TEMPORARY' and con_id <= 1 ORDER BY 1";

    /**
   * Controlfiles
   */
  public static final String sGetControlfile =
      "SELECT name FROM v$controlfile";

  /**
   * One sorted row per data file across all containers.
   */
  public static final String sGetDatafile =
      "SELECT file_name FROM cdb_data_files ORDER BY 1";
  /**
   * UNION merges data and temp file names and drops duplicates, but no order is given, so callers
   * must not rely on row order.
   */
  public static final String sGetDatafile2 =
      "SELECT file_name FROM cdb_data_files UNION SELECT file_name FROM cdb_temp_files";
  /**
   * Joins on segment name so only segments of type ROLLBACK that also appear in dba_rollback_segs
   * are listed; SYSTEM is excluded.
   */
  public static final String sGetRollbackSeg = "select s.segment_name from dba_rollback_segs r , dba_segments s where s.segment_type='ROLLBACK' and s.segment_name!='SYSTEM' and r.segment_name =s.segment_name ORDER BY 1";

  /*
   *  Redolog group
   */
  public static final String sGetRedoLogGroup =
      "SELECT group# FROM v$log";

  /*
   *  SYSAUX
   */
  public static final String sGetSysauxTabSpace =
      "select file_name from dba_data_files where tablespace_name='SYSAUX'";

  /*
   *  file names
   */
  public static final String sGetAllDatabaseFilesSQL =
      "select member from v$logfile union select file_name from cdb_data_files "
      + "union select file_name from cdb_temp_files union select name from v$controlfile";

  /**
   * One row per log member, so a redo group with two members yields two rows.
   */
  public static final String sGetRedoLogFilesSQL =
      "select member from v$logfile ";

  public static final String sGetTempFilesSQL =
      "SELECT file_name FROM cdb_temp_files";

  /**
   * Switches the current session into the seed container; later statements on that session run
   * there until sCDBRootSessionConnectionSQL switches it back.
   */
  public static final String sPDBSeedSessionConnectionSQL = "alter session set container=pdb$seed";
  
  public static final String sCDBRootSessionConnectionSQL = "alter session set container=cdb$root";

  /**
   * Returns the archiving mode of the database as a single row.
   */
  public static final String sGetLogMode = "select LOG_MODE from v$database";
  
    /**
     * This and the next four lookups each read one named parameter; a parameter that is set but
     * empty yields a null value.
     */
    public static final String sSpFileNameUsed =
          "select value from v$parameter where name='spfile'";
    public static final String sUndoManagement =
          "select value from v$parameter where name='undo_management'";
    public static final String sIFileNameUsed =
              "select value from v$parameter where name='ifile'";
    public static final String sRemoteListener =
    		"select value from v$parameter where name='remote_listener'";
    public static final String sDispatchers =
            "select value from v$parameter where name='dispatchers'";
    /**
     * Selects a fixed literal from dual, so getting any row back shows the instance accepts
     * queries.
     */
    public static final String sDbRunning =
            "select 'DB_RUNNING' from dual;";
    public static final String sVersion =
    		"select banner from v$version;";
    /**
     * One row per redo thread, lowest thread number first.
     */
    public static final String sThreadNum =
    		"select thread# from v$thread order by thread# asc";

    /**
     * Counts system-wide privilege and statement audit options that record both success and
     * failure by access; UNION ALL keeps duplicates, so the count is the sum of both lists.
     */
    public static final String sAuditSecureSetting =
        "select count(*) from(select PRIVILEGE from dba_priv_audit_opts where SUCCESS = 'BY ACCESS' and FAILURE = 'BY ACCESS' and user_name  IS NULL " 
          +"UNION ALL " 
          +"select AUDIT_OPTION from dba_stmt_audit_opts where SUCCESS = 'BY ACCESS' and FAILURE = 'BY ACCESS' and user_name  IS NULL)";

    /**
     * Each of the six branches matches one DEFAULT-profile password resource only when its limit
     * equals the listed value, so a count of 6 means all six limits match and, say, 4 means two
     * differ.
     */
    public static final String sPasswordProfileSecureSetting =
        "select count(*) from (select  resource_name from dba_profiles  where profile='DEFAULT' and resource_type='PASSWORD' and  resource_name = 'FAILED_LOGIN_ATTEMPTS' and LIMIT='10' "
                                   + "UNION ALL "
                                   + "select  resource_name from dba_profiles  where profile='DEFAULT' and resource_type='PASSWORD' and  resource_name = 'PASSWORD_LIFE_TIME' and LIMIT='180' " 
                                   + "UNION ALL "
                                   + "select  resource_name from dba_profiles  where profile='DEFAULT' and resource_type='PASSWORD' and  resource_name = 'PASSWORD_GRACE_TIME' and LIMIT='7' "
                                   + "UNION ALL " 
                                   + "select  resource_name from dba_profiles  where profile='DEFAULT' and resource_type='PASSWORD' and  resource_name = 'PASSWORD_REUSE_TIME' and LIMIT='UNLIMITED' "
                                   + "UNION ALL "
                                   + "select  resource_name from dba_profiles  where profile='DEFAULT' and resource_type='PASSWORD' and  resource_name = 'PASSWORD_REUSE_MAX' and LIMIT='UNLIMITED' "
                                   + "UNION ALL " +
                                   "select  resource_name from dba_profiles  where profile='DEFAULT' and resource_type='PASSWORD' and  resource_name = 'PASSWORD_LOCK_TIME' and LIMIT='1')";
        
    
     /**
      * Counts rows in SYSMAN.MGMT_TARGETS; the statement raises an error rather than returning
      * zero when that table does not exist.
      */
     public static final String sDBControlReposStatus =
    		"SELECT count(*) FROM SYSMAN.MGMT_TARGETS";
     
     /**
      * A DDL statement, not a query: it sets the password verify function of the DEFAULT profile,
      * so it fails if ora12c_verify_function is absent.
      */
     public static final String enfocePasswordComplexity =
              "ALTER PROFILE DEFAULT LIMIT PASSWORD_VERIFY_FUNCTION " 
                                          +  "ora12c_verify_function";             
              
     /**
      * Returns the status column of v$instance for the connected instance.
      */
     public static final String sDBStatus =
    		 "select status from v$instance";

}
