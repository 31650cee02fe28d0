package oracle.sysman.assistants.util.step;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;

/**
 * Stand-in for the assistant backend library's error handler of the SQL engines: sorts each error
 * a statement raised (ORA-nnnnn, SP2-nnnn, ...) by the ignorable and fatal error lists of the
 * handler and of the step listening (the running step). An ignorable error is only traced, a fatal
 * one stops the statement's caller with SQLFatalErrorException, any other is kept in the list of
 * errors and the work goes on.
 */
public class StepErrorHandler
{
   private static final Pattern CODE = Pattern.compile("([A-Z][A-Z0-9]*-\\d+)");

   private BasicStep m_listener;
   private final Vector m_ignorable = new Vector();
   private final Vector m_fatal = new Vector();
   private final List<String> m_errors = new ArrayList<>();

   public void setErrorListener(BasicStep step)
   {
      m_listener = step;
   }

   public void setIgnorableErrors(Vector errors)
   {
      m_ignorable.clear();
      if (errors != null)
         m_ignorable.addAll(errors);
   }

   public void removeIgnorableErrors(Vector errors)
   {
      if (errors != null)
         m_ignorable.removeAll(errors);
   }

   public void addIgnorableError(String error)
   {
      m_ignorable.add(error);
   }

   public void removeIgnorableError(String error)
   {
      m_ignorable.remove(error);
   }

   public void setFatalErrors(Vector errors)
   {
      m_fatal.clear();
      if (errors != null)
         m_fatal.addAll(errors);
   }

   /** The errors kept since the last clearErrors. */
   public List<String> getErrors()
   {
      return new ArrayList<>(m_errors);
   }

   public void clearErrors()
   {
      m_errors.clear();
   }

   /** Sorts one error line of a statement (for example "ORA-01034: database not available"). */
   public void handleError(String error) throws SQLFatalErrorException
   {
      Matcher m = CODE.matcher(error);
      String code = m.find() ? m.group(1) : error.trim();
      if (listed(code, m_ignorable) || (m_listener != null && listed(code, m_listener.getIgnorableErrors())))
      {
         Trace.out("ignorable error: " + error);
         return;
      }
      if (listed(code, m_fatal) || (m_listener != null && listed(code, m_listener.getFatalErrors())))
      {
         Trace.out("fatal error: " + error);
         throw new SQLFatalErrorException(error);
      }
      Trace.out("error: " + error);
      m_errors.add(error);
   }

   private static boolean listed(String code, List<?> errors)
   {
      for (Object e : errors)
         if (e != null && code.equalsIgnoreCase(e.toString().trim()))
            return true;
      return false;
   }
}
