package oracle.sysman.assistants.dbca.dbcx.cfgdata;

import oracle.sysman.assistants.rconfig.parser.ConfigElement;

import org.xml.sax.Attributes;

/**
 * The pluggable databases of a request: the attributes pdbName, count (how many, named pdbName
 * and a number) and sourceType (DEFAULT: from the seed, FILEARCHIVE, RMANBACKUP, USINGXML), and
 * the PDBAdmin element with the administrator's User and Password.
 */
public class PDBInfo implements ConfigElement
{
  private String pdbName;
  /**
   * count stays text as given (for example "2"), null when absent; it is not parsed here.
   */
  private String count;
  private String sourceType;
  private Credentials pdbAdmin;

  /** A user and its password. */
  public static class Credentials
  {
    /**
     * Set only by endChild of the enclosing PDBInfo.
     */
    private String user;
    private String password;

    public String getUser()
    {
      return user;
    }

    public String getPassword()
    {
      return password;
    }
  }

  public PDBInfo(Attributes attributes)
  {
    pdbName = attributes.getValue("pdbName");
    count = attributes.getValue("count");
    sourceType = attributes.getValue("sourceType");
  }

  public ConfigElement startChild(String uri, String localName, String qName, Attributes attributes, String chData)
  {
    if (localName.equals("PDBAdmin"))
    {
      // A later PDBAdmin element replaces an earlier one with empty credentials.
      pdbAdmin = new Credentials();
      return this;
    }
    return null;
  }

  public void endChild(String uri, String localName, String name, String chData)
  {
    // User and Password before any PDBAdmin, or without text, are ignored. Values are trimmed, so
    // " padm " becomes "padm".
    if (pdbAdmin == null || chData == null)
      return;
    if (localName.equals("User"))
      pdbAdmin.user = chData.trim();
    else if (localName.equals("Password"))
      pdbAdmin.password = chData.trim();
  }

  public String getPDBName()
  {
    return pdbName;
  }

  public String getCount()
  {
    return count;
  }

  public String getSourceType()
  {
    return sourceType;
  }

  public Credentials getPDBAdmin()
  {
    return pdbAdmin;
  }
}
