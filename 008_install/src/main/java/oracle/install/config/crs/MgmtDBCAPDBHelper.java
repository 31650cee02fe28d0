/*
 * Builds the DBCA arguments to create a pluggable database named MGMTDBPDB inside the management
 * database, restoring it from an RMAN backup seed under the Oracle home. As in MgmtDBCAHelper,
 * each flag goes both into the argument list and into a space-joined string stored as a transient
 * parameter of the job. The PDB name comes from ClusterwareInfo, with the cluster name as a
 * fallback.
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
import oracle.cluster.install.InstallException;
import oracle.install.driver.oui.Configurable;
import oracle.install.driver.oui.config.ConfigAssistantParams;
import oracle.install.ivw.crs.bean.CRSSetupBean;

public class MgmtDBCAPDBHelper {
	public static String SILENT_FLAG = "-silent";

	public static String CREATE_PDB_FLAG = "-createPluggableDatabase";
	public static String SOURCE_DB_FLAG = "-sourceDB";
	public static String PDB_NAME_FLAG = "-pdbName";
	public static String CREATE_PDB_SOURCE_FLAG = "-createPDBFrom";
	public static String PDB_BACKUP_FILE_FLAG = "-PDBBackUpfile";
	public static String PDB_METADATA_FILE_FLAG = "-PDBMetadataFile";
	public static String CREATE_AS_CLONE = "-createAsClone";
	public static String SKIP_GI_HOME_CHECK_FLAG = "-internalSkipGIHomeCheck";
	
	public static String CREATE_PDB_SOURCE_VALUE = "RMANBACKUP";
	/**
	 * Both seed file paths are relative to the Oracle home, e.g.
	 * "/u01/grid/assistants/dbca/templates/mgmtseed_pdb.dfb".
	 */
	public static String PDB_BAKCUP_FILE_VALUE = "assistants" + File.separator
			+ "dbca" + File.separator + "templates" + File.separator
			+ "mgmtseed_pdb.dfb";
	public static String PDB_METADATA_FILE_VALUE = "assistants"
			+ File.separator + "dbca" + File.separator + "templates"
			+ File.separator + "mgmtseed_pdb.xml";

	public static final String MGMTDBPDB = "MGMTDBPDB";
	/**
	 * Name of the transient parameter that receives the joined argument string.
	 */
	public static final String MGMT_DBArgs = "s_mgmtDBCAPdbArgs";

	public static Logger logger = Logger.getLogger(MgmtDBCAPDBHelper.class
			.getName());

	public static ConfigAssistantParams constructConfigParams(
			Configurable configJob, CRSSetupBean setupBean) {

		ConfigAssistantParams params = new ConfigAssistantParams(MGMTDBPDB);
		List<String> arguments = new LinkedList<String>();
		Map<String, String> secretParamDataMap = new HashMap<String, String>();
		StringBuffer s_mgmtDBCAPdbArgs = new StringBuffer(); 
		ClusterwareInfo clusterwareInfo = new ClusterwareInfo();

		
		
		arguments.add(SILENT_FLAG);
		arguments.add(CREATE_PDB_FLAG);
		
		s_mgmtDBCAPdbArgs.append(" " + SILENT_FLAG);
		s_mgmtDBCAPdbArgs.append(" " +CREATE_PDB_FLAG);
		
		// Same instance name that MgmtDBCAHelper passes as -sid, so the PDB is created in that
		// database.
		String sourceDB = clusterwareInfo.getMgmtDBInstName();
		arguments.add(SOURCE_DB_FLAG);
		arguments.add(sourceDB);
		
		s_mgmtDBCAPdbArgs.append(" " + SOURCE_DB_FLAG + " " + sourceDB);

		String clusterName = setupBean.getCrsInstallSettings().getClusterName();
		
		String pdbName;
		try {
			// If the lookup throws InstallException, each character other than a letter, digit or
			// underscore is replaced, e.g. "my-cluster.1" becomes "my_cluster_1".
			pdbName = clusterwareInfo.getPDBName(clusterName);
		} catch (InstallException e) {
			logger.log(Level.FINE, "Unable to get PDBName from SRVM, so sanitizing it", e.getMessage());
			pdbName=clusterName.replaceAll("[^a-zA-Z0-9_]", "_");
		}
		
		
		arguments.add(PDB_NAME_FLAG);
		arguments.add(pdbName);
		
		s_mgmtDBCAPdbArgs.append(" " + PDB_NAME_FLAG + " " + pdbName);

		arguments.add(CREATE_PDB_SOURCE_FLAG);
		arguments.add(CREATE_PDB_SOURCE_VALUE);
		s_mgmtDBCAPdbArgs.append(" " + CREATE_PDB_SOURCE_FLAG + " " + CREATE_PDB_SOURCE_VALUE);

		arguments.add(PDB_BACKUP_FILE_FLAG);
		arguments.add(setupBean.getCrsInstallSettings().getOracleHome()
				+ File.separator + PDB_BAKCUP_FILE_VALUE);
		
		s_mgmtDBCAPdbArgs.append(" " + PDB_BACKUP_FILE_FLAG + " " + setupBean.getCrsInstallSettings().getOracleHome()
				+ File.separator + PDB_BAKCUP_FILE_VALUE);

		arguments.add(PDB_METADATA_FILE_FLAG);
		arguments.add(setupBean.getCrsInstallSettings().getOracleHome()
				+ File.separator + PDB_METADATA_FILE_VALUE);
		
		s_mgmtDBCAPdbArgs.append(" " + PDB_METADATA_FILE_FLAG + " " + setupBean.getCrsInstallSettings().getOracleHome()
				+ File.separator + PDB_METADATA_FILE_VALUE);

		// Unlike the bare flags, this one carries the literal value "true".
		arguments.add(CREATE_AS_CLONE);
		arguments.add("true");
		
		s_mgmtDBCAPdbArgs.append(" " + CREATE_AS_CLONE + " " + "true");

		// Takes no value and is the last argument.
		arguments.add(SKIP_GI_HOME_CHECK_FLAG);
		s_mgmtDBCAPdbArgs.append(" " + SKIP_GI_HOME_CHECK_FLAG);

		params.setArguments(arguments);
		// No secret arguments are set here; only the shared regex map is attached.
		configJob.setTransientParameter("oracle.crs", MGMT_DBArgs, s_mgmtDBCAPdbArgs.toString());
		params.setSecretParamRegexMap(MgmtDBCDBInternalPlugIn.secretParamRegexMap);

		return params;
	}

}
