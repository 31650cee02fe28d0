package oracle.install.commons.base.util;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;
import oracle.install.commons.util.exception.CheckedException;
import oracle.ops.mgmt.nativesystem.NativeResult;
import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.mgmt.nativesystem.SystemFactory;

/**
 * Stand-in for the installer framework's script executor: runs a script with /bin/sh on each
 * node in turn, on this machine for the local node ({@link NativeSystem#LOCAL_NODE}) and through
 * the remote shell (the home's bin/ssh) for the others, and keeps each node's exit code and
 * output. {@code T} is the kind of per-node result a subclass keeps beside them.
 */
public class ScriptExecutor<T>
{
   private static final Logger logger = Logger.getLogger(ScriptExecutor.class.getName());

   /** Script path -> node -> result of the last run. */
   private final Map<String, Map<String, NativeResult>> results = new LinkedHashMap<>();

   /**
    * Runs the script on the nodes in their order; true if it ended with exit code 0 on every
    * node. A node where it could not be started at all (no remote shell) ends the run with an
    * exception.
    */
   public boolean execute(File script, List<String> nodes) throws CheckedException
   {
      NativeSystem system = new SystemFactory().CreateSystem();
      Map<String, NativeResult> runs = new LinkedHashMap<>();
      synchronized (results)
      {
         results.put(script.getPath(), runs);
      }
      boolean ok = true;
      for (String node : nodes)
      {
         logger.info("Running " + script + " on " + node);
         NativeResult r = system.runShell(node, "/bin/sh " + NativeSystem.quote(script.getPath()), null);
         synchronized (results)
         {
            runs.put(node, r);
         }
         if (r.getException() != null)
            throw new CheckedException(r.getException(), ScriptExecutionErrorCode.SCRIPT_EXECUTION_FAILED,
                                       script.getPath());
         logger.info(script + " on " + node + " ended with " + r.getOSErrCode());
         ok &= r.getStatus();
      }
      return ok;
   }

   /** What the last run of the script printed on each node, with its exit code. */
   public String getResultAsContent(String scriptPath)
   {
      StringBuilder sb = new StringBuilder();
      synchronized (results)
      {
         for (Map.Entry<String, NativeResult> e : results.getOrDefault(scriptPath, Map.of()).entrySet())
         {
            NativeResult r = e.getValue();
            sb.append(scriptPath).append(" on ").append(e.getKey()).append(": exit code ")
              .append(r.getOSErrCode()).append('\n');
            for (String line : r.getOutputString() == null ? new String[0] : r.getOutputString())
               sb.append("   ").append(line).append('\n');
            if (r.getOSString() != null)
               sb.append("   ").append(r.getOSString()).append('\n');
         }
      }
      return sb.toString();
   }
}
