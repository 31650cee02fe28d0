package oracle.dbtools.raptor.newscriptrunner;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the SQL script runner's context: the substitution variables (&1, &2 ... by their
 * names "1", "2" ...) and the properties a run leaves, "sqldev.error" (Boolean, set when a
 * statement failed) and "sqldev.last.err.message.forsqlcode" (that failure's message).
 */
public class ScriptRunnerContext
{
   private final Map<String, String> m_map = new HashMap<String, String>();
   private final Map<String, Object> m_properties = new HashMap<String, Object>();

   public Map<String, String> getMap()
   {
      return m_map;
   }

   public Object getProperty(String name)
   {
      return m_properties.get(name);
   }

   public void putProperty(String name, Object value)
   {
      m_properties.put(name, value);
   }
}
