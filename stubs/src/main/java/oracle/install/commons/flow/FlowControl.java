package oracle.install.commons.flow;

/**
 * Stand-in for the installer framework's flow control, given to actions: {@link #stop()} keeps
 * the flow on the current state (in silent mode it ends the run), {@link #lookAhead(Route)} names
 * the state a route leads to.
 */
public class FlowControl
{
   private final RoutePlan m_plan;
   private volatile boolean m_stopped;

   public FlowControl(RoutePlan plan)
   {
      m_plan = plan;
   }

   public void stop()
   {
      m_stopped = true;
   }

   public boolean isStopped()
   {
      return m_stopped;
   }

   /** Clears a stop, before the next transition. */
   public void reset()
   {
      m_stopped = false;
   }

   /** The state the route leads to from the current one; null if it leads nowhere. */
   public State lookAhead(Route route)
   {
      State current = m_plan.getCurrentVertex();
      return current == null ? null : m_plan.getNext(current, route);
   }
}
