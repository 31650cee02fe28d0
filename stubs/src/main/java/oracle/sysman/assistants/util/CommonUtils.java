package oracle.sysman.assistants.util;

import java.io.File;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

import oracle.sysman.assistants.util.sqlEngine.PerlEngine;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;

/**
 * Stand-in for the assistant backend library's common helpers: the password file of an instance
 * (made by the home's bin/orapwd, the password given on its standard input), paths in the
 * system's separator, random passwords, and a script run in a database's containers through the
 * home's per-container runner.
 */
public final class CommonUtils
{
   private static final SecureRandom RANDOM = new SecureRandom();

   private CommonUtils()
   {
   }

   public static void createPasswordFile(OracleHome home, String file, String password) throws IOException
   {
      createPasswordFile(home, file, password, null, false);
   }

   /**
    * Makes the password file (replacing one there): orapwd file=<file> force=y [format=<format>]
    * [skip_complexity=y], the SYS password on its standard input.
    */
   public static void createPasswordFile(OracleHome home, String file, String password, String format,
                                         boolean skipComplexityCheck) throws IOException
   {
      List<String> args = new ArrayList<>(List.of("file=" + file, "force=y"));
      if (format != null)
         args.add("format=" + format);
      if (skipComplexityCheck)
         args.add("skip_complexity=y");
      Process p = home.command(null, "orapwd", args.toArray(new String[0])).start();
      try (Writer in = new OutputStreamWriter(p.getOutputStream()))
      {
         in.write((password == null ? "" : password) + "\n");
      }
      String out = new String(p.getInputStream().readAllBytes()).trim();
      try
      {
         if (p.waitFor() != 0)
            throw new IOException("orapwd file=" + file + " failed: " + out);
      }
      catch (InterruptedException e)
      {
         Thread.currentThread().interrupt();
         throw new IOException(e);
      }
   }

   /** path with / and \ turned into this system's separator. */
   public static String updatePathWithOSSeparator(String path)
   {
      return path == null ? null : path.replace('/', File.separatorChar).replace('\\', File.separatorChar);
   }

   /** A password of 12 letters and digits that starts with a letter and has upper, lower and digit. */
   public static String getRandomPassword()
   {
      String upper = "ABCDEFGHJKLMNPQRSTUVWXYZ", lower = "abcdefghijkmnpqrstuvwxyz", digits = "23456789";
      String all = upper + lower + digits;
      StringBuilder p = new StringBuilder();
      p.append(upper.charAt(RANDOM.nextInt(upper.length())));
      p.append(lower.charAt(RANDOM.nextInt(lower.length())));
      p.append(digits.charAt(RANDOM.nextInt(digits.length())));
      while (p.length() < 12)
         p.append(all.charAt(RANDOM.nextInt(all.length())));
      return p.toString();
   }

   /**
    * Runs script with args in the containers runOn (all when null) but skipOn of the database of
    * sid, through the home's catcon.pl: logs logDir/logPrefix*.log, logCount SQL tool processes, as
    * user/password (null: "/ as sysdba", through connectString when given); the passwords among
    * args (numSecretArgs from secretIndex on) go to the runner's standard input; echo: statements
    * echoed in the logs.
    */
   public static void executeScriptUsingPerlEngine(String skipOn, String runOn, String sid, String oracleHome,
                                                   String connectString, boolean echo, String logDir, String logPrefix,
                                                   int logCount, String script, int secretIndex, int numSecretArgs,
                                                   String user, String password, String[] args)
      throws SQLFatalErrorException, InterruptedException
   {
      PerlEngine perl = new PerlEngine(oracleHome, sid, logDir);
      String logon = password == null || connectString == null ? password : password + "@" + connectString;
      perl.runCatcon(skipOn, runOn, logDir, logPrefix, logCount, script, args, secretIndex, numSecretArgs, user, logon,
                     echo);
   }
}
