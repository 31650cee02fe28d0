package oracle.sysman.assistants.dbca.dbcx.cfgdata;

import java.util.ArrayList;
import java.util.List;

import oracle.sysman.assistants.rconfig.parser.ConfigElement;

import org.xml.sax.Attributes;

/**
 * A list of file mappings: Mapping elements in document order, each with the attributes from and
 * to, for example &lt;Mapping from="/u01/pdb1/system01.dbf" to="/u02/pdb2/system01.dbf"/&gt;.
 */
public class DatafileMapping implements ConfigElement
{
  private List<Mapping> mappings = new ArrayList<Mapping>();

  public DatafileMapping()
  {
  }

  public ConfigElement startChild(String uri, String localName, String qName, Attributes attributes, String chData)
  {
    // Every Mapping is kept in document order, even without from or to; the missing side is then
    // null.
    if (localName.equals("Mapping"))
    {
      Mapping m = new Mapping();
      m.setFrom(attributes.getValue("from"));
      m.setTo(attributes.getValue("to"));
      mappings.add(m);
      return this;
    }
    return null;
  }

  public void endChild(String uri, String localName, String name, String chData)
  {
  }

  /**
   * The list itself, not a copy: changing it changes this mapping.
   */
  public List<Mapping> getMappings()
  {
    return mappings;
  }
}
