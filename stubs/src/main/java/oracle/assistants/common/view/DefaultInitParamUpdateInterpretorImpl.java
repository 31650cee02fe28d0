package oracle.assistants.common.view;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Stand-in for the assistant library's DefaultInitParamUpdateInterpretorImpl: the parameters the
 * user may not change on the parameter screen (such as compatible for a clone template).
 */
public final class DefaultInitParamUpdateInterpretorImpl
{
   private static final DefaultInitParamUpdateInterpretorImpl INSTANCE = new DefaultInitParamUpdateInterpretorImpl();
   private final Set<String> nonUpdatable = new LinkedHashSet<>();

   private DefaultInitParamUpdateInterpretorImpl()
   {
   }

   public static DefaultInitParamUpdateInterpretorImpl getInstance()
   {
      return INSTANCE;
   }

   public synchronized void addNonUpdatableInitParams(List<String> names)
   {
      names.forEach(n -> nonUpdatable.add(n.toLowerCase(Locale.ROOT)));
   }

   public synchronized void removeNonUpdatableInitParams(List<String> names)
   {
      names.forEach(n -> nonUpdatable.remove(n.toLowerCase(Locale.ROOT)));
   }
}
