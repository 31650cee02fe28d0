package oracle.assistants.common.bean;

import java.util.List;
import oracle.install.commons.bean.annotation.BeanDef;
import oracle.install.commons.bean.annotation.PropertyDef;
import oracle.install.commons.util.Bean;

/**
 * Stand-in for the assistant library's RACDBSettings: the nodes and instances of a cluster
 * database.
 */
@BeanDef("RACDBSettings")
public class RACDBSettings extends Bean
{
   private List<String> racNodesList;
   private String[] instanceNames;
   private int[] instanceNumbers;

   @PropertyDef("oracle_assistants_common_racdbsettings_racNodesList")
   public List<String> getRacNodesList()
   {
      return racNodesList;
   }

   public void setRacNodesList(List<String> racNodesList)
   {
      this.racNodesList = racNodesList;
   }

   @PropertyDef("oracle_assistants_common_racdbsettings_instanceNames")
   public String[] getInstanceNames()
   {
      return instanceNames;
   }

   public void setInstanceNames(String[] instanceNames)
   {
      this.instanceNames = instanceNames;
   }

   @PropertyDef("oracle_assistants_common_racdbsettings_instanceNumbers")
   public int[] getInstanceNumbers()
   {
      return instanceNumbers;
   }

   public void setInstanceNumbers(int[] instanceNumbers)
   {
      this.instanceNumbers = instanceNumbers;
   }
}
