package oracle.install.ivw.common.bean;

/** Stand-in for the installer framework's privileged operating-system groups and their roles. */
public class PrivilegedOSGroup
{
   public static enum Privilege
   {
      SYSASM("OSASM"), SYSDBA("OSDBA"), SYSOPER("OSOPER");

      private final String osLevelRole;

      private Privilege(String osLevelRole)
      {
         this.osLevelRole = osLevelRole;
      }

      /** The name of the operating-system group role that grants the privilege. */
      public String getOSLevelRole()
      {
         return osLevelRole;
      }
   }
}
