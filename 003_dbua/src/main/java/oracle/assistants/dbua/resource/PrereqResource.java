/*
 * Holds the texts of the prerequisite checks as string keys with string values. PrereqJob loads
 * them into its prereqBundle through ResourceBundle.getBundle, using this class's name.
 */
package oracle.assistants.dbua.resource;

import java.util.ListResourceBundle;

/**
 * Texts of the prerequisite checks: the job names, the outcomes of the pre-upgrade tool and of its
 * fix-ups, and the labels of the pre-upgrade results window.
 */
public class PrereqResource extends ListResourceBundle
{
    /**
     * FIXUP_PASSED and FIXUP_FAILED have the one-place form that PrereqResult.addFixupMsg formats
     * with the container as {0}. With the container PDB1, FIXUP_PASSED gives "The fix-up ran in
     * PDB1.". PrereqCheckerFrame.done takes two counts, errors first and warnings second.
     */
    private static final Object[][] mesgKeys =
    {
        {"PrereqResource.type.preupgrade", "Pre-upgrade checks"},
        {"PrereqResource.type.custom", "Upgrade assistant checks"},
        {"PREUPG_TOOL_EXECUTION_ERROR", "The pre-upgrade tool failed:"},
        {"XML_MISSING_ERROR", "The pre-upgrade tool wrote no readable results (upgrade.xml)."},
        {"XML_LOADING_ERROR", "The results of the pre-upgrade tool could not be read:"},
        {"FIXUP_PASSED", "The fix-up ran in {0}."},
        {"FIXUP_FAILED", "The fix-up failed in {0}."},
        {"AUTO_FIXUPS_EXECUTION_ERROR", "The pre-upgrade checks did not finish, so their fix-ups could not run."},
        {"PrereqCheckerFrame.title", "Pre-upgrade Results"},
        {"PrereqCheckerFrame.running", "Running the pre-upgrade checks..."},
        {"PrereqCheckerFrame.done", "{0} errors, {1} warnings."},
        {"PrereqCheckerFrame.checkAgain", "Check Again"},
        {"PrereqCheckerFrame.close", "Close"},
        {"PrereqCheckerFrame.column.status", "Status"},
        {"PrereqCheckerFrame.column.check", "Check"},
        {"PrereqCheckerFrame.column.containers", "Containers"},
        {"PrereqCheckerFrame.column.fixable", "Fixable"},
        {"PrereqCheckerFrame.column.description", "Description"},
    };

    /**
     * ListResourceBundle reads this array into its own lookup table on the first lookup. Each key
     * must be a non-null String and each value must be non-null, or loading fails.
     */
    @Override
    public Object[][] getContents()
    {
        return mesgKeys;
    }
}
