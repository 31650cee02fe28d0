package oracle.install.commons.base.interview.common.action;

import java.util.List;
import java.util.logging.Logger;

import oracle.cluster.verification.VerificationException;
import oracle.cluster.verification.VerificationTask;
import oracle.install.commons.base.prereq.PrereqChecker;
import oracle.install.commons.flow.DefaultAction;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.util.exception.ExceptionManager;

/**
 * Stand-in for the installer framework's prerequisite action: on entering the prerequisite state
 * it asks the part for its verification tasks and runs them through {@link PrereqChecker}; the
 * prerequisite page shows the results and the prerequisite validator judges them. Run by a
 * {@code PrereqExecutor} outside the flow it is stand-alone.
 */
public abstract class AbstractPrereqAction extends DefaultAction
{
   private static final Logger logger = Logger.getLogger(AbstractPrereqAction.class.getName());

   private boolean m_standalone;

   /** The part's verification tasks (the cluster verification tool's task objects). */
   public abstract List<VerificationTask> getProductVerificationTasks(FlowContext flowContext) throws VerificationException;

   @Override
   public void execute(FlowContext flowContext)
   {
      try
      {
         List<VerificationTask> tasks = getProductVerificationTasks(flowContext);
         logger.info("Running " + (tasks == null ? 0 : tasks.size()) + " prerequisite checks");
         PrereqChecker.getInstance().check(tasks);
      }
      catch (VerificationException e)
      {
         ExceptionManager.report(e);
      }
   }

   /** Whether the checks run outside the flow (stand-alone prerequisite run). */
   public boolean isStandalone()
   {
      return m_standalone;
   }

   public void setStandalone(boolean standalone)
   {
      m_standalone = standalone;
   }

   /** The nodes the checks run on (as set on the checker); null for this node only. */
   public String[] getTargetNodes()
   {
      return PrereqChecker.getInstance().getNodes();
   }
}
