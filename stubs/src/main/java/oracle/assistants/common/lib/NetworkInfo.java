package oracle.assistants.common.lib;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;


import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.bean.ListenerSettings;
import oracle.assistants.common.lib.db.SystemDBsInfo;
import oracle.net.ca.cx.backend.Endpoints;
import oracle.net.ca.cx.backend.Listener;
import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.sysman.assistants.util.NetworkUtils;

import stub.State;

/**
 * Stand-in for the assistant library's NetworkInfo: the network configuration of a home. The
 * listeners are the entries of the home's listener.ora (network/admin, or $TNS_ADMIN), with their
 * TCP ports and the services of their SID_LIST; the directory service is the one the home's
 * ldap.ora names (DIRECTORY_SERVERS), the directory stand-in's state; a database's wallet
 * is the folder's auto-login wallet cwallet.sso (a PKCS12 store without password).
 */
public final class NetworkInfo
{
   private static final Logger LOG = Logger.getLogger(NetworkInfo.class.getName());
   private static final Map<String, NetworkInfo> INSTANCES = new HashMap<>();
   private static final Pattern ENTRY = Pattern.compile("(?m)^([A-Za-z][\\w.]*)\\s*=");
   private static final Pattern ADDRESS = Pattern.compile("(?i)\\(\\s*ADDRESS\\s*=((?:\\s*\\([^()]*\\))+)\\s*\\)");
   private static final Pattern TCP = Pattern.compile("(?i)\\(\\s*PROTOCOL\\s*=\\s*TCPS?\\s*\\)");
   private static final Pattern PORT = Pattern.compile("(?i)\\(\\s*PORT\\s*=\\s*(\\d+)\\s*\\)");
   private static final Pattern SERVICE = Pattern.compile("(?i)\\(\\s*(?:GLOBAL_DBNAME|SID_NAME)\\s*=\\s*([^)\\s]+)\\s*\\)");

   private final String home;
   private NetworkUtils networkUtils;

   private NetworkInfo(String home)
   {
      this.home = home;
   }

   /** The network configuration of the home of the cluster stack (ORACLE_HOME). */
   public static NetworkInfo getInstance()
   {
      return getInstance(NativeSystem.getHome());
   }

   public static synchronized NetworkInfo getInstance(String home)
   {
      return INSTANCES.computeIfAbsent(home, NetworkInfo::new);
   }

   public String getHome()
   {
      return home;
   }

   /**
    * The net configuration helper of the backend library for this home, or null when it cannot be
    * set up.
    */
   public synchronized NetworkUtils getNetworkUtils()
   {
      if (networkUtils == null)
      {
         try
         {
            networkUtils = new NetworkUtils(home);
         }
         catch (Exception e)
         {
            LOG.log(Level.WARNING, "no network configuration for " + home, e);
         }
      }
      return networkUtils;
   }

   private static File adminFile(String home, String name)
   {
      String tnsAdmin = System.getenv("TNS_ADMIN");
      File dir = tnsAdmin != null && !tnsAdmin.isEmpty() ? new File(tnsAdmin)
         : new File(home, "network" + File.separator + "admin");
      return new File(dir, name);
   }

   /** The entries of a network parameter file: name (upper case) to value text. */
   private static Map<String, String> entries(File file) throws AssistantException
   {
      Map<String, String> map = new LinkedHashMap<>();
      if (!file.isFile())
      {
         return map;
      }
      String text;
      try
      {
         text = Files.readString(file.toPath()).replaceAll("(?m)#.*$", "");
      }
      catch (IOException e)
      {
         throw new AssistantException(e);
      }
      Matcher m = ENTRY.matcher(text);
      List<int[]> starts = new ArrayList<>();
      List<String> names = new ArrayList<>();
      while (m.find())
      {
         starts.add(new int[] { m.start(), m.end() });
         names.add(m.group(1).toUpperCase(Locale.ROOT));
      }
      for (int i = 0; i < names.size(); i++)
      {
         int end = i + 1 < names.size() ? starts.get(i + 1)[0] : text.length();
         map.put(names.get(i), text.substring(starts.get(i)[1], end).trim());
      }
      return map;
   }

   /**
    * The listeners of the home (with includeOtherHomes, also those of the other homes in the
    * oratab).
    */
   public List<Listener> getAllListeners(String oracleHome, boolean includeOtherHomes) throws AssistantException
   {
      List<String> homes = new ArrayList<>(List.of(oracleHome));
      if (includeOtherHomes)
      {
         for (String h : SystemDBsInfo.getInstance().getHomes())
         {
            if (!homes.contains(h))
            {
               homes.add(h);
            }
         }
      }
      List<Listener> listeners = new ArrayList<>();
      for (String h : homes)
      {
         Map<String, String> ora = entries(adminFile(h, "listener.ora"));
         for (Map.Entry<String, String> e : ora.entrySet())
         {
            if (e.getValue().toUpperCase(Locale.ROOT).contains("ADDRESS"))
            {
               List<Integer> ports = new ArrayList<>();
               Matcher a = ADDRESS.matcher(e.getValue());
               while (a.find())
               {
                  Matcher port = PORT.matcher(a.group(1));
                  if (TCP.matcher(a.group(1)).find() && port.find())
                  {
                     ports.add(Integer.parseInt(port.group(1)));
                  }
               }
               listeners.add(new Listener(e.getKey(), h, new Endpoints(ports.stream().mapToInt(Integer::intValue).toArray())));
            }
         }
      }
      return listeners;
   }

   /**
    * The listeners of the home whose static service list (SID_LIST_<name>) holds one of the
    * services.
    */
   public List<Listener> getAllDatabaseRegisteredListeners(String oracleHome, List<String> services) throws AssistantException
   {
      Map<String, String> ora = entries(adminFile(oracleHome, "listener.ora"));
      List<Listener> result = new ArrayList<>();
      for (Listener l : getAllListeners(oracleHome, false))
      {
         String sidList = ora.getOrDefault("SID_LIST_" + l.getName().toUpperCase(Locale.ROOT), "");
         Matcher m = SERVICE.matcher(sidList);
         while (m.find())
         {
            String svc = m.group(1);
            if (services.stream().anyMatch(s -> s != null && (s.trim().equalsIgnoreCase(svc)
                || s.trim().toLowerCase(Locale.ROOT).startsWith(svc.toLowerCase(Locale.ROOT) + "."))))
            {
               result.add(l);
               break;
            }
         }
      }
      return result;
   }

   /**
    * The listeners of the home named in the settings; names the home does not have are left out.
    */
   public List<Listener> verifyListenersToRegister(List<ListenerSettings> listeners)
   {
      List<Listener> found = new ArrayList<>();
      try
      {
         for (Listener l : getAllListeners(home, true))
         {
            if (listeners.stream().anyMatch(s -> l.getName().equalsIgnoreCase(s.getListenerName())))
            {
               found.add(l);
            }
         }
      }
      catch (AssistantException e)
      {
         LOG.log(Level.WARNING, "listeners of " + home + " not read", e);
      }
      return found;
   }

   /** Whether something accepts connections at the host and port within the time. */
   public static boolean answers(String host, int port, int timeoutMillis)
   {
      try (Socket s = new Socket())
      {
         s.connect(new InetSocketAddress(host, port), timeoutMillis);
         return true;
      }
      catch (IOException | IllegalArgumentException e)
      {
         return false;
      }
   }

   /** The first port of the range nothing listens on. */
   public int getFreePort(int from, int to) throws AssistantException
   {
      for (int port = from; port <= to; port++)
      {
         try (ServerSocket s = new ServerSocket(port))
         {
            return port;
         }
         catch (IOException e)
         {
            LOG.log(Level.FINE, "port " + port + " in use");
         }
      }
      throw new AssistantException(new IOException("no free port in " + from + "-" + to));
   }

   /** Whether the home is set up to use a directory service (its ldap.ora names the servers). */
   public boolean isDirServiceInstalled(String oracleHome) throws AssistantException
   {
      return entries(adminFile(oracleHome, "ldap.ora")).containsKey("DIRECTORY_SERVERS");
   }

   /**
    * The directory service the home's ldap.ora names, as the directory stand-in keeps it
    * (<state>/directory, see DirServiceStep): the user logs on when the file users, lines
    * "<dn>=<password>", lets him (any user when there is no such file); its version is the file
    * version (a number; a directory of the current release when there is none).
    */
   private File directory(String user, String password) throws AssistantException
   {
      if (!isDirServiceInstalled(home))
      {
         throw new AssistantException(new IOException("no directory service in " + adminFile(home, "ldap.ora")));
      }
      File users = State.file("directory", "users");
      try
      {
         if (users.isFile() && !Files.readAllLines(users.toPath()).contains(user + "=" + (password == null ? "" : password)))
         {
            throw new AssistantException(new IOException("[LDAP: error code 49 - Invalid Credentials] " + user));
         }
      }
      catch (IOException e)
      {
         throw new AssistantException(e);
      }
      return users.getParentFile();
   }

   /** Logs on to the directory service as the user, failing when it refuses. */
   public void logOnToDirService(String user, String password) throws AssistantException
   {
      directory(user, password);
   }

   /** Whether the directory service has an entry for the database (its common name). */
   public boolean isDBRegisteredWithDirService(String databaseCN, String user, String password) throws AssistantException
   {
      File databases = new File(directory(user, password), "databases");
      try
      {
         return databases.isFile() && Files.readAllLines(databases.toPath()).stream()
            .anyMatch(l -> l.split("=", 2)[0].equalsIgnoreCase(databaseCN));
      }
      catch (IOException e)
      {
         throw new AssistantException(e);
      }
   }

   /**
    * Whether the directory server is one the database can register with (it reports a directory
    * version of 10 or later).
    */
   public boolean checkCompatibleOIDVersion(String oracleHome, String user, String password) throws AssistantException
   {
      File version = new File(directory(user, password), "version");
      try
      {
         Matcher m = Pattern.compile("(\\d+)").matcher(version.isFile() ? new String(Files.readAllBytes(version.toPath())) : "19");
         return m.find() && Integer.parseInt(m.group(1)) >= 10;
      }
      catch (IOException e)
      {
         throw new AssistantException(e);
      }
   }

   /**
    * The distinguished name of the database in its auto-login wallet (subject of its certificate).
    */
   public String getDatabaseCNFromWallet(String walletFolder) throws AssistantException
   {
      try (InputStream in = new FileInputStream(new File(walletFolder, "cwallet.sso")))
      {
         KeyStore ks = KeyStore.getInstance("PKCS12");
         ks.load(in, new char[0]);
         for (String alias : Collections.list(ks.aliases()))
         {
            if (ks.getCertificate(alias) instanceof X509Certificate)
            {
               return ((X509Certificate) ks.getCertificate(alias)).getSubjectX500Principal().getName();
            }
         }
         return null;
      }
      catch (IOException | GeneralSecurityException e)
      {
         throw new AssistantException(e);
      }
   }
}
