package oracle.assistants.common.util;

import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.lib.NetworkInfo;

/**
 * Stand-in for the assistant library's ManagementOptionHelper: the default port of the database's
 * management express.
 */
public final class ManagementOptionHelper
{
   private static final Logger LOG = Logger.getLogger(ManagementOptionHelper.class.getName());
   /** The express port range, from its usual first port. */
   private static final int FIRST_PORT = 5500;
   private static final int LAST_PORT = 5599;

   private ManagementOptionHelper()
   {
   }

   /** The first free port of the express range (its first port when none is free). */
   public static int getDefaultEMDBExcpresesPort(String oracleHome)
   {
      try
      {
         return NetworkInfo.getInstance(oracleHome).getFreePort(FIRST_PORT, LAST_PORT);
      }
      catch (AssistantException e)
      {
         LOG.log(Level.WARNING, "no free express port", e);
         return FIRST_PORT;
      }
   }
}
