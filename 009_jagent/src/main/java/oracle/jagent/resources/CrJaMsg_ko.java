/*
 * Supplies the CrJa messages that java.util.ResourceBundle picks for a Korean locale. The message
 * strings and the dummy triple are translated, while the cause and action strings remain English.
 * Keys match CrJaMsg, whose entries are used for any key this table lacks.
 */
package oracle.jagent.resources;

import java.util.ListResourceBundle;

// Korean message resource bundle for CrJa
// CrJa message IDs are defined in oracle.jagent.resources.CrJaMsgID

public class CrJaMsg_ko extends ListResourceBundle
{
    /**
     * ListResourceBundle reads this array into its lookup, and a null key or value causes a
     * NullPointerException.
     */
    @Override
    public Object[][] getContents()
    {
	// Returns the shared static array itself.
	return contents;
    }

    /**
     * The Korean timeout text places {1} before {0}. Placeholders bind by number, so for arguments
     * ("db", "start"), "start" still fills {1} and "db" fills {0}.
     */
    private static final Object[][] contents =
    {
        {CrJaMsgID.RES_JTEST_ERROR.ID,
         new String[] {"Java 테스트 에이전트 오류",
                       "*Cause: This message is a test message for unit testing",
                       "*Action: No action is required."}},

        {CrJaMsgID.RES_JTEST_PROGRESS.ID,
         new String[] {"Java 테스트 에이전트 진행률",
                       "*Cause: Status message",
                       "*Action: Not an error."}},

        {CrJaMsgID.RES_TIMEOUT_ERROR.ID,
         new String[] {"\"{1}\" 작업을 수행하는 중 \"{0}\" 리소스가 시간 초과되었습니다.",
                       "*Cause: The specified resource was timed out while performing specified action. " +
                               "This may not indicate a problem if it occurred while starting or stopping the CRS stack.",
                       "*Action: Check if the resource is online after a while. " +
                               "Otherwise, contact Oracle Support Services."}},

        {CrJaMsgID.CVU_STOP_TIMEOUT_ERROR.ID,
                new String[] {"cluvfy 프로세스가 계속 실행 중입니다. \"ora.cvu\" 리소스에서 정리 작업을 기다리는 중입니다.",
                              "*Cause: This is a progress message while stopping the Cluster Verification Utility (CVU) resource. " +
                                      "The CVU agent found that the cluvfy process was still running.",
                              "*Action: None."}},

        // always put this dummy message in the very end, right before the closing curly brace
        {CrJaMsgID.DUMMY.name(), new String[] {"더미 메시지", "원인", "작업"}}
    };
}
