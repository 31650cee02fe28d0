/*
 * Builds the arguments for a silent DBCA run that creates the management database and returns them
 * in a ConfigAssistantParams named MGMTDB. constructConfigParams takes names from ClusterwareInfo,
 * storage and home settings from the CRS setup bean, and host checks from PlatformInfo and
 * MachineInfo. Each flag is added both to the argument list and to a space-joined string, and that
 * string is stored as a transient parameter of the configuration job. On Windows, when the
 * management database is selected, the service user password goes into a separate secret-argument
 * map and never into the list or the string.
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
import oracle.install.asm.bean.DiskGroupSettings;
import oracle.install.driver.oui.Configurable;
import oracle.install.driver.oui.config.ConfigAssistantParams;
import oracle.install.ivw.common.bean.WindowsSecureOptionSettings;
import oracle.install.ivw.crs.bean.CRSSetupBean;
import oracle.install.library.util.MachineInfo;
import oracle.install.library.util.PlatformInfo;

public class MgmtDBCAHelper {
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
	public static String TEMPLATE_FILE_NAME = "MGMTSeed_Database.dbc";
	public static String ASM_STORAGE_TYPE = "ASM";
	public static String FS_STORAGE_TYPE = "FS";
	public static String DATAFILE_NAME = "mgmtdb";
	public static String DATAFILE_JAR_LOCATION = "assistants/dbca/templates";
	public static String CHARACTER_SET = "AL32UTF8";
	public static String EXADATA_INIT_PARAMS_VALUE = "use_large_pages=false";
	public static String SKIP_USER_TEMPLATE_CHECK = "-skipUserTemplateCheck";

	public static final String MGMTDB = "MGMTDB";
	public static final String WIN_SERVICE_USER_PASSWORD_FLAG_NAME = "s_winServiceUserPasswordFlag";
	public static final String WIN_SERVICE_USER_PASSWORD_NAME = "S_WINSERVICEUSERPASSWORD";
	/**
	 * Expands to "${S_WINSERVICEUSERPASSWORD}", a reference to the transient parameter named by
	 * WIN_SERVICE_USER_PASSWORD_NAME; it is stored in place of the password itself.
	 */
	public static final String WIN_SERVICE_USER_PASSWORD_VALUE = "${"
			+ WIN_SERVICE_USER_PASSWORD_NAME + "}";
	/**
	 * Name of the transient parameter that holds the joined argument string built alongside the
	 * list.
	 */
	public static final String MGMT_DBArgs = "s_mgmtDBCAArgs";

	public static Logger logger = Logger.getLogger(MgmtDBCAHelper.class
			.getName());

	/**
	 * Has side effects on configJob: it always sets three transient parameters under "oracle.crs".
	 * When the storage option is 4, at least one OCR location must be present, because the first
	 * one is read.
	 */
	public static ConfigAssistantParams constructConfigParams(
			Configurable configJob, CRSSetupBean setupBean) {
		PlatformInfo platformInfo = PlatformInfo.getInstance();

		ConfigAssistantParams params = new ConfigAssistantParams(MGMTDB);
		List<String> arguments = new LinkedList<String>();
		Map<String, String> secretArguments = new HashMap<String, String>();
		// Every entry is appended with a leading space, so the text starts with a space, e.g. "
		// -silent -createDatabase -templateName MGMTSeed_Database.dbc".
		StringBuffer s_mgmtDBCAArgs = new StringBuffer(); 
		
		ClusterwareInfo clusterwareInfo = new ClusterwareInfo();

		arguments.add(SILENT_FLAG);
		arguments.add(CREATE_DB_FLAG);
		arguments.add(TEMPLATE_FILE_NAME_FLAG);
		arguments.add(TEMPLATE_FILE_NAME);
		
		s_mgmtDBCAArgs.append(" " + SILENT_FLAG);
		s_mgmtDBCAArgs.append(" " + CREATE_DB_FLAG);
		s_mgmtDBCAArgs.append(" " + TEMPLATE_FILE_NAME_FLAG + " " + TEMPLATE_FILE_NAME);

		String sid = clusterwareInfo.getMgmtDBInstName();
		arguments.add(SID_FLAG);
		arguments.add(sid);
		s_mgmtDBCAArgs.append(" " + SID_FLAG + " " + sid);

		String gdbName = clusterwareInfo.getMgmtDBName();
		arguments.add(GLOBAL_DB_NAME_FLAG);
		arguments.add(gdbName);
		s_mgmtDBCAArgs.append(" " + GLOBAL_DB_NAME_FLAG + " " + gdbName);
		
		// storage option 4 is the file system
		boolean storageOnFS = (setupBean.getCrsInstallSettings()
				.getStorageOption() == 4);

		if (storageOnFS) {
			// The data file directory is built from the parent of the first OCR location, then the
			// cluster name, then "mgmtdb". For example, "/u01/ocr/ocrfile" with cluster "c1" gives
			// "/u01/ocr/c1/mgmtdb".
			String ocrLocation = setupBean.getCrsInstallSettings()
					.getOCRLocations().get(0);
			String ocrParentDir = (new File(ocrLocation)).getParent();

			arguments.add(STORAGE_TYPE_FLAG);
			arguments.add(FS_STORAGE_TYPE);

			arguments.add(DATAFILE_LOCAITON_FLAG);
			arguments.add(ocrParentDir
					+ File.separator
					+ setupBean.getCrsInstallSettings().getClusterName()
					+ File.separator + DATAFILE_NAME);
			
			s_mgmtDBCAArgs.append(" " + STORAGE_TYPE_FLAG + " " + FS_STORAGE_TYPE);
			s_mgmtDBCAArgs.append(" " + DATAFILE_LOCAITON_FLAG + " " 
									+ ocrParentDir
									+ File.separator
									+ setupBean.getCrsInstallSettings().getClusterName()
									+ File.separator + DATAFILE_NAME);

		} else {
			DiskGroupSettings diskGroupSettings = setupBean.getAsmSettings()
					.getDiskGroupSettings();
			
			// If there are no disk group settings, neither a storage type nor a disk group flag is
			// passed. Only a warning is logged, and the remaining arguments are still built.
			if (diskGroupSettings != null) {
				String diskGroupName = diskGroupSettings.getGroupName();

				arguments.add(STORAGE_TYPE_FLAG);
				arguments.add(ASM_STORAGE_TYPE);

				arguments.add(DISK_GROUP_NAME_FLAG);
				arguments.add(diskGroupName);

				s_mgmtDBCAArgs.append(" " + STORAGE_TYPE_FLAG + " " + ASM_STORAGE_TYPE);
				s_mgmtDBCAArgs.append(" " + DISK_GROUP_NAME_FLAG + " " + diskGroupName);

			} else {
				logger.log(
						Level.WARNING,
						"ASM storage option is selected for OCR, but diskgroupt settings bean is null");
			}

		}

		// The template directory is resolved relative to the Oracle home, e.g. "/u01/grid" gives
		// "/u01/grid/assistants/dbca/templates" on a Unix separator.
		File datafileJarLocation = new File(setupBean.getCrsInstallSettings()
				.getOracleHome(), DATAFILE_JAR_LOCATION);
		arguments.add(DATAFILE_JAR_LOCATION_FLAG);
		arguments.add(datafileJarLocation.getPath());

		arguments.add(CHARACTERSET_FLAG);
		arguments.add(CHARACTER_SET);

		// Takes no value, unlike the flags before it.
		arguments.add(AUTO_GENERATE_PASSWORD_FLAG);
		
		s_mgmtDBCAArgs.append(" " + DATAFILE_JAR_LOCATION_FLAG + " " + datafileJarLocation.getPath());
		s_mgmtDBCAArgs.append(" " + CHARACTERSET_FLAG + " " + CHARACTER_SET);
		s_mgmtDBCAArgs.append(" " + AUTO_GENERATE_PASSWORD_FLAG);

		arguments.add(SKIP_USER_TEMPLATE_CHECK);
		
		s_mgmtDBCAArgs.append(" " + SKIP_USER_TEMPLATE_CHECK);

		// Added only on Exadata hosts, as the last argument.
		if (MachineInfo.getInstance().isHostExadata()) {
			arguments.add(EXADATA_INIT_PARAMS_FLAG);
			arguments.add(EXADATA_INIT_PARAMS_VALUE);
			
			s_mgmtDBCAArgs.append(" " + EXADATA_INIT_PARAMS_FLAG + " " + EXADATA_INIT_PARAMS_VALUE);
		}

		params.setArguments(arguments);

		// Both Windows password parameters are reset to empty first, so they stay empty unless the
		// Windows branch below overwrites them.
		configJob.setTransientParameter("oracle.crs",WIN_SERVICE_USER_PASSWORD_FLAG_NAME, "");
		configJob.setTransientParameter("oracle.crs",WIN_SERVICE_USER_PASSWORD_NAME, "");
		configJob.setTransientParameter("oracle.crs", MGMT_DBArgs, s_mgmtDBCAArgs.toString());
		
		if (platformInfo.isWindows()) {
			WindowsSecureOptionSettings winSecureSettings = setupBean.getWindowsSecureOptionSettings();
			// winSecureSettings is read without a null check, so it must be present on Windows
			// when the management database is selected.
			if (setupBean.getCrsInstallSettings().isConfigureMgmtDBSelected()) {
				// The password is keyed by the plug-in's flag in the secret map, so it is kept
				// apart from the logged argument string.
				secretArguments.put(MgmtDBCDBInternalPlugIn.WIN_SERVICE_USER_PASSWORD_FLAG,
				winSecureSettings.getPassword());
				configJob.setTransientParameter("oracle.crs",WIN_SERVICE_USER_PASSWORD_FLAG_NAME,
				MgmtDBCDBInternalPlugIn.WIN_SERVICE_USER_PASSWORD_FLAG);
				configJob.setTransientParameter("oracle.crs",WIN_SERVICE_USER_PASSWORD_NAME,
				WIN_SERVICE_USER_PASSWORD_VALUE);	
			}
		}
		// The secret map is set even when it is empty. The regex map is the static map shared with
		// MgmtDBCDBInternalPlugIn.
		params.setSecretArguments(secretArguments);
		params.setSecretParamRegexMap(MgmtDBCDBInternalPlugIn.secretParamRegexMap);
		return params;
	}
}
