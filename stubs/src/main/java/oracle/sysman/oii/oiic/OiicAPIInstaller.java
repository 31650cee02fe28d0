package oracle.sysman.oii.oiic;

/**
 * Stand-in for the installer framework's API-mode installer session: one instance per JVM, created
 * on first use and dropped by {@link #disposeInstance()}.
 */
public class OiicAPIInstaller
{
   private static OiicAPIInstaller s_instance;

   private OiicAPIInstaller()
   {
   }

   public static synchronized OiicAPIInstaller getAPIInstallerInstance()
   {
      if (s_instance == null)
         s_instance = new OiicAPIInstaller();
      return s_instance;
   }

   public void disposeInstance()
   {
      synchronized (OiicAPIInstaller.class)
      {
         if (s_instance == this)
            s_instance = null;
      }
   }
}
