/*
 * Supplies Traditional Chinese (Taiwan) help text for command-line options as a
 * ListResourceBundle. Each pair maps a key of the form "application.commandline.cmdhelp.<option>"
 * to a text that starts with "- ". The text then gives either an angle-bracketed description of
 * the expected value or a plain description of a flag. Options that take a boolean begin with
 * "<true | false>". The class holds no state of its own beyond the static table, and nothing has
 * to be called in any order before lookups.
 */
package oracle.assistants.dbua.resource;

import java.util.ListResourceBundle;

/**
 * Per the ResourceBundle naming convention, the "_zh_TW" suffix lets ResourceBundle.getBundle pick
 * this class for the zh_TW locale under the base name
 * "oracle.assistants.dbua.resource.CLIHelpResourceBundle". A key that is missing here is looked up
 * in the parent bundles of the locale chain. If no bundle has the key, getString throws
 * MissingResourceException.
 */
public class CLIHelpResourceBundle_zh_TW extends ListResourceBundle 
{
  /**
   * Each row must be a two-element array whose first element is a String key and whose second is
   * the value. ListResourceBundle loads the rows into a map, so a key given more than once
   * resolves to its last value. Key text must match the lookup exactly, including case and
   * underscores, as in "upgrade_parallelism" versus "upgradeTimezone". The field is static and
   * package-private, so one array is shared by every instance of this bundle.
   */
  static final Object[][] mesgKey =
  {
    
      { "application.commandline.cmdhelp.silent", "- 此旗標可讓您以安靜模式進行組態設定." },
      { "application.commandline.cmdhelp.sid", "- <指定系統 ID>" },
      { "application.commandline.cmdhelp.oracleHome", "- <指定資料庫的 Oracle 本位目錄路徑>" },
      { "application.commandline.cmdhelp.dbName", "- <指定資料庫名稱>" },
      { "application.commandline.cmdhelp.diagnosticDest", "- <指定資料庫診斷目的地>" },
      { "application.commandline.cmdhelp.auditFileDest", "- <指定資料庫稽核檔目的地>" },
      { "application.commandline.cmdhelp.sysDBAUserName", "- <具備 SYSDBA 權限的使用者名稱>" },
      { "application.commandline.cmdhelp.sysDBAPassword", "- <sysDBAUserName 使用者名稱的密碼>" }, 
      { "application.commandline.cmdhelp.silent", "- 此旗標可讓您以安靜模式進行組態設定." },
      { "application.commandline.cmdhelp.newGlobalDbName", "- <指定新的全域資料庫名稱. 此選項只適用於 Oracle Express Edition 升級>" },
      { "application.commandline.cmdhelp.newSid", "- <指定新的系統 ID. 此選項只適用於 Oracle Express Edition 升級>" }, 
      { "application.commandline.cmdhelp.disableUpgradeScriptLogging", "- <true | false> 此命令會停用在升級過程中為執行中 SQL 命令檔產生詳細日誌的功能. 此功能預設為啟用. 若要啟用產生日誌的功能, 請勿指定此命令." },
      { "application.commandline.cmdhelp.backupLocation", "- <指定在開始升級前用來備份資料庫的目錄>" },
      { "application.commandline.cmdhelp.preUpgradeScripts", "- <指定使用逗號區隔的 SQL 命令檔及其完整路徑名稱的清單. 將會在升級之前先執行這些命令檔>" },
      { "application.commandline.cmdhelp.postUpgradeScripts", "- <指定使用逗號區隔的 SQL 命令檔及其完整路徑名稱的清單. 將會在升級結束時執行這些命令檔>" }, 
      { "application.commandline.cmdhelp.ignoreScriptErrors", "- <true | false> 指定此旗標可忽略執行自訂命令檔期間發生的 ORA 錯誤." }, 
      { "application.commandline.cmdhelp.initParam", "- <指定使用逗號區隔的初始化參數值清單, 其格式為 name=value,name=value>" }, 
      { "application.commandline.cmdhelp.initParamsEscapeChar", "- <若特定的 initParam 有多個值, 請為逗號指定逸離字元. 若未指定逸離字元, 預設的逸離字元為反斜線.>" }, 
      { "application.commandline.cmdhelp.excludeInitParams", "- <指定以逗號區隔之要排除的初始化參數清單.>" },
      { "application.commandline.cmdhelp.newInitParam", "- <指定使用逗號區隔的初始化參數值清單, 其格式為 name=value,name=value. 使用此選項可指定只有在目標 Oracle 本位目錄才允許使用的參數>" },
      { "application.commandline.cmdhelp.changeUserTablespacesReadOnly", "- <true | false> 在升級期間將使用者表格空間變更為唯讀." }, 
      { "application.commandline.cmdhelp.gatheringStatistics", "- <true | false> 在升級資料庫前先收集統計資料." }, 
      { "application.commandline.cmdhelp.upgrade_parallelism", "- <指定要用於平行升級的 CPU 數目>" }, 
      { "application.commandline.cmdhelp.recompile_invalid_objects", "- <true | false> 在升級時一併重新編譯無效的物件." },
      { "application.commandline.cmdhelp.upgradeTimezone", "- <true | false> 升級資料庫的時區檔案." }, 
      { "application.commandline.cmdhelp.keepHiddenParams", "- <true | false> 在資料庫升級期間保留隱藏的參數." },
      { "application.commandline.cmdhelp.localListenerWithoutAlias", "-  設定不含 TNS 別名的 LOCAL_LISTENER." },
      { "application.commandline.cmdhelp.keepDeprecatedParams", "- <true | false> 在資料庫升級期間保留已不再使用的參數." }, 
      { "application.commandline.cmdhelp.recoveryAreaDestination", "- <指定所有復原檔案的目的地目錄>" }, 
      { "application.commandline.cmdhelp.localRacSid", "- <如果叢集資料庫未在 OCR 中註冊, 請指定叢集資料庫的本機「系統 ID」>" },
      { "application.commandline.cmdhelp.emConfiguration", "- <DBEXPRESS | CENTRAL | BOTH | NONE>" },
      { "application.commandline.cmdhelp.dbsnmpPassword", "- <指定 DBSNMP 使用者密碼>" },
      { "application.commandline.cmdhelp.asmsnmpPassword", "- <指定 ASMSNMP 使用者密碼>" },
      { "application.commandline.cmdhelp.omsHost", "- <指定 EM 管理伺服器主機名稱>" },
      { "application.commandline.cmdhelp.omsPort", "- <指定 EM 管理伺服器連接埠號碼>" },
      { "application.commandline.cmdhelp.emUser", "- <指定可新增或修改目標的 EM 管理員使用者名稱>" },
      { "application.commandline.cmdhelp.emPassword", "- <指定 EM 管理員使用者密碼>" },
      { "application.commandline.cmdhelp.emExpressPort", "- <指定將用來設定 EM Express 的連接埠>" },
      { "application.commandline.cmdhelp.createGRP", "- <true | false> 建立資料庫處於存檔日誌和倒溯模式時的保證回復點." },
      { "application.commandline.cmdhelp.useGRP", "- <true | false> 使用指定的保證回復點來回復資料庫." },
      { "application.commandline.cmdhelp.useExistingBackup", "- <true | false> 使用現有的 RMAN 備份來回復資料庫." },
      { "application.commandline.cmdhelp.listeners", "- <若要使用現有的監聽器註冊資料庫, 請使用逗號區隔的 listenerName:Oracle Home 格式指定這些監聽器. 系統會將來自舊版本位目錄的監聽器移轉至新版的本位目錄. 如果指定 -listeners lsnrName1,lsnrName2 或 -listeners lsnrName1:<Oracle 本位目錄路徑>,-listeners lsnrName2:<Oracle 本位目錄路徑>, DBUA 就會從 GI 本位目錄 (如果已設定)、目標本位目錄及來源本位目錄搜尋指定的監聽器>." },
      { "application.commandline.cmdhelp.createListener", "- <true | false> 若要在較新版的 Oracle 本位目錄中建立監聽器, 請指定 listenrName:lsnrPort." }, 
      { "application.commandline.cmdhelp.help", "- 顯示此用法說明." },
      { "application.commandline.cmdhelp.logDir", "- <指定自訂日誌目錄的路徑>" },
      { "application.commandline.cmdhelp.ignorePreReqs", "- <true | false> 忽略升級前檢查的錯誤情況." },
      { "application.commandline.cmdhelp.executePreReqs", "- 只針對指定的資料庫執行升級前檢查的旗標." },
      { "application.commandline.cmdhelp.oracleHomeUserPassword", "- <指定 Oracle 本位目錄使用者密碼>" },
      { "application.commandline.cmdhelp.performFixUp", "- <true | false> 啟用或停用無訊息升級模式的修正." },
      { "application.commandline.cmdhelp.disableParallelUpgrade", "- 停用平行執行資料庫升級的旗標." },
      { "application.commandline.cmdhelp.jreLoc", "- <指定 Java Runtime Environment 的安裝路徑>" },
      { "application.commandline.cmdhelp.pdbs", "- <指定將升級之可插式資料庫 (PDB) 的名稱清單 (使用逗號區隔). 若要選取所有可插式資料庫來進行升級, 請指定 ALL; 若不選取任何可插式資料庫, 請指定 NONE>" },
      { "application.commandline.cmdhelp.pdbsWithPriority", "- <指定要升級的可插式資料庫 (PDB) 及其相對應優先順序 (1 代表最高優先順序) 的清單 (使用逗號區隔), 其格式為 <PDB 名稱>:<升級優先順序>,<PDB 名稱>:<升級優先順序> >" },
      { "application.commandline.cmdhelp.enablePasswordProfile", "- <true | false> 在資料庫升級的過程中, 為管理使用者啟用密碼設定檔." }
    };

  /**
   * ListResourceBundle calls this lazily, on the first key lookup or key enumeration, and builds
   * its lookup map from the result. Later lookups read that map rather than calling this method
   * again.
   */
  @Override
  public Object[][] getContents() 
  {
    // The shared static array is handed back directly, without a copy. Because of that, a change
    // made through the returned reference would reach the same rows that every instance reads.
    return mesgKey;
  }
}
