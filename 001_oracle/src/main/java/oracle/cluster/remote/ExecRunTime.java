/*
 * Wraps a launched Process so callers can wait for it, read its streams and end it, while
 * recording whether the end came from terminate().
 */
package oracle.cluster.remote;

import java.io.InputStream;
import java.io.OutputStream;

public class ExecRunTime
{
    private Process m_proc;

    /**
     * Set only by terminate(), under the same lock that isUserTerminated() reads it with.
     */
    private boolean userTerminated;

    public ExecRunTime(Process proc)
    {
        m_proc = proc;
        userTerminated = false;
    }

    public synchronized void terminate()
    {
        m_proc.destroy();
        userTerminated = true;
    }

    public synchronized boolean isUserTerminated()
    {
        // Process.exitValue throws IllegalThreadStateException until the process has exited, so
        // this only answers once it has finished.
        m_proc.exitValue();
        return userTerminated;
    }

    public int exitValue()
    {
        return m_proc.exitValue();
    }

    public int waitFor() throws InterruptedException
    {
        return m_proc.waitFor();
    }

    public OutputStream getOutputStream()
    {
        return m_proc.getOutputStream();
    }

    public InputStream getInputStream()
    {
        return m_proc.getInputStream();
    }

    public InputStream getErrorStream()
    {
        return m_proc.getErrorStream();
    }

    public boolean isAlive()
    {
        return m_proc.isAlive();
    }

}
