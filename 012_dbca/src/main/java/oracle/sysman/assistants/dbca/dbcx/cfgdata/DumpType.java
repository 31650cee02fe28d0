package oracle.sysman.assistants.dbca.dbcx.cfgdata;

import oracle.sysman.assistants.rconfig.parser.ConfigElement;

import org.xml.sax.Attributes;

/**
 * How a pluggable database is unplugged to, or plugged from, files: the attribute type (TAR: an
 * archive, RMAN: a backup with its description file, MDXML: the description file only), and the
 * files: archive (the archive), rmanBackup (the backup), pdbTemplate (the XML description).
 */
public class DumpType implements ConfigElement
{
  private String dumptype;
  private String arcLocation;
  private String rmanBackup;
  private String pdbTemplate;

  /**
   * All values come from the start tag. An absent attribute stays null, and type is not checked
   * against TAR, RMAN or MDXML.
   */
  public DumpType(Attributes attributes)
  {
    dumptype = attributes.getValue("type");
    arcLocation = attributes.getValue("archive");
    rmanBackup = attributes.getValue("rmanBackup");
    pdbTemplate = attributes.getValue("pdbTemplate");
  }

  /**
   * No child element is read.
   */
  public ConfigElement startChild(String uri, String localName, String qName, Attributes attributes, String chData)
  {
    return null;
  }

  public void endChild(String uri, String localName, String name, String chData)
  {
  }

  public String getDumptype()
  {
    return dumptype;
  }

  public String getArcLocation()
  {
    return arcLocation;
  }

  public String getRmanBackup()
  {
    return rmanBackup;
  }

  public String getPDBTemplate()
  {
    return pdbTemplate;
  }
}
