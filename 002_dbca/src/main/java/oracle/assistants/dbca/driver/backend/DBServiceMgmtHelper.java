/*
 * Static helpers that stop, start and restart a database and its services through HADatabaseUtils,
 * keyed by the database unique name. Each method builds its own HADatabaseUtils, so the only state
 * that calls share is the caller's StepSQLInterface session, which startHAManagedDB points at the
 * started database. The restart path runs in a fixed order: optionally save pluggable database
 * open modes, disable and stop the HA resource, enable and start it again, reconnect the SQL
 * engine as sysdba, then discard the saved open modes. Checked failures from the HA layer are
 * logged as warnings and not rethrown, so callers get no signal that a step failed.
 */
package oracle.assistants.dbca.driver.backend;

import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.lib.db.DBInfo;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.database.DatabaseException;
import oracle.cluster.database.ServiceException;
import oracle.cluster.database.StopOptions;
import oracle.cluster.util.AlreadyDisabledException;
import oracle.cluster.util.AlreadyEnabledException;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.AlreadyStoppedException;
import oracle.cluster.util.CompositeOperationException;
import oracle.cluster.util.NotExistsException;
import oracle.sysman.assistants.dbca.backend.Host;
import oracle.sysman.assistants.util.PluggableDatabaseUtils;
import oracle.sysman.assistants.util.hasi.HADatabaseUtils;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.assistants.util.step.StepSQLInterface;

/**
 * DBService management helper class
 */
public class DBServiceMgmtHelper {

    private static Logger logger = Logger.getLogger(DBServiceMgmtHelper.class.getName());

    /**
     * Method to shutdown database
     * 
     * @param host
     *            Host object
     * @param dbUniqueName
     *            Database unique name
     */
    public static void shutdownDB(Host host, String dbUniqueName, boolean isHAManagedDB)
    {
        // Only HA-managed databases are handled; for any other database the call does nothing and
        // host is not used.
        if (isHAManagedDB) {
            shutdownHAManagedDB(dbUniqueName);
        }
    }

    /**
     * Method to shutdown the DB managed in HA
     * 
     * @param dbUniqueName
     *            Database Unique name
     */
    public static void shutdownHAManagedDB(String dbUniqueName)
    {
        // haDBUtils stays null only when the constructor throws, and that null is the signal
        // checked below to skip the stop.
        HADatabaseUtils haDBUtils = null;
        try {
            haDBUtils = new HADatabaseUtils(dbUniqueName);

            // Disable the database resource
            logger.info("Disabling the HA resource of database");
            haDBUtils.disable();
        } catch (SoftwareModuleException e) {
            logger.log(Level.WARNING, "Unable to create the ha utils object", e);
        } catch (AlreadyDisabledException e) {
            logger.log(Level.WARNING, "Failed to disable database resource " + e);
        } catch (NotExistsException e) {
            logger.log(Level.WARNING, "Failed to disable database resource " + e);
        }

        // Returns only when construction failed; a failed disable (already disabled or resource
        // missing) still falls through to the stop attempt.
        if (haDBUtils == null) {
            return;
        }

        try {
            // Shutdown the database
            logger.info("Shutting down the database");
            StopOptions[] stopoptions = new StopOptions[1];
            stopoptions[0] = StopOptions.IMMEDIATE;

            // IMMEDIATE is the only stop option passed, and the returned status is only logged, so
            // a false result does not change the flow.
            boolean status = haDBUtils.stop(stopoptions, false);
            logger.info("Shutdown database status = " + status);
        } catch (SoftwareModuleException e) {
            logger.log(Level.WARNING, "Failed to stop database resource " + e);
        } catch (NotExistsException e) {
            logger.log(Level.WARNING, "Failed to stop database resource " + e);
        } catch (CompositeOperationException e) {
            logger.log(Level.WARNING, "Failed to stop database resource " + e);
        } catch (AlreadyStoppedException e) {
            logger.log(Level.WARNING, "Failed to stop database resource " + e);
        }
    }

    /**
     * Method to bounce the database
     * 
     * @param host
     *            Host object
     * @param dbUniqueName
     *            Database Unique Name
     * @param dbInfo
     *            DBInfo
     * @param sysUserName
     *            Database sys user name
     * @param sysPassword
     *            Database sys password
     */
    public static void bounceDB(Host host, String dbUniqueName, DBInfo dbInfo, String sysUserName,
            String sysPassword, boolean isHAManagedDB)
    {
        // HA databases are bounced with savePDBState forced to true, so a container database
        // always has its PDB open modes saved and discarded around the restart.
        if (isHAManagedDB) {
            bounceHAManagedDB(host, dbUniqueName, dbInfo, sysUserName, sysPassword, true);
        }
    }

    /**
     * Method to start the database managed by HA
     * 
     * @param dbUniqueName
     *            Database unique Name
     * @param engine
     *            StepSQLINterface object
     * @param sysUserName
     *            Database SYS user name
     * @param sysPassword
     *            Database SYS password
     */
    public static void startHAManagedDB(String dbUniqueName, StepSQLInterface engine, String sysUserName,
            String sysPassword)
    {
        HADatabaseUtils hadbUtils = null;
        try {
            hadbUtils = new HADatabaseUtils(dbUniqueName);

            // Enables the db if not already done
            if (!hadbUtils.isEnabled()) {
                try {
                    hadbUtils.enable();
                } catch (AlreadyEnabledException e) {
                    logger.log(Level.WARNING, "Database resource is already enabled " + e);
                }
            }

            logger.info("Attempting to start the database");
            // AlreadyRunningException is caught below, so a database that was already up goes on
            // to the connect steps like a fresh start.
            hadbUtils.start();
        } catch (NotExistsException e) {
            logger.log(Level.WARNING, "Unable to start the database " + e);
        } catch (SoftwareModuleException e) {
            logger.log(Level.WARNING, "Unable to start the database " + e);
        } catch (AlreadyRunningException e) {
            logger.log(Level.WARNING, "Unable to start the database " + e);
        }

        // A null hadbUtils (constructor failed) yields no running nodes, so control drops to the
        // local startup through the engine.
        String[] runningNodes = hadbUtils != null ? hadbUtils.getRunningNodes() : null; 
        if (runningNodes != null && runningNodes.length > 0) {
            logger.info("Getting Scan Listener Connection String");
            String connectString = hadbUtils.getScanListenerConnectString(dbUniqueName);

            logger.info("RAC DB - Updating SQLEngine connect string: " + connectString);
            // When no SCAN connect string is returned, the engine keeps whatever connect string it
            // already had.
            if (connectString != null)
                engine.setRemoteConnectString(connectString);           
        }else {
            logger.info("Warning : DB resource startup failed. starting it localy using sqlplus to complete dbcreation");
            try {
                // The engine starts the instance itself; interruption and fatal SQL errors are
                // logged only, and the connect step below still runs.
                engine.startup();                     
            } catch (InterruptedException e) {
                logger.log(Level.WARNING, "Exception while starting up local instance ", e);
            } catch (SQLFatalErrorException e) {
                logger.log(Level.WARNING, "Exception while starting up local instance ", e);
            }
        }

        logger.info("Connecting for SIHA/RAC...");
        // Any failure in this block, including a null query result, which raises
        // NullPointerException at value.length, leads to one delayed reconnect attempt.
        try {
            engine.done();
            engine.connect(sysUserName, sysPassword, "sysdba");
            String[] value = engine.executeQuery("select 'DB_RUNNING' from dual;");
            // The probe result only decides whether a success line is logged; an empty or
            // different result is not treated as an error.
            if (value.length > 0 && value[0].equals("DB_RUNNING")) {
                logger.info("Database is Running");
            }
        } catch (Exception e) {
            logger.log(Level.WARNING, "Error during db connection : " + e.getMessage());
            // The returned exception is non-null only when the retry also failed; it is logged and
            // not rethrown.
            Exception reconnectionEx = reconnectAfterException(sysUserName, sysPassword, engine);
            if (reconnectionEx != null) {
                logger.log(Level.WARNING, "Exception while trying to re-connect to db.",reconnectionEx.getMessage());               
            }
        }
    }
    
      /**
       *  re-connect to db after down time.
       *  @param sysUserName: user name.
       *  @param sysPassword: password.
       *  @param engine: connect handle to db.
       *  returns: Exception which was thrown during reconnect session.
       */
      private static Exception reconnectAfterException(String sysUserName, String sysPassword, StepSQLInterface engine){
          // Holds the result: null after a successful attempt, otherwise the exception from the
          // last attempt.
          Exception exceptionThrown = null;
          // With retryAttempts at 1 the loop body runs once: a 30000 ms wait, then one connect and
          // probe query, so this never returns in under 30 seconds.
          int retryAttempts = 1;
          int retries = 0;        
          while (retries < retryAttempts) {
              try {
                  logger.info("Waiting for 30 second before reconnection");
                  // An interrupt during this sleep is caught by the generic handler below and
                  // returned like a connection failure.
                  Thread.sleep(30000L);
                  engine.connect(sysUserName, sysPassword, "sysdba"); 
                  String[] value = engine.executeQuery("select 'DB_RUNNING' from dual;");
                  if (value.length > 0 && value[0].equals("DB_RUNNING")) {
                      logger.info("Database is Running");
                  }
                  // Cleared so that a success after a failed earlier attempt still returns null.
                  exceptionThrown = null;
                  break;
              }catch (Exception ex) {
                   logger.log(Level.WARNING, "Error during db connection : " + ex.getMessage());                  
                   exceptionThrown = ex;
              }              
              retries++;
          }
          return exceptionThrown;
        
      }
      

    /**
     * Method to stop services managed by HA
     * 
     * @param dbUniqueName
     *            Database Unique Name
     */
    public static void stopServices(String dbUniqueName)
    {
        HADatabaseUtils haDBUtils = null;
        String[] serviceNames = null;

        try {
            // If the constructor throws, both haDBUtils and serviceNames stay null; if only the
            // name lookup throws, serviceNames stays null. Either way the stop below is skipped,
            // so haDBUtils is never dereferenced while null.
            haDBUtils = new HADatabaseUtils(dbUniqueName);
            serviceNames = haDBUtils.getServicesNames();
        } catch (NotExistsException e) {
            logger.log(Level.WARNING, "Error while retrieving the service names for the database " + e);
        } catch (DatabaseException e) {
            logger.log(Level.WARNING, "Error while retrieving the service names for the database " + e);
        } catch (SoftwareModuleException e) {
            logger.log(Level.WARNING, "Error while creating hautils object " + e);
        }

        try {
            // If services are managed stop all of them.
            if (serviceNames != null && serviceNames.length > 0) {
                logger.info("Shutting down the database services");
                // All services are stopped in one call; a non-null return carries the failure
                // text, which is logged and not thrown.
                String message = haDBUtils.stopService(serviceNames);
                if (message != null) {
                    logger.log(Level.WARNING, "Not able to stop the database" + message);
                }
            }
        } catch (ServiceException e) {
            logger.log(Level.WARNING, "Not able to stop the database" + e);
        } catch (NotExistsException e) {
            logger.log(Level.WARNING, "Not able to stop the database" + e);
        }
    }

    /**
     * Method to start the services managed by HA
     * 
     * @param dbUniqueName
     *            Database Unique Name
     */
    public static void startServices(String dbUniqueName)
    {
        HADatabaseUtils hadbUtils = null;
        try {
            // Failures from construction or from starting services are logged only, so the caller
            // cannot tell whether any service started.
            hadbUtils = new HADatabaseUtils(dbUniqueName);

            if (hadbUtils != null) {
                hadbUtils.startServices();
            }
        } catch (SoftwareModuleException e) {
            logger.log(Level.WARNING, "Unable to start the database services" + e);
        } catch (NotExistsException se) {
            logger.log(Level.WARNING, "Unable to start the database services" + se);
        }
    }

    /**
     * Method to bounce the database managed by HA
     * 
     * @param host
     *            Host object
     * @param dbUniqueName
     *            Database Unique Name
     * @param dbInfo
     *            DBInfo
     * @param sysUserName
     *            Database SYS user name
     * @param sysPassword
     *            Database SYS password
     * @param savePDBState
     *            Wheather to save PDB state or not.
     */
    public static void bounceHAManagedDB(Host host, String dbUniqueName, DBInfo dbInfo, String sysUserName,
            String sysPassword, boolean savePDBState)
    {
        // host is only used to build pdbUtils; dbInfo must be non-null, and its SQL engine is the
        // session that startHAManagedDB repoints and reconnects.
        PluggableDatabaseUtils pdbUtils = new PluggableDatabaseUtils(host);
        boolean isCDB = dbInfo.isCDB();
        StepSQLInterface engine = dbInfo.getSQLStepInterface();

        // Saving happens only for container databases and only before shutdown, so the recorded
        // open modes are those of the running PDBs.
        if (isCDB && savePDBState) {
            logger.info("Saving Pluggable database open mode status");
            pdbUtils.savePDBsOpenModeStatus();
        }

        logger.info("Bouncing the database");
        // Both calls swallow their checked failures, so this sequence runs to the end even if the
        // stop or the start did not happen.
        shutdownHAManagedDB(dbUniqueName);
        startHAManagedDB(dbUniqueName, engine, sysUserName, sysPassword);

        // Uses the same condition as the save, so a discard follows every save whenever the bounce
        // returns normally.
        if (isCDB && savePDBState) {
            logger.info("Discarding Pluggable database saved open mode status");
            pdbUtils.discardPDBsSavedOpenModeStatus();
        }
    }
}
