/*
 * Finish page for the cluster install flow that provides a product description and a session
 * identifier, a FinishPane type. Both values are cached in fields and worked out together in
 * getProductDescription from two system properties, the createGoldImage command-line argument and
 * the install option in CRSSetupBean. getSessionIdentifier calls getProductDescription first when
 * no description is cached yet, so the identifier is never returned before it has been decided.
 */
package oracle.install.ivw.crs.view;

import oracle.install.commons.base.util.cli.CommandLineArgumentHandler;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.annotation.UIPropertyDef;
import oracle.install.commons.flow.annotation.ViewDef;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.ResourceURL;
import oracle.install.ivw.common.view.AbstractFinishUI;
import oracle.install.ivw.common.view.FinishPane;
import oracle.install.ivw.crs.bean.CRSSetupBean;

/**
 * UI modal class to launch specific UI.
 * 
 * 
 */
@ViewDef(id = "FinishUI")
@UIPropertyDef(showValidationStatusPanel=false)
public class FinishGUI extends AbstractFinishUI
{
  /**
   * resource bundle used by product
   */
  public static final String S_RESOURCE_BUNDLE = "oracle.sysman.oii.oiir.OiirRuntimeRes";
  
  /**
   * Boolean.getBoolean is true only when the system property equals "true", ignoring case; both
   * flags are read once, when the class loads.
   */
  private static final boolean isConfigWizard = 
    Boolean.getBoolean("oracle.installer.configWizard");
  private static final boolean isSetupWizard = 
    Boolean.getBoolean("oracle.installer.setupWizard");

  /**
   * Starting identifier; the switch below may replace it.
   */
  private String sessionIdentifier =  
      isConfigWizard?FinishPane.TYPE_CONFIG:FinishPane.TYPE_INSTALL;
  private String productDescription = null;

  private static final String resourceName =
      "oracle.install.ivw.crs.resource.CRSDialogLabelResID";

  /** 
   * Returns the product description and sets the session identifier
   * according to the selected install option.
   */
  public String getProductDescription(FlowContext flowContext)
  {
    Application appObj = Application.getInstance();
    
    CommandLineArgumentHandler cmdLineArgumentHandler = CommandLineArgumentHandler.getInstance();
    if (cmdLineArgumentHandler != null)
    {
      // Checked before the cache, so with createGoldImage the gold-image texts are fetched again
      // on every call.
      if (cmdLineArgumentHandler.isArgumentPassed("createGoldImage"))
      {
        sessionIdentifier = appObj.getProperty(
            ResourceURL.resURL("oracle.install.ivw.common.resource.CommonDialogLabelResID",
                               "GOLD_IMAGE_COMMON_FINISH_CREATION")); 
        productDescription = appObj.getProperty(
            ResourceURL.resURL(resourceName,
                "CREATE_CRS_GOLD_IMAGE_DESC"));
        return productDescription;
      }
      else if (productDescription != null)
      {
        return productDescription;
      }
    } 
    else if (productDescription != null)
    {
      return productDescription;
    }
    
    CRSSetupBean crsSetupBean = 
        (CRSSetupBean)flowContext.getBean(CRSSetupBean.class);
    String CRS_DESC = appObj.getProperty(ResourceURL.resURL(resourceName,
                    "INSTALL_CRS_FINISH_DLG_DESC"));
    String HA_DESC = appObj.getProperty(ResourceURL.resURL(resourceName,
                        "INSTALL_HA_FINISH_DLG_DESC"));
    productDescription = CRS_DESC;
    // Example: HA_CONFIG gives the HA text and keeps the starting identifier; UPGRADE with
    // HA_UPGRADE gives TYPE_UPGRADE and the HA text; options not listed keep the CRS text.
    switch (crsSetupBean.getInstallOption())
    {
      case CRS_SWONLY:
      case HA_SWONLY:
      {
        // Software-only options change the identifier only when the setup-wizard property is set.
        if (isSetupWizard)
        {
          sessionIdentifier = FinishPane.TYPE_REGISTER;
        }
        break;
      }
      case HA_CONFIG:
      {
        productDescription = HA_DESC;
        break;
      }
      case UPGRADE:
      {
        sessionIdentifier = FinishPane.TYPE_UPGRADE;
        if (crsSetupBean.getUpgradeOption()==
            CRSSetupBean.UpgradeOption.HA_UPGRADE)
        {
          productDescription = HA_DESC;
        }

        break;
      }
        
    }
    return productDescription;
  }

  public String getSessionIdentifier(FlowContext flowContext)
  {
    if (productDescription == null)
    {
      //Don't set sessionIdentifier till product description is set and call getProductDescription as it
      //will set the sessionIdentifier and productDescription.
      getProductDescription(flowContext);
    }
    return sessionIdentifier;
  }
}
