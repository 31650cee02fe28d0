package oracle.cluster.impl.crs;

import java.util.HashMap;
import java.util.Map;

import oracle.cluster.crs.ActionStatus;
import oracle.cluster.crs.CompositeActionStatus;
import oracle.cluster.server.Node;
import oracle.ops.mgmt.nodeapps.NodeException;
import oracle.ops.mgmt.trace.Trace;

/**
 * ActionStatus aggregation by node
 * @see CompositeActionStatus interface
 *
 */
public class CompositeActionStatusImpl implements CompositeActionStatus
{
   protected static final String LSEP = System.getProperty("line.separator");
   
   // Map of ActionStatus by nodes
   protected Map<Node, ActionStatus> m_statMap = new HashMap<Node, ActionStatus>();
   
   public CompositeActionStatusImpl()
   {  
   }
   
   public CompositeActionStatusImpl(Node[] nodes)
   {
      setNodes(nodes);
   }
   
   /**
    * Set the nodes for the ActionStatus instances: 
    * one instance per node.
    * 
    * @param nodes the nodes
    */
   void setNodes(Node[] nodes)
   {
      if (null != nodes)
      {
         for (Node node : nodes)
         {
            m_statMap.put(node, new ActionStatusImpl());
         }
      }
   }
   
   /**
    * Get ActionStatus for the given node
    * 
    * @param node the node
    * @return action status for the node
    */
   @Override
   public ActionStatus getActionStatus(Node node) { return m_statMap.get(node); }
   
   /**
    * Get all the ActionStatus
    * 
    * @return all the ActionStatus 
    */
   @Override
   public Map<Node, ActionStatus> getAllActionStatus()
   {
      return m_statMap;
   }
   
   /**
    * Add the ActionStatusImpl for a given node
    * 
    * @param node the given node to add
    * @param stat the given ActionStatusImpl to add
    */
   void addActionStatusImpl(Node node, ActionStatusImpl stat)
   {
      m_statMap.put(node, stat);
   }

   /**
    * Return if any of the actions failed
    * 
    * @return true -- one or more actions failed; false -- no action failed
    */
   @Override
   public boolean isError()
   {
      // Every node added through setNodes or addActionStatusImpl must have a non-null status, or
      // cs.isError() throws a NullPointerException here.
      for (Node node : m_statMap.keySet())
      {
         ActionStatus cs = getActionStatus(node);
         if (cs.isError())
            return true;
      }
      return false;
   }
   
   /**
    * Return whether the actions succeeded
    * 
    * @return true: no action failed and at least one succeeded;
    *         false: some fails or no action succeeded
    */
   public boolean isSuccess()
   {
      boolean anySuccess = false;
      boolean anyError = false;
      for (Node node : m_statMap.keySet())
      {
         // The cast assumes every stored status is an ActionStatusImpl, because isNOOP is not
         // called through the ActionStatus interface; any other implementation makes this throw
         // ClassCastException.
         ActionStatusImpl cs = (ActionStatusImpl) getActionStatus(node);
         if (!cs.isWarning() && !cs.isError() && !cs.isNOOP())
            anySuccess = true;
         else if (cs.isError())
            anyError = true;
      }
      // An empty map, or one holding only warnings and no-ops, yields false even though nothing
      // failed.
      return  !anyError && anySuccess;
   }
   
   /**
    * Return if at least one action ended with a warning and all the others
    * were no-ops
    * 
    * @return true -- warnings and no-ops only, at least one warning;
    *         false -- otherwise
    */
   @Override
   public boolean isWarning()
   {
      boolean warningFound = false;
      for (Node node : m_statMap.keySet())
      {
         // Same cast assumption as isSuccess: only ActionStatusImpl values may be stored.
         ActionStatusImpl cs = (ActionStatusImpl) getActionStatus(node);
         if (cs.isError())
         {
            return false;
         }
         else if (cs.isWarning())
         {
            warningFound = true;
         }
         else if (cs.isNOOP())
         {
            // continue to the next action
         }
         else // either OK or CANCELED
         {
            // A single OK or canceled status rules out the warning-only outcome, so the scan can
            // stop early.
            return false;  
         }
      }
      // If every status is a no-op, or the map is empty, no warning was found and the result is
      // false.
      if (warningFound)
         return true;
      return false;
   }
   
   /**
    * Get error message for the failures and warnings
    * 
    * @return error message
    */
   public String getErrorMessage()
   {
      // Entries are concatenated with no separator between nodes, and HashMap order makes their
      // order unspecified.
      StringBuilder failedMsg = new StringBuilder();
      for (Node node : m_statMap.keySet())
      {
         try
         {
            ActionStatus cs = getActionStatus(node);
            if ( (cs.isError()) || (cs.isWarning()) )
            {
               String nodeName = node.getName();
               failedMsg.append(nodeName);
               failedMsg.append(":");
               failedMsg.append(cs.getErrorMessage());
            }
         }
         catch (NodeException e)
         {
            // A node whose name cannot be read is left out of the message rather than failing the
            // whole call.
            Trace.out("WARNING: node name could not be found.");
         }
      }
      return failedMsg.toString();      
   }
   
   /**
    * Get the warning message
    * 
    * @return warning message
    */
   String getWarningMessage()
   {
      // This returns an empty string whenever any node has an error or plain success, even if
      // other nodes reported warnings.
      if (!isWarning() )
         return "";
      StringBuilder warnMsg = new StringBuilder();
      for (Node node : m_statMap.keySet() )
      {
         try
         {
            ActionStatus das = getActionStatus(node);
            if (das.isWarning() )
            {
               String nodeName = node.getName();
               warnMsg.append(nodeName);
               warnMsg.append(" : ");
               warnMsg.append(das.getWarningMessage());
               // Each node's warning ends with the platform line separator, so the result carries
               // a trailing newline.
               warnMsg.append(LSEP);
            }
         }
         catch (NodeException e)
         {
            Trace.out("WARNING: node name could not be found.");
         }
      }
      return warnMsg.toString();
   }
}
