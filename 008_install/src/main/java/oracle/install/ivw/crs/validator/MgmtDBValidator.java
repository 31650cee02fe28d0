/*
 * Composite validator for the management repository database. Its validate performs no checks, and
 * getValidationStatusMessages always returns the same message list, which nothing in this class
 * ever fills.
 */
package oracle.install.ivw.crs.validator;

import java.util.logging.Logger;

import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.CompositeValidator;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.StatusMessages;

/**
 * Validator for Management Repository database
 */
public class MgmtDBValidator implements CompositeValidator {

  private Logger logger = Logger.getLogger(MgmtDBValidator.class.getName());

  private StatusMessages<ValidationStatusMessage> messages =
    new StatusMessages<ValidationStatusMessage>();

  @Override
  public void validate(FlowContext flowContext) throws ValidationException {
    // No checks are performed.
  }

  @Override
  public StatusMessages<ValidationStatusMessage> getValidationStatusMessages() {
    return this.messages;
  }


}
