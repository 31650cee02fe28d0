package oracle.cluster.mgmtca;

import oracle.ops.mgmt.cluster.InvalidVersionException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.database.ConfigurationException;
import oracle.ops.mgmt.trace.Trace;

public class ClusterVersion extends Version
{
  private static final long serialVersionUID = 1L;

  /**
   * Constructs a default Version object.
   */
  public ClusterVersion()
  {
    super();
  }

  /**
   * Constructs a Version object for the given arguments.
   * 
   * @param majorVer
   * @param minorVer
   * @param releaseVer
   * @param patchSetVer
   * @param osVer
   */
  private ClusterVersion(String majorVer, String minorVer, String releaseVer,
                         String patchSetVer, String osVer)
  {
    super(majorVer, minorVer, releaseVer, patchSetVer, osVer);
  }

  /**
   * Returns Version object for the given version string. Builds the version
   * itself if it is higher than the current CRS release version, otherwise
   * calls Version.getVersion(versionString).
   * 
   * @param versionString
   * @return Version for the given version string
   * @throws MgmtcaException
   */
  public static Version getClusterVersion(String versionString) throws MgmtcaException
  {
    // Returned unchanged when the input is null or empty, so callers get a default Version rather
    // than an exception in that case.
    Version version = new Version();
    try
    {
      if ((versionString != null) && (!versionString.equals("")))
      {
        // Strings above the current release cannot go through Version.getVersion, so they are
        // parsed locally instead.
        boolean isFuture = Version.isHigher(versionString);

        // Get version of future releases
        if (isFuture)
        {
          version = buildFutureVersion(versionString);
        }
        // Get version of current releases
        else
        {
          version = Version.getVersion(versionString);
        }
      }
    }
    catch (ConfigurationException | InvalidVersionException e)
    {
      logException(versionString, e.getMessage());
    }
    return version;
  }

  /**
   * Builds the Version object for the version string of the future releases
   * 
   * @param versionString
   * @return Version for the given version string of the future releases
   * @throws MgmtcaException
   */
  private static Version buildFutureVersion(String versionString) throws MgmtcaException
  {
    Version version;

    // logException always throws, so a null string never reaches the split below.
    if ((versionString == null) || (versionString.equals("")))
    {
      logException(versionString, null);
    }

    // Split the version string of format a.b.c.d.e into Array(a, b, c, d, e)
    String vers[] = versionString.split("\\.");

    // Accepts one to five dot-separated fields; more than five throws.
    if ((vers.length == 0) || (vers.length > 5))
    {
      logException(versionString, null);
    }

    // Empty fields such as the middle of "1..2" pass this check, because allMatch on an empty
    // stream is true.
    for (String v : vers)
    {
      // Check if String v contains only digits
      if (!v.chars().allMatch(Character::isDigit))
      {
        logException(versionString, null);
      }
    }

    // Missing trailing fields default to "0", so "19.3" becomes 19.3.0.0.0.
    String majorVer = (vers.length > 0) ? vers[0] : "0";
    String minorVer = (vers.length > 1) ? vers[1] : "0";
    String releaseVer = (vers.length > 2) ? vers[2] : "0";
    String patchSetVer = (vers.length > 3) ? vers[3] : "0";
    String osVer = (vers.length > 4) ? vers[4] : "0";

    version = new ClusterVersion(majorVer, minorVer, releaseVer, patchSetVer,
                                 osVer);

    return version;
  }

  /**
   * Traces an invalid version string and throws an exception
   * 
   * @param sVersion
   * @param message
   * @throws MgmtcaException
   */
  private static void logException(String sVersion, String message) throws MgmtcaException
  {
    Trace.out(8, "Invalid version " + sVersion);
    Trace.out(8, message);
    MgmtcaException mgmtcaEx = new MgmtcaException("1198");
    throw mgmtcaEx;
  }
}
