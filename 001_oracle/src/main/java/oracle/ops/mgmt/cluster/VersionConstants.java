/*
 * Five string parts of the current software version, used by Version for defaults and comparisons.
 */
package oracle.ops.mgmt.cluster;

public interface VersionConstants {

    /* Current software version: major.minor.release.patchset.os */
    
    String MAJORVERSION = "12";
    
    String MINORVERSION = "2";

    String RELEASEVERSION = "0";

    /**
     * Must stay a decimal integer string, since isPreCurrentVersion parses it, as it does the
     * major and minor values.
     */
    String PATCHSETVERSION = "1";
    
    String OSVERSION = "0";
}
