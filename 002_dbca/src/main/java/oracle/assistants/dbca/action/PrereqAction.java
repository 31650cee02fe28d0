/*
 * Supplies the cluster verification prerequisite tasks for the host where the database will be
 * created, and also acts as a flow condition. check decides from the configured database type and
 * a command-line flag whether the routine matches. getProductVerificationTasks first copies values
 * from the settings bean into the ClusterVerification instance through setCVUVariables. It then
 * asks that instance for tasks by database type: by node list for RAC and RAC One Node, or for the
 * local home for single instance. getLocationsCommaSeparated turns the datafile folders into the
 * single comma-joined string that setCVUVariables passes to the verifier.
 */
package oracle.assistants.dbca.action;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.bean.InitParamCollection;
import oracle.assistants.common.base.bean.InitParamSettings;
import oracle.assistants.common.base.bean.Size;
import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.base.util.VariableCollectionUtil;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.enums.DBConfigType;
import oracle.assistants.common.util.DBStorageLocationHelper;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.bean.TemplateSettings;
import oracle.assistants.dbca.util.DBCAHome;
import oracle.cluster.verification.ClusterVerification;
import oracle.cluster.verification.VerificationException;
import oracle.cluster.verification.VerificationTask;
import oracle.install.commons.base.interview.common.action.AbstractPrereqAction;
import oracle.install.commons.base.prereq.PrereqChecker;
import oracle.install.commons.base.util.cli.CommandLineArgumentHandler;
import oracle.install.commons.flow.ConditionContext;
import oracle.install.commons.flow.ConditionResult;
import oracle.install.commons.flow.ConditionRoutine;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.util.exception.ExceptionManager;

/**
 * Defines prerequisite checks to be executed on the Destination host where DB
 * is to be created.
 */
public class PrereqAction extends AbstractPrereqAction implements
        ConditionRoutine {
    private static Logger logger =
        Logger.getLogger(PrereqAction.class.getName());

    /**
     * Verification variable that receives the comma-joined datafile folders built by
     * getLocationsCommaSeparated.
     */
    private static final String CVU_VAR_DATAFILE_DEST_PATH =
        "DATAFILE_DESTINATION_PATH";
    /**
     * Used twice: as the key looked up in the init parameter collection and as the name of the
     * verification variable, so both must stay the same string.
     */
    private static final String CVU_VAR_MEMORY_TARGET = "memory_target";

    @Override
    public ConditionResult check(ConditionContext context) {
        // Starts as single instance, so a missing DBSettings bean or an unset config type yields
        // MATCHED.
        boolean isSI = true;
        DBSettings dbSettings = 
            context.getFlowContext().getBean(DBSettings.class);
        if (dbSettings != null && dbSettings.getDbConfigType() != null) {
            isSI = (dbSettings.getDbConfigType() == DBConfigType.SI);
        }
        // Matched when ignorePreReqs is passed or the database is single instance.
        return (CommandLineArgumentHandler.getInstance().isArgumentPassed("ignorePreReqs") ||
                                        isSI) ? ConditionResult.MATCHED :
                ConditionResult.MISMATCHED;
    }

    @Override
    public List<VerificationTask> getProductVerificationTasks(FlowContext flowContext) throws VerificationException {
        // dbSettings is checked for null only inside the try block, so a missing bean surfaces as
        // a VerificationException that the ignorePrereqFailure flag can suppress.
        DBConfigToolSettings dbConfigToolSettings =
            flowContext.getBean(DBConfigToolSettings.class);
        DBSettings dbSettings =
            dbConfigToolSettings.getDbConfigSettings().getDbSettings();
        String oracleHome = DBCAHome.getInstance().getHome();

        List<VerificationTask> taskList = null;
        try {
            if (dbSettings == null || oracleHome == null ||
                oracleHome.isEmpty()) {
                throw new VerificationException("Unable to determine Database config type or ORACLE_HOME is empty");
            }
            // Variables are set on this instance before any task list is requested, so the tasks
            // see memory_target, the datafile paths and ORACLE_HOME.
            ClusterVerification cvu =
                ClusterVerification.getInstance(oracleHome, ClusterVerification.PathType.FRAMEWORK_HOME);

            //setting cvu variables
            setCVUVariables(dbConfigToolSettings, cvu, oracleHome);

            //get the task list
            switch (dbSettings.getDbConfigType()) {
            // RAC One Node falls through to the RAC branch and shares its node-list handling;
            // without RAC settings the warning is logged and taskList stays null.
            case RACONENODE:
            case RAC:
                if (dbSettings.getRacDBSettings() != null) {
                    List<String> nodeList =
                        dbSettings.getRacDBSettings().getRacNodesList();

                    if (nodeList != null && !nodeList.isEmpty()) {
                        //Get the task list for RAC DB
                        logger.log(Level.INFO,
                                   "retrieving task list for RAC");
                        // The same node array goes to the shared PrereqChecker and to the
                        // verifier, so both work on the same set of nodes.
                        PrereqChecker.getInstance().setNodes(nodeList.toArray(new String[nodeList.size()])); 
                        taskList =
                                cvu.getPreReqTasksForDBConfig(nodeList.toArray(new String[nodeList.size()]), oracleHome);
                    }
                } else {
                    logger.log(Level.WARNING,
                               "Rac node list is empty, skipping task list retrieval");
                }
                break;
            case SI:
                //Get the task list
                taskList =
                        cvu.getPreReqTasksForDBConfig(oracleHome);
                break;
            // Any other config type leaves taskList null, which is logged below and returned as
            // is.
            default:
                // do nothing
            }

        } catch (VerificationException e) {
            // Without the ignorePrereqFailure flag the exception propagates to the caller; with
            // it, the error is only logged and whatever taskList holds, possibly null, is
            // returned.
            if(!CommandLineArgumentHandler.getInstance().isArgumentPassed("ignorePrereqFailure")) {
                throw e;
            }
            logger.log(Level.WARNING, "Ignore prereq failures flag provided");
            logger.log(Level.WARNING, e.getMessage(), e);
        }

        if (taskList == null || taskList.isEmpty()) {
            logger.log(Level.WARNING,
                       "Retrieved task list is empty");
        }

        // Callers can receive null or an empty list; the warning above is the only signal of that.
        return taskList;
    }

    /**
     * Sets the given cvu variables to cvu instances
     *
     * @param dbConfigToolSettings
     * @param cvu
     * @param oracleHome
     */
    private void setCVUVariables(DBConfigToolSettings dbConfigToolSettings,
                                 ClusterVerification cvu, String oracleHome) {

        // Any missing link from the settings down to the init parameter collection skips every
        // variable, ORACLE_HOME included.
        if (cvu == null || dbConfigToolSettings.getDbConfigSettings() == null ||
            dbConfigToolSettings.getDbConfigSettings().getDbSettings() == null ||
            dbConfigToolSettings.getDbConfigSettings().getDbSettings().getInitParamCollection() ==
            null) {
            return;
        }

        InitParamCollection initParamCollection =
            dbConfigToolSettings.getDbConfigSettings().getDbSettings().getInitParamCollection();

        // set memory_target variable
        InitParamSettings memoryTarget =
            initParamCollection.getInitParam(CVU_VAR_MEMORY_TARGET);
        Size memorySize = null;

        try {
            // Only an included memory_target is passed on; value and unit are combined into a Size
            // and sent as a byte count string, so the verifier always gets one unit whatever unit
            // the parameter stores.
            if (memoryTarget != null && memoryTarget.isInclude()) {
                memorySize =
                        new Size(Long.parseLong(memoryTarget.getValue()), memoryTarget.getUnit());
                // A VerificationException from any setVariableValue call skips the ones after it,
                // so a failure here also leaves the datafile path and ORACLE_HOME unset; the error
                // goes to ExceptionManager and task retrieval still continues.
                cvu.setVariableValue(CVU_VAR_MEMORY_TARGET,
                                     String.valueOf(memorySize.getValueInBYTES()));
            }

            DBConfigSettings dbConfigSettings =
                dbConfigToolSettings.getDbConfigSettings();
            DBSettings dbSettings = dbConfigSettings.getDbSettings();

            // The clone flag of the selected template is passed to the location helper; without
            // template settings or a selected template it stays false.
            boolean isClone = false;
            if (dbConfigSettings.getTemplateConfigSettings() != null) {
                TemplateSettings selectedTemplate =
                    dbConfigSettings.getTemplateConfigSettings().getSelectedTemplateSettings();
                if (selectedTemplate != null) {
                    isClone = selectedTemplate.isClone();
                }

            }

            // update the DATAFILE_DESTINATION_PATH variable
            List<String> locationsForDBCreation =
                DBStorageLocationHelper.getInstance().getDatafilesFoldersForDBCreation(dbSettings,
                                                                                       true,
                                                                                       true,
                                                                                       true,
                                                                                       isClone);
            // The variable is set only when at least one folder resolves to a non-empty string;
            // otherwise it is not touched.
            if (locationsForDBCreation != null &&
                !locationsForDBCreation.isEmpty()) {
                String commaseparatedLocations =
                    getLocationsCommaSeparated(locationsForDBCreation);
                if (commaseparatedLocations != null &&
                    !commaseparatedLocations.isEmpty()) {
                    cvu.setVariableValue(CVU_VAR_DATAFILE_DEST_PATH,
                                         commaseparatedLocations);
                }
            }
            // Update ORACLE_HOME value
            if (oracleHome != null && !oracleHome.isEmpty()){
                cvu.setVariableValue("ORACLE_HOME",
                                     oracleHome);
            }
        } catch (VerificationException e) {
            //Handle the problem and proceed
            ExceptionManager.handle(e);
        }

    }

    /**
     * Resolves variables in each folder through VariableCollectionUtil and joins the non-empty
     * results with commas; a null or empty list, or one whose entries all fail or resolve empty,
     * gives an empty string, never null.
     */
    private String getLocationsCommaSeparated(List<String> datafileList) {
        String locationsCommaSeparated = "";
        if (datafileList != null && !datafileList.isEmpty()) {
            for (String location : datafileList) {
                try {
                    logger.log(Level.INFO,
                               "replacing location vars for " + location);
                    // If replaceVariables throws, location keeps its unresolved value for the log
                    // message and that entry is left out.
                    location =
                            VariableCollectionUtil.getInstance().replaceVariables(location);
                    if (location != null && !location.isEmpty()) {
                        locationsCommaSeparated += location + ",";
                    }
                } catch (AssistantException e) {
                    logger.log(Level.SEVERE,
                               "Unable to replace variable location :" +
                               location, e);
                    ExceptionManager.handle(e);
                }
            }
        }
        // Drops the comma added after the last entry, e.g. ["/a", "/b"] builds "/a,/b," and
        // returns "/a,/b".
        if (!locationsCommaSeparated.isEmpty()) {
            locationsCommaSeparated =
                    locationsCommaSeparated.substring(0, (locationsCommaSeparated.length() -
                                                          1));
        }
        return locationsCommaSeparated;
    }
}
