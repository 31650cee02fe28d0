package oracle.install.commons.flow;

/** Stand-in for the installer framework's default action: nothing on entry, the "success" route on leaving. */
public class DefaultAction implements Action
{
   /** Called once, before the first {@link #execute}. */
   public void initialize(FlowContext flowContext)
   {
   }

   @Override
   public void execute(FlowContext flowContext)
   {
   }

   @Override
   public Route transition(FlowContext flowContext)
   {
      return Route.SUCCESS;
   }
}
