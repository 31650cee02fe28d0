package oracle.assistants.common.base.util;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.base.util.cli.CommandLineArgumentHandler;
import oracle.install.commons.bean.xml.PropertyFileFormat;
import oracle.install.commons.flow.FlowDataSource;
import oracle.install.commons.util.Application;

/**
 * Stand-in for the assistant library's AssistantApplicationHelper: what the user gave on the
 * command line or in the response file.
 */
public final class AssistantApplicationHelper
{
   private static final Logger LOG = Logger.getLogger(AssistantApplicationHelper.class.getName());

   private AssistantApplicationHelper()
   {
   }

   /**
    * Whether the argument (name without '-') was given on the command line or as a response file
    * entry.
    */
   public static boolean isArgPassedFromCmdOrRsp(String name)
   {
      if (CommandLineArgumentHandler.getInstance().isArgumentPassed(name))
      {
         return true;
      }
      FlowDataSource rsp = Application.getInstance().getFlowDataSource();
      if (rsp == null)
      {
         return false;
      }
      try (InputStream in = new FileInputStream(rsp.getSourceURL().getPath()))
      {
         Properties p = new PropertyFileFormat().loadProperties(in);
         return p.containsKey(name);
      }
      catch (IOException e)
      {
         LOG.log(Level.WARNING, "cannot read the response file", e);
         return false;
      }
   }
}
