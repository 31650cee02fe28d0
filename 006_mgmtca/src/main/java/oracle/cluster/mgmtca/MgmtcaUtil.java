/*
 * Static helpers for the mgmtca command line tool that answer questions about the local cluster
 * and its management database (MGMTDB), set up tracing, and resolve cluster names, GUIDs, PDB
 * names and versions. Most methods wrap one clusterware, database-factory or credentials call and
 * turn its checked exception into a MgmtcaException carrying a message key. The MGMTDB state
 * queries answer false when the resource does not exist. configureTracing creates the
 * cfgtoollogs/mgmtca directory under the CRS home base location, configureLogHandler points
 * java.util.logging at the same trace file, and getTempWrapFileLocation builds a path in that
 * directory. Many lookups branch on isServerCluster: standalone and domain clusters read local
 * clusterware data or use a plain JDBC connect, while other clusters go through the credentials
 * (wrap) data and a password login as the PCMRADMIN user.
 */
package oracle.cluster.mgmtca;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Locale;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Pattern;

import oracle.cluster.common.ClusterClassification;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.credentials.ASMProperties;
import oracle.cluster.credentials.CredentialsException;
import oracle.cluster.credentials.CredentialsFactory;
import oracle.cluster.database.DatabaseFactory;
import oracle.cluster.database.MgmtDBInstance;
import oracle.cluster.database.MgmtDatabase;
import oracle.cluster.deployment.ClusterwareInfo;
import oracle.cluster.install.InstallException;
import oracle.cluster.util.NotExistsException;
import oracle.cluster.util.SRVMContext;
import oracle.cluster.util.SRVMContextException;
import oracle.ops.mgmt.cluster.ClusterInfo;
import oracle.ops.mgmt.cluster.ClusterInfoException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.has.ClusterUtil;
import oracle.ops.mgmt.has.ClusterUtilException;
import oracle.ops.mgmt.has.Util;
import oracle.ops.mgmt.has.UtilException;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;

// mgmtca command line utilities
class MgmtcaUtil {
  // Constants
  private static final Logger s_logger = Logger.getLogger(MgmtcaUtil.class
      .getName());

  private static final String CFGTOOLLOGS = "cfgtoollogs";

  /**
   * File name of the temporary wrap file, kept in the same mgmtca directory as the trace file.
   */
  private static final String TEMPWRAPFILE = "temp.xml";
  private static final String MGMTCADIR = "mgmtca";
  private static final String MGMTCA_TRC_FILE = "mgmtca.trc";
  /**
   * Compared with ClusterwareInfo.getClusterType() using equals, so the match is exact and
   * case-sensitive.
   */
  private static final Object APPLICATION_CLUSTER_TYPE = "application";
  /**
   * HYPHEN and UNDERSCORE drive two opposite mappings: getTransformedClusterName turns "-" into
   * "_" and getClientClusterNameforPDB turns "_" back into "-".
   */
  private static final CharSequence HYPHEN = "-";
  private static final CharSequence UNDERSCORE = "_";

  private static String MGMTCA_TRC_LOG_LEVEL_PERM = "0640";

  /**
   * Matches any name containing an underscore, whitespace, a dot or one of the listed punctuation
   * marks. Hyphen and digits are not in the class, so "clu-01" passes this check while "clu_01"
   * and "clu.01" fail it.
   */
  private static final String CLUSTER_NAME_INVALID_CHARS_REGEX =
                               ".*[_"
                               + "!@%\\^&\\*\\(\\)\\+=\\\\|`~\\[{\\]};:'\\\",<>/\\?\\$#\\.\\s]+"
                               + ".*";
  // cluster name can to have max 15 characters or less
  private static final Integer CLUSTER_NAME_MAX_SIZE =
    15;

  /**
   * Loaded by name through reflection in getCHALogHandler, so this class compiles without that
   * class on the classpath.
   */
  private final static String CHA_LOG_HANDLER_CLASS_NAME =
                              "oracle.cha.util.CHALogHandler";
  private final static String CHA_LOG_HANDLER_NEWINSTANCE_METHOD_NAME =
                              "newInstance";
  private final static String DATABASE_READABLE_BYTE_PREFIX =
                              "KMGPTE";
  private final static String BYTE_PREFIX =
                              "B";

  // Determines if the mgmtdb is running on the current node
  static boolean isMgmtdbOnCurrentNode(
    String crsHome) throws MgmtcaException {
    // If either lookup returns null, the method answers false instead of throwing.
    String mgmtdbNode = null;
    String local_node = null;
    try {
      ClusterwareInfo clwInfo = new ClusterwareInfo();
      mgmtdbNode = clwInfo.getMgmtDBNodeName();
      local_node = MgmtcaUtil.getLocalNodeName();
    }
    catch (InstallException ie) {
      Trace.out(
        15,
        "Exception thrown while checking for MGMTDB node name");
      // Only an InstallException is mapped to "1008" here; a MgmtcaException from getLocalNodeName
      // passes through unchanged.
      throw new MgmtcaException("1008", ie);
    }
    // If the mgmtdb name or the local hostname is unknown then do not proceed
    if (local_node == null || mgmtdbNode == null) {
      return false;
    }
    Trace.out(
      8,
      "Management DB is running on " +
              mgmtdbNode +
              ". Local node is " +
              local_node);
    // Return appropriate boolean whether the mgmtdb is running
    // on the current node or not
    if (local_node.equals(mgmtdbNode)) {
      // Node names are compared with equals, so the match is case-sensitive: "node1" and "NODE1"
      // give false.
      return true;
    } else {
      return false;
    }
  }

  // Gets the CRS home
  static String getCrsHome() throws MgmtcaException {
    String crsHome =
      "";
    try {
      // A fresh Util is built on every call. getLocalNodeName and getClusterName both call this
      // method, so each of them repeats the CRS home lookup.
      Util util = new Util();
      crsHome = util.getCRSHome();
    }
    catch (UtilException ue) {
      throw new MgmtcaException("1108", ue);
    }
    return crsHome;
  }

  // Get the CRS HOME Oracle Base Location.
  static String getCrsHomeOracleBase() throws MgmtcaException {
    String oracleBaseLocation = "";
    try {
      ClusterwareInfo clwInfo = new ClusterwareInfo();
      // A default-constructed Version is passed to the lookup. Any InstallException becomes
      // "1109".
      oracleBaseLocation = clwInfo.getCRSHomeOracleBase(new Version());
    }
    catch (InstallException ie) {
      throw new MgmtcaException("1109", ie);
    }

    return oracleBaseLocation;
  }

  // Gets the local hostname
  static String getLocalNodeName() throws MgmtcaException {
    String local_node = null;

    try {
      // ClusterInfo is built from the CRS home, so a CRS home failure surfaces as "1108" before
      // any node lookup. A ClusterInfoException becomes "1008".
      ClusterInfo clusterInfo = new ClusterInfo(MgmtcaUtil.getCrsHome());
      local_node = clusterInfo.getLocalNodeName();
    }
    catch (ClusterInfoException e) {
      Trace.out(
        15,
        "Exception thrown while checking for MGMTDB node name");
      throw new MgmtcaException("1008", e);
    }

    return local_node;
  }

  // Dump debug trace to file
  static boolean configureTracing(
    String oracleBaseLocation) throws MgmtcaException {
    boolean ret = false;
    // For a base directory B this yields B/cfgtoollogs/mgmtca/mgmtca.trc, using the platform's
    // File.separator.
    String trace_file =
      oracleBaseLocation + File.separator + CFGTOOLLOGS +
              File.separator + MGMTCADIR + File.separator + MGMTCA_TRC_FILE;
    File mgmtcaDir =
      new File(oracleBaseLocation + File.separator + CFGTOOLLOGS +
                    File.separator + MGMTCADIR);
    if (!mgmtcaDir.exists()) {
      // mkdirs creates every missing parent, e.g. both cfgtoollogs and mgmtca when neither exists.
      // Its boolean result is not checked.
      mgmtcaDir.mkdirs();
    }

    // Enable Debug tracing
    Trace.traceEnabled(true);
    // The permission string, the level and the JNI and native switches are all set before
    // Trace.configure is called with the trace file path.
    Trace.setTraceFilePerm(MGMTCA_TRC_LOG_LEVEL_PERM);
    Trace.setTraceLevel(8);
    Trace.JNITraceEnabled(true);
    Trace.nativeCRSTraceEnabled(true);
    Trace.nativeCSSTraceEnabled(true);
    Trace.nativeTraceEnabled(true);
    // The value from configure is what the method returns, but the steps below can still throw
    // after configure succeeds.
    ret = Trace.configure(false, false, true, true, trace_file, true, true);
    try {
      SRVMContext srvmCtx = SRVMContext.getInstance();
      srvmCtx.init(true);
      ClusterUtil util = new ClusterUtil();
      // The cluster name returned here is discarded. Only a failure matters, and it is reported as
      // "1108" together with SRVMContext failures.
      util.getClusterName();
    }
    catch (SRVMContextException
            |ClusterUtilException e) {
      throw new MgmtcaException("1108", e);
    }
    Trace.out(
      8,
      "Tracing configured for mgmtca");
    return ret;
  }

  // Route java logging output to the mgmtca trace file
  @SuppressWarnings("unchecked") static boolean configureLogHandler(
    String oracleBaseLocation) throws MgmtcaException {
    try {
      String trace_file =
        oracleBaseLocation + File.separator + CFGTOOLLOGS +
                File.separator + MGMTCADIR +
                File.separator + MGMTCA_TRC_FILE;
      // The empty name selects the root logger, so removing its handlers affects every logger that
      // passes records up to it, including the default console output.
      Logger rootLogger =
        Logger.getLogger("");
      
      // Configure for java logger for debug tracing
      Handler logHandler =
        getCHALogHandler(trace_file);
      
      // Remove all handlers from the ROOT logger
      Handler[] handlers =
        rootLogger.getHandlers();
      // getHandlers returns an array, so removing handlers inside the loop does not disturb the
      // iteration.
      for (Handler handler : handlers) {
        rootLogger.removeHandler(handler);
      }

      // Add CHA Logger Handler
      rootLogger.addHandler(logHandler);
      // Both the root logger and the handler are set to INFO, so records below INFO are dropped at
      // both points.
      rootLogger.setLevel(Level.INFO);
      logHandler.setLevel(Level.INFO);
      rootLogger.info("MgmtcaUtil.configureTracing: log handler setup done");
    }
    catch (Exception e) {
      // Any exception during setup is only traced. The method still returns true, so callers
      // cannot tell from the result whether logging was redirected.
      Trace.out(15,
                "java logger not configured for mgmtca");
    }

    Trace.out(8,
              "Logging configured for mgmtca");
    return true;
  }

  @SuppressWarnings("unchecked")
  static Handler getCHALogHandler(String trace_file) {
    try {
      // The cast is unchecked, hence the annotation on the method.
      Class<? extends Handler> logHandlerClass =
        (Class<? extends Handler>)Class.forName(CHA_LOG_HANDLER_CLASS_NAME);
      // invoke below is given a null receiver, which works only if newInstance(String, boolean) is
      // static.
      Method m =
        logHandlerClass.getMethod("newInstance", String.class, boolean.class);
      Handler logHandler =
        null;
      logHandler = (Handler)m.invoke(null, trace_file, new Boolean(false));
      return logHandler;
    }
    catch (IllegalAccessException e) {
      // Each of the six reflective failures is traced the same way and falls through to return
      // null. Exceptions of other types propagate to the caller.
      Trace.out(15,
                "CHA logger not configured");
    }
    catch (IllegalArgumentException e) {
      Trace.out(15,
                "CHA logger not configured");
    }
    catch (InvocationTargetException e) {
      Trace.out(15,
                "CHA logger not configured");
    }
    catch (ClassNotFoundException e) {
      Trace.out(15,
                "CHA logger not configured");
    }
    catch (NoSuchMethodException e) {
      Trace.out(15,
                "CHA logger not configured");
    }
    catch (SecurityException e) {
      Trace.out(15,
                "CHA logger not configured");
    }
    return null;
  }

  // Determines if the MGMTDB is running on any of the nodes in the cluster
  static boolean isMgmtdbRunning() throws MgmtcaException {
    try {
      // A missing resource (NotExistsException) gives false, while any other
      // SoftwareModuleException becomes "1106". Callers can therefore tell "not there" apart from
      // "could not ask".
      DatabaseFactory dbFact =
        DatabaseFactory.getInstance();
      MgmtDatabase mgmtDB =
        dbFact.getMgmtDatabase();
      MgmtDBInstance mgmtDBInst =
        mgmtDB.getDBInstance();
      // Determine if the MGMTDB resource is online
      if (mgmtDBInst.isRunning())
        return true;
    }
    catch (SoftwareModuleException sme) {
      Trace.out(8,
                "An error occurred while trying to find the state of the MGMTDB");
      throw new MgmtcaException("1106", sme);
    }
    catch (NotExistsException nee) {
      Trace.out(8,
                "Resource ora.mgmtdb does not exist");
    }

    return false;
  }

  // Determines if the MGMTDB is configured
  static boolean isMgmtdbConfigured() throws MgmtcaException {
    try {
      DatabaseFactory dbFact =
        DatabaseFactory.getInstance();
      MgmtDatabase mgmtDB =
        dbFact.getMgmtDatabase();

      // This asks the database object whether it is configured, while isMgmtdbEnabled asks the
      // instance object.
      if (mgmtDB.isConfigured())
        return true;
      Trace.out(8,
                "MGMTDB not configured");
    }
    catch (SoftwareModuleException sme) {
      Trace.out(15,
                "An error occurred while trying to find the state of the MGMTDB");
      throw new MgmtcaException("1106", sme);
    }
    catch (NotExistsException nee) {
      Trace.out(8,
                "Resource Mgmtdb does not exist");
    }

    return false;
  }

  // Determines if the MGMTDB is Installed
  static boolean isMgmtdbInstalled() throws MgmtcaException {
    try {
      DatabaseFactory dbFact =
        DatabaseFactory.getInstance();
      MgmtDatabase mgmtDB =
        dbFact.getMgmtDatabase();
      // Same pattern as isMgmtdbRunning, but it tests isInstalled on the instance.
      MgmtDBInstance mgmtDBInst =
        mgmtDB.getDBInstance();
      // Determine if the MGMTDB resource is installed
      if (mgmtDBInst.isInstalled())
        return true;
    }
    catch (SoftwareModuleException sme) {
      Trace.out(15,
                "An error occurred while trying to find the state of the MGMTDB");
      throw new MgmtcaException("1106", sme);
    }
    catch (NotExistsException nee) {
      Trace.out(8,
                "Exiting mgmtca as the resource Mgmtdb does not exist");
    }

    return false;
  }

  // Sets default PDB and Service name
  static boolean setDefaultPDBServiceNames(
    String pdbName,
    String serviceName) throws MgmtcaException {
    try {
      DatabaseFactory dbFact =
        DatabaseFactory.getInstance();
      MgmtDatabase mgmtDB =
        dbFact.getMgmtDatabase();
      // This MgmtcaException is not one of the caught types, so it leaves the method directly.
      if (mgmtDB == null) {
        throw new MgmtcaException("1106");
      }
      mgmtDB.setPDBNames(pdbName, serviceName);
      // The method returns true on success and otherwise throws. Unlike the state queries, a
      // missing resource is also an error here ("1106").
      return true;
    }
    catch (SoftwareModuleException sme) {
      Trace.out(15,
                "An error occurred while trying to find the state of the MGMTDB");
      throw new MgmtcaException("1106", sme);
    }
    catch (NotExistsException nee) {
      Trace.out(8,
                "Resource Mgmtdb does not exist");
      throw new MgmtcaException("1106", nee);
    }

  }

  // Determines if the cluster is a DOMAIN_CLUSTER OR STANDALONE_CLUSTER
  static boolean isServerCluster() throws MgmtcaException {
    String clusterName =
      getClusterName();
    // Reads the local cluster name and delegates to the one-argument overload.
    return MgmtcaUtil.isServerCluster(clusterName);
  }

  // Determines if the cluster is a DOMAIN_CLUSTER OR STANDALONE_CLUSTER with
  // cluster name as be specified as input parameter
  static boolean isServerCluster(
    String clusterName) throws MgmtcaException {
    ClusterwareInfo clInfo =
      null;

    try {
      clInfo = new ClusterwareInfo();
      // CRS installed
      ClusterClassification cluClass =
        clInfo.getClusterClassification();
      Trace.out(8, cluClass.name());
      // Only STANDALONE_CLUSTER and DOMAIN_CLUSTER give true; every other classification gives
      // false. An InstallException becomes "1197".
      return ((cluClass == ClusterClassification.STANDALONE_CLUSTER) || (cluClass == ClusterClassification.DOMAIN_CLUSTER));
    }
    catch (InstallException ie) {
      throw new MgmtcaException("1197", ie);
    }
  }

  // Gets pdbName for the cluster
  static String getPdbNameForCluster(
    MgmtServerCluster serverCluster,
    MgmtClientCluster clientCluster,
    String clusterName) throws MgmtcaException {
    Mgmtjdbc mgmtjdbc =
      new Mgmtjdbc();
    // A server cluster uses the no-argument connect. Any other cluster first fetches the PCMRADMIN
    // password and logs in as that user. The finally block disconnects on every path, including
    // when getPassword or connect throws.
    try {
      if (MgmtcaUtil.isServerCluster())
        mgmtjdbc.connect();
      else {
        String password =
          MgmtcaClsCred.getPassword(serverCluster, clientCluster,
                                    MgmtcaUser.PCMRADMIN_USER);
        mgmtjdbc.connect(serverCluster, clientCluster,
                         MgmtcaUser.PCMRADMIN_USER, password);
      }
      if (mgmtjdbc.cluRepPropsViewExists()) {
        String pdbName =
          mgmtjdbc.getPDBNameForCluster(clusterName);
        // A cluster without a row in the view (null) or an empty name counts as not found and falls
        // through to the derived name.
        if (pdbName != null && !pdbName.equals(""))
          return pdbName;
      }
    }
    finally {
      mgmtjdbc.disconnect();
    }
    // If the view is missing or has no usable row, the name is derived from the cluster name:
    // "clu-a" becomes "CLU_A".
    return (getTransformedClusterName(clusterName)).toUpperCase();
  }

  static String getTransformedClusterName(String clusterName)
    throws MgmtcaException {
    // Only hyphens are replaced, e.g. "prod-east" becomes "prod_east". Case is left unchanged.
    return clusterName.replace(MgmtcaUtil.HYPHEN, MgmtcaUtil.UNDERSCORE);
  }

  // Gets the server cluster PDB name
  static String getServerClusterPdbName() throws MgmtcaException {
    String pdbName = "";
    try {
      DatabaseFactory dbFact =
        DatabaseFactory.getInstance();
      pdbName = dbFact.getPDBName();

    }
    catch (SoftwareModuleException e) {
      Trace.out(15,
                "An error occurred while trying to find the state of the MGMTDB");
      throw new MgmtcaException("1106", e);
    }
    catch (NotExistsException e) {
      Trace.out(15,
                "An error occurred as the resource Mgmtdb does not exist");
      // A missing resource becomes "1005" and carries the localized message rather than the
      // exception itself.
      throw new MgmtcaException("1005", e.getLocalizedMessage());
    }
    return pdbName;
  }

  // Gets the cluster name from ClusterwareInfo instance
  static String getClusterName() throws MgmtcaException {
    String clusterName = "";
    String crsHome = "";
    ClusterwareInfo clusterInfo =
      null;
    try {
      // A CRS home failure propagates as "1108". An InstallException from the cluster name lookup
      // becomes "1121".
      crsHome = getCrsHome();
      clusterInfo = new ClusterwareInfo();
      clusterName = clusterInfo.getClusterName(crsHome);
    }
    catch (InstallException ie) {
      throw new MgmtcaException("1121", ie);
    }
    return clusterName;
  }

  static String getClusterGUID(String clustername) throws MgmtcaException {
    String clusterGUID = "";
    Trace.out(8,
              "Retrieving GUID for cluster " + clustername);
    try {
      // The local cluster is matched case-insensitively, so "CLU1" and "clu1" both use the local
      // ClusterwareInfo GUID. Any other name is looked up through MgmtcaPdbToCluMap.
      if (getClusterName().equalsIgnoreCase(clustername)) {
        ClusterwareInfo cInfo = new ClusterwareInfo();
        clusterGUID = cInfo.getClusterGUID();
      } else {
        MgmtcaPdbToCluMap map =
          new MgmtcaPdbToCluMap();
        clusterGUID = map.getClusterGUID(clustername);
      }
      if (clusterGUID != null)
        Trace.out(8, "Retrieved GUID for cluster " +
                  clusterGUID);
      else
        Trace.out(8, "Could not retrieve GUID");
    }
    catch (MgmtcaException me) {
      // Checked failures are traced and swallowed. The caller gets "" when the failure came before
      // assignment, or null when a lookup returned null.
      Trace.out(15,
                "Error in retrieving cluster GUID" + me.getMessage());

    } catch (oracle.cluster.install.InstallException e) {
      Trace.out(15,
                "Error in retrieving cluster GUID" + e.getMessage());
    }
    return clusterGUID;
  }

  // Gets server cluster name
  static String getServerClusterName() throws MgmtcaException {
    String serverClusterName = "";
    // A server cluster answers from local clusterware. Any other cluster reads the server cluster
    // name through MgmtcaClsCred.
    if (MgmtcaUtil.isServerCluster())
      return MgmtcaUtil.getClusterName();
    else
      serverClusterName = MgmtcaClsCred.getServerClusterName();
    return serverClusterName;
  }

  // Get server Cluster GUID
  static String getServerClusterGUID() throws MgmtcaException {
    String serverClusterGUID = "";
    // On a server cluster, getClusterGUID takes its local branch because the name is compared with
    // itself. Any other cluster reads the GUID from the domain credentials.
    if (MgmtcaUtil.isServerCluster())
      return MgmtcaUtil.getClusterGUID(MgmtcaUtil.getClusterName());
    else
      serverClusterGUID = MgmtcaClsCred.getServerClusterGUIDFromDom();
    return serverClusterGUID;
  }

  // Gets server Cluster instance
  static MgmtServerCluster getServerCluster() throws MgmtcaException {
    // Name, GUID and version are fetched in that order. getClusterVersion calls
    // getServerClusterName and isServerCluster again, so the classification is read several times
    // per call.
    String serverClusterName = getServerClusterName();
    String serverClusterGUID = getServerClusterGUID();
    Version serverClusterVersion =
      getClusterVersion(serverClusterName);

    return new MgmtServerCluster(serverClusterName, serverClusterGUID,
                                 serverClusterVersion);
  }

  static void addDefaultUserstoList(List<MgmtCredentials> userList) {
    // Appends six usernames in a fixed order, starting with PCMRADMIN. Nothing checks for
    // duplicates, so calling this twice on the same list repeats every entry.
    userList.add(new MgmtCredentials(MgmtcaUser.PCMRADMIN_USER.getDatabaseUsername()));
    userList.add(new MgmtCredentials(MgmtcaUser.CHM_USER.getDatabaseUsername()));
    userList.add(new MgmtCredentials(MgmtcaUser.CHA_USER.getDatabaseUsername()));
    userList.add(new MgmtCredentials(MgmtcaUser.CALOG_USER.getDatabaseUsername()));
    userList.add(new MgmtCredentials(MgmtcaUser.QOS_USER.getDatabaseUsername()));
    userList.add(new MgmtCredentials(MgmtcaUser.PCMRPATCH_USER.getDatabaseUsername()));
  }

  static void addDefaultClientClusterUserstoList(List<MgmtCredentials> userList) {
    // Same as addDefaultUserstoList but with five users, leaving out PCMRADMIN.
    userList.add(new MgmtCredentials(MgmtcaUser.CHM_USER.getDatabaseUsername()));
    userList.add(new MgmtCredentials(MgmtcaUser.CHA_USER.getDatabaseUsername()));
    userList.add(new MgmtCredentials(MgmtcaUser.CALOG_USER.getDatabaseUsername()));
    userList.add(new MgmtCredentials(MgmtcaUser.QOS_USER.getDatabaseUsername()));
    userList.add(new MgmtCredentials(MgmtcaUser.PCMRPATCH_USER.getDatabaseUsername()));
  }

  // Determines if the MGMTDB is configured
  static boolean isMgmtdbEnabled() throws MgmtcaException {
    try {
      DatabaseFactory dbFact =
        DatabaseFactory.getInstance();
      MgmtDatabase mgmtDB =
        dbFact.getMgmtDatabase();
      MgmtDBInstance mgmtDBInst =
        mgmtDB.getDBInstance();

      // This tests the instance's isConfigured, not the database's as isMgmtdbConfigured does. The
      // exception handling is the same.
      if (mgmtDBInst.isConfigured())
        return true;
    }
    catch (SoftwareModuleException sme) {
      Trace.out(15,
                "An error occurred while trying to find the state of the MGMTDB");
      throw new MgmtcaException("1106", sme);
    }
    catch (NotExistsException nee) {
      Trace.out(8,
                "Exiting mgmtca as the resource Mgmtdb does not exist");
    }

    return false;
  }

  public static boolean isApplicationCluster() throws MgmtcaException {
    ClusterwareInfo clwInfo =
      null;
    try {
      clwInfo = new ClusterwareInfo();
      // Any cluster type other than "application" gives false. A ClusterwareInfo failure becomes
      // "1135".
      if (clwInfo.getClusterType().equals(APPLICATION_CLUSTER_TYPE)) {
        return true;
      }
    }
    catch (oracle.cluster.install.InstallException e) {
      throw new MgmtcaException("1135");
    }
    return false;
  }

  public static String getOSUserName() {
    // Reads the JVM's "user.name" system property, which is the account running this process.
    return System.getProperty("user.name");
  }

  public static String getClientClusterNameforPDB(String pdbName) {
    // Only underscores are turned back into hyphens: "PROD_EAST" becomes "PROD-EAST", but the
    // upper-casing done by getPdbNameForCluster is not reversed.
    return pdbName.replace(MgmtcaUtil.UNDERSCORE, MgmtcaUtil.HYPHEN);
  }

  // Gets the version of the given cluster
  public static Version getClusterVersion(String clusterName)
    throws MgmtcaException {
    String serverClusterName = getServerClusterName();
    String sVersion = null;
    // There are three sources. A server cluster with MGMTDB on this node queries it over a plain
    // connect. Otherwise, the server cluster's own name is answered from the domain credentials.
    // Any other name is queried by logging in as PCMRADMIN.
    if (MgmtcaUtil.isServerCluster() && MgmtcaUtil.isMgmtdbOnCurrentNode(MgmtcaUtil.getCrsHome())) {
      Mgmtjdbc mgmtjdbc =
        new Mgmtjdbc();
      // This connection is closed before the method returns.
      try {
        mgmtjdbc.connect();
        sVersion = mgmtjdbc.getVersionForCluster(clusterName);
      }
      finally {
        mgmtjdbc.disconnect();
      }
    } else {
      if (clusterName.equals(serverClusterName))
        sVersion = MgmtcaClsCred.getServerClusterVersionFromDom();
      else {
        Mgmtjdbc mgmtjdbc =
          new Mgmtjdbc();
        // Both cluster descriptors are built with default-constructed ClusterVersion objects
        // before getPassword is called.
        MgmtServerCluster serverCluster =
          new MgmtServerCluster(serverClusterName, getServerClusterGUID(),
                                new ClusterVersion());
        MgmtClientCluster clientCluster =
          new MgmtClientCluster(clusterName, getClusterGUID(clusterName),
                                new ClusterVersion());
        // The password is fetched before the try, so a getPassword failure leaves no connection
        // open and none to close.
        String password =
          MgmtcaClsCred.getPassword(serverCluster, clientCluster,
                                    MgmtcaUser.PCMRADMIN_USER);
        try {
          mgmtjdbc.connect(serverCluster, clientCluster,
                           MgmtcaUser.PCMRADMIN_USER, password);
          sVersion = mgmtjdbc.getVersionForCluster(clusterName);
        }
        finally {
          mgmtjdbc.disconnect();
        }
      }
    }
    // The version string is converted through ClusterVersion. A null from getVersionForCluster is
    // passed to it unchanged.
    return ClusterVersion.getClusterVersion(sVersion);
  }

  // Get Message for particular Key defined in corresponding Resource bundle
  public static void printMessageString(
    String key,
    Object[] args) {
    // The bundle is chosen by the facility that MgmtcaException derives from the key, in the JVM's
    // default locale.
    MessageBundle msgBundle =
      MessageBundle.getMessageBundle(MgmtcaException.getFacility(key),
                                     Locale.getDefault());
    // With null args the message is fetched through getMessageFields with no substitution.
    // Otherwise getMessage fills in args. Either way the text goes to standard output, not the
    // trace file.
    if (args == null) {
      System.out.println(msgBundle.getMessageFields(key,
                                                    true, 0));
    } else {
      System.out.println(msgBundle.getMessage(key, true,
                                              args));
    }

  }

  public static void printMessageString(String key) {
    // Convenience overload for messages that take no arguments.
    printMessageString(key, null);
  }

  // Reads the cluster GUID from the ASM section of the wrap file
  static String getASMClientClusterGUID(String wrapFileLoc)
    throws MgmtcaException {
    try {
      CredentialsFactory factory =
        CredentialsFactory.getInstance();
      ASMProperties asmproperties =
        factory.getASMProperties(wrapFileLoc);
      // The GUID can come back null when the ASM section has none, and callers treat null as
      // absent. A CredentialsException becomes "1157".
      String clientClusterGUID = asmproperties.getClusterGUID();
      return clientClusterGUID;
    }
    catch (CredentialsException e) {
      Trace.out(15,
                e.getMessage());
      throw new MgmtcaException("1157", e);
    }

  }

  // Reads the client cluster GUID from the ASM section, falling back to the GIMR section
  static String getClientClusterGUID(String wrapFileLoc)
    throws MgmtcaException {
    ClusterwareInfo cInfo =
      new ClusterwareInfo();
    // If asm is configured then only save the cluster guid in asm wallet
    // If asm is not created, GUID is saved in gimr wallet
    String clusterGUID =
      null;
    try {
      // asm is configured, try to obtain GUID
      clusterGUID = getASMClientClusterGUID(wrapFileLoc);
    }
    catch (MgmtcaException e) {
      // A failed ASM lookup is only traced, so the GIMR section still gets a chance. A
      // MgmtcaException from the GIMR lookup is not caught and propagates.
      Trace.out(15,
                "Could not retrieve GUID from ASM section");
    }
    if (clusterGUID == null) {
      // If ASM is not configured, or if ASM is configured and we could not
      // retreive the clusterGUID from ASM section, try to obtain GUID from
      // GIMR section
      clusterGUID = getGIMRClusterGUID(wrapFileLoc);
      if (clusterGUID == null) {
        // Could not retrieve GUID from ASM or GIMR Section
        Trace.out(15,
                  "Could not retrieve GUID in ASM and GIMR section");
        // "1157" is thrown only when both the ASM and GIMR lookups give null.
        throw new MgmtcaException("1157");
      }
    }

    return clusterGUID;
  }

  private static String getGIMRClusterGUID(String wrapFileLoc)
    throws MgmtcaException {
    // Delegates to MgmtcaClsCred, which reads the GUID from the given credentials file.
    return MgmtcaClsCred.getGUIDFromCredFile(wrapFileLoc);
  }

  static String generateClusterGUID() throws MgmtcaException {
    String GUID = null;

    try {
      ClusterUtil util = new ClusterUtil();
      GUID = util.generateClusterGUID();
      // A null GUID is only traced and then returned to the caller. A ClusterUtilException becomes
      // "1158".
      if (GUID != null)
        Trace.out(8, "Generated GUID : " + GUID);
      else
        Trace.out(8, "Error in generating GUID");
    }
    catch (ClusterUtilException e) {
      Trace.out(15,
                e.getMessage());
      throw new MgmtcaException("1158");
    }
    return GUID;
  }

  // Uses the GUID from the ASM section if present, otherwise generates a new one
  static String generateOrRetreiveGUID(String wrapFileLoc)
    throws MgmtcaException {
    // Unlike getClientClusterGUID, there is no GIMR fallback here. If the ASM section holds no
    // GUID, a new one is generated, so every such call yields a different value.
    String clientClusterGUID =
      null;
    //try to retrieve asmGUID
    try {
      Trace.out(8, "Checking for property CLUSTER_GUID in ASM section");
      clientClusterGUID = getASMClientClusterGUID(wrapFileLoc);
      Trace.out(8,
                "Retrieved CLUSTER_GUID in ASM Section: " + clientClusterGUID);
    }
    catch (MgmtcaException me) {
      Trace.out(15,
                "Failure in retriving ASM GUID " + me.getMessage());
    }
    if (clientClusterGUID != null) {
      Trace.out(8,
                "Using GUID set by ASM: " + clientClusterGUID);
      return clientClusterGUID;
    }
    // generateClusterGUID can return null, and that null is passed straight back to the caller.
    clientClusterGUID = generateClusterGUID();
    return clientClusterGUID;
  }

  // Gets temp wrap file location
  static String getTempWrapFileLocation() throws MgmtcaException {
    // With base directory B this is B/cfgtoollogs/mgmtca/temp.xml. Unlike configureTracing, this
    // method does not create the directory.
    return MgmtcaUtil.getCrsHomeOracleBase() + File.separator + CFGTOOLLOGS +
            File.separator + MGMTCADIR + File.separator + TEMPWRAPFILE;
  }

  static boolean validateWrapFile(
    String credFile,
    String clustername) throws MgmtcaException {
    // Validation is done entirely by MgmtcaClsCred against the given cluster name.
    return MgmtcaClsCred.validateWrapFile(credFile, clustername);

  }

  /**
   * Gets the Domain Cluster GUID from dom wallet
   * 
   * @param wrapFileLoc location of the credentials file
   * @param serverClusterName name of the server cluster
   * @return the domain cluster GUID
   * @throws MgmtcaException
   */
  public static String getDomainClusterGUID(
    String wrapFileLoc,
    String serverClusterName)
    throws MgmtcaException {
    // The GUID is read from the credentials file only, through MgmtcaClsCred.
    return MgmtcaClsCred.getDomainClusterGUIDFromCredFile(wrapFileLoc);
  }

  /**
   * Determines whether the target platform is UNIX
   * @return true on a UNIX system
   */
  public static boolean isUnixSystem() {
    SystemFactory factory =
      new SystemFactory();
    // A new SystemFactory and system object are created on every call. Nothing is cached.
    return factory.CreateSystem().isUnixSystem();
  }

  public static String getMgmtDBNodeName() throws MgmtcaException {
    String mgmtdbNodeName = "";
    try {
      // Get the node name on which the mgmtdb is running
      ClusterwareInfo clwInfo = new ClusterwareInfo();
      // Unlike isMgmtdbOnCurrentNode, this returns the node name exactly as the lookup gives it.
      // An InstallException becomes "1008".
      mgmtdbNodeName = clwInfo.getMgmtDBNodeName();

    }
    catch (InstallException ie) {
      Trace.out(15,
                "An error occurred while trying to find the location of the node where MGMTDB is running");
      throw new MgmtcaException("1008", ie);
    }
    return mgmtdbNodeName;
  }

  /**
   * Check if the given string is non-empty, at most CLUSTER_NAME_MAX_SIZE
   * characters long, starts with a letter, has no invalid characters and
   * only single-byte characters.
   * @param clusterName
   * @return true if the cluster name is valid
   */
  public static boolean isValidClusterName(String clusterName) {
    if(clusterName == null) {
      return false;
    }
    // The length check counts UTF-16 chars, so a 16-char name such as "abcdefghijklmnop" fails
    // here.
    if(clusterName.equals("") || (clusterName.length() > CLUSTER_NAME_MAX_SIZE)) {
      return false;
    }
    // The leading and trailing .* let the character class match anywhere, since Pattern.matches
    // must cover the whole string.
    if(Pattern.matches(CLUSTER_NAME_INVALID_CHARS_REGEX, clusterName)) {
      return false;
    }
    // Character.isLetter accepts non-ASCII letters too; those are then rejected by the byte-length
    // check below.
    if(!Character.isLetter(clusterName.charAt(0))) {
      return false;
    }
    // getBytes uses the platform default charset. Under UTF-8, "clü" has 3 chars but 4 bytes, so
    // the name is rejected.
    if(clusterName.length() != clusterName.getBytes().length) {
      return false;
    }
    return true;
    
  }
} // end class MgmtcaUtil
