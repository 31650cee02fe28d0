package stub.db;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the database's command-line SQL tool (bin/sqlplus runs it):
 * sqlplus [-l] [-s] "<user>/<password>[@<db>] [as sysdba]" | /nolog [@script args]. It logs on to
 * the stand-in database (StubDatabase; the database reached after @ (reach) or named by ORACLE_SID; /nolog: not
 * until a connect), then runs the statements and commands read from stdin until EOF or exit: SQL
 * ended by ; or /, connect (the same logons), set, column ...
 * new_value/noprint, prompt, spool, var, exec, accept, host, @script with &1.. and &name substitution
 * (none after set define off),
 * alter session set container, anonymous PL/SQL blocks ended by / (PlSqlBlock; set serveroutput on
 * prints their DBMS_OUTPUT lines), and for a SYSDBA logon the instance's commands startup [force]
 * [nomount|mount|open|upgrade] [pfile=f], shutdown [normal|immediate|abort] and drop database
 * (Instance): a SYSDBA logon to an instance that is down, or to a SID no database was made for, is
 * to an idle instance (only startup and the making of a parameter file from another work; the
 * rest gives ORA-01034 and leaves nothing behind). Rows
 * print as bare values, one row a line.
 */
public class SqlPlus
{
   private static final Pattern SUBST = Pattern.compile("&&?(\\w+)\\.?");
   private static final Pattern CALL = Pattern.compile("(?is)([\\w$.]+)\\s*\\((.*?)(?:,?\\s*:(\\w+))?\\s*\\)");
   private static final Pattern IMMEDIATE = Pattern.compile("(?is)execute\\s+immediate\\s+'(.*)'");
   private static final Pattern DIRECTORY = Pattern.compile(
      "(?is)create\\s+(?:or\\s+replace\\s+)?directory\\s+(\\w+)(?:\\s+sharing\\s*=\\s*\\w+)?\\s+as\\s+'(.*)'");
   private static final Pattern CONTAINER = Pattern.compile("(?is)alter\\s+session\\s+set\\s+container\\s*=.*");
   /** A quoted text, or a function of a server package (DBMS_...) named without parentheses. */
   private static final Pattern PACKAGE_CALL = Pattern.compile("(?i)'(?:[^']|'')*'|\\b(DBMS_\\w+\\.\\w+)\\b(?!\\s*[(.])");

   private Connection conn;
   /** The SID of a SYSDBA logon (null for a user's logon). */
   private String sysdba;
   private final BufferedReader stdin;
   private final Map<String, String> defines = new HashMap<>();
   private final Map<String, String> binds = new HashMap<>();
   private final Map<String, String> newValues = new HashMap<>();
   private final List<String> noPrint = new ArrayList<>();
   private boolean heading = true;
   private boolean termout = true;
   private int pagesize = 14;
   private int feedback = 6;
   private PrintWriter spool;
   private boolean exited;
   private boolean serverOutput;
   private boolean define = true;

   SqlPlus(Connection conn, BufferedReader stdin)
   {
      this.conn = conn;
      this.stdin = stdin;
   }

   public static void main(String[] args) throws IOException
   {
      int i = 0;
      while (i < args.length && args[i].startsWith("-"))
         i++;
      StringBuilder logon = new StringBuilder();
      while (i < args.length && !args[i].startsWith("@"))
         logon.append(args[i++]).append(' ');
      String conn = logon.toString().replaceAll("(?i)\\s+as\\s+sys\\w+", "").trim();
      if (conn.equalsIgnoreCase("/nolog"))
      {
         // no logon: a CONNECT of the script or the input logs on
         new SqlPlus(null, new BufferedReader(new InputStreamReader(System.in))).session(args, i);
         return;
      }
      if (conn.isEmpty())
      {
         System.out.println("Usage: sqlplus [-l] [-s] <user>/<password>[@<db>] [as sysdba] [@script [args]]");
         System.exit(1);
      }
      String user = conn.contains("/") ? conn.substring(0, conn.indexOf('/')) : conn;
      String rest = conn.contains("/") ? conn.substring(conn.indexOf('/') + 1) : "";
      String db = rest.contains("@") ? rest.substring(rest.indexOf('@') + 1) : System.getenv("ORACLE_SID");
      String password = rest.contains("@") ? rest.substring(0, rest.indexOf('@')) : rest;
      if (db == null || db.isEmpty())
      {
         System.out.println("ERROR:\nORA-12162: TNS:net service name is incorrectly specified\n");
         System.exit(1);
      }
      Connection c = null;
      try
      {
         if (rest.contains("@"))
            db = reach(db);
         String storage = Instance.database(db);
         if (!user.isEmpty() || (!Instance.isDown(storage) && Instance.exists(storage)))
            c = StubDatabase.connect(db, user.isEmpty() ? null : user, password);
         else if (Arrays.stream(args).noneMatch(a -> a.equalsIgnoreCase("-s")))
            System.out.println("Connected to an idle instance.");
      }
      catch (SQLException e)
      {
         System.out.println("ERROR:\n" + StubDatabase.translate(e).getMessage() + "\n");
         System.exit(1);
      }
      SqlPlus sqlplus = new SqlPlus(c, new BufferedReader(new InputStreamReader(System.in)));
      sqlplus.sysdba = user.isEmpty() ? db : null;
      sqlplus.session(args, i);
   }

   /**
    * The database a connect identifier (after @) reaches, by the listener rules of the JDBC stand-in:
    * a connect string (descriptor, [//]host:port/service) a host of the cluster, a port its
    * listeners serve and a known service (ORA-12545, ORA-12541, ORA-12514); a plain name a
    * database's or a service's (ORA-12154).
    */
   static String reach(String identifier) throws SQLException
   {
      String name = oracle.jdbc.driver.OracleDriver.databaseName(identifier);
      try
      {
         oracle.jdbc.driver.OracleDriver.listener(identifier, name);
      }
      catch (SQLException e)
      {
         if (e.getErrorCode() == 12514 && name.equals(identifier))
            throw new SQLException("ORA-12154: TNS:could not resolve the connect identifier specified", "08006", 12154);
         throw e;
      }
      return name;
   }

   /** Runs the script of the command line (args from i: @script [args]), then the input, and ends. */
   private void session(String[] args, int i) throws IOException
   {
      if (i < args.length)
      {
         StringBuilder script = new StringBuilder();
         while (i < args.length)
            script.append(args[i++]).append(' ');
         command(script.toString().trim());
      }
      if (!exited)
         run(stdin);
      close();
   }

   /** Runs the lines of one input (stdin or a script) until its end or exit. */
   void run(BufferedReader in) throws IOException
   {
      StringBuilder buffer = new StringBuilder();
      StringBuilder block = null;
      String line;
      while (!exited && (line = in.readLine()) != null)
      {
         String t = line.trim();
         if (block != null)
         {
            if (t.equals("/"))
            {
               runBlock(block.toString());
               block = null;
            }
            else
               block.append(substitute(line)).append('\n');
            continue;
         }
         if (buffer.length() == 0 && PlSqlBlock.starts(t))
         {
            block = new StringBuilder(substitute(line)).append('\n');
            continue;
         }
         if (buffer.length() == 0)
         {
            String word = t.split("\\s+")[0].toLowerCase();
            if (t.isEmpty() || t.startsWith("--") || word.equals("rem") || word.equals("remark"))
               continue;
            t = substitute(t);
            if (isCommand(t))
            {
               command(t);
               continue;
            }
         }
         else if (t.isEmpty())
         {
            buffer.setLength(0);
            continue;
         }
         else
            t = substitute(t);
         if (t.equals("/") && buffer.length() == 0)
            continue;
         if (t.equals("/"))
         {
            execute(buffer.toString());
            buffer.setLength(0);
         }
         else if (t.endsWith(";"))
         {
            execute(buffer.append(t, 0, t.length() - 1).toString());
            buffer.setLength(0);
         }
         else
            buffer.append(t).append('\n');
      }
   }

   private static boolean isCommand(String t)
   {
      String w = t.split("\\s+")[0].toLowerCase().replaceAll(";$", "");
      return t.startsWith("@") || w.matches("set|col|column|pro|prompt|spo|spool"
         + "|var|variable|exec|execute|exit|quit|rem|remark|startup|shutdown|conn|connect|acc|accept|ho|host");
   }

   private void command(String t) throws IOException
   {
      if (t.startsWith("@"))
      {
         runScript(t);
         return;
      }
      String[] w = t.replaceAll(";$", "").split("\\s+");
      String word = w[0].toLowerCase();
      String text = t.length() > w[0].length() ? t.substring(w[0].length() + 1) : "";
      switch (word)
      {
         case "set":
            for (int i = 1; i + 1 < w.length; i += 2)
               set(w[i].toLowerCase(), w[i + 1].toLowerCase());
            break;
         case "col": case "column":
            column(w);
            break;
         case "pro": case "prompt":
            print(text);
            break;
         case "spo": case "spool":
            spool(w.length > 1 ? w[1] : "off");
            break;
         case "var": case "variable":
            if (w.length > 1)
               binds.put(w[1].toUpperCase(), null);
            break;
         case "exec": case "execute":
            exec(text.replaceAll(";\\s*$", "").trim());
            break;
         case "rem": case "remark":
            break;
         case "startup":
            startup(text.replaceAll(";\\s*$", ""));
            break;
         case "shutdown":
            shutdown(text.replaceAll(";\\s*$", ""));
            break;
         case "conn": case "connect":
            connect(text.replaceAll(";\\s*$", "").trim());
            break;
         case "acc": case "accept":
            accept(text);
            break;
         case "ho": case "host":
            host(text);
            break;
         default:
            exited = true;
      }
   }

   private void set(String option, String value)
   {
      if (option.startsWith("hea"))
         heading = value.equals("on");
      else if (option.startsWith("pages"))
         pagesize = Integer.parseInt(value);
      else if (option.startsWith("term"))
         termout = value.equals("on");
      else if (option.startsWith("serveroutput"))
         serverOutput = value.equals("on");
      else if (option.startsWith("def"))
         define = !value.equals("off");
      else if (option.startsWith("feed"))
         feedback = value.equals("off") ? 0 : value.equals("on") ? 1 : Integer.parseInt(value);
   }

   private void column(String[] w)
   {
      if (w.length < 2)
         return;
      String name = w[1].toUpperCase();
      for (int i = 2; i < w.length; i++)
      {
         String o = w[i].toLowerCase();
         if (o.startsWith("new_v") && i + 1 < w.length)
            newValues.put(name, w[++i].toUpperCase());
         else if (o.startsWith("nopri"))
            noPrint.add(name);
         else if (o.startsWith("pri"))
            noPrint.remove(name);
      }
   }

   private void spool(String file)
   {
      if (spool != null)
         spool.close();
      spool = null;
      if (file.equalsIgnoreCase("off"))
         return;
      try
      {
         spool = new PrintWriter(new FileWriter(file));
      }
      catch (IOException e)
      {
         print("SP2-0606: Cannot create SPOOL file \"" + file + "\"");
      }
   }

   private void runScript(String t) throws IOException
   {
      String[] w = t.substring(1).trim().split("\\s+");
      File f = new File(w[0]);
      if (!f.isFile())
      {
         print("SP2-0310: unable to open file \"" + f + "\"");
         return;
      }
      for (int i = 1; i < w.length; i++)
         defines.put(String.valueOf(i), w[i]);
      try (BufferedReader in = new BufferedReader(new FileReader(f)))
      {
         run(in);
      }
   }

   /** Replaces &name / &&name (an undefined one is asked for on stdin, as the real tool does). */
   private String substitute(String t) throws IOException
   {
      if (!define)
         return t;
      Matcher m = SUBST.matcher(t);
      StringBuffer sb = new StringBuffer();
      while (m.find())
      {
         String name = m.group(1).toUpperCase();
         String value = defines.get(name);
         if (value == null)
         {
            System.out.print("Enter value for " + m.group(1) + ": ");
            System.out.flush();
            value = stdin.readLine();
            value = value == null ? "" : value;
            if (m.group().startsWith("&&"))
               defines.put(name, value);
         }
         m.appendReplacement(sb, Matcher.quoteReplacement(value));
      }
      return m.appendTail(sb).toString();
   }

   /** exec: EXECUTE IMMEDIATE '<sql>', or a call; a call whose last argument is :bind runs as a
    *  function whose value goes into that bind variable. */
   private void exec(String body)
   {
      if (body.toLowerCase().startsWith("immediate"))
         body = "execute " + body;
      else if (body.matches("[\\w$#.]+"))
         body = body + "()";
      Matcher m = IMMEDIATE.matcher(body);
      boolean ok;
      if (m.matches())
         ok = execute(m.group(1).replace("''", "'"), false);
      else if ((m = CALL.matcher(body)).matches() && m.group(3) != null)
      {
         String[] value = new String[1];
         ok = query("SELECT " + m.group(1) + "(" + m.group(2) + ") FROM DUAL", value);
         if (ok)
            binds.put(m.group(3).toUpperCase(), value[0]);
      }
      else
         ok = execute("CALL " + body, false);
      if (ok && feedback > 0)
         print("\nPL/SQL procedure successfully completed.\n");
   }

   /** Runs a PL/SQL block (PlSqlBlock); its DBMS_OUTPUT lines print with serveroutput on. */
   private void runBlock(String text)
   {
      try
      {
         if (!ready(text))
            return;
         List<String> out = new PlSqlBlock(conn).run(text);
         if (serverOutput)
            for (String l : out)
               print(l);
         if (feedback > 0)
            print("\nPL/SQL procedure successfully completed.\n");
      }
      catch (SQLException e)
      {
         error(e);
      }
   }

   private void execute(String sql)
   {
      execute(sql, true);
   }

   private boolean execute(String sql, boolean withFeedback)
   {
      sql = sql.trim();
      String lower = sql.toLowerCase();
      // the parameter files are files: one is made from the other while the instance is idle too
      if (conn == null && sysdba != null && lower.matches("(?s)create\\s+(spfile|pfile)\\b.*\\bfrom\\s+(spfile|pfile)\\b.*")
          && Instance.exists(Instance.database(sysdba)) && Instance.isDown(Instance.database(sysdba)))
      {
         try (Connection idle = StubDatabase.open(Instance.database(sysdba)))
         {
            Instance.run(idle, sql);
            if (withFeedback && feedback > 0)
               print("\nFile created.\n");
            return true;
         }
         catch (SQLException e)
         {
            error(e);
            return false;
         }
      }
      if (!ready(sql))
         return false;
      if (lower.matches("drop\\s+database"))
         return dropDatabase();
      if (Instance.isStatement(sql) || ServerSql.rewrite(sql) != sql)
         return server(sql, withFeedback);
      if (lower.startsWith("select") || lower.startsWith("with"))
         return query(sql, null);
      if (CONTAINER.matcher(sql).matches())
         return container(sql);
      Matcher m = DIRECTORY.matcher(sql);
      List<String> values = new ArrayList<>();
      if (m.matches())
      {
         sql = "MERGE INTO DBA_DIRECTORIES(DIRECTORY_NAME, DIRECTORY_PATH) KEY(DIRECTORY_NAME) VALUES(?, ?)";
         values.add(m.group(1).toUpperCase());
         values.add(m.group(2));
      }
      else
         sql = ServerSql.rewrite(sql);
      try (PreparedStatement p = prepare(sql, values))
      {
         if (p == null)
            return false;
         int n = p.executeUpdate();
         String verb = lower.split("\\s+")[0];
         if (withFeedback && feedback > 0 && verb.matches("insert|update|delete|merge"))
            print("\n" + n + (n == 1 ? " row " : " rows ") + verb.replaceFirst("e?$", "ed") + ".\n");
         return true;
      }
      catch (SQLException e)
      {
         error(e);
         return false;
      }
   }

   /**
    * Whether the session can run sql: a SYSDBA logon to an idle instance has no session (a
    * database never made is made now, ORA-01034 else); an instance not open takes what its
    * state allows (Instance.checkAccess).
    */
   private boolean ready(String sql)
   {
      try
      {
         if (conn == null)
         {
            if (sysdba == null || Instance.isDown(Instance.database(sysdba)) || !Instance.exists(Instance.database(sysdba)))
               throw new SQLException("ORA-01034: database not available\nProcess ID: 0\nSession ID: 0 Serial number: 0",
                                      "08006", 1034);
            conn = StubDatabase.connect(sysdba, null, null);
         }
         if (sysdba != null)
            Instance.checkAccess(conn, sql);
         return true;
      }
      catch (SQLException e)
      {
         error(e);
         return false;
      }
   }

   /** Runs a statement of the server (ServerSql, Instance) in the session. */
   private boolean server(String sql, boolean withFeedback)
   {
      try
      {
         ServerSql.run(conn, sql);
         String l = sql.trim().toLowerCase().replaceAll("\\s+", " ");
         String[][] done = { { "create database", "Database created." }, { "create controlfile", "Control file created." },
                             { "alter database", "Database altered." }, { "create spfile", "File created." },
                             { "create pfile", "File created." }, { "alter system", "System altered." },
                             { "alter session", "Session altered." }, { "create pluggable", "Pluggable database created." },
                             { "alter pluggable", "Pluggable database altered." },
                             { "drop pluggable", "Pluggable database dropped." }, { "create user", "User created." },
                             { "alter user", "User altered." }, { "drop user", "User dropped." }, { "grant", "Grant succeeded." },
                             { "alter tablespace", "Tablespace altered." }, { "drop tablespace", "Tablespace dropped." },
                             { "create smallfile", "Tablespace created." }, { "create bigfile", "Tablespace created." },
                             { "create undo", "Tablespace created." }, { "create temporary", "Tablespace created." },
                             { "create tablespace", "Tablespace created." }, { "flashback database", "Flashback complete." },
                             { "create restore point", "Restore point created." },
                             { "drop restore point", "Restore point dropped." } };
         for (String[] d : done)
            if (l.startsWith(d[0]))
            {
               if (withFeedback && feedback > 0)
                  print("\n" + d[1] + "\n");
               break;
            }
         return true;
      }
      catch (SQLException e)
      {
         error(e);
         return false;
      }
   }

   /**
    * CONNECT [user/password[@db]] [as sysdba] (names quoted or not; "/" is the SYSDBA logon of
    * ORACLE_SID): the session's logon ends, this one takes its place.
    */
   private void connect(String logon)
   {
      String l = logon.replaceAll("(?i)\\s+as\\s+sys\\w+", "").replace("\"", "").trim();
      String user = l.contains("/") ? l.substring(0, l.indexOf('/')) : l;
      String rest = l.contains("/") ? l.substring(l.indexOf('/') + 1) : "";
      String db = rest.contains("@") ? rest.substring(rest.indexOf('@') + 1) : System.getenv("ORACLE_SID");
      String password = rest.contains("@") ? rest.substring(0, rest.indexOf('@')) : rest;
      // a local SYSDBA logon is the OS user's, as "/" is, whatever user and password it names
      if (!rest.contains("@") && logon.matches("(?is).*\\s+as\\s+sysdba"))
         user = "";
      try
      {
         if (conn != null)
            conn.close();
      }
      catch (SQLException e)
      {
         // the former session ends here
      }
      conn = null;
      sysdba = null;
      if (db == null || db.isEmpty())
      {
         print("ERROR:\nORA-12162: TNS:net service name is incorrectly specified\n");
         return;
      }
      try
      {
         if (rest.contains("@"))
            db = reach(db);
         String storage = Instance.database(db);
         if (!user.isEmpty() || (!Instance.isDown(storage) && Instance.exists(storage)))
            conn = StubDatabase.connect(db, user.isEmpty() ? null : user, password);
         sysdba = user.isEmpty() ? db : null;
         print(conn == null ? "Connected to an idle instance." : "Connected.");
      }
      catch (SQLException e)
      {
         print("ERROR:\n" + StubDatabase.translate(e).getMessage() + "\n");
      }
   }

   /** ACCEPT name [type] [PROMPT 'text'] [HIDE]: the next input line becomes the variable. */
   private void accept(String text) throws IOException
   {
      Matcher m = Pattern.compile("(?is)\\s*(\\w+).*?(?:\\bprompt\\s+'((?:[^']|'')*)'.*)?").matcher(text);
      if (!m.matches())
         return;
      System.out.print(m.group(2) == null ? "Enter value for " + m.group(1) + ": " : m.group(2).replace("''", "'"));
      System.out.flush();
      String value = stdin.readLine();
      defines.put(m.group(1).toUpperCase(), value == null ? "" : value);
   }

   /** HOST command: runs the command in the shell and shows its output. */
   private void host(String command) throws IOException
   {
      Process p = new ProcessBuilder("sh", "-c", command).redirectErrorStream(true)
         .redirectInput(ProcessBuilder.Redirect.from(new File("/dev/null"))).start();
      String out = new String(p.getInputStream().readAllBytes()).trim();
      if (!out.isEmpty())
         print(out);
   }

   /** STARTUP of the SYSDBA logon's instance. */
   private void startup(String options)
   {
      if (sysdba == null)
      {
         print("ORA-01031: insufficient privileges");
         return;
      }
      try
      {
         Connection c = Instance.startup(sysdba, options, conn);
         if (conn != null && conn != c)
            try
            {
               conn.close();
            }
            catch (SQLException e)
            {
               // the former session ended with its instance
            }
         conn = c;
         print("ORACLE instance started.");
         String status = Instance.status(conn);
         if (!status.equals("STARTED"))
            print("Database mounted.");
         if (status.startsWith("OPEN"))
            print("Database opened.");
      }
      catch (SQLException e)
      {
         print(StubDatabase.translate(e).getMessage());
      }
   }

   /** SHUTDOWN of the SYSDBA logon's instance: the session ends with it. */
   private void shutdown(String mode)
   {
      if (sysdba == null)
      {
         print("ORA-01031: insufficient privileges");
         return;
      }
      if (conn == null)
      {
         print("ORA-01034: database not available\nORA-27101: shared memory realm does not exist");
         return;
      }
      try
      {
         String status = Instance.status(conn);
         Instance.shutdown(conn, mode);
         if (mode.trim().equalsIgnoreCase("abort"))
            print("ORACLE instance shut down.");
         else
         {
            if (status.startsWith("OPEN"))
               print("Database closed.");
            if (!status.equals("STARTED"))
               print("Database dismounted.");
            print("ORACLE instance shut down.");
         }
      }
      catch (SQLException e)
      {
         print(StubDatabase.translate(e).getMessage());
      }
      conn = null;
   }

   /** DROP DATABASE: the instance is down afterwards. */
   private boolean dropDatabase()
   {
      try
      {
         Instance.dropDatabase(conn);
         conn = null;
         print("\nDatabase dropped.\n");
         return true;
      }
      catch (SQLException e)
      {
         error(e);
         return false;
      }
   }

   /** Runs a query and prints its rows; value[0] (when given) gets the first column of the last row. */
   private boolean query(String sql, String[] value)
   {
      if (!ready(sql))
         return false;
      try (PreparedStatement p = prepare(ServerSql.sessionUser(sql), new ArrayList<>()))
      {
         if (p == null)
            return false;
         ResultSet r = p.executeQuery();
         ResultSetMetaData md = r.getMetaData();
         int rows = 0;
         while (r.next())
         {
            StringBuilder line = new StringBuilder();
            boolean shown = false;
            for (int i = 1; i <= md.getColumnCount(); i++)
            {
               String label = md.getColumnLabel(i).toUpperCase();
               String v = r.getString(i) == null ? "" : r.getString(i);
               if (newValues.containsKey(label))
                  defines.put(newValues.get(label), v);
               if (value != null && i == 1)
                  value[0] = v;
               if (value != null || noPrint.contains(label))
                  continue;
               line.append(shown ? " " : "").append(v);
               shown = true;
            }
            if (rows++ == 0 && shown && heading && pagesize > 0)
               header(md);
            if (shown)
               print(line.toString());
         }
         for (int i = 1; i <= md.getColumnCount(); i++)
            if (newValues.containsKey(md.getColumnLabel(i).toUpperCase()))
               defines.putIfAbsent(newValues.get(md.getColumnLabel(i).toUpperCase()), "");
         if (value == null && feedback > 0 && (rows == 0 || rows >= feedback))
            print(rows == 0 ? "\nno rows selected\n" : "\n" + rows + " rows selected.\n");
         return true;
      }
      catch (SQLException e)
      {
         error(e);
         return false;
      }
   }

   private void header(ResultSetMetaData md) throws SQLException
   {
      StringBuilder names = new StringBuilder();
      StringBuilder lines = new StringBuilder();
      for (int i = 1; i <= md.getColumnCount(); i++)
         if (!noPrint.contains(md.getColumnLabel(i).toUpperCase()))
         {
            names.append(names.length() > 0 ? " " : "").append(md.getColumnLabel(i).toUpperCase());
            lines.append(lines.length() > 0 ? " " : "").append("-".repeat(md.getColumnLabel(i).length()));
         }
      print(names.toString());
      print(lines.toString());
   }

   /** Prepares sql with its :bind variables (outside quotes) as parameters after values. */
   private PreparedStatement prepare(String sql, List<String> values) throws SQLException
   {
      sql = packageCalls(sql);
      StringBuilder out = new StringBuilder();
      boolean quoted = false;
      for (int i = 0; i < sql.length(); i++)
      {
         char ch = sql.charAt(i);
         if (ch == '\'')
            quoted = !quoted;
         if (ch == ':' && !quoted && i + 1 < sql.length() && Character.isLetter(sql.charAt(i + 1)))
         {
            int end = i + 1;
            while (end < sql.length() && (Character.isLetterOrDigit(sql.charAt(end)) || sql.charAt(end) == '_'))
               end++;
            String name = sql.substring(i + 1, end).toUpperCase();
            if (!binds.containsKey(name))
            {
               print("SP2-0552: Bind variable \"" + name + "\" not declared.");
               return null;
            }
            values.add(binds.get(name));
            out.append('?');
            i = end - 1;
         }
         else
            out.append(ch);
      }
      PreparedStatement p = conn.prepareStatement(out.toString());
      for (int i = 0; i < values.size(); i++)
         p.setString(i + 1, values.get(i));
      return p;
   }

   /** The server's package functions named without parentheses, as the database takes them, get (). */
   static String packageCalls(String sql)
   {
      Matcher m = PACKAGE_CALL.matcher(sql);
      StringBuffer sb = new StringBuffer();
      while (m.find())
         m.appendReplacement(sb, Matcher.quoteReplacement(m.group(1) == null ? m.group() : m.group(1) + "()"));
      return m.appendTail(sb).toString();
   }

   private boolean container(String sql)
   {
      try
      {
         ServerSql.run(conn, sql);
         if (feedback > 0)
            print("\nSession altered.\n");
         return true;
      }
      catch (SQLException e)
      {
         error(e);
         return false;
      }
   }

   private void error(SQLException e)
   {
      print("ERROR at line 1:\n" + StubDatabase.translate(e).getMessage() + "\n");
   }

   private void print(String s)
   {
      if (termout)
         System.out.println(s);
      if (spool != null)
         spool.println(s);
   }

   private void close()
   {
      if (spool != null)
         spool.close();
      System.out.flush();
      try
      {
         if (conn != null)
            conn.close();
      }
      catch (SQLException e)
      {
         // the process ends here
      }
   }
}
