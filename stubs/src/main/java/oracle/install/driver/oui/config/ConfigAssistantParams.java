package oracle.install.driver.oui.config;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the installer framework's configuration assistant parameters: the assistant's name,
 * its arguments, and its secret arguments (flag to value), which are not put on the command line
 * but written to the assistant's standard input, one a line in the order of the secret patterns
 * (flag to a pattern of the assistant's prompt; the patterns also mask the values in logs).
 */
public class ConfigAssistantParams
{
   private final String assistantName;
   private List<String> arguments = new ArrayList<String>();
   private Map<String, String> secretArguments = new LinkedHashMap<String, String>();
   private Map<String, String> secretParamRegexMap = new LinkedHashMap<String, String>();

   public ConfigAssistantParams(String assistantName)
   {
      this.assistantName = assistantName;
   }

   public String getAssistantName()
   {
      return assistantName;
   }

   public List<String> getArguments()
   {
      return arguments;
   }

   public void setArguments(List<String> arguments)
   {
      this.arguments = arguments != null ? arguments : new ArrayList<String>();
   }

   public Map<String, String> getSecretArguments()
   {
      return secretArguments;
   }

   public void setSecretArguments(Map<String, String> secretArguments)
   {
      this.secretArguments = secretArguments != null ? secretArguments : new LinkedHashMap<String, String>();
   }

   public Map<String, String> getSecretParamRegexMap()
   {
      return secretParamRegexMap;
   }

   public void setSecretParamRegexMap(Map<String, String> secretParamRegexMap)
   {
      this.secretParamRegexMap = secretParamRegexMap != null ? secretParamRegexMap : new LinkedHashMap<String, String>();
   }

   /** The secret flags in the order their values go to the assistant: the pattern order, then the others. */
   public List<String> getSecretFlagsInOrder()
   {
      List<String> flags = new ArrayList<String>();
      for (String flag : secretParamRegexMap.keySet())
      {
         if (secretArguments.containsKey(flag))
         {
            flags.add(flag);
         }
      }
      for (String flag : secretArguments.keySet())
      {
         if (!flags.contains(flag))
         {
            flags.add(flag);
         }
      }
      return flags;
   }
}
