/*
 * Maps DBCA error codes to localized message texts through one static two-column table. Each code
 * has a row for its main message, keyed by the DBCAErrorCode constant itself. Some codes also have
 * a cause row, keyed by ResourceKey.cause(code), or an action row, keyed by
 * ResourceKey.action(code), or both, placed right after the main row. getData hands that table out
 * as it is, so reading a message is a lookup by key with no logic in between. The table is built
 * once when the class is initialized, and the class holds no other state.
 */
package oracle.assistants.dbca.resource;

import oracle.install.commons.util.ApplicationResourceBundle;
import oracle.install.commons.util.ResourceKey;

/**
 * Declares no constructor, so only the implicit no-argument one exists. getData is its only
 * method, and every instance shares the one static table, so creating several instances copies no
 * message data. Adding or changing a message means editing the contents table, not this class
 * body.
 */
public class DBCAErrorResID_zh_TW extends ApplicationResourceBundle
{
   
   
   /**
    * Returns the table as Object[][], where every inner array is a pair: element 0 is the key
    * object and element 1 is the message String. Keys come in two kinds: DBCAErrorCode constants,
    * and values that ResourceKey.cause or ResourceKey.action builds from such a constant. So a
    * lookup for a cause or action text must build its key with the same ResourceKey method that
    * the row uses. Nothing here is computed or filtered; the method only passes the field out.
    */
   public Object[][] getData()
   {
      // Returns the same static array object on every call, without copying it. The field is
      // final, so the outer reference can never change, but the rows inside are ordinary arrays; a
      // write into the returned value would be seen by every later caller of getData.
      return contents;
   }

   static final Object[][] contents = {
      {DBCAErrorCode.USER_IGNORED_PREREQ_WARNING,        
      "\u60a8\u5df2\u9078\u64c7\u5ffd\u7565\u6b64 DBCA \u4f5c\u696d\u7684\u90e8\u5206\u5148\u6c7a\u689d\u4ef6. \u9019\u53ef\u80fd\u6703\u5f71\u97ff DBCA \u4f5c\u696d."},
      
      {ResourceKey.action(DBCAErrorCode.USER_IGNORED_PREREQ_WARNING),        
      	"\u8acb\u78ba\u5b9a\u5df2\u4fee\u6b63\u5931\u6557\u7684\u5148\u6c7a\u689d\u4ef6\u5f8c\u518d\u7e7c\u7e8c\u9032\u884c\u4f5c\u696d."},

	  {DBCAErrorCode.FLEX_CLUSTER_LOCAL_NODE_NOT_HUB_NODE_ERR,
      "\u5728 Flex Cluster \u74b0\u5883\u4e2d, \u53ea\u80fd\u5f9e HUB \u7bc0\u9ede\u547c\u53eb DBCA."},
      
      {ResourceKey.action(DBCAErrorCode.FLEX_CLUSTER_LOCAL_NODE_NOT_HUB_NODE_ERR),        
      	"\u8acb\u7531\u5176\u4e2d\u4e00\u500b\u8a2d\u5b9a\u7684 HUB \u7bc0\u9ede\u547c\u53eb DBCA."},

	  {DBCAErrorCode.DBCA_NOTSUPPORTED_IN_GRID_HOME_ERR,
    	"DBCA \u4e0d\u652f\u63f4\u5728 Grid Infrastructure Oracle \u672c\u4f4d\u76ee\u9304\u4e2d\u57f7\u884c\u9019\u9805\u4f5c\u696d."},

      {DBCAErrorCode.DELETE_MGMTDB_RUNNING_FROM_REMOTE_NODE_ERR,
		  "\u4e0d\u80fd\u5728\u76ee\u524d\u7684\u7bc0\u9ede ({0}) \u57f7\u884c\u300cOracle Grid Infrastructure \u7ba1\u7406\u5132\u5b58\u5340\u57df (GIMR)\u300d\u522a\u9664\u4f5c\u696d."},
	  
	  {ResourceKey.cause(DBCAErrorCode.DELETE_MGMTDB_RUNNING_FROM_REMOTE_NODE_ERR),        
		"Oracle GIMR \u76ee\u524d\u5728\u9060\u7aef\u7bc0\u9ede ({1}) \u57f7\u884c."},

	  {ResourceKey.action(DBCAErrorCode.DELETE_MGMTDB_RUNNING_FROM_REMOTE_NODE_ERR),        
		"\u8acb\u5728\u9060\u7aef\u7bc0\u9ede ({1}) \u547c\u53eb DBCA \u4ee5\u522a\u9664 Oracle GIMR."},

	  {DBCAErrorCode.DBCA_HOME_INIT_FAILED_WARN,        
		"DBCA \u7121\u6cd5\u5075\u6e2c\u6b64 Oracle \u5b89\u88dd\u9805\u76ee\u7684\u9078\u9805. \n\n{0}\n\n\u90e8\u5206 DBCA \u529f\u80fd\u53ef\u80fd\u7121\u6cd5\u4f7f\u7528."},

	  {DBCAErrorCode.UNABLE_TO_VERIFY_OWNER_OF_ORACLE_HOME_WARN,        
		"DBCA \u7121\u6cd5\u64f7\u53d6\u76ee\u524d\u7684\u4f7f\u7528\u8005. \u7121\u6cd5\u57f7\u884c Oracle \u672c\u4f4d\u76ee\u9304\u64c1\u6709\u8005\u6aa2\u67e5."},

	  {DBCAErrorCode.DBCA_INCORRECT_USER_EXECUTING_ERR,
		"\u552f\u6709 Oracle \u672c\u4f4d\u76ee\u9304\u64c1\u6709\u8005 ({0}) \u80fd\u5920\u57f7\u884c DBCA \u652f\u63f4\u7684\u4f5c\u696d. \u57f7\u884c DBCA \u7684\u4f7f\u7528\u8005 ({1}) \u4e26\u975e Oracle \u672c\u4f4d\u76ee\u9304 ({2}) \u7684\u64c1\u6709\u8005."},
		  
      {ResourceKey.action(DBCAErrorCode.DBCA_INCORRECT_USER_EXECUTING_ERR),        
		"\u8acb\u4ee5 Oracle \u672c\u4f4d\u76ee\u9304\u64c1\u6709\u8005\u4f7f\u7528\u8005\u8eab\u5206\u547c\u53eb DBCA."},
		  
	  {DBCAErrorCode.NO_DB_AVAILABLE_ERR,
	     "\u4e0d\u80fd\u57f7\u884c {0} \u4f5c\u696d."},
	    {ResourceKey.cause(DBCAErrorCode.NO_DB_AVAILABLE_ERR),        
	      "\u7cfb\u7d71\u4e0a\u6c92\u6709\u4efb\u4f55\u8cc7\u6599\u5eab."},

      {DBCAErrorCode.NOT_RAC_ENVIRONMENT_ERR,        
	      "\u4e0d\u80fd\u57f7\u884c\u300cOracle RAC \u57f7\u884c\u8655\u7406\u7ba1\u7406\u300d\u4f5c\u696d."},
	    {ResourceKey.cause(DBCAErrorCode.NOT_RAC_ENVIRONMENT_ERR),        
        "\u7cfb\u7d71\u672a\u555f\u7528 RAC \u74b0\u5883."},      

      {DBCAErrorCode.NO_ADMIN_DB_AVAILABLE_ERR,        
	      "\u4e0d\u80fd\u57f7\u884c\u300cOracle RAC \u57f7\u884c\u8655\u7406\u7ba1\u7406\u300d\u4f5c\u696d."},
	    {ResourceKey.cause(DBCAErrorCode.NO_ADMIN_DB_AVAILABLE_ERR),        
          "\u53ea\u80fd\u5728\u7ba1\u7406\u54e1\u7ba1\u7406\u7684 Oracle RAC \u8cc7\u6599\u5eab\u57f7\u884c Oracle RAC \u57f7\u884c\u8655\u7406\u7ba1\u7406\u4f5c\u696d."},

      {DBCAErrorCode.PDB_NAME_LENGTH_ERR,
	      "PDB \u540d\u7a31\u7684\u9577\u5ea6\u5fc5\u9808\u5728 1 \u5230 {0} \u500b\u5b57\u5143\u4e4b\u9593."},      

      {DBCAErrorCode.INVALID_PDB_NAME_ERR,        
	      "\u6307\u5b9a\u7684 PDB \u540d\u7a31 ({0}) \u7121\u6548." },
	    {ResourceKey.cause(DBCAErrorCode.INVALID_PDB_NAME_ERR),        
          "PDB \u540d\u7a31\u5fc5\u9808\u4ee5\u5b57\u6bcd\u5b57\u5143\u70ba\u958b\u982d, \u800c\u4e14\u5176\u4e2d\u53ef\u4ee5\u5305\u542b\u6587\u6578\u5b57\u5b57\u5143\u548c '_' \u5b57\u5143."},
	      
      {DBCAErrorCode.PDB_NAME_MATCH_GDB_NAME_ERR,        
	      "PDB \u540d\u7a31\u4e0d\u80fd\u8207\u300c\u5bb9\u5668\u300d\u8cc7\u6599\u5eab\u540d\u7a31\u76f8\u540c."},

      {DBCAErrorCode.PDB_NAME_MATCH_RACONE_SERVICE_NAME_ERR,
	      "PDB \u540d\u7a31\u4e0d\u53ef\u8207 Oracle RAC One Node \u8cc7\u6599\u5eab\u7684\u670d\u52d9\u540d\u7a31\u76f8\u540c."},
	      
      {DBCAErrorCode.PDB_NAME_MATCH_FROM_MULTIPLE_CREATION_RACONE_SERVICE_NAME_ERR,
          "PDB \u540d\u7a31 ({0}) \u4e0d\u80fd\u8207 RAC One Node \u8cc7\u6599\u5eab\u670d\u52d9\u540d\u7a31\u76f8\u540c."},
      {ResourceKey.action(DBCAErrorCode.PDB_NAME_MATCH_FROM_MULTIPLE_CREATION_RACONE_SERVICE_NAME_ERR),        
          "\u8acb\u4fee\u6539 PDB \u524d\u7f6e\u78bc\u540d\u7a31\u6216 RAC One Node \u8cc7\u6599\u5eab\u670d\u52d9\u540d\u7a31."},
		  
	  {DBCAErrorCode.PDB_NAME_CDB_TMPLT_MATCH_FROM_MULTIPLE_CREATION_RACONE_SERVICE_NAME_ERR,
          "PDB \u540d\u7a31 ({0}) \u4e0d\u80fd\u8207 RAC One Node \u8cc7\u6599\u5eab\u670d\u52d9\u540d\u7a31\u76f8\u540c."},
      {ResourceKey.action(DBCAErrorCode.PDB_NAME_CDB_TMPLT_MATCH_FROM_MULTIPLE_CREATION_RACONE_SERVICE_NAME_ERR),        
          "\u8acb\u4fee\u6539 RAC One Node \u8cc7\u6599\u5eab\u670d\u52d9\u540d\u7a31."},

      {DBCAErrorCode.ORACLE_HOME_USER_PASSWORD_INCORRECT_ERR,        
	      "Oracle \u672c\u4f4d\u76ee\u9304\u4f7f\u7528\u8005\u5bc6\u78bc\u4e0d\u6b63\u78ba."},

      {DBCAErrorCode.TEMPLATE_FILE_CANNOT_BE_READ_ERR,        
	      "\u7121\u6cd5\u8b80\u53d6\u6307\u5b9a\u7684\u6a23\u677f\u6a94\u6848 ({0})."},     

      {DBCAErrorCode.NO_DATABASE_SELECTED_ERR,        
    	      "\u672a\u9078\u53d6\u8981\u5efa\u7acb\u6a23\u677f\u7684\u8cc7\u6599\u5eab."},
      {DBCAErrorCode.RAC_SELECTED_BUT_HOME_IS_NOT_RAC_ENABLED_ERR,
	      "\u7121\u6cd5\u5728\u76ee\u524d\u7684 Oracle \u672c\u4f4d\u76ee\u9304\u4e2d\u5efa\u7acb ({0})."},
	    {ResourceKey.cause(DBCAErrorCode.RAC_SELECTED_BUT_HOME_IS_NOT_RAC_ENABLED_ERR),        
          "Oracle \u672c\u4f4d\u76ee\u9304\u672a\u555f\u7528 RAC."},      
      {DBCAErrorCode.RAC_SELECTED_BUT_CRS_NOT_CONFIGURED_ERR,
    	      "(\u4e0d\u80fd\u5728\u6b64\u7cfb\u7d71\u4e2d\u5efa\u7acb {0}) \u8cc7\u6599\u5eab."},
	    {ResourceKey.cause(DBCAErrorCode.RAC_SELECTED_BUT_CRS_NOT_CONFIGURED_ERR),        
	      "\u6b64\u7cfb\u7d71\u4e0a\u672a\u8a2d\u5b9a Oracle Grid Infrastructure."},
      {ResourceKey.action(DBCAErrorCode.RAC_SELECTED_BUT_CRS_NOT_CONFIGURED_ERR),        
          "\u8acb\u5148\u8a2d\u5b9a Oracle Grid Infrastructure \u5f8c\u518d\u5efa\u7acb ({0}). \u5982\u9700\u5b89\u88dd\u548c\u7d44\u614b\u6b65\u9a5f, \u8acb\u53c3\u8003 Oracle Grid Infrastrucutre Installation Guide."},

      {DBCAErrorCode.DB_PASSWORD_NOT_ALLOWED_WARN,        
	      "\u6307\u5b9a\u7684\u5bc6\u78bc\u662f\u5176\u4e2d\u4e00\u500b\u4e0d\u5141\u8a31\u7684\u95dc\u9375\u5b57."},
	    {ResourceKey.cause(DBCAErrorCode.DB_PASSWORD_NOT_ALLOWED_WARN),        
          "\u5bc6\u78bc\u4e0d\u53ef\u4ee5\u662f \"CHANGE_ON_INSTALL\"\u3001\"MANAGER\" \u6216 \"DBSNMP\"."},

      {DBCAErrorCode.VALUE_NULL_OR_EMPTY_ERR,
	      "({0}) \u4e0d\u80fd\u7a7a\u767d."},

      {DBCAErrorCode.DB_NAME_LENGTH_ERR,
	      "\u6307\u5b9a\u7684 {0} \u4e0d\u53ef\u8d85\u904e ({1}) \u500b\u5b57\u5143."},

      {DBCAErrorCode.INVALID_DB_NAME_ERR,        
              "\u6307\u5b9a\u7684 {0} ({1}) \u5305\u542b\u4e0d\u5141\u8a31\u7684\u5b57\u5143."},
	    {ResourceKey.action(DBCAErrorCode.INVALID_DB_NAME_ERR),        
	      "\u8acb\u6307\u5b9a\u4ee5\u5b57\u6bcd\u70ba\u958b\u982d\u4e14\u4e0d\u5305\u62ec\u5b57\u5143 ({2}) \u7684\u6709\u6548 {0}."},    

      {DBCAErrorCode.NON_ASCII_CHAR_ERR,        
	      "\u6307\u5b9a\u7684 {0} ({1}) \u5305\u542b\u4e0d\u5141\u8a31\u7684\u975e ASCII \u5b57\u5143."},
	    {ResourceKey.action(DBCAErrorCode.NON_ASCII_CHAR_ERR),        
	      "\u6307\u5b9a\u5305\u542b ASCII \u5b57\u5143\u7684\u6709\u6548 {0}."},
      
      {DBCAErrorCode.EMPTY_DB_NAME_ERR,        
          "\u300cGDB \u540d\u7a31\u300d\u4e2d\u672a\u6307\u5b9a\u8cc7\u6599\u5eab\u540d\u7a31\u503c."},
	    {ResourceKey.action(DBCAErrorCode.EMPTY_DB_NAME_ERR),        
	      "\u8acb\u6307\u5b9a\u6709\u6548\u7684\u300cGDB \u540d\u7a31\u300d."},


      {DBCAErrorCode.DB_ALREADY_EXISTS_ERR,        
	      "\u6307\u5b9a\u7684 {0} ({1}) \u5df2\u7d93\u5b58\u5728."},
	    {ResourceKey.action(DBCAErrorCode.DB_ALREADY_EXISTS_ERR),        
	      "\u8acb\u6307\u5b9a\u5176\u4ed6\u5c1a\u4e0d\u5b58\u5728\u7684 {0}."},      

      {DBCAErrorCode.DERIVED_SID_ALREADY_EXISTS,        
	      "\u884d\u751f\u7684 SID ({0}) \u5df2\u7d93\u5b58\u5728."},
	    {ResourceKey.cause(DBCAErrorCode.DERIVED_SID_ALREADY_EXISTS),        
          "\u5efa\u7acb\u300c\u53d7\u539f\u5247\u7ba1\u7406\u300d\u7684\u8cc7\u6599\u5eab\u6642, SID \u6703\u884d\u751f\u81ea GDB \u540d\u7a31\u7684\u524d 8 \u500b\u6587\u6578\u5b57\u5b57\u5143, \u4e14\u9019\u500b SID \u61c9\u8a72\u662f\u552f\u4e00\u7684."},
          {ResourceKey.action(DBCAErrorCode.DERIVED_SID_ALREADY_EXISTS),        
              "\u8acb\u6307\u5b9a\u5176\u4ed6 GDB \u540d\u7a31."},      


      {DBCAErrorCode.DB_PREFIX_EXISTING_DB_WARN,        
          "\u6307\u5b9a\u7684 {0} ({1}) \u53ef\u80fd\u6703\u8207\u7cfb\u7d71\u4e0a\u5df2\u7d93\u5b58\u5728\u7684\u8cc7\u6599\u5eab\u767c\u751f\u885d\u7a81."},
	    {ResourceKey.cause(DBCAErrorCode.DB_PREFIX_EXISTING_DB_WARN),        
	      "\u6240\u6307\u5b9a\u5c3e\u7aef\u6c92\u6709\u6578\u503c\u5b57\u5143 ({2}) \u7684 {0} \u53ef\u80fd\u6703\u8207\u7cfb\u7d71\u4e0a\u5df2\u7d93\u5b58\u5728\u7684\u8cc7\u6599\u5eab\u767c\u751f\u885d\u7a81."},
	    {ResourceKey.action(DBCAErrorCode.DB_PREFIX_EXISTING_DB_WARN),        
	      "\u8acb\u6307\u5b9a\u672a\u8207\u7cfb\u7d71\u4e0a\u73fe\u6709\u8cc7\u6599\u5eab\u885d\u7a81\u7684\u5176\u4ed6 {0}."},      
      
      {DBCAErrorCode.DB_GDB_NAME_EXIST_WARN,        
          "\u6307\u5b9a\u7684 {0} ({1}) \u53ef\u80fd\u6703\u8207\u7cfb\u7d71\u4e0a\u5df2\u7d93\u5b58\u5728\u7684\u8cc7\u6599\u5eab\u767c\u751f\u885d\u7a81."},
	    {ResourceKey.action(DBCAErrorCode.DB_GDB_NAME_EXIST_WARN),        
	      "\u8acb\u6307\u5b9a\u672a\u8207\u7cfb\u7d71\u4e0a\u73fe\u6709\u8cc7\u6599\u5eab\u885d\u7a81\u7684\u5176\u4ed6 {0}."},
	      
      {DBCAErrorCode.INVALID_RAC_ONE_SERVICE_NAME_ERR,        
          "\u6307\u5b9a\u7684 RAC One \u8cc7\u6599\u5eab\u670d\u52d9\u540d\u7a31 ({0}) \u7121\u6548."},
	    {ResourceKey.cause(DBCAErrorCode.INVALID_RAC_ONE_SERVICE_NAME_ERR),        
          "RAC One \u670d\u52d9\u540d\u7a31\u5fc5\u9808\u4ee5\u5b57\u6bcd\u70ba\u958b\u982d, \u5f8c\u9762\u53ef\u63a5\u5b57\u6bcd\u3001\u6578\u5b57\u6216\u5e95\u7dda ('_')." },
	      
      {DBCAErrorCode.RAC_ONE_SERVICE_NAME_GDB_NAME_SAME_ERR,
          "RAC One \u670d\u52d9\u540d\u7a31 ({0}) \u4e0d\u80fd\u8207\u5168\u57df\u8cc7\u6599\u5eab\u540d\u7a31\u76f8\u540c."},                  
      
      {DBCAErrorCode.RAC_ONE_SERVICE_DOMAIN_LENGTH_ERR,        
          "RAC One \u670d\u52d9\u540d\u7a31\u7684\u7db2\u57df\u90e8\u5206\u4e0d\u53ef\u8d85\u904e {0} \u500b\u5b57\u5143."},
      
      {DBCAErrorCode.COULD_NOT_GENERATE_RANDOM_PASSWORD_ERR,        
          "\u7121\u6cd5\u7522\u751f {0} \u5e33\u6236\u7684\u96a8\u6a5f\u5bc6\u78bc."},
      {ResourceKey.action(DBCAErrorCode.COULD_NOT_GENERATE_RANDOM_PASSWORD_ERR),        
          "\u8acb\u53c3\u8003\u65e5\u8a8c\u6a94\u4ee5\u77ad\u89e3\u8a73\u7d30\u8cc7\u8a0a."},

      {DBCAErrorCode.INSTANCE_NUMBER_NOT_UPDATED_ERR,        
          "\u7121\u6cd5\u53d6\u5f97\u65b0\u589e\u4e4b\u57f7\u884c\u8655\u7406\u7684\u57f7\u884c\u8655\u7406\u7de8\u865f."},
      {ResourceKey.cause(DBCAErrorCode.INSTANCE_NUMBER_NOT_UPDATED_ERR),        
          "\u65b0\u57f7\u884c\u8655\u7406\u7684\u57f7\u884c\u8655\u7406\u7de8\u865f\u53ef\u80fd\u9084\u672a\u7522\u751f."},
      {ResourceKey.action(DBCAErrorCode.INSTANCE_NUMBER_NOT_UPDATED_ERR),        
          "\u8acb\u53c3\u8003\u65e5\u8a8c\u6a94\u77ad\u89e3\u8a73\u7d30\u8cc7\u8a0a."},

      {DBCAErrorCode.REQUIRED_UNDO_TABLESPACE_MORE_THAN_INSTANCE_NAMES_ERR,        
          "\u5fc5\u8981\u7684\u9084\u539f\u8868\u683c\u7a7a\u9593\u8d85\u904e\u57f7\u884c\u8655\u7406\u6578\u76ee."},
      {ResourceKey.action(DBCAErrorCode.REQUIRED_UNDO_TABLESPACE_MORE_THAN_INSTANCE_NAMES_ERR),        
          "\u8acb\u53c3\u8003\u65e5\u8a8c\u6a94\u77ad\u89e3\u8a73\u7d30\u8cc7\u8a0a."},

      {DBCAErrorCode.STORAGE_SETTINGS_BACKUP_CLONE_FAILED_WARN,
          "StorageSettings \u5099\u4efd\u8907\u88fd\u5931\u6557."},
      {ResourceKey.action(DBCAErrorCode.STORAGE_SETTINGS_BACKUP_CLONE_FAILED_WARN),
          "\u8acb\u53c3\u8003\u65e5\u8a8c\u6a94\u77ad\u89e3\u8a73\u7d30\u8cc7\u8a0a."},
	    
      {DBCAErrorCode.TEMPLATE_FILE_ALREADY_EXISTS_WARN,        
          "\u6a23\u677f\u6a94\u6848 ({0}) \u5df2\u7d93\u5b58\u5728, \u5c07\u6703\u88ab\u8986\u5beb."},

      {DBCAErrorCode.DV_OWNER_PERM_REQUIRED_ERR,        
          "SYS \u4f7f\u7528\u8005\u6c92\u6709 DV_PATCH_ADMIN \u6b0a\u9650."},
      {ResourceKey.action(DBCAErrorCode.DV_OWNER_PERM_REQUIRED_ERR),        
          "\u8acb\u5c07 DV_PATCH_ADMIN \u6b0a\u9650\u6388\u4e88 SYS \u4f7f\u7528\u8005, \u4ee5\u5f9e\u8a2d\u6709 Database Vault \u7684\u8cc7\u6599\u5eab\u5efa\u7acb\u6a23\u677f."},

      {DBCAErrorCode.PDB_STATUS_NOT_OPEN_ERR,        
          "\u300c\u5bb9\u5668\u300d\u8cc7\u6599\u5eab\u4e2d\u7684\u4e00\u6216\u591a\u500b\u53ef\u63d2\u5f0f\u8cc7\u6599\u5eab\u672a\u958b\u555f."},
	    {ResourceKey.cause(DBCAErrorCode.PDB_STATUS_NOT_OPEN_ERR),        
          "\u300c\u5bb9\u5668\u300d\u8cc7\u6599\u5eab\u4e2d\u7684\u6240\u6709\u53ef\u63d2\u5f0f\u8cc7\u6599\u5eab\u90fd\u61c9\u8a72\u958b\u555f, \u624d\u80fd\u5920\u5f9e\u8cc7\u6599\u5eab\u5efa\u7acb\u6a23\u677f."},
	  
	  {DBCAErrorCode.RAC_USE_SPFILE_SHOULD_BE_TRUE_ERR,        
          "DBCA \u6a23\u677f\u4e2d\u672a\u9078\u53d6\u300c\u4f7f\u7528 SPFile\u300d\u9078\u9805."},
      {ResourceKey.cause(DBCAErrorCode.RAC_USE_SPFILE_SHOULD_BE_TRUE_ERR),        
          "DBCA \u6a23\u677f\u4e2d\u5fc5\u9808\u9078\u53d6\u300c\u4f7f\u7528 SPFile\u300d\u9078\u9805, \u624d\u80fd\u5920\u5efa\u7acb Oracle RAC \u8cc7\u6599\u5eab."},
	    {ResourceKey.action(DBCAErrorCode.RAC_USE_SPFILE_SHOULD_BE_TRUE_ERR),        
          "\u8acb\u6307\u5b9a\u9078\u53d6\u300c\u4f7f\u7528 SPFile\u300d\u9078\u9805\u7684 DBCA \u6a23\u677f."},
	  
	  {DBCAErrorCode.USE_OMF_FOR_POLICY_DB_ERR,        
          "\u672a\u91dd\u5c0d\u300c\u539f\u5247\u7ba1\u7406\u7684\u8cc7\u6599\u5eab\u300d\u4e2d\u7684\u5132\u5b58\u9ad4\u9078\u53d6 Oracle Managed Files (OMF) \u9078\u9805."},
      {ResourceKey.cause(DBCAErrorCode.USE_OMF_FOR_POLICY_DB_ERR),        
          "\u5fc5\u9808\u9078\u53d6 OMF \u9078\u9805, \u5728\u8cc7\u6599\u5eab\u4f3a\u670d\u5668\u96c6\u5340\u57fa\u6578\u589e\u52a0\u6642, \u8cc7\u6599\u5eab\u624d\u80fd\u52d5\u614b\u5efa\u7acb\u5fc5\u8981\u7684\u91cd\u505a\u65e5\u8a8c\u7fa4\u7d44\u548c\u9084\u539f\u8868\u683c\u7a7a\u9593."},

      {DBCAErrorCode.USE_OMF_FOR_ASM_WARN,        
          "\u5df2\u70ba\u8cc7\u6599\u6a94\u4f4d\u7f6e\u9078\u53d6 ASM \u5132\u5b58\u9ad4\u9078\u9805. \u4e0d\u904e, \u672a\u9078\u53d6 Oracle Managed Files (OMF) \u9078\u9805."},
      {ResourceKey.cause(DBCAErrorCode.USE_OMF_FOR_ASM_WARN),        
          "\u5c07\u8cc7\u6599\u6a94\u653e\u7f6e\u5728 ASM \u5132\u5b58\u9ad4\u6642, \u5efa\u8b70\u4f7f\u7528 OMF \u9078\u9805."},
	 
	  {DBCAErrorCode.INCORRECT_BLOCK_SIZE_ERR,        
          "\u8868\u683c\u7a7a\u9593 {0} \u7684\u5340\u584a\u5927\u5c0f ({1}) \u8207\u8a2d\u5b9a\u7684\u5340\u584a\u5927\u5c0f ({3}) \u4e0d\u7b26."},
	    {ResourceKey.action(DBCAErrorCode.INCORRECT_BLOCK_SIZE_ERR),        
          "\u82e5\u8981\u4f7f\u7528 ({1}) \u4f5c\u70ba\u5340\u584a\u5927\u5c0f, \u8acb\u8a2d\u5b9a\u521d\u59cb\u5316\u53c3\u6578 {2}."},

	  {DBCAErrorCode.INVALID_NATIONAL_CHARACTER_SET_ERR,        
          "\u6307\u5b9a\u7684\u672c\u570b\u5b57\u5143\u96c6 ({0}) \u7121\u6548."},

	  {DBCAErrorCode.INVALID_CHARACTER_SET_ERR,        
          "\u6307\u5b9a\u7684\u5b57\u5143\u96c6 ({0}) \u7121\u6548." },

	  {DBCAErrorCode.DIFF_CHARSET_FROM_TEMPLATE_WARN,        
          "\u6307\u5b9a\u7684\u5b57\u5143\u96c6 ({0}) \u8207\u6a23\u677f\u4e2d\u7684\u5b57\u5143\u96c6 ({1}) \u4e0d\u540c. \u5b57\u5143\u96c6\u4e0d\u7b26\u53ef\u80fd\u5c0e\u81f4\u8cc7\u6599\u622a\u65b7."},
	    {ResourceKey.action(DBCAErrorCode.DIFF_CHARSET_FROM_TEMPLATE_WARN),        
          "\u8acb\u78ba\u5b9a\u5b57\u5143\u96c6\u4f7f\u7528\u76f8\u540c\u7684\u7de8\u78bc\u914d\u7f6e."},
	 
	  {DBCAErrorCode.NOT_ENOUGH_MEMORY_AVAILABLE_WARN,        
          "\u76ee\u524d\u7684\u53ef\u7528\u5be6\u9ad4\u8a18\u61b6\u9ad4\u4f4e\u65bc\u5efa\u7acb\u8cc7\u6599\u5eab\u6240\u9700\u7684\u5be6\u9ad4\u8a18\u61b6\u9ad4 ({0}{1})."},
		  
	  {DBCAErrorCode.AMM_NOT_FEASIBLE_UNSUPPORTED_OS_ERR,        
          "\u60a8\u76ee\u524d\u7684\u4f5c\u696d\u7cfb\u7d71\u4e0a\u4e0d\u652f\u63f4\u300c\u81ea\u52d5\u8a18\u61b6\u9ad4\u7ba1\u7406\u300d."},
				  
	  {DBCAErrorCode.AMM_NOT_FEASIBLE_WITH_PHYSICAL_MEMORY_GREATER_THAN_LIMIT_ERR,        
          "\u7576\u5be6\u9ad4\u8a18\u61b6\u9ad4\u7e3d\u8a08\u5927\u65bc {0} GB \u6642, \u4e0d\u5141\u8a31\u4f7f\u7528\u300c\u81ea\u52d5\u8a18\u61b6\u9ad4\u7ba1\u7406\u300d\u9078\u9805."},
      {ResourceKey.cause(DBCAErrorCode.AMM_NOT_FEASIBLE_WITH_PHYSICAL_MEMORY_GREATER_THAN_LIMIT_ERR),        
          "\u76ee\u524d\u7684\u5be6\u9ad4\u8a18\u61b6\u9ad4\u7e3d\u8a08\u70ba {1} GB."},

	  {DBCAErrorCode.AMM_NOT_FEASIBLE_NO_DEV_SHM_VOLUME_ERR,        
          "\u300c\u81ea\u52d5\u8a18\u61b6\u9ad4\u7ba1\u7406\u300d\u9078\u9805\u4e0d\u9069\u7528\u65bc\u6b64\u7cfb\u7d71."},
	    {ResourceKey.cause(DBCAErrorCode.AMM_NOT_FEASIBLE_NO_DEV_SHM_VOLUME_ERR),        
          "\u7cfb\u7d71\u4e0a\u672a\u8a2d\u5b9a\u4efb\u4f55 {0} \u78c1\u789f\u5340."},
	 
	  {DBCAErrorCode.AMM_NOT_FEASIBLE_NOT_ENOUGH_VOLUME_SPACE_NODES_ERR,        
          "\u300c\u81ea\u52d5\u8a18\u61b6\u9ad4\u7ba1\u7406\u300d\u9078\u9805\u4e0d\u9069\u7528\u65bc\u6b64\u7cfb\u7d71."},
	    {ResourceKey.cause(DBCAErrorCode.AMM_NOT_FEASIBLE_NOT_ENOUGH_VOLUME_SPACE_NODES_ERR),        
          "\u78c1\u789f\u5340 {0} \u4e0a\u7684\u53ef\u7528\u7a7a\u9593\u4e0d\u8db3, \u7121\u6cd5\u5728\u7bc0\u9ede {2} \u4e0a\u914d\u7f6e {1} MB."},

	  {DBCAErrorCode.AMM_NOT_FEASIBLE_NOT_ENOUGH_VOLUME_SPACE_ERR,        
          "\u300c\u81ea\u52d5\u8a18\u61b6\u9ad4\u7ba1\u7406\u300d\u9078\u9805\u4e0d\u9069\u7528\u65bc\u6b64\u7cfb\u7d71."},
	    {ResourceKey.cause(DBCAErrorCode.AMM_NOT_FEASIBLE_NOT_ENOUGH_VOLUME_SPACE_ERR),        
          "\u78c1\u789f\u5340 {0} \u4e0a\u7684\u53ef\u7528\u7a7a\u9593\u4e0d\u8db3, \u7121\u6cd5\u914d\u7f6e {1} MB."},

	  {DBCAErrorCode.NOT_ENOUGH_SGA_WARN,        
          "\u6307\u5b9a\u7684 SGA \u5927\u5c0f\u8d85\u904e\u7cfb\u7d71\u4e0a\u7684 shmmax. \u9019\u53ef\u80fd\u6703\u5c0e\u81f4\u8cc7\u6599\u5eab\u5efa\u7acb\u5931\u6557, \u767c\u751f\u7684\u932f\u8aa4\u70ba ORA-27125 - \u7121\u6cd5\u5efa\u7acb\u5171\u7528\u8a18\u61b6\u9ad4\u5340\u6bb5."},
	    {ResourceKey.action(DBCAErrorCode.NOT_ENOUGH_SGA_WARN),        
          "\u8acb\u6307\u5b9a\u5c0f\u65bc\u6216\u7b49\u65bc\u7cfb\u7d71\u4e0a shmmax \u7684 SGA \u5927\u5c0f."},	 

	  {DBCAErrorCode.NOT_ENOUGH_SHARED_POOL_WARN,        
          "\u6307\u5b9a\u7684\u5171\u7528\u96c6\u5340\u5927\u5c0f\u4e0d\u7b26\u5408\u5efa\u8b70\u7684\u6700\u4f4e\u5927\u5c0f\u9700\u6c42. \u9019\u53ef\u80fd\u6703\u5c0e\u81f4\u8cc7\u6599\u5eab\u5efa\u7acb\u5931\u6557."},
	    {ResourceKey.action(DBCAErrorCode.NOT_ENOUGH_SHARED_POOL_WARN),        
          "\u8acb\u81f3\u5c11\u6307\u5b9a ({0} {1}) \u7684\u5171\u7528\u96c6\u5340\u5927\u5c0f."},

	  {DBCAErrorCode.MIN_SHARED_POOL_NOT_PROVIDED_WARN,        
          "\u6307\u5b9a\u7684\u5171\u7528\u96c6\u5340\u5927\u5c0f\u904e\u5c0f."},
	    {ResourceKey.action(DBCAErrorCode.MIN_SHARED_POOL_NOT_PROVIDED_WARN),        
          "\u5efa\u8b70\u5171\u7528\u96c6\u5340\u5927\u5c0f\u81f3\u5c11\u70ba ({0}{1})."},

	  {DBCAErrorCode.MIN_MEMORY_REQUIRED_NOT_AVAILABLE_WARN,        
          "\u6307\u5b9a\u7684\u8a18\u61b6\u9ad4\u76ee\u6a19\u904e\u5c0f."},
	    {ResourceKey.action(DBCAErrorCode.MIN_MEMORY_REQUIRED_NOT_AVAILABLE_WARN),        
          "\u5efa\u8b70\u8a18\u61b6\u9ad4\u76ee\u6a19\u5927\u5c0f\u81f3\u5c11\u70ba ({0}{1})."},

	  {DBCAErrorCode.MIN_JAVA_POOL_NOT_PROVIDED_WARN,        
          "\u6307\u5b9a\u7684 Java \u96c6\u5340\u5927\u5c0f\u904e\u5c0f."},
	    {ResourceKey.action(DBCAErrorCode.MIN_JAVA_POOL_NOT_PROVIDED_WARN),        
          "\u5efa\u8b70 Java \u96c6\u5340\u5927\u5c0f\u81f3\u5c11\u70ba ({0}{1})."},

      {DBCAErrorCode.MIN_BUFFER_CACHE_NOT_PROVIDED_WARN,        
          "\u6307\u5b9a\u7684\u7de9\u885d\u5340\u5feb\u53d6\u5927\u5c0f\u904e\u5c0f."},
      {ResourceKey.action(DBCAErrorCode.MIN_BUFFER_CACHE_NOT_PROVIDED_WARN),
          "\u5efa\u8b70\u7de9\u885d\u5340\u5feb\u53d6\u81f3\u5c11\u70ba ({0}{1})."},

	  {DBCAErrorCode.MIN_PGA_NOT_PROVIDED_WARN,        
          "\u6307\u5b9a\u7684 PGA \u5927\u5c0f\u904e\u5c0f."},
	    {ResourceKey.action(DBCAErrorCode.MIN_PGA_NOT_PROVIDED_WARN),        
          "\u5efa\u8b70 PGA \u5927\u5c0f\u81f3\u5c11\u70ba ({0}{1})."},

	  {DBCAErrorCode.MIN_SGA_REQUIRED_NOT_AVAILABLE_WARN,        
          "\u6307\u5b9a\u7684 SGA \u5927\u5c0f\u904e\u5c0f."},
	    {ResourceKey.action(DBCAErrorCode.MIN_SGA_REQUIRED_NOT_AVAILABLE_WARN),        
          "\u5efa\u8b70 SGA \u5927\u5c0f\u81f3\u5c11\u70ba ({0}{1})."}, 

      {DBCAErrorCode.FAILED_CHECK_AVL_SHARED_MEMORY_WARN,
          "\u7121\u6cd5\u6aa2\u67e5\u6307\u5b9a\u7bc0\u9ede ({0}) \u7684\u53ef\u7528\u5171\u7528\u8a18\u61b6\u9ad4."},

      {DBCAErrorCode.NOT_ENOUGH_AVL_SHARED_MEMORY_WARN,        
          "\u90e8\u5206\u7bc0\u9ede\u7684\u53ef\u7528\u5171\u7528\u8a18\u61b6\u9ad4\u4e0d\u8db3."},
	    {ResourceKey.cause(DBCAErrorCode.NOT_ENOUGH_AVL_SHARED_MEMORY_WARN),        
	      "\u4e0b\u5217\u7bc0\u9ede\u7684\u5171\u7528\u8a18\u61b6\u9ad4\u4e0d\u8db3. \n\n\u6bcf\u500b\u7bc0\u9ede\u7684\u7bc0\u9ede\u540d\u7a31\u3001\u9700\u8981\u503c {1} \u4ee5\u53ca\u5be6\u969b\u503c {1} \u986f\u793a\u5982\u4e0b. \n {0}"},
	    {ResourceKey.action(DBCAErrorCode.NOT_ENOUGH_AVL_SHARED_MEMORY_WARN),        
          "\u589e\u52a0\u53ef\u7528\u7684\u5171\u7528\u8a18\u61b6\u9ad4."},

      {DBCAErrorCode.SELECTED_DB_NOT_FEASIBLE_FOR_INSTANCE_MGMT_ERR,        
          "\u4e0d\u80fd\u5728\u9078\u53d6\u7684\u8cc7\u6599\u5eab {0} \u57f7\u884c Oracle RAC \u8cc7\u6599\u5eab\u57f7\u884c\u8655\u7406\u7ba1\u7406\u4f5c\u696d."},
	    {ResourceKey.cause(DBCAErrorCode.SELECTED_DB_NOT_FEASIBLE_FOR_INSTANCE_MGMT_ERR),        
          "\u4e0d\u80fd\u5728\u55ae\u4e00\u57f7\u884c\u8655\u7406 Oracle \u8cc7\u6599\u5eab\u3001Oracle RAC One Node \u8cc7\u6599\u5eab\u6216\u539f\u5247\u7ba1\u7406\u7684 Oracle RAC \u8cc7\u6599\u5eab\u57f7\u884c Oracle RAC \u8cc7\u6599\u5eab\u57f7\u884c\u8655\u7406\u7ba1\u7406\u4f5c\u696d."},
	    {ResourceKey.action(DBCAErrorCode.SELECTED_DB_NOT_FEASIBLE_FOR_INSTANCE_MGMT_ERR),        
          "\u8acb\u9078\u53d6\u7ba1\u7406\u54e1\u7ba1\u7406\u7684 RAC \u8cc7\u6599\u5eab\u4f86\u9032\u884c\u57f7\u884c\u8655\u7406\u7ba1\u7406."},

	  {DBCAErrorCode.LOCAL_INSTANCE_NOT_RUNNING_ERR,        
          "\u57f7\u884c\u8655\u7406 ({0}) \u672a\u5728\u672c\u6a5f\u7bc0\u9ede\u57f7\u884c."},
	    {ResourceKey.cause(DBCAErrorCode.LOCAL_INSTANCE_NOT_RUNNING_ERR),        
          "\u9078\u53d6\u7684\u4f5c\u696d\u9700\u8981\u5728\u672c\u6a5f\u57f7\u884c\u4e2d\u57f7\u884c\u8655\u7406\u57f7\u884c."},
	    {ResourceKey.action(DBCAErrorCode.LOCAL_INSTANCE_NOT_RUNNING_ERR),        
          "\u8acb\u6307\u5b9a\u5728\u672c\u6a5f\u57f7\u884c\u7684\u8cc7\u6599\u5eab, \u6216\u8005\u5728\u57f7\u884c\u8cc7\u6599\u5eab\u57f7\u884c\u8655\u7406\u7684\u7bc0\u9ede\u57f7\u884c DBCA."},

	  {DBCAErrorCode.LOCAL_INSTANCE_NOT_RUNNING_WARN,        
          "\u57f7\u884c\u8655\u7406 ({0}) \u672a\u5728\u672c\u6a5f\u7bc0\u9ede\u57f7\u884c. \u9019\u53ef\u80fd\u6703\u5c0e\u81f4 Oracle \u8cc7\u6599\u5eab\u522a\u9664\u4e0d\u5b8c\u5168."},
	    {ResourceKey.cause(DBCAErrorCode.LOCAL_INSTANCE_NOT_RUNNING_WARN),        
          "\u9700\u8981\u5728\u672c\u6a5f\u57f7\u884c\u7684\u57f7\u884c\u8655\u7406\u624d\u80fd\u5b8c\u5168\u522a\u9664 Oracle \u8cc7\u6599\u5eab\u57f7\u884c\u8655\u7406\u548c\u8cc7\u6599\u5eab\u6a94\u6848."},
	    {ResourceKey.action(DBCAErrorCode.LOCAL_INSTANCE_NOT_RUNNING_WARN),        
          "\u8acb\u6307\u5b9a\u5728\u672c\u6a5f\u57f7\u884c\u7684\u8cc7\u6599\u5eab, \u6216\u8005\u5728\u57f7\u884c\u8cc7\u6599\u5eab\u57f7\u884c\u8655\u7406\u7684\u7bc0\u9ede\u57f7\u884c DBCA."},

	  {DBCAErrorCode.NO_LOCAL_INSTANCE_RUNNING_ERR,        
          "\u627e\u4e0d\u5230\u4efb\u4f55\u672c\u6a5f\u57f7\u884c\u7684\u57f7\u884c\u8655\u7406."},
	    {ResourceKey.action(DBCAErrorCode.NO_LOCAL_INSTANCE_RUNNING_ERR),        
          "\u6307\u5b9a\u672c\u6a5f\u57f7\u884c\u7684\u8cc7\u6599\u5eab."},

	  {DBCAErrorCode.SOURCE_DB_MISMATCH_SID_WARN,        
          "\u5075\u6e2c\u5230\u7684 Oracle SID ({0}) \u8207\u6307\u5b9a\u7684\u8cc7\u6599\u5eab ({1}) \u4e0d\u540c. \u6b64\u522a\u9664\u4f5c\u696d\u5c07\u6703\u522a\u9664\u8207\u8a72 Oracle SID \u95dc\u806f\u7684\u8cc7\u6599\u5eab."},
	    {ResourceKey.action(DBCAErrorCode.SOURCE_DB_MISMATCH_SID_WARN),        
          "\u78ba\u8a8d\u540d\u7a31\u4e0d\u76f8\u7b26\u662f\u5426\u5728\u9810\u6599\u4e4b\u4e2d."},

	  {DBCAErrorCode.SOURCE_DB_REFERS_TO_EXISTING_DATABASE_ERR,        
          "\u91dd\u5c0d\u6307\u5b9a\u7684\u8cc7\u6599\u5eab ({1}) \u5075\u6e2c\u5230\u7684 Oracle SID ({0}) \u53c3\u7167\u53e6\u4e00\u500b\u73fe\u6709\u7684\u8cc7\u6599\u5eab."},
	    {ResourceKey.cause(DBCAErrorCode.SOURCE_DB_REFERS_TO_EXISTING_DATABASE_ERR),        
          " \u8cc7\u6599\u5eab\u522a\u9664\u4f5c\u696d\u7121\u6cd5\u7e7c\u7e8c, \u56e0\u70ba\u6307\u5b9a\u4e4b\u8cc7\u6599\u5eab\u7684 'instance_name' \u521d\u59cb\u5316\u53c3\u6578\u53c3\u7167\u53e6\u4e00\u500b\u73fe\u6709\u7684\u8cc7\u6599\u5eab."},
	    {ResourceKey.action(DBCAErrorCode.SOURCE_DB_REFERS_TO_EXISTING_DATABASE_ERR),        
          "\u8acb\u78ba\u8a8d\u5169\u500b\u8cc7\u6599\u5eab\u7684 'instance_name' \u521d\u59cb\u5316\u53c3\u6578\u4e26\u89e3\u6c7a\u885d\u7a81."},

	  {DBCAErrorCode.NODE_PART_OF_SERVER_POOL_ERR,
          "\u9078\u53d6\u7684\u7bc0\u9ede\u5df2\u662f\u4ee3\u7ba1\u539f\u5247\u7ba1\u7406\u7684\u8cc7\u6599\u5eab\u4e4b\u73fe\u6709\u4f3a\u670d\u5668\u96c6\u5340 ({0}) \u7684\u4e00\u90e8\u5206."},
	    {ResourceKey.action(DBCAErrorCode.NODE_PART_OF_SERVER_POOL_ERR),        
          "\u8acb\u6307\u5b9a\u5176\u4ed6\u7bc0\u9ede, \u4ee5\u5efa\u7acb\u8cc7\u6599\u5eab\u6216\u65b0\u589e\u57f7\u884c\u8655\u7406."},

	    
	  {DBCAErrorCode.MAX_PDB_LIMIT_REACHED_SE_ERR,        
          "\u82e5\u8981\u5efa\u7acb\u4e00\u500b\u4ee5\u4e0a\u7684 PDB, \u9700\u8981 Enterprise Edition \u6388\u6b0a."},
		  
	  {DBCAErrorCode.MAX_PDB_LIMIT_REACHED_ERR,        
          "\u5df2\u9054\u5230\u6240\u9078\u300c\u5bb9\u5668\u300d\u8cc7\u6599\u5eab\u7684 PDB \u6578\u76ee\u4e0a\u9650\u9650\u5236."},
	    {ResourceKey.cause(DBCAErrorCode.MAX_PDB_LIMIT_REACHED_ERR),        
          "\u4e00\u500b\u5bb9\u5668\u8cc7\u6599\u5eab\u6700\u591a\u53ef\u6709 ({0}) \u500b PDB (\u5305\u62ec\u7a2e\u7c7d)."},

	  {DBCAErrorCode.NO_PDBS_PRESENT_ERR,        
          "\u5728\u9078\u53d6\u7684\u300c\u5bb9\u5668\u300d\u8cc7\u6599\u5eab\u4e2d\u627e\u4e0d\u5230\u4efb\u4f55 PDB."},
	    {ResourceKey.action(DBCAErrorCode.NO_PDBS_PRESENT_ERR),        
          "\u8acb\u9078\u53d6\u5176\u4e2d\u81f3\u5c11\u6709\u4e00\u500b PDB \u7684\u300c\u5bb9\u5668\u300d\u8cc7\u6599\u5eab."},

	  {DBCAErrorCode.NOT_A_CDB_ERR,        
          "\u9078\u53d6\u7684\u8cc7\u6599\u5eab\u4e0d\u662f\u300c\u5bb9\u5668\u300d\u8cc7\u6599\u5eab."},
	    {ResourceKey.cause(DBCAErrorCode.NOT_A_CDB_ERR),        
          "PDB \u4f5c\u696d\u53ea\u80fd\u5728\u5bb9\u5668\u8cc7\u6599\u5eab\u57f7\u884c."},

	  {DBCAErrorCode.DB_NOT_OPEN_ERR,        
          "\u9078\u53d6\u7684\u8cc7\u6599\u5eab ({0}) \u672a\u958b\u555f."},
	    {ResourceKey.cause(DBCAErrorCode.DB_NOT_OPEN_ERR),        
          "\u8cc7\u6599\u5eab\u9700\u70ba\u8b80/\u5beb\u6a21\u5f0f, \u624d\u80fd\u9032\u884c\u4efb\u4f55\u7d44\u614b\u8a2d\u5b9a."},
	 	
	  {DBCAErrorCode.DV_ALREADY_ENFORCED_ERR,        
          "\u9078\u53d6\u7684 {0} ({1}) \u4e2d\u5df2\u555f\u7528 Oracle Database Vault (DV)."},
	    {ResourceKey.cause(DBCAErrorCode.DV_ALREADY_ENFORCED_ERR),        
          "\u82e5\u8981\u5728 {0} \u4e2d\u57f7\u884c\u4efb\u4f55\u7d44\u614b\u66f4\u65b0, \u5fc5\u9808\u505c\u7528 Database Vault."},
	    {ResourceKey.action(DBCAErrorCode.DV_ALREADY_ENFORCED_ERR),        
          "\u8acb\u505c\u7528\u6240\u9078 {0} ({1}) \u4e2d\u7684 Database Vault, \u7136\u5f8c\u518d\u8a66\u4e00\u6b21."},

      {DBCAErrorCode.DV_NOT_ENABLED_ERR,        
          "\u9078\u53d6\u7684 {0} ({1}) \u4e2d\u672a\u5b89\u88dd Oracle Database Vault (DV)."},
	    {ResourceKey.cause(DBCAErrorCode.DV_NOT_ENABLED_ERR),        
          "\u82e5\u8981\u5728 {0} \u4e2d\u8a2d\u5b9a DV, \u5fc5\u9808\u5b89\u88dd DV \u9078\u9805."},
	    {ResourceKey.action(DBCAErrorCode.DV_NOT_ENABLED_ERR),        
          "\u8acb\u5728\u9078\u53d6\u7684 {0} ({1}) \u4e2d\u5b89\u88dd DV \u9078\u9805, \u7136\u5f8c\u518d\u8a66\u4e00\u6b21."},     

      {DBCAErrorCode.DV_ALREADY_CONFIGURED_ERR,        
          "\u9078\u53d6\u7684 {0} ({1}) \u4e2d\u5df2\u8a2d\u5b9a Oracle Database Vault (DV)."},

      {DBCAErrorCode.DV_NOT_CONFIGURED_AND_ENFORCED_IN_DB_ERR,        
          "\u5bb9\u5668\u8cc7\u6599\u5eab ({0}) \u4e2d\u672a\u8a2d\u5b9a\u4e26\u555f\u7528 Oracle Database Vault (DV)."},
	    {ResourceKey.cause(DBCAErrorCode.DV_NOT_CONFIGURED_AND_ENFORCED_IN_DB_ERR),        
          "\u82e5\u8981\u5728\u53ef\u63d2\u5f0f\u8cc7\u6599\u5eab ({1}) \u4e2d\u57f7\u884c DV \u7d44\u614b\u8a2d\u5b9a, \u5fc5\u9808\u5728\u5bb9\u5668\u8cc7\u6599\u5eab ({0}) \u4e2d\u8a2d\u5b9a\u4e26\u555f\u7528 DV."},
	    {ResourceKey.action(DBCAErrorCode.DV_NOT_CONFIGURED_AND_ENFORCED_IN_DB_ERR),        
          "\u8acb\u5728\u5bb9\u5668\u8cc7\u6599\u5eab\u4e2d\u8a2d\u5b9a\u4e26\u555f\u7528 DV, \u7136\u5f8c\u518d\u8a66\u4e00\u6b21."},

	  {DBCAErrorCode.NO_NODE_AVAILABLE_FOR_ADD_INSTANCE_ERR,        
          "\u8cc7\u6599\u5eab ({0}) \u7684\u57f7\u884c\u8655\u7406\u5df2\u5206\u4f48\u65bc\u53e2\u96c6\u7684\u6240\u6709\u7bc0\u9ede, \u56e0\u6b64\u6c92\u6709\u53ef\u7528\u4f86\u65b0\u589e\u57f7\u884c\u8655\u7406\u7684\u7bc0\u9ede."},
	    {ResourceKey.action(DBCAErrorCode.NO_NODE_AVAILABLE_FOR_ADD_INSTANCE_ERR),        
          "\u8acb\u5148\u65b0\u589e\u5176\u4ed6\u7bc0\u9ede\u4f86\u64f4\u5145 Oracle Grid Infrastructure \u53e2\u96c6\u8edf\u9ad4\u5f8c\u518d\u57f7\u884c\u9019\u9805\u4f5c\u696d. \u8acb\u53c3\u8003 Oracle Grid Infrastructure Installation Guide \u77ad\u89e3\u5982\u4f55\u64f4\u5145\u53e2\u96c6\u8edf\u9ad4."},
	  
	  {DBCAErrorCode.INVALID_CDB_DV_OWNER_AS_COMMON_USER_ERR,        
          "\u6307\u5b9a\u7684\u4f7f\u7528\u8005\u5c07\u5efa\u7acb\u70ba\u300c\u5bb9\u5668\u300d\u8cc7\u6599\u5eab\u4e2d\u7684\u4e00\u822c\u4f7f\u7528\u8005. \u4e00\u822c\u4f7f\u7528\u8005\u540d\u7a31\u5fc5\u9808\u4ee5 'C##' \u4f5c\u70ba\u958b\u982d."},
	    {ResourceKey.action(DBCAErrorCode.INVALID_CDB_DV_OWNER_AS_COMMON_USER_ERR),        
          "\u8acb\u6307\u5b9a\u4ee5 'C##' \u70ba\u958b\u982d\u7684\u4f7f\u7528\u8005\u540d\u7a31."},
	    
      {DBCAErrorCode.INVALID_DV_OWNER_AS_COMMON_USER_ERR,        
          "\u6307\u5b9a\u7684 {0} \u7121\u6548."},
	    {ResourceKey.action(DBCAErrorCode.INVALID_DV_OWNER_AS_COMMON_USER_ERR),        
          "\u8acb\u6307\u5b9a\u4e0d\u4ee5 'C##' \u70ba\u958b\u982d\u7684\u4f7f\u7528\u8005\u540d\u7a31."},

	  {DBCAErrorCode.INVALID_PDB_DV_OWNER_AS_LOCAL_USER_ERR,         
          "\u6703\u5c07\u6307\u5b9a\u7684\u4f7f\u7528\u8005\u5efa\u7acb\u6210\u53ef\u63d2\u5f0f\u8cc7\u6599\u5eab\u4e2d\u7684\u672c\u6a5f\u4f7f\u7528\u8005. \u672c\u6a5f\u4f7f\u7528\u8005\u540d\u7a31\u4e0d\u61c9\u4ee5 'C##' \u4f5c\u70ba\u958b\u982d."},
	    {ResourceKey.action(DBCAErrorCode.INVALID_PDB_DV_OWNER_AS_LOCAL_USER_ERR),        
          "\u8acb\u6307\u5b9a\u958b\u982d\u4e0d\u662f 'C##' \u7684\u4f7f\u7528\u8005."},

	  {DBCAErrorCode.DV_OWNER_NAME_IS_RESERVED_WORD_ERR,        
          "\u6307\u5b9a\u7684 {0} ({1}) \u8207 Oracle \u4fdd\u7559\u5b57\u885d\u7a81."},
	    {ResourceKey.action(DBCAErrorCode.DV_OWNER_NAME_IS_RESERVED_WORD_ERR),        
          "\u8acb\u6307\u5b9a\u5176\u4ed6 {0}."},

	  {DBCAErrorCode.DV_OWNER_NAME_LENGTH_ERR,        
          "\u6307\u5b9a\u7684 ({0}) \u6709\u53ef\u80fd\u592a\u77ed\u6216\u592a\u9577."},
	    {ResourceKey.cause(DBCAErrorCode.DV_OWNER_NAME_LENGTH_ERR),        
          "({0}) \u7684\u9577\u5ea6\u5fc5\u9808\u5728 2 \u5230 30 \u500b\u5b57\u5143\u4e4b\u9593."},

	  {DBCAErrorCode.DV_OWNER_NAME_WITH_BAD_CHARS_ERR,        
          "{0} \u5305\u542b\u4e0d\u5141\u8a31\u7684\u5b57\u5143."},
	    {ResourceKey.action(DBCAErrorCode.DV_OWNER_NAME_WITH_BAD_CHARS_ERR),        
          "\u8acb\u6307\u5b9a\u5176\u4e2d\u4e0d\u5305\u542b\u7279\u6b8a\u5b57\u5143\u7684 {0}."},

	  {DBCAErrorCode.DV_MANAGER_SAME_AS_OWNER_ERR,        
          "Database Vault \u64c1\u6709\u8005\u548c Database Vault \u5e33\u6236\u7ba1\u7406\u54e1\u4e0d\u53ef\u76f8\u540c."},

      {DBCAErrorCode.DV_PASSWORD_SAME_AS_USER_NAME_ERR,        
          "{0} \u5bc6\u78bc\u8207 Database Vault \u64c1\u6709\u8005\u6216 Database Vault \u5e33\u6236\u7ba1\u7406\u54e1\u76f8\u540c."},
	    {ResourceKey.action(DBCAErrorCode.DV_PASSWORD_SAME_AS_USER_NAME_ERR),        
          "Database Vault \u64c1\u6709\u8005\u548c Database Vault \u5e33\u6236\u7ba1\u7406\u54e1\u7684\u5bc6\u78bc\u4e0d\u5f97\u76f8\u540c."},
	 
	  {DBCAErrorCode.DV_PASSWORD_COMPLEXITY_WARN,        
          "\u6307\u5b9a\u7684\u5bc6\u78bc\u4e0d\u7b26\u5408 Oracle \u5efa\u8b70\u7684\u6a19\u6e96."},
	    {ResourceKey.cause(DBCAErrorCode.DV_PASSWORD_COMPLEXITY_WARN),        
          "{0} \u5bc6\u78bc\u7684\u9577\u5ea6\u5fc5\u9808\u5728 {1} \u5230 {2} \u500b\u5b57\u5143\u4e4b\u9593. \u9664\u6b64\u4ee5\u5916, \u5bc6\u78bc\u81f3\u5c11\u5fc5\u9808\u5305\u542b\u4e00\u500b\u5b57\u6bcd\u3001\u4e00\u500b\u6578\u5b57\u4ee5\u53ca\u4e00\u500b\u975e\u6587\u6578\u5b57\u5b57\u5143. \u975e\u6587\u6578\u5b57\u5b57\u5143\u5fc5\u9808\u662f\u4e0b\u5217\u5176\u4e2d\u4e4b\u4e00: \u4e95\u865f (#)\u3001\u767e\u5206\u6bd4 (%)\u3001(^)\u3001\u865b\u7dda (-)\u3001\u5e95\u7dda (_)\u3001\u52a0\u865f (+)\u3001\u6ce2\u72c0\u7b26\u865f (~)\u3001\u5de6\u65b9\u62ec\u865f ([)\u3001\u53f3\u65b9\u62ec\u865f (])\u3001\u53e5\u865f (.) \u6216\u9017\u865f (,)."},

      {DBCAErrorCode.DV_PASSWORD_WITH_REPEATED_CHARS_ERR,        
          "{0} \u5bc6\u78bc\u4e0d\u53ef\u5305\u542b\u4efb\u4f55\u9023\u7e8c\u7684\u91cd\u8907\u5b57\u5143."},

	  {DBCAErrorCode.INCORRECT_LBACSYS_PASSWORD_ERR,        
          "\u7121\u6548\u7684 LBACSYS \u5bc6\u78bc."},
	    
	  {DBCAErrorCode.LBACSYS_ACCOUNT_LOCKED_ERR,        
          "LBACSYS \u5e33\u6236\u88ab\u9396\u4f4f. \u5fc5\u9808\u5c07\u6b64\u5e33\u6236\u89e3\u9664\u9396\u5b9a, \u624d\u80fd\u5920\u5728\u9078\u53d6\u7684 PDB \u8a2d\u5b9a Label Security."},
	    {ResourceKey.action(DBCAErrorCode.LBACSYS_ACCOUNT_LOCKED_ERR),        
          "\u5c07 LBACSYS \u5e33\u6236\u89e3\u9664\u9396\u5b9a, \u4ee5\u7e7c\u7e8c\u9032\u884c\u4f5c\u696d."},
	  
	  {DBCAErrorCode.DB_ALREADY_REGISTERED_WITH_DIR_SERVICE_WARN,        
          "\u540d\u7a31\u70ba ({0}) \u7684\u8cc7\u6599\u5eab\u5df2\u7d93\u5728\u76ee\u9304\u670d\u52d9\u8a3b\u518a. \u4f7f\u7528\u6b64\u540d\u7a31\u7e7c\u7e8c\u9032\u884c\u4f5c\u696d\u5c07\u6703\u8986\u5beb\u76ee\u9304\u670d\u52d9\u4e2d\u73fe\u6709\u7684\u7d44\u614b\u8a73\u7d30\u8cc7\u8a0a."},
	
	  {DBCAErrorCode.DB_NOT_REGISTERED_WITH_DIR_SERVICE_ERR,        
          "\u6307\u5b9a\u7684\u8cc7\u6599\u5eab ({0}) \u672a\u5728\u76ee\u9304\u670d\u52d9\u8a3b\u518a."},
	    {ResourceKey.action(DBCAErrorCode.DB_NOT_REGISTERED_WITH_DIR_SERVICE_ERR),        
          "\u8acb\u8a3b\u518a\u6307\u5b9a\u7684\u8cc7\u6599\u5eab, \u6216\u9a57\u8b49\u76ee\u9304\u670d\u52d9\u8b49\u660e\u8cc7\u6599."},

	  {DBCAErrorCode.DIR_SERVICE_NOT_SELECTED_ERR,        
          "\u5982\u679c\u8cc7\u6599\u5eab\u672a\u5728 OID \u8a3b\u518a, \u5c31\u4e0d\u80fd\u5728 Oracle Internet Directory (OID) \u8a2d\u5b9a Oracle Label Security (OLS)."},
	    {ResourceKey.action(DBCAErrorCode.DIR_SERVICE_NOT_SELECTED_ERR),        
          "\u8acb\u5728 OID \u8a3b\u518a\u8cc7\u6599\u5eab, \u4ee5\u4fbf\u5728 OID \u8a2d\u5b9a OLS."},

	  {DBCAErrorCode.CANNOT_SELECT_OID_WITH_UNREGISTERED_DB_ERR,        
          "\u8cc7\u6599\u5eab ({0}) \u82e5\u672a\u5728 OID \u8a3b\u518a, \u5c31\u4e0d\u80fd\u5728 Oracle Internet Directory (OID) \u8a2d\u5b9a Oracle Label Security (OLS)."},
	    {ResourceKey.action(DBCAErrorCode.CANNOT_SELECT_OID_WITH_UNREGISTERED_DB_ERR),        
          "\u8acb\u5728 OID \u8a3b\u518a\u8cc7\u6599\u5eab, \u4ee5\u4fbf\u5728 OID \u8a2d\u5b9a OLS."},

	  {DBCAErrorCode.OLS_WITHOUT_OID_NOT_SUPPORTED_IN_PDB_ERR,        
          "\u5982\u679c CDB \u5df2\u91dd\u5c0d\u642d\u914d Oracle Internet Directory (OID) \u7684 Oracle Label Security (OLS) \u505a\u8a2d\u5b9a, \u5728 PDB \u4e0a\u5c31\u4e0d\u80fd\u53ea\u8a2d\u5b9a OLS \u800c\u4e0d\u8a2d\u5b9a OID."},
	    {ResourceKey.action(DBCAErrorCode.OLS_WITHOUT_OID_NOT_SUPPORTED_IN_PDB_ERR),        
          "\u8acb\u642d\u914d OID \u8a2d\u5b9a OLS, \u6216\u53d6\u6d88\u9078\u53d6 PDB \u7684 OLS \u8a2d\u5b9a\u9078\u9805."},
	    
	  {DBCAErrorCode.OLS_WITH_OID_NOT_SUPPORTED_IN_PDB_ERR,        
          "\u5982\u679c CDB \u53ea\u91dd\u5c0d\u7368\u7acb Oracle Label Security (OLS) \u505a\u8a2d\u5b9a, \u5728 PDB \u4e0a\u5c31\u4e0d\u80fd\u642d\u914d Oracle Internet Directory (OID) \u8a2d\u5b9a OLS."},
	    {ResourceKey.action(DBCAErrorCode.OLS_WITH_OID_NOT_SUPPORTED_IN_PDB_ERR),        
          "\u8acb\u8a2d\u5b9a\u7368\u7acb OLS, \u6216\u53d6\u6d88\u9078\u53d6 PDB \u7684 OLS \u8a2d\u5b9a\u9078\u9805."},

	  {DBCAErrorCode.CDB_NOT_CONFIGURED_WITH_OLS_ERR,        
          "\u9078\u53d6\u7684\u5bb9\u5668\u8cc7\u6599\u5eab ({0}) \u672a\u642d\u914d Oracle Label Security (OLS) \u505a\u8a2d\u5b9a."},
	 
	  {ResourceKey.cause(DBCAErrorCode.CDB_NOT_CONFIGURED_WITH_OLS_ERR),        
          "\u53ea\u6709\u5df2\u5728\u5bb9\u5668\u8cc7\u6599\u5eab\u4e0a\u8a2d\u5b9a OLS \u7684\u60c5\u6cc1\u4e0b, \u624d\u80fd\u5728 PDB \u4e2d\u8a2d\u5b9a OLS."},
	 
	  {DBCAErrorCode.OLS_DISABLED_IN_PDB_ERR,        
          "Oracle Label Security (OLS) \u9078\u9805\u5df2\u5728\u9078\u53d6\u7684 PDB ({0}) \u4e2d\u505c\u7528."},
	    {ResourceKey.action(DBCAErrorCode.OLS_DISABLED_IN_PDB_ERR),        
          "\u8acb\u5728 PDB \u4e2d\u555f\u7528 OLS \u9078\u9805\u4f86\u9032\u884c\u7d44\u614b\u8a2d\u5b9a, \u6216\u53d6\u6d88\u9078\u53d6\u8a2d\u5b9a OLS \u9078\u9805."},

	  {DBCAErrorCode.OLS_WITH_OID_CONFIG_DISCOVERED_WARN,        
          "Oracle Label Security (OLS) \u662f\u642d\u914d\u9078\u53d6\u7684\u8cc7\u6599\u5eab ({0}) \u4e2d\u7684\u76ee\u9304\u670d\u52d9\u505a\u8a2d\u5b9a. \u5c07\u8cc7\u6599\u5eab\u5728\u76ee\u9304\u670d\u52d9\u53d6\u6d88\u8a3b\u518a\u53ef\u80fd\u6703\u5c0e\u81f4 OLS \u7121\u6cd5\u5982\u9810\u671f\u822c\u904b\u4f5c."},

	  {DBCAErrorCode.INVALID_SYSTEM_PASSWORD_FOR_SAMPLE_SCHEMA_ERR,        
          "\u7121\u6cd5\u4f7f\u7528\u6307\u5b9a\u7684 SYSTEM \u5bc6\u78bc\u9023\u7dda\u8cc7\u6599\u5eab."},
	    {ResourceKey.action(DBCAErrorCode.INVALID_SYSTEM_PASSWORD_FOR_SAMPLE_SCHEMA_ERR),        
          "\u8acb\u6307\u5b9a\u6709\u6548\u7684 SYSTEM \u5bc6\u78bc."},
		  
	  {DBCAErrorCode.SYSTEM_PASSWORD_FOR_SAMPLE_SCHEMA_NULL_ERR,        
          "\u7bc4\u4f8b\u7db1\u8981\u7684 SYSTEM \u5bc6\u78bc\u4e0d\u53ef\u4ee5\u662f\u7a7a\u503c\u6216\u7a7a\u767d."},
		  
	  {DBCAErrorCode.SAMPLE_SCHEMA_DISALLOWED_ON_NEW_POOL_WARN,        
          "\u5c0d\u65bc\u539f\u5247\u7ba1\u7406\u7684\u8cc7\u6599\u5eab, \u672c\u6a5f\u7bc0\u9ede\u4e0a\u662f\u5426\u555f\u52d5\u8cc7\u6599\u5eab\u57f7\u884c\u8655\u7406\u4e3b\u8981\u8996\u7bc0\u9ede\u53ef\u7528\u6027\u800c\u5b9a. \u5fc5\u9808\u5728\u672c\u6a5f\u7bc0\u9ede\u4e0a\u555f\u52d5\u8cc7\u6599\u5eab\u57f7\u884c\u8655\u7406\u5f8c, \u624d\u80fd\u8a2d\u5b9a\u672c\u6a5f\u7bc0\u9ede\u7684\u7bc4\u4f8b\u7db1\u8981."},
	    
	  {DBCAErrorCode.UNABLE_TO_CONFIGURE_SAMPLE_SCHEMA_ERR,        
          "\u82e5\u8981\u8a2d\u5b9a\u7bc4\u4f8b\u7db1\u8981\u7d44\u614b, \u672c\u6a5f\u7bc0\u9ede\u81f3\u5c11\u5fc5\u9808\u662f\u5176\u4e2d\u4e00\u500b\u6307\u5b9a\u4e4b\u4f3a\u670d\u5668\u96c6\u5340 ({0}) \u7684\u6210\u54e1."},
	    {ResourceKey.action(DBCAErrorCode.UNABLE_TO_CONFIGURE_SAMPLE_SCHEMA_ERR),        
          "\u5c07\u672c\u6a5f\u7bc0\u9ede\u8a2d\u5b9a\u70ba\u4f3a\u670d\u5668\u96c6\u5340\u7684\u6210\u54e1."},
		  
      {DBCAErrorCode.DEPENDENTS_NOT_SELECTED_ERR,        
          "\u672a\u9078\u53d6 {0} \u7684\u6240\u6709\u5148\u6c7a\u689d\u4ef6\u9078\u9805 (\u4ea6\u5373 {1})."},
	    {ResourceKey.action(DBCAErrorCode.DEPENDENTS_NOT_SELECTED_ERR),        
          "\u9078\u53d6 {0} \u9078\u9805\u7684\u6240\u6709\u5148\u6c7a\u689d\u4ef6\u9078\u9805."},
	    
	  {DBCAErrorCode.UNABLE_TO_CREATE_SAMPLE_SCHEMA_FOR_MULTIPLE_PDB_ERR,        
          "DBCA \u4e0d\u5141\u8a31\u5728\u5305\u542b\u4e00\u500b\u4ee5\u4e0a PDB \u7684\u5bb9\u5668\u8cc7\u6599\u5eab\u4e2d\u8a2d\u5b9a\u7bc4\u4f8b\u7db1\u8981."},
	    {ResourceKey.action(DBCAErrorCode.UNABLE_TO_CREATE_SAMPLE_SCHEMA_FOR_MULTIPLE_PDB_ERR),        
          "\u8acb\u53ea\u9078\u64c7\u4e00\u500b\u8981\u5728\u5bb9\u5668\u8cc7\u6599\u5eab\u4e2d\u5efa\u7acb\u7684 PDB."},
		   
	  {DBCAErrorCode.OPTION_CANNOT_BE_CONFIGURED_WARN,        
          "\u7121\u6cd5\u5728\u6b64\u672c\u4f4d\u76ee\u9304\u8a2d\u5b9a\u9078\u9805 ({0})."},
	    {ResourceKey.action(DBCAErrorCode.OPTION_CANNOT_BE_CONFIGURED_WARN),        
          "\u8acb\u53d6\u6d88\u9078\u53d6\u6b64\u9078\u9805\u4ee5\u7e7c\u7e8c\u9032\u884c\u4f5c\u696d. \u82e5\u672a\u53d6\u6d88\u9078\u53d6\u5373\u7e7c\u7e8c\u9032\u884c\u4f5c\u696d, \u7d44\u614b\u4e2d\u5c07\u4e0d\u6703\u5305\u62ec\u8a72\u9078\u9805."},		  
		  
	  {DBCAErrorCode.NEED_TO_MODIFY_WALLET_FILE_UI_WARN,        
          "\u76ee\u524d\u7684\u8cc7\u6599\u5eab\u5df2\u7d93\u6709\u8cc7\u6599\u5eab\u516c\u4e8b\u5305, \u4f46\u5176\u516c\u4e8b\u5305\u5bc6\u78bc\u4e0d\u540c. \u5982\u679c\u4f7f\u7528\u6b64\u5bc6\u78bc\u7e7c\u7e8c\u9032\u884c\u4f5c\u696d, \u5c07\u6703\u8986\u5beb\u6b64\u8cc7\u6599\u5eab\u7684\u73fe\u6709\u516c\u4e8b\u5305\u6a94\u6848."},
	 
	  {DBCAErrorCode.NEED_TO_MODIFY_WALLET_FILE_SILENT_ERR,        
          "\u76ee\u524d\u7684\u8cc7\u6599\u5eab\u5df2\u7d93\u6709\u8cc7\u6599\u5eab\u516c\u4e8b\u5305, \u4f46\u5176\u516c\u4e8b\u5305\u5bc6\u78bc\u4e0d\u540c."},
	    {ResourceKey.action(DBCAErrorCode.NEED_TO_MODIFY_WALLET_FILE_SILENT_ERR),        
          "\u8acb\u6307\u5b9a\u6b63\u78ba\u7684\u516c\u4e8b\u5305\u5bc6\u78bc, \u6216\u522a\u9664\u73fe\u6709\u7684\u516c\u4e8b\u5305\u5f8c\u518d\u91cd\u8a66."},

	  {DBCAErrorCode.CANNOT_SELECT_OID_WITHOUT_REGISTERED_LISTENERS_WARN,        
          "\u8cc7\u6599\u5eab\u6c92\u6709\u4efb\u4f55\u76f8\u95dc\u7684\u76e3\u807d\u5668, \u82e5\u8981\u6b63\u78ba\u8a2d\u5b9a Oracle Label Security (OLS) \u642d\u914d Oracle Internet Directory (OID) \u7684\u7d44\u614b, \u8cc7\u6599\u5eab\u5fc5\u9808\u8981\u6709\u76f8\u95dc\u7684\u76e3\u807d\u5668."},
	    {ResourceKey.action(DBCAErrorCode.CANNOT_SELECT_OID_WITHOUT_REGISTERED_LISTENERS_WARN),        
          "\u8a3b\u518a\u8cc7\u6599\u5eab\u642d\u914d\u76e3\u807d\u5668."},
		  
	  {DBCAErrorCode.CANNOT_REGISTER_DS_WITHOUT_REGISTERED_LISTENERS_ERR,        
          "\u8cc7\u6599\u5eab\u6c92\u6709\u6b63\u78ba\u8a2d\u5b9a\u76ee\u9304\u670d\u52d9\u7d44\u614b\u6240\u9700\u7684\u76f8\u95dc\u76e3\u807d\u5668."},
	    {ResourceKey.action(DBCAErrorCode.CANNOT_REGISTER_DS_WITHOUT_REGISTERED_LISTENERS_ERR),        
          "\u8a3b\u518a\u8cc7\u6599\u5eab\u642d\u914d\u76e3\u807d\u5668."},

      {DBCAErrorCode.INVALID_DV_CREDENTIALS_ERR,        
          "\u9a57\u8b49 {0} \u8b49\u660e\u8cc7\u6599\u6642\u767c\u751f\u932f\u8aa4."},
	    {ResourceKey.action(DBCAErrorCode.INVALID_DV_CREDENTIALS_ERR),        
          "\u8acb\u6307\u5b9a\u6709\u6548\u7684\u8b49\u660e\u8cc7\u6599."},
		  
	  {DBCAErrorCode.CRSADMIN_ROLE_NOT_PRESENT_FOR_SERVERPOOL_CREATION_ERR,        
          "\u76ee\u524d\u7684\u4f7f\u7528\u8005\u6c92\u6709 CRS \u7ba1\u7406\u54e1\u89d2\u8272."},
	    {ResourceKey.cause(DBCAErrorCode.CRSADMIN_ROLE_NOT_PRESENT_FOR_SERVERPOOL_CREATION_ERR),        
          "\u5fc5\u9808\u8981\u6709 CRS \u7ba1\u7406\u54e1\u89d2\u8272, \u624d\u80fd\u5920\u5efa\u7acb\u65b0\u4f3a\u670d\u5668\u96c6\u5340."},
		  
      {DBCAErrorCode.NO_SERVER_AVAILABLE_FOR_PQSERVERPOOL_CREATION_ERR,        
          "\u6c92\u6709\u53ef\u4f9b\u5efa\u7acb\u300c\u5e73\u884c\u67e5\u8a62\u300d\u4f3a\u670d\u5668\u96c6\u5340\u7684\u4f3a\u670d\u5668."},
	    {ResourceKey.action(DBCAErrorCode.NO_SERVER_AVAILABLE_FOR_PQSERVERPOOL_CREATION_ERR),        
          "\u8acb\u9078\u53d6\u73fe\u6709\u7684\u300c\u5e73\u884c\u67e5\u8a62\u300d\u4f3a\u670d\u5668\u96c6\u5340\u6216\u5efa\u7acb\u65b0\u7684\u4f3a\u670d\u5668\u96c6\u5340."},
	    
	  {DBCAErrorCode.NO_SERVER_AVAILABLE_FOR_SERVERPOOL_CREATION_ERR,        
          "\u6c92\u6709\u53ef\u4f9b\u5efa\u7acb\u4f3a\u670d\u5668\u96c6\u5340\u7684\u4f3a\u670d\u5668."},
	    {ResourceKey.action(DBCAErrorCode.NO_SERVER_AVAILABLE_FOR_SERVERPOOL_CREATION_ERR),        
          "\u8acb\u9078\u53d6\u73fe\u6709\u7684\u4f3a\u670d\u5668\u96c6\u5340\u6216\u5efa\u7acb\u65b0\u7684\u4f3a\u670d\u5668\u96c6\u5340."},
		  
	  {DBCAErrorCode.SERVER_POOL_ALREADY_EXISTS_ERR,        
          "\u540d\u7a31\u70ba ({0}) \u7684\u4f3a\u670d\u5668\u96c6\u5340\u5df2\u7d93\u5b58\u5728."},
	    {ResourceKey.action(DBCAErrorCode.SERVER_POOL_ALREADY_EXISTS_ERR),        
          "\u8acb\u6307\u5b9a\u65b0\u4f3a\u670d\u5668\u96c6\u5340\u540d\u7a31."},
		  
      {DBCAErrorCode.PQSERVERPOOL_CREATION_NOT_SUPPORTED_ON_NON_FLEX_CLUSTER_ERR,        
          "\u7121\u6cd5\u5728\u6b64 Grid Infrastructure \u74b0\u5883\u4e2d\u5efa\u7acb\u4f3a\u670d\u5668\u96c6\u5340 ({0})."},
	    {ResourceKey.cause(DBCAErrorCode.PQSERVERPOOL_CREATION_NOT_SUPPORTED_ON_NON_FLEX_CLUSTER_ERR),        
          "\u53ea\u6709\u5728 Flex Cluster \u74b0\u5883\u4e2d\u624d\u80fd\u5efa\u7acb\u300c\u5e73\u884c\u67e5\u8a62/\u8b80\u53d6\u5668\u57f7\u884c\u8655\u7406\u5340\u300d\u4f3a\u670d\u5668\u96c6\u5340."},
		  
	  {DBCAErrorCode.PQSERVERPOOL_NOT_SUPPORTED_ON_RACONE_ERR,        
          "Oracle RAC One Node \u8cc7\u6599\u5eab\u4e0d\u652f\u63f4\u300c\u5e73\u884c\u67e5\u8a62\u300d\u4f3a\u670d\u5668\u96c6\u5340 ({0})."},
		  
      {DBCAErrorCode.SAME_SERVERPOOL_NAMES_USED_FOR_PQPOOL_AND_NORMAL_SERVERPOOL_CREATION_ERR,        
          "\u6307\u5b9a\u4e86\u76f8\u540c\u7684\u4f3a\u670d\u5668\u96c6\u5340\u540d\u7a31 ({0}) \u4f86\u5efa\u7acb\u4e0d\u540c\u985e\u578b\u7684\u4f3a\u670d\u5668\u96c6\u5340."},
	    {ResourceKey.cause(DBCAErrorCode.SAME_SERVERPOOL_NAMES_USED_FOR_PQPOOL_AND_NORMAL_SERVERPOOL_CREATION_ERR),        
          "\u8acb\u70ba\u6bcf\u7a2e\u985e\u578b\u7684\u4f3a\u670d\u5668\u96c6\u5340\u6307\u5b9a\u4e0d\u540c\u7684\u4f3a\u670d\u5668\u96c6\u5340\u540d\u7a31."},
		  
	  {DBCAErrorCode.LOCAL_NODE_NOT_ASSIGNED_TO_SERVERPOOL_ERR,        
          "\u672c\u6a5f\u7bc0\u9ede\u4e0d\u662f\u4f3a\u670d\u5668\u96c6\u5340 ({0}) \u7684\u6210\u54e1."},
	    {ResourceKey.cause(DBCAErrorCode.LOCAL_NODE_NOT_ASSIGNED_TO_SERVERPOOL_ERR),        
          "\u672c\u6a5f\u7bc0\u9ede\u5fc5\u9808\u662f\u4f3a\u670d\u5668\u96c6\u5340\u7684\u6210\u54e1, \u624d\u80fd\u5efa\u7acb\u55ae\u4e00\u57f7\u884c\u8655\u7406\u539f\u5247\u7ba1\u7406\u7684\u8cc7\u6599\u5eab."},
		  
	  {DBCAErrorCode.VALIDATION_OF_SERVERPOOL_FAILED_ERR,        
          "\u9a57\u8b49\u4f3a\u670d\u5668\u96c6\u5340 ({0}) \u5931\u6557."},
		  
      {DBCAErrorCode.NOT_ENOUGH_SERVERS_AVAILABLE_FOR_ALLOCATION_WARN,        
          "\u6c92\u6709\u8db3\u5920\u53ef\u7528\u7684\u4f3a\u670d\u5668\u53ef\u914d\u7f6e\u7d66\u4f3a\u670d\u5668\u96c6\u5340."},
	    {ResourceKey.action(DBCAErrorCode.NOT_ENOUGH_SERVERS_AVAILABLE_FOR_ALLOCATION_WARN),        
          "\u8acb\u4fee\u6539\u6307\u5b9a\u7684\u57fa\u6578, \u6216\u8005\u914d\u7f6e\u66f4\u591a\u4f3a\u670d\u5668\u7d66\u53ef\u7528\u7684\u4f3a\u670d\u5668\u96c6\u5340."},
		  
	  {DBCAErrorCode.NOT_ENOUGH_SERVERS_AVAILABLE_FOR_PQSERVERPOOL_ALLOCATION_WARN,        
          "\u6c92\u6709\u8db3\u5920\u53ef\u7528\u7684\u4f3a\u670d\u5668\u53ef\u914d\u7f6e\u7d66\u300c\u5e73\u884c\u67e5\u8a62\u300d\u4f3a\u670d\u5668\u96c6\u5340."},
	    {ResourceKey.action(DBCAErrorCode.NOT_ENOUGH_SERVERS_AVAILABLE_FOR_PQSERVERPOOL_ALLOCATION_WARN),        
          "\u8acb\u4fee\u6539\u6307\u5b9a\u7684\u57fa\u6578, \u6216\u8005\u914d\u7f6e\u66f4\u591a\u4f3a\u670d\u5668\u7d66\u53ef\u7528\u7684\u4f3a\u670d\u5668\u96c6\u5340."},
		  
	  {DBCAErrorCode.SERVER_POOL_NAME_TOO_LONG_ERR,        
          "\u4f3a\u670d\u5668\u96c6\u5340\u540d\u7a31\u4e0d\u53ef\u8d85\u904e {0} \u500b\u5b57\u5143."},

      {DBCAErrorCode.INVALID_CHARS_IN_SERVER_POOL_NAME_ERR,        
          "\u6307\u5b9a\u7684\u4f3a\u670d\u5668\u96c6\u5340\u540d\u7a31\u7121\u6548."},
	    {ResourceKey.cause(DBCAErrorCode.INVALID_CHARS_IN_SERVER_POOL_NAME_ERR),        
          "\u4f3a\u670d\u5668\u96c6\u5340\u540d\u7a31\u53ea\u80fd\u5305\u542b\u5b57\u6bcd\u5b57\u5143\u3001\u6578\u5b57\u6216 '_'\u3001'#'\u3001'.'\u3001'$' \u7b49\u5b57\u5143."},
	    {ResourceKey.action(DBCAErrorCode.INVALID_CHARS_IN_SERVER_POOL_NAME_ERR),        
          "\u8acb\u6307\u5b9a\u6709\u6548\u7684\u4f3a\u670d\u5668\u96c6\u5340\u540d\u7a31."},

      {DBCAErrorCode.INVALID_START_CHARS_IN_SERVER_POOL_NAME_ERR,        
          "\u4f3a\u670d\u5668\u96c6\u5340\u540d\u7a31\u4e0d\u53ef\u4ee5 \".\" \u70ba\u958b\u982d\u6216\u5305\u542b\u55ae\u5f15\u865f."},

      {DBCAErrorCode.INVALID_SERVER_POOL_NAME_ERR,        
          "\u4f3a\u670d\u5668\u96c6\u5340\u540d\u7a31\u4e0d\u80fd\u70ba \"Free\" \u6216 \"Generic\"."},
	    {ResourceKey.action(DBCAErrorCode.INVALID_SERVER_POOL_NAME_ERR),        
          "\u8acb\u6307\u5b9a\u5176\u4ed6\u4f3a\u670d\u5668\u96c6\u5340\u540d\u7a31."},
	    
	  {DBCAErrorCode.CARDINALITY_LESS_THAN_ONE_ERR,        
          "\u6307\u5b9a\u7684\u57fa\u6578 ({0}) \u4e0d\u53ef\u5c0f\u65bc 1."},
		  
	  {DBCAErrorCode.ATLEAST_ONE_HUB_CATEGORY_POOL_SHOULD_BE_SELECTED_ERR,        
          "\u672a\u9078\u53d6 Hub \u985e\u5225\u4f3a\u670d\u5668\u96c6\u5340."},
	    {ResourceKey.action(DBCAErrorCode.ATLEAST_ONE_HUB_CATEGORY_POOL_SHOULD_BE_SELECTED_ERR),        
          "\u8acb\u81f3\u5c11\u9078\u53d6\u4e00\u500b Hub \u985e\u5225\u4f3a\u670d\u5668\u96c6\u5340."},

      {DBCAErrorCode.NODELIST_EMPTY_ERR,        
          "\u5fc5\u9808\u5efa\u7acb\u8cc7\u6599\u5eab\u7684\u7bc0\u9ede\u6e05\u55ae\u4e0d\u53ef\u7a7a\u767d."},
	 
	  {DBCAErrorCode.LOCAL_NODE_NOT_IN_NODELIST_ERR,        
          "\u672c\u6a5f\u7bc0\u9ede ({0}) \u5fc5\u9808\u5728\u7bc0\u9ede\u6e05\u55ae\u4e2d, \u624d\u80fd\u5920\u5efa\u7acb\u8cc7\u6599\u5eab."},
	    {ResourceKey.action(DBCAErrorCode.LOCAL_NODE_NOT_IN_NODELIST_ERR),        
          "\u8acb\u6307\u5b9a\u7bc0\u9ede\u6e05\u55ae\u4e2d\u7684\u672c\u6a5f\u7bc0\u9ede."},

	  {DBCAErrorCode.HA_VERSION_INCOMPATIBLE_WARN,        
          "\u7368\u7acb\u4f3a\u670d\u5668\u9069\u7528\u7684 Oracle Grid Infrastructure \u8edf\u9ad4\u7248\u672c\u6bd4\u8cc7\u6599\u5eab\u8edf\u9ad4\u7248\u672c\u820a. \u5c07\u4e0d\u6703\u5728 Oracle Grid Infrastructure \u8a3b\u518a\u5efa\u7acb\u7684\u8cc7\u6599\u5eab."},
	    {ResourceKey.action(DBCAErrorCode.HA_VERSION_INCOMPATIBLE_WARN),        
          "\u8acb\u5347\u7d1a Grid Infrastructure \u8edf\u9ad4\u7684\u7248\u672c\u4ee5\u8a3b\u518a\u8cc7\u6599\u5eab."},
	    
	  {DBCAErrorCode.HA_NOT_RUNNING_WARN,        
          "Oracle Restart \u672a\u5728 Grid Infrastructure \u672c\u4f4d\u76ee\u9304\u4e2d\u57f7\u884c. \u5c07\u4e0d\u6703\u5728 Oracle Grid Infrastructure \u8a3b\u518a\u5efa\u7acb\u7684\u8cc7\u6599\u5eab."},
	    {ResourceKey.action(DBCAErrorCode.HA_NOT_RUNNING_WARN),        
          "\u8acb\u5728 Grid Infrastructure \u672c\u4f4d\u76ee\u9304\u4e2d\u555f\u52d5 Oracle Restart."},
	 
	  {DBCAErrorCode.CRS_VERSION_NOT_MATCH_ERR,        
          "Oracle Grid Infrastructure \u8edf\u9ad4\u7248\u672c ({0}) \u6bd4 RAC \u8cc7\u6599\u5eab\u8edf\u9ad4\u7684\u7248\u672c\u820a."},
	    {ResourceKey.action(DBCAErrorCode.CRS_VERSION_NOT_MATCH_ERR),        
          "\u8acb\u5148\u5c07 Oracle Grid Infrastructure \u5347\u7d1a\u6210 ({1}) \u6216\u66f4\u65b0\u7248\u672c, \u518d\u7e7c\u7e8c\u9032\u884c\u4f5c\u696d."},
	    
	  {DBCAErrorCode.UNABLE_TO_DETECT_CRS_VERSION_ERR,        
          "\u7121\u6cd5\u5075\u6e2c Oracle Infrastructure \u8edf\u9ad4\u7248\u672c."},
	    {ResourceKey.action(DBCAErrorCode.UNABLE_TO_DETECT_CRS_VERSION_ERR),        
          "\u6aa2\u67e5 Oracle Grid Infrastructure \u7684\u72c0\u614b, \u4e26\u4e14\u78ba\u5b9a\u5b83\u5728\u672c\u7cfb\u7d71\u4e0a\u57f7\u884c."},
	    
	  {DBCAErrorCode.NO_SERVERPOOL_SELECTED_ERR,        
          "\u672a\u9078\u53d6\u7528\u65bc\u8cc7\u6599\u5eab\u5efa\u7acb\u7684\u4f3a\u670d\u5668\u96c6\u5340."},
	    {ResourceKey.action(DBCAErrorCode.NO_SERVERPOOL_SELECTED_ERR),        
          "\u8acb\u81f3\u5c11\u9078\u53d6\u4e00\u500b\u73fe\u6709\u4f3a\u670d\u5668\u96c6\u5340\u4ee5\u5efa\u7acb\u8cc7\u6599\u5eab."},

	  {DBCAErrorCode.SERVER_POOL_SPACE_IN_NAME_ERR,        
          "\u4f3a\u670d\u5668\u96c6\u5340\u540d\u7a31\u4e0d\u53ef\u5305\u542b\u7a7a\u683c."},

	  {DBCAErrorCode.ADMIN_MANAGED_DB_NODE_CANNOT_BE_LEAF_ERR,        
          "\u4e0d\u80fd\u5728\u300c\u5206\u652f\u7d42\u7aef\u300d\u7bc0\u9ede\u5efa\u7acb\u7ba1\u7406\u54e1\u7ba1\u7406\u7684\u8cc7\u6599\u5eab."},
	    {ResourceKey.cause(DBCAErrorCode.ADMIN_MANAGED_DB_NODE_CANNOT_BE_LEAF_ERR),        
          "\u7bc0\u9ede ({0}) \u70ba\u300c\u5206\u652f\u7d42\u7aef\u300d\u7bc0\u9ede."},
	    {ResourceKey.action(DBCAErrorCode.ADMIN_MANAGED_DB_NODE_CANNOT_BE_LEAF_ERR),        
          "\u8acb\u53ea\u6307\u5b9a Hub \u7bc0\u9ede, \u4ee5\u5efa\u7acb\u7ba1\u7406\u54e1\u7ba1\u7406\u7684\u8cc7\u6599\u5eab."},

	  {DBCAErrorCode.NOT_ALL_NODES_ARE_ACCESSIBLE_ERR,        
          "\u90e8\u5206\u7bc0\u9ede ({0}) \u7121\u6cd5\u5b58\u53d6."},
		  
      {ResourceKey.action(DBCAErrorCode.NOT_ALL_NODES_ARE_ACCESSIBLE_ERR),        
          "\u8acb\u78ba\u5b9a\u91dd\u5c0d\u8cc7\u6599\u5eab\u5efa\u7acb\u6240\u6307\u5b9a\u7684\u5168\u90e8\u7bc0\u9ede\u90fd\u53ef\u5b58\u53d6."},

	  {DBCAErrorCode.SELECTED_NODE_NOT_CRS_CONFIGURED_ERR,        
          "\u6307\u5b9a\u7684\u7bc0\u9ede ({0}) \u672a\u8a2d\u5b9a Oracle Grid Infrastructure."},
	    {ResourceKey.cause(DBCAErrorCode.SELECTED_NODE_NOT_CRS_CONFIGURED_ERR),        
          "\u53ea\u80fd\u5728\u8a2d\u5b9a Oracle Grid Infrastructure \u7684\u7bc0\u9ede\u5efa\u7acb RAC \u8cc7\u6599\u5eab."},

      {DBCAErrorCode.SERVER_POOL_DOES_NOT_EXIST_ERR,        
          "\u9078\u53d6\u7684\u4f3a\u670d\u5668\u96c6\u5340 ({0}) \u4e0d\u5b58\u5728."},
	    {ResourceKey.action(DBCAErrorCode.SERVER_POOL_DOES_NOT_EXIST_ERR),        
          "\u8acb\u9078\u53d6\u73fe\u6709\u7684\u4f3a\u670d\u5668\u96c6\u5340."},

      {DBCAErrorCode.NO_NEW_SERVER_POOL_FOR_SI_POLICY_DB_ERR,        
          "\u7121\u6cd5\u5728\u5efa\u7acb\u300c\u55ae\u4e00\u57f7\u884c\u8655\u7406\u53d7\u539f\u5247\u7ba1\u7406\u8cc7\u6599\u5eab\u300d\u6642\u4e00\u4f75\u5efa\u7acb\u65b0\u7684\u4f3a\u670d\u5668\u96c6\u5340."},
	    {ResourceKey.action(DBCAErrorCode.NO_NEW_SERVER_POOL_FOR_SI_POLICY_DB_ERR),        
          "\u8acb\u63d0\u4f9b\u4e00\u500b\u5177\u6709\u672c\u6a5f\u7bc0\u9ede\u6210\u54e1\u7684\u73fe\u6709\u4f3a\u670d\u5668\u96c6\u5340, \u4ee5\u4fbf\u5efa\u7acb\u300c\u55ae\u4e00\u57f7\u884c\u8655\u7406\u53d7\u539f\u5247\u7ba1\u7406\u8cc7\u6599\u5eab\u300d."},

	  {DBCAErrorCode.ATLEAST_ONE_CREATION_OPTION_TO_BE_SELECTED_ERR,        
          "\u81f3\u5c11\u5fc5\u9808\u9078\u53d6\u4e00\u500b\u5efa\u7acb\u9078\u9805."},
	    {ResourceKey.action(DBCAErrorCode.ATLEAST_ONE_CREATION_OPTION_TO_BE_SELECTED_ERR),        
          "\u8acb\u81f3\u5c11\u9078\u53d6\u53f3\u5217\u5176\u4e2d\u4e00\u500b\u5efa\u7acb\u9078\u9805 - \u5efa\u7acb\u8cc7\u6599\u5eab\u9078\u9805\u3001\u5efa\u7acb\u6a23\u677f\u9078\u9805\u6216\u7522\u751f\u547d\u4ee4\u6a94\u9078\u9805."},

	  {DBCAErrorCode.OPTION_MUST_BE_ENABLED_IN_CDB_ERR,        
          "\u9078\u9805 {0} \u5728 PDB \u4e2d\u5df2\u555f\u7528, \u4f46\u672a\u5728 CDB \u4e2d\u555f\u7528."},
	    {ResourceKey.cause(DBCAErrorCode.OPTION_MUST_BE_ENABLED_IN_CDB_ERR),        
          "\u5fc5\u9808\u5728 CDB \u4e2d\u555f\u7528\u6b64\u9078\u9805, \u624d\u80fd\u5728 PDB \u4e2d\u7d0d\u5165\u6b64\u9078\u9805."},
	    {ResourceKey.action(DBCAErrorCode.OPTION_MUST_BE_ENABLED_IN_CDB_ERR),        
          "\u8acb\u5728 CDB \u4e2d\u555f\u7528\u9078\u9805 {0}."},

	  {DBCAErrorCode.CUSTOM_SCRIPT_FILE_NOT_EXISTS_ERR,        
          "\u6307\u5b9a\u7684\u81ea\u8a02\u547d\u4ee4\u6a94 ({0}) \u4e0d\u5b58\u5728."},
	    {ResourceKey.action(DBCAErrorCode.CUSTOM_SCRIPT_FILE_NOT_EXISTS_ERR),        
          "\u8acb\u6307\u5b9a\u6709\u6548\u7684\u81ea\u8a02\u547d\u4ee4\u6a94."},
		  
      {DBCAErrorCode.REPEATED_SCRIPT_IN_THE_LIST_WARN,        
          "\u81ea\u8a02\u547d\u4ee4\u6a94 ({0}) \u5728\u6e05\u55ae\u4e2d\u6307\u5b9a\u591a\u6b21."},
	 
	  {DBCAErrorCode.LAST_INSTANCE_CANNOT_BE_DELETED_ERR,        
          "\u9078\u53d6\u7684\u57f7\u884c\u8655\u7406 ({0}) \u662f\u8cc7\u6599\u5eab\u7684\u6700\u5f8c\u4e00\u500b\u57f7\u884c\u8655\u7406. \u4e0d\u80fd\u522a\u9664\u6b64\u57f7\u884c\u8655\u7406."},
	    {ResourceKey.action(DBCAErrorCode.LAST_INSTANCE_CANNOT_BE_DELETED_ERR),        
          "\u4f7f\u7528\u300c\u522a\u9664\u8cc7\u6599\u5eab\u300d\u529f\u80fd\u5373\u53ef\u522a\u9664\u57f7\u884c\u8655\u7406\u548c\u8cc7\u6599\u5eab."},
	    
	  {DBCAErrorCode.CANNOT_DELETE_LOCAL_INSTANCE_ERR,        
          "\u57f7\u884c\u8655\u7406 ({0}) \u662f\u672c\u6a5f\u57f7\u884c\u8655\u7406. \u4e0d\u80fd\u522a\u9664\u6b64\u57f7\u884c\u8655\u7406."},
	    {ResourceKey.action(DBCAErrorCode.CANNOT_DELETE_LOCAL_INSTANCE_ERR),        
          "\u8acb\u7531\u53e2\u96c6\u7684\u53e6\u4e00\u500b\u7bc0\u9ede\u5617\u8a66\u9019\u9805\u4f5c\u696d."},
	    
      {DBCAErrorCode.CANNOT_DELETE_ONLY_PREFERRED_INSTANCE_ERR,        
          "\u4e0b\u5217\u670d\u52d9\u4f7f\u7528\u9078\u53d6\u7684\u57f7\u884c\u8655\u7406\u4f5c\u70ba\u5176\u504f\u597d\u7684\u57f7\u884c\u8655\u7406, \u56e0\u6b64\u4e0d\u80fd\u5c07\u5176\u522a\u9664.\n ({0})"},
	    {ResourceKey.action(DBCAErrorCode.CANNOT_DELETE_ONLY_PREFERRED_INSTANCE_ERR),        
          "\u8acb\u66f4\u65b0\u670d\u52d9\u7d44\u614b, \u53d6\u6d88\u5c07\u6b64\u57f7\u884c\u8655\u7406\u8a2d\u70ba\u5176\u504f\u597d\u7684\u57f7\u884c\u8655\u7406."},
	    
	  {DBCAErrorCode.INSTANCE_DELETION_NODELIST_MISMATCH_ERR,        
          "\u57f7\u884c\u8655\u7406 ({0}) \u672a\u5728\u7bc0\u9ede ({1}) \u57f7\u884c."},
	    {ResourceKey.action(DBCAErrorCode.INSTANCE_DELETION_NODELIST_MISMATCH_ERR),        
          "\u8acb\u6307\u5b9a\u6b63\u78ba\u7684\u57f7\u884c\u8655\u7406\u540d\u7a31\u548c\u76f8\u5c0d\u61c9\u7684\u7bc0\u9ede."},
	    
	  {DBCAErrorCode.LOCAL_INSTANCE_OF_DB_NOT_RUNNING_ERR,        
          "\u672c\u6a5f\u7bc0\u9ede\u57f7\u884c\u8655\u7406 ({0}) \u672a\u57f7\u884c."},
	    {ResourceKey.action(DBCAErrorCode.LOCAL_INSTANCE_OF_DB_NOT_RUNNING_ERR),        
          "\u8acb\u555f\u52d5\u672c\u6a5f\u57f7\u884c\u8655\u7406, \u7136\u5f8c\u518d\u8a66\u4e00\u6b21."},
	    
	  {DBCAErrorCode.INSTANCE_NOT_EXIST_ERR,        
          "\u6307\u5b9a\u7684\u57f7\u884c\u8655\u7406 ({0}) \u4e0d\u5b58\u5728."},
	    {ResourceKey.action(DBCAErrorCode.INSTANCE_NOT_EXIST_ERR),        
          "\u8acb\u6307\u5b9a\u73fe\u6709\u7684\u8cc7\u6599\u5eab\u57f7\u884c\u8655\u7406."},
		  
	  {DBCAErrorCode.NODE_FOR_INSTANCE_MGMT_IS_NULL_ERR,        
          "\u672a\u6307\u5b9a\u57f7\u884c\u65b0\u589e\u57f7\u884c\u8655\u7406\u4f5c\u696d\u7684\u7bc0\u9ede\u540d\u7a31."},
	    {ResourceKey.action(DBCAErrorCode.NODE_FOR_INSTANCE_MGMT_IS_NULL_ERR),        
          "\u8acb\u6307\u5b9a\u57f7\u884c\u65b0\u589e\u57f7\u884c\u8655\u7406\u4f5c\u696d\u7684\u7bc0\u9ede\u540d\u7a31."},
		
	  {DBCAErrorCode.INSTANCE_EXISTS_ALREADY_ERR,        
          "\u53e6\u4e00\u500b\u540d\u7a31\u70ba ({0}) \u7684\u57f7\u884c\u8655\u7406\u5df2\u7d93\u5b58\u5728, \u800c\u4e14\u662f\u70ba\u4e86\u8cc7\u6599\u5eab ({1}) \u57f7\u884c."},
	    {ResourceKey.action(DBCAErrorCode.INSTANCE_EXISTS_ALREADY_ERR),        
          "\u8acb\u6307\u5b9a\u5176\u4ed6\u57f7\u884c\u8655\u7406\u540d\u7a31."},
		  
	  {DBCAErrorCode.LEAF_NODE_NOT_ALLOWED_FOR_ADD_INSTANCE_ERR,        
          "\u6307\u5b9a\u70ba\u8981\u9032\u884c\u65b0\u589e\u57f7\u884c\u8655\u7406\u4f5c\u696d ({0}) \u7684\u7bc0\u9ede\u662f\u300c\u5206\u652f\u7d42\u7aef\u300d\u7bc0\u9ede."},
	    {ResourceKey.action(DBCAErrorCode.LEAF_NODE_NOT_ALLOWED_FOR_ADD_INSTANCE_ERR),        
          "\u8acb\u53ea\u6307\u5b9a Hub \u7bc0\u9ede\u4f5c\u70ba\u9032\u884c\u65b0\u589e\u57f7\u884c\u8655\u7406\u4f5c\u696d\u7684\u7bc0\u9ede."},

	  {DBCAErrorCode.INSTANCE_NOT_ENABLED_WARN,
          "\u57f7\u884c\u8655\u7406 ({0}) \u5df2\u505c\u7528. \u82e5\u8981\u522a\u9664\u57f7\u884c\u8655\u7406, \u61c9\u5728\u53e2\u96c6\u8edf\u9ad4\u8cc7\u6e90\u4e2d\u555f\u7528\u5b83. DBCA \u5c07\u6703\u5148\u555f\u7528\u8a72\u57f7\u884c\u8655\u7406, \u7136\u5f8c\u518d\u5617\u8a66\u5c07\u5b83\u522a\u9664."},

      {DBCAErrorCode.NODE_NOT_PART_OF_CLUSTER_ERR,        
          "\u6307\u5b9a\u70ba\u8981\u65b0\u589e\u57f7\u884c\u8655\u7406 ({0}) \u7684\u7bc0\u9ede\u4e0d\u5c6c\u65bc\u53e2\u96c6."},
	    {ResourceKey.action(DBCAErrorCode.NODE_NOT_PART_OF_CLUSTER_ERR),        
          "\u8acb\u6307\u5b9a\u5c6c\u65bc\u53e2\u96c6\u7684\u7bc0\u9ede, \u4ee5\u57f7\u884c\u65b0\u589e\u57f7\u884c\u8655\u7406\u4f5c\u696d."},
		  
	  {DBCAErrorCode.DB_NAME_CONTAINS_INVALID_CHARS_ERR,        
          "\u6307\u5b9a\u7684 {0} \u5305\u542b\u975e\u6587\u6578\u5b57\u5b57\u5143."},
	    {ResourceKey.action(DBCAErrorCode.DB_NAME_CONTAINS_INVALID_CHARS_ERR),        
          "\u8acb\u6307\u5b9a\u4ee5\u6587\u5b57\u70ba\u958b\u982d\u4e14\u53ea\u5305\u542b\u6587\u6578\u5b57\u5b57\u5143\u7684 {0}."},

	  {DBCAErrorCode.DB_NAME_SHOULD_START_WITH_ALPHA_ERR,        
          "\u6307\u5b9a\u7684 {0} \u958b\u982d\u4e0d\u662f\u5b57\u6bcd\u5b57\u5143."},
	    {ResourceKey.action(DBCAErrorCode.DB_NAME_SHOULD_START_WITH_ALPHA_ERR),        
          "\u8acb\u6307\u5b9a\u4ee5\u6587\u5b57\u70ba\u958b\u982d\u4e14\u53ea\u5305\u542b\u6587\u6578\u5b57\u5b57\u5143\u7684 ({0})."},		  

	  {DBCAErrorCode.ASM_INSTANCE_NOT_VALIDATED_ERR,        
          "\u7121\u6cd5\u9a57\u8b49 ASM. \u672a\u5075\u6e2c\u5230\u78c1\u789f\u7fa4\u7d44."},
	
      {DBCAErrorCode.NOT_ENOUGH_SHM_MEMORY_WARN,        
          "\u82e5\u8981\u4f7f\u7528\u300c\u81ea\u52d5\u8a18\u61b6\u9ad4\u7ba1\u7406\u300d, \u5fc5\u9808\u8981\u6709 {1}MB \u7684\u7a7a\u9593. \u7bc0\u9ede {2} \u76ee\u524d\u7684\u53ef\u7528\u7a7a\u9593\u53ea\u6709 {0}MB."},
	    {ResourceKey.action(DBCAErrorCode.NOT_ENOUGH_SHM_MEMORY_WARN),        
          "\u82e5\u8981\u4f7f\u7528\u300c\u81ea\u52d5\u8a18\u61b6\u9ad4\u7ba1\u7406\u300d, \u8acb\u91cb\u51fa /dev/shm \u4e2d\u7684\u90e8\u5206\u7a7a\u9593, \u6216\u8005\u6e1b\u5c11\u914d\u7f6e\u7d66 Oracle \u8cc7\u6599\u5eab\u7684\u8a18\u61b6\u9ad4."},

      {DBCAErrorCode.DATAFILES_SPFILE_NOT_SHARED_ERR,        
          "\u73fe\u6709\u7684\u8cc7\u6599\u6a94\u6216 SPFile \u4e0d\u5728\u5171\u7528\u4f4d\u7f6e\u4e2d."},
	    {ResourceKey.action(DBCAErrorCode.DATAFILES_SPFILE_NOT_SHARED_ERR),        
          "\u8acb\u5c07 {0} \u4f4d\u7f6e\u66f4\u65b0\u6210\u5171\u7528\u4f4d\u7f6e."},

	  {DBCAErrorCode.PROVIDED_VALUE_IS_RESERVE_WORD_ERR,        
          "\u6307\u5b9a\u7684 ({0}) \u70ba SQL \u4fdd\u7559\u5b57."},
	    {ResourceKey.action(DBCAErrorCode.PROVIDED_VALUE_IS_RESERVE_WORD_ERR),        
          "\u8acb\u6307\u5b9a\u4e0d\u540c\u7684 ({0}) \u503c."},


      {DBCAErrorCode.SID_NOT_SAME_AS_GDB_IN_POLICY_MANAGED_ERR,
          "SID \u8207\u6307\u5b9a\u4e4b\u5168\u57df\u8cc7\u6599\u5eab\u540d\u7a31\u7684\u524d 8 \u500b\u5b57\u5143\u4e0d\u76f8\u7b26."},
      {ResourceKey.action(DBCAErrorCode.SID_NOT_SAME_AS_GDB_IN_POLICY_MANAGED_ERR),
          "\u5728\u539f\u5247\u7ba1\u7406\u7684\u8cc7\u6599\u5eab\u4e2d, SID \u5fc5\u9808\u8207\u6307\u5b9a\u4e4b\u5168\u57df\u8cc7\u6599\u5eab\u540d\u7a31\u7684\u524d 8 \u500b\u5b57\u5143\u76f8\u540c."},

      {DBCAErrorCode.OPTION_NOT_SELECTED_ERR,        
          "\u672a\u6307\u5b9a {0} \u9078\u9805."},
      {DBCAErrorCode.INCORRECT_PDB_ARCHIVE_FILE_ERR,        
          "\u6307\u5b9a\u7684 PDB \u5b58\u6a94\u6a94\u6848 ({0}) \u7121\u6548."},
	    {DBCAErrorCode.INCORRECT_PDB_METADATA_ERR,        
          "\u6307\u5b9a\u7684\u63cf\u8ff0\u8cc7\u6599\u6a94\u6848 ({0}) \u7121\u6548."},
	    {DBCAErrorCode.PDB_NAME_ALREADY_EXISTS_ERR,        
          "\u5bb9\u5668\u8cc7\u6599\u5eab\u4e2d\u5df2\u6709\u540d\u7a31\u70ba ({0}) \u7684 PDB."},
	    {ResourceKey.action(DBCAErrorCode.PDB_NAME_ALREADY_EXISTS_ERR),        
          "\u8acb\u6307\u5b9a\u5176\u4ed6 PDB \u540d\u7a31."},  
	    
	  {DBCAErrorCode.INVALID_PDB_ADMIN_USER_ERR,        
          "\u6307\u5b9a\u7684\u300cPDB \u7ba1\u7406\u54e1\u300d\u4f7f\u7528\u8005\u540d\u7a31 ({0}) \u7121\u6548."},
	    {ResourceKey.cause(DBCAErrorCode.INVALID_PDB_ADMIN_USER_ERR),        
          "\u4f7f\u7528\u8005\u540d\u7a31\u53ea\u80fd\u5305\u542b\u6587\u6578\u5b57\u5b57\u5143\u4ee5\u53ca\u5e95\u7dda (_)\u3001\u8ca8\u5e63\u7b26\u865f ($) \u6216\u4e95\u865f (#), \u800c\u4e14\u4e0d\u80fd\u4ee5 C## \u4f5c\u70ba\u958b\u982d."},
	 
	  {DBCAErrorCode.PDB_MAX_DATAFILES_COUNT_EXCEEDED_ERR,
	      "PDB \u9700\u8981\u5efa\u7acb ({0}) \u500b\u8cc7\u6599\u6a94.\u300c\u5bb9\u5668\u300d\u8cc7\u6599\u5eab\u4e4b\u521d\u59cb\u5316\u53c3\u6578 db_files \u4e2d\u6307\u5b9a\u7684\u8cc7\u6599\u6a94\u6578\u76ee\u4e0a\u9650 ({1}) \u5df2\u8d85\u904e."},
	    {ResourceKey.action(DBCAErrorCode.PDB_MAX_DATAFILES_COUNT_EXCEEDED_ERR),        
         	  "\u8acb\u589e\u52a0\u5bb9\u5668\u8cc7\u6599\u5eab\u4e2d\u521d\u59cb\u5316\u53c3\u6578 db_files \u7684\u503c."},
		  
	  {DBCAErrorCode.PDB_DATAFILE_LOC_NOT_EMPTY_WARN,        
          "PDB \u8cc7\u6599\u6a94\u4f4d\u7f6e ({0}) \u4e0d\u662f\u7a7a\u7684. \u5efa\u8b70\u60a8\u4f7f\u7528\u7a7a\u767d\u7684 PDB \u8cc7\u6599\u6a94\u76ee\u9304."},
	    {ResourceKey.action(DBCAErrorCode.PDB_DATAFILE_LOC_NOT_EMPTY_WARN),        
          "\u8acb\u6307\u5b9a\u5176\u4ed6\u5132\u5b58 PDB \u8cc7\u6599\u6a94\u7684\u4f4d\u7f6e."},
	    
	  {DBCAErrorCode.PDB_DATAFILE_LOC_IN_USE_ERR,
	      "\u5728 PDB \u8cc7\u6599\u6a94\u4f4d\u7f6e ({0}) \u767c\u73fe\u8cc7\u6599\u5eab\u6a94\u6848."},
	    {ResourceKey.cause(DBCAErrorCode.PDB_DATAFILE_LOC_IN_USE_ERR),        
	      "PDB \u8cc7\u6599\u6a94\u7684\u76ee\u9304\u4e0d\u662f\u7a7a\u7684."},
	    {ResourceKey.action(DBCAErrorCode.PDB_DATAFILE_LOC_IN_USE_ERR),        
          "\u8acb\u6307\u5b9a\u5176\u4ed6\u5132\u5b58 PDB \u8cc7\u6599\u6a94\u7684\u4f4d\u7f6e."},
	    
      {DBCAErrorCode.WORK_AREA_NOT_PROVIDED_ERR,        
          "\u5de5\u4f5c\u5340\u4f4d\u7f6e\u4e0d\u80fd\u662f\u7a7a\u503c\u6216\u7a7a\u767d."},
	    {ResourceKey.action(DBCAErrorCode.WORK_AREA_NOT_PROVIDED_ERR),        
          "\u8acb\u6307\u5b9a\u7528\u4ee5\u89e3\u58d3\u7e2e PDB \u5b58\u6a94\u6a94\u6848\u7684\u73fe\u6709\u5de5\u4f5c\u5340\u4f4d\u7f6e."},
	    
	  {DBCAErrorCode.WORK_AREA_NOT_EXISTING_ERR,        
          "\u6307\u5b9a\u7684\u5de5\u4f5c\u5340\u4f4d\u7f6e ({0}) \u4e0d\u5b58\u5728."},
	    {ResourceKey.action(DBCAErrorCode.WORK_AREA_NOT_EXISTING_ERR),        
          "\u8acb\u70ba\u5de5\u4f5c\u5340\u6307\u5b9a\u73fe\u6709\u4f4d\u7f6e."},
		  
	  {DBCAErrorCode.WORK_AREA_ON_ASM_ERR,        
          "\u6307\u5b9a\u7684\u5de5\u4f5c\u5340\u4f4d\u7f6e ({0}) \u4f4d\u65bc ASM."},
	    {ResourceKey.action(DBCAErrorCode.WORK_AREA_ON_ASM_ERR),        
          "\u8acb\u6307\u5b9a\u4f4d\u65bc\u73fe\u6709\u6a94\u6848\u7cfb\u7d71\u7684\u5de5\u4f5c\u5340\u4f4d\u7f6e."},
		  
	  {DBCAErrorCode.PDB_WITH_DIFF_BLOCK_SIZE_ERR,        
          "\u6240\u9078 PDB ({0}) \u4e4b\u8868\u683c\u7a7a\u9593\u7684\u5340\u584a\u5927\u5c0f\u4e0d\u540c."},
	    {ResourceKey.cause(DBCAErrorCode.PDB_WITH_DIFF_BLOCK_SIZE_ERR),        
          "\u5340\u584a\u5927\u5c0f\u4e0d\u540c\u7684\u8868\u683c\u7a7a\u9593\u4e0d\u652f\u63f4\u4f7f\u7528\u6a94\u6848\u96c6\u9078\u9805\u62d4\u9664 PDB."},
	    {ResourceKey.action(DBCAErrorCode.PDB_WITH_DIFF_BLOCK_SIZE_ERR),        
          "\u8acb\u9078\u53d6\u5176\u4ed6 PDB."},
		  
      {DBCAErrorCode.PDB_ADMIN_USER_NOT_UNIQUE_ERR,        
          "\u8cc7\u6599\u5eab\u4e2d\u5df2\u7d93\u6709\u540d\u7a31\u70ba ({0}) \u7684\u4f7f\u7528\u8005."},
	    {ResourceKey.action(DBCAErrorCode.PDB_ADMIN_USER_NOT_UNIQUE_ERR),        
          "\u8acb\u6307\u5b9a\u975e\u73fe\u6709\u7684 PDB \u7ba1\u7406\u54e1\u4f7f\u7528\u8005."},
	 
	  {DBCAErrorCode.PDB_ON_ASM_ERR,        
          "\u9078\u53d6\u7684 PDB ({0}) \u5728 ASM \u4e0a\u5305\u542b\u4e00\u6216\u591a\u500b\u8cc7\u6599\u6a94."},
	    {ResourceKey.cause(DBCAErrorCode.PDB_ON_ASM_ERR),        
          "\u5c0d\u65bc\u5728 ASM \u4e0a\u6709\u8cc7\u6599\u6a94\u7684 PDB, \u4e0d\u652f\u63f4\u4f7f\u7528\u300cPDB \u5b58\u6a94\u300d\u9078\u9805\u62d4\u9664 PDB."},
	    {ResourceKey.action(DBCAErrorCode.PDB_ON_ASM_ERR),        
          "\u8acb\u9078\u53d6\u5176\u4ed6 PDB."},

	  {DBCAErrorCode.ASM_DIR_EXISTENCE_ERR,        
          "\u9078\u53d6\u7684 ASM PDB \u8cc7\u6599\u6a94\u4f4d\u7f6e ({0}) \u4e0d\u5b58\u5728."},
	    {ResourceKey.cause(DBCAErrorCode.ASM_DIR_EXISTENCE_ERR),        
          "\u5075\u6e2c\u5230 ASM \u57f7\u884c\u8655\u7406\u672a\u5728\u672c\u6a5f\u7bc0\u9ede\u4e0a\u57f7\u884c. \u672c\u6a5f ASM \u57f7\u884c\u8655\u7406\u4e0d\u5b58\u5728\u6642, \u9078\u53d6\u7684\u78c1\u789f\u7fa4\u7d44\u4e2d\u5fc5\u9808\u8981\u6709 PDB \u76ee\u9304."},
	    {ResourceKey.action(DBCAErrorCode.ASM_DIR_EXISTENCE_ERR),        
          "\u8acb\u5728 ASM \u78c1\u789f\u7fa4\u7d44\u5efa\u7acb\u76ee\u9304 ({0}), \u7136\u5f8c\u518d\u91cd\u8a66\u6b64\u4f5c\u696d."},
		  
	  {DBCAErrorCode.PDB_PARENT_FILE_NOT_EXISTS_ERR,        
          "\u70ba {1} ({0}) \u6307\u5b9a\u7684\u4e0a\u5c64\u76ee\u9304\u4e0d\u5b58\u5728."},
	    {ResourceKey.action(DBCAErrorCode.PDB_PARENT_FILE_NOT_EXISTS_ERR),        
          "\u8acb\u70ba {1} \u6307\u5b9a\u73fe\u6709\u76ee\u9304\u4f4d\u7f6e."},
	    
	  {DBCAErrorCode.PDB_FILE_EXISTS_ERR,        
          "\u6a94\u6848 ({0}) \u5df2\u5b58\u5728\u76f8\u540c\u7684\u4f4d\u7f6e."},
	    {ResourceKey.action(DBCAErrorCode.PDB_FILE_EXISTS_ERR),        
          "\u8acb\u70ba {1} \u6307\u5b9a\u975e\u73fe\u6709\u7684\u6a94\u6848."},
		  
      {DBCAErrorCode.PDB_FILE_SPECIFIED_IS_DIR_ERR,        
          "({0}) \u4e0d\u662f\u6709\u6548\u7684\u6a94\u6848\u540d\u7a31."},
	    {ResourceKey.action(DBCAErrorCode.PDB_FILE_SPECIFIED_IS_DIR_ERR),        
          "\u8acb\u5728\u73fe\u6709\u76ee\u9304\u4f4d\u7f6e\u5e95\u4e0b\u6307\u5b9a\u65b0\u7684\u6a94\u6848\u540d\u7a31."},
		  
	  {DBCAErrorCode.PDB_INCOMPATIBLE_ERR,        
          "\u6307\u5b9a\u7684 PDB \u63cf\u8ff0\u8cc7\u6599\u6a94\u6848\u4e0d\u76f8\u5bb9, \u7121\u6cd5\u5728\u9078\u53d6\u7684 CDB \u4e2d\u5efa\u7acb PDB."},
		  
	  {DBCAErrorCode.PDB_INCOMPATIBLE_WARN,        
          "\u6307\u5b9a\u7684 PDB \u63cf\u8ff0\u8cc7\u6599\u6a94\u6848\u4e0d\u76f8\u5bb9, \u56e0\u6b64\u7121\u6cd5\u5728\u9078\u53d6\u7684 CDB \u4e2d\u5efa\u7acb PDB. \u9019\u53ef\u80fd\u6703\u5f71\u97ff PDB \u5efa\u7acb\u8655\u7406\u4f5c\u696d, \u800c\u4e14 PDB \u5728\u9019\u9805\u4f5c\u696d\u7d50\u675f\u6642\u53ef\u80fd\u6703\u8655\u65bc\u639b\u8f09\u6a21\u5f0f."},
	 
	  {DBCAErrorCode.PDB_XML_VERSION_INCOMPATIBLE_ERR,        
          "\u6307\u5b9a\u4e4b PDB \u7684\u7248\u672c ({0}) \u6bd4\u9078\u53d6\u7684\u5bb9\u5668\u8cc7\u6599\u5eab\u7248\u672c ({1}) \u65b0."},
	    {ResourceKey.cause(DBCAErrorCode.PDB_XML_VERSION_INCOMPATIBLE_ERR),        
          "PDB \u7248\u672c\u61c9\u6bd4\u5bb9\u5668\u8cc7\u6599\u5eab\u7248\u672c\u820a\u6216\u61c9\u8a72\u76f8\u540c."},

      {DBCAErrorCode.PDB_SOURCE_TYPE_NULL_ERR,        
          "\u672a\u6307\u5b9a PDB \u4f86\u6e90\u985e\u578b."},
		  
	  {DBCAErrorCode.PDB_INCOMPATIBLE_LOCATION_TYPE_WARN,        
          "\u4f4d\u7f6e\u985e\u578b\u4e0d\u76f8\u5bb9, \u7121\u6cd5\u5efa\u7acb PDB."},
	    {ResourceKey.cause(DBCAErrorCode.PDB_INCOMPATIBLE_LOCATION_TYPE_WARN),        
          "\u9078\u53d6\u7684\u5bb9\u5668\u8cc7\u6599\u5eab\u8a2d\u5b9a\u4e86 OMF, \u56e0\u6b64 PDB \u5c07\u4f4d\u65bc\u76f8\u540c\u7684 OMF \u4f4d\u7f6e."},

	  {DBCAErrorCode.PDB_BACKUP_FILE_NOT_EXIST_ERR,        
              "\u7121\u6548\u7684 PDB \u5099\u4efd\u8cc7\u6599\u6a94."},
	    {ResourceKey.action(DBCAErrorCode.PDB_BACKUP_FILE_NOT_EXIST_ERR),        
              "\u8acb\u6307\u5b9a\u73fe\u6709\u7684 PDB \u5099\u4efd\u8cc7\u6599\u6a94."},
		  
	  {DBCAErrorCode.PDB_WITH_SAME_DBID_EXISTS_ERR,        
          "\u73fe\u6709\u7684 PDB ({0}) \u548c\u6307\u5b9a\u7684 PDB \u5099\u4efd\u5177\u6709\u76f8\u540c\u7684 PDB ID."},
	    {ResourceKey.cause(DBCAErrorCode.PDB_WITH_SAME_DBID_EXISTS_ERR),        
          "\u60a8\u5df2\u9078\u53d6\u4f7f\u7528\u4e0d\u542b\u8907\u88fd\u9078\u9805\u7684 PDB \u5099\u4efd\u4f86\u63d2\u5165 PDB. \u4f46\u73fe\u6709\u7684 PDB ({0}) \u548c\u6307\u5b9a\u7684 PDB \u5099\u4efd\u5177\u6709\u76f8\u540c\u7684 PDB ID."},
	    {ResourceKey.action(DBCAErrorCode.PDB_WITH_SAME_DBID_EXISTS_ERR),        
          "\u8acb\u9078\u53d6\u8907\u88fd\u9078\u9805\u4ee5\u5efa\u7acb\u65b0\u7684 PDB, \u6216\u6307\u5b9a\u5176\u4ed6 PDB \u5099\u4efd."},
		  
	  {DBCAErrorCode.PDB_BACKUP_FILE_CANNOT_BE_READ_ERR,        
		"\u7121\u6548\u7684 PDB \u5099\u4efd\u8cc7\u6599\u6a94."},
	    {ResourceKey.cause(DBCAErrorCode.PDB_BACKUP_FILE_CANNOT_BE_READ_ERR),        
		  "\u7121\u6cd5\u8b80\u53d6 PDB \u5099\u4efd\u6a94\u8cc7\u6599\u6a94 {0}."},

	  {DBCAErrorCode.FILE_NAME_CONVERT_NOT_SPECIFIED_ERR,        
		  "\u6c92\u6709\u70ba 'copyPDBFiles' \u9078\u9805\u6307\u5b9a PDB \u8cc7\u6599\u6a94\u76ee\u7684\u5730\u4f4d\u7f6e."},
	    {ResourceKey.action(DBCAErrorCode.FILE_NAME_CONVERT_NOT_SPECIFIED_ERR),        
		  "\u4f7f\u7528 'fileNameConvert' \u547d\u4ee4\u884c\u9078\u9805\u6307\u5b9a PDB \u8cc7\u6599\u6a94\u76ee\u7684\u5730\u4f4d\u7f6e."},
		  
	  {DBCAErrorCode.NO_CONFIG_MODIFICATION_ERR,        
          "\u7121\u6cd5\u57f7\u884c\u8cc7\u6599\u5eab\u7d44\u614b\u8a2d\u5b9a\u4f5c\u696d."},
	    {ResourceKey.cause(DBCAErrorCode.NO_CONFIG_MODIFICATION_ERR),        
          "\u672a\u91dd\u5c0d\u8cc7\u6599\u5eab\u6307\u5b9a\u7d44\u614b\u66f4\u65b0, \u6216\u662f\u5df2\u7d93\u5728\u6307\u5b9a\u7684\u8cc7\u6599\u5eab\u8a2d\u5b9a\u6307\u5b9a\u7684\u9078\u9805."},
		  
	  {DBCAErrorCode.DB_RESTART_REQUIRED_WARN,        
          "\u8cc7\u6599\u5eab\u5c07\u91cd\u65b0\u555f\u52d5, \u4ee5\u8a2d\u5b9a\u9078\u64c7\u7684\u9078\u9805."},
		  
	  {DBCAErrorCode.RAC_SOFTWARE_NOT_ON_ALL_GI_NODES_WARN,        
          "Oracle Grid Infrastructure \u5b89\u88dd\u5728\u7bc0\u9ede ({0}) \u4e0a, \u4f46\u53ea\u5728\u7bc0\u9ede ({1}) \u4e0a\u627e\u5230 Oracle RAC \u8edf\u9ad4."},
	    {ResourceKey.cause(DBCAErrorCode.RAC_SOFTWARE_NOT_ON_ALL_GI_NODES_WARN),        
          "\u5c0d\u65bc\u539f\u5247\u7ba1\u7406\u8cc7\u6599\u5eab, \u5efa\u8b70\u5728\u5b89\u88dd Oracle Grid Infrastructure \u7684\u6240\u6709\u7bc0\u9ede\u4e0a\u5b89\u88dd Oracle RAC \u8edf\u9ad4."},
		  
	  {DBCAErrorCode.RAC_SOFTWARE_NOT_ON_NODES_PROVIDED_ERR,        
          "\u9078\u53d6\u8981\u9032\u884c\u7d44\u614b\u8a2d\u5b9a\u7684\u7bc0\u9ede ({0}) \u4e0a\u672a\u5b89\u88dd Oracle RAC \u8edf\u9ad4."},
	    {ResourceKey.action(DBCAErrorCode.RAC_SOFTWARE_NOT_ON_NODES_PROVIDED_ERR),        
          "\u8acb\u5148\u5728\u6240\u6709\u9078\u53d6\u7684\u7bc0\u9ede\u4e0a\u5b89\u88dd Oracle RAC \u8edf\u9ad4, \u518d\u9032\u884c\u8cc7\u6599\u5eab\u7d44\u614b\u8a2d\u5b9a."},
		  
	  {DBCAErrorCode.PRIMARY_DB_NOT_IN_ARCHIVELOG_MODE_ERR,        
          "\u4e3b\u8981\u8cc7\u6599\u5eab\u4e2d\u672a\u555f\u7528\u5b58\u6a94\u65e5\u8a8c\u6a21\u5f0f."},
	    {ResourceKey.action(DBCAErrorCode.PRIMARY_DB_NOT_IN_ARCHIVELOG_MODE_ERR),        
          "\u4e3b\u8981\u8cc7\u6599\u5eab\u5fc5\u9808\u8a2d\u5b9a\u70ba\u5b58\u6a94\u65e5\u8a8c\u6a21\u5f0f, \u624d\u80fd\u5920\u5efa\u7acb\u8907\u88fd\u6216\u5f85\u547d\u8cc7\u6599\u5eab."},
		  
	  {DBCAErrorCode.SHARED_POOL_NOT_PROVIDED_ERR,        
          "\u672a\u63d0\u4f9b\u5171\u7528\u96c6\u5340\u5927\u5c0f."},
	    {ResourceKey.action(DBCAErrorCode.SHARED_POOL_NOT_PROVIDED_ERR),        
          "\u8acb\u6307\u5b9a\u5171\u7528\u96c6\u5340\u5927\u5c0f\u503c."},
		  
	  {DBCAErrorCode.MANUAL_MEMORY_MANAGEMENT_NO_VALUE_SPECIFIED_WARN,        
          "\u60a8\u5df2\u7d93\u6307\u5b9a\u300c\u624b\u52d5\u5171\u7528\u8a18\u61b6\u9ad4\u7ba1\u7406\u300d\u7d44\u614b\u9078\u9805, \u4f46\u662f\u672a\u63d0\u4f9b\u76f8\u5c0d\u61c9\u7684\u521d\u59cb\u5316\u53c3\u6578\u503c. \u5c07\u4f7f\u7528\u9810\u8a2d\u7684\u8a18\u61b6\u9ad4\u503c\u8a2d\u5b9a\u8cc7\u6599\u5eab."},
	  
	  {DBCAErrorCode.TEMPLATE_FILE_NOT_SPECIFIED_ERR,        
          "\u6307\u5b9a\u7684\u6a23\u677f\u6a94\u7121\u6548."},
	
	  {DBCAErrorCode.STANDBY_DB_NAME_NOT_SAME_AS_PRIMARY_DB_NAME_ERR,        
          "\u70ba\u521d\u59cb\u5316\u53c3\u6578 ''db_name'' \u6307\u5b9a\u7684\u503c ({0}) \u8207\u4e3b\u8981\u8cc7\u6599\u5eab\u540d\u7a31 ({1}) \u4e0d\u540c."},
	    {ResourceKey.cause(DBCAErrorCode.STANDBY_DB_NAME_NOT_SAME_AS_PRIMARY_DB_NAME_ERR),        
          "\u70ba\u4e86\u5efa\u7acb\u5f85\u547d\u8cc7\u6599\u5eab, \u8cc7\u6599\u5eab\u540d\u7a31\u61c9\u8a72\u8207\u4e3b\u8981\u8cc7\u6599\u5eab\u76f8\u540c. \u4e0d\u904e, \u6307\u5b9a\u7684 db_name \u521d\u59cb\u5316\u53c3\u6578\u6216\u6307\u5b9a\u4e4b GDB \u540d\u7a31\u7684\u524d 8 \u500b\u5b57\u5143\u537b\u8207\u4e3b\u8981\u8cc7\u6599\u5eab\u540d\u7a31\u4e0d\u76f8\u7b26."},
	    {ResourceKey.action(DBCAErrorCode.STANDBY_DB_NAME_NOT_SAME_AS_PRIMARY_DB_NAME_ERR),        
          "\u8acb\u70ba db_name \u521d\u59cb\u5316\u53c3\u6578\u6307\u5b9a\u76f8\u540c\u7684\u503c, \u6216\u66f4\u65b0 GDB \u540d\u7a31\u503c, \u4f7f\u5176\u4e3b\u6a5f\u540d\u7a31\u90e8\u5206\u7684\u524d 8 \u500b\u5b57\u5143\u8207\u4e3b\u8981\u8cc7\u6599\u5eab\u540d\u7a31\u76f8\u540c."},
		  
	  {DBCAErrorCode.DUPLICATE_PDB_NAME_FOUND_ERR,        
          "\u591a\u500b PDB \u4f7f\u7528\u4e86\u76f8\u540c\u7684 PDB \u540d\u7a31 ({0})."},
	    {ResourceKey.action(DBCAErrorCode.DUPLICATE_PDB_NAME_FOUND_ERR),        
          "\u8acb\u70ba\u6bcf\u500b PDB \u6307\u5b9a\u552f\u4e00\u7684 PDB \u540d\u7a31."},
		  
	  {DBCAErrorCode.ADDITIONAL_PDB_CREATION_NOT_SUPPORTED_WARN,        
          "\u6307\u5b9a\u5bb9\u5668\u8cc7\u6599\u5eab\u6a23\u677f\u4f86\u5efa\u7acb\u8cc7\u6599\u5eab\u6642, \u7121\u6cd5\u5efa\u7acb\u984d\u5916\u7684 PDB."},
	    {ResourceKey.action(DBCAErrorCode.ADDITIONAL_PDB_CREATION_NOT_SUPPORTED_WARN),        
          "\u82e5\u6307\u5b9a\u5bb9\u5668\u8cc7\u6599\u5eab\u6a23\u677f\u4f86\u5efa\u7acb\u8cc7\u6599\u5eab, \u8acb\u52ff\u6307\u5b9a PDB \u500b\u6578."},
		  
      {DBCAErrorCode.NON_CDB_USER_PROVIDED_TEMPLATE_FOR_CDB_CREATION_ERR,        
          "\u7121\u6cd5\u5f9e\u6a23\u677f {0} \u5efa\u7acb\u5bb9\u5668\u8cc7\u6599\u5eab."},
	    {ResourceKey.cause(DBCAErrorCode.NON_CDB_USER_PROVIDED_TEMPLATE_FOR_CDB_CREATION_ERR),        
          "\u7121\u6cd5\u5f9e\u81ea\u975e\u5bb9\u5668\u8cc7\u6599\u5eab\u5efa\u7acb\u7684\u8cc7\u6599\u5eab\u8907\u88fd\u6a23\u677f\u5efa\u7acb\u5bb9\u5668\u8cc7\u6599\u5eab."},
	    {ResourceKey.action(DBCAErrorCode.NON_CDB_USER_PROVIDED_TEMPLATE_FOR_CDB_CREATION_ERR),        
          "\u8acb\u9078\u53d6\u7d50\u69cb\u6a23\u677f\u3001\u5bb9\u5668\u8cc7\u6599\u5eab\u6a23\u677f\u6216 Oracle \u96a8\u9644\u7684\u6a23\u677f."},
		  
	  {DBCAErrorCode.NON_CDB_CREATION_USING_CDB_CLONE_TEMPLATE_ERR,        
          "\u672a\u9078\u53d6\u5bb9\u5668\u8cc7\u6599\u5eab (CDB) \u5efa\u7acb\u9078\u9805."},
	    {ResourceKey.cause(DBCAErrorCode.NON_CDB_CREATION_USING_CDB_CLONE_TEMPLATE_ERR),        
          "\u60a8\u5df2\u6307\u5b9a\u4ee3\u8868\u5bb9\u5668\u8cc7\u6599\u5eab (CDB) \u8cc7\u8a0a\u7684\u8cc7\u6599\u5eab\u6a23\u677f ({0}). \u4f46\u5c1a\u672a\u9078\u53d6\u5efa\u7acb\u5bb9\u5668\u8cc7\u6599\u5eab (CDB). \u4f7f\u7528\u6b64\u6a23\u677f\u53ea\u80fd\u5efa\u7acb\u5bb9\u5668\u8cc7\u6599\u5eab (CDB)."},
	    {ResourceKey.action(DBCAErrorCode.NON_CDB_CREATION_USING_CDB_CLONE_TEMPLATE_ERR),        
          "\u8acb\u9078\u53d6\u5bb9\u5668\u8cc7\u6599\u5eab (CDB) \u5efa\u7acb\u9078\u9805. \u6216\u8005, \u6307\u5b9a\u5176\u4ed6\u8cc7\u6599\u5eab\u6a23\u677f"},
		  
	  {DBCAErrorCode.ASM_NOT_CONFIGURED_ON_DUPLICATE_TARGET_ERR,        
          "\u8907\u88fd\u7684\u8cc7\u6599\u5eab\u4f4d\u7f6e\u5305\u542b ASM \u4f4d\u7f6e\u8def\u5f91."},
	    {ResourceKey.cause(DBCAErrorCode.ASM_NOT_CONFIGURED_ON_DUPLICATE_TARGET_ERR),        
          "\u6b64\u7cfb\u7d71\u4e0a\u672a\u8a2d\u5b9a ASM."},
	    {ResourceKey.action(DBCAErrorCode.ASM_NOT_CONFIGURED_ON_DUPLICATE_TARGET_ERR),        
          "\u8acb\u70ba\u8907\u88fd\u8cc7\u6599\u5eab\u6307\u5b9a\u9069\u7576\u7684\u8cc7\u6599\u5eab\u4f4d\u7f6e."},
		  
      {DBCAErrorCode.DUPLICATE_DB_LOCATION_ALREADY_CONTAINS_DATAFILE_ERR,        
          "\u5efa\u7acb\u8907\u88fd\u8cc7\u6599\u5eab\u4f7f\u7528\u7684\u8cc7\u6599\u6a94\u4f4d\u7f6e ({0}) \u4e0d\u662f\u7a7a\u7684."},
	    {ResourceKey.action(DBCAErrorCode.DUPLICATE_DB_LOCATION_ALREADY_CONTAINS_DATAFILE_ERR),        
          "\u8acb\u70ba\u8cc7\u6599\u6a94\u4f4d\u7f6e\u6307\u5b9a\u6709\u6548\u7684\u7a7a\u767d\u76ee\u9304."},
		  
      {DBCAErrorCode.DUPLICATE_DB_LOCATION_ALREADY_CONTAINS_CONTROLFILE_WARN,        
          "\u7528\u65bc\u8907\u88fd\u8cc7\u6599\u5eab\u7684\u63a7\u5236\u6a94 ({0}) \u5df2\u5b58\u5728."},
	    {ResourceKey.action(DBCAErrorCode.DUPLICATE_DB_LOCATION_ALREADY_CONTAINS_CONTROLFILE_WARN),        
          "\u8acb\u6307\u5b9a\u6709\u6548\u7684\u63a7\u5236\u6a94\u540d\u7a31."},

	  {DBCAErrorCode.PRIMARY_DB_RAC_ERR,        
          "\u6307\u5b9a\u7684\u4e3b\u8981\u8cc7\u6599\u5eab\u4e0d\u662f\u55ae\u4e00\u57f7\u884c\u8655\u7406 (SI) \u8cc7\u6599\u5eab."},
	    {ResourceKey.cause(DBCAErrorCode.PRIMARY_DB_RAC_ERR),        
          "\u53ea\u6709 SI \u8cc7\u6599\u5eab\u652f\u63f4\u8907\u88fd\u8cc7\u6599\u5eab\u4f5c\u696d."},
	 
	  {DBCAErrorCode.PRIMARY_CDB_ERR,        
          "\u6307\u5b9a\u7684\u4e3b\u8981\u8cc7\u6599\u5eab\u662f\u5bb9\u5668\u8cc7\u6599\u5eab (CDB)."},
	    {ResourceKey.cause(DBCAErrorCode.PRIMARY_CDB_ERR),        
          "\u53ea\u6709\u975e\u5bb9\u5668\u8cc7\u6599\u5eab\u624d\u652f\u63f4\u8907\u88fd\u8cc7\u6599\u5eab\u4f5c\u696d."},

	  {DBCAErrorCode.EXCEEDED_MAX_NUMBER_OF_DATAFILES_ERR,
	      "\u8cc7\u6599\u5eab\u9700\u8981\u5efa\u7acb {0} \u500b\u8cc7\u6599\u6a94. \u4f46\u70ba\u521d\u59cb\u5316\u53c3\u6578 ''db_files'' ({1}) \u6307\u5b9a\u7684\u503c\u5c11\u65bc\u9700\u8981\u7684\u503c."},
	    {ResourceKey.cause(DBCAErrorCode.EXCEEDED_MAX_NUMBER_OF_DATAFILES_ERR),        
	      "\u521d\u59cb\u5316\u53c3\u6578 'db_files' \u4ee3\u8868\u6b64\u8cc7\u6599\u5eab\u4e2d\u53ef\u5efa\u7acb\u7684\u8cc7\u6599\u6a94\u6578\u76ee\u4e0a\u9650, \u4f46\u6b64\u521d\u59cb\u5316\u53c3\u6578\u7684\u6307\u5b9a\u503c\u4f4e\u65bc\u8981\u70ba\u6b64\u8cc7\u6599\u5eab\u5efa\u7acb\u7684\u8cc7\u6599\u6a94\u6578\u76ee."},
         {ResourceKey.action(DBCAErrorCode.EXCEEDED_MAX_NUMBER_OF_DATAFILES_ERR),
          "\u8acb\u589e\u52a0\u8cc7\u6599\u5eab\u4e2d\u521d\u59cb\u5316\u53c3\u6578 'db_files' \u7684\u503c."},

	  {DBCAErrorCode.EXCEEDED_DEFAULT_NUMBER_OF_DATAFILES_WARN,
         "\u6b64\u8cc7\u6599\u5eab\u5c07\u5c0e\u81f4\u5efa\u7acb\u5927\u7d04 {0} \u500b\u8cc7\u6599\u6a94, \u9019\u8d85\u904e\u521d\u59cb\u5316\u53c3\u6578 ''db_files'' ({1}) \u7684\u9810\u8a2d\u503c. ''db_files'' \u5c07\u8a2d\u70ba {0}."},
	    {ResourceKey.cause(DBCAErrorCode.EXCEEDED_DEFAULT_NUMBER_OF_DATAFILES_WARN),        
         "\u521d\u59cb\u5316\u53c3\u6578 'db_files' \u4ee3\u8868\u6b64\u8cc7\u6599\u5eab\u4e2d\u53ef\u5efa\u7acb\u7684\u8cc7\u6599\u6a94\u6578\u76ee\u4e0a\u9650. \u6839\u64da\u6240\u63d0\u4f9b\u7684\u8f38\u5165\u5167\u5bb9, \u9810\u671f\u5c07\u5efa\u7acb\u7684\u8cc7\u6599\u6a94\u6578\u76ee\u6703\u8d85\u904e 'db_files' \u7684\u9810\u8a2d\u503c."},

	  {DBCAErrorCode.OTHER_CONFIG_OPTIONS_SPECIFIED_ERR,
          "\u79fb\u52d5\u8cc7\u6599\u5eab\u6a94\u6848\u7d44\u614b\u4e0d\u80fd\u8207\u5176\u4ed6\u7d44\u614b\u9078\u9805\u4e00\u4f75\u57f7\u884c."},
	   {ResourceKey.action(DBCAErrorCode.OTHER_CONFIG_OPTIONS_SPECIFIED_ERR),        
          "\u8acb\u6307\u5b9a\u4e0d\u542b\u5176\u9918\u7d44\u614b\u9078\u9805\u7684\u79fb\u52d5\u8cc7\u6599\u5eab\u6a94\u6848\u9078\u9805"},
		  
	  {DBCAErrorCode.FRA_NOT_CONFIGURED_IN_SOURCE_DB_ERR,        
          "\u79fb\u52d5\u8cc7\u6599\u5eab\u6a94\u6848\u4f5c\u696d\u7121\u6cd5\u57f7\u884c\u300c\u5feb\u901f\u5fa9\u539f\u5340\u57df\u300d\u7684\u7d44\u614b\u8a2d\u5b9a."},
	    {ResourceKey.cause(DBCAErrorCode.FRA_NOT_CONFIGURED_IN_SOURCE_DB_ERR),        
          "\u4f86\u6e90\u8cc7\u6599\u5eab\u4e2d\u672a\u555f\u7528\u300c\u5feb\u901f\u5fa9\u539f\u5340\u57df\u300d. \u79fb\u52d5\u8cc7\u6599\u5eab\u6a94\u6848\u4f5c\u696d\u7121\u6cd5\u57f7\u884c\u5168\u65b0\u7684\u5fa9\u539f\u6a94\u6848\u7d44\u614b\u8a2d\u5b9a."},
	
	  {DBCAErrorCode.SYS_DB_USER_NAME_EMPTY_ERR,	   
         "\u672a\u6307\u5b9a SYSDBA \u4f7f\u7528\u8005\u540d\u7a31."},
	    {ResourceKey.cause(DBCAErrorCode.SYS_DB_USER_NAME_EMPTY_ERR),        
          "\u5fc5\u9808\u8981\u6709 SYSDBA \u4f7f\u7528\u8005\u8b49\u660e\u8cc7\u6599, \u624d\u80fd\u5728\u8cc7\u6599\u5eab ({0}) \u4e2d\u57f7\u884c ''{1}'' \u4f5c\u696d."},
	  {ResourceKey.action(DBCAErrorCode.SYS_DB_USER_NAME_EMPTY_ERR),        
         "\u8acb\u6307\u5b9a\u6709\u6548\u7684 sysdba \u4f7f\u7528\u8005\u540d\u7a31"},

	  {DBCAErrorCode.OLDSID_SAME_AS_NEWSID_ERR,        
         "\u8cc7\u6599\u5eab SID \u7684\u820a\u503c\u548c\u65b0\u503c\u76f8\u540c."},
	    {ResourceKey.action(DBCAErrorCode.OLDSID_SAME_AS_NEWSID_ERR),        
          "\u8acb\u70ba\u65b0 SID \u63d0\u4f9b\u4e0d\u540c\u7684\u503c\u4ee5\u91cd\u65b0\u547d\u540d\u8cc7\u6599\u5eab."},	
	 
	  {DBCAErrorCode.UNREGISTER_PDB_MANUALLY_WARN,        
          "\u5728\u6240\u9078\u5bb9\u5668\u8cc7\u6599\u5eab ({0}) \u4e2d\u8a2d\u5b9a\u7684 PDB \u4e0d\u6703\u5728\u300c\u76ee\u9304\u670d\u52d9\u300d\u53d6\u6d88\u8a3b\u518a."},
	    {ResourceKey.cause(DBCAErrorCode.UNREGISTER_PDB_MANUALLY_WARN),        
          "\u7531\u65bc\u6240\u9078\u300c\u5bb9\u5668\u8cc7\u6599\u5eab\u300d\u5167\u7684\u6bcf\u500b PDB \u90fd\u53ef\u4ee5\u6709\u4e0d\u540c\u7684\u300c\u76ee\u9304\u670d\u52d9\u300d\u7d44\u614b, \u56e0\u6b64\u5efa\u8b70\u4ee5\u624b\u52d5\u65b9\u5f0f\u5c07 PDB \u53d6\u6d88\u8a3b\u518a."},
	    {ResourceKey.action(DBCAErrorCode.UNREGISTER_PDB_MANUALLY_WARN),        
          "\u8acb\u53c3\u8003 Oracle \u6587\u4ef6, \u4ee5\u77ad\u89e3\u5982\u4f55\u5728\u300c\u76ee\u9304\u670d\u52d9\u300d\u5c07 PDB \u53d6\u6d88\u8a3b\u518a."},	    

	  {DBCAErrorCode.SYS_DB_USER_PASSWORD_EMPTY_ERR,
	      "\u672a\u6307\u5b9a SYSDBA \u4f7f\u7528\u8005 ({0}) \u7684\u5bc6\u78bc."},
	    {ResourceKey.cause(DBCAErrorCode.SYS_DB_USER_PASSWORD_EMPTY_ERR),        
	      "\u5fc5\u9808\u8981\u6709 SYSDBA \u4f7f\u7528\u8005\u5bc6\u78bc, \u624d\u80fd\u5728\u8cc7\u6599\u5eab ({1}) \u4e2d\u57f7\u884c ''{2}'' \u4f5c\u696d."},
		{ResourceKey.action(DBCAErrorCode.SYS_DB_USER_PASSWORD_EMPTY_ERR),        
		  "\u8acb\u6307\u5b9a\u6709\u6548\u7684\u4f7f\u7528\u8005 ''{0}'' \u5bc6\u78bc."},
		  
	  {DBCAErrorCode.SOURCE_DB_NOT_SPECIFIED_ERR,
	      "\u672a\u6307\u5b9a\u4f86\u6e90\u8cc7\u6599\u5eab."},
	    {ResourceKey.cause(DBCAErrorCode.SOURCE_DB_NOT_SPECIFIED_ERR),        
	      "\u60a8\u5c1a\u672a\u6307\u5b9a\u8981\u57f7\u884c ''{0}'' \u4f5c\u696d\u7684\u4f86\u6e90\u8cc7\u6599\u5eab."},
	    {ResourceKey.action(DBCAErrorCode.SOURCE_DB_NOT_SPECIFIED_ERR),        
          "\u8acb\u6307\u5b9a\u6709\u6548\u7684\u4f86\u6e90\u8cc7\u6599\u5eab\u8cc7\u8a0a."},

	  {DBCAErrorCode.OLS_ALREADY_CONFIGURED_IN_PDB_ERR,        
          "\u9078\u53d6\u7684\u53ef\u63d2\u5f0f\u8cc7\u6599\u5eab ({0}) \u4e2d\u5df2\u7d93\u8a2d\u5b9a Oracle Label Security."},

      {DBCAErrorCode.OLD_SID_SERVICE_EXISTS_ERR,
          "SID ({0}) \u5df2\u7d93\u5b58\u5728\u4e26\u4e14\u6b63\u5728\u6a5f\u5668\u4e0a\u57f7\u884c."},
      {ResourceKey.cause(DBCAErrorCode.OLD_SID_SERVICE_EXISTS_ERR),
          "\u82e5\u8981\u5c07\u8cc7\u6599\u5eab\u91cd\u65b0\u547d\u540d, \u8acb\u9023\u7dda\u81f3 sid ({0}) \u4ee5\u64f7\u53d6\u8cc7\u6599\u5eab\u8cc7\u8a0a. \u5982\u679c\u5df2\u7d93\u6709\u76f8\u540c SID \u7684\u8cc7\u6599\u5eab\u5b58\u5728, \u53ef\u80fd\u6703\u5c0e\u81f4\u670d\u52d9\u907a\u5931."},
      {ResourceKey.action(DBCAErrorCode.OLD_SID_SERVICE_EXISTS_ERR),
          "\u8acb\u78ba\u5b9a\u6a5f\u5668\u4e0a\u6c92\u6709 SID \u70ba ({0}) \u7684\u8cc7\u6599\u5eab\u5b58\u5728."}
   };
}
