/*
 * Gathers what a duplicate or standby database needs from its primary database and writes it into
 * the shared settings beans. execute makes sure SYS or SYSDBA credentials exist, prompting when
 * they are missing, and on Windows records the home's service user. transition connects to the
 * primary through getPrimaryDBInfo with those stored credentials. It then fills, in a fixed order,
 * listener settings, init parameters, datafiles, redolog groups and control files, and finally
 * rewrites storage paths for the destination. Init parameters the user already included are kept,
 * and primary values only fill the gaps, minus a reset list of parameters that are never copied.
 */
package oracle.assistants.dbca.action;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.EnumSet;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.bean.InitParamCollection;
import oracle.assistants.common.base.bean.InitParamSettings;
import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.base.util.InitParamCollectionUtil;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.ListenerSettings;
import oracle.assistants.common.bean.enums.PasswordType;
import oracle.assistants.common.bean.enums.StorageContentType;
import oracle.assistants.common.bean.storage.ControlfileSettings;
import oracle.assistants.common.bean.storage.RedologGroupSettings;
import oracle.assistants.common.bean.storage.StorageSettings;
import oracle.assistants.common.lib.NetworkInfo;
import oracle.assistants.common.lib.db.DBInfo;
import oracle.assistants.common.lib.db.DBInfoFactory;
import oracle.assistants.common.lib.db.InitParamDetails;
import oracle.assistants.common.util.DBStorageLocationHelper;
import oracle.assistants.common.util.OracleHomeUtil;
import oracle.assistants.common.util.PasswordHelper;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.bean.DuplicateDBSettings;
import oracle.assistants.dbca.util.DBCAConstants;
import oracle.assistants.dbca.util.DBCAHome;
import oracle.assistants.dbca.util.DBCAPasswordsHelper;
import oracle.assistants.dbca.util.StorageCustomizationHelper;
import oracle.install.commons.base.util.PlatformInfo;
import oracle.install.commons.flow.DefaultAction;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.Route;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.commons.util.StringUtils;
import oracle.install.commons.util.exception.ExceptionManager;

/**
 * Prompts for the primary database credentials for retrieving necessary
 * information related to primary database
 */
public class PrimaryDatabaseAction extends DefaultAction {
    private static Logger logger = Logger.getLogger(PrimaryDatabaseAction.class.getName());
    /**
     * Name checked against the host's listeners when a new listener must be defined; if the status
     * check reports it, a timestamp is appended to form the new name.
     */
    public static final String DEFAULT_LISTENER_NAME = "LISTENER";

    // List of init parameters, which upon retrieval from primary db, must not
    // be retained.
    public static List<String> RESET_INIT_PARAM_LIST = Arrays.asList(new String[] { "local_listener",
                                                                                    "db_file_name_convert",
                                                                                    "log_archive_dest_1",
                                                                                    "control_files", "spfile",
                                                                                    "event",
                                                                                    "remote_listener" });

    @Override
    public void execute(FlowContext flowContext) {
        DBConfigToolSettings dbConfigToolSettings =
            flowContext.getBean(DBConfigToolSettings.class);
        // Only credentials are gathered here; no connection is made, and the passwords stored now
        // are the ones getPrimaryDBInfo reads.
        DBSettings dbSettings =
            dbConfigToolSettings.getDbConfigSettings().getDbSettings();
        setSYSCreds(dbSettings);
        // On windows, set the oracle home user name
        if (PlatformInfo.getInstance().isWindows()) {
            String oracleHome = DBCAHome.getInstance().getHome();
            // Windows only: the home's service user is recorded in DBSettings, then
            // DBCAPasswordsHelper handles that user's password using the same settings bean.
            dbSettings.setWindowsServiceUserName(OracleHomeUtil.getInstance().getWinServiceUserName(oracleHome));

            DBCAPasswordsHelper.checkAndPromptOracleHomeUserPassword(dbConfigToolSettings);
        }

    }
 
    @Override  
    public Route transition(FlowContext flowContext) {
        DBConfigToolSettings dbConfigToolSettings =
            flowContext.getBean(DBConfigToolSettings.class);
        DuplicateDBSettings duplicateDBSettings =
            dbConfigToolSettings.getDbConfigSettings().getDuplicateDBSettings();
        DBSettings dbSettings =
            dbConfigToolSettings.getDbConfigSettings().getDbSettings();
        // A new DBInfo is built on every transition from the current credentials; each step below
        // that reads from the primary checks it for null and skips the read.
        DBInfo dbInfo = PrimaryDatabaseAction.getPrimaryDBInfo(dbConfigToolSettings);
        // Read once here and again inside initializeInitParameters, where it drives the
        // db_unique_name default.
        boolean isStandbyDB = duplicateDBSettings.isCreateAsStandby();

        // Initializing listener settings
        initializeListenerSettings(flowContext);

        // Initialize Init Parameter Settings
        initializeInitParameters(dbConfigToolSettings, dbInfo);

        // Initialize Datafiles list
        loadDatafilesFromPrimary(dbSettings, dbInfo);

        // Retrieve Redolog group settings
        if (!isStandbyDB)
          {
            // Standby databases skip this and keep their redolog settings; it also runs after
            // initializeInitParameters because its multiplex and archive-location checks read the
            // init parameter collection that step fills.
            loadRedologSettingsFromPrimary(dbSettings, dbInfo);
          }

        // Retrieve control file settings
        loadControlFileSettingsFromPrimary(dbSettings, dbInfo);
        //modify the paths with destination location
        StorageCustomizationHelper.updateStorageLocation(dbConfigToolSettings);
        // Always SUCCESS: failures caught inside the loaders are logged or handed to
        // ExceptionManager and never change the route.
        return Route.SUCCESS;
    }

    /**
     * Initializes the init parameter settings from primary DB . Initializes a
     * set of init parameters to their default values.
     * @param dbConfigToolSettings
     * @param dbInfo
     */
    private void initializeInitParameters(DBConfigToolSettings dbConfigToolSettings,
                                          DBInfo dbInfo) {
        DuplicateDBSettings duplicateDBSettings =
            dbConfigToolSettings.getDbConfigSettings().getDuplicateDBSettings();
        DBSettings dbSettings =
            dbConfigToolSettings.getDbConfigSettings().getDbSettings();
        // Only a standby gets the db_unique_name default below; clones leave that parameter alone.
        boolean isStandbyDB = duplicateDBSettings.isCreateAsStandby();
        InitParamCollection initParamCollection =
            dbSettings.getInitParamCollection();

        InitParamSettings initParamSettings =
            initParamCollection.getInitParam("diagnostic_dest");
        // diagnostic_dest and audit_file_dest get default paths derived from the home whenever the
        // user has not included them, and this happens before the primary's values are merged.
        if (initParamSettings == null || !initParamSettings.isInclude()) {
            initParamCollection.setInitParam("diagnostic_dest",
                                             DBStorageLocationHelper.getDefaultDiagnosticDestPath(DBCAHome.getInstance().getHome()));

        }
        initParamSettings =
                initParamCollection.getInitParam("audit_file_dest");
        if (initParamSettings == null || !initParamSettings.isInclude()) {
            initParamCollection.setInitParam("audit_file_dest",
                                             DBStorageLocationHelper.getDefaultAuditFileDestPath(DBCAHome.getInstance().getHome()));
        }

        //For a standby database without a db_unique_name, default it to
        //the db_name value.
        initParamSettings =
                initParamCollection.getInitParam("db_unique_name");
        // Applies only to a standby and only when db_name is itself included, e.g. db_name orcl
        // with no db_unique_name gives db_unique_name orcl; db_name is read before primary values
        // are merged, so a db_name known only from the primary is not used here.
        if(isStandbyDB &&
           (initParamSettings == null || !initParamSettings.isInclude()))
          {
              initParamSettings =
                      initParamCollection.getInitParam("db_name");
            if(initParamSettings!=null && initParamSettings.isInclude()){
              logger.info("Setting db_unique_name parameter to: "+initParamSettings.getValue());
              initParamCollection.setInitParam("db_unique_name",initParamSettings.getValue());
            }
          }
        
        // Runs last so the defaults above are already in the collection when the primary's values
        // are merged, and the merge skips parameters already included.
        loadInitParams(dbConfigToolSettings, dbInfo);
    }

    /**
     * Loads the init param values from primary db details into the collection
     * object present in the settings bean.
     *
     * @param dbConfigToolSettings
     * @param dbInfo
     */
    private void loadInitParams(DBConfigToolSettings dbConfigToolSettings,
                                DBInfo dbInfo) {

        DBSettings dbSettings =
            dbConfigToolSettings.getDbConfigSettings().getDbSettings();
        InitParamCollection initParamCollection =
            dbSettings.getInitParamCollection();
        // Exclusion list is the fixed reset list plus whatever the collection itself marks as
        // excluded; with null dbInfo nothing is read and the collection keeps only the defaults.
        List<String> excludeInitParams = new ArrayList<String>();

        if (dbInfo != null) {
            try {
                // A failure reading the primary's parameters goes to ExceptionManager and no
                // primary values are merged.
                List<InitParamDetails> initParams = dbInfo.getInitParams();

                // Get the list of initparam values that need to be reset from
                // primary exported values
                if (RESET_INIT_PARAM_LIST != null) {
                    excludeInitParams.addAll(RESET_INIT_PARAM_LIST);
                }

                // Adding the collection's own exclusions keeps parameters the user excluded from
                // coming back through the primary.
                if (initParamCollection.getExcludedInitParams() != null) {
                    excludeInitParams.addAll(initParamCollection.getExcludedInitParams());
                }

                setInitParamsFromPrimaryDB(initParamCollection, initParams,
                                           excludeInitParams);
            } catch (AssistantException e) {
                ExceptionManager.handle(e);
            }
        }

    }

    /**
     * Set the init parameters retrieved from primary database in to
     * InitParamCollection object
     * @param initParamCollection
     * @param primaryDBInitParams
     * @param excludeInitParams
     */
    private void setInitParamsFromPrimaryDB(InitParamCollection initParamCollection,
                                            List<InitParamDetails> primaryDBInitParams,
                                            List<String> excludeInitParams) {

        // A null or empty parameter list leaves the collection unchanged.
        if (primaryDBInitParams != null && !primaryDBInitParams.isEmpty()) {
            InitParamCollectionUtil initParamCollectionUtils =
                InitParamCollectionUtil.getInstance();
            InitParamSettings initParamSettings;

            // Setting all initialization parameters
            for (InitParamDetails initParamDetails : primaryDBInitParams) {
                // Each primary parameter is looked up by name together with its instance name, so
                // an instance-specific entry is checked apart from a global one of the same name.
                initParamSettings =
                        initParamCollectionUtils.getInitParam(initParamCollection.getInitParams(),
                                                              initParamDetails.getName(),
                                                              initParamDetails.getInstanceName(),
                                                              false);
                //Set only the parameters the user hasn't provided and that aren't excluded
                if ((initParamSettings == null ||
                     !initParamSettings.isInclude()) &&
                    !(StringUtils.containsIgnoreCase(excludeInitParams,
                                                     initParamDetails.getName()))) {
                    // Copied only when no included entry exists and the name is not excluded, e.g.
                    // a primary processes value fills an unset processes entry, while
                    // control_files from the primary is always dropped because it is in the reset
                    // list.
                    initParamCollection.setInitParam(initParamDetails.getName(),
                                                     initParamDetails.getInstanceName(),
                                                     initParamDetails.getValue());
                }
            }
        }
    }

    /**
     * Loads existing datafiles from the primary DB
     * @param dbSettings
     * @param dbInfo
     */
    private void loadDatafilesFromPrimary(DBSettings dbSettings, DBInfo dbInfo) {
        String dbFileLocation = dbSettings.getDbFileLocation();

        // Datafiles are loaded when a custom file location is set or OMF is off; with OMF on and
        // no custom location they are skipped. All storage content types are requested.
        if (dbInfo != null &&
            ((dbFileLocation != null && !dbFileLocation.isEmpty()) ||
             (!dbSettings.isUseOMF()))) {
            DBStorageLocationHelper.loadDBStorageDataFiles(dbSettings,
                                                           dbInfo,
                                                           EnumSet.allOf(StorageContentType.class));
        }
    }

    /**
     * Load existing redolog group information from the primary database
     * @param dbSettings
     * @param dbInfo
     */
    private void loadRedologSettingsFromPrimary(DBSettings dbSettings,
                                                DBInfo dbInfo) {
        StorageSettings storageSettings = dbSettings.getStorageSettings();
        String dbFileLocation = dbSettings.getDbFileLocation();
        // A non-empty dbFileLocation counts as a custom location; null or empty means the default
        // location, which skips loading.
        boolean customDBlocation =
            (dbFileLocation != null && !dbFileLocation.isEmpty());
        boolean isUseOMF = dbSettings.isUseOMF();
        // Both checks read the init parameter collection, which transition fills from the primary
        // before calling this method.
        boolean isMultiplexed =
            DBStorageLocationHelper.getInstance().isMultiplexControlRedologs(dbSettings.getInitParamCollection());
        boolean isMultipleArchivedLoc = DBStorageLocationHelper.getInstance().isArchiveLocationSpecified(dbSettings.getInitParamCollection());
        
        // Redolog group settings will not be loaded for 
        // 1. OMF
        // 2. Multiplex Redologs
        // 3. Multiple Archived Log location
        // 4. Default dbfile location (DB Creates files in the default location)
        
        if (!isUseOMF &&                   // OMF              
            !isMultiplexed &&              // Multiplex Redolog 
            !isMultipleArchivedLoc &&      // Multiple Archived Log Location
            customDBlocation) {            // Default dbfile location
            if (dbInfo != null) {
                List<RedologGroupSettings> redologs;
                try {
                    redologs =
                            DBStorageLocationHelper.getExistingRedologGroup(dbInfo);
                    // On success the primary's groups replace the current redolog settings; a null
                    // or empty result, or an exception, leaves them as they were.
                    if (redologs != null && !redologs.isEmpty()) {
                        storageSettings.setRedologGroupSettings(redologs);
                    }
                } catch (AssistantException e) {
                    // Retrieval of redolog group setting will not affect the
                    // clone/standby creation
                    logger.log(Level.WARNING,
                               "Exception occurred while retrieving primary db redolog group settings");
                }
            } else {
                logger.log(Level.INFO,
                           "Invalid dbinfo value, skipping loading of redolog group settings");
            }
        }

    }

    /**
     * Load existing control file information from the primary database
     * @param dbSettings
     * @param dbInfo
     */
    private void loadControlFileSettingsFromPrimary(DBSettings dbSettings,
                                                    DBInfo dbInfo) {
        StorageSettings storageSettings = dbSettings.getStorageSettings();
        ControlfileSettings controlfileSettings = null;

        // With null dbInfo the control file settings are left untouched.
        if (dbInfo != null) {
            try {
                controlfileSettings =
                        DBStorageLocationHelper.getExistingControlFile(dbInfo);

                // Replaced only when the primary reports at least one control file image;
                // otherwise, or on an exception, the existing settings stay.
                if (controlfileSettings != null &&
                    controlfileSettings.getImages() != null &&
                    !controlfileSettings.getImages().isEmpty()) {
                    storageSettings.setControlfileSettings(controlfileSettings);
                }
            } catch (AssistantException e) {
                // Retrieval of control file setting will not affect the
                // clone/standby creation
                logger.log(Level.WARNING,
                           "Exception occurred while retrieveing primary db control file settings");
            }
        }
    }

    /**
     * Sets the SYS DBA password and SYS password
     * @param dbSettings
     */
    public void setSYSCreds(DBSettings dbSettings) {
        // With no SYSDBA user name the user is set to SYS and its password is kept under
        // SYS_PASSWORD; with a given name the password goes under SYS_DBA_USER_PASSWORD, so
        // getPrimaryDBInfo finds a password either way.
        String sysUserName = dbSettings.getSysDBAUserName();
        if (sysUserName == null || sysUserName.isEmpty()) {
            // Default to the SYS user for the Primary DB authentication.
            sysUserName = "SYS";
            dbSettings.setSysDBAUserName(sysUserName);
            String sysUserPassword =
                dbSettings.getPassword(PasswordType.SYS_PASSWORD);
            // Prompts only when no password is stored yet; a supplied one is left untouched.
            if (sysUserPassword == null || sysUserPassword.isEmpty()) {
                PasswordHelper passwdHelper = PasswordHelper.getInstance();
                try {
                    String promptMsg = "SYS_PASSWORD_PROMPT";
                    Resource resource =
                        Application.getInstance().getResource(DBCAConstants.STRING_RESOURCE);
                    // Prompt text comes from the string resource, with the literal used when the
                    // key is absent.
                    promptMsg =
                            resource.getString("SYS_PASSWORD_PROMPT",
                                               "Enter SYS user password*: ");
                    sysUserPassword =
                            passwdHelper.promptForPassword(promptMsg, "sysPassword");
                    dbSettings.setPassword(PasswordType.SYS_PASSWORD,
                                           sysUserPassword);
                } catch (AssistantException e) {
                    // If prompting fails the error is only logged, nothing is stored and the
                    // method returns normally.
                    logger.log(Level.SEVERE,
                               "Could not prompt for SYS password", e);
                }
            }
        } else {
            // Reached when the user name was supplied; the same prompt flow applies, but to the
            // SYSDBA password type.
            String sysDBAUserPassword =
                dbSettings.getPassword(PasswordType.SYS_DBA_USER_PASSWORD);
            if (sysDBAUserPassword == null || sysDBAUserPassword.isEmpty()) {
                PasswordHelper passwdHelper = PasswordHelper.getInstance();
                try {
                    String promptMsg = "SYSDBA_PASSWORD_PROMPT"; 
                    Resource resource =
                        Application.getInstance().getResource(DBCAConstants.STRING_RESOURCE);
                    promptMsg =
                            resource.getString("SYSDBA_PASSWORD_PROMPT",
                                               "Enter SYSDBA user password: ");
                    sysDBAUserPassword =
                            passwdHelper.promptForPassword(promptMsg, "sysDBAPassword");
                    dbSettings.setPassword(PasswordType.SYS_DBA_USER_PASSWORD,
                                           sysDBAUserPassword);
                } catch (AssistantException e) {
                    logger.log(Level.SEVERE,
                               "Could not prompt for SYSDBA password", e);
                }
            }
        }
    }

    /**
     *  Initializes listener settings
     */
    private void initializeListenerSettings(FlowContext flowContext) {
        // Acts only when no listeners are queued for registration and no listener to create has a
        // name; otherwise existing listener settings are left alone.
        DBConfigToolSettings dbConfigToolSettings =
            flowContext.getBean(DBConfigToolSettings.class);
        List<ListenerSettings> listenersToRegister =
            dbConfigToolSettings.getListenersToRegister();
        if (listenersToRegister == null || listenersToRegister.isEmpty()) {
            ListenerSettings listenerSettings =
                dbConfigToolSettings.getCreateListenerSettings();
            if (listenerSettings == null ||
                listenerSettings.getListenerName() == null ||
                listenerSettings.getListenerName().isEmpty()) {
                // A new settings object is built even when one existed without a name, and it
                // replaces that object in the bean at the end.
                listenerSettings = new ListenerSettings();
                //check the status of default listener Name
                String lsnrName =
                    NetworkInfo.getInstance(DBCAHome.getInstance().getHome()).getNetworkUtils().checkListenerStatus(PrimaryDatabaseAction.DEFAULT_LISTENER_NAME,
                                                                                                                    null);

                // Only a case-insensitive match with LISTENER counts as the default listener
                // existing; then the new one is named LISTENER followed by the timestamp from
                // getTimeStamp.
                if (lsnrName != null && lsnrName.length() > 0 &&
                    lsnrName.equalsIgnoreCase(PrimaryDatabaseAction.DEFAULT_LISTENER_NAME)) {
                    logger.log(Level.INFO,
                               "default listener " + PrimaryDatabaseAction.DEFAULT_LISTENER_NAME +
                               " is  existing in the machine, using the default listener name " +
                               PrimaryDatabaseAction.DEFAULT_LISTENER_NAME +
                               " with time stamp");
                    //append the time stamp to default listener Name if already default one exists
                    listenerSettings.setListenerName(PrimaryDatabaseAction.DEFAULT_LISTENER_NAME +
                                                     getTimeStamp());
                } else {
                    logger.log(Level.INFO,
                               "default listener " +
                               PrimaryDatabaseAction.DEFAULT_LISTENER_NAME +
                               "is not existing, using the default name " +
                               PrimaryDatabaseAction.DEFAULT_LISTENER_NAME);
                    //use the default name for the listener
                    listenerSettings.setListenerName(PrimaryDatabaseAction.DEFAULT_LISTENER_NAME);
                }
               
                // If no free port is found the exception is logged and the port is left unset, but
                // the settings are still stored with their name and home.
                try{
                //retrieve the available free port within a range (1521-1999)
                listenerSettings.setListenerPort(NetworkInfo.getInstance(DBCAHome.getInstance().getHome()).getFreePort(1521,
                                                                                                                       1999));
                }catch(AssistantException e){
                    logger.log(Level.WARNING, "exception occurred while retrieving available free port", e);
                    
                }
                listenerSettings.setListenerHome(DBCAHome.getInstance().getHome()); 
                //Sets the listener settings to Config bean
                dbConfigToolSettings.setCreateListenerSettings(listenerSettings);

            }
        }
    }

    /**
     * Static so it needs only the settings bean; it prefers the SYSDBA password and falls back to
     * SYS_PASSWORD, which is where setSYSCreds stores the password when it defaults the user to
     * SYS.
     */
    protected static DBInfo getPrimaryDBInfo(DBConfigToolSettings dbConfigToolSettings) {
        DuplicateDBSettings duplicateDBSettings =
            dbConfigToolSettings.getDbConfigSettings().getDuplicateDBSettings();
        DBSettings dbSettings =
            dbConfigToolSettings.getDbConfigSettings().getDbSettings();

        String sysUserName = dbSettings.getSysDBAUserName();
        String sysUserPassword =
            dbSettings.getPassword(PasswordType.SYS_DBA_USER_PASSWORD);
        if (sysUserPassword == null || sysUserPassword.isEmpty()) {
            sysUserPassword = dbSettings.getPassword(PasswordType.SYS_PASSWORD);
        }

        // Connects through the current home with the primary connection string from the duplicate
        // settings; callers in this class check the result for null before use.
        DBInfo dbInfo =
            DBInfoFactory.getDBInfo(DBCAHome.getInstance().getHome(),
                                    duplicateDBSettings.getPrimaryDBConnString(),
                                    sysUserName, sysUserPassword);
        return dbInfo;
    }
    
    /**
     * TimeStamp format in the form of yyyyMMddHHmmss
     *
     * @return
     */
    private String getTimeStamp() { 
      // Locale.ENGLISH keeps the output in ASCII digits whatever the default locale is; the time
      // is taken in the JVM's default time zone.
      DateFormat df = new SimpleDateFormat("yyyyMMddHHmmss" , Locale.ENGLISH);
      return df.format(new Date());
    }

}
