package oracle.install.commons.flow;

import java.awt.Component;

/**
 * Stand-in for the installer framework's page: its component, its texts ({@link #localize}),
 * events when shown ({@link EventType}) and the copy of its input into the beans
 * ({@link #processInput}, on Next; may throw
 * {@link oracle.install.commons.flow.validation.UncheckedValidationException}).
 */
public interface View
{
   Component getView();

   void localize(FlowContext flowContext);

   void onEvent(FlowContext flowContext, EventType eventType);

   void processInput(FlowContext flowContext);
}
