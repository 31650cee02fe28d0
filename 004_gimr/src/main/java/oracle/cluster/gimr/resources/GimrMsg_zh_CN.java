/*
 * Maps GIMR message keys to Simplified Chinese texts for the zh_CN locale. Each of the eight rows
 * gives a GimrMsgID-derived key and a String array. Element 0 is the Chinese message; elements 1
 * and 2 carry the "*Cause:" and "*Action:" lines, which stay English in every row but DUMMY.
 * ListResourceBundle builds its lookup map from these rows on the first lookup.
 */
package oracle.cluster.gimr.resources;

import java.util.ListResourceBundle;

/**
 * Found by ResourceBundle.getBundle for a zh_CN locale. Keys absent here fall back to a parent
 * bundle if one is chained, else MissingResourceException is thrown.
 */
public class GimrMsg_zh_CN extends ListResourceBundle {

    /**
     * Invoked by ListResourceBundle only when it first fills its cache; the static array is handed
     * over as is.
     */
    public Object[][] getContents() {
      return contents;
    }

    /**
     * Keys must be non-null Strings and values non-null. Each array keeps the message, cause,
     * action order, because that order is all that tells the strings apart. Reading a value
     * requires getStringArray or getObject, since getString would fail with ClassCastException.
     */
    private static final Object[][] contents =
    {
        { GimrMsgID.APP_COMPAT.ID,
            new String[] {
              "GIMR 方案与应用程序不兼容。请致电 Oracle 技术支持服务。",
              "*Cause: A Grid Infrastructure Management Repository (GIMR) operation failed because a schema was incompatible with the operation.",
              "*Action: Contact Oracle Support Services."}
        },
        { GimrMsgID.CORRUPT_BLK.ID,
            new String[] {
              "GIMR 数据损坏。请与 Oracle 技术支持服务联系。",
              "*Cause: An attempt to access Grid Infrastructure Management Repository (GIMR) data failed because the data store was corrupt.",
              "*Action:   Contact Oracle Support Services."}
        },
        { GimrMsgID.GENERIC_ERROR.ID,
            new String[] {
              "应用程序在 GIMR 操作期间遇到错误。附带的错误消息提供了详细的失败信息。",
              "*Cause: A Grid Infrastructure Management Repository (GIMR) operation failed. The accompanying error messages provide detailed failure information.",
              "*Action: Examine the accompanying error messages, address the issues raised, and retry."}
        },
        { GimrMsgID.BAD_LOGIN.ID,
            new String[] {
              "应用程序无法登录到 GIMR。使用 'mgmtca' 命令可重置用户身份证明。",
              "*Cause: An attempt to log in to the Grid Infrastructure Management Repository (GIMR) failed because user credentials were invalid.",
              "*Action: Use the 'mgmtca' command to reset the user credentials."}
        },
        { GimrMsgID.CONNECT_TIMEOUT.ID,
            new String[] {
              "由于连接超时, 尝试连接到 GIMR 时失败。请重试操作。",
              "*Cause: An attempt to connect to the Grid Infrastructure Management Repository (GIMR) failed because a connection timed out.",
              "*Action: Retry the operation."}
        },
        { GimrMsgID.NO_SPACE.ID,
            new String[] {
              "应用程序已用完 GIMR 中分配的空间。请向应用程序提供可用空间, 然后重试操作。",
              "*Cause: An attempt to write to the Grid Infrastructure Management Repository (GIMR) failed because the data store had no available space.",
              "*Action: Make space available to the application and retry the operation."}
        },
        { GimrMsgID.LISTENER_DOWN.ID,
            new String[] {
              "由于 GIMR 网络监听程序已关闭, 应用程序无法连接到 GIMR。请使用 'srvctl' 命令重新启动 GIMR 网络监听程序。",
              "*Cause: The Grid Infrastructure Management Repository (GIMR) network listener was not running when the application attempted to connect to it.",
              "*Action:  Restart the GIMR network listener using the 'srvctl' command."}
        },
        { GimrMsgID.DUMMY.name(),
            new String[] {
              "伪消息",
              "原因",
              "操作"}
        }
    };

}
