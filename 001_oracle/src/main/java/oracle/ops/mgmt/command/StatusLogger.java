package oracle.ops.mgmt.command;

/**
 * The log of what a command did in each phase it ran, one entry a line.
 */
public class StatusLogger
{
    private StringBuffer m_log = new StringBuffer();
    /**
     * Before any entry the last entry is "", not null.
     */
    private String m_last = "";

    /**
     * Synchronized so a reader never sees a half-appended entry. Entries are joined by newlines
     * with none at the end.
     */
    public synchronized void log(String entry)
    {
        if (m_log.length() > 0)
            m_log.append('\n');
        m_log.append(entry);
        m_last = entry;
    }

    public synchronized String getLog()
    {
        return m_log.toString();
    }

    public synchronized String getLastEntry()
    {
        return m_last;
    }
}
