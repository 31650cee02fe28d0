package oracle.sysman.oii.oiix;

/** Stand-in for the installer framework's session queries: marks the session as a cluster install. */
public final class OiixGeneralQueries
{
   private OiixGeneralQueries()
   {
   }

   /** Sets the session's cluster flag, the system property {@code oracle.installer.clusterInstall}. */
   public static void setClusterON()
   {
      System.setProperty("oracle.installer.clusterInstall", "true");
   }
}
