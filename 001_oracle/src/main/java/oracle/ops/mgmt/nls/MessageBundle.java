/*
 * Looks up localized message text for a facility by loading a Java ResourceBundle named after the
 * facility's package and name, then formats it with an optional error code and MessageFormat
 * arguments. Instances are cached per facility and locale string in one shared static table, while
 * the default locale and the LANG/NLS_LANG strings are held per thread. Each bundle entry is read
 * as a String array whose slots 0, 1 and 2 hold the message, cause and action text. The bundle is
 * loaded lazily on first lookup and reloaded on later lookups whenever the instance locale differs
 * from the calling thread's default.
 */
package oracle.ops.mgmt.nls;

import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

import oracle.ops.mgmt.nls.MessageBundleList.FacilityList;

/**   
 * Message Bundle class for cluster framework.
 */
public class MessageBundle 
{
   /**
    * Cache of instances keyed by facility name, separator and locale string, for example
    * "Prkn/en_US"; guarded by synchronizing on the table itself.
    */
   private static Hashtable m_hBundles = new Hashtable();
   private static String m_sSeparator = "/";
   /**
    * Per-thread default locale; a thread that never set one falls back to the JVM default in
    * getDefLocale.
    */
   private static ThreadLocal<Locale> m_defLocale = new ThreadLocal<Locale>();
   // Will add Language from Env variable LANG
   private static ThreadLocal<String> m_strLang = new ThreadLocal<String>();
   // Will add Language from Env variable NLS_LANG
   private static ThreadLocal<String> m_strNlsLang = new ThreadLocal<String>();

   /**
    * Loaded lazily by loadBundle and replaced on reload; read only through getMyBundle.
    */
   private ResourceBundle m_resBundle;
   private FacilityList m_facility; 

   /**
    * Initialized before any constructor body runs, so a constructor given a null Locale keeps the
    * calling thread's default.
    */
   private Locale m_locale = getDefLocale();

   public MessageBundle(FacilityList facility)
   {
      this(facility, getDefLocale());
   }

   public MessageBundle(FacilityList facility, Locale locale)
   {
      if ( locale != null )
         m_locale = locale;

      m_facility = facility;
   }

   /**
    * Parses the string with toLocale, so a null or unrecognized string yields the thread's default
    * locale.
    */
   public MessageBundle(FacilityList facility, String strLocale)
   {
      // translate the String to Locale
      m_locale = toLocale(strLocale);
 
      m_facility = facility;
   }

   public MessageBundle(String facility)
   {
      this(facility, getDefLocale());
   }

   /**
    * FacilityList.valueOf matches constant names exactly, so an unknown or differently cased name
    * throws IllegalArgumentException.
    */
   public MessageBundle(String facility, Locale locale)
   {
      this(FacilityList.valueOf(facility), locale);
   }

   public MessageBundle(String facility, String strLocale)
   {
      this(FacilityList.valueOf(facility), strLocale);
   }

   public static MessageBundle getMessageBundle(FacilityList facility)
   {
      return getMessageBundle(facility, getDefLocale());
   }

   public static MessageBundle getMessageBundle(MessageKey key)
   {
      return getMessageBundle(key.getFacility(), getDefLocale());
   }

   public static MessageBundle getMessageBundle(FacilityList facility, Locale locale)
   {
      return getMessageBundle(facility, locale.toString());
   }

   /**
    * Returns the cached instance for this facility and locale string, or creates and stores one;
    * lookup and insert happen under one lock, so two threads never create separate instances for
    * the same key.
    */
   public static MessageBundle getMessageBundle(FacilityList facility, String strLocale)
   {
      StringBuffer bdlInfo = new StringBuffer(50);
      bdlInfo.append(facility.getFacility()).append(m_sSeparator).append(strLocale);

      MessageBundle bndl = null;

      synchronized (m_hBundles)
      {
         bndl = (MessageBundle) m_hBundles.get(bdlInfo.toString());

         if (bndl == null)
         {
            // The cache key keeps the raw string, while the new instance parses it into a Locale.
            bndl = new MessageBundle(facility, strLocale);
            
            m_hBundles.put(bdlInfo.toString(), bndl);
         }         
      }

      return bndl;
   }
 
   public static MessageBundle getMessageBundle(String facility)
   {
      return getMessageBundle(facility, getDefLocale());
   }

   public static MessageBundle getMessageBundle(String facility, Locale locale)
   {
      return getMessageBundle(facility, locale.toString());
   }

   public static MessageBundle getMessageBundle(String facility, String strLocale)
   {
      return getMessageBundle(FacilityList.valueOf(facility), strLocale);
   }

   /**
    * Returns slot 0 of the entry array; with errNum set it is prefixed by the code, e.g. facility
    * PrCa and a key whose ID is 1001 give "PRCA-1001 : text". The assertion runs only when
    * assertions are enabled.
    */
   public String getMessage(MessageKey key, boolean errNum)
   {
      assert getFacility().equals(key.getFacility()): "Illegal key="+key.getName()+" does not belong to facility="+getFacility();
      String[] msg = (String[]) getMyBundle().getObject(key.getName());
      
      if (errNum == false)         
         return (msg[0]);      
      
      return getCode(key) + " : " + msg[0];   
   }

   /**
    * Uses the bundle for the calling thread's default locale, then fills the {0}, {1} placeholders
    * with args via MessageFormat.
    */
   public static String getMessage(MessageKey key, boolean errNum, Object... args)
   {
      return MessageFormat.format(getMessageBundle(key.getFacility()).getMessage(key, errNum), args);
   }

   /**
    * Returns slot fld of the entry array (0 message, 1 cause, 2 action). A missing key yields
    * "<null>" instead of an exception; with errNum the prefix is the upper-cased facility plus the
    * key string itself.
    */
   public String getMessageFields(String key, boolean errNum, int fld)
   {
      String[] msg = new String[3];

      try {
         // If the key is missing this assignment never happens, so msg stays the fresh three-slot
         // array filled in the catch.
         msg = (String[])getMyBundle().getObject(key);
      } catch ( MissingResourceException e ) {
         msg[fld] = new String ("<null>");
      }
      
      if (errNum == false)         
         return (msg[fld]);      
      
      return getCode(key) + " : " + msg[fld];   
   }
   
   public String getMessage(String key, boolean errNum)
   {
	  return getMessageFields(key, errNum, 0);
   }

   /**
    * Returns the text after the first colon in slot 1, "" if that colon is last, or the whole text
    * if there is none; "Cause: disk full" gives " disk full". With errNum set, the first colon is
    * the one after the code, so only that prefix is dropped.
    */
   public String getCause(String key, boolean errNum)
   {
      String msg = getMessageFields(key, errNum, 1);
      int index = msg.indexOf((int) ':');
      if ( index >= 0 ) {
         if ((index + 1) == msg.length()) {
            return "";
         } else {
            return msg.substring(index + 1);
         }
      }
      
      return msg;
   }

   /**
    * Same colon handling as getCause, applied to slot 2.
    */
   public String getAction(String key, boolean errNum)
   {
      String msg = getMessageFields(key, errNum, 2);
      int index = msg.indexOf((int) ':');
      if ( index >= 0 ) {
         if ((index + 1) == msg.length()) {
            return "";
         } else {
            return msg.substring(index + 1);
         }
      }

      return msg;
   }

   public String getMessage(String key, boolean errNum, Object[] args)
   {
      return MessageFormat.format(getMessage(key, errNum), args);
   }

   private String getCode(MessageKey key)
   {
      // Upper-cases the enum constant name, so Prkn becomes PRKN, then appends the key's ID.
      return getFacility().toUpperCase()+"-"+key.getID();      
   }    

   private String getCode(String key)
   {
      return getFacility().toUpperCase()+"-"+key;      
   }    

   public void setPackage(String packageName)
   {
      // this is ignored
   }

   public String getPackageName()
   {
      return m_facility.getPackage();
   }

   /**
    * Loads the bundle named package + "." + facility + "Msg", e.g.
    * oracle.ops.mgmt.resources.PrknMsg, for this instance's locale. Since the test compares with
    * the calling thread's default locale, an instance with any other locale reloads on every
    * lookup.
    */
   private void loadBundle(boolean forceReload)
   {
      if ( !getLocale().equals(getDefLocale()) )
      {
         // always reload if the bundle locale is not the default locale
         forceReload = true;
      }

      if ( m_resBundle == null || forceReload )
      {
         String packageName = getPackageName();
         String resourceString = packageName+"."+getFacility()+"Msg";

         // gridhome resources are loaded through the context class loader
         if ( packageName.equals("oracle.gridhome.resources") )
         {
            // The gridhome package, used by PrGs, PrGh, PrGo and PrGr, is resolved through the
            // thread's context class loader.
            ClassLoader cl = Thread.currentThread().getContextClassLoader();

            m_resBundle = ResourceBundle.getBundle(resourceString, getLocale(), cl);
         }
         else
         {
            // ResourceBundle.getBundle throws MissingResourceException when no bundle of that name
            // exists for any fallback locale.
            m_resBundle = ResourceBundle.getBundle(resourceString, getLocale());
         }
      }     
   }

   private String getFacility()
   {
      return m_facility.getFacility();
   }

   /**
    * Affects only the calling thread; null is ignored and leaves any earlier value.
    */
   static public void setDefLocale(Locale newLocale)
   {
      if ( newLocale != null )
         m_defLocale.set(newLocale);
   }

   static public Locale getDefLocale()
   {
      Locale locale = m_defLocale.get();
      if ( locale == null )
      {
         // get the system default
         locale = Locale.getDefault();
      }
      
      return locale;
   }

   // LANG=en_US.ISO8859-1
   // NLS_LANG=AMERICAN_AMERICA.UTF8
   // NLS_LANG=JAPANESE_JAPAN.JA16EUC
   // NLS_LANG=GERMAN_GERMANY.DE8ISO8859P1
   public Locale toLocale(String strLocale)
   {
      // Null, empty and unmatched shapes such as four or more parts all return the thread default.
      // Three parts give language, country and variant; two give language plus country only when
      // the second part is exactly two upper-case letters, so "zh_TW" keeps TW but
      // "en_US.ISO8859-1" becomes language en alone.
      Locale newLocale = getDefLocale();

      if ( strLocale != null )
      {
         // StringTokenizer skips empty tokens, so a leading underscore is not counted; the
         // startsWith checks below keep such strings at the default.
         StringTokenizer tk = new StringTokenizer(strLocale,"_");
         
         if ( tk.countTokens() == 3 ) // language_country_variant
         {
            String language = tk.nextToken();
            String country = tk.nextToken();
            String variant = tk.nextToken();

            newLocale = new Locale(language, country, variant);
         }
         
         else if ( tk.countTokens() == 2 ) // language_country
         {
            // NLS_LANG can look like "_JA16SJIS"  meaning format=language, value=country but missing the language
            if ( !strLocale.startsWith("_") )
            {
               String language = tk.nextToken();
               String country = tk.nextToken();
        
               // For language regions like zh_TW, check if the country is 2 chars
               if ( ( country.length() == 2 ) && 
                    ( country.toUpperCase().equals(country) ) )
               {
                  newLocale = new Locale(language, country);
               }
               else
               {
                  // the second token is not a country code, e.g.
                  // NLS_LANG=JAPANESE_JAPAN.JA16EUC
                  // NLS_LANG=GERMAN_GERMANY.DE8ISO8859P1
                  newLocale = new Locale(language);
               }
            }
         }

         // language only
         else if ( tk.countTokens() == 1 )
         {            
            // NLS_LANG can look like "_ISO8859-1"  meaning format=language, value=country but missing the language
            // Therefore it should not enter this statement should instead
            // default to the system default locale.
            if ( !strLocale.startsWith("_") )
            {
               String language = tk.nextToken();

               newLocale = new Locale(language);
            }
         }

         // check if we are able to get the ISO3 language.  If it's not
         // available, an exception is thrown so reset to default.
         try
         {
            // Locale accepts any language text, so this call rejects a language with no
            // three-letter ISO code, e.g. "JAPANESE_JAPAN.JA16EUC" parses to language japanese,
            // fails here and falls back to the default.
            newLocale.getISO3Language();
         }
         catch (MissingResourceException e)
         {
            newLocale = getDefLocale();
         }
      }

      return newLocale;
   }
   
   private Locale getLocale()
   {
      return m_locale;
   }

   /**
    * Synchronized on the instance so concurrent lookups never load or replace m_resBundle at the
    * same time.
    */
   private synchronized ResourceBundle getMyBundle()
   {
      loadBundle(false);
      
      return m_resBundle;
   }

   // Add the language settings from Environment variables
   public static void setStrLang(String env_LANG)
   {
      // Null is stored as an empty string, so after any set on this thread the getter never
      // returns null.
      if (env_LANG == null) {
        env_LANG = "";
      }
      m_strLang.set(env_LANG);
   }

   public static void setStrNlsLang(String env_NLS_LANG)
   {
      if (env_NLS_LANG == null) {
        env_NLS_LANG = "";
      }
      m_strNlsLang.set(env_NLS_LANG);
   }

   /**
    * Per thread; returns null if setStrLang was never called on this thread.
    */
   public static String getStrLang()
   {    
      return m_strLang.get();
   }

   public static String getStrNlsLang()
   {
      return m_strNlsLang.get();
   }
}
