package oracle.jdbc.driver;

/**
 * Stand-in for the database's JDBC driver: a connection to the stand-in database
 * (stub.db.StubDatabase); the driver hands out proxies of this type that translate errors.
 */
public interface OracleConnection extends java.sql.Connection
{
}
