package oracle.net.config;

import java.io.IOException;
import java.util.Map;
import java.util.Vector;

/**
 * Stand-in for the network configuration's listener of a home (listener.ora): its endpoints
 * (<name> = (DESCRIPTION_LIST=(DESCRIPTION=<address list>)...)) and its static services
 * (SID_LIST_<name> = (SID_LIST=(SID_DESC=...)...)).
 */
public class Listener
{
   private final String m_name;
   private String m_endpoints;
   private String m_sidList;

   /** The listener of that name, as the configuration has it (new when it has none). */
   public Listener(NetConfig config, String name) throws ListenerException
   {
      m_name = name.toUpperCase();
      try
      {
         Map<String, String> ora = config.read("listener.ora");
         m_endpoints = ora.get(m_name);
         m_sidList = ora.get("SID_LIST_" + m_name);
      }
      catch (IOException e)
      {
         throw new ListenerException("Cannot read listener.ora: " + e.getMessage());
      }
   }

   /** The endpoints: the address lists given. */
   public void setEndpoints(Vector endpoints)
   {
      StringBuilder d = new StringBuilder("(DESCRIPTION_LIST=");
      for (Object e : endpoints)
         d.append("(DESCRIPTION=").append(e).append(")");
      m_endpoints = d.append(")").toString();
   }

   /** Adds a static service (SID_DESC=...); replace: one for the same SID is dropped first. */
   public void addSidDesc(String sidDesc, boolean replace) throws SOExceptionConfig
   {
      String desc = sidDesc.replaceAll("\\s+", "");
      if (!NetConfig.balanced(desc) || !desc.toUpperCase().startsWith("(SID_DESC="))
         throw new SOExceptionConfig("Not a service description: " + sidDesc);
      String sid = sidName(desc);
      StringBuilder list = new StringBuilder();
      if (m_sidList != null)
      {
         String inner = m_sidList.replaceAll("\\s+", "");
         inner = inner.substring(inner.indexOf('=') + 1, inner.length() - 1);
         int depth = 0, start = 0;
         for (int i = 0; i < inner.length(); i++)
         {
            depth += inner.charAt(i) == '(' ? 1 : inner.charAt(i) == ')' ? -1 : 0;
            if (depth == 0)
            {
               String old = inner.substring(start, i + 1);
               if (!(replace && sid != null && sid.equalsIgnoreCase(sidName(old))))
                  list.append(old);
               start = i + 1;
            }
         }
      }
      m_sidList = "(SID_LIST=" + list + desc + ")";
   }

   private static String sidName(String desc)
   {
      java.util.regex.Matcher m = java.util.regex.Pattern.compile("(?i)\\(SID_NAME=([^)]*)\\)").matcher(desc);
      return m.find() ? m.group(1) : null;
   }

   /** Writes the listener into the configuration's listener.ora (replacing its entries when overwrite). */
   public void save(NetConfig config, boolean overwrite) throws ListenerException
   {
      try
      {
         Map<String, String> ora = config.read("listener.ora");
         if (!overwrite && ora.containsKey(m_name))
            throw new ListenerException("The listener " + m_name + " exists");
         if (m_endpoints != null)
            ora.put(m_name, m_endpoints);
         if (m_sidList != null)
            ora.put("SID_LIST_" + m_name, m_sidList);
         config.write("listener.ora", ora);
      }
      catch (IOException e)
      {
         throw new ListenerException("Cannot write listener.ora: " + e.getMessage());
      }
   }
}
