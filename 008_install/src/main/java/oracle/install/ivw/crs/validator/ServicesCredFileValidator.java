package oracle.install.ivw.crs.validator;

import static oracle.install.ivw.crs.resource.CRSErrorCode.*;

import java.io.File;
import java.util.List;
import java.util.logging.Logger;

import oracle.install.asm.bean.ASMSettings;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.CompositeValidator;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.swing.StandardDialog;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.commons.util.StatusMessages;
import oracle.install.ivw.common.util.PreferenceHelper;
import oracle.install.ivw.crs.bean.CRSInstallSettings;
import oracle.install.ivw.crs.bean.CRSInstallSettings.ClusterType;
import oracle.install.ivw.crs.bean.CRSInstallSettings.GIMROption;
import oracle.install.ivw.crs.bean.CRSInstallSettings.GNSOption;
import oracle.install.ivw.crs.bean.CRSInstallSettings.ServiceType;
import oracle.install.ivw.crs.bean.CRSSetupBean;
import oracle.install.library.util.GenericValidation;
import oracle.install.library.util.PlatformInfo;

/**
 * Validator for Domain Services wrap file. 
 * It checks the wrap file specified by the user, which contains information on the
 * cluster domain services to be used with the member cluster 
 * and valid credentials to connect with them.
 */
public class ServicesCredFileValidator implements CompositeValidator {

  // logger
  private static final Logger logger =
    Logger.getLogger(ServicesCredFileValidator.class.getName());

  // labels resources
  private static final Resource resource =
    Application.getInstance().
    getResource("oracle.install.ivw.crs.resource.CRSDialogLabelResID");


  // messages is used to add or remove the different validation messages during the validation process
  private StatusMessages<ValidationStatusMessage> messages =
    new StatusMessages<ValidationStatusMessage>();

  /**
   * Perform validations for data specified before performing the installation 
   * @param flowContext
   * @throws ValidationException
   */
  @Override
  public void validate(FlowContext flowContext) 
    throws ValidationException {
    // clear previous messages
    messages.clear();
    // get installation metadata
    CRSSetupBean crsSetupBean = 
      (CRSSetupBean)flowContext.getBean(CRSSetupBean.class);
    // A missing CRSSetupBean or settings object fails here with a NullPointerException rather than
    // a validation message.
    CRSInstallSettings crsInstallSettings = 
      crsSetupBean.getCrsInstallSettings();
    ASMSettings asmSettings = 
      crsSetupBean.getAsmSettings();
    ClusterType clusterType = crsInstallSettings.getClusterType();
    // Get the member cluster data file
    String dataFile = crsInstallSettings.getMemberClusterDataFile();
    // update the status area
    Application.showStatus(resource.getString("ClusterDomainServices.validate.status", 
      "Validating the Member Cluster Manifest file...", new Object[]{}));
    // ensure the data file is there
    genericDataFileChecks(dataFile);
    // get the list of exported services from the data file
    List<ServiceType> availableServices = 
      ClusterDomainServicesValidationHelper.getClusterServices(dataFile);
    // validate GIMR service
    boolean isRemoteGIMR = 
      crsInstallSettings.getGIMROption() == GIMROption.REMOTE;
    // Each service check either throws at once, which stops the later checks and leaves the status
    // area showing, or adds a warning to messages and lets validation go on.
    validateGIMRService(availableServices.contains(ServiceType.GIMR), 
                        isRemoteGIMR);                                                                
    // validate GNS service
    boolean isSharedGNS =
      crsInstallSettings.getGNSOption() == GNSOption.USE_SHARED_GNS;
    // GNS is checked after GIMR, so a GIMR error is reported first even when GNS is also wrong.
    validateGNSService(availableServices.contains(ServiceType.GNS), 
                       isSharedGNS, clusterType, dataFile);
    // validate ASM service (storage option 3 is client ASM)
    boolean isClientASM = 
      crsInstallSettings.getStorageOption() == 3;
    // Storage option 3 marks client ASM; the same value drives both the ASM and IO checks below.
    validateASMService(availableServices.contains(ServiceType.ASM),
                       isClientASM, clusterType, dataFile);
    // validate IO service
    boolean useIOService = asmSettings.getUseIOService();
    // The IO service is only accepted together with client ASM, so isClientASM is passed in as
    // well as the user's IO choice.
    validateIOService(availableServices.contains(ServiceType.IO),
                      useIOService, isClientASM, clusterType);
    // hide status area
    Application.hideStatus();
    // informs the chosen services
    showChosenServicesInfoDialog(availableServices);
  }
  
  /**
   * Execute basic checks on the member cluster data file
   * @param dataFile
   * @throws ValidationException
   */
  private void genericDataFileChecks(String dataFile) 
    throws ValidationException {
    // An empty path is rejected before the file checks so that the File constructor is never given
    // a blank name.
    if (GenericValidation.isEmpty(dataFile)) {
      throw new ValidationException(INSTALL_CRS_MEMBER_CLUSTER_CREDENTIALS_FILE_EMPTY);
    }
    // UNC path for member cluster data file is not supported
    if ((PlatformInfo.getInstance().isWindows()) &&
        (dataFile.startsWith("\\") || dataFile.contains("$"))) {
      // On Windows any path starting with a backslash or containing a dollar sign is refused,
      // which also rejects local paths that merely contain a dollar sign.
      throw new ValidationException(INSTALL_CRS_MEMBER_CLUSTER_DATA_FILE_UNC_PATH_NOT_SUPPORTED);
    }
    // ensure the file is accessible from the current node
    File memberClusterDataFile = new File(dataFile);
    // Only existence is checked; a directory or an unreadable file passes here and fails later
    // when the services are read.
    if (!memberClusterDataFile.exists()) {
      throw new ValidationException(INSTALL_CRS_MEMBER_CLUSTER_DATA_FILE_NOT_EXISTS);
    }
  }

  /**
   * @see oracle.install.commons.flow.validation.Validator#getValidationStatusMessages()
   */
  @Override
  public StatusMessages<ValidationStatusMessage> getValidationStatusMessages() {
    // The same list object is returned on every call and is cleared at the start of each validate,
    // so callers holding it see it change.
    return messages;
  }  

  /**
   * Show a list of services that will be consumed from the cluster domain 
   * @param availableServices a list of services that will be consumed
   */
  private void showChosenServicesInfoDialog(List<ServiceType> availableServices) {
    // show a message with a list of services if there is at least one service chosen
    if (!availableServices.isEmpty()) {
      // Each chosen service becomes one bulleted line; the list begins and ends with a blank line
      // so it stands apart inside the message text.
      String bulletStr = "    - ";
      String newLine = "\n\r";
      String services = newLine;
      // Services are listed in a fixed order, GIMR, GNS, ASM, IO, RHP, TFA, whatever order the
      // data file gives them in; other service types are left out.
      if (availableServices.contains(ServiceType.GIMR)) {
        services += bulletStr + resource.getString("ClusterDomainService.GIMR",
                             "Management Repository Service", new Object[]{}) + newLine;
      }
      if (availableServices.contains(ServiceType.GNS)) {
        services += bulletStr + resource.getString("ClusterDomainService.GNS",
                             "Grid Naming Service", new Object[]{}) + newLine;
      }
      if (availableServices.contains(ServiceType.ASM)) {
        services += bulletStr + resource.getString("ClusterDomainService.ASM",
                             "ASM Storage Service", new Object[]{}) + newLine;
      }
      if (availableServices.contains(ServiceType.IO)) {
        services += bulletStr + resource.getString("ClusterDomainService.IO",
                             "I/O Storage Service", new Object[]{}) + newLine;
      }
      if (availableServices.contains(ServiceType.RHP)) {
        services += bulletStr + resource.getString("ClusterDomainService.RHP",
                             "Rapid Home Provisioning Service", new Object[]{}) + newLine;
      }
      if (availableServices.contains(ServiceType.TFA)) {
        services += bulletStr + resource.getString("ClusterDomainService.TFA",
                             "Trace File Analyzer Service", new Object[]{}) + newLine;
      }
      services += newLine;
      String servicesMessage = 
        resource.getString("ClusterDomainServices.chosenServices.text", "Based on the " + 
          "information from the Member Cluster Manifest file provided, the Member Cluster " + 
          "will depend on the Domain Services Cluster for the following services: {0}", 
          new Object[]{services});
      // The message is always logged, so silent installs still record which services the member
      // cluster will depend on.
      logger.info(servicesMessage);
      // open informative dialog if not in silent mode
      if (!Application.isCommandLineSwitchEnabled("-silent")) {
        // The dialog has no parent window and blocks until it is dismissed.
        StandardDialog.showInformation(null, servicesMessage);
      }
    }
  }

  /**
   * Validate the Management Repository Service (GIMR)
   * The service is mandatory when both the management repository and
   * remote GIMR preferences are enabled
   * @param isAvailable defines if the service is described in the wrap file
   * @param isChosen is the service option chosen in the installation
   * @throws ValidationException
   */
  private void validateGIMRService(boolean isAvailable, 
                                   boolean isChosen) 
    throws ValidationException {
    // check if the service should be checked
    boolean isGIMREnabled = 
      Boolean.valueOf(PreferenceHelper.getProperty("oracle.install.mgmtDB"));
    // check if a remote GIMR service is used
    boolean isRemoteGIMREnabled = 
      Boolean.valueOf(PreferenceHelper.getProperty("oracle.install.crs.enableRemoteGIMR"));
    // The GIMR rules: a service in the file that is not chosen only warns; a chosen service
    // missing from the file is an error; a missing service is also an error when both the mgmtDB
    // and enableRemoteGIMR preferences are true, even if not chosen.
    String serviceName = 
      resource.getString("ClusterDomainService.GIMR", "Management Repository Service", new Object[]{});
    // A missing or non-boolean preference value reads as false, so the mandatory rule applies only
    // when both are set to true.
    if (isAvailable) {
      // is there a service described but remote GIMR service install is not chosen
      if (!isChosen) {
        // add warning message
        messages.add(new ValidationStatusMessage(
                      INSTALL_CRS_MEMBER_CLUSTER_SERVICE_IN_MEMBER_CLUSTER_DATA_FILE,
                      new Object[]{serviceName}));
      }
    } else {
      // is there NO service described but remote GIMR service install is chosen 
      if (isChosen) {
        // throw an error
        throw new ValidationException(INSTALL_CRS_MEMBER_CLUSTER_SERVICE_NOT_IN_MEMBER_CLUSTER_DATA_FILE,
                                      new Object[]{serviceName});
      }
      // is the management repository option enabled and remote GIMR service not chosen 
      if (isGIMREnabled && isRemoteGIMREnabled) {
        // if the service is mandatory generate an error
        throw new ValidationException(INSTALL_CRS_MEMBER_CLUSTER_MANDATORY_SERVICE_NOT_AVAILABLE,
                                      new Object[]{serviceName});
      }
    }
  }

  /**
   * Validate the Grid Naming Service (GNS)
   * @param isAvailable is the service available to import
   * @param isChosen is the service chosen to import
   * @param clusterType Member Cluster or Member Application Cluster
   * @param dataFile location of the member cluster data file
   * @throws ValidationException
   */
  private void validateGNSService(boolean isAvailable, 
                                  boolean isChosen, 
                                  ClusterType clusterType,
                                  String dataFile) 
    throws ValidationException {
    // GNS may be chosen without being in the file only as an error; when present it is validated
    // even if not chosen.
    String serviceName =
      resource.getString("ClusterDomainService.GNS", "Grid Naming Service", new Object[]{});
    // is the service available from the wrapfile
    if (isAvailable) {
      // is there a service described but shared GNS service install is not chosen
      if (!isChosen) {
        // add warning message
        messages.add(new ValidationStatusMessage(
                       INSTALL_CRS_MEMBER_CLUSTER_SERVICE_IN_MEMBER_CLUSTER_DATA_FILE,
                       new Object[]{serviceName}));
      }
      // check the GNS client data in the data file
      GridPlugPlayInfoValidator.validateGNSClientDataFile(dataFile);
      // is the Member Application Cluster
      if (clusterType == ClusterType.APPLICATION) {
        // This is reached after the GNS client data check, so a bad data file is reported ahead of
        // the application cluster restriction.
        throw new ValidationException(INSTALL_CRS_MEMBERAPP_CLUSTER_GNS_SERVICE_NOT_ALLOWED);
      } 
    } else {
      // is there NO service described but shared GNS service install is chosen 
      if (isChosen) {
        // throw an error
        throw new ValidationException(INSTALL_CRS_MEMBER_CLUSTER_SERVICE_NOT_IN_MEMBER_CLUSTER_DATA_FILE,
                                      new Object[]{serviceName});
      }
    }
  }

  /**
   * Validate the ASM storage service 
   * @param isAvailable is the service available to import
   * @param isChosen is the service chosen to import
   * @param clusterType Member Cluster or Member Application Cluster
   * @param dataFile location of the member cluster data file
   * @throws ValidationException
   */
  private void validateASMService(boolean isAvailable, 
                                  boolean isChosen, 
                                  ClusterType clusterType,
                                  String dataFile) 
    throws ValidationException {
    // When the ASM service is present its wrap data is validated whether or not client ASM was
    // chosen.
    String serviceName =
      resource.getString("ClusterDomainService.ASM", "ASM Storage Service", new Object[]{});
    // is the service available from the wrapfile
    if (isAvailable) {
      // is there a service described but shared ASM service install is not chosen
      if (!isChosen) {
        // add warning message
        messages.add(new ValidationStatusMessage(
                       INSTALL_CRS_MEMBER_CLUSTER_SERVICE_IN_MEMBER_CLUSTER_DATA_FILE,
                       new Object[]{serviceName}));
      }
      // check the ASM service data in the data file
      WrapfileValidationHelper.validateASMSWrapFile(dataFile);
    } else {
      // is there NO service described but ASM service install is chosen 
      if (isChosen) {
        // throw an error
        throw new ValidationException(INSTALL_CRS_MEMBER_CLUSTER_SERVICE_NOT_IN_MEMBER_CLUSTER_DATA_FILE,
                                      new Object[]{serviceName});
      }
      // is the Member Application Cluster
      if (clusterType == ClusterType.APPLICATION) {
        // An application cluster cannot run without the ASM service, so its absence is an error
        // even when client ASM is not chosen.
        throw new ValidationException(INSTALL_CRS_MEMBER_CLUSTER_MANDATORY_SERVICE_NOT_AVAILABLE,
                                      new Object[]{serviceName});
      }
    }
  }

  /**
   * Validate the ASM I/O storage service
   * @param isAvailable is the service available to import
   * @param isChosen is the service chosen to import
   * @param isClientASM is the storage option client ASM
   * @param clusterType Member Cluster or Member Application Cluster
   * @throws ValidationException
   */
  private void validateIOService(boolean isAvailable, 
                                 boolean isChosen, 
                                 boolean isClientASM,
                                 ClusterType clusterType) 
    throws ValidationException {
    // Here the IO service is never optional in the mandatory sense; absence only fails when the
    // user asked for it.
    String serviceName =
      resource.getString("ClusterDomainService.IO", "I/O Storage Service", new Object[]{});
    // is the service available from the wrapfile
    if (isAvailable) {
      // is there a service described but shared IO service install is not chosen
      if (!isChosen) {
        // add warning message
        messages.add(new ValidationStatusMessage(
                       INSTALL_CRS_MEMBER_CLUSTER_SERVICE_IN_MEMBER_CLUSTER_DATA_FILE,
                       new Object[]{serviceName}));
      }
      // An IO service in the file requires client ASM storage, whether or not the IO service
      // itself was chosen.
      if (!isClientASM) {
        // throw an error if it is not using ASM
        throw new ValidationException(INSTALL_CRS_MEMBER_CLUSTER_IO_SERVICE_WITHOUT_ASM_SERVICE);
      }
      // is the Member Application Cluster
      if (clusterType == ClusterType.APPLICATION) {
        // throw an error
        throw new ValidationException(INSTALL_CRS_MEMBERAPP_CLUSTER_IO_SERVICE_NOT_ALLOWED);
      }
    } else {
      // is there NO service described but shared IO service install is chosen 
      if (isChosen) {
        // throw an error
        throw new ValidationException(INSTALL_CRS_MEMBER_CLUSTER_SERVICE_NOT_IN_MEMBER_CLUSTER_DATA_FILE,
                                      new Object[]{serviceName});
      }
    }
  }
}
