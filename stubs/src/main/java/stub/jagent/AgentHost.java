package stub.jagent;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import stub.State;

/**
 * Stand-in for the cluster stack's native agent framework, the host of a Java agent process.
 * The native library libjagent12 (stubs/src/main/c/jagent12.c) hands every native method of the
 * agent's bridge class to the static methods here. startUp reads commands from standard input,
 * one a line, and calls the bridge's callbacks, printing each result ("start r1 = 0"):
 *   res NAME TYPE [ATTR=VALUE ...]                     declare a resource and its attributes
 *   start|stop|clean|modify|delete NAME [ATTR=VALUE ...]
 *   check NAME [initial|after|periodic|external|ep] [ATTR=VALUE ...]   (default periodic)
 *   action NAME ACTION [ATTR=VALUE ...]
 *   abort NAME start|stop|clean|check|modify|delete|action [ACTION]
 * A trailing "&" runs the command on its own thread. At the end of input the host waits for
 * those threads and returns 0. Statuses the agent sends print as "status NAME TYPE TEXT",
 * attributes it sets as "attr NAME ATTR=VALUE"; log lines go to the file named by the system
 * property jagent.log, else to standard output. ORACLE_BASE (property, then environment) is the
 * base the agent gets, by default <state>/jagent; the host name is $NODE_NAME, else this host's.
 */
public final class AgentHost
{
   private static final String[] CMDS = { "start", "stop", "clean", "check", "abort", "delete", "modify", "action" };
   private static final String[] CHECKS = { "", "initial", "after", "periodic", "external", "", "", "", "ep" };
   private static final String[] STATES = { "online", "offline", "planned_offline", "unknown", "partial", "failed" };
   private static final String[] MSG_TYPES = { "PROGRESS", "WARNING", "ERROR" };
   private static final String[] LEVELS = { "", "ERR", "WARN", "INFO" };

   private static final Map<String, Resource> s_resources = new ConcurrentHashMap<>();
   private static final Map<Long, Ctx> s_ctxs = new ConcurrentHashMap<>();
   private static final AtomicLong s_nextId = new AtomicLong(1);
   private static final PrintStream s_out = System.out;
   private static PrintStream s_log;

   private AgentHost() {}

   private static final class Resource
   {
      final String name;
      String type;
      final Map<String, String> attrs = new ConcurrentHashMap<>();

      Resource(String name, String type)
      {
         this.name = name;
         this.type = type;
         String home = System.getProperty("ORACLE_HOME", System.getenv("ORACLE_HOME"));
         if (home != null)
            attrs.put("CRS_HOME", home);
      }
   }

   private static final class Ctx
   {
      final Resource res;
      final int cmdId;
      final int checkType;
      final String actionName;

      Ctx(Resource res, int cmdId, int checkType, String actionName)
      {
         this.res = res;
         this.cmdId = cmdId;
         this.checkType = checkType;
         this.actionName = actionName;
      }
   }

   public static int startUp(Class<?> bridge, String[] argv) throws Exception
   {
      String logFile = System.getProperty("jagent.log");
      s_log = logFile == null ? s_out : new PrintStream(new FileOutputStream(logFile, true), true);
      log(0, 3, "agent framework up, arguments " + String.join(" ", argv));
      String[] types = (String[]) bridge.getMethod("getSupportedResTypes").invoke(null);
      print("types " + String.join(" ", types));

      List<Thread> threads = new ArrayList<>();
      BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
      String line;
      while ((line = in.readLine()) != null)
      {
         line = line.trim();
         if (line.isEmpty() || line.startsWith("#"))
            continue;
         boolean background = line.endsWith("&");
         String[] words = (background ? line.substring(0, line.length() - 1).trim() : line).split("\\s+");
         if (background)
         {
            Thread t = new Thread(() -> command(bridge, words));
            threads.add(t);
            t.start();
         }
         else
            command(bridge, words);
      }
      for (Thread t : threads)
         t.join();
      return 0;
   }

   private static void command(Class<?> bridge, String[] words)
   {
      if (words.length < 2)
      {
         print("error: " + String.join(" ", words) + ": no resource named");
         return;
      }
      String cmd = words[0];
      Resource res = s_resources.get(words[1]);
      if ("res".equals(cmd))
      {
         if (words.length < 3)
         {
            print("error: res " + words[1] + ": no type named");
            return;
         }
         res = s_resources.computeIfAbsent(words[1], n -> new Resource(n, words[2]));
         res.type = words[2];
         setAttrs(res, words, 3);
         return;
      }
      int cmdIdx = index(CMDS, cmd);
      if (cmdIdx < 0 || res == null)
      {
         print("error: " + String.join(" ", words) + (res == null ? ": unknown resource" : ": unknown command"));
         return;
      }
      int checkType = 3;
      String actionName = null;
      String label = cmd + " " + res.name;
      int first = 2;
      if (("check".equals(cmd) || "action".equals(cmd) || "abort".equals(cmd))
          && words.length > 2 && words[2].indexOf('=') < 0)
      {
         first = 3;
         if ("check".equals(cmd))
            checkType = index(CHECKS, words[2]);
         else if ("action".equals(cmd))
            actionName = words[2];
         else
         {
            cmdIdx = index(CMDS, words[2]);
            label += " " + words[2];
            if (words.length > 3 && words[3].indexOf('=') < 0)
               actionName = words[first++];
         }
      }
      if (cmdIdx < 0 || checkType < 0 || ("action".equals(cmd) && actionName == null))
      {
         print("error: " + String.join(" ", words) + ": bad argument");
         return;
      }
      setAttrs(res, words, first);

      long actx = s_nextId.getAndIncrement();
      s_ctxs.put(actx, new Ctx(res, 257 + cmdIdx, checkType, actionName));
      String callback = "jRes" + Character.toUpperCase(cmd.charAt(0)) + cmd.substring(1);
      try
      {
         Method m = bridge.getMethod(callback, long.class);
         int rc = (Integer) m.invoke(null, actx);
         print(label + " = " + rc + ("check".equals(cmd) && rc < STATES.length ? " " + STATES[rc] : ""));
      }
      catch (Exception ex)
      {
         print(label + " failed: " + ex);
      }
      finally
      {
         s_ctxs.remove(actx);
      }
   }

   private static void setAttrs(Resource res, String[] words, int from)
   {
      for (int i = from; i < words.length; i++)
      {
         int eq = words[i].indexOf('=');
         if (eq > 0)
            res.attrs.put(words[i].substring(0, eq), words[i].substring(eq + 1));
      }
   }

   private static int index(String[] names, String name)
   {
      for (int i = 0; i < names.length; i++)
         if (names[i].equals(name))
            return i;
      return -1;
   }

   private static synchronized void print(String line)
   {
      s_out.println(line);
      s_out.flush();
   }

   private static Ctx ctx(long actx)
   {
      Ctx c = s_ctxs.get(actx);
      if (c == null)
         throw new IllegalArgumentException("no action context " + actx);
      return c;
   }

   /* the natives of the bridge, called by libjagent12 */

   public static void log(long actx, int level, String mesg)
   {
      Ctx c = s_ctxs.get(actx);
      String line = "log " + (level > 0 && level < LEVELS.length ? LEVELS[level] : "" + level) + " "
                    + (c == null ? "-" : c.res.name) + " " + mesg;
      synchronized (AgentHost.class)
      {
         (s_log == null ? s_out : s_log).println(line);
      }
   }

   public static String getOracleBase(long actx)
   {
      String base = System.getProperty("ORACLE_BASE", System.getenv("ORACLE_BASE"));
      return base != null ? base : State.file("jagent").getPath();
   }

   public static String getHostName(long actx) throws IOException
   {
      String node = System.getenv("NODE_NAME");
      if (node == null || node.isEmpty())
      {
         node = InetAddress.getLocalHost().getHostName();
         if (node.indexOf('.') > 0)
            node = node.substring(0, node.indexOf('.'));
      }
      return node;
   }

   public static String getResourceName(long actx)
   {
      return ctx(actx).res.name;
   }

   public static String getResourceType(long actx)
   {
      return ctx(actx).res.type;
   }

   public static String getAttributeValue(long actx, String attr)
   {
      return ctx(actx).res.attrs.get(attr);
   }

   public static void setAttributeValue(long actx, String attr, String value)
   {
      Resource res = ctx(actx).res;
      res.attrs.put(attr, value);
      print("attr " + res.name + " " + attr + "=" + value);
   }

   public static void sendResourceStatus(long actx, int type, String mesg)
   {
      print("status " + ctx(actx).res.name + " "
            + (type >= 0 && type < MSG_TYPES.length ? MSG_TYPES[type] : "" + type) + " " + mesg);
   }

   public static int getCmdId(long actx)
   {
      return ctx(actx).cmdId;
   }

   public static String getActionName(long actx)
   {
      return ctx(actx).actionName;
   }

   public static int getCheckType(long actx)
   {
      return ctx(actx).checkType;
   }

   public static void clsAgfwExit(long actx, int ret, boolean lockExit)
   {
      Ctx c = s_ctxs.get(actx);
      print("exit " + ret + " (" + (c == null ? "-" : c.res.name) + ")");
      System.exit(ret);
   }

   public static int killProcess(String pid)
   {
      try
      {
         boolean killed = ProcessHandle.of(Long.parseLong(String.valueOf(pid).trim())).map(ProcessHandle::destroy).orElse(false);
         log(0, killed ? 3 : 1, "kill " + pid + (killed ? "" : " failed"));
         return killed ? 0 : 1;
      }
      catch (NumberFormatException ex)
      {
         log(0, 1, "kill: bad process id " + pid);
         return 1;
      }
   }
}
