package oracle.sysman.assistants.util.attributes;

/** Stand-in for the assistant backend library's error of a {NAME} variable that has no value. */
public class VariableNotFoundException extends Exception
{
   public VariableNotFoundException(String message)
   {
      super(message);
   }
}
