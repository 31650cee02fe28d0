package oracle.ops.mgmt.nodeapps;

import java.io.File;

import oracle.ops.mgmt.command.CommandResult;
import oracle.ops.mgmt.command.util.RunCtlCommand;
import oracle.ops.mgmt.database.ListenerException;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.util.Utils;

/**
 * A network listener of a home on a node, controlled with the home's lsnrctl.
 */
public class Listener
{
   private String m_name;
   private String m_node;
   private String m_oracleHome;

   /**
    * None of the three values is checked; start() builds the path and the command from them as
    * given.
    */
   public Listener(String name, String node, String oracleHome)
   {
      m_name = name;
      m_node = node;
      m_oracleHome = oracleHome;
   }

   /**
    * Runs "lsnrctl start &lt;name&gt;" on the node, with ORACLE_HOME set to the home.
    */
   public void start() throws ListenerException
   {
      // The tool is always the one under this home's bin, not whatever lsnrctl is on the PATH.
      String lsnrctl = m_oracleHome + File.separator + "bin" + File.separator + "lsnrctl";
      // Runs on m_node with ORACLE_HOME as its only environment entry, so the tool finds its home
      // there.
      RunCtlCommand cmd = new RunCtlCommand(lsnrctl, new String[] { "start", m_name },
                                            new String[] { "ORACLE_HOME=" + m_oracleHome }, m_node);
      boolean ok = cmd.execute();
      Trace.out("lsnrctl start " + m_name + " on " + m_node + ": " + ok);
      if (!ok)
      {
         // the listener control tool's own error text is the message, its whole output the detail
         CommandResult result = cmd.getCommandResult();
         String[] err = result.getResultString();
         String detail = (err == null || err.length == 0) ? result.getOSString() : Utils.getString(err, "\n");
         throw new ListenerException((err == null || err.length == 0) ? detail : err[0], detail);
      }
   }
}
