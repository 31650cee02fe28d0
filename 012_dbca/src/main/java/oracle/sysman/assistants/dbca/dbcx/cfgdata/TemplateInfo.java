package oracle.sysman.assistants.dbca.dbcx.cfgdata;

import oracle.sysman.assistants.rconfig.parser.ConfigElement;

import org.xml.sax.Attributes;

/**
 * The template of a database to create: the attributes name (the template's file name) and
 * location (its folder, which also holds its datafile backup), and the CustomVariables element.
 */
public class TemplateInfo implements ConfigElement
{
  private String templateName;
  private String templateLocation;
  private CustomVariableParamInfo custVarInfo;

  public TemplateInfo(Attributes attributes)
  {
    // The name is kept as given, untrimmed, and null when absent.
    templateName = attributes.getValue("name");
    String location = attributes.getValue("location");
    // A blank location leaves templateLocation null rather than empty; any other location is
    // trimmed.
    if (location != null && location.trim().length() > 0)
      templateLocation = location.trim();
  }

  public ConfigElement startChild(String uri, String localName, String qName, Attributes attributes, String chData)
  {
    if (localName.equals("CustomVariables"))
    {
      // A second CustomVariables element replaces the first, keeping only its own variables.
      custVarInfo = new CustomVariableParamInfo();
      return custVarInfo;
    }
    return null;
  }

  public void endChild(String uri, String localName, String name, String chData)
  {
  }

  public String getTemplateName()
  {
    return templateName;
  }

  public String getTemplateLocation()
  {
    return templateLocation;
  }

  /**
   * null when the template has no CustomVariables element.
   */
  public CustomVariableParamInfo getCustVarInfo()
  {
    return custVarInfo;
  }
}
