package oracle.install.ivw.crs.validator;

import java.util.List;

import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.ivw.common.resource.CommonErrorCode;
import oracle.install.ivw.common.validator.CVUActionableValidationStatusMessage;
import oracle.install.ivw.common.validator.RootConfigValidationHelper;
import oracle.install.library.util.cvu.CVUHelper;
import oracle.install.library.util.cvu.CVUValidationStatusMessage;

/**
 * Shared by every root-script method check below: on failure it gives a plain message when only
 * the local node is checked, or an actionable message built from the result set of the most recent
 * check otherwise.
 */
public class CRSRootConfigValidationHelper extends RootConfigValidationHelper
{
    /**
     * Validate the root user password at the specified node(s)
     * @param sPassword Password of the user to be validated.
     * @param lstNodes Node(s) where the password of the user need to be validated.
     * @param  bLocalNodeValidation whether only the local node is validated
     * @return null if the password is valid, otherwise the status message.
     */
    protected ValidationStatusMessage validateRootUserPassword(String sPassword, List<String> lstNodes, boolean bLocalNodeValidation)
    {
        CVUHelper cvuHelper = CVUHelper.getInstance();
        // The node list is copied into an array for the call; an empty list passes an empty array,
        // and the outcome for that case rests on the check itself.
        boolean bSuccess = cvuHelper.checkRootUserPassword(lstNodes.toArray(new String[0]), sPassword);
        if (!bSuccess)
        {
            if (bLocalNodeValidation)
            {
                return new CVUValidationStatusMessage(CommonErrorCode.ROOT_USER_PASSWORD_INVALID);
            }
            else
            {
                // The result set is read from the shared instance right after the check, so no
                // other check may run on it in between, or the failed nodes reported would belong
                // to that other check.
                return
                        new CVUActionableValidationStatusMessage(CommonErrorCode.ACTIONABLE_ROOT_USER_PASSWORD_INVALID,
                                                           CVUHelper.getInstance().getResultSet(),
                                                           CVUHelper.getInstance().getResultSet().getFailedNodes());
            }
        }

        // Null means success, so callers must treat a null return as valid and never as a missing
        // result.
        return null;
    }

    /**
     * Validate the existence of sudo user across the the specified node(s).
     * @param sUserName Name of the sudo user
     * @param lstNodes List of nodes
     * @param  bLocalNodeValidation whether only the local node is validated
     * @return null if the check is successful, otherwise the status message.
     */
    protected ValidationStatusMessage validateSudoUserExistence(String sUserName, List<String> lstNodes, boolean bLocalNodeValidation)
    {
        CVUHelper cvuHelper = CVUHelper.getInstance();
        // Unlike the other checks, this one takes the node list as it is, without copying it into
        // an array.
        boolean bSuccess = cvuHelper.checkUserExistance(sUserName, lstNodes);
        if (!bSuccess)
        {
            if (bLocalNodeValidation)
            {
                // The user name fills the local message, so the message names the user that was
                // not found.
                return new CVUValidationStatusMessage(CommonErrorCode.SUDO_USERNAME_EXISTANCE_CHECK_ERROR, sUserName);
            }
            else
            {
                return
                        new CVUActionableValidationStatusMessage(CommonErrorCode.ACTIONABLE_SUDO_USERNAME_EXISTANCE_CHECK_ERROR,
                                                           CVUHelper.getInstance().getResultSet(),
                                                           sUserName,
                                                           CVUHelper.getInstance().getResultSet().getFailedNodes());
            }
        }

        return null;
    }

    /**
     * Validate sudo execution for the root user specified for "Configuring root scripts automatically"
     * across the specified node(s).
     * @param sSudoPath sudo path
     * @param sRootUserName root user name
     * @param sRootUserPwd root password
     * @param lstNodes List of nodes
     * @param  bLocalNodeValidation whether only the local node is validated
     * @return null if the check is successful, otherwise the status message.
     */
    protected ValidationStatusMessage validateSudoExecution(String sSudoPath, String sRootUserName, String sRootUserPwd,
                                              List<String> lstNodes, boolean bLocalNodeValidation)
    {
        CVUHelper cvuHelper = CVUHelper.getInstance();
        // The sudo path, the user name and the password are passed in this order; swapping them
        // would check the wrong values while still compiling.
        boolean bSuccess = cvuHelper.checkSudoExecution(lstNodes.toArray(new String[0]), sSudoPath, sRootUserName, sRootUserPwd);
        if (!bSuccess)
        {
            if (bLocalNodeValidation)
            {
                // The local branch uses the config-details code, while the actionable branch uses
                // the execution-permission code; the two codes are not matched by name here.
                return new CVUValidationStatusMessage(CommonErrorCode.SUDO_CONFIG_DETAILS_INVALID);
            }
            else
            {
                return
                        new CVUActionableValidationStatusMessage(CommonErrorCode.ACTIONABLE_SUDO_EXCECUTION_PERMISSION_ERROR,
                                                           CVUHelper.getInstance().getResultSet(),
                                                           sRootUserName,
                                                           CVUHelper.getInstance().getResultSet().getFailedNodes());
            }
        }

        return null;
    }

    /**
     * Validate the sudo configuration details.
     *
     * @param sSudoPath Full path of the SUDO program .It should be a valid, executable file
     * @param sSudoUser The pathname of a user account that has root-level privileges in sudo users file
     * @param sSudoPwd sudo user password
     * @param lstNode List of nodes
     * @param  bLocalNodeValidation whether only the local node is validated
     * @return null if the check is successful, otherwise the status message.
     */
    protected ValidationStatusMessage validateSudoExistence(String sSudoPath, String sSudoUser, String sSudoPwd, List<String> lstNode, boolean bLocalNodeValidation)
    {
        CVUHelper cvuHelper = CVUHelper.getInstance();
        // This check takes both the sudo path and the credentials, so an unset path or user fails
        // here and not in a separate step.
        boolean bSuccess = cvuHelper.checkSudoExistance(lstNode.toArray(new String[0]), sSudoPath, sSudoUser, sSudoPwd);
        if (!bSuccess)
        {
            if (bLocalNodeValidation)
            {
                // The local branch here uses the execution-permission code with the sudo user, and
                // the actionable branch uses the config-details code without a user name.
                return new CVUValidationStatusMessage(CommonErrorCode.SUDO_EXCECUTION_PERMISSION_ERROR, sSudoUser);
            }
            else
            {
                return
                        new CVUActionableValidationStatusMessage(CommonErrorCode.ACTIONABLE_SUDO_CONFIG_DETAILS_INVALID,
                                                           CVUHelper.getInstance().getResultSet(),
                                                           CVUHelper.getInstance().getResultSet().getFailedNodes());
            }
        }

        return null;
    }

    /**
     * Validate the existence of pbrun path
     * @param sPbrunPath pbrun full path
     * @param sRootUserName  root user name.
     * @param sRootUserPwd  root user password.
     * @param lstNodes  List of nodes.
     * @param  bLocalNodeValidation whether only the local node is validated
     * @return null if the pbrun path specified is valid, otherwise the status message.
     */
    protected ValidationStatusMessage validatePBRunExistence(String sPbrunPath, String sRootUserName, String sRootUserPwd, List<String> lstNodes, boolean bLocalNodeValidation)
    {
        CVUHelper cvuHelper = CVUHelper.getInstance();
        boolean bSuccess =  cvuHelper.checkPBRunExistance(lstNodes.toArray(new String[0]), sPbrunPath, sRootUserName, sRootUserPwd);
        if (!bSuccess)
        {
            if (bLocalNodeValidation)
            {
                return new CVUValidationStatusMessage(CommonErrorCode.PBRUN_CONFIG_DETAILS_INVALID);
            }
            else
            {
                // The last argument is the whole result set, not its failed nodes as in the sudo
                // methods, so this message is built from different arguments.
                return
                        new CVUActionableValidationStatusMessage(CommonErrorCode.ACTIONABLE_PBRUN_EXCECUTION_PERMISSION_ERROR,
                                                           CVUHelper.getInstance().getResultSet(),
                                                           sRootUserName,
                                                           CVUHelper.getInstance().getResultSet());
            }
        }
        return null;
    }

    /**
     * Validate the PRBUN Execution permissions
     * @param sPBRunPath  pbrun full path
     * @param sPBRunUserName pbrun user name
     * @param sPBRunPassword pbrun password
     * @param lstNode list of nodes
     * @param  bLocalNodeValidation whether only the local node is validated
     * @return null if the check is successful, otherwise the status message.
     */
    protected ValidationStatusMessage validatePBRunExecution(String sPBRunPath, String sPBRunUserName, String sPBRunPassword, List<String> lstNode, boolean bLocalNodeValidation)
    {
        CVUHelper cvuHelper = CVUHelper.getInstance();
        // The path, user name and password go to the check in that order and are not checked for
        // blanks beforehand.
        boolean bSuccess = cvuHelper.checkPBRunExecution(lstNode.toArray(new String[0]), sPBRunPath, sPBRunUserName, sPBRunPassword);
        if (!bSuccess)
        {
            if (bLocalNodeValidation)
            {
                return new CVUValidationStatusMessage(CommonErrorCode.PBRUN_EXCECUTION_PERMISSION_ERROR, sPBRunUserName);
            }
            else
            {
                // This actionable message takes no user name, and the result set is passed twice.
                return
                        new CVUActionableValidationStatusMessage(CommonErrorCode.ACTIONABLE_PBRUN_CONFIG_DETAILS_INVALID,
                                                           CVUHelper.getInstance().getResultSet(),
                                                           CVUHelper.getInstance().getResultSet());
            }
        }
        return null;
    }

    /**
     * Validate the existence of PBRUN user(s) across the the specified node(s).
     * @param sUserName user name.
     * @param lstNodes List of nodes.
     * @param  bLocalNodeValidation whether only the local node is validated
     * @return null if the check is successful, otherwise the status message.
     */
    protected ValidationStatusMessage validatePBUserExistence(String sUserName, List<String> lstNodes, boolean bLocalNodeValidation)
    {
        CVUHelper cvuHelper = CVUHelper.getInstance();
        // This is the same existence check used for the sudo user; only the error codes used on
        // failure differ.
        boolean bSuccess = cvuHelper.checkUserExistance(sUserName, lstNodes);
        if (!bSuccess)
        {
            if (bLocalNodeValidation)
            {
                return new CVUValidationStatusMessage(CommonErrorCode.PBRUN_USERNAME_EXISTANCE_CHECK_ERROR,
                                                       sUserName);
            }
            else
            {
                return
                        new CVUActionableValidationStatusMessage(CommonErrorCode.ACTIONABLE_PBRUN_USERNAME_EXISTANCE_CHECK_ERROR,
                                                           CVUHelper.getInstance().getResultSet(),
                                                           sUserName,
                                                           CVUHelper.getInstance().getResultSet());
            }
        }

        return null;
    }
}
