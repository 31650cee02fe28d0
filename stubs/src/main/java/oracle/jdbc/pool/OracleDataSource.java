package oracle.jdbc.pool;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Properties;

import oracle.jdbc.OracleDriver;

/**
 * Stand-in for the database's JDBC data source: user, password and URL, connected through the
 * driver stand-in.
 */
public class OracleDataSource
{
   private String m_user;
   private String m_password;
   private String m_url;

   public void setUser(String user)
   {
      m_user = user;
   }

   public void setPassword(String password)
   {
      m_password = password;
   }

   public void setURL(String url)
   {
      m_url = url;
   }

   public Connection getConnection() throws SQLException
   {
      Properties p = new Properties();
      if (m_user != null)
         p.put("user", m_user);
      if (m_password != null)
         p.put("password", m_password);
      // Uses only setURL's URL; the real class can also build one from host and port.
      Connection c = new OracleDriver().connect(m_url, p);
      if (c == null)
         throw new SQLException("Invalid URL specified: " + m_url, "08001", 17067);
      return c;
   }
}
