package oracle.sysman.assistants.util.attributes;

/** Stand-in for the assistant backend library's error of a text whose {NAME} markers are broken. */
public class VariableFormatException extends Exception
{
   public VariableFormatException(String message)
   {
      super(message);
   }
}
