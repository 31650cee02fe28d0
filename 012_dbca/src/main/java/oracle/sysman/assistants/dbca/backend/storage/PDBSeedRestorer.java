/*
 * Creates destination folders for the seed's datafiles and tempfiles when OMF is not used, after
 * the parent class has made the user datafile folders. restoreFiles queries datafiles and
 * tempfiles with con_id 2 and looks up each file's tablespace in the PluggableDatabaseBean to get
 * its configured destination. It records each destination-to-source pair in the bean's map, then
 * creates the destination's directory.
 */
package oracle.sysman.assistants.dbca.backend.storage;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.dbca.backend.Host;
import oracle.sysman.assistants.dbca.backend.PDBBeanHelper;
import oracle.sysman.assistants.util.CommonUtils;
import oracle.sysman.assistants.util.attributes.VariableFormatException;
import oracle.sysman.assistants.util.attributes.VariableNotFoundException;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.assistants.util.step.StepSQLInterface;

public class PDBSeedRestorer extends PDBRestorer
{
  /**
   * Taken from the host in the constructor and used only for the two queries below.
   */
  private  StepSQLInterface  m_engine                = null;

  public PDBSeedRestorer(Host host)
  {
    super(host);
    m_engine = host.getStepSQLInterface();
  }

  /**
   * Create the folders for the datafiles and tempfiles of the pdb seed,
   * along with calling super for the user datafiles
   * 
   * @see oracle.sysman.assistants.dbca.backend.storage.PDBRestorer#restoreFiles()
   * @throws FileRestoreException
   */
  @Override
  public void restoreFiles() throws FileRestoreException
  {
    // restoring the user datafile folders
    super.restoreFiles();
    if (!m_pluggableDatabaseBean.useOMFLocation())
    {
      // The bean's existing map is cleared and reused, so entries from an earlier run are dropped;
      // it is written back only after every file has been processed.
      Map<String, String> datafileToSourcefileMap = m_pluggableDatabaseBean.getDatafileToSourceFileMap();
      if (datafileToSourcefileMap == null)
      {
        datafileToSourcefileMap = new HashMap<String, String>();
      }
      else
      {
        datafileToSourcefileMap.clear();
      }
      try
      {
        // Each row comes back as file|tablespace; in the loop, tempfile rows follow the datafile
        // rows.
        String[] dataFiles = m_engine.executeQuery("select d.name||'|'||t.name from v$datafile d,V$TABLESPACE t where d.con_id=2 and d.ts#=t.ts# and d.con_id=t.con_id;");
        String[] tempFiles = m_engine.executeQuery("select d.name||'|'||t.name from v$tempfile d,V$TABLESPACE t where d.con_id=2 and d.ts#=t.ts# and d.con_id=t.con_id;");
        List<String> files = new ArrayList<String>();
        Trace.out("Datafiles retrieved from pdbseed : " + Arrays.toString(dataFiles));
        Trace.out("Tempfiles retrieved from pdbseed : " + Arrays.toString(tempFiles));
        if (dataFiles != null && dataFiles.length > 0)
        {
          files.addAll(Arrays.asList(dataFiles));
        }
        if (tempFiles != null && tempFiles.length > 0)
        {
          files.addAll(Arrays.asList(tempFiles));
        }
        for (String dataFile : files)
        {
          String sourceFile = null;
          String tblSpName = null;
          // E.g. /u01/seed/system01.dbf|SYSTEM gives source /u01/seed/system01.dbf and tablespace
          // SYSTEM; a missing part stays null.
          StringTokenizer tok = new StringTokenizer(dataFile, "|");
          if (tok.hasMoreTokens())
          {
            sourceFile = tok.nextToken().trim();
          }
          if (tok.hasMoreTokens())
          {
            tblSpName = tok.nextToken().trim();
          }
          Trace.out("source file : " + sourceFile);
          Trace.out("Tablespace Name : " + tblSpName);
          Trace.out("datafile size : " + PDBBeanHelper.getDatafiles(m_pluggableDatabaseBean, tblSpName).size());
          // Only the first file the bean lists for that tablespace is taken as the destination.
          String destFile = PDBBeanHelper.getDatafiles(m_pluggableDatabaseBean, tblSpName).get(0).getName();
          Trace.out("Destination file : " + destFile);
          destFile = m_host.getCommonAttributes().replaceVariables(destFile);
          // The map key is the full substituted file path, stored before the path is cut back to
          // its directory.
          datafileToSourcefileMap.put(destFile, sourceFile);
          if (destFile != null)
          {
            //check if it is a file or directory
            int dotIndex = destFile.lastIndexOf(".");
            // Separators are normalized for the OS before the last one is found; the dot position
            // was taken before normalizing.
            destFile = CommonUtils.updatePathWithOSSeparator(destFile);
            String fileSeparator = File.separator;
            int lastSeparator = destFile.lastIndexOf(fileSeparator);
            // With both a dot and a separator the path is treated as a file and cut to its parent,
            // e.g. /u02/seed/system01.dbf gives /u02/seed; otherwise the whole path is used as the
            // directory.
            if (dotIndex != -1 && lastSeparator != -1)
            {
              destFile = destFile.substring(0, lastSeparator);
            }
          }
          // A path starting with + is handled by the ASM branch of createDestFolder.
          createDestFolder(m_host, destFile);
        }
        m_pluggableDatabaseBean.setDatafileToSourceFileMap(datafileToSourcefileMap);
      }
      catch (VariableNotFoundException e)
      {
        // Variable, SQL and interrupt failures all surface as FileRestoreException with the
        // original message.
        throw new FileRestoreException(e.getMessage());
      }
      catch (VariableFormatException e)
      {
        throw new FileRestoreException(e.getMessage());
      }
      catch (SQLFatalErrorException e1)
      {
        throw new FileRestoreException(e1.getMessage());
      }
      catch (InterruptedException e)
      {
        throw new FileRestoreException(e.getMessage());
      }
    }
  }
}
