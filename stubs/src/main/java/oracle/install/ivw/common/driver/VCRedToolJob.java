package oracle.install.ivw.common.driver;

import java.io.File;
import java.util.List;
import java.util.concurrent.Callable;

import oracle.install.commons.util.Application;
import oracle.install.commons.util.ResourceURL;
import oracle.install.commons.util.progress.Job;
import oracle.install.commons.util.progress.Status;
import oracle.install.ivw.common.resource.CommonDialogLabelResID;
import oracle.ops.mgmt.cluster.ClusterCmd;

/**
 * Stand-in for the installer framework's job that installs the Windows C runtime the home needs:
 * runs the home's {@code bin\vcredist_x64.exe /install /quiet /norestart} on the nodes.
 */
public class VCRedToolJob extends Job implements Callable<Void>
{
   private final String oracleHome;
   private final List<String> nodes;

   public VCRedToolJob(String oracleHome, List<String> nodes)
   {
      super("vcred", Application.getInstance().getString(
               ResourceURL.resURL(CommonDialogLabelResID.class.getName(), "vcredJob.description"),
               "Install the Visual C++ runtime"));
      this.oracleHome = oracleHome;
      this.nodes = nodes;
   }

   public Void call() throws Exception
   {
      setStatus(Status.INPROGRESS);
      if (nodes != null && !nodes.isEmpty())
      {
         new ClusterCmd().runCmd(oracleHome + File.separator + "bin" + File.separator + "vcredist_x64.exe",
                                 new String[] { "/install", "/quiet", "/norestart" }, null,
                                 nodes.toArray(new String[0]));
      }
      setStatus(Status.SUCCEEDED);
      return null;
   }
}
