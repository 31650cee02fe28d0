/*
 * Holds the Simplified Chinese message catalog for the mgmtca tool as a Java resource bundle keyed
 * by message number. ResourceBundle.getBundle selects this class for the zh_CN locale because of
 * the _zh_CN suffix on the base name MgtcaMsg. ListResourceBundle calls getContents, which hands
 * back the static _contents table; from it the bundle builds its key-to-value lookup the first
 * time a key is requested. Each value is a three-element String array: the localized message text
 * first, then the cause and action texts, which stay in English.
 */
package oracle.cluster.mgmtca.resources;

import java.util.ListResourceBundle;

/**
 * Inherits all lookup behaviour from ListResourceBundle, so adding or changing a message only
 * means editing _contents. Because every value is a String[] rather than a String, callers must
 * read entries with getStringArray or getObject; getString would fail with a ClassCastException.
 * Asking for a key that is not in the table throws MissingResourceException, unless a parent
 * bundle supplies it.
 */
public class MgtcaMsg_zh_CN extends ListResourceBundle implements MgtcaMsgID {
  /**
   * Returns the shared static array itself, not a copy, so every call and every lookup map built
   * from it see the same rows. ListResourceBundle expects each row to be a two-element pair of key
   * and value; a row of any other shape would break the map it builds.
   */
  public Object[][] getContents() {
    return _contents;
  }

  /**
   * Each row pairs a numeric message key, written as a String, with {text, cause, action}; the
   * last row breaks this pattern by using plain localized words in place of the
   * "*Cause:"/"*Action:" prefixed English texts. Placeholders such as {0} and {1} are argument
   * indexes in MessageFormat syntax, where a doubled single quote produces one literal quote. For
   * example, if key "1149" is formatted with argument "c1", the result is 成员集群 'c1' 已存在。. For key
   * "1179" with arguments "c1" and "/tmp/m.xml", {0} receives the member cluster name and {1} the
   * manifest path. Usage-help rows such as 1100, 1142 to 1147 and 1154 embed \n line breaks and
   * have None as both cause and action. Keys must stay unique: if two rows share a key, the row
   * read later replaces the earlier one in the lookup map.
   */
  private static final Object[][] _contents = {
      { "1001", new String[] { "集群件堆栈未响应",

          "*Cause: A wallet operation was requested when the Oracle Clusterware stack was down.",

          "*Action: Contact Oracle Support Services." } },

      { "1002", new String[] { "集群件堆栈未响应 Wallet 操作",

          "*Cause: User attributes could not be read because the Grid Infrastructure Management Repository wallet location was not accessible.",

          "*Action: Contact Oracle Support Services." } },

      { "1003", new String[] { "Wallet 访问被拒绝",

          "*Cause: An attempt to access the wallet was denied because the user does not have the required permissions.",

          "*Action: Contact Oracle Support Services." } },

      { "1004", new String[] { "集群件 Wallet 内部错误",

          "*Cause: An invalid wallet operation was performed or Oracle Cluster Registry storage for wallet was not present.",

          "*Action: Contact Oracle Support Services." } },

      { "1005",
          new String[] { "对网格基础结构管理资料档案库执行 SQL 操作时失败。\n{0}",

              "*Cause: An attempt to perform a SQL operation against the Grid Infrastructure Management Repository (GMIR) failed because a connection could not be established to the repository. Additional failure information is provided by the accompanying messages.",

              "*Action: Contact Oracle Support Services." } },

      { "1006", new String[] { "无法更改网格基础结构管理资料档案库的用户身份证明",

          "*Cause: SQL execute query failed.",

          "*Action: Contact Oracle Support Services." } },

      { "1007",
          new String[] { "网格基础结构管理资料档案库未在此节点上运行",

              "*Cause: During the execution of 'mgmtca', no running instance of the Grid Infrastructure Management Repository was found on the node.",

              "*Action: Run 'mgmtca' on the node having Grid Infrastructure Management Repository." } },

      { "1008",
          new String[] { "查询正在运行网格基础结构管理资料档案库的节点时出现内部错误",

              "*Cause: During the execution of 'mgmtca', an internal error occurred while querying for the node running  Grid Infrastructure Management Repository.",

              "*Action: Contact Oracle Support Services." } },

      { "1100", new String[] {
          "此实用程序用于配置网格基础结构管理资料档案库。\n用法: mgmtca [<verb> <options>]\n下面是域服务集群上支持的命令动词:\n    createRepos - 为本地集群或成员集群创建资料档案库和身份证明。\n    removeRepos - 删除成员集群的资料档案库和身份证明。\n    queryRepos - 列出当前由域服务集群提供服务的成员集群。\n    configRepos - 配置本地集群或成员集群的资料档案库。\n    setpasswd - 设置本地集群中的一组用户的口令。\n下面是成员集群上支持的命令动词:\n    createRepos - 在成员集群的资料档案库中创建方案。\n    configRepos - 配置成员集群的资料档案库。键入 'mgmtca <verb> -h' 可获得有关特定 mgmtca 命令动词的帮助。",

          "*Cause: None", "*Action: None" } },

      { "1101", new String[] { "Oracle Grid Infrastructure Management Repository 操作失败",

          "*Cause: A SQL request to the Oracle Grid Infrastructure Management Repository encountered an error.",

          "*Action: Contact Oracle Support Services" } },

      { "1102",
          new String[] { "无法执行数据库操作以检索 Oracle Grid Infrastructure Management Repository 中插接式数据库的名称",

              "*Cause: An attempt to retrieve the name of the Pluggable Database in Oracle Grid Infrastructure Management Repository failed.",

              "*Action: Contact Oracle Support Services" } },

      { "1103",
          new String[] { "无法执行数据库操作以取消锁定 Oracle Grid Infrastructue 管理数据库的用户",
              "*Cause: The user account to be unlocked did not exist.",

              "*Action: Contact Oracle Support Services" } },

      { "1104",
          new String[] { "在正在运行网格基础结构管理资料档案库的节点上远程执行 'mgmtca' 期间出现内部错误。",

              "*Cause: During the execution of 'mgmtca', an internal error occurred while remotely executing the operation of the node running the Grid Infrastructure Management Repository.",

              "*Action: Contact Oracle Support Services." } },

      { "1105", new String[] { "网格基础结构管理资料档案库未在集群中运行。",

          "*Cause: The execution of 'mgmtca' could not complete because the Grid Infrastructure Management Repository was not running in the cluster.",

          "*Action: Contact Oracle Support Services." } },

      { "1106",
          new String[] { "查询网格基础结构管理资料档案库的状态时出现内部错误。",

              "*Cause: During the execution of 'mgmtca', an internal error occurred while querying the state of the Grid Infrastructure Management Repository.",

              "*Action: Contact Oracle Support Services." } },

      { "1107",
          new String[] { "网格基础结构管理资料档案库的资源不存在。",

              "*Cause: The execution of 'mgmtca' could not complete because the resource for the Grid Infrastructure Management Repository did not exist.",

              "*Action: Contact Oracle Support Services." } },

      { "1108", new String[] { "无法确定 CRS 主目录位置",

          "*Cause: Execution of 'mgmtca' to retrieve the CRS Home location failed.  This is an internal error.",

          "*Action: Contact Oracle Support Services." } },

      { "1109", new String[] { "无法确定 Oracle 基目录位置",

          "*Cause: Execution of 'mgmtca' to retrieve the Oracle Base location failed.  This is an internal error.",

          "*Action: Contact Oracle Support Services." } },

      { "1110", new String[] {
          "在重新配置期间, 查询网格基础结构管理资料档案库的状态时出现内部错误。",

          "*Cause: The execution of 'mgmtca' could not complete because an internal error occurred while querying the state of the Grid Infrastructure Management Repository during reconfiguration.",

          "*Action: Contact Oracle Support Services." } },

      { "1111", new String[] { "在重新配置期间, 停止现有网格基础结构管理资料档案库实例时出现内部错误。",

          "*Cause: The execution of 'mgmtca' could not complete because an internal error occurred while stopping the existing instance of the Grid Infrastructure Management Repository during reconfiguration.",

          "*Action: Contact Oracle Support Services." } },

      { "1112", new String[] {
          "在重新配置期间, 删除现有网格基础结构管理资料档案库实例时出现内部错误。",

          "*Cause: The execution of 'mgmtca' could not complete because an internal error occurred while removing the existing instance of the Grid Infrastructure Management Repository during reconfiguration.",

          "*Action: Contact Oracle Support Services." } },

      { "1113",
          new String[] { "由于集群上已有实例在运行, 网格基础结构管理资料档案库的重新配置操作无法完成。",

              "*Cause: The reconfigure operation for the Grid Infrastructure Management Repository could not complete because there was already an instance running on the cluster.",

              "*Action: Contact Oracle Support Services." } },

      { "1114",
          new String[] { "在重新配置期间, 创建网格基础结构管理资料档案库时出现内部错误。",

              "*Cause: The execution of 'mgmtca' could not complete because an internal error occurred while creating the Grid Infrastructure Management Repository during reconfiguration.",

              "*Action: Contact Oracle Support Services." } },

      { "1115",
          new String[] { "在重新配置期间, 启动网格基础结构管理资料档案库的资源时出现内部错误。",

              "*Cause: The execution of 'mgmtca' could not complete because an internal error occurred while starting the resource for the Grid Infrastructure Management Repository during reconfiguration.",

              "*Action: Contact Oracle Support Services." } },

      { "1116", new String[] { "'mgmtca' 命令的语法不正确。",

          "*Cause: The 'mgmtca' command was rejected because the syntax as entered was incorrect.",

          "*Action: Reenter the 'mgmtca' command with the correct syntax.  Enter 'mgmtca -h' to display usage." } },

      { "1117",
          new String[] { "在 'mgmtca' 命令中指定的用户名无效。",

              "*Cause: The 'mgmtca' command was rejected because the user name specified in the command had invalid content.",

              "*Action: Provide a valid user name for the 'mgmtca' command." } },

      { "1118", new String[] { "身份证明存储操作失败。",

          "*Cause: The 'mgmtca' command did not complete because a credential store operation failed.",

          "*Action: Contact Oracle Support Services." } },

      { "1119",
          new String[] { "跟踪文件配置失败。",

              "*Cause: The 'mgmtca' command did not complete because trace file configuration failed.",

              "*Action: Contact Oracle Support Services." } },

      { "1120", new String[] { "成员集群不支持该命令",

          "*Cause: An attempt to execute the command 'mgmtca' was rejected because it was not supported on a member cluster.",

          "*Action: Run the command on the Domain Services Cluster where the Grid Infrastructure Management Repository is hosted. Export the credentials from the Domain Services Cluster and import them on the member cluster." } },

      { "1121",
          new String[] { "无法确定集群名称",

              "*Cause: Execution of 'mgmtca' to retrieve cluster name failed.  This is an internal error.",

              "*Action: Contact Oracle Support Services." } },

      { "1122", new String[] {
          "用于检索网格基础结构管理资料档案库域的身份证明存储操作失败。",

          "*Cause: Execution of 'mgmtca' failed because the credential store operation to retrieve the Grid Infrastructure Management Repository domain failed.",

          "*Action: Contact Oracle Support Services." } },

      { "1123", new String[] { "初始化与身份证明存储的连接时, 身份证明存储操作失败。",

          "*Cause: Execution of 'mgmtca' failed because a credential store operation failed while initializing the connection to the credential store.",

          "*Action: Contact Oracle Support Services." } },

      { "1124",
          new String[] { "终止与身份证明存储的连接时, 身份证明存储操作失败。",

              "*Cause: Execution of 'mgmtca' failed because a credential store operation failed while terminating the connection to the credential store.",

              "*Action: Contact Oracle Support Services." } },

      { "1125",
          new String[] { "导入集群清单文件时, 身份证明存储操作失败。",

              "*Cause: An attempt to execute the command 'mgmtca' failed while importing the Cluster Manifest File because credentials could not be stored.",

              "*Action: Contact Oracle Support Services." } },

      { "1126",
          new String[] { "导出集群清单文件时, 身份证明存储操作失败。",

              "*Cause: Execution of 'mgmtca' failed because a credential store operation failed while exporting the Cluster Manifest File.",

              "*Action: Contact Oracle Support Services." } },

      { "1127",
          new String[] { "用于检索用户域的身份证明存储操作失败。",

              "*Cause: Execution of 'mgmtca' failed because the credential store operation to retrieve the user domain failed.",

              "*Action: Contact Oracle Support Services." } },

      { "1128",
          new String[] { "用于检索用户身份证明集的身份证明存储操作失败。",

              "*Cause: Execution of 'mgmtca' failed because the credential store operation to retrieve the credential set for a user failed.",

              "*Action: Contact Oracle Support Services." } },

      { "1129",
          new String[] { "用于检索表示成员集群的域的身份证明存储操作失败。",

              "*Cause: Execution of 'mgmtca' failed because the credential store operation to retrieve the domain representing the member cluster failed.",

              "*Action: Contact Oracle Support Services." } },

      { "1130",
          new String[] { "用于检索表示域服务集群的域的身份证明存储操作失败。",

              "*Cause: Execution of 'mgmtca' failed because the credential store operation to retrieve the domain representing the Domain Services Cluster failed.",

              "*Action: Contact Oracle Support Services." } },

      { "1131", new String[] { "在指定位置中不存在命令中指定的集群清单文件。",

          "*Cause: Execution of 'mgmtca' failed because the Cluster Manifest File specified in the command did not exist at the specified location.",

          "*Action: Re-execute the command with the correct path to the Cluster Manifest File." } },

      { "1132",
          new String[] { "无法检索集群的 SCAN 信息",

              "*Cause: Execution of 'mgmtca' to retrieve the SCAN information failed.  This is an internal error.",

              "*Action: Contact Oracle Support Services." } },

      { "1133",
          new String[] { "无法初始化与身份证明存储的连接",

              "*Cause: Execution of 'mgmtca' failed because the connection to the credential store could not be initialized.",

              "*Action: Contact Oracle Support Services." } },

      { "1135",
          new String[] { "无法确定集群的类型",

              "*Cause: Execution of 'mgmtca' to retrieve the type of cluster failed.  This is an internal error.",

              "*Action: Contact Oracle Support Services." } },

      { "1136",
          new String[] { "无法为成员集群创建资料档案库",

              "*Cause: An attempt to execute 'mgmtca' to create a repository for a member cluster encountered an internal error.",

              "*Action: Contact Oracle Support Services." } },

      { "1137",
          new String[] { "无法删除成员集群的资料档案库",

              "*Cause: An attempt to execute 'mgmtca' to create a repository for a member cluster encountered an internal error.",

              "*Action: Contact Oracle Support Services." } },

      { "1138",
          new String[] { "无法为成员集群插入资料档案库",

              "*Cause: An attempt to execute 'mgmtca' to create a repository for a member cluster encountered an internal error.",

              "*Action: Contact Oracle Support Services." } },

      { "1139",
          new String[] { "无法取消插入成员集群的资料档案库",

              "*Cause: An attempt to execute 'mgmtca' to create a repository for a member cluster encountered an internal error.",

              "*Action: Contact Oracle Support Services." } },

      { "1140",
          new String[] { "无法移植快速主目录预配方案", "*Cause: Execution of 'mgmtca' to migrate the Rapid Home "
              + "Provisioning schema failed.", "*Action: Contact Oracle Support Services." } },

      { "1141",
          new String[] { "无法以 root 身份运行命令",

              "*Cause: An attempt to run 'mgmtca' as the OS root user was rejected.",

              "*Action: Run the command 'mgmtca' as the Grid Infrastructure user." } },

      { "1142", new String[] { "在域服务集群上运行此命令时, 将为本地集群或成员集群创建资料档案库和身份证明。\n"
          + "用法: mgmtca createRepos [-manifest <manifest_file_location> -member <member_cluster_name>]\n"
          + "    -manifest <manifest_file_location> - 要将身份证明导出到的集群清单文件的绝对文件路径。\n"
          + "    -member <member_cluster_name> - 要为其创建资料档案库的成员集群的名称。",

          "*Cause: None", "*Action: None" } },

      { "1143",
          new String[] { "在域服务集群上运行此命令时, 将删除成员集群的资料档案库和身份证明。\n"
              + "用法: mgmtca removeRepos -member <member_cluster_name>\n"
              + "    -member <member_cluster_name> - 要删除其资料档案库和身份证明的成员集群的名称。\n"
              + "此命令在成员集群上不受支持。",

              "*Cause: None", "*Action: None" } },

      { "1144",
          new String[] { "在域服务集群上运行此命令时, 将插入成员集群的资料档案库。\n"
              + "用法: mgmtca plugRepos -manifest <manifest_file_location> -member <member_cluster_name> -pdbBackupFile <backup_file_location> -pdbMetadataFile <metadata_file_location>\n"
              + "    -manifest <manifest_file_location> - 要将身份证明导出到的集群清单文件的绝对文件路径。\n"
              + "    -member <member_cluster_name> - 要插入其资料档案库的成员集群的名称。\n"
              + "    -pdbBackupFile <backup_file_location> - 要插入的资料档案库备份文件的绝对文件路径。\n"
              + "    -pdbMetadataFile <metadata_file_location> - 要插入的资料档案库元数据文件的绝对文件路径。\n"
              + "此命令在成员集群上不受支持。",

              "*Cause: None", "*Action: None" } },

      { "1145",
          new String[] { "在域服务集群上运行此命令时, 将取消插入成员集群的资料档案库。\n"
              + "用法: mgmtca unplugRepos -member <member_cluster_name> -pdbBackupFile <backup_file_location> -pdbMetadataFile <metadata_file_location>\n"
              + "    -member <member_cluster_name> - 要取消插入其资料档案库的成员集群的名称。\n"
              + "    -pdbBackupFile <backup_file_location> - 要取消插入的资料档案库备份文件的绝对文件路径。\n"
              + "    -pdbMetadataFile <metadata_file_location> - 要取消插入的资料档案库元数据文件的绝对文件路径。\n"
              + "此命令在成员集群上不受支持。",

              "*Cause: None", "*Action: None" } },

      { "1146",
          new String[] { "在域服务集群上运行此命令时, 将配置本地集群或成员集群的资料档案库。\n"
              + "用法: mgmtca configRepos [exportCred -manifest <manifest_file_location> -member <member_cluster_name> | setpasswd -member <member_cluster_name> -user <user_ID>[,...] | -allusers]]\n"
              + "    exportCred - 将所有用户的身份证明导出到本地集群或成员集群的集群清单文件。\n"
              + "    -manifest <manifest_file_location> - 要将身份证明导出到的集群清单文件的绝对文件路径。\n"
              + "    -member <member_cluster_name> - 要导出其身份证明的成员集群的名称。\n"
              + "    setpasswd - 自动生成和设置本地集群或成员集群的一组用户的口令。\n"
              + "    -member <member_cluster_name> - 要导出其身份证明的成员集群的名称。\n"
              + "     -user <userID> [,...] - 要自动生成和设置其口令的用户 ID 的逗号分隔列表 (CHMOS, CHA, CALOG, QOS, GRIDHOME)。\n"
              + "    -allusers - 自动生成和设置所有用户的口令。\n"
              + "在成员集群上运行此命令时, 将配置成员集群的资料档案库。\n"
              + "用法: mgmtca configRepos importCred -manifest <manifest_file_location>\n"
              + "    importCred - 从集群清单文件为成员集群导入所有用户的身份证明。\n"
              + "    -manifest <manifest_file_location> 要从中导入身份证明的集群清单文件的绝对文件路径。",

              "*Cause: None", "*Action: None" } },

      { "1147",
          new String[] { "在域服务集群上运行此命令时, 将在本地集群中设置一组用户的口令。\n"
              + "用法: mgmtca setpasswd -user <user_IDs>[,...] | -allusers]\n"
              + "     -user  <user_ID>[,...] - 将自动生成和设置其口令的用户 ID 的逗号分隔列表 (CHMOS, CHA, CALOG, QOS, GRIDHOME)。\n"
              + "    -allusers - 自动生成和设置所有用户的口令。\n" + "此命令在成员集群上不受支持。",

              "*Cause: None", "*Action: None" } },

      { "1148",
          new String[] { "在集群清单文件中指定的成员集群名称无效。",

              "*Cause: An attempt to import the Cluster Manifest File for the member cluster failed because the cluster name in the Cluster Manifest File did not match the name of the member cluster on which the mgmtca command was issued.",

              "*Action: Run 'mgmtca createRepos -manifest <manifest_file_location> -member <member_cluster_name>' on the Domain Services Cluster with a valid member cluster name." } },

      { "1149",
          new String[] { "成员集群 ''{0}'' 已存在。",
              "*Cause: An attempt to add a member cluster was rejected because the specified member cluster is already a member of this Cluster Domain.",

              "*Action: Specify a unique member cluster name that is not already a member of this Domain Services Cluster." } },

      { "1150",
          new String[] { "成员集群 ''{0}'' 不存在。",
              "*Cause: An attempt to remove the member cluster was rejected because the specified member cluster is not a member of this Domain Services Cluster.",

              "*Action: Specify a valid member cluster name that is a member of this Domain Services Cluster." } },

      { "1151",
          new String[] { "域服务集群没有成员", "*Cause: Status Message",
              "*Action: None" } },

      { "1152",
          new String[] { "无法删除成员集群 ''{0}''。",
              "*Cause: An attempt to remove the member cluster was rejected because the specified member cluster was the Domain Services Cluster.",
              "*Action: Specify a valid member cluster name that is a member of this Cluster Domain." } },

      { "1153",
          new String[] { "无法删除成员集群 ''{0}''。",

              "*Cause: An attempt to remove the member cluster was rejected because there were active sessions connected to the repository for the specified member cluster.\"",
              "*Action: Shut down and deconfigure the member cluster." } },

      { "1154",
          new String[] { "在域服务集群上运行此命令时, 将列出由域服务集群提供服务的成员集群。\n"
              + "用法: mgmtca queryRepos [-member <member_cluster_name>]\n"
              + "     -member <member_cluster_name> - 需要查询的成员集群的名称。如果未指定此参数, 则查询将返回由域服务集群提供服务的所有成员。\n"
              + "此命令在成员集群上不受支持。",

              "*Cause: None", "*Action: None" } },

      { "1155",
          new String[] { "无法检索成员集群 {0} 的域服务集群",
              "*Cause: An attempt to identify the Domain Services Cluster for the indicated member cluster failed.",
              "*Action: Re-export the credentials on the Domain Services Cluster using the command ''mgmtca configRepos exportCred -member <member_cluster_name> -manifest <manifest_file_location>'' and import them on the member cluster." } },

      { "1156",
          new String[] { "域服务集群不支持命令", "*Cause: Execution of 'mgmtca' "
              + "failed because the command was not supported on a Domain Services Cluster.", "*Action: Run the command on a member cluster." } },

      { "1157",
          new String[] { "无法从集群清单文件检索成员集群的全局唯一标识符 (GUID)",
              "*Cause: An attempt to retrieve the member cluster Globally Unique Identifier (GUID) from the Cluster Manifest File failed or an incorrect Cluster Manifest File was supplied.",

              "*Action:  Recreate the Cluster Manifest File on the Domain Services Cluster, copy the Cluster Manifest File to the member cluster or specify the correct Cluster Manifest File and retry the operation." } },

      { "1158",
          new String[] { "无法为成员集群生成全局唯一标识符 (GUID)",

              "*Cause: An attempt to configure the Grid Infrastructure Management Repository (GIMR) for the member cluster using the 'createRepos' command failed because of a failure to generate a Globally Unique Identifier (GUID).",
              "*Action: Examine the accompanying error messages for details and retry after addressing the issues reported." } },

      { "1159",
          new String[] { "无法将成员集群的全局唯一标识符 (GUID) 添加到集群清单文件",
              "*Cause: An attempt to configure the Grid Infrastructure Management Repository (GIMR) for the member cluster using the 'createRepos' command failed because of a failure to add the Globally Unique Identifier (GUID) to the credentials file.",
              "*Action: Examine the accompanying error messages for details and retry after addressing the issues reported." } },

      { "1160",
          new String[] { "无法检索网格基础结构管理资料档案库服务器的名称",
              "*Cause: Execution of 'mgmtca' to retrieve the name of the Grid Infrastructure Management Repository Server failed.",

              "*Action: Examine the accompanying error messages for details and retry after addressing the issues reported." } },

      { "1161",
          new String[] { "无法验证提供的集群清单文件",

              "*Cause: Execution of 'mgmtca' to validate the provided Cluster Manifest File failed. The accompanying messages provide detailed failure information.",

              "*Action: Examine the accompanying error messages for details and retry after addressing the issues reported." } },

      { "1162",
          new String[] { "无法将属性添加到提供的集群清单文件",

              "*Cause: Execution of 'mgmtca' to add a property to the provided Cluster Manifest File failed. The accompanying messages provide detailed failure information.",

              "*Action: Examine the accompanying error messages for details and retry after addressing the issues reported." } },

      { "1163", new String[] { "身份证明文件中提供的全局唯一标识符 (GUID) 是 {0}。",

          "*Cause: None",

          "*Action: None" } },

      { "1164", new String[] { "身份证明文件中不包含全局唯一标识符 (GUID)。",

          "*Cause: None",

          "*Action: None" } },

      { "1165",
          new String[] { "在正在运行网格基础结构管理资料档案库的节点上远程执行 'mgmtca' 期间出错。",

              "*Cause: During the execution of 'mgmtca', an error occurred while remotely executing the operation of the node running the Grid Infrastructure Management Repository. Accompanying error messages provide detailed failure information.",
              "*Action: Examine the accompanying error messages for details and retry after addressing the issues reported if possible." } },

      { "1166",
          new String[] { "查询正在运行网格基础结构管理资料档案库的节点时出错。",

              "*Cause: During the execution of 'mgmtca', an error occurred while querying for the node running Grid Infrastructure Management Repository. Accompanying error messages provide detailed failure information.",

              "*Action: Examine the accompanying error messages for details and retry after addressing the issues reported if possible. Make sure that the Grid Infrastructure Management Repository has been configured and running." } },

      { "1167", new String[] { "网格基础结构管理资料档案库处于无效状态",

          "*Cause: The execution of the createRepos operation failed because the repository for the Domain "
              + "Services Cluster was not present. This is an internal error.",

          "*Action: Contact Oracle Support Services." } },

      { "1168", new String[] {
          "无法创建资料档案库, 因为磁盘组没有 {0} MB 的空间",
          "*Cause: The execution of the createRepos operation failed because the Disk Group did not contain the space required to create a repository.",

          "*Action: Add disks to the disk group that is used by the Grid Infrastructure Management Repository." } },

      { "1169",
          new String[] { "集群清单文件有效", "*Cause: Status Message.",
              "*Action: None" } },

      { "1170",
          new String[] { "集群清单文件无效",

              "*Cause: Execution of 'mgmtca' to validate the provided Cluster Manifest File failed. The structure of the provided Cluster Manifest File is invalid. The accompanying messages provide detailed failure information.",

              "*Action: Examine the accompanying messages and follow the action recommended there." } },

      { "1171",
          new String[] { "集群清单文件无效",

              "*Cause: Execution of 'mgmtca' to validate the provided Cluster Manifest File failed. The connection endpoints specified in the Cluster Manifest File are invalid. The accompanying messages provide detailed failure information.",

              "*Action: Examine the accompanying messages and follow the action recommended there." } },

      { "1172",
          new String[] { "无法获取集群的 CHA 实例", "*Cause: Execution of 'mgmtca' "
              + "failed to get CHA instance.  This is an internal error.", "*Action: Contact Oracle Support Services." } },

      { "1173",
          new String[] { "无法为集群部署 CHA 模型, 出错 \n{0}",

              "*Cause: Execution of ''mgmtca'' "
                  + "to deploy CHA models failed. This is an internal error.",

              "*Action: Contact Oracle Support Services." } },

      { "1174",
          new String[] { "无法启动 CHA 资源 \n{0}",

              "*Cause: An attempt to start the CHA resource failed.  This may be a transient error.",

              "*Action: Retry ''srvctl start cha'' to see whether the CHA resource starts. If it continues to fail, contact Oracle Support Services." } },

      { "1175",
          new String[] { "无法创建 CHA 资源 \n{0}", "*Cause: Execution of ''mgmtca'' "
              + "failed to create CHA resource.  This is an internal error.", "*Action: Contact Oracle Support Services." } },

      { "1176", new String[] {
          "将集群清单文件标记为已失效时出错。",

          "*Cause: During the execution of 'mgmtca', an error occurred while marking the Cluster Manifest File as expired. Accompanying error messages provide detailed failure information.",

          "*Action: Examine the accompanying error messages for details and retry after addressing the issues reported." } },

      { "1177",
          new String[] { "检查集群清单文件的失效状态时出错。",

              "*Cause: During the execution of 'mgmtca', an error occurred while checking the expiration status of the Cluster Manifest File. Accompanying error messages provide detailed failure information.",

              "*Action: Examine the accompanying error messages for details and retry after addressing the issues reported." } },

      { "1178", new String[] {
          "域服务集群的集群名称与命令中指定的成员集群相同。",
          "*Cause: An attempt to add a member cluster was rejected because the specified member cluster name is the same as that of the Domain Services Cluster.",

          "*Action: Specify a unique member cluster name that is not the name of the Domain Services Cluster." } },

      { "1179", new String[] {
          "由于集群清单文件 ''{1}'' 已使用, 无法为成员集群 ''{0}'' 创建集群资料档案库",

          "*Cause: An attempt to add a member cluster was rejected because the Cluster Manifest File had already been used.",

          "*Action: Create a repository for the member cluster and using a Cluster Manifest that has not expired." } },

      { "1180",
          new String[] { "无法为独立集群上的成员集群创建资料档案库",

              "*Cause: An attempt to add a member cluster was rejected because the command was issued on a Standalone cluster.",

              "*Action: The command 'mgmtca createRepos' is not supported on a Standalone Cluster." } },

      { "1181", new String[] { "当前用户无法执行命令",

          "*Cause:  An attempt to run 'mgmtca' was rejected because the current user was not the Grid Infrastructure user.",

          "*Action: Run the command 'mgmtca' as the Grid Infrastructure user." } },

      { "1182", new String[] { "无法检索当前集群的集群分类",

          "*Cause:  An attempt to run 'mgmtca' was rejected because of a failure to retrieve the cluster classification.",

          "*Action: Examine the accompanying error messages for details and retry after addressing the issues reported." } },

      { "1183",
          new String[] { "传递给集群清单文件验证 API 的参数不正确",

              "*Cause:  An attempt validate the Cluster Manifest File was rejected because an incorrect number of arguments were passed.",

              "*Action: Reissue the command passing the location to the Cluster Manifest File and name of the member cluster to be validated." } },

      { "1184",
          new String[] { "用于从身份证明集检索口令的身份证明存储操作失败。",

              "*Cause: Execution of 'mgmtca' failed because the credential store operation to retrieve the password from a credset failed. This is an internal error.",

              "*Action: Contact Oracle Support Services." } },

      { "1185",
          new String[] { "'mgmtca' 命令的执行已成功完成。",

              "*Cause: None",

              "*Action: None" } },

      { "1186", new String[] { "未使用", "*Cause: None",
          "*Action: None" } }, { "99999", new String[] { "伪消息",
          "原因", "操作" } }

  };
}
