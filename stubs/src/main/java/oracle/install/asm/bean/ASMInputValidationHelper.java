package oracle.install.asm.bean;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.install.asm.resource.ASMInstallConstants;
import oracle.install.asm.util.ASMUtility;
import oracle.install.asm.util.DiskGroupInitPurpose;
import oracle.install.asm.util.FailureGroup;
import oracle.install.asm.util.Redundancy;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.StatusMessages;
import oracle.install.library.crs.CRSInfo;
import oracle.install.library.util.CRSConstants;
import oracle.install.library.util.StageSizeInfo;
import oracle.install.library.util.cluster.ClusterConfig;
import oracle.install.library.util.cluster.ClusterNode;

/**
 * Stand-in for the ASM library's checks of disk group input. Copies each extent gets: external 1,
 * normal 2, high 3, flex 3, extended 4 for data; the cluster's voting files take more (external 1,
 * normal 3, high 5, flex 3, extended 5). A disk group needs at least as many disks, and as many
 * failure groups (a disk without a failure group name is a failure group of its own).
 */
public final class ASMInputValidationHelper
{
   private static final int[] AU_SIZES = { 1, 2, 4, 8, 16, 32, 64 };

   private ASMInputValidationHelper()
   {
   }

   /** The copies the redundancy keeps of files of the purpose. */
   public static int getRedundancyMultiple(DiskGroupInitPurpose purpose, Redundancy redundancy)
   {
      if (redundancy == null)
         return 0;
      boolean meta = purpose == DiskGroupInitPurpose.METADATA;
      switch (redundancy)
      {
         case EXTERNAL:
            return 1;
         case NORMAL:
            return meta ? 3 : 2;
         case HIGH:
            return meta ? 5 : 3;
         case FLEX:
            return 3;
         default:
            return meta ? 5 : 4;
      }
   }

   private static int minimumDisks(DiskGroupInitPurpose purpose, Redundancy redundancy)
   {
      return getRedundancyMultiple(purpose, redundancy);
   }

   public static StatusMessages<ValidationStatusMessage> validateDiskGroupSettings(DiskGroupSettings dg, DiskGroupInitPurpose purpose,
                                                                                  int nodeCount)
   {
      StatusMessages<ValidationStatusMessage> messages = new StatusMessages<ValidationStatusMessage>();
      String name = dg.getGroupName();
      if (name == null || name.trim().isEmpty())
         messages.add(new ValidationStatusMessage(ASMInputValidationErrorCode.DISKGROUP_NAME_EMPTY));
      else if (!name.trim().matches("[A-Za-z][A-Za-z0-9_]{0,29}"))
         messages.add(new ValidationStatusMessage(ASMInputValidationErrorCode.DISKGROUP_NAME_INVALID, name));
      if (dg.getRedundancy() == null)
         messages.add(new ValidationStatusMessage(ASMInputValidationErrorCode.REDUNDANCY_NOT_SELECTED, name));
      else
      {
         int min = minimumDisks(purpose, dg.getRedundancy());
         int disks = dg.getDiskPaths().size();
         if (disks < min)
            messages.add(new ValidationStatusMessage(ASMInputValidationErrorCode.INSUFFICIENT_DISKS, name, dg.getRedundancy(), min,
                                                     disks));
      }
      boolean auValid = false;
      for (int au : AU_SIZES)
         auValid |= au == dg.getAUSize();
      if (!auValid)
         messages.add(new ValidationStatusMessage(ASMInputValidationErrorCode.INVALID_AU_SIZE, dg.getAUSize()));
      List<String> missing = new ArrayList<String>();
      for (String d : dg.getDiskPaths())
      {
         if (ASMUtility.getDiskSizeMB(d) < 0)
            missing.add(d);
      }
      if (!missing.isEmpty())
         messages.add(new ValidationStatusMessage(ASMInputValidationErrorCode.DISK_NOT_FOUND, missing));
      return messages;
   }

   /** Fails when a separate management repository disk group has the primary one's name. */
   public static void validateASMAndGIMRDiskGroupName(ASMSettings asm) throws ValidationException
   {
      String primary = asm.getDiskGroupSettings().getGroupName();
      String gimr = asm.getGIMRDiskGroupSettings().getGroupName();
      if (asm.isConfigureGIMRDataDG() && primary != null && primary.trim().equalsIgnoreCase(gimr == null ? "" : gimr.trim()))
         throw new ValidationException(ASMInputValidationErrorCode.SAME_DISKGROUP_NAME, primary);
   }

   /** Fails when disks are chosen for both disk groups. */
   public static void validateGIMRDGdiskPaths(ASMSettings asm) throws ValidationException
   {
      List<String> both = new ArrayList<String>(asm.getGIMRDiskGroupSettings().getDiskPaths());
      both.retainAll(asm.getDiskGroupSettings().getDiskPaths());
      if (!both.isEmpty())
         throw new ValidationException(ASMInputValidationErrorCode.GIMR_DISKS_IN_PRIMARY_DG, both);
   }

   /** The failure groups of the chosen disks: their names, a disk without one counting as its own. */
   private static Set<String> failureGroups(DiskGroupSettings dg)
   {
      Set<String> fgs = new LinkedHashSet<String>();
      for (Map.Entry<String, String> e : dg.getDiskFailureGroupMap().entrySet())
         fgs.add(e.getValue() == null || e.getValue().trim().isEmpty() ? "disk:" + e.getKey() : e.getValue().trim());
      return fgs;
   }

   /** Fails when there are too few failure groups, a quorum failure group has no disk, or (extended) a failure group has no site. */
   public static void validateFailureGroups(DiskGroupSettings dg, DiskGroupInitPurpose purpose, boolean extendedCluster)
      throws ValidationException
   {
      Set<String> fgs = failureGroups(dg);
      int min = minimumDisks(purpose, dg.getRedundancy());
      if (fgs.size() < min)
         throw new ValidationException(ASMInputValidationErrorCode.INSUFFICIENT_FAILURE_GROUPS, dg.getGroupName(), dg.getRedundancy(),
                                       min, fgs.size());
      List<String> missing = new ArrayList<String>(dg.getQuorumFailureGroupNames());
      missing.removeAll(fgs);
      if (!missing.isEmpty())
         throw new ValidationException(ASMInputValidationErrorCode.QUORUM_FG_NOT_FOUND, missing);
      if (extendedCluster && dg.getFailureGroupsList() != null)
      {
         List<String> noSite = new ArrayList<String>();
         for (FailureGroup fg : dg.getFailureGroupsList())
         {
            if (!fg.isQuorum() && (fg.getSite() == null || fg.getSite().trim().isEmpty()))
               noSite.add(fg.getFailureGroupName());
         }
         if (!noSite.isEmpty())
            throw new ValidationException(ASMInputValidationErrorCode.FG_WITHOUT_SITE, noSite);
      }
   }

   /** Fails when a site of the nodes has no (non-quorum) failure group in the disk group. */
   public static void validateSites(DiskGroupSettings dg, List<ClusterNode> nodes, ASMInstallConstants.DiskgroupType type)
      throws ValidationException
   {
      Set<String> sites = new LinkedHashSet<String>();
      for (ClusterNode n : nodes)
      {
         if (n.getSite() != null && !n.getSite().trim().isEmpty())
            sites.add(n.getSite().trim());
      }
      if (dg.getFailureGroupsList() != null)
      {
         for (FailureGroup fg : dg.getFailureGroupsList())
         {
            if (!fg.isQuorum() && fg.getSite() != null)
               sites.remove(fg.getSite().trim());
         }
      }
      if (!sites.isEmpty())
         throw new ValidationException(ASMInputValidationErrorCode.SITE_WITHOUT_FG, sites, dg.getGroupName());
   }

   /**
    * A message when the disks (their sizes added up) are smaller than the disk group needs: the
    * additional size (already for the redundancy), the file system to create, and one allocation
    * unit a node for each copy.
    */
   public static StatusMessages<ValidationStatusMessage> checkASMFreeSpaceRequired(List<String> disks, Redundancy redundancy,
                                                                                  DiskGroupInitPurpose purpose, int nodeCount,
                                                                                  int additionalSize, int auSize, int acfsSize)
   {
      StatusMessages<ValidationStatusMessage> messages = new StatusMessages<ValidationStatusMessage>();
      long total = 0;
      for (String d : disks)
         total += Math.max(0, ASMUtility.getDiskSizeMB(d));
      long required = (long) additionalSize + (long) acfsSize * getRedundancyMultiple(DiskGroupInitPurpose.USERDATA, redundancy)
                      + (long) nodeCount * auSize * Math.max(1, getRedundancyMultiple(purpose, redundancy));
      if (total < required)
         messages.add(new ValidationStatusMessage(ASMInputValidationErrorCode.INSUFFICIENT_DISK_SPACE, total, required));
      return messages;
   }

   /**
    * The megabytes a disk group on network storage needs: the management repository's (sized for
    * the cluster of the settings' node configuration), and for the primary disk group also the
    * cluster registry and voting files (1024), without the repository when it has a disk group of
    * its own.
    */
   public static long calculateFreeSpaceRequiredForASMOnNAS(boolean primaryDG, boolean gimrDGConfigured, Object crsSettings)
   {
      ClusterConfig config = null;
      try
      {
         config = (ClusterConfig) crsSettings.getClass().getMethod("getClusterConfig").invoke(crsSettings);
      }
      catch (ReflectiveOperationException | ClassCastException | NullPointerException e)
      {
         // no node configuration: sized for one node
      }
      int hubs = config == null ? 1 : config.getHubNodes().size() + config.getAutoNodes().size();
      int leaves = config == null ? 0 : config.getRimNodes().size();
      int seed = (int) StageSizeInfo.getSizeForComponents(CRSConstants.MGMT_COMPONENT);
      long repository = CRSInfo.getInstance().getMgmtDBRequiredSize(hubs, leaves, seed);
      if (!primaryDG)
         return repository;
      return 1024 + (gimrDGConfigured ? 0 : repository);
   }
}
