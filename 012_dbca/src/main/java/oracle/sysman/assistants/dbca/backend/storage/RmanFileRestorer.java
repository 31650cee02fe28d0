/*
 * Restores a pluggable database's datafiles from an RMAN backup set, after the superclass has
 * loaded the metadata XML and built the datafile-to-source map. restoreFiles turns on two hidden
 * init parameters and then restores the backup. It either calls RMANUtil directly or, in
 * script-generation mode, writes an RMAN script and issues a host command that runs it. The
 * finally block resets both parameters whatever the outcome. cleanupDatafileCopies then looks up
 * the datafile copies registered under the PDB name, re-keys the bean's datafile-to-source map to
 * those copy names, and removes the copies in the same two ways. The host, its SQL engine and the
 * bean are shared by all of these steps.
 */
package oracle.sysman.assistants.dbca.backend.storage;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.dbca.backend.Host;
import oracle.sysman.assistants.util.OracleHome;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.attributes.VariableFormatException;
import oracle.sysman.assistants.util.attributes.VariableNotFoundException;
import oracle.sysman.assistants.util.rmanEngine.RMANFatalErrorException;
import oracle.sysman.assistants.util.rmanUtil.RMANAttributes;
import oracle.sysman.assistants.util.rmanUtil.RMANConnectionInfo;
import oracle.sysman.assistants.util.rmanUtil.RMANUtil;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.assistants.util.step.StepSQLInterface;
import oracle.sysman.assistants.util.storage.CloneDataFileAttributes;
import oracle.sysman.assistants.util.storage.DatabaseStorageAttributes;
import oracle.sysman.assistants.util.storage.PluggableDatabaseBean;

/**
 * This class is used to restore the datafiles specified by the PluggableDatabaseBean object associated
 * with the Host object passed at construction time.
 */
public class RmanFileRestorer extends XMLFileRestorer 
{
	/**
	 * Default names of the generated restore and cleanup scripts, placed in the host's logging
	 * folder; the setters below can replace them.
	 */
	public static final String RMAN_PDB_RESTORE_DATA_SQL = "rmanPDBRestoreDatafiles.sql";
	public static final String RMAN_PDB_CLEANUP_DATA_SQL = "rmanPDBCleanUpDatafiles.sql";
	/**
	 * Every alter system, host and query statement in this class goes through this engine taken
	 * from the host.
	 */
	private StepSQLInterface m_engine = null;
	private String rmanPDBRestoreDataSQL = RMAN_PDB_RESTORE_DATA_SQL;
	private String rmanPDBCleanupDataSQL = RMAN_PDB_CLEANUP_DATA_SQL;


	/**
	 * Initialize the RmanFileRestorer by calling the superclass method.
	 *
	 * @param host The Host object associated with Oracle Home for the database being instantiate
	 * and the database being instantiated.
	 */
	public RmanFileRestorer(Host host)
	{
		super(host);
		m_engine = host.getStepSQLInterface();
	}

	/**
	 * Restore the datafiles specified by the PluggableDatabaseBean object associated with the Host object passed to the constructor.
	 */
	public void restoreFiles() throws FileRestoreException
	{
		// The superclass loads the metadata XML and fills datafileToSourceFileMap, which
		// cleanupDatafileCopies later re-keys, so this call must come first.
		super.restoreFiles();
		RMANAttributes rmanAttributes;
		RMANConnectionInfo info = m_host.getRMANConnectionInfo();
		String destFolder;
		String restoreScript = null;
		restoreScript = m_host.getLoggingFolder() + CommonAttributes.FILE_SEPARATOR + rmanPDBRestoreDataSQL;

		StringBuffer scriptCommands = new StringBuffer();
		try	
		{
			rmanAttributes = new RMANAttributes();
			destFolder = m_pluggableDatabaseBean.getPdbDatafileFolder();
			Trace.out("destFolder " + destFolder);
			// Placeholders in the folder are resolved here; an unknown or malformed variable
			// throws and is rethrown as FileRestoreException below.
			destFolder = m_host.getCommonAttributes().replaceVariables(destFolder);
			Trace.out("destFolder " + destFolder);
			// A separator is added only when the location lacks one, so both "/bk/" and "/bk" with
			// name "pdb.bkp" give "/bk/pdb.bkp".
			String compressedFileName = m_pluggableDatabaseBean.m_backupFileLocation + (m_pluggableDatabaseBean.m_backupFileLocation.endsWith(CommonAttributes.FILE_SEPARATOR) ? "" : CommonAttributes.FILE_SEPARATOR) + m_pluggableDatabaseBean.m_backupFileName;
			Trace.out("compressedFileName " + compressedFileName);
			rmanAttributes.setFormat(compressedFileName);
			rmanAttributes.setPDBName(m_pluggableDatabaseBean.m_pdbDBName);
			RMANUtil util = RMANUtil.getRMANUtil(info,rmanAttributes);

			Trace.out("setting _catalog_foreign_restore");
			// Enabled before the restore and set back to FALSE in the finally block, whether the
			// restore succeeds or fails.
			m_engine.executeSql("alter system  set \"_catalog_foreign_restore\"=TRUE;");
			Trace.out("setting _restore_create_directory");
			m_engine.executeSql("alter system  set \"_restore_create_directory\"=TRUE;");
			// In MODE_GENERATE_SCRIPTS the restore runs from a generated RMAN script. Otherwise RMANUtil performs
			// it directly.
			if(m_host.getCurrentMode()==Host.MODE_GENERATE_SCRIPTS)
			{
				OracleHome home = new oracle.sysman.assistants.util.OracleHome(m_host.getOracleHome());

				// The host line names the script before the script file exists; the sysPassword
				// substitution value is passed as the script's first argument, which the connect
				// line reads as &1.
				m_engine.executeSql("host " + home.getRman()+ " @" + restoreScript + 
						" &&sysPassword");
				scriptCommands.append("connect target sys/&1;");
				scriptCommands.append("\n \n");//add extra line
				
				// Multi-backup PDBs use the backup-set form of the restore command; all others use
				// the single-backup form.
				if(m_pluggableDatabaseBean.isMultiRmanBackup())
					scriptCommands.append(util.restorePDBBackUpSetsCommand(m_pluggableDatabaseBean, destFolder));
				else
					scriptCommands.append(util.restorePDBBackUpCommand(m_pluggableDatabaseBean, destFolder));
				// The exit ends the RMAN session so that the host command returns; the buffer is
				// then written to restoreScript.
				scriptCommands.append("exit;");
				generateRestoreRmanCommand(scriptCommands, restoreScript);					
			}
			else
				util.restorePDBBackUp(m_pluggableDatabaseBean, destFolder);
			// Cleanup runs in both modes, and only after the restore step did not throw.
			cleanupDatafileCopies();
		}
		catch (VariableNotFoundException e)
		{
			// Each checked exception is wrapped, keeping only its message.
			throw new FileRestoreException(e.getMessage());
		}
		catch (VariableFormatException e)
		{
			throw new FileRestoreException(e.getMessage());
		}
		catch (RMANFatalErrorException e)
		{
			throw new FileRestoreException(e.getMessage());
		}
		catch (SQLFatalErrorException e)
		{
			throw new FileRestoreException(e.getMessage());
		}
		catch (InterruptedException e)
		{
			throw new FileRestoreException(e.getMessage());
		}
		finally
		{
			// Each reset has its own try, so a failure of the first does not skip the second.
			// Failures are only traced, so they never replace an exception already thrown from the
			// try.
			try
			{
				Trace.out("reset _catalog_foreign_restore");
				m_engine.executeSql("alter system  set \"_catalog_foreign_restore\"=FALSE;");
			}
			catch(Exception e)
			{
				Trace.out("Failed to reset _catalog_foreign_restore");
			}
			try
			{
				Trace.out("reset _restore_create_directory");
				m_engine.executeSql("alter system  set \"_restore_create_directory\"=FALSE;");
			}
			catch(Exception e)
			{
				Trace.out("Failed to reset _restore_create_directory");
			}
		}
	}
	
	/**
	 * Points the bean's datafile-to-source map at the copy names found by getDatafileCopyList,
	 * stores the copy map on the bean, and removes those copies directly or through a generated
	 * script.
	 */
	private void cleanupDatafileCopies() throws InterruptedException, SQLFatalErrorException
	{
		StringBuffer datafileListBuf = new StringBuffer();
		HashMap<String, String> datafileCopiesMap = null;
		datafileCopiesMap = getDatafileCopyList();
		String oldFileName;
		String updatedFileName;
		String sourceFile;
		//update datafileToSourceFileMap of pdb with newly cpoied datafile names
		Map<String, String> datafileToSourceFileMap = m_pluggableDatabaseBean.getDatafileToSourceFileMap();
		// Example: datafile ID "7" named "/d/a.dbf" with copy "/d/c7.dbf" moves the map entry from
		// "/d/a.dbf" to "/d/c7.dbf" with the same source. In generate mode the new key is a
		// "&&pdbfileN" reference.
		if(datafileCopiesMap != null && datafileCopiesMap.size() > 0)
		{
			List<CloneDataFileAttributes> datafiles = m_pluggableDatabaseBean.getDatafiles();
			for(CloneDataFileAttributes datafile : datafiles)
			{
				// Temporary-tablespace files are left out, so their map entries keep their
				// original names.
				if(!"TEMPORARY".equals(datafile.m_tblSpaceContents))
				{
					updatedFileName = datafileCopiesMap.get(datafile.m_ID);
					if(updatedFileName != null && !updatedFileName.isEmpty())
					{
						oldFileName = datafile.getName();
						// If the old name has no entry, a null source is stored under the new
						// name.
						sourceFile = datafileToSourceFileMap.get(oldFileName);//original file name of the copy
						datafileToSourceFileMap.remove(oldFileName);
						datafileToSourceFileMap.put(updatedFileName, sourceFile);
						Trace.out("updated file names. " + "oldFile:" + oldFileName + " newFile:" + updatedFileName + " sourcefile:" + sourceFile);
					}
				}
			}
		}
		m_pluggableDatabaseBean.setDatafileCopiesMap(datafileCopiesMap);
		// getDatafileCopyList returns a non-null map on every path; an empty map skips removal
		// entirely.
		if(datafileCopiesMap.size() > 0)
		{
			Collection<String> datafiles = datafileCopiesMap.values();
			for(String df : datafiles)
			{
				// Builds a quoted, comma-separated list such as '/d/c7.dbf','/d/c8.dbf' for the
				// RMAN removal command.
				if(datafileListBuf.length() != 0)
					datafileListBuf.append(",");
				datafileListBuf.append("'" + df + "'");
			}
			RMANConnectionInfo info = m_host.getRMANConnectionInfo();

			RMANAttributes attribs = new RMANAttributes();

			Trace.out(" filename to cleanup: " + datafileListBuf.toString() );

			RMANUtil util = RMANUtil.getRMANUtil(info,attribs);
			// In direct mode a removal failure is only traced, so it does not fail the restore.
			if(m_host.getCurrentMode() != Host.MODE_GENERATE_SCRIPTS)
			{
				try
				{
					util.cleanUpDataFieCopy(datafileListBuf.toString());
				}
				catch (RMANFatalErrorException e)
				{
					Trace.out(e.getMessage());
					Trace.out(e);
				}
			}
			else
			{
				OracleHome home = new oracle.sysman.assistants.util.OracleHome(m_host.getOracleHome());
				String restoreScript = m_host.getLoggingFolder() + CommonAttributes.FILE_SEPARATOR + rmanPDBCleanupDataSQL;

				StringBuffer scriptCommands = new StringBuffer();
				try	
				{
					// Same pattern as the restore script: the host line first, then a script made
					// of a connect, the removal command and exit.
					m_engine.executeSql("host " + home.getRman()+ " @" + restoreScript + 
							" &&sysPassword");
					scriptCommands.append("connect target sys/&1;");
					scriptCommands.append("\n \n");//add extra line
					scriptCommands.append(util.cleanUpDataFieCopyCommand(datafileListBuf.toString()) + ";");
					scriptCommands.append("\nexit;");
					generateRestoreRmanCommand(scriptCommands, restoreScript);					
				}
				catch (InterruptedException e)
				{
					Trace.out(e.getMessage());
				}
				catch (SQLFatalErrorException e)
				{
					Trace.out(e.getMessage());
				}
			}
		}
	}

	/**
	 * Maps datafile numbers to the names of available ('A') datafile copies whose RMAN status
	 * command_id equals the PDB name.
	 */
	private HashMap<String, String> getDatafileCopyList() throws InterruptedException, SQLFatalErrorException
	{
		DatabaseStorageAttributes storageAttr = m_host.getDBStorageAtributes();
		PluggableDatabaseBean pdbAttr = storageAttr.getPluggableDatabaseBean();
		StringBuffer dfQuery;
		HashMap<String, String> datafileCopiesMap;

		datafileCopiesMap = new HashMap<String, String>();
		/*
		 * In external mode the datafile copy names are captured into sqlplus substitution
		 * variables (pdbfileN), so the map holds variable references that are resolved
		 * when the generated script runs.
		 */
		if (m_host.getCurrentMode() == Host.MODE_GENERATE_SCRIPTS)
		{
			// One query per metadata datafile ID. The NEW_VALUE column captures each result into
			// pdbfileN; for example, the second entry (i=1) maps its ID to "&&pdbfile1". N follows
			// the HashMap iteration order.
			HashMap metaDataFileMap = pdbAttr.getDatafileIDNameMapFromMDFile();
			Iterator it = metaDataFileMap.entrySet().iterator();
			int i = 0;
			while (it.hasNext()) {
				Map.Entry entry = (Map.Entry)it.next();
				String afn = (String)entry.getKey();
				m_engine.executeSql("column pdbfile" + i + " NEW_VALUE pdbfile"+ i);
				datafileCopiesMap.put(afn, "&&pdbfile" + i);
				dfQuery = new StringBuffer();
				dfQuery.append("select dc.name pdbfile" + i +  " from v$datafile_copy dc, v$rman_status rs");
				dfQuery.append(" where dc.name is not null and dc.status = 'A'");
				dfQuery.append(" and file# = " + afn);
				dfQuery.append(" and rs.recid = dc.rman_status_recid");
				dfQuery.append(" and rs.stamp =dc.rman_status_stamp");
				dfQuery.append(" and rs.command_id = '"+ pdbAttr.getName() + "';");
				m_engine.executeQuery(dfQuery.toString());
				i++;
			}
		} 
		else
		{
			dfQuery = new StringBuffer();
			// Each row comes back as "file#|name"; for example, "7|/d/c7.dbf" becomes key "7" with
			// value "/d/c7.dbf".
			dfQuery.append("select file#||'|'||dc.name from v$datafile_copy dc, v$rman_status rs");
			dfQuery.append(" where  dc.name is not null and dc.status = 'A'");
			dfQuery.append(" and  rs.recid = dc.rman_status_recid");
			dfQuery.append(" and rs.stamp =dc.rman_status_stamp");
			dfQuery.append(" and rs.command_id = '"+ pdbAttr.getName() + "';");
			String[] result = m_engine.executeQuery(dfQuery.toString());
			// A null or empty result yields an empty map, and cleanup then removes nothing.
			if (result == null || result.length == 0 )
			{
				Trace.out("ERROR getting files from datafile copy" );
				return datafileCopiesMap;

			}
			StringTokenizer tok;
			for (int i = 0; i < result.length; i++)
			{
				tok = new StringTokenizer(result[i],"|");
				// Tokens are read in pairs: file number first, then copy name.
				while (tok.hasMoreTokens() )
				{
					String fileNumber = tok.nextToken().trim();
					String file = tok.nextToken().trim();
					Trace.out("adding " + fileNumber + " : " + file );
					datafileCopiesMap.put(fileNumber,file );
				}					
			}
		}
		return datafileCopiesMap;
	}

	/**
	 * Overwrites the target file with the buffer contents. If the file cannot be opened, the error
	 * is traced and no script is written.
	 */
	private void generateRestoreRmanCommand(StringBuffer buff, String file )
	{
		File fileObj = new File(file);
		FileOutputStream fout = null;
		PrintWriter pwrite = null;
		try
		{
			fout = new FileOutputStream(fileObj);
			pwrite = new PrintWriter(fout, true);
			pwrite.println(buff.toString());
		}
		catch (FileNotFoundException fe )
		{
			Trace.out(fe.getMessage());
			return;
		}
		finally
		{
			if(pwrite != null)
			{
				pwrite.flush();
				pwrite.close();				
			}
		}

	}

	/**
	 * A null or empty name is ignored and the previous name is kept. It only affects restores
	 * started after this call.
	 */
	public void setPDBRestoreSQLFileName(String fileName)
	{
		if(fileName != null && !fileName.isEmpty())
		{
			rmanPDBRestoreDataSQL = fileName;
		}
	}
	
	/**
	 * Same rule as the restore script name, applied to the cleanup script.
	 */
	public void setPDBCleanupSQLFileName(String fileName)
	{
		if(fileName != null && !fileName.isEmpty())
		{
			rmanPDBCleanupDataSQL = fileName;
		}
	}
}
