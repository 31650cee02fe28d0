package oracle.sysman.assistants.rconfig.engine;

import java.util.ArrayList;
import java.util.List;

import oracle.sysman.assistants.rconfig.parser.ConfigElement;

/**
 * Stand-in for the XML request engine's request: a top element of a request file (its class found
 * by the element's name, see RConfig) whose child elements become its steps, in document order.
 */
public abstract class Request implements ConfigElement
{
   private final String m_name;
   /** The step being read. */
   protected Step _step;
   /** The steps, in document order. */
   protected List<Step> _steps = new ArrayList<>();

   protected Request(String name)
   {
      m_name = name;
   }

   public String getName()
   {
      return m_name;
   }

   public List<Step> getSteps()
   {
      return _steps;
   }

   /** The version of the request's format. */
   public abstract String getVersion();
}
