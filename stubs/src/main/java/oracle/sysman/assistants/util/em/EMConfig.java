package oracle.sysman.assistants.util.em;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.OracleHome;

/**
 * Stand-in for the assistant backend library's management configuration of a database: whether a
 * database has the management agent of earlier releases (its folder <home>/<host>_<name>), and
 * its deconfiguration by the home's bin/emca with the ParamsManager settings:
 * emca -deconfig dbcontrol db [-cluster] -silent -DB_UNIQUE_NAME <name> [-SID <sid>].
 */
public class EMConfig
{
   private final String m_home = System.getProperty("ORACLE_HOME", System.getenv("ORACLE_HOME"));

   /** Whether the database (SID or unique name) has the agent of earlier releases configured. */
   public boolean isEMConfigured(String name)
   {
      try
      {
         String host = InetAddress.getLocalHost().getHostName().split("\\.")[0];
         return m_home != null && new File(m_home, host + "_" + name).isDirectory();
      }
      catch (IOException e)
      {
         Trace.out(e);
         return false;
      }
   }

   /** Runs the configuration the ParamsManager settings say; the tool's exit status is the result. */
   public int perform() throws IOException, InterruptedException
   {
      List<String> args = new ArrayList<>(List.of(ParamsManager.getFlag("DEL_DB_MODE") ? "-deconfig" : "-config",
                                                  "dbcontrol", "db"));
      if (ParamsManager.getFlag("CLUSTER_CONFIG"))
         args.add("-cluster");
      args.add("-silent");
      for (Map.Entry<String, String> e : ParamsManager.getParams().entrySet())
      {
         args.add("-" + e.getKey());
         args.add(e.getValue());
      }
      OracleHome.Result r = new OracleHome(m_home).run(ParamsManager.getParams().get("SID"), "emca",
                                                         args.toArray(new String[0]));
      for (String l : r.output)
         Trace.out(l);
      return r.status;
   }
}
