package oracle.install.commons.base.prereq;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.cluster.verification.OverallStatus;
import oracle.cluster.verification.SeverityType;
import oracle.cluster.verification.VerificationError;
import oracle.cluster.verification.VerificationResultSet;
import oracle.cluster.verification.VerificationTask;
import oracle.install.commons.util.Application;

/**
 * Stand-in for the installer framework's prerequisite checker: runs the verification tasks a
 * part hands in (the cluster verification tool's tasks) on the target nodes and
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
   public void check(List<VerificationTask> tasks)
   {
      List<Result> results = new ArrayList<>();
      if (tasks != null)
      {
         int i = 0;
         for (VerificationTask task : tasks)
         {
            i++;
            Application.showStatus("Checking " + task.getDescription() + " (" + i + "/" + tasks.size() + ")");
            results.add(run(task));
         }
         Application.hideStatus();
      }
      synchronized (this)
      {
         m_results.clear();
         m_results.addAll(results);
      }
   }

   private static Result run(VerificationTask task)
   {
      boolean critical = task.getSeverity() != SeverityType.IGNORABLE;
      List<String> failedNodes = new ArrayList<>();
      List<String> errors = new ArrayList<>();
      boolean passed;
      try
      {
         VerificationResultSet resultSet = task.perform();
         passed = resultSet.getOverallStatus() == OverallStatus.SUCCESSFUL;
         failedNodes.addAll(resultSet.getFailedNodes());
         for (VerificationError e : resultSet.getErrors())
         {
            errors.add(e.getErrorMessage());
         }
      }
      catch (RuntimeException e)
      {
         logger.log(Level.WARNING, "Prerequisite " + task.getName() + " could not be checked", e);
         passed = false;
         errors.add(String.valueOf(e.getMessage()));
      }
      Result r = new Result(task.getName(), task.getDescription(), critical, passed, failedNodes, errors);
      logger.info("Prerequisite " + r);
      return r;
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
