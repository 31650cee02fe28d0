package oracle.install.commons.util;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Stand-in for the installer framework's string resource: one bundle class (a ListResourceBundle
 * of a part, found by name for the default locale). A missing bundle or key gives the default
 * text; arguments fill {@link MessageFormat} places.
 */
public class Resource
{
   private final String m_name;
   private final ResourceBundle m_bundle;

   public Resource(String bundleName)
   {
      m_name = bundleName;
      ResourceBundle bundle = null;
      try
      {
         bundle = ResourceBundle.getBundle(bundleName);
      }
      catch (MissingResourceException e)
      {
         bundle = null;
      }
      m_bundle = bundle;
   }

   public String getName()
   {
      return m_name;
   }

   public ResourceBundle getResourceBundle()
   {
      return m_bundle;
   }

   public String getString(String key)
   {
      return getString(key, key);
   }

   /**
    * The text of a key object, e.g. an enum constant (bundle key {@link ResourceKey#value}); the
    * constant's name (the object's text) when the bundle lacks it.
    */
   public String getString(Object key, Object... args)
   {
      String fallback = key instanceof Enum ? ((Enum<?>) key).name() : String.valueOf(key);
      return getString(ResourceKey.value(key), fallback, args);
   }

   public String getString(String key, String defaultValue, Object... args)
   {
      String text = defaultValue;
      if (m_bundle != null && key != null)
      {
         try
         {
            Object value = m_bundle.getObject(key);
            text = value == null ? defaultValue : value.toString();
         }
         catch (MissingResourceException e)
         {
            text = defaultValue;
         }
      }
      if (text == null || args == null || args.length == 0)
      {
         return text;
      }
      try
      {
         return MessageFormat.format(text, args);
      }
      catch (IllegalArgumentException e)
      {
         return text;
      }
   }
}
