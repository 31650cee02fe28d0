/*
 * Runs the inherited root-script step for an HA install and extends verify() to confirm that HA
 * services are running afterwards. verify() starts from the superclass messages and asks
 * ClusterwareInfo whether HA is running in the HA Oracle home. If the answer is false, or if any
 * exception occurs, it appends one error message pointing at roothas.log under that home, with the
 * exception text attached when there is any. The three constructors differ only in which
 * superclass constructor they call, and each one stores the setup bean that verify() reads later.
 */
package oracle.install.ivw.crs.driver.job;

import java.io.File;
import java.util.List;
import java.util.logging.Logger;

import oracle.cluster.deployment.ClusterwareInfo;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.commons.util.StatusMessages;
import oracle.install.commons.util.exception.Advice;
import oracle.install.commons.util.exception.DefaultErrorMessage;
import oracle.install.commons.util.exception.ErrorMessage;
import oracle.install.commons.util.message.Content;
import oracle.install.commons.util.message.PlainContent;
import oracle.install.driver.oui.RootScriptJob;
import oracle.install.driver.oui.SetupJob;
import oracle.install.ivw.crs.bean.CRSSetupBean;
import oracle.install.ivw.crs.resource.CRSDialogLabelResID;
import oracle.install.ivw.crs.resource.CRSErrorCode;
import oracle.install.library.util.PlatformInfo;
import oracle.sysman.oii.oiif.oiifm.OiifmIRootShInfo;

/**
 * Root script job for HA installation.
 *
 */
public class HARootScriptJob extends RootScriptJob
{  
  private CRSSetupBean setupBean;
  
  private Advice retryRootScript;
  
  private static Logger logger = Logger.getLogger(HARootScriptJob.class.getName());
  
  /**
   * Evaluated once at class load, and used only to choose the error code in verify().
   */
  private static final boolean isWinPlatform 
                               = PlatformInfo.getInstance().isWindows();

  public HARootScriptJob(SetupJob setupJob, 
                              boolean executeRootScript,
                              CRSSetupBean setupBean)
  {
    super(setupJob, null, executeRootScript);
    this.setupBean = setupBean;
  }
  
  public HARootScriptJob(SetupJob setupJob,
                         String description,
                         boolean executeScripts,
                         CRSSetupBean setupBean)
  {
    super(setupJob, description, null, executeScripts);
    this.setupBean = setupBean;
  }
    
  public HARootScriptJob(SetupJob setupJob,
                         String description,
                         boolean executeScripts,
                         CRSSetupBean setupBean,  
                         String customRootScriptMessage)
  {
    super(setupJob, description, null, executeScripts, customRootScriptMessage);
    this.setupBean = setupBean;
  }

  public CRSSetupBean getSetupBean()
  {
    return setupBean;
  }
  

  /**
   * Checks that HA services are running after root script execution
   * {@inheritDoc}
   */
  @Override
  public StatusMessages<ErrorMessage> verify()
  {
    StatusMessages<ErrorMessage> messages = new StatusMessages<ErrorMessage>();

    // The superclass results come first, so this check only adds to them and never drops earlier
    // errors.
    messages.addAll(super.verify());
    
    String oracleHome = setupBean.getHaInstallSettings().getOracleHome();
    logger.finest("inside verify oracleHome="+oracleHome);
    
    ErrorMessage msg = null;
    boolean checkFailed = false;
    // Starts as true, but the value that counts is the one from isHARunning, or false if it
    // throws.
    boolean isNodeUP = true;
    String exceptionDetails = null;
  
    try
    {
      // Any exception, including a runtime one, counts as HA not running, and its message is kept
      // for the error details.
      isNodeUP = new ClusterwareInfo().isHARunning(oracleHome);
    }    
    catch (Exception e)
    {            
      //In case an exception is thrown, save it so that it can be printed in 
      // the error message below
      exceptionDetails = e.getMessage();
      
      isNodeUP=false;
      logger.severe("occured inside verify method"+e);
      checkFailed = true;
    }
      
    if(!isNodeUP)
    {
      checkFailed = true;
    }
    
    logger.finest("checkFailed: "+checkFailed);
  
    //If the check has failed then add the error message to be printed
    if(checkFailed)
    {
      // Example: a home of /u01/grid gives /u01/grid/cfgtoollogs/crsconfig/roothas.log on Unix,
      // with File.separator choosing the separator for each platform.
      String sep = File.separator;
      StringBuffer rootScriptLog = new StringBuffer();
      rootScriptLog.append(oracleHome);
      rootScriptLog.append(sep);
      rootScriptLog.append("cfgtoollogs");
      rootScriptLog.append(sep);
      rootScriptLog.append("crsconfig");
      rootScriptLog.append(sep);
      rootScriptLog.append("roothas.log");

      // Windows uses a different error code, but the same log path is passed as its argument.
      if(isWinPlatform)
      {
        msg = new DefaultErrorMessage(CRSErrorCode
                    .INSTALL_HA_CHECK_IF_WIN_ROOTHAS_INVOKED
                    , new Object[] {rootScriptLog.toString()});
      }
      else
      {
        msg = new DefaultErrorMessage(CRSErrorCode.INSTALL_HA_CHECK_IF_ROOT_SCRIPT_INVOKED,
                                      new Object[] {rootScriptLog.toString()});
      }
      
      // Details are attached only when an exception produced a non-empty message; a plain false
      // result from isHARunning adds the error without details.
      if(exceptionDetails != null && exceptionDetails.length() > 0)
      {
        Content details = new PlainContent(exceptionDetails.toString());
        Resource resource
                     = Application.getInstance()
                                  .getResource(CRSDialogLabelResID.class
                                 .getName());
                               
             // The title is looked up in the dialog label resources, and the English text is the
             // fallback if the key is missing.
             details.setTitle(resource.getString("EXCEPTION_DETAILS",
                                                 "Exception Details:"));             

        msg.getErrorInfo().setExtraDetails(details);
      }
      
      messages.add(msg);
    }
    return messages;
  }
  
  @Override
  protected void showTextually(List<OiifmIRootShInfo> rootScripts)
  {
    // Delegates unchanged to the superclass.
    super.showTextually(rootScripts);
  }
}
