package oracle.install.ivw.crs.validator;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.cluster.credentials.CredentialsException;
import oracle.cluster.credentials.GIMRProperties;
import oracle.cluster.deployment.ClientClusterComponent;
import oracle.cluster.impl.credentials.CredentialsFactoryImpl;
import oracle.cluster.util.NotExistsException;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.commons.util.StringUtils;
import oracle.install.commons.util.message.ContentType;
import oracle.install.commons.util.message.PlainContent;
import oracle.install.ivw.common.util.PreferenceHelper;
import oracle.install.ivw.crs.bean.CRSInstallSettings;
import oracle.install.ivw.crs.resource.CRSErrorCode;
import oracle.install.library.resource.StringResourceBundle;
import oracle.install.library.util.InstallException;
import oracle.install.library.util.WrapfileUtil;

/**
 * Reads the member cluster data file (the manifest) to find which cluster services to set up and
 * the client cluster name; every method is static and keeps no state.
 */
public class ClusterDomainServicesValidationHelper
{
    private static final Logger logger =
        Logger.getLogger(ClusterDomainServicesValidationHelper.class.getName());

    /**
     * Gets the cluster services that should be configured on the member cluster node using the
     * provided manifest file.
     *
     * @return a list of cluster services
     * @throws ValidationException if the cluster services cannot be read from the manifest file
     */
    public static List<CRSInstallSettings.ServiceType> getClusterServices(String manifestFile) throws ValidationException {
        List<CRSInstallSettings.ServiceType> clusterServices = new ArrayList<CRSInstallSettings.ServiceType>();

        // Obtain the cluster domain services from the manifest file
        List<ClientClusterComponent> clientClusterComponents = null;
        try {
          // A failed read is logged and then thrown as a validation error; it is not swallowed,
          // unlike the GIMR reads below.
          clientClusterComponents = CredentialsFactoryImpl.getInstance().getClusterServices(manifestFile);
        } catch (CredentialsException e) {
          logger.log(Level.INFO, "Could not get Cluster Domain Services from the manifest file: "+ manifestFile, e);
          ValidationException ve =  new ValidationException(CRSErrorCode.INSTALL_CRS_MEMBER_CLUSTER_DATA_FILE_NOT_VALID,
                                                            new Object[] {});
          String message = e.getMessage();
          // Extra details are attached only when the cause has a non-empty message; otherwise the
          // error has only its code.
          if(message != null && !message.isEmpty()){
            Resource resource = Application.getInstance().getResource(StringResourceBundle.class.getName());
            PlainContent content = new PlainContent();
            content.setContentType(ContentType.HTML);
            content.setTitle(resource.getString("ErrorMessage.extraDetails.message",
                                                "Additional Information:",
                                                new Object[] {}));
            // The text is turned into HTML because the content type was set to HTML above; a
            // trailing break separates it from what follows.
            content.setContent(StringUtils.textToHtml(message) + "<br>");
            ve.getErrorInfo().setExtraDetails(content);
          }
          throw ve;
        }

        // Map the cluster domain components to cluster service types
        if (clientClusterComponents != null && !clientClusterComponents.isEmpty()) {
            // Checking GIMR service is a special case.  In-order to be eligible to configure,
            // the mgmtDB and enableRemoteGIMR properties must be set, in addition to the component
            // appearing in the list of cluster services.
            if (clientClusterComponents.contains(ClientClusterComponent.GIMR)) {
                // Boolean.valueOf gives false for a missing or non-"true" property, so GIMR is
                // left out unless both properties read "true".
                boolean isGIMREnabled = Boolean.valueOf(PreferenceHelper.getProperty("oracle.install.mgmtDB"));
                boolean isRemoteGIMREnabled = Boolean.valueOf(PreferenceHelper.getProperty("oracle.install.crs.enableRemoteGIMR"));
                if (isGIMREnabled && isRemoteGIMREnabled) {
                    clusterServices.add(CRSInstallSettings.ServiceType.GIMR);
                }
            }
              
            // Services are added in a fixed order (GIMR, GNS, ASM, RHP, TFA), whatever their order
            // in the manifest.
            if (clientClusterComponents.contains(ClientClusterComponent.GNS)) {
                clusterServices.add(CRSInstallSettings.ServiceType.GNS);
            }
              
            if (clientClusterComponents.contains(ClientClusterComponent.ASM)) {
                clusterServices.add(CRSInstallSettings.ServiceType.ASM);
            }
              
            if (clientClusterComponents.contains(ClientClusterComponent.RHP)) {
                clusterServices.add(CRSInstallSettings.ServiceType.RHP);
            }
              
            if (clientClusterComponents.contains(ClientClusterComponent.TFA)) {
                clusterServices.add(CRSInstallSettings.ServiceType.TFA);
            }
        }
 
        // A null or empty component list gives an empty list, never null.
        return clusterServices;
    }

    /**
     * Returns the GIMR properties obtained from the manifest file.
     *
     * @return the GIMR properties obtained from the manifest file, or null if they cannot be read
     */
    private static GIMRProperties getGIMRProperties(String manifestFile) {
        GIMRProperties gimrProperties = null;

        // Obtain the GIMR properties from the manifest file
        try {
            // Both exception types only log and leave the result null; callers must handle null.
            gimrProperties = CredentialsFactoryImpl.getInstance().getGIMRProperties(manifestFile);

        } catch(NotExistsException e) {
            logger.log(Level.INFO, "Could not get the GIMR properties from the manifest file: "+ manifestFile, e);
        } catch (CredentialsException e) {
            logger.log(Level.INFO, "Could not get the GIMR properties from the manifest file: "+ manifestFile, e);
        }

        return gimrProperties;
    }

    /**
     * Tries the GIMR properties first and falls back to the ASM data; returns null when neither
     * gives a name.
     */
    public static String getClientClusterName(String manifestFile) 
    {
        String clientClusterName = null;
        
        // Obtain the member cluster name from the GIMR properties, when provided in the manifest file
        GIMRProperties gimrProperties = getGIMRProperties(manifestFile);
        if (gimrProperties != null) {
          try {
            // Get client cluster name from GIMRProperties obtained from the manifest file
            clientClusterName = gimrProperties.getClientClusterName();
          } catch (CredentialsException e) {
            logger.log(Level.INFO, "Could not get the client cluster name from the GIMR properties of the manifest file: " + manifestFile, e);
          }
        }

        // Log the member cluster name
        if (clientClusterName != null) {
            logger.log(Level.INFO, "Extracted the member cluster name from the GIMR properties: " + clientClusterName);
        } else {

            // Obtain the member cluster name from the ASM properties, when stored in a different object in the manifest file

            // Get the types of cluster services requested
            List<CRSInstallSettings.ServiceType>
            clusterServices = null;
            try {
                // This parses the manifest a second time; a failure here is logged and the ASM
                // fallback is skipped.
                clusterServices = getClusterServices(manifestFile);
            } catch (ValidationException e) {
                logger.log(Level.SEVERE, "Could not get the cluster services from the manifest file: " + manifestFile);
            }

            // Check if ASM is present 
            if (clusterServices != null && clusterServices.contains(CRSInstallSettings.ServiceType.ASM)) {
                WrapfileUtil.ASMWrapfile asmWrapfile = null;
                // Get client cluster name
                try {
                    // Each failing read logs and leaves the name null, so this method never
                    // throws.
                    asmWrapfile = WrapfileUtil.getInstance().getASMWrapfileObj(manifestFile);
                } catch (InstallException e) {
                    logger.severe("Could not get the data file instance from the member cluster data file.");
                }

                // Read the member cluster name from the member cluster data file.
                if (asmWrapfile != null) {
                    try {
                        clientClusterName = asmWrapfile.getASMClientClusterName();
                    } catch (InstallException e) {
                        logger.severe("Could not get the member cluster name from the data file.");
                    }
                }

            }
            
            if (clientClusterName != null) {
                logger.log(Level.INFO, "Extracted the member cluster name from the ASM properties: " + clientClusterName);
            }

        }

        return clientClusterName;
    }


}
