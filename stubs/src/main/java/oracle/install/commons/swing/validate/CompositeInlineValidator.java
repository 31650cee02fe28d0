package oracle.install.commons.swing.validate;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;
import oracle.bali.ewt.validate.Validator;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.StatusMessages;

/**
 * Stand-in for the installer framework's inline validator giving several messages: each returned
 * message, or a thrown ValidationException, is a problem shown.
 */
public abstract class CompositeInlineValidator implements Validator
{
   public abstract StatusMessages<ValidationStatusMessage> doValidate(Component component, Object data)
      throws ValidationException;

   @Override
   public List<String> validate(Component component, Object data)
   {
      List<String> problems = new ArrayList<>();
      try
      {
         StatusMessages<ValidationStatusMessage> messages = doValidate(component, data);
         if (messages != null)
         {
            for (ValidationStatusMessage m : messages)
               problems.add(m.getMessage());
         }
      }
      catch (ValidationException e)
      {
         problems.add(e.getErrorInfo().getMessage());
      }
      return problems;
   }
}
