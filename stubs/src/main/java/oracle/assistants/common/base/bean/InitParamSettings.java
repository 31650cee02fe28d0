package oracle.assistants.common.base.bean;

import java.util.Set;

import oracle.assistants.common.bean.enums.SizeUnitType;

/**
 * Stand-in for the assistant library's InitParamSettings: one initialization parameter of the
 * database (name, value, unit for size parameters, the instance it is set for, and whether it goes
 * into the parameter file).
 */
public class InitParamSettings
{
   /** The parameters whose values are sizes, kept as a number and a unit. */
   private static final Set<String> SIZE_PARAMS = Set.of("memory_target", "memory_max_target", "sga_target",
      "sga_max_size", "pga_aggregate_target", "pga_aggregate_limit", "db_cache_size", "shared_pool_size",
      "large_pool_size", "java_pool_size", "streams_pool_size", "db_recovery_file_dest_size", "log_buffer",
      "db_block_size", "inmemory_size");

   private String name;
   private String value;
   private SizeUnitType unit;
   private String instanceName;
   /** A parameter (one a database runs with, as read from it) is included unless left out. */
   private boolean include = true;
   private boolean mandatory;
   private boolean sizeParam;

   public InitParamSettings()
   {
   }

   InitParamSettings(String name)
   {
      setName(name);
   }

   public String getName()
   {
      return name;
   }

   /** Sets the name; a parameter known to hold a size becomes a size parameter. */
   public void setName(String name)
   {
      this.name = name;
      this.sizeParam = name != null && SIZE_PARAMS.contains(name.toLowerCase());
   }

   public String getValue()
   {
      return value;
   }

   public void setValue(String value)
   {
      this.value = value;
   }

   public void setValueAndInclude(String value, boolean include)
   {
      this.value = value;
      this.include = include;
   }

   public SizeUnitType getUnit()
   {
      return unit;
   }

   public void setUnit(SizeUnitType unit)
   {
      this.unit = unit;
   }

   public String getInstanceName()
   {
      return instanceName;
   }

   public void setInstanceName(String instanceName)
   {
      this.instanceName = instanceName;
   }

   /** Set for one instance only (a named instance, not "*"). */
   public boolean isInstanceSpecific()
   {
      return instanceName != null && !instanceName.isEmpty() && !"*".equals(instanceName);
   }

   public boolean isInclude()
   {
      return include;
   }

   public void setInclude(boolean include)
   {
      this.include = include;
   }

   public boolean isMandatory()
   {
      return mandatory;
   }

   public void setMandatory(boolean mandatory)
   {
      this.mandatory = mandatory;
   }

   public boolean isSizeParam()
   {
      return sizeParam;
   }
}
