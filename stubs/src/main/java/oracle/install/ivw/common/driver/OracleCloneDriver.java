package oracle.install.ivw.common.driver;

import java.util.HashMap;

import oracle.install.commons.base.driver.common.SetupDriverException;
import oracle.install.commons.bean.OracleCloneBean;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.ResourceURL;
import oracle.install.commons.util.progress.CompositeJob;
import oracle.install.driver.oui.DriverConstants;
import oracle.install.driver.oui.OUIInstallDriver;
import oracle.install.driver.oui.RootScriptJob;
import oracle.install.driver.oui.SessionDetails;
import oracle.install.driver.oui.SetupJob;

/**
 * Stand-in for the installer framework's clone driver: sets up a home that is already in place
 * (an unpacked image, the ORACLE_HOME the installer runs from) as an installed home: a clone setup
 * job (register in the inventory, record base and name) and the root script step after it.
 */
public class OracleCloneDriver extends OUIInstallDriver<OracleCloneBean>
{
   private String inventoryLoc;

   public void setInventoryLoc(String inventoryLoc)
   {
      this.inventoryLoc = inventoryLoc;
   }

   public void setSetupBean(OracleCloneBean setupBean)
   {
      this.setupBean = setupBean;
   }

   /** Makes the inventory location the clone uses the installer's. */
   @Override
   public void load() throws SetupDriverException
   {
      if (inventoryLoc != null)
      {
         System.setProperty("oracle.installer.inventory_location", inventoryLoc);
      }
   }

   @Override
   public CompositeJob prepareJob() throws SetupDriverException
   {
      HashMap<String, Object> vars = new HashMap<String, Object>();
      String home = System.getProperty("ORACLE_HOME", System.getenv("ORACLE_HOME"));
      if (home == null)
      {
         throw new SetupDriverException("The home to clone is not known (ORACLE_HOME is not set).");
      }
      vars.put("ORACLE_HOME", home);
      if (inventoryLoc != null)
      {
         vars.put("INVENTORY_LOCATION", inventoryLoc);
      }
      CompositeJob job = new CompositeJob();
      SetupJob clone = new SetupJob("clone", Application.getInstance().getString(
         ResourceURL.resURL(DriverConstants.STRING_RESOURCE_BUNDLE_NAME, "setupJob.clone"), "Set up the home"), 1f, new SessionDetails("clone", vars),
                                    SetupJob.OUISetupMode.CLONE, false, false);
      job.add(clone);
      job.add(new RootScriptJob(clone, false));
      return job;
   }
}
