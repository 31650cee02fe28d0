package oracle.sysman.assistants.rconfig.engine;

import java.util.List;

import org.xml.sax.Attributes;

import oracle.sysman.assistants.common.cfgdata.ConfigContext;
import oracle.sysman.assistants.common.validationfwk.InformationTask;
import oracle.sysman.assistants.rconfig.parser.ConfigElement;

/**
 * Stand-in for the request engine's hosting of a validation framework's information task: a top
 * element whose registered class is an InformationTask, <Name><SourceDBHome>home</SourceDBHome></Name>,
 * becomes a request of one step (named after the task) whose result is the task's information
 * about the home (its extractInformation).
 */
final class InformationRequest extends Request
{
   private final ConfigContext m_context = new ConfigContext();

   InformationRequest(String name, InformationTask task)
   {
      super(name);
      _steps.add(new InformationStep(task));
   }

   public ConfigElement startChild(String uri, String localName, String qName, Attributes attributes, String chData)
   {
      return null;
   }

   public void endChild(String uri, String localName, String name, String chData)
   {
      if ("SourceDBHome".equals(localName) && chData != null)
         m_context.setSourceHome(chData.trim());
   }

   public String getVersion()
   {
      return "1.0";
   }

   /** The request's one step: the task's information. */
   final class InformationStep extends Step
   {
      private final InformationTask m_task;
      private String m_information;

      InformationStep(InformationTask task)
      {
         m_task = task;
      }

      String getTaskName()
      {
         return m_task.getClass().getSimpleName();
      }

      protected String runStep(List warnings)
      {
         m_information = m_task.extractInformation(m_context);
         return SUCCESS;
      }

      protected String returnValueInXML()
      {
         return m_information;
      }

      protected String returnValueInText()
      {
         return m_information;
      }

      public ConfigElement startChild(String uri, String localName, String qName, Attributes attributes, String chData)
      {
         return null;
      }

      public void endChild(String uri, String localName, String name, String chData)
      {
      }
   }
}
