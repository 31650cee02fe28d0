/*
 * Supplies the German texts for the cluster wallet messages through the standard
 * ListResourceBundle mechanism, which calls getContents and indexes the key/value pairs it
 * returns. Each key is a decimal message number, the same form CLSWException builds from its int
 * code with Integer.toString for its PrCw bundle lookup. Each value is a three-string array.
 * Numbered placeholders such as {0} are filled from the arguments passed with the code, so message
 * 1004 expects three arguments.
 */
package oracle.cluster.wallet.resources;

import java.util.ListResourceBundle;

/**
 * German cluster wallet messages, keyed by message id, each with its
 * cause and action.
 */
public class PrCwMsg_de extends ListResourceBundle implements PrCwMsgID
{
	/**
	 * Returns the static array itself rather than a copy; ListResourceBundle reads it to build its
	 * lookup table, so nothing here should change its contents.
	 */
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * In each array, index 0 is the German message text with its placeholders, index 1 the English
	 * cause prefixed by *Cause:, and index 2 the English action prefixed by *Action:. For example,
	 * key 1006 takes the alias as {0} and the wallet as {1}. Keys run from 1001 to 1017, plus
	 * 99999, whose three slots hold short German words instead of the cause and action pattern.
	 * The 1017 cause contains a line break followed by indentation.
	 */
	private static final Object[][] contents =
    {
      {"1001", new String[]{"Es konnte kein neuer Speicher zugewiesen werden", "*Cause: Could not allocation any new memory.", "*Action: Retry after make more memory available."}},
      {"1002", new String[]{"Netzwerksicherheitfehler: Code {0}", "*Cause: Failed to perform the network security operation.", "*Action: Look at the network security error for the appropriate action."}},
      {"1003", new String[]{"Cluster-Wallet-Vorgang {0} nicht erfolgreich", "*Cause: Failed to perform the cluster wallet operation.", "*Action: Look at the cluster wallet error for the appropriate action."}},
      {"1004", new String[]{"Öffnen von Wallet {0} aufgrund von Fehler {1}: {2} nicht möglich ", "*Cause: Failed to open the cluster wallet.", "*Action: Look at the cluster wallet error for the appropriate action."}},
      {"1005", new String[]{"Wallet {0} war aufgrund von Fehlercode {1} nicht vorhanden", "*Cause: The cluster wallet did not exist.", "*Action: Need to create the cluster wallet."}},
      {"1006", new String[]{"Alias {0} war in Wallet {1} nicht vorhanden", "*Cause: The alias within the cluster wallet did not exist.", "*Action: Need to create the alias within the cluster wallet."}},
      {"1007", new String[]{"Alias {0} in Wallet {1} konnte wegen folgendem Fehler nicht gelesen werden: {2}", "*Cause: Could not read the alias within the cluster wallet.", "*Action: Look at the network security error for the appropriate action."}},
      {"1008", new String[]{"Alias {0} in Wallet {1} konnte wegen folgendem Fehlercode nicht geschrieben werden: {2}", "*Cause: Could not write the secret of the alias to the cluster wallet.", "*Action: Look at the network security error for the appropriate action."}},
      {"1009", new String[]{"Wallet {0} konnte aufgrund von Fehlercode {1} nicht gespeichert werden", "*Cause: Could not save the cluster wallet.", "*Action: Look at the cluster wallet error for the appropriate action."}},
      {"1010", new String[]{"Wallet {0} konnte aufgrund von Fehler {1}: {2} nicht erstellt werden", "*Cause: Could not create the cluster wallet.", "*Action: Look at the cluster wallet error for the appropriate action."}},
      {"1011", new String[]{"Wallet {0} konnte aufgrund von Fehlercode {1} nicht abgerufen werden", "*Cause: Could not access the cluster wallet.", "*Action: Use the correct cluster wallet password."}},
      {"1012", new String[]{"Wallet {0} konnte aufgrund von Fehlercode {1} nicht gelöscht werden", "*Cause: Could not delete the cluster wallet.", "*Action: Look at the cluster wallet error for the appropriate action."}},
      {"1013", new String[]{"Initialisierung von Cluster-Wallet-Kontext aufgrund von Fehlercode {0} nicht erfolgreich", "*Cause: Could not initialize the cluster wallet context.", "*Action: Look at the cluster wallet error for the appropriate action."}},
      {"1014", new String[]{"Beendigung von Cluster-Wallet-Kontext aufgrund von Fehlercode {0} nicht erfolgreich", "*Cause: Could not terminate the cluster wallet context.", "*Action: Look at the cluster wallet error for the appropriate action."}},
      {"1015", new String[]{"Wallet {0} ist nicht vorhanden. {1}", "*Cause: An attempted wallet operation could not find the specified wallet.", "*Action: Ensure that the correct wallet type was supplied, or create the wallet if appropriate."}},
      {"1016", new String[]{"Wallet-Name fehlt für Wallet-Typ {0}", "*Cause: An attempted wallet operation failed as wallet name was not specified.", "*Action: This is an internal error. Contact Oracle Support Services."}},
      {"1017", new String[]{"Zu beendender Cluster-Wallet-Kontext ist nicht vorhanden", "*Cause: An attempt to terminate the cluster wallet context failed as it has\n         not been initialized.", "*Action: This is an internal error. Contact Oracle Support Services."}},
      {"99999", new String[]{"Dummymeldung", "Ursache", "Maßnahme"}}
    };
}
