/*
 * Checks that the cluster type and cluster class chosen in the CRS install settings are allowed,
 * and throws a ValidationException at the first rule broken. validate reads the CRSInstallSettings
 * bean from the flow context and rejects a missing type. It then calls validatePlatformSupport to
 * test the class and type against installer preference flags. After that it applies rules for
 * particular types: a BIG cluster is refused when CRS is already configured. An EXTENDED cluster
 * is refused for the DOMAIN class, an existing 9.2 RAC or vendor clusterware, and it must list
 * three to five distinct, valid site names.
 */
package oracle.install.ivw.crs.validator;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.cluster.install.InstallException;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.Validator;
import oracle.install.ivw.common.util.PreferenceHelper;
import oracle.install.ivw.crs.bean.CRSInstallSettings;
import oracle.install.ivw.crs.resource.CRSErrorCode;
import oracle.install.library.crs.CRSInfo;
import oracle.install.library.db.RAC92Info;
import oracle.install.library.util.GenericValidation;
import oracle.install.library.util.VendorClusterwareInfo;

/**
 *The ClusterTypeValidator class is used to check if the installation type is supported for the respective platforms.
 *Determines if the newly added cluster type being added does not break any sequence (Eg:- Extended Cluster should not be allowed on Domain Clusters)
 */

public class ClusterTypeValidator implements Validator
{
  private final static Logger logger = Logger.getLogger(ClusterTypeValidator.class.getName());
  
  /**
   * Rules are tested in a fixed order and the first failure wins, so for an EXTENDED cluster a
   * platform-flag error is reported before any site error. A null bean skips every check here,
   * because validatePlatformSupport only logs that case.
   */
  public void validate(FlowContext flowContext) throws ValidationException
  {
      CRSInstallSettings clusterSettings = (CRSInstallSettings)flowContext.getBean(CRSInstallSettings.class);
      // check for cluster type 
      if(clusterSettings != null && clusterSettings.getClusterType() == null)
      {
          throw new ValidationException(CRSErrorCode.INSTALL_CRS_INVALID_CLUSTERTYPE);
      }
      
      // Check for platform supported cluster type
      validatePlatformSupport(clusterSettings);
      
      // a big cluster must not be installed as an upgrade of a configured CRS
      if(clusterSettings != null && clusterSettings.getClusterType() == CRSInstallSettings.ClusterType.BIG)
      {
          // Only InstallException from the configured-CRS query is caught. It is logged at INFO
          // and the BIG cluster is then accepted, so a failed lookup does not block the install.
          try
          {
	      if (CRSInfo.getInstance().isCRSConfigured())
	      {
               throw new ValidationException(CRSErrorCode.INSTALL_CRS_DISALLOW_BIG_CLUSTER_UPGRADE);
	      }
          }
          catch(InstallException ie)
          {
              logger.log(Level.INFO,"Error while checking for if crs is configured",ie);
          }
      }
      
      // Extended Cluster is not allowed for a DOMAIN cluster class, 9.2 RAC or vendor clusterware
      if(clusterSettings != null && clusterSettings.getClusterType() == CRSInstallSettings.ClusterType.EXTENDED)
      {
	  if (clusterSettings.getClusterClass() == CRSInstallSettings.ClusterClass.DOMAIN)
          {
              throw new ValidationException(CRSErrorCode.INSTALL_CRS_DISALLOW_EXTENDED_DOMAIN_CLUSTER);
          }
          if(RAC92Info.getInstance().is92RACPresent())
          {
	      throw new ValidationException(CRSErrorCode.INSTALL_CRS_DISALLOW_EXTENDED_CLUSTER_92RAC);
	  }

	  if(VendorClusterwareInfo.getInstance().isVendorClusterware())
	  {
	   throw new ValidationException(CRSErrorCode.INSTALL_CRS_DISALLOW_EXTENDED_CLUSTER_VC);
	  } 

	  // Validate the minimum and maximum number of sites specified. 
	  List<String> sites = clusterSettings.getSites();
	  if(sites == null) {
	     throw new ValidationException(CRSErrorCode.INSTALL_CRS_SITES_NOT_SPECIFIED, 
									  new Object[]{3, 5});
	  }

	  String[] sitesarr = sites.toArray(new String[0]);
	  if(sitesarr == null || sitesarr.length == 0) { //  There are no sites available
	     throw new ValidationException(CRSErrorCode.INSTALL_CRS_SITES_NOT_SPECIFIED, 
									  new Object[]{3, 5});
	  }

	  if(sitesarr.length < 3 || sitesarr.length > 5) {
	     throw new ValidationException(CRSErrorCode.INSTALL_CRS_INVALID_NUM_OF_SITES, 
									  new Object[]{3, 5});
	  }

	  // Each site must be non-blank and pass the multibyte-character check. It is then refused
	  // when validateForSize reports it as over 15, and the offending name is passed to the size
	  // message.
	  for(String site : sitesarr) {
	      if(site == null || site.trim().length() == 0 || 
		 !GenericValidation.validateMultiByteChars(site)) { 
		  throw new ValidationException(CRSErrorCode.INSTALL_CRS_INVALID_SITE_NAME);
	      }

	      if(GenericValidation.validateForSize(site, 15)) {
		  throw new ValidationException(CRSErrorCode.INSTALL_CRS_SITE_NAME_EXCEED_MAXSIZE_ERR,new Object[]{site});
	      }
	  }

	  // Now, check if there is duplication of sites
	  int iSize = 0;
	  if(!sites.isEmpty()) {
	     iSize = sites.size();
	  }

	  for(int iLoop = 0; iLoop < iSize; iLoop++) {
	      String site = sites.get(iLoop);
	      for(int i = 0; i < iSize; i++) {
		  if(i != iLoop && site != null && site.trim().length() > 0) {
		    if(site.equalsIgnoreCase(sites.get(i))) {
		       throw new ValidationException(CRSErrorCode.INSTALL_CRS_SITE_NAME_DUPLICATE_ERR,new Object[]{site});
		    }
		  }
	      }
	  }
      }
  }  


  /**
   * Tests the cluster class and type against four preference flags. Boolean.valueOf yields true
   * only for the text "true" in any letter case, so an unset or different value disables that
   * option. A null bean, class or type is only logged, and the matching check is then skipped
   * rather than failed.
   */
  private void validatePlatformSupport(CRSInstallSettings crsinstallsettings) throws ValidationException
  {

    if (crsinstallsettings==null)
    {
      logger.severe("The crs settings bean is null, could not validate the cluster type support in this platform.");
      return;
    }
    boolean isMemberClusterEnabled = Boolean.valueOf(PreferenceHelper.getProperty("oracle.install.crs.enableMemberCluster"));
    boolean isApplicationClusterEnabled  = Boolean.valueOf(PreferenceHelper.getProperty("oracle.install.crs.applicationCluster")); 
    boolean isExtendedClusterEnabled = Boolean.valueOf(PreferenceHelper.getProperty("oracle.install.crs.extendedCluster"));
    boolean isDomainClusterEnabled = Boolean.valueOf(PreferenceHelper.getProperty("oracle.install.crs.enableDomainCluster"));

    CRSInstallSettings.ClusterType clustertype       = crsinstallsettings.getClusterType();
    CRSInstallSettings.ClusterClass clustertyplclass = crsinstallsettings.getClusterClass();

    if (clustertyplclass!=null)
    {
      switch (clustertyplclass)
      {
        case DOMAIN:
          if (!isDomainClusterEnabled)
          {
            throw new ValidationException(CRSErrorCode.INSTALL_CRS_DOMAIN_CLUSTER_NOT_SUPPORTED_PLATFORM_ERR);
          }
          break;
        // A MEMBER class needs the member flag, and when the type is also APPLICATION it needs the
        // application flag too. Classes other than DOMAIN and MEMBER pass without any flag check.
        case MEMBER:
          if (!isMemberClusterEnabled)
          {
            throw new ValidationException(CRSErrorCode.INSTALL_CRS_MEMBER_CLUSTER_NOT_SUPPORTED_PLATFORM_ERR);
          }
          else if (clustertype == CRSInstallSettings.ClusterType.APPLICATION)
          {
            if(!isApplicationClusterEnabled)
            {
              throw new ValidationException(CRSErrorCode.INSTALL_CRS_MEMBERAPP_CLUSTER_NOT_SUPPORTED_PLATFORM_ERR);
            }
          }
          break;
        default:
          break;
      }
    }
    else
    {
      logger.severe("The cluster class is null, could not validate the cluster type support in this platform.");
    }

    if (clustertype!=null)
    {
      switch (clustertype)
      {
         // EXTENDED is the only type gated by a platform flag here; every other type passes.
         case EXTENDED:
           if (!isExtendedClusterEnabled)
           {
             throw new ValidationException(CRSErrorCode.INSTALL_CRS_EXTENDED_CLUSTER_NOT_SUPPORTED_PLATFORM_ERR);
           }         
           break;
         default:
           break;
      }
    }
    else
    {
      logger.severe("The clustertype is null, could not validate the cluster type support in this platform.");
    }

  }
 
}
