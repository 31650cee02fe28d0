/*
 * Drives the configuration-wizard flow for CRS or HA setup. load() prepares system properties and
 * the environment, and fills the setup bean from an existing inventory and any configured
 * installation. prepareJob() takes the parent driver's composite job and swaps its setup,
 * prepare-config, root-script and config jobs for wizard versions. setup() runs the resulting jobs
 * in order, stops at the first failed required job, and fires a completion event. The inner
 * WizardSetupJob merges global, session, template and command-line variables into one map, writes
 * the parameter and root configuration files into the home, and copies them to the other nodes
 * when the home is not shared.
 */
package oracle.install.ivw.crs.driver;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.cluster.install.InstallException;
import oracle.cluster.util.SRVMContext;
import oracle.cluster.util.SRVMContextException;
import oracle.cluster.verification.ClusterVerification;
import oracle.cluster.verification.VerificationException;
import oracle.install.asm.bean.ASMSettings;
import oracle.install.asm.bean.DiskGroupSettings;
import oracle.install.commons.base.driver.common.InstallEngineErrorCode;
import oracle.install.commons.base.driver.common.SetupDriverEvent;
import oracle.install.commons.base.driver.common.SetupDriverException;
import oracle.install.commons.system.filemgmt.FileSystem;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.PrintStreamRedirector;
import oracle.install.commons.util.ProxyFactory;
import oracle.install.commons.util.ResourceURL;
import oracle.install.commons.util.exception.ExceptionManager;
import oracle.install.commons.util.progress.CompositeJob;
import oracle.install.commons.util.progress.Job;
import oracle.install.commons.util.progress.JobHelper;
import oracle.install.commons.util.progress.ProgressModel;
import oracle.install.commons.util.progress.Status;
import oracle.install.driver.oui.DriverConstants;
import oracle.install.driver.oui.DriverHelper;
import oracle.install.driver.oui.OUITimeLogHandler;
import oracle.install.driver.oui.RootScriptJob;
import oracle.install.driver.oui.SRVMInstallExceptionHandler;
import oracle.install.driver.oui.SessionDetails;
import oracle.install.driver.oui.SetupJob;
import oracle.install.ivw.common.bean.RootConfigurationSettings;
import oracle.install.ivw.common.resource.CommonDialogLabelResID;
import oracle.install.ivw.common.util.WizardHelper;
import oracle.install.ivw.crs.bean.CRSSetupBean;
import oracle.install.ivw.crs.driver.job.CRSConfigJob;
import oracle.install.ivw.crs.driver.job.CRSPrepareConfigJob;
import oracle.install.ivw.crs.driver.job.CRSRootScriptJob;
import oracle.install.ivw.crs.driver.job.HAConfigJob;
import oracle.install.ivw.crs.driver.job.HAPrepareConfigJob;
import oracle.install.ivw.crs.driver.job.HARootScriptJob;
import oracle.install.ivw.crs.resource.CRSDialogLabelResID;
import oracle.install.ivw.crs.validator.ConfigWizardValidationHelper;
import oracle.install.library.crs.CRSInfo;
import oracle.install.library.util.CRSConstants;
import oracle.install.library.util.FunctionsUtil;
import oracle.install.library.util.InstallConstants;
import oracle.install.library.util.InstallHelper;
import oracle.install.library.util.InventoryInfo;
import oracle.install.library.util.MachineInfo;
import oracle.install.library.util.OracleHomeInfo;
import oracle.install.library.util.PathInfo;
import oracle.install.library.util.PlatformInfo;
import oracle.install.library.util.cluster.ClusterConfig;
import oracle.install.library.util.cvu.CVUHelper;
import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.cluster.ClusterCmd;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.cluster.ClusterInfo;
import oracle.ops.mgmt.cluster.ClusterInfoException;
import oracle.ops.mgmt.cluster.InvalidNodeListException;
import oracle.ops.mgmt.cluster.OCRInfo;
import oracle.ops.mgmt.cluster.SharedDeviceException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.cluster.VoteDiskInfo;
import oracle.ops.mgmt.database.ConfigurationException;
import oracle.sysman.oii.oiic.OiicGlobalVarsReader;
import oracle.sysman.oii.oiif.oiifm.OiifmIRootShInfo;
import oracle.sysman.oii.oiif.oiifm.OiifmRootShInfo;
import oracle.sysman.oii.oiii.OiiiInstallAreaControl;
import oracle.sysman.oii.oiip.oiipg.OiipgEnvironment;
import oracle.sysman.oii.oiis.OiisVariable;

/**
 * This class executes CRS setup job.
 * 
 */
public class CRSConfigDriver extends CRSSetupDriver
{
  /**
   * Global variable names read from globalvariables.xml in WizardSetupJob.call(). Each becomes a
   * lowercase key wrapped in percent signs, so "oracle_install_OSASM" is stored as
   * "%oracle_install_osasm%".
   */
  private static final String[] GLOBAL_VAR_LIST = new String[] {"oracle_install_OSASM", 
                                                                "oracle_install_OSDBA",
                                                                "oracle_install_OSOPER"};
  /**
   * Path relative to a home, joined with the platform separator. Both call() and
   * PreloadRequiredBeanProperties() append it to a home directory and read the file only when it
   * exists.
   */
  private static final String GLOBALVAR_XML_PATH = "inventory" 
                                                   + File.separator 
                                                   + "globalvariables" 
                                                   + File.separator 
                                                   + "oracle.crs" 
                                                   + File.separator 
                                                   + "globalvariables.xml";
  
  /**
   * Evaluated once when the class loads. It picks the root script name and forces root script
   * execution on Windows.
   */
  private static final boolean isWinPlatform = PlatformInfo.getInstance().isWindows();
  
  /**
   * Boolean.getBoolean is true only when the named system property equals "true", ignoring case;
   * an unset property gives false. These flags decide where ORACLE_HOME is read from, whether bean
   * preloading runs and whether the CVU prereq XML location is set.
   */
  private static final boolean isSetupWizard = Boolean.getBoolean("oracle.installer.setupWizard");
  private static final boolean isGridConfig = Boolean.getBoolean("oracle.installer.gridConfig");
  private static final boolean isConfigWizard = Boolean.getBoolean("oracle.installer.configWizard");
  
  /**
   * Resource path of the mapping that DriverHelper.transform applies when a WizardSetupJob is
   * built.
   */
  private static final String CONFIG_VAR_MAPPING_FILE =
    "/oracle/install/ivw/crs/resource/crsconfigwizard_map.properties";
  
  /**
   * Starts from the parent's session details and marks the run as wizard-driven and not HA. For an
   * upgrade it sets s_upgradeFlagForGridconfigBat to " -upgrade ", surrounding spaces included.
   */
  @Override
  protected SessionDetails getCRSDetails() throws SetupDriverException {
    SessionDetails sessionDetails = super.getCRSDetails();
    HashMap varMap =  sessionDetails.getVariableMap();
    varMap.put("oracle_install_crs_HAConfig", 
               "false");
    varMap.put("oracle_install_crs_Wizard", 
               "true");
    CRSSetupBean bean = (CRSSetupBean)getSetupBean();
    if(bean.getInstallOption() == CRSSetupBean.InstallOption.UPGRADE)    
    {
      varMap.put("s_upgradeFlagForGridconfigBat", 
                 " -upgrade ");
    }
    
    // If an spfile is given for the management database, set CDB and standalone to false.
    String spFileValue = InstallHelper.getValue("oracle_install_crs_MgmtDB_Spfile");
    // A value of only whitespace counts as absent, so in that case the two flags keep whatever
    // value the parent set.
    if (spFileValue != null && spFileValue.trim().length() > 0)
    {
      varMap.put("oracle_install_crs_MgmtDB_CDB", "false");
      varMap.put("oracle_install_crs_MgmtDB_Std", "false");
    }
    
    return sessionDetails;
  }
  
  /**
   * {@link SetupJob} implementation that instantiates the configuration parameter and root
   * configuration files in the Oracle home from the global, OUI and command line variables,
   * and copies them to the cluster nodes.
   */
  protected class WizardSetupJob extends SetupJob
  {
    /**
     * Nodes that the generated files are written for and copied to. getRootScripts() dereferences
     * this list, so setNodes must be called first.
     */
    private List<String> nodes;
    /**
     * On platforms other than Windows, selects rootupgrade.sh over root.sh in getRootScripts().
     */
    private boolean upgrade;
    
    /**
     * Returns the job itself as its own work unit, so calling getWork().call() runs call().
     */
    public Callable<Void> getWork()
    {
      return this;
    }
    
    /**
     * Builds the job from an existing SetupJob with a weight of 0.1. It reuses that job's session
     * details and its multinode and shared-home flags, replaces the variable map with its
     * transformation through CONFIG_VAR_MAPPING_FILE, and then removes all sub-jobs.
     */
    public WizardSetupJob(SetupJob setupJob)
    {
      super("wizard", "Generate configuration file", 0.1f, setupJob.getSessionDetails(), setupJob.isMultinodeSetup(), setupJob.isSharedHome());
      // transform the variables using the config wizard mapping file
      HashMap<String, Object> varMap = getSessionDetails().getVariableMap();
      
      try
      {
        getSessionDetails().setVariableMap(DriverHelper.transform(varMap, CONFIG_VAR_MAPPING_FILE));        
      }
      catch (IOException e)
      {
        // If the mapping cannot be read, the error is only logged and the untransformed map stays
        // in place.
        logger.log(Level.INFO, e.getMessage());
      }
      
      // remove all sub-job(s)
      this.removeAll();
    }
    
    /**
     * Sets the status to INPROGRESS first and to SUCCEEDED only after every step. Any exception
     * propagates to the caller, which in setup() passes it to handleException. The order is fixed:
     * build the substitution map, instantiate the parameter file, move the add-params file aside,
     * instantiate the root config, distribute the files, then record the install option.
     */
    public Void call() throws Exception
    {
      this.setStatus(Status.INPROGRESS);
      
      SessionDetails session = getSessionDetails();
      
      // Because && binds tighter than ||, this holds for HA_CONFIG, or for UPGRADE combined with
      // HA_UPGRADE. A CRS upgrade stays on this job's own session.
      if ((((CRSSetupBean)getSetupBean()).getInstallOption() == CRSSetupBean.InstallOption.HA_CONFIG) ||
          (((CRSSetupBean)getSetupBean()).getInstallOption() == CRSSetupBean.InstallOption.UPGRADE) && 
          (((CRSSetupBean)getSetupBean()).getUpgradeOption() == CRSSetupBean.UpgradeOption.HA_UPGRADE))
      {
        // The HA driver's session replaces this job's own, so its home and variables feed every
        // step below. The flags are written straight into that session's map.
        session = haSetupDriver.getSessionDetails();
        HashMap varMap =  session.getVariableMap();
        varMap.put("oracle_install_crs_Wizard", 
                   "true");
        varMap.put("oracle_install_crs_HAConfig", 
                   "true");
        varMap.put("oracle_install_9iRACPresent", 
                   "false");
        varMap.put("oracle_install_crs_isRolling", 
                   "false");
        varMap.put("CRS_ADDNODE", 
                   "false");
        if ((((CRSSetupBean)getSetupBean()).getInstallOption() == CRSSetupBean.InstallOption.UPGRADE))
        {
          // Runs after the defaults above, so for an HA upgrade oracle_install_crs_isRolling ends
          // up "true" instead of the "false" just written.
          varMap.put("s_upgradeFlagForGridconfigBat", 
                     " -upgrade ");
          varMap.put("oracle_install_crs_isRolling",
                     "true");
        }
      }
      
      String home = session.getOHLoc();
      
      ConfigWizardValidationHelper helper = ConfigWizardValidationHelper.getInstance();
      
      // Substitution map keyed by lowercase names between percent signs. Command-line arguments
      // override session variables, which override global variables. Template variables only fill
      // keys that are still absent.
      Map<Object, Object> variableMap = new HashMap<Object, Object>();
      
      // get the global variable list from <home>/inventory/globalvariables/oracle.crs/globalvariables.xml file
      String globalvarxml =  home + File.separator + GLOBALVAR_XML_PATH;
      File globalvarxml_file = new File(globalvarxml);
      // Without the file, no global variables are added. With it, each name in GLOBAL_VAR_LIST is
      // looked up and its value is stored.
      if ( globalvarxml_file.exists() )
      { 
        Map globalvars = OiicGlobalVarsReader.readGlobalVariables(globalvarxml);
        for (String s : GLOBAL_VAR_LIST)
        {
          variableMap.put("%" + s.toLowerCase() + "%", ((OiisVariable)globalvars.get(s)).getValue());
        }
      }
    
      // put OUI variables
      Iterator<Map.Entry<String, Object>> i = session.getVariableMap().entrySet().iterator();
      while (i.hasNext()) {
        Map.Entry<String, Object> e = i.next();
        String key = "%"+e.getKey().toLowerCase() + "%";
        // Null session values become empty strings. For example, key "Abc" with a null value is
        // stored as "%abc%" -> "".
        variableMap.put(key, (e.getValue() == null ? "" : e.getValue()));
      }
      
      // put all the variables from config parameters templates which we do not have already
      List<String> componentVarsFromParamFile = helper.getCompVarsFromParamTemplateFile(home);
      for(String variableName :  componentVarsFromParamFile)
      {
        if (variableName == null)
        {
          continue;
        }
        variableName = variableName.trim();
        // Blank names and names of only delimiters are skipped. After trimming, a name needs more
        // than two characters so that something remains between its first and last character.
        if (variableName.trim().length() > 2 && 
            !variableMap.containsKey(variableName) && 
            !variableMap.containsKey(variableName.toLowerCase()))
        {
          // Drops the first and last character, so "%ABC%" becomes "ABC", which is looked up in
          // the home for component "oracle.has.crs". The result is stored under "%abc%", with null
          // turned into an empty string.
          String varWithoutDelimiter = variableName.substring(1, variableName.length() - 1);
          String value = OracleHomeInfo.getInstance().getValue(home, varWithoutDelimiter, 
                                                               "oracle.has.crs");          
          variableMap.put(variableName.toLowerCase(), (value == null ? "" : value));
        }// the var exists or is not a var
      }
      
      // get variable list from command line
      List<String> args = Application.getInstance().getArguments();
      // Each argument that contains '=' is split at its first '=' and overrides any earlier entry:
      // "Abc=x=y" gives key "%abc%" and value "x=y". Arguments without '=' are ignored.
      for (int k = 0; k < args.size(); k++)
      {
        int l = args.get(k).indexOf("=");
        if (l != -1)
        {
          String key = "%" + args.get(k).substring(0, l).toLowerCase() + "%";
          String value = args.get(k).substring(l + 1);
          variableMap.put(key, value);  
        }
      }
      
      // Uses the finished map. The same map is reused for the root configuration two steps later.
      helper.instantiateConfigParams(home, (Map<Object, Object>)variableMap);
      
      File crsconfigAddParamsFile = new File(home, CRSConstants.CRSconfigAddParamsFilePath);
      // Before the root configuration is instantiated, the existing add-params file on the nodes
      // in nodes is moved to a copy named with the current timestamp and a .bak suffix.
      FunctionsUtil.moveFileOnNodes(crsconfigAddParamsFile,
          new File(home, CRSConstants.CRSconfigAddParamsFilePath + FunctionsUtil.getTimeStamp() + ".bak"), nodes);
      helper.instantiateRootConfig(home, (Map<Object, Object>)variableMap);
      
      // Skipped on Windows, where getRootScripts() names gridconfig.bat instead of a shell script.
      if (!PlatformInfo.getInstance().isWindows())
      {
        WizardHelper.getInstance().updateSilentFlagInRootScript(home);
      }
      
      boolean multinodeSetup = isMultinodeSetup();
      boolean isSharedHome = isSharedHome();
      
      // Copying is needed only with several nodes and a home that is not shared, since a shared
      // home already holds the files written above. On Windows, a single-node or shared setup
      // instead moves the racOn DLL locally in the else branch.
      if(multinodeSetup && !isSharedHome)
      {
        helper.copyConfigParamsToNodes(home, nodes);
        helper.copyRootConfigToNodes(home, nodes);
        
        if (!PlatformInfo.getInstance().isWindows())
        {
          // copy the root macros file to the nodes
          ClusterCmd clusterCmd = new ClusterCmd();
          // Copies the root macros file to every node in nodes, including the local one, since the
          // whole list is passed.
          clusterCmd.copyFileToNodes(new File(home, InstallConstants.ROOT_MACROS_LOCATION).getAbsolutePath(), nodes.toArray(new String[0]));            
        } // No root script to be copied for windows
        
        // for oracm, copy the libraries to the nodes
        if (PlatformInfo.getInstance().isLinux())
        {
          helper.copyORACMLibraries(home, nodes);
        }
        
        // then move the racOn dll to the nodes on windows
        if (PlatformInfo.getInstance().isWindows())
        {
          // Inside this branch multinodeSetup is true, so the third argument is always false here.
          // The local-only call in the else branch passes true.
          WizardHelper.getInstance().moveRACONDll(home, nodes, !multinodeSetup);
        }
        
        // Back up the config xml files on the remote nodes
        String configXmlLoc = home + File.separator + "inventory" + File.separator + "ContentsXML" + File.separator + "ConfigXML";
        // One timestamp is taken here and used both for the backup directory name and for the
        // response file name built below.
        String timestamp = FunctionsUtil.getTimeStamp();
        String backupLoc    = home + File.separator + "inventory" + File.separator + "ContentsXML" + File.separator + "ConfigXML_" + timestamp +  ".bkp"; 
        List<String> remoteNodes = new ArrayList<String>();
        
        // Only remote nodes get the backup, and each failure is logged and skipped so the
        // remaining nodes are still handled. remoteNodes collects the same nodes for the copies
        // below.
        for (String node : nodes)
        {
          if(!MachineInfo.getInstance().isLocalHost(node))
          {
            remoteNodes.add(node);            
            ClusterCmd clusterCmd = new ClusterCmd();
            try
            {
              clusterCmd.moveFilesOnNode(node, configXmlLoc, backupLoc);
            }
            catch (ClusterException ce)
            {
              logger.log(Level.WARNING, "Could not backup the config xml files from node: " + node, ce);
            }
          }
        }
        
        //Copy the config xml files to the nodes
        ClusterCmd clusterCmd = new ClusterCmd();
        // With no remote nodes, for example when nodes holds only the local host, nothing is
        // copied and a warning is logged.
        if (!remoteNodes.isEmpty())
        {
          try
          {
            // Copies the ConfigXML directory to all remote nodes in one call. A failure is only
            // logged, and the job continues.
            clusterCmd.copyDirToNodes(remoteNodes.toArray(new String[0]), configXmlLoc, true);
          }
          catch (Exception e)
          {
            logger.log(Level.WARNING, "Could not copy the config xml files to some of the remote nodes.", e);
          }
        }
        else
        {
          logger.log(Level.WARNING, "Could not copy the config xml files to the remote nodes, as no remote nodes were detected.");
        }
        
        //Copy the response file to the nodes
        String responseFilePath = home + File.separator + InstallConstants.RESPONSE_FILE_PATH + File.separator +
                                                          "grid" +
                                                          "_" +
                                                          timestamp + 
                                                          ".rsp";
        // The response file name is built from the timestamp above as grid_<timestamp>.rsp under
        // RESPONSE_FILE_PATH. When no file of that name exists, only a warning is logged.
        if (new File(responseFilePath).exists())
        {
          if (!remoteNodes.isEmpty())
          {
            try
            {
              clusterCmd.copyFileToNodes(responseFilePath, remoteNodes.toArray(new String[0]));      
            }
            catch (Exception e)
            {
              logger.log(Level.WARNING, "Could not copy the response file " + responseFilePath + " to some of the remote nodes.", e);
            }
          }
          else
          {
            logger.log(Level.WARNING, "Could not copy the response file " + responseFilePath + " to the remote nodes, as no remote nodes were detected.");
          }
        }
        else
        {
          logger.log(Level.WARNING, "Could not copy the response file to the remote nodes, as the response file " + responseFilePath + " does not exist.");
        }
        
      } else if (PlatformInfo.getInstance().isWindows())
      {
        // then move the racOn dll on the local node
        WizardHelper.getInstance().moveRACONDll(home, null, true);        
      }
      
      // record the install option in the global variables xml
      Map <String, String> newVars = new HashMap<String, String>();
      // Records the enum constant's name, for example UPGRADE, under
      // oracle_install_crs_InstallOption. It is passed to updateGlobalVars with the same
      // globalvariables.xml path read at the start, whether or not that file existed then.
      newVars.put("oracle_install_crs_InstallOption", ((CRSSetupBean) getSetupBean()).getInstallOption().name());
      
      updateGlobalVars(globalvarxml, newVars);
      
      // Reached only when every step above has completed without throwing.
      this.setStatus(Status.SUCCEEDED);
      return null;
     }
    
    /**
     * Returns one entry to be run on every node in nodes, whose path is the session home plus the
     * script name. The name is gridconfig.bat on Windows; elsewhere it is rootupgrade.sh when
     * upgrade is set and root.sh when it is not.
     */
    public  OiifmIRootShInfo [] getRootScripts()
    {
      List<OiifmIRootShInfo> rootScripts = new ArrayList<OiifmIRootShInfo>();
      String OH = getSessionDetails().getOHLoc();
      String[] nodesArr = nodes.toArray(new String[0]);
      String rootScriptName = "";
      if(isWinPlatform)
      {
        rootScriptName = "gridconfig.bat";
      }
      else
      {
        rootScriptName = (upgrade ? "rootupgrade.sh" : "root.sh");
      }
      rootScripts.add(new OiifmRootShInfo(OH + File.separator + rootScriptName, nodesArr));
      return (OiifmIRootShInfo[]) rootScripts.toArray(new OiifmIRootShInfo[0]);
    }
    
    /**
     * Keeps the given list reference, which call() and getRootScripts() read later.
     */
    public void setNodes(List<String> nodes)
    {
      this.nodes = nodes;
    }

    public void setUpgrade(boolean isUpgrade)
    {
      this.upgrade = isUpgrade;
    }
  }
  
  private static final Logger  logger = Logger.getLogger(CRSConfigDriver.class.getName());
  
  /*
   * Sets up the environment for the configuration flow and preloads the bean
   * with the values of an already configured CRS installation.
   */
  @Override
  public void load() throws SetupDriverException 
  {
    // Install your exception handlers
    ExceptionManager.getInstance().addExceptionHandler(InstallException.class, new SRVMInstallExceptionHandler());
    
    // Severity is FATAL only for a silent run without -lenientInstallMode. Silent lenient runs and
    // interactive runs both use WARNING.
    if (Application.isCommandLineSwitchEnabled("-silent"))
    {
      if (Application.isCommandLineSwitchEnabled("-lenientInstallMode"))
      {
        System.setProperty("actionable.validation.advisor.severity", "WARNING");
      }
      else
      {
        System.setProperty("actionable.validation.advisor.severity", "FATAL");
      }
    }
    else
    {
      System.setProperty("actionable.validation.advisor.severity", "WARNING");
    }
    
    /*
     * Normalize oracle.installer.performRemoteCopyInAPIMode; it defaults to false when not specified.
     */
    String useOUIRemoteCopy = System.getProperty("oracle.installer.performRemoteCopyInAPIMode");
    // A non-empty value is kept, trimmed, while a missing or empty one becomes "false". A value of
    // only spaces is non-empty, so it becomes an empty string after trimming.
    if (useOUIRemoteCopy != null && useOUIRemoteCopy.length() > 0)
    {
      System.setProperty("oracle.installer.performRemoteCopyInAPIMode", useOUIRemoteCopy.trim());
    }
    else
    {
      System.setProperty("oracle.installer.performRemoteCopyInAPIMode", Boolean.FALSE.toString());
    }

    // Initialize the proxy facility and register all proxies for the Interviews
    URL mappingsURL = this.getProxyMappingsURL();
    ProxyFactory proxyFactory = ProxyFactory.getInstance();
    try
    {
      // A failure to register proxies aborts load(), wrapped as DRIVER_INIT_FAILED. Most other
      // failures below are only logged or handed to ExceptionManager, and loading continues.
      proxyFactory.registerProxies(mappingsURL);
    }
    catch (IOException e)
    {
      throw new SetupDriverException(e, InstallEngineErrorCode.DRIVER_INIT_FAILED);
    }

    // Register a listener for app progress events
    if (Application.isCommandLineSwitchEnabled("-printtime"))
    {
      Application.getInstance().addApplicationProgressListener(OUITimeLogHandler.getInstanse());
    }

    // ORACLE_HOME normally comes from the environment, but the setup-wizard and grid-config flows
    // read it from a system property instead. OHloc then feeds the preload, the CVU framework
    // home, the tool path properties and the shutdown log copy.
    String OHloc = System.getenv("ORACLE_HOME");
    
    if(isSetupWizard || isGridConfig)
      OHloc = System.getProperty("ORACLE_HOME");
    
    String oBase = OiipgEnvironment.getEnv("ORACLE_BASE");
    // A null or blank ORACLE_BASE gets a temporary value. The log location is set only long enough
    // for SRVMContext.init(), and the finally block resets it to empty whether init succeeds or
    // throws.
    boolean setOB = (oBase == null || oBase.trim().length() == 0);
    
    if (setOB)
    {
      OiipgEnvironment.setEnv("ORACLE_BASE", CRSConfigLogHandler.getLogLocation());
      logger.info("After setting: ORACLE_BASE = " + OiipgEnvironment.getEnv("ORACLE_BASE"));
      try
      {
        // Initialize SRVMContext with the injected ORACLE_BASE
        SRVMContext.getInstance().init();
      }
      catch (SRVMContextException scex)
      {
        logger.log(Level.SEVERE,"Exception occurred in SRVMContextException.",scex);
      }
      finally
      {
        // Reset ORACLE_BASE to empty
        OiipgEnvironment.setEnv("ORACLE_BASE", "", false, true);
        logger.info("After re-setting: ORACLE_BASE = " + OiipgEnvironment.getEnv("ORACLE_BASE"));
      }
    }

    CRSInfo crsInfo = CRSInfo.getInstance();
    InventoryInfo inventoryInfo = InventoryInfo.getInstance();

    // Whether an inventory exists decides how the central inventory settings are filled. An
    // existing inventory supplies the location and group; otherwise the primary group is used.
    boolean inventoryExists = inventoryInfo.isInventoryExist();
      if ( inventoryExists ) 
      {
        // A failed start of the inventory session is only logged, and the bean is still populated
        // below.
        try
        {
          // Initialize the inventory session.
          OiiiInstallAreaControl.initAreaControl(2);
        }
        catch (Exception e)
        {
          logger.log(Level.WARNING, "Exception occured while initializing inventory read session:" + e.getMessage());
        }

      ((CRSSetupBean)this.setupBean).getCentralInventory().setInventoryLocation(inventoryInfo.getDefaultInventoryLoc());
      ((CRSSetupBean)this.setupBean).getCentralInventory().setGroupOwnership(inventoryInfo.getUnixGroupName());
      
      try
      {
        // A configured CRS is checked before an HA-only configuration. Both branches set the
        // active location, but only the CRS branch also reads the version, cluster, voting disk
        // and OCR details.
        if( crsInfo.isCRSConfigured())
        {
          String strCrsLoc     = crsInfo.getCRSHome();
          String strCrsVersion = crsInfo.getCRSActiveVersion();
          
          // If we find configured CRS installation then set active CRS location and version
          ((CRSSetupBean)this.setupBean).setActiveCRSLocation(strCrsLoc);
          ((CRSSetupBean)this.setupBean).getCrsInstallSettings().setActiveCRSVersion(strCrsVersion);
          // An empty ClusterConfig is stored unless CRS runs on the local node. In that case the
          // configured details are read, and a TRADITIONAL cluster type is recorded as BIG.
          ClusterConfig clusterConfig = new ClusterConfig();
          if (crsInfo.isCRSRunningOnLocalNode())
          {
            clusterConfig = crsInfo.getConfiguredCRSDetails(crsInfo.getCRSHome());
            if (clusterConfig.getClusterType() == ClusterConfig.ClusterType.TRADITIONAL)
            {
              clusterConfig.setClusterType(ClusterConfig.ClusterType.BIG);
            }
          }
          ((CRSSetupBean)this.setupBean).getCrsInstallSettings().setClusterConfig(clusterConfig);

          // Get VOTING DISK LOCATIONS in case of CRS Configure
          VoteDiskInfo[]  voteDiskInfo  = null;
          ClusterInfo     clusterInfo   = null;

          /* Since we have configured CRS, get the voting disk locations for the
           * active version from the cluster info.
           */
          try
          {
            // Either lookup failure is logged at INFO and leaves voteDiskInfo null, which skips
            // the storage settings below.
            clusterInfo   = new ClusterInfo(strCrsLoc);
            voteDiskInfo  = clusterInfo.getVoteDiskLocations(Version.getVersion(strCrsVersion)); 
          }
          catch (ConfigurationException e)
          {
            logger.log(Level.INFO, "ConfigurationException while getting voting disk locations", e);
          }
          catch (ClusterInfoException e)
          {
            logger.log(Level.INFO, "ClusterInfoException while checking crs is configured", e);
          }

          if (voteDiskInfo != null && voteDiskInfo.length > 0)
          {
            // Only the first voting disk entry decides the storage type.
            VoteDiskInfo primaryVotingDisk = voteDiskInfo[0];
  
            // isASMPath() returns an int, and only 1 selects ASM: storage option 2, with a disk
            // group named after the first disk's group. Any other value selects option 4 with the
            // paths of all entries, so three voting disks give a three-element location list.
            if (primaryVotingDisk != null)
            {
              // Populate disk group settings or voting locations depending upon
              // whether the voting disk is on 'ASM' or 'CFS'
              if (primaryVotingDisk.isASMPath() == 1)
              {
                ((CRSSetupBean)this.setupBean).getCrsInstallSettings().setStorageOption(2);
                DiskGroupSettings diskGroupSettings = new DiskGroupSettings();
                
                diskGroupSettings.setGroupName(primaryVotingDisk.getGroup());
                
                // Set Disk group settings for 'dgSettings bean'
                ((CRSSetupBean)this.setupBean).getAsmSettings().setDiskGroupSettings(diskGroupSettings);
              }//ASM
              else
              {
                // Set CFS as storage option and set the vdsk locations.
                ((CRSSetupBean)this.setupBean).getCrsInstallSettings().setStorageOption(4);

                ArrayList<String> votingDiskLocations = new ArrayList<String>();
                for (int i = 0; i < voteDiskInfo.length; i++)
                {
                  votingDiskLocations.add(voteDiskInfo[i].getPath());
                }

                ((CRSSetupBean)this.setupBean).getCrsInstallSettings().setVDSKLocations(votingDiskLocations);
              }//CFS
            }//Primary Voting Disk
          }//Voting Disks
                
          // Populate the OCR locations
          OCRInfo ocrInfo = null;
          try
          {
            // OCR locations are requested for the fixed version 10.2.0.0.0, not the active version
            // used for the voting disks. A failure is logged and leaves ocrInfo null.
            ocrInfo = ClusterInfo.getOCRLocations(Version.getVersion("10.2.0.0.0"));
          }
          catch (ConfigurationException e)
          {
            logger.log(Level.INFO, "ConfigurationException while getting ocr locations", e);
          }
          catch (ClusterInfoException e)
          {
            logger.log(Level.INFO, "ClusterInfoException while checking crs is configured", e);
          }
              
          String[] OCRpaths = ocrInfo != null ? ocrInfo.getPaths() : null;
          if (OCRpaths != null && OCRpaths.length > 0)
          {
            String path = OCRpaths[0];
            // OCR locations are stored only when the first path is non-empty and does not start
            // with '+'. For example, a first path of "+DATA" leaves the bean's OCR locations
            // unset. When stored, the list holds all paths from ocrInfo, with the first one at
            // index 0.
            if (path != null && path.length() > 0 && !path.startsWith("+"))
            {
              ArrayList<String> ocrLocations = new ArrayList<String> (Arrays.asList(ocrInfo.getPaths()));
              Collections.swap(ocrLocations, 0, ocrLocations.indexOf(path));
              
              ((CRSSetupBean)this.setupBean).getCrsInstallSettings().setOCRLocations(ocrLocations);
            }
          }
        }
        else if (crsInfo.isHAConfigured())
        {
          // For an HA-only configuration, only the home location is recorded.
          String strCrsLoc = crsInfo.getCRSHome();
          ((CRSSetupBean)this.setupBean).setActiveCRSLocation(strCrsLoc);
        }
      }
      catch (InstallException e)
      {
        // An InstallException from any of these checks is logged and passed to ExceptionManager.
        // load() then continues with whatever was populated before it.
        logger.log(Level.WARNING, "Failed to check isHAinstalled Reason: ", e);
        ExceptionManager.handle(e);
      }
      

    }
    else
    {
      //inventory does not exist (or is not loaded). 
      ((CRSSetupBean)this.setupBean).getCentralInventory().setUsePrimaryGroup(true);
    }

    // Skipped for the setup wizard. Other flows load the OS groups from the home's
    // globalvariables.xml.
    if (!isSetupWizard)//not valid for setup wizard flow. 
    {
      PreloadRequiredBeanProperties(OHloc);
    }// if not setup wizard
    
    /*
     * CVU
     */
    
    if (DriverHelper.isCVUEnabled())
    {
      // The framework home is the same ORACLE_HOME chosen above.
      String frameworkHome = OHloc;
      // set the framework home in the CVUHelper
      logger.log(Level.INFO,"ORACLE_HOME=" + OHloc);
      logger.log(Level.INFO,"fwhome=" + frameworkHome);
  
      try
      {
        CVUHelper cvu = CVUHelper.getInstance();
        cvu.setFrameworkHome(frameworkHome, ClusterVerification.PathType.FRAMEWORK_HOME);
        // Only the setup and config wizards point CVU at the prereq XML under cv/cvdata in that
        // home.
        if(isSetupWizard || isConfigWizard)
        {
          System.setProperty("oracle.install.cvu.prereq_xml_loc", frameworkHome + File.separator + "cv" + File.separator + "cvdata" + File.separator + "cvu_prereq.xml");
        }
      }
      catch (VerificationException e)
      {
        ExceptionManager.handle(e);
      }
    }

    String hostName = PlatformInfo.getInstance().getFullHostName();
    ((CRSSetupBean)this.setupBean).setOracleHostName(hostName);

    // All tool locations are derived from OHloc. kfod and asmtoolg use its bin directory, kfod's
    // home is OHloc itself, and the remote-service path is OHloc plus bin, built by string
    // concatenation.
    System.setProperty("oracle.install.asm.util.kfod.PATH", new File(OHloc, "bin")
            .getAbsolutePath());
    System.setProperty("oracle.install.asm.util.kfod.KFOD_ORACLE_HOME", new File(OHloc)
            .getAbsolutePath());
    System.setProperty("oracle.install.asm.util.asmtoolg.ASMTOOL_HOME", new File(OHloc, "bin")
            .getAbsolutePath());
    String oraremservicePath = OHloc + File.separator + "bin";
    System.setProperty("oracle.install.library.partition.diskmanager.ORAREMOTESERVICE_PATH",
            oraremservicePath);

    System.setProperty("oracle.installer.sessionType", "Install");
    String pathLocProperty = System.getProperty("oracle.sysman.prov.PathsPropertiesLoc");
    // These two locations are set only when no value has been supplied already, so an existing
    // value is kept.
    if (pathLocProperty == null)
    {
      System.setProperty("oracle.sysman.prov.PathsPropertiesLoc", OHloc +File.separator+"oui"+
              File.separator+"prov"+File.separator+"resources");
    }
    String ouiLocProperty = System.getProperty("oracle.installer.oui_loc");
    if (ouiLocProperty == null)
    {
      System.setProperty("oracle.installer.oui_loc", OHloc +File.separator+"oui");
    }

    // Registered last, with the same OHloc, so that the logs are copied into that home when the
    // JVM exits.
    registerShutdownActionToCopyLogs(OHloc);
   
  }
  
  /**
   * A custom shutdown hook to copy the log files
   */
  protected void registerShutdownActionToCopyLogs(final String OHLoc)
  {
    // Now set the shutdown hook to save the final logs 
    // into the ORACLE_HOME/cfgtoollogs/oui directory.
    Runtime.getRuntime().addShutdownHook(new Thread(new Runnable(){
      // Runs once at JVM shutdown. It copies the main log into cfgtoollogs/oui under the given
      // home, then restores the standard error and output streams before copying the err and out
      // files to the same directory.
      public void run()
      {
        //set the filename 
        String srcFilename = CRSConfigLogHandler.getLogFileName();
        
        //copy it to the log directory in the Oracle home
        String dstDir = PathInfo.getInstance().concatePath(OHLoc, 
          "cfgtoollogs" + File.separator + "oui");
        File destDirectory = new File(dstDir);
        FileSystem.copy(new File(srcFilename), destDirectory);
        
        PrintStreamRedirector.restoreErrStream();
        PrintStreamRedirector.restoreOutStream();
        
        //set the filename 
        srcFilename = CRSConfigLogHandler.getErrFileName();
        FileSystem.copy(new File(srcFilename), destDirectory);
        
        //set the filename 
        srcFilename = CRSConfigLogHandler.getOutFileName();
        FileSystem.copy(new File(srcFilename), destDirectory);
      }
    }));
  }
  
  /**
   * Loads the OS group values from the global variables into the ASM settings bean.
   */
  private void PreloadRequiredBeanProperties(String home)
  {
    // OSGROUPS from globalvariables.xml.
    // get the global variable list from <home>/inventory/globalvariables/oracle.crs/globalvariables.xml file
    String globalvarxml =  home + File.separator + GLOBALVAR_XML_PATH;
    
    File globalvarxml_file = new File(globalvarxml);
    // A missing file leaves the ASM bean unchanged, and so does a null map from the reader.
    if ( globalvarxml_file.exists() )
    { 
      try
      {
        Map globalvars = OiicGlobalVarsReader.readGlobalVariables(globalvarxml);
        if (globalvars != null)
        {
          ASMSettings asmBean = ((CRSSetupBean)this.setupBean).getAsmSettings();
          
          Object val = null;
          
          // Each group is set only when its variable is present, so absent entries keep the bean's
          // current values. The value is taken from OiisVariable.getValue() as a string.
          if ((val = globalvars.get("oracle_install_OSASM")) != null)
          {
            asmBean.setSysasmOSGroup(((OiisVariable)val).getValue().toString());
            val = null;
          }
          
          if ((val = globalvars.get("oracle_install_OSDBA")) != null)
          {
            asmBean.setDbaGroupNameUsed(((OiisVariable)val).getValue().toString());
            val = null;
          }
          
          if ((val = globalvars.get("oracle_install_OSOPER")) != null)
          {
            asmBean.setOperGroupNameUsed(((OiisVariable)val).getValue().toString());
            val = null;
          }
        }
      }
      catch (IOException ioex)
      {
        // A read failure is only logged, and load() continues without the groups.
        logger.warning(ioex.getMessage());
      }
    }
  }
  
  /**
   * Builds and calibrates the job tree and hands it to the progress UI when one exists. It then
   * runs the top-level jobs one by one, in list order, on the calling thread.
   */
  public void setup() throws SetupDriverException
  {
    // Do all the prerequisite(s)
    CompositeJob oJob = prepareJob();

    // Calibrate the jobs
    oJob.calibrate();

    List<Job> jobs = oJob.getJobs();

    // Without a progress UI the jobs still run; only the display and the log location setting are
    // skipped.
    if (this.progressUI != null)
    {
      this.progressUI.setLogLocation(CRSConfigLogHandler.getLogFileName());
      ProgressModel progressModel = progressUI.getProgressModel();

      if (progressModel != null)
      {
        // clear the existing model.
        progressModel.clear();
        // Assign the new job to the progress model
        progressModel.setCompositeJobs(new CompositeJob[]
        {oJob});
      }
    }

    // Print job distribution in the log
    logger.log(Level.INFO, "-----------Job Distribution------------");
    for (Job job : jobs)
    {
      logger.log(Level.INFO, "{0} : {1}", new Object[]
      {job.getDescription(), job.getActualWeightage()});
    }
    logger.log(Level.INFO, "---------------------------------------");

    // Fire job for work
    for (Job job : jobs)
    {
      long startTime = 0;
      Object jobID = job.getId();
      Date date;

      try
      {
        // A WizardSetupJob is called directly; any other job runs through its getWork() callable.
        // Both routes share the same exception handling.
        if (job instanceof WizardSetupJob)
        {
          // Timing is collected only when FINEST is loggable, although the lines are written at
          // INFO. The same check in the finally block means startTime has been set whenever the
          // elapsed time is printed.
          if (logger.isLoggable(Level.FINEST))
          {
            date = JobHelper.getDateTime();
            logger.log(Level.INFO, "Job :" + jobID + "[ Start Time : "
                    + JobHelper.dateFormat.format(date) + "]");
            startTime = date.getTime();
          }

          WizardSetupJob j = (WizardSetupJob) job;
          j.call();
        }
        else
        {
          if (logger.isLoggable(Level.FINEST))
          {
            date = JobHelper.getDateTime();
            logger.log(Level.INFO, "Job :" + jobID + "[ Start Time : "
                    + JobHelper.dateFormat.format(date) + "]");
            startTime = date.getTime();
          }

          // do work
          job.getWork().call();
        }

      }
      catch (Exception e)
      {
        // Exceptions do not stop the loop. The job handles them, and the status check below
        // decides whether to continue.
        job.handleException(e);
      }
      finally
      {
        if (logger.isLoggable(Level.FINEST))
        {
          date = JobHelper.getDateTime();
          logger.log(Level.INFO, "Job : " + jobID + "[ End Time : "
                  + JobHelper.dateFormat.format(date) + "]");
          long endTime = date.getTime();
          // Elapsed time is in whole seconds by integer division, so 125400 ms prints 125.
          logger.log(Level.INFO, "Job : " + jobID + " - Time Elapsed : "
                  + ((endTime - startTime) / 1000) + "seconds.");
        }// Debug Mode
      }// finally block

      // Check if any failure on job and proceed accordingly.
      Status s = job.getStatus();
      logger.finest("Job:" + job.getDescription() + " completed with the status:" + s);
      // if the status is failed, we have to stop executing the jobs.
      if (s != Status.SUCCEEDED && s != Status.SUCCEEDED_PARTIALLY)
      {
        // Only a required job whose status is neither SUCCEEDED nor SUCCEEDED_PARTIALLY stops the
        // run. A failed optional job lets the next one start.
        if (job.isRequired())
          break;
      }
    }// for

    // After this, the completion event carries the composite job's overall status, sent whether
    // the loop ended normally or by the break.
    logger.finest(JobHelper.getJobTreeAsString(oJob));

    // Fire configuration completed event
    super.fireSetupDriverEvent(new SetupDriverEvent(this, oJob.getStatus()));
  }
  
  /**
   * Replaces the setup, prepare config, root script and config jobs of the
   * parent job with their configuration wizard counterparts.
   */
  @Override
  protected CompositeJob prepareJob() throws SetupDriverException
  {
    // The parent's job list is the template, and its order is kept. Each job is either replaced by
    // a wizard version or added unchanged with add(job, true). In the setup wizard, HA_CONFIG or
    // HA_UPGRADE returns the parent job as is; that test checks the upgrade option alone.
    CompositeJob oldJob = super.prepareJob();
    
    // For setup wizard flow,  HA configure job is handled in CRSSetupDriver
    if(isSetupWizard && (((CRSSetupBean)getSetupBean()).getInstallOption() == CRSSetupBean.InstallOption.HA_CONFIG ||
        ((CRSSetupBean)getSetupBean()).getUpgradeOption() == CRSSetupBean.UpgradeOption.HA_UPGRADE))
      return oldJob;
      
    
    // create new job wrapper.
    CompositeJob newJob = new CompositeJob();
    
    // Now create the WizardSetupJob, ConfigJob, PrepareConfig, RootScriptJob 
    RootScriptJob wizardRootJob = null;
    // Uses the same HA test as WizardSetupJob.call(): HA_CONFIG, or UPGRADE combined with
    // HA_UPGRADE.
    if(((CRSSetupBean)getSetupBean()).getInstallOption() == CRSSetupBean.InstallOption.HA_CONFIG
        || ((CRSSetupBean)getSetupBean()).getInstallOption() == CRSSetupBean.InstallOption.UPGRADE &&
        ((CRSSetupBean)getSetupBean()).getUpgradeOption() == CRSSetupBean.UpgradeOption.HA_UPGRADE)
    {
      HAConfigJob wizardConfigJob = null;
      HAPrepareConfigJob wizardPrepareConfigJob = null;
        // The replacements are created when the SetupJob is reached and kept in locals. They are
        // therefore non-null only for matching jobs that come after it in the parent's list.
        for(Job job :  oldJob.getJobs())
        {
          if (job instanceof SetupJob)
          {
            SetupJob setupJob = (SetupJob)job;
            String description = Application.getInstance().getString(ResourceURL.resURL(CRSDialogLabelResID.class.getName(), "wizardSetupJob.description"), "Generate configuration file");
            // WizardSetupJob
            WizardSetupJob w = new WizardSetupJob((SetupJob)setupJob);
            w.setDescription(description);
            
            
            // HA configuration runs on the local machine only, so the wizard job and its root
            // script get a one-element node list.
            List<String> localNode = new ArrayList<String>();
            localNode.add(MachineInfo.getInstance().getLocalMachineName());

            w.setNodes(localNode);
            w.setUpgrade(((CRSSetupBean)getSetupBean()).getInstallOption() == CRSSetupBean.InstallOption.UPGRADE);            
            
            RootConfigurationSettings rootConfigSettings = ((CRSSetupBean)setupBean).getRootConfigurationSettings();
            boolean executeRootScript = rootConfigSettings.isExecuteRootScript();

            if( !isWinPlatform )
            {
              description = Application.getInstance().getString(
                  ResourceURL.resURL(DriverConstants.STRING_RESOURCE_BUNDLE_NAME, "rootScriptJob.text"), 
                  "Execute Root Scripts", new Object[] 
                  {setupJob.getDescription()});
            }
            else
            {
              // On Windows the root step always executes, whatever the bean setting, and gets the
              // Grid Infrastructure Configuration description.
              executeRootScript = true;
              description = Application.getInstance().getString(
                  ResourceURL.resURL(CommonDialogLabelResID.class.getName(), "oracle.has.crs.WINROOT"), 
                  "Grid Infrastructure Configuration");
            }
            
            /*This code extracts the customized message "oracle_install_crs_customRootShMessage" and passes it
             * in the CustomRootScript Message.
             */
            String customRootScriptMessage=setupJob.getSessionDetails().getVariableMap().get("oracle_install_crs_customRootShMessage").toString();
            // An HA upgrade uses a plain RootScriptJob with a null third argument. A fresh HA
            // configuration uses HARootScriptJob with the bean.
            if (((CRSSetupBean)getSetupBean()).getInstallOption() == CRSSetupBean.InstallOption.UPGRADE)
            {
              wizardRootJob = new RootScriptJob(w, description, null, executeRootScript, customRootScriptMessage);
            }
            else
            {
              wizardRootJob = new HARootScriptJob(w, description, executeRootScript, (CRSSetupBean)setupBean, customRootScriptMessage);
            }
            
                    
            String oraHomePath = ((CRSSetupBean)setupBean).getHaInstallSettings().getOracleHome();

            String topAggrId = null;
            // Only the first element of TOPLEVEL_COMPONENT is used; a missing entry leaves
            // topAggrId null.
            String[] topLevelComponent = (String[]) ((SetupJob)w).getSessionDetails().getVariableMap().get("TOPLEVEL_COMPONENT");
            if (topLevelComponent != null)
              topAggrId = topLevelComponent[0];
            
                    // The prepare job weighs 0.05 and the config job 0.5. Both get the wizard
                    // job's variable map as it stands after the constructor's transformation.
                    wizardPrepareConfigJob = new HAPrepareConfigJob("prepareHAConfig",
                        0.05f, 
                        oraHomePath, topAggrId, (CRSSetupBean)setupBean, 
                        isLaunchNetCA());          
            // set the variablemap
            wizardPrepareConfigJob.setDefaultConfigParameters(w.getSessionDetails().getVariableMap());
            
                  wizardConfigJob = new HAConfigJob(oraHomePath, topAggrId, 
                      (CRSSetupBean)setupBean, isLaunchNetCA());
    
            // set the variablemap
            wizardConfigJob.setWeightage(0.5f);
            wizardConfigJob.setDefaultConfigParameters(w.getSessionDetails().getVariableMap());
            
            // add all the jobs in the list
            newJob.add(w);
          }
          else if (job instanceof HAPrepareConfigJob)
            newJob.add(wizardPrepareConfigJob);
          else if (job instanceof RootScriptJob)
            newJob.add(wizardRootJob);
          else if (job instanceof HAConfigJob)
            newJob.add(wizardConfigJob);
          else
            newJob.add(job, true);
        }
        
    }
    else
    {
      // For CRS configuration and CRS upgrade, the same replacement pattern applies, with CRS job
      // types and the cluster's public node names.
      CRSConfigJob wizardConfigJob = null;
      CRSPrepareConfigJob wizardPrepareConfigJob = null;
        for(Job job :  oldJob.getJobs())
        {
          if (job instanceof SetupJob)
          {
            SetupJob setupJob = (SetupJob)job;
            // WizardSetupJob
            List<String> nodes = ((CRSSetupBean)getSetupBean()).
            getCrsInstallSettings().getClusterConfig().getPublicNodeNames(false);
            String description = Application.getInstance().getString(ResourceURL.resURL(CRSDialogLabelResID.class.getName(), "wizardSetupJob.description"), "Generate configuration file");
            WizardSetupJob w = new WizardSetupJob((SetupJob)setupJob);
            w.setDescription(description);
            // The cluster's public node names drive both the file distribution in call() and the
            // node list of the root script.
            w.setNodes(nodes);
            w.setUpgrade(((CRSSetupBean)getSetupBean()).getInstallOption() == CRSSetupBean.InstallOption.UPGRADE);
            
            
            RootConfigurationSettings rootConfigSettings = ((CRSSetupBean)setupBean).getRootConfigurationSettings();
            boolean executeRootScript = rootConfigSettings.isExecuteRootScript();

              if( !isWinPlatform )
              {
                description = Application.getInstance().getString(
                    ResourceURL.resURL(DriverConstants.STRING_RESOURCE_BUNDLE_NAME, "rootScriptJob.text"), "Execute Root Scripts", new Object[] 
                    {setupJob.getDescription()});
              }
              else
              {
                executeRootScript = true;
                description = Application.getInstance().getString(
                    ResourceURL.resURL(CommonDialogLabelResID.class.getName(), "oracle.has.crs.WINROOT"), 
                    "Grid Infrastructure Configuration");
              }
              
              /*This code extracts the customized message "oracle_install_crs_customRootShMessage" and passes it
               * in the CustomRootScript Message.
               */
              String customRootScriptMessage=setupJob.getSessionDetails().getVariableMap().get("oracle_install_crs_customRootShMessage").toString();
                 
              // Unlike the HA branch, the root job type here does not depend on upgrade.
              // CRSRootScriptJob receives the bean and the custom message.
              wizardRootJob = new CRSRootScriptJob(w, description, executeRootScript, (CRSSetupBean)setupBean, customRootScriptMessage);
              
                    
            String oraHomePath = ((CRSSetupBean)setupBean).getCrsInstallSettings().getOracleHome();
            
            boolean ohOnCfs = false;            
            String localNode = MachineInfo.getInstance().getFullHostName();
            // More than one node counts as multinode, and only then is the home checked for a
            // shared path. A failed check leaves ohOnCfs false.
            boolean multinodeSetup = (nodes != null && nodes.size() > 1);
            if (multinodeSetup)
            {
              try
              {
                ohOnCfs = Cluster.isSharedPath(oraHomePath, nodes.toArray(new String[0]), localNode);
              }
              catch (SharedDeviceException e1)
              {
                e1.printStackTrace();
              }
              catch (InvalidNodeListException e1)
              {
                e1.printStackTrace();
              }  
            }
            
            boolean isOldHomeShared = false;
            boolean isCRSUpgrade = false;
            // True only for UPGRADE combined with CRS_UPGRADE. Only then is the old home's
            // inventory directory checked for sharing across the selected nodes, with failures
            // logged and the flag left false.
            isCRSUpgrade = ((CRSSetupBean) setupBean).getInstallOption() == CRSSetupBean.InstallOption.UPGRADE && 
            ((CRSSetupBean) setupBean).getUpgradeOption() == CRSSetupBean.UpgradeOption.CRS_UPGRADE;
            if (isCRSUpgrade)
            {
              List<String> upgradeNodes = ((CRSSetupBean) setupBean).getCrsInstallSettings().getNodesSelected();
              String sOldOracleHome = ((CRSSetupBean) setupBean).getActiveCRSLocation();
              
              try
              {
                //We need to find if the oldhome is a shared home
                isOldHomeShared = Cluster.isSharedPath(new File(sOldOracleHome, "inventory").getAbsolutePath(),
                                                       upgradeNodes.toArray(new String[0]), localNode);
              }
              catch (SharedDeviceException e)
              {
                logger.log(Level.INFO, "exception from Cluster.isSharedPath", e);
              }
              catch (InvalidNodeListException e)
              {
                logger.log(Level.INFO, "exception from Cluster.isSharedPath", e);
              }
            }
            
            String topAggrId = null;
            String[] topLevelComponent = (String[]) ((SetupJob)w).getSessionDetails().getVariableMap().get("TOPLEVEL_COMPONENT");
            if (topLevelComponent != null)
              topAggrId = topLevelComponent[0];
            
                    // The prepare job also gets the NetCA and management database launch flags,
                    // with a weight of 0.05.
                    wizardPrepareConfigJob = new CRSPrepareConfigJob("prepareCRSConfig",
                        0.05f, 
                        oraHomePath, topAggrId, (CRSSetupBean)setupBean, 
                        isLaunchNetCA(),isLaunchMgmtDB_CDB(),isLaunchMgmtDB_Std(),isLaunchMgmtCA());          
            // set the variablemap
            wizardPrepareConfigJob.setDefaultConfigParameters(w.getSessionDetails().getVariableMap());
            
                 // The config job is built only when configuration is not suppressed. A CRS
                 // upgrade also passes isOldHomeShared.
                 if (!this.isSupressConfig())
                 {
                   if (isCRSUpgrade)
                   {
                       wizardConfigJob = new CRSConfigJob(oraHomePath, topAggrId, 
                           (CRSSetupBean)setupBean, isLaunchNetCA(),
                           isLaunchMgmtDB_CDB(),isLaunchMgmtDB_Std(),isLaunchMgmtCA(), 
                           ohOnCfs, isOldHomeShared);
                   }
                   else
                   {
                       wizardConfigJob = new CRSConfigJob(oraHomePath, topAggrId, 
                                                                       (CRSSetupBean)setupBean, isLaunchNetCA(), isLaunchMgmtDB_CDB(),isLaunchMgmtDB_Std(),isLaunchMgmtCA(),ohOnCfs);
                   }
                   
                   // set the variablemap
                   wizardConfigJob.setWeightage(0.5f);
                   wizardConfigJob.setDefaultConfigParameters(w.getSessionDetails().getVariableMap());
                 }
                 
               // add all the jobs in the list
                 newJob.add(w);
          }
          else if (job instanceof CRSPrepareConfigJob)
            newJob.add(wizardPrepareConfigJob);
          else if (job instanceof RootScriptJob)
            newJob.add(wizardRootJob);
          else if (job instanceof CRSConfigJob)
            newJob.add(wizardConfigJob);
          else
            newJob.add(job, true);
        }
    }
    // The returned job holds the parent's jobs in their original order, with wizard replacements
    // in place of the matched types.
    return newJob;
  }//prepareJob()
  
}//CRSConfigDriver Class
