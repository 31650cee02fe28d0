package oracle.install.commons.bean;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for the installer framework's bean store factories: one instance of each kind. */
public abstract class BeanStoreFactory
{
   private static final Map<Class<?>, BeanStoreFactory> s_factories = new LinkedHashMap<>();

   public static synchronized <T extends BeanStoreFactory> T getInstance(Class<T> type)
   {
      BeanStoreFactory f = s_factories.get(type);
      if (f == null)
      {
         try
         {
            f = type.getDeclaredConstructor().newInstance();
         }
         catch (ReflectiveOperationException e)
         {
            throw new IllegalArgumentException("Cannot create the bean store factory " + type.getName(), e);
         }
         s_factories.put(type, f);
      }
      return type.cast(f);
   }
}
