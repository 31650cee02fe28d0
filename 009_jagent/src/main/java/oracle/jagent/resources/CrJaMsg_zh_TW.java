/*
 * Supplies the CrJa messages that java.util.ResourceBundle picks for the Traditional Chinese
 * locale. It translates each message string and the dummy triple, leaving the cause and action in
 * English. Keys are the enum names used by CrJaMsg, whose entries cover any key absent here.
 */
package oracle.jagent.resources;

import java.util.ListResourceBundle;

// Traditional Chinese message resource bundle for CrJa
// CrJa message IDs are defined in oracle.jagent.resources.CrJaMsgID

public class CrJaMsg_zh_TW extends ListResourceBundle
{
    /**
     * ListResourceBundle builds its lookup from this array, and a null key or value causes a
     * NullPointerException.
     */
    @Override
    public Object[][] getContents()
    {
	// Returns the shared static array rather than a copy.
	return contents;
    }

    /**
     * Here too the timeout text puts {1} before {0}, and index binding keeps {0} as the resource
     * and {1} as the action whatever their order in the text.
     */
    private static final Object[][] contents =
    {
        {CrJaMsgID.RES_JTEST_ERROR.ID,
         new String[] {"java 測試代理程式錯誤",
                       "*Cause: This message is a test message for unit testing",
                       "*Action: No action is required."}},

        {CrJaMsgID.RES_JTEST_PROGRESS.ID,
         new String[] {"java 測試代理程式進度",
                       "*Cause: Status message",
                       "*Action: Not an error."}},

        {CrJaMsgID.RES_TIMEOUT_ERROR.ID,
         new String[] {"執行 \"{1}\" 動作時, 資源 \"{0}\" 逾時",
                       "*Cause: The specified resource was timed out while performing specified action. " +
                               "This may not indicate a problem if it occurred while starting or stopping the CRS stack.",
                       "*Action: Check if the resource is online after a while. " +
                               "Otherwise, contact Oracle Support Services."}},

        {CrJaMsgID.CVU_STOP_TIMEOUT_ERROR.ID,
                new String[] {"cluvfy 處理作業仍在執行中. 正在等待 \"ora.cvu\" 資源上的清除動作.",
                              "*Cause: This is a progress message while stopping the Cluster Verification Utility (CVU) resource. " +
                                      "The CVU agent found that the cluvfy process was still running.",
                              "*Action: None." }},

        // always put this dummy message in the very end, right before the closing curly brace
        {CrJaMsgID.DUMMY.name(), new String[] {"虛擬訊息", "原因", "動作"}}
    };
}
