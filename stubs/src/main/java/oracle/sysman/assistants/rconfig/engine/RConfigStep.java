package oracle.sysman.assistants.rconfig.engine;

import org.xml.sax.Attributes;

import oracle.sysman.assistants.common.cfgdata.ConfigContext;
import oracle.sysman.assistants.rconfig.parser.ConfigElement;

/**
 * Stand-in for the XML request engine's step of a configuration request: the elements every step
 * has, SourceDBHome (the home), SourceDBInfo (the database and its credentials), NodeList
 * (<Node name=".."/>) and ServerPoolList (<ServerPool name=".." category=".." cardinality=".."
 * new="true|false"/>), go into the step's source database and context; its own elements are the
 * subclass's.
 */
public abstract class RConfigStep extends Step
{
   private final String m_requestName;
   private final ConfigContext m_context = new ConfigContext();
   /** Whether the step read an element of its own. */
   protected boolean _isParsed;
   /** The source database of the request. */
   protected SourceDBInfo sourceDbInfo;

   protected RConfigStep(String requestName)
   {
      m_requestName = requestName;
   }

   public String getRequestName()
   {
      return m_requestName;
   }

   public ConfigContext getConfigContext()
   {
      return m_context;
   }

   public ConfigElement startChild(String uri, String localName, String qName, Attributes attributes, String chData)
   {
      if ("SourceDBInfo".equals(localName))
      {
         sourceDbInfo = new SourceDBInfo(attributes);
         sourceDbInfo.setHome(m_context.getSourceHome());
         return sourceDbInfo;
      }
      if ("Node".equals(localName) && attributes.getValue("name") != null)
         m_context.getNodeList().add(new Node(attributes.getValue("name")));
      else if ("ServerPool".equals(localName) && attributes.getValue("name") != null)
      {
         String card = attributes.getValue("cardinality");
         m_context.getServerpoolList().add(new ServerPool(attributes.getValue("name"), attributes.getValue("category"),
                                                          card == null ? 0 : Integer.parseInt(card.trim()),
                                                          Boolean.parseBoolean(attributes.getValue("new"))));
      }
      return null;
   }

   public void endChild(String uri, String localName, String name, String chData)
   {
      if ("SourceDBHome".equals(localName) && chData != null)
      {
         m_context.setSourceHome(chData.trim());
         if (sourceDbInfo != null)
            sourceDbInfo.setHome(chData.trim());
      }
   }
}
