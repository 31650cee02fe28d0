package oracle.install.ivw.common.resource;

/** Stand-in for the installer framework's failure of the software-updates manager (a missing or unreadable update). */
public class AutoUpdatesManagerException extends RuntimeException
{
   public AutoUpdatesManagerException(String message)
   {
      super(message);
   }
}
