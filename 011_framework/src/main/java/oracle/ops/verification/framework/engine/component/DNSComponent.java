package oracle.ops.verification.framework.engine.component;

import oracle.cluster.verification.util.VerificationType;
import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.param.ParamManager;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.util.RootAutomationNotConfiguredException;
import oracle.ops.verification.framework.util.RootAutomationUtility;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * This is the main component for checking DNS requirements. All the DNS specific
 * operations are performed using the tasks associated with this component.
 */
public class DNSComponent extends Component
{
 
    /**
     * Initializes the DNSComponent.
     *
     * @param verificationType
     *        type of the verification defined for the component
     */
    DNSComponent(VerificationType verificationType) throws ComponentInitException
    {
        super(verificationType);
        init();
    }

    /**
     * Initialize this component
     */
    public void init() throws ComponentInitException
    {
        super.init();
    }

    /**
     * Main method to perform the check for DNSComponent. Verification Type is obtained
     * from the parent class and appropriate checking is initiated.
     *
     * @return whether verification successful
     */
    public boolean verify()
    {
        // root user scenario
        NativeSystem nativeSystem = (new SystemFactory()).CreateSystem();
        // On UNIX the check stops here unless the CV_ROOTUSERCHECK system property is true or root
        // automation is configured; Boolean.getBoolean reads a JVM property, not an environment
        // variable.
        if (nativeSystem.isUnixSystem() && !Boolean.getBoolean("CV_ROOTUSERCHECK") && !RootAutomationUtility.isRootExecutionConfigured())
        {
            String errMsg = s_msgBundle.getMessage("0055", true, new String[] {System.getProperty("user.name")});
            // Status 2 is recorded for every node before returning, so the report shows each node
            // as failed, not just the first.
            m_resultSet.addResult(m_nodeList, 2);
            ErrorDescription errDesc = new ErrorDescription(errMsg);
            m_resultSet.addErrorDescription(m_nodeList, errDesc);
            ReportUtil.sureprintln(errMsg);
            return false;
        }
        
        // checkSetup must run before getValidNodeList, which returns null when no usable nodes
        // remain; its own return value is ignored here.
        checkSetup();
        String[] validNodeArr;
        if (null == (validNodeArr = getValidNodeList()))
        {
            return false;
        }
        // if root automation has been configured, we need to check for valid root privileges
        if (RootAutomationUtility.isRootExecutionConfigured()) {
            try {
                // Only runs when automation is configured; a false result marks the valid nodes
                // with status 3, while an exception is treated as a contradictory state and marked
                // with status 2.
                if ( !RootAutomationUtility.validateRootPrivileges(validNodeArr) ) {
                    m_resultSet.addResult(validNodeArr, 3);
                    return false;    
                }
            } catch (RootAutomationNotConfiguredException rance) {
                Trace.out("Contradictory status of root automation configuration");
                m_resultSet.addResult(validNodeArr, 2);
                return false;
           }
        }               
        // The CRS install check is skipped when running as runcluvfy; a null result means no node
        // qualified and the failure is already in m_resultSet.
        if (!ParamManager.isRuncluvfy() && (null == VerificationUtil.getNodesWithCRSInstall(validNodeArr, m_resultSet)))
        {
            return false;
        }
        // Only COMPONENT_DNS_INTEGRITY is handled; any other type fails without adding a result.
        switch (m_verificationType)
        {
            case COMPONENT_DNS_INTEGRITY:
                return super.verifyComponent();
            
            default :
                Trace.out("ERROR: Invalid Verification Type!");
                return false;
        }
    }

    /**
     * @return the name of this component
     */
    public String getComponentName()
    {
        return "DNS";
    }

    /**
     * @return the display name of this component
     */
    public String getComponentDisplayName()
    {
        return (s_msgBundle.getMessage("9984", false));
    }
}
