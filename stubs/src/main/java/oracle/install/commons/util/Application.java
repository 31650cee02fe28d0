package oracle.install.commons.util;

import java.awt.GraphicsEnvironment;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.ConsoleHandler;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import oracle.install.commons.base.driver.common.InstallEngineErrorCode;
import oracle.install.commons.base.driver.common.SetupDriver;
import oracle.install.commons.base.driver.common.SetupDriverException;
import oracle.install.commons.base.interview.common.util.PrereqExecutor;
import oracle.install.commons.base.util.cli.CommandLineArgumentHandler;
import oracle.install.commons.bean.BeanStore;
import oracle.install.commons.bean.BeanStoreException;
import oracle.install.commons.bean.BeanStoreUtils;
import oracle.install.commons.bean.xml.PropertyFileFormat;
import oracle.install.commons.bean.xml.XmlBeanStoreFormat;
import oracle.install.commons.bean.xml.XmlBeanStoreFormatRegistry;
import oracle.install.commons.flow.FlowConfig;
import oracle.install.commons.flow.FlowConfigException;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.FlowDataSource;
import oracle.install.commons.flow.FlowExecutor;
import oracle.install.commons.flow.FlowExecutorType;
import oracle.install.commons.flow.RoutePlan;
import oracle.install.commons.flow.jewt.WizardFrame;
import oracle.install.commons.util.exception.DefaultErrorMessage;
import oracle.install.commons.util.exception.ExceptionManager;

/**
 * Stand-in for the installer framework's application: the one program object, made by
 * {@link #getInstance(Class)} from the start class (no-argument constructor). Its
 * {@link #startup(String, String, String...)} parses the arguments ({@link #processArguments}),
 * reads the application configuration, loads the setup driver and the bean stores
 * ({@link #run()}), reads the flow ({@link #loadFlow()}), runs it with the wizard or silently
 * ({@code -silent}), unloads the driver and shuts down with the exit status.
 *
 * <p>The application configuration is a classpath resource (all parts optional; a missing file
 * gives the defaults):
 *
 * <pre>
 * &lt;application name="dbca" title="Database Configuration Assistant"
 *              resourceBundle="a.b.resource.StringResource"
 *              logDir="${ORACLE_BASE}/cfgtoollogs/dbca" logFile="dbca.log"&gt;
 *   &lt;logHandler class="a.b.driver.LogHandler"/&gt;
 *   &lt;property name="product.name" value="..."/&gt;
 * &lt;/application&gt;
 * </pre>
 *
 * {@code name}: the application's name (default: the start class's simple name); {@code title}:
 * the wizard window's title (default: the name); {@code resourceBundle}: the default resource
 * ({@link #getString(String, String, Object...)}); {@code logDir}/{@code logFile}: the log file
 * ({@code ${X}} is the system property or environment variable X; default
 * {@code <java.io.tmpdir>/<name>/<name><timestamp>.log}); {@code logHandler}: a
 * {@code java.util.logging.Handler} class (no-argument constructor) added to the root logger
 * (the console handler is removed: the log goes to the file);
 * {@code property}: a text {@link #getString(String, String, Object...)} gives when the resource
 * lacks the key.
 */
public class Application
{
   private static final Logger logger = Logger.getLogger(Application.class.getName());

   /** The exit statuses the application ends with. */
   public enum CommonExitStatus implements ExitStatus
   {
      SUCCESS(0),
      FAILURE(1),
      SUCCESS_WITH_WARNINGS(6);

      private final int m_value;

      CommonExitStatus(int value)
      {
         m_value = value;
      }

      @Override
      public int getIntValue()
      {
         return m_value;
      }
   }

   /** Thrown by {@link #shutdown(ExitStatus)} in API mode, to leave {@link #startup} without ending the JVM. */
   private static final class ShutdownSignal extends RuntimeException
   {
      ShutdownSignal()
      {
         super("shutdown");
      }
   }

   private static Application s_instance;
   private static final List<ExitStatus> s_exitStatuses = new CopyOnWriteArrayList<>();
   private static final Set<Object> s_warnings = new LinkedHashSet<>();
   private static String s_activeHelpPath;

   private final List<String> m_args = new ArrayList<>();
   private final Map<String, Resource> m_resources = new LinkedHashMap<>();
   private final Properties m_properties = new Properties();
   private final StatusControl m_statusControl = new StatusControl();
   private final HelpManager m_helpManager = new HelpManager();
   private final List<ApplicationListener> m_listeners = new CopyOnWriteArrayList<>();
   private final List<ApplicationListener> m_progressListeners = new CopyOnWriteArrayList<>();
   private volatile UIType m_uiType = UIType.GRAPHICAL;
   private String m_name;
   private String m_title;
   private String m_defaultBundle;
   private String m_flowConfig;
   private PrereqExecutor m_prereqExecutor;
   private List<BeanStore> m_beanStores = new ArrayList<>();
   private boolean m_apiMode;
   private boolean m_shutdown;

   protected Application()
   {
      synchronized (Application.class)
      {
         s_instance = this;
      }
   }

   /** The application; null before one was made. */
   public static synchronized Application getInstance()
   {
      return s_instance;
   }

   /** The application, made from the class (no-argument constructor) unless one of it exists. */
   public static synchronized Application getInstance(Class<?> type)
   {
      if (type.isInstance(s_instance))
      {
         return s_instance;
      }
      try
      {
         Constructor<?> c = type.getDeclaredConstructor();
         c.setAccessible(true);
         c.newInstance();
      }
      catch (ReflectiveOperationException e)
      {
         throw new IllegalStateException("Cannot create the application " + type.getName(), e);
      }
      return s_instance;
   }

   /**
    * Runs the application: see the class comment. Ends the JVM with the exit status, but in API
    * mode, where it returns.
    */
   public void startup(String appConfig, String flowConfig, String... args)
   {
      m_flowConfig = flowConfig;
      if (m_apiMode)
      {
         // each run of a caller in the same JVM starts with its own exit status and shutdown
         s_exitStatuses.clear();
         m_shutdown = false;
      }
      try
      {
         m_args.clear();
         m_args.addAll(Arrays.asList(args == null ? new String[0] : args));
         List<String> list = new ArrayList<>(m_args);
         try
         {
            processArguments(list);
         }
         catch (IllegalArgumentException e)
         {
            System.err.println(e.getMessage());
            CommandLineArgumentHandler.getInstance().printHelp(System.err);
            shutdown(CommonExitStatus.FAILURE);
            return;
         }
         m_args.clear();
         m_args.addAll(list);
         if (CommandLineArgumentHandler.getInstance().isHelpRequested())
         {
            CommandLineArgumentHandler.getInstance().printHelp(System.out);
            shutdown(CommonExitStatus.SUCCESS);
            return;
         }
         loadApplicationConfig(appConfig);
         if (m_uiType == UIType.GRAPHICAL && GraphicsEnvironment.isHeadless())
         {
            System.err.println("No display is available; run with -silent or set DISPLAY.");
            shutdown(CommonExitStatus.FAILURE);
            return;
         }
         run();
         FlowContext context = loadFlow();
         boolean completed = executeFlow(context);
         if (!completed)
         {
            addExitStatus(CommonExitStatus.FAILURE);
         }
         SetupDriver driver = SetupDriver.getInstance();
         if (driver != null)
         {
            driver.unload();
         }
         shutdown(getExitStatus());
      }
      catch (ShutdownSignal s)
      {
         logger.fine("Application shut down");
      }
      catch (Throwable t)
      {
         logger.log(Level.SEVERE, "The application failed", t);
         try
         {
            ExceptionManager.handle(t);
            shutdown(CommonExitStatus.FAILURE);
         }
         catch (ShutdownSignal s)
         {
            logger.fine("Application shut down after a failure");
         }
      }
   }

   /**
    * Parses the arguments with the command-line handler (the list may be changed by subclasses
    * before); {@code -silent} selects the silent mode.
    */
   protected void processArguments(List<String> args) throws IllegalArgumentException
   {
      CommandLineArgumentHandler.getInstance().parse(args);
      m_uiType = isSwitch(args, "-silent") ? UIType.NONE : m_uiType;
   }

   /** Loads the setup driver and opens the bean stores the flow's beans are filled from. */
   public void run()
   {
      SetupDriver driver = SetupDriver.getInstance();
      if (driver != null)
      {
         try
         {
            driver.load();
         }
         catch (SetupDriverException e)
         {
            throw new IllegalStateException(e.getMessage(), e);
         }
      }
      m_beanStores = constructBeanStores();
   }

   /**
    * The bean stores the flow's beans are filled from, in order (later ones win). This one opens
    * the {@code -responseFile} (a {@code name=value} file) with the format registered for its
    * extension (else "rsp", else no transform); a missing file ends the run with its error.
    */
   protected List<BeanStore> constructBeanStores()
   {
      List<BeanStore> stores = new ArrayList<>();
      FlowDataSource source = getFlowDataSource();
      if (source != null)
      {
         File file = new File(source.getSourceURL().getPath());
         if (!file.isFile())
         {
            ExceptionManager.advise(new DefaultErrorMessage(InstallEngineErrorCode.RESPONSE_FILE_NOT_FOUND, file));
            shutdown(CommonExitStatus.FAILURE);
         }
         XmlBeanStoreFormat format = XmlBeanStoreFormatRegistry.getInstance().getFormatForFile(file.getName());
         PropertyFileFormat pf = format instanceof PropertyFileFormat ? (PropertyFileFormat) format : new PropertyFileFormat();
         try (InputStream in = new FileInputStream(file))
         {
            stores.add(BeanStoreUtils.createXmlBeanStore(pf, pf.loadProperties(in)));
         }
         catch (IOException | BeanStoreException e)
         {
            throw new IllegalStateException("Cannot read the response file " + file + ": " + e.getMessage(), e);
         }
      }
      return stores;
   }

   /** The response file given with {@code -responseFile}; null when none. */
   public FlowDataSource getFlowDataSource()
   {
      String file = CommandLineArgumentHandler.getInstance().getArgumentValue("responseFile");
      if (file == null)
      {
         return null;
      }
      try
      {
         return new FlowDataSource(new File(file).getAbsoluteFile().toURI().toURL());
      }
      catch (MalformedURLException e)
      {
         throw new IllegalArgumentException("Bad response file name " + file, e);
      }
   }

   public List<BeanStore> getBeanStores()
   {
      return new ArrayList<>(m_beanStores);
   }

   /** Reads the flow and makes its context, holding the setup driver's bean. */
   protected FlowContext loadFlow() throws FlowConfigException
   {
      RoutePlan plan = FlowConfig.load(getClass(), m_flowConfig);
      FlowContext context = new FlowContext(plan);
      context.setFlowExecutionType(m_uiType == UIType.NONE ? FlowExecutorType.SILENT : FlowExecutorType.INTERACTIVE);
      context.setBeanStores(m_beanStores);
      SetupDriver driver = SetupDriver.getInstance();
      if (driver != null && driver.getSetupBean() != null)
      {
         context.addBean(driver.getSetupBean());
      }
      return context;
   }

   /** Runs the flow with the wizard or silently; false when it did not complete. */
   protected boolean executeFlow(FlowContext context) throws FlowConfigException
   {
      if (m_uiType == UIType.NONE)
      {
         return new FlowExecutor(context).runSilent();
      }
      return WizardFrame.run(context, getTitle());
   }

   public static void addExitStatus(ExitStatus status)
   {
      s_exitStatuses.add(status);
   }

   public static void removeExitStatus(ExitStatus status)
   {
      s_exitStatuses.remove(status);
   }

   /** FAILURE when it was added, else the first other status added, else SUCCESS. */
   public static ExitStatus getExitStatus()
   {
      ExitStatus result = CommonExitStatus.SUCCESS;
      for (ExitStatus s : s_exitStatuses)
      {
         if (s == CommonExitStatus.FAILURE)
         {
            return s;
         }
         if (result == CommonExitStatus.SUCCESS && s.getIntValue() != 0)
         {
            result = s;
         }
      }
      return result;
   }

   public void shutdown()
   {
      shutdown(getExitStatus());
   }

   /** Tells the listeners, then ends the JVM with the status (in API mode: leaves {@link #startup}). */
   public void shutdown(ExitStatus status)
   {
      if (status != getExitStatus())
      {
         addExitStatus(status);
      }
      ExitStatus exit = getExitStatus();
      synchronized (this)
      {
         if (!m_shutdown)
         {
            m_shutdown = true;
            for (ApplicationListener l : m_listeners)
            {
               try
               {
                  l.update(new ApplicationEvent(this, ApplicationEvent.Type.SHUTDOWN, String.valueOf(exit), exit));
               }
               catch (RuntimeException e)
               {
                  logger.log(Level.WARNING, "Shutdown listener failed", e);
               }
            }
         }
      }
      logger.info("Exit status " + exit + " (" + exit.getIntValue() + ")");
      if (m_apiMode)
      {
         throw new ShutdownSignal();
      }
      System.out.flush();
      System.exit(exit.getIntValue());
   }

   /** In API mode (a caller in the same JVM) shutdown does not end the JVM. */
   public void setAPIMode(boolean apiMode)
   {
      m_apiMode = apiMode;
   }

   public boolean isAPIMode()
   {
      return m_apiMode;
   }

   public static boolean isCommandLineSwitchEnabled(String name)
   {
      Application app = getInstance();
      return app != null && isSwitch(app.m_args, name);
   }

   private static boolean isSwitch(List<String> args, String name)
   {
      String n = name.startsWith("-") ? name : "-" + name;
      for (String a : args)
      {
         if (n.equalsIgnoreCase(a))
         {
            return true;
         }
      }
      return false;
   }

   /** The program arguments (as processed). */
   public List<String> getArguments()
   {
      return new ArrayList<>(m_args);
   }

   public UIType getUIType()
   {
      return m_uiType;
   }

   public void setUIType(UIType type)
   {
      m_uiType = type;
   }

   public static void showStatus(String message)
   {
      Application app = getInstance();
      if (app != null)
      {
         app.m_statusControl.showMessage(message);
      }
   }

   public static void hideStatus()
   {
      Application app = getInstance();
      if (app != null)
      {
         app.m_statusControl.clean();
      }
   }

   public StatusControl getStatusControl()
   {
      return m_statusControl;
   }

   public HelpManager getHelpManager()
   {
      return m_helpManager;
   }

   /** Names the bundle of contextual help texts (read by the active-help manager). */
   public static void setActiveHelpRegistryResourcePath(String path)
   {
      s_activeHelpPath = path;
   }

   public static String getActiveHelpRegistryResourcePath()
   {
      return s_activeHelpPath;
   }

   public String getName()
   {
      return m_name != null ? m_name : getClass().getSimpleName();
   }

   public String getTitle()
   {
      return m_title != null ? m_title : getName();
   }

   public synchronized Resource getResource(String bundleName)
   {
      return m_resources.computeIfAbsent(bundleName, Resource::new);
   }

   /** The resource the application configuration names; without one, an empty resource. */
   public Resource getDefaultResource()
   {
      return getResource(m_defaultBundle != null ? m_defaultBundle : getClass().getName() + "Resource");
   }

   /** The text of the key in the default resource (or a configuration property), else the default. */
   public String getString(String key, String defaultValue, Object... args)
   {
      return getDefaultResource().getString(key, m_properties.getProperty(key, defaultValue), args);
   }

   public String getString(ResourceURL url, String defaultValue, Object... args)
   {
      return getResource(url.getBundleName()).getString(url.getKey(), defaultValue, args);
   }

   /** The text at the address, its key when the bundle lacks it. */
   public String getProperty(ResourceURL url, Object... args)
   {
      return getString(url, url.getKey(), args);
   }

   public void addApplicationListener(ApplicationListener listener)
   {
      m_listeners.add(listener);
   }

   /** A listener told (type PROGRESS, the state id as message) when the flow enters a state. */
   public void addApplicationProgressListener(ApplicationListener listener)
   {
      m_progressListeners.add(listener);
   }

   /** Tells the progress listeners that the flow entered the state. */
   public void fireProgress(String stateId)
   {
      for (ApplicationListener l : m_progressListeners)
      {
         l.update(new ApplicationEvent(this, ApplicationEvent.Type.PROGRESS, stateId, null));
      }
   }

   public static void addApplicationWarning(Object warning)
   {
      synchronized (s_warnings)
      {
         s_warnings.add(warning);
      }
   }

   public static boolean isApplicationWarningPresent(Object warning)
   {
      synchronized (s_warnings)
      {
         return s_warnings.contains(warning);
      }
   }

   public void setPrereqExecutor(PrereqExecutor executor)
   {
      m_prereqExecutor = executor;
   }

   public PrereqExecutor getPrereqExecutor()
   {
      return m_prereqExecutor;
   }

   /** Reads the application configuration (see the class comment); sets up the log file. */
   protected void loadApplicationConfig(String resource)
   {
      URL url = resource == null ? null : getClass().getResource(resource);
      String logDir = null;
      String logFile = null;
      if (url != null)
      {
         try (InputStream in = url.openStream())
         {
            Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement();
            m_name = attr(root, "name");
            m_title = attr(root, "title");
            m_defaultBundle = attr(root, "resourceBundle");
            logDir = attr(root, "logDir");
            logFile = attr(root, "logFile");
            NodeList nodes = root.getChildNodes();
            for (int i = 0; i < nodes.getLength(); i++)
            {
               Node n = nodes.item(i);
               if (!(n instanceof Element))
               {
                  continue;
               }
               Element e = (Element) n;
               if (e.getTagName().equals("property"))
               {
                  m_properties.setProperty(e.getAttribute("name"), e.getAttribute("value"));
               }
               else if (e.getTagName().equals("logHandler"))
               {
                  addLogHandler(attr(e, "class"));
               }
            }
         }
         catch (Exception e)
         {
            throw new IllegalStateException("Cannot read the application configuration " + resource + ": " + e.getMessage(), e);
         }
      }
      else
      {
         logger.info("No application configuration " + resource + "; using the defaults");
      }
      if (LogManager.getInstance().getDefaultLogFile() == null)
      {
         String dir = logDir != null ? expand(logDir) : System.getProperty("java.io.tmpdir") + File.separator + getName();
         String name = logFile != null ? expand(logFile)
               : getName() + new SimpleDateFormat("yyyy-MM-dd_hh-mm-ss-a").format(new Date()) + ".log";
         LogManager.getInstance().setDefaultLogFile(new File(dir, name));
      }
      for (Handler h : Logger.getLogger("").getHandlers())
      {
         if (h instanceof ConsoleHandler && LogManager.getInstance().getDefaultLogFile() != null)
         {
            Logger.getLogger("").removeHandler(h);
         }
      }
   }

   private static void addLogHandler(String className)
   {
      try
      {
         Class<?> c = Class.forName(className, true, Thread.currentThread().getContextClassLoader());
         Logger.getLogger("").addHandler((Handler) c.getDeclaredConstructor().newInstance());
      }
      catch (ReflectiveOperationException | RuntimeException e)
      {
         logger.log(Level.WARNING, "Cannot add the log handler " + className, e);
      }
   }

   private static String attr(Element e, String name)
   {
      String v = e.getAttribute(name).trim();
      return v.isEmpty() ? null : v;
   }

   private static String expand(String text)
   {
      Matcher m = Pattern.compile("\\$\\{([^}]+)\\}").matcher(text);
      StringBuffer sb = new StringBuffer();
      while (m.find())
      {
         String v = System.getProperty(m.group(1), System.getenv(m.group(1)));
         m.appendReplacement(sb, Matcher.quoteReplacement(v != null ? v : ""));
      }
      m.appendTail(sb);
      return sb.toString();
   }
}
