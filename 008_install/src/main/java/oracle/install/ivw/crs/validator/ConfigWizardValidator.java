/*
 * Gathers validation messages for the configuration wizard instead of stopping at the first
 * problem. It always checks the host against the Oracle Home. When the setupWizard property is not
 * set, it also checks the user and the home, and that the Oracle Base derived from the home
 * matches the chosen base. In that case it also checks OCFS2 placement, checks groups on upgrade,
 * and checks the home on the other cluster nodes. Every result goes into one message list that is
 * reused across calls and that getValidationStatusMessages returns after validate runs.
 */
package oracle.install.ivw.crs.validator;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.AbstractActionableValidator;
import oracle.install.commons.flow.validation.CompositeValidator;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.StatusMessages;
import oracle.install.ivw.common.validator.WizardValidationHelper;
import oracle.install.ivw.crs.bean.CRSInstallSettings;
import oracle.install.ivw.crs.bean.CRSSetupBean;
import oracle.install.ivw.crs.resource.CRSErrorCode;
import oracle.install.library.partition.PartitionInfoUnix;
import oracle.install.library.util.MachineInfo;
import oracle.install.library.util.OFAWrapper;
import oracle.install.library.util.PlatformInfo;
import oracle.install.library.util.cvu.CVUValidationStatusMessage;

/**
 * Validator for the configuration wizard. Checks the local host, user,
 * Oracle Home and Oracle Base, and the Oracle Home on remote nodes.
 */
public class ConfigWizardValidator extends AbstractActionableValidator implements CompositeValidator
{
  /**
   * Read once when the class loads. Boolean.getBoolean returns false when the property is unset,
   * so the full set of checks runs by default and only the host check runs when it is true.
   */
  private static final boolean isSetupWizard = Boolean.getBoolean("oracle.installer.setupWizard");

  /**
   * Null until validate first runs. It is then cleared at the start of each run, so it holds only
   * the messages from the latest run.
   */
  private StatusMessages<ValidationStatusMessage> errorMsgs;

  public StatusMessages<ValidationStatusMessage> getValidationStatusMessages()
  {
    return errorMsgs;
  }

  
  @Override
  protected CRSInstallSettings getBean(FlowContext flowContext)
  {

    return (CRSInstallSettings)flowContext.getBean(CRSInstallSettings.class.getSimpleName());
  }


  public void validate(FlowContext flowContext) throws ValidationException

  {
   
    if (this.errorMsgs == null){
      this.errorMsgs = new StatusMessages<ValidationStatusMessage>();
    }
    else {
      this.errorMsgs.clear();
    }
    ConfigWizardValidationHelper helper = ConfigWizardValidationHelper.getInstance();
    /*
     * Validate local host name
     */
    CRSInstallSettings crsBean = (CRSInstallSettings)flowContext.getBean(CRSInstallSettings.class);
    CRSSetupBean crsSetupBean = (CRSSetupBean)flowContext.getBean(CRSSetupBean.class);

    String oHome = crsBean.getOracleHome();
    String oBase = crsBean.getOracleBase();
    this.errorMsgs.addAll(helper.validateHost(oHome));
    if (!isSetupWizard)
    {
      this.errorMsgs.addAll(helper.validateUser(oHome));
      this.errorMsgs.addAll(helper.validateHome(oHome));
      // A null result means no base could be derived for the home, and the mismatch check is
      // skipped.
      String oraBaseFromHome = OFAWrapper.getInstance().getBaseForLocation(oHome);
      if (oraBaseFromHome != null)
      {
        File oraBaseFile = new File(oraBaseFromHome);
        File oBaseFile = new File(oBase);
        // The two locations are compared as File abstract pathnames rather than as raw strings.
        // Any difference adds a mismatch message with the chosen base, the derived base and the
        // home.
        if (!oraBaseFile.equals(oBaseFile))
        {
          errorMsgs.add(new ValidationStatusMessage(CRSErrorCode.CRSCONFIG_ORACLE_BASE_MISMATCH_ERR, new Object[]{oBase, oraBaseFromHome, oHome}));
        }
      }
      //validate whether RAC home is on OCFS2 disk
      List<String> nodeList = new ArrayList<String>();
      nodeList = crsSetupBean.getCrsInstallSettings().getClusterConfig().getPublicNodeNames(false);
      // The && short-circuits, so on Windows the OCFS2 partition lookup is never made.
      if (!PlatformInfo.getInstance().isWindows() && PartitionInfoUnix.isOCFS2Partition(oHome, nodeList))
      {
        errorMsgs.add(new CVUValidationStatusMessage(CRSErrorCode.CRS_CONFIG_ON_OCFS2, new Object[]{}));
      }

      if(crsSetupBean.getInstallOption() == CRSSetupBean.InstallOption.UPGRADE){
        this.errorMsgs.addAll(helper.validateGroups(oHome)); 
      }
      
      List<String> nodes = crsBean.getClusterConfig().getPublicNodeNames(false);
      // The remote-home check runs only when the cluster has two or more public nodes. A
      // single-node list, or a null one, skips it.
      if ( nodes != null && nodes.size()>1){
        boolean actionableValidation = false;
        // Failures are reported as actionable only for the CRS_CONFIG and CRS_SWONLY install
        // options. Any other option, such as UPGRADE, gets plain results.
        actionableValidation=(crsSetupBean.getInstallOption() == CRSSetupBean.InstallOption.CRS_CONFIG || 
                              crsSetupBean.getInstallOption() == CRSSetupBean.InstallOption.CRS_SWONLY) ? 
                              true:
                              false;
        
        // Drops the local machine so that only other nodes are checked. For example, [n1, n2]
        // validated on n1 leaves [n2].
        nodes.remove(MachineInfo.getInstance().getLocalMachineName());
        // The status text is shown for the length of the remote check and hidden again once its
        // messages have been added.
        Application.showStatus(Application.getInstance().getResource("oracle.install.ivw.crs.resource" + ".CRSDialogLabelResID").getString("ConfigWizardValidator.statusControl.text",
        "Validating Oracle Home on remote nodes...",new Object[] {}));
        this.errorMsgs.addAll(WizardValidationHelper.getInstance().validateRemoteHome(oHome, nodes,actionableValidation));
        Application.hideStatus();
      }  
        
    }

     
  }


}
