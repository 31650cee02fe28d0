package oracle.ops.mgmt.nativesystem;

/**
 * Holds the outcome of a native system operation: the status, the values it produced
 * (boolean, string, lines of output), the OS error text and code, and any exception.
 */
public class NativeResult
{
    /**
     * False until set, so a fresh result reads as failed.
     */
    private boolean m_status = false;
    private boolean m_booleanResult = false;
    private String m_stringResult = null;
    private String[] m_resultString = null;
    private String[] m_outputString = null;
    private String m_OSString = null;
    /**
     * 0 unless set; exec stores the exit value there, or the run code when an exception occurred.
     */
    private int m_OSErrCode = 0;
    private Exception m_exception = null;
    private String m_nodeName = null;

    public NativeResult()
    {
    }

    /**
     * Copies another result.
     */
    public NativeResult(NativeResult other)
    {
        // null leaves every field at its default, so the status is false.
        if (other == null)
            return;
        m_status = other.m_status;
        m_booleanResult = other.m_booleanResult;
        m_stringResult = other.m_stringResult;
        // The arrays and the exception are shared with other, not copied.
        m_resultString = other.m_resultString;
        m_outputString = other.m_outputString;
        m_OSString = other.m_OSString;
        m_OSErrCode = other.m_OSErrCode;
        m_exception = other.m_exception;
        m_nodeName = other.m_nodeName;
    }

    public boolean getStatus()
    {
        return m_status;
    }

    public void setStatus(boolean status)
    {
        m_status = status;
    }

    public boolean getBooleanResult()
    {
        return m_booleanResult;
    }

    public void setBooleanResult(boolean result)
    {
        m_booleanResult = result;
    }

    public String getStringResult()
    {
        return m_stringResult;
    }

    public void setStringResult(String result)
    {
        m_stringResult = result;
    }

    /**
     * The single string value of the operation (same as getStringResult).
     */
    public String getNativeResultString()
    {
        // Same field as getStringResult; there is no separate setter.
        return m_stringResult;
    }

    public String[] getResultString()
    {
        // exec sets this and the output strings to the same lines.
        return m_resultString;
    }

    public void setResultString(String[] result)
    {
        m_resultString = result;
    }

    /**
     * The lines the operation wrote to its standard output.
     */
    public String[] getOutputString()
    {
        return m_outputString;
    }

    public void setOutputString(String[] output)
    {
        m_outputString = output;
    }

    public String getOSString()
    {
        return m_OSString;
    }

    public void setOSString(String osString)
    {
        m_OSString = osString;
    }

    /**
     * The OS error text split in lines, null when there is none.
     */
    public String[] getOSStrings()
    {
        // Splits on LF or CRLF; for example, "a\r\nb" gives {"a", "b"}.
        return (m_OSString == null) ? null : m_OSString.split("\r?\n");
    }

    public int getOSErrCode()
    {
        return m_OSErrCode;
    }

    public void setOSErrCode(int code)
    {
        m_OSErrCode = code;
    }

    public Exception getException()
    {
        return m_exception;
    }

    public void setException(Exception exception)
    {
        m_exception = exception;
    }

    public String getNodeName()
    {
        return m_nodeName;
    }

    public void setNodeName(String nodeName)
    {
        m_nodeName = nodeName;
    }
}
