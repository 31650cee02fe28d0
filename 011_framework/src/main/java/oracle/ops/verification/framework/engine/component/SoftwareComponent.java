package oracle.ops.verification.framework.engine.component;

import java.io.File;

import oracle.cluster.verification.util.VerificationType;
import oracle.cluster.verification.util.XmlFilePathException;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.nls.MessageBundleList;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.util.CVUVariableConstants;
import oracle.ops.verification.framework.util.CVUVariables;
import oracle.ops.verification.framework.util.NodelistNotFoundException;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * Software component verifies that Oracle Software is installed and configured correctly
 * The type of software is specified as an argument.
 * 
 */

public class SoftwareComponent extends Component
{

    /**
     * Initializes the SoftwareComponent.
     * 
     * @param verificationType
     *            type of the verification defined for the component. Any
     *            additional configuration for the component to run is
     *            initialized here.
     */
    SoftwareComponent(VerificationType verificationType)
            throws ComponentInitException
    {
        super(verificationType);        
        init();
    }

    /**
     * Initializes the this Software Component verification application.
     */
    public void init() throws ComponentInitException
    {
        super.init();
        String release = null;
        String oracleHome
            = CVUVariables.getValue(CVUVariableConstants.ORACLE_HOME);
        Trace.out("==== ParamManager reports Oracle Home as: "+oracleHome);
        // A command-line Oracle home keeps the given release, with only the named forms changed to
        // numbers, e.g. 11gR2 becomes 11.2; any other value passes through unchanged.
        if(oracleHome != null)
        {
            release = CVUVariables.getValue(CVUVariableConstants.RELEASE);
            // translate the release name into its numeric form
            if("10gR1".equalsIgnoreCase(release) )
                release="10.1";
            else if("10gR2".equalsIgnoreCase(release) )
                 release="10.2";
            else if("11gR1".equalsIgnoreCase(release) )
                 release="11.1";
            else if("11gR2".equalsIgnoreCase(release) )
                 release="11.2";
        }
        else
        {
            // ORACLE_HOME is not specified in the command line,
            // so derive the release from the configured home
            String home = null;
            boolean haConfigured = VerificationUtil.isHAConfigured();
            
            // SI+HA takes precedence over CRS for choosing the home and version source.
            if (haConfigured)
            {
                home = VerificationUtil.getHAHome();
                if (home == null)
                    throw new ComponentInitException(s_msgBundle.getMessage("5307",false));
            }
            else
            {
                home = VerificationUtil.getCRSHome();
                if (home == null)
                    throw new ComponentInitException(s_msgBundle.getMessage("5301",false));
            }
    
            Trace.out("init: Validation for comp software");
    
         
            // If  SI+HA configured, make sure software-config.xml exists in order to
            // validate installed components
            if (haConfigured)
            {
                MessageBundle theMB = MessageBundle
                        .getMessageBundle(MessageBundleList.FacilityList.Prvg);
                String cfgFilePath = null;
                try
                {
                    cfgFilePath = VerificationUtil.getCompSoftwareConfigXmlPath();
                }
                catch (XmlFilePathException x)
                {
                    throw new ComponentInitException(x.getMessage());
                }
                // A null path skips the existence check; only a path that is given but missing is
                // an error.
                if (cfgFilePath != null)
                {
                    File cfgFile = new File(cfgFilePath);
                    if (!cfgFile.exists())
                    {
                        throw new ComponentInitException(theMB.getMessage("5740", true));                        
                    }
                }
            } // done with SI+HA configured
    
            String activeVersion = null;
            if (haConfigured)
                activeVersion = VerificationUtil.getSIHAReleaseVersion();
            else
                activeVersion = VerificationUtil.getCRSActiveVersion();

            // A missing active version defaults to 12.2; a version that matches no prefix leaves
            // release null, so RELEASE is not overwritten.
            if (activeVersion == null)
                release = "12.2";
            else if (activeVersion.startsWith("12.1") || activeVersion.startsWith("12.0"))
                release = "12.1";
            else if (activeVersion.startsWith("11.2"))
                release = "11.2";
            else if (activeVersion.startsWith("11.1")
                    || activeVersion.startsWith("11.0"))
                release = "11.1";
            else if (activeVersion.startsWith("10.2"))
                release = "10.2";
            else if (activeVersion.startsWith("10.1")
                    || activeVersion.startsWith("10.0"))
                release = "10.1";
        } // if I did not get an ORACLE_HOME from the command line
        
        // RELEASE is set only when a usable value was found.
        if (VerificationUtil.isStringGood(release))
            CVUVariables.setValue(CVUVariableConstants.RELEASE, release);
    } 

    /**
     * Main method to perform the check for verify. Verification Type is obtai-
     * ned from the parent class and appropriate checking is initiated.
     * 
     * @return whether verification successful
     */
    public boolean verify()
    {
        
        checkSetup();
        
        ErrorDescription errDesc = null;
        if ( null == getValidNodeList() ) return false;

        // make sure the nodes have CRS installed
        if (VerificationUtil.isCRSConfigured())
        {
            if (null == VerificationUtil.getNodesWithCRSInstall(getValidNodeList(), m_resultSet))
                return false;
        }
        // neither CRS nor SI+HA is configured
        else if (!VerificationUtil.isHAConfigured())
        {
            String node = null;

            try
            {
                node = VerificationUtil.getLocalNodename();
            }
            catch (NodelistNotFoundException nlnfe)
            {
                Trace.out(nlnfe.getMessage());
                return false;
            }
            String msgNoCRSConfigured = s_prvgMsgBundle.getMessage("11902",true,new String[] {node});
            ReportUtil.printError(msgNoCRSConfigured + LSEP + s_msgBundle.getMessage("0007", false) + LSEP);
            // All requested nodes are marked failed, though the message names only the local node.
            m_resultSet.addResult(m_nodeList, 2);
            // This assignment is replaced right away by the next line.
            errDesc = new ErrorDescription("11902", s_msgBundle);
            errDesc = new ErrorDescription(s_prvgMsgBundle.getMessage("11902", true, new String[] {node}));
            m_resultSet.addErrorDescription(errDesc);
            return false;
        }

        switch (m_verificationType)
        {
            case COMPONENT_SOFTWARE:
                // invoke the superclass's method
                return (super.verifyComponent());

            default:
                Trace.out("ERROR: Invalid Verification Type!");
                return false;
        }
    }

    /**
     * @return the name of this component
     */
    public String getComponentName()
    {
        return "SOFTWARE";
    }

    /**
     * @return display name of the component
     */
    public String getComponentDisplayName()
    {
        return s_msgBundle.getMessage("9966", false);
    }
}
