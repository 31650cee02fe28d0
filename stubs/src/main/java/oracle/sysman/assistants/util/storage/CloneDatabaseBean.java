package oracle.sysman.assistants.util.storage;

import java.util.ArrayList;
import java.util.Vector;

import oracle.sysman.assistants.util.initParam.InitParameterFile;

/**
 * Stand-in for the assistant backend library's copy of a database a template carries: the
 * source database's name (and whether it is a container database), its data and temp files, the
 * backup pieces (the template's data file archive, folder and name) and the backup control file,
 * the SYS logon of the source, and the parameter file of the instance the copy is restored into.
 */
public class CloneDatabaseBean
{
   public String m_sysUserName = "SYS";
   public String m_sysPassword;
   public Vector<CloneTempfileAttributes> m_tempfiles = new Vector<>();
   private final ArrayList<CloneDataFileAttributes> m_datafiles = new ArrayList<>();
   private String m_sourceDBName;
   private boolean m_sourceACDB;
   private String m_jarFileLocation;
   private String m_jarFileName;
   private String m_backupControlfileName;
   private InitParameterFile m_tempPfile;

   public ArrayList<CloneDataFileAttributes> getDatafiles()
   {
      return m_datafiles;
   }

   public Vector<CloneTempfileAttributes> getTempFiles()
   {
      return m_tempfiles;
   }

   public String getSourceDBName()
   {
      return m_sourceDBName;
   }

   public void setSourceDBName(String name)
   {
      m_sourceDBName = name;
   }

   public boolean isSourceACDB()
   {
      return m_sourceACDB;
   }

   public void setSourceACDB(boolean cdb)
   {
      m_sourceACDB = cdb;
   }

   /** The folder of the data file archive (the backup pieces). */
   public String getJarFileLocation()
   {
      return m_jarFileLocation;
   }

   public void setJarFileLocation(String location)
   {
      m_jarFileLocation = location;
   }

   /** The data file archive's name (the backup pieces' name). */
   public String getJarFileName()
   {
      return m_jarFileName;
   }

   public void setJarFileName(String name)
   {
      m_jarFileName = name;
   }

   /** The backup pieces' path without its extension: folder and archive name. */
   public String getBackupPiecePrefix()
   {
      String name = m_jarFileName == null ? "" : m_jarFileName;
      int dot = name.lastIndexOf('.');
      return (m_jarFileLocation == null ? "" : m_jarFileLocation) + (dot > 0 ? name.substring(0, dot) : name);
   }

   /** The backup control file (by default the archive's name with .ctl). */
   public String getBackupControlfileName()
   {
      return m_backupControlfileName != null ? m_backupControlfileName : getBackupPiecePrefix() + ".ctl";
   }

   public void setBackupControlfileName(String name)
   {
      m_backupControlfileName = name;
   }

   public InitParameterFile getTempPfile()
   {
      return m_tempPfile;
   }

   public void setTempPfile(InitParameterFile pfile)
   {
      m_tempPfile = pfile;
   }
}
