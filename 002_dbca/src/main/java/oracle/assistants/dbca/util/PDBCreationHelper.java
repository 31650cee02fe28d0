/*
 * Builds the list of pluggable database settings that a database creation will use, and reads seed
 * datafiles from a running database. updatePDBSettingsForDBCreation is the entry point. It keeps
 * only the entries that came from the template and finds the seed entry (container id 2), either
 * in that list or by building one. It then appends the requested number of new entries, whose
 * datafiles are copied from the seed or loaded from a metadata file. Datafile lists come from the
 * clone datafile and tempfile settings or from the tablespace settings, filtered by container id.
 * getPDBSeedDatafiles works on its own from two DBInfo queries.
 */
package oracle.assistants.dbca.util;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.bean.Size;
import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.base.util.VariableCollectionUtil;
import oracle.assistants.common.bean.PDBSettings;
import oracle.assistants.common.bean.enums.PDBSourceType;
import oracle.assistants.common.bean.enums.StorageContentType;
import oracle.assistants.common.bean.storage.StorageDataFile;
import oracle.assistants.common.bean.storage.StorageSettings;
import oracle.assistants.common.bean.storage.StructOnlyDatafileSettings;
import oracle.assistants.common.bean.storage.TablespaceSettings;
import oracle.assistants.common.lib.db.DBInfo;
import oracle.assistants.common.util.AssistantConstants;
import oracle.assistants.common.util.DBStorageLocationHelper;
import oracle.assistants.common.util.PDBUtil;
import oracle.assistants.common.util.PreferenceHelper;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.PDBConfigSettings;
import oracle.assistants.dbca.bean.TemplateSettings;
import oracle.install.commons.util.StringUtils;

/**
 * PDBCreationHelper class is the helper class for PDB creation related code.
 */
public class PDBCreationHelper {
  
  private static Logger logger = Logger.getLogger(PDBCreationHelper.class.getName());
  
  /**
   * Default seed metadata path, still holding the {ORACLE_HOME} placeholder;
   * constructPDBSeedSeetings falls back to it when no path is configured and resolves the
   * placeholder with VariableCollectionUtil before opening the file.
   */
  public static String PDB_SEED_DEFAULT_METADATA_LOCATION =
    "{ORACLE_HOME}" + File.separator + AssistantConstants.PDB_DEFAULT_METADATA_FILE;
  
  /**
   * Default seed backup path; constructPDBSeedSeetings only records it in the PDB config settings
   * and never resolves or opens it.
   */
  public static String PDB_SEED_DEFAULT_BACKUP_FILE_LOCATION =
    "{ORACLE_HOME}" + File.separator + AssistantConstants.PDB_DEFAULT_BACKUP_FILE;
    
  /**
   * Shared instance, created on the first call to getInstance and reused afterwards.
   */
  private static PDBCreationHelper instance;
  
  public static PDBCreationHelper getInstance(){
    if(instance == null){
      instance = new PDBCreationHelper();
    }
    return instance;
  }
  
  /**
   * updatePDBSettingsForDBCreation method updates the pdb settings for database creation 
   * based on the selected template type and pdb create settings
   * 
   * If selected template is not the CDB/PDB template then construct the PDBSeedSettings from
   * the root container datafiles
   * If template selected is CDB/PDB template then load pdb settings for the number of pdb present 
   * in the template storage.datafiles
   * load the pdbseed settings as well from the storage.datafiles
   * 
   * @param dbConfigSettings
   */
  public void updatePDBSettingsForDBCreation(DBConfigSettings dbConfigSettings){    
    // The selected template must be non-null here, because isCDBTemplate and isClone are called on
    // it below without a check.
    TemplateSettings selectedTemplate = dbConfigSettings.getTemplateConfigSettings().getSelectedTemplateSettings();
    List<PDBSettings> pdbSettingsList = dbConfigSettings.getDbSettings().getPdbSettings();
    
    //Remove the pdbs which are not from the selected template.
    if(pdbSettingsList != null && pdbSettingsList.size() > 0){
      logger.log(Level.INFO, "Number of pdbs present in the pdbSettings list:"+pdbSettingsList.size());
      List<PDBSettings> pdbSettingsToRemove = new ArrayList<PDBSettings>();
      for(PDBSettings pdbSettings : pdbSettingsList){
        if(!isPDBFromTemplate(pdbSettings)){
          pdbSettingsToRemove.add(pdbSettings);
        }
      }
      logger.log(Level.INFO, "number of pdbs to remove from the list:"+pdbSettingsToRemove.size());
      pdbSettingsList.removeAll(pdbSettingsToRemove);
    }
    else{
      // A null or empty incoming list is replaced by a fresh list, which is written back at the
      // end.
      pdbSettingsList = new ArrayList<PDBSettings>();
    }
    
    // Stays null for a CDB template with no entry of container id 2; new PDBs then get no
    // datafiles, because constructPDBDatafilesFromPDBSeed only logs when the seed is null.
    PDBSettings pdbseedSettings = null;
    
    if(selectedTemplate.isCDBTemplate()){    
      for(PDBSettings pdbSettings: pdbSettingsList){
        logger.log(Level.INFO, "Loading pdb datafile list from storage settings for pdb:"+pdbSettings.getPdbName());
        // Every remaining entry already passed the template filter above, so each one has its
        // datafiles reloaded from storage settings by matching its container id.
        if(pdbSettings != null && isPDBFromTemplate(pdbSettings)){
          loadPDBDatafilesFromStroageSettings(pdbSettings,dbConfigSettings.getDbSettings().getStorageSettings(), selectedTemplate.isClone());
        }
        // Container id 2 marks the seed; if several entries carry it, the last one wins.
        if(pdbSettings.getContainerDBId() == 2){
          pdbseedSettings = pdbSettings;
        }
      }
    }
    else{
      logger.log(Level.INFO, "constructing pdbseed object as selected template is not cdb template");
      //construct the pdbseedsettings                
      pdbseedSettings = constructPDBSeedSeetings(dbConfigSettings);
      pdbSettingsList.add(pdbseedSettings);
    }
         
    PDBConfigSettings pdbConfigSettings = dbConfigSettings.getPDBConfigSettings();
    // New PDBs are added only when creation is requested and the count is positive. For CDB
    // templates, the preference must also parse as true; Boolean.valueOf yields false for null or
    // any text other than "true" (ignoring case).
    if(pdbConfigSettings.isCreatePDB() && pdbConfigSettings.getPdbCount()>0 && (!selectedTemplate.isCDBTemplate() || Boolean.valueOf(PreferenceHelper.getProperty("oracle.assistant.dbca.enableAdditionalPDBCreation")))){
      int pdbCount = pdbConfigSettings.getPdbCount();
      String pdbPrefix = pdbConfigSettings.getPdbNamePrefix();
      
      String pdbMetaDatafile = pdbConfigSettings.getPdbMetadataFile();
      List<String> pdbDatafileBackup = pdbConfigSettings.getPdbDataFileBackup();
      
      // A non-empty backup file list switches the source to a fileset and turns off the default
      // user tablespace; otherwise PDBs are created from the seed.
      if(pdbDatafileBackup != null && !pdbDatafileBackup.isEmpty()){
        pdbConfigSettings.setPdbSourceType(PDBSourceType.CREATE_PDB_FROM_FILESET);
        pdbConfigSettings.setCreateDefaultUserTablespace(false);
      }
      else{
        pdbDatafileBackup = new ArrayList<String>();
      
        pdbConfigSettings.setPdbSourceType(PDBSourceType.CREATE_PDB_FROM_SEED);
        if(!selectedTemplate.isCDBTemplate()){//set metadata file only for non-CDB template as pdbseed metadata file
          // Relies on constructPDBSeedSeetings having run first (it does, above), since in the
          // clone case that method stores the default seed metadata path when none was set.
          pdbConfigSettings.setPdbMetadataFile(pdbConfigSettings.getPdbSeedMetadataFile());
        }            
      }
      
      for(int i=1;i<=pdbCount;i++){
        PDBSettings pdbSettings = new PDBSettings();
        // Naming example: prefix "sales" with count 3 gives sales1, sales2, sales3; with count 1
        // the name is just "sales".
        pdbSettings.setPdbName((pdbCount > 1) ? pdbPrefix+i : pdbPrefix);
        // Non-clone templates copy the seed datafiles. Clone templates read the PDB metadata file
        // when one is set and otherwise fall back to the seed copy.
        if(!selectedTemplate.isClone()){
          logger.log(Level.INFO, "loading pdb datafiles list from pdbseed datafiles");
          constructPDBDatafilesFromPDBSeed(pdbseedSettings, pdbSettings);
        }
        else{
          pdbMetaDatafile = pdbConfigSettings.getPdbMetadataFile();
          if(pdbMetaDatafile != null && !pdbMetaDatafile.isEmpty()){
            try {
              // Placeholders in the path are resolved before the file is read. If an
              // AssistantException occurs, a warning is logged and the PDB is still added,
              // possibly without datafiles.
              pdbMetaDatafile = VariableCollectionUtil.getInstance().replaceVariables(pdbMetaDatafile);
              File pdbXMLFile = new File(pdbMetaDatafile);
              logger.log(Level.INFO, "loading pdb datafiles from metadatafile:"+pdbMetaDatafile+" for pdb:"+pdbSettings.getPdbName());
              PDBUtil.getInstance().loadMetadataInfoIntoBean(pdbXMLFile, pdbSettings);
            } catch (AssistantException e) {
              logger.log(Level.WARNING, "Exception occurred while loading pdb xml or replacing variables for path:"+pdbMetaDatafile, e);
            }
          }
          else{
            logger.log(Level.INFO, "loading pdb datafiles list from pdbseed datafiles");
            constructPDBDatafilesFromPDBSeed(pdbseedSettings,pdbSettings);
          }
        }
        
        pdbSettingsList.add(pdbSettings);
      }                  
    }
    
    // In the non-empty case this is the same list object that was filtered in place above.
    dbConfigSettings.getDbSettings().setPdbSettings(pdbSettingsList);
  }
    
  /**
   * constructPDBDatafilesFromPDBSeed method construct the pdb datafiles from pdbseed datafiles and 
   * sets the datalocation based on pdb naming
   * 
   * @param pdbseedSettings
   * @param pdbSettings
   */
  private void constructPDBDatafilesFromPDBSeed(PDBSettings pdbseedSettings,
                                                PDBSettings pdbSettings) {
        
    // If the seed has a null or empty datafile list, pdbSettings is left unchanged and nothing is
    // logged.
    if(pdbseedSettings != null && pdbSettings != null){
      if(pdbseedSettings.getDataFiles() != null && pdbseedSettings.getDataFiles().size() > 0){
        List<StorageDataFile> datafiles = new ArrayList<StorageDataFile>();
        for(StorageDataFile storageDatafile : pdbseedSettings.getDataFiles()){
          //clone pdbseed datafile and add it to pdb object
          try {
            // Each seed datafile is cloned so that rewriting the location below leaves the seed's
            // own entries untouched.
            StorageDataFile datafile = storageDatafile.clone();
            //get the storage location based on pdb naming
            String location = DBStorageLocationHelper.getInstance().updatePDBName(datafile.getLocation(),
                                                                                   "pdbseed",
                                                                                   pdbSettings.getPdbName(), false);                    
            logger.log(Level.INFO, "Datafile location created for pdb("+pdbSettings.getPdbName()+" is:"+location);
            datafile.setLocation(location);
            datafiles.add(datafile);
          } catch (CloneNotSupportedException e) {
            // A datafile that cannot be cloned is skipped; the remaining ones are still copied.
            logger.log(Level.WARNING, "Unable to clone datafile from pdbseed",e);
          }
        }
        // Replaces any datafiles the PDB already had.
        pdbSettings.setDataFiles(datafiles);
        logger.log(Level.INFO, "number of datafiles created for pdb:"+pdbSettings.getPdbName()+" is:"+datafiles.size());
      }
    }
    else{
      logger.log(Level.INFO, "either pdbseed settings or pdbseeting is null");
    }
  }
  
  /**
   * constructPDBSeedSeetings method construct the pdbseeds settings based on selected template
   * and load the pdbseed datafiles in that settings
   * @param dbConfigSettings
   * @return the pdbseed settings
   */
  private PDBSettings constructPDBSeedSeetings(DBConfigSettings dbConfigSettings){
    TemplateSettings selectedTemplate = dbConfigSettings.getTemplateConfigSettings().getSelectedTemplateSettings();
    PDBSettings pdbseedSettings = new PDBSettings();   
    // Fixed seed name and container id 2, the same id that updatePDBSettingsForDBCreation uses to
    // recognise the seed.
    pdbseedSettings.setPdbName("PDB$SEED");
    pdbseedSettings.setContainerDBId(2);
    
    // With a null template, the seed is returned with no datafiles.
    if(selectedTemplate != null){
      if(selectedTemplate.isCDBTemplate()){
        // For CDB templates, the seed's files are picked from storage settings by container id 2.
        loadPDBDatafilesFromStroageSettings(pdbseedSettings,dbConfigSettings.getDbSettings().getStorageSettings(), selectedTemplate.isClone());
      }
      else{
        if(!selectedTemplate.isClone()){
          // For non-clone templates, the seed's files are derived from root container tablespaces;
          // false selects the tablespace-settings branch.
          List<StorageDataFile> pdbseedDatafiles = constructPDBDatafilesFromRootContainer(pdbseedSettings.getPdbName(),dbConfigSettings.getDbSettings().getStorageSettings(), false);
          pdbseedSettings.setDataFiles(pdbseedDatafiles);
        }      
        else{
          //load pdbseed settings from metadata file
          PDBConfigSettings pdbConfigSettings = dbConfigSettings.getPDBConfigSettings();
          String pdbseedMetadataFile = pdbConfigSettings.getPdbSeedMetadataFile();
          // A missing or empty metadata path falls back to the default and is written back, so
          // later reads of the seed metadata file see the resolved choice.
          if(pdbseedMetadataFile == null || pdbseedMetadataFile.isEmpty()){
            pdbseedMetadataFile = PDB_SEED_DEFAULT_METADATA_LOCATION;
          }
          pdbConfigSettings.setPdbSeedMetadataFile(pdbseedMetadataFile);
          
          String pdbseedBackupFile = pdbConfigSettings.getPdbSeedBackupFile();
          if(pdbseedBackupFile == null || pdbseedBackupFile.isEmpty()){
            pdbseedBackupFile = PDB_SEED_DEFAULT_BACKUP_FILE_LOCATION;
          }
          pdbConfigSettings.setPdbSeedBackupFile(pdbseedBackupFile);
          
          try {
            // Only the metadata path is resolved and read. If that fails, the seed is returned
            // with whatever the load set before the exception.
            pdbseedMetadataFile = VariableCollectionUtil.getInstance().replaceVariables(pdbseedMetadataFile);
            File pdbseedXMLFile = new File(pdbseedMetadataFile);
            PDBUtil.getInstance().loadMetadataInfoIntoBean(pdbseedXMLFile, pdbseedSettings);
          } catch (AssistantException e) {
            logger.log(Level.WARNING, "Exception occurred while loading pdb seed xml or replacing variables for path:"+pdbseedMetadataFile, e);
          }
        }
      }
    }
    
    return pdbseedSettings;
  }
  
  /**
   * loadPDBDatafilesFromStroageSettings method get the pdb datafiles from the cdb storage settings datafiles list
   * based on the pdb conid
   * @param pdbSettings 
   * @param storageSettings
   * @param isCloneTemplate
   */
  public void loadPDBDatafilesFromStroageSettings(PDBSettings pdbSettings, StorageSettings storageSettings, boolean isCloneTemplate){
    
    // With either argument null, pdbSettings is left untouched.
    if(storageSettings != null && pdbSettings != null){
      List<StorageDataFile> pdbDatafiles = new ArrayList<StorageDataFile>();
      
      // Clone templates collect both datafiles and tempfiles whose conID equals the PDB's
      // container id. The matching objects are added directly, not cloned.
      if(isCloneTemplate){
        
        if(storageSettings.getCloneDatafileSettings() != null){
          List<StorageDataFile> storageDatafiles = storageSettings.getCloneDatafileSettings().getDatafiles();
          
          if(storageDatafiles != null && storageDatafiles.size() > 0){
            for(StorageDataFile datafile : storageDatafiles){
              if(datafile != null && datafile.getConID() == pdbSettings.getContainerDBId()){
                pdbDatafiles.add(datafile);
              }
            }
          }
        }
        
        if(storageSettings.getCloneTempfileSettings() != null){
          List<StorageDataFile> storageDatafiles = storageSettings.getCloneTempfileSettings().getTempfiles();
          
          if(storageDatafiles != null && storageDatafiles.size() > 0){
            for(StorageDataFile datafile : storageDatafiles){
              if(datafile != null && datafile.getConID() == pdbSettings.getContainerDBId()){
                pdbDatafiles.add(datafile);
              }
            }
          }
        }        
      }
      else{
        // Non-clone templates build one StorageDataFile per matching tablespace. The conID > 1
        // test means root tablespaces (id 0 or 1) are never assigned here.
        List<TablespaceSettings> tablespaces = storageSettings.getTablespaceSettings();
      
        if(tablespaces != null){
          for(TablespaceSettings tablespace : tablespaces){
            if(tablespace.getConID() > 1 && tablespace.getConID() == pdbSettings.getContainerDBId()){
              StorageDataFile storageDataFile = constructStorageDatafile(tablespace);
              if(storageDataFile != null){
                pdbDatafiles.add(storageDataFile);
              }
            }
          }
        }        
      }  
      
      // Always replaces the datafile list, even with an empty one when nothing matched.
      pdbSettings.setDataFiles(pdbDatafiles);
    }    
  }
  
  /**
   * constructPDBDatafilesFromRootContainer method gets the pdb seed datafile from the root container 
   * from the cdb storage datafiles
   * @param pdbName 
   * @param storageSettings
   * @param isClone
   * @return
   */
  private List<StorageDataFile> constructPDBDatafilesFromRootContainer(String pdbName, StorageSettings storageSettings, boolean isClone){
    List<StorageDataFile> pdbDatafiles = new ArrayList<StorageDataFile>();
    
    // Non-clone path: keeps root tablespaces (conID 0 or 1) whose id matches
    // PDB_SEED_TABLESPACE_NAMES via StringUtils.containsIgnoreCase, plus any undo or temporary
    // tablespace.
    if(!isClone){
      List<TablespaceSettings> tablespaces = storageSettings.getTablespaceSettings();
      if(tablespaces != null){
        for(TablespaceSettings tablespace : tablespaces){
          if(tablespace.getConID() <= 1 && (StringUtils.containsIgnoreCase(AssistantConstants.PDB_SEED_TABLESPACE_NAMES, tablespace.getId()) || tablespace.isUndo() || tablespace.isTemporary())){
            StorageDataFile storageDataFile = constructStorageDatafile(tablespace);
            if(storageDataFile != null){
              pdbDatafiles.add(storageDataFile);
            }
          }
        }
      }
    }
    else{
      // Clone path: requires clone datafile settings to be non-null, matches only conID exactly 1,
      // and adds cloned copies of the matching datafiles.
      List<StorageDataFile> storageDatafiles = storageSettings.getCloneDatafileSettings().getDatafiles();
      
      for(StorageDataFile datafile : storageDatafiles){
        if(datafile != null && datafile.getConID() == 1 && (StringUtils.containsIgnoreCase(AssistantConstants.PDB_SEED_TABLESPACE_NAMES, datafile.getTablespace())
           || datafile.getStorageFileContentType() == StorageContentType.UNDO || datafile.getStorageFileContentType() == StorageContentType.TEMPORARY)){
            try {
              StorageDataFile pdbDatafile = datafile.clone();
              pdbDatafiles.add(pdbDatafile);
            } catch (CloneNotSupportedException e) {
              logger.log(Level.WARNING, "Exception occurred while creating pdb datafile from cdb storage settings", e);
            }
        }
      }
    }
    return pdbDatafiles;
  }

  /**
   * constructStorageDatafile method constructs the storage datafile from tablespace settings
   * @param tablespace
   * @return
   */
  private StorageDataFile constructStorageDatafile(TablespaceSettings tablespace){
    StorageDataFile storageDatafile = null;
    
    // Returns null when the tablespace is null or has no datafiles; the callers skip null results.
    if(tablespace != null && tablespace.getDatafiles() != null && tablespace.getDatafiles().size() > 0){
      // Only the first datafile of the tablespace is used, and it must be a
      // StructOnlyDatafileSettings, or the cast throws ClassCastException.
      StructOnlyDatafileSettings structOnlyDatafile = (StructOnlyDatafileSettings)tablespace.getDatafiles().get(0);
      storageDatafile = new StorageDataFile();
      
      storageDatafile.setFile(structOnlyDatafile.getId());
      storageDatafile.setConID(structOnlyDatafile.getConID());
      
      if(structOnlyDatafile.getSize() != null){
        // A new Size is built from the value and unit rather than sharing the tablespace's Size
        // object.
        storageDatafile.setSize(new Size(structOnlyDatafile.getSize().getValue(),structOnlyDatafile.getSize().getUnit()));
      }      
      // The datafile's temporary flag is checked first, then the tablespace's undo flag; anything
      // else is permanent.
      if(structOnlyDatafile.getTemporary()){
        storageDatafile.setStorageFileContentType(StorageContentType.TEMPORARY);
      }
      else if(tablespace.isUndo()){
        storageDatafile.setStorageFileContentType(StorageContentType.UNDO);
      }else{
        storageDatafile.setStorageFileContentType(StorageContentType.PERMANENT);
      }
      storageDatafile.setTablespace(tablespace.getId());
    }
    return storageDatafile;
  }
  
  /**
   * Counts the entries that isPDBFromTemplate accepts; a null or empty list gives 0.
   */
  public int getNumberOfPDBsFromTemplate(List<PDBSettings> pdbsList){
    int noofPDBsFromTemplate = 0;
    
    if(pdbsList != null && !pdbsList.isEmpty()){
      for(PDBSettings pdb : pdbsList){
        if(isPDBFromTemplate(pdb)){
          noofPDBsFromTemplate++;
        }
      }
    }
    return noofPDBsFromTemplate;
  }
  
  /**
   * An entry counts as coming from the template exactly when its source PDB name is non-null and
   * non-empty.
   */
  public boolean isPDBFromTemplate(PDBSettings pdb){    
    if(pdb != null && pdb.getSourcePDBName() != null && !pdb.getSourcePDBName().isEmpty()){
      return true;
    }
    return false;
  }
  
  /**
   * Lists the seed's (con_id 2) datafiles and tempfiles as rows of the form "path|tablespace",
   * typed by which query returned them. Returns null when dbInfo is null.
   */
  public List<StorageDataFile> getPDBSeedDatafiles(DBInfo dbInfo) throws AssistantException{
    if(dbInfo != null){
      List<StorageDataFile> datafiles = new ArrayList<StorageDataFile>();
      
      String[] dataFiles = dbInfo.executeQuery("select d.name||'|'||t.name from v$datafile d,V$TABLESPACE t where d.con_id=2 and d.ts#=t.ts# and d.con_id=t.con_id;");
      
      String[] tempFiles = dbInfo.executeQuery("select d.name||'|'||t.name from v$tempfile d,V$TABLESPACE t where d.con_id=2 and d.ts#=t.ts# and d.con_id=t.con_id;");
      
      List<String> files = new ArrayList<String>();
      
      if(dataFiles != null && dataFiles.length >0){
        List<String> datafilesList = Arrays.asList(dataFiles);
        logger.log(Level.INFO, "Datafiles retrieved from pdbseed : "+datafilesList);
        files.addAll(datafilesList);
      }    
      
      List<String> tempFilesList = null;
      
      if(tempFiles != null && tempFiles.length >0){
        tempFilesList = Arrays.asList(tempFiles);
        logger.log(Level.INFO, "Tempfiles retrieved from pdbseed : "+tempFilesList);
        files.addAll(tempFilesList);
      }
      
      for(String dataFile : files){
        String sourceFile = null;
        String tblSpName = null;
        // The row is split on '|'; if a part is missing, the file or tablespace name stays null.
        StringTokenizer tok = new StringTokenizer(dataFile,"|");
        if(tok.hasMoreTokens()){
          sourceFile = tok.nextToken().trim();
        }
        
        if(tok.hasMoreTokens()){
          tblSpName = tok.nextToken().trim();
        }
        logger.log(Level.INFO, "source file : "+sourceFile);
        logger.log(Level.INFO, "Tablespace Name : "+tblSpName);
        
        StorageDataFile storageDatafile = new StorageDataFile();
        storageDatafile.setFile(sourceFile);
        storageDatafile.setTablespace(tblSpName);
        // Rows that appear in the tempfile results are typed TEMPORARY; all other rows are
        // PERMANENT.
        if(tempFilesList != null && tempFilesList.contains(dataFile)){
          storageDatafile.setStorageFileContentType(StorageContentType.TEMPORARY);
        }
        else{
          storageDatafile.setStorageFileContentType(StorageContentType.PERMANENT);  
        }
        
        datafiles.add(storageDatafile);
      }
      
      return datafiles;
    }
   return null; 
  }
}
