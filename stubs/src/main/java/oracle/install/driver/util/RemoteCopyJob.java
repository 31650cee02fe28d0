package oracle.install.driver.util;

import java.io.File;
import java.util.concurrent.Callable;
import java.util.logging.Level;

import oracle.install.commons.util.progress.Job;
import oracle.install.commons.util.progress.ProgressUI;
import oracle.install.commons.util.progress.Status;
import oracle.ops.mgmt.cluster.ClusterCmd;

/**
 * Stand-in for the installer framework's copy of a home to remote nodes: transfers the home
 * (without the files the exclude list names) to the same location on each node through the
 * cluster's remote copy. With node trimming, nodes the copy fails on are left out and the job
 * ends partly successful; without, such a failure fails the job.
 */
public class RemoteCopyJob extends Job implements Callable<Void>
{
   private final String oracleHome;
   private final String oracleBase;
   private final String[] nodes;
   private final String excludeFile;
   private final boolean nodeTrimming;
   private ProgressUI<?> progressBar;

   public RemoteCopyJob(String id, String description, float weightage, String oracleHome, String oracleBase,
                        String[] nodes, String excludeFile, boolean nodeTrimming)
   {
      super(id, description);
      setWeightage(weightage);
      this.oracleHome = oracleHome;
      this.oracleBase = oracleBase;
      this.nodes = nodes;
      this.excludeFile = excludeFile;
      this.nodeTrimming = nodeTrimming;
   }

   public Void call() throws Exception
   {
      setStatus(Status.INPROGRESS);
      String exclude = excludeFile != null && new File(excludeFile).isFile() ? excludeFile : null;
      ClusterCmd cmd = new ClusterCmd();
      if (oracleBase != null)
      {
         cmd.createDirInNodes(nodes, oracleBase);
      }
      if (!nodeTrimming)
      {
         report("Copying " + oracleHome + " to " + String.join(", ", nodes));
         cmd.transferDirToNodes(nodes, oracleHome, exclude);
         setStatus(Status.SUCCEEDED);
         return null;
      }
      int failed = 0;
      for (int i = 0; i < nodes.length; i++)
      {
         report("Copying " + oracleHome + " to " + nodes[i]);
         try
         {
            cmd.transferDirToNodes(new String[] { nodes[i] }, oracleHome, exclude);
         }
         catch (Exception e)
         {
            failed++;
            report("Copy to " + nodes[i] + " failed, the node is left out: " + e.getMessage());
         }
         setProgress((float) (i + 1) / nodes.length);
      }
      setStatus(failed == 0 ? Status.SUCCEEDED : failed < nodes.length ? Status.SUCCEEDED_PARTIALLY : Status.FAILED);
      return null;
   }

   /** The progress display the copy reports to. */
   public void setProgressBar(ProgressUI<?> progressBar)
   {
      this.progressBar = progressBar;
   }

   private void report(String line)
   {
      if (progressBar != null)
      {
         progressBar.log(Level.INFO, line);
      }
   }
}
