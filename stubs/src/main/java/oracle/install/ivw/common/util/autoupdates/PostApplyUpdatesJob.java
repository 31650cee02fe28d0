package oracle.install.ivw.common.util.autoupdates;

import java.io.File;
import java.util.List;
import java.util.concurrent.Callable;

import oracle.install.commons.util.Application;
import oracle.install.commons.util.ResourceURL;
import oracle.install.commons.util.progress.Job;
import oracle.install.commons.util.progress.Status;
import oracle.install.ivw.common.resource.AutoUpdatesDialogLabelResID;
import oracle.ops.mgmt.cluster.ClusterCmd;

/**
 * Stand-in for the installer framework's step after software updates: applies the updates to the
 * home on the remote nodes ({@code <home>/OPatch/opatch apply <patch> -oh <home> -silent -local} on
 * each node).
 */
public class PostApplyUpdatesJob extends Job implements Callable<Void>
{
   private final String home;
   private final List<String> patches;
   private final String[] nodes;

   PostApplyUpdatesJob(String home, List<String> patches, String[] nodes)
   {
      super("postApplyUpdates", Application.getInstance().getString(
               ResourceURL.resURL(AutoUpdatesDialogLabelResID.class.getName(), "postApplyUpdatesJob.description"),
               "Finish software updates"));
      this.home = home;
      this.patches = patches;
      this.nodes = nodes;
   }

   public Void call() throws Exception
   {
      setStatus(Status.INPROGRESS);
      ClusterCmd cmd = new ClusterCmd();
      for (String patch : patches)
      {
         cmd.runCmd(home + File.separator + "OPatch" + File.separator + "opatch",
                    new String[] { "apply", patch, "-oh", home, "-silent", "-local" }, null, nodes);
      }
      setStatus(Status.SUCCEEDED);
      return null;
   }
}
