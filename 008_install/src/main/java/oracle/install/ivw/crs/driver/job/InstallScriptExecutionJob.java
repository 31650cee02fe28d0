package oracle.install.ivw.crs.driver.job;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.cluster.install.NodeStatus;
import oracle.install.commons.base.driver.common.SetupDriver;
import oracle.install.commons.base.driver.common.SetupDriverException;
import oracle.install.commons.base.util.ScriptExecutionErrorCode;
import oracle.install.commons.base.util.ScriptExecutionJob;
import oracle.install.commons.base.util.ScriptExecutor;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.LogManager;
import oracle.install.commons.util.Option;
import oracle.install.commons.util.Resource;
import oracle.install.commons.util.StringUtils;
import oracle.install.commons.util.exception.Advice;
import oracle.install.commons.util.exception.CheckedException;
import oracle.install.commons.util.exception.DefaultErrorMessage;
import oracle.install.commons.util.exception.ExceptionManager;
import oracle.install.commons.util.progress.Status;
import oracle.install.driver.oui.RootScriptException;
import oracle.install.ivw.common.resource.CommonErrorCode;
import oracle.install.ivw.common.resource.StringResourceBundle;
import oracle.install.ivw.common.util.RootScriptExecutor;
import oracle.install.ivw.crs.driver.CRSSetupDriver;
import oracle.install.library.crs.CRSInfo;

/**
 * Runs install scripts node by node. When the executor is a RootScriptExecutor it takes over the
 * whole run, so that failed root scripts can be raised as a RootScriptException and handled in
 * handleException. Any other executor falls back to the base job.
 */
public class InstallScriptExecutionJob extends ScriptExecutionJob
{
  private static Logger logger = Logger.getLogger(InstallScriptExecutionJob.class.getName());

  public InstallScriptExecutionJob(Object id, String description,
                                    float weightage, ScriptExecutor<?> executor,
                                    LinkedHashMap<File, List<String>> scriptsAndNodesMap,
                                    boolean continueOnFailure)
  {
    super(id, description, weightage, executor, scriptsAndNodesMap,
          continueOnFailure);
  }

  /**
   * Executes scripts on specified nodes. This method iterates through the map
   * of script and nodes and delegates the work to execute the scripts to
   * specified script executor one by one. Once execution of all the scripts is
   * completed then the status of the job will be changed to succeeded or
   * succeeded partially or failed based upon execution status of the scripts.
   */
  @Override
  public Void call() throws Exception
  {
    // Make status of the job as in progress
    setStatus(Status.INPROGRESS);

    Map<File, List<String>> scriptNodesMap = getScriptNodesMap();
    ScriptExecutor<?> executor = getScriptExecutor();
    if (executor instanceof RootScriptExecutor)
    {
      boolean continueOnFailure = getContinueOnFailure();
      boolean status;
      
      // Populate the percentage of the job completed whenever every script is executed
      int numOfScripts = scriptNodesMap.keySet().size();
      // Each script adds an equal share of the progress. For example, 4 scripts give 0.25 each. If
      // the map is empty this divides by zero, giving Infinity, but the loop then never runs, so
      // no progress is ever set.
      float offset = (float) (1.0 / (float) numOfScripts);
      float currentProgress = 0F;

      // As there may be several scripts
      // execution of which may fail on different nodes. Hence the job will be
      // defined as partially failed or succeeded partially.

      // Indicates whether atleast one script execution failed
      boolean atleastOneScriptFailed = false;

      // Indicates whether atleast one script execution succeeded
      boolean atleastOneScriptSucceeded = false;

      // The scripts run in the map's key order. With the LinkedHashMap passed to the constructor,
      // that is the order in which they were inserted.
      for (File script : scriptNodesMap.keySet())
      {
        // Reset for each script, so a status left over from an earlier script cannot count as a
        // success.
        status = false;
      
       try
        {
          // The root script and its Windows counterpart are matched by a substring of the path.
          // They go through runInstallScript, which takes only the node list, not the script file.
          if(script.getPath().contains("root.sh") || script.getPath().contains("gridconfig.bat"))
          {
            status = ((RootScriptExecutor) executor).runInstallScript(scriptNodesMap.get(script));  
          }
          else
          {
            // Execute the script and store the execution status in the result
            // table.
            status = executor.execute(script, scriptNodesMap.get(script));
          }
        }
          
        catch (CheckedException e)
        {
          // Only these two error codes carry per-node results worth showing. Any other
          // CheckedException simply fails the job.
          if (e.getErrorCode() == CommonErrorCode.ROOT_SCRIPT_EXEC_FAILED_NODES_EXCEPTION  || 
              e.getErrorCode() == CommonErrorCode.ROOT_SCRIPT_EXEC_FAILED_NODES_AND_REBOOT_REQUIRED_NODES_EXCEPTION)
          {
            // Prepare the data to be displayed in the root script execution
            // dialog.
            
            RootScriptExecutor rsExecutor = (RootScriptExecutor)executor;
            Map<String, NodeStatus> resultSet = rsExecutor.getResultSet();
            List<String> failedNodes = rsExecutor.getFailedNodes(resultSet);
            
            Application application = Application.getInstance();
            Resource resource = application.getResource(StringResourceBundle.class.getName());
            String scriptName = resource.getString("RootScriptExecutor.install.script.name", "Install", new Object[] { });
            // When no active cluster node failed, the user is offered a choice through
            // RootScriptException and handleException. Once a failure reaches an active node, the
            // job is only marked failed and offers no choice.
            if(!containsActiveClusterNodes(failedNodes)) //failed nodes are not active cluster nodes
            {
              // Construct the root script exception
              RootScriptException crsrootscriptex = new RootScriptException(
                  this, failedNodes,
                  CommonErrorCode.ACTIONABLE_ROOT_SCRIPT_EXEC_FAILED_NODES_EXCEPTION,
                  new Object[] { scriptName, failedNodes,
                      LogManager.getInstance().getDefaultLogFile(),
                      rsExecutor.getRootScriptLog() });
  
              // Add the extra details as root script execution log
              crsrootscriptex.getErrorInfo().setExtraDetails(
                  rsExecutor.createExtraDetails(scriptName, resultSet, e));
  
              // Throw the exception to display it to user.
              throw crsrootscriptex;
            }
            else
            {
            // Construct the script execution failure message

              DefaultErrorMessage errMsg = new DefaultErrorMessage (ScriptExecutionErrorCode.SCRIPT_EXECUTION_FAILED,
                  new Object [] {scriptName});

              // Add the extra details as root script execution log
              errMsg.getErrorInfo().setExtraDetails(rsExecutor.getResultAsContent(script.getPath()));
              setStatusMessage (errMsg);
              setStatus(Status.FAILED);
            }

          }
          else
          {
            setStatusMessage(new DefaultErrorMessage(e));
            setStatus(Status.FAILED);
          }
          // Any CheckedException stops the loop, whatever continueOnFailure says. Later scripts do
          // not run and the final status is not recomputed.
          return null;
        }
        catch (RuntimeException e)
        {
          logger.log(Level.SEVERE, "Runtime exception occurred while executing script :" + e.getLocalizedMessage());
          logger.log(Level.SEVERE, ExceptionManager.getStackTrace(e));
          // The exception is logged here and then rethrown unchanged, so the caller still sees it.
          throw e;
        }
        if (!status)
        {
          // Without continueOnFailure, the first failed script ends the job. Its status is FAILED,
          // and the message carries the executor's output for that script.
          if (!continueOnFailure)
          {
            // As the continue on failure parameter is false lets make status of
            // the job as failed.
            setStatus(Status.FAILED);
            logger.log(Level.WARNING, "Execution of script ("
                + script.getAbsolutePath() + ") failed");

            DefaultErrorMessage e = new DefaultErrorMessage (ScriptExecutionErrorCode.SCRIPT_EXECUTION_FAILED,
                new Object [] {script.getPath()});

            // Add the extra details as root script execution log
            e.getErrorInfo().setExtraDetails(executor.getResultAsContent(script.getPath()));
            setStatusMessage (e);
            return null;
          }
          else
          {
            logger.log(Level.WARNING, "Execution of script ("
                + script.getAbsolutePath() + ") failed");
            DefaultErrorMessage e = new DefaultErrorMessage (ScriptExecutionErrorCode.SCRIPT_EXECUTION_FAILED,
                new Object [] {script.getPath()});

            // Add the extra details as root script execution log
            e.getErrorInfo().setExtraDetails(executor.getResultAsContent(script.getPath()));
            // The message is added instead of replacing earlier ones, so every failed script is
            // reported when the run goes on.
            this.addStatusMessage (e);

            atleastOneScriptFailed = true;
          }
        }
        else
        {
          atleastOneScriptSucceeded = true;
        }
        
        // Makes sure that the progress until now is recorded. 
        currentProgress += offset;
        setProgress(currentProgress);

      }

      // Any success mixed with a failure gives SUCCEEDED_PARTIALLY. If nothing succeeded,
      // including when there were no scripts at all, the job is FAILED.
      if (atleastOneScriptSucceeded)
      {
        if (atleastOneScriptFailed)
        {
          setStatus(Status.SUCCEEDED_PARTIALLY);
        }
        else
        {
          setStatus(Status.SUCCEEDED);
        }
      }
      else
      {
        // No script was executed successfully and hence
        // marking it as failed.
        setStatus(Status.FAILED);

      }
      return null;
    }

    return super.call();
  }
  
  /**
   * Returns whether the failed nodes are part of active cluster nodes or not
   *
   * @param failedNodes the failed nodes list
   * @return True if failed nodes contains active cluster nodes, False otherwise
   */
  public boolean containsActiveClusterNodes(List<String> failedNodes)
  {
    // Asks the cluster, through the CRS home taken from the setup bean, which nodes are currently
    // active.
    String crsHome = ((CRSSetupDriver) SetupDriver.getInstance(CRSSetupDriver.class)).getSetupBean().getCrsInstallSettings().getOracleHome();
    List<String> activeClusterNodes = CRSInfo.getInstance().getActiveClusterNodes(crsHome); 
    // A null or empty active list counts as "no active nodes failed", which leads to the
    // actionable exception path.
    if(activeClusterNodes !=null && ! activeClusterNodes.isEmpty())
    {
      List<String> activeFailedNodes = new ArrayList<String>();
      for(String node:failedNodes)
      {
        // Node names are compared without regard to case.
        if(StringUtils.containsIgnoreCase(activeClusterNodes,node))
        activeFailedNodes.add(node);
      }
      logger.log(Level.INFO,"Active Cluster Nodes where rootscript failed are : "+activeFailedNodes);
      if(! activeFailedNodes.isEmpty())
        return true;
    }
    return false;
  }

  /**
   * For a RootScriptException, the user's answer decides the outcome. CONTINUE marks the root
   * script job as succeeded and updates the configuration for the failed nodes. Any other answer
   * marks it as failed.
   */
  @Override
  public void handleException(Throwable jobException)
  {
    if (jobException instanceof RootScriptException)
    {
      RootScriptException rootScriptException = (RootScriptException) jobException;
      List<String> failedNodes = rootScriptException.getFailedNodes();

      Option advise = ExceptionManager.report(jobException);
      if (advise == Advice.CONTINUE)
      {
        // Once the force configuration operation is performed then mark the job
        // status to success.
        rootScriptException.getRootScriptJob().setStatus(Status.SUCCEEDED);
        CRSSetupDriver crsSetupDriver = (CRSSetupDriver) SetupDriver.getInstance(CRSSetupDriver.class);
        try 
        {
          // A SetupDriverException thrown here is logged and marks the job as FAILED.
          crsSetupDriver.updateConfig(failedNodes);  
        }
        catch(SetupDriverException se)
        {
          logger.log(Level.SEVERE, "Configuration update failed for nodes " + failedNodes, se);
          rootScriptException.getRootScriptJob().setStatus(Status.FAILED);
          
        }
          
      }
      else
      {
        rootScriptException.getRootScriptJob().setStatus(Status.FAILED);        
      }
    }
    else
    {
      super.handleException(jobException);
    }
  }
}
