package oracle.cluster.database;

import oracle.cluster.common.SoftwareModule;
import oracle.cluster.crs.CRSResource;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.resources.PrCcMsgID;
import oracle.cluster.server.Node;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.nls.MessageBundle;

/**
 * Represents an Instance. <br>
 *
 */
public interface Instance extends SoftwareModule
{

   /**
    *    State of database instance.
    */
   public enum InstanceState 
   {
      /**
       * Instance is in ONLINE state.
       */
      ONLINE("ONLINE"),    
      /**
       * Instance is in OFFLINE state.
       */
      OFFLINE("OFFLINE"),  
      /**
       * Instance is in UNKNOWN state.
       */
      UNKNOWN("UNKNOWN"),
      /**
       * Instance is in INTERMEDIATE state.
       */
      INTERMEDIATE("INTERMEDIATE");

      /**
       * Holds the exact text that getEnumMember matches against; toString returns it unchanged, so
       * changing a label changes which input strings are accepted.
       */
      private String m_instState;
      
      /**
       * constructor
       * @param instState instance state
       */
      private InstanceState(String instState)
      {
          m_instState  = instState;
      }

      public String toString()
      {
         return m_instState;
      }

      /**
       * Returns the enum member corresponding to the associated value.
       *
       * @param inststate      instance state
       * @return               enum member corresponding to the associated value
       * @throws IllegalArgumentException an invalid combination of values is passed
       */
      static public InstanceState getEnumMember(String inststate)
         throws IllegalArgumentException
      {
         // Matching is case-sensitive and uses inststate as the receiver, so a null argument
         // throws NullPointerException instead of the IllegalArgumentException below.
         if (inststate.equals(ONLINE.toString()))
            return ONLINE;
         
         if (inststate.equals(OFFLINE.toString()))
            return OFFLINE;
         
         if (inststate.equals(UNKNOWN.toString()))
            return UNKNOWN;
         
         if (inststate.equals(INTERMEDIATE.toString()))
            return INTERMEDIATE;
         
         // Reached for any string that is not exactly one of the four labels, including an empty
         // string or a lowercase spelling.
         throw new IllegalArgumentException(
                  MessageBundle.getMessage(PrCcMsgID.ENUM_NO_MEMBER_FOUND, 
                                           true, 
                                           InstanceState.class, 
                                           inststate));

      }
   }

   /**
    * Indicates solution connected to this database instance.
    */
   public enum ConnectedToType
   {
     /**
      * This instance is not connected to anything
      */
      NONE(ResourceLiterals.NONE.name()),
     /**
      * This instances is connected to an ASM instance
      */
      ASM(ResourceLiterals.ASM.name()),
     /**
      * This instances is connected to an IOS instance
      */
      IOS(ResourceLiterals.IOS.name());

      /**
       * Filled from ResourceLiterals names, so the accepted strings follow that enum's constant
       * names rather than literals kept here.
       */
      private String m_connectedToType;
    
      /**
       * constructor
       * @param connectedToType Indicates solution connected to this database
       */
      private ConnectedToType(String connectedToType)
      {
          m_connectedToType   = connectedToType;
      }

      public String toString()
      {
         return m_connectedToType;
      }

      /**
       * Returns the enum member corresponding to the associated value.
       *
       * @param connectedToType Indicates solution connected to this database
       * @return enum member corresponding to the associated value
       * @exception IllegalArgumentException  if a ConnectedToType member 
       * corresponding to the value passed does not exist
       */
      static public ConnectedToType getEnumMember(String connectedToType)
         throws IllegalArgumentException
      {
         // Each member's own toString value maps back to that member. A null
         // argument throws NullPointerException.
         if (connectedToType.equals(NONE.toString()))
            return NONE;

         if (connectedToType.equals(ASM.toString()))
            return ASM;

         if (connectedToType.equals(IOS.toString()))
            return IOS;

         // Also reached for case variants, because equals is case-sensitive.
         throw new IllegalArgumentException(
                  MessageBundle.getMessage(PrCcMsgID.ENUM_NO_MEMBER_FOUND, 
                                          true, 
                                          ConnectedToType.class, 
                                          connectedToType));

      }
   }

   /**
    * Get instance CRS resource object.
    *
    * @exception NotExistsException     if the resource does not exist
    * @exception InstanceException      if an unexpected internal exception occurs
    */
   CRSResource crsResource()
      throws NotExistsException,
             InstanceException;


   /**
    * Whether the instance is a database instance.
    */
   boolean isDatabaseInstance();

   /**
    * Get the node the instance is configured to run on.
    *
    * @exception InstanceException      if an unexpected internal exception occurs
    */
   Node node()
      throws InstanceException;

   /**
    * Set the Node the instance is configured to run on.
    *
    * @param node       node
    * @exception InstanceException      if an unexpected internal exception occurs
    */
   void setNode(Node node)
      throws InstanceException;

   /**
    * Returns the current state of the instance.
    */
   String getState();


   /**
    * Gets the number of clients currently connected to the instance.
    * CLIENT_COUNT field in the Database Instance CRS resource.
    * @return number of clients currently connected to the instance.
    */
   int getClientConnected();

   /**
    * Sets the number of clients currently connected to the instance.
    * CLIENT_COUNT field in the Database Instance CRS resource.
    * @param clientCount in current of clients currently connected to the instance.
    */
   void setClientConnected(int clientCount);



   /**
    * Returns the list of clients currently connected to the instance
    * CLIENT_NAMES field in the Database Instance CRS resource..
    * @return List of names (comma separated)
    */
   String getClientNames();

   /**
    * Returns the list of clients currently connected to the instance
    * @param clientNames list of clients (comma separated)
    */
   void setClientNames(String clientNames);
   
   /**
    * Returns the list of instances currently connected to this instance
    * PEER_INSTANCE field in the Database Instance CRS resource.
    * @return comma-separated list of instances
    */
   String getConnectedToInstance();
 
   /**
    * Sets the list of instances currently connected to this instance
    * PEER_INSTANCE field in the Database Instance CRS resource.
    * @param peerInstance comma-separated list of instances
    */
   void setConnectedToInstance(String peerInstance);
 
   /**
    * Returns the solution e.g. ASM, IOS connected to this database instance
    * ICCS_PEER_TYPE field in the Database Instance CRS resource.
    * @return solution e.g. ASM, IOS connected to this database instance
    */
   ConnectedToType getConnectedToType();
   
   /**
    * Sets the solution e.g. ASM, IOS connected to this database instance
    * ICCS_PEER_TYPE field in the Database Instance CRS resource.
    * @param peerType sme e.g. ASM, IOS connected to this database instance
    */
   void setConnectedToType(String peerType);

   /**
    * Returns the TNS connect string of this instance. When given null protocol,
    * this 'still routable line' is created from the database object shadow
    * data dynamically, in the following format:
    * (DESCRIPTION_LIST=
    *  (LOAD_BALANCE=OFF)
    *  (FAILOVER=ON)
    *  (DESCRIPTION=
    *   (ADDRESS_LIST=
    *    (ADDRESS=
    *     (PROTOCOL=TCP)
    *     (HOST={VIP_1})
    *     (PORT={PORT})
    *    )
    *   )
    *   (CONNECT_DATA=
    *    (SERVICE_NAME={SERVICE_NAME})
    *   )
    *  )
    *  (DESCRIPTION=
    *   (ADDRESS_LIST=
    *    (ADDRESS=
    *     (PROTOCOL=TCP)
    *     (HOST={VIP_2})
    *     (PORT={PORT})
    *    )
    *   )
    *   (CONNECT_DATA=
    *    (SERVICE_NAME={SERVICE_NAME})
    *   )
    *  )
    * )
    *
    * If given non-null protocol, the connect string is returned based
    * on the current shadow data stored in the InstancePropType property.
    *
    * @param protocol Protocol name in lowercase e.g. tcp or ipc. Can be
    * null.
    * @return The TNS connect string.
    * @exception InstanceException if any internal error occurs.
    */
   String getTNSConnectString(String protocol)
      throws InstanceException;

}
