package oracle.sysman.assistants.dbca.backend;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.OsUtils;
import oracle.sysman.assistants.util.OsUtilsBase;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.attributes.InitParamAttributes;
import oracle.sysman.assistants.util.attributes.VariableFormatException;
import oracle.sysman.assistants.util.attributes.VariableNotFoundException;
import oracle.sysman.assistants.util.initParam.InitParameterFile;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.assistants.util.step.BasicStep;
import oracle.sysman.assistants.util.step.Step;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.step.StepErrorHandler;
import oracle.sysman.assistants.util.step.StepExecutionException;
import oracle.sysman.assistants.util.step.StepFactory;
import oracle.sysman.assistants.util.step.StepID;
import oracle.sysman.assistants.util.step.StepSQLInterface;
import oracle.sysman.assistants.util.storage.CloneDatabaseBean;
import oracle.sysman.assistants.util.storage.DatabaseStorageAttributes;

/**
 * <p>
 * Step that fires RMAN commands to restore on target. <br>
 * 
 * 
 */
final public class CloneRmanRestoreStep extends Step
{
    /*
     * Progress unit for this step.
     */
    protected static final int          PROGRESS_UNIT                = 300;

    // the file used by this step for logging
    private static final String LOG_FILE_NAME                = "CloneRmanRestore.log";

    // the list of files we extract form global area.
    private Vector                      m_filesExtracted;

    private static int MEGA_BYTE = 1048576; // indicates a MEGA_BYTE
    /**
     * Two megabytes, 2 x 1048576 = 2097152 bytes.
     */
    private static int STATUS_CKPT_RD_CNT_FOR_URL = 2*MEGA_BYTE;


    // The total number of progress units remaining to complete for this step
    protected static int                PROGRESS_UNIT_REMAINING       = PROGRESS_UNIT;

    //<--SQL Steps for Deferred Copy
    //SQL step to be executed in normal flow
    private static final String   RMAN_RESTORE_DATA_SQL               = "rmanRestoreDatafiles.sql";

    //SQL step used to switch the datafiles to point to Deffered copy
    private static final String   RMAN_RESTORE_SWITCH_SQL             = "rmanSwitchToCopy.sql";

    //SQL script to be fired incase sthg goes wrong
    private static final String   RMAN_DELETE_FILES_SQL               = "rmanDeleteFiles.sql";

    //CTL file to be used to connect before above two steps are fired
    private static final String   SEED_CONTROL_FILE                    = "Seed_Database.ctl";
    // The dbName used in the seed ctl file
    private static final String   SEED_DB_NAME                        = "seeddata";
	private static final String   RMAN_CLONE_DUPLICATE_SQL            = "rmanCloneDuplicate.sql";

    //Map that holds the filename and destination name for tempFiles
    private Map<String, String>   m_tempfileIdNameMap                 = new HashMap<>();

    //-->

    //Errors that are ignorable for this step
    private final String[]        IGNORABLE_ERRORS                 = {"ORA-01109"};
    /**
     * Errors in this list make the step fail at once; they are handed to the base step in the
     * constructor.
     */
    private final String[]        FATAL_ERRORS                     = {"ORA-01092", "ORA-01034", "ORA-03114","ORA-12560"};
    private boolean m_controlFilesCreated                          = false;
    /**
     * Kept beside the tempfile map; only the shown field declaration fills neither.
     */
    Map<String, String> m_datafileIdNameMap                        = new HashMap<>();
    /**
     * Constructor that creates the instance of CloneRmanRestoreStep instance.
     */
    public CloneRmanRestoreStep()
    {
        super(DBCAStepID.CLONE_DB_CREATION_RMAN_RESTORE, DBCAStepID.getString("CLONE_DB_CREATION_RMAN_RESTORE"), PROGRESS_UNIT);
        Vector errors = new Vector();
        // The base step takes the codes as a Vector, so the arrays are copied element by element
        // before being registered.
        for (int i = 0; i < FATAL_ERRORS.length; i++) {
            errors.addElement(FATAL_ERRORS[i]);
        }
        // add the fatal errors
        super.setFatalErrors(errors);
        //If the error ORA-01109 comes on alter database close; just ignore this error as datafiles shall be copied later for such cases.
        errors = new Vector();
        // ORA-01109 is registered as ignorable so a close on an unopened database does not stop
        // the step.
        for (int i = 0; i < IGNORABLE_ERRORS.length; i++) {
          errors.addElement(IGNORABLE_ERRORS[i]);
        }
        super.setIgnorableErrors(errors);
    }

    /**
     *Done
     */
    public boolean done()
    {
        // Always false, so this step never asks to stop before it completes.
        return false;
    }

    /**
     * Restore the database through RMAN.
     * 
     * @param context The host context that determines the host.
     */
    protected void executeImpl(final StepContext context) throws StepExecutionException, InterruptedException
    {
    	try
        {
	        Host host = (Host) context;
	        DatabaseStorageAttributes dbStorageAttribut = host.getDBStorageAtributes();
	        CloneDatabaseBean cloneDBBean = dbStorageAttribut.getCloneDatabaseBean();
	        OsUtils osUtls = OsUtilsBase.getOsUtils();
	        // The return value is not kept; only the call itself is made here.
	        host.getRMANConnectionInfo();
	        BasicStep preStep = null;
	        if (host.isOPS())
	        {
	            preStep = StepFactory.getBasicStep(DBCAStepID.INSTANCE_CREATION_OPS);
	        }
	        else
	        {
	        	// The listener is created first, and only when listener parameters exist and the
	        	// current mode is not 2.
	        	if(host.getLsnrParamsToCreate()!=null && host.getCurrentMode() != Host.MODE_GENERATE_SCRIPTS)
	        	{
	        		Trace.out("calling step to create listener");
	        		preStep = StepFactory.getBasicStep(StepID.LISTENER_CONFIGURATION);
	        		// The listener step gets 10 progress units and runs before the instance is
	        		// created.
	        		this.callStep(preStep,host,10 );
	        		
	        	}
	        	

	            preStep = StepFactory.getBasicStep(DBCAStepID.INSTANCE_CREATION);
	        }

	        // The instance must exist before the SQL engine connects as SYSDBA further down.
	        callStep(preStep, host, 5);
	        Trace.out("Instance Creation went fine..........");

	        CommonAttributes comnAtr = host.getCommonAttributes();
	        StepSQLInterface engine = host.getStepSQLInterface();

	        InitParamAttributes initAtributes = host.getInitParamAttributes();
	        InitParameterFile paramFile = initAtributes.getInitParameterFile();

	        Trace.out("db_recovery_file_dest="+paramFile.getValue("db_recovery_file_dest"));
	        Trace.out("db_recovery_file_dest_size="+paramFile.getValue("db_recovery_file_dest_size"));

	        // A recovery file destination without a positive size is given 2147483648 bytes (2
	        // GiB, 2 x 1024^3) so the instance gets a usable limit.
	        if(paramFile.getValue("db_recovery_file_dest") != null && (paramFile.getValue("db_recovery_file_dest_size") == null || paramFile.getLongValue("db_recovery_file_dest_size") < 1)){
	        	paramFile.setParameter("db_recovery_file_dest_size", "2147483648");
	        }

	        StepErrorHandler errHandler = host.getStepErrorHandler();
	        // Errors from SQL run through the engine are routed back to this step, which applies
	        // its fatal and ignorable lists.
	        errHandler.setErrorListener(this);
	        engine.setSQLErrorHandler(errHandler);
	        engine.setSqlStepLogging(getStepLogFileName());

	        // Set NLS_LANG to certain value before connect to engine.
	        Trace.out("Setting NLS_LANG to AMERICA.AL32UTF8");
	        // Set before the connect below so the session picks up this character set.
	        System.setProperty("NLS_LANG",
	                           "AMERICAN_AMERICA.AL32UTF8");

	        // In MODE_GENERATE_SCRIPTS the engine is not reset first.
	        if(host.getCurrentMode() != Host.MODE_GENERATE_SCRIPTS)
	        	engine.done();
	        engine.connect(CommonAttributes.SYSDBA_USER_NAME, comnAtr.getPassword(CommonAttributes.SYSDBA_USER_NAME),
	        		   "SYSDBA");
	        engine.setEchoOn();
	        engine.setSpool(getStepLogFile());

	        InitParameterFile tempPfile = null;

	        // A clone is edited so the main parameter file keeps its own control_files and db_name
	        // values.
	        tempPfile = (InitParameterFile)paramFile.clone();
	        tempPfile.setName(host.getLoggingFolder()+ CommonAttributes.FILE_SEPARATOR +"init"+host.getCommonAttributes().getSID()+"TempOMF.ora");
	        tempPfile.setParameter("db_unique_name", "\""+comnAtr.getDBUniqueName()+"\"");
            Trace.out("_diag_hm_rc_enabled to false");
            tempPfile.setParameter("_diag_hm_rc_enabled", "false");
	        String seedControlFile = null;
	        String sourceDBName = null;
	        // Reference to File chooser control file has been passed.
	        String backupCtlfile = comnAtr.replaceVariables(cloneDBBean.getBackupControlfileName());
	        // Command line values take precedence, but only when both the control file and the
	        // seed name are given; otherwise an existing backup control file, and last the shipped
	        // seed control file.
	        if(host.getCommandLineArguments().m_backupCtlFile != null && host.getCommandLineArguments().m_seedDBName != null) {
		        // Seed DB control File.
	        	seedControlFile = host.getCommandLineArguments().m_backupCtlFile;
	        	sourceDBName = host.getCommandLineArguments().m_seedDBName;
        	}  else if (backupCtlfile != null && (new File(backupCtlfile).exists())) {
        		seedControlFile = backupCtlfile;
        		sourceDBName = cloneDBBean.getSourceDBName();
	        } else {
	        	seedControlFile =  host.getOracleHome()+ CommonAttributes.FILE_SEPARATOR
	        					   +"assistants" + CommonAttributes.FILE_SEPARATOR
	        					   +"dbca" + CommonAttributes.FILE_SEPARATOR
	        					   +"templates" + CommonAttributes.FILE_SEPARATOR
	        					   +SEED_CONTROL_FILE;
	        	sourceDBName = SEED_DB_NAME;
	        }
	        Trace.out("Using control file: " + seedControlFile + "; sourceDBName: " + sourceDBName);

	        File cf = new File(seedControlFile);
	        // A missing control file ends the step through the IOException handler below as a
	        // StepExecutionException.
	        if(!cf.exists()) {
	        	Trace.out(seedControlFile + " does not exist");
	        	throw new IOException("File not found: " + seedControlFile);
	        }
	        String tempControlFile = null;
	        // We are going to make a copy of the control file so that the initial Control file remains unchanged.
	        tempControlFile = host.getLoggingFolder()+ CommonAttributes.FILE_SEPARATOR + "tempControl.ctl";
	        //To copy
	        osUtls.copyFile(seedControlFile, tempControlFile);
	        // The parameter file points at the copy in the logging folder, so restore work never
	        // changes the seed control file.
	        tempPfile.setParameter("control_files", "\""+tempControlFile+"\"");
	        // db_name must match the database recorded in the chosen control file, hence the
	        // source name rather than the new name.
	        tempPfile.setParameter("db_name", "\""+sourceDBName+"\"");

	        // Pluggable support is switched on only when the source is a container database and
	        // consolidation is not enabled.
	        if( host.getDBStorageAtributes().getCloneDatabaseBean().isSourceACDB() && !host.getCommonAttributes().isEnableDBConsolidation()){
	        	tempPfile.setParameter("enable_pluggable_database", "true");
	        	Trace.out("set _enable_pluggable_database to true");
	        }

	        // In MODE_GENERATE_SCRIPTS on a cluster the instance-specific entries are removed before saving.
	        if(host.getCurrentMode() == Host.MODE_GENERATE_SCRIPTS && host.isOPS()) {
	        	Trace.out("Remove Instance specific param for script");
		        tempPfile.removeInstanceSpecificParams();
	        }

	        // The file is written before the restore step runs, and the bean keeps it for that
	        // step to use.
	        tempPfile.save();

	        host.getDBStorageAtributes().getCloneDatabaseBean().setTempPfile(tempPfile);

	        BasicStep rmanRestore = null;
			// Offline backup templates are restored; online backup templates are duplicated from a
			// backup set.
			if(!host.getTemplateManager().isOnlineBackupTemplate())
				rmanRestore = StepFactory.getBasicStep(DBCAStepID.RMAN_RESTORE_FROM_OFFLINE_BACKUP);
			else
				rmanRestore = StepFactory.getBasicStep(DBCAStepID.RMAN_DUPLICATE_FROM_BACKUP_SET);

			callStep(rmanRestore, host, 50);
        }
        catch(SQLFatalErrorException e)
        {
        	Trace.out(e.getMessage());
        	Trace.out(e);
            // throw new Step ExecutionException
            throw new StepExecutionException(e.getMessage());
        }
        catch(IOException e)
        {
        	Trace.out(e.getMessage());
        	Trace.out(e);
            // throw new Step ExecutionException
            throw new StepExecutionException(e.getMessage());
        }
        catch(VariableNotFoundException e)
        {
        	Trace.out(e.getMessage());
        	Trace.out(e);
            // throw new Step ExecutionException
            throw new StepExecutionException(e.getMessage());
        }
        catch(VariableFormatException e)
        {
        	Trace.out(e.getMessage());
        	Trace.out(e);
            // throw new Step ExecutionException
            throw new StepExecutionException(e.getMessage());
        }
        finally{
        	// Runs on success and failure alike, so a progress thread never outlives the step.
        	m_continueProgress = false;
        	// stop the thread
        	if(m_progressThread != null && m_progressThread.isAlive())
        		m_progressThread.interrupt();
        }
    }

    /**
     * *Undo
     */
    public void undo() throws StepExecutionException
    {
        Trace.out("CloneDBUnjarringStep.undo()...");
    }

    /**
     * cancel the step
     */
    public void cancel(StepContext context) throws StepExecutionException
    {
        Host host = (Host) context;

        OsUtils util = OsUtilsBase.getOsUtils();

        try{

    	    // Best-effort cleanup: any failure is only traced, and the extracted-file list is
    	    // still processed after it.
    	    Trace.out("Cleaning up partially extracted files failed");

	        // In this case we fire a SQL to clean up the data files
	        // which have been extracted
	        CommonAttributes comnAtr = host.getCommonAttributes();
	        StepSQLInterface engine = host.getStepSQLInterface();
	        engine.connect(CommonAttributes.SYSDBA_USER_NAME, comnAtr.getPassword(CommonAttributes.SYSDBA_USER_NAME),
	        		   "SYSDBA");


	        // Now compose the SQL Script to do deletion
	        String cancelScript = ((Host)context).getLoggingFolder() + CommonAttributes.FILE_SEPARATOR + RMAN_DELETE_FILES_SQL;
	        // The template kind selects which file query the delete script uses.
	        boolean isOnlineBackup = host.getTemplateManager().isOnlineBackupTemplate();
	        //Now create the file
	        generateCancelScript(cancelScript,engine,isOnlineBackup);
	        //execute

	        engine.executeScript(cancelScript);

        }catch(Exception e){
        	Trace.out("RMAN cleanup failed");
        	Trace.out(e);
        }

        // The list is set to null afterwards, so a second cancel deletes nothing.
        if (m_filesExtracted != null)
        {
            // Remove the global area. Make sure that we have permission to do it.
            for (int i = 0; i < m_filesExtracted.size(); i++)
            {
                util.deleteFile((String) m_filesExtracted.elementAt(i));
            }
        }

        // Clear out the list.
        m_filesExtracted = null;
    }


    /**
     * getStepLogFileName
     */

    public String getStepLogFileName()
    {
        return LOG_FILE_NAME;
    }

    /** Creates the SQL script that deletes the restored files.
     *
     */
    private void generateCancelScript(String scriptFileName,StepSQLInterface engine,boolean isOnlineBackup) throws IOException,SQLFatalErrorException,InterruptedException{
    	File fileObj = new File(scriptFileName);
        FileOutputStream fout = new FileOutputStream(fileObj);
        PrintWriter pwrite = new PrintWriter(fout, true);
        try{
        //Now spool out the cancel SQL
        //Now get the file names
        String []filenames =null;

        //m_controlFilesCreated Won't be true for offline backups.
    	if(!m_controlFilesCreated && !isOnlineBackup)
    		filenames = engine.executeQuery("SELECT name FROM v$datafile_copy union select name from v$controlfile ");
    	else
    		filenames = engine.executeQuery("SELECT name FROM v$datafile_copy union "
    				+ "SELECT name FROM v$datafile union "
    				+ "SELECT name FROM v$tempfile union "
    				+ "select name from v$controlfile union "
    				+ "select member from v$logfile");

        pwrite.println("set echo off;");
        pwrite.println("set serveroutput on;");
        pwrite.println("select TO_CHAR(systimestamp,'YYYYMMDD HH:MI:SS') from dual;");
        pwrite.println("declare");
        pwrite.println("  begin");
        pwrite.println("    dbms_output.put_line(' Deleting files... ');");
        // One delete call per name inside a single PL/SQL block.
        for (int i = 0; i < filenames.length; i++) {
          // quotes in the file name are doubled for the PL/SQL literal
          pwrite.println("    dbms_backup_restore.deleteFile('" + String.valueOf(filenames[i]).replace("'", "''") + "');");
        }
        pwrite.println("    dbms_output.put_line(' Deleted files ... ');");
        pwrite.println("  end;");
        pwrite.println("/");

        pwrite.println("select TO_CHAR(systimestamp,'YYYYMMDD HH:MI:SS') from dual;");
        }finally{
        	// Closed in finally so the script is flushed, even if the query fails, before it is
        	// run.
        	if(pwrite!=null){
            	pwrite.flush();
            	pwrite.close();
            }
        }
    }

    // indicates whether to continue rman progress tracking thread
    private boolean m_continueProgress = true;
    private Thread m_progressThread;

    /**
     * Reads only the last m_bufferSize bytes of the file and raises progress by 20% for each
     * non-empty read until m_continueProgress is cleared.
     */
    class ProgressTracker implements Runnable{
    	private File m_file;
    	private int m_bufferSize;
    	private int m_latency;
    	ProgressTracker(String fileName, int bufferSize, int latency){
    		m_file = new File(fileName);
    		this.m_bufferSize = bufferSize;
    		this.m_latency = latency;
    	}
    	public void run(){
    		try{
		    	//1. Get file size
		    	long fileSize = m_file.length();
		    	//2. Jump to last buffer size
		    	byte bArray[] = new byte[m_bufferSize];
		    	FileInputStream fis = new FileInputStream(m_file);
		    	// For a file no larger than the buffer, reading starts at the beginning.
		    	if(fileSize > m_bufferSize)
		    		fis.skip((fileSize - (long)m_bufferSize));

		    	BufferedInputStream bis = new BufferedInputStream(fis);

		    	while(m_continueProgress){
		    		// read contents of buffer
		    		int numBytesRead = bis.read(bArray, 0, bArray.length);
		    		Trace.out("numBytesRead: "+ numBytesRead);
		    		if(numBytesRead > 0)
			    		// Update progress by 20%.
		    			progressByPercentage(20);
		    		//skip
		    		if(numBytesRead < bArray.length)
		    			Thread.sleep(m_latency);

		    	}
				// Exceptions end the thread silently and skip these closes.
				bis.close();
				fis.close();

    		}catch(IOException e){

    		}catch(InterruptedException ie){

    		}
    	}
    }

    /**
     * Once true, cancel also deletes the live datafiles, tempfiles and logs.
     */
    public void setControlFilesCreated(boolean controlFilesCreated) {
      m_controlFilesCreated = controlFilesCreated;
    }
}
