package oracle.install.commons.flow.validation;

import oracle.install.commons.flow.FlowContext;

/** Stand-in for the installer framework's validator: checks a state's input on Next; a blocking error is thrown. */
public interface Validator
{
   void validate(FlowContext flowContext) throws ValidationException;
}
