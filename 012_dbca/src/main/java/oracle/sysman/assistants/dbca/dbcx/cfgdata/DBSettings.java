/*
 * Collects database-level settings (archive log mode, listener, character sets, database options
 * and memory settings) as a configuration parser walks the child elements of one XML section.
 * startChild reads attribute values when an element opens and returns this for every recognised
 * name. endChild takes the element text for Listeners and DatabaseOptions. The getters expose what
 * has been gathered.
 */
package oracle.sysman.assistants.dbca.dbcx.cfgdata;

import java.util.HashMap;
import java.util.StringTokenizer;

import oracle.sysman.assistants.rconfig.parser.ConfigElement;

import org.xml.sax.Attributes;

public class DBSettings implements ConfigElement
{
  /**
   * These name the memory management modes; memoryType is stored as read from the XML and is never
   * compared with these constants here.
   */
  public static final String AMM = "AMM";
  public static final String ASMM = "ASMM";
  public static final String MANUAL = "MANUAL";

  private boolean archiveLogMode = false;

  private String listeners = null;

  private String listenerPort    = null;
  private String listenerName    = null;

  private String nationalCharSet = null;
  private String dbCharset = null;
  
  /**
   * Filled by parseListParams: name=value entries map to a String value, and bare names map to
   * Boolean true.
   */
  private HashMap dbOptions = new HashMap();
  
  // Auto Memory Management
  private String memoryType;

  private boolean typicalSGA = false;
  private int memoryPercentage;

  public DBSettings()
  {
  }

  public ConfigElement startChild(String uri, String localName,
      String qName, Attributes attributes, String chData)
  {
    if (localName.equals("ArchiveLogMode"))
    {
	  // Only enable="true", in any letter case, turns archiving on; a missing or different value
	  // sets it back to false.
	  archiveLogMode = "true".equalsIgnoreCase(attributes.getValue("enable"));
      return this;
    }
    else if(localName.equals("Listener"))
    {
      // A missing or blank port or name leaves any earlier value in place, and kept values are
      // trimmed.
      if(attributes.getValue("port") != null && !attributes.getValue("port").trim().equals(""))
        listenerPort = attributes.getValue("port").trim();

      if(attributes.getValue("name") != null && !attributes.getValue("name").trim().equals(""))
        listenerName = attributes.getValue("name").trim();

      return this;
    }
    else if (localName.equals("Listeners"))
    {
      return this;
    }
    else if (localName.equals("CharSets"))
    {
      if (attributes.getValue("dbcharset") != null && !attributes.getValue("dbcharset").trim().equals(""))
        dbCharset = attributes.getValue("dbcharset").trim();

      if (attributes.getValue("ncharset") != null && !attributes.getValue("ncharset").trim().equals(""))
        nationalCharSet = attributes.getValue("ncharset").trim();

      return this;
    }
    else if (localName.equals("DatabaseOptions"))
    {
      return this;
    }

    // Auto Memory Management
    else if (localName.equals("MemorySettings"))
    {
      memoryType = attributes.getValue("memoryType");

      // Boolean(String) is true only for "true" ignoring case, so a missing attribute gives false.
      typicalSGA = (new Boolean(attributes.getValue("typicalSGA")).booleanValue());

      if (attributes.getValue("memoryPercentage") != null)
      {
        // A non-numeric percentage throws NumberFormatException out of startChild, while a missing
        // one keeps the previous value, 0 by default.
        memoryPercentage = (new Integer(attributes.getValue("memoryPercentage")).intValue());
      }
      return this;
    }

    // Any other element name returns null.
    return null;
  }

  public void endChild(String uri, String localName, String name,
      String chData)
  {
    if (localName.equals("Listeners"))
    {
      listeners = chData;
    }
    else if(localName.equals("DatabaseOptions"))
    {
      // Null or whitespace-only text leaves the map unchanged; repeated DatabaseOptions elements
      // add to the same map, with later names overwriting earlier ones.
      String dbOptionsList = chData;
      
      // Handle any database options specified.
      if((chData != null) && (chData.trim().length() > 0) )
        parseListParams(chData, dbOptions);
    }
  }

  public String getListeners()
  {
    return listeners;
  }

  public String getListenerPort()
  {
    return listenerPort;
  }

  public String getListenerName()
  {
    return listenerName;
  }

  public HashMap getDBOptions()
  {
    // Returns the field's map itself, so changes made by callers are seen here.
    return dbOptions;
  }
  
  public boolean getArchiveLogMode()
  {
    return archiveLogMode;
  }

  public String getDatabaseCharSet()
  {
    return dbCharset;
  }

  public String getNationalCharSet()
  {
    return nationalCharSet;
  }

  // Auto Memory Management
  public String getMemoryManagementType()
  {
    return memoryType;
  }

  public boolean isTypicalSGA()
  {
    return typicalSGA;
  }

  public int getMemoryPercentage()
  {
    return memoryPercentage;
  }  

  // ************** Helper method to parse list parameters **************
  // Entries "name=value" are stored as name -> value, bare names as name -> true.
  private void parseListParams(String list, HashMap listMap)
  {
    // Example: "OLAP,JSERVER=false" stores OLAP -> true and JSERVER -> "false"; a token such as
    // "=x", whose = is at index 0, is stored whole as a bare name.
    StringTokenizer tokenizer = new StringTokenizer(list, ",");
    String[] params = new String[tokenizer.countTokens()];

    for( int i = 0; i < params.length; i++ )
    {
      params[i] = tokenizer.nextToken();
      int index = params[i].indexOf("=");

      if(index > 0)
        listMap.put(params[i].substring(0, index), params[i].substring(index + 1));
      else
        listMap.put(params[i].trim(), true);
    }
  }
}
