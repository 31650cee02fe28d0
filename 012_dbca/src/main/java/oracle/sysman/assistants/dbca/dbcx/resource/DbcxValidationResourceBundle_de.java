/*
 * Supplies German message texts for database and PDB operations, prerequisite checks and template
 * validation steps through the standard ListResourceBundle mechanism, keyed by fixed identifiers
 * that callers look up. ResourceBundle loading selects this class for a German locale because of
 * the _de suffix, and getString on a key absent here is passed on to any parent bundle.
 */
package oracle.sysman.assistants.dbca.dbcx.resource;

import java.util.ListResourceBundle;

/**
* Class DbcxValidationResourceBundle_de -
* Resource bundle to store german strings.
**/
public class DbcxValidationResourceBundle_de extends ListResourceBundle
{

	/**
	 * Returns the shared static table, not a copy; ListResourceBundle reads it when first needed
	 * to build its lookup map, where a null key or value throws NullPointerException and a
	 * repeated key keeps the later value.
	 */
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * Each row is a String key followed by its text; {0} marks one positional argument the caller
	 * supplies, and non-ASCII letters are written as Unicode escapes so the source stays ASCII.
	 */
	static final Object[][] contents = {
			{"CREATE_DATABASE_ERROR","Datenbank konnte nicht erstellt werden."},
			{"CREATE_PDB_ERROR","PDB konnte nicht erstellt werden."},
			{"CREATE_DATABASE_PREREQS_ERROR","Voraussetzungspr\u00FCfungen f\u00FCr das Erstellen der Datenbank waren nicht erfolgreich."},
			{"CREATE_PDB_PREREQS_ERROR","Voraussetzungspr\u00FCfungen f\u00FCr das Erstellen der PDB waren nicht erfolgreich."},
			{"DELETE_DATABASE_ERROR","Datenbank konnte nicht gel\u00F6scht werden."},
			{"DELETE_DATABASE_PREREQS_ERROR","Voraussetzungspr\u00FCfungen f\u00FCr das L\u00F6schen der Datenbank waren nicht erfolgreich."},
			{"DELETE_PDB_ERROR","PDB konnte nicht gel\u00F6scht werden."},
			{"DELETE_PDB_PREREQS_ERROR","Voraussetzungspr\u00FCfungen f\u00FCr das L\u00F6schen der PDB waren nicht erfolgreich."},
			{"CREATE_DATABASE_PREREQS_SUCCESS","Voraussetzungspr\u00FCfungen f\u00FCr das Erstellen der Datenbank waren erfolgreich."},
			{"CREATE_TEMPLATE_ERROR","Datenbankvorlage konnte nicht erstellt werden."},
			{"PREREQS_SUCCESS","Voraussetzungspr\u00FCfungen erfolgreich"},
			{"TEMPLATE_VALIDATION_SHORT","Pr\u00FCfung der Datenbankvorlage"},
			{"TEMPLATE_LOADED_SUCCESS","Datenbankvorlage ist vorhanden und wurde erfolgreich geladen."},
			{"TEMPLATE_LOADED_ERROR","Fehler beim Laden der Datenbankvorlage {0}"},
			{"TEMPALTE_XML_SYNTACTICALLY_INCORRECT","Ung\u00FCltige Vorlagendatei \"{0}\". Die Vorlagendaten haben nicht das erwartete Format."},
			{"CHECK_NODE_ACCESSIBILITY","Knotenzug\u00E4nglichkeit wird gepr\u00FCft"},
			{"VALIDATE_VIPS","Knoten-VIPs werden validiert"},
			{"VALIDATE_DAEMONS","CRS-Integrit\u00E4t wird gepr\u00FCft"},
			{"CHECK_STORAGE_TYPE","Speichertyp der Verzeichnisse der Datenbankdateien wird gepr\u00FCft"},
			{"CHECK_RAC_LISTENERS","Auf Standard- und Scan-Listener wird gepr\u00FCft"},
			{"VALIDATE_SERVER_POOLS","Serverpools werden validiert"},
			{"VALIDATE_FILE_LOCATIONS","Dateiverzeichnisse werden validiert"},
			{"VALIDATE_STORAGE_SPACE","Erforderlicher Speicherplatz wird validiert"},
			{"VALIDATE_CRS_VERSION","Grid Infrastructure-Version wird validiert"},
			{"VALIDATE_CLONE_TEMPLATE","Datendateien in Vorlage werden validiert"},
			{"VALIDATE_DBIDENTIFICATION","Datenbank-ID-Attribute werden validiert"}
	};

}
