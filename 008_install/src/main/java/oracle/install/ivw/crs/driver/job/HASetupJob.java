/*
 * Defines the HA install setup job and decides which root script it reports. On Windows it reports
 * gridconfig.bat for the local machine. In setup-wizard mode it reports root.sh, or rootupgrade.sh
 * when HA is already configured, as a path under the session Oracle home. In all other cases it
 * defers to SetupJob. Windows is checked first, so the wizard flag has no effect there.
 */
package oracle.install.ivw.crs.driver.job;

import java.io.File;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.cluster.install.InstallException;
import oracle.install.commons.base.driver.common.SetupDriverException;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.ResourceURL;
import oracle.install.driver.oui.SessionDetails;
import oracle.install.driver.oui.SetupJob;
import oracle.install.ivw.crs.resource.CRSDialogLabelResID;
import oracle.install.library.crs.CRSInfo;
import oracle.install.library.util.MachineInfo;
import oracle.install.library.util.PlatformInfo;
import oracle.sysman.oii.oiif.oiifm.OiifmIRootShInfo;
import oracle.sysman.oii.oiif.oiifm.OiifmRootShInfo;

public class HASetupJob extends SetupJob
{
  private static final boolean isSetupWizard = Boolean.getBoolean("oracle.installer.setupWizard");
  
  private static Logger logger = Logger.getLogger(HASetupJob.class.getName());
  
  public HASetupJob(SessionDetails haDetails)
  throws SetupDriverException
  {
    // The job id is "InstallHA", and the description comes from the resource bundle with the
    // English text as a fallback. The job's weight is 0.80f.
    super("InstallHA",
          Application.getInstance()
          .getString( ResourceURL.resURL(CRSDialogLabelResID.class.getName(),
                                          "haSetupJob.description"),
                     "High Availability Services and Automatic Storage" + 
                     " Management Installation"),            
          0.80f,
          haDetails);
  }

  @Override
  public OiifmIRootShInfo[] getRootScripts()
  {
    if (PlatformInfo.getInstance().isWindows())
    {
      // On Windows the configuration is run through gridconfig.bat
      OiifmRootShInfo[] infos = new OiifmRootShInfo[1];
      // Only the bare script name is given here; the wizard branch, by contrast, builds a full
      // path under the Oracle home.
      String rootScriptName = "gridconfig.bat";
      infos[0] = new OiifmRootShInfo(rootScriptName,
                                 new String[] {MachineInfo.getInstance()
                                                          .getLocalMachineName()});
      return infos;
    }
    else if (isSetupWizard)
    {
      OiifmRootShInfo[] infos = new OiifmRootShInfo[1];
      String oracleHome = getSessionDetails().getOHLoc();
      String rootScriptName = "root.sh";
      
      // An already configured HA stack is upgraded instead
      try
      {
        // If isHAConfigured throws an InstallException, the exception is logged and root.sh is
        // kept, so a failed check is treated as a fresh configuration.
        if (CRSInfo.getInstance().isHAConfigured())
        {
          rootScriptName = "rootupgrade.sh";
        }
      }
      catch (InstallException ie)
      {
        logger.log(Level.INFO, ": HA is not configured");
      }

      // The script path is the home joined with File.separator; for example, /u01/grid becomes
      // /u01/grid/root.sh. The single-entry array names only the local machine.
      infos[0] = new OiifmRootShInfo( (oracleHome + File.separator 
                                                    + rootScriptName),
                                     new String[] {MachineInfo.getInstance()
                                                             .getLocalMachineName()});
  
      return infos;
    }
    else
    {
      // Neither Windows nor the wizard applies, so the default SetupJob root scripts are used.
      return super.getRootScripts();
    }
  }
}
