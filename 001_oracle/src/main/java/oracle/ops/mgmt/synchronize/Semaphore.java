package oracle.ops.mgmt.synchronize;

/**
 * A counting semaphore: acquire() waits for a permit, release() adds one.
 */
public class Semaphore
{
    private int m_permits;

    public Semaphore(int permits)
    {
        m_permits = permits;
    }

    public synchronized void acquire() throws InterruptedException
    {
        // This is a loop, not an if, because a woken thread must recheck: another thread may
        // already have taken the permit.
        while (m_permits <= 0)
            wait();
        m_permits--;
    }

    public synchronized void release()
    {
        m_permits++;
        notify();
    }
}
