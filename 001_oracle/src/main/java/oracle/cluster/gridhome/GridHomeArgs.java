/*
 * Holds mail notification settings and a password, checking each value as it is set and throwing
 * GridHomeException on bad input. Getters return exactly what was stored, or null before any set.
 * Blank email and port strings are stored without format checks.
 */
package oracle.cluster.gridhome;

import oracle.cluster.resources.PrCcMsgID;
import oracle.cluster.resources.PrCfMsgID;
import oracle.cluster.resources.PrCgMsgID;
import oracle.ops.mgmt.cluster.Constants;
import oracle.ops.mgmt.trace.Trace;

public class GridHomeArgs
{
    private String m_emailAddress = null;

    private String m_mailServerAddress = null;

    private String m_mailServerPort = null;

    private String m_passwd = null;

    /**
     * Requires a dot-separated local part of letters, digits, '_', '-' or '+', then an '@' and
     * domain labels, ending in a dot followed by a label of two or more letters.
     */
    public static final String EMAIL_PATTERN = "^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";

    public void setEmailAddress( String emailAddress ) throws GridHomeException
    {
        Trace.out("Setting email address is..." + emailAddress);
        if (emailAddress == null)
        {
            throw new GridHomeException(PrCcMsgID.INVALID_PARAM_VALUE, "emailAddress");
        }
        // Whitespace-only addresses skip the format check and are stored unchanged. A non-blank
        // address is stored untrimmed once it matches.
        if (!emailAddress.trim().equals(""))
        {
            checkEmailAddressFormat(emailAddress);
        }
        this.m_emailAddress = emailAddress;
    }

    public String getEmailAddress()
    {
        return this.m_emailAddress;
    }

    public void setMailServerAddress( String mailServerAddress ) throws GridHomeException
    {
        Trace.out("Setting mail server address..." + mailServerAddress);
        if (mailServerAddress == null)
        {
            throw new GridHomeException(PrCcMsgID.INVALID_PARAM_VALUE, "mailServerAddress");
        }
        this.m_mailServerAddress = mailServerAddress;
    }

    public String getMailServerAddress()
    {
        return this.m_mailServerAddress;
    }

    public void setMailServerPort( String mailServerport ) throws GridHomeException
    {
        Trace.out("Mail server port is..." + mailServerport);
        // Null is rejected with PARAM_CANNOT_BE_NULL, not the INVALID_PARAM_VALUE used by the
        // email and server address setters.
        sureNotNull(mailServerport, "mailServerport");
        try
        {
            if (!mailServerport.trim().equals(""))
            {
                // Parsed without trimming, so " 25" throws NumberFormatException and is reported
                // as not an integer. The field keeps the original string, not the parsed int.
                int port = (Integer.valueOf(mailServerport)).intValue();
                assertPortNumber(port);
            }
            this.m_mailServerPort = mailServerport;
        }
        catch (NumberFormatException e)
        {
            throw new GridHomeException(PrCgMsgID.MAIL_SERVER_PORT_NOT_INTEGER, mailServerport);
        }
    }

    public String getMailServerPort() throws GridHomeException
    {
        return m_mailServerPort;
    }

    public void setPassword( String passwd ) throws GridHomeException
    {
        sureNotNull(passwd, "password");
        m_passwd = passwd;
    }

    public String getPassword() throws GridHomeException
    {
        return m_passwd;
    }

    private void sureNotNull( Object value, String name ) throws GridHomeException
    {
        if (value == null) { throw new GridHomeException(PrCcMsgID.PARAM_CANNOT_BE_NULL, name); }
    }

    private void assertPortNumber( int port ) throws GridHomeException
    {
        // Valid range is 1 to Constants.MAX_PORT inclusive, so 0 or a negative number fails.
        if ((port >= 1) && (port <= Constants.MAX_PORT))
        {
            // ok
        } else
        {
            throw new GridHomeException(PrCfMsgID.PORT_NUMBER_OUT_OF_EXPECTED_RANGE,
                                        Integer.valueOf(port));
        }
    }

    /**
     * Public so callers can validate an address without storing it. Unlike setEmailAddress, it
     * rejects a blank address, throwing the client subclass exception.
     */
    public void checkEmailAddressFormat( String emailAddress ) throws GridHomeException
    {
        Boolean b;
        Trace.out("Checking email address: " + emailAddress + " is in valid format");
        sureNotNull(emailAddress, "emailAddress");
        if (emailAddress.trim().equals(""))
        {
            throw new GridHomeClientException(PrCcMsgID.INVALID_PARAM_VALUE, "emailAddress");
        }
        b = emailAddress.matches(EMAIL_PATTERN);

        if (!b)
        {
            throw new GridHomeException(PrCgMsgID.INVALID_EMAIL_ADDRESS_FORMAT, emailAddress);
        }
    }
}
