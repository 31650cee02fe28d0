package oracle.install.commons.flow;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.base.driver.common.SetupDriver;
import oracle.install.commons.base.driver.common.SetupDriverException;
import oracle.install.commons.flow.annotation.UIRef;
import oracle.install.commons.flow.annotation.ViewDef;
import oracle.install.commons.flow.validation.AbstractActionableValidator;
import oracle.install.commons.flow.validation.CompositeValidator;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.flow.validation.Validator;
import oracle.install.commons.flow.validation.annotation.ValidatorRef;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.StatusMessages;
import oracle.install.commons.util.exception.Advice;
import oracle.install.commons.util.exception.ExceptionManager;
import oracle.install.commons.util.exception.Severity;

/**
 * Stand-in for the installer framework's flow engine: enters states (checking their conditions,
 * running their actions), leaves them (validators, then the action's route) and, in silent mode,
 * runs the whole flow without pages. The wizard frame uses the same steps for its pages.
 * Validation: a thrown {@code ValidationException} and the messages of a {@code CompositeValidator}
 * go to {@link ExceptionManager#advise}; a fatal one keeps the flow on the state (silent: ends the
 * run), warnings go on when the advice is CONTINUE.
 */
public class FlowExecutor
{
   public static final String PREREQ_VIEW = "PrereqUI";
   public static final String SUMMARY_VIEW = "SummaryUI";
   public static final String PROGRESS_VIEW = "ProgressUI";
   public static final String FINISH_VIEW = "FinishUI";

   private static final Logger logger = Logger.getLogger(FlowExecutor.class.getName());

   /** What leaving a state led to. */
   public enum Outcome
   {
      /** To the next state. */
      NEXT,
      /** The input was not accepted: the flow stays on the state. */
      STAY,
      /** The state was the last one. */
      END,
      /** The user or the advisor asked to stop the application. */
      ABORT
   }

   private final FlowContext m_context;
   private final RoutePlan m_plan;
   private State m_next;
   private final List<ValidationStatusMessage> m_lastMessages = new ArrayList<>();

   public FlowExecutor(FlowContext context)
   {
      m_context = context;
      m_plan = context.getRoutePlan();
   }

   public FlowContext getFlowContext()
   {
      return m_context;
   }

   /** The messages the validators of the last {@link #leave} gave. */
   public List<ValidationStatusMessage> getLastMessages()
   {
      synchronized (m_lastMessages)
      {
         return new ArrayList<>(m_lastMessages);
      }
   }

   /** The state the last {@link #leave} leads to. */
   public State getNextState()
   {
      return m_next;
   }

   /**
    * Enters the state going forward: states whose condition says so are skipped along their
    * route; the action of the state entered is executed. Returns the state entered.
    */
   public State enter(State target) throws FlowConfigException
   {
      State s = target;
      for (int guard = 0; guard < 1000; guard++)
      {
         Action action = getAction(s);
         ConditionRoutine condition = getCondition(s, action);
         if (condition != null)
         {
            ConditionResult r = condition.check(new ConditionContext(m_context, s));
            if (r != null && r != ConditionResult.MISMATCHED)
            {
               logger.info("Skipping state " + s.getId() + " along route " + r.getRoute());
               if (s.isFinal())
               {
                  return null;
               }
               State next = m_plan.getNext(s, r.getRoute());
               if (next == null)
               {
                  throw new FlowConfigException("State " + s.getId() + " has no route " + r.getRoute());
               }
               s = next;
               continue;
            }
         }
         logger.info("Entering state " + s.getId());
         Application app = Application.getInstance();
         if (app != null)
         {
            app.fireProgress(s.getId());
         }
         m_context.setFlowDirection(FlowDirection.FORWARD);
         m_plan.setCurrentVertex(s);
         action.execute(m_context);
         return s;
      }
      throw new FlowConfigException("The flow skips states in a loop at " + s.getId());
   }

   /** Enters a page again going back: the action runs again, no condition is checked. */
   public void reenter(State s)
   {
      logger.info("Back to state " + s.getId());
      m_context.setFlowDirection(FlowDirection.BACKWARD);
      m_plan.setCurrentVertex(s);
      getAction(s).execute(m_context);
   }

   /**
    * Leaves the state forward: runs its validators (the view when it is one, the action's
    * {@code @ValidatorRef} ones, the XML ones), advises on their messages, then asks the action
    * for its route. The page's {@code processInput} must have run before.
    */
   public Outcome leave(State s, View view) throws FlowConfigException
   {
      m_next = null;
      synchronized (m_lastMessages)
      {
         m_lastMessages.clear();
      }
      List<Validator> validators = new ArrayList<>();
      if (view instanceof Validator)
      {
         validators.add((Validator) view);
      }
      validators.addAll(getValidators(s));
      for (Validator v : validators)
      {
         Outcome o = validate(v);
         if (o != Outcome.NEXT)
         {
            return o;
         }
      }
      m_context.getFlowControl().reset();
      Route route = getAction(s).transition(m_context);
      if (m_context.getFlowControl().isStopped())
      {
         logger.info("State " + s.getId() + " stopped the flow");
         return Outcome.STAY;
      }
      if (s.isFinal())
      {
         return Outcome.END;
      }
      m_next = m_plan.getNext(s, route);
      if (m_next == null)
      {
         throw new FlowConfigException("State " + s.getId() + " has no route " + route);
      }
      logger.info("State " + s.getId() + " leaves along route " + route + " to " + m_next.getId());
      return Outcome.NEXT;
   }

   private Outcome validate(Validator v)
   {
      StatusMessages<ValidationStatusMessage> messages = new StatusMessages<>();
      boolean thrown = false;
      try
      {
         v.validate(m_context);
      }
      catch (ValidationException e)
      {
         logger.log(Level.INFO, "Validation failed: " + e.getMessage());
         messages.add(new ValidationStatusMessage(e));
         thrown = true;
      }
      boolean failed = false;
      if (!thrown && v instanceof CompositeValidator)
      {
         StatusMessages<ValidationStatusMessage> more = ((CompositeValidator) v).getValidationStatusMessages();
         if (more != null)
         {
            messages.addAll(more);
         }
      }
      synchronized (m_lastMessages)
      {
         m_lastMessages.addAll(messages);
      }
      if (messages.isEmpty())
      {
         return Outcome.NEXT;
      }
      boolean strict = v instanceof AbstractActionableValidator && FlowHelper.isSilentMode(m_context)
            && Severity.FATAL.name().equalsIgnoreCase(System.getProperty(AbstractActionableValidator.SEVERITY_PROPERTY));
      for (ValidationStatusMessage m : messages)
      {
         if (strict)
         {
            m.setSeverity(Severity.FATAL);
         }
         failed |= m.getSeverity() == Severity.FATAL;
      }
      Advice advice = ExceptionManager.advise(messages);
      if (advice == Advice.ABORT)
      {
         return Outcome.ABORT;
      }
      return failed || advice != Advice.CONTINUE ? Outcome.STAY : Outcome.NEXT;
   }

   /**
    * Runs the flow without pages from the start state to a state without routes. Returns false
    * when a state's input was not accepted or the run was stopped.
    */
   public boolean runSilent() throws FlowConfigException
   {
      m_context.setFlowExecutionType(FlowExecutorType.SILENT);
      State s = enter(m_plan.getStartState());
      while (s != null)
      {
         if (PROGRESS_VIEW.equals(getViewId(s)))
         {
            runSetup();
         }
         Outcome o = leave(s, null);
         if (o == Outcome.END)
         {
            return true;
         }
         if (o != Outcome.NEXT)
         {
            return false;
         }
         s = enter(m_next);
      }
      return true;
   }

   /** Runs the registered setup driver's {@code setup()}; a failure is reported and counts as FAILURE. */
   public static void runSetup()
   {
      SetupDriver driver = SetupDriver.getInstance();
      if (driver == null)
      {
         logger.warning("No setup driver is registered; nothing to set up");
         return;
      }
      try
      {
         driver.setup();
      }
      catch (SetupDriverException | RuntimeException e)
      {
         logger.log(Level.SEVERE, "Setup failed", e);
         Application.addExitStatus(Application.CommonExitStatus.FAILURE);
         ExceptionManager.report(e);
      }
   }

   /** The action of the state, made (and initialized) the first time. */
   public Action getAction(State s)
   {
      synchronized (s)
      {
         if (s.getActionInstance() == null)
         {
            String name = s.getActionClassName();
            s.setActionInstance(name == null ? new DefaultAction() : (Action) newInstance(name));
         }
         Action a = s.getActionInstance();
         if (!s.isInitialized())
         {
            s.setInitialized();
            if (a instanceof DefaultAction)
            {
               ((DefaultAction) a).initialize(m_context);
            }
         }
         return a;
      }
   }

   private ConditionRoutine getCondition(State s, Action action)
   {
      if (s.getConditionClassName() != null)
      {
         return (ConditionRoutine) newInstance(s.getConditionClassName());
      }
      return action instanceof ConditionRoutine ? (ConditionRoutine) action : null;
   }

   private List<Validator> getValidators(State s)
   {
      List<Validator> list = new ArrayList<>();
      ValidatorRef ref = getAction(s).getClass().getAnnotation(ValidatorRef.class);
      if (ref != null)
      {
         for (Class<?> c : ref.value())
         {
            list.add((Validator) newInstance(c.getName()));
         }
      }
      for (String name : s.getValidatorClassNames())
      {
         list.add((Validator) newInstance(name));
      }
      return list;
   }

   /** The view id of the state: the XML's, else the action's {@code @UIRef}; null for a state without page. */
   public String getViewId(State s)
   {
      if (s.getViewName() != null)
      {
         return s.getViewName();
      }
      UIRef ref = getAction(s).getClass().getAnnotation(UIRef.class);
      return ref != null ? ref.value() : null;
   }

   /** The view of the state, made the first time (on the event thread); null for a state without page. */
   public View getView(State s)
   {
      synchronized (s)
      {
         if (s.getViewInstance() == null)
         {
            String id = getViewId(s);
            if (id == null)
            {
               return null;
            }
            String name = m_plan.getViewClassName(id);
            if (name == null)
            {
               name = builtinView(id);
            }
            if (name == null)
            {
               name = id;
            }
            View view = (View) newInstance(name);
            ViewDef def = view.getClass().getAnnotation(ViewDef.class);
            if (def != null && !def.id().equals(id) && !id.equals(name))
            {
               logger.warning("View " + name + " has the id " + def.id() + ", the flow names it " + id);
            }
            s.setViewInstance(view);
         }
         return s.getViewInstance();
      }
   }

   private static String builtinView(String id)
   {
      switch (id)
      {
         case PREREQ_VIEW: return "oracle.install.commons.flow.jewt.PrereqPage";
         case SUMMARY_VIEW: return "oracle.install.commons.flow.jewt.SummaryPage";
         case PROGRESS_VIEW: return "oracle.install.commons.flow.jewt.ProgressPage";
         case FINISH_VIEW: return "oracle.install.commons.flow.jewt.FinishPage";
         default: return null;
      }
   }

   private static Object newInstance(String className)
   {
      try
      {
         ClassLoader loader = Thread.currentThread().getContextClassLoader();
         Class<?> c = Class.forName(className, true, loader != null ? loader : FlowExecutor.class.getClassLoader());
         return c.getDeclaredConstructor().newInstance();
      }
      catch (ReflectiveOperationException e)
      {
         throw new IllegalStateException("Cannot make " + className + ": " + e, e);
      }
   }
}
