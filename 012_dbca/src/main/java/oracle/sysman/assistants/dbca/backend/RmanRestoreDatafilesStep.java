package oracle.sysman.assistants.dbca.backend;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.OracleHome;
import oracle.sysman.assistants.util.OsUtils;
import oracle.sysman.assistants.util.OsUtilsBase;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.attributes.VariableFormatException;
import oracle.sysman.assistants.util.attributes.VariableNotFoundException;
import oracle.sysman.assistants.util.initParam.InitParameterFile;
import oracle.sysman.assistants.util.rmanUtil.RMANAttributes;
import oracle.sysman.assistants.util.rmanUtil.RMANConnectionInfo;
import oracle.sysman.assistants.util.rmanUtil.RMANUtil;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.assistants.util.step.BasicStep;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.step.StepExecutionException;
import oracle.sysman.assistants.util.step.StepSQLInterface;
import oracle.sysman.assistants.util.storage.CloneDatabaseBean;

/*
 *  This class is to restore data file copies of all the data files which belong to
 *  the database which we are trying to create using RMAN. 
 * 
 */

public final class RmanRestoreDatafilesStep extends BasicStep 
{
     private static final String RMAN_RESTORE_DATA_SQL  = "rmanRestoreDatafiles.sql" ;
     private static final String LOG_FILE_NAME     = "RmanRestoreDatafilesStep.log";
     /**
      * Id-to-name map of the datafiles to restore. It persists across runs of this step and is
      * reloaded only when empty or when rerunning in MODE_CREATE_DATABASE with MODE_GENERATE_SCRIPTS also set.
      */
     private Map<String, String> datafileIdNameMap = new HashMap<String, String>();
  
    
    /**
     * Register as a BasicStep with STEPID
     */
    public RmanRestoreDatafilesStep()
    {
       super(DBCAStepID.RMAN_RESTORE_FROM_OFFLINE_BACKUP);
    }
  
    public String getStepLogFileName()
    {
      return LOG_FILE_NAME;
    }

    public void executeImpl(StepContext context) throws StepExecutionException, InterruptedException
    {
       try
       {
         // cast to our format
         Host host = (Host) context;
         CommonAttributes comnAtr = host.getCommonAttributes();
         OsUtils osUtils = OsUtilsBase.getOsUtils();
         
         // get step SQL interface, which will be connected as SYSDBA
         StepSQLInterface stepSQLInterface = host.getStepSQLInterface();
         RMANConnectionInfo rmanConnectionInfo = host.getRMANConnectionInfo();
 
         // Get the path to temporary pfile, this is used to start-up instance in mount mode
         InitParameterFile tempPfile =
             host.getDBStorageAtributes().getCloneDatabaseBean().getTempPfile();
         String restoreScript = host.getLoggingFolder() + CommonAttributes.FILE_SEPARATOR + RMAN_RESTORE_DATA_SQL;

         // start up in mount mode with the temporary pfile
         stepSQLInterface.startup("mount pfile=\"" + tempPfile.getName() + "\"");
         progressByPercentage(5);
         
         // Add a message in the alert log that this database was opened with a pfile
         Trace.out("update db alert log File");
         host.updateDBAlertLogFile(this);
         
         // Clear any pre-existing v$datafile_copy entries
         Trace.out("Clearing v$datafile_copy entries");
         // Datafile copy records are reset before the new backup is cataloged, so V$DATAFILE_COPY
         // later holds only the files restored by this step.
         stepSQLInterface.executeSql("execute dbms_backup_restore.resetCfileSection(dbms_backup_restore.RTYP_DFILE_COPY)");
         
         Trace.out("Clearing all backup entries");
         // Section 13 of the control file is reset as well, so backup records left from earlier
         // runs cannot clash with the backup piece cataloged below.
         stepSQLInterface.executeSql("execute dbms_backup_restore.resetCfileSection(13)");

         StringBuffer scriptCommands = new StringBuffer();

         // in MODE_GENERATE_SCRIPTS the RMAN commands are written into a script instead of being run directly
         if (host.getCurrentMode() == Host.MODE_GENERATE_SCRIPTS)
         {
            OracleHome home = new OracleHome(host.getOracleHome());
            // In MODE_GENERATE_SCRIPTS RMAN is not driven from here. A host command runs RMAN on restoreScript
            // with the SYS password as its first argument, and the script is written further down.
            stepSQLInterface.executeSql("host " + home.getRman() + " @" + restoreScript + " &&sysPassword");
            // The script connects with the password passed in as &1, so the password is never
            // written into the file.
            scriptCommands.append("connect target sys/&1;");
            scriptCommands.append("\n \n");
         }
         else
         {
            String diagDest = host.getDiagDest();
            if (diagDest == null)
            {
               String oracleHome = host.getOracleHome();
               // With no diag destination, the path falls back to ORACLE_HOME/log/ and always ends
               // in a separator.
               diagDest = oracleHome + File.separator + "log" + File.separator;
            }
            else
            {
               if (!diagDest.endsWith(File.separator))
               {
                  diagDest = diagDest + File.separator;
               }
            }

            String sid = comnAtr.getSID();
            if (host.isOPS())
            {
               String instances[] = comnAtr.getOPSAttributes().getInstanceNames();
               // In a cluster database the first configured instance name replaces the SID.
               // Neither sid nor globalName is used afterwards in this method.
               sid = instances[0];
            }
            String globalName = comnAtr.getDBUniqueName();
         }

         RMANAttributes attribsName = new RMANAttributes();
         // Reload when the map is empty, or when MODE_CREATE_DATABASE runs with MODE_GENERATE_SCRIPTS set, so a cached map
         // from an earlier run is not reused there. The inner isEmpty check is redundant given the
         // first operand.
         if (datafileIdNameMap.isEmpty() || 
                 (!datafileIdNameMap.isEmpty() && 
                  (host.getCurrentMode() == Host.MODE_CREATE_DATABASE) && host.isModeSet(Host.MODE_GENERATE_SCRIPTS)))
         {
           Trace.out("Getting the map of data file ids and names for restore");
           datafileIdNameMap = CloneAttributes.getDatafileIdNameMapping(host);
         }

         /* rename the datafiles to be consistent with the ones originally hosted on test master 
         */
         
         rmanConnectionInfo.setPersistSession(true);
         RMANUtil utilName = RMANUtil.getRMANUtil(rmanConnectionInfo,
                                                  attribsName);

         CloneDatabaseBean cloneDataBBean = host.getDBStorageAtributes().getCloneDatabaseBean();
         /* catalog the jar containing all backup pieces for test master */
         String location = "";
         try
         {
            // Variables in the jar location are expanded first. An unknown or malformed variable
            // fails the step.
            location = host.getCommonAttributes().replaceVariables(cloneDataBBean.getJarFileLocation());
         }
         catch (VariableNotFoundException e)
         {
            throw new StepExecutionException(e.getMessage());
         }
         catch (VariableFormatException e)
         {
            throw new StepExecutionException(e.getMessage());
         }

         // The backup piece path is the jar location joined to the jar file name, for example
         // "/stage" and "tm.jar" give "/stage/tm.jar".
         String backupPiece = location + File.separator + cloneDataBBean.getJarFileName();
         
         if (host.getCurrentMode() != Host.MODE_GENERATE_SCRIPTS)
         {
            try
            {
                // The piece must be cataloged before the restore, otherwise RMAN has no record of
                // the backup it restores from.
                utilName.catalogBackup(backupPiece);
                utilName.restoreDataFilesFromBackup(datafileIdNameMap);
            }
            catch (Exception e)
            {
               Trace.out("exception renaming datafiles " + e);
               throw new StepExecutionException(e.getMessage());
            }
         }
         else
         {
            scriptCommands.append(utilName.getCatalogCommand(backupPiece) + ";\n\n");
            scriptCommands.append(utilName.getRestoreCommandForDataFiles(datafileIdNameMap));
            // In MODE_GENERATE_SCRIPTS the catalog and restore commands are written after the connect line,
            // producing the script the host command above runs.
            osUtils.writeCommandIntoFile(restoreScript, scriptCommands.toString());
         }
 
         // set the datafile names from V$DATAFILE_COPY
         CloneAttributes.setDataFileNames(host, "V$DATAFILE_COPY");
   
         Trace.out("Restored datafiles");

         // spool off the output from the commands
         stepSQLInterface.spoolOff();

         /*
          *  delete the temporary pfile after it is used to create DB
          */
         if (host.getCurrentMode() != Host.MODE_GENERATE_SCRIPTS)
         {
            if (tempPfile != null)
            {
               OsUtilsBase.getOsUtils().deleteFile(tempPfile.getName());
            }
         }
      }
      catch (SQLFatalErrorException e)
      {
         Trace.out(e.getMessage());
         Trace.out(e);
         throw new StepExecutionException(e.getMessage());
      }
      catch (IOException e)
      {
         Trace.out(e.getMessage());
         Trace.out(e);
         throw new StepExecutionException(e.getMessage());
      }
      catch (VariableNotFoundException e)
      {
         Trace.out(e.getMessage());
         Trace.out(e);
         throw new StepExecutionException(e.getMessage());
      }
      catch (VariableFormatException e)
      {
         Trace.out(e.getMessage());
         Trace.out(e);
         throw new StepExecutionException(e.getMessage());
      }

      

   }
}
