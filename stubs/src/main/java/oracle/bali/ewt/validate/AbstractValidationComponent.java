package oracle.bali.ewt.validate;

import java.awt.Component;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

/** Stand-in for the UI toolkit's base of validated components; a subclass says what its data is. */
public abstract class AbstractValidationComponent implements ValidationComponent
{
   private final Component component;
   private final Map<String, List<Validator>> validators = new LinkedHashMap<>();
   private Consumer<List<String>> feedback;

   protected AbstractValidationComponent(Component component)
   {
      this.component = component;
   }

   @Override
   public Component getComponent()
   {
      return component;
   }

   @Override
   public abstract Object getData();

   @Override
   public void addValidator(String event, Validator validator)
   {
      validators.computeIfAbsent(event, e -> new ArrayList<>()).add(validator);
   }

   @Override
   public void setFeedback(Consumer<List<String>> feedback)
   {
      this.feedback = feedback;
   }

   /** Runs the validators of the event and hands all problems found to the feedback. */
   @Override
   public void validateComponent(String event)
   {
      List<String> problems = new ArrayList<>();
      for (Validator v : validators.getOrDefault(event, List.of()))
         problems.addAll(v.validate(component, getData()));
      if (feedback != null)
         feedback.accept(problems);
   }
}
