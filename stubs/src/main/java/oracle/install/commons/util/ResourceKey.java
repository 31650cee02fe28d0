package oracle.install.commons.util;

/**
 * Stand-in for the installer framework's bundle keys built from enum constants: {@code value(e)}
 * is {@code <enum class name>.<constant>} (e.g. {@code a.b.Codes.X_ERR}, nested enums with '$'),
 * {@code cause(e)} and {@code action(e)} add {@code .cause} and {@code .action}.
 * {@link ApplicationResourceBundle} turns enum keys into {@code value(e)}.
 */
public final class ResourceKey
{
   private ResourceKey()
   {
   }

   public static String value(Object key)
   {
      if (key instanceof Enum)
      {
         Enum<?> e = (Enum<?>) key;
         return e.getDeclaringClass().getName() + "." + e.name();
      }
      return String.valueOf(key);
   }

   public static String cause(Object key)
   {
      return value(key) + ".cause";
   }

   public static String action(Object key)
   {
      return value(key) + ".action";
   }
}
