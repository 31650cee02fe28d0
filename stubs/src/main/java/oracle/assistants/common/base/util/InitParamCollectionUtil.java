package oracle.assistants.common.base.util;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import oracle.assistants.common.base.bean.InitParamCollection;
import oracle.assistants.common.base.bean.InitParamSettings;
import oracle.assistants.common.base.bean.Size;
import oracle.install.commons.bean.BeanStore;
import oracle.install.commons.util.ApplicationEvent;
import oracle.install.commons.util.ApplicationListener;

/**
 * Stand-in for the assistant library's InitParamCollectionUtil: keeps the parameters of the
 * database being set up (the collection it was made for). The parameters given to the bean stores
 * (property "initParams": name=value[,name=value ...], "sid.name=value" for one instance, ','
 * inside a value escaped with the character of property "initParamsEscapeChar", default '\')
 * are put into the collection when a store fills a bean.
 */
public final class InitParamCollectionUtil
{
   public static final String INIT_PARAMS_PROPERTY = "initParams";
   public static final String ESCAPE_CHAR_PROPERTY = "initParamsEscapeChar";
   private static InitParamCollectionUtil instance;
   private final InitParamCollection collection;

   private InitParamCollectionUtil(InitParamCollection collection)
   {
      this.collection = collection;
   }

   /** The util for the collection, which becomes the one getInstance() returns. */
   public static synchronized InitParamCollectionUtil getInstance(InitParamCollection collection)
   {
      instance = new InitParamCollectionUtil(collection);
      return instance;
   }

   public static synchronized InitParamCollectionUtil getInstance()
   {
      return instance;
   }

   /** A new parameter of that name, not yet included. */
   public InitParamSettings createInitParam(String name)
   {
      InitParamSettings p = new InitParamSettings();
      p.setName(name);
      p.setInclude(false);
      return p;
   }

   /**
    * The entry of the parameter for the instance in the map; a new one is added to the map when
    * create is set.
    */
   public InitParamSettings getInitParam(Map<String, List<InitParamSettings>> params, String name, String instanceName,
                                         boolean create)
   {
      InitParamCollection c = new InitParamCollection();
      c.setInitParams(params);
      InitParamSettings p = c.getInitParam(name, instanceName);
      if (p == null && create)
      {
         p = createInitParam(name);
         p.setInstanceName(instanceName);
         c.addInitParam(p);
      }
      return p;
   }

   /**
    * Parameters that nobody gave a value are left out, so the database uses its default for them.
    */
   public void updateInitParamsDefaultValues()
   {
      for (List<InitParamSettings> list : collection.getInitParams().values())
      {
         for (InitParamSettings p : list)
         {
            if (p.isInclude() && (p.getValue() == null || p.getValue().isEmpty()))
            {
               p.setInclude(false);
            }
         }
      }
   }

   /** The listener that puts the parameters a bean store holds into the collection. */
   public ApplicationListener getBeanStoreEventListner()
   {
      return this::storeRead;
   }

   private void storeRead(ApplicationEvent e)
   {
      if (e.getType() != ApplicationEvent.Type.BEAN_READ || !(e.getSource() instanceof BeanStore))
      {
         return;
      }
      BeanStore store = (BeanStore) e.getSource();
      String list = store.getValue(INIT_PARAMS_PROPERTY);
      String esc = store.getValue(ESCAPE_CHAR_PROPERTY);
      for (String pair : split(list, esc == null || esc.isEmpty() ? '\\' : esc.charAt(0)))
      {
         int eq = pair.indexOf('=');
         if (eq <= 0)
         {
            continue;
         }
         String name = pair.substring(0, eq).trim();
         String instanceName = null;
         int dot = name.indexOf('.');
         if (dot > 0)
         {
            instanceName = name.substring(0, dot);
            name = name.substring(dot + 1);
         }
         String value = pair.substring(eq + 1).trim();
         collection.setInitParam(name, instanceName, value);
         InitParamSettings p = collection.getInitParam(name, instanceName);
         if (p.isSizeParam() && value.matches("\\d+\\s*[bBkKmMgGtT]?"))
         {
            Size size = new Size();
            size.setSizeValueString(value);
            p.setValue(String.valueOf(size.getValue()));
            p.setUnit(size.getUnit());
         }
      }
   }

   /** The list split at the commas not preceded by the escape character (which is dropped). */
   private static List<String> split(String list, char escape)
   {
      List<String> parts = new ArrayList<>();
      if (list == null)
      {
         return parts;
      }
      StringBuilder cur = new StringBuilder();
      for (int i = 0; i < list.length(); i++)
      {
         char c = list.charAt(i);
         if (c == escape && i + 1 < list.length())
         {
            cur.append(list.charAt(++i));
         }
         else if (c == ',')
         {
            parts.add(cur.toString());
            cur.setLength(0);
         }
         else
         {
            cur.append(c);
         }
      }
      parts.add(cur.toString());
      return parts;
   }
}
