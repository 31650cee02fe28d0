package oracle.sysman.assistants.util;

/** Stand-in for the assistant backend library's Windows helpers: the home's registry key. */
public class OsUtilsWindows extends OsUtils
{
   /** The registry key of the home (by its name: the home's last folder). */
   public String getOracleHomeKey(String home)
   {
      return "SOFTWARE\\ORACLE\\KEY_" + new java.io.File(home).getName();
   }

   /** The OS user of the home's services: the owner of the home. */
   public String getServiceUserName(String home)
   {
      try
      {
         return java.nio.file.Files.getOwner(java.nio.file.Path.of(home)).getName();
      }
      catch (java.io.IOException e)
      {
         return System.getProperty("user.name");
      }
   }
}
