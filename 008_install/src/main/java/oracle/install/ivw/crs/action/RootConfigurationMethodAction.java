/*
 * Handles the step that chooses how root scripts run. check decides whether the page is skipped:
 * it matches on Windows or when the rootAutomation preference is not true, and jumps to
 * configTools when that command-line argument is present. execute prompts on the console for the
 * root or sudo password in silent runs on non-Windows hosts and stores the answer in
 * RootConfigurationSettings. transition picks batch selection for a CRS upgrade that runs root
 * scripts, or sends a single batch straight to prereq when node batching is off. Otherwise it
 * returns SUCCESS, and configTools overrides everything but batch selection.
 */
package oracle.install.ivw.crs.action;

import java.io.IOException;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.base.util.PasswordHelper;
import oracle.install.commons.base.util.cli.CommandLineArgumentHandler;
import oracle.install.commons.flow.ConditionContext;
import oracle.install.commons.flow.ConditionResult;
import oracle.install.commons.flow.ConditionRoutine;
import oracle.install.commons.flow.DefaultAction;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.FlowExecutorType;
import oracle.install.commons.flow.Route;
import oracle.install.commons.flow.annotation.UIRef;
import oracle.install.commons.flow.validation.annotation.ValidatorRef;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.ivw.common.bean.RootConfigurationSettings;
import oracle.install.ivw.common.resource.CommonDialogLabelResID;
import oracle.install.ivw.common.util.PreferenceHelper;
import oracle.install.ivw.crs.bean.CRSSetupBean;
import oracle.install.ivw.crs.validator.RootConfigurationMethodValidator;
import oracle.install.library.util.PlatformInfo;

@UIRef("RootConfigurationMethodUI")
@ValidatorRef(RootConfigurationMethodValidator.class) 

public class RootConfigurationMethodAction extends DefaultAction
  implements ConditionRoutine {
	  private Resource resource = Application.getInstance().getResource(CommonDialogLabelResID.class.getName());

	  private static Logger logger = Logger.getLogger(RootConfigurationMethodAction.class.getName());
	  private static final Route batchSelection = new Route("batchSelection");
	  private static final Route prereq = new Route("prereq");
	  private static final Route configTools = new Route("configTools");

	  public void execute(FlowContext flowContext)
	  {
		  CRSSetupBean crsSetupBean = (CRSSetupBean)flowContext.getBean(CRSSetupBean.class);
		  RootConfigurationSettings configSettings = (RootConfigurationSettings)flowContext.getBean(RootConfigurationSettings.class);
		  if (!(PlatformInfo.getInstance().isWindows()))
		  {
			  char[] password = null;

			  // Prompting needs root-script execution and a silent flow. Setting the environment
			  // variable to "true", with case ignored, suppresses it.
			  if ((configSettings.isExecuteRootScript()) && (flowContext.getFlowExecutionType() == FlowExecutorType.SILENT)) {
				  String value = System.getenv("LRG_DO_NOT_SHOW_PASSWORD_PROMPT");
				  if (!("true".equalsIgnoreCase(value))) try {
					  RootConfigurationSettings.ConfigMethod configMethod = configSettings.getConfigMethod();
					  if (configMethod == RootConfigurationSettings.ConfigMethod.ROOT) {
						  // A fallback prompt text is passed with the resource key. A null answer
						  // leaves the stored root password unchanged.
						  password = PasswordHelper.getPassword(this.resource.getString("Password.root.prompt.text", "\n Enter password for root user:", new Object[0]));
						  if (password != null)
							  configSettings.setRootPassword(String.valueOf(password));

					  }
					  else if (configMethod == RootConfigurationSettings.ConfigMethod.SUDO) {
						  String sudoUserName = configSettings.getSudoUserName();
						  // The sudo user name fills the {0} placeholder in the prompt.
						  password = PasswordHelper.getPassword(this.resource.getString("Password.sudo.prompt.text", "\n Enter password for user {0}:", new Object[] { sudoUserName }));

						  if (password != null)
							  configSettings.setSudoPassword(String.valueOf(password));
					  }
				  }
				  catch (IOException ioe)
				  {
					  // A failed prompt is logged and execute returns without storing a password.
					  logger.log(Level.SEVERE, ioe.getMessage());
				  }
				  finally {
					  // wipe the password from memory
					  if (password != null) {
						  // Only the local array is blanked; String.valueOf built a separate
						  // String that the settings keep.
						  Arrays.fill(password, ' ');
						  password = null;
					  }
				  }
			  }
		  }
	  }

  @Override
  public Route transition(FlowContext flowContext)
  {
    Route route = null;
    CRSSetupBean crsSetupBean = (CRSSetupBean)flowContext.getBean(CRSSetupBean.class);
    RootConfigurationSettings configSettings = (RootConfigurationSettings)flowContext.getBean(RootConfigurationSettings.class);
    switch (crsSetupBean.getInstallOption())
    {
    case UPGRADE:
      if ((crsSetupBean.getUpgradeOption() == CRSSetupBean.UpgradeOption.CRS_UPGRADE) && (configSettings.isExecuteRootScript()))
      {
        // Batching stays on when the preference is absent. Any value other than "true" (case
        // ignored) turns it off.
        String value = PreferenceHelper.getProperty("oracle.install.rootAutomation.CRSNodesBatching");

        if ((value != null) && (!Boolean.parseBoolean(value)))
        {
          // batching disabled: all selected nodes go into a single batch
          Map<String, Integer> selectedNodeAndBatchMap = new LinkedHashMap<>();
          // Every selected node is put in batch 1, so nodes n1 and n2 give {n1=1, n2=1}. The
          // LinkedHashMap keeps the selection order.
          List<String> selectedNodes = crsSetupBean.getCrsInstallSettings().getNodesSelected();
          for (String node : selectedNodes) {
            selectedNodeAndBatchMap.put(node, 1);
          }
          crsSetupBean.getCrsInstallSettings().setSelectedNodeAndBatchMap(selectedNodeAndBatchMap);
          route = prereq;
          break;
        }

        route = batchSelection;

        break;
      }

      // An upgrade with another upgrade option, or with no root-script execution, ends with
      // SUCCESS.
      route = Route.SUCCESS;
      break;
    default:
      route = Route.SUCCESS;
    }

    CommandLineArgumentHandler cmdLineArgumentHandler = CommandLineArgumentHandler.getInstance();
    // The configTools override replaces SUCCESS or prereq but never batchSelection.
    if ((cmdLineArgumentHandler != null) && (cmdLineArgumentHandler.isArgumentPassed("executeConfigTools")) && (route != batchSelection))
    {
      return configTools;
    }

    return route;
  }

  @Override
  public ConditionResult check(ConditionContext context)
  {
    ConditionResult conditionResult = null;
    CRSSetupBean crsSetupBean = (CRSSetupBean)context.getFlowContext().getBean(CRSSetupBean.class);

    RootConfigurationSettings configSettings = (RootConfigurationSettings)context.getFlowContext().getBean(RootConfigurationSettings.class);

    String value = PreferenceHelper.getProperty("oracle.install.rootAutomation");

    // Windows always matches. Elsewhere, a rootAutomation value other than "true" (case ignored)
    // matches, while an absent preference gives MISMATCHED.
    if (PlatformInfo.getInstance().isWindows() || ((value != null) && (!(Boolean.parseBoolean(value)))))
    {
      conditionResult = ConditionResult.MATCHED;
    } else {
      conditionResult = ConditionResult.MISMATCHED;
    }

    CommandLineArgumentHandler cmdLineArgumentHandler = CommandLineArgumentHandler.getInstance();
    // configTools replaces only a MATCHED result; MISMATCHED is returned unchanged even when the
    // argument is passed.
    if ((cmdLineArgumentHandler != null) && (cmdLineArgumentHandler.isArgumentPassed("executeConfigTools")) && (conditionResult == ConditionResult.MATCHED))
    {
      return new ConditionResult(configTools);
    }

    return conditionResult;
  }
}
