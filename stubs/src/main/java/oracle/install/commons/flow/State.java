package oracle.install.commons.flow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the installer framework's flow state (a vertex of the route plan), as read from
 * the flow XML (see {@link FlowConfig}): its view, action, condition and validators, its routes,
 * and the keys of its train label and page title. It also keeps the action and view made for it.
 */
public class State
{
   private final String m_id;
   private final String m_view;
   private final String m_action;
   private final String m_condition;
   private final String m_label;
   private final String m_title;
   private final String m_bundle;
   private final List<String> m_validators = new ArrayList<>();
   private final Map<String, String> m_routes = new LinkedHashMap<>();

   private Action m_actionInstance;
   private boolean m_initialized;
   private View m_viewInstance;

   public State(String id, String view, String action, String condition, String label, String title, String bundle)
   {
      m_id = id;
      m_view = view;
      m_action = action;
      m_condition = condition;
      m_label = label;
      m_title = title;
      m_bundle = bundle;
   }

   public String getId()
   {
      return m_id;
   }

   /** The view id (or class name) the XML gives; null when it names none. */
   public String getViewName()
   {
      return m_view;
   }

   public String getActionClassName()
   {
      return m_action;
   }

   public String getConditionClassName()
   {
      return m_condition;
   }

   public String getLabelKey()
   {
      return m_label;
   }

   public String getTitleKey()
   {
      return m_title;
   }

   public String getResourceBundle()
   {
      return m_bundle;
   }

   void addValidator(String className)
   {
      m_validators.add(className);
   }

   public List<String> getValidatorClassNames()
   {
      return Collections.unmodifiableList(m_validators);
   }

   void addRoute(String name, String target)
   {
      m_routes.put(name, target);
   }

   /** The id of the state the route leads to; null when the state has no such route. */
   public String getRouteTarget(String route)
   {
      return m_routes.get(route);
   }

   public Map<String, String> getRoutes()
   {
      return Collections.unmodifiableMap(m_routes);
   }

   /** A state without routes ends the flow. */
   public boolean isFinal()
   {
      return m_routes.isEmpty();
   }

   Action getActionInstance()
   {
      return m_actionInstance;
   }

   void setActionInstance(Action action)
   {
      m_actionInstance = action;
   }

   boolean isInitialized()
   {
      return m_initialized;
   }

   void setInitialized()
   {
      m_initialized = true;
   }

   View getViewInstance()
   {
      return m_viewInstance;
   }

   void setViewInstance(View view)
   {
      m_viewInstance = view;
   }

   @Override
   public String toString()
   {
      return m_id;
   }
}
