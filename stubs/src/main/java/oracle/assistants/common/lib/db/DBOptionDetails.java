package oracle.assistants.common.lib.db;

import oracle.assistants.common.bean.enums.DBOptionType;

/**
 * Stand-in for the assistant library's DBOptionDetails: the state of one option in an existing
 * database (installed, enabled, enforced) and the tablespace that holds it.
 */
public class DBOptionDetails
{
   private final DBOptionType option;
   private final boolean configured;
   private final boolean enabled;
   private final boolean enforced;
   private final String tablespace;

   DBOptionDetails(DBOptionType option, boolean configured, boolean enabled, boolean enforced, String tablespace)
   {
      this.option = option;
      this.configured = configured;
      this.enabled = enabled;
      this.enforced = enforced;
      this.tablespace = tablespace;
   }

   public DBOptionType getDbOption()
   {
      return option;
   }

   public boolean isOptionConfigured()
   {
      return configured;
   }

   public boolean isOptionEnabled()
   {
      return enabled;
   }

   public boolean isOptionEnforced()
   {
      return enforced;
   }

   public String getTablespace()
   {
      return tablespace;
   }
}
