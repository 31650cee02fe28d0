package oracle.install.driver.oui;

/** Stand-in for the installer framework's driver constants. */
public final class DriverConstants
{
   /** The driver's string bundle (job names and prompts). */
   public static final String STRING_RESOURCE_BUNDLE_NAME = DriverResID.class.getName();

   private DriverConstants()
   {
   }
}
