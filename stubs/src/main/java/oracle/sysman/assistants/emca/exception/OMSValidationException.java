package oracle.sysman.assistants.emca.exception;

/** Stand-in for the management configuration assistant's error of management server inputs that are not valid. */
public class OMSValidationException extends Exception
{
   public OMSValidationException(String message)
   {
      super(message);
   }
}
