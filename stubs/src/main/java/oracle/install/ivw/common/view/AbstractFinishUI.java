package oracle.install.ivw.common.view;

import java.awt.Component;

import oracle.install.commons.base.driver.common.SetupDriver;
import oracle.install.commons.flow.EventType;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.View;
import oracle.install.driver.oui.util.SetupSummary;

/**
 * Stand-in for the installer framework's finish page: shows on each visit the product, the outcome
 * of the setup and the setup summary. Products say what was set up and which session it was.
 */
public abstract class AbstractFinishUI implements View
{
   private final FinishPane pane = new FinishPane();

   /** The product the session set up. */
   public abstract String getProductDescription(FlowContext flowContext);

   /** The session (one of the {@link FinishPane} types, or a text). */
   public abstract String getSessionIdentifier(FlowContext flowContext);

   public Component getView()
   {
      return pane;
   }

   public void localize(FlowContext flowContext)
   {
      pane.setName(getProductDescription(flowContext));
   }

   public void onEvent(FlowContext flowContext, EventType eventType)
   {
      SetupDriver driver = SetupDriver.getInstance();
      pane.setContent(getProductDescription(flowContext), getSessionIdentifier(flowContext),
                      driver == null ? null : driver.getSetupStatus(), SetupSummary.getInstance().getLines());
   }

   /** The finish page takes no input. */
   public void processInput(FlowContext flowContext)
   {
      // nothing to copy into the beans
   }
}
