/*
 * Supplies Italian help text for the upgrade assistant's command-line options as a table of
 * key/value pairs that the standard ResourceBundle machinery reads. ResourceBundle.getBundle picks
 * this class for an Italian locale because of the class-name suffix after the underscore, when
 * asked for the base name ending in CLIHelpResourceBundle. The static table is built once when the
 * class is initialized and handed back unchanged by getContents. ListResourceBundle turns it into
 * a lookup map on the first key request. Code printing the help asks for a key, such as the one
 * for the dbName option, and prints the returned string as it is.
 */
package oracle.assistants.dbua.resource;

import java.util.ListResourceBundle;

/**
 * The class holds no state of its own. getString, getObject and getKeys are inherited from
 * ListResourceBundle, which calls getContents lazily and caches the resulting map per instance, so
 * the table is read at most once per bundle object. For an it request, getBundle tries this class
 * and then the base name, and links the base bundle as parent if it exists. A key absent here is
 * searched in that parent, and getString throws MissingResourceException when no bundle in the
 * chain has it. getString casts the found value to String, which is why every value here is a
 * String literal.
 */
public class CLIHelpResourceBundle_it extends ListResourceBundle
{
   /**
    * Each inner array is one pair: element 0 is the key, made of the shared prefix plus an option
    * name, and element 1 is the help text. ListResourceBundle rejects a null key or value with
    * NullPointerException on the first lookup. Literals joined with + form one compile-time
    * constant with nothing inserted, so each fragment carries its own spaces: "parametri di " +
    * "inizializzazione" keeps the word gap. The silent key occurs twice with identical text; the
    * map keeps the later pair, so lookups return the same text either way. The leading dash and
    * angle brackets belong to the values themselves.
    */
   static final Object[][] mesgKey = {
      
         {"application.commandline.cmdhelp.silent", 
                 "- Questo flag consente di eseguire la configurazione con la " +
                 "modalit\u00e0 in background."},
         {"application.commandline.cmdhelp.sid",
                 "- <Specifica identificativo di sistema>"},
         {"application.commandline.cmdhelp.oracleHome",
                 "- <Specificare il percorso della Oracle home del database>"},
         {"application.commandline.cmdhelp.dbName",
                 "- <Specifica nome di database>"},
         {"application.commandline.cmdhelp.diagnosticDest",
                 "- <Specifica destinazione Diagnostic del database>"},
         {"application.commandline.cmdhelp.auditFileDest",
                 "- <Specifica destinazione del file di audit del database>"},
         {"application.commandline.cmdhelp.sysDBAUserName",
                 "- <Nome utente con privilegi SYSDBA>"},
         {"application.commandline.cmdhelp.sysDBAPassword",
                 "- <Password per il nome utente sysDBAUserName>"},
         {"application.commandline.cmdhelp.silent", 
                 "- Questo flag consente di eseguire la configurazione con la " +
                 "modalit\u00e0 in background."},
         {"application.commandline.cmdhelp.newGlobalDbName",
                 "- <Specifica nuovo nome del database globale. \u00c8 possibile " +
                 "utilizzare questa opzione solo per gli aggiornamenti di Oracle " +
                 "Express Edition>"},
         {"application.commandline.cmdhelp.newSid", 
                 "- <Specifica nuovo identificativo di sistema. \u00c8 possibile " +
                 "utilizzare questa opzione solo per gli aggiornamenti di Oracle " +
                 "Express Edition>"},
         {"application.commandline.cmdhelp.disableUpgradeScriptLogging", 
                 "- <true | false> Questo comando disabilita la generazione del " +
                 "log dettagliato per l'esecuzione degli script SQL durante " +
                 "l'aggiornamento. Il comando \u00e8 abilitato per impostazione " +
                 "predefinita. Per abilitare la generazione del log, non specificare " +
                 "questo comando."},
         {"application.commandline.cmdhelp.backupLocation", 
                 "- <Specificare la directory per il backup del database prima di " +
                 "avviare l'aggiornamento>"},
         {"application.commandline.cmdhelp.preUpgradeScripts", 
                 "- <Specificare una lista separata da virgole degli script SQL " +
                 "con i percorsi completi. Questi script verranno eseguiti prima " +
                 "dell'aggiornamento>"},
         {"application.commandline.cmdhelp.postUpgradeScripts", 
                 "- <Specificare una lista separata da virgole degli script SQL " +
                 "con i percorsi completi. Questi script verranno eseguiti al " +
                 "termine dell'aggiornamento>"},
         {"application.commandline.cmdhelp.ignoreScriptErrors", 
                 "- <true | false> Specificare questo flag per ignorare gli errori " +
                 "ORA durante gli script personalizzati."},
         {"application.commandline.cmdhelp.initParam",
                 "- <Specificare una lista separata da virgole dei valori dei " +
                 "parametri di inizializzazione nel formato nome=valore,nome=valore>"},
         {"application.commandline.cmdhelp.initParamsEscapeChar", 
                 "- <Specificare un carattere di escape per la virgola quando un " +
                 "initParam specifico ha pi\u00f9 valori. Se il carattere di escape " + 
                 "non viene specificato, verr\u00e0 utilizzata la barra rovesciata " + 
                 "come carattere di escape predefinito>"},
         {"application.commandline.cmdhelp.excludeInitParams", 
                 "- <Specificare una lista separata da virgole di parametri di " +
                 "inizializzazione da escludere.>"},
         {"application.commandline.cmdhelp.newInitParam", 
                 "- <Specificare una lista separata da virgole dei valori dei " +
                 "parametri di inizializzazione nel formato " +
                 "nome=valore,nome=valore. Usare questa opzione per specificare i " +
                 "parametri consentiti solo nella Oracle home di destinazione>"},
         {"application.commandline.cmdhelp.changeUserTablespacesReadOnly", 
                 "- <true | false> Impostare le tablespace utente come di sola " +
                 "lettura per la durata dell'aggiornamento."},
         {"application.commandline.cmdhelp.gatheringStatistics", 
                 "- <true | false> Raccolta delle statistiche prima " +
                 "dell'aggiornamento del database."},
         {"application.commandline.cmdhelp.upgrade_parallelism", 
                 "- <Specificare il numero di CPU da usare per l'aggiornamento " +
                 "parallelo>"},
         {"application.commandline.cmdhelp.recompile_invalid_objects",
                 "- <true | false> Ricompilare gli oggetti non validi " +
                 "nell'ambito dell'aggiornamento."},
         {"application.commandline.cmdhelp.upgradeTimezone",
                 "- <true | false> Aggiornare i file del fuso orario del " +
                 "database."},
         {"application.commandline.cmdhelp.keepHiddenParams",
                 "- <true | false> Per mantenere i parametri nascosti durante " +
                 "l'aggiornamento del database."},
         {"application.commandline.cmdhelp.localListenerWithoutAlias",
                 "- Per impostare LOCAL_LISTENER senza alias TNS."},
         {"application.commandline.cmdhelp.keepDeprecatedParams",
                 "- <true | false> Per mantenere i parametri non pi\u00f9 validi " +
                 "durante l'aggiornamento del database."},
         {"application.commandline.cmdhelp.recoveryAreaDestination",
                 "- <Specificare la directory di destinazione per tutti i file " +
                 "di recupero>"},
         {"application.commandline.cmdhelp.localRacSid",
                 "- <Specificare l'identificativo di sistema locale del " +
                 "database cluster se il database cluster non \u00e8 registrato in OCR>"},
         {"application.commandline.cmdhelp.emConfiguration", 
                 "- <DBEXPRESS | CENTRAL | BOTH | NONE>"},
         {"application.commandline.cmdhelp.dbsnmpPassword",
                 "- <Specificare la password utente DBSNMP>"},
         {"application.commandline.cmdhelp.asmsnmpPassword",
                 "- <Specificare la password utente ASMSNMP>"},
         {"application.commandline.cmdhelp.omsHost",
                 "- <Specificare il nome host del server di gestione EM>"},
         {"application.commandline.cmdhelp.omsPort",
                 "- <Specificare il numero di porta del server di gestione EM>"},
         {"application.commandline.cmdhelp.emUser",
                 "- <Specificare il nome utente amministratore EM per aggiungere " +
                 "o modificare destinazioni>"},
         {"application.commandline.cmdhelp.emPassword", 
                 "- <Specificare la password dell'utente amministratore EM>"},
         {"application.commandline.cmdhelp.emExpressPort", 
                 "- <Specificare la porta dove verr\u00e0 configurato EM Express>"},
         {"application.commandline.cmdhelp.createGRP", 
                 "- <true | false> Per creare un punto di ripristino garantito " +
                 "se il database \u00e8 in modalit\u00e0 ARCHIVELOG e FLASHBACK."},
         {"application.commandline.cmdhelp.useGRP", 
                 "- <true | false> Per ripristinare il database utilizzando un " +
                 "punto di ripristino garantito specificato."},
         {"application.commandline.cmdhelp.useExistingBackup", 
                 "- <true | false> Per ripristinare il database utilizzando il " +
                 "backup RMAN esistente."},
         {"application.commandline.cmdhelp.listeners",
                 "- <Per registrare il database con listener esistenti, " +
                 "specificare questi ultimi separandoli con virgole e nel " +
                 "formato listenerName:Oracle Home. Verr\u00e0 eseguita la " +
                 "migrazione dei listener che si trovano in una home con " +
                 "release precedente nella home con release pi\u00f9 recente. " +
                 "Se si specifica -listeners lsnrName1,lsnrName2 o " +
                 "-listeners lsnrName1:<percorso Oracle home>," +
                 "-listeners lsnrName2:<percorso Oracle home>, DBUA cerca i " +
                 "listener specificati nella home GI (se configurata), in " +
                 "quella di destinazione e in quella di origine>"},
         {"application.commandline.cmdhelp.createListener",
                 "- <true | false> Per creare un listener nella Oracle home con " +
                 "release pi\u00f9 recente, specificare listenrName:lsnrPort."},
         {"application.commandline.cmdhelp.help", 
                 "- Mostra questa Guida all'uso."},
         {"application.commandline.cmdhelp.logDir", 
                 "- <Specificare il percorso di una directory di log " +
                         "personalizzata>"},
         {"application.commandline.cmdhelp.ignorePreReqs",
                 "- <true | false> Ignorare le condizioni di errore nei " +
                         "controlli precedenti all'aggiornamento."},
         {"application.commandline.cmdhelp.executePreReqs",
                 "- Flag per eseguire i controlli precedenti " +
                         "all'aggiornamento standalone per il database specificato."},
         {"application.commandline.cmdhelp.oracleHomeUserPassword",
                         "<Specificare la password utente Oracle home>"},
         {"application.commandline.cmdhelp.performFixUp",
                         "- <true | false> Abilitare o disabilitare le correzioni " +
         				"per la modalit\u00e0 di aggiornamento in background."},
         {"application.commandline.cmdhelp.disableParallelUpgrade",
                 "- Flag per disabilitare l'esecuzione parallela " +
                 	"dell'aggiornamento del database."},
                {"application.commandline.cmdhelp.jreLoc",
                                "- <Specificare il percorso di installazione " +
                                                "dell'ambiente JRE (Java Runtime Environment)>"},
                 {"application.commandline.cmdhelp.pdbs",
                                 "- <Specificare una lista separata da virgole con i " +
                                                 "nomi dei database collegabili (PDB) "
                                                                 + "che verranno aggiornati. Specificare ALL " +
                                                                                 "per selezionarli tutti o NONE per non selezionare alcun database " +
                                                                                                 "configurabile per l'aggiornamento>"},
                 {"application.commandline.cmdhelp.pdbsWithPriority",
                                 "- <Specificare una lista separata da virgole dei " +
                                                 "database collegabili (PDB) da aggiornare insieme alle " +
                                                                 "priorit\u00e0 corrispondenti (1 \u00e8 la priorit\u00e0 pi\u00f9 " +
                                                                                 "alta) nel formato <nome pdb>:<priorit\u00e0 " +
                                                                                                 "aggiornamento>,<nome pdb>:<priorit\u00e0 " +
                                                                                                                 "aggiornamento> >"},
                 {"application.commandline.cmdhelp.enablePasswordProfile",
                                                "- <true | false> Abilita il " +
                                                "profilo password per gli utenti " + 
                                			"amministrativi nell'ambito dell'aggiornamento " + 
                                			"del database."}
                                };
   
     /**
      * Returns the key/value table that ListResourceBundle converts into its lookup map. The
      * superclass calls this itself on the first lookup of each instance, so callers normally go
      * through getString rather than calling it directly. No copy is made: every call and every
      * instance of this class receives the same static array, so the table belongs to the class
      * rather than to any one bundle object. Unicode escape sequences in the values are resolved
      * by the compiler, so the array already holds the accented letters at run time.
      */
     @Override
     public Object[][] getContents()
     {
       // For example, getString with the newSid key makes ListResourceBundle walk these pairs once
       // and store each under its key. It then returns element 1 of the newSid pair, the sentence
       // saying the option applies only to Express Edition upgrades. Later lookups on the same
       // instance read the cached map without reaching this return again.
       return mesgKey;
     }
    }
