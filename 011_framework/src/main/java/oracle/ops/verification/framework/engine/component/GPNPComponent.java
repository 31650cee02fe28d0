package oracle.ops.verification.framework.engine.component;

import oracle.cluster.verification.util.VerificationType;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * This is the main component for checking Grid Plug 'n' Play. All the GPnP speci-
 * fic operations are performed using the tasks associated with this component.
 */
public class GPNPComponent extends Component
{

    /**
     * Initializes the GPNPComponent.
     *
     * @param verificationType
     *        type of the verification defined for the component
     */
    GPNPComponent(VerificationType verificationType) throws ComponentInitException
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
     * Main method to perform the check for GPNPComponent. Verification Type is obtained
     * from the parent class and appropriate checking is initiated.
     *
     * @return whether verification successful
     */
    public boolean verify()
    {
        
        checkSetup();
        String[] validNodeArr;
        if (null == (validNodeArr = getValidNodeList()))
        {
            return false;
        }
        // The check requires CRS on the nodes; a null result means the failure is already
        // recorded.
        if (null == VerificationUtil.getNodesWithCRSInstall(validNodeArr, m_resultSet))
        {
            return false;
        }

        // Only COMPONENT_GPNP_INTEGRITY is supported.
        switch (m_verificationType)
        {
            case COMPONENT_GPNP_INTEGRITY:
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
        return "GPNP";
    }
    
    /**
     * @return the display name of this component
     */
    
    public String getComponentDisplayName()
    {
        return (s_msgBundle.getMessage("9957", false));
    }
    
}
