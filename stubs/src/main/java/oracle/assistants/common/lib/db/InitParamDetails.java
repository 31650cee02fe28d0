package oracle.assistants.common.lib.db;

/**
 * Stand-in for the assistant library's InitParamDetails: one parameter as a running instance has
 * it.
 */
public class InitParamDetails
{
   private final String name;
   private final String value;
   private final String instanceName;

   InitParamDetails(String name, String value, String instanceName)
   {
      this.name = name;
      this.value = value;
      this.instanceName = instanceName;
   }

   public String getName()
   {
      return name;
   }

   public String getValue()
   {
      return value;
   }

   /** The instance the value is set for, or null when it is the same for all. */
   public String getInstanceName()
   {
      return instanceName;
   }
}
