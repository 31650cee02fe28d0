package oracle.cluster.database;

import oracle.cluster.resources.PrCcMsgID;
import oracle.cluster.resources.PrCdMsgID;
import oracle.cluster.server.Node;

/**
 * This class contains optional configuration parameters for online
 * relocation of a database from one RAC One Node server to another.
 * <br>
 * <code>OmotionArgs</code> objects can be passed to:
 * <dl>
 *  <dt><code>RACOneNodeDatabase<code> or
 *      <code>RACOneNodeService<code> object methods</dt>
 * </dl>
 *
 */
public class OmotionArgs
{
   /**
    * Null fields mean "not set"; the timeout then defaults to 30 minutes as stated for
    * setOnlineRelocationTimeout.
    */
   private Node               m_targetNode;
   private Integer            m_timeout;
   private OmotionListener   m_listener;
   private boolean            m_removeTarget;
   private String             m_stopOption;  
   private Integer            m_drainTimeout;
   
   // Initialize internal values to default values
   public OmotionArgs()
   {
      m_targetNode   = null;
      m_timeout      = null;
      m_listener     = null;
      m_removeTarget = false;
      m_stopOption = null;
      m_drainTimeout = null;
   }
   
   /** 
    *  Set target node.
    *  
    *  @param targetNode server object representing target RAC One Node server
    *  @throws DatabaseException if <code>targetNode</code> is <code>null</code>
    */
   public void setTargetNode(Node targetNode)
       throws DatabaseException
   {
      sureNotNull(targetNode, "targetNode");
      
      m_targetNode = targetNode;
   }

   /** 
    *  Get target server node.
    * 
    *  @return target RAC One Node server node object
    */
   public Node getTargetNode()
   {
      return m_targetNode;
   }

   /** 
    *  Set maximum time in minutes to wait for online relocation to 
    *  complete.
    *  <br>
    *  Default value is 30 minutes. Timeout can be any value from 1
    *  to 720 minutes inclusive.
    *
    *  @param timeout time in minutes to wait for successful online relocation
    *  @throws DatabaseException if <code>timeout</code> is &le; 0 or &gt; 720.
    */
   public void setOnlineRelocationTimeout(int timeout)
       throws DatabaseException
   {
      // Allowed range is 1 to 720 inclusive, matching
      // RACOneNodeDatabase.MAX_ONLINE_RELOCATION_TIMEOUT; for example 0 and 721 are rejected,
      // while 1 and 720 are accepted.
      if (timeout < 1 || timeout > 720)
         throw new DatabaseException(PrCdMsgID.INVALID_OMOTION_TIMEOUT,
                                     timeout, 1, 720);
      
      m_timeout = timeout;
   }

   /** 
    *  Get maximum time in minutes to wait for online relocation to
    *  complete. 
    *
    *  @return maximum time in minutes to wait for online relocation to
    *          complete. <code>null</code> if not set
    */
   public Integer getOnlineRelocationTimeout()
   {
      return m_timeout;
   }

   /** 
    *  Set an <code>OmotionListener</code> object to get informed
    *  about on progress of online relocation asynchronously.
    *
    *  @param listener <code>OmotionListener</code> object
    *  @throws DatabaseException if <code>listener</code> is <code>null</code>
    */
   public void setOmotionListener(OmotionListener listener)
       throws DatabaseException
   {
      sureNotNull(listener, "listener");
      m_listener = listener;
   }

   /** 
    *  Get an <code>OmotionListener</code> object to get informed
    *  about on progress of online relocation asynchronously.
    *
    *  @return <code>OmotionListener</code> object
    */
   public OmotionListener getOmotionListener()
   {
      return m_listener;
   }

   /**
    * Set the remove target node option.
    *
    * @param removeTarget If true, and if Omotion fails in the process
    *                     the node would be removed from server pool.
    */
   public void setRemoveTargetNode(boolean removeTarget)
   {
      m_removeTarget = removeTarget;
   }

   /**
    * Returns the remove target node option.
    *
    * @return Returns the remove target node option.
    */
   public boolean isRemoveTargetNode()
   {
      return m_removeTarget;
   }

   /**
    * Set an stopOption. Allowed values are NORMAL, IMMEDIATE, TRANSACTIONAL, and FORCE.
    * @param option
    */
   public   void    setStopOption(String option)
   {
     // Stored without any check against the listed values, so any string, including null, is
     // accepted.
     m_stopOption = option;

   }

   /**
    * Gets the stop option string.
    * @return m_stopOption
    */

   public   String  getStopOption()
   {
      return m_stopOption;
   }

   /**
    * Sets drain timeout value, used by the service draining algorithm.
    * @param drainTimeout
    * @throws DatabaseException
    */
   public   void  setDrainTimeout(Integer drainTimeout)  
      throws DatabaseException
   {
      // Null is rejected first because intValue below would otherwise throw NullPointerException.
      sureNotNull(drainTimeout, "OmotionArgs-drain_timeout");

      // -1 is the smallest value accepted; anything below it, such as -2, is rejected, while 0 and
      // larger values pass.
      if (drainTimeout.intValue() >= -1)
         m_drainTimeout = drainTimeout;
      else
         throw new DatabaseException(PrCdMsgID.INVALID_INTEGER, 
                                      drainTimeout.toString());
   }

   /**
    * Get the m_drainTimeout value.
    * @return m_drainTimeout
    */

   public   Integer  getDrainTimeout()
   {
      return m_drainTimeout;
   }

   /**
    * Shared null guard; objName goes into the error message so the caller can see which argument
    * was null.
    */
   private void sureNotNull(Object obj, String objName)
      throws DatabaseException
   {
       if (obj == null)
       {
         throw new DatabaseException(PrCcMsgID.PARAM_CANNOT_BE_NULL,
            objName);
       }
   }
}
