/*
 * Supplies the CrJa messages that java.util.ResourceBundle picks for a German locale. Only the
 * first string of each entry and the dummy triple are translated, while the cause and action
 * strings stay in English. Keys must match those in CrJaMsg, because a key missing here is looked
 * up in that base bundle instead.
 */
package oracle.jagent.resources;

import java.util.ListResourceBundle;

// German message resource bundle for CrJa
// CrJa message IDs are defined in oracle.jagent.resources.CrJaMsgID

public class CrJaMsg_de extends ListResourceBundle
{
    /**
     * ListResourceBundle reads this array to build its lookup, and a null key or value makes it
     * throw a NullPointerException.
     */
    @Override
    public Object[][] getContents()
    {
	// Returns the shared static array rather than a copy.
	return contents;
    }

    /**
     * Each value keeps the order message, cause, action. The German timeout text keeps {0} before
     * {1}, so argument 0 is still the resource and argument 1 the action.
     */
    private static final Object[][] contents =
    {
        {CrJaMsgID.RES_JTEST_ERROR.ID,
         new String[] {"Fehler des Java-Test-Agents",
                       "*Cause: This message is a test message for unit testing",
                       "*Action: No action is required."}},

        {CrJaMsgID.RES_JTEST_PROGRESS.ID,
         new String[] {"Fortschritt des Java-Test-Agents",
                       "*Cause: Status message",
                       "*Action: Not an error."}},

        {CrJaMsgID.RES_TIMEOUT_ERROR.ID,
         new String[] {"Timeout der Ressource \"{0}\" beim Durchführen der Aktion \"{1}\"",
                       "*Cause: The specified resource was timed out while performing specified action. " +
                               "This may not indicate a problem if it occurred while starting or stopping the CRS stack.",
                       "*Action: Check if the resource is online after a while. " +
                               "Otherwise, contact Oracle Support Services."}},

        {CrJaMsgID.CVU_STOP_TIMEOUT_ERROR.ID,
                new String[] {"Der Cluvfy-Prozess wird noch ausgeführt. Es wird auf die Bereinigungsaktion für " +
                                      "die Ressource \"ora.cvu\" gewartet.",
                              "*Cause: This is a progress message while stopping the Cluster Verification Utility (CVU) resource. " +
                                      "The CVU agent found that the cluvfy process was still running.",
                              "*Action: None."}},

        // always put this dummy message in the very end, right before the closing curly brace
        {CrJaMsgID.DUMMY.name(), new String[] {"Dummymeldung", "Ursache", "Maßnahme"}}
    };
}
