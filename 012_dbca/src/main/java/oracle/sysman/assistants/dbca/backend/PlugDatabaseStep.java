/*
 * Runs the backend step that creates and opens one pluggable database inside a container database.
 * executeImpl takes the Host context and substitutes PDB_NAME into the bean's file paths. It then
 * connects as SYSDBA, starting the instance if a probe query gets no answer, restores files
 * through a restorer picked by a factory, and runs the CREATE text from the bean's SQLGenerator.
 * Depending on MAX_STRING_SIZE and the creation mode, it runs utl32k.sql before opening the PDB or
 * noncdb_to_pdb.sql after it. The SQL engine and restorer sit in fields so the private helpers and
 * cancel can reuse them, and intializeSQLEngineAndStartCDB must run before anything that touches
 * m_engine.
 */
package oracle.sysman.assistants.dbca.backend;

import java.io.IOException;
import java.util.ArrayList;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.dbca.backend.storage.FileRestoreException;
import oracle.sysman.assistants.dbca.backend.storage.FileRestorer;
import oracle.sysman.assistants.dbca.backend.storage.RestorationFactory;
import oracle.sysman.assistants.dbca.backend.storage.RmanFileRestorer;
import oracle.sysman.assistants.util.OsUtilsBase;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.attributes.DBParameter;
import oracle.sysman.assistants.util.attributes.InitParamAttributes;
import oracle.sysman.assistants.util.attributes.VariableFormatException;
import oracle.sysman.assistants.util.attributes.VariableNotFoundException;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.assistants.util.step.Step;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.step.StepErrorHandler;
import oracle.sysman.assistants.util.step.StepExecutionException;
import oracle.sysman.assistants.util.step.StepSQLInterface;
import oracle.sysman.assistants.util.storage.CloneDataFileAttributes;
import oracle.sysman.assistants.util.storage.DatabaseStorageAttributes;
import oracle.sysman.assistants.util.storage.PluggableDatabaseBean;
import oracle.sysman.assistants.util.storage.SQLGenerator;

/**
 * This class represents the 'Addition of Pluggable Database' step that will be
 * executed by the backend of the DBCA
 * 
 */
public class PlugDatabaseStep extends Step
{
  /**
   * Weight of this step, passed to the Step constructor; the progressByPercentage calls in this
   * class advance within it.
   */
  protected static final int               PROGRESS_UNIT                         = 300;
  private static final String              LOG_FILE_NAME                         = "plugDatabase.log";
  /**
   * These two sample-schema scripts replace the default RMAN restore and cleanup scripts only when
   * sample schemas are needed, exactly one PDB is configured and the PDB is not PDB$SEED.
   */
  private static final String              PDB_RESTORE_SAMPLE_SCHEMA_SQL_FILE    = "rmanPDBSampleSchemaRestoreDatafiles.sql";
  private static final String              PDB_CLEANUP_SAMPLE_SCHEMA_SQL_FILE    = "rmanPDBSampleSchemaCleanUpDatafiles.sql";
  /**
   * Set from the step context at the start of executeImpl and null before that; every private
   * helper reads it.
   */
  private Host                             m_host                                = null;
  /**
   * Literal that the probe query selects from dual; it comes back only if the instance can answer
   * queries.
   */
  private static final String              DB_RUNNING                            = "database_running";
  
  public static final String              UTF8            = "UTF-8";

  /**
   * Obtained in intializeSQLEngineAndStartCDB; all SQL in this class goes through it afterwards.
   */
  private StepSQLInterface                 m_engine                              = null;
  private ResourceBundle                   m_rbundle                             = null;

  /**
   * Kept as a field so cancel can remove directories the restorer created; it stays null if the
   * factory returns null or executeImpl has not reached it.
   */
  private FileRestorer                     m_restorer                            = null;
  
  /**
   * Error codes handed to the base Step as fatal errors in the constructor, in array order.
   */
  private final String[]                     FATAL_ERRORS                          = 
 { "ORA-65107",
   "ORA-15173",  // ORA-15173: The entry 'string' does not exist in the 'string' directory
   "ORA-19505",  // ORA-19505: failed to identify file file name
   "ORA-65104",
   "ORA-01119",  // ORA-01119: error in creating database file file name
   "ORA-65011",  // ORA-65011: Pluggable database name does not exist
   "ORA-65012" ,
   "ORA-65027",
   "ORA-00604",  // ORA-00604: Error occurred at recursive SQL level 2 (5) 
   "ORA-65026",
   "ORA-65005",
   "ORA-01034",    //ORA-01034: ORACLE not available
   "ORA-03114",    //ORA-03114: not connected to ORACLE resolution
   "ORA-12560"   //ORA-12560: TNS:protocol adapter error
  };  

  /**
   * Creates an instance of this class.
   */
  public PlugDatabaseStep()
  {
    super(DBCAStepID.PLUG_DATABASE, DBCAStepID.getString("PLUG_DATABASE_NAME"), PROGRESS_UNIT);
    m_rbundle = BackendResource.getBackendResource().getMessageResource();
    
    // setFatalErrors takes a Vector, so the array is copied element by element.
    Vector errors = new Vector();
    for ( int i = 0; i < FATAL_ERRORS.length; i++ )
      errors.addElement(FATAL_ERRORS[i]);
    super.setFatalErrors(errors);
    
  }

  /*
   * (non-Javadoc)
   * 
   * @see oracle.sysman.assistants.util.step.Step#executeImpl(oracle.sysman.assistants.util.step.StepContext)
   */
  protected void executeImpl(StepContext stepContext) throws StepExecutionException, InterruptedException
  {

    // The context must be a Host, otherwise this cast throws ClassCastException before any work is
    // done.
    m_host = (Host) stepContext;
    DatabaseStorageAttributes storageAttr = m_host.getDBStorageAtributes();
    PluggableDatabaseBean pdbAttr = storageAttr.getPluggableDatabaseBean();
    InitParamAttributes initAtributes = m_host.getInitParamAttributes();
    // PDB_NAME is set before replaceVariables runs, so the file-name substitution below can
    // resolve that variable.
    m_host.getCommonAttributes().setVariable("PDB_NAME", pdbAttr.m_pdbDBName);
    // this will increment by 5%
    progressByPercentage(5);
    //Replace the PDB_NAME Variable in the various file names
    replaceVariables(pdbAttr);
    try
    {
      // Assigns m_engine and makes sure the container instance is up; everything later in this
      // block depends on both.
      intializeSQLEngineAndStartCDB();
      int pdbCreationMode;
      //Restore files from rman or the Single file archive to the destination
      m_restorer = RestorationFactory.getRestorer(m_host);
      if(m_restorer!=null )
      {
    	  if(m_restorer instanceof RmanFileRestorer ) {
    		// Chooses the restore and cleanup script pair before restoreFiles runs, because the
    		// RMAN restorer uses whichever names are set at that point.
    		if(m_host.needSampleSchema() && m_host.getDBStorageAtributes().getPdbCount()==1 && !pdbAttr.m_pdbDBName.equalsIgnoreCase("PDB$SEED")) {
    		  ((RmanFileRestorer) m_restorer).setPDBRestoreSQLFileName(PDB_RESTORE_SAMPLE_SCHEMA_SQL_FILE);
        	  ((RmanFileRestorer) m_restorer).setPDBCleanupSQLFileName(PDB_CLEANUP_SAMPLE_SCHEMA_SQL_FILE);
    		}else {
    		 ((RmanFileRestorer) m_restorer).setPDBRestoreSQLFileName("rmanPDBRestoreDatafiles.sql");
        	  ((RmanFileRestorer) m_restorer).setPDBCleanupSQLFileName("rmanPDBCleanUpDatafiles.sql");
    		}
    	  }
    	   // Restores the files before the CREATE statement is generated and executed.
    	   m_restorer.restoreFiles();
      }
      
       pdbCreationMode = pdbAttr.getCreatePDBType();
      // Mode 3 always gets its extra 20% here, and mode 2 gets it only inside the PDB$SEED branch
      // below, so no mode advances twice.
      if(pdbCreationMode == 3)
      	progressByPercentage(20);
      
    	if((pdbCreationMode == 2 || pdbCreationMode== 3) && pdbAttr.m_pdbDBName.equalsIgnoreCase("PDB$SEED"))
    	{
    		// Creating PDB$SEED itself: enable _oracle_script before the plug script is run
    		m_engine.executeSql("alter session set \"_oracle_script\"=TRUE;");
    		if(pdbCreationMode != 3)
    			progressByPercentage(20);
    	}
      // Only mode 4 passes the command-line sourceFileNameConvert, pdbFileNameConvert and
      // copyPDBFiles values to the generator; every other mode builds it from the host alone.
      SQLGenerator generator = (pdbCreationMode == 4 )  ? 
                               pdbAttr.getSQLGenerator(m_host, 
                                                       m_host.getCommandLineArguments().m_sourceFileNameConvert, 
                                                       m_host.getCommandLineArguments().m_pdbFileNameConvert, 
                                                       m_host.getCommandLineArguments().m_copyPDBFiles)
                              : pdbAttr.getSQLGenerator(m_host);
      String createPDBSql = generator.getDefinitionText();
      // Null definition text signals a generator failure, and the generator's own error message
      // becomes the step failure.
      if (createPDBSql == null) { throw new StepExecutionException(generator.getErrorMessage()); }
      // The CREATE statement runs with echo and SQL step logging switched off; both are switched
      // back on for this step's log file right afterwards.
      m_engine.setEchoOff();
      m_engine.setSqlStepLogging(null);
      m_engine.executeSql(createPDBSql);
      m_engine.setSqlStepLogging(getSqlScriptFileName());
      m_engine.setEchoOn();

      Trace.out("Done with Create PDB");

      progressByPercentage(20);

     // utl32k runs only when MAX_STRING_SIZE is present, marked for inclusion and its first value
     // equals "extended" in any case.
     DBParameter param = initAtributes.getDBParameter("MAX_STRING_SIZE");
     if( null!= param && param.isInclude() && param.getValueInArray()[0].equalsIgnoreCase("extended") )
     { 
       runUtl32InPDB(pdbAttr);
     } 
      

      // Open the pdb now
      openPDB(pdbAttr);
      
      // Mode 1 skips the non-CDB conversion check; every other mode runs it after the PDB is open.
      if(pdbCreationMode!=1)
    	  checkAndRunNonCDBtoPDBScript();
     
 
    }catch(IOException e)
    {
      // IOException, SQLFatalErrorException and FileRestoreException are all reduced to a
      // StepExecutionException carrying only the message; InterruptedException and the
      // StepExecutionException from a failed generator pass through unchanged.
      Trace.out("ERROR :" + e);
      throw new StepExecutionException(e.getMessage());
    }catch(SQLFatalErrorException e)
    {
      Trace.out("ERROR :" + e);
      throw new StepExecutionException(e.getMessage());
    }catch(FileRestoreException e)
     {
         Trace.out("ERROR :" + e);
         throw new StepExecutionException(e.getMessage());
     }


  }

/**
 * Switches the session into the new PDB, opens it in migrate mode and runs utl32k.sql from
 * ORACLE_HOME/rdbms/admin. It then closes the PDB immediately so that openPDB can open it again in
 * its normal mode. The session is left in the PDB container afterwards.
 */
private void runUtl32InPDB(PluggableDatabaseBean pdbAttr) throws SQLFatalErrorException,
		InterruptedException {
	// Run utl32k in the PDB here
     CommonAttributes comnAtr = m_host.getCommonAttributes();
     m_engine.executeSql("alter session set container ="+pdbAttr.m_pdbDBName );
     m_engine.executeSql("alter database open migrate");
     Trace.out("before utl32k ");
     m_engine.executeScript(comnAtr.getOracleHome() 
                            +CommonAttributes.FILE_SEPARATOR+"rdbms"+CommonAttributes.FILE_SEPARATOR+"admin"
                            +CommonAttributes.FILE_SEPARATOR+"utl32k.sql");
     Trace.out("after utl32k ");
     m_engine.executeSql("alter pluggable database "+pdbAttr.m_pdbDBName+" close immediate");
}

  /**
   * This is a function called on the abstract class Step to clean up steps
   * resourc if the step is forced to stop
   */
  public void cancel(StepContext context) throws StepExecutionException
  {
    // Directory cleanup happens only when executeImpl got far enough to obtain a restorer.
    if(m_restorer!=null)
    {
      m_restorer.cleanupRestoredDirectories();
    }
  }


  //private methods
  /**
   * initialize the Step SQL Engine and do a startup of CDB database
   * 
   * @throws SQLFatalErrorException
   * @throws IOException
   * @throws InterruptedException
   */
  private void intializeSQLEngineAndStartCDB() throws SQLFatalErrorException,
                                                              IOException, InterruptedException
  {
    m_engine = m_host.getStepSQLInterface();
    // initialize the StepSQLInterface
    StepErrorHandler errHandler = m_host.getStepErrorHandler();
    // Step logging goes to the same plug_<name>.log file that executeImpl switches back to after
    // the CREATE statement.
    m_engine.setSqlStepLogging(getSqlScriptFileName() );
    errHandler.setErrorListener(this);
    m_engine.setSQLErrorHandler(errHandler);

    CommonAttributes comnAtr = m_host.getCommonAttributes();
    // connect to DB as sysdba
    m_engine.connect(CommonAttributes.SYSDBA_USER_NAME, comnAtr
        .getPassword(CommonAttributes.SYSDBA_USER_NAME), "SYSDBA");
    m_engine.setEchoOn();
    m_engine.setSpool(getStepLogFile());
    
    boolean bDBRunning = false;
    // check if database is running 
    try
    {
      // ORA-01034 is ignorable only for the duration of the probe, so a stopped instance does not
      // fail the step there; afterwards it counts again as one of FATAL_ERRORS.
      String oracleNotAvailableErrorCode = "ORA-01034";
      
      errHandler.addIgnorableError(oracleNotAvailableErrorCode);
      String[] value = m_engine.executeQuery("select  " + "'" + DB_RUNNING + "'" + " from dual;");
      
      errHandler.removeIgnorableError(oracleNotAvailableErrorCode);
      // The instance counts as running only when the first returned value is the literal; an empty
      // result or a caught SQLFatalErrorException leaves it false and triggers startup.
      if(value.length>0 && value[0].equals(DB_RUNNING)) bDBRunning = true;
      
    }catch(SQLFatalErrorException e)
    {
      Trace.out(e.getMessage());
    }
    
    // Handler and spool are set again after the probe before any further SQL runs.
    m_engine.setSQLErrorHandler(errHandler);
    m_engine.setSpool(this.getStepLogFile());

    // update progresss to show progress
    progressByPercentage(10);
    
    if(!bDBRunning)
      m_engine.startup(); 

    // Embedded operation CONTEXT_CREATE_PDB skips the alert log update; every other value writes to it.
    if (m_host.getEmbeddedOperation() != Host.CONTEXT_CREATE_PDB)
    {
      // Updating DB alert log File
      Trace.out("update db alert log File");
      m_host.updateDBAlertLogFile(this);
    }
    
    // Together with the earlier 10%, connecting and starting add 20% progress.
    progressByPercentage(10);
  }

  /**
   * Returns the name of the log file of this step.
   * 
   * @return the log file name of this step
   */
  public String getStepLogFileName()
  {
    return LOG_FILE_NAME;
  }
  /**
   * The PDB is opened in one of three ways. PDB$SEED opens restricted with _oracle_script set.
   * Mode 3 restored from sampleschema.dfb in the default template location also opens restricted.
   * Both of these return without re-registering. Any other PDB opens normally and is then
   * registered.
   */
  private void openPDB(PluggableDatabaseBean pdbAttr) throws InterruptedException, SQLFatalErrorException
  {
    // open the pluggable database  
    if (pdbAttr.m_pdbDBName.equalsIgnoreCase("PDB$SEED"))
    {
      Trace.out("Opening PDB$SEED");
      m_engine.executeSql("alter session set \"_oracle_script\"=true");
      m_engine.executeSql("alter pluggable database "+pdbAttr.m_pdbDBName+" open restricted");
      return;
    }else if( (pdbAttr.getCreatePDBType()==3 )&& 
              OsUtilsBase.getOsUtils().isSamePath(pdbAttr.m_backupFileLocation, m_host.getTemplateManager().getDefaultTemplateLocation()) 
              && pdbAttr.m_backupFileName.equals("sampleschema.dfb") )
    {
      Trace.out("Opening "+pdbAttr.m_pdbDBName+ " in restricted mode");
      m_engine.executeSql("alter pluggable database "+pdbAttr.m_pdbDBName+" open restricted");
      return;
    }
        
    // With isOPS true the open is issued for all instances rather than only the current one.
    if(m_host.isOPS())
        m_engine.executeSql("alter pluggable database "+pdbAttr.m_pdbDBName+" open instances=all");
    else
        m_engine.executeSql("alter pluggable database "+pdbAttr.m_pdbDBName+" open");
    
    // Registration runs only after a normal open, since both restricted paths return earlier.
    m_engine.executeSql("alter system register;");
  }

  /**
   *  check PDB for nonCdb to pdb is necessary and run script
   */
  private boolean checkAndRunNonCDBtoPDBScript()
  {
	  // Returns true for PDB$SEED, when no conversion is needed, or after conversion and reopen.
	  // It returns false when InterruptedException or SQLFatalErrorException occurs; those are
	  // only traced and never reach executeImpl, which ignores the result.
	  DatabaseStorageAttributes storageAttr = m_host.getDBStorageAtributes();
	  PluggableDatabaseBean pdbAttr = storageAttr.getPluggableDatabaseBean();
	  
	  if(pdbAttr.m_pdbDBName.equalsIgnoreCase("PDB$SEED"))
		  return true;
	  
	  
	  // Both sides are upper-cased, so a PDB named "sales" matches a v$pdbs row named "SALES".
	  String pdbStatusQuery = "select RESTRICTED from v$pdbs where UPPER(NAME)=UPPER('"+pdbAttr.m_pdbDBName+"')";
	  String chekViolQuery  = "select COUNT(*) from PDB_PLUG_IN_VIOLATIONS where UPPER(NAME)=UPPER('"+pdbAttr.m_pdbDBName+"') and cause = 'Non-CDB to PDB' and status = 'PENDING'";

	  try
	  {
	      CommonAttributes comnAtr = m_host.getCommonAttributes();
	      String home = comnAtr.getOracleHome();
	      
	      Trace.out("execute : " + pdbStatusQuery );
		  String[] pdbStatus = m_engine.executeQuery(pdbStatusQuery);
		  
		  Trace.out("pdbStatus.length : "+pdbStatus.length);
		  
		  // Only a PDB that opened restricted ("YES") is checked for pending Non-CDB to PDB
		  // violations.
		  if(pdbStatus.length >0 && pdbStatus[0].equalsIgnoreCase("YES"))
		  {
			  Trace.out("pdbStatus[0] : "+pdbStatus[0]);
			  Trace.out("execute : " + chekViolQuery );
			  String[] violationCount = m_engine.executeQuery(chekViolQuery);
			  if(violationCount.length>0)
			  {
				  // For example, a count of "2" pending violations runs noncdb_to_pdb.sql and
				  // bounces the PDB, while "0" leaves it open as it is.
				  int totalViolation = Integer.valueOf(violationCount[0]);
				  
				  Trace.out("total violation : "+totalViolation);
				  
			      if(totalViolation >0 )
			      {
			    	  // EXECUTE nonCdb to PDB Sript Here 
			    	  m_engine.executeSql("alter session set container="+pdbAttr.m_pdbDBName);
				      Trace.out("execute Script : noncdb_to_pdb.sql " );
		        	  m_engine.executeScript(home+CommonAttributes.FILE_SEPARATOR+"rdbms"+
		        		                     CommonAttributes.FILE_SEPARATOR+"admin"+CommonAttributes.FILE_SEPARATOR+"noncdb_to_pdb.sql ");
		        	  // The session returns to cdb$root so that the close and the reopen in
		        	  // openPDB are issued from the root container.
		        	  m_engine.executeSql("alter session set container=cdb$root");
		        	  
				      // Bounce the PDB 
				      Trace.out("bounce pdb " + pdbAttr.m_pdbDBName );
		    		  if(m_host.isOPS())
		    			  m_engine.executeSql("alter pluggable database "+pdbAttr.m_pdbDBName+" close immediate instances=all");
		    		  else
		    	          m_engine.executeSql("alter pluggable database "+pdbAttr.m_pdbDBName+" close immediate");
		    		  // The reopen goes through openPDB, so the same restricted or normal open
		    		  // rules and registration apply again.
		    		  openPDB(pdbAttr);
			      }
			  }
		  }
	  }catch(InterruptedException e)
	  {
	      Trace.out(e.getMessage());
	      Trace.out(e);
	      return false;
	  }catch(SQLFatalErrorException e)
      {
            Trace.out(e.getMessage());
            Trace.out(e);
            return false;
      }
	  return true;
  }
  
  /**
   * For example, PDB$SEED gives plug_PDBSeed.log, while a PDB named SALES gives plug_SALES.log.
   */
  private String getSqlScriptFileName()
  {
	  DatabaseStorageAttributes storageAttr = m_host.getDBStorageAtributes();
	  PluggableDatabaseBean pdbAttr = storageAttr.getPluggableDatabaseBean();
	  if(pdbAttr.m_pdbDBName.equalsIgnoreCase("PDB$SEED"))
	    return "plug_"+"PDBSeed"+".log";
	  else
		return "plug_"+pdbAttr.m_pdbDBName+".log";

  }
  /**
   * Replace the Variable PDB name in the following - 1) DataFiles Location and
   * Name 2) XML file Location and Name 3) BACKUP_FILE Location and Name
   * @param pdbAttr
   */
  private void replaceVariables(PluggableDatabaseBean pdbAttr)
  {
    // A null bean is left alone; otherwise each path field is replaced in place only when it is
    // non-null and non-empty.
    if(pdbAttr!=null)
    {
      try
      {
        String mdFileLocation = pdbAttr.m_metaDataFileLocation;
        
        if(mdFileLocation!=null && !mdFileLocation.isEmpty()){
          mdFileLocation = m_host.getCommonAttributes().replaceVariables(mdFileLocation);
          pdbAttr.m_metaDataFileLocation = mdFileLocation;
        }
        
        String mdFileName = pdbAttr.m_metaDataFileName;
        if(mdFileName!=null && !mdFileName.isEmpty()){
          mdFileName = m_host.getCommonAttributes().replaceVariables(mdFileName);
          pdbAttr.m_metaDataFileName = mdFileName;
        } 
        
        String backupFileLocation = pdbAttr.m_backupFileLocation;
        if(backupFileLocation!=null && !backupFileLocation.isEmpty()){
          backupFileLocation = m_host.getCommonAttributes().replaceVariables(backupFileLocation);
          pdbAttr.m_backupFileLocation = backupFileLocation;
        }
        
        String backupFileName = pdbAttr.m_backupFileName;
        if(backupFileName!=null && !backupFileName.isEmpty()){
          backupFileName = m_host.getCommonAttributes().replaceVariables(backupFileName);
          pdbAttr.m_backupFileName = backupFileName;
        }
        
        String tarFileLocation = pdbAttr.m_tarFileLocation;
        if(tarFileLocation!=null && !tarFileLocation.isEmpty()){
          tarFileLocation = m_host.getCommonAttributes().replaceVariables(tarFileLocation);
          pdbAttr.m_tarFileLocation = tarFileLocation;
        }
        
        String tarFileName = pdbAttr.m_tarFileName;
        if(tarFileName!=null && !tarFileName.isEmpty()){
          tarFileName = m_host.getCommonAttributes().replaceVariables(tarFileName);
          pdbAttr.m_tarFileName = tarFileName;
        } 
        
        // Datafile names are rewritten through setName on each entry, so the bean's own list
        // carries the substituted paths.
        ArrayList<CloneDataFileAttributes> dataFiles = pdbAttr.getDatafiles();
        if ( dataFiles != null && !dataFiles.isEmpty())
        {
          String datafilePath = null;
          for(CloneDataFileAttributes datafile : dataFiles)
          {
             datafilePath = datafile.getName();
             if(datafilePath != null && !datafilePath.isEmpty())
             {
            	 datafilePath = m_host.getCommonAttributes().replaceVariables(datafilePath);
            	 datafile.setName(datafilePath);
             }
          }
        }
      } catch (VariableFormatException e)
      {
        // Both exceptions are only traced, so a failure partway leaves earlier fields substituted
        // and later ones unchanged, and the step goes on.
        Trace.out("VariableFormatException occurred while replacing variables",new Object[] {e});
      } catch (VariableNotFoundException e)
      {
        Trace.out("VariableNotFoundException occurred while replacing variables",new Object[] {e});
      }
    }
  }

}
