package oracle.install.ivw.common.util.autoupdates;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.system.filemgmt.FileSystem;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.ResourceURL;
import oracle.install.commons.util.progress.Job;
import oracle.install.commons.util.progress.Status;
import oracle.install.ivw.common.driver.ApplyPatchJob;
import oracle.install.ivw.common.resource.AutoUpdatesDialogLabelResID;

/**
 * Stand-in for the installer framework's job that applies software updates to the session's home
 * (ORACLE_HOME): first the patch tool update into {@code <home>/OPatch}, then each patch (a path
 * relative to the download location, or absolute) with the patch tool. With retry, a patch that failed is tried once more before the job fails.
 */
public class ApplyUpdatesJob extends Job implements Callable<Void>
{
   private static final Logger logger = Logger.getLogger(ApplyUpdatesJob.class.getName());

   private final List<String> patches;
   private final HashMap<String, Object> session;
   private String downloadLoc;
   private boolean retryEnabled;

   public ApplyUpdatesJob(ArrayList<String> patches, HashMap<String, Object> session)
   {
      super("applyUpdates", Application.getInstance().getString(
               ResourceURL.resURL(AutoUpdatesDialogLabelResID.class.getName(), "applyUpdatesJob.description"),
               "Apply software updates"));
      this.patches = patches;
      this.session = session;
   }

   public Void call() throws Exception
   {
      setStatus(Status.INPROGRESS);
      String home = String.valueOf(session.get("ORACLE_HOME"));
      UpdateManager.OPatchUpdate opatch = UpdateManager.getInstance().getOPatchUpdate();
      if (opatch.getPatchBugNumber() != -1)
      {
         FileSystem.copy(opatch.getLocation(), new File(home, "OPatch"));
      }
      for (String entry : patches)
      {
         String patch = new File(entry).isAbsolute() || downloadLoc == null ? entry : new File(downloadLoc, entry).getPath();
         try
         {
            ApplyPatchJob.runOPatch(null, home, "apply", patch, null, null);
         }
         catch (Exception e)
         {
            if (!retryEnabled)
            {
               throw e;
            }
            logger.log(Level.WARNING, "Applying " + patch + " failed; trying again", e);
            ApplyPatchJob.runOPatch(null, home, "apply", patch, null, null);
         }
      }
      setStatus(Status.SUCCEEDED);
      return null;
   }

   /** Where the updates were downloaded to; patches given by a relative path are there. */
   public void setDownloadLoc(String downloadLoc)
   {
      this.downloadLoc = downloadLoc;
   }

   public void setRetryEnabled(boolean retryEnabled)
   {
      this.retryEnabled = retryEnabled;
   }
}
