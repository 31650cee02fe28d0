package oracle.install.commons.flow;

/** Stand-in for the installer framework's flow helpers. */
public final class FlowHelper
{
   private FlowHelper()
   {
   }

   public static boolean isSilentMode(FlowContext flowContext)
   {
      return flowContext.getFlowExecutionType() == FlowExecutorType.SILENT;
   }
}
