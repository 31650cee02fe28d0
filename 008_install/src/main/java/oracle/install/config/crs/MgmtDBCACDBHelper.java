/*
 * Builds the arguments for creating the management database as a container database and returns
 * them as ConfigAssistantParams named MGMTDBCDB. The same arguments are kept in step as one
 * space-prefixed string, stored as a transient parameter in the oracle.crs scope. The template,
 * storage type and location, and disk group follow from the cluster class, the installer's
 * management-database values, the storage option and the ASM settings. Exadata init parameters are
 * added on non-Solaris Exadata hosts. On Windows the service user password is put only in the
 * secret arguments, while transient parameters carry its flag and a placeholder.
 */
package oracle.install.config.crs;

import java.io.File;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.cluster.deployment.ClusterwareInfo;
import oracle.install.asm.bean.ASMSettings;
import oracle.install.asm.bean.DiskGroupSettings;
import oracle.install.driver.oui.Configurable;
import oracle.install.driver.oui.config.ConfigAssistantParams;
import oracle.install.ivw.common.bean.WindowsSecureOptionSettings;
import oracle.install.ivw.crs.bean.CRSInstallSettings;
import oracle.install.ivw.crs.bean.CRSSetupBean;
import oracle.install.library.util.InstallHelper;
import oracle.install.library.util.MachineInfo;
import oracle.install.library.util.PlatformInfo;

/**
 * A helper class for Management DB container database creation.
 */

public class MgmtDBCACDBHelper  {

    public static String SILENT_FLAG = "-silent";
    public static String CREATE_DB_FLAG = "-createDatabase";
    public static String TEMPLATE_FILE_NAME_FLAG = "-templateName";
    public static String SID_FLAG = "-sid";
    public static String GLOBAL_DB_NAME_FLAG = "-gdbName";
    public static String STORAGE_TYPE_FLAG = "-storageType";
    public static String DISK_GROUP_NAME_FLAG = "-diskGroupName";
    public static String DATAFILE_LOCAITON_FLAG = "-datafileDestination";
    public static String DATAFILE_JAR_LOCATION_FLAG = "-datafileJarLocation";
    public static String CHARACTERSET_FLAG = "-characterset";
    public static String AUTO_GENERATE_PASSWORD_FLAG = "-autoGeneratePasswords";
    public static String EXADATA_INIT_PARAMS_FLAG = "-initParams";
    public static String CONTAINER_DB_ENABLED = "-createAsContainerDatabase";

    /**
     * Template names are file names looked up under DATAFILE_JAR_LOCATION inside the Oracle home.
     */
    public static String TEMPLATE_FILE_NAME = "MGMTSeed_Database.dbc";
    public static String DSC_TEMPLATE_FILE_NAME = "DomainServicesCluster_GIMR.dbc";
    public static String ASM_STORAGE_TYPE = "ASM";
    public static String FS_STORAGE_TYPE = "FS";
    public static String DATAFILE_NAME = "mgmtdb";
    public static String DATAFILE_JAR_LOCATION = "assistants/dbca/templates";
    public static String CHARACTER_SET = "AL32UTF8";
    public static String EXADATA_INIT_PARAMS_VALUE = "use_large_pages=false";

    public static String SKIP_USER_TEMPLATE_CHECK = "-skipUserTemplateCheck";
    public static String PDB_NAME_FLAG = "-pdbName";
    private static final String NO_OF_PDBS_FLAG = "-numberOfPDBs";

    public static final String MGMTDBCDB = "MGMTDBCDB";

    public static final String WIN_SERVICE_USER_PASSWORD_FLAG_NAME = "s_winServiceUserPasswordFlag";
    public static final String WIN_SERVICE_USER_PASSWORD_NAME = "S_WINSERVICEUSERPASSWORD";
    /**
     * Expands to the literal text "${S_WINSERVICEUSERPASSWORD}"; this placeholder, not the
     * password, is what is stored as a transient parameter.
     */
    public static final String WIN_SERVICE_USER_PASSWORD_VALUE = "${" + WIN_SERVICE_USER_PASSWORD_NAME + "}";

    public static final String MGMT_DBArgs = "s_mgmtDBCACdbArgs";

    public static Logger logger = Logger.getLogger(MgmtDBCACDBHelper.class.getName());

    public static ConfigAssistantParams constructConfigParams(Configurable configJob, CRSSetupBean setupBean) {

        PlatformInfo platformInfo= PlatformInfo.getInstance();

        ConfigAssistantParams params = new ConfigAssistantParams(MGMTDBCDB);

        List<String> arguments = new LinkedList<String>();

        Map<String, String> secretArguments = new HashMap<String, String>();

        StringBuffer s_mgmtDBCACdbArgs = new StringBuffer();
        
        // Source of the SID and global database name added below.
        ClusterwareInfo clusterwareInfo = new ClusterwareInfo();

        // The list gets -templateName here and its value in the branch below, while the string
        // gets both in the branch, so the two stay aligned.
        arguments.add(SILENT_FLAG);
        arguments.add(CREATE_DB_FLAG);
        arguments.add(CONTAINER_DB_ENABLED);
        arguments.add("true");
        arguments.add(TEMPLATE_FILE_NAME_FLAG);
        s_mgmtDBCACdbArgs.append(" " + SILENT_FLAG);
        s_mgmtDBCACdbArgs.append(" " + CREATE_DB_FLAG);
        s_mgmtDBCACdbArgs.append(" " + CONTAINER_DB_ENABLED + " " + "true");

        // A DOMAIN cluster uses the Domain Services template only if
        // <oracleHome>/assistants/dbca/templates/DomainServicesCluster_GIMR.dbc exists; otherwise,
        // and for any other cluster class, the seed template is used.
        if (setupBean.getCrsInstallSettings().getClusterClass() == CRSInstallSettings.ClusterClass.DOMAIN) {
            String dscTemplateFile = setupBean.getCrsInstallSettings().getOracleHome()
                                    + File.separator
                                    + DATAFILE_JAR_LOCATION
                                    + File.separator
                                    + DSC_TEMPLATE_FILE_NAME;
            File file = new File(dscTemplateFile);
            if (file.exists()) {
                arguments.add( DSC_TEMPLATE_FILE_NAME);
                s_mgmtDBCACdbArgs.append(" " + TEMPLATE_FILE_NAME_FLAG + " " + DSC_TEMPLATE_FILE_NAME);
            } else {
                arguments.add( TEMPLATE_FILE_NAME);
                s_mgmtDBCACdbArgs.append(" " + TEMPLATE_FILE_NAME_FLAG + " " + TEMPLATE_FILE_NAME);
            }

        } else {
            arguments.add( TEMPLATE_FILE_NAME);
            s_mgmtDBCACdbArgs.append(" " + TEMPLATE_FILE_NAME_FLAG + " " + TEMPLATE_FILE_NAME);
        }

        String sid = clusterwareInfo.getMgmtDBInstName();
        arguments.add( SID_FLAG);
        arguments.add( sid);
        s_mgmtDBCACdbArgs.append(" " + SID_FLAG + " " + sid);

        String gdbName = clusterwareInfo.getMgmtDBName();
        arguments.add( GLOBAL_DB_NAME_FLAG);
        arguments.add( gdbName);
        s_mgmtDBCACdbArgs.append(" " + GLOBAL_DB_NAME_FLAG + " " + gdbName);

        String mgmtDbStorageType = InstallHelper.getValue("oracle.install.crs.managementdb.storage.type");
        String mgmtDbDataLocation = InstallHelper.getValue("oracle.install.crs.managementdb.data.location");
        // Explicit installer values win: storage type FILE_SYSTEM (any case) with a non-blank
        // location gives FS storage at <location>/mgmtdb, e.g. /u02/data gives /u02/data/mgmtdb.
        if (mgmtDbStorageType != null
                && mgmtDbStorageType.equalsIgnoreCase("FILE_SYSTEM")
                && mgmtDbDataLocation != null && mgmtDbDataLocation.trim().length() > 0) {

            arguments.add( STORAGE_TYPE_FLAG);
            arguments.add( FS_STORAGE_TYPE);
            s_mgmtDBCACdbArgs.append(" " + STORAGE_TYPE_FLAG + " " + FS_STORAGE_TYPE);

            arguments.add( DATAFILE_LOCAITON_FLAG);
            arguments.add( mgmtDbDataLocation + File.separator + DATAFILE_NAME);
            s_mgmtDBCACdbArgs.append(" " + DATAFILE_LOCAITON_FLAG + " " + mgmtDbDataLocation + File.separator
                                    + DATAFILE_NAME);
        } else {
            // A storage option of 4 takes the FS path; any other value uses ASM.
            boolean storageOnFS = (setupBean.getCrsInstallSettings().getStorageOption() == 4);

            if (storageOnFS) {
                // The first entry of getVDSKLocations must exist; its parent directory plus the
                // cluster name hold the files, e.g. /shared/vote/vdsk1 in cluster c1 gives
                // /shared/vote/c1/mgmtdb.
                String vdskLocation = setupBean.getCrsInstallSettings().getVDSKLocations().get(0);
                String vdskParentDir = new File(vdskLocation).getParent();
                arguments.add( STORAGE_TYPE_FLAG);
                arguments.add( FS_STORAGE_TYPE);
                arguments.add( DATAFILE_LOCAITON_FLAG);
                arguments.add( vdskParentDir + File.separator
                                        + setupBean.getCrsInstallSettings().getClusterName()
                                        + File.separator + DATAFILE_NAME);
                s_mgmtDBCACdbArgs.append(" " + STORAGE_TYPE_FLAG + " " + FS_STORAGE_TYPE);
                s_mgmtDBCACdbArgs.append(" " + DATAFILE_LOCAITON_FLAG + " " + vdskParentDir
                                        + File.separator
                                        + setupBean.getCrsInstallSettings().getClusterName()
                                        + File.separator + DATAFILE_NAME);
            } else {
                ASMSettings asmSettings = setupBean.getAsmSettings();
                arguments.add( STORAGE_TYPE_FLAG);
                arguments.add( ASM_STORAGE_TYPE);
                s_mgmtDBCACdbArgs.append(" " + STORAGE_TYPE_FLAG + " " + ASM_STORAGE_TYPE);
                // -storageType ASM is always added here, but a disk group is named only for the
                // ASM and ASM_ON_NAS storage types.
                if (asmSettings.getASMStorageType() == ASMSettings.ASMStorageType.ASM) {
                    DiskGroupSettings diskGroupSettings;
                    // A dedicated GIMR data disk group takes precedence over the default disk
                    // group settings.
                    if (setupBean.getAsmSettings().isConfigureGIMRDataDG()) {
                        diskGroupSettings = setupBean.getAsmSettings().getGIMRDiskGroupSettings();
                    } else {
                        diskGroupSettings = setupBean.getAsmSettings().getDiskGroupSettings();
                    }
                    if (diskGroupSettings != null) {
                        String diskGroupName = diskGroupSettings.getGroupName();
                        arguments.add( DISK_GROUP_NAME_FLAG);
                        arguments.add( diskGroupName);
                        s_mgmtDBCACdbArgs.append(" " + DISK_GROUP_NAME_FLAG + " " + diskGroupName);
                    } else {
                        // With no settings, the arguments go out without -diskGroupName and only a
                        // warning is logged.
                        logger.log(Level.WARNING, "ASM storage option is selected for OCR, but diskgroupt settings bean is null");
                    }
                } else if (asmSettings.getASMStorageType() == ASMSettings.ASMStorageType.ASM_ON_NAS) {
                    // On NAS the disk group name is fixed: backupdg when a GIMR data disk group is
                    // configured on NAS, ocrvfdg otherwise.
                    String diskGroupName = "ocrvfdg";
                    if (asmSettings.isConfigureGIMRDataDGOnNAS()) {
                        diskGroupName = "backupdg";
                    }
                    arguments.add( DISK_GROUP_NAME_FLAG);
                    arguments.add( diskGroupName);
                    s_mgmtDBCACdbArgs.append(" " + DISK_GROUP_NAME_FLAG + " " + diskGroupName);
                }
            }
        }

        // Resolves to <oracleHome>/assistants/dbca/templates, the same directory checked for the
        // Domain Services template.
        File datafileJarLocation = new File(setupBean.getCrsInstallSettings().getOracleHome(), DATAFILE_JAR_LOCATION);

        arguments.add( DATAFILE_JAR_LOCATION_FLAG);
        arguments.add( datafileJarLocation.getPath());
        arguments.add( CHARACTERSET_FLAG);
        arguments.add( CHARACTER_SET);
        arguments.add( AUTO_GENERATE_PASSWORD_FLAG);
        s_mgmtDBCACdbArgs.append(" " + DATAFILE_JAR_LOCATION_FLAG + " " + datafileJarLocation.getPath());
        s_mgmtDBCACdbArgs.append(" " + CHARACTERSET_FLAG + " " + CHARACTER_SET);
        s_mgmtDBCACdbArgs.append(" " + AUTO_GENERATE_PASSWORD_FLAG);

        arguments.add( SKIP_USER_TEMPLATE_CHECK);
        s_mgmtDBCACdbArgs.append(" " + SKIP_USER_TEMPLATE_CHECK);

        // Added only on Exadata hosts that are neither SPARC nor Intel Solaris.
        if (!platformInfo.isSolaris() && !platformInfo.isIntelSolaris() && MachineInfo.getInstance().isHostExadata()) {
            arguments.add( EXADATA_INIT_PARAMS_FLAG);
            arguments.add( EXADATA_INIT_PARAMS_VALUE);
            s_mgmtDBCACdbArgs.append(" " + EXADATA_INIT_PARAMS_FLAG + " " + EXADATA_INIT_PARAMS_VALUE);
        }

        params.setArguments(arguments);
        // Both password parameters are cleared first, so they are left empty on non-Windows hosts
        // or when the management database is not selected.
        configJob.setTransientParameter("oracle.crs", WIN_SERVICE_USER_PASSWORD_FLAG_NAME, "");
        configJob.setTransientParameter("oracle.crs", WIN_SERVICE_USER_PASSWORD_NAME, "");
        configJob.setTransientParameter("oracle.crs", MGMT_DBArgs, s_mgmtDBCACdbArgs.toString());

        if (platformInfo.isWindows()) {
            WindowsSecureOptionSettings winSecureSettings = setupBean.getWindowsSecureOptionSettings();

            if (setupBean.getCrsInstallSettings().isConfigureMgmtDBSelected()) {
                // The real password goes only into the secret arguments, never into the argument
                // list or the stored string.
                secretArguments.put("-winServiceUserPassword", winSecureSettings.getPassword());

                configJob.setTransientParameter("oracle.crs", WIN_SERVICE_USER_PASSWORD_FLAG_NAME, "-winServiceUserPassword");
                configJob.setTransientParameter("oracle.crs", WIN_SERVICE_USER_PASSWORD_NAME, WIN_SERVICE_USER_PASSWORD_VALUE);
            }
        }

        params.setSecretArguments(secretArguments);
        // The regex map comes from MgmtDBCDBInternalPlugIn's static field and is not copied here.
        params.setSecretParamRegexMap(MgmtDBCDBInternalPlugIn.secretParamRegexMap);

        return params;
    }


}
