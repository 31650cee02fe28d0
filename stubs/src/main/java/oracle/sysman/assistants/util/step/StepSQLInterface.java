package oracle.sysman.assistants.util.step;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.OracleHome;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;

/**
 * Stand-in for the assistant backend library's SQL engine of the steps: a session of the home's
 * command-line SQL tool (bin/sqlplus -s, with ORACLE_SID set), fed statements and commands on its
 * standard input. Each text sent is followed by "prompt <marker>", and the tool's output up to the
 * marker is the text's output. Error lines (ORA-, SP2-, PLS-, TNS-) go to the error handler (none
 * set: they are only traced); the other lines are the result. A SYSDBA logon without a remote
 * connect string is the tool's local "/ as sysdba". The spool file gets the statements (echo on)
 * and their output; the step's SQL log (setSqlStepLogging, in the log folder) gets the statements.
 * Sessions a step leaves open end, one after the other, when the assistant's process ends.
 */
public abstract class StepSQLInterface
{
   private static final Set<StepSQLInterface> OPEN = Collections.synchronizedSet(new LinkedHashSet<>());
   static
   {
      Runtime.getRuntime().addShutdownHook(new Thread(() -> {
         List<StepSQLInterface> open;
         synchronized (OPEN)
         {
            open = new ArrayList<>(OPEN);
         }
         open.forEach(StepSQLInterface::end);
      }));
   }

   private static final Pattern ERROR = Pattern.compile("^(ORA|SP2|PLS|TNS)-\\d+.*");
   private static final Pattern ERROR_HEAD = Pattern.compile("^ERROR( at line \\d+)?:$");
   private static final Pattern BLOCK = Pattern.compile("(?is)^(declare|begin|create\\s+(or\\s+replace\\s+)?"
      + "(procedure|function|package|trigger|type)\\b).*");

   protected final OracleHome m_home;
   protected String m_sid;
   private final String m_logDir;
   private Process m_process;
   private BufferedReader m_out;
   private Writer m_in;
   private int m_marker;
   private String m_remote;
   private StepErrorHandler m_handler;
   private boolean m_echo;
   private PrintWriter m_spool;
   private String m_sqlLog;
   private List<String> m_lastOutput = new ArrayList<>();

   protected StepSQLInterface(String oracleHome, String sid, String logDir)
   {
      m_home = new OracleHome(oracleHome);
      m_sid = sid;
      m_logDir = logDir;
   }

   /** Starts a new session as user (role SYSDBA, SYSOPER ... or empty), ending the former one. */
   public void connect(String user, String password, String role) throws SQLFatalErrorException, InterruptedException
   {
      end();
      boolean sysdba = role != null && !role.isEmpty();
      String logon = sysdba && m_remote == null ? "/"
         : user + "/" + (password == null ? "" : password) + (m_remote == null ? "" : "@" + m_remote);
      List<String> args = new ArrayList<>(List.of("-s", logon));
      if (sysdba)
      {
         args.add("as");
         args.add(role.toLowerCase());
      }
      try
      {
         m_process = m_home.command(m_sid, "sqlplus", args.toArray(new String[0])).start();
         OPEN.add(this);
         m_out = new BufferedReader(new InputStreamReader(m_process.getInputStream()));
         m_in = new OutputStreamWriter(m_process.getOutputStream());
         List<String> out = send("set heading off feedback off pagesize 0");
         if (out == null)
         {
            List<String> errors = new ArrayList<>();
            for (String l : m_lastOutput)
               if (ERROR.matcher(l.trim()).matches())
                  errors.add(l.trim());
            end();
            throw new SQLFatalErrorException(errors.isEmpty() ? "ORA-12547: TNS:lost contact" : String.join("\n", errors));
         }
      }
      catch (IOException e)
      {
         end();
         throw new SQLFatalErrorException(e.getMessage());
      }
   }

   /** Sends text and returns its output lines, or null when the session ended (its lines kept). */
   private List<String> send(String text) throws IOException, InterruptedException
   {
      if (Thread.interrupted())
         throw new InterruptedException("SQL session interrupted");
      String marker = "--end-of-output-" + (++m_marker) + "--";
      m_lastOutput = new ArrayList<>();
      try
      {
         m_in.write(text + "\nprompt " + marker + "\n");
         m_in.flush();
      }
      catch (IOException e)
      {
         // the tool has ended: what it wrote before is read below
      }
      String line;
      while ((line = m_out.readLine()) != null)
      {
         if (line.equals(marker))
            return m_lastOutput;
         m_lastOutput.add(line);
      }
      return null;
   }

   /** Runs text in the session: output lines without error lines; errors to the error handler. */
   protected String[] run(String text) throws SQLFatalErrorException, InterruptedException
   {
      try
      {
         return runText(text);
      }
      catch (IOException e)
      {
         throw new SQLFatalErrorException("ORA-03113: end-of-file on communication channel: " + e.getMessage());
      }
   }

   private String[] runText(String text) throws SQLFatalErrorException, IOException, InterruptedException
   {
      if (m_process == null)
         connect("/", null, "SYSDBA");
      if (m_echo)
         spool(text);
      if (m_sqlLog != null)
         try (PrintWriter log = new PrintWriter(new FileWriter(m_sqlLog, true)))
         {
            log.println(text);
         }
      List<String> out = send(text);
      if (out == null)
      {
         out = m_lastOutput;
         out.add("ORA-03113: end-of-file on communication channel");
         end();
      }
      List<String> rows = new ArrayList<>();
      List<String> errors = new ArrayList<>();
      for (String l : out)
      {
         spool(l);
         if (ERROR.matcher(l.trim()).matches())
            errors.add(l.trim());
         else if (!l.trim().isEmpty() && !ERROR_HEAD.matcher(l.trim()).matches())
            rows.add(l);
      }
      for (String e : errors)
         error(e);
      return rows.toArray(new String[0]);
   }

   /** Writes a line to the spool file, when one is open. */
   protected void spool(String line)
   {
      if (m_spool != null)
      {
         m_spool.println(line);
         m_spool.flush();
      }
   }

   /** Gives an error line to the error handler; without one it is only traced. */
   protected void error(String line) throws SQLFatalErrorException
   {
      if (m_handler != null)
         m_handler.handleError(line);
      else
         Trace.out("SQL error (no handler): " + line);
   }

   /** Whether line is an error line of the tools (ORA-, SP2-, PLS-, TNS-). */
   protected static boolean isError(String line)
   {
      return ERROR.matcher(line.trim()).matches();
   }

   /** The text with the terminator the tool needs: ";" after a statement, "/" after a block. */
   private static String terminated(String sql)
   {
      String s = sql.replace("\r", "").trim();
      String last = s.substring(s.lastIndexOf('\n') + 1).trim();
      if (last.equals("/"))
         return s;
      if (BLOCK.matcher(s).matches())
         return s + "\n/";
      return s.endsWith(";") ? s : s + ";";
   }

   public void executeSql(String sql) throws SQLFatalErrorException, InterruptedException
   {
      run(terminated(sql));
   }

   /** Runs sql and returns its output lines (a row a line, its columns parted by a space). */
   public String[] executeQuery(String sql) throws SQLFatalErrorException, InterruptedException
   {
      return run(terminated(sql));
   }

   /** Runs a script of the tool: its path, then its arguments. */
   public void executeScript(String scriptAndArgs) throws SQLFatalErrorException, InterruptedException
   {
      run("@" + scriptAndArgs.trim());
   }

   public void startup() throws SQLFatalErrorException, InterruptedException
   {
      startup(null);
   }

   /** Starts the instance: option is nomount, mount, "mount pfile=..." and the like. */
   public void startup(String option) throws SQLFatalErrorException, InterruptedException
   {
      run(option == null || option.isEmpty() ? "startup;" : "startup " + option + ";");
   }

   /** Stops the instance: 0 immediate, 1 abort, 2 normal, 3 transactional. */
   public void shutdown(int mode) throws SQLFatalErrorException, InterruptedException
   {
      String[] modes = { "immediate", "abort", "normal", "transactional" };
      run("shutdown " + modes[mode >= 0 && mode < modes.length ? mode : 0] + ";");
   }

   public void setEchoOn() throws IOException
   {
      m_echo = true;
   }

   public void setEchoOff() throws IOException
   {
      m_echo = false;
   }

   public void setSpool(String file) throws IOException
   {
      setSpool(file, false);
   }

   /** Writes the session's statements and output to file (added to its end when append). */
   public void setSpool(String file, boolean append) throws IOException
   {
      if (m_spool != null)
         m_spool.close();
      m_spool = null;
      if (file != null)
         m_spool = new PrintWriter(new FileWriter(file, append));
   }

   public void spoolOff() throws IOException
   {
      if (m_spool != null)
         m_spool.close();
      m_spool = null;
   }

   /** Names the step's SQL log, a file in the log folder that gets each statement run. */
   public void setSqlStepLogging(String fileName) throws IOException
   {
      m_sqlLog = fileName == null ? null
         : new File(fileName).isAbsolute() || m_logDir == null ? fileName : m_logDir + File.separator + fileName;
   }

   public void setSQLErrorHandler(StepErrorHandler handler)
   {
      m_handler = handler;
   }

   /** The connect string of the next sessions (null: the local instance). */
   public void setRemoteConnectString(String connect)
   {
      m_remote = connect;
   }

   /** Ends the session. */
   public void done() throws IOException
   {
      end();
   }

   private void end()
   {
      if (m_process == null)
         return;
      OPEN.remove(this);
      try
      {
         m_in.write("exit\n");
         m_in.flush();
         m_in.close();
      }
      catch (IOException e)
      {
         // the tool has ended already
      }
      try
      {
         if (!m_process.waitFor(30, java.util.concurrent.TimeUnit.SECONDS))
            m_process.destroy();
      }
      catch (InterruptedException e)
      {
         m_process.destroy();
         Thread.currentThread().interrupt();
      }
      m_process = null;
   }
}
