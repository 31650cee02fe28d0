/*
 * Supplies the Simplified Chinese (zh_CN) messages for the node-fencing tool. Each entry maps a
 * message key to three strings: the localized message, its Cause text and its Action text.
 * ResourceBundle.getBundle selects this class by its _zh_CN suffix and reads the table through
 * getContents. The keys and the order of the %s placeholders therefore have to match what callers
 * look up and pass when formatting.
 */
package oracle.nodeKillCA.resources;

import java.util.ListResourceBundle;

/**
 * Because the class extends ListResourceBundle, the base class builds the key lookup from
 * getContents on first use and supplies handleGetObject and getKeys. A key absent here falls back
 * to a parent bundle when getBundle has linked one.
 */
public class NKMsg_zh_CN extends ListResourceBundle
{

   /**
    * Each row is {key, String[]{message, cause, action}}, and keys must be unique Strings. Usage
    * and progress rows keep Cause and Action as bare labels, while error rows pair the Chinese
    * message with English cause and action text. Placeholders are positional: PROG_CRED takes the
    * user name and then the node, and OP_FAILED takes an operation name and then the node.
    * Formatting OP_FAILED with "BMC 检查" and "n1" gives "BMC 检查 失败 (对于节点 n1)". The DUMMY row is
    * keyed by the constant's name() rather than its ID field.
    */
   private static final Object[][] contents =
   {
      {NKMsgID.USAGE_HEAD.ID,
         new String[] {"ndfnceca - 在一组节点上建立 node-fencing 配置值",
                       "*Cause:",
                       "*Action:"}},
      {NKMsgID.USAGE_HELP.ID,
         new String[] {"打印此帮助文本",
                       "*Cause:",
                       "*Action:"}},
      {NKMsgID.USAGE_CREDENTIALS.ID,
         new String[] {"设置 IPMI 管理员的用户名和口令",
                       "*Cause:",
                       "*Action:"}},
      {NKMsgID.USAGE_CHECKBMC.ID,
         new String[] {"检查 IPMI BMC 设备的可用性",
                       "*Cause:",
                       "*Action:"}},
      {NKMsgID.USAGE_NODELIST.ID,
         new String[] {"要执行请求操作的节点的列表",
                       "*Cause:",
                       "*Action:"}},
      {NKMsgID.OP_SETCRED.ID,
         new String[] {"身份证明设置",
                       "*Cause:",
                       "*Action:"}},
      {NKMsgID.OP_CHECK.ID,
         new String[] {"BMC 检查",
                       "*Cause:",
                       "*Action:"}},
      {NKMsgID.PROG_CRED.ID,
         new String[] {"设置 IPMI 身份证明 %s:<password>(在节点 %s 上)",
                       "*Cause:",
                       "*Action:"}},
      {NKMsgID.PROG_CHECK.ID,
         new String[] {"在节点 %s 上检查 IPMI 设备",
                       "*Cause:",
                       "*Action:"}},
      {NKMsgID.PROG_SUCC.ID,
         new String[] {"已完成节点 %s",
                       "*Cause:",
                       "*Action:"}},
      {NKMsgID.PROG_FAIL.ID,
         new String[] {"对于节点 %s 失败",
                       "*Cause:",
                       "*Action:"}},
      {NKMsgID.MISSING_USER.ID,
         new String[] {"缺少 IPMI 用户 ID",
                       "*Cause:  Required user name argument was not specified.",
                       "*Action: Reissue command with correct arguments."}},
      {NKMsgID.MISSING_NODES.ID,
         new String[] {"缺少节点列表",
                       "*Cause:  Required node list was not supplied.",
                       "*Action: Re-issue command with correct arguments."}},
      {NKMsgID.BAD_OP.ID,
         new String[] {"无法识别的命令选项: '%s'",
                       "*Cause:  Operation type missing or mis-spelled.",
                       "*Action: Re-issue command with correct arguments."}},
      {NKMsgID.NO_PASSWD.ID,
         new String[] {"未读取到口令。请重新发出请求",
                       "*Cause:  Required administrator password was not read in response to\n" +
                       "         the password prompt before finding end-of-line.",
                       "*Action: Re-issue command and be sure to type the password immediately\n" +
                       "         following the prompt."}},
      {NKMsgID.IOEXCEPTION.ID,
         new String[] {"捕获到 I/O 异常错误: %s",
                        "*Cause:  Unexpected I/O exception was encountered while attempting to\n" +
                        "         read the password.  Exception string should indicate the precise\n" +
                        "         cause.",
                        "*Action: Re-issue command after repairing root cause."}},
      {NKMsgID.OP_FAILED.ID,
         new String[] {"%s 失败 (对于节点 %s)",
                        "*Cause:  The indicated operation could not be completed for the specified\n" +
                        "         node.  The lower-level error messages attached should indicate the\n" +
                        "         root cause.",
                        "*Action: Re-issue command after repairing the condition indicated."}},
      {NKMsgID.DUMMY.name(),
         new String[] {"伪消息",
                       "原因",
                       "操作"}}
   };


   /**
    * ListResourceBundle calls this when it loads the bundle.
    */
   @Override
   public Object[][] getContents()
   {
      // Returns the static array itself, not a copy, so every call yields the same rows.
      return contents;
   }
}
