package oracle.assistants.common.base.bean;

import java.util.LinkedHashMap;
import java.util.Map;

import oracle.install.commons.bean.annotation.BeanDef;
import oracle.install.commons.bean.annotation.PropertyDef;
import oracle.install.commons.util.Bean;

/**
 * Stand-in for the assistant library's VariableCollection: the variables that values may name as
 * {NAME} (ORACLE_HOME, ORACLE_BASE, DB_UNIQUE_NAME, and those the user gives), by name.
 */
@BeanDef("VariableCollection")
public class VariableCollection extends Bean
{
   private Map<String, VariableSettings> variables = new LinkedHashMap<>();

   @PropertyDef("oracle_assistants_common_variablecollection_variables")
   public Map<String, VariableSettings> getVariables()
   {
      return variables;
   }

   public void setVariables(Map<String, VariableSettings> variables)
   {
      this.variables = variables;
   }

   /** The variable of that name, or null. */
   public VariableSettings getVariable(String name)
   {
      return variables == null ? null : variables.get(name);
   }

   /** Adds the variable, replacing one of the same name. */
   public void addVariable(VariableSettings variable)
   {
      if (variables == null)
      {
         variables = new LinkedHashMap<>();
      }
      variables.put(variable.getName(), variable);
   }
}
