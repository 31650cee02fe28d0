package oracle.sysman.assistants.util;

/** Stand-in for the assistant backend library's error of an instance entry (oratab, OS service) that could not be changed. */
public class InstanceAccessException extends Exception
{
   public InstanceAccessException(String message)
   {
      super(message);
   }
}
