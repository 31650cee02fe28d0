/*
 * Backs up the database before an upgrade, either as an RMAN backup (takeBackup) or as a
 * guaranteed restore point (createGRP), and writes a restore script for the host platform together
 * with the SQL and RMAN command files that script runs. Both paths set m_location, bring the
 * database into the state they need through the CompManager's SQL interface, and end in
 * generateRestoreScript. That method gathers the script lines in run order in a Vector and writes
 * them, plus shutdown and startup SQL files, into that directory. hasSpaceForBackup,
 * getSpaceForBackup and queryDiskSpace size a backup against free disk space, and
 * insufficientSpaceErrMessage reports the figures hasSpaceForBackup stored. Nearly every step
 * branches on whether the target configuration type is SI or a cluster database, and on Unix
 * versus Windows script syntax.
 */
package oracle.assistants.dbua.backend;

import java.io.File;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.ResourceBundle;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.bean.enums.DBConfigType;
import oracle.assistants.common.bean.enums.PasswordType;
import oracle.assistants.common.bean.storage.ControlfileSettings;
import oracle.assistants.common.bean.storage.StorageDataFile;
import oracle.assistants.common.lib.FileSystemInfo;
import oracle.assistants.common.lib.db.ClusterDBInfo;
import oracle.assistants.common.lib.db.DBInfo;
import oracle.assistants.common.lib.db.DBInfoFactory;
import oracle.assistants.common.lib.db.HAManagedSIDBInfo;
import oracle.assistants.dbua.bean.RecoverySettings;
import oracle.assistants.dbua.bean.UpgradeDBSettings;
import oracle.assistants.dbua.bean.UpgradeSettings;
import oracle.assistants.dbua.driver.UpgradeDriver;
import oracle.assistants.dbua.resource.BackendResID;
import oracle.cluster.asm.AsmClusterFileSystem;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.database.Service;
import oracle.cluster.install.InstallException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.asm.ASM;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.database.ConfigurationException;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.dbma.backend.CompManager;
import oracle.sysman.assistants.dbma.backend.Database;
import oracle.sysman.assistants.dbma.dbux.DbuxUtils;
import oracle.sysman.assistants.util.ClusterDatabaseUtils;
import oracle.sysman.assistants.util.ClusterUtils;
import oracle.sysman.assistants.util.InstallUtils;
import oracle.sysman.assistants.util.InstanceEntryManager;
import oracle.sysman.assistants.util.InstanceEntryManagerOPS;
import oracle.sysman.assistants.util.InstanceEntryManipulator;
import oracle.sysman.assistants.util.MessageHandler;
import oracle.sysman.assistants.util.OracleHome;
import oracle.sysman.assistants.util.OradimOPS;
import oracle.sysman.assistants.util.Oratab;
import oracle.sysman.assistants.util.OsUtils;
import oracle.sysman.assistants.util.OsUtilsBase;
import oracle.sysman.assistants.util.OsUtilsBaseOPS;
import oracle.sysman.assistants.util.OsUtilsWindows;
import oracle.sysman.assistants.util.OsUtilsWindowsOPS;
import oracle.sysman.assistants.util.RawDeviceException;
import oracle.sysman.assistants.util.WaitDialogAlertHelper;
import oracle.sysman.assistants.util.attributes.CloneTempfileAttributes;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.attributes.CommonOPSAttributes;
import oracle.sysman.assistants.util.attributes.InitParamAttributes;
import oracle.sysman.assistants.util.ha.HAService;
import oracle.sysman.assistants.util.hasi.HADatabaseUtils;
import oracle.sysman.assistants.util.hasi.HAUtils;
import oracle.sysman.assistants.util.rmanUtil.RMANAttributes;
import oracle.sysman.assistants.util.rmanUtil.RMANConnectionInfo;
import oracle.sysman.assistants.util.rmanUtil.RMANUtil;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.assistants.util.step.Step;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.step.StepSQLInterface;

/**
 * Takes RMAN backups or guaranteed restore points of the database being
 * upgraded and generates the scripts needed to restore it.
 */
public class BackupDatabase
{
  /** meaningful name for logger */
  private static Logger logger = Logger.getLogger( BackupDatabase.class.getName());
  /** the compManager */
  private CompManager m_compManager;

  /**
   * Progress step handed to the two-argument constructor; the one-argument constructor leaves it
   * null.
   */
  private Step m_progressor;

  /**
   * Directory for the backup pieces and every generated file. takeBackup, createGRP,
   * generateGRPRestoreScript and generateRestoreScript each overwrite it, and getRestoreFile and
   * the command-file writers read it, so it must hold the right value before those run.
   */
  private String m_location;

  /**
   * Separator placed between every directory and file name that goes into a generated script or
   * SQL file.
   */
  private final String fileSeparator = CompManager.FILE_SEPARATOR;

  /**
   * Restore script path cached by getRestoreFile on its first call; later changes to m_location or
   * m_sidSelected do not alter it.
   */
  private String m_BackupFileName = null;

  private String m_oracleHome;

  /**
   * SID the restore script is named after; generateRestoreScript sets it just before asking
   * getRestoreFile for the name.
   */
  private String m_sidSelected;

  /**
   * Mount point of the RMAN backup location as found by hasSpaceForBackup, read back by
   * insufficientSpaceErrMessage for its message.
   */
  private String m_MountPoint = null;

  /**
   * Bytes needed for the backup, derived by hasSpaceForBackup from the database size in MB and
   * shown in KB by insufficientSpaceErrMessage.
   */
  private long m_requiredSpace;

  /**
   * Messages for script echo lines and user dialogs, loaded from the bundle named after
   * BackendResID.
   */
  ResourceBundle msgBundle = ResourceBundle.getBundle(BackendResID.class.getName());

  /**
   * Tempfile attributes that takeBackup fetches from the Database before the backup starts.
   */
  ArrayList<CloneTempfileAttributes> cloneTempfileAttr = null;
  
  /**
   * Driver, setup bean and its source and target settings, captured by both constructors; every
   * method reads the settings through these fields rather than asking the driver again.
   */
  UpgradeDriver upgDriver;
  UpgradeSettings upgrdSettings;
  UpgradeDBSettings srcSettings;
  UpgradeDBSettings tgtSettings;
 

  /**
   * Contructor.
   *
   * @param stepContext The Backend.
   */
  public BackupDatabase (StepContext stepContext)
  {
    // The step context must be a CompManager, otherwise the cast throws ClassCastException; the
    // manager supplies the Database, the SQL interface, the RMAN connection and the attributes
    // used below.
    m_compManager = (CompManager) stepContext;
    m_progressor = null;
    upgDriver = UpgradeDriver.getInstance();
    upgrdSettings = upgDriver.getSetupBean();
    srcSettings = upgrdSettings.getSourceSettings();
    tgtSettings = upgrdSettings.getTargetSettings();
  }

  /**
   * Contructor.
   *
   * @param stepContext The Backend.
   * @param progressor to set progress completion
   */
  public BackupDatabase (StepContext stepContext, Step progressor)
  {
    // Same setup as the one-argument constructor, plus the progress step.
    m_compManager = (CompManager) stepContext;
    m_progressor = progressor;
    upgDriver = UpgradeDriver.getInstance();
    upgrdSettings = upgDriver.getSetupBean();
    srcSettings = upgrdSettings.getSourceSettings();
    tgtSettings = upgrdSettings.getTargetSettings();
 }

  /**
   * Takes the RMAN backup of the database and generates the restore script.
   *
   * @return true if the backup succeeded, false otherwise
   */
  public boolean takeBackup()
  {
    // Stays true unless an exception reaches the outer catch; failures in the mount, pfile and
    // resource-disable steps are only logged and leave it true.
    boolean bkupStatus = true;
    
    Database database = m_compManager.getDatabase();
    
    // A new backup goes to the RMAN location the user chose; with an existing backup only the
    // control file copy and the scripts are written, and they go to the SID-specific log
    // directory.
    if(!(upgrdSettings.getRecoverySettings().getIsExistingBackup()))
      m_location = upgrdSettings.getRecoverySettings().getRMANBackupLocation();
    else
      m_location = upgrdSettings.getSIDSpecificLogDir();

    cloneTempfileAttr = new ArrayList<CloneTempfileAttributes>();
    RMANAttributes attribs = new RMANAttributes();
    RMANConnectionInfo rmanConnInfo = m_compManager.getRMANConnectionInfo();
    // Tracks whether RMAN still needs an exit command; the normal path clears it after sending
    // exit, so the finally block does not send a second one.
    boolean isNeedRmanExit = true;
    // The same setting appears as "set nocfau;" in the RMAN restore command file that
    // getRMANRestoreCommands writes.
    rmanConnInfo.setNoCfau(true);

    // Runs before any shutdown, so an unusable location returns false with the database left as it
    // was.
    if(!validateBackupLocation())
      return false;

    // Use persistent session for RMAN batch backup
    rmanConnInfo.setPersistSession(true);
    attribs.setBackupDestination(m_location);

    // The utility is built from the connection info and attributes configured above; setFormat
    // calls below change the attributes before each backup command.
    RMANUtil util = RMANUtil.getRMANUtil(rmanConnInfo, attribs);
    // the database Id is not required
    util.getConnectionInfo().setDBIdRequired(false);

    StepSQLInterface oldSQLEngine = null;
    try
    {
      cloneTempfileAttr = m_compManager.getDatabase().getCloneTempfileAttr();

     
      // Every configuration type other than SI is treated as a cluster database here and in the
      // other methods.
      boolean isRAC = tgtSettings.getDbConfigType() != DBConfigType.SI;

      // if non RAC, standalone database
      if (!isRAC)
      {
        try
        {
          // For a single-instance HA database whose resource is enabled, the resource is disabled
          // and the shared Database object is flagged through setResourceDisabled; any exception
          // in this block is logged as a warning and the backup goes on.
          if(database.isSIHADB())
          {
            HAUtils hautils = HAUtils.getInstance();
            String dbUniqueName = tgtSettings.getDBUniqueName();
            HADatabaseUtils hdbres = new HADatabaseUtils(dbUniqueName, hautils.getDatabaseVersion(
                dbUniqueName));
            if (hdbres.isEnabled())
            {
              hdbres.disable();
              database.setResourceDisabled(true);
              logger.log(Level.INFO, "Database resource has been disabled successfully");
            }
          }
        }
        catch (Exception e)
        {
          logger.warning("Failed to disable resource: " + e);
        }

        try
        {
          // shutdown sid instance
          m_compManager.getDatabase().databaseShutdown(m_compManager);
          // After the shutdown the instance is started in mount state and a pfile copy of the
          // spfile is written to m_location as init.ora; the createSPFile scripts used at restore
          // time start the instance nomount from this file.
          oldSQLEngine = m_compManager.getStepSQLInterface();

          // create pfile backup
          oldSQLEngine.startup("mount");
          // to generate the restore script
          oldSQLEngine.executeSql( "CREATE PFILE='" + m_location + fileSeparator + "init.ora' from SPFILE");
        }
        catch (SQLFatalErrorException sfe)
        {
          // Shutdown, mount or pfile errors in the single-instance branch are only logged;
          // execution continues with the backup commands.
          logger.log(Level.WARNING, sfe.getMessage() + sfe);
        }
        catch (IOException ioe)
        {
          logger.log(Level.WARNING, ioe.getMessage() + ioe);
        }
        catch (InterruptedException ie)
        {

          logger.log(Level.WARNING, ie.getMessage() + ie);
        }
      } // server is running RAC, shut down all OPS instances
      else
      {
        // Shuts down all cluster instances first; an exception from it, including the user
        // choosing abort in its dialog, skips the whole backup and makes the method return false.
        shutdownOPSDatabase();
        try
        {
          HAUtils hautils = HAUtils.getInstance();
          HADatabaseUtils hadbUtils = new HADatabaseUtils(tgtSettings.getDBUniqueName(),
            hautils.getDatabaseVersion(tgtSettings.getDBUniqueName()));
          if(hadbUtils.isEnabled())
          {
            hadbUtils.disable();
            database.setResourceDisabled(true);
          }
        }
        catch (Exception e)
        {
          // Any failure to disable the cluster resource is logged and ignored.
          logger.log(
          Level.WARNING,
          "Exception in disabling RAC resources. Ignoring this " + "since fix is for corner case " +
              e.getMessage());
        }

        // lets close this connection and now mount the database
        StepSQLInterface sqlEngineOld = m_compManager.getStepSQLInterface();
        // The current session is closed, then the interface is connected as SYSDBA with the
        // password from CommonAttributes before the database is mounted.
        sqlEngineOld.done();

        // lets mount the database before creating pfile
        sqlEngineOld = m_compManager.getStepSQLInterface();
        sqlEngineOld.connect(CommonAttributes.SYSDBA_USER_NAME, m_compManager.getCommonAttributes().getPassword(CommonAttributes.SYSDBA_USER_NAME),
          "SYSDBA");
        sqlEngineOld.startup("mount");

        // Writes the same init.ora pfile as the single-instance branch; here an error propagates
        // to the outer catch and fails the backup.
        sqlEngineOld.executeSql( "CREATE PFILE='" + m_location + fileSeparator + "init.ora' from SPFILE");
      }

      // do the actual backup
      if(!(upgrdSettings.getRecoverySettings().getIsExistingBackup()))
      {
        // RMAN replaces %U with a unique name for each backup piece, so several datafile pieces
        // can share this directory without clashing.
        attribs.setFormat(m_location + fileSeparator + "df_backup_%U");
        // Datafiles are backed up only for a new backup; with an existing backup the restore
        // script later takes its RMAN commands from the existing backup script instead.
        util.backupDataFiles(false);
      }

      // backup control file
      attribs.setFormat(m_location + fileSeparator + 
                        upgrdSettings.getRecoverySettings().getBackupControlFilename());
      
      // The control file is backed up in both cases, to the file name from the recovery settings;
      // the RMAN restore commands read it back from that same path.
      util.backupControlFile();

      // to generate the restore script
      generateRestoreScript(m_location);
      
      
      // The restore script has been generated while the database is still mounted; RMAN is exited
      // before the database is opened again.
      util.executeRmanCommand("exit");
      isNeedRmanExit = false;

      // Opens the database that was left mounted, opens all pluggable databases for a CDB, and
      // closes the SQL session.
      m_compManager.getStepSQLInterface().executeSql("alter database open");

      // Open pluggable databases if the type is CDB
      if (tgtSettings.isCDB()) 
      {
        m_compManager.getStepSQLInterface().executeSql("alter pluggable database all open");
      }
      m_compManager.getStepSQLInterface().done();
    }
    catch (Exception e)
    {
      // Any exception from the steps above is logged and reported as false; the open statements
      // are then not reached.
      logger.log(Level.WARNING, e.getMessage() + e);
      bkupStatus = false;
    }
    finally
    {
      // Runs on success and failure alike: exit is sent only if the normal path did not send it,
      // and util.done() always releases the RMAN utility.
      if (isNeedRmanExit)
      {
        util.executeRmanCommand("exit");
      }
      util.done();
    }

    return bkupStatus;
  }

  /**
   * Deletes the files copied for the backup and, if it was created here, the
   * backup directory.
   */
  public void onCancel(java.util.Vector listOfFiles, boolean dirCreated, java.io.File backupDirectory)
  {
    // Deletes each path in listOfFiles, each element being cast to String; a failed delete is
    // ignored and the loop continues.
    Trace.out("delete the datafiles copied by dbua");
    for (int i = 0; i < listOfFiles.size(); i++)
    {
      (new File( (String) listOfFiles.elementAt(i))).delete();
    }
    if (dirCreated)
    {
      logger.info("delete the bkup dir created by dbua");
      // File.delete removes a directory only when it is empty, so this succeeds only once every
      // file inside is gone.
      if (backupDirectory.delete())
        logger.info("backup dir succ. deleted");
    }
  }

  /**
   * Calcuates space requirements for backup and calls the method to check for we have enough space.
   */
  public boolean hasSpaceForBackup()
  {
    // Compares the bytes needed, derived from the database size, with the free space on the mount
    // point of the RMAN backup location, and records both on the Database when the backup fits.
    OsUtils osUtil = OsUtilsBase.getOsUtils();
    Database database = m_compManager.getDatabase();

    String backupDir = upgrdSettings.getRecoverySettings().getRMANBackupLocation();

    // With no RMAN location set there is nothing to check, so the caller is told there is room.
    if (backupDir == null)
      return true;

    String sMountPt = null;

    try
    {
      // On IOException the mount point stays null; queryDiskSpace then returns 0 and the
      // comparison below fails for any non-zero database size.
      sMountPt = osUtil.getMountPoint(backupDir);
    }
    catch (IOException e)
    {
      logger.log(Level.WARNING, e.getMessage());
    }

    // the database size is reported in MB
    m_requiredSpace = database.getDatabaseSize() * 1024L * 1024L;

    // Kept so that insufficientSpaceErrMessage can name the mount point that was checked.
    m_MountPoint = sMountPt;

    long freeSpace = queryDiskSpace(sMountPt);
    // queryDiskSpace returns bytes, the unit compared against m_requiredSpace.
    logger.info("diskSpace Available in KB:= " + freeSpace / 1024);

    // Example: a 500 MB database needs 500 * 1024 * 1024 = 524,288,000 bytes; with 400,000,000
    // bytes free this returns false.
    if (freeSpace < m_requiredSpace)
    {
      logger.info("You do not have enough Free Space!!");
      return false;
    }
    else
    {
      // Only a successful check records the free and needed space on the Database.
      database.setFreeSpaceAvailable(freeSpace);
      database.setBackupSpaceNeeded(m_requiredSpace);
    }

    return true;
  }

  /**
   * This is only helper method for Presentaion layer to get error message if
   * backup space is not sufficient for the backup location specified by user
   *
   * @param msgHandler MessageHandler reference
   */
  public void insufficientSpaceErrMessage(MessageHandler msgHandler)
  {
    // Must follow hasSpaceForBackup, which sets m_requiredSpace and m_MountPoint; called earlier,
    // the message shows 0 KB and a null mount point. Example: 524,288,000 required bytes become
    // the argument 512000.
    Object[] msgs = new String[2];

    // this Backup space is in KB whereas m_requiredSpace is in bytes
    msgs[0] = new Long(
      m_requiredSpace/1024).toString();
    msgs[1] = m_MountPoint;

    msgHandler.showMessage(
      MessageFormat.format(msgBundle.getString("INSUFFICIENT_BACKUP_SPACE"), msgs));
  }
  
  /**
   * Estimates the space needed to back up the data and control files.
   *
   * @return diskspace
   */
  public long getSpaceForBackup ()
  {
    m_compManager.getDatabase();
    Vector dataFiles = new Vector();

    // The datafile list is the transportable datafiles from the target storage settings and the
    // control file list is the control file images; either stays empty when its source is null or
    // empty.
    List<StorageDataFile> transportableDatafiles = tgtSettings.getStorageSettings().getTransportableDataFiles();
    if (null != transportableDatafiles && !transportableDatafiles.isEmpty())
    {
      dataFiles = new Vector(transportableDatafiles.size());
      for (StorageDataFile dataFile : transportableDatafiles)
      {
        dataFiles.addElement(dataFile.getName());
      }
    }

    Vector controlFiles = new Vector();
    ControlfileSettings controlfileSettings = tgtSettings.getStorageSettings().getControlfileSettings();
    if (null != controlfileSettings && controlfileSettings.getImages() != null && !controlfileSettings.getImages().isEmpty())
    {
      controlFiles = new Vector(controlfileSettings.getImages().size());
      for (ControlfileSettings.Image image : controlfileSettings.getImages())
      {
        controlFiles.addElement(image.getName());
      }
    }

    // Get the size of the data and control files
    // adding with some padding
    long requiredSpace = 0;
    File fileObj = null;
    ClusterUtils clusterUtil = m_compManager.getClusterUtils();
    OsUtils osUtils = OsUtilsBase.getOsUtils();
    OracleHome newOHObject = new OracleHome(
        tgtSettings.getOracleHome());
    String fileName = null;

    // Blank or null names are skipped; raw devices are sized through getRawDeviceSize with the raw
    // utility command of the target home, and other files by File.length, which is 0 for a file
    // that does not exist.
    for (int x = 0; x < dataFiles.size(); x++)
    {
      fileName = (String) dataFiles.elementAt(x);

      if (fileName != null && !fileName.trim().equals(""))
      {
        if (clusterUtil.isRaw(fileName))
        {
          try
          {
            requiredSpace += osUtils.getRawDeviceSize(newOHObject
                .getRawUtlCmd(), fileName);
          }
          catch (RawDeviceException re)
          {
            // A raw device whose size cannot be read adds nothing to the total and is only traced.
            Trace.out(re);
          }
        }
        else
        {
          fileObj = new File(fileName);
          requiredSpace += fileObj.length();
        }
      }
    }

    for (int x = 0; x < controlFiles.size(); x++)
    {
      fileName = (String) controlFiles.elementAt(x);
      if (fileName != null && !fileName.trim().equals(""))
      {
        if (clusterUtil.isRaw(fileName))
        {
          try
          {
            requiredSpace += osUtils.getRawDeviceSize(newOHObject
                .getRawUtlCmd(), fileName);
          }
          catch (RawDeviceException re)
          {
            // A control file on a raw device whose size cannot be read adds nothing; the error is
            // logged as a warning.
            logger.log(Level.WARNING, re.getMessage());
          }
        }
        else
        {
          fileObj = new File(fileName);
          requiredSpace += fileObj.length();
        }
      }
    }
    // Adding some padding for rman things (3 is for
    // init.ora, spfile, restore script)
    requiredSpace += (controlFiles.size() + dataFiles.size() + 3) * 256;
    // Example: 2 control files and 5 datafiles add (2 + 5 + 3) * 256 = 2,560 bytes of padding to
    // the summed file sizes; the total is returned in bytes and logged in KB.
    logger.info("Space needed for backup in KB:=" + requiredSpace/1024);
    return requiredSpace;
  }

  /**
   * query&insure we have enough space for the backup for the current environment. This is done right
   * at the beginning of the creation process.
   * 
   * @param path mount point of the backup location.
   * @return long long number indicating the disk free.
   */
  public long queryDiskSpace (String path)
  {
    // Returns free bytes at path, or 0 when path is null, blank or does not exist, which
    // hasSpaceForBackup then treats as no room rather than as an error.
    logger.info("Querying diskSpace on: " + path);
    long diskSpace = 0;

    // Check to see if the path is null
    if (path == null || path.trim().equals(""))
    {
      logger.info("Backup Disk Space (queryDiskSpace) = " + diskSpace);
      return diskSpace;
    }

    // Check to see if the path exists.
    File filePath = new File(path);

    // A missing path returns 0 instead of throwing, leaving the decision to the caller's
    // comparison.
    if (!(filePath.exists()))
    {
      // we do not want to fail here, just return
      logger.info("Backup Disk Space (queryDiskSpace) = " + diskSpace);
      return diskSpace;
    }

    // All conditions meet, actually get the diskspace.
    diskSpace = getFreeDiskSpace(path);

    // getFreeDiskSpace reports KB, and any value above Long.MAX_VALUE / 1024 would overflow when
    // multiplied by 1024, so it is clamped to Long.MAX_VALUE.
    if (diskSpace > (Long.MAX_VALUE/1024))
    {
      logger.info("Backup Disk Space (queryDiskSpace) = " + Long.MAX_VALUE);
      return Long.MAX_VALUE;
    }

    // convert from K to bytes
    logger.info("Backup Disk Space (queryDiskSpace) = " + (diskSpace * 1024));
    // Example: 2,000,000 KB free becomes 2,048,000,000 bytes.
    return (diskSpace * 1024);
  }

  /**
   * get the Free DiskSpace for a given path. The value returned is in KBytes.
   * 
   * @param path location the diskspace needs to be queried on.
   * @return long the diskspace.
   */
  public long getFreeDiskSpace (String path)
  {
    // call to operating systems object depending on platform
    OsUtils osUtil = OsUtilsBase.getOsUtils();

    /* get the diskspace, available for backups */
    return osUtil.getFreeDiskSpace(path);
  }

  /**
   * This method is used to get the file name of the operating system
   * specific restore script.
   *
   * @return The name of the restore script
   */
  public String getRestoreFile()
  {
    // Built only once, so m_location and m_sidSelected must already hold their final values on the
    // first call. Example on Unix with m_location /bk and SID orcl: /bk/orcl_restore.sh; on
    // Windows the extension is bat.
    if (m_BackupFileName == null)
    {
      String backupFileName = m_location + fileSeparator + m_sidSelected + "_restore.";

      if (OsUtilsBase.isWindows())
      {
        m_BackupFileName = backupFileName + "bat";
      }

      // If neither isWindows nor isUnix holds, the field stays null, null is returned and the name
      // is rebuilt on the next call.
      if (OsUtilsBase.isUnix())
      {
        m_BackupFileName = backupFileName + "sh";
      }
    }
    return m_BackupFileName;
  }

  /**
    *
    * create argument string for 'srvctl add svc' command
    *
    * @param svc HAService
    * @return String argument string for 'srvctl add svc' command
  **/
  public static String getAddServiceSrvctlCmdArgs (HAService svc)
  {
    // Builds the srvctl service arguments from the service's instances: status 1 goes into the -r
    // list, status 2 into the -a list, and any other status is left out. With no instance array
    // the result is null.
    String[] instances = svc.getDBInstances();

    String cmd = null;
    if (instances != null)
    {
      Vector pref = new Vector(instances.length);
      Vector avail = new Vector(instances.length);
      int status;
      for (int i = 0;i < instances.length;i++)
      {
        status = svc.getInstanceStatus(instances[i]);
        // 1 = preferred, 2 = available
        if (status == 1)
        {
          pref.addElement(instances[i]);
        }
        else if (status == 2)
        {
          avail.addElement(instances[i]);
        }
      }
      // Example: instances a (1), b (2) and c (1) for service svc1 give "-s svc1 -r a,c -a b -P "
      // followed by the TAF string.
      cmd = "-s " + svc.getName();
      String insts = getInstStr(pref);
      // An empty list yields null from getInstStr, so its flag is omitted altogether.
      if (insts != null) cmd += " -r " + insts;
      insts = getInstStr(avail);
      if (insts != null) cmd += " -a " + insts;
      cmd += " -P " + svc.getTAFString();
    }
    return cmd;
  }

  /**
   * Joins the vector's String elements with commas in their order; null or empty input returns
   * null rather than an empty string.
   */
  private static String getInstStr(Vector v)
  {
    String str = null;
    if (v != null && v.size() > 0)
    {
      str = (String)v.elementAt(0);
      for (int i=1;i<v.size();i++)
        str += "," + (String)v.elementAt(i);
    }
    return str;
  }

  /**
   * Returns the first ASM instance reported for the node, or null when there is none or the lookup
   * throws, in which case the exception is logged.
   */
  public static String getASMInstanceOnNode (String node)
  {
    String rst = null;
    try
    {
      Version version = new Version();
      String[] asmInsts = ASM.getInstances(node, version);

      // is ASM instance there?
      if (asmInsts != null && asmInsts.length > 0)
        rst = asmInsts[0];
    }
    catch (Exception e)
    {
      logger.log(Level.WARNING, e.getMessage() + e);
    }
    return rst;
  }

  /**
   * Creates the restore script, together with the startup and shutdown SQL
   * scripts it calls, in the given backup location.
   * 
   * @param backupLocation directory in which the scripts are written.
   * @return boolean true
   * @exception Exception if the scripts cannot be written.
   */
  public boolean generateRestoreScript (String backupLocation) throws Exception
  {    
    
    // NotExistsException, InstallException and SoftwareModuleException are logged and the method
    // still returns true; an IOException from writing the files and any other exception propagate
    // to the caller, and takeBackup and generateGRPRestoreScript turn that into false.
    boolean bScriptGenSucc = true;
    try
    {
      // A null or empty location writes nothing and still returns true.
      if (backupLocation != null && !backupLocation.equals(""))
      {
        InstanceEntryManipulator instanceEntryObj = null;
        m_location = backupLocation;
        // Collects the restore script lines in the order they must run; the whole Vector is
        // written to the restore file near the end.
        Vector commandSize = new Vector();
       

        Database database = m_compManager.getDatabase();

        String origSid = srcSettings.getSid();
        String newSid = tgtSettings.getSid();
        

        HADatabaseUtils hadbUtils = null;
        InitParamAttributes initAttr = m_compManager.getInitParamAttributes();
        ClusterDatabaseUtils cdbUtils = null;
        CommonOPSAttributes opsAtr = m_compManager.getCommonAttributes().getOPSAttributes();

        OsUtils osUtil = OsUtilsBase.getOsUtils();
        // create Restore Script
        // and parameter initialize
        String nodeNames[] = null;
        String instNames[] = null;
        List<DBInstanceInfo> instanceInfoList = new ArrayList<DBInstanceInfo>();
        
        
        // Source database information drives the HA and cluster handling; an HAManagedSIDBInfo
        // marks a single-instance HA database.
        DBInfo dbInfo = DBInfoFactory.getDBInfo(srcSettings.getOracleHome(), srcSettings.getSourceDB(),
        		srcSettings.getSysDBAUserName(), srcSettings.getPassword(PasswordType.SYS_DBA_USER_PASSWORD));
        boolean isRAC = tgtSettings.getDbConfigType() != DBConfigType.SI;
        boolean isSIHADB = false;
        
        if(dbInfo instanceof HAManagedSIDBInfo)
          isSIHADB = true;
        
        if (isRAC)
        {
          cdbUtils = opsAtr.getClustdbUtils();
          // Get node and instance names of the cluster database
          if (dbInfo instanceof ClusterDBInfo)
          {
        	  // For a cluster, node and instance names come from ClusterDBInfo, and a failure
        	  // leaves them null; populateInstanceInfo then builds the per-node instance list used
        	  // by the Windows oradim commands.
        	  ClusterDBInfo clusterDBInfo = (ClusterDBInfo) (dbInfo);
        	 try
        	  {  
                nodeNames = clusterDBInfo.getNodeNames();
                List<String> instNameList = clusterDBInfo.getInstanceNames();
                instNames = instNameList.toArray( new String[instNameList.size()]);
        	  }
        	  catch (AssistantException e) 
              {
        	    logger.log(Level.WARNING, e.getMessage());
        	  }
          }
          instanceInfoList = populateInstanceInfo();
        }

        // Resource handle for the source DB unique name; it is null when the lookup failed, which
        // the pfile step further down checks before use.
        hadbUtils = getHADatabaseUtils();

        // Check for a Rename and change our variables to reflect it
        if (m_compManager.getCloneAttributes().getRenameDatabase())
        {
          // When the database is renamed, the clone attributes supply both SIDs and replace the
          // ones from the settings.
          origSid = m_compManager.getCloneDatabaseAttributes().m_sourceInstanceName;
          newSid = m_compManager.getCloneAttributes().getNewSid();
        }

        // set the current selected SID for future use
        m_sidSelected = origSid;

        // get the rollback script name for the matching OSid
        String restoreFile = getRestoreFile();

        // Generate the Startup and Shutdown sql scripts
        String f_startupSQL = m_location + fileSeparator + "startup_" + origSid + ".sql";
        // The startup script is named after the original SID and the shutdown script after the new
        // one; both are written at the end of this method, the startup one only for
        // single-instance databases.
        String f_shutdownSQL = m_location + fileSeparator + "shutdown_" + newSid + ".sql";

        String setOracleHome = "";
        String setOracleSid = "";
        String setSrcOracleHome = "";

        // set the file name in the database
        database.setRestoreFile(restoreFile);

        // we would be adding some comments to the script
        String comment = null;
        // Comment lines carry # for a Unix shell script or REM for a Windows batch file.
        if (OsUtilsBase.isUnix())
          comment = "# ";
        else
          comment = "REM ";

        // print out the initial Header information
        // Restore file created with the below comment.
        Object msgArg[] = new String[1];
        msgArg[0] = origSid;
        // First script line: a comment with the RESTORE_REM_MESSG text for the original SID.
        String cmd = comment + MessageFormat.format(msgBundle.getString("RESTORE_REM_MESSG"), msgArg);
        commandSize.addElement(cmd);
        
        if (!isRAC)
        {
          // set the environment in the script
          if (OsUtilsBase.isUnix())
          {
            // Environment lines use export on Unix and set on Windows; ORACLE_SID is the new SID
            // for both the source and target homes.
            setOracleHome = "ORACLE_HOME=" + tgtSettings.getOracleHome() + "; " + "export ORACLE_HOME";
            
            setSrcOracleHome = "ORACLE_HOME=" + srcSettings.getOracleHome() + "; " + "export ORACLE_HOME";
            setOracleSid = "ORACLE_SID=" + newSid + "; " + "export ORACLE_SID";
          }
          else
          {
            setOracleHome = "set ORACLE_HOME=" + tgtSettings.getOracleHome();
            setSrcOracleHome = "set ORACLE_HOME=" + srcSettings.getOracleHome();
            setOracleSid = "set ORACLE_SID=" + newSid;
          }

          // Shutdown the sid instance
          String shutdownCmd = new StringBuilder().append(tgtSettings.getOracleHome())
              .append(fileSeparator).append("bin").append(fileSeparator).append("sqlplus ").append(
                  '/').append("nolog @").append(f_shutdownSQL).toString();

          // The same shutdown SQL file is run twice, first with sqlplus from the source home and
          // then from the target home, covering an instance started from either home.
          String srcShutdownCmd = new StringBuilder().append(srcSettings.getOracleHome())
              .append(fileSeparator).append("bin").append(fileSeparator).append("sqlplus ").append(
                  '/').append("nolog @").append(f_shutdownSQL).toString();
          
          logger.info("shutdownCmd command:= " + shutdownCmd);
          
          // Order in the script: message, source home, SID, source shutdown, then message, target
          // home, SID, target shutdown.
          commandSize.addElement("echo " + msgBundle.getString("RESTORE_ECHO_MESSG2"));
          commandSize.addElement(setSrcOracleHome);
          commandSize.addElement(setOracleSid);
          commandSize.addElement(srcShutdownCmd);
          commandSize.addElement("echo " + msgBundle.getString("RESTORE_ECHO_MESSG1"));
          commandSize.addElement(setOracleHome);
          commandSize.addElement(setOracleSid);
          commandSize.addElement(shutdownCmd);
          //-- Remove Oracle Restart resource and downgrade CRS value
          
          HAUtils haUtils = HAUtils.getInstance(); 
          
          // With HA registration required, an HA single-instance database has its resource
          // downgraded to the current resource version with the source home, while any other
          // database gets its resource force-stopped and then removed.
          if(tgtSettings.isHARegistrationRequired())
          {
            if(isSIHADB)
            {
              Version version = new Version();
              version = haUtils.getDatabaseVersion(database.getDBUniqueName());

              logger.info("enter generating cmd to downgrading ha/crs resource");
              String rscDowngradeCmd = tgtSettings.getOracleHome() + fileSeparator + "bin"
                  + fileSeparator + "srvctl downgrade database -d "
                  + tgtSettings.getDBUniqueName() + " -t " + version +
                  " -o " + srcSettings.getOracleHome();

              logger.info("rscDowngradeCmd " + rscDowngradeCmd);
              if((!OsUtilsBase.isUnix()))
              {
                // echo y pipes a y into the command's standard input for any confirmation; on
                // Windows call is added so the batch script resumes afterwards when the invoked
                // command is itself a batch file.
                rscDowngradeCmd = "echo y | call " + rscDowngradeCmd;
              }
              else
              {
                rscDowngradeCmd = "echo y | " + rscDowngradeCmd;
              }
              logger.info("rscDowngradeCmd " + rscDowngradeCmd);

              commandSize.addElement("echo " + msgBundle.getString("RESTORE_HA_DWGD_CRS_MSG"));
              commandSize.addElement(rscDowngradeCmd);
              
              HADatabaseUtils haDBUtils = new HADatabaseUtils(tgtSettings.getDBUniqueName(), version);
              
              String tnsAdminSetting = null;
              // The TNS_ADMIN value from the resource environment, when present and non-empty, is
              // written back with srvctl setenv after the downgrade line.
              if(haDBUtils.getEnv() != null)
              {
                tnsAdminSetting = (String)haDBUtils.getEnv().get("TNS_ADMIN");
              }
              
              logger.info("Saving TNS_ADMIN setting if it present earlier " + tnsAdminSetting);
              if(tnsAdminSetting != null && !tnsAdminSetting.equals(""))
              {
                String rscEnvCmd = tgtSettings.getOracleHome() + fileSeparator  + "bin" 
                                              + fileSeparator + "srvctl setenv database -d " 
                                              + tgtSettings.getDBUniqueName() +" -T \"TNS_ADMIN="+ tnsAdminSetting + "\""; 
            
                if((!OsUtilsBase.isUnix()))
                {
                  rscEnvCmd = "echo y | call " + rscEnvCmd;
                }
                else
                {
                  rscEnvCmd = "echo y | " + rscEnvCmd;
                }
                logger.info("rscenvCmd " + rscEnvCmd);
                
                commandSize.addElement(rscEnvCmd);
                
              }
                
            }else{
          
              logger.info("enter generating cmd to removing ha/crs resource");
              // Stop comes before remove in the script, both forced with -f and both run from the
              // target home.
              String rscStopCmd = tgtSettings.getOracleHome() + fileSeparator
                  + "bin" + fileSeparator + "srvctl stop database "
                  + "-f " + "-d " + tgtSettings.getDBUniqueName();
              logger.info("rscStopCmd " + rscStopCmd);

              String rscRemoveCmd = tgtSettings.getOracleHome()
                  + fileSeparator + "bin" + fileSeparator
                  + "srvctl remove database -d "
                  + tgtSettings.getDBUniqueName() + " -f";
              logger.info("rscRemoveCmd " + rscRemoveCmd);

              if((!OsUtilsBase.isUnix()))
              {
                rscStopCmd = "echo y | call " + rscStopCmd;
                rscRemoveCmd = "echo y | call " + rscRemoveCmd;
              }else{
                rscStopCmd = "echo y | " + rscStopCmd;
                rscRemoveCmd = "echo y | " + rscRemoveCmd;
              }
              logger.info("rscStopCmd " + rscStopCmd);
              logger.info("rscRemoveCmd " + rscRemoveCmd);

              // Delete resource cmds
              commandSize.addElement("echo " + msgBundle.getString("RESTORE_HA_DEL_CRS_MSG"));
              commandSize.addElement(rscStopCmd);
              commandSize.addElement(rscRemoveCmd);
            }
          }
          // End CRS cmd
        } // End non RAC

        else if (isRAC)
        {
          // set the environment in the script
          setOracleHome = null;
          setSrcOracleHome = null;
          // Cluster branch: the script stops the database with srvctl from the source home and
          // then from the target home, both naming the target DB unique name.
          if (OsUtilsBase.isUnix())
          {
            setOracleHome = "ORACLE_HOME=" + tgtSettings.getOracleHome() + "; " + "export ORACLE_HOME";

            setSrcOracleHome = "ORACLE_HOME=" + srcSettings.getOracleHome() + "; " + "export ORACLE_HOME";
            setOracleSid = "ORACLE_SID=" + newSid + "; " + "export ORACLE_SID";

          }
          else
          {
            setOracleHome = "set ORACLE_HOME=" + tgtSettings.getOracleHome();
            setSrcOracleHome = "set ORACLE_HOME=" + srcSettings.getOracleHome();
            setOracleSid = "set ORACLE_SID=" + newSid;
          }

          // Stop the rac instance using srvctl.
          String shutdownCmd = tgtSettings.getOracleHome() + fileSeparator + "bin" + fileSeparator
              + "srvctl stop database -f " + "-d " + tgtSettings.getDBUniqueName();

          String srcShutdownCmd = srcSettings.getOracleHome() + fileSeparator + "bin" + fileSeparator
                + "srvctl stop database -f " + "-d " + tgtSettings.getDBUniqueName();

          // if windows add the prefix
          if (!OsUtilsBase.isUnix())
          {
            shutdownCmd = "call " + shutdownCmd;
            srcShutdownCmd = "call " + srcShutdownCmd;
          }

          logger.info("shutdownCmd command:= " + shutdownCmd);

          commandSize.addElement("echo " + msgBundle.getString("RESTORE_RAC_SHUTDOWN_SRCDB_MSG"));
          commandSize.addElement(setSrcOracleHome);
          
          // On Windows the script changes into the bin directory of the home just set before
          // running srvctl.
          if(OsUtilsBase.isWindows())
            commandSize.addElement("cd %ORACLE_HOME%\\bin");
          
          commandSize.addElement(srcShutdownCmd);
          commandSize.addElement("echo " + msgBundle.getString("RESTORE_RAC_SHUTDOWN_DB_MSG"));
          commandSize.addElement(setOracleHome);
          commandSize.addElement(setOracleSid);

          if(OsUtilsBase.isWindows())
            commandSize.addElement("cd %ORACLE_HOME%\\bin");
          
          commandSize.addElement(shutdownCmd);

          // Shutdown zombie instance if srvctl did not succeed in shutting them down
          String shutdownZombieInstanceCmd = new StringBuilder().append(
              tgtSettings.getOracleHome()).append(fileSeparator).append("bin")
              .append(fileSeparator).append("sqlplus ").append('/').append("nolog @").append(
                  f_shutdownSQL).toString();
          // A shutdown abort through sqlplus from the target home follows the srvctl stop.
          commandSize.addElement(shutdownZombieInstanceCmd);
          // The resource is then downgraded to the version reported by the source resource handle
          // and pointed at the old home from the Database object; hadbUtils must be non-null here.
          String rscDowngradeCmd = "";
          // srvctl downgrade database  -d test110 -t 11.1.0.4 -o src home
          rscDowngradeCmd = tgtSettings.getOracleHome() + fileSeparator + "bin"
              + fileSeparator + "srvctl downgrade database -d "
              + tgtSettings.getDBUniqueName() + " -t " + hadbUtils.getVersion() + " -o " +
              database.getOldOracleHome();

          if((!OsUtilsBase.isUnix()))
          {
            rscDowngradeCmd = "echo y | call " + rscDowngradeCmd;
          }
          else
          {
            rscDowngradeCmd = "echo y | " + rscDowngradeCmd;
          }

          commandSize.addElement("echo " + msgBundle.getString("RESTORE_RAC_DWGD_CRS_MSG"));
          // Downgrade srvctl resource
          commandSize.addElement(rscDowngradeCmd);
        }// end is RAC
        
        if (!isRAC)
        {
          // The new SID's instance entry is removed with the target home's manipulator; on Unix
          // the line becomes an echo of the Oratab remove command, carrying over the current
          // autostart flag as Y or N.
          instanceEntryObj = InstanceEntryManager.getInstanceEntryManipulator(tgtSettings.getOracleHome());
          // Remove the new sid instance
          String removeCommand = instanceEntryObj.getRemoveEntryToScript(newSid);

          if (OsUtilsBase.isUnix())
          {
            boolean auto = ((Oratab) instanceEntryObj).isAutoStart(newSid);
            String autoStart = "N";
            if (auto)
              autoStart = "Y";
            removeCommand = "echo " + ((Oratab) instanceEntryObj).getRemoveEntryCommand(newSid,
                autoStart);
          }

          commandSize.addElement("echo " + msgBundle.getString("RESTORE_REMOVE_DB_INSTANCE"));
          commandSize.addElement(removeCommand);
          logger.info("Oradim cmd to remove new sid instance: " + removeCommand);
        }
        else if(isRAC && OsUtilsBase.isWindows())
        {
          commandSize.addElement("echo " + msgBundle.getString("RESTORE_REMOVE_DB_INSTANCE"));

          // Windows cluster: the target home is checked for being shared across all nodes, which
          // selects the oradim helper, and a remove command is added for each listed instance that
          // has a name.
          List<String> nodeList = Arrays.asList(nodeNames);
          boolean isOHShared = FileSystemInfo.getInstance().isSharedPath(tgtSettings.getOracleHome(),nodeList);
          logger.info("Is OH Shared = " + isOHShared);
          OradimOPS oradimOPS = null;
          oradimOPS = (OradimOPS) InstanceEntryManagerOPS.getInstanceEntryManipulator(tgtSettings.getOracleHome(),isOHShared);

          String removeCmdArr[] = null;
          String removeCommand = null;
          for (DBInstanceInfo instanceInfo : instanceInfoList)
          {
            if (instanceInfo.getInstanceName() != null)
            {
              removeCmdArr = oradimOPS.getRemoveEntryCommand(instanceInfo.getInstanceName(),instanceInfo.getNodeName());
              if (removeCmdArr != null)
              {
                // Array parts are joined with a leading space each, so {a, b} gives " a b".
                removeCommand = "";
                for (int j=0; j < removeCmdArr.length; j++)
                  removeCommand = removeCommand + " " + removeCmdArr[j];
              }
              logger.info("Oradim cmd to delete the new sid instance:= " + removeCommand);
              commandSize.addElement(removeCommand);
            }
          }
        }

        if (!isRAC)
        {
          try
          {
            // add back old sid
            String oracleHome = srcSettings.getOracleHome();

            // Single-instance: the original SID's entry is added back with the source home's
            // manipulator, with no spfile and the before10g form; the environment is then switched
            // to the source home and original SID.
            instanceEntryObj = InstanceEntryManager
                .getInstanceEntryManipulator(oracleHome);
            boolean useSPFile = false;
            boolean before10g = true;

            String addCommand = instanceEntryObj.getEntryToScript(origSid,
                useSPFile, before10g);
            logger.info("Oradim cmd to add back the old sid instance:= "
                + addCommand);

            String setLibPath = null;

            commandSize.addElement("echo "
                + msgBundle.getString("RESTORE_ECHO_MESSG2"));

            if (OsUtilsBase.isUnix())
            {
              setOracleHome = "ORACLE_HOME=" + oracleHome + "; "
                  + "export ORACLE_HOME";
              setOracleSid = "ORACLE_SID=" + origSid + "; "
                  + "export ORACLE_SID";
            }
            else
            {
              setOracleHome = "set ORACLE_HOME=" + oracleHome;
              setOracleSid = "set ORACLE_SID=" + origSid;
            }

            // Library path variables are unset on Unix and PATH is emptied on Windows, so values
            // inherited by the script do not carry into the commands that follow.
            if (OsUtilsBase.isUnix())
            {
              setLibPath = "unset LD_LIBRARY_PATH; "
                  + "unset LD_LIBRARY_PATH_64; " + "unset SHLIB_PATH; "
                  + "unset LIB_PATH";
            }
            else if(OsUtilsBase.isWindows())
            {
              setLibPath = "set PATH=";
            }

            commandSize.addElement(setOracleHome);
            commandSize.addElement(setOracleSid);
            commandSize.addElement(setLibPath);

            // Create the old sid instance
            if (OsUtilsBase.isWindows())
              commandSize.addElement("echo "
                  + msgBundle.getString("RESTORE_CREATE_DB_INSTANCE"));

            commandSize.addElement(addCommand);

            String cdToOracleHome = "cd " + oracleHome;
            
            // Startup & shutdown for specifie oracle home
            String startupCmd = "";
            if(isSIHADB)
            {
              // For an HA single-instance database the resource is pointed back at the old spfile,
              // a quoted blank when there is none, and its ACFS dependency line is added before
              // the change to the source home.
              String oldSpfile = getOldSpfile();
              if(oldSpfile==null || "".equals(oldSpfile.trim()))
                oldSpfile = "\" \"";

              String rscChgSPCmd = srcSettings.getOracleHome() + fileSeparator + "bin" + fileSeparator
              + "srvctl modify database -d " + srcSettings.getDBUniqueName() + " -p " + oldSpfile;

              logger.info("rscChgSPCmd " + rscChgSPCmd);
              if((!OsUtilsBase.isUnix()))
              {
                rscChgSPCmd = "echo y | call " + rscChgSPCmd;
              }
              else
              {
                rscChgSPCmd = "echo y | " + rscChgSPCmd;
              }
              logger.info("rscChgSPCmd " + rscChgSPCmd);
              commandSize.addElement(rscChgSPCmd);
              
              addCmdToRemoveACFSPathDependency(commandSize, database);
              
              startupCmd = oracleHome + fileSeparator + "bin" + fileSeparator
              + "srvctl start database -d " + tgtSettings.getDBUniqueName();        
              logger.info("startupCmd command:= " + startupCmd);
              commandSize.addElement(cdToOracleHome);
            }else{
            startupCmd = new StringBuilder().append(oracleHome).append(
                fileSeparator).append("bin").append(fileSeparator).append(
                "sqlplus ").append('/').append("nolog @").append(f_startupSQL)
                .toString();

            logger.info("startupCmd command:= " + startupCmd);

            commandSize.addElement(cdToOracleHome);
          }
          }
          catch (Exception e)
          {
            // Any exception in this section is printed and ignored, so the script is still written
            // without the rest of the section's lines.
            e.printStackTrace();
          }
        }// End non RAC
        else if (isRAC)
        {
          // Cluster: ORACLE_SID is set to the local instance reported by ClusterDBInfo, with the
          // source home.
          String oracleHome = srcSettings.getOracleHome();
          setOracleHome = null;
          setOracleSid = null;
          // the local instance is used to set ORACLE_SID in the script
          String localInstance = null;
          if (dbInfo instanceof ClusterDBInfo)
          {
        	ClusterDBInfo clusterDBInfo = (ClusterDBInfo) (dbInfo);
            try
            {
                localInstance = clusterDBInfo.getLocalInstance();
            }
            catch (AssistantException e)
            {
              logger.log(Level.WARNING, "Failed to set Local instance");
            }
          }
          
          if (OsUtilsBase.isUnix())
          {
            setOracleHome = "ORACLE_HOME=" + oracleHome + "; " + "export ORACLE_HOME";
            setOracleSid = "ORACLE_SID=" + localInstance + "; " + "export ORACLE_SID";
          }
          else
          {
            setOracleHome = "set ORACLE_HOME=" + oracleHome;
            setOracleSid = "set ORACLE_SID=" + localInstance;
          }
          commandSize.addElement(setOracleHome);
          commandSize.addElement(setOracleSid);
          if(OsUtilsBase.isWindows())
            commandSize.addElement("cd %ORACLE_HOME%\\bin");

          // create the instance again
          if (OsUtilsBase.isWindows())
          {
            commandSize.addElement("echo "
                + msgBundle.getString("RESTORE_CREATE_DB_INSTANCE"));

            boolean useSPFile = initAttr.useSPFile();
            String addCommand = null;
            String editCommand = null;
            // With a shared home the home key is looked up once locally; otherwise it is looked up
            // on each instance's node inside the loop.
            boolean bShared = opsAtr.isSharedOracleHome();
            String oracleHomeKey = null;
            
			if (bShared)
            {
              oracleHomeKey = ((OsUtilsWindows) OsUtilsBase.getOsUtils()).getOracleHomeKey(oracleHome);
              logger.info("Oracle home key = " + oracleHomeKey);
            }

            OradimOPS oradimOPS = (OradimOPS) InstanceEntryManagerOPS.getInstanceEntryManipulator(
                oracleHome, bShared);
		  oradimOPS.setOradimHome(oracleHome);
            String addCmdArr[] = null;
            String editCmdArr[] = null;

            String[] startCmdAttr = null;
            String startCommand = null;

            for (DBInstanceInfo instanceInfo : instanceInfoList)
            {
              if (!bShared)
              {
                oracleHomeKey = ((OsUtilsWindowsOPS) OsUtilsBaseOPS.getOsUtilsOPS())
                    .getOracleHomeKey(instanceInfo.getNodeName(), oracleHome);
              }

              // A rem line naming the instance and home key is added for every entry, including
              // nodes without an instance; oradim add and edit commands follow only for named
              // instances.
              cmd = "rem add ORACLE_SID=" + instanceInfo.getInstanceName() + " value in key="
                  + oracleHomeKey;
              commandSize.addElement(cmd);

              if (instanceInfo.getInstanceName() != null)
              {
                // Add and edit arrays are joined the same way as the remove commands, each part
                // preceded by a space.
                addCmdArr = oradimOPS.getAddEntryCommand(instanceInfo.getInstanceName(),instanceInfo.getNodeName(), useSPFile);
                if (addCmdArr != null)
                {
                  addCommand = "";
                  for (int j=0; j < addCmdArr.length; j++)
                    addCommand = addCommand + " " + addCmdArr[j];
                }

                logger.info("Oradim cmd to rename the new sid instance:= " + addCommand);
                commandSize.addElement(addCommand);

                editCmdArr = oradimOPS.getEditEntryCommand(instanceInfo.getInstanceName(),instanceInfo.getNodeName());
                if (editCmdArr != null)
                {
                  editCommand = "";
                  for (int j=0; j < editCmdArr.length; j++)
                    editCommand = editCommand + " " + editCmdArr[j];
                }

                logger.info("Oradim cmd to edit the new sid instance:= " + editCommand);
                commandSize.addElement(editCommand);
              }
            }
          }
          else if (instNames != null && instNames.length > 0)
          {
            String nodesStr = nodeNames[0];
            for(int i=1; i<nodeNames.length; i++)
              nodesStr += ", " + nodeNames[i];
          }
          
          // The cluster resource is pointed back to the source spfile; an empty value is passed as
          // a quoted blank.
          String oldSpfile = getOldSpfile();
          if(oldSpfile==null || "".equals(oldSpfile.trim()))
            oldSpfile = "\" \"";
          
          
          // point the resource back to the old spfile
          String rscChgSPCmd = srcSettings.getOracleHome() + fileSeparator + "bin" + fileSeparator
              + "srvctl modify database -d " + tgtSettings.getDBUniqueName() + " -p " + oldSpfile;
          
          logger.info("rscChgSPCmd " + rscChgSPCmd);

          if((!OsUtilsBase.isUnix()))
          {
            rscChgSPCmd = "echo y | call " + rscChgSPCmd;
          }
          else
          {
            rscChgSPCmd = "echo y | " + rscChgSPCmd;
          }

          logger.info("rscChgSPCmd " + rscChgSPCmd);
          commandSize.addElement("echo " + msgBundle.getString("RESTORE_UPDATING_RESOURCES"));
          commandSize.addElement(rscChgSPCmd);
          
          // ACFS dependency and TNS_ADMIN handling mirror the single-instance HA path, but the
          // environment comes from the handle for the source DB unique name.
          addCmdToRemoveACFSPathDependency(commandSize, database);
          
          String tnsAdminSetting = null;
          if(hadbUtils.getEnv() != null)
          {
            tnsAdminSetting = (String)hadbUtils.getEnv().get("TNS_ADMIN");
          }

          logger.info("Saving TNS_ADMIN setting if it present earlier " + tnsAdminSetting);
          if(tnsAdminSetting != null && !tnsAdminSetting.equals(""))
          {
            String rscEnvCmd = tgtSettings.getOracleHome() + fileSeparator  + "bin" 
                                        + fileSeparator + "srvctl setenv database -d " 
                                        + tgtSettings.getDBUniqueName() +" -T \"TNS_ADMIN="+ tnsAdminSetting + "\""; 
      
            if((!OsUtilsBase.isUnix()))
            {
              rscEnvCmd = "echo y | call " + rscEnvCmd;
            }
            else
            {
              rscEnvCmd = "echo y | " + rscEnvCmd;
            }
            logger.info("rscEnvCmd " + rscEnvCmd);
            
            commandSize.addElement(rscEnvCmd);
          }
          
          String startCmd = oracleHome + fileSeparator + "bin" + fileSeparator
              + "srvctl start database -d " + tgtSettings.getDBUniqueName();

          if (!OsUtilsBase.isUnix())
            startCmd = "call " + startCmd;

        }// End RAC

        // remove 10g usage page
        if (m_compManager.getWelcomeTo10gPath() != null)
        {
          // When the welcome file path is set, the script removes it with rm -f on Unix or del on
          // Windows.
          Object args[] = new String[] { m_compManager.getWelcomeTo10gPath() };
          commandSize.addElement("echo -- "
              + MessageFormat.format(msgBundle.getString("REMOVE_FILE_MSG"), args));

          // file is in os native format only
          String delWelcomeFileCmd = null;
          if (OsUtilsBase.isUnix())
          {
            delWelcomeFileCmd = "rm -f " + m_compManager.getWelcomeTo10gPath() + " ;";
          }
          else if(OsUtilsBase.isWindows())
          {
            // delete the file
            delWelcomeFileCmd = " del " + m_compManager.getWelcomeTo10gPath();
          }

          commandSize.addElement(delWelcomeFileCmd);
        } // End remove 10g usage page

        //-- Unlink source pfile with source dbs/init.ora, if source is a RAC DB
        if (isRAC && (null != hadbUtils && (!(hadbUtils.isDBCentricDatabase()) ||
        		                             hadbUtils.isRACOneDatabase())))
        {
          InstanceEntryManipulator instanceEntryObjSource = null;
          instanceEntryObjSource = InstanceEntryManager.getInstanceEntryManipulator(srcSettings.getOracleHome());

          String dbsDirectory = instanceEntryObjSource.getDatabaseDirectory();
          File initFile = new File(dbsDirectory + File.separator + "init"
              + tgtSettings.getSid() + ".ora");

          if (!initFile.exists())
          {
            String spfileParam = "SPFILE='" + getOldSpfile() + "'";
            OsUtils osUtils = OsUtilsBase.getOsUtils();
            osUtils.writeCommandIntoFile(initFile.getAbsolutePath(), spfileParam);
          }
        }// End of end unlink source pfile.

        // recover database
        boolean isGRPSelected = (upgrdSettings.getRecoverySettings().getBackupType() == 
                         RecoverySettings.BackupType.GRP);
        
        upgrdSettings.getRecoverySettings().getSelectedGRP();
        // original instance was shutdown before backup, and will be the instance
        // brought online to perform the recovery process.
        if (isGRPSelected)
        {
          // The SID suffix follows the naming of createGRPRestoreCommandFiles, the DB unique name
          // for clusters and the SID otherwise.
          String sid = null;
          if (isRAC)
            sid = tgtSettings.getDBUniqueName();
          else
            sid = newSid;

          // Startup the database in the nomount state with the source ORACLE_HOME
          String createSPFileCmd = new StringBuilder().append(
              srcSettings.getOracleHome()).append(fileSeparator).append("bin").append(
              fileSeparator).append("sqlplus ").append('/').append("nolog @").append(m_location)
              .append(fileSeparator).append("createSPFile_").append(sid).append(".sql").toString();

          String grpRestoreCmd = new StringBuilder().append(srcSettings.getOracleHome()).append(
              fileSeparator).append("bin").append(fileSeparator).append("sqlplus ").append('/')
              .append("nolog @").append(m_location).append(fileSeparator).append("grpOpen_").append(
                  sid).append(".sql").toString();

          // The spfile is recreated first, then the flashback script opens the database, both with
          // sqlplus from the source home.
          commandSize.addElement(createSPFileCmd);
          commandSize.addElement(grpRestoreCmd);
        }
        else
        {
          logger.info("rman restore commands");
          // RMAN restore: the spfile command and the rman command built by getRMANRestoreCommands
          // are appended in that order.
          commandSize.addAll(getRMANRestoreCommands());
        }

        if (isRAC || isSIHADB)
        {
          // For clusters and HA single-instance databases the source home's srvctl then stops,
          // enables and starts the database.
          String oracleHome = srcSettings.getOracleHome(); // get original OH
          
          // Stop rac database again after restore command of DB
          String stopCmd = oracleHome + fileSeparator + "bin" + fileSeparator
              + "srvctl stop database -d " + tgtSettings.getDBUniqueName();

          if (!OsUtilsBase.isUnix())
            stopCmd = "call " + stopCmd;

          commandSize.addElement("echo " + msgBundle.getString("RESTORE_RAC_SHUTDOWN_SRCDB_MSG"));
          commandSize.addElement(stopCmd);

          // Enable the database
          String enableCmd = oracleHome + fileSeparator + "bin" + fileSeparator
          + "srvctl enable database -d " + tgtSettings.getDBUniqueName();
          if(!OsUtilsBase.isUnix())
            enableCmd = "call " + enableCmd;
          commandSize.addElement("echo " + msgBundle.getString("RESTORE_RAC_ENABLE_DB_MSG"));
          commandSize.addElement(enableCmd);
         
          // Enable PDB services which assocaited with PDBS
          if (m_compManager.getDatabase().isCDB()) 
          { 
            // For a CDB the services associated with PDBs are enabled between enable and start.
            ArrayList<Service> pdbAssocServ	= (ArrayList<Service>)hadbUtils.getPdbAssociatedServices();
            
            if ( pdbAssocServ != null && pdbAssocServ.size() > 0)
            {
              // The list's string form is turned into a plain comma list: elements printing as s1
              // and s2 give "[s1, s2]", which becomes s1,s2.
              String pdbAssocServCSV = pdbAssocServ.toString().replace("[","").replace("]","").replace(", ", ",");
              logger.info("PDBAssociated Services = " + pdbAssocServCSV);
              String enableServCmd = oracleHome + fileSeparator + "bin" + fileSeparator
              + "srvctl enable service -d " + database.getDBUniqueName()
              + " -service \"" + pdbAssocServCSV + "\"";              
              if(!OsUtilsBase.isUnix())
                enableServCmd = "call " + enableServCmd;              
              commandSize.addElement(enableServCmd);
            }            
          }
          
          // Start RAC database
          String startCmd = oracleHome + fileSeparator + "bin" + fileSeparator + "srvctl start database -d "
                    + tgtSettings.getDBUniqueName();
          if (!OsUtilsBase.isUnix())
            startCmd = "call " + startCmd;
          commandSize.addElement("echo " + msgBundle.getString("RESTORE_RAC_START_DB_MSG"));
          commandSize.addElement(startCmd);
        }
        
        // Open pluggable databases if the type is CDB
        if (tgtSettings.isCDB()) 
        {
          logger.info("Opening PDBs commands.");

          // For a CDB the script opens all pluggable databases on all instances through a SQL file
          // written now and run with sqlplus from the source home.
          String openPDBCommand = "ALTER PLUGGABLE DATABASE ALL OPEN INSTANCES=ALL;";

          String openPDBsSQLFile = m_location + fileSeparator + "openPDBsPostRestore.sql";			
          DbuxUtils.createSqlFileForCatcon(openPDBsSQLFile, new String[] { "connect / as sysdba" , 
            openPDBCommand, "exit;" });
          
          String runOpenPDBSql = new StringBuilder().append(srcSettings.getOracleHome()).append(
              fileSeparator).append("bin").append(fileSeparator).append("sqlplus ").append('/').append(
                  "nolog @").append(openPDBsSQLFile).toString();
          
          commandSize.addElement(runOpenPDBSql);
        }

        // print the script end time
        String endStampMessage = "echo "
          + MessageFormat.format(msgBundle.getString("RESTORE_END_EXECUTION_MARK"),
              srcSettings.getDBUniqueName());
        // Last line: an end marker naming the source DB unique name.
        commandSize.addElement(endStampMessage);

        logger.info("Write all the data into the filename obtained");

        try
        {
          // The restore script is written from the collected lines, then the shutdown SQL file
          // with connect, shutdown abort and exit.
          String[] data = new String[commandSize.size()];
          commandSize.copyInto(data);
          osUtil.writeCommandIntoFile(restoreFile, data);

          logger.info("Script Name is: " + restoreFile);

          data = new String[3];
          // create the startup and shutdown files
          data[0] = "connect / as sysdba";
          data[1] = "shutdown abort;";
          data[2] = "exit;";
          osUtil.writeCommandIntoFile(f_shutdownSQL, data);

          if (!isRAC)
          {
            // The startup file reuses the same array with only the middle line replaced, and is
            // written only for single-instance databases.
            data[1] = "startup;";
            osUtil.writeCommandIntoFile(f_startupSQL, data);
          }
        } // writeCommandInfoFile routine throws checked exception
        catch (IOException e)
        {
          // A write failure propagates, so callers treat it as a failed script generation.
          throw e;
        }
      } // backuplocation condition ended
    } // try ended
    catch (NotExistsException nee)
    {
      // These three exceptions end the script generation early but are only logged, and true is
      // still returned.
      logger.log(Level.WARNING, nee.getMessage());

    }
    catch (InstallException ie)
    {
      logger.log(Level.WARNING, ie.getMessage());
    }
    catch (SoftwareModuleException sme)
    {
      logger.log(Level.WARNING, sme.getMessage());
    }

    return true;
  }

  private void addCmdToRemoveACFSPathDependency(Vector commandSize, Database database)
  {
    // When the source home is on ACFS, the mount points of the database's ACFS file systems are
    // joined with commas and quoted, so /m1 and /m2 give "/m1,/m2"; a lookup failure leaves the
    // list empty.
    String acfsMountPts = "";
    if(HAUtils.getInstance().isPathOnACFS(srcSettings.getOracleHome()))
    {
      try
      {
        HADatabaseUtils hdbUtils = new HADatabaseUtils(database.getDBUniqueName());
        List<AsmClusterFileSystem> acfsList = hdbUtils.asmClusterFileSystem();
        if(acfsList != null)
        {
          for (AsmClusterFileSystem acfs : acfsList)
          {
            if(!acfsMountPts.equals(""))
            {
              acfsMountPts = acfsMountPts + "," + acfs.getMountPoint() ;
            }else
            { 
              acfsMountPts = acfs.getMountPoint();
            }
          }
        }
      }catch (Exception e)
      {
        logger.log(Level.WARNING, "BackupDatabase Failed to get acfs mount points " + e);
      }
    }
    
    if(!acfsMountPts.equals(""))
      acfsMountPts = "\"" + acfsMountPts + "\"";
    // The srvctl modify line is added in every case, run from the old home, with nothing after the
    // DB unique name when the list is empty.
    String removeACFSPathDepCmd = database.getOldOracleHome() + fileSeparator + "bin" + fileSeparator
                + "srvctl modify database -d " + database.getDBUniqueName() +"  " + acfsMountPts;
    
    logger.info("removeACFSPathDepCmd " + removeACFSPathDepCmd);
    
    if(!OsUtilsBase.isUnix())
      removeACFSPathDepCmd = "echo y | call "+ removeACFSPathDepCmd;
    else
      removeACFSPathDepCmd = "echo y | " + removeACFSPathDepCmd;
    logger.info("removeACFSPathDepCmd "+ removeACFSPathDepCmd);
    //Remove path dependency
    commandSize.addElement(removeACFSPathDepCmd);
  }
  
  private HADatabaseUtils getHADatabaseUtils()
  {
    // Builds the resource handle for the source DB unique name with its current version; any of
    // the three caught exceptions yields null.
    HADatabaseUtils hadbUtils = null;
    try
    {
      Version version = new Version();
      HAUtils haUtils = HAUtils.getInstance();
      version = haUtils.getDatabaseVersion(srcSettings.getDBUniqueName());

      logger.info("BackupDatabase after get db version " + version.toString());
      hadbUtils = new HADatabaseUtils(srcSettings.getDBUniqueName(), version);
    }
    catch (SoftwareModuleException e)
    {
      logger.log(Level.WARNING,
                 "BackupDatabase cannot get oracle restart db resource" + e.getMessage() + e);      
    }
    catch (InstallException e)
    {
      logger.log(Level.WARNING,
                 "BackupDatabase cannot get oracle restart db resource" + e.getMessage() + e);
    }
    catch (NotExistsException e)
    {
    
      logger.log(Level.WARNING,
                 "BackupDatabase cannot get oracle restart db resource" + e.getMessage() + e);
      
    }
    return hadbUtils;
  }

  private Vector getRMANRestoreCommands()
  {
    // Append commands to perform RMAN recovery
    Vector rmanCommands = new Vector();
    String newSid = null;
    OsUtils osUtil = OsUtilsBase.getOsUtils();
    
    // File names are suffixed with the DB unique name for clusters and the SID otherwise, matching
    // createGRPRestoreCommandFiles.
    boolean isRAC = tgtSettings.getDbConfigType() != DBConfigType.SI;
    
    if (isRAC)
      newSid = tgtSettings.getDBUniqueName();
    else
      newSid = tgtSettings.getSid();
    
    
    String createSPFileSql = m_location + fileSeparator + "createSPFile_" + newSid + ".sql";

    String rmanRestoreCommands = m_location + fileSeparator + "rmanRestoreCommands_" + newSid; 

    // The spfile script starts the instance nomount from the init.ora saved in m_location,
    // recreates the spfile at the path from getOldSpfile and shuts down again, so that pfile must
    // exist when the restore runs.
    String[] spfileCreation = new String[5];
    spfileCreation[0] = "connect / as sysdba";
    spfileCreation[1] = "startup nomount pfile='" + m_location + fileSeparator + "init.ora';";    
    spfileCreation[2] = "CREATE SPFILE='"+ getOldSpfile() + "' from pfile='" + 
    m_location + fileSeparator + "init.ora';";
    spfileCreation[3] = "shutdown immediate;";
    spfileCreation[4] = "exit;";
    
    String dropTempfilesSql = m_location + fileSeparator + "recreate_tempfiles_" +
    newSid + ".sql";
    Vector dropTempfilesVec = new Vector();
    String[] dropTempFilesArr = null;
    
    String[] rmanRestore = null;
    
    Vector rmanRestoreVec = new Vector();
    
    // connect / as sysdba first of dropTempfilesSql
    dropTempfilesVec.add("connect / as sysdba");
    
    // For a new backup the RMAN file restores the control file from the backed-up copy, remounts,
    // restores the database and exits.
    if(!(upgrdSettings.getRecoverySettings().getIsExistingBackup()))
    {
    rmanRestoreVec.add("connect target /;");
    rmanRestoreVec.add("startup force  nomount;");
    rmanRestoreVec.add("set nocfau;");
    rmanRestoreVec.add("restore controlfile from '" + m_location + fileSeparator
        + upgrdSettings.getRecoverySettings().getBackupControlFilename() + "';");
    rmanRestoreVec.add("startup force  mount;");
    rmanRestoreVec.add("restore database;");
    // The resetlogs open is added only when compareVersion puts the compatible value at or above
    // 11.0, and never when that value is null.
    if(m_compManager.getDatabase().getDBCompatible() != null)
    {
      // Applicable only if compatible is 11.0 or above
      if(InstallUtils.compareVersion(m_compManager.getDatabase().getDBCompatible(), "11.0")>=0)
        rmanRestoreVec.add("alter database open resetlogs;");
    }
    rmanRestoreVec.add("exit");
    rmanRestore = new String[rmanRestoreVec.size()];
    rmanRestoreVec.copyInto(rmanRestore);
    }
    else
      rmanRestore = m_compManager.getExistingBackupRestoreScript().split("\\n");
    
    // With an existing backup, the script held by the CompManager is split into lines and written
    // instead.
    try
    {
      // A write failure is only logged; the two commands are returned anyway.
      osUtil.writeCommandIntoFile(createSPFileSql,spfileCreation);
      osUtil.writeCommandIntoFile(rmanRestoreCommands,rmanRestore);
      }
    catch (IOException io)
    {
      logger.log(Level.WARNING,"BackupDatabase failed to getrmanrestore commands "+io.getMessage());
    }
    
    String createSPFileCmd = new StringBuilder().append(
        srcSettings.getOracleHome()).append(fileSeparator).append("bin").append(
        fileSeparator).append("sqlplus ").append('/').append("nolog @").append(createSPFileSql)
        .toString();
    String rmanRestoreCmd = srcSettings.getOracleHome() + fileSeparator + "bin" + fileSeparator + 
    		"rman  @" + rmanRestoreCommands;

    new StringBuilder().append(srcSettings.getOracleHome()).append(
        fileSeparator).append("bin").append(fileSeparator)
        .append("sqlplus ").append('/').append("nolog @").append(dropTempfilesSql).toString();

    logger.info("create spfile  command:= " + createSPFileCmd);
    rmanCommands.add(createSPFileCmd);


    logger.info("rman restore commands");
    // Returned in run order: sqlplus for the spfile script, then rman with the command file.
    rmanCommands.add(rmanRestoreCmd);
    return rmanCommands;
  }

  /**
   * Shutdown opened OPS instances.
   *
   * @exception Exception shutdown database error
   */

  private void shutdownOPSDatabase () throws Exception
  {
    // Retries the cluster shutdown until it succeeds, no instances are reported active, or an
    // exception is thrown.
    Database  database = m_compManager.getDatabase();
    boolean   bLoop    = true;

    boolean isRAC = tgtSettings.getDbConfigType() != DBConfigType.SI;
    // Shutdown database
    if (isRAC)
    {
      bLoop = true;
      short nTries = 0;

      // keep trying to shutdown the cluster database till success or
      // present a window to the user asking for an action
      while (bLoop)
      {
        try
        {
          database.shutdownOPSDuringMigration();
          bLoop = false;
        }
        catch (ConfigurationException ce)
        {
          logger.log(Level.WARNING, "BackupDatabase Shutdown of OPS database has failed");
          // failure of OPS shutdown

          String activeInsts[] = null;

          // even though shutdown has failed, try to see if we can get
          // list of active instances
          try
          {
            // When the active-instance lookup itself fails, the loop flag is cleared and the
            // original ConfigurationException is rethrown.
            activeInsts = database.getActiveInstances(tgtSettings.getGdbName());
          }
          catch (ConfigurationException cce)
          {
            // something bad has happened, stop trying to shutdown
            // OPS database, just throw the exception
            logger.log(Level.WARNING, "BackupDatabase Error accessing OCR" + cce.getMessage() + cce);
            bLoop = false;
          }

          // if we aren't in a state where further shutdown attempts
          // are possible, just bail out
          Object args[] = new String[1];
          String msgString = null;

          if (!bLoop)
          {
            throw (ce);
          }

          // assemble a list of the instances that could not be shut down
          if (activeInsts != null && activeInsts.length != 0)
          {
            // Example: active instances i1 and i2 give the argument "i1, i2".
            args[0] = activeInsts[0];
            for (int i = 1; i < activeInsts.length; ++i)
            {
              args[0] = args[0] + ", " + activeInsts[i];
            }

            // nTries starts at 0, so the first failure shows RAC_SHUTDOWN_FAILED and later ones
            // RAC_INSTANCES_ACTIVE.
            if (nTries++ > 0)
            {
              msgString = MessageFormat.format(msgBundle.getString("RAC_INSTANCES_ACTIVE"), args);
            }
            else
            {
              msgString = MessageFormat.format(msgBundle.getString("RAC_SHUTDOWN_FAILED"), args);
            }

            msgString += ("\n" + ce.getMessage());

            // ask the user what to do
            final WaitDialogAlertHelper waitDlg = new WaitDialogAlertHelper(m_compManager
                .getMessageHandler(), msgString, 1, 4, 3);
            // Any dialog result other than 3 loops back for another shutdown attempt.
            WaitDialogAlertHelper.displayMessage(waitDlg, 1);

            // the abort option ends the upgrade
            if (waitDlg.getResultValue() == 3)
            {
              logger.log(Level.SEVERE, "BackupDatabase Aborting upgrade " + ce.getMessage() + ce);
              throw (ce);
            }
          }
          else
          {
            // A failed shutdown with no active instances reported is treated as done.
            bLoop = false;
            return;
          }
        }
      }
    }
    return;
  }

  /**
   * Checks that the backup location is a directory, creating it if needed.
   *
   * @return true if the backup location can be used, false otherwise
   */
  private boolean validateBackupLocation()
  {
    // An existing directory is accepted; otherwise mkdirs creates it with any parents, and on
    // Windows without a cluster admin permissions are set on it.
    logger.info("BackupDatabase validating backup location= " + m_location);
    File backupDirectory = new File(m_location);
    try
    {
      if (backupDirectory.isDirectory())
        return true;
      else
      {
        // A path that exists as a regular file fails mkdirs and returns false.
        if (backupDirectory.mkdirs())
        {
          boolean isRAC = tgtSettings.getDbConfigType() != DBConfigType.SI;

          // if windows, but not rac, have to set perms
          if ((OsUtilsBase.isWindows()) && (!isRAC))
          {
            OsUtilsBase.getOsUtils().setAdminPermissions(m_location);
          }
          return true;
        }
        else
        {
          logger.info("BackupDatabase unable to create a directory" + m_location);
          return false;
        }
      }
    }
    catch (Exception ex)
    {
      // Exceptions, for example from setAdminPermissions, make the location count as unusable.
      logger.log(Level.WARNING, "BackupDatabase Exception in validating the backup location "
          + ex.getMessage());
      return false;
    }
  }

  /**
   * This method is for Guaranteed Restore point creation. 
   * The restore point is named grp_ followed by the current timestamp.
   *
   * @return true if GRP creation and rman scripts are succesful, false otherwise
   */
  public boolean createGRP()
  {
    StepSQLInterface oldSQLEngine = null;
    Database  database = m_compManager.getDatabase();

    // The GRP scripts go into the SID-specific log directory.
    m_location = upgrdSettings.getSIDSpecificLogDir();

    try
    {
      oldSQLEngine = m_compManager.getStepSQLInterface();

      // The session is connected as SYSDBA with the source credentials; generateGRPRestoreScript
      // relies on this connection.
      oldSQLEngine.connect(srcSettings.getSysDBAUserName(),
          srcSettings.getPassword(PasswordType.SYS_DBA_USER_PASSWORD),"SYSDBA");

      String restorePointName = "grp_" + CompManager.getCurrentTimestamp();

      oldSQLEngine.executeSql("create restore point "+ restorePointName +" guarantee flashback database");
      // The name is stored on the Database before the restore scripts are generated.
      database.setCreatedGRPName(restorePointName);

      // The result is that of generateGRPRestoreScript; any exception before it returns false.
      return generateGRPRestoreScript(restorePointName);
    }
    catch (SQLFatalErrorException sfe)
    {
      logger.log(Level.WARNING, "BackupDatabase createGRP failure " + sfe.getMessage() + sfe);
    }
    catch (IOException ioe)
    {
      logger.log(Level.WARNING, "BackupDatabase createGRP failure " + ioe.getMessage() + ioe);
    }
    catch (InterruptedException ie)
    {
      logger.log(Level.WARNING, "BackupDatabase createGRP failure " + ie.getMessage() + ie);
    }
    catch (Exception e)
    {
      logger.log(Level.WARNING, "BackupDatabase createGRP failure " + e.getMessage() + e);
    }
    return false;
  }
    /**
    * Creates the pfile, the GRP command files and the restore script.
    *
    * @param grpName name of the GRP
    * @return true if the scripts were generated, false otherwise
    */
  public boolean generateGRPRestoreScript(String grpName)
  {
    // Uses the current SQL session, which must already be connected, to save init.ora; the restore
    // script only uses the GRP command files when the recovery settings select the GRP backup
    // type.
    m_location = upgrdSettings.getSIDSpecificLogDir();
    try{
      StepSQLInterface sqlEngine = m_compManager.getStepSQLInterface();
      sqlEngine.executeSql("create pfile='" + m_location + fileSeparator + "init.ora' from spfile"); 
      
      // The command files are written before the restore script that refers to them.
      createGRPRestoreCommandFiles(grpName); 
      generateRestoreScript(m_location);
      return true;    
    }
    catch(Exception e)
    {
      logger.log(Level.WARNING, "BackupDatabase generateGRPRestoreScript failure " + e.getMessage());
    }
    return false;
  }

  private void createGRPRestoreCommandFiles(String grpName)
  {
    // The grpOpen file mounts the database, flashes back to the named restore point and opens with
    // resetlogs; the spfile file matches the one getRMANRestoreCommands writes.
    String[] grpOpenCmds = new String[5];
    String newSid = null;
    OsUtils osUtil = OsUtilsBase.getOsUtils();
    
    boolean isRAC = tgtSettings.getDbConfigType() != DBConfigType.SI;
    
    if (isRAC)
      newSid = tgtSettings.getDBUniqueName();
    else
      newSid = tgtSettings.getSid();
    
    
    String createSPFile = m_location + fileSeparator + "createSPFile_" + newSid + ".sql";

    String grpOpenDatabase = m_location + fileSeparator + "grpOpen_" + newSid + ".sql"; 

    String[] spfileCreation = new String[5];
    spfileCreation[0] = "connect / as sysdba";
    spfileCreation[1] = "startup nomount pfile='" + m_location + fileSeparator + "init.ora';";    
    spfileCreation[2] = "CREATE SPFILE='"+ getOldSpfile() + "' from pfile='" + 
    m_location + fileSeparator + "init.ora';";
    spfileCreation[3] = "shutdown immediate;";
    spfileCreation[4] = "exit;";
    
    grpOpenCmds[0] = "connect / as sysdba";
    grpOpenCmds[1] = "startup mount;";
    grpOpenCmds[2] = "flashback database to restore point " + grpName +";";
    grpOpenCmds[3] = "alter database open resetlogs;";
    grpOpenCmds[4] = "exit;";
    
    // Writting commands in to the file
    try
    {
      // Write failures are only logged.
      osUtil.writeCommandIntoFile(createSPFile,spfileCreation);
      osUtil.writeCommandIntoFile(grpOpenDatabase,grpOpenCmds);
    }
    catch (IOException ioe)
    {
      logger.log(Level.WARNING,"BackupDatabase createGRPRestoreCommandFiles failure " 
                 + ioe.getMessage());
    }
    
  }

  private String getOldSpfile()
  {
    // Example: /u01/dbs/spfile.12.34 with DB unique name orcl gives /u01/dbs/spfileorcl.ora. A
    // split into any other number of parts is returned unchanged.
    String oldSpfile = srcSettings.getSpFileSettings().getSpFileLocation();
    // a name of the form <prefix>.<number>.<number> is replaced by <prefix><db unique name>.ora
    String words[] = oldSpfile.split("\\.");
    try{
      if(words.length == 3)
      {
        // /a.b/spfile.ora also splits into three parts, but "b/spfile" is not a number, so
        // parseInt throws, the exception is logged and the stored location is returned.
        Integer.parseInt(words[1]);
        Integer.parseInt(words[2]);
        oldSpfile = words[0] + srcSettings.getDBUniqueName() + ".ora";
        logger.info("Backup Database old spfile = "+oldSpfile);
      }
    }
    catch(Exception e)
    {
      logger.log(Level.SEVERE, e.getMessage() + e);
    }
    return oldSpfile;
  }
  
  public List<DBInstanceInfo> populateInstanceInfo()
  {
    // Example: node n1 running i1 and i2 and node n2 with none give (n1,i1), (n1,i2) and
    // (n2,null). The source DBInfo is cast to ClusterDBInfo, so this requires a cluster database.
    List<DBInstanceInfo> instanceInfoList = new ArrayList<DBInstanceInfo>();
    
    String sysdbaUserName = srcSettings.getSysDBAUserName();
    String sysdbaUserPassword = srcSettings.getPassword(PasswordType.SYS_DBA_USER_PASSWORD);
    List<String> racNodeList = srcSettings.getRacDBSettings().getRacNodesList();
    String[] nodeNames = racNodeList.toArray(new String[racNodeList.size()]);
    srcSettings.getRacDBSettings().getInstanceNames();
    DBInfo dbInfo = DBInfoFactory.getDBInfo(srcSettings.getOracleHome(), srcSettings.getSourceDB(), sysdbaUserName, sysdbaUserPassword);
  try
  {
    if(racNodeList != null)
    {
      for (String nodeName : racNodeList)
      {
        // A node with no instances is added with a null instance name.
        DBInstanceInfo instanceInfo = new DBInstanceInfo();
        instanceInfo.setNodeName(nodeName);
        // Each named instance gets its own entry, flagged with whether it is running.
        String instancesOnNode[] = ((ClusterDBInfo) dbInfo).getInstancesOnNode(nodeName);
        if (instancesOnNode != null && instancesOnNode.length > 0)
        {
          for (String instanceName : instancesOnNode)
          {
            instanceInfo = new DBInstanceInfo();
            instanceInfo.setNodeName(nodeName);
            instanceInfo.setInstanceName(instanceName);
            instanceInfo.setActive(((ClusterDBInfo) dbInfo).isInstanceRunning(instanceName));
            instanceInfoList.add(instanceInfo);
          }
        }else{
            // A node with no instances still gets one entry with a null instance name.
            instanceInfoList.add(instanceInfo);
          }
      }
    }
  }catch(AssistantException e)
  {
    // An AssistantException stops the loop and returns the entries gathered so far.
    logger.log(Level.SEVERE, "BackupDatabase Failed to get instances." + e);
  }
    return instanceInfoList;
  }
  
  /**
   * One instance on one node, or a node with no instance when the instance name stays null.
   */
  static class DBInstanceInfo
  {
    private String instanceNames = null;
    private String nodeName;
    /**
     * Set only for named instances; otherwise false.
     */
    private boolean active;
    
    public String getInstanceName()
    {
      return instanceNames;
    }
    
    public void setInstanceName(String instanceNames)
    {
      this.instanceNames= instanceNames;
    }

    public String getNodeName()
    {
      return nodeName;
    }

    public void setNodeName(String nodeName)
    {
      this.nodeName = nodeName;
    }

    public boolean isActive()
    {
      return active;
    }

    public void setActive(boolean active)
    {
      this.active = active;
    }
  }
  
}
