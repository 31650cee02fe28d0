/*
 * Supplies the Traditional Chinese (zh_TW) messages for the node-fencing tool. Every key maps to a
 * localized message followed by Cause and Action strings. The rows mirror the zh_CN table key for
 * key and in the same order. ResourceBundle.getBundle matches this class to a zh_TW locale through
 * its class-name suffix and takes its rows from getContents. Callers format the %s slots
 * positionally, so translations must keep the argument order.
 */
package oracle.nodeKillCA.resources;

import java.util.ListResourceBundle;

/**
 * Inherits lookup, key enumeration and parent fallback from ListResourceBundle, so only the
 * contents table and its accessor are defined here.
 */
public class NKMsg_zh_TW extends ListResourceBundle
{

   /**
    * Rows use {key, String[]{message, cause, action}}. Only the error rows carry real Cause and
    * Action wording, which stays in English. In PROG_CRED the first %s is the user name and the
    * second is the node, even though the node follows "節點". Filling OP_FAILED with an operation
    * name "BMC 檢查" and node "n1" yields "BMC 檢查 失敗 (針對節點 n1)". DUMMY is keyed by its enum name()
    * rather than by ID.
    */
   private static final Object[][] contents =
   {
      {NKMsgID.USAGE_HEAD.ID,
         new String[] {"ndfnceca - 針對一組節點建立節點區隔的組態值",
                       "*Cause:",
                       "*Action:"}},
      {NKMsgID.USAGE_HELP.ID,
         new String[] {"列印此說明文字",
                       "*Cause:",
                       "*Action:"}},
      {NKMsgID.USAGE_CREDENTIALS.ID,
         new String[] {"設定 IPMI 管理員的使用者名稱和密碼",
                       "*Cause:",
                       "*Action:"}},
      {NKMsgID.USAGE_CHECKBMC.ID,
         new String[] {"檢查 IPMI BMC 裝置的可用性",
                       "*Cause:",
                       "*Action:"}},
      {NKMsgID.USAGE_NODELIST.ID,
         new String[] {"執行要求作業所依據的節點清單",
                       "*Cause:",
                       "*Action:"}},
      {NKMsgID.OP_SETCRED.ID,
         new String[] {"證明資料設定",
                       "*Cause:",
                       "*Action:"}},
      {NKMsgID.OP_CHECK.ID,
         new String[] {"BMC 檢查",
                       "*Cause:",
                       "*Action:"}},
      {NKMsgID.PROG_CRED.ID,
         new String[] {"設定 IPMI 證明資料 %s:節點 %s 的 <密碼>",
                       "*Cause:",
                       "*Action:"}},
      {NKMsgID.PROG_CHECK.ID,
         new String[] {"正在檢查節點 %s 上的 IPMI 裝置",
                       "*Cause:",
                       "*Action:"}},
      {NKMsgID.PROG_SUCC.ID,
         new String[] {"已完成的節點 %s",
                       "*Cause:",
                       "*Action:"}},
      {NKMsgID.PROG_FAIL.ID,
         new String[] {"節點 %s 失敗",
                       "*Cause:",
                       "*Action:"}},
      {NKMsgID.MISSING_USER.ID,
         new String[] {"遺漏 IPMI 使用者 ID",
                       "*Cause:  Required user name argument was not specified.",
                       "*Action: Reissue command with correct arguments."}},
      {NKMsgID.MISSING_NODES.ID,
         new String[] {"遺漏節點清單",
                       "*Cause:  Required node list was not supplied.",
                       "*Action: Re-issue command with correct arguments."}},
      {NKMsgID.BAD_OP.ID,
         new String[] {"無法辨識的命令選項: '%s'",
                       "*Cause:  Operation type missing or mis-spelled.",
                       "*Action: Re-issue command with correct arguments."}},
      {NKMsgID.NO_PASSWD.ID,
         new String[] {"未讀取任何密碼. 重新發出要求",
                       "*Cause:  Required administrator password was not read in response to\n" +
                       "         the password prompt before finding end-of-line.",
                       "*Action: Re-issue command and be sure to type the password immediately\n" +
                       "         following the prompt."}},
      {NKMsgID.IOEXCEPTION.ID,
         new String[] {"發現 I/O 異常狀況: %s",
                        "*Cause:  Unexpected I/O exception was encountered while attempting to\n" +
                        "         read the password.  Exception string should indicate the precise\n" +
                        "         cause.",
                        "*Action: Re-issue command after repairing root cause."}},
      {NKMsgID.OP_FAILED.ID,
         new String[] {"%s 失敗 (針對節點 %s)",
                        "*Cause:  The indicated operation could not be completed for the specified\n" +
                        "         node.  The lower-level error messages attached should indicate the\n" +
                        "         root cause.",
                        "*Action: Re-issue command after repairing the condition indicated."}},
      {NKMsgID.DUMMY.name(),
         new String[] {"虛擬訊息",
                       "原因",
                       "動作"}}
   };


   /**
    * The base class reads this array when it first builds its lookup table.
    */
   @Override
   public Object[][] getContents()
   {
      // Hands back the shared static array directly, so repeated calls see identical rows.
      return contents;
   }
}
