/*
 * Supplies the CrJa messages that java.util.ResourceBundle picks for an Italian locale. Only each
 * message string and the dummy triple are translated, while the cause and action lines stay in
 * English. Keys are the enum names used by CrJaMsg, and any key not listed here is served from
 * that base bundle.
 */
package oracle.jagent.resources;

import java.util.ListResourceBundle;

// Italian message resource bundle for CrJa
// CrJa message IDs are defined in oracle.jagent.resources.CrJaMsgID

public class CrJaMsg_it extends ListResourceBundle
{
    /**
     * ListResourceBundle loads this array into its lookup, and a null key or value leads to a
     * NullPointerException.
     */
    @Override
    public Object[][] getContents()
    {
	// Returns the shared static array directly.
	return contents;
    }

    /**
     * The timeout entry doubles its apostrophes, as "dell''azione" does, because in
     * java.text.MessageFormat pattern syntax, which its {0} and {1} follow, a lone quote starts a
     * quoted span that leaves placeholders unreplaced.
     */
    private static final Object[][] contents =
    {
        {CrJaMsgID.RES_JTEST_ERROR.ID,
         new String[] {"errore agente test Java",
                       "*Cause: This message is a test message for unit testing",
                       "*Action: No action is required."}},

        {CrJaMsgID.RES_JTEST_PROGRESS.ID,
         new String[] {"stato di avanzamento agente test Java",
                       "*Cause: Status message",
                       "*Action: Not an error."}},

        {CrJaMsgID.RES_TIMEOUT_ERROR.ID,
         new String[] {"Timeout della risorsa \"{0}\" durante l''esecuzione dell''azione \"{1}\"",
                       "*Cause: The specified resource was timed out while performing specified action. " +
                               "This may not indicate a problem if it occurred while starting or stopping the CRS stack.",
                       "*Action: Check if the resource is online after a while. " +
                               "Otherwise, contact Oracle Support Services."}},

        {CrJaMsgID.CVU_STOP_TIMEOUT_ERROR.ID,
                new String[] {"Il processo cluvfy è ancora in esecuzione. In attesa dell'azione di cleanup sulla " +
                                      "risorsa \"ora.cvu\".",
                              "*Cause: This is a progress message while stopping the Cluster Verification Utility (CVU) resource. " +
                                      "The CVU agent found that the cluvfy process was still running.",
                              "*Action: None."}},

        // always put this dummy message in the very end, right before the closing curly brace
        {CrJaMsgID.DUMMY.name(), new String[] {"Messaggio fittizio", "Causa", "Azione"}}
    };
}
