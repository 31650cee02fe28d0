package oracle.ops.verification.framework.engine.component;

import oracle.cluster.verification.util.VerificationType;
import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.network.NetworkUtility;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.util.CVUHelperUtil;
import oracle.ops.verification.framework.util.CVUVariableConstants;
import oracle.ops.verification.framework.util.CVUVariables;
import oracle.ops.verification.framework.util.NodelistNotFoundException;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * This is the top level component for verifying the requirements of GNS (Grid Naming Service).
 */
public class GNSComponent extends Component
{

    /**
     * Initializes the GNSComponent.
     *
     * @param verificationType
     *        type of the verification defined for the component (uses its type) Any
     *        additional configuration for the component to run is initialized here.
     */
    GNSComponent(VerificationType verificationType) throws ComponentInitException
    {
        super(verificationType);
        init();
    }

    /**
     * Initializes the GNSComponent verification application.
     */
    public void init() throws ComponentInitException
    {       
        super.init();   // call Component.init()           
        // configure shared GNS
       if (m_paramMgr.isGNSClientDataSpecified())
       {
           CVUVariables.setValue(CVUVariableConstants.USE_SHARED_GNS, "TRUE");
       } else
       {
           CVUVariables.setValue(CVUVariableConstants.USE_SHARED_GNS, "FALSE");
       }
        
    
        // configure automatic cluster node VIP configuration
       if (m_paramMgr.isGNSDomainSpecified())
       {
           CVUVariables.setValue(CVUVariableConstants.AUTO_CONFIGURE_CLUSTER_NODE_VIP, "TRUE");
       } else
       {
           CVUVariables.setValue(CVUVariableConstants.AUTO_CONFIGURE_CLUSTER_NODE_VIP, "FALSE");
       }       
       
    }
    
    public boolean verify()
    {           
        boolean preCRSInst = false;
        
        // Without -pre_crsinst the check covers every cluster node, not just the requested ones.
        preCRSInst = m_paramMgr.checkArgGnsPreCrsinst(); // -pre_crsinst present
        
        if ( !preCRSInst )
        {
            String[] validNodeArr;
            // Get the list of all cluster nodes if this is not a pre check.
            try
            {
                // Replaces the requested node list with the static cluster list; if that list
                // cannot be found, the original nodes are failed.
                validNodeArr = VerificationUtil.getStaticNodelist();
            }
            catch(NodelistNotFoundException e)
            {
                m_resultSet.addResult(m_nodeList, 2);
                ReportUtil.printError(e.getMessage());
                return false;
            }
            Trace.out("adding all cluster nodes to operation");
            setNodeList(validNodeArr);
            // With more than one node the operation is no longer treated as local-only.
            if (validNodeArr.length > 1)
                VerificationUtil.setLocalNodeOperation(false);
        }
        
        // Call to Component.checkSetup does some checks and sets up the node lists
        checkSetup();
        
        // This lookup runs after checkSetup and may differ from the static list set above.
        String[] validNodeArr;
        if (null == (validNodeArr = getValidNodeList()))
        {
            return false;
        }
        
        if (!preCRSInst)
        {
            if (null == VerificationUtil.getNodesWithCRSInstall(validNodeArr, m_resultSet))
            {
                return false;
            }
            
            String currentUser = System.getProperty("user.name");
            NativeSystem nativeSystem = (new SystemFactory()).CreateSystem();
            String crsUser = CVUHelperUtil.getCRSUser();           
            // on UNIX the check has to be run by the CRS user
            if (nativeSystem.isUnixSystem() && crsUser != null && (!crsUser.equals(currentUser)))
            {
                String errMsg = s_msgBundle.getMessage("0056", true, new String[] {currentUser});
                m_resultSet.addResult(validNodeArr, 2);
                ErrorDescription errDesc = new ErrorDescription(errMsg);
                m_resultSet.addErrorDescription(validNodeArr, errDesc);
                ReportUtil.sureprintln(errMsg);
                return false;
            }
            
        }
        else
        {
           // Pre-install checks validate the networks argument using only the first valid node.
           if ( !NetworkUtility.validateNetworksArg (validNodeArr[0], m_paramMgr, m_resultSet) )
            {
                m_resultSet.addResult( validNodeArr, 2 );
                return false;
            }
        }
        
        // let the super class do its business
        return (super.verifyComponent());
    }

    /**
     * @return the name of this component
     */
    public String getComponentName()
    {
        return "GNS";
    }
    
    /**
     * @return the display name of this component
     */
    
    public String getComponentDisplayName()
    {
        return (s_msgBundle.getMessage("9956", false));
    }
    
}
