/*
 * Static checks and lookups for the database configuration driver. They cover cluster-node
 * preconditions that throw SetupDriverException, the common name (CN) for a database or PDB,
 * wallet folder paths, resetting of settings maps, and loading passwords from a credentials
 * wallet. getDatabaseCN picks the PDB or the database branch. Each branch takes the "databaseCN"
 * command-line argument first, then a CN read from a wallet under the Oracle base's admin folder,
 * then a name-based fallback. Loading wallet passwords first looks for an ".sso" file to decide
 * whether a wallet password is needed at all.
 */
package oracle.assistants.dbca.driver;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.bean.InitParamCollection;
import oracle.assistants.common.base.driver.AssistantConfigDriver;
import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.PDBSettings;
import oracle.assistants.common.bean.enums.PDBMgmtType;
import oracle.assistants.common.bean.enums.PasswordType;
import oracle.assistants.common.lib.NetworkInfo;
import oracle.assistants.common.lib.db.ContainerDBInfo;
import oracle.assistants.common.lib.db.ContainerDBInfoFactory;
import oracle.assistants.common.lib.db.DBInfo;
import oracle.assistants.common.lib.db.DBInfoFactory;
import oracle.assistants.common.util.PDBInfoHelper;
import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.bean.enums.DBOperationType;
import oracle.assistants.dbca.resource.DBCAErrorCode;
import oracle.assistants.dbca.util.DBCAHome;
import oracle.assistants.dbca.util.DBCAPasswordsHelper;
import oracle.install.commons.base.driver.common.SetupDriverException;
import oracle.install.commons.base.util.cli.CommandLineArgumentHandler;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.UIType;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.has.ClusterUtilException;
import oracle.sysman.assistants.util.ClusterUtils;
import oracle.sysman.assistants.util.hasi.HADatabaseUtils;
import oracle.sysman.assistants.util.hasi.HAUtils;

public class DBConfigDriverHelper {
    
    private static Logger logger = Logger.getLogger(DBConfigDriverHelper.class.getName());
    
    /**
     * Returns quietly outside a cluster. In a flex (big) cluster it throws
     * FLEX_CLUSTER_LOCAL_NODE_NOT_HUB_NODE_ERR unless the local node is a hub node. A
     * ClusterUtilException from either HA query is only logged, so the check passes when the
     * cluster type cannot be determined.
     */
    public static void validateHubNodeForFlexCluster() throws SetupDriverException {
        
        if( !ClusterUtils.getInstance().isCluster() ) {
            logger.log(Level.INFO, "Not a cluster environment: exiting BigCluster Check");
            return;
        }
        
        try {
            boolean isFlexCluster = HAUtils.getInstance().isBigCluster();
            if(isFlexCluster ) {                
                //check if the local node is a Hub node.If local node is not a Hub node then error.    
                boolean isHubNode = HAUtils.getInstance().isHubNode();

                if (!isHubNode){
                    throw new SetupDriverException(DBCAErrorCode.FLEX_CLUSTER_LOCAL_NODE_NOT_HUB_NODE_ERR, new Object[]{});
                }
            }        
        } catch (ClusterUtilException ce) {
            logger.log(Level.WARNING, " exception detrmining if big cluster / client cluster", ce);
        }        
        
    }
    
    /**
     * Acts only when sourceDB is the grid management DB SID. It throws
     * DELETE_MGMTDB_RUNNING_FROM_REMOTE_NODE_ERR when the local node name differs, ignoring case,
     * from the fourth management DB property. No error is raised if the local node lookup fails or
     * the properties are not exactly four entries.
     */
    public static void validateLocalNodeForGIMgmtDBDeletion(String sourceDB) throws SetupDriverException {
        if(HADatabaseUtils.isGridMgmtDBSid(sourceDB)){
            // Verify is dbca is running on local node or remote node
            String[] props = HADatabaseUtils.getMgmtDBProperties();
            String localNode = null;
            try{
               localNode = ClusterUtils.getInstance().getLocalNode();
            }catch(ClusterException e){
               logger.log(Level.WARNING, "ClusterException occurred while check for local node", e);
            }
            logger.log(Level.WARNING, "DBCA is being run form GI home to delete db. localNode detected is " +
                       localNode);
            // The length check guards the read of props[3].
            if(localNode != null && props != null && props.length == 4){
               if(!localNode.equalsIgnoreCase(props[3])){
                  throw new SetupDriverException(DBCAErrorCode.DELETE_MGMTDB_RUNNING_FROM_REMOTE_NODE_ERR, 
                          new Object[] { localNode , props[3] });
               }
            }
         }        
    }

    public static boolean isMGMTDB(String oracleHome,String gdbName, String sourceDB) {

        // Check by global DB name when given, otherwise by SID
        if(gdbName != null && !gdbName.isEmpty()){
            return HADatabaseUtils.isGridMgmtDB(gdbName);
        }
        return  HADatabaseUtils.isGridMgmtDBSid(sourceDB);
    }

    /**
     * For MANAGE_PDB, the current PDB is picked from the settings list and container info is
     * opened with the given SYSDBA credentials, so the PDB's GUID can be found for its wallet
     * path. If there is no current PDB, pdbName stays null and the PDB branch falls back to
     * dbSelected alone. Every other operation uses the database branch with dbSelected as the
     * unique name.
     */
    public static String getDatabaseCN(DBSettings dbSettings, DBOperationType dbOperationType,
            PDBMgmtType pdbMgmtType, String dbSelected, String sysDBAUser, String sysDBAPassword)
            throws AssistantException {

        String dbCN = null;
        String oracleHome = DBCAHome.getInstance().getHome();
        if (dbOperationType == DBOperationType.MANAGE_PDB) {
            List<PDBSettings> pdbsList = dbSettings.getPdbSettings();
            String pdbName = null;
            PDBSettings pdbSettings = PDBInfoHelper.getInstance().getCurrentPDB(pdbsList);
            if (pdbSettings != null) {
                pdbName = pdbSettings.getPdbName();
            }
            DBInfo dbInfoObject = DBInfoFactory.getDBInfo(oracleHome, dbSelected, sysDBAUser, sysDBAPassword);
            ContainerDBInfo containerDBInfoObj = ContainerDBInfoFactory.getContainerDBInfo(dbInfoObject);
            dbCN = getDatabaseCNForPDB(pdbMgmtType, pdbName, dbSelected, containerDBInfoObj);
        } else {
            try {
                dbCN = getDatabaseCNForDB(dbOperationType, dbSelected);
            } catch (AssistantException e) {
                throw new AssistantException(e);
            }
        }
        return dbCN;
    }

    /**
     * The command-line "databaseCN" argument wins when it is non-empty. Otherwise, for any
     * operation other than CREATE_DB, the CN is read from <oracleBase>/admin/<dbUniqueName>/wallet
     * if that folder exists. A failed wallet read is logged and falls through to the default.
     * Example: no argument, CREATE_DB and "orcl" give "orcl"; a null dbOperationType also skips
     * the wallet.
     */
    public static String getDatabaseCNForDB(DBOperationType dbOperationType, String dbUniqueName)
            throws AssistantException {
        String databaseCN = CommandLineArgumentHandler.getInstance().getArgumentValue("databaseCN");
        if (databaseCN == null || databaseCN.isEmpty()) {
            // Get the DatabaseCN from wallet
            if (dbUniqueName != null && dbOperationType != null && dbOperationType != DBOperationType.CREATE_DB) {
                try {
                    String walletFolder = getWalletFolder(dbUniqueName);
                    if (walletFolder != null && !walletFolder.isEmpty()) {
                        File walletFile = new File(walletFolder);
                        if (walletFile.exists()) {
                            databaseCN = getDatabaseCNFromWallet(walletFolder);
                        }
                    }
                } catch (AssistantException e) {
                    logger.log(Level.WARNING, "Exception occurred while getting database CN from wallet:" + e.getMessage(),
                            e);
                }

            }

        }
        if (databaseCN == null || databaseCN.isEmpty()) {
            logger.log(Level.INFO, "DatabaseCN calculated from wallect is null or empty. So using dbUniqueName:"
                    + dbUniqueName);
            databaseCN = dbUniqueName;
        }
        return databaseCN;
    }
    
    /**
     * Follows the same order as getDatabaseCNForDB, but skips the wallet for CREATE_PDB or a null
     * type and uses the PDB wallet folder. The fallback joins the names with an underscore:
     * pdbName "pdb1" and dbUniqueName "orcl" give "pdb1_orcl", while a null or empty pdbName gives
     * just "orcl".
     */
    public static String getDatabaseCNForPDB(PDBMgmtType pdbMgmtType, String pdbName,  String dbUniqueName , ContainerDBInfo containerDBInfoObj) {
        String databaseCN = CommandLineArgumentHandler.getInstance().getArgumentValue("databaseCN");
        if (databaseCN == null || databaseCN.isEmpty()) {
            // Get the DatabaseCN from wallet
            if (pdbMgmtType != null && pdbMgmtType != PDBMgmtType.CREATE_PDB) {
                try {
                    String walletFolder = getPDBWalletFolder(pdbName,dbUniqueName, containerDBInfoObj);
                    if (walletFolder != null && !walletFolder.isEmpty()) {
                        File walletFile = new File(walletFolder);
                        if (walletFile.exists()) {
                            databaseCN = getDatabaseCNFromWallet(walletFolder);
                        }
                    }
                } catch (AssistantException e) {
                    logger.log(Level.WARNING, "Exception occurred while getting database CN from wallet:" + e.getMessage(),
                            e);
                }

            }

        }
        if (databaseCN == null || databaseCN.isEmpty()) {
            logger.log(Level.INFO,
                    "DatabaseCN calculated from wallect is null or empty. So using pdbName_dbUniqueName:" + pdbName+ "_" + dbUniqueName);
            if(pdbName !=null && !pdbName.isEmpty()) {
                databaseCN = pdbName + "_" + dbUniqueName;
            }else {
                databaseCN = dbUniqueName;
            }
        }
        return databaseCN;
    }
    
    
    /**
     * Returns null for a null or empty folder. Otherwise it asks NetworkInfo, built for the
     * current Oracle home, to read the CN from the wallet.
     */
    private static String getDatabaseCNFromWallet(String walletFolder) throws AssistantException {

        if (walletFolder != null && !walletFolder.isEmpty()) {
            NetworkInfo networkInfo = NetworkInfo.getInstance(DBCAHome.getInstance().getHome());
            return networkInfo.getDatabaseCNFromWallet(walletFolder);
        }
        return null;
    }
    
    /**
     * Builds <oracleBase>/admin/<dbUniqueName>[/<pdbGUID>]/wallet. The GUID segment is added only
     * when container info and pdbName are given and a non-empty GUID comes back; otherwise the
     * result equals getWalletFolder(dbUniqueName). Example: base /u01/app/oracle, "orcl" and GUID
     * "ABC" give /u01/app/oracle/admin/orcl/ABC/wallet.
     */
    public static String getPDBWalletFolder(String pdbName, String dbUniqueName, ContainerDBInfo containerDBInfo) throws AssistantException {
        String walletFolder = DBCAHome.getInstance().getOracleBase() + File.separator
                + "admin" + File.separator + dbUniqueName;
        if(containerDBInfo != null && pdbName != null) {
            String pdbGUID= containerDBInfo.getPDBGUID(pdbName);
            if(pdbGUID != null && !pdbGUID.isEmpty() ) {
                walletFolder= walletFolder + File.separator + pdbGUID;
            }
        }         
        walletFolder=walletFolder+ File.separator + "wallet";        
        return walletFolder;
    }

    /**
     * Only builds the path and does not check that it exists; the CN lookups check existence
     * before reading.
     */
    public static String getWalletFolder(String dbUniqueName) {

        return DBCAHome.getInstance().getOracleBase() + File.separator
                + "admin" + File.separator + dbUniqueName + File.separator + "wallet";

    }
    
    /**
     * Swaps in new empty maps for the init parameters and the DB options on the settings'
     * DBSettings, whatever the operation type. Any other holder of the old maps keeps their
     * contents.
     */
    public static void clearBeanForDBOperation(DBOperationType dbOperationType, DBConfigSettings dbConfigSettings) {
        InitParamCollection initParamCollection = dbConfigSettings.getDbSettings().getInitParamCollection();
        initParamCollection.setInitParams(new HashMap<>());
        dbConfigSettings.getDbSettings().setDbOptionMap(new HashMap<>());

    }
    
    public static void processDBCredentialsWallet(DBConfigToolSettings dbConfigToolSettings,
            DBConfigSettings dbConfigSettings, DBSettings dbSettings) throws SetupDriverException {
        String walletLocation = dbConfigSettings.getDBCredentialsWalletLocation();

        // The location is validated before any password is read from it.
        AssistantConfigDriver.validateDBCredentialsWalletLocation(walletLocation);

        loadPasswordsFromDBCredentialsWallet(dbConfigToolSettings, dbSettings, walletLocation);
    }
    
    /**
     * Treats the wallet as auto-login when any file directly in the directory ends in ".sso"; the
     * wallet password then stays null. Otherwise silent runs (UI type NONE) first check for or
     * prompt for the wallet password. The password is then taken from dbSettings as
     * DB_CREDENTIALS_WALLET_PASSWORD.
     */
    public static void loadPasswordsFromDBCredentialsWallet(DBConfigToolSettings dbConfigToolSettings,
            DBSettings dbSettings, String walletLocation) {
        File walletDirectory = new File(walletLocation);
        File[] listOfFiles = walletDirectory.listFiles();
        boolean isAutologinWallet = false;
        // listFiles returns null for a path that is not a readable directory, which counts as not
        // auto-login.
        if (listOfFiles != null && listOfFiles.length > 0) {
            for (File file : listOfFiles) {
                if (file.getName().endsWith(".sso")) {
                    isAutologinWallet = true;
                    break;
                }
            }
        }
        String walletPassword = null;

        boolean isSilent = Application.getInstance().getUIType() == UIType.NONE;
        if (!isAutologinWallet) {
            if (isSilent) {
                DBCAPasswordsHelper.checkAndPromptDBCredentialsWalletPassword(dbConfigToolSettings);
            }
            walletPassword = dbSettings.getPassword(PasswordType.DB_CREDENTIALS_WALLET_PASSWORD);
        }
        AssistantConfigDriver.readPasswordsFromWallet(dbSettings, walletLocation, walletPassword);
    }

}
