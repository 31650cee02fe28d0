package oracle.ops.mgmt.cluster;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.regex.Pattern;

import oracle.ops.mgmt.database.ConfigurationException;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;

/**
 * This class represents a version. Basically it identifies a specific Oracle
 * Database release. A version is identified by the fields:
 * <dl>
 * <dt>majorVersion</dt>
 * <dd><code>String</code> that identifies the major Oracle database release
 * i.e "9" "10" or "11"</dd>
 * <dt>minorVersion</dt>
 * <dd>The minor version i.e. "2" in case of 9.2</dd>
 * </dl>
 * followed by the release, patchset and os versions.
 */
public class Version implements Serializable {
    /**
     * The field defaults are the current software version, so the no-argument constructor yields
     * the running release; isHigher relies on this.
     */
    static final long serialVersionUID = 6472177181665279479L;

    protected String majorVersion = VersionConstants.MAJORVERSION;

    protected String minorVersion = VersionConstants.MINORVERSION;

    protected String releaseVersion = VersionConstants.RELEASEVERSION;

    protected String patchSetVersion = VersionConstants.PATCHSETVERSION;

    protected String osVersion = VersionConstants.OSVERSION;

    private static ArrayList s_prevVersion = new ArrayList();
    static {
        // previous versions, in descending order
        s_prevVersion.add(Version.get12101Version());
        s_prevVersion.add(Version.get12100Version());
        s_prevVersion.add(Version.get11204Version());
        s_prevVersion.add(Version.get11203Version());
        s_prevVersion.add(Version.get11202Version());
        s_prevVersion.add(Version.get11201Version());
        s_prevVersion.add(Version.get111Version());
        s_prevVersion.add(Version.get102Version());
        s_prevVersion.add(Version.get101Version());
        s_prevVersion.add(Version.get92Version());
    }

    public Version() {
    }

    /**
     * Fields are stored as given and are not checked. The comparison helpers later parse major,
     * minor and patchset with Integer.valueOf, so non-numeric parts there raise
     * NumberFormatException at comparison time, not here.
     */
    protected Version( String majorVersion, String minorVersion,
            String relVersion, String patchSetVersion, String osVersion ) {
        this.majorVersion = majorVersion;
        this.minorVersion = minorVersion;
        this.releaseVersion = relVersion;
        this.patchSetVersion = patchSetVersion;
        this.osVersion = osVersion;
    }

    /**
     * This is used to get the String representation of the
     * <code>Version</code> object
     * 
     * @return the full five-part version string
     */
    @Override
    public String toString() {
        // Joins all five parts with dots, e.g. "12.2.0.1.0".
        return majorVersion + "." + minorVersion + "." + releaseVersion + "."
                + patchSetVersion + "." + osVersion;
    }

    /**
     * This is used to get the four-digit String representation of the
     * <code>Version</code> object
     * 
     * @return the four-part version string
     */
    public String toString4() {
        return majorVersion + "." + minorVersion + "." + releaseVersion + "."
                + patchSetVersion;
    }

    /**
     * This is used to get the major version from the <code>Version</code>
     * object
     * 
     * @return the major version
     */
    public String getMajorVersion() {
        return majorVersion;
    }

    /**
     * This is used to get the minor version from the <code>Version</code>
     * object
     * 
     * @return the minor version
     */
    public String getMinorVersion() {
        return minorVersion;
    }

    /**
     * This is used to get the release version from the <code>Version</code>
     * object
     * 
     * @return the release version
     */
    public String getReleaseVersion() {
        return releaseVersion;
    }

    /**
     * This is used to get the patchset version from the <code>Version</code>
     * object
     * 
     * @return the patchset version
     */
    public String getPatchSetVersionVersion() {
        return patchSetVersion;
    }

    /**
     * This is used to get the os version from the <code>Version</code> object
     * 
     * @return the os version
     */
    public String getOsVersion() {
        return osVersion;
    }

    /**
     * A factory method for Version Version 9.2.0.0.0
     * 
     * @return Version object
     */
    public static Version get92Version() {
        return new Version("9", "2", "0", "0", "0");
    }

    /**
     * A factory method for Version Version 10 R1
     * 
     * @return Version object
     */
    public static Version get101Version() {
        return new Version("10", "1", "0", "0", "0");
    }

    /**
     * A factory method for Version Version 10 R2
     * 
     * @return Version object
     */
    public static Version get102Version() {
        return new Version("10", "2", "0", "0", "0");
    }

    /**
     * A factory method for Version Version 10 R2 patch 5
     * 
     * @return Version object
     */
    public static Version get10205Version() {
        return new Version("10", "2", "0", "5", "0");
    }

    /**
     * A factory method for Version Version 11 R1 patch 7
     * 
     * @return Version object
     */
    public static Version get11107Version() {
        return new Version("11", "1", "0", "7", "0");
    }

    /**
     * A factory method for Version Version 11 R1
     * 
     * @return Version object
     */
    public static Version get111Version() {
        return new Version("11", "1", "0", "0", "0");
    }

    /**
     * A factory method for Version Version 11.2.0.1.0
     * 
     * @return Version object
     */
    public static Version get11201Version() {
        return new Version("11", "2", "0", "1", "0");
    }

    /**
     * A factory method for Version Version 11.2.0.2.0
     * 
     * @return Version object
     */
    public static Version get11202Version() {
        return new Version("11", "2", "0", "2", "0");
    }

    /**
     * A factory method for Version Version 11.2.0.3.0
     * 
     * @return Version object
     */
    public static Version get11203Version() {
        return new Version("11", "2", "0", "3", "0");
    }

    /**
     * A factory method for Version Version 11.2.0.4.0
     * 
     * @return Version object
     */
    public static Version get11204Version() {
        return new Version("11", "2", "0", "4", "0");
    }

    /**
     * A factory method for Version Version 12.1.0.0.0
     * 
     * @return Version object
     */
    public static Version get12100Version() {
        return new Version("12", "1", "0", "0", "0");
    }

    /**
     * A factory method for Version Version 12.1.0.1.0
     * 
     * @return Version object
     */
    public static Version get12101Version() {
        return new Version("12", "1", "0", "1", "0");
    }

    /**
     * A factory method for Version Version 12.1.0.2.0
     * 
     * @return Version object
     */
    public static Version get12102Version() {
        return new Version("12", "1", "0", "2", "0");
    }

    /**
     * A factory method for Version Version 12.2.0.0.0
     * 
     * @return Version object
     */
    public static Version get122Version() {
        return new Version("12", "2", "0", "0", "0");
    }
    
    /**
     * A factory method for Version Version 12.2.0.1.0
     * 
     * @return Version object
     */

    public static Version getCurrentVersion() {
        // Reads every part from VersionConstants, so it always equals the no-argument
        // constructor's result.
        return new Version(VersionConstants.MAJORVERSION, VersionConstants.MINORVERSION, 
                VersionConstants.RELEASEVERSION, VersionConstants.PATCHSETVERSION, 
                VersionConstants.OSVERSION);
    }

    private boolean equals4( Version version ) {
        return 0 == this.toString4().compareTo(version.toString4());
    }

    /**
     * Is this object the same as the parameter in as 4 level version matching
     * mode
     * 
     * @param version -
     *            version to compare against
     * @return <code>true</code> if this has the same version as the parameter
     *         and <code>false</code> otherwise
     */
    public boolean equals( Version version ) {
        // This overloads equals rather than overriding equals(Object), so collections and other
        // code that call equals(Object) still compare by identity.
        return equals4(version);
    }

    public static boolean isPre10i( Version version ) {
        return isPre(version, 10);
    }

    public static boolean isPre11i( Version version ) {
        return isPre(version, 11);
    }

    public static boolean isPre112( Version version ) {
        return isPre(version, 11, 2);
    }

    public static boolean isPre11202( Version version ) {
        return isPre(version, 11, 2, 2);
    }
    
    public static boolean isPre11203( Version version ) {
        return isPre(version, 11, 2, 3);
    }
    
    public static boolean isPre11204( Version version ) {
        return isPre(version, 11, 2, 4);
    }

    public static boolean isPre12c( Version version ) {
        return isPre(version, 12);
    }

    public static boolean isPre12101( Version version ) {
        return isPre(version, 12, 1, 1);
    }

    public static boolean isPre12102( Version version ) {
        return isPre(version, 12, 1, 2);
    }
    
    public static boolean isPre122( Version version ) {
        return isPre(version, 12, 2);
    }
    
    public static boolean isPreCurrentVersion( Version version ) {
        // The current version's release part is not passed; like every isPre overload, only major,
        // minor and patchset take part.
        return isPre(version, Integer.valueOf(VersionConstants.MAJORVERSION).intValue(), Integer.valueOf(VersionConstants.MINORVERSION).intValue(), Integer
                .valueOf(VersionConstants.PATCHSETVERSION).intValue());
    }    
    
    public static boolean isPre10205( Version version ) {
        return isPre(version, 10, 2, 5);
    }

    public static boolean isPre11107( Version version ) {
        return isPre(version, 11, 1, 7);
    }
    
    /**
     * @param version Version to compare
     * @param major major version to compare against
     * @return true if version is pre 'major.' version.
     */
    private static boolean isPre( Version version, int major ) {
        // Only the major part is compared. A null version, or one with a null major part, counts
        // as earlier.
        Trace.out("version to be checked " + version
                + " major version to check against " + major);
        String majver = (null != version ? version.getMajorVersion() : null);
        // Example: 11.2.0.4.0 checked against 12 gives 11 < 12, so the result is true. 12.x
        // against 12 gives false.
        if (majver != null && Integer.valueOf(majver).intValue() >= major) {
            Trace.out("isPre.java: Returning FALSE");
            return false;
        }
        Trace.out("isPre.java: Returning TRUE");
        return true;
    }

    /**
     * @param version Version to compare
     * @param major major version to compare against, minor minor version to
     *            compare against
     * @return true if version is pre 'major.minor.' version.
     */
    private static boolean isPre( Version version, int major, int minor ) {
        // Once the major check passes, the version's major is at least the target. A greater major
        // is not earlier; an equal major falls through to the minor check.
        if (true == isPre(version, major)) {
            return true;
        } else {
            Trace.out("version to be checked " + version.toString()
                    + " major version to check against " + major
                    + " minor version to check against " + minor);
            String majver = (null != version ? version.getMajorVersion() : null);
            if (majver != null && Integer.valueOf(majver).intValue() > major) {
                Trace
                        .out("isPre: Returning FALSE for major version check");
                return false;
            }
            String minver = (null != version ? version.getMinorVersion()
                    : null);
            // An equal or greater minor is not earlier. Example: 12.1 against (12, 2) gives true;
            // 12.2 against (12, 2) gives false.
            if (minver != null && Integer.valueOf(minver).intValue() < minor) {
                Trace.out("isPre: Returning TRUE for minor version check");
                return true;
            }
        }
        Trace.out("isPre: Returning FALSE");
        return false;
    }
    
    /**
     * overloaded static method isPre to see if version provided is pre
     * Version provided
     * 
     * @param version Version to compare
     * @param major Version to compare against
     * @return true if version is pre the 'major.minor.patchset' of the given version.
     */
    public static boolean isPre(Version version, Version major) {
        // The release part of the reference version is ignored, so 12.1.0.2.0 and 12.1.5.2.0 give
        // the same answer.
        return isPre(version, Integer.valueOf(major.getMajorVersion()).intValue(), 
                Integer.valueOf(major.getMinorVersion()).intValue(), 
                Integer.valueOf(major.getPatchSetVersionVersion()).intValue());
    }
    

    /**
     * @param version Version to compare
     * @param major major version to compare against, minor minor version to
     *            compare against, patchSetVersion patchset version to
     *            compare against
     * @return true if version is pre 'major.minor.patchset' version. If it's equal to that, return
     * false.
     */
    private static boolean isPre( Version version, int major, int minor, int patchSetVersion ) {
        if (true == isPre(version, major)) {
            return true;
        } else {
            Trace.out("version to be checked " + version.toString()
                    + " major version to check against " + major
                    + " minor version to check against " + minor
                    + " patchset version to check against " + patchSetVersion);
            String majver = (null != version ? version.getMajorVersion() : null);
            if (majver != null && Integer.valueOf(majver).intValue() > major) {
                Trace
                        .out("isPre: Returning FALSE for major version check");
                return false;
            }
            String minver = (null != version ? version.getMinorVersion()
                    : null);
            // The patchset is consulted only when the minors are equal, or when the minor part is
            // null.
            if (minver != null) {
                if (Integer.valueOf(minver).intValue() < minor) {
                    Trace.out("isPre: Returning TRUE for minor version check");
                    return true;
                } else if (Integer.valueOf(minver).intValue() > minor) {
                    Trace.out("isPre: Returning FALSE for minor version check");
                    return false;
                }
            }
            String patchsetver = (null != version ? version
                    .getPatchSetVersionVersion() : null);
            Trace.out("Patchset version in isPre is" + patchsetver);
            // An equal patchset is not earlier. Example: 11.2.0.3.0 against (11, 2, 4) gives 3 <
            // 4, so true; 11.2.0.4.0 gives false.
            if (patchsetver != null
                    && Integer.valueOf(patchsetver).intValue() >= patchSetVersion) {
                Trace
                        .out("isPre: Returning FALSE for patchset version check");
                return false;
            }
            Trace.out("isPre: Returning TRUE for patchset version check");
            return true;
        }
    }

    /**
     * @return <code>Collection</code> of <code>Version</code> objects earlier
     *         than the current version
     */
    public static Collection getPrevVersions( ) {
        // use unmodifiable collection to return to protect the internal array
        return Collections.unmodifiableCollection(s_prevVersion);
    }

    /**
     * @param strVersion -
     *            a <code>String</code> representing an Oracle release e.g. 10.2.0.2
     * @return <code>Version</code> object for the passed version
     * @throws ConfigurationException -
     *             if the version is invalid
     */
    public static Version getVersion( String strVersion )
            throws ConfigurationException {
        if (strVersion == null) {
            throw new ConfigurationException(MessageBundle.getMessageBundle(
                    "Prkc").getMessage("1130", true));
        }
        return VersionEnum.getEnumMember(strVersion).toVersion();
    }

    /**
     * Compares the given version string against the current software version
     * 
     * @param value -
     *            The version string to be compared
     * @return <code>boolean</code> - true if the given version is higher than
     *         the current software version
     * @throws ConfigurationException -
     *             if the version is invalid
     * @throws InvalidVersionException -
     *             if the version is improperly formatted
     */
    public static boolean isHigher( String value ) throws InvalidVersionException, ConfigurationException {

        // Set when value is malformed. Once set, parsing is skipped and InvalidVersionException is
        // thrown.
        boolean bVersionFormat = false;
        // A default Version carries the current software version, which is what the parsed value
        // is compared against.
        Version version = new Version();
      int major = 0;
      int minor = 0;
      int patchSetVersion = 0;

        String newValue = value;
        // The dot is quoted because split takes a regular expression. Without the quote, "." would
        // match every character.
        String tokens[] = (newValue.split(Pattern.quote(String.valueOf('.'))));

        // split drops trailing empty strings, so "12.2." would split as two valid tokens. The
        // trailing-dot check catches that case. Empty inner parts such as "12..2" fail later in
        // parseInt.
        if (newValue.endsWith(String.valueOf('.'))) {
            bVersionFormat = true;
        } else if (tokens.length > 5) {
            bVersionFormat = true;
        }

      if (bVersionFormat == false) {
          {
              try {
                  // Parts that are missing stay 0. Example: "12.3" compares as 12.3.x.0.
                  for (int i = 0; i < tokens.length; i++) {
                      if (i == 0) {
                          major = Integer.parseInt(tokens[i]);
                      }
                      if (i == 1) {
                          minor = Integer.parseInt(tokens[i]);
                      }
                      if (i == 2) {
                          // the release field is only validated
                          Integer.parseInt(tokens[i]);
                      }
                      if (i == 3) {
                          patchSetVersion = Integer.parseInt(tokens[i]);
                      }
                      // The fifth part needs only a leading digit, so a suffix such as "0abc" is
                      // accepted.
                      if (i == 4) {
                          if (!tokens[i].matches("(\\d+)(.*)")) {
                              bVersionFormat = true;
                          }
                      }
                  }
              } catch (NumberFormatException nfe) {
                  Trace.out("Format incorrect : " + nfe.getMessage());
                  bVersionFormat = true;
              }
          }

      }
      
      if (bVersionFormat) {
         throw new InvalidVersionException("1177",
                                            new Object[] {value});
      }
      Trace.out("Calling isPre to compare software version " + version.toString() + "against major ver " + major + " minor ver " + minor + " and patch set ver " + patchSetVersion);

        return isPre(version, major, minor, patchSetVersion);
    }

    /**
     * Inner class representing the enum semantic for <code>Version</code>
     * objects
     *  
     */
    public static enum VersionEnum {
        /**
         * Constant order matters: getEnumMember returns the first constant whose four parts match.
         * VCURR shares its four parts with no other constant only as long as VersionConstants
         * differs from every listed release.
         */
        V92000(Version.get92Version()), V10100(Version.get101Version()), V10200(Version.get102Version()), 
        V10205(Version.get10205Version()), V11100(Version.get111Version()), V11107(Version.get11107Version()), 
        V11201(Version.get11201Version()), V11202(Version.get11202Version()), V11203(Version.get11203Version()),
        V11204(Version.get11204Version()), V12100(Version.get12100Version()), V12101(Version.get12101Version()),
        /**
         * VCURR is fixed when the enum class initializes, from VersionConstants.
         */
        V12102(Version.get12102Version()), V12200(Version.get122Version()), VCURR(Version.getCurrentVersion());

        private Version m_ver;

        VersionEnum( Version version ) {
            m_ver = version;
        }

        @Override
        public String toString( ) {
            return m_ver.toString();
        }

        public Version toVersion( ) {
            return m_ver;
        }

        /**
         * @param strVer -
         *            a <code>String</code> representing an Oracle release
         *            e.g. 10.1.0.2
         * @return <code>VersionEnum</code> object for the passed version
         * @throws ConfigurationException -
         *             if the version is invalid
         */
        public static VersionEnum getEnumMember( String strVer )
                throws ConfigurationException {

            int dot1Idx = -1;
            int dot2Idx = -1;
            int dot3Idx = -1;
            int dot4Idx = -1;
            String majorVer = "0";
            String minorVer = "0";
            String releaseVer = "0";
            String patchSetVer = "0";
            String osVer = "0";
            // Parts that are absent default to "0". Example: "12.2" becomes 12.2.0.0.0 and matches
            // V12200. Everything after the fourth dot, including further dots, becomes the os
            // part. The os part plays no role in matching.
            int len = strVer.length();
            dot1Idx = strVer.indexOf(".");
            if (dot1Idx == -1) {
                majorVer = strVer;
            } else {
                majorVer = strVer.substring(0, dot1Idx);
                dot2Idx = strVer.indexOf(".", dot1Idx + 1);
                if (dot2Idx == -1) {
                    minorVer = strVer.substring(dot1Idx + 1);
                } else {
                    minorVer = strVer.substring(dot1Idx + 1, dot2Idx);
                    dot3Idx = strVer.indexOf(".", dot2Idx + 1);
                    if (dot3Idx == -1) {
                        releaseVer = strVer.substring(dot2Idx + 1);
                    } else {
                        releaseVer = strVer.substring(dot2Idx + 1, dot3Idx);
                        dot4Idx = strVer.indexOf(".", dot3Idx + 1);
                        if (dot4Idx == -1) {
                            patchSetVer = strVer.substring(dot3Idx + 1);

                        } else {
                            patchSetVer = strVer.substring(dot3Idx + 1, dot4Idx);
                            osVer = strVer.substring(dot4Idx + 1);
                        }

                    }
                }

            }
            Version ver = new Version(majorVer, minorVer, releaseVer, 
                    patchSetVer, osVer);
            Trace.out("majorVer=" + majorVer + "\nminorVer=" +        
            minorVer + "\nreleaseVer=" + releaseVer + "\npatchsetVer=" + patchSetVer +
                "\nosVer=" + osVer + "\n");
            
            int matchLevel = 0;
            VersionEnum match = null;
            for (VersionEnum curr : VersionEnum.values()) {
                if (curr.m_ver.getMajorVersion().equals(ver.getMajorVersion())) {
                    // The level resets for each constant whose major part matches, so a partial
                    // match from an earlier constant never blocks a later one.
                    matchLevel = 0;
                    if (matchLevel < 1) {
                        matchLevel = 1;
                        match = curr;
                    }
                    if (curr.m_ver.getMinorVersion().equals(ver.getMinorVersion())) {
                        if (matchLevel < 2) {
                            matchLevel = 2;
                            match = curr;
                        }
                        if (curr.m_ver.getReleaseVersion().equals(ver.getReleaseVersion())) {
                            if (matchLevel < 3) {
                                matchLevel = 3;
                                match = curr;
                            }
                            if (curr.m_ver.getPatchSetVersionVersion().equals(ver.getPatchSetVersionVersion())) {
                                if (matchLevel < 4) {
                                    matchLevel = 4;
                                    match = curr;
                                    // Stops at the first full match, so if two constants share the
                                    // same four parts, the earlier one in declaration order wins.
                                    break;
                                }
                           }
                        }
                   }
                }
            }
            if (matchLevel == 4) {
                Trace
                        .out("Version Match Successful: returning version object "
                                + match.toVersion().toString4());

                return match;
            }

            // Reached when no constant matches all four parts. The message includes the string as
            // passed in.
            throw new ConfigurationException(MessageBundle.getMessageBundle(
                    "Prkc").getMessage("1137",
                    true, new Object[] { strVer }));
        }
    }
}
