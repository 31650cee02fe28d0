/*
 * Removes a database's registrations and files from the host as one step of the assistant's step
 * framework. executeImpl casts the context to Host and reads the SID, home and base from its
 * common attributes. In script-generation mode it does nothing; otherwise it does the cleanup in
 * this order. First, for a non-OPS host, it either deletes the grid management database or
 * unregisters the database from CRS. Next it removes the instance entry and registry SID. Then it
 * deletes the password file, or for the management database cleans up every hub node. Last come
 * the spfile, init, lock, diag, admin, archive and audit files, followed by the datafiles.
 */
package oracle.sysman.assistants.dbca.backend;

import java.io.File;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.database.DatabaseException;
import oracle.cluster.database.ServiceException;
import oracle.cluster.install.InstallException;
import oracle.cluster.server.ServerException;
import oracle.cluster.server.ServerGroupException;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.AlreadyStoppedException;
import oracle.cluster.util.CompositeOperationException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.has.ClusterUtilException;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.ClusterUtils;
import oracle.sysman.assistants.util.InstanceAccessException;
import oracle.sysman.assistants.util.InstanceEntryManager;
import oracle.sysman.assistants.util.InstanceEntryManagerOPS;
import oracle.sysman.assistants.util.InstanceEntryManipulator;
import oracle.sysman.assistants.util.InstanceEntryManipulatorOPS;
import oracle.sysman.assistants.util.OsUtils;
import oracle.sysman.assistants.util.OsUtilsBase;
import oracle.sysman.assistants.util.OsUtilsBaseOPS;
import oracle.sysman.assistants.util.OsUtilsOPS;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.attributes.InitParamAttributes;
import oracle.sysman.assistants.util.hasi.HADatabaseUtils;
import oracle.sysman.assistants.util.hasi.HAUtils;
import oracle.sysman.assistants.util.step.Step;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.step.StepExecutionException;

/**
 * Cleanup failures are mostly traced or shown as messages rather than thrown, so later deletions
 * still run after an earlier one fails.
 */
public class DeleteDatafilesStep extends Step
{
  /**
   * Passed to the Step constructor as this step's progress units; executeImpl reports 50 percent
   * after the non-datafile cleanup.
   */
  protected static final int PROGRESS_UNIT = 100;

  /**
   * Returned by getStepLogFileName as the log name for this step.
   */
  private static final String LOG_FILE_NAME = "DeleteDBfiles.log";

  /**
   * Uses the DELETE_DATAFILES key for both the step ID and the display name.
   */
  public DeleteDatafilesStep()
  {
    super(DBCAStepID.DELETE_DATAFILES, DBCAStepID.getString("DELETE_DATAFILES"), PROGRESS_UNIT);
  }

  /**
   * Only the display name varies: nameID is looked up through DBCAStepID.getString, while the step
   * ID stays DELETE_DATAFILES.
   */
  public DeleteDatafilesStep(String nameID)
  {
    super(DBCAStepID.DELETE_DATAFILES, DBCAStepID.getString(nameID), PROGRESS_UNIT);
  }

  public boolean done()
  {
    // Always return false
    return  false;
  }

  /**
   * Each stage catches its own failures where shown. An unchecked exception or one not listed in a
   * catch ends the step early.
   */
  protected void executeImpl(StepContext context) throws
    StepExecutionException, InterruptedException
  {

    // The context must be a Host, or this cast throws ClassCastException before any deletion
    // starts.
    Host  host  = (Host)context;

    OsUtils             util    = OsUtilsBase.getOsUtils();
    OsUtilsOPS          utilOPS = OsUtilsBaseOPS.getOsUtilsOPS();
    CommonAttributes    comnAtr = host.getCommonAttributes();
    InitParamAttributes initAtr = host.getInitParamAttributes();

    String              sid     = comnAtr.getSID();
    String              home    = comnAtr.getOracleHome();
    String              base    = comnAtr.getOracleBase();

    // The manipulator is bound to the Oracle home and later supplies the registry removal and the
    // password file path.
    InstanceEntryManipulator insanceEntryObj =
      InstanceEntryManager.getInstanceEntryManipulator(home);

    boolean             isMgmtDB = false;

    // Decided from the global database name; it selects between the management-database paths and
    // the ordinary CRS and password-file paths below.
    isMgmtDB = HADatabaseUtils.isGridMgmtDB(comnAtr.getGDBName());

    // MODE_GENERATE_SCRIPTS skips every deletion below; this step then does nothing but return.
    if ( host.getCurrentMode() != Host.MODE_GENERATE_SCRIPTS )
    {

      Trace.out("host is OPS : " + host.isOPS());

      // CRS unregistration runs only for non-OPS hosts; OPS hosts go straight to the registry
      // cleanup.
      if (!host.isOPS() )
      {
        if (isMgmtDB)
        {
          Trace.out("Deleting grid Mgmt db");
          HADatabaseUtils.deleteMgmtDB();
          Trace.out("Deleted grid Mgmt db");
        }
        else
        {

          // delete entry from CRS
          try
          {
            // Starts true so a non-cluster host skips the version check and may still unregister
            // when HA is running.
            boolean b_isLatestCRS = true;


            HAUtils haUtils = HAUtils.getInstance();
            boolean  isCluster = haUtils.isCluster();

            Trace.out("is Cluster : " + isCluster);

            if (isCluster)
            {
              if (!host.checkCRSVersion())
              {
                Trace.out("CRS version check returns false");
                b_isLatestCRS = false;
              }
            }

            // Either HA or CRS running is enough, provided the CRS version check did not fail.
            boolean isHARunning = host.isHARunning();
            boolean isCRSRunning = haUtils.isCRSRunning();

            Trace.out("is HA Running : " + isHARunning);
            Trace.out("is CRS running : " + isCRSRunning);

            if (b_isLatestCRS && ( isHARunning || isCRSRunning))
            {
              String[]     serviceNames = null;
              String[]     delGrpNames = null;
              // The HA handle is keyed by the database unique name, not the SID or global name.
              HADatabaseUtils haDBUtils = new HADatabaseUtils(host.getCommonAttributes().getDBUniqueName());

              if (haDBUtils.isDataBaseExist())
              {

                if (isCluster)
                {
                  // Server groups are fetched only for an admin-managed cluster database; if the
                  // lookup fails, delGrpNames stays null and no server group is deleted.
                  boolean isAdminManaged  = haDBUtils.isDBCentricDatabase();

                  Trace.out("is HA Admin Managed : " + isAdminManaged);

                  if (isAdminManaged)
                  {
                    try
                    {
                      delGrpNames = haDBUtils.getServerGroups();
                    }

                    catch(ServerGroupException e)
                    {
                      Trace.out(e.getMessage());
                    }

                  }
                }
                // Services are stopped before the database; each failure here is only traced, so
                // the database stop is still attempted.
                try
                {
                  // Stop services for this database
                  serviceNames = haDBUtils.getServicesNames();
                  if (serviceNames != null && serviceNames.length > 0)
                  {
                     Trace.out("Number of services to be removed " + serviceNames.length );
                     haDBUtils.stopService(serviceNames);
                     Trace.out("Services stopped");
                  }
                  else
                  {
                    Trace.out("No Services defined");
                  }
                }
                catch(NotExistsException nee)
                {
                  Trace.out("Error stopping database services");
                  Trace.out(nee.getMessage());
                }
                catch(ServiceException se)

                {
                  Trace.out("Error stopping database services");
                  Trace.out(se.getMessage());
                }
                catch(DatabaseException nee)
                {
                  Trace.out("Error stopping database services");
                  Trace.out(nee.getMessage());
                }

                // An already-stopped database is tolerated, and any other exception from stop
                // jumps to the outer catches and skips the rest of the unregistration.
                try
                {
                  // Stop the database
                  haDBUtils.stop();
                }
                catch(AlreadyStoppedException e)
                {
                  Trace.out(e.getMessage());
                }

                // Reuses the service list read before the stop; if that lookup failed,
                // serviceNames is null and deletion is skipped.
                try
                {
                  if (serviceNames != null && serviceNames.length > 0)
                  {
                    Trace.out("Number of services to be removed " + serviceNames.length );
                    haDBUtils.deleteServices();
                    Trace.out("Services deleted");
                  }
                }

                catch(NotExistsException nee)
                {
                  Trace.out("Error deleting database services");
                  Trace.out(nee.getMessage());
                }

                catch(DatabaseException de)
                {
                  Trace.out("Error deleting database services");
                  Trace.out(de.getMessage());
                }

                //delete database from CRS
                Trace.out("Deleting CRS registration for the database ");

                // Not guarded by its own try, so a failure here goes to the outer catches and also
                // skips the server group deletion.
                haDBUtils.delete();

                // delete Server Group

                if (delGrpNames != null)
                {
                  Trace.out("Deleting ServerGroup : "+delGrpNames[0]);
                  // Only the first group returned is deleted.
                  haUtils.deleteServerGroup(delGrpNames[0]);
                }
              }
            }
          }
          catch(ServerException e)
          {
            // The outer catches show the message with code 1 and carry on, so the registry and
            // file cleanup below still runs.
            Trace.out(e.getMessage());
            Trace.out(e);
            host.getMessageHandler().showMessage(e.getMessage(), 1);
          }
          catch(CompositeOperationException e)
          {
            Trace.out(e.getMessage());
            Trace.out(e);
            host.getMessageHandler().showMessage(e.getMessage(), 1);
          }


          catch (AlreadyRunningException hae)
          {
            Trace.out("There was an error while deleting database entry from CRS. " + hae );
            host.getMessageHandler().showMessage(hae.getMessage(), 1);
          }
          catch (NotExistsException hae)
          {
            Trace.out("There was an error while deleting database entry from CRS. " + hae);
            host.getMessageHandler().showMessage(hae.getMessage(), 1);
          }

          catch (SoftwareModuleException hae)
          {
            Trace.out("There was an error while deleting database entry from CRS. " + hae);
            host.getMessageHandler().showMessage(hae.getMessage(), 1);
          }
          catch (InstallException iae)
          {
            Trace.out("There was an error while trying to retrieve status of CRS" );
            host.getMessageHandler().showMessage(iae.getMessage(), 1);
          }
        }
      }


      // Step 2. Remove the instance entry and the SID from the registry
      try
       {
         // Runs for every host type. If removeEntry throws, deleteSidFromRegistry is skipped for
         // this SID.
         insanceEntryObj.removeEntry(sid);
         insanceEntryObj.deleteSidFromRegistry(sid);
       }
       catch(InstanceAccessException e)
       {
         Trace.out(e);
         host.getMessageHandler().showMessage(e.getMessage());
       }

      // Step 2. Delete password file
      if (!isMgmtDB)
      {
        // The password file path comes from the home-bound manipulator for this SID.
        util.deleteFile(insanceEntryObj.getPasswordFile(sid));
      }

      // Step 3. For the grid management DB, stop and remove the instance
      // on every hub node and delete its admin and audit folders.
      else
      {
        // nodeNames stays null if the cluster lookup fails, which skips all per-node work.
        String[] nodeNames  = null;
        boolean  bShared    = false;

        try
        {
           HAUtils haUtils = HAUtils.getInstance(home);
           nodeNames = haUtils.getHubNodes();
           ClusterUtils.getInstance();
           // Whether home/assistants is shared across the hub nodes decides how the OPS
           // manipulator below is built.
           bShared = ClusterUtils.isShared( home + OsUtils.FILE_SEPARATOR + "assistants", nodeNames);
        }
        catch(ClusterUtilException e)
        {
          Trace.out(e.getMessage());
        }

        if ( nodeNames  != null && nodeNames.length > 0)
        {

          InstanceEntryManipulatorOPS  instanceEntryObjOPS =
            InstanceEntryManagerOPS.getInstanceEntryManipulator(home, bShared);

          String  node = null;
          for ( int i = 0; i < nodeNames.length; i++)
          {
            node = nodeNames[i];
            // Each node has its own try, so a failure on one node does not stop the others; the
            // returned status flags are only traced.
            try
            {
              boolean stopped = true;
              boolean removed = true;

              Trace.out("Stopping instance " + sid + " on node " + node);
              stopped = instanceEntryObjOPS.stopSidService(sid,node);
              Trace.out("Stopped instance " + sid + " on node " + node + " Status " + stopped);

              Trace.out("Removing instance " + sid + " on node " + node);
              removed = instanceEntryObjOPS.removeEntry(sid, sid, node);
              Trace.out("Removed instance " + sid + " on node " + node + " Status " + removed);

            }
            catch (InstanceAccessException  e)
            {
              Trace.out("Exception removing Grid mmanagement DB Service in node " + node );
              Trace.out(e.getMessage());
            }
          }

          // An empty database name skips the admin and audit folder deletion.
          if( !comnAtr.getDBName().equals(""))
          {
            ClusterUtils.getInstance();
            // Shared-ness is checked again, this time for the Oracle base, since admin and audit
            // folders live under it.
            bShared  = ClusterUtils.isShared(base, nodeNames);


            // On a shared base one local recursive delete covers all nodes; otherwise
            // deleteDirectory is run across the node list.
            if (bShared)
            {
              File adminDir = new File(comnAtr.getAdminFolder());
              util.recDelete(adminDir);
              File auditDir = new File( CommonAttributes.getNextGenAudit(base) + OsUtils.FILE_SEPARATOR + sid );
              util.recDelete(auditDir);
            }
            else
            {
              boolean bRecursive = true;

              String adminDir = comnAtr.getAdminFolder();
              utilOPS.deleteDirectory(nodeNames, adminDir, bRecursive);
              String auditDir =  CommonAttributes.getNextGenAudit(base) + OsUtils.FILE_SEPARATOR + sid;
              utilOPS.deleteDirectory(nodeNames, auditDir, bRecursive);
            }

          }
        }
      }

      // Step 4. If spfile, delete spfile
      if (initAtr.useSPFile())
      {
        String spfile = initAtr.getSPFile();

        // A name ending in spfile.ora is left alone; for example spfileORCL.ora ends in ORCL.ora
        // and is deleted. Null is also skipped.
        if (spfile != null && !spfile.endsWith("spfile.ora"))
        {
          try
          {
            // Variables are resolved first so the raw-device check and the delete see the real
            // path. Any exception is ignored.
            spfile = comnAtr.replaceVariables(spfile);

            // Raw devices are not deleted

            if (!host.getClusterUtils().isRaw(spfile))
            {
              util.deleteFile(spfile);
            }
          }
          catch(Exception e)
          {
            // don't complain about bad filenames now
          }
        }
      }

      // Step 4. Delete init<sid>.ora file
      util.deleteFile(util.getIFileFolder(home)
                      + OsUtils.FILE_SEPARATOR + "init"
                      + sid + ".ora");



      // On Unix the lock file lk plus the upper-cased unique name is also deleted from the init
      // folder; for example unique name orcl gives lkORCL.
      if (OsUtilsBase.isUnix())
      {
        util.deleteFile(util.getIFileFolder(home)
                      + OsUtils.FILE_SEPARATOR + "lk"
                      + comnAtr.getDBUniqueName().toUpperCase()
                     );
      }

      // Step 5. Delete unified trace dest
      String  diag_dest      = comnAtr.getDiagDestFolder() + OsUtils.FILE_SEPARATOR + "diag" +
                               OsUtils.FILE_SEPARATOR + "rdbms" + OsUtils.FILE_SEPARATOR + comnAtr.getDBUniqueName();

      // The path is diag dest, then diag, rdbms and the unique name as written, with no case
      // change.
      Trace.out("deleting diag dest : " + diag_dest);
      File diagDestDir = new File(diag_dest);
      util.recDelete(diagDestDir);


      // Step 6. If a database name is set, delete its admin, archive and audit folders
      if( !comnAtr.getDBName().equals("") )
      {
        // For the management database these admin and audit folders may already have been removed
        // above; here they are deleted locally again.
        File adminDir = new File(comnAtr.getAdminFolder());
        util.recDelete(adminDir);
        //Delete oradata/archive dest folder
        File    oradataArchDir = new File(comnAtr.getDatafileFolder() + "archive");
        // The archive folder name is appended straight to the datafile folder with no separator
        // added.
        util.recDelete(oradataArchDir);
        File auditDir = new File(CommonAttributes.getNextGenAudit(base) + OsUtils.FILE_SEPARATOR + sid);
        util.recDelete(auditDir);
      }
      // Progress reaches 50 percent before the datafile loop; no later progress is reported here.
      progressByPercentage(50);

      // Step 7. delete all the datafiles
      Trace.out("Deleting Data files....");
      // Datafiles are left in place when raw devices are used or when the host holds no datafile
      // list.
      if (!host.useRawDevices() && host.m_datafilesList != null)
      {
        for (int i = 0; i < host.m_datafilesList.size(); i++)
        {
          util.deleteFile((String) host.m_datafilesList.elementAt(i));
        }

        // remove the datafile folder itself
        if( !comnAtr.getDBName().equals("") )
        {
        // The folder is removed only after every listed file has been deleted, and only when a
        // database name is set.
        util.deleteFile(comnAtr.getDatafileFolder());
        }
      }
    }
  }

  public void undo() throws StepExecutionException
  {
    // Nothing is restored; deleted files and registrations stay gone.
    System.out.println("DeleteDatafilesStep.undo()...");
  }

  @Override
  public String getStepLogFileName()
  {
    // Fixed name, the same for every instance of this step.
    return LOG_FILE_NAME;
  }
}
