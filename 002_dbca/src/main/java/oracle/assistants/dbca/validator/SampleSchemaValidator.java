/*
 * Checks the sample schema option, but only when that option is present in the database option map
 * and enabled. validate reads the settings beans from the flow context and runs up to four checks
 * in order: a CREATE_DB check against multiple PDBs, a dependency check, a SYSTEM password check
 * that connects to the source database when configuring a non-CDB, and a server pool check for
 * policy-managed deployments. Each of the three static helpers builds and returns a fresh message
 * list, which validate merges into errorMessages for the getter to expose.
 */
package oracle.assistants.dbca.validator;

import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import oracle.assistants.common.bean.DBOptionSettings;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.ServerPoolConfigSettings;
import oracle.assistants.common.bean.ServerPoolSettings;
import oracle.assistants.common.bean.enums.BooleanType;
import oracle.assistants.common.bean.enums.DBDeploymentType;
import oracle.assistants.common.bean.enums.DBOptionType;
import oracle.assistants.common.bean.enums.PasswordType;
import oracle.assistants.common.bean.enums.ServerPoolOption;
import oracle.assistants.common.lib.db.DBInfo;
import oracle.assistants.common.lib.db.DBInfoFactory;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.bean.enums.DBOperationType;
import oracle.assistants.dbca.resource.DBCAErrorCode;
import oracle.assistants.dbca.util.DBCAHome;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.CompositeValidator;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.StatusMessages;
import oracle.sysman.assistants.util.hasi.HAUtils;
import oracle.sysman.assistants.util.step.StepID;

public class SampleSchemaValidator implements CompositeValidator
{
  private static Logger logger = Logger.getLogger(SampleSchemaValidator.class.getName());
  /**
   * Cleared at the start of each validate, so it holds only that run's results.
   */
  private StatusMessages<ValidationStatusMessage> errorMessages = new StatusMessages<ValidationStatusMessage>();

  public SampleSchemaValidator()
  {
  }

  public void validate(FlowContext flowContext) throws ValidationException
  {
    errorMessages.clear();
    DBOptionSettings sampleSchemaSettings = null;
    DBCAHome dbcaHome = null;
    String oracleHome = "";
    String sysDBAUserName = "";
    String sysDBAPassword = "";
    DBInfo dbInfo = null;
    // Get DBConfigToolSettings
    DBConfigToolSettings dbConfigToolSettings =
      (DBConfigToolSettings)flowContext.getBean(DBConfigToolSettings.class);
    
    // Taken directly from the flow context as its own bean, rather than through
    // dbConfigToolSettings.
    DBConfigSettings dbConfigSettings = 
      (DBConfigSettings)flowContext.getBean(DBConfigSettings.class);
    
    // Get DBSettings
    DBSettings dbSettings = dbConfigSettings.getDbSettings();
    
    //Get DBOperationType
    DBOperationType dbOperationType = dbConfigToolSettings.getDBOperationType();
    
    //Get DBOptionMap
    Map<DBOptionType, DBOptionSettings> optionSettingsInBean = 
      dbSettings.getDbOptionMap();
    if(optionSettingsInBean != null)
      sampleSchemaSettings = optionSettingsInBean.get(DBOptionType.SAMPLE_SCHEMA);
    
    //Get DBDeploymnet Type
    DBDeploymentType dbDeploymentType = dbSettings.getDbDeploymentType();
    
    dbcaHome = DBCAHome.getInstance();
    // If there is no DBCAHome instance, oracleHome stays empty and is still passed to
    // DBInfoFactory.
    if(dbcaHome != null)
      oracleHome  = dbcaHome.getHome();
     
    sysDBAUserName = dbSettings.getSysDBAUserName();
    sysDBAPassword = dbSettings.getPassword(PasswordType.SYS_DBA_USER_PASSWORD);
    
    String dbUniqueName = dbSettings.getDBUniqueName();
    dbInfo = DBInfoFactory.getDBInfo(oracleHome, dbUniqueName, sysDBAUserName, sysDBAPassword);

    // When the option is absent, disabled or the map is null, validate returns with no messages.
    if (sampleSchemaSettings != null && sampleSchemaSettings.isEnableOption())
    {
     
    //validation for Oracle Database sample schemas on multiple pdbs
    if (dbOperationType == DBOperationType.CREATE_DB) {

      // Only a CDB created with PDBs is checked. A pdbCount of 2 or more adds the multiple-PDB
      // error, while a count of 1 passes.
      if (dbConfigSettings.isCreateCDB()== BooleanType.TRUE && dbConfigSettings.getPDBConfigSettings().isCreatePDB()) {
        
        if (dbConfigSettings.getPDBConfigSettings().getPdbCount() > 1) {          
          errorMessages.add(new ValidationStatusMessage(DBCAErrorCode.
                                                        UNABLE_TO_CREATE_SAMPLE_SCHEMA_FOR_MULTIPLE_PDB_ERR));
        }
      }
    }

      /* Perform dependency validations for sample schemas */

      if(optionSettingsInBean != null)
      {
        errorMessages.addAll(SampleSchemaValidator.checkIfSampleSchemaDependentsAreSelected(optionSettingsInBean));
      }      

      /* Perform system password validation for sample schema */
      if(dbOperationType == DBOperationType.CONFIGURE_DATABASE)
      {
        // If we are adding a sample schema to an existing database
        // then try to connect to that and check if SYSTEM password
        // is valid. This check is done only for a non-CDB where the
        // option is not yet enabled.
        boolean doSystemPasswordValidation = !dbSettings.isCDB() 
                                              && !sampleSchemaSettings.isOptionEnabled();
        
        // sampleSchemaSettings is known to be non-null here because of the outer check. The
        // connection targets the database named by getSourceDB, replacing the DBInfo built earlier
        // from the unique name.
        if(doSystemPasswordValidation)
        {
          String systemPassword = dbSettings.getPassword(PasswordType.SYSTEM_PASSWORD);
          dbUniqueName = dbSettings.getSourceDB();
          dbInfo = DBInfoFactory.getDBInfo(oracleHome, dbUniqueName, sysDBAUserName, sysDBAPassword);
          errorMessages.addAll(SampleSchemaValidator.validateSystemPassword(dbInfo, systemPassword));
        }
      }
      
      /* Validate Policy managed enhancements */
      
      if(dbDeploymentType == DBDeploymentType.POLICY_MANAGED)
      {
        // Validate whether server pool is configured for Sample schema
        ServerPoolConfigSettings serverPoolConfigSettings = dbSettings.getServerPoolConfigSettings();
        // Without server pool settings, the policy-managed check is skipped and adds nothing.
        if(serverPoolConfigSettings != null)
        {
          List<ServerPoolSettings> selectedServerPoolSettingsList = 
            serverPoolConfigSettings.getExistingSPSettings();
          errorMessages.addAll(SampleSchemaValidator.validateServerPoolForSampleSchema(
            serverPoolConfigSettings.getSpOption(), selectedServerPoolSettingsList));
        }
      }
    }
  }
  
  public static StatusMessages<ValidationStatusMessage> checkIfSampleSchemaDependentsAreSelected(Map<DBOptionType, DBOptionSettings> dbOptionsMap)
  {
    StatusMessages<ValidationStatusMessage> messages = new StatusMessages<ValidationStatusMessage>();
    // The shared dependency check runs only when the sample schema step declares a dependents
    // array. A null array returns an empty list, while an empty array still delegates.
    StepID[] dependentIds = DBOptionType.SAMPLE_SCHEMA.getOptionStep().getDependents();
    if(dependentIds != null)
    {
      messages.addAll(DBOptionsSelectionValidator.checkIfDependentOptionsSelected(DBOptionType.SAMPLE_SCHEMA, dbOptionsMap));
    }
    return messages;
  }
  
  public static StatusMessages<ValidationStatusMessage> validateServerPoolForSampleSchema(ServerPoolOption serverPoolOption,
                                                                                          List<ServerPoolSettings> serverPoolSettings)
  {
    StatusMessages<ValidationStatusMessage> mesgs = new StatusMessages<ValidationStatusMessage>();
    HAUtils haUtils = HAUtils.getInstance();
    // Choosing to create a new pool yields only a warning and skips the local-node search. Any
    // other option with a null or empty pool list returns no messages.
    if(serverPoolOption == ServerPoolOption.CREATE)
    {
      mesgs.add(new ValidationStatusMessage(DBCAErrorCode.SAMPLE_SCHEMA_DISALLOWED_ON_NEW_POOL_WARN));
    }
    else if(serverPoolSettings != null && serverPoolSettings.size() > 0)
    {
      boolean localNodeFound = false;
      String serverPoolName = "";
      // Stops at the first pool that has the local node assigned. serverPoolName keeps the last
      // non-null pool examined, so with pools A and B and no local node the error names B; if
      // every entry is null, the name stays empty.
      for(ServerPoolSettings serverPool:serverPoolSettings)
      {
       if(serverPool != null)
        {
          serverPoolName = serverPool.getName();
          localNodeFound = haUtils.isLocalNodeAssigned(serverPoolName);
          
          if(localNodeFound)
          {
            logger.info("local node assigned to serverpool "+ serverPoolName);
            break;
          }
        }
      }
      if(!localNodeFound)
      {
        mesgs.add(new ValidationStatusMessage(DBCAErrorCode.
          UNABLE_TO_CONFIGURE_SAMPLE_SCHEMA_ERR, new Object[] {serverPoolName}));
      }
    }
    return mesgs;
  }

  public static StatusMessages<ValidationStatusMessage> validateSystemPassword(DBInfo dbInfo, String systemPassword)
  {
    StatusMessages<ValidationStatusMessage> messages = new StatusMessages<ValidationStatusMessage>();
    // A null or empty password fails without any connection attempt. Otherwise a login as SYSTEM
    // is tried through dbInfo, which must then be non-null, and a failed login adds the
    // invalid-password error.
    if(systemPassword != null && systemPassword.length() != 0)
    {
      boolean checkCreds = dbInfo.checkConnection("SYSTEM", systemPassword, null);
      if(!checkCreds)
      {
        messages.add(new ValidationStatusMessage(DBCAErrorCode.INVALID_SYSTEM_PASSWORD_FOR_SAMPLE_SCHEMA_ERR));
      }
    }
    else
    {
      messages.add(new ValidationStatusMessage(DBCAErrorCode.SYSTEM_PASSWORD_FOR_SAMPLE_SCHEMA_NULL_ERR));
    }
    return messages;
  }

  /**
   * Returns the live list, so its contents change on the next validate call.
   */
  public StatusMessages<ValidationStatusMessage> getValidationStatusMessages()
  {
    return errorMessages;
  }
}
