/*
 * Supplies Italian message texts for DBCA errors and warnings as one static table of key and text
 * pairs. getData hands that table to its caller. Some rows are keyed by a bare DBCAErrorCode
 * constant and hold the main text. Other rows wrap the same constant in ResourceKey.cause or
 * ResourceKey.action and hold an optional cause text or action text for it. Texts mark argument
 * positions with numbered placeholders such as {0}, and a few embed \n line breaks. The table is
 * the only state, and no call order is required.
 */
package oracle.assistants.dbca.resource;

import oracle.install.commons.util.ApplicationResourceBundle;
import oracle.install.commons.util.ResourceKey;

/**
 * Declares no instance fields and adds only getData to ApplicationResourceBundle, so every
 * instance answers from the same static table. Placeholder indices are not numbered separately in
 * a code's main, cause and action rows. For example, DELETE_MGMTDB_RUNNING_FROM_REMOTE_NODE_ERR
 * uses {0} in its main text for the current node and {1} in its cause and action for the remote
 * node. INVALID_DB_NAME_ERR uses {0} and {1} in its main text, and its action uses {0} and {2}.
 * Renumbering a placeholder in one row therefore means checking the sibling rows that share its
 * code.
 */
public class DBCAErrorResID_it extends ApplicationResourceBundle
{
  /**
   * Returns the static table itself, not a copy, so a change a caller makes to any row or cell
   * would be seen by every later caller and every instance. Each row is a two-element Object
   * array. Index 0 holds the key, which is either a DBCAErrorCode constant or ResourceKey.cause or
   * ResourceKey.action applied to one. Index 1 holds the Italian String. The result is never null,
   * because the field is final and set from an array literal when the class is initialised.
   */
  public Object[][] getData()
  {
    // Nothing is computed or filtered here. Each call yields the identical array reference,
    // holding the rows in the order they appear in the literal below.
    return contents;
  }

  /**
   * Each text is a chain of string literals joined with +, which the Java compiler folds into a
   * single constant, so the line splits carry no meaning. Rows whose text contains a placeholder
   * write every apostrophe twice, as in l''operazione {0} or ''db_files''. Rows without a
   * placeholder write it once, as in l'operazione or 'db_files'. A new or edited text should keep
   * to the same split. Literal double quotes appear escaped as \", as in the \"MANAGER\" password
   * text. The field is package-private, so other classes in this package can also read and change
   * the same array.
   */
  static final Object[][] contents =
  {
      { DBCAErrorCode.USER_IGNORED_PREREQ_WARNING, "Si è scelto di ignorare alcuni prerequisiti per questa operazione DBCA. " +
          "Tale scelta può avere conseguenze sull'operazione DBCA." },
      { ResourceKey.action(DBCAErrorCode.USER_IGNORED_PREREQ_WARNING), "Assicurarsi che i controlli dei prerequisiti non riusciti siano " +
          "stati corretti prima di continuare." },

      { DBCAErrorCode.FLEX_CLUSTER_LOCAL_NODE_NOT_HUB_NODE_ERR, "In un ambiente " +
          "di tipo Flex Cluster, l'Assistente all'aggiornamento del database (DBCA) può essere " +
          "richiamato solo da un nodo HUB." },
      { ResourceKey.action(DBCAErrorCode.FLEX_CLUSTER_LOCAL_NODE_NOT_HUB_NODE_ERR), "Richiamare DBCA "
          + "da uno dei nodi Hub configurati." },

      { DBCAErrorCode.DBCA_NOTSUPPORTED_IN_GRID_HOME_ERR, "DBCA non supporta questa operazione "
          + "nella Oracle home di Grid Infrastructure." },
      { DBCAErrorCode.DELETE_MGMTDB_RUNNING_FROM_REMOTE_NODE_ERR, "Impossibile "
          + "eseguire l''operazione di eliminazione per il repository di gestione di Oracle "
          + "Grid Infrastructure (GIMR) nel nodo corrente ({0})." },
      { ResourceKey.cause(DBCAErrorCode.DELETE_MGMTDB_RUNNING_FROM_REMOTE_NODE_ERR), "Il repository "
          + "di gestione di Oracle Grid Infrastructure (GIMR) è in esecuzione sul nodo remoto ({1})." },
      { ResourceKey.action(DBCAErrorCode.DELETE_MGMTDB_RUNNING_FROM_REMOTE_NODE_ERR), "Richiamare DBCA "
          + "sul nodo remoto ({1}) per eliminare il repository di gestione di Oracle Grid Infrastructure (GIMR)." },

      { DBCAErrorCode.DBCA_HOME_INIT_FAILED_WARN, "DBCA non è stato in grado di rilevare le opzioni "
          + "per questa installazione Oracle. \n\n{0}\n\nAlcune funzioni di DBCA potrebbero non essere disponibili." },

      { DBCAErrorCode.UNABLE_TO_VERIFY_OWNER_OF_ORACLE_HOME_WARN, "Recupero dell'utente corrente "
          + "da parte di DBCA non riuscito. Impossibile eseguire il controllo del proprietario della Oracle home." },
      { DBCAErrorCode.DBCA_INCORRECT_USER_EXECUTING_ERR, "Le operazioni supportate da DBCA possono "
          + "essere eseguite solo dal proprietario della Oracle home ({0}). L''utente che sta "
          + "eseguendo DBCA ({1}) non è il proprietario della Oracle home ({2})." },
      { ResourceKey.action(DBCAErrorCode.DBCA_INCORRECT_USER_EXECUTING_ERR), "Richiamare DBCA con lo stesso "
          + "nome utente del proprietario della Oracle home." },
      { DBCAErrorCode.NO_DB_AVAILABLE_ERR, "Impossibile eseguire l''operazione {0}." },
      { ResourceKey.cause(DBCAErrorCode.NO_DB_AVAILABLE_ERR), "Nessun database presente nel sistema." },
      { DBCAErrorCode.NOT_RAC_ENVIRONMENT_ERR, "Impossibile eseguire l'operazione di gestione "
          + "dell'istanza Oracle RAC." },
      { ResourceKey.cause(DBCAErrorCode.NOT_RAC_ENVIRONMENT_ERR), "L'ambiente RAC non è stato abilitato nel sistema." },
      { DBCAErrorCode.NO_ADMIN_DB_AVAILABLE_ERR, "Impossibile eseguire l'operazione di gestione "
          + "dell'istanza Oracle RAC." },
      { ResourceKey.cause(DBCAErrorCode.NO_ADMIN_DB_AVAILABLE_ERR), "L'operazione di gestione dell'istanza "
          + "Oracle RAC può essere eseguita solo nei database Oracle RAC gestiti tramite amministratore." },
      { DBCAErrorCode.PDB_NAME_LENGTH_ERR, "La lunghezza del nome del database collegabile deve "
          + "essere compresa tra 1 e {0} caratteri." },
      { DBCAErrorCode.INVALID_PDB_NAME_ERR, "Il nome PDB specificato ({0}) non è valido." },
      { ResourceKey.cause(DBCAErrorCode.INVALID_PDB_NAME_ERR), "Il nome del database collegabile deve iniziare con un " +
          "carattere alfabetico e può contenere caratteri alfanumerici e il carattere '_'." },
      { DBCAErrorCode.PDB_NAME_MATCH_GDB_NAME_ERR, "Il nome del database collegabile non deve "
          + "essere uguale al nome del database contenitore." },
      { DBCAErrorCode.PDB_NAME_MATCH_RACONE_SERVICE_NAME_ERR, "Il nome del database "
          + "collegabile non deve essere uguale al nome del servizio del database Oracle RAC One Node." },
      { DBCAErrorCode.PDB_NAME_MATCH_FROM_MULTIPLE_CREATION_RACONE_SERVICE_NAME_ERR,
          "Il nome di database collegabile ({0}) non può essere uguale al nome "
              + "del servizio del database RAC One Node." },
      { ResourceKey.action(
          DBCAErrorCode.PDB_NAME_MATCH_FROM_MULTIPLE_CREATION_RACONE_SERVICE_NAME_ERR),
          "Modificare il nome prefisso del database collegabile oppure il nome del servizio del "
              + "database RAC One Node." },
      { DBCAErrorCode.PDB_NAME_CDB_TMPLT_MATCH_FROM_MULTIPLE_CREATION_RACONE_SERVICE_NAME_ERR,
          "Il nome di database collegabile ({0}) non può essere uguale al nome "
              + "del servizio del database RAC One Node." },
      { ResourceKey.action(
          DBCAErrorCode.PDB_NAME_CDB_TMPLT_MATCH_FROM_MULTIPLE_CREATION_RACONE_SERVICE_NAME_ERR),
          "Modificare il nome del servizio del database RAC One Node." },
      { DBCAErrorCode.ORACLE_HOME_USER_PASSWORD_INCORRECT_ERR, "La password dell'utente "
          + "della Oracle home è errata." },
      { DBCAErrorCode.TEMPLATE_FILE_CANNOT_BE_READ_ERR, "Impossibile leggere il file modello "
          + "specificato ({0})." },
      { DBCAErrorCode.NO_DATABASE_SELECTED_ERR, "Nessun database selezionato per la creazione del modello." },
      { DBCAErrorCode.RAC_SELECTED_BUT_HOME_IS_NOT_RAC_ENABLED_ERR, "(Impossibile creare {0}) nella "
          + "Oracle home corrente." },
      { ResourceKey.cause(DBCAErrorCode.RAC_SELECTED_BUT_HOME_IS_NOT_RAC_ENABLED_ERR), "La Oracle home non "
          + "è abilitata per RAC." },
      { DBCAErrorCode.RAC_SELECTED_BUT_CRS_NOT_CONFIGURED_ERR, "(Impossibile creare un "
          + "database {0}) in questo sistema." },
      { ResourceKey.cause(DBCAErrorCode.RAC_SELECTED_BUT_CRS_NOT_CONFIGURED_ERR), "Oracle Grid "
          + "Infrastructure non è configurato nel sistema." },
      { ResourceKey.action(DBCAErrorCode.RAC_SELECTED_BUT_CRS_NOT_CONFIGURED_ERR), "Configurare Oracle Grid "
          + "Infrastructure prima di creare ({0}). Per conoscere la procedura di installazione "
          + "e configurazione, vedere la Guida all''installazione di Oracle Grid Infrastructure." },

      { DBCAErrorCode.DB_PASSWORD_NOT_ALLOWED_WARN, "La password specificata è una della parole " +
          "chiave e non è consentita." },
      { ResourceKey.cause(DBCAErrorCode.DB_PASSWORD_NOT_ALLOWED_WARN), "La password non può essere " +
          "\"CHANGE_ON_INSTALL\", \"MANAGER\" o \"DBSNMP\"." },
      { DBCAErrorCode.VALUE_NULL_OR_EMPTY_ERR, "Il campo ({0}) non può essere vuoto." },
      { DBCAErrorCode.DB_NAME_LENGTH_ERR, "La lunghezza di {0} non deve superare ({1}) caratteri." },
      { DBCAErrorCode.INVALID_DB_NAME_ERR, "L''elemento specificato {0} ({1}) contiene caratteri "
          + "non consentiti." },
      { ResourceKey.action(DBCAErrorCode.INVALID_DB_NAME_ERR), "Specificare un valore {0} valido "
          + "che inizi con un carattere alfabetico ed escluda i caratteri ({2})." },
      { DBCAErrorCode.NON_ASCII_CHAR_ERR, "L''elemento specificato {0} ({1}) contiene caratteri "
          + "non ASCII non consentiti." },
      { ResourceKey.action(DBCAErrorCode.NON_ASCII_CHAR_ERR), "Specificare un elemento {0} valido "
          + "che contenga caratteri ASCII." },
      { DBCAErrorCode.EMPTY_DB_NAME_ERR, "Il valore del nome DB non è specificato nel nome GDB." },
      { ResourceKey.action(DBCAErrorCode.EMPTY_DB_NAME_ERR), "Specificare un nome GDB valido." },
      { DBCAErrorCode.DB_ALREADY_EXISTS_ERR, "L''elemento specificato {0} ({1}) esiste già." },
      { ResourceKey.action(DBCAErrorCode.DB_ALREADY_EXISTS_ERR), "Specificare un elemento {0} diverso "
          + "che non esista già." },
      { DBCAErrorCode.DERIVED_SID_ALREADY_EXISTS, "Il SID derivato ({0}) esiste già." },
      { ResourceKey.cause(DBCAErrorCode.DERIVED_SID_ALREADY_EXISTS), "Il SID è derivato dai primi 8 "
          + "caratteri alfanumerici del nome GDB e deve essere univoco nella creazione del database "
          + "gestito tramite criteri." },
      { ResourceKey.action(DBCAErrorCode.DERIVED_SID_ALREADY_EXISTS), "Specificare un nome GDB diverso." },
      { DBCAErrorCode.DB_PREFIX_EXISTING_DB_WARN, "È possibile che si verifichi un potenziale "
          + "conflitto tra l''elemento {0} specificato ({1}) e un database già esistente nel sistema." },
      { ResourceKey.cause(DBCAErrorCode.DB_PREFIX_EXISTING_DB_WARN), "È possibile che si verifichi un "
          + "potenziale conflitto tra il database {0} specificato senza caratteri numerici finali "
          + "({2}) e un database già esistente nel sistema." },
      { ResourceKey.action(DBCAErrorCode.DB_PREFIX_EXISTING_DB_WARN), "Specificare un altro {0} "
          + "che non crei conflitti con i database esistenti nel sistema." },
      { DBCAErrorCode.DB_GDB_NAME_EXIST_WARN, "È possibile che si verifichi un potenziale "
          + "conflitto tra l''elemento {0} specificato ({1}) e un database già esistente nel sistema." },
      { ResourceKey.action(DBCAErrorCode.DB_GDB_NAME_EXIST_WARN), "Specificare un altro {0} "
          + "che non crei conflitti con i database esistenti nel sistema." },
      { DBCAErrorCode.INVALID_RAC_ONE_SERVICE_NAME_ERR, "Il nome di servizio database "
          + "RAC One specificato ({0}) non è valido." },
      { ResourceKey.cause(DBCAErrorCode.INVALID_RAC_ONE_SERVICE_NAME_ERR), "Il nome del servizio "
          + "RAC One deve iniziare con un carattere alfabetico seguito da una lettera, da cifre "
          + "o da carattere di sottolineatura ('_')." },
      { DBCAErrorCode.RAC_ONE_SERVICE_NAME_GDB_NAME_SAME_ERR, "Il nome del servizio "
          + "RAC One ({0}) non deve essere uguale al nome database globale." },
      { DBCAErrorCode.RAC_ONE_SERVICE_DOMAIN_LENGTH_ERR, "La parte dominio del nome del "
          + "servizio RAC One non deve superare {0} caratteri." },

      { DBCAErrorCode.COULD_NOT_GENERATE_RANDOM_PASSWORD_ERR, "Impossibile generare una password casuale "
          + "per l''account {0}." },
      { ResourceKey.action(DBCAErrorCode.COULD_NOT_GENERATE_RANDOM_PASSWORD_ERR), "Vedere il file di log "
          + "per ulteriori informazioni." },

      { DBCAErrorCode.INSTANCE_NUMBER_NOT_UPDATED_ERR, "Impossibile ottenere il numero di istanza per "
          + "l'aggiunta della nuova istanza." },
      { ResourceKey.cause(DBCAErrorCode.INSTANCE_NUMBER_NOT_UPDATED_ERR), "È possibile che il numero di "
          + "istanza non sia stato generato per la nuova istanza." },
      { ResourceKey.action(DBCAErrorCode.INSTANCE_NUMBER_NOT_UPDATED_ERR), "Vedere il file di log per ulteriori "
          + "dettagli." },

      { DBCAErrorCode.REQUIRED_UNDO_TABLESPACE_MORE_THAN_INSTANCE_NAMES_ERR, "Il numero delle tablespace "
          + "di undo richieste è maggiore del numero delle istanze." },
      { ResourceKey.action(DBCAErrorCode.REQUIRED_UNDO_TABLESPACE_MORE_THAN_INSTANCE_NAMES_ERR), "Vedere il file "
          + "di log per ulteriori dettagli." },

      { DBCAErrorCode.STORAGE_SETTINGS_BACKUP_CLONE_FAILED_WARN, "Creazione di una copia di backup di "
          + "StorageSettings non riuscita." },
      { ResourceKey.action(DBCAErrorCode.STORAGE_SETTINGS_BACKUP_CLONE_FAILED_WARN), "Vedere il file di log "
          + "per ulteriori dettagli." },

      { DBCAErrorCode.TEMPLATE_FILE_ALREADY_EXISTS_WARN, "Il file modello ({0}) esiste già e verrà sovrascritto." },
      { DBCAErrorCode.DV_OWNER_PERM_REQUIRED_ERR, "L'utente SYS non dispone dei privilegi DV_PATCH_ADMIN." },
      { ResourceKey.action(DBCAErrorCode.DV_OWNER_PERM_REQUIRED_ERR), "Concedere i privilegi DV_PATCH_ADMIN all'utente "
          + "SYS per creare un modello da un database in cui è configurato Database Vault." },
      { DBCAErrorCode.PDB_STATUS_NOT_OPEN_ERR, "Lo stato di uno o più database collegabili del database "
          + "contenitore non è aperto." },
      { ResourceKey.cause(DBCAErrorCode.PDB_STATUS_NOT_OPEN_ERR), "Per creare un modello da un database è necessario "
          + "che lo stato di tutti i database collegabili del database contenitore sia aperto." },

      { DBCAErrorCode.RAC_USE_SPFILE_SHOULD_BE_TRUE_ERR, "L'opzione 'Usa spfile' non è selezionata nel modello DBCA." },
      { ResourceKey.cause(DBCAErrorCode.RAC_USE_SPFILE_SHOULD_BE_TRUE_ERR), "La creazione di un database Oracle RAC "
          + "richiede che l'opzione 'Usa spfile' sia selezionata nel modello DBCA." },
      { ResourceKey.action(DBCAErrorCode.RAC_USE_SPFILE_SHOULD_BE_TRUE_ERR), "Specificare un modello DBCA con l'opzione "
          + "'Usa spfile' selezionata." },
      { DBCAErrorCode.USE_OMF_FOR_POLICY_DB_ERR, "L'opzione Oracle Managed Files (OMF) non è selezionata "
          + "per la memorizzazione in un database gestito tramite criteri." },
      { ResourceKey.cause(DBCAErrorCode.USE_OMF_FOR_POLICY_DB_ERR), "Per abilitare il database per la creazione dinamica "
          + "dei gruppi di redo log e delle tablespace di undo richiesti quando viene aumentata la cardinalità del pool "
          + "di server del database, è necessario selezionare l'opzione OMF." },
      { DBCAErrorCode.USE_OMF_FOR_ASM_WARN, "È stata selezionata l'opzione di memorizzazione ASM per la "
          + "posizione dei file di dati, ma l'opzione Oracle Managed Files (OMF) non è stata selezionata." },
      { ResourceKey.cause(DBCAErrorCode.USE_OMF_FOR_ASM_WARN), "Quando si posizionano i file di dati nella memoria "
          + "ASM si consiglia di selezionare l'opzione OMF." },

      { DBCAErrorCode.INCORRECT_BLOCK_SIZE_ERR, "La dimensione blocco ({1}) per la tablespace {0} non corrisponde "
          + "alla dimensione blocco configurata ({3})." },
      { ResourceKey.action(DBCAErrorCode.INCORRECT_BLOCK_SIZE_ERR), "Per usare la dimensione blocco ({1}), "
          + "impostare il parametro di inizializzazione {2}." },

      { DBCAErrorCode.INVALID_NATIONAL_CHARACTER_SET_ERR, "Il set di caratteri nazionali specificato ({0}) non è valido." },
      { DBCAErrorCode.INVALID_CHARACTER_SET_ERR, "Il set di caratteri specificato ({0}) non è valido." },

      { DBCAErrorCode.DIFF_CHARSET_FROM_TEMPLATE_WARN, "Il set di caratteri specificato ({0}) è diverso dal set "
          + "di caratteri ({1}) presente nel modello. La mancata corrispondenza dei set di caratteri può "
          + "causare il troncamento di dati." },
      { ResourceKey.action(DBCAErrorCode.DIFF_CHARSET_FROM_TEMPLATE_WARN), "Assicurarsi che il set di "
          + "caratteri utilizzi lo stesso schema di codifica." },

      { DBCAErrorCode.NOT_ENOUGH_MEMORY_AVAILABLE_WARN, "La memoria fisica corrente disponibile è inferiore "
          + "alla memoria fisica richiesta ({0}{1}) per la creazione del database." },
      { DBCAErrorCode.AMM_NOT_FEASIBLE_UNSUPPORTED_OS_ERR, "L'opzione "
          + "Gestione automatica della memoria non è supportata nel sistema operativo corrente." },
      { DBCAErrorCode.AMM_NOT_FEASIBLE_WITH_PHYSICAL_MEMORY_GREATER_THAN_LIMIT_ERR, "L''opzione Gestione "
          + "automatica della memoria non è consentita quando la memoria fisica totale è maggiore di {0} GB." },
      { ResourceKey.cause(
            DBCAErrorCode.AMM_NOT_FEASIBLE_WITH_PHYSICAL_MEMORY_GREATER_THAN_LIMIT_ERR),
          "La memoria fisica totale corrente è {1} GB." },
      { DBCAErrorCode.AMM_NOT_FEASIBLE_NO_DEV_SHM_VOLUME_ERR, "Gestione automatica della memoria "
          + "non è un'opzione appropriata nel sistema." },
      { ResourceKey.cause(
            DBCAErrorCode.AMM_NOT_FEASIBLE_NO_DEV_SHM_VOLUME_ERR),
          "Nessun volume {0} configurato nel sistema." },
      { DBCAErrorCode.AMM_NOT_FEASIBLE_NOT_ENOUGH_VOLUME_SPACE_NODES_ERR, "Gestione automatica "
          + "della memoria non è un'opzione appropriata nel sistema." },
      { ResourceKey.cause(DBCAErrorCode.AMM_NOT_FEASIBLE_NOT_ENOUGH_VOLUME_SPACE_NODES_ERR), "Spazio libero "
          + "insufficiente sul volume {0} per allocare {1} MB sui nodi {2}." },
      { DBCAErrorCode.AMM_NOT_FEASIBLE_NOT_ENOUGH_VOLUME_SPACE_ERR, "Gestione automatica della memoria non "
          + "è un'opzione appropriata nel sistema." },
      { ResourceKey.cause(
            DBCAErrorCode.AMM_NOT_FEASIBLE_NOT_ENOUGH_VOLUME_SPACE_ERR),
          "Spazio libero insufficiente sul volume {0} per allocare {1} MB." },

      { DBCAErrorCode.NOT_ENOUGH_SGA_WARN, "La dimensione SGA specificata è maggiore del valore "
          + "shmmax del sistema. La creazione del database potrebbe non riuscire con l'errore "
          + "ORA-27125: impossibile creare il segmento di memoria condivisa." },
      { ResourceKey.action(DBCAErrorCode.NOT_ENOUGH_SGA_WARN), "Specificare un valore di dimensione SGA "
          + "minore o uguale al valore shmmax del sistema." },
      { DBCAErrorCode.NOT_ENOUGH_SHARED_POOL_WARN, "La dimensione di shared pool specificata non soddisfa il "
          + "requisito di dimensione minima consigliata. È possibile che la creazione del database non riesca." },
      { ResourceKey.action(DBCAErrorCode.NOT_ENOUGH_SHARED_POOL_WARN), "Specificare almeno ({0} {1}) per "
          + "la dimensione dello shared pool." },
      { DBCAErrorCode.MIN_SHARED_POOL_NOT_PROVIDED_WARN, "La dimensione specificata per lo shared pool è troppo piccola." },
      { ResourceKey.action(DBCAErrorCode.MIN_SHARED_POOL_NOT_PROVIDED_WARN), "Si consiglia una dimensione di shared pool "
          + "di almeno ({0} {1})." },
      { DBCAErrorCode.MIN_MEMORY_REQUIRED_NOT_AVAILABLE_WARN, "La dimensione specificata per la destinazione "
          + "di memoria è troppo piccola." },
      { ResourceKey.action(DBCAErrorCode.MIN_MEMORY_REQUIRED_NOT_AVAILABLE_WARN), "Si consiglia una dimensione "
          + "della destinazione di memoria di almeno ({0} {1})." },
      { DBCAErrorCode.MIN_JAVA_POOL_NOT_PROVIDED_WARN, "La dimensione specificata per il Java pool è troppo piccola." },
      { ResourceKey.action(DBCAErrorCode.MIN_JAVA_POOL_NOT_PROVIDED_WARN), "Si consiglia una dimensione di Java pool "
          + "di almeno ({0} {1})." },
      { DBCAErrorCode.MIN_BUFFER_CACHE_NOT_PROVIDED_WARN, "La dimensione specificata per la buffer cache è troppo piccola." },
      { ResourceKey.action(DBCAErrorCode.MIN_BUFFER_CACHE_NOT_PROVIDED_WARN), "Si consiglia una buffer cache di almeno ({0} {1})." },
      { DBCAErrorCode.MIN_PGA_NOT_PROVIDED_WARN, "La dimensione specificata per la PGA è troppo piccola." },
      { ResourceKey.action(DBCAErrorCode.MIN_PGA_NOT_PROVIDED_WARN), "Si consiglia una dimensione "
          + "PGA di almeno ({0} {1})." },
      { DBCAErrorCode.MIN_SGA_REQUIRED_NOT_AVAILABLE_WARN, "La dimensione specificata per la SGA è troppo piccola." },
      { ResourceKey.action(DBCAErrorCode.MIN_SGA_REQUIRED_NOT_AVAILABLE_WARN), "Si consiglia una dimensione "
          + "SGA di almeno ({0} {1})." },
      { DBCAErrorCode.FAILED_CHECK_AVL_SHARED_MEMORY_WARN, "Impossibile controllare le "
          + "memoria condivisa disponibile nei nodi specificati ({0})." },
      { DBCAErrorCode.NOT_ENOUGH_AVL_SHARED_MEMORY_WARN, "Alcuni nodi non dispongono di memoria "
          + "condivisa disponibile sufficiente." },
      { ResourceKey.cause(DBCAErrorCode.NOT_ENOUGH_AVL_SHARED_MEMORY_WARN),
          "I nodi seguenti non dispongono di memoria condivisa sufficiente. \n\n Di seguito vengono "
              + "visualizzati il nome, il valore richiesto in {1} e il valore effettivo in {1} per ogni nodo. \n {0}" },
      { ResourceKey.action(DBCAErrorCode.NOT_ENOUGH_AVL_SHARED_MEMORY_WARN), "Aumentare la memoria "
          + "condivisa disponibile." },

      { DBCAErrorCode.SELECTED_DB_NOT_FEASIBLE_FOR_INSTANCE_MGMT_ERR, "L''operazione di gestione "
          + "dell''istanza di database Oracle RAC non può essere eseguita sul database selezionato {0}." },
      { ResourceKey.cause(
            DBCAErrorCode.SELECTED_DB_NOT_FEASIBLE_FOR_INSTANCE_MGMT_ERR), "L'operazione di gestione "
          + "dell'istanza di database Oracle RAC non può essere eseguita su un database Oracle a "
          + "istanza singola, su un database Oracle RAC One Node o su database Oracle RAC gestiti tramite criteri." },
      { ResourceKey.action(
            DBCAErrorCode.SELECTED_DB_NOT_FEASIBLE_FOR_INSTANCE_MGMT_ERR), "Selezionare un database "
          + "RAC gestito tramite amministratore per la gestione dell'istanza." },

      { DBCAErrorCode.LOCAL_INSTANCE_NOT_RUNNING_ERR, "L''istanza ({0}) non è in esecuzione nel nodo locale." },
      { ResourceKey.cause(DBCAErrorCode.LOCAL_INSTANCE_NOT_RUNNING_ERR), "Per eseguire l'operazione selezionata "
          + "è richiesta un'istanza eseguita localmente." },
      { ResourceKey.action(DBCAErrorCode.LOCAL_INSTANCE_NOT_RUNNING_ERR), "Specificare un database eseguito "
          + "localmente oppure eseguire DBCA se un nodo in cui è in esecuzione l'istanza di database." },

      { DBCAErrorCode.LOCAL_INSTANCE_NOT_RUNNING_WARN, "L''istanza ({0}) non è in esecuzione nel "
          + "nodo locale. Ciò può avere come conseguenza l''eliminazione parziale del database Oracle." },
      { ResourceKey.cause(DBCAErrorCode.LOCAL_INSTANCE_NOT_RUNNING_WARN), "Per completare l'eliminazione "
          + "di un'istanza del database Oracle e dei file di database è necessaria un'istanza eseguita localmente." },
      { ResourceKey.action(DBCAErrorCode.LOCAL_INSTANCE_NOT_RUNNING_WARN), "Specificare un database eseguito "
          + "localmente oppure eseguire DBCA se un nodo in cui è in esecuzione l'istanza di database." },

      { DBCAErrorCode.NO_LOCAL_INSTANCE_RUNNING_ERR, "Nessuna istanza in esecuzione localmente trovata." },
      { ResourceKey.action(DBCAErrorCode.NO_LOCAL_INSTANCE_RUNNING_ERR), "Specificare un database in esecuzione localmente." },

      { DBCAErrorCode.SOURCE_DB_MISMATCH_SID_WARN, "Il SID Oracle ({0}) rilevato differisce dal database "
          + "specificato ({1}). Questa operazione di eliminazione eliminerà il database associato con il SID Oracle." },
      { ResourceKey.action(DBCAErrorCode.SOURCE_DB_MISMATCH_SID_WARN), "Verificare se è prevista la mancata "
          + "corrispondenza dei nomi." },
      { DBCAErrorCode.SOURCE_DB_REFERS_TO_EXISTING_DATABASE_ERR, "Il SID Oracle ({0}) rilevato per il "
          + "database specificato ({1}) fa riferimento a un altro database esistente." },
      { ResourceKey.cause(
            DBCAErrorCode.SOURCE_DB_REFERS_TO_EXISTING_DATABASE_ERR), " L'operazione di eliminazione "
          + "del database non può continuare poiché il parametro di inizializzazione 'instance_name' "
          + "del database specificato fa riferimento a un altro database esistente." },
      { ResourceKey.action(DBCAErrorCode.SOURCE_DB_REFERS_TO_EXISTING_DATABASE_ERR), "Verificare "
          + "il parametro di inizializzazione 'instance_name' di entrambi i database e risolvere il "
          + "conflitto." },

      { DBCAErrorCode.NODE_PART_OF_SERVER_POOL_ERR, "Il nodo selezionato fa già parte di un pool "
          + "di server esistente ({0}) che funge da host per i database gestiti tramite criteri." },
      { ResourceKey.action(DBCAErrorCode.NODE_PART_OF_SERVER_POOL_ERR), "Specificare un nodo "
          + "diverso per la creazione di un database o l'aggiunta di un'istanza." },

      { DBCAErrorCode.MAX_PDB_LIMIT_REACHED_SE_ERR,
          "Per la creazione di più PDB è necessaria la licenza Enterprise Edition." },
      { DBCAErrorCode.MAX_PDB_LIMIT_REACHED_ERR, "Limite del numero massimo di PDB raggiunto per "
          + "il database contenitore selezionato." },
      { ResourceKey.cause(DBCAErrorCode.MAX_PDB_LIMIT_REACHED_ERR), "Un database contenitore può " +
          "contenere fino a ({0}) database collegabili, database iniziale compreso." },
      { DBCAErrorCode.NO_PDBS_PRESENT_ERR, "Nessun database collegabile trovato nel "
          + "database contenitore selezionato." },
      { ResourceKey.action(DBCAErrorCode.NO_PDBS_PRESENT_ERR), "Selezionare un database "
          + "contenitore che contenga almeno un database collegabile." },

      { DBCAErrorCode.NOT_A_CDB_ERR, "Il database selezionato non è un database contenitore." },
      { ResourceKey.cause(DBCAErrorCode.NOT_A_CDB_ERR), "Le operazioni PDB possono essere eseguite "
          + "solo su un database contenitore." },

      { DBCAErrorCode.DB_NOT_OPEN_ERR, "Il database selezionato ({0}) non è aperto." },
      { ResourceKey.cause(DBCAErrorCode.DB_NOT_OPEN_ERR), "Per eseguire qualsiasi operazione di "
          + "configurazione è necessario che il database sia in modalità di lettura/scrittura." },

      { DBCAErrorCode.DV_ALREADY_ENFORCED_ERR, "Oracle Database Vault (DV) è abilitato nel "
          + "database selezionato {0} ({1})." },
      { ResourceKey.cause(
            DBCAErrorCode.DV_ALREADY_ENFORCED_ERR), "Per eseguire l''aggiornamento della configurazione "
          + "in {0}, è necessario disabilitare Database Vault." },
      { ResourceKey.action(
            DBCAErrorCode.DV_ALREADY_ENFORCED_ERR), "Disabilitare Database Vault nel database selezionato "
          + "{0} ({1}) e riprovare." },
      { DBCAErrorCode.DV_NOT_ENABLED_ERR, "Oracle Database Vault (DV) non è installato nel database "
          + "selezionato {0} ({1})." },
      { ResourceKey.cause(
            DBCAErrorCode.DV_NOT_ENABLED_ERR), "Per configurare DV in {0} l''opzione DV deve essere installata." },
      { ResourceKey.action(
            DBCAErrorCode.DV_NOT_ENABLED_ERR), "Installare l''opzione DV nel database selezionato {0} ({1}) e riprovare." },
      { DBCAErrorCode.DV_ALREADY_CONFIGURED_ERR, "Oracle Database Vault (DV) è già configurato nel database "
          + "selezionato {0} ({1})." },
      { DBCAErrorCode.DV_NOT_CONFIGURED_AND_ENFORCED_IN_DB_ERR, "Oracle Database Vault "
          + "(DV) non è configurato e abilitato nel database contenitore ({0})." },
      { ResourceKey.cause(
            DBCAErrorCode.DV_NOT_CONFIGURED_AND_ENFORCED_IN_DB_ERR),
          "DV deve essere configurato e abilitato nel database contenitore ({0}) per eseguire la configurazione di DV nel database collegabile ({1})." },
      { ResourceKey.action(
            DBCAErrorCode.DV_NOT_CONFIGURED_AND_ENFORCED_IN_DB_ERR), "Configurare e abilitare DV nel "
          + "database contenitore e riprovare." },

      { DBCAErrorCode.NO_NODE_AVAILABLE_FOR_ADD_INSTANCE_ERR, "Non vi sono nodi disponibili per "
          + "l''aggiunta di un''istanza, poiché il database ({0}) dispone di istanze in tutti i nodi del cluster." },
      { ResourceKey.action(DBCAErrorCode.NO_NODE_AVAILABLE_FOR_ADD_INSTANCE_ERR), "Prima di eseguire "
          + "questa operazione, estendere il clusterware Oracle Grid Infrastructure mediante l'aggiunta di "
          + "ulteriori nodi. Per conoscere le modalità di estensione del clusterware, vedere Oracle Grid "
          + "Infrastructure Installation Guide." },

      { DBCAErrorCode.INVALID_CDB_DV_OWNER_AS_COMMON_USER_ERR, "L'utente specificato verrà creato "
          + "come utente comune nel database contenitore. Il nome dell'utente comune deve iniziare con 'C##'." },
      { ResourceKey.action(DBCAErrorCode.INVALID_CDB_DV_OWNER_AS_COMMON_USER_ERR), "Specificare "
          + "un nome utente che inizi con 'C##'." },

      { DBCAErrorCode.INVALID_DV_OWNER_AS_COMMON_USER_ERR, "{0} specificato non valido." },
      { ResourceKey.action(
            DBCAErrorCode.INVALID_DV_OWNER_AS_COMMON_USER_ERR), "Specificare un nome utente che non inizi con 'C##'." },
      { DBCAErrorCode.INVALID_PDB_DV_OWNER_AS_LOCAL_USER_ERR, "L'utente specificato verrà creato "
          + "come utente locale nel database collegabile. L'utente locale non deve iniziare con 'C##'." },
      { ResourceKey.action(DBCAErrorCode.INVALID_PDB_DV_OWNER_AS_LOCAL_USER_ERR), "Specificare "
          + "un nome utente che non inizi con 'C##'." },
      { DBCAErrorCode.DV_OWNER_NAME_IS_RESERVED_WORD_ERR, "L''elemento {0} ({1}) specificato è "
          + "in conflitto con la parola riservata Oracle." },
      { ResourceKey.action(DBCAErrorCode.DV_OWNER_NAME_IS_RESERVED_WORD_ERR), "Specificare un {0} differente." },
      { DBCAErrorCode.DV_OWNER_NAME_LENGTH_ERR, "L''elemento ({0}) specificato è troppo breve o troppo lungo." },
      { ResourceKey.cause(
            DBCAErrorCode.DV_OWNER_NAME_LENGTH_ERR), "L''elemento ({0}) deve avere una lunghezza compresa tra 2 e 30 caratteri." },
      { DBCAErrorCode.DV_OWNER_NAME_WITH_BAD_CHARS_ERR, "{0} contiene caratteri non consentiti." },
      { ResourceKey.action(DBCAErrorCode.DV_OWNER_NAME_WITH_BAD_CHARS_ERR), "Specificare un elemento "
          + "{0} che non contenga caratteri speciali." },
      { DBCAErrorCode.DV_MANAGER_SAME_AS_OWNER_ERR, "Il proprietario di Database Vault e l'Account Manager di "
          + "Database Vault non devono essere uguali." },
      { DBCAErrorCode.DV_PASSWORD_SAME_AS_USER_NAME_ERR, "La password {0} è uguale al proprietario di "
          + "Database Vault o all''Account Manager di Database Vault." },
      { ResourceKey.action(DBCAErrorCode.DV_PASSWORD_SAME_AS_USER_NAME_ERR), "Il proprietario di "
          + "Database Vault e l'Account Manager di Database Vault devono avere password diverse." },
      { DBCAErrorCode.DV_PASSWORD_COMPLEXITY_WARN, "La password specificata non soddisfa "
          + "gli standard consigliati da Oracle." },
      { ResourceKey.cause(DBCAErrorCode.DV_PASSWORD_COMPLEXITY_WARN), "La lunghezza della "
          + "password {0} deve essere compresa tra {1} e {2} " +
          "caratteri. Inoltre, la password deve contenere almeno una lettera, una cifra e "
          + "un carattere non alfanumerico. Il carattere non alfanumerico deve essere uno "
          + "dei caratteri seguenti: cancelletto (#), percentuale (%), accento circonflesso (^), lineetta (-), "
          + "carattere di sottolineatura (_), segno più (+), tilde (~), parentesi quadra aperta ([), parentesi "
          + "quadra chiusa (]), punto (.) o virgola (,)." },
      { DBCAErrorCode.DV_PASSWORD_WITH_REPEATED_CHARS_ERR, "La password {0} non deve contenere "
          + "caratteri ripetuti consecutivi." },

      { DBCAErrorCode.INCORRECT_LBACSYS_PASSWORD_ERR, "Password LBACSYS non valida." },

      { DBCAErrorCode.LBACSYS_ACCOUNT_LOCKED_ERR, "L'account LBACSYS è bloccato. Questo account "
          + "deve essere sbloccato per consentire la configurazione di Label Security nel database "
          + "collegabile selezionato." },
      { ResourceKey.action(DBCAErrorCode.LBACSYS_ACCOUNT_LOCKED_ERR), "Sbloccare l'account "
          + "LBACSYS per continuare." },
      { DBCAErrorCode.DB_ALREADY_REGISTERED_WITH_DIR_SERVICE_WARN,
          "Un database con il nome ({0}) è già registrato con il servizio di directory. Se si continua con questo " +
              "nome, i dettagli di configurazione esistenti verranno sovrascritti nel servizio di directory." },
      { DBCAErrorCode.DB_NOT_REGISTERED_WITH_DIR_SERVICE_ERR,
          "Il database specificato ({0}) non è registrato con il servizio di directory." },
      { ResourceKey.action(DBCAErrorCode.DB_NOT_REGISTERED_WITH_DIR_SERVICE_ERR), "Registrare il "
          + "database specificato o verificare le credenziali del servizio di directory." },
      { DBCAErrorCode.DIR_SERVICE_NOT_SELECTED_ERR, "Impossibile configurare OLS (Oracle Label Security) con "
          + "OID (Oracle Internet Directory) se il database non è stato scelto per essere registrato con OID." },
      { ResourceKey.action(
            DBCAErrorCode.DIR_SERVICE_NOT_SELECTED_ERR), "Registrare il database con OID per "
          + "configurare OLS con OID." },

      { DBCAErrorCode.CANNOT_SELECT_OID_WITH_UNREGISTERED_DB_ERR, "Impossibile configurare "
          + "OLS (Oracle Label Security) con OID (Oracle Internet Directory)" +
          " se il database ({0}) non è registrato con OID." },
      { ResourceKey.action(
            DBCAErrorCode.CANNOT_SELECT_OID_WITH_UNREGISTERED_DB_ERR), "Registrare il database "
          + "con OID per configurare OLS con OID." },
      { DBCAErrorCode.OLS_WITHOUT_OID_NOT_SUPPORTED_IN_PDB_ERR, "Impossibile configurare Oracle "
          + "Label Security (OLS) senza Oracle Internet Directory (OID) nel database collegabile quando "
          + "il database contenitore è configurato per OLS con OID." },
      { ResourceKey.action(
            DBCAErrorCode.OLS_WITHOUT_OID_NOT_SUPPORTED_IN_PDB_ERR), "Configurare OLS con OID oppure "
          + "deselezionare l'opzione di configurazione OLS per il PDB." },
      { DBCAErrorCode.OLS_WITH_OID_NOT_SUPPORTED_IN_PDB_ERR, "Impossibile configurare Oracle Label Security "
          + "(OLS) senza Oracle Internet Directory (OID) nel database collegabile quando il database contenitore "
          + "è configurato solo per OLS standalone." },
      { ResourceKey.action(DBCAErrorCode.OLS_WITH_OID_NOT_SUPPORTED_IN_PDB_ERR), "Configurare OLS in modalità "
          + "standalone oppure deselezionare l'opzione di configurazione OLS per il PDB." },

      { DBCAErrorCode.CDB_NOT_CONFIGURED_WITH_OLS_ERR, "Il database contenitore selezionato ({0}) " +
          "non è configurato con Oracle Label Security (OLS)." },
      { DBCAErrorCode.CDB_NOT_CONFIGURED_WITH_OLS_ERR, "OLS può essere configurato in un PDB solo quando "
          + "è configurato in un database contenitore." },
      { DBCAErrorCode.OLS_DISABLED_IN_PDB_ERR, "L''opzione Oracle Label Security (OLS) è disabilitata nel "
          + "PDB selezionato ({0})." },
      { DBCAErrorCode.OLS_DISABLED_IN_PDB_ERR, "Abilitare l'opzione OLS nel PDB per effettuare la configurazione " +
          "oppure deselezionare l'opzione di configurazione OLS." },
      { DBCAErrorCode.OLS_WITH_OID_CONFIG_DISCOVERED_WARN, "Oracle Label Security (OLS) è configurato con "
          + "il servizio di directory nel database selezionato ({0}). L''annullamento della registrazione del "
          + "database con il servizio di directory potrebbe causare il malfunzionamento di OLS." },
      { DBCAErrorCode.INVALID_SYSTEM_PASSWORD_FOR_SAMPLE_SCHEMA_ERR, "Impossibile connettersi al database "
          + "con la password SYSTEM specificata." },
      { ResourceKey.action(DBCAErrorCode.INVALID_SYSTEM_PASSWORD_FOR_SAMPLE_SCHEMA_ERR),
          "Specificare una password SYSTEM valida." },
      { DBCAErrorCode.SYSTEM_PASSWORD_FOR_SAMPLE_SCHEMA_NULL_ERR, "La password SYSTEM per uno schema di esempio "
          + "non può essere nulla o vuota." },
      { DBCAErrorCode.SAMPLE_SCHEMA_DISALLOWED_ON_NEW_POOL_WARN, "Per un database gestito tramite criteri, "
          + "l'istanza di database può essere attivata su un nodo locale in base alla disponibilità del nodo. "
          + "Lo schema di esempio sul nodo locale verrà configurato solo quando un'istanza di database è attivata sul nodo locale." },
      { DBCAErrorCode.UNABLE_TO_CONFIGURE_SAMPLE_SCHEMA_ERR, "Per la configurazione di uno schema di esempio, "
          + "il nodo locale deve essere membro di almeno uno dei pool di server specificati ({0})." },
      { ResourceKey.action(DBCAErrorCode.UNABLE_TO_CONFIGURE_SAMPLE_SCHEMA_ERR), "Configurare il nodo "
          + "locale come membro di un pool di server." },
      { DBCAErrorCode.DEPENDENTS_NOT_SELECTED_ERR, "Tutte le opzioni dei prerequisiti per {0} " +
          "(vale a dire {1}) non sono selezionate." },
      { ResourceKey.action(DBCAErrorCode.DEPENDENTS_NOT_SELECTED_ERR), "Selezionare tutte le opzioni "
          + "dei prerequisiti per l''opzione {0}." },
      { DBCAErrorCode.UNABLE_TO_CREATE_SAMPLE_SCHEMA_FOR_MULTIPLE_PDB_ERR, "DBCA non consente la "
          + "configurazione degli schemi di esempio in un database contenitore con più database collegabili." },
      { ResourceKey.action(
            DBCAErrorCode.UNABLE_TO_CREATE_SAMPLE_SCHEMA_FOR_MULTIPLE_PDB_ERR), "Scegliere un solo "
          + "database collegabile da creare nel database contenitore." },

      { DBCAErrorCode.OPTION_CANNOT_BE_CONFIGURED_WARN, "Impossibile configurare l''opzione ({0}) in questa home." },
      { ResourceKey.action(DBCAErrorCode.OPTION_CANNOT_BE_CONFIGURED_WARN), "Deselezionare l'opzione per " +
          "continuare. Se si continua senza deselezionarla, l'opzione verrà esclusa dalla configurazione." },

      { DBCAErrorCode.NEED_TO_MODIFY_WALLET_FILE_UI_WARN, "Il wallet di database esiste già per "
          + "il database corrente con una password wallet diversa. Se si continua con questa password, il "
          + "file di wallet esistente verrà sovrascritto per questo database." },
      { DBCAErrorCode.NEED_TO_MODIFY_WALLET_FILE_SILENT_ERR, "Per il database corrente esiste già un "
          + "wallet con una password wallet diversa." },
      { ResourceKey.action(DBCAErrorCode.NEED_TO_MODIFY_WALLET_FILE_SILENT_ERR), "Specificare la password "
          + "corretta del wallet oppure eliminare il wallet esistente e riprovare." },

      { DBCAErrorCode.CANNOT_SELECT_OID_WITHOUT_REGISTERED_LISTENERS_WARN, "Nessun listener "
          + "associato al database. L'associazione di un listener al database è richiesta per la corretta configurazione "
          + "di Oracle Label Security (OLS) con Oracle Internet Directory (OID)." },
      { ResourceKey.action(
            DBCAErrorCode.CANNOT_SELECT_OID_WITHOUT_REGISTERED_LISTENERS_WARN), "Registrare il "
          + "database con un listener." },
      { DBCAErrorCode.CANNOT_REGISTER_DS_WITHOUT_REGISTERED_LISTENERS_ERR, "Nessun listener associato "
          + "al database. L'associazione di un listener al database è richiesta per la corretta configurazione del "
          + "servizio di directory." },
      { ResourceKey.action(
            DBCAErrorCode.CANNOT_REGISTER_DS_WITHOUT_REGISTERED_LISTENERS_ERR), "Registrare il database "
          + "con un listener." },
      { DBCAErrorCode.INVALID_DV_CREDENTIALS_ERR, "Errore durante la convalida delle credenziali {0}." },
      { ResourceKey.action(DBCAErrorCode.INVALID_DV_CREDENTIALS_ERR), "Specificare credenziali valide." },

      { DBCAErrorCode.CRSADMIN_ROLE_NOT_PRESENT_FOR_SERVERPOOL_CREATION_ERR, "L'utente corrente "
          + "non dispone del ruolo di amministratore CRS." },
      { ResourceKey.cause(
            DBCAErrorCode.CRSADMIN_ROLE_NOT_PRESENT_FOR_SERVERPOOL_CREATION_ERR), "Per creare un "
          + "nuovo pool di server è richiesto il ruolo di amministratore CRS." },
      { DBCAErrorCode.NO_SERVER_AVAILABLE_FOR_PQSERVERPOOL_CREATION_ERR, "Nessun server disponibile "
          + "per la creazione di un pool di server di query parallela." },
      { ResourceKey.action(
            DBCAErrorCode.NO_SERVER_AVAILABLE_FOR_PQSERVERPOOL_CREATION_ERR), "Selezionare un "
          + "pool di server di query parallela esistente oppure creare un nuovo pool di server." },
      { DBCAErrorCode.NO_SERVER_AVAILABLE_FOR_SERVERPOOL_CREATION_ERR, "Nessun server disponibile "
          + "per la creazione di un pool di server." },
      { ResourceKey.action(
            DBCAErrorCode.NO_SERVER_AVAILABLE_FOR_SERVERPOOL_CREATION_ERR), "Selezionare un "
          + "pool di server esistente oppure creare un nuovo pool di server." },

      { DBCAErrorCode.SERVER_POOL_ALREADY_EXISTS_ERR, "Un pool di server denominato ({0}) esiste già." },
      { ResourceKey.action(
            DBCAErrorCode.SERVER_POOL_ALREADY_EXISTS_ERR), "Specificare un altro nome di pool di server." },

      { DBCAErrorCode.PQSERVERPOOL_CREATION_NOT_SUPPORTED_ON_NON_FLEX_CLUSTER_ERR,
          "Impossibile creare il pool di server ({0}) in questo ambiente Grid Infrastructure." },
      { ResourceKey.cause(
            DBCAErrorCode.PQSERVERPOOL_CREATION_NOT_SUPPORTED_ON_NON_FLEX_CLUSTER_ERR), "È possibile "
          + "creare un pool di server di query parallele/insieme di lettori solo nell'ambiente Flex Cluster." },
      { DBCAErrorCode.PQSERVERPOOL_NOT_SUPPORTED_ON_RACONE_ERR,
          "Il pool di server di query parallela ({0}) non è supportato un database Oracle RAC One Node." },
      { DBCAErrorCode.SAME_SERVERPOOL_NAMES_USED_FOR_PQPOOL_AND_NORMAL_SERVERPOOL_CREATION_ERR,
          "Sono stati specificati gli stessi nomi di pool di server ({0}) per creare pool di server " +
              "differenti." },
      { ResourceKey.cause(DBCAErrorCode.SAME_SERVERPOOL_NAMES_USED_FOR_PQPOOL_AND_NORMAL_SERVERPOOL_CREATION_ERR),
          "Specificare nomi di pool di server diversi per ogni tipo di pool di server." },
      { DBCAErrorCode.LOCAL_NODE_NOT_ASSIGNED_TO_SERVERPOOL_ERR,
          "Il nodo locale non è membro del pool di server ({0})." },
      { ResourceKey.cause(DBCAErrorCode.LOCAL_NODE_NOT_ASSIGNED_TO_SERVERPOOL_ERR),
          "Per creare un database a istanza singola gestito tramite criteri è necessario che il " +
              "nodo locale sia membro di un pool di server." },
      { DBCAErrorCode.VALIDATION_OF_SERVERPOOL_FAILED_ERR, "Convalida del pool di server ({0}) non riuscita." },

      { DBCAErrorCode.NOT_ENOUGH_SERVERS_AVAILABLE_FOR_ALLOCATION_WARN, "Non sono disponibili server " +
          "sufficienti da allocare al pool di server." },
      { ResourceKey.action(
            DBCAErrorCode.NOT_ENOUGH_SERVERS_AVAILABLE_FOR_ALLOCATION_WARN), "Modificare la cardinalità " +
          "specificata oppure allocare altri server al pool di server libero." },

      { DBCAErrorCode.NOT_ENOUGH_SERVERS_AVAILABLE_FOR_PQSERVERPOOL_ALLOCATION_WARN,
          "Non sono disponibili server sufficienti da allocare al pool di server di query parallela." },
      { ResourceKey.action(
            DBCAErrorCode.NOT_ENOUGH_SERVERS_AVAILABLE_FOR_PQSERVERPOOL_ALLOCATION_WARN), "Modificare " +
          "la cardinalità specificata oppure allocare altri server al pool di server libero." },
      { DBCAErrorCode.SERVER_POOL_NAME_TOO_LONG_ERR, "La lunghezza del nome del pool di server non deve " +
          "superare {0} caratteri." },
      { DBCAErrorCode.INVALID_CHARS_IN_SERVER_POOL_NAME_ERR, "Il nome di pool di server specificato non " +
          "è valido." },
      { ResourceKey.cause(DBCAErrorCode.INVALID_CHARS_IN_SERVER_POOL_NAME_ERR),
          "Il nome del pool di server deve includere solo caratteri alfabetici, numeri o i caratteri " +
              "'_', '#', '.' o '$'." },
      { ResourceKey.action(DBCAErrorCode.INVALID_CHARS_IN_SERVER_POOL_NAME_ERR), "Specificare un nome di " +
          "pool di server valido." },
      { DBCAErrorCode.INVALID_START_CHARS_IN_SERVER_POOL_NAME_ERR, "Il nome del pool di server non può iniziare " +
          "con \".\" o contenere apici." },
      { DBCAErrorCode.INVALID_SERVER_POOL_NAME_ERR, "Il nome del pool di server non può essere vuoto o " +
          "generico." },
      { ResourceKey.action(DBCAErrorCode.INVALID_SERVER_POOL_NAME_ERR), "Specificare un nome di pool di " +
          "server diverso." },
      { DBCAErrorCode.CARDINALITY_LESS_THAN_ONE_ERR, "La cardinalità specificata ({0}) non può essere minore di uno." },
      { DBCAErrorCode.ATLEAST_ONE_HUB_CATEGORY_POOL_SHOULD_BE_SELECTED_ERR, "Nessun pool di server di categoria " +
          "Hub selezionato." },
      { ResourceKey.action(DBCAErrorCode.ATLEAST_ONE_HUB_CATEGORY_POOL_SHOULD_BE_SELECTED_ERR), "Selezionare " +
          "almeno un pool di server di categoria Hub." },

      { DBCAErrorCode.NODELIST_EMPTY_ERR, "La lista dei nodi in cui deve essere creato il database non può " +
          "essere vuota." },
      { DBCAErrorCode.LOCAL_NODE_NOT_IN_NODELIST_ERR, "Il nodo locale ({0}) deve essere indicato nella lista " +
          "dei nodi per la creazione del database." },
      { ResourceKey.action(DBCAErrorCode.LOCAL_NODE_NOT_IN_NODELIST_ERR), "Specificare un nodo locale nella " +
          "lista di nodi." },
      { DBCAErrorCode.HA_VERSION_INCOMPATIBLE_WARN,
          "La versione del software Oracle Grid Infrastructure per i server standalone è precedente " +
              "alla versione del software del database. Il database creato non verrà registrato con Oracle Grid Infrastructure." },
      { ResourceKey.action(DBCAErrorCode.HA_VERSION_INCOMPATIBLE_WARN),
          "Aggiornare la versione del software di Grid Infrastructure per registrare il database." },
      { DBCAErrorCode.HA_NOT_RUNNING_WARN, "Oracle Restart non è in esecuzione nella home di Grid Infrastructure. " +
          "Il database creato non verrà registrato con Oracle Grid Infrastructure." },
      { ResourceKey.action(DBCAErrorCode.HA_NOT_RUNNING_WARN),
          "Avviare Oracle Restart nella home di Grid Infrastructure." },
      { DBCAErrorCode.CRS_VERSION_NOT_MATCH_ERR,
          "La versione del software Oracle Grid Infrastructure ({0}) è inferiore alla versione del software del" +
              " database RAC." },
      { ResourceKey.action(DBCAErrorCode.CRS_VERSION_NOT_MATCH_ERR),
          "Aggiornare Oracle Grid Infrastructure alla versione " + "({1}) o a una versione successiva prima di continuare." },
      { DBCAErrorCode.UNABLE_TO_DETECT_CRS_VERSION_ERR, "Impossibile individuare la versione del software Oracle Infrastructure." },
      { ResourceKey.action(DBCAErrorCode.UNABLE_TO_DETECT_CRS_VERSION_ERR), "Verificare lo stato di Oracle Grid Infrastructure e assicurarsi " +
          "che sia in esecuzione in questo sistema." },
      { DBCAErrorCode.NO_SERVERPOOL_SELECTED_ERR, "Nessun pool di server selezionato per la creazione del database." },
      { ResourceKey.action(DBCAErrorCode.NO_SERVERPOOL_SELECTED_ERR), "Selezionare almeno un pool di server esistente per la creazione del database." },
      { DBCAErrorCode.SERVER_POOL_SPACE_IN_NAME_ERR, "Il nome del pool di server non può contenere spazi." },

      { DBCAErrorCode.ADMIN_MANAGED_DB_NODE_CANNOT_BE_LEAF_ERR,
          "Impossible creare un database gestito tramite amministratore nei nodi foglia." },
      { ResourceKey.cause(DBCAErrorCode.ADMIN_MANAGED_DB_NODE_CANNOT_BE_LEAF_ERR),
          "I nodi ({0}) sono nodi foglia." },
      { ResourceKey.action(DBCAErrorCode.ADMIN_MANAGED_DB_NODE_CANNOT_BE_LEAF_ERR),
          "Specificare solo nodi Hub per creare un database gestito tramite amministratore." },
      { DBCAErrorCode.NOT_ALL_NODES_ARE_ACCESSIBLE_ERR, "Alcuni dei nodi ({0}) non sono accessibili." },
      { ResourceKey.action(DBCAErrorCode.NOT_ALL_NODES_ARE_ACCESSIBLE_ERR),
          "Assicurarsi che tutti i nodi specificati per la creazione del database siano accessibili." },
      { DBCAErrorCode.SELECTED_NODE_NOT_CRS_CONFIGURED_ERR,
          "Il nodo specificato ({0}) non è configurato con Oracle Grid Infrastructure." },
      { ResourceKey.cause(DBCAErrorCode.SELECTED_NODE_NOT_CRS_CONFIGURED_ERR),
          "La creazione di un database RAC può essere eseguita solo su nodi configurati con Oracle Grid Infrastructure." },
      { DBCAErrorCode.SERVER_POOL_DOES_NOT_EXIST_ERR, "Il pool di server selezionato ({0}) non esiste." },
      { ResourceKey.action(DBCAErrorCode.SERVER_POOL_DOES_NOT_EXIST_ERR),
          "Selezionare un pool di server esistente." },
      { DBCAErrorCode.NO_NEW_SERVER_POOL_FOR_SI_POLICY_DB_ERR,
          "Impossibile eseguire la creazione di un nuovo pool di server nell'ambito della creazione di un" +
              " database a istanza singola gestito da criteri." },
      { ResourceKey.action(DBCAErrorCode.NO_NEW_SERVER_POOL_FOR_SI_POLICY_DB_ERR),
          "Fornire un pool di server esistente che disponga del membro nodo locale per creare un database a istanza singola gestito " +
              "da criteri." },
      { DBCAErrorCode.ATLEAST_ONE_CREATION_OPTION_TO_BE_SELECTED_ERR, "Selezionare almeno un'opzione di creazione." },
      { ResourceKey.action(DBCAErrorCode.ATLEAST_ONE_CREATION_OPTION_TO_BE_SELECTED_ERR),
          "Selezionare almeno una delle opzioni di creazione: Crea database, Crea modello o Genera script." },
      { DBCAErrorCode.OPTION_MUST_BE_ENABLED_IN_CDB_ERR, "L''opzione {0} è abilitata nei database collegabili ma non nel database contenitore." },
      { ResourceKey.cause(DBCAErrorCode.OPTION_MUST_BE_ENABLED_IN_CDB_ERR),
          "Questa opzione deve essere abilitata nel database contenitore per poter essere inclusa nei database collegabili." },
      { ResourceKey.action(DBCAErrorCode.OPTION_MUST_BE_ENABLED_IN_CDB_ERR), "Abilitare l''opzione {0} nel database contenitore." },
      { DBCAErrorCode.CUSTOM_SCRIPT_FILE_NOT_EXISTS_ERR, "Lo script personalizzato specificato ({0}) non esiste." },
      { ResourceKey.action(DBCAErrorCode.CUSTOM_SCRIPT_FILE_NOT_EXISTS_ERR), "Specificare uno script personalizzato valido." },
      { DBCAErrorCode.REPEATED_SCRIPT_IN_THE_LIST_WARN, "Lo script personalizzato ({0}) è specificato più volte nella lista." },

      { DBCAErrorCode.LAST_INSTANCE_CANNOT_BE_DELETED_ERR, "L''istanza selezionata ({0}) è l''ultima istanza "
          + "del database, pertanto non può essere eliminata." },
      { ResourceKey.action(DBCAErrorCode.LAST_INSTANCE_CANNOT_BE_DELETED_ERR), "Per eliminare l'istanza "
          + "e il database, usare la funzione 'Elimina database'." },
      { DBCAErrorCode.CANNOT_DELETE_LOCAL_INSTANCE_ERR, "L''istanza ({0}) è un''istanza locale, pertanto "
          + "non può essere eliminata." },
      { ResourceKey.action(DBCAErrorCode.CANNOT_DELETE_LOCAL_INSTANCE_ERR), "Provare a eseguire l'operazione "
          + "da un altro nodo del cluster." },
      { DBCAErrorCode.CANNOT_DELETE_ONLY_PREFERRED_INSTANCE_ERR, "L''istanza selezionata non può essere "
          + "eliminata in quanto è impostata come istanza preferita per i servizi riportati di seguito.\n "
          + "({0})" },
      { ResourceKey.action(DBCAErrorCode.CANNOT_DELETE_ONLY_PREFERRED_INSTANCE_ERR), "Aggiornare la "
          + "configurazione del servizio per rimuovere questa istanza come istanza preferita." },

      { DBCAErrorCode.INSTANCE_DELETION_NODELIST_MISMATCH_ERR, "L''istanza ({0}) non è in esecuzione "
          + "nel nodo ({1})." },
      { ResourceKey.action(DBCAErrorCode.INSTANCE_DELETION_NODELIST_MISMATCH_ERR), "Specificare il nome "
          + "istanza corretto e il nodo corrispondente." },
      { DBCAErrorCode.LOCAL_INSTANCE_OF_DB_NOT_RUNNING_ERR, "L''istanza di nodo locale ({0}) " +
          "non è in esecuzione." },
      { ResourceKey.action(DBCAErrorCode.LOCAL_INSTANCE_OF_DB_NOT_RUNNING_ERR), "Avviare l'istanza " +
          "locale e riprovare." },

      { DBCAErrorCode.INSTANCE_NOT_EXIST_ERR, "L''istanza specificata ({0}) non esiste." },
      { ResourceKey.action(DBCAErrorCode.INSTANCE_NOT_EXIST_ERR), "Specificare un'istanza di database esistente." },
      { DBCAErrorCode.NODE_FOR_INSTANCE_MGMT_IS_NULL_ERR, "Il nome del nodo per l'operazione di aggiunta dell'istanza " +
          "non è stato specificato." },
      { ResourceKey.action(DBCAErrorCode.NODE_FOR_INSTANCE_MGMT_IS_NULL_ERR), "Specificare il nome del nodo " +
          "per l'operazione di aggiunta dell'istanza." },
      { DBCAErrorCode.INSTANCE_EXISTS_ALREADY_ERR, "Un''altra istanza denominata ({0}) esiste già ed è in " +
          "esecuzione per il database ({1})." },
      { ResourceKey.action(DBCAErrorCode.INSTANCE_EXISTS_ALREADY_ERR), "Specificare un nome istanza diverso." },
      { DBCAErrorCode.LEAF_NODE_NOT_ALLOWED_FOR_ADD_INSTANCE_ERR, "Il nodo specificato per l''operazione di " +
          "aggiunta istanza ({0}) è un nodo foglia." },
      { ResourceKey.action(DBCAErrorCode.LEAF_NODE_NOT_ALLOWED_FOR_ADD_INSTANCE_ERR), "Specificare solo " +
          "nodi Hub per l'operazione di aggiunta istanza." },
      { DBCAErrorCode.INSTANCE_NOT_ENABLED_WARN, "L''istanza ({0}) è disabilitata. Per eliminare un''istanza, " +
          "è necessario che sia abilitata nella risorsa clusterware. DBCA abiliterà prima l''istanza e quindi " +
          "tenterà di eliminarla." },
      { DBCAErrorCode.NODE_NOT_PART_OF_CLUSTER_ERR, "Il nodo specificato per l''aggiunta dell''istanza " +
          "({0}) non fa parte del cluster." },
      { ResourceKey.action(DBCAErrorCode.NODE_NOT_PART_OF_CLUSTER_ERR), "Per eseguire l'operazione di " +
          "aggiunta dell'istanza, specificare un nodo appartenente a un cluster." },

      { DBCAErrorCode.DB_NAME_CONTAINS_INVALID_CHARS_ERR, "L''elemento {0} specificato contiene " +
          "caratteri non alfanumerici." },
      { ResourceKey.action(DBCAErrorCode.DB_NAME_CONTAINS_INVALID_CHARS_ERR), "Specificare un elemento " +
          "({0}) che inizi con un carattere alfabetico e contenga solo caratteri alfanumerici." },
      { DBCAErrorCode.DB_NAME_SHOULD_START_WITH_ALPHA_ERR, "L''elemento {0} specificato non inizia " +
          "con un carattere alfabetico." },
      { ResourceKey.action(DBCAErrorCode.DB_NAME_SHOULD_START_WITH_ALPHA_ERR), "Specificare un " +
          "elemento ({0}) che inizi con un carattere alfabetico e contenga solo caratteri " +
          "alfanumerici." },

      { DBCAErrorCode.ASM_INSTANCE_NOT_VALIDATED_ERR, "Impossibile convalidare ASM. Non sono stati " +
          "rilevati gruppi di dischi." },

      { DBCAErrorCode.NOT_ENOUGH_SHM_MEMORY_WARN, "Per usare la gestione automatica della memoria "
          + "devono essere disponibili {1} MB. Lo spazio disponibile corrente è di soli {0} MB "
          + "nel nodo {2}." },
      { ResourceKey.action(DBCAErrorCode.NOT_ENOUGH_SHM_MEMORY_WARN), "Se si desidera usare la "
          + "gestione automatica della memoria è necessario liberare spazio in /dev/shm oppure "
          + "ridurre la memoria allocata al database Oracle." },

      { DBCAErrorCode.DATAFILES_SPFILE_NOT_SHARED_ERR, "Il file di dati o SPFile esistente non si "
          + "trova in una posizione condivisa." },
      { ResourceKey.action(DBCAErrorCode.DATAFILES_SPFILE_NOT_SHARED_ERR), "Aggiorna la posizione {0} "
          + "in una posizione condivisa." },

      { DBCAErrorCode.PROVIDED_VALUE_IS_RESERVE_WORD_ERR, "L''elemento ({0}) specificato è una parola "
          + "riservata SQL." },
      { ResourceKey.action(DBCAErrorCode.PROVIDED_VALUE_IS_RESERVE_WORD_ERR), "Specificare un valore "
          + "diverso per ({0})." },

      { DBCAErrorCode.SID_NOT_SAME_AS_GDB_IN_POLICY_MANAGED_ERR, "Il SID non corrisponde ai primi otto "
          + "caratteri del nome database globale specificato." },
      { ResourceKey.action(DBCAErrorCode.SID_NOT_SAME_AS_GDB_IN_POLICY_MANAGED_ERR), "In un database "
          + "gestito tramite criteri il SID deve corrispondere ai primi otto caratteri del nome globale database specificato." },

      { DBCAErrorCode.OPTION_NOT_SELECTED_ERR, "Opzione {0} non specificata." },
      { DBCAErrorCode.INCORRECT_PDB_ARCHIVE_FILE_ERR, "Il file di archivio PDB specificato ({0}) non è valido." },
      { DBCAErrorCode.INCORRECT_PDB_METADATA_ERR, "Il file di metadati specificato ({0}) non è valido." },
      { DBCAErrorCode.PDB_NAME_ALREADY_EXISTS_ERR, "Un PDB denominato ({0}) esiste già nel database contenitore." },
      { ResourceKey.action(
            DBCAErrorCode.PDB_NAME_ALREADY_EXISTS_ERR), "Specificare un nome PDB diverso." },
      { DBCAErrorCode.INVALID_PDB_ADMIN_USER_ERR, "Il nome dell''utente amministratore PDB specificato ({0}) non è valido." },
      { ResourceKey.cause(DBCAErrorCode.INVALID_PDB_ADMIN_USER_ERR), "Il nome utente può contenere solo " +
          "caratteri alfanumerici e il carattere di sottolineatura (_), il simbolo del dollaro ($) " +
          "o il simbolo di cancelletto (#) e non deve iniziare con C##." },
      { DBCAErrorCode.PDB_MAX_DATAFILES_COUNT_EXCEEDED_ERR, "Il PDB richiede la creazione di ({0}) file " +
          "di dati. Il numero massimo di file di dati specificato nel parametro di inizializzazione db_files ({1}) è stato " +
          "superato per il database contenitore." },
      { ResourceKey.action(
            DBCAErrorCode.PDB_MAX_DATAFILES_COUNT_EXCEEDED_ERR), "Aumentare il valore del parametro di " +
          "inizializzazione db_files nel database contenitore." },
      { DBCAErrorCode.PDB_DATAFILE_LOC_NOT_EMPTY_WARN, "La posizione dei file di dati PDB ({0}) non è vuota. " +
          "Si consiglia di disporre di una directory vuota per i file di dati PDB." },
      { ResourceKey.action(
            DBCAErrorCode.PDB_DATAFILE_LOC_NOT_EMPTY_WARN), "Specificare un'altra posizione per la memorizzazione dei " +
          "file di dati PDB." },
      { DBCAErrorCode.PDB_DATAFILE_LOC_IN_USE_ERR, "I file di database si trovano nella posizione dei file di dati PDB ({0})." },
      { ResourceKey.cause(
            DBCAErrorCode.PDB_DATAFILE_LOC_IN_USE_ERR), "La directory per i file di dati PDB non è vuota." },
      { ResourceKey.action(
            DBCAErrorCode.PDB_DATAFILE_LOC_IN_USE_ERR), "Specificare un'altra posizione per la memorizzazione dei file di dati PDB." },
      { DBCAErrorCode.WORK_AREA_NOT_PROVIDED_ERR, "La posizione dell'area di lavoro non può essere nulla o vuota." },
      { ResourceKey.action(
            DBCAErrorCode.WORK_AREA_NOT_PROVIDED_ERR), "Specificare una posizione di area di lavoro esistente per estrarre il file di archivio del database collegabile." },
      { DBCAErrorCode.WORK_AREA_NOT_EXISTING_ERR, "La posizione di area di lavoro specificata ({0}) non esiste." },
      { ResourceKey.action(
            DBCAErrorCode.WORK_AREA_NOT_EXISTING_ERR), "Specificare una posizione esistente per l'area di lavoro." },
      { DBCAErrorCode.WORK_AREA_ON_ASM_ERR, "La posizione di area di lavoro specificata ({0}) si trova in ASM." },
      { ResourceKey.action(
            DBCAErrorCode.WORK_AREA_ON_ASM_ERR), "Specificare una posizione del file system esistente per l'area di lavoro." },
      { DBCAErrorCode.PDB_WITH_DIFF_BLOCK_SIZE_ERR, "Il database collegabile ({0}) dispone di tablespace con dimensioni blocco diverse." },
      { ResourceKey.cause(
            DBCAErrorCode.PDB_WITH_DIFF_BLOCK_SIZE_ERR),
          "Lo scollegamento del database collegabile mediante l'opzione del set di file non è " +
              "supportato per le tablespace aventi dimensioni blocco differenti." },
      { ResourceKey.action(
            DBCAErrorCode.PDB_WITH_DIFF_BLOCK_SIZE_ERR), "Selezionare un PDB diverso." },
      { DBCAErrorCode.PDB_ADMIN_USER_NOT_UNIQUE_ERR, "Un utente con il nome ({0}) esiste già nel database." },
      { ResourceKey.action(
            DBCAErrorCode.PDB_ADMIN_USER_NOT_UNIQUE_ERR), "Specificare un utente amministratore PDB non esistente." },

      { DBCAErrorCode.PDB_ON_ASM_ERR, "Il database collegabile ({0}) dispone di uno o più file di dati su ASM." },
      { ResourceKey.cause(DBCAErrorCode.PDB_ON_ASM_ERR),
          "Lo scollegamento del database collegabile usando l'opzione Archivio database collegabile non è " +
              "supportato per un database collegabile con file di dati su ASM." },
      { ResourceKey.action(DBCAErrorCode.PDB_ON_ASM_ERR), "Selezionare un PDB diverso." },
      { DBCAErrorCode.ASM_DIR_EXISTENCE_ERR, "La posizione del file di dati PDB ASM selezionata ({0}) non esiste." },
      { ResourceKey.cause(DBCAErrorCode.ASM_DIR_EXISTENCE_ERR),
          "È stato rilevato che l'istanza ASM non è in esecuzione sul nodo locale. La directory PDB " +
              "deve essere presente nel gruppo di dischi selezionato quando l'istanza ASM locale è assente." },
      { ResourceKey.action(DBCAErrorCode.ASM_DIR_EXISTENCE_ERR),
          "Creare la directory ({0}) nel gruppo di dischi ASM e ripetere l''operazione." },

      { DBCAErrorCode.PDB_PARENT_FILE_NOT_EXISTS_ERR, "La directory padre specificata per {1} ({0}) non esiste." },
      { ResourceKey.action(
            DBCAErrorCode.PDB_PARENT_FILE_NOT_EXISTS_ERR), "Specificare una posizione di directory esistente per {1}." },
      { DBCAErrorCode.PDB_FILE_EXISTS_ERR, "Il file ({0}) esiste già nella stessa posizione." },
      { ResourceKey.action(
            DBCAErrorCode.PDB_FILE_EXISTS_ERR), "Specificare un file non esistente per {1}." },
      { DBCAErrorCode.PDB_FILE_SPECIFIED_IS_DIR_ERR, "({0}) non è un nome file valido." },
      { ResourceKey.action(
            DBCAErrorCode.PDB_FILE_SPECIFIED_IS_DIR_ERR),
          "Specificare un altro nome file che si trovi in una posizione di directory esistente." },
      { DBCAErrorCode.PDB_INCOMPATIBLE_ERR, "I metadati di database collegabile specificati non sono " +
          "compatibili per creare un database collegabile nel database contenitore selezionato." },

      { DBCAErrorCode.PDB_INCOMPATIBLE_WARN, "Il file dei metadati PDB specificato non è compatibile " +
          "per la creazione di un database collegabile nel database contenitore selezionato. Ciò può avere " +
          "un impatto negativo sul processo di creazione del database collegabile e il database collegabile " +
          "potrebbe trovarsi in modalità MOUNT al termine dell'operazione." },

      { DBCAErrorCode.PDB_XML_VERSION_INCOMPATIBLE_ERR, "La versione ({0}) del database collegabile " +
          "specificato è più recente della versione del database contenitore selezionato ({1})." },
      { ResourceKey.cause(DBCAErrorCode.PDB_XML_VERSION_INCOMPATIBLE_ERR),
          "La versione del database collegabile deve essere minore o uguale a quella del database contenitore." },
      { DBCAErrorCode.PDB_SOURCE_TYPE_NULL_ERR, "Tipo di origine PDB non specificato." },

      { DBCAErrorCode.PDB_INCOMPATIBLE_LOCATION_TYPE_WARN, "Tipo di posizione non compatibile per la " +
          "creazione di un database collegabile." },
      { ResourceKey.cause(DBCAErrorCode.PDB_INCOMPATIBLE_LOCATION_TYPE_WARN),
          "Il database contenitore selezionato è configurato con OMF, pertanto il database " +
              "collegabile verrà collocato nella stessa posizione OMF." },

      { DBCAErrorCode.PDB_BACKUP_FILE_NOT_EXIST_ERR, "File di dati di backup PDB non valido." },
      { ResourceKey.action(
            DBCAErrorCode.PDB_BACKUP_FILE_NOT_EXIST_ERR), "Specificare un file di dati di backup PDB esistente." },
      { DBCAErrorCode.PDB_WITH_SAME_DBID_EXISTS_ERR,
          "Esiste già un database collegabile ({0}) con lo stesso identificativo PDB del backup PDB specificato." },
      { ResourceKey.cause(
            DBCAErrorCode.PDB_WITH_SAME_DBID_EXISTS_ERR),
          "Si è scelto di collegare un database collegabile utilizzando un backup PDB senza opzione di duplicazione, ma esiste già un database collegabile ({0}) con lo stesso identificativo PD" +
              "B del backup PDB specificato." },
      { ResourceKey.action(
            DBCAErrorCode.PDB_WITH_SAME_DBID_EXISTS_ERR), "Selezionare l'opzione di duplicazione per creare il nuovo database collegabile oppure specificare un altro backup di database collegabile." },
      { DBCAErrorCode.PDB_BACKUP_FILE_CANNOT_BE_READ_ERR, "File di dati di backup PDB non valido." },
      { ResourceKey.cause(
            DBCAErrorCode.PDB_BACKUP_FILE_CANNOT_BE_READ_ERR), "Impossibile leggere il file di dati di backup PDB {0}." },
      { DBCAErrorCode.FILE_NAME_CONVERT_NOT_SPECIFIED_ERR, "Le posizioni di destinazione dei file di " +
          "dati PDB non sono state specificate per l'opzione 'copyPDBFiles'." },
      { ResourceKey.action(
            DBCAErrorCode.FILE_NAME_CONVERT_NOT_SPECIFIED_ERR), "Specificare la posizione di destinazione dei file di dati PDB utilizzando l'opzione 'fileNameConvert' della riga di comando." },
      { DBCAErrorCode.NO_CONFIG_MODIFICATION_ERR, "Impossibile eseguire l'operazione di configurazione del database." },
      { ResourceKey.cause(DBCAErrorCode.NO_CONFIG_MODIFICATION_ERR),
          "Non è stato specificato alcun aggiornamento della configurazione per il database oppure le opzioni specificate sono state già configurate nel database specificato." },
      { DBCAErrorCode.DB_RESTART_REQUIRED_WARN, "Il database verrà riavviato per configurare le opzioni scelte." },
      { DBCAErrorCode.RAC_SOFTWARE_NOT_ON_ALL_GI_NODES_WARN, "Oracle Grid Infrastructure è installato sui nodi ({0}) " +
          "ma il software Oracle RAC è stato trovato solo sui nodi ({1})." },
      { ResourceKey.cause(DBCAErrorCode.RAC_SOFTWARE_NOT_ON_ALL_GI_NODES_WARN),
          "Si consiglia di installare il software Oracle RAC su tutti i nodi in cui è installato Oracle Grid Infrastructure per il database gestito da criteri." },
      { DBCAErrorCode.RAC_SOFTWARE_NOT_ON_NODES_PROVIDED_ERR, "Il software Oracle RAC non è presente sui nodi ({0}) " +
          "selezionati per la configurazione." },
      { ResourceKey.action(
            DBCAErrorCode.RAC_SOFTWARE_NOT_ON_NODES_PROVIDED_ERR),
          "Installare il software Oracle RAC su tutti i nodi selezionati prima di configurare il database." },
      { DBCAErrorCode.PRIMARY_DB_NOT_IN_ARCHIVELOG_MODE_ERR, "Modalità ARCHIVELOG non abilitata nel database primario." },
      { ResourceKey.action(
            DBCAErrorCode.PRIMARY_DB_NOT_IN_ARCHIVELOG_MODE_ERR), "È necessario configurare il database primario in modalità ARCHIVELOG per creare un database duplicato o in standby." },
      { DBCAErrorCode.SHARED_POOL_NOT_PROVIDED_ERR, "La dimensione dello shared pool non è stata fornita." },
      { ResourceKey.action(
            DBCAErrorCode.SHARED_POOL_NOT_PROVIDED_ERR), "Specificare un valore per la dimensione del pool condiviso." },
      { DBCAErrorCode.MANUAL_MEMORY_MANAGEMENT_NO_VALUE_SPECIFIED_WARN, "È stata specificata l'opzione di configurazione " +
          "Gestione manuale della memoria condivisa ma non sono stati forniti i valori dei parametri di inizializzazione corrispondenti. Il database verrà configurato con i valori di memoria predefiniti." },
      { DBCAErrorCode.TEMPLATE_FILE_NOT_SPECIFIED_ERR, "Specificato file modello non valido." },
      { DBCAErrorCode.STANDBY_DB_NAME_NOT_SAME_AS_PRIMARY_DB_NAME_ERR, "Il valore ({0}) specificato per il parametro di " +
          "inizializzazione ''db_name'' non è uguale al nome del database primario ({1})." },
      { ResourceKey.cause(DBCAErrorCode.STANDBY_DB_NAME_NOT_SAME_AS_PRIMARY_DB_NAME_ERR),
          "Per creare un database in standby, è necessario che il nome del database sia uguale " +
              "a quello del database primario, ma il parametro di inizializzazione db_name specificato o " +
              "i primi 8 caratteri del nome GDB specificato non corrispondono al nome del database primario." },
      { ResourceKey.action(DBCAErrorCode.STANDBY_DB_NAME_NOT_SAME_AS_PRIMARY_DB_NAME_ERR),
          "Specificare lo stesso valore per il parametro di inizializzazione db_name oppure " +
              "aggiornare il valore del nome GDB in modo che i primi 8 caratteri della parte nome host " +
              "corrispondano al nome del database primario." },
      { DBCAErrorCode.DUPLICATE_PDB_NAME_FOUND_ERR, "Lo stesso nome di database collegabile " +
          "({0}) è utilizzato per più database collegabili." },
      { ResourceKey.action(
            DBCAErrorCode.DUPLICATE_PDB_NAME_FOUND_ERR), "Specificare un nome PDB univoco per ciascun PDB." },
      { DBCAErrorCode.ADDITIONAL_PDB_CREATION_NOT_SUPPORTED_WARN, "Impossibile creare PDB aggiuntivi " +
          "quando è specificato il modello di database contenitore per creare un database." },
      { ResourceKey.action(
            DBCAErrorCode.ADDITIONAL_PDB_CREATION_NOT_SUPPORTED_WARN),
          "Non specificare il conteggio dei database collegabili se è stato specificato il modello " +
              "di database contenitore per creare un database." },
      { DBCAErrorCode.NON_CDB_USER_PROVIDED_TEMPLATE_FOR_CDB_CREATION_ERR, "Impossibile creare " +
          "un database contenitore dal modello {0}." },
      { ResourceKey.cause(
            DBCAErrorCode.NON_CDB_USER_PROVIDED_TEMPLATE_FOR_CDB_CREATION_ERR),
          "Impossibile creare un database contenitore da un modello di copia di database creato da "
              + "un database non contenitore." },
      { ResourceKey.action(
            DBCAErrorCode.NON_CDB_USER_PROVIDED_TEMPLATE_FOR_CDB_CREATION_ERR), "Selezionare "
          + "un modello strutturale, un modello di database contenitore o un modello fornito "
          + "da Oracle." },
      { DBCAErrorCode.NON_CDB_CREATION_USING_CDB_CLONE_TEMPLATE_ERR, "L'opzione di creazione "
          + "del database contenitore (CDB) non è selezionata." },
      { ResourceKey.cause(
            DBCAErrorCode.NON_CDB_CREATION_USING_CDB_CLONE_TEMPLATE_ERR), "Si è specificato "
          + "il modello di database ({0}), che rappresenta le informazioni del database "
          + "contenitore (CDB), senza tuttavia selezionare l''opzione di creazione del "
          + "database contenitore (CDB). Utilizzando questo modello è possibile creare solo "
          + "un database contenitore (CDB)." },
      { ResourceKey.action(
            DBCAErrorCode.NON_CDB_CREATION_USING_CDB_CLONE_TEMPLATE_ERR),
          "Selezionare l'opzione di creazione del database contenitore (CDB). In alternativa, " +
              "specificare un modello di database diverso." },
      { DBCAErrorCode.ASM_NOT_CONFIGURED_ON_DUPLICATE_TARGET_ERR, "La posizione del database duplicato " +
          "contiene percorsi di posizioni ASM." },
      { ResourceKey.cause(DBCAErrorCode.ASM_NOT_CONFIGURED_ON_DUPLICATE_TARGET_ERR), "ASM non è configurato in questo sistema." },
      { ResourceKey.action(
            DBCAErrorCode.ASM_NOT_CONFIGURED_ON_DUPLICATE_TARGET_ERR), "Specificare la posizione di database appropriata per il database duplicato." },
      { DBCAErrorCode.DUPLICATE_DB_LOCATION_ALREADY_CONTAINS_DATAFILE_ERR, "La posizione di file di dati " +
          "({0}) usata per la creazione del database duplicato non è vuota." },
      { ResourceKey.action(
            DBCAErrorCode.DUPLICATE_DB_LOCATION_ALREADY_CONTAINS_DATAFILE_ERR),
          "Specificare una directory vuota valida per la posizione dei file di dati." },
      { DBCAErrorCode.DUPLICATE_DB_LOCATION_ALREADY_CONTAINS_CONTROLFILE_WARN, "Il control file " +
          "({0}) usato per il database duplicato esiste già." },
      { ResourceKey.action(
            DBCAErrorCode.DUPLICATE_DB_LOCATION_ALREADY_CONTAINS_CONTROLFILE_WARN),
          "Specificare un nome di control file valido." },
      { DBCAErrorCode.PRIMARY_DB_RAC_ERR, "Il database primario specificato non è un database a istanza singola (SI)." },
      { ResourceKey.cause(
            DBCAErrorCode.PRIMARY_DB_RAC_ERR), "L'operazione di duplicazione del database è supportata solo per i database in standby." },
      { DBCAErrorCode.PRIMARY_CDB_ERR, "Il database primario specificato è un database contenitore (CDB)." },
      { ResourceKey.cause(
            DBCAErrorCode.PRIMARY_CDB_ERR), "L'operazione di duplicazione del database è supportata solo per i database non contenitori." },
      { DBCAErrorCode.EXCEEDED_MAX_NUMBER_OF_DATAFILES_ERR, "Il database richiede la creazione di {0} file " +
          "di dati, ma il valore specificato per il parametro di inizializzazione ''db_files'' ({1}) è minore del valore richiesto." },
      { ResourceKey.cause(DBCAErrorCode.EXCEEDED_MAX_NUMBER_OF_DATAFILES_ERR),
          "Il parametro di inizializzazione 'db_files' indica il numero massimo dei file di dati " +
              "che possono essere creati nel database, ma il valore specificato per questo parametro di " +
              "inizializzazione è minore del numero di file di dati da creare per questo database." },
      { ResourceKey.action(DBCAErrorCode.EXCEEDED_MAX_NUMBER_OF_DATAFILES_ERR),
          "Aumentare il valore del parametro di inizializzazione 'db_files' nel database." },
      { DBCAErrorCode.EXCEEDED_DEFAULT_NUMBER_OF_DATAFILES_WARN, "Per questo database si avrà " +
          "come risultato la creazione di circa {0} file di dati, valore che supera il valore predefinito " +
          "del parametro di inizializzazione ''db_files'' ({1}). Il parametro ''db_files'' verrà " +
          "impostato su {0}." },
      { ResourceKey.cause(
            DBCAErrorCode.EXCEEDED_DEFAULT_NUMBER_OF_DATAFILES_WARN),
          "Il parametro di inizializzazione 'db_files' indica il numero massimo dei file di dati " +
              "che possono essere creati nel database. In base agli input forniti, il numero previsto " +
              "di file di dati creati supererà il valore predefinito del parametro 'db_files'." },
      { DBCAErrorCode.OTHER_CONFIG_OPTIONS_SPECIFIED_ERR, "Impossibile eseguire la " +
          "configurazione Sposta i file del database insieme alle altre opzioni " +
          "di configurazione." },
      { ResourceKey.action(DBCAErrorCode.OTHER_CONFIG_OPTIONS_SPECIFIED_ERR),
          "Specificare l'opzione Sposta i file del database senza le altre opzioni di " +
              "configurazione." },
      { DBCAErrorCode.FRA_NOT_CONFIGURED_IN_SOURCE_DB_ERR, "Lo spostamento dei file " +
          "del database non comportano la configurazione dell'area di recupero rapido." },
      { ResourceKey.cause(
            DBCAErrorCode.FRA_NOT_CONFIGURED_IN_SOURCE_DB_ERR),
          "L'area di recupero rapido non è abilitata nel database di origine. L'operazione di spostamento "
              + "dei file del database non comporta l'esecuzione di una nuova configurazione dei file di recupero." },
      { DBCAErrorCode.SYS_DB_USER_NAME_EMPTY_ERR, "Nome utente SYSDBA non specificato." },
      { ResourceKey.cause(DBCAErrorCode.SYS_DB_USER_NAME_EMPTY_ERR),
          "La credenziale utente SYSDBA è necessaria per eseguire l''operazione ''{1}'' nel database ({0})." },
      { ResourceKey.action(DBCAErrorCode.SYS_DB_USER_NAME_EMPTY_ERR),
          "Specificare un nome utente SYSDBA valido" },
      { DBCAErrorCode.OLDSID_SAME_AS_NEWSID_ERR, "Il vecchio e il nuovo valore per il SID del database sono uguali." },
      { ResourceKey.action(DBCAErrorCode.OLDSID_SAME_AS_NEWSID_ERR), "Fornire un valore diverso per il nuovo SID per " +
          "rinominare il database." },
      { DBCAErrorCode.UNREGISTER_PDB_MANUALLY_WARN, "La registrazione dei database collegabili " +
          "(PDB) configurati nel database contenitore selezionato ({0}) non verrà " +
          "annullata con il servizio di directory." },
      { ResourceKey.cause(
            DBCAErrorCode.UNREGISTER_PDB_MANUALLY_WARN),
          "Poiché ogni PDB all'interno del database contenitore selezionato può disporre di " +
              "configurazioni di servizio di directory diverse, si consiglia di annullarne manualmente la " +
              "registrazione." },
      { ResourceKey.action(DBCAErrorCode.UNREGISTER_PDB_MANUALLY_WARN),
          "Per informazioni su come annullare la registrazione dei PDB con il servizio di directory, " +
              "vedere la documentazione Oracle." },
      { DBCAErrorCode.SYS_DB_USER_PASSWORD_EMPTY_ERR, "Password per l''utente SYSDBA ({0}) non specificata." },
      { ResourceKey.cause(DBCAErrorCode.SYS_DB_USER_PASSWORD_EMPTY_ERR),
          "La password utente SYSDBA è necessaria per eseguire l''operazione ''{2}'' nel database ({1})." },
      { ResourceKey.action(DBCAErrorCode.SYS_DB_USER_PASSWORD_EMPTY_ERR),
          "Specificare una password valida per l''utente ''{0}''." },
      { DBCAErrorCode.SOURCE_DB_NOT_SPECIFIED_ERR, "Database di origine non specificato." },
      { ResourceKey.cause(DBCAErrorCode.SOURCE_DB_NOT_SPECIFIED_ERR),
          "Non è stato specificato il database di origine per l''esecuzione dell''operazione ''{0}''." },
      { ResourceKey.action(DBCAErrorCode.SOURCE_DB_NOT_SPECIFIED_ERR),
          "Specificare informazioni valide sul database di origine." },
      { DBCAErrorCode.OLS_ALREADY_CONFIGURED_IN_PDB_ERR, "Oracle Label Security (OLS) è già " +
          "configurato nel database collegabile selezionato ({0})." },
      { DBCAErrorCode.OLD_SID_SERVICE_EXISTS_ERR, "Il SID ({0}) esiste già ed è in esecuzione nel computer." },
      { ResourceKey.cause(DBCAErrorCode.OLD_SID_SERVICE_EXISTS_ERR),
          "La ridenominazione del database richiede la connessione al SID ({0}) per recuperare le informazioni sul " +
              "database. Se esiste già un database con lo stesso SID, è possibile che si verifichi la perdita del servizio." },
      { ResourceKey.action(DBCAErrorCode.OLD_SID_SERVICE_EXISTS_ERR),
          "Verificare che il database con SID ({0}) non esista nel computer." }

  };
}
