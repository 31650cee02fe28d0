package oracle.install.ivw.crs.validator;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.HashSet;
import java.util.logging.Logger;

import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.Validator;
import oracle.install.commons.swing.SwingUtils;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.ResourceURL;
import oracle.install.commons.util.StatusControl;
import oracle.install.ivw.crs.bean.CRSInstallSettings;
import oracle.install.ivw.crs.bean.CRSSetupBean;
import oracle.install.ivw.crs.resource.CRSErrorCode;
import oracle.install.library.db.RAC92Info;
import oracle.install.library.util.GenericValidation;
import oracle.install.library.util.MachineInfo;
import oracle.install.library.util.NodeValidation;
import oracle.ops.mgmt.cluster.Constants;

/**
 * Validator for SCAN naming decisions made
 */
public class SCANInformationValidator implements Validator {

    private static Logger logger = Logger.getLogger(SCANInformationValidator.class.getName());

    /**
     * Checks run in this order: cluster name, port, then SCAN name. The first failure throws and
     * stops the rest. The status bar is updated before each group of checks.
     */
    public void validate(FlowContext flowContext) throws ValidationException {
        CRSSetupBean crsSetupBean = (CRSSetupBean) flowContext.getBean(CRSSetupBean.class);

        CRSInstallSettings crsBean = (CRSInstallSettings) flowContext
                .getBean(CRSInstallSettings.class);

        StatusControl statusControl = Application.getInstance().getStatusControl();

        statusControl.showMessage(getTextFromResourceBundle("INSTALL_CRS_GNS_SCAN_INFO_STATUS_MESSAGE_CLUSTER"));
        boolean upgrade = crsSetupBean.getInstallOption() == CRSSetupBean.InstallOption.UPGRADE;
        SCANInformationValidator.validateClusterName(crsBean.getClusterName(), upgrade);
        statusControl.showMessage(getTextFromResourceBundle("INSTALL_CRS_GNS_SCAN_INFO_STATUS_MESSAGE_SCAN"));
        validateSCANPort(crsBean.getSCANPortNumber());
        String scanName = crsBean.getSCANName();
        // The SCAN name could have a domain
        if (crsBean.getConfigureGNS()
                && crsBean.getUseDHCP()) {

            if (crsBean.getGNSOption() == CRSInstallSettings.GNSOption.CREATE_NEW_GNS) {
                // When a new GNS is created, the SCAN must be in the GNS domain
                validateSCANName(scanName, crsBean.getClusterName(), crsBean.getGNSDomain());
            } else if (crsBean.getGNSOption() == CRSInstallSettings.GNSOption.USE_SHARED_GNS) {
                /*
                 * With shared GNS, the SCAN name must not be fully qualified.
                 */
                 performGenericChecks(scanName, false);
                 // With shared GNS, any dot makes the name fully qualified and is rejected. For
                 // example, "scan.example" fails while "scan" passes.
                 if(scanName != null && scanName.indexOf(".") != -1) {
                     throw new ValidationException(CRSErrorCode.NO_FQDN_SCANNAME_FOR_SHARED_GNS, new Object[]{scanName});
                 }
            }
        } else {
            // Without both GNS and DHCP, the SCAN name must resolve in DNS, its addresses must not
            // already answer on the network, and its VIPs are validated.
            SCANInformationValidator.validateSCANName(scanName, false);
            SCANInformationValidator.validateNodeOnDNS(scanName, true);
            // For a non-gns, non-dhcp installation, validate the SCAN VIPs
            CRSValidationHelper.getInstance().validateSCANVIP(scanName);
        }
    }

    public static void validateClusterName(String strClusterName, boolean upgrade)
            throws ValidationException {
        // Only ASCII letters are accepted as the first character.
        String eligibleList = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
        String strBadCharsFound = "";

        // Check if input is empty
        if (GenericValidation.validateForEmptiness(strClusterName)) {
            throw new ValidationException(
                    CRSErrorCode.INSTALL_CRS_BLANK_CLUSTER_NAME_ERR,
                    new Object[] {});
        }
        // On upgrade only emptiness is checked, so an existing cluster name that breaks the new
        // rules is still accepted.
        if (!upgrade) {
            // Check for bad characters
            strBadCharsFound = GenericValidation.validateBadCharGetString("_!@%^&*()+=\\|`~[{]};:'\",<>/?$#. ",
                    strClusterName);
            if (strBadCharsFound != null && strBadCharsFound.length() != 0) {
                throw new ValidationException(
                        CRSErrorCode.INSTALL_CRS_BAD_CHAR_CLUSTER_NAME_ERR,
                        new Object[] { strClusterName });
            }
            if (!GenericValidation.validateStartCharacter(eligibleList, strClusterName)) {
                throw new ValidationException(
                        CRSErrorCode.INSTALL_CRS_DOESNOT_STARTWITH_ALPHABET_CLUSTER_NAME_ERR,
                        new Object[] { strClusterName });
            }

            // Maximum cluster name length is 15
            if (GenericValidation.validateForSize(strClusterName, 15)) {
                throw new ValidationException(
                        CRSErrorCode.INSTALL_CRS_EXCEED_MAXSIZE_CLUSTER_NAME_ERR,
                        new Object[] { strClusterName });
            }
            // Check to ensure multibyte characters are not used
            if (!GenericValidation.validateMultiByteChars(strClusterName)) {
                throw new ValidationException(
                        CRSErrorCode.INSTALL_CRS_MULTIBYTE_CHARS_IN_CLUSTERNAME_ERR,
                        new Object[] { strClusterName });
            }

            // check if cluster name ends with '-'
            if(strClusterName.endsWith("-")) {
                throw new ValidationException(
                        CRSErrorCode.INSTALL_CRS_CLUSTERNAME_ENDS_WITH_HYPHEN,
                        new Object[] { strClusterName });
            }
        }
    }

    public static void validateSCANName(String strSCANName, boolean typical)
            throws ValidationException {
        /*
         * Perform the generic checks on SCAN name
         * 
         */
        performGenericChecks(strSCANName, typical); 
        
        /* Check to ensure dual stack addresses are not used along with 
         * SCAN address
         * 
         */
        checkDualStackAddressForScanName(strSCANName);
    }
  
    /**
     * Performs generic checks on SCAN name for empty string, bad characters, start character,
     * trailing hyphen, size and equality with the local node name.
     * @param strSCANName - SCAN name to be validated
     * @param typical - boolean whether the call should be issued from quick wizard or not.
     * @throws ValidationException
     */
    protected static void performGenericChecks(String strSCANName,boolean typical) throws ValidationException {

        // The advanced list allows dots so a domain can be given. The typical list used below also
        // rejects dots.
        String strBadChars = "_!@%^&*()+=\\|`~[{]};:'\",<>/?$# ";
        String eligibleList = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
        String strBadCharsFound = "";
        String scanNameValidate = Application.getInstance().getResource(
                "oracle.install.ivw.crs.resource.CRSDialogLabelResID").getString("SCAN_NAME_VALIDATION_STATUS",
                "Validating scan name", new Object[0]); 
        Application.showStatus(scanNameValidate);

        if (typical) {
            strBadChars = "_!@%^&*()+=\\|`~[{]};:'\",<>/?$#. "; // For typical installation, the scan name is expected as
            // singular hostname, including no domain - Additionally check for '.'
        }
        // Check if input is empty
        logger.info("validating SCAN name for emptiness and bad chars");
        if (GenericValidation.validateForEmptiness(strSCANName)) {
            throw new ValidationException(
                    CRSErrorCode.INSTALL_CRS_BLANK_SCAN_NAME_ERR,
                    new Object[] {});
        }

        // Check for bad character
        strBadCharsFound = GenericValidation.validateBadCharGetString(strBadChars, strSCANName);
        if (strBadCharsFound != null && strBadCharsFound.length() != 0) {
            if (typical) {
                throw new ValidationException(
                        CRSErrorCode.INSTALL_CRS_BAD_CHAR_SCAN_NAME_TYPICAL_ERR,
                        new Object[] { strSCANName });
            } else {
                throw new ValidationException(
                        CRSErrorCode.INSTALL_CRS_BAD_CHAR_SCAN_NAME_ERR,
                        new Object[] { strSCANName });

            }

        }

        // SCAN name also should start with a alphabet
        if (!GenericValidation.validateStartCharacter(eligibleList, strSCANName)) {
            throw new ValidationException(
                    CRSErrorCode.INSTALL_CRS_DOESNOT_STARTWITH_ALPHABET_SCAN_NAME_ERR,
                    new Object[] { strSCANName });
        }
        
        // Check if hostname of SCAN name ends with '-'
        String scanNameHostname = strSCANName;
        // Only the hostname part before the first dot is tested for a trailing hyphen. For
        // example, "scan-.example" fails while "scan.ex-" passes this check.
        if(scanNameHostname != null && !scanNameHostname.isEmpty()) {
            // if SCAN name has domain, consider only hostname
            int dotIndex = scanNameHostname.indexOf(".");
            if(dotIndex != -1)
                scanNameHostname = scanNameHostname.substring(0, dotIndex);
            if(scanNameHostname.endsWith("-")) {
                throw new ValidationException(
                        CRSErrorCode.INSTALL_CRS_SCANNAME_HOSTNAME_ENDS_WITH_HYPHEN,
                        new Object[] { scanNameHostname });
            }
        }

        // For advanced mode, only the hostname part is checked for size (63 chars).
        // Typical scan name is expected to be singular hostname (15 chars).
        if (typical) {
            // In typical mode the whole name is limited to 15 characters. In advanced mode only
            // the hostname label is limited to 63 characters, so the domain length is not checked
            // here.
            if (GenericValidation.validateForSize(strSCANName, 15)) {
                throw new ValidationException(
                        CRSErrorCode.INSTALL_CRS_EXCEED_MAXSIZE_SCAN_NAME_TYPICAL_ERR,
                        new Object[] { strSCANName });
            }
        } else {
            // Check for the host name and domain name encapsulation
            if (strSCANName.contains(".")) {
                int indexOf = strSCANName.indexOf(".");
                strSCANName = strSCANName.substring(0, indexOf);
            }
            if (GenericValidation.validateForSize(strSCANName, 63)) {
                throw new ValidationException(
                        CRSErrorCode.INSTALL_CRS_EXCEED_MAXSIZE_SCAN_NAME,
                        new Object[] { strSCANName  });
            }
        }
        
        String localNodeWithoutFQDN = MachineInfo.getInstance().getLocalMachineName();

        // Only the leading label is compared with the local machine name, ignoring case. For
        // example, "host1.domain" matches a local machine named "HOST1".
        if(strSCANName.indexOf(".") > 0){
             
          int i = strSCANName.indexOf(".");  
          strSCANName = strSCANName.substring(0,i);
        }
        
        if(strSCANName.equalsIgnoreCase(localNodeWithoutFQDN)){
            
            throw new ValidationException(
                  CRSErrorCode.SCAN_NAME_SAME_AS_LOCAL_NODE_FQDN, new Object[] {
                          strSCANName  });
          
       }
    }

    /**
     * @param scanName
     *            SCAN name to be checked for dual stack addresses
     * @throws ValidationException
     *             on dual stack address found
     */
    protected static void checkDualStackAddressForScanName(String scanName)
            throws ValidationException {
        if (scanName != null && CRSValidationHelper.checkDualStackAddresses(scanName)) {
            String name = Application.getInstance().getResource(
                    "oracle.install.ivw.crs.resource.CRSDialogLabelResID").getString(
                    "INSTALL_CRS_GNS_SCAN_INFO_SUB_PROMPT2", "SCAN name", new Object[0]);
            name = SwingUtils.getTextWithoutMnemonics(name);
            throw new ValidationException(CRSErrorCode.INSTALL_CRS_DUAL_STACK_ADDRESSES_FOUND,
                    new Object[] { name, scanName });
        }
    }
    
    /**
     * in this validation, we want to make sure that SCAN name should be in the GNS domain
     * @param strSCANName
     * @param clusterName
     * @param gnsDomainName
     * @throws ValidationException
     */
    protected void validateSCANName(  String strSCANName,
                                      String clusterName,
                                      String gnsDomainName) throws ValidationException {

        performGenericChecks(strSCANName, false);
        // The scan name can have a domain
        // We need to ensure that the SCAN Name is in the GNS domain
        if (strSCANName != null && strSCANName.indexOf(".") > 0) {
            // SCAN name is possibly FQDN
            int i = strSCANName.indexOf(".");
            // The domain is everything after the first dot. For cluster "c1" and GNS domain
            // "gns.example", the SCAN must end in "c1.gns.example".
            String domainName = strSCANName.substring(i + 1);
            // With no cluster name or a blank GNS domain, the domain check is skipped and only the
            // generic checks apply.
            if (clusterName != null 
                && gnsDomainName != null
                && gnsDomainName.trim().length() > 0) {

                String domainPart = clusterName + "." + gnsDomainName;
                if (!domainName.equalsIgnoreCase(domainPart)) {
                    throw new ValidationException(CRSErrorCode.SCAN_NAME_NOT_IN_GNS_DOMAIN_ERR,
                            new Object[] { strSCANName, domainPart });
                }
            }
        }
    }

    protected void validateSCANPort(int iSCANPort) throws ValidationException {
        String portStr = Integer.toString(iSCANPort);

        logger.info("validating SCAN port for emptiness");
        // The value -2 is treated as an empty port field and reported separately from other
        // non-positive values.
        if (iSCANPort == -2)
        {
            throw new ValidationException(CRSErrorCode.INSTALL_CRS_BLANK_SCAN_PORT_ERR, new Object[] {});
        }

        logger.info("validating SCAN port for bad characters");
        if (iSCANPort <= 0)
        {
            throw new ValidationException(
                    CRSErrorCode.INSTALL_CRS_BAD_CHAR_SCAN_PORT_ERR,
                    new Object[] { portStr });
        }

        // Ports below 1024 and above 65535 are rejected, so the accepted range is 1024 to 65535
        // inclusive.
        if (iSCANPort < 1024 || iSCANPort > Constants.MAX_PORT)
        {
            throw new ValidationException(
                    CRSErrorCode.INSTALL_CRS_INVALID_SCAN_PORT_ERR,
                    new Object[] { portStr });
        }

        // when 9.2 RAC is present, check that the port is available locally
        if (RAC92Info.getInstance().is92RACPresent()
                && !MachineInfo.getInstance().isLocalPortAvailable(iSCANPort)) {
            throw new ValidationException(
                    CRSErrorCode.INSTALL_CRS_SCAN_PORT_NOT_AVAILABLE_ERR,
                    new Object[] { portStr });
        }
    }

    /**
     * When resolvable is true, the name must resolve and its addresses must not respond. When it
     * is false, the name is expected not to resolve, and if it does resolve, SCAN_NAME_IS_IP is
     * thrown once the liveness check passes.
     */
    public static void validateNodeOnDNS (String strNodeName, boolean resolvable) throws ValidationException {

        boolean flag = false;
        try {
            InetAddress[] addrs = InetAddress.getAllByName(strNodeName);

            if ( addrs.length == 0 ) {
                if(resolvable)
                    throw new ValidationException(
                        CRSErrorCode.INSTALL_CRS_NO_IP_FOR_SCAN_NAME_ERR, 
                        new Object[] {strNodeName});                
                else
                    flag = true;
            }
            validatePingingNodes(addrs, strNodeName);

        } catch (UnknownHostException e) {
            if(resolvable)
                throw new ValidationException(
                    CRSErrorCode.INSTALL_CRS_INVALID_SCAN_NAME_DOMAIN_ERR, 
                    new Object[] {strNodeName});    
            else
                flag = true;
        }
        if (!resolvable && !flag) {
            throw new ValidationException(
                CRSErrorCode.SCAN_NAME_IS_IP, 
                new Object[] {strNodeName});        
        }
    }
    
    protected static void validatePingingNodes(InetAddress[] addrs, String strNodeName) throws ValidationException {

        // The addresses of the SCAN name must not already be live on the network
        String[] strReturn = null;

        // Duplicate addresses are collapsed so each IP is probed only once.
        HashSet<String> hostIP = new HashSet<String>();
        for (int cntr = 0;cntr < addrs.length;cntr++) {
            hostIP.add(addrs[cntr].getHostAddress());
        }
        String[] strNodeIP = hostIP.toArray(new String[hostIP.size()]);
        strReturn =  NodeValidation.checkLiveliness(strNodeIP, 10);
        
        // A first result of either "SUCCESS" or "ERROR" is treated as a live address. Null or
        // empty results pass.
        if ((strReturn != null) && (strReturn.length > 0) && (strReturn[0].equals("SUCCESS") || strReturn[0].equals("ERROR"))) {
            throw new ValidationException(CRSErrorCode.INSTALL_CRS_SCAN_VIP_LIVE_ERR, new Object[] {strNodeName});
        }
    }

    /**
     * To retrieve text from resource bundle for the given resource id.
     *
     * @param resourceID
     * @param args
     * @return
     */
    private String getTextFromResourceBundle(String resourceID, Object... args) {
        String textCaption = Application.getInstance().getProperty(
                ResourceURL.resURL("oracle.install.ivw.crs.resource.CRSDialogLabelResID", resourceID),
                args);

        return textCaption;
    }     
}
