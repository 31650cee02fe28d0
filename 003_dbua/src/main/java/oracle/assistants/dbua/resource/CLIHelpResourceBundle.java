/*
 * Supplies the default English help text for command-line options as a ListResourceBundle. Each
 * row of the mesgKey table pairs a lookup key with the help text for one option. Every key is the
 * prefix application.commandline.cmdhelp. followed by an option name. ResourceBundle.getBundle
 * creates the class through its no-argument constructor. On the first lookup the library calls
 * getContents and builds a key-to-text map from the rows. As the base of its bundle family, the
 * class answers lookups for locales that have no variant of their own, and it is the parent that
 * variants such as CLIHelpResourceBundle_de fall back to.
 */
package oracle.assistants.dbua.resource;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means the library supplies lookup, caching and parent fallback, and
 * the class only hands over its table. The class must stay public and keep its name and package,
 * because getBundle finds it by its fully qualified base name and loads it by reflection.
 */
public class CLIHelpResourceBundle extends ListResourceBundle {

  /**
   * getBundle instantiates the class reflectively through a public no-argument constructor. This
   * constructor must therefore stay public and take no parameters, or the bundle cannot be loaded.
   */
  public CLIHelpResourceBundle() {
  }

  /**
   * Each inner array must hold a String key followed by a non-null value. ListResourceBundle casts
   * the first element to String and rejects a null, so a malformed row throws on the first lookup
   * rather than when the class loads. In the values, text in angle brackets describes the
   * argument, and <true | false> marks a boolean option, while bare flags such as help have no
   * brackets. The silent key appears twice with identical text; when the map is built the later
   * pair replaces the earlier one, so lookups are unchanged.
   */
  static final Object[][] mesgKey =
  {
     {"application.commandline.cmdhelp.silent","- This flag allows you to carry on configuration in silent mode."},
     {"application.commandline.cmdhelp.sid","- <Specify System Identifier>"},
     {"application.commandline.cmdhelp.oracleHome","- <Specify the Oracle home path of the database>"},
     {"application.commandline.cmdhelp.dbName","- <Specify Database Name>"},
     {"application.commandline.cmdhelp.diagnosticDest","- <Specify Database Diagnostic Destination>"},
     {"application.commandline.cmdhelp.auditFileDest","- <Specify Database Audit File Destination>"},
     {"application.commandline.cmdhelp.sysDBAUserName","- <User name with SYSDBA privileges>"},
     {"application.commandline.cmdhelp.sysDBAPassword","- <Password for sysDBAUserName user name>"},
     {"application.commandline.cmdhelp.silent","- This flag allows you to carry on configuration in silent mode."},
     {"application.commandline.cmdhelp.newGlobalDbName","- <Specify New Global Database Name. This option can only be used for Oracle Express Edition upgrade>"},
     {"application.commandline.cmdhelp.newSid","- <Specify New System Identifier. This option can only be used for Oracle Express Edition upgrades>"},
     {"application.commandline.cmdhelp.disableUpgradeScriptLogging","- <true | false> This command disables the detailed log generation for running SQL scripts during the upgrade process. By default this is enabled. To enable the log generation, don't specify this command."},
     {"application.commandline.cmdhelp.backupLocation","- <Specify directory to back-up your database before starting the upgrade>"},
     {"application.commandline.cmdhelp.preUpgradeScripts","- <Specify a comma separated list of SQL scripts with their complete pathnames. These scripts will be executed before the upgrade>"},
     {"application.commandline.cmdhelp.postUpgradeScripts","- <Specify a comma separated list of SQL scripts with their complete pathnames. These scripts will be executed at the end of the upgrade>"},
     {"application.commandline.cmdhelp.ignoreScriptErrors","- <true | false> Specify this flag for ignoring ORA errors during custom scripts."},
     {"application.commandline.cmdhelp.initParam","- <Specify a comma separated list of initialization parameter values of the format name=value,name=value>"},
     {"application.commandline.cmdhelp.initParamsEscapeChar","- <Specify escape character for comma when a specific initParam has multiple values. If the escape character is not specified backslash is the default escape character>"},
     {"application.commandline.cmdhelp.excludeInitParams","- <Specify a comma separated list of initialization parameters to be excluded.>"},
     {"application.commandline.cmdhelp.newInitParam","- <Specify a comma separated list of initialization parameter values of the format name=value,name=value. Use this option to specify parameters that are allowed only on the target Oracle home>"},
     {"application.commandline.cmdhelp.changeUserTablespacesReadOnly","- <true | false> Change user tablespaces read only for the duration of the upgrade."},
     {"application.commandline.cmdhelp.gatheringStatistics","- <true | false> Gathering statistics before upgrade database."},
     {"application.commandline.cmdhelp.upgrade_parallelism","- <Specify number of CPU's to be used for parallel upgrade>"},
     {"application.commandline.cmdhelp.recompile_invalid_objects","- <true | false> Recompile invalid objects as part of the upgrade."},
     {"application.commandline.cmdhelp.upgradeTimezone","- <true | false> Upgrade the timezone files of the database."},
     {"application.commandline.cmdhelp.keepHiddenParams","- <true | false> To retain hidden parameters during database upgrade."},
     {"application.commandline.cmdhelp.localListenerWithoutAlias","-  To set LOCAL_LISTENER without TNS  Alias."},
     {"application.commandline.cmdhelp.keepDeprecatedParams","- <true | false> To retain deprecated parameters during database upgrade."},
     {"application.commandline.cmdhelp.recoveryAreaDestination","- <Specify the destination directory for all recovery files>"},
     {"application.commandline.cmdhelp.localRacSid","- <Specify the local System Identifier of the cluster database if the cluster database is not registered in OCR>"},
     {"application.commandline.cmdhelp.emConfiguration","- <DBEXPRESS | CENTRAL | BOTH | NONE>"},
     {"application.commandline.cmdhelp.dbsnmpPassword","- <Specify DBSNMP user password>"},
     {"application.commandline.cmdhelp.asmsnmpPassword","- <Specify ASMSNMP user password>"},
     {"application.commandline.cmdhelp.omsHost","- <Specify EM management server host name>"},
     {"application.commandline.cmdhelp.omsPort","- <Specify EM management server port number>"},
     {"application.commandline.cmdhelp.emUser","- <Specify EM admin username to add or modify targets>"},
     {"application.commandline.cmdhelp.emPassword","- <Specify EM admin user password>"},
     {"application.commandline.cmdhelp.emExpressPort","- <Specify the port where EM Express will be configured>"},
     {"application.commandline.cmdhelp.createGRP","- <true | false> To create a guaranteed restore point when database is in archive log and flashback mode."},
     {"application.commandline.cmdhelp.useGRP", "- <true | false> To restore the database using specified guaranteed restore point."},
     {"application.commandline.cmdhelp.useExistingBackup", "- <true | false> To restore database using existing RMAN backup."},
     {"application.commandline.cmdhelp.listeners","- <To register the database with existing listeners, specify listeners by comma separated listenerName:Oracle Home. Listeners from lower release home are migrated to newer release home. Specifying  -listeners lsnrName1,lsnrName2 or -listeners lsnrName1:<Oracle home path>,-listeners lsnrName2:<Oracle home path>, DBUA searches specified listeners from GI home (if configured), target home and source home>"},
     {"application.commandline.cmdhelp.createListener", "- <true | false> To create a listener in newer release Oracle home specify listenrName:lsnrPort."},
     {"application.commandline.cmdhelp.help","- Shows this usage help."},
     {"application.commandline.cmdhelp.logDir","- <Specify the path to a " + "custom log directory>"},
     {"application.commandline.cmdhelp.ignorePreReqs","- <true | false> Ignore error conditions in pre-upgrade checks."},
     {"application.commandline.cmdhelp.executePreReqs","- Flag to execute the pre-upgrade checks alone for the specified database."},
     {"application.commandline.cmdhelp.oracleHomeUserPassword","- <Specify Oracle Home user password>"},
     {"application.commandline.cmdhelp.performFixUp","- <true | false> Enable or disable fix ups for the silent upgrade mode."},
     {"application.commandline.cmdhelp.disableParallelUpgrade","- Flag to disable the parallel execution of database upgrade."},
     {"application.commandline.cmdhelp.jreLoc","- <Specify the path where Java Runtime Environment is installed>"},
     {"application.commandline.cmdhelp.pdbs","- <Specify a comma separated list with the names of the pluggable " +
       "databases (PDB) that will be upgraded. Specify ALL to select all or NONE to select none of the pluggable " + 
       "databases for upgrade>"},
     {"application.commandline.cmdhelp.pdbsWithPriority", "- <Specify a comma separated list of pluggable databases (PDB) "+
         "to be upgraded along with its corresponding priorities (being 1 the top priority) of the format "+
         "<pdb name>:<upgrade priority>,<pdb name>:<upgrade priority> >"},
    {"application.commandline.cmdhelp.enablePasswordProfile", "- <true | false> Enable the password profile for "+
    		 "administrative users as part of the database upgrade."}
  };

  /**
   * This is the one abstract method of ListResourceBundle; the library calls it when it first
   * needs its lookup map.
   */
  @Override
  public Object[][]
  getContents() {
    // Returns the shared static table itself, not a copy. ListResourceBundle reads it once per
    // bundle instance and answers later lookups from its cached map. Literals joined with + are
    // compile-time constants, so logDir arrives as the single string "- <Specify the path to a
    // custom log directory>". For example, getString("application.commandline.cmdhelp.help")
    // yields "- Shows this usage help.".
    return mesgKey;
  }
}
