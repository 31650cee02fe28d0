package oracle.sysman.assistants.dbca.backend;

import java.io.IOException;
import java.util.Vector;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.attributes.VariableFormatException;
import oracle.sysman.assistants.util.attributes.VariableNotFoundException;
import oracle.sysman.assistants.util.hasi.HADatabaseUtils;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.assistants.util.step.Step;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.step.StepErrorHandler;
import oracle.sysman.assistants.util.step.StepExecutionException;
import oracle.sysman.assistants.util.step.StepSQLInterface;
import oracle.sysman.assistants.util.storage.PluggableDatabaseBean;

/**
 * <p>Execute user specified custom scripts in this step </p>
 */
public final class CustomScriptStep extends Step
{
  protected static final int PROGRESS_UNIT = 100;
  private static final String LOG_FILE_NAME = "customScripts.log";
  
  public CustomScriptStep()
  {
    super(DBCAStepID.CUSTOM_SCRIPT, DBCAStepID.getString("CUSTOM_SCRIPT_NAME"), PROGRESS_UNIT);
  } // CustomScriptStep

  /**
   * done
   *
   * @return boolean
   */
  public boolean done()
  {
    return false;
  } // done

  /**
   * <p>Execute commands from user specified custom script</p>
   *
   * @param context StepContext
   * @throws StepExecutionException
   * @throws InterruptedException
   */
  protected void executeImpl(StepContext context) throws StepExecutionException, InterruptedException
  {
    try
    {
      Host host = (Host) context;
      DBOptionAttributes  dbOptionAtr = host.getDBOptionAttributes();
      CommonAttributes comnAttr = host.getCommonAttributes();
      comnAttr.getOracleHome();

      // When custom scripts are turned off, the step returns before configuring the engine or
      // opening a spool.
      if(!dbOptionAtr.runCustomScripts())
      {
        return;
      }

      Vector cusScripts = dbOptionAtr.getCustomScripts();

      StepSQLInterface engine = host.getStepSQLInterface();
      engine.setSqlStepLogging(getStepLogFileName());
      StepErrorHandler errHandler = host.getStepErrorHandler();
      errHandler.setErrorListener(this);

      engine.setSQLErrorHandler(errHandler);
      engine.setEchoOn();
      engine.setSpool(getStepLogFile());
      // The PDB bean is read once, so every script runs against the same container. It is used
      // only when the operation is CONTEXT_CREATE_PDB.
      PluggableDatabaseBean pdbAttr = context.getDBStorageAtributes().getPluggableDatabaseBean();
      
      for(int i = 0; i < cusScripts.size(); i++)
      {
        String script = (String)cusScripts.elementAt(i);
        Trace.out("Executing script :" + script);

        // Ignorable errors are set for each script and removed after it runs, so one script's list
        // never applies to the next.
        Vector errors = host.getDBOptionAttributes().getIgnorableErrors(script);
        errHandler.setIgnorableErrors(errors);
        // A fresh SYSDBA connection for each script leaves each one starting in the root, with no
        // session state from the previous script.
        engine.connect(CommonAttributes.SYSDBA_USER_NAME, comnAttr.getPassword(CommonAttributes.SYSDBA_USER_NAME), "SYSDBA");
        if(context.getContextOperation()== Host.CONTEXT_CREATE_PDB){
            // Under CONTEXT_CREATE_PDB each script runs inside the current PDB rather than the root.
            engine.executeSql("alter session set container=" + pdbAttr.m_pdbDBName);
        }
        // Variables in the script path are replaced first; an unknown or badly formed variable
        // fails the step.
        engine.executeScript(comnAttr.replaceVariables(script));
        // If the script throws, this removal is skipped and the step ends through the catch blocks
        // below.
        errHandler.removeIgnorableErrors(errors);
      }
      if(context.getContextOperation() == Host.CONTEXT_CREATE_PDB){
          // Sends the session back to the root after PDB scripts, so later steps start in
          // CDB$ROOT.
          engine.executeSql("alter session set container=CDB$ROOT;");
      }
      engine.spoolOff();

      // On a cluster, outside MODE_GENERATE_SCRIPTS and PDB operations, and with no completion dialog shown, the
      // database is stopped and restarted through the cluster resource.
      if (host.isOPS() == true &&
          host.getCommandLineArguments().showCompletionDialog() == false &&
          host.getCurrentMode() != Host.MODE_GENERATE_SCRIPTS && context.getContextOperation() != Host.CONTEXT_CREATE_PDB)

      {
        // Now bring back up the instance

        engine.shutdown( 0 );
        HADatabaseUtils haDBUtils;
        try
        {
          // Start failures are only traced; the step still succeeds, and the database may be left
          // down.
          haDBUtils = new HADatabaseUtils(comnAttr.getDBUniqueName());
          haDBUtils.start();
        }
        catch (oracle.cluster.common.SoftwareModuleException sme)
        {
          Trace.out(sme.getMessage());
        }
        catch (oracle.cluster.util.AlreadyRunningException ale)
        {
          Trace.out(ale.getMessage());
        }
        catch (oracle.cluster.util.NotExistsException nee)
        {
          Trace.out(nee.getMessage());
        }
      }
    } // try
    catch (SQLFatalErrorException se)
    {
      throw new StepExecutionException(se.getMessage());
    }
    catch (IOException ioex)
    {
      throw new StepExecutionException(ioex.getMessage());
    }
    catch (VariableNotFoundException vn)
    {
      throw new StepExecutionException(vn.getMessage());
    }
    catch (VariableFormatException vf)
    {
      throw new StepExecutionException(vf.getMessage());
    }
  } // executeImpl

  /**
   * Undo is not supported; only prints a trace line.
   *
   * @throws StepExecutionException
   */
  public void undo() throws StepExecutionException
  {
    // Prints the same trace line every time and leaves the effects of the scripts in place.
    System.out.println("DBEntryStrp.undo()...");
  } // undo

  /**
   * Returns the name of the log file for the step
   * @return The log filename
   */
  @Override
  public String getStepLogFileName()
  {
      return LOG_FILE_NAME;
  
  } // getStepLogFileName
  
} // CustomScriptStep
