package oracle.ops.verification.framework.engine.component;

import oracle.cluster.verification.NodeRoleCapability;
import oracle.cluster.verification.nodemgr.NodeManager;
import oracle.cluster.verification.nodemgr.NodeManagerException;
import oracle.cluster.verification.util.VerificationType;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.factory.context.GlobalVerificationContext;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * ScanComponent verifies the SCAN setup on all cluster nodes.
 */
public class ScanComponent extends Component
{
    /**
     * Initializes the ScanComponent.
     *
     * @param verificationType
     *        type of the verification defined for the component
     */
    ScanComponent(VerificationType verificationType) throws ComponentInitException
    {
        super(verificationType);
        init();
    }

    public void init() throws ComponentInitException
    {
        // Passing false to super.init is followed here by rebuilding the node list from local and
        // cluster nodes.
        super.init(false);
        
        // Initialize the nodelist again with local node and cluster nodes.     
        
        String localNode = VerificationUtil.getLocalNode();
        // The local node is a fallback that stays in effect only until getNodes succeeds.
        m_nodeList = new String[] { localNode };
        
        NodeManager nm = initNodeManager();    
        
        try
        {
            // Uses every node regardless of role; a failure aborts init.
            m_nodeList = nm.getNodes(NodeRoleCapability.ALL);
        }
        catch(NodeManagerException ex)
        {
            Trace.out("NodeManagerException occured. message: " + ex.getMessage());
            Trace.out(ex);
            throw new ComponentInitException(ex.getMessage());
        }
        
        // Publishes this list globally so later node lookups use it.
        VerificationUtil.setNodelist(m_nodeList);
        
        GlobalVerificationContext globalCtx = GlobalVerificationContext.getInstance();
        // SCAN is rejected for Application Clusters even though the node list is already set.
        if (globalCtx.isApplicationCluster())
        {
            VerificationUtil.traceAndLog("Application Cluster environment");
            String msg = null;
            msg = s_prvgMsgBundle.getMessage("13210", true);
            ReportUtil.quietprintln(msg);
            throw new ComponentInitException(msg);
        }
        
    }

    /**
     * Runs the common setup checks and makes sure valid nodes remain.
     */
    protected boolean checkSetup()
    {


        if (Trace.isLevelEnabled(2)) Trace.out("ENTRY");

        // Call the superclass's checkSetup method
        super.checkSetup();

        // Check whether there are cluster member nodes
        if (getValidNodeList() == null)
        {
            return false;
        }

        if (Trace.isLevelEnabled(2)) Trace.out("EXIT");

        return true;
    }

    /**
     * Main method to perform the check for ScanComponent. Verification Type is obtained
     * from the parent class and appropriate checking is initiated.
     *
     * @return whether verification successful
     */
    public boolean verify()
    {

        if (Trace.isLevelEnabled(2)) Trace.out("ENTRY");

        // The override returns false when no valid nodes remain, unlike the base version whose
        // result callers ignore.
        if (!checkSetup())
        {
            return false;
        }

        // Already checked in checkSetup; this second check only guards against a change in
        // between.
        if (null == getValidNodeList())
        {
            return false;
        }
        if (null == VerificationUtil.getNodesWithCRSInstall(getValidNodeList(), m_resultSet))
        {
            return false;
        }

        switch (m_verificationType)
        {
            case COMPONENT_SCAN:
                // invoke the superclass's method
                return (super.verifyComponent());

            default:
                Trace.out("ERROR: Invalid Verification Type!");
                return false;
        }// switch

    }// verify

    /**
     * @return the name of this component
     */
    public String getComponentName()
    {
        return "SCAN"; 
    }
    
    /**
     * @return the display name of this component
     */
    
    public String getComponentDisplayName()
    {
        return (s_msgBundle.getMessage("9965",false));
    }

}
