package oracle.assistants.common.lib;

import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.resource.AssistantErrorCode;
import oracle.assistants.common.util.OracleHomeUtil;

/**
 * Stand-in for the assistant library's WindowsSecurityInfo: the Windows user a home's services run
 * as, and its password kept in the home's credential store. Only Windows homes have a service user.
 */
public final class WindowsSecurityInfo
{
   private static final WindowsSecurityInfo INSTANCE = new WindowsSecurityInfo();

   private WindowsSecurityInfo()
   {
   }

   public static WindowsSecurityInfo getInstance()
   {
      return INSTANCE;
   }

   /**
    * Whether the home's services run as a Windows user other than the built-in one; fails on
    * Windows when the user cannot be told.
    */
   public boolean isServiceUserPasswordRequired(String oracleHome) throws AssistantException
   {
      if (!PlatformInfo.getInstance().isWindows())
      {
         return false;
      }
      String user = OracleHomeUtil.getInstance().getWinServiceUserName(oracleHome);
      if (user == null)
      {
         throw new AssistantException(AssistantErrorCode.EMPTY_OR_NULL_VALUE_ERR, "the service user of " + oracleHome);
      }
      return !"SYSTEM".equalsIgnoreCase(user);
   }

   /** The password stored for the home's service user, or null when none is stored. */
   public String getStoredWindowsSerivcePassword(String oracleHome)
   {
      return OracleHomeUtil.getInstance().getWinServiceUserPassword(oracleHome);
   }

   /** Whether a password is stored for the home's service user. */
   public boolean checkStoredWindowsSerivcePassword(String oracleHome)
   {
      return getStoredWindowsSerivcePassword(oracleHome) != null;
   }
}
