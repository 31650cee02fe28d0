package oracle.install.commons.flow;

/** Stand-in for the installer framework's condition context: the flow context and the state being checked. */
public class ConditionContext
{
   private final FlowContext m_flowContext;
   private final State m_state;

   public ConditionContext(FlowContext flowContext, State state)
   {
      m_flowContext = flowContext;
      m_state = state;
   }

   public FlowContext getFlowContext()
   {
      return m_flowContext;
   }

   public State getState()
   {
      return m_state;
   }
}
