package oracle.install.commons.base.interview.common.util;

import oracle.install.commons.base.interview.common.action.AbstractPrereqAction;
import oracle.install.commons.base.interview.common.validator.PrereqValidator;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.CompositeValidator;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.Validator;
import oracle.install.commons.util.exception.Advice;
import oracle.install.commons.util.exception.ExceptionManager;

/**
 * Stand-in for the installer framework's prerequisite executor: the part's prerequisite action and
 * validator, run outside the flow (stand-alone prerequisite checks).
 */
public class PrereqExecutor
{
   private final AbstractPrereqAction m_action;
   private final Validator m_validator;

   public PrereqExecutor(AbstractPrereqAction action)
   {
      this(action, new PrereqValidator());
   }

   public PrereqExecutor(AbstractPrereqAction action, Validator validator)
   {
      m_action = action;
      m_validator = validator;
   }

   public AbstractPrereqAction getAction()
   {
      return m_action;
   }

   public Validator getValidator()
   {
      return m_validator;
   }

   /** Runs the checks and judges them; true when they passed or the user goes on. */
   public boolean execute(FlowContext flowContext)
   {
      m_action.setStandalone(true);
      m_action.execute(flowContext);
      try
      {
         m_validator.validate(flowContext);
      }
      catch (ValidationException e)
      {
         return ExceptionManager.report(e) == Advice.CONTINUE;
      }
      if (m_validator instanceof CompositeValidator)
      {
         return ExceptionManager.advise(((CompositeValidator) m_validator).getValidationStatusMessages()) == Advice.CONTINUE;
      }
      return true;
   }
}
