package oracle.assistants.common.base.bean;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import oracle.install.commons.bean.annotation.BeanDef;
import oracle.install.commons.bean.annotation.PropertyDef;
import oracle.install.commons.util.Bean;

/**
 * Stand-in for the assistant library's InitParamCollection: the initialization parameters of a
 * database by lower-case name, each with its entries (the one for all instances, and any set for
 * one instance), and the names to leave out of the parameter file.
 */
@BeanDef("InitParamCollection")
public class InitParamCollection extends Bean
{
   private Map<String, List<InitParamSettings>> initParams = new LinkedHashMap<>();
   private List<String> excludedInitParams;

   @PropertyDef("oracle_assistants_common_initparamcollection_initParams")
   public Map<String, List<InitParamSettings>> getInitParams()
   {
      return initParams;
   }

   public void setInitParams(Map<String, List<InitParamSettings>> initParams)
   {
      this.initParams = initParams;
   }

   @PropertyDef("oracle_assistants_common_initparamcollection_excludedInitParams")
   public List<String> getExcludedInitParams()
   {
      return excludedInitParams;
   }

   public void setExcludedInitParams(List<String> excludedInitParams)
   {
      this.excludedInitParams = excludedInitParams;
   }

   /** The entry for all instances, or null. */
   public InitParamSettings getInitParam(String name)
   {
      return getInitParam(name, null);
   }

   /** The entry for the instance (null or "*": the one for all instances), or null. */
   public InitParamSettings getInitParam(String name, String instanceName)
   {
      List<InitParamSettings> list = initParams == null || name == null ? null : initParams.get(name.toLowerCase());
      if (list != null)
      {
         for (InitParamSettings p : list)
         {
            if (p.isInstanceSpecific() ? Objects.equals(p.getInstanceName(), instanceName)
                                       : instanceName == null || "*".equals(instanceName))
            {
               return p;
            }
         }
      }
      return null;
   }

   public void addInitParam(InitParamSettings param)
   {
      if (initParams == null)
      {
         initParams = new LinkedHashMap<>();
      }
      initParams.computeIfAbsent(param.getName().toLowerCase(), k -> new ArrayList<>()).add(param);
   }

   /** Sets the value for all instances and includes the parameter. */
   public void setInitParam(String name, String value)
   {
      setInitParam(name, null, value);
   }

   /** Sets the value for the instance (null: all instances) and includes the parameter. */
   public void setInitParam(String name, String instanceName, String value)
   {
      InitParamSettings p = getInitParam(name, instanceName);
      if (p == null)
      {
         p = new InitParamSettings(name);
         p.setInstanceName(instanceName);
         addInitParam(p);
      }
      p.setValueAndInclude(value, true);
   }
}
