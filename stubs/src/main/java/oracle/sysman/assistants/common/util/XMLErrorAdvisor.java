package oracle.sysman.assistants.common.util;

import java.util.List;

import oracle.install.commons.util.exception.Advice;
import oracle.install.commons.util.exception.ErrorAdvisor;
import oracle.install.commons.util.exception.ErrorMessage;
import oracle.install.commons.util.exception.Severity;

/**
 * Stand-in for the XML request engine's error advisor of an assistant run for a request: no one
 * is asked; the messages go to the request's message handler (fatal as errors, others as
 * warnings); a fatal one aborts, warnings go on (in a prerequisite check too, so all are found).
 */
public class XMLErrorAdvisor extends ErrorAdvisor
{
   private final boolean m_prereq;
   private final XMLMessageHandler m_handler;

   public XMLErrorAdvisor()
   {
      this(false, new XMLMessageHandler());
   }

   public XMLErrorAdvisor(boolean prereq, XMLMessageHandler handler)
   {
      m_prereq = prereq;
      m_handler = handler;
   }

   public Advice advise(List<? extends ErrorMessage> messages)
   {
      boolean fatal = false;
      if (messages != null)
         for (ErrorMessage m : messages)
         {
            boolean f = m.getSeverity() == Severity.FATAL;
            fatal |= f;
            m_handler.showMessage((m_prereq ? "[prerequisite] " : "") + m.getMessage(),
                                  f ? XMLMessageHandler.ERROR : XMLMessageHandler.WARNING);
         }
      return fatal ? Advice.ABORT : Advice.CONTINUE;
   }
}
