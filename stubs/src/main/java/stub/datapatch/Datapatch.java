package stub.datapatch;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

import oracle.dbtools.raptor.newscriptrunner.ISQLCommand;
import oracle.dbtools.raptor.newscriptrunner.ScriptParser;
import oracle.dbtools.raptor.newscriptrunner.ScriptRunner;
import oracle.dbtools.raptor.newscriptrunner.ScriptRunnerContext;
import oracle.jdbc.OracleDriver;

/**
 * Stand-in for the home's SQL patching tool (OPatch/datapatch, started by the script of that
 * name). The patch area of the home (ORACLE_HOME) is its folder sqlpatch: a folder per patch,
 * named by the patch id, holding the patch's SQL files, run in name order through the database
 * stand-in (the JDBC driver stand-in and the SQL script runner stand-in). Options:
 *   -pdbs p1,p2        log on as SYSDBA to the database $ORACLE_SID and patch these PDBs
 *   -connect_string s  log on to s (a JDBC URL or a connect descriptor) as -userid, with the
 *                      password read from standard input, and patch the container it reaches
 *   -app and -local_inventory are taken and change nothing.
 * A patch applied to a container is recorded in SYS.REGISTRY$SQLPATCH; one applied with success
 * is not applied again. Each run logs to <home>/cfgtoollogs/sqlpatch. Exit status 0 when every
 * patch was applied with success, else 1.
 */
public class Datapatch
{
   public static void main(String[] args) throws IOException
   {
      List<String> pdbs = null;
      String url = null;
      String user = null;
      for (int i = 0; i < args.length; i++)
      {
         String opt = args[i];
         if (opt.matches("-(pdbs|connect_string|userid)") && i + 1 == args.length)
            usage("missing value of " + opt);
         if (opt.equals("-pdbs"))
            pdbs = Arrays.asList(args[++i].toUpperCase().split(","));
         else if (opt.equals("-connect_string"))
            url = args[++i];
         else if (opt.equals("-userid"))
            user = args[++i];
         else if (!opt.matches("-(app|local_inventory)"))
            usage("unknown option " + opt);
      }
      Properties logon = new Properties();
      if (url == null)
      {
         if (System.getenv("ORACLE_SID") == null)
            usage("ORACLE_SID is not set");
         url = "jdbc:oracle:oci:@(DESCRIPTION=(ADDRESS=(PROTOCOL=beq))(ENVS='ORACLE_SID=" + System.getenv("ORACLE_SID") + "'))";
         logon.put("internal_logon", "sysdba");
      }
      else
      {
         if (user == null)
            usage("-connect_string needs -userid");
         url = url.startsWith("jdbc:") ? url : "jdbc:oracle:thin:@" + url;
         logon.put("user", user);
         String password = new BufferedReader(new InputStreamReader(System.in)).readLine();
         logon.put("password", password == null ? "" : password);
      }
      System.out.println("SQL Patching tool (stand-in)");
      File home = new File(System.getProperty("ORACLE_HOME"));
      File[] patches = new File(home, "sqlpatch").listFiles(File::isDirectory);
      patches = patches == null ? new File[0] : patches;
      Arrays.sort(patches);
      File logDir = new File(home, "cfgtoollogs" + File.separator + "sqlpatch");
      logDir.mkdirs();
      boolean ok = true;
      System.out.print("Connecting to database...");
      try (Connection c = new OracleDriver().connect(url, logon); Statement s = c.createStatement())
      {
         System.out.println("OK");
         s.execute("CREATE TABLE IF NOT EXISTS SYS.REGISTRY$SQLPATCH(PATCH_ID VARCHAR(64), CON_NAME VARCHAR(128),"
                   + " ACTION VARCHAR(15), STATUS VARCHAR(25), ACTION_TIME TIMESTAMP)");
         // Without -pdbs only the session's container is patched, which is the root under the
         // ORACLE_SID logon. The real datapatch works through every open container.
         if (pdbs == null)
            pdbs = Arrays.asList(value(c, "SELECT SYS.SYS_CONTEXT('USERENV', 'CON_NAME')"));
         for (String pdb : pdbs)
         {
            s.execute("ALTER SESSION SET CONTAINER = " + pdb);
            for (File patch : patches)
            {
               if (!value(c, "SELECT COUNT(*) FROM SYS.REGISTRY$SQLPATCH WHERE PATCH_ID = ? AND CON_NAME = ?"
                          + " AND STATUS = 'SUCCESS'", patch.getName(), pdb).equals("0"))
                  continue;
               File log = new File(logDir, patch.getName() + "_apply_" + pdb + ".log");
               String status = apply(c, patch, log) ? "SUCCESS" : "WITH ERRORS";
               ok &= status.equals("SUCCESS");
               try (PreparedStatement p = c.prepareStatement("INSERT INTO SYS.REGISTRY$SQLPATCH"
                                                             + " VALUES(?, ?, 'APPLY', ?, CURRENT_TIMESTAMP)"))
               {
                  p.setString(1, patch.getName());
                  p.setString(2, pdb);
                  p.setString(3, status);
                  p.executeUpdate();
               }
               System.out.println("Patch " + patch.getName() + " apply (pdb " + pdb + "): " + status);
               System.out.println("  logfile: " + log);
            }
         }
      }
      catch (SQLException e)
      {
         System.out.println("failed");
         System.out.println(e.getMessage());
         System.exit(1);
      }
      System.out.println("SQL Patching tool complete");
      System.exit(ok ? 0 : 1);
   }

   /** Runs the patch's SQL files; false if a statement failed. */
   private static boolean apply(Connection c, File patch, File log) throws IOException
   {
      File[] files = patch.listFiles((d, n) -> n.endsWith(".sql"));
      Arrays.sort(files);
      boolean ok = true;
      try (OutputStream out = new FileOutputStream(log))
      {
         ScriptRunner runner = new ScriptRunner(c, out, new ScriptRunnerContext());
         for (File f : files)
         {
            ScriptParser parser = new ScriptParser(new InputStreamReader(new FileInputStream(f), StandardCharsets.UTF_8));
            ISQLCommand cmd;
            while ((cmd = parser.next()) != null)
            {
               runner.run(cmd);
               ok &= runner.getScriptRunnerContext().getProperty("sqldev.error") == null;
               runner.getScriptRunnerContext().putProperty("sqldev.error", null);
            }
         }
      }
      return ok;
   }

   private static String value(Connection c, String sql, String... values) throws SQLException
   {
      try (PreparedStatement p = c.prepareStatement(sql))
      {
         for (int i = 0; i < values.length; i++)
            p.setString(i + 1, values[i]);
         ResultSet r = p.executeQuery();
         r.next();
         return r.getString(1);
      }
   }

   private static void usage(String error)
   {
      System.err.println("datapatch: " + error);
      System.err.println("usage: datapatch [-app] -pdbs <pdb>[,<pdb>...] | -connect_string <string> -userid <user>"
                         + " [-local_inventory]");
      System.exit(1);
   }
}
