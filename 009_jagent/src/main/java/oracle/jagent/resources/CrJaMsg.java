/*
 * Supplies the default CrJa message table that java.util.ResourceBundle returns for this base name
 * when no locale class matches. It is also the parent that the locale subclasses fall back to for
 * any key they lack. Each key is an enum constant's name, and each value is a three-element String
 * array of message text, cause and action.
 */
package oracle.jagent.resources;

import java.util.ListResourceBundle;

// Message resource bundle for CrJa
// CrJa message IDs are defined in oracle.jagent.resources.CrJaMsgID

public class CrJaMsg extends ListResourceBundle
{
    /**
     * ListResourceBundle reads this array to build its key-to-value lookup, and a null key or
     * value there causes a NullPointerException.
     */
    @Override
    public Object[][] getContents()
    {
	// Returns the shared static array itself, not a copy.
	return contents;
    }

    /**
     * Keys come from the ID field, which the enum sets to name(), so RES_TIMEOUT_ERROR is stored
     * under "RES_TIMEOUT_ERROR", not under its code "0010". In that entry, {0} takes the resource
     * name and {1} the action.
     */
    private static final Object[][] contents =
    {
        {CrJaMsgID.RES_JTEST_ERROR.ID,
         new String[] {"java test agent error",
                       "*Cause: This message is a test message for unit testing",
                       "*Action: No action is required."}},

        {CrJaMsgID.RES_JTEST_PROGRESS.ID,
         new String[] {"java test agent progress",
                       "*Cause: Status message",
                       "*Action: Not an error."}},

        {CrJaMsgID.RES_TIMEOUT_ERROR.ID,
         new String[] {"Resource \"{0}\" timeout while performing \"{1}\" action",
                       "*Cause: The specified resource was timed out while performing specified action. " +
                               "This may not indicate a problem if it occurred while starting or stopping the CRS stack.",
                       "*Action: Check if the resource is online after a while. " +
                               "Otherwise, contact Oracle Support Services."}},

        {CrJaMsgID.CVU_STOP_TIMEOUT_ERROR.ID,
                new String[] {"The cluvfy process is still running. Waiting for clean action on \"ora.cvu\" resource.",
                              "*Cause: This is a progress message while stopping the Cluster Verification Utility (CVU) resource. " +
                                      "The CVU agent found that the cluvfy process was still running.",
                              "*Action: None."}},

        // always put this dummy message in the very end, right before the closing curly brace
        {CrJaMsgID.DUMMY.name(), new String[] {"Dummy message", "Cause", "Action"}}
    };
}
