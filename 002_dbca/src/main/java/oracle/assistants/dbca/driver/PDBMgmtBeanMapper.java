/*
 * Turns the settings gathered for a pluggable-database management run into the attribute beans
 * held by the shared Host instance. mapBeans first runs the common mapper for the selected
 * container database and takes the first PDB settings entry. It then makes sure the storage
 * attributes hold a PluggableDatabaseBean and branches on the management type to set the Host mode
 * and the fields that mode needs. The archive and file-set create flows rebuild a per-tablespace
 * datafile list through mapMetaDataStorageDatafile, and the archive flow also reads the metadata
 * file name out of the archive. Failures reading seed files, ASM paths or the archive are logged
 * or handed to ExceptionManager, and mapping goes on.
 */
package oracle.assistants.dbca.driver;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.base.util.VariableCollectionUtil;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.DSRegistrationSettings;
import oracle.assistants.common.bean.EMConfigSettings;
import oracle.assistants.common.bean.OLSDBOptionSettings;
import oracle.assistants.common.bean.PDBSettings;
import oracle.assistants.common.bean.enums.DBOptionType;
import oracle.assistants.common.bean.enums.PasswordType;
import oracle.assistants.common.bean.enums.StorageContentType;
import oracle.assistants.common.bean.enums.StorageType;
import oracle.assistants.common.bean.storage.StorageDataFile;
import oracle.assistants.common.lib.db.DBInfo;
import oracle.assistants.common.lib.db.DBInfoFactory;
import oracle.assistants.common.util.DBStorageLocationHelper;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.bean.PDBConfigSettings;
import oracle.assistants.dbca.bean.enums.PDBFileLocationType;
import oracle.assistants.dbca.util.DBCAConstants;
import oracle.assistants.dbca.util.DBCAHome;
import oracle.assistants.dbca.util.template.TemplateUtil;
import oracle.install.commons.util.exception.ExceptionManager;
import oracle.sysman.assistants.dbca.backend.Host;
import oracle.sysman.assistants.util.TarUtil;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.storage.DatabaseStorageAttributes;
import oracle.sysman.assistants.util.storage.PluggableDatabaseBean;
import oracle.sysman.assistants.util.storage.StorageDatafileBean;
import oracle.sysman.assistants.util.storage.StorageTablespaceBean;

/**
 * Implements BeanMapper for the configure, create, delete and unplug PDB flows; it keeps no state
 * of its own and writes only into the Host beans.
 */
public class PDBMgmtBeanMapper implements BeanMapper {
    private static final Logger logger = Logger.getLogger(PDBMgmtBeanMapper.class.getName());

    /**
     * The common mapping runs before the PDB-specific steps, so where both set the same attribute,
     * the values written in the switch below are the ones that remain.
     */
    @Override
    public void mapBeans(final DBConfigToolSettings dbConfigToolSettings) {
        final Host host = Host.getInstance();
        DBConfigSettings dbConfigSettings = dbConfigToolSettings.getDbConfigSettings();
        final DBSettings dbSettings = dbConfigSettings.getDbSettings();
        final String dbName = dbSettings.getSourceDB();
        final String oracleHome =  DBCAHome.getInstance().getHome();
        // Connection details for the source container database use the SYSDBA user and password;
        // this DBInfo feeds the common mapper, the default datafile folder and the seed file
        // lookup.
        DBInfo dbInfo = DBInfoFactory.getDBInfo(oracleHome,
                dbName, dbSettings.getSysDBAUserName(), dbSettings.getPassword(PasswordType.SYS_DBA_USER_PASSWORD));

        CommonBeanMapper commonBeanMapper = new CommonBeanMapper();
        commonBeanMapper.mapBeans(dbConfigToolSettings);
        commonBeanMapper.mapBeansForSelectedDB(dbConfigToolSettings, dbInfo);

        PDBConfigSettings pdbConfigSettings = dbConfigSettings.getPDBConfigSettings();
        DatabaseStorageAttributes  storageAttr = host.getDBStorageAtributes();
        CommonAttributes commonAttr = host.getCommonAttributes();
        // Only the first PDB settings entry is used. A null or empty list leaves pdbSettings null,
        // and the method returns after logging with the common mapping already applied.
        List<PDBSettings> pdbSettingsList = dbSettings.getPdbSettings();
        PDBSettings pdbSettings = null;
        if (pdbSettingsList != null && pdbSettingsList.size() > 0) {
            pdbSettings = pdbSettingsList.get(0);
        }

        if (pdbSettings == null) {
            logger.log(Level.SEVERE, "PDBSettings object is null for pdb management flow. So not mapping any of the bean values");
            return;
        }

        // A PluggableDatabaseBean already in the storage attributes is reused as it is. One is
        // built from the PDB settings and admin password only when none exists, and it is stored
        // back so later steps share the same instance.
        PluggableDatabaseBean pdbAttr = storageAttr.getPluggableDatabaseBean();
        if (pdbAttr == null) {
            pdbAttr = commonBeanMapper.mapPDB(pdbSettings, dbSettings, dbSettings.getPassword(PasswordType.PDB_ADMIN_PASSWORD));
            storageAttr.setPluggableDatabaseBean(pdbAttr);
        }
        // Each case first sets the matching Host mode. Management types without a case leave only
        // the common mapping and the PDB bean in place.
        switch (pdbConfigSettings.getPdbMgmtType()) {
            case CONFIGURE_PDB:
                host.setModes(Host.MODE_CONFIGURE_PDB);
                DSRegistrationSettings dsRegistration = dbSettings.getDSRegistrationSettings();
                // Directory-service and option mapping run only when the PDB has at least one
                // option and registration settings exist; otherwise only the EM Express values
                // below are set.
                if (null != pdbSettings && null != pdbSettings.getPdbOptionMap() && !pdbSettings.getPdbOptionMap().isEmpty()) {
                    if(pdbConfigSettings != null && dsRegistration != null) {
                        commonBeanMapper.mapDSRegistration(dbConfigToolSettings);
                        setExistingUser(commonAttr, pdbSettings);
                        if (pdbSettings.getPdbOptionMap() != null && !pdbSettings.getPdbOptionMap().isEmpty()) {
                            // The option stored under DBOptionType.OMS is cast to
                            // OLSDBOptionSettings. Directory credentials reach Host only when that
                            // option uses OID and both the user DN and its password are non-empty.
                            OLSDBOptionSettings olsSettings = (OLSDBOptionSettings) pdbSettings.getPdbOptionMap().get(DBOptionType.OMS);
                            if (olsSettings != null && olsSettings.isConfigureWithOID()) {
                                final String userDN = dsRegistration.getUserDN();
                                final String userDNPwd = dbSettings.getPassword(PasswordType.USERDN_PASSWORD);
                                if (userDN != null && !userDN.isEmpty() && userDNPwd != null && !userDNPwd.isEmpty()) {
                                    host.setDirServiceUserName(userDN);
                                    host.setDirServicePassword(userDNPwd);
                                }
                            }
                        }

                        // When unregistering from the directory service, the PDB's wallet folder
                        // is copied to the bean; a missing folder is only logged.
                        if (dsRegistration.isUnregisterWithDS()) {
                            final String pdbWalletFolder = pdbSettings.getWalletFolder();
                            if (pdbWalletFolder != null && !pdbWalletFolder.isEmpty()) {
                                pdbAttr.setWalletFolder(pdbWalletFolder);
                            } else {
                                logger.log(Level.WARNING, "Wallet folder is null/empty for pdb");
                            }
                        }
                    }
                }
                EMConfigSettings emConfigSettings = dbConfigToolSettings.getEmConfigSettings();
                // The EM Express selection is copied only when it is set, while the port is always
                // copied as text; for example, port 5500 becomes "5500".
                if(emConfigSettings.isConfigureEMDBExpress() != null) {
                    commonAttr.setDBExpressConfigSelected(emConfigSettings.isConfigureEMDBExpress());
                }
                commonAttr.setEmExpressPort(Integer.valueOf(emConfigSettings.getEMDBExpressPort()).toString());
                break;

            case CREATE_PDB:
                host.setModes(Host.MODE_CREATE_PDB);
                host.setContextOperation(Host.CONTEXT_CREATE_PDB);
                // A null storage type counts as non-ASM; only an explicit ASM type sets the flag.
                boolean isASM = (pdbSettings.getPdbStorageType() != null && pdbSettings.getPdbStorageType() == StorageType.ASM);
                // An explicit datafile location takes priority. Otherwise, unless OMF placement is
                // chosen, the derived default is used, and a null result leaves the folder unset.
                if (pdbSettings.getDatafileLocation() != null && !pdbSettings.getDatafileLocation().isEmpty()) {
                    pdbAttr.setPdbDatafileFolder(pdbSettings.getDatafileLocation());
                } else if (pdbConfigSettings.getPdbFileLocationType() != PDBFileLocationType.OMF_LOCATION) {
                    // By default the new database's files go beside the container database's.
                    String folder = CommonBeanMapper.getDefaultPDBFolder(dbInfo, pdbSettings.getPdbName());
                    if (folder != null) {
                        pdbAttr.setPdbDatafileFolder(folder);
                    }
                }
                pdbAttr.setIsASM(isASM);

                // Any location type other than OMF or metadata file, including null, falls back to
                // a common datafile location.
                if (pdbConfigSettings.getPdbFileLocationType() == PDBFileLocationType.OMF_LOCATION) {
                    pdbAttr.setCreateFromOMF();
                } else if (pdbConfigSettings.getPdbFileLocationType() == PDBFileLocationType.METADATA_FILE_LOCATION) {
                    pdbAttr.setCreateFromMetaDataFile();
                } else {
                    pdbAttr.setCreateCommonDataFileLocation();
                }

               // Source types are passed to setCreatePDBType as codes: 1 for seed, 2 for archive,
               // 3 for file set and 4 for XML metadata file.
               switch (pdbConfigSettings.getPdbSourceType()) {
                   case CREATE_PDB_FROM_SEED:
                       pdbAttr.setCreatePDBType(1);
                       pdbAttr.setCreateUserTableSpace(pdbConfigSettings.isCreateDefaultUserTablespace());
                       // The new database's files, one for each of the seed's.
                       try {
                           // A failure to read the seed's files is logged as a warning, and the
                           // rest of the create mapping still runs.
                           CommonBeanMapper.mapPDBFilesFromSeed(dbInfo, pdbSettings, pdbAttr);
                       } catch (AssistantException e) {
                           logger.log(Level.WARNING, "Cannot read the files of the seed", e);
                       }
                       break;
                   case CREATE_PDB_FROM_ARCHIVE:
                       pdbAttr.setCreatePDBType(2);
                       // The archive path is split into directory and file name; the work area is
                       // replaced only when a non-empty one is given.
                       pdbAttr.m_tarFileLocation = DBStorageLocationHelper.getDirectory(pdbConfigSettings.getPdbArchiveLoc());
                       pdbAttr.m_tarFileName = DBStorageLocationHelper.getFileName(pdbConfigSettings.getPdbArchiveLoc());
                       if (pdbConfigSettings.getWorkArea() != null && !pdbConfigSettings.getWorkArea().isEmpty()) {
                           pdbAttr.m_workArea = pdbConfigSettings.getWorkArea();
                       }

                       // The metadata file name is read from inside the archive. When that fails,
                       // the bean's current name is kept, and the datafile list is still rebuilt
                       // from the PDB settings.
                       String metadaFileName = getMetadataFileName(pdbConfigSettings);
                       if (metadaFileName != null && !metadaFileName.isEmpty()) {
                           pdbAttr.m_metaDataFileName = metadaFileName;
                       }
                       mapMetaDataStorageDatafile(pdbSettings, pdbAttr);
                       break;
                   case CREATE_PDB_FROM_XML:
                       pdbAttr.setCreatePDBType(4);
                       // The metadata path is split only when one is given; otherwise the bean
                       // keeps its current location and name.
                       if (pdbConfigSettings.getPdbMetadataFile() != null && !pdbConfigSettings.getPdbMetadataFile().isEmpty()) {
                           pdbAttr.m_metaDataFileLocation = DBStorageLocationHelper
                                   .getDirectory(pdbConfigSettings.getPdbMetadataFile());
                           pdbAttr.m_metaDataFileName = DBStorageLocationHelper
                                   .getFileName(pdbConfigSettings.getPdbMetadataFile());
                       }
                       break;
                    case CREATE_PDB_FROM_FILESET:
                        pdbAttr.setCreatePDBType(3);
                        if (pdbConfigSettings.getPdbMetadataFile() != null && !pdbConfigSettings.getPdbMetadataFile().isEmpty()) {
                            pdbAttr.m_metaDataFileLocation = DBStorageLocationHelper
                                    .getDirectory(pdbConfigSettings.getPdbMetadataFile());
                            pdbAttr.m_metaDataFileName = DBStorageLocationHelper
                                    .getFileName(pdbConfigSettings.getPdbMetadataFile());
                        }
                        // The first backup path fills the single backup location and name. With
                        // two or more paths, the whole list, first entry included, is also passed
                        // as multiple RMAN backup sets.
                        List<String> pdbDatafileBackups = pdbConfigSettings.getPdbDataFileBackup();
                        if (pdbDatafileBackups != null && !pdbDatafileBackups.isEmpty()) {
                            pdbAttr.m_backupFileLocation = DBStorageLocationHelper.getDirectory(pdbDatafileBackups.get(0));
                            pdbAttr.m_backupFileName = DBStorageLocationHelper.getFileName(pdbDatafileBackups.get(0));
                            if (pdbDatafileBackups.size() > 1) {
                                pdbAttr.setMultiRmanBackupSets(pdbDatafileBackups.toArray(new String[]{}));
                            }
                        }
                        pdbAttr.setMultiRmanBackup(pdbConfigSettings.isUseMultipleBackup());
                        mapMetaDataStorageDatafile(pdbSettings, pdbAttr);
                        break;
                    default:
                        break;
                }

                // The admin user name and password are copied only when a new admin user is
                // requested, and each only when non-empty, so blank values keep the bean's current
                // ones.
                if (pdbConfigSettings.isCreateNewPDBAdminUser()) {
                    pdbAttr.setCreateNewAdminUser(pdbConfigSettings.isCreateNewPDBAdminUser());
                    final String pdbNewAdminUser = pdbConfigSettings.getPdbAdminUser();
                    final String pdbNewAminUserPWd = dbSettings.getPassword(PasswordType.PDB_ADMIN_PASSWORD);
                    if (pdbNewAdminUser != null && !pdbNewAdminUser.isEmpty()) {
                        pdbAttr.setAdminUserName(pdbNewAdminUser);
                    }
                    if (pdbNewAminUserPWd != null && !pdbNewAminUserPWd.isEmpty()) {
                        pdbAttr.setAdminUserPassword(pdbNewAminUserPWd);
                    }
                }
                // These settings apply to every create source, after the source-specific mapping
                // above.
                commonAttr.setlockPDBUsers(pdbConfigSettings.isLockAllExistingPDBUsers());
                pdbAttr.setCreateAsClone(pdbConfigSettings.isCreateAsClone());
                commonBeanMapper.mapDSRegistration(dbConfigToolSettings);
                break;

            case DELETE_PDB:
                host.setModes(Host.MODE_DELETE_PDB);
                commonBeanMapper.mapDSRegistration(dbConfigToolSettings);
                // Directory-service mapping runs before the wallet folder is copied when
                // unregistering; unplug below follows the same steps.
                if (dbSettings.getDSRegistrationSettings().isUnregisterWithDS()) {
                    final String pdbWalletFolder = pdbSettings.getWalletFolder();
                    if (pdbWalletFolder != null && !pdbWalletFolder.isEmpty()) {
                        pdbAttr.setWalletFolder(pdbWalletFolder);
                    } else {
                        logger.log(Level.WARNING, "Wallet folder is null/empty for pdb");
                    }
                }
                break;

            case UNPLUG_PDB:
                host.setModes(Host.MODE_UNPLUG_PDB);
                commonBeanMapper.mapDSRegistration(dbConfigToolSettings);
                if (dbSettings.getDSRegistrationSettings().isUnregisterWithDS()) {
                    final String pdbWalletFolder = pdbSettings.getWalletFolder();
                    if (pdbWalletFolder != null && !pdbWalletFolder.isEmpty()) {
                        pdbAttr.setWalletFolder(pdbWalletFolder);
                    } else {
                        logger.log(Level.WARNING, "Wallet folder is null/empty for pdb");
                    }
                }

                // The default template location is set to the template creation directory under
                // the Oracle home plus a separator. An AssistantException anywhere in this block
                // goes to ExceptionManager, and the remaining destination mapping is skipped.
                try {
                    host.getTemplateManager().setDefaultTemplateLocation(
                            TemplateUtil.getInstance().getTemplateCreationDefaultDir(DBCAHome.getInstance().getHome()) + DBCAConstants.FILE_SEPARATOR);

                    String tarFile = null;
                    String metaDataFile = null;
                    // Destinations are passed to setPDBArchiveType as codes: 1 for archive, 2 for
                    // file set and 3 for XML. Each path has its variables replaced before it is
                    // split into directory and file name.
                    switch (pdbConfigSettings.getPdbUnplugDestType()) {
                        case ARCHIVE_PDB:
                            tarFile = VariableCollectionUtil.getInstance().replaceVariables(pdbConfigSettings.getPdbArchiveLoc());
                            pdbAttr.m_tarFileLocation = DBStorageLocationHelper.getDirectory(tarFile);
                            pdbAttr.m_tarFileName = DBStorageLocationHelper.getFileName(tarFile);
                            pdbAttr.setPDBArchiveType(1);
                            break;

                        case FILE_SET_PDB:
                            metaDataFile = VariableCollectionUtil.getInstance().replaceVariables(pdbConfigSettings.getPdbMetadataFile());
                            pdbAttr.m_metaDataFileLocation = DBStorageLocationHelper
                                    .getDirectory(metaDataFile);
                            pdbAttr.m_metaDataFileName = DBStorageLocationHelper
                                    .getFileName(metaDataFile);
                            // For a file set, the first datafile backup path is stored in the tar
                            // location and name fields, next to the metadata file.
                            String metaDataBackupFile = VariableCollectionUtil.getInstance()
                                    .replaceVariables(pdbConfigSettings.getPdbDataFileBackup().get(0));
                            pdbAttr.m_tarFileLocation = DBStorageLocationHelper.getDirectory(metaDataBackupFile);
                            pdbAttr.m_tarFileName = DBStorageLocationHelper.getFileName(metaDataBackupFile);
                            pdbAttr.setPDBArchiveType(2);
                            break;

                        case XML_PDB:
                            metaDataFile = VariableCollectionUtil.getInstance().replaceVariables(pdbConfigSettings.getPdbMetadataFile());
                            pdbAttr.m_metaDataFileLocation = DBStorageLocationHelper
                                    .getDirectory(metaDataFile);
                            pdbAttr.m_metaDataFileName = DBStorageLocationHelper
                                    .getFileName(metaDataFile);
                            pdbAttr.setPDBArchiveType(3);
                            break;

                        default:
                            break;
                    }
                } catch (AssistantException e) {
                    ExceptionManager.handle(e);
                }
                break;

            default:
                break;
        }
    }

    /**
     * Groups the PDB's datafiles by tablespace name and gives the resulting tablespace list to the
     * bean as its XML-file datafile list. Each file bean keeps its id as AFN, its size and unit,
     * content type, name and container id. ASM paths also get a disk group and alias.
     */
    private void mapMetaDataStorageDatafile(final PDBSettings pdbSettings, final PluggableDatabaseBean pdbAttr) {
        Map<String, StorageTablespaceBean> tablespaceBeanMap = new HashMap<>();
        StorageTablespaceBean tablespace = null;
        StorageDatafileBean storageDataFileBean = null;
        if (pdbSettings != null && pdbSettings.getDataFiles() != null && !pdbSettings.getDataFiles().isEmpty()) {
            for(StorageDataFile datafile : pdbSettings.getDataFiles()) {
                storageDataFileBean = new StorageDatafileBean();
                storageDataFileBean.setFileAFN(datafile.getId());
                // The size value is narrowed to int, so any fractional part is dropped.
                storageDataFileBean.setSize((int) datafile.getSize().getValue());
                storageDataFileBean.setSizeUnit(CommonBeanMapper.stringifyUnit(datafile.getSize().getUnit()));
                storageDataFileBean.setStorageType(CommonBeanMapper.getStorageContentType(datafile.getStorageFileContentType()));
                storageDataFileBean.setTablespace(datafile.getTablespace());
                storageDataFileBean.setName(datafile.getFile());
                storageDataFileBean.setContainerID(datafile.getConID());
                storageDataFileBean.setSizeUnit(CommonBeanMapper.stringifyUnit(datafile.getSize().getUnit()));

                // If an ASM path cannot be parsed, the error is logged and the file is kept
                // without a disk group or alias.
                if (DBStorageLocationHelper.isASMPath(datafile.getFile())) {
                    try {
                        storageDataFileBean.setDiskgroup(DBStorageLocationHelper.getDiskGroupNameFromLocWithPrefix(datafile.getFile()));
                        storageDataFileBean.setAlias(DBStorageLocationHelper.getASMPathAlias(datafile.getFile()));
                    } catch (AssistantException e) {
                        logger.log(Level.WARNING, "Exception occurred while mapping diskgroup name and alias", e);
                    }
                }

                // The first file seen for a tablespace creates its bean, and only that file's
                // content type sets the temporary flag; later files are appended. For example,
                // files A in USERS, B in USERS and C in TEMP give USERS with A and B, and TEMP
                // with C.
                if (!tablespaceBeanMap.containsKey(datafile.getTablespace())) {
                    tablespace = new StorageTablespaceBean();
                    tablespace.setTablespaceName(datafile.getTablespace());
                    List<StorageDatafileBean> datafileList = new ArrayList<>();
                    datafileList.add(storageDataFileBean);
                    tablespace.setDatafilesList(datafileList);
                    tablespace.setTemporary(datafile.getStorageFileContentType() == StorageContentType.TEMPORARY);
                    tablespaceBeanMap.put(datafile.getTablespace(), tablespace);
                } else {
                    List<StorageDatafileBean> fileList = tablespaceBeanMap.get(datafile.getTablespace()).getDatafilesList();
                    fileList.add(storageDataFileBean);
                }
            }
        }
        // With no datafiles, nothing is set on the bean. The cast to ArrayList holds because
        // populateTablespacesList returns an ArrayList.
        if (!tablespaceBeanMap.isEmpty()) {
            List<StorageTablespaceBean>  metadataTablespaceList = populateTablespacesList(tablespaceBeanMap);
            if(!metadataTablespaceList.isEmpty()){
                pdbAttr.setDataFileListFromXMLFile((ArrayList<StorageTablespaceBean>)metadataTablespaceList);
            } else {
                logger.log(Level.WARNING, "Metadata tablespace list is empty.");
            }
        }else{
           logger.log(Level.WARNING, "Empty tablespaces, skipping meta data bean mapping");
        }
    }

    /**
     * Copies the map's values into a new list; the order follows HashMap iteration, not the order
     * of the datafiles.
     */
    private List<StorageTablespaceBean> populateTablespacesList(Map<String, StorageTablespaceBean> tablespaceMap){
       List<StorageTablespaceBean> tablespaceList = new ArrayList<>();
       for(String tablespaceName:tablespaceMap.keySet()){
           tablespaceList.add(tablespaceMap.get(tablespaceName));
       }
       return tablespaceList;
    }

    /**
     * Passes the configured user names as an array; a null or empty list leaves the common
     * attributes unchanged.
     */
    protected void setExistingUser(CommonAttributes commonAttr, PDBSettings pdbSettings) {
        if (pdbSettings.getConfiguredUsers() != null && !pdbSettings.getConfiguredUsers().isEmpty()) {
            commonAttr.setExistingDBUsers((pdbSettings.getConfiguredUsers().toArray(new String[0])));
        }
    }

    /**
     * Returns null when no archive location is set or the archive cannot be read; an IOException
     * is logged and passed to ExceptionManager. The location is used as given, with no variable
     * replacement.
     */
    private String getMetadataFileName(PDBConfigSettings pdbConfigSettings) {
        String tarfileName = pdbConfigSettings.getPdbArchiveLoc();
        if (tarfileName != null && !tarfileName.isEmpty()) {
            TarUtil tarUtil = new TarUtil();
            try {
                return tarUtil.getPDBMetaDataFileName(tarfileName);
            } catch (IOException e) {
                logger.log(Level.WARNING, "Could not retrieve the metadata file name from pdb archive" + tarfileName);
                ExceptionManager.handle(e);
            }
        }
        return null;
    }
}
