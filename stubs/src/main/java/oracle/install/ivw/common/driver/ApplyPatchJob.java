package oracle.install.ivw.common.driver;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.logging.Level;

import oracle.install.commons.util.progress.Job;
import oracle.install.commons.util.progress.ProgressUI;
import oracle.install.commons.util.progress.Status;
import oracle.install.driver.util.CommandRunner;

/**
 * Stand-in for the installer framework's job that patches a home with the patch tool (the given
 * one, else {@code <home>/OPatch/opatch}): a patch set update is applied as a whole
 * ({@code opatch napply <location> -oh <home> -silent}), one-off patches one by one, each folder of
 * the location ({@code opatch apply <patch> -oh <home> -silent}); a target type adds
 * {@code -target_type <type>}.
 */
public class ApplyPatchJob extends Job implements Callable<Void>
{
   public static enum PatchType
   {
      PSU, ONEOFF
   }

   private final String oracleHome;
   private final String patchLocation;
   private final String targetType;
   private final String opatchPath;
   private final PatchType patchType;
   private ProgressUI<?> progressUI;

   public ApplyPatchJob(String id, String description, float weightage, String oracleHome, String patchLocation,
                        String targetType, String opatchPath, PatchType patchType)
   {
      super(id, description);
      setWeightage(weightage);
      this.oracleHome = oracleHome;
      this.patchLocation = patchLocation;
      this.targetType = targetType;
      this.opatchPath = opatchPath;
      this.patchType = patchType;
   }

   public Void call() throws Exception
   {
      setStatus(Status.INPROGRESS);
      if (patchLocation == null || !new File(patchLocation).isDirectory())
      {
         throw new IOException("The patch location " + patchLocation + " is not a directory.");
      }
      if (patchType == PatchType.PSU)
      {
         runOPatch(opatchPath, oracleHome, "napply", patchLocation, targetType, progressUI);
      }
      else
      {
         File[] patches = new File(patchLocation).listFiles(File::isDirectory);
         Arrays.sort(patches);
         for (File patch : patches)
         {
            runOPatch(opatchPath, oracleHome, "apply", patch.getPath(), targetType, progressUI);
         }
      }
      setStatus(Status.SUCCEEDED);
      return null;
   }

   public void setProgressUI(ProgressUI<?> progressUI)
   {
      this.progressUI = progressUI;
   }

   /**
    * Runs the patch tool ({@code opatchPath}, a folder holding it, or by default
    * {@code <home>/OPatch/opatch}): {@code <tool> <command> <patch> -oh <home> -silent
    * [-target_type <type>]}; fails when the tool does.
    */
   public static void runOPatch(String opatchPath, String oracleHome, String command, String patch, String targetType,
                                ProgressUI<?> progressUI) throws IOException
   {
      String tool = opatchPath != null && !opatchPath.isEmpty() ? opatchPath
                    : oracleHome + File.separator + "OPatch" + File.separator + "opatch";
      if (new File(tool).isDirectory())
      {
         tool = tool + File.separator + "opatch";
      }
      List<String> cmd = new ArrayList<String>(Arrays.asList(tool, command, patch, "-oh", oracleHome, "-silent"));
      if (targetType != null)
      {
         cmd.add("-target_type");
         cmd.add(targetType);
      }
      if (progressUI != null)
      {
         progressUI.log(Level.INFO, String.join(" ", cmd));
      }
      CommandRunner.run(cmd, null);
   }
}
