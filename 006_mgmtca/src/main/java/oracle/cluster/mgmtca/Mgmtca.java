/*
 * Command-line driver for MGMTDB and the per-cluster PDBs inside it. main refuses the root OS user
 * and answers queryClusterGUID before tracing is set up. It then builds a Mgmtca and calls
 * execute, which either reruns the whole command on the node hosting MGMTDB or builds a server or
 * client cluster object and hands it to MgmtcaCommandLineParser. The other methods carry out
 * single operations (create, plug, unplug, remove, deploy and reset repositories, store and export
 * credentials, reconfigure with a new spfile, migrate the RHP schema, resize instance parameters,
 * apply a patch) through Mgmtjdbc for SQL, DBCAUtil for PDB lifecycle and MgmtcaClsCred for the
 * credential store and wrap or manifest files. The constructor sets the static scanFactory, and
 * mgmtca_create_cha sets chafactory, so it has to run before mgmtca_start_cha.
 */
package oracle.cluster.mgmtca;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

import oracle.cluster.cha.CHA;
import oracle.cluster.cha.CHAException;
import oracle.cluster.cha.CHAFactory;
import oracle.cluster.common.ClusterClassification;
import oracle.cluster.common.DiskSpaceFlags;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.database.Database;
import oracle.cluster.database.DatabaseException;
import oracle.cluster.database.DatabaseFactory;
import oracle.cluster.database.DatabaseOptionalArgs;
import oracle.cluster.database.MgmtDBInstance;
import oracle.cluster.database.MgmtDatabase;
import oracle.cluster.deployment.ClusterwareInfo;
import oracle.cluster.install.InstallException;
import oracle.cluster.mgmtca.initparams.PropertiesHelper;
import oracle.cluster.scan.ScanException;
import oracle.cluster.scan.ScanFactory;
import oracle.cluster.server.Node;
import oracle.cluster.server.ServerException;
import oracle.cluster.server.ServerFactory;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.AlreadyStoppedException;
import oracle.cluster.util.CompositeOperationException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.cluster.ClusterCmd;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.command.CommandResult;
import oracle.ops.mgmt.has.ClusterUtil;
import oracle.ops.mgmt.has.ClusterUtilException;
import oracle.ops.mgmt.has.Util;
import oracle.ops.mgmt.has.UtilException;
import oracle.ops.mgmt.nativesystem.NativeResult;
import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.nodeapps.NodeException;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.util.Utils;

class Mgmtca {

	// Credentials used by GIMR
	static final String CHM_USER = "CHM";
	static final String GI_USER = "GHSUSER";
	static final String CHA_USER = "CHA";
	static final String EM_USER = "EMUSER";
	static final String DBSNMP_USER = "DBSNMP";
	/**
	 * applyPatch formats this plain string, not a MgmtcaUser constant, into its ALTER USER ...
	 * ACCOUNT LOCK and UNLOCK statements, so the account named here is the one kept out while
	 * datapatch runs.
	 */
	static final String PCMRADMIN_USER = "PCMRADMIN";
	static final String PCMRPATCH_USER = "PCMRPATCH";
	static final String CALOG_USER = "CALOG";
	static final String QOS_USER = "QOS";

	/**
	 * Each of these two paths is appended to the CRS home to build the mgmtca launcher path when a
	 * command is forwarded to the MGMTDB node. NativeSystem.isUnixSystem picks which one, so on
	 * Unix a home H gives H/bin/mgmtca and on Windows H\bin\mgmtca.bat.
	 */
	private final String MGMTCA_RELATIVE_PATH_WINDOWS = File.separator + "bin"
			+ File.separator + "mgmtca.bat";
	private final String MGMTCA_RELATIVE_PATH_UNIX = File.separator + "bin"
			+ File.separator + "mgmtca";

	/**
	 * Tablespace handed to Mgmtjdbc.resetRepos when resetGridHomeRepos rebuilds the GI user's
	 * schema.
	 */
	private final String GIUSER_TABLESPACE = "sysgridhomedata";

	/**
	 * main compares the OS user name to this with a case-sensitive equals and stops with 1141 on a
	 * match.
	 */
	static final String OS_USER_ROOT = "root";

	private static final boolean MGMTCA_STORE_CREDENTIALS_IN_WALLET = true;

	/**
	 * Static so that execute, called on the instance, can read the factory the constructor stored;
	 * execute uses it only to attach scans to a server cluster.
	 */
	static ScanFactory scanFactory = null;
	/**
	 * Only mgmtca_create_cha assigns this, and mgmtca_start_cha dereferences it without a check,
	 * so within one process start must follow create.
	 */
	static CHAFactory chafactory = null;

	// mgmtca queryClusterGuid arglist contains exactly 3 fields
	private static int CMDLINE_QUERYCLUSTERGUID_ARGCOUNT = 3;

	// PDB$SEED
	private static final String PDBSEED = "PDB$SEED";

	// System tablespace
	private static final String PCMRADMIN_TABLESPACE_NAME = "system";

	// SQL scripts directory
	private static final String MGMTDB_SQL_DIRECTORY_PATH = File.separator
			+ "has" + File.separator + "mgmtdb" + File.separator + "sql";

	// Common SQL scripts directory
	private static final String COMMON_DIRECTORY_PATH = MGMTDB_SQL_DIRECTORY_PATH
			+ File.separator + "common";

	// Root SQL scripts directory
	private static final String ROOT_DIRECTORY_PATH = MGMTDB_SQL_DIRECTORY_PATH
			+ File.separator + "root";

	// Common SQL script name
	private static final String CATSEEDPDB_FILE_LOCATION = COMMON_DIRECTORY_PATH
			+ File.separator + "catseedpdb.sql";

	// PDB SQL script name
	private static final String CATPDB_FILE_LOCATION = MGMTDB_SQL_DIRECTORY_PATH
			+ File.separator + "catmgmtpdb.sql";

	// Root SQL script name
	private static final String CATSEEDROOT_FILE_LOCATION = ROOT_DIRECTORY_PATH
			+ File.separator + "catseedroot.sql";

	// Return Code for unsuccessful execution
	public static final int RETURN_CODE_FAILURE = 1;

	// Return Code for successful execution
	public static final int RETURN_CODE_SUCCESS = 0;

	/**
	 * createReposForClient writes the newly generated or retrieved client GUID into the wrap file
	 * under this key, after the credentials have been exported to it.
	 */
	private static final String GIMR_CLUSTER_GUID_PROPERTY_NAME = "CLUSTER_GUID";

	/**
	 * queryClusterGUID fills %s with the GUID read from the wrap file; a GUID G prints the single
	 * line #@=result[0]:cluster_guid={G} on stdout.
	 */
	private static final String queryReposOutputTemplate = "#@=result[0]:cluster_guid={%s}";

	/**
	 * exportCredentials writes this as MANIFEST_FILE_EXPIRED, so a freshly exported manifest
	 * starts unexpired; deploySchema later marks it expired and importCredentials rejects it from
	 * then on.
	 */
	private static final String CLUSTER_MANIFEST_EXPIRED_PROP_VALUE_FALSE = "false";

	private static final String CATMGMTDBTBS_FILENAME_PROD_SUFFIX = "prod";
	private static final String CATMGMTDBTBS_FILENAME_TEST_SUFFIX = "test";

	// Command Line Constants
	static final String CMDLINE_APP = "-app";
	static final String CMDLINE_USER = "-user";

	/**
	 * deploySchemaLocal runs this with two arguments, the old PDB name and the new sequence name,
	 * when a PDB named after the cluster already exists.
	 */
	private final static String PDB_RENAME_SCRIPT = COMMON_DIRECTORY_PATH
			+ File.separator
			+ "catmgmtpdbrename.sql";

	/**
	 * Run against the root before each call to getPDBNameFromSeq, in createReposForClient and in
	 * deploySchemaLocal; both keep this order of script first, name second.
	 */
	private final static String PDB_NEWSEQ_SCRIPT = ROOT_DIRECTORY_PATH
			+ File.separator
			+ "catclureppropsseq.sql";

	/**
	 * %s takes a user name; with PCMRADMIN_USER the lock statement becomes ALTER USER PCMRADMIN
	 * ACCOUNT LOCK.
	 */
	private static final String lockAccount = "ALTER USER %s ACCOUNT LOCK";
	private static final String unLockAccount = "ALTER USER %s ACCOUNT UNLOCK";
	/**
	 * applyPatch enables restricted session before killing sessions and disables it again
	 * afterwards, on the failure path as well as after datapatch.
	 */
	private static final String enableRestrictedSession = "ALTER SYSTEM ENABLE RESTRICTED SESSION";
	private static final String disableRestrictedSession = "ALTER SYSTEM DISABLE RESTRICTED SESSION";
	/**
	 * %s gets the patch user's name in upper case, so the query lists sessions of every other
	 * named user except SYS; under SQL null rules a row whose USERNAME is null fails NOT IN and is
	 * not listed. Each SID and SERIAL# pair then fills killSession, so SID 42 with serial 7 gives
	 * ALTER SYSTEM KILL SESSION '42,7' IMMEDIATE.
	 */
	private static final String getSessions = "SELECT SID, SERIAL# FROM V$SESSION WHERE USERNAME NOT IN ('%s', 'SYS')";
	private static final String killSession = "ALTER SYSTEM KILL SESSION '%s,%s' IMMEDIATE";

	private static final int DEFAULT_NO_PDBS = 1;

	// Root container of the CDB
	private static final String ROOT_CONTAINER = "CDB$ROOT";

	/*
	 * Constants for invoking CHA
	 */

	private static final String CHA_IMPORT_ACTION_CLASS_NAME = "oracle.cha.client.ImportAction";
	/**
	 * mgmtca_load_ftemodels looks up the class above by name and this method by name with no
	 * parameters, then calls it with a null receiver, so the CHA client classes are bound only at
	 * run time and the method has to be static.
	 */
	private static final String CHA_INSTALL_MODELS_METHOD_NAME = "installGoldModels";
	/**
	 * populatePdbParams replaces an empty value for this parameter with the GI user's database
	 * user name; any non-empty value in the properties file is kept as written.
	 */
	private static final String GHSUSERSCHEMANAME_PARAM = "GHSUSERSCHEMANAME";

	/**
	 * The four files below come in pairs: the test file of a pair is read when
	 * Utils.isDevelopmentEnv or Utils.isHasInstallLRGEnv is true, the prod file otherwise; the
	 * global pair feeds populateRootParams and the pdb pair feeds populatePdbParams.
	 */
	private static final String GLOBAL_PARAMS_TEST_PROP_FILE = "globalparamstest.properties";
	private static final String GLOBAL_PARAMS_PROD_PROP_FILE = "globalparams.properties";
	private static final String PDB_PARAMS_TEST_PROP_FILE = "pdbparamstest.properties";
	private static final String PDB_PARAMS_PROD_PROP_FILE = "pdbparams.properties";

	/**
	 * Stores the ScanFactory instance in the static field that execute reads later; a
	 * SoftwareModuleException becomes MgmtcaException 1132, the same code execute raises when scan
	 * lookup fails.
	 */
	Mgmtca() throws MgmtcaException {
		try {
			scanFactory = ScanFactory.getInstance();
		} catch (SoftwareModuleException e) {
			throw new MgmtcaException("1132");
		}
	}

	/**
	 * Exit status is 0 after a successful queryClusterGUID, help text or execute, and 1 after any
	 * exception. Order matters: the root check and queryClusterGUID run before tracing and logging
	 * are configured, and help is handled before execute, so neither depends on MGMTDB being up.
	 */
	public static void main(String[] args) {
		int retval = 0;

		Mgmtca mgmtca = null;

		MgmtcaCommandLineParser parser = null;

		try {
			// The instance is discarded; if its constructor throws, the exception falls into the
			// catch blocks below and the process exits with RETURN_CODE_FAILURE.
			new Util();

			String user = MgmtcaUtil.getOSUserName();
			if (user.equals(OS_USER_ROOT)) {
				throw new MgmtcaException("1141");
			}

			// Process queryClusterGUID in a special mode, before tracing is set up
			boolean queryCommandStatus = false;
			// True only when the arguments form a complete queryClusterGUID command and the GUID
			// has been printed. A malformed queryClusterGUID throws instead of returning false,
			// and any other command returns false so normal processing continues.
			queryCommandStatus = runQueryCommand(args);
			if (queryCommandStatus)
				System.exit(RETURN_CODE_SUCCESS);

			// Configure tracing and logging
			String crsHome = MgmtcaUtil.getCrsHome();
			String oracleBaseLocation = MgmtcaUtil.getCrsHomeOracleBase();
			// Tracing and the log handler both go under the base directory reported by
			// getCrsHomeOracleBase, so every later Trace.out call depends on these two steps.
			MgmtcaUtil.configureTracing(oracleBaseLocation);
			MgmtcaUtil.configureLogHandler(oracleBaseLocation);

			Trace.out(8, "Running mgmtca");

			mgmtca = new Mgmtca();

			// Create parser
			parser = new MgmtcaCommandLineParser(mgmtca);
			// Help is printed and the process exits before execute runs, so asking for help does
			// not require a running MGMTDB.
			if (parser.isHelpCommand(args)) {
				parser.printHelp(args);
				System.exit(RETURN_CODE_SUCCESS);
				return;
			}

			Trace.out(8, "CRS Home: " + crsHome);
			Trace.out(8, "Oracle Base: "
					+ oracleBaseLocation);

			retval = mgmtca.execute(args);

			System.exit(retval);
			return;
		} catch (MgmtcaException se) {
			Trace.out(15, se.getMessage());
			// Gathers the localized message of the exception and of each cause in turn. A
			// LinkedHashSet keeps first-seen order and drops repeats, so when the default-locale
			// message and the plain message match it is printed once; for a 1132 wrapping a
			// ScanException, the 1132 text prints first and the scan message next.
			Set<String> errorSet = new LinkedHashSet<String>();
			errorSet.add(se.getLocalizedMessage(Locale.getDefault()));
			Throwable th = se;
			while (th != null) {
				Trace.out(8,
						th.getLocalizedMessage(), new Object[] { th });
				errorSet.add(th.getLocalizedMessage());
				th = th.getCause();
			}
			for (String s : errorSet) {
				Trace.traceToStdOut(s + "\n");
			}
			System.exit(RETURN_CODE_FAILURE);
			return;
		} catch (Exception e) {
			// Any other exception or error only prints its stack trace, without the message
			// collection above, and still exits with RETURN_CODE_FAILURE.
			e.printStackTrace();
			System.exit(RETURN_CODE_FAILURE);
			return;
		} catch (Throwable t) {
			t.printStackTrace();
			System.exit(RETURN_CODE_FAILURE);
			return;
		}

	}

	/**
	 * Accepts exactly queryClusterGUID, then -wrap or -manifest, then a file path. Fewer than
	 * three arguments or another first word returns false, even for a bare queryClusterGUID -wrap,
	 * which then goes through normal parsing. The right first word with a wrong option or a fourth
	 * argument throws 1116, and a missing file throws 1131. With [queryClusterGUID, -wrap, f] and
	 * f present, the GUID is printed and true is returned.
	 */
	private static boolean runQueryCommand(String[] args)
			throws MgmtcaException {
		int count = 0;
		// minimum 3 arguments are expected in queryClusterGUID command
		if (args == null || args.length < CMDLINE_QUERYCLUSTERGUID_ARGCOUNT)
			return false;

		if (args[count].equals("queryClusterGUID")) {
			// increment count as the valid queryClusterGUID string has been
			// parsed
			count++;
			if (count == args.length)
				throw new MgmtcaException("1116");
			// Both option spellings are accepted and treated the same: the next argument is taken
			// as the file path.
			if (!args[count].equals("-wrap") && !args[count].equals("-manifest"))
				throw new MgmtcaException("1116");
			count++;
			if (count == args.length)
				throw new MgmtcaException("1116");
			String wrapFileLoc = args[count];
			count++;
			// After the file path count is 3; a longer array fails here with 1116.
			if (count != args.length)
				throw new MgmtcaException("1116");
			File wrapFile = new File(wrapFileLoc);
			if (!wrapFile.exists()) {
				throw new MgmtcaException("1131");
			}
			queryClusterGUID(wrapFile);
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Every argument is checked, not only the first, so a -h anywhere triggers help; the whole
	 * array is passed on to printHelp.
	 */
	boolean printHelpText(String[] args) {
		MgmtcaCommandLineParser parser = null;
		for (String arg : args) {
			if (arg.equals("-help") || arg.equals("-h")) {
				parser = new MgmtcaCommandLineParser(this);
				parser.printHelp(args);
				return true;
			}
		}
		return false;
	}

	/**
	 * Every reflection failure listed below is printed and reported as false instead of thrown,
	 * including an exception raised inside installGoldModels, which arrives wrapped as
	 * InvocationTargetException. configurecha treats false as no CHA support and skips creating
	 * and starting the resource.
	 */
	boolean mgmtca_load_ftemodels() throws MgmtcaException {
		try {
			Class importActionClass = Class
					.forName(CHA_IMPORT_ACTION_CLASS_NAME);
			Method installModelsMethod = importActionClass
					.getMethod(CHA_INSTALL_MODELS_METHOD_NAME);
			Trace.out(8, "Invoking method");
			// The null receiver works only for a static method; for an instance method
			// Method.invoke throws NullPointerException, which is not one of the exceptions caught
			// here.
			installModelsMethod.invoke(null);
			Trace.out(8, "Invoked method");
			return true;
		} catch (ClassNotFoundException | NoSuchMethodException
				| SecurityException | IllegalAccessException
				| IllegalArgumentException | InvocationTargetException e) {
			e.printStackTrace();
			Trace.out(15,
					"Error in CHA configuration");
			return false;
		}
	}

	/**
	 * Needs chafactory from mgmtca_create_cha. Lookup failures and start failures all become 1174,
	 * while a resource that is already running is only traced, so a second call after a successful
	 * start also completes normally.
	 */
	void mgmtca_start_cha() throws MgmtcaException {
		CHA cha_obj = null;

		try {
			cha_obj = chafactory.getCHA();
		} catch (NotExistsException ne) {
			throw new MgmtcaException("1174", ne.getMessage());
		} catch (CHAException ch) {
			throw new MgmtcaException("1174", ch.getMessage());
		}

		// AlreadyRunningException is caught before SoftwareModuleException, so the already-running
		// case is traced and not turned into 1174.
		try {
			cha_obj.start();
		} catch (AlreadyRunningException are) {
			Trace.out(15,
					"CHA resource Already running");
		} catch (SoftwareModuleException s) {
			throw new MgmtcaException("1174", s.getMessage());
		}
		Trace.out(15,
				"Successfully started CHA resource");
	}

	/**
	 * Sets the static chafactory and then creates the CHA resource, or fetches the existing one
	 * when creation reports it already exists, so running it again does not fail on the existing
	 * resource. cha_obj is not returned; callers depend only on the registered resource and on
	 * chafactory being set for mgmtca_start_cha.
	 */
	void mgmtca_create_cha() throws MgmtcaException {
		CHA cha_obj = null;
		Util has_util = null;
		try {
			has_util = new Util();
		} catch (UtilException u) {
			throw new MgmtcaException("1175", u.getMessage());
		}

		try {
			chafactory = CHAFactory.getInstance();
		} catch (SoftwareModuleException e) {
			throw new MgmtcaException("1172");
		}

		try {
			// Creation failures of any kind other than AlreadyExistsException become 1175.
			cha_obj = chafactory.createCHA(new Version(), false);
		} catch (AlreadyExistsException ae) {
			try {
				cha_obj = chafactory.getCHA();
			} catch (NotExistsException ne) {
				throw new MgmtcaException("1175", ne.getMessage());
			} catch (CHAException ch) {
				try {
					// Only on this fallback lookup path is the error also written to the alert log
					// as 1160; a failure while writing it is swallowed, so the 1175 thrown next is
					// what the caller sees.
					has_util.writeToAlertLog(1160, ch.getMessage());
				} catch (UtilException e) {
				}

				throw new MgmtcaException("1175", ch.getMessage());
			}
		} catch (CHAException ch) {
			throw new MgmtcaException("1175", ch.getMessage());
		}

	}

	// Parse input from command line
	int execute(String[] args) throws MgmtcaException {
		// Decides whether the command runs here or on the node hosting MGMTDB, then either
		// forwards it or builds the cluster object and hands it to the parser. Any MgmtcaException
		// from the command propagates to main; the normal end always returns RETURN_CODE_SUCCESS.
		MgmtcaCommandLineParser parser = null;

		// On a server cluster MGMTDB must be running somewhere in the cluster, or the command
		// stops with 1105 before parsing; a client cluster skips this check.
		boolean isServer = MgmtcaUtil.isServerCluster();
		String crsHome = MgmtcaUtil.getCrsHome();

		// The arguments are joined with a trailing space only for the trace line below; the array
		// itself is passed on unchanged.
		String command = "";
		for (String s : args) {
			command += (s + " ");
		}
		Trace.out(8, "Command: " + command);

		if (isServer) {
			// If the MGMTDB isn't up and running, we can't do anything to help
			// the user.
			if (!MgmtcaUtil.isMgmtdbRunning()) {
				Trace.out(15,
						"Exiting mgmtca as the MGMTDB was not up and running");
				throw new MgmtcaException("1105");
			}
		}

		parser = new MgmtcaCommandLineParser(this);

		// A command is forwarded only when all three hold: this is a server cluster, MGMTDB runs
		// on another node, and the parser does not classify the command as local. Commands that
		// carry a credential file go through runCredCommandonMgmtdbNode, which copies the file to
		// that node and back; the rest go through runCommandOnMgmtdbNode, which only relays
		// output.
		if (MgmtcaUtil.isServerCluster()
				&& !MgmtcaUtil.isMgmtdbOnCurrentNode(crsHome)
				&& !parser.isCommandLocal(args)) {

			if (parser.isCredFileCommand(args))
				runCredCommandonMgmtdbNode(args);
			else
				runCommandOnMgmtdbNode(args);
		} else {
			// Get cluster name and instantiate cluster object
			String clusterName = MgmtcaUtil.getClusterName();
			Trace.out(8, "Local Cluster Name: "
					+ clusterName);

			parser = new MgmtcaCommandLineParser(this);

			MgmtCluster cluster = null;

			if (MgmtcaUtil.isServerCluster()) {
				Trace.out(8,
						"Instantiating MgmtServerCluster for " + clusterName);
				// A server cluster gets its name, GUID and version from MgmtcaUtil plus the scan
				// list. If the scans cannot be read, an application cluster just skips them and
				// leaves the object without scans, while any other cluster stops with 1132.
				cluster = new MgmtServerCluster(clusterName,
						MgmtcaUtil.getClusterGUID(clusterName),
						MgmtcaUtil.getClusterVersion(clusterName));
				try {
					((MgmtServerCluster) cluster).setClusterScans(scanFactory
							.getScans());
				} catch (ScanException e) {
					if (!MgmtcaUtil.isApplicationCluster()) {
						Trace.out(15,
								"Error in retrieving Scan details for the cluster");
						throw new MgmtcaException("1132", e);
					} else {
						Trace.out(8,
								"Skipping scan configuration for Application Cluster");
					}
				}

			} else {
				Trace.out(8,
						"Instantiating MgmtClientCluster for " + clusterName);
				// A client cluster's version is a fresh ClusterVersion, not a lookup by cluster
				// name as on the server side.
				cluster = new MgmtClientCluster(clusterName,
						MgmtcaUtil.getClusterGUID(clusterName),
						new ClusterVersion());
			}

			// Invoke parsing and execution and return output
			parser.parse(args, cluster);

			Trace.out(8,
					"Successfully invoked mgmtca command");
		}
		return RETURN_CODE_SUCCESS;
	}

	/**
	 * Reruns the same mgmtca arguments on the MGMTDB node through runRemoteExecCmd with
	 * ORACLE_HOME set, then echoes each returned output line to stdout. Both the launcher path and
	 * ORACLE_HOME are built from the local CRS home and used as-is on the remote node. Failing to
	 * look up the MGMTDB node name becomes 1166.
	 */
	private void runCommandOnMgmtdbNode(String[] args) throws MgmtcaException {
		String mgmtdbNode = null;
		NativeResult result = null;
		String[] env = new String[1];
		String mgmtcaExecPath = null;
		final int EM_COMMAND_LENGTH = 1;
		String crsHome = null;
		Map<String, CommandResult> resultMap = null;
		int count = 0;
		try {
			mgmtdbNode = new ClusterwareInfo().getMgmtDBNodeName();
			crsHome = MgmtcaUtil.getCrsHome();
			Trace.out(15,
					"Invoking Mgmtca on the node on which MGMTDB is running");
			NativeSystem nativeSystem = new SystemFactory().CreateSystem();
			result = new NativeResult();

			// A second NativeSystem is created just for the platform test; the one created above
			// is the one that runs the remote command.
			if ((new SystemFactory().CreateSystem()).isUnixSystem()) {
				mgmtcaExecPath = crsHome + MGMTCA_RELATIVE_PATH_UNIX;
			} else {
				mgmtcaExecPath = crsHome + MGMTCA_RELATIVE_PATH_WINDOWS;
			}

			String oracleHomeEnvVar = "ORACLE_HOME=" + crsHome;
			env[0] = oracleHomeEnvVar;
			Trace.out(8,
					"Path to the Mgmtca Executable:" + mgmtcaExecPath);
			// Only the exact one-argument form [-em] is refused, with 1007, before any remote
			// call; -em together with other arguments is forwarded like any other command.
			if (args.length == EM_COMMAND_LENGTH
					&& args[count].equals("-em")) {
				Trace.out(15,
						"mgmtca -em can only be run on the node where mgmtdb is running");
				throw new MgmtcaException("1007");

			}

			nativeSystem.runRemoteExecCmd(mgmtcaExecPath, args, env,
					mgmtdbNode, result, false);
			// Only stdout lines collected in the NativeResult are printed; nothing here inspects a
			// remote exit status.
			if (result != null && result.getResultString() != null) {
				for (String resultOutputLine : result.getResultString()) {
					System.out.println(resultOutputLine);
				}
			}
			Trace.out(15,
					"Invoked Mgmtca on the node on which MGMTDB is running");
		} catch (InstallException ie) {
			Trace.out(15,
					"An error occurred while trying to find the location of the node where MGMTDB is running");
			throw new MgmtcaException("1166", ie);
		}
	}

	/**
	 * Stores credentials, then unlocks the listed users and sets their passwords inside the
	 * client's PDB. On a server cluster the client must already have a cluster record (1150), and
	 * unlocking happens only in CDB mode over a default connection. On a client cluster it
	 * connects as PCMRADMIN with its stored password. On both paths a null PDB name throws 1102, a
	 * null or empty user list returns quietly after the store, and the Mgmtjdbc connection is
	 * closed in finally.
	 */
	void storeCredentialsAndUnlockUsers(
			Map<String, List<MgmtCredentials>> userMap,
			MgmtServerCluster serverCluster, MgmtClientCluster clientCluster)
			throws MgmtcaException {

		Mgmtjdbc jobj = null;

		if (MgmtcaUtil.isServerCluster()) {
			try {

				// clientExists is false when the PDB-to-cluster view does not exist, so on a
				// repository without that view this path always stops with 1150.
				if (!(clientExists(clientCluster.getClusterName())))
					throw new MgmtcaException("1150",
							clientCluster.getClusterName());

				// Store credentials in the credential store.
				if (storeCredentials(userMap, clientCluster, serverCluster)) {
					// userMap is keyed by cluster GUID and read with the client's GUID, so callers
					// must put the user list under the same GUID they set on clientCluster.
					List<MgmtCredentials> name_pass = userMap.get(clientCluster
							.getClusterGUID());
					jobj = new Mgmtjdbc();
					jobj.connect();

					// When MGMTDB is not in CDB mode the credentials are still stored, but no user
					// is unlocked.
					if (jobj.isMgmtdbInCDBMode()) {
						String pdbName = jobj
								.getPDBNameForCluster(clientCluster
										.getClusterName());
						// On this path only a null name throws 1102; with a non-null name, a null
						// or empty user list returns early without calling alterUserInfo.
						if ((pdbName == null) || name_pass == null
								|| name_pass.isEmpty()) {
							if (pdbName == null) {
								Trace.out(15,
										"Failure in retrieving the name of the pdb");
								throw new MgmtcaException("1102");
							}

							return;
						}

						Trace.out(8,
								"Unlocking user and setting password for pdb: "
										+ pdbName);

						// Unlock users in the input map
						jobj.alterUserInfo(pdbName, name_pass);
					}
				}
			} catch (MgmtcaException se) {
				// The exception is printed and traced, then rethrown unchanged, so the caller
				// still sees the original error code.
				se.printStackTrace();
				Trace.out(15,
						"Exception occured while unlocking users for the MGMTDB");
				throw se;
			} finally {
				if (jobj != null) {
					jobj.disconnect();
				}
			}
		} else {
			try {

				if (storeCredentials(userMap, clientCluster, serverCluster)) {

					List<MgmtCredentials> name_pass = userMap.get(clientCluster
							.getClusterGUID());
					jobj = new Mgmtjdbc();
					// use pcmradmin_user, unlocked by default
					String password = MgmtcaClsCred.getPassword(serverCluster,
							clientCluster, MgmtcaUser.PCMRADMIN_USER);
					// Unlike the server path, this connection uses PCMRADMIN and a password read
					// back from the credential store after storeCredentials has run, so PCMRADMIN
					// has to be unlocked and its password stored before this call.
					jobj.connect(serverCluster, clientCluster,
							MgmtcaUser.PCMRADMIN_USER, password);

					String pdbName = jobj.getPDBNameForCluster(clientCluster
							.getClusterName());

					// Here an empty PDB name counts as missing too: an empty name returns without
					// unlocking, and only a null name throws 1102.
					if (pdbName == null || pdbName.equals("")
							|| name_pass == null || name_pass.isEmpty()) {
						if (pdbName == null) {
							Trace.out(15,
									"Failure in retrieving the name of the pdb");
							throw new MgmtcaException("1102");
						}

						return;
					}

					Trace.out(8,
							"Unlocking user and setting password for pdb: "
									+ pdbName);
					jobj.alterUserInfo(pdbName, name_pass);

				}
			} catch (MgmtcaException se) {
				Trace.out(15,
						"Exception occured while unlocking users for the MGMTDB");
				throw se;
			} finally {
				if (jobj != null) {
					jobj.disconnect();
				}
			}
		}

	}

	/**
	 * Parses reconfigure -spfile path and rebuilds the MGMTDB resource with that spfile. Returns
	 * -1 when the first argument is not reconfigure and 0, doing nothing, when the second is not
	 * -spfile; a missing or blank path or any trailing argument throws 1116. With [reconfigure,
	 * -spfile, ' /a/sp.ora '] the path is trimmed to /a/sp.ora and the rebuild proceeds.
	 */
	int executeReconfigure(String[] args) throws MgmtcaException {
		int count = 0;
		String spfile = "";

		// -1 is neither RETURN_CODE_SUCCESS nor RETURN_CODE_FAILURE; it only tells the caller this
		// was not a reconfigure command.
		if (args[count].equals("reconfigure") == false)
			return -1;

		count++;
		if (count == args.length)
			throw new MgmtcaException("1116");

		if (args[count].equals("-spfile") == false)
			return RETURN_CODE_SUCCESS;

		count++;
		if (count == args.length)
			throw new MgmtcaException("1116");

		// Trimming comes before the empty check, so an argument made only of spaces is rejected
		// with 1116.
		spfile = args[count];
		spfile = spfile.trim();

		if (spfile.equals(""))
			throw new MgmtcaException("1116");

		count++;
		if (count != args.length)
			throw new MgmtcaException("1116");

		Trace.out(8,
				"Attempting to reconfigure MGMTDB instance" + "using spfile "
						+ spfile);

		/*
		 * 1) Get the mgmtdb resource. 2) Stop it and delete it. 3) Recreate and
		 * restart it. 4) Unlock user and reset password in wallet and mgmtdb
		 */

		MgmtDatabase database = null;
		DatabaseFactory dbFactory = null;
		DatabaseOptionalArgs dbOptionalArgs = null;
		// dbFactory is assigned before getMgmtDatabase runs, so when the resource does not exist
		// the factory is still available below; database stays null, stop and remove are skipped
		// and a fresh resource is created.
		try {
			dbFactory = DatabaseFactory.getInstance();
			database = dbFactory.getMgmtDatabase();
		} catch (NotExistsException nee) {
			Trace.out(15, "Ignoring NotExistsException"
					+ nee.getMessage());
		} catch (DatabaseException de) {
			de.printStackTrace();
			throw new MgmtcaException("1110", de);
		} catch (SoftwareModuleException sme) {
			sme.printStackTrace();
			throw new MgmtcaException("1110", sme);
		}

		// Stopping must come before removal. An already stopped database is only traced; other
		// stop failures become 1111.
		if (database != null) {
			try {
				((Database) database).stop(true);
			} catch (AlreadyStoppedException e) {
				Trace.out(15,
						"Ignoring AlreadyStoppedException" + e.getMessage());
			} catch (SoftwareModuleException sme) {
				sme.printStackTrace();
				throw new MgmtcaException("1111", sme);
			}
			Trace.out(8,
					"Stopped MGMTDB resource");
			// AlreadyRunningException from remove is traced and the method carries on to create
			// the new resource; other removal failures become 1112.
			try {
				((Database) database).remove(true);
			} catch (AlreadyRunningException are) {
				Trace.out(15,
						"Ignoring AlreadyRunningException" + are.getMessage());
			} catch (DatabaseException de) {
				de.printStackTrace();
				throw new MgmtcaException("1112", de);
			}
			Trace.out(8,
					"Removed existing MGMTDB resource");
		}

		Trace.out(8,
				"Creating new MGMTDB resource");

		Database database1 = null;
		try {
			// The new resource is created with only the spfile set in its optional arguments. An
			// existing resource gives 1113 and other creation failures give 1114.
			dbOptionalArgs = new DatabaseOptionalArgs();
			dbOptionalArgs.setSPFile(spfile);
			database1 = dbFactory.createMgmtDatabase(dbOptionalArgs,
																new Version());

		} catch (AlreadyExistsException e) {
			e.printStackTrace();
			throw new MgmtcaException("1113", e);
		} catch (DatabaseException de) {
			de.printStackTrace();
			throw new MgmtcaException("1114", de);
		}
		// The new instance is started only on the local node. If start throws
		// AlreadyRunningException, the catch also skips unlockUsersAfterReconfiguration, which
		// sits in the same try, and the method still returns success.
		try {
			ClusterUtil clusterUtil = new ClusterUtil();

			String localNode = clusterUtil.getLocalNodeName();

			Trace.out(8,
					"Starting MGMTDB instance on  " + localNode);

			Node node = null;
			ArrayList<Node> nodes = new ArrayList<Node>();
			ServerFactory serFactory = ServerFactory.getInstance();
			node = serFactory.getNode(localNode);
			nodes.add(node);
			((MgmtDatabase) database1).start(nodes);

			Trace.out(8,
					"Unlocking users and reseting the password"
							+ " in the wallet and the database");

			// This re-enters execute with a setpasswd command, so it needs the database started
			// just above.
			unlockUsersAfterReconfiguration();

			Trace.out(8,
					"Successfully started MGMTDB instance");
		} catch (ClusterUtilException ce) {
			throw new MgmtcaException("1115", ce);
		} catch (ServerException se) {
			throw new MgmtcaException("1115", se);
		} catch (NodeException ne) {
			throw new MgmtcaException("1115", ne);
		} catch (AlreadyRunningException are) {
			Trace.out(15,
					"Ignoring AlreadyRunningException" + are.getMessage());
		} catch (SoftwareModuleException sme) {
			throw new MgmtcaException("1115", sme);
		} catch (CompositeOperationException coe) {
			throw new MgmtcaException("1115", coe);
		}

		return RETURN_CODE_SUCCESS;

	}

	/**
	 * Connects with the default credentials, resolves the PDB name and rebuilds the GI user's
	 * schema in GIUSER_TABLESPACE. A null or empty PDB name throws 1102; otherwise the method
	 * returns true once resetRepos finishes.
	 */
	boolean resetGridHomeRepos() throws MgmtcaException {
		Mgmtjdbc jobj = new Mgmtjdbc();
		jobj.connect();
		String pdbName = jobj.getPdbName();
		if ((pdbName == null) || pdbName.equals("")) {
			// If we can't retrieve the PDB, even the repository creation won't
			// work. Throw an appropriate exception that is caught at the top
			// level.
			Trace.out(15,
					"Failure in retrieving the name of the pdb");
			throw new MgmtcaException("1102");
		} else {
			// The GI user's database name is passed as both of the first two arguments, with the
			// same value for each.
			jobj.resetRepos(MgmtcaUser.GI_USER.getDatabaseUsername(), MgmtcaUser.GI_USER
					.getDatabaseUsername(), GIUSER_TABLESPACE, pdbName);
		}

		// Disconnect from the database
		jobj.disconnect();

		return true;
	}

	/**
	 * Works out which management users are still locked after a reconfigure and resets their
	 * passwords by running a setpasswd command through execute in this same process. EM_USER is
	 * never included. Returns true both when nothing needs unlocking and after the command has
	 * run.
	 */
	boolean unlockUsersAfterReconfiguration() throws MgmtcaException {
		Mgmtjdbc jobj = new Mgmtjdbc();
		int userCount = 0;
		jobj.connect();

		// Retrieve pdb name corresponding to the mgmtdb
		String pdbName = jobj.getPdbName();
		if ((pdbName == null) || pdbName.equals("")) {
			// If we can't retrieve the PDB, even the repository creation
			// won't
			// work. Throw an appropriate exception that is caught at the
			// top level.
			Trace.out(15,
					"Failure in retrieving the name of the pdb");
			throw new MgmtcaException("1102");
		} else {
			List<String> databaseUsers = new ArrayList<String>();
			// Every MgmtcaUser is checked, so adding a user to the enum adds it here automatically
			// unless it is EM_USER.
			for (MgmtcaUser u : MgmtcaUser.values()) {
				if (u != MgmtcaUser.EM_USER) {
					databaseUsers.add(u.getDatabaseUsername());
				}
			}
			// Unlock users
			List<String> users = null;
			// Mgmtjdbc returns the subset of these database names that need unlocking in the PDB;
			// names are later mapped back to MgmtcaUser values.
			users = jobj.getUsersToUnlock(databaseUsers, pdbName);

			// No user to unlock means no setpasswd call; true is returned at once.
			if (users == null || users.isEmpty()) {
				return true;
			}

			String[] mgmtcaArgs = new String[3];
			mgmtcaArgs[0] = "setpasswd";
			mgmtcaArgs[1] = "-user";
			mgmtcaArgs[2] = "";

			// All names except the last get a trailing comma and the last is appended bare, so one
			// user gives no comma and n users give n-1. For users A and B the third argument
			// becomes the MgmtcaUser name of A, a comma, then that of B. The list is non-empty
			// here, so size()-1 is at least 0.
			for (userCount = 0; userCount < (users.size() - 1); userCount++) {
				mgmtcaArgs[2] += MgmtcaUser
						.getUserFromDatabaseName(users.get(userCount))
						+ ",";
			}
			mgmtcaArgs[2] += MgmtcaUser.getUserFromDatabaseName(users
					.get(userCount));

			// The return value of execute is not checked; failures arrive only as MgmtcaException.
			this.execute(mgmtcaArgs);

		}

		// Disconnect from the database
		jobj.disconnect();

		return true;
	}

	/**
	 * The wallet is written only when the client and server GUIDs are equal, so a cluster storing
	 * its own credentials gets a wallet entry as well. The credential store is written on every
	 * call. The method always returns true; failures come as exceptions.
	 */
	boolean storeCredentials(Map<String, List<MgmtCredentials>> userMap,
			MgmtClientCluster clientCluster, MgmtServerCluster serverCluster)
			throws MgmtcaException {
		if (clientCluster.getClusterGUID()
				.equals(serverCluster.getClusterGUID())) {
			//The wallet is created only on Server Cluster
			storeCredentialsInWallet(userMap, clientCluster.getClusterGUID());
		}
			Trace
					.out(8,
							"Storing credentials in the credential store");

			// This runs whatever the GUID comparison above decided, so the credential store entry
			// is made for member clusters and for the server itself.
			storeCredentialsInCredStore(userMap, clientCluster, serverCluster);

			Trace
					.out(
							8,
							"Completed the operation of storing credentials in the credential store");

		return true;
	}

	boolean storeCredentialsInCredStore(
			Map<String, List<MgmtCredentials>> userMap,
			MgmtClientCluster clientCluster, MgmtServerCluster serverCluster)
			throws MgmtcaException {
		MgmtcaClsCred.createDomainForClientCluster(clientCluster,
				serverCluster, userMap);
		return true;
	}

	/**
	 * Writes every credential listed under clusterGUID into the MGMTDB wallet, then terminates the
	 * wallet. When createWallet returns false nothing is written and false is returned. userMap
	 * must hold a list for clusterGUID, because the for-each over a null list throws
	 * NullPointerException.
	 */
	private boolean storeCredentialsInWallet(
			Map<String, List<MgmtCredentials>> userMap, String clusterGUID)
			throws MgmtcaException {
		MgmtWallet wallet = new MgmtWallet();
		if (wallet.createWallet()) {
			Trace.out(8, "MGMTDB Wallet created");
			Trace.out(8,
					"Adding user/passwd to MGMTDB Wallet");
			Trace.out(8, "ClusterGuid: "
					+ clusterGUID);

			// Secrets are set one at a time; an exception part way through the list leaves
			// terminate uncalled.
			for (MgmtCredentials mc : userMap.get(clusterGUID)) {
				wallet.setSecret(mc);
			}
			wallet.terminate();
			Trace.out(8,
					"Stored credentials in Wallet");
			return true;
		}
		return false;
	}

	/**
	 * Adds a member cluster's repository. In order, it refuses standalone clusters outside
	 * development, a client named like the server and an already registered client; grows the
	 * instance when the client count calls for it; checks disk space; settles the client GUID;
	 * creates a PDB named from the sequence and seeds it; then stores and unlocks PCMRADMIN,
	 * exports the wrap and manifest file and writes the GUID into it. On a server cluster whose
	 * MGMTDB runs elsewhere, the whole command and its file are forwarded.
	 */
	void createReposForClient(String[] args, MgmtClientCluster clientCluster,
			MgmtServerCluster serverCluster, String wrapFileLoc,
			String pdbBackupFilePath, String pdbMetadataFilePath)
			throws MgmtcaException {
		Mgmtjdbc jdbc = null;
		String crsHome = MgmtcaUtil.getCrsHome();
		if (MgmtcaUtil.isServerCluster()
				&& !(MgmtcaUtil.isMgmtdbOnCurrentNode(crsHome))) {
			runCredCommandonMgmtdbNode(args);
		} else {

			try {

				Trace.out(8, "Adding client cluster "
						+ clientCluster.getClusterName());

				// The standalone-cluster refusal with 1180 is skipped when Utils.isDevelopmentEnv
				// is true.
				if ( !Utils.isDevelopmentEnv()
						&& new ClusterwareInfo().getClusterClassification().equals(ClusterClassification.STANDALONE_CLUSTER)) {
					throw new MgmtcaException("1180");
				}

				// Check if the client and server cluster name matches
				if (clientCluster.getClusterName().equalsIgnoreCase(
						serverCluster.getClusterName())) {
					// The name comparison above ignores case, so a client named like the server in
					// any case is refused with 1178.
					throw new MgmtcaException("1178");
				}
				// An existing record for the name gives 1149; without the PDB-to-cluster view this
				// check always passes.
				if (clientExists(clientCluster.getClusterName())) {
					throw new MgmtcaException("1149", clientCluster
							.getClusterName());
				}

				// check if GIMR exists and have enough space

				int currentClientsNum = getNumClients();
				jdbc = new Mgmtjdbc();
				// A resize may stop and restart MGMTDB, so this connection can be closed by then;
				// a new one is opened before the sequence script runs.
				java.sql.Connection conn = jdbc.connect();

				// For every PDB resize unit of clients, instance resources
				// need to be increased. isGIMRResizeRequired checks this
				if (isGIMRResizeRequired(currentClientsNum, jdbc)) {
					resizeGIMR(currentClientsNum, jdbc);
				}

				// Refuses the PDB when free space minus the space needed is zero or less, and
				// reports the shortfall with 1168. With 2048 needed and 2000 free the shortfall is
				// 48; with 2048 and 2048 the check still fails and reports 0.
				Integer spaceNeededForPDB = getSpaceNeededForPDB();
				Integer freeMB = getFreeDiskSpaceSize(serverCluster,
						clientCluster);
				Trace.out(8, "Space needed = "
						+ spaceNeededForPDB + ", Space Available = " + freeMB);
				if ((freeMB - spaceNeededForPDB) <= 0)
					throw new MgmtcaException("1168",
							new Object[] { (spaceNeededForPDB - freeMB) + "" });

				// Generate guid for the new client cluster
				String clientClusterGUID = MgmtcaUtil
						.generateOrRetreiveGUID(wrapFileLoc);
				clientCluster.setClusterGUID(clientClusterGUID);

				// Reconnect to the database
				conn = jdbc.connect();

				// Generate the PDB name for this client from the sequence
				jdbc.runSql(conn, new File(MgmtcaUtil.getCrsHome()
						+ PDB_NEWSEQ_SCRIPT), MgmtcaUtil.getCrsHome()
						+ MGMTDB_SQL_DIRECTORY_PATH, null);
				// The PDB name comes from the sequence after the sequence script has run above;
				// the same name is used for creation, seeding and the properties record.
				String pdbName = jdbc.getPDBNameFromSeq(false);
				//
				// Repository creation
				//

				// Create the pdb for the client cluster
				DBCAUtil.createRepos(pdbName,
						pdbBackupFilePath, pdbMetadataFilePath);
				// A failure while seeding the new PDB or recording its properties fails the
				// creation (1136) before credentials are stored or the wrap file is exported.
				try {

					// Alter container to the new PDB
					jdbc.alterContainer(pdbName);
					// Insert SEED data

					jdbc.runSql(conn, new File(MgmtcaUtil.getCrsHome()
							+ CATSEEDPDB_FILE_LOCATION), MgmtcaUtil
							.getCrsHome()
							+ MGMTDB_SQL_DIRECTORY_PATH, null);

					jdbc.insertCluRepPropsRecord(pdbName, clientCluster
							.getClusterName(), clientCluster.getClusterGUID(),
							clientCluster.getVersion().toString());

					jdbc.disconnect();

				} catch (Exception e1) {
					e1.printStackTrace();
					Trace.out(15, e1.getMessage());
					throw new MgmtcaException("1136", e1);
				}

				// Only PCMRADMIN is stored and unlocked here; it is the account a member cluster
				// later uses to connect, for example in deploySchema.
				Map<String, List<MgmtCredentials>> userMap = new HashMap<String, List<MgmtCredentials>>();
				List<MgmtCredentials> credList = new ArrayList<MgmtCredentials>();

				credList.add(new MgmtCredentials(MgmtcaUser.PCMRADMIN_USER
						.getDatabaseUsername()));

				userMap.put(clientCluster.getClusterGUID(), credList);

				//
				// Create Wallet, Store credentials , Unlock Users
				//

				storeCredentialsAndUnlockUsers(userMap, serverCluster,
						clientCluster);

				//
				// Export wrap file
				//

				exportCredentials(clientCluster, serverCluster, wrapFileLoc);

				//
				// Add GUID to the wrap file
				//

				MgmtcaClsCred.addPropertyToCredFile(wrapFileLoc,
						GIMR_CLUSTER_GUID_PROPERTY_NAME, clientClusterGUID);
			} catch (InstallException ie) {
				// Any InstallException raised in this try becomes 1008; the forwarding helpers map
				// their own InstallException to 1166 instead.
				Trace.out(15,
						"An error occurred while trying to find the location of the node where MGMTDB is running");
				throw new MgmtcaException("1008", ie);
			} finally {
				// jdbc may already have been disconnected inside the seeding step; this call runs
				// on every path that created it.
				if (jdbc != null) {
					jdbc.disconnect();
				}
			}

		}
	}

	/**
	 * Grows SGA first, which may itself restart MGMTDB when SGA_MAX_SIZE must rise, then grows
	 * PROCESSES, OPEN_CURSORS and PGA_AGGREGATE_TARGET with the same formula, and then restarts
	 * MGMTDB once more. The caller must reconnect afterwards; createReposForClient opens a new
	 * connection before its next SQL.
	 */
	private void resizeGIMR(int currentClientsNum, Mgmtjdbc jdbc)
			throws MgmtcaException {

		Trace.out(8,
				"Reszing parameters for the MGMTDB");

		resizeSGATarget(currentClientsNum, jdbc);

		List<MgmtcaGIMRInstanceResizeParams> resizeParamsList = new ArrayList<MgmtcaGIMRInstanceResizeParams>();
		resizeParamsList.add(MgmtcaGIMRInstanceResizeParams.PROCESSES);
		resizeParamsList.add(MgmtcaGIMRInstanceResizeParams.OPEN_CURSORS);
		resizeParamsList
				.add(MgmtcaGIMRInstanceResizeParams.PGA_AGGREGATE_TARGET);

		resizeParams(currentClientsNum, resizeParamsList, jdbc);

		Trace.out(8,
				"Restarting GIMR");
		// This restart comes after every parameter has been changed, so a single restart covers
		// all three.
		restartDatabase();
		Trace.out(8,
				"Restarted GIMR");
	}
	
	/**
	 * Finds the node hosting the MGMTDB instance, then stops the database with force and starts it
	 * again on that same node. A null factory, resource, instance or node gives 1106. Any stop or
	 * start failure gives 1194, including already stopped or already running, so neither state is
	 * skipped quietly.
	 */
	void restartDatabase() throws MgmtcaException{
		MgmtDatabase database = null;
		MgmtDBInstance instance = null;
		DatabaseFactory dbFactory = null;
		List<Node> nodes = new ArrayList<Node>();
		Node mgmtdbNode = null;

		try {

			dbFactory = DatabaseFactory.getInstance();
			if (dbFactory == null) {
				throw new MgmtcaException("1106");
			}

			database = dbFactory.getMgmtDatabase();
			if (database == null) {
				throw new MgmtcaException("1106");
			}

			// The node is read before stopping, since it is needed to start the database in the
			// same place afterwards.
			instance = database.getDBInstance();
			if (instance == null) {
				throw new MgmtcaException("1106");
			}

			mgmtdbNode = instance.node();
			if (mgmtdbNode == null) {
				throw new MgmtcaException("1106");
			}

			nodes.add(mgmtdbNode);
			
			// Stop and start share one try, so a stop failure means start is never attempted.
			database.stop(true);
			database.start(nodes);
					
		} catch (SoftwareModuleException | AlreadyStoppedException
				| AlreadyRunningException | CompositeOperationException
				| NotExistsException e) {
			e.printStackTrace();
			throw new MgmtcaException("1194", e);
		}
		Trace.out(8,
				"Stopped MGMTDB resource");
	}

	/**
	 * New SGA_TARGET = current / clients × scale factor × resize unit + current. With a target of
	 * 1000000000, 4 clients, scale 1 and unit 4 that is 250000000 × 4 + 1000000000 = 2000000000;
	 * with scale 1 and a client count equal to the unit the target always doubles. Returns true
	 * only when SGA_MAX_SIZE had to be raised first.
	 */
	private boolean resizeSGATarget(int currentClientsNum, Mgmtjdbc jdbc)
			throws MgmtcaException {

		boolean restartGIMR = false;

		// Values are turned into text by concatenation before parsing, so any type Mgmtjdbc
		// returns parses as long as its text is a number.
		double curr_SGA_Target = Double.parseDouble(""
				+ jdbc
						.getParamValue(MgmtcaGIMRInstanceResizeParams.SGA_TARGET));
		double curr_SGA_Max_Size = Double
				.parseDouble(""
						+ jdbc
								.getParamValue(MgmtcaGIMRInstanceResizeParams.SGA_MAX_SIZE));

		double new_SGA_Target = ((curr_SGA_Target / currentClientsNum)
				* jdbc.getResourceScaleFactor() * jdbc.getPDBResizeUnit())
				+ curr_SGA_Target;

		Trace.out(8, "Current SGA_Target: "
				+ curr_SGA_Target);
		Trace.out(8, "Current SGA Max size: "
				+ curr_SGA_Max_Size);

		// SGA_MAX_SIZE is raised to exactly the new target when the target would reach or pass it,
		// and MGMTDB is restarted before SGA_TARGET is changed.
		if (new_SGA_Target >= curr_SGA_Max_Size) {
			// %.0f rounds to a whole number with no exponent, so the double 2.0E9 is written as
			// 2000000000.
			jdbc.changeParamValue(MgmtcaGIMRInstanceResizeParams.SGA_MAX_SIZE,
					String.format("%.0f", new_SGA_Target));
			Trace.out(8, "Modified SGA Max size: "
					+ new_SGA_Target);
			// The connection is closed before the restart and reopened after it, so the SGA_TARGET
			// change below runs on a fresh connection.
			jdbc.disconnect();
			Trace.out(8,
					"Restarting GIMR");
			this.restartDatabase();
			Trace.out(8,
					"Restarted GIMR");
			jdbc.connect();
			restartGIMR = true;
		}

		// Change the parameter value

		jdbc.changeParamValue(MgmtcaGIMRInstanceResizeParams.SGA_TARGET,
				String.format("%.0f", new_SGA_Target));

		Trace.out(8, "Modified SGA Target: "
				+ new_SGA_Target);
		// resizeGIMR ignores this flag and restarts the database in any case.
		return restartGIMR;
	}

	/**
	 * Applies the SGA formula to each listed parameter in list order, writing the result rounded
	 * by %.0f. PROCESSES 300 with 4 clients, scale 1 and unit 4 becomes 300 / 4 × 4 + 300 = 600;
	 * OPEN_CURSORS 300 with 3 clients, scale 0.5 and unit 3 becomes 100 × 0.5 × 3 + 300 = 450.
	 */
	private void resizeParams(int currentClientsNum,
			List<MgmtcaGIMRInstanceResizeParams> resizeParamsList, Mgmtjdbc jdbc)
			throws MgmtcaException {
		for (MgmtcaGIMRInstanceResizeParams param : resizeParamsList) {
			Double currValue = Double.parseDouble(""
					+ jdbc.getParamValue(param));

			Double newValue = ((currValue / currentClientsNum)
					* jdbc.getResourceScaleFactor() * jdbc.getPDBResizeUnit())
					+ currValue;
			String newValueString = String.format("%.0f", newValue);
			jdbc.changeParamValue(param, newValueString);

			Trace.out(8, "Parameter Name: "
					+ param.parameterName + ". Current value: " + currValue
					+ ". Modified value: " + newValueString);
		}

	}

	private boolean isGIMRResizeRequired(int currentClientsNum, Mgmtjdbc jdbc)
			throws MgmtcaException {
		Trace.out(8,
				"Current number of clients of the GIMR: "
						+ currentClientsNum);
		int pdbResizeUnit = jdbc.getPDBResizeUnit();
		Trace.out(8, "PDB Resize Unit: "
				+ pdbResizeUnit);
		// True when the client count is an exact multiple of the unit: with unit 4, counts 0, 4
		// and 8 give true and 5 gives false. An int remainder by a unit of 0 throws
		// ArithmeticException.
		return currentClientsNum % pdbResizeUnit == 0;
	}

	// Space needed for one more PDB, as reported by the database factory
	private Integer getSpaceNeededForPDB() throws MgmtcaException {
		try {
			EnumSet<DiskSpaceFlags> flagsSet = EnumSet
					.noneOf(DiskSpaceFlags.class);
			DatabaseFactory factory = DatabaseFactory.getInstance();
			// Asks the database factory how much more space exactly one more PDB needs, with no
			// DiskSpaceFlags set; createReposForClient compares the result directly with the free
			// space figure.
			return factory.getIncrementalGIMRSize(1, flagsSet);
		} catch (SoftwareModuleException de) {
			Trace.out(15,
					"Error in retrieving the size needed for PDB creation");
			throw new MgmtcaException("1192", de);
		}
	}

	/**
	 * Forwards a command that carries a credential file. The file after the first -wrap or
	 * -manifest is copied to a temporary path on the MGMTDB node, the argument is rewritten to
	 * that path, mgmtca runs there, and the temporary file is copied back over the original local
	 * path and then removed. Copying back lets a command that writes the file, such as repository
	 * creation, leave its result locally. Lookup failures give 1166 and cluster command failures
	 * give 1165.
	 */
	private void runCredCommandonMgmtdbNode(String[] args)
			throws MgmtcaException {
		String mgmtdbNode = null;
		ClusterCmd cmd = null;
		String[] env = new String[1];
		String mgmtcaExecPath = null;
		String crsHome = null;
		try {
			mgmtdbNode = new ClusterwareInfo().getMgmtDBNodeName();
			crsHome = MgmtcaUtil.getCrsHome();
			Trace.out(15,
					"Invoking Mgmtca on the node on which MGMTDB is running");
			cmd = new ClusterCmd();

			if ((new SystemFactory().CreateSystem()).isUnixSystem()) {
				mgmtcaExecPath = crsHome + MGMTCA_RELATIVE_PATH_UNIX;
			} else {
				mgmtcaExecPath = crsHome + MGMTCA_RELATIVE_PATH_WINDOWS;
			}
			String oracleHomeEnvVar = "ORACLE_HOME=" + crsHome;
			env[0] = oracleHomeEnvVar;
			Trace.out(15,
					"Path to the Mgmtca Executable:" + mgmtcaExecPath);
			String wrapFileLocation = "";
			String tempWrapFileLocation = MgmtcaUtil.getTempWrapFileLocation();
			// Only the first -wrap or -manifest is handled; the break stops the scan after it.
			for (int i = 0; i < args.length; i++) {
				String arg = args[i];
				if (arg.equals("-wrap") || arg.equals("-manifest")) {
					// A local file that does not exist is not copied, but the argument is still
					// rewritten and the remote result is still copied back to this path.
					File wrapFile = new File(args[i + 1]);
					wrapFileLocation = args[i + 1];
					if (wrapFile.exists()) {
						Trace.out(8,
								"Copying credential filefrom "
										+ wrapFileLocation + " on "
										+ MgmtcaUtil.getLocalNodeName() + " to "
										+ tempWrapFileLocation + " on "
										+ mgmtdbNode);
						cmd.copyFileBetweenNodes(MgmtcaUtil.getLocalNodeName(),
								wrapFileLocation, mgmtdbNode,
								tempWrapFileLocation);
						Trace.out(8,
								"Copied credential filefrom "
										+ wrapFileLocation + " on "
										+ MgmtcaUtil.getLocalNodeName() + " to "
										+ tempWrapFileLocation + " on "
										+ mgmtdbNode);

					}
					// This writes into the caller's args array, so after the call that array holds
					// the temporary path rather than the original one.
					args[i + 1] = tempWrapFileLocation;
					break;
				}
			}
			Trace.out(8, "Executing command "
					+ Arrays.toString(args) + " on " + mgmtdbNode);
			// The command runs only on the MGMTDB node, with ORACLE_HOME set to the local CRS home
			// path.
			cmd.runCmd(mgmtcaExecPath, args, env, new String[] { mgmtdbNode });
			// The copy back runs for every forwarded credential command, including ones that only
			// read the file.
			cmd.copyFileBetweenNodes(mgmtdbNode, tempWrapFileLocation,
					MgmtcaUtil.getLocalNodeName(), wrapFileLocation);
			Trace.out(15,
					"Invoked Mgmtca on the node on which MGMTDB is running");
			// The temporary copy is removed only after it has been copied back; a failure in the
			// copy leaves it on the MGMTDB node.
			cmd.removeFileFromNode(mgmtdbNode, tempWrapFileLocation);
		} catch (InstallException ie) {
			ie.printStackTrace();
			Trace.out(15,
					"An error occurred while trying to find the location of the node where MGMTDB is running");
			throw new MgmtcaException("1166", ie);
		} catch (ClusterException e) {
			e.printStackTrace();
			Trace.out(15,
					"An error occurred while executing Mgmtca on the node where MGMTDB is running"
							+ e.getMessage());
			throw new MgmtcaException("1165", e);
		}

	}

	/**
	 * Throws 1167 when there are no member clusters and returns 0 for any other count.
	 */
	private int getAdditionalSpaceForPDBInDG(int currentNumMemberClusters)
			throws MgmtcaException {
		if (currentNumMemberClusters == 0)
			throw new MgmtcaException("1167");

		return 0;
	}

	/**
	 * On a server cluster whose MGMTDB runs elsewhere the command is forwarded without a file
	 * copy. Locally it refuses the server cluster's own name regardless of case (1152), refuses
	 * while the client's PDB has sessions unless force is set (1153), and needs a cluster record
	 * (1150). It then drops the PDB through DBCAUtil and removes the stored credentials. Both
	 * cluster arguments must really be MgmtServerCluster and MgmtClientCluster, or the casts below
	 * throw ClassCastException.
	 */
	void removeReposForClient(String[] args, MgmtCluster clientCluster,
			MgmtCluster serverCluster, boolean force) throws MgmtcaException {
		String crsHome = MgmtcaUtil.getCrsHome();

		if (MgmtcaUtil.isServerCluster()
				&& !(MgmtcaUtil.isMgmtdbOnCurrentNode(crsHome))) {
			runCommandOnMgmtdbNode(args);
		} else {
			Trace.out(8, "Removing client cluster"
					+ clientCluster.getClusterName());

			// Check if the client and server cluster name matches
			if (clientCluster.getClusterName().equalsIgnoreCase(
					serverCluster.getClusterName())) {
				throw new MgmtcaException("1152", serverCluster
						.getClusterName());
			}

			// With force set, the session count is not even queried, so no connection is opened
			// for it.
			if (!force && getNumActiveSessions(clientCluster) > 0)
				throw new MgmtcaException("1153", clientCluster
						.getClusterName());

			if (!(clientExists(clientCluster.getClusterName())))
				throw new MgmtcaException("1150", clientCluster
						.getClusterName());

			// Get PDB name using mgmtca
			String pdbName = MgmtcaUtil
					.getPdbNameForCluster((MgmtServerCluster) serverCluster,
							(MgmtClientCluster) clientCluster, clientCluster
									.getClusterName());

			// Remove PDB
			DBCAUtil.removeRepos(pdbName);

			// Credentials are removed only after the PDB has been dropped; a failure in
			// removeRepos leaves them in place.
			MgmtcaClsCred.removeClientCredentials(clientCluster, serverCluster);

		}

	}

	/**
	 * Plugs an unplugged client PDB back in. The client must not be registered yet (1149); the PDB
	 * name is resolved before the plug and the GUID is read afterwards from the plugged PDB.
	 * Default users are then stored and unlocked, and the wrap file is exported through
	 * MgmtcaClsCred directly, skipping the manifest properties this class's exportCredentials
	 * adds. Forwarding works as in createReposForClient.
	 */
	void plugReposForClient(String[] args, MgmtClientCluster clientCluster,
			MgmtServerCluster serverCluster, String wrapFileLoc,
			String pdbBackupFile, String pdbMetadataFile)
			throws MgmtcaException {
		String crsHome = MgmtcaUtil.getCrsHome();

		if (MgmtcaUtil.isServerCluster()
				&& !(MgmtcaUtil.isMgmtdbOnCurrentNode(crsHome))) {
			runCredCommandonMgmtdbNode(args);
		} else {
			// Check that the client cluster doesn't exist yet
			if (clientExists(clientCluster.getClusterName()))
				throw new MgmtcaException("1149", clientCluster
						.getClusterName());

			// Get pdb name corresponding to the current cluster
			String pdbName = MgmtcaUtil.getPdbNameForCluster(serverCluster,
					clientCluster, clientCluster.getClusterName());

			// Plug in the pdb
			DBCAUtil.plugRepos(pdbName, pdbBackupFile, pdbMetadataFile);
			// The cluster's GUID is in the plugged PDB's row, not known before the plug
			clientCluster.setClusterGUID(MgmtcaUtil.getClusterGUID(clientCluster.getClusterName()));

			// The user list is keyed by the GUID just read, which is why the GUID lookup has to
			// come before building the map.
			Map<String, List<MgmtCredentials>> userMap = new HashMap<String, List<MgmtCredentials>>();
			List<MgmtCredentials> credList = new ArrayList<MgmtCredentials>();

			MgmtcaUtil.addDefaultUserstoList(credList);

			userMap.put(clientCluster.getClusterGUID(), credList);

			storeCredentialsAndUnlockUsers(userMap, serverCluster,
					clientCluster);
			MgmtcaClsCred.exportCredentials(clientCluster, serverCluster,
					wrapFileLoc);

		}

	}

	/**
	 * Runs only on a client cluster or on the node hosting MGMTDB; in any other case the method
	 * returns without doing anything. The checks and casts match removeReposForClient, but the PDB
	 * is unplugged to the given backup and metadata files instead of being dropped, and the
	 * client's credentials are then removed.
	 */
	void unplugReposForClient(String[] args, MgmtCluster clientCluster,
			MgmtCluster serverCluster, String pdbBackupFile,
			String pdbMetadataFile, boolean force) throws MgmtcaException {
		String crsHome = MgmtcaUtil.getCrsHome();

		if (!MgmtcaUtil.isServerCluster()
				|| MgmtcaUtil.isMgmtdbOnCurrentNode(crsHome)) {
			// Check if the client and server cluster name matches
			if (clientCluster.getClusterName().equalsIgnoreCase(
					serverCluster.getClusterName())) {
				throw new MgmtcaException("1152", serverCluster
						.getClusterName());
			}

			if (!force && getNumActiveSessions(clientCluster) > 0)
				throw new MgmtcaException("1153", clientCluster
						.getClusterName());

			if (!(clientExists(clientCluster.getClusterName())))
				throw new MgmtcaException("1150", clientCluster
						.getClusterName());

			// Get pdb name corresponding to the current cluster

			String pdbName = MgmtcaUtil
					.getPdbNameForCluster((MgmtServerCluster) serverCluster,
							(MgmtClientCluster) clientCluster, clientCluster
									.getClusterName());

			// Unplug the pdb
			DBCAUtil.unplugRepos(pdbName, pdbBackupFile, pdbMetadataFile);

			MgmtcaClsCred.removeClientCredentials(clientCluster, serverCluster);
		}

	}

	/**
	 * Writes the wrap file first, then adds manifest properties to the same path: member and
	 * domain cluster names and GUIDs, scan name and port, the client's PDB name as SERVICE_NAME
	 * and MANIFEST_FILE_EXPIRED set to false. The client GUID is read here, so callers set it
	 * beforehand, as createReposForClient does. Always returns true; failures come as exceptions.
	 */
	boolean exportCredentials(MgmtClientCluster clientCluster,
			MgmtServerCluster serverCluster, String wrapFileLoc)
			throws MgmtcaException {
		// Create Wrap file
		MgmtcaClsCred.exportCredentials(clientCluster, serverCluster,
				wrapFileLoc);

		// Create manifest file
		Map<String, String> propMap = new HashMap<String, String>();
		propMap.put(MgmtcaManifestFileProperties.MEMBER_CLUSTER_GUID.name(),
				clientCluster.getClusterGUID());
		propMap.put(MgmtcaManifestFileProperties.MEMBER_CLUSTER_NAME.name(),
				clientCluster.getClusterName());
		propMap.put(MgmtcaManifestFileProperties.DOMAIN_CLUSTER_NAME.name(),
				serverCluster.getClusterName());
		propMap.put(MgmtcaManifestFileProperties.DOMAIN_CLUSTER_GUID.name(),
				serverCluster.getClusterGUID());
		propMap.put(MgmtcaManifestFileProperties.SCAN_NAME.name(), serverCluster
				.getScanName());
		propMap.put(MgmtcaManifestFileProperties.SCAN_PORT.name(), serverCluster
				.getScanPort());
		// The service name is the PDB name for the member cluster; deploySchemaLocal sets the same
		// name as the default service names when it creates a PDB.
		propMap.put(MgmtcaManifestFileProperties.SERVICE_NAME.name(),
				MgmtcaUtil.getPdbNameForCluster(
						serverCluster,
						clientCluster, clientCluster
								.getClusterName()));
		propMap.put(MgmtcaManifestFileProperties.MANIFEST_FILE_EXPIRED.name(),
				CLUSTER_MANIFEST_EXPIRED_PROP_VALUE_FALSE);
		MgmtcaClsCred.addPropstoClusterManifestFile(wrapFileLoc, propMap);
		return true;

	}

	// TODO: Check that manifest file exists
	boolean importCredentials(MgmtServerCluster serverCluster,
			MgmtClientCluster clientCluster, String wrapFileLoc)
			throws MgmtcaException {

		// deploySchema marks the manifest expired once it finishes, so a second deploy with the
		// same file stops here with 1179, which carries the cluster name and the file path.
		if (isManifestFileExpired(serverCluster, clientCluster, wrapFileLoc)) {
			throw new MgmtcaException("1179", new Object[]{clientCluster.getClusterName(), wrapFileLoc});
		}

		return MgmtcaClsCred.importCredentials(clientCluster, wrapFileLoc);
	}

	/**
	 * Works only in CDB mode. It copies fromRHPSchema into a new toRHPSchema in the server
	 * cluster's PDB, keeping the source schema's default tablespace, then stores and unlocks the
	 * new user. In non-CDB mode it only connects and disconnects. Any MgmtcaException is replaced
	 * by 1140 without its cause.
	 */
	void migrateRHPSchema(String fromRHPSchema, String toRHPSchema)
			throws MgmtcaException {
		Mgmtjdbc jobj = null;
		try {
			// TO DO: 1) This test should be run only on the POST UPG HOME 2) Do
			// not run this in the rolling upgrade scenario.

			// TO DO: Check version of PCMRADMIN_USER

			jobj = new Mgmtjdbc();

			jobj.connect();

			// Retrieve pdb name corresponding to the mgmtdb
			if (jobj.isMgmtdbInCDBMode()) {
				// The PDB comes from MgmtcaUtil for the server cluster, not from this connection.
				String pdbName = MgmtcaUtil.getServerClusterPdbName();

				Trace.out(8,
						"Migrating RHP Schema for PDB Name: " + pdbName);

				String defaultTableSpaceName = jobj.getDefaultTablespace(
						fromRHPSchema, pdbName);

				Trace.out(8,
						"Default tablespace: " + defaultTableSpaceName);

				// Copy data to the new user
				jobj.createNewSchema(fromRHPSchema, toRHPSchema,
						defaultTableSpaceName, pdbName);

				// Unlock users
				String clusterName = MgmtcaUtil.getClusterName();
				String clusterGuid = MgmtcaUtil.getClusterGUID(clusterName);
				Version clusterVersion = MgmtcaUtil
						.getClusterVersion(clusterName);

				// The client and server objects share the local cluster's name, GUID and version,
				// so storeCredentials sees equal GUIDs and also writes the wallet.
				MgmtClientCluster clientCluster = new MgmtClientCluster(
						clusterName, clusterGuid, clusterVersion);
				MgmtServerCluster serverCluster = new MgmtServerCluster(
						clusterName, clusterGuid, clusterVersion);

				Map<String, List<MgmtCredentials>> userMap = new HashMap<String, List<MgmtCredentials>>();
				List<MgmtCredentials> cred = new ArrayList<MgmtCredentials>();

				cred.add(new MgmtCredentials(toRHPSchema));

				userMap.put(clientCluster.getClusterGUID(), cred);
				storeCredentialsAndUnlockUsers(userMap, serverCluster,
						clientCluster);

				Trace.out(8,
						"Unlocked user: " + toRHPSchema);
			}

		} catch (MgmtcaException se) {
			Trace.out(15,
					"Exception occured while migrating RHP Schema");
			throw new MgmtcaException("1140");
		} finally {
			if (jobj != null) {
				jobj.disconnect();
			}
		}

	}

	/**
	 * Lists every cluster in the PDB-to-cluster map except the server cluster itself, one line
	 * each with version, GUID, active session count, deployed flag and deletion flag; when none
	 * remain it prints message 1151 instead. Each line opens and closes its own connection through
	 * getNumActiveSessions.
	 */
	void queryRepos(MgmtServerCluster serverCluster,
			MgmtClientCluster clientCluster) throws MgmtcaException {

		MgmtcaPdbToCluMap pdbMap = new MgmtcaPdbToCluMap();

		List<String> clients = pdbMap.getClusterNamesList();

		// Exclude the entry corresponding to the server cluster
		clients.remove(serverCluster.getClusterName());

		// Only the first entry with the server's name is removed before this check.
		if (clients.isEmpty()) {
			MgmtcaUtil.printMessageString("1151");
		} else {
			Trace.traceToStdOut("The client clusters for the Server Cluster "
					+ serverCluster.getClusterName() + " are: \n");
			Trace
					.traceToStdOut("CLUSTER-NAME VERSION GUID ACTIVE-SESSIONS DEPLOYED MARKED FOR DELETION\n");
			for (String c : clients) {
				Trace.traceToStdOut(c + " " + pdbMap.getClusterVersion(c) + " "
						+ pdbMap.getClusterGUID(c) + " "
						+ getNumActiveSessions(c) + " "
						+ pdbMap.getDeployedFlag(c) + " "
						+ pdbMap.getMarkDeletedFlag(c) + "\n");
			}
		}

	}

	/**
	 * Uses the PDB-to-cluster view when it exists; otherwise it counts PDB names with PDB$SEED
	 * removed. The result drives isGIMRResizeRequired and the resize formulas.
	 */
	private int getNumClients() throws MgmtcaException {
		MgmtcaPdbToCluMap map = new MgmtcaPdbToCluMap();
		if (map.pdbToCluMapViewExists())
			return map.getClusterNamesList().size();
		else {
			List<String> clientClusters = getClients();
			return clientClusters.size();
		}
	}

	private boolean clientExists(String clientClusterName)
			throws MgmtcaException {
		MgmtcaPdbToCluMap map = new MgmtcaPdbToCluMap();

		// Without the view no cluster counts as registered, so creation checks pass and removal
		// checks fail with 1150.
		if (map.pdbToCluMapViewExists()) {
			return map.clusterRecordExists(clientClusterName);
		} else {
			return false;
		}
	}

	private List<String> getClients() throws MgmtcaException {
		List<String> clusterNames = new ArrayList<String>();
		Mgmtjdbc jobj = new Mgmtjdbc();
		try {
			jobj.connect();
			clusterNames = jobj.getPdbNames();
			// PDB$SEED is removed by exact name, and disconnect in finally runs even if the query
			// fails.
			clusterNames.remove(PDBSEED);

		} finally {
			jobj.disconnect();
		}

		return clusterNames;

	}

	private int getNumActiveSessions(MgmtCluster cluster)
			throws MgmtcaException {
		return getNumActiveSessions(cluster.getClusterName());
	}

	/**
	 * Resolves the PDB for the cluster name and counts its active sessions over a fresh default
	 * connection.
	 */
	private int getNumActiveSessions(String clusterName) throws MgmtcaException {
		Mgmtjdbc jobj = new Mgmtjdbc();
		jobj.connect();

		String pdbName = jobj.getPDBNameForCluster(clusterName);

		int connections = jobj.getActiveSessions(pdbName);

		jobj.disconnect();

		return connections;
	}

	/**
	 * Runs only on a client cluster; a server cluster gets 1156. It takes the GUID from the wrap
	 * file, imports credentials (refusing an expired manifest) and requires the cluster version to
	 * match this software's ClusterVersion (1198). Then it connects as PCMRADMIN, writes PDB
	 * params, runs the PDB script, stores and unlocks the default client users, marks the cluster
	 * deployed, expires the manifest and configures CHA. importCredentials has to come before
	 * getPassword, since the password is read from what was imported.
	 */
	void deploySchema(MgmtServerCluster serverCluster,
			MgmtClientCluster clientCluster, String wrapFileLoc)
			throws MgmtcaException {
		if (MgmtcaUtil.isServerCluster()) {
			throw new MgmtcaException("1156");
		} else {

			Mgmtjdbc jdbc = new Mgmtjdbc();

			String clusterGUID = MgmtcaUtil.getClientClusterGUID(wrapFileLoc);
			clientCluster.setClusterGUID(clusterGUID);
			// Import wrapFile and import GUID
			importCredentials(serverCluster, clientCluster, wrapFileLoc);

			Version clientVersion = MgmtcaUtil.getClusterVersion(clientCluster
					.getClusterName());
			
			// Versions are compared as their toString text, so any difference in the text is a
			// mismatch.
			if (!clientVersion.toString().equals(new ClusterVersion().toString())) {
				throw new MgmtcaException("1198");
			}
			clientCluster.setVersion(clientVersion);
			
			String serverClusterName = MgmtcaClsCred.getServerClusterName(clientCluster, wrapFileLoc);
			
			Trace.out(8, "Server Cluster Name : " + serverClusterName);
			
			// The serverCluster argument is replaced here with one built from the server name and
			// domain GUID in the wrap file, and every later step uses this new object.
			serverCluster = new MgmtServerCluster(serverClusterName, MgmtcaUtil.getDomainClusterGUID(wrapFileLoc, serverClusterName), 
					MgmtcaUtil.getClusterVersion(serverClusterName));
			String password = MgmtcaClsCred.getPassword(serverCluster,
					clientCluster, MgmtcaUser.PCMRADMIN_USER);

			Connection conn = jdbc.connect(serverCluster, clientCluster,
					MgmtcaUser.PCMRADMIN_USER, password);

			// PDB params are written before the PDB script runs, on the PCMRADMIN connection.
			populatePdbParams(jdbc);

			jdbc.runSql(conn, new File(MgmtcaUtil.getCrsHome()
					+ CATPDB_FILE_LOCATION), MgmtcaUtil.getCrsHome()
					+ MGMTDB_SQL_DIRECTORY_PATH, null);

			// Store credentials in Wallet and the os domain.
			Map<String, List<MgmtCredentials>> userMap = new HashMap<String, List<MgmtCredentials>>();
			List<MgmtCredentials> credList = new ArrayList<MgmtCredentials>();

			MgmtcaUtil.addDefaultClientClusterUserstoList(credList);

			userMap.put(clientCluster.getClusterGUID(), credList);

			storeCredentialsAndUnlockUsers(userMap, serverCluster,
					clientCluster);

			// The deployed mark comes after credentials are stored and unlocked, and before the
			// manifest is expired.
			jdbc.markClusterDeployed(clusterGUID);

			jdbc.disconnect();

			// After schema deployment( i.e GIMR has a PCMRADMIN user ,
			// credentials are stored in wallet and unlocked,
			// manifest file can be marked expired
			markManifestFileExpired(serverCluster, clientCluster, wrapFileLoc);

			// configurecha never throws, so a CHA problem does not undo the deploy.
			configurecha();
		}

	}

	// Marks the manifest file as Expired
	private void markManifestFileExpired(MgmtServerCluster serverCluster,
			MgmtClientCluster clientCluster, String wrapFileLoc)
			throws MgmtcaException {
		MgmtcaClsCred.markManifestFileExpired(serverCluster, clientCluster,
				wrapFileLoc);
	}

	// Checks if manifest file is already expired
	private boolean isManifestFileExpired(MgmtServerCluster serverCluster,
			MgmtClientCluster clientCluster, String wrapFileLoc)
			throws MgmtcaException {
		return MgmtcaClsCred.isManifestFileExpired(serverCluster,
				clientCluster, wrapFileLoc);
	}

	// unlockRHP also unlocks the GI user (RHP schema)
	void deploySchemaLocal(MgmtServerCluster serverCluster,
			MgmtClientCluster clientCluster, boolean unlockRHP)
			throws MgmtcaException {

		// Refused with 1120 on a client cluster.
		if (!MgmtcaUtil.isServerCluster())
			throw new MgmtcaException("1120");

		Mgmtjdbc jdbc = new Mgmtjdbc();

		// This first connection uses the default credentials and serves the root work; it is
		// closed in finally before the PCMRADMIN steps below.
		Connection conn = jdbc.connect();

		try {

			// The sequence script runs first so that getPDBNameFromSeq can be used on any of the
			// branches below.
			jdbc.runSql(conn, new File(MgmtcaUtil.getCrsHome()
					+ PDB_NEWSEQ_SCRIPT), MgmtcaUtil.getCrsHome()
					+ MGMTDB_SQL_DIRECTORY_PATH, null);

			String pdbName = "";
			String oldPdbName = MgmtcaUtil
					.getTransformedClusterName(clientCluster.getClusterName()
							.toUpperCase());

			List<String> pdbNames = jdbc.getPdbNames();
			// Picks the PDB. If a PDB named after the transformed upper-case cluster name exists,
			// a new sequence name is drawn and that PDB is renamed to it. Otherwise, if the
			// cluster has no record, a PDB is created under a new sequence name. Otherwise the PDB
			// already recorded for the cluster is reused.
			if (pdbNames.contains(oldPdbName)) {
				pdbName = jdbc.getPDBNameFromSeq(true);
				Trace.out(8, "Perform PDB Rename");
				List<String> seedArgsList = Arrays.asList(oldPdbName, pdbName);

				jdbc.runSql(conn, new File(MgmtcaUtil.getCrsHome()
						+ PDB_RENAME_SCRIPT), MgmtcaUtil.getCrsHome()
						+ MGMTDB_SQL_DIRECTORY_PATH, seedArgsList);
			} else if (!(clientExists(clientCluster.getClusterName()))) {
				pdbName = jdbc.getPDBNameFromSeq(true);
				DBCAUtil.createRepos(pdbName);
			} else {
				pdbName = MgmtcaUtil.getPdbNameForCluster(serverCluster,
						clientCluster, clientCluster.getClusterName());
			}
			// Use the pdb name as the default service names
			MgmtcaUtil.setDefaultPDBServiceNames(pdbName, pdbName);

			// Change container to ROOT
			jdbc.alterContainer(ROOT_CONTAINER);
			// Run catseedroot.sql
			jdbc.runSql(conn, new File(MgmtcaUtil.getCrsHome()
					+ CATSEEDROOT_FILE_LOCATION), MgmtcaUtil.getCrsHome()
					+ MGMTDB_SQL_DIRECTORY_PATH, null);
			// insert entries from the global param files
			populateRootParams(jdbc);
			// Alter container to the new PDB
			jdbc.alterContainer(pdbName);
			// Insert SEED data

			jdbc.runSql(conn, new File(MgmtcaUtil.getCrsHome()
					+ CATSEEDPDB_FILE_LOCATION), MgmtcaUtil.getCrsHome()
					+ MGMTDB_SQL_DIRECTORY_PATH, null);

			// Cleanup and insert GIMRCLUREPPROPS entries

			jdbc.deleteCluRepPropsRecord(pdbName);

			// The record for this PDB is deleted just before this insert, so rerunning on an
			// existing PDB does not keep an older row beside the new one.
			jdbc.insertCluRepPropsRecord(pdbName, clientCluster
					.getClusterName(), clientCluster.getClusterGUID(),
					clientCluster.getVersion().toString());

		} finally {
			// Disconnect from cdb root. From this point onwards jdbc connection
			// will be established using the new serviceName
			jdbc.disconnect();
		}

		// store password in the os domain and wallet

		List<MgmtCredentials> credList = new ArrayList<MgmtCredentials>();
		Map<String, List<MgmtCredentials>> userMap = new HashMap<String, List<MgmtCredentials>>();
		// First only PCMRADMIN is stored and unlocked, because the next connection logs in as
		// PCMRADMIN to run the PDB params and script.
		credList.add(new MgmtCredentials(MgmtcaUser.PCMRADMIN_USER.getDatabaseUsername()));
		userMap.put(clientCluster.getClusterGUID(), credList);

		// Store credentials in Wallet and the os domain.
		storeCredentialsAndUnlockUsers(userMap, serverCluster, clientCluster);

		// The password is read back from the credential store that storeCredentialsAndUnlockUsers
		// has just written.
		String password = MgmtcaClsCred.getPassword(serverCluster,
				clientCluster, MgmtcaUser.PCMRADMIN_USER);
		conn = jdbc.connect(serverCluster, clientCluster,
				MgmtcaUser.PCMRADMIN_USER, password);

		populatePdbParams(jdbc);

		jdbc.runSql(conn, new File(MgmtcaUtil.getCrsHome()
				+ CATPDB_FILE_LOCATION), MgmtcaUtil.getCrsHome()
				+ MGMTDB_SQL_DIRECTORY_PATH, null);

		// Unlock the default users
		userMap = new HashMap<String, List<MgmtCredentials>>();
		credList = new ArrayList<MgmtCredentials>();

		// Second round: the default users, plus the GI user when unlockRHP is true, are stored and
		// unlocked only after the PDB script has run.
		MgmtcaUtil.addDefaultUserstoList(credList);

		if (unlockRHP)
			credList.add(new MgmtCredentials(MgmtcaUser.GI_USER.getDatabaseUsername()));

		userMap.put(clientCluster.getClusterGUID(), credList);

		storeCredentialsAndUnlockUsers(userMap, serverCluster, clientCluster);

		// Only the PCMRADMIN connection is open at this point; the root connection was closed in
		// the finally above.
		jdbc.disconnect();

		configurecha();

	}

	// Prints the cluster GUID stored in the wrap file
	static void queryClusterGUID(File wrapFile) throws MgmtcaException {
		String GUID = MgmtcaUtil.getClientClusterGUID(wrapFile
				.getAbsolutePath());
		// A null GUID or one made only of whitespace throws 1164 and nothing is printed.
		if (GUID == null || GUID.trim().equals("")) {
			throw new MgmtcaException("1164");
		} else {
			String queryReposOutput = String.format(queryReposOutputTemplate,
					GUID);
			System.out.println(queryReposOutput);
		}
	}

	/**
	 * Prints message 1169 when the wrap file matches the cluster name and 1170 otherwise, then
	 * returns the same result.
	 */
	public boolean validateWrapFile(File wrapFile, String clustername)
			throws MgmtcaException {

		// validate the wrap file by checking the clustername
		boolean isValid = MgmtcaUtil.validateWrapFile(wrapFile
				.getAbsolutePath(), clustername);
		if (isValid) {
			MgmtcaUtil.printMessageString("1169");
		} else {
			MgmtcaUtil.printMessageString("1170");
		}
		return isValid;
	}

	/**
	 * Never throws MgmtcaException. It loads the models, then creates and starts the CHA resource
	 * only on a cluster that is not an application cluster and only when loading succeeded; any
	 * MgmtcaException is traced.
	 */
	void configurecha() {
		try {
			// Loading runs before the application-cluster test, so installGoldModels is attempted
			// even on application clusters.
			boolean isCHASupported = mgmtca_load_ftemodels();
			if (!MgmtcaUtil.isApplicationCluster() && isCHASupported) {
				Trace.out(15,
						"mgmtca_load_ftemodels successfull");
				mgmtca_create_cha();
				Trace.out(15,
						"mgmtca_create_cha successfull");
				mgmtca_start_cha();
				Trace.out(15,
						"mgmtca_start_cha successfull");
			} else {
				Trace.out(8,
						"Skipping CHA configuration");
			}
		} catch (MgmtcaException me) {
			Trace.out(15,
					"Error in configuring CHA" + me.getMessage());
		}

	}

	public void generatePFile(MgmtServerCluster cluster,
			MgmtClientCluster clientCluster, String pFileLoc) {
	}

	/**
	 * Runs datapatch against one PDB and ends the JVM with datapatch's exit code, or 1 when it
	 * could not run. A server cluster connects through the local listener and names its own PDB,
	 * with ORACLE_HOME and ORACLE_SID set and T_WORK copied when present. A client connects
	 * through the server's scan and passes the connect string and the PCMRPATCH user id. The
	 * password goes to datapatch only on stdin.
	 */
	public void applyPatch(String[] args, MgmtCluster cluster)
			throws MgmtcaException {

		Connection conn = null;
		Statement stmt = null;
		ResultSet rs = null;
		String connectString = "";
		String password = "";
		MgmtServerCluster serverCluster = null;
		MgmtClientCluster clientCluster = null;
		MgmtcaUser user = MgmtcaUser.PCMRPATCH_USER;
		Mgmtjdbc jobj = new Mgmtjdbc();

		// Get connection
		if (cluster instanceof MgmtServerCluster) {
			serverCluster = (MgmtServerCluster) cluster;
			clientCluster = new MgmtClientCluster(cluster.getClusterName(), cluster.getClusterGUID(),
												   cluster.getVersion());
			// connectString is used only on the client path; the server command names the PDB
			// directly.
			connectString = jobj.connectUsingListener();
		} else {
			serverCluster = MgmtcaUtil.getServerCluster();
			clientCluster = (MgmtClientCluster)cluster;
			connectString = jobj.connectUsingScan(serverCluster, clientCluster);
		}

		// The PCMRPATCH password is read once and reused both for the second connection and for
		// datapatch's stdin.
		password = MgmtcaClsCred.getPassword(serverCluster, clientCluster, user);
		conn = jobj.connect(serverCluster, clientCluster, user, password);

		String[] stdin = { password };
		String[] env = null;
		String[] pass;

		// Server argument layout: [H/OPatch/datapatch, -app, -pdbs, pdb]. Client layout:
		// [H/OPatch/datapatch, -app, -connect_string, cs, -local_inventory, -userid, PCMRPATCH].
		// Slots 0 and 1 are filled below for both.
		if (cluster instanceof MgmtServerCluster) {
			// command to run: datapatch -app -pdbs <pdbname> <<< <password>
			pass = new String[4];
			pass[2] = "-pdbs";
			pass[3] = jobj.getPdbName();

			// The env array is sized to fit: two entries without T_WORK and three with it, T_WORK
			// going in the last slot.
			String tworkEnv =  System.getenv("T_WORK");
			if (tworkEnv == null) {
				env = new String[2];
			} else {
				env = new String[3];
				env[2] = "T_WORK=" + tworkEnv;
			}

			env[0] = "ORACLE_HOME=" + MgmtcaUtil.getCrsHome();
			env[1] = "ORACLE_SID=-MGMTDB";
		} else {
			// command to run: datapatch -app -connect_string <connect_string>
			// -local_inventory -userid PCMRPATCH <<< <password>
			pass = new String[7];
			pass[2] = "-connect_string";
			pass[3] = connectString;
			pass[4] = "-local_inventory";
			pass[5] = "-userid";
			pass[6] = user.toString();
		}
		pass[0] = MgmtcaUtil.getCrsHome() + File.separatorChar + "OPatch"
				  + File.separatorChar + "datapatch";
		pass[1] = CMDLINE_APP;

		// Patching happens in this order: lock PCMRADMIN, enable restricted session, and kill
		// every session except the patch user and SYS. Then run datapatch, reconnect, leave
		// restricted mode, and unlock. Any failure before datapatch leaves restricted mode,
		// unlocks and throws, so datapatch never runs on a PDB that is still open to others.
		try {
			// Locking the account and enabling restricted session go in one batch; the session
			// kills are queued only after that batch has run.
			stmt = conn.createStatement();
			// lock pdb schema
			stmt.addBatch(String.format(lockAccount, PCMRADMIN_USER));
			// put pdb in retricted mode
			stmt.addBatch(enableRestrictedSession);
			stmt.executeBatch();

			// loop thru to get all active sessions and kill them
			rs = stmt.executeQuery(String.format(getSessions, user.toString().toUpperCase()));
			// addBatch only queues, so reading rs from the same Statement is not disturbed; the
			// queued kill statements run together after the loop ends.
			while (rs.next()) {
				stmt.addBatch(String.format(killSession, rs.getString(1), rs.getString(2)));
			}
			stmt.executeBatch();
			Trace.out(8,"pdb in restricted mode successful");

		} catch (SQLException e) {
			Trace.out(15,"Exception occurred during putting the pdb in restricted mode." + e.toString());
			// Cleanup clears any queued kills first, then disables restricted session and unlocks
			// the account in one batch. A cleanup failure is only traced, so 1187 is still the
			// error thrown.
			if (stmt != null) {
				try {
					stmt.clearBatch();
					stmt.addBatch(disableRestrictedSession);
					stmt.addBatch(String.format(unLockAccount, PCMRADMIN_USER));
					stmt.executeBatch();
				} catch (SQLException e2) {
					Trace.out(15,"Exception during putting the pdb out of restricted mode." + e2.toString());
				}
			}
			throw new MgmtcaException("1187", e.getLocalizedMessage());
		} finally {
			// The connection is closed on success as well, which is why a new one is opened below
			// before leaving restricted mode.
			Mgmtjdbc.closeResultSet(rs);
			Mgmtjdbc.closeStatement(stmt);
			Mgmtjdbc.closeConnection(conn);
		}

		int exitCode = 0;
		try {
			exitCode = runCmd(pass, env, stdin);
			Trace.out(8,"datapatch ran successfully");
		} catch (IOException | InterruptedException e) {
			Trace.out(15,"Exception occurred during patching." + e.toString());
			MgmtcaUtil.printMessageString("1189", new String[] { e.getLocalizedMessage() });
			// A datapatch launch or wait failure prints message 1189 and sets exit code 1, but
			// restricted mode is still lifted below.
			exitCode = 1;
		}

		Trace.out(8,"exitCode:" + exitCode);

		// Reconnect to take the pdb out of restricted mode
		conn = jobj.connect(serverCluster, clientCluster, user, password);

		// If this fails, 1188 is thrown and System.exit below is never reached; main then exits
		// with RETURN_CODE_FAILURE.
		try {
			stmt = conn.createStatement();
			stmt.addBatch(disableRestrictedSession);
			stmt.addBatch(String.format(unLockAccount, PCMRADMIN_USER));
			stmt.executeBatch();
			Trace.out(8,"pdb out of restricted mode successful");

		} catch (SQLException e) {
			Trace.out(15,"Exception during putting the pdb out of restricted mode." + e.toString());
			throw new MgmtcaException("1188", e.getLocalizedMessage());
		} finally {
			Mgmtjdbc.closeStatement(stmt);
			Mgmtjdbc.closeConnection(conn);
		}

		// The JVM ends here with datapatch's own exit code, so control never returns to execute.
		System.exit(exitCode);

	}

	/**
	 * Starts the command, feeds stdin, drains stdout and stderr, waits, and returns the exit code.
	 * When env is given, Runtime.exec gives the child only those variables instead of the parent's
	 * environment; a null env inherits it.
	 */
	private int runCmd(String[] cmds, String[] env, String[] stdin) throws IOException, InterruptedException {

		Process proc = null;
		Runtime rt = Runtime.getRuntime();
		if (env != null)
			proc = rt.exec(cmds, env);
		else
			proc = rt.exec(cmds);

		// Each stdin entry is written with the platform line separator and flushed, and
		// try-with-resources closes the stream, so the child sees end of input after the last
		// line.
		if (stdin != null) {
			try (final OutputStream outputStream = proc.getOutputStream();) {
				final BufferedWriter bw = new BufferedWriter(new OutputStreamWriter(outputStream));

				for (int i = 0; i<stdin.length; i++) {
					bw.write(stdin[i]);
					bw.write(System.getProperty("line.separator"));
					bw.flush();
				}
			}
		}

		// Both streams are read while the process runs, stderr on a thread of its own, so that the
		// process never blocks on a full pipe before it exits.
		try (final InputStream inputStream = proc.getInputStream();
			 final InputStream errorStream = proc.getErrorStream();) {

			FutureTask<String> errorReader = new FutureTask<String>(() -> readStream(errorStream));
			// stderr is read on its own thread while stdout is read here, and this thread prints
			// all of stdout at once after the stream ends.
			new Thread(errorReader).start();

			String output = readStream(inputStream);
			System.out.println(output);

			// print stderr in the log as it might provide more information
			String error = errorReader.get();
			if (!error.equals(""))
				Trace.out(15,error);
		} catch (ExecutionException e) {
			throw new IOException(e.getCause());
		}

		// waitFor comes after both streams have been fully read, so the exit code is read only
		// once output has been drained.
		proc.waitFor();
		int exitVal = proc.exitValue();
		proc.destroy();

		return exitVal;
	}

	// read standard output or standard error stream
	// and return the output as String
	private String readStream(InputStream inputStream) throws IOException {
		BufferedReader reader = new BufferedReader(
				new InputStreamReader(inputStream));
		String line;
		// Lines are joined with \n whatever their original endings, with no trailing newline; an
		// empty stream gives "". For example, a\r\nb\n becomes a\nb.
		StringBuilder result = null;

		while ((line = reader.readLine()) != null){
			if (result == null) {
				result = new StringBuilder();
				result.append(line);
			} else {
				result.append("\n").append(line);
			}
		}

		if (result == null) {
			return "";
		}

		return result.toString();
	}

	/* Query the free disk space available for the pdb */
	public int getFreeDiskSpaceSize(MgmtServerCluster serverCluster,
			MgmtClientCluster clientCluster) throws MgmtcaException {

		Connection conn = null;
		Mgmtjdbc jobj = new Mgmtjdbc();

		// A null connection gives 1191, and a failed query is rethrown as 1191 carrying the
		// original message.
		conn = jobj.connect();
		if (conn == null) {
			throw new MgmtcaException("1191");
		}

		// -1 is only a starting value; either the query result is returned or an exception is
		// thrown.
		int free_mb = -1;
		try {
			free_mb = jobj.getFreeDiskSpace(serverCluster, clientCluster);
		} catch (MgmtcaException e) {
			Trace.out(15,
					"Exception occurred while querying free diskspace");
			throw new MgmtcaException("1191", e.getLocalizedMessage());
		}

		return free_mb;

	}

	/**
	 * Connects as PCMRADMIN with its stored password and marks the cluster deleted by GUID.
	 * DBCAUtil is not called here, unlike in removeReposForClient.
	 */
	void deconfigRepos(MgmtServerCluster serverCluster,
			MgmtClientCluster clientCluster) throws MgmtcaException {
		Mgmtjdbc jdbc = new Mgmtjdbc();

		String password = MgmtcaClsCred.getPassword(serverCluster,
				clientCluster, MgmtcaUser.PCMRADMIN_USER);

		jdbc.connect(serverCluster, clientCluster, MgmtcaUser.PCMRADMIN_USER,
				password);
		jdbc.markClusterDeleted(clientCluster.getClusterGUID());
	}
	
	/* Populates the pdb params from the properties file */
	
	private void populatePdbParams(Mgmtjdbc jdbc)
			throws MgmtcaException {

		// The test or prod pdb file is chosen exactly as in populateRootParams, and each entry is
		// written as a non-global parameter.
		String propFile = (Utils.isDevelopmentEnv() || Utils
				.isHasInstallLRGEnv()) ? PDB_PARAMS_TEST_PROP_FILE
				: PDB_PARAMS_PROD_PROP_FILE;

		Map<String, PropertiesHelper.InitParam> map = PropertiesHelper
				.getParametersMap(propFile);

		for (Map.Entry<String, PropertiesHelper.InitParam> e : map.entrySet()) {
			Trace.out(8,
					"Inserting parameter " + e.getKey());
			PropertiesHelper.InitParam pt = e.getValue();
			String name = pt.getName();
			String type = pt.getType();
			String value = pt.getValue();
			boolean isGlobal = false;

			// Only an empty GHSUSERSCHEMANAME is replaced with the GI user's database name; any
			// other empty value is written as it is.
			if (name.equals(GHSUSERSCHEMANAME_PARAM) && value.equals("")) {
				value = MgmtcaUser.GI_USER.getDatabaseUsername();
			}

			// Entries are written in the map's iteration order, each as its own call.
			jdbc.insertOrUpdateGimrParams(name, value, type, isGlobal);
		}
	}
	
	/* Populates the Root container params from the properties file */

	private void populateRootParams(Mgmtjdbc jdbc)
			throws MgmtcaException {

		String propFile = (Utils.isDevelopmentEnv() || Utils
				.isHasInstallLRGEnv()) ? GLOBAL_PARAMS_TEST_PROP_FILE
				: GLOBAL_PARAMS_PROD_PROP_FILE;

		Map<String, PropertiesHelper.InitParam> map = PropertiesHelper
				.getParametersMap(propFile);

		for (Map.Entry<String, PropertiesHelper.InitParam> e : map.entrySet()) {
			Trace.out(8,
					"Inserting parameter " + e.getKey());
			PropertiesHelper.InitParam pt = e.getValue();
			String name = pt.getName();
			String type = pt.getType();
			String value = pt.getValue();
			// Root parameters are all written as global, and no value is substituted, unlike in
			// populatePdbParams.
			boolean isGlobal = true;

			jdbc.insertOrUpdateGimrParams(name, value, type, isGlobal);
		}
	}

}
