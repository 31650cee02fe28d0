/*
 * Holds the Korean texts for the GIMR error messages, one row per GimrMsgID constant. Each row is
 * a key plus a String array in a fixed order: localized message, then "*Cause:" text, then
 * "*Action:" text. Only the first string is translated, except in the DUMMY row, where all three
 * are Korean. ResourceBundle.getBundle chooses this class for a Korean locale. ListResourceBundle
 * then loads the rows lazily into a map that serves each lookup.
 */
package oracle.cluster.gimr.resources;

import java.util.ListResourceBundle;

/**
 * A key not listed here falls through to whatever parent bundle ResourceBundle.getBundle links in.
 * If there is none, MissingResourceException is thrown.
 */
public class GimrMsg_ko extends ListResourceBundle {

    /**
     * Read once by ListResourceBundle when its first lookup builds the key map, so later changes
     * to the array are not seen.
     */
    public Object[][] getContents() {
      return contents;
    }

    /**
     * Position alone marks each string's role, so every array keeps the message, cause, action
     * order. A null key or value here makes the map build throw NullPointerException. For example,
     * GimrMsgID.BAD_LOGIN.ID maps to an array whose element 0 is the Korean login message and
     * whose element 2 is the English action line.
     */
    private static final Object[][] contents =
    {
        { GimrMsgID.APP_COMPAT.ID,
            new String[] {
              "GIMR 스키마가 응용 프로그램과 호환되지 않습니다. 오라클 고객지원센터로 문의하십시오.",
              "*Cause: A Grid Infrastructure Management Repository (GIMR) operation failed because a schema was incompatible with the operation.",
              "*Action: Contact Oracle Support Services."}
        },
        { GimrMsgID.CORRUPT_BLK.ID,
            new String[] {
              "GIMR 데이터가 손상되었습니다. 오라클 고객지원센터로 문의하십시오.",
              "*Cause: An attempt to access Grid Infrastructure Management Repository (GIMR) data failed because the data store was corrupt.",
              "*Action:   Contact Oracle Support Services."}
        },
        { GimrMsgID.GENERIC_ERROR.ID,
            new String[] {
              "GIMR 작업 중 응용 프로그램에서 오류가 발생했습니다. 함께 표시되는 오류 메시지는 자세한 오류 정보를 제공합니다.",
              "*Cause: A Grid Infrastructure Management Repository (GIMR) operation failed. The accompanying error messages provide detailed failure information.",
              "*Action: Examine the accompanying error messages, address the issues raised, and retry."}
        },
        { GimrMsgID.BAD_LOGIN.ID,
            new String[] {
              "응용 프로그램이 GIMR에 로그인할 수 없습니다. 'mgmtca' 명령을 사용하여 사용자 인증서를 재설정하십시오.",
              "*Cause: An attempt to log in to the Grid Infrastructure Management Repository (GIMR) failed because user credentials were invalid.",
              "*Action: Use the 'mgmtca' command to reset the user credentials."}
        },
        { GimrMsgID.CONNECT_TIMEOUT.ID,
            new String[] {
              "접속 시간이 초과되었으므로 GIMR에 접속하려는 시도를 실패했습니다. 작업을 재시도하십시오.",
              "*Cause: An attempt to connect to the Grid Infrastructure Management Repository (GIMR) failed because a connection timed out.",
              "*Action: Retry the operation."}
        },
        { GimrMsgID.NO_SPACE.ID,
            new String[] {
              "응용 프로그램이 GIMR에서 할당된 공간을 모두 사용했습니다. 응용 프로그램에서 사용할 수 있는 공간을 확보한 후 작업을 재시도하십시오.",
              "*Cause: An attempt to write to the Grid Infrastructure Management Repository (GIMR) failed because the data store had no available space.",
              "*Action: Make space available to the application and retry the operation."}
        },
        { GimrMsgID.LISTENER_DOWN.ID,
            new String[] {
              "GIMR 네트워크 리스너 작동이 중지되었으므로 응용 프로그램이 GIMR에 접속할 수 없습니다. 'srvctl' 명령을 사용하여 GIMR 네트워크 리스너를 재시작하십시오.",
              "*Cause: The Grid Infrastructure Management Repository (GIMR) network listener was not running when the application attempted to connect to it.",
              "*Action:  Restart the GIMR network listener using the 'srvctl' command."}
        },
        { GimrMsgID.DUMMY.name(),
            new String[] {
              "더미 메시지",
              "원인",
              "조치"}
        }
    };

}
