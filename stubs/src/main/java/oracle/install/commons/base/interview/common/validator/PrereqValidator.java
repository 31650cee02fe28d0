package oracle.install.commons.base.interview.common.validator;

import java.util.List;

import oracle.install.commons.base.driver.common.Installer;
import oracle.install.commons.base.prereq.PrereqChecker;
import oracle.install.commons.base.util.cli.CommandLineArgumentHandler;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.CompositeValidator;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.StatusMessages;
import oracle.install.commons.util.exception.Severity;

/**
 * Stand-in for the installer framework's prerequisite validator: a failed critical check is an
 * error, a failed ignorable one a warning; when the user chose to ignore failures they all are
 * warnings (and the application notes PREREQS_FAILED_WITH_WARNING and ends with
 * PREREQUISITES_IGNORED); so does the {@code -ignorePrereqFailure} switch.
 */
public class PrereqValidator implements CompositeValidator
{
   private final StatusMessages<ValidationStatusMessage> m_messages = new StatusMessages<>();

   @Override
   public void validate(FlowContext flowContext) throws ValidationException
   {
      m_messages.clear();
      PrereqChecker checker = PrereqChecker.getInstance();
      boolean ignore = checker.isIgnoreFailures() || CommandLineArgumentHandler.getInstance().isArgumentPassed("ignorePrereqFailure");
      List<PrereqChecker.Result> failed = checker.getFailedResults();
      for (PrereqChecker.Result r : failed)
      {
         boolean error = r.isCritical() && !ignore;
         m_messages.add(new ValidationStatusMessage("Prerequisite check failed: " + r, error ? Severity.FATAL : Severity.WARNING));
      }
      if (!failed.isEmpty() && ignore)
      {
         Application.addApplicationWarning(Installer.InstallerWarning.PREREQS_FAILED_WITH_WARNING);
         Application.addExitStatus(Installer.CommonExitStatus.PREREQUISITES_IGNORED);
      }
   }

   @Override
   public StatusMessages<ValidationStatusMessage> getValidationStatusMessages()
   {
      return m_messages;
   }
}
