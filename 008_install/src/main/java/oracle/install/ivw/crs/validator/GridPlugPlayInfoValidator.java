/*
 * Checks the grid naming service (GNS), SCAN and cluster-name settings held in the install
 * settings bean, and stops at the first problem by throwing a ValidationException. validate shows
 * a status message and then branches on whether GNS is configured. For a new GNS it checks the
 * domain, the VIP text, that the VIP resolves and does not answer pings, and that it is not a
 * dual-stack address. For a shared GNS it checks cluster-class rules, a preference flag and the
 * client data file. It then runs the SCAN validator, the cluster-name checks and the
 * DHCP-versus-vendor-clusterware rule, and the public static helpers can also be called on their
 * own.
 */
package oracle.install.ivw.crs.validator;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.HashSet;
import java.util.logging.Logger;

import oracle.cluster.verification.InvalidPathException;
import oracle.cluster.verification.NodeResultStatus;
import oracle.cluster.verification.VerificationException;
import oracle.cluster.verification.VerificationResult;
import oracle.install.asm.bean.ASMSettings;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.Validator;
import oracle.install.commons.swing.SwingUtils;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.commons.util.ResourceURL;
import oracle.install.commons.util.StatusControl;
import oracle.install.ivw.common.util.PreferenceHelper;
import oracle.install.ivw.crs.bean.CRSInstallSettings;
import oracle.install.ivw.crs.bean.CRSSetupBean;
import oracle.install.ivw.crs.resource.CRSErrorCode;
import oracle.install.library.util.GenericValidation;
import oracle.install.library.util.MachineInfo;
import oracle.install.library.util.NodeValidation;
import oracle.install.library.util.PlatformInfo;
import oracle.install.library.util.VendorClusterwareInfo;
import oracle.install.library.util.cvu.CVUHelper;
import oracle.install.library.util.cvu.CVUValidationException;

public class GridPlugPlayInfoValidator implements Validator
{
    public static final Resource resource = Application.getInstance().getResource(
            "oracle.install.ivw.crs.resource.CRSErrorResID");

    private static Logger logger = Logger.getLogger(GridPlugPlayInfoValidator.class.getName());

    public void validate(FlowContext flowContext) throws ValidationException
    {
        // The settings bean is looked up by class and used at once with no null check, so the flow
        // context must already hold one when validate runs.
        CRSInstallSettings crsBean =
            (CRSInstallSettings)flowContext.getBean(CRSInstallSettings.class);
        
        StatusControl statusControl = Application.getInstance().getStatusControl();

        // GNS validations
        if (crsBean.getConfigureGNS())
        {
            // This status line is cleared only at the end of validate, so it stays on screen
            // whenever a check throws.
            statusControl
                    .showMessage(getTextFromResourceBundle("INSTALL_CRS_GNS_SCAN_INFO_STATUS_MESSAGE_GNS"));
            // There is no default branch: any GNS option other than these two skips the GNS checks
            // and goes straight to the SCAN checks.
            switch(crsBean.getGNSOption())
            {
            case CREATE_NEW_GNS:

                // The format checks run before the reachability check, so malformed text is
                // rejected before any DNS lookup. The DHCP flag lets the domain be blank unless
                // DHCP is chosen, while the VIP must never be blank.
                validateGNSDomain(crsBean.getGNSDomain(), crsBean.getUseDHCP());                                   
                validateGNSVIPAddress(crsBean.getGNSIPAddress(), crsBean.getUseDHCP());
                validateGNSVIPAddrReachable(crsBean.getGNSIPAddress(), crsBean.getUseDHCP());
                
                // The dual-stack test runs only after the VIP has passed the format, resolution
                // and liveness checks.
                if (CRSValidationHelper.checkDualStackAddresses(crsBean.getGNSIPAddress()))
                {
                    String name =
                        Application
                            .getInstance()
                            .getResource("oracle.install.ivw.crs.resource.CRSDialogLabelResID")
                            .getString("INSTALL_CRS_INSTALL_SUMMARY_DLG_GNS_VIP_ADDRESS",
                                "GNS VIP Address", new Object[0]);

                    // The label from the dialog bundle (default "GNS VIP Address") has its
                    // mnemonic markers removed, so the error text shows the plain field name next
                    // to the offending address.
                    name = SwingUtils.getTextWithoutMnemonics(name);
                    throw new ValidationException(
                            CRSErrorCode.INSTALL_CRS_DUAL_STACK_ADDRESSES_FOUND,
                            new Object[] { name, crsBean.getGNSIPAddress() });
                }
                break;

            case USE_SHARED_GNS:
                
                // A member cluster must use its member cluster data file as the GNS client data
                // file. The paths are compared case-insensitively on Windows and exactly
                // elsewhere, so "C:\Data\gns.xml" and "c:\data\GNS.xml" pass on Windows but fail
                // on other platforms.
                if (crsBean.getClusterClass() == CRSInstallSettings.ClusterClass.MEMBER)
                {                   
                    String memberClusterDataFile = crsBean.getMemberClusterDataFile();                   
                    String gnsDataFile = crsBean.getGNSClientDataFileLoc();            
                    boolean isSameDataFile = false;
                       
                    if (PlatformInfo.getInstance().isWindows())
                    {
                        if (memberClusterDataFile.equalsIgnoreCase(gnsDataFile))
                            isSameDataFile = true;
                    }
                    else
                    {
                        if (memberClusterDataFile.equals(gnsDataFile))
                            isSameDataFile = true;
                    }

                    if (!isSameDataFile)
                    {
                        throw new ValidationException(
                                CRSErrorCode.INSTALL_CRS_MEMBER_CLUSTER_DIFF_DATA_FILE, new Object[]{});
                    }
                }

                // MEMBER and DOMAIN are distinct classes, so at most one of these two class checks
                // can fire. A domain cluster is always refused a shared GNS.
                if (crsBean.getClusterClass() == CRSInstallSettings.ClusterClass.DOMAIN)
                {
                    throw new ValidationException(
                            CRSErrorCode.INSTALL_CRS_DOMAIN_CLUSTER_SHARED_GNS_NOT_ALLOWED, new Object[]{});
                }

                // Shared GNS is turned off only when the preference is exactly "false". A missing
                // preference, or a value such as "FALSE" or "no", lets validation continue because
                // equals is case-sensitive.
                String value = PreferenceHelper.getProperty("oracle.install.sharedGNS");
                if(value != null && value.equals("false"))
                {
                    throw new ValidationException(
                        CRSErrorCode.INSTALL_CRS_SHARED_GNS_NOT_SUPPORTED, new Object[0]);    
                }               
                
                if(crsBean != null)
                {
                    // The client data file is checked last, after the cheaper class and preference
                    // checks have passed.
                    validateGNSClientDataFile(crsBean.getGNSClientDataFileLoc());
                }
                break;
            } // end switch
        }
        else
        {
            // When GNS is not configured, only a domain cluster is rejected, because a domain
            // cluster needs GNS; every other class continues to the SCAN checks.
            if (crsBean.getClusterClass() == CRSInstallSettings.ClusterClass.DOMAIN)
            {
                throw new ValidationException(
                        CRSErrorCode.INSTALL_CRS_GNS_NOT_SELECTED,
                        new Object[0]);
            }
        }       
                
        // SCAN validation shares the same flow context and runs only after all the GNS checks have
        // passed, so its errors surface after any GNS error.
        SCANInformationValidator scanInfoValidator = new SCANInformationValidator();
        scanInfoValidator.validate(flowContext);
        String clustername = crsBean.getClusterName();
        // The offending cluster name is passed into the error so that the message can quote it.
        if (!GenericValidation.validateMultiByteChars(clustername))
        {
            throw new ValidationException(CRSErrorCode.INSTALL_CRS_MULTIBYTE_CHARS_IN_CLUSTERNAME_ERR, new Object[] {clustername});
        }

        // If ASM storage is selected on the storage page
       if(crsBean.getStorageOption() == 3)
       {
            // When the setup bean has no ASM settings, the ASM client-data check is skipped rather
            // than treated as an error.
            CRSSetupBean crsSetupBean = (CRSSetupBean)flowContext.getBean(CRSSetupBean.class);
            ASMSettings asmSettings = crsSetupBean.getAsmSettings();
            if (asmSettings != null)
            {          
                String asmClientDataFile = asmSettings.getASMClientDataFileLoc();
                // The cluster name is matched against the ASM client data file, so a name that
                // differs from the cluster recorded in that file fails here.
                WrapfileValidationHelper.validateClusterName(clustername, asmClientDataFile);
           }
       }
       
        // validate dhcp and vendor clusterware
       if (VendorClusterwareInfo.getInstance().isVendorClusterware() && crsBean.getUseDHCP())
       {
           // DHCP is refused whenever vendor clusterware is detected, whatever the GNS option.
           throw new ValidationException(CRSErrorCode.INSTALL_CRS_DHCP_IN_VENDOR_CLUSTER_ERR,
                         new Object[] {});
       }
        
        
        // This line is reached only if every check above passed, so a clean status line means the
        // page validated.
        statusControl.clean();
    }

    /**
     * Runs three checks in order: a Windows path-form check, the wrapfile helper and a CVU
     * verification. On Windows, a location that starts with a backslash or contains "$" is refused
     * with the UNC-path error before the file is read.
     */
    public static void validateGNSClientDataFile(String clientDataFileLoc) throws ValidationException
    {
        if (PlatformInfo.getInstance().isWindows())
        {
            if (clientDataFileLoc.startsWith("\\") || clientDataFileLoc.contains("$"))
            {
                throw new ValidationException(
                        CRSErrorCode.INSTALL_CRS_SHARED_GNS_UNC_PATH_NOT_SUPPORTED, new Object[0]);
            }
        }           
        WrapfileValidationHelper.getInstance().validateGNSWrapfile(clientDataFileLoc);
        
        try
        {
            // A null CVU result is treated as a pass. Only OPERATION_FAILED or VERIFICATION_FAILED
            // raise the unable-to-validate error, and every other node status passes.
            VerificationResult result = CVUHelper.getInstance().checkGNSClientData(clientDataFileLoc);
            if (result != null)
            {
                NodeResultStatus nodeResult = result.getNodeResultStatus();
                if (nodeResult == NodeResultStatus.OPERATION_FAILED || 
                nodeResult == NodeResultStatus.VERIFICATION_FAILED)
                {
                    throw new CVUValidationException(
                        CRSErrorCode.INSTALL_CRS_UNABLE_TO_VALIDATE_GNS_CLIENTDATAFILE,
                        new Object[0]);
                }
            }
        }
        catch (InvalidPathException ipe)
        {
            // Invalid paths are only logged
            logger.warning("InvalidPathException of gns client data file loc: " + ipe.toString());
        }
        catch (VerificationException ve)
        {
            // A verification failure is logged and then reported with the same unable-to-validate
            // code as a failed status, so the user sees one message for both.
            logger.warning("VerificationException while checking GNS client data: " + ve.toString());
            throw new ValidationException(
                CRSErrorCode.INSTALL_CRS_UNABLE_TO_VALIDATE_GNS_CLIENTDATAFILE,
                new Object[0]);    
        }
    }

    // -----------------------------------------------------------------------
    /**
     * Purpose : Validate the GNS Domain entered by User for format and bad
     * chars Inputs : Gns Domain entered by User Return values : Valid or Exception
     */
    public static void validateGNSDomain(String strGNSDomain, boolean dhcpSelected) throws ValidationException
    {
        // The domain may be blank only when DHCP is off; a blank domain with DHCP off skips every
        // remaining check.
        String strBadCharsFound = "";
        boolean isGNSDomainEmpty = GenericValidation.validateForEmptiness(strGNSDomain);        
        // Check for null value if DHCP is selected.
        if(dhcpSelected && isGNSDomainEmpty)
        {
            throw new ValidationException(CRSErrorCode.INSTALL_CRS_BLANK_GNS_DOMAIN_ERR, new Object[0]);
        }
        
        if (!isGNSDomainEmpty)
        {
            // Any one of the listed characters, including space and underscore, makes the helper
            // return a non-empty string, which leads to the bad-character error.
            strBadCharsFound = GenericValidation.validateBadCharGetString("_!@%^&*()+=\\|`~[{]};:'\",<>/?$# ",
                                        strGNSDomain);

            // Text with no listed characters must also match the domain pattern: labels of word
            // characters joined only by single inner hyphens, with at least one dot.
            // "grid.example.com" passes, while "grid", "grid.example." and "grid-.example.com"
            // fail the format check.
            if (strBadCharsFound == null || strBadCharsFound.length() == 0)
            {
                // check for valid domain name
                if (!(strGNSDomain.matches("([\\w]+(-(\\w)+)*\\.)+([\\w]+(-(\\w)+)*)+$")))
                {
                    throw new ValidationException(CRSErrorCode.INSTALL_CRS_GNS_DOMAIN_NOT_VALID_FORMAT, new Object[]{strGNSDomain});
                }
            }
            else
            {                
                throw new ValidationException(CRSErrorCode.INSTALL_CRS_BAD_CHAR_GNS_DOMAIN_ERR, new Object[0]);
            }
        }
    }
    
    // -----------------------------------------------------------------------
    /**
     * Purpose : Validate the GNS VIP Address entered by User for format and bad
     * chars Inputs : Gns VIP Address entered by User Return values : Valid or
     * Exception
     */
    public static void validateGNSVIPAddress(String strVIPAddress, boolean bUseDHCP)
        throws ValidationException
    {
        String strBadCharsFound = "";

        // Check for null value
        if (GenericValidation.validateForEmptiness(strVIPAddress))
        {
            // A blank VIP is refused whether or not DHCP is selected.
            throw new ValidationException(CRSErrorCode.INSTALL_CRS_BLANK_GNS_VIP_ERR,
                                          new Object[0]);
        }

        // This list, unlike the domain list, has no ':' and, like it, no '.' or '-', so IPv6
        // literals, dotted IPv4 addresses and host names all get past this check.
        strBadCharsFound =
            GenericValidation.validateBadCharGetString("_!@%^&*()+=\\|`~[{]};'\",<>/?$# ",
                                                        strVIPAddress);

        if (strBadCharsFound == null || strBadCharsFound.length() == 0)
        {
            // valid
        }
        else
        {
            throw new ValidationException(CRSErrorCode.INSTALL_CRS_BAD_CHAR_GNS_VIP_ERR,
                                          new Object[0]);
        }
    }
    
    public static void validateGNSVIPAddrReachable(String strGNSVIP, boolean bUseDHCP)
        throws ValidationException
    {
        try
        {
            // Check if it can be resolved. If it cannot be resolved, then
            // throw an exception
            InetAddress[] addrs = InetAddress.getAllByName(strGNSVIP);
            // An empty address array is reported with the same invalid-VIP code as an
            // UnknownHostException from the lookup.
            if (addrs.length == 0) // not resolved
            {
                throw new ValidationException(CRSErrorCode.INSTALL_CRS_INVALID_GNS_VIP_ERR,
                                              new Object[] { strGNSVIP });
            }
            
            String[] strReturn = null;
            // The set removes duplicate addresses before the liveness probe, so each distinct IP
            // is pinged once even if the lookup returns it more than once.
            HashSet hostIP = new HashSet();
//          Gather all the IP addresses returned for this host, by pushing this information into a set
            for (int cntr = 0; cntr < addrs.length; cntr++)
            {
                hostIP.add(addrs[cntr].getHostAddress());
                logger.info("Added " + addrs[cntr].getHostAddress() + " to the list of IPs");
            }

            String[] strNodeIP = (String[])hostIP.toArray(new String[hostIP.size()]);
            strReturn =
                NodeValidation.checkLiveliness(strNodeIP, 10);
            
            logger.info("Pinging GNS VIP node " + strGNSVIP);
            // The helper's first entry decides the outcome: "SUCCESS" means something already
            // answers at the VIP, so the address is not free and is refused. A null or empty
            // result lets the check pass.
            if ((strReturn != null && (strReturn.length) > 0) && (strReturn[0].equals("SUCCESS")))
            {
                logger.info("Found GNS VIP node alive. Node:" + strReturn[0]);
                throw new ValidationException(CRSErrorCode.INSTALL_CRS_GNS_VIP_LIVE_ERR,
                        new Object[] { strGNSVIP });
            }           
        }
        catch (java.net.UnknownHostException e)
        {
            throw new ValidationException(CRSErrorCode.INSTALL_CRS_INVALID_GNS_VIP_ERR,
                                          new Object[] { strGNSVIP });
        }
    }

    /**
     * Only the combination of an IPv6 VIP and DHCP is refused. An IPv4 address, or text whose
     * family cannot be determined (null), passes.
     */
    public static void validateGNSVipAddressFamily(String strGNSVIP, boolean bUseDHCP)
        throws ValidationException
    {
        // check if ip address is of IPV4 or IPv6 family
        CRSValidationHelper.InetAdressFamily gnsVipAddrFamily =
            CRSValidationHelper.getInetAdressFamily(strGNSVIP);

        // disable DHCP option if GNS VIP is specified as IPv6 address
        if (gnsVipAddrFamily != null && gnsVipAddrFamily.equals(CRSValidationHelper.InetAdressFamily.IPV6))
        {
            if (bUseDHCP)
                throw new ValidationException(CRSErrorCode.INSTALL_CRS_DHCP_NOT_SUPPORTED_FOR_IPV6,
                                              new Object[] {});
        }
    }

    // -----------------------------------------------------------------------
    /**
     * Purpose : Checks that the given IP address or Host/FQDN resolves.
     * Throws a ValidationException if it does not.
     */
    private void validateNodeOnDNS(String strNodeName) throws ValidationException
    {
        try
        {
            // The resolved address is discarded; only whether the lookup throws matters, and a
            // failed lookup is reported with the invalid-domain code.
            InetAddress.getByName(strNodeName);
        }
        // If the name does not resolve, then we have a problem
        catch (UnknownHostException uhe)
        {
            throw new ValidationException(CRSErrorCode.INSTALL_CRS_INVALID_GNS_DOMAIN_ERR,
                                          new Object[0]);
        }
    }

    private void validatePingingNodes(String strNodeIP) throws ValidationException
    {
        String[] strReturn = null;

        // if the GNS VIP is of type ip address, then get the
        // corresponding host name
        try
        {
            // An IP literal is reverse-resolved and any other text is forward-resolved; the
            // results are discarded, since only a resolution failure matters.
            if (GenericValidation.validateIP(strNodeIP))
            {
                MachineInfo.getInstance().getHostNameForIPAddress(strNodeIP);                
            }
            else
            {
                MachineInfo.getInstance().getIPAddressForHostName(strNodeIP);                
            }
        }
        catch (UnknownHostException e)
        {
            // If node can not be resolved, then we have a problem
            logger.info("Unable to resolve GNS VIP, invalid GNS.");            
            throw new ValidationException(CRSErrorCode.INSTALL_CRS_INVALID_GNS_VIP_ERR,
                                          new Object[0]);
        }

        // The liveness probe uses the text exactly as given, not the resolved counterpart, and a
        // first entry of "SUCCESS" means the VIP is already in use.
        strReturn = NodeValidation.checkLiveliness(new String[] { strNodeIP }, 10);
        if ((strReturn != null && (strReturn.length) > 0) && (strReturn[0].equals("SUCCESS")))
        {
            logger.info("Found GNS VIP node alive. Node:" + strNodeIP);
            throw new ValidationException(CRSErrorCode.INSTALL_CRS_GNS_VIP_LIVE_ERR, new Object[0]);
        }
    }

    private String getTextFromResourceBundle(String label, Object... args)
    {
        // The label is looked up in the CRS dialog-label bundle through a resource URL, and any
        // arguments are passed on for placeholder substitution.
        return Application.getInstance().getProperty(
                ResourceURL.resURL("oracle.install.ivw.crs.resource.CRSDialogLabelResID", label), args);
    }
}
