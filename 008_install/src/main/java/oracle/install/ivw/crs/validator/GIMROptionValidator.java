/*
 * Validates the GIMR option screen by throwing on failure. On upgrade it runs the management
 * database space check first, and it rejects a LOCAL GIMR option combined with storage option 3.
 * The message list is created in the constructor, and nothing in this class adds to it.
 */
package oracle.install.ivw.crs.validator;

import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.CompositeValidator;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.commons.util.StatusMessages;
import oracle.install.ivw.crs.bean.CRSInstallSettings;
import oracle.install.ivw.crs.bean.CRSSetupBean;
import oracle.install.ivw.crs.resource.CRSErrorCode;

/**
 * GIMROptionValidator --- validates inputs for GIMROption screen.
 */

public class GIMROptionValidator implements CompositeValidator
{
  // Resource bundle definition
  public static final Resource resource =
    Application.getInstance().
    getResource("oracle.install.ivw.crs.resource" + ".CRSDialogLabelResID");
  /**
   * Created once per instance in the constructor, so the getter never returns null.
   */
  private StatusMessages<ValidationStatusMessage> messages;
  private Logger logger = Logger.getLogger(GIMROptionValidator.class.getName());

  public GIMROptionValidator()
  {
    this.messages = new StatusMessages<ValidationStatusMessage>();
  }

  public void validate(FlowContext flowContext) throws ValidationException
  { 
    logger.log(Level.INFO, "GIMROptionValidator Entering validate()");
    CRSInstallSettings crsBean = (CRSInstallSettings)flowContext.getBean(CRSInstallSettings.class);
    CRSSetupBean setupBean = (CRSSetupBean)flowContext.getBean(CRSSetupBean.class);    
    // The upgrade space check runs before the option compatibility check, so it is reached for
    // every upgrade whatever option was chosen.
    if (setupBean.getInstallOption().equals(CRSSetupBean.InstallOption.UPGRADE) ){
      MgmtDBValidationHelper.validateSpaceCheckForMgmtDBUpgrade(flowContext);
    }

    //if Client ASM storage is chosen and IS grid local, correct exception that we want to show. 
    //Makes no sense showing failure that the ASM diskgroup is not present
    if ( crsBean.getGIMROption() == CRSInstallSettings.GIMROption.LOCAL && crsBean.getStorageOption() == 3 ){
      throw new ValidationException(CRSErrorCode.INSTALL_CRS_CLIENT_ASM_LOCAL_GIMR_INCOMPATIBLE, new Object[]{});
    }
    if ( crsBean.getGIMROption() == CRSInstallSettings.GIMROption.REMOTE){
      crsBean.getRemoteGIMRDataFileLoc();
    }
  }
  
  
  
  public StatusMessages<ValidationStatusMessage> getValidationStatusMessages()
  {
    return this.messages;
  }
   

}
