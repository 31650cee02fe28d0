package oracle.sysman.assistants.util;

/** Stand-in for the assistant backend library's cluster-wide Windows helpers: a home's registry key on a node. */
public class OsUtilsWindowsOPS extends OsUtilsOPS
{
   public String getOracleHomeKey(String home, String node)
   {
      return "\\\\" + node + "\\" + new OsUtilsWindows().getOracleHomeKey(home);
   }
}
