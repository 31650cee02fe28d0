package oracle.install.commons.flow;

/** Stand-in for the installer framework's flow configuration error: the flow XML cannot be read or used. */
public class FlowConfigException extends Exception
{
   public FlowConfigException(String message)
   {
      super(message);
   }

   public FlowConfigException(String message, Throwable cause)
   {
      super(message, cause);
   }
}
