package oracle.install.asm.bean;

import oracle.install.commons.util.ApplicationResourceBundle;
import oracle.install.commons.util.ResourceKey;

/** Stand-in for the ASM library's texts of {@link ASMInputValidationErrorCode}. */
public class ASMInputValidationErrorResID extends ApplicationResourceBundle
{
   @Override
   public Object[][] getData()
   {
      return new Object[][] {
         { ASMInputValidationErrorCode.ASM_INSTANCE_NOT_FOUND, "No ASM instance was found." },
         { ResourceKey.cause(ASMInputValidationErrorCode.ASM_INSTANCE_NOT_FOUND), "No ASM instance is configured on this cluster." },
         { ResourceKey.action(ASMInputValidationErrorCode.ASM_INSTANCE_NOT_FOUND), "Configure ASM, or choose another storage option." },
         { ASMInputValidationErrorCode.DISKGROUP_NAME_EMPTY, "The disk group name is empty." },
         { ResourceKey.cause(ASMInputValidationErrorCode.DISKGROUP_NAME_EMPTY), "No name was given for the disk group." },
         { ResourceKey.action(ASMInputValidationErrorCode.DISKGROUP_NAME_EMPTY), "Specify a disk group name." },
         { ASMInputValidationErrorCode.DISKGROUP_NAME_INVALID, "The disk group name {0} is not valid." },
         { ResourceKey.cause(ASMInputValidationErrorCode.DISKGROUP_NAME_INVALID), "A disk group name starts with a letter, has only letters, digits and underscores, and at most 30 characters." },
         { ResourceKey.action(ASMInputValidationErrorCode.DISKGROUP_NAME_INVALID), "Specify a valid disk group name." },
         { ASMInputValidationErrorCode.REDUNDANCY_NOT_SELECTED, "No redundancy was chosen for the disk group {0}." },
         { ResourceKey.cause(ASMInputValidationErrorCode.REDUNDANCY_NOT_SELECTED), "The redundancy of the disk group is not set." },
         { ResourceKey.action(ASMInputValidationErrorCode.REDUNDANCY_NOT_SELECTED), "Choose a redundancy." },
         { ASMInputValidationErrorCode.INSUFFICIENT_DISKS, "The disk group {0} of {1} redundancy needs at least {2} disks; {3} were chosen." },
         { ResourceKey.cause(ASMInputValidationErrorCode.INSUFFICIENT_DISKS), "Too few disks were chosen for the redundancy." },
         { ResourceKey.action(ASMInputValidationErrorCode.INSUFFICIENT_DISKS), "Choose more disks or another redundancy." },
         { ASMInputValidationErrorCode.INVALID_AU_SIZE, "The allocation unit size {0} MB is not valid." },
         { ResourceKey.cause(ASMInputValidationErrorCode.INVALID_AU_SIZE), "The allocation unit size must be 1, 2, 4, 8, 16, 32 or 64 MB." },
         { ResourceKey.action(ASMInputValidationErrorCode.INVALID_AU_SIZE), "Choose a valid allocation unit size." },
         { ASMInputValidationErrorCode.DISK_NOT_FOUND, "The disks {0} do not exist." },
         { ResourceKey.cause(ASMInputValidationErrorCode.DISK_NOT_FOUND), "These disks were not found on this machine." },
         { ResourceKey.action(ASMInputValidationErrorCode.DISK_NOT_FOUND), "Choose disks that exist." },
         { ASMInputValidationErrorCode.SAME_DISKGROUP_NAME, "The management repository disk group has the same name {0} as the primary disk group." },
         { ResourceKey.cause(ASMInputValidationErrorCode.SAME_DISKGROUP_NAME), "The two disk groups must have different names." },
         { ResourceKey.action(ASMInputValidationErrorCode.SAME_DISKGROUP_NAME), "Specify another name for one of the disk groups." },
         { ASMInputValidationErrorCode.GIMR_DISKS_IN_PRIMARY_DG, "The disks {0} are chosen for both disk groups." },
         { ResourceKey.cause(ASMInputValidationErrorCode.GIMR_DISKS_IN_PRIMARY_DG), "A disk can belong to one disk group only." },
         { ResourceKey.action(ASMInputValidationErrorCode.GIMR_DISKS_IN_PRIMARY_DG), "Choose different disks for the management repository disk group." },
         { ASMInputValidationErrorCode.INSUFFICIENT_FAILURE_GROUPS, "The disk group {0} of {1} redundancy needs at least {2} failure groups; it has {3}." },
         { ResourceKey.cause(ASMInputValidationErrorCode.INSUFFICIENT_FAILURE_GROUPS), "Too few failure groups were given for the redundancy." },
         { ResourceKey.action(ASMInputValidationErrorCode.INSUFFICIENT_FAILURE_GROUPS), "Put the disks into more failure groups." },
         { ASMInputValidationErrorCode.QUORUM_FG_NOT_FOUND, "The quorum failure groups {0} have no disks." },
         { ResourceKey.cause(ASMInputValidationErrorCode.QUORUM_FG_NOT_FOUND), "A quorum failure group must be the failure group of a chosen disk." },
         { ResourceKey.action(ASMInputValidationErrorCode.QUORUM_FG_NOT_FOUND), "Assign a disk to each quorum failure group." },
         { ASMInputValidationErrorCode.FG_WITHOUT_SITE, "The failure groups {0} have no site." },
         { ResourceKey.cause(ASMInputValidationErrorCode.FG_WITHOUT_SITE), "In an extended cluster every failure group belongs to a site." },
         { ResourceKey.action(ASMInputValidationErrorCode.FG_WITHOUT_SITE), "Assign a site to each failure group." },
         { ASMInputValidationErrorCode.SITE_WITHOUT_FG, "The sites {0} have no failure group in the disk group {1}." },
         { ResourceKey.cause(ASMInputValidationErrorCode.SITE_WITHOUT_FG), "In an extended cluster every site of the nodes needs a failure group." },
         { ResourceKey.action(ASMInputValidationErrorCode.SITE_WITHOUT_FG), "Add a failure group for each site." },
         { ASMInputValidationErrorCode.INSUFFICIENT_DISK_SPACE, "The chosen disks have {0} MB; the disk group needs {1} MB." },
         { ResourceKey.cause(ASMInputValidationErrorCode.INSUFFICIENT_DISK_SPACE), "The disks are too small for the disk group''s contents at its redundancy." },
         { ResourceKey.action(ASMInputValidationErrorCode.INSUFFICIENT_DISK_SPACE), "Choose more or larger disks." },
      };
   }
}
