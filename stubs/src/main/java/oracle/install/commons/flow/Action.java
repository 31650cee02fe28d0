package oracle.install.commons.flow;

/**
 * Stand-in for the installer framework's state action: {@link #execute} runs when the state is
 * entered, {@link #transition} when it is left forward (after validation) and names the route.
 */
public interface Action
{
   void execute(FlowContext flowContext);

   Route transition(FlowContext flowContext);
}
