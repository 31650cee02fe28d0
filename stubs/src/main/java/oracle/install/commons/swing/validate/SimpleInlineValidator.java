package oracle.install.commons.swing.validate;

import java.awt.Component;
import java.util.List;
import oracle.bali.ewt.validate.Validator;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;

/**
 * Stand-in for the installer framework's inline validator giving one message: a thrown
 * ValidationException or a returned message is the problem shown; null means valid.
 */
public abstract class SimpleInlineValidator implements Validator
{
   public abstract ValidationStatusMessage doValidate(Component component, Object data)
      throws ValidationException;

   @Override
   public List<String> validate(Component component, Object data)
   {
      try
      {
         ValidationStatusMessage message = doValidate(component, data);
         return message == null ? List.of() : List.of(message.getMessage());
      }
      catch (ValidationException e)
      {
         return List.of(e.getErrorInfo().getMessage());
      }
   }
}
