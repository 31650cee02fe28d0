package oracle.cluster.database;

import java.util.List;

import oracle.cluster.asm.DiskGroup;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.Relocatable;
import oracle.cluster.server.Node;
import oracle.cluster.util.AlreadyDisabledException;
import oracle.cluster.util.AlreadyEnabledException;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.CompositeOperationException;
import oracle.ops.mgmt.cluster.Version;

/**
 * This class represents a Database in GIMR.
 * It does not perform any operations on
 * the database itself. 
 * <p>
 * This interface directly relates to CRS resource ora.mgmtdb
 * <p>
 * This class is a wrapper interface on top of Database with Add
 * Remove and Modify operations removed from the base class
 * because DB is created during CRS install and left alone. 
 *
 */
public interface MgmtDatabase extends Database,
                                      Relocatable
{
   /**
    * Create GIMR database object only.
    * To be used only during installation
    *
    * @param dbName             New database unique name
    * @param dbDomain           Database domain
    * @param args               Optional arguments for database create operation
    * @param dbHomeVer          Version of the database
    * @exception AlreadyExistsException          if database already exists
    * @exception DatabaseException        if an unexpected internal exception occurs
    */
   void create(String dbName, String dbDomain, DatabaseOptionalArgs args, Version dbHomeVer)
      throws AlreadyExistsException,
             DatabaseException;



   /**
    * Start starts up a management database 
    *
    * @param nodeList Nodes to start the database instance(s) on. null implies all configured.
    * @exception AlreadyRunningException      if database instance is already running
    * @exception CompositeOperationException  if one or more Nodes has an operation exception
    */
   void start(List<Node> nodeList)
      throws AlreadyRunningException,
             CompositeOperationException,
             SoftwareModuleException;

   /**
    *             
    * Start database with dynamic start options for specific nodes and single instance cases. 
    *
    * @param nodeList Nodes to start the database instance(s) on. null implies all configured.
    * @param options StartOption array containing the database instance options to start the database with
    * @exception AlreadyRunningException      if database instance is already running
    * @exception CompositeOperationException  if one or more Nodes has an operation exception
    * @exception InstanceException            for single instance resources
    */
    void start(List<Node> nodeList, StartOptions[] options)
      throws AlreadyRunningException,
             CompositeOperationException,
             InstanceException;

   /**
    * Gets the diskgroup list for this database by reading the ASM diskgroup dependencies of this
    * database resource in OCR.
    * 
    * @return  Database Disk group list 
    * @throws DatabaseException if an unexpected internal exception occurs
    * 
    */
   List<DiskGroup> diskGroups()
      throws DatabaseException;
   

   /**
    *
    * Enable database for autostart on all specified nodes. m_globalNodes if null.
    * Each <code>Node</code> object in <code>nodeList</code> should represent the Node only once.
    * 
    * @param nodeList List of Node objects to enable the database on.
    *  CompositeOperationException will be thrown if <code>nodeList</code> has any duplicates. 
    *  For explanation on this behavior, please refer the DatabaseImpl in the CC layer.
    * @exception AlreadyEnabledException      if database is already enabled for autostart
    * @exception SoftwareModuleException      if an unexpected internal exception occurs
    * @exception CompositeOperationException              if one or more Node has an operation exception
    */
   void enable(List<Node> nodeList)
      throws AlreadyEnabledException,
             CompositeOperationException,
             SoftwareModuleException;

   /**
    *             
    * Disable database from autostart on all specified nodes. m_globalNodes if null.
    * Each <code>Node</code> object in <code>nodeList</code> should represent the Node only once.
    * 
    * @param nodeList
    *          List of Node objects to disable the database on. CompositeOperationException will be thrown if
    *          <code>nodeList</code> has any duplicates. For explanation on this behavior, please refer the
    *          DatabaseImpl in the CC layer.
    * @exception AlreadyDisabledException     if database is already disabled for autostart
    * @exception SoftwareModuleException      if an unexpected internal exception occurs
    * @exception CompositeOperationException              if one or more Node has an operation exception
    */
   void disable(List<Node> nodeList)
      throws AlreadyDisabledException,
             CompositeOperationException,
             SoftwareModuleException;
   
   /**
    * Get the <code>MgmtDBInstance</code> object associated with
    * with this cluster database.
    * @return <code>MgmtDBInstance</code> object
    * @throws DatabaseException If there are issues contacting RM
    */
   MgmtDBInstance getDBInstance()
      throws DatabaseException;
   
   /**
    * Set pdb name.
    * @param pdbName the name of thr container
    * @throws DatabaseException If there are issues contacting RM
    */
   void setPDBName(String pdbName) 
      throws DatabaseException;
   /**
    * get pdb name.
    * @throws DatabaseException If there are issues contacting RM
    */
   String getPDBName()
      throws DatabaseException;
   
   /**
    * Set the property MgmtDBService on the ora.mgmtdb
    * @param pdbServiceName
    * @throws DatabaseException
    */
   void setPDBServiceName(String pdbServiceName)
      throws DatabaseException;
   
   /**
    * get the property MgmtDBService on the ora.mgmtdb
    * @throws DatabaseException
    */
   String getPDBServiceName()
      throws DatabaseException;
   
   /**
    * Routine that combines the setPDBName and setPDBServiceName API.
    * @param pdbName
    * @param pdbServiceName
    * @throws DatabaseException
    */
   void setPDBNames(String pdbName,
                    String pdbServiceName)
      throws DatabaseException;
}
