package oracle.dbtools.raptor.newscriptrunner;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;

/**
 * Stand-in for the SQL script runner's parser: splits a script into its statements. A statement
 * ends with ";" at the end of a line, or with a line holding only "/"; blank lines and lines of
 * comment ("--", REM, REMARK) between statements are skipped.
 */
public class ScriptParser
{
   private final BufferedReader m_in;

   public ScriptParser(Reader in)
   {
      m_in = new BufferedReader(in);
   }

   /** The next statement, without its terminator; null at the end of the script. */
   public ISQLCommand next() throws IOException
   {
      StringBuilder sql = new StringBuilder();
      String line;
      while ((line = m_in.readLine()) != null)
      {
         String t = line.trim();
         if (sql.length() == 0 && (t.isEmpty() || t.startsWith("--") || t.matches("(?i)rem(ark)?(\\s.*)?")))
            continue;
         if (t.equals("/"))
         {
            if (sql.length() > 0)
               break;
            continue;
         }
         if (t.endsWith(";"))
         {
            sql.append(line, 0, line.lastIndexOf(';'));
            break;
         }
         sql.append(line).append('\n');
      }
      if (sql.toString().trim().isEmpty())
         return null;
      String statement = sql.toString().trim();
      return () -> statement;
   }
}
