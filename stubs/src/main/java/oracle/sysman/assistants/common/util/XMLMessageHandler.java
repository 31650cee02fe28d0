package oracle.sysman.assistants.common.util;

import java.util.ArrayList;
import java.util.List;

import oracle.sysman.assistants.util.MessageHandler;

/**
 * Stand-in for the XML request engine's message handler: keeps the messages of a request's run
 * (with their kind) for its result, and traces them; no one is asked, the default option answers.
 */
public class XMLMessageHandler extends MessageHandler
{
   private final List<String> m_errors = new ArrayList<>();
   private final List<String> m_warnings = new ArrayList<>();
   private final List<String> m_infos = new ArrayList<>();

   protected void write(String message, int type)
   {
      oracle.ops.mgmt.trace.Trace.out(message);
      (type == ERROR ? m_errors : type == WARNING ? m_warnings : m_infos).add(message);
   }

   public List<String> getErrors()
   {
      return m_errors;
   }

   public List<String> getWarnings()
   {
      return m_warnings;
   }

   public List<String> getInformation()
   {
      return m_infos;
   }
}
