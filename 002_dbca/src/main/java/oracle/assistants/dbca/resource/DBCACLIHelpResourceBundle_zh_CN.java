/*
 * Supplies Simplified Chinese help text for command-line commands and options through the standard
 * ListResourceBundle mechanism. A static table pairs each key of the form
 * application.commandline.cmdhelp.<name> with its display string, and getContents hands that table
 * to ListResourceBundle, which builds its own key lookup from it the first time a key is
 * requested. ResourceBundle.getBundle picks this class by its _zh_CN suffix when the requested
 * locale is Chinese (China), and it consults a parent bundle, when one exists, for keys not found
 * here. Nothing in the class writes to the table after class initialization, so lookups need no
 * ordering or locking of their own.
 */
package oracle.assistants.dbca.resource;

import java.util.ListResourceBundle;

/**
 * Callers do not use this class directly: they call getString or getObject on the bundle returned
 * by ResourceBundle.getBundle, and ListResourceBundle answers from the table below. Keys match
 * exactly, character for character and case-sensitively, so a key with even one extra character
 * will not find the entry. A key found neither here nor in any parent bundle makes getString throw
 * MissingResourceException rather than return null.
 */
public class DBCACLIHelpResourceBundle_zh_CN extends ListResourceBundle {
   static final Object[][] mesgKey = new Object[][]{
      {"application.commandline.cmdhelp.silent", "- 使用此标记可在无提示模式下继续配置。"},
      {"application.commandline.cmdhelp.responseFile", "- <响应文件的全限定路径>"},
      {"application.commandline.cmdhelp.deinstall", "- 取消配置数据库。"},
      {"application.commandline.cmdhelp.ignorePreReqs", "- 忽略对当前操作的先决条件检查。"},
      {"application.commandline.cmdhelp.jreLoc", "- 安装 Java 运行时环境的路径。"},
      {"application.commandline.cmdhelp.executePrereqs", "- 用于执行先决条件检查的命令。"},
      {"application.commandline.cmdhelp.createDatabase", "- 用于创建数据库的命令。"},
      {"application.commandline.cmdhelp.createPluggableDatabase", "- 用于创建可插入数据库的命令。"},
      {"application.commandline.cmdhelp.addInstance", "- 用于将实例添加到管理员管理的集群数据库的命令。"},
      {"application.commandline.cmdhelp.unplugDatabase", "- 用于取消插入可插入数据库的命令。"},
      {"application.commandline.cmdhelp.configureDatabase", "- 用于配置数据库的命令。"},
      {"application.commandline.cmdhelp.generateScripts", "- 用于生成可用于创建数据库的脚本的命令。"},
      {"application.commandline.cmdhelp.createTemplateFromDB", "- 用于从现有数据库创建模板的命令。"},
      {"application.commandline.cmdhelp.createCloneTemplate", "- 用于从现有数据库创建克隆模板的命令。"},
      {"application.commandline.cmdhelp.configurePluggableDatabase", "- 用于配置可插入数据库的命令。"},
      {"application.commandline.cmdhelp.deleteInstance", "- 用于从管理员管理的集群数据库删除实例的命令。"},
      {"application.commandline.cmdhelp.deletePluggableDatabase", "- 用于删除可插入数据库的命令。"},
      {"application.commandline.cmdhelp.deleteDatabase", "- 用于删除数据库的命令。"},
      {"application.commandline.cmdhelp.createDuplicateDB", "- 用于复制数据库的命令。"},
      {"application.commandline.cmdhelp.templateName", "<默认位置或完整模板路径中现有模板的名称>"},
      {"application.commandline.cmdhelp.cloneTemplate", "这用于指示模板的类型为克隆。"},
      {"application.commandline.cmdhelp.gdbName", "<全局数据库名>"},
      {"application.commandline.cmdhelp.sid", "<数据库系统标识符>"},
      {"application.commandline.cmdhelp.createAsContainerDatabase", "<true | false>"},
      {"application.commandline.cmdhelp.numberOfPDBs", "<要创建的可插入数据库数, 默认值为 0>"},
      {"application.commandline.cmdhelp.pdbName", "<可插入数据库名>"},
      {"application.commandline.cmdhelp.sysPassword", "<SYS 用户口令>"},
      {"application.commandline.cmdhelp.systemPassword", "<SYSTEM 用户口令>"},
      {"application.commandline.cmdhelp.emConfiguration", "<DBEXPRESS | CENTRAL | BOTH | NONE>"},
      {"application.commandline.cmdhelp.dbsnmpPassword", "<DBSNMP 用户口令>"},
      {"application.commandline.cmdhelp.omsHost", "<EM 管理服务器主机名>"},
      {"application.commandline.cmdhelp.omsPort", "<EM 管理服务器端口号>"},
      {"application.commandline.cmdhelp.emUser", "<用于添加或修改目标的 EM 管理员用户名>"},
      {"application.commandline.cmdhelp.emPassword", "<EM 管理员用户口令>"},
      {"application.commandline.cmdhelp.dvConfiguration", "<true | false> 指定“true”可配置和启用 Database Vault。"},
      {"application.commandline.cmdhelp.dvUserName", "<指定 Database Vault 所有者用户名>"},
      {"application.commandline.cmdhelp.dvUserPassword", "<指定 Database Vault 所有者口令>"},
      {"application.commandline.cmdhelp.dvAccountManagerName", "<指定单独的 Database Vault 帐户管理员>"},
      {"application.commandline.cmdhelp.dvAccountManagerPassword", "<指定 Database Vault 帐户管理员口令>"},
      {"application.commandline.cmdhelp.olsConfiguration", "<true | false> 指定“true”可配置和启用 Oracle Label Security。"},
      {"application.commandline.cmdhelp.configureWithOID", "此标记使用 OID 配置 Oracle Label Security。"},
      {"application.commandline.cmdhelp.datafileDestination", "<所有数据库文件的目标目录>"},
      {"application.commandline.cmdhelp.redoLogFileDestination", "<重做日志文件的目的地目录>"},
      {
         "application.commandline.cmdhelp.datafileNames",
         "<含有诸如控制文件, 表空间, 重做日志文件等数据库对象以及按 name=value 格式与这些对象相对应的裸设备文件名映射的 spfile 的文本文件>"
      },
      {"application.commandline.cmdhelp.redoLogFileSize", "<每个重做日志文件的大小, 以 MB 为单位>"},
      {"application.commandline.cmdhelp.recoveryAreaDestination", "<所有恢复文件的目标目录。指定 \"NONE\" 以禁用快速恢复区>"},
      {"application.commandline.cmdhelp.recoveryAreaSize", "<快速恢复区大小, 以 MB 为单位>"},
      {"application.commandline.cmdhelp.datafileJarLocation ", "<数据文件 jar 的位置, 只用于克隆数据库的创建>"},
      {"application.commandline.cmdhelp.storageType", "< FS | ASM >"},
      {"application.commandline.cmdhelp.asmsnmpPassword", "<用于 ASM 监视的 ASMSNMP 口令>"},
      {"application.commandline.cmdhelp.diskGroupName", "<数据库区磁盘组名>"},
      {"application.commandline.cmdhelp.recoveryGroupName", "<恢复区磁盘组名>"},
      {"application.commandline.cmdhelp.characterSet", "<数据库的字符集>"},
      {"application.commandline.cmdhelp.nationalCharacterSet", "<数据库的国家字符集>"},
      {"application.commandline.cmdhelp.registerWithDirService", "<true | false>"},
      {"application.commandline.cmdhelp.dirServiceUserName", "<目录服务的用户名>"},
      {"application.commandline.cmdhelp.dirServicePassword", "<目录服务的口令>"},
      {"application.commandline.cmdhelp.walletPassword", "<数据库 Wallet 的口令>"},
      {"application.commandline.cmdhelp.databaseCN", "<数据库公共名>"},
      {"application.commandline.cmdhelp.listeners", "<可以配置到数据库的监听程序列表, 以逗号分隔>"},
      {"application.commandline.cmdhelp.variablesFile", "<用于模板中变量的变量/值对的文件名>"},
      {"application.commandline.cmdhelp.variables", "<以逗号分隔的 name=value 对列表>"},
      {"application.commandline.cmdhelp.initParams", "<以逗号分隔的 name=value 对列表>"},
      {"application.commandline.cmdhelp.initParamsEscapeChar", "<指定在特定 initParam 具有多个值时逗号的转义字符。如果未指定转义字符, 则将反斜杠作为默认转义字符>"},
      {"application.commandline.cmdhelp.sampleSchema", "<true | false>"},
      {"application.commandline.cmdhelp.memoryPercentage", "<用于 Oracle 数据库的物理内存百分比>"},
      {"application.commandline.cmdhelp.automaticMemoryManagement", "<true | false>"},
      {"application.commandline.cmdhelp.totalMemory", "<为 Oracle 分配的内存, 以 MB 为单位>"},
      {"application.commandline.cmdhelp.databaseType", "<MULTIPURPOSE | DATA_WAREHOUSING | OLTP>"},
      {"application.commandline.cmdhelp.enableArchive", "<true | false> 指定 true 可启用归档>"},
      {"application.commandline.cmdhelp.archiveLogMode", "<AUTO|MANUAL, 默认值为自动归档>"},
      {
         "application.commandline.cmdhelp.archiveLogDest",
         "<指定使用逗号分隔的归档日志目标。如果未指定归档日志目标, 则将使用快速恢复区位置来保存归档日志文件。>"
      },
      {"application.commandline.cmdhelp.databaseConfigType", "<SINGLE | RAC | RACONENODE>"},
      {
         "application.commandline.cmdhelp.customScripts",
         "<必须在创建数据库后运行的 SQL 脚本的逗号分隔列表。这些脚本按照列出的顺序运行>"
      },
      {
         "application.commandline.cmdhelp.RACOneNodeServiceName",
         "<要为 RAC One Node 数据库创建的服务的服务名。此选项仅在 databaseConfigType 为 RACONENODE 时必需>"
      },
      {"application.commandline.cmdhelp.policyManaged", "<策略管理的数据库, 默认为管理员管理的数据库>"},
      {"application.commandline.cmdhelp.adminManaged", "<管理员管理的数据库, 这是默认选项>"},
      {"application.commandline.cmdhelp.createServerPool", "<创建新的服务器池, 这由该数据库使用>"},
      {"application.commandline.cmdhelp.force", "<在没有足够空闲服务器的情况下强制创建服务器池。这可能会影响已处于正在运行模式的数据库>"},
      {"application.commandline.cmdhelp.serverPoolName", "<如果创建服务器池, 则指定单个服务器池名称; 如果使用现有服务器池, 则为逗号分隔列表>"},
      {
         "application.commandline.cmdhelp.cardinality",
         "<为要创建的新服务器池指定基数, 默认为合格的节点数>"
      },
      {"application.commandline.cmdhelp.runCVUChecks", "<指定 \"true\" 以便为 RAC 数据库定期运行集群验证实用程序检查。>"},
      {"application.commandline.cmdhelp.pdbAdminPassword", "<PDB 管理员用户口令, 仅当创建新 PDB 时才是必需的>"},
      {
         "application.commandline.cmdhelp.emExpressPort",
         "<EM Database Express 端口号。通常在 createDatabase 期间使用>"
      },
      {"application.commandline.cmdhelp.nodelist", "<用逗号分隔的数据库节点名称>"},
      {"application.commandline.cmdhelp.nodeName", "<要添加新实例或者要删除现有实例的节点的名称>"},
      {"application.commandline.cmdhelp.sourceDB", "<RAC 数据库的数据库唯一名称或单实例数据库的 SID>"},
      {
         "application.commandline.cmdhelp.forceArchiveLogDeletion",
         "<删除数据库的归档日志>"
      },
      {"application.commandline.cmdhelp.instanceName", "<要添加或删除的实例的名称>"},
      {"application.commandline.cmdhelp.sysDBAUserName", "<具有 SYSDBA 权限的用户名>"},
      {
         "application.commandline.cmdhelp.sysDBAPassword",
         "<sysDBAUserName 用户名的口令>"
      },
      {"application.commandline.cmdhelp.updateDirService", "<true | false>"},
      {
         "application.commandline.cmdhelp.pdbArchiveFile",
         "<PDB 档案文件的绝对文件路径和名称。CreatePluggableDatabase/UnplugDatabase 期间为可选字段>"
      },
      {
         "application.commandline.cmdhelp.pdbBackUpfile",
         "<PDB 备份文件的绝对文件路径和名称, 在档案类型为 RMAN 时是必需的 (如果在创建 PDB 时有多个备份, 则指定以逗号分隔的路径)。>"
      },
      {
         "application.commandline.cmdhelp.pdbMetadataFile",
         "<PDB 元数据文件的绝对文件路径和名称, 在档案类型为 RMAN 或 NONE 时是必需的。CreatePluggableDatabase/UnplugDatabase 期间为可选字段>"
      },
      {
         "application.commandline.cmdhelp.workArea",
         "<指定可用于解压缩 PDB 档案文件的位置 (createPDBFrom 是 FILEARCHIVE 时必需)>"
      },
      {"application.commandline.cmdhelp.archiveType", "<TAR | RMAN | NONE> UnplugDatabase 期间为可选字段。"},
      {"application.commandline.cmdhelp.unregisterWithDirService", "<true | false>"},
      {"application.commandline.cmdhelp.regenerateDBPassword", "<true | false>"},
      {
         "application.commandline.cmdhelp.addDBOption",
         "<以逗号分隔列表的形式指定以下任意数据库选项: JSERVER | ORACLE_TEXT | IMEDIA | CWMLITE | SPATIAL | OMS | APEX | DV>"
      },
      {"application.commandline.cmdhelp.scriptDest", "<所有脚本文件的目标>"},
      {"application.commandline.cmdhelp.maintainFileLocations", "<true | false>"},
      {
         "application.commandline.cmdhelp.connectionString",
         "<用于连接到远程数据库的 EZCONNECT 字符串, 例如 \"host:port/servicename\">"
      },
      {
         "application.commandline.cmdhelp.sourceSID",
         "<RAC 数据库的数据库唯一名称和单实例数据库的 SID>"
      },
      {"application.commandline.cmdhelp.maxBackupSetSizeInMB", "<备份集最大大小, 以 MB 为单位>"},
      {"application.commandline.cmdhelp.rmanParallelism", "<并行度值>"},
      {"application.commandline.cmdhelp.datafileJarLocation", "<存放压缩格式数据文件的目录>"},
      {
         "application.commandline.cmdhelp.createAsClone",
         "<true | false> 将 PDB 创建为克隆。当传递 \"true\" 时, 将为插入的 PDB 生成新的 PDB GUID"
      },
      {"application.commandline.cmdhelp.createPDBFrom", "<DEFAULT | FILEARCHIVE | RMANBACKUP | USINGXML>"},
      {
         "application.commandline.cmdhelp.pdbAdminUserName",
         "<PDB 管理员用户名, 仅当创建新 PDB 时才是必需的>"
      },
      {"application.commandline.cmdhelp.createNewPDBAdminUser", "<如果在从档案或文件集插入 PDB 后, 需要创建新的 PDB 管理员用户, 则指定此参数>"},
      {
         "application.commandline.cmdhelp.sourceFileNameConvert",
         "<此子句指定如何查找 PDB XML 元数据文件中列出的文件>"
      },
      {"application.commandline.cmdhelp.fileNameConvert", "<此子句指定如何生成文件名>"},
      {"application.commandline.cmdhelp.copyPDBFiles", "<true | false>  如果需要复制 PDB 数据文件, 则指定“true”"},
      {"application.commandline.cmdhelp.pdbDatafileDestination", "<PDB 数据文件区>"},
      {
         "application.commandline.cmdhelp.useMetaDataFileLocation",
         "<true | false>  如果提取数据文件时要使用 PDB 档案文件的元数据文件中定义的数据文件路径, 则指定“true”。"
      },
      {"application.commandline.cmdhelp.lbacsysPassword", "<使用目录服务配置 OLS 时, LBACSYS 用户口令是必需的>"},
      {
         "application.commandline.cmdhelp.createUserTableSpace",
         "<true | false>  如果需要在新的 PDB 中创建默认的用户表空间, 则指定“true”。"
      },
      {
         "application.commandline.cmdhelp.primaryDBConnectionString",
         "<用于连接到主数据库的 EZCONNECT 字符串, 例如 \"host:port/servicename\">"
      },
      {"application.commandline.cmdhelp.createAsStandby", "<用于创建备用数据库的选项>"},
      {"application.commandline.cmdhelp.dbUniqueName", "<备用数据库的 db_unique_name>"},
      {
         "application.commandline.cmdhelp.createListener",
         "<创建新的监听程序以注册数据库。请按 LISTENER_NAME:PORT 格式指定>"
      },
      {"application.commandline.cmdhelp.useOMF", "<true | false> 指定 true 可使用 Oracle-Managed Files。"},
      {
         "application.commandline.cmdhelp.dbOptions",
         "<“名称:值”对的逗号分隔列表, 其中包含要启用/禁用的数据库选项。例如 JSERVER:true,DV:false>"
      },
      {
         "application.commandline.cmdhelp.pdbOptions",
         "<“名称:值”对的逗号分隔列表, 其中包含要启用/禁用的数据库选项。例如 JSERVER:true,DV:false>"
      },
      {"application.commandline.cmdhelp.oracleHomeUserName", "<指定 Oracle 主目录用户名>"},
      {"application.commandline.cmdhelp.oracleHomeUserPassword", "<指定 Oracle 主目录用户口令>"},
      {
         "application.commandline.cmdhelp.useWalletForDBCredentials",
         "<true | false> 指定 true 可从 wallet 加载数据库身份证明"
      },
      {"application.commandline.cmdhelp.dbCredentialsWalletLocation", "<包含 wallet 文件的目录路径>"},
      {"application.commandline.cmdhelp.dbCredentialsWalletPassword", "<禁用自动登录时用于打开 wallet 的口令>"},
      {"application.commandline.cmdhelp.memoryMgmtType", "<AUTO|AUTO_SGA|CUSTOM_SGA>"},
      {"application.commandline.cmdhelp.ignorePrereqFailure", " - 忽略所有先决条件失败。"},
      {"application.commandline.cmdhelp.promptForWalletPassword", " - wallet 口令的提示。"},
      {
         "application.commandline.cmdhelp.useLocalUndoForPDBs",
         "<true | false>  指定 false 可对 PDB 禁用本地还原表空间。"
      }
   };

   /**
    * ListResourceBundle calls this method lazily, on the first key lookup for a given bundle
    * instance, and copies the key/value pairs into its own lookup table. Later lookups on that
    * instance read from that copy and do not call this method again. As a result, a change made to
    * mesgKey after the first lookup would not be seen by a bundle that has already loaded.
    */
   @Override
   public Object[][] getContents() {
      // Returns the shared static array itself rather than a copy. Every instance of this bundle
      // therefore reads the same rows. A caller that writes into the returned array would alter
      // the table for any bundle instance that has not yet performed its first lookup.
      return mesgKey;
   }
}
