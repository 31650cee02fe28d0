/*
 * Reloads the listener of a home on a node by running "lsnrctl reload" through RunCtlCommand. The
 * result is a ReloadListenerResult with status 0 or 1 and the command's text.
 */
package oracle.ops.mgmt.operation;

import java.io.File;

import oracle.ops.mgmt.command.CommandResult;
import oracle.ops.mgmt.command.util.RunCtlCommand;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.util.Utils;

/**
 * Reloads the listener of a home on a node: "lsnrctl reload" from the home's bin,
 * run on that node.
 */
public class ReloadListenerOperation implements Operation
{
   private String m_node;
   private String m_oracleHome;
   /**
    * Stays null unless setEnvironment is called before execute. It is handed to RunCtlCommand
    * unchanged.
    */
   private String[] m_env;

   public ReloadListenerOperation(String nodeName, String oracleHome)
   {
      m_node = nodeName;
      m_oracleHome = oracleHome;
   }

   public void setEnvironment(String[] env)
   {
      m_env = env;
   }

   public OperationResult execute()
   {
      String lsnrctl = m_oracleHome + File.separator + "bin" + File.separator + "lsnrctl";
      RunCtlCommand cmd = new RunCtlCommand(lsnrctl, new String[] { "reload" }, m_env, m_node);
      boolean ok = cmd.execute();
      CommandResult result = cmd.getCommandResult();
      // On success the command's output lines are used, and on failure its result lines.
      String[] out = ok ? result.getOutputString() : result.getResultString();
      // When the chosen lines are null, the OS string stands in; otherwise the lines are joined
      // with newlines.
      String output = (out == null) ? result.getOSString() : Utils.getString(out, "\n");
      Trace.out("listener reload on " + m_node + ": " + ok);
      // Status 0 marks success and 1 any failure of the command.
      return new ReloadListenerResult(ok ? 0 : 1, output);
   }
}
