/*
 * Validates the settings for registering a database or PDB with a directory service, or
 * unregistering it, before the flow goes on. validate reads the configuration beans from the flow
 * context and checks the directory credentials first. Only when that check yields no messages does
 * it resolve the database common name and ask whether that name is already registered. It then
 * follows either the register path (connection string, listener, wallet) or the unregister path
 * (registration, wallet, OLS-with-OID warnings). Every finding goes into the shared messages
 * field, which getValidationStatusMessages returns once validate has run.
 */
package oracle.assistants.dbca.validator;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.bean.DBOptionSettings;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.DSRegistrationSettings;
import oracle.assistants.common.bean.OLSDBOptionSettings;
import oracle.assistants.common.bean.PDBSettings;
import oracle.assistants.common.bean.enums.DBOptionType;
import oracle.assistants.common.bean.enums.PDBMgmtType;
import oracle.assistants.common.bean.enums.PasswordType;
import oracle.assistants.common.lib.NetworkInfo;
import oracle.assistants.common.resource.AssistantErrorCode;
import oracle.assistants.common.util.PDBInfoHelper;
import oracle.assistants.common.validator.DSMgmtOptionsValidationHelper;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.bean.PDBConfigSettings;
import oracle.assistants.dbca.bean.enums.DBOperationType;
import oracle.assistants.dbca.driver.DBConfigDriverHelper;
import oracle.assistants.dbca.resource.DBCAErrorCode;
import oracle.assistants.dbca.util.DBCAConstants;
import oracle.assistants.dbca.util.DBCAHome;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.CompositeValidator;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.commons.util.StatusMessages;
import oracle.install.commons.util.UIType;

/**
 * This class is to check if the DS Settings is filled up properly or not for the following DB operations:
 *
 * Register/Unregister Oracle Database With Directory Service
 */
public class DirServiceConfigOptionsValidator implements CompositeValidator
{
  /**
   * Findings from the latest validate call; the same instance is handed out by
   * getValidationStatusMessages, so callers see it change on the next run.
   */
  private StatusMessages<ValidationStatusMessage> messages = new StatusMessages<ValidationStatusMessage>();
  private Logger                                  logger   = Logger.getLogger(DirServiceConfigOptionsValidator.class.getName());

  /**
   * {@inheritDoc}
   */
  @Override
  public void validate(FlowContext flowContext) throws ValidationException
  {

    // Drops the previous run's findings so that a corrected setting does not keep reporting an old
    // error.
    messages.clear();

    // The config, tool and DB settings beans are dereferenced without null checks, whereas the PDB
    // bean may be absent and is checked below.
    DBConfigSettings dbConfigSettings = (DBConfigSettings)flowContext.getBean(DBConfigSettings.class);
    DBConfigToolSettings dbConfigToolSettings = (DBConfigToolSettings)flowContext.getBean(DBConfigToolSettings.class);
    DBSettings dbSettings = dbConfigSettings.getDbSettings();
    DSRegistrationSettings dsRegistrationSettings = dbSettings.getDSRegistrationSettings();
    PDBConfigSettings pdbConfigSettings = (PDBConfigSettings)flowContext.getBean(PDBConfigSettings.class);

    DBOperationType dbOperationType = dbConfigToolSettings.getDBOperationType();
    boolean isRegisterDBWithDSOption = dsRegistrationSettings.isRegisterWithDS();
    boolean isUnregisterDBWithDSOption = dsRegistrationSettings.isUnregisterWithDS();
    final String dbSelected = dbSettings.getSourceDB();
    final String oracleHome = DBCAHome.getInstance().getHome();

    String dirServiceUser = dsRegistrationSettings.getUserDN();
    String dirServicePassword = dbSettings.getPassword(PasswordType.USERDN_PASSWORD);
    String walletPassword = dbSettings.getPassword(PasswordType.WALLET_PASSWORD);
    String sysdbaPassword = dbSettings.getPassword(PasswordType.SYS_DBA_USER_PASSWORD);
    String sysdbaUser = dbSettings.getSysDBAUserName();

    // pdbMgmtType stays null when there is no PDB bean, which disables the PDB-specific branches
    // further down.
    PDBMgmtType pdbMgmtType = null;
    if (pdbConfigSettings != null)
    {
      pdbMgmtType = pdbConfigSettings.getPdbMgmtType();
    }

    StatusMessages<ValidationStatusMessage> msgs = null;

    // When neither register nor unregister is requested, nothing is checked and messages stays
    // empty.
    if (isRegisterDBWithDSOption || isUnregisterDBWithDSOption)
    {
      msgs = DSMgmtOptionsValidationHelper.validateDirServiceCredentials(oracleHome, dirServiceUser, dirServicePassword);
      if (msgs != null && msgs.size() > 0)
      {
        messages.addAll(msgs);
      }

      // The registration lookup reuses the same user DN and password, so it runs only after the
      // credential check has produced no messages.
      if (msgs == null || msgs.size() == 0)
      {
        try
        {

          // The common name depends on the operation type and PDB management type, so a PDB being
          // configured is looked up under its own name rather than the CDB's.
          String databaseCN =
            DBConfigDriverHelper.getDatabaseCN(dbSettings, dbOperationType,  pdbMgmtType, dbSelected, sysdbaUser, sysdbaPassword);
          boolean isDBAlreadyRegistered =
            NetworkInfo.getInstance(DBCAHome.getInstance().getHome()).isDBRegisteredWithDirService(databaseCN, dirServiceUser,
                                                                                                   dirServicePassword);
          if (isRegisterDBWithDSOption)
          {
            if (isDBAlreadyRegistered)
            {
              messages.add(new ValidationStatusMessage(AssistantErrorCode.DB_ALREADY_REGISTERED_WITH_DIR_SERVICE_ERR,
                                                       new Object[] { databaseCN }));
            }
            else
            {
              // databaseCN is reassigned here to the user-supplied connection string; from this
              // point the register path validates that value, not the name used for the lookup.
              databaseCN = dsRegistrationSettings.getDBConnectionString();

              boolean skipPasswordComplexityCheck =
                dbConfigSettings.getConfigPreferenceSettings().isSkipEnforcePasswordComplexityCheck();


              if (databaseCN == null || databaseCN.isEmpty())
              {
                Resource lblResource = Application.getInstance().getResource(DBCAConstants.STRING_RESOURCE);
                // The label comes from the string resource bundle and falls back to the literal
                // text when the key is missing.
                String label = lblResource.getString("DATABASE_CN", "Database common name*", new Object[] {});
                messages.add(new ValidationStatusMessage(DBCAErrorCode.VALUE_NULL_OR_EMPTY_ERR, new Object[] { label }));
              }

              // check if listener registered for db
              if (!ListenerValidator.isDBAssociatedWithAListener(dbConfigToolSettings))
              {
                // Registration is rejected while the database has no associated listener; this
                // does not stop the wallet checks that follow.
                messages.add(new ValidationStatusMessage(DBCAErrorCode.CANNOT_REGISTER_DS_WITHOUT_REGISTERED_LISTENERS_ERR,
                                                         new Object[] {  }));
              }

              try
              {
                String walletDir =
                  DSManagementOptionsValidator.getWalletDir(dbSettings, dbOperationType, dbSelected,   sysdbaUser,  sysdbaPassword);

                // If an ewallet.p12 already exists in the wallet directory, the given password
                // must open it; otherwise the password is validated as a new wallet password.
                if (walletDir != null && new File(walletDir, "ewallet.p12").exists())
                {
                  boolean isValidPassword = DSMgmtOptionsValidationHelper.isValidWalletPassword(walletDir, walletPassword);

                  if (!isValidPassword)
                  {
                    // A graphical session gets a warning code and a non-graphical one gets an
                    // error code, so a wrong wallet password is reported differently by UI type.
                    if (Application.getInstance().getUIType() == UIType.GRAPHICAL)
                    {

                      messages.add(new ValidationStatusMessage(DBCAErrorCode.NEED_TO_MODIFY_WALLET_FILE_UI_WARN, new Object[] {}));

                    }
                    else
                    {

                      messages.add(new ValidationStatusMessage(DBCAErrorCode.NEED_TO_MODIFY_WALLET_FILE_SILENT_ERR,
                                                               new Object[] {}));
                    }

                  }
                }
                else
                {
                  // skipPasswordComplexityCheck is passed through here so that the new-password
                  // check can relax its complexity rules.
                  messages.addAll(DSMgmtOptionsValidationHelper.validateNewWalletPassword(walletPassword, skipPasswordComplexityCheck,
                                                                                    oracleHome));
                }
              }
              catch (AssistantException e)
              {

                // A failure to find the wallet directory is recorded as a message instead of being
                // thrown, which keeps the listener and connection-string findings.
                messages.add(new ValidationStatusMessage(e));
              }

            }
          }
          else if (isUnregisterDBWithDSOption)
          {
            // dbName defaults to the selected database; when configuring a PDB it becomes the
            // current PDB's name, so messages name the PDB. pdbSettings stays null if the PDB list
            // is null or empty.
            String dbName = dbSelected;
            PDBSettings pdbSettings = null;
            if (dbOperationType == DBOperationType.MANAGE_PDB &&
                pdbMgmtType != null &&
                pdbMgmtType == PDBMgmtType.CONFIGURE_PDB)
            {
              List<PDBSettings> pdbSettingsList = dbSettings.getPdbSettings();
              if (pdbSettingsList != null && !pdbSettingsList.isEmpty())
              {
                pdbSettings = PDBInfoHelper.getInstance().getCurrentPDB(pdbSettingsList);
                dbName = pdbSettings.getPdbName();
              }
            }
            if (!isDBAlreadyRegistered)
            {

              // Unregistering something that the lookup did not find is an error, and none of the
              // later unregister checks run.
              messages.add(new ValidationStatusMessage(AssistantErrorCode.DB_NOT_REGISTERED_WITH_DIR_SERVICE_ERR,
                                                       new Object[] { dbName }));

            }
            else
            {
              // Starts empty so that, if getWalletDir throws, the existing-wallet password check
              // at the end still runs with an empty directory.
              String walletDir = "";

              try
              {
                walletDir =
                  DSManagementOptionsValidator.getWalletDir(dbSettings, dbOperationType, dbSelected,   sysdbaUser,  sysdbaPassword);
              }
              catch (AssistantException e)
              {
                messages.add(new ValidationStatusMessage(e));
              }

              // Unregistration is validated against the looked-up common name, not the connection
              // string the register path uses.
              messages.addAll(DSManagementOptionsValidator.validateForDBUnRegistration(dirServiceUser, dirServicePassword,
                                                                                       databaseCN));

              // For a plain database configuration, the OMS entry of the option map is read as OLS
              // settings; OLS configured with OID adds only a warning.
              if (dbOperationType == DBOperationType.CONFIGURE_DATABASE )
              {
                Map<DBOptionType, DBOptionSettings> dbOptionsMap = dbSettings.getDbOptionMap();
                OLSDBOptionSettings dbOLSSettings = (OLSDBOptionSettings)dbOptionsMap.get(DBOptionType.OMS);
                boolean isDBRegisteredWithOLSOID = dbOLSSettings.isOlsConfiguredWithOID();
                if (isDBRegisteredWithOLSOID)
                {
                  messages.add(new ValidationStatusMessage(DBCAErrorCode.OLS_WITH_OID_CONFIG_DISCOVERED_WARN,
                                                           new Object[] { dbName }));
                }
              }
              // The PDB-level OLS check needs pdbSettings resolved above, so it is skipped when
              // the PDB list was empty.
              if (dbOperationType == DBOperationType.MANAGE_PDB &&
                  pdbMgmtType != null &&
                  pdbMgmtType == PDBMgmtType.CONFIGURE_PDB &&
                  pdbSettings != null)
              {
                Map<DBOptionType, DBOptionSettings> pdbOptionsMap = pdbSettings.getPdbOptionMap();
                OLSDBOptionSettings pdbOLSSettings = (OLSDBOptionSettings)pdbOptionsMap.get(DBOptionType.OMS);
                boolean isPDBRegisteredWithOLSOID = pdbOLSSettings.isOlsConfiguredWithOID();
                if (isPDBRegisteredWithOLSOID)
                {
                  messages.add(new ValidationStatusMessage(DBCAErrorCode.OLS_WITH_OID_CONFIG_DISCOVERED_WARN,
                                                           new Object[] { dbName }));
                }
              }

               // Runs on every unregister path that reaches here, even when the wallet directory
               // lookup failed.
               messages.addAll(DSMgmtOptionsValidationHelper.validateExistingWalletPassword(walletPassword, walletDir));


            }
          }
        }
        catch (AssistantException e)
        {
          // An AssistantException from resolving the common name or querying the directory is
          // logged and turned into a message, so validate records it instead of propagating it.
          logger.log(Level.WARNING, "Exception occurred while checking if db is already registered", e);
          messages.add(new ValidationStatusMessage(e));
        }
      }
    }
  }

  /**
   * Returns the live field, not a snapshot, so its contents are only meaningful after validate has
   * been called.
   */
  @Override
  public StatusMessages<ValidationStatusMessage> getValidationStatusMessages()

  {
    return  messages;
  }
}
