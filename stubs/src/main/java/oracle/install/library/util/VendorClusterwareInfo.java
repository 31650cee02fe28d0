package oracle.install.library.util;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import oracle.ops.mgmt.cluster.Cluster;

/**
 * Stand-in for the installer library's facts about another vendor's cluster software on this
 * machine (as the shared library detects it); its nodes come from that vendor's node lister.
 */
public class VendorClusterwareInfo
{
   static final String LSNODES = "/opt/ORCLcluster/bin/lsnodes";

   private static final VendorClusterwareInfo s_instance = new VendorClusterwareInfo();

   public static VendorClusterwareInfo getInstance()
   {
      return s_instance;
   }

   public boolean isVendorClusterware()
   {
      return Cluster.isVendorCluster();
   }

   /** The vendor cluster's nodes, fully qualified or short; empty without vendor cluster software. */
   public List<String> getNodeList(boolean fullyQualified)
   {
      List<String> nodes = new ArrayList<String>();
      if (!isVendorClusterware() || !new File(LSNODES).canExecute())
         return nodes;
      String out = MachineInfo.run(LSNODES);
      if (out != null)
      {
         for (String line : out.split("\n"))
         {
            if (!line.trim().isEmpty())
               nodes.add(Node.getHostName(line.trim().split("\\s+")[0], fullyQualified));
         }
      }
      return nodes;
   }
}
