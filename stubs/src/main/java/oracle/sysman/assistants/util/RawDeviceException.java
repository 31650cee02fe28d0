package oracle.sysman.assistants.util;

/** Stand-in for the assistant backend library's error of a raw device whose size could not be read. */
public class RawDeviceException extends Exception
{
   public RawDeviceException(String message)
   {
      super(message);
   }
}
