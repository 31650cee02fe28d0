/*
 * Supplies the Japanese text for DBUA's upgrade step names, summary lines, error messages and
 * restore-script comments as a java.util.ListResourceBundle. The whole table lives in one static
 * two-column array, and getContents hands it to the base class. ResourceBundle.getBundle picks
 * this class for a Japanese locale because of the _ja suffix. ListResourceBundle then turns the
 * array into its key lookup on first use, so nothing here needs an explicit call order.
 */
package oracle.assistants.dbua.resource;

import java.util.ListResourceBundle;

/**
 This class holds the messages and their corresponding name ids
 raised by DBUA as list resource bundle.
 */
public class BackendResID_ja extends ListResourceBundle
{
  /**
   * The constructor must stay public and take no arguments, because ResourceBundle.getBundle
   * creates the bundle by reflection through exactly such a constructor; it needs no body since
   * all state is the static table.
   */
  public BackendResID_ja()
  {
  }

    /**
     * Each row is a pair of key then text, and ListResourceBundle requires both to be non-null or
     * it throws NullPointerException when it builds its lookup. Rows are loaded in order into a
     * map, so a repeated key keeps its later row. EM_STOP_FAILED, RAC_SHUTDOWN_FAILED and
     * RAC_INSTANCES_ACTIVE each appear twice with identical text, so the result does not depend on
     * which row wins. Brace markers such as {0} are returned untouched for the caller to fill.
     * They are matched by index, not by position in the text: with java.text.MessageFormat and
     * arguments ("2048", "/u01/bkp"), INSUFFICIENT_BACKUP_SPACE reads "/u01/bkpには2048KB以上が必要です".
     * Likewise RESTORE_RAC_RM_ORATAB_ENT_MSG places {3} (the node) first and {0}:{1} last.
     */
    private static final Object[][] mesgKey =
        {

            { "STEP_GATHER_DO_STATS", "ディクショナリ統計を収集しています" },
            { "STEP_DB_RECOMPILE", "無効なオブジェクトの再コンパイル" },
            { "STEP_DB_UPGRADE_TZ", "タイムゾーンのアップグレード" },
            { "STEP_DB_UPGRADE", "データベース・コンポーネントのアップグレード" },
            { "STEP_CFG_DB_IN_NEW_HOME", "{0} Oracleホームでのデータベースの構成" },
            { "STEP_POST_DB_UPG_SCRIPTS", "データベース・アップグレード後のスクリプトの実行中" },
            { "STEP_PDBS_DB_UPG", "データベース・アップグレード(PDBS)" },
            { "STEP_PDBS_DB_COMP_UPG", "PDBSのコンポーネント・アップグレード" },
            { "STEP_PDBS_RECOMPILE", "PDBS無効なオブジェクトの再コンパイル" },
            { "STEP_PDBS_TZ_UPG", "PDBSのタイムゾーン・アップグレード" },
            { "STEP_PDBS_ENABLE_SERVICES", "PDBSサービスの有効化" },
            { "STEP_COMP_END_UPG", "{0}コンポーネント・アップグレードのファイナライズ中" },
            { "STEP_DEFAULT_CONTAINER", "データベース" },
            { "STEP_CDB_CONTAINER", "CDBルート" },
            { "STEP_UPG_END_ID", "FINALACTION" },
            { "STEP_UPG_END_NAME", "健全性チェックとクリーンアップの実行中" },
            { "STEP_DBRESTART_ID", "DBRESTART" },
            { "STEP_DBRESTART_NAME", "データベースの再起動中" },
            { "STEP_CATUPPST_ID", "CATUPPST" },
            { "STEP_CATUPPST_NAME", "アップグレード後のアクションとパッチ適用の実行中" },
            { "ERRORS_IN_UPGRADE", "アップグレード操作からのsys.registry$errorでエラーが検出されました。" },
            { "RECOMPILE_UTLPRP_MANUAL", "無効なオブジェクトの再コンパイルに失敗しました。アップグレードを続行するには、このエラーを無視します。無効なオブジェクトの再コンパイルは、DBUAの実行後にrdbms/admin/utlprp.sqlを実行することによって、手動で実行できます。" },
            { "UPGRADE_TZ_SUMMARY", "データベースのタイムゾーン・バージョンおよびTIMESTAMP WITH TIME ZONEデータは、バージョン{0}からバージョン{1}に正常にアップグレードされました。" },
            { "PDBS_UPGRADE_TZ_SUMMARY", "データベースのタイムゾーン・バージョンおよびTIMESTAMP WITH TIME ZONEデータは、正常にアップグレードされました。" },
            { "UPGRADE_TZ_FAILURE", "タイムゾーンのアップグレード中に例外が発生しました。ドキュメントを確認し、タイムゾーンのアップグレードを手動で完了してください。" },
            { "TARGET_TZ_UNKNOWN", "Oracleホームの最新のタイムゾーン・バージョンを取得できません。" },
            { "DB_NOT_IN_UPGRADE_MODE", "アップグレード・モードでのデータベースの起動に失敗しました。" },
            { "CHECK_LOGS_LOCATION", "アップグレード操作に失敗しました。次の場所にあるアップグレード操作のログ・ファイルをチェックしてください: {0} \n" },

            { "EM_CONFIG_UPGRADE_NAME", "Enterprise Manager構成" },
            { "EM_CONFIG_UPGRADE_OP_NAME", "Enterprise Managerを使用したデータベースの構成" },
            { "EM_CONFIG_CLOUD_CONTROL", "データベースは、Oracle Enterprise Manager Cloud Controlを使用して集中管理されます。" },
            { "EM_CONFIG_EM_EXPRESS", "データベースは、Enterprise Manager Database Expressにより管理されます。" },
            { "EM_CONFIG_UPGRADED", "Oracle Enterprise Managerの構成がアップグレードされます。" },

            { "POST_STEP_ERROR", "このメッセージには、後でアップグレード・サマリーからアクセスできます。" },
            { "SUMM_MIG_ERROR_IGNORE_MESSAGE", "エラーが無視されました: {0}" },
            { "EM_CONFIG_INCOMPLETE", "Enterprise Managerの構成を完了できませんでした。" },

            { "GENERATE_SUMMARY_NAME", "サマリーの生成" },
            { "GENERATE_SUMMARY_OP_NAME", "サマリーの生成中" },

            { "BACKUP_NAME", "データベースのバックアップ" },
            { "BACKUP_OP_NAME", "データベースのバックアップの実行中" },
            { "EM_STOP_FAILED", "Enterprise Manager Database Controlを停止できません。" },
            { "BACKUP_FAILURE", "データベースのバックアップを生成できませんでした。" },
            { "CREATE_GRP_FAILURE", "保証付きリストア・ポイントの作成に失敗しました。" },
            { "GENERATE_GRP_RESTORE_FAILURE", "既存の保証付きリストア・ポイントのリストア・スクリプトの生成に失敗しました" },
            { "CREATEGRP_EXISTINGGRP_MUTUAL_EXCLUSIVE", "creaetGRPおよびuseGRPは両方設定できません" },
            { "GENERATE_EXISTING_BACKUP_RESTORE_FAILURE", "既存のRMANバックアップのリストア・スクリプトの生成に失敗しました" },


            { "DB_UP_MSG_FAILURE_CONSOLE", "DBUAは、データベースまたはコンポーネントの一部のアップグレードに失敗しました。詳細は、{0}を参照してください。" },
            { "BKUP_SUMMARY_LABEL", "バックアップ位置から次のスクリプト\"{0}\"を実行して、データベースをリストアできます。\n注意: この操作によって、Database Upgrade Assistantで行われたすべてのアップグレード変更は削除されます。" },
            { "RAC_SHUTDOWN_FAILED", "次のクラスタ・データベース・インスタンスの停止に失敗しました:\"{0}\"。これらのインスタンスを手動で停止してから、アップグレードを続行してください。" },
            { "RAC_INSTANCES_ACTIVE", "次のクラスタ・データベース・インスタンスはまだアクティブです:\"{0}\"。これらのインスタンスを手動で停止してから、アップグレードを続行してください。" },
            { "RESTORE_REM_MESSG", "-- このスクリプトを実行してOracleデータベース・インスタンス{0}をリストアしてください" },
            { "RESTORE_ECHO_MESSG1", "-- 新規Oracleホームからのデータベースの停止" },
            { "RESTORE_ECHO_MESSG2", "-- ソースOracleホームからのデータベースの起動" },
            { "RESTORE_ECHO_MESSG3", "-- データファイルのコピー中...." },
            { "RESTORE_RAC_RM_ORATAB_ENT_MSG", "ノード[ {3} ]でファイル[ {2} ]からエントリ[ {0}:{1}:N ]を削除してください。" },
            { "RESTORE_RAC_ADD_ORATAB_ENT_MSG", "ノード[ {3} ]でファイル[ {2} ]にエントリ[ {0}:{1}:N ]を追加してください。" },
            { "RESTORE_RAC_SHUTDOWN_DB_MSG", "-- 新規Oracleホームからデータベースを停止中..." },
            { "RESTORE_RAC_SHUTDOWN_SRCDB_MSG", "-- ソースOracleホームからデータベースを停止しています..." },
            { "RESTORE_RAC_ENABLE_DB_MSG", "-- 旧Oracleホームからデータベースを有効にしてください..." },
            { "RESTORE_RAC_START_DB_MSG", "-- 旧Oracleホームからデータベースを起動中..." },
            { "RESTORE_RAC_MODIFY_CRS_MSG", "-- 新規データベースCRSリソースを古いリソースに変更中..." },
            { "RESTORE_RAC_DEL_CRS_MSG", "-- 新規データベースCRSリソースを削除中..." },
            { "RESTORE_RAC_DWGD_CRS_MSG", "-- データベースCRSリソースをダウングレード中..." },
            { "RESTORE_HA_DEL_CRS_MSG", "-- 新規データベースHAリソースを削除中..." },
            { "RESTORE_HA_DWGD_CRS_MSG", "-- データベースHAリソースをダウングレード中..." },
            { "RESTORE_RAC_ADD_CRS_MSG", "-- 旧データベースCRSリソースを追加中..." },
	    { "RESTORE_RAC_ADD_OCR_MSG", "-- 旧データベースをOCRに追加中..." },
            { "RESTORE_REMOVE_DB_INSTANCE", "-- 新しいOracleホームからデータベース・インスタンスを削除しています..." },
            { "RESTORE_CREATE_DB_INSTANCE", "-- ソースOracleホームからデータベース・インスタンスを作成しています..." },
            { "RESTORE_UPDATING_RESOURCES", "-- データベース・リソースを更新しています..." },
            { "RESTORE_END_EXECUTION_MARK", "-- データベース{0}のリストア・スクリプトの実行が完了しました。" },
            { "INSUFFICIENT_BACKUP_SPACE", "バックアップを実行するための空きディスク領域が不足しています。{1}には{0}KB以上が必要です。別の場所を選択するか、そのディスクに必要な空き領域を確保してください。" },
            { "REMOVE_FILE_MSG", "{0}ファイルの削除中" },
            { "LISTENER_CONFIGURATION", "リスナー構成" },
            { "LISTENER_CONFIGURATION_OP_NAME", "リスナーを構成中" },
            { "RESTORE_SID_FAIL", "エラーが発生したため、データベース・サービスをリストアできませんでした:\n " },
            { "RESTORE_SID_COMMAND", "サービス・パネル、レジストリ・エディタ、パフォーマンス・モニターなどのアプリケーションの1つをオープンしている可能性があります。この問題を回避するには、コンピュータを再起動し、ORADIMユーティリティを使用して手動でOracleデータベースのサービスを再作成してください。参照には、次のコマンドを使用できます:\n" },

            { "PRE_MIG_NAME", "アップグレード前の処理" },
            { "PRE_MIG_OP_NAME", "アップグレード前の処理の実行中" },
            { "POST_MIG_NAME", "アップグレード後の処理" },
            { "POST_MIG_OP_NAME", "アップグレード後の処理の実行中" },
            { "EM_STOP_FAILED", "Enterprise Manager Database Controlを停止できません。" },
            { "RAC_SHUTDOWN_FAILED", "次のクラスタ・データベース・インスタンスの停止に失敗しました:\"{0}\"。これらのインスタンスを手動で停止してから、アップグレードを続行してください。" },
            { "RAC_INSTANCES_ACTIVE", "次のクラスタ・データベース・インスタンスはまだアクティブです:\"{0}\"。これらのインスタンスを手動で停止してから、アップグレードを続行してください。" },
            { "COULD_NOT_DROP_REDOLOG", "DBUAではREDOログを削除できませんでした。データベースに接続し、4MB未満のREDOログを削除してください。完了時に「続行」をクリックしてください。" }


        };

    /**
     * The base class calls this once, when it first needs a key, and builds its own lookup map
     * from the rows returned; later getString or getObject calls read that map rather than this
     * array.
     */
    @Override
    public Object[][] getContents()
  {
    // The shared static array itself is returned, not a copy, so every instance of this bundle
    // reads the same rows, and a change to an element of the array would be seen by every instance
    // that has not yet built its lookup.
    return mesgKey;
  }

}
