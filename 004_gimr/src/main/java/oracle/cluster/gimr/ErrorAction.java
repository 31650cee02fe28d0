package oracle.cluster.gimr;

/**
 * Immutable value produced by GIMRErrorConvertor: facility name, numeric GIMR error code and the
 * localized message text, possibly followed by an exception chain.
 */
public class ErrorAction
{
    /**
     * Constructor for the Error action class
     * 
     * @param facility
     *            facility or module in which the error occurred
     * @param error
     *            error code for the error that occurred
     * @param action
     *            action/message that describes the error that has occurred
     **/
    public ErrorAction(String facility, int error, String action)
    {
        // Stored as given with no null checks; the convertor always passes the "Gimr" facility and
        // a non-null message.
        m_facility = facility;
        m_error = error;
        m_action = action;
    }

    /**
     * Get the module or facility associated with the error code
     * 
     * @return The module / facility of the error
     */
    public String getFacility()
    {
        return m_facility;
    }

    /**
     * Get the error code associated with the error
     * 
     * @return The error code associated
     */
    public int getError()
    {
        return m_error;
    }

    /**
     * Get the error Message / Action associated with the error
     * 
     * @return The message associated with the error
     */
    public String getAction()
    {
        return m_action;
    }

    private String m_facility;

    private int m_error;

    private String m_action;

}
