package oracle.ops.mgmt.cluster;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import oracle.cluster.common.ProgressListener;
import oracle.cluster.deployment.ractrans.MultiTierTransfer;
import oracle.cluster.deployment.ractrans.MultiTierTransferConstants;
import oracle.cluster.deployment.ractrans.RACTransfer;
import oracle.cluster.deployment.ractrans.RapidTransfer;
import oracle.cluster.deployment.ractrans.RemoteFileOpException;
import oracle.cluster.remote.ExecRunTime;
import oracle.cluster.resources.PrCfMsgID;
import oracle.cluster.resources.PrCtMsgID;
import oracle.ops.mgmt.command.Command;
import oracle.ops.mgmt.command.CommandFactory;
import oracle.ops.mgmt.command.CommandResult;
import oracle.ops.mgmt.command.file.CopyCommand;
import oracle.ops.mgmt.command.file.CreateListedDirsCommand;
import oracle.ops.mgmt.command.file.DirCreateCommand;
import oracle.ops.mgmt.command.file.DirRemoveCommand;
import oracle.ops.mgmt.command.file.LinkCommand;
import oracle.ops.mgmt.command.file.ListDirCommand;
import oracle.ops.mgmt.command.file.MoveCommand;
import oracle.ops.mgmt.command.file.PathExistCommand;
import oracle.ops.mgmt.command.file.RemoveCommand;
import oracle.ops.mgmt.command.file.RemoveListedDirsCommand;
import oracle.ops.mgmt.command.node.NodeLivenessCommand;
import oracle.ops.mgmt.command.transfer.TransferDirCommand;
import oracle.ops.mgmt.command.transfer.TransferFileCommand;
import oracle.ops.mgmt.command.transfer.TransferListedDirsCommand;
import oracle.ops.mgmt.command.transfer.TransferListedFilesCommand;
import oracle.ops.mgmt.command.util.GetEnvironmentCommand;
import oracle.ops.mgmt.command.util.RunCtlCommand;
import oracle.ops.mgmt.command.util.UserEquivCommand;
import oracle.ops.mgmt.database.ListenerException;
import oracle.ops.mgmt.nativesystem.DeterminePlatform;
import oracle.ops.mgmt.nativesystem.NativeException;
import oracle.ops.mgmt.nativesystem.NativeResult;
import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.mgmt.nativesystem.RuntimeExec;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.nativesystem.UnixSystem;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.nodeapps.IPAddressUtil;
import oracle.ops.mgmt.nodeapps.Listener;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.util.Utils;

/**
 * Provides main cluster functionality such as command submission, 
 * file copies, file removal, file moves, directory creation, directory listing,
 * path existence checks, path writable check.
 *
 */

public class ClusterCmd implements Constants{
    /**
     * Evaluated once when the class loads. Every Unix or non-Unix branch in this class reads this
     * one value.
     */
    private static final boolean IS_UNIX_SYSTEM = new SystemFactory().CreateSystem().isUnixSystem();

    /**
     * Default message bundle of this class; a few messages come from other bundles named where
     * they are raised.
     */
    private static MessageBundle s_msgBundle = MessageBundle.getMessageBundle("Prkc");

    /**
     * Host threshold for the liveness and user-equivalence messages: with 14 hosts the failed host
     * list is printed, with 15 a short message without it is thrown.
     */
    private static final int PRINT_LIMIT = 15;



    /**
     * Reads a static setting of ClusterConfig, so the value is not tied to this instance.
     */
    public static boolean getDeconfigNonClusterMode() {
        return ClusterConfig.getDeconfigNonClusterMode();
    }



    /**
     * Writes the static setting read by getDeconfigNonClusterMode.
     */
    public static void setDeconfigNonClusterMode(boolean value) {
        ClusterConfig.setDeconfigNonClusterMode(value);
    }



    /**
     * Submit the given command list to remote nodes tagged in each command.
     * To receive responses as they are returned, the method
     * <code>addRemoteResponseListener(RemoteResponseListener l)</code> must be
     * called. Synchronous.
     *
     * @param cmdList    command list to submit
     * @return true if execution of all commands is successful
     * @see         oracle.ops.mgmt.cluster.RemoteResponseEvent
     * @see         oracle.ops.mgmt.cluster.RemoteResponseListener
     */
    public boolean submit(Command cmdList[]) throws ClusterException {
        // An empty list returns true before ClusterConfig.init is called.
        if (cmdList.length == 0) {
            return true;
        }
        ClusterConfig config = ClusterConfig.init();
        boolean b_status = false;

        // destroy runs in finally, so the config is released whether submit returns or throws.
        // Every ClusterConfig wrapper below uses the same init, try, finally, destroy order.
        try {
            b_status = config.submit(cmdList, true);
        } finally {
            config.destroy();
            config = null;
        }

        return b_status;
    } 



    public boolean submit(Vector v_cmdList) throws ClusterException {
        // copyInto throws ArrayStoreException if the Vector holds anything that is not a Command.
        Command cmdList[] = new Command[v_cmdList.size()];
        v_cmdList.copyInto(cmdList);

        return submit(cmdList);
    } 



    /**
     * Add a remote response listener for listening to the remote commands
     * submitted through <code>submit(Command CmdList[])</code>.
     *
     * @param l remoteResponseListener
     */
    public void addRemoteResponseListener(RemoteResponseListener l)
                                   throws ClusterException {
        ClusterConfig config = ClusterConfig.init();
        config.addRemoteResponseListener(l);
    } 



    /**
     * Remove remote response listener. 
     *
     * @param l remoteResponseListener
     */
    public void removeRemoteResponseListener(RemoteResponseListener l)
                                      throws ClusterException {
        ClusterConfig config = ClusterConfig.init();
        config.removeRemoteResponseListener(l);
    }



    /**
     * Returns the value of the environment variable.
     * If the environment variable is not set a ClusterException
     * is thrown. 
     *
     * @param EnvName environment variable name
     * @return String environment value
     */
    public synchronized String getEnvironment(String EnvName)
                                       throws ClusterException {
        String envValue = null;
        GetEnvironmentCommand getenvcmd = new GetEnvironmentCommand(EnvName);
        boolean status = getenvcmd.execute();
        Trace.out("GetEnvironmentCommand.execute status=" + status);

        CommandResult cmdres = getenvcmd.getCommandResult();

        // A successful command with a null value means the variable is unset and raises the Prkp
        // message. A failed command raises the Prkc message with the OS text and the command's
        // exception as cause.
        if (cmdres.getStatus() == true) {
            envValue = cmdres.getStringResult();
            Trace.out("envValue=" + envValue);

            if (envValue == null) {
                String msgArgs[] = new String[1];
                msgArgs[0] = EnvName;
                MessageBundle mb = MessageBundle.getMessageBundle("Prkp");
                throw new ClusterException(mb.getMessage("1015", true,
                                                         msgArgs));
            }
        } else {
            String msgArgs[] = new String[2];
            msgArgs[0] = EnvName;
            msgArgs[1] = cmdres.getOSString();
            throw new ClusterException(s_msgBundle.getMessage("1016", true,
                                                              msgArgs),
                                       cmdres.getException());
        }

        return envValue;
    } 



    /**
     * Move a file or directory on the given node. 
     * @param nodeName node on which folder or files will be moved
     * @param source   file or folder to move
     * @param target   destination
     * @return true when move succeeds, otherwise an exception is thrown
     */
    public boolean moveFilesOnNode(String nodeName, String source, String target)
                            throws ClusterException {
        // Only non-blank names are required here; the existence of source and target is left to
        // MoveCommand on the node.
        assertNode(nodeName);
        assertFile(source);
        assertFile(target);

        Command cmd = new MoveCommand(nodeName, source, target);

        boolean status = cmd.execute();

        if (status == false) {
            String msgArgs[] = new String[4];
            msgArgs[0] = source;
            msgArgs[1] = target;
            msgArgs[2] = nodeName;
            msgArgs[3] = (cmd.getCommandResult()).getErrorString();

            throw new ClusterException(s_msgBundle.getMessage("1109", true,
                                                              msgArgs),
                                       new Command []{ cmd });
        } else {
            return true;
        }
    }


    /**
     * "localnode" is the name the commands treat as the local machine. All local-node overloads in
     * this class pass that literal.
     */
    public boolean moveFilesOnNode(String source, String target)
                            throws ClusterException {
        return moveFilesOnNode("localnode", source, target);
    } 



    /**
     * Create a symbolic link on from source to target on the node specified
     * @param nodeName node on which the symbolic link is to be created
     * @param source   source file or directory
     * @param target   symbolic link
     * @return true if success else error
     */
    public boolean createSymLinkOnNode(String nodeName, String source,
                                       String target) throws ClusterException {
        assertNode(nodeName);
        assertFile(source);
        assertFile(target);

        Command cmd = new LinkCommand(nodeName, source, target);

        boolean status = cmd.execute();

        if (status == false) {
            String msgArgs[] = new String[4];
            msgArgs[0] = source;
            msgArgs[1] = target;
            msgArgs[2] = nodeName;
            msgArgs[3] = (cmd.getCommandResult()).getErrorString();

            throw new ClusterException(s_msgBundle.getMessage("1107", true,
                                                              msgArgs),
                                       new Command []{ cmd });
        } else {
            return true;
        }
    } 



    /**
     * Create a symbolic link of the file or directory on the local node on the target
     * @param source
     * @param target
     * @return true if success else error
     */
    public boolean createSymLinkOnNode(String source, String target)
                                throws ClusterException {
        return createSymLinkOnNode("localnode", source, target);
    } 



    /**
     * Copy a file from the local node to all other nodes
     * @param sFile
     * @return true if success else error
     */
    public boolean copyFileCluster(String sFile) throws ClusterException {
    	// force defaults to false.
    	return copyFileCluster(sFile, false);
    }


    /**
     * Copy a file from the local node to all other nodes
     * @param sFile
     * @param force this copies files even when file exists on the remote
     *        node
     * @return true if success else error
     */
    public boolean copyFileCluster(String sFile, boolean force)
                            throws ClusterException {
        // Only a non-blank name is required; whether the file exists is left to ClusterConfig.
        assertFile(sFile);

        ClusterConfig config = ClusterConfig.init();

        try {
            config.copyFileCluster(sFile, true, force);
        } finally {
            config.destroy();
            config = null;
        }

        return true;
    } 



    /**
     * Run the id command for the given user on the given nodes
     * @param userName user name for the id command
     * @param nodes    nodes where the id command is to be run
     * @return true if success else error
     */
    public boolean runIDCmd(String userName, String[] nodes)
    							 throws ClusterException {
        assertUser(userName); 
        assertNodes(nodes);

        String[] args = { userName };
        return runCmd("/usr/bin/id", args, null, nodes);
    }



    /**
     * Get the local node name.
     *
     * @return local node name, null in case it cannot be determined
     */
    private String getLocalNodeName() throws ClusterException {
        // Returns null when no cluster is installed, because GetActiveNodes is created only in
        // that case. A creation failure is rethrown unchanged.
        String localNode = null;
        GetActiveNodes gan = null;

        if (ClusterConfig.isClusterInstalled()) {

            try {
                gan = GetActiveNodes.create();
            } catch (ClusterException cException) { 
                throw cException;
            } 
        }

        if (gan != null) {
            localNode = gan.getNodeName();
        }

        return localNode;
    } 



    /**
     * Copy specified file from the source node to the location specified on the destination node
     * @param sHost .. host on which source exists
     * @param sFile .. source File
     * @param dHost .. destination host
     * @param dFile .. destination file or location
     * @return true if success else error
     */
    public boolean copyFileBetweenNodes(String sHost, String sFile,
                                        String dHost, String dFile)
                                 throws ClusterException {
        return copyFileBetweenNodes(sHost, sFile, dHost, dFile, false);
    } 
    
    public boolean copyFileBetweenNodes(String sHost, String sFile,
                                        String dHost, String dFile,
                                        boolean replaceExisting)
                                 throws ClusterException {
        assertNode(sHost);
        assertNode(dHost);
        assertFile(sFile);
        assertFile(dFile);

        // sHost or dHost may name the local node in a different way;
        // replace it by localnode as the low level command can't detect it

        if (ClusterConfig.isClusterInstalled()) {
            // The lookup runs only when a cluster is installed. A ClusterException from it is
            // ignored, leaving sHost and dHost as given.
            String lNode = null;

            try {
                lNode = getLocalNodeName();

                // The match ignores case, so "NODE1" and "node1" both become localnode.
                if (sHost.compareToIgnoreCase(lNode) == 0) {
                    sHost = "localnode";
                } 

                if (dHost.compareToIgnoreCase(lNode) == 0) {
                    dHost = "localnode";
                } 
            } catch (ClusterException cException) { 
                // Do nothing 
            } 
        } 

        // replaceExisting is passed through to CopyCommand; the overload without it uses false.
        Command cmd = new CopyCommand(sHost, sFile, dHost, dFile, replaceExisting);
        boolean status = cmd.execute();

        if (status == false) {
            String msgArgs[] = new String[5];
            msgArgs[0] = sFile;
            msgArgs[1] = sHost;
            msgArgs[2] = dFile;
            msgArgs[3] = dHost;
            msgArgs[4] = (cmd.getCommandResult()).getErrorString();

            throw new ClusterException(s_msgBundle.getMessage("1108", true,
                                                              msgArgs),
                                       new Command []{ cmd });
        } else {
            return true;
        }
    } 



    /**
     * Copy a file from all other nodes to the local node
     * @param sFile .. source file on all the nodes including the local node
     * @param dFile .. destination file on the local node
     * @return true if success else error
     */
    public boolean copyFileCluster(String sFile, String dFile)
                            throws ClusterException {
    	return copyFileCluster(sFile, dFile, false);
    } 

    /**
     * Copy a file from all other nodes to the local node
     * @param sFile .. source file on all the nodes including the local node
     * @param dFile .. destination file on the local node
     * @param replaceExisting true if the local file has to be replaced
     * @return true if success else error
     */
    public boolean copyFileCluster(String sFile, String dFile,
                                    boolean replaceExisting)
                            throws ClusterException {
        assertFile(sFile);
        assertFile(dFile);

        ClusterConfig config = ClusterConfig.init();

        try {
            config.copyFileCluster(sFile, dFile, true, replaceExisting);
        } finally {
            config.destroy();
            config = null;
        }

        return true;
    } 



    /**
     * Copy file from remote node to the file on current node
     * @param sNode .. source node from where the file is to be copied
     * @param sFile .. source file on the remote node
     * @param dFile .. destination file on the current node
     * @return true if success else error
     */
    public boolean copyFileFromNode(String sNode, String sFile, String dFile)
                             throws ClusterException {
        return copyFileBetweenNodes(sNode, sFile, "localnode", dFile, false);
    } 
    
    /**
     * Copy file from remote node to the file on current node
     * @param sNode .. source node from where the file is to be copied
     * @param sFile .. source file on the remote node
     * @param dFile .. destination file on the current node
     * @param replaceExisting true if the local file has to be replaced
     * @return true if success else error
     */
    public boolean copyFileFromNode(String sNode, String sFile, String dFile,
                                    boolean replaceExisting)
                             throws ClusterException {
        return copyFileBetweenNodes(sNode, sFile, "localnode", dFile, replaceExisting);
    } 



    /**
     * Copy a file from the current node to remote nodes
     * @param sFile .. source file on the current node
     * @param nodes .. nodes on which files are to be copied
     * @return true if success else error
     */
    public boolean copyFileToNodes(String sFile, String[] nodes)
    		throws ClusterException {
    	return copyFileToNodes(sFile, nodes, false);
    }

    /**
     * Copy a file from the current node to remote nodes
     * @param sFile .. source file on the current node
     * @param nodes .. nodes on which files are to be copied
     * @param replaceExisting true if the remote file has to be replaced
     * @return true if success else error
     */
    public boolean copyFileToNodes(String sFile, String[] nodes,
                                    boolean replaceExisting)
                            throws ClusterException {
        assertNodes(nodes);
        assertFile(sFile);

        ClusterConfig config = ClusterConfig.init();

        try {
            config.copyFileToNodes(sFile, nodes, true, replaceExisting);
        } finally {
            config.destroy();
            config = null;
        }

        return true;
    } 



    /**
     * Copy a file from the current node to remote nodes
     * @param sFile .. source file
     * @param nodes .. destination nodes
     * @param dDir  .. directory to which the file is copied to
     * @return true if success else error
     */
    public boolean copyFileToNodes(String sFile, String[] nodes, String dDir)
                            throws ClusterException {
    	return copyFileToNodes(sFile, nodes, dDir, false);
    }
    
    public boolean copyFileToNodes(String sFile, String[] nodes, String dDir,
                                    boolean replaceExisting)
                            throws ClusterException {
        assertNodes(nodes);
        // Unlike the overload without dDir, this one requires sFile to exist locally and be a
        // regular file before anything is sent.
        assertFile(sFile, true, true);
        assertFile(dDir);

        ClusterConfig config = ClusterConfig.init();

        try {
            
            //Check the parallel transfer flag
            if((System.getProperty("SRVM_PARALLEL_TRANSFER")) != null &&  
                     System.getProperty("SRVM_PARALLEL_TRANSFER").contains(Thread.currentThread().getName())){
                config.copyFileToNodesNonSynchronized(sFile, nodes, dDir, true, replaceExisting); 
            }
            else {
                config.copyFileToNodes(sFile, nodes, dDir, true, replaceExisting);
            }
            
        } finally {
            config.destroy();
            config = null;
        }

        return true;
    } 



    /**
     * Copy a file from the current node to a remote node on the location
     * indicated by dFile
     * @param sFile .. source file on the current node
     * @param node  .. node on which file is to be copied
     * @param dFile .. destination file on the node where the file has to be
     *                 copied
     * @return true .. if success else throw ClusterException
     */
    public boolean copyFileToNode(String sFile, String node, String dFile)
                           throws ClusterException {
        return copyFileBetweenNodes("localnode", sFile, node, dFile, false);
    } 
    
    public boolean copyFileToNode(String sFile, String node, String dFile, 
								  boolean replaceExisting) 
						   throws ClusterException {
		return copyFileBetweenNodes("localnode", sFile, node, dFile, replaceExisting);
	} 

    /**
     * Create directory on the cluster and any of the directories
     * in the path which does not exist
     * @param dPath directory path
     * @return true .. if success else throw ClusterException
     */
    public boolean createDirCluster(String dPath) throws ClusterException {
        // mustExist is false because the directory is expected not to exist yet.
        assertDir(dPath, false);

        ClusterConfig config = ClusterConfig.init();

        try {
            config.createDirCluster(dPath, true);
        } finally {
            config.destroy();
            config = null;
        }

        return true;
    } 



    /**
     * Create directory path in the location specified
     * @param nodeName node on which directory has to be created
     * @param dPath .. path of the directory to be created
     * @return true .. if success else throw ClusterException
     */
    public boolean createDirInNode(String nodeName, String dPath)
                            throws ClusterException {
        assertNode(nodeName);
        assertDir(dPath, false);

        Command command = new DirCreateCommand(nodeName, dPath, false);
        boolean status = command.execute();
        if (status == false) {
            String msgArgs[] = new String[3];
            msgArgs[0] = dPath;
            msgArgs[1] = nodeName;
            msgArgs[2] = (command.getCommandResult()).getErrorString();

            throw new ClusterException(s_msgBundle.getMessage("1110", true,
                                                              msgArgs),
                                       new Command []{ command });
        } else {
            return true;
        }
    } 



    /**
     * Create a dir on the nodes passed
     * @param nodes .. nodes where directory has to be created
     * @param dPath .. directory path of the directory to be created
     * @return true .. if success else throw ClusterException
     */
    public boolean createDirInNodes(String[] nodes, String dPath)
                             throws ClusterException {
        return createDirOnNodes(nodes, dPath, false, null);
    } 



    /**
     * Create dirs on the nodes passed along with mode specified
     * @param nodes .. nodes where the dir needs to be created
     * @param dPath .. directory
     * @return true .. if success else throw ClusterException
     */
    public boolean createDirWithModeOnNodes(String[] nodes, String dPath)
                                     throws ClusterException {
        return createDirOnNodes(nodes, dPath, true, null);
    } 



    /**
     * Create dirs on the nodes passed along with permissions specified
     * @param nodes .. nodes where the dir needs to be created
     * @param dPath .. directory path which needs to be created
     * @param permissions     permissions to be set on the created directory.
     * @return true .. if success else throw ClusterException
     */
    public boolean createDirWithPermissionsOnNodes(String[] nodes,
                                                    String dPath,
                                                    String permissions)
                                            throws ClusterException {
        // Accepted permissions are one to four octal digits. "755" and "0755" pass. "", "75a", "8"
        // and the five-digit "01755" are rejected with message 1146 followed by the given value.
        boolean validPermission  = true;
        if(permissions == null || permissions.length() == 0 
           || permissions.length() > 4){
        	validPermission = false;
        }
        
        // Reached only with a non-null, non-empty permissions string, so toCharArray always has
        // something to scan.
        if(validPermission){ 
	        char [] perChars = permissions.toCharArray();
	        for(int i=0; i<perChars.length; ++i){
	            if (perChars[i] < '0' || perChars[i] > '7'){
	            	validPermission = false;
	            	break;
	            }
	        }
        }
        
        if (!validPermission) {
            MessageBundle bundle = MessageBundle.getMessageBundle("Prkc");
            throw new ClusterException(bundle.getMessage("1146", true) + ": " + permissions);
        }
        
        return createDirOnNodes(nodes, dPath, true, permissions);
    } 



    /**
     * Create a directory on specified nodes, if a directory 
     * path does not exists then it will be created.
     * The permissions for the directories already existing will not be
     * modified. The permissions for all directories that are created during
     * this process will set to the given permissions.
     * 
     * @param nodes         nodes where the dir needs to be created
     * @param dPath         directory path which needs to be created
     * @param permissions     permissions to be set on the created directories
     * @return true .. if success else throw ClusterException
     */
    public boolean createDirWithParentPermsOnNodes(String[] nodes,
            String dPath, String permissions) throws ClusterException {
        // On Unix, finds the shallowest ancestor missing on at least one node and records it and
        // every deeper path. After the create, only those recorded directories get the
        // permissions, so directories that already existed keep their modes.
        List<String> listOfParents = new ArrayList<String>();
        boolean hasParent = false;
        String paths = "";
        Trace.out("dir[" + dPath + "] permissions[" + permissions + "]");

        if (IS_UNIX_SYSTEM) {

            listOfParents = getListParents(dPath);

            // Ancestors come shallowest first, so the first exception marks the shallowest missing
            // directory. From then on hasParent is set and every deeper path is recorded without
            // another remote check. Example: if /u01 exists everywhere and /u01/app is missing on
            // one node, creating /u01/app/x gives paths " /u01/app /u01/app/x".
            for (String parents : listOfParents) {
                try {
                    if (hasParent){
                        paths += " " + parents;
                    } else {
                        // dirExists throws instead of returning false when the directory is
                        // missing on any node. That exception is the missing-directory signal
                        // caught below.
                        dirExists(nodes, parents);
                    }
                } catch (ClusterOperationException e) {
                    paths += " " + parents;
                    hasParent = true;
                } catch (ClusterException e) {
                    paths += " " + parents;
                    hasParent = true;
                }

            }
        }

        // The directories must be created before the mode change, because the recorded paths do
        // not exist until this call succeeds. Off Unix, paths stays empty and no mode change
        // follows.
        createDirWithPermissionsOnNodes(nodes, dPath, permissions);
        if (IS_UNIX_SYSTEM && paths.length() > 0) {
            Trace.out("paths [" + paths + "]");
            changeModeDirOnNodes(nodes, paths, permissions);
        }

        return true;
    }


    /**
     * Get list of parents of a given dir, 
     * Example: /c/f/h will be
     *          /
     *          /c
     *          /c/f
     *          /c/f/h
     *          
     * @param path path for which a list of parents is needed
     * @return list of parents for given path
     */
        private List<String> getListParents(String path) {
            // Builds the list deepest first by dropping the last path component each round, then
            // reverses it so callers walk from the top down. The loop stops at FILE_SEPARATOR
            // itself or at a single-component path such as /c.
            List<String> listOfParents = new ArrayList<String>();
            String dir = "";
            String aux = "";
            String[] paths;
            paths = null;

            dir = path;
            listOfParents.add(dir);
            while (true) {
                String temps = "";

                if (dir.equals(FILE_SEPARATOR)) {
                    listOfParents.add(dir);
                    break;
                }

                // split takes FILE_SEPARATOR as a regular expression. A leading separator yields
                // an empty first element, which the loop below skips.
                paths = dir.split(FILE_SEPARATOR);
                if ((paths.length == 2) && (dir.equals(FILE_SEPARATOR + paths[1]))) {
                    listOfParents.add(dir);
                    break;
                }
                for (int k = 0; k < paths.length - 1; k++) {
                    if (!paths[k].equals(""))
                        temps += FILE_SEPARATOR + paths[k];
                }

                dir = temps;
                if (dir.length() == 0) {
                    break;
                }
                listOfParents.add(dir);
            }

            Collections.reverse(listOfParents);

            return listOfParents;
        }

    private void changeModeDirOnNodes(String[] nodes,
                                      String dPath,
                                      String permissions)
                               throws ClusterException {
        // dPath may hold several space-separated paths, as built by
        // createDirWithParentPermsOnNodes.
        assertNodes(nodes);

        ClusterConfig config = ClusterConfig.init();
        try {
            config.changeModeOnNodes(nodes,dPath, true, permissions);
        } finally {
            config.destroy();
            config = null;
        }
    } 



    private boolean createDirOnNodes(String[] hosts, String dPath,
                                     boolean mode, String permissions)
                              throws ClusterException {
        assertNodes(hosts);
        assertDir(dPath, false);

        ClusterConfig config = ClusterConfig.init();
        boolean b_status = false;

        try {
            
            //Check the parallel transfer flag
            if((System.getProperty("SRVM_PARALLEL_TRANSFER")) != null &&  
                     System.getProperty("SRVM_PARALLEL_TRANSFER").contains(Thread.currentThread().getName())){
                
                // Returns from inside try, and the finally block still destroys the config. This
                // path hands both mode and permissions to one call instead of choosing among the
                // three calls below.
                return config.createDirOnNodes(hosts, dPath, true, mode, permissions); 
                
            }
            else {
                // A non-null permissions string takes precedence over mode. mode only decides
                // between the two calls made without explicit permissions.
                if(permissions != null){
                    b_status = config.createDirWithPermissionsOnNodes(hosts, dPath, 
                                                                      true, permissions);
                }                
                else
                if (mode == true) {
                    b_status = config.createDirWithModeOnNodes(hosts, dPath, true);
                } else {
                    b_status = config.createDirInNodes(hosts, dPath, true);
                }                
            }
        } finally {
            config.destroy();
            config = null;
        }

        return b_status;
    } 



    /**
     * List the contents of a directory specified on remote node
     * @param nodeName .. node on which dir is to be listed
     * @param dPath .. directory path which needs to be listed
     * @return String array contents of the directory
     */
    public String[] listDirectory(String nodeName, String dPath)
                           throws RemoteDirException, ClusterException {
        assertNode(nodeName);
        assertDir(dPath, false);

        // The local node is checked on the local file system and a remote node through dirExists.
        // Both report a missing directory as RemoteDirException before the listing command runs.
        if ("localnode".equalsIgnoreCase(nodeName)) {
            try {
                assertDir(dPath, true);
            } catch (ClusterException cE) {
                throw new RemoteDirException(cE.getMessage());
            } 
        } else {
            if (dirExists(nodeName, dPath) == false) {
                String msgArgs[] = new String[2];

                msgArgs[0] = dPath;
                msgArgs[1] = nodeName;
                String errMsg = s_msgBundle.getMessage("1113", true, msgArgs);

                throw new RemoteDirException(errMsg);
            }
        }

        Command command = new ListDirCommand(nodeName, dPath);

        boolean status = command.execute();

        if (status == false) {
            String msgArgs[] = new String[3];

            msgArgs[0] = dPath;
            msgArgs[1] = nodeName;
            msgArgs[2] = (command.getCommandResult()).getErrorString();

            throw new ClusterException(s_msgBundle.getMessage("1112", true,
                                                              msgArgs),
                                       new Command []{ command });
        }

        return (command.getCommandResult()).getResultString();
    } 



    /**
     * List the contents of a directories specified on remote nodes
     * @param nodes .. node where dir is to be listed
     * @param dPath .. directory path which needs to be listed
     * @return a map containing the node name as key pointing to a string array
     *         contents of the directory
     */
    public Map<String, String[]> listDirContents(String nodes[], String dPath)
                        throws ClusterException, ClusterOperationException {
        assertNodes(nodes);
        assertDir(dPath, false);

        ClusterException cex  = null;
        ListDirCommand commandArray[] = new ListDirCommand[nodes.length];
        CommandFactory cmdFactory = new CommandFactory();
        CommandResult results[] = new CommandResult[nodes.length];
        Vector failedNodeList = new Vector();
        Map<String, String[]> listResponses = new HashMap<String, String[]>(); 

        // The casts rely on CreateCommand returning an object of the type it was given.
        for (int i = 0; i < nodes.length; i++) {
            ListDirCommand cmd = new ListDirCommand(nodes[i], dPath);
            commandArray[i] =
                    (ListDirCommand)cmdFactory.CreateCommand(cmd, 0);
        }

        // A ClusterException from submit is held back so the per-node results can still be read.
        // It is rethrown only when every node failed.
        try {
            submit(commandArray);
        } catch (ClusterException eCex) {
            cex = eCex;
        } 

        // Results are matched to nodes by the node name each result reports, not by array
        // position.
        for (int i = 0; i < commandArray.length; i++) {
            results[i] = commandArray[i].getCommandResult();

            if (results[i].getStatus() != true) {
                failedNodeList.add(results[i].getNodeName());
            } else {
                listResponses.put(results[i].getNodeName(),
                                  results[i].getResultString());
            } 
        } 

        // Are all the listings failed
        boolean allFailed = (failedNodeList.size() == nodes.length);

        // Any failure discards the map. If all nodes failed, the held submit exception or message
        // 1176 is raised. If only some failed, ClusterOperationException carries every node's
        // result. The map is returned only when all nodes succeeded.
        if (failedNodeList.size() > 0) {
            String failedHosts = Utils.getString(failedNodeList, ",");
            String msgArgs[] = new String[2];
            msgArgs[0] = dPath;
            msgArgs[1] = failedHosts;

            String errMsg = s_msgBundle.getMessage("1176", true, msgArgs);

            if (allFailed) {
                if (null != cex) {
                    throw cex;
                } 

                throw new ClusterException(errMsg);
            } else {
                throw new ClusterOperationException("1176", msgArgs, results);
            } 
        } 

        return listResponses;
    } 



    /**
     * Copy the contents of a directory specified to remote nodes specified
     * @param nodes .. node onto which the dir is to be copied
     * @param dPath .. directory path which needs to be copied
     * @return true .. if success else throw ClusterException
     */
    public boolean copyDirContentsToNodes(String[] nodes, String dPath)
                                   throws ClusterException {
        return copyDirContentsToNodes(nodes, dPath, false); 
    }
    
    public boolean copyDirContentsToNodes(String[] nodes, String dPath, 
        boolean replaceExisting)
                                   throws ClusterException {
        assertNodes(nodes);
        // dPath must be an existing local directory, since it is the source of the copy.
        assertDir(dPath, true);

        ClusterConfig config = ClusterConfig.init();

        try {
            config.copyDirContentsToNodes(nodes, dPath, true, replaceExisting);
        } finally {
            config.destroy();
            config = null;
        }

        return true;
    } 

    /**
     * Copy the contents of a directory specified to remote nodes specified
     * The entire directory will be copied to the remote nodes even if
     * the directory does not exist on the remote node.
     *
     * @param nodes .. node onto which the dir is to be copied
     * @param dPath .. directory path which needs to be copied
     * @param force if specified, remote directory contents are overwritten
     * @throws RemoteDirException given directory does not exist or not
     *            a directory or  not readable
     * @throws ClusterException remote dir creation failed or remote
     *            operation failed on node
     */
    public void copyDirToNodes(String[] nodes, String dPath, boolean force)
                        throws RemoteDirException, ClusterException {
        copyDirToNodes(nodes, dPath, force, false);
    }

    /**
     * Copy the contents of a directory specified to remote nodes specified
     * The entire directory will be copied to the remote nodes even if
     * the directory does not exist on the remote node.
     *
     * @param nodes .. node onto which the dir is to be copied
     * @param dPath .. directory path which needs to be copied
     * @param force if specified, remote directory contents are overwritten
     * @param preserve if specified, symbolic link, file permissions and file
     *            owner & group are preserved
     * @throws RemoteDirException given directory does not exist or not
     *            a directory or  not readable
     * @throws ClusterException remote dir creation failed or remote
     *            operation failed on node
     */
    public void copyDirToNodes(String[] nodes, String dPath,
        boolean force, boolean preserve)
                        throws RemoteDirException, ClusterException {
        assertNodes(nodes);
        assertDir(dPath, true);

        ClusterConfig config = ClusterConfig.init();
        try {
            // Missing target directories are created node by node before one copy to all nodes.
            // dirExists raises RemoteDirException for a node it cannot reach, which stops the
            // whole copy.
            for (int i = 0; i<nodes.length; i++) {
                if (dirExists(nodes[i], dPath) == false) {
                    config.createDirInNode(nodes[i], dPath, true);
                }
            }
            config.copyDirContentsToNodes(nodes, dPath, true, force);
        } finally {
            config.destroy();
            config = null;
        }
    } 



    /**
     * Remove the files specified in the file <code>fListPath</code> specified
     * in the node <code>nodeName</code>
     * @param nodeName .. node from where the files specified in the file
     *                    need to be removed
     * @param fListPath .. File which lists all the files to be removed on
     *                     the node specified
     * @return true .. if success else throw ClusterException
     */
    public boolean removeListedFilesFromNode(String nodeName, String fListPath)
                                      throws RemoteShellException,
                                             RemoveListedFilesException, 
                                             ClusterException {
        assertNode(nodeName);

        // Only a null list path is rejected here, as in the two methods below. An empty or
        // unreadable path is passed on to the native system.
        if (fListPath == null) {
            throw new RemoveListedFilesException("1046");
        } else {
            NativeSystem system = new SystemFactory().CreateSystem();

            return system.removeListedFilesFromNode(nodeName, fListPath);
        }
    } 



    /**
     * Create the directories specified in the file <code>fListPath</code> specified
     * in the node <code>nodeName</code>
     * @param nodeName .. node on which the files specifed in the file
     *                    need to be created
     * @param fListPath .. File which lists all the files to be created on the
     *                     node specified
     * @return true .. if success else throw ClusterException
     */
    public boolean createListedDirsOnNode(String nodeName, String fListPath)
                                   throws RemoteShellException,
                                          CreateListedDirsException, 
                                          ClusterException {
        assertNode(nodeName);

        if (fListPath == null) {
            throw new CreateListedDirsException("1047");
        } else {
            NativeSystem system = new SystemFactory().CreateSystem();

            return system.createListedDirsOnNode(nodeName, fListPath);
        }
    } 



    /**
     * Copy the files specified in the file <code>fListPath</code> to the
     * node <code>nodeName</code>
     * @param nodeName node on which files listed specified in file need
     *                 to be copied
     * @param fListPath file containing the list of files to be copied
     * @return true .. if success else throw ClusterException
     */
    public boolean copyListedFilesToNode(String nodeName, String fListPath)
                                  throws RemoteShellException,
                                         CopyListedFilesException, 
                                         ClusterException {
        assertNode(nodeName);

        if (fListPath == null) {
            throw new CopyListedFilesException("1046");
        } else {
            NativeSystem system = new SystemFactory().CreateSystem();

            return system.copyListedFilesToNode(nodeName, fListPath);
        }
    } 



    /**
     * Copy files by taring from the node to the nodes specified
     * @param nodes .. nodes to which files are to be copied
     * @param sRootDir .. source root directory from where files are
     *                    get tarred
     * @param dRootDir .. destination directory to which the files get untarred
     *                    at the remote nodes
     * @return true .. if success, false on non-Unix systems, else throw ClusterException
     */
    public boolean copyFilesByTar(String[] nodes, String sRootDir,
                                  String dRootDir) throws ClusterException {
        assertNodes(nodes);
        assertDir(sRootDir, true);
        assertDir(dRootDir, true);

        NativeSystem system = new SystemFactory().CreateSystem();

        // This is a Unix specific command
        if (IS_UNIX_SYSTEM == false)
            return false;

        // The UnixSystem cast below depends on the platform check just above. On other systems the
        // method returns false without copying.
        int iCode = -1;
        UnixSystem unixSystem = (UnixSystem)system;

        // The list is written inside dRootDir on the local machine and opened in append mode, so
        // lines already in an existing Files.lst stay ahead of the new ones. It is deleted only
        // after every node returned a code other than 1. A thrown ClusterException leaves it in
        // place.
        String fileList = dRootDir + File.separatorChar + "Files.lst";
        // The result only goes to the trace; assertDir above has already rejected a sRootDir that
        // is not a directory.
        boolean b_fileList = listFilesRecurse(sRootDir, fileList);

        Trace.out("b_fileList=" + b_fileList);

        for (int i = 0; i < nodes.length; i++) {
            iCode = unixSystem.copyFilesByTar(nodes[i], fileList);

            // Only return code 1 counts as failure, and any other code is taken as success. The
            // first failing node stops the loop, so later nodes receive nothing.
            if (iCode == 1) // some problems 
            {
                String msgArgs[] = { fileList, nodes[i] };
                throw new ClusterException(s_msgBundle.getMessage("1038", true,
                                                                  msgArgs));
            } 
        } 

        File file = new File(fileList);

        if (file.exists()) {
            file.delete();
        } 

        return true;
    } 



    /**
     * Lists all the files in the path <code>rpath</code> that exist.
     * @param rpath .. top level directory where the listing is to start
     * @param listFile .. file to which the contents of the directories and
     *                    files below are written.
     * @return true .. if rpath is a directory else false
     */
    private boolean listFilesRecurse(String rpath, String listFile) {
        // Appends rpath and, recursively, every entry below it to listFile, one path per line,
        // with each directory listed before its contents. Example: for /d holding a and sub/b the
        // lines are /d, /d/a, /d/sub and /d/sub/b, with siblings in the order File.list returns
        // them.
        PrintWriter pw = null;
        File dir = new File(rpath);

        if (dir.isDirectory() != true) {
            Trace.out("directory " + rpath + " is not a directory");

            return false;
        } 

        try {
            // The writer is opened for one line and closed at once, because recursive calls open
            // the same file themselves. If opening fails, that line is skipped without notice.
            pw = new PrintWriter(new FileOutputStream(listFile, true), true);
        } catch (IOException e) {
            pw = null;
        } 

        if (pw != null) { // atleast FileOutputStream is working fine
            pw.println(rpath);
            pw.close();
            pw = null;
        } 

        // Put listing of children into children.
        String[] children = dir.list();

        // File.list returns null when the directory cannot be read, and that case still returns
        // true after rpath itself was written. An empty directory gives an empty array and also
        // returns true.
        if (children == null) { 
            Trace.out("Directory '" + rpath + "' is empty");

            return true;
        } 

        for (int i = 0; i < children.length; i++) {
            children[i] = rpath + File.separatorChar + children[i];

            if ((new File(children[i])).isDirectory()) {
                listFilesRecurse(children[i], listFile);
            } else { 
                try {
                    pw = new PrintWriter(new FileOutputStream(listFile, true), true);
                } catch (IOException e) {
                    pw = null;
                } 

                if (pw != null) { // atleast FileOutputStream is working fine
                    pw.println(children[i]);
                    pw.close();
                    pw = null;
                } 
            } 
        } 

        return true;
    } 



    /**
     * Remove the contents of a directory recursively
     * @param rpath directory path
     * @return true .. if success else throw ClusterException
     */
   public boolean removeDirectoryFromCluster(String rpath) throws ClusterException{
        // rpath must exist locally as a directory before any removal starts.
        assertDir(rpath, true);
        boolean deleteSuccess = false;

        ClusterConfig config = ClusterConfig.init();

        try {
            // removeDirectoryFromCluster and removeDirCluster differ only in the third flag passed
            // to ClusterConfig.removeDirCluster: false here, true below.
            deleteSuccess = config.removeDirCluster(rpath, false, false, true);
        } finally {
            config.destroy();
            config = null;
        }

        return deleteSuccess;
   }

    /**
     * Remove the contents of a directory recursively on the cluster disks
     * and the local node.
     * @param rpath directory path
     * @return true .. if success else throw ClusterException
     */
    public boolean removeDirCluster(String rpath) throws ClusterException {
        assertDir(rpath, true);
        boolean deleteSuccess = false;

        ClusterConfig config = ClusterConfig.init();

        try {
            deleteSuccess = config.removeDirCluster(rpath, false, true, true);
        } finally {
            config.destroy();
            config = null;
        }

        return deleteSuccess;
    } 



    /**
     * Remove the contents of a directory recursively
     * @param nodeName node on which the directory to be removed
     * @param rpath directory path
     * @return true .. if success else throw ClusterException
     */
    public boolean removeDirFromNode(String nodeName, String rpath)
                              throws ClusterException {
        // removeDirFromNode and removeDirectory(String, String) both reach the private overload.
        // Only indClusterNode differs, true here and false there.
        return removeDirectory(nodeName, rpath, true);
    } 



    /**
     * Remove the contents of a directory recursively
     * @param nodeName node on which the directory to be removed
     * @param rpath directory path
     * @return true .. if success else throw ClusterException
     */
    public boolean removeDirectory(String nodeName, String rpath)
                            throws ClusterException {
        return removeDirectory(nodeName, rpath, false);
    } 



    private boolean removeDirectory(String nodeName, String rpath,
                                    boolean indClusterNode)
                             throws ClusterException {
        assertNode(nodeName);
        assertDir(rpath, false);

        Command command = new DirRemoveCommand(nodeName, rpath, false,
                                               indClusterNode);

        boolean status = command.execute();

        if (status == false) {
            String msgArgs[] = new String[3];
            msgArgs[0] = rpath;
            msgArgs[1] = nodeName;
            msgArgs[2] = (command.getCommandResult()).getErrorString();

            throw new ClusterException(s_msgBundle.getMessage("1111", true,
                                                              msgArgs),
                                       new Command []{ command });
        } else {
            return true;
        }
    }



    /**
     * Remove the directory specified from the nodes specified.
     * @param nodes .. nodes from where the directory has to be removed
     * @param rpath .. directory path which needs to be removed
     * @return true .. if success else throw ClusterException
     */
    public boolean removeDirFromNodes(String nodes[], String rpath)
                               throws ClusterException {
        // Flag mapping of the public overloads: removeDirFromNodes passes indClusterNode true,
        // removeDirectory passes false, and cluster is false unless given.
        return removeDirFromNodes(nodes, rpath, false, true);
    } 



    /**
     * Remove the directory specified from the nodes specified.
     * @param nodes .. nodes from where the directory has to be removed
     * @param rpath .. directory path which needs to be removed
     * @return true .. if success else throw ClusterException
     */
    public boolean removeDirectory(String nodes[], String rpath)
                            throws ClusterException {
        return removeDirFromNodes(nodes, rpath, false, false);
    } 



    private boolean removeDirFromNodes(String nodes[], String rpath,
                                       boolean cluster,
                                       boolean indClusterNode)
                                throws ClusterException {
        assertNodes(nodes);
        assertDir(rpath, false);

        boolean b_status = false;
        ClusterConfig config = ClusterConfig.init();

        try {
            
            //Check parallel transfer enabled
            if((System.getProperty("SRVM_PARALLEL_TRANSFER")) != null && 
                    System.getProperty("SRVM_PARALLEL_TRANSFER").contains(Thread.currentThread().getName())){
           
                // Same thread-name rule as in copyFileToNodes: a substring match of the current
                // thread's name selects the unsynchronized removal.
                b_status = config.removeDirFromNodesNonSynchronized(nodes, rpath, cluster, indClusterNode, true);
            }
            else {
                b_status = config.removeDirFromNodes(nodes, rpath, cluster,
                                                    indClusterNode, true);
            }
        } finally {
            config.destroy();
            config = null;
        }

        return b_status;
    } 



    public boolean removeDirectory(String nodes[], String rpath,
                                   boolean cluster)
                            throws ClusterException {
        return removeDirFromNodes(nodes, rpath, cluster, false);
    } 



    /**
     * Remove the directory specified from the nodes specified
     * @param nodes .. node on which the directory to be removed
     * @param rpath directory path
     * @param cluster passed on to the cluster removal
     * @return true .. if success else throw ClusterException
     */
    public boolean removeDirFromNodes(String nodes[], String rpath,
                                      boolean cluster)
                               throws ClusterException {
        return removeDirFromNodes(nodes, rpath, cluster, true);
    } 



    /**
     * Remove the file specified on all nodes and local node
     * @param file file which has to be removed
     * @return true .. if success else throw ClusterException
     */
    public boolean removeFileCluster(String file)
                              throws ClusterException {
        assertFile(file);
        
        ClusterConfig config = ClusterConfig.init();
        try {
            config.removeFileCluster(file, true);
        } finally {
            config.destroy();
            config = null;
        }
        return true;
    } 



    /**
     * Remove the file specified on the remote node
     * @param nodeName node on which the file has to be removed
     * @param file .. absolute file path of file to remove
     * @return true .. if success else throw ClusterException
     */
    public boolean removeFileFromNode(String nodeName, String file)
                               throws ClusterException {
        assertNode(nodeName);
        assertFile(file);

        Command command = new RemoveCommand(nodeName, file);
        boolean status = command.execute();

        if (status == false) {
            String msgArgs[] = new String[3];
            msgArgs[0] = file;
            msgArgs[1] = nodeName;
            msgArgs[2] = (command.getCommandResult()).getErrorString();

            throw new ClusterException(s_msgBundle.getMessage("1106", true,
                                                              msgArgs),
                                       new Command []{ command });
        } else {
            return true;
        }
    } 



    /**
     * Remove the file specified on the nodes
     * @param nodes nodes on which the file has to be removed
     * @param file .. absolute file path of file to remove
     * @return true .. if success else throw ClusterException
     */
    public boolean removeFileFromNodes(String[] nodes, String file)
                                throws ClusterException {
        assertNodes(nodes);
        assertFile(file);

        ClusterConfig config = ClusterConfig.init();

        try {
            //Check parallel transfer enabled
            if((System.getProperty("SRVM_PARALLEL_TRANSFER")) != null && 
                    System.getProperty("SRVM_PARALLEL_TRANSFER").contains(Thread.currentThread().getName())){
                config.removeFileFromNodesNonSynchronized(nodes, file, true);
            }
            else {
                config.removeFileFromNodes(nodes, file, true);
            }
        } finally {
            config.destroy();
            config = null;
        }

        return true;
    } 
    
    
    /**
     * Check whether the file specified exists on the local node
     * @param path .. absolute file path
     * @return true .. if the file exists else false
     */
    public boolean fileExists(String path)
                       throws ClusterException {
        return fileExists("localnode", path);
    } 



    /**
     * Check whether the file specified exists on the remote node
     * @param nodeName Node name
     * @param path .. absolute file path
     * @return true .. if the file exists else false
     */
    public boolean fileExists(String nodeName, String path)
                       throws ClusterException {
        assertNode(nodeName);
        assertFile(path);

        // A relative path is resolved against the local working directory before it is sent, so
        // the remote node checks that absolute path. The argument 2 selects the file check, as
        // listed for pathExists.
        String absPath = (new File(path)).getAbsolutePath();
        NativeSystem system = new SystemFactory().CreateSystem();

        return system.pathExists(nodeName, absPath, 2);
    } 
    


    /**
     * Check whether the directory specified is located on ACFS.
     * @param dirPath .. absolute directory path
     * @return true .. if the directory is on ACFS else false
     */
    public boolean isACFS(String dirPath) throws ClusterException {
        
        assertDir(dirPath, false);

        // NativeException is rewrapped so callers only handle ClusterException, with the original
        // kept as cause.
        String absPath = (new File(dirPath)).getAbsolutePath();
        NativeSystem nativeSys = new SystemFactory().CreateSystem();

        try {
            return nativeSys.isPathACFS(absPath);
        } catch(NativeException nExc){
            Trace.out("NativeException :" + nExc.getMessage());
            throw new ClusterException(nExc.getMessage(), nExc);
        }
    } 
  


    /**
     * Check whether the directory path specified is writable on the local node
     * @param dPath directory path
     * @return true .. if the directory is writable else false
     */
    public boolean isDirWritable(String dPath)
                          throws ClusterException {
        return isDirWritable("localnode", dPath);
    } 



    /**
     * Check whether the directory path specified is writable on the node
     * @param nodeName .. node on which the directory writable access check needs to be
     *                    done
     * @param dPath .. directory path for the check
     * @return true .. if the directory is writable else false
     */
    public boolean isDirWritable(String nodeName, String dPath)
                          throws ClusterException {
        assertNode(nodeName);
        assertDir(dPath, false);
        
        String absPath = (new File(dPath)).getAbsolutePath();
        NativeSystem system = new SystemFactory().CreateSystem();

        // 4 selects the writable check, as in pathExists.
        return system.pathExists(nodeName, absPath, 4);
    } 



    /**
     * Check whether the directory path specified is available on the nodes
     * @param nodes .. nodes on which the directory check path needs to be
     *                    done
     * @param dPath .. directory path for the check
     * @return true .. if the directory exists on all nodes, else an exception is thrown
     */
    public boolean dirExists(String nodes[], String dPath)
                      throws ClusterException, ClusterOperationException {
        assertDir(dPath, false);
        // Never returns false: a directory missing on any node raises an exception from
        // pathExists.
        return pathExists(nodes, dPath, 1);
    } 



    /**
     * Check whether the directory path specified is writable on the given nodes
     * If the path is not writable in any one of the nodes then an exception
     * is thrown.
     * @param nodes .. nodes on which the directory writable access check needs to be
     *                    done
     * @param dPath .. directory path for the check
     * @return true .. if the directory is writable on all nodes
     */
    public boolean isDirWritable(String nodes[], String dPath)
                          throws ClusterException, ClusterOperationException {
        assertDir(dPath, false);

        return pathExists(nodes, dPath, 4);
    } 



    /**
     * Check whether a path is available on the nodes specified
     * If the path is not available in any one of the nodes then an
     * exception is thrown. 
     * @param nodes .. nodes on which the path availability check needs to be
     *                    done
     * @param path .. path for the check
     * @param how kind of check: 1 for a directory, 2 for a file, 4 for writable
     * @return true .. if the path exists on all nodes
     */
    public boolean pathExists(String nodes[], String path, int how)
                       throws ClusterException, ClusterOperationException {
        assertNodes(nodes);
        ClusterException cex  = null;
        // The path is made absolute on the local machine once, and the same string is sent to
        // every node. how is 1 for a directory, 2 for a file and 4 for writable.
        String absPath = (new File(path)).getAbsolutePath();
        PathExistCommand commandArray[] = new PathExistCommand[nodes.length];
        CommandFactory cmdFactory = new CommandFactory();
        CommandResult results[] = new CommandResult[nodes.length];
        Vector failedNodeList = new Vector();

        for (int i = 0; i < nodes.length; i++) {
            PathExistCommand cmd = new PathExistCommand(nodes[i], absPath, how);
            commandArray[i] =
                    (PathExistCommand)cmdFactory.CreateCommand(cmd, 0);
        }

        try {
            submit(commandArray);
        } catch (ClusterException eCex) {
            cex = eCex;
        } 

        for (int i = 0; i < commandArray.length; i++) {
            results[i] = commandArray[i].getCommandResult();

            if (results[i].getStatus() != true) {
                failedNodeList.add(results[i].getNodeName());
            } 
        } 

        // Are all the checks failed
        boolean allFailed = (failedNodeList.size() == nodes.length);

        if (failedNodeList.size() > 0) {
            String failedHosts = Utils.getString(failedNodeList, ",");
            String msgArgs[] = new String[2];
            msgArgs[0] = path;
            msgArgs[1] = failedHosts;

            String key;

            // Key 1028 is used for the writable check, how 4; every other check reports 1027.
            switch (how) {
            case 4:
                key = "1028";

                break;

            default:
                key = "1027";

                break;
            } 

            String errMsg = s_msgBundle.getMessage(key, true, msgArgs);

            // If all nodes failed, the held submit exception wins over the generic message. If
            // only some failed, ClusterOperationException carries all per-node results so callers
            // can tell which nodes passed.
            if (allFailed) {
                if (null != cex) {
                    throw cex;
                } 

                throw new ClusterException(errMsg);
            } else {
                throw new ClusterOperationException(key, msgArgs, results);
            } 
        } 

        return true;
    } 



    /**
     * Return the last modification time of the file specified on the local node
     * @param path file path
     * @return last modification time
     */
    public long getModificationTime(String path) throws ClusterException {
        return getModificationTime("localnode", path);
    } 



    /**
     * Return the last modification time of the file specified on remote node
     * @param nodeName node name on which the file is located
     * @param path file path on the remote node
     * @return last modification time
     */
    public long getModificationTime(String nodeName, String path)
                             throws ClusterException {
        assertNode(nodeName);
        assertFile(path);

        // For the local node the time comes from File.lastModified, which gives 0 for a missing
        // file instead of failing.
        if ("localnode".equalsIgnoreCase(nodeName)) {
            return (new File(path)).lastModified();
        } 

        File dsFile = null;
        String tempFile = null;

        try {
            // createTempFile needs a prefix of at least three characters, which "GGG" meets. The
            // temporary file exists from here on and is removed in the finally block below on
            // every path.
            dsFile = File.createTempFile("GGG", ".gmt");
            tempFile = dsFile.getAbsolutePath();
        } catch (IOException e) {
            String[] msgArgs = new String[3];
            msgArgs[0] = path;
            msgArgs[1] = nodeName;
            msgArgs[2] = e.getMessage();
            throw new ClusterException(s_msgBundle.getMessage("1029", true,
                                                                  msgArgs));
        }

        try {
            // The remote file is copied onto the temporary file. The value returned is the
            // modification time of that local copy, not one read on the remote node.
            boolean status = copyFileFromNode(nodeName, path, tempFile);
            Trace.out("copyFile status=" + status);

            return dsFile.lastModified(); 
        } catch (ClusterException cE) {
            String[] msgArgs = new String[3];
            msgArgs[0] = path;
            msgArgs[1] = nodeName;
            msgArgs[2] = cE.getMessage();
            throw new ClusterException(s_msgBundle.getMessage("1029", true,
                                                                  msgArgs));
        } finally {
            dsFile.delete();
        }
    } 
    
    
    /**
     * Returns the amount of free space in the path specified
     * on the local node
     * @param dPath directory path
     * @return amount of free space available
     */
    public long getFreeSpace(String dPath)
                      throws ClusterException {
        return getFreeSpace("localnode", dPath);
    } 



    /**
     * Returns the amount of free space in the path specified
     * on the node specified
     * @param nodeName node name on which the free space needs to be returned
     * @param dPath directory path
     * @return amount of free space available
     */
    public long getFreeSpace(String nodeName, String dPath)
                      throws ClusterException {
        assertNode(nodeName);
        assertDir(dPath, false);
        
        NativeSystem system = new SystemFactory().CreateSystem();
        NativeResult result = new NativeResult(system.getFreeSpace(nodeName,
                                                                   dPath));

        // Only the first line of the result is used and it must parse as a long. Otherwise
        // Long.parseLong throws NumberFormatException, which is not wrapped in ClusterException.
        if (result.getStatus() && (result.getResultString() != null)) {
            String[] resultString = result.getResultString();
            Trace.out("getFreeSpace:%s\n", Utils.getString(resultString, "\n"));

            return Long.parseLong(resultString[0]);
        } else {
            String msgArgs[] = new String[2];
            msgArgs[0] = dPath;
            msgArgs[1] = nodeName;

            throw new ClusterException(s_msgBundle.getMessage("1031", true,
                                                              msgArgs) + "\n" +
                                       Utils.getString(result.getResultString(),
                                                       "\n"));
        } 
    } 



    /**
     * Returns true if the node is accessible
     * @param nodeName node name
     * @return true if accessible else an exception is thrown
     */
    public boolean isNodeAccessible(String nodeName)
                             throws ClusterException {
        assertNode(nodeName);
        NativeSystem system = new SystemFactory().CreateSystem();
        CommandResult result = new CommandResult(system.isNodeAccessible(nodeName));

        // Never returns false: an unreachable node raises message 1030 with the native error text.
        if (result.getStatus()) {
            return true;
        } else {
            String msgArgs[] = new String[2];
            msgArgs[0] = nodeName;
            msgArgs[1] = result.getErrorString();

            throw new ClusterException(s_msgBundle.getMessage("1030", true,
                                                              msgArgs));
        } 
    } 



    //Listener *********************************
    /**
     * Start Listener on the nodes specified
     * @param hosts nodes on which listener needs to be started
     * @param ListenerNames names of listener one for each node
     * @param oracleHome home where listener bin exists
     * @param oracleSID passed on for pre 10i versions
     * @return true if success else throw an exception with messageid stored
     */
    public boolean startListener(String hosts[], String ListenerNames[],
                                 String oracleHome, String oracleSID)
                          throws ClusterException {
        // pre 10i versions start the listener through ClusterConfig
        if (Version.isPre10i(Cluster.getVersion()) == false) {
            // ListenerNames is indexed in step with hosts, so it needs at least hosts.length
            // entries. The first ListenerException stops the loop, and listeners already started
            // on earlier hosts stay started.
            for (int i = 0; i < hosts.length; i++) { 
                try {
                    Listener listener = new Listener(ListenerNames[i],
                                                 hosts[i], oracleHome);
                    listener.start();
                } catch(ListenerException lEx) {
                    throw new ClusterException(lEx.getMessage());
                }                
            }
        } else { 
            ClusterConfig config = ClusterConfig.init();
    
            try {
                config.startListener(hosts, ListenerNames, oracleHome,
                                     oracleSID, true);
            } finally {
                config.destroy();
                config = null;
            }
        } 

        return true;
    } 



    /**
     * Start Listener on the nodes specified, all listeners have the same name
     * @param hosts nodes on which listener needs to be started
     * @param ListenerName name of listener
     * @param oracleHome home where listener bin exists
     * @param oracleSID passed on for pre 10i versions
     * @return true if success else throw an exception with messageid stored
     */
    public boolean startListener(String hosts[], String ListenerName,
                                 String oracleHome, String oracleSID)
                          throws ClusterException {
        // pre 10i versions start the listener through ClusterConfig
        if (Version.isPre10i(Cluster.getVersion()) == false) {
            for (int i = 0; i < hosts.length; i++) { 
                try {
                    Listener listener = new Listener(ListenerName,
                                                 hosts[i], oracleHome);
                    listener.start();
                } catch(ListenerException lEx) {
                    throw new ClusterException(lEx.getMessage());
                }                
            }
        } else { 
            ClusterConfig config = ClusterConfig.init();
    
            try {
                config.startListener(hosts, ListenerName, oracleHome,
                                     oracleSID, true);
            } finally {
                config.destroy();
                config = null;
            }
        } 

        return true;
    } 



    /**
     * Start Listener on the node specified
     * @param host node on which listener needs to be started
     * @param ListenerNames name of listener
     * @param oracleHome home where listener bin exists
     * @param oracleSID passed on for pre 10i versions
     * @return true if success else throw an exception with messageid stored
     */
    public boolean startListener(String host, String ListenerNames,
                                 String oracleHome, String oracleSID)
                          throws ClusterException {
        // A single host is wrapped in an array and handled by the overload that uses one listener
        // name for all hosts.
        String hosts[] = {
            host
        };

        return startListener(hosts, ListenerNames, oracleHome, oracleSID);
    } 



    public void startOPSMDaemonCluster(String nodeList)
                                throws ClusterException {
        ClusterConfig config = ClusterConfig.init();

        try {
            config.startOPSMDaemonCluster(nodeList, true);
        } finally {
            config.destroy();
            config = null;
        }
    } 



    public void startOPSMDaemonOnNodes(String nodeList[], String crsHome)
                                throws ClusterException {
        ClusterConfig config = ClusterConfig.init();

        try {
            config.startOPSMDaemonOnNodes(nodeList, crsHome, true);
        } finally {
            config.destroy();
            config = null;
        }
    } 



    //Run Command no wait *********************************

    /**
     * Run the command with env without waiting
     * @param cmd command to run
     * @param arg  arguments of command
     * @param env  environment for command
     * @return     ExecRunTime of command
     */
    public ExecRunTime runCmdNoWait(String cmd, String arg[], String env[])
                             throws ClusterException {
        // wait defaults to true on this overload.
        return runCmdNoWait(cmd, arg, env, true);
    } 



    /**
     * Run the command with env without waiting
     * @param cmd command to run
     * @param arg  arguments of command
     * @param env  environment for command
     * @param wait passed on to RuntimeExec
     * @return     ExecRunTime of command
     */
    public ExecRunTime runCmdNoWait(String cmd, String arg[], String env[],
                                    boolean wait)
                             throws ClusterException {
        Trace.out("Beginning of runCmdNoWait");
        RuntimeExec exec = null;
        String[] runCmdArg = null;

        // combineCmdArgs puts cmd at index 0, so the trace shows the command without its
        // arguments.
        runCmdArg = combineCmdArgs(cmd, arg);
        Trace.out("Calling RuntimeExec to execute the command -->" +
                  runCmdArg[0]);

        // The working directory argument is null, and wait is passed through unchanged.
        exec = new RuntimeExec(runCmdArg, null, env, wait);

        try{
            // Only IOException is converted, into message 1178 naming the command.
            return exec.runCommandNoWait();
        } catch(IOException nEx) {
            Trace.out("exception in runCmdNoWait: " + nEx.getMessage());
            throw new ClusterException(s_msgBundle.getMessage("1178", true, 
                new Object[] {cmd, nEx.getMessage()}));
        }
    } 



    /**
     * Run the command using given environment on the nodes specified
     * waits for the command to return
     * @param cmd command to run
     * @param arg  arguments to the run command
     * @param env  environment variables to be set before running the command
     * @param nodes nodes on which the command needs to be run
     * @return true .. if success else throw ClusterException
     */
    public boolean runCmd(String cmd, String[] arg, String[] env,
                          String nodes[])
                   throws ClusterException {
        // null nodes is an error, but an empty array runs the command locally. Callers that went
        // through assertNodes, such as runIDCmd, never reach the local branch.
        if (nodes == null) {
            throw new ClusterException(s_msgBundle.getMessage("1062", true));
        } 

        // No nodes given: run the command locally
        if (nodes.length == 0) {
            String[] cmdArg = null;
            int status;

            cmdArg = combineCmdArgs(cmd, arg);

            Trace.out("Calling RuntimeExec to execute the command -->" +
                      cmdArg[0]);

            status = new RuntimeExec(cmdArg, null, env).runCommand();

            // Exit statuses 1 and 2 from runCommand give false, and every other value, including 0
            // and 3, gives true. Here failure is a return value, while the remote branches below
            // throw.
            if (status == 1 || status == 2) {
                return false; // some problem in executing the command 
            } else {
                return true; 
            } 
        } 

        // More than one node goes through a ClusterConfig sized to the node count. Exactly one
        // node runs a single RunCtlCommand directly and throws its error string on failure.
        if (nodes.length > 1) { 
            boolean status = false;
            ClusterConfig config = ClusterConfig.init(nodes.length);

            try {
                status = config.runCmd(cmd, arg, env, nodes, true);
            } finally {
                config.destroy();
                config = null;
            }

            return status;
        } else { 
            CommandFactory cmdFactory = new CommandFactory();
            Command command = new RunCtlCommand(cmd, arg, env, nodes[0]);

            command = cmdFactory.CreateCommand(command, 0);

            boolean b_status = command.execute();

            if (b_status == false) {
                throw new ClusterException(command.getCommandResult().getErrorString());
            } else {
                return true;
            } 
        } 
    } 



    /**
     * Run the command and wait for the completion of the command specified
     * @param cmd command to be run
     * @param arg arguments to the command
     * @param env environment to the command
     * @param engineName engine name
     * @param username  user of the database
     * @param passwd    password of the database
     * @return .. true if success else throw ClusterException
     */
    public boolean runCmd(String cmd, String[] arg, String[] env,
                          String engineName, String username, String passwd)
                   throws ClusterException {

        Command command = null;
        CommandFactory cmdFactory = new CommandFactory(); 
        
        // This overload addresses the command by engine name and credentials instead of node
        // names, and hands the password to RunCtlCommand as given.
        RunCtlCommand runCmd = new RunCtlCommand(
                cmd, arg, env, engineName, username, passwd);
        
        command = cmdFactory.CreateCommand(runCmd, 0);
        boolean b_status = command.execute();

        if (b_status == false) {
            throw new ClusterException(command.getCommandResult().getErrorString());
        } else {
            return true;
        } 
        
    }


    /**
     * Check whether a directory path specified is available on the node given
     * @param nodeName     node on which the directory availability check
     *                     needs to be done.
     * @param dPath        directory path for the check
     * @return             true if the directory exists
     */
    public boolean dirExists(String nodeName, String dPath)
                      throws RemoteDirException {
        // Every ClusterException, including one for an unreachable node, is reported as
        // RemoteDirException. A missing directory gives false from pathExists instead.
        try {
            assertNode(nodeName);
            assertDir(dPath, false);
    
            if (isNodeAccessible(nodeName) == false) {
                String msgArgs[] = new String[2];
    
                msgArgs[0] = nodeName;
                msgArgs[1] = "";
    
                String errStr = s_msgBundle.getMessage("1054", true, msgArgs);
                throw new RemoteDirException(errStr);
            } 
    
            String absPath = (new File(dPath)).getAbsolutePath();
            NativeSystem system = new SystemFactory().CreateSystem();
    
            return system.pathExists(nodeName, absPath, 1);
        }
        catch (ClusterException cE) {
            throw new RemoteDirException(cE.getMessage());
        }        
    } 



    /**
     * Run IsNodeAlive program to check the availability of remote nodes
     * @param host .. node on which the command is to be invoked
     * @param time .. amount of time to wait for the invocation or
     *                      completion
     * @return      true if the host node is alive
     */
    public boolean isNodeAlive(String host, int time) {
        NativeSystem system = new SystemFactory().CreateSystem();
        NativeResult result = new NativeResult();
        system.isNodeAlive(host, time, result);

        // A node counts as alive only when the native call succeeded and reported true. Any other
        // combination gives false rather than an exception.
        if ((result.getStatus() == true) &&
            (result.getBooleanResult() == true)) {
            return true;
        } else {
            return false;
        } 
    } 



    /**
     * Run IsNodeAlive program to check the availability of remote nodes
     * @param hosts .. nodes on which the command is to be invoked
     * @param time .. amount of time to wait for the invocation or
     *                      completion
     * @param l    .. listener to be called for each node response
     * @return      true if all nodes are alive, else an exception is thrown
     */
    public boolean areNodesAlive(String hosts[], int time,
                                 NodeLivenessListener l)
                          throws RemoteFileOperationException, 
                                 ClusterException {
        assertNodes(hosts);
        NodeLivenessCommand cmd;
        NodeLivenessCommand[] cmdArray = new NodeLivenessCommand[hosts.length];
        CommandFactory cmdFactory = new CommandFactory();

        // The same listener goes into every command, so it hears from each node separately.
        for (int i = 0; i < hosts.length; i++) { 
            cmd = new NodeLivenessCommand(hosts[i], time, l);

            cmdArray[i] =
                    (NodeLivenessCommand)cmdFactory.CreateCommand(cmd, 0);
        }

        ClusterException cex  = null;
        ClusterConfig config = ClusterConfig.init(hosts.length);

        try {
            config.submit(cmdArray, true);
        } catch (ClusterException cEx) { 
            // Do not throw exception
            // continue processing cmdList
            cex = cEx;
            Trace.out(cEx);
        } finally {
            config.destroy();
            config = null;
        }

        StringBuffer failedHosts = null;
        StringBuffer failReason = new StringBuffer(Constants.LINE_SEPARATOR);
        NativeResult[] results = new NativeResult[cmdArray.length];
        boolean allFailed = true;

        for (int i = 0; i < cmdArray.length; i++) {
            results[i] = cmdArray[i].getCommandResult();
            // allFailed stays true only while no host both ran the check and reported alive. A
            // host whose command succeeded but answered false counts as failed.
            allFailed &=
                    !(results[i].getStatus() &&
                      (results[i].getBooleanResult() == true)); 

            // failReason prefers the exception message and falls back to the OS string. Reasons
            // start after a line separator and are divided by one.
            if ((results[i].getStatus() != true) ||
                (results[i].getBooleanResult() != true)) {
                if (failedHosts != null) {
                    failedHosts.append("," + results[i].getNodeName());
                } else {
                    failedHosts = new StringBuffer(results[i].getNodeName());
                } 

                failReason.append(results[i].getException() != null ?
                                  (results[i].getException().getMessage()) :
                                  results[i].getOSString());
                failReason.append(Constants.LINE_SEPARATOR);
                Trace.out("Node: " + results[i].getNodeName() + " : " +
                          (results[i].getException() != null ? 
                           (results[i].getException().getMessage()) :
                           results[i].getOSString()));
            } 
        } 

        // If every host failed, a held submit exception is rethrown first. Otherwise message 1071
        // lists failed hosts, the wait time and reasons, or 1182 is thrown without details when
        // there are 15 or more hosts. A partial failure raises RemoteFileOperationException with
        // all results.
        if (allFailed) {
            if (cex != null) { 
                throw cex;
            } 

            String msgArgs[] = new String[3];

            if(hosts.length < PRINT_LIMIT) {
                msgArgs[0] = (failedHosts != null) ? failedHosts.toString()
                                               : Utils.getString(hosts, ",");
                msgArgs[1] = String.valueOf(time);
                msgArgs[2] = failReason.toString();
            
                throw new ClusterException(s_msgBundle.getMessage("1071", true,
                                                                  msgArgs));
            }
            else {
                throw new ClusterException(s_msgBundle.getMessage("1182", true));            
            }

        } else if (failedHosts != null) {
            throw new RemoteFileOperationException("1002", results);
        } 

        return true;
    } 



    /**
     * Validate User Equivalence has been setup
     * between the local node and the nodes specified
     * @param hosts .. nodes on which password less ssh access has to be checked
     * @return  true if all the nodes have password less
     *                     access with the local node.
     */
    public boolean validateUserEquivalence(String hosts[])
                                    throws RemoteFileOperationException, 
                                           ClusterException {
        assertNodes(hosts); 

        // no check is done on OpenVMS
        if (DeterminePlatform.getOSName().equals("OpenVMS")) {
            return true;
        } 

        UserEquivCommand cmd;
        UserEquivCommand[] cmdArray = new UserEquivCommand[hosts.length];
        CommandFactory cmdFactory = new CommandFactory();

        for (int i = 0; i < hosts.length; i++) { 
            cmd = new UserEquivCommand(hosts[i]);
            cmdArray[i] =
                    (UserEquivCommand)cmdFactory.CreateCommand(cmd, 0);
        }

        ClusterException cex  = null;
        ClusterConfig config = ClusterConfig.init(hosts.length);

        try {
            config.submit(cmdArray, true);
        } catch (ClusterException cEx) { 
            // Do not throw exception
            // continue processing cmdList
            cex = cEx;
            Trace.out(cEx);
        } finally {
            config.destroy();
            config = null;
        }

        NativeResult[] results = new NativeResult[cmdArray.length];
        StringBuffer failedHosts = null;
        StringBuffer failReason = new StringBuffer();
        int count = 0;
        boolean allFailed = true;

        for (int i = 0; i < cmdArray.length; i++) {
            results[i] = cmdArray[i].getCommandResult();
            // Here a host fails only on a false status; no boolean result is consulted, unlike
            // areNodesAlive.
            allFailed &= !results[i].getStatus(); 

            if (results[i].getStatus() != true) {
                count++;

                if (failedHosts != null) {
                    failedHosts.append("," + results[i].getNodeName());
                } else {
                    failedHosts = new StringBuffer(results[i].getNodeName());
                } 

                failReason.append(results[i].getException() != null ?
                                  (results[i].getException().getMessage()) :
                                  results[i].getOSString());
                failReason.append("\n");
                Trace.out("Node: " + results[i].getNodeName() + " : " +
                          (results[i].getException() != null ? 
                           (results[i].getException().getMessage()) :
                           results[i].getOSString()));
            } 
        } 

        if (allFailed) {
            if (cex != null) { 
                throw cex;
            } 

            String msgArgs[] = new String[2];
            
            // The cut-off counts failed hosts here rather than all hosts, but when every host
            // failed the two numbers are equal.
            if(count < PRINT_LIMIT) {
                msgArgs[0] = failedHosts.toString();
                msgArgs[1] = failReason.toString();
            
                throw new ClusterException(s_msgBundle.getMessage("1075", true,
                                                              msgArgs));
            }
            else {
                throw new ClusterException(s_msgBundle.getMessage("1181", true));            
            }
        } else if (failedHosts != null) {
            throw new RemoteFileOperationException("1002", results);
        } 

        return true;
    } 



    /**
     * Transfer sub directories and files in the tree structure specified by
     * the <code>topLevelDir</code> to the same tree structure on remote nodes.
     * 
     * @param oracleHome the local oracle home directory
     * @param hosts the array of remote host names 
     * @param topLevelDir the top-level directory to transfer
     * @param excludeListFile the files which need to be excluded from copying.
     *                        this can be null.
     * @exception RemoteFileOperationException thrown if transfer failed on some remote nodes
     * @exception ClusterException Command or argument check failed
     */
    public void transferDirToNodes (String       oracleHome,
                                    String[]     hosts, 
                                    String       topLevelDir, 
                                    String       excludeListFile)
        throws RemoteFileOperationException, ClusterException
    {
        // The temporary directory defaults to java.io.tmpdir of this JVM.
        transferDirToNodes ( oracleHome, hosts, topLevelDir,
                             excludeListFile, System.getProperty("java.io.tmpdir") );
    }

    /**
     * 
     * @param oracleHome
     * @param hosts
     * @param topLevelDir
     * @param excludeListFile
     * @param tempDirNode
     * @throws RemoteFileOperationException
     * @throws ClusterException
     */
    public void transferDirToNodes (String       oracleHome,
                                    String[]     hosts, 
                                    String       topLevelDir, 
                                    String       excludeListFile,
                                    String       tempDirNode)
        throws RemoteFileOperationException, ClusterException
    {
    	transferDirToNodes( oracleHome,  hosts, topLevelDir, 
        		excludeListFile, false, tempDirNode);
    }

    /**
     * 
     * @param oracleHome
     * @param hosts
     * @param topLevelDir
     * @param excludeListFile
     * @param useRegex
     * @param tempDirNode
     * @throws RemoteFileOperationException
     * @throws ClusterException
     */
    public void transferDirToNodes (String       oracleHome,
                                    String[]     hosts, 
                                    String       topLevelDir,
                                    String       excludeListFile,
                                    boolean      useRegex,
                                    String       tempDirNode)
        throws RemoteFileOperationException, ClusterException
    {
    	// This route requires oracleHome to be an existing local directory. Overloads without
    	// oracleHome reach the same internal method with null and skip that check.
    	assertDir(oracleHome, true);
    	transferDirToNodesInternal(oracleHome, hosts, topLevelDir, excludeListFile, useRegex, tempDirNode, null);
    }
    
    public void transferDirToNodes (String       oracleHome,
            String[]     hosts, 
            String       topLevelDir,
            String       excludeListFile,
            boolean      useRegex,
            String       tempDirNode,
            ProgressListener listener)
    		throws RemoteFileOperationException, ClusterException
    {
    	assertDir(oracleHome, true);
    	// Listener overloads reject a null listener. Callers without one use the overloads that
    	// pass null internally.
    	validateProgressListener(listener);
    	transferDirToNodesInternal(oracleHome, hosts, topLevelDir, excludeListFile, useRegex, tempDirNode, listener);
    }
    
    /**
     * Internal method to transfer sub directories and files in the tree structure specified 
     * by the <code>topLevelDir</code> to the same tree structure on remote nodes.
     * 
     * @param oracleHome the local oracle home directory
     * @param hosts the array of remote host names 
     * @param topLevelDir the top-level directory to transfer
     * @param excludeListFile the files which need to be excluded from copying.
     *                        this can be null.
     * @param useRegex whether the exclude list may contain regular expressions
     * @param tempDirNode the temporary directory at the source host
     * @param listener optional listener to listen for the progress of transfer
     * @exception RemoteFileOperationException thrown if transfer failed on some remote nodes
     * @exception ClusterException Command or argument check failed
     */
    private void transferDirToNodesInternal(String       oracleHome,
    								String[]     hosts, 
    								String       topLevelDir,
    								String       excludeListFile,
    								boolean      useRegex,
    								String       tempDirNode,
    								ProgressListener listener)

		throws RemoteFileOperationException, ClusterException 
							    
    {
        assertNodes(hosts);
        // tempDir must exist locally on every platform. topLevelDir must exist only off Unix, as
        // checked further down.
        assertDir(tempDirNode, true);
    	
    	StringBuilder hostNames = new StringBuilder();
    	for(String host : hosts) {
    		hostNames.append("'" + host + "' ");
    	}
    	
    	Trace.out("In ClusterCmd.transferDirToNodesInternal() with:\n" +
    			  "            Oracle home      :" + oracleHome + 
    			  "            remote nodes     :" + hostNames +
    			  "\n" +
    			  "            top-level dir    :" + topLevelDir +
    			  "\n" +
    			  "            temp dir         :" + tempDirNode +
    			  "\n" +
    			  "            exclude list     :" + excludeListFile +
    			  "\n" +
    			  "            regex allowed    :" + useRegex +
    			  "\n" +
    			  "            progress listener:" + ((listener != null) ? "exists" : "does not exist"));
        if (IS_UNIX_SYSTEM)
        {
            // On Unix, topLevelDir only needs a non-blank name here. Its existence is not checked
            // before the engine starts.
            assertDir(topLevelDir, false);

            // A blank exclude list counts as none. A named one must be readable by this process
            // before anything is sent.
            if ( excludeListFile != null && excludeListFile.trim().length() != 0 )
            {
            	if( !(new File(excludeListFile).canRead()) )
            	{
            		String [] args = new String [] {excludeListFile};
            		throw new ClusterException(s_msgBundle.getMessage("1026", true, args));
            	}
            }
	
            // Default is Rapid Transfer; RAC Transfer is used when
            // SRVM_USE_RACTRANS is set.
            if ((System.getenv("SRVM_USE_RACTRANS") == null) && 
                    (System.getProperty("SRVM_USE_RACTRANS") == null))
            { 
            	// Any value of SRVM_USE_RACTRANS, even an empty string, as environment variable or
            	// system property selects RACTransfer. Only the absence of both keeps
            	// RapidTransfer.
            	Trace.out ("RAPIDTRANSFER_IS_INVOKED");
            	try{
            		RapidTransfer api = new RapidTransfer ();
            		
            		// Each host receives topLevelDir as its own top directory, so the tree lands
            		// at the same path it has locally.
            		String[] topDirs = new String[hosts.length];
            		
            		for (int i = 0; i < hosts.length; ++i) {
            			topDirs[i] = topLevelDir;
            		}
            		
            		List<ProgressListener> listenerList;
            		
            		// RapidTransfer always gets a list, and a null listener becomes an empty list
            		// rather than null. Arrays.asList gives a fixed-size list holding just that
            		// listener.
            		if (listener != null) {
            			listenerList = Arrays.asList(listener);
            		} else {
            			listenerList = new ArrayList<ProgressListener>();
            		}
            		
            		// The copy list is null with its regex flag false, so the whole tree under
            		// topLevelDir is sent, minus the exclude list.
            		api.transferDirStructureToNodes( oracleHome, hosts, 
            				topLevelDir, null, false, excludeListFile, useRegex, tempDirNode,
            				topDirs, listenerList);
            		}
            	catch (RemoteFileOpException e) {
            		// Engine errors are rethrown as RemoteFileOperationException 1175 naming the
            		// top-level directory, with the engine exception as cause.
            		throw new RemoteFileOperationException ( "1175", new Object [] {topLevelDir}, e );
            	}
            	// This return keeps RACTransfer from also running after RapidTransfer.
            	return;
            }
            try{
            	Trace.out ("RAC Transfer API invoked.");
            	RACTransfer api = new RACTransfer ();
            	api.transferDirToNodes (oracleHome, hosts, topLevelDir, excludeListFile, useRegex, tempDirNode);
            }
            catch (RemoteFileOpException e) {
	      		  throw new RemoteFileOperationException ( "1175", new Object [] {topLevelDir}, e );
            }
      }
      else
      {
			// Off Unix, topLevelDir must exist locally, and oracleHome and useRegex are not passed
			// to the command-based transfer.
			assertDir(topLevelDir, true);
			transferDirToNodesInternal( hosts, topLevelDir,
					excludeListFile, tempDirNode, listener );
		}
	}
	
    /**
     * Transfer listed dirs from source to target on the destination host specified.
     * @param oracleHome the oracle home
     * @param hostName the remote host name
     * @param srcDir the top-level directory
     * @param listFile file listing what has to be copied
     * @param excludeListFile file listing what has to be excluded, can be null
     * @param tempDir the temporary directory at the source host
     * @exception RemoteFileOperationException thrown if transfer failed on the remote node
     */
    public void transferListedDirsToNode(String oracleHome, String hostName,
                                    String srcDir, String listFile,
                                    String excludeListFile, String tempDir)
    throws RemoteFileOperationException, ClusterException
    {
    	Trace.out("Calling transferListedDirsToNodes with single node");
    	assertNode(hostName);
    	transferListedDirsToNodes(oracleHome, new String [] {hostName}, srcDir, listFile,
    						excludeListFile, tempDir );
    }

    public void transferListedDirsToNodes(String oracleHome, String[] hosts,
                                    String srcDir, String listFile,
                                    String excludeListFile)
        throws RemoteFileOperationException, ClusterException
    {
        // Defaults: regex off for both lists, and tempDir is java.io.tmpdir of this JVM.
        transferListedDirsToNodes(oracleHome, hosts, srcDir, listFile, false,
                                  excludeListFile, false,
                                  System.getProperty("java.io.tmpdir"));
    }

    public void transferListedDirsToNodes(String oracleHome, String[] hosts,
                                    String srcDir, String listFile,
                                    boolean enableRegEx_copyList,
                                    String excludeListFile,
                                    boolean enableRegEx_excludeList)
        throws RemoteFileOperationException, ClusterException
    {
        transferListedDirsToNodes(oracleHome, hosts, srcDir, listFile,
                                  enableRegEx_copyList, excludeListFile,
                                  enableRegEx_excludeList,
                                  System.getProperty("java.io.tmpdir"));
    }

    public void transferListedDirsToNodes(String oracleHome, String[] hosts,
                                    String srcDir, String listFile,
                                    String excludeListFile, String tempDir)
        throws RemoteFileOperationException, ClusterException
    {
        transferListedDirsToNodes(oracleHome, hosts, srcDir, listFile, false,
                                  excludeListFile, false, tempDir);
    }

    public void transferListedDirsToNodes(String oracleHome, String[] hosts,
                                    String srcDir, String listFile,
                                    boolean enableRegEx_copyList,
                                    String excludeListFile,
                                    boolean enableRegEx_excludeList,
                                    String tempDir)
        throws RemoteFileOperationException, ClusterException
    {
        transferListedDirsToNodesInternal(oracleHome, hosts, srcDir, listFile,
                                          enableRegEx_copyList, excludeListFile,
                                          enableRegEx_excludeList, tempDir, null);
    }

    public void transferListedDirsToNodes(String oracleHome, String[] hosts,
                                    String srcDir, String listFile,
                                    boolean enableRegEx_copyList,
                                    String excludeListFile,
                                    boolean enableRegEx_excludeList,
                                    String tempDir, ProgressListener listener)
        throws RemoteFileOperationException, ClusterException
    {
        validateProgressListener(listener);
        transferListedDirsToNodesInternal(oracleHome, hosts, srcDir, listFile,
                                          enableRegEx_copyList, excludeListFile,
                                          enableRegEx_excludeList, tempDir, listener);
    }

    private void transferListedDirsToNodesInternal(String oracleHome, String[] hosts,
            String srcDir, String listFile, boolean enableRegEx_copyList,
            String excludeListFile, boolean enableRegEx_excludeList,
            String tempDir, ProgressListener listener)
    throws RemoteFileOperationException, ClusterException 
    {
	    assertNodes(hosts);
	    assertDir(srcDir, true);
	    assertDir(tempDir, true);
	
	    // A non-blank list file is required, and without one the call ends in message 1091 at the
	    // bottom. The exclude list is checked only after the list file passed.
	    if ( listFile != null && listFile.trim().length() != 0 )
	    {
	    	if( !(new File(listFile).canRead()) )
	    	{
	    		String [] args = new String [] {listFile};
	    		throw new ClusterException(s_msgBundle.getMessage("1026", true, args));
	    	}
	        if ( excludeListFile != null && excludeListFile.trim().length() != 0)
		    {
			    if( !(new File(excludeListFile).canRead()) )
			    {
				    String [] args = new String [] {excludeListFile};
				    throw new ClusterException(s_msgBundle.getMessage("1026", true, args));
			    }		
	        }
            if (IS_UNIX_SYSTEM)
            {
            	// On Unix both the Rapid and the RAC path need oracleHome to exist locally; off
            	// Unix oracleHome is not used.
            	assertDir(oracleHome, true);
	            if ((System.getenv("SRVM_USE_RACTRANS") == null) && 
	                    (System.getProperty("SRVM_USE_RACTRANS") == null)) {
	            	Trace.out ("RAPIDTRANSFER_IS_INVOKED");
	            	try{
	            		RapidTransfer api = new RapidTransfer ();
	            		String[] topDirs = new String[hosts.length];
	            		
	            		for (int i = 0; i < hosts.length; ++i) {
	            			topDirs[i] = srcDir;
	            		}
	            		
	            		List<ProgressListener> listenerList;
	            		
	            		if (listener != null) {
	            			listenerList = Arrays.asList(listener);
	            		} else {
	            			listenerList = new ArrayList<ProgressListener>();
	            		}
	            		
	            		api.transferDirStructureToNodes( oracleHome, hosts, 
	            				srcDir, listFile, enableRegEx_copyList, excludeListFile,
	            				enableRegEx_excludeList, tempDir, topDirs, listenerList);
	                }
	                catch (RemoteFileOpException e) {
	                        throw new RemoteFileOperationException ( "1175", new Object [] {srcDir}, e );
	                }
	                return;
	            }

	            try{
		           	Trace.out ("RAC Transfer API invoked.");
		          	RACTransfer api = new RACTransfer ();
		          	api.transferListedDirsToNodes (oracleHome, hosts, srcDir, listFile,
		          			enableRegEx_copyList, excludeListFile, enableRegEx_excludeList, tempDir);
	            }
	            catch (RemoteFileOpException e) {
	              	  throw new RemoteFileOperationException ( "1175", new Object [] {srcDir}, e );
	            }
            }
			else
			{
				// Off Unix the regex flags and oracleHome are dropped and the command-based
				// transfer is used.
				transferListedDirsToNodes(hosts, srcDir, listFile, excludeListFile, tempDir);
			}
	    }
	    else
	    {
	    	throw new ClusterException ( s_msgBundle.getMessage("1091", true) ); 
	    }
	    return;
	}
    
    public void transferDirStructureToNodes( String oracleHome, 
    									     String [] nodes, 
    						  			     String dirName, 
    						  			     String copyList, 
    						  			     String excludeList, 
    						  			     String tempDir, 
    						  			     String [] topDirForNodes) 
    					throws RemoteFileOperationException, ClusterException {
    	transferDirStructureToNodes(oracleHome, nodes, dirName, copyList,
    			false, excludeList, false, tempDir, topDirForNodes);
    }

    public void transferDirStructureToNodes( String oracleHome, 
    										 String [] nodes, 
    						   				 String dirName, 
    						   				 String copyList, 
    						   				 boolean enableRegEx_copyList,
    						   				 String excludeList, 
    						   				 boolean enableRegEx_excludeList,
    						   				 String tempDir, 
    						   				 String topDirForNodes) 
    								  throws RemoteFileOperationException, ClusterException {
    	assertNodes ( nodes );
    	// One topDirForNodes is repeated for every node; assertNodes above has already rejected an
    	// empty node array.
    	String[] topDirs = new String[nodes.length];
    	for (int i = 0; i < topDirs.length; i++) {
    		topDirs[i] = topDirForNodes;
    	}
    	transferDirStructureToNodes(oracleHome, nodes, dirName, copyList,
    			enableRegEx_copyList, excludeList, enableRegEx_excludeList,
    			tempDir, topDirs);
    }
    
    /**
     * Transfer sub directories and files in the tree structure specified by
     * the <code>topLevelDir</code> to another tree structure on remote nodes.
     * 
     * @param oracleHome  oracle home
     * @param nodes the array of remote host names 
     * @param topLevelDir the top-level directory to transfer
     * @param copyList file listing what has to be copied, can be null
     * @param enableRegEx_copy_list whether the copy list may contain regular expressions
     * @param excludeList file listing what has to be excluded, can be null
     * @param enableRegEx_exclude whether the exclude list may contain regular expressions
     * @param tempDir the temporary directory at the source host
     * @param topDirForNodes the top-level directory on each of the nodes
     * @exception RemoteFileOperationException thrown if transfer failed on some remote nodes
     */
    public void transferDirStructureToNodes (String       oracleHome,
	               String []    nodes,
	               String       topLevelDir,
	               String       copyList,
	               boolean      enableRegEx_copy_list,
	               String       excludeList,
	               boolean      enableRegEx_exclude,
	               String       tempDir,
	               String []    topDirForNodes)
    throws RemoteFileOperationException, ClusterException {
    	// overwrite defaults to true on this overload.
    	transferDirStructureToNodes(oracleHome, nodes, topLevelDir, copyList,
    			 enableRegEx_copy_list, excludeList,  enableRegEx_exclude,
    			 tempDir, topDirForNodes, true);
    }
    
    /**
     * Transfer sub directories and files in the tree structure specified by
     * the <code>topLevelDir</code> to another tree structure on remote nodes.
     * 
     * @param oracleHome  oracle home
     * @param nodes the array of remote host names 
     * @param topLevelDir the top-level directory to transfer
     * @param copyList file listing what has to be copied, can be null
     * @param enableRegEx_copyList whether the copy list may contain regular expressions
     * @param excludeList file listing what has to be excluded, can be null
     * @param enableRegEx_excludeList whether the exclude list may contain regular expressions
     * @param tempDir the temporary directory at the source host
     * @param topDirForNodes the top-level directory on each of the nodes
     * @param overwrite whether files on source side overwrite files on destination side
     * @exception RemoteFileOperationException thrown if transfer failed on some remote nodes		 
     * 
     */
	public void transferDirStructureToNodes (String       oracleHome,
	               String []    nodes,
	               String       topLevelDir,
	               String       copyList,
	               boolean      enableRegEx_copyList,
	               String       excludeList,
	               boolean      enableRegEx_excludeList,
	               String       tempDir,
	               String []    topDirForNodes,
	               boolean      overwrite)
    throws RemoteFileOperationException, ClusterException
	{
	   	transferDirStructureToNodesInternal(oracleHome, nodes, topLevelDir, copyList, enableRegEx_copyList, excludeList, enableRegEx_excludeList, tempDir, topDirForNodes, overwrite, null);
	}

	public void transferDirStructureToNodes (String       oracleHome,
	               String []    nodes,
	               String       topLevelDir,
	               String       copyList,
	               boolean      enableRegEx_copyList,
	               String       excludeList,
	               boolean      enableRegEx_excludeList,
	               String       tempDir,
	               String       topDirForNodes,
	               boolean      overwrite,
	               ProgressListener listener)
    throws RemoteFileOperationException, ClusterException
	{
		assertNodes ( nodes );
		String[] topDirs = new String[nodes.length];
		for (int i = 0; i < nodes.length; i++) {
			topDirs[i] = topDirForNodes;
		}
		transferDirStructureToNodes(oracleHome, nodes, topLevelDir, copyList, enableRegEx_copyList, excludeList, enableRegEx_excludeList, tempDir, topDirs, overwrite, listener);
	}

	public void transferDirStructureToNodes (String       oracleHome,
	               String []    nodes,
	               String       topLevelDir,
	               String       copyList,
	               boolean      enableRegEx_copyList,
	               String       excludeList,
	               boolean      enableRegEx_excludeList,
	               String       tempDir,
	               String []    topDirForNodes,
	               boolean      overwrite,
	               ProgressListener listener)
    throws RemoteFileOperationException, ClusterException
	{
		validateProgressListener(listener);
		transferDirStructureToNodesInternal(oracleHome, nodes, topLevelDir, copyList, enableRegEx_copyList, excludeList, enableRegEx_excludeList, tempDir, topDirForNodes, overwrite, listener);
	}

	private void transferDirStructureToNodesInternal (String       oracleHome,
	               String []    nodes,
	               String       topLevelDir,
	               String       copyList,
	               boolean      enableRegEx_copyList,
	               String       excludeList,
	               boolean      enableRegEx_excludeList,
	               String       tempDir,
	               String []    topDirForNodes,
	               boolean      overwrite,
	               ProgressListener listener)
    throws RemoteFileOperationException, ClusterException
    {
    	// Engine order on Unix is MultiTierTransfer, then RapidTransfer, then RACTransfer. tempDir
    	// must exist locally on every platform.
    	assertNodes ( nodes );
    
        assertDir(tempDir, true);
    
        if (IS_UNIX_SYSTEM)
        {
        	// MultiTierTransfer is chosen only when the node count reaches
        	// MultiTierTransferConstants.MIN_NUM_OF_NODES_FOR_MTTRANS. SRVM_DISABLE_MTTRANS, set
        	// to any value as environment variable or system property, turns it off regardless of
        	// count.
        	boolean useMultiTier =
        		(nodes.length >= MultiTierTransferConstants.MIN_NUM_OF_NODES_FOR_MTTRANS);
        	
        	// Disable MTTrans based on the following environment variable/system property.
        	if ((System.getenv("SRVM_DISABLE_MTTRANS") != null) ||
        		(System.getProperty("SRVM_DISABLE_MTTRANS") != null))
        	{
        		useMultiTier = false;
        	}
        	else if (nodes.length == 1)
        	{
        		// For a transfer to a single node, MTTrans is not used
        		// when the remote host is the local host.
        		if (IPAddressUtil.isIPAddressString(nodes[0]))
        		{
        			// Not a hostname but an IP address  
    				if (IPAddressUtil.isLocalhost(nodes[0])) {
    					// A single target given as an IP address is matched with
    					// IPAddressUtil.isLocalhost. This only turns MTTrans off, and it matters
    					// only when the minimum node count lets one node select it.
    					useMultiTier = false;
    				}
        		}
        		else
        		{
	        		// Hostname. Retrieve the local node name.
        			InetAddress ip = null;
        			try {
	        			ip = InetAddress.getLocalHost();
        			} catch (UnknownHostException uhe) {
        				// An unresolvable local host name aborts the transfer with the PrCf
        				// message instead of falling back to another engine.
        				Trace.out("Error retrieving the local host name. Details:\n" + uhe.getMessage());
        				throw new ClusterException(
                        		MessageBundle.getMessageBundle(PrCfMsgID.facility).getMessage(
                        			PrCfMsgID.UNSUCCESSFUL_LOCAL_NODE_NAME_RETRIEVAL, true));
        			}
        			// The name from InetAddress.getLocalHost is compared literally, ignoring only
        			// case. "node1" matches "NODE1", but a fully qualified form of the same name
        			// does not.
        			String localNode = ip.getHostName();
        			if (localNode.equalsIgnoreCase(nodes[0]))
        			{
        				useMultiTier = false;
        			}
        		}
        	}
			Trace.out("Using mttrans for the transfer: " + useMultiTier);
            
            if (useMultiTier)
            {
            	// MTTrans is targeted with the local host name
    			InetAddress ip = null;
    			try {
        			ip = InetAddress.getLocalHost();
    			} catch (UnknownHostException uhe) {
    				Trace.out("Error retrieving the local host name. Details:\n" + uhe.getMessage());
    				throw new ClusterException(
                    		MessageBundle.getMessageBundle(PrCfMsgID.facility).getMessage(
                    			PrCfMsgID.UNSUCCESSFUL_LOCAL_NODE_NAME_RETRIEVAL, true));
    			}
    			// MultiTierTransfer gets the local host name as its source and receives neither
    			// overwrite nor the listener.
    			String localNode = ip.getHostName();
            	MultiTierTransfer api = new MultiTierTransfer ();
            	try{
            		api.transferDirStructureToNodes(oracleHome, localNode, nodes, topLevelDir,
        				copyList, enableRegEx_copyList, excludeList, enableRegEx_excludeList,
        				tempDir, topDirForNodes);
            		}
            	catch (RemoteFileOpException e) {
            		throw new RemoteFileOperationException ( "1175", new Object [] {topLevelDir}, e );
            	}
            }
            else
            {
	            // Default is Rapid Transfer; RAC Transfer is used when
	            // SRVM_USE_RACTRANS is set.
	            if ((System.getenv("SRVM_USE_RACTRANS") == null) && 
	                    (System.getProperty("SRVM_USE_RACTRANS") == null))
	            { 
	            	Trace.out ("RAPIDTRANSFER_IS_INVOKED");
	            	try{
	            		RapidTransfer api = new RapidTransfer ();
	            		
	            		List<ProgressListener> listenerList;
	            		
	            		if (listener != null) {
	            			listenerList = Arrays.asList(listener);
	            		} else {
	            			listenerList = new ArrayList<ProgressListener>();
	            		}
	            		
	            		// RapidTransfer receives the listener but not overwrite. Only the
	            		// RACTransfer branch below passes overwrite.
	            		api.transferDirStructureToNodes( oracleHome, nodes, 
	            				topLevelDir, copyList, enableRegEx_copyList, 
	            				excludeList, enableRegEx_excludeList, tempDir, 
	            				topDirForNodes, listenerList);
	            		}
	            	catch (RemoteFileOpException e) {
	            		throw new RemoteFileOperationException ( "1175", new Object [] {topLevelDir}, e );
	            	}
	            	return;
	            }
	            // These existence checks apply only to the RACTransfer branch; the other two Unix
	            // engines start without them.
	            assertDir(topLevelDir, false);
	            assertDir(oracleHome, true);

	    		RACTransfer api = new RACTransfer (overwrite, null);
	    		try{
	    			api.transferDirStructureToNodes(oracleHome, nodes, topLevelDir, copyList,
							enableRegEx_copyList, excludeList, enableRegEx_excludeList, tempDir,
							topDirForNodes);
	    		}
	    		catch (RemoteFileOpException e) {
	    			throw new RemoteFileOperationException ( "1175", new Object [] {topLevelDir}, e );
	    		}
            }
        }
        else
        {
			// Off Unix, topLevelDir must exist locally, and a non-blank copyList selects the
			// listed transfer, otherwise the whole directory is sent. oracleHome, topDirForNodes,
			// the regex flags, overwrite and the listener are not passed on.
			assertDir(topLevelDir, true);
			if(copyList != null && !copyList.trim().equals(""))
			{
				transferListedDirsToNodes( nodes, topLevelDir,
						copyList, excludeList, tempDir );	
			}
            else
			{
				transferDirToNodes( nodes, topLevelDir,
						excludeList, tempDir );	
			}
		}
		Trace.out("Exiting from ClusterCmd.transferDirStructureToNodesInternal()");
    } 



    public void transferDirToNodes(String[] hosts, String topLevelDir,
                                    String excludeListFile)
       throws RemoteFileOperationException, ClusterException
    {
        transferDirToNodes(hosts, topLevelDir, excludeListFile,
                           System.getProperty("java.io.tmpdir"));
    }


    /*
     * Uses Rapid Transfer by default.
     */
public void transferDirToNodes(String[] hosts, String topLevelDir,
                                String excludeListFile, String tempDir) 
                         throws RemoteFileOperationException, ClusterException {
    // oracleHome is null on this route, so the Unix engines get no Oracle home and none is
    // checked.
    transferDirToNodesInternal(null, hosts, topLevelDir, 	/* default null for oracle home */
    						   excludeListFile, false, tempDir, null);
}

public void transferDirToNodes(String[] hosts, String topLevelDir,
                                String excludeListFile, String tempDir,
                                ProgressListener listener) 
                         throws RemoteFileOperationException, ClusterException {
    validateProgressListener(listener);
    transferDirToNodesInternal(hosts, topLevelDir,
    						   excludeListFile, tempDir, listener);
}
/**
 * On Unix this matches the seven-argument version with a null Oracle home and regex off. Off Unix
 * it sends one TransferDirCommand per host and evaluates the results per host.
 */
private void transferDirToNodesInternal(String[] hosts, String topLevelDir,
        String excludeListFile, String tempDir, ProgressListener listener) 
     throws RemoteFileOperationException, ClusterException              
    {
        assertNodes(hosts);
        assertDir(tempDir, true);
        
        StringBuilder hostNames = new StringBuilder();
        // assertNodes guarantees at least one host, so hosts[nh-1] exists.
        int nh = hosts.length;
        for(int i = 0; i<nh-1; ++i) {
        	hostNames.append(hosts[i] + ", ");
        }
        hostNames.append(hosts[nh-1]);
		Trace.out("Calling ClusterCmd.transferDirToNodesInternal() with:\n" +
				  "            remote nodes     : " + hostNames.toString() +
				  "\n" +
    			  "            top-level dir    : " + topLevelDir +
    			  "\n" +
    			  "            temp dir         : " + tempDir +
    			  "\n" +
    			  "            exclude list     : " + excludeListFile +
    			  "\n" +
    			  "            progress listener: " + ((listener != null) ? "exists" : "does not exist"));
        if (IS_UNIX_SYSTEM)
        {
            assertDir(topLevelDir, false);

            if ( excludeListFile != null && excludeListFile.trim().length() != 0 )
            {
            	if( !(new File(excludeListFile).canRead()) )
            	{
            		String [] args = new String [] {excludeListFile};
            		throw new ClusterException(s_msgBundle.getMessage("1026", true, args));
            	}
            }
	
            // Default is Rapid Transfer; RAC Transfer is used when
            // SRVM_USE_RACTRANS is set.
            if ((System.getenv("SRVM_USE_RACTRANS") == null) && 
                    (System.getProperty("SRVM_USE_RACTRANS") == null))
            { 
            	Trace.out ("RAPIDTRANSFER_IS_INVOKED");
            	try{
            		RapidTransfer api = new RapidTransfer ();
            		String[] topDirs = new String[hosts.length];
            		
            		for (int i = 0; i < hosts.length; ++i) {
            			topDirs[i] = topLevelDir;
            		}
            		List<ProgressListener> listenerList;
            		
            		if (listener != null) {
            			listenerList = Arrays.asList(listener);
            		} else {
            			listenerList = new ArrayList<ProgressListener>();
            		}
            		
            		api.transferDirStructureToNodes( null, hosts, 
            				topLevelDir, null, false, excludeListFile, false, tempDir,
            				topDirs, listenerList);
                }
                catch (RemoteFileOpException e) {
                        throw new RemoteFileOperationException ( "1175", new Object [] {topLevelDir}, e );
                }
                return;
            }
            try{
            	RACTransfer api = new RACTransfer ();
            	api.transferDirToNodes (null, hosts, topLevelDir, excludeListFile, false, tempDir);
            }
            catch (RemoteFileOpException e) {
                  throw new RemoteFileOperationException ( "1175", new Object [] {topLevelDir}, e );
            }
        }
        else
        {
			assertDir(topLevelDir, true);
			NativeSystem system = new SystemFactory().CreateSystem();
			       
            // filesListForNodes starts as the given exclude list and is replaced only when a
            // relative-path copy is made. The later delete compares the two, so the caller's file
            // is not deleted.
            String filesListForNodes = excludeListFile;
            
			if ( excludeListFile != null && excludeListFile.trim().length() != 0 )
			{
		    	if( !(new File(excludeListFile).canRead()) )
		    	{
		    		String [] args = new String [] {excludeListFile};
		    		throw new ClusterException(s_msgBundle.getMessage("1026", true, args));
		    	}
            	if (system.isUnixSystem()) {
           			filesListForNodes = getListFileWithRelPaths ( topLevelDir,
    					excludeListFile, tempDir );
            	}
	    	}

			TransferDirCommand []commandArray = 
			new TransferDirCommand[hosts.length];
			CommandFactory cmdFactory = new CommandFactory();
	
			for (int i = 0; i < hosts.length; i++) {
				TransferDirCommand cmd = new TransferDirCommand(hosts[i],
						topLevelDir, filesListForNodes);
				commandArray[i] =
					(TransferDirCommand)cmdFactory.CreateCommand(cmd, 0);
			}
	
			ClusterException cex  = null;
	        
	        // Several hosts go through a ClusterConfig sized to the host count. A single host runs
	        // its command directly in this thread without ClusterConfig.
	        if( hosts.length > 1 )
	        {
	        	ClusterConfig config = ClusterConfig.init( hosts.length ); 
	        	try {
	        		config.submit(commandArray, true);
	        	} catch (ClusterException cEx) { 
	        		// Do not throw exception
	        		// continue processing cmdList
	        		cex = cEx;
	        		Trace.out(cEx);
	        	} finally {
	        		config.destroy();
	        		config = null;
	        	}
	        }
	        else if( hosts.length == 1 ) {
	        	Trace.out("TransferDirToNode single node execution");
	        	commandArray[0].execute();
	        }
            
            NativeResult[] results = new NativeResult[hosts.length];
            boolean allFailed = true;
            boolean anyFailed = false;
            boolean allSucceeded = true;
            String resPhrase = null;
            StringBuffer hostList = new StringBuffer();
			StringBuffer failReason= new StringBuffer();
			String outputProperty = System.getProperty("line.separator");
			
            for (int index = 0; index < hosts.length; index++) {
				hostList.append(hosts [ index ] + " ");
	                
				results [ index ] = commandArray [ index ].getCommandResult();
				boolean status = results[index].getStatus();
                resPhrase = results[index].getOSString();
				boolean hasResPhrase = ((resPhrase != null) && (resPhrase.length() > 0));
				
				// Per host, allFailed stays true while every status is false. anyFailed is set by
				// a host whose status is true but which left an OS string. allSucceeded needs a
				// true status and no OS string on every host. Example with two hosts, one clean
				// and one with status true and text "warning": allFailed false, anyFailed true,
				// allSucceeded false, so RemoteFileOperationException 1002 is thrown.
				allFailed &= !status; 
				anyFailed |= status & hasResPhrase;
				allSucceeded &= status & !hasResPhrase;
						
				// Reasons are gathered only while every host so far has failed. They are read only
				// in the all-failed case, where every host adds one message line.
				if (allFailed)
					{
						failReason.append(outputProperty);
						String[] msgArgs = new String[2];
						msgArgs[0] = hosts [ index ];
						msgArgs[1] = (results[index].getException() != null) ? 
								results[index].getException().getMessage() : results [ index ].getOSString();
						failReason.append( s_msgBundle.getMessage ( "1074" , false, msgArgs ) );
					}
			}
            
			// delete the temporary list file created for the nodes
            if (excludeListFile != null && system.isUnixSystem() &&
										!excludeListFile.equals(filesListForNodes))  {
            	(new File(filesListForNodes)).delete();
			}    				
			
            if ( allFailed )
            {
            	Trace.out ( "Top-level dir: " + topLevelDir + outputProperty + 
            				"Errors       : " + failReason   + outputProperty + 
            				"Nodes        : " + hostNames.toString() );
                if (cex != null) { 
                    throw cex;
                } 
                
                String msgArgs[] = new String [3];
                msgArgs [0] = topLevelDir;
                msgArgs [1] = hostList.toString();
                msgArgs [2] = failReason.toString();
                
               	throw new ClusterException ( s_msgBundle.getMessage ( "1073", true, msgArgs ) );
            }
            else if (anyFailed && !allSucceeded)
            {
           		// The trace lists only hosts with a false status, while the exception carries the
           		// result of every host.
           		StringBuilder sb = new StringBuilder();
           		sb.append("Failures occurred on some of the nodes. Details:\n");
            	for(int i=0; i<nh; ++i) {
            		if (!results[i].getStatus()) {
            			sb.append("Node name             : " + hosts[i] + outputProperty +
            					  "OS String (with error): " + results[i].getOSString() + outputProperty);
            		}
            	}
            	Trace.out(sb.toString());
            	throw new RemoteFileOperationException ( "1002", results );
            }
        }
    } 



    public void transferListedDirsToNodes(String[] hosts, String srcDir,
                                    String listFile, String excludeListFile)
        throws RemoteFileOperationException, ClusterException
    {
        transferListedDirsToNodes(hosts, srcDir, listFile, excludeListFile,
                                  System.getProperty("java.io.tmpdir"));
    }

    public void transferListedDirsToNodes(String[] hosts, String srcDir,
                                    String listFile, String excludeListFile,
                                    String tempDir)
        throws RemoteFileOperationException, ClusterException 
    {   
    	transferListedDirsToNodesInternal(hosts, srcDir, listFile, excludeListFile, tempDir, null);
    }
    
    public void transferListedDirsToNodes(String[] hosts, String srcDir,
                                    String listFile, String excludeListFile,
                                    String tempDir, ProgressListener listener)
        throws RemoteFileOperationException, ClusterException 
    {
    	validateProgressListener(listener);
    	transferListedDirsToNodesInternal(hosts, srcDir, listFile, excludeListFile, tempDir, listener);
    }
    
	private void transferListedDirsToNodesInternal(String[] hosts, String srcDir,
                                    String listFile, String excludeListFile,
                                    String tempDir, ProgressListener listener)
        throws RemoteFileOperationException, ClusterException 
	    {
	    assertNodes(hosts);
	    assertDir(srcDir, true);
	    assertDir(tempDir, true);
	    
	    if ( listFile != null && listFile.trim().length() != 0 )
	    {   
	    	if( !(new File(listFile).canRead()) )
	    	{
	    		String [] args = new String [] {listFile};
	    		throw new ClusterException(s_msgBundle.getMessage("1026", true, args));
	    	}
	        if ( excludeListFile != null && excludeListFile.trim().length() != 0)
		    {

			    if( !(new File(excludeListFile).canRead()) )
			    {
				    String [] args = new String [] {excludeListFile};
				    throw new ClusterException(s_msgBundle.getMessage("1026", true, args));
			    }
		    }
            if (IS_UNIX_SYSTEM)
            {
	            if ((System.getenv("SRVM_USE_RACTRANS") == null) && 
	                    (System.getProperty("SRVM_USE_RACTRANS") == null)) {
	            	Trace.out ("RAPIDTRANSFER_IS_INVOKED");
	            	try{
	            		RapidTransfer api = new RapidTransfer ();
	            		String[] topDirs = new String[hosts.length];
	            		
	            		for (int i = 0; i < hosts.length; ++i) {
	            			topDirs[i] = srcDir;
	            		}
	            		
	            		List<ProgressListener> listenerList;
	            		
	            		if (listener != null) {
	            			listenerList = Arrays.asList(listener);
	            		} else {
	            			listenerList = new ArrayList<ProgressListener>();
	            		}
	            		
	            		api.transferDirStructureToNodes( null, hosts, 
	            				srcDir, listFile, false, excludeListFile, false, 
	            				tempDir, topDirs, listenerList);
	                }
	                catch (RemoteFileOpException e) {
	                        throw new RemoteFileOperationException ( "1175", new Object [] {srcDir}, e );
	                }
	                return;
	            }

	            try{
		           	Trace.out ("RAC Transfer API invoked.");
		          	RACTransfer api = new RACTransfer ();
		          	api.transferListedDirsToNodes (null, hosts, srcDir, listFile, false,
		          			excludeListFile, false, tempDir);
		          	return;
	            }
	            catch (RemoteFileOpException e) {
	              	  throw new RemoteFileOperationException ( "1175", new Object [] {srcDir}, e );
	            }
            }

	    	new SystemFactory().CreateSystem();

            String listFileForNodes;
    		String excludeFile = excludeListFile;
            // Off Unix the copy list is expanded into a full recursive listing in tempDir. A null
            // result would be reported as message 1088.
            if(!IS_UNIX_SYSTEM) {
        		Trace.out ("Processing copyList file");
	            listFileForNodes = generateCopyListFile(tempDir, srcDir, listFile);
			    if (listFileForNodes == null) 
			    {
					String [] args = new String [] {listFile, hosts.toString()};
					throw new ClusterException(s_msgBundle.getMessage ( "1088", true, args ));
			    }
			}
			else {
		    listFileForNodes = getListFileWithRelPaths ( srcDir, listFile, tempDir );
		    if(excludeListFile != null) {
						excludeFile = getListFileWithRelPaths ( srcDir,
								excludeListFile, tempDir );
			}
			}
			TransferListedDirsCommand []commandArray = 
							new TransferListedDirsCommand [hosts.length];
			CommandFactory cmdFactory = new CommandFactory();
	
			for (int i = 0; i < hosts.length; i++) {
				TransferListedDirsCommand cmd = new TransferListedDirsCommand(hosts[i],
                                   srcDir, listFileForNodes, excludeFile);
				commandArray[i] =
					(TransferListedDirsCommand)cmdFactory.CreateCommand(cmd, 0);
			}
	
			ClusterException cex  = null;
	        
	        if( hosts.length > 1 )
	        {
	        	ClusterConfig config = ClusterConfig.init( hosts.length );
	        	try {
	        		config.submit(commandArray, true);
	        	} catch (ClusterException cEx) { 
	        		// Do not throw exception
	        		// continue processing cmdList
	        		cex = cEx;
	        		Trace.out(cEx);
	        	} finally {
	        		config.destroy();
	        		config = null;
	        	}
	        }
	        else if( hosts.length == 1 ) {
	        	Trace.out("Single node execution will not using clientResources");
	        	commandArray[0].execute();
	        }
				
			String outputProperty;
			String hostList; 
			StringBuffer failReason;
			
            NativeResult[] results = new NativeResult[hosts.length];
            boolean allFailed = true;
            boolean anyFailed = false;
            boolean allSucceeded = true;
            String resPhrase = null;
            hostList = new String();
    		failReason = new StringBuffer();
    		outputProperty = System.getProperty("line.separator");
    			
            for (int index = 0; index < hosts.length; index++) {
    			hostList += hosts [ index ] + " ";
                    
    			results [ index ] = commandArray [ index ].getCommandResult();
                resPhrase = results[index].getOSString();
                boolean status = results[index].getStatus();
    			boolean hasResPhrase = ((resPhrase != null) && (resPhrase.length() > 0));
    											
    			allFailed &= !status; 
    			anyFailed |= status & hasResPhrase;
    			allSucceeded &= status & !hasResPhrase;
    			if (allFailed)
    			{
    				failReason.append(outputProperty);
    				String[] msgArgs = new String[2];
    				msgArgs[0] = hosts [ index ];
    				msgArgs[1] = (results[index].getException() != null) ? 
    						results[index].getException().getMessage() : results [ index ].getOSString();
    				failReason.append( s_msgBundle.getMessage ( "1074" , false, msgArgs ) );
    			}
    		}
			// The list handed to the nodes is deleted here; off Unix it is the temporary
			// expansion, not the caller's file.
			Trace.out ("Deleting the file: " + listFileForNodes);
			(new File (listFileForNodes)).delete();
			if(excludeListFile != null && IS_UNIX_SYSTEM) {
				(new File(excludeFile)).delete();
			}
            // When every host failed, the held submit exception is rethrown first, otherwise
            // message 1078 with the list file, hosts and reasons.
            if ( allFailed )
            {
                if (cex != null) { 
                    throw cex;
                } 
                
                String msgArgs[] = new String [3];
                
                msgArgs[0] = listFile;
                msgArgs[1] = hostList.toString();
                msgArgs[2] = failReason.toString();
                
               	throw new ClusterException ( s_msgBundle.getMessage ( "1078", true, msgArgs ) );
            }
            else if ( anyFailed && !allSucceeded )
            {
               	throw new RemoteFileOperationException ( "1002", results );
            }
        }
        else
        {
        	throw new ClusterException ( s_msgBundle.getMessage("1091", true) ); 
        }
        return;
    } 



    public void transferListedDirsToNode(String hostName, String srcDir,
                                           String listFile, String excludeListFile)
        throws RemoteFileOperationException, ClusterException
    {
        transferListedDirsToNode(hostName, srcDir, listFile, excludeListFile,
                                 System.getProperty("java.io.tmpdir"));
    }

    /**
     *
     * @param hostName
     * @param srcDir
     * @param listFile
     * @param excludeListFile
     * @param tempDir
     */
    public void transferListedDirsToNode(String hostName, String srcDir,
                                           String listFile, String excludeListFile,
                                           String tempDir)
        throws RemoteFileOperationException, ClusterException
    {
    	Trace.out("Calling transferListedDirsToNodes() with single node");
    	assertNode(hostName);
		transferListedDirsToNodes(new String [] {hostName}, srcDir, listFile,
						excludeListFile, tempDir );	
    } 
    
    
    public void transferListedFilesToNode(String hostName, String dirPrefix, 
    								String listFile) throws RemoteFileOperationException, ClusterException
    {
    	transferListedFilesToNode(hostName, dirPrefix, listFile,
                      System.getProperty("java.io.tmpdir"));
    }
    
    public void transferListedFilesToNode(String hostName, String dirPrefix, 
								String listFile, String tempDir)  
	throws RemoteFileOperationException, ClusterException
	{
    	assertNode(hostName);
    	transferListedFilesToNodes (new String [] { hostName }, dirPrefix, listFile, tempDir);
	}

    public void transferListedFilesToNodes(String [] hostNames, String dirPrefix, 
    								String listFile)  
    			throws RemoteFileOperationException, ClusterException  
    {
    	transferListedFilesToNodes(hostNames, dirPrefix, listFile,
    					System.getProperty("java.io.tmpdir"));
    }
    
    /**
     * Transfer files of a directory to a directory at the remote host pointed by
     * <code>dirPrefix</code>. Files are included in <code>listFile</code> located
     * at the local host.
     * @param hostNames
     * @param dirPrefix
     * @param listFile
     * @param tempDir
     * @throws RemoteFileOperationException
     * @throws ClusterException
     */
    public void transferListedFilesToNodes(String [] hostNames, String dirPrefix, 
    								String listFile, String tempDir)  
    			throws RemoteFileOperationException, ClusterException  
    {
    	assertNodes ( hostNames );
    	// dirPrefix must exist locally, since listed paths are taken relative to it.
    	assertDir(dirPrefix, true);
        assertDir(tempDir, true);

        // A blank list file is rejected with 1091, and a named one must be readable.
        if ( listFile != null && listFile.trim().length() != 0 )
        {
        	if( !(new File(listFile).canRead()) )
        	{
        		String [] args = new String [] {listFile};
        		throw new ClusterException(s_msgBundle.getMessage("1026", true, args));
        	}
        }
        else {
        	throw new ClusterException ( s_msgBundle.getMessage("1091", true) ); 
        }

        new SystemFactory().CreateSystem();

         String filesListForNodes = listFile;

        if (IS_UNIX_SYSTEM)
        {
        	// On Unix the node list is rewritten relative to dirPrefix. If its first line does not
        	// contain dirPrefix, the given file is used as is.
        	filesListForNodes  = getListFileWithRelPaths( dirPrefix, listFile, tempDir );
        }
        
        TransferListedFilesCommand []commandArray = 
        						new TransferListedFilesCommand [ hostNames.length ];
        CommandFactory cmdFactory = new CommandFactory();

        for ( int i = 0; i < hostNames.length; ++i)
        {
            TransferListedFilesCommand cmd = new TransferListedFilesCommand ( hostNames [i],
            																dirPrefix, 
            																filesListForNodes );
            commandArray[i] =
                    (TransferListedFilesCommand)cmdFactory.CreateCommand(cmd, 0);
        }

         ClusterException cex  = null;
        
        if( hostNames.length > 1 )
        {
        ClusterConfig config = ClusterConfig.init( hostNames.length );

        try {
            config.submit(commandArray, true);
        } catch (ClusterException cEx) { 
            // Do not throw exception
            // continue processing cmdList
            cex = cEx;
            Trace.out(cEx);
        } finally {
            config.destroy();
            config = null;
        }
        }
        else if( hostNames.length == 1 ) {
        	Trace.out("Single node execution will not using clientResources");
        	commandArray[0].execute();
        }
                
		String outputProperty;
		String hostList; 
		StringBuffer failReason;
		
        NativeResult[] results = new NativeResult[hostNames.length];
        boolean allFailed = true;
        boolean anyFailed = false;
        String resPhrase = null;
        hostList = new String();
		failReason = new StringBuffer();
		outputProperty = System.getProperty("line.separator");
		
        for (int index = 0; index < hostNames.length; index++) {
			hostList += hostNames [ index ] + " ";
					
			results [ index ] = commandArray [ index ].getCommandResult();
						
			resPhrase = results[index].getOSString();
			boolean hasResPhrase = ((resPhrase != null) && (resPhrase.length() > 0));
									
			// All nodes failed. 
			allFailed &= !results[index].getStatus(); 
			// Here anyFailed counts a host whose status is true but which left an OS string.
			// Unless every host failed, such a host raises RemoteFileOperationException 1002.
			anyFailed |= results[index].getStatus() & hasResPhrase;
						
			if (allFailed)
			{
				failReason.append(outputProperty);
				String[] msgArgs = new String[2];
				msgArgs[0] = hostNames [ index ];
				msgArgs[1] = (results[index].getException() != null) ? 
						results[index].getException().getMessage() : results [ index ].getOSString();
				failReason.append( s_msgBundle.getMessage ( "1074" , false, msgArgs ) );
			}
		}
        
        // delete only the temporary list file, never the given one
        if (IS_UNIX_SYSTEM && !listFile.equals(filesListForNodes)) {
        	new File (filesListForNodes).delete();
        }

        if ( allFailed ) {
            if (cex != null) { 
                throw cex;
            } 

            String msgArgs[] = new String [3];
            
            msgArgs[0] = listFile;
            msgArgs[1] = hostList.toString();
            msgArgs[2] = failReason.toString();
            
           	throw new ClusterException ( s_msgBundle.getMessage ( "1073", true, msgArgs ) );
        }
        else if ( anyFailed ) {
        	throw new RemoteFileOperationException ( "1002", results );
        }
        return;
    }

    /**
     * Transfer a file below <code>dirPrefix</code> to the same location on the remote hosts.
     * @param hostNames remote hosts
     * @param dirPrefix directory which must contain the file
     * @param fileName file to transfer
     * @throws RemoteFileOperationException
     * @throws ClusterException
     */
    public void transferFileToNodes(String [] hostNames, String dirPrefix,
    								String fileName)
    			throws RemoteFileOperationException, ClusterException
    {
    	assertNodes ( hostNames );
    	assertDir(dirPrefix, true);
    	assertFile(fileName);

    	// The local file must exist before its path is compared with dirPrefix.
    	if ( !(new File(fileName).exists()) )
    	{
    		String [] args = new String [] {fileName, "localnode"};
    		throw new ClusterException(s_msgBundle.getMessage("1027", true, args));
    	}

        new SystemFactory().CreateSystem();

        if (IS_UNIX_SYSTEM)
        {
        	// This is a plain string prefix test, not a path test: with dirPrefix /u01/app,
        	// /u01/application/f passes too. Off Unix both sides are lower-cased first.
        	if ( !fileName.startsWith(dirPrefix) )
        	{
        		String [] args = new String [] {fileName};
        		throw new ClusterException(s_msgBundle.getMessage("1079", true, args));
        	}
        }
        else if ( !fileName.toLowerCase().startsWith(dirPrefix.toLowerCase()) )
        {
        	String [] args = new String [] {fileName};
        	throw new ClusterException(s_msgBundle.getMessage("1079", true, args));
        }

        TransferFileCommand []commandArray = 
        						new TransferFileCommand [ hostNames.length ];
        CommandFactory cmdFactory = new CommandFactory();

        for ( int i = 0; i < hostNames.length; ++i)
        {
            TransferFileCommand cmd = new TransferFileCommand ( hostNames [i],
            													dirPrefix, fileName );
            commandArray[i] =
                    (TransferFileCommand)cmdFactory.CreateCommand(cmd, 0);
        }

        ClusterException cex  = null;
        
        if( hostNames.length > 1 )
        {
        	ClusterConfig config = ClusterConfig.init( hostNames.length );

        	try {
        		config.submit(commandArray, true);
        	} catch (ClusterException cEx) { 
        		// Do not throw exception
        		// continue processing cmdList
        		cex = cEx;
        		Trace.out(cEx);
        	} finally {
        		config.destroy();
        		config = null;
        	}
        }
        else if( hostNames.length == 1 ) {
        	Trace.out("Single node execution will not using clientResources");
        	commandArray[0].execute();
        }

        NativeResult[] results = new NativeResult[hostNames.length];
        boolean allFailed = true;
        boolean anyFailed = false;
        String resPhrase = null;
        StringBuffer hostList = new StringBuffer();
        StringBuffer failReason = new StringBuffer();
        String outputProperty = System.getProperty("line.separator");

        for (int index = 0; index < hostNames.length; index++) {
        	hostList.append(hostNames [ index ] + " ");

        	results [ index ] = commandArray [ index ].getCommandResult();
        	resPhrase = results[index].getOSString();
        	boolean status = results[index].getStatus();
        	boolean hasResPhrase = ((resPhrase != null) && (resPhrase.length() > 0));

        	allFailed &= !status;
        	anyFailed |= status & hasResPhrase;

        	if (allFailed)
        	{
        		failReason.append(outputProperty);
        		String[] msgArgs = new String[2];
        		msgArgs[0] = hostNames [ index ];
        		msgArgs[1] = (results[index].getException() != null) ? 
        				results[index].getException().getMessage() : results [ index ].getOSString();
        		failReason.append( s_msgBundle.getMessage ( "1074" , false, msgArgs ) );
        	}
        }

        if ( allFailed ) {
        	if (cex != null) { 
        		throw cex;
        	} 

        	String msgArgs[] = new String [3];
        	msgArgs[0] = fileName;
        	msgArgs[1] = hostList.toString();
        	msgArgs[2] = failReason.toString();

        	throw new ClusterException ( s_msgBundle.getMessage ( "1080", true, msgArgs ) );
        }
        else if ( anyFailed ) {
        	throw new RemoteFileOperationException ( "1002", results );
        }
    }

    /**
     * Create a directory path below <code>topDir</code> on the given hosts.
     * @param hostNames remote hosts
     * @param path directory path to create
     * @param topDir local directory which must contain the path
     * @throws RemoteFileOperationException
     * @throws ClusterException
     */
    public void createPathInNodes(String [] hostNames, String path, String topDir)
    			throws RemoteFileOperationException, ClusterException
    {
    	assertNodes ( hostNames );
    	assertDir(path, false);
    	assertDir(topDir, true);

    	// Same plain prefix rule as transferFileToNodes, but case-sensitive on every platform.
    	// path need not exist locally, but topDir must.
    	if ( !path.startsWith(topDir) )
    	{
    		String [] args = new String [] {path};
    		throw new ClusterException(s_msgBundle.getMessage("1079", true, args));
    	}

    	DirCreateCommand []commandArray = new DirCreateCommand [ hostNames.length ];
    	CommandFactory cmdFactory = new CommandFactory();

    	for ( int i = 0; i < hostNames.length; ++i)
    	{
    		DirCreateCommand cmd = new DirCreateCommand ( hostNames [i], path, false );
    		commandArray[i] =
    				(DirCreateCommand)cmdFactory.CreateCommand(cmd, 0);
    	}

    	ClusterException cex  = null;

    	if( hostNames.length > 1 )
    	{
    		ClusterConfig config = ClusterConfig.init( hostNames.length );

    		try {
    			config.submit(commandArray, true);
    		} catch (ClusterException cEx) { 
    			// Do not throw exception
    			// continue processing cmdList
    			cex = cEx;
    			Trace.out(cEx);
    		} finally {
    			config.destroy();
    			config = null;
    		}
    	}
    	else if( hostNames.length == 1 ) {
    		Trace.out("Single node execution will not using clientResources");
    		commandArray[0].execute();
    	}

    	CommandResult[] results = new CommandResult[hostNames.length];
    	boolean allFailed = true;
    	boolean anyFailed = false;
    	String resPhrase = null;
    	StringBuffer hostList = new StringBuffer();
    	StringBuffer failReason = new StringBuffer();
    	String outputProperty = System.getProperty("line.separator");

    	for (int index = 0; index < hostNames.length; index++) {
    		hostList.append(hostNames [ index ] + " ");

    		results [ index ] = commandArray [ index ].getCommandResult();
    		// The result is stamped with the host at the same array index, so messages and the
    		// exception name that host.
    		results [ index ].setNodeName(hostNames [ index ]);

    		// an error string not reporting success is kept as OS string
    		String resString = results[index].getErrorString();
    		// An error string counts as a problem report when it is non-blank off Unix, or on Unix
    		// when it lacks the word "successful". It is then copied into the OS string, so a host
    		// with status true but such text counts toward anyFailed.
    		if (resString != null && ((!IS_UNIX_SYSTEM && resString.trim().length() > 0)
    				|| (IS_UNIX_SYSTEM && resString.indexOf("successful") < 0))) {
    			Trace.out("resString = " + resString);
    			results[index].setOSString(resString);
    		}

    		resPhrase = results[index].getOSString();
    		boolean status = results[index].getStatus();
    		boolean hasResPhrase = ((resPhrase != null) && (resPhrase.length() > 0));

    		allFailed &= !status;
    		anyFailed |= status & hasResPhrase;

    		if (allFailed)
    		{
    			failReason.append(outputProperty);
    			String[] msgArgs = new String[2];
    			msgArgs[0] = hostNames [ index ];
    			msgArgs[1] = (results[index].getException() != null) ? 
    					results[index].getException().getMessage() : results [ index ].getOSString();
    			failReason.append( s_msgBundle.getMessage ( "1074" , false, msgArgs ) );
    		}
    	}

    	if ( allFailed ) {
    		if (cex != null) { 
    			throw cex;
    		} 

    		String msgArgs[] = new String [3];
    		msgArgs[0] = path;
    		msgArgs[1] = hostList.toString();
    		msgArgs[2] = failReason.toString();

    		throw new ClusterException ( s_msgBundle.getMessage ( "1084", true, msgArgs ) );
    	}
    	else if ( anyFailed ) {
    		Trace.out("RemoteFileOperation Exception will be thrown");
    		throw new RemoteFileOperationException ( "1002", results );
    	}
    }



    /**
     * Writes a rewritten copy of listFile into a new temporary file in rootPathNode and returns
     * its absolute path. Off Unix every line is rewritten. On Unix a line is written only when
     * isRemoveCase is true, and createListedDirsOnNodes calls this only off Unix.
     */
    private String generateNewListFile(String rootPathNode,
                                                String listFile,
                                                boolean isRemoveCase)
                                   throws ClusterException {
        Trace.out("Generating listFile in directory:" + rootPathNode +
                  " using the given list file: " + listFile);
        BufferedReader br = null;
        PrintWriter pw = null;
        String listFileToRemote = null;
        Trace.out("Generating listFile in directory:" + rootPathNode +
                  " using the given list file: " + listFile);

        String string;

        try {
            // The list file's own name is the temporary file prefix. createTempFile rejects a
            // prefix shorter than three characters with IllegalArgumentException, which the
            // IOException handler below does not catch.
            File temp =
                File.createTempFile(new File(listFile).getName(),
                                    "tmp", new File(rootPathNode));
            
            listFileToRemote = temp.getAbsolutePath();
            Trace.out("scratchFileName = " + listFileToRemote);
            br = new BufferedReader(new FileReader(listFile));
            pw = new PrintWriter(new FileOutputStream(listFileToRemote, true),
                                 true);

            while ((string = br.readLine()) != null) {

                if (IS_UNIX_SYSTEM == false) {
                	// Each line is trimmed, quoted, given a trailing separator and semicolon, and
                	// every colon becomes $. Example off Unix, where File.separator is a
                	// backslash: C:\app\dir becomes "C$\app\dir\";
                	pw.println(("\"" + string.trim() + File.separator + "\";").replace(':', '$'));
                } 
                else if (isRemoveCase) {
                	// For removal on Unix each trimmed line gets a trailing slash, so /u01/old
                	// becomes /u01/old/.
                	pw.println(string.trim().concat ( "/" ));
                } 
            }
        } catch (IOException e) {
            Trace.out("Can't determine path of include files");
            Trace.out(e.getMessage());
            throw new ClusterException(e.getMessage());
        } finally {

            try {
                if (br != null) {
                    br.close();
                    pw.close();
                } 
            } catch (IOException x) { 
                ;
            } 
        }

        return listFileToRemote;
    } 



    public void createListedDirsOnNode(String hostName, String listFile,
                                             String oracleHome)
                                throws RemoteFileOperationException,
                                       ClusterException {
        createListedDirsOnNode(hostName, listFile, oracleHome, System.getProperty("java.io.tmpdir"));
    }

    public void createListedDirsOnNode(String hostName, String listFile,
                                        String oracleHome, String tempDir)  
                                throws RemoteFileOperationException,
                                ClusterException {
    	assertNode(hostName);
    	createListedDirsOnNodes(new String [] { hostName }, listFile, 
    													oracleHome, tempDir);
    }

    public void createListedDirsOnNodes(String[] hostNames, String listFile,
                                             String oracleHome)
                                 throws RemoteFileOperationException,
                                        ClusterException {
        createListedDirsOnNodes(hostNames, listFile, oracleHome,
                                System.getProperty("java.io.tmpdir"));
    } 



    public void createListedDirsOnNodes(String[] hostNames, String listFile,
                                             String oracleHome, String tempDir)
                                 throws RemoteFileOperationException,
                                        ClusterException {
    	// oracleHome must be an existing local directory, because every listed path is checked
    	// against it.
    	assertNodes(hostNames);
        assertDir(oracleHome, true);
        assertDir(tempDir, true);

        if ( listFile != null && listFile.trim().length() != 0 )
        {
        	if( !(new File(listFile).canRead()) )
        	{
        		String [] args = new String [] {listFile};
        		throw new ClusterException(s_msgBundle.getMessage("1026", true, args));
        	}
            // The whole list is read now, so an empty file or a line without oracleHome stops the
            // call before any node is contacted.
            validateListFile(oracleHome, listFile);
        }
        else
        {
        	throw new ClusterException ( s_msgBundle.getMessage("1067", true) ); 
        }

        new SystemFactory().CreateSystem();

        String listFileToRemote = listFile;
        
		// Only off Unix is a rewritten temporary list sent. On Unix the nodes get the caller's
		// file unchanged, and only a rewritten list is deleted afterwards.
		if( !(IS_UNIX_SYSTEM) )
		{
			Trace.out ("Processing createList file");
		    listFileToRemote = generateNewListFile ( tempDir, listFile, false );
						
			if (listFileToRemote == null) 
			{
				String [] args = new String [] {listFile, hostNames.toString()};
				throw new ClusterException(s_msgBundle.getMessage ( "1098", true, args ));
			}
		}
        
		CreateListedDirsCommand []commandArray = 
						new CreateListedDirsCommand [hostNames.length];
		CommandFactory cmdFactory = new CommandFactory();

		for (int i = 0; i < hostNames.length; i++) {
			CreateListedDirsCommand cmd = new CreateListedDirsCommand(hostNames[i],
								   listFileToRemote);
			commandArray[i] =
				(CreateListedDirsCommand)cmdFactory.CreateCommand(cmd, 0);
		}

		ClusterException cex  = null;
        
        if( hostNames.length > 1 )
        {
        	ClusterConfig config = ClusterConfig.init( hostNames.length );
        	try {
        		config.submit(commandArray, true);
        	} catch (ClusterException cEx) { 
        		// Do not throw exception
        		// continue processing cmdList
        		cex = cEx;
        		Trace.out(cEx);
        	} finally {
        		config.destroy();
        		config = null;
        	}
        }
        else if( hostNames.length == 1 ) {
        	Trace.out("Single node execution will not using clientResources");
        	commandArray[0].execute();
        }
       
        NativeResult[] results = new NativeResult[hostNames.length];
        boolean allFailed = true;
        boolean anyFailed = false;
        String resPhrase = null;
        
		String outputProperty;
		StringBuffer failReason;
		StringBuffer hostList;
		
		hostList = new StringBuffer();
		failReason = new StringBuffer();
		outputProperty = System.getProperty("line.separator");
        for (int index = 0; index < hostNames.length; index++) {
			hostList.append(hostNames [ index ] + " ");
			results [ index ] = commandArray [ index ].getCommandResult();
			
			resPhrase = results[index].getOSString();
			boolean hasResPhrase = ((resPhrase != null) && (resPhrase.length() > 0));
			allFailed &= !results[index].getStatus(); 
			anyFailed |= results[index].getStatus() & hasResPhrase;
					
			if (allFailed)
			{
				failReason.append(outputProperty);
				String[] msgArgs = new String[2];
				msgArgs[0] = hostNames [ index ];
				msgArgs[1] = (results[index].getException() != null) ? 
						results[index].getException().getMessage() : results [ index ].getOSString();
				failReason.append (s_msgBundle.getMessage ( "1074" ,false, msgArgs) );
			}
		}

		if (listFileToRemote != null && ( IS_UNIX_SYSTEM == false ) )
        {
			(new File (listFileToRemote)).delete();
        }

		if ( allFailed )
        {
		    if (cex != null) { 
		        throw cex;
			} 
		    
		    String msgArgs[] = new String[3];
		    
		    msgArgs[0] = listFile;
		    msgArgs[1] = hostList.toString();
		    msgArgs[2] = failReason.toString();
		
			throw new ClusterException(s_msgBundle.getMessage("1082", true, msgArgs)); 
		}
		else if ( anyFailed )
		{
			throw new RemoteFileOperationException ( "1002", results );
    	}
    } 



    public void removeListedDirsFromNodes(String[] hosts, String listFile)
                                   throws RemoteFileOperationException,
                                          ClusterException {
        removeListedDirsFromNodes(hosts, listFile, System.getProperty("java.io.tmpdir"));
    }

    public void removeListedDirsFromNodes(String[] hosts, String listFile, String tempDir) 
                                   throws RemoteFileOperationException,
                                          ClusterException {
    	// Unlike createListedDirsOnNodes, the listed paths are not checked against an Oracle home.
    	assertNodes(hosts);
        assertDir(tempDir, true);

        if ( listFile != null && listFile.trim().length() != 0 )
        {
        	if( !(new File(listFile).canRead()) )
        	{
        		String [] args = new String [] {listFile};
        		throw new ClusterException(s_msgBundle.getMessage("1026", true, args));
        	}
        }
        else
        {
        	throw new ClusterException ( s_msgBundle.getMessage("1067", true) ); 
        }

        String listFileToRemoteProcessed = listFile;
        
        Trace.out ("Processing removeList file");
        
        // The remove list is rewritten on every platform. The temporary copy is deleted once all
        // results have been read.
        listFileToRemoteProcessed = generateNewListFile ( tempDir, listFile, true );
		
		if (listFileToRemoteProcessed == null) 
		{
			String [] args = new String [] {listFile, hosts.toString()};
			throw new ClusterException(s_msgBundle.getMessage ( "1098", true, args ));
		}

		RemoveListedDirsCommand []commandArray = 
						new RemoveListedDirsCommand [hosts.length];
		CommandFactory cmdFactory = new CommandFactory();

		for (int i = 0; i < hosts.length; i++) {
			RemoveListedDirsCommand cmd = 
				new RemoveListedDirsCommand(hosts[i], listFileToRemoteProcessed);
			commandArray[i] =
				(RemoveListedDirsCommand)cmdFactory.CreateCommand(cmd, 0);
		}

		ClusterException cex  = null;
	        
	    if( hosts.length > 1 )
	    {
	    	ClusterConfig config = ClusterConfig.init( hosts.length );
	    	try {
	    		config.submit(commandArray, true);
	    	} catch (ClusterException cEx) { 
	    		// Do not throw exception
	    		// continue processing cmdList
	    		cex = cEx;
	    		Trace.out(cEx);
	    	} finally {
	    		config.destroy();
	    		config = null;
	    	}
	    }
	    else if( hosts.length == 1 ) {
	       	Trace.out("Single node execution will not using clientResources");
	       	commandArray[0].execute();
	    }
		        
        NativeResult[] results = new NativeResult[hosts.length];
        boolean allFailed = true;
        boolean anyFailed = false;
        String resPhrase = null;
        
		StringBuffer failReason;
		String outputProperty;
		String hostList;
		
		hostList = new String();
		failReason = new StringBuffer();
		outputProperty = System.getProperty("line.separator");

        for (int index = 0; index < hosts.length; index++) {
			
			hostList +=	hosts [ index ] + " ";
	        results [ index ] = commandArray [ index ].getCommandResult();
			resPhrase = results[index].getOSString();
			boolean hasResPhrase = ((resPhrase != null) && (resPhrase.length() > 0));
			
			allFailed &= !results[index].getStatus(); 
			anyFailed |= results[index].getStatus() & hasResPhrase;
					
			if (allFailed)
				{
					failReason.append(outputProperty);
					String[] msgArgs = new String[2];
					msgArgs[0] = hosts [ index ];
					msgArgs[1] = (results[index].getException() != null) ? 
							results[index].getException().getMessage() : results [ index ].getOSString();
					failReason.append( s_msgBundle.getMessage ( "1074",false, msgArgs ) );
				}
		}

		if (listFileToRemoteProcessed != null)
        {
			(new File (listFileToRemoteProcessed)).delete();
        }
		
        if ( allFailed )
		{
            if (cex != null) { 
                throw cex;
            } 
    		
			String msgArgs[] = new String[3];
			msgArgs[0] = listFile;
            msgArgs[1] = hostList.toString();
            msgArgs[2] = failReason.toString();		
        	throw new ClusterException(s_msgBundle.getMessage("1083", true, msgArgs));
		}
		else if ( anyFailed )
		{
        	throw new RemoteFileOperationException ( "1002", results );
		}
    } 



    public void removeListedDirsFromNode(String hostName, String listFile)
                                  throws RemoteFileOperationException,
                                         ClusterException {
        removeListedDirsFromNode(hostName, listFile, System.getProperty("java.io.tmpdir"));
    }
    
    public void removeListedDirsFromNode(String hostName, String listFile,
                                String tempDir)
                                  throws RemoteFileOperationException,
                                         ClusterException {
    	assertNode(hostName);
    	
    	removeListedDirsFromNodes( new String [] { hostName }, listFile, tempDir );
    }
    
  
    /**
     * Assert that the given user name is not null or empty
     * throws an exception if violated, returns nothing otherwise
     * @param userName
     */
    static final void assertUser(String userName) throws ClusterException {
        // Whitespace-only names count as empty. assertUser and assertNode raise the same message
        // key.
        if ((userName == null) || (userName.trim().length() == 0)) {
            throw new ClusterException(s_msgBundle.getMessage("1045", true));
        }
    }

    /**
     * Assert that the given node is not null or empty
     * throws an exception if violated, returns nothing otherwise
     * @param nodeName
     */
    static final void assertNode(String nodeName) throws ClusterException {
        if ((nodeName == null) || (nodeName.trim().length() == 0)) {
            throw new ClusterException(s_msgBundle.getMessage("1045", true));
        }
    }

    /**
     * Assert that the given nodes are not null and the array contains at 
     * least one element.
     * throws an exception ClusterException if violated, returns nothing otherwise
     * @param nodes
     */
    static final void assertNodes(String[] nodes) throws ClusterException {
        // An empty array is rejected too, so callers never proceed with zero nodes.
        if ((nodes == null) || (nodes.length == 0)) {
            throw new ClusterException(s_msgBundle.getMessage("1062", true));
        }
    }

    /**
     * Assert that the given file name is not null or empty.
     * Throws an exception if violated, returns nothing otherwise.
     * @param fileName given file 
     */
    static final void assertFile(String fileName) throws ClusterException {
        assertFile(fileName, false, false);
    }

    /**
     * Assert that the given file is not null or empty. If <code>mustExist</code> is true,
     * asserts that the given file exists; if <code>mustBeFile</code> is true, asserts
     * that it is a normal file.
     * Throws an exception if violated, returns nothing otherwise.
     * @param fileName given file 
     * @param mustExist file should exist
     * @param mustBeFile file should be a normal file
     * @throws ClusterException if violated
     */
    static final void assertFile(String fileName, boolean mustExist, 
                                                        boolean mustBeFile) 
										    throws ClusterException {
       if ((fileName == null) || (fileName.trim().length() == 0)) {
       		throw new ClusterException(s_msgBundle.getMessage("1067", true));
       }
       // Existence and type are checked on the local file system only. With mustBeFile, a missing
       // file fails as well.
       if (mustExist) {
       		if (!((new File (fileName)).exists())) {
       			Object [] msgArgs = new Object [] {fileName};
       			throw new ClusterException (s_msgBundle.getMessage ("1144", true, msgArgs));
       		}
       }
       if (mustBeFile) {
       		if (!((new File (fileName)).isFile())) {
       			Object [] msgArgs = new Object [] {fileName};
       			throw new ClusterException (s_msgBundle.getMessage ("1162", true, msgArgs));
       		}
       }
       return;
    }

    /**
     * Assert that the given directory name is not null or empty and, if
     * <code>mustExist</code> is true, that it is an existing directory.
     * Throws an exception if violated, returns nothing otherwise
     * @param dirName given directory 
     * @param mustExist true if the directory must exist
     */
    static final void assertDir(String dirName, boolean mustExist)
        throws ClusterException {
        if ((dirName == null) || (dirName.trim().length() == 0)) {
            throw new ClusterException(s_msgBundle.getMessage("1055", true));
        }
        // mustExist checks the local file system, so callers pass false for paths that exist only
        // on remote nodes.
        if (mustExist)
        {
        	if (!(new File(dirName)).isDirectory())
        	{
        		String [] msgArgs = new String [] { dirName };
        		throw new ClusterException (s_msgBundle.getMessage ("1032", true, msgArgs));
        	}
            
        }
        return;
    }
    
    /**
     * @param listener
     * @throws ClusterException if the listener is null
     */
    private void validateProgressListener(ProgressListener listener)
    	throws ClusterException
    {
    	// Listener overloads call this first, so a null listener fails before any transfer starts.
    	if (listener == null) {
    		throw new ClusterException
    			(MessageBundle.getMessage(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR, true,
    										new Object [] {"error-progress-listener"}));
    	}
    }

    /**
     * Checks that the list file is not empty and every path in it lies below the oracle home.
     * @param oracleHome
     * @param listFile
     */
    private void validateListFile(String oracleHome, String listFile) 
        throws ClusterException
    {
        // Each line must contain oracleHome somewhere, not only at the start, and case is ignored
        // off Unix. Example with oracleHome /u01/oh: /u01/oh/bin and /backup/u01/oh/x pass,
        // /u01/other fails. An empty file raises 1089, and failing lines raise 1077 listing those
        // lines.
        Trace.out("Validating listFile for transfer APIs");
        Trace.out("oracleHome = " + oracleHome);
        
        BufferedReader br = null;
        String filePath;
        boolean fileNamesNotBasedOnOHome = false;
        StringBuffer invalidFilePaths = new StringBuffer();
        int noOfFiles = 0;
        NativeSystem system = new SystemFactory().CreateSystem();

        try {
            br = new BufferedReader(new FileReader(listFile));
            while ( (filePath = br.readLine() ) != null ) {
                Trace.out ( "filePath = " + filePath);
                noOfFiles ++;
                if (IS_UNIX_SYSTEM) {
                	if(filePath.indexOf(oracleHome) ==  -1)	{
                		fileNamesNotBasedOnOHome = true;
                		invalidFilePaths.append(filePath);
                	}
                }
                else {
                	if(filePath.toLowerCase().indexOf(oracleHome.toLowerCase()) == -1) {
                		fileNamesNotBasedOnOHome = true;
                		invalidFilePaths.append(filePath);
                	}
                }
            }
        }
        catch(IOException e)
        {
        	Trace.out ( "Can't determine path of include files" );
        	Trace.out ( e.getMessage() );
        	throw new ClusterException (e.getMessage());
        }
        finally
        {
            try {
                if (br != null) {
                    br.close();
                }
            }
            catch(IOException x) {}
        }
        
        if ( noOfFiles == 0 ){
            String[] args = new String[1];
            args[0] = listFile;
            throw new ClusterException ( s_msgBundle.getMessage("1089", true, args) );
        }
        
        if( fileNamesNotBasedOnOHome )
        {
            String[] args = new String[2];
            args[0] = listFile;
            args[1] = invalidFilePaths.toString();
            throw new ClusterException ( s_msgBundle.getMessage("1077", true, args) );
        }
    }
        
    private String getListFileWithRelPaths ( String topDirectory, 
    							  String listFile, String tempDir )
    	throws ClusterException 
    {
    	Trace.out ("constructing a listFile with files relative to:"+topDirectory);
		String string; 
		String listFileToRemoteProcessed = null;
		BufferedReader br = null;
		PrintWriter pw = null;
		int numberOfLines = 0;
		
		String relPathSeparator = ".";
		// relPathSeparator is "." or "./" depending on whether topDirectory ends with the file
		// separator. With either form, /u01/app/bin/x becomes ./bin/x: "/u01/app" gives "." +
		// "/bin/x", and "/u01/app/" gives "./" + "bin/x".
		boolean appendFileSeparator = topDirectory.endsWith(System.getProperty("file.separator"));
		
		if (appendFileSeparator) { relPathSeparator += "/"; }
		
		try
		{
			br = new BufferedReader ( new FileReader (listFile) );
			string = br.readLine();
				
			if ( string != null )
				{
					// Only the first line decides. If it does not contain topDirectory, the whole
					// file is taken as already relative and returned unchanged, even when later
					// lines are absolute. The line count then stays at 1, so the empty-file check
					// below passes.
					if ( string.indexOf ( topDirectory ) < 0 )
					{
						Trace.out ("List file has the relative paths. Nothing to do");
						listFileToRemoteProcessed = listFile;
						++numberOfLines;
					}
					else
					{
						Trace.out ("Creating a temporary listFile");
						File temp = File.createTempFile ( new File (listFile).getName(), 
													"tmp", new File (tempDir));
						listFileToRemoteProcessed = temp.getAbsolutePath();
						Trace.out ("scratchFileName = " + listFileToRemoteProcessed);	
			
						pw = new PrintWriter(new FileOutputStream( listFileToRemoteProcessed, true),
														true);
		
						// replaceFirst reads topDirectory as a regular expression and replaces
						// only its first match in the line. Later occurrences in the same line
						// stay as they are.
						string = string.replaceFirst ( topDirectory, relPathSeparator );
						
						pw.println (string);
						++numberOfLines;
	                           
		                while ((string = br.readLine()) != null) 
		                {
	    	                string = string.replaceFirst (topDirectory, relPathSeparator);
							pw.println ( string );                                
							++numberOfLines;
		                }
					}
				}	
		}
		catch (IOException e)
		{
			Trace.out ( "Can't determine path of include files" );
			Trace.out ( e.getMessage() );
			throw new ClusterException ( e.getMessage() );
		}
		finally
		{
			try 
			{
				if (br != null) { br.close(); }
			} 
			catch (IOException x) { }
	                    
			if (pw != null) { pw.close(); }
		}
		
		// An empty list file raises 1089 instead of producing an empty temporary file.
		if(numberOfLines == 0) {
			String [] args = new String [] {listFile};
			throw new ClusterException ( s_msgBundle.getMessage ("1089", true, args ));
		}
		return listFileToRemoteProcessed;
	}
	
    /**
     * Expands each entry of copyListFile into the recursive listing written by listFilesRecurse,
     * all appended to one new temporary file in rootPathNode, and returns its absolute path. An
     * empty copy list raises 1089.
     */
    private String generateCopyListFile(String rootPathNode,
									String rootPathLocal, String copyListFile) throws ClusterException {
		String copyListFileForCopy = null;
		BufferedReader br = null;
		String string;
		Trace.out("Generating listFile in directory:" + rootPathNode +	" using the given copy list file: " + copyListFile);
		int numberOfLines = 0;
		
		try
		{
			br = new BufferedReader ( new FileReader(copyListFile) );
			string = br.readLine();
				
			if ( string != null )
				{
					File temp = File.createTempFile ( new File (copyListFile).getName(), 
												"tmp", new File (rootPathNode));
					copyListFileForCopy = temp.getAbsolutePath();
					Trace.out ("scratchFileName = " + copyListFileForCopy);	
		
					// The first line decides for all lines, ignoring case. If it does not contain
					// rootPathLocal, every entry is taken as relative and prefixed with it; for
					// example root C:\oh and entry bin give C:\oh\bin.
					boolean bRelPaths = (string.toLowerCase().indexOf (rootPathLocal.toLowerCase()) < 0);
					Trace.out ( "bRelPaths = " + bRelPaths );
		            while ( string != null )
					{ 
						++numberOfLines;
						String pathToCopy = string;
		                
						if ( bRelPaths )
							{
								pathToCopy = rootPathLocal + File.separator + string;
							}
		                
						// listFilesRecurse writes nothing for an entry that is not a directory, so
						// only directory entries add lines. Each directory entry appends its whole
						// subtree.
						listFilesRecurse ( pathToCopy, copyListFileForCopy );
					
						string = br.readLine();
					}
			}
		}
		catch (IOException e)
		{
			Trace.out ( "Can't determine path of include files" );
			Trace.out ( e.getMessage() );
			throw new ClusterException ( e.getMessage() );
		}
		finally
		{
			try {
				if (br != null) {
					br.close();
				}
			} catch (IOException x) {
			}
		}
		if(numberOfLines == 0) {
			String [] args = new String [] {copyListFile};
			throw new ClusterException ( s_msgBundle.getMessage ("1089", true, args ));
		}
	    		
		return copyListFileForCopy;
	}
	
     /**
      * Builds the argument vector with cmd first. Example: /usr/bin/id with {"user1"} gives
      * {"/usr/bin/id", "user1"}, and null args give {cmd}.
      */
     private String[] combineCmdArgs (String cmd, String[] args) {
        String[] runCmdArg = null;

         if (args != null) {
            runCmdArg = new String[args.length + 1];
        } else {
            runCmdArg = new String[1];
        } 

        runCmdArg[0] = cmd;

        if (args != null) {
            for (int i = 0; i < args.length; i++) {
                runCmdArg[i + 1] = args[i];
            } 
        } 

        return runCmdArg;
    } 
}
