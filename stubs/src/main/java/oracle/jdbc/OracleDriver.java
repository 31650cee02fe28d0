package oracle.jdbc;

/**
 * Stand-in for the database's JDBC driver, public name: the driver of oracle.jdbc.driver over the
 * stand-in database.
 */
public class OracleDriver extends oracle.jdbc.driver.OracleDriver
{
}
