package oracle.cluster.sql;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Properties;

import oracle.cluster.resources.PrCqMsgID;
import oracle.jdbc.driver.OracleConnection;
import oracle.ops.mgmt.trace.Trace;

public class SQLFactory
{
  /**
   * Method to get database connection using the thin driver.
   *
   * @param String connDescr
   * Database connection descriptor. E.g. for remote it should be of the form:
   * (DESCRIPTION = (CONNECT_DATA =(SERVER = 'server-mode')(SERVCIE_NAME = serviceName)(INSTANCE_NAME=instanceName)) (ADDRESS = (PROTOCOL = TCP)(HOST = hostname)(PORT = port)))
   *
   * @param String userName
   * User name
   *
   * @param String password
   * Password
   *
   * @return OracleConnection
   * Database connection descriptor.
   */
  public static OracleConnection getDBConnection(String connDescr,
                                                 String userName, String password)
                                                 throws DBConnectionException
  {
    // Passes no internal logon and selects the thin driver. A null user or password means no
    // credentials are sent at all.
    return getConnection(connDescr, userName, password, null, true);
  }

  /**
   * Method to create and return the database connection.
   *
   * @param String connDescr
   * Database connection descriptor. E.g. for remote it should be of the form:
   * (DESCRIPTION = (CONNECT_DATA =(SERVER = 'server-mode')(SERVCIE_NAME = serviceName)(INSTANCE_NAME=instanceName)) (ADDRESS = (PROTOCOL = TCP)(HOST = hostname)(PORT = port)))
   *
   * @param String userName
   * User name
   *
   * @param String password
   * Password
   *
   * @param String internalLogon
   * Internal logon, may be null
   *
   * @param boolean isThinDriver
   * true: To use thin driver
   * false: To use oci driver
   *
   * @return OracleConnection
   * Database connection descriptor.
   */
  public static OracleConnection getConnection(String connDescr,
                                               String userName,
                                               String password,
                                               String internalLogon,
                                               boolean isThinDriver)
                                                throws DBConnectionException
  {
    // thick connection
    String driverType = "oci";

    if (isThinDriver == true)
    {
      //  thin connection
      driverType = "thin";
    }

    // The descriptor is appended unchanged. For example, thin with "(DESCRIPTION=...)" gives
    // "jdbc:oracle:thin:@(DESCRIPTION=...)".
    String jdbcURL = "jdbc:oracle:" + driverType + ":@" + connDescr;

    // load the driver
    try
    {
      // Loading the class registers the driver with DriverManager before the lookup below. A
      // missing class is reported as a driver load error, not as a connection failure.
      Class.forName("oracle.jdbc.driver.OracleDriver");
    }
    catch (ClassNotFoundException cnfe)
    {
      Trace.out("Exception while loading OracleDriver. exception: " +
                cnfe.getMessage());
      throw new DBConnectionException(PrCqMsgID.ORADRIVER_LOAD_ERROR_2, cnfe);
    }

    try
    {
      // Build the connection properties and open the connection
      Properties conProperties = new Properties();

      // User and password are set only as a pair. If either is null, neither is put into the
      // properties.
      if (userName != null && password != null)
      {
        conProperties.put("user", userName);
        conProperties.put("password", password);
      }

      // An empty internal logon is treated the same as null and is not sent.
      if (internalLogon != null && internalLogon.length() != 0)
        conProperties.put("internal_logon", internalLogon);

      Trace.out("Trying to establish connection using thin jdbc url '" + jdbcURL +"' and user '"+userName+"'");

      // The cast assumes the Oracle driver served this URL. A ClassCastException is not caught
      // here.
      return (OracleConnection) DriverManager.getConnection(jdbcURL, conProperties);
    }
    catch (SQLException sqlex)
    {
      Trace.out("SQLException occured while geting establishing connection to " +
                "database using jdbc url '" +jdbcURL + "' and user name '" + userName + "'");
      Trace.out("SQLException: " + sqlex.getMessage());

      // Only the descriptor and user name go into the message arguments; the password does not.
      throw new DBConnectionException(PrCqMsgID.GET_CONNECTION_FAILED, sqlex,
                                      new Object[]
                                      {connDescr, userName});
    }
  }

  public static void main(String [] args) throws Exception
  {
     String query = "select 'a' from dual";
     Connection con = null;

    // Expects the descriptor, user and password as the first three arguments.
    con = SQLFactory.getDBConnection(args[0], args[1], args[2]);
    Statement s = con.createStatement ();
    ResultSet rs = s.executeQuery (query);
    // The result of next() is not checked; a select from dual returns one row.
    rs.next ();
    System.out.println("query: " + query);
    System.out.println("output: " + rs.getString (1));
    rs.close();
    s.close();
    con.close();
  }

}
