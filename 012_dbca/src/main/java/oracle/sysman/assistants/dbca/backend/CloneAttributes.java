/*
 * Holds the settings for building a database from a cloned template: the source SID, credentials,
 * template jar location and name, and vectors of datafile, tempfile, transportable datafile,
 * control file and redo group records plus the MAX* limits. validate runs the checks picked by bit
 * flags, joins their messages and shows any result through a MessageHandler. Lookup helpers group
 * the datafile and tempfile records by tablespace, and updateCloneAttributes rewrites their paths
 * and fills in missing names. Static helpers read the clone bean from a Host to build
 * file-ID-to-name maps. setDataFileNames asks the database for the real datafile names, either
 * directly or through SQL*Plus substitution variables in script generation mode.
 */
package oracle.sysman.assistants.dbca.backend;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.InstanceAccessException;
import oracle.sysman.assistants.util.InstanceEntryManager;
import oracle.sysman.assistants.util.InstanceEntryManipulator;
import oracle.sysman.assistants.util.MessageHandler;
import oracle.sysman.assistants.util.OsUtilsBase;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.attributes.VariableFormatException;
import oracle.sysman.assistants.util.attributes.VariableNotFoundException;
import oracle.sysman.assistants.util.step.StepSQLInterface;
import oracle.sysman.assistants.util.storage.CloneDataFileAttributes;
import oracle.sysman.assistants.util.storage.CloneDatabaseBean;
import oracle.sysman.assistants.util.storage.CloneTempfileAttributes;
import oracle.sysman.assistants.util.storage.DatabaseStorageAttributes;

public class CloneAttributes
{
  /**
   * Appended to m_jarFileLocation in getBackupControlfileName, so it starts empty rather than null
   * to keep that concatenation free of the text "null".
   */
  public String m_jarFileName = "";

  /**
   * Paths of jar files that were fetched locally; removeDownloadedJars deletes them from disk and
   * empties the list.
   */
  public Vector m_downloadedJarFiles = null;

  public boolean m_bReplace;

  public String m_sourceDB_SID;

  public String m_sysUserName;

  public String m_sysPassword;

  public String m_jarFileLocation;

  public String m_sourceDBName;

  // For storing attributes
  public Vector m_datafiles;
  public Vector m_controlfiles;
  public Vector m_tempfiles;
  public Vector m_transportableDatafiles;
  public Vector m_redoLogGrps;
  /**
   * The MAX* limits start with the defaults set in the constructor and are plain public fields, so
   * callers may overwrite them.
   */
  public short m_maxdatafiles;
  public short m_maxinstances;
  public short m_maxloghistory;
  public short m_maxlogfiles;
  public short m_maxlogmembers;

  /**
   * Separator appended after each check's result in validate, whether or not that check produced a
   * message.
   */
  static final String EOL = "\n";

  // Bitmap for validating the CloneAttribute data
  public static int VALIDATE_SID = 0x0001;
  /**
   * Each flag is a distinct bit, so callers can OR several together and checkItemIncluded can test
   * one with a bitwise AND.
   */
  public static int VALIDATE_USER_NAME_PASSWORD = 0x0002;
  public static int VALIDATE_DATAFILE_LOC = 0x0004;
  
  public static int VALIDATE_ALL = VALIDATE_SID | VALIDATE_USER_NAME_PASSWORD | VALIDATE_DATAFILE_LOC;
  /**
   * Equals 0x0005: the SID and jar location checks without the user name and password check.
   */
  public static int VALIDATE_ALL_DBA_USER = VALIDATE_SID | VALIDATE_DATAFILE_LOC;
  
  public boolean m_bInstall;

  public CloneAttributes()
  {
    super();
    m_datafiles = new Vector();
    m_controlfiles = new Vector();
    m_tempfiles = new Vector();
    m_redoLogGrps = new Vector();
    m_transportableDatafiles = new Vector();
   
    // Initial capacity of 2; the Vector grows if more jars are added.
    m_downloadedJarFiles = new Vector(2);
    m_maxdatafiles = 100;
    m_maxinstances = 8;
    m_maxloghistory = 1;
    m_maxlogfiles = 16;
    m_maxlogmembers = 3;
    // Built as the literal {ORACLE_HOME} marker, the templates folder and a trailing separator, so
    // a jar file name can be appended directly, as getBackupControlfileName does.
    m_jarFileLocation = "{ORACLE_HOME}" + CommonAttributes.FILE_SEPARATOR + TemplateManager.TEMPLATES_FOLDER
        + CommonAttributes.FILE_SEPARATOR;
  }

  // Builds the jar file name from the template name
  public static String getJarFileName(String templateName)
  {
    // Only spaces are replaced; for example "General Purpose" becomes "General_Purpose.dfb".
    return templateName.replace(' ', '_') + ".dfb";
  }

  public boolean validate(MessageHandler erroHandler)
  {
    return validate(VALIDATE_ALL, erroHandler);
  }

  /**
   * Each selected check returns either an empty string or a message, and the non-empty messages
   * are shown together in one call to showMessage.
   */
  public boolean validate(int items, MessageHandler erroHandler)
  {
    StringBuffer msg = new StringBuffer();
  
    
    if (this.checkItemIncluded(items, VALIDATE_SID))
    {
      // EOL is appended even when the check passes, so msg is never empty once any check runs;
      // this is why the test below trims it.
      msg.append(validateSID() + EOL);
    }

    if (this.checkItemIncluded(items, VALIDATE_USER_NAME_PASSWORD))
    {
      msg.append(validateCrediantials(erroHandler) + EOL);
    }

    if (this.checkItemIncluded(items, VALIDATE_DATAFILE_LOC))
    {
      msg.append(validateDatafileLoc() + EOL);
    }






    // With all three checks passing, msg is "\n\n\n", which trims to an empty string, so the
    // method returns true and shows nothing.
    if (msg.toString().trim().length() != 0)
    {
      erroHandler.showMessage(msg.toString());

      return false;
    }

    return true;
  }
  
  
  
  private boolean checkItemIncluded(int allItems, int item)
  {
	  // Works because every flag is a positive single bit; it returns true if the item's bit is
	  // set in allItems.
	  return ((allItems & item) > 0);
  }
  
  private String validateCrediantials(MessageHandler erroHandler)
  {
    ResourceBundle rbundle = BackendResource.getBackendResource().getMessageResource();

    // The user name is checked first, so when both fields are blank only USER_NAME_EMPTY is
    // reported; a whitespace-only value counts as blank.
    if (m_sysUserName == null || m_sysUserName.trim().equals(""))
    {
      return (rbundle.getString("USER_NAME_EMPTY"));
    }
    else if (m_sysPassword == null || m_sysPassword.trim().equals(""))
    {
      return (rbundle.getString("PASSWORD_EMPTY"));
    }

    return "";
  }
  
  private String validateDatafileLoc()
  {
    if (m_jarFileLocation == null || m_jarFileLocation.trim().equals(""))
    {
        ResourceBundle rbundle = BackendResource.getBackendResource().getMessageResource();
        return (rbundle.getString("CLONE_JAR_LOCATION_EMPTY"));

    }
    
    return "";
  }

  private String validateSID()
  {
    ResourceBundle rbundle = BackendResource.getBackendResource().getMessageResource();

    // A blank SID is reported without consulting the instance registry.
    if (m_sourceDB_SID == null || m_sourceDB_SID.trim().equals(""))
    {
      return (rbundle.getString("SID_EMPTY"));
    }

    try
    {
      // Off Windows, only the non-blank test applies and any SID passes.
      if (!OsUtilsBase.isWindows())
      {
        return "";
      }

      // The instance entries are read for the ORACLE_HOME taken from the JVM system property.
      InstanceEntryManipulator insanceEntryObj = InstanceEntryManager.getInstanceEntryManipulator(System
          .getProperty("ORACLE_HOME"));

      if (insanceEntryObj.isSIDPresent(m_sourceDB_SID))
      {
        return "";
      }

      String[] values = new String[1];

      values[0] = m_sourceDB_SID;

      // The SID is passed as argument {0} of the resource message.
      return MessageFormat.format(rbundle.getString("SID_DOES_NOT_EXIST"), (Object[]) values);
    }
    catch (InstanceAccessException e)
    {
      // If the instance entries cannot be read, the SID check passes rather than blocking
      // validation.
      return "";
    }
  }

  public static boolean isURL(String file)
  {
    try
    {
      // Only parses the string; the constructor fails for bad syntax or an unknown protocol, and
      // no connection is opened.
      new java.net.URL(file);

      return true;
    }
    catch (java.net.MalformedURLException ex1)
    {
    }

    return false;
  }

  public static boolean doesURLResouceExist(String resource)
  {
    try
    {
      URL url = new URL(resource);
      URLConnection conn = url.openConnection();

      // getContentLength returns -1 when the length is unknown, and that case is treated as not
      // existing; any exception while opening the connection also yields false.
      if (conn.getContentLength() != -1)
      {
        return true;
      }

      return false;
    }
    catch (Exception ex)
    {

    }

    return false;
  }

  public void addDownloadedJar(String jarFile)
  {
    m_downloadedJarFiles.addElement(jarFile);
  }

  public void removeDownloadedJars()
  {
    // The constructor always creates this Vector, so the null test only matters if a caller has
    // cleared the public field.
    if (m_downloadedJarFiles == null) return;

    for (int i = 0; i < m_downloadedJarFiles.size(); i++)
    {
      File file = new File((String) m_downloadedJarFiles.elementAt(i));

      if (file.exists())
      {
        // The result of delete is ignored, and the list is cleared even for files that could not
        // be removed.
        file.delete();
      }
    }

    m_downloadedJarFiles.clear();
  }

  public String[] getTablespaceNames()
  {
    // Collects distinct tablespace names in first-seen order; contains uses exact, case-sensitive
    // equality.
    Vector tbsVec = new Vector(m_datafiles.size());

    for (int i = 0; i < m_datafiles.size(); i++)
    {
      CloneDataFileAttributes dfAttr = (CloneDataFileAttributes) m_datafiles.elementAt(i);

      if (!tbsVec.contains(dfAttr.m_tblSpace))
      {
        tbsVec.addElement(dfAttr.m_tblSpace);
      }
    }

    Trace.out("TBS names=" + tbsVec.toString());

    String[] tbsNames = new String[tbsVec.size()];
    tbsVec.copyInto(tbsNames);

    return tbsNames;
  }

  public CloneDataFileAttributes[] getDatafileAttributes(String tbsName)
  {
    Vector dfAttrVec = new Vector(m_datafiles.size());

    for (int i = 0; i < m_datafiles.size(); i++)
    {
      CloneDataFileAttributes dfAttr = (CloneDataFileAttributes) m_datafiles.elementAt(i);

      // Matching here ignores case, unlike the duplicate check in getTablespaceNames, so "users"
      // and "USERS" are two names that both return the same files.
      if (tbsName.equalsIgnoreCase(dfAttr.m_tblSpace))
      {
        dfAttrVec.addElement(dfAttr);
      }
    }

    CloneDataFileAttributes[] attrs = new CloneDataFileAttributes[dfAttrVec.size()];

    dfAttrVec.copyInto(attrs);

    return attrs;
  }

  public CloneDataFileAttributes getDatafileAttributesById(String id)
  {
    for (int i = 0; i < m_datafiles.size(); i++)
    {
      CloneDataFileAttributes dfAttr = (CloneDataFileAttributes) m_datafiles.elementAt(i);

      // Returns the first record whose ID matches ignoring case, or null if none does.
      if (id.equalsIgnoreCase(dfAttr.m_ID))
      {
        return dfAttr;
      }
    }

    return null;

  }

  public void setDatafileAttributes(CloneDataFileAttributes dfAttr)
  {
    for (int i = 0; i < m_datafiles.size(); i++)
    {
      CloneDataFileAttributes attr = (CloneDataFileAttributes) m_datafiles.elementAt(i);

      // Replaces every record whose tablespace and ID both match exactly; if none matches, nothing
      // is added.
      if (attr.m_tblSpace.equals(dfAttr.m_tblSpace) && (attr.m_ID.equals(dfAttr.m_ID)))
      {
        m_datafiles.setElementAt(dfAttr, i);
      }
    }
  }

  /**
   * Same first-seen, case-sensitive grouping as getTablespaceNames, applied to the tempfile
   * records.
   */
  public String[] getTempTablespaceNames()
  {
    Vector tbsVec = new Vector(m_tempfiles.size());

    for (int i = 0; i < m_tempfiles.size(); i++)
    {
      CloneTempfileAttributes tfAttr = (CloneTempfileAttributes) m_tempfiles.elementAt(i);

      if (!tbsVec.contains(tfAttr.m_tblSpace))
      {
        tbsVec.addElement(tfAttr.m_tblSpace);
      }
    }

    Trace.out("TBS names=" + tbsVec.toString());

    String[] tbsNames = new String[tbsVec.size()];
    tbsVec.copyInto(tbsNames);

    return tbsNames;
  }

  public CloneTempfileAttributes[] getTempfileAttributes(String tbsName)
  {
    Vector tfAttrVec = new Vector(m_tempfiles.size());

    for (int i = 0; i < m_tempfiles.size(); i++)
    {
      CloneTempfileAttributes tfAttr = (CloneTempfileAttributes) m_tempfiles.elementAt(i);

      if (tbsName.equalsIgnoreCase(tfAttr.m_tblSpace))
      {
        tfAttrVec.addElement(tfAttr);
      }
    }

    CloneTempfileAttributes[] attrs = new CloneTempfileAttributes[tfAttrVec.size()];

    tfAttrVec.copyInto(attrs);

    return attrs;
  }

  public void setTempfileAttributes(CloneTempfileAttributes tfAttr)
  {
    for (int i = 0; i < m_tempfiles.size(); i++)
    {
      CloneTempfileAttributes attr = (CloneTempfileAttributes) m_tempfiles.elementAt(i);

      if (attr.m_tblSpace.equals(tfAttr.m_tblSpace) && (attr.m_ID.equals(tfAttr.m_ID)))
      {
        m_tempfiles.setElementAt(tfAttr, i);
      }
    }
  }

  /**
   * Same grouping again, over the transportable datafile list.
   */
  public String[] getTransportableTablespaceNames()
  {
    Vector tbsVec = new Vector(m_transportableDatafiles.size());

    for (int i = 0; i < m_transportableDatafiles.size(); i++)
    {
      CloneDataFileAttributes dfAttr = (CloneDataFileAttributes) m_transportableDatafiles.elementAt(i);

      if (!tbsVec.contains(dfAttr.m_tblSpace))
      {
        tbsVec.addElement(dfAttr.m_tblSpace);
      }
    }

    Trace.out("TBS names=" + tbsVec.toString());

    String[] tbsNames = new String[tbsVec.size()];
    tbsVec.copyInto(tbsNames);

    return tbsNames;
  }

  public CloneDataFileAttributes[] getTransportableDatafileAttributes(String tbsName)
  {
    Vector dfAttrVec = new Vector(m_transportableDatafiles.size());

    for (int i = 0; i < m_transportableDatafiles.size(); i++)
    {
      CloneDataFileAttributes dfAttr = (CloneDataFileAttributes) m_transportableDatafiles.elementAt(i);

      if (tbsName.equalsIgnoreCase(dfAttr.m_tblSpace))
      {
        dfAttrVec.addElement(dfAttr);
      }
    }

    CloneDataFileAttributes[] attrs = new CloneDataFileAttributes[dfAttrVec.size()];

    dfAttrVec.copyInto(attrs);

    return attrs;
  }

  public void setTransportableDatafileAttributes(CloneDataFileAttributes dfAttr)
  {
    for (int i = 0; i < m_transportableDatafiles.size(); i++)
    {
      CloneDataFileAttributes attr = (CloneDataFileAttributes) m_transportableDatafiles.elementAt(i);

      if (attr.m_tblSpace.equals(dfAttr.m_tblSpace) && (attr.m_ID.equals(dfAttr.m_ID)))
      {
        m_transportableDatafiles.setElementAt(dfAttr, i);
      }
    }
  }

  public String getTablespaceName(String datafile)
  {
    for (int i = 0; i < m_datafiles.size(); i++)
    {
      CloneDataFileAttributes attr = (CloneDataFileAttributes) m_datafiles.elementAt(i);

      // Datafiles are searched before tempfiles with an exact name match; the first hit wins, and
      // null means the name was found in neither list.
      if (attr.getName().equals(datafile)) { return attr.m_tblSpace; }
    }

    for (int i = 0; i < m_tempfiles.size(); i++)
    {
      CloneTempfileAttributes attr = (CloneTempfileAttributes) m_tempfiles.elementAt(i);

      if (attr.getName().equals(datafile)) { return attr.m_tblSpace; }
    }

    return null;
  }

  /**
   * Every record in the three lists gets the same base path; each list numbers its generated names
   * from its own index.
   */
  public void updateCloneAttributes(int storageType, String filepath)
  {
    // Update each file name for datafiles
    for (int i = 0; i < m_datafiles.size(); i++)
    {
      CloneDataFileAttributes datafile = (CloneDataFileAttributes) m_datafiles.elementAt(i);

      datafile.m_filepath = filepath;

      // For storageType 1, the DB_UNIQUE_NAME variable with markers is added between slashes,
      // giving filepath + "/" + marker + "/".
      if (storageType == 1)
      {
        datafile.m_filepath += ("/" + CommonAttributes.getVariableWithMarkers("DB_UNIQUE_NAME") + "/");
      }

      if (datafile.m_name == null || datafile.m_name.trim().length() == 0)
      {
        // The number is the record's position in the whole list plus one, not within its
        // tablespace: USERS at index 2 becomes "USERS03.dbf", and at index 10 it becomes
        // "USERS011.dbf" because the "0" is always inserted.
        datafile.m_name = datafile.m_tblSpace + "0" + (i + 1) + ".dbf";
      }
    }

    // Update each file name for tempfiles
    for (int i = 0; i < m_tempfiles.size(); i++)
    {
      CloneTempfileAttributes tempfile = (CloneTempfileAttributes) m_tempfiles.elementAt(i);

      tempfile.m_filepath = filepath;
      if (storageType == 1)
      {
        tempfile.m_filepath += ("/" + CommonAttributes.getVariableWithMarkers("DB_UNIQUE_NAME") + "/");
      }

      if (tempfile.m_name == null || tempfile.m_name.trim().length() == 0)
      {
        tempfile.m_name = tempfile.m_tblSpace + "0" + (i + 1) + ".dbf";
      }
    }

    // Update the transportable datafiles list for filelocation and names.
    Trace.out("See for any transportable datafiles");

    for (int i = 0; i < m_transportableDatafiles.size(); i++)
    {
      Trace.out("***there are some transp datafiles.");

      CloneDataFileAttributes datafile = (CloneDataFileAttributes) m_transportableDatafiles.elementAt(i);

      datafile.m_filepath = filepath;

      if (storageType == 1)
      {
        datafile.m_filepath += ("/" + CommonAttributes.getVariableWithMarkers("DB_UNIQUE_NAME") + "/");
      }

      if (datafile.m_name == null || datafile.m_name.trim().length() == 0)
      {
        datafile.m_name = datafile.m_tblSpace + "0" + (i + 1) + ".dbf";
      }

      Trace.out("transprotable df:=" + datafile.m_filepath + datafile.m_name);
    }

  }

  public static String getCompressedFileName(String filename, int bSize, Host host)
  {
    // A file whose block size equals the default block size keeps its name unchanged.
    if (bSize == host.getInitParamAttributes().getDefaultBlockSize()) { return filename; }

    // assume all files end with .ext
    String compressFileName = filename.substring(0, filename.lastIndexOf("."));
    compressFileName += "_" + (bSize / 1024) + "k" + filename.substring(filename.lastIndexOf("."));

    return compressFileName;
  }

  public String getBackupControlfileName()
  {
    String ctlName = m_jarFileLocation + m_jarFileName;

    // Strips the extension so ".ctl" replaces it; for example "{ORACLE_HOME}/templates/X.dfb"
    // yields "{ORACLE_HOME}/templates/X.ctl".
    int idx = ctlName.lastIndexOf(".");

    if (idx > 0)
    {
      ctlName = ctlName.substring(0, idx);
    }

    ctlName += ".ctl";

    return ctlName;
  }

  public static HashMap<String, String>
      getTempfileIdNameMapping(
          Host host)
  throws VariableNotFoundException, VariableFormatException, MalformedURLException, IOException, InterruptedException
  {
    // Maps each tempfile ID to its name after variable substitution; a later record with the same
    // ID overwrites the earlier one.
    HashMap<String, String> datafileIdNameMap = new HashMap();

    String name;

    boolean enableCDB = host.getCommonAttributes().isEnableDBConsolidation();
    for (CloneTempfileAttributes attr : host.getDBStorageAtributes().getCloneDatabaseBean().getTempFiles())
    {
      if (attr == null)
      {
        Trace.out("ERROR: can't file tempfile");
        continue;
      }

      // When database consolidation is off, records whose m_conId is above 1 are left out of the
      // map.
      if(!enableCDB && attr.m_conId > 1)
      {
    	Trace.out("Skipping pdb tempfiles");
        continue;        
      }
      
      name = attr.getName();

      name = host.getCommonAttributes().replaceVariables(name);

      datafileIdNameMap.put(attr.m_ID, name);

      Trace.out("newname for tempfile " + name);

    }

    return datafileIdNameMap;

  }

  public static HashMap<String, String>
      getDatafileIdNameMapping(
          Host host)
  throws VariableNotFoundException, VariableFormatException, MalformedURLException, IOException, InterruptedException
  {
    HashMap<String, String> datafileIdNameMap = new HashMap();
    String name = null;

    boolean enableCDB = host.getCommonAttributes().isEnableDBConsolidation();
    for (CloneDataFileAttributes attr : host.getDBStorageAtributes().getCloneDatabaseBean().getDatafiles())
    {
      name = null;
      if (attr == null)
      {
        Trace.out("ERROR: can't file datafile");
        continue;
      }

      if(!enableCDB && attr.m_conId > 1)
      {
    	Trace.out("Skipping pdb datafiles");
        continue;        
      }

      // Cloned datafiles are absent from the map entirely, whereas in OMF mode the key is present
      // with a null value; callers can tell the two apart with containsKey.
      if (attr.isCloned())
      {
        Trace.out("Skipping clone datafile " + attr.getName() + " : " + attr.m_ID);
        continue;
      }
      name = attr.getName();

      // Variables are replaced even in OMF mode, where the result is then discarded.
      name = host.getCommonAttributes().replaceVariables(name);

      // In OMF mode the database chooses the file names itself
      if (host.getInitParamAttributes().isOMFMode())
      {
        datafileIdNameMap.put(attr.m_ID, null);

        Trace.out("newname for datafile is  null for OMF mode");
      }
      else
      {
        datafileIdNameMap.put(attr.m_ID, name);

        Trace.out("newname for datafile " + name);
      }

    }

    return datafileIdNameMap;

  }

  public static void setDataFileNames(Host host, String datafileView)
  {
    StepSQLInterface engine = host.getStepSQLInterface();
    DatabaseStorageAttributes dbStorageAttribut = host.getDBStorageAtributes();
    CloneDatabaseBean cloneDBBean = dbStorageAttribut.getCloneDatabaseBean();

    try
    {
      // i counts only the datafiles actually processed, so the substitution variables are numbered
      // file0, file1 and so on without gaps.
      int i = 0;
      for (CloneDataFileAttributes datafile : cloneDBBean.getDatafiles())
      {
        if(!host.getCommonAttributes().isEnableDBConsolidation() && datafile.m_conId > 1)
        {
      	  Trace.out("Skipping pdb datafiles");
          continue;        
        }
      	
        // we do not create clone files here
        if (datafile.isCloned())
        {
          Trace.out("Skipping datafile " + datafile.m_name + " : " + datafile.m_ID + " as it is cloned.");
          continue;
        }

        // In script generation the name is bound to a substitution variable filled by the query
        if (host.getCurrentMode() == Host.MODE_GENERATE_SCRIPTS)
        {
          // The SQL*Plus COLUMN ... NEW_VALUE command stores the query's fileN column into the
          // substitution variable fileN, which the datafile then refers to as &&fileN.
          engine.executeSql("column file" + i + " NEW_VALUE file" + i);

          datafile.setDatafileNameForScriptGen("&&file" + i);

          engine.executeQuery("select NAME file" + i + " FROM " + datafileView + " where file# = " + datafile.m_ID);
        }
        else
        {
          // Outside script generation, the first returned row becomes the new name; with no rows,
          // the existing name is kept.
          String[] dname = engine.executeQuery("select NAME FROM " + datafileView + " where file# = " + datafile.m_ID);

          if (dname.length > 0)
          {
            Trace.out("Updated datafile name:" + dname[0]);

            datafile.setName(dname[0]);
          }
        }
        i++;
      }

    }
    catch (Exception e)
    {
      // Any exception ends the whole loop, leaving the remaining datafiles with their current
      // names; it is only traced, not rethrown.
      Trace.out("exception seting datafile names in bean" + e);
    }
  }

  public static void main(String[] args)
  {
    // Prints the existence result for two template URLs, checked one after the other with
    // doesURLResouceExist.
    System.out.println("Exsist = http://templates-host.example/templates/Basic_DSS_DatabaseNT.dfj = "
        + doesURLResouceExist("http://templates-host.example/templates/Basic_DSS_DatabaseNT.dfj"));

    System.out.println("Exsist = http://templates-host.example/templates/Basic_DSS_Database.dfj = "
        + doesURLResouceExist("http://templates-host.example/templates/Basic_DSS_Database.dfj"));
  }

}
