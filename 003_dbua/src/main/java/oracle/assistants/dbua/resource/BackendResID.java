/*
 * Supplies the default, English texts for upgrade step names, progress operations, error messages,
 * summary notes and restore-script lines, as a fixed table of key/text pairs. The standard
 * ResourceBundle machinery takes the table from getContents once, builds a key-to-text map from
 * it, and answers each getString call from that map. Locale variants in this package, such as the
 * German one, reuse the same keys and fall back to this bundle for any key they do not define.
 * Several texts hold numbered placeholders such as {0} that the requesting code supplies.
 */
package oracle.assistants.dbua.resource;

import java.util.ListResourceBundle;

/**
 * The class name is the bundle's base name, so ResourceBundle.getBundle returns this class when
 * neither the requested locale nor the default locale has a matching variant. It is also set as
 * the parent of variants such as BackendResID_de, so a key missing from a variant is answered
 * here. A key missing here as well makes getString throw MissingResourceException.
 */
public class BackendResID extends ListResourceBundle
{
   /**
    * Each row must pair a String key with its text, because ListResourceBundle casts every key to
    * String when it builds its map; any other key type fails on the first lookup. Values of keys
    * ending in _ID, such as FINALACTION, are identical in the German table, so they stay
    * untranslated. Texts such as CHECK_LOGS_LOCATION end with a line break, so anything placed
    * after them starts on a new line. Numbered placeholders, as in UPGRADE_TZ_SUMMARY with {0} and
    * {1}, must keep the same numbers in every translated table.
    */
   private static final Object mesgKey[][] =
   {
      /*
       *
       * STEPS Name Display Text
       *
       */
     { "STEP_GATHER_DO_STATS", "Gathering Dictionary Statistics" }
    ,{ "STEP_DB_RECOMPILE", "Recompile Invalid Objects" }
    ,{ "STEP_DB_UPGRADE_TZ", "Timezone Upgrade" }
    ,{ "STEP_DB_UPGRADE", "Database Components Upgrade" }
    ,{ "STEP_CFG_DB_IN_NEW_HOME", "Configure Database in {0} Oracle Home" }
    ,{ "STEP_POST_DB_UPG_SCRIPTS", "Executing Post Database Upgrade Scripts" }
    ,{ "STEP_PDBS_DB_UPG", "Database Upgrade (PDBS)" }
    ,{ "STEP_PDBS_DB_COMP_UPG", "PDBS Components Upgrade" }
    ,{ "STEP_PDBS_RECOMPILE", "PDBS Recompile Invalid Objects" }
    ,{ "STEP_PDBS_TZ_UPG", "PDBS Timezone Upgrade" }
    ,{ "STEP_PDBS_ENABLE_SERVICES", "PDBS Enable Services" }
    ,{ "STEP_COMP_END_UPG", "Finalizing {0} Components Upgrade" }
    ,{ "STEP_DEFAULT_CONTAINER", "Database" }
    ,{ "STEP_CDB_CONTAINER", "CDB Root" }
    ,{ "STEP_UPG_END_ID", "FINALACTION" }
   ,{ "STEP_UPG_END_NAME", "Performing Sanity Checks and Cleanup" }
   ,{ "STEP_DBRESTART_ID", "DBRESTART" }
    ,{ "STEP_DBRESTART_NAME", "Restarting Database" }
    ,{ "STEP_CATUPPST_ID", "CATUPPST" }
    ,{ "STEP_CATUPPST_NAME", "Executing Post Upgrade Actions and Patching" }
   ,{ "ERRORS_IN_UPGRADE", "Errors detected in sys.registry$error from upgrade operation. " }
   ,{ "RECOMPILE_UTLPRP_MANUAL", "Recompilation of invalid objects has failed. To continue upgrade, ignore this error. Recompilation of invalid objects can be done manually by executing rdbms/admin/utlprp.sql after DBUA execution." }
   ,{ "UPGRADE_TZ_SUMMARY", "The time zone version and TIMESTAMP WITH TIME ZONE data of the Database has been successfully upgraded from version {0} to version {1}." }
    ,{ "PDBS_UPGRADE_TZ_SUMMARY", "The time zone version and TIMESTAMP WITH TIME ZONE data of the Database has been successfully upgraded." }
   ,{ "UPGRADE_TZ_FAILURE", "Exception raised during Timezone upgrade. Check the documentation to complete Timezone upgrade manually." }
   ,{ "TARGET_TZ_UNKNOWN", "Unable to get the latest timezone version of the Oracle Home." }
   ,{ "DB_NOT_IN_UPGRADE_MODE", "Failed to start the database in upgrade mode." }
    ,{ "CHECK_LOGS_LOCATION", "Upgrade operation has failed. Check the log files for the upgrade operation located at: {0} \n" }
   ,{ "EM_CONFIG_UPGRADE_NAME", "Enterprise Manager Configuration" }
   ,{ "EM_CONFIG_UPGRADE_OP_NAME", "Configuring Database with Enterprise Manager" }
   ,{ "EM_CONFIG_CLOUD_CONTROL", "The Database will be managed centrally using the Oracle Enterprise Manager Cloud Control." }
   ,{ "EM_CONFIG_EM_EXPRESS", "The Database will be managed by Enterprise Manager Database Express." }
   ,{ "EM_CONFIG_UPGRADED", "Oracle Enterprise Manager configuration is upgraded." }
   ,{ "POST_STEP_ERROR", "This message can be accessed later from the upgrade summary." }
   ,{ "SUMM_MIG_ERROR_IGNORE_MESSAGE", "Error ignored: {0}" }
    ,{ "EM_CONFIG_INCOMPLETE", "Could not complete the Enterprise Manager configuration." }
   ,{ "GENERATE_SUMMARY_NAME", "Generate Summary" }
   ,{ "GENERATE_SUMMARY_OP_NAME", "Generating Summary" }
   ,{ "BACKUP_NAME", "Database Backup" }
   ,{ "BACKUP_OP_NAME", "Performing Database Backup" }
   ,{ "EM_STOP_FAILED", "Unable to stop Enterprise Manager Database Control." }
   ,{ "BACKUP_FAILURE", "Could not generate the backup of the database." }
    ,{ "CREATE_GRP_FAILURE", "Creating Guaranteed restore point failed." }
    ,{ "GENERATE_GRP_RESTORE_FAILURE", "Generating restore script for existing guaranteed restore point failed" }
    ,{ "CREATEGRP_EXISTINGGRP_MUTUAL_EXCLUSIVE", "createGRP and useGRP both cannot be set" }
    ,{ "GENERATE_EXISTING_BACKUP_RESTORE_FAILURE", "Generating restore script for existing RMAN backup failed" }
   ,{ "DB_UP_MSG_FAILURE_CONSOLE", "DBUA failed to upgrade the database or some of its components. See {0} for more details." }
   ,{ "BKUP_SUMMARY_LABEL", "The Database can be restored by running the following script \"{0}\" from the backup location.\nNOTE: This operation will remove all the upgrade changes made by the Database Upgrade Assistant." }
   ,{ "RAC_SHUTDOWN_FAILED", "The following cluster database instances have failed to shutdown:\"{0}\". Shutdown these instances manually to continue with upgrade." }
   ,{ "RAC_INSTANCES_ACTIVE", "The following cluster database instances are still active:\"{0}\". Shutdown these instances manually to continue with upgrade." }
   ,{ "RESTORE_REM_MESSG", "-- Run this Script to Restore Oracle Database Instance {0} " }
   ,{ "RESTORE_ECHO_MESSG1", "-- Bringing down the database from the new oracle home " }
   ,{ "RESTORE_ECHO_MESSG2", "-- Bringing up the database from the source oracle home " }
    ,{ "RESTORE_ECHO_MESSG3", "-- Copying Datafiles...." }
    ,{ "RESTORE_RAC_RM_ORATAB_ENT_MSG", "Please remove the entry [ {0}:{1}:N ] from the file [ {2} ] on node [ {3} ]." }
    ,{ "RESTORE_RAC_ADD_ORATAB_ENT_MSG", "Please add the entry [ {0}:{1}:N ] in the file [ {2} ] on node [ {3} ]." }
    ,{ "RESTORE_RAC_SHUTDOWN_DB_MSG", "-- Shutting down the database from the new oracle home ..." }
   ,{ "RESTORE_RAC_SHUTDOWN_SRCDB_MSG", "-- Shutting down the database from the source oracle home ..."  }
    ,{ "RESTORE_RAC_ENABLE_DB_MSG", "-- Enable the database from the old oracle home ..." }
    ,{ "RESTORE_RAC_START_DB_MSG", "-- Starting up the database from the old oracle home ..." }
    ,{ "RESTORE_RAC_MODIFY_CRS_MSG", "-- Changing the new database CRS resources to old ones ..." }
    ,{ "RESTORE_RAC_DEL_CRS_MSG", "-- Deleting the new database CRS resources ..." }
    ,{ "RESTORE_RAC_DWGD_CRS_MSG", "-- Downgrading the database CRS resources ..." }
    ,{ "RESTORE_HA_DEL_CRS_MSG", "-- Deleting the new database HA resources ..." }
    ,{ "RESTORE_HA_DWGD_CRS_MSG", "-- Downgrading the database HA resources ..." }
    ,{ "RESTORE_RAC_ADD_CRS_MSG", "-- Adding the old database CRS resources ..." }
    ,{ "RESTORE_RAC_ADD_OCR_MSG", "-- Adding the old database to OCR ..." }
   ,{ "RESTORE_REMOVE_DB_INSTANCE", "-- Removing database instance from new oracle home ..." }
   ,{ "RESTORE_CREATE_DB_INSTANCE", "-- Creating database instance from source oracle home ..." }
   ,{ "RESTORE_UPDATING_RESOURCES", "-- Updating database resource ..." }
   ,{ "RESTORE_END_EXECUTION_MARK", "-- Execution of restore script for the database {0} completed." }
    ,{ "INSUFFICIENT_BACKUP_SPACE", "You do not have enough free disk space to perform a backup. You need at least {0} KB on {1}. Choose another location, or provide the required free space on the disk." }
    ,{ "REMOVE_FILE_MSG", "Removing {0} file" }
   ,{ "LISTENER_CONFIGURATION", "Listener Configuration" }
   ,{ "LISTENER_CONFIGURATION_OP_NAME", "Configuring Listener" }
    ,{ "RESTORE_SID_FAIL", "Could not restore the database service due the error:\n " }
    ,{ "RESTORE_SID_COMMAND", "You may have one of the applications such as Services panel, Registry Editor, and Performance Monitor open. To work around this problem, restart the computer and manually re-create the Oracle Database service using the ORADIM utility. Following commands can be used for reference:\n  " }
    ,{ "PRE_MIG_NAME", "Pre Upgrade" }
    ,{ "PRE_MIG_OP_NAME", "Performing Pre Upgrade" }
    ,{ "POST_MIG_NAME", "Post Upgrade" }
    ,{ "POST_MIG_OP_NAME", "Performing Post Upgrade" }
    ,{ "EM_STOP_FAILED", "Unable to stop Enterprise Manager Database Control." }
    ,{ "RAC_SHUTDOWN_FAILED", "The following cluster database instances have failed to shutdown:\"{0}\". Shutdown these instances manually to continue with upgrade." }
    ,{ "RAC_INSTANCES_ACTIVE", "The following cluster database instances are still active:\"{0}\". Shutdown these instances manually to continue with upgrade." }
    ,{ "COULD_NOT_DROP_REDOLOG", "DBUA could not drop the redologs. Please connect to the database and drop any redologs which are less than 4MB. Click CONTINUE when done." }

   };

   /**
    * ListResourceBundle calls this lazily, at the first lookup or key listing, and loads the rows
    * into its own map in table order. EM_STOP_FAILED, RAC_SHUTDOWN_FAILED and RAC_INSTANCES_ACTIVE
    * are each listed twice; for such a key the later row is the one kept, so changing only the
    * earlier row has no effect.
    */
   @Override
   public Object[][] getContents()
   {
      // Hands back the static array itself, not a copy, so every call on any instance returns the
      // same object. The bundle reads it once, and later lookups use the map built from it.
      return mesgKey;
   }
}
