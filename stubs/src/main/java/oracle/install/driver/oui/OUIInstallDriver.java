package oracle.install.driver.oui;

import java.awt.Component;
import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;

import oracle.install.commons.base.driver.common.SetupDriverEvent;
import oracle.install.commons.base.driver.common.SetupDriverException;
import oracle.install.commons.base.util.ScriptExecutionJob;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.progress.CompositeJob;
import oracle.install.commons.util.progress.Job;
import oracle.install.commons.util.progress.ProgressUI;
import oracle.install.commons.util.progress.Status;
import oracle.install.library.util.MachineInfo;
import oracle.sysman.oii.oiif.oiifm.OiifmIRootShInfo;

/**
 * Stand-in for the installer framework's install driver: {@link #setup()} builds the product's
 * jobs ({@link #prepareJob()}), shares out their weight, shows them on the progress display, takes
 * the central inventory's lock and runs them in order (a failing required job stops the run),
 * then reports the outcome. Configuration jobs run their assistants through {@link #config}; root
 * scripts the installer runs become script jobs ({@link #populateRootScriptJobs}). The inventory
 * lock is {@code <inventory>/locks/inventory.lock}, holding the process id of its owner.
 */
public abstract class OUIInstallDriver<B> extends OUISetupDriver
{
   protected B setupBean;
   protected ProgressUI<Void> progressUI;
   private File heldLock;

   @Override
   public B getSetupBean()
   {
      return setupBean;
   }

   /** The product's jobs for this setup. */
   protected abstract CompositeJob prepareJob() throws SetupDriverException;

   @Override
   public void setup() throws SetupDriverException
   {
      CompositeJob job = prepareJob();
      job.calibrate();
      ProgressUI<Void> ui = getProgressUI();
      ui.getProgressModel().clear();
      ui.getProgressModel().setCompositeJobs(new CompositeJob[] { job });
      assertCentralInventoryNotLocked();
      try
      {
         for (Job j : job.getJobs())
         {
            j.run();
            if (j.getStatus() == Status.FAILED && j.isRequired())
            {
               break;
            }
         }
      }
      finally
      {
         releaseInventoryLock();
      }
      fireSetupDriverEvent(new SetupDriverEvent(this, job.getStatus()));
   }

   @Override
   public void unload() throws SetupDriverException
   {
      releaseInventoryLock();
   }

   @Override
   public synchronized ProgressUI<Void> getProgressUI()
   {
      if (progressUI == null)
      {
         progressUI = super.getProgressUI();
      }
      return progressUI;
   }

   @Override
   public synchronized void setProgressUI(ProgressUI<Void> progressUI)
   {
      this.progressUI = progressUI;
      super.setProgressUI(progressUI);
   }

   /** Makes the window the owner of the progress display. */
   protected void loadHandlers(Component owner)
   {
      getProgressUI().setOwner(owner);
   }

   /**
    * Fails when another running installer holds the central inventory's lock; else takes it for
    * this process (released at the end of the setup or when the driver unloads).
    */
   protected void assertCentralInventoryNotLocked() throws SetupDriverException
   {
      String inventory = InventoryInfo.getInstance().getDefaultInventoryLoc();
      if (inventory == null)
      {
         return;
      }
      File lock = new File(inventory, "locks" + File.separator + "inventory.lock");
      long self = ProcessHandle.current().pid();
      try
      {
         if (lock.isFile())
         {
            String owner = new String(Files.readAllBytes(lock.toPath()), StandardCharsets.UTF_8).trim();
            long pid = owner.isEmpty() ? -1 : Long.parseLong(owner);
            if (pid != self && ProcessHandle.of(pid).map(ProcessHandle::isAlive).orElse(false))
            {
               throw new SetupDriverException("The central inventory " + inventory
                                              + " is locked by another installer (process " + pid + ").");
            }
         }
         lock.getParentFile().mkdirs();
         Files.write(lock.toPath(), String.valueOf(self).getBytes(StandardCharsets.UTF_8));
         heldLock = lock;
      }
      catch (IOException | NumberFormatException e)
      {
         throw new SetupDriverException(e);
      }
   }

   private void releaseInventoryLock()
   {
      if (heldLock != null)
      {
         heldLock.delete();
         heldLock = null;
      }
   }

   /** One script job per script, on its nodes (the local node when it names none), run as {@link #getRootScriptExecutor()} says. */
   protected List<Job> populateRootScriptJobs(OiifmIRootShInfo[] rootScripts)
   {
      List<Job> jobs = new ArrayList<Job>();
      if (rootScripts == null)
      {
         return jobs;
      }
      for (OiifmIRootShInfo script : rootScripts)
      {
         List<String> nodes = new ArrayList<String>(Arrays.asList(script.getNodeList()));
         if (nodes.isEmpty())
         {
            nodes.add(MachineInfo.getInstance().getLocalMachineName());
         }
         LinkedHashMap<File, List<String>> map = new LinkedHashMap<File, List<String>>();
         map.put(new File(script.getRootShLocation()), nodes);
         ScriptExecutionJob job = new ScriptExecutionJob(script.getRootShLocation(), script.getRootShLocation(), 1f,
                                                         getRootScriptExecutor(), map, false);
         job.setProgressUI(getProgressUI());
         jobs.add(job);
      }
      return jobs;
   }

   /** Runs the configuration job's assistants. */
   protected void config(ConfigJob configJob, boolean retry) throws SetupDriverException, IOException
   {
      config(configJob, configJob.getOracleHome(), configJob.getAggregateId(), retry);
   }

   /** Runs the configuration job's assistants; {@code failedAndPendingOnly} skips those an earlier run recorded as done. */
   protected void config(ConfigJob configJob, boolean retry, boolean failedAndPendingOnly)
      throws SetupDriverException, IOException
   {
      config(configJob, configJob.getOracleHome(), configJob.getAggregateId(), retry, failedAndPendingOnly);
   }

   protected void config(ConfigJob configJob, String oracleHome, String aggCfgID, boolean retry)
      throws SetupDriverException, IOException
   {
      config(configJob, oracleHome, aggCfgID, retry, false);
   }

   /** Runs the assistants of the aggregate in the home; a retry runs only those that did not succeed. */
   protected void config(ConfigJob configJob, String oracleHome, String aggCfgID, boolean retry,
                         boolean failedAndPendingOnly) throws SetupDriverException, IOException
   {
      try
      {
         configJob.runAssistants(oracleHome, aggCfgID, retry, failedAndPendingOnly);
      }
      catch (IOException e)
      {
         throw e;
      }
      catch (Exception e)
      {
         throw new SetupDriverException(e);
      }
   }

   /**
    * The proxy mappings of the product: {@code resource/proxy-mappings.properties} in the package
    * above the driver's ({@code interface=implementation} lines); null when the product has none.
    */
   public URL getProxyMappingsURL()
   {
      String pkg = getClass().getPackage().getName();
      String parent = pkg.contains(".") ? pkg.substring(0, pkg.lastIndexOf('.')) : pkg;
      return getClass().getResource("/" + parent.replace('.', '/') + "/resource/proxy-mappings.properties");
   }

   /** Whether the configuration assistants are switched off (the -noconfig switch). */
   public boolean isConfigDisabled()
   {
      return Application.isCommandLineSwitchEnabled("-noconfig");
   }
}
