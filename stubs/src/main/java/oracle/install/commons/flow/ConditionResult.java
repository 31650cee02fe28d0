package oracle.install.commons.flow;

/**
 * Stand-in for the installer framework's condition result. A state whose action (or condition
 * class) returns MISMATCHED is entered; MATCHED skips it along its "success" route; a result
 * made with a route skips it along that route. {@link #getRoute()} of MATCHED and MISMATCHED is
 * {@link Route#SUCCESS}.
 */
public class ConditionResult
{
   public static final ConditionResult MATCHED = new ConditionResult(Route.SUCCESS);
   public static final ConditionResult MISMATCHED = new ConditionResult(Route.SUCCESS);

   private final Route m_route;

   public ConditionResult(Route route)
   {
      m_route = route;
   }

   public Route getRoute()
   {
      return m_route;
   }
}
