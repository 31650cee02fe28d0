package oracle.net.config;

/** Stand-in for the network configuration's error of a listener's configuration. */
public class ListenerException extends Exception
{
   public ListenerException(String message)
   {
      super(message);
   }
}
