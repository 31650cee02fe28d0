package oracle.install.ivw.common.util.autoupdates;

import java.util.concurrent.Callable;

import oracle.install.commons.util.Application;
import oracle.install.commons.util.ResourceURL;
import oracle.install.commons.util.progress.Job;
import oracle.install.commons.util.progress.Status;
import oracle.install.ivw.common.resource.AutoUpdatesDialogLabelResID;
import oracle.ops.mgmt.cluster.ClusterCmd;

/** Stand-in for the installer framework's step before software updates: copies the downloaded updates to the remote nodes. */
public class PreApplyUpdatesJob extends Job implements Callable<Void>
{
   private final String downloadLocation;
   private final String[] nodes;

   PreApplyUpdatesJob(String downloadLocation, String[] nodes)
   {
      super("preApplyUpdates", Application.getInstance().getString(
               ResourceURL.resURL(AutoUpdatesDialogLabelResID.class.getName(), "preApplyUpdatesJob.description"),
               "Prepare software updates"));
      this.downloadLocation = downloadLocation;
      this.nodes = nodes;
   }

   public Void call() throws Exception
   {
      setStatus(Status.INPROGRESS);
      new ClusterCmd().transferDirToNodes(nodes, downloadLocation, null);
      setStatus(Status.SUCCEEDED);
      return null;
   }
}
