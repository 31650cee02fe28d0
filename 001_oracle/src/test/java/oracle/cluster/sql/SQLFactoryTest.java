/*
 * Checks SQLFactory against a database created for this run. main queries dual as a user with a
 * password, and a wrong password fails with error 1017. A sysdba logon is checked for its password
 * over TCP but not over bequeath. userScott creates the database, then creates user SCOTT through
 * a bequeath sysdba connection. The tests connect either through DESCR (TCP to dbhost) or through
 * BEQ.
 */
package oracle.cluster.sql;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * SQLFactory on the stand-in database (a new database with user SCOTT/tiger).
 */
class SQLFactoryTest
{
   /**
    * The name is "sqlf" plus the current milliseconds mod 10^11 in base 36. Since 36^7 < 10^11 <
    * 36^8, the suffix has at most 8 characters, and each run gets a new database.
    */
   private static final String DB = "sqlf" + Long.toString(System.currentTimeMillis() % 100000000000L, 36);
   private static final String DESCR = "(DESCRIPTION=(ADDRESS=(PROTOCOL=TCP)(HOST=dbhost)(PORT=1521))"
                                       + "(CONNECT_DATA=(SERVICE_NAME=" + DB + ")))";
   /**
    * The bequeath address picks the instance by setting ORACLE_SID to DB.
    */
   private static final String BEQ = "(DESCRIPTION=(ADDRESS=(PROTOCOL=beq)"
                                     + "(ENVS='ORACLE_SID=" + DB + "')))";

   @BeforeAll
   static void userScott() throws Exception
   {
      // the listener answers on the cluster's nodes
      java.nio.file.Files.write(stub.State.file("nodes").toPath(), "dbhost\n".getBytes());
      // the database server has the database (a logon to a SID without one reaches an idle instance)
      stub.db.StubDatabase.open(DB).close();
      // No user or password is given here; the sysdba logon over bequeath is what lets the CREATE
      // USER run.
      try (Connection c = SQLFactory.getConnection(BEQ, null, null, "sysdba", false))
      {
         c.createStatement().execute("CREATE USER scott IDENTIFIED BY tiger");
      }
   }

   @Test
   void mainQueriesDualAndRefusesAWrongPassword() throws Exception
   {
      PrintStream out = System.out;
      ByteArrayOutputStream buf = new ByteArrayOutputStream();
      // The PrintStream flushes automatically, so everything main prints lands in buf; finally
      // restores System.out even if main throws.
      System.setOut(new PrintStream(buf, true));
      try
      {
         SQLFactory.main(new String[] { DESCR, "scott", "tiger" });
      }
      finally
      {
         System.setOut(out);
      }
      // Removing \r lets the comparison hold with either line separator.
      assertEquals("query: select 'a' from dual\noutput: a\n", buf.toString().replace("\r", ""));

      DBConnectionException e = assertThrows(DBConnectionException.class,
                                             () -> SQLFactory.main(new String[] { DESCR, "scott", "lion" }));
      // The cause carries vendor error code 1017.
      assertEquals(1017, ((SQLException) e.getCause()).getErrorCode());
      assertTrue(e.getCause().getMessage().startsWith("ORA-01017"));
   }

   @Test
   void sysdbaNeedsThePasswordUnlessBequeath() throws Exception
   {
      // thin, as sysdba: the password is checked (SYS has none set)
      DBConnectionException e = assertThrows(DBConnectionException.class,
         () -> SQLFactory.getConnection(DESCR, "sys", "any", "sysdba", true));
      assertEquals(1017, ((SQLException) e.getCause()).getErrorCode());
      // oci bequeath, as sysdba: operating system authentication
      try (Connection c = SQLFactory.getConnection(BEQ, null, null, "sysdba", false);
           ResultSet r = c.createStatement().executeQuery("SELECT NAME FROM V$DATABASE"))
      {
         r.next();
         // V$DATABASE reports the name in upper case, hence DB.toUpperCase().
         assertEquals(DB.toUpperCase(), r.getString(1));
      }
   }
}
