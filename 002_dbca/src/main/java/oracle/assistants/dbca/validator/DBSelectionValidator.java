/*
 * Checks that the database chosen for an assistant operation exists, can be reached and suits that
 * operation before the flow moves on. validate reads the selected source database, the SYSDBA
 * credentials and the operation type from beans in the flow context. It throws at once if no
 * database is named; otherwise it collects messages from the static checks: existence, deletion
 * credentials, connection, running instance, PDB rules for MANAGE_PDB and instance-management
 * rules for MANAGE_INSTANCE. Results build up in one field that is cleared at the start of each
 * validate call and read afterwards through getValidationStatusMessages, while every static check
 * returns its own new list and can be called on its own.
 */
package oracle.assistants.dbca.validator;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.logging.Logger;

import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.InstanceMgmtSettings;
import oracle.assistants.common.bean.enums.DBConfigType;
import oracle.assistants.common.bean.enums.DBDeploymentType;
import oracle.assistants.common.bean.enums.InstanceMgmtType;
import oracle.assistants.common.bean.enums.PDBMgmtType;
import oracle.assistants.common.bean.enums.PasswordType;
import oracle.assistants.common.lib.db.ClusterDBInfo;
import oracle.assistants.common.lib.db.DBInfo;
import oracle.assistants.common.lib.db.DBInfoFactory;
import oracle.assistants.common.lib.db.SystemDBsInfo;
import oracle.assistants.common.resource.AssistantErrorCode;
import oracle.assistants.common.util.PDBInfoHelper;
import oracle.assistants.dbca.bean.ConfigPreferenceSettings;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.bean.PDBConfigSettings;
import oracle.assistants.dbca.bean.enums.DBOperationType;
import oracle.assistants.dbca.resource.DBCAErrorCode;
import oracle.assistants.dbca.util.DBCAConstants;
import oracle.assistants.dbca.util.DBCAHome;
import oracle.assistants.dbca.util.DBSelectionHelper;
import oracle.assistants.dbca.util.InstanceMgmtHelper;
import oracle.bali.share.nls.StringUtils;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.CompositeValidator;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.StatusMessages;
import oracle.install.commons.util.exception.ErrorInfo;
import oracle.install.commons.util.exception.Severity;

public class DBSelectionValidator implements CompositeValidator {
  
  /**
   * To Log info messages
   */
  private static Logger logger = Logger.getLogger(DBSelectionValidator.class.getName());
  
  /**
   * Shared by validate, which fills it, and getValidationStatusMessages, which hands it to the
   * caller, so it only reflects the most recent validate run.
   */
  private StatusMessages<ValidationStatusMessage> errorMessages = new StatusMessages<ValidationStatusMessage>();

  public DBSelectionValidator() {

  }

  @Override
  public void validate(FlowContext flowContext) throws ValidationException {

    logger.info("Inside DBSelectionValidator");
    // Clearing first stops messages from an earlier run of this same validator instance from being
    // reported again.
    errorMessages.clear();
    DBConfigSettings dbConfigSettings = (DBConfigSettings)flowContext.getBean(DBConfigSettings.class);
    DBSettings dbSettings = dbConfigSettings.getDbSettings();
    DBConfigToolSettings dbConfigToolSettings = (DBConfigToolSettings)flowContext.getBean(DBConfigToolSettings.class);
    DBOperationType dbOperationType = dbConfigToolSettings.getDBOperationType();
    DBCAHome oracleHome = DBCAHome.getInstance();
    
    String dbSelected = dbSettings.getSourceDB();
    String sysDBAUserName = dbSettings.getSysDBAUserName();
    String sysDBAPassword = dbSettings.getPassword(PasswordType.SYS_DBA_USER_PASSWORD);
    
    // Looks up the display label keyed by the operation type with one empty argument, then strips
    // its mnemonic marker so the plain name can be placed inside error messages.
    String operationName =
      Application.getInstance().getResource(DBCAConstants.LABEL_RESOURCE).getString(dbConfigToolSettings.getDBOperationType(),
                                                                                    new Object[] { "" });
    operationName = StringUtils.stripMnemonic(operationName);

    // A missing source database is the only case reported by throwing instead of collecting, so
    // none of the later checks run for it.
    if (dbSelected == null || dbSelected.isEmpty()) {
      throw new ValidationException(DBCAErrorCode.SOURCE_DB_NOT_SPECIFIED_ERR, new Object[] { operationName });
    } else {
      // This DBInfo is used for the running-instance and PDB checks below; validateConnection
      // builds its own from the same home, name and credentials.
      DBInfo dbInfo =
        DBInfoFactory.getDBInfo(oracleHome.getHome(), dbSelected, sysDBAUserName, sysDBAPassword);
      
      ConfigPreferenceSettings configPrefSettings=dbConfigSettings.getConfigPreferenceSettings();
      // The existence check runs only when neither the system property nor the preference setting
      // asks to skip it; Boolean.getBoolean is true only when the property is set to "true",
      // ignoring case.
      if ((!Boolean.getBoolean("oracle.assistant.dbca.skipDBExistenceCheck") && !configPrefSettings.isSkipDBExistenceCheck()))
              {
        errorMessages.addAll(validateDBExistence(dbSelected));
      }
      // Credentials are checked only for deletion and only when the password prompt is not
      // skipped; an empty user name is reported alone, and the password is checked only once a
      // name is present.
      if (dbConfigToolSettings.getDBOperationType() == DBOperationType.DELETE_DATABASE && !dbConfigSettings.getConfigPreferenceSettings().isSkipSYSDBAPasswordPrompt()){
        if (sysDBAUserName == null || sysDBAUserName.isEmpty()) {
          errorMessages.add(new ValidationStatusMessage(DBCAErrorCode.SYS_DB_USER_NAME_EMPTY_ERR,
            new Object[] { dbSelected, operationName }));
        } else {
          if (sysDBAPassword == null || sysDBAPassword.isEmpty()) {
            errorMessages.add(new ValidationStatusMessage(DBCAErrorCode.SYS_DB_USER_PASSWORD_EMPTY_ERR, new Object[] {
              sysDBAUserName, dbSelected, operationName}));
          }
        }
      }
      
      // The connection check runs for every operation, even after credential errors were added
      // above, so both kinds of message can appear together.
      errorMessages.addAll(validateConnection(dbOperationType, dbSelected, sysDBAUserName, sysDBAPassword));
      // When no DBInfo could be built, the running-instance and PDB checks are skipped and only
      // the messages gathered so far remain.
      if (dbInfo != null) {
        

        String instanceName = dbInfo.getSID();
        errorMessages.addAll(validateIfInstanceRunning(instanceName, dbInfo, dbOperationType));
        if (dbOperationType == DBOperationType.MANAGE_PDB) {
          // Without a PDB settings bean the PDB checks are skipped, because the management type is
          // needed to choose the PDB count rule.
          PDBConfigSettings pdbConfigSettings = (PDBConfigSettings)flowContext.getBean(PDBConfigSettings.class);
          if (pdbConfigSettings != null) {
            PDBMgmtType pdbMgmtType = pdbConfigSettings.getPdbMgmtType();
            boolean isEnterpriseEdition = oracleHome.hasEELicense();
            boolean skipPDBExistenceCheck = dbConfigSettings.getConfigPreferenceSettings().isSkipPDBExistenceCheck();
            errorMessages.addAll(validateForPDBMgmt(dbSelected, dbInfo, pdbMgmtType, isEnterpriseEdition, skipPDBExistenceCheck));
          }
        }
      }
    }
    
    // validate instance Management
    InstanceMgmtSettings instMgmtSettings = (InstanceMgmtSettings)flowContext.getBean(InstanceMgmtSettings.class);
    // Stays null when no instance-management bean exists; validateForInstanceMgmt then runs only
    // its database-type check.
    InstanceMgmtType instanceMgmtType = null;
    if(instMgmtSettings != null){
      instanceMgmtType = instMgmtSettings.getInstanceMgmtType();
    }
    
    if (dbOperationType == DBOperationType.MANAGE_INSTANCE) {
      errorMessages.addAll(validateForInstanceMgmt(dbSelected, dbSettings, instanceMgmtType));
    }
  
  }
  
  
  
  /*
   * validate if instance is running during DB OP
   */
  public static StatusMessages<ValidationStatusMessage> validateIfInstanceRunning(String instanceName,
                                                                                  DBInfo dbInfo,
                                                                                  DBOperationType dbOperationType) {
    StatusMessages<ValidationStatusMessage> errorMessages = new StatusMessages<ValidationStatusMessage>();
    ErrorInfo err;
    // The same stopped instance is only a warning when the database is being deleted, but an error
    // for any other operation.
    if (dbOperationType == DBOperationType.DELETE_DATABASE) {
      err = ErrorInfo.getInstance(DBCAErrorCode.LOCAL_INSTANCE_NOT_RUNNING_WARN);
    } else {
      err = ErrorInfo.getInstance(DBCAErrorCode.LOCAL_INSTANCE_NOT_RUNNING_ERR);
    }
    // An empty SID gets its own error, whatever the operation type.
    if (instanceName == null || instanceName.length() == 0) {
      errorMessages.add(new ValidationStatusMessage(DBCAErrorCode.NO_LOCAL_INSTANCE_RUNNING_ERR));
    } else {
      // Drops everything from the first dot on, so a SID of "db1.dom" is checked as "db1".
      if (instanceName.indexOf('.') != -1) {
        instanceName = instanceName.substring(0, instanceName.indexOf('.'));
      }
      boolean isInstanceRunning = false;

      // Cluster databases are asked whether this particular instance runs; any other kind is asked
      // whether the database as a whole is running.
      if (dbInfo instanceof ClusterDBInfo) {
        isInstanceRunning = ((ClusterDBInfo)dbInfo).isInstanceRunning(instanceName);
      } else {
        isInstanceRunning = dbInfo.isDBRunning();
      }
      if (!isInstanceRunning) {
        errorMessages.add(new ValidationStatusMessage(err.getErrorCode(), err.getSeverity(),
                                                      new Object[] { instanceName }));
      }
    }
    return errorMessages;
  }

  /*
   * validate for instance Management
   */
  public static StatusMessages<ValidationStatusMessage> validateForInstanceMgmt(String dbSelected, DBSettings dbSettings,
                                                                                InstanceMgmtType instanceMgmtType) {
    StatusMessages<ValidationStatusMessage> errorMessages = new StatusMessages<ValidationStatusMessage>();
    // Single-instance, RAC One Node and policy-managed databases get a not-feasible error, yet
    // checking continues, so node messages can be added as well.
    boolean isSIDB = DBConfigType.SI == dbSettings.getDbConfigType();
    boolean isPolicyManagedDB = dbSettings.getDbDeploymentType() == DBDeploymentType.POLICY_MANAGED;
    boolean isRACOne = dbSettings.getDbConfigType() == DBConfigType.RACONENODE;
    if (isRACOne || isSIDB || isPolicyManagedDB) {
      errorMessages.add(new ValidationStatusMessage(DBCAErrorCode.SELECTED_DB_NOT_FEASIBLE_FOR_INSTANCE_MGMT_ERR,
                                                    new Object[] { dbSelected }));
    }

    // Only ADD_INSTANCE with at least one configured instance name checks for free cluster nodes;
    // any other type adds nothing here.
    if (instanceMgmtType != null) {
      if (instanceMgmtType == InstanceMgmtType.ADD_INSTANCE) {
        if (dbSettings.getRacDBSettings() != null) {
          String[] instanceNames = dbSettings.getRacDBSettings().getInstanceNames();
          if (instanceNames != null && instanceNames.length > 0) {
            errorMessages.addAll(checkAvailableClusterNodes(Arrays.asList(instanceNames), dbSelected));
          }
        }
      }
    }
    return errorMessages;
  }
  
  public static StatusMessages<ValidationStatusMessage> validateForPDBMgmt(String dbSelected, DBInfo dbInfo,
      PDBMgmtType pdbMgmtType, boolean isEnterpriseEdition, boolean skipPDBExistenceCheck) {
    StatusMessages<ValidationStatusMessage> errorMessages = new StatusMessages<ValidationStatusMessage>();
    logger.info("Validating PDB's");
    // A null DBInfo yields an empty list, so the PDB checks pass silently.
    if (dbInfo != null) {
      // A database that is not a container gets a single error, and the open check and PDB counts
      // are not run.
      if (!dbInfo.isCDB()) {
        errorMessages.add(new ValidationStatusMessage(DBCAErrorCode.NOT_A_CDB_ERR));
      } else {
        // The open check runs even when the PDB existence check is skipped.
        errorMessages.addAll(validateIfCDBIsOpen(dbInfo, dbSelected));
        int pdbsAlreadyPresent = 0;
        try {
          if (!skipPDBExistenceCheck) {
            // The count of existing PDBs drives both rules below, so a failed lookup jumps to the
            // catch and no count rule is applied.
            pdbsAlreadyPresent = PDBInfoHelper.getInstance().getExistingPDBs(dbInfo).size();
            if (pdbMgmtType == PDBMgmtType.CREATE_PDB) {
              // Without an Enterprise Edition licence one existing PDB already blocks creation;
              // with it, 4095 existing PDBs block creation while 4094 still allow one more.
              if (!isEnterpriseEdition) {
                // SE allows only one PDB max
                if (pdbsAlreadyPresent >= 1) {
                  errorMessages.add(new ValidationStatusMessage(DBCAErrorCode.MAX_PDB_LIMIT_REACHED_SE_ERR));
                }
              } else if (pdbsAlreadyPresent >= 4095) {
                errorMessages.add(new ValidationStatusMessage(DBCAErrorCode.MAX_PDB_LIMIT_REACHED_ERR, new Object[] {
                    4095 }));
              }
            } else if (pdbsAlreadyPresent == 0) {
              errorMessages.add(new ValidationStatusMessage(DBCAErrorCode.NO_PDBS_PRESENT_ERR));
            }
          } else {
            logger.info("skipPDBExistenceCheck flag is passed from the commandline, skipping the PDB Validations");
          }
        } catch (AssistantException e) {
          // A failure while listing PDBs is reported as a message instead of escaping from
          // validation.
          errorMessages.add(new ValidationStatusMessage(e));
        }
      }
    }
    return errorMessages;
  }
  
 

  
  /**
   * Checks that the given database is open.
   * @param dbInfo
   * @param dbName
   * @return
   */
  public static StatusMessages<ValidationStatusMessage> validateIfCDBIsOpen(DBInfo dbInfo, String dbName) {
    StatusMessages<ValidationStatusMessage> messages = new StatusMessages<ValidationStatusMessage>();
    try {
      // A failure while querying the open state becomes a message, so the caller always gets a
      // list back.
      boolean isDBOpen = dbInfo.isDatabaseOpen();
      if (!isDBOpen) {
        messages.add(new ValidationStatusMessage(DBCAErrorCode.DB_NOT_OPEN_ERR, new Object[] { dbName }));
      }
    } catch (AssistantException e) {
      messages.add(new ValidationStatusMessage(e));
    }
    return messages;
  }
  
  /**
   * To check for the available nodes for RAC Instance (Add instance, Delete instance)
   * @param instanceNames
   * @param dbName
   * @return
   */
  public static StatusMessages<ValidationStatusMessage> checkAvailableClusterNodes(List<String> instanceNames,
      String dbName) {
    StatusMessages<ValidationStatusMessage> messages = new StatusMessages<ValidationStatusMessage>();
    List<String> nodeNames = new ArrayList<String>();
    InstanceMgmtHelper instanceMgmtHelper = InstanceMgmtHelper.getInstance();
    try {
      nodeNames = instanceMgmtHelper.getAvailableNodes(instanceNames, dbName);
      // A null or empty node list means no node is left to host the new instance.
      if (nodeNames == null || nodeNames.size() == 0) {
        messages.add(new ValidationStatusMessage(DBCAErrorCode.NO_NODE_AVAILABLE_FOR_ADD_INSTANCE_ERR,
            new Object[] { dbName }));
      }
    } catch (AssistantException e) {
      messages.add(new ValidationStatusMessage(e));
    }
    return messages;
  }

  @Override
  public StatusMessages<ValidationStatusMessage> getValidationStatusMessages() {
    return errorMessages;
  }



  /*
   * check if database exists
   */
  public static StatusMessages<ValidationStatusMessage> validateDBExistence(String dbSelected) {
    StatusMessages<ValidationStatusMessage> validationErrors = new StatusMessages<ValidationStatusMessage>();
    SystemDBsInfo systemDBsInfo = SystemDBsInfo.getInstance();
    Set<String> allDBs = systemDBsInfo.getAllDatabases(DBCAHome.getInstance().getHome());
    // If the database list is null or empty, no error is added, so the check passes whenever
    // nothing can be listed.
    if (dbSelected != null && !dbSelected.isEmpty() && allDBs != null && !allDBs.isEmpty()) {
      // Matching ignores case, so a selected name "ORCL" is found in a list holding "orcl".
      if (!oracle.install.commons.util.StringUtils.containsIgnoreCase(new ArrayList<String>(allDBs), dbSelected)) {
        validationErrors.add(new ValidationStatusMessage(AssistantErrorCode.DB_DOES_NOT_EXIST_ERR, new Object[] {
          dbSelected }));
      }
    }
    return validationErrors;
  }
  
  
  
  /**
   * Validate Existing DB connection 
   * @param dbOperationType
   * @param dbSelected
   * @param dbUserName
   * @param dbUserPassword
   * @return
   */
  public static StatusMessages<ValidationStatusMessage> validateConnection(DBOperationType dbOperationType,String dbSelected,
                                                                String dbUserName,String dbUserPassword){
    StatusMessages<ValidationStatusMessage> templateValidationErrors = new StatusMessages<ValidationStatusMessage>();
    String oracleHome = DBCAHome.getInstance().getHome();
    DBInfo dbInfo = DBInfoFactory.getDBInfo(oracleHome, dbSelected, dbUserName, dbUserPassword);
    DBSelectionHelper selectionHelper = DBSelectionHelper.getInstance();
    StatusMessages<ValidationStatusMessage> messages = new StatusMessages<ValidationStatusMessage>();
   
    Severity msgSeverity;
    // Deletion and template management downgrade a failed connection to a warning; every other
    // operation treats it as fatal.
    if (dbOperationType == DBOperationType.DELETE_DATABASE
            || dbOperationType == DBOperationType.MANAGE_TEMPLATE) {
      msgSeverity = Severity.WARNING;
    } else {
      msgSeverity = Severity.FATAL;
    }
    boolean isConnectString = selectionHelper.isConnectString(dbSelected);
    boolean isConnected = false;
    // When the name is not a connect string and no DBInfo exists, isConnected stays false with an
    // empty message list, so nothing is reported.
    if (!isConnectString && dbInfo != null) {
      // A non-empty user name and password are tried as given; if either is null or empty, the
      // connection is tried with the sysdba role instead.
      if (dbUserName != null && dbUserPassword != null &&
          !((dbUserName != null && dbUserName.equals("")) ||
            (dbUserPassword != null && dbUserPassword.equals("")))) {
        isConnected = dbInfo.checkConnection(dbUserName, dbUserPassword);
        messages.add(new ValidationStatusMessage(AssistantErrorCode.FAILED_TO_CONNECT_TO_DB_USING_CREDENTIALS_WARN,
                                                  msgSeverity, new Object[] { dbSelected }));
      } else {
        isConnected = dbInfo.checkConnection(dbUserName, dbUserPassword, "sysdba");
        messages.add(new ValidationStatusMessage(AssistantErrorCode.FAILED_TO_CONNECT_TO_DB_WARN, msgSeverity,
                                                  new Object[] { dbSelected }));
      }
    } else if (isConnectString) {
      // Remote connection
      SystemDBsInfo systemDBsInfo = SystemDBsInfo.getInstance();
      try {
        // Connect strings go through a separate remote check, and its message always uses the
        // error code without the severity chosen above.
        isConnected = systemDBsInfo.checkDBConnectionViaConnString(oracleHome, dbSelected, true);
        messages.add(new ValidationStatusMessage(AssistantErrorCode.FAILED_TO_CONNECT_TO_DB_USING_CONNECTION_STRING_ERR,
                                                 new Object[] { dbSelected }));
      } catch (IOException e) {
        // An I/O failure leaves isConnected false, so the message, carrying the exception as its
        // first argument, is returned.
        logger.warning("IOexception occured while validating the DBConnection using the connection string, excpetion is " +
                       e);
        messages.add(new ValidationStatusMessage(AssistantErrorCode.FAILED_TO_CONNECT_TO_DB_USING_CONNECTION_STRING_ERR,
                                                 new Object[] { e, dbSelected }));
      }

    }
    if (!isConnected) {
      // Messages prepared on a successful path are thrown away here, so a good connection returns
      // an empty list.
      templateValidationErrors.addAll(messages);
    }
    
    return templateValidationErrors;
  }

  /**
   * Validate the Remote connection for Clone Template 
   * @param dbSelected
   * @param isStructOnlyTemplate
   * @return
   */
  public static StatusMessages<ValidationStatusMessage> validateForRemoteConnection(String dbSelected, 
                                                                                    boolean isStructOnlyTemplate){
    StatusMessages<ValidationStatusMessage> msgs=new StatusMessages<ValidationStatusMessage>();
    DBSelectionHelper selectionHelper = DBSelectionHelper.getInstance();
    boolean isConnectString = selectionHelper.isConnectString(dbSelected);
    // A connect string is allowed only for a structure-only template; any other template from a
    // remote database gets an error.
    if (isConnectString && !isStructOnlyTemplate) {
      msgs.
          add(new ValidationStatusMessage(AssistantErrorCode.REMOTE_CONN_NOT_ALLOWED_FOR_CLONE_TEMPLATE_ERR));
    }
    return msgs;
  }

}
