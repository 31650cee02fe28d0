package oracle.sysman.oii.oiix;

/** Stand-in for the installer framework's install utilities: the debug switch ({@code -Doracle.installer.debug=true}). */
public final class OiixInstallUtil
{
   private OiixInstallUtil()
   {
   }

   public static boolean isDebug()
   {
      return Boolean.getBoolean("oracle.installer.debug");
   }
}
