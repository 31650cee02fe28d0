package oracle.cluster.remote;

import java.util.Map;

import oracle.cluster.common.InvalidArgsException;
import oracle.cluster.impl.remote.RemoteFactoryImpl;
import oracle.cluster.install.UserInfo;
import oracle.cluster.resources.PrCcMsgID;
import oracle.cluster.util.CompositeOperationException;
import oracle.ops.mgmt.command.CommandResult;

/**
 * <p>Factory for library of classes used for performing remote operations.
 *
 *
 */
public class RemoteFactory
{
    /**
     * <p>Default timeout.
     */
    public static final int DEFAULT_TIMEOUT = 120;

    /**
     * <p>Default timeout maximum.
     */
    public static final int DEFAULT_TIMEOUT_MAX = 36000;

    /**
     * <p>Default timeout stepper in minutes.
     */
    public static final int TIMEOUT_STEPPER_MINS = 3;

    /**
     * <p>Instance of the factory.
     */
    private static RemoteFactory s_instance = null;

    /**
     * <p>Instance of the factory implementation.
     */
    private static RemoteFactoryImpl s_factoryImpl = null;

    /**
     * <p>private constructor for singleton pattern.
     */
    private RemoteFactory()
    {
        // The implementation is fetched when the first instance is built and stored statically.
        // Every forwarding method below therefore depends on getInstance having been called.
        s_factoryImpl = RemoteFactoryImpl.getInstance();
    }

    /**
     * <p>Returns an instance of this class.
     *
     * @return singleton instance
     *
     */
    public synchronized static RemoteFactory getInstance()
    {
        // The method is synchronized, so concurrent first calls create only one instance and
        // assign the shared implementation only once.
        if (s_instance == null) {
            s_instance = new RemoteFactory();
        }

        return s_instance;
    }

    /**
     * <p>Returns an Exec command instance.
     *
     * @return the exec command instance
     *
     */
    public ExecCommand getExecCommand()
    {
        // Each method below forwards to the shared implementation and adds no validation of its
        // own, except createDirOnNodes with a mode.
        return s_factoryImpl.getExecCommand();
    }

    /**
     * <p>Returns a transfer command instance.
     *
     * @return transfer instance
     *
     */
    public Transfer getTransfer()
    {
        return s_factoryImpl.getTransfer();
    }

    /**
     * <p>Creates a copy listener.
     *
     * @return CopyListener interface
     *
     */
    public CopyListener getCopyListener()
        throws CopyListenerException
    {
        return s_factoryImpl.getCopyListener();
    }

    /**
     * <p>Creates a copy listener for the given base directory.
     *
     * @param baseDir base directory for the copy listener.
     *
     * @return CopyListener interface
     *
     */
    public CopyListener getCopyListener(
        String baseDir
    ) throws CopyListenerException
    {
        return s_factoryImpl.getCopyListener(baseDir);
    }

    /**
     * <p>Creates a copy client.
     *
     * @return CopyClient interface
     *
     */
    public CopyClient getCopyClient()
    {
        return s_factoryImpl.getCopyClient();
    }

    /**
     * <p>Construct an ExecCommandNoUserEq class instance.
     *
     * @param remoteArgs  data structure for simplifying operations requiring super user privilege
     *
     */
    public ExecCommandNoUserEq getExecCommandNoUserEq(
        RemoteArgs remoteArgs
    )
    {
        // This overload takes prebuilt RemoteArgs; the RemoteUserInfo overloads pass the as-user,
        // stdin and listener separately instead.
        return s_factoryImpl.getExecCommandNoUserEq(remoteArgs);
    }

    /**
     * <p>Construct an ExecCommandNoUserEq class instance.
     *
     * @param userInfo  super user info
     *
     */
    public ExecCommandNoUserEq getExecCommandNoUserEq(
        UserInfo userInfo
    ) throws InvalidArgsException
    {
        // This overload takes the install UserInfo type rather than RemoteUserInfo, so it has a
        // separate path in the implementation.
        return s_factoryImpl.getExecCommandNoUserEq(userInfo);
    }

    /**
     * <p>Construct an ExecCommandNoUserEq class instance.
     *
     * @param userInfo  super user info
     * @param asUser    user on behalf of whom command is run
     *
     */
    public ExecCommandNoUserEq getExecCommandNoUserEq(
        RemoteUserInfo userInfo ,
        String asUser
    ) throws InvalidArgsException
    {
        // asUser names the account the command runs as, while userInfo supplies the root or sudo
        // credentials used to switch to it.
        return s_factoryImpl.getExecCommandNoUserEq(userInfo, asUser);
    }

    /**
     * <p>Construct an ExecCommandNoUserEq class instance.
     *
     * @param userInfo  super user info
     * @param asUser    user on behalf of whom command is run
     * @param stdin     standard in
     *
     */
    public ExecCommandNoUserEq getExecCommandNoUserEq(
        RemoteUserInfo userInfo ,
        String asUser ,
        String[] stdin
    ) throws InvalidArgsException
    {
        // stdin lines are passed through as given; RemoteArgs.setStdin rejects only a null array.
        return s_factoryImpl.getExecCommandNoUserEq(userInfo, asUser, stdin);
    }

    /**
     * <p>Construct an ExecCommandNoUserEq class instance.
     *
     * @param userInfo  super user info
     * @param asUser    user on behalf of whom command is run
     * @param npListener   node progress listener
     *
     */
    public ExecCommandNoUserEq getExecCommandNoUserEq(
        RemoteUserInfo userInfo ,
        String asUser ,
        NodeProgressListener npListener
    ) throws InvalidArgsException
    {
        // The listener is passed through so per-node progress can be reported to the configuration
        // GUI.
        return s_factoryImpl.getExecCommandNoUserEq(userInfo, asUser, npListener);
    }

    /**
     * <p>Construct an ExecCommandNoUserEq class instance.
     *
     * @param userInfo  super user info
     * @param asUser    user on behalf of whom command is run
     * @param stdin     standard in
     * @param npListener   node progress listener
     *
     */
    public ExecCommandNoUserEq getExecCommandNoUserEq(
        RemoteUserInfo userInfo ,
        String asUser ,
        String[] stdin ,
        NodeProgressListener npListener
    ) throws InvalidArgsException
    {
        // This is the fullest overload, combining the as-user, stdin and listener in one call.
        return s_factoryImpl.getExecCommandNoUserEq(userInfo, asUser, stdin, npListener);
    }

    /**
     * <p>Copy file from local node to remote nodes.
     *
     * @param sourceFile  local file to be copied
     * @param nodeList    array of remote nodes
     * @param destFile    remote file name
     * @param noPreserve  true if the attributes of the local file are not to be preserved at the remote file
     * @param userInfo    either root/sudo user info
     * @param timeout     copy timeout
     *
     */
    public void copyFileToNodes(
        String sourceFile ,
        String[] nodeList ,
        String destFile ,
        boolean noPreserve ,
        UserInfo userInfo ,
        int timeout
    ) throws InvalidArgsException, ExecException, CompositeOperationException
    {
        // The credentials come from a UserInfo, so the implementation picks root or sudo from it.
        // The other overloads fix the mode by their parameters.
        s_factoryImpl.copyFileToNodes(sourceFile, nodeList, destFile, noPreserve, userInfo, timeout);
    }

    /**
     * <p>Copy file from local node to remote nodes.
     *
     * @param sourceFile      local file to be copied
     * @param nodeList        array of remote nodes
     * @param destFile        remote file name
     * @param noPreserve      true if the attributes of the local file are not to be preserved at the remote file
     * @param user            sudo user
     * @param password        password for the sudo user
     * @param timeout         copy timeout
     *
     */
    public void copyFileToNodes(
        String sourceFile ,
        String[] nodeList ,
        String destFile ,
        boolean noPreserve ,
        String user ,
        String password ,
        int timeout
    ) throws InvalidArgsException, ExecException, CompositeOperationException
    {
        // A user plus a password means sudo mode. This overload has no sudo location parameter, so
        // the location is left to the implementation.
        s_factoryImpl.copyFileToNodes(sourceFile, nodeList, destFile, noPreserve, user, password, timeout);
    }

    /**
     * <p>Copy file from local node to remote nodes.
     *
     * @param sourceFile      local file to be copied
     * @param nodeList        array of remote nodes
     * @param destFile        remote file name
     * @param noPreserve      true if the attributes of the local file are not to be preserved at the remote file
     * @param rootPassword    root password
     * @param timeout         copy timeout
     *
     */
    public void copyFileToNodes(
        String sourceFile ,
        String[] nodeList ,
        String destFile ,
        boolean noPreserve ,
        String rootPassword ,
        int timeout
    ) throws InvalidArgsException, ExecException, CompositeOperationException
    {
        // A password alone means root mode, matching the single-argument RemoteArgs constructor.
        s_factoryImpl.copyFileToNodes(sourceFile, nodeList, destFile, noPreserve, rootPassword, timeout);
    }

    /**
     * <p>Create the directory dirPathname in remote nodes.
     *
     * @param nodeNames      array of remote nodes
     * @param dirPathname    directory to be created in remote nodes
     * @param asUser         user on behalf of whom command is run
     * @param remoteUserInfo super user info
     *
     * @return status of creating the directory
     *
     */
    public Map<String, CommandResult> createDirOnNodes(
        String[] nodeNames ,
        String dirPathname ,
        String asUser ,
        RemoteUserInfo remoteUserInfo
    ) throws ExecException, InvalidArgsException, CompositeOperationException
    {
        // null stands for "no explicit mode". Only this overload may pass it; the five-argument
        // overload rejects null, so the two stay distinct.
        return s_factoryImpl.createDirOnNodes(nodeNames, dirPathname, asUser, remoteUserInfo, null);
    }

    /**
     * <p>Create the directory dirPathname in remote nodes. The directory is created with the permissions specified
     * by an octal valued 'mode'.
     *
     * @param nodeNames      array of remote nodes
     * @param dirPathname    directory to be created in remote nodes
     * @param asUser         User on behalf of whom command is run
     * @param remoteUserInfo super user info
     * @param mode           octal permission value for the created directory. Must not be null.
     *
     * @return status of creating the directory
     *
     */
    public Map<String, CommandResult> createDirOnNodes(
        String[] nodeNames ,
        String dirPathname ,
        String asUser ,
        RemoteUserInfo remoteUserInfo ,
        Integer mode
    ) throws ExecException, InvalidArgsException, CompositeOperationException
    {
        // A null mode is rejected here so it cannot be confused with the four-argument overload,
        // which deliberately passes null for no permissions.
        if (mode == null) {
            throw new InvalidArgsException(PrCcMsgID.INVALID_PARAM_VALUE, "mode");
        }

        // mode is an octal permission value; for example 0755 is passed as the int 493.
        return s_factoryImpl.createDirOnNodes(nodeNames, dirPathname, asUser, remoteUserInfo, mode);
    }

    /**
     * <p>Remove the directory dirPathname in remote nodes.
     *
     * @param nodeNames      array of remote nodes
     * @param dirPathname    directory to be removed in remote nodes
     * @param remoteUserInfo Super user info
     * @param asUser         User on behalf of whom command is run
     * @param isRecursive    recursive removal of directory
     *
     * @return status of removing the directory
     *
     */
    public Map<String, CommandResult> removeDirOnNodes(
        String[] nodeNames ,
        String dirPathname ,
        RemoteUserInfo remoteUserInfo ,
        String asUser ,
        boolean isRecursive
    ) throws ExecException, InvalidArgsException, CompositeOperationException
    {
        // The argument order differs from createDirOnNodes: userInfo comes before asUser here, so
        // swapping them would not fail at compile time only when both are misused.
        return s_factoryImpl.removeDirOnNodes(nodeNames, dirPathname, remoteUserInfo, asUser, isRecursive);
    }

    /**
     * <p>Check if the directory exists on remote node and accessible.
     *
     * @param checkDirPath  remote directory to check for existence
     * @param node          remote node on which to perform the check
     * @param remArgs       super user info
     *
     * @return true if the directory exists and is accessible, false otherwise.
     *
     */
    public boolean isDirExists(
        String checkDirPath ,
        String node ,
        RemoteArgs remArgs
    ) throws InvalidArgsException, ExecException
    {
        // This takes RemoteArgs, not RemoteUserInfo; isDirEmpty and deleteFileOnRemoteNode do the
        // same.
        return s_factoryImpl.isDirExists(checkDirPath, node, remArgs);
    }

    /**
     * <p>Validate a user on the given remote nodes.
     *
     * @param asUser    user whose validity we want to verify on the remote nodes
     * @param nodeList  array of remote nodes
     * @param uinfo     super user info
     *
     * @return Map of node name vs. command result
     *
     */

    public Map<String, CommandResult> isValidUser(
        String asUser ,
        String[] nodeList ,
        RemoteUserInfo uinfo
    ) throws InvalidArgsException, ExecException, CompositeOperationException
    {
        // The result is keyed by node name, so each node's outcome can be checked separately.
        return s_factoryImpl.isValidUser(asUser, nodeList, uinfo);
    }

    /**
     * <p>Check if the directory exists on remote node and is empty.
     *
     * @param targetDir  remote directory to check for existence and emptyness
     * @param node       remote node on which to perform the check
     * @param remArgs    super user info
     *
     * @return true if the directory exists and is empty. False if it does not exist or exist but is not
     *         empty.
     *
     */
    public boolean isDirEmpty(
        String targetDir ,
        String node ,
        RemoteArgs remArgs
    ) throws InvalidArgsException, ExecException, CompositeOperationException
    {
        // false covers both a missing directory and a non-empty one; callers needing to tell them
        // apart must call isDirExists too.
        return s_factoryImpl.isDirEmpty(targetDir, node, remArgs);
    }

    /**
     * <p>Check if the target directory exists and is writable as a user asUser.
     *
     * @param targetDir       Remote directory to check for existence and writability
     * @param node            remote node on which to perform the check
     * @param userInfo        Super user info
     * @param asUser          valid user on the remote node.
     *
     * @return true if the directory exists and is writable
     *
     */
    public boolean isDirExistsAndWritable(
        String targetDir ,
        String node ,
        RemoteUserInfo userInfo ,
        String asUser
    ) throws InvalidArgsException, ExecException, CompositeOperationException
    {
        // Writability is tested as asUser, not as the super user, so root access alone does not
        // make this true.
        return s_factoryImpl.isDirExistsAndWritable(targetDir, node, userInfo, asUser);
    }

    /**
     * <p>Check if the given file exists on remote node and is accessible via user provided in
     * userInfo.
     *
     * @param targetFile remote file to check for existence
     * @param node       remote node on which to perform the check
     * @param userInfo   super user info
     *
     * @return true if the file exists and is accessible, false otherwise.
     *
     */
    public boolean isFileExists(
        String targetFile ,
        String node ,
        RemoteUserInfo userInfo
    ) throws InvalidArgsException, ExecException
    {
        return s_factoryImpl.isFileExists(targetFile, node, userInfo);
    }

    /**
     * <p>Check if the remote node is part of a cluster.
     *
     * @param node       name of the remote node
     * @param userInfo   super user info
     *
     * @return true if the remote node is part of a cluster or false if not
     *
     */
    public boolean isRemoteNodePartOfCluster(
        String node ,
        RemoteUserInfo userInfo
    ) throws InvalidArgsException, ExecException
    {
        return s_factoryImpl.isRemoteNodePartOfCluster(node, userInfo);
    }

    /**
     * <p>Check if the remote node is in SIHA.
     *
     * @param node       name of the remote node
     * @param userInfo   super user info
     *
     * @return true if the remote node is in SIHA or false if not
     *
     */
    public boolean isRemoteNodeSIHA(
        String node ,
        RemoteUserInfo userInfo
    ) throws InvalidArgsException, ExecException
    {
        return s_factoryImpl.isRemoteNodeSIHA(node, userInfo);
    }

    /**
     * <p>Get the remote file contents from remote node.
     *
     * @param targetFile  remote file
     * @param node        remote node
     * @param userInfo    userInfo containing super user information
     *
     * @return array containing the file contents
     *
     */
    public String[] getFileContents(
        String targetFile ,
        String node ,
        RemoteUserInfo userInfo
    ) throws InvalidArgsException, ExecException, CompositeOperationException
    {
        // The file contents are returned as an array of strings.
        return s_factoryImpl.getFileContents(targetFile, node, userInfo);
    }

    /**
     * <p>Get the cluster software version from a remote node.
     *
     * @param crsHome     CRS home
     * @param node        remote node
     * @param userInfo    userInfo containing super user information
     *
     * @return version string
     *
     */
    public String getClusterwareVersion(
        String crsHome ,
        String node ,
        RemoteUserInfo userInfo
    ) throws InvalidArgsException, ExecException, CompositeOperationException
    {
        return s_factoryImpl.getClusterwareVersion(crsHome, node, userInfo);
    }

    /**
     * <p>Get the SIHA software version from a remote node.
     *
     * @param crsHome     CRS home
     * @param node        remote node
     * @param userInfo    userInfo containing super user information
     *
     * @return version string
     *
     */
    public String getSIHAVersion(
        String crsHome ,
        String node ,
        RemoteUserInfo userInfo
    ) throws InvalidArgsException, ExecException, CompositeOperationException
    {
        return s_factoryImpl.getSIHAVersion(crsHome, node, userInfo);
    }

    /**
     * <p>Get the CRS home of a cluster from a remote node of that cluster.
     *
     * @param node                     Remote cluster node from which to get the cluster home
     * @param uinfo                    userInfo containing super user information
     * @param checkForClusterExistence Check for cluster existence
     *
     * @return returns the CRS home of the remote cluster represented by node.
     *
     */
    public String getCRSHomeOfRemoteCluster(
        String node ,
        RemoteUserInfo uinfo ,
        boolean checkForClusterExistence
    ) throws InvalidArgsException, ExecException
    {
        // When checkForClusterExistence is false, the cluster check is left to the implementation
        // to skip.
        return s_factoryImpl.getCRSHomeOfRemoteCluster(node, uinfo, checkForClusterExistence);
    }

    /**
     * <p>Get the nodelist of a cluster from a remote node of that cluster.
     *
     * @param crsHome     CRS home
     * @param node        remote cluster node from which to get the nodelist
     * @param uinfo       userInfo containing super user information
     *
     * @return nodelist of the remote cluster
     *
     */
    public String getRemoteClusterNodes(
        String crsHome ,
        String node ,
        RemoteUserInfo uinfo
    ) throws InvalidArgsException, ExecException, CompositeOperationException
    {
        // The node list comes back as a single String, not an array; callers must split it
        // themselves.
        return s_factoryImpl.getRemoteClusterNodes(crsHome, node, uinfo);
    }

    /**
     * <p>Get the name of the remote cluster.
     *
     * @param crsHome       CRS home
     * @param node          remote cluster node from which to get the cluster name
     * @param uinfo         container for super user info
     *
     * @return returns the remote cluster name.
     *
     */
    public String getRemoteClusterName(
        String crsHome ,
        String node ,
        RemoteUserInfo uinfo
    ) throws InvalidArgsException, ExecException, CompositeOperationException
    {
        return s_factoryImpl.getRemoteClusterName(crsHome, node, uinfo);
    }

    /**
     * <p>Delete file on remote node(s).
     *
     * @param responseFile name of the file to delete
     * @param nodelist     remote node(s) on which to delete the file
     * @param remArgs      super user info
     *
     */
    public void deleteFileOnRemoteNode(
        String responseFile ,
        String nodelist ,
        RemoteArgs remArgs
    ) throws InvalidArgsException, ExecException, CompositeOperationException
    {
        // The nodelist is a single String here, while the copy methods take an array of nodes.
        s_factoryImpl.deleteFileOnRemoteNode(responseFile, nodelist, remArgs);
    }

    /**
     * <p>Get the user who is the owner of the file on the remote node.
     *
     * @param targetFile  name of the remote file to be checked
     * @param node        name of the remote node
     * @param userInfo    super user info
     *
     * @return returns the user who is the owner of the file on the remote node.
     *
     */
    public String getFileOwner(
        String targetFile ,
        String node ,
        RemoteUserInfo userInfo
    ) throws InvalidArgsException, CompositeOperationException, ExecException
    {
        return s_factoryImpl.getFileOwner(targetFile, node, userInfo);
    }

    /**
     * <p>Copy file from local node to remote nodes using a specified user.
     *
     * @param sourceFile    local file to be copied
     * @param nodeList      array of remote nodes
     * @param destFile      remote file name
     * @param noPreserve    true if the attributes of the local file are not to be preserved at the remote file
     * @param userInfo    super user info
     * @param asUser      the user we want to execute the command as.
     * @param timeout       copy timeout
     *
     */
    public void copyFileToNodes(
        String sourceFile ,
        String[] nodeList ,
        String destFile ,
        boolean noPreserve ,
        RemoteUserInfo userInfo ,
        String asUser ,
        int timeout
    ) throws InvalidArgsException, ExecException, CompositeOperationException
    {
        // This overload adds asUser, so the copied file is written as that user while
        // RemoteUserInfo supplies the privilege.
        s_factoryImpl.copyFileToNodes(sourceFile, nodeList, destFile, noPreserve, userInfo, asUser, timeout);
    }

    /**
     * <p>Get the ID information (such as GID) of a user on the given node.
     *
     * @param userName for whom we ask the info
     * @param node on which user is located
     * @param userInfo contains the info to execute root command
     *
     */
    public IDInfo getIDInfo(
        String userName ,
        String node ,
        RemoteUserInfo userInfo
    ) throws InvalidArgsException, ExecException
    {
        // This overload runs with super user info. The two-argument overload below takes none.
        return s_factoryImpl.getIDInfo(userName, node, userInfo);
    }

    /**
     * <p>Get the ID information (such as GID) of a user on the given node.
     *
     * @param userName for whom we ask the info
     * @param node on which user is located
     *
     */
    public IDInfo getIDInfo(
        String userName ,
        String node
    ) throws InvalidArgsException, ExecException
    {
        // No credentials are passed, so how the command is run on the node is decided by the
        // implementation.
        return s_factoryImpl.getIDInfo(userName, node);
    }

    /**
     * <p>Get a secure file transfer command instance.
     *
     * @param node      remote node
     * @param userInfo  super user info
     *
     * @return SecureFileTransfer instance
     *
     */
    public SecureFileTransfer getSecureFileTransfer(
        String node ,
        UserInfo userInfo
    ) throws SecureFileTransferException, InvalidArgsException
    {
        // The node is fixed at creation, so each remote node needs its own instance.
        return s_factoryImpl.getSecureFileTransfer(node, userInfo);
    }

    /**
     * <p>This method replaces occurrences of oldText with newText presented in file "file" on the remote node
     * "node".
     *
     * @param node     Remote node on which file will be modified
     * @param crsHome  CRS HOME
     * @param file     target file for text replacement
     * @param oldText  text to be replaced
     * @param newText  new text that replaces the old
     * @param uinfo    User information on the remote node for execution of the command(ROOT/SUDO)
     *
     */
    public void replaceTextInFile(
        String node ,
        String crsHome ,
        String file ,
        String oldText ,
        String newText ,
        RemoteUserInfo uinfo
    ) throws InvalidArgsException, ExecException, CompositeOperationException
    {
        // crsHome is passed with the file, so the implementation can locate the file or its tools
        // under that home.
        s_factoryImpl.replaceTextInFile(node, crsHome, file, oldText, newText, uinfo);
    }
}
