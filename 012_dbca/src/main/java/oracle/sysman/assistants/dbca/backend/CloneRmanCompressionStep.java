package oracle.sysman.assistants.dbca.backend;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.OsUtils;
import oracle.sysman.assistants.util.OsUtilsBase;
import oracle.sysman.assistants.util.PluggableDatabaseUtils;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.attributes.VariableFormatException;
import oracle.sysman.assistants.util.attributes.VariableNotFoundException;
import oracle.sysman.assistants.util.hasi.HADatabaseUtils;
import oracle.sysman.assistants.util.rmanEngine.RMANFatalErrorException;
import oracle.sysman.assistants.util.rmanUtil.RMANAttributes;
import oracle.sysman.assistants.util.rmanUtil.RMANConnectionInfo;
import oracle.sysman.assistants.util.rmanUtil.RMANUtil;
import oracle.sysman.assistants.util.sqlEngine.SQLEngine;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.assistants.util.step.Step;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.step.StepErrorHandler;
import oracle.sysman.assistants.util.step.StepExecutionException;
import oracle.sysman.assistants.util.storage.CloneDataFileAttributes;
import oracle.sysman.assistants.util.storage.CloneDatabaseBean;
import oracle.sysman.assistants.util.storage.CloneTempfileAttributes;
import oracle.sysman.assistants.util.storage.DatabaseStorageAttributes;
import oracle.sysman.assistants.util.storage.PluggableDatabaseBean;
import oracle.sysman.assistants.util.storage.RedoFile;
import oracle.sysman.assistants.util.storage.RedoLogGroupBean;

/**
 * Creates an RMAN backup of the datafiles and the control file
 * identified in the clone database bean.
 */
public final class CloneRmanCompressionStep extends Step
{

    private static final String                 ENCRYPTION_WALLET_NOT_AVAILABLE                       = "NOT_AVAILABLE";

    private static final String                 ENCRYPTION_WALLET_OPEN                                = "OPEN";
    private static final String                 ENCRYPTION_WALLET_OPEN_NO_MASTER_KEY                  = "OPEN_NO_MASTER_KEY";
    private static final String                 ENCRYPTION_WALLET_OPEN_UNKNOWN_MASTER_KEY_STATUS      = "OPEN_UNKNOWN_MASTER_KEY_STATUS";




    /** Progress units allotted to this step */
    protected static final int                  PROGRESS_UNIT                                         = 300;

    /** Backend message resources */
    private ResourceBundle                      m_backResBundle                                       = null;

    /** Name of the log file of this step */
    private static final String                 LOG_FILE_NAME                                         = "CloneRmanCompressionStep.log";

    private static final String                 DB_RUNNING                                            = "database_running";

    private static final String                 RMAN_BACKUP_SQL                                       = "rmanBackup.sql";

    /**
     *Constructor.
     */
    public CloneRmanCompressionStep()
    {
        super(DBCAStepID.CLONE_RMAN_COMPRESSION, DBCAStepID.getString("CLONE_RMAN_COMPRESSION"),
                PROGRESS_UNIT);
        m_backResBundle = BackendResource.getBackendResource()
                .getMessageResource();
    }

    /**
     * Checks whether  executing of this step is done.
     * If you want to let your step re-execute in some
     * steps, you should make this method return false.
     *
     * @return true, if it is done.
     * @return false, otherwise.
     */
    public boolean done()
    {
        // Always false, so the step is executed again every time it is reached.
        return false;
    }

    /**
     * Execution procedure.
     *
     * @param host contains the reference to the caller via a generic StepContext.
     * @throws StepExecutionException thrown if any failure happen during the execution.
     * @throws InterruptedException thrown if user wants to cancel the execution.
     */
    protected void executeImpl(StepContext host) throws StepExecutionException, InterruptedException
    {
        Trace.out("Executing the step Clone Data Compression");

        Host miniInst = (Host) host;
        String maxSkipSize = miniInst.getCommandLineArguments().getMaxSetSize();
        String parallel = miniInst.getCommandLineArguments().getParallelism();

        boolean bDBRunning = false;
        boolean bArchMode = false;

        try
        {
            CloneDatabaseBean cloneAttr = miniInst.getDBStorageAtributes().getCloneDatabaseBean();
            CommonAttributes commAttr = miniInst.getCommonAttributes();
            SQLEngine engine = (SQLEngine) miniInst.getStepSQLInterface();
            OsUtils osUtil = OsUtilsBase.getOsUtils();

            if (!osUtil.isSidServiceStarted(commAttr.getSID()))
            {
                osUtil.startSidService(commAttr.getSID());
            }
            StepErrorHandler errHandler = miniInst.getStepErrorHandler();
            errHandler.setErrorListener(this);
            engine.setSQLErrorHandler(errHandler);
            // Connect as sysdba
            engine.connect(cloneAttr.m_sysUserName, cloneAttr.m_sysPassword, "SYSDBA");
            engine.setEchoOn();
            engine.spoolOff();
            // The error handler is removed so the probe query below can fail quietly when the
            // instance is not up; it is restored right after the probe.
            engine.setSQLErrorHandler(null); // Set error Handler to null

            try
            {
                String[] therr;
                String query = "select  '" + DB_RUNNING
                        + "' from dual;";
                therr = engine.executeQuery(query);
                if (therr.length > 0)
                {
                    // The probe selects its own marker string from dual, so a matching first row
                    // means the instance answered a query; when the database is down the query
                    // fails and the flag stays false.
                    if (therr[0].equals(DB_RUNNING))
                    {
                      bDBRunning = true;
                    }
                }
            }
            catch (SQLFatalErrorException fe)
            {
                // this will be hit only if the DB is not up
            }

            // The handler is restored and spooling starts only after the probe, so a failed probe
            // neither stops the step nor lands in this step's log.
            engine.setSQLErrorHandler(errHandler);
            engine.setSpool(getStepLogFile());

            // Log mode is read only from a running instance; if the probe failed, archive mode
            // stays false and the NOARCHIVELOG path with a mount startup is taken.
            if (bDBRunning)
            {
                 String therr[];
                 String query = "select LOG_MODE from v$database";
                 therr = engine.executeQuery(query);
                 if (therr.length > 0)
                 {
                     if (therr[0].equals("ARCHIVELOG"))
                     {
                       bArchMode = true;
                     }
                 }
                 // In NOARCHIVELOG mode the backup needs a mounted, not open, database, so an open
                 // instance is shut down first and then started in mount mode below.
                 if (!bArchMode)
                 {
                       // Check if database is open or not
                       query = "select status from v$instance";
                       therr = engine.executeQuery(query);
                       if(therr.length > 0 )
                       {
                         // An instance already in MOUNTED state is left as is; any other status
                         // reported here leads to an immediate shutdown.
                         if(!therr[0].equalsIgnoreCase("MOUNTED"))
                         {
                           Trace.out("Database Open, Shutdown and Starup in mount mode...");
                           engine.shutdown("immediate");  
                         } 
                       }
                }
            }
            // This runs whether or not the probe found the database running; a down instance is
            // started straight into mount mode, and an instance shut down above is restarted the
            // same way.
            if (!bArchMode)
            {
                // Start the database in MOUNT mode for the RMAN backup;
                // not needed in ARCHIVELOG mode
                engine.startup("mount");

                progressByPercentage(10);
            }

            // Check if the wallet is already open or not
            // If opened, skip running query, else the query will be executed
            // to open it
            boolean isWalletOpen = false;
            String[] isEncryptedTablespace = engine.executeQuery("SELECT ENCRYPTEDTS FROM V$ENCRYPTED_TABLESPACES");
            String[] eWalletStatus = engine.executeQuery("select status from v$encryption_wallet");
            
            // First, check if there are any encrypted tablespaces or encryption wallet in the database
            if ( (isEncryptedTablespace.length>0 && isEncryptedTablespace[0].equals("YES"))
                 ||
                 (eWalletStatus.length > 0 && (!eWalletStatus[0].equals(ENCRYPTION_WALLET_NOT_AVAILABLE)) ))
            {
                Trace.out("Encrypted tablespaces or encryption wallet present.");

                // Check if the wallet is already open or not.
                if (eWalletStatus[0].equals(ENCRYPTION_WALLET_OPEN)
                    ||
                    eWalletStatus[0].equals(ENCRYPTION_WALLET_OPEN_NO_MASTER_KEY)
                    ||
                    eWalletStatus[0].equals(ENCRYPTION_WALLET_OPEN_UNKNOWN_MASTER_KEY_STATUS))
                {
                    isWalletOpen = true;
                }

                if (! isWalletOpen)
                {   
                    // Wallet is not open yet. So get the wallet password and open the wallet.
                    String walletPwd = miniInst.getWalletPassword();
                    engine.spoolOff();
                    engine.setSqlStepLogging(null);
                    try
                    {
                        // An "&" in the password would start a substitution variable of the SQL tool.
                        engine.executeSql("set define off");
                        engine.executeQuery("alter system set wallet open identified by \""
                                                       + walletPwd + "\"");
                        engine.executeSql("set define on");
                    }
                    finally
                    {
                        engine.setSpool(getStepLogFile(), true);
                    }
                    
                    // query the status of wallet again
                    eWalletStatus = engine.executeQuery("select status from v$encryption_wallet");
                    
                    // if wallet is not open, then Error.
                    if(eWalletStatus.length > 0 &&
                       !eWalletStatus[0].equals(ENCRYPTION_WALLET_OPEN))
                    {
                        Trace.out("Encryption wallet is not open.");
                        throw new StepExecutionException(m_backResBundle.getString("ENCRYPTION_WALLET_NOT_OPEN_ERROR"));
                    }
                }
            }
            RMANConnectionInfo ci = miniInst.getRMANConnectionInfo();

            try
            {
                // do a backup of the data files
                RMANAttributes attribs = new RMANAttributes();
                String backupFormat = miniInst.getCommonAttributes()
                        .replaceVariables(
                                cloneAttr.getJarFileLocation() +
                                cloneAttr.getJarFileName());
                // Append %s to the backup format so that multiple backup sets
                // can be written when a maximum set size, datafiles with a
                // block size different from the db block size, pluggable
                // databases, ARCHIVELOG mode or parallelism are involved.
                if ((maxSkipSize == null || maxSkipSize.trim().equals("")) &&
                        !hasTbsWithDifferentBlockSize(miniInst) &&
                        miniInst.getDBStorageAtributes().m_pdbBeanList.size() <= 0 &&
                        bArchMode == false &&
                        (parallel == null || parallel.trim().equals("")))
                {
                    // do nothing so we don't need the %s
                }
                else
                {
                    // For example a base of "/dest/Seed_Database.dfb" becomes
                    // "/dest/Seed_Database.dfb%s", and RMAN fills in a set number for each piece.
                    backupFormat = backupFormat + "%s";
                }
                // if it is not null and blank then it is used to set the backup set size
                if (maxSkipSize != null)
                {
                    if (!maxSkipSize.trim().equals(""))
                    {
                        attribs.setBackupSetSizeMB(maxSkipSize);
                    }
                }
                attribs.setFormat(backupFormat);
                Trace.out(" filename to compress database to " + backupFormat);
                RMANUtil util = RMANUtil.getRMANUtil(ci, attribs);
                
                // if it is not null and blank then it is used to set the parallelism
                if (parallel != null)
                {
                    if (!parallel.trim().equals(""))
                    {
                        attribs.setParallelism(parallel);
                    }
                }
              // In ARCHIVELOG mode the database stays open and the backup also includes archive
              // logs, and the template is marked as an online backup so that later restores know
              // archive logs are present.
              if (bArchMode)
              {
                 // By default take a backup of Archivelog Files.
                 boolean takeArchiveLogsBackup = true;
                 util.backupDataFiles(true, takeArchiveLogsBackup);
                 // inform the template manager whether this was an archive log backup
                 miniInst.getTemplateManager().setOnlineBackupTemplate(takeArchiveLogsBackup);
              }
              else
              {
                // Needs to be called while the database is still in mount state.
                 util.backupDataFiles(true);
                 miniInst.getTemplateManager().setOnlineBackupTemplate(false);
              }

                // Back up the control file as well
                RMANAttributes attribsCtl = new RMANAttributes();
                attribsCtl.setFormat(miniInst.getCommonAttributes().replaceVariables(cloneAttr.getBackupControlfileName()));
                Trace.out(" control filename " +
                                   miniInst.getCommonAttributes().replaceVariables(
                                           cloneAttr.getBackupControlfileName()));
                RMANUtil utilCtl = RMANUtil.getRMANUtil(ci, attribsCtl);
                utilCtl.backupControlFile();
            }
            catch (VariableNotFoundException ve)
            {
                Trace.out("exception backing up control file" + ve);
            }
            catch (VariableFormatException fe)
            {
                Trace.out("exception backing up control file" + fe);
            }

            // Get hold of the checkbox value: replace OFA directory with the new path.
            boolean bOFAEnabled = miniInst.isOFAInTemplateEnabed();
            if (bOFAEnabled)
                replaceOFAPath(miniInst);

            // Only the NOARCHIVELOG path mounted the database, so only that path has to open it
            // again.
            if (!bArchMode) // In ARCHIVELOG mode the database was left running
            {
                // Open the database back
                engine.executeSql("alter database open");

                // On a cluster database the other instances are started through the HA utilities;
                // an instance that is already running is not treated as an error.
                if (miniInst.isOPS())
                {
                    // Start the cluster database through HADatabaseUtils
                    HADatabaseUtils hadbUtils = null;

                    try
                    {
                        hadbUtils = new HADatabaseUtils(miniInst.getCommonAttributes().getDBUniqueName());
                        hadbUtils.start();
                    }
                    catch (SoftwareModuleException sme)
                    {
                        Trace.out(sme);
                        miniInst.getMessageHandler().showMessage(sme.getMessage());
                    }
                    catch (NotExistsException nee)
                    {
                        Trace.out(nee);
                        miniInst.getMessageHandler().showMessage(nee.getMessage());
                    }
                    catch (AlreadyRunningException are)
                    {
                        Trace.out(are.getMessage());
                        // ignore as execption says it is already running
                    }
                }
            }
            
            // Check if the source database being cloned is cdb
            if(miniInst.isCDB())
            {
                PluggableDatabaseUtils pdbUtils = new PluggableDatabaseUtils(miniInst);
                Trace.out("Discarding Pluggable database saved open mode status");
                pdbUtils.discardPDBsSavedOpenModeStatus();
            }
        }
        catch (RMANFatalErrorException rmfe)
        {
            Trace.out(rmfe.getMessage());
            Trace.out(rmfe);
            throw new StepExecutionException(rmfe.getMessage());
        }
        catch (SQLFatalErrorException sqfe)
        {
            Trace.out(sqfe.getMessage());
            Trace.out(sqfe);
            throw new StepExecutionException(sqfe.getMessage());
        }
        catch (IOException e)
        {
            Trace.out(e.getMessage());
            Trace.out(e);
            throw new StepExecutionException(e.getMessage());
        }
    }

    /**
     * Method to check whether the clone bean has datafiles with different block size
     * @param host the host context
     * @return  whether any tbs of the db have different block size 
     */
    private boolean hasTbsWithDifferentBlockSize(Host host)
    {
        // Returns true at the first datafile whose block size is set and differs from the default
        // database block size; a block size of 0 is treated as unset and skipped.
        boolean retValue = false;
        CloneDataFileAttributes datafile;
        CloneDatabaseBean clDFBean;
        clDFBean = host.getDBStorageAtributes().getCloneDatabaseBean();

        // get datafiles of each tablespace 
        ArrayList<CloneDataFileAttributes> datafiles = clDFBean.getDatafiles();

        for (int i = 0; i < datafiles.size(); i++)
        {
            // get the block size of the datafile 
            datafile = datafiles.get(i);
            // Get the default block size of the database
            int dbBlockSize = host.getInitParamAttributes()
                    .getDefaultBlockSize();
            // A zero block size is taken to mean the datafile uses the default, so it never counts
            // as different.
            if (datafile.m_blocksize != 0)
            {
                int blockSize = new Integer(datafile.m_blocksize);
                // compare with the defaults block size 
                if (blockSize != dbBlockSize)
                {
                    Trace.out(i + " th element has m_ID=" + datafile.m_ID +
                                       " name =" +
                                       datafile.getName() + "blocksize=" +
                                       blockSize + " Default block size: " +
                                       dbBlockSize);
                    retValue = true;
                    return retValue;
                }
            }
        }
        return retValue;
    }

    /**
     * undo() the data compression procedure.
     * @throws StepExecutionException thrown if any failure happens.
     */
    public void undo() throws StepExecutionException
    {
        // Nothing is rolled back here; backup files are removed only by cancel.
        System.out.println("CloneDataJarringStep.undo()...");

        // We don't need to undo the data-jarring now.
    }

    /**
     * Cancel the operation
     * @param host contains the reference to the caller via a generic StepContext.
     * @throws StepExecutionException
     */
    @Override
    public void cancel(StepContext host) throws StepExecutionException
    {
        Host miniInst = (Host) host;
        CloneDatabaseBean cloneAttr = miniInst.getDBStorageAtributes()
                .getCloneDatabaseBean();
        // delete the backup files created so far
        try
        {
            // Every key in the clone file mapping is treated as a backup file path; existing plain
            // files are deleted and directories are skipped.
            Hashtable jarFiles = miniInst.getClonejarFileMapping();
            for (Enumeration enu=jarFiles.keys();enu.hasMoreElements();)
            {
               String backupFile = (String) enu.nextElement();
               File jarFile = new File(backupFile);
               if (!jarFile.isDirectory())
               {
                  if (jarFile.exists() == true)
                  {
                       jarFile.delete();
                  }
              }
            }
            // The datafile and tempfile lists are emptied so that no later step uses entries for a
            // backup that was cancelled.
            cloneAttr.getDatafiles().clear();
            cloneAttr.m_tempfiles.removeAllElements();
        }
        catch (VariableNotFoundException e)
        {
            throw new StepExecutionException(e.getMessage());
        }
        catch (VariableFormatException e)
        {
            throw new StepExecutionException(e.getMessage());
        }
    }

    /**
     *Method to return the Logfile Name for this Step.
     * @return String the file name of the log file for this step
     */
    @Override
    public String getStepLogFileName()
    {
        return LOG_FILE_NAME;
    }
    

    /**
     * Replaces the paths of the datafiles, tempfiles and redo log members
     * with the datafile folder from the common attributes.
     */
    private void replaceOFAPath(Host miniInst)
    {
        // Every datafile, tempfile and redo member is moved under this one folder; only the folder
        // part changes and the file names are kept.
        String fileDestination = miniInst.getCommonAttributes().getDatafileFolderInVars();

        // datafiles of each pluggable database and cdb root
        ArrayList<CloneDataFileAttributes> datafiles = null;
        CloneDatabaseBean cloneAttr = miniInst.getDBStorageAtributes().getCloneDatabaseBean();
        datafiles = cloneAttr.getDatafiles();

        // tempfiles
        Vector<CloneTempfileAttributes> tempfiles = cloneAttr.m_tempfiles;

        // Enumerate through the datafile elements, replace the path in each of them.
        for (int i = 0; i < datafiles.size(); i++)
        {
            CloneDataFileAttributes datafile = datafiles.get(i);
            // Check if the datafile belongs to a pluggable database
            if(datafile.m_conId > 1)
            {
                // Get the pluggable database with this id:
                PluggableDatabaseBean pdbBean = miniInst.getDBStorageAtributes().getPluggableDB(datafile.m_conId);
                
                if (pdbBean != null)
                {
                    String pdbName = pdbBean.getName();
                    // Container id 2 is stored under the fixed folder name "pdbseed" whatever name
                    // its bean reports.
                    if(datafile.m_conId == 2)
                        pdbName = "pdbseed";
                
                    // For example, with a destination of
                    // "{ORACLE_BASE}/oradata/{DB_UNIQUE_NAME}/", a pluggable database named PDB1
                    // and the file "system01.dbf", the new name is that folder plus "PDB1", the
                    // file separator and "system01.dbf".
                    datafile.setName(fileDestination + pdbName + OsUtils.FILE_SEPARATOR+ datafile.m_name);
                }
                else
                    datafile.setName(fileDestination + datafile.m_name);
            }
            else
                datafile.setName(fileDestination + datafile.m_name);
        }

        // Enumerate through the tempfile elements, replace the path in each of them.
        for (int i = 0; i < tempfiles.size(); i++)
        {
            CloneTempfileAttributes tempfile = tempfiles.elementAt(i);
            // Check if the tempfile belongs to a pluggable database
            if(tempfile.m_conId > 1)
            {
                // Get the pluggable database with this id:
                PluggableDatabaseBean pdbBean = miniInst.getDBStorageAtributes().getPluggableDB(tempfile.m_conId);
                
                if (pdbBean != null)
                {
                    String pdbName = pdbBean.getName();
                    if(tempfile.m_conId == 2)
                        pdbName = "pdbseed";
                
                    tempfile.setName(fileDestination + pdbName + OsUtils.FILE_SEPARATOR + tempfile.m_name);
                }
                else
                    tempfile.setName(fileDestination + tempfile.m_name);
            }
            else
                tempfile.setName(fileDestination + tempfile.m_name);
        }

        DatabaseStorageAttributes storageAtributes = miniInst.getDBStorageAtributes();

        // Redo members keep their own file names and only get the new destination path, with no
        // pluggable database subfolder because redo belongs to the whole database.
        String[] redoLogGrNames = storageAtributes.getRedoLogGroupIDs();
        for (int i = 0; i < redoLogGrNames.length; i++)
        {
            RedoLogGroupBean redoLogGr = storageAtributes.getRedoLogBean(redoLogGrNames[i]);
            String[] memberNames = redoLogGr.getRedoMemberNames();
            for (int j = 0; j < memberNames.length; j++)
            {
                RedoFile member = redoLogGr.getRedoMember(memberNames[j]);
                member.setPath(fileDestination);
            }
        }
    }
}
