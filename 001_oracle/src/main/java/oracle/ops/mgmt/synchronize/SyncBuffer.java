package oracle.ops.mgmt.synchronize;

import java.util.LinkedList;

import oracle.ops.mgmt.command.Command;

/**
 * A bounded first-in first-out buffer of commands shared by threads: put() waits while it is
 * full, get() while it is empty.
 */
public class SyncBuffer
{
    private final LinkedList<Command> m_buffer = new LinkedList<Command>();
    private final int m_size;

    public SyncBuffer(int size)
    {
        // A size below 1 becomes 1; otherwise put() would wait forever even on an empty buffer.
        m_size = Math.max(size, 1);
    }

    public synchronized void put(Command command) throws InterruptedException
    {
        while (m_buffer.size() >= m_size)
            wait();
        m_buffer.addLast(command);
        // notifyAll, not notify: putters and getters wait on the same monitor, and notify could
        // wake only the wrong kind.
        notifyAll();
    }

    public synchronized Command get() throws InterruptedException
    {
        while (m_buffer.isEmpty())
            wait();
        Command command = m_buffer.removeFirst();
        notifyAll();
        return command;
    }
}
