/*
 * Checks how Version parses release strings and pads them to five parts. It also checks
 * comparisons against fixed releases and the current release, and the exceptions and PRKC messages
 * for a malformed string and an unknown release.
 */
package oracle.ops.mgmt.cluster;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import oracle.ops.mgmt.database.ConfigurationException;

class VersionTest
{
   @Test
   void releasesCompareAndParse() throws Exception
   {
      Version v11204 = Version.getVersion("11.2.0.4");
      // A four-part input gains a trailing ".0".
      assertEquals("11.2.0.4.0", v11204.toString());
      assertTrue(Version.isPre12c(v11204));
      // A null version counts as before 12c.
      assertTrue(Version.isPre12c(null));
      assertFalse(Version.isPre11204(v11204));
      assertTrue(Version.isPre11204(Version.getVersion("11.2.0.3")));
      assertEquals("10.2.0.5.0", Version.getVersion("10.2.0.5").toString());
      // new Version() is the current release, which is not before 12.2.
      assertFalse(Version.isPre122(new Version()));

      // the current release is 12.2.0.1
      assertTrue(Version.isHigher("12.2.0.2"));
      assertFalse(Version.isHigher("12.1"));
      InvalidVersionException ive = assertThrows(InvalidVersionException.class,
                                                 () -> Version.isHigher("12.x"));
      assertEquals("PRKC-1177 : The version 12.x is not in a valid format", ive.getMessage());
      ConfigurationException ce = assertThrows(ConfigurationException.class,
                                               () -> Version.getVersion("8.1"));
      assertEquals("PRKC-1137 : Version 8.1 is not a known release", ce.getMessage());
   }
}
