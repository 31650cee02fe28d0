package stub.db;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the database's PL/SQL engine, as far as the anonymous blocks sent through the
 * sqlplus stand-in need it: [DECLARE name type; ...] BEGIN statements END; where a statement is
 * NULL, name := expression, DBMS_OUTPUT.PUT_LINE(expression), IF condition THEN statements [ELSE
 * statements] END IF, FOR record IN (query) LOOP statements END LOOP (record.column a row's value),
 * EXECUTE IMMEDIATE expression, or a call of a server function or procedure. A call whose last
 * argument is a declared variable runs as a function whose value goes into it (an OUT argument).
 * Expressions and conditions are evaluated by the database (SELECT ... FROM DUAL) with the
 * variables' values put in.
 */
final class PlSqlBlock
{
   private static final Pattern START = Pattern.compile("(?is)^\\s*(declare|begin)\\b.*");
   private static final Pattern ASSIGN = Pattern.compile("(?is)^([a-z_][\\w$#]*)\\s*:=\\s*(.+)$");
   private static final Pattern CALL = Pattern.compile("(?is)^([a-z_][\\w$#.]*)\\s*(?:\\((.*)\\))?$");
   private static final Pattern PUT_LINE = Pattern.compile("(?is)^dbms_output\\.put_line\\s*\\((.*)\\)$");
   private static final Pattern FOR = Pattern.compile("(?is)^for\\s+([a-z_][\\w$#]*)\\s+in\\s*\\((.+)\\)\\s*loop\\b(.*)$");
   private static final Pattern IMMEDIATE = Pattern.compile("(?is)^execute\\s+immediate\\s+(.+)$");

   private final Connection conn;
   private final Map<String, Object> vars = new LinkedHashMap<>();
   private final List<String> output = new ArrayList<>();

   PlSqlBlock(Connection conn)
   {
      this.conn = conn;
   }

   /** Whether the line starts a block. */
   static boolean starts(String line)
   {
      return START.matcher(line).matches();
   }

   /** Runs the block; returns the lines it put out (DBMS_OUTPUT). */
   List<String> run(String text) throws SQLException
   {
      String t = text.trim();
      int begin = indexOfWord(t, "begin");
      int end = t.toLowerCase().lastIndexOf("end");
      if (begin < 0 || end < begin)
         throw new SQLException("ORA-06550: PLS-00103: Encountered the symbol \"end-of-file\"", "65000", 6550);
      if (t.toLowerCase().startsWith("declare"))
         for (String decl : split(t.substring("declare".length(), begin)))
            if (!decl.trim().isEmpty())
               vars.put(decl.trim().split("\\s+")[0].toUpperCase(), null);
      List<String> statements = new ArrayList<>();
      for (String s : split(t.substring(begin + "begin".length(), end)))
         if (!s.trim().isEmpty())
            statements.add(s.trim());
      execute(statements, 0, statements.size());
      return output;
   }

   /** Runs statements[from, to). */
   private void execute(List<String> statements, int from, int to) throws SQLException
   {
      for (int i = from; i < to; i++)
      {
         String s = statements.get(i);
         String lower = s.toLowerCase();
         if (lower.startsWith("if ") || lower.startsWith("if\n") || lower.startsWith("if\r") || lower.startsWith("if("))
         {
            i = ifStatement(statements, i, to);
            continue;
         }
         Matcher m;
         // Only FOR loops over a query in parentheses are run; a numeric range (FOR i IN 1..3
         // LOOP), WHILE, ELSIF and exception handlers, which PL/SQL has, are not.
         if ((m = FOR.matcher(s)).matches())
         {
            i = forLoop(m, statements, i, to);
            continue;
         }
         if (lower.equals("null"))
            continue;
         if ((m = ASSIGN.matcher(s)).matches())
            vars.put(m.group(1).toUpperCase(), value(m.group(2)));
         else if ((m = PUT_LINE.matcher(s)).matches())
         {
            Object v = value(m.group(1));
            output.add(v == null ? "" : v instanceof Boolean ? v.toString().toUpperCase() : v.toString());
         }
         else if ((m = IMMEDIATE.matcher(s)).matches())
            try (PreparedStatement p = conn.prepareStatement(ServerSql.rewrite(String.valueOf(value(m.group(1))))))
            {
               p.execute();
            }
         else if ((m = CALL.matcher(s)).matches())
            call(m.group(1), m.group(2));
         else
            throw new SQLException("ORA-06550: PLS-00103: cannot run \"" + s + "\"", "65000", 6550);
      }
   }

   /** Runs the IF starting at statements[i]; returns the index of its END IF. */
   private int ifStatement(List<String> statements, int i, int to) throws SQLException
   {
      String first = statements.get(i);
      int then = indexOfWord(first, "then");
      if (then < 0)
         throw new SQLException("ORA-06550: PLS-00103: IF without THEN", "65000", 6550);
      String condition = first.substring(2, then);
      List<String> thenPart = new ArrayList<>();
      List<String> elsePart = new ArrayList<>();
      List<String> current = thenPart;
      String rest = first.substring(then + 4).trim();
      if (!rest.isEmpty())
         current.add(rest);
      int depth = 0;
      for (int j = i + 1; j < to; j++)
      {
         String s = statements.get(j);
         String l = s.toLowerCase();
         if (l.matches("(?s)end\\s+if"))
         {
            if (depth == 0)
            {
               List<String> branch = Boolean.TRUE.equals(condition(condition)) ? thenPart : elsePart;
               execute(branch, 0, branch.size());
               return j;
            }
            depth--;
         }
         else if (l.startsWith("if ") || l.startsWith("if("))
            depth++;
         else if (depth == 0 && l.matches("(?s)else\\b.*"))
         {
            current = elsePart;
            rest = s.substring(4).trim();
            if (!rest.isEmpty())
               current.add(rest);
            continue;
         }
         current.add(s);
      }
      throw new SQLException("ORA-06550: PLS-00103: IF without END IF", "65000", 6550);
   }

   /** Runs the FOR loop starting at statements[i] once a row of its query; returns the index of its END LOOP. */
   private int forLoop(Matcher head, List<String> statements, int i, int to) throws SQLException
   {
      List<String> body = new ArrayList<>();
      if (!head.group(3).trim().isEmpty())
         body.add(head.group(3).trim());
      int depth = 0;
      for (int j = i + 1; j < to; j++)
      {
         String l = statements.get(j).toLowerCase();
         if (l.matches("(?s)end\\s+loop") && depth-- == 0)
         {
            String record = head.group(1).toUpperCase();
            try (PreparedStatement p = conn.prepareStatement(substitute(head.group(2))); ResultSet r = p.executeQuery())
            {
               while (r.next())
               {
                  for (int c = 1; c <= r.getMetaData().getColumnCount(); c++)
                     vars.put(record + "." + r.getMetaData().getColumnLabel(c).toUpperCase(), r.getObject(c));
                  execute(body, 0, body.size());
               }
            }
            return j;
         }
         if (FOR.matcher(statements.get(j)).matches())
            depth++;
         body.add(statements.get(j));
      }
      throw new SQLException("ORA-06550: PLS-00103: LOOP without END LOOP", "65000", 6550);
   }

   /** A call: procedure, or function into the variable that is its last argument. */
   private void call(String name, String args) throws SQLException
   {
      List<String> list = args == null || args.trim().isEmpty() ? new ArrayList<>() : splitArgs(args);
      // OUT is judged by the last argument being a declared variable, not by the callee's
      // signature as in PL/SQL, so a procedure given a variable last runs as a function.
      if (!list.isEmpty() && vars.containsKey(list.get(list.size() - 1).trim().toUpperCase()))
      {
         String out = list.remove(list.size() - 1).trim().toUpperCase();
         vars.put(out, value(name + "(" + String.join(", ", list) + ")"));
         return;
      }
      try (PreparedStatement p = conn.prepareStatement("CALL " + name + "(" + substitute(String.join(", ", list)) + ")"))
      {
         p.execute();
      }
   }

   private Object value(String expression) throws SQLException
   {
      try (PreparedStatement p = conn.prepareStatement(SqlPlus.packageCalls("SELECT " + substitute(expression) + " FROM DUAL"));
           ResultSet r = p.executeQuery())
      {
         return r.next() ? r.getObject(1) : null;
      }
   }

   private Boolean condition(String condition) throws SQLException
   {
      Object v = value("CASE WHEN " + condition + " THEN TRUE ELSE FALSE END");
      return v instanceof Boolean ? (Boolean) v : Boolean.valueOf(String.valueOf(v));
   }

   /** The text with the variables (outside quotes) replaced by their values as literals. */
   private String substitute(String text)
   {
      StringBuilder out = new StringBuilder();
      Matcher m = Pattern.compile("'(?:[^']|'')*'|[A-Za-z_][\\w$#]*(?:\\.[A-Za-z_][\\w$#]*)?").matcher(text);
      int last = 0;
      while (m.find())
      {
         out.append(text, last, m.start());
         String word = m.group();
         String key = word.toUpperCase();
         if (!word.startsWith("'") && vars.containsKey(key))
         {
            Object v = vars.get(key);
            out.append(v == null ? "NULL" : v instanceof Boolean || v instanceof Number ? v.toString().toUpperCase()
                                          : "'" + v.toString().replace("'", "''") + "'");
         }
         else
            out.append(word);
         last = m.end();
      }
      return out.append(text.substring(last)).toString();
   }

   /** The parts of text between semicolons outside quotes. */
   private static List<String> split(String text)
   {
      List<String> parts = new ArrayList<>();
      StringBuilder cur = new StringBuilder();
      boolean quoted = false;
      for (char c : text.toCharArray())
      {
         if (c == '\'')
            quoted = !quoted;
         if (c == ';' && !quoted)
         {
            parts.add(cur.toString());
            cur.setLength(0);
         }
         else
            cur.append(c);
      }
      parts.add(cur.toString());
      return parts;
   }

   /** The arguments of a call (commas outside quotes and parentheses). */
   private static List<String> splitArgs(String text)
   {
      List<String> parts = new ArrayList<>();
      StringBuilder cur = new StringBuilder();
      boolean quoted = false;
      int depth = 0;
      for (char c : text.toCharArray())
      {
         if (c == '\'')
            quoted = !quoted;
         else if (!quoted && c == '(')
            depth++;
         else if (!quoted && c == ')')
            depth--;
         if (c == ',' && !quoted && depth == 0)
         {
            parts.add(cur.toString().trim());
            cur.setLength(0);
         }
         else
            cur.append(c);
      }
      parts.add(cur.toString().trim());
      return parts;
   }

   private static int indexOfWord(String text, String word)
   {
      Matcher m = Pattern.compile("(?i)\\b" + word + "\\b").matcher(text);
      return m.find() ? m.start() : -1;
   }
}
