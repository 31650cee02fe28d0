/*
 * Supplies the Italian user-interface texts of the database configuration assistant as a
 * java.util.ListResourceBundle: one static table pairs each string key with its translated text,
 * and getContents hands that table to the bundle machinery. ResourceBundle.getBundle picks this
 * class for an Italian locale through the _it suffix on the base name StringList. On the first
 * lookup, ListResourceBundle reads the whole table once into a map, so getString("CANCEL_BUTTON")
 * returns "Annulla". A key absent here is sought in the parent bundle of the lookup chain, and a
 * key found nowhere raises MissingResourceException. Texts holding {0} or {1} are patterns whose
 * slots a caller fills, for instance through java.text.MessageFormat.
 */
package oracle.sysman.assistants.dbca.ui;

import java.util.ListResourceBundle;

/**
 * The class must stay public, keep its name and package, and keep its implicit public no-argument
 * constructor. ResourceBundle.getBundle finds it by building the class name from the base name
 * plus the locale suffix and then creates it by reflection. If the class is renamed or the
 * constructor is hidden, Italian lookups silently fall through to the next bundle in the candidate
 * chain, and the texts here are never shown.
 */
public class StringList_it extends ListResourceBundle
{

  /*
   * @see java.util.ListResourceBundle#getContents()
   */
  public Object[][] getContents()
  {
    // Returns the static table itself, not a copy. ListResourceBundle calls this method lazily,
    // once, on the first getObject or getKeys call. It copies every row into a map at that point,
    // so a later change to the array does not reach lookups. A row whose key or value is null
    // makes that first load throw NullPointerException. This means one bad row breaks every key in
    // the bundle, not just its own.
    return contents;
  }
  
  /**
   * Each row is a two-element {key, text} pair, and keys are matched case-sensitively. The
   * trailing comma inside the OPS_INSTANCE_ADD_PAGE_DESC_DEFAULT row is legal array-initializer
   * syntax and adds no element. Rows are loaded in order into a map, so when a key repeats, the
   * later row wins. For example, CARDINALITY resolves to "Cardinalità" rather than "Cardinalità:",
   * and DV_CREDS_PAGE_DESC resolves to the shorter owner-and-password text. When a text is
   * formatted with MessageFormat, a doubled apostrophe yields one apostrophe: "l''istanza \"{0}\""
   * with "orcl1" gives l'istanza "orcl1". A single apostrophe would open a quoted span and leave
   * {0} unreplaced.
   */
  static final Object[][] contents =
  {
    { "DBCA_TITLE", "Assistente alla configurazione del database" },
    
    //=======================================================================
    // DB Content Customize Page Resource Bundle
    //=======================================================================
    { "OLTP", "OLTP (Online Transaction Processing)" },
    { "MULTIPURPOSE", "Multifunzione" },
    { "DATA_WAREHOUSE", "Data warehousing" },

    //=======================================================================
    // Operation Type Selection Page Resources
    //=======================================================================
    { "WELCOME_OPS_PAGE_TITLE", "Benvenuti" },
    { "WELCOME_OPS_PAGE_DESC",
        "Benvenuti nell'Assistente alla configurazione del database per Oracle Real Application Clusters.\n\n" +
            "L'Assistente alla configurazione del database consente di creare, configurare o eliminare un database cluster e di gestirne i modelli. " +
        "Consente inoltre di aggiungere ed eliminare le istanze di un database cluster.\n\n" +
        "Selezionare il tipo di database che si desidera creare o amministrare:" },
    { "OPS_RADIO", "Database Oracle Real Application Clusters (RAC)" },
    { "RAC_ONE_RADIO", "Database Oracle RAC One Node" },
    { "NON_OPS_RADIO", "Database a istanza singola Oracle" },

    { "DB_INSTANCE_MGMT_OPERATION", "Gestione istanze" },

    //=======================================================================
    // OPS Instance Management Page Resources
    //=======================================================================
    { "INSTANCE_MGMT_PAGE_TITLE", "Gestione istanze" },
    { "INSTANCE_MGMT_PAGE_DESC", "Selezionare l'operazione di gestione delle istanze che si desidera eseguire:" },

    { "INSTANCE_CREATE_OPERATION", "Aggiungi un'istanza" },
    { "INSTANCE_DELETE_OPERATION", "Elimina un'istanza" },
    { "ACTIVE", "attiva" }, //association status is ACTIVE
    { "INACTIVE", "non attiva" }, //association status is INACTIVE

    //=======================================================================
    // Database Selection Page Resources
    //=======================================================================
    { "DATABASE_LIST_PAGE_TITLE", "Lista dei database cluster" },

    //=======================================================================
    // Secure Setting Resources
    //=======================================================================
    { "SECURE_CONFIG_PAGE_TITLE", "Impostazioni di sicurezza" },

    //=======================================================================
    // Instance List Selection Page Resources
    //=======================================================================
    { "INSTANCE_LIST_PAGE_TITLE", "Lista delle istanze di database cluster" },
    { "OPS_INSTANCE_LIST_DELETE_PAGE_DESC", "Selezionare l''istanza da eliminare dalla lista delle istanze per il database cluster \"{0}\"" },
    { "OPS_INSTANCE_LIST_ADD_PAGE_DESC", "Fare clic su Successivo per aggiungere una nuova istanza. " +
                                            "Nella lista riportata di seguito compare il nome delle istanze esistenti per il database cluster \"{0}\"." },

    { "DELETE_OPS_DATABASE_PAGE_DESC", "Selezionare un database cluster attivo per eliminare un'istanza. " +
                                       "Specificare inoltre le credenziali SYSDBA che potrebbero essere usate per connettersi al database. " +
                                       "Se l'autenticazione del sistema operativo è abilitata, queste credenziali verranno ignorate."},

    //=======================================================================
    // Add Instance Page Resources
    //=======================================================================
    { "OPS_INSTANCE_ADD_PAGE_TITLE", "Denominazione dell'istanza e selezione del nodo" },
    { "OPS_INSTANCE_ADD_PAGE_DESC_DEFAULT",
        "Il nome predefinito per l''istanza è \"{0}\". " +
        "Se necessario, modificare tale nome, selezionare il nodo su cui si desidera aggiungere l''istanza e fare clic su Successivo.", },
    { "OPS_INSTANCE_ADD_INSTANCE_NAME", "Nome dell'istanza:" },
    { "ADD_INSTANCE_NODE_NAME", "Nome nodo:" },
    {"OPS_INSTANCE_ADD_PAGE_DESC", "Immettere il nome dell'istanza, selezionare il nodo su cui si desidera aggiungerla e fare clic su Successivo." },
    { "ADD_OPS_DATABASE_PAGE_DESC", "Selezionare un database cluster attivo per aggiungere un'istanza. " +
                                             "Specificare inoltre le credenziali SYSDBA che potrebbero essere usate per connettersi al database. " +
                                             "Se l'autenticazione del sistema operativo è abilitata, queste credenziali verranno ignorate."},

    //=======================================================================
    // Common User Credentials Page Resources
    //=======================================================================
    { "OPS_USER_PASSWD_DESC", "Specificare le credenziali SYSDBA che potrebbero essere usate per connettersi al database." },

    //=======================================================================
    // Select Node List Page Resources
    //=======================================================================
    { "OPS_NODE_LIST_PAGE_TITLE", "Selezione nodo" },
    { "OPS_NODE_LIST_PAGE_DESC", "Selezionare i nodi su cui si desidera creare il database cluster. Il nodo locale \"{0}\" verrà sempre utilizzato, indipendentemente dal fatto che sia selezionato o meno." },
    { "OPS_NODE_LIST_PAGE_DESC_NEW", "Selezionare i nodi su cui si desidera creare il database cluster. Il nodo locale \"{0}\" deve essere selezionato sempre." },
    { "RAC_ONE_NODE_LIST_PAGE_DESC", "Selezionare i nodi candidati su cui si desidera creare il database RAC One Node. Il nodo locale \"{0}\" verrà sempre usato, indipendentemente dal fatto che sia selezionato o meno." },
    { "RAC_ONE_NODE_LIST_PAGE_DESC_NEW", "Selezionare i nodi candidati su cui si desidera creare il database RAC One Node. Il nodo locale \"{0}\" deve essere selezionato sempre." },
    { "OPS_NODE_LIST_PAGE_NOTE", "DBCA non è in grado di recuperare la lista di nodi per la Oracle home \"{0}\" dall''inventario. " +
                                 "Selezionare solo i nodi su cui è installata questa home. "},
    { "ASM_DG_NODE_LIST_PAGE_DESC", "Selezionare i nodi per i quali si desidera gestire i gruppi di dischi ASM. Il nodo locale \"{0}\" verrà sempre utilizzato, anche se non è selezionato." },
    { "OPS_SID_LABEL", "Prefisso SID:" },
    { "OPS_SID_DESC",
    		"A un database viene fatto riferimento da un'istanza Oracle su ogni nodo di database cluster. " +
    		"Specificare il prefisso da utilizzare per assegnare un nome alle istanze di database cluster." },

    //=======================================================================
    // Select Service List Page Resources
    //=======================================================================
    {"SERV_LABEL", "Nome di servizio:"},
    {"SERV_DESC_LABEL", "Il nome del servizio di database viene usato dalle applicazioni per la connessione al database RAC One Node." },
    { "INIT_PARAMS_INSTANCE_LABEL", "Istanza" },

    //=======================================================================
    // Select Instance Management Option Page Resources
    //=======================================================================
    { "INSTANCE_MGMT_OPTION_TITLE", "Opzioni di gestione istanze" },
    { "INSTANCE_MGMT_OPTION_PAGE_DESC", "Selezionare le seguenti opzioni per la gestione delle istanze:" },
    { "GENERATE_ADD_INSTANCE_SCRIPTS", "Genera script Aggiungi istanza" },
    { "GENERATE_DELETE_INSTANCE_SCRIPTS", "Genera script Elimina istanza" },

    { "OPS_SUMMARY_DESC", "Verrà creato un database cluster con i parametri di seguito riportati." },
    { "ADD_INSTANCE_SUMMARY_DESC", "Verrà eseguita l'operazione di aggiunta istanza di seguito riportata." },
    { "DELETE_DATABASE_SUMMARY_DESC", "Verrà eseguita l'operazione di eliminazione database di seguito riportata." },
    { "DELETE_INSTANCE_SUMMARY_DESC", "Verrà eseguita l'operazione di eliminazione istanza di seguito riportata." },

    //=======================================================================
    // Summary Page Resources
    //=======================================================================
    { "OPS_SUMMARY_TITLE", "Assistente alla configurazione del database: Riepilogo" },
    { "OPS_DETAILS_TITLE", "Assistente alla configurazione del database: Dettagli modello" },
    { "OPS_SUMMARY_TITLE_ON_PAGE", "Riepilogo" },

    //=====================================================================
    // OPS Database Cancellation page resources.
    //=====================================================================
    { "SELECT_ALL_NODES", "Seleziona tutti" },
    { "DESELECT_ALL_NODES", "Deseleziona tutti" },
    { "OPS_DELETE_DATABASE_DESC_STRING", "Selezionare il database cluster che si desidera eliminare. " +
                                         "Verranno eliminate tutte le istanze del database selezionato." },

    { "INSTANCE_NUMBER", "Numero istanza" },
    { "DELETE_INST_SUMMARY", "Riepilogo eliminazione istanza" },
    { "PREREQ_CHECK", "Controlli dei prerequisiti" },
    { "DATABASE_SELECTION", "Seleziona" },
    { "DATABASE_NAME_LABEL", "Nome database" },
    { "DATABASE_TYPE_LABEL", "Stato" },
    { "DATABASE_CONF_TYPE", "Tipo" },
    { "LOCAL_INST_STATUS", "Stato istanza" },

    { "RUNNING", "In esecuzione" },
    { "NOT_RUNNING", "Non in esecuzione" },

    //=======================================================================
    // List of Configurable DB Resources
    //=======================================================================
    { "WELCOME_PAGE_TITLE", "Benvenuti" },
    { "WELCOME_PAGE_DESC", "Benvenuti nell'Assistente alla configurazione del database per il database Oracle.\n\n" +
                           "L'Assistente alla configurazione del database consente di creare un database, configurare le opzioni del database in un database " +
                           "esistente, eliminare un database e gestirne i modelli." },


    //=====================================================================
    // Step Page Resources
    //=====================================================================
    { "WARNING_FAILURE", "Esistono avvertenze o errori nei controlli dei prerequisiti per la creazione del database. " +
                         "Correggere le avvertenze e gli errori per proseguire." },
    { "CLUSTER_VERIFICATION", "Controlli convalida cluster" },
    { "STORAGE_VERIFICATION", "Controlli memorizzazione" },
    { "DB_VERIFICATION", "Controlli convalida database" },

    //Label used for fix option in combobox in validation page.
    { "IGNORE_ALL", "Ignora tutto" },

    { "SHOW_TYPE_WARNING_AND_FAILURE", "Avvertenza ed errore" },
    { "SHOW_TYPE_ALL", "Tutti" },

    //Label used for filter option in combobox.
    { "SHOW_TYPE_WARNING_AND_FAILURE", "Avvertenza ed errore" },
    { "SHOW_TYPE_FAILURE_ONLY", "Solo errori" },

    // Values for fix options used for fix actions in combobox.
    {"ACTION_FIX", "Correggi"},
    {"ACTION_IGNORE", "Ignora"},
    {"ACTION_REVALIDATE", "Riconvalida"},

    // Page Resources with Labels for different result sections.
    { "LABEL_SHOW", "Mostra" },
    { "LABEL_SET_ACTION", "Imposta azione" },
    { "LABEL_VALIDATION", "Convalida"},
    { "LABEL_STATUS", "Severità" },
    { "LABEL_FIXABLE", "Risolvibile" },
    { "LABEL_ACTION", "Azione" },

    { "LABEL_VALIDATION_RESULT", "Risultati convalida" },
    { "LABEL_VALIDATION_DETAIL", "Dettagli di convalida" },

    // Labels for buttons in table.
    { "LABEL_CHECK_AGAIN", "Controlla di nuovo" },
    { "LABEL_FIX_CHECK", "Applica azione" },

    // Labels used in status field in Verification table.
    { "STATUS_SUCCESS", "Operazione riuscita" },
    { "STATUS_WARNING", "Avvertenza" },
    { "STATUS_FAILURE", "Errore" },
    { "STATUS_ALERT", "Avviso" },

    // Labels used for the fixable column in the Verification Table.
    { "FIXABLE_YES", "Sì" },
    { "FIXABLE_NO", "No" },

    //=======================================================================
    // List of Database Operations Page Resources
    //=======================================================================
    { "DB_OPERATIONS_PAGE_TITLE", "Operazioni" },
    { "DB_OPERATIONS_PAGE_DESC", "Selezionare l'operazione da eseguire." },
    { "DB_CREATE_OPERATION", "Creare un database" },
    { "DB_CONFIGURE_OPERATION", "Configurare le opzioni del database" },
    { "DB_DELETE_OPERATION", "Eliminare un database" },
    { "DB_TEMPLATE_MGMT_OPERATION", "Gestisci modelli" },
    { "ASM_DG_CONFIG_OPERATION", "Configura Automatic Storage Management" },

    //=======================================================================
    // Templates Resource Bundle
    //=======================================================================
    { "TEMPLATE_PAGE_TITLE", "Modelli database" },
    { "TEMPLATE_PAGE_DESC", "I modelli con file di dati contengono database creati in precedenza che permettono di creare un nuovo database in pochi minuti, piuttosto che in una o più ore. " +
                            "Utilizzare i modelli senza file di dati solo quando necessario, ad esempio quando occorre modificare attributi come la dimensione del blocco, che non possono essere modificati dopo la creazione del database.\n\n" +
                            "Selezionare un modello per il database." },
    { "TEMPLATE_CREATE_PAGE_DESC", "Selezionare il modello di origine per creare il nuovo modello:" },
    { "TEMPLATE_DELETE_PAGE_DESC", "Selezionare un modello da rimuovere dalla seguente lista:" },
    { "SELECT_A_TEMPLATE_MSG", "Selezionare un modello dalla lista dei modelli disponibili." },
    { "TEMPLATE_SELECTION", "Seleziona" },
    { "TEMPLATE_TYPE_LABEL", "Include i file di dati" },
    { "TEMPLATE_NAME_LABEL", "Modello" },
    { "SHOW_DETAILS_BUTTON", "Mostra dettagli..." },
    { "PRE_DEFINED", "(predefinito)" },


    //=======================================================================
    // Basic Tab
    //=======================================================================
    { "DB_NAME_PAGE_TITLE", "Fornire le informazioni di identificazione richieste " +
                            "per accedere in modo univoco al database. Un database Oracle è identificato in modo univoco " +
                            "dal nome database globale, in genere nel formato \"nome.dominio\". " +
                            "Inoltre, a un database fa riferimento almeno un'istanza Oracle identificata in modo " +
                            "univoco da qualsiasi altra istanza su questo sistema mediante un SID (ID di sistema) Oracle." },
    { "DB_NAME_PAGE_DESC", "Specificare le seguenti informazioni sul database." },

    { "GDB_NAME_DESC", "Fornire le informazioni sull'identificativo necessarie per accedere al database in modo univoco. Un database Oracle viene identificato in modo univoco " +
                       "da un nome di database globale, in genere nel formato \"nome.dominio\"." },
    { "GDB_NAME_LABEL", "Nome database globale:" },
    { "DB_NAME", "Nome database:" },
    { "DB_DOMAIN", "Dominio database:" },
    { "SID_DESC", "A un database fa riferimento almeno un'istanza Oracle, identificata in modo univoco rispetto a qualsiasi " +
                  "altra istanza su questo sistema mediante un SID (ID di sistema) Oracle." },
    { "DATABASE_INFO_GROUP", "Informazioni sul database" },
    { "DATABASE_CREDENTIAL_GROUP", "Credenziali database" },
    { "USER_PASSWORD_LABEL", "Password {0}:" },
    { "CONFIRM_PASSWORD_LABEL", "Conferma password {0}:" },

    //=======================================================================
    // DB Optional Component Tab/Page Resources
    //=======================================================================
    { "DB_OPTION_PAGE_TITLE", "Contenuto database" },
    { "DB_OPTION_TAB_TITLE", "Componenti del database" },
    { "CUSTOM_SCRIPT_TAB_TITLE", "Script personalizzati" },
    { "PLUGIN_TBS_TAB_TITLE", "Schemi di esempio" },
    { "SAMPLE_SCHEMA_CUSTOMS_CRIPT_TAB_TITLE", "Schemi di esempio" },
    { "DB_OPTION_TAB_DESC", "Selezionare i componenti che si desidera configurare per l'utilizzo in questo database. Fornire la tablespace nella quale si desidera posizionare il componente." },
    { "DB_OPTION_TAB_CLONE_DB_DESC", "Gli schemi di esempio illustrano l''utilizzo di un approccio strutturato alla complessità del database e vengono utilizzati da alcuni programmi dimostrativi. " +
                                     "L''installazione rende disponibili gli schemi Human Resources, Order Entry, Online Catalog, Product Media, Information Exchange e Sales History nel database. " +
                                     "Viene inoltre creata una tablespace denominata {0} con una dimensione di circa {1} MB.\n\n" +
                                     "Specificare se si desidera o meno aggiungere gli schemi di esempio al database." },

    { "CUSTOM_SCRIPT_TAB_DESC", "Specificare gli script SQL che si desidera eseguire dopo la creazione del database. Tali script vengono eseguiti nell'ordine in cui sono di seguito elencati." },
    { "NO_CUSTOM_SCRIPT", "Nessuno script da eseguire" },
    { "RUN_CUSTOM_SCRIPT", "Esegui i seguenti script" },

    { "CUSTOM_SCRIPT_NAME", "Nome script" },
    { "ADD_SCRIPT", "Aggiungi..." },

    { "SCRIPT_SELECT_LABEL", "Selezionare uno script:" },
    { "ADD_SCRIPT_DLG_TITLE", "Selezionare uno script SQL" },

    { "CREATE_NEW_TABLESPACE", "<Crea nuovo>" },

    { "SYSTEM_USER_PWD", "Password utente SYSTEM:" },
    { "SYS_USER_PWD", "Password utente SYS:" },

    //=======================================================================
    // DB Connection Mode Tab/Page Resources
    //=======================================================================
    { "DB_CONN_PAGE_TITLE", "Modalità di connessione" },
    { "CONF_MTS_PARAMETERS", "Modifica parametri del server condiviso..." },
    { "SHARED_SERVER_DLG_TITLE", "Modifica parametri del server condiviso" },

    { "DB_CONN_DESC", "Selezionare la modalità in cui si desidera che il database operi per impostazione predefinita:" },
    { "DEDICATED_CONN_RADIO", "Modalità server dedicato" },
    { "SHARED_CONN_RADIO", "Modalità server condiviso" },
    { "DEDICATED_CONN_DESC", "Per ciascuna connessione client il database allocherà una risorsa dedicata esclusivamente a servire " +
                             "quel client. Utilizzare questa modalità quando si prevede un numero limitato di connessioni client totali " +
                             "oppure quando i client effettueranno richieste persistenti, di lunga esecuzione, al database." },
    { "SHARED_CONN_DESC", "Diverse connessioni client condividono un pool di risorse allocato al database. " +
                          "Utilizzare questa modalità quando un numero elevato di utenti deve connettersi contemporaneamente al database sfruttando " +
                          "in modo efficace le risorse di sistema. Verrà abilitata la funzione server condiviso Oracle." },
    { "SHARED_SERVER_DESC", "Specificare il numero di server condivisi, che corrisponderà al numero di processi creati all'avvio dell'istanza." },
    { "SHARED_SERVER_LABEL", "Server condivisi:" },

    //=====================================================================
    // Security Page resources
    //=====================================================================
    {"DEFAULT_STRING", "<Predefinito>" },
    {"DEFAULT_LABEL", "Predefinito" },
    {"SPECIFY_VALUE_LABEL", "Specificare valore" },
    {"ENABLE_LABEL", "Abilita connection pooling" },
    {"DISABLE_LABEL", "Disabilita" },
    {"OVERRIDE_DEFAULT_LABEL", "Ignora valore predefinito:" },

    //=====================================================================
    // Shared Server Resources
    //=====================================================================
    { "SHARED_MODE_CONFIG_DLG_TITLE", "Configurazione server condiviso" },

    { "SECURE_CONF_LABEL", "Oracle raccomanda di usare le impostazioni di sicurezza predefinite avanzate." },

    { "DISABLE_OPTIONS_VALIDATION_MSG", "Selezionare almeno una categoria." },

    //Full Disable Options for Security
    {"KEEP_SECURE_COFIG_ENABLED",
      "Mantieni impostazioni di sicurezza predefinite avanzate 11g (scelta consigliata)"},
    {"REVERT_TO_PRE11G_DEFAULT", "Ripristina impostazioni di sicurezza predefinite precedenti alla versione 11g"},

    //Granular Disable Options for Security
    { "REVERT_AUDIT_PRE11G_DEFAULT", "Ripristina impostazioni di audit predefinite precedenti alla versione 11g" },
    { "REVERT_PASSWORD_PRE11G_DEFAULT",
        "Ripristina impostazioni del profilo password predefinite precedenti alla versione 11g" },

    //Level descriptions for security revert options
    { "APPLY_ENHANCED_SETTINGS",
      "Applica impostazioni di sicurezza predefinite avanzate della versione 11g (scelta consigliata)"},
    { "KEEP_PRE11G_DEFAULTS", "Mantieni impostazioni di audit e del profilo password predefinito correnti"},
    { "APPLY_LABEL", "Queste impostazioni includono l'abilitazione dell'audit e di un nuovo profilo password predefinito." },

    //Additional description for remove options
    { "REVERT_LABEL", "Per disabilitare una specifica categoria di impostazioni avanzate a fini di compatibilità, scegliere una delle seguenti opzioni." },

    //Description for retain option
    { "KEEP_LABEL", "Le impostazioni di audit e del profilo password predefinito correnti sono personalizzate o si tratta di impostazioni predefinite precedenti alla versione 11g."},

    { "MTS_BASIC_CONF_TAB_TITLE", "Generale" },
    { "PROTOCOL_LABEL", "Protocollo:" },
    { "NUM_DISPATCHER_LABEL", "Numero di dispatcher" },
    { "MAX_CONN_PER_DISP_LABEL", "Numero massimo di connessioni per dispatcher" },
    { "MAX_DISPATCHERS_LABEL", "Numero massimo di dispatcher"},
    { "NUM_SERVER_PROCESSES_LABEL", "Numero di processi server" },
    { "MAX_NUM_SERVER_PROCESSES_LABEL", "Numero massimo di server condivisi" },

    //=======================================================================
    // Database Vault Resources
    //=======================================================================

    { "DV_CREDS_PAGE_TITLE", "Credenziali Oracle Database Vault" },
    { "DV_CREDS_PAGE_DESC", "Specificare il proprietario e la password di Database Vault. Facoltativamente è possibile scegliere di creare un Account Manager di Database Vault distinto per separare le attività di gestione degli account da quelle di gestione dei criteri di sicurezza." },
    { "CLONE_DV_PAGE_DESC", "Le credenziali di Database Vault non sono necessarie durante la copia di un database in cui Database Vault è già configurato." },
    { "DV_CREDS_PAGE_DESC", "Specificare il proprietario e la password di Database Vault." },
    { "DV_CREDS_OWNER", "Proprietario di Database Vault:" },
    {  "DV_CREDS_OWNER_PASSWORD" ,   "Password proprietario di Database Vault:" },
    {   "DV_CREDS_ACT_MANAGER" ,  "Account Manager:" },
    {   "DV_CREDS_ACT_PASS" , "Password dell'Account Manager di Database Vault:" },
    {   "DV_CREDS_CREATE_ACT" , "Crea un Account Manager distinto" },

    {  "LBACSYS_PWD_STRING", "Password LBACSYS:" },

    //Dispatcher Page resources
    { "MTS_ADV_CONF_TAB_TITLE", "Dispatcher" },
    { "MULTIPLEXING_LABEL", "Multiplexing:" },
    { "CONNECTION_POOL_LABEL", "Connection pooling" },
    { "TICKS_IN_SECS_LABEL", "Dimensione tick (in secondi):" },
    { "IN_CONN_TIMEOUT_IN_TICKS_LABEL", "Timeout per le connessioni in entrata (in tick):" },
    { "OUT_CONN_TIMEOUT_IN_TICKS_LABEL", "Timeout per le connessioni in uscita (in tick):" },
    { "MAX_NET_SESSIONS_LABEL", "Numero massimo di sessioni di rete"},
    { "SERVICE_NAME", "Nome di servizio" },
    { "LISTENERS", "Listener con cui verranno registrati i dispatcher" },
    { "ADV_OPTIONS", "Opzioni avanzate..." },
    { "ADVANCED_DISPATCHER_CONFIG", "Configurazione avanzata dispatcher" },
    { "CONN_POOL_OFF_LABEL", "Disattivato per tutte le connessioni" },
    { "CONN_POOL_ON_LABEL", "Attivato per tutte le connessioni" },
    { "CONN_POOL_IN_CONN_LABEL", "Attivato solo per le connessioni in entrata" },
    { "CONN_POOL_OUT_CONN_LABEL", "Attivato solo per le connessioni in uscita" },


//===========================================================================
//  DB Initialization Params Tab/Page Resources.
//===========================================================================

    { "INIT_PARAMS_PAGE_TITLE", "Parametri di inizializzazione" },
    { "ALL_INIT_PARAMS_DLG_TITLE", "Tutti i parametri di inizializzazione" },
    { "ALL_INIT_PARAMS_LABEL", "Tutti i parametri di inizializzazione..." },
    { "SHOW_DESCRIPTION_BUTTON", "Mostra descrizione" },
    { "HIDE_DESCRIPTION_BUTTON", "Nascondi descrizione" },
    { "DESCRIPTION_LABEL", "Descrizione" },
    { "SHOW_ADVANCE_PARAMS_BUTTON", "Mostra parametri avanzati" },
    { "HIDE_ADVANCE_PARAMS_BUTTON", "Nascondi parametri avanzati" },
    { "INIT_PARAMS_NAME_LABEL", "Nome" },
    { "INIT_PARAMS_VALUE_LABEL", "Valore" },
    { "INIT_PARAMS_INCLUDED_YN_LABEL", "Sostituisci valore predefinito" },
    { "INIT_PARAMS_ISBASIC_LABEL", "Di base" },
    { "INIT_PARAMS_CATEGORY_LABEL", "Categoria" },

    //===========================================================================
    //  Memory Tab/Page Resources
    //===========================================================================
    { "MEMORY_TAB_TITLE", "Memoria" },
    { "ARCHIVE_TAB_TITLE", "Archivio" },
    { "UNIFIED_MEM_MGMT", "Unificato" },
    { "OPTIONS_TAB_TITLE", "Dimensionamento DB e set di caratteri" },
    { "DB_SIZING_TITLE", "Dimensionamento" },
    { "CHAR_SET_TITLE", "Set di caratteri" },
    { "FILE_LOCATIONS_TAB_TITLE", "File dei parametri" },
    { "DATABASE_CHAR_SET", "Set di caratteri di database" },
    { "NATIONAL_CHAR_SET", "Set di caratteri nazionali" },
    { "USE_DEFAULT_CHAR_SET", "Utilizza predefinito" },
    { "DB_CHARSET_DESC", "Specificare il set di caratteri del database. " },
    { "NATIONAL_CHARSET_DESC", "Specificare le impostazioni dei caratteri del client. " },
    { "DEFAULT_CHAR_SET_NOTE", "Il set di caratteri predefinito del database si basa sull'impostazione della lingua del sistema operativo: " },

    { "DEFAULT_NATIONAL_SET_NOTE", "Il set di caratteri nazionale impostato per il database è {0}." },
    { "USE_UNICODE_CHAR_SET", "Usa Unicode ({0})" },
    { "UNICODE_CHAR_SET_NOTE", "Impostando il set di caratteri Unicode ({0}) sarà possibile memorizzare più gruppi di lingue." },
    { "COMMON_CHAR_SET", "Scegliere uno dei set di caratteri comuni" },
    { "CHAR_SET_LIST", "Scegliere dalla lista dei set di caratteri" },
    { "SHOW_RECOMMENDED_CHARSET_ONLY", "Mostra solo i set di caratteri consigliati" },

    //===========================================================================
    //  DB Storage Page Resources
    //===========================================================================
    { "DB_STORAGE_PAGE_TITLE", "Memorizzazione database" },
    { "STORAGE_TYPE", "Tipo di memorizzazione:" },
    { "DBFILES_STORAGE_TYPE", "Tipo di memorizzazione file di database:" },
    { "FRA_STORAGE_TYPE", "Tipo di memorizzazione file di recupero:" },

    { "INSTANCE_STORAGE_PAGE_TITLE", "Memorizzazione istanza" },

    { "CANCEL_MESSAGE", "Si è certi di voler uscire dall'applicazione?" },
    { "DBCA_MESSAGE_TITLE", "Assistente alla configurazione del database" },
    { "DBCA_ERROR_MESSAGE_TITLE", "Assistente alla configurazione del database: ERRORE" },
    { "DETAILS_TITLE", "Dettagli modello" },


    { "SUMMARY_TITLE", "Conferma" },
    { "SUMMARY_TITLE_ON_PAGE", "Riepilogo" },

    { "SUMMARY_DESC", "Dettagli database:" },

    { "SAVE_SUMMARY", "Salva come file HTML..." },

    { "DB_RESTART_WARNING", "La creazione del modello causerà il riavvio del database." },

    { "CLONE_TEMPLATE_OFA_FILE_LOCATION", "Le posizioni dei file di modello utilizzano la struttura OFA"},

    { "TEMPLATE_NAME_SUMMARY_DESC", "Nome modello" },
    { "CREATEDB_TEMPLATE_NAME_SUMMARY", "Nome modello:" },
    { "TEMPLATE_DESCRIPTION_SUMMARY_DESC", "Descrizione modello" },

    //label to be displayed for proeprty name in summary b4 the source database name.
    { "SOURCE_DATABASE", "Database di origine" },

    // Names used in buttons
    {"OK_BUTTON", "OK"},
    {"CANCEL_BUTTON", "Annulla"},
    {"STOP_BUTTON", "Arresta"},
    {"DONE_BUTTON", "Fine" },
    {"DISMISS_BUTTON", "Chiudi"},
    {"HELP_BUTTON", "?"},

    {"BROWSE_BTN", "Sfoglia..."},

    // Some Label
    { "ADD_LABEL", "Aggiungi" },
    { "REMOVE_LABEL", "Rimuovi" },
    { "YES_LABEL", "Sì" },
    { "NO_LABEL", "No" },
    { "CREATE_LABEL", "Crea" },
    { "DELETE_LABEL", "Elimina" },

    //=============================
    // Reusable Tab Resource Bundle
    //=============================
    { "PARAMETERS_FILENAME",    "Nome file dei parametri" },
    { "USE_INIT_FILE",          "Creare il file dei parametri di inizializzazione (IFILE)" },
    { "INIT_FILE_NAME",         "Nome file dei parametri di inizializzazione:" },
    { "USE_SPFILE",             "Creare il file dei parametri del server (SPFILE)" },
    { "SP_FILE_DESC",           "I parametri memorizzati in maniera persistente si comportano in maniera molto simile " +
                                "ai parametri RDBMS tradizionali impostati nel file init.ora o mediante ALTER SYSTEM o ALTER SESSION. " +
                                "Tali parametri sono memorizzati nel database server, in formato binario, eliminando la necessità " +
                                "del file init.ora locale all'avvio di un database." },
    { "SP_FILE_NAME",           "Nome file parametri del server:" },


    //=============================
    // Trace Page Resource Bundle
    //=============================
    { "TRACE_FILE_DIR_GROUP",    "Directory dei file di trace" },
    { "USER_PROCESSES",          "Per processi utente:" },
    { "BACKGROUND_PROCESSES",    "Per processi in background:" },
    { "CORE_DUMPS",              "Per dump della memoria:" },

    { "TYPICAL_GROUP",     "Impostazioni standard" },
    { "MAX_CONN_USERS",    "Numero massimo di utenti connessi contemporaneamente:" },
    { "PERCENT_SGA",       "Percentuale:" },
    { "PERCENT_SIGN",      "%" },
    { "DATABASE_TYPE",     "Tipo di database:" },
    { "SGA_DISTRIBUTION_BTN",      "Mostra distribuzione della memoria..." },
    { "CUSTOM_GROUP",      "Impostazioni personalizzate" },
    { "SHARED_POOL",       "Dimensioni shared pool:" },
    { "BUFFER_CACHE",      "Dimensioni della buffer cache:" },
    { "JAVA_POOL",         "Dimensioni pool Java:" },
    { "LARGE_POOL",        "Dimensione large pool:" },
    { "PGA",               "Dimensione PGA:" },
    { "TOTAL_MEM",         "Memoria complessiva per Oracle:" },
    { "SGA_MANAGEMENT",    "Gestione della memoria condivisa:" },
    { "SGA", "Dimensione SGA:" },
    { "AUTOMATIC", "Automatico" },
    { "MANUAL", "Manuale" },
    { "MEMORY_TARGET", "Dimensione della memoria (SGA e PGA):"},
    { "MEMORY_MANAGEMENT", "Gestione memoria"},
    { "AUTOMATIC_MEMORY_MANAGEMENT", "Gestione automatica della memoria" },
    { "AUTOMATIC_SHARED_MEMORY_MANAGEMENT", "Gestione automatica della memoria condivisa" },
    { "MANUAL_SHARED_MEMORY_MANAGEMENT", "Gestione manuale della memoria condivisa" },
    { "USE_AUTOMATIC_MEMORY_MANAGEMENT", "Utilizza gestione automatica della memoria" },

    //====================================================================
    // Dabase Sizing/Character Set Page resources
    //====================================================================
    { "OPTIONS_PAGE_DESC", "Esaminare i seguenti importanti parametri relativi alla dimensione dell'area di ordinamento o del blocco del database e ai set di caratteri:" },
    { "DBSIZING_PAGE_DESC", "Esaminare i seguenti importanti parametri relativi alla dimensione dell'area di ordinamento o del blocco del database:" },
    { "BLOCK_SIZE_DESC", "Un blocco è l'unità minima di memorizzazione per l'allocazione e per le operazioni I/O. Non può essere modificato dopo che il database è stato creato." },
    { "BLOCK_SIZE", "Dimensione blocco:" },
    { "SORT_AREA_SIZE_DESC", "Specificare la quantità massima di memoria che è possibile utilizzare durante le operazioni di ordinamento. Un valore maggiore migliora l'efficienza per ordinamenti di grandi dimensioni." },
    { "SORT_AREA_SIZE", "Dimensione area di ordinamento:" },
    { "CHARACTER_SET_GRP", "Set di caratteri" },
    { "CHARCTER_SET", "Set di caratteri del database:" },
    { "NATIONAL_CHARCTER_SET", "Set di caratteri nazionali:" },

    //=====================================================================
    // Database Archive Page resources
    //=====================================================================
    { "ARCHIVE_PAGE_DESC", "Specificare se si desidera eseguire il database in modalità log di archivio." },

    //=====================================================================
    // SGA Distribution Dialog resources
    //=====================================================================
    { "SGA_DIST_DLG_TITLE", "Distribuzione della memoria" },
    { "CLOSE_BUTTON", "Chiudi" },

    //=====================================================================
    // Create database controlfile Options Page resources
    //=====================================================================
    { "CTL_OPTION_TAB_TITLE", "Opzioni" },
    { "MAX_DATAFILES", "Numero massimo di file di dati:" },
    { "MAX_LOGFILES", "Numero massimo di redo log file:" },
    { "MAX_LOGMEMBERS", "Numero massimo di membri di log:" },
    { "MAX_LOGHISTORY", "Numero massimo di cronologie di log:" },
    { "MAX_INSTANCES", "Numero massimo di istanze:" },
    { "MAXINSTANCES_LLIMIT" , "Il numero massimo di istanze non può essere inferiore a \"{0}\" per un database cluster" },
    { "MAXLOGMEMBERS_LLIMIT" , "Il numero massimo di membri di log non può essere inferiore a \"{0}\" per un database cluster" },
    { "MAXLOGFILES_LLIMIT" , "Il numero massimo di redo log file non può essere inferiore a \"{0}\" per la configurazione corrente dei control file" },
    { "MAXDATAFILES_LLIMIT" , "Il numero massimo di file di dati non può essere inferiore a \"{0}\" per un database cluster" },
    { "MAXLOGFILES_ULIMIT" , "Il numero massimo di redo log file non può essere superiore a \"{0}\"" },
    { "MAXINSTANCES_ULIMIT" , "Il numero massimo di istanze non può essere superiore a \"{0}\" su questa piattaforma" },
    { "MAXLOGMEMBERS_ULIMIT" , "Il numero massimo di membri di log non può essere superiore a \"{0}\" su questa piattaforma" },
    { "MAXLOGFILES_ULIMIT" , "Il numero massimo di redo log file non può essere superiore a \"{0}\" su questa piattaforma" },
    { "MAXDATAFILES_ULIMIT" , "Il numero massimo di file di dati non può essere superiore a \"{0}\" su questa piattaforma" },
    { "MAXLOGHISTORY_ULIMIT" , "La cronologia di log massima non può essere superiore a \"{0}\" su questa piattaforma" },

    //=====================================================================
    // Create database - Create Options page resources
    //=====================================================================
    { "CREATION_OPTION_TITLE",  "Opzioni di creazione" },
    { "CLONE_DATAFILES_TITLE",  "Posizione del file di dati del modello" },
    { "CREATION_OPTION_PAGE_DESC",  "Selezionare le opzioni di creazione del database." },
    { "CREATE_DATABASE",  "Crea database" },
    { "SAVE_AS_TEMPLATE",  "Salva come modello di database" },
    { "INSTALL_SAMPLE_SCHEMAS",  "Installa schemi di esempio" },
    { "TEMPLATE_NAME",  "Nome:" },
    { "TEMPLATE_DESC",  "Descrizione:" },
    { "GENERATE_SCRIPTS",  "Genera script di creazione del database" },
    //===========================================================
    //Destination Dialog resources
    //===========================================================
    { "SCRIPTS_DEST_DLG_TITLE",  "Directory di destinazione script" },
    { "SCRIPTS_DEST_DLG_DESC",  "Selezionare una directory in cui salvare gli script di creazione del database:" },
    { "SCRIPTS_DESTINATION",  "Directory di destinazione:" },
    //===========================================================
    //File Chooser Dialog Resources
    //===========================================================
    //Template Page.
    { "TEMPLATE_FILE_DIALOG_HEADER", "Seleziona file di dati modello" },

    //=======================================================================
    // Corresponding Net Configuration Resource Bundle
    //=======================================================================
    { "NET_CONF_PAGE_TITLE", "Configurazione di rete" },
    { "LISTENER_TAB_TITLE", "Listener" },
    { "LISTENER_CONF_DESC", "Selezionare i listener per i quali si desidera registrare questo database:" },
    { "REG_ALL_LISTENERS", "Registra il database con tutti i listener" },
    { "CONF_SELECTED_LISTENERS", "Registra il database solo con i listener selezionati" },

    { "AVAIL_LISTENERS", "Listener disponibili" },
    { "SELECTED_LISTENERS", "Listener selezionati" },

    //=======================================================================
    // Directory Service Configuration Resource Bundle
    //=======================================================================
    { "DS_TAB_TITLE", "Servizio di directory" },
    { "DS_REG_QUESTION", "Si desidera registrare questo database con il servizio di directory?" },
    { "DS_UN_REG_QUESTION", "Il database è stato registrato con il servizio di directory. Annullare la registrazione del database?" },
    { "DS_REG_CREDENTIALS_QUESTION",
      "Immettere un DN (distinguished name, nome distinto) utente e una password per registrare il database con il servizio di directory." },
    { "DS_UN_REG_CREDENTIALS_QUESTION",
      "Immettere un DN utente e una password per annullare la registrazione del database con il servizio di directory." },
    { "DS_NO_REG_RADIO", "No, non registrare il database" },
    { "DS_YES_REG_RADIO", "Sì, registra il database" },
    { "DS_KEEP_REG_RADIO", "No, mantieni il database registrato" },
    { "DS_UN_REG_RADIO", "Sì, annulla la registrazione del database" },
    { "DS_USER_NAME", "DN utente: " },
    { "DS_PASSWORD_NAME", "Password:" },
    { "DS_REG_DB_DESC", "In questo modo i computer client potranno connettersi a questo database senza utilizzare alcun file di denominazione locale " +
                        "(tnsnames.ora) e potranno inoltre utilizzare la funzione Enterprise User Security che fa parte di ASO." },
    { "DS_UN_REG_DB_DESC", "Per connettersi a questo database i client dovranno disporre di un file di denominazione locale (tnsnames.ora)." },

    //=======================================================================
    // File Locations Resources
    //=======================================================================
    { "VARIABLES_BUTTON",     "Variabili posizione file..." },
    { "VARIABLES_DLG_TITLE",  "Variabili posizione file" },
    { "VARIABLES_DLG_DESC",   "Le variabili vengono utilizzate per specificare le posizioni dei file con parametri per i file di dati, " +
                              "i control file, i redo log ed eventuali altri file utilizzati dal database. \n\n" +
                              "Ad esempio, è possibile specificare un control file come\n    {ORACLE_BASE}/oradata/{DB_NAME}/control01.ctl" },
    { "VARIABLE_COL_HEADER",  "Variabile" },
    { "VALUE_COL_HEADER",     "Valore" },
    { "BROWSE_COL_HEADER",    "Sfoglia" },

    //==============================================
    // Template Management Resources
    //==============================================
    { "TEMPLATE_MGMT_PAGE_TITLE", "Gestione modelli" },

    { "TEMPLATE_MGMT_PAGE_DESC", "Selezionare l'operazione di gestione dei modelli che si desidera eseguire:" },
    { "CREATE_TEMPLATE", "Crea un modello di database" },
    { "FROM_TEMPLATE", "Da un modello esistente" },

    { "FROM_DB", "Da un database esistente (solo struttura)" },
    { "FROM_DB_DESC", "Il modello conterrà informazioni strutturali sul database di origine "+
                      "che includono opzioni del database, tablespace, file di dati e parametri di inizializzazione "+
                      "specificati nel database di origine. " +
                      "Non faranno parte del modello creato gli schemi definiti dall'utente e i relativi dati." },

    { "FOR_CLONE_TEMPLATE", "Da un database esistente (struttura e dati)" },
    { "FOR_CLONE_TEMPLATE_DESC", "Il modello conterrà informazioni strutturali e file di dati fisici specificati nel database di origine. "+
                                "I database creati con questo modello saranno identici al database di origine. " +
                                "Faranno parte del modello creato gli schemi definiti dall'utente e i relativi dati." },

    { "DELETE_TEMPLATE", "Eliminare un modello di database" },

    { "TEPLATE_PROPERTIES_PAGE_TITLE", "Proprietà modello" },

    { "TEMPLATE_PROPERTIES_STRUCTURE_PAGE_DESC", "Specificare il nome e la descrizione del modello di sola struttura che si desidera creare:" },
    { "TEMPLATE_PROPERTIES_DATA_PAGE_DESC", "Specificare il nome, la descrizione e la posizione del backup del file di dati compresso " +
                                            "per il modello di struttura e dati che si desidera creare:" },

    { "DATAFILE_DESC", "Specificare un nome file contenente i file di dati utilizzati nel modello in formato compresso:" },
    { "CLONE_DATAFILE_DESC", "Il file di dati del modello \"{0}\" specificato nel modello non esiste. " +
                             "Specificare una nuova posizione per il file di dati del modello:" },
    { "DATAFILE_DESC_LABEL", "Backup file di dati:" },

    { "SOURCE_DB_PAGE_TITLE", "Database di origine" },
    { "CLONE_SOURCE_DB_DESC", "Scegliere un database da cui creare il modello. Il database deve essere in questo computer.\n"+
                              "Nota: durante la creazione del modello, il database di origine verrà chiuso.\n\n"},
    { "SOURCE_DB_DESC", "Scegliere un database da cui creare il modello. Il database deve essere presente in questo computer.\n\n"},
    { "FROM_DB_TMPLT_SOURCE_DB_DESC", "Scegliere il database da cui creare il modello. Il database può essere locale o risiedere su un computer remoto.\n\n" +
                                      "Specificare un utente con ruolo DBA"},

    { "FROM_DB_TMPLT_SOURCE_DB_NOTE", "Suggerimento: se il servizio di rete Oracle non è configurato per questa directory Oracle home, è possibile specificare il servizio nel formato <host>:<port>:<sid>. Ad esempio: orange:1521:orcl"},

    { "SOURCE_DB_USER", "Nome utente:" },
    { "SOURCE_DB_PASSWORD", "Password:" },
    { "CLONE_SOURCE_INSTANCE_LABEL" , "Istanza di database:" },
    {"FROM_DB_TMPLT_INSTANCE_LABEL" , "Servizio:" },

    // String used for prompts - {0} -> task being performed. Could be creating a database, deconfiguring a
    // database instance or creating a template.
    {"CANCEL_OPERATION_PROGRESS", "Si desidera interrompere l''avanzamento dell''operazione \"{0}\"?"},

    { "DATABASE_SERVICE_ABSENT_ERROR", "Il servizio di database non è selezionato."},

    { "DATABASES_PAGE_TITLE" ,  "Database" },
    { "AVAILABLE_INSTANCES" ,  "Database:" },

    { "DELETE_DATABASE_DESC_STRING_WITHOUT_PSWD", "Selezionare il database che si desidera eliminare. " +
                                                  "Verranno eliminati tutti i file del database. " +
                                                  "Specificare inoltre le credenziali SYSDBA che potrebbero essere usate per connettersi al database. " +
                                                  "Se l'autenticazione del sistema operativo è abilitata, queste credenziali verranno ignorate."},
    { "DELETE_DATABASE_DESC_STRING", "Selezionare il database che si desidera eliminare e specificare un utente con il privilegio di sistema SYSDBA. Tutti i file di database saranno eliminati."},
    { "DELETE_DATABASE_DESC_STRING_OPS", "Selezionare l'istanza del database da eliminare e specificare un utente con privilegi di sistema SYSDBA. Tutti i file di database verranno eliminati."},

    { "DATAFILE_LOC", "File di dati" },

   { "CONFIGURE_DESC_STRING_WITHOUT_PSWD", "Selezionare il database che si desidera configurare. " +
                                           "Specificare inoltre le credenziali SYSDBA che potrebbero essere usate per connettersi al database. " +
                                           "Se l'autenticazione del sistema operativo è abilitata, queste credenziali verranno ignorate."},
   { "CONFIGURE_DESC_STRING", "Selezionare il database per il quale si desidera configurare le opzioni e specificare un utente con il ruolo DBA:"},

    { "FILE_LOCATOR_DESC",     "Le operazioni scelte richiedono il riavvio del database. " +
    		                    "Per avviare il database è necessario il file dei parametri di inizializzazione (pfile). " +
                                "Accettare il file consigliato oppure sfogliare le directory." },
    { "SPFILE_LOCATOR_DESC", "Le operazioni scelte richiedono il riavvio del database." },
    { "RESTART_QUERY",         "Si desidera che l'Assistente alla configurazione del database riavvii il database? Scegliere 'No' se si preferisce riavviare il database manualmente in seguito." },
    { "INIT_FILE_NAME_LABEL",  "Nome file" },
    { "FILE_NOT_EXIST_ERROR" , "Il file specificato non esiste. Individuare un file valido." },

    // Other Strings
    { "FILE_LOCATOR_TITLE", "Individua file di inizializzazione" },
    { "RESTART_TITLE", "Riavvia il database" },
    { "DETECT_OPTION", "Recupero delle informazioni dal database in corso..." },
    { "DETECT_WAIT_TITLE", "Recupero delle informazioni" },

    { "SUMMARY_TEMPLATE_DESC", "I dettagli del modello per le operazioni:" },

    { "FILE_DESTINATIONS_TITLE",   "Posizione dei file correlati al database" },
    { "FILE_DESTINATIONS_DESC",    "Specificare se si desidera convertire le posizioni di tutti i file correlati al database in OFA (Oracle Flexible Architecture) o se si desidera " +
                                   "mantenere i percorsi dei file nel modello." },
    { "CONVERT_TO_OFA_FILE_DESTINATIONS", "Converti le posizioni dei file per utilizzare la struttura OFA" },
    { "OFA_FILE_DESTINATIONS_DESC", "La posizione dei file del modello verrà convertita in OFA. " +
                                    "La conversione delle posizioni dei file in OFA è consigliata nel caso in cui si intende creare un database " +
                                    "utilizzando questo modello su un computer che potrebbe avere una struttura di directory diversa." },
    { "DO_NOT_CONVERT_FILE_DESTINATIONS", "Mantieni le posizioni dei file" },
    { "DO_NOT_CONVERT_FILE_DESTINATIONS_DESC",
        "La posizione dei file nel modello sarà identica a quella dei file utilizzati nel database di origine.\n" +
        "Sarà possibile utilizzare questo modello per la creazione del database su un computer con una struttura di " +
        "directory simile a quella del computer del database di origine. " +
        "Se la struttura di directory è diversa, sarà necessario cambiare le posizioni dei file nel modello." },

    //=======================================================================
    // Password Management Strings
    //=======================================================================
    { "PASSWORDS_CONFIG_BUTTON", "Configura password..." },

    { "PASSWORDS_DIALOG_TITLE", "Configurazione password" },
    { "PASSWORDS_DIALOG_DESC", "Tutti gli account utente del database sono stati bloccati. " +
                               "Sbloccare gli account utente connettendosi come SYSDBA. " +
                               "Accertarsi di reimpostare la password predefinita dopo aver sbloccato l'account utente " +
                               "per evitare eventuali problemi di sicurezza." },
    { "USER_NAME_LABEL", "Nome utente" },
    { "PASSWORD_LABEL", "Password:" },
    { "PASSWORD_CONFIRM_LABEL", "Confermare la password:" },
    { "LOCK_LABEL", "Blocca" },
    { "EXPIRE_LABEL", "Scadenza" },

    //=======================================================================
    // Exception Messages
    //=======================================================================
    { "ALERT_TITLE", "Avviso Assistente alla configurazione del database" },
    { "INSUFFICIENT_LARGE_POOL", "Sono richieste dimensioni di large pool di almeno {0} KB." },
    { "INSUFFICIENT_REPLI_SHARED_POOL", "Sono richieste dimensioni di shared pool di almeno {0} MB per il supporto Advanced Replication." },
    { "INSUFFICIENT_SPATIAL_SHARED_POOL", "Sono richieste dimensioni di shared pool di almeno {0} MB per il supporto Oracle Spatial." },
    { "INSUFFICIENT_IM_SHARED_POOL", "Sono richieste dimensioni di shared pool di almeno {0} MB per il supporto Oracle Multimedia." },
    { "INSUFFICIENT_JSERVER_SHARED_POOL", "Sono richieste dimensioni di shared pool di almeno {0} MB per Java utilizzando questa configurazione di database." },
    { "INSUFFICIENT_DISK_SPACE", "Non si dispone di sufficiente spazio libero su disco per creare il database. Sono necessari almeno {1} KB su {0}. Continuare?" },
    { "INVALID_DBNAME_1", "Il nome del database deve essere compreso tra 1 e 8 caratteri." },
    { "INVALID_DBNAME_2", "Nome del database non valido. Il nome del database deve iniziare con un carattere alfabetico." },
    { "INVALID_DBNAME_3", "Nome del database non valido. Il nome del database deve includere solo caratteri alfabetici, numeri o i caratteri '_', '#' o '$'." },
    { "INVALID_DBDOMAIN_1", "Il nome del dominio del database deve essere compreso tra 0 e 128 caratteri." },
    { "INVALID_DBDOMAIN_2", "Nome del dominio del database non valido. Il nome del dominio del database deve iniziare con un carattere alfabetico." },
    { "INVALID_DBDOMAIN_3", "Nome del dominio del database non valido. Il nome del dominio del database deve includere solo caratteri alfabetici, numeri o i caratteri '.', '_', '#' o '$'." },
    { "INVALID_SID_1", "Il nome SID deve essere formato da un numero di caratteri alfanumerici compreso tra 1 e {0}." },
    { "INVALID_SID_2", "Il nome SID può contenere solo caratteri alfanumerici e deve iniziare con un carattere alfabetico." },
    { "DATAFILE_EXISTS", "File di dati {0} già esistente. Specificare un altro nome file." },
    { "INVALID_DIR", "Directory non valida: {0}." },
    { "NO_WRITE_PERMISSION", "Impossibile scrivere sui seguenti file. Verificare le autorizzazioni associate." },
    { "SID_EXISTS", "Un servizio Oracle con l'identificativo di sistema potrebbe esistere già. È necessario eliminare il database e i file correnti " +
                    "oppure rinominare l'identificativo di sistema per il database che si desidera creare." },

    //=======================================================================
    // Information String for Post DB Creation
    //=======================================================================
    { "DB_EXPRESS_INFO", "URL di EM Database Express:" },
    { "PASS_CHANGE_NOTE", "Nota: tutti gli account di database, ad eccezione di SYS, SYSTEM e DBSNMP, sono bloccati. Fare clic sul pulsante Gestione password per visualizzare la lista completa " +
                          "degli account bloccati o per gestire gli account di database (tranne DBSNMP). " +
                          "Dalla finestra Gestione password sbloccare solo gli account che verranno usati. " +
                          "Oracle consiglia di modificare le password predefinite subito dopo aver sbloccato gli account." },
    
     { "PASS_CHANGE_NOTE_EM_GC", "Nota: tutti gli account di database, ad eccezione di SYS, SYSTEM, DBSNMP, SYSMAN e MGMT_VIEW, sono bloccati. Fare clic sul pulsante Gestione password per visualizzare la lista completa " +
                          "degli account bloccati o per gestire gli account di database (tranne DBSNMP, SYSMAN e MGMT_VIEW). " +
                          "Dalla finestra Gestione password sbloccare solo gli account che verranno usati. " +
                          "Oracle consiglia di modificare le password predefinite subito dopo aver sbloccato gli account." },
    { "PASS_CHANGE_NOTE_NO_EM", "Nota: tutti gli account di database, ad eccezione di SYS e SYSTEM, sono bloccati. Fare clic sul pulsante Gestione password per visualizzare la lista completa " +
                                "degli account bloccati o per gestire gli account di database. " +
                                "Dalla finestra Gestione password sbloccare solo gli account che verranno usati. " +
                                "Oracle consiglia di modificare le password predefinite subito dopo aver sbloccato gli account." },
    { "CHANGE_PASS_BTN", "Gestione password..." },
    { "EXIT_BUTTON", "Esci" },


    { "TEMPLATE_LOAD_MSG", "Caricamento del modello di database in corso. Attendere..." },

    // Optional Component Grouping
    { "ADDTNL_DB_CONFIG_BTN", "Componenti standard del database..." },
    { "DATABASE_CONTENT_NOTE",
        "I componenti visualizzati come disabilitati non vengono installati oppure dipendono da componenti non selezionati." },
    { "ADDTNL_DB_CONFIG_DLG_TITLE", "Componenti standard del database" },
    { "ADDTNL_DB_CONFIG_DLG_DESC",  "Selezionare i componenti standard del database che si desidera configurare per " +
                                    "l'uso all'interno del database. Oracle raccomanda di installare sempre tali componenti nel database. " +
                                    "Se si deselezionano questi componenti potrebbe non essere più possibile scegliere alcuni componenti " +
                                    "nella pagina precedente." },

   //===============================================
   // Users and Password Resource Bundle
   //===============================================
   { "REQD_USERS_PSWD_DLG_TITLE", "Specificare le password" },
   { "REQD_USERS_PSWD_DLG_DESC", "Immettere le password dei seguenti utenti di database:" },

   //===============================================
   // Tablespace Resource Bundle
   //===============================================
   { "EDIT_DATA_FILE_DLG_TITLE", "Modifica file di dati" },
   { "ADD_DATA_FILE_DLG_TITLE", "Aggiungi file di dati" },
   { "CREATE_TABLESPCE_DLG_TITLE", "Crea tablespace" },
   { "CREATE_DATAFILE_DLG_TITLE", "Crea file di dati" },
   { "CREATE_ROLLBACK_SEGMENT_DLG_TITLE", "Crea segmento di rollback" },

   //===============================================
   // Redo Log Resource Bundle
   //===============================================
   { "CREATE_REDO_LOG_GROUP_DLG_TITLE", "Crea gruppo di redo log" },

   { "TOTAL_MEMORY_NOTE", "La memoria totale include {0} MB della dimensione del processo Oracle e i valori predefiniti " +
                          "per i parametri vuoti, se presenti." },

   // Custom memory label for automatic distribution
   { "ORACLE_PROCESS_SIZE", "Dimensione processo Oracle:" },
   // Customize Database Size Button
   { "CUSTOMIZE_OPTION", "Personalizza..."},
   { "CUSTOMIZE_DIALOG_TITLE", "Personalizza {0}"},
   { "SECURITY_INFO", "Per motivi di sicurezza, è necessario specificare le password per i seguenti account utente nel nuovo database." },
   { "CHANGE_PWDS", "Modifica password" },
   { "NLS_LANGUAGE_LABEL" ,  "Lingua predefinita:"},
   { "NLS_TERRITORY_LABEL" , "Territorio predefinito:"},
   { "STAR_TRANSFORMATION_NOTE" , "Star transformation Enabled determina se verrà applicata una trasformazione delle query in base al costo alle star query."},
   { "STAR_TRANSFORMATION_LABEL", "Star Transformation Enabled:" },
   { "OPEN_CURSORS_DESC", "Specificare il numero massimo di cursori aperti (handle per le aree SQL private) di cui una sessione può disporre contemporaneamente." },
   { "OPEN_CURSORS_LABEL", "Cursori aperti:"  },
   { "SESSIONS_DESC", "Specificare il numero massimo di sessioni che possono essere create nel sistema." },
   { "SESSIONS_LABEL", "Sessioni:"  },
   { "PROCESSES_DESC", "Specificare il numero massimo di processi utente del sistema operativo che possono essere connessi a questo database. Il valore di questo parametro comprende i processi utente e i processi Oracle in background."  },
   { "PROCESSES_LABEL", "Processi:"  },
   
   { "FILE_LOCATIONS_TAB_DESC", "L'utilizzo delle posizioni di Oracle Managed Files semplificherà in modo significativo l'amministrazione del database. " +
                                "Oracle creerà ed eliminerà automaticamente i file di database nelle aree del database e di recupero rapido specificate in base alle necessità."},
   { "DB_RECOVERY_FILE_DEST_LABEL", "Area di recupero rapido" },
   { "DB_RECOVERY_FILE_SIZE_NOTE", "Il parametro relativo alla dimensione del file di recupero del database determina " +
                                   "la quantità di spazio allocata all'area di recupero." },
   { "DB_RECOVERY_FILE_SIZE_LABEL", "Dimensione dell'area di recupero rapido" },
   { "DB_CREATE_FILE_DEST_LABEL", "Area del database" },
   { "DB_CREATE_ONLINE_LOG_DEST_NOTE", "Si consiglia di scrivere i redo log e i control file in linea in più posizioni su dischi diversi per garantire una maggiore tolleranza degli errori." },
   { "DB_CREATE_ONLINE_LOG_DEST_LABEL", "Destinazioni dei redo log e dei control file" },

   //ASM Storage strings
   { "STORAGE_OPTIONS_TITLE", "Opzioni di memorizzazione" },
   { "STORAGE_OPTIONS_DESC", "Specificare il tipo e le posizioni di memorizzazione per i file del database." },
   { "FILE_SYSTEM", "File system" },
   { "FILE_SYSTEM_DESC", "Utilizzare il file system per la memoria database." },
   { "ORACLE_STORAGE_MANAGER", "ASM (Automatic Storage Management)" },
   {"ASM_OP_USING_USMCA",  "Le operazioni di configurazione ASM devono essere eseguite usando l'assistente ASMCA (Automatic Storage Management Configuration Assistant) dalla home dell''infrastruttura Oracle Grid."},
   { "ORACLE_STORAGE_MANAGER_DESC", "Automated Storage Management semplifica le operazioni di amministrazione della memoria database e ottimizza il layout del database ai fini delle prestazioni I/O. " +
                                    "Per utilizzare questa opzione, è necessario specificare un set di dischi per creare un gruppo di dischi ASM oppure indicare un gruppo di dischi ASM esistente."},
   { "RAW_DEVICES", "Unità raw" },
   { "RAW_DEVICES_DESC", "Le partizioni o i volumi raw sono in grado di fornire l'area di memorizzazione condivisa necessaria per i database Real Application Clusters " +
                         "(RAC) se non si utilizza Automated Storage Management e non è disponibile un file system cluster. " +
                         "È necessario aver creato un'unità raw per ogni file di dati, control file e file di log che si intende creare nel database." },
   { "STORAGE_MECHANISM", "Tipo di memorizzazione: " },
   { "STORAGE_LOCATIONS", "Posizioni di memorizzazione:" },
   { "ASM_TEMPLATE_NAME", "Nome" },
   { "ASM_TEMPLATE_REDUNDANCY", "Ridondanza" },
   { "ASM_TEMPLATE_STRIPE", "Striping" },
   { "ASM_TEMPLATE_INTERNAL", "Interno" },


   //ASM storage configuration wizard.
   { "OSM_CONFIG_TITLE", "Gruppi di dischi ASM" },
   { "OSM_WARNING_TITLE", "Avvertenza ASM" },
   { "OSM_CREATE_TITLE", "Crea istanza ASM" },
   { "OSM_MODIFY_TITLE", "Modifica istanza ASM" },
   { "OSM_MOUNTED_ON", "Installato su: {0}" },
   { "OSM_CREATE_INFO", "Per utilizzare Automatic Storage Management (ASM), è necessario che sul computer in uso sia in esecuzione un'istanza ASM. " +
                        "Non esistono istanze ASM in esecuzione su questo computer. " +
                        "Utilizzare questa pagina per specificare i parametri per una nuova istanza ASM che verrà creata quando si farà clic su Successivo." },
   { "OSM_CREATE_INFO_2" , "Le impostazioni predefinite per creare un'istanza ASM possono essere utilizzate per la maggior parte delle " +
                            "installazioni. Se si desidera apportare modifiche alle impostazioni predefinite, utilizzare il pulsante Parametri ASM." },
   { "OSM_DOWN_INFO", "DBCA ha rilevato un'istanza ASM configurata su questo computer. " +
                      "Tale istanza non è tuttavia in esecuzione. Per potere utilizzare ASM come opzione di memorizzazione, " +
                      "è necessario disporre di un'istanza ASM in esecuzione. " +
                      "Fare clic sul pulsante 'Avvio' per avviare l'istanza ASM."   },
   { "OSM_CONFIG_DESC", "La pagina Gruppi di dischi ASM consente di visualizzare e gestire i gruppi di dischi esistenti. " +
                        "È possibile scegliere di creare un nuovo gruppo di dischi oppure di aggiungere dischi a un gruppo di dischi esistente."},
   { "OSM_CONFIG_DESC_RAC", "La pagina Gruppi di dischi ASM consente di visualizzare e gestire i gruppi di dischi esistenti. " +
                        "È possibile scegliere di creare un nuovo gruppo di dischi oppure di aggiungere dischi a un gruppo di dischi esistente. Tutte le operazioni verranno eseguite sul set di nodi selezionato nella pagina precedente."},
   { "OSM_DG_SELECTION_DESC", "Selezionare uno o più gruppi di dischi da utilizzare come aree di memorizzazione per il database. " +
                             "È possibile scegliere di creare un nuovo gruppo di dischi oppure aggiungere dischi a un gruppo di dischi esistente."},
   { "OSM_CREATE_LABEL", "Crea" },
   { "OSM_PARAMETERS", "Parametri ASM" },
   { "OSM_PROPERTIES", "Proprietà Automatic Storage Management: " },
   { "OSM_CREDENTIALS", "Credenziali ASM" },
   { "OSM_CREDENTIALS_DESC",   "La nuova istanza ASM dispone del proprio utente SYS per la gestione remota. " +
                               "Specificare la password per tale utente." },
   { "OSM_PARAMETERS_DESC", "Scegliere il tipo di file dei parametri che si desidera utilizzare per la nuova istanza ASM." },
   { "OSM_USEDB_CREDENTIALS", "Utilizzare la password SYS specificata per il database" },
   { "OSM_SPECIFIC_CREDENTIALS", "Immettere la password SYS specifica per ASM" },
   { "ASMSNMP_SPECIFIC_CREDENTIALS", "Immettere la password ASMSNMP specifica per ASM" },
   { "ALL_OSM_PARAMS_LABEL", "Parametri ASM..." },
   { "CREATE_OSM_LABEL", "Crea ASM..." },
   { "OSM_CREATE_CONFIRMATION", "DBCA creerà e avvierà l'istanza ASM ora. Dopo l'avvio di tale istanza, sarà possibile creare gruppi di dischi da utilizzare come area di memorizzazione per il database." },

   { "STARTUP_OSM_LABEL", "Avvia ASM" },
   { "OSM_STATUS_LABEL", "Stato istanza ASM:"},
   { "OSM_STARTED", "Avviata"},
   { "OSM_SHUTDOWN", "Chiusa"},
   { "OSM_ORACLE_HOME", "Oracle home ASM:"},
   { "OSM_DISKSTRING_DESC", "Il percorso di ricerca automatica disco è un parametro che specifica il set di dischi " +
                            "inclusi in un gruppo di dischi oppure che è possibile aggiungere ai gruppi di dischi. " +
                            "Se non si specifica alcun valore, verranno considerati tutti i dischi in una posizione specifica " +
                            "della porta con le autorizzazioni appropriate." },
   { "OSM_MODIFY_LABEL", "Applica" },
   { "OSM_DISKSTRING_LABEL", "Percorso di ricerca automatica disco:" },
   { "AVAILABLE_DG", "Gruppi di dischi disponibili" },
   { "DG_ADD_DISK", "Aggiungi dischi" },
   { "DG_NEW", "Crea nuovo" },
   { "MOUNT", "Esegui MOUNT" },
   { "MOUNTALL", "Esegui MOUNT di tutti" },
   { "MANAGE_TEMPLATES", "Gestione modelli ASM" },

   { "MANAGE_TEMPLATE_NOTE", "Nota: l'attributo di ridondanza del modello può essere modificato solo per i gruppi di dischi con ridondanza NORMAL." },

   { "DG_NAME", "Nome gruppo di dischi" },
   { "DG_SIZE", "Dimensione (MB)" },
   { "DG_FREE", "Libero (MB)" },

   { "DG_SIZE_UNIT", "Unità" },
   { "DG_REDUNDANCY", "Ridondanza" },
   { "DG_NORMAL_STRING", "Normale" },
   { "DG_HIGH_STRING", "Alto" },
   { "DG_EXTERNAL_STRING", "Esterno" },

   { "DG_HEADER_UNKNOWN", "Sconosciuto" },
   { "DG_HEADER_CANDIDATE", "Candidato" },
   { "DG_HEADER_INCOMPATIBLE", "Non compatibile" },
   { "DG_HEADER_PROVISIONED", "Provisioning eseguito" },
   { "DG_HEADER_MEMBER", "Membro" },
   { "DG_HEADER_FORMER", "Precedente" },
   { "DG_HEADER_CONFLICT", "Conflitto" },
   { "DG_HEADER_FOREIGN", "Esterno" },

   { "DG_STATE_CONNECTED", "Connesso" },
   { "DG_STATE_BROKEN", "Interrotto" },
   { "DG_STATE_DISMOUNTED", "Disinstallato" },
   { "DG_STATE_MOUNTED", "Installato" },
   { "DG_STATE_UNKNOWN", "Sconosciuto" },

   { "DG_TEMPLATE_UNPROTECTED", "Non protetto" },
   { "DG_TEMPLATE_MIRROR", "Speculare" },
   { "DG_TEMPLATE_COARSE", "Senza filtro" },
   { "DG_TEMPLATE_FINE", "Con filtro" },

   { "DG_STATE", "Stato" },
   { "SIZE_GB", "Dimensione (GB)" },
   { "FREEMB_NOTE", "Nota: lo spazio libero (MB) riflette lo spazio libero disponibile e utilizzabile considerando la ridondanza." },

   // Create DG dialog.
   { "DISK_GROUP_TITTLE", "Crea gruppo di dischi" },
   { "DG_ADD_DISK_TITTLE", "Aggiungi dischi" },
   { "DG_NAME_LABEL", "Nome gruppo di dischi:" },
   { "DG_HIGH", "Alto" },
   { "DG_NORMAL", "Normale" },
   { "DG_EXTERNAL", "Esterno" },
   { "DG_MEMBER_DISKS", "Seleziona dischi membri" },
   { "DG_SHOW_CANDIDATES", "Mostra candidati" },
   { "DG_SHOW_ALL", "Mostra tutti" },
   { "DG_SHOW_MEMBERS", "Mostra membri" },
   { "DG_DISK_PATH", "Percorso disco " },
   { "DG_HEADER_STATUS", "Stato intestazione" },
   { "DG_OSM_DISK_NAME", "Nome ASM" },
   { "DG_FAILURE_GROUP", "Gruppo di errori" },
   { "DG_FORCE", "Forza" },
   { "DISK_STRING_NOTE", "Nota: se non vengono visualizzati dei dischi che devono essere disponibili, " +
                                        "potrebbe essere necessario controllare le autorizzazioni dei dischi o " +
                                        "modificare il percorso di ricerca automatica disco." },
   { "CHANGE_DISKSTRING_LABEL", "Modifica percorso di ricerca automatica disco..." },
   { "CHANGE_DISKSTRING_TITLE", "Modifica percorso di ricerca automatica disco" },
   { "CHANGE_DISKSTRING_NOTE", "La modifica del percorso di ricerca automatica disco influenzerà TUTTI i gruppi di dischi." },

   //progress strings
   { "OSM_CREATION_WAIT", "Creazione istanza ASM...\n\n" },
   { "OSM_CREATION_WAIT_TITTLE", "Creazione ASM" },
   { "DG_CREATION_WAIT", "Creazione gruppo di dischi ASM...\n\n" },
   { "DG_ADD_DISK_WAIT", "Aggiunta dischi al gruppo di dischi...\n\n" },
   { "DG_CREATE_ALTER_WAIT_TITTLE", "Gruppo di dischi ASM" },
   { "SELECT_FROM_DISKGROUPS", "Seleziona gruppo di dischi" },
   { "STAMP_DISKS_LABEL", "Applicazione indicatore data/ora a dischi in corso..." },
   { "DG_MOUNT_WAIT", "Installazione gruppi di dischi in corso...\n\n" },

   { "SHARED_SERVER_DESC", "Server condiviso specifica il numero di processi server che si desidera creare quando viene avviata un'istanza." },
   { "SHARED_SERVER_LABEL", "Server condiviso:" },

   //File Locator Resources For storage use
   { "DATABASE_AREA_TITLE", "Posizione file:" },
   { "DATABASE_RECOVERY_AREA_TITLE", "Configurazione recupero" },

   // template page
   { "FILE_LOCATIONS_DESC", "Specificare le posizioni per i file di database da creare:" },
   { "RECOVERY_PAGE_DESC", "Scegliere le opzioni di recupero per il database." },
   { "TEMPALTE_LOCATIONS_OPTION", "Utilizzare le posizioni dei file di database dal modello" },
   { "VIEW_DETAILS_LABEL", "Visualizza dettagli..." },
   { "VIEW_DETAILS_TITLE", "Visualizza dettagli"},

   // File Locations page
   { "DATABASE_AREA_OPTION",  "Utilizzare la posizione comune per tutti i file di database" },
   { "USE_OMF",   "Utilizzare Oracle Managed Files" },
   { "RECOVERY_AREA_OPTION",  "Specificare l'area di recupero rapido" },
   { "DATABASE_AREA", "Area del database:"},
   { "DATABASE_FILE_LOCATION", "Posizione dei file di database:"},
   { "DATABASE_DEST_LABEL", "Posizione dei file di database"},
   { "DATABASE_REDO_CONTROL_FILES_LABEL", "Posizione dei redo log e dei control file del database"},
   { "RECOVERY_AREA", "Area di recupero rapido:"},
   { "RECOVERY_AREA_SIZE", "Dimensione dell'area di recupero rapido:"},
   { "DATABASE_AREA_DESC" , "Se si desidera specificare posizioni diverse per qualsiasi file di database, selezionare una delle opzioni riportate sopra " +
                "(tranne Oracle Managed Files) e utilizzare successivamente la pagina della memorizzazione per personalizzare ogni posizione di file. " +
                "Se si utilizza Oracle Managed Files, Oracle genera automaticamente i nomi per i file di database, che non possono essere modificati nella pagina della memorizzazione."},
   { "RECOVERY_AREA_DESC" , "Viene usata come posizione predefinita per tutte le operazioni di backup basato su disco e di recupero ed è anche richiesta per il backup basato su "+
                 "disco automatico eseguito tramite Enterprise Manager. Oracle raccomanda di posizionare i file di database e i file di recupero su dischi fisici diversi per garantire "+
                 "la protezione dei dati e le prestazioni."},
   { "MULTIPLEX_REDO", "Multiplex di redo log e control file..."},
   { "MULTIPLEX_REDO_TITLE", "Multiplex di redo log e control file"},
   /* Backup page resources */
   { "ENABLE_BACKUP",  "Abilita backup giornaliero" },
   { "ENABLE_BACKUP_DESC", "Specificare la pianificazione del backup e le credenziali host." },
   { "START_TIME", "Ora di inizio backup:" },
   { "ENABLE_ARCHIVE_MODE", "Abilita archiviazione" },
   { "EDIT_ARCHIVE_PARAMETERS", "Modifica parametri modalità di archiviazione..." },
   { "EDIT_ARCHIVE_PARAMS_TITLE", "Modifica parametri modalità di archiviazione" },
   { "AUTOMATIC_ARCHIVAL", "Archiviazione automatica" },
   { "ARCHIVE_LOG_FORMAT", "Formato file di log di archivio" },
   { "ARCHIVE_LOG_DEST_LABEL", "Destinazioni log di archivio" },
   { "ARCHIVE_LOG_DESC", "Se è stata specificata l'area di recupero rapido, i log di archivio verranno posizionati in tale area. " +
                         "Se sono state specificate altre destinazioni, queste verranno utilizzate in aggiunta all'area di recupero rapido. " +
                         "Si consiglia di scrivere i file di log di archivio in più posizioni su dischi diversi." },
   { "AM_LABEL", "AM" },
   { "PM_LABEL", "PM" },


  { "DBTYPE_DESC", "La configurazione di un database cluster può essere di due tipi: gestita tramite criteri oppure gestita tramite amministratore. " +
                     "Un database gestito tramite criteri è dinamico e dispone di istanze gestite automaticamente da pool di server per garantire l'utilizzo efficace delle risorse. " +
                     "Un database gestito tramite amministratore dispone di istanze associate a server specifici.\n" },
  { "RAC_ONE_DBTYPE_DESC", "Il database RAC One Node può essere gestito dall'amministratore o da criteri. " +
                                        "Un database RAC One Node gestito da criteri seleziona il server candidato per il failover dal pool di server associato. " +
                                        "Un database RAC One Node gestito dall'amministratore richiede la configurazione di server candidati specifici per il failover.\n" },
  { "SERVER_POOL_DESC", "Per pool di server si intende un gruppo di server che funzionano insieme per gestire collettivamente il carico di lavoro del database.\n" +
                        "Selezionare il pool di server dalla lista esistente oppure specificare i dettagli del nuovo pool di server che dovrà essere usato dal database."},
  { "SELECT_DB_TYPE", "Tipo di configurazione: " },
  { "DB_CENTRIC_DATABASE", "Gestita tramite amministratore"},
  { "SERVICE_CENTRIC_DATABASE", "Gestita tramite criteri"},
  { "CREATE_NEW_SERVER_POOL", "Crea nuovo pool di server per questo database"},
  { "SERVER_POOL_NAME", "Nome pool di server:"},
  { "PQ_SERVER_POOL_NAME", "Nome pool di server di query parallela:"},
  { "CARDINALITY", "Cardinalità:"},
  { "EXISTING_SERVER_POOL", "Usa pool di server esistente per questo database"  },
  { "SELECT_SERVER_POOL", "Selezionare un pool di server [cardinalità]:" },
  { "NO_SERVER_POOL_FOUND", "Nessun pool di server trovato" },
  { "SERVER_POOLS", "Pool di server" },
  { "DELETE_SP_ERROR", "Impossibile eliminare un pool di server esistente" },
  { "EDIT_SP_ERROR", "Impossibile modificare un pool di server esistente" },
  { "OPERATION_ERROR", "Errore" },
  { "SERVERPOOL_DETAIL", "Immettere i dettagli del pool server" },
  { "TEMPLATE_LOADING", "Caricamento del modello" },
  { "ASM_DEFAULT_LOADING", "Caricamento dei gruppi di dischi" },
  { "FS_DEFAULT_LOADING", "Caricamento dei file system cluster" },
  { "SUMMARY_LOADING", "Generazione riepilogo" },
  { "DATABASE_LOADING", "Caricamento delle informazioni del database" },
  { "SPECIFY_SP_DETAIL", "Specificare i dettagli del pool di server:"},
  { "NEW_SP_NAME", "Nome nuovo pool di server:" },
  { "NEW_SP_CARDINALITY", "Cardinalità pool di server:"},
  { "NEW_SP_CATEGORY", "Categoria:"},
  { "SELECT_NODES", "Seleziona nodi"},


  //=======================================================================
  // EM Config Page Resoruce Bundle
  //=======================================================================
  { "MANAGEMENT_OPTIONS_TITLE", "Opzioni di gestione" },
  { "EM_OPTIONS_TITLE", "Enterprise Manager" },

  { "MANAGEMENT_AGENT_HOME", "Home dell'agente di gestione" },
  { "SWITCH_TO_GRID_LABEL", "Passa a Grid Control per la gestione del database" },
  { "KEEP_DBCONTROL_LABEL", "Mantieni il database configurato con Database Control" },
  { "REMOVE_DBCONTROL_LABEL", "Rimuovi Database Control" },
  { "EM_INFO", "Ogni database Oracle può essere gestito centralmente tramite Oracle Enterprise Manager Grid Control " +
               "oppure localmente tramite Oracle Enterprise Manager Database Control. " +
               "Scegliere l'opzione di gestione che si desidera utilizzare per gestire questo database." },
  { "DB_CREDENTIALS_PASSWORD",  "Password amministrativa" },
  { "EM_SWITCH_INFO", "Il database è già configurato con Database Control. È possibile scegliere di passare a Grid Control per la gestione del database. " +
                      "Questa operazione comporta la chiusura e la rimozione di Database Control. È possibile, se lo si desidera, mantenere la configurazione di Database Control " +
                      "insieme a Grid Control. " },
  { "EM_CONFIGURE_OPTION", "Configurare il database con Enterprise Manager" },
  { "CENTRAL_MODE", "Usa Grid Control per gestione database" },
  { "CENTRAL_MODE_ASM", "Utilizzare Grid Control per gestire ASM"},
  { "SELECT_OMS",   "Servizio di gestione" },
  { "NO_AGENTS_FOUND", "Nessun agente trovato          " },

  { "LOCAL_MODE",   "Usa Database Control per gestione database" },
  { "ENABLE_EMAIL", "Abilita notifiche di posta elettronica" },
  { "SMTP_SERVER",  "Mail server in uscita (SMTP):" },
  { "EMAIL_ADDRESS","Indirizzo di posta elettronica:" },
  { "EM_WARNING",   "La gestione tramite Enterprise Manager non è disponibile perché su questo computer non sono presenti agenti centrali e il modello selezionato non include un repository di Enterprise Manager." },
  { "SAME_PASSWORDS", "Utilizzare la stessa password amministrativa per tutti gli account" },
  { "DIFFERENT_PASSWORDS", "Utilizzare password amministrative diverse" },

  { "DB_START_WAIT_TITLE", "Avvio del database cluster" },
  { "DB_START_WAIT", "Avvio del database cluster \"{0}\" in corso...\n\n" },
  { "DB_AND_SVCS_START_WAIT_TITLE", "Avvio del database cluster e dei servizi HA" },
  { "DB_AND_SVCS_START_WAIT", "Avvio delle istanze del database cluster \"{0}\" e dei servizi HA \"{1}\" in corso...\n\n" },
  { "NO_TEMPLATES_WARNING", "DBCA non può creare un database poiché non sono presenti modelli in \"{0}\".\n" },
  { "NODE_LIST", "Lista nodi: " },
  { "SID_LIST", "Lista SID: " },
  { "MEM_CONF_TYPE", "Tipo di configurazione memoria: " },
  { "DB_CONF_TYPE", "Tipo di configurazione database: " },
  { "DB_CONF_SUMMARY", "Riepilogo della configurazione del database" },
  { "CREATE_DB_SUMMARY", "Crea database - Riepilogo" },
  { "CREATE_TEMPLATE_SUMMARY", "Crea modello - Riepilogo" },
  { "RESTART_ENABLED", "Oracle Restart abilitato "},
  { "MGMT_OPTION_TYPE", "Tipo di opzione di gestione: "},
  { "GRID_CONTROL", "Grid Control" },
  { "DB_CONTROL", "Database Control" },
  { "NONE", "Nessuno" },
  { "CLUSTER", " Database cluster" },
  { "SINGLE_INSTANCE", "Istanza singola"},
  { "USE_EXISTING_SP", "Usa pool di server: " },
  { "CREATE_SP", "Crea pool di server: "},
  { "CREATE_SP_PQ", "Crea pool di server di query parallela: "},
  { "DB_CONF_DETAIL", "Dettagli di configurazione del database" },
  { "DELETE_DATABASE", "Elimina database" },
  { "MANAGE_PLUGGABLE_DB", "Gestisci database collegabili" },
  { "DB_WITH_DEFAULT_CONFIG", "Crea un database con la configurazione predefinita" },
  { "DB_WITH_ADVANCE_CONFIG", "Consente di personalizzare le posizioni di memorizzazione, i parametri di " +
          "inizializzazione, le opzioni di gestione, le opzioni database e le varie password per gli account utente amministratore." },
  { "ADMIN_PASSWORD", "Password amministrativa:" },
  { "ASM_PASSWORD", "Password ASMSNMP :" },
  { "ENABLE_DB_CONSOLIDATION", "Crea come database contenitore" },
  { "PDB_NUMBER_SUMMARY", "Numero di database collegabili:" },
  { "ADD_PDB_LBL", "Numero di database collegabili:" },
  { "SELECT_DATABASE_TYPE", "Selezionare il tipo di database da configurare." },
  { "SELECT_TEMPLATE", "Seleziona modello" },

  { "ENABLE_LARGE_CLUSTER", "Tipo di configurazione:" },
  { "DB_CONSOLIDATION_DESC", "Crea un database contenitore per il consolidamento di più database in un unico database e consente la virtualizzazione del database. " +
                             "Un database contenitore può avere zero o più database collegabili." },
  { "DB_CONSOLIDATION", "Consolidamento database" },

  { "NODE_NAME", "Nome nodo" },
  { "NODE_REACHABILITY", "Raggiungibilità nodo" },

  { "SRVPOOL_NAME", "Nome pool di server" },
  { "CARDINALITY", "Cardinalità" },
  { "ASSGN_NODES", "Nodi assegnati" },

  { "DO_NOT_CREATE_PDB_LBL", "Crea un database contenitore vuoto"  },
  { "CREATE_PDB_LBL", "Crea un database contenitore con uno o più database collegabili" },
  { "CREATE_PDB_LBL_SE", "Crea un database contenitore con un database collegabile" },
  { "PDB_NAMKE_PREFIX", "Prefisso nome database collegabile:" },
  { "PDB_NAME_LBL", "Nome PDB:" },
  { "DATABASE_FILES", "Selezionare l'opzione relativa al tipo di memorizzazione e alla posizione file per i file di database." },
  { "RECOVERY_RELATED_FILES", "Selezionare il tipo di memorizzazione per i file di recupero e specificare la posizione dell'area di recupero rapido." },
  { "CUSTOMIZE_STORAGE", "Personalizza posizioni di memorizzazione..." },
  { "BYTES", "Byte" },
  { "K_BYTES", "KB" },
  { "M_BYTES", "MB" },
  { "G_BYTES", "GB" },
  { "T_BYTES", "TB" },
  { "SELECT_DB_AREA", "Seleziona area database" },
  { "SELECT_FRA_AREA", "Seleziona area di recupero rapido" },
  { "ASNMP_PWD_PROMPT", "Fornire la password ASMSNMP" },
  { "ASNMP_PWD_DIALOG_TITLE", "Password ASMSNMP:" },

  // Pluggable database operations
  { "PDB_OP_PAGE_DESC","Selezionare l'operazione che si desidera eseguire nel database contenitore:" },
  { "CREATE_PDB_OPTION","Creare un database collegabile" },
  { "DELETE_PDB_OPTION","Eliminare un database collegabile" },
  { "UNPLUG_PDB_OPTION","Scollegare un database collegabile" },
  { "CONF_PDB_OPTION","Configurare un database collegabile" },
  { "CONF_OID_PDB_OPTION","Registrare un database collegabile con il servizio di directory" },
  { "PDB_NAME","Nome database collegabile:" },
  { "PDB_NAME_PREFIX","Prefisso database collegabile:" },
  { "CREATE_DEFAULT_PDB","Crea nuovo database collegabile" },
  { "USE_PDB_ARCHIVE","Crea database collegabile da archivio database collegabile" },
  { "USE_PDB_BACKUP","Crea database collegabile usando set di file database collegabile" },
  { "PDB_ARCHIVE_LOCATION","Archivio database collegabile:" },
  { "PDB_ARCHIVE_LOCATION_DIALOG_HEADER","Seleziona archivio di database" },
  { "PDB_METADATA_FILE", "File metadati database collegabile:" },
  { "PDB_BACKUP_FILE","Backup file di dati database collegabile:" },
  { "PDB_BACKUP_FILE_STR","Backup file di dati database collegabile" },
  { "PDB_CREATE_AS_CLONE", "Crea come copia" },
  { "PDB_STORAGE_OPTION","Memorizzazione PDB" },
  { "PDB_ADMINISTRATOR","Utente PDB" },
  { "PDB_FILE_LOC","Posizione database:" },
  { "PDB_WORK_AREA","Area di lavoro:" },
  { "PDB_ADMIN_USER","Nome utente amministratore:" },
  { "PDB_ADMIN_PWD","Password amministratore:" },
  { "PDB_ADMIN_CNF_PWD","Confermare la password amministratore:" },
  { "PDB_WORK_AREA_FILE_DIALOG","Seleziona area di lavoro" },
  { "LOCK_USERS", "Blocca tutti gli utenti del database collegabile esistenti" },
  { "ADD_NEW_ADMIN_USER", "Crea un nuovo amministratore" },
  { "PDB_DETAIL_TITLE", "Identificazione" },
  { "PDB_WITH_OMF", "Usa Oracle Managed Files" },
  { "PDB_WITH_METADATA_FILE", "Usa posizione da file metadati database collegabile" },
  { "PDB_COMMON_AREA", "Specifica posizione comune" },
  { "PDB_CREATE_USER_TS", "Crea tablespace utente predefinita" },
  { "SELECT_PDB", "Selezionare un database collegabile:" },
  { "CREATE_PDB_ARCHIVE", "Genera archivio database collegabile" },
  { "CREATE_PDB_BACKUP", "Genera set di file database collegabile" },
  { "CREATE_PDB_ARCHIVE_LOCATION", "Posizione archivio database collegabile:" }, 
  { "SELECT_PDB_ARCHIVE_LOCATION", "Posizione archivio database collegabile" },
  { "SELECT_METADATA_FILE_LOCATION", "Posizione file dei metadati" },
  { "SELECT_PDB_BACKUP_LOCATION", "Posizione backup database collegabile" },
  { "CONFIRM_PASSWORD", "Confermare la password:" },
  { "WALLET_PASSWORD" , "Password wallet:" },
  { "WALLET_DESC","Nell'ambito della registrazione del database, verrà creato un wallet Oracle con credenziali adeguate " +
		  "per l'autenticazione della password tra questo database e il servizio di directory. Fornire la password per il nuovo wallet di database." },
  { "CUSTOM_DB_NAME" , "Nome database personalizzato:"},
    
  {"ORACLE_TEST" , "Oracle Text"},
  { "ORACLE_OLAP", "Oracle OLAP"},
  { "ORACLE_SPATIAL", "Oracle Spatial" },
  { "ORACLE_LABEL_SECURITY", "Oracle Label Security"},
  { "SAMPLE_SCHEMA", "Schema di esempio"},
  { "EM_REPOSITORY" , "Repository di Enterprise Manager"},
  { "ORACLE_WAREHOUSE_BUILDER", "Oracle Warehouse Builder" },
  { "ORACLE_DV", "Database Vault e Label Security" },
  { "EM_EXPRESS", "Enterprise Manager Database Express" },

  //Database Vault
  { "DV_CONF_LABEL", "Configurazione Database Vault:" },
  { "ENFORCE_DV" , "Applica Database Vault" },
  { "CONFIGURE_DV", "Configura Database Vault" },
  { "CONFIGURE_DV_ON_CDB", "La configurazione di Label Security con OID e Database Vault su un database collegabile " +
                           "richiede che entrambi siano configurati su un database contenitore." },

  { "NONE_DV" , "Nessuno" },
  { "ENFORCE_DV_DESC" , "Configura gli utenti di Database Vault e applica Database Vault" },
  { "CONFIGURE_DV_DESC" , "Configura gli utenti di Database Vault" },
  { "NONE_DV_DESC" , "Non configura gli utenti di Database Vault" },
  { "DV_LABEL", "Database Vault" },
  { "ACC_MGR_DETAILS" , "Dettagli Account Manager" },

  // Label Security
  { "OLS_LABEL", "Selezionare le opzioni di configurazione di Label Security."},
  { "ENFORCE_OLS", "Applica Label Security" },
  { "CONFIGURE_OLS", "Configura Label Security" },
  { "CONFIGURE_OLS_OID", "Configura con OID"},
  { "UNREGISTER_FROM_OID", "Annulla registrazione database in OID"},
 
  {"ORACLE_LABEL_SECURITY_LABEL" , "Oracle Label Security:"},

  { "TYPICAL_MODE" , "Modalità Standard" },
  { "ADVANCED_MODE" , "Modalità avanzata" },
  { "DEFAULT_PATH_LOAD_TIMEOUT", "Impossibile caricare le posizioni di memorizzazione predefinite" },
  { "SINGLE_INSTANCE_DB", "A istanza singola" },

  { "DATABASE_LABEL", "Database" },
  { "LOCAL_INSTANCE_LABEL", "Istanza locale" },
  { "STATUS", "Stato" },
  { "INSTANCE_NAME", "Nome istanza" },
  { "NODE_NAME", "Nome nodo" },

  { "WIN_USER_SECURITY_INFO", "La Oracle home del database è installata con un utente della Oracle home \"{0}\". " +
                              "Il servizio Windows per il database verrà configurato per l''esecuzione con questo " +
                              "account utente Oracle home."},
  { "WINDOWS_USER_PASSWORD_LABEL", "Password utente Oracle home" },
  { "WINDOWS_USER_PASSWORD_WITH_USER_LABEL", "Password {0}" },
  { "WINDOWS_USER_PASSWORD_LABEL", "Password utente Oracle home" },

  { "UNPLUG_DATABASE_DESC_STRING",  "Selezionare il database contenitore dal quale deve essere scollegato il database collegabile. " +
                                    "Specificare inoltre le credenziali SYSDBA che potrebbero essere usate per connettersi al database. " +
                                    "Se l'autenticazione del sistema operativo è abilitata, queste credenziali verranno ignorate."},
  { "PLUG_DATABASE_DESC_STRING",    "Selezionare il database contenitore in cui può essere creato il database collegabile. " +
                                    "Specificare inoltre le credenziali SYSDBA che potrebbero essere usate per connettersi al database. " +
                                    "Se l'autenticazione del sistema operativo è abilitata, queste credenziali verranno ignorate."},
  { "DELETE_PLUGGABLE_DATABASE_DESC_STRING",  "Selezionare il database dal quale deve essere eliminato il database collegabile. " +
                                    "Specificare inoltre le credenziali SYSDBA che potrebbero essere usate per connettersi al database. " +
                                    "Se l'autenticazione del sistema operativo è abilitata, queste credenziali verranno ignorate."},

  { "PDB_SUMMARY", "Crea database collegabile"},
  { "PDB_CONF_SUMMARY", "Configura database collegabile"},

  { "CDB_NAME_STRING", "Database contenitore"},
  { "PDB_NAME_STR", "Database collegabile" },
  { "PDB_SOURCE_STR" , "Origine database collegabile" },
  { "PDB_DATAFILE_LOC" , "Posizione file di dati" },
  { "PDB_METADATA_FILE_SUMMARY_STR", "File metadati database collegabile"},
  { "PDB_BKUP_FILE_STR" , "Archivio database collegabile"},
  { "PDB_DEF_TYPE_SUMMARY" , "Predefinito"},
  { "PDB_Archive_TYPE_SUMMARY" , "Archivio"},
  { "PDB_FILE_SET_TYPE_SUMMARY" , "Set di file del database collegabile"},
  { "UNPLUG_PDB" , "Scollega database collegabile" },
  { "DELETE_PDB", "Elimina database collegabile" },
  { "DELETE_DB_SUMMARY" , "Elimina database - Riepilogo" },
  { "DATAFILE_TO_DELETE" , "Verranno eliminati i file di dati seguenti:" },
  { "CONTROLFILE_TO_DELETE" , "Verranno eliminati i control file seguenti:" },
  { "OPTION_NOT_SUPPORTED" , "Questa opzione non è ancora supportata" },
  { "VERIFYING_ARCHIVE_FILE", "Verifica del file di archivio" },

  { "MANAGEMENT_OPTIONS_DESC", "Specificare le opzioni di gestione per il database:" },

  { "CONFIGURE_EM_EXPRESS", "Configura Enterprise Manager (EM) Database Express" },
  { "REGISTER_GRID_CONTROL", "Registra con Enterprise Manager (EM) Cloud Control" },
  { "DEREGISTER_GRID_CONTROL", "Annulla la registrazione di Enterprise Manager (EM) Cloud Control" },
  { "OMS_HOST", "Host OMS:" },
  { "OMS_PORT", "Porta OMS:" },
  { "EM_ADMIN_PASSWORD", "Password amministratore EM:" },
  { "EM_ADMIN_USERNAME", "Nome utente amministratore EM:" },
  { "CLONED_TEMPLATE_DESC", "Questo modello è stato creato da un modello esistente: {0}." },

  { "CREATE_PDB_USING_METAXML", "Crea database collegabile usando XML dei metadati del database collegabile" },
  { "GENERATLE_PDB_METAXML", "Genera XML dei metadati del database collegabile" },
  { "CUSTOMIZED_LOCATIONS", "Posizioni file personalizzati" },

  { "MAP_DATAFILES", "Mappa file di dati" },
  { "MAP_DATAFILES_DESC", "Specificare le posizioni dei file di origine del database se diverse da quelle specificate nel file XML dei metadati del database collegabile." },
  { "COPY_DATAFILES", "Copia file di dati" },
  { "COPY_DATAFILES_DESC", "Specificare le posizioni dei file del database collegabile da copiare come parte dell'operazione di collegamento." },
  { "SOURCE_LOC_1", "File di dati da XML dei metadati" },
  { "SOURCE_LOC_2", "Posizione corrente del file di dati" },
  { "DEST_LOC_1", "Posizione di origine del file di dati" },
  { "DEST_LOC_2", "Posizione di destinazione del file di dati" },
  { "SAMPLE_SCHEMA_PDB", "Database collegabile dello schema di esempio:" }
  
  };
}
