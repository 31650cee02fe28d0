package oracle.install.ivw.common.util;

import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.io.File;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.base.driver.common.Installer;
import oracle.install.commons.base.util.cli.CommandLineArgumentHandler;
import oracle.install.commons.bean.BeanStore;
import oracle.install.commons.bean.BeanStoreException;
import oracle.install.commons.bean.BeanStoreUtils;
import oracle.install.commons.bean.annotation.PropertyDef;
import oracle.install.commons.bean.xml.PropertyFileFormat;
import oracle.install.commons.bean.xml.XmlBeanStoreFormat;
import oracle.install.commons.bean.xml.XmlBeanStoreFormatRegistry;

/**
 * Stand-in for the installer framework's product installer application. {@link #init()} gives the
 * installer's working locations their defaults (scratch and temporary log folders of the session
 * under the temporary folder, not those of another session, the launcher folder
 * {@code <ORACLE_HOME>/oui/bin}) unless set, and stages the installer's tools in the scratch area
 * ({@code <scratch>/ext/bin}, the home's bin);
 * the arguments {@code -applyPSU <location>}, {@code -applyOneOffs <location>} and
 * {@code -opatchLocation <path>} give the patch locations; the command line's {@code name=value}
 * words fill the beans as response-file keys ({@link #constructBeanStores}), and
 * {@link #loadCmdLineVarsToBean} copies them into a settings bean by property name.
 */
public class OracleInstaller extends Installer
{
   private static final Logger logger = Logger.getLogger(OracleInstaller.class.getName());

   protected String psuDownLoadLoc;
   protected String oneOffDownLoadLoc;
   protected String opatchLocation;

   protected void init()
   {
      String stamp = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ssa").format(new Date());
      String tmp = System.getProperty("java.io.tmpdir");
      defaultProperty("oracle.installer.scratchPath", unused(tmp + File.separator + "OraInstall" + stamp));
      defaultProperty("oracle.installer.tempLogDir", unused(tmp + File.separator + "GridSetupActions" + stamp));
      String home = System.getProperty("ORACLE_HOME", System.getenv("ORACLE_HOME"));
      if (home != null)
      {
         defaultProperty("oracle.installer.startup_location", home + File.separator + "oui" + File.separator + "bin");
         stageExtensionTools(new File(System.getProperty("oracle.installer.scratchPath")), new File(home, "bin"));
      }
   }

   /**
    * Makes the installer's tools available in the scratch area as {@code <scratch>/ext/bin} (a link
    * to the home's bin), where the installer runs them from, unless the area has its own.
    */
   private static void stageExtensionTools(File scratch, File bin)
   {
      File ext = new File(scratch, "ext");
      File link = new File(ext, "bin");
      if (link.exists() || !bin.isDirectory())
      {
         return;
      }
      try
      {
         ext.mkdirs();
         java.nio.file.Files.createSymbolicLink(link.toPath(), bin.getAbsoluteFile().toPath());
      }
      catch (java.io.IOException | UnsupportedOperationException e)
      {
         logger.log(Level.WARNING, "Cannot stage the installer tools in " + ext, e);
      }
   }

   /**
    * The response file's store, then one of the command line's {@code name=value} words, its keys
    * mapped as the response file's are (the format registered for "rsp"), so that they win.
    */
   @Override
   protected List<BeanStore> constructBeanStores()
   {
      List<BeanStore> stores = super.constructBeanStores();
      XmlBeanStoreFormat rsp = XmlBeanStoreFormatRegistry.getInstance().getFormat("rsp");
      Properties vars = CommandLineArgumentHandler.getInstance().getVariables();
      if (rsp instanceof PropertyFileFormat && !vars.isEmpty())
      {
         try
         {
            stores.add(BeanStoreUtils.createXmlBeanStore((PropertyFileFormat) rsp, vars));
         }
         catch (BeanStoreException e)
         {
            throw new IllegalStateException("Cannot read the command line's variables: " + e.getMessage(), e);
         }
      }
      return stores;
   }

   @Override
   protected void processArguments(List<String> args) throws IllegalArgumentException
   {
      super.processArguments(args);
      CommandLineArgumentHandler cli = CommandLineArgumentHandler.getInstance();
      psuDownLoadLoc = location(cli.getArgumentValue("applyPSU"));
      oneOffDownLoadLoc = location(cli.getArgumentValue("applyOneOffs"));
      opatchLocation = location(cli.getArgumentValue("opatchLocation"));
   }

   /**
    * Sets each bean property that a {@code name=value} word of the command line names: by its
    * property id, by its property name, or by either without '_' and '.' and regardless of case
    * (so ORACLE_HOME names the property oracleHome). Text, truth value, number and enum
    * properties are set.
    */
   public void loadCmdLineVarsToBean(Object bean)
   {
      if (bean == null)
      {
         return;
      }
      Map<Object, Object> vars = CommandLineArgumentHandler.getInstance().getVariables();
      if (vars.isEmpty())
      {
         return;
      }
      BeanInfo info;
      try
      {
         info = Introspector.getBeanInfo(bean.getClass());
      }
      catch (IntrospectionException e)
      {
         logger.log(Level.WARNING, "Cannot read the properties of " + bean.getClass().getName(), e);
         return;
      }
      for (PropertyDescriptor pd : info.getPropertyDescriptors())
      {
         Method setter = pd.getWriteMethod();
         Method getter = pd.getReadMethod();
         if (setter == null)
         {
            continue;
         }
         PropertyDef def = getter == null ? null : getter.getAnnotation(PropertyDef.class);
         for (Map.Entry<Object, Object> v : vars.entrySet())
         {
            String name = v.getKey().toString();
            if (name.equals(def == null ? null : def.value()) || name.equals(pd.getName())
                || normal(name).equals(normal(pd.getName())) || (def != null && normal(name).equals(normal(def.value()))))
            {
               set(bean, setter, pd.getPropertyType(), v.getValue().toString());
            }
         }
      }
   }

   @SuppressWarnings({ "unchecked", "rawtypes" })
   private static void set(Object bean, Method setter, Class<?> type, String value)
   {
      try
      {
         Object converted = type == String.class ? value
            : type == boolean.class || type == Boolean.class ? Boolean.valueOf(value)
            : type == int.class || type == Integer.class ? Integer.valueOf(value.trim())
            : type == long.class || type == Long.class ? Long.valueOf(value.trim())
            : type.isEnum() ? Enum.valueOf((Class<Enum>) type, value.trim())
            : null;
         if (converted != null)
         {
            setter.invoke(bean, converted);
         }
      }
      catch (ReflectiveOperationException | IllegalArgumentException e)
      {
         logger.log(Level.WARNING, "Cannot set " + setter.getName() + " to " + value, e);
      }
   }

   private static String normal(String name)
   {
      return name.replace("_", "").replace(".", "").toLowerCase();
   }

   private static String location(String value)
   {
      return value == null || value.equals("true") ? null : value;
   }

   /** The path, or with _1, _2, ... the first that does not exist (another session of the same second has it). */
   private static String unused(String path)
   {
      String p = path;
      for (int i = 1; new File(p).exists(); i++)
      {
         p = path + "_" + i;
      }
      return p;
   }

   private static void defaultProperty(String name, String value)
   {
      String current = System.getProperty(name);
      if (current == null || current.trim().isEmpty())
      {
         System.setProperty(name, value);
      }
   }
}
