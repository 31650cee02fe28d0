/*
 * Checks MessageBundle lookups by facility and key. A true flag adds the "PRKC-<key> : " prefix,
 * and arguments are filled in. The test also covers cause text, an unknown key and choosing the
 * bundle by locale.
 */
package oracle.ops.mgmt.nls;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Locale;

import org.junit.jupiter.api.Test;

import oracle.cluster.crs.CRSException;
import oracle.cluster.resources.PrCrMsgID;

class MessageBundleTest
{
   @Test
   void lookupAndFormatting()
   {
      // The facility is given in mixed case, yet the prefix prints in upper case.
      MessageBundle prkc = MessageBundle.getMessageBundle("Prkc");
      assertEquals("PRKC-1065 : The nodes [n9] are not part of the cluster",
                   prkc.getMessage("1065", true, new Object[] {"[n9]"}));
      assertEquals("The node list is null or empty", prkc.getMessage("1062", false));
      // The cause text keeps its leading space.
      assertEquals(" No nodes were given.", prkc.getCause("1062", false));
      // An unknown key gives the text "<null>" instead of an exception.
      assertEquals("PRKC-9999 : <null>", prkc.getMessage("9999", true));
      // a message key gives the facility and number of its enum constant
      assertEquals("PRCR-1024 : Resource attribute NAME does not exist",
                   new CRSException(PrCrMsgID.RES_ATTR_NOT_EXISTS, "NAME").getMessage());
   }

   @Test
   void bundleOfTheLocaleAskedFor()
   {
      Object[] args = {"w1", "7"};
      // The same key and arguments give the German or the English text, depending on the locale
      // asked for.
      assertEquals("Wallet w1 war aufgrund von Fehlercode 7 nicht vorhanden",
                   MessageBundle.getMessageBundle("PrCw", Locale.GERMAN).getMessage("1005", false, args));
      assertEquals("Wallet w1 did not exist because of error code 7",
                   MessageBundle.getMessageBundle("PrCw", Locale.ENGLISH).getMessage("1005", false, args));
   }
}
