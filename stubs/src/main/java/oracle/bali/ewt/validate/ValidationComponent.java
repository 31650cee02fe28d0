package oracle.bali.ewt.validate;

import java.awt.Component;
import java.util.List;
import java.util.function.Consumer;

/**
 * Stand-in for the UI toolkit's validated component: validators are registered for a kind of
 * event (e.g. a change of the component's model); validating runs them on the component's data
 * and hands the problems found to the feedback.
 */
public interface ValidationComponent
{
   String MODEL_CHANGE_VALIDATOR = "MODEL_CHANGE_VALIDATOR";

   Component getComponent();

   Object getData();

   void addValidator(String event, Validator validator);

   void validateComponent(String event);

   void setFeedback(Consumer<List<String>> feedback);
}
