/*
 * Removes one instance from a clustered database. It first checks that the instance's node is
 * reachable and asks the user whether to go on if it is not, then reconfigures EM when it was
 * configured and runs a prerequisite step. It then connects as SYSDBA, finds the instance's redo
 * thread, disables it, drops its log groups and removes their member files, and drops its undo
 * tablespace or rollback segments. Last, it clears the instance-specific parameters from the
 * SPFILE or from the text init file, and copies that file to the other nodes when the Oracle home
 * is not shared. Checked SQL, I/O, interrupt and variable-substitution failures are rethrown as
 * StepExecutionException.
 */
package oracle.sysman.assistants.dbca.backend;

import java.io.File;
import java.io.IOException;
import java.util.Vector;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.CommonUtils;
import oracle.sysman.assistants.util.OsUtilsBaseOPS;
import oracle.sysman.assistants.util.OsUtilsOPS;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.attributes.CommonOPSAttributes;
import oracle.sysman.assistants.util.attributes.DBParameter;
import oracle.sysman.assistants.util.attributes.InitParamAttributes;
import oracle.sysman.assistants.util.attributes.VariableFormatException;
import oracle.sysman.assistants.util.attributes.VariableNotFoundException;
import oracle.sysman.assistants.util.em.EMConfiguration;
import oracle.sysman.assistants.util.initParam.InitParameterFile;
import oracle.sysman.assistants.util.sqlEngine.SQLEngine;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.assistants.util.step.BasicStep;
import oracle.sysman.assistants.util.step.Step;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.step.StepErrorHandler;
import oracle.sysman.assistants.util.step.StepExecutionException;
import oracle.sysman.assistants.util.step.StepFactory;

public final class DeleteInstanceStep extends Step {
  /**
   * The number of progress units assigned to this step
   */
  protected final static int PROGRESS_UNIT = 100;
  /**
   * Name returned by getStepLogFileName; executeImpl spools SQL output to the matching log file
   * through getStepLogFile.
   */
  private static final String LOG_FILE_NAME = "DeleteInstanceStep.log";

  /**
 * The constructor
 */
  public DeleteInstanceStep() {
    // Registers the step under INSTANCE_DELETION_OPS with 100 progress units; the
    // progressByPercentage calls in executeImpl report shares of these.
    super(DBCAStepID.INSTANCE_DELETION_OPS,
          DBCAStepID.getString("DELETE_INSTANCE_MSG"),
          PROGRESS_UNIT);
  }

  /**
   * This method determines if the step has completed its operation
   * @returns true if the work for this thread is complete.
   *          false if not complete or indeterminent.
   */
  public boolean done() {
    // Always false, so this method never reports the step as finished.
    return false;
  }

  /**
   * Execute the step to delete an instance
   * @param context current context
   * @throws StepExecutionException
   */
  protected void executeImpl(StepContext context) throws StepExecutionException {
    // The context must be a Host; any other StepContext fails here with a ClassCastException.
    Host      host = (Host)context;
    try {
      CommonAttributes comnAttr = host.getCommonAttributes();
      CommonOPSAttributes opsAttr = comnAttr.getOPSAttributes();

// Check availability of the node to be deleted from the cluster.
     boolean bNodeAlive = host.getClusterUtils().isNodeAlive(opsAttr.getModifiedNodeName());
     // Only an unreachable node leads to the prompt. Only a reply of 3 aborts, and it does so
     // before anything is changed. Any other reply carries on, and files on the dead node may stay
     // behind.
     if(!bNodeAlive)
     {
        String promptAlive = "Node "+opsAttr.getModifiedNodeName()+" is not accessible." +
                  "  DBCA may not be able to remove all files for the instance. " +
                  " Do you want to continue to delete instance "+ opsAttr.getModifiedInstanceName() + 
                  " on this node?";
       // Ask whether to continue deleting the instance; 3 means the user cancelled
       if ( host.getMessageHandler().showMessage(promptAlive,
                                  1,
                                  8, 8)
                                  == 3) 
       {
            Trace.out("User chose to abort delete operation.");
            throw new StepExecutionException("Node "+opsAttr.getModifiedNodeName()+" is not accessible.");           
       }
      }
     else
     {
        Trace.out("node "+opsAttr.getModifiedNodeName()+" is alive");
     }
     
      Trace.out("isEMConfigured=" + comnAttr.isOldEMConfigured());
      // EM is reconfigured only when it is not skipped and was configured before. A configuration
      // error is shown to the user but does not stop the deletion.
      if ( !host.skipEMConfiguration() && comnAttr.isOldEMConfigured()) {
        EMConfiguration emConfig = new EMConfiguration(host);
        emConfig.configureEM();
        progressByPercentage(30);
        if (emConfig.getEMConfigError() != null) {
          host.getMessageHandler().showMessage(emConfig.getEMConfigError(),
                                                1);
        }
      }

      // The basic step registered under INSTANCE_CREATION_OPS runs through callStep before any
      // database work in this step.
      BasicStep preStep = StepFactory.getBasicStep(DBCAStepID.INSTANCE_CREATION_OPS);
      callStep(preStep, host, 10);

      String dbUniqName = comnAttr.getDBUniqueName();
      comnAttr.getOracleHome();

      String[] nodeNames = opsAttr.getNodeNames();

      boolean bShared = opsAttr.isSharedOracleHome();
      Trace.out("DeleteInstanceStep: bShared = " + bShared);

      String instanceName = opsAttr.getModifiedInstanceName();
      Trace.out("Delete Instance Name =" + instanceName);
      String instanceNumber = opsAttr.getModifiedInstanceNumber();
      Trace.out("Delete Instance Number =" + instanceNumber);
      
      InitParamAttributes initAttributes = host.getInitParamAttributes();
      SQLEngine engine = (SQLEngine)host.getStepSQLInterface();
      StepErrorHandler  errHandler = host.getStepErrorHandler();
      // The error handler reports to this step and is attached to the engine before connect, so
      // errors from the connection and from every later statement go through it.
      errHandler.setErrorListener(this);
      engine.setSQLErrorHandler(errHandler);
      engine.connect(host.getCredUser(), host.getCredPw(), "SYSDBA");
      Trace.out("Connected to the database "+dbUniqName);


  /*   Updating alert log file inside db instance dir */
        Trace.out("update db alert log File");
        host.updateDBAlertLogFile(this);
        

      // MODE_ADD_INSTANCE: spooling and datafile type check are skipped when it is set
      if(!host.isModeSet(Host.MODE_ADD_INSTANCE)) {
        engine.setEchoOn();
        engine.setSpool(getStepLogFile());
        progressByPercentage(10);
        host.getVerifier().setDatafileType();
      }

    

      // The thread is matched on the instance name without regard to case. For instance "orcl2"
      // the query ends in UPPER('orcl2').
      StringBuffer sbSQL = new StringBuffer("SELECT THREAD# FROM V$THREAD WHERE UPPER(INSTANCE) = UPPER('");
      sbSQL.append(instanceName);
      sbSQL.append("')");

      Trace.out("thread SQL = " + sbSQL.toString());
      String[] threadNum = engine.executeQuery(sbSQL.toString());
      Trace.out("threadNum.length="+threadNum.length);
      // If db not started, then get threadNum from init file
      if(threadNum.length == 0)
      {
	 // Fallback when V$THREAD returns no row. If the init attributes also have no "thread" value
	 // for the instance, threadNum stays empty and the whole redo block below is skipped.
	 DBParameter dbParam = initAttributes.getDBParameter(instanceName, "thread");
         if(dbParam != null && dbParam.getStringValue() != null)
         {
           threadNum = new String[1];
           threadNum[0] = dbParam.getStringValue();
					 Trace.out("threadNum="+threadNum[0]);
         }

      }
      // Only the first thread number found is used, for every statement that follows.
      if (threadNum.length > 0)
      {
        Trace.out("threadNum="+threadNum[0]);
        progressByPercentage(10);
        sbSQL = new StringBuffer("SELECT GROUP# FROM V$LOG WHERE THREAD# = ");
        sbSQL.append(threadNum[0]);

        Trace.out("redoLog SQL =" + sbSQL.toString());
        String [] redoLogGrNames = engine.executeQuery(sbSQL.toString());
        Trace.out("redoLogGrNames length=" + redoLogGrNames.length);
        progressByPercentage(10);

        String [] logFiles = null;

        // With no groups, logFiles is empty, so the file-removal loop further down does nothing.
        if (redoLogGrNames.length == 0)
        {
          logFiles = new String[0];
        }
        else
        {
          // 2n-1 is only a starting capacity for "n values and n-1 commas"; StringBuffer grows if
          // the group numbers are longer. Groups 3 and 4 give "(3,4)".
          StringBuffer sbGroupNumbers = new StringBuffer(2 * redoLogGrNames.length - 1);
          for (int i=0; i<redoLogGrNames.length; i++)
          {
            sbGroupNumbers.append(redoLogGrNames[i]);
            if (i < (redoLogGrNames.length - 1))
              sbGroupNumbers.append(",");
          }

          String groupNumbers = "(" + sbGroupNumbers.toString() + ")";
          Trace.out("Group numbers=" + groupNumbers);

          sbSQL = new StringBuffer("SELECT MEMBER FROM V$LOGFILE WHERE GROUP# IN ");
          sbSQL.append(groupNumbers);

          Trace.out("logFileName SQL=" + sbSQL.toString());
          logFiles = engine.executeQuery(sbSQL.toString());
        }
        Trace.out("logFiles length=" + logFiles.length);
        progressByPercentage(10);

        // The thread is disabled before its log groups are dropped below.
        String sql = "ALTER DATABASE DISABLE THREAD " + threadNum[0];
        // The disable is tried up to 5 times, with a 16-second wait before each try, so the worst
        // case is 80 seconds. After the fifth failure the error is thrown and the step fails, so
        // the steps below do not run.
        for (int i = 0; i < 5; i++)
        {
         try
         {
          Trace.out("SQL= " + sql);
          // The 16-second sleep comes before each try, even the first, so a success on the first
          // try still costs 16 seconds. An interrupt here raises InterruptedException, which ends
          // the step as a StepExecutionException.
          Thread.sleep(16000);
          engine.executeSql(sql);
          break;  // break out from loop if sql executed successfully
         }
         catch(SQLFatalErrorException se)
         {
                se.printStackTrace();
                // Only the fifth failure is rethrown; earlier failures are just printed and the
                // loop tries again.
                if (i == 4)
                  throw se;
         }
        }
        progressByPercentage(10);
        Trace.out("archive mode = " + initAttributes.hasArchiveMode());
        // In archive mode, the thread's current log is archived before its groups are dropped.
        if (initAttributes.hasArchiveMode())
        {
          sql = "ALTER SYSTEM ARCHIVE LOG THREAD " + threadNum[0] + " CURRENT";
          Trace.out("SQL= " + sql);
          engine.executeSql(sql);
        }

        // Each group is dropped by its own statement, and progress advances once per group.
        for (int i = 0; i < redoLogGrNames.length; i++)
        {
          sql = "ALTER DATABASE DROP LOGFILE GROUP " + redoLogGrNames[i];
          Trace.out("SQL= " + sql);
          engine.executeSql(sql);
          progressByPercentage(10);
        }

        // OMF counts as in use when db_create_file_dest is set to a non-empty value. Together with
        // the multiplexing flag, it decides whether ASM files are dropped.
        DBParameter omfParam = initAttributes.getDBParameter("db_create_file_dest");
        boolean isMultiplexControlRedologs = initAttributes.isMultiplexControlRedologs();
        boolean isOMF = false;
        if (omfParam != null){
          String dbCreateFileDest = omfParam.getStringValue() ;
          if ((dbCreateFileDest != null) && (dbCreateFileDest.length() > 0))
            isOMF = true;
        }

        for (int i = 0; i < logFiles.length; i++)
        {
          // The storage type is checked for each member. On a file system, existing files are
          // deleted directly and the result of delete is not checked.
          if (host.getStorageType() == Host.STORAGE_FILE_SYSTEM)
          {
            File logFile = new File(logFiles[i]);
            if (logFile.exists())
            {
              Trace.out("Deleting log file " + logFiles[i]);
              logFile.delete();
            }
          }

          else
          {
            //  Drop file from ASM if OMF is not set and multiplexing is not set.
            if(!isOMF)
            {
              if(!isMultiplexControlRedologs)
              {
                // The disk group name is the text before the first separator, without any leading
                // "+". With "/" as the separator, "+DATA/orcl/redo01.log" gives DATA and the
                // statement alter diskgroup DATA drop file '+DATA/orcl/redo01.log'. The path must
                // contain a separator.
                logFiles[i] = CommonUtils.updatePathWithOSSeparator(logFiles[i]);
                int firstASMSeparatorIndex = logFiles[i].indexOf(File.separator);
                String dg = logFiles[i].substring(0,firstASMSeparatorIndex).trim();

                if(dg.startsWith("+")){
                  dg = dg.substring(1);
                }
                String dropFileSql = "alter diskgroup "+dg+ " drop file "
                                   + "'"+logFiles[i]+"'";
                Trace.out("Dropping file from ASM using = "+dropFileSql);
                engine.executeSql(dropFileSql);
                Trace.out("Successfully dropped file from asm");
              }
            }
          }

        }

        progressByPercentage(10);

      }


      //*****************************************************
      // Delete undo_tablespace or RollBackSegment

      if(initAttributes.getUndoManagement())
      {
        DBParameter param = initAttributes.getDBParameter(instanceName, "undo_tablespace");
        String undotbs = null;
        // A parameter with a blank name is treated as absent, so no tablespace is dropped.
        if(param != null && !param.getName().equals(""))
        {
          undotbs = param.getStringValue();
        }

        if ( undotbs != null )
        {
          sbSQL = new StringBuffer("DROP TABLESPACE ");
          sbSQL.append(undotbs);
          sbSQL.append(" INCLUDING CONTENTS AND DATAFILES");
          Trace.out("SQL="+ sbSQL.toString());
          engine.executeSql(sbSQL.toString());
        }
      }
      else
      {
        // Without undo management, every rollback segment whose INSTANCE_NUM matches the
        // instance's number is dropped, one statement each.
        sbSQL = new StringBuffer("SELECT SEGMENT_NAME FROM DBA_ROLLBACK_SEGS WHERE INSTANCE_NUM  = ");
        sbSQL.append(instanceNumber);
        Trace.out("rbs SQL = " + sbSQL.toString());
        String[] rbsName = engine.executeQuery(sbSQL.toString());
        Trace.out("rbsLength = " + rbsName.length);
        progressByPercentage(10);

        for (int i = 0; i < rbsName.length; i++)
        {
          Trace.out("SQL="+"DROP ROLLBACK SEGMENT " + rbsName[i]);
          engine.executeSql("DROP ROLLBACK SEGMENT " + rbsName[i]);
        }

      }



      progressByPercentage(10);

      InitParameterFile paramFile = null;

         //Modify init*.ora file
      if(!initAttributes.useSPFile())
      {
         paramFile =
              initAttributes.getInitParameterFile();
        Trace.out("paramFile="+ paramFile);
        if(paramFile == null)
        {
          String file = comnAttr.replaceVariables(initAttributes.getInitFile());
          if(new File(file).exists())
          {
            initAttributes.loadInitFile(file);
          }
          else
          {
            initAttributes.createInitFile(file, comnAttr);
          }
                paramFile =
                      initAttributes.getInitParameterFile();
          Trace.out("pfile ="+  paramFile.getName());

        }
      }
      DBParameter sidParams[] = initAttributes.getInstanceSpecificParams(instanceName);

      Trace.out("sidParams.length=" + sidParams.length);
      for (int i=0; i < sidParams.length; i++)
      {

        if(initAttributes.useSPFile())
        {
          String paramName = sidParams[i].getName();
          // If parameter name begins with "_", then put in quotes for
          // alter stmt to execute properly
          if(paramName.startsWith("_"))
          {
            paramName = "\""+paramName+"\"";
          }
          // For SID "orcl2" and parameter "thread" this runs ALTER SYSTEM RESET thread
          // SCOPE=SPFILE SID = 'orcl2'.
          String sql = "ALTER SYSTEM RESET " + paramName + " SCOPE=SPFILE SID = '" + instanceName + "'";
          Trace.out("SQL=" + sql);
          engine.executeSql(sql);
        }
        else
        {
          // Here the entry is only removed from the in-memory file; the save after the loop writes
          // every removal at once.
          paramFile.deleteParameter(instanceName, sidParams[i].getName());
        }
      }
     
      if(!initAttributes.useSPFile())
      {
        paramFile.save(true);
        //Copy init*.ora to remote nodes
        if(!bShared)
        {
          // Instance names and node names are paired by index, so both arrays must be in the same
          // order and nodeNames must be at least as long as instanceNames. The length-1 value is
          // only the starting capacity.
          Vector nodeVector = new Vector(nodeNames.length-1);
          String[] instanceNames = opsAttr.getInstanceNames();

          for(int i=0; i<instanceNames.length; i++)
          {
            if(!instanceNames[i].equalsIgnoreCase(instanceName))
            {
              nodeVector.addElement(nodeNames[i]);
            }
          }
          String[] nodeList = new String[nodeVector.size()];
          nodeVector.copyInto(nodeList);
          OsUtilsOPS osUtilsOPS = OsUtilsBaseOPS.getOsUtilsOPS();
          Trace.out("Pfile=" + paramFile.getName());
          // The saved file is copied to every node paired with a remaining instance.
          osUtilsOPS.copyFileToNodes(nodeList, paramFile.getName());
        }
    }
    // Spooling is turned off and the engine released only on the success path; the exception
    // handlers below do not call these.
    engine.spoolOff();
    engine.done();

  }
  catch(SQLFatalErrorException e)
    {
      // Each checked failure is rethrown as a StepExecutionException that keeps only the message.
      throw new StepExecutionException(e.getMessage());
    }
  catch(IOException e)
    {
      throw new StepExecutionException(e.getMessage());
    }
  catch(InterruptedException e)
    {
      throw new StepExecutionException(e.getMessage());
    }
  catch (VariableNotFoundException e) {
     Trace.out(e);
     throw new StepExecutionException(e.getMessage());
    } catch (VariableFormatException e) {
       Trace.out(e);
       throw new StepExecutionException(e.getMessage());
    }
 }
  /**
 * undo performs the actions needed to rollback the work that was done for
 * this step. Here it only traces the call.
 * @exception   StepExecutionException Thrown if undo failed
*/
  public void undo() throws StepExecutionException {
    // Nothing is restored: the disabled thread, dropped logs, tablespaces and parameters stay as
    // executeImpl left them.
    Trace.out("DeleteInstanceStep.undo()...");
  }

  @Override
  public String getStepLogFileName() {
      return   LOG_FILE_NAME;
  }
}
