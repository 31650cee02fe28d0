/*
 * Creates an auxiliary instance as one backend step. executeImpl reads the settings bean from the
 * Host context and writes a minimal parameter file containing the naming parameters, the listener
 * and the included size memory parameters. It then creates a password file when no location is
 * configured, adds an instance entry unless that is turned off, and starts the instance nomount
 * through the step SQL interface. cancel undoes the instance entry, registry SID, password file
 * and init file using the settings that executeImpl stored, so it depends on executeImpl having
 * run first.
 */
package oracle.assistants.dbca.driver.backend;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.bean.InitParamCollection;
import oracle.assistants.common.base.bean.InitParamSettings;
import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.base.util.VariableCollectionUtil;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.enums.MemoryMgmtType;
import oracle.assistants.common.bean.enums.PasswordType;
import oracle.assistants.common.bean.enums.SizeUnitType;
import oracle.assistants.common.lib.FileSystemInfo;
import oracle.assistants.common.util.InitParamHelper;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.util.DBCAConstants;
import oracle.assistants.dbca.util.DBCAHome;
import oracle.assistants.dbca.util.DBSelectionHelper;
import oracle.assistants.dbca.util.MemoryManagementHelper;
import oracle.install.commons.util.Application;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.dbca.backend.DBCAStepID;
import oracle.sysman.assistants.dbca.backend.Host;
import oracle.sysman.assistants.util.CommonUtils;
import oracle.sysman.assistants.util.InstanceAccessException;
import oracle.sysman.assistants.util.InstanceEntryManager;
import oracle.sysman.assistants.util.InstanceEntryManipulator;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.assistants.util.step.Step;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.step.StepExecutionException;
import oracle.sysman.assistants.util.step.StepSQLInterface;

public class AuxilaryInstanceStep extends Step {

    /**
     * The progress weight that the constructor passes to Step.
     */
    protected static final int PROGRESS_UNIT = 100;

    private static final String LOG_FILE_NAME = "AuxilaryInstanceStep.log";

    /**
     * Set at the start of executeImpl and read by cancel; it is null until executeImpl has run.
     */
    private DBConfigToolSettings dbConfigToolSettings;

    private static Logger logger = Logger.getLogger(AuxilaryInstanceStep.class.getName());

    public AuxilaryInstanceStep() {
        super(DBCAStepID.AUXILARY_INSTANCE_CREATION,
                Application.getInstance().getResource(DBCAConstants.STRING_RESOURCE).
                        getString("AUXILARY_INSTANCE_CREATION", "Auxiliary instance creation"), PROGRESS_UNIT);
    }

    /**
     * Writes a minimal init parameter file, creates the password file and instance entry,
     * then starts the auxiliary instance in nomount mode.
     */
    protected void executeImpl(StepContext stepContext) throws StepExecutionException, InterruptedException {
        // The step context is the Host itself, and its setup bean carries all configuration for
        // this step.
        this.dbConfigToolSettings = (DBConfigToolSettings) ((Host) stepContext).getNewSetupBean();

        DBConfigSettings dbConfigSettings = this.dbConfigToolSettings.getDbConfigSettings();
        DBSettings dbSettings = dbConfigSettings.getDbSettings();

        InstanceEntryManipulator instanceEntryObj = InstanceEntryManager.getInstanceEntryManipulator(DBCAHome.getInstance().getHome());
        String sid = dbSettings.getSid();
        String initFile = dbSettings.getInitParamFile();
        // When no init file is configured, the instance entry's default init file name for the SID
        // is used.
        if (initFile == null || initFile.isEmpty()) {
            initFile = instanceEntryObj.getIFileName(sid);

        }

        InitParamCollection initParamCollection = dbSettings.getInitParamCollection();

        if (initFile != null) {
            try {
                initFile = VariableCollectionUtil.getInstance().replaceVariables(initFile);
                logger.log(Level.INFO, "Creating Init parameter file:" + initFile);
                BufferedWriter out = new BufferedWriter(new FileWriter(initFile));

                /* db_unique_name */
                String dbUniqueName = initParamCollection.getInitParam("db_unique_name").getValue();

                // Each naming parameter is written only when it has a non-empty value, one
                // "name=value" line each.
                if (dbUniqueName != null && !dbUniqueName.isEmpty()) {
                    out.write("db_unique_name=" + initParamCollection.getInitParam("db_unique_name").getValue() + "\n");
                }

                /* db_name */
                String dbName = initParamCollection.getInitParam("db_name").getValue();

                if (dbName != null && !dbName.isEmpty()) {
                    out.write("db_name=" + initParamCollection.getInitParam("db_name").getValue() + "\n");
                }

                /* db_domain */
                String dbDomain = initParamCollection.getInitParam("db_domain").getValue();

                if (dbDomain != null && !dbDomain.isEmpty()) {
                    out.write("db_domain=" + initParamCollection.getInitParam("db_domain").getValue() + "\n");
                }

                /* LISTENER */
                InitParamSettings initParamSettings = initParamCollection.getInitParam("local_listener");

                // local_listener is written when it is present and included, whatever its value,
                // and the value is passed through getQuotedValue.
                if (initParamSettings != null && initParamSettings.isInclude()) {
                    out.write("local_listener=" +
                            InitParamHelper.getQuotedValue(initParamCollection.getInitParam("local_listener").getValue()) + "\n");
                }


                // Collects memory parameters for every memory management type; only those that are
                // included and are size parameters reach the file.
                List<InitParamSettings> memInitParamList = MemoryManagementHelper.getMemoryParameters(initParamCollection, EnumSet.allOf(MemoryMgmtType.class));

                if (memInitParamList != null && !memInitParamList.isEmpty()) {
                    Map<SizeUnitType, Character> charSizeUnitMap = DBSelectionHelper.getInstance().getSizeUnitTypeToConfigFileUnit();

                    for (InitParamSettings memInitParam : memInitParamList) {
                        if (memInitParam != null && memInitParam.isInclude() && memInitParam.isSizeParam()) {
                            String memValue = memInitParam.getValue();
                            SizeUnitType initParamUnitSize = memInitParam.getUnit();
                            String unitSizeChar = "";

                            // The value gets the one-character suffix that the map holds for its
                            // unit. For example, 2048 with a unit mapped to M becomes 2048M. A
                            // null or unmapped unit adds no suffix.
                            if (initParamUnitSize != null && charSizeUnitMap.containsKey(initParamUnitSize)) {
                                unitSizeChar = charSizeUnitMap.get(initParamUnitSize).toString();
                            }

                            memValue = memValue + unitSizeChar;

                            out.write(memInitParam.getName() + '=' + InitParamHelper.getQuotedValue(memValue) + "\n");

                        }
                    }
                }

                out.close();
                logger.log(Level.INFO, "Init parameter file created:" + initFile);

            } catch (AssistantException aex) {
                Trace.out(aex);
                throw new StepExecutionException(aex.getMessage());
            } catch (IOException ioex) {
                Trace.out(ioex);
                throw new StepExecutionException(ioex.getMessage());

            }
        }

        // A password file is created only when no location is configured, at the instance entry's
        // default path for the SID. With a configured location, nothing is created here.
        String passwordFile = dbSettings.getPasswordFileLocation();
        if (passwordFile == null || passwordFile.isEmpty()) {
            passwordFile = instanceEntryObj.getPasswordFile(sid);
            try {
                passwordFile = VariableCollectionUtil.getInstance().replaceVariables(passwordFile);
                logger.log(Level.INFO, "Creating password file");
                // Built from the SYS password, with the complexity check skipped when the
                // preference says so.
                CommonUtils.createPasswordFile(DBCAHome.getInstance(), passwordFile,
                        dbSettings.getPassword(PasswordType.SYS_PASSWORD), null, dbConfigSettings.getConfigPreferenceSettings().isSkipEnforcePasswordComplexityCheck());
                logger.log(Level.INFO, "Password file creation is fine.");
            } catch (AssistantException aex) {
                logger.log(Level.WARNING, "Exception occurred while replacing variables in password file location", aex);
                throw new StepExecutionException(aex.getMessage());
            }
            catch (IOException ioex) {
                logger.log(Level.WARNING, "IOException occurred while creating password file", ioex);
                throw new StepExecutionException(ioex.getMessage());
            }

        }

        boolean isNoOratabEntry = dbConfigSettings.getConfigPreferenceSettings().isNoOratabEntry();
        // The entry is added unless the no-oratab preference is set. Its third argument is the
        // inverse of whether HA registration is required, and the SID is then added to the
        // registry.
        if (!isNoOratabEntry) {
            try {
                instanceEntryObj.addEntry(sid, false, !dbConfigSettings.isHaRegistrationRequired(),
                        dbSettings.getWindowsServiceUserName(), dbSettings.getPassword(PasswordType.ORACLE_HOME_USER_PASSWORD));
            } catch (InstanceAccessException caex) {
                logger.log(Level.WARNING, "InstanceAccessException occurred while adding new service", caex);
                throw new StepExecutionException(caex.getMessage());
            }
            instanceEntryObj.addSidToRegistry(sid);
        }


        StepSQLInterface sqlEngine = ((Host)stepContext).getStepSQLInterface();
        try {
            // Connects as SYSDBA with the SYS password; the password file created above must
            // already exist for this.
            sqlEngine.connect(CommonAttributes.SYSDBA_USER_NAME, dbSettings.getPassword(PasswordType.SYS_PASSWORD), "SYSDBA");

            // Starts the instance with the parameter file written above. This line needs initFile
            // to be non-null.
            String startupSQL = "startup nomount pfile='" + initFile.trim() + '\'';
            logger.log(Level.INFO, "executing: " + startupSQL);
            sqlEngine.executeSql(startupSQL);
            logger.log(Level.INFO, "Auxilary instance startup successful");

            // After the pfile startup, the instance registers with the listener, is shut down with
            // mode 1, and is started again in nomount mode.
            String registerListener = "alter system register";
            sqlEngine.executeQuery(registerListener);

            sqlEngine.shutdown(1);

            sqlEngine.startup("nomount");
        } catch (SQLFatalErrorException ex) {
            logger.log(Level.WARNING, "Exception occurred while starting an auxilary instance", ex);
            throw new StepExecutionException(ex.getMessage());
        }

    }

    /**
     * @return get the log filename
     */
    public String getStepLogFileName() {
        return LOG_FILE_NAME;
    }

    /**
     * Undo mechanism to  clean up for any failure (if any)
     */
    public void cancel(StepContext context) throws StepExecutionException {

        // Reverses executeImpl in order: it removes the instance entry and the registry SID,
        // deletes the default password file, then deletes the init file. Any failure is rethrown
        // as StepExecutionException.
        InstanceEntryManipulator instanceEntryObj = InstanceEntryManager.getInstanceEntryManipulator(DBCAHome.getInstance().getHome());
        DBSettings dbSettings = this.dbConfigToolSettings.getDbConfigSettings().getDbSettings();
        String sid = dbSettings.getSid();
        try {
            instanceEntryObj.removeEntry(sid);
            instanceEntryObj.deleteSidFromRegistry(sid);
            FileSystemInfo.getInstance().deleteFile(instanceEntryObj.getPasswordFile(sid));
            String initFile = dbSettings.getInitParamFile();
            // Chooses the init file the same way as executeImpl: the configured name, or else the
            // instance entry's default for the SID.
            if (initFile == null || initFile.isEmpty()) {
                initFile = instanceEntryObj.getIFileName(sid);
            }
            if (initFile != null) {
                instanceEntryObj.deleteIFile(sid);
                FileSystemInfo.getInstance().deleteFile(initFile);
            }

        } catch (InstanceAccessException ire) {
            throw new StepExecutionException(ire.getMessage());
        } catch (IOException ioe) {
            throw new StepExecutionException(ioe.getMessage());
        }

    }

}
