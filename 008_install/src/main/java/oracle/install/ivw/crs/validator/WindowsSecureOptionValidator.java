/*
 * Checks the Windows service user entered on the secure-option screen against the chosen grid
 * install mode, throwing a ValidationException with an error code at the first rule that fails.
 * validate reads the setup, install and secure-option beans from the flow context, then runs up to
 * four blocks in turn: account checks for a new configuration, software-only install or grid
 * upgrade; matching the old home user on a grid upgrade; matching an existing home user when the
 * config wizard runs without the setup wizard; and software-only checks against an already
 * configured grid home. validateUserName is a separate static check for forbidden characters, and
 * no status messages are kept.
 */
package oracle.install.ivw.crs.validator;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.cluster.install.InstallException;
import oracle.cluster.winsecurity.Credentials;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.CompositeValidator;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.StatusMessages;
import oracle.install.ivw.common.bean.InstallSettings;
import oracle.install.ivw.common.bean.WindowsSecureOptionSettings;
import oracle.install.ivw.common.resource.CommonErrorCode;
import oracle.install.ivw.crs.bean.CRSInstallSettings;
import oracle.install.ivw.crs.bean.CRSSetupBean;
import oracle.install.ivw.crs.resource.CRSErrorCode;
import oracle.install.library.crs.CRSInfo;
import oracle.install.library.util.GenericValidation;
import oracle.install.library.util.InventoryInfo;
import oracle.install.library.util.MachineInfo;
import oracle.install.library.util.WinHelper;
import oracle.install.library.util.cluster.ClusterSupport;

/*
 * This class implements the Windows Secure Option mechanism wrt to user name 
 * validation.
 *
 */

public class WindowsSecureOptionValidator implements CompositeValidator {

    // Logger instance for this class
    public static final Logger logger = Logger.getLogger(WindowsSecureOptionValidator.class.getName());

    /**
     * Validates the specified flow context.
     * 
     * @param flowContext  the flow context to be used by the Helper for
     *                     validation
     * @throws 			   ValidationException
     */
    public void validate(FlowContext flowContext) throws ValidationException {

        // Get the flow context beans for reference
        CRSSetupBean crsSetupBean =
            (CRSSetupBean)flowContext.getBean(CRSSetupBean.class);
        crsSetupBean.getInstallOption();
        CRSInstallSettings crsBean =
            (CRSInstallSettings) flowContext.getBean(CRSInstallSettings.class);
        WindowsSecureOptionSettings secureBean =
            (WindowsSecureOptionSettings) flowContext.getBean(WindowsSecureOptionSettings.class);
        InstallSettings installBean =
            (InstallSettings) flowContext.getBean(InstallSettings.class);
        // Get the user name
        String userName = secureBean.getUserName();
        String password = secureBean.getPassword();

        // Computed once because it does two jobs: it widens the outer condition below, and inside
        // that block it lets a software-only install skip both the management database test and
        // the password-based validity check.
        boolean isCRSSWOnlyInstall = false; 
        if ((crsSetupBean != null) && (crsSetupBean.getInstallOption() == CRSSetupBean.InstallOption.CRS_SWONLY)) {
            isCRSSWOnlyInstall = true;
        }
        
        // This block runs for a new configuration, a software-only install, or an upgrade whose
        // upgrade option is a grid upgrade; when the setup bean is null, this block and the later
        // software-only block are both skipped.
        if ((crsSetupBean != null) && ((crsSetupBean.getInstallOption() == CRSSetupBean.InstallOption.CRS_CONFIG) ||
                                       isCRSSWOnlyInstall ||
                                       ((crsSetupBean.getInstallOption() == CRSSetupBean.InstallOption.UPGRADE) &&
                                        (crsSetupBean.getUpgradeOption() == CRSSetupBean.UpgradeOption.CRS_UPGRADE)))) {
            // Account checks apply only when the management database is selected or the install is
            // software-only, and only if the secure option was not declined; declining skips the
            // whole block, including the missing-name error.
            if ((crsSetupBean.getCrsInstallSettings().isConfigureMgmtDBSelected() || isCRSSWOnlyInstall) &&
                !secureBean.isDeclineOption()) {
                if (userName != null && !userName.equals("")) {
                    boolean validUser = false;
                    boolean isMSAUser = WinHelper.isMSAUser(userName, password);
                    // The group managed service account test needs at least one remote node and
                    // passes the local machine name plus the remote names; on a single-node
                    // cluster isGMSAUser stays false.
                    List<String> remoteNodes = ClusterSupport.getPublicRemoteNodeNames(crsBean.getClusterConfig().getClusterNodes(), false);
                    boolean isGMSAUser = false;
                    if ((remoteNodes != null) && (remoteNodes.size() > 0)) {
                        isGMSAUser = WinHelper.isGMSAUser(MachineInfo.getInstance().getLocalMachineName(), remoteNodes.toArray(new String[]{}));
                    }
                    
                    logger.log(Level.INFO, "Group MSA:" + isGMSAUser);

                    // Check if the user is a valid user in the domain
                    if (isGMSAUser || isMSAUser || isCRSSWOnlyInstall) {
                        validUser = true;
                    } else {
                        validUser = WinHelper.isValidUser(userName, password);
                        if ( password == null || password.equals("") ) {
                        throw new ValidationException(CommonErrorCode.INSTALL_COMMON_NO_PASSWORD_SPECIFIED);
                        }
                    }
                    // Checks run in a fixed order (existence, domain membership, validity, local
                    // administrator, remote administrator), so the first failing one decides which
                    // error the user sees.
                    boolean m_userExists = WinHelper.UserExists(userName, password);
                    if (!m_userExists) {
                        throw new ValidationException(CommonErrorCode.INSTALL_COMMON_SPECIFIED_USER_DOESNOT_EXISTS);    
                    }
                    boolean isDomainUser = WinHelper.isDomainUser(userName, password);
                    if (!isDomainUser) {
                        throw new ValidationException(CommonErrorCode.INSTALL_COMMON_NO_DOMAIN_USER, userName);
                    }

                    if (!validUser) {
                        throw new ValidationException(CommonErrorCode.INSTALL_COMMON_NOT_VALID_USER, userName);
                    }
                    boolean isAdministrator = WinHelper.isAdministrator(userName,password);
                    if (isAdministrator) {
                        throw new ValidationException(CommonErrorCode.INSTALL_COMMON_ADMINISTRATOR_USER, userName);
                    }
                    
                    if ((remoteNodes != null) && (remoteNodes.size() > 0)) {
                        // Every remote node where the user is an administrator is collected so one
                        // error can name them all; for example a map of n2=true and n3=false
                        // throws with the user name and the list [n2]. A null map skips this
                        // check.
                        Map<String, Boolean> nodesAdminMap = WinHelper.getNodesAdminMap(userName, password, remoteNodes.toArray(new String[]{}));
                        if (nodesAdminMap != null) {
                            logger.log(Level.INFO, "Oracle Home User's Administrator status on all nodes");
                            List<String> nodesWithAdminOHUser = new ArrayList<String> ();
                            for (Map.Entry<String, Boolean> entry : nodesAdminMap.entrySet()) {
                                String node = entry.getKey();
                                Boolean isAdmin = entry.getValue();
                                logger.log(Level.INFO, "On Node :: " + node + "  isAdministrator:: " + isAdmin.booleanValue());
                                if (isAdmin.booleanValue() == Boolean.TRUE.booleanValue()) {
                                    nodesWithAdminOHUser.add(node);
                                }                                
                            }
                            if (nodesWithAdminOHUser.size() > 0) {
                                throw new ValidationException(CommonErrorCode.INSTALL_COMMON_ADMINISTRATOR_USER_NODE,
                                                              userName,
                                                              nodesWithAdminOHUser);
                            }
                        }
                    }                    
                } else {
                    // Reached when the checks apply but the entered name is null or empty.
                    throw new ValidationException(CRSErrorCode.INSTALL_COMMON_NO_SVCUSERNAME_SPECIFIED);
                }
            }

            // The old home user comes from the active grid location; the comparison applies only
            // when that user is a domain user, tested with a null password.
            if (crsSetupBean.getUpgradeOption() == CRSSetupBean.UpgradeOption.CRS_UPGRADE) {
                String oldHome = crsSetupBean.getActiveCRSLocation();
                String oldHomeUserName = WinHelper.getOracleHomeUser(oldHome);
                if (oldHomeUserName != null && WinHelper.isDomainUser(oldHomeUserName, null)) {
                    if (!secureBean.isDeclineOption()) {
                        // With the secure option kept, a new domain user must equal the old user
                        // exactly, case included; a new user that is not a domain user passes this
                        // test.
                        if (WinHelper.isDomainUser(userName, password) && !oldHomeUserName.equals(userName)) {
                            throw new ValidationException(CRSErrorCode.INSTALL_CRS_UPGRADE_DOMAIN_USER_MISMATCH_ERR, userName, oldHomeUserName);
                        }
                    } else {
                        //decline option is selected then the existing domain user is not supported
                        throw new ValidationException(CRSErrorCode.INSTALL_CRS_UPGRADE_OH_USER_MISMATCH_ERR, oldHomeUserName);
                    }
                }
            }
        }
        
        // Boolean.getBoolean reads system properties, so an absent property counts as false; this
        // block needs the config wizard flag set and the setup wizard flag unset.
        if (Boolean.getBoolean("oracle.installer.configWizard") && !Boolean.getBoolean("oracle.installer.setupWizard")) { // with configwizard
            CRSInstallSettings installSettings =
               (CRSInstallSettings)flowContext.getBean(CRSInstallSettings.class);
            // OHuser stays null, and nothing is checked, unless the inventory holds a home at the
            // install settings' Oracle home.
            String OHuser = null;
            if( InventoryInfo.getInstance().isHomeWithLocationExist( installSettings.getOracleHome() ) )
               OHuser = oracle.install.library.util.WinHelper.getOracleHomeUser(installSettings.getOracleHome());
            if (OHuser != null) {
               // The same error code is used for both outcomes: an existing secure home user
               // conflicts with keeping the secure option, while a non-secure home user must
               // exactly equal the entered name.
               if (oracle.install.library.util.WinHelper.isExistingHomeUserSecureUser(OHuser)) { // home user is a secure user
                  if (!secureBean.isDeclineOption()) {
                     throw new ValidationException(CommonErrorCode.
                        INSTALL_COMMON_EXISTING_HOME_USER_NOT_MATCHING,
                                             OHuser);
                  }
               } else { // home user is not a secure user
                  if (!OHuser.equals(secureBean.getUserName()))  {
                     throw new ValidationException(CommonErrorCode.
                        INSTALL_COMMON_EXISTING_HOME_USER_NOT_MATCHING,
                                             OHuser);
                  }
               }
            }
        }
        
        // SW-Only install: check the existing CRS home user if CRS is already configured, then the given user
        if ((crsSetupBean != null) && (crsSetupBean.getInstallOption() == CRSSetupBean.InstallOption.CRS_SWONLY)) {
            // When grid is already configured, an old home user other than LOCALSYSTEM or
            // LOCALSERVICE cannot be combined with declining the secure option. An
            // InstallException from the configured check is logged and swallowed, so the user
            // checks below still run.
            try {
                if (CRSInfo.getInstance().isCRSConfigured()) {
                    // validate domain user priorily
                    String oldHome = crsSetupBean.getActiveCRSLocation();
                    String oldHomeUserName = WinHelper.getOracleHomeUser(oldHome);
                    if (oldHomeUserName != null) {
                        boolean oldHomeBuiltInAccount = false;
                        if (oldHomeUserName.equals(Credentials.BuiltinUser.LOCALSYSTEM.toString()) ||
                            oldHomeUserName.equals(Credentials.BuiltinUser.LOCALSERVICE.toString()) ) {
                            oldHomeBuiltInAccount = true;
                        }

                        if (!oldHomeBuiltInAccount) {
                            if (secureBean.isDeclineOption()) {
                                // decline option is selected then domain user is not supported
                                // throw a ValidationException with different error code
                                throw new ValidationException(CRSErrorCode.INSTALL_CRS_UPGRADE_SWONLY_OH_USER_MISMATCH_WRN, oldHomeUserName);
                            }
                        }
                    }
                    
                }
            } catch (InstallException e) {
                logger.log(Level.INFO, "Exception while checking crs is configured", e);
            }
            // Unless the secure option was declined, the entered user must be named, belong to a
            // domain and not be a local administrator.
            if (!secureBean.isDeclineOption()) {
                if (userName != null && !userName.equals("")) {
                     
                    boolean isDomainUser = WinHelper.isDomainUser(userName, password);
                    if (!isDomainUser) {
                        throw new ValidationException(CommonErrorCode.INSTALL_COMMON_NO_DOMAIN_USER, userName);
                    }
                    // an administrator user is not allowed
                    boolean isAdministrator = WinHelper.isAdministrator(userName,password);
                    if (isAdministrator) {
                        throw new ValidationException(CommonErrorCode.INSTALL_COMMON_ADMINISTRATOR_USER, userName);
                    }
                } else {
                    throw new ValidationException(CommonErrorCode.INSTALL_COMMON_NO_USERNAME_SPECIFIED);
                }
            }
        }

    }

    /**
     * This method validates the user name for key invalid characters.
     * 
     * @param userName Passed user name to be validated.
     */
    public static void validateUserName(String userName) throws ValidationException
    {
       new StatusMessages();
       // Characters a user name may not contain; validateBadCharGetString returns those it finds,
       // so a null or empty result means none. For example "a:b" fails on the colon, while a
       // backslash is not in the list and passes.
       String strBadChars = "\"/[]:;|=,+*?<>";
       String strBadCharsFound = null;
       strBadCharsFound = GenericValidation.validateBadCharGetString(strBadChars, userName); 
       if (strBadCharsFound != null && !strBadCharsFound.equals("")) 
       {
          throw new ValidationException( CommonErrorCode.INSTALL_COMMON_USER_NAME_HAS_INVALID_CHAR_ERR, 
                                          userName );
       }
    }
    /** No status messages are collected by this validator.
     * @return always null.
     */
    public StatusMessages<ValidationStatusMessage> getValidationStatusMessages() {
        // Callers get null rather than an empty collection.
        return null;
    
    }

}
