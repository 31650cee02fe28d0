/*
 * Declares the service operations in pairs: a Cluster form that takes only the service, and an
 * OnNodes form that also takes the names of the nodes to act on. Start and check operations name
 * the service by serviceName, while create, stop and delete take displayName. Each operation
 * returns a boolean, except the two state queries, which return an int, and all of them may throw
 * ClusterException.
 */
package oracle.ops.mgmt.cluster;

/**
 * The service operations of the cluster: create, start, stop, delete and check a named
 * service on the nodes or on the whole cluster. ClusterConfig runs them at once,
 * ClusterBatch queues them until execute().
 */
public interface ClusterService
{
   /**
    * The two start forms differ only in scope: the whole cluster, or just the listed nodeNames.
    */
   public boolean startServiceCluster(String serviceName) throws ClusterException;

   public boolean startServiceOnNodes(String serviceName, String[] nodeNames) throws ClusterException;

   public boolean checkServiceCluster(String serviceName) throws ClusterException;

   public boolean checkServiceOnNodes(String serviceName, String[] nodeNames) throws ClusterException;

   /**
    * State comes back as an int rather than a boolean like the other checks; the meaning of its
    * values is left to the implementation.
    */
   public int getServiceStateCluster(String serviceName) throws ClusterException;

   public int getServiceStateOnNodes(String serviceName, String[] nodeNames) throws ClusterException;

   /**
    * Running and stopped, like exist and not-exist further down, are declared as separate checks
    * rather than one check and its negation.
    */
   public boolean checkServiceRunningCluster(String serviceName) throws ClusterException;

   public boolean checkServiceRunningOnNodes(String serviceName, String[] nodeNames) throws ClusterException;

   public boolean checkServiceStoppedCluster(String serviceName) throws ClusterException;

   public boolean checkServiceStoppedOnNodes(String serviceName, String[] nodeNames) throws ClusterException;

   public boolean checkServiceExistCluster(String serviceName) throws ClusterException;

   public boolean checkServiceExistOnNodes(String serviceName, String[] nodeNames) throws ClusterException;

   public boolean checkServiceNotExistCluster(String serviceName) throws ClusterException;

   public boolean checkServiceNotExistOnNodes(String serviceName, String[] nodeNames) throws ClusterException;

   /**
    * The short create forms leave out account, password and dependencies; the long forms take the
    * dependencies as one String, not an array.
    */
   public boolean createServiceCluster(String displayName, String binary, int startType) throws ClusterException;

   public boolean createServiceOnNodes(String displayName, String binary, int startType, String[] nodeNames)
      throws ClusterException;

   public boolean createServiceCluster(String displayName, String binary, int startType, String account,
                                       String password, String dependencies) throws ClusterException;

   public boolean createServiceOnNodes(String displayName, String binary, int startType, String account,
                                       String password, String dependencies, String[] nodeNames)
      throws ClusterException;

   public boolean stopServiceCluster(String displayName) throws ClusterException;

   public boolean stopServiceOnNodes(String displayName, String[] nodeNames) throws ClusterException;

   /**
    * Adds block and force flags that the two-argument stop forms do not take.
    */
   public boolean stopServiceOnNodes(String displayName, String[] nodeNames, boolean block, boolean force)
      throws ClusterException;

   public boolean deleteServiceCluster(String displayName) throws ClusterException;

   public boolean deleteServiceOnNodes(String displayName, String[] nodeNames) throws ClusterException;

   /**
    * Like the long stop form, adds block and force flags that the two-argument delete forms lack.
    */
   public boolean deleteServiceOnNodes(String displayName, String[] nodeNames, boolean block, boolean force)
      throws ClusterException;

   /**
    * Runs what was queued (batch mode); does nothing where the operations already ran.
    */
   public void execute();
}
