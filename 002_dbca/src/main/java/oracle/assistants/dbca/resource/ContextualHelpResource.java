/*
 * Supplies the assistant's contextual help texts as a list resource bundle: the platform's
 * ResourceBundle machinery calls getContents, builds its lookup table from the key/value pairs,
 * and then answers getString or getObject calls by key. Each field has two keys, one ending in
 * conciseHelpText and one in extendedHelpText, and in this table the two texts of every field are
 * the same.
 */
package oracle.assistants.dbca.resource;

import java.util.ListResourceBundle;

/**
 * The context help of the assistant's page fields, by field id: a short text
 * (<id>.conciseHelpText) and a longer one (<id>.extendedHelpText).
 */
public class ContextualHelpResource extends ListResourceBundle
{
    /**
     * Each row is a two-element pair, key first and text second; ListResourceBundle rejects a null
     * key or value when it builds its lookup. Keys are the pane or UI class name, a dot, the field
     * id, a dot and the help kind, for example DBCreationOptionsPane.templateName.conciseHelpText.
     * A key not listed here is looked up in any parent bundle, and if no bundle has it the lookup
     * ends in MissingResourceException. The templateDiscoveryPath field appears under both
     * DBConfigTypeUI and DBTemplateSelectionUI with the same text, and the class prefix keeps the
     * two as separate keys.
     */
    static final Object[][] contents =
    {
        { "DBConfigTypeUI.dbConfigType.conciseHelpText", "The type of database: single instance, cluster database, or one-node cluster database." },
        { "DBConfigTypeUI.dbConfigType.extendedHelpText", "The type of database: single instance, cluster database, or one-node cluster database." },
        { "DBConfigTypeUI.dbDeploymentType.conciseHelpText", "How the cluster database is managed: by the administrator on the nodes chosen, or by policy in server pools." },
        { "DBConfigTypeUI.dbDeploymentType.extendedHelpText", "How the cluster database is managed: by the administrator on the nodes chosen, or by policy in server pools." },
        { "DBConfigTypeUI.templateDiscoveryPath.conciseHelpText", "The folder the templates are listed from." },
        { "DBConfigTypeUI.templateDiscoveryPath.extendedHelpText", "The folder the templates are listed from." },
        { "DBTemplateSelectionUI.templateDiscoveryPath.conciseHelpText", "The folder the templates are listed from." },
        { "DBTemplateSelectionUI.templateDiscoveryPath.extendedHelpText", "The folder the templates are listed from." },
        { "DBCreationOptionsPane.cbxCreateDB.conciseHelpText", "Create the database now." },
        { "DBCreationOptionsPane.cbxCreateDB.extendedHelpText", "Create the database now." },
        { "DBCreationOptionsPane.customScriptsPath.conciseHelpText", "SQL scripts to run after the database is created, in the order given." },
        { "DBCreationOptionsPane.customScriptsPath.extendedHelpText", "SQL scripts to run after the database is created, in the order given." },
        { "DBCreationOptionsPane.cbxGenerateTemplate.conciseHelpText", "Save the settings of this database as a template." },
        { "DBCreationOptionsPane.cbxGenerateTemplate.extendedHelpText", "Save the settings of this database as a template." },
        { "DBCreationOptionsPane.templateName.conciseHelpText", "The name of the template to save." },
        { "DBCreationOptionsPane.templateName.extendedHelpText", "The name of the template to save." },
        { "DBCreationOptionsPane.templateLocation.conciseHelpText", "The folder the template is saved in." },
        { "DBCreationOptionsPane.templateLocation.extendedHelpText", "The folder the template is saved in." },
        { "DBCreationOptionsPane.templateLocationBrowse.conciseHelpText", "Choose the folder the template is saved in." },
        { "DBCreationOptionsPane.templateLocationBrowse.extendedHelpText", "Choose the folder the template is saved in." },
        { "DBCreationOptionsPane.TemplateDescription.conciseHelpText", "A description of the template to save." },
        { "DBCreationOptionsPane.TemplateDescription.extendedHelpText", "A description of the template to save." },
        { "DBCreationOptionsPane.cbxGenerateScript.conciseHelpText", "Write the scripts that create this database, to run them later." },
        { "DBCreationOptionsPane.cbxGenerateScript.extendedHelpText", "Write the scripts that create this database, to run them later." },
        { "DBCreationOptionsPane.txtGenerateScriptDest.conciseHelpText", "The folder the database creation scripts are written to." },
        { "DBCreationOptionsPane.txtGenerateScriptDest.extendedHelpText", "The folder the database creation scripts are written to." },
        { "DBCreationOptionsPane.btnGenerateScriptDestBrowse.conciseHelpText", "Choose the folder the database creation scripts are written to." },
        { "DBCreationOptionsPane.btnGenerateScriptDestBrowse.extendedHelpText", "Choose the folder the database creation scripts are written to." },
        { "MemorySizePane.cmbBlockSize.conciseHelpText", "The size of the database blocks." },
        { "MemorySizePane.cmbBlockSize.extendedHelpText", "The size of the database blocks." },
        { "MemorySizePane.spnrProcesses.conciseHelpText", "The most operating system processes that can connect to the database at the same time." },
        { "MemorySizePane.spnrProcesses.extendedHelpText", "The most operating system processes that can connect to the database at the same time." },
    };

    /**
     * ListResourceBundle calls this itself and reads the table once, when it first needs the
     * lookup, not on every key request.
     */
    @Override
    protected Object[][] getContents()
    {
        // The shared static array is returned as is, with no copy, so every call sees the same
        // rows.
        return contents;
    }
}
