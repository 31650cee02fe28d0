/*
 * Restores PDB datafiles from a tar archive at m_tarFileLocation/m_tarFileName, after the
 * superclass step. restoreFiles chooses map-based extraction when the bean uses a metadata file,
 * or when a custom location map is present and neither OMF nor ASM applies. In that case the
 * metadata file is extracted to the logging folder first, then archive members go to their mapped
 * directories. Otherwise the whole archive is extracted into one folder and the metadata XML found
 * there is loaded into the bean. For OMF or ASM that folder is a per-PDB work-area subfolder whose
 * files are scheduled for deletion at JVM exit. Variable and I/O failures become
 * FileRestoreException.
 */
package oracle.sysman.assistants.dbca.backend.storage;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import oracle.install.commons.util.exception.ExceptionManager;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.dbca.backend.BackendResource;
import oracle.sysman.assistants.dbca.backend.Host;
import oracle.sysman.assistants.util.TarUtil;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.attributes.VariableFormatException;
import oracle.sysman.assistants.util.attributes.VariableNotFoundException;

/**
 * This class is used to restore the datafiles specified by the PluggableDatabaseBean object associated
 * with the Host object passed at construction time.
 */
public class TarFileRestorer extends PDBRestorer 
{

	/**
	 * Initialize the TarFileRestorer by calling the superclass method.
	 *
	 * @param host The Host object associated with Oracle Home for the database being instantiate
	 * and the database being instantiated.
	 */
	public TarFileRestorer(Host host)
	{
		super(host);
	}


	/**
	 * Restore the datafiles specified by the PluggableDatabaseBean object associated with the Host object passed to the constructor.
	 */
	public void restoreFiles() throws FileRestoreException
	{
		super.restoreFiles();

		CommonAttributes commonAttributes = m_host.getCommonAttributes();

		String archiveFile;

		// This custom location map counts as customized only when it is non-null and non-empty.
		HashMap<String, String> tarDatafileMap = m_pluggableDatabaseBean.getCustomPDBLocationMap();
		boolean doMapBasedUntar = false;
		boolean isCustomized = false;
		isCustomized = ( (tarDatafileMap != null) && (!tarDatafileMap.isEmpty()) );
		String untarLocation = null;
		String destLoc = null;
		String defaultUntarLocation = m_host.getLoggingFolder();
		try
		{
			destLoc = m_pluggableDatabaseBean.getPdbDatafileFolder();			
			// The destination folder is resolved and created only when set; the result of
			// createDestFolder is not checked here.
			if (destLoc != null && !destLoc.isEmpty())
			{
				destLoc = commonAttributes.replaceVariables(destLoc);
				createDestFolder(m_host, destLoc);
			}

			//If useMetaDataFile
			//		pass tarDatafileMap generated from metadata file
			//else
			//	if !useOMFLocation() && !isASM() && isCustomized
			//         pass tarDatafileMap from UI	
			//  else call untarArchive 
			if ( m_pluggableDatabaseBean.useMetaDataFile() )
			{
				doMapBasedUntar = true;
				// In metadata mode the map from the metadata file replaces any custom map.
				tarDatafileMap = m_pluggableDatabaseBean.getDatafileNamePathMapFromMDFile();
			}
			else 
				if (!m_pluggableDatabaseBean.useOMFLocation() && !m_pluggableDatabaseBean.isASM() && isCustomized)
					doMapBasedUntar = true;
		
			if(doMapBasedUntar)
			{
				untarMetaDataFile(defaultUntarLocation);
				untarArchiveUsingTarMap(tarDatafileMap);
			}
			else //default case: untar the whole archive
			{ 
				if (m_pluggableDatabaseBean.useOMFLocation() || m_pluggableDatabaseBean.isASM())
				{
					// A blank work area falls back to the logging folder. Work area "/w" gives
					// "/w/pdbseed" for PDB$SEED and "/w/SALES" for PDB SALES.
					untarLocation  = m_pluggableDatabaseBean.m_workArea;
					if (untarLocation == null || untarLocation.trim().length() == 0 )
						untarLocation = defaultUntarLocation; 
					untarLocation = commonAttributes.replaceVariables(untarLocation);
					String pdbNameDir = m_pluggableDatabaseBean.m_pdbDBName;
					if(m_pluggableDatabaseBean.m_pdbDBName.equals("PDB$SEED"))
						pdbNameDir = "pdbseed";
					untarLocation = untarLocation + CommonAttributes.FILE_SEPARATOR + pdbNameDir ;
				}
				// Outside OMF and ASM, untarLocation is still null here, so the archive goes
				// straight to the resolved datafile folder.
				if (untarLocation == null)
				{
					untarLocation = m_pluggableDatabaseBean.getPdbDatafileFolder();
					untarLocation = commonAttributes.replaceVariables(untarLocation);
					Trace.out("Files will be untarred at=" + untarLocation);

				}
				archiveFile = m_pluggableDatabaseBean.m_tarFileLocation + CommonAttributes.FILE_SEPARATOR + m_pluggableDatabaseBean.m_tarFileName;			
				untarArchive(untarLocation);
				try
				{	
					TarUtil tarUtil = new TarUtil();
					// The metadata file name is read from the archive. An IOException here is
					// passed to ExceptionManager instead of being thrown, so the restore
					// continues.
					String metaDataFileName = tarUtil.getPDBMetaDataFileName(archiveFile);
					String metaDataFile = untarLocation + CommonAttributes.FILE_SEPARATOR + metaDataFileName;
					tarUtil.loadMetaDataInfoFromXML(metaDataFile, m_pluggableDatabaseBean);
				}
				catch (IOException  e)
				{
					Trace.out("Could not retrieve the metadata file name from pdb archive" + archiveFile);
					ExceptionManager.handle(e);
				}
				if (m_pluggableDatabaseBean.useOMFLocation() || m_pluggableDatabaseBean.isASM())
				{					
					// Only the OMF/ASM work-area extraction is scheduled for deletion; a direct
					// extraction into the datafile folder is kept.
					markWorkDirContentsToBeDeleted(untarLocation);
				}

			}
			
		}
		catch (IOException e)
		{
			throw new FileRestoreException(e.getMessage());
		}
		catch (VariableNotFoundException e)
		{
			throw new FileRestoreException(e.getMessage());
		}
		catch (VariableFormatException e)
		{
			throw new FileRestoreException(e.getMessage());
		}
	}
	
	private void untarMetaDataFile(String unTarLoc) throws FileRestoreException, IOException, VariableFormatException, VariableNotFoundException 
	{
			TarUtil tarUtil = new TarUtil();
			String archiveFile;
			archiveFile = m_pluggableDatabaseBean.m_tarFileLocation + CommonAttributes.FILE_SEPARATOR + m_pluggableDatabaseBean.m_tarFileName;
			if (createDestFolder(m_host, unTarLoc))
			{
				tarUtil.extractPDBMetaDataFile(archiveFile, m_pluggableDatabaseBean.m_metaDataFileName, unTarLoc);
				m_pluggableDatabaseBean.setClonePDBXmlLoc(unTarLoc + CommonAttributes.FILE_SEPARATOR + 
						m_pluggableDatabaseBean.m_metaDataFileName);		
			}
			else
				throw new FileRestoreException(BackendResource.getBackendResource().getMessageResource().getString("PDB_FILEDEST_CREATE_FAILED")); 
		
	}
	
	/**
	 * Each map value is resolved and written back into the caller's map, and its folder is
	 * created. A folder that cannot be created aborts before any extraction.
	 */
	private void untarArchiveUsingTarMap(HashMap<String, String> tarMap) throws FileRestoreException, IOException, VariableFormatException, VariableNotFoundException
	{
		TarUtil tarUtil = new TarUtil();
		String customDirectory;
		String archiveFile;
		archiveFile = m_pluggableDatabaseBean.m_tarFileLocation + CommonAttributes.FILE_SEPARATOR + m_pluggableDatabaseBean.m_tarFileName;
		Iterator mapIterator = tarMap.entrySet().iterator();		
		Map.Entry entry;
		while(mapIterator.hasNext()) 
		{
			entry = (Map.Entry)mapIterator.next();	
			customDirectory = m_host.getCommonAttributes().replaceVariables((String)entry.getValue());
			entry.setValue(customDirectory);
			if (!createDestFolder(m_host, customDirectory))
			{
				throw new FileRestoreException(BackendResource.getBackendResource().getMessageResource().getString("PDB_FILEDEST_CREATE_FAILED")); 
			}
		}
		tarUtil.unTar(archiveFile, tarMap);
	}
	
	private void untarArchive(String untarLoc) throws FileRestoreException, IOException, VariableFormatException, VariableNotFoundException 
	{
		//Get archive full path
		TarUtil tarUtil = new TarUtil();
		String archiveFile;
		archiveFile = m_pluggableDatabaseBean.m_tarFileLocation + CommonAttributes.FILE_SEPARATOR + m_pluggableDatabaseBean.m_tarFileName;
		if (createDestFolder(m_host, untarLoc))
		{
			tarUtil.unTar(archiveFile, untarLoc);
			m_pluggableDatabaseBean.setClonePDBXmlLoc(untarLoc + CommonAttributes.FILE_SEPARATOR + 
					m_pluggableDatabaseBean.m_metaDataFileName);		
		}
		else
			throw new FileRestoreException(BackendResource.getBackendResource().getMessageResource().getString("PDB_FILEDEST_CREATE_FAILED")); 
	}
	
	/**
	 * Only non-directory entries directly in the folder, plus the folder itself, are registered
	 * with deleteOnExit; subdirectories are not.
	 */
	private void markWorkDirContentsToBeDeleted(String workdirPath)
	{
		File dirPathObj = new File(workdirPath);
		if(dirPathObj.exists() && dirPathObj.isDirectory())
		{
			File[] filesToDel = dirPathObj.listFiles();
			if(filesToDel == null)
				return;
			for(File file : filesToDel)
			{
				if(!file.isDirectory())				
				{
					Trace.out(file.getPath() + CommonAttributes.FILE_SEPARATOR + file.getName() + " is marked for deletion");
					file.deleteOnExit();
				}
			}
			//mark the directory for deletion as well
			dirPathObj.deleteOnExit();
		}
	}
	
}
