/*
 * Supplies the CrJa messages that java.util.ResourceBundle picks for a Japanese locale. Only the
 * message strings and the dummy triple are translated, and the cause and action strings stay in
 * English. Keys are shared enum names, so a key missing here resolves to the CrJaMsg base entry.
 */
package oracle.jagent.resources;

import java.util.ListResourceBundle;

// Japanese message resource bundle for CrJa
// CrJa message IDs are defined in oracle.jagent.resources.CrJaMsgID

public class CrJaMsg_ja extends ListResourceBundle
{
    /**
     * ListResourceBundle builds its lookup from this array, and a null key or value throws a
     * NullPointerException.
     */
    @Override
    public Object[][] getContents()
    {
	// Returns the shared static array rather than a copy.
	return contents;
    }

    /**
     * The Japanese timeout text puts {1} in parentheses after {0}. Placeholders bind by index, not
     * position, so {0} is still the resource and {1} the action.
     */
    private static final Object[][] contents =
    {
        {CrJaMsgID.RES_JTEST_ERROR.ID,
         new String[] {"javaテスト・エージェント・エラー",
                       "*Cause: This message is a test message for unit testing",
                       "*Action: No action is required."}},

        {CrJaMsgID.RES_JTEST_PROGRESS.ID,
         new String[] {"javaテスト・エージェント進捗状況",
                       "*Cause: Status message",
                       "*Action: Not an error."}},

        {CrJaMsgID.RES_TIMEOUT_ERROR.ID,
         new String[] {"リソース\"{0}\"のタイムアウト(\"{1}\"アクションの実行中)",
                       "*Cause: The specified resource was timed out while performing specified action. " +
                               "This may not indicate a problem if it occurred while starting or stopping the CRS stack.",
                       "*Action: Check if the resource is online after a while. " +
                               "Otherwise, contact Oracle Support Services."}},

        {CrJaMsgID.CVU_STOP_TIMEOUT_ERROR.ID,
                new String[] {"cluvfyプロセスがまだ実行中です。\"ora.cvu\"リソースでクリーン・アクションを待機しています。",
                        "*Cause: This is a progress message while stopping the Cluster Verification Utility (CVU) resource. " +
                                "The CVU agent found that the cluvfy process was still running.",
                        "*Action: None."}},

        // always put this dummy message in the very end, right before the closing curly brace
        {CrJaMsgID.DUMMY.name(), new String[] {"ダミー・メッセージ", "原因", "アクション"}}
    };
}
