/*
 * Before an upgrade, checks that existing storage can hold the management repository database, and
 * that the Windows Oracle Home users of the old and new Grid homes are compatible.
 * validateSpaceCheckForMgmtDBUpgrade gets a size in MB from calculateMgmtSpaceRequired. Only when
 * CRS is already configured does it compare that size with free space, either at the first VDSK
 * location or in the named ASM disk group. checkGIHomeUpgradeFeasibilityForMgmtDB compares the two
 * homes' users. Both methods read their beans from the FlowContext, report failure by throwing
 * ValidationException and share only the static logger.
 */
package oracle.install.ivw.crs.validator;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.cluster.install.InstallException;
import oracle.cluster.winsecurity.Credentials;
import oracle.install.asm.bean.ASMInputValidationHelper;
import oracle.install.asm.util.ASMInstance;
import oracle.install.asm.util.ASMUtility;
import oracle.install.asm.util.ASMUtilityException;
import oracle.install.asm.util.DiskGroup;
import oracle.install.asm.util.DiskGroupInitPurpose;
import oracle.install.asm.util.Redundancy;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.util.Version;
import oracle.install.commons.util.exception.Severity;
import oracle.install.ivw.crs.bean.CRSInstallSettings;
import oracle.install.ivw.crs.bean.CRSSetupBean;
import oracle.install.ivw.crs.resource.CRSErrorCode;
import oracle.install.library.crs.CRSInfo;
import oracle.install.library.util.GenericValidation;
import oracle.install.library.util.InstallConstants;
import oracle.install.library.util.PlatformInfo;
import oracle.install.library.util.WinHelper;
import oracle.install.library.util.cluster.ClusterConfig;

public class MgmtDBValidationHelper {

  private static Logger logger = Logger.getLogger(MgmtDBValidationHelper.class.getName());

  /**
   * Validates if the existing storage (ASM / VDSK) has sufficient space for Management Repository
   * DB upgrade
   *
   * @param flowContext
   * @throws ValidationException
   */
  public static void validateSpaceCheckForMgmtDBUpgrade(FlowContext flowContext)
    throws ValidationException {

    CRSInstallSettings crsBean = flowContext.getBean(CRSInstallSettings.class);
    CRSSetupBean crsSetupBean = flowContext.getBean(CRSSetupBean.class);

    // This is computed before the configured check and is 0 when the management DB is not
    // selected. With 0, the ASM comparison below fails only if the reported free space is
    // negative.
    int mgmtSpaceCalculated = calculateMgmtSpaceRequired(crsBean);

    try {
      if (CRSInfo.getInstance().isCRSConfigured()) {
        // Storage option 4 selects the VDSK path, and every other value takes the ASM path.
        if (crsBean.getStorageOption() == 4) {
          // VDSK Validation.
          long userVDSKsize = 0;

          ArrayList<String> arlVDSKLocations = crsBean.getVDSKLocations();

          // An empty location list skips the VDSK check. Only the first location is tested, and a
          // negative return from validateForFreeSpace signals too little space.
          if (!arlVDSKLocations.isEmpty()) {
            userVDSKsize = GenericValidation.validateForFreeSpace(mgmtSpaceCalculated,
                arlVDSKLocations.get(0));

            if (userVDSKsize < 0) {
              throw new ValidationException(
                  CRSErrorCode.INSTALL_CRS_UPGRADE_OCR_NOT_ENOUGH_FREESPACE_ERR,
                  new Object[] {arlVDSKLocations.get(0), mgmtSpaceCalculated});
            }
          }

        } else {
          // ASM Disk group Validation.
          String DGName = crsSetupBean.getAsmSettings().getDiskGroupSettings().getGroupName();
          DiskGroup DG = new DiskGroup();
          DG.setName(DGName);

          ASMUtility utility = ASMUtility.getInstance();
          ASMInstance asmInstance = utility.getASMInstance();
          List<DiskGroup> asmDiskGroups = utility.getDiskGroups(asmInstance);

          long freeSpaceAvailable = 0;
          Redundancy redundancy = null;
          // The labelled block ends the search at the first name that matches without regard to
          // case. If no group matches, freeSpaceAvailable stays 0 and redundancy stays null, so
          // any positive requiredSize fails the check at the end.
          find: if (!asmDiskGroups.isEmpty()) {
            for (DiskGroup dg : asmDiskGroups) {
              if (dg.getName().equalsIgnoreCase(DGName)) {
                freeSpaceAvailable = dg.getFreeSpace();
                redundancy = dg.getRedundancy();
                break find;
              }
            }
          }

          String activeCRSVersion = crsBean.getActiveCRSVersion();
          int redundancyMultiplier = 0;
          int requiredSize = 0;

          // A null, blank or unparsable active version leaves requiredSize at 0, so the free-space
          // comparison cannot fail unless free space is negative.
          if (activeCRSVersion != null && activeCRSVersion.trim().length() > 0) {
            Version version = Version.parseVersion(activeCRSVersion);
            if (version != null) {
              if (version.compareTo(InstallConstants.VERSION_12_1, 4) >= 0) {

                // active version 12.1 or later: no redundancy multiplier is applied
                requiredSize = mgmtSpaceCalculated;

              } else {
                // older active versions: scale the required space by the disk group redundancy
                redundancyMultiplier = ASMInputValidationHelper.getRedundancyMultiple(
                    DiskGroupInitPurpose.USERDATA, redundancy);

                // If the multiplier is not positive, the unscaled size is used. For example, 5000
                // MB with a multiplier of 2 gives a requiredSize of 10000.
                if (redundancyMultiplier > 0) {
                  requiredSize = mgmtSpaceCalculated * redundancyMultiplier;
                } else {
                  requiredSize = mgmtSpaceCalculated;
                }

              }
            }
          }

          logger.log(Level.INFO, "The required space in MB is : " + requiredSize
              + " and the diskgroup " + DGName + " has " + freeSpaceAvailable + " space");

          // freeSpaceAvailable is a long, so requiredSize is widened to long for this comparison.
          // The error message carries the group name, the required size and the available size.
          if (freeSpaceAvailable < requiredSize) {
            throw new ValidationException(
                CRSErrorCode.INSUFFICIENT_SPACE_IN_ASM_DISKS_UPGRADE,
                new Object[] {DGName, requiredSize, freeSpaceAvailable});

          }
        }
      }
    } catch (InstallException e) {
      // This InstallException is only logged, so the method returns normally. The other two
      // exception types become FATAL ValidationExceptions.
      logger.log(Level.INFO, "InstallException while creating ClusterInfo object", e);
    } catch (ASMUtilityException e) {
      throw new ValidationException(e.getLocalizedMessage(), Severity.FATAL);
    } catch (oracle.install.library.util.InstallException e) {
      throw new ValidationException(e.getLocalizedMessage(), Severity.FATAL);
    }

  }

  /**
   * Calculates space required for Management Repository DB size in MBs
   *
   * @param crsBean
   * @return
   */
  public static int calculateMgmtSpaceRequired(CRSInstallSettings crsBean) {
    int mgmtSpace = 0;

    if (crsBean.isConfigureMgmtDBSelected()) {
      // get seed size
      int seedSize = 0;
      // The oracle.installer.configWizard system property picks the seed-size source: in config
      // wizard mode it is read for the Oracle home, otherwise it comes from CRSValidationHelper.
      if (Boolean.getBoolean("oracle.installer.configWizard")) {
        String oracleHome = crsBean.getOracleHome();
        seedSize = ConfigWizardValidationHelper.getInstance().getMgmtSeedSize(oracleHome);
      } else {
        seedSize = CRSValidationHelper.getInstance().getMgmtDBSeedSize();
      }

      ClusterConfig clusterConfig = crsBean.getClusterConfig();
      // get required size

      if (crsBean.getClusterType() == CRSInstallSettings.ClusterType.BIG) {

        // BIG clusters pass auto plus hub nodes as one count and rim nodes as another. For
        // example, 3 hub, 1 auto and 2 rim nodes gives (4, 2, seedSize). All other cluster types
        // pass only the public node count.
        mgmtSpace = CRSInfo.getInstance().getMgmtDBRequiredSize(
            clusterConfig.getAutoNodes().size() + clusterConfig.getHubNodes().size(),
            clusterConfig.getRimNodes().size(), seedSize);

      } else {
        mgmtSpace = CRSInfo.getInstance().getMgmtDBRequiredSize(
            clusterConfig.getPublicNodeNames(false).size(), seedSize);
      }
    }

    return mgmtSpace;
  }

  /**
   * On Windows, in config wizard mode, checks that the Oracle Home user of the new Grid home is
   * compatible with the domain user that owns the existing Grid home.
   * 
   * @param flowContext
   * @throws ValidationException
   */
  public static void checkGIHomeUpgradeFeasibilityForMgmtDB(FlowContext flowContext)
    throws ValidationException {
    CRSInstallSettings crsBean = flowContext.getBean(CRSInstallSettings.class);
    CRSSetupBean crsSetupBean = flowContext.getBean(CRSSetupBean.class);

    // The check runs only on Windows, in config wizard mode and outside setup wizard mode; in
    // every other case the method returns without checking.
    if (PlatformInfo.getInstance().isWindows()
        && Boolean.getBoolean("oracle.installer.configWizard")
        && !Boolean.getBoolean("oracle.installer.setupWizard")) {

      String oldHome = crsSetupBean.getActiveCRSLocation();
      String oldHomeUserName = WinHelper.getOracleHomeUser(oldHome);
      String userName = WinHelper.getOracleHomeUser(crsBean.getOracleHome());
      // Only an old home owned by a domain user is checked. The new home then fails if its user is
      // LOCALSYSTEM or a different domain user. Any other user passes.
      if (oldHomeUserName != null && WinHelper.isDomainUser(oldHomeUserName, null)) {
        if (userName.equals(Credentials.BuiltinUser.LOCALSYSTEM.toString())) {
          throw new ValidationException(CRSErrorCode.CRS_UPGRADE_OH_USER_MISMATCH_ERR, new Object[]
          {oldHomeUserName});
        }
        else if (WinHelper.isDomainUser(userName, null)) {
          if (!oldHomeUserName.equals(userName)) {
            throw new ValidationException(CRSErrorCode.CRS_UPGRADE_DOMAIN_USER_MISMATCH_ERR,
                new Object[]
                {userName, oldHomeUserName});
          }
        }
      }
    }
  }
}
