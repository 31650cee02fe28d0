/*
 * Validates the failure-isolation (IPMI/BMC) inputs, but only when the bean says IPMI is used. It
 * checks for IPMI drivers on the local node and then on the cluster's public nodes. It then checks
 * the BMC username and password and, once all of these pass, stores a credential cookie in the
 * bean. A missing local driver, an empty or bad username, or an empty password throws
 * ValidationException and ends validation. Drivers missing on other nodes are recorded as
 * actionable messages instead. The crsBean field is set at the start of validate, and
 * validateIPMIDrivers reads it later.
 */
package oracle.install.ivw.crs.validator;

import java.util.Arrays;
import java.util.List;
import java.util.logging.Logger;

import oracle.install.commons.base.driver.common.InstallerException;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.AbstractActionableValidator;
import oracle.install.commons.flow.validation.CompositeValidator;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.StatusMessages;
import oracle.install.driver.util.RemoteOperationHelper;
import oracle.install.ivw.common.validator.ClusterActionableValidationStatusMessage;
import oracle.install.ivw.crs.bean.CRSInstallSettings;
import oracle.install.ivw.crs.resource.CRSErrorCode;
import oracle.install.library.util.GenericValidation;
import oracle.install.library.util.IPMIWrapper;
import oracle.install.library.util.MachineInfo;
import oracle.install.library.util.PlatformInfo;

/**
 * Validator to validate BMC settings like IPMI driver install, user
 * name and password.
 */

public class FailureIsolationValidator extends AbstractActionableValidator implements CompositeValidator
{
  /**
   * Assigned at the start of each validate call. validateIPMIDrivers reads the cluster
   * configuration from it, so it must not run before validate sets this field.
   */
  private CRSInstallSettings crsBean;
  /**
   * Created on the first validate call and cleared on later ones. It stays empty when IPMI is not
   * used.
   */
  private StatusMessages<ValidationStatusMessage> messages = null;
  private Logger logger = Logger.getLogger(FailureIsolationValidator.class.getName());
  
  
 

  public void validate(FlowContext flowContext) throws ValidationException
  {
    logger.info("Validating Failure isolation dialog inputs");
    this.crsBean = (CRSInstallSettings)flowContext.getBean(CRSInstallSettings.class);
    
    if (this.messages == null){
      this.messages = new StatusMessages<ValidationStatusMessage>();
    }
    else {
      this.messages.clear();
    }
    
   

    // When IPMI is off, nothing is checked and no cookie is set.
    if (this.crsBean.getUseIPMI())
    {
      validateIPMIDrivers();
      validateUserName(crsBean.getBMCUsername());
      validatePassword(crsBean.getBMCPassword());
      logger.info("setting user credential info to bean");
      // Reached only if the driver, username and password checks all returned without throwing.
      this.crsBean.setUserCredCookie(IPMIWrapper.getInstance().getUserCredCookie(this.crsBean.getBMCUsername(), this.crsBean.
                                                                                 getBMCPassword()));
    }

  }

  private void validatePassword(String strPassword) throws ValidationException
  {
    // A value made only of whitespace counts as empty and raises the empty-password error.
    if ((strPassword != null) && (strPassword.trim().length() != 0))
    {
      return;
    }
    throw new ValidationException(CRSErrorCode.INSTALL_CRS_IPMI_PASSWORD_EMPTY_ERR, new Object[] {});
  }

  private void validateUserName(String strUsername) throws ValidationException
  {
    String strBadCharFound = null;
    // A null or blank name gets the empty-username error; it never reaches the bad-character
    // check.
    if ((strUsername != null) && (strUsername.trim().length() != 0))
    {
      // The rejected set includes the space character, so a name like "bmc admin" fails. A null or
      // empty result counts as a pass, and anything else raises the bad-character error.
      strBadCharFound =
        GenericValidation.validateBadCharGetString(strUsername, "!@%^&*()+=\\|`~[{]};:'\",<>/? ");
      if ((strBadCharFound == null) || (strBadCharFound.length() == 0))
        return;
      throw new ValidationException(CRSErrorCode.INSTALL_CRS_IPMI_USERNAME_BADCHAR_ERR, new Object[] {});
    }
    throw new ValidationException(CRSErrorCode.INSTALL_CRS_IPMI_USERNAME_EMPTY_ERR, new Object[] {});
  }

  private void validateIPMIDrivers() throws ValidationException
  {
    boolean bValidateIPMI = true;
    String localNodeName = MachineInfo.getInstance().getLocalMachineName();
    
    String[] arrNodes = {localNodeName};
    // The local node is checked alone and first. If its driver is missing, validation stops with
    // an exception instead of a message.
    if (!IPMIWrapper.getInstance().isIPMIDriverInstalled(arrNodes))
    {
      bValidateIPMI = false;
    }
    if (!bValidateIPMI)
    {
      logger.info("IPMI drivers not found for one or more of the following nodes:" + Arrays.toString(arrNodes));
      throw new ValidationException(CRSErrorCode.INSTALL_CRS_IPMI_DRV_NOT_CFG_ERR, new Object[] {Arrays.toString(arrNodes)});
    }
    //Now validate remote nodes
    List <String> arlNodes = this.crsBean.getClusterConfig().getPublicNodeNames(false);
    arrNodes = arlNodes.toArray(arrNodes);
    // On Unix the remote check can throw InstallerException. It is rethrown as a
    // ValidationException that keeps the error info. The Windows call below has no such handling.
    if (PlatformInfo.getInstance().isUnix()){
      try {
        List<String> failedNodeList = IPMIWrapper.getInstance().validateIPMIDriverInstalledOnUnix(arrNodes);
        // Nodes that fail are collected into one actionable message, together with the latest
        // remote operation result, so the user can act on it instead of being blocked.
        if (!failedNodeList.isEmpty())
          this.messages.add(new ClusterActionableValidationStatusMessage(CRSErrorCode.ACTIONABLE_INSTALL_CRS_IPMI_DRV_NOT_CFG_ERR,RemoteOperationHelper.getInstance().getRemoteOperationResult(),new Object[] {failedNodeList}));
      } catch (InstallerException e) {
        throw new ValidationException(e,e.getErrorInfo());
      }
    }
    else {
      List <String> failedNodeList = IPMIWrapper.getInstance().valiateIPMIDriverInstalledOnWindows(arrNodes);
      if (!failedNodeList.isEmpty())
        this.messages.add(new ClusterActionableValidationStatusMessage(CRSErrorCode.ACTIONABLE_INSTALL_CRS_IPMI_DRV_NOT_CFG_ERR,RemoteOperationHelper.getInstance().getRemoteOperationResult(),new Object[] {failedNodeList})); 
    }
  }

  public StatusMessages<ValidationStatusMessage> getValidationStatusMessages()
  {
    return this.messages;
  }


  @Override
  protected CRSInstallSettings getBean(FlowContext flowContext)
  {
    return (CRSInstallSettings)flowContext.getBean(CRSInstallSettings.class.getSimpleName());
  }
  
 
   

}
