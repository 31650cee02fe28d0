/*
 * Checks how GIMRErrorConvertor maps failures to an ErrorAction carrying a facility, an error
 * number and an action text in the convertor's locale. Real SQLExceptions come from statements run
 * in the local database gimrtest over a bequeath SYSDBA connection, and from a thin login with a
 * wrong password. Known database errors map to specific numbers per operation. Wrapped or
 * unrecognised ones fall to 1003, whose text is followed by the cause chain's messages, one per
 * line. A listener failure gets a number of its own.
 */
package oracle.cluster.gimr;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Locale;
import java.util.Properties;

import org.junit.jupiter.api.Test;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.gimr.GIMRErrorConvertor.GIMROperation;
import oracle.cluster.nodeapps.ListenerException;
import oracle.jdbc.OracleDriver;
import oracle.jdbc.pool.OracleDataSource;

/**
 * The convertor on the errors the database stand-in raises.
 */
class GIMRErrorConvertorTest
{
   /**
    * A German convertor, so the action texts can be compared with fixed German strings.
    */
   private static final GIMRErrorConvertor DE = new GIMRErrorConvertor(Locale.GERMAN);

   /** The error of a statement run as SYSDBA (bequeath) in the stand-in database gimrtest. */
   private static SQLException failing(String sql) throws Exception
   {
      // Opening and closing the database first makes sure gimrtest exists before the connection
      // names it by its SID.
      stub.db.StubDatabase.open("gimrtest").close();
      Properties p = new Properties();
      // internal_logon=sysdba makes the JDBC driver log on with the SYSDBA privilege.
      p.put("internal_logon", "sysdba");
      // The bequeath protocol starts a local server process for the SID given in ENVS, so this
      // connection needs no listener.
      try (Connection c = new OracleDriver().connect(
              "jdbc:oracle:oci:@(DESCRIPTION=(ADDRESS=(PROTOCOL=beq))(ENVS='ORACLE_SID=gimrtest'))", p))
      {
         // The statement must fail; its exception is returned, and try-with-resources still closes
         // the connection.
         return assertThrows(SQLException.class, () -> c.createStatement().executeQuery(sql));
      }
   }

   @Test
   void databaseErrorsInTheLocaleAskedFor() throws Exception
   {
      // the listener answers on the cluster's nodes, for the databases that exist
      java.nio.file.Files.write(stub.State.file("nodes").toPath(), "gimrhost\n".getBytes());
      // A missing table gives ORA-00942, which is used below with both operations.
      SQLException missing = failing("SELECT * FROM GIMR_NO_SUCH_TBL");
      OracleDataSource ds = new OracleDataSource();
      ds.setURL("jdbc:oracle:thin:@//gimrhost:1521/gimrtest");
      ds.setUser("pcmradmin");
      ds.setPassword("wrong");
      // The thin login with a wrong password fails; this error is then converted for the CONNECT
      // operation.
      SQLException login = assertThrows(SQLException.class, ds::getConnection);
      ErrorAction a = DE.produceGIMRError(login, GIMROperation.CONNECT);
      assertEquals("Gimr", a.getFacility());
      // 1004 is the login failure on CONNECT; its action tells the user to reset the credentials
      // with mgmtca.
      assertEquals(1004, a.getError());
      assertEquals("Die Anwendung kann sich nicht beim GIMR anmelden. Setzen Sie die Benutzerzugangsdaten"
                   + " mit dem Befehl \"mgmtca\" zurück.", a.getAction());

      // The same missing-table error maps to 1001 for a RUNTIME operation.
      assertEquals(1001, DE.produceGIMRError(missing, GIMROperation.RUNTIME).getError());
      // A US convertor gives the English text for the same error.
      a = new GIMRErrorConvertor(Locale.US).produceGIMRError(missing, GIMROperation.RUNTIME);
      assertTrue(a.getAction().startsWith("The GIMR schema is incompatible with the application."), a.getAction());

      // wrapped in a module's exception: the generic error, followed by the chain's messages
      a = DE.produceGIMRError(new SoftwareModuleException(missing), GIMROperation.RUNTIME);
      // With the SQLException wrapped, the generic 1003 is chosen instead of 1001.
      assertEquals(1003, a.getError());
      // The first line is the generic text; each following line is one message of the cause chain,
      // outermost first.
      String[] lines = a.getAction().split("\n");
      assertTrue(lines[0].startsWith("In der Anwendung ist während eines GIMR-Vorgangs ein Fehler aufgetreten."));
      // the wrapper's message is its cause's
      assertEquals("ORA-00942: table or view does not exist", lines[1]);
      // The third line is the SQLException's own message, which matches its wrapper's.
      assertEquals("ORA-00942: table or view does not exist", lines[2]);
   }

   @Test
   void unknownCodesListenerAndErrorCauses() throws Exception
   {
      GIMRErrorConvertor us = new GIMRErrorConvertor(Locale.US);
      // Division by zero here is expected to fail with code 600, which has no specific mapping.
      SQLException internal = failing("SELECT 1/0 FROM DUAL");
      assertEquals(600, internal.getErrorCode());
      ErrorAction a = us.produceGIMRError(internal, GIMROperation.RUNTIME);
      assertEquals(1003, a.getError());
      // The second line carries the ORA-00600 message of the SQLException.
      assertTrue(a.getAction().split("\n")[1].startsWith("ORA-00600: internal error code"), a.getAction());

      // A listener failure on CONNECT maps to 1007.
      assertEquals(1007, us.produceGIMRError(new ListenerException("MGMTLSNR is not running"),
                                             GIMROperation.CONNECT).getError());

      // a cause that is an Error is listed like any other
      a = us.produceGIMRError(new SQLException("ORA-17002: IO Error", "08006", 17002,
                                               new OutOfMemoryError("no heap")), GIMROperation.RUNTIME);
      assertEquals(1003, a.getError());
      // The chain is followed through an Error cause too, so the action ends with the
      // SQLException's message and then "no heap".
      assertTrue(a.getAction().endsWith("\nORA-17002: IO Error\nno heap"), a.getAction());
   }
}
