package oracle.cluster.impl.winsecurity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import oracle.cluster.concurrency.ParallelCommand;
import oracle.cluster.concurrency.ParallelCommandFactory;
import oracle.cluster.impl.util.Utils;
import oracle.cluster.resources.PrCzMsgID;
import oracle.cluster.util.CompositeOperationException;
import oracle.cluster.util.ConcurrencyException;
import oracle.cluster.winsecurity.ServiceUserTypes;
import oracle.cluster.winsecurity.WinSecurityUtil;
import oracle.cluster.winsecurity.WindowsSecurityException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.nativesystem.NativeResult;
import oracle.ops.mgmt.trace.Trace;

/**
 * Answers Windows security questions for one node or several, running the native check locally and
 * a copied script on other nodes through a parallel command.
 */
public class WinSecurityUtilImpl implements WinSecurityUtil{

    private Version m_version;
    private SecureUtil m_secureUtil;
    private String m_srcloc;


    public WinSecurityUtilImpl(Version version, String srcLoc) {
        m_version = version;
        m_secureUtil = new SecureUtil();
        m_srcloc = srcLoc;
    }
    @Override
    public boolean isUserTypeSupported( ServiceUserTypes userType) throws WindowsSecurityException {
        Trace.out("checking if type supported for type:"+userType);
        NativeResult result = new NativeResult();
        WinSecuritySystem winSecuritySystem= new WinSecuritySystem();
        boolean isUserTypeSupported= false;
        if(userType == ServiceUserTypes.GMSA)
        {
            Trace.out("checking if win8 or above");
            winSecuritySystem.checkWin8OrAbove(result);
        }
        else if( userType == ServiceUserTypes.VIRTUALACCOUNT || userType == ServiceUserTypes.MSA) {
            Trace.out("checking if win7 or above");
            winSecuritySystem.checkWin7OrAbove(result);
        }
        else { //   fall back for all other users types
            Trace.out("fall back for all other users types");
            return true;
        }
        // A false status means the native probe itself failed, so the boolean result is not used
        // and the cause is rethrown.
        if (result.getStatus()) {
            
            /*
             * No error occurred while handling the request
             */
            isUserTypeSupported = result.getBooleanResult();
            Trace.out(userType +" type supported status:" + isUserTypeSupported);
            return isUserTypeSupported;
            
        } else {
            
            /*
             * An error occurred while handling the request.
             */
            Exception e = result.getException();
            Trace.out( "native operation failed with " + e.getMessage());
            throw new WindowsSecurityException(PrCzMsgID.IS_USER_TYPE_SUPPORTED_FAILED, e);
        }

    }
   
    /**
     * This is a local method which will call the isDomainController() for
     * the local node. This is used for commands which are running at the node
     * level.
     */
    public boolean isDomainController() throws WindowsSecurityException {

        // Passing null for both the local name and the node list makes this a purely local check.
        try {

            Map<String, Boolean> isDomainControllerMap =
                doInternalIsDomainController(null, null);
            // The local branch stores its answer under the local node name, which is null here, so
            // the map lookup uses a null key.
            return isDomainControllerMap.get(null).booleanValue();

        } catch (CompositeOperationException e) {

            // Only the remote path raises a composite failure, which cannot happen with null
            // arguments, but it is still wrapped to keep the signature.
            throw new WindowsSecurityException(e);
        }
    }

    /**
     * Checks if given node is a domain controller. If a remote node name
     * is provided, then the script should be able to be copied to that node.
     * 
     * @param localNodeName the name of the local node (e.g. node1). This
     * should be null for the operations running at an srvm level.
     * @param nodeNames the required set of nodes for doing this operation,
     * This should be null if the isDomainController() has to be done for a single node
     * 
     * 
     */
    public Map<String, Boolean> isDomainController(String localNodeName, String[] nodeNames)
        throws WindowsSecurityException, CompositeOperationException {

        // Node names are validated before any command is built, so a bad list is rejected without
        // touching any node.
        if (!m_secureUtil.isRemoteNodeNamesValid(nodeNames)) {
            throw new WindowsSecurityException(PrCzMsgID.INVALID_REMOTE_NODENAMES);
        }

        if (!m_secureUtil.isLocalNodeNameValid(localNodeName)) {
            throw new WindowsSecurityException(PrCzMsgID.INVALID_LOCAL_NODENAME);

        }

        return doInternalIsDomainController(localNodeName, nodeNames);
    }

    /**
     * Returns a map from node name to domain controller status; every listed node must succeed or
     * the whole call fails.
     */
    private Map<String, Boolean> doInternalIsDomainController(String localNodeName,
        String[] nodeNames) throws WindowsSecurityException, CompositeOperationException {
        
        Map<String, Boolean> nodeDCMap = new HashMap<String, Boolean>();

        // When the work is local only, the native call is answered in process and no script is
        // copied or run.
        boolean isLocalOperation = m_secureUtil.isLocalOperation(localNodeName, nodeNames);
        /*
         * if this is a local node, we can execute the native method.
         */
        if (isLocalOperation) {

            Trace.out("local node operation");
            NativeResult result = new NativeResult();
            boolean isDomainController = false; 
            WinSecurityNative.checkDomainController(result);
            


            if (result.getStatus()) {
                
                /*
                 * No error occurred while handling the isDomainController request
                 */

                isDomainController = result.getBooleanResult();
                Trace.out(" is domain controller = " + isDomainController);
                // The key is the caller's local node name, which may be null; HashMap accepts a
                // null key.
                nodeDCMap.put(localNodeName,isDomainController);
                return nodeDCMap;
            } else {
             
                /*
                 * An error occurred while handling the request.
                 */
                Exception e = result.getException();
                Trace.out( "native operation failed with " + e.getMessage());
                // The message only names a node when a node name was supplied; a null name would
                // leave the node placeholder empty.
                if (localNodeName == null) {
                    
                    throw new WindowsSecurityException(PrCzMsgID.IS_DOMAIN_CONTROLLER_FAILED, e);
                    
                } else {
                    
                    throw new WindowsSecurityException(PrCzMsgID.IS_DOMAIN_CONTROLLER_FAILED_NODE,
                                                       e, new Object[]
                                                       { localNodeName });
                }
            }

        }

        /*
         * For all the remote nodes, we have to execute the script commands
         */

        String execNodeArr[] = m_secureUtil.createExecutionNodeList(localNodeName, nodeNames);
        Trace.out("remote nodes are involved" + execNodeArr.length);
        WinSecurityCommand[] utilCmdArr = new WinSecurityCommand[execNodeArr.length];

        String[] args = null;
        for (int i = 0; i < execNodeArr.length; i++) {
            // The local node compares without case; its command gets the extra true flag while the
            // others use the copied script form.
            if(!execNodeArr[i].equalsIgnoreCase(localNodeName))
                utilCmdArr[i] = new WinSecurityCommand(WinSecurityCommand.CommandType.isDomainController, execNodeArr[i], args,
                                                   m_srcloc, m_secureUtil.getDestLocation(execNodeArr[i]));
            else
                utilCmdArr[i] = new WinSecurityCommand(WinSecurityCommand.CommandType.isDomainController, execNodeArr[i], args,
                        m_srcloc, m_secureUtil.getDestLocation(execNodeArr[i]),true);
        }

        /*
         * Execute the script commands in parallel.
         */
        Trace.out("executing the isdomain controller commands");
        try {
            Trace.out("creating parallel execute factory");
            // submit runs all node commands and must return before any result is read below.
            ParallelCommand threadExec = ParallelCommandFactory.getParallelCommand(utilCmdArr, m_version);
            threadExec.submit();

        } catch (ConcurrencyException e) {

            throw new WindowsSecurityException(e);

        }
        Trace.out("after execution of commands");
        ArrayList<String> failedNodes = new ArrayList<String>();
        HashMap<Object, NativeResult> resultMap = new HashMap<Object, NativeResult>();
        // Results for all nodes are gathered first so the exception can report every failed node,
        // not just the first one.
        for (int i = 0; i < execNodeArr.length; i++) {

            NativeResult nr = utilCmdArr[i].getCommandResult();
            resultMap.put(execNodeArr[i], nr);

            if (nr.getStatus()) {
                boolean nodeStatus = nr.getBooleanResult();
                Trace.out("the node DC status is: " + nodeStatus);
                nodeDCMap.put(execNodeArr[i], nodeStatus);
            } else {
                failedNodes.add(execNodeArr[i]);
            }
        }

        // A single failing node fails the whole call; successful results are then carried only
        // inside the exception's result map.
        if (failedNodes.size() > 0) {
            throw new CompositeOperationException(PrCzMsgID.IS_DOMAIN_CONTROLLER_FAILED_NODE,
                                                  resultMap,
                                                  Utils.strListToList(failedNodes));
        }
        return nodeDCMap;
    }

}
