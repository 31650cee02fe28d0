package oracle.dbtools.raptor.newscriptrunner;

import java.io.OutputStream;
import java.io.PrintStream;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the SQL script runner: runs one statement at a time over the JDBC connection it
 * is given, after replacing &name (and &name.) with the context's substitution variables. Each
 * statement and its outcome are written to the output stream; a failure sets the context's
 * "sqldev.error" and "sqldev.last.err.message.forsqlcode" properties.
 */
public class ScriptRunner
{
   private static final Pattern SUBST = Pattern.compile("&&?(\\w+)\\.?");

   private final Connection m_conn;
   private final ScriptRunnerContext m_ctx;
   private PrintStream m_out;
   private boolean m_printComments = true;

   public ScriptRunner(Connection conn, OutputStream out, ScriptRunnerContext ctx)
   {
      m_conn = conn;
      m_ctx = ctx;
      setOut(out);
   }

   public void setOut(OutputStream out)
   {
      m_out = out == null ? null : new PrintStream(out, true);
   }

   public void setPrintComments(boolean printComments)
   {
      m_printComments = printComments;
   }

   public ScriptRunnerContext getScriptRunnerContext()
   {
      return m_ctx;
   }

   public void run(ISQLCommand cmd)
   {
      String sql = substitute(cmd.getSql());
      print((m_printComments ? sql : sql.replaceAll("(?m)^\\s*--.*(\n|$)", "")) + ";");
      try (Statement s = m_conn.createStatement())
      {
         s.execute(sql);
         print("Statement processed.\n");
      }
      catch (SQLException e)
      {
         m_ctx.putProperty("sqldev.error", Boolean.TRUE);
         m_ctx.putProperty("sqldev.last.err.message.forsqlcode", e.getMessage());
         print(e.getMessage() + "\n");
      }
   }

   private String substitute(String sql)
   {
      Matcher m = SUBST.matcher(sql);
      StringBuffer sb = new StringBuffer();
      while (m.find())
      {
         String value = m_ctx.getMap().get(m.group(1));
         m.appendReplacement(sb, Matcher.quoteReplacement(value == null ? m.group() : value));
      }
      return m.appendTail(sb).toString();
   }

   private void print(String s)
   {
      if (m_out != null)
         m_out.println(s);
   }
}
