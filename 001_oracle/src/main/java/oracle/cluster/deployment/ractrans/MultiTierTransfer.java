package oracle.cluster.deployment.ractrans;

import java.util.ArrayList;
import java.util.List;

import oracle.cluster.common.ProgressListener;
import oracle.ops.mgmt.cluster.ClusterCmd;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.cluster.Constants;
import oracle.ops.mgmt.cluster.GetActiveNodes;
import oracle.ops.mgmt.trace.Trace;

/**
 * Transfers a directory tree to many nodes in tiers: the source sends the archive to one node,
 * then every node that has it sends it on to one more, so the number of senders doubles each
 * round.
 */
public class MultiTierTransfer extends RapidTransfer
{
   /**
    * @param sourceNode the host the transfer starts from (this machine)
    */
   public void transferDirStructureToNodes(String oracleHome, String sourceNode, String[] nodes,
                                           String topLevelDir, String copyList,
                                           boolean enableRegExCopyList, String excludeList,
                                           boolean enableRegExExcludeList, String tempDir,
                                           String[] topDirForNodes)
      throws RemoteFileOpException
   {
      Trace.out("Multi-tier transfer from " + sourceNode);
      // The sourceNode value only goes into the trace. send always starts from the local node.
      transferDirStructureToNodes(oracleHome, nodes, topLevelDir, copyList, enableRegExCopyList,
                                  excludeList, enableRegExExcludeList, tempDir, topDirForNodes,
                                  new ArrayList<ProgressListener>());
   }

   /**
    * Worked example with 7 nodes. Round 1: the local node sends to nodes[0]. Round 2: two senders
    * reach nodes[1] and nodes[2]. Round 3: four senders reach nodes[3] to nodes[6]. That makes 3
    * rounds instead of 7 sequential copies.
    */
   protected void send(String archive, String[] nodes) throws ClusterException
   {
      ClusterCmd cmd = new ClusterCmd();
      String local = GetActiveNodes.create().getNodeName();
      List<String> senders = new ArrayList<String>();
      senders.add(Constants.LOCALNODE);
      int next = 0;
      while (next < nodes.length)
      {
         // Fixed before the inner loop, so nodes added in this round only start sending in the
         // next one.
         int round = senders.size();
         for (int i = 0; i < round && next < nodes.length; i++)
         {
            String target = nodes[next++];
            // the local node has the archive already
            if (!target.equalsIgnoreCase(local))
            {
               Trace.out("tier copy " + senders.get(i) + " -> " + target);
               cmd.copyFileBetweenNodes(senders.get(i), archive, target, archive, true);
            }
            // Added even when it is the local node, because that node already holds the archive
            // and can pass it on.
            senders.add(target);
         }
      }
   }
}
