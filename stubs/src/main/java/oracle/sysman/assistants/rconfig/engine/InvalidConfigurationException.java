package oracle.sysman.assistants.rconfig.engine;

/** Stand-in for the XML request engine's error of a request step that is wrong or failed. */
public class InvalidConfigurationException extends Exception
{
   public InvalidConfigurationException(String message)
   {
      super(message);
   }
}
