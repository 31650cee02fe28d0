package oracle.install.commons.base.interview.common.action;

import java.io.File;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.base.summary.Summary;
import oracle.install.commons.bean.BeanStoreException;
import oracle.install.commons.bean.BeanStoreUtils;
import oracle.install.commons.bean.xml.PropertyFileFormat;
import oracle.install.commons.bean.xml.XmlBeanStoreFormat;
import oracle.install.commons.bean.xml.XmlBeanStoreFormatRegistry;
import oracle.install.commons.flow.DefaultAction;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.FlowHelper;

/**
 * Stand-in for the installer framework's summary action: on entering the summary state it
 * clears the {@link Summary} and lets the part build it (printed in silent mode); it can save the
 * flow's beans as a response file.
 */
public abstract class AbstractSummaryAction extends DefaultAction
{
   private static final Logger logger = Logger.getLogger(AbstractSummaryAction.class.getName());

   protected abstract void buildSummary(FlowContext flowContext);

   @Override
   public void execute(FlowContext flowContext)
   {
      Summary.getInstance().clear();
      buildSummary(flowContext);
      String text = Summary.getInstance().toText();
      logger.info("Summary:\n" + text);
      if (FlowHelper.isSilentMode(flowContext))
      {
         System.out.println(text);
      }
   }

   /** Whether the state was entered (not skipped) in this run of the flow. */
   public boolean isTraversableStateId(FlowContext flowContext, String stateId)
   {
      return stateId != null && flowContext.getRoutePlan().isTraversed(stateId);
   }

   /**
    * Writes the flow's beans to the file in the "rsp" format (persistent, not secret properties
    * only); a failure is logged.
    */
   public void saveResponseFile(FlowContext flowContext, String path)
   {
      XmlBeanStoreFormat format = XmlBeanStoreFormatRegistry.getInstance().getFormat("rsp");
      PropertyFileFormat pf = format instanceof PropertyFileFormat ? (PropertyFileFormat) format : new PropertyFileFormat();
      File file = new File(path);
      if (file.getParentFile() != null)
      {
         file.getParentFile().mkdirs();
      }
      try
      {
         BeanStoreUtils.writeProperties(file, pf, flowContext.getBeans());
         logger.info("Response file saved to " + file);
      }
      catch (BeanStoreException e)
      {
         logger.log(Level.WARNING, "Cannot save the response file " + path, e);
      }
   }
}
