package oracle.install.ivw.crs.validator;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.logging.Logger;

import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.AbstractActionableValidator;
import oracle.install.commons.flow.validation.CompositeValidator;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.ResourceURL;
import oracle.install.commons.util.StatusControl;
import oracle.install.commons.util.StatusMessages;
import oracle.install.ivw.common.util.PreferenceHelper;
import oracle.install.ivw.crs.bean.CRSInstallSettings;
import oracle.install.ivw.crs.resource.CRSErrorCode;
import oracle.install.library.crs.CRSInfo;
import oracle.install.library.util.GenericValidation;
import oracle.install.library.util.PlatformInfo;

/**
 * Validator class to validate the Network settings.
 */
public class NetworkInterfaceValidator extends AbstractActionableValidator implements
  CompositeValidator {
  private static Logger logger = Logger.getLogger(NetworkInterfaceValidator.class.getName());

  private StatusMessages<ValidationStatusMessage> messages =
    new StatusMessages<ValidationStatusMessage>();

  // System property that, when true, skips the private and ASM interface count checks.
  public static final String ALLOW_SINGLE_NIC = "oracle.install.crs.allowSingleNIC";
  /**
   * Static fields are set on each validate call and read by the static
   * validatePrivateInterconnectList. Calling that method directly reuses whatever the last
   * validate call left in them.
   */
  static boolean isAppCluster = false;
  static boolean isAppVipConfigured = false;

  @Override
  public void validate(FlowContext flowContext) throws ValidationException {
    this.messages.clear();
    CRSValidationHelper validationHelper = CRSValidationHelper.getInstance();
    StatusControl statusControl = Application.getInstance().getStatusControl();
    List<String> intrListForValidation = new ArrayList<String>();

    CRSInstallSettings crsBean = flowContext.getBean(CRSInstallSettings.class);
    isAppCluster = crsBean.getClusterType() == CRSInstallSettings.ClusterType.APPLICATION;
    String vip = crsBean.getApplicationVIP();
    isAppVipConfigured = (vip != null && vip.length() > 0);
    // Each row has the form name/subnet/type. Type 1 is public, types 2 and 5 are private, and
    // types 4 and 5 are ASM. Type 5 counts in both groups.
    String[] strInterfaceTable = crsBean.getIntrList();
    // No table is read as an empty one, which is reported as having no public interface.
    if (strInterfaceTable == null) {
      strInterfaceTable = new String[0];
    }

    logger.info("Validating Network Interfaces");

    // If interface data is present in the flow context
    if (strInterfaceTable != null && strInterfaceTable.length > 0) {
      statusControl.showMessage(getTextFromResourceBundle("INSTALL_CRS_NODEINFO_STATUS_MESSAGE_NODE_VIPS"));
      // Get the Public and Private Interfaces separately
      intrListForValidation = validationHelper.getPublicPrivateInterfaces(strInterfaceTable);

      // Validate the selected interfaces
      validationHelper
        .validateNodes(crsBean.getSCANName(), crsBean.getClusterConfig().getPublicNodeNames(false), //
          intrListForValidation.toArray(new String[0]), false, messages);
      boolean bSubnetCheckReqd = false;

      // Additional check on the Public Network interfaces for GNS
      if (crsBean.getConfigureGNS() &&
        crsBean.getGNSOption() == CRSInstallSettings.GNSOption.CREATE_NEW_GNS) {
        // The subnet check across nodes is only needed when a new GNS is being created.
        bSubnetCheckReqd = true;
      }
      messages.addAll(validationHelper.validateInterfacesAcrossNodes( //
        intrListForValidation.toArray(new String[0]), //
        bSubnetCheckReqd, crsBean.getClusterConfig().getPublicNodeNames(false), //
        isAppCluster));
    }
    // Problems are collected into messages here instead of being thrown. An empty or null table
    // is reported without entering the loop below.
    validatePrivateInterconnectList(strInterfaceTable, messages);

    // Validation for two or more private interfaces for Windows Platform
    // An exception will be thrown as early as here if there are 2 or more private nics
    if (PlatformInfo.getInstance().isWindows()) {
      // This check throws instead of adding a message, so on Windows two or more private
      // interfaces stop validation at once.
      int privateInterfacesCount = validationHelper.getPrivateInterfacesCount(strInterfaceTable);
      if (privateInterfacesCount >= 2) {
        throw new ValidationException(
          CRSErrorCode.INSTALL_CRS_NO_MULTIPLE_PRIVATE_INTERFACES_FOR_WINDOWS);
      }
    }

    // Skip the asm interface validation when shared file system support is enabled
    if (!Boolean.parseBoolean(PreferenceHelper
      .getProperty("oracle.install.crs.supportSharedFS"))) {
      validateASMInterfaces(strInterfaceTable);
    }

    // validate interface type for private network and asm respectively
    validateIPType(strInterfaceTable);

  }

  @Override
  public StatusMessages<ValidationStatusMessage> getValidationStatusMessages() {
    return this.messages;
  }

  /**
   * Types 2, 4 and 5 are collected by subnet. All of them must share the address family of one
   * arbitrary element of the set, because HashSet order is not defined.
   */
  private void validateIPType(String[] strInterfaceTable) throws ValidationException {
    Set<String> setIPSubnets = new HashSet<String>();
    // Get the Private and ASM Network interfaces list
    for (int iLoop = 0; iLoop < strInterfaceTable.length; iLoop++) {
      String[] strInterface = strInterfaceTable[iLoop].split("/");
      // Rows with fewer than three fields are reported as malformed and skipped here.
      if (strInterface.length < 3) {
        continue;
      }
      if (strInterface[2].equals("2")) {
        setIPSubnets.add(strInterface[1]);
      } else if (strInterface[2].equals("4")) {
        setIPSubnets.add(strInterface[1]);
      } else if (strInterface[2].equals("5")) {
        setIPSubnets.add(strInterface[1]);
      }
    }
    logger.info("Validating the private interface type");
    if (!setIPSubnets.isEmpty()) {
      String[] strIPSubnets = setIPSubnets.toArray(new String[0]);
      String strInitialSubnet = strIPSubnets[0];
      logger.info("Initial subnet: " + strInitialSubnet);
      CRSValidationHelper.InetAdressFamily interfaceType =
        CRSValidationHelper.getInetAdressFamily(strInitialSubnet);
      if (interfaceType != null) {
        logger.info("Initial interface type: " + interfaceType.name());
        for (String ifSubnet : setIPSubnets) {
          CRSValidationHelper.InetAdressFamily ifType =
            CRSValidationHelper.getInetAdressFamily(ifSubnet);
          String ifTypeStr = "null";
          if (ifType != null) {
            ifTypeStr = ifType.name();
          }
          logger.info("Subnet: " + ifSubnet);
          logger.info("Interface type: " + ifTypeStr);
          // A subnet whose family cannot be determined (null) differs from a known initial family,
          // so it is reported as a mix. Only one message is added.
          if (interfaceType != ifType) {
            messages.add(new ValidationStatusMessage(
              CRSErrorCode.INSTALL_CRS_PRIVATE_AND_ASM_INTERFACES_MIXED_TYPES));
            return;
          }
        }
      } else {
        logger.warning("Could not determine the interface type.");
      }
    }
  }

  /**
   * Validate that at least one asm interface is given
   *
   * @param strInterfaceTable
   */
  private void validateASMInterfaces(String[] strInterfaceTable) {
    Set<String> setASMInterfaces = new HashSet<String>();

    // Get the ASM Network interfaces list
    for (int iLoop = 0; iLoop < strInterfaceTable.length; iLoop++) {
      String[] strInterface = strInterfaceTable[iLoop].split("/");
      // Rows with fewer than three fields are reported as malformed and skipped here.
      if (strInterface.length < 3) {
        continue;
      }
      // Type 5 counts as ASM here as well as private in the interconnect check.
      if (strInterface[2].equals("4") ||
        strInterface[2].equals("5")) {
        setASMInterfaces.add(strInterface[0]);
      }
    }

    logger.info("Validating for no asm interface provided");
    if (Boolean.getBoolean(ALLOW_SINGLE_NIC) == false) {
      logger.info("Flag " + ALLOW_SINGLE_NIC + "=false");
      // The set is never null, so only the isEmpty check matters.
      if (setASMInterfaces == null || setASMInterfaces.isEmpty()) {
        // No ASM nic given
        messages.add(new ValidationStatusMessage(CRSErrorCode.INSTALL_CRS_NO_ASM_INTERFACE_ERR));
      }
    } else {
      logger.info("Flag " + ALLOW_SINGLE_NIC + "=true");
    }
  }

  /**
   * Validate the list of interfaces chosen by the user for Public and private interconnects. There
   * should be atleast one private and public interface name
   *
   * @param strInterfaceTable - Interface rows in the form name/subnet/type
   * @throws ValidationException if there is an error
   */
  public static void validatePrivateInterconnectList(String[] strInterfaceTable)
    throws ValidationException {
    validatePrivateInterconnectList(strInterfaceTable, null);
  }

  /**
   * Validate the list of interfaces chosen by the user for Public and private interconnects. There
   * should be atleast one private interface name
   *
   * @param strInterfaceTable - Interface rows in the form name/subnet/type
   * @param messages - Error messages to be shown
   * @throws ValidationException if there is an error
   */
  public static void validatePrivateInterconnectList(String[] strInterfaceTable,
    StatusMessages<ValidationStatusMessage> messages) throws ValidationException {

    Set<String> setPubInterfaces = new HashSet<String>();
    Set<String> setPriInterfaces = new HashSet<String>();
    Set<String> setPubSubnets = new HashSet<String>();
    Set<String> setPriSubnets = new HashSet<String>();
    boolean isPublic = false;

    // When messages is non-null, the missing public interface is recorded and the method returns.
    if (strInterfaceTable == null || strInterfaceTable.length == 0) {
      if (messages == null) {
        throw new ValidationException(CRSErrorCode.INSTALL_CRS_NO_PUB_INTERFACE_ERR);
      }
      messages.add(new ValidationStatusMessage(CRSErrorCode.INSTALL_CRS_NO_PUB_INTERFACE_ERR));
      return;
    }

    int iSize = strInterfaceTable.length;

    logger.info("Validating Interface name and subnet from the default list");
    String[] strDefaultInterface = CRSInfo.getInstance().getNetworkInterfaces();

    // Loop through all the interface rows
    for (int iLoop = 0; iLoop < iSize; iLoop++) {
      String[] strInterface = strInterfaceTable[iLoop].split("/");

      // With messages present, a malformed row is recorded; one with fewer than three fields
      // is also skipped.
      if (strInterface.length != 3) {
        if (messages == null) {
          throw new ValidationException(CRSErrorCode.INSTALL_CRS_INCORRECT_INTERFACE_FORMAT_ERR);
        }
        messages.add(new ValidationStatusMessage(
          CRSErrorCode.INSTALL_CRS_INCORRECT_INTERFACE_FORMAT_ERR));
        if (strInterface.length < 3) {
          continue;
        }
      }

      boolean bFound = false;

      // Check if the interface name and subnet is present in the default list
      for (int i = 0; !bFound && i < strDefaultInterface.length; i++) {
        String[] strDefInterface = strDefaultInterface[i].split("/");
        if (matchSubnetMaskIp(strInterface[1], strDefInterface[1], strDefInterface[3])
          && (strInterface[0].equals("*") || strInterface[0].equals(strDefInterface[0]))) {
          bFound = true;
        }
      }

      if (!bFound) {
        if (messages == null) {
          throw new ValidationException(CRSErrorCode.INSTALL_CRS_INCORRECT_INTERFACE_FORMAT_ERR);
        }
        messages.add(new ValidationStatusMessage(
          CRSErrorCode.INSTALL_CRS_INCORRECT_INTERFACE_FORMAT_ERR));
      }

      if (strInterface[2].equals("1")) {
        setPubInterfaces.add(strInterface[0]);
        setPubSubnets.add(strInterface[1]);
      } else if (strInterface[2].equals("2") ||
        strInterface[2].equals("5")) {
        setPriInterfaces.add(strInterface[0]);
        setPriSubnets.add(strInterface[1]);
      }
    }

    logger.info("Validating for NO Public interfaces");
    // Application clusters need a public interface only when an application VIP is set. Other
    // cluster types always need one.
    if (isAppCluster) {
      if (isAppVipConfigured) {
        for (String interfaceRow : strInterfaceTable) {
          String[] interfaceTokens = interfaceRow.split("/");
          // if no interface specified, not interested
          if (interfaceTokens.length >= 3 && interfaceTokens[2].equals("1")) {
            isPublic = true;
            break;
          }
        }
        if (!isPublic) {
          if (messages == null) {
            throw new ValidationException(CRSErrorCode.INSTALL_CRS_APP_VIP_NOT_CONFIGURED);
          }
          messages.add(new ValidationStatusMessage(CRSErrorCode.INSTALL_CRS_APP_VIP_NOT_CONFIGURED));
        }
      }
    } else if (setPubInterfaces.isEmpty()) {
      if (messages == null) {
        throw new ValidationException(CRSErrorCode.INSTALL_CRS_NO_PUB_INTERFACE_ERR);
      }
      messages.add(new ValidationStatusMessage(CRSErrorCode.INSTALL_CRS_NO_PUB_INTERFACE_ERR));
    }

    logger.info("Validating if Public and Private lists have any common interface");
    // Find intersection of subnets between the private and public subnet list.
    Set<String> setSubnetIntersection = new HashSet<String>(setPubSubnets);
    setSubnetIntersection.retainAll(setPriSubnets);
    if (!setSubnetIntersection.isEmpty()) {
      // Now find the intersection of the interfaces for these subnets
      Set<String> setInterfaceIntersection = new HashSet<String>(setPubInterfaces);
      setInterfaceIntersection.retainAll(setPriInterfaces);
      if (!setInterfaceIntersection.isEmpty()) {
        if (messages == null) {
          String strInterfaceIntersection = setInterfaceIntersection.toString();
          throw new ValidationException(
            CRSErrorCode.INSTALL_CRS_COMBINED_PRIVATE_PUBLIC_INTERFACE_WRN,
            new Object[]
            {strInterfaceIntersection});
        }
        String strInterfaceIntersection = setInterfaceIntersection.toString();
        messages.add(new ValidationStatusMessage(
          CRSErrorCode.INSTALL_CRS_COMBINED_PRIVATE_PUBLIC_INTERFACE_WRN,
          new Object[]
          {strInterfaceIntersection}));
      }
    }

    logger.info("Validating for no private interface provided");
    // Boolean.getBoolean reads a JVM system property, not PreferenceHelper. The check is skipped
    // only when that property is "true".
    if (Boolean.getBoolean(ALLOW_SINGLE_NIC) == false) {
      logger.info("Flag " + ALLOW_SINGLE_NIC + "=false");
      if (setPriInterfaces.isEmpty()) {
        if (messages == null) {
          throw new ValidationException(CRSErrorCode.INSTALL_CRS_ONE_PRIVATE_INTERFACE_ERR);
        }
        messages.add(new ValidationStatusMessage(CRSErrorCode.INSTALL_CRS_ONE_PRIVATE_INTERFACE_ERR));
      }
    } else {
      logger.info("Flag " + ALLOW_SINGLE_NIC + "=true");
    }
  }

  /**
   * Validation for the maximum number of private interfaces
   *
   * @param privateInterfacesCount
   * @param messages
   * @throws ValidationException
   */
  public static void validateMaxPrivateInterfaces(int privateInterfacesCount,
    StatusMessages<ValidationStatusMessage> messages) throws ValidationException {
    // Allow Max 4 private interfaces to be selected
    if (privateInterfacesCount > 4) {
      if (messages == null) {
        throw new ValidationException(
          CRSErrorCode.INSTALL_CRS_MAX_PRIVATE_INTERFACES_LIMIT_ERR,
          new Object[]
          {String.valueOf(privateInterfacesCount),
           String.valueOf(4)});
      }
      messages.add(new ValidationStatusMessage(
        CRSErrorCode.INSTALL_CRS_MAX_PRIVATE_INTERFACES_LIMIT_ERR,
        new Object[]
        {String.valueOf(privateInterfacesCount),
         String.valueOf(4)}));
    }
  }

  /**
   * Method to see whether two IP address belong to the same subnet with the specifed subnet mask.
   *
   * @param strIP1
   * @param strIP2
   * @param strSubnetMask
   * @return true if IPs could be matched
   */
  private static boolean matchSubnetMaskIp(String strIP1, String strIP2, String strSubnetMask) {
    // Either address being invalid means no match, even when the two strings are identical.
    if (!GenericValidation.validateIP(strIP1) || !GenericValidation.validateIP(strIP2)) {
      // If the interfaces specified is not valid skip the validation
      return false;
    }
    boolean bReturn = false;
    CRSValidationHelper.InetAdressFamily ip1AddrFamily =
      CRSValidationHelper.getInetAdressFamily(strIP1);
    CRSValidationHelper.InetAdressFamily ip2AddrFamily =
      CRSValidationHelper.getInetAdressFamily(strIP2);
    if (ip1AddrFamily != null && ip1AddrFamily == CRSValidationHelper.InetAdressFamily.IPV4 &&
      ip2AddrFamily != null && ip2AddrFamily == CRSValidationHelper.InetAdressFamily.IPV4) {
      try {
        if (GenericValidation.validateIP(strSubnetMask)) {
          String arrIP1[] = strIP1.split("\\.");
          String arrIP2[] = strIP2.split("\\.");
          String arrMask[] = strSubnetMask.split("\\.");

          for (int i = 0; i < 4; i++) {
            int i1 = Integer.parseInt(arrIP1[i]);
            int i2 = Integer.parseInt(arrIP2[i]);
            int iMask = Integer.parseInt(arrMask[i]);
            if ((i1 & iMask) != (i2 & iMask)) {
              break;
            }
            // True only after all four octets match. Any parse failure inside the try leaves the
            // result false.
            if (i == 3) {
              bReturn = true;
            }
          }
        }
      } catch (Exception e) {
        // If exception return false;
      }
    } else if (strIP1.equalsIgnoreCase(strIP2)) {
      bReturn = true;
    }
    return bReturn;
  }

  private String getTextFromResourceBundle(String label, Object... args) {
    return Application.getInstance().getProperty(
      ResourceURL.resURL("oracle.install.ivw.crs.resource.CRSDialogLabelResID", label), args);
  }

  @Override
  protected CRSInstallSettings getBean(FlowContext flowContext) {
    return (CRSInstallSettings) flowContext.getBean(CRSInstallSettings.class.getSimpleName());
  }

}
