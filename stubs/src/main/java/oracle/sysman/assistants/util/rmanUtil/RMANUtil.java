package oracle.sysman.assistants.util.rmanUtil;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.rmanEngine.RMANEngine;
import oracle.sysman.assistants.util.rmanEngine.RMANFatalErrorException;
import oracle.sysman.assistants.util.storage.PluggableDatabaseBean;

/**
 * Stand-in for the assistant backend library's recovery manager work: the commands of backups
 * (data files, control file, a pluggable database), of restores (data files to new names, a
 * pluggable database from its backup sets), of a duplicate from backup sets, catalog and clean-up;
 * each run through one session (RMANEngine) of the logon, with the backup settings given (read
 * when each command is made).
 */
public class RMANUtil
{
   /** A redo log group of a duplicate: its number, size in KB and members. */
   public static class RedologSettings
   {
      private int m_groupID;
      private long m_sizeInKB;
      private List<String> m_memberLocation;

      public int getGroupID()
      {
         return m_groupID;
      }

      public void setGroupID(int id)
      {
         m_groupID = id;
      }

      public long getSizeInKB()
      {
         return m_sizeInKB;
      }

      public void setSizeInKB(long size)
      {
         m_sizeInKB = size;
      }

      public List<String> getMemberLocation()
      {
         return m_memberLocation;
      }

      public void setMemberLocation(List<String> members)
      {
         m_memberLocation = members;
      }
   }

   private final RMANConnectionInfo m_info;
   private final RMANAttributes m_attrs;
   private RMANEngine m_engine;
   private boolean m_connected;

   private RMANUtil(RMANConnectionInfo info, RMANAttributes attrs)
   {
      m_info = info;
      m_attrs = attrs == null ? new RMANAttributes() : attrs;
   }

   public static RMANUtil getRMANUtil(RMANConnectionInfo info, RMANAttributes attrs)
   {
      return new RMANUtil(info, attrs);
   }

   public RMANConnectionInfo getConnectionInfo()
   {
      return m_info;
   }

   /** The session, connected to the target (control file autobackup off when the logon says nocfau). */
   public RMANEngine getRMANEngine() throws RMANFatalErrorException
   {
      return getRMANEngine(true, true);
   }

   /** The session; connectTarget: connected to the logon's target; settings: the logon's nocfau applied. */
   public RMANEngine getRMANEngine(boolean connectTarget, boolean settings) throws RMANFatalErrorException
   {
      if (m_engine == null)
         m_engine = new RMANEngine(m_info);
      if (connectTarget && !m_connected)
      {
         m_engine.connect(m_info.getUser(), m_info.getPassword());
         m_connected = true;
         if (settings && m_info.isNoCfau())
            m_engine.executeRman("set nocfau;");
      }
      return m_engine;
   }

   /** Runs the command in the session (errors are traced: the caller goes on). */
   public void executeRmanCommand(String command)
   {
      try
      {
         getRMANEngine().executeRman(command.trim().endsWith(";") || command.trim().endsWith("}")
                                     || command.trim().equalsIgnoreCase("exit") ? command : command + ";");
      }
      catch (RMANFatalErrorException e)
      {
         Trace.out(e);
      }
   }

   private void run(String command) throws RMANFatalErrorException
   {
      getRMANEngine().executeRman(command);
   }

   /** Ends the session. */
   public void done()
   {
      if (m_engine == null)
         return;
      try
      {
         m_engine.done();
      }
      catch (IOException e)
      {
         Trace.out(e);
      }
      m_engine = null;
      m_connected = false;
   }

   private String channels()
   {
      String p = m_attrs.getParallelism();
      int n = p == null || p.trim().isEmpty() ? 1 : Integer.parseInt(p.trim());
      StringBuilder s = new StringBuilder();
      for (int i = 1; i <= n; i++)
         s.append("allocate channel c").append(i).append(" device type disk;\n");
      return s.toString();
   }

   private String format()
   {
      return m_attrs.getFormat() != null ? m_attrs.getFormat()
         : m_attrs.getBackupDestination() + File.separator + "%U";
   }

   private String maxSetSize()
   {
      String s = m_attrs.getBackupSetSizeMB();
      return s == null || s.trim().isEmpty() ? "" : " maxsetsize " + s.trim() + "M";
   }

   /** Backs up the database's data files (compressed backup sets when asked) to the format. */
   public void backupDataFiles(boolean compressed) throws RMANFatalErrorException
   {
      backupDataFiles(compressed, false);
   }

   /** As above, with the archived logs when asked. */
   public void backupDataFiles(boolean compressed, boolean archiveLogs) throws RMANFatalErrorException
   {
      run("run {\n" + channels() + "backup" + (compressed ? " as compressed backupset" : "") + maxSetSize()
                         + " database" + (archiveLogs ? " plus archivelog" : "") + " format '" + format() + "';\n}");
   }

   /** Copies the current control file to the format. */
   public void backupControlFile() throws RMANFatalErrorException
   {
      run("backup as copy current controlfile format '" + format() + "';");
   }

   /** Backs up the pluggable database of the settings to the format. */
   public void backUpPDBDataFiles() throws RMANFatalErrorException
   {
      run("run {\n" + channels() + "backup as compressed backupset" + maxSetSize() + " pluggable database "
                         + m_attrs.getPDBName() + " format '" + format() + "';\n}");
   }

   public String getCatalogCommand(String backupPiece)
   {
      return "catalog start with '" + backupPiece + "' noprompt";
   }

   public void catalogBackup(String backupPiece) throws RMANFatalErrorException
   {
      run(getCatalogCommand(backupPiece) + ";");
   }

   /**
    * Restores the data files of the map (number to new name; null: a database-managed name) and
    * switches the database to them; the database's other files are not restored.
    */
   public String getRestoreCommandForDataFiles(Map<String, String> idToName)
   {
      StringBuilder s = new StringBuilder("run {\n" + channels());
      idToName.forEach((id, name) -> s.append("set newname for datafile ").append(id).append(" to ")
                       .append(name == null ? "new" : "'" + name + "'").append(";\n"));
      return s.append("restore datafile ").append(String.join(", ", idToName.keySet()))
         .append(";\nswitch datafile all;\n}\n").toString();
   }

   public void restoreDataFilesFromBackup(Map<String, String> idToName) throws RMANFatalErrorException
   {
      run(getRestoreCommandForDataFiles(idToName));
   }

   private static String join(String folder, String name)
   {
      return folder == null || folder.isEmpty() || folder.endsWith(File.separator) ? (folder == null ? "" : folder) + name
         : folder + File.separator + name;
   }

   /** Restores the pluggable database of another database from its backup set into destFolder. */
   public String restorePDBBackUpCommand(PluggableDatabaseBean pdb, String destFolder)
   {
      return "run {\n" + commandId(pdb) + channels() + "restore foreign pluggable database " + pdb.m_pdbDBName + " format '"
         + join(destFolder, "%U") + "' from backupset '" + join(pdb.m_backupFileLocation, pdb.m_backupFileName) + "';\n}\n";
   }

   /** As above, from several backup sets. */
   public String restorePDBBackUpSetsCommand(PluggableDatabaseBean pdb, String destFolder)
   {
      StringBuilder sets = new StringBuilder();
      for (String s : pdb.getMultiRmanBackupSets())
         sets.append(sets.length() == 0 ? "" : ", ").append("'").append(s).append("'");
      return "run {\n" + commandId(pdb) + channels() + "restore foreign pluggable database " + pdb.m_pdbDBName + " format '"
         + join(destFolder, "%U") + "' from backupset " + sets + ";\n}\n";
   }

   /** The restore's command id: the pluggable database's name (its copies are found by it in v$rman_status). */
   private static String commandId(PluggableDatabaseBean pdb)
   {
      return "set command id to '" + pdb.getName() + "';\n";
   }

   public void restorePDBBackUp(PluggableDatabaseBean pdb, String destFolder) throws RMANFatalErrorException
   {
      run(pdb.isMultiRmanBackup() && pdb.getMultiRmanBackupSets() != null
                         ? restorePDBBackUpSetsCommand(pdb, destFolder) : restorePDBBackUpCommand(pdb, destFolder));
   }

   /** Forgets the data file copies listed ('a','b', ...): the files stay, for the plug that takes them. */
   public String cleanUpDataFieCopyCommand(String quotedFiles)
   {
      return "change datafilecopy " + quotedFiles + " uncatalog";
   }

   public void cleanUpDataFieCopy(String quotedFiles) throws RMANFatalErrorException
   {
      run(cleanUpDataFieCopyCommand(quotedFiles) + ";");
   }

   /** set newname commands of the data and temp files (number to name; database-managed: to new). */
   public static String getDataAndTempDuplicateSetCommand(Map<String, String> datafiles, Map<String, String> tempfiles,
                                                          boolean isOMF)
   {
      StringBuilder s = new StringBuilder();
      datafiles.forEach((id, name) -> s.append("set newname for datafile ").append(id).append(" to ")
                        .append(isOMF || name == null ? "new" : "'" + name + "'").append(";\n"));
      tempfiles.forEach((id, name) -> s.append("set newname for tempfile ").append(id).append(" to ")
                        .append(isOMF || name == null ? "new" : "'" + name + "'").append(";\n"));
      return s.toString();
   }

   /** The LOGFILE clause of a duplicate (groups, members, sizes), then NOFILENAMECHECK when asked. */
   public static String getDuplicateRedologSetCommand(List<RedologSettings> groups, boolean noFileNameCheck)
   {
      StringBuilder s = new StringBuilder();
      if (groups != null && !groups.isEmpty())
      {
         s.append("logfile");
         for (int i = 0; i < groups.size(); i++)
         {
            RedologSettings g = groups.get(i);
            s.append(i == 0 ? " " : ", ").append("group ").append(g.getGroupID()).append(" (");
            List<String> members = g.getMemberLocation();
            for (int j = 0; members != null && j < members.size(); j++)
               s.append(j == 0 ? "" : ", ").append("'").append(members.get(j)).append("'");
            s.append(") size ").append(g.getSizeInKB()).append("K");
         }
         s.append("\n");
      }
      if (noFileNameCheck)
         s.append("nofilenamecheck\n");
      return s.toString();
   }

   /** Duplicates the source database from the backup pieces (path prefix) as dbName. */
   public String getDuplicateDatabaseFromBackupSetCommand(Map<String, String> datafiles, Map<String, String> tempfiles,
                                                          boolean isOMF, String backupPiecePrefix, String sourceDBName,
                                                          String dbName, List<RedologSettings> redoLogs,
                                                          boolean noFileNameCheck)
   {
      String location = new File(backupPiecePrefix).getParent();
      return "run {\n" + getDataAndTempDuplicateSetCommand(datafiles, tempfiles, isOMF) + "duplicate database "
         + sourceDBName + " to " + dbName + " backup location '" + (location == null ? "." : location) + "'\n"
         + getDuplicateRedologSetCommand(redoLogs, noFileNameCheck) + ";\n}\n";
   }

   /** Runs the duplicate above, the session connected to the auxiliary instance (the local one). */
   public void duplicateDatabaseFromBackupSet(Map<String, String> datafiles, Map<String, String> tempfiles, boolean isOMF,
                                              String backupPiecePrefix, String sourceDBName, String dbName,
                                              List<RedologSettings> redoLogs, boolean noFileNameCheck)
      throws RMANFatalErrorException
   {
      RMANEngine engine = getRMANEngine(false, false);
      engine.connectAuxilary(m_info.getUser(), m_info.getPassword(), m_info.getRole(), null);
      engine.executeRman(getDuplicateDatabaseFromBackupSetCommand(datafiles, tempfiles, isOMF, backupPiecePrefix,
                                                                  sourceDBName, dbName, redoLogs, noFileNameCheck));
   }
}
