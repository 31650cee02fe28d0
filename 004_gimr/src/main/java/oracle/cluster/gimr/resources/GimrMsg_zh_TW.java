/*
 * Supplies Traditional Chinese text for GIMR messages through Java's ListResourceBundle lookup. A
 * static table pairs each message key with a three-string array: the localized message, then an
 * English line prefixed "*Cause:" and one prefixed "*Action:". getContents hands this table to
 * ListResourceBundle, which builds its key-to-value map from it the first time a key is looked up.
 */
package oracle.cluster.gimr.resources;

import java.util.ListResourceBundle;

public class GimrMsg_zh_TW extends ListResourceBundle
{

    /**
     * A public no-argument constructor lets ResourceBundle.getBundle create this bundle by
     * reflection when the zh_TW locale is requested.
     */
    public GimrMsg_zh_TW()
    {
    }

    /**
     * Returns the shared static array itself rather than a copy, so ListResourceBundle reads the
     * same rows on every load.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * In each row, element 0 is the key and element 1 is the value. Callers using getObject or
     * getStringArray get the array, with index 0 the message, index 1 the cause and index 2 the
     * action. The last row takes its key from the enum constant's name() instead of its ID field.
     */
    private static final Object contents[][] = {
        {
            GimrMsgID.APP_COMPAT.ID, new String[] {
                "GIMR 綱要與應用程式不相容.  請洽詢「Oracle 客戶服務部」.", "*Cause: A Grid Infrastructure Management Repository (GIMR) operation failed because a schema was incompatible with the operation.", "*Action: Contact Oracle Support Services."
            }
        }, {
            GimrMsgID.CORRUPT_BLK.ID, new String[] {
                "GIMR 資料損毀. 請洽詢「Oracle 客戶服務部」.", "*Cause: An attempt to access Grid Infrastructure Management Repository (GIMR) data failed because the data store was corrupt.", "*Action:   Contact Oracle Support Services."
            }
        }, {
            GimrMsgID.GENERIC_ERROR.ID, new String[] {
                "應用程式在進行 GIMR 作業時發生錯誤.  請查看伴隨的錯誤訊息瞭解詳細的失敗資訊.", "*Cause: A Grid Infrastructure Management Repository (GIMR) operation failed. The accompanying error messages provide detailed failure information.", "*Action: Examine the accompanying error messages, address the issues raised, and retry."
            }
        }, {
            GimrMsgID.BAD_LOGIN.ID, new String[] {
                "應用程式無法登入 GIMR.  請使用 'mgmtca' 命令重設使用者證明資料.", "*Cause: An attempt to log in to the Grid Infrastructure Management Repository (GIMR) failed because user credentials were invalid.", "*Action: Use the 'mgmtca' command to reset the user credentials."
            }
        }, {
            GimrMsgID.CONNECT_TIMEOUT.ID, new String[] {
                "嘗試連線至 GIMR 因連線逾時而失敗.  請重試作業.", "*Cause: An attempt to connect to the Grid Infrastructure Management Repository (GIMR) failed because a connection timed out.", "*Action: Retry the operation."
            }
        }, {
            GimrMsgID.NO_SPACE.ID, new String[] {
                "應用程式在 GIMR 中的配置空間已用盡.  請釋出空間供應用程式使用, 然後重試作業.", "*Cause: An attempt to write to the Grid Infrastructure Management Repository (GIMR) failed because the data store had no available space.", "*Action: Make space available to the application and retry the operation."
            }
        }, {
            GimrMsgID.LISTENER_DOWN.ID, new String[] {
                "GIMR 網路監聽器停止作用, 因此應用程式無法連線至 GIMR.  請使用 'srvctl' 命令重新啟動 GIMR 網路監聽器.",
                    "*Cause: The Grid Infrastructure Management Repository (GIMR) network listener was not running when the application attempted to connect to it.",
                    "*Action:  Restart the GIMR network listener using the 'srvctl' command."
            }
        }, {
            GimrMsgID.DUMMY.name(), new String[] {
                "虛擬訊息", "原因", "動作"
            }
        }
    };

}
