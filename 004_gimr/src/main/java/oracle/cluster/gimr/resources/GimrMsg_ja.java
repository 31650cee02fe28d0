/*
 * Supplies the Japanese texts for the GIMR error messages as a list resource bundle. Each row
 * pairs a String key from GimrMsgID with a three-element String array: the translated message,
 * then a "*Cause:" line and an "*Action:" line. Those two lines stay in English in every row
 * except DUMMY. ResourceBundle.getBundle picks this class for a Japanese locale, and
 * ListResourceBundle builds its lookup map from the rows on the first lookup.
 */
package oracle.cluster.gimr.resources;

import java.util.ListResourceBundle;

/**
 * The values are String arrays, so callers must read them with getObject or getStringArray;
 * getString on any of these keys throws ClassCastException.
 */
public class GimrMsg_ja extends ListResourceBundle {

    /**
     * ListResourceBundle calls this once, when it first builds its lookup table, and gets the
     * static array itself.
     */
    public Object[][] getContents() {
      return contents;
    }

    /**
     * Every key must be a non-null String, or building the table fails. If two rows shared a key,
     * the later row would replace the earlier one. DUMMY is keyed by its name() rather than an ID
     * field.
     */
    private static final Object[][] contents =
    {
        { GimrMsgID.APP_COMPAT.ID,
          new String[] {
            "GIMRスキーマはアプリケーションと互換性がありません。Oracleサポート・サービスに連絡してください。",
            "*Cause: A Grid Infrastructure Management Repository (GIMR) operation failed because a schema was incompatible with the operation.",
            "*Action: Contact Oracle Support Services."}
        },
        { GimrMsgID.CORRUPT_BLK.ID,
          new String[] {
            "GIMRデータは破損しています。Oracleサポート・サービスに連絡してください。",
            "*Cause: An attempt to access Grid Infrastructure Management Repository (GIMR) data failed because the data store was corrupt.",
            "*Action:   Contact Oracle Support Services."}
        },
        { GimrMsgID.GENERIC_ERROR.ID,
          new String[] {
            "GIMR操作中にアプリケーションでエラーが発生しました。付随するエラー・メッセージに失敗の詳細情報が記載されています。",
            "*Cause: A Grid Infrastructure Management Repository (GIMR) operation failed. The accompanying error messages provide detailed failure information.",
            "*Action: Examine the accompanying error messages, address the issues raised, and retry."}
        },
        { GimrMsgID.BAD_LOGIN.ID,
          new String[] {
            "アプリケーションがGIMRにログインできません。'mgmtca'コマンドを使用して、ユーザー資格証明をリセットしてください。",
            "*Cause: An attempt to log in to the Grid Infrastructure Management Repository (GIMR) failed because user credentials were invalid.",
            "*Action: Use the 'mgmtca' command to reset the user credentials."}
        },
        { GimrMsgID.CONNECT_TIMEOUT.ID,
          new String[] {
            "接続がタイムアウトになったため、GIMRに接続しようとして失敗しました。操作を再試行してください。",
            "*Cause: An attempt to connect to the Grid Infrastructure Management Repository (GIMR) failed because a connection timed out.",
            "*Action: Retry the operation."}
        },
        { GimrMsgID.NO_SPACE.ID,
          new String[] {
            "アプリケーションは、GIMR内の割り当てられた領域をすべて使い果たしました。アプリケーションに使用可能な領域を作成し、操作を再試行してください。",
            "*Cause: An attempt to write to the Grid Infrastructure Management Repository (GIMR) failed because the data store had no available space.",
            "*Action: Make space available to the application and retry the operation."}
        },
        { GimrMsgID.LISTENER_DOWN.ID,
          new String[] {
            "GIMRネットワーク・リスナーが停止しているため、アプリケーションはGIMRに接続できません。'srvctl'コマンドを使用して、GIMRネットワーク・リスナーを再起動してください。",
            "*Cause: The Grid Infrastructure Management Repository (GIMR) network listener was not running when the application attempted to connect to it.",
            "*Action:  Restart the GIMR network listener using the 'srvctl' command."}
        },
        { GimrMsgID.DUMMY.name(),
          new String[] {
            "ダミー・メッセージ",
            "原因",
            "処置"}
        }
    };
}
