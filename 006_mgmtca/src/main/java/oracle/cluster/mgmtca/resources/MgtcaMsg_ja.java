/*
 * Maps numeric message IDs to Japanese message texts and their English cause and action notes for
 * the mgmtca tool, as a java.util.ListResourceBundle. The only data is one static two-dimensional
 * array, and getContents hands that same array to the ResourceBundle machinery when the bundle
 * builds its lookup table. The _ja suffix follows the ResourceBundle naming rule, so
 * ResourceBundle.getBundle picks this class for a Japanese locale. Each value is a three-element
 * String array rather than a plain string, so callers read entries with getObject and cast the
 * result. getString on these keys would fail with a ClassCastException.
 */
package oracle.cluster.mgmtca.resources;

import java.util.ListResourceBundle;

/**
 * Lookup is by exact key string. An ID with no row here, such as "1134", makes getObject look in
 * any parent bundle and throws MissingResourceException if none has it. The MgtcaMsgID interface
 * is implemented without adding any member to this class.
 */
public class MgtcaMsg_ja extends ListResourceBundle implements MgtcaMsgID
{
  /**
   * ListResourceBundle calls this to fill its key-to-value table. It is the only way entries reach
   * callers, so adding a message means adding a row to the array below, not another method.
   */
  @Override
  public Object[][] getContents()
  {
    // Returns the shared static array itself, not a copy. Whatever the bundle or a caller does to
    // the returned rows changes the same array that later calls return.
    return contents;
  }

  /**
   * Each row is {key, String[]{text, cause, action}}. Keys are decimal ID strings: "1001" to
   * "1186" with "1134" absent, plus "99999" for a placeholder row. Index 0 is the Japanese message
   * text. Indexes 1 and 2 hold English notes prefixed "*Cause:" and "*Action:", except in the
   * final row, where they are short Japanese words without prefixes. Usage texts such as 1100,
   * 1142 to 1147 and 1154 are built from string literals joined with +. Java folds these into one
   * constant with embedded \n breaks, and their cause and action are "None". Texts with {0} or {1}
   * placeholders expect the caller to supply arguments: 1179, for example, takes two. Every entry
   * that has a placeholder writes its literal apostrophes doubled, as ''{0}'' in 1149 or
   * ''mgmtca'' in 1173. New entries with placeholders should keep that form.
   */
  private static final Object[][] contents = {

    {"1001",
                 new String[]{"クラスタウェア・スタックが応答しませんでした",//text
                              "*Cause: A wallet operation was requested when the Oracle Clusterware stack was down.",
                              "*Action: Contact Oracle Support Services."}
    },

    {"1002",
                 new String[]{"クラスタウェア・スタックがウォレット操作に応答しませんでした",//text
                              "*Cause: User attributes could not be read because the Grid Infrastructure Management Repository wallet location was not accessible.",
                              "*Action: Contact Oracle Support Services."}
    },

    {"1003",
                 new String[]{"ウォレット・アクセスが拒否されました",//text
                              "*Cause: An attempt to access the wallet was denied because the user does not have the required permissions.",
                              "*Action: Contact Oracle Support Services."}
    },

    {"1004",
                new String[]{"クラスタウェア・ウォレット内部エラー",//text
                              "*Cause: An invalid wallet operation was performed or Oracle Cluster Registry storage for wallet was not present.",
                              "*Action: Contact Oracle Support Services."}
    },

    {"1005",
                new String[]{"Grid Infrastructure管理リポジトリでのSQL操作に失敗しました。\n{0}",//text
                              "*Cause: An attempt to perform a SQL operation against the Grid Infrastructure Management Repository (GMIR) failed because a connection could not be established to the repository. Additional failure information is provided by the accompanying messages.",
                              "*Action: Contact Oracle Support Services."}
    },

    {"1006",
                new String[]{"Grid Infrastructure管理リポジトリのユーザー資格証明を変更できませんでした",//text
                              "*Cause: SQL execute query failed.",
                              "*Action: Contact Oracle Support Services."}
    },

    {"1007",
                new String[]{"Grid Infrastructure管理リポジトリはこのノードで実行されていません",//text
                              "*Cause: During the execution of 'mgmtca', no running instance of the Grid Infrastructure Management Repository was found on the node.",
                              "*Action: Run 'mgmtca' on the node having Grid Infrastructure Management Repository."}
    },

    {"1008",
                new String[]{"Grid Infrastructure管理リポジトリを実行しているノードに対する問い合わせ中に内部エラーが発生しました",//text
                              "*Cause: During the execution of 'mgmtca', an internal error occurred while querying for the node running  Grid Infrastructure Management Repository.",
                              "*Action: Contact Oracle Support Services."}
    },

  {"1100",
                new String[]{"このユーティリティを使用してGrid Infrastructure管理リポジトリを構成します。\n"+
                            "使用方法: mgmtca [<verb> <options>]\n"+
                             "ドメイン・サービス・クラスタでサポートされている動詞は次のとおりです:\n"+
                             "    createRepos - ローカル・クラスタまたはメンバー・クラスタのリポジトリおよび資格証明を作成します。\n"+
                             "    removeRepos - メンバー・クラスタのリポジトリおよび資格証明を削除します。\n"+
                             "    queryRepos - ドメイン・サービス・クラスタによって現在サービスを提供されているメンバー・クラスタをリストします。\n"+
                             "    configRepos - ローカル・クラスタまたはメンバー・クラスタのリポジトリを構成します。\n"+
                             "    setpasswd - ローカル・クラスタで一連のユーザーのパスワードを設定します。\n"+
                             "メンバー・クラスタでサポートされている動詞は次のとおりです:\n"+
                             "    createRepos - メンバー・クラスタのリポジトリでスキーマを作成します。\n"+
                             "    configRepos - メンバー・クラスタのリポジトリを構成します。特定のmgmtca動詞に関するヘルプを取得するには、'mgmtca <verb> -h'と入力します。",
                             "*Cause: None",
                             "*Action: None"}    
  },

  {"1101",
                 new String[]{"Oracle Grid Infrastructure管理リポジトリ操作で障害が発生しました",//text
                              "*Cause: A SQL request to the Oracle Grid Infrastructure Management Repository encountered an error.",
                              "*Action: Contact Oracle Support Services"}
    },

  {"1102",
                 new String[]{"Oracle Grid Infrastructure管理リポジトリでプラガブル・データベースの名前を取得するデータベース操作の実行中に障害が発生しました",//text
                              "*Cause: An attempt to retrieve the name of the Pluggable Database in Oracle Grid Infrastructure Management Repository failed.",
                              "*Action: Contact Oracle Support Services"}
    },

  {"1103",
                 new String[]{"Oracle Grid Infrastructure管理データベースのユーザーをロック解除するデータベース操作の実行中に障害が発生しました",//text
                              "*Cause: The user account to be unlocked did not exist.",
                              "*Action: Contact Oracle Support Services"}
    },

  {"1104",
                new String[]{"Grid Infrastructure管理リポジトリを実行しているノードでの'mgmtca'のリモート実行中に内部エラーが発生しました。",//text
                              "*Cause: During the execution of 'mgmtca', an internal error occurred while remotely executing the operation of the node running the Grid Infrastructure Management Repository.",
                              "*Action: Contact Oracle Support Services."}
    },

  {"1105",
                new String[]{"Grid Infrastructure管理リポジトリはクラスタ内で実行されていません。",//text
                              "*Cause: The execution of 'mgmtca' could not complete because the Grid Infrastructure Management Repository was not running in the cluster.",
                              "*Action: Contact Oracle Support Services."}
    },

  {"1106",
                new String[]{"Grid Infrastructure管理リポジトリの状態の問い合わせ中に内部エラーが発生しました。",//text
                              "*Cause: During the execution of 'mgmtca', an internal error occurred while querying the state of the Grid Infrastructure Management Repository.",
                              "*Action: Contact Oracle Support Services."}
    },

   {"1107",
                new String[]{"Grid Infrastructure管理リポジトリのリソースが存在しません。",//text
                              "*Cause: The execution of 'mgmtca' could not complete because the resource for the Grid Infrastructure Management Repository did not exist.",
                              "*Action: Contact Oracle Support Services."}
    },

    {"1108",
                new String[]{"CRSホームの場所の特定に失敗しました",//text
                              "*Cause: Execution of 'mgmtca' to retrieve the CRS Home location failed.  This is an internal error.",
                              "*Action: Contact Oracle Support Services."}
    },

    {"1109",
                new String[]{"Oracleベースの場所の特定に失敗しました",//text
                              "*Cause: Execution of 'mgmtca' to retrieve the Oracle Base location failed.  This is an internal error.",
                              "*Action: Contact Oracle Support Services."}
    },

    {"1110",
                new String[]{"再構成時Grid Infrastructure管理リポジトリの状態の問い合わせ中に内部エラーが発生しました。",//text
                              "*Cause: The execution of 'mgmtca' could not complete because an internal error occurred while querying the state of the Grid Infrastructure Management Repository during reconfiguration.",
                              "*Action: Contact Oracle Support Services."}
    },

   {"1111",
                new String[]{"再構成時Grid Infrastructure管理リポジトリの既存のインスタンスの停止中に内部エラーが発生しました。",//text
                              "*Cause: The execution of 'mgmtca' could not complete because an internal error occurred while stopping the existing instance of the Grid Infrastructure Management Repository during reconfiguration.",
                              "*Action: Contact Oracle Support Services."}
    },

   {"1112",
                new String[]{"再構成時Grid Infrastructure管理リポジトリの既存のインスタンスの削除中に内部エラーが発生しました。",//text
                              "*Cause: The execution of 'mgmtca' could not complete because an internal error occurred while removing the existing instance of the Grid Infrastructure Management Repository during reconfiguration.",
                              "*Action: Contact Oracle Support Services."}
    },

   {"1113",
                new String[]{"クラスタで実行中のインスタンスがすでにあるため、Grid Infrastructure管理リポジトリの再構成操作は完了できませんでした。",//text
                              "*Cause: The reconfigure operation for the Grid Infrastructure Management Repository could not complete because there was already an instance running on the cluster.",
                              "*Action: Contact Oracle Support Services."}
    },

   {"1114",
                new String[]{"再構成時Grid Infrastructure管理リポジトリの作成中に内部エラーが発生しました。",//text
                              "*Cause: The execution of 'mgmtca' could not complete because an internal error occurred while creating the Grid Infrastructure Management Repository during reconfiguration.",
                              "*Action: Contact Oracle Support Services."}
    },

   {"1115",
                new String[]{"再構成時Grid Infrastructure管理リポジトリのリソースの起動中に内部エラーが発生しました。",//text
                              "*Cause: The execution of 'mgmtca' could not complete because an internal error occurred while starting the resource for the Grid Infrastructure Management Repository during reconfiguration.",
                              "*Action: Contact Oracle Support Services."}
    },

    {"1116",
                new String[]{"'mgmtca'コマンドの構文が正しくありません。",//text
                              "*Cause: The 'mgmtca' command was rejected because the syntax as entered was incorrect.",
                              "*Action: Reenter the 'mgmtca' command with the correct syntax.  Enter 'mgmtca -h' to display usage."}
    },

    {"1117",
                new String[]{"'mgmtca'コマンドに指定されたユーザー名が無効です。",//text
                              "*Cause: The 'mgmtca' command was rejected because the user name specified in the command had invalid content.",
                              "*Action: Provide a valid user name for the 'mgmtca' command."}
    },

    {"1118",
                new String[]{"資格証明ストアの操作が失敗しました。",//text
                              "*Cause: The 'mgmtca' command did not complete because a credential store operation failed.",
                              "*Action: Contact Oracle Support Services."}
    },

    {"1119",
                new String[]{"トレース・ファイルの構成が失敗しました。",//text
                              "*Cause: The 'mgmtca' command did not complete because trace file configuration failed.",
                              "*Action: Contact Oracle Support Services."}
    },

    {"1120",
                new String[]{"メンバー・クラスタではコマンドはサポートされません",//text
                              "*Cause: An attempt to execute the command 'mgmtca' was rejected because it was not supported on a member cluster.",
                              "*Action: Run the command on the Domain Services Cluster where the Grid Infrastructure Management Repository is hosted. Export the credentials from the Domain Services Cluster and import them on the member cluster."}
    },
      
   {"1121",
                new String[]{"クラスタ名の決定に失敗しました",//text
                              "*Cause: Execution of 'mgmtca' to retrieve cluster name failed.  This is an internal error.",
                              "*Action: Contact Oracle Support Services."}
    },
    
    {"1122",
                new String[]{"Grid Infrastructure管理リポジトリ・ドメインを取得する資格証明ストアの操作が失敗しました。",//text
                              "*Cause: Execution of 'mgmtca' failed because the credential store operation to retrieve the Grid Infrastructure Management Repository domain failed.",
                              "*Action: Contact Oracle Support Services."}
    },
    
    {"1123",
                new String[]{"資格証明ストアへの接続の初期化中に資格証明ストアの操作が失敗しました。",//text
                              "*Cause: Execution of 'mgmtca' failed because a credential store operation failed while initializing the connection to the credential store.",
                              "*Action: Contact Oracle Support Services."}
    },
    
    {"1124",
                new String[]{"資格証明ストアへの接続の終了中に資格証明ストアの操作が失敗しました。",//text
                              "*Cause: Execution of 'mgmtca' failed because a credential store operation failed while terminating the connection to the credential store.",
                              "*Action: Contact Oracle Support Services."}
    },
    
    {"1125",
                new String[]{"クラスタ・マニフェスト・ファイルのインポート中に資格証明ストアの操作が失敗しました。",//text
                              "*Cause: An attempt to execute the command 'mgmtca' failed while importing the Cluster Manifest File because credentials could not be stored.",
                              "*Action: Contact Oracle Support Services."}
    },
    
    {"1126",
                new String[]{"クラスタ・マニフェスト・ファイルのエクスポート中に資格証明ストアの操作が失敗しました。",//text
                              "*Cause: Execution of 'mgmtca' failed because a credential store operation failed while exporting the Cluster Manifest File.",
                              "*Action: Contact Oracle Support Services."}
    },
    
    {"1127",
                new String[]{"ユーザー・ドメインを取得する資格証明ストアの操作が失敗しました。",//text
                              "*Cause: Execution of 'mgmtca' failed because the credential store operation to retrieve the user domain failed.",
                              "*Action: Contact Oracle Support Services."}
    },
    
    {"1128",
                new String[]{"ユーザーの資格証明セットを取得する資格証明ストアの操作が失敗しました。",//text
                              "*Cause: Execution of 'mgmtca' failed because the credential store operation to retrieve the credential set for a user failed.",
                              "*Action: Contact Oracle Support Services."}
    },
    
    {"1129",
                new String[]{"メンバー・クラスタを表すドメインを取得する資格証明ストアの操作が失敗しました。",//text
                              "*Cause: Execution of 'mgmtca' failed because the credential store operation to retrieve the domain representing the member cluster failed.",
                              "*Action: Contact Oracle Support Services."}
    },
    
    {"1130",
                new String[]{"ドメイン・サービス・クラスタを表すドメインを取得する資格証明ストアの操作が失敗しました。",//text
                              "*Cause: Execution of 'mgmtca' failed because the credential store operation to retrieve the domain representing the Domain Services Cluster failed.",
                              "*Action: Contact Oracle Support Services."}
    },
    
    {"1131",
                new String[]{"コマンドで指定されたクラスタ・マニフェスト・ファイルは、指定された場所に存在しませんでした。",//text
                              "*Cause: Execution of 'mgmtca' failed because the Cluster Manifest File specified in the command did not exist at the specified location.",
                              "*Action: Re-execute the command with the correct path to the Cluster Manifest File."}
    },
    
    {"1132",
                new String[]{"クラスタのSCAN情報の取得に失敗しました",//text
                              "*Cause: Execution of 'mgmtca' to retrieve the SCAN information failed.  This is an internal error.",
                              "*Action: Contact Oracle Support Services."}
    },

    {"1133",
                new String[]{"資格証明ストアへの接続の初期化に失敗しました",//text
                              "*Cause: Execution of 'mgmtca' failed because the connection to the credential store could not be initialized.",
                              "*Action: Contact Oracle Support Services."}
    },
    
    {"1135",
                new String[]{"クラスタのタイプの決定に失敗しました",//text
                              "*Cause: Execution of 'mgmtca' to retrieve the type of cluster failed.  This is an internal error.",
                              "*Action: Contact Oracle Support Services."}
    },

    {"1136",
                new String[]{"メンバー・クラスタのリポジトリの作成に失敗しました",//text
                              "*Cause: An attempt to execute 'mgmtca' to create a repository for a member cluster encountered an internal error.",
                              "*Action: Contact Oracle Support Services."}
    },

    {"1137",
                new String[]{"メンバー・クラスタのリポジトリの削除に失敗しました",//text
                              "*Cause: An attempt to execute 'mgmtca' to create a repository for a member cluster encountered an internal error.",
                              "*Action: Contact Oracle Support Services."}
    },

    {"1138",
                new String[]{"メンバー・クラスタのリポジトリの接続に失敗しました",//text
                              "*Cause: An attempt to execute 'mgmtca' to create a repository for a member cluster encountered an internal error.",
                              "*Action: Contact Oracle Support Services."}
    },

    {"1139",
                new String[]{"メンバー・クラスタのリポジトリの切断に失敗しました",//text
                              "*Cause: An attempt to execute 'mgmtca' to create a repository for a member cluster encountered an internal error.",
                              "*Action: Contact Oracle Support Services."}
    },
    
    {"1140",
                new String[]{"高速ホーム・プロビジョニング・スキーマの移行に失敗しました",//text
                              "*Cause: Execution of 'mgmtca' to migrate the Rapid Home Provisioning schema failed.",
                              "*Action: Contact Oracle Support Services."}
    },
    
    {"1141",
                new String[]{"コマンドをrootとして実行できません",//text
                              "*Cause: An attempt to run 'mgmtca' as the OS root user was rejected.",
                              "*Action: Run the command 'mgmtca' as the Grid Infrastructure user."}
    },
    
    //createRepos
    {"1142",
                new String[]{"ドメイン・サービス・クラスタで実行する場合、このコマンドを使用してローカル・クラスタまたはメンバー・クラスタのリポジトリおよび資格証明を作成します。\n"+
                             "使用方法: mgmtca createRepos [-manifest <manifest_file_location> -member <member_cluster_name>]\n"+
                             "    -manifest <manifest_file_location> - 資格証明がエクスポートされるクラスタ・マニフェスト・ファイルの絶対ファイル・パス。\n"+
                             "    -member <member_cluster_name> - リポジトリが作成されるメンバー・クラスタの名前。",
                             "*Cause: None",
                             "*Action: None"}
    },
    
    //removeRepos
    {"1143",
                new String[]{"ドメイン・サービス・クラスタで実行する場合、このコマンドを使用してメンバー・クラスタのリポジトリおよび資格証明を削除します。\n"+
                             "使用方法: mgmtca removeRepos -member <member_cluster_name>\n"+
                             "    -member <member_cluster_name> - リポジトリおよび資格証明が削除されるメンバー・クラスタの名前。\n"+
                             "このコマンドは、メンバー・クラスタではサポートされていません。",
                             "*Cause: None",
                             "*Action: None"}
    },
     
    //plugRepos
    {"1144",
                new String[]{"ドメイン・サービス・クラスタで実行する場合、このコマンドを使用してメンバー・クラスタのリポジトリを接続します。\n"+
                             "使用方法: mgmtca plugRepos -manifest <manifest_file_location> -member <member_cluster_name> -pdbBackupFile <backup_file_location> -pdbMetadataFile <metadata_file_location>\n"+
                             "    -manifest <manifest_file_location> - 資格証明がエクスポートされるクラスタ・マニフェスト・ファイルの絶対ファイル・パス。\n"+
                             "    -member <member_cluster_name> - リポジトリが接続されるメンバー・クラスタの名前。\n" +
                             "    -pdbBackupFile <backup_file_location> - 接続されるリポジトリのバックアップ・ファイルの絶対ファイル・パス。\n" +
                             "    -pdbMetadataFile <metadata_file_location> - 接続されるリポジトリのメタデータ・ファイルの絶対ファイル・パス。\n" +
                             "このコマンドは、メンバー・クラスタではサポートされていません。",
                             "*Cause: None",
                             "*Action: None"}
    },
    
    //unplugRepos
    {"1145",
                new String[]{"ドメイン・サービス・クラスタで実行する場合、このコマンドを使用してメンバー・クラスタのリポジトリを切断します。\n"+
                             "使用方法:mgmtca unplugRepos -member <member_cluster_name> -pdbBackupFile <backup_file_location> -pdbMetadataFile <metadata_file_location>\n"+
                             "    -member <member_cluster_name> - リポジトリが切断されるメンバー・クラスタの名前。\n" +
                             "    -pdbBackupFile <backup_file_location> - 切断されるリポジトリのバックアップ・ファイルの絶対ファイル・パス。\n" +
                             "    -pdbMetadataFile <metadata_file_location> - 切断されるリポジトリのメタデータ・ファイルの絶対ファイル・パス。\n" +
                             "このコマンドは、メンバー・クラスタではサポートされていません。",
                             "*Cause: None",
                             "*Action: None"}
    },
    
    //configRepos
    { "1146",
                new String[]{"ドメイン・サービス・クラスタで実行する場合、このコマンドを使用してローカル・クラスタまたはメンバー・クラスタのリポジトリを構成します。\n"+
                             "使用方法: mgmtca configRepos [exportCred -manifest <manifest_file_location> -member <member_cluster_name> | setpasswd -member <member_cluster_name> -user <user_ID>[,...] | -allusers]]\n"+
                             "    exportCred - ローカル・クラスタまたはメンバー・クラスタのクラスタ・マニフェスト・ファイルにすべてのユーザーの資格証明をエクスポートします。\n" +
                             "    -manifest <manifest_file_location> - 資格証明がエクスポートされるクラスタ・マニフェスト・ファイルの絶対ファイル・パス。\n" +
                             "    -member <member_cluster_name> - 資格証明がエクスポートされるメンバー・クラスタの名前。\n" +
                             "    setpasswd - ローカル・クラスタまたはメンバー・クラスタの一連のユーザーのパスワードを自動的に生成および設定します。\n" +
                             "    -member <member_cluster_name> - 資格証明がエクスポートされるメンバー・クラスタの名前。\n" +
                             "     -user <userID> [,...] - パスワードが自動的に生成および設定されるユーザーID (CHMOS、CHA、CALOG、QOS、GRIDHOME)のカンマ区切りリスト。\n" +
                             "    -allusers - すべてのユーザーのパスワードを自動的に生成および設定します。\n" + 
                             "メンバー・クラスタで実行する場合、このコマンドを使用してメンバー・クラスタのリポジトリを構成します。\n" +
                             "使用方法: mgmtca configRepos importCred -manifest <manifest_file_location>\n" +
                             "    importCred - メンバー・クラスタのクラスタ・マニフェスト・ファイルからすべてのユーザーの資格証明をインポートします。\n" +    
                             "    -manifest <manifest_file_location> 資格証明のインポート元となるクラスタ・マニフェスト・ファイルの絶対ファイル・パス。",
                             "*Cause: None",
                             "*Action: None"}
    },
    
     {"1147",
                new String[]{"ドメイン・サービス・クラスタで実行する場合、このコマンドを使用してローカル・クラスタで一連のユーザーのパスワードを設定します。\n"+
                             "使用方法: mgmtca setpasswd -user <user_IDs>[,...] | -allusers]\n" +
                             "     -user  <user_ID>[,...] - パスワードが自動的に生成および設定されるユーザーID (CHMOS、CHA、CALOG、QOS、GRIDHOME)のカンマ区切りリスト。\n" +
                             "    -allusers - すべてのユーザーのパスワードを自動的に生成および設定します。\n" +     
                             "このコマンドは、メンバー・クラスタではサポートされていません。",
                             "*Cause: None",
                             "*Action: None"}
    },
    
    {"1148",
                new String[]{"クラスタ・マニフェスト・ファイルで指定されたメンバー・クラスタ名は無効です。",//text
                              "*Cause: An attempt to import the Cluster Manifest File for the member cluster failed because the cluster name in the Cluster Manifest File did not match the name of the member cluster on which the mgmtca command was issued.",
                              "*Action: Run 'mgmtca createRepos -manifest <manifest_file_location> -member <member_cluster_name>' on the Domain Services Cluster with a valid member cluster name."}
    },
    
    {"1149",
                new String[]{"メンバー・クラスタ''{0}''はすでに存在します。",//text
                              "*Cause: An attempt to add a member cluster was rejected because the specified member cluster is already a member of this Cluster Domain.",
                              "*Action: Specify a unique member cluster name that is not already a member of this Domain Services Cluster."}
    },
    
    {"1150",
                new String[]{"メンバー・クラスタ''{0}''は存在しません。",//text
                              "*Cause: An attempt to remove the member cluster was rejected because the specified member cluster is not a member of this Domain Services Cluster.",
                              "*Action: Specify a valid member cluster name that is a member of this Domain Services Cluster."}
    },
    
    {"1151",
                new String[]{"ドメイン・サービス・クラスタにメンバーはいません",//text
                              "*Cause: Status Message",
                              "*Action: None"}
    },
    
    {"1152",
                new String[]{"メンバー・クラスタ''{0}''は削除できません。",//text
                              "*Cause: An attempt to remove the member cluster was rejected because the specified member cluster was the Domain Services Cluster.",
                              "*Action: Specify a valid member cluster name that is a member of this Cluster Domain."}
    },
    
    {"1153",
                new String[]{"メンバー・クラスタ''{0}''は削除できません。",//text
                              "*Cause: An attempt to remove the member cluster was rejected because there were active sessions connected to the repository for the specified member cluster.\"",
                              "*Action: Shut down and deconfigure the member cluster."}
    },
    
    //queryRepos
    { "1154",
                new String[]{"ドメイン・サービス・クラスタで実行する場合、このコマンドを使用してドメイン・サービス・クラスタによってサービスを提供されているメンバー・クラスタをリストします。\n"+
                             "使用方法: mgmtca queryRepos [-member <member_cluster_name>]\n" +
                             "     -member <member_cluster_name> - 問い合わせる必要があるメンバー・クラスタの名前。このパラメータを指定しない場合、問合せでは、ドメイン・サービス・クラスタによってサービスを提供されているすべてのメンバーを返します。\n" +
                             "このコマンドは、メンバー・クラスタではサポートされていません。",
                             "*Cause: None",
                             "*Action: None"}
    },
    
    //other
    { "1155",
                new String[]{"メンバー・クラスタ{0}のドメイン・サービス・クラスタを取得できません",//text
                              "*Cause: An attempt to identify the Domain Services Cluster for the indicated member cluster failed.",
                              "*Action: Re-export the credentials on the Domain Services Cluster using the command ''mgmtca configRepos exportCred -member <member_cluster_name> -manifest <manifest_file_location>'' and import them on the member cluster."}
    },
    
    { "1156",
                new String[]{"コマンドはドメイン・サービス・クラスタでサポートされていません",//text
                              "*Cause: Execution of 'mgmtca' failed because the command was not supported on a Domain Services Cluster.",
                              "*Action: Run the command on a member cluster."}
    },
    
    { "1157",
                new String[]{"クラスタ・マニフェスト・ファイルからのメンバー・クラスタのグローバル一意識別子(GUID)の取得に失敗しました",//text
                              "*Cause: An attempt to retrieve the member cluster Globally Unique Identifier (GUID) from the Cluster Manifest File failed or an incorrect Cluster Manifest File was supplied.",
                              "*Action:  Recreate the Cluster Manifest File on the Domain Services Cluster, copy the Cluster Manifest File to the member cluster or specify the correct Cluster Manifest File and retry the operation."}
    },
    
    { "1158",
                new String[]{"メンバー・クラスタのグローバル一意識別子(GUID)の生成に失敗しました",//text
                              "*Cause: An attempt to configure the Grid Infrastructure Management Repository (GIMR) for the member cluster using the 'createRepos' command failed because of a failure to generate a Globally Unique Identifier (GUID).",
                              "*Action: Examine the accompanying error messages for details and retry after addressing the issues reported."}
    },
    
    { "1159",
                new String[]{"クラスタ・マニフェスト・ファイルへのメンバー・クラスタのグローバル一意識別子(GUID)の追加に失敗しました",//text
                              "*Cause: An attempt to configure the Grid Infrastructure Management Repository (GIMR) for the member cluster using the 'createRepos' command failed because of a failure to add the Globally Unique Identifier (GUID) to the credentials file.",
                              "*Action: Examine the accompanying error messages for details and retry after addressing the issues reported."}
    },
    
    { "1160",
                new String[]{"グリッド・インフラストラクチャ管理リポジトリ・サーバーの名前の取得に失敗しました",//text
                              "*Cause: Execution of 'mgmtca' to retrieve the name of the Grid Infrastructure Management Repository Server failed.",
                              "*Action: Examine the accompanying error messages for details and retry after addressing the issues reported."}
    },
    
    { "1161",
                new String[]{"指定されたクラスタ・マニフェスト・ファイルの検証に失敗しました",//text
                              "*Cause: Execution of 'mgmtca' to validate the provided Cluster Manifest File failed. The accompanying messages provide detailed failure information.",
                              "*Action: Examine the accompanying error messages for details and retry after addressing the issues reported."}
    },
    
    { "1162",
                new String[]{"指定されたクラスタ・マニフェスト・ファイルへのプロパティの追加に失敗しました",//text
                              "*Cause: Execution of 'mgmtca' to add a property to the provided Cluster Manifest File failed. The accompanying messages provide detailed failure information.",
                              "*Action: Examine the accompanying error messages for details and retry after addressing the issues reported."}
    },
  
  {"1163",
                new String[]{"資格証明ファイルにあるグローバル一意識別子(GUID)は、{0}です。",//text
                              "*Cause: None",
                              "*Action: None"}
    },
  
  {"1164",
                 new String[]{"資格証明ファイルには、グローバル一意識別子(GUID)が含まれていません。",//text
                              "*Cause: None",
                              "*Action: None"}
    },
    
  {"1165",
                new String[]{"Grid Infrastructure管理リポジトリを実行しているノードでの'mgmtca'のリモート実行中にエラーが発生しました。",//text
                              "*Cause: During the execution of 'mgmtca', an error occurred while remotely executing the operation of the node running the Grid Infrastructure Management Repository. Accompanying error messages provide detailed failure information.",
                              "*Action: Examine the accompanying error messages for details and retry after addressing the issues reported if possible."}
    },
    
  {"1166",
                new String[]{"Grid Infrastructure管理リポジトリを実行しているノードに対する問い合わせ中にエラーが発生しました。",//text
                              "*Cause: During the execution of 'mgmtca', an error occurred while querying for the node running Grid Infrastructure Management Repository. Accompanying error messages provide detailed failure information.",
                              "*Action: Examine the accompanying error messages for details and retry after addressing the issues reported if possible. Make sure that the Grid Infrastructure Management Repository has been configured and running."}
    },
  
  {"1167",
                new String[]{"Grid Infrastructure管理リポジトリの状態が無効です",//text
                              "*Cause: The execution of the createRepos operation failed because the repository for the Domain Services Cluster was not present. This is an internal error.",
                              "*Action: Contact Oracle Support Services."}
    },
    
   {"1168",
                new String[]{"ディスク・グループに{0} MBの領域が含まれていないため、リポジトリを作成できませんでした",//text
                              "*Cause: The execution of the createRepos operation failed because the Disk Group did not contain the space required to create a repository.",
                              "*Action: Add disks to the disk group that is used by the Grid Infrastructure Management Repository."}
    },
    
  {"1169",
                 new String[]{"クラスタ・マニフェスト・ファイルは有効です",//text
                              "*Cause: Status Message.",
                              "*Action: None"}
    },
    
  {"1170",
                 new String[]{"クラスタ・マニフェスト・ファイルは無効です",//text
                              "*Cause: Execution of 'mgmtca' to validate the provided Cluster Manifest File failed. The structure of the provided Cluster Manifest File is invalid. The accompanying messages provide detailed failure information.",
                              "*Action: Examine the accompanying messages and follow the action recommended there."}
    },
    
  {"1171",
                 new String[]{"クラスタ・マニフェスト・ファイルは無効です",//text
                              "*Cause: Execution of 'mgmtca' to validate the provided Cluster Manifest File failed. The connection endpoints specified in the Cluster Manifest File are invalid. The accompanying messages provide detailed failure information.",
                              "*Action: Examine the accompanying messages and follow the action recommended there."}
    },
  
  {"1172",
                new String[]{"クラスタのCHAインスタンスの取得に失敗しました",//text
                              "*Cause: Execution of 'mgmtca' failed to get CHA instance.  This is an internal error.",
                              "*Action: Contact Oracle Support Services."}
    },
  
  {"1173",
                new String[]{"クラスタ用のCHAモデルのデプロイがエラーで失敗しました\n{0}",//text
                              "*Cause: Execution of ''mgmtca'' to deploy CHA models failed. This is an internal error.",
                              "*Action: Contact Oracle Support Services."}
    },
  
  {"1174",
                new String[]{"CHAリソースの起動に失敗しました \n{0}",//text
                              "*Cause: An attempt to start the CHA resource failed.  This may be a transient error.",
                              "*Action: Retry ''srvctl start cha'' to see whether the CHA resource starts. If it continues to fail, contact Oracle Support Services."}
    },
  
  {"1175",
                new String[]{"CHAリソースの作成に失敗しました\n{0}",//text
                              "*Cause: Execution of ''mgmtca'' failed to create CHA resource.  This is an internal error.",
                              "*Action: Contact Oracle Support Services."}
    },
  
  {"1176",
                new String[]{"クラスタ・マニフェスト・ファイルを期限切れとしてマーク中にエラーが発生しました。",//text
                              "*Cause: During the execution of 'mgmtca', an error occurred while marking the Cluster Manifest File as expired. Accompanying error messages provide detailed failure information.",
                              "*Action: Examine the accompanying error messages for details and retry after addressing the issues reported."}
    },
  
  {"1177",
                new String[]{"クラスタ・マニフェスト・ファイルの有効期限ステータスをチェック中にエラーが発生しました。",//text
                              "*Cause: During the execution of 'mgmtca', an error occurred while checking the expiration status of the Cluster Manifest File. Accompanying error messages provide detailed failure information.",
                              "*Action: Examine the accompanying error messages for details and retry after addressing the issues reported."}
    },
    
  {"1178",
                new String[]{"ドメイン・サービス・クラスタのクラスタ名が、コマンドに指定されたメンバー・クラスタと同じです。",//text
                              "*Cause: An attempt to add a member cluster was rejected because the specified member cluster name is the same as that of the Domain Services Cluster.",
                              "*Action: Specify a unique member cluster name that is not the name of the Domain Services Cluster."}
    },

  {"1179",
                new String[]{"クラスタ・マニフェスト・ファイル''{1}''がすでに使用されているため、メンバー・クラスタ''{0}''のクラスタ・リポジトリの作成に失敗しました",//text
                              "*Cause: An attempt to add a member cluster was rejected because the Cluster Manifest File had already been used.",
                              "*Action: Create a repository for the member cluster and using a Cluster Manifest that has not expired."}
    },

  {"1180",
                new String[]{"スタンドアロン・クラスタでメンバー・クラスタのリポジトリを作成できません",//text
                              "*Cause: An attempt to add a member cluster was rejected because the command was issued on a Standalone cluster.",
                              "*Action: The command 'mgmtca createRepos' is not supported on a Standalone Cluster."}
    },
    
    {"1181",
                new String[]{"現行ユーザーはこのコマンドを実行できません",//text
                              "*Cause:  An attempt to run 'mgmtca' was rejected because the current user was not the Grid Infrastructure user.",
                              "*Action: Run the command 'mgmtca' as the Grid Infrastructure user."}
    },
    
    {"1182",
                new String[]{"現行クラスタのクラスタ分類の取得に失敗しました",//text
                              "*Cause:  An attempt to run 'mgmtca' was rejected because of a failure to retrieve the cluster classification.",
                              "*Action: Examine the accompanying error messages for details and retry after addressing the issues reported."}
    },
    
    {"1183",
                new String[]{"クラスタ・マニフェスト・ファイルの検査APIに渡された引数が正しくありません",//text
                              "*Cause:  An attempt validate the Cluster Manifest File was rejected because an incorrect number of arguments were passed.",
                              "*Action: Reissue the command passing the location to the Cluster Manifest File and name of the member cluster to be validated."}
    },
    
      {"1184",
                new String[]{"資格証明セットからパスワードを取得する資格証明ストアの操作が失敗しました。",//text
                              "*Cause: Execution of 'mgmtca' failed because the credential store operation to retrieve the password from a credset failed. This is an internal error.",
                              "*Action: Contact Oracle Support Services."}
    },
    
  
  {"1185",
                new String[]{"'mgmtca'コマンドの実行が正常に完了しました。",//text
                              "*Cause: None",
                              "*Action: None"}
    },

  {"1186",
                new String[]{"未使用",//text
                              "*Cause: None",
                              "*Action: None"}
    },

    {"99999",
                new String[]{"ダミー・メッセージ",//text
                             "原因",//cause
                             "処置"}//action
    }
};
}
