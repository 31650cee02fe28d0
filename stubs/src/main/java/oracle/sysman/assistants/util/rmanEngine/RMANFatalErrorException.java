package oracle.sysman.assistants.util.rmanEngine;

/** Stand-in for the assistant backend library's error of a recovery manager command. */
public class RMANFatalErrorException extends Exception
{
   public RMANFatalErrorException(String message)
   {
      super(message);
   }
}
