package oracle.sysman.assistants.util;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import stub.State;

/**
 * Stand-in for the assistant backend library's install home: paths of the home's programs, and
 * their launch with the home's environment (ORACLE_HOME, the given ORACLE_SID, and the state
 * directory of the host stand-ins, CLUSTER_STATE_DIR).
 */
public class OracleHome
{
   private final String m_home;

   public OracleHome(String home)
   {
      m_home = home;
   }

   public String getHome()
   {
      return m_home;
   }

   /** The path of program in the home's bin directory. */
   public String getBinary(String program)
   {
      return m_home + File.separator + "bin" + File.separator + program;
   }

   public String getRman()
   {
      return getBinary("rman");
   }

   /** The raw device tool, which prints a raw device's size in bytes. */
   public String getRawUtlCmd()
   {
      return getBinary("rawutl");
   }

   /** A process of the home's program (a path, or a name in bin), standard error into its output. */
   public ProcessBuilder command(String sid, String program, String... args)
   {
      List<String> cmd = new ArrayList<>();
      cmd.add(program.contains(File.separator) ? program : getBinary(program));
      cmd.addAll(Arrays.asList(args));
      ProcessBuilder pb = new ProcessBuilder(cmd).redirectErrorStream(true);
      Map<String, String> env = pb.environment();
      env.put("ORACLE_HOME", m_home);
      env.put("CLUSTER_STATE_DIR", State.dir().getAbsolutePath());
      if (sid != null)
         env.put("ORACLE_SID", sid);
      return pb;
   }

   /** Runs the home's program to its end; returns its exit status and output lines. */
   public Result run(String sid, String program, String... args) throws IOException, InterruptedException
   {
      Process p = command(sid, program, args).start();
      p.getOutputStream().close();
      String out = new String(p.getInputStream().readAllBytes());
      return new Result(p.waitFor(), out.isEmpty() ? new String[0] : out.split("\\r?\\n"));
   }

   /** The end of a program run. */
   public static final class Result
   {
      public final int status;
      public final String[] output;

      Result(int status, String[] output)
      {
         this.status = status;
         this.output = output;
      }
   }
}
