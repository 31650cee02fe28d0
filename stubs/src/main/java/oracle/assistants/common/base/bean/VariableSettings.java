package oracle.assistants.common.base.bean;

/**
 * Stand-in for the assistant library's VariableSettings: one named variable ({NAME} in values) and
 * its value.
 */
public class VariableSettings
{
   private String name;
   private String value;

   public String getName()
   {
      return name;
   }

   public void setName(String name)
   {
      this.name = name;
   }

   public String getValue()
   {
      return value;
   }

   public void setValue(String value)
   {
      this.value = value;
   }
}
