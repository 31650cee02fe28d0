package oracle.assistants.common.bean;

import oracle.assistants.common.bean.enums.ServerPoolType;
import oracle.install.commons.bean.annotation.PropertyDef;
import oracle.install.commons.util.Bean;

/**
 * Stand-in for the assistant library's ServerPoolSettings: one server pool of a policy-managed
 * database.
 */
public class ServerPoolSettings extends Bean
{
   private String name;
   private int cardinality;
   private ServerPoolType type;

   @PropertyDef("oracle_assistants_common_serverpoolsettings_name")
   public String getName()
   {
      return name;
   }

   public void setName(String name)
   {
      this.name = name;
   }

   @PropertyDef("oracle_assistants_common_serverpoolsettings_cardinality")
   public int getCardinality()
   {
      return cardinality;
   }

   public void setCardinality(int cardinality)
   {
      this.cardinality = cardinality;
   }

   @PropertyDef("oracle_assistants_common_serverpoolsettings_type")
   public ServerPoolType getType()
   {
      return type;
   }

   public void setType(ServerPoolType type)
   {
      this.type = type;
   }
}
