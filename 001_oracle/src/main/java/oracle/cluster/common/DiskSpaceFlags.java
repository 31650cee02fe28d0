/*
 * Maps management database disk space flags to integer codes and back; getEnumMember compares
 * codes exactly, so 2 yields MGMTDB_DISKSPACE_FLAGS_NO_CHA.
 */
package oracle.cluster.common;

import oracle.ops.mgmt.trace.Trace;

/**
 * Enum type that represents the management database disk space flags.
 */

public enum DiskSpaceFlags {

    MGMTDB_DISKSPACE_FLAGS_NONE(0),
    MGMTDB_DISKSPACE_FLAGS_MEMBERCLUSTER_ONLY(1),
    MGMTDB_DISKSPACE_FLAGS_NO_CHA(2);

  private int m_diskSpaceFlag;

  DiskSpaceFlags(int diskspaceFlag)
  {
    this.m_diskSpaceFlag = diskspaceFlag;
  }

  DiskSpaceFlags()
  {
    this.m_diskSpaceFlag = 0;
  }

  public int getFlag()
  {
    return m_diskSpaceFlag;
  }


  /**
   * An unmatched code such as 3 is traced and then thrown with its decimal text as the constant
   * name, because the exception takes a String.
   */
  public static DiskSpaceFlags getEnumMember(int value) throws EnumConstantNotPresentException {
    for (DiskSpaceFlags v : values()) {
      if (v.getFlag() == value) {
        return v;
      }
    }
    Trace.out("Invalid disk space value [" + value + "]");
    //throw an exception
    throw new EnumConstantNotPresentException(DiskSpaceFlags.class, Integer.toString(value));
  }

}
