/*
 * Checks the directory service registration and unregistration choices of a database configuration
 * flow, collecting every finding as a status message instead of stopping at the first problem.
 * validate reads the settings beans from the flow context. When registering, it runs the
 * registration checks and a new-wallet password check. When unregistering, it looks up the
 * database common name and wallet folder, then runs the unregistration checks and an
 * existing-wallet password check. If either option is chosen, it finishes with one directory
 * version check. The public static helpers each build and return their own message list, so other
 * code can call them on their own; getValidationStatusMessages hands back what the last validate
 * run collected.
 */
package oracle.assistants.dbca.validator;

import java.util.List;

import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.DSRegistrationSettings;
import oracle.assistants.common.bean.PDBSettings;
import oracle.assistants.common.bean.enums.PDBMgmtType;
import oracle.assistants.common.bean.enums.PasswordType;
import oracle.assistants.common.lib.NetworkInfo;
import oracle.assistants.common.lib.db.ContainerDBInfo;
import oracle.assistants.common.lib.db.ContainerDBInfoFactory;
import oracle.assistants.common.lib.db.DBInfo;
import oracle.assistants.common.lib.db.DBInfoFactory;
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

/**
 * @description: This class contains methods to validate fields associated with Directory Service Management page.
 */
public class DSManagementOptionsValidator implements CompositeValidator {
    /**
     * Filled by validate and read back through getValidationStatusMessages; the same list object
     * is kept and cleared on each run rather than replaced.
     */
    private StatusMessages<ValidationStatusMessage> messages = new StatusMessages<ValidationStatusMessage>();

    @Override
    public void validate(FlowContext flowContext) throws ValidationException {
        // Clearing first keeps findings from an earlier validation run from being reported again
        // on this one.
        messages.clear();
        DBConfigSettings dbConfigSettings = flowContext.getBean(DBConfigSettings.class);
        DBConfigToolSettings dbConfigToolSettings = flowContext.getBean(DBConfigToolSettings.class);
        DBSettings dbSettings = dbConfigSettings.getDbSettings();
        DBOperationType dbOperationType = dbConfigToolSettings.getDBOperationType();
        DSRegistrationSettings dsRegistrationSettings = dbSettings.getDSRegistrationSettings();
        // The PDB configuration bean may be absent; pdbMgmtType then stays null and is passed on
        // as null to the common name lookup.
        PDBConfigSettings pdbConfigSettings = flowContext.getBean(PDBConfigSettings.class);
        boolean isRegisterDBWithDSOption = dsRegistrationSettings.isRegisterWithDS();
        boolean isUnregisterDBWithDSOption = dsRegistrationSettings.isUnregisterWithDS();
        String oracleHome = DBCAHome.getInstance().getHome();
        String dirServiceUser = dsRegistrationSettings.getUserDN();
        String dirServicePassword = dbSettings.getPassword(PasswordType.USERDN_PASSWORD);
        String sysdbaUser = dbSettings.getSysDBAUserName();
        String sysdbaPassword = dbSettings.getPassword(PasswordType.SYS_DBA_USER_PASSWORD);
        PDBMgmtType pdbMgmtType = null;
        if (pdbConfigSettings != null) {
            pdbMgmtType = pdbConfigSettings.getPdbMgmtType();
        }

        // Starts empty and is overwritten by whichever branch runs. When both options are set, the
        // unregistration branch replaces the registration connection string with the looked-up
        // common name. If that lookup throws, the earlier value is used instead.
        String databaseCN = "";
        String walletPassword = dbSettings.getPassword(PasswordType.WALLET_PASSWORD);
        /*
         * validations for DB registration
         */
        if (isRegisterDBWithDSOption) {
            // The preference to skip complexity enforcement only affects the new wallet password
            // check below.
            boolean skipPasswordComplexityCheck =
                    dbConfigSettings.getConfigPreferenceSettings().isSkipEnforcePasswordComplexityCheck();
            databaseCN = dsRegistrationSettings.getDBConnectionString();
            // validateForDBRegistration reads the user DN, password and connection string from the
            // tool settings itself, so it sees the same values as the locals here.
            messages.addAll(validateForDBRegistration(dbConfigToolSettings));

            /*
             * Validate wallet password New wallets. For new wallets, wallet password must satisfy password complexity
             * checks
             */
            messages.addAll(DSMgmtOptionsValidationHelper.validateNewWalletPassword(walletPassword, skipPasswordComplexityCheck,
                    oracleHome));
        }

        /*
         * Validations for DB Unregistration
         */
        if (isUnregisterDBWithDSOption) {
            // The source database name drives both the common name lookup and the wallet folder
            // lookup below.
            String dbSelected = dbSettings.getSourceDB();
            boolean isCDB = dbSettings.isCDB();
            // Stays 0 when there are no PDB settings, so a container database without that list
            // never triggers the manual-unregister warning.
            int noOfPdbs = 0;
            if (dbSettings.getPdbSettings() != null) {
                noOfPdbs = dbSettings.getPdbSettings().size();
            }

            // Initialised so the wallet check can still run if the lookups fail. The common name
            // is fetched first, so if only the wallet lookup throws, the fetched common name is
            // kept and walletDir stays empty.
            String walletDir = "";
            try {
                databaseCN =
                        DBConfigDriverHelper.getDatabaseCN(dbSettings, dbOperationType, pdbMgmtType, dbSelected, sysdbaUser,
                                sysdbaPassword);
                walletDir = getWalletDir(dbSettings, dbOperationType, dbSelected, sysdbaUser, sysdbaPassword);
            } catch (AssistantException e) {
                // A failed lookup becomes a message and validation continues, so the directory and
                // wallet checks below still report their own results.
                messages.add(new ValidationStatusMessage(e));
            }

            messages.addAll(validateForDBUnRegistration(dirServiceUser, dirServicePassword, databaseCN));

            messages.addAll(DSMgmtOptionsValidationHelper.validateExistingWalletPassword(walletPassword, walletDir));
            // Example: deleting a container database that has two PDB settings gives noOfPdbs 2,
            // so a warning naming the selected database is added. With zero PDBs, or for any other
            // operation, no warning is added.
            if (isCDB && noOfPdbs >= 1 && dbOperationType == DBOperationType.DELETE_DATABASE) {
                messages.add(new ValidationStatusMessage(DBCAErrorCode.UNREGISTER_PDB_MANUALLY_WARN,
                        new Object[] { dbSelected }));

            }
        }

        // The version check runs once even when both registration and unregistration are selected.
        if (isRegisterDBWithDSOption || isUnregisterDBWithDSOption) {
            /*
             * Check whether the Directory server version is compatible
             */
            messages.addAll(validateDirServiceVersion(oracleHome, dirServiceUser, dirServicePassword));
        }

    }

    /**
     * @param dbSettings
     * @param dbOperationType
     * @param dbSelected
     * @param sysDBAUser
     * @param sysDBAPassword
     * @return
     * @throws AssistantException
     * @description: get the wallet dir of the selected database, or of the current PDB when managing PDBs.
     */
    public static String getWalletDir(DBSettings dbSettings, DBOperationType dbOperationType, String dbSelected,
            String sysDBAUser, String sysDBAPassword) throws AssistantException {
        // Resolves the wallet folder in one of two ways. For PDB management it connects to the
        // selected database with the SYSDBA credentials and asks for the current PDB's wallet
        // folder. For any other operation it derives the folder from the database name alone,
        // without connecting.
        String walletDir = null;
        List<PDBSettings> pdbsList = dbSettings.getPdbSettings();
        String oracleHome = DBCAHome.getInstance().getHome();
        if (dbOperationType == DBOperationType.MANAGE_PDB) {
            String pdbName = null;
            // If no PDB in the list is current, pdbName stays null and is passed to the wallet
            // folder lookup as null.
            PDBSettings pdbSettings = PDBInfoHelper.getInstance().getCurrentPDB(pdbsList);
            if (pdbSettings != null) {
                pdbName = pdbSettings.getPdbName();
            }
            DBInfo dbInfoObject = DBInfoFactory.getDBInfo(oracleHome, dbSelected, sysDBAUser, sysDBAPassword);
            ContainerDBInfo containerDBInfoObj = ContainerDBInfoFactory.getContainerDBInfo(dbInfoObject);
            try {
                walletDir = DBConfigDriverHelper.getPDBWalletFolder(pdbName, dbSelected, containerDBInfoObj);
            } catch (AssistantException e) {
                // The lookup failure is wrapped in a new AssistantException before it reaches the
                // caller, which reports it as a validation message.
                throw new AssistantException(e);
            }
        } else {
            walletDir = DBConfigDriverHelper.getWalletFolder(dbSelected);
        }
        return walletDir;
    }

    /**
     * @param dbConfigToolSettings
     * @return
     * @description: Validations required for DB registration
     */
    public static StatusMessages<ValidationStatusMessage> validateForDBRegistration(
            DBConfigToolSettings dbConfigToolSettings) {
        // A local list, separate from the instance field, so the method can be used without a
        // validator instance.
        StatusMessages<ValidationStatusMessage> messages = new StatusMessages<ValidationStatusMessage>();
        DBSettings dbSettings = dbConfigToolSettings.getDbConfigSettings().getDbSettings();
        DSRegistrationSettings dsRegistrationSettings = dbSettings.getDSRegistrationSettings();
        String dirServiceUser = dsRegistrationSettings.getUserDN();
        String dirServicePassword = dbSettings.getPassword(PasswordType.USERDN_PASSWORD);
        String databaseCN = dsRegistrationSettings.getDBConnectionString();
        String oracleHome = DBCAHome.getInstance().getHome();
        boolean isDBAlreadyRegisteredWithOID = false;
        try {
            // A null or empty common name skips every directory lookup and yields a single
            // empty-value error carrying the localized field label.
            if (databaseCN != null && !databaseCN.isEmpty()) {
                isDBAlreadyRegisteredWithOID =
                        DSMgmtOptionsValidationHelper.isDBAlreadyRegisteredWithDirService(dirServiceUser, dirServicePassword,
                                databaseCN);
                // check whether DB is already registered in directory service
                if (isDBAlreadyRegisteredWithOID) {
                    /*
                     * Already registered message
                     */
                    messages.add(new ValidationStatusMessage(DBCAErrorCode.DB_ALREADY_REGISTERED_WITH_DIR_SERVICE_WARN,
                            new Object[] { databaseCN }));

                } else {
                    /*
                     * Check if DS server is configured
                     */

                    if (!NetworkInfo.getInstance().isDirServiceInstalled(oracleHome)) {
                        // A missing directory service is reported as an error, yet the credential
                        // check below still runs and can add its own messages.
                        messages.add(new ValidationStatusMessage(AssistantErrorCode.DIR_SERVICE_NOT_CONFIGURED_ERR,
                                new Object[] {}));
                    }

                    // Check that the userid and password are correct
                    messages.addAll(DSMgmtOptionsValidationHelper.validateDirServiceCredentials(oracleHome, dirServiceUser,
                            dirServicePassword));
                }
            } else {
                Resource lblResource = Application.getInstance().getResource(DBCAConstants.STRING_RESOURCE);
                String label = lblResource.getString("DATABASE_CN", "Database common name*", new Object[] {});
                messages.add(new ValidationStatusMessage(DBCAErrorCode.VALUE_NULL_OR_EMPTY_ERR,
                        new Object[] { label }));
            }
        } catch (AssistantException e) {
            // An AssistantException raised anywhere in the block becomes one message, and the
            // remaining checks inside the try are skipped.
            messages.add(new ValidationStatusMessage(e));
        }
        // The listener check runs no matter how the common name checks ended. Registration needs
        // at least one registered listener.
        if (!ListenerValidator.isDBAssociatedWithAListener(dbConfigToolSettings)) {
            messages.add(new ValidationStatusMessage(DBCAErrorCode.CANNOT_REGISTER_DS_WITHOUT_REGISTERED_LISTENERS_ERR,
                    new Object[] {}));
        }
        return messages;
    }

    /**
     * @param dirServiceUser
     * @param dirServicePassword
     * @param databaseCN
     * @return
     * @description: Validation required for DB unregistration
     */
    public static StatusMessages<ValidationStatusMessage> validateForDBUnRegistration(String dirServiceUser,
            String dirServicePassword, String databaseCN) {
        StatusMessages<ValidationStatusMessage> messages = new StatusMessages<ValidationStatusMessage>();
        String oracleHome = DBCAHome.getInstance().getHome();
        boolean isDBAlreadyRegisteredWithOID = false;
        // This is the reverse of the registration check: a missing directory entry is an error
        // here. Credentials are verified only when the entry exists.
        isDBAlreadyRegisteredWithOID =
                DSMgmtOptionsValidationHelper.isDBAlreadyRegisteredWithDirService(dirServiceUser, dirServicePassword,
                        databaseCN);
        if (!isDBAlreadyRegisteredWithOID) {
            messages.add(new ValidationStatusMessage(DBCAErrorCode.DB_NOT_REGISTERED_WITH_DIR_SERVICE_ERR, new Object[] {
                    databaseCN }));
        } else {
            // Check that the userid and password is correct
            messages.addAll(DSMgmtOptionsValidationHelper.validateDirServiceCredentials(oracleHome, dirServiceUser,
                    dirServicePassword));
        }
        return messages;
    }

    /**
     * Check whether the Directory server version is compatible
     * @param oracleHome
     * @param ldapUser
     * @param ldapPassword
     * @return
     */
    public static StatusMessages<ValidationStatusMessage> validateDirServiceVersion(String oracleHome, String ldapUser,
            String ldapPassword) {
        StatusMessages<ValidationStatusMessage> messages = new StatusMessages<ValidationStatusMessage>();
        try {
            // An incompatible directory version only adds a warning. A failure while checking it
            // is turned into a message rather than thrown.
            boolean isCompatibleOID =
                    NetworkInfo.getInstance().checkCompatibleOIDVersion(oracleHome, ldapUser, ldapPassword);
            if (!isCompatibleOID) {
                messages.add(new ValidationStatusMessage(AssistantErrorCode.OID_VERSION_NOT_COMPATIBLE_WARN,
                        new Object[] {}));

            }
        } catch (AssistantException e) {
            messages.add(new ValidationStatusMessage(e));
        }
        return messages;
    }

    @Override
    public StatusMessages<ValidationStatusMessage> getValidationStatusMessages() {
        // Returns the live instance list, so its contents change on the next validate call.
        return messages;
    }
}
