package oracle.assistants.dbca.validator;

import oracle.assistants.dbca.resource.DBCAErrorCode;
import oracle.install.commons.base.prereq.PrereqChecker;
import oracle.install.commons.base.util.cli.CommandLineArgumentHandler;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;

/**
 * Judges the prerequisite checks of the assistant as the installer framework does, and when the
 * failures are ignored (-ignorePrereqFailure or the user's choice) says so with the assistant's
 * own warning.
 */
public class PrereqValidator extends oracle.install.commons.base.interview.common.validator.PrereqValidator
{
  @Override
  public void validate(FlowContext flowContext) throws ValidationException
  {
    // The framework's judgement runs first, so its messages precede the warning.
    super.validate(flowContext);
    PrereqChecker checker = PrereqChecker.getInstance();
    boolean ignored = checker.isIgnoreFailures()
      || CommandLineArgumentHandler.getInstance().isArgumentPassed("ignorePrereqFailure");
    // The warning is added only when failures exist and are being ignored.
    if (ignored && !checker.getFailedResults().isEmpty())
    {
      getValidationStatusMessages().add(new ValidationStatusMessage(DBCAErrorCode.USER_IGNORED_PREREQ_WARNING));
    }
  }
}
