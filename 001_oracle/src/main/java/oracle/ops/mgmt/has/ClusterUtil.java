package oracle.ops.mgmt.has;

import java.io.File;
import java.util.UUID;

import oracle.ops.mgmt.cluster.ClusterInfo;
import oracle.ops.mgmt.cluster.ClusterInfoException;
import oracle.ops.mgmt.nativesystem.RuntimeExec;
import oracle.ops.mgmt.trace.Trace;

/**
 * Facts of the cluster the local node belongs to, from the tools of the cluster stack's home.
 * ClusterConfig takes the presence of this class as the sign that the cluster stack is installed.
 */
public class ClusterUtil
{
   private String m_crsHome;
   private ClusterInfo m_clusterInfo;

   public ClusterUtil() throws ClusterUtilException
   {
      try
      {
         m_crsHome = new Util().getCRSHome();
         // Both the home lookup and ClusterInfo must succeed; either failure becomes
         // ClusterUtilException with its message.
         m_clusterInfo = new ClusterInfo(m_crsHome);
      }
      catch (UtilException | ClusterInfoException e)
      {
         throw new ClusterUtilException(e.getMessage());
      }
   }

   public String getLocalNodeName() throws ClusterUtilException
   {
      try
      {
         return m_clusterInfo.getLocalNodeName();
      }
      catch (ClusterInfoException e)
      {
         throw new ClusterUtilException(e.getMessage());
      }
   }

   /**
    * The cluster name, as "olsnodes -c" prints it.
    */
   public String getClusterName() throws ClusterUtilException
   {
      // olsnodes of the stack's home; -c prints the cluster name.
      String[] cmd = { m_crsHome + File.separator + "bin" + File.separator + "olsnodes", "-c" };
      RuntimeExec exec = new RuntimeExec(cmd, null, null);
      exec.runCommand();
      String[] output = exec.getOutput();
      // A non-zero exit, no output, or a blank first line all count as failure, and the message is
      // the error output.
      if (exec.getExitValue() != 0 || output.length == 0 || output[0].trim().length() == 0)
         throw new ClusterUtilException(exec.getErrorString());
      Trace.out("cluster name=" + output[0].trim());
      return output[0].trim();
   }

   /**
    * A new globally unique id for a cluster: 32 hexadecimal digits.
    */
   public String generateClusterGUID() throws ClusterUtilException
   {
      // The 36-character UUID form less its 4 hyphens gives 32 hex digits, random each call.
      return UUID.randomUUID().toString().replace("-", "");
   }
}
