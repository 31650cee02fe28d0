package oracle.net.ca.cx.exception;

/** Stand-in for the network configuration assistant's error of network configuration data it cannot read. */
public class InvalidDataException extends RuntimeException
{
   public InvalidDataException(String message)
   {
      super(message);
   }
}
