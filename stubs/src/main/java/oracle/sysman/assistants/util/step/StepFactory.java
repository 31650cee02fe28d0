package oracle.sysman.assistants.util.step;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the assistant backend library's step factory: makes the step of a StepID from its
 * class name (its public constructor taking the StepID, else its no-argument one), once, and
 * hands out that same step afterwards, so a step run as part of another is known as done.
 */
public final class StepFactory
{
   private static final Map<StepID, BasicStep> s_steps = new HashMap<>();

   private StepFactory()
   {
   }

   public static synchronized BasicStep getBasicStep(StepID id)
   {
      BasicStep step = s_steps.get(id);
      if (step == null)
      {
         try
         {
            Class<?> c = Class.forName(id.getClassName());
            try
            {
               step = (BasicStep) c.getConstructor(StepID.class).newInstance(id);
            }
            catch (NoSuchMethodException e)
            {
               step = (BasicStep) c.getDeclaredConstructor().newInstance();
            }
         }
         catch (ReflectiveOperationException | ClassCastException e)
         {
            throw new IllegalArgumentException("cannot make step " + id + " (" + id.getClassName() + "): " + e, e);
         }
         s_steps.put(id, step);
      }
      return step;
   }
}
