package oracle.sysman.assistants.dbca.backend;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.attributes.DBParameter;
import oracle.sysman.assistants.util.attributes.InitParamAttributes;
import oracle.sysman.assistants.util.storage.CloneDataFileAttributes;
import oracle.sysman.assistants.util.storage.CloneDatabaseBean;
import oracle.sysman.assistants.util.storage.CloneTempfileAttributes;
import oracle.sysman.assistants.util.storage.DatabaseStorageAttributes;
import oracle.sysman.assistants.util.storage.RedoFile;
import oracle.sysman.assistants.util.storage.RedoLogGroupBean;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * The database templates of a folder (by default the home's assistants/dbca/templates): the
 * template an operation uses (setCurrentTemplate), its reading into the host
 * (loadCurrentTemplate), and the writing of a template from the host (createCloneTemplate).
 *
 * A template is an XML file; locations may hold the variables {ORACLE_HOME}, {ORACLE_BASE},
 * {DB_UNIQUE_NAME}, {SID}, {DB_NAME}; sizes are numbers with a unit (K, M or G):
 * <pre>
 * &lt;DatabaseTemplate name="General Purpose" description="..." version="19.0.0.0.0" clone="false" cdb="false"&gt;
 *   &lt;InitParams&gt;&lt;initParam name="db_block_size" value="8192"/&gt;...&lt;/InitParams&gt;
 *   &lt;Storage&gt;
 *     &lt;Controlfile name="control01.ctl" location="{ORACLE_BASE}/oradata/{DB_UNIQUE_NAME}"/&gt;
 *     &lt;Tablespace name="SYSTEM" conId="1" type="PERMANENT"&gt;   (type PERMANENT, UNDO or TEMPORARY)
 *       &lt;Datafile id="1" name="system01.dbf" location="..." size="700" unit="M" autoextend="true" blockSize="8192"/&gt;
 *     &lt;/Tablespace&gt;
 *     &lt;Tablespace name="TEMP" conId="1" type="TEMPORARY"&gt;
 *       &lt;Tempfile id="1" name="temp01.dbf" location="..." size="20" unit="M" autoextend="true"/&gt;
 *     &lt;/Tablespace&gt;
 *     &lt;RedoLogGroup id="1" thread="1" size="200" unit="M"&gt;&lt;Member name="redo01.log" location="..."/&gt;&lt;/RedoLogGroup&gt;
 *   &lt;/Storage&gt;
 *   &lt;Backup jarFile="Seed_Database.dfb" location="{ORACLE_HOME}/assistants/dbca/templates"
 *           controlFile="Seed_Database.ctl" sourceDB="seeddata" onlineBackup="false"/&gt;
 * &lt;/DatabaseTemplate&gt;
 * </pre>
 * A clone template (.dbc) has the Backup element: its files are restored from the backup of the
 * source database's datafiles; a structure template (.dbt) has none: its files are created.
 */
public class TemplateManager
{
  public static final String TEMPLATES_FOLDER = "assistants" + File.separator + "dbca" + File.separator + "templates";

  private static final String TEMPLATE_VERSION = "19.0.0.0.0";

  private String m_defaultTemplateLocation;
  private Template m_currentTemplate;
  private boolean m_onlineBackupTemplate;
  private boolean m_templateCDB;
  private String m_jarFileName;
  private boolean m_jarFileFromTemplate;

  public TemplateManager(String oracleHome)
  {
    m_defaultTemplateLocation = oracleHome + File.separator + TEMPLATES_FOLDER + File.separator;
  }

  public String getDefaultTemplateLocation()
  {
    return m_defaultTemplateLocation;
  }

  public void setDefaultTemplateLocation(String location)
  {
    m_defaultTemplateLocation = location;
  }

  /** Makes the template called name (its file in the template location) the operation's. */
  public void setCurrentTemplate(String name, boolean isClone)
  {
    m_currentTemplate = new Template(name, Template.getFileName(name, isClone), isClone);
  }

  public Template getCurrentTemplate()
  {
    return m_currentTemplate;
  }

  /** The current template's file. */
  public File getCurrentTemplateFile()
  {
    return m_currentTemplate == null ? null : new File(m_defaultTemplateLocation, m_currentTemplate.getFileName());
  }

  public boolean isOnlineBackupTemplate()
  {
    return m_onlineBackupTemplate;
  }

  public void setOnlineBackupTemplate(boolean online)
  {
    m_onlineBackupTemplate = online;
  }

  /** Whether the template loaded is of a container database. */
  public boolean isTemplateCDB()
  {
    return m_templateCDB;
  }

  /** The backup file of the template ({VARIABLE} form), or null. */
  public String getJarFileName()
  {
    return m_jarFileName;
  }

  public void setJarFileName(String jarFileName)
  {
    m_jarFileName = jarFileName;
    m_jarFileFromTemplate = false;
  }

  /** The templates of the template location (files ending in .dbc or .dbt). */
  public ArrayList<Template> getTemplates()
  {
    ArrayList<Template> templates = new ArrayList<Template>();
    File[] files = new File(m_defaultTemplateLocation).listFiles();
    if (files == null)
      return templates;
    java.util.Arrays.sort(files);
    for (File f : files)
    {
      boolean clone = f.getName().endsWith(".dbc");
      if (!clone && !f.getName().endsWith(".dbt"))
        continue;
      try
      {
        Element root = parse(f);
        Template t = new Template(root.getAttribute("name"), f.getName(), clone);
        t.setDescription(root.getAttribute("description"));
        templates.add(t);
      }
      catch (IOException e)
      {
        Trace.out("TemplateManager: " + f + " is not a template: " + e.getMessage());
      }
    }
    return templates;
  }

  private static Element parse(File f) throws IOException
  {
    try
    {
      DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
      dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
      Document doc = dbf.newDocumentBuilder().parse(f);
      Element root = doc.getDocumentElement();
      if (!"DatabaseTemplate".equals(root.getTagName()))
        throw new IOException(f + ": not a database template");
      return root;
    }
    catch (ParserConfigurationException | SAXException e)
    {
      throw new IOException(f + ": " + e.getMessage(), e);
    }
  }

  private static Element child(Element parent, String name)
  {
    for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling())
      if (n instanceof Element && ((Element) n).getTagName().equals(name))
        return (Element) n;
    return null;
  }

  private static String text(Element parent, String name)
  {
    Element e = child(parent, name);
    return e == null ? null : e.getTextContent().trim();
  }

  private static int intAttr(Element e, String name, int dflt)
  {
    String v = e.getAttribute(name);
    try
    {
      return v.isEmpty() ? dflt : Integer.parseInt(v.trim());
    }
    catch (NumberFormatException ex)
    {
      return dflt;
    }
  }

  /** size with its unit (K, M, G; bytes when none) in bytes. */
  private static long bytes(Element e)
  {
    String size = e.getAttribute("size").trim();
    if (size.isEmpty())
      return 0;
    long n;
    try
    {
      n = Long.parseLong(size);
    }
    catch (NumberFormatException ex)
    {
      return 0;
    }
    switch (e.getAttribute("unit").trim().toUpperCase())
    {
      case "K": return n * 1024;
      case "M": return n * 1024 * 1024;
      case "G": return n * 1024 * 1024 * 1024;
      default: return n;
    }
  }

  /** location with a separator at its end. */
  private static String folder(String location)
  {
    return location.isEmpty() || location.endsWith("/") || location.endsWith(File.separator) ? location
      : location + "/";
  }

  private static void fill(CloneTempfileAttributes f, Element file, Element tablespace, int index)
  {
    f.m_ID = file.getAttribute("id").isEmpty() ? String.valueOf(index) : file.getAttribute("id");
    f.m_tblSpace = tablespace.getAttribute("name");
    f.m_conId = intAttr(tablespace, "conId", 1);
    f.m_filepath = folder(file.getAttribute("location"));
    f.m_name = file.getAttribute("name");
    f.m_size = bytes(file);
  }

  /**
   * Reads the current template into host: its parameters (each included with its value), its
   * datafiles and tempfiles (the files of the backup of a clone template, the files to create of
   * a structure template) into the clone database bean, its redo log groups, and for a clone
   * template the backup (its file and folder, control file, source database, online or not).
   * The template's values come first; the operation's own values are set over them afterwards.
   */
  public void loadCurrentTemplate(Host host)
  {
    File file = getCurrentTemplateFile();
    try
    {
      Element root = parse(file);
      Trace.out("TemplateManager: loading " + file);
      if (root.getAttribute("description").length() > 0)
        m_currentTemplate.setDescription(root.getAttribute("description"));
      m_templateCDB = Boolean.parseBoolean(root.getAttribute("cdb"));
      InitParamAttributes init = host.getInitParamAttributes();
      DatabaseStorageAttributes storage = host.getDBStorageAtributes();
      CloneDatabaseBean clone = storage.getCloneDatabaseBean();

      Element params = child(root, "InitParams");
      if (params != null)
      {
        NodeList l = params.getElementsByTagName("initParam");
        for (int i = 0; i < l.getLength(); i++)
        {
          Element p = (Element) l.item(i);
          DBParameter param = init.getDBParameter(p.getAttribute("name"));
          param.setValue(p.getAttribute("value"));
          param.setInclude(true);
        }
      }
      loadStorage(child(root, "Storage"), host);
      Element backup = child(root, "Backup");
      if (backup != null)
      {
        String location = folder(backup.getAttribute("location"));
        clone.setSourceDBName(backup.getAttribute("sourceDB"));
        // the backup's database may be a container one under a root that is no container template
        clone.setSourceACDB(m_templateCDB || Boolean.parseBoolean(backup.getAttribute("sourceCDB")));
        m_onlineBackupTemplate = Boolean.parseBoolean(backup.getAttribute("onlineBackup"));
        String jar = location + backup.getAttribute("jarFile");
        if (m_jarFileName != null && !m_jarFileName.isEmpty() && !m_jarFileFromTemplate)
          jar = m_jarFileName;
        int sep = Math.max(jar.lastIndexOf('/'), jar.lastIndexOf(File.separatorChar));
        clone.setJarFileLocation(jar.substring(0, sep + 1));
        clone.setJarFileName(jar.substring(sep + 1));
        host.getCloneAttributes().m_jarFileLocation = clone.getJarFileLocation();
        host.getCloneAttributes().m_jarFileName = clone.getJarFileName();
        m_jarFileName = jar;
        m_jarFileFromTemplate = true;
        if (!backup.getAttribute("controlFile").isEmpty())
          clone.setBackupControlfileName(location + backup.getAttribute("controlFile"));
      }
    }
    catch (IOException e)
    {
      Trace.out(e);
      host.getMessageHandler().showMessage(java.text.MessageFormat.format(
        BackendResource.getBackendResource().getMessageResource().getString("TEMPLATE_FILE_DOES_NOT_EXIST_ERR"), String.valueOf(file)),
        oracle.sysman.assistants.util.MessageHandler.ERROR);
    }
  }

  /** Reads a template's Storage element into the host: datafiles, tempfiles and redo log groups. */
  private void loadStorage(Element storageElement, Host host)
  {
    if (storageElement == null)
      return;
    DatabaseStorageAttributes storage = host.getDBStorageAtributes();
    CloneDatabaseBean clone = storage.getCloneDatabaseBean();
    clone.getDatafiles().clear();
    clone.getTempFiles().clear();
    storage.getRedoLogGroups().clear();
    NodeList tablespaces = storageElement.getElementsByTagName("Tablespace");
    for (int i = 0; i < tablespaces.getLength(); i++)
    {
      Element t = (Element) tablespaces.item(i);
      NodeList l = t.getElementsByTagName("Datafile");
      for (int j = 0; j < l.getLength(); j++)
      {
        Element d = (Element) l.item(j);
        CloneDataFileAttributes f = new CloneDataFileAttributes();
        fill(f, d, t, clone.getDatafiles().size() + 1);
        if (!t.getAttribute("type").isEmpty())
          f.m_tblSpaceContents = t.getAttribute("type");
        f.m_blocksize = intAttr(d, "blockSize", 8192);
        clone.getDatafiles().add(f);
      }
      l = t.getElementsByTagName("Tempfile");
      for (int j = 0; j < l.getLength(); j++)
      {
        CloneTempfileAttributes f = new CloneTempfileAttributes();
        fill(f, (Element) l.item(j), t, clone.getTempFiles().size() + 1);
        clone.getTempFiles().add(f);
      }
    }
    NodeList groups = storageElement.getElementsByTagName("RedoLogGroup");
    for (int i = 0; i < groups.getLength(); i++)
    {
      Element g = (Element) groups.item(i);
      RedoLogGroupBean group = new RedoLogGroupBean(intAttr(g, "id", i + 1), bytes(g) / (1024 * 1024));
      NodeList members = g.getElementsByTagName("Member");
      for (int j = 0; j < members.getLength(); j++)
      {
        Element m = (Element) members.item(j);
        group.addRedoMember(new RedoFile(folder(m.getAttribute("location")), m.getAttribute("name")));
      }
      storage.addRedoLogGroup(group);
    }
  }

  /**
   * Reads the storage of the seed template whose backup is the jar (getJarFileName()): the
   * template of the jar's folder whose Backup element names the jar's file. A seed copied onto a
   * structure template (-copySeed) takes the seed's files (ids, tablespaces, locations) with its
   * backup. False when no such template is found.
   */
  public boolean loadSeedStorage(Host host)
  {
    if (m_jarFileName == null)
      return false;
    File jar;
    try
    {
      jar = new File(host.getCommonAttributes().replaceVariables(m_jarFileName));
    }
    catch (Exception e)
    {
      jar = new File(m_jarFileName);
    }
    File[] files = jar.getAbsoluteFile().getParentFile() == null ? null : jar.getAbsoluteFile().getParentFile().listFiles();
    if (files == null)
      return false;
    java.util.Arrays.sort(files);
    for (File f : files)
    {
      if (!f.getName().endsWith(".dbc"))
        continue;
      try
      {
        Element root = parse(f);
        Element backup = child(root, "Backup");
        if (backup == null || !jar.getName().equals(backup.getAttribute("jarFile")))
          continue;
        Trace.out("TemplateManager: the storage of " + f + " (seed of " + jar + ")");
        loadStorage(child(root, "Storage"), host);
        CloneDatabaseBean clone = host.getDBStorageAtributes().getCloneDatabaseBean();
        clone.setSourceDBName(backup.getAttribute("sourceDB"));
        clone.setSourceACDB(Boolean.parseBoolean(root.getAttribute("cdb")) || Boolean.parseBoolean(backup.getAttribute("sourceCDB")));
        return true;
      }
      catch (IOException e)
      {
        Trace.out("TemplateManager: " + f + " is not a template: " + e.getMessage());
      }
    }
    return false;
  }

  /**
   * Deletes the current template (the delete template operation, loaded by loadCurrentTemplate):
   * its file and, for a template with its datafiles' backup, the backup's pieces and control file
   * unless another template of the backup's folder names the same backup. False when a file
   * cannot be deleted.
   */
  public boolean deleteCurrentTemplate(Host host)
  {
    File file = getCurrentTemplateFile();
    boolean ok = !file.exists() || file.delete();
    Trace.out("TemplateManager: deleted " + file + ": " + ok);
    if (!m_currentTemplate.isClone() || m_jarFileName == null)
      return ok;
    File jar;
    try
    {
      jar = new File(host.getCommonAttributes().replaceVariables(m_jarFileName)).getAbsoluteFile();
    }
    catch (Exception e)
    {
      jar = new File(m_jarFileName).getAbsoluteFile();
    }
    File[] files = jar.getParentFile() == null ? null : jar.getParentFile().listFiles();
    if (files == null)
      return ok;
    for (File f : files)
    {
      try
      {
        Element backup = f.getName().endsWith(".dbc") ? child(parse(f), "Backup") : null;
        if (backup != null && jar.getName().equals(backup.getAttribute("jarFile")))
        {
          Trace.out("TemplateManager: the backup " + jar + " stays, " + f + " names it");
          return ok;
        }
      }
      catch (IOException e)
      {
        Trace.out("TemplateManager: " + f + " is not a template: " + e.getMessage());
      }
    }
    String controlFile = host.getDBStorageAtributes().getCloneDatabaseBean().getBackupControlfileName();
    for (File f : files)
    {
      // the backup's pieces (name, name1, ...) and its control file
      if (f.getName().startsWith(jar.getName()) || (controlFile != null && f.getName().equals(new File(controlFile).getName())))
      {
        ok &= f.delete();
        Trace.out("TemplateManager: deleted " + f);
      }
    }
    return ok;
  }

  /**
   * Writes the template fileName (in the host's template folder, unless a full path) from the
   * host: its name and description, the parameters included, the datafiles and tempfiles by
   * tablespace, the control files, the redo log groups, and for a clone template (.dbc) the
   * backup of the datafiles the clone database bean names.
   */
  public void createCloneTemplate(String fileName, Host host) throws IOException
  {
    File file = new File(fileName);
    if (!file.isAbsolute())
      file = new File(host.getFullTemplateFileName());
    boolean clone = file.getName().endsWith(".dbc");
    try
    {
      Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
      Element root = doc.createElement("DatabaseTemplate");
      doc.appendChild(root);
      String name = host.getTemplateName() == null ? file.getName().replaceAll("\\.db[ct]$", "").replace('_', ' ')
        : host.getTemplateName();
      CloneDatabaseBean cloneBean = host.getDBStorageAtributes().getCloneDatabaseBean();
      root.setAttribute("name", name);
      root.setAttribute("description", host.getTemplateDesc() == null ? "" : host.getTemplateDesc());
      root.setAttribute("version", TEMPLATE_VERSION);
      root.setAttribute("clone", String.valueOf(clone));
      root.setAttribute("cdb", String.valueOf(host.isCDB()));

      InitParamAttributes init = host.getInitParamAttributes();
      Element params = doc.createElement("InitParams");
      root.appendChild(params);
      for (int i = 0; i < init.getNumOfParams(); i++)
      {
        DBParameter p = init.getDBParameter(i);
        if (!p.isInclude() || p.getStringValue().isEmpty())
          continue;
        Element e = doc.createElement("initParam");
        e.setAttribute("name", p.getName());
        e.setAttribute("value", p.getFullValue());
        params.appendChild(e);
      }

      Element storage = doc.createElement("Storage");
      root.appendChild(storage);
      DBParameter controlFiles = init.getDBParameter("control_files");
      if (controlFiles.isInclude())
        for (String c : controlFiles.getValueInArray())
        {
          String path = c.trim().replaceAll("^\\(|\\)$", "").trim().replaceAll("^[\"']|[\"']$", "");
          int sep = Math.max(path.lastIndexOf('/'), path.lastIndexOf(File.separatorChar));
          Element e = doc.createElement("Controlfile");
          e.setAttribute("name", path.substring(sep + 1));
          e.setAttribute("location", sep < 0 ? "" : path.substring(0, sep));
          storage.appendChild(e);
        }
      Map<String, Element> tablespaces = new LinkedHashMap<String, Element>();
      for (CloneDataFileAttributes f : cloneBean.getDatafiles())
      {
        Element e = file(doc, tablespace(doc, storage, tablespaces, f, f.m_tblSpaceContents), "Datafile", f);
        e.setAttribute("blockSize", String.valueOf(f.m_blocksize));
      }
      for (CloneTempfileAttributes f : cloneBean.getTempFiles())
        file(doc, tablespace(doc, storage, tablespaces, f, "TEMPORARY"), "Tempfile", f);
      for (RedoLogGroupBean g : host.getDBStorageAtributes().getRedoLogGroups())
      {
        Element e = doc.createElement("RedoLogGroup");
        e.setAttribute("id", String.valueOf(g.getGroupId()));
        e.setAttribute("thread", "1");
        e.setAttribute("size", String.valueOf(g.getSizeMB()));
        e.setAttribute("unit", "M");
        for (RedoFile f : g.getRedoMembers())
        {
          Element m = doc.createElement("Member");
          m.setAttribute("name", f.getName());
          m.setAttribute("location", strip(f.getPath()));
          e.appendChild(m);
        }
        storage.appendChild(e);
      }
      if (clone && cloneBean.getJarFileName() != null)
      {
        Element backup = doc.createElement("Backup");
        root.appendChild(backup);
        backup.setAttribute("jarFile", cloneBean.getJarFileName());
        backup.setAttribute("location", strip(cloneBean.getJarFileLocation()));
        String ctl = cloneBean.getBackupControlfileName();
        backup.setAttribute("controlFile", ctl.substring(Math.max(ctl.lastIndexOf('/'), ctl.lastIndexOf(File.separatorChar)) + 1));
        backup.setAttribute("sourceDB", cloneBean.getSourceDBName() == null ? "" : cloneBean.getSourceDBName());
        backup.setAttribute("onlineBackup", String.valueOf(m_onlineBackupTemplate));
        backup.setAttribute("sourceCDB", String.valueOf(cloneBean.isSourceACDB() || host.isCDB()));
      }
      file.getAbsoluteFile().getParentFile().mkdirs();
      Transformer t = TransformerFactory.newInstance().newTransformer();
      t.setOutputProperty(OutputKeys.INDENT, "yes");
      t.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "3");
      t.transform(new DOMSource(doc), new StreamResult(file));
      Trace.out("TemplateManager: wrote " + file);
    }
    catch (ParserConfigurationException | TransformerException e)
    {
      throw new IOException(file + ": " + e.getMessage(), e);
    }
  }

  /** A folder without the separator at its end. */
  private static String strip(String location)
  {
    if (location == null)
      return "";
    return location.length() > 1 && (location.endsWith("/") || location.endsWith(File.separator))
      ? location.substring(0, location.length() - 1) : location;
  }

  /** The Tablespace element of f's tablespace (made on its first file). */
  private static Element tablespace(Document doc, Element storage, Map<String, Element> tablespaces,
                                    CloneTempfileAttributes f, String type)
  {
    String key = f.m_conId + ":" + f.m_tblSpace;
    Element t = tablespaces.get(key);
    if (t == null)
    {
      t = doc.createElement("Tablespace");
      t.setAttribute("name", f.m_tblSpace);
      t.setAttribute("conId", String.valueOf(f.m_conId));
      t.setAttribute("type", type == null ? "PERMANENT" : type);
      storage.appendChild(t);
      tablespaces.put(key, t);
    }
    return t;
  }

  /** A Datafile or Tempfile element of f in tablespace. */
  private static Element file(Document doc, Element tablespace, String tag, CloneTempfileAttributes f)
  {
    Element e = doc.createElement(tag);
    e.setAttribute("id", f.m_ID);
    e.setAttribute("name", f.m_name);
    e.setAttribute("location", strip(f.m_filepath));
    if (f.m_size > 0)
    {
      e.setAttribute("size", String.valueOf(Math.max(1, f.m_size / (1024 * 1024))));
      e.setAttribute("unit", "M");
    }
    e.setAttribute("autoextend", "true");
    tablespace.appendChild(e);
    return e;
  }
}
