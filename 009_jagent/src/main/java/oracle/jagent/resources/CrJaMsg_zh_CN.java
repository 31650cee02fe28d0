/*
 * Supplies the CrJa messages that java.util.ResourceBundle picks for the Simplified Chinese
 * locale. Only message strings and the dummy triple are translated, while the cause and action
 * strings stay English. Keys match CrJaMsg, which serves any key not listed here.
 */
package oracle.jagent.resources;

import java.util.ListResourceBundle;

// Simplified Chinese message resource bundle for CrJa
// CrJa message IDs are defined in oracle.jagent.resources.CrJaMsgID

public class CrJaMsg_zh_CN extends ListResourceBundle
{
    /**
     * ListResourceBundle loads this array into its lookup, and a null key or value throws a
     * NullPointerException.
     */
    @Override
    public Object[][] getContents()
    {
	// Returns the shared static array directly.
	return contents;
    }

    /**
     * The timeout text names {1} before {0}. Placeholders are bound by index, so with arguments
     * ("db", "stop"), "stop" fills {1} and "db" fills {0}.
     */
    private static final Object[][] contents =
    {
        {CrJaMsgID.RES_JTEST_ERROR.ID,
         new String[] {"java 测试代理错误",
                       "*Cause: This message is a test message for unit testing",
                       "*Action: No action is required."}},

        {CrJaMsgID.RES_JTEST_PROGRESS.ID,
        new String[] {"java 测试代理进度",
                       "*Cause: Status message",
                       "*Action: Not an error."}},

        {CrJaMsgID.RES_TIMEOUT_ERROR.ID,
        new String[] {"执行 \"{1}\" 操作时资源 \"{0}\" 超时",
                       "*Cause: The specified resource was timed out while performing specified action. " +
                               "This may not indicate a problem if it occurred while starting or stopping the CRS stack.",
                       "*Action: Check if the resource is online after a while. " +
                               "Otherwise, contact Oracle Support Services."}},

        {CrJaMsgID.CVU_STOP_TIMEOUT_ERROR.ID,
                new String[] {"cluvfy 进程仍在运行中。正在等待 \"ora.cvu\" 资源上的清理操作开始。",
                              "*Cause: This is a progress message while stopping the Cluster Verification Utility (CVU) resource. " +
                                      "The CVU agent found that the cluvfy process was still running.",
                              "*Action: None."}},

        // always put this dummy message in the very end, right before the closing curly brace
        {CrJaMsgID.DUMMY.name(), new String[] {"伪消息", "原因", "操作"}}
    };
}
