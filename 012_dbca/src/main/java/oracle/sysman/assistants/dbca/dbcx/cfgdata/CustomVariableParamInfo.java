package oracle.sysman.assistants.dbca.dbcx.cfgdata;

import oracle.sysman.assistants.rconfig.parser.ConfigElement;

import org.xml.sax.Attributes;

/**
 * The custom variables of a template: Variable elements with the attributes name and value, for
 * example &lt;Variable name="DATA_HOME" value="/u02/oradata"/&gt;.
 */
public class CustomVariableParamInfo implements ConfigElement
{
  private StringBuffer nameValues = new StringBuffer();

  public CustomVariableParamInfo()
  {
  }

  public ConfigElement startChild(String uri, String localName, String qName, Attributes attributes, String chData)
  {
    // A Variable without a name is skipped, and a missing value becomes empty: name="A" value="1"
    // then name="B" give "A=1,B=".
    if (localName.equals("Variable") && attributes.getValue("name") != null)
    {
      if (nameValues.length() > 0)
        nameValues.append(",");
      String value = attributes.getValue("value");
      nameValues.append(attributes.getValue("name")).append("=").append(value == null ? "" : value);
      // Returns this, so the Variable's own children come back to this object too.
      return this;
    }
    return null;
  }

  public void endChild(String uri, String localName, String name, String chData)
  {
  }

  /** The variables as name=value pairs parted by commas (the -variables form). */
  public String getCustomVariableCSNameValue()
  {
    return nameValues.toString();
  }
}
