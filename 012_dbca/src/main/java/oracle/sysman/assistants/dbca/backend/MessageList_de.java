/*
 * Supplies the German texts for the database configuration assistant's prompts, errors, warnings,
 * command-line usage help and completion notices, keyed by fixed upper-case identifiers. The class
 * is a java.util.ListResourceBundle, so the standard ResourceBundle machinery calls getContents
 * and builds its key lookup from the returned pairs; callers only ask for a key and receive the
 * matching string. Because of the _de suffix, a ResourceBundle.getBundle lookup for base name
 * oracle.sysman.assistants.dbca.backend.MessageList with a German locale selects this class. Many
 * values hold numbered placeholders such as {0} and {1} that a caller has to fill in before the
 * text is shown.
 */
package oracle.sysman.assistants.dbca.backend;

import java.util.ListResourceBundle;

/**
 * A key that is not listed in this table is looked up in the parent bundle of the ResourceBundle
 * chain; if no bundle in the chain has the key, getString throws MissingResourceException. Keys
 * are matched exactly and case-sensitively, so "SID_EMPTY" and "sid_empty" are two different keys.
 * Each key is its own entry even when its text repeats another one, as SOURCE_DB_USAGE and
 * CLONE_SOURCE_DB_USAGE do, so one can be edited without affecting the other.
 */
public class MessageList_de extends ListResourceBundle
{

  /**
   * Part of the ListResourceBundle contract: the superclass calls this method to obtain the
   * key/value pairs it indexes for handleGetObject, so every string this bundle can supply has to
   * be in the returned array.
   */
  public Object[][] getContents()
  {
    // Returns the shared static table itself rather than building a new one, so each call yields
    // the same array object that was filled when the class was initialized.
    return contents;
  }

  /**
   * Each inner array is read as exactly two elements, index 0 the String key and index 1 the
   * value, and ListResourceBundle throws NullPointerException while building its lookup if either
   * one is null. The trailing comma after the RQD_OPTIONS_NOT_PROVIDED_FOR_COMMAND text is legal
   * in a Java array initializer and adds no third element. The order of entries does not affect
   * lookup. Values joined with + are constant expressions and are combined into one string at
   * compile time. Under java.text.MessageFormat the placeholder number picks the argument, not the
   * text order: INSUFFICIENT_SPACE_BY_VOLUME with arguments ("/u01", 500, 200) gives "Sie
   * benötigen mindestens 500 KB auf /u01. Nur 200 KB sind verfügbar.", and ''{0}'' gives a value
   * wrapped in single quotes.
   */
  static final Object[][] contents =
           {
		{ "NO_OPS_DATABASE",
		  "In dem Cluster wurde keine Cluster-Datenbank ermittelt. Vorgänge der Instanzverwaltung können nur ausgeführt werden, nachdem mindestens eine Cluster-Datenbank erstellt wurde." } ,

		{ "INSTANCE_NAME_NULL",
                  "Kein Instanzname eingegeben. Geben Sie einen gültigen Instanznamen ein. Ein Instanzname besteht aus einem Datenbanknamen und einer Thread-ID der neuen Knoteninstanz. " 
		} ,

		{ "INSTANCE_NOT_EXIST",
		  "Der Instanzname {0} ist in der Cluster-Datenbank nicht vorhanden. Geben Sie einen gültigen Instanznamen an, und wiederholen Sie den Vorgang."
		} ,

		{ "INSTANCE_DELETE_NAME_NULL",
		  "Keine Instanz ausgewählt. Wählen Sie den Namen der zu löschenden Instanz aus."
		} ,

		{ "NODE_NAME_NULL",
		  "Kein Knoten ausgewählt. Wählen Sie einen Knoten für die neue Instanz."
		} , 

		{ "CAN_NOT_USE_ASM",
		  "ASM kann aus folgendem Grund nicht zur Datenbankspeicherung verwendet werden:" 
		} ,

		{ "NO_DISKGROUPS_FOUND",
		  "Keine Datenträgergruppen gefunden. "
		},
		
		{ "NO_NODE_SELECTED", 
		  "Kein Knoten ausgewählt. Wählen Sie einen Knoten aus, zu dem die neue Instanz hinzugefügt werden soll." 
		} ,

		{ "SKIP_VALIDATION", 
		  "Voraussetzungsprüfungen für aktuellen Vorgang ignorieren" 
		} ,

		{ "NO_NODE_AVAILABLE", 
		  "Es ist kein Knoten zum Hinzufügen einer Instanz verfügbar, weil die Datenbank \"{0}\" bereits Instanzen auf allen Knoten des Clusters hat. Sie können der Datenbank mit dem Datenbank-Konfigurationsassistenten keine neue Instanz hinzufügen." 
		} ,
		{ "OPS_NAME_NULL", 
		  "Kein Name der Cluster-Datenbank eingegeben. Wählen Sie eine Cluster-Datenbank aus, um einen Vorgang der Instanzverwaltung auszuführen." 
		} ,
 
		{ "ACTIVE_INSTANCE_DELETE_WARNING", 
		"Die zu löschende Instanz ist aktiv, alle mit der Instanz verknüpften Speicherobjekte werden gelöscht." 
		} ,

		{ "INACTIVE_INSTANCE_DELETE_WARNING", "Die zu löschende Instanz ist inaktiv, kein mit der Instanz verknüpftes Speicherungsobjekt wird gelöscht." 
		} ,

		{ "NO_ACTIVE_INSTANCE", "Fehler: Keine der Instanzen der Cluster-Datenbank wird ausgeführt"
		} ,
		
		{ "ASM_PASSWORD_VERIFICATION_ERROR", 
		  "ASMSNMP-Kennwort konnte nicht validiert werden. Fehler:  \"{0}\". Möchten Sie den Vorgang fortsetzen? Wenn Sie den Vorgang fortsetzen, wird ASM nicht konfiguriert und kann nicht von Database Control überwacht werden."
                },

		{ "JDBC_CONNECTION_ERROR", 
		  "Verbindung mit der Datenbank kann nicht aufgebaut werden, weil der Listener möglicherweise heruntergefahren ist. Stellen Sie sicher, dass der Service mit einem Listener registriert ist und dass der Listener hochgefahren ist."
                },

		{ "UNABLE_TO_CONNECT_TO_DATABASE", 
		  "Verbindung zur Datenbank kann nicht hergestellt werden. Geben Sie einen gültigen Benutzernamen und ein Kennwort mit SYSDBA-Berechtigungen an, und wiederholen Sie den Versuch."
                },
		
		{ "SYS_PASSWORD_PROMPT", 
		  "SYS-Benutzerkennwort eingeben:"
		},
		
		{ "SYSTEM_PASSWORD_PROMPT", 
		  "SYSTEM-Benutzerkennwort eingeben:"
		},
		
		{ "DBSNMP_PASSWORD_PROMPT", 
		  "DBSNMP -Benutzerkennwort eingeben:"
		},
		
		{ "SYSMAN_PASSWORD_PROMPT", 
		  "SYSMAN -Benutzerkennwort eingeben:"
		},
		
		{ "SYSDBA_PASSWORD_PROMPT", 
		  "SYSDBA -Benutzerkennwort eingeben:"
		},

    { "ASMSYS_PASSWORD_PROMPT",
      "ASMSNMP-Benutzerkennwort eingeben:"},

		{ "HOSTUSER_PASSWORD_PROMPT",
		"EM-Benutzerkennwort eingeben: "
		},
		
		{"WALLET_PASSWORD_PROMPT",
          "Oracle Wallet-Kennwort eingeben: "
        },

		{"DIRSERVICE_PASSWORD_PROMPT",
		"Directory Service-Kennwort eingeben: "
		},
		
		{ "DVOWNER_PASSWORD_PROMPT", 
		  "Kennwort des Database Vault-Eigentümers eingeben:"
		},
		
		{ "DVACCOUNTMANAGERPASSWORD_PASSWORD_PROMPT", 
		  "Kennwort des Database Vault-Account-Managers eingeben:"
		},
		
		{"SERVICE_USER_PASSWORD_PROMPT",
		 "Benutzerkennwort für Oracle Home eingeben: "
    },
		
		{"PDB_ADMIN_PASSWORD_PROMPT",
		 "PDBADMIN-Benutzerkennwort eingeben: "
    },
		
		{"LBACSYS_PASSWORD_PROMPT",
		 "LBACSYS-Benutzerkennwort eingeben: "
    },

		{
		  "DBCA_LAUNCH_FROM_HUB", 
		  "In einer Flex Clusterumgebung kann der Datenbank-Konfigurationsassistent nur von einem Hub-Knoten aus aufgerufen werden."
		},
		
		{
		  "SPECIFY_LBACSYS_PWD", 
		  "LBACSYS-Kennwort angeben"
		},
    
		{
		  "USER_PASSWORD_VALIDATION_ERROR", 
		  "Fehler beim Validieren der {0}-Zugangsdaten - \n {1}"
    },
		
		{ "RAW_DEVICE_NO_FILE_ENTERED",
                 "{0}s wurden nicht eingegeben, geben Sie diese im Register Speicherung für Kontrolldateien ein." },

		{ "RAW_DEVICE_INVALID_FILE" , 
		  "{0} \"{1}\" ist kein gültiges Raw Device"
		},

		{ "CANNOT_VALIDATE_RAW_DEVICE", 
		  "Raw Device-Validierungsprüfung für {0} \"{1}\" nicht erfolgreich, {2}"
		},

		{ "SPFILE_NOT_ENTERED", 
		  "Die persistente Initialisierungsparameterdatei (spfile) wurde nicht eingegeben. Geben Sie einen gültigen Raw Device-Namen mit dem vollständigen Pfad ein."
                 },

		{ "SPFILE_VERIFY_LOC", 
		  "Überprüfen Sie den spfile/pfile-Speicherort, bevor Sie fortfahren."                 },
        
		{ "SPFILE_VALIDATE_FAILED_NODELISTLENGTH",
		  "Die Möglichkeit der gemeinsamen Benutzung der Server Parameter File in: {0} konnte nicht ermittelt werden, weil die Anzahl von ausgewählten Knoten gleich 1 ist. Möchten Sie mit diesem spfile-Speicherort fortfahren? Wenn nicht, können Sie den spfile/pfile-Speicherort in dem Register Parameter-Datei ändern."},

		{ "FILE_SYSTEM_NOT_ALLOWED", 
		  "Die Benutzung von Nicht-Cluster-Dateisystemdateien ist in der Oracle Cluster-Datenbank nicht zulässig. Geben Sie entweder gemeinsame Raw Devices oder gemeinsame Cluster-Dateisystemdateien für alle Datendateien an."
                 },
		
		{ "DATAFILE_MIXTURE_NOT_ALLOWED", 
		  "Alle Datendateien in einer Clusterdatenbank müssen gemeinsame Raw Devices oder Cluster-Dateisystemdateien sein, aber nicht beides."
                 },

		{ "SPFILE_ERROR", 
		  "Der Dateiname \"{0}\", der für die persistente Initialisierungsparameterdatei (spfile) eingegeben wurde, ist kein gültiges Raw Device. Geben Sie einen gültigen Raw Device-Namen mit dem vollständigen Pfad ein."
                 },
                 
		{ "ATLEAST_ONE_NORMAL_POOL", 
		  "Mindestens ein Hub-Kategorieserverpool muss ausgewählt werden."
                 },
		
		{ "ATLEAST_ONE_CREATE_OPTION", 
		  "Es muss mindestens eine Erstellungsoption ausgewählt werden."
                 },
		
		{ "INSTANCE_NOT_SELECTED_FOR_DELETION", 
		  "Wählen Sie eine gültige Instanz für den Löschvorgang aus."
                 },

		{ "LOCAL_INSTANCE_DELETE_WARNING", 
		  "Die Instanz \"{0}\" ist eine lokale Instanz. Die lokale Instanz kann nicht gelöscht werden. Wiederholen Sie diesen Vorgang aus einem anderen Knoten in dem Cluster"
                 },
                
		{ "LAST_INSTANCE_DELETION_ERROR", 
		  "Die letzte Instanz kann nicht gelöscht werden. Verwenden Sie das Löschen-Feature der Datenbank, um die Instanz und die Datenbank zu löschen."
                 },
                 
		{ "DBCA_INSTANCE_DELETION_NODELIST_MISMATCH", 
		  "Die Instanz \"{0}\" wird auf dem Knoten \"{1}\" nicht ausgeführt. Geben Sie die korrekten Werte für Instanzname und den entsprechenden Knoten an."
                 },

		{ "DBCA_MESSAGE_TITLE", 
		  "Datenbank-Konfigurationsassistent"
		},

		{ "DBCA_ERROR_MESSAGE_TITLE", 
		  "Datenbank-Konfigurationsassistent: FEHLER"
		},
		
		{ "DBCA_WARNING_MESSAGE_TITLE", 
		  "Datenbank-Konfigurationsassistent: Warnung"
		},

		{ "DS_CREATE_ERROR", 
		  "Datenbankeintrag kann in Directory Service nicht erstellt werden."
		},

		{ "CARDINALITY_IS_NUMBER", 
		  "Für \"Kardinalität\" wird eine Zahl erwartet."
		},

		{ "DS_DELETE_ERROR", 
		  "Datenbankeintrag kann aus Directory Service nicht gelöscht werden."
		},

		{ "DS_AUTHENTICATION_ERROR", 
		  "Ungültige Zugangsdaten für Directory Service."
		},

		{ "DS_ACCESS_CTL_ERROR", 
		  "Zugriffsverletzung bei Directory Service."
		},

		{ "DS_UNKNOWN_ERROR", 
		  "Unbekannter Fehler bei dem Versuch, auf Directory Service zuzugreifen."
		},

		{ "SID_EMPTY", 
		  "Die SID (Oracle System Identifier) wurde nicht eingegeben. Geben Sie eine gültige SID an."
		},

		{ "USER_NAME_EMPTY", 
		  "Benutzername wurde nicht eingegeben. Geben Sie einen gültigen Benutzernamen ein."
		},
		
		{ "PASSWORD_EMPTY",
		  "Kennwort wurde nicht eingegeben. Geben Sie ein gültiges Kennwort ein."
		},

		{ "CLONE_JAR_LOCATION_EMPTY", 
		  "Das Ziel der Datendateien ist nicht gültig. Geben Sie ein gültiges Ziel für die Datendateien an."
		},

		{ "INCORRECT_VARIABLE_FORMAT", 
		  "Falsches Variablenformat. Definieren Sie Variablen im Format <variable_name>."
		},

		{ "VARIABLE_NOT_DEFINED", 
		  "Variable \"{0}\" nicht definiert."
		},
		{ "SID_EXISTS", 
		  "Die SID (Oracle System Identifier) \"{0}\" ist schon vorhanden. Geben Sie eine andere SID an."
		},
		
		{ "CLUSTER_DB_EXISTS", 
		  "Die Cluster-Datenbank (DB_NAME) \"{0}\" ist schon vorhanden. Geben Sie einen anderen DB_NAME an."
		},

		{ "SID_DOES_NOT_EXIST", 
		  "Der Oracle System Identifier (SID) ist nicht vorhanden."
		},

		{ "DIR_CREATE_ERROR", 
		  "Verzeichnis \"{0}\" kann nicht erstellt werden."
		},

		{ "CLONE_TEMPLATE_GEN_COMPLETE", 
		  "Die Generierung der Clone-Datenbank-Template \"{0}\" ist erfolgreich verlaufen."
		},

		{ "SCRIPT_GEN_COMPLETE", 
		  "Die Generierung des Skripts \"{0}\" ist erfolgreich verlaufen."		},

		{ "PARRALLELISM_NUMBER", 
		  "Parallelitätswert muss eine Zahl sein."
		},
		
		{ "MAXSETSIZE_USAGE" , 
		  "Maximale Größe von Backupset (MB)"
		},
		
		{ "PARALLELISM_USAGE" , 
		  "Parallelitätswert"
		},
		
		{ "MAXSETSIZE_NUMBER", 
		  "Maximale Größe von Backupset muss eine Zahl sein."
		},

		{ "DB_CREATION_COMPLETE", 
		  "Erstellen der Datenbank abgeschlossen. Weitere Einzelheiten finden Sie in den Logdateien in {0}.\n\n" + 
		  "Datenbank-Information:\n\n  Globaler Datenbankname:  {1}\n  Datenbank-System-ID (SID):  {2}\n  Kennwort von SYS-Account:  {3}\n  Kennwort von SYSTEM-Account:  {4}.\n" + 
		  "Hinweis: Alle anderen Datenbank-Accounts wurden gesperrt. Oracle empfiehlt UNBEDINGT, dass Sie die Standardkennwörter aller Benutzer ändern." 
		},

		{ "TEMPLATE_CREATION_COMPLETE", 
		  "Erstellen der Vorlage \"{0}\" abgeschlossen."
		},

		{ "CLONE_DB_CREATION_COMPLETE", 
		  "Erstellen der Clone-Datenbank abgeschlossen. Weitere Einzelheiten finden Sie in den Logdateien in {0}.\n\n" + 
		  "Datenbank-Information:\n\n  Globaler Datenbankname:  {1}\n  Datenbank-System-ID (SID):  {2}\n  Kennwort von SYS-Account:  {3}\n  Kennwort von SYSTEM-Account:  {4}"
		},

		{ "CLONE_DATAFILE_JAR_AS_DIR_EXISTS",
		  "Ein Verzeichnis \n\"{0}\"\n" +
		  "ist schon vorhanden.\n" +
		  "Eine Datei mit dem Namen \n\"{0}\",\n" +
		  "die die Informationen über die Datendateien für die Clone-Vorlage \"{1}\" enthält, kann nicht erstellt werden.\n" +
		  "Benennen Sie dieses Verzeichnis um, löschen Sie es, oder ändern Sie den Namen der Vorlage, um mit dem Erstellen der Clone-Vorlage \"{1}\" fortzufahren."
		},

		{ "CLONE_DATAFILE_JAR_EXISTS", 
		  "Eine Datei \"{0}\" ist schon vorhanden.\n" +
		  "Eine Datei mit den Informationen über die Datendateien für die Clone-Vorlage \"{1}\" kann nicht erstellt werden.\n" +
		  "Möchten Sie die bestehende Datei ersetzen?"
		},

		{ "TEMPLATE_FILE_EXISTS", 
		  "Eine Vorlagendatei \"{0}\" ist schon vorhanden. Möchten Sie die bestehende Datei ersetzen?"
		},

		{ "CLONE_TEMPLATE_FAILURE_JAR_EXISTS", 
		  "Die Generierung der Clone-Datenbank-Template \"{0}\" wurde gestoppt, weil die Datei \"{0}\" mit Datendatei-Informationen für die Clone-Vorlage nicht erstellt werden kann."
		},

		{ "TEMPALTE_XML_SYNTACTICALLY_INCORRECT", 
		  "Ungültige Vorlagendatei \"{0}\". Die Vorlagendaten haben nicht das erwartete Format."
		},

		{ "CANCEL_MSG", 
		"Vorgang wird abgebrochen. Bitte warten"
		},
		
		{ "SILENT_PROGRESS_ARE_EXCLUSIVE", 
		"Die Flags \"SILENT\" und \"PROGRESS_ONLY\" schließen sich gegenseitig aus. Beide Flags können nicht gleichzeitig benutzt werden."		
		},

		{ "RQD_OPTIONS_NOT_PROVIDED_FOR_COMMAND",
		"Nicht alle obligatorischen Optionen für den Befehl \"{0}\" wurden angegeben.",
		},

		{ "INVALID_COMMAND",
		"{0} ist ein ungültiges Befehlszeilenargument."
		},


		{
		"ASM_COMMAND_NOT_SUPPORTED", "Dies ist kein unterstützter Vorgang mehr. Verwenden Sie Automatic Storage Management Configuration Assistant (ASMCA) aus dem Grid Infrastructure- /Clusterware-Standardverzeichnis, um ASM zu löschen."},

		{ "INVALID_VALUE_FOR_COMMAND",
		"\"{0}\" ist ein ungültiger Wert für die Option \"{1}\"."
		},

		{ "REFER_MANUAL", 
		  "Weitere Einzelheiten finden Sie im Handbuch."
		 },

		{ "USAGE_TEXT", 
		  "Weitere Einzelheiten finden Sie im Handbuch.\n" + 
		  "Sie können einen der folgenden Befehle eingeben:" },
		  
		{ "PQ_CARDINALITY", 
		  "Poolkardinalität der Parallel Query (PQ) für neuen PQ-Pool angeben, der erstellt werden soll"},	  
		
		{ "PQ_POOL_NAME_DESC", 
		  "Poolname der Parallel Query (PQ). Geben Sie einen Single-Serverpoolnamen beim Erstellen des Serverpools beziehungsweise eine durch Komma getrennte Liste bei vorhandenen Serverpools an"},
		  
		{ "NO_PQ", "Serverpooloptionen für Parallel Query (PQ) können für dieses Cluster nicht angegeben werden. Diese Optionen können nur in einem Flex Cluster angegeben werden."},
		
		{ "CREATE_DB_COMMAND", 
		"Erstellen Sie eine Datenbank durch Angabe der folgenden Parameter:"
		},
		
		{ "DELETE_DB_COMMAND", 
		"Löschen Sie eine Datenbank, indem Sie die folgenden Parameter angeben:"
		},

		{ "EXISTING_TEMPLATE_USAGE", 
		"Name einer vorhandenen Vorlage in Standardspeicherort bzw. vollständiger Vorlagenpfad"
		},

		{ "GDBNAME_USAGE", 
		"Globaler Datenbankname"
		},
		
		{ "SERVICE_CENTRIC_USAGE", 
		"Policy- oder Admin-verwaltete Datenbank. Standard ist Admin-verwaltete Datenbank"
		},
		
		{ "CREATE_SERVERPOOL_USAGE",
		"Serverpool erstellen, der von der zu erstellenden Datenbank verwendet wird"
		},

		{ "FORCE_CREATE_SERVERPOOL_USAGE",
		"Erstellen von Serverpool erzwingen, wenn keine freien Server verfügbar sind. Dies kann sich auf bereits ausgeführte Datenbank auswirken"
		},
		
		{ "SERVERPOOL_NAME_USAGE",
		"Geben Sie einen Single-Serverpoolnamen beim Erstellen des Serverpools beziehungsweise eine durch Komma getrennte Liste bei vorhandenen Serverpools an"
		},
		
		{ "CARDINALITY_USAGE",
		"Geben Sie die Kardinalität für den neu zu erstellenden Serverpool an, der Standardwert entspricht der Anzahl von qualifizierten Knoten"
		},
		
		{ "SID_USAGE", 
		"Datenbank-System-ID"
		},
		
		{ "INIT_FAILED",
		"Der Datenbank-Konfigurationsassistent konnte keine Optionen für diese Oracle-Installation erkennen. \n" +
		"{0}\n" +
		"Aus diesem Grund stehen eine Reihe von Funktionen des Datenbank-Konfigurationsassistenten nicht zur Verfügung. Möchten Sie fortfahren?"
		},

		{"SYS_PASSWORD_USAGE", "SYS-Benutzerkennwort"}, 
		
		{"SYSTEM_PASSWORD_USAGE", "SYSTEM-Benutzerkennwort"}, 
		
		{"EM_CONFIGURATION_USAGE", "DBEXPRESS|CENTRAL|BOTH|NONE"}, 

		{"PDB_EM_CONFIGURATION_USAGE", "DBEXPRESS|NONE"}, 
		
		{"SYSMAN_PASSWORD_USAGE", "SYSMAN-Benutzerkennwort"}, 
		
		{"DBSNMP_PASSWORD_USAGE", "DBSNMP-Benutzerkennwort"}, 
		
		{"HOST_USERNAME_USAGE", "Host-Benutzername für EM-Backup-Job"}, 
		
		{"HOST_PASSWORD_USAGE", "Host-Benutzerkennwort für EM-Backup-Job"}, 
		
		{ "BACKUP_SCHEDULE_USAGE", "Täglicher Backup-Ausführungsplan in Form von hh:mm" },
		
		{ "AGENT_HOME_USAGE", "Standardverzeichnis von zentralem Enterprise Manager Agent" },
		
		{ "AGENT_PORT_USAGE", "Zentraler Enterprise Manager Agent-Port" },
		
		{ "OMS_HOST_USAGE", "Hostname von EM-Managementserver" },
		
		{ "OMS_PORT_USAGE", "Portnummer des EM Management-Servers" },
		
		{ "OMS_USER_NAME_USAGE", "EM-Admin-Benutzername zum Hinzufügen oder Ändern von Zielen" }, 
		
		{ "OMS_PASSWORD_USAGE", "EM-Admin-Benutzerkennwort" },

		{"EM_EXPRESS_PORT_USAGE", "Portnummer von EM Database Express"},

		{ "ASM_PASSWORD_USAGE", "ASMSNMP-Kennwort zur ASM-Überwachung" },

		{ "SMTP_SERVER_USAGE", "Server für ausgehende Mails (SMTP-Server) für E-Mail-Benachrichtigungen" },
		
		{ "EMAIL_ADDRESS_USAGE", "E-Mail-Adresse für E-Mail-Benachrichtigungen" },

    { "CONFIGURE_DB_COMMAND",
      "Datenbank durch Angabe der folgenden Parameter konfigurieren:" },

    { "CONFIGURE_DG_COMMAND",
      "ASM DiskGroups durch Angabe der folgenden Parameter konfigurieren:" },

    { "NO_ASM_ADMIN",
      "Um die ASM-Instanz zu erstellen, muss die BS-Authentifizierung aktiviert sein, damit Sie sich als Benutzer mit der  SYSASM-Systemberechtigung anmelden können. Im Installationshandbuch wird genau beschrieben, wie die BS-Authentifizierung für SYSASM aktiviert wird." },


		{
		"LISTENER_NOT_RUNNING_WARNING",
		"Die Konfiguration der Datenbank mit Database Control erfordert, dass ein Listener in dem aktuellen Oracle-Standardverzeichnis konfiguriert ist. \n" +
		"Sie müssen Netca ausführen, um einen Listener zu konfigurieren, bevor Sie fortfahren können. Sonst können Sie auch ohne die Konfiguration von Database Control fortfahren."
		},

		{
		"GI_LISTENER_NOT_RUNNING_WARNING",
		"Die Konfiguration der Datenbank mit Database Control erfordert, dass ein Listener in dem aktuellen Oracle Home oder im Grid Infrastructure-Standardverzeichnis konfiguriert ist. \r\n" +
		"Sie müssen Netca ausführen, um einen Listener zu konfigurieren, bevor Sie fortfahren können. Sonst können Sie auch ohne die Konfiguration von Database Control fortfahren."
		},

		{ "DEF_LISTENER_NOT_RUNNING_WARNING", 
		  "Das Erstellen der Datenbank mit aktiviertem Oracle Restart setzt voraus, dass der Standard-Listener konfiguriert ist und im Grid Infrastructure-Standardverzeichnis ausgeführt wird. Verwenden Sie NETCA im Grid Infrastructure-Standardverzeichnis - \"{0}\", um einen Listener zu konfigurieren, bevor Sie fortfahren."  
		},
		
		{ "RAC_DEF_LISTENER_NOT_RUNNING_WARNING", 
		  "Die Cluster-Datenbankerstellung setzt voraus, dass der Standard-Listener konfiguriert ist und im Grid Infrastructure-Standardverzeichnis ausgeführt wird. Verwenden Sie NETCA im Grid Infrastructure-Standardverzeichnis - \"{0}\", um einen Listener zu konfigurieren, bevor Sie fortfahren."  
		},


		{
		"SCAN_LISTENER_NOT_RUNNING_WARNING",
		"Scan Listener wird nicht aus dem Grid Infrastructure-Standardverzeichnis ausgeführt. Möchten Sie fortfahren?"
		},

		{
		"USER_ABORT_RUN_NETCA",
		"Der Vorgang wird gestoppt. Führen Sie DBCA erneut aus, nachdem Sie NetCA erfolgreich ausgeführt haben."
		},

		{
		"REMOVE_XDB_SELECTION",
		"Oracle XML-DB-Komponente wird von vielen von Oracle gelieferten Packages verwendet, wie UTL_TCP, UTL_HTTP, UTL_SMTP, UTL_MAIL und UTL_INADDR. " +
		"Sie wird auch von anderen Oracle-Komponenten verwendet, wie Oracle Application Express und Oracle Multimedia. " +
		"Wenn Sie die Auswahl der Option Oracle XML-Datenbank aufheben, können Sie diese Packages und Komponenten in Ihren Datenbankanwendungen nicht benutzen. \n\n" +
		"Möchten Sie die Auswahl von  Oracle XML-Datenbank wirklich aufheben?"
		},

		{
		"ORACLE_BASE_WARNING",
		"Der ORACLE_BASE-Wert in Ihrer Umgebung \"{0}\" unterscheidet sich von dem bei der Installation angegebenen Wert \"{1}\". " +
		"DBCA verwendet den ORACLE_BASE-Wert aus der Umgebungsvariablen, um die Standard-Dateispeicherorte und Initialisierungsparameter für die Datenbank abzuleiten. " +
		"Möchten Sie die neue ORACLE_BASE-Einstellung wirklich verwenden?"
		},

		{"SID_USAGE_RAC", 
		"Präfix von Datenbank-System-ID"
		},
		
		{"DATAFILE_DEST_USAGE", 
		"Zielverzeichnis für alle Datenbankdateien."
		},

		{"RECOVERY_DEST_USAGE",
		"Zielverzeichnis für alle Recovery-Dateien. Geben Sie \"NONE\" an, um den Fast Recovery-Bereich zu deaktivieren."
		},

		{"DATAFILE_MAPPING_USAGE",
		"Textdatei, die Datenbankobjekte enthält wie Kontrolldateien, Tablespaces, Redo-Logdateien und Spfile zu den entsprechenden Zuordnungen von Raw Device-Dateinamen im Format name=value."
		},

		{ "REDOLOG_FILESIZE_USAGE", 
		"Größe von jeder Redo-Logdatei in Megabyte"
		},
		
		{
		"SCRIPTFILE_DEST", "Ziel für alle Skriptdateien"
		},
		
		{"GENERATE_SCRIPT_NOT_SUPPORTED",
		"{0} ist eine Seed-Vorlage. Die Generierung von Skripts mit Seed-Vorlagen wird nicht unterstützt."
		},
		
		{
		"DB_CREATE_DATAFILE_JAR_USAGE",
		"Speicherort der Datendatei jar, nur für Erstellen von Clone-Datenbanken benutzt"},
		
		{"CHAR_SET_USAGE", 
		"Zeichensatz für die Datenbank"
		},
    
		{"NODE_LIST_USAGE", 
		"Knotennamen durch Komma getrennt für die Datenbank"
		},
		
		{ "ADD_INSTANCE_COMMAND", 
		"Fügen Sie eine Instanz zu einer Clusterdatenbank hinzu, indem Sie die folgenden Parameter angeben:"
		},

		{ "NEW_INSTANCE_USAGE", "Instanzname für die neu hinzuzufügende Instanz"
		},
		
		{ "NEW_NODE_USAGE", "Knotenname für die neu hinzuzufügende Instanz"
		},

		{ "DELETE_INSTANCE_COMMAND", "Löschen Sie eine Instanz aus einer Clusterdatenbank, indem Sie die folgenden Parameter angeben:"
		},

		{ "DELETE_INSTANCE_USAGE", "Instanzname für die zu entfernende Instanz"
		},

		{ "DELETE_NODE_USAGE", "Knotenname für die zu entfernende Instanz"
		},

		{"N_CHAR_SET_USAGE", "Länderspezifischer Zeichensatz für die Datenbank"},
		
		{ "DIR_USER_USAGE", "Benutzername für Directory Service"
		},

		{ "DIR_PSWD_USAGE", "Kennwort für Directory Service"
		},
		
		{ "DV_USAGE",
		  "Geben Sie \"True\" an, um Database Vault zu konfigurieren und zu aktivieren"
		},
		
		{ "DV_USER_NAME_USAGE",
		  "Benutzername des Database Vault-Eigentümers angeben"
		}
		,
		{ "DV_PASSWORD_USAGE",
		  "Kennwort des Database Vault-Eigentümers angeben"
		},
		
		{ "DV_ACCT_MANAGER_USAGE",
		  "Separaten Database Vault-Accountmanager angeben"
		},		
		
		{ "DV_ACCT_MANAGER_PASSWORD_USAGE",
		  "Kennwort des Database Vault-Accountmanagers angeben:"
		},
		
		{ "CVU_CHECK_USAGE",
		  "Geben Sie \"True\" an, um in regelmäßigen Abständen Cluster Verification Utility-Prüfungen in der Clusterumgebung durchzuführen"
		},
		
		
		{ "OLS_USAGE",
		  "Geben Sie \"True\" an, um Oracle Label Security zu konfigurieren und zu aktivieren"
		},
		
		{ "WALLET_PSWD_USAGE",
		  "Kennwort für Datenbank-Wallet"
		},
		
		{ "ADD_OPTION_USAGE",
		  "Geben Sie die folgenden DB-Optionen als durch Komma getrennte Liste an: JSERVER | ORACLE_TEXT | IMEDIA | CWMLITE | SPATIAL | OMS | APEX | DV"
		},
		
		{ "LISTENERS_USAGE", 
		"Liste der Listener, mit denen die Datenbank konfiguriert werden soll"
		},
		{"VARS_FILE_USAGE", 
		"Dateiname für das Variablen-Wert-Paar für Variablen in der Vorlage"
		},
		{"COMMA_NV_PAIR_USAGE", 
		"Durch Komma getrennte Liste mit Name=Wert-Paaren"
		},
		
		{"MEM_PERCENT_USAGE",
		"Prozentsatz des physischen Speichers für Oracle"
		},

		{ "ADD_INSTANCE_ERROR",
		"Der gewählte Knoten ist bereits Teil des vorhandenen Serverpools \"{0}\", auf dem policy-verwaltete Datenbanken gehostet sind. " +
		"Falls Sie dem Knoten eine Instanz hinzufügen, werden alle auf diesem Knoten ausgeführten policy-verwalteten Datenbanken heruntergefahren."
		},
		
		{ "SELECT_NODES",
		"Wählen Sie Knoten für das Erstellen der Datenbank. Der lokale Knoten muss immer gewählt werden."
		},

		{"TOTAL_MEM_USAGE",
		"Für Oracle zugewiesener Speicher in MB"
		},

		{
		"VALID_DV_MANAGER_PASSWORD",
		"Geben Sie gültige Kennwörter für den Accountmanager an."
		},

		{ "DV_MANAGER_PASSWORD_MATCH", 
		  "Kennwörter des Accountmanagers stimmen nicht überein. Bestätigen Sie die Kennwörter des Accountmanagers erneut."
		},
		
		{ "DV_MANAGER_PASSWORD_SAME", 
		  "Das Kennwort des Account-Managers darf nicht identisch mit dem Database Vault-Eigentümer oder Database Vault Account-Manager sein. Geben Sie ein gültiges Kennwort für den Account-Manager an."
		},
		
		{ "DV_MANAGER_PASSWORD_INVALID", 
		  "Das Kennwort des Account-Managers darf keine sich wiederholenden Zeichen enthalten. Geben Sie ein gültiges Kennwort des Account-Managers an."
		},
		
		{ "DV_MANAGER_PASSWORD_RULE", 
		  "Das Kennwort des Account-Managers muss mindestens 8 und höchstens 30 Zeichen umfassen. Außerdem muss das Kennwort mindestens einen Buchstaben, eine Ziffer und ein nicht-alphanumerisches Zeichen enthalten. Als nicht-alphanumerisches Zeichen muss eines der folgenden Zeichen benutzt werden: Nummernzeichen (#), Prozentzeichen (%), Caret-Zeichen (^), Bindestrich (-), Unterstrich (_), Pluszeichen (+), Tilde (~), Fragezeichen (?), öffnende eckige Klammer ([), schließende eckige Klammer (]), Punkt (.) oder Komma (,). Geben Sie ein gültiges Kennwort für den Account-Manager an."
		},
		
		{
		"VALID_DV_OWNER_PASSWORD"											,
		"Geben Sie gültige Kennwörter für den Database Vault-Eigentümer an."
		},

		{ "DV_OWNER_PASSWORD_MATCH", 
		  "Kennwörter des Database Vault-Eigentümers stimmen nicht überein. Bestätigen Sie die Kennwörter des Database Vault-Eigentümers erneut."
		},
		
		{ "DV_OWNER_PASSWORD_SAME", 
		  "Das Kennwort des Database Vault-Eigentümers darf nicht identisch mit dem Database Vault-Eigentümer oder Database Vault Account-Manager sein. Geben Sie ein gültiges Kennwort für den Database Vault-Eigentümer an."
		},
		
		{ "DV_OWNER_PASSWORD_INVALID", 
		  "Das Kennwort des Database Vault-Eigentümers darf keine sich wiederholenden Zeichen enthalten. Geben Sie ein gültiges Kennwort für den Database Vault-Eigentümer an."
		},
		
		{ "DV_OWNER_PASSWORD_RULE", 
		  "Das Kennwort des Database Vault-Eigentümers muss mindestens 8 und höchstens 30 Zeichen umfassen. Außerdem muss das Kennwort mindestens einen Buchstaben, eine Ziffer und ein nicht-alphanumerisches Zeichen enthalten. Als nicht-alphanumerisches Zeichen muss eines der folgenden Zeichen benutzt werden: Nummernzeichen (#), Prozentzeichen (%), Caret-Zeichen (^), Bindestrich (-), Unterstrich (_), Pluszeichen (+), Tilde (~), Fragezeichen (?), öffnende eckige Klammer ([), schließende eckige Klammer (]), Punkt(.) oder Komma (,). Geben Sie ein gültiges Kennwort für den Database Vault-Eigentümer an."
		},
		
		{ "DV_MANAGER_MESSAGE", 
		  "Geben Sie einen gültigen Database Vault Account-Manager an."
		 },
		 
		{ "DV_MANAGER_LENGTH", 
		  "Der Benutzername des Database Vault-Accountmanagers muss mindestens 2 und höchstens 30 Zeichen umfassen und darf keine Sonderzeichen enthalten (wie z.B. $ oder %). Geben Sie einen gültigen Benutzernamen für den Database Vault-Accountmanager an."
		},
		
		{ "DV_MANAGER_SAME", 
		  "Der Database Vault Account-Manager darf nicht identisch mit dem Database Vault-Eigentümer sein."
		},
		
		{"DV_MANAGER_CONFLICT", 
		  "Der Database Vault Account-Manager, den Sie angegeben haben, ist mit einem bestehenden Datenbank-Account oder einer bestehenden Datenbankrolle nicht vereinbar. Geben Sie einen anderen Wert für den Database Vault Account-Manager an."
		},
		
		{ "DV_OWNER_MESSAGE", 
		  "Geben Sie einen gültigen Database Vault-Eigentümer an."
		},
		
		{"DV_OWNER_LENGTH", 
		  "Der Benutzername des Database Vault-Eigentümers muss mindestens 2 und höchstens 30 Zeichen umfassen und darf keine Sonderzeichen enthalten (wie z.B. $ oder %). Geben Sie einen gültigen Benutzernamen für den Database Vault-Eigentümer an."
		},

		{ "DV_OWNER_CONFLICT", 
		  "Der Database Vault-Eigentümer, den Sie angegeben haben, ist mit einem bestehenden Datenbank-Account oder einer bestehenden Datenbankrolle nicht vereinbar. Geben Sie einen anderen Wert für den Database Vault-Eigentümer an."
		},
		
		{ "CONTAINER_COMMON_USER_START", 
		  "Angegebener Benutzer wird als allgemeiner Benutzer in Containerdatenbank erstellt. Der allgemeine Benutzername muss mit \"C##\" beginnen."
		},
		
		{ "PDB_USER_START", 
		"Angegebener Benutzer wird als lokaler Benutzer in integrierbarer Datenbank erstellt. Lokaler Benutzer darf nicht mit \"C##\" beginnen."
		},
		
		{ "INVALID_LOCAL_USER_NAME", 
		"Ungültiger Benutzername. Benutzername darf nicht mit \"C##\" beginnen."
		},
		
		{"CREATE_TMPLT_FROM_DB_COMMAND",
		"Erstellen Sie eine Vorlage aus einer bestehenden Datenbank durch Angabe der folgenden Parameter:"
		},
		
		{"CREATE_CLONE_TMPLT_COMMAND",
		"Erstellen Sie eine Clone-Vorlage aus einer bestehenden Datenbank durch Angabe der folgenden Parameter:"
		},
		
		{"CLONE_SOURCE_DB_USAGE",
		"Eindeutiger Datenbankname für RAC-Datenbank und SID für Einzelinstanzdatenbank"
		},
		
		{"CLONE_SOURCE_DB_USAGE_RAC",
		"Lokaler instance_name von Quelldatenbank"
		},
		
		{"DELETE_SOURCE_DB_USAGE",
		"Quelldatenbank-SID"
		},

		{"DELETE_SOURCE_DB_USAGE_RAC",
		"Eindeutiger Datenbankname für RAC-Datenbank und SID für Einzelinstanzdatenbank"
		},
		
		{"DELETE_SID_USAGE_RAC",
		"Lokaler instance_name von Quelldatenbank"
		},
		
		{"SOURCE_DB_USAGE", 
		"Eindeutiger Datenbankname für RAC-Datenbank und SID für Einzelinstanzdatenbank"
		},
		
		{"SYS_DBA_USER_USAGE", 
		"Benutzername mit SYSDBA-Berechtigungen"
		},
		
		{"SYS_DBA_PSWD_USAGE",
		"Kennwort für Benutzername sysDBAUserName"
		},
		
		{"CONN_STRING_USAGE", 
		"EZCONNECT-Zeichenfolge zur Verbindung zu Remote-Datenbank, Beispiel: \"host:port/servicename\""
		},
		
		{"NEW_TEMPLATE_USAGE",
		"neuer Vorlagenname"
		},
		
		{"CLONE_TMPLT_DATAFILE_JAR_USAGE",
		"Verzeichnis, in dem die Datendateien im komprimierten Format gespeichert werden sollen"
		},

		{
		"HELP_USAGE",
		"Abfrage für Hilfe durch Angabe der folgenden Optionen:"
		} ,

                {
		"NO_RIM_FOR_ADMIN_MANAGED_ADD",
		"Blattknoten kann für den Vorgang \"Instanz hinzufügen\" nicht angegeben werden. Geben Sie den Hub-Knoten an."
                },

                {
		"NO_RIM_FOR_ADMIN_MANAGED_CREATE",
		"Blattknoten \"{0}\" können für den Vorgang \"Datenbank erstellen\" nicht angegeben werden. Geben Sie nur Hub-Knoten an."
                },

		
		{"VALUE_OF_ARG_NOT_SUPPLIED",
		"Ein Wert für das Befehlszeilenargument \"{0}\" wurde nicht angegeben. Ohne einen Wert für dieses Argument kann nicht fortgefahren werden."
		},
		
		{
		"NO_OPERATION_SPECIFIED",
		"Kein Befehl zur Ausführung angegeben. Geben Sie einen der folgenden Befehle an:\n"
		},
		
		{
		"RESPONSE_FILE_DOESNOT_EXIST",
		"Antwortdatei `{0}` ist nicht vorhanden."
		},
		
		{
		"RESPONSE_FILE_ARGUMENT_ERROR",
	        "Beim Lesen der Variablen {0} im Abschnitt {1} in der Antwortdatei {2} ist ein Fehler aufgetreten. Der erwartete Typ ist {3}. Der angegebene Wert ist möglicherweise nicht gültig."
    		},

    		{"TEMPLATE_DOESNOT_EXIST",
    		"Vorlage {0} ist nicht vorhanden. Geben Sie eine bestehende Vorlage für das Erstellen der Datenbank an." 
    		},
    		
    		{"INVALID_DS_CREDENTIALS", 
    		"Ungültige Zugangsdaten für Directory Service angegeben."
    		},
    			
    		{"DIR_SERVICE_NOT_INSTALLED", 
    		"Konfiguration von Directory Service nicht gefunden."
    		},
    			
    		{"DB_REGISTERED", 
    		"Datenbank ist schon mit Directory Service registriert."
    		},
    			
    		{"DB_NOT_REGISTERED",
    		"Datenbank ist nicht mit Directory Service registriert."
    		},
    	 	
    		{"INVALID_CHARCTER_SET",
    		"Ungültiger Zeichensatz angegeben, Standardzeichensatz wird benutzt."
    		},
    		
    		{"INVALID_N_CHARCTER_SET",
    		"Ungültiger länderspezifischer Zeichensatz angegeben, Standardzeichensatz wird benutzt."
    		},
    		
    		{ "SILENT_LOG_FILE",
    		"Weitere Einzelheiten finden Sie in der Logdatei \"{0}\"."
    		},
    		
    		{ "DELETE_DATABASE_WARNING", 
    		  "Der Datenbank-Konfigurationsassistent löscht die Oracle-Instanz und Datendateien für Ihre Datenbank. Alle Informationen in der Datenbank werden zerstört. Möchten Sie fortfahren?"
    		},

    		{ "DELETE_DATABASE_WARNING_OPS", 
    		  "Der Datenbank-Konfigurationsassistent löscht die Oracle-Instanzen und Datendateien für Ihre Datenbank. Alle Informationen in der Datenbank werden gelöscht. Möchten Sie fortfahren?"
    		},

		{ "STANDARD_EDITION_ASMONLY",
		  "Es wurde ermittelt, dass für das aktuelle Standardverzeichnis eine Standard Edition-Lizenz vorliegt. Sie müssen ASM für die Datenbankspeicherung wählen."
		},
    		
    		{ "DELETE_INSTANCE_WARNING", 
    		  "Der Datenbank-Konfigurationsassistent löscht die Oracle-Instanz und die zugehörige OFA-Verzeichnisstruktur. Alle Informationen zu dieser Instanz werden gelöscht.."
    		},
    		
    		{ "DELETE_INSTANCE_SERVICE_WARNING", 
    		  "Mit dieser Instanz verknüpfte Services werden wie folgt geändert:"
    		},
    		
    		{ "DELETE_INSTANCE_MODIFY_SERVICE_WARNING", 
    		  "Services [ {0} ] werden upgedatet, indem diese Instanz aus den Services entfernt wird."
    		},

    		{ "DELETE_INSTANCE_RELOCATE_SERVICE_WARNING", 
      		   "Services [ {0} ] werden in andere verfügbare Instanzen umgespeichert."
      	        },
      		
    		{ "DELETE_INSTANCE_REMOVE_SERVICE_WARNING", 
    		  "Services [ {0} ] werden entfernt, weil dies ist einzige Instanz ist, die für die Services konfiguriert ist."
    		},
    		{ "DELETE_INSTANCE_WARNING_END", 
    		"Möchten Sie fortfahren?"
    		},
    		
    		{ "DELETE_CONFIRMATION", 
    		"Sind Sie sicher?"
    		},
    		
    		{ "DELETE_WITHOUT_SHUTTINGDOWN_DB", 
    		  "Die Datendateien für die Datenbank mit dem SID \"{0}\" konnten nicht bestimmt werden, weil die Datenbank nicht hochgefahren werden konnte. Soll der Dienst dennoch gelöscht werden?"
    		},

    		{ "DELETE_WITHOUT_SHUTTINGDOWN_DB_OPS", 
    		  "Die Datendateien für die Datenbank mit DB_NAME \"{0}\" konnten nicht bestimmt werden, weil die Datenbank nicht hochgefahren werden konnte. Soll die Datenbank dennoch gelöscht werden?"
    		},
		
		{ "DELETE_INSTANCE_NOT_UP", 
    		  "Die Datendateien für Instanz \"{0}\" von Cluster-Datenbank \"{1}\" konnten nicht bestimmt werden, weil die Datenbank nicht hochgefahren ist. Möchten Sie mit dem Löschen der Instanz fortfahren? In diesem Fall werden die Datenbankobjekte, wie Undo Tablespace, Redo-Logs usw. nicht gelöscht. "
		},
				
	    	{ "DELETE_COMPLETE", 
		  "Löschen der Datenbank abgeschlossen."
		},

		{ "DIR_DELETE_ERROR", 
		  "Verzeichnis \"{0}\" kann nicht gelöscht werden."
		},

		{
		"INVALID_USERIDPWD",
		"Anmeldung bei der Datenbank nicht erfolgreich. Überprüfen Sie Benutzernamen und Kennwort, und wiederholen Sie den Versuch."
		},
		
    		{ "CANCEL_DELETE", 
		  "Das Löschen der Datenbank wurde abgebrochen."
		},

		{ "CLONE_JAR_NOT_FOUND", 
		  "Die Datei \"{0}\" mit den Datendatei-Informationen wurde nicht gefunden. Geben Sie eine gültige Datei an."
		},
				
		{ "CONFIG_DB_COMPLETE_WITH_RESTART", 
		  "Ihre alte Initialisierungsdatei wurde gespeichert. Sie müssen Ihre Datenbank herunter- und wieder hochfahren, damit die Änderungen an Ihrer Initialisierungsdatei wirksam werden."	
		},
				
		{ "CONFIG_DB_COMPLETE", 
		  "Die Datenbankkonfiguration wurde erfolgreich abgeschlossen."
		},				
				
		{ "PDB_ADD_COMPLETE", 
		  "Integrierbare Datenbank \"{0}\" erfolgreich integriert."
		},

		{ "PDB_UNPLUG_COMPLETE", 
		  "Integration der integrierbaren Datenbank \"{0}\" erfolgreich aufgehoben."
		},

		{ "PDB_DELETE_COMPLETE", 
		  "Integrierbare Datenbank \"{0}\" erfolgreich gelöscht."
		},

		{ "DV_NOT_CONFIGURED_IN_CDB", 
		  "Database Vault ist in der Containerdatenbank \"{0}\" nicht konfiguriert. Konfigurieren Sie Database Vault in der Containerdatenbank, bevor Sie es in PDB konfigurieren."
		},

        { "PDB_CONF_COMPLETE",
          "Integrierbare Datenbank \"{0}\" erfolgreich konfiguriert."
        },

        { "PDB_DV_ALREADY_CONFIGURED",
          "Data Vault ist bereits in der integrierbaren Datenbank \"{0}\" konfiguriert."
        },

        { "PDB_OLS_ALREADY_CONFIGURED",
		  "OLS ist bereits in der integrierbaren Datenbank \"{0}\" konfiguriert."
        },

		{ "ADD_INSTANCE_COMPLETE", 
		  "Instanz \"{0}\" erfolgreich auf Knoten \"{1}\" hinzugefügt."
		},
				
		{ "DELETED_INSTANCE_COMPLETE", 
		  "Instanz \"{0}\" erfolgreich aus Knoten \"{1}\" gelöscht."
		},
				
		{ "NO_MODIFICATION_WARNING", 
				  "Keine Konfiguration wird vorgenommen, die Datenbank wird nicht aktualisiert. Klicken Sie auf die Schaltfläche OK, um zu dem Assistenten zurückzugehen."
			},

		{ "DBCA_PRODUCT_TITLE",
		  "Datenbank-Konfigurationsassistent" },

		{ "DBCA_INITIALIZE_MESSAGE",
		  "Initialisierung erfolgt..."
		},

		{ "DBCA_COPYRIGHT", 
		  "Copyright (c) {0}, {1}, Oracle. All rights reserved. Alle Rechte vorbehalten." },
		  
		{ "OPTION_TABLESPACE_NOT_FOUND",
		  "Für die Datenbankoption {0} wurde kein Tablespace gefunden. Diese Option kann nicht in der Datenbank installiert werden. "
		},

		{ "MANDATORY_TABLESPACE",
		  "Der Tablespace {0} kann nicht entfernt werden. Dies ist ein obligatorischer Tablespace für das Erstellen der Datenbank."
		},
		
		{ "IMMUTABLE_TABLESPACE",
		  "Tablespace {0} kann nicht umbenannt werden. Dies ist ein obligatorischer Tablespace für das Erstellen der Datenbank."
		},

		{ "INVALID_TABLESPACE_NAME",
		  "Ungültiger Tablespace-Name."
		},

		{ "INVALID_DATAFILE_NAME",
		  "Ungültiger Datendateiname"
		},

		{ "INVALID_REDO_NAME",
		  "Ungültiger Redo-Gruppenname"
		},

		{ "NO_OPTION_TABLESPACE_REMOVE",
		  "Der Tablespace {0} kann nicht entfernt werden. Dieser Tablespace ist für die Datenbankoption {1} bestimmt. Der Tablespace kann nur gelöscht werden, wenn Sie die Auswahl dieser Datenbankoption aufheben."
		},
		
		{
		"REMOVE_OPTION_TABLESPACE",
		  "Sie haben die Auswahl der Datenbankoption \"{0}\" aufgehoben. Mit dieser Datenbankoption ist ein Tablespace \"{1}\" verknüpft.\n" +
		  "Möchten Sie diesen Tablespace ebenfalls löschen?"
		},

		{
		"NEED_TEMP_TABLESPACE",
		  "Default Temporary Tablespace für eine lokal verwaltete Datenbank kann nicht entfernt werden."
		},

		{ "COMPLETION_TEXT",
		  "Erstellen der Datenbank abgeschlossen. Einzelheiten finden Sie in den Logdateien in:\n {0}." },

		{ "COMPLETION_INFO",
		  "Datenbankinformationen:" },

		{ "GDB_INFO",
		  "Globaler Datenbankname:" },

		{ "SID_INFO",
		  "System-ID (SID):" },

		{ "SID_PREFIX_INFO",
		  "System-ID (SID)-Präfix:" },

		{ "ACT_PASS_INFO",
		  "{0} Kennwort:"},

		{ "DB_NAME_LENGTH",
		  "Der Datenbankname muss 1 bis 30 Zeichen umfassen." },

		{ "GDB_NAME_LENGTH",
		  "Der globale Datenbankname darf nicht mehr als 128 Zeichen umfassen." },

		{ "DB_NAME_START_ALPHA",
		  "Ungültiger Datenbankname. Der Datenbankname muss mit einem Buchstaben beginnen." },

		{ "DB_NAME_VALID_CHARS",
		  "Ungültiger Datenbankname. Der Datenbankname darf nur Buchstaben, Zahlen oder die Zeichen \"_\", \"#\" oder \"$\" enthalten." },
		{ "DB_DOMAIN_LENGTH",
		  "Der Datenbank-Domainname muss 0 bis 128 Zeichen umfassen." },

		{ "DB_DOMAIN_START_ALPHA",
		  "Ungültiger Datenbank-Domainname. Der Datenbank-Domainname muss mit einem Buchstaben beginnen." },

		{ "DB_DOMAIN_VALID_CHARS",
		  "Ungültiger Datenbank-Domainname. Der Datenbank-Domainname darf nur alphanumerische Zeichen, Zahlen oder die Zeichen \".\", \"-\", \"_\", \"#\" oder \"$\" enthalten." },

		{ "SID_LENGTH_NT",
		  "Der SID-Name muss 1 bis 12 alphanumerische Zeichen umfassen." },

		{ "CLUSTDB_SID_LENGTH_NT",
		  "Das SID-Präfix muss 1 bis 8 alphanumerische Zeichen umfassen." },

		{ "SID_LENGTH_UNIX",
		  "Der SID-Name muss 1 bis 12 alphanumerische Zeichen umfassen." },

		{ "CLUSTDB_SID_LENGTH_UNIX",
		  "Das SID-Präfix muss 1 bis 8 alphanumerische Zeichen umfassen." },

		{ "SID_LENGTH_VALID_CHARS",
		  "Der SID-Name darf nur alphanumerische Zeichen enthalten." },

		{ "SID_NAME_START_ALPHA",
		  "Der SIT-Name muss mit einem Buchstaben beginnen." },

		{ "NO_USER_NAME",
		  "Kein Benutzername angegeben." },
		
    { "SPECIFY_SYS_USER_NAME",
		  "Geben Sie einen Benutzernamen mit SYSDBA-Berechtigungen an" },
		
		{ "NO_PSWD",
		  "Kein Kennwort angegeben." },

		{ "NO_SERVICE",
		  "Kein Service- oder Instanzname angegeben." },

		{ "INVALID_CREDS",
		  "Benutzername, Kennwort und/oder Dienst- bzw. Instanzname sind möglicherweise nicht korrekt." },

		{ "INVALID_CREDS_OPS",
		  "Anmeldung bei der Datenbank nicht erfolgreich. Prüfen Sie, ob der Dienst \"{0}\" mit dem Listener registriert ist, ob Benutzername \"{1}\" die SYSDBA-Berechtigung hat und ob das Kennwort richtig ist. Danach wiederholen Sie den Versuch." },

		{ "NON_SYSDBA_USER",
		  "Der angegebene Benutzer \"{0}\" hat keine SYSDBA-Berechtigungen. Geben Sie einen Benutzer mit SYSDBA-Berechtigungen, das Kennwort des Benutzers und den Dienst ein, um den Versuch zu wiederholen." },

		{ "NOT_ALL_RQWD_PSWD_GIVEN",
		  "Geben Sie Kennwörter für alle Benutzer an." },

		{ "FILE_DOES_NOT_EXIST",
		  "Die angegebene Datei \"{0}\" ist nicht vorhanden. Geben Sie eine bestehende Datei an." },

		{ "CANNOT_VERIFY",
		  "Kennwörter können nicht geprüft werden, weil:\n {0}." },

		{ "INVALID_PASSWORD",
		  "Das Kennwort für den Benutzer \"{0}\" ist nicht gültig. Geben Sie ein gültiges Kennwort an." },

		{ "PACKAGE_NOT_FOUND",
		  "\"{0}\" Package, das für die einwandfreie Funktion von Oracle Database erforderlich ist, fehlt.\n" + 
		  "Installieren Sie das erforderliche Package, bevor Sie mit dem Erstellen der Datenbank fortfahren." },

		{ "INSUFF_DISK_SPACE_TO_CREATE_FRA",
		  "Die Speicherkapazität des angegebenen Speicherorts für den Fast Recovery-Bereich reicht nicht aus. Nur {0} MB sind auf \"{1}\" verfügbar. Möchten Sie den Vorgang fortsetzen?" },

		{ "INSUFF_DISK_SPACE_TO_COPY_URL_JAR",
		  "Es ist nicht genügend Datenträgerkapazität vorhanden, um die remote Vorlagen-Datendatei {0} auf den lokalen Rechner zu kopieren." },
		
		{ "INSUFFICIENT_DISK_SPACE",
		  "Sie haben nicht genügend Datenträgerspeicher, um die Datenbank zu erstellen." },

		{ "INSUFFICIENT_SPACE_BY_VOLUME",
		  "Sie benötigen mindestens {1} KB auf {0}. Nur {2} KB sind verfügbar." },
		
		{ "INSUFFICIENT_SPACE_BY_DISKGROUP",
		  "Sie benötigen mindestens {1} MB in DiskGroup {0}, es sind jedoch nur {2} MB verfügbar." },
			
		{ "CONTINUE_CONFIRM",
		  "Möchten Sie fortfahren?"},
		
		{ "ASK_MORE_SPACE",
		  "Weisen Sie mehr freie Datenträgerkapazität zu."},
	
		{ "ASK_MORE_DISKGROUP_SPACE",
		  "Fügen Sie weiteren Speicherplatz zu den ausgewählten Datenträgergruppen hinzu, oder wählen Sie Datenträgergruppen mit genügend freiem Speicherplatz für das Erstellen der Datenbank."},

		{ "REMOVE_DATAFILE_WARNING",
		  "Möchten Sie Datendatei \"{0}\" wirklich entfernen?"},
		  
		{ "SELECT_ATLEAST_OPTION_BEFORE_FINISH",
		  "Wählen Sie eine Option, bevor Sie auf Fertig klicken."},
		  
		{ "TEMPLATE_DELETION_COMPLETE",
		  "Löschen von Vorlage \"{0}\" abgeschlossen."},
		
		{ "DELETE_TEMPLATE_WARNING",
		  "Der Datenbank-Konfigurationsassistent löscht die Vorlage \"{0}\". Möchten Sie fortfahren?"},
		  
		{ "CONTINUE_MESSAGE",
		  "Möchten Sie einen weiteren Vorgang ausführen?"},
		  
		{ "REDO_LOG_ERROR_MESSAGE",
		  "Sie müssen mindestens 2 neue Redo-Loggruppen auf der Seite \"Speicherung erstellen\". Die aktuelle Anzahl von neuen Redo-Loggruppen beträgt \"{0}\"."},

		{ "RBS_ERROR_MESSAGE",
		  "Sie müssen mindestens 2 neue Rollback-Segmente auf der Seite \"Speicherung\" erstellen. Die aktuelle Anzahl von neuen Rollback-Segmenten beträgt \"{0}\"."},
		  
		{ "RBS_EXISTS",
		  "Rollback-Segment \"{0}\" ist schon Bestandteil der Cluster-Datenbank \"{1}\". Ändern Sie den Namen des Rollback-Segments im Register Speicherung, bevor Sie fortfahren."},
		  
		{ "NO_RBS_EXISTS",
		  "Aktuell sind keine Rollback-Segmente vorhanden. Erstellen Sie mindestens 4 Rollback-Segmente pro Instanz auf der Seite \"Speicherung\", bevor Sie fortfahren."},
		
		{ "LOCAL_INSTANCE_NOT_RUNNING",
		  "Die lokale Knoteninstanz \"{0}\" wird nicht ausgeführt. Starten Sie die Instanz, und klicken Sie auf OK, um fortzufahren."},
		  
		{ "LOCAL_INSTANCES_NOT_RUNNING",
		  "Die lokalen Knoteninstanzen \"{0}\" werden nicht ausgeführt. Starten Sie eine der Instanzen, und klicken Sie auf OK, um fortzufahren."},
		  
		{ "LISTENER_PORT_NOT_FOUND",
		  "Die TCP/IP-Portnummer des Listeners konnte nicht gefunden werden, der mit Instanz \"{0}\" verknüpft ist. Stellen Sie sicher, dass ein TCP/IP-Port für den Listener konfiguriert ist, der mit Instanz \"{0}\" verknüpft ist."},
		  
		{ "LOCAL_NODE_NOTIN_NODELIST",
		  "Der lokale Knoten \"{0}\" muss Bestandteil der Knotenliste beim Erstellen der Datenbank sein."},
		  
		{ "OVERWRITE_WARNING",
		  "Die folgenden Dateien werden beim Erstellen der Datenbank überschrieben. \n" +
		  "Wenn diese Dateien nicht überschrieben werden sollen, klicken Sie auf \"Nein\" und ändern die Dateinamen/Speicherorte im Register Speicherung.\n"},
		  
		{ "ORAC_CONFIG_NOT_SUPPORTED",
		  "Sie können keine Nicht-Cluster-Dateisystemdateien für Datendateien der Cluster-Datenbank benutzen. Ersetzen Sie die Standard-Datendateinamen entweder manuell durch gemeinsame Raw Device-Namen im Register Speicherung, oder führen Sie den vorbereitenden Installationsschritt aus, der die Einrichtung von Raw Devices umfasst, und starten Sie DBCA neu. "},

		{ "CONTROL_FILE_COUNT_INVALID",
		  "Die Cluster-Datenbank erfordert mindestens 2 Kontrolldateien, die aktuelle Anzahl von Kontrolldateien beträgt \"{0}\"."},

		{ "UNDOTBS_COUNT_INVALID",
		  "Die Cluster-Datenbank für die aktuelle Konfiguration erfordert \"{0}\" Undo Tablespaces, die bestehende Anzahl von Undo Tablespaces beträgt \"{1}\"."},

		{ "REDOLOG_COUNT_INVALID",
		  "Der Instanz-Thread \"{0}\" erfordert mindestens \"{1}\" Redo-Loggruppen. Die bestehende Anzahl von Redo-Gruppen beträgt \"{2}\"."},

		{ "DBCA_RAW_CONFIG_NOT_SET",
		  "Die Umgebungsvariable DBCA_RAW_CONFIG ist nicht festgelegt. Legen Sie sie auf den vollständigen Pfadnamen einer Textdatei fest, die Raw Device-Namen im Format <name>=<value> enthält."},  

		{ "DBCA_RAW_CONFIG_DOESNOT_EXIST",
		  "Die Umgebungsvariable DBCA_RAW_CONFIG ist auf Datei \"{0}\" festgelegt, die nicht vorhanden ist. Legen Sie DBCA_RAW_CONFIG auf den vollständigen Pfadnamen einer Textdatei fest, die Raw Device-Namen im Format <name>=<value> enthält."},  

		{ "CANNOT_READ_DBCA_RAW_CONFIG",
		  "Die Umgebungsvariable DBCA_RAW_CONFIG ist auf Datei \"{0}\" festgelegt, die nicht gelesen werden kann. Legen Sie die Leseberechtigung für Datei \"{0}\" fest."},  

		{ "TEMPLATENAME_REQUIRED_MESSAGE",
		  "Der Vorlagenname sollte angegeben werden."},
		  
		{ "LISTENER_NOT_RUNNING",
		  "Für die Konfiguration der Datenbank mit DB Control muss mindestens ein Listener gestartet sein. Aktuell sind keine Listener gestartet.\n" +
		  "Soll DBCA einen Listener starten und mit dem Erstellen der Datenbank und der Konfiguration von DB Control fortfahren?"},
		  
		{ "DATAFILE_MAPPING_LOC_DOESNOT_EXIST",
		  "Die Datendatei-Zuordnung ist auf Datei \"{0}\" festgelegt, die nicht vorhanden ist. Geben Sie den vollständigen Pfadnamen einer Textdatei an, die Einträge im Format <name>=<value> enthält."},  

		{ "CANNOT_READ_DATATFILE_MAPPING_LOC",
		  "Die Datendatei-Zuordnung ist auf Datei \"{0}\" festgelegt, die nicht gelesen werden kann. Legen Sie die Leseberechtigung für die Datei \"{0}\" fest."},
		
		{ "MIN_SHARED_POOL",
		  "Eine Shared Pool-Größe von mindestens {0} MB ist erforderlich."},
		  
		{ "MIN_SGA",
		  "Eine SGA-Größe von mindestens {0} MB wird empfohlen."},

		{ "MIN_MEMORY_TARGET",
		  "Eine Speicherzielgröße von mindestens {0} MB wird empfohlen."},
		  
		{ "MIN_JAVA_POOL",
		  "Eine Java-Pool-Größe von mindestens {0} MB ist erforderlich."},
		  
		{ "MIN_BUFFER_CACHE",  
		  "Eine Puffer Cachegröße von mindestens {0} MB ist erforderlich."},
		  
		{ "MIN_PGA",
		  "Eine PGA-Größe von mindestens {0} MB ist erforderlich."},
		  
		{ "INIT_PARAM_MIN_SIZE_ERROR",
		  "Parameter \"{0}\" muss mindestens {1} MB umfassen."},
		  
		{ "MIN_PARAM_REQUIREMENT_WARNING",
		  "Die folgenden Parameter erfüllen die Anforderungen an die empfohlene Mindestgröße nicht:"},
		  
		{ "CONFIGURE_INSUFFICIENT_SGA_MSG",
		  "Soll der Datenbank-Konfigurationsassistent die Parameter ändern?"},
		  
		{ "INVALID_PATH",
		  "Der Dateipfad {0} ist ungültig. Überprüfen Sie die Berechtigungen."},
		  
		{ "MIN_PERCENTAGE_ERROR",
		  "Mindestens {0} MB ({1} % des gesamten physischen Speichers) sind erforderlich. Sie müssen den Prozentwert auf das erforderliche Minimum festlegen."},
		  
		{ "MIN_SHARED_POOL_ERROR",
		  "Die angegebene Shared Pool-Größe oder SGA-Größe \"{0} MB\" erfüllt die Anforderungen an die empfohlene Mindestgröße \"{1} MB\" nicht. " +
		  "Dadurch kann die Datenbank nicht erstellt werden."},
		 
		{ "VALIDATE_SGA_WARNING",
		  "Die angegebene SGA-Größe ist größer als \"shmmax\" im System. " +
		  "Dadurch kann die Datenbank möglicherweise nicht erstellt werden (Fehlermeldung:ORA-27125 - Shared Memory-Segment kann nicht erstellt werden)."},
		  
		{ "VALIDATE_MEMORY_WARNING",
		  "Der Gesamtspeicher für Oracle ({0} MB) ist größer als der aktuell verfügbare physische Speicher ({1} MB). " +
		  "Dies kann zur Folge haben, dass Oracle virtuellen Speicher verwendet oder keinen Speicher mehr zur Verfügung hat. " +
		  "Möchten Sie fortfahren?"},
		  
		{ "NO_ENOUGH_MEMORY_WARNING",
		  "Der angegebene Gesamtspeicher für Oracle ist größer als der aktuell verfügbare physische Speicher. " +
		  "Dies kann zur Folge haben, dass Oracle im virtuellen Speicher ausgeführt wird oder keinen Speicher mehr zur Verfügung hat."},
		  
		{ "NOT_ENOUGH_SHMDEV_WARNING",
		  "Für die Benutzung von Automatic Memory Management müssen {1} MB in \"{0}\" verfügbar sein. " +
		  "Der aktuell verfügbare Speicherplatz in \"{0}\" beträgt nur {2} MB. " +
		  "Wenn Sie Automatic Memory Management benutzen möchten, müssen Sie Platz in /dev/shm freigeben oder den Speicher reduzieren, der für Oracle zugewiesen ist."},
		  
		{ "DATAFILE_CHOICE_WARNING",
		  "Sie können entweder Raw Devices oder Dateisystemdateien für Datenbank-Datendateien verwenden. Wählen Sie eine der folgenden Optionen, um fortzufahren."},
		  
		{ "DATAFILE_CHOICE_WARNING_RAC",
		  "Sie können entweder Raw Devices oder Cluster-Dateisystemdateien für Datenbank-Datendateien verwenden. Wählen Sie eine der folgenden Optionen, um fortzufahren."},
                  
		{ "DBCA_OPERATION_WARNING",
		  "Eine andere DBCA-Session führt den Vorgang \"{0}\" in der Cluster-Datenbank \"{1}\" aus. Warten Sie, bis dieser Vorgang abgeschlossen ist, oder wählen Sie eine andere Cluster-Datenbank, um den Vorgang \"{2}\" auszuführen."},
		  
		{ "RAW_DATAFILE_EXISTS",
		  "Datendatei \"{0}\" ist schon Bestandteil der Cluster-Datenbank \"{1}\". " +
		  "Geben Sie ein anderes Raw Device als Undo Tablespace an."},
		  
		{ "RAW_REDO_LOGFILE_EXISTS",
		  "Redo-Logdatei \"{0}\" ist schon Bestandteil der Cluster-Datenbank \"{1}\". " +
		  "Geben Sie ein anderes Raw Device als Redo-Logdatei an."},
		   
		{ "REDO_GROUP_EXISTS",
		  "Redo-Gruppennummer \"{0}\" ist schon Bestandteil der Cluster-Datenbank \"{1}\". " +
		  "Ändern Sie die Gruppennummer in einen anderen Wert."},
		  
		{ "SERVICES_CONFIG_COMPLETE",
		  "Services-Konfiguration wurde erfolgreich abgeschlossen."},
		  
		{ "NOT_ABLE_TO_GET_ALL_REDO_LOG_NAMES",
		  "Die bestehenden Redo-Loggruppen können nicht abgerufen werden."},
		  
		{ "CONFIRM_ACT_PASS_INFO",
		  "{0}-Kennwort bestätigen:"},
		  
		{ "PWD_INVALID_ERROR",
		  "Fehlende oder ungültige Kennwörter."},
		  
		{ "ACT_PWD_INVALID_ERROR",
		  "Kennwörter für Benutzer {0} fehlen oder sind ungültig."},
		  
		{ "SAME_PWD_MATCH_ERROR",
		  "Die eingegebenen Kennwörter stimmen nicht überein."},
      { "PASSWORD_SPACE_ERROR",
      "Kennwort darf keine Leerzeichen enthalten"},
		  
		{ "PWD_MATCH_ERROR",
		  "Die Kennwörter, die Sie für {0} eingegeben haben, stimmen nicht überein."},
		  
		{ "PWD_DEFAULT_ERROR",
		  "Das neue Kennwort für {0} kann nicht identisch mit dem Standardkennwort sein ({1})."},
		  
		{ "NO_DATAFILE_SYMLINK",
		  "Erstellen Sie eine Raw-Partition auf einer gemeinsamen Datenträger, und erstellen Sie " + 
		  "einen Symlink namens \"{0}\" zu der Partition, bevor Sie fortfahren."},
		  
		{ "NO_DATAFILE_RAWDEVICE",
		  "Erstellen Sie eine Textdatei, die einen Eintrag wie z.B. {0}=raw_device_name  enthält, wobei raw_device_name der Name der Raw Device-Datendatei für den Tablespace \"{0}\" ist," +
		  " und legen Sie die Umgebungsvariable DBCA_RAW_CONFIG auf den absoluten Pfadnamen der Textdatei fest, bevor Sie fortfahren."},
		  
		{ "LOCAL_INSTANCE_NULL",
		  "\"{0}\"-Vorgang auf der admin-verwalteten Datenbank {1} erfordert, dass die Instanz auf dem lokalen Knoten konfiguriert ist. " +
		  "Es ist keine Instanz auf dem lokalen Knoten \"{2}\" konfiguriert."},
		  
		{ "LOCAL_INSTANCE_NULL_ALL_OP",
		  "Zur Fortführung dieses Vorgangs ist eine lokale Instanz erforderlich. " +
		  "Auf dem lokalen Knoten \"{0}\" ist keine Instanz konfiguriert."},	  
		  
		{ "INVALID_VALUE",
		  "Geben Sie einen gültigen Wert für {0} ein."},

		{ "DISK_LIST_USAGE",
		  "Durch Komma getrennte Liste der Datenträger für die Datenträgergruppe des Datenbankbereichs"},
			
		{ "DISK_GROUP_NAME_USAGE",
		  "Name  der Datenträgergruppe für den Datenbankbereich"},		  
			
		{ "INVALID_DISK_GROUP",
		  "\"{0}\" ist keine gültige Datenträgergruppe"},
		  
		{"INVALID_FILE_SYSTEM",
                  "\"{0}\" ist kein gültiges Dateisystem" },

                { "INVALID_FILE",
                  "\"{0}\" ist keine gültige Datei."
                },

		{ "RECOVERY_DISK_LIST_USAGE",
		  "Durch Komma getrennte Liste der Datenträger für die Datenträgergruppe des Recovery-Bereichs"},
			
		{ "RECOVERY_DISK_GROUP_NAME_USAGE",
		  "Name  der Datenträgergruppe für den Recovery-Bereich"},	

		{ "DISK_STRING_USAGE",
		  "Pfad für Erkennen von Datenträgern, der von ASM benutzt werden soll"},			  
		  
		{ "GENERATE_SCRIPTS_COMMAND",
                  "Generieren Sie Skripts für das Erstellen von Datenbanken, indem Sie die folgenden Parameter angeben:"},

                { "INVALID_OSM_COMMANDLINE", 
                  "Sie müssen eine Liste mit Datenträgern angeben, die von ASM benutzt werden sollen"
                 },
  
                { "OSM_DG_MINIMUM_DISKS",
		  "Sie benötigen Datenträger aus mindestens zwei verschiedenen Fehlergruppen, um " +
	          "eine DiskGroup mit normaler Redundanz zu erstellen."
  	         },
		
		{ "OSM_DG_MINIMUM_DISKS_HIGH",
		  "Sie benötigen Datenträger aus mindestens drei verschiedenen Fehlergruppen, um " +
		  "eine DiskGroup mit hoher Redundanz zu erstellen."
		 },
		
		{ "OSM_DG_MINIMUM_DISKS_EXTERNAL",
		 "Sie benötigen mindestens einen Datenträger, um eine DiskGroup mit externer " 
		 +  "Redundanz zu erstellen"
 		},

		{ "OSM_INVALID_DG_NAME", 
		  "Ungültiger DiskGroup-Name. Der DiskGroup-Name muss eine Länge zwischen 1 und 30 Zeichen aufweisen. Er muss mit einem Buchstaben beginnen und darf nur Buchstaben, Zahlen oder die Zeichen \"_\", \"#\" oder \"$\" enthalten." 
		},     

		{ "OSM_DG_ADD_DISKS_MESG", 
		  "Wählen Sie mindestens einen Datenträger, der zu der DiskGroup hinzugefügt werden soll" 
		},
		
		{ "OSM_DG_MINIMUM_DGS", 
		  "Sie müssen mindestens eine Datenträgergruppe auswählen." 
		},
                
		{ "OSM_DG_CREATE_AND_SELECT", 
		  "Sie müssen mindestens eine Datenträgergruppe erstellen und auswählen." 
		},

	{ "DG_NOT_MOUNTED", 
		  "Ausgewählte DiskGroup \"{0}\" ist nicht gemountet." 
		},

	{ "OSM_NOT_RUNNING_DBCREATE", 
		  "DBCA konnte die auf diesem Knoten konfigurierte ASM-Instanz nicht hochfahren. " +
		  "Um mit dem Erstellen der Datenbank mit ASM fortzufahren, muss die ASM-Instanz hochgefahren und gestartet sein. " +
		  "Möchten Sie die ASM-Instanz auf diesem Knoten neu erstellen?"
		},

		{ "OSM_NOT_RUNNING_DGCONFIG", 
		  "DBCA konnte die auf diesem Knoten konfigurierte ASM-Instanz nicht hochfahren. " +
		  "Um mit der Verwaltung der ASM-Datenträgergruppe fortzufahren, muss die ASM-Instanz hochgefahren und gestartet sein. " +
		  "Möchten Sie die ASM-Instanz auf diesem Knoten neu erstellen?"
		},

		{ "OSM_NOT_RUNNING_REMOTE_DBCREATE", 
		  "DBCA konnte eine oder mehrere Instanzen auf den ausgewählten Remote-Knoten nicht hochfahren. " +
		  "Ein manueller Eingriff ist erforderlich, um diese Instanzen neu zu starten. " +
		  "Wenn Sie fortfahren möchten, können Datenbankinstanzen auf Knoten, auf denen ASM nicht gestartet ist, nicht gestartet werden. Möchten Sie " + 
		  "mit dem Erstellen der Datenbank fortfahren?"
		},  

		{ "OSM_NOT_RUNNING_REMOTE_DGCONFIG", 
		  "DBCA konnte die ASM-Instanz auf Knoten: {0} nicht hochfahren. " +
		  "Ein manueller Eingriff ist erforderlich, um diese Instanzen zu starten. " +
		  "Wenn Sie beschließen, fortzufahren, werden ASM-Datenträgergruppe nicht auf nicht-gestarteten ASM Remote-Instanzen gemountet. " +
		  "Möchten Sie mit der Verwaltung der ASM-Datenträgergruppe fortfahren?"
		} ,

	{ "OSM_REMOTE_START_ERROR", 
		  "Fehler beim Starten der ASM-Instanz auf Knoten {0}:  {1}" 
		},
		{ "OSM_INVALID_CREDENTIALS", 
		  "Angegebenes ASM SYSDBA-Kennwort ist ungültig." 
		},
		{ "OSM_REMOTE_CONNECT_ERROR", 
		  "Fehler bei der Anmeldung bei der ASM-Instanz auf Knoten {0}:  {1}" 
		},
		{ "LOCAL_ASM_SI_DBCREATE",
		  "Die ASM-Instanz, die auf dem lokalen Knoten konfiguriert ist, ist eine Einzelinstanz-ASM. " +
		  "Um eine Einzelinstanz-Datenbank mit dieser ASM-Instanz zu erstellen, starten Sie DBCA neu und wählen die Option Einzelinstanz-Datenbank. " +
		  "Um eine RAC-Datenbank mit dieser ASM-Instanz zu erstellen, konvertieren Sie sie zuerst zu RAC ASM."
    },
		{ "LOCAL_ASM_SI_DGCONFIG",
		  "Die auf dem lokalen Knoten konfigurierte ASM-Instanz ist eine Einzelinstanz-ASM. " +
		  "Um diese Instanz als Einzelinstanz-ASM zu verwalten, starten Sie DBCA neu, und wählen die Option Einzelinstanz-Datenbank. " +
		  "Um diese Instanz als RAC ASM zu verwalten, konvertieren Sie sie zuerst zu RAC ASM."
    },
		{ "NO_LOCAL_ASM_PRESENT_DGCONFIG",
		  "DBCA hat ermittelt, dass keine ASM-Instanz auf dem lokalen Knoten konfiguriert ist, sondern dass weitere RAC-ASM-Instanzen auf" + 
                  " einem oder mehreren ausgewählten Remote-Knoten erstellt sind. " +
		  "Um ASM-Datenträgergruppe zu verwalten, führen Sie DBCA aus einem der folgenden" + 
                  " Knoten aus, in denen ASM schon konfiguriert ist: {0}."
		},
      
		{ "NO_LOCAL_ASM_PRESENT_DBCREATE",
		  "DBCA hat ermittelt, dass keine ASM-Instanz auf dem lokalen Knoten konfiguriert ist, sondern dass andere RAC-ASM-Instanzen auf" + 
		  " einem oder mehreren ausgewählten Remote-Knoten erstellt sind. " +
		  "Um eine Datenbank mit ASM zu erstellen, führen Sie DBCA aus einem der folgenden" + 
		  " Knoten aus, in denen ASM schon konfiguriert ist: {0}."
		},

		{ "DB_RECOVERY_DESTINATION", 
		  "Recovery-Ziel \"{0}\" kann nicht identisch mit dem Ziel \"{1}\" der Datendateien sein. " +
                  "Geben Sie einen anderen Verzeichnisnamen für das Recovery-Ziel ein." 
		},

                {"INSUFFICIENT_SPACE_ON_RECOVERY_DEST",
                "Fast Recovery-Bereich \"{0}\" ist größer als die freie Datenträgerkapazität \"{1}\" in dem Recovery-Zielverzeichnis \"{2}\"."				 },

		{"DB_RECOVERY_DESTINATION_SIZE",
		"Es wird empfohlen, dass der Fast Recovery-Bereich \"{0}\" mindestens doppelt so groß wie die Datenbank ist."
				},

		{ "DUPLICATE_ONLINE_LOG_DESTINATIONS", 
		  "Online Redo-Logziele müssen eindeutig sein, doppelt vorhandenes Ziel \"{0}\"." },

                  { "SELECT_SYSTEM_TABLESPACE", 
                  "Oracle Corporation empfiehlt unbedingt, dass keine benutzerbezogenen Daten im SYSTEM Tablespace gespeichert werden. " +
                  "Möchen Sie SYSTEM immer noch auswählen?"
                },
                
		{ "INVALID_OBFUSCATED_PASSWORDS", 
		  "Ungültige Kennwortverschlüsselung." },
		  
		
		{ "RUN_SCRIPT_FROM_NODE1",
		  "Führen Sie dieses Skript aus Knoten \"{0}\" aus."
		},
		
		{ "RUN_SCRIPT_FROM_NODE2",
		  "Führen Sie Skript \"{0}\" aus Knoten \"{1}\" aus, wenn dies noch nicht geschehen ist."
		},
		
		{ "EM_CONFIG_FAILURE",
		  "Enterprise Manager-Konfiguration aufgrund von folgendem Fehler nicht erfolgreich -"
		},
		
		{ "EMCA_SCRIPT_SUGGESTION",
		  "Sie können die Konfiguration dieser Datenbank mit Enterprise Manager später wiederholen, indem Sie das Skript {0} manuell ausführen."
		}
	,		{ "INVALID_SMTP",
		  "Ungültiger oder fehlender SMTP-Server. Geben Sie einen gültigen SMTP-Server ein."
		}  
	,		{ "INVALID_EMAIL",
		  "Ungültige oder fehlende E-Mail-Adresse. Geben Sie eine gültige E-Mail-Adresse ein."
		}  
	,		{ "DISABLE_BACKUP_QUESTION",
		  "Sie haben automatische tägliche Backups Ihrer Datenbank aktiviert, haben jedoch keinen Fast Recovery-Bereich angegeben."
		}	
	,		{ "DISABLE_BACKUP_QUESTION2",
		  "Möchten Sie fortfahren und das automatische tägliche Backup deaktivieren?"
		}
	,		{ "DISABLE_EM_QUESTION",
		  "Sie möchten die Datenbank lokal mit Enterprise Manager  verwalten, haben jedoch das Enterprise Manager Repository-Schema nicht hinzugefügt."
		}
	,		{ "DISABLE_EM_QUESTION2",
		  "Möchten Sie fortfahren und die lokale Verwaltung deaktivieren?"
		}

		,{ "NO_ARCHIVE_DEST_SET",
		  "Wenn die Archivierung aktiviert ist und kein Fast Recovery-Bereich angegeben ist, müssen Sie mindestens ein Archive-Logziel im Dialogfeld \"Parameter von Archive-Modus bearbeiten\" festlegen."
		}

		,{ "INVALID_SPFILE_LOCATION",
		  "Der Speicherort der Server Parameter File {0} ist nicht gültig. {1}"
		}

		,{ "SPFILE_USE_INIT_PAGE",
		  "Geben Sie auf der Seite \"Alle Initialisierungsparameter\" einen gültigen SPFILE-Namen mit dem vollen Pfad an."
		}

		,{ "SPFILE_ALREADY_EXISTS",
		  "Das Server Parameter File \"{0}\" ist bereits vorhanden.\nSoll diese Datei überschrieben werden?"
		}

		,{ "SET_DBNK_CACHE_SIZE",
		  "Tablespace \"{0}\" Blockgröße {1} stimmt nicht mit konfigurierten Blockgrößen überein. Legen Sie den Parameter \"{2}\" auf der Seite Alle Initialisierungsparameter fest."
		}
		,{ "PERCENT_PROGRESS",
		  "{0} abgeschlossen"
		}
		,{"OPERATION_FAILED",
		  "DBCA-Vorgang nicht erfolgreich."
		}
		,{ "SHMMAX_VALIDATE",
		  "Die SGA-Größe darf nicht größer sein als die maximale Shared Memory-Segmentgröße ({0}). Im Oracle Installationshandbuch wird beschrieben, wie Sie die Betriebsssystem-Kernel-Parameter konfigurieren."
		}
		,{ "ORA_BASE_IS_NOT_WRITABLE",
		  "Oracle Base-Verzeichnis ist nicht vorhanden oder ist auf allen Knoten schreibgeschützt. Erstellen Sie das Verzeichnis, und versehen Sie es auf allen Knoten mit Schreibzugriff, um fortzufahren."
		}
                ,{"ASM_NOT_REGISTERED_WITH_LISTENER_ERROR",
                  "Der entsprechende Listener für die Verbindung mit ASM-Instanz konnte nicht gefunden werden. " + 
		  "Konfigurieren Sie den Listener aus Oracle-Standardverzeichnis \"{0}\". Sie müssen den oder die Listener erstellen und die ASM-Instanzen mit den neuen Listenern registrieren, um fortzufahren."
                }
		,{"ASM_NOT_REGISTERED_WITH_LISTENER_CREATE", 
		  "Der entsprechende Listener für die Verbindung mit ASM-Instanz konnte nicht gefunden werden. " + 
		  "Mit dem Erstellen des Listeners fortfahren?"
		}
		,{ "ASM_LISTENER_REGISTER_FAILED", 
		  "Listener kann nicht erstellt werden. " + 
		  "Dies ist jedoch erforderlich, um fortfahren zu können. "}
		  
		,{ "DELETE_ASM_COMMAND", 
	    "ASM-Instanzen löschen:"
		}				
		,{ "DELETE_ASM_NODE_LIST", 
	    "Knotennamen, in denen RAC-ASM-Instanzen entfernt werden sollen"
		}		

		,{ "HA_NOT_CONFIGURED"
		  ,"Grid Infrastructure-Standardverzeichnis ist installiert, jedoch nicht konfiguriert. " + 
		  "Erstellte Datenbank wird nicht bei Oracle Restart registriert. Möchten Sie fortfahren?"
		}
		,{ "HA_NOT_RUNNING"
		  ,"Oracle Restart wird nicht im Grid Infrastructure-Standardverzeichnis ausgeführt. " + 
		  "Erstellte Datenbank wird nicht bei Oracle Restart registriert. Möchten Sie fortfahren?"
		}
		,{ "HA_NOT_CURRENT_VERSION"
          	,"Wenn Sie fortfahren, wird die erstellte Datenbank nicht bei " +
                 "Oracle Restart registriert."
		}		

		,{ "SERVER_POOL_ALREADY_EXIST", 
                  "Server-Pool \"{0}\" ist bereits vorhanden. Geben Sie einen anderen Namen für den Server-Pool an, oder wählen Sie einen Namen aus der vorhandenen Server-Pool-Liste." 
		},
                
		{ "CARDINALITY_ONLY_NUMBERS_ALLOWED", 
                  "Geben Sie für die Kardinalität nur numerische Werte ein" 
		},

		{ "CARDINALITY_LESS_THEN_ONE", 
                  "Kardinalität kann nicht kleiner sein als 1" 
		},
                
		{ "INVALID_SP_NAME", 
                  "Server-Pool-Name darf nicht leer sein" 
		},

		{ "CARDINALITY_IS_MORE", 
                  "Die angegebene Kardinalität ist größer als die Anzahl von Servern im Cluster." 
		},

		{ "DB_CAN_NOT_COME_UP", 
                  " Datenbankinstanzen können nur auf verfügbaren Servern hochgefahren werden." 
		},

		{ "SP_NAME_VALID_CHAR", 
                  "Ungültiger Server-Pool-Name. Der Server-Pool-Name darf nur Buchstaben oder Zahlen enthalten." 
		},

		{ "DEFAULT_LSNR_NOT_COFG",
                  "Standard-Listener \"LISTENER\" ist nicht im Grid Infrastructure-Standardverzeichnis konfiguriert. " + 
		  "Verwenden Sie NetCA, um den Standard-Listener zu konfigurieren, und führen Sie DBCA erneut aus" 
		},

		{ "DEFAULT_LSNR_NOT_RUNNING_ON_NODES",
                  "Standard-Listener ist auf den Knoten {0} nicht gestartet. " + 
		  "Von diesen Knoten kann nicht auf die Datenbank \"{1}\" zugegriffen werden. Möchten Sie fortfahren?" 
		},

		{ "INSTANCE_OPERATION_NOT_ALLOWED", 
                  "Instanzvorgang für policy-verwaltete Datenbank nicht zulässig" 
		},

		{ "GEN_INSTANCE_OPERATION_NOT_ALLOWED", 
                  "Instanzvorgang für {0} Datenbank nicht zulässig" 
		},

		{ "SCAN_LSNR_NOT_COFG", 
                  "Scan Listener ist nicht im Oracle Grid Infrastructure-Standardverzeichnis konfiguriert. " + 
		  "Um eine Datenbank zu erstellen, muss ein Scan Listener konfiguriert sein" 
		},

		{ "SELSECT_SERVERPOOL", 
                  "Wählen Sie den Server-Pool, um fortzufahren." 
		},

		{ "DB_CENTRIC_SERVER_NOT_AVAILABLE", 
                  "Gewählte Server {0} sind Bestandteil von anderen Server-Pools, die andere Datenbanken einbinden können. " +
 		  "Wenn Sie diese Server wählen, werden beim Erstellen der Datenbank möglicherweise " + 
		  "Server aus anderen Server-Pools herausgenommen. Möchten Sie fortfahren?" 
		},

		{ "SERVICE_CENTRIC_SERVER_NOT_AVAILABLE_FOR_CREATE", 
                  "Es sind nicht genügend Server verfügbar, die diesem Server-Pool zugewiesen werden können. " +
 		  "Datenbankinstanzen werden möglicherweise nicht mit der angegebenen Kardinalität hochgefahren. Möchten Sie fortfahren?" 
		},

		{ "SERVICE_CENTRIC_SERVER_NOT_AVAILABLE_FOR_ALLOCATE", 
                  "Den gewählten Server-Pools sind keine Server zugewiesen. " +
 		   "Datenbankinstanzen werden nach dem Erstellen möglicherweise nicht hochgefahren. Möchten Sie fortfahren?" 
		},

		{ "CRSADMIN_ROLE_REQ", 
                  "Sie haben keine CRSAdmin-Berechtigungen, um einen Server-Pool zu erstellen." 
		},

		{ "SP_AS_DBNAME_EXIST", 
                  "Admin-verwaltete Datenbankkonfiguration muss einen Server-Pool mit demselben Namen wie dem Datenbanknamen erstellen.\n" +
		  " Es ist bereits ein Server-Pool mit dem Namen \"{0}\" vorhanden. Wählen Sie einen anderen Datenbanknamen."
		},

		{ "PATH_NOT_WRITABLE",
                  "Das Verzeichnis \"{0}\" ist schreibgeschützt."
		},
	
		{ "DIR_PATH_NOT_EXISTING",
                  "Verzeichnisspeicherort \"{0}\" ist nicht vorhanden."
		},
				
		{ "NODE_NOT_ACCESSIBLE",
                  "Auf Clusterknoten {0} kann nicht zugegriffen werden. " +
		  "Prüfen Sie mit ssh/rsh, ob diese Knoten zugänglich sind und ob Oracle Grid Infrastructure ausgeführt wird. " +
		  "Die Datenbankinstanz wird möglicherweise auf diesen Knoten nicht hochgefahren. Möchten Sie fortfahren?"
		},
				
		{ "WINDOWS_NODE_NOT_ACCESSIBLE",
                  "Auf Clusterknoten {0} kann nicht zugegriffen werden. " +
		  "Prüfen Sie, ob diese Knoten zugänglich sind und ob Oracle Grid Infrastructure ausgeführt wird. " +
		  "Die Datenbankinstanz wird möglicherweise auf diesen Knoten nicht hochgefahren. Möchten Sie fortfahren?"
		},

                { "SID_NOT_UNIQUE",
                  "Der angegebene Datenbankname \"{0}\" steht im Konflikt mit einer bereits vorhandenen Cluster-Datenbank \"{1}\". " +
                  "Die ersten 8 Zeichen des Datenbanknamens sollten eindeutig sein, da sie verwendet werden, um Instanznamen für per Policy verwaltete Datenbanken zu generieren."
                },


                { "ACFS_WARNING",
                  "Der gewählte Speicherort \"{0}\" liegt auf dem ASM Cluster File System (ACFS). " +
		  "Oracle empfiehlt die Verwendung von ACFS für Datenbankdateien nicht. " +
		  "Für optimale Datenbank-Performance sollten Sie zugrunde liegende ASM-Datenträgergruppen direkt als Datenbankspeicher verwenden. Möchten Sie fortfahren?"
                },

                { "ACFS_ERROR",
                  "Gewähltes Verzeichnis \"{0}\" liegt auf dem ASM Cluster File System(ACFS). " +
		  "Das ACFS-Verzeichnis darf nicht als gemeinsamer Speicherort für Cluster-Datenbank verwendet werden. " +
		  "Sie müssen eine ASM-Datenträgergruppe oder ein anderes unterstütztes gemeinsames Speicherverzeichnis angeben."
		},

                { "ACFS_DEPENDANCY_ERROR",
                  "Das Dateisystemverzeichnis \"{0}\" ist ein ASM Cluster File System und ist nicht bei Clusterware registriert. " + 
                  "Registrieren Sie dieses Dateisystem mit dem Befehl \"srvctl add filesystem\" im Home-Verzeichnis von Oracle Grid Infrastructure als Ressource."
                },

                { "INST_EXIST",
                 "Es ist bereits eine Instanz mit dem Namen \"{0}\" auf Knoten \"{1}\" vorhanden." 
		},

                { "FRA_SIZE_WARNING",
                 "Angegebene Größe des Fast Recovery-Bereichs \"{0} {1}\" ist kleiner als der empfohlene Wert. " + 
		 "Die Größe des Fast Recovery-Bereichs sollte mindestens drei Mal so groß sein wie die Datenbankgröße \"{2} {3}\". " +
                 "Möchten Sie den Vorgang fortsetzen?"
		},

                { "SP_DOES_NOT_EXIST",
                 "Serverpool {0} ist nicht vorhanden."
		},
		
		{ "DV_BLOCK_SIZE_CHECK",
		"Datenbankblockgröße von 2048 kann nicht für Database Vault verwendet werden. Die Mindestblockgröße für Database Vault beträgt 4096."
		},

                { "ADMIN_MGD_INSUFFICIANT_SERVER", 
                 "Die gewählten Server {0} sind Bestandteil anderer Server-Pools, in denen die folgenden Ressourcen gehostet werden. " +
                 "Beim Erstellen einer Admin-verwalteten Datenbank unter Verwendung dieser Server werden Server aus den vorhandenen Server-Pools entfernt und die unten aufgelisteten Ressourcen gestoppt."
                },

                { "POLICY_MGD_SP_CREATE_MSG", 
                 "Es sind nicht genügend Server verfügbar, die diesem Server-Pool zugewiesen werden können. " +
                 "Um einen Server-Pool mit der angegebenen Kardinalität zu erstellen, müssen Sie die folgenden Ressourcen stoppen und Server in den freien Server-Pool umspeichern." 
                },

                { "POLICY_MGD_SP_CREATE_CNFRM", 
                 "Wenn Sie fortfahren, ohne erforderliche Server umzuspeichern, werden Datenbankinstanzen möglicherweise " +
		 "nicht mit der angegebenen Kardinalität hochgefahren."
                },

		{ "POLICY_SP_CREATE_WARNING", 
		  "Das Erstellen eines neuen Server-Pools kann Auswirkungen auf die folgenden Ressourcen haben:" } ,
                  
                { "POLICY_DB_OMF_WARN", 
                 "Oracle empfiehlt, dass Sie Oracle Managed Files (OMF) beim Erstellen von policy-verwalteten Datenbanken verwenden. " +
                 "Wenn OMF verwendet wird, erstellt die Datenbank die erforderlichen Redo-Loggruppen und Undo Tablespaces dynamisch, wenn die Kardinalität des Datenbankserver-Pools erhöht wird. " +
                 "Wenn OMF nicht verwendet wird, müssen zusätzliche Redo-Loggruppen und Undo Tablespaces manuell hinzugefügt werden, bevor die Kardinalität des Datenbankserver-Pools erhöht wird."
                },

                { "CARDILALITY_LESS_THAN_ONE",
                 "Kardinalität des gewählten Serverpools ist kleiner als zwei.\n"
                },

                { "POLICY_DB_INST_FAIL_WARN", 
                 "Um eine Datenbank vor Instanzfehlern zu schützen, muss die Kardinalität des Serverpools mindestens zwei betragen.\n"
                },

                { "ADMIN_DB_INST_FAIL_WARN", 
                 "Nur ein Knoten ist für das Erstellen der Datenbank gewählt.\n" 
                 + "Um eine Datenbank vor Instanzfehlern zu schützen, muss die Kardinalität des Server-Pools mindestens zwei betragen.\n"
                },

             { "INST_MGMT_NOT_POSSIBLE", "Instance Management ist bei RAC One Node-Datenbank nicht zulässig."
                },
                
                { "RAC_ONE_SERV_NAME_USAGE", 
                 "Servicename für den Service, der für die RAC One Node-Datenbank erstellt werden muss."
                 },

               { "SERV_NAME_NOT_VALID", 
                  "Der angegebene Servicename ist nicht gültig."
                  },
                  
               { "SERV_NAME_START_ALPHA", 
                  "Ungültiger Servicename. Der Servicename muss mit einem Buchstaben beginnen."
                  },
               
 		
	       { "CANNOT_DELETE_ONLY_PREFERRED_INSTANCE", 
                  "Gewählte Instanz kann nicht gelöscht werden, da sie zu den folgenden Services ''{0}'' als einzige bevorzugte Instanz gehört. Ändern Sie die Services, und versuchen Sie es erneut."
                },	
                	
	       { "SP_CREATION_FAILED", 
                  "Serverpool konnte nicht erstellt werden"
                  },
		  		
		{ "PDB_FILEDEST_CREATE_FAILED",
			"Zielverzeichnis der integrierbaren Datendatei konnte nicht erstellt werden."
		},
		
		{ "CREATE_PDB_USAGE",
			"Erstellen Sie eine integrierbare Datenbank durch Angabe der folgenden Parameter:"
		},
		
		{ "PDB_FILE_ARCHIVE_USAGE",
			"Vollständiger Pfad und Name für PDB-Archivdatei; beim Erstellen von neuer PDB mit FILEARCHIVE erforderlich"
		},
		{ "PDB_BACKUP_FILE_USAGE",
			"Vollständiger Pfad und Name für PDB-Backup-Datei; beim Erstellen von neuer PDB mit RMANBACKUP erforderlich"
		},
		{ "PDB_METADATA_FILE_USAGE",
			"Vollständiger Pfad und Name für PDB-Metadatendatei; beim Erstellen von neuer PDB mit RMANBACKUP erforderlich"
		},
		{ "PDB_MULTI_BACKUP_USAGE",
			"<False|True> Geben Sie False an, wenn die PDB nicht mit mehreren verfügbaren Backupsets integriert werden soll."
		},
		{ "PDB_ADMIN_USER_USAGE",
			"PDB-Administratorbenutzername; nur beim Erstellen von neuer PDB erforderlich"
		},
		{ "PDB_ADMIN_PWD_USAGE",
			"PDB-Administratorbenutzerkennwort; nur beim Erstellen von neuer PDB erforderlich"
		},
		{ "PDB_DATA_FILE_USAGE",
			"PDB-Datendateibereich"
		},
		{ "PDB_NAME_USAGE",
			"Name der neuen integrierbaren Datenbank"
		},
		{ "EXISTING_PDB_NAME_USAGE",
			"Name austauschbare Datenbank"
		},
		{ "PDB_CREATE_AS_CLONE_USAGE",
			"Erstellen Sie die PDB als Clone. Wenn \"True\" übergeben wird, wird ein neuer PDB-GUID für die integrierte PDB generiert"
		},
		{ "UNPLUG_PDB_USAGE",
			"Heben Sie die Integration einer integrierbaren Datenbank durch Angabe der folgenden Parameter auf:"
		},
		{ "DEELTE_PDB_USAGE",
			"Löschen Sie eine integrierbare Datenbank durch Angabe der folgenden Parameter:"
		},
		{ "CONFIGURE_PDB_USAGE",
			"Integrierbare Datenbank unter Angabe der folgenden Parameter konfigurieren:"
		},
		{ "PDB_FILE_ARCHIVE_UNPLUG_USAGE",
			"Absoluter Dateipfad und Name für PDB-Archivdatei"
		},
		{ "PDB_FILE_BACKUP_UNPLUG_USAGE",
			"Absoluter Dateipfad und Name für PDB-Backup-Datei; sind erforderlich, wenn Archivtyp RMAN ist"
		},
		{ "PDB_FILE_METADATA_FILE_UNPLUG_USAGE",
			"Absoluter Dateipfad und Name für PDB-Metadatendatei; sind erforderlich, wenn Archivtyp RMAN oder NONE ist"
		},
		{ "PDB_MDFILE_USAGE",
			"Legen Sie \"true\" fest, wenn der in der Metadatendatei in der PDB-Archivdatei definierte Datendateipfad beim Extrahieren von Datendateien verwendet werden soll."
		},
		{ "PDB_USER_TS_USAGE",
			"Legen Sie \"true\" fest, wenn ein standardmäßiges User Tablespace in der neuen PDB erstellt werden muss."
		},
		{ "CREATE_NEW_ADMIN_USAGE",
			"Legen Sie \"true\" fest, wenn nach der Integration der PDB aus dem Archiv oder der Dateigruppe ein neuer PDB-Administratorbenutzer erstellt werden muss."
		},
		{ "SOURCE_FILE_CONVERT_USAGE",
			"Diese Klausel gibt an, wie Sie nach den in der PDB-XML-Metadatendatei aufgeführten Dateien suchen können."
		},
		{ "FILE_NAME_CONVERT_USAGE",
			"Diese Klausel gibt an, wie Sie Dateinamen generieren."
		},
		{ "COPY_PDBFILES_USAGE",
			"Legen Sie \"true\" fest, wenn PDB-Datendateien kopiert werden müssen."
		},
		{ "LBACSYS_PSWD_USAGE",
			"LBACSYS-Benutzerkennwort ist zur Konfiguration von OLS mit Directory Service erforderlich."
		},
		
		{ "PDB_NAME_LENGTH",
			"Der Name der integrierbaren Datenbank muss 1 bis 30 Zeichen umfassen."
		},
		{ "SPECIFY_PDB_NAME",
			"Name der integrierbaren Datenbank angeben"
		},
		{ "SPECIFY_OMF_WOR_AREA",
			"OMF-Arbeitsbereich zur Dekomprimierung der Archivdatei angeben"
		},
		{ "SPECIFY_ASM_WORK_AREA",
			"ASM-Arbeitsbereich zur Dekomprimierung der Archivdatei angeben"
		},
		{ "SPECIFY_DB_FILE_LOC",
			"Verzeichnis der Datenbankdatei angeben"
		},
		{ "SPECIFY_PDBADMIN_USER",
			"Admin-Benutzername angeben"
		},
		{ "SPECIFY_PDBADMIN_PWD",
			"Admin-Benutzerkennwort angeben"
		},
		{
			"ENTER_SYSTEM_PWD", "Systembenutzerkennwort für Beispielschema eingeben"
		},
		
		{
		"SAMPLE_SCHEMA_CANT_BE_CONFIGURED", 
		"Beispielschema kann nicht konfiguriert werden. " +
		"Zur Konfiguration des Beispielschemas muss der lokale Knoten Mitglied von mindestens einem der angegebenen Serverpools " + 
                 "\"{0}\" sein." 
		},
    { "SAMPLE_SCHEMA_CANT_BE_CONFIGURED_ON_NEW_SERVERPOOL", 
		  "Bei einer Policy-verwalteten Datenbank kann die Datenbankinstanz auf dem lokalen Knoten hochgefahren werden, je nach Knotenverfügbarkeit. " +
		  "Ein Beispielschema wird nur auf dem lokalen Knoten konfiguriert, wenn die Datenbankinstanz auf dem lokalen Knoten hochgefahren wird." 
		},
		{ 
		"SKIPPING_SAMPLE_SCHEMA_CONFIGURATION_FOR_PDB", 
		"Da die Datenbankinstanz nicht auf dem lokalen Knoten konfiguriert ist, wird die Konfiguration des Beispielschemas übersprungen. " + 
		"Ein Beispielschema wird nur auf dem lokalen Knoten konfiguriert, wenn die Datenbankinstanz auf dem lokalen Knoten hochgefahren wird."
		},

		{
		  "INVALID_PDB_NAME",
		  "Ungültiger Name für integrierbare Datenbank."
		},

		{
		  "INVALID_PDB_NAME_PREFIX",
		  "Ungültiges Namenspräfix für integrierbare Datenbank."
		},

		{
		  "PDB_START_WITH_ALPHA",
		  "Name der integrierbaren Datenbank muss mit einem Buchstaben beginnen."
		},

		{
		  "PDB_START_WITH_ALPHA_PREFIX",
		  "Namenspräfix der integrierbaren Datenbank muss mit einem Buchstaben beginnen."
		},

		{
		  "PDB_GDB_NAME_MATCH",
		  "Name der integrierbaren Datenbank darf nicht identisch mit Name der Containerdatenbank sein."
		},

		{
		  "PDB_NAME_NOT_UNIQUE",
		  "Name der integrierbaren Datenbank \"{0}\" ist bereits vorhanden."
		}, 

		{
		  "PDB_NUMBER_MAX_LIMIT",
		  "Anzahl der konfigurierten integrierbaren Datenbanken muss zwischen {0} und {1} liegen."
		},

		{
		  "PDB_NUMBER_MAX_LIMIT_SE",
		  "Zum Erstellen einer oder mehrerer integrierbarer Datenbanken ist eine Enterprise Edition-Lizenz erforderlich."
		},
		{ "NO_OF_PDB_USAGE",
			"Anzahl der zu erstellenden integrierbaren Datenbanken, Standardwert ist 0"
		},
        {
        "PDB_STATUS_MIGRATE", "Die integrierbare Datenbank \"{0}\" befindet sich im \"Upgrademodus\". " +
        "Im \"Database Upgrade Guide\" werden die einzelnen Upgradeschritte für den Abschluss der Konfiguration der integrierbaren Datenbank beschrieben. "
        },
		{
          "DBCA_NOTSUPPORTED_IN_GRID_HOME", "DBCA unterstützt diesen Vorgang in Grid Infrastructure Oracle Home nicht.\n" +
          "Führen Sie DBCA aus dem Datenbank-Oracle Home für datenbankbezogene Vorgänge aus."},
        {
          "INCORRECT_PASSWORD_WALLET", "Das Benutzerkennwort für das Oracle Home im Wallet ist nicht korrekt. " +
          "Korrigieren Sie das Kennwort mit dem \"orasvcuserctl\"-Tool, und führen Sie \"dbca\" erneut aus."
        },
        {
          "WALLET_SAVE_PASSWORD_FAILURE", "Die Benutzerzugangsdaten für das Oracle Home können nicht im Wallet gespeichert werden. " +
          "Zugrunde liegendes Problem: \n {0}"
        },
		{
		"DATAVAULT_ENABLED_CONFIG_ERROR", "Database Vault ist in der gewählten Datenbank konfiguriert. " +
		"Database Vault muss zur Ausführung dieses Vorgangs deaktiviert sein. " +
		"Deaktivieren Sie Database Vault, und wiederholen Sie den Vorgang."
		},
		{"NO_PDB_FOUND_ERR",
		 "Datenbank {0} enthält keine integrierbare Datenbank."
		},
		{"SELECTED_DB_NOT_CDB",
		 "Gewählte Datenbank {0} ist keine Containerdatenbank."
		},
		{"NOT_VALID_ARCHIVE_FILE",
		 "{0} ist keine gültige Archivdatei für eine integrierbare Datenbank"
		},
		{"MDFILE_ON_ASM_ERROR",
		"PDB-Metadatendatei definiert eine Datendatei auf ASM. Metadatenoption wird nur für Dateisystem unterstützt."
		},
		{	"NOT_VALID_PDB_ARCHIVE",
			"Geben Sie eine gültige PDB-Archivdatei ein."
		},
		{	"SEPCIFY_PDB_METADATA_FILE",
			"Geben Sie eine gültige PDB-Metadatendatei ein."
		},
		{	"SEPCIFY_PDB_BACKUP_FILE",
			"Geben Sie ein gültiges PDB-Datendateibackup ein."
		},
		{	"NOT_VALID_PDB_METADATA_FILE",
			"{0} ist keine gültige PDB Metadatendatei."
		},
		{	"PDB_ON_ASM_ERROR",
			"PDB \"{0}\" enthält mindestens eine Datendatei in ASM. Die Aufhebung der Integration der PDB mit der Option \"PDB-Archiv\" wird bei PDBs mit Datendateien in ASM nicht unterstützt."
		},
		{	"PDB_DF_WITH_MULTIPLE_BS_ERROR",
			"PDB \"{0}\" enthält Tablespaces mit unterschiedlichen Blockgrößen. Die Aufhebung der Integration der PDB mit der Option \"PDB RMAN-Datei\" wird bei PDBs mit Tablespaces nicht unterstützt, die unterschiedliche Blockgrößen haben."
		},
		{	"NO_CONF_SEL_PDB",
			"Keine Konfigurationsänderungen für integrierbare Datenbank ausgewählt."
		},
		{	"PDB_NOT_OPEN",
			"Integrierbare Datenbank \"{0}\" ist nicht geöffnet."
		},
		{	"CDB_NOT_OPEN",
			"Containerdatenbank \"{0}\" ist nicht geöffnet"
		},
		{	"PDB_STATUS_NOT_OPEN",
			"Status von integrierbarer Datenbank \"{0}\" ist nicht \"NORMAL\""
		},
		{	"NOT_VALID_PDB_ARCHIVE_LOC",
			"Geben Sie einen gültigen Dateispeicherort für die PDB-Archivdatei ein."
		},
		{	"PDB_ARCHIVE_NOT_IN_GZIP_FORMAT",
			"Die PDB-Archivdatei sollte im GZIP-Format sein und eine tar.gz-Dateierweiterung aufweisen."
		},
		{	"ARCHIVE_FILE_EXISTS",
			"Angegebene Datei \"{0}\" bereits vorhanden."
		},
		{	"FILE_DOES_NOT_EXISTS",
			"Angegebene Datei \"{0}\" nicht vorhanden."
		},
		{	"ARCHIVE_METADATA_FILE_EXISTS",
			"Beim Aufheben der Integration muss eine Metadatendatei namens \"{0}\" erstellt werden. Diese Datei steht im Konflikt mit einer anderen bereits in demselben Verzeichnis vorhandenen Datei."
		},
    { "MGMTDB_RUNNING_REMOTE_NODE", 
      "Oracle Grid Management-Datenbank wird auf dem Knoten \"{0}\" ausgeführt. Führen Sie die Datenbank auf Knoten \"{0}\" aus, um die Datenbank zu löschen."
		},
		{ "ORACLEHOME_USERPASSWORD_USAGE",
			"Geben Sie das Benutzerkennwort für das Oracle Home an, wenn dieses unter Verwendung des Oracle Home-Benutzers installiert wurde."
		},
        { "DATAVAULT_ENABLED_PLUG_ERROR1", "Für die PDB, die integriert wird, ist Database Vault aktiviert. " +
		"DBCA überspringt die Konfiguration von Database Vault und Label Security. " +
		"PDB-Benutzervorgänge wie das Erstellen zusätzlicher Benutzer und das Sperren von Benutzern werden ebenfalls übersprungen."},
        { "DATAVAULT_ENABLED_PLUG_ERROR2", "Für die PDB, die integriert wird, ist Database Vault bereits aktiviert. " +
		"DBCA überspringt die Database Vault- und Label Security-Konfiguration."},
        { "DATAVAULT_ENABLED_PLUG_ERROR3", "Für die PDB, die integriert wird, ist Database Vault aktiviert. " +
		"DBCA überspringt PDB-Benutzervorgänge wie das Erstellen zusätzlicher Benutzer und das Sperren von Benutzern."},
		{"OPTION_NOT_ENABLED", "{0}-Option ist in der PDB nicht installiert. " +
					"DBCA überspringt die {0}-Konfiguration."},
		{"OPTION_ALREADY_CONFIGURED", "{0}-Option ist bereits in der PDB konfiguriert " +
                    			"DBCA überspringt die {0}-Konfiguration."},
		{"PDB_DF_LOCATION_NOT_EMPTY", "Das PDB-Datendateiverzeichnis \"{0}\" ist nicht leer. " +
					"Es wird empfohlen, ein leeres Verzeichnis für PDB-Datendateien zu verwenden."},
		{"DV_OWNER_PERM_REQUIRED", "Um eine Vorlage aus einer Datenbank zu erstellen, in der Database Vault konfiguriert ist, benötigt der SYS-Benutzer DV_PATCH_ADMIN-Berechtigungen. " +
		"Erteilen Sie die Berechtigungen, und wiederholen Sie den Vorgang.."},
		{ "EM_EXPRESS_CONFIGURED_ON_PDB",
			"EM Database Express wurde bereits für diese integrierbare Datenbank konfiguriert."
        },
		{"MULTIPLE_RMAN_BACKUPSETS_FOUND_PROMPT",
			"Es wurden mehrere Datendatei-Backupsets für die integrierbare Datenbank gefunden. Möchten Sie die integrierbare Datenbank mit allen folgenden Backupdateien erstellen? {0}"
		},
		{ "SINGLE_PDB_BACKUP_USAGE",
		  "Es wurden mehrere Datendatei-Backupsets für die integrierbare Datenbank gefunden. Für das Restore werden nur {0} verwendet."
        },
        { "MULTI_PDB_BACKUP_USAGE",
		  "Es wurden mehrere Datendatei-Backupsets für die integrierbare Datenbank gefunden. Alle Backupsets werden verwendet: {0}"
		},
		{
			"DB_STARTUP_FAILURE", "Die Datenbank \"{0}\" konnte nicht gestartet werden. Prüfen Sie, ob die Datenbank vorhanden ist."
        },
        {
			"ENABLE_DB_CONSOLIDATION_PASSED_FOR_NONCDB_TEMPLATE",
			"Eine Containerdatenbank kann nur aus einer Containerdatenbankvorlage erstellt werden."
        },
		{ "ACFS_PATH_SPECIFIED_ON_HA_ENV_ERR", 
		  "Mindestens ein angegebenes Speicherverzeichnis \"{0}\" befindet sich auf Oracle ACFS. Datendateien und Redo-Logs können nur in Oracle Clusterware-Umgebungen in Oracle ACFS abgelegt werden." },
		{ "ACFS_PATH_SPECIFIED_BUT_NOT_REGISTERED_ERR", 
		  "Mindestens ein angegebenes Speicherverzeichnis \"{0}\" befindet sich auf Oracle ACFS, ist aber nicht als verwaltete Ressource bei Oracle Clusterware registriert. " +
		  "Datendateien und Redo-Logs können nur in Oracle ACFS abgelegt werden, wenn der Pfad als verwaltete Ressource bei Oracle Clusterware registriert ist. " +
		  "In der Dokumentation finden Sie die genaue Anleitung, um ACFS als verwaltete Ressource bei Oracle Clusterware zu registrieren." },
		{ "TEMPLATE_FILE_NOT_SPECIFIED_ERR",
			"Vorlagendatei ist entweder null oder leer."
		},
		{ "TEMPLATE_FILE_DOES_NOT_EXIST_ERR", "Die angegebene Vorlagendatei \"{0}\" ist nicht vorhanden." },
		{ "TEMPLATE_FILE_FORMAT_INCORRECT_ERR", "Das Format der angegebenen Vorlage wird zum Laden des Speicherorts der JAR-Datendatei nicht unterstützt." },
		{ "DB_SUPER_PASSWORD_NOT_ALLOWED_WARN", "Das angegebene Kennwort ist eines der Stichwörter. Dies wird nicht empfohlen." },
		{ "DB_PASSWORD_NOT_ALLOWED_WARN", "Das angegebene Kennwort für Account {0} ist eines der Stichwörter. Dies wird nicht empfohlen." },
		{ "INCORRECT_WALLET_PASSWORD", 
          "Das Benutzerkennwort für das Oracle Home im Wallet ist nicht korrekt. " +
          "Korrigieren Sie das Kennwort mit dem \"{0}\"-Tool, und führen Sie \"dbca\" erneut aus."},
		{ "ENCRYPTION_WALLET_NOT_OPEN_ERROR",
          "Verschlüsselungs-Wallet kann nicht geöffnet werden. Geben Sie das Wallet-Verschlüsselungskennwort an, und führen Sie \"dbca\" erneut aus."
        },
		{"UNABLE_TO_FETCH_INVALID_OBJECTS_WARN",
				"Ungültige Objekte können nicht aus der PDB abgerufen werden."
        },
		{
		    "FAILURE_TO_CONNECT_TO_DB_RESOURCE",
		    "Die Verbindung zu der Datenbankressource kann nicht hergestellt werden. " + 
		    "Dies könnte auf eine Verzögerung der Registrierung der Datenbank mit dem Listener zurückzuführen sein.\n" +
		    "{0}"
     	}
    };
}
