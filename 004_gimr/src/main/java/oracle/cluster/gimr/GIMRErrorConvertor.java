package oracle.cluster.gimr;

import java.sql.SQLException;
import java.util.Locale;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.gimr.resources.GimrMsgID;
import oracle.cluster.nodeapps.ListenerException;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;

/**
 * Client-side exception generator
 * 
 */

public class GIMRErrorConvertor
{

    /**
     * Constructor
     * 
     * @param locale
     *            locale used to look up the error messages
     */
    public GIMRErrorConvertor(Locale locale)
    {
        m_locale = locale;
    }

    /**
     * Generate an Error Object from an SQLException
     * 
     * @param ex
     *            SQL exception thrown to be used to translate to a GIMR error
     *            exception
     * @param op
     *            An indicator of the processing or operation that was being
     *            performed
     * @return A new object - containing an error code and and error action
     */
    public ErrorAction produceGIMRError(SQLException ex, GIMROperation op)
    {
        GimrMsgID messagekey = null;
        // Vendor error code of the SQLException; a code with no case below falls to the generic
        // message and gets the full cause chain appended.
        int iErrorID = ex.getErrorCode();
        String exceptionStack = null;

        // Only the generic branch records exceptionStack; the mapped codes have self-explanatory
        // messages, so their messages carry no appended detail.
        switch (iErrorID)
        {
        case 904: // "ora-904 invalid identifier"
        case 942: // "ora-942 table or view does not exist"
        case 980: // "ora-980 synonym translation is no longer valid"
        case 17006: // "ora-17006 invalid column name"

            // Missing identifiers, tables, synonyms or columns all point at a schema that does not
            // match what the application expects.
            messagekey = GimrMsgID.APP_COMPAT;
            break;

        case 1017: // "ora-1017 invalid username/password; logon denied"
        case 28000: // "ora-28000 the account is locked";
        case 28001: // "ora-28001 the password has expired";

            messagekey = GimrMsgID.BAD_LOGIN;
            break;

        case 1578: // "ora-1578 oracle data block corrupted (file # %s, block
                   // # %s)";

            messagekey = GimrMsgID.CORRUPT_BLK;
            break;

        case 1652: // "ora-1652 unable to extend temp segment by %s in tablespace
                   // %s";
        case 1688: // "ora-1688 loading table partition segment by %s in tablespace
                   // %s";

            // means that tablespace does not have any free space
            messagekey = GimrMsgID.NO_SPACE;
            break;

        case 12170: // "ora-12170: tns:connect timeout occurred";

            // Connection timeout occurred
            messagekey = GimrMsgID.CONNECT_TIMEOUT;
            break;

        default:
            // Generic GIMR error
            messagekey = GimrMsgID.GENERIC_ERROR;
            exceptionStack = getExStack(ex);
            break;
        }
        // The enum name is the bundle key and the enum value is the numeric code, e.g. NO_SPACE
        // gives key "NO_SPACE" and code 1006.
        return parseError(messagekey.getName(), messagekey.getID(),
                exceptionStack);
    }

    /**
     * Generate an Error Object from an SoftwareModule Exception
     * 
     * @param e
     *            Exception thrown to be used to translate to a GIMR error
     *            exception
     * @param op
     *            An indicator of the processing or operation that was being
     *            performed
     * @return A new object - containing an error code and and error action
     */
    public ErrorAction produceGIMRError(SoftwareModuleException e,
            GIMROperation op)
    {
        // The op argument is not used by either overload; the mapping depends only on the
        // exception.
        GimrMsgID messagekey = null;
        String exceptionStack = null;

        messagekey = GimrMsgID.GENERIC_ERROR;

        // Listener failures get a dedicated message and no stack; every other module exception is
        // generic and keeps its cause chain.
        if (e instanceof ListenerException )
        {
            messagekey = GimrMsgID.LISTENER_DOWN;
        } else {
            exceptionStack = getExStack(e);
        }

        return parseError(messagekey.getName(), messagekey.getID(),
                exceptionStack);
    }

    /**
     * Type of operation/processing which is connecting/connected to GIMR
     */
    public enum GIMROperation
    {
        CONNECT, // Error occured during a connect operation.

        RUNTIME
        // Error occured during a runtime operation.

    };

    /**
     * Parse the error identifier, inorder to construct the error string and
     * error code as a pair
     * 
     * @param messageKey
     *            name key of the error.
     * @param errorGIMRCode
     *            numeric string to depict the error number.
     * @param exStack
     *            error stack appended to the message, may be null.
     * @return a pair containing the string description and the error code.
     */

    private ErrorAction parseError(String messageKey, String errorGIMRCode,
            String exStack)
    {
        // Bundle is looked up per call by the facility string and the locale given to the
        // constructor.
        MessageBundle msgBundle = MessageBundle.getMessageBundle(
                s_facility.getFacility(), m_locale);
        Trace.out("produceGIMRError(), message  key is %s\n", messageKey);
        String message = msgBundle.getMessage(messageKey, false);

        // Parses the enum's numeric string; every constant holds digits except facility, which
        // would throw NumberFormatException if passed here.
        int errorNumber = Integer.parseInt(errorGIMRCode);

        if (exStack != null)
        {
            // Detail goes on its own lines under the localized message, e.g.
            // "message\ncause1\ncause2".
            message = message.concat("\n");
            message = message.concat(exStack);
        }

        Trace.out("produceGIMRError(), Error Number : %s  error message :  %s\n",
                errorNumber, message);
        ErrorAction errAct = new ErrorAction(s_facility.getFacility(),
                errorNumber, message);

        return errAct;
    }

    /**
     * Process the exception and get the error stack where the error was called
     * from.
     * 
     * @param stackException
     *            Exception object from GIMR containing error stack
     * @return String for the error stack
     */
    private String getExStack(Throwable stackException)
    {
        // Joins the localized message of each exception in the cause chain, outermost first, one
        // per line.
        StringBuffer errorStack = new StringBuffer();

        while (stackException != null)
        {
            if (errorStack.length() != 0)
            {
                errorStack.append("\n");
            }
            errorStack.append(stackException.getLocalizedMessage());
            stackException = stackException.getCause();
        }
        Trace.out("produceGIMRError(), Error stack message : %s ",
                errorStack.toString());
        return errorStack.toString();
    }

    /**
     * Overwritten by the constructor, so a null locale passed there replaces this default.
     */
    private Locale m_locale = Locale.US;

    private static final GimrMsgID s_facility = GimrMsgID.facility;
}
