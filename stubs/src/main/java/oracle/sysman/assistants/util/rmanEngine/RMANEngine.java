package oracle.sysman.assistants.util.rmanEngine;

import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.OracleHome;
import oracle.sysman.assistants.util.rmanUtil.RMANConnectionInfo;

/**
 * Stand-in for the assistant backend library's recovery manager session: the home's bin/rman
 * (ORACLE_SID set) started without arguments, fed commands on its standard input (connect target,
 * connect auxiliary, then the commands given, each ended by ';'); a command's output runs to the
 * tool's next "RMAN> " prompt. Error lines (RMAN-nnnnn, ORA-nnnnn) make the command fail. The
 * session's output goes to the spool file of the logon.
 */
public class RMANEngine
{
   private static final Pattern ERROR = Pattern.compile("^(RMAN|ORA)-\\d+.*");
   private static final String PROMPT = "RMAN> ";

   /** The sessions not ended yet: ended (and waited for) when the program exits. */
   private static final java.util.Set<RMANEngine> OPEN = java.util.Collections.synchronizedSet(new java.util.LinkedHashSet<>());

   static
   {
      Runtime.getRuntime().addShutdownHook(new Thread(() -> {
         for (RMANEngine e : new ArrayList<>(OPEN))
            try
            {
               e.done();
            }
            catch (IOException ex)
            {
               // the session has ended already
            }
      }));
   }

   private final RMANConnectionInfo m_info;
   private Process m_process;
   private Reader m_out;
   private Writer m_in;

   public RMANEngine(RMANConnectionInfo info)
   {
      m_info = info;
   }

   /** Connects the session to the target instance of the logon as user. */
   public void connect(String user, String password) throws RMANFatalErrorException
   {
      executeRman("connect target " + logon(user, password, null) + ";");
   }

   /** Connects the session to a remote target (the primary of a duplicate). */
   public void connectPrimaryDB(String user, String password, String role, String connectString)
      throws RMANFatalErrorException
   {
      executeRman("connect target " + logon(user, password, connectString) + ";");
   }

   /** Connects the session to the auxiliary instance (the one a duplicate makes). */
   public void connectAuxilary(String user, String password, String role, String connectString)
      throws RMANFatalErrorException
   {
      executeRman("connect auxiliary " + logon(user, password, connectString) + ";");
   }

   /** user/password[@connect], or "/" (the local SYSDBA logon) without a password or connect string. */
   private static String logon(String user, String password, String connectString)
   {
      if ((password == null || password.isEmpty()) && connectString == null)
         return "/";
      return "\"" + user + "/" + password + (connectString == null ? "" : "@" + connectString) + "\"";
   }

   private void start() throws IOException
   {
      OracleHome home = new OracleHome(m_info.getOraHome());
      m_process = home.command(m_info.getSid(), home.getRman()).start();
      m_out = new InputStreamReader(m_process.getInputStream());
      m_in = new OutputStreamWriter(m_process.getOutputStream());
      OPEN.add(this);
      readToPrompt();
   }

   /** The output up to the next prompt (or the end of the session). */
   private List<String> readToPrompt() throws IOException
   {
      List<String> lines = new ArrayList<>();
      StringBuilder line = new StringBuilder();
      int c;
      while ((c = m_out.read()) >= 0)
      {
         if (c == '\n')
         {
            lines.add(line.toString());
            line.setLength(0);
         }
         else if (c != '\r')
            line.append((char) c);
         if (line.toString().equals(PROMPT))
            return lines;
      }
      if (line.length() > 0)
         lines.add(line.toString());
      m_process = null;
      return lines;
   }

   /** Runs the commands; their output is spooled; an error line fails them. */
   public void executeRman(String commands) throws RMANFatalErrorException
   {
      List<String> errors = new ArrayList<>();
      try
      {
         if (m_process == null)
            start();
         if (m_process == null)
            throw new IOException("the recovery manager ended at its start");
         // the callers give a command with or without its ending ';' (a block ends with '}')
         String text = commands.trim();
         m_in.write(text + (text.endsWith(";") || text.endsWith("}") ? "" : ";") + "\n");
         m_in.flush();
         List<String> out = readToPrompt();
         spool(commands, out);
         for (String l : out)
            if (ERROR.matcher(l.replaceFirst("^\\d+> ", "").trim()).matches())
               errors.add(l.replaceFirst("^\\d+> ", "").trim());
      }
      catch (IOException e)
      {
         throw new RMANFatalErrorException("RMAN-00554: the recovery manager " + new OracleHome(m_info.getOraHome()).getRman()
                                           + " could not run: " + e.getMessage());
      }
      if (!errors.isEmpty())
      {
         Trace.out("RMAN errors: " + errors);
         throw new RMANFatalErrorException(String.join("\n", errors));
      }
   }

   private void spool(String commands, List<String> out)
   {
      if (m_info.getSpool() == null)
         return;
      try (PrintWriter w = new PrintWriter(new FileWriter(m_info.getSpool(), true)))
      {
         w.println(PROMPT + commands.replaceAll("(?i)(connect \\w+ \"[^/\"]*/)[^\"@]*", "$1*****"));
         out.forEach(w::println);
      }
      catch (IOException e)
      {
         Trace.out(e);
      }
   }

   /** Ends the session. */
   public void done() throws IOException
   {
      if (m_process == null)
         return;
      try
      {
         m_in.write("exit;\n");
         m_in.flush();
         m_in.close();
      }
      catch (IOException e)
      {
         // the session has ended already
      }
      try
      {
         m_process.waitFor();
      }
      catch (InterruptedException e)
      {
         m_process.destroy();
         Thread.currentThread().interrupt();
      }
      m_process = null;
      OPEN.remove(this);
   }
}
