/*
 * Supplies German texts under the same keys, in the same order, as the base StringList table, as a
 * class-based ListResourceBundle. ResourceBundle.getBundle chooses this class for a
 * German-language locale such as Locale.GERMANY, after first trying a more specific
 * StringList_de_DE. It then sets the base bundle as this bundle's parent, so a key missing here
 * would be answered with the English text instead of failing. Lookups go through the inherited
 * getString, which reads the map built from getContents.
 */
package oracle.sysman.assistants.dbca.backend;

import java.util.ListResourceBundle;

/**
 * The class name must be the base name plus the _de suffix, in the same package, because getBundle
 * finds locale variants only by that naming. If the class is renamed or moved, German lookups
 * quietly fall back to the English texts.
 */
public class StringList_de extends ListResourceBundle
{
    /**
     * Must be public and take no parameters, because getBundle creates the class reflectively.
     * Repeated getBundle calls may return a cached instance rather than a new one.
     */
    public StringList_de()
    { 
        // The ResourceBundle constructor leaves the parent unset, and getBundle attaches the base
        // StringList as parent only after construction. The English fallback therefore works only
        // for bundles obtained through getBundle, not for ones built with new.
        super();
    }

    /**
     * Returns the shared static table itself. The inherited code reads it into its key map once,
     * on the first lookup, and throws NullPointerException if any key or text in it is null.
     */
    public Object[][] getContents()
    {
	   return contents;
    }
    
    static final Object[][] contents =
    {
       {"DB_ENTRY_NAME","Oracle-Instanz wird erstellt und gestartet"},        
       {"DB_CREATE_FILES_NAME","Datenbankdateien werden erstellt" },
       {"DB_CATALOG_NAME","Data Dictionary Views werden erstellt"},
       {"VIR_NAME","Oracle Visual Information Retrieval"},
       {"VIR_OPR_NAME","Oracle Visual Information Retrieval wird hinzugef\u00fcgt"},
       {"TS_NAME","Oracle Time Series"},
       {"TS_OPR_NAME","Oracle Time Series wird hinzugef\u00fcgt"},
       {"REPLICATION_NAME","Oracle Advanced Replication"},
       {"REPLICATION_OPR_NAME","Advanced Replication wird hinzugef\u00fcgt"},
       {"SQL_HELP_NAME","SQL*Plus-Hilfe"},
       {"SQL_HELP_OPR_NAME","SQL*Plus-Hilfe wird hinzugef\u00fcgt"},
       {"CUSTOM_SCRIPT_NAME","Benutzerdefinierte Skripts werden ausgef\u00fchrt"},
       {"POST_DB_CREATION_NAME","Erstellen von Datenbank wird abgeschlossen"},
       {"POST_DB_CONFIGURE_NAME","Datenbankkonfiguration wird abgeschlossen"},
       {"PRE_DB_CONFIGURE_NAME","Datenbankkonfiguration wird vorbereitet"},
       {"POST_CDB_PDB_CREATION","Integrierbare Datenbanken werden erstellt"},
       {"OPS_OPR_NAME","Cluster-Datenbank-Views werden erstellt"},
       {"CREATION_PROGRESS_MESSAGE","Erstellen der Datenbank \"{0}\""},
       {"ADD_INSTANCE_PROGRESS_MESSAGE","Instanz wird hinzugef\u00fcgt"},
       {"SCRIPT_GEN_PROGRESS_MESSAGE","Generierung von Skript f\u00fcr Erstellen von Datenbank"},
       {"CLONE_DATA_GATHERING","Informationen aus der Quelldatenbank werden erfasst"},
       {"CLONE_DATA_JARRING","Datendateien werden als JAR-Dateien erstellt"},
       {"CLONE_RMAN_COMPRESSION","Datendateien sichern"},
       {"CLONE_TEMPLATE_FILE_GEN","Vorlagendatei wird erstellt"},
       {"CLONE_TEMPLATE_GEN_MESSAGE","Generierung von Clone-Vorlage"},
       {"CLONE_DATA_UNJARRING","Datenbankdateien werden kopiert"},
       {"CLONE_DB_CREATION_RMAN_RESTORE","Datenbankdateien werden kopiert"},
       {"CLONE_DB_CREATION_SETUP","Datenbank wird initialisiert"},
       {"CLONE_DB_CREATION","Oracle-Instanz wird erstellt und gestartet"},
       {"CLONE_DB_CREATION_MESSAGE","Erstellen von Clone-Datenbank \"{0}\""},
       {"DATABASE_TEMPLATE","Datenbankvorlage"},
       {"COMMON_OPTIONS","Datenbankkomponenten"},
       {"OPTION_NAME","Komponente"},
       {"SELECTED","Gew\u00e4hlt"},
       {"INITIAL_OPTIONS","Initialisierungsparameter"},
       {"PARAM_NAME","Name"},
       {"VALUE","Wert"},
       {"INSTANCE","Instanz"},
       {"THREAD","Thread"},
       {"FILENAME","Dateiname"},
       {"SPFILE","Server Parameter File"},
       {"CONTROL_FILES","Kontrolldateien"},
       {"CONTROLFILE","Name"},
       {"TABLESPACES","Tablespaces"},
       {"STATUS","Status"},
       {"NAME","Name"},
       {"TYPE","Typ"},
       {"SIZE_M","Gr\u00f6\u00dfe (M)"},
       {"SIZE_K","Gr\u00f6\u00dfe (K)"},
       {"EXTENT_MANAGEMENT","Extent-Management"},
       {"GROUP","Gruppe"},
       {"SEGMENT_MANAGEMENT","Verwaltung des Segmentspeicherplatzes"},
       {"TABLESPACE","Tablespace"},
       {"DATA_FILES","Datendateien"},
       {"DATAFILE","Datendatei"},
       {"REDO_LOG_GROUPS","Redo-Loggruppen"},
       {"REDOLOG","Redo-Log"},
       {"ROLLBACK_SEGMENTS","Rollback-Segmente"},
       {"CHAR_SETS","Zeichens\u00e4tze"},
       {"DB_CHAR_SET","Datenbank-Zeichensatz"},
       {"N_CHAR_SET","L\u00e4nderspezifischer Zeichensatz"},   
       {"PROGRESS_SUFFIX"," in Arbeit..."},
       {"CREATE_TEMPLATE_FROM_DB","Vorlage wird aus Datenbank erstellt"},
       {"SHUTDOWN_INSTANCE","Anmeldung bei Datenbank erfolgt"},
       {"DELETE_DATAFILES","Instanz und Datendateien werden gel\u00f6scht"},
       {"DELETE_DATAFILES_OPS","Instanzen und Datendateien werden gel\u00f6scht"},
       {"UPDATE_NET_FILES_OPS","Neukonfiguration von Oracle Net"},
       {"DELETE_DATABASE_MSG","L\u00f6schen von Datenbank"},
       {"DELETE_DATABASE","Datenbank l\u00f6schen"},
       {"DELETE_INSTANCE_MSG","Instanz wird gel\u00f6scht"},
       {"CONFIG_DATABASE","Datenbankkonfiguration"},
       {"SUMMARY_DESC","Die folgenden Vorg\u00e4nge werden ausgef\u00fchrt:\n"},
       {"DB_CREATION","Eine Datenbank mit dem Namen \"{0}\" wird erstellt."},
       {"DB_CREATION_OPS","Datenbank mit Db-Name \"{0}\" erstellen."},
       {"TEMPLATE_CREATION","Eine Vorlage mit dem Namen \"{0}\" wird erstellt."},
       {"SCRIPT_CREATION","Skripts f\u00fcr das Erstellen der Datenbank werden in \"{0}\" gespeichert."},
       {"SCRIPT_CREATION_OPS","Skripts f\u00fcr das Erstellen der Cluster-Datenbank werden in \"{0}\" gespeichert."},
       {"TEMPLATE_FROM_DB_CREATION","Generieren von Vorlage \"{0}\" aus der Quelldatenbank \"{1}\"."},
       {"TEMPLATE_FOR_CLONE","Erstellen von Clone-Vorlage \"{0}\" aus der Quelldatenbank \"{1}\". Die Datendatei-Informationen f\u00fcr diese Clone-Vorlage sind in \"{2}\" gespeichert."},
       {"TEMPLATE_FOR_CLONE_SHUTDOWN_INFO","Hinweis: Die Quelldatenbank  \"{0}\" wird w\u00e4hrend des Erstellens der Vorlage heruntergefahren."},       
       {"DB_DELETION","L\u00f6schen von Datenbank \"{0}\""},
       {"OPS_DB_DELETION","L\u00f6schen der Datenbank \"{0}\", f\u00fcr die Instanzen \"{1}\" auf Knoten \"{2}\" konfiguriert sind."},
       {"SINGLE_INSTANCE_OPS_DB_DELETION","L\u00f6schen von Datenbank \"{0}\", f\u00fcr die Instanz \"{1}\" auf Knoten \"{2}\" konfiguriert ist."},
       {"INSTANCE_ADDITION","Instanz \"{0}\" auf Knoten \"{1}\" hinzuf\u00fcgen"},
       {"INSTANCE_DELETION","Instanz \"{0}\" auf Knoten \"{1}\" l\u00f6schen"},
       {"DB_CONFIGURE","Konfigurieren Sie neue Einstellungen f\u00fcr Datenbank \"{0}\"."},
       {"DB_CONFIGURE_RAC","Konfigurieren von zus\u00e4tzlichen Komponenten f\u00fcr die Datenbank \"{0}\"."},
       {"DB_CONFIGURE_REG","Datenbank \"{0}\" wird mit dem Directory-Service registriert."},
       {"DB_CONFIGURE_UNREG","Aufheben der Registrierung der Datenbank \"{0}\" mit dem Directory Service."},
       {"DB_CONFIGURE_MEMORY_UPDATE", "Aktualisieren Sie empfohlene Speicherparameter."},
       {"DELETE_TEMPLATE","Vorlage \"{0}\" wird gel\u00f6scht."},
       {"COPY_JAR","JAR-Datei wird kopiert."},
       {"UPDATE_NET_FILES","Netzwerk-Konfigurationsdateien werden aktualisiert."},
       {"DATA_WAREHOUSE_DESC","Mit diesem Datenbank-Template erstellen Sie eine vorkonfigurierte Datenbank, die f\u00fcr das Data Warehousing optimiert ist."},
       {"GENERAL_PURPOSE_DESC","Mit diesem Datenbank-Template erstellen Sie eine vorkonfigurierte Datenbank, die f\u00fcr den allgemeinen Gebrauch oder f\u00fcr die Transaktionsverarbeitung optimiert ist."},
       {"TRANSACTION_PROCESSING_DESC","Mit diesem Datenbank-Template erstellen Sie eine vorkonfigurierte Datenbank, die f\u00fcr die Transaktionsverarbeitung optimiert ist."},
       {"NEW_DATABASE_DESC","Mit diesem Template erstellen Sie eine benutzerdefinierte Datenbank."},
       {"DATA_WAREHOUSE","Data Warehouse"},
       {"GENERAL_PURPOSE","Allgemeiner Gebrauch oder Transaktionsverarbeitung"},   
       {"NEW_DATABASE","Benutzerdefinierte Datenbank"},
       {"TRANSACTION_PROCESSING","Transaktionsverarbeitung"},
       {"SERVICES_CONFIG_MESSAGE","Services werden konfiguriert"},
       {"POST_INSTANCE_MGMT_DESC","Instanzverwaltung wird abgeschlossen."},
       {"PLUG_DATABASE_NAME","Integrierbare Datenbank wird erstellt"},
       {"UNPLUG_DATABASE_NAME","Integration von Datenbank wird aufgehoben"},
       {"DELETE_PLUGGABLE_DATABASE_NAME","Integrierbare Datenbank wird gel\u00f6scht"},
       {"POST_PDBCREATION_NAME","Erstellen der integrierbaren Datenbank wird abgeschlossen"},     
       {"PDB_DATA_GATHERING","Informationen aus der integrierbaren Datenbank werden erfasst"},
       {"PDB_CONFIGURATION","Integrierbare Datenbank wird konfiguriert"},
       {"POST_CONFIG_ACTIONS_NAME","Aktionen nach Abschluss der Konfiguration werden ausgef\u00fchrt"},
       {"ADD_INSTANCE_COMPLETION_MESSAGE","Hinzuf\u00fcgen der Instanz abgeschlossen."},
       {"CLONE_TEMPLATE_GEN_COMP_MESSAGE","Generierung der Clone-Template abgeschlossen"},
       {"CREATE_TEMPLATE_FROM_DB_COMP","Erstellen der Datenbank-Template abgeschlossen."},
       {"CLONE_TEMPLATE_FILE_GEN_COMP","Erstellen der Template-Datei abgeschlossen."},
       {"UNPLUG_DATABASE_COMP","Aufheben der Datenbankintegration abgeschlossen"},
       {"DELETE_PLUGGABLE_DATABASE_COMP","L\u00f6schen der integrierbaren Datenbank abgeschlossen."},
       {"PLUG_DATABASE_COMP","Erstellen der integrierbaren Datenbank abgeschlossen."},
       {"SCRIPT_GEN_PROGRESS_COMP","Generierung von Skript f\u00fcr Erstellen von Datenbank abgeschlossen."},
       {"CLONE_DB_CREATION_COMP","Erstellen von Clone-Datenbank \"{0}\" abgeschlossen"},
       {"CREATION_COMPLETION_MESSAGE","Erstellen von Datenbank \"{0}\" abgeschlossen."},     
       {"DELETE_INSTANCE_COMP","L\u00f6schen von Instanz abgeschlossen."},
       {"DELETE_DATABASE_COMP","L\u00f6schen der Datenbank abgeschlossen."},
       {"DBCA_GEN_COMP","Datenbankkonfiguration abgeschlossen."},  
    };    
}
