/*
 * Turns the results held by the shared PrereqChecker into at most one validation message and a
 * matching application exit status. Errors take precedence over warnings, and the ignorePreReqs
 * command-line argument turns errors into a warning.
 */
package oracle.assistants.dbua.validation;

import oracle.assistants.dbua.prereq.PrereqChecker;
import oracle.assistants.dbua.prereq.PrereqResult;
import oracle.assistants.dbua.resource.ErrorCode;
import oracle.install.commons.base.util.cli.CommandLineArgumentHandler;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.CompositeValidator;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.StatusMessages;

public class PreUpgradeChecksValidator implements CompositeValidator
{
  private StatusMessages<ValidationStatusMessage> valMsgs =
    new StatusMessages<ValidationStatusMessage>();

  @Override
  public StatusMessages<ValidationStatusMessage> getValidationStatusMessages()
  {
    return this.valMsgs;
  }

  @Override
  public void validate(FlowContext flowContext)
    throws ValidationException
  {
    // Both exit statuses this validator can set are removed first, so running validation again
    // after the results change leaves no status from the previous run.
    this.valMsgs.clear();
    Application.removeExitStatus(Application.CommonExitStatus.SUCCESS_WITH_WARNINGS);
    Application.removeExitStatus(Application.CommonExitStatus.FAILURE);
    
    PrereqChecker prereqChecker = PrereqChecker.INSTANCE;
    // When errors exist, warnings are not reported separately, so each run adds no more than one
    // message.
    if (prereqChecker.hasPrereqResultsWithStatus(PrereqResult.Status.ERROR))
    {
      // With the argument passed, errors give PREREQ_IGNORED and a success-with-warnings exit
      // status instead of failure.
      if (CommandLineArgumentHandler.getInstance().isArgumentPassed("ignorePreReqs"))
      {
        valMsgs.add(new ValidationStatusMessage(ErrorCode.PREREQ_IGNORED));
        Application.addExitStatus(Application.CommonExitStatus.SUCCESS_WITH_WARNINGS);
      }
      else
      {
        valMsgs.add(new ValidationStatusMessage(ErrorCode.PREREQ_HAS_ERRORS));
        Application.addExitStatus(Application.CommonExitStatus.FAILURE);
      }
    }
    else if (prereqChecker.hasPrereqResultsWithStatus(PrereqResult.Status.WARNING))
    {
      valMsgs.add(new ValidationStatusMessage(ErrorCode.PREREQ_HAS_WARNINGS));
      Application.addExitStatus(Application.CommonExitStatus.SUCCESS_WITH_WARNINGS);
    }
  }
}
