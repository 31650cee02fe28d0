/*
 * Supplies the zh_TW text for backend messages as key and value pairs. The values cover upgrade
 * step labels, status and failure messages, and comment lines used in restore scripts.
 * ListResourceBundle calls getContents and builds its lookup table from the pairs. Callers then
 * fetch a value by key through ResourceBundle.getBundle and getString. The only state is the
 * static array, which is built once when the class loads.
 */
package oracle.assistants.dbua.resource;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class by its _zh_TW name suffix when the requested locale is
 * Chinese (Taiwan). It creates the class by reflection, so the public class and its implicit
 * public no-arg constructor must stay. A key that is absent here is looked up in the parent
 * bundles in the usual getBundle fallback chain, and getString throws MissingResourceException
 * when no bundle in that chain has it. Values are read with getString or getObject.
 */
public class BackendResID_zh_TW extends ListResourceBundle {
    private static final Object[][] mesgKey =
    {
       {
           "STEP_GATHER_DO_STATS",
           "\u6536\u96C6\u8CC7\u6599\u8AAA\u660E\u7D71\u8A08\u8CC7\u6599"
       },
       {
           "STEP_DB_RECOMPILE",
           "\u91CD\u65B0\u7DE8\u8B6F\u7121\u6548\u7684\u7269\u4EF6"
       },
       {
           "STEP_DB_UPGRADE_TZ",
           "\u6642\u5340\u5347\u7D1A"
       },
       {
           "STEP_DB_UPGRADE",
           "\u8CC7\u6599\u5EAB\u5143\u4EF6\u5347\u7D1A"
       },
       {
           "STEP_CFG_DB_IN_NEW_HOME",
           "\u8A2D\u5B9A {0} Oracle \u672C\u4F4D\u76EE\u9304\u4E2D\u7684\u8CC7\u6599\u5EAB"
       },
       {
           "STEP_POST_DB_UPG_SCRIPTS",
           "\u57F7\u884C\u5F8C\u7E8C\u8CC7\u6599\u5EAB\u5347\u7D1A\u547D\u4EE4\u6A94"
       },
       {
           "STEP_PDBS_DB_UPG",
           "\u8CC7\u6599\u5EAB\u5347\u7D1A (PDBS)"
       },
       {
           "STEP_PDBS_DB_COMP_UPG",
           "PDBS \u5143\u4EF6\u5347\u7D1A"
       },
       {
           "STEP_PDBS_RECOMPILE",
           "PDBS \u91CD\u65B0\u7DE8\u8B6F\u7121\u6548\u7684\u7269\u4EF6"
       },
       {
           "STEP_PDBS_TZ_UPG",
           "PDBS \u6642\u5340\u5347\u7D1A"
       },
       {
           "STEP_PDBS_ENABLE_SERVICES",
           "PDBS \u555F\u7528\u670D\u52D9"
       },
       {
           "STEP_COMP_END_UPG",
           "\u5B8C\u6210 {0} \u5143\u4EF6\u5347\u7D1A"
       },
       {
           "STEP_DEFAULT_CONTAINER",
           "\u8CC7\u6599\u5EAB"
       },
       {
           "STEP_CDB_CONTAINER",
           "CDB \u6839"
       },
       {
           "STEP_UPG_END_ID",
           "FINALACTION"
       },
       {
           "STEP_UPG_END_NAME",
           "\u57F7\u884C\u6709\u6548\u6027\u6AA2\u67E5\u548C\u6E05\u9664"
       },
       {
           "STEP_DBRESTART_ID",
           "DBRESTART"
       },
       {
           "STEP_DBRESTART_NAME",
           "\u91CD\u65B0\u555F\u52D5\u8CC7\u6599\u5EAB"
       },
       {
           "STEP_CATUPPST_ID",
           "CATUPPST"
       },
       {
           "STEP_CATUPPST_NAME",
           "\u57F7\u884C\u5347\u7D1A\u5F8C\u52D5\u4F5C\u548C\u4FEE\u6B63"
       },
       {
           "ERRORS_IN_UPGRADE",
           "\u5728 sys.registry$error \u4E2D\u5075\u6E2C\u5230\u4F86\u81EA\u5347\u7D1A\u4F5C\u696D\u7684\u932F\u8AA4. "
       },
       {
           "RECOMPILE_UTLPRP_MANUAL",
           "\u91CD\u65B0\u7DE8\u8B6F\u7121\u6548\u7684\u7269\u4EF6\u5931\u6557. \u82E5\u8981\u7E7C\u7E8C\u9032\u884C\u5347\u7D1A, \u8ACB\u5FFD\u7565\u6B64\u932F\u8AA4. \u60A8\u53EF\u4EE5\u5728\u57F7\u884C DBUA \u4E4B\u5F8C, \u624B\u52D5\u57F7\u884C rdbms/admin/utlprp.sql \u4F86\u91CD\u65B0\u7DE8\u8B6F\u7121\u6548\u7684\u7269\u4EF6."
       },
       {
           "UPGRADE_TZ_SUMMARY",
           "\u5DF2\u9806\u5229\u5C07\u8CC7\u6599\u5EAB\u7684\u6642\u5340\u7248\u672C\u548C TIMESTAMP WITH TIME ZONE \u8CC7\u6599\u5F9E\u7248\u672C {0} \u5347\u7D1A\u81F3\u7248\u672C {1}."
       },
       {
           "PDBS_UPGRADE_TZ_SUMMARY",
           "\u5DF2\u9806\u5229\u5347\u7D1A\u8CC7\u6599\u5EAB\u7684\u6642\u5340\u7248\u672C\u548C TIMESTAMP WITH TIME ZONE \u8CC7\u6599."
       },
       {
           "UPGRADE_TZ_FAILURE",
           "\u5347\u7D1A\u300C\u6642\u5340\u300D\u6642\u767C\u751F\u7570\u5E38\u72C0\u6CC1. \u8ACB\u67E5\u770B\u6587\u4EF6, \u4EE5\u624B\u52D5\u65B9\u5F0F\u5B8C\u6210\u6642\u5340\u5347\u7D1A."
       },
       {
           "TARGET_TZ_UNKNOWN",
           "\u7121\u6CD5\u53D6\u5F97\u300COracle \u672C\u4F4D\u76EE\u9304\u300D\u7684\u6700\u65B0\u6642\u5340\u7248\u672C."
       },
       {
           "DB_NOT_IN_UPGRADE_MODE",
           "\u7121\u6CD5\u4EE5\u5347\u7D1A\u6A21\u5F0F\u555F\u52D5\u8CC7\u6599\u5EAB."
       },
       {
           "CHECK_LOGS_LOCATION",
           "\u5347\u7D1A\u4F5C\u696D\u5931\u6557. \u8ACB\u67E5\u770B\u5347\u7D1A\u4F5C\u696D\u7684\u65E5\u8A8C\u6A94, \u5176\u4F4D\u7F6E\u5728: {0} \n"
       },
       {
           "EM_CONFIG_UPGRADE_NAME",
           "Enterprise Manager \u7D44\u614B"
       },
       {
           "EM_CONFIG_UPGRADE_OP_NAME",
           "\u4F7F\u7528 Enterprise Manager \u8A2D\u5B9A\u8CC7\u6599\u5EAB"
       },
       {
           "EM_CONFIG_CLOUD_CONTROL",
           "\u5C07\u4F7F\u7528 Oracle Enterprise Manager Cloud Control \u96C6\u4E2D\u7BA1\u7406\u300C\u8CC7\u6599\u5EAB\u300D."
       },
       {
           "EM_CONFIG_EM_EXPRESS",
           "\u5C07\u7531 Enterprise Manager Database Express \u7BA1\u7406\u300C\u8CC7\u6599\u5EAB\u300D."
       },
       {
           "EM_CONFIG_UPGRADED",
           "\u5DF2\u5347\u7D1A Oracle Enterprise Manager \u7D44\u614B."
       },
       {
           "POST_STEP_ERROR",
           "\u6B64\u8A0A\u606F\u7A0D\u5F8C\u53EF\u5F9E\u5347\u7D1A\u6458\u8981\u5B58\u53D6."
       },
       {
           "SUMM_MIG_ERROR_IGNORE_MESSAGE",
           "\u5FFD\u7565\u932F\u8AA4: {0}"
       },
       {
           "EM_CONFIG_INCOMPLETE",
           "\u7121\u6CD5\u5B8C\u6210 Enterprise Manager \u7D44\u614B\u8A2D\u5B9A."
       },
       {
           "GENERATE_SUMMARY_NAME",
           "\u7522\u751F\u6458\u8981"
       },
       {
           "GENERATE_SUMMARY_OP_NAME",
           "\u6B63\u5728\u7522\u751F\u6458\u8981"
       },
       {
           "BACKUP_NAME",
           "\u8CC7\u6599\u5EAB\u5099\u4EFD"
       },
       {
           "BACKUP_OP_NAME",
           "\u57F7\u884C\u8CC7\u6599\u5EAB\u5099\u4EFD"
       },
       {
           "EM_STOP_FAILED",
           "\u7121\u6CD5\u505C\u6B62 Enterprise Manager Database Control."
       },
       {
           "BACKUP_FAILURE",
           "\u7121\u6CD5\u7522\u751F\u8CC7\u6599\u5EAB\u5099\u4EFD."

       },
       {
           "CREATE_GRP_FAILURE",
           "\u5EFA\u7ACB\u4FDD\u8B49\u7684\u56DE\u5FA9\u9EDE\u5931\u6557."
       },
       {
           "GENERATE_GRP_RESTORE_FAILURE",
           "\u7522\u751F\u73FE\u6709\u4FDD\u8B49\u4E4B\u56DE\u5FA9\u9EDE\u7684\u56DE\u5FA9\u547D\u4EE4\u6A94\u5931\u6557"
       },
       {
           "CREATEGRP_EXISTINGGRP_MUTUAL_EXCLUSIVE",
           "\u4E0D\u53EF\u540C\u6642\u8A2D\u5B9A creaetGRP \u548C useGRP"
       },
       {
           "GENERATE_EXISTING_BACKUP_RESTORE_FAILURE",
           "\u7522\u751F\u73FE\u6709 RMAN \u5099\u4EFD\u7684\u56DE\u5FA9\u547D\u4EE4\u6A94\u5931\u6557"
       },
       {
           "DB_UP_MSG_FAILURE_CONSOLE",
           "DBUA \u7121\u6CD5\u5347\u7D1A\u8CC7\u6599\u5EAB\u6216\u5176\u90E8\u5206\u5143\u4EF6. \u8ACB\u53C3\u95B1 {0} \u77AD\u89E3\u8A73\u7D30\u8CC7\u8A0A."
       },
       {
           "BKUP_SUMMARY_LABEL",
           "\u60A8\u53EF\u4EE5\u5F9E\u5099\u4EFD\u4F4D\u7F6E\u57F7\u884C\u4E0B\u5217\u547D\u4EE4\u6A94 \"{0}\" \u4F86\u56DE\u5FA9\u8CC7\u6599\u5EAB.\n\u6CE8\u610F: \u9019\u9805\u4F5C\u696D\u5C07\u6703\u79FB\u9664\u300C\u8CC7\u6599\u5EAB\u5347\u7D1A\u8F14\u52A9\u7A0B\u5F0F\u300D \u6240\u4F5C\u7684\u6240\u6709\u5347\u7D1A\u8B8A\u66F4."
       },
       {
           "RAC_SHUTDOWN_FAILED",
           "\u4E0B\u5217\u53E2\u96C6\u8CC7\u6599\u5EAB\u57F7\u884C\u8655\u7406\u7121\u6CD5\u95DC\u9589:\"{0}\". \u8ACB\u624B\u52D5\u95DC\u9589\u9019\u4E9B\u57F7\u884C\u8655\u7406\u4EE5\u7E7C\u7E8C\u5347\u7D1A."
       },
       {
           "RAC_INSTANCES_ACTIVE",
           "\u4E0B\u5217\u53E2\u96C6\u8CC7\u6599\u5EAB\u57F7\u884C\u8655\u7406\u4ECD\u5728\u4F5C\u7528\u4E2D:\"{0}\". \u8ACB\u624B\u52D5\u95DC\u9589\u9019\u4E9B\u57F7\u884C\u8655\u7406\u4EE5\u7E7C\u7E8C\u5347\u7D1A."
       },
       {
           "RESTORE_REM_MESSG",
           "-- \u57F7\u884C\u6B64\u547D\u4EE4\u6A94\u4F86\u56DE\u5FA9 Oracle \u8CC7\u6599\u5EAB\u57F7\u884C\u8655\u7406 {0} "
       },
       {
           "RESTORE_ECHO_MESSG1",
           "-- \u5F9E\u65B0 oracle \u672C\u4F4D\u76EE\u9304\u95DC\u9589\u8CC7\u6599\u5EAB "
       },
       {
           "RESTORE_ECHO_MESSG2",
           "-- \u5F9E\u4F86\u6E90 oracle \u672C\u4F4D\u76EE\u9304\u555F\u52D5\u8CC7\u6599\u5EAB "
       },
       {
           "RESTORE_ECHO_MESSG3",
           "-- \u6B63\u5728\u8907\u88FD\u8CC7\u6599\u6A94...."
       },
       {
           "RESTORE_RAC_RM_ORATAB_ENT_MSG",
           "\u8ACB\u5C07\u7BC0\u9EDE [ {3} ] \u4E0A\u4E4B\u6A94\u6848 [ {2} ] \u4E2D\u7684\u9805\u76EE [ {0}:{1}:N ] \u79FB\u9664."
       },
       {
           "RESTORE_RAC_ADD_ORATAB_ENT_MSG",
           "\u8ACB\u65B0\u589E\u7BC0\u9EDE [ {3} ] \u4E0A\u4E4B\u6A94\u6848 [ {2} ] \u4E2D\u7684\u9805\u76EE [ {0}:{1}:N ]."
       },
       {
           "RESTORE_RAC_SHUTDOWN_DB_MSG",
           "-- \u6B63\u5728\u95DC\u9589\u65B0 Oracle \u672C\u4F4D\u76EE\u9304\u7684\u8CC7\u6599\u5EAB ..."
       },
       {
           "RESTORE_RAC_SHUTDOWN_SRCDB_MSG",
           "-- \u6B63\u5728\u95DC\u9589\u4F86\u6E90 oracle \u672C\u4F4D\u76EE\u9304\u7684\u8CC7\u6599\u5EAB..."
       },
       {
           "RESTORE_RAC_ENABLE_DB_MSG",
           "-- \u555F\u7528\u820A Oracle \u672C\u4F4D\u76EE\u9304\u7684\u8CC7\u6599\u5EAB ..."
       },
       {
           "RESTORE_RAC_START_DB_MSG",
           "-- \u6B63\u5728\u555F\u52D5\u820A Oracle \u672C\u4F4D\u76EE\u9304\u7684\u8CC7\u6599\u5EAB ..."
       },
       {
           "RESTORE_RAC_MODIFY_CRS_MSG",
           "-- \u6B63\u5728\u5C07\u65B0\u8CC7\u6599\u5EAB CRS \u8CC7\u6E90\u8B8A\u66F4\u6210\u820A\u7684 ..."
       },
       {
           "RESTORE_RAC_DEL_CRS_MSG",
           "-- \u6B63\u5728\u522A\u9664\u65B0\u8CC7\u6599\u5EAB CRS \u8CC7\u6E90 ..."
       },
       {
           "RESTORE_RAC_DWGD_CRS_MSG",
           "-- \u6B63\u5728\u964D\u7D1A\u8CC7\u6599\u5EAB CRS \u8CC7\u6E90 ..."
       },
       {
           "RESTORE_HA_DEL_CRS_MSG",
           "-- \u6B63\u5728\u522A\u9664\u65B0\u8CC7\u6599\u5EAB HA \u8CC7\u6E90 ..."
       },
       {
           "RESTORE_HA_DWGD_CRS_MSG",
           "-- \u6B63\u5728\u964D\u7D1A\u8CC7\u6599\u5EAB HA \u8CC7\u6E90 ..."
       },
       {
           "RESTORE_RAC_ADD_CRS_MSG",
           "-- \u6B63\u5728\u65B0\u589E\u820A\u8CC7\u6599\u5EAB CRS \u8CC7\u6E90 ..."
       },
       {
           "RESTORE_RAC_ADD_OCR_MSG",
           "-- \u6B63\u5728\u5C07\u820A\u8CC7\u6599\u5EAB\u65B0\u589E\u81F3 OCR ..."
       },
       {
           "RESTORE_REMOVE_DB_INSTANCE",
           "-- \u6B63\u5728\u79FB\u9664\u65B0 oracle \u672C\u4F4D\u76EE\u9304\u7684\u8CC7\u6599\u5EAB\u57F7\u884C\u8655\u7406..."
       },
       {
           "RESTORE_CREATE_DB_INSTANCE",
           "-- \u6B63\u5728\u5EFA\u7ACB\u4F86\u6E90 oracle \u672C\u4F4D\u76EE\u9304\u7684\u8CC7\u6599\u5EAB\u57F7\u884C\u8655\u7406..."
       },
       {
           "RESTORE_UPDATING_RESOURCES",
           "-- \u6B63\u5728\u66F4\u65B0\u8CC7\u6599\u5EAB\u8CC7\u6E90..."
       },
       {
           "RESTORE_END_EXECUTION_MARK",
           "-- \u57F7\u884C\u8CC7\u6599\u5EAB {0} \u7684\u56DE\u5FA9\u547D\u4EE4\u6A94\u5B8C\u6210."
       },
       {
           "INSUFFICIENT_BACKUP_SPACE",
           "\u57F7\u884C\u5099\u4EFD\u7684\u78C1\u789F\u7A7A\u9593\u4E0D\u8DB3. {1} \u4E0A\u81F3\u5C11\u8981\u6709 {0} KB. \u8ACB\u9078\u64C7\u5176\u4ED6\u4F4D\u7F6E\u6216\u5728\u78C1\u789F\u4E0A\u6574\u7406\u51FA\u8DB3\u5920\u7684\u53EF\u7528\u7A7A\u9593."
       },
       {
           "REMOVE_FILE_MSG",
           "\u6B63\u5728\u79FB\u9664 {0} \u6A94\u6848"
       },
       {
           "LISTENER_CONFIGURATION",
           "\u76E3\u807D\u5668\u7D44\u614B"
       },
       {
           "LISTENER_CONFIGURATION_OP_NAME",
           "\u8A2D\u5B9A\u76E3\u807D\u5668"
       },
       {
           "RESTORE_SID_FAIL",
           "\u56E0\u70BA\u767C\u751F\u6B64\u932F\u8AA4, \u7121\u6CD5\u56DE\u5FA9\u8CC7\u6599\u5EAB\u670D\u52D9:\n "
       },
       {
           "RESTORE_SID_COMMAND",
           "\u60A8\u53EF\u80FD\u958B\u555F\u4E86\u50CF\u300C\u670D\u52D9\u300D\u7A97\u683C,\u300C\u767B\u9304\u7DE8\u8F2F\u5668\u300D\u6216\u300C\u6548\u80FD\u76E3\u7763\u5668\u300D\u7684\u61C9\u7528\u7A0B\u5F0F. \u82E5\u8981\u89E3\u6C7A\u6B64\u554F\u984C, \u8ACB\u91CD\u65B0\u555F\u52D5\u96FB\u8166, \u7136\u5F8C\u4F7F\u7528 ORADIM \u516C\u7528\u7A0B\u5F0F\u624B\u52D5\u91CD\u65B0\u5EFA\u7ACB\u300COracle \u8CC7\u6599\u5EAB\u300D\u670D\u52D9. \u53EF\u53C3\u8003\u4F7F\u7528\u4E0B\u5217\u547D\u4EE4:\n  "
       },
       {
           "PRE_MIG_NAME",
           "\u524D\u7F6E\u5347\u7D1A"
       },
       {
           "PRE_MIG_OP_NAME",
           "\u57F7\u884C\u524D\u7F6E\u5347\u7D1A"
       },
       {
           "POST_MIG_NAME",
           "\u5F8C\u7E8C\u5347\u7D1A"
       },
       {
           "POST_MIG_OP_NAME",
           "\u57F7\u884C\u5F8C\u7E8C\u5347\u7D1A"
       },
       {
           "EM_STOP_FAILED",
           "\u7121\u6CD5\u505C\u6B62 Enterprise Manager Database Control."
       },
       {
           "RAC_SHUTDOWN_FAILED",
           "\u4E0B\u5217\u53E2\u96C6\u8CC7\u6599\u5EAB\u57F7\u884C\u8655\u7406\u7121\u6CD5\u95DC\u9589:\"{0}\". \u8ACB\u624B\u52D5\u95DC\u9589\u9019\u4E9B\u57F7\u884C\u8655\u7406\u4EE5\u7E7C\u7E8C\u5347\u7D1A."
       },
       {
           "RAC_INSTANCES_ACTIVE",
           "\u4E0B\u5217\u53E2\u96C6\u8CC7\u6599\u5EAB\u57F7\u884C\u8655\u7406\u4ECD\u5728\u4F5C\u7528\u4E2D:\"{0}\". \u8ACB\u624B\u52D5\u95DC\u9589\u9019\u4E9B\u57F7\u884C\u8655\u7406\u4EE5\u7E7C\u7E8C\u5347\u7D1A."
       },
              {
           "COULD_NOT_DROP_REDOLOG",
           "DBUA \u7121\u6CD5\u522A\u9664\u91CD\u505A\u65E5\u8A8C. \u8ACB\u9023\u7DDA\u8CC7\u6599\u5EAB, \u7136\u5F8C\u5C07\u6240\u6709\u5C0F\u65BC 4MB \u7684\u91CD\u505A\u65E5\u8A8C\u522A\u9664. \u5B8C\u6210\u5F8C\u8ACB\u6309\u4E00\u4E0B\u300C\u7E7C\u7E8C\u300D."
       }
    };

    /* (non-Javadoc)
    * @see java.util.ListResourceBundle#getContents()
    */
    public Object[][] getContents() {
        // Returns the static array itself, not a copy. ListResourceBundle reads these pairs when
        // it builds its lookup table, before the first key is served.
        return mesgKey;
    }

}
