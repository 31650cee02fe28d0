package oracle.assistants.common.base.driver;

import java.util.List;

import oracle.assistants.common.base.bean.BeanUpdator;
import oracle.install.commons.base.driver.common.SetupDriver;
import oracle.install.commons.base.driver.common.SetupDriverException;
import oracle.install.commons.base.util.cli.CommandLineArgumentHandler;
import oracle.install.commons.bean.BeanStore;
import oracle.install.commons.bean.BeanStoreException;
import oracle.install.commons.bean.BeanStoreUtils;
import oracle.install.commons.bean.xml.PropertyFileFormat;
import oracle.install.commons.bean.xml.XmlBeanStoreFormat;
import oracle.install.commons.bean.xml.XmlBeanStoreFormatRegistry;
import oracle.install.commons.flow.FlowConfigException;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.FlowExecutionMode;
import oracle.install.commons.util.Application;

/**
 * Stand-in for the assistant library's AssistantApplication: an assistant program. On top of the
 * installer framework's application, once the flow's beans are filled it runs the assistant
 * driver's start-up tasks, and with -executePrereqs it runs the assistant's stand-alone command
 * executor instead of the flow. When the assistant names the bean store its response file is read
 * into (system property {@value #RESPONSE_FILE_STORE_PROPERTY}), the command line's arguments go
 * into a store through that store's registered format too, after the response file's (so they
 * win); the assistant library's bean updater listens to both.
 */
public abstract class AssistantApplication extends Application
{
   public static final String RESPONSE_FILE_STORE_PROPERTY = "oracle.assistants.common.base.driver.responseFileBeanStoreName";

   @Override
   protected List<BeanStore> constructBeanStores()
   {
      List<BeanStore> stores = super.constructBeanStores();
      String name = System.getProperty(RESPONSE_FILE_STORE_PROPERTY);
      XmlBeanStoreFormat format = name == null ? null : XmlBeanStoreFormatRegistry.getInstance().getFormat(name);
      if (format instanceof PropertyFileFormat)
      {
         try
         {
            BeanStore store = BeanStoreUtils.createXmlBeanStore((PropertyFileFormat) format,
               CommandLineArgumentHandler.getInstance().getArguments());
            store.setBeanStoreName(name);
            stores.add(store);
         }
         catch (BeanStoreException e)
         {
            throw new IllegalStateException("Cannot read the command line into " + name + ": " + e.getMessage(), e);
         }
         for (BeanStore store : stores)
         {
            store.addApplicationListener(BeanUpdator.getInstance().getBeanStoreEventListner());
         }
      }
      return stores;
   }

   /** The executor of the commands that run on their own, or null when the assistant has none. */
   protected abstract StandAloneCommandExecutor getStandAloneCommandExecutor();

   @Override
   protected FlowContext loadFlow() throws FlowConfigException
   {
      FlowContext context = super.loadFlow();
      SetupDriver driver = SetupDriver.getInstance();
      if (driver instanceof AssistantConfigDriver)
      {
         try
         {
            ((AssistantConfigDriver<?>) driver).executeStartupTasks();
         }
         catch (SetupDriverException e)
         {
            throw new IllegalStateException(e.getMessage(), e);
         }
      }
      return context;
   }

   @Override
   protected boolean executeFlow(FlowContext context) throws FlowConfigException
   {
      StandAloneCommandExecutor executor = CommandLineArgumentHandler.getInstance().isArgumentPassed("executePrereqs")
         ? getStandAloneCommandExecutor() : null;
      if (executor == null)
      {
         return super.executeFlow(context);
      }
      executor.execute(context, FlowExecutionMode.STANDALONE);
      // in the graphical mode the executor's window ends the run itself; until then the run waits
      while (getUIType() == oracle.install.commons.util.UIType.GRAPHICAL
             && java.util.Arrays.stream(java.awt.Window.getWindows()).anyMatch(java.awt.Window::isShowing))
      {
         try
         {
            Thread.sleep(500);
         }
         catch (InterruptedException e)
         {
            Thread.currentThread().interrupt();
            break;
         }
      }
      return true;
   }
}
