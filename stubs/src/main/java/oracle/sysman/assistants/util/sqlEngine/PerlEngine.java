package oracle.sysman.assistants.util.sqlEngine;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the assistant backend library's Perl engine: runs the home's perl
 * (<home>/perl/bin/perl) on a script (the per-container script runner rdbms/admin/catcon.pl, the
 * upgrade driver catctl.pl), secret arguments one a line on its standard input, its output into
 * the spool file; then the error lines of the logs the script wrote go to the error handler. A
 * run that exits with a non-zero status is a fatal error.
 */
public class PerlEngine extends SQLEngine
{
   private boolean m_cdbUpgrade;
   private String m_catupgrdContainer;

   public PerlEngine(String oracleHome, String sid, String logDir)
   {
      super(oracleHome, sid, logDir);
   }

   /** Whether the runs upgrade a container database (written in the spool with each run). */
   public void setCDBUpgrade(boolean cdbUpgrade)
   {
      m_cdbUpgrade = cdbUpgrade;
   }

   /** The container the upgrade runs in (null: each container the arguments name). */
   public void setCatupgrdContainer(String container)
   {
      m_catupgrdContainer = container;
   }

   /** Runs perl with args (the script first), then reads logFiles for errors. */
   public void execute(String[] args, String[] logFiles, String[] secretArgs)
      throws SQLFatalErrorException, IOException, InterruptedException
   {
      String perl = m_home.getHome() + File.separator + "perl" + File.separator + "bin" + File.separator + "perl";
      spool("perl " + String.join(" ", args) + (m_cdbUpgrade ? " (container database upgrade"
         + (m_catupgrdContainer == null ? ")" : ", container " + m_catupgrdContainer + ")") : ""));
      Process p = m_home.command(m_sid, perl, args).start();
      try (Writer in = new OutputStreamWriter(p.getOutputStream()))
      {
         if (secretArgs != null)
            for (String s : secretArgs)
               in.write(s + "\n");
      }
      try (BufferedReader out = new BufferedReader(new InputStreamReader(p.getInputStream())))
      {
         for (String l = out.readLine(); l != null; l = out.readLine())
            spool(l);
      }
      int status = p.waitFor();
      if (logFiles != null)
         for (String log : logFiles)
            scanLog(new File(log));
      if (status != 0)
         throw new SQLFatalErrorException("perl " + args[0] + " exited with status " + status);
   }

   /**
    * Runs script through catcon.pl in the containers runOn (all when null) but skipOn, logs
    * logDir/logBase*.log, procs SQL tool processes, as user/password (null: "/ as sysdba"); the
    * script's arguments are args, but the numSecret ones from secretIndex on (passwords) go on the
    * runner's standard input; echo: statements echoed in the logs.
    */
   public void runCatcon(String skipOn, String runOn, String logDir, String logBase, int procs, String script,
                         String[] args, int secretIndex, int numSecret, String user, String password, boolean echo)
      throws SQLFatalErrorException, InterruptedException
   {
      List<String> cmd = new ArrayList<>();
      cmd.add(m_home.getHome() + File.separator + "rdbms" + File.separator + "admin" + File.separator + "catcon.pl");
      if (user != null && password != null)
      {
         cmd.add("-u");
         cmd.add(user + "/" + password);
      }
      cmd.addAll(List.of("-l", logDir, "-b", logBase, "-n", String.valueOf(Math.max(1, procs))));
      if (runOn != null && !runOn.trim().isEmpty())
         cmd.addAll(List.of("-c", runOn.trim()));
      if (skipOn != null && !skipOn.trim().isEmpty())
         cmd.addAll(List.of("-C", skipOn.trim()));
      if (echo)
         cmd.add("-e");
      cmd.add("--");
      cmd.add(script);
      List<String> secrets = new ArrayList<>();
      for (int i = 0; args != null && i < args.length; i++)
         if (i >= secretIndex && i < secretIndex + numSecret)
            secrets.add(args[i]);
         else
            cmd.add("--p" + args[i]);
      for (File f : logs(logDir, logBase))
         f.delete();
      try
      {
         execute(cmd.toArray(new String[0]), null, secrets.toArray(new String[0]));
      }
      catch (IOException e)
      {
         throw new SQLFatalErrorException(e.getMessage());
      }
      for (File f : logs(logDir, logBase))
         scanLog(f);
   }

   private static File[] logs(String dir, String base)
   {
      File[] f = new File(dir).listFiles((d, n) -> n.startsWith(base) && n.endsWith(".log"));
      return f == null ? new File[0] : f;
   }

   private void scanLog(File log) throws SQLFatalErrorException
   {
      if (!log.isFile())
         return;
      try (BufferedReader r = new BufferedReader(new FileReader(log)))
      {
         for (String l = r.readLine(); l != null; l = r.readLine())
            if (isError(l))
               error(l.trim());
      }
      catch (IOException e)
      {
         error("SP2-0310: unable to open file \"" + log + "\"");
      }
   }
}
