package oracle.ops.mgmt.database;

import oracle.ops.util.NestedException;

/**
 * A configuration (database, version) that is missing or not valid.
 */
public class ConfigurationException extends NestedException
{
   public ConfigurationException(String msg)
   {
      // msg is the whole text; no cause is attached.
      super(msg);
   }
}
