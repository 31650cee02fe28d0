/*
 * Implements ClusterService by deferring the mutating calls. Each create, start, stop or delete
 * wraps the matching ClusterConfig call in a Step, appends it to a list and returns true at once,
 * so its return says only that the call was queued. execute() later runs the list in order, each
 * Step on a fresh ClusterConfig from init() that is destroyed afterwards, and traces the result or
 * the exception. Checks and state queries use the same per-call ClusterConfig right away and
 * return the real answer, so they do not see the effects of operations still queued.
 */
package oracle.ops.mgmt.cluster;

import java.util.ArrayList;
import java.util.List;

import oracle.ops.mgmt.trace.Trace;

/**
 * Batch mode of the service operations: create, start, stop and delete are queued and run,
 * in the order given, by execute(); the checks and state queries answer at once.
 */
class ClusterBatch implements ClusterService
{
   /**
    * A deferred ClusterConfig call; the lambda captures argument references, so an array such as
    * nodeNames is read only when the step runs and shows any changes made to it before execute.
    */
   private interface Step
   {
      boolean run(ClusterConfig config) throws ClusterException;
   }

   /**
    * Pending steps in call order; execute swaps in a new list before running, so steps queued
    * during execute wait for the next call.
    */
   private List<Step> m_steps = new ArrayList<Step>();

   private boolean queue(Step step)
   {
      m_steps.add(step);
      return true;
   }

   /**
    * Runs one operation now on a ClusterConfig of its own.
    */
   private boolean now(Step step) throws ClusterException
   {
      // Each call gets its own init and destroy, so no ClusterConfig state carries from one step
      // to the next; destroy runs even when the step throws.
      ClusterConfig config = ClusterConfig.init();
      try
      {
         return step.run(config);
      }
      finally
      {
         config.destroy();
      }
   }

   private int nowState(String serviceName, String[] nodeNames) throws ClusterException
   {
      ClusterConfig config = ClusterConfig.init();
      try
      {
         // A null node list selects the cluster-wide query.
         return nodeNames == null ? config.getServiceStateCluster(serviceName)
                                  : config.getServiceStateOnNodes(serviceName, nodeNames);
      }
      finally
      {
         config.destroy();
      }
   }

   /**
    * Runs the queued operations. A failing one is traced and the next ones still run.
    */
   public void execute()
   {
      List<Step> steps = m_steps;
      m_steps = new ArrayList<Step>();
      for (Step step : steps)
      {
         try
         {
            // A false result is only traced, like an exception, so execute gives its caller no
            // sign that a step failed and the remaining steps still run.
            Trace.out("ClusterBatch step status=" + now(step));
         }
         catch (ClusterException e)
         {
            Trace.out(e);
         }
      }
   }

   public boolean startServiceCluster(String serviceName)
   {
      // Returns true once queued; whether the start succeeded shows only in the trace written by
      // execute.
      return queue(c -> c.startServiceCluster(serviceName));
   }

   public boolean startServiceOnNodes(String serviceName, String[] nodeNames)
   {
      return queue(c -> c.startServiceOnNodes(serviceName, nodeNames));
   }

   public boolean createServiceCluster(String displayName, String binary, int startType)
   {
      return queue(c -> c.createServiceCluster(displayName, binary, startType));
   }

   public boolean createServiceOnNodes(String displayName, String binary, int startType, String[] nodeNames)
   {
      return queue(c -> c.createServiceOnNodes(displayName, binary, startType, nodeNames));
   }

   public boolean createServiceCluster(String displayName, String binary, int startType, String account,
                                       String password, String dependencies)
   {
      return queue(c -> c.createServiceCluster(displayName, binary, startType, account, password, dependencies));
   }

   public boolean createServiceOnNodes(String displayName, String binary, int startType, String account,
                                       String password, String dependencies, String[] nodeNames)
   {
      return queue(c -> c.createServiceOnNodes(displayName, binary, startType, account, password,
                                               dependencies, nodeNames));
   }

   public boolean stopServiceCluster(String displayName)
   {
      return queue(c -> c.stopServiceCluster(displayName));
   }

   public boolean stopServiceOnNodes(String displayName, String[] nodeNames)
   {
      return queue(c -> c.stopServiceOnNodes(displayName, nodeNames));
   }

   public boolean stopServiceOnNodes(String displayName, String[] nodeNames, boolean block, boolean force)
   {
      return queue(c -> c.stopServiceOnNodes(displayName, nodeNames, block, force));
   }

   public boolean deleteServiceCluster(String displayName)
   {
      return queue(c -> c.deleteServiceCluster(displayName));
   }

   public boolean deleteServiceOnNodes(String displayName, String[] nodeNames)
   {
      return queue(c -> c.deleteServiceOnNodes(displayName, nodeNames));
   }

   public boolean deleteServiceOnNodes(String displayName, String[] nodeNames, boolean block, boolean force)
   {
      return queue(c -> c.deleteServiceOnNodes(displayName, nodeNames, block, force));
   }

   /**
    * Answers at once even with steps queued, so it reflects the cluster as it stands before
    * execute.
    */
   public boolean checkServiceCluster(String serviceName) throws ClusterException
   {
      return now(c -> c.checkServiceCluster(serviceName));
   }

   public boolean checkServiceOnNodes(String serviceName, String[] nodeNames) throws ClusterException
   {
      return now(c -> c.checkServiceOnNodes(serviceName, nodeNames));
   }

   public int getServiceStateCluster(String serviceName) throws ClusterException
   {
      // Passes null nodes to select the cluster-wide state, following the convention of nowState.
      return nowState(serviceName, null);
   }

   public int getServiceStateOnNodes(String serviceName, String[] nodeNames) throws ClusterException
   {
      return nowState(serviceName, nodeNames);
   }

   public boolean checkServiceRunningCluster(String serviceName) throws ClusterException
   {
      return now(c -> c.checkServiceRunningCluster(serviceName));
   }

   public boolean checkServiceRunningOnNodes(String serviceName, String[] nodeNames) throws ClusterException
   {
      return now(c -> c.checkServiceRunningOnNodes(serviceName, nodeNames));
   }

   public boolean checkServiceStoppedCluster(String serviceName) throws ClusterException
   {
      return now(c -> c.checkServiceStoppedCluster(serviceName));
   }

   public boolean checkServiceStoppedOnNodes(String serviceName, String[] nodeNames) throws ClusterException
   {
      return now(c -> c.checkServiceStoppedOnNodes(serviceName, nodeNames));
   }

   public boolean checkServiceExistCluster(String serviceName) throws ClusterException
   {
      return now(c -> c.checkServiceExistCluster(serviceName));
   }

   public boolean checkServiceExistOnNodes(String serviceName, String[] nodeNames) throws ClusterException
   {
      return now(c -> c.checkServiceExistOnNodes(serviceName, nodeNames));
   }

   public boolean checkServiceNotExistCluster(String serviceName) throws ClusterException
   {
      return now(c -> c.checkServiceNotExistCluster(serviceName));
   }

   public boolean checkServiceNotExistOnNodes(String serviceName, String[] nodeNames) throws ClusterException
   {
      return now(c -> c.checkServiceNotExistOnNodes(serviceName, nodeNames));
   }
}
