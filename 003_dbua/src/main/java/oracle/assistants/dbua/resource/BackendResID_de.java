/*
 * Supplies the German texts for the upgrade step names, progress operations, error and summary
 * messages and restore-script lines that BackendResID holds in English, as a fixed table of
 * key/text pairs. ResourceBundle.getBundle chooses this class by its _de suffix when German is
 * requested, for example with locale de or de_DE, and makes BackendResID its parent. A lookup
 * checks this table first and goes to the parent only for keys absent here. Every key of the base
 * table appears here too, in the same order, so German lookups of the existing keys never fall
 * back to English.
 */
package oracle.assistants.dbua.resource;

import java.util.ListResourceBundle;

/**
 * Only the language suffix is in the name, so regional locales such as de_AT or de_CH also reach
 * this class unless a bundle with their own suffix exists. Keys added to BackendResID but not here
 * still resolve, in English, through the parent link. Letters such as ü, ö and ß are written
 * directly in the string literals, so the source must be compiled with the encoding it is saved
 * in; otherwise these texts show other characters.
 */
public class BackendResID_de extends ListResourceBundle
{

   /**
    * Each key must be spelled exactly as in BackendResID; otherwise the German row is never found
    * and the English text shows through the parent. A translation keeps each placeholder number
    * but may move it. For example, STEP_COMP_END_UPG puts {0} at the start of
    * "{0}-Komponentenupgrade wird abgeschlossen", and the caller's first argument still lands
    * there. Values for keys ending in _ID, such as FINALACTION and DBRESTART, and the words
    * createGRP and useGRP are copied unchanged from the English. CHECK_LOGS_LOCATION and
    * RESTORE_SID_COMMAND keep their closing line break.
    */
   private static final Object mesgKey[][] = {

         { "STEP_GATHER_DO_STATS", "Dictionary-Statistiken werden erfasst" },
         { "STEP_DB_RECOMPILE", "Ungültige Objekte neu kompilieren" },
         { "STEP_DB_UPGRADE_TZ", "Zeitzonenupgrade" },
         { "STEP_DB_UPGRADE", "Upgrade von Datenbankkomponenten" },
         { "STEP_CFG_DB_IN_NEW_HOME",
               "Datenbank in {0} Oracle Home konfigurieren" },
         { "STEP_POST_DB_UPG_SCRIPTS",
               "Schritte der Post-Upgradeskripte für Datenbank werden ausgeführt" },
         { "STEP_PDBS_DB_UPG", "Datenbankupgrade (PDBS)" },
         { "STEP_PDBS_DB_COMP_UPG", "PDBS - Komponentenupgrade" },
         { "STEP_PDBS_RECOMPILE", "PDBS - Ungültige Objekte neu kompilieren" },
         { "STEP_PDBS_TZ_UPG", "PDBS - Zeitzonenupgrade" },
         { "STEP_PDBS_ENABLE_SERVICES", "PDBS - Services aktivieren" },
         { "STEP_COMP_END_UPG",
               "{0}-Komponentenupgrade wird abgeschlossen" },
         { "STEP_DEFAULT_CONTAINER", "Datenbank" },
         { "STEP_CDB_CONTAINER", "CDB-Root" },
         { "STEP_UPG_END_ID", "FINALACTION" },
         { "STEP_UPG_END_NAME",
               "Integritätsprüfungen und Bereinigung durchführen" },
         { "STEP_DBRESTART_ID", "DBRESTART" },
         { "STEP_DBRESTART_NAME", "Datenbank wird neu gestartet" },
         { "STEP_CATUPPST_ID", "CATUPPST" },
         { "STEP_CATUPPST_NAME",
               "Aktionen nach dem Upgrade und Patching werden ausgeführt" },
         { "ERRORS_IN_UPGRADE",
               "Fehler in sys.registry$error aus Upgradevorgang ermittelt." },
         {
               "RECOMPILE_UTLPRP_MANUAL",
               "Die erneute Kompilierung von ungültigen Objekten war nicht erfolgreich. Um mit dem Upgrade fortzufahren, ignorieren Sie diesen Fehler. Die erneute Kompilierung von ungültigen Objekten kann manuell durch Ausführung von rdbms/admin/utlprp.sql nach der Ausführung von DBUA vorgenommen werden." },
         {
               "UPGRADE_TZ_SUMMARY",
               "Die Zeitzonenversion und die TIMESTAMP WITH TIME ZONE-Daten der Datenbank wurden erfolgreich von Version {0} auf Version {1} upgegradet." },
         {
               "PDBS_UPGRADE_TZ_SUMMARY",
               "Die Zeitzonenversion und die TIMESTAMP WITH TIME ZONE-Daten der Datenbank wurden erfolgreich upgegradet." },
         {
               "UPGRADE_TZ_FAILURE",
               "Beim Zeitzonenupgrade ist eine Exception aufgetreten. Prüfen Sie die Dokumentation, und führen Sie das Upgrade der Zeitzone manuell durch." },
         { "TARGET_TZ_UNKNOWN",
               "Die neueste Zeitzonenversion des aktuellen Oracle Homes kann nicht abgerufen werden." },
         { "DB_NOT_IN_UPGRADE_MODE",
               "Die Datenbank konnte nicht im Upgrademodus gestartet werden." },
         {
               "CHECK_LOGS_LOCATION",
               "Upgrade-Vorgang nicht erfolgreich. Prüfen Sie die Logdateien für den Upgradevorgang unter: {0} \n" },
         { "EM_CONFIG_UPGRADE_NAME", "Enterprise Manager-Konfiguration" },
         { "EM_CONFIG_UPGRADE_OP_NAME",
               "Datenbank mit Enterprise Manager konfigurieren" },
         {
               "EM_CONFIG_CLOUD_CONTROL",
               "Die Datenbank wird zentral mit Oracle Enterprise Manager Cloud Control verwaltet." },
         { "EM_CONFIG_EM_EXPRESS",
               "Die Datenbank wird von Enterprise Manager Database Express verwaltet." },
         { "EM_CONFIG_UPGRADED",
               "Upgrade der Oracle Enterprise Manager-Konfiguration wird vorgenommen." },
         {
               "POST_STEP_ERROR",
               "Diese Meldung kann später aus der Upgrade-Zusammenfassung abgerufen werden." },
         { "SUMM_MIG_ERROR_IGNORE_MESSAGE", "Fehler ignoriert: {0}" },
         {
               "EM_CONFIG_INCOMPLETE",
               "Enterprise Manager-Konfiguration konnte nicht abgeschlossen werden." },
         { "GENERATE_SUMMARY_NAME", "Zusammenfassung generieren" },
         { "GENERATE_SUMMARY_OP_NAME", "Zusammenfassung wird generiert" },
         { "BACKUP_NAME", "Datenbankbackup" },
         { "BACKUP_OP_NAME", "Datenbankbackup wird ausgeführt" },
         {
               "EM_STOP_FAILED",
               "Enterprise Manager Database Control kann nicht gestoppt werden." },
         { "BACKUP_FAILURE",
               "Backup der Datenbank konnte nicht generiert werden." },
         { "CREATE_GRP_FAILURE",
               "Erstellen des garantierten Restore Points nicht erfolgreich." },
         {
               "GENERATE_GRP_RESTORE_FAILURE",
               "Generieren des Wiederherstellungsskripts für vorhandenen garantierten Restore Point nicht erfolgreich" },
         { "CREATEGRP_EXISTINGGRP_MUTUAL_EXCLUSIVE",
               "createGRP und useGRP können beide nicht festgelegt werden" },
         {
               "GENERATE_EXISTING_BACKUP_RESTORE_FAILURE",
               "Generieren des Wiederherstellungsskripts für vorhandenes RMAN-Backup nicht erfolgreich" },
         {
               "DB_UP_MSG_FAILURE_CONSOLE",
               "DBUA konnte die Datenbank oder einige ihrer Komponenten nicht upgraden. Weitere Einzelheiten finden Sie in {0}." },
         {
               "BKUP_SUMMARY_LABEL",
               "Die Datenbank kann durch Ausführung des folgenden Skripts \"{0}\" aus dem Backup-Speicherort zurückgeschrieben werden.\nHINWEIS: Bei diesem Vorgang werden alle Upgrade-Änderungen entfernt, die von dem Assistenten für das Datenbank-Upgrade vorgenommen wurden." },
         {
               "RAC_SHUTDOWN_FAILED",
               "Die folgenden Cluster-Datenbankinstanzen konnten nicht heruntergefahren werden:\"{0}\". Fahren Sie diese Instanzen manuell herunter, um mit dem Upgrade fortzufahren." },
         {
               "RAC_INSTANCES_ACTIVE",
               "Die folgenden Cluster-Datenbankinstanzen sind noch aktiv:\"{0}\". Fahren Sie diese Instanzen manuell herunter, um mit dem Upgrade fortzufahren." },
         {
               "RESTORE_REM_MESSG",
               "-- Dieses Skript ausführen, um die Oracle-Datenbankinstanz {0} zurückzuschreiben " },
         {
               "RESTORE_ECHO_MESSG1",
               "-- Datenbank aus dem neuen Oracle-Standardverzeichnis herunterfahren" },
         {
               "RESTORE_ECHO_MESSG2",
               "-- Datenbank aus dem neuen Oracle-Standardverzeichnis hochfahren" },
         { "RESTORE_ECHO_MESSG3", "-- Datendateien kopieren ..." },
         {
               "RESTORE_RAC_RM_ORATAB_ENT_MSG",
               "Entfernen Sie den Eintrag [ {0}:{1}:N ] aus der Datei [ {2} ] auf Knoten [ {3} ]." },
         {
               "RESTORE_RAC_ADD_ORATAB_ENT_MSG",
               "Fügen Sie den Eintrag [ {0}:{1}:N ] in der Datei [ {2} ] auf Knoten [ {3} ] hinzu." },
         {
               "RESTORE_RAC_SHUTDOWN_DB_MSG",
               "-- Datenbank aus dem neuen Oracle-Standardverzeichnis herunterfahren..." },
         {
               "RESTORE_RAC_SHUTDOWN_SRCDB_MSG",
               "-- Datenbank aus dem Quell-Oracle Home wird heruntergefahren..." },
         { "RESTORE_RAC_ENABLE_DB_MSG",
               "-- Datenbank aus dem alten Oracle Home aktivieren..." },
         {
               "RESTORE_RAC_START_DB_MSG",
               "-- Datenbank aus dem alten Oracle-Standardverzeichnis hochfahren..." },
         { "RESTORE_RAC_MODIFY_CRS_MSG",
               "-- CRS-Ressourcen der neuen Datenbank in alte Ressourcen ändern..." },
         {
               "RESTORE_RAC_DEL_CRS_MSG",
               "-- CRS-Ressourcen der neuen Datenbank werden gelöscht..." },
         { "RESTORE_RAC_DWGD_CRS_MSG",
               "-- Downgrade der Datenbank-CRS-Ressourcen erfolgt..." },
         { "RESTORE_HA_DEL_CRS_MSG",
               "-- HA-Ressourcen der neuen Datenbank werden gelöscht..." },
         { "RESTORE_HA_DWGD_CRS_MSG",
               "-- Downgrade der Datenbank-HA-Ressourcen erfolgt..." },
         { "RESTORE_RAC_ADD_CRS_MSG",
               "-- CRS-Ressourcen der alten Datenbank werden hinzugefügt..." },
         { "RESTORE_RAC_ADD_OCR_MSG",
               "-- Alte Datenbank wird OCR hinzugefügt..." },
         {
               "RESTORE_REMOVE_DB_INSTANCE",
               "-- Datenbankinstanz wird aus dem neuen Oracle Home entfernt..." },
         {
               "RESTORE_CREATE_DB_INSTANCE",
               "-- Datenbankinstanz wird aus dem Quell-Oracle Home erstellt..." },
         { "RESTORE_UPDATING_RESOURCES",
               "-- Datenbankressourcen werden aktualisiert..." },
         { "RESTORE_END_EXECUTION_MARK",
               "- Ausführung von Restore-Skript für die Datenbank {0} abgeschlossen." },
         {
               "INSUFFICIENT_BACKUP_SPACE",
               "Es steht nicht genügend freier Speicherplatz für ein Backup zur Verfügung. Sie benötigen mindestens {0} KB auf {1}. Wählen Sie einen anderen Speicherort, oder geben Sie den erforderlichen Speicherplatz auf dem Datenträger frei." },
         { "REMOVE_FILE_MSG", "Datei {0} wird entfernt" },
         { "LISTENER_CONFIGURATION", "Listener-Konfiguration" },
         { "LISTENER_CONFIGURATION_OP_NAME", "Listener konfigurieren" },
         { "RESTORE_SID_FAIL",
               "Der Datenbankdienst konnte wegen folgendem Fehler nicht zurückgeschrieben werden:\n" },
         {
               "RESTORE_SID_COMMAND",
               "Möglicherweise sind Anwendungen wie z.B. der Fensterbereich Dienste, der Registry-Editor und der Performance Monitor geöffnet. Um dieses Problem zu umgehen, starten Sie den Rechner neu und erstellen den Oracle-Datenbankdienst manuell mit dem Utility ORADIM. Folgende Befehle können zur Referenz benutzt werden:\n  " },
         { "PRE_MIG_NAME", "Pre-Upgrade " },
         { "PRE_MIG_OP_NAME", "Pre-Upgrade wird ausgeführt" },
         { "POST_MIG_NAME", "Post-Upgrade" },
         { "POST_MIG_OP_NAME", "Post-Upgrade wird ausgeführt" },
         {
               "EM_STOP_FAILED",
               "Enterprise Manager Database Control kann nicht gestoppt werden." },
         {
               "RAC_SHUTDOWN_FAILED",
               "Die folgenden Cluster-Datenbankinstanzen konnten nicht heruntergefahren werden:\"{0}\". Fahren Sie diese Instanzen manuell herunter, um mit dem Upgrade fortzufahren." },
         {
               "RAC_INSTANCES_ACTIVE",
               "Die folgenden Cluster-Datenbankinstanzen sind noch aktiv:\"{0}\". Fahren Sie diese Instanzen manuell herunter, um mit dem Upgrade fortzufahren." },
         {
               "COULD_NOT_DROP_REDOLOG",
               "DBUA konnte die Redo-Logs nicht löschen. Melden Sie sich bei der Datenbank an, und löschen Sie Redo-Logs, die kleiner sind als 4 MB. Danach klicken Sie auf Weiter." }

   };

   /**
    * ListResourceBundle reads this once, when the bundle is first asked for a key or for its key
    * set, and puts the rows into a map in order. EM_STOP_FAILED, RAC_SHUTDOWN_FAILED and
    * RAC_INSTANCES_ACTIVE occur twice here; for each, the second row's text is the one returned,
    * and it matches the first. A null text in any row would make that load throw
    * NullPointerException, so every row needs a value.
    */
   @Override
   public Object[][] getContents()
   {
      // Returns the same static array on every call rather than a copy. getKeys on this bundle
      // combines the keys from this table with those of the parent.
      return mesgKey;
   }
}
