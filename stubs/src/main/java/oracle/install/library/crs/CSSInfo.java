package oracle.install.library.crs;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import oracle.install.library.db.RAC92Info;
import oracle.install.library.util.NodeValidation;
import oracle.ops.mgmt.cluster.ClusterInfo;
import oracle.ops.mgmt.cluster.ClusterInfoException;
import oracle.ops.mgmt.cluster.LocalCSSException;
import oracle.ops.mgmt.cluster.Version;

/**
 * Stand-in for the installer library's facts about the cluster synchronization service (CSS): a
 * local-only CSS of this machine (the shared library's cluster facts), and the CSS on the nodes,
 * asked on each node with the configured stack's {@code bin/crsctl} through the remote shell.
 */
public final class CSSInfo
{
   private CSSInfo()
   {
   }

   /** The home of this machine's local-only CSS, null when its CSS is not local-only. */
   public static String getCSSHomeSI() throws LocalCSSException
   {
      try
      {
         return ClusterInfo.isLocalOnly(new Version()) ? ClusterInfo.getLocalCSSHome(new Version()) : null;
      }
      catch (LocalCSSException e)
      {
         throw e;
      }
      catch (ClusterInfoException e)
      {
         throw new LocalCSSException(e.getMessage(), new Object[0]);
      }
   }

   /** The version of the stack of this machine's CSS, null when there is none. */
   public static String getCSSVersion()
   {
      return CRSInfo.getInstance().getCRSVersion();
   }

   private static Map<String, String[]> onNodes(String command, List<String> nodes)
   {
      String home = CRSInfo.getInstance().getCRSHome();
      if (home == null)
         return java.util.Collections.emptyMap();
      String crsctl = new File(home, "bin" + File.separator + "crsctl").getPath().replace("'", "");
      return NodeValidation.runOnNodes("'" + crsctl + "' " + command, nodes.toArray(new String[0]));
   }

   /** The nodes on which CSS runs. */
   public static List<String> getNodesWithCSSRunning(List<String> nodes)
   {
      return new ArrayList<String>(onNodes("check css", nodes).keySet());
   }

   /**
    * For each node with a CSS, {@code <node>:<kind>}: ClusterCSS92 for an old (9.2) cluster
    * database's cluster manager, else Cluster or Local (local-only) CSS with the stack's major
    * version, e.g. ClusterCSS12.
    */
   public static List<String> getCSSInfo(String[] nodes)
   {
      List<String> info = new ArrayList<String>();
      boolean rac92 = RAC92Info.getInstance().is92RACPresent();
      boolean local = CRSInfo.getInstance().haConfigured();
      for (String node : getNodesWithCSSRunning(java.util.Arrays.asList(nodes)))
      {
         String v = CRSInfo.getInstance().getCRSSoftwareVersion(node);
         String major = v == null ? "" : v.split("\\.")[0];
         info.add(node + ":" + (rac92 ? "ClusterCSS92" : (local ? "LocalCSS" : "ClusterCSS") + major));
      }
      return info;
   }
}
