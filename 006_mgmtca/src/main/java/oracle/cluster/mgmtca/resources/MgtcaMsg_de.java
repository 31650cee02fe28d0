/*
 * Supplies the German message table for the mgmtca resources package as a ListResourceBundle, so
 * that a ResourceBundle lookup for a German locale resolves to this class by its _de suffix. Each
 * entry pairs a numeric string key with a three-element String array: the German message text, an
 * English cause line and an English action line. Calls go through the inherited ResourceBundle
 * methods, which fetch the table via getContents and then answer key lookups from it. No state
 * beyond the single static table is kept, so lookups need no set-up or call order.
 */
package oracle.cluster.mgmtca.resources;

import java.util.ListResourceBundle;

/**
 * Values are String arrays rather than Strings, so callers must read them with getObject or
 * getStringArray; the inherited getString would fail with a ClassCastException on every key here.
 * A key absent from this table, such as 1134, which has no entry, is looked for in the parent
 * bundle chain that ResourceBundle.getBundle attaches, and a MissingResourceException results if
 * no bundle in that chain has it.
 */
public class MgtcaMsg_de extends ListResourceBundle  implements MgtcaMsgID
{

    /**
     * Get the contents of the bundle
     */
    @Override
    public Object[][] getContents()
    {
        // Returns the shared static table itself rather than a copy. ListResourceBundle calls this
        // once, on the first key lookup, and copies the pairs into its own lookup map, so later
        // lookups do not call it again.
        return contents;
    }
    
    /**
     * Each row is {key, {message, cause, action}}. Keys must be unique Strings, because the
     * inherited loader stores them in a map. Index 0 is the German text shown to users, while
     * indexes 1 and 2 keep the English *Cause: and *Action: lines. The 99999 row is the only one
     * that uses short German words without those prefixes. Multi-line usage texts such as 1100 or
     * 1146 are joined at compile time with + and split into lines by embedded newlines. For
     * example, "1149" gives "Member-Cluster ''{0}'' ist bereits vorhanden."; passed through
     * java.text.MessageFormat with argument mc1, it becomes Member-Cluster 'mc1' ist bereits
     * vorhanden.
     */
    static private final Object[][] contents = new Object[][]
     { 
        {"1001", new String[] { "Clusterware Stack hat nicht reagiert",
            "*Cause: A wallet operation was requested when the Oracle Clusterware stack was down.",
            "*Action: Contact Oracle Support Services." } },
        {"1002", new String[] { "Clusterware Stack hat auf Wallet-Vorgang nicht reagiert",
            "*Cause: User attributes could not be read because the Grid Infrastructure Management Repository wallet location was not accessible.",
            "*Action: Contact Oracle Support Services." } },
        {"1003", new String[] { "Wallet-Zugriff abgelehnt",
            "*Cause: An attempt to access the wallet was denied because the user does not have the required permissions.",
            "*Action: Contact Oracle Support Services." } },
        {"1004", new String[] { "Interner Clusterware Wallet-Fehler",
            "*Cause: An invalid wallet operation was performed or Oracle Cluster Registry storage for wallet was not present.",
            "*Action: Contact Oracle Support Services." } },
        {"1005", new String[] { "SQL-Vorgang auf Grid Infrastructure Management Repository war nicht erfolgreich.\n{0}",
            "*Cause: An attempt to perform a SQL operation against the Grid Infrastructure Management Repository (GMIR) failed because a connection could not be established to the repository. Additional failure information is provided by the accompanying messages.",
            "*Action: Contact Oracle Support Services." } },
        {"1006", new String[] { "Benutzerzugangsdaten f\u00FCr Grid Infrastructure Management Repository konnten nicht ge\u00E4ndert werden",
            "*Cause: SQL execute query failed.",
            "*Action: Contact Oracle Support Services." } },
        {"1007", new String[] { "Die Grid Infrastructure Management Repository wird auf diesem Knoten nicht ausgef\u00FChrt",
            "*Cause: During the execution of 'mgmtca', no running instance of the Grid Infrastructure Management Repository was found on the node.",
            "*Action: Run 'mgmtca' on the node having Grid Infrastructure Management Repository." } },
        {"1008", new String[] { "Beim Abfragen des Knotens, auf dem die Grid Infrastructure Management Repository ausgef\u00FChrt wird, ist ein interner Fehler aufgetreten",
            "*Cause: During the execution of 'mgmtca', an internal error occurred while querying for the node running  Grid Infrastructure Management Repository.",
            "*Action: Contact Oracle Support Services." } },
        {"1100", new String[] { "Dieses Utility wird zur Konfiguration des Grid Infrastructure-Management-Repositorys verwendet.\n"
                              +"Verwendung: mgmtca [<verb> <options>]\n"
                              +"Im Folgenden werden die unterst\u00FCtzten Verben im Domain Services Cluster aufgef\u00FChrt:\n"
                              +"    createRepos - Erstellt ein Repository und Zugangsdaten f\u00FCr das lokale Cluster oder ein Member-Cluster.\n"
                              +"    removeRepos - Entfernt das Repository und die Zugangsdaten f\u00FCr ein Member-Cluster.\n"
                              +"    queryRepos - F\u00FChrt die Member-Cluster auf, die aktuell vom Domain Services Cluster bearbeitet werden.\n"
                              +"    configRepos - Konfiguriert das Repository f\u00FCr das lokale Cluster oder ein Member-Cluster.\n"
                              +"    setpasswd - Legt das Kennwort f\u00FCr eine Gruppe von Benutzern im lokalen Cluster fest.\n"
                              +"Im Folgenden werden die unterst\u00FCtzten Verben im Member-Cluster aufgef\u00FChrt:\n"
                              +"    createRepos - Erstellt ein Schema im Repository f\u00FCr das Member-Cluster.\n"
                              +"    configRepos - Konfiguriert das Repository f\u00FCr das Member-Cluster. Geben Sie 'mgmtca <verb> -h' ein, um einen Hilfetext zu einem bestimmten mgmtca-Verb aufzurufen.",
                              "*Cause: None",
                              "*Action: None" } },
        {"1101", new String[] { "Fehler bei Vorgang in Oracle Grid Infrastructure Management Repository",
                              "*Cause: A SQL request to the Oracle Grid Infrastructure Management Repository encountered an error.",
                              "*Action: Contact Oracle Support Services" } },
        {"1102", new String[] { "Fehler bei der Ausf\u00FChrung des Datenbankvorgangs zum Abruf des Namens der integrierbaren Datenbank in Oracle Grid Infrastructure Management Repository",
                              "*Cause: An attempt to retrieve the name of the Pluggable Database in Oracle Grid Infrastructure Management Repository failed.",
                              "*Action: Contact Oracle Support Services" } },
        {"1103", new String[] { "Fehler bei der Ausf\u00FChrung des Datenbankvorgangs zur Aufhebung der Sperre des Benutzers von Oracle Grid Infrastructue Management Database",
                              "*Cause: The user account to be unlocked did not exist.",
                              "*Action: Contact Oracle Support Services" } },
        {"1104", new String[] { "W\u00E4hrend der Remote-Ausf\u00FChrung von 'mgmtca' auf dem Knoten, auf dem das Grid Infrastructure Management Repository ausgef\u00FChrt wird, ist ein interner Fehler aufgetreten.",
                              "*Cause: During the execution of 'mgmtca', an internal error occurred while remotely executing the operation of the node running the Grid Infrastructure Management Repository.",
                              "*Action: Contact Oracle Support Services." } },
        {"1105", new String[] { "Das Grid Infrastructure Management Repository wird in dem Cluster nicht ausgef\u00FChrt.",
                              "*Cause: The execution of 'mgmtca' could not complete because the Grid Infrastructure Management Repository was not running in the cluster.",
                              "*Action: Contact Oracle Support Services." } },
        {"1106", new String[] { "Bei der Abfrage des Status von Grid Infrastructure Management Repository ist ein interner Fehler aufgetreten.",
                              "*Cause: During the execution of 'mgmtca', an internal error occurred while querying the state of the Grid Infrastructure Management Repository.",
                              "*Action: Contact Oracle Support Services." } },
        {"1107", new String[] { "Die Ressource f\u00FCr das Grid Infrastructure Management Repository ist nicht vorhanden.",
                              "*Cause: The execution of 'mgmtca' could not complete because the resource for the Grid Infrastructure Management Repository did not exist.",
                              "*Action: Contact Oracle Support Services." } },
        {"1108", new String[] { "CRS-Home-Verzeichnis konnte nicht ermittelt werden",
                              "*Cause: Execution of 'mgmtca' to retrieve the CRS Home location failed.  This is an internal error.",
                              "*Action: Contact Oracle Support Services." } },
        {"1109", new String[] { "Oracle Base-Verzeichnis konnte nicht bestimmt werden",
                              "*Cause: Execution of 'mgmtca' to retrieve the Oracle Base location failed.  This is an internal error.",
                              "*Action: Contact Oracle Support Services." } },
        {"1110", new String[] { "Beim Abfragen des Status von Grid Infrastructure Management Repository w\u00E4hrend der Neukonfiguration ist ein interner Fehler aufgetreten.",
                              "*Cause: The execution of 'mgmtca' could not complete because an internal error occurred while querying the state of the Grid Infrastructure Management Repository during reconfiguration.",
                              "*Action: Contact Oracle Support Services." } },
        {"1111", new String[] { "Beim Stoppen der vorhandenen Instanz des Grid Infrastructure Management Repositorys w\u00E4hrend der Neukonfiguration ist ein interner Fehler aufgetreten.",
                              "*Cause: The execution of 'mgmtca' could not complete because an internal error occurred while stopping the existing instance of the Grid Infrastructure Management Repository during reconfiguration.",
                              "*Action: Contact Oracle Support Services." } },
        {"1112", new String[] { "Beim Entfernen der vorhandenen Instanz des Grid Infrastructure Management Repositorys w\u00E4hrend der Neukonfiguration ist ein interner Fehler aufgetreten.",
                              "*Cause: The execution of 'mgmtca' could not complete because an internal error occurred while removing the existing instance of the Grid Infrastructure Management Repository during reconfiguration.",
                              "*Action: Contact Oracle Support Services." } },
        {"1113", new String[] { "Der Neukonfigurationsvorgang f\u00FCr das Grid Infrastructure Management Repository konnte nicht abgeschlossen werden, weil bereits eine Instanz auf dem Cluster ausgef\u00FChrt wird.",
                              "*Cause: The reconfigure operation for the Grid Infrastructure Management Repository could not complete because there was already an instance running on the cluster.",
                              "*Action: Contact Oracle Support Services." } },
        {"1114", new String[] { "Beim Erstellen des Grid Infrastructure Management Repositorys w\u00E4hrend der Neukonfiguration ist ein interner Fehler aufgetreten.",
                              "*Cause: The execution of 'mgmtca' could not complete because an internal error occurred while creating the Grid Infrastructure Management Repository during reconfiguration.",
                              "*Action: Contact Oracle Support Services." } },
        {"1115", new String[] { "Beim Starten der Ressource f\u00FCr das Grid Infrastructure Management Repository w\u00E4hrend der Neukonfiguration ist ein interner Fehler aufgetreten.",
                              "*Cause: The execution of 'mgmtca' could not complete because an internal error occurred while starting the resource for the Grid Infrastructure Management Repository during reconfiguration.",
                              "*Action: Contact Oracle Support Services." } },
        {"1116", new String[] { "Die Syntax des Befehls 'mgmtca' ist falsch.",
                              "*Cause: The 'mgmtca' command was rejected because the syntax as entered was incorrect.",
                              "*Action: Reenter the 'mgmtca' command with the correct syntax.  Enter 'mgmtca -h' to display usage." } },
        {"1117", new String[] { "Der im Befehl \"mgmtca\" angegebene Benutzername ist ung\u00FCltig.",
                              "*Cause: The 'mgmtca' command was rejected because the user name specified in the command had invalid content.",
                              "*Action: Provide a valid user name for the 'mgmtca' command." } },
        {"1118", new String[] { "Ein Zugangsdatenspeichervorgang war nicht erfolgreich.",
                              "*Cause: The 'mgmtca' command did not complete because a credential store operation failed.",
                              "*Action: Contact Oracle Support Services." } },
        {"1119", new String[] { "Tracedateikonfiguration nicht erfolgreich.",
                              "*Cause: The 'mgmtca' command did not complete because trace file configuration failed.",
                              "*Action: Contact Oracle Support Services." } },
        {"1120", new String[] { "Befehl wird bei einem Member-Cluster nicht unterst\u00FCtzt",
                              "*Cause: An attempt to execute the command 'mgmtca' was rejected because it was not supported on a member cluster.",
                              "*Action: Run the command on the Domain Services Cluster where the Grid Infrastructure Management Repository is hosted. Export the credentials from the Domain Services Cluster and import them on the member cluster." } },
        {"1121", new String[] { "Clustername konnte nicht bestimmt werden",
                              "*Cause: Execution of 'mgmtca' to retrieve cluster name failed.  This is an internal error.",
                              "*Action: Contact Oracle Support Services." } },
        {"1122", new String[] { "Der Zugangsdatenspeichervorgang zum Abrufen der Grid Infrastructure Management Repository-Domain war nicht erfolgreich.",
                              "*Cause: Execution of 'mgmtca' failed because the credential store operation to retrieve the Grid Infrastructure Management Repository domain failed.",
                              "*Action: Contact Oracle Support Services." } },
        {"1123", new String[] { "Ein Zugangsdatenspeichervorgang war beim Initialisieren der Verbindung zum Zugangsdatenspeicher nicht erfolgreich.",
                              "*Cause: Execution of 'mgmtca' failed because a credential store operation failed while initializing the connection to the credential store.",
                              "*Action: Contact Oracle Support Services." } },
        {"1124", new String[] { "Ein Zugangsdatenspeichervorgang war beim Beenden der Verbindung zum Zugangsdatenspeicher nicht erfolgreich.",
                              "*Cause: Execution of 'mgmtca' failed because a credential store operation failed while terminating the connection to the credential store.",
                              "*Action: Contact Oracle Support Services." } },
        {"1125", new String[] { "Ein Zugangsdatenspeichervorgang war beim Importieren der Clustermanifestdatei nicht erfolgreich.",
                              "*Cause: An attempt to execute the command 'mgmtca' failed while importing the Cluster Manifest File because credentials could not be stored.",
                              "*Action: Contact Oracle Support Services." } },
        {"1126", new String[] { "Ein Zugangsdatenspeichervorgang war beim Exportieren der Clustermanifestdatei nicht erfolgreich.",
                              "*Cause: Execution of 'mgmtca' failed because a credential store operation failed while exporting the Cluster Manifest File.",
                              "*Action: Contact Oracle Support Services." } },
        {"1127", new String[] { "Der Zugangsdatenspeichervorgang zum Abrufen einer Benutzerdomain war nicht erfolgreich.",
                              "*Cause: Execution of 'mgmtca' failed because the credential store operation to retrieve the user domain failed.",
                              "*Action: Contact Oracle Support Services." } },
        {"1128", new String[] { "Der Zugangsdatenspeichervorgang zum Abrufen des Zugangsdatensets f\u00FCr einen Benutzer war nicht erfolgreich.",
                              "*Cause: Execution of 'mgmtca' failed because the credential store operation to retrieve the credential set for a user failed.",
                              "*Action: Contact Oracle Support Services." } },
        {"1129", new String[] { "Der Zugangsdatenspeichervorgang zum Abrufen der Domain, die das Member-Cluster darstellt, war nicht erfolgreich.",
                              "*Cause: Execution of 'mgmtca' failed because the credential store operation to retrieve the domain representing the member cluster failed.",
                              "*Action: Contact Oracle Support Services." } },
        {"1130", new String[] { "Der Zugangsdatenspeichervorgang zum Abrufen der Domain, die das Domain Services Cluster darstellt, war nicht erfolgreich.",
                              "*Cause: Execution of 'mgmtca' failed because the credential store operation to retrieve the domain representing the Domain Services Cluster failed.",
                              "*Action: Contact Oracle Support Services." } },
        {"1131", new String[] { "Die im Befehl angegebene Clustermanifestdatei war im angegebenen Verzeichnis nicht vorhanden.",
                              "*Cause: Execution of 'mgmtca' failed because the Cluster Manifest File specified in the command did not exist at the specified location.",
                              "*Action: Re-execute the command with the correct path to the Cluster Manifest File." } },
        {"1132", new String[] { "SCAN-Informationen f\u00FCr das Cluster konnten nicht abgerufen werden",
                              "*Cause: Execution of 'mgmtca' to retrieve the SCAN information failed.  This is an internal error.",
                              "*Action: Contact Oracle Support Services." } },
        {"1133", new String[] { "Verbindung zum Zugangsdatenspeicher konnte nicht initialisiert werden",
                              "*Cause: Execution of 'mgmtca' failed because the connection to the credential store could not be initialized.",
                              "*Action: Contact Oracle Support Services." } },
        {"1135", new String[] { "Clustertyp konnte nicht bestimmt werden",
                              "*Cause: Execution of 'mgmtca' to retrieve the type of cluster failed.  This is an internal error.",
                              "*Action: Contact Oracle Support Services." } },
        {"1136", new String[] { "Repository f\u00FCr das Member-Cluster konnte nicht erstellt werden",
                              "*Cause: An attempt to execute 'mgmtca' to create a repository for a member cluster encountered an internal error.",
                              "*Action: Contact Oracle Support Services." } },
        {"1137", new String[] { "Repository f\u00FCr das Member-Cluster konnte nicht entfernt werden",
                              "*Cause: An attempt to execute 'mgmtca' to create a repository for a member cluster encountered an internal error.",
                              "*Action: Contact Oracle Support Services." } },
        {"1138", new String[] { "Repository f\u00FCr das Member-Cluster konnte nicht integriert werden",
                              "*Cause: An attempt to execute 'mgmtca' to create a repository for a member cluster encountered an internal error.",
                              "*Action: Contact Oracle Support Services." } },
        {"1139", new String[] { "Integration des Repositorys f\u00FCr das Member-Cluster konnte nicht aufgehoben werden",
                              "*Cause: An attempt to execute 'mgmtca' to create a repository for a member cluster encountered an internal error.",
                              "*Action: Contact Oracle Support Services." } },
        {"1140", new String[] { "Rapid Home Provisioning-Schema konnte nicht migriert werden",
                              "*Cause: Execution of 'mgmtca' to migrate the Rapid Home Provisioning schema failed.",
                              "*Action: Contact Oracle Support Services." } },
        {"1141", new String[] { "Befehl kann nicht als Root-Befehl ausgef\u00FChrt werden",
                              "*Cause: An attempt to run 'mgmtca' as the OS root user was rejected.",
                              "*Action: Run the command 'mgmtca' as the Grid Infrastructure user." } },
        {"1142", new String[] { "Bei der Ausf\u00FChrung im Domain Services Cluster erstellt dieser Befehl ein Repository und Zugangsdaten f\u00FCr das lokale Cluster oder ein Member-Cluster.\n"
                              +"Verwendung: mgmtca createRepos [-manifest <manifest_file_location> -member <member_cluster_name>]\n"
                              +"    -manifest <manifest_file_location> - Absoluter Pfad der Clustermanifestdatei, in die die Zugangsdaten exportiert werden m\u00FCssen.\n"
                              +"    -member <member_cluster_name> - Name des Member-Clusters, f\u00FCr das das Repository erstellt werden muss.",
                              "*Cause: None",
                              "*Action: None" } },
        {"1143", new String[] { "Bei der Ausf\u00FChrung im Domain Services Cluster entfernt dieser Befehl das Repository und die Zugangsdaten f\u00FCr ein Member-Cluster.\n"
                              +"Verwendung: mgmtca removeRepos -member <member_cluster_name>\n"
                              +"    -member <member_cluster_name> - Name des Member-Clusters, dessen Repository und Zugangsdaten entfernt werden m\u00FCssen.\n"
                              +"Dieser Befehl wird auf einem Member-Cluster nicht unterst\u00FCtzt.",
                              "*Cause: None",
                              "*Action: None" } },
        {"1144", new String[] { "Bei der Ausf\u00FChrung im Domain Services Cluster integriert dieser Befehl ein Repository f\u00FCr ein Member-Cluster.\n"
                              +"Verwendung: mgmtca plugRepos -manifest <manifest_file_location> -member <member_cluster_name> -pdbBackupFile <backup_file_location> -pdbMetadataFile <metadata_file_location>\n"
                              +"    -manifest <manifest_file_location> - Absoluter Dateipfad der Clustermanifestdatei, in die die Zugangsdaten exportiert werden m\u00FCssen.\n"
                              +"    -member <member_cluster_name> - Name des Member-Clusters, dessen Repository integriert werden muss.\n"
                              +"    -pdbBackupFile <backup_file_location> - Absoluter Dateipfad f\u00FCr die Backupdatei f\u00FCr das Repository, das integriert werden muss.\n"
                              +"    -pdbMetadataFile <metadata_file_location> - Absoluter Dateipfad der Metadatendatei f\u00FCr das Repository, das integriert werden muss.\n"
                              +"Dieser Befehl wird in einem Member-Cluster nicht unterst\u00FCtzt.",
                              "*Cause: None",
                              "*Action: None" } },
        {"1145", new String[] { "Wenn dieser Befehl im Domain Services Cluster ausgef\u00FChrt wird, hebt er die Integration des Repositorys f\u00FCr ein Member-Cluster auf.\n"
                              +"Verwendung: mgmtca unplugRepos -member <member_cluster_name> -pdbBackupFile <backup_file_location> -pdbMetadataFile <metadata_file_location>\n"
                              +"    -member <member_cluster_name> - Name des Member-Clusters, dessen Repository-Integration aufgehoben wird.\n"
                              +"    -pdbBackupFile <backup_file_location> - absoluter Dateipfad der Backupdatei f\u00FCr das Repository, dessen Integration aufgehoben wird.\n"
                              +"    -pdbMetadataFile <metadata_file_location> - absoluter Dateipfad der Metadatendatei f\u00FCr das Repository, dessen Integration aufgehoben wird.\n"
                              +"Dieser Befehl wird auf einem Member-Cluster nicht unterst\u00FCtzt.",
                              "*Cause: None",
                              "*Action: None" } },
        {"1146", new String[] { "Bei der Ausf\u00FChrung im Domain Services Cluster konfiguriert dieser Befehl das Repository f\u00FCr das lokale Cluster oder ein Member-Cluster.\n"
                              +"Verwendung: mgmtca configRepos [exportCred -manifest <manifest_file_location> -member <member_cluster_name> | setpasswd -member <member_cluster_name> -user <user_ID>[,...] | -allusers]]\n"
                              +"    exportCred - Exportiert die Zugangsdaten f\u00FCr alle Benutzer in die Clustermanifestdatei f\u00FCr das lokale Cluster oder ein Member-Cluster.\n"
                              +"    -manifest <manifest_file_location> - Absoluter Dateipfad der Clustermanifestdatei, in die die Zugangsdaten exportiert werden m\u00FCssen.\n"
                              +"    -member <member_cluster_name> - Name des Member-Clusters, dessen Zugangsdaten exportiert werden m\u00FCssen.\n"
                              +"    setpasswd - Generiert automatisch das Kennwort f\u00FCr eine Benutzergruppe f\u00FCr das lokale Cluster oder ein Member-Cluster und legt es fest.\n"
                              +"    -member <member_cluster_name> - Name des Member-Clusters, dessen Zugangsdaten exportiert werden m\u00FCssen.\n"
                              +"     -user <userID> [,...] - Durch Komma getrennte Liste der Benutzer-IDs (CHMOS, CHA, CALOG, QOS, GRIDHOME), deren Kennwort automatisch generiert und festgelegt wird.\n"
                              +"    -allusers - Generiert automatisch das Kennwort f\u00FCr alle Benutzer und legt es fest.\n"
                              +"Bei der Ausf\u00FChrung in einem Member-Cluster konfiguriert dieser Befehl das Repository f\u00FCr das Member-Cluster.\n"
                              +"Verwendung: mgmtca configRepos importCred -manifest <manifest_file_location>\n"
                              +"    importCred - Importiert Zugangsdaten f\u00FCr alle Benutzer aus der Clustermanifestdatei f\u00FCr ein Member-Cluster.\n"
                              +"    -manifest <manifest_file_location> - Absoluter Pfad der Clustermanifestdatei, aus der die Zugangsdaten importiert werden m\u00FCssen.",
                              "*Cause: None",
                              "*Action: None" } },
        {"1147", new String[] { "Wenn dieser Befehl im Domain Services Cluster ausgef\u00FChrt wird, legt er das Kennwort f\u00FCr eine Benutzergruppe im lokalen Cluster fest.\n"
                              +"Verwendung: mgmtca setpasswd -user <user_IDs>[,...] | -allusers]\n"
                              +"     -user  <user_ID>[,...] - durch Komma getrennte Liste der Benutzer-IDs (CHMOS, CHA, CALOG, QOS, GRIDHOME), deren Kennwort automatisch generiert und festgelegt wird.\n"
                              +"    -allusers - generiert automatisch das Kennwort f\u00FCr alle Benutzer und legt es fest.\n"
                              +"Dieser Befehl wird auf einem Member-Cluster nicht unterst\u00FCtzt.",
                              "*Cause: None",
                              "*Action: None" } },
        {"1148", new String[] { "Member-Clustername, der in der Clustermanifestdatei angegeben wird, ist ung\u00FCltig.",
                              "*Cause: An attempt to import the Cluster Manifest File for the member cluster failed because the cluster name in the Cluster Manifest File did not match the name of the member cluster on which the mgmtca command was issued.",
                              "*Action: Run 'mgmtca createRepos -manifest <manifest_file_location> -member <member_cluster_name>' on the Domain Services Cluster with a valid member cluster name." } },
        {"1149", new String[] { "Member-Cluster ''{0}'' ist bereits vorhanden.",
                              "*Cause: An attempt to add a member cluster was rejected because the specified member cluster is already a member of this Cluster Domain.",
                              "*Action: Specify a unique member cluster name that is not already a member of this Domain Services Cluster." } },
        {"1150", new String[] { "Member-Cluster ''{0}'' ist nicht vorhanden.",
                              "*Cause: An attempt to remove the member cluster was rejected because the specified member cluster is not a member of this Domain Services Cluster.",
                              "*Action: Specify a valid member cluster name that is a member of this Domain Services Cluster." } },
        {"1151", new String[] { "Es sind keine Member f\u00FCr das Domain Services Cluster vorhanden",
                              "*Cause: Status Message",
                              "*Action: None" } },
        {"1152", new String[] { "Member-Cluster ''{0}'' kann nicht entfernt werden.",
                              "*Cause: An attempt to remove the member cluster was rejected because the specified member cluster was the Domain Services Cluster.",
                              "*Action: Specify a valid member cluster name that is a member of this Cluster Domain." } },
        {"1153", new String[] { "Member-Cluster ''{0}'' kann nicht entfernt werden.",
                              "*Cause: An attempt to remove the member cluster was rejected because there were active sessions connected to the repository for the specified member cluster.\"",
                              "*Action: Shut down and deconfigure the member cluster." } },
        {"1154", new String[] { "Wird dieser Befehl im Domain Services Cluster ausgef\u00FChrt, listet er die Member-Cluster auf, die vom Domain Services Cluster verarbeitet werden.\n"
                              +"Verwendung: mgmtca queryRepos [-member <member_cluster_name>]\n"
                              +"     -member <member_cluster_name> - Name des Member-Clusters, das abgefragt werden soll. Wird dieser Parameter nicht angegeben, gibt die Abfrage alle Member zur\u00FCck, die vom Domain Services Cluster verarbeitet werden.\n"
                              +"Dieser Befehl wird bei einem Member-Cluster nicht unterst\u00FCtzt.",
                              "*Cause: None",
                              "*Action: None" } },
        {"1155", new String[] { "Das Domain Services Cluster f\u00FCr Member-Cluster {0} kann nicht abgerufen werden",
                              "*Cause: An attempt to identify the Domain Services Cluster for the indicated member cluster failed.",
                              "*Action: Re-export the credentials on the Domain Services Cluster using the command ''mgmtca configRepos exportCred -member <member_cluster_name> -manifest <manifest_file_location>'' and import them on the member cluster." } },
        {"1156", new String[] { "Befehl wird auf einem Domain Services Cluster nicht unterst\u00FCtzt",
                              "*Cause: Execution of 'mgmtca' failed because the command was not supported on a Domain Services Cluster.",
                              "*Action: Run the command on a member cluster." } },
        {"1157", new String[] { "Die GUID (Globally Unique Identifier) des Member-Clusters konnte nicht aus der Clustermanifestdatei abgerufen werden",
                              "*Cause: An attempt to retrieve the member cluster Globally Unique Identifier (GUID) from the Cluster Manifest File failed or an incorrect Cluster Manifest File was supplied.",
                              "*Action:  Recreate the Cluster Manifest File on the Domain Services Cluster, copy the Cluster Manifest File to the member cluster or specify the correct Cluster Manifest File and retry the operation." } },
        {"1158", new String[] { "GUID (Globally Unique Identifier) konnte nicht f\u00FCr das Member-Cluster generiert werden",
                              "*Cause: An attempt to configure the Grid Infrastructure Management Repository (GIMR) for the member cluster using the 'createRepos' command failed because of a failure to generate a Globally Unique Identifier (GUID).",
                              "*Action: Examine the accompanying error messages for details and retry after addressing the issues reported." } },
        {"1159", new String[] { "Die GUID (Globally Unique Identifier) des Member-Clusters konnte nicht zu der Clustermanifestdatei hinzugef\u00FCgt werden",
                              "*Cause: An attempt to configure the Grid Infrastructure Management Repository (GIMR) for the member cluster using the 'createRepos' command failed because of a failure to add the Globally Unique Identifier (GUID) to the credentials file.",
                              "*Action: Examine the accompanying error messages for details and retry after addressing the issues reported." } },
        {"1160", new String[] { "Der Name des Grid Infrastructure Management Repository-Servers konnte nicht abgerufen werden",
                              "*Cause: Execution of 'mgmtca' to retrieve the name of the Grid Infrastructure Management Repository Server failed.",
                              "*Action: Examine the accompanying error messages for details and retry after addressing the issues reported." } },
        {"1161", new String[] { "Die angegebene Clustermanifestdatei konnte nicht validiert werden",
                              "*Cause: Execution of 'mgmtca' to validate the provided Cluster Manifest File failed. The accompanying messages provide detailed failure information.",
                              "*Action: Examine the accompanying error messages for details and retry after addressing the issues reported." } },
        {"1162", new String[] { "Der angegebenen Clustermanifestdatei konnte keine Eigenschaft hinzugef\u00FCgt werden",
                              "*Cause: Execution of 'mgmtca' to add a property to the provided Cluster Manifest File failed. The accompanying messages provide detailed failure information.",
                              "*Action: Examine the accompanying error messages for details and retry after addressing the issues reported." } },
        {"1163", new String[] { "Die in der Zugangsdatendatei vorhandene GUID (Globally Unique Identifier) lautet {0}.",
                              "*Cause: None",
                              "*Action: None" } },
        {"1164", new String[] { "Zugangsdatendatei enth\u00E4lt keine GUID (Globally Unique Identifier).",
                              "*Cause: None",
                              "*Action: None" } },
        {"1165", new String[] { "W\u00E4hrend der Remote-Ausf\u00FChrung von \"mgmtca\" auf dem Knoten, auf dem das Grid Infrastructure Management Repository ausgef\u00FChrt wird, ist ein Fehler aufgetreten.",
                              "*Cause: During the execution of 'mgmtca', an error occurred while remotely executing the operation of the node running the Grid Infrastructure Management Repository. Accompanying error messages provide detailed failure information.",
                              "*Action: Examine the accompanying error messages for details and retry after addressing the issues reported if possible." } },
        {"1166", new String[] { "Beim Abfragen des Knotens, auf dem das Grid Infrastructure Management Repository ausgef\u00FChrt wird, ist ein Fehler aufgetreten.",
                              "*Cause: During the execution of 'mgmtca', an error occurred while querying for the node running Grid Infrastructure Management Repository. Accompanying error messages provide detailed failure information.",
                              "*Action: Examine the accompanying error messages for details and retry after addressing the issues reported if possible. Make sure that the Grid Infrastructure Management Repository has been configured and running." } },
        {"1167", new String[] { "Das Grid Infrastructure Management Repository hat einen ung\u00FCltigen Status",
                              "*Cause: The execution of the createRepos operation failed because the repository for the Domain Services Cluster was not present. This is an internal error.",
                              "*Action: Contact Oracle Support Services." } },
        {"1168", new String[] { "Repository konnte nicht erstellt werden, da die Datentr\u00E4gergruppe nicht mindestens {0} MB Speicherplatz enth\u00E4lt",
                              "*Cause: The execution of the createRepos operation failed because the Disk Group did not contain the space required to create a repository.",
                              "*Action: Add disks to the disk group that is used by the Grid Infrastructure Management Repository." } },
        {"1169", new String[] { "Clustermanifestdatei ist g\u00FCltig",
                              "*Cause: Status Message.",
                              "*Action: None" } },
        {"1170", new String[] { "Clustermanifestdatei ist ung\u00FCltig",
                              "*Cause: Execution of 'mgmtca' to validate the provided Cluster Manifest File failed. The structure of the provided Cluster Manifest File is invalid. The accompanying messages provide detailed failure information.",
                              "*Action: Examine the accompanying messages and follow the action recommended there." } },
        {"1171", new String[] { "Clustermanifestdatei ist ung\u00FCltig",
                              "*Cause: Execution of 'mgmtca' to validate the provided Cluster Manifest File failed. The connection endpoints specified in the Cluster Manifest File are invalid. The accompanying messages provide detailed failure information.",
                              "*Action: Examine the accompanying messages and follow the action recommended there." } },
        {"1172", new String[] { "CHA-Instanz f\u00FCr das Cluster konnte nicht abgerufen werden",
                              "*Cause: Execution of 'mgmtca' failed to get CHA instance.  This is an internal error.",
                              "*Action: Contact Oracle Support Services." } },
        {"1173", new String[] { "CHA-Modelle f\u00FCr das Cluster konnten nicht bereitgestellt werden. Fehler: \n{0}",
                              "*Cause: Execution of ''mgmtca'' to deploy CHA models failed. This is an internal error.",
                              "*Action: Contact Oracle Support Services." } },
        {"1174", new String[] { "CHA-Ressource konnte nicht gestartet werden \n{0}",
                              "*Cause: An attempt to start the CHA resource failed.  This may be a transient error.",
                              "*Action: Retry ''srvctl start cha'' to see whether the CHA resource starts. If it continues to fail, contact Oracle Support Services." } },
        {"1175", new String[] { "CHA-Ressource \n{0} konnte nicht erstellt werden",
                              "*Cause: Execution of ''mgmtca'' failed to create CHA resource.  This is an internal error.",
                              "*Action: Contact Oracle Support Services." } },
        {"1176", new String[] { "Bei der Markierung der Clustermanifestdatei als \"Abgelaufen\" ist ein Fehler aufgetreten.",
                              "*Cause: During the execution of 'mgmtca', an error occurred while marking the Cluster Manifest File as expired. Accompanying error messages provide detailed failure information.",
                              "*Action: Examine the accompanying error messages for details and retry after addressing the issues reported." } },
        {"1177", new String[] { "Bei der Pr\u00FCfung des Ablaufstatus der Clustermanifestdatei ist ein Fehler aufgetreten.",
                              "*Cause: During the execution of 'mgmtca', an error occurred while checking the expiration status of the Cluster Manifest File. Accompanying error messages provide detailed failure information.",
                              "*Action: Examine the accompanying error messages for details and retry after addressing the issues reported." } },
        {"1178", new String[] { "Der Clustername des Domain Services Clusters ist identisch mit dem Member-Cluster, das in dem Befehl angegeben wird.",
                              "*Cause: An attempt to add a member cluster was rejected because the specified member cluster name is the same as that of the Domain Services Cluster.",
                              "*Action: Specify a unique member cluster name that is not the name of the Domain Services Cluster." } },
        {"1179", new String[] { "Das Cluster-Repository f\u00FCr das Member-Cluster ''{0}'' konnte nicht erstellt werden, weil die Clustermanifestdatei ''{1}'' bereits verwendet wurde",
                              "*Cause: An attempt to add a member cluster was rejected because the Cluster Manifest File had already been used.",
                              "*Action: Create a repository for the member cluster and using a Cluster Manifest that has not expired." } },
        {"1180", new String[] { "Ein Repository f\u00FCr ein Member-Cluster kann in einem Standalone-Cluster nicht erstellt werden",
                              "*Cause: An attempt to add a member cluster was rejected because the command was issued on a Standalone cluster.",
                              "*Action: The command 'mgmtca createRepos' is not supported on a Standalone Cluster." } },
        {"1181", new String[] { "Befehl kann vom aktuellen Benutzer nicht ausgef\u00FChrt werden",
                              "*Cause:  An attempt to run 'mgmtca' was rejected because the current user was not the Grid Infrastructure user.",
                              "*Action: Run the command 'mgmtca' as the Grid Infrastructure user." } },
        {"1182", new String[] { "Die Clusterklassifizierung f\u00FCr das aktuelle Cluster konnte nicht abgerufen werden",
                              "*Cause:  An attempt to run 'mgmtca' was rejected because of a failure to retrieve the cluster classification.",
                              "*Action: Examine the accompanying error messages for details and retry after addressing the issues reported." } },
        {"1183", new String[] { "Falsche Argumente an API zur Validierung der Clustermanifestdatei \u00FCbergeben",
                              "*Cause:  An attempt validate the Cluster Manifest File was rejected because an incorrect number of arguments were passed.",
                              "*Action: Reissue the command passing the location to the Cluster Manifest File and name of the member cluster to be validated." } },
        {"1184", new String[] { "Der Vorgang mit dem Zugangsdatenspeicher zum Abruf des Kennwortes aus einem credset war nicht erfolgreich.",
                              "*Cause: Execution of 'mgmtca' failed because the credential store operation to retrieve the password from a credset failed. This is an internal error.",
                              "*Action: Contact Oracle Support Services." } },
        {"1185", new String[] { "Die Ausf\u00FChrung des Befehls 'mgmtca' wurde erfolgreich abgeschlossen.",
                              "*Cause: None",
                              "*Action: None" } },
        {"1186", new String[] { "Nicht verwendet",
                              "*Cause: None",
                              "*Action: None" } },
        {"99999", new String[] { "Dummymeldung",
                              "Ursache",
                              "Ma\u00DFnahme" } }
     };
}
