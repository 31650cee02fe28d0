/*
 * Runs pre-checks before nodes are added to an existing Grid Infrastructure cluster. validate
 * wraps validate2 and shuts the application down with a failure status when the exception manager
 * advises ABORT or WITHDRAW on a thrown ValidationException. validate2 finds whether CRS, HA or a
 * local CSS stack is configured and records its home and version. It then hands these to
 * validateCRSPreAddnodeChecks, which throws on fatal mismatches and returns softer findings that
 * are kept in messages. getValidationStatusMessages applies the same ABORT/WITHDRAW shutdown rule
 * to the kept findings before returning them.
 */
package oracle.install.ivw.crs.validator;

import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.cluster.common.NodeRole;
import oracle.cluster.install.InstallException;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.CompositeValidator;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.ResourceURL;
import oracle.install.commons.util.StatusMessages;
import oracle.install.commons.util.Version;
import oracle.install.commons.util.exception.Advice;
import oracle.install.commons.util.exception.DefaultErrorMessage;
import oracle.install.commons.util.exception.ExceptionManager;
import oracle.install.commons.util.exception.Severity;
import oracle.install.ivw.common.resource.CommonErrorCode;
import oracle.install.ivw.crs.bean.CRSNodeScalerBean;
import oracle.install.ivw.crs.resource.CRSErrorCode;
import oracle.install.library.crs.CRSInfo;
import oracle.install.library.crs.CSSInfo;
import oracle.install.library.util.FileInfo;
import oracle.install.library.util.InstallConstants;
import oracle.install.library.util.InventoryInfo;
import oracle.install.library.util.PlatformInfo;
import oracle.install.library.util.cvu.CVUValidationStatusMessage;
import oracle.ops.mgmt.cluster.LocalCSSException;

/**
 * This validator performs pre checks before adding nodes to grid cluster.
 *
 */
public class CRSPreAddnodeChecksValidator implements CompositeValidator {

    private static final Logger logger = Logger.getLogger(CRSPreAddnodeChecksValidator.class.getName());
    /**
     * Collects the findings returned by validateCRSPreAddnodeChecks and is read back through
     * getValidationStatusMessages.
     */
    private StatusMessages<ValidationStatusMessage> messages = new StatusMessages<ValidationStatusMessage>();

    public CRSPreAddnodeChecksValidator() {
        messages = new StatusMessages<ValidationStatusMessage>();
    }

    @Override
    public void validate(FlowContext flowContext) throws ValidationException {
        try {
            validate2(flowContext);
        } catch (ValidationException e) {
            //Exit if the advice is to abort or withdraw
            Advice advice = ExceptionManager.advise(new DefaultErrorMessage(e));
            if (advice == Advice.ABORT || advice == Advice.WITHDRAW) {
                Application application = Application.getInstance();
                application.shutdown(Application.CommonExitStatus.FAILURE);
            }
        }
    }
    
    /**
     * Detects the existing stack and its version, then delegates the decisions to the static check
     * using the home taken from the node scaler bean.
     */
    public void validate2(FlowContext flowContext) throws ValidationException
    {
        //Get the CRSNodeScalerBean from flow context
        CRSNodeScalerBean crsNodeScalerBean = (CRSNodeScalerBean) flowContext.getBean(CRSNodeScalerBean.class);
        //Get the oraclehome from CRSNodeScalerBean (the one for cluster which the nodes will be added to)
        //This is the oracleHome where the addnode command should be running from
        String oracleHome = crsNodeScalerBean.getOracleHome(); 
        
        InventoryInfo invInfo = InventoryInfo.getInstance();
        boolean isCRSConfigured = false;
        boolean isHAConfigured = false;
        boolean isLocalCSSConfigured = false;
        // Defaults of a null version and an empty home stay in place when nothing is detected or
        // detection fails.
        Version existingCRSOrLocalCSSVersion = null;
        String existingCRSOrLocalCSSOracleHome = "";
        try {
            isCRSConfigured = CRSInfo.getInstance().isCRSConfigured();
            isHAConfigured = CRSInfo.getInstance().isHAConfigured();
            logger.log(Level.INFO, "isCRSConfigured: " + isCRSConfigured);
            logger.log(Level.INFO, "isHAConfigured: " + isHAConfigured);
            logger.log(Level.INFO, "isLocalCSSConfigured: " + isLocalCSSConfigured);
            if (isCRSConfigured || isHAConfigured)
            {
                //Gets the patch level version of the CRS home
                existingCRSOrLocalCSSVersion = invInfo.getPatchCompVersion(CRSInfo.getInstance().getCRSHome(), "oracle.crs");
                //Fall back to the product version of the CRS home
                if (existingCRSOrLocalCSSVersion == null)
                    existingCRSOrLocalCSSVersion = invInfo.getProductVersion(CRSInfo.getInstance().getCRSHome());
                existingCRSOrLocalCSSOracleHome = CRSInfo.getInstance().getCRSHome();
            }
            else
            {
                //Check for local CSS detection
                try
                {
                    String localCSSHome = CSSInfo.getCSSHomeSI();
                    // A local CSS home counts only when it is non-null and not blank after
                    // trimming; a LocalCSSException marks local CSS as not configured.
                    isLocalCSSConfigured = (localCSSHome != null) && (localCSSHome.trim().length() > 0);
                    if (isLocalCSSConfigured)
                    {
                        existingCRSOrLocalCSSVersion = Version.parseVersion(CSSInfo.getCSSVersion());
                        existingCRSOrLocalCSSOracleHome = localCSSHome.trim();
                    }
                }
                catch (LocalCSSException e)
                {
                    isLocalCSSConfigured = false;
                }
            }
            logger.log(Level.INFO, "existingCRSOrLocalCSSVersion: {0}", existingCRSOrLocalCSSVersion);
            
        }catch (InstallException ex)
        {
            // Detection failures are logged and handed to ExceptionManager.handle rather than
            // rethrown, so the checks run with whatever values were set before the failure.
            logger.log(Level.WARNING, "Failed to retrieve Version of detected CRS/HA. Reason: ", ex);
            ExceptionManager.handle(ex);
        }catch(Exception e)
        {
            logger.log(Level.WARNING, "Failed to retrieve Version of detected CRS/HA. Reason: ", e);
            ExceptionManager.handle(e);         
        }
        
        // Only isCRSConfigured is passed, so an HA or local CSS setup on its own still leads the
        // static check to throw its not-configured error.
        messages.addAll(validateCRSPreAddnodeChecks(oracleHome, isCRSConfigured, existingCRSOrLocalCSSOracleHome, existingCRSOrLocalCSSVersion));
    }

    /**
     * Throws when CRS is not configured, when it is configured from a different home, or when it
     * is not running locally; otherwise it runs the version, stack, role and user checks and
     * returns the softer findings.
     */
    public static StatusMessages<ValidationStatusMessage> validateCRSPreAddnodeChecks(String oracleHome, 
        boolean isCRSConfigured, 
        String existingCRSOrLocalCSSOracleHome, Version existingCRSOrLocalCSSVersion)
        throws ValidationException {
        StatusMessages<ValidationStatusMessage> messages= new StatusMessages<ValidationStatusMessage>();

        CRSInfo crsInfo = CRSInfo.getInstance();
        
        //Check the oracle home from addnode command line and the detected crs oracle home
        //are same
        boolean isCRSConfiguredFromAddnodeHome = FileInfo.getInstance().areLocsSame(existingCRSOrLocalCSSOracleHome, oracleHome);
        if (isCRSConfigured)
        {
            if (isCRSConfiguredFromAddnodeHome)
            {
                if (crsInfo.isCRSRunningOnLocalNode())
                {
                    // Unless this four-argument compareTo reports the detected version equal to
                    // InstallConstants.VERSION, the add is stopped with both versions in the
                    // error.
                    if (existingCRSOrLocalCSSVersion.compareTo(InstallConstants.VERSION,4) != 0)
                    {
                        throw new ValidationException(CRSErrorCode.CRS_NOT_SAME_VERSION_PRESENT_ERR, new Object[]{existingCRSOrLocalCSSVersion, InstallConstants.VERSION});
                    }
                    //check if CRS is up and running before running addnode operation.   
                    try
                    {
                        String home = InventoryInfo.getInstance().getCRSHome();
                        Application.showStatus(Application.getInstance().getProperty(ResourceURL.resURL("oracle.install.ivw.crs.resource.CRSDialogLabelResID", "CRS_INSTOPT_CRS_STACK_UP"), 
                                new Object[]{"Validating for Clusterware stack..."}));
                        Version version = InventoryInfo.getInstance().getProductVersion(home);
                        // The stack-up check applies only when the home's product version compares
                        // at or above 10.2.0.0.0; a down stack then gives a FATAL error.
                        if (version.compareTo(Version.parseVersion("10.2.0.0.0"), 4) >= 0)
                        {
                            if (!crsInfo.isCRSRunningOnLocalNode(home))
                                throw new ValidationException(CRSErrorCode.INSTALL_CRS_STACK_NOT_UP_ERR, Severity.FATAL, new Object[]{});
                        }
                        Application.hideStatus();

                        //check if it is from leaf node and leaf node cannot be used for addnode operation
                        boolean isBigCluster = crsInfo.isFlexCluster();
                        if (isBigCluster) 
                        {
                            // On a flex cluster, running from a node whose active role is RIM is
                            // refused.
                            boolean isLeafNode = crsInfo.getActiveRole(crsInfo.getLocalNodeName()) == NodeRole.RIM;
                            if (isLeafNode)
                            {
                                throw new ValidationException(CRSErrorCode.INSTALL_CRS_ADDNODE_FROM_LEAF_NODE, new Object[]{});
                            }
                        }
                    }
                    catch (Exception e)
                    {
                        // ValidationExceptions pass through unchanged; any other exception is only
                        // logged, so the user check below still runs.
                        if(e instanceof ValidationException)
                        {
                            throw (ValidationException)e;
                        }
                        logger.log(Level.WARNING, "Exception occured while checking crs stack");
                    }


                    if (PlatformInfo.getInstance().isUnix())
                    {
                        // On Unix, compares the JVM user with the CRS owner: an unknown owner
                        // gives a warning message and a different owner an error message, both
                        // returned rather than thrown.
                        String installUser = System.getProperty("user.name");
                        String oldUser = null;
                        //Gets the CRS install user
                        oldUser = CRSInfo.getInstance().getCRSUser();
                        if ((oldUser == null) || (oldUser.length() == 0))
                        {
                            messages.add(new CVUValidationStatusMessage(CRSErrorCode.ADDNODE_GI_UNABLE_TO_GET_CRS_USER_WARN, new Object[]{}));
                        }
                        else if (!oldUser.equals(installUser))
                        {
                            messages.add(new CVUValidationStatusMessage(CRSErrorCode.ADDNODE_GI_USER_MISMATCH_ERR, new Object[]{installUser, oldUser}));
                        }
                    }
                    return messages;
                }
                else
                {
                    logger.severe("CRS not running in local node.");
                    throw new ValidationException(CRSErrorCode.ADDNODE_GI_NOT_RUNNING_IN_CURRENT_HOME, new Object[]{oracleHome});
                }
            }
            else
            {
                // The not-running and the different-home cases both report the same error code,
                // naming the addnode home.
                logger.severe("CRS not configured in same home as current.");
                throw new ValidationException(CRSErrorCode.ADDNODE_GI_NOT_RUNNING_IN_CURRENT_HOME, new Object[]{oracleHome});
            }
        }
        else
        {
            logger.severe("CRS not configured.");
            throw new ValidationException(CommonErrorCode.ADD_NODE_CRS_NOT_RUNNING_ON_LOCAL_NODE, new Object[]{});
        }
    }

    @Override
    public StatusMessages<ValidationStatusMessage> getValidationStatusMessages() {
        // An empty or null list skips the advice; otherwise advice over all kept messages may end
        // the application before the messages are returned.
        if (messages != null && !messages.isEmpty()) {
            //Exit if the advice on the messages is to abort or withdraw
            Advice advice = ExceptionManager.advise(messages);
            if (advice == Advice.ABORT || advice == Advice.WITHDRAW) {
                Application application = Application.getInstance();
                application.shutdown(Application.CommonExitStatus.FAILURE);
            }
        }
        return messages;
    }
}
