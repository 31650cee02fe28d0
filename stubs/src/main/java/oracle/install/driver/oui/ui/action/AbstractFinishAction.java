package oracle.install.driver.oui.ui.action;

import oracle.install.commons.base.driver.common.SetupDriver;
import oracle.install.commons.flow.DefaultAction;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.FlowHelper;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.ResourceURL;
import oracle.install.commons.util.progress.Status;
import oracle.install.driver.oui.DriverConstants;
import oracle.install.driver.oui.OUIInstallDriver;
import oracle.install.driver.oui.util.SetupSummary;

/**
 * Stand-in for the installer framework's finish-page action: when the configuration still has to
 * be done, it tells the user the command that does it; when the product has a readme text, it
 * shows it. In silent mode the texts are printed, otherwise they go to the setup summary of the
 * finish page.
 */
public abstract class AbstractFinishAction extends DefaultAction
{
   @Override
   public void execute(FlowContext flowContext)
   {
      StringBuilder text = new StringBuilder();
      String home = getOracleHome(flowContext);
      if (showConfigToolExecutionMsg(flowContext) && home != null)
      {
         text.append(Application.getInstance().getString(
            ResourceURL.resURL(DriverConstants.STRING_RESOURCE_BUNDLE_NAME, "finish.configTools.text"),
            "To complete the configuration, run as the installing user:\n {0} -executeConfigTools -responseFile {1} -silent",
            getConfigToolsCommand(home), getResponseFile(home)));
      }
      if (updateSummaryWithReadmeText(flowContext))
      {
         String readme = getReadmeText(flowContext);
         if (readme != null && !readme.isEmpty())
         {
            text.append(text.length() > 0 ? "\n" : "").append(readme);
         }
      }
      if (text.length() == 0)
      {
         return;
      }
      if (FlowHelper.isSilentMode(flowContext))
      {
         System.out.println(text);
      }
      else
      {
         SetupSummary summary = SetupSummary.getInstance();
         summary.beginUpdate();
         summary.append(text.toString());
         summary.endUpdate();
      }
   }

   /**
    * Whether the user has to run the configuration tools: they were switched off, or the setup did
    * not succeed completely.
    */
   public boolean showConfigToolExecutionMsg(FlowContext flowContext)
   {
      SetupDriver driver = SetupDriver.getInstance();
      if (driver instanceof OUIInstallDriver && ((OUIInstallDriver<?>) driver).isConfigDisabled())
      {
         return true;
      }
      Status status = driver == null ? null : driver.getSetupStatus();
      return status == Status.FAILED || status == Status.SUCCEEDED_PARTIALLY;
   }

   /** The command that runs the configuration tools of the home. */
   protected abstract String getConfigToolsCommand(String oracleHome);

   /** The home the setup installed. */
   public abstract String getOracleHome(FlowContext flowContext);

   /** The response file the configuration command takes. */
   public abstract String getResponseFile(String oracleHome);

   /** Whether the finish page shows the readme text; not by default. */
   public boolean updateSummaryWithReadmeText(FlowContext flowContext)
   {
      return false;
   }

   /** The readme text of the finish page; none by default. */
   public String getReadmeText(FlowContext flowContext)
   {
      return "";
   }
}
