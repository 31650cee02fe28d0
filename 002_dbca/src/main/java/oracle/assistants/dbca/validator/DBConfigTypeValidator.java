/*
 * Validates the configuration type pane, reporting each problem as a status message instead of
 * throwing it. It requires a database type. For RAC and RAC One Node it checks that the home is
 * RAC-enabled, that CRS is configured at a matching version, and that a deployment type is chosen;
 * for policy-managed deployments it also compares node counts. For any selected type it then
 * checks HA state and version. Template validation and, on Windows, the stored service password
 * check always run last. The collection is cleared at the start of each run and read back through
 * getValidationStatusMessages.
 */
package oracle.assistants.dbca.validator;

import java.util.Arrays;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.enums.DBConfigType;
import oracle.assistants.common.bean.enums.DBDeploymentType;
import oracle.assistants.common.lib.WindowsSecurityInfo;
import oracle.assistants.common.lib.crs.CRSInfo;
import oracle.assistants.common.util.OracleHomeUtil;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.resource.DBCAErrorCode;
import oracle.assistants.dbca.util.DBCAConstants;
import oracle.assistants.dbca.util.DBCAHome;
import oracle.install.commons.base.util.PlatformInfo;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.CompositeValidator;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.commons.util.StatusMessages;

/**
 * This class will validate the Configuration type pane
 */
public class DBConfigTypeValidator implements CompositeValidator
{

    private static Logger logger = Logger.getLogger(DBConfigTypeValidator.class.getName());

    private StatusMessages<ValidationStatusMessage> messages =
            new StatusMessages<ValidationStatusMessage>();


    @Override
    public void validate(FlowContext flowContext) throws ValidationException
    {
        // Cleared first so the collection reflects only this run, since the pane's verdict is read
        // from it afterwards.
        messages.clear();

        DBConfigSettings dbConfigSettings =
                (DBConfigSettings) flowContext.getBean(DBConfigSettings.class);

        // No null check on the bean, so it must be present in the flow context.
        DBSettings dbSettings = dbConfigSettings.getDbSettings();
        DBConfigType dbConfigType = dbSettings.getDbConfigType();
        DBDeploymentType dbDeploymentType = dbSettings.getDbDeploymentType();
        // Both RAC kinds get the same checks below; only the label shown in the messages differs.
        boolean isRAC = dbConfigType == DBConfigType.RAC || dbConfigType == DBConfigType.RACONENODE;
        Resource resource =
                Application.getInstance().getResource(DBCAConstants.LABEL_RESOURCE);

        // Database Type is a required field for Panel->DBConfigTypePane
        if (dbConfigType == null) {
            String label =
                    resource.getString("DBConfigTypePane.lblDBConfigType.text",
                            "Database Type*");

            // Show an error added in StringResource : OPTION_NOT_SELECTED_ERR
            messages.add(new ValidationStatusMessage(DBCAErrorCode.OPTION_NOT_SELECTED_ERR,
                    new Object[] { label }));

        } else {
             // Obtained once and shared by the RAC block and the HA checks that follow.
             CRSInfo crsInfo = CRSInfo.getInstance();   
            if (isRAC) {
                String racSelected = resource.getString(DBConfigType.RAC);
                String racOneSelected = resource.getString(DBConfigType.RACONENODE);
                String label = dbConfigType == DBConfigType.RAC ? racSelected : racOneSelected;

                // Make sure Oracle Home is RAC installed
                if (!OracleHomeUtil.getInstance().isRACEnabled(DBCAHome.getInstance().getHome())) {
                    messages.add(new ValidationStatusMessage(DBCAErrorCode.RAC_SELECTED_BUT_HOME_IS_NOT_RAC_ENABLED_ERR,
                            new Object[] { label }));
                }

                // Make sure CRS is present
                if (!crsInfo.isCRSConfigured()) {
                    messages.add(new ValidationStatusMessage(DBCAErrorCode.RAC_SELECTED_BUT_CRS_NOT_CONFIGURED_ERR,
                            new Object[] { label }));
                } else {
                    // Check the CRS Version
                    boolean isCRSVersionOK = crsInfo.checkCRSVersion();

                    if (!isCRSVersionOK) {
                        String versionFound = crsInfo.getGridInfrastructureVersion();
                        // A failed version check is reported as a mismatch only when a version
                        // string was found; null or empty means the version could not be detected.
                        if (versionFound != null && !versionFound.isEmpty())
                        {
                            // CRS Version does not match the current version
                            // Show an error added in StringResource : CRS_VERSION_NOT_MATCH_ERR
                            messages.add(new ValidationStatusMessage(DBCAErrorCode.CRS_VERSION_NOT_MATCH_ERR,
                                    new Object[] { versionFound, DBCAConstants.CURRENT_VERSION }));
                        } else {
                            // Unable to detect the current version of CRS
                            // Show an error added in StringResource :
                            // UNABLE_TO_DETECT_CRS_VERSION_ERR
                            messages.add(new ValidationStatusMessage(DBCAErrorCode.UNABLE_TO_DETECT_CRS_VERSION_ERR));
                        }
                    }
                }

                // Deployment Type is a required field for Panel->DBConfigTypePane
                if (dbDeploymentType == null) {
                    label =
                            resource.getString("DBConfigTypePane.lblDBDeploymentType.text",
                                    "Configuration Type*");

                    // Show an error added in StringResource : OPTION_NOT_SELECTED_ERR
                    messages.add(new ValidationStatusMessage(DBCAErrorCode.OPTION_NOT_SELECTED_ERR,
                            new Object[] { label }));
                } else{
                    if(dbDeploymentType == DBDeploymentType.POLICY_MANAGED){
                        try {
                            // Only the node counts are compared: with 4 cluster nodes and 2 RAC
                            // home nodes the warning lists both sets, while equal counts with
                            // different names pass.
                            List<String> allCRSNodesList = CRSInfo.getInstance().getAllNodes();
                            String [] allRACNodes = DBCAHome.getInstance().getNodeNames(true);
                            if(allRACNodes!=null){
                                List<String> allRACNodesList = Arrays.asList (allRACNodes);
                                // Either list being empty skips the comparison, so no warning is
                                // given.
                                if(allCRSNodesList != null && allRACNodes != null && allCRSNodesList.size()>0 && allRACNodesList.size()>0){
                                    if(allRACNodesList.size() != allCRSNodesList.size()){
                                        messages.add(new ValidationStatusMessage(DBCAErrorCode.RAC_SOFTWARE_NOT_ON_ALL_GI_NODES_WARN,
                                                                                 new Object[]{allCRSNodesList, allRACNodesList}));
                                    }
                                }
                            }
                        } catch (AssistantException e) {
                            // A failure to read either node list is only logged, and the pane
                            // still passes this check.
                            logger.log(Level.WARNING,"Not able to get the node list",e);
                        }
                    }
                }
            }
            
            // Runs for every selected database type, including RAC. HA not running gives one
            // warning; HA running with a failing version check gives the other.
            boolean isHAConfigured = crsInfo.isHAConfigured();
             if(isHAConfigured){
                 boolean isHARunning = crsInfo.isHARunning();
                 if(!isHARunning){
                     messages.add(new ValidationStatusMessage(DBCAErrorCode.HA_NOT_RUNNING_WARN));
                 } else{
                     boolean isHAVersionOK = crsInfo.checkCRSVersion();
                     if(!isHAVersionOK){
                         messages.add(new ValidationStatusMessage(DBCAErrorCode.HA_VERSION_INCOMPATIBLE_WARN));
                     }
                 }
             }
        }

        try {
            // The template checks run against the same flow context, and any failure becomes a
            // message here so the pane collects every problem in one pass.
            new DBTemplateSelectionValidator().validate(flowContext);
        } catch (ValidationException e) {
            messages.add(new ValidationStatusMessage(e));
        }

        // Check the stored Windows service credentials
        try {

            // Skipped on other platforms or when the preference says to skip the Windows user
            // password check.
            if (PlatformInfo.getInstance().isWindows()
            && !dbConfigSettings.getConfigPreferenceSettings().isSkipWindowsUserPasswordCheck()) {
                String oracleHome = DBCAHome.getInstance().getHome();
                boolean isWinServicePasswordReqd = WindowsSecurityInfo.getInstance().isServiceUserPasswordRequired(oracleHome);
                // Only policy-managed RAC with a required service password is checked. A null
                // deployment type fails this test, and a missing stored password skips the
                // validity check.
                if(dbDeploymentType == DBDeploymentType.POLICY_MANAGED && isRAC && isWinServicePasswordReqd){
                    logger.info("Windows service password required");
                    String password  = WindowsSecurityInfo.getInstance().getStoredWindowsSerivcePassword(oracleHome);
                    if(password!=null){
                        logger.info("Checking the validity of stored win service credentials");
                        boolean isWinServicePasswordCorrect = WindowsSecurityInfo.getInstance().checkStoredWindowsSerivcePassword(oracleHome);
                        if(!isWinServicePasswordCorrect){
                            messages.add(new ValidationStatusMessage(DBCAErrorCode.ORACLE_HOME_USER_PASSWORD_INCORRECT_ERR));
                        }
                    }
                }

            }
        } catch (AssistantException e) {
            // Errors from the Windows checks are recorded rather than propagated, so validate
            // completes and leaves the verdict to the messages.
            messages.add(new ValidationStatusMessage(e));
        }

    }

    @Override
    public StatusMessages<ValidationStatusMessage> getValidationStatusMessages()
    {
        return messages;
    }

}
