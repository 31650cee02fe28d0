package oracle.sysman.assistants.util;

/** Stand-in for the assistant backend library's error of the network configuration (listener, net service names). */
public class NetAPIException extends Exception
{
   public NetAPIException(String message)
   {
      super(message);
   }
}
