package oracle.cluster.database;

import oracle.cluster.util.NotExistsException;

/**
 * Interface used for GIMR Management Database connection specific functionality.
 */
public interface MgmtDBConnection extends DBConnection{

   /**
    * Gets the address list for the management database connections.
    * @return Address list to be used for management database connect string.
    */
   String getAddressList();

   /**
    * Connection string to be used to connect to the management database.
    * Service name is used.
    * @param comp 
    * @return Connection string.
    */
   String getConnectString(GIMRComponent comp)
      throws DatabaseException;    
   
 
   /**
    * Get the connect string associated with the management database instance.
    */
   String getConnectString(GIMRComponent comp,
                           boolean dontFailOver,
                           boolean forceSingle)
     throws DatabaseException;
   
   /**
    * Get the username used for GIMR connections.
    * @param comp 
    * @return User name.
    */
   String getGIMRUser(GIMRComponent comp)
      throws DatabaseException, NotExistsException;
   
   /**
    * Get the password used for GIMR connections.
    * @param comp 
    * @return Password.
    */
   byte[] getGIMRPassword(GIMRComponent comp)
      throws DatabaseException, NotExistsException;
}
