/*
 * Decides whether the node-batching step for root script execution applies, and fills a default
 * batch map (batch 1 for each selected node) where the user does not choose batches. The flow
 * calls transition to leave this step and check to evaluate it as a condition. Both read and write
 * the CRSInstallSettings of the CRSSetupBean taken from the flow context. Both divert to the
 * shared configTools route when the executeConfigTools argument is passed.
 */
package oracle.install.ivw.crs.action;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.install.commons.base.util.cli.CommandLineArgumentHandler;
import oracle.install.commons.flow.ConditionContext;
import oracle.install.commons.flow.ConditionResult;
import oracle.install.commons.flow.ConditionRoutine;
import oracle.install.commons.flow.DefaultAction;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.Route;
import oracle.install.ivw.common.bean.RootConfigurationSettings;
import oracle.install.ivw.common.util.PreferenceHelper;
import oracle.install.ivw.crs.bean.CRSSetupBean;
import oracle.install.library.util.PlatformInfo;

public class CRSNodesBatchSelectionAction extends DefaultAction
  implements ConditionRoutine
{
  /**
   * Shared by transition and check so that both divert to the same configTools route.
   */
  private static final Route configTools = new Route("configTools");

  /**
   * In silent mode on Windows, puts every selected node into batch 1 when no
   * batches were set, and routes to the config tools when requested.
   */
  @Override
  public Route transition(FlowContext flowContext)
  {
    CRSSetupBean setupBean = 
      (CRSSetupBean)flowContext.getBean(CRSSetupBean.class);

    // No batches set in silent mode: assign all selected nodes to batch 1
    boolean isSilent = Boolean.getBoolean("oracle.installer.silent");
    // Boolean.getBoolean is true only when the system property equals "true", ignoring case, so an
    // unset silent property skips the default batching.
    boolean isWindows = PlatformInfo.getInstance().isWindows(); 
    
    // A map that already exists is left untouched, so batches from a response file are kept; only
    // a null map is replaced.
    if(isSilent && isWindows && 
                    setupBean.getCrsInstallSettings().getSelectedNodeAndBatchMap() == null)
    {
      // LinkedHashMap keeps the nodes in selection order; for example, nodes [n1, n2] give {n1=1,
      // n2=1}.
      Map<String, Integer> selectedNodeAndBatchMap = new LinkedHashMap<String, Integer>();
      List<String> selectedNodes = setupBean.getCrsInstallSettings().getNodesSelected();
      for ( String node : selectedNodes)
      {
        selectedNodeAndBatchMap.put(node, 1);
      }
      setupBean.getCrsInstallSettings().setSelectedNodeAndBatchMap(selectedNodeAndBatchMap);
    }

    // Do not check for nodes to configure for config tools execution 
    CommandLineArgumentHandler cmdLineArgumentHandler = CommandLineArgumentHandler.getInstance();
    // This runs after the batch default, so the map is filled even when the flow jumps straight to
    // the config tools.
    if(cmdLineArgumentHandler != null && cmdLineArgumentHandler.isArgumentPassed("executeConfigTools"))
        return configTools;
    return super.transition(flowContext);
  }

  public ConditionResult check(ConditionContext context)
  {
    ConditionResult conditionResult = null; 
    CRSSetupBean setupBean = 
      (CRSSetupBean)context.getFlowContext().getBean(CRSSetupBean.class);
    RootConfigurationSettings rootConfigSettings = setupBean.getRootConfigurationSettings();
    boolean executeRootScript   = rootConfigSettings.isExecuteRootScript();
    boolean isWindows = PlatformInfo.getInstance().isWindows();

    boolean isRolling = setupBean.getCrsInstallSettings().isRolling();

    String rootAutomationBatch = 
      PreferenceHelper.getProperty("oracle.install.rootAutomation.CRSNodesBatching");

    CommandLineArgumentHandler cmdLineArgumentHandler = CommandLineArgumentHandler.getInstance();
    boolean isSwitchHome = false;
    if(cmdLineArgumentHandler != null)
     isSwitchHome = cmdLineArgumentHandler.isArgumentPassed("switchGridHome");
    boolean isCRSUpgrade = setupBean.getInstallOption() == CRSSetupBean.InstallOption.UPGRADE &&
             setupBean.getUpgradeOption() == CRSSetupBean.UpgradeOption.CRS_UPGRADE;

    // MATCHED when any one holds: the batching preference is set to anything other than "true" (an
    // unset preference does not count), the run is neither a CRS upgrade nor a switch of grid
    // home, the install is not rolling, or the root script is not run on a non-Windows host. For
    // example, a rolling CRS upgrade with the preference "false" is MATCHED.
    if((rootAutomationBatch != null && !(Boolean.parseBoolean(rootAutomationBatch)))  
            || !(isCRSUpgrade || isSwitchHome) || !isRolling || (!executeRootScript && !isWindows))
    {
      //For upgrade and SwitchGridHome, user will not check selected nodes list. So just set batch number as 1 to all the nodes.
      if (isCRSUpgrade || isSwitchHome)
        {
            // Unlike transition, this overwrites any existing map and tolerates a null node list
            // by storing an empty map.
            Map<String, Integer> selectedNodeAndBatchMap = new LinkedHashMap<String, Integer>();
            List<String> selectedNodes = setupBean.getCrsInstallSettings().getNodesSelected();
            if(selectedNodes != null){
              for ( String node : selectedNodes)
              {
                  selectedNodeAndBatchMap.put(node, 1);
              }
            }
            setupBean.getCrsInstallSettings().setSelectedNodeAndBatchMap(selectedNodeAndBatchMap);
        }
      conditionResult = ConditionResult.MATCHED;
    }
    else
    {
      // All four conditions failed, so the condition does not match and no batch map is set here.
      conditionResult = ConditionResult.MISMATCHED;
    }
    // return configTools if command line argument is set in switch grid home scenario 
    if(cmdLineArgumentHandler != null && cmdLineArgumentHandler.isArgumentPassed("executeConfigTools") && conditionResult == ConditionResult.MATCHED)
       return new ConditionResult(configTools);
   return conditionResult;
  }
}
