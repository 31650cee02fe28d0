package oracle.install.ivw.crs.bean;

/**
 * A disk drive of a Windows node and what the installation uses it for: the drive's mount point
 * (its letter, e.g. "C") and its usage. The settings keep a list of them
 * (oracle_install_crs_DiskDriveMapping); in a response file each is written as
 * {@code <mount point>:<usage>}, e.g. {@code E:DATA}.
 */
public class DiskDrive
{
  /**
   * What a drive is used for: the cluster's data files (OCR and voting files), the software, or
   * nothing.
   */
  public static enum UsageType
  {
    DATA,
    SOFTWARE,
    NONE
  }

  private String mountPoint;
  private UsageType usageType;

  public DiskDrive()
  {
    // No mount point and no usage.
    this(null, UsageType.NONE);
  }

  public DiskDrive(String mountPoint, UsageType usageType)
  {
    this.mountPoint = mountPoint;
    this.usageType = usageType;
  }

  public String getMountPoint()
  {
    return mountPoint;
  }

  public void setMountPoint(String mountPoint)
  {
    this.mountPoint = mountPoint;
  }

  public UsageType getUsageType()
  {
    return usageType;
  }

  public void setUsageType(UsageType usageType)
  {
    this.usageType = usageType;
  }

  /**
   * The drive written as {@code <mount point>[:<usage>]}; a missing usage is NONE.
   */
  public static DiskDrive valueOf(String text)
  {
    String s = text.trim();
    // Only the last colon separates, so a mount point may hold colons. "E:DATA" gives "E" and
    // DATA. Only the usage is trimmed and upper-cased, so "E:data" gives DATA. An empty or unknown
    // usage makes UsageType.valueOf throw IllegalArgumentException.
    int sep = s.lastIndexOf(':');
    if (sep < 0)
    {
      return new DiskDrive(s, UsageType.NONE);
    }
    return new DiskDrive(s.substring(0, sep), UsageType.valueOf(s.substring(sep + 1).trim().toUpperCase()));
  }

  @Override
  public String toString()
  {
    // The usage is always written, NONE included, e.g. "E:NONE", which valueOf reads back.
    return mountPoint + ":" + usageType;
  }
}
