/*
 * Supplies the CrJa messages that java.util.ResourceBundle picks for a French locale. It
 * translates only the first string of each entry and the dummy triple, leaving the cause and
 * action in English. Keys are enum names shared with CrJaMsg, so a key missing here falls back to
 * that base bundle.
 */
package oracle.jagent.resources;

import java.util.ListResourceBundle;

// French message resource bundle for CrJa
// CrJa message IDs are defined in oracle.jagent.resources.CrJaMsgID

public class CrJaMsg_fr extends ListResourceBundle
{
    /**
     * ListResourceBundle reads this array to build its lookup, and a null key or value throws a
     * NullPointerException.
     */
    @Override
    public Object[][] getContents()
    {
	// Returns the shared static array, not a copy.
	return contents;
    }

    /**
     * In the timeout entry each apostrophe is written twice, because in java.text.MessageFormat
     * patterns, whose {0} and {1} placeholders it uses, a single quote opens a quoted span in
     * which placeholders are not replaced, and two quotes yield one.
     */
    private static final Object[][] contents =
    {
        {CrJaMsgID.RES_JTEST_ERROR.ID,
         new String[] {"erreur de l'agent de test Java",
                       "*Cause: This message is a test message for unit testing",
                       "*Action: No action is required."}},

        {CrJaMsgID.RES_JTEST_PROGRESS.ID,
         new String[] {"progression de l'agent de test Java",
                       "*Cause: Status message",
                       "*Action: Not an error."}},

        {CrJaMsgID.RES_TIMEOUT_ERROR.ID,
         new String[] {"Expiration du délai d''attente de la ressource \"{0}\" pendant l''exécution de l''action \"{1}\"",
                       "*Cause: The specified resource was timed out while performing specified action. " +
                               "This may not indicate a problem if it occurred while starting or stopping the CRS stack.",
                       "*Action: Check if the resource is online after a while. " +
                               "Otherwise, contact Oracle Support Services."}},

        {CrJaMsgID.CVU_STOP_TIMEOUT_ERROR.ID,
                new String[] {"Le processus cluvfy est encore en cours d'exécution. Attente de l'action de nettoyage " +
                                      "sur la ressource \"ora.cvu\".",
                              "*Cause: This is a progress message while stopping the Cluster Verification Utility (CVU) resource. " +
                                      "The CVU agent found that the cluvfy process was still running.",
                              "*Action: None."}},

        // always put this dummy message in the very end, right before the closing curly brace
        {CrJaMsgID.DUMMY.name(), new String[] {"Message dummy", "Cause", "Action"}}
    };
}
