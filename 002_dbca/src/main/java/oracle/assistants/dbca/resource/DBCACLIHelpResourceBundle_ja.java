/*
 * Supplies localized command-line help text as a table of key/value pairs that Java's
 * ResourceBundle lookup serves to callers. The class declares one static two-column table and
 * returns it from getContents, which ListResourceBundle calls to build its lookup; callers then
 * fetch a line with getString or getObject using a full key such as
 * "application.commandline.cmdhelp.silent". No state changes after class initialization, and no
 * call order is required beyond the bundle being obtained before lookups. Any key absent here is
 * resolved through the bundle's parent chain, if one is set.
 */
package oracle.assistants.dbca.resource;

import java.util.ListResourceBundle;

/**
 * The "_ja" suffix is the locale part that ResourceBundle.getBundle matches when resolving the
 * base name "oracle.assistants.dbca.resource.DBCACLIHelpResourceBundle" for a ja locale. Extending
 * ListResourceBundle means only getContents has to be written: key enumeration, lookup and
 * fallback come from the superclass. A lookup for a key not in the table goes to the parent
 * bundle, and if none has it getString throws MissingResourceException. Because every value here
 * is a String, getString succeeds for every key listed, with no ClassCastException.
 */
public class DBCACLIHelpResourceBundle_ja extends ListResourceBundle
{

  /**
   * Each row is {key, value}, and the first element must be a String key. Keys match by exact,
   * case-sensitive comparison, so "application.commandline.cmdhelp.datafileJarLocation " with its
   * trailing space and the later "application.commandline.cmdhelp.datafileJarLocation" are two
   * separate entries, and each lookup returns only the row whose key matches it exactly. Two value
   * shapes appear. Descriptions of commands or flags start with "- " or " - ". Argument
   * placeholders sit in angle brackets, and the choices shown in them are separated by "|": "<true
   * | false>", "<DBEXPRESS | CENTRAL | BOTH | NONE>", "< FS | ASM >". A null key or value here
   * would make the superclass throw when it loads the table.
   */
  static final Object[][] mesgKey =
  {
    {
      "application.commandline.cmdhelp.silent", 
      "- \u3053\u306e\u30d5\u30e9\u30b0\u306b\u3088\u308A\u3001\u30B5\u30A4\u30EC\u30F3\u30C8\u30FB\u30E2\u30FC\u30C9\u306E\u69CB\u6210\u3092\u7D9A\u884C\u3067\u304D\u307E\u3059\u3002"
    }
    , 
    {
      "application.commandline.cmdhelp.responseFile", 
      "- <\u30EC\u30B9\u30DD\u30F3\u30B9\u30FB\u30D5\u30A1\u30A4\u30EB\u306E\u5B8C\u5168\u4FEE\u98FE\u30D1\u30B9>"
    }
    , 
    {
      "application.commandline.cmdhelp.deinstall", 
      "- \u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u306E\u69CB\u6210\u3092\u89E3\u9664\u3057\u307E\u3059\u3002"
    }
    , 
    {
      "application.commandline.cmdhelp.ignorePreReqs", 
      "- \u73FE\u5728\u306E\u64CD\u4F5C\u306E\u524D\u63D0\u6761\u4EF6\u30C1\u30A7\u30C3\u30AF\u3092\u7121\u8996\u3057\u307E\u3059\u3002"
    }
    , 
    {
      "application.commandline.cmdhelp.jreLoc", 
      "- Java\u30E9\u30F3\u30BF\u30A4\u30E0\u74B0\u5883\u304C\u30A4\u30F3\u30B9\u30C8\u30FC\u30EB\u3055\u308C\u3066\u3044\u308B\u30D1\u30B9\u3002"
    }
    , 
    {
      "application.commandline.cmdhelp.executePrereqs", 
      "- \u524D\u63D0\u6761\u4EF6\u30C1\u30A7\u30C3\u30AF\u3092\u5B9F\u884C\u3059\u308B\u30B3\u30DE\u30F3\u30C9\u3002"
    }
    , 
    {
      "application.commandline.cmdhelp.createDatabase", 
      "- \u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u3092\u4F5C\u6210\u3059\u308B\u30B3\u30DE\u30F3\u30C9\u3002"
    }
    , 
    {
      "application.commandline.cmdhelp.createPluggableDatabase", 
      "- \u30D7\u30E9\u30AC\u30D6\u30EB\u30FB\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u3092\u4F5C\u6210\u3059\u308B\u30B3\u30DE\u30F3\u30C9\u3002"
    }
    , 
    {
      "application.commandline.cmdhelp.addInstance", 
      "- \u30A4\u30F3\u30B9\u30BF\u30F3\u30B9\u3092\u7BA1\u7406\u8005\u7BA1\u7406\u578B\u30AF\u30E9\u30B9\u30BF\u30FB\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u306B\u8FFD\u52A0\u3059\u308B\u30B3\u30DE\u30F3\u30C9\u3002"
    }
    , 
    {
      "application.commandline.cmdhelp.unplugDatabase", 
      "- \u30D7\u30E9\u30AC\u30D6\u30EB\u30FB\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u3092\u5207\u65AD\u3059\u308B\u30B3\u30DE\u30F3\u30C9\u3002"
    }
    , 
    {
      "application.commandline.cmdhelp.configureDatabase", 
      "- \u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u3092\u69CB\u6210\u3059\u308B\u30B3\u30DE\u30F3\u30C9\u3002"
    }
    , 
    {
      "application.commandline.cmdhelp.generateScripts", 
      "- \u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u3092\u4F5C\u6210\u3059\u308B\u305F\u3081\u306B\u4F7F\u7528\u3067\u304D\u308B\u30B9\u30AF\u30EA\u30D7\u30C8\u3092\u751F\u6210\u3059\u308B\u30B3\u30DE\u30F3\u30C9\u3002"
    }
    , 
    {
      "application.commandline.cmdhelp.createTemplateFromDB", 
      "- \u65E2\u5B58\u306E\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u304B\u3089\u30C6\u30F3\u30D7\u30EC\u30FC\u30C8\u3092\u4F5C\u6210\u3059\u308B\u30B3\u30DE\u30F3\u30C9\u3002"
    }
    , 
    {
      "application.commandline.cmdhelp.createCloneTemplate", 
      "- \u65E2\u5B58\u306E\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u304B\u3089\u30AF\u30ED\u30FC\u30F3\u30FB\u30C6\u30F3\u30D7\u30EC\u30FC\u30C8\u3092\u4F5C\u6210\u3059\u308B\u30B3\u30DE\u30F3\u30C9\u3002"
    }
    , 
    {
      "application.commandline.cmdhelp.configurePluggableDatabase", 
      "- \u30D7\u30E9\u30AC\u30D6\u30EB\u30FB\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u3092\u69CB\u6210\u3059\u308B\u30B3\u30DE\u30F3\u30C9\u3002"
    }
    , 
    {
      "application.commandline.cmdhelp.deleteInstance", 
      "- \u7BA1\u7406\u8005\u7BA1\u7406\u578B\u30AF\u30E9\u30B9\u30BF\u30FB\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u304B\u3089\u30A4\u30F3\u30B9\u30BF\u30F3\u30B9\u3092\u524A\u9664\u3059\u308B\u30B3\u30DE\u30F3\u30C9\u3002"
    }
    , 
    {
      "application.commandline.cmdhelp.deletePluggableDatabase", 
      "- \u30D7\u30E9\u30AC\u30D6\u30EB\u30FB\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u3092\u524A\u9664\u3059\u308B\u30B3\u30DE\u30F3\u30C9\u3002"
    }
    , 
    {
      "application.commandline.cmdhelp.deleteDatabase", 
      "- \u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u3092\u524A\u9664\u3059\u308B\u30B3\u30DE\u30F3\u30C9\u3002"
    }
    , 
    {
      "application.commandline.cmdhelp.createDuplicateDB", 
      "- \u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u3092\u8907\u88FD\u3059\u308B\u30B3\u30DE\u30F3\u30C9\u3002"
    }
    , 
    {
      "application.commandline.cmdhelp.templateName", 
      "<\u30C7\u30D5\u30A9\u30EB\u30C8\u306E\u5834\u6240\u306E\u65E2\u5B58\u306E\u30C6\u30F3\u30D7\u30EC\u30FC\u30C8\u306E\u540D\u524D\u307E\u305F\u306F\u30C6\u30F3\u30D7\u30EC\u30FC\u30C8\u306E\u5B8C\u5168\u306A\u30D1\u30B9>"
    }
    , 
    {
      "application.commandline.cmdhelp.cloneTemplate", 
      "\u3053\u308C\u306F\u30C6\u30F3\u30D7\u30EC\u30FC\u30C8\u304C\u30AF\u30ED\u30FC\u30F3\u30FB\u30BF\u30A4\u30D7\u3067\u3042\u308B\u3053\u3068\u3092\u793A\u3057\u307E\u3059\u3002"
    }
    , 
    {
      "application.commandline.cmdhelp.gdbName", 
      "<\u30B0\u30ED\u30FC\u30D0\u30EB\u30FB\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u540D>"
    }
    , 
    {
      "application.commandline.cmdhelp.sid", 
      "<\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u30FB\u30B7\u30B9\u30C6\u30E0\u8B58\u5225\u5B50>"
    }
    , 
    {
      "application.commandline.cmdhelp.createAsContainerDatabase", 
      "<true | false>"
    }
    , 
    {
      "application.commandline.cmdhelp.numberOfPDBs", 
      "<\u4F5C\u6210\u3059\u308B\u30D7\u30E9\u30AC\u30D6\u30EB\u30FB\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u6570\u306F\u3001\u30C7\u30D5\u30A9\u30EB\u30C8\u3067\u306F0\u3067\u3059>"
    }
    , 
    {
      "application.commandline.cmdhelp.pdbName", 
      "<\u30D7\u30E9\u30AC\u30D6\u30EB\u30FB\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u540D>"
    }
    , 
    {
      "application.commandline.cmdhelp.sysPassword", 
      "<SYS\u30E6\u30FC\u30B6\u30FC\u30FB\u30D1\u30B9\u30EF\u30FC\u30C9>"
    }
    , 
    {
      "application.commandline.cmdhelp.systemPassword", 
      "<SYSTEM\u30E6\u30FC\u30B6\u30FC\u30FB\u30D1\u30B9\u30EF\u30FC\u30C9>"
    }
    , 
    {
      "application.commandline.cmdhelp.emConfiguration", 
      "<DBEXPRESS | CENTRAL | BOTH | NONE>"
    }
    , 
    {
      "application.commandline.cmdhelp.dbsnmpPassword", 
      "<DBSNMP\u30E6\u30FC\u30B6\u30FC\u30FB\u30D1\u30B9\u30EF\u30FC\u30C9>"
    }
    , 
    {
      "application.commandline.cmdhelp.omsHost", 
      "<EM\u7BA1\u7406\u30B5\u30FC\u30D0\u30FC\u30FB\u30DB\u30B9\u30C8\u540D>"
    }
    , 
    {
      "application.commandline.cmdhelp.omsPort", 
      "<EM\u7BA1\u7406\u30B5\u30FC\u30D0\u30FC\u306E\u30DD\u30FC\u30C8\u756A\u53F7>"
    }
    , 
    {
      "application.commandline.cmdhelp.emUser", 
      "<\u30BF\u30FC\u30B2\u30C3\u30C8\u3092\u8FFD\u52A0\u307E\u305F\u306F\u5909\u66F4\u3059\u308B\u305F\u3081\u306EEM\u7BA1\u7406\u30E6\u30FC\u30B6\u30FC\u540D>"
    }
    , 
    {
      "application.commandline.cmdhelp.emPassword", 
      "<EM\u7BA1\u7406\u30E6\u30FC\u30B6\u30FC\u30FB\u30D1\u30B9\u30EF\u30FC\u30C9>"
    }
    , 
    {
      "application.commandline.cmdhelp.dvConfiguration", 
      "<true | false> true\u3092\u6307\u5B9A\u3057\u3066Database Vault\u3092\u69CB\u6210\u3057\u3066\u6709\u52B9\u306B\u3057\u307E\u3059\u3002"
    }
    , 
    {
      "application.commandline.cmdhelp.dvUserName", 
      "<Database Vault\u6240\u6709\u8005\u306E\u30E6\u30FC\u30B6\u30FC\u540D\u3092\u6307\u5B9A\u3057\u307E\u3059>"
    }
    , 
    {
      "application.commandline.cmdhelp.dvUserPassword", 
      "<Database Vault\u6240\u6709\u8005\u306E\u30D1\u30B9\u30EF\u30FC\u30C9\u3092\u6307\u5B9A\u3057\u307E\u3059>"
    }
    , 
    {
      "application.commandline.cmdhelp.dvAccountManagerName", 
      "<\u5225\u500B\u306EDatabase Vault\u30A2\u30AB\u30A6\u30F3\u30C8\u30FB\u30DE\u30CD\u30FC\u30B8\u30E3\u3092\u6307\u5B9A\u3057\u307E\u3059>"
    }
    , 
    {
      "application.commandline.cmdhelp.dvAccountManagerPassword", 
      "<Database Vault\u30A2\u30AB\u30A6\u30F3\u30C8\u30FB\u30DE\u30CD\u30FC\u30B8\u30E3\u306E\u30D1\u30B9\u30EF\u30FC\u30C9\u3092\u6307\u5B9A\u3057\u307E\u3059>"
    }
    , 
    {
      "application.commandline.cmdhelp.olsConfiguration", 
      "<true | false> true\u3092\u6307\u5B9A\u3057\u3066Oracle Label Security\u3092\u69CB\u6210\u3057\u3066\u6709\u52B9\u306B\u3057\u307E\u3059\u3002"
    }
    , 
    {
      "application.commandline.cmdhelp.configureWithOID", 
      "\u3053\u306E\u30D5\u30E9\u30B0\u306B\u3088\u3063\u3066\u3001OID\u3092\u6301\u3064Oracle Label Security\u304C\u69CB\u6210\u3055\u308C\u307E\u3059\u3002"
    }
    , 
    {
      "application.commandline.cmdhelp.datafileDestination", 
      "<\u5168\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u30FB\u30D5\u30A1\u30A4\u30EB\u306E\u4FDD\u5B58\u5148\u30C7\u30A3\u30EC\u30AF\u30C8\u30EA>"
    }
    , 
    {
      "application.commandline.cmdhelp.redoLogFileDestination", 
      "<REDO\u30ED\u30B0\u30FB\u30D5\u30A1\u30A4\u30EB\u306E\u4FDD\u5B58\u5148\u30C7\u30A3\u30EC\u30AF\u30C8\u30EA>"
    }
    , 
    {
      "application.commandline.cmdhelp.datafileNames", 
      "<\u5236\u5fa1\u30d5\u30a1\u30a4\u30eb\u3001\u8868\u9818\u57df\u3001REDO\u30ed\u30b0\u30fb\u30d5\u30a1\u30a4\u30eb\u304a\u3088\u3073SPFILE\u306a\u3069\u306e\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u3068\u305d\u308c\u306b\u5bfe\u5fdc\u3059\u308bRAW\u30c7\u30d0\u30a4\u30b9\u30fb\u30d5\u30a1\u30a4\u30eb\u540d\u3068\u306ename=value\u5f62\u5f0f\u306e\u30de\u30c3\u30d4\u30f3\u30b0\u3092\u542b\u3080\u30c6\u30ad\u30b9\u30c8\u30fb\u30d5\u30a1\u30a4\u30eb\u3067\u3059>"
    }
    , 
    {
      "application.commandline.cmdhelp.redoLogFileSize", 
      "<\u5404REDO\u30ED\u30B0\u30FB\u30D5\u30A1\u30A4\u30EB\u306E\u30B5\u30A4\u30BA(MB\u5358\u4F4D)>"
    }
    , 
    {
      "application.commandline.cmdhelp.recoveryAreaDestination", 
      "<\u5168\u30EA\u30AB\u30D0\u30EA\u30FB\u30D5\u30A1\u30A4\u30EB\u306E\u4FDD\u5B58\u5148\u30C7\u30A3\u30EC\u30AF\u30C8\u30EA\u3002\u9AD8\u901F\u30EA\u30AB\u30D0\u30EA\u9818\u57DF\u3092\u7121\u52B9\u306B\u3059\u308B\u306B\u306F\u3001\"NONE\"\u3092\u6307\u5B9A\u3057\u307E\u3059>"
    }
    , 
    {
      "application.commandline.cmdhelp.recoveryAreaSize", 
      "<\u9AD8\u901F\u30EA\u30AB\u30D0\u30EA\u9818\u57DF\u30B5\u30A4\u30BA(MB)>"
    }
    , 
    {
      "application.commandline.cmdhelp.datafileJarLocation ", 
      "<\u30AF\u30ED\u30FC\u30F3\u30FB\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u4F5C\u6210\u306B\u306E\u307F\u4F7F\u7528\u3055\u308C\u308Bjar\u30D5\u30A1\u30A4\u30EB\u306E\u5834\u6240>"
    }
    , 
    {
      "application.commandline.cmdhelp.storageType", 
      "< FS | ASM >"
    }
    , 
    {
      "application.commandline.cmdhelp.asmsnmpPassword", 
      "<ASM\u76E3\u8996\u7528\u306EASMSNMP\u30D1\u30B9\u30EF\u30FC\u30C9>"
    }
    , 
    {
      "application.commandline.cmdhelp.diskGroupName", 
      "<\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u9818\u57DF\u306E\u30C7\u30A3\u30B9\u30AF\u30FB\u30B0\u30EB\u30FC\u30D7\u540D>"
    }
    , 
    {
      "application.commandline.cmdhelp.recoveryGroupName", 
      "<\u30EA\u30AB\u30D0\u30EA\u9818\u57DF\u306E\u30C7\u30A3\u30B9\u30AF\u30FB\u30B0\u30EB\u30FC\u30D7\u540D>"
    }
    , 
    {
      "application.commandline.cmdhelp.characterSet", 
      "<\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u306E\u6587\u5B57\u30BB\u30C3\u30C8>"
    }
    , 
    {
      "application.commandline.cmdhelp.nationalCharacterSet", 
      "<\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u306E\u5404\u56FD\u8A9E\u6587\u5B57\u30BB\u30C3\u30C8>"
    }
    , 
    {
      "application.commandline.cmdhelp.registerWithDirService", 
      "<true | false>"
    }
    , 
    {
      "application.commandline.cmdhelp.dirServiceUserName", 
      "<\u30C7\u30A3\u30EC\u30AF\u30C8\u30EA\u30FB\u30B5\u30FC\u30D3\u30B9\u306E\u30E6\u30FC\u30B6\u30FC\u540D>"
    }
    , 
    {
      "application.commandline.cmdhelp.dirServicePassword", 
      "<\u30C7\u30A3\u30EC\u30AF\u30C8\u30EA\u30FB\u30B5\u30FC\u30D3\u30B9\u7528\u306E\u30D1\u30B9\u30EF\u30FC\u30C9>"
    }
    , 
    {
      "application.commandline.cmdhelp.walletPassword", 
      "<\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u30FB\u30A6\u30A9\u30EC\u30C3\u30C8\u30FB\u30D1\u30B9\u30EF\u30FC\u30C9>"
    }
    , 
    {
      "application.commandline.cmdhelp.databaseCN", 
      "<\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u4E00\u822C\u540D>"
    }
    , 
    {
      "application.commandline.cmdhelp.listeners", 
      "<\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u3092\u69CB\u6210\u3067\u304D\u308B\u30EA\u30B9\u30CA\u30FC\u306E\u30AB\u30F3\u30DE\u533A\u5207\u308A\u30EA\u30B9\u30C8>"
    }
    , 
    {
      "application.commandline.cmdhelp.variablesFile", 
      "<\u30C6\u30F3\u30D7\u30EC\u30FC\u30C8\u306E\u5909\u6570\u306B\u5BFE\u3059\u308B\u5909\u6570\u5024\u30DA\u30A2\u306E\u30D5\u30A1\u30A4\u30EB\u540D>"
    }
    , 
    {
      "application.commandline.cmdhelp.variables", 
      "<name=value\u30DA\u30A2\u306E\u30AB\u30F3\u30DE\u533A\u5207\u308A\u30EA\u30B9\u30C8>"
    }
    , 
    {
      "application.commandline.cmdhelp.initParams", 
      "<name=value\u30DA\u30A2\u306E\u30AB\u30F3\u30DE\u533A\u5207\u308A\u30EA\u30B9\u30C8>"
    }
    , 
    {
      "application.commandline.cmdhelp.initParamsEscapeChar", 
      "<\u7279\u5b9a\u306einitParam\u304c\u8907\u6570\u306e\u5024\u3092\u6301\u3064\u5834\u5408\u306b\u30ab\u30f3\u30de\u306e\u30a8\u30b9\u30b1\u30fc\u30d7\u6587\u5b57\u3092\u6307\u5b9a\u3057\u3066\u304f\u3060\u3055\u3044\u3002\u30a8\u30b9\u30b1\u30fc\u30d7\u6587\u5b57\u304c\u6307\u5b9a\u3055\u308c\u306a\u3044\u5834\u5408\u3001\u30d0\u30c3\u30af\u30b9\u30e9\u30c3\u30b7\u30e5\u304c\u30c7\u30d5\u30a9\u30eb\u30c8\u306e\u30a8\u30b9\u30b1\u30fc\u30d7\u6587\u5b57\u3067\u3059>"
    }
    , 
    {
      "application.commandline.cmdhelp.sampleSchema", 
      "<true | false>"
    }
    , 
    {
      "application.commandline.cmdhelp.memoryPercentage", 
      "<Oracle\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u7528\u306E\u7269\u7406\u30E1\u30E2\u30EA\u30FC\u306E\u5272\u5408>"
    }
    , 
    {
      "application.commandline.cmdhelp.automaticMemoryManagement", 
      "<true | false>"
    }
    , 
    {
      "application.commandline.cmdhelp.totalMemory", 
      "<Oracle\u7528\u5272\u5F53\u3066\u30E1\u30E2\u30EA\u30FC(MB)>"
    }
    , 
    {
      "application.commandline.cmdhelp.databaseType", 
      "<MULTIPURPOSE | DATA_WAREHOUSING | OLTP>"
    }
    , 
    {
      "application.commandline.cmdhelp.enableArchive", 
      "<true | false> \u30A2\u30FC\u30AB\u30A4\u30D6\u3092\u6709\u52B9\u306B\u3059\u308B\u306B\u306Ftrue\u3092\u6307\u5B9A\u3057\u3066\u304F\u3060\u3055\u3044>"
    }
    , 
    {
      "application.commandline.cmdhelp.archiveLogMode", 
      "<AUTO|MANUAL\u3001\u30C7\u30D5\u30A9\u30EB\u30C8\u306F\u81EA\u52D5\u30A2\u30FC\u30AB\u30A4\u30D6\u3067\u3059>"
    }
    , 
    {
      "application.commandline.cmdhelp.archiveLogDest", 
      "<\u30A2\u30FC\u30AB\u30A4\u30D6\u30FB\u30ED\u30B0\u306E\u4FDD\u5B58\u5148\u3092\u30AB\u30F3\u30DE\u3067\u533A\u5207\u3063\u3066\u6307\u5B9A\u3057\u3066\u304F\u3060\u3055\u3044\u3002\u30A2\u30FC\u30AB\u30A4\u30D6\u30FB\u30ED\u30B0\u306E\u4FDD\u5B58\u5148\u304C\u6307\u5B9A\u3055\u308C\u306A\u3044\u5834\u5408\u3001\u9AD8\u901F\u30EA\u30AB\u30D0\u30EA\u9818\u57DF\u306E\u5834\u6240\u304C\u30A2\u30FC\u30AB\u30A4\u30D6\u30FB\u30ED\u30B0\u30FB\u30D5\u30A1\u30A4\u30EB\u306B\u4F7F\u7528\u3055\u308C\u307E\u3059\u3002>"
    }
    , 
    {
      "application.commandline.cmdhelp.databaseConfigType", 
      "<SINGLE | RAC | RACONENODE>"
    }
    , 
    {
      "application.commandline.cmdhelp.customScripts", 
      "<\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u306E\u4F5C\u6210\u5F8C\u306B\u5B9F\u884C\u3059\u308B\u5FC5\u8981\u304C\u3042\u308BSQL\u30B9\u30AF\u30EA\u30D7\u30C8\u306E\u30AB\u30F3\u30DE\u533A\u5207\u308A\u30EA\u30B9\u30C8\u3002\u3053\u308C\u3089\u306E\u30B9\u30AF\u30EA\u30D7\u30C8\u306F\u3001\u30EA\u30B9\u30C8\u3055\u308C\u3066\u3044\u308B\u9806\u5E8F\u3067\u5B9F\u884C\u3055\u308C\u307E\u3059>"
    }
    , 
    {
      "application.commandline.cmdhelp.RACOneNodeServiceName", 
      "<RAC One Node\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u7528\u306B\u4F5C\u6210\u3059\u308B\u30B5\u30FC\u30D3\u30B9\u306E\u30B5\u30FC\u30D3\u30B9\u540D\u3002databaseConfigType\u304CRACONENODE\u3067\u3042\u308B\u5834\u5408\u3001\u3053\u306E\u30AA\u30D7\u30B7\u30E7\u30F3\u306F\u5FC5\u9808\u3067\u3059>"
    }
    , 
    {
      "application.commandline.cmdhelp.policyManaged", 
      "<\u30DD\u30EA\u30B7\u30FC\u7BA1\u7406\u578B\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u3001\u30C7\u30D5\u30A9\u30EB\u30C8\u30FB\u30AA\u30D7\u30B7\u30E7\u30F3\u306F\u7BA1\u7406\u8005\u7BA1\u7406\u578B\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u3067\u3059>"
    }
    , 
    {
      "application.commandline.cmdhelp.adminManaged", 
      "<\u7BA1\u7406\u8005\u7BA1\u7406\u578B\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u3001\u3053\u308C\u306F\u30C7\u30D5\u30A9\u30EB\u30C8\u30FB\u30AA\u30D7\u30B7\u30E7\u30F3\u3067\u3059>"
    }
    , 
    {
      "application.commandline.cmdhelp.createServerPool", 
      "<\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u3067\u4F7F\u7528\u3055\u308C\u308B\u65B0\u3057\u3044\u30B5\u30FC\u30D0\u30FC\u30FB\u30D7\u30FC\u30EB\u3092\u4F5C\u6210\u3057\u307E\u3059>"
    }
    , 
    {
      "application.commandline.cmdhelp.force", 
      "<\u9069\u5207\u306A\u7A7A\u304D\u30B5\u30FC\u30D0\u30FC\u304C\u306A\u3044\u3068\u304D\u306B\u30B5\u30FC\u30D0\u30FC\u30FB\u30D7\u30FC\u30EB\u3092\u5F37\u5236\u7684\u306B\u4F5C\u6210\u3057\u307E\u3059\u3002\u3053\u308C\u306F\u3001\u3059\u3067\u306B\u5B9F\u884C\u3055\u308C\u3066\u3044\u308B\u30E2\u30FC\u30C9\u306E\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u306B\u5F71\u97FF\u3059\u308B\u53EF\u80FD\u6027\u304C\u3042\u308A\u307E\u3059>"
    }
    , 
    {
      "application.commandline.cmdhelp.serverPoolName", 
      "<\u30B5\u30FC\u30D0\u30FC\u30FB\u30D7\u30FC\u30EB\u3092\u4F5C\u6210\u3059\u308B\u5834\u5408\u306F\u5358\u4E00\u306E\u30B5\u30FC\u30D0\u30FC\u30FB\u30D7\u30FC\u30EB\u540D\u3001\u65E2\u5B58\u306E\u30B5\u30FC\u30D0\u30FC\u30FB\u30D7\u30FC\u30EB\u306E\u5834\u5408\u306F\u30AB\u30F3\u30DE\u533A\u5207\u308A\u306E\u30EA\u30B9\u30C8\u3092\u6307\u5B9A\u3057\u307E\u3059>"
    }
    , 
    {
      "application.commandline.cmdhelp.cardinality", 
      "<\u4F5C\u6210\u3059\u308B\u65B0\u898F\u30B5\u30FC\u30D0\u30FC\u30FB\u30D7\u30FC\u30EB\u306E\u30AB\u30FC\u30C7\u30A3\u30CA\u30EA\u30C6\u30A3\u3092\u6307\u5B9A\u3057\u307E\u3059\u3002\u30C7\u30D5\u30A9\u30EB\u30C8\u3067\u306F\u3001\u5B8C\u5168\u4FEE\u98FE\u30CE\u30FC\u30C9\u306E\u6570\u304C\u6307\u5B9A\u3055\u308C\u307E\u3059>"
    }
    , 
    {
      "application.commandline.cmdhelp.runCVUChecks", 
      "<\"true\"\u3092\u6307\u5B9A\u3057\u3066\u30AF\u30E9\u30B9\u30BF\u691C\u8A3C\u30E6\u30FC\u30C6\u30A3\u30EA\u30C6\u30A3\u30FB\u30C1\u30A7\u30C3\u30AF\u3092RAC\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u3067\u5B9A\u671F\u7684\u306B\u5B9F\u884C\u3057\u307E\u3059\u3002>"
    }
    , 
    {
      "application.commandline.cmdhelp.pdbAdminPassword", 
      "<\u65B0\u898FPDB\u3092\u4F5C\u6210\u3059\u308B\u5834\u5408\u306B\u306E\u307F\u3001PDB\u7BA1\u7406\u8005\u30E6\u30FC\u30B6\u30FC\u30FB\u30D1\u30B9\u30EF\u30FC\u30C9\u304C\u5FC5\u8981\u3067\u3059>"
    }
    , 
    {
      "application.commandline.cmdhelp.emExpressPort", 
      "<EM Database Express\u30DD\u30FC\u30C8\u756A\u53F7\u3002createDatabase\u4E2D\u306B\u901A\u5E38\u4F7F\u7528\u3055\u308C\u307E\u3059>"
    }
    , 
    {
      "application.commandline.cmdhelp.nodelist", 
      "<\u30AB\u30F3\u30DE\u533A\u5207\u308A\u306E\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u306E\u30CE\u30FC\u30C9\u540D>"
    }
    , 
    {
      "application.commandline.cmdhelp.nodeName", 
      "<\u8FFD\u52A0\u3059\u308B\u5FC5\u8981\u304C\u3042\u308B\u65B0\u3057\u3044\u30A4\u30F3\u30B9\u30BF\u30F3\u30B9\u307E\u305F\u306F\u524A\u9664\u3059\u308B\u5FC5\u8981\u304C\u3042\u308B\u65E2\u5B58\u306E\u30A4\u30F3\u30B9\u30BF\u30F3\u30B9\u306E\u30CE\u30FC\u30C9\u540D>"
    }
    , 
    {
      "application.commandline.cmdhelp.sourceDB", 
      "<RAC\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u306E\u4E00\u610F\u306E\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u540D\u307E\u305F\u306F\u5358\u4E00\u30A4\u30F3\u30B9\u30BF\u30F3\u30B9\u30FB\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u306ESID>"
    }
    , 
    {
      "application.commandline.cmdhelp.forceArchiveLogDeletion", 
      "<\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u306E\u30A2\u30FC\u30AB\u30A4\u30D6\u30FB\u30ED\u30B0\u306E\u524A\u9664>"
    }
    , 
    {
      "application.commandline.cmdhelp.instanceName", 
      "<\u8FFD\u52A0\u307E\u305F\u306F\u524A\u9664\u3059\u308B\u30A4\u30F3\u30B9\u30BF\u30F3\u30B9\u306E\u540D\u524D>"
    }
    , 
    {
      "application.commandline.cmdhelp.sysDBAUserName", 
      "<SYSDBA\u6A29\u9650\u3092\u6301\u3064\u30E6\u30FC\u30B6\u30FC\u540D>"
    }
    , 
    {
      "application.commandline.cmdhelp.sysDBAPassword", 
      "<sysDBAUserName\u30E6\u30FC\u30B6\u30FC\u540D\u306E\u30D1\u30B9\u30EF\u30FC\u30C9>"
    }
    , 
    {
      "application.commandline.cmdhelp.updateDirService", 
      "<true | false>"
    }
    , 
    {
      "application.commandline.cmdhelp.pdbArchiveFile", 
      "<PDB\u30A2\u30FC\u30AB\u30A4\u30D6\u30FB\u30D5\u30A1\u30A4\u30EB\u306E\u7D76\u5BFE\u30D5\u30A1\u30A4\u30EB\u30FB\u30D1\u30B9\u3068\u540D\u524D\u3002CreatePluggableDatabase/UnplugDatabase\u306E\u5B9F\u884C\u4E2D\u306E\u30AA\u30D7\u30B7\u30E7\u30F3\u30FB\u30D5\u30A3\u30FC\u30EB\u30C9>"
    }
    , 
    {
      "application.commandline.cmdhelp.pdbBackUpfile", 
      "<PDB\u30D0\u30C3\u30AF\u30A2\u30C3\u30D7\u30FB\u30D5\u30A1\u30A4\u30EB\u306E\u7D76\u5BFE\u30D5\u30A1\u30A4\u30EB\u30FB\u30D1\u30B9\u3068\u540D\u524D\u3002\u30A2\u30FC\u30AB\u30A4\u30D6\u30FB\u30BF\u30A4\u30D7\u304CRMAN\u306E\u5834\u5408\u306F\u5FC5\u9808\u3067\u3059(PDB\u306E\u4F5C\u6210\u6642\u306B\u8907\u6570\u306E\u30D0\u30C3\u30AF\u30A2\u30C3\u30D7\u304C\u3042\u308B\u5834\u5408\u306F\u3001\u30AB\u30F3\u30DE\u3067\u533A\u5207\u3063\u305F\u30D1\u30B9\u3092\u6307\u5B9A\u3057\u3066\u304F\u3060\u3055\u3044)\u3002>"
    }
    , 
    {
      "application.commandline.cmdhelp.pdbMetadataFile", 
      "<PDB\u30E1\u30BF\u30C7\u30FC\u30BF\u30FB\u30D5\u30A1\u30A4\u30EB\u306E\u7D76\u5BFE\u30D5\u30A1\u30A4\u30EB\u30FB\u30D1\u30B9\u3068\u540D\u524D\u3002\u30A2\u30FC\u30AB\u30A4\u30D6\u30FB\u30BF\u30A4\u30D7\u304CRMAN\u307E\u305F\u306FNONE\u306E\u5834\u5408\u306F\u5FC5\u9808\u3067\u3059\u3002CreatePluggableDatabase/UnplugDatabase\u306E\u5B9F\u884C\u4E2D\u306E\u30AA\u30D7\u30B7\u30E7\u30F3\u30FB\u30D5\u30A3\u30FC\u30EB\u30C9>"
    }
    , 
    {
      "application.commandline.cmdhelp.workArea", 
      "<PDB\u30A2\u30FC\u30AB\u30A4\u30D6\u30FB\u30D5\u30A1\u30A4\u30EB\u306E\u89E3\u51CD\u306B\u4F7F\u7528\u3067\u304D\u308B\u5834\u6240\u3092\u6307\u5B9A\u3057\u307E\u3059(createPDBFrom\u304CFILEARCHIVE\u306E\u5834\u5408\u306F\u5FC5\u9808)>"
    }
    , 
    {
      "application.commandline.cmdhelp.archiveType", 
      "<TAR | RMAN | NONE> UnplugDatabase\u306E\u5B9F\u884C\u4E2D\u306E\u30AA\u30D7\u30B7\u30E7\u30F3\u30FB\u30D5\u30A3\u30FC\u30EB\u30C9\u3002"
    }
    , 
    {
      "application.commandline.cmdhelp.unregisterWithDirService", 
      "<true | false>"
    }
    , 
    {
      "application.commandline.cmdhelp.regenerateDBPassword", 
      "<true | false>"
    }
    , 
    {
      "application.commandline.cmdhelp.addDBOption", 
      "<\u6B21\u306EDB\u30AA\u30D7\u30B7\u30E7\u30F3\u306E\u3044\u305A\u308C\u304B\u3092\u30AB\u30F3\u30DE\u533A\u5207\u308A\u30EA\u30B9\u30C8\u3068\u3057\u3066\u6307\u5B9A\u3057\u307E\u3059: JSERVER | ORACLE_TEXT | IMEDIA | CWMLITE | SPATIAL | OMS | APEX | DV>"
    }
    , 
    {
      "application.commandline.cmdhelp.scriptDest", 
      "<\u3059\u3079\u3066\u306E\u30B9\u30AF\u30EA\u30D7\u30C8\u30FB\u30D5\u30A1\u30A4\u30EB\u306E\u4FDD\u5B58\u5148>"
    }
    , 
    {
      "application.commandline.cmdhelp.maintainFileLocations", 
      "<true | false>"
    }
    , 
    {
      "application.commandline.cmdhelp.connectionString", 
      "<\u30EA\u30E2\u30FC\u30C8\u30FB\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u306B\u63A5\u7D9A\u3059\u308B\u305F\u3081\u306EEZCONNECT\u6587\u5B57\u5217(\"host:port/servicename\"\u306A\u3069)>"
    }
    , 
    {
      "application.commandline.cmdhelp.sourceSID", 
      "<RAC\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u306E\u4E00\u610F\u306E\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u540D\u304A\u3088\u3073\u5358\u4E00\u30A4\u30F3\u30B9\u30BF\u30F3\u30B9\u30FB\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u306ESID>"
    }
    , 
    {
      "application.commandline.cmdhelp.maxBackupSetSizeInMB", 
      "<\u30D0\u30C3\u30AF\u30A2\u30C3\u30D7\u30FB\u30BB\u30C3\u30C8\u306E\u6700\u5927\u30B5\u30A4\u30BA(MB)>"
    }
    , 
    {
      "application.commandline.cmdhelp.rmanParallelism", 
      "<\u30D1\u30E9\u30EC\u30EB\u5024>"
    }
    , 
    {
      "application.commandline.cmdhelp.datafileJarLocation", 
      "<\u5727\u7E2E\u5F62\u5F0F\u306E\u30C7\u30FC\u30BF\u30D5\u30A1\u30A4\u30EB\u3092\u4FDD\u5B58\u3059\u308B\u30C7\u30A3\u30EC\u30AF\u30C8\u30EA>"
    }
    , 
    {
      "application.commandline.cmdhelp.createAsClone", 
      "<true | false> PDB\u3092\u30AF\u30ED\u30FC\u30F3\u3068\u3057\u3066\u4F5C\u6210\u3057\u307E\u3059\u3002\"true\"\u304C\u6E21\u3055\u308C\u308B\u3068\u3001\u30D7\u30E9\u30B0\u30A4\u30F3\u3055\u308C\u305FPDB\u306B\u65B0\u3057\u3044PDB GUID\u304C\u751F\u6210\u3055\u308C\u307E\u3059\u3002"
    }
    , 
    {
      "application.commandline.cmdhelp.createPDBFrom", 
      "<DEFAULT | FILEARCHIVE | RMANBACKUP | USINGXML>"
    }
    , 
    {
      "application.commandline.cmdhelp.pdbAdminUserName", 
      "<\u65B0\u898FPDB\u3092\u4F5C\u6210\u3059\u308B\u5834\u5408\u306B\u306E\u307F\u3001PDB\u7BA1\u7406\u8005\u30E6\u30FC\u30B6\u30FC\u540D\u304C\u5FC5\u8981\u3067\u3059>"
    }
    , 
    {
      "application.commandline.cmdhelp.createNewPDBAdminUser", 
      "<\u30A2\u30FC\u30AB\u30A4\u30D6\u307E\u305F\u306F\u30D5\u30A1\u30A4\u30EB\u30FB\u30BB\u30C3\u30C8\u304B\u3089PDB\u306B\u30D7\u30E9\u30B0\u30A4\u30F3\u3057\u305F\u5F8C\u306B\u65B0\u898FPDB\u7BA1\u7406\u8005\u30E6\u30FC\u30B6\u30FC\u3092\u4F5C\u6210\u3059\u308B\u5FC5\u8981\u304C\u3042\u308B\u5834\u5408\u306F\u3053\u306E\u5F15\u6570\u3092\u6307\u5B9A\u3057\u3066\u304F\u3060\u3055\u3044>"
    }
    , 
    {
      "application.commandline.cmdhelp.sourceFileNameConvert", 
      "<\u3053\u306E\u53E5\u306F\u3001PDB XML\u30E1\u30BF\u30C7\u30FC\u30BF\u30FB\u30D5\u30A1\u30A4\u30EB\u306B\u30EA\u30B9\u30C8\u3055\u308C\u3066\u3044\u308B\u30D5\u30A1\u30A4\u30EB\u3092\u691C\u7D22\u3059\u308B\u65B9\u6CD5\u3092\u6307\u5B9A\u3057\u307E\u3059>"
    }
    , 
    {
      "application.commandline.cmdhelp.fileNameConvert", 
      "<\u3053\u306E\u53E5\u306F\u3001\u30D5\u30A1\u30A4\u30EB\u306E\u540D\u524D\u3092\u751F\u6210\u3059\u308B\u65B9\u6CD5\u3092\u6307\u5B9A\u3057\u307E\u3059>"
    }
    , 
    {
      "application.commandline.cmdhelp.copyPDBFiles", 
      "<true | false>  PDB\u30C7\u30FC\u30BF\u30D5\u30A1\u30A4\u30EB\u3092\u30B3\u30D4\u30FC\u3059\u308B\u5FC5\u8981\u304C\u3042\u308B\u5834\u5408\u306Ftrue\u3092\u6307\u5B9A\u3057\u3066\u304F\u3060\u3055\u3044"
    }
    , 
    {
      "application.commandline.cmdhelp.pdbDatafileDestination", 
      "<PDB\u30C7\u30FC\u30BF\u30D5\u30A1\u30A4\u30EB\u9818\u57DF>"
    }
    , 
    {
      "application.commandline.cmdhelp.useMetaDataFileLocation", 
      "<true | false>  PDB\u30A2\u30FC\u30AB\u30A4\u30D6\u30FB\u30D5\u30A1\u30A4\u30EB\u5185\u3067\u3001\u30E1\u30BF\u30C7\u30FC\u30BF\u30FB\u30D5\u30A1\u30A4\u30EB\u306B\u5B9A\u7FA9\u3055\u308C\u3066\u3044\u308B\u30C7\u30FC\u30BF\u30D5\u30A1\u30A4\u30EB\u30FB\u30D1\u30B9\u3092\u30C7\u30FC\u30BF\u30D5\u30A1\u30A4\u30EB\u306E\u62BD\u51FA\u4E2D\u306B\u4F7F\u7528\u3059\u308B\u5834\u5408\u306F\u3001true\u3092\u6307\u5B9A\u3057\u3066\u304F\u3060\u3055\u3044\u3002"
    }
    , 
    {
      "application.commandline.cmdhelp.lbacsysPassword", 
      "<OLS\u3092\u30C7\u30A3\u30EC\u30AF\u30C8\u30EA\u30FB\u30B5\u30FC\u30D3\u30B9\u3067\u69CB\u6210\u3059\u308B\u305F\u3081\u306B\u3001LBACSYS\u30E6\u30FC\u30B6\u30FC\u30FB\u30D1\u30B9\u30EF\u30FC\u30C9\u304C\u5FC5\u8981\u3067\u3059>"
    }
    , 
    {
      "application.commandline.cmdhelp.createUserTableSpace", 
      "<true | false>  \u30C7\u30D5\u30A9\u30EB\u30C8\u30FB\u30E6\u30FC\u30B6\u30FC\u306E\u8868\u9818\u57DF\u3092\u65B0\u898FPDB\u306B\u4F5C\u6210\u3059\u308B\u5FC5\u8981\u304C\u3042\u308B\u5834\u5408\u306Ftrue\u3092\u6307\u5B9A\u3057\u3066\u304F\u3060\u3055\u3044\u3002"
    }
    , 
    {
      "application.commandline.cmdhelp.primaryDBConnectionString", 
      "<\u30D7\u30E9\u30A4\u30DE\u30EA\u30FB\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u306B\u63A5\u7D9A\u3059\u308B\u305F\u3081\u306EEZCONNECT\u6587\u5B57\u5217(\"host:port/servicename\"\u306A\u3069)>"
    }
    , 
    {
      "application.commandline.cmdhelp.createAsStandby", 
      "<\u30B9\u30BF\u30F3\u30D0\u30A4\u30FB\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u3092\u4F5C\u6210\u3059\u308B\u30AA\u30D7\u30B7\u30E7\u30F3>"
    }
    , 
    {
      "application.commandline.cmdhelp.dbUniqueName", 
      "<\u30B9\u30BF\u30F3\u30D0\u30A4DB\u306Edb_unique_name>"
    }
    , 
    {
      "application.commandline.cmdhelp.createListener", 
      "<\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u3092\u767B\u9332\u3059\u308B\u305F\u3081\u306B\u65B0\u3057\u3044\u30EA\u30B9\u30CA\u30FC\u3092\u4F5C\u6210\u3057\u3066\u304F\u3060\u3055\u3044\u3002LISTENER_NAME:PORT\u306E\u5F62\u5F0F\u3067\u6307\u5B9A\u3057\u3066\u304F\u3060\u3055\u3044>"
    }
    , 
    {
      "application.commandline.cmdhelp.useOMF", 
      "<true | false> Oracle-Managed Files\u3092\u4F7F\u7528\u3059\u308B\u306B\u306F\u3001true\u3092\u6307\u5B9A\u3057\u3066\u304F\u3060\u3055\u3044\u3002"
    }
    , 
    {
      "application.commandline.cmdhelp.dbOptions", 
      "<\u6709\u52B9/\u7121\u52B9\u306B\u3059\u308B\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u30FB\u30AA\u30D7\u30B7\u30E7\u30F3\u3092\u542B\u3080\u540D\u524D:\u5024\u306E\u30DA\u30A2\u306E\u30AB\u30F3\u30DE\u533A\u5207\u308A\u30EA\u30B9\u30C8\u3002\u305F\u3068\u3048\u3070\u3001JSERVER:true,DV:false\u306A\u3069\u3067\u3059>"
    }
    , 
    {
      "application.commandline.cmdhelp.pdbOptions", 
      "<\u6709\u52B9/\u7121\u52B9\u306B\u3059\u308B\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u30FB\u30AA\u30D7\u30B7\u30E7\u30F3\u3092\u542B\u3080\u540D\u524D:\u5024\u306E\u30DA\u30A2\u306E\u30AB\u30F3\u30DE\u533A\u5207\u308A\u30EA\u30B9\u30C8\u3002\u305F\u3068\u3048\u3070\u3001JSERVER:true,DV:false\u306A\u3069\u3067\u3059>"
    }
    , 
    {
      "application.commandline.cmdhelp.oracleHomeUserName", 
      "<Oracle\u30DB\u30FC\u30E0\u306E\u30E6\u30FC\u30B6\u30FC\u540D\u3092\u6307\u5B9A\u3057\u3066\u304F\u3060\u3055\u3044>"
    }
    , 
    {
      "application.commandline.cmdhelp.oracleHomeUserPassword", 
      "<Oracle\u30DB\u30FC\u30E0\u306E\u30E6\u30FC\u30B6\u30FC\u30FB\u30D1\u30B9\u30EF\u30FC\u30C9\u3092\u6307\u5B9A\u3057\u3066\u304F\u3060\u3055\u3044>"
    }
    , 
    {
      "application.commandline.cmdhelp.useWalletForDBCredentials", 
      "<true | false> \u30A6\u30A9\u30EC\u30C3\u30C8\u304B\u3089\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u8CC7\u683C\u8A3C\u660E\u3092\u30ED\u30FC\u30C9\u3059\u308B\u306B\u306F\u3001true\u3092\u6307\u5B9A\u3057\u307E\u3059"
    }
    , 
    {
      "application.commandline.cmdhelp.dbCredentialsWalletLocation", 
      "<\u30A6\u30A9\u30EC\u30C3\u30C8\u30FB\u30D5\u30A1\u30A4\u30EB\u3092\u542B\u3080\u30C7\u30A3\u30EC\u30AF\u30C8\u30EA\u306E\u30D1\u30B9>"
    }
    , 
    {
      "application.commandline.cmdhelp.dbCredentialsWalletPassword", 
      "<\u81EA\u52D5\u30ED\u30B0\u30A4\u30F3\u304C\u7121\u52B9\u306A\u30A6\u30A9\u30EC\u30C3\u30C8\u3092\u30AA\u30FC\u30D7\u30F3\u3059\u308B\u305F\u3081\u306E\u30D1\u30B9\u30EF\u30FC\u30C9>"
    }
    , 
    {
      "application.commandline.cmdhelp.memoryMgmtType", 
      "<AUTO|AUTO_SGA|CUSTOM_SGA>"
    }
    , 
    {
      "application.commandline.cmdhelp.ignorePrereqFailure", 
      " - \u524D\u63D0\u6761\u4EF6\u306E\u5931\u6557\u3092\u3059\u3079\u3066\u7121\u8996\u3057\u307E\u3059\u3002"
    }
    , 
    {
      "application.commandline.cmdhelp.promptForWalletPassword", 
      " - \u30A6\u30A9\u30EC\u30C3\u30C8\u30FB\u30D1\u30B9\u30EF\u30FC\u30C9\u306E\u30D7\u30ED\u30F3\u30D7\u30C8\u3002"
    }
    , 
    {
      "application.commandline.cmdhelp.useLocalUndoForPDBs", 
      "<true | false>  PDB\u7528\u306E\u30ED\u30FC\u30AB\u30EBUNDO\u8868\u9818\u57DF\u3092\u7121\u52B9\u306B\u3059\u308B\u306B\u306Ffalse\u3092\u6307\u5B9A\u3057\u3066\u304F\u3060\u3055\u3044\u3002"
    }
  };

  /**
   * ListResourceBundle calls this when it builds its key-to-value lookup for this bundle instance.
   * It reads the returned rows in order and stores each key with its value. If two rows had the
   * same key, the row read later would replace the earlier one in that lookup.
   */
  @Override
  public Object[][] getContents()
  {
    // Returns the shared static array itself rather than a fresh one, so every instance of this
    // bundle reads the same rows. Any change made to the array by a caller would be seen by every
    // instance that loads its lookup after that point.
    return (mesgKey);
  }
}
