/*
 * Supplies the CrJa messages that java.util.ResourceBundle picks for a Spanish locale. Only the
 * message strings and the dummy triple are translated, while the cause and action strings remain
 * in English. Keys are the enum names, matching CrJaMsg, so any key left out here resolves to the
 * base English entry.
 */
package oracle.jagent.resources;

import java.util.ListResourceBundle;

// Spanish message resource bundle for CrJa
// CrJa message IDs are defined in oracle.jagent.resources.CrJaMsgID

public class CrJaMsg_es extends ListResourceBundle
{
    /**
     * ListResourceBundle builds its key lookup from this array, and a null key or value there
     * raises a NullPointerException.
     */
    @Override
    public Object[][] getContents()
    {
	// Returns the shared static array itself, without copying it.
	return contents;
    }

    /**
     * Every value has three strings in the order message, cause, action. The Spanish timeout text
     * uses {0} for the resource and {1} for the action, in the same order as the base bundle.
     */
    private static final Object[][] contents =
    {
        {CrJaMsgID.RES_JTEST_ERROR.ID,
         new String[] {"error del agente de prueba de Java",
                       "*Cause: This message is a test message for unit testing",
                       "*Action: No action is required."}},

        {CrJaMsgID.RES_JTEST_PROGRESS.ID,
         new String[] {"progreso del agente de prueba de Java",
                       "*Cause: Status message",
                       "*Action: Not an error."}},

        {CrJaMsgID.RES_TIMEOUT_ERROR.ID,
         new String[] {"Se ha producido un timeout del recurso \"{0}\" al realizar la acción \"{1}\"",
                       "*Cause: The specified resource was timed out while performing specified action. " +
                               "This may not indicate a problem if it occurred while starting or stopping the CRS stack.",
                       "*Action: Check if the resource is online after a while. " +
                               "Otherwise, contact Oracle Support Services."}},

        {CrJaMsgID.CVU_STOP_TIMEOUT_ERROR.ID,
                new String[] {"El proceso cluvfy todavía se está ejecutando. Esperando la acción de limpieza " +
                                      "en el recurso \"ora.cvu\".",
                              "*Cause: This is a progress message while stopping the Cluster Verification Utility (CVU) resource. " +
                                      "The CVU agent found that the cluvfy process was still running.",
                              "*Action: None."}},

        // always put this dummy message in the very end, right before the closing curly brace
        {CrJaMsgID.DUMMY.name(), new String[] {"Mensaje Ficticio", "Causa", "Acción"}}
    };
}
