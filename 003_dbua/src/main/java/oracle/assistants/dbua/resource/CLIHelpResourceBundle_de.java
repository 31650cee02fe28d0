/*
 * Supplies German help text for the same command-line option keys as CLIHelpResourceBundle, as a
 * locale variant of that ListResourceBundle. getBundle chooses this class when the requested
 * locale, or the default locale it falls back to, has German as its language. The base class then
 * becomes its parent, so a key not found here is looked up there. The table lists exactly the keys
 * of the base table, so German lookups are answered from this class. The library creates it
 * through the no-argument constructor and turns the rows from getContents into a lookup map on
 * first use.
 */
package oracle.assistants.dbua.resource;

import java.util.ListResourceBundle;

/**
 * The name must be the base name plus _de, in the same package as the base, because getBundle
 * derives candidate class names from the base name and the locale. If the class were renamed,
 * German lookups would quietly return the base text. Extending ListResourceBundle gives this class
 * the same lookup, caching and parent fallback as the base.
 */
public class CLIHelpResourceBundle_de extends ListResourceBundle {

  /**
   * getBundle instantiates the class reflectively through this constructor, so it must stay public
   * and parameterless for the German bundle to load.
   */
  public CLIHelpResourceBundle_de() {
  }

  static final Object[][] mesgKey =
  {
     {"application.commandline.cmdhelp.silent","- Mit diesem Kennzeichen k\u00f6nnen Sie die Konfiguration im stillen Modus fortf\u00fchren"},
     {"application.commandline.cmdhelp.sid","<System-ID angeben>"},
     {"application.commandline.cmdhelp.oracleHome","- <Oracle Home-Pfad der Datenbank angeben>"},
     {"application.commandline.cmdhelp.dbName","<Datenbankname angeben>"},
     {"application.commandline.cmdhelp.diagnosticDest","<Datenbankdiagnoseziel angeben>"},
     {"application.commandline.cmdhelp.auditFileDest","<Ziel der Datenbankauditdatei angeben>"},
     {"application.commandline.cmdhelp.sysDBAUserName","- <Benutzername mit SYSDBA-Berechtigungen>"},
     {"application.commandline.cmdhelp.sysDBAPassword","- <Kennwort f\u00fcr Benutzername sysDBAUserName>"},
     {"application.commandline.cmdhelp.silent","- Mit diesem Kennzeichen k\u00f6nnen Sie die Konfiguration im stillen Modus fortf\u00fchren"},
     {"application.commandline.cmdhelp.newGlobalDbName","- <Neuen globalen Datenbanknamen angeben. Diese Option kann nur f\u00fcr Upgrades von Oracle Express Edition verwendet werden>"},
     {"application.commandline.cmdhelp.newSid","- <Neue System-ID angeben. Diese Option kann nur f\u00fcr Upgrades von Oracle Express Edition verwendet werden>"},
     {"application.commandline.cmdhelp.disableUpgradeScriptLogging","- <true | false> Dieser Befehl deaktiviert die Generierung detaillierter Logs f\u00fcr laufende SQL-Skripte w\u00e4hrend des Upgrades. Standardm\u00e4\u00dfig ist dieser Befehl aktiviert. Soll die Generierung von Logs aktiviert werden, geben Sie diesen Befehl nicht an."},
     {"application.commandline.cmdhelp.backupLocation","- <Verzeichnis f\u00fcr das Backup der Datenbank angeben, bevor mit dem Upgrade begonnen wird>"},
     {"application.commandline.cmdhelp.preUpgradeScripts","- <Durch Komma getrennte Liste von SQL-Skripten mit deren vollst\u00e4ndigen Pfadnamen angeben. Diese Skripte werden vor dem Upgrade ausgef\u00fchrt>"},
     {"application.commandline.cmdhelp.postUpgradeScripts","- <Durch Komma getrennte Liste von SQL-Skripten mit deren vollst\u00e4ndigen Pfadnamen angeben. Diese Skripte werden am Ende des Upgrades ausgef\u00fchrt>"},
     {"application.commandline.cmdhelp.ignoreScriptErrors","- <true | false> Dieses Kennzeichen angeben, um ORA-Fehler bei der Ausf\u00fchrung benutzerdefinierter Skripte zu ignorieren."},
     {"application.commandline.cmdhelp.initParam","- <Durch Komma getrennte Liste von Initialisierungsparameterwerten im Format name=value,name=value angeben>"},
     {"application.commandline.cmdhelp.initParamsEscapeChar","- <Escape-Zeichen f\u00fcr ein Komma eingeben, wenn ein bestimmter initParam mehrere Werte hat. Wenn das Escape-Zeichen nicht angegeben wird, wird standardm\u00e4\u00dfig der umgekehrte Schr\u00e4gstrich als Escape-Zeichen verwendet>"},
     {"application.commandline.cmdhelp.excludeInitParams","- <Geben Sie eine durch Komma getrennte Liste der Initialisierungsparameter an, die ausgeschlossen werden sollen.>"},
     {"application.commandline.cmdhelp.newInitParam","- <Geben Sie eine durch Komma getrennte Liste von Initialisierungsparameterwerten im Format name=value,name=value an. Geben Sie \u00fcber diese Option Parameter an, die nur im Ziel-Oracle Home zul\u00e4ssig sind>"},
     {"application.commandline.cmdhelp.changeUserTablespacesReadOnly","- <true | false> W\u00e4hrend der Dauer des Upgrades den Schreibschutz der Benutzer-Tablespaces \u00e4ndern."},
     {"application.commandline.cmdhelp.gatheringStatistics","- <true | false> Statistiken vor dem Upgrade der Datenbank erfassen."},
     {"application.commandline.cmdhelp.upgrade_parallelism","- <Anzahl von CPUs angeben, die f\u00fcr das parallele Upgrade verwendet werden sollen>"},
     {"application.commandline.cmdhelp.recompile_invalid_objects","- <true | false> Ung\u00fcltige Objekte im Rahmen des Upgrades neu kompilieren."},
     {"application.commandline.cmdhelp.upgradeTimezone","- <true | false> Zeitzonendateien der Datenbank upgraden."},
     {"application.commandline.cmdhelp.keepHiddenParams","- <true | false> Zum Beibehalten ausgeblendeter Parameter w\u00e4hrend des Datenbankupgrades."},
     {"application.commandline.cmdhelp.localListenerWithoutAlias","- So legen Sie LOCAL_LISTENER ohne TNS- Alias fest."},
     {"application.commandline.cmdhelp.keepDeprecatedParams","- <true | false> Zum Beibehalten veralteter Parameter w\u00e4hrend des Datenbankupgrades."},
     {"application.commandline.cmdhelp.recoveryAreaDestination","- <Zielverzeichnis f\u00fcr alle Recovery-Dateien angeben>"},
     {"application.commandline.cmdhelp.localRacSid","- <Die lokale SID der Clusterdatenbank angeben, wenn die Clusterdatenbank nicht in OCR registriert ist>"},
     {"application.commandline.cmdhelp.emConfiguration","- <DBEXPRESS | CENTRAL | BOTH | NONE>"},
     {"application.commandline.cmdhelp.dbsnmpPassword","- <DBSNMP-Benutzerkennwort angeben>"},
     {"application.commandline.cmdhelp.asmsnmpPassword","- <ASMSNMP-Benutzerkennwort angeben>"},
     {"application.commandline.cmdhelp.omsHost","- <Hostname von EM-Management Server angeben>"},
     {"application.commandline.cmdhelp.omsPort","- <Portnummer von EM-Management Server angeben>"},
     {"application.commandline.cmdhelp.emUser","- <EM-Admin-Benutzername zum Hinzuf\u00fcgen oder \u00c4ndern von Zielen angeben>"},
     {"application.commandline.cmdhelp.emPassword","- <Admin-Benutzerkennwort angeben>"},
     {"application.commandline.cmdhelp.emExpressPort","- <Port angeben, auf dem EM Express konfiguriert wird>"},
     {"application.commandline.cmdhelp.createGRP","- <true | false> Zum Erstellen eines garantierten Restore Points, wenn die Datenbank im Archive-Log- und Flashback-Modus ist."},
     {"application.commandline.cmdhelp.useGRP", "- <true | false> Zum Wiederherstellen einer Datenbank mit einem angegebenen garantierten Restore Point."},
     {"application.commandline.cmdhelp.useExistingBackup", "- <true | false> Zum Wiederherstellen einer Datenbank mit einem vorhandenen RMAN-Backup."},
     {"application.commandline.cmdhelp.listeners","- Um die Datenbank mit vorhandenen Listenern zu registrieren, geben Sie Listener durch Kommas getrennt im Format listenerName:Oracle Home an. Listener aus dem Home des fr\u00fcheren Release werden zum Home des neueren Release migriert. Wenn Sie -listeners lsnrName1,lsnrName2 oder -listeners lsnrName1:<Oracle home path>,-listeners lsnrName2:<Oracle home path> angeben, durchsucht DBUA die angegebenen Listener aus dem GI-Home (sofern konfiguriert), Ziel-Home und Quell-Home."},
     {"application.commandline.cmdhelp.createListener", "- <true | false> Um einen Listener im Oracle Home des neuen Release zu erstellen, geben Sie \"listenrName:lsnrPort\" an."},
     {"application.commandline.cmdhelp.help","- Zeigt diesen Hilfetext zur Verwendung an."},
     {"application.commandline.cmdhelp.logDir","- <Pfad zu einem benutzerdefinierten Logverzeichnis angeben>."},
     {"application.commandline.cmdhelp.ignorePreReqs","- <true | false> Fehler bei Pr\u00fcfungen vor dem Upgrade ignorieren."},
     {"application.commandline.cmdhelp.executePreReqs","- Kennzeichen zur Ausf\u00fchrung der Pr\u00fcfungen vor dem Upgrade nur f\u00fcr die angegebene Datenbank."},
     {"application.commandline.cmdhelp.oracleHomeUserPassword","- <Benutzerkennwort f\u00fcr Oracle Home angeben>"},
     {"application.commandline.cmdhelp.performFixUp","- <true | false> Korrekturen f\u00fcr Silent-Upgrademodus aktivieren oder deaktivieren."},
     {"application.commandline.cmdhelp.disableParallelUpgrade","- Kennzeichen zur Deaktivierung der parallelen Ausf\u00fchrung von Datenbankupgrades."},
     {"application.commandline.cmdhelp.jreLoc","- <Pfad angeben, in dem Java Runtime Environment installiert ist>"},
     {"application.commandline.cmdhelp.pdbs","- <Durch Komma getrennte Liste mit den Namen der integrierbaren " +
       "Datenbanken (PDBs) angeben, f\u00fcr die ein Upgrade durchgef\u00fchrt wird. ALL angeben, um alle zu w\u00e4hlen, " +
       "oder NONE, um keine der integrierbaren Datenbanken f\u00fcr ein Upgrade zu w\u00e4hlen>"},
     {"application.commandline.cmdhelp.pdbsWithPriority", "- <Durch " +
       "Komma getrennte Liste der integrierbarer Datenbanken (PDBs) angeben, f\u00fcr die ein Upgrade durchgef\u00fchrt " +
       "werden soll, zusammen mit den jeweiligen Priorit\u00e4ten (1 ist die h\u00f6chste Priorit\u00e4t). Format: <pdb name>:<upgrade priority>," +
       "<pdb name>:<upgrade priority> >."},
    {"application.commandline.cmdhelp.enablePasswordProfile", "- <True | False> Aktivieren Sie das Kennwortprofil für Benutzer mit Administrationsrechten im Rahmen des Datenbankupgrades."}

  };

  /**
   * Implements the abstract method ListResourceBundle uses to obtain the key/value table. The
   * library calls it when it first needs the lookup map, not on each getString call.
   */
  @Override
  public Object[][]
  getContents() {
    // Hands back the static table itself; the library copies its rows into a map once. For
    // example, getBundle on the base name with Locale.GERMAN returns this class, and
    // getString("application.commandline.cmdhelp.help") then yields "- Zeigt diesen Hilfetext zur
    // Verwendung an." from here. getKeys also merges in the parent's keys, which here are the same
    // set. The pdbs and pdbsWithPriority values are joined from several literals at compile time
    // and reach callers as one string each.
    return mesgKey;
  }
}
