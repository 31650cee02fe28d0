/*
 * Supplies the English message texts of the database checks as a ListResourceBundle, keyed by
 * constant names; translated bundles of the same base name fall back to these texts for any key
 * they lack. Callers look a text up by its exact key string, so a key renamed here stops matching
 * every caller still using the old spelling. Texts with {0} carry a MessageFormat-style slot, such
 * as the template file name.
 */
package oracle.sysman.assistants.dbca.dbcx.resource;

import java.util.ListResourceBundle;

/**
* Class DbcxValidationResourceBundle -
* Resource bundle to store english strings (the base of the translations).
**/
public class DbcxValidationResourceBundle extends ListResourceBundle
{

	/**
	 * ListResourceBundle reads this when it first builds its lookup table, turning each row into
	 * one key-to-text entry.
	 */
	public Object[][] getContents()
	{
		// Hands back the shared static array itself rather than a copy.
		return contents;
	}

	/**
	 * Each row is one {key, text} pair; ListResourceBundle rejects a row whose key or text is
	 * null.
	 */
	static final Object[][] contents = {
			{"CREATE_DATABASE_ERROR","The database could not be created."},
			{"CREATE_PDB_ERROR","The PDB could not be created."},
			{"CREATE_DATABASE_PREREQS_ERROR","The prerequisite checks for creating the database failed."},
			{"CREATE_PDB_PREREQS_ERROR","The prerequisite checks for creating the PDB failed."},
			{"DELETE_DATABASE_ERROR","The database could not be deleted."},
			{"DELETE_DATABASE_PREREQS_ERROR","The prerequisite checks for deleting the database failed."},
			{"DELETE_PDB_ERROR","The PDB could not be deleted."},
			{"DELETE_PDB_PREREQS_ERROR","The prerequisite checks for deleting the PDB failed."},
			{"CREATE_DATABASE_PREREQS_SUCCESS","The prerequisite checks for creating the database succeeded."},
			{"CREATE_TEMPLATE_ERROR","The database template could not be created."},
			{"PREREQS_SUCCESS","Prerequisite checks succeeded"},
			{"TEMPLATE_VALIDATION_SHORT","Checking the database template"},
			{"TEMPLATE_LOADED_SUCCESS","The database template exists and was loaded successfully."},
			{"TEMPLATE_LOADED_ERROR","Error loading the database template {0}"},
			{"TEMPALTE_XML_SYNTACTICALLY_INCORRECT","Invalid template file \"{0}\". The template data is not in the expected format."},
			{"CHECK_NODE_ACCESSIBILITY","Checking node accessibility"},
			{"VALIDATE_VIPS","Validating the node VIPs"},
			{"VALIDATE_DAEMONS","Checking the cluster stack's integrity"},
			{"CHECK_STORAGE_TYPE","Checking the storage type of the database files' directories"},
			{"CHECK_RAC_LISTENERS","Checking for the default and SCAN listeners"},
			{"VALIDATE_SERVER_POOLS","Validating the server pools"},
			{"VALIDATE_FILE_LOCATIONS","Validating the file directories"},
			{"VALIDATE_STORAGE_SPACE","Validating the storage space required"},
			{"VALIDATE_CRS_VERSION","Validating the cluster stack's version"},
			{"VALIDATE_CLONE_TEMPLATE","Validating the datafiles of the template"},
			{"VALIDATE_DBIDENTIFICATION","Validating the database identification attributes"}
	};

}
