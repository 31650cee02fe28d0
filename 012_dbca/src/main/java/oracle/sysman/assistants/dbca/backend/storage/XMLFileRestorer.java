package oracle.sysman.assistants.dbca.backend.storage;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.dbca.backend.Host;
import oracle.sysman.assistants.util.CommonUtils;
import oracle.sysman.assistants.util.TarUtil;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.attributes.VariableFormatException;
import oracle.sysman.assistants.util.attributes.VariableNotFoundException;
import oracle.sysman.assistants.util.storage.CloneDataFileAttributes;

/**
 * This class is used to restore the datafiles specified by the PluggableDatabaseBean object associated
 * with the Host object passed at construction time.
 */
public class XMLFileRestorer extends PDBRestorer 
{

	/**
	 * Initialize the XMLFileRestorer by calling the superclass method.
	 *
	 * @param host The Host object associated with Oracle Home for the database being instantiate
	 * and the database being instantiated.
	 */
	public XMLFileRestorer(Host host)
	{
		super(host);
	}

	/**
	 * Restore the datafiles specified by the PluggableDatabaseBean object associated with the Host object passed to the constructor.
	 */
	public void restoreFiles() throws FileRestoreException
	{
		// The superclass sets up m_pluggableDatabaseBean, which is read below.
		super.restoreFiles();
		String metadataFile;

		// The separator is added only if the metadata location lacks a trailing one.
		metadataFile = m_pluggableDatabaseBean.m_metaDataFileLocation + (m_pluggableDatabaseBean.m_metaDataFileLocation.endsWith(CommonAttributes.FILE_SEPARATOR) ? "" : CommonAttributes.FILE_SEPARATOR) + m_pluggableDatabaseBean.m_metaDataFileName;

		// The existing map is cleared and reused, so entries from an earlier run never remain.
		Map<String, String> datafileToSourcefileMap = m_pluggableDatabaseBean.getDatafileToSourceFileMap();
		if(datafileToSourcefileMap == null)
		{
			datafileToSourcefileMap = new HashMap<String, String>();
		}
		else
		{
			datafileToSourcefileMap.clear();
		}

		try
		{
			metadataFile = m_host.getCommonAttributes().replaceVariables(metadataFile);
			Trace.out("Loading metadata file " + metadataFile);
			TarUtil tarUtil = new TarUtil();
			tarUtil.loadMetaDataInfoFromXML(metadataFile, m_pluggableDatabaseBean);
			Map<String, String> tempFileIDMapping = m_pluggableDatabaseBean.getTempfileIDNameMapFromMDFile();
			Map<String, String> mdFileIdMapping = m_pluggableDatabaseBean.getDatafileIDNameMapFromMDFile();
			
			List<CloneDataFileAttributes> datafiles = m_pluggableDatabaseBean.getDatafiles();
			String destFile; 
			String sourceFile;
			for ( CloneDataFileAttributes datafile : datafiles )	
			{
				destFile = datafile.getName();
				destFile = m_host.getCommonAttributes().replaceVariables(destFile);
				Trace.out("destFile " + destFile);
				datafile.setName(destFile);
				sourceFile = null;
				
				// Tempfile IDs are resolved against the tempfile map, and all other files against
				// the datafile map.
				if("TEMPORARY".equals(datafile.m_tblSpaceContents))
				{
					sourceFile = tempFileIDMapping.get(datafile.m_ID);
				}
				else
				{
					sourceFile = mdFileIdMapping.get(datafile.m_ID);
				}
				Trace.out("sourceFile:" + sourceFile + " destfile:" + destFile);
				// Keyed by the resolved destination name, which the RMAN restorer later rekeys to
				// copy names.
				datafileToSourcefileMap.put(destFile, sourceFile);
					
				/* create destination folder if it does not exists */
				if (destFile != null)
				{
					// A name with a dot after a separator is treated as a file, and its parent
					// directory is created. A name without one is created as a directory. For
					// example, "/u01/pdb/sys.dbf" gives "/u01/pdb".
					int dotIndex = destFile.lastIndexOf(".");
					destFile = CommonUtils.updatePathWithOSSeparator(destFile);
					String fileSeparator = File.separator;
					int lastSeparator = destFile.lastIndexOf(fileSeparator);
					if ((dotIndex != -1) && (lastSeparator != -1))
					{
						destFile = destFile.substring(0, lastSeparator);
					}
				}
				createDestFolder(m_host, destFile);
			}
			m_pluggableDatabaseBean.setDatafileToSourceFileMap(datafileToSourcefileMap);
		}
		catch (VariableFormatException e)
		{
			throw new FileRestoreException(e.getMessage());
		}
		catch (VariableNotFoundException e)
		{
			throw new FileRestoreException(e.getMessage());
		}
	}
}
