/*
 * Writes the closing notices of the cluster setup flow and supplies the values the finish page
 * shows. execute reads the CRSSetupBean and CRSInstallSettings beans from the flow context and
 * handles two cases: a partial CRS upgrade, where fewer nodes were selected than the cluster
 * lists, and nodes that ClusterSupport reports as bad. Each notice is logged, then printed to the
 * console in silent mode or appended to the shared SetupSummary otherwise. The other methods
 * answer finish-page questions: which home the flow targets, whether the config-tool message and
 * readme section appear, what the readme says, and where the setup script and response file are.
 * getOracleHome feeds both updateSummaryWithReadmeText and getReadmeText, so its choice between HA
 * and CRS settings decides the paths they use.
 */
package oracle.install.ivw.crs.action;

import java.io.File;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.asm.util.ASMUtility;
import oracle.install.commons.base.driver.common.SetupDriver;
import oracle.install.commons.base.driver.common.SetupMode;
import oracle.install.commons.base.util.cli.CommandLineArgumentHandler;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.FlowHelper;
import oracle.install.commons.flow.Route;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.driver.oui.ui.action.AbstractFinishAction;
import oracle.install.driver.oui.util.SetupSummary;
import oracle.install.ivw.common.bean.RootConfigurationSettings;
import oracle.install.ivw.crs.bean.CRSInstallSettings;
import oracle.install.ivw.crs.bean.CRSSetupBean;
import oracle.install.ivw.crs.resource.CRSDialogLabelResID;
import oracle.install.ivw.ha.bean.HAInstallSettings;
import oracle.install.library.util.FunctionsUtil;
import oracle.install.library.util.InstallConstants;
import oracle.install.library.util.InstallHelper;
import oracle.install.library.util.PlatformInfo;
import oracle.install.library.util.cluster.ClusterConfig;
import oracle.install.library.util.cluster.ClusterSupport;

public class FinishAction extends AbstractFinishAction
{
  private Logger logger = Logger.getLogger(FinishAction.class.getName());
  
  /**
   * Read once, when the class loads, from a JVM system property that is false unless set to
   * "true". Only getReadmeText consults it.
   */
  private static final boolean isSetupWizard =
    Boolean.getBoolean("oracle.installer.setupWizard");
  
  /**
   * Cached at class load. updateSummaryWithReadmeText and getReadmeText read this field;
   * showConfigToolExecutionMsg and execute query PlatformInfo again.
   */
  private static final boolean isWinPlatform =
      PlatformInfo.getInstance().isWindows();
  
  public FinishAction()
  {
    super();
  }

  /**
   * Runs the base finish work first, then adds the notices. Any Throwable from the steps below is
   * caught and printed to stderr, so a failing notice never escapes this method.
   */
  public void execute(final FlowContext flowContext)
  {
    logger.log(Level.INFO, "FinishAction Actions.execute called");
    super.execute(flowContext);
    
    try
    {
      // get bean
      final CRSSetupBean crsSetupBean = 
          (CRSSetupBean) flowContext.getBean(CRSSetupBean.class);
  
      final CRSInstallSettings bean = 
          (CRSInstallSettings) flowContext.getBean(CRSInstallSettings.class);
          
      final Application application = Application.getInstance();
      
      // provide a warning but don't stop executing other tasks below
      // rolling upgrade: only some of the cluster nodes were selected
      if ((crsSetupBean.getInstallOption() == CRSSetupBean.InstallOption.UPGRADE) &&
          (crsSetupBean.getUpgradeOption() == CRSSetupBean.UpgradeOption.CRS_UPGRADE))
      {
        // getPublicNodeNames(false) gives the full cluster node list. Comparing its size with the
        // selected nodes detects a rolling upgrade. For example, 2 selected of 4 nodes enters the
        // branch, and 4 of 4 skips it.
        final List<String> crsNodes = bean.getClusterConfig().getPublicNodeNames(false);
        if (bean.getNodesSelected().size() < crsNodes.size())
        {
          Resource resource = application.getResource(
              "oracle.install.ivw.crs.resource.CRSDialogLabelResID");
  
          final String header;
          // The Windows header takes no arguments. The other header is formatted with the current
          // OS user name.
          if (PlatformInfo.getInstance().isWindows()) {
            header =  resource.getString(
              "INSTALL_CRS_INSTALL_FINISH_ROLLING_UPGRADE_HEADER_WINDOWS",
              "", new Object[] { });
          }
          else {
            header =  resource.getString(
                "INSTALL_CRS_INSTALL_FINISH_ROLLING_UPGRADE_HEADER_LINUX",
                "", new Object[] { System.getProperty("user.name") });
          }
  
          // The message points at the config-tool commands script found under the CRS home from
          // CRSInstallSettings.
          final String description = resource.getString(
              "INSTALL_CRS_INSTALL_FINISH_ROLLING_UPGRADE_MESSAGE",
              "",
              new Object[] { InstallHelper.getConfigToolAllCommandsPath(bean.getOracleHome()) });
  
          ASMUtility asmUtil = ASMUtility.getInstance();
          final String asmUpgradeDescription;
          // detectASM is run over every cluster node, not just the selected ones. The extra
          // message is built only when it returns at least one node, and the empty string marks
          // "no extra message" for the checks below.
          List<String> nodesWithASM = 
            asmUtil.detectASM(true, crsNodes.toArray(new String[] {}));          
          if ((nodesWithASM != null) && (nodesWithASM.size() > 0))
          {
            asmUpgradeDescription = resource.getString(
                "INSTALL_CRS_FINISH_ROLLING_UPGRADE_RUN_ASMCA_MESSAGE",
                "", new Object[] { InstallConstants.VERSION.toString() });
          } else
            asmUpgradeDescription = "";
  
          // The same banner line frames the notice in the log and in the silent-mode console
          // output, but not in the summary.
          final String hashline = "##########################################################";
          logger.log(Level.INFO, hashline);
          logger.log(Level.INFO, header);
          logger.log(Level.INFO, description);
          if (asmUpgradeDescription != null &&
              asmUpgradeDescription.length() > 0)
            logger.log(Level.INFO, asmUpgradeDescription);
          logger.log(Level.INFO, hashline);
          
          // In silent mode the text goes to standard output from a shutdown hook, so it prints
          // when the JVM exits and not at this point. The hook can read header, description and
          // asmUpgradeDescription only because they are final locals.
          if (FlowHelper.isSilentMode(flowContext) == true)
          {
            Runtime.getRuntime().addShutdownHook(new Thread()
            {
            @Override
            public void run()
            {
              try
              {
                System.out.println(hashline);
                System.out.println(header);
                System.out.println(description);
                if (asmUpgradeDescription != null &&
                    asmUpgradeDescription.length() > 0)
                {
                  // A blank line separates the extra message from the description, as the empty
                  // summary item does in the non-silent branch.
                  System.out.println();
                  System.out.println(asmUpgradeDescription);
                }
              System.out.println(hashline);
              }
              catch (Exception e)
              {
                // Errors inside the hook are reduced to their message on stderr, because nothing
                // can handle them once the JVM is exiting.
                System.err.println(e.getMessage());
              }
            }
            });
          }
          else
          {
            // Items are appended between beginUpdate and endUpdate on the shared summary instance.
            final SetupSummary summary = SetupSummary.getInstance();
            summary.beginUpdate();
            summary.append(header);
            summary.append(description);
            if (asmUpgradeDescription != null &&
                asmUpgradeDescription.length() > 0)
            {
              summary.append("");
              summary.append(asmUpgradeDescription);
            }
        
            // end update if summary is not ready;
            // don't require done or error item
            if(summary.isReady() == false)
              summary.endUpdate();
          }
        }
      }
        //Nodes excluded (if any) during the System Prereqs(if lenient install is set to true) 
        Set<String> badNodes = ClusterSupport.getInstance().getBadClusterNodes();
        // This part runs for every install option, not only upgrades, and is skipped when no bad
        // nodes are reported.
        if (badNodes != null && !badNodes.isEmpty())
        {
          String hashline = "##########################################################";
          Resource resource = application.getResource(
              "oracle.install.ivw.crs.resource.CRSDialogLabelResID");
          String description = resource.getString(
              "GI_LENIENT_INSTALL_SUMMARY_MESSAGE",
              "Installer excluded the following nodes from Grid Infrastructure configuration \n",
              new Object[] {});
          StringBuilder formattedBadNodes = new StringBuilder();

          // Null or empty names are dropped and a comma follows each kept name. For example,
          // {"n1", "", "n2"} becomes "n1,n2," here.
          for (String node : badNodes)
          {
            if (node == null || node.length() <= 0)
              continue;
            formattedBadNodes.append(node).append(",");
          }
          // Removes the trailing comma, so "n1,n2," becomes "n1,n2". If every name was empty the
          // builder stays empty, lastIndexOf returns -1 and nothing is deleted.
          int separatorLastIndex = formattedBadNodes.lastIndexOf(",");
          if (separatorLastIndex != -1 && separatorLastIndex < formattedBadNodes.length())
          {
            formattedBadNodes.deleteCharAt(separatorLastIndex);
          }
          // When every entry was null or empty, no notice is logged, printed or added.
          if (formattedBadNodes.length() > 0)
          {
            logger.log(Level.INFO, hashline);
            logger.log(Level.INFO, description);
            logger.log(Level.INFO, formattedBadNodes.toString());

            // Unlike the rolling-upgrade notice, this one is printed at once rather than from a
            // shutdown hook.
            if (FlowHelper.isSilentMode(flowContext) == true)
            {
              System.out.println(hashline);
              System.out.println(description);
              System.out.println(formattedBadNodes);
            }
            else
            {
              final SetupSummary summary = SetupSummary.getInstance();
              summary.beginUpdate();
              summary.append(hashline);
              summary.append(description);
              summary.append(formattedBadNodes.toString());
              // end update if summary is not ready;
              // don't require done or error item
              if (summary.isReady() == false)
                summary.endUpdate();
            }
          }
        }
    }
    catch(Throwable t)
    {
      // Covers failures in either notice, including a ClassCastException or a NullPointerException
      // from a missing bean.
      System.err.println(
        "Error while performing operations in Finish Action");
      t.printStackTrace();
    }
  }
  
  /**
   * Gives no route to the flow, so this action names no next step.
   */
  public Route transition(FlowContext flowContext)
  {
    return null;
  }

  /**
   * Joins the home with the platform's setup script. For example, "/opt/grid" on a non-Windows
   * host gives "/opt/grid/gridSetup.sh", and the result is logged before it is returned.
   */
  protected String getConfigToolsCommand(String oracleHome) 
  {
    String configToolsCommand = "gridSetup.sh";
    if (PlatformInfo.getInstance().isWindows())
    {
      configToolsCommand = "gridSetup.bat";
    }

    configToolsCommand = oracleHome + File.separator + configToolsCommand;
    logger.info("Config tools command: " + configToolsCommand);
    
    return configToolsCommand;
  }

  /**
   * An HA_CONFIG install, or an HA_UPGRADE upgrade option, takes the home from HAInstallSettings.
   * Every other case uses the CRS settings. The upgrade option is tested without checking that the
   * install option is UPGRADE.
   */
  public String getOracleHome(FlowContext flowContext)
  {
    CRSSetupBean crsSetupBean = (CRSSetupBean)flowContext.getBean(CRSSetupBean.class);
    CRSInstallSettings crsBean = (CRSInstallSettings)flowContext.getBean(CRSInstallSettings.class);
    HAInstallSettings haSettings = (HAInstallSettings)flowContext.getBean(HAInstallSettings.class);
    
    String oracleHome = null;
    if ((crsSetupBean.getInstallOption() == CRSSetupBean.InstallOption.HA_CONFIG) || 
      (crsSetupBean.getUpgradeOption() == CRSSetupBean.UpgradeOption.HA_UPGRADE))
    {
      oracleHome = haSettings.getOracleHome();
    }
    else
    {
      oracleHome = crsBean.getOracleHome();
    }
    return oracleHome;
  }

  /**
   * Checks run in order. The createGoldImage argument, or a software-only install, returns false
   * straight away. Otherwise the result is true for a rolling upgrade, or when the base class says
   * so, or in a silent run on a non-Windows host where the root script is not executed by the
   * installer.
   */
  public boolean showConfigToolExecutionMsg(FlowContext flowContext)
  {
    CommandLineArgumentHandler cmdLineArgumentHandler = CommandLineArgumentHandler.getInstance();
    if ((cmdLineArgumentHandler != null) && (cmdLineArgumentHandler.isArgumentPassed("createGoldImage"))) {
      return false;
    }
    CRSSetupBean crsSetupBean = (CRSSetupBean)flowContext.getBean(CRSSetupBean.class);
    if ((crsSetupBean.getInstallOption() == CRSSetupBean.InstallOption.CRS_SWONLY) || 
      (crsSetupBean.getInstallOption() == CRSSetupBean.InstallOption.HA_SWONLY)) {
      return false;
    }

    // rolling upgrade: only some of the cluster nodes were selected
    boolean isRollingMigration = false;
    boolean isWinPlatform = PlatformInfo.getInstance().isWindows();
    // Same test as in execute: a CRS upgrade with fewer selected nodes than public nodes, for
    // example 1 of 3.
    if ((crsSetupBean.getInstallOption() == CRSSetupBean.InstallOption.UPGRADE) &&
        (crsSetupBean.getUpgradeOption() == CRSSetupBean.UpgradeOption.CRS_UPGRADE))
    {
      List<String> nodes = crsSetupBean.getCrsInstallSettings().getClusterConfig()
                                       .getPublicNodeNames(false);
      isRollingMigration = crsSetupBean.getCrsInstallSettings().getNodesSelected().size() < nodes.size();
    }

    // && binds tighter than ||, so this reads as (silent and not Windows and not executing the
    // root script) or the base class's answer.
    boolean doNotsuppressConfig = 
      (SetupDriver.getInstance().getSetupMode() == SetupMode.SILENT) && !isWinPlatform &&
       !crsSetupBean.getRootConfigurationSettings().isExecuteRootScript() ||
       super.showConfigToolExecutionMsg(flowContext);

    return doNotsuppressConfig || isRollingMigration;
  }
  
  /**
   * Method determines if the finish page should provide readme section or not.
   */
  public boolean updateSummaryWithReadmeText( FlowContext flowContext )
  {
    // A createGoldImage run always gets the readme section, before any check on the home.
    CommandLineArgumentHandler cmdLineArgumentHandler = 
      CommandLineArgumentHandler.getInstance();
    if ( cmdLineArgumentHandler != null &&
         cmdLineArgumentHandler.isArgumentPassed("createGoldImage") )
    {
      return true;
    }
    // Without a home, or with a home path that does not exist on disk, there is no readme.
    if ( getOracleHome(flowContext) == null ||
         !new File(getOracleHome(flowContext)).exists() )
    {
      return false;
    }
    CRSSetupBean crsSetupBean = 
      (CRSSetupBean) flowContext.getBean(CRSSetupBean.class);
    CRSSetupBean.InstallOption installOption = 
      crsSetupBean.getInstallOption();
    boolean isSwOnly = 
      (installOption == CRSSetupBean.InstallOption.CRS_SWONLY ||
       installOption == CRSSetupBean.InstallOption.HA_SWONLY);
    RootConfigurationSettings.ConfigMethod rootConfigMethod = 
      crsSetupBean.getRootConfigurationSettings().getConfigMethod();
    boolean isAutoRootScript = 
      (rootConfigMethod != null && 
       rootConfigMethod != RootConfigurationSettings.ConfigMethod.DEFAULT);
    // True only for software-only installs (CRS_SWONLY or HA_SWONLY) whose root configuration
    // method is set to something other than DEFAULT, or that run on Windows. For example,
    // HA_SWONLY on Linux with no method set returns false.
    if ( isSwOnly &&
         ( isAutoRootScript || isWinPlatform ) )
    {
      return true;
    }
    return false;
  }

  /**
   * Method returns the readme text that needs to be displayed on the finish
   * page.
   */
  public String getReadmeText( FlowContext flowContext )
  {
    // Returns either the gold image location or instructions for running the grid setup script,
    // matching the two true cases of updateSummaryWithReadmeText.
    CommandLineArgumentHandler cmdLineArgumentHandler = 
      CommandLineArgumentHandler.getInstance(); 
    if ( cmdLineArgumentHandler != null &&
         cmdLineArgumentHandler.isArgumentPassed("createGoldImage") )
    {
      String destinationLoc = 
        cmdLineArgumentHandler.getArgumentValue("destinationLocation");
      File destLocFile = new File(destinationLoc);
      // The expected archive is destinationLocation/grid_home_<timestamp>.zip, using the value
      // FunctionsUtil.getTimeStamp returns at this call.
      String goldImageName = destLocFile.getAbsolutePath() +
        File.separator + "grid_home" + "_" + FunctionsUtil.getTimeStamp() +
        ".zip";
      String readmeText = "";
      // If no file exists at that exact path, the readme text stays empty.
      if ( new File(goldImageName).exists() ) 
      {
        readmeText =
          Application.getInstance()
                        .getResource("oracle.install.ivw.common.resource.CommonDialogLabelResID")
                        .getString("GOLD_IMAGE_COMMON_FINISH_README_TEXT",
                                   "Gold Image location: {0}",
                                   new Object[] { goldImageName });
                      
      }
      return readmeText;
    } else {
      String oracleHome = getOracleHome(flowContext);
      Resource resource =
        Application.getInstance().getResource(CRSDialogLabelResID.class.
                                              getName());
      String gridSetupScriptName = "gridSetup.sh";
      if (isWinPlatform)
      {
        gridSetupScriptName = "gridSetup.bat";
      }

      // The script path is built as in getConfigToolsCommand, but it uses the cached platform flag
      // and does not log.
      String gridSetupScriptPath =
        oracleHome + File.separator + gridSetupScriptName;
      String rootScriptFooterMsg =
        resource.getString("ROOTSCRIPT_MSG_GI_SWONLY_3", "\n" +
                           "This command launches the Grid Infrastructure Setup Wizard. The wizard also supports silent operation, and the parameters can be passed" +
                           " through the response file that is available in the installation media.\n" +
                           "", new Object[] { });
      String rootScriptCRSandHAHeaderMsg = resource.getString("ROOTSCRIPT_MSG_GI_AND_HA_SWONLY", "To configure Grid Infrastructure for a Cluster or Grid Infrastructure for a Stand-Alone Server execute the following command:\n" + "", new Object[] { });
      // On non-Windows hosts the header is replaced by a variant that names the current user. A
      // missing or blank user name logs a warning and keeps the generic header.
      if (!isWinPlatform)
      {
        String userName = System.getProperty("user.name");
        if ((userName == null) || (userName.trim().isEmpty()))
        {
          logger.warning("Could not determine the user name of the current user.");
        }
        else
        {
          userName = userName.trim();
          rootScriptCRSandHAHeaderMsg =
            resource.getString("ROOTSCRIPT_MSG_GI_AND_HA_SWONLY_USER", 
                               "To configure Grid Infrastructure for a Cluster or Grid Infrastructure for a Stand-Alone Server execute the following command as "+userName+" user:\n", 
                               new Object[] { userName });
        }
      }
      // The combined message is header, a space, the script path, then the footer. It is the
      // fallback for every case that does not return earlier.
      String rootScriptHAandCRSMessage = rootScriptCRSandHAHeaderMsg + " " + gridSetupScriptPath + rootScriptFooterMsg;
      // Only in setup-wizard mode can the cluster-only header be chosen. That also requires
      // CRS_SWONLY and more than one public node: for example, 3 nodes give the cluster-only text
      // and 1 node gives the combined text.
      if ( isSetupWizard )
      {
          CRSSetupBean crsSetupBean =  (CRSSetupBean) flowContext.getBean(CRSSetupBean.class);
          CRSInstallSettings crsInstallSettings;
          ClusterConfig clusterConfig;
          String rootScriptCRSOnlyHeaderMsg;
          if ( crsSetupBean != null )
          {
              // CRS Only
              if ( crsSetupBean.getInstallOption() == CRSSetupBean.InstallOption.CRS_SWONLY )
              {
                // cluster-only message when the cluster configuration has more than one node
                crsInstallSettings = crsSetupBean.getCrsInstallSettings();
                // A missing CRS settings bean or cluster configuration falls back to the combined
                // message instead of failing.
                if ( crsInstallSettings == null)
                  return rootScriptHAandCRSMessage;
                clusterConfig = crsInstallSettings.getClusterConfig();
                if ( clusterConfig == null )
                  return rootScriptHAandCRSMessage;
                List<String> nodes = clusterConfig.getPublicNodeNames(false);
                if(nodes != null && nodes.size() > 1 )
                {
                 rootScriptCRSOnlyHeaderMsg = resource.getString("ROOTSCRIPT_MSG_GI_SWONLY_2",
                      "To configure Grid Infrastructure for a Cluster execute the following command" +
                      ":\n" + "" +
                      "",
                      new Object[] { });
                // Uses the same user-name rule as the combined header above, with its own resource
                // key.
                if ( !isWinPlatform )
                {
                  String userName = System.getProperty("user.name");
                  if ((userName == null) || (userName.trim().isEmpty()))
                  {
                    logger.warning("Could not determine the user name of the current user.");
                  }
                  else
                  {
                    userName = userName.trim();
                    rootScriptCRSOnlyHeaderMsg =
                      resource.getString("ROOTSCRIPT_MSG_GI_SWONLY_2_USER", 
                                         "To configure Grid Infrastructure for a Cluster execute the following command as "+userName+" user:\n", 
                                         new Object[] { userName });
                  }
                }
                String rootScriptCRSMessage = rootScriptCRSOnlyHeaderMsg + " " + gridSetupScriptPath + rootScriptFooterMsg;
                return rootScriptCRSMessage;
                }
              }
          }
      }
      return rootScriptHAandCRSMessage;
    }
  }
  /**
   * Builds <oracleHome>/<RESPONSE_FILE_PATH>/grid_<timestamp>.rsp. It only forms the path and does
   * not check or create the file.
   */
  public String getResponseFile(String oracleHome){

    String responseFilePath =
        oracleHome + File.separator + InstallConstants.RESPONSE_FILE_PATH +
        File.separator + "grid" + "_" + FunctionsUtil.getTimeStamp() +
        ".rsp";
    return responseFilePath;
  }
}
