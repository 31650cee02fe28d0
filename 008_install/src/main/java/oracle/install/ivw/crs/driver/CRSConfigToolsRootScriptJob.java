/*
 * Builds a root-script job that wraps a setup job in the inherited root-script job and reports one
 * script to run on a set of nodes. One constructor targets just the local machine, while the other
 * takes a caller-supplied node list. getRootScripts then picks the script from the upgrade flag
 * and the platform.
 */
package oracle.install.ivw.crs.driver;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import oracle.install.driver.oui.SetupJob;
import oracle.install.ivw.crs.bean.CRSSetupBean;
import oracle.install.ivw.crs.driver.job.CRSRootScriptJob;
import oracle.install.library.util.MachineInfo;
import oracle.install.library.util.PlatformInfo;
import oracle.sysman.oii.oiif.oiifm.OiifmIRootShInfo;
import oracle.sysman.oii.oiif.oiifm.OiifmRootShInfo;

class CRSConfigToolsRootScriptJob extends CRSRootScriptJob {
  
  /**
   * The list passed to the second constructor is stored as given, not copied.
   */
  private List<String> nodes;

  private boolean isUpgrade;

  /**
   * Constructor. The root script is run on the local node only.
   * 
   * @param setupJob
   * @param description
   * @param executeScripts
   * @param setupBean
   * @param customRootScriptMessage
   * @param isUpgrade
   */
  public CRSConfigToolsRootScriptJob(SetupJob setupJob, String description, boolean executeScripts,
      CRSSetupBean setupBean, String customRootScriptMessage, boolean isUpgrade) {
    super(setupJob, description, executeScripts, setupBean, customRootScriptMessage);
    this.nodes = new ArrayList<String>();
    this.nodes.add(MachineInfo.getInstance().getLocalMachineName());
    this.isUpgrade = isUpgrade;
  }

  /**
   * Constructor.
   * 
   * @param setupJob
   * @param description
   * @param executeScripts
   * @param setupBean
   * @param customRootScriptMessage
   * @param nodes
   * @param isUpgrade
   */
  public CRSConfigToolsRootScriptJob(SetupJob setupJob, String description, boolean executeScripts,
      CRSSetupBean setupBean, String customRootScriptMessage, List<String> nodes,
      boolean isUpgrade) {
    super(setupJob, description, executeScripts, setupBean, customRootScriptMessage);
    this.nodes = nodes;
    this.isUpgrade = isUpgrade;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public OiifmIRootShInfo[] getRootScripts() {
    List<OiifmIRootShInfo> rootScripts = new ArrayList<OiifmIRootShInfo>();
    
    // The script path is always built from the CRS install settings' Oracle home, whichever
    // constructor was used.
    String oracleHome = getSetupBean().getCrsInstallSettings().getOracleHome();
    String scriptName = oracleHome + File.separator + "root.sh";
    
    // The Windows check runs after this one, so it overrides it: an upgrade on Windows still runs
    // crs/config/gridconfig.bat, while elsewhere rootupgrade.sh replaces root.sh.
    if(this.isUpgrade)
    {
    	scriptName = oracleHome + File.separator + "rootupgrade.sh";
    }
    
    if(PlatformInfo.getInstance().isWindows())
    {
    	scriptName = oracleHome + File.separator + "crs" + File.separator + "config" + File.separator + "gridconfig.bat";
    }
    
    // Exactly one entry is returned, naming the chosen script with every stored node.
    rootScripts.add(new OiifmRootShInfo(scriptName, this.nodes.toArray(new String[0])));
    return rootScripts.toArray(new OiifmIRootShInfo[] {});
  }

}
