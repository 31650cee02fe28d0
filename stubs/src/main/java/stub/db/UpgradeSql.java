package stub.db;

import java.io.File;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the database server's packages an upgrade uses (aliases of schema.sql):
 * DBMS_DST, the upgrade of a container's time zone file (table DST$: its version, the secondary
 * version of an open prepare or upgrade window, the window's state; the row of CON_ID -1 is the
 * version of the containers without a row), DBMS_PREUP.RUN_FIXUP, the fix-ups of the pre-upgrade
 * checks, and the statements of restore points (V$RESTORE_POINT, run through ServerSql).
 */
public final class UpgradeSql
{
   private static final Pattern ZONE_FILE = Pattern.compile("timez(?:lrg|one)_(\\d+)\\.dat");
   /**
    * Only a bare name and GUARANTEE FLASHBACK DATABASE are matched here. The server's statement
    * also takes clauses such as AS OF SCN and PRESERVE, which this stub does not treat as a
    * restore point statement.
    */
   private static final Pattern RESTORE_POINT = Pattern.compile(
      "(?is)\\s*(create|drop)\\s+restore\\s+point\\s+\"?([\\w$#]+)\"?(\\s+guarantee\\s+flashback\\s+database)?\\s*");

   private UpgradeSql()
   {
   }

   /**
    * DBMS_DST.GET_LATEST_TIMEZONE_VERSION: the newest time zone file of the server's home
    * ($ORACLE_HOME/oracore/zoneinfo/timezlrg_N.dat), else the container's own version.
    */
   public static int latestTimezoneVersion(Connection c) throws SQLException
   {
      int latest = currentVersion(c);
      String home = System.getenv("ORACLE_HOME");
      File[] files = home == null ? null : new File(home, "oracore" + File.separator + "zoneinfo").listFiles();
      for (File f : files == null ? new File[0] : files)
      {
         Matcher m = ZONE_FILE.matcher(f.getName());
         if (m.matches())
            latest = Math.max(latest, Integer.parseInt(m.group(1)));
      }
      return latest;
   }

   /** DBMS_DST.BEGIN_PREPARE(version): opens the prepare window of a newer version. */
   public static void beginPrepare(Connection c, int version) throws SQLException
   {
      window(c, "NONE");
      if (version <= currentVersion(c))
         throw new SQLException("ORA-56921: invalid time zone version " + version, "99999", 56921);
      setWindow(c, version, "PREPARE");
   }

   /** DBMS_DST.FIND_AFFECTED_TABLES: the stand-in's tables hold no time zone data (0 found). */
   public static int findAffectedTables(Connection c) throws SQLException
   {
      window(c, "PREPARE");
      return 0;
   }

   /** DBMS_DST.END_PREPARE: closes the prepare window. */
   public static void endPrepare(Connection c) throws SQLException
   {
      window(c, "PREPARE");
      setWindow(c, null, "NONE");
   }

   /** DBMS_DST.BEGIN_UPGRADE(version): opens the upgrade window; the container must be in upgrade mode. */
   public static void beginUpgrade(Connection c, int version) throws SQLException
   {
      window(c, "NONE");
      if (!"MIGRATE".equals(query(c, "SELECT OPEN_MODE FROM SYS.V$CONTAINERS WHERE NAME = " + container(c)))
          && !String.valueOf(query(c, "SELECT STATUS FROM SYS.V$INSTANCE")).contains("MIGRATE"))
         throw new SQLException("ORA-56926: database must be in UPGRADE mode in order to start an upgrade window",
                                "99999", 56926);
      if (version <= currentVersion(c))
         throw new SQLException("ORA-56921: invalid time zone version " + version, "99999", 56921);
      setWindow(c, version, "UPGRADE");
   }

   /** DBMS_DST.UPGRADE_DATABASE: upgrades the data of the window; the number of failures (0). */
   public static int upgradeDatabase(Connection c) throws SQLException
   {
      window(c, "UPGRADE");
      return 0;
   }

   /** DBMS_DST.END_UPGRADE: the container takes the window's version; the number of failures (0). */
   public static int endUpgrade(Connection c) throws SQLException
   {
      window(c, "UPGRADE");
      update(c, "UPDATE SYS.DST$ SET VERSION = SECONDARY_VERSION, SECONDARY_VERSION = NULL, UPGRADE_STATE = 'NONE'"
                + " WHERE CON_ID = " + conId(c));
      return 0;
   }

   /**
    * DBMS_PREUP.RUN_FIXUP(check): fixes what the check found; whether it did. PROCESSES raises the
    * processes parameter of the server parameter file to 300; other checks have no fix-up here.
    */
   public static boolean runFixup(Connection c, String check) throws SQLException
   {
      if ("PROCESSES".equalsIgnoreCase(check))
      {
         ServerSql.run(c, "alter system set processes = 300 scope = spfile");
         return true;
      }
      return false;
   }

   /** Whether sql is CREATE or DROP RESTORE POINT. */
   static boolean isRestorePoint(String sql)
   {
      return RESTORE_POINT.matcher(sql).matches();
   }

   /**
    * CREATE RESTORE POINT name [GUARANTEE FLASHBACK DATABASE] (a guaranteed one needs the database
    * in ARCHIVELOG mode with a recovery area, db_recovery_file_dest) and DROP RESTORE POINT name:
    * the rows of V$RESTORE_POINT.
    */
   static void restorePoint(Connection c, String sql) throws SQLException
   {
      Matcher m = RESTORE_POINT.matcher(sql);
      m.matches();
      // A quoted name is upper-cased here too, unlike the server, where a quoted identifier keeps
      // its case.
      String name = m.group(2).toUpperCase();
      boolean exists;
      try (PreparedStatement p = c.prepareStatement("SELECT COUNT(*) FROM SYS.V$RESTORE_POINT WHERE NAME = ?"))
      {
         p.setString(1, name);
         ResultSet r = p.executeQuery();
         exists = r.next() && r.getInt(1) > 0;
      }
      if (m.group(1).equalsIgnoreCase("drop"))
      {
         if (!exists)
            throw new SQLException("ORA-38780: Restore point '" + name + "' does not exist.", "99999", 38780);
         try (PreparedStatement p = c.prepareStatement("DELETE FROM SYS.V$RESTORE_POINT WHERE NAME = ?"))
         {
            p.setString(1, name);
            p.executeUpdate();
         }
         Instance.dropRestorePoint(c, name);
         return;
      }
      if (exists)
         throw new SQLException("ORA-38778: Restore point '" + name + "' already exists.", "99999", 38778);
      boolean guarantee = m.group(3) != null;
      if (guarantee && !"ARCHIVELOG".equals(query(c, "SELECT LOG_MODE FROM SYS.V$DATABASE")))
         throw new SQLException("ORA-38784: Cannot create restore point '" + name + "'.\nORA-38785: Media recovery must be"
                                + " enabled for guaranteed restore point.", "99999", 38784);
      String dest = query(c, "SELECT VALUE FROM SYS.V$PARAMETER WHERE NAME = 'db_recovery_file_dest'");
      if (guarantee && (dest == null || dest.trim().isEmpty()))
         throw new SQLException("ORA-38784: Cannot create restore point '" + name + "'.\nORA-38786: Recovery area is not"
                                + " enabled.", "99999", 38784);
      try (PreparedStatement p = c.prepareStatement(
         "INSERT INTO SYS.V$RESTORE_POINT(NAME, GUARANTEE_FLASHBACK_DATABASE) VALUES(?, ?)"))
      {
         p.setString(1, name);
         p.setString(2, guarantee ? "YES" : "NO");
         p.executeUpdate();
      }
      Instance.saveRestorePoint(c, name);
   }

   private static int currentVersion(Connection c) throws SQLException
   {
      return Integer.parseInt(query(c, "SELECT VERSION FROM SYS.V$TIMEZONE_FILE"));
   }

   /** Fails unless the container's window is in the state. */
   private static void window(Connection c, String state) throws SQLException
   {
      String current = query(c, "SELECT COALESCE((SELECT UPGRADE_STATE FROM SYS.DST$ WHERE CON_ID = " + conId(c)
                                + "), 'NONE') FROM DUAL");
      if (!state.equals(current))
         throw new SQLException("ORA-56920: a prepare or upgrade window is " + (current.equals("NONE") ? "not" : current)
                                + " active", "99999", 56920);
   }

   private static void setWindow(Connection c, Integer version, String state) throws SQLException
   {
      int con = conId(c);
      update(c, "MERGE INTO SYS.DST$(CON_ID, VERSION) KEY(CON_ID) SELECT " + con + ", VERSION FROM SYS.V$TIMEZONE_FILE");
      try (PreparedStatement p = c.prepareStatement("UPDATE SYS.DST$ SET SECONDARY_VERSION = ?, UPGRADE_STATE = ? WHERE CON_ID = ?"))
      {
         p.setObject(1, version);
         p.setString(2, state);
         p.setInt(3, con);
         p.executeUpdate();
      }
   }

   private static int conId(Connection c) throws SQLException
   {
      return Integer.parseInt(query(c, "SELECT CON_ID FROM SYS.V$CONTAINERS WHERE NAME = " + container(c)));
   }

   private static String container(Connection c)
   {
      return "COALESCE(@CON_NAME, (SELECT NAME FROM SYS.V$CONTAINERS ORDER BY CON_ID FETCH FIRST 1 ROW ONLY))";
   }

   private static String query(Connection c, String sql) throws SQLException
   {
      try (PreparedStatement p = c.prepareStatement(sql); ResultSet r = p.executeQuery())
      {
         return r.next() ? r.getString(1) : null;
      }
   }

   private static void update(Connection c, String sql) throws SQLException
   {
      try (PreparedStatement p = c.prepareStatement(sql))
      {
         p.executeUpdate();
      }
   }
}
