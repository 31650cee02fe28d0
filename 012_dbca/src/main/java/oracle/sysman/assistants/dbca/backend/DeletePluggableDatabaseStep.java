/*
 * Drops one pluggable database. The constructor gives the base step a list of ignorable and fatal
 * ORA codes. executeImpl sets up SQL logging and the error handler, connects as SYSDBA with
 * spooling, and runs the directory-service step first. It then removes the PDB's admin directory,
 * named after its GUID, locally or on the cluster nodes. It then closes the PDB, drops it with its
 * datafiles, and deletes the default PDB datafile folder if that folder is left empty. IOException
 * and SQLFatalErrorException are rethrown as StepExecutionException.
 */
package oracle.sysman.assistants.dbca.backend;

import java.io.File;
import java.io.IOException;
import java.io.Writer;
import java.util.Vector;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.server.ServerGroupException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.has.ClusterUtilException;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.ClusterUtils;
import oracle.sysman.assistants.util.OsUtils;
import oracle.sysman.assistants.util.OsUtilsBase;
import oracle.sysman.assistants.util.OsUtilsBaseOPS;
import oracle.sysman.assistants.util.OsUtilsOPS;
import oracle.sysman.assistants.util.PluggableDatabaseUtils;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.attributes.DBParameter;
import oracle.sysman.assistants.util.hasi.HADatabaseUtils;
import oracle.sysman.assistants.util.hasi.HAUtils;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.assistants.util.step.BasicStep;
import oracle.sysman.assistants.util.step.Step;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.step.StepErrorHandler;
import oracle.sysman.assistants.util.step.StepExecutionException;
import oracle.sysman.assistants.util.step.StepFactory;
import oracle.sysman.assistants.util.step.StepID;
import oracle.sysman.assistants.util.step.StepSQLInterface;
import oracle.sysman.assistants.util.storage.DatabaseStorageAttributes;
import oracle.sysman.assistants.util.storage.PluggableDatabaseBean;

public class DeletePluggableDatabaseStep extends Step {

   /**
    * The number of progress units assigned to this step
    */
   protected final static int PROGRESS_UNIT = 300;

   /**
    * log file of this step
    */
   private static final String LOG_FILE_NAME = "deletePDB.log";

   /**
    * Copied into a Vector in the constructor and passed to setIgnorableErrors.
    */
   private final String[] IGNORABLE_ERRORS = {
         "ORA-65020",
         "ORA-65107"

   };

   /**
    * Copied into a Vector in the constructor and passed to setFatalErrors.
    */
   private final String[] FATAL_ERRORS = {
	   "ORA-01034", "ORA-03114", "ORA-04021"   
   };

   /**
    * Constructs the step that deletes a pluggable database
    */
   public DeletePluggableDatabaseStep() {
      // Registers the step under DELETE_PLUGGABLE_DATABASE with 300 progress units.
      super(DBCAStepID.DELETE_PLUGGABLE_DATABASE,
            DBCAStepID.getString("DELETE_PLUGGABLE_DATABASE_NAME"),
            PROGRESS_UNIT);
      Vector errors = new Vector();
      for (int i = 0; i < IGNORABLE_ERRORS.length; i++) {
         errors.addElement(IGNORABLE_ERRORS[i]);
      }
      super.setIgnorableErrors(errors);

      Vector fatal_errors = new Vector();
      for (int i = 0; i < FATAL_ERRORS.length; i++) {
    	  fatal_errors.addElement(FATAL_ERRORS[i]);
      }
      super.setFatalErrors(fatal_errors);
      
   }

   /**
    * Execute the step to delete a pluggable database
    * @param context current context
    * @exception StepExecutionException step failed by reasons, cannot continue
    * @exception InterruptedException execution was interrupted by a signal which
    * should result in the operation being safely stopped
    */
   protected void executeImpl(StepContext context) throws StepExecutionException,
         InterruptedException {
      Writer      output = null;
      try {
         Host                        host = (Host)context;
         CommonAttributes            comnAtr = host.getCommonAttributes();
         StepSQLInterface            engine = host.getStepSQLInterface();
         StepErrorHandler            errHandler = host.getStepErrorHandler();
         
         String oracleHome = comnAtr.getOracleHome();
         String oracleBase = comnAtr.getOracleBase();
         OsUtilsOPS  utilOPS = OsUtilsBaseOPS.getOsUtilsOPS();
         OsUtils util = OsUtilsBase.getOsUtils();
         // Logging and the error handler are set before connect, so the connection attempt is
         // covered as well.
         engine.setSqlStepLogging(this.getStepLogFileName());
         errHandler.setErrorListener(this);
         engine.setSQLErrorHandler(errHandler);
         // The password comes from the common attributes for the SYSDBA user name.
         engine.connect(CommonAttributes.SYSDBA_USER_NAME, 
                  comnAtr.getPassword(CommonAttributes.SYSDBA_USER_NAME), "SYSDBA");
         engine.setEchoOn();
         
         engine.setSpool(this.getStepLogFile());
         
         DatabaseStorageAttributes storageAttr = host.getDBStorageAtributes();
         PluggableDatabaseBean pdbAttr = storageAttr.getPluggableDatabaseBean();

         BasicStep preStep = StepFactory.getBasicStep(StepID.DIR_SERVICE);
         callStep(preStep, host, 10);
         progressByPercentage(10);
         
         PluggableDatabaseUtils pdbUtil = new PluggableDatabaseUtils(context);
         // The admin directory is the admin folder plus the GUID. An admin folder
         // "/u01/admin/orcl" and GUID "ABC" give "/u01/admin/orcl/ABC".
         String PDBGUID = pdbUtil.getPDBGUID(pdbAttr.getName());
         
         String pdbAdminPath = comnAtr.getAdminFolder() + 
                               CommonAttributes.FILE_SEPARATOR + PDBGUID;  
         File pdbAdminDir = new File(pdbAdminPath);
         // On a cluster, the node list is the database's configured nodes when it is DB-centric,
         // otherwise every cluster node. Lookup exceptions are only traced, which leaves nodeNames
         // null for the calls below.
         if(host.isOPS()){
           //Find the cluster nodes the PDB admin directory has to be removed from
           String[] nodeNames = null;
           try{
             HAUtils haUtils = HAUtils.getInstance(oracleHome);
             HADatabaseUtils haDBUtils = 
                      new HADatabaseUtils(host.getCommonAttributes().getDBUniqueName());
             if(haDBUtils.isDBCentricDatabase())
             {
                nodeNames = comnAtr.getOPSAttributes().getNodeNames();
             }
             else
             {
                nodeNames = haUtils.getAllNodes();
             }
           }
           catch(ClusterUtilException e)
           {
             Trace.out(e.getMessage());
           }
           catch(SoftwareModuleException e)
           {
             Trace.out(e.getMessage());
           }
           catch(ServerGroupException e)
           {
             Trace.out(e.getMessage());
           }
           catch(NotExistsException e)
           {
             Trace.out(e.getMessage());
           }
           //Check whether ORACLE_BASE is shared across the nodes
           ClusterUtils.getInstance();
           // With a shared ORACLE_BASE, one local recursive delete removes the directory for all
           // nodes. Otherwise it is deleted on each listed node.
           boolean bShared = ClusterUtils.isShared(oracleBase, nodeNames);
           
           if(bShared)
           {
              util.recDelete(pdbAdminDir);
           }
           else              //Non-shared ORACLE_BASE
           {
              boolean bRecursive = true;
              utilOPS.deleteDirectory(nodeNames, pdbAdminPath, bRecursive);
           }
         }
         else
         {
           util.recDelete(pdbAdminDir);
         }

         //close the pluggable database
         if(host.isOPS()){
           // On a cluster the PDB is closed on all instances before the drop.
           engine.executeSql("alter pluggable database " + pdbAttr.m_pdbDBName + " CLOSE IMMEDIATE instances=all;");
         }
         else
         {
           engine.executeSql("alter pluggable database " + pdbAttr.m_pdbDBName + " CLOSE IMMEDIATE;");
         }       
         
         progressByPercentage(60);
         //drop the pluggable database
         engine.executeSql("drop pluggable database " + pdbAttr.m_pdbDBName + " including datafiles;");
         
         //check if the default pdb folder is empty
         Trace.out("check for default pdb folder ");
         // The cleanup runs only when a database name is set.
         if(!comnAtr.getDBName().equals("")){
			String defaultDPBDatafileFolder = null;
            DBParameter param = context.getInitParamAttributes().getDBParameter("db_create_file_dest");
            String dbCreateFileDest = (param != null) ? param.getStringValue() : null;	
	        // With OMF, the folder is dest/UNIQUE_NAME/datafile/pdbname. Dest "/u02/data", unique
	        // name "orcl" and PDB "PDB1" give "/u02/data/ORCL/datafile/pdb1". The
	        // trailing-separator branch avoids a doubled separator.
	        if ((dbCreateFileDest != null) && (dbCreateFileDest.length() > 0)) {
	            defaultDPBDatafileFolder = dbCreateFileDest;
	            if (!dbCreateFileDest.endsWith(CommonAttributes.FILE_SEPARATOR)) {
	            	defaultDPBDatafileFolder = defaultDPBDatafileFolder + CommonAttributes.FILE_SEPARATOR + comnAtr.getDBUniqueName().toUpperCase() + CommonAttributes.FILE_SEPARATOR + "datafile" + File.separator + pdbAttr.m_pdbDBName.toLowerCase();
	            } else {
	            	defaultDPBDatafileFolder = defaultDPBDatafileFolder + comnAtr.getDBUniqueName().toUpperCase() + CommonAttributes.FILE_SEPARATOR + "datafile" + File.separator + pdbAttr.m_pdbDBName.toLowerCase();
	            }
	        } else {
	        	// Without OMF, the lowercase PDB name is added straight to the datafile folder,
	        	// with no separator in between.
	        	defaultDPBDatafileFolder = comnAtr.getDatafileFolder() + pdbAttr.m_pdbDBName.toLowerCase();
	        }				
			
		  Trace.out("Checking if dir exist "+defaultDPBDatafileFolder);
          File defPDBDir = new File(defaultDPBDatafileFolder);
          // Only an existing, empty directory is removed. The null check covers a listing that
          // fails.
          if (defPDBDir.exists() && defPDBDir.isDirectory() && defPDBDir.list()!=null && defPDBDir.list().length==0) {
            Trace.out("Deleting folder "+defaultDPBDatafileFolder);
            util.deleteFile(defaultDPBDatafileFolder);
          }
         }
         progressByPercentage(10);
      } 
      catch (IOException e) {
         if (output != null) {
            try {
               output.close();
            }
            catch (IOException e1) {
               ;
            }
         }
         // The I/O failure is rethrown with only its message.
         throw new StepExecutionException(e.getMessage());
      }
      catch (SQLFatalErrorException e) {
          throw new StepExecutionException(e.getMessage());
      }   
   }

   @Override
   public String getStepLogFileName() {
      // Name of the log used for SQL logging and spooling in executeImpl.
      return   LOG_FILE_NAME;
   }
}
