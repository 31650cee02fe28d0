/*
 * Duplicates a database with RMAN from an active primary, either as a new database or as a
 * standby. executeImpl gets connection details from RMANHelper and connects to the primary and the
 * auxiliary. It then builds one "run { ... }" block: datafile and tempfile placement, the
 * duplicate clause, spfile set/reset lines and a redo log clause. It executes that block and
 * releases the engine in every case. For a standby, it then connects over SQL to the duplicate and
 * opens it read only. Fatal RMAN or SQL errors are logged and rethrown as StepExecutionException.
 */
package oracle.assistants.dbca.driver.backend;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.bean.InitParamCollection;
import oracle.assistants.common.base.bean.InitParamSettings;
import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.enums.PasswordType;
import oracle.assistants.common.bean.enums.SizeUnitType;
import oracle.assistants.common.bean.storage.CloneDatafileSettings;
import oracle.assistants.common.bean.storage.CloneTempfileSettings;
import oracle.assistants.common.bean.storage.StorageSettings;
import oracle.assistants.common.util.DBStorageLocationHelper;
import oracle.assistants.common.util.InitParamHelper;
import oracle.assistants.dbca.action.PrimaryDatabaseAction;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.bean.DuplicateDBSettings;
import oracle.assistants.dbca.util.DBCAConstants;
import oracle.assistants.dbca.util.DBCAHome;
import oracle.assistants.dbca.util.DBSelectionHelper;
import oracle.assistants.dbca.util.StorageCustomizationHelper;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.StringUtils;
import oracle.sysman.assistants.dbca.backend.DBCAStepID;
import oracle.sysman.assistants.dbca.backend.Host;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.rmanEngine.RMANEngine;
import oracle.sysman.assistants.util.rmanEngine.RMANFatalErrorException;
import oracle.sysman.assistants.util.rmanUtil.RMANConnectionInfo;
import oracle.sysman.assistants.util.rmanUtil.RMANUtil;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.assistants.util.step.Step;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.step.StepExecutionException;
import oracle.sysman.assistants.util.step.StepSQLInterface;

public class RmanDuplicateStep extends Step {
  
  protected static final int PROGRESS_UNIT = 100;
  private static final String LOG_FILE_NAME = "RmanDuplicateStep.log";
  private DBConfigToolSettings dbConfigToolSettings;
  private static Logger logger = Logger.getLogger(RmanDuplicateStep.class.getName());

  
  public RmanDuplicateStep() {
    super(DBCAStepID.RMAN_DUPLICATE, Application.getInstance().getResource(DBCAConstants.STRING_RESOURCE).getString("RMAN_DUPLICATE", "RMAN duplicate", new Object[0]), PROGRESS_UNIT);
  }
  

  @Override
  protected void executeImpl(StepContext stepContext)
      throws StepExecutionException, InterruptedException
  {
    dbConfigToolSettings = (DBConfigToolSettings)((Host)stepContext).getNewSetupBean();
    DBConfigSettings dbConfigSettings = dbConfigToolSettings.getDbConfigSettings();
    DBSettings dbSettings = dbConfigSettings.getDbSettings();
    DuplicateDBSettings duplicateDBSettings = dbConfigSettings.getDuplicateDBSettings();

    // These three flags only decide, in the command builder, whether a custom redo log layout is
    // emitted.
    boolean isOMF = dbSettings.isUseOMF();
    boolean isMultiplex = DBStorageLocationHelper.getInstance().isMultiplexControlRedologs(dbSettings.getInitParamCollection());
    boolean isMultipleArchiveLocs = DBStorageLocationHelper.getInstance().isArchiveLocationSpecified(dbSettings.getInitParamCollection());
    // Passing false keeps the control file out of the backup settings. The SID and the password
    // fallback come from RMANHelper.
    RMANConnectionInfo rmanConnectionInfo = RMANHelper.getRMANConnectionInfo(DBCAHome.getInstance().getHome(), dbSettings, stepContext.getLoggingFolder(), false);
    RMANEngine rmanEngine = null;
    try {
      rmanEngine = RMANUtil.getRMANUtil(rmanConnectionInfo, null).getRMANEngine(false, false);
      // Both connections use the same SYS DBA credentials. The primary connect string reaches the
      // source database; the duplicate connect string reaches the auxiliary that RMAN builds.
      rmanEngine.connectPrimaryDB(rmanConnectionInfo.getUser(), 
                                  rmanConnectionInfo.getPassword(), 
                                  "sysdba", 
                                  duplicateDBSettings.getPrimaryDBConnString());
      rmanEngine.connectAuxilary(rmanConnectionInfo.getUser(), 
                                 rmanConnectionInfo.getPassword(), 
                                 "sysdba", 
                                 duplicateDBSettings.getDuplicateDBConnString());

      String rmanCommand = constructRMANDuplicateCommnad(duplicateDBSettings, dbSettings.getInitParamCollection(), 
                                                         dbSettings.getStorageSettings(), isOMF, isMultiplex, isMultipleArchiveLocs);
      logger.log(Level.INFO, "Running rman duplicate command:"+rmanCommand);
      rmanEngine.executeRman(rmanCommand);
    }catch(RMANFatalErrorException e) {
      logger.log(Level.WARNING, "RMAN exception occurred while duplicating database", e);
      throw new StepExecutionException(e.getLocalizedMessage());
    }finally {
      // done() runs whether executeRman succeeded or threw. An IOException from it is only logged,
      // so it never replaces the original failure.
      if(rmanEngine != null) {
        try {
          rmanEngine.done();
        } catch (IOException e) {
          logger.log(Level.WARNING, "RMAN exception occurred while duplicating database", e);
        }
      }
    }
    
    // This runs only after the RMAN engine has been released and the duplicate finished without a
    // fatal error.
    if(duplicateDBSettings.isCreateAsStandby()) {
      try {
        ((Host)stepContext).reinitializeSQLInterface();
        StepSQLInterface sqlEngine = ((Host)stepContext).getStepSQLInterface();
        sqlEngine.setRemoteConnectString(duplicateDBSettings.getDuplicateDBConnString());
        // This connects with the fixed SYSDBA user name and the SYS password, not with the SYS DBA
        // user and password used for RMAN.
        sqlEngine.connect(CommonAttributes.SYSDBA_USER_NAME, //User Name
                          dbSettings.getPassword(PasswordType.SYS_PASSWORD), //Password
                          "SYSDBA"); //Role
        // Despite the variable name, the statement sent opens the duplicated standby in read-only
        // mode.
        String registerListener = "ALTER DATABASE OPEN READ ONLY";
        sqlEngine.executeQuery(registerListener);
      } catch (SQLFatalErrorException ex) {
        logger.log(Level.WARNING, "SQL exception occurred while opening the database in readonly mode.", ex);
        throw new StepExecutionException(ex.getMessage());
      }
    }


  }
  public String getStepLogFileName() {
    return LOG_FILE_NAME;
  }

  /**
   * Sets all the init parameters.
   * Get all the predefined reset parameter list and RESET all the init parameters which are present in this list.  
   * @param initParamCollection
   * @param isStandbyDB
   * @return the set/reset commands for the RMAN duplicate spfile clause
   */
  private String getAllInitParamsToSet(InitParamCollection initParamCollection, boolean isStandbyDB) {
    StringBuffer initParamsToOverride = new StringBuffer();
    // Each map entry holds a list of settings. Only the first element is read, so a name with more
    // than one setting contributes one line at most.
    Map<String, List<InitParamSettings>> mapOfParams = initParamCollection.getInitParams();
    /**
     * Keeps track of params which being set in the generated script.
     */
    List<String> initParamsLoaded = new ArrayList<String>();
    List<String> resetInitParams = new ArrayList<String>();

    Map<SizeUnitType, Character> charSizeUnitMap = DBSelectionHelper.getInstance().getSizeUnitTypeToConfigFileUnit();

    for(Map.Entry<String, List<InitParamSettings>> initParamSet : mapOfParams.entrySet()) {
      //Iterate and get all the init parameters to overwrite.
      List<InitParamSettings> listOfInitParam = initParamSet.getValue();
      InitParamSettings initParam = listOfInitParam.get(0);
      String nameOfInitParam = initParam.getName();
      String valueOfInitParam = initParam.getValue();
      // A parameter is written only if its name is non-empty and it is marked include. db_name is
      // skipped for a non-standby duplicate because the "to <dbName>" clause supplies it, but it
      // is kept for a standby.
      if(nameOfInitParam != null && !nameOfInitParam.isEmpty() && initParam.isInclude() &&
         (isStandbyDB || !nameOfInitParam.equalsIgnoreCase("db_name"))) {
        // An ASM db_create_file_dest value is replaced by its disk group name with prefix. If that
        // lookup fails, the original value is kept and only logged.
        if(nameOfInitParam.equalsIgnoreCase("db_create_file_dest")) {
          if(DBStorageLocationHelper.isASMPath(valueOfInitParam)) {
            try {
              valueOfInitParam = DBStorageLocationHelper.getInstance().getDiskGroupNameFromLocWithPrefix(valueOfInitParam);
            } catch (AssistantException e) {
              logger.log(Level.INFO, "Unable to retrieve disk group.");
            }
          }
        }
        // Size values get the config-file unit character from the map. Example: "500" with a unit
        // that maps to 'M' becomes "500M"; a null or unmapped unit leaves "500".
        if(initParam.isSizeParam()) {
          SizeUnitType initParamUnitSize = initParam.getUnit();
          String unitSizeChar = "";
          if(initParamUnitSize != null && charSizeUnitMap.containsKey(initParamUnitSize)) {
            unitSizeChar = charSizeUnitMap.get(initParamUnitSize).toString();
          }
          valueOfInitParam = valueOfInitParam + unitSizeChar;
        }
        initParamsToOverride.append("set "+InitParamHelper.getQuotedValue(nameOfInitParam)+
                                                                    "="+InitParamHelper.getQuotedValue(valueOfInitParam)+"\n");
        // The recorded names let the predefined reset list below skip parameters already set; that
        // check ignores case.
        initParamsLoaded.add(nameOfInitParam);
      }
    }
    
    /**
     * Add all the parameters which need to be reset
     */
    if(initParamCollection.getExcludedInitParams() != null) {
      // Excluded parameters are always queued for reset. Predefined reset names are queued only
      // when they were not set above.
      resetInitParams.addAll(initParamCollection.getExcludedInitParams());
    }
    for(String prefedinedReset : PrimaryDatabaseAction.RESET_INIT_PARAM_LIST) {
      if(!StringUtils.containsIgnoreCase(initParamsLoaded,prefedinedReset)) {
        resetInitParams.add(prefedinedReset);
      }
    }
    
    //Now reset all the init params.
    for(String initParamToReset : resetInitParams) {
      // For a standby, a queued log_archive_dest_1 becomes a "set" instead of a "reset". Its value
      // comes from log_archive_dest_1 if present and included, else from db_recovery_file_dest if
      // included, else from db_create_file_dest whatever its include flag.
      if(isStandbyDB && initParamToReset.equalsIgnoreCase("log_archive_dest_1")) {
        InitParamSettings initParamSettings = initParamCollection.getInitParam("log_archive_dest_1");
        if((initParamSettings == null ) || !initParamSettings.isInclude()) {
          initParamSettings = initParamCollection.getInitParam("db_recovery_file_dest");
          if((initParamSettings == null ) || !initParamSettings.isInclude()) {
            initParamSettings = initParamCollection.getInitParam("db_create_file_dest");
          }
        }
        // If none of the three parameters is present, log_archive_dest_1 is reset instead.
        if(initParamSettings == null) {
          // This reset is emitted only when the final lookup returns nothing at all.
          initParamsToOverride.append("reset "+InitParamHelper.getQuotedValue("log_archive_dest_1")+"\n");
          continue;
        }
        String archiveLoc = initParamSettings.getValue();
        // The prefix check ignores case. Example: "+DATA" becomes "location=+DATA", while
        // "LOCATION=/arch" is left as it is. A null value stays null.
        if((archiveLoc != null) && !archiveLoc.toUpperCase().startsWith("LOCATION")) {
          archiveLoc = "location=" + archiveLoc;
        }
        initParamsToOverride.append("set "+InitParamHelper.getQuotedValue("log_archive_dest_1")+
                                    "="+InitParamHelper.getQuotedValue(archiveLoc)+"\n");
        initParamsLoaded.add("log_archive_dest_1");
      }
      else if(!initParamToReset.equalsIgnoreCase("spfile")) {
        initParamsToOverride.append("reset "+InitParamHelper.getQuotedValue(initParamToReset)+"\n");
      }
    }
    return (initParamsToOverride.toString());
  }

  /**
   * Builds the RMAN "duplicate target database ... from active database spfile ..." run block.
   */
  private String constructRMANDuplicateCommnad(DuplicateDBSettings duplicateDBSettings, InitParamCollection initParamCollection, 
                                               StorageSettings storageSettings, boolean isOMF, boolean isMultiplex, boolean isMultipleArchiveLocs) {
    StringBuffer rmanCommand = new StringBuffer();
    // A db_name entry is required in the collection; its value names the database in the
    // non-standby "to" clause.
    String dbName = initParamCollection.getInitParam("db_name").getValue();
    List<RMANUtil.RedologSettings> redologList = null;
    // Stays true unless a custom redo log list is built below, and is passed to RMANUtil with that
    // list.
    boolean noFileNameCheck = true;
    rmanCommand.append("run {");
    if(storageSettings != null) {
      rmanCommand.append(getCustomStorageLocationCmd(storageSettings, isOMF));
    }

    // Resulting shape for a non-standby duplicate: "run {<set commands>duplicate target
    // database\nto ORCL\nfrom active database\nspfile\nset ...". A standby duplicate uses "for
    // standby" in place of the "to" line and adds "dorecover" before "spfile".
    rmanCommand.append("duplicate target database\n");
    if(duplicateDBSettings.isCreateAsStandby()) {
      rmanCommand.append("for standby\n");      
    }else {
      rmanCommand.append("to "+dbName+"\n");
    }
    rmanCommand.append("from active database\n");
    if(duplicateDBSettings.isCreateAsStandby()) {
      rmanCommand.append("dorecover\n");
    }
    rmanCommand.append("spfile\n");
    String initParamsToOverride = getAllInitParamsToSet(initParamCollection, duplicateDBSettings.isCreateAsStandby());
    if((initParamsToOverride!= null) && (initParamsToOverride.length() > 0)) {
      rmanCommand.append(initParamsToOverride);
    }
    
    // A custom redo log list is built only when redo group settings exist and the database is not
    // OMF, not multiplexed, has no archive locations and is not a standby. Otherwise a null list
    // and true are passed on.
    if((storageSettings != null) && (storageSettings.getRedologGroupSettings() != null) &&  !isOMF && !isMultiplex && !isMultipleArchiveLocs && !duplicateDBSettings.isCreateAsStandby()) {
      redologList = StorageCustomizationHelper.constructCustomRedoLogsList(storageSettings, false);
      noFileNameCheck = false;
    }
    rmanCommand.append(getCustomRedoloLocation(redologList, noFileNameCheck));
    // This ends the duplicate statement and closes the run block opened at the start.
    rmanCommand.append(";\n}");
    return rmanCommand.toString();
  }
  
  /**
   * Returns an empty string when storageSettings is null. Otherwise it returns RMAN set commands
   * built from the datafile and tempfile maps, followed by a newline; a missing datafile or
   * tempfile list leaves its map empty.
   */
  private String getCustomStorageLocationCmd(StorageSettings storageSettings, boolean isOMF) {
    String customStorageLocCmd = "";
    if(storageSettings != null) {
      CloneDatafileSettings cloneDatafileSettings = storageSettings.getCloneDatafileSettings();
      CloneTempfileSettings cloneTempFileSettings = storageSettings.getCloneTempfileSettings();
      Map<String, String> datafilesMap = new HashMap<String, String>();
      Map<String, String> tempDatafilesMap = new HashMap<String, String>();

      if((cloneDatafileSettings != null ) && (cloneDatafileSettings.getDatafiles() != null)) {
        datafilesMap = StorageCustomizationHelper.constructStorageDataFileIDMamp(storageSettings.getCloneDatafileSettings().getDatafiles(), true);
      }
      if(cloneTempFileSettings != null && cloneTempFileSettings.getTempfiles() != null) {
        tempDatafilesMap = StorageCustomizationHelper.constructStorageDataFileIDMamp(storageSettings.getCloneTempfileSettings().getTempfiles(), true);
      }
      customStorageLocCmd = RMANUtil.getDataAndTempDuplicateSetCommand(datafilesMap, tempDatafilesMap, isOMF)+'\n';
    }
    return customStorageLocCmd;
  }
  
  /**
   * Delegates wholly to RMANUtil. The list may be null whenever no custom redo layout applies.
   */
  private String getCustomRedoloLocation(List<RMANUtil.RedologSettings> redologList, boolean noFileNameCheck) {
    String customRedoLogCmd = "";
    customRedoLogCmd = RMANUtil.getDuplicateRedologSetCommand(redologList, noFileNameCheck);
    return customRedoLogCmd;
  }
  
}
