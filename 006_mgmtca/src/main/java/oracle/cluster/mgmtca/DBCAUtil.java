package oracle.cluster.mgmtca;

import java.io.File;
import java.util.Arrays;

import oracle.ops.mgmt.cluster.ClusterCmd;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.util.Utils;

/**
 * This class is for the DBCA utility invocation
 */
public class DBCAUtil
{
  /**
   * Appended to the CRS home; on non-Unix systems invokeDBCA adds ".bat".
   */
  private static final String DBCA = File.separator + "bin" + File.separator
      + "dbca";
  /**
   * Read once at class load; if T_WORK is unset the path starts with "null".
   */
  private static final String MDBSEED_TEST_PATH = System.getenv("T_WORK")
      + File.separator + "mdbseed";

  // Fixture files which are needed for repository creation
  private static final String DEFAULT_BACKUP_FILE = "%s/assistants/dbca/templates/pdbseed.dfb";
  /**
   * The single %s is replaced by either the CRS home or the development mdbseed path.
   */
  private static final String DEFAULT_METADATA_FILE = "%s/assistants/dbca/templates/pdbseed.xml";

  /**
   * This enum stores the possible options for DBCA
   */
  private enum DBCAArgs
  {
    CREATE_REPOS("-silent -createPluggableDatabase -sourceDB -MGMTDB -pdbName %s "
        + "-createPDBFrom RMANBACKUP -PDBBackUpfile %s -PDBMetadataFile %s "
        + "-autoGeneratePasswords -internalSkipGIHomeCheck "
        + "-skipDBExistencecheck"), REMOVE_REPOS(
        "-silent -deletePluggableDatabase -sourceDB -MGMTDB -pdbName %s "
            + "-skipDBExistencecheck"), PLUG_REPOS(
        "-silent -createPluggableDatabase -sourceDB -MGMTDB "
            + "-pdbName %s -createPDBFrom RMANBACKUP -PDBBackUpfile %s "
            + "-PDBMetadataFile %s -autoGeneratePasswords "
            + "-skipDBExistencecheck"), UNPLUG_REPOS(
        "-silent -unplugDatabase -sourceDB -MGMTDB "
            + "-pdbName %s -archiveType RMAN -PDBBackUpfile %s "
            + "-PDBMetadataFile %s " + "-skipDBExistencecheck");

    private String m_args = "";

    DBCAArgs(String args)
    {
      m_args = args;
    }

    private String args()
    {
      return m_args;
    }
  }

  /**
   * Creates the MGMTDB repository to the MGMTDB database. Takes pdb name,
   * location of backup and metadata files as parameters.
   * 
   * @param pdbName
   *          . Name of the new repository to be created.
   * @param pdbBackUpFile
   *          . Location of backup file.
   * @param pdbMetadataFile
   *          . Location of metadata file.
   * @throws MgmtcaException
   */
  public static void createRepos(String pdbName, String pdbBackUpFile,
      String pdbMetadataFile) throws MgmtcaException
  {
    String crsHome = MgmtcaUtil.getCrsHome();
    String pathToFile;
    /**
     * If the code runs in development environment, the paths of backup,
     * metadata files point to the location under mdbseed directory under
     * $T_WORK.
     */
    if (Utils.isDevelopmentEnv())
    {
      pathToFile = MDBSEED_TEST_PATH;
    }
    else
    {
      pathToFile = crsHome;
    }

    // An empty string means use the default template file; a null here throws
    // NullPointerException.
    if (pdbBackUpFile.equals(""))
    {
      pdbBackUpFile = String.format(DEFAULT_BACKUP_FILE, pathToFile);
    }
    if (pdbMetadataFile.equals(""))
    {
      pdbMetadataFile = String.format(DEFAULT_METADATA_FILE, pathToFile);
    }

    // To create args for DBCA
    String createReposArgs = String.format(DBCAArgs.CREATE_REPOS.args(),
        pdbName, pdbBackUpFile, pdbMetadataFile);
    // DBCA runs only on the node that hosts the management database.
    String nodeList[] =
    { MgmtcaUtil.getMgmtDBNodeName() };

    DBCAUtil.invokeDBCA(createReposArgs.split(" "), nodeList, "1136");
  }

  /**
   * Creates repository with default values for backup, metadata file locations.
   * 
   * @param pdbName
   * @throws MgmtcaException
   */
  public static void createRepos(String pdbName) throws MgmtcaException
  {
    createRepos(pdbName, "", "");
  }

  /**
   * Drops the MGMTDB repository from the MGMDB database
   * 
   * @param pdbName
   *          . Name of the repository to be removed.
   * @throws MgmtcaException
   *           if unable to invoke DBCA or repository removal fails.
   */
  public static void removeRepos(String pdbName) throws MgmtcaException
  {
    String nodeList[] =
    { MgmtcaUtil.getMgmtDBNodeName() };
    String removeReposArgs = String.format(DBCAArgs.REMOVE_REPOS.args(),
        pdbName);

    DBCAUtil.invokeDBCA(removeReposArgs.split(" "), nodeList, "1137");
  }

  /**
   * Plug the given database and create new repository in MGMTDB from that DB.
   * 
   * @param pdbName
   * @param pdbBackUpFile
   * @param pdbMetadataFile
   * @throws MgmtcaException
   */
  public static void plugRepos(String pdbName, String pdbBackUpFile,
      String pdbMetadataFile) throws MgmtcaException
  {
    String plugReposArgs = String.format(DBCAArgs.PLUG_REPOS.args(), pdbName,
        pdbBackUpFile, pdbMetadataFile);
    String nodeList[] =
    { MgmtcaUtil.getMgmtDBNodeName() };

    DBCAUtil.invokeDBCA(plugReposArgs.split(" "), nodeList, "1138");
  }

  /**
   * Unplug the repository and write the backup and metadata in the specified
   * location
   * 
   * @param pdbName
   * @param pdbBackUpFile
   * @param pdbMetadataFile
   * @throws MgmtcaException
   */
  public static void unplugRepos(String pdbName, String pdbBackUpFile,
      String pdbMetadataFile) throws MgmtcaException
  {
    String unplugReposArgs = String.format(DBCAArgs.UNPLUG_REPOS.args(),
        pdbName, pdbBackUpFile, pdbMetadataFile);
    String nodeList[] =
    { MgmtcaUtil.getMgmtDBNodeName() };

    DBCAUtil.invokeDBCA(unplugReposArgs.split(" "), nodeList, "1139");
  }

  /**
   * Executes DBCA with the given arguments
   * 
   * @param args
   * @param nodes
   * @param errorKey
   * @throws MgmtcaException
   */
  public static void invokeDBCA(String[] args, String[] nodes, String errorKey)
      throws MgmtcaException
  {
    String crsHome = MgmtcaUtil.getCrsHome();
    String dbcaExecPath = crsHome + DBCA;
    String utilityArgs[] = args;

    if (!MgmtcaUtil.isUnixSystem())
    {
      dbcaExecPath = dbcaExecPath + ".bat";
    }

    ClusterCmd clusterCmd = new ClusterCmd();

    Trace.out(8, "Invoking DBCA on the nodes "
        + Arrays.toString(nodes));
    Trace.out(8, "Executing " + dbcaExecPath + " "
        + Arrays.toString(utilityArgs));
    try
    {
      // The args array is passed through unchanged; the third argument to runCmd is null.
      clusterCmd.runCmd(dbcaExecPath, utilityArgs, null, nodes);
      Trace.out(8, "Invoked DBCA on the nodes "
          + Arrays.toString(nodes));
    }
    catch (ClusterException ce)
    {
      Trace.out(15, "An error occurred while executing DBCA "
          + "on the nodes " + Arrays.toString(nodes));
      Trace.out(15, "ClusterException Message: " + ce.getMessage());
      throw new MgmtcaException(errorKey, ce);
    }
  }
}
