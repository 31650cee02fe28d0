/*
 * Runs nid's steps on the database of ORACLE_SID and writes its report to stdout or to LOGFILE. It
 * never asks before changing anything, where nid asks for a Y/N confirmation first. It reads no
 * APPEND, so a LOGFILE is always overwritten.
 */
package stub.db;

import static stub.db.Instance.query;
import static stub.db.Instance.update;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Stand-in for the database's new-identity tool (bin/nid runs it): nid TARGET=/ [DBNAME=<new>]
 * [SETNAME=YES] [LOGFILE=<file>] on the stand-in database of ORACLE_SID, which must be mounted:
 * a new DBID (unless SETNAME=YES) and with DBNAME the new name, in the control files and the data
 * files' headers; the database's H2 file takes the new name; the instance is shut down (open it
 * RESETLOGS with a parameter file of the new name). Exit 1 on a failure (NID- message).
 */
public final class Nid
{
   public static void main(String[] args) throws IOException
   {
      String newName = null, logFile = null;
      boolean setName = false;
      for (String a : args)
      {
         String k = a.contains("=") ? a.substring(0, a.indexOf('=')).toUpperCase() : a.toUpperCase();
         String v = a.contains("=") ? a.substring(a.indexOf('=') + 1) : "";
         if (k.equals("DBNAME"))
            newName = v;
         else if (k.equals("SETNAME"))
            setName = v.equalsIgnoreCase("YES") || v.equalsIgnoreCase("Y");
         else if (k.equals("LOGFILE"))
            logFile = v;
      }
      List<String> out = new ArrayList<>();
      out.add("DBNEWID: Release 19.0.0.0.0 - Production");
      int status = 0;
      try
      {
         out.addAll(run(System.getenv("ORACLE_SID"), newName, setName));
      }
      catch (SQLException e)
      {
         out.add(e.getMessage());
         out.add("Change of database ID failed during validation - database is intact.");
         out.add("DBNEWID - Completed with validation errors.");
         status = 1;
      }
      if (logFile != null)
         try (PrintWriter w = new PrintWriter(new FileWriter(logFile)))
         {
            out.forEach(w::println);
         }
      else
         out.forEach(System.out::println);
      System.exit(status);
   }

   private static List<String> run(String sid, String newName, boolean setName) throws SQLException
   {
      List<String> out = new ArrayList<>();
      // TARGET is never read. This error comes only from an unset ORACLE_SID, and no logon or
      // password is checked, unlike nid, which connects with the TARGET logon.
      if (sid == null)
         throw new SQLException("NID-00002: Parse error: TARGET not specified");
      String db = Instance.database(sid);
      if (Instance.isDown(db) || !Instance.exists(db))
         throw new SQLException("NID-00106: LOGIN to target database failed with database error:\nORA-01034: database not available");
      Connection c = StubDatabase.connect(sid, null, null);
      if (!Instance.status(c).equals("MOUNTED"))
         throw new SQLException("NID-00120: Database should be mounted exclusively");
      String oldName = query(c, "SELECT NAME FROM SYS.V$DATABASE");
      String dbid = setName ? query(c, "SELECT DBID FROM SYS.V$DATABASE") : String.valueOf(1000000000 + new Random().nextInt(1000000000));
      String name = newName == null ? oldName : newName.toUpperCase();
      out.add("Connected to database " + oldName + " (DBID=" + query(c, "SELECT DBID FROM SYS.V$DATABASE") + ")");
      update(c, "UPDATE SYS.V$DATABASE SET NAME = ?, DBID = ?", name, dbid);
      // a unique name that was the database's name (its default) follows the new name
      String unique = Instance.parameter(c, "db_unique_name");
      if (newName != null && (unique == null || unique.equalsIgnoreCase(oldName)))
      {
         update(c, "UPDATE SYS.V$DATABASE SET DB_UNIQUE_NAME = ?", newName.toLowerCase());
         update(c, "MERGE INTO SYS.V$PARAMETER KEY(NAME) VALUES('db_unique_name', ?)", newName.toLowerCase());
      }
      try (Statement s = c.createStatement(); ResultSet r = s.executeQuery("SELECT NAME FROM SYS.DATAFILE$ UNION ALL"
                                                                            + " SELECT NAME FROM SYS.TEMPFILE$"))
      {
         while (r.next())
         {
            File f = new File(r.getString(1));
            if (!f.isFile())
               continue;
            try
            {
               List<String> lines = new ArrayList<>();
               for (String l : Files.readAllLines(f.toPath()))
                  lines.add(l.startsWith("database=") ? "database=" + name : l.startsWith("dbid=") ? "dbid=" + dbid : l);
               Files.write(f.toPath(), lines);
            }
            catch (IOException e)
            {
               throw new SQLException("NID-00111: database error reported from target database while executing\nORA-01565: error in"
                                      + " identifying file '" + f + "'");
            }
            out.add("    Datafile " + f + " - dbid changed" + (newName == null ? "" : ", wrote new name"));
         }
      }
      Instance.writeControlFiles(c);
      out.add("    Control Files in database:");
      for (String cf : Instance.controlFiles(c))
         out.add("    " + cf + " - dbid changed" + (newName == null ? "" : ", wrote new name"));
      Instance.shutdown(c, "immediate");
      out.add("Instance shut down");
      if (newName != null && !newName.equalsIgnoreCase(db) && db.equalsIgnoreCase(oldName))
      {
         // the database's data goes with its new name
         File[] h2 = stub.State.file("db").listFiles((d, n) -> n.startsWith(db + ".") && !n.endsWith(".down"));
         for (File f : h2 == null ? new File[0] : h2)
            f.renameTo(new File(f.getParentFile(), newName.toLowerCase() + f.getName().substring(db.length())));
         Instance.marker(newName.toLowerCase()).delete();
         try
         {
            Files.write(Instance.marker(newName.toLowerCase()).toPath(), List.of("the instance of " + newName + " is down"));
         }
         catch (IOException e)
         {
            throw new SQLException("NID-00111: " + e.getMessage());
         }
         out.add("Database name changed to " + name + ".");
         out.add("Modify parameter file and generate a new password file before restarting.");
      }
      out.add("Database ID for database " + name + " changed to " + dbid + ".");
      out.add("All previous backups and archived redo logs for this database are unusable.");
      out.add("Database has been shutdown, open database with RESETLOGS option.");
      out.add("Successfully changed database " + (newName == null ? "ID." : "name and ID."));
      out.add("DBNEWID - Completed succesfully.");
      return out;
   }
}
