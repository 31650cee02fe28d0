package oracle.install.commons.base.util;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.logging.Level;
import oracle.install.commons.util.exception.DefaultErrorMessage;
import oracle.install.commons.util.progress.Job;
import oracle.install.commons.util.progress.ProgressUI;
import oracle.install.commons.util.progress.Status;

/**
 * Stand-in for the installer framework's job that runs scripts on nodes: each script of the map,
 * in its order, on its nodes through the executor. A failed script ends the job as FAILED, or,
 * when the job continues on failure, is reported and the job ends SUCCEEDED_PARTIALLY (FAILED if
 * no script succeeded). Each script adds its share to the progress.
 */
public class ScriptExecutionJob extends Job implements Callable<Void>
{
   private final ScriptExecutor<?> executor;
   private final LinkedHashMap<File, List<String>> scriptNodesMap;
   private final boolean continueOnFailure;
   private ProgressUI<?> progressUI;

   public ScriptExecutionJob(Object id, String description, float weightage, ScriptExecutor<?> executor,
                             LinkedHashMap<File, List<String>> scriptNodesMap, boolean continueOnFailure)
   {
      super(id == null ? null : id.toString(), description);
      setWeightage(weightage);
      this.executor = executor;
      this.scriptNodesMap = scriptNodesMap;
      this.continueOnFailure = continueOnFailure;
   }

   public ScriptExecutor<?> getScriptExecutor()
   {
      return executor;
   }

   public Map<File, List<String>> getScriptNodesMap()
   {
      return scriptNodesMap;
   }

   public boolean getContinueOnFailure()
   {
      return continueOnFailure;
   }

   /** The progress display the job reports each script to. */
   public void setProgressUI(ProgressUI<?> progressUI)
   {
      this.progressUI = progressUI;
   }

   @Override
   public Void call() throws Exception
   {
      setStatus(Status.INPROGRESS);
      boolean failed = false;
      boolean succeeded = false;
      int done = 0;
      for (Map.Entry<File, List<String>> e : scriptNodesMap.entrySet())
      {
         File script = e.getKey();
         if (progressUI != null)
            progressUI.log(Level.INFO, "Running " + script.getPath() + " on " + e.getValue());
         if (executor.execute(script, e.getValue()))
            succeeded = true;
         else
         {
            DefaultErrorMessage message =
               new DefaultErrorMessage(ScriptExecutionErrorCode.SCRIPT_EXECUTION_FAILED, script.getPath());
            message.getErrorInfo().setExtraDetails(executor.getResultAsContent(script.getPath()));
            if (progressUI != null)
               progressUI.log(Level.SEVERE, message.toString());
            if (!continueOnFailure)
            {
               setStatusMessage(message);
               setStatus(Status.FAILED);
               return null;
            }
            addStatusMessage(message);
            failed = true;
         }
         setProgress((float) ++done / scriptNodesMap.size());
      }
      setStatus(!succeeded ? Status.FAILED : failed ? Status.SUCCEEDED_PARTIALLY : Status.SUCCEEDED);
      return null;
   }
}
