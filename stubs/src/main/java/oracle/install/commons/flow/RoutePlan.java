package oracle.install.commons.flow;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the installer framework's route plan: the states of the flow with their routes,
 * the start, the current state, the pages shown so far (for Back and the train) and every state
 * entered (traversed) in this run.
 */
public class RoutePlan
{
   private final Map<String, State> m_states = new LinkedHashMap<>();
   private final Map<String, String> m_views = new LinkedHashMap<>();
   private final String m_start;
   private final String m_bundle;
   private final List<State> m_shown = new ArrayList<>();
   private final Set<String> m_traversed = new LinkedHashSet<>();
   private volatile State m_current;

   public RoutePlan(String start, String bundle)
   {
      m_start = start;
      m_bundle = bundle;
   }

   void addState(State state)
   {
      m_states.put(state.getId(), state);
   }

   void addView(String id, String className)
   {
      m_views.put(id, className);
   }

   /** The class name declared for the view id; null when the flow declares none. */
   public String getViewClassName(String id)
   {
      return m_views.get(id);
   }

   public State getState(String id)
   {
      return m_states.get(id);
   }

   public List<State> getStates()
   {
      return new ArrayList<>(m_states.values());
   }

   public State getStartState()
   {
      return m_start != null ? m_states.get(m_start) : m_states.values().stream().findFirst().orElse(null);
   }

   /** The bundle the state labels and titles come from when the state names none. */
   public String getResourceBundle()
   {
      return m_bundle;
   }

   /** The state the route leads to from the state; null when it has no such route. */
   public State getNext(State from, Route route)
   {
      String target = from.getRouteTarget(route == null ? Route.SUCCESS.getName() : route.getName());
      return target == null ? null : m_states.get(target);
   }

   public State getCurrentVertex()
   {
      return m_current;
   }

   void setCurrentVertex(State state)
   {
      m_current = state;
      if (state != null)
      {
         synchronized (m_traversed)
         {
            m_traversed.add(state.getId());
         }
      }
   }

   /** Whether the state was entered (not skipped) in this run. */
   public boolean isTraversed(String stateId)
   {
      synchronized (m_traversed)
      {
         return m_traversed.contains(stateId);
      }
   }

   /** Records the page as shown after the ones before it. */
   public synchronized void pushShown(State state)
   {
      m_shown.remove(state);
      m_shown.add(state);
   }

   /** Drops the current page from the shown ones and gives the one before it (null if none). */
   public synchronized State popShown()
   {
      if (m_shown.size() < 2)
      {
         return null;
      }
      m_shown.remove(m_shown.size() - 1);
      return m_shown.get(m_shown.size() - 1);
   }

   /** The pages shown so far, in order (the train). */
   public synchronized List<State> getShownStates()
   {
      return new ArrayList<>(m_shown);
   }
}
