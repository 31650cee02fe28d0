package oracle.install.driver.util;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.cluster.ClusterOperationException;
import oracle.ops.mgmt.cluster.InvalidNodeListException;
import oracle.ops.mgmt.cluster.SharedDeviceException;

/**
 * Stand-in for the installer framework's remote operations on the cluster's nodes, node by node,
 * keeping the outcome on each node of the last operation.
 */
public class RemoteOperationHelper
{
   private static final RemoteOperationHelper instance = new RemoteOperationHelper();

   private Map<String, Boolean> remoteOperationResult = new LinkedHashMap<String, Boolean>();

   private RemoteOperationHelper()
   {
   }

   public static RemoteOperationHelper getInstance()
   {
      return instance;
   }

   /**
    * Whether the path is one shared location on the local node and the remote nodes: true when it
    * is on all, false when on none; when it is on only some, the others are the failed nodes and a
    * {@link ClusterOperationException} says so.
    */
   public synchronized boolean isSharedPath(String path, String localNode, List<String> remoteNodes)
      throws ClusterOperationException, SharedDeviceException, InvalidNodeListException
   {
      Map<String, Boolean> result = new LinkedHashMap<String, Boolean>();
      for (String node : remoteNodes)
      {
         result.put(node, Cluster.isSharedPath(path, new String[] { localNode, node }, localNode));
      }
      remoteOperationResult = result;
      List<String> failed = getFailedNodes();
      if (!failed.isEmpty() && failed.size() < remoteNodes.size())
      {
         throw new ClusterOperationException(path + " is not shared with the nodes " + failed, (Exception) null);
      }
      return failed.isEmpty();
   }

   /** The nodes where the last operation failed. */
   public synchronized List<String> getFailedNodes()
   {
      List<String> failed = new ArrayList<String>();
      for (Map.Entry<String, Boolean> e : remoteOperationResult.entrySet())
      {
         if (!e.getValue())
         {
            failed.add(e.getKey());
         }
      }
      return failed;
   }

   /** The outcome of the last operation on each node (true: it succeeded there). */
   public synchronized Map<String, Boolean> getRemoteOperationResult()
   {
      return new LinkedHashMap<String, Boolean>(remoteOperationResult);
   }
}
