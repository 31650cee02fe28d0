package oracle.jdbc.driver;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.net.InetAddress;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stub.State;
import stub.db.Instance;
import stub.db.ServerSql;
import stub.db.StubDatabase;

/**
 * Stand-in for the database's JDBC driver. It takes jdbc:oracle:thin:@<descriptor>,
 * jdbc:oracle:thin:@//host:port/service, host:port:sid, and jdbc:oracle:oci:@<descriptor>
 * (bequeath when the descriptor is empty or names PROTOCOL=beq). The service is the descriptor's
 * SERVICE_NAME, else its SID, else the ORACLE_SID of a bequeath descriptor's ENVS, else the
 * service path of the //host:port/service form, else the text itself (an alias). A bequeath logon
 * reaches the database of its SID (ORA-01034 when no instance of it runs); any other URL goes
 * through the listener, which answers on the nodes and SCAN names of the cluster whose state holds
 * the databases (the state the db folder belongs to; the nodes of its nodes file, else this
 * machine; SCAN_NAME of its ora.scanN.vip resources), on the ports their listeners serve
 * (listenerHosts), and knows the services registered in db/services and the databases that exist:
 * a URL naming only other hosts fails with ORA-12545, a port no listener there serves with
 * ORA-12541, an unknown service with ORA-12514. Every service maps to this machine's database files through
 * stub.db.StubDatabase. Statements the database speaks but H2 does not go through
 * stub.db.ServerSql.rewrite. internal_logon=sysdba or a user "... as sysdba" logs on without a
 * password (user null) only over bequeath; otherwise the password is checked.
 */
public class OracleDriver implements Driver
{
   private static final String PREFIX = "jdbc:oracle:";
   private static final Pattern THIN_SERVICE = Pattern.compile("^//[^/]*/([^/?]+)");
   private static final Set<String> SQL_METHODS = Set.of("prepareStatement", "prepareCall", "execute",
      "executeQuery", "executeUpdate", "executeLargeUpdate", "addBatch");
   private static final Pattern HOST_PORT_SID = Pattern.compile("^[^:()/]+:\\d+[:/]([^:/]+)$");
   private static final Pattern HOST = Pattern.compile("^(?://([^:/]+)(?::(\\d+))?|([^:()/]+):(\\d+)[:/])");
   private static final Pattern ADDRESS = Pattern.compile("(?i)\\(\\s*ADDRESS\\s*=((?:\\s*\\([^()]*\\))*)\\s*\\)");

   static
   {
      try
      {
         DriverManager.registerDriver(new OracleDriver());
      }
      catch (SQLException e)
      {
         throw new ExceptionInInitializerError(e);
      }
   }

   public Connection connect(String url, Properties info) throws SQLException
   {
      if (!acceptsURL(url))
         return null;
      String rest = url.substring(PREFIX.length());
      boolean oci = rest.startsWith("oci");
      String descr = rest.substring(rest.indexOf('@') + 1).trim();
      boolean beq = oci && (descr.isEmpty() || descr.replace(" ", "").toUpperCase().contains("PROTOCOL=BEQ"));
      if (!beq)
         listener(descr, databaseName(descr));

      String user = info == null ? null : info.getProperty("user");
      String password = info == null ? null : info.getProperty("password");
      String logon = info == null ? null : info.getProperty("internal_logon");
      if (user != null && user.toLowerCase().matches(".*\\s+as\\s+sys\\w+\\s*"))
      {
         logon = user.replaceAll("(?i).*\\s+as\\s+", "").trim();
         user = user.replaceAll("(?i)\\s+as\\s+sys\\w+\\s*$", "").trim();
      }
      if (beq && ((logon != null && !logon.isEmpty()) || user == null || "/".equals(user)))
         user = null;
      else if (user == null || "/".equals(user))
         throw new SQLException("ORA-01017: invalid username/password; logon denied", "28000", 1017);

      return wrap(OracleConnection.class, StubDatabase.connect(databaseName(descr), user, password));
   }

   /**
    * Fails as the listener does when the URL names none of its hosts, no port a listener of those
    * hosts serves (an address without a port: 1521), or a service it does not know.
    */
   public static void listener(String descr, String service) throws SQLException
   {
      Map<String, String> addresses = new LinkedHashMap<String, String>();
      Matcher m = ADDRESS.matcher(descr);
      while (m.find())
      {
         String host = value(m.group(1), "HOST"), port = value(m.group(1), "PORT");
         if (host != null)
            addresses.put(host.toLowerCase() + ":" + (port == null ? "1521" : port), host.toLowerCase());
      }
      m = HOST.matcher(descr);
      if (m.find())
      {
         String host = (m.group(1) != null ? m.group(1) : m.group(3)).toLowerCase();
         addresses.put(host + ":" + (m.group(2) != null ? m.group(2) : m.group(4) != null ? m.group(4) : "1521"), host);
      }
      Map<String, Set<String>> listeners = listenerHosts();
      if (!addresses.isEmpty() && Collections.disjoint(addresses.values(), listeners.keySet()))
         throw new SQLException("ORA-12545: Connect failed because target host or object does not exist", "08006", 12545);
      boolean served = addresses.isEmpty();
      for (Map.Entry<String, String> a : addresses.entrySet())
         served |= listeners.containsKey(a.getValue())
            && listeners.get(a.getValue()).contains(a.getKey().substring(a.getKey().lastIndexOf(':') + 1));
      if (!served)
         throw new SQLException("ORA-12541: TNS:no listener", "08006", 12541);
      if (!Instance.exists(ServerSql.service(service.toLowerCase())[0]))
         throw new SQLException("ORA-12514: TNS:listener does not currently know of service requested in connect descriptor",
                                "08006", 12514);
   }

   /**
    * The nodes and SCAN names (lower case) of the cluster whose state holds the databases, each with
    * the ports its listeners serve: a node those of the cluster's node listeners (ENDPOINTS of the
    * listener resources but the SCAN's), of the home's listener.ora, and 1521 of the default
    * listener LISTENER where neither configures it; a SCAN name those of the SCAN listeners.
    */
   private static Map<String, Set<String>> listenerHosts() throws SQLException
   {
      Map<String, Set<String>> hosts = new HashMap<String, Set<String>>();
      Set<String> nodePorts = new HashSet<String>(), scanPorts = new HashSet<String>();
      try
      {
         File state = State.file("db").getCanonicalFile().getParentFile();
         File nodes = new File(state, "nodes");
         for (String n : nodes.isFile() ? Files.readAllLines(nodes.toPath())
                         : List.of(InetAddress.getLocalHost().getHostName().split("\\.")[0]))
            hosts.put(n.trim().toLowerCase(), nodePorts);
         boolean listener = false;
         File[] resources = new File(state, "crs/resource").listFiles();
         for (File f : resources == null ? new File[0] : resources)
            try (Reader r = new FileReader(f))
            {
               Properties p = new Properties();
               p.load(r);
               String type = p.getProperty("TYPE", "");
               if (f.getName().matches("ora\\.scan\\d+\\.vip"))
                  hosts.put(p.getProperty("SCAN_NAME", "").toLowerCase(), scanPorts);
               else if (type.matches("ora\\.(scan_)?listener\\.type|ora\\.mgmtlsnr\\.type"))
                  ports(p.getProperty("ENDPOINTS", ""), type.contains("scan") ? scanPorts : nodePorts);
               listener |= f.getName().equals("ora.LISTENER.lsnr");
            }
         String tns = System.getenv("TNS_ADMIN") != null ? System.getenv("TNS_ADMIN")
            : System.getProperty("ORACLE_HOME", System.getenv("ORACLE_HOME")) + "/network/admin";
         File ora = new File(tns, "listener.ora");
         if (ora.isFile())
         {
            String text = Files.readString(ora.toPath());
            Matcher m = Pattern.compile("(?i)\\(\\s*PORT\\s*=\\s*(\\d+)").matcher(text);
            while (m.find())
               nodePorts.add(m.group(1));
            listener |= Pattern.compile("(?im)^\\s*LISTENER\\s*=").matcher(text).find();
         }
         if (!listener)
            nodePorts.add("1521");
      }
      catch (IOException e)
      {
         throw new SQLException("ORA-12545: Connect failed because target host or object does not exist", "08006", 12545, e);
      }
      return hosts;
   }

   /** The ports of a listener resource's ENDPOINTS (TCP:1521/TCPS:2484). */
   private static void ports(String endpoints, Set<String> ports)
   {
      Matcher m = Pattern.compile(":(\\d+)").matcher(endpoints);
      while (m.find())
         ports.add(m.group(1));
   }

   /** The stand-in database name the descriptor maps to. */
   public static String databaseName(String descr) throws SQLException
   {
      String name = value(descr, "SERVICE_NAME");
      if (name == null)
         name = value(descr, "SID");
      if (name == null)
         name = value(descr, "ORACLE_SID");
      Matcher m = THIN_SERVICE.matcher(descr);
      if (name == null && m.find())
         name = m.group(1);
      m = HOST_PORT_SID.matcher(descr);
      if (name == null && m.find())
         name = m.group(1);
      if (name == null && !descr.isEmpty() && !descr.startsWith("("))
         name = descr;
      if (name == null || name.isEmpty())
         throw new SQLException("ORA-12514: TNS:listener does not currently know of service requested in connect descriptor",
                                "08006", 12514);
      return name;
   }

   private static String value(String descr, String key)
   {
      Matcher m = Pattern.compile("(?i)[(,'\\s]" + key + "\\s*=\\s*([^)(,'\\s]+)").matcher(descr);
      return m.find() ? m.group(1) : null;
   }

   /** A proxy of the JDBC object that gives the database's error codes; statements are wrapped too. */
   @SuppressWarnings("unchecked")
   static <T> T wrap(Class<T> type, Object target)
   {
      InvocationHandler h = (proxy, method, args) -> {
         try
         {
            if (args != null && args.length > 0 && args[0] instanceof String && SQL_METHODS.contains(method.getName()))
               args[0] = ServerSql.rewrite(ServerSql.sessionUser((String) args[0]));
            Object r = method.invoke(target, args);
            Class<?> rt = method.getReturnType();
            if (r != null && rt.isInterface() && rt != Object.class
                && (Statement.class.isAssignableFrom(rt) || rt == DatabaseMetaData.class))
               return wrap(rt, r);
            return r;
         }
         catch (InvocationTargetException e)
         {
            if (e.getCause() instanceof SQLException)
               throw StubDatabase.translate((SQLException) e.getCause());
            throw e.getCause();
         }
      };
      return (T) Proxy.newProxyInstance(OracleDriver.class.getClassLoader(), new Class<?>[] { type }, h);
   }

   /**
    * Only thin and oci URLs are accepted here; the real driver also takes jdbc:oracle:kprb: URLs.
    */
   public boolean acceptsURL(String url)
   {
      return url != null && (url.startsWith(PREFIX + "thin:") || url.startsWith(PREFIX + "oci:"));
   }

   public DriverPropertyInfo[] getPropertyInfo(String url, Properties info)
   {
      return new DriverPropertyInfo[] { new DriverPropertyInfo("user", info.getProperty("user")),
                                        new DriverPropertyInfo("password", null),
                                        new DriverPropertyInfo("internal_logon", info.getProperty("internal_logon")) };
   }

   /**
    * This is a fixed 19 in this stub; the real driver reports the major version of its own
    * release.
    */
   public int getMajorVersion()
   {
      return 19;
   }

   public int getMinorVersion()
   {
      return 0;
   }

   /**
    * The real driver returns true here; this stub reports itself as not JDBC compliant.
    */
   public boolean jdbcCompliant()
   {
      return false;
   }

   public Logger getParentLogger() throws SQLFeatureNotSupportedException
   {
      throw new SQLFeatureNotSupportedException();
   }
}
