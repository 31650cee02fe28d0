package oracle.install.driver.oui;

import java.util.List;

import oracle.install.commons.util.exception.CheckedException;
import oracle.install.commons.util.exception.ErrorCode;
import oracle.install.commons.util.progress.Job;

/** Stand-in for the installer framework's failure of root scripts on some nodes: the job that ran them and the nodes. */
public class RootScriptException extends CheckedException
{
   private final transient Job rootScriptJob;
   private final List<String> failedNodes;

   public RootScriptException(Job rootScriptJob, List<String> failedNodes, ErrorCode code, Object... args)
   {
      super(code, args);
      this.rootScriptJob = rootScriptJob;
      this.failedNodes = failedNodes;
   }

   public Job getRootScriptJob()
   {
      return rootScriptJob;
   }

   public List<String> getFailedNodes()
   {
      return failedNodes;
   }
}
