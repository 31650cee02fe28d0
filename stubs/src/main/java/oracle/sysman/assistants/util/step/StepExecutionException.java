package oracle.sysman.assistants.util.step;

/** Stand-in for the assistant backend library's error of a step that failed. */
public class StepExecutionException extends Exception
{
   public StepExecutionException(String message)
   {
      super(message);
   }
}
