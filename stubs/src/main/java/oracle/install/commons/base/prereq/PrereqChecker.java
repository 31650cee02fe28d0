package oracle.install.commons.base.prereq;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.util.Application;

/**
 * Stand-in for the installer framework's prerequisite checker: runs the verification tasks a
 * part hands in (the cluster verification tool's tasks, called by their {@code perform()},
 * {@code getName()}, {@code getDescription()}, {@code getSeverity()}; the result set's
 * {@code getOverallStatus()}, {@code getFailedNodes()}, {@code getErrors()}) on the target nodes and
 * keeps the results the prerequisite page and validator show. The user may choose to ignore
 * the failures.
 */
public class PrereqChecker
{
   private static final Logger logger = Logger.getLogger(PrereqChecker.class.getName());
   private static final PrereqChecker s_instance = new PrereqChecker();

   /** The outcome of one task. */
   public static final class Result
   {
      private final String m_name;
      private final String m_description;
      private final boolean m_critical;
      private final boolean m_passed;
      private final List<String> m_failedNodes;
      private final List<String> m_errors;

      Result(String name, String description, boolean critical, boolean passed, List<String> failedNodes, List<String> errors)
      {
         m_name = name;
         m_description = description;
         m_critical = critical;
         m_passed = passed;
         m_failedNodes = failedNodes;
         m_errors = errors;
      }

      public String getName()
      {
         return m_name;
      }

      public String getDescription()
      {
         return m_description;
      }

      /** Whether a failure fails the prerequisites (else it is only reported). */
      public boolean isCritical()
      {
         return m_critical;
      }

      public boolean isPassed()
      {
         return m_passed;
      }

      public List<String> getFailedNodes()
      {
         return m_failedNodes;
      }

      public List<String> getErrors()
      {
         return m_errors;
      }

      @Override
      public String toString()
      {
         return m_description + ": " + (m_passed ? "passed" : "failed" + (m_failedNodes.isEmpty() ? "" : " on " + m_failedNodes)
               + (m_errors.isEmpty() ? "" : " " + m_errors));
      }
   }

   private String[] m_nodes;
   private final List<Result> m_results = new ArrayList<>();
   private boolean m_ignoreFailures;

   public static PrereqChecker getInstance()
   {
      return s_instance;
   }

   public synchronized void setNodes(String[] nodes)
   {
      m_nodes = nodes == null ? null : nodes.clone();
   }

   public synchronized String[] getNodes()
   {
      return m_nodes == null ? null : m_nodes.clone();
   }

   /** Runs the tasks, one after the other, and keeps their results (replacing earlier ones). */
   public void check(List<?> tasks)
   {
      List<Result> results = new ArrayList<>();
      if (tasks != null)
      {
         int i = 0;
         for (Object task : tasks)
         {
            i++;
            String description = String.valueOf(call(task, "getDescription"));
            Application.showStatus("Checking " + description + " (" + i + "/" + tasks.size() + ")");
            results.add(run(task, description));
         }
         Application.hideStatus();
      }
      synchronized (this)
      {
         m_results.clear();
         m_results.addAll(results);
      }
   }

   private static Result run(Object task, String description)
   {
      String name = String.valueOf(call(task, "getName"));
      Object severity = call(task, "getSeverity");
      boolean critical = severity == null || !"IGNORABLE".equals(String.valueOf(severity));
      List<String> failedNodes = new ArrayList<>();
      List<String> errors = new ArrayList<>();
      boolean passed;
      try
      {
         Object resultSet = task.getClass().getMethod("perform").invoke(task);
         Object status = resultSet == null ? null : call(resultSet, "getOverallStatus");
         passed = status != null && "SUCCESSFUL".equals(String.valueOf(status));
         Object nodes = resultSet == null ? null : call(resultSet, "getFailedNodes");
         if (nodes instanceof List)
         {
            for (Object n : (List<?>) nodes)
            {
               failedNodes.add(String.valueOf(n));
            }
         }
         Object errs = resultSet == null ? null : call(resultSet, "getErrors");
         if (errs instanceof List)
         {
            for (Object e : (List<?>) errs)
            {
               Object text = call(e, "getErrorMessage");
               errors.add(String.valueOf(text != null ? text : e));
            }
         }
      }
      catch (ReflectiveOperationException | RuntimeException e)
      {
         Throwable cause = e.getCause() != null ? e.getCause() : e;
         logger.log(Level.WARNING, "Prerequisite " + name + " could not be checked", cause);
         passed = false;
         errors.add(String.valueOf(cause.getMessage()));
      }
      Result r = new Result(name, description, critical, passed, failedNodes, errors);
      logger.info("Prerequisite " + r);
      return r;
   }

   private static Object call(Object target, String method)
   {
      try
      {
         Method m = target.getClass().getMethod(method);
         return m.invoke(target);
      }
      catch (ReflectiveOperationException | RuntimeException e)
      {
         return null;
      }
   }

   public synchronized List<Result> getResults()
   {
      return new ArrayList<>(m_results);
   }

   /** The results that failed. */
   public synchronized List<Result> getFailedResults()
   {
      List<Result> failed = new ArrayList<>();
      for (Result r : m_results)
      {
         if (!r.isPassed())
         {
            failed.add(r);
         }
      }
      return failed;
   }

   public synchronized boolean isIgnoreFailures()
   {
      return m_ignoreFailures;
   }

   public synchronized void setIgnoreFailures(boolean ignore)
   {
      m_ignoreFailures = ignore;
   }
}
