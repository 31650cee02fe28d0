/*
 * Lists the Oracle databases configured on this host for the selection pages and loads the details
 * of a chosen source database into the tool's settings beans. For listing, the databases known to
 * SystemDBsInfo are narrowed by Oracle home and, for instance management, to admin-managed cluster
 * databases, then copied into ConfiguredDBSettings beans. For loading, loadDBDetails opens a
 * DBInfo handle for the source database with the SYSDBA credentials and runs the private loaders
 * in a fixed order, writing into DBSettings, DBConfigSettings and DBConfigToolSettings. The
 * archive-mode and spfile steps near its end read init parameters that loadInitParams filled
 * earlier in the same call. Unit-letter mappings for size parameters and a host:port check for
 * connect strings are also kept here.
 */
package oracle.assistants.dbca.util;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.bean.InitParamCollection;
import oracle.assistants.common.base.bean.InitParamSettings;
import oracle.assistants.common.base.bean.Size;
import oracle.assistants.common.base.driver.AssistantConfigDriver;
import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.bean.CharacterSetSettings;
import oracle.assistants.common.bean.DBOptionSettings;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.DataVaultSettings;
import oracle.assistants.common.bean.OLSDBOptionSettings;
import oracle.assistants.common.bean.enums.ArchiveLogModeType;
import oracle.assistants.common.bean.enums.DBConfigType;
import oracle.assistants.common.bean.enums.DBDeploymentType;
import oracle.assistants.common.bean.enums.DBOptionType;
import oracle.assistants.common.bean.enums.PDBMgmtType;
import oracle.assistants.common.bean.enums.PasswordType;
import oracle.assistants.common.bean.enums.SizeUnitType;
import oracle.assistants.common.bean.enums.StorageContentType;
import oracle.assistants.common.bean.enums.StorageType;
import oracle.assistants.common.bean.storage.StorageSettings;
import oracle.assistants.common.bean.storage.TablespaceSettings;
import oracle.assistants.common.lib.NetworkInfo;
import oracle.assistants.common.lib.PlatformInfo;
import oracle.assistants.common.lib.db.ClusterDBInfo;
import oracle.assistants.common.lib.db.DBInfo;
import oracle.assistants.common.lib.db.DBInfoFactory;
import oracle.assistants.common.lib.db.DBOptionDetails;
import oracle.assistants.common.lib.db.InitParamDetails;
import oracle.assistants.common.lib.db.SystemDB;
import oracle.assistants.common.lib.db.SystemDBsInfo;
import oracle.assistants.common.lib.db.TablespaceDetails;
import oracle.assistants.common.util.NetworkConfigHelper;
import oracle.assistants.common.util.OracleHomeUtil;
import oracle.assistants.dbca.bean.ConfigPreferenceSettings;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.bean.PDBConfigSettings;
import oracle.assistants.dbca.bean.enums.DBOperationType;
import oracle.cluster.database.Database;
import oracle.cluster.database.DatabaseException;
import oracle.cluster.database.DatabaseInstance;
import oracle.cluster.database.DatabaseType;
import oracle.cluster.database.Instance;
import oracle.install.commons.base.driver.common.SetupDriver;
import oracle.install.commons.bean.annotation.PropertyDef;
import oracle.install.commons.util.Bean;
import oracle.net.ca.cx.backend.Listener;

/**
 * Helper class to retrieve oracle databases configured on the system.
 * Also loads the details of an existing source database into the settings beans.
 */
public class DBSelectionHelper {
    private static Logger logger = Logger.getLogger(oracle.assistants.dbca.util.DBSelectionHelper.class.getName());
    /**
     * Single shared instance, created on the first call to getInstance and reused afterwards.
     */
    private static oracle.assistants.dbca.util.DBSelectionHelper dbSelectionHelper;

    /**
     * Private so the only way to get an instance is getInstance.
     */
    private DBSelectionHelper() {

    }

    /**
     * Creates the instance lazily on the first call; every later call returns that same object.
     */
    public static oracle.assistants.dbca.util.DBSelectionHelper getInstance() {
        if (null == dbSelectionHelper) {
            dbSelectionHelper = new oracle.assistants.dbca.util.DBSelectionHelper();
        }
        return (dbSelectionHelper);
    }

    /**
     * To get database information
     */
    public DBInfo getDBInfoObject(final DBConfigSettings dbConfigSettings) {
        // Stays null when no source database name is set. Otherwise the handle is obtained for the
        // DBCA Oracle home with the SYSDBA user and password; this method does not call load on
        // it.
        DBInfo dbInfo = null;
        DBSettings dbSettings = dbConfigSettings.getDbSettings();
        String dbName = dbSettings.getSourceDB();
        if (dbName != null && !dbName.isEmpty()) {
            dbInfo = DBInfoFactory.getDBInfo(DBCAHome.getInstance().getHome(), dbName, dbSettings.getSysDBAUserName(),
                                             dbSettings.getPassword(PasswordType.SYS_DBA_USER_PASSWORD));
        }
        return dbInfo;
    }

    /**
     * Get the databases on the system that apply to the given db operation.
     *
     * @param dbOperationType type of db operation
     * @return collection of databases
     * @throws AssistantException thrown if an error occurs while getting database information.
     */
    public List<ConfiguredDBSettings> getDatabasesForDBOperation(DBOperationType dbOperationType) throws
                                                                                                  AssistantException {
        // Placeholder only; it is replaced by the converted list further down.
        List<ConfiguredDBSettings> configuredDBSettings = new ArrayList<>();
        List<SystemDB> databases = SystemDBsInfo.getInstance().getAllDatabases();

        // A null operation keeps every database on the system, and so does CREATE_DB. Any other
        // operation keeps only databases under the DBCA Oracle home.
        if (dbOperationType != null && dbOperationType != DBOperationType.CREATE_DB) {
            databases = extractOracleHomeDatabases(databases, DBCAHome.getInstance().getHome());
        }

        // Instance management narrows the list further to admin-managed RAC and RAC One Node
        // databases. The order matters: the home filter has already run, so the result is
        // admin-managed cluster databases of this home only.
        if (dbOperationType != null && dbOperationType == DBOperationType.MANAGE_INSTANCE) {
            databases = extractRACAdminManagedDatabases(databases);
        }

        // Null entries are dropped during conversion; the order of the remaining databases is
        // kept.
        configuredDBSettings = toConfiguredDBSettingsList(databases);
        return configuredDBSettings;
    }

    /**
     * Returns true as soon as one configured database matches the given name, and false for a null
     * list or null name. On Windows the comparison ignores case; elsewhere it is exact.
     */
    private boolean isSIDExists(List<ConfiguredDBSettings> configuredDBSettings, String siDB) {
        boolean found = false;
        if (configuredDBSettings != null && siDB != null) {
            boolean isWindows = PlatformInfo.getInstance().isWindows();
            for (ConfiguredDBSettings dbSettings : configuredDBSettings) {
                // Windows RAC One Node databases take the else branch. Every other case, including
                // every database on other platforms, compares the name with the database name or
                // the local instance name.
                if ((!isWindows || dbSettings.getConfigType() != DBConfigType.RACONENODE)) {
                    if (isWindows &&
                        (dbSettings.getDbName().equalsIgnoreCase(siDB) ||
                         siDB.equalsIgnoreCase(dbSettings.getLocalInstanceName()))) {
                        found = true;
                        break;
                    } else if (dbSettings.getDbName().equals(siDB) || siDB.equals(dbSettings.getLocalInstanceName())) {
                        found = true;
                        break;
                    }
                } else {
                    // RAC One Node instance names are stored upper-cased by getInstanceNames, so
                    // the searched name is upper-cased too. For example, "orcl_1" matches a stored
                    // "ORCL_1".
                    if (dbSettings.getInstanceNames().contains(siDB.toUpperCase())) {
                        found = true;
                        break;
                    }
                }

            }
        }
        return found;
    }

    /**
     *  Filter the databases belonging to the given OracleHome.
     * @param databases collection of all databases.
     * @param oracleHome Database belonging to this oracle home will be retrieved.
     * @return All database belonging to the given oracleHome.
     */
    public List<SystemDB> extractOracleHomeDatabases(List<SystemDB> databases, String oracleHome) {
        // Matching uses java.io.File equality, which compares abstract path names without
        // resolving links. Case is significant on Unix but not on Windows. Because the File
        // constructor drops a trailing separator, "/u01/db/" and "/u01/db" count as the same home.
        List<SystemDB> systemDB = new ArrayList<>();
        File fileOracleHome = new File(oracleHome);
        for (SystemDB database : databases) {
            if (database != null) {
                File fileoracleHomeFromSystemDB = new File(database.getOracleHome());
                if (fileoracleHomeFromSystemDB != null && fileoracleHomeFromSystemDB.equals(fileOracleHome)) {
                    systemDB.add(database);
                }
            }
        }
        return systemDB;
    }

    /**
     * Filter the Admin managed RAC databases from the given list.
     * @param databases collection of all databases.
     * @return Admin managed RAC databases.
     */
    public List<SystemDB> extractRACAdminManagedDatabases(List<SystemDB> databases) {

        // Keeps only non-null entries that are RAC or RAC One Node and also admin-managed;
        // policy-managed cluster databases and single instance databases are dropped.
        List<SystemDB> systemDB = new ArrayList<>();
        for (SystemDB database : databases) {
            if (database != null &&
                (database.getConfigType() == DBConfigType.RAC || database.getConfigType() == DBConfigType.RACONENODE) &&
                database.getDeploymentType() == DBDeploymentType.ADMIN_MANAGED) {
                systemDB.add(database);
            }
        }
        return systemDB;
    }

    /**
     * Get list of all single instance databases configured on the system.
     *
     * @return  collection of all single instance databases.
     * @throws AssistantException thrown if an error occurs while getting database information.
     */
    public List<ConfiguredDBSettings> getAllSIDatabases() throws AssistantException {
        // Asks SystemDBsInfo for the single instance databases of the DBCA Oracle home and
        // converts them with the SystemDB overload, so null entries are skipped there.
        List<ConfiguredDBSettings> configuredDBSettings = toConfiguredDBSettingsList(SystemDBsInfo.getInstance()
                                                                                                   .getAllSIDatabases(DBCAHome.getInstance()
                                                                                                                              .getHome()));
        return configuredDBSettings;
    }

    /**
     *  Builds settings for single instance databases known only by name.
     */
    private List<ConfiguredDBSettings> toConfiguredDBSettingsList(String[] siDatabases) {
        // Each name is used both as the database name and as the local instance name. The entry is
        // marked SI, with its instance not running and not active, because only the name is known.
        // An empty array gives an empty list.
        List<ConfiguredDBSettings> configuredDBSettings = new ArrayList<>();
        for (String siDB : siDatabases) {
            ConfiguredDBSettings dbSettings = new ConfiguredDBSettings();
            dbSettings.setDbName(siDB);
            dbSettings.setLocalInstanceName(siDB);
            dbSettings.setConfigType(DBConfigType.SI);
            dbSettings.setLocalInstanceRunning(false);
            dbSettings.setActive(false);
            configuredDBSettings.add(dbSettings);
        }
        return configuredDBSettings;
    }

    private List<ConfiguredDBSettings> toConfiguredDBSettingsList(List<SystemDB> databases) {
        // Copies the listed fields one for one. isCDB is not set here, so it keeps its default of
        // false.
        List<ConfiguredDBSettings> configuredDBSettings = new ArrayList<>();
        for (SystemDB database : databases) {
            if (database != null) {
                ConfiguredDBSettings dbSettings = new ConfiguredDBSettings();
                dbSettings.setDbName(database.getDbName());
                dbSettings.setLocalInstanceName(database.getLocalInstanceName());
                dbSettings.setInstanceNames(database.getInstanceNames());
                dbSettings.setLocalInstanceRunning(database.isLocalInstanceRunning());
                dbSettings.setActive(database.isActive());
                dbSettings.setDeploymentType(database.getDeploymentType());
                dbSettings.setConfigType(database.getConfigType());
                configuredDBSettings.add(dbSettings);
            }

        }
        return configuredDBSettings;
    }

    private List<String> getInstanceNames(Database database) {
        // Collects instance names upper-cased. If the cluster query throws, the warning is logged
        // and whatever was collected before the failure is returned.
        List<String> instanceNames = new ArrayList<>();
        boolean isWindows = PlatformInfo.getInstance().isWindows();
        try {
            // On Windows, a RAC One Node database gets two derived names built from a SID prefix
            // instead of the names reported by the cluster.
            if (isWindows && database.databaseType() == DatabaseType.RACOneNode) {
                String sidPrefix = null;
                // Only the first configured instance is used to derive the SID prefix
                for (Iterator iterator = database.configuredInstances().iterator();
                     iterator.hasNext(); ) {
                    Instance instance = (Instance)iterator.next();
                    // The loop breaks after its first pass, so only the first configured instance
                    // is read. For example, "orcl_1" becomes "ORCL_1" and then "ORCL", because
                    // everything from the last underscore onward is cut off.
                    sidPrefix = instance.getUserAssignedName().toUpperCase();
                    if (sidPrefix.indexOf("_") != -1) {
                        sidPrefix = sidPrefix.substring(0, sidPrefix.lastIndexOf("_"));
                    }
                    break;
                }
                // With no configured instance, the prefix comes from the database name,
                // upper-cased and cut to 8 characters. For example, "salesdatabase" gives
                // "SALESDAT".
                if (sidPrefix == null) {
                    sidPrefix = database.getUserAssignedName().toUpperCase();
                    if (sidPrefix.length() > 8) {
                        sidPrefix = sidPrefix.substring(0, 8);
                    }
                    logger.info("no instance. using sid=" + sidPrefix);
                }
                // The two names are always the prefix plus "_1" and "_2", for example "ORCL_1" and
                // "ORCL_2".
                instanceNames.add(sidPrefix + "_1");
                instanceNames.add(sidPrefix + "_2");
            } else {
                // Everywhere else the names come from the database's instances; a null name is
                // skipped rather than added.
                List<DatabaseInstance> instanceList = database.instances();
                for (DatabaseInstance dbInstance : instanceList) {
                    String instanceName = dbInstance.getUserAssignedName();
                    if (instanceName != null) {
                        instanceNames.add(instanceName.toUpperCase());
                    }
                }
            }
        } catch (DatabaseException e) {
            logger.log(Level.WARNING, e.getMessage(), e);
        }
        return instanceNames;
    }

    private void setDatabaseType(Database database, ConfiguredDBSettings dbSettings) {
        // Non-cluster databases are marked SI. Cluster databases get a deployment type:
        // admin-managed when SystemDBsInfo says so, policy-managed otherwise.
        try {
            if (!database.isClusterDatabase()) {
                dbSettings.setConfigType(DBConfigType.SI);
            } else {
                if (SystemDBsInfo.getInstance().isAdminDatabase(database)) {
                    dbSettings.setDeploymentType(DBDeploymentType.ADMIN_MANAGED);
                } else {
                    dbSettings.setDeploymentType(DBDeploymentType.POLICY_MANAGED);
                }
            }
            // Runs after the cluster check and overrides the config type for RAC and RAC One Node.
            // Any other type keeps whatever was set before. A DatabaseException is logged and
            // leaves the bean partly filled.
            if (database.databaseType() == DatabaseType.RAC) {
                dbSettings.setConfigType(DBConfigType.RAC);
            } else if (database.databaseType() == DatabaseType.RACOneNode) {
                dbSettings.setConfigType(DBConfigType.RACONENODE);
            }
        } catch (DatabaseException e) {
            logger.log(Level.WARNING, e.getMessage(), e);
        }
    }

    /**
     * Loads the details of the existing source database into the settings.
     *
     * @param dbOperationType           enum constant describing the operation type.
     * @param dbConfigToolSettings settings bean which contains all the details which are used across the tool.
     * @throws AssistantException thrown if an error occurs while getting database information.
     */
    public void loadDBDetails(final DBOperationType dbOperationType,
                              final DBConfigToolSettings dbConfigToolSettings) throws AssistantException {
        // A database load error is not ignored on this path.
        loadDBDetails(dbOperationType, dbConfigToolSettings, false);
    }

    public void loadDBDetails(final DBOperationType dbOperationType, final DBConfigToolSettings dbConfigToolSettings,
                              boolean ignoreDBLoadError) throws AssistantException {
        // With null tool settings, null config settings or no source database name, the call
        // returns without loading anything.
        if (dbConfigToolSettings != null) {
            DBConfigSettings dbConfigSettings = dbConfigToolSettings.getDbConfigSettings();
            if (dbConfigSettings != null) {
                DBSettings dbSettings = dbConfigSettings.getDbSettings();
                CharacterSetSettings characterSetSettings = dbSettings.getCharacterSettings();
                ConfigPreferenceSettings configPrefSettings = dbConfigSettings.getConfigPreferenceSettings();
                String dbName = dbSettings.getSourceDB();
                // The global database name is set to the source name before the emptiness check,
                // so a null or empty source name is copied as well. The listener step reads it
                // back later.
                dbSettings.setGdbName(dbName);
                if ((dbName != null && !dbName.isEmpty())) {
                    // A null handle from the factory ends the load quietly; nothing below runs.
                    DBInfo dbInfoObject = DBInfoFactory.getDBInfo(DBCAHome.getInstance().getHome(), dbName,
                                                                  dbSettings.getSysDBAUserName(),
                                                                  dbSettings.getPassword(PasswordType.SYS_DBA_USER_PASSWORD));
                    if (dbInfoObject != null) {
                        // The SID is set before the handle is loaded, so it comes directly from
                        // the factory's handle.
                        dbSettings.setSid(dbInfoObject.getSID());

                        SetupDriver setupDriver = SetupDriver.getInstance();
                        // SQL output goes to a folder named after the database inside the driver's
                        // log directory, for example "<logdir>/orcl". This only happens when the
                        // running driver is an AssistantConfigDriver.
                        if (setupDriver instanceof AssistantConfigDriver) {
                            dbInfoObject.setSQLOutputLogDirectory(((AssistantConfigDriver)setupDriver).getLogDirectory() +
                                                                  File.separator + dbName);
                        }
                        // A database type without a case here leaves the config type unchanged.
                        switch (dbInfoObject.getDatabaseType()) {
                        case SIDB:
                            dbSettings.setDbConfigType(DBConfigType.SI);
                            break;
                        case RAC:
                            dbSettings.setDbConfigType(DBConfigType.RAC);
                            break;
                        case RACOneNode:
                            dbSettings.setDbConfigType(DBConfigType.RACONENODE);
                            break;
                        }
                        // Anything that is not admin-managed is recorded as policy-managed, single
                        // instance databases included.
                        dbSettings.setDbDeploymentType(dbInfoObject.isAdminManaged() ? DBDeploymentType.ADMIN_MANAGED :
                                                       DBDeploymentType.POLICY_MANAGED);

                        // Cluster handles also provide instance names and node names. The node
                        // list is filled only when none is set yet, so a node list already in the
                        // settings is kept.
                        if (dbInfoObject instanceof ClusterDBInfo) {
                            List<String> instanceNames = ((ClusterDBInfo)dbInfoObject).getInstanceNames();
                            if (instanceNames != null) {
                                dbSettings.getRacDBSettings().setInstanceNames(instanceNames.toArray(new String[0]));
                            }
                            if(dbSettings.getRacDBSettings().getRacNodesList()==null)
                            {
                                String[] nodeNames= ((ClusterDBInfo)dbInfoObject).getNodeNames();
                                if(nodeNames!=null)
                                dbSettings.getRacDBSettings().setRacNodesList(Arrays.asList(nodeNames));
                            }
                        }

                        // ignoreDBLoadError is passed through unchanged, so the overload without
                        // that flag does not ignore load errors.
                        dbInfoObject.load(ignoreDBLoadError);

                        // When database files are being moved, init parameters are not read from
                        // the source. The archive-mode and spfile steps below then see only what
                        // the collection already held.
                        if (!dbConfigSettings.isMoveDatabaseFiles()) {
                            loadInitParams(dbInfoObject, dbConfigSettings);
                        }

                        logger.log(Level.INFO, "setting character sets");
                        // Each character-set query has its own catch, so a failure is logged and
                        // neither the other query nor the later loaders are skipped. The
                        // exceptions from the loaders below are not caught and end the load early.
                        try {
                            characterSetSettings.setCharacterSet(dbInfoObject.getConfiguredCharacterSet(false));
                        } catch (AssistantException e) {
                            logger.log(Level.WARNING,
                                       "AssistantException occurred while querying for character set:" + e.getMessage(),
                                       e);
                        }
                        try {
                            characterSetSettings.setNationalCharacterSet(dbInfoObject.getConfiguredCharacterSet(true));
                        } catch (AssistantException e) {
                            logger.log(Level.WARNING,
                                       "AssistantException occurred while querying for national character set:" +
                                       e.getMessage(), e);
                        }
                        // The order from here on is fixed. Tablespaces, options, users, storage
                        // type and listeners each write to separate parts of the settings.
                        loadTableSpaces(dbInfoObject, dbSettings.getStorageSettings());

                        //Load options details
                        loadDBOptions(dbInfoObject, dbConfigSettings);

                        loadDBUsers(dbInfoObject, dbSettings);

                        // Goes through the same handle, so it needs the SYSDBA session opened
                        // above.
                        detectStorageType(dbInfoObject, dbConfigSettings);
                        // The listener list is always replaced: either with listeners found for
                        // the database's services or with null.
                        loadListenersRegisteredWithDB(dbInfoObject, dbConfigToolSettings);

                        //Detect if source db is CDB
                        dbSettings.setCDB(dbInfoObject.isCDB());

                        // log_mode is looked up in the init-parameter collection. ARCHIVELOG, in
                        // any case, selects AUTO archiving; any other value, or no entry, leaves
                        // the archive settings as they are.
                        InitParamSettings archiveMode = dbSettings.getInitParamCollection().
                            getInitParam("log_mode");
                        if(null != archiveMode && "ARCHIVELOG".equalsIgnoreCase(archiveMode.getValue())){
                            dbSettings.getArchiveModeParameters().setArchiveLogMode(ArchiveLogModeType.AUTO);
                        }

                        // When an spfile is in use, its location is taken from the "spfile" entry
                        // of the collection, which loadInitParams fills.
                        dbSettings.getSpFileSettings().setUseSPFile(dbInfoObject.isSPFileUsed());
                        if(dbInfoObject.isSPFileUsed()){
                            dbSettings.getSpFileSettings().setSpFileLocation(dbSettings.getInitParamCollection().
                            getInitParam("spfile").getValue());
                        }

                        // Windows only: the service user name is loaded, and its password unless
                        // the preference says to skip that check.
                        if (PlatformInfo.getInstance().isWindows()) {
                            boolean skipWinServicePassword = configPrefSettings.isSkipWindowsUserPasswordCheck();
                            loadWinServiceUserDetails(dbSettings, skipWinServicePassword);
                        }
                    }
                }
            }
        }
    }

    private void loadWinServiceUserDetails(DBSettings dbSettings, boolean skipWinServicePassword) {
        // The user name is set even when the lookup returns null.
        String oracleHome = DBCAHome.getInstance().getHome();
        dbSettings.setWindowsServiceUserName(OracleHomeUtil.getInstance().getWinServiceUserName(oracleHome));
        // The password is stored only when it is not skipped and the lookup returned a value, so
        // an earlier password is kept otherwise.
        if (!skipWinServicePassword) {
            String winServiceUserPassword = OracleHomeUtil.getInstance().getWinServiceUserPassword(oracleHome);
            if (winServiceUserPassword != null) {
                dbSettings.setPassword(PasswordType.ORACLE_HOME_USER_PASSWORD, winServiceUserPassword);
            }
        }
    }

    private void detectStorageType(DBInfo dbInfoObject,
                                   DBConfigSettings dbConfigSettings) throws AssistantException {
        // Counts rows in v$asm_client and reads only the first returned value. Any non-zero count,
        // for example "2", selects ASM.
        String[] result = dbInfoObject.executeQuery("select count(*) from v$asm_client");
        // A null or empty result, or exactly "0", selects file system storage.
        if (result != null && result.length > 0 && !"0".equals(result[0])) {
            dbConfigSettings.getDbSettings().setDbFileStorageType(StorageType.ASM);
        } else {
            dbConfigSettings.getDbSettings().setDbFileStorageType(StorageType.FS);
        }
    }

    /**
     *  Finds out all the listeners registered with the db , using NetworkInfo.Loops over all the listeners.
     * @param dbInfo DBInfo object for the Source DB
     * @param dbConfigToolSettings settings bean that receives the listeners to register
     */
    private void loadListenersRegisteredWithDB(final DBInfo dbInfo, final DBConfigToolSettings dbConfigToolSettings) {
        try {
            // The global name was set from the source database name earlier in loadDBDetails.
            String gdbName = dbConfigToolSettings.getDbConfigSettings().getDbSettings().getGdbName();
            if (dbInfo != null) {
                List<String> serviceList = new ArrayList<>();
                // The services that listeners are searched for are built from service_names plus
                // the global name.
                InitParamDetails initParamDetails = dbInfo.getInitParam("service_names");
                String serviceNames = initParamDetails.getValue();
                if (serviceNames != null && !serviceNames.isEmpty()) {
                    // The value is split on commas as it stands. For example, "sales,hr" with
                    // global name "orcl" gives [sales, hr, orcl]. The global name is not added
                    // twice if it is already listed.
                    serviceList = new ArrayList<>(Arrays.asList(serviceNames.split(",")));
                    if (!serviceList.contains(gdbName)) {
                        serviceList.add(gdbName);
                    }
                } else {
                    //the db has no explicit Service Name set , so the db was accessible through the db name itself
                    //hence we need to add that.
                    serviceList.add(gdbName);
                }
                String oracleHome = DBCAHome.getInstance().getHome();
                // Asks for the listeners of this Oracle home that have any of the collected
                // services registered.
                List<Listener> listenerFromDB = NetworkInfo.getInstance(oracleHome).getAllDatabaseRegisteredListeners(oracleHome, serviceList);
                if (listenerFromDB != null && !listenerFromDB.isEmpty()) {
                    // Found listeners are converted into listener objects, and the result replaces
                    // the whole list to register. When none are found, the list is set to null.
                    dbConfigToolSettings.setListenersToRegister(NetworkConfigHelper.getInstance().createListenerObjects(listenerFromDB, false));
                } else {
                    dbConfigToolSettings.setListenersToRegister(null);
                }

            } else {
                logger.log(Level.WARNING, "Invalid DBInfo object, skipping listener loading.");
            }
        } catch (AssistantException e) {
            logger.log(Level.INFO, "Exception thrown while retrieving all listeners associated with the db");
            dbConfigToolSettings.setListenersToRegister(null);
        }
    }

    private void loadDBUsers(DBInfo dbInfoObject, DBSettings dbSettings) throws AssistantException {
        // These three accounts are excluded from the user list that is read.
        List<String> excludedUsers = Arrays.asList("SYS", "DVSYS", "DVF");
        // The returned list replaces the configured users on the settings as is.
        List<String> users = dbInfoObject.getDBUsers(excludedUsers, false);
        dbSettings.setConfiguredUsers(users);
    }

    private void loadDBOptions(DBInfo dbInfoObject, DBConfigSettings dbConfigSettings) throws AssistantException {
        // The option list is read without computing sizes.
        List<DBOptionDetails> dbOptionsConfigDetailsList =
            dbInfoObject.getDBOptionsConfigurationDetails(false /*computeSizes*/);
        if (dbOptionsConfigDetailsList != null && !dbOptionsConfigDetailsList.isEmpty()) {
            // Results are merged into the existing option map, so entries for options the database
            // does not report are kept. A fresh map is used only when none exists.
            Map<DBOptionType, DBOptionSettings> dbOptionsMap = dbConfigSettings.getDbSettings().getDbOptionMap();
            if (dbOptionsMap == null) {
                dbOptionsMap = new HashMap<DBOptionType, DBOptionSettings>();
            }
            for (DBOptionDetails optionDetails : dbOptionsConfigDetailsList) {
                //For dbOption
                if (optionDetails.getDbOption() == DBOptionType.DV) {
                    // Data Vault entries are cast to DataVaultSettings, so the map must hold that
                    // type under DV. A missing entry is created through DBOptionsHelper.
                    // Enforcement is copied only for this option.
                    DataVaultSettings dataVaultSettings = (DataVaultSettings)dbOptionsMap.get(DBOptionType.DV);
                    if (dataVaultSettings == null) {
                        dataVaultSettings =
                            (DataVaultSettings)oracle.assistants.dbca.util.DBOptionsHelper.getInstance().createDBOptionSettings(DBOptionType.DV);
                    }
                    dataVaultSettings.setOptionEnabled(optionDetails.isOptionEnabled());
                    dataVaultSettings.setOptionConfigured(optionDetails.isOptionConfigured());
                    dataVaultSettings.setOptionEnforced(optionDetails.isOptionEnforced());
                    dataVaultSettings.setTablespaceId(optionDetails.getTablespace());
                    dbOptionsMap.put(DBOptionType.DV, dataVaultSettings);
                } else if (optionDetails.getDbOption() == DBOptionType.OMS) {
                    // Label Security entries are cast to OLSDBOptionSettings under OMS and are
                    // created the same way when missing.
                    OLSDBOptionSettings olsOptionSettings = (OLSDBOptionSettings)dbOptionsMap.get(DBOptionType.OMS);
                    if (olsOptionSettings == null) {
                        olsOptionSettings =
                            (OLSDBOptionSettings)oracle.assistants.dbca.util.DBOptionsHelper.getInstance().createDBOptionSettings(DBOptionType.OMS);
                    }
                    olsOptionSettings.setOptionEnabled(optionDetails.isOptionEnabled());
                    olsOptionSettings.setOptionConfigured(optionDetails.isOptionConfigured());
                    olsOptionSettings.setTablespaceId(optionDetails.getTablespace());

                    //Detect if OLS is configured with OID DB
                    if (optionDetails.isOptionConfigured()) {
                        // Only a configured option triggers the status query. TRUE, in any case,
                        // in the first row marks it as configured with OID. An empty result leaves
                        // the previous flag unchanged.
                        String[] result =
                            dbInfoObject.executeQuery("SELECT STATUS FROM DBA_OLS_STATUS WHERE NAME='OLS_DIRECTORY_STATUS'");
                        if (result != null && result.length > 0) {
                            olsOptionSettings.setOlsConfiguredWithOID(result[0].equalsIgnoreCase("TRUE"));
                        }
                    }
                    dbOptionsMap.put(DBOptionType.OMS, olsOptionSettings);
                } else {
                    // Every other option uses the generic settings. Only this branch also sets the
                    // option name on the bean.
                    DBOptionSettings optionSettings = dbOptionsMap.get(optionDetails.getDbOption());
                    if (optionSettings == null) {
                        optionSettings =
                                oracle.assistants.dbca.util.DBOptionsHelper.getInstance().createDBOptionSettings(optionDetails.getDbOption());

                    }
                    optionSettings.setOptionName(optionDetails.getDbOption());
                    optionSettings.setOptionEnabled(optionDetails.isOptionEnabled());
                    optionSettings.setTablespaceId(optionDetails.getTablespace());

                    dbOptionsMap.put(optionDetails.getDbOption(), optionSettings);
                }
                logger.log(Level.INFO,
                           "Detected Option: name:" + optionDetails.getDbOption() + " enabled:" +
                           optionDetails.isOptionEnabled() + " tablespace:" + optionDetails.getTablespace() +
                           " configured:" + optionDetails.isOptionConfigured());
            }
            // The map is written back only when at least one option was reported; a null or empty
            // list leaves the settings untouched.
            dbConfigSettings.getDbSettings().setDbOptionMap(dbOptionsMap);
        }
    }

    private void loadTableSpaces(DBInfo dbInfoObject, StorageSettings storageSettings) throws AssistantException {
        // Tablespace sizes are not computed; only names and content types are used.
        List<TablespaceDetails> tablespaceDetailsList = dbInfoObject.getTablespaceDetails(false /*computeSizes*/);
        // An empty or null list leaves the existing tablespace settings in place.
        if (tablespaceDetailsList != null && tablespaceDetailsList.size() > 0) {
            List<TablespaceSettings> tablespaceList = new ArrayList<TablespaceSettings>();
            for (TablespaceDetails tableSpaceDetails : tablespaceDetailsList) {
                TablespaceSettings tablespaceSettings = new TablespaceSettings();
                // Each tablespace becomes a new settings entry. It is flagged as undo or temporary
                // from its content type, so a permanent tablespace gets both flags false.
                tablespaceSettings.setId(tableSpaceDetails.getTabalespaceName());
                tablespaceSettings.setUndo(tableSpaceDetails.getStorageContentType() == StorageContentType.UNDO);
                tablespaceSettings.setTemporary(tableSpaceDetails.getStorageContentType() ==
                                                StorageContentType.TEMPORARY);
                // Every entry is marked as already existing, because it was read from the source
                // database.
                tablespaceSettings.setTablespaceExist(true);
                tablespaceList.add(tablespaceSettings);
            }
            // The new list replaces the earlier one rather than being merged with it.
            storageSettings.setTablespaceSettings(tablespaceList);
        }
    }

    private void loadInitParams(DBInfo dbInfoObject, DBConfigSettings dbConfigSettings) throws AssistantException {
        // Parameters are written into the collection held by the settings, so later steps in
        // loadDBDetails read the values stored here.
        InitParamCollection initParamCollection = dbConfigSettings.getDbSettings().getInitParamCollection();

        PDBConfigSettings pdbConfigSettings = dbConfigSettings.getPDBConfigSettings();

        List<InitParamDetails> initParamsList = dbInfoObject.getInitParams(false /* computeInitParamSizes*/);
        if (initParamsList != null && initParamsList.size() > 0) {
            for (InitParamDetails initParamDetails : initParamsList) {
                // Parameters are matched by name and instance name together. The same name on two
                // instances therefore gives two separate entries.
                InitParamSettings initParam =
                    initParamCollection.getInitParam(initParamDetails.getName(), initParamDetails.getInstanceName());
                //If initParam is not loaded, create a new one.
                if (initParam != null) {
                    // An entry already in the collection gets its value overwritten, split into
                    // number and unit for size parameters.
                    parseAndSetValue(initParam, initParamDetails.getValue());
                } else {
                    // An entry not yet in the collection is created and added. Its name is set
                    // before parseAndSetValue because isSizeParam may depend on it.
                    initParam = new InitParamSettings();
                    initParam.setName(initParamDetails.getName());
                    parseAndSetValue(initParam, initParamDetails.getValue());
                    initParam.setInstanceName(initParamDetails.getInstanceName());
                    initParamCollection.addInitParam(initParam);
                }
            }
        }

        // DB_FILES is re-read only when a pluggable database is being created. It is written with
        // its instance name, as a raw value without unit parsing.
        if (pdbConfigSettings != null && pdbConfigSettings.getPdbMgmtType() != null &&
            pdbConfigSettings.getPdbMgmtType() == PDBMgmtType.CREATE_PDB) {
            InitParamDetails initParamDetails = dbInfoObject.getInitParam("DB_FILES");
            if (initParamDetails != null) {
                logger.log(Level.INFO,
                           "DB_FILES init param retrived: name:" + initParamDetails.getName() + " value:" +
                           initParamDetails.getValue() + " instancename:" + initParamDetails.getInstanceName());
                initParamCollection.setInitParam(initParamDetails.getName(), initParamDetails.getInstanceName(),
                                                 initParamDetails.getValue());
            }
        }

        // db_name, db_unique_name and db_domain are read again and set through the setter without
        // an instance name. They override values of the same name written in the loop above.
        InitParamDetails initParamDetails = dbInfoObject.getInitParam("db_name");
        if (initParamDetails != null) {
            logger.log(Level.INFO,
                       "DB_NAME init param retrived: name:" + initParamDetails.getName() + " value:" +
                       initParamDetails.getValue() + " instancename:" + initParamDetails.getInstanceName());
            // The raw value is stored here without parseAndSetValue.
            initParamCollection.setInitParam(initParamDetails.getName(), initParamDetails.getValue());
        }

        initParamDetails = dbInfoObject.getInitParam("db_unique_name");
        if (initParamDetails != null) {
            logger.log(Level.INFO,
                       "DB_UNIQUE_NAME init param retrived: name:" + initParamDetails.getName() + " value:" +
                       initParamDetails.getValue() + " instancename:" + initParamDetails.getInstanceName());
            initParamCollection.setInitParam(initParamDetails.getName(), initParamDetails.getValue());
        }

        initParamDetails = dbInfoObject.getInitParam("db_domain");
        if (initParamDetails != null) {
            logger.log(Level.INFO,
                       "DB_DOMAIN init param retrived: name:" + initParamDetails.getName() + " value:" +
                       initParamDetails.getValue() + " instancename:" + initParamDetails.getInstanceName());
            initParamCollection.setInitParam(initParamDetails.getName(), initParamDetails.getValue());
        }

    }

    // Size parameters are split into a numeric value and a unit
	private void parseAndSetValue(InitParamSettings initParamSettings, String value) {
		// A null parameter or null value changes nothing.
		if (initParamSettings != null && value != null) {
			// A size parameter has its text parsed by Size, and the numeric part and the unit are
			// stored separately. An empty string, or any parameter that is not a size, is stored
			// exactly as given.
			if (initParamSettings.isSizeParam() && !value.isEmpty()) {
				Size size = new oracle.assistants.common.base.bean.Size();
				size.setSizeValueString(value);
				initParamSettings.setValue(String.valueOf(size.getValue()));
				initParamSettings.setUnit(size.getUnit());
			} else {
				initParamSettings.setValue(value);
			}
		}
	}

    /**
     * Builds a new map on each call. Lower- and upper-case letters both map to the same unit, so
     * 'k' and 'K' both give KB.
     */
    private Map<Character, SizeUnitType> getConfigFileUnitToSizeUnitTypeMapping() {
        Map<Character, SizeUnitType> sizeUnitMapping = new HashMap<Character, SizeUnitType>();

        sizeUnitMapping.put('b', SizeUnitType.BYTES);
        sizeUnitMapping.put('B', SizeUnitType.BYTES);
        sizeUnitMapping.put('k', SizeUnitType.KB);
        sizeUnitMapping.put('K', SizeUnitType.KB);
        sizeUnitMapping.put('m', SizeUnitType.MB);
        sizeUnitMapping.put('M', SizeUnitType.MB);
        sizeUnitMapping.put('g', SizeUnitType.GB);
        sizeUnitMapping.put('G', SizeUnitType.GB);
        sizeUnitMapping.put('t', SizeUnitType.TB);
        sizeUnitMapping.put('T', SizeUnitType.TB);

        return sizeUnitMapping;
    }

    /**
     * The reverse map uses lower-case letters only, so a round trip turns 'K' into KB and then
     * into 'k'.
     */
    public Map<SizeUnitType, Character> getSizeUnitTypeToConfigFileUnit() {
        Map<SizeUnitType, Character> sizeUnitMapping = new HashMap<SizeUnitType, Character>();

        sizeUnitMapping.put(SizeUnitType.BYTES, 'b');
        sizeUnitMapping.put(SizeUnitType.KB, 'k');
        sizeUnitMapping.put(SizeUnitType.MB, 'm');
        sizeUnitMapping.put(SizeUnitType.GB, 'g');
        sizeUnitMapping.put(SizeUnitType.TB, 't');

        return sizeUnitMapping;
    }


    //Validation for Host:Port
    public boolean isConnectString(final String connectString) {

        try {
            //Checking connectString is in jdbc format or not
            String uriStr = connectString;
            // Only the text between the first and second '@' is kept, so anything after a second
            // '@' is ignored.
            if((null != connectString) && (connectString.contains("@"))){
                uriStr = connectString.split("@")[1];
            }
            //Prefix a scheme so that the URI parser extracts host and port
            if (null != connectString && !uriStr.contains("://")) {
                // Without a scheme the URI parser would not treat the text as host and port, so a
                // placeholder scheme is added. Text that already holds "://" is parsed as it is.
                uriStr = "uricheck://" + uriStr;
            }

            //Is connectString empty?
            if (null == uriStr || 0 >= uriStr.length())
                return true;

            // Null input skips both steps above and returns true at the empty check, so it never
            // reaches here.
            final URI uri = new URI(uriStr);
            //Valid only when both host and port are present
            if ((uri.getHost() == null || uri.getPort() == -1)) {
                // Missing host or port fails. For example, "dbhost" gives port -1 and so false;
                // text the parser rejects also returns false through the catch.
                return false;
            } else {
                return true;
            }
        } catch (URISyntaxException ex) {
            return false;
        }
    }

    /**
     * Simple bean for one database in the selection lists, filled by the
     * toConfiguredDBSettingsList methods.
     */
    public static class ConfiguredDBSettings extends Bean {
        private String dbName;
        private String localInstanceName;
        private List<String> instanceNames;
        private boolean localInstanceRunning;
        private boolean active;
        private DBDeploymentType deploymentType;
        private DBConfigType configType;
        /**
         * Defaults to false; the conversions in this class never set it.
         */
        private boolean isCDB;

        @PropertyDef("oracle_assistants_common_configureddbsettings_dbName")
        public String getDbName() {
            return dbName;
        }

        public void setDbName(String dbName) {
            this.dbName = dbName;
        }

        public String getLocalInstanceName() {
            return localInstanceName;
        }

        public void setLocalInstanceName(String localInstanceName) {
            this.localInstanceName = localInstanceName;
        }

        public List<String> getInstanceNames() {
            return instanceNames;
        }

        public void setInstanceNames(List<String> instanceNames) {
            this.instanceNames = instanceNames;
        }

        public boolean isLocalInstanceRunning() {
            return localInstanceRunning;
        }

        public void setLocalInstanceRunning(boolean running) {
            this.localInstanceRunning = running;
        }

        public boolean isActive() {
            return active;
        }

        public void setActive(boolean active) {
            this.active = active;
        }

        public DBDeploymentType getDeploymentType() {
            return deploymentType;
        }

        public void setDeploymentType(DBDeploymentType deploymentType) {
            this.deploymentType = deploymentType;
        }

        public DBConfigType getConfigType() {
            return configType;
        }

        public void setConfigType(DBConfigType configType) {
            this.configType = configType;
        }

        public boolean isCDB() {
            return isCDB;
        }

        public void setCDB(boolean isCDB) {
            this.isCDB = isCDB;
        }
    }
}
