package oracle.install.commons.flow.validation;

import oracle.install.commons.flow.FlowContext;

/**
 * Stand-in for the installer framework's validator whose messages may offer the user an action
 * (e.g. leave out the nodes that failed); the subclass names the bean it validates. In silent
 * mode its warnings count as the system property {@value #SEVERITY_PROPERTY} says: {@code FATAL}
 * stops the run (the installer sets it unless {@code -lenientInstallMode} is given), else they
 * are only reported.
 */
public abstract class AbstractActionableValidator implements CompositeValidator
{
   public static final String SEVERITY_PROPERTY = "actionable.validation.advisor.severity";

   /** The bean the validator checks. */
   protected abstract Object getBean(FlowContext flowContext);
}
