/*
 * Validates the database chosen as the upgrade source, in stages that stop early once a stage has
 * reported something. validate reads the source SID, home and SYSDBA credentials from
 * UpgradeSettings. From the cached SystemDB entry it takes the config type and version, and the
 * home when none is set. It then calls SelectDatabaseValidationHelper checks in order. OS
 * authentication, SYSDBA credential, database-up and privilege checks come first, and if any of
 * them adds a message the method returns. Otherwise the edition, open-state, PDB, CRS, RAC,
 * ownership and upgrade-state checks all run and add to the shared list. Some helper calls are
 * made without adding any result to the list.
 */
package oracle.assistants.dbua.validation;

import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.bean.enums.DBConfigType;
import oracle.assistants.common.bean.enums.PasswordType;
import oracle.assistants.common.lib.db.SystemDB;
import oracle.assistants.dbua.bean.UpgradeSettings;
import oracle.assistants.dbua.util.SourceCacheHelper;
import oracle.assistants.dbua.util.helper.SelectDatabaseValidationHelper;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.CompositeValidator;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.commons.util.StatusMessages;

public class SelectDatabaseValidator implements CompositeValidator
{
  private static Logger logger =
          Logger.getLogger(SelectDatabaseValidator.class.getName());
  /**
   * Cleared at the start of each validate and filled by the helper checks; callers read it through
   * getValidationStatusMessages.
   */
  private StatusMessages<ValidationStatusMessage> errorMessages =
          new StatusMessages<ValidationStatusMessage>();
  private Resource resource =
    Application.getInstance().getDefaultResource();

  @Override
  public StatusMessages<ValidationStatusMessage> getValidationStatusMessages()
  {
    return this.errorMessages;
  }

  @Override
  public void validate(FlowContext flowContext)
    throws ValidationException
  {
    // Every source value below is read from this bean's source settings.
    UpgradeSettings upgradeSettings =
      (UpgradeSettings) flowContext.getBean(UpgradeSettings.class);
    this.getValidationStatusMessages().clear();
    
    SelectDatabaseValidationHelper.validateEmptyDatabasesInUI();
    
    // Stays null when the SID is not in the source cache, so the RAC branch below is skipped and
    // null is logged and passed to the CRS check.
    DBConfigType cfgType = null;
    String sid = upgradeSettings.getSourceSettings().getSid();
    // Looks up the selected SID in SourceCacheHelper's cache; if it is not found, the config type
    // and version stay null.
    SystemDB selectedSourceDB = SourceCacheHelper.getInstance().searchDatabase(sid);
    String srcOracleHome = upgradeSettings.getSourceSettings().getOracleHome();
    String srcDatabaseVersion = null;
    // The target home is this process's ORACLE_HOME system property; several later calls read the
    // same property again directly.
    String targetOracleHome = System.getProperty("ORACLE_HOME");
    if (selectedSourceDB != null)
    {
      cfgType = selectedSourceDB.getConfigType();
      // A home given in the settings wins; the cached home is used only when the setting is null
      // or empty.
      if (srcOracleHome == null || srcOracleHome.isEmpty())
      {
        //Fall back to the Oracle home from the SystemDB object
        srcOracleHome = selectedSourceDB.getOracleHome();
      }
      srcDatabaseVersion = selectedSourceDB.getVersion();
    }
    logger.info("Validation: Selected DB " + sid + " of config type " + cfgType + " from source home " + srcOracleHome);
    // Its result is not added to the messages; the source version is null here when the cache had
    // no entry.
    SelectDatabaseValidationHelper.validateDatabaseVersion(srcDatabaseVersion,
                                                           srcOracleHome,
                                                           System.getProperty("ORACLE_HOME"));
    //Check whether the selected database is part of the previously discovered databases
    SelectDatabaseValidationHelper.validateSelectedDatabasePartOfDiscoveredDatabases(upgradeSettings.getSourceSettings()
                                                                                                    .getSid(),
                                                                                     srcOracleHome);
    // The first check whose messages are kept; because the list was cleared above, any message
    // here stops the SYSDBA credential check.
    this.getValidationStatusMessages()
      .addAll(SelectDatabaseValidationHelper.validateOSAuthenticationRequired(srcOracleHome,
                                                                              upgradeSettings.getSourceSettings()
                                                                                             .getSid(),
                                                                              upgradeSettings.getSourceSettings()
                                                                                             .getSysDBAUserName(),
                                                                              upgradeSettings.getSourceSettings()
                                                                                             .getPassword(PasswordType.SYS_DBA_USER_PASSWORD)));
    
    //If any of the previous errors were detected we should not proceed to SYSDBA credentials validation
    if (this.getValidationStatusMessages().size() == 0)
    {
      //Proceed to SYSDBA credentials only in case OS authentication is not required
      this.getValidationStatusMessages()
        .addAll(SelectDatabaseValidationHelper.validateSYSDBACredentials(srcOracleHome,
                                                                         upgradeSettings.getSourceSettings()
                                                                                        .getSid(),
                                                                         upgradeSettings.getSourceSettings()
                                                                                        .getSysDBAUserName(),
                                                                         upgradeSettings.getSourceSettings()
                                                                                        .getPassword(PasswordType.SYS_DBA_USER_PASSWORD)));
    }
    // Reached only when neither the OS authentication check nor the credential check added
    // anything; both checks in this block run even if the first adds a message.
    if (this.getValidationStatusMessages().size() == 0)
    {
      //Check whether the selected database is up
      this.getValidationStatusMessages().addAll(SelectDatabaseValidationHelper.
              validateSelectedDatabaseUp(srcOracleHome, upgradeSettings.getSourceSettings().getSid(),
              upgradeSettings.getSourceSettings().getSysDBAUserName(),
              upgradeSettings.getSourceSettings().getPassword(PasswordType.SYS_DBA_USER_PASSWORD)));
      //Perform required privileges validation
      this.getValidationStatusMessages().addAll(SelectDatabaseValidationHelper.
              validateSYSDBAPrivilegies(srcOracleHome, upgradeSettings.getSourceSettings().getSid(),
              upgradeSettings.getSourceSettings().getSysDBAUserName(),
              upgradeSettings.getSourceSettings().getPassword(PasswordType.SYS_DBA_USER_PASSWORD)));
      
    }

    // Example: a wrong SYSDBA password gives a credential message, the database-up and privilege
    // checks are skipped, and this return stops every check below from running.
    if (this.getValidationStatusMessages().size() != 0)
    {
      logger.log(Level.INFO, "Critical errors found during the validation of the selected database,interrupting the rest of the checks.");
      //If any of the previous errors were detected we should not proceed to the rest of the checks
      return;
    }
    
    // From here on each check appends without gating, so one run can report several separate
    // problems. This runs through edition compatibility, database open, PDB seed open, all PDBs
    // open, CRS upgrade, the RAC checks, source home owner and fully upgraded. The CRS check takes
    // the target home and the config type, which may be null.
    this.getValidationStatusMessages().addAll(SelectDatabaseValidationHelper.
            validateDBEditionsCompatibility(srcOracleHome, targetOracleHome));
    //Check whether the selected database is OPEN
    this.getValidationStatusMessages().addAll(SelectDatabaseValidationHelper.
            validateIsDBOpen(upgradeSettings.getSourceSettings().getOracleHome(),
            upgradeSettings.getSourceSettings().getSid(),
            upgradeSettings.getSourceSettings().getSysDBAUserName(),
            upgradeSettings.getSourceSettings().getPassword(PasswordType.SYS_DBA_USER_PASSWORD)));
    //Check whether the selected database has PDB seed in OPEN state
    this.getValidationStatusMessages().addAll(SelectDatabaseValidationHelper.
            validateIsPDBSeedOpen(upgradeSettings.getSourceSettings().getOracleHome(),
            upgradeSettings.getSourceSettings().getSid(),
            upgradeSettings.getSourceSettings().getSysDBAUserName(),
            upgradeSettings.getSourceSettings().getPassword(PasswordType.SYS_DBA_USER_PASSWORD)));
    //Check whether all PDBs are opened
    this.getValidationStatusMessages().addAll(SelectDatabaseValidationHelper.
            validateArePDBsOpen(upgradeSettings.getSourceSettings().getOracleHome(),
            upgradeSettings.getSourceSettings().getSid(),
            upgradeSettings.getSourceSettings().getSysDBAUserName(),
            upgradeSettings.getSourceSettings().getPassword(PasswordType.SYS_DBA_USER_PASSWORD)));
        
    //Check whether CRS has been upgraded if required
    this.getValidationStatusMessages().addAll(SelectDatabaseValidationHelper.
            validateIsCRSUpgraded(targetOracleHome, cfgType));
    /*Enterprise Configuration checks: */

    if (cfgType == DBConfigType.RAC || cfgType == DBConfigType.RACONENODE)
    {
      /*
       * Validate in case of RAC Cluster configuration
       */
      SelectDatabaseValidationHelper.validateTargetHomeIsRACEnabled(System.
                                                                    getProperty("ORACLE_HOME"));
      // Runs only for RAC and RAC One Node configurations; the call just above adds nothing to the
      // list, and this one checks the local instance with the source credentials.
      this.getValidationStatusMessages().addAll(SelectDatabaseValidationHelper.
              validateLocalInstance(upgradeSettings.getSourceSettings().getOracleHome(),
              upgradeSettings.getSourceSettings().getSid(),
              upgradeSettings.getSourceSettings().getSysDBAUserName(),
              upgradeSettings.getSourceSettings().getPassword(PasswordType.SYS_DBA_USER_PASSWORD)));
      
      // Receives the source home, SID and SYSDBA credentials together with the target ORACLE_HOME
      // property.
      this.getValidationStatusMessages().addAll(SelectDatabaseValidationHelper.
              validateNodeEquivalence(srcOracleHome,
              upgradeSettings.getSourceSettings().getSid(),
              upgradeSettings.getSourceSettings().getSysDBAUserName(),
              upgradeSettings.getSourceSettings().getPassword(PasswordType.SYS_DBA_USER_PASSWORD),
              System.getProperty("ORACLE_HOME")));
      
    }
    //Checks for both single instance and RAC enabled DBs
    SelectDatabaseValidationHelper.validateSourceOracleHomeOwner(srcOracleHome);
    /*End of Enterprise Configuration checks*/
    this.getValidationStatusMessages().addAll(SelectDatabaseValidationHelper.
            validateIsDBFullyUpgraded(upgradeSettings.getSourceSettings().getOracleHome(),
            upgradeSettings.getSourceSettings().getSid(),
            upgradeSettings.getSourceSettings().getSysDBAUserName(),
            upgradeSettings.getSourceSettings().getPassword(PasswordType.SYS_DBA_USER_PASSWORD),
            srcDatabaseVersion,
            targetOracleHome));

  }
}
