package oracle.net.config;

/** Stand-in for the network configuration's error of a configuration text whose syntax is wrong. */
public class SOExceptionConfig extends Exception
{
   public SOExceptionConfig(String message)
   {
      super(message);
   }
}
