package oracle.ops.mgmt.cluster;

import java.io.File;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import oracle.ops.mgmt.has.Util;
import oracle.ops.mgmt.has.UtilException;
import oracle.ops.mgmt.nativesystem.RuntimeExec;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;

/**
 * The nodes of the cluster and the name of the local node, as the cluster stack reports them
 * (olsnodes in the stack's home). Each create() asks the stack anew.
 */
public class GetActiveNodes
{
   private String[] m_nodes;
   private String[] m_activeNodes;
   private String m_localNode;

   private GetActiveNodes(String[] nodes, String[] activeNodes, String localNode)
   {
      m_nodes = nodes;
      m_activeNodes = activeNodes;
      m_localNode = localNode;
   }

   /**
    * Runs olsnodes twice, first with -s and then with -l, so every create() reflects the cluster
    * at that moment.
    */
   public static GetActiveNodes create() throws ClusterException
   {
      String olsnodes;
      try
      {
         // The tool is taken from the bin directory of the cluster home, not looked up on the
         // PATH.
         olsnodes = new Util().getCRSHome() + File.separator + "bin" + File.separator + "olsnodes";
      }
      catch (UtilException e)
      {
         throw new ClusterException(e.getMessage());
      }

      // "<name> Active|Inactive" per node
      List<String> nodes = new ArrayList<String>();
      List<String> active = new ArrayList<String>();
      // A blank line is skipped, and a line holding only a name counts as a node that is not
      // active.
      for (String line : olsnodes(new String[] { olsnodes, "-s" }))
      {
         StringTokenizer st = new StringTokenizer(line);
         if (!st.hasMoreTokens())
            continue;
         String node = st.nextToken();
         nodes.add(node);
         // Any second word other than Active, such as Inactive, keeps the node out of the active
         // list.
         if (st.hasMoreTokens() && st.nextToken().equalsIgnoreCase("Active"))
            active.add(node);
      }
      String[] local = olsnodes(new String[] { olsnodes, "-l" });
      // No nodes or no local name is error 1035, never an empty result.
      if (nodes.isEmpty() || local.length == 0)
         throw new ClusterException(MessageBundle.getMessageBundle("Prkc").getMessage("1035", true));

      // Only the first line of the -l output is used as the local name, trimmed of surrounding
      // blanks.
      Trace.out("nodes=" + nodes + " active=" + active + " local=" + local[0].trim());
      return new GetActiveNodes(nodes.toArray(new String[nodes.size()]),
                                active.toArray(new String[active.size()]), local[0].trim());
   }

   private static String[] olsnodes(String[] cmd) throws ClusterException
   {
      RuntimeExec exec = new RuntimeExec(cmd, null, null);
      exec.runCommand();
      // A non-zero exit fails with the tool's error output as the message; an empty output after a
      // zero exit is left to the caller.
      if (exec.getExitValue() != 0)
         throw new ClusterException(exec.getErrorString());
      return exec.getOutput();
   }

   /**
    * @return all the nodes of the cluster
    */
   public String[] getNodeList()
   {
      return m_nodes;
   }

   /**
    * @return the nodes of the cluster that are active, the ones cluster-wide operations go to
    */
   public String[] getInternalNodeList()
   {
      return m_activeNodes;
   }

   /**
    * @return the number of nodes of the cluster
    */
   public int getNodeNumber()
   {
      return m_nodes.length;
   }

   /**
    * @return the cluster's name for the local node
    */
   public String getNodeName()
   {
      return m_localNode;
   }

   /**
    * @return the short host name of this machine
    */
   public static String getHostName() throws ClusterException
   {
      try
      {
         String host = InetAddress.getLocalHost().getHostName();
         int i = host.indexOf('.');
         // The domain part is cut, so node1.example.com gives node1; a name that starts with a dot
         // is kept whole.
         return i > 0 ? host.substring(0, i) : host;
      }
      catch (UnknownHostException e)
      {
         throw new ClusterException(e.getMessage());
      }
   }

   /**
    * @return the short host name of the given cluster node
    */
   public static String getHostName(String nodeName) throws ClusterException
   {
      try
      {
         return ClusterInfo.getHostName(nodeName, new Version());
      }
      catch (ClusterInfoException e)
      {
         // Only the message of the ClusterInfoException is kept.
         throw new ClusterException(e.getMessage());
      }
   }
}
