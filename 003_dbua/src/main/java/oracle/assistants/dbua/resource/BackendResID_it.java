/*
 * Supplies the Italian text for the DBUA backend messages as one static table of key and text
 * pairs. The standard `ResourceBundle` lookup pairs the class-name suffix "_it" with the Italian
 * locale, and `ListResourceBundle` loads the table through `getContents`. The keys name upgrade
 * steps, operation labels, summary lines, failure reports and lines for the restore script. Many
 * values carry `{n}` placeholders that the caller fills in at format time. Key `getString` or
 * `getObject` calls here exactly as spelled in the table.
 */
package oracle.assistants.dbua.resource;

import java.util.ListResourceBundle;

/**
 * `ListResourceBundle` supplies all the lookup logic. On the first lookup it reads `getContents`
 * once into a map, and later calls use that map. A key that is missing from this table is passed
 * to the parent bundle, if `ResourceBundle.getBundle` attached one. If there is no parent, the
 * lookup throws `MissingResourceException`.
 */
public class BackendResID_it extends ListResourceBundle {
    private static final Object[][] mesgKey = {
        {"STEP_GATHER_DO_STATS", "Raccolta statistiche dizionario"},
        {"STEP_DB_RECOMPILE", "Ricompila oggetti non validi"},
        {"STEP_DB_UPGRADE_TZ", "Aggiornamento fuso orario"},
        {"STEP_DB_UPGRADE", "Aggiornamento dei componenti del database"},
        {"STEP_CFG_DB_IN_NEW_HOME", "Configura database nella Oracle home {0}"},
        {"STEP_POST_DB_UPG_SCRIPTS", "Esecuzione degli script successivi all'aggiornamento del database"},
        {"STEP_PDBS_DB_UPG", "Aggiornamento database (PDBS)"},
        {"STEP_PDBS_DB_COMP_UPG", "Aggiornamento componenti PDBS"},
        {"STEP_PDBS_RECOMPILE", "Ricompila oggetti non validi PDBS"},
        {"STEP_PDBS_TZ_UPG", "Aggiornamento fuso orario PDBS"},
        {"STEP_PDBS_ENABLE_SERVICES", "Abilita servizi PDBS"},
        {"STEP_COMP_END_UPG", "Finalizzazione dell''aggiornamento dei componenti {0} in corso"},
        {"STEP_DEFAULT_CONTAINER", "Database"},
        {"STEP_CDB_CONTAINER", "Radice CDB"},
        {"STEP_UPG_END_ID", "FINALACTION"},
        {"STEP_UPG_END_NAME", "Esecuzione dei controlli di integrità e del cleanup in corso"},
        {"STEP_DBRESTART_ID", "DBRESTART"},
        {"STEP_DBRESTART_NAME", "Riavvio del database in corso"},
        {"STEP_CATUPPST_ID", "CATUPPST"},
        {"STEP_CATUPPST_NAME", "Esecuzione delle azioni successive all'aggiornamento e dell'applicazione di patch in corso"},
        {"ERRORS_IN_UPGRADE", "Errori rilevati in sys.registry$error dall'operazione di aggiornamento. "},
        {"RECOMPILE_UTLPRP_MANUAL", "Ricompilazione di oggetti non validi non riuscita. Per continuare l'aggiornamento, ignorare questo errore. La ricompilazione di oggetti non validi può essere eseguita manualmente eseguendo rdbms/admin/utlprp.sql dopo l'esecuzione di DBUA."},
        {"UPGRADE_TZ_SUMMARY", "Aggiornamento della versione del fuso orario e dei dati TIMESTAMP WITH TIME ZONE del database dalla versione {0} alla versione {1} riuscito."},
        {"PDBS_UPGRADE_TZ_SUMMARY", "Aggiornamento della versione del fuso orario e dei dati TIMESTAMP WITH TIME ZONE del database riuscito."},
        {"UPGRADE_TZ_FAILURE", "Eccezione generata durante l'aggiornamento del fuso orario. Per completare l'aggiornamento del fuso orario manualmente, consultare la documentazione."},
        {"TARGET_TZ_UNKNOWN", "Impossibile ottenere la versione più recente del fuso orario della Oracle home."},
        {"DB_NOT_IN_UPGRADE_MODE", "Avvio del database in modalità di aggiornamento non riuscito."},
        {"CHECK_LOGS_LOCATION", "L''operazione di aggiornamento non è riuscita. Controllare i file di log per l''operazione di aggiornamento posizionati in: {0} \n"},
        {"EM_CONFIG_UPGRADE_NAME", "Configurazione di Enterprise Manager"},
        {"EM_CONFIG_UPGRADE_OP_NAME", "Configurazione del database con Enterprise Manager"},
        {"EM_CONFIG_CLOUD_CONTROL", "Il database verrà gestito centralmente tramite Oracle Enterprise Manager Cloud Control."},
        {"EM_CONFIG_EM_EXPRESS", "Il database verrà gestito tramite Oracle Enterprise Manager Database Express."},
        {"EM_CONFIG_UPGRADED", "La configurazione di Oracle Enterprise Manager viene aggiornata."},
        {"POST_STEP_ERROR", "Questo messaggio potrà essere in seguito ritrovato nel riepilogo di aggiornamento."},
        {"SUMM_MIG_ERROR_IGNORE_MESSAGE", "Errore ignorato: {0}"},
        {"EM_CONFIG_INCOMPLETE", "Impossibile completare la configurazione di Enterprise Manager."},
        {"GENERATE_SUMMARY_NAME", "Genera riepilogo"},
        {"GENERATE_SUMMARY_OP_NAME", "Generazione riepilogo"},
        {"BACKUP_NAME", "Backup del database"},
        {"BACKUP_OP_NAME", "Esecuzione del backup del database"},
        {"EM_STOP_FAILED", "Impossibile arrestare Enterprise Manager Database Control."},
        {"BACKUP_FAILURE", "Impossibile generare il backup del database."},
        {"CREATE_GRP_FAILURE", "Creazione del punto di ripristino garantito non riuscita."},
        {"GENERATE_GRP_RESTORE_FAILURE", "Generazione dello script di ripristino per il punto di ripristino garantito esistente non riuscita"},
        {"CREATEGRP_EXISTINGGRP_MUTUAL_EXCLUSIVE", "Impossibile impostare sia creaetGRP che useGRP"},
        {"GENERATE_EXISTING_BACKUP_RESTORE_FAILURE", "Generazione dello script di ripristino per il backup RMAN esistente non riuscita"},
        {"DB_UP_MSG_FAILURE_CONSOLE", "Aggiornamento del database o di alcuni dei relativi componenti non riuscito da parte di DBUA. Per ulteriori dettagli, vedere {0}."},
        {"BKUP_SUMMARY_LABEL", "È possibile ripristinare il database eseguendo lo script \"{0}\" dalla posizione del backup.\nNOTA: questa operazione rimuoverà tutte le modifiche di aggiornamento apportate dall''Assistente all''aggiornamento del database."},
        {"RAC_SHUTDOWN_FAILED", "Chiusura delle seguenti istanze di database cluster non riuscita:\"{0}\". Chiudere queste istanze manualmente per proseguire con l''aggiornamento."},
        {"RAC_INSTANCES_ACTIVE", "Le seguenti istanze di database cluster sono ancora attive:\"{0}\". Chiudere queste istanze manualmente per proseguire con l''aggiornamento."},
        {"RESTORE_REM_MESSG", "-- Eseguire questo script per ripristinare l''istanza del database Oracle {0} "},
        {"RESTORE_ECHO_MESSG1", "-- Chiusura del database dalla nuova Oracle home "},
        {"RESTORE_ECHO_MESSG2", "-- Avvio del database dalla Oracle home di origine "},
        {"RESTORE_ECHO_MESSG3", "-- Copia dei file di dati in corso..."},
        {"RESTORE_RAC_RM_ORATAB_ENT_MSG", "Rimuovere la voce [ {0}:{1}:N ] dal file [ {2} ] sul nodo [ {3} ]."},
        {"RESTORE_RAC_ADD_ORATAB_ENT_MSG", "Aggiungere la voce [ {0}:{1}:N ] nel file [ {2} ] sul nodo [ {3} ]."},
        {"RESTORE_RAC_SHUTDOWN_DB_MSG", "-- Chiusura del database dalla nuova Oracle home..."},
        {"RESTORE_RAC_SHUTDOWN_SRCDB_MSG", "-- Chiusura del database dalla Oracle home di origine in corso..."},
        {"RESTORE_RAC_ENABLE_DB_MSG", "-- Abilitazione del database dalla vecchia Oracle home..."},
        {"RESTORE_RAC_START_DB_MSG", "-- Avvio del database dalla vecchia Oracle home..."},
        {"RESTORE_RAC_MODIFY_CRS_MSG", "-- Modifica delle nuove risorse CRS del database in quelle vecchie..."},
        {"RESTORE_RAC_DEL_CRS_MSG", "-- Eliminazione delle nuove risorse CRS del database..."},
        {"RESTORE_RAC_DWGD_CRS_MSG", "-- Downgrade delle risorse CRS del database..."},
        {"RESTORE_HA_DEL_CRS_MSG", "-- Eliminazione delle nuove risorse HA del database..."},
        {"RESTORE_HA_DWGD_CRS_MSG", "-- Downgrade delle risorse HA del database..."},
        {"RESTORE_RAC_ADD_CRS_MSG", "-- Aggiunta delle vecchie risorse CRS del database..."},
        {"RESTORE_RAC_ADD_OCR_MSG", "-- Aggiunta del vecchio database a OCR..."},
        {"RESTORE_REMOVE_DB_INSTANCE", "-- Rimozione dell'istanza di database dalla nuova Oracle home in corso..."},
        {"RESTORE_CREATE_DB_INSTANCE", "-- Creazione dell'istanza di database dalla Oracle home di origine in corso..."},
        {"RESTORE_UPDATING_RESOURCES", "-- Aggiornamento della risorsa di database in corso..."},
        {"RESTORE_END_EXECUTION_MARK", "-- Esecuzione dello script di ripristino del database {0} completata."},
        {"INSUFFICIENT_BACKUP_SPACE", "Lo spazio libero su disco non è sufficiente per eseguire il backup. È necessario disporre di almeno {0} KB su {1}. Scegliere un''altra posizione oppure fornire lo spazio su disco necessario."},
        {"REMOVE_FILE_MSG", "Rimozione del file {0}"},
        {"LISTENER_CONFIGURATION", "Configurazione listener"},
        {"LISTENER_CONFIGURATION_OP_NAME", "Configurazione del listener"},
        {"RESTORE_SID_FAIL", "Impossibile ripristinare il servizio di database a causa del seguente errore:\n "},
        {"RESTORE_SID_COMMAND", "È possibile che una delle applicazioni, ad esempio il pannello Servizi, Editor del Registro di sistema e Performance Monitor, sia aperta. Per risolvere il problema, riavviare il computer e ricreare in modo manuale il servizio del database Oracle utilizzando la utility ORADIM. È possibile utilizzare i seguenti comandi per riferimento:\n  "},
        {"PRE_MIG_NAME", "Operazioni precedenti all'aggiornamento"},
        {"PRE_MIG_OP_NAME", "Esecuzione delle operazioni precedenti all'aggiornamento"},
        {"POST_MIG_NAME", "Operazioni successive all'aggiornamento"},
        {"POST_MIG_OP_NAME", "Esecuzione delle operazioni successive all'aggiornamento"},
        {"EM_STOP_FAILED", "Impossibile arrestare Enterprise Manager Database Control."},
        {"RAC_SHUTDOWN_FAILED", "Chiusura delle seguenti istanze di database cluster non riuscita:\"{0}\". Chiudere queste istanze manualmente per proseguire con l''aggiornamento."},
        {"RAC_INSTANCES_ACTIVE", "Le seguenti istanze di database cluster sono ancora attive:\"{0}\". Chiudere queste istanze manualmente per proseguire con l''aggiornamento."},
        {"COULD_NOT_DROP_REDOLOG", "DBUA non è stato in grado di eliminare i redo log. Connettersi al database ed eliminare tutti i redo log inferiori a 4 MB. Fare clic su CONTINUA al termine dell'operazione."}
    };

    /**
     * `ListResourceBundle` calls this when it builds its lookup map, and only on the first key
     * request for this bundle. Any change to the table's rows or keys therefore takes effect only
     * in a new bundle instance.
     */
    @Override
    public Object[][] getContents() {
        // Returns the static array itself, with no copy made here. The same rows back every
        // instance of this class.
        return mesgKey;
    }
}
