/*
 * Supplies the default text for GIMR error reporting as a java.util ListResourceBundle whose one
 * static table maps a GimrMsgID key to three strings: a message for the user, a "*Cause:" line and
 * an "*Action:" line. GIMRErrorConvertor picks a GimrMsgID for a failed SQL or software-module
 * operation and reads the message through MessageBundle for its locale. The _de, _es, _fr and _it
 * bundles carry the same eight keys with a translated first string.
 */
package oracle.cluster.gimr.resources;

import java.util.ListResourceBundle;

/**
 * Acts as the base bundle of the family: when the family is loaded through
 * ResourceBundle.getBundle, a key missing from a locale bundle such as GimrMsg_de is looked up
 * here instead.
 */
public class GimrMsg extends ListResourceBundle
{
    /**
     * ListResourceBundle calls this when it first builds its key lookup, so every key must be a
     * String and no key or value may be null, or that build throws.
     */
    @Override
    public Object[][] getContents()
    {
        // Returns the static table itself, not a copy; ListResourceBundle reads the rows into its
        // own lookup map.
        return contents;
    }

    /**
     * Each row pairs a key with an array ordered message, cause, action, so index 0 is the text
     * shown to the user. For example, an SQLException with code 1017 makes GIMRErrorConvertor
     * choose BAD_LOGIN, and this table's matching row tells the user to reset credentials with
     * mgmtca. For GENERIC_ERROR the converter appends the exception's cause chain after a newline,
     * and that chain is the "accompanying error messages" the text refers to. The DUMMY row is
     * keyed by the enum constant's name rather than its ID field.
     */
    private static final Object[][] contents = {

            {
                    GimrMsgID.APP_COMPAT.ID,

                    new String[] {
                            "The GIMR schema is incompatible with the application.  Call Oracle Support Services.",
                            "*Cause: A Grid Infrastructure Management Repository (GIMR) operation failed because a schema was incompatible with the operation.",
                            "*Action: Contact Oracle Support Services." }

            },

            { GimrMsgID.CORRUPT_BLK.ID,
                    new String[] {
                            "GIMR data is corrupt.  Contact Oracle Support Services.",
                            "*Cause: An attempt to access Grid Infrastructure Management Repository (GIMR) data failed because the data store was corrupt.",
                            "*Action:   Contact Oracle Support Services." } },

            { GimrMsgID.GENERIC_ERROR.ID,

            new String[] {
                    "The application has experienced an error during a GIMR operation.  The accompanying error messages provide detailed failure information.",
                    "*Cause: A Grid Infrastructure Management Repository (GIMR) operation failed. The accompanying error messages provide detailed failure information.",
                    "*Action: Examine the accompanying error messages, address the issues raised, and retry." }

            },

            { GimrMsgID.BAD_LOGIN.ID,

            new String[] {
                    "The application cannot log in to the GIMR.  Use the 'mgmtca' command to reset the user credentials.",
                    "*Cause: An attempt to log in to the Grid Infrastructure Management Repository (GIMR) failed because user credentials were invalid.",
                    "*Action: Use the 'mgmtca' command to reset the user credentials." }

            },

            { GimrMsgID.CONNECT_TIMEOUT.ID,

            new String[] {
                    "An attempt to connect to the GIMR failed because a connection timed out.  Retry the operation.",
                    "*Cause: An attempt to connect to the Grid Infrastructure Management Repository (GIMR) failed because a connection timed out.",
                    "*Action: Retry the operation." }

            },

            { GimrMsgID.NO_SPACE.ID,

            new String[] {
                    "The application has exhausted the allotted space in the GIMR.  Make space available to the application and retry the operation.",
                    "*Cause: An attempt to write to the Grid Infrastructure Management Repository (GIMR) failed because the data store had no available space.",
                    "*Action: Make space available to the application and retry the operation." }

            },

            { GimrMsgID.LISTENER_DOWN.ID,

            new String[] {
                    "The application is unable to connect to the GIMR because the GIMR network listener is down.  Restart the GIMR network listener using the 'srvctl' command.",
                    "*Cause: The Grid Infrastructure Management Repository (GIMR) network listener was not running when the application attempted to connect to it.",
                    "*Action:  Restart the GIMR network listener using the 'srvctl' command." }

            },

            { GimrMsgID.DUMMY.name(),

            new String[] { "Dummy message", "Cause", "Action" }

            } };
}
