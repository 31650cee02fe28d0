package oracle.assistants.common.base.util;

import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.assistants.common.base.bean.VariableCollection;
import oracle.assistants.common.base.bean.VariableSettings;
import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.resource.AssistantErrorCode;
import oracle.install.commons.base.driver.common.SetupDriver;
import oracle.install.commons.bean.BeanStore;
import oracle.install.commons.util.ApplicationEvent;
import oracle.install.commons.util.ApplicationListener;

/**
 * Stand-in for the assistant library's VariableCollectionUtil: replaces the variables a value names
 * as {NAME}. The values come from the setup bean's VariableCollection (the one its getter returns),
 * then from ORACLE_HOME and ORACLE_BASE as set here and the variables given to the bean stores
 * (property "variables": NAME=value,NAME2=value2), then from the environment.
 */
public final class VariableCollectionUtil
{
   /**
    * The bean store property holding the variables given on the command line or in the response
    * file.
    */
   public static final String VARIABLES_PROPERTY = "variables";
   private static final Pattern VARIABLE = Pattern.compile("\\{(\\w+)\\}");
   private static final VariableCollectionUtil INSTANCE = new VariableCollectionUtil();
   private final Map<String, String> variables = new LinkedHashMap<>();

   private VariableCollectionUtil()
   {
   }

   public static VariableCollectionUtil getInstance()
   {
      return INSTANCE;
   }

   public void setOracleHomeVariable(String oracleHome)
   {
      variables.put("ORACLE_HOME", oracleHome);
   }

   public void setOracleBaseVariable(String oracleBase)
   {
      variables.put("ORACLE_BASE", oracleBase);
   }

   /** The listener that takes the variables a bean store holds when the store fills a bean. */
   public ApplicationListener getBeanStoreEventListner()
   {
      return this::storeRead;
   }

   private void storeRead(ApplicationEvent e)
   {
      if (e.getType() == ApplicationEvent.Type.BEAN_READ && e.getSource() instanceof BeanStore)
      {
         String list = ((BeanStore) e.getSource()).getValue(VARIABLES_PROPERTY);
         for (String pair : list == null ? new String[0] : list.split(","))
         {
            int eq = pair.indexOf('=');
            if (eq > 0)
            {
               variables.put(pair.substring(0, eq).trim(), pair.substring(eq + 1).trim());
            }
         }
      }
   }

   /** The text with every {NAME} replaced; null stays null. */
   public String replaceVariables(String text) throws AssistantException
   {
      if (text == null)
      {
         return null;
      }
      VariableCollection beanVariables = setupBeanVariables();
      Matcher m = VARIABLE.matcher(text);
      StringBuilder out = new StringBuilder();
      while (m.find())
      {
         String name = m.group(1);
         VariableSettings v = beanVariables == null ? null : beanVariables.getVariable(name);
         String value = v != null && v.getValue() != null ? v.getValue()
            : variables.containsKey(name) ? variables.get(name) : System.getenv(name);
         if (value == null)
         {
            throw new AssistantException(AssistantErrorCode.UNDEFINED_VARIABLE_ERR, name, text);
         }
         m.appendReplacement(out, Matcher.quoteReplacement(value));
      }
      m.appendTail(out);
      return out.toString();
   }

   /** The VariableCollection of the registered setup driver's bean, or null. */
   private static VariableCollection setupBeanVariables()
   {
      SetupDriver driver = SetupDriver.getInstance();
      Object bean = driver == null ? null : driver.getSetupBean();
      if (bean == null)
      {
         return null;
      }
      for (Method m : bean.getClass().getMethods())
      {
         if (m.getParameterCount() == 0 && m.getReturnType() == VariableCollection.class)
         {
            try
            {
               return (VariableCollection) m.invoke(bean);
            }
            catch (ReflectiveOperationException e)
            {
               return null;
            }
         }
      }
      return null;
   }
}
