package oracle.ops.mgmt.nativesystem;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Semaphore;

import oracle.cluster.remote.ExecRunTime;
import oracle.ops.mgmt.cluster.InvalidNodeListException;
import oracle.ops.mgmt.trace.Trace;

/**
 * A wrapper that allows reading and writing to a Process's stderr,
 * stdout and stdin.
 */

public class RuntimeExec 
{
	/** Object that maintains the semaphores for all nodes **/
	private static final Map<String, Semaphore> s_nodeSemaphoreMap
							= Collections.synchronizedMap(new HashMap<String, Semaphore>());

    ///////////////////////////////////////////////////
    // Private Member Variables
    ///////////////////////////////////////////////////
    private String[] m_cmd = null;
    private String[] m_input = null;
    private String[] m_env = null;
    private boolean m_inherit;
    private String[] m_output = null;
    private String[] m_error = null;
    private int m_exitValue = 0;
    private Exception m_exception = null;
    private final String m_nodeName;
    private final String LSEP = System.getProperty("line.separator");
    
    // variable to hold debug level and cache the level
    private static boolean debugEnabled;
    static
    {
      debugEnabled = Trace.isLevelEnabled(5);
    }

    ///////////////////////////////////////////////////
    // Constructor
    ///////////////////////////////////////////////////
    public RuntimeExec(String[] cmd, String[] input, String[] env)
    {
    	this(null, cmd, input, env, true);
    }

    public RuntimeExec(String[] cmd, String[] input, String[] env, boolean inherit)
    {
    	this(null, cmd, input, env, inherit);
    }
    
    public RuntimeExec(String node, String[] cmd, String[] input, String[] env)
    {
        this(node, cmd, input, env, true);
    }

    public RuntimeExec(String node, String[] cmd, String[] input, String[] env, boolean inherit)
    {
        m_cmd = cmd;
        m_input = input;
        m_env = env;
        m_inherit = inherit;
        m_nodeName = node;

    }

    public ExecRunTime runCommandNoWait( ) throws IOException
    {
    	Process proc = null;
        Runtime rt = Runtime.getRuntime();

        if (debugEnabled)
	        traceCmdEnv(m_cmd, m_env);
        // Exec failures are rethrown wrapped in a new IOException.
        try
        {
            if(m_env != null)
            {
                // An empty env with inherit false still goes through exec(cmd, env), so the child
                // starts with no environment variables; an empty env with inherit true falls
                // through to exec(cmd) and inherits this process's environment.
                if((m_env.length != 0) || (m_env.length == 0 && !m_inherit))
                {
                    Trace.out("subprocess is not inheriting from the current process");
                    proc  = rt.exec(m_cmd, m_env);
                }
                else
                {
                    proc = rt.exec(m_cmd);
                }
               
            }
            else
            {   	
                proc = rt.exec(m_cmd);
            }
        }
        catch(IOException e)
        {
            if (debugEnabled)
            {
                Trace.out("exec exception:" + e.getMessage());
                Trace.out(e);
            }
            // The original exception becomes the cause, so callers can still reach it through
            // getCause().
            throw new IOException(e);
        }
        // The process is handed back still running; nothing here reads its streams or waits for
        // it.
        return new ExecRunTime(proc);
    }

    ///////////////////////////////////////////////////
    // Main entry points
    ///////////////////////////////////////////////////
    public int runCommand()
    {
        Process proc = null;
        int ret = 1;
        m_exception = null;

        // Argument validation
        if (m_cmd == null)
        {
            if (debugEnabled)
                Trace.out("runCommand: null command passed");
            return ret;
        }
        // Start process we want to be verbose about
        Runtime rt = Runtime.getRuntime();

        Semaphore executionSemaphore = null;

		// Get the semaphore object for the node
        // if there exists one. This is to protect the associated
        // remote connection against multiple simultaneous connections.
        // Note that Runtime.exec() is also called while the
        // semaphore is held.
		if (m_nodeName != null)
		{
			// Lookup only; a node that was never registered through updateNodeSemaphoreLookupMap
			// gets null and the command runs without serialisation.
			executionSemaphore = getSemaphore(m_nodeName);
			if (executionSemaphore != null)
            {
			    long startTime = System.currentTimeMillis();
				try
                {
					// Each node semaphore has one permit, so at most one runCommand per node runs
					// at a time across all instances.
					executionSemaphore.acquire();
					// Measures the wait in whole seconds, but the value is not used.
					long l = (System.currentTimeMillis() - startTime)/1000L;
				}
				catch (InterruptedException e)
                {
					m_exception = e;
					setErrorMsg();
					Thread.currentThread().interrupt();
					return 2;
				}
            }
		}

        try
        {
	        if (m_env != null && (m_env.length != 0 || !m_inherit))
            {	       
                proc = rt.exec(m_cmd, m_env);
    	    }
            else
            {
        		proc = rt.exec(m_cmd);
            }
        }
        catch(IOException e)
        {
            m_exception = e;
            setErrorMsg();
            if (debugEnabled)
            {
                Trace.out("exec exception:" + e.getMessage());
                Trace.out(e);
	            traceCmdEnv(m_cmd, m_env);
            }
            // The permit must be released on this early return too, or every later command for the
            // node would block for good.
            if (executionSemaphore != null)
            {
            	executionSemaphore.release();
            }
            // Exit code 2 signals an exec failure; 1 signals a null command.
            return 2;
        }
        catch(RuntimeException e)
        {
            if (executionSemaphore != null)
            {
            	executionSemaphore.release();
            }
            throw e;
        }

        // Attach to input
        if (m_input != null)
        {
            OutputStream os = proc.getOutputStream();
            OutputStreamWriter osw = new OutputStreamWriter(os);
            BufferedWriter bw = new BufferedWriter(osw);
            try
            {
                if (debugEnabled)
                    Trace.out("runCommand: input length=" + m_input.length );
                for(int line = 0; line < m_input.length; line++)
                {
                    bw.write(m_input[line]);
                    bw.write(LSEP);
                    // Flushing after each line hands input to the child as it is written rather
                    // than all at once at the end.
                    bw.flush();
                }
                // Closing stdin gives the child end-of-file, so a command that reads until EOF can
                // finish.
                os.close();

                if (debugEnabled)
                    Trace.out("runCommand: closed input for process");
            }
            catch(IOException ioe)
            {
                m_exception = ioe;
                if (debugEnabled)
                    Trace.out(ioe);
            }
            if (debugEnabled)
                Trace.out("runCommand: submitted input");
        }

        // Attach readers to output / error streams
        StreamReader outputReader
                = new StreamReader(proc.getInputStream(), "OUTPUT");
        StreamReader errorReader
                = new StreamReader(proc.getErrorStream(), "ERROR");
        // Both streams are drained on their own threads before waitFor, so a child that fills an
        // output pipe cannot block and hang the wait.
        errorReader.start();
        outputReader.start();
 
        // Wait for the program
        try
        {
            if (debugEnabled)
                Trace.out("runCommand: Waiting for the process");
            ret = proc.waitFor();
            if (debugEnabled)
                Trace.out("runCommand: process returns " + ret);
        }
        catch(InterruptedException e)
        {
            m_exception = e;
            if (debugEnabled)
                Trace.out("runCommand: interrupted awaiting process");
        }

        // Allow redirection to complete
        try
        {
            // Joining ensures the buffers are complete before they are read; waitFor alone can
            // return while output is still being drained.
            errorReader.join();
            outputReader.join();
        }
        catch(InterruptedException ie)
        {
            m_exception = ie;
            if (debugEnabled)
                Trace.out(ie);
        }

        // Retrieve any non-exception errors
        m_output = outputReader.getBuffer();
        if (debugEnabled)
        {
            Trace.out(1, "RunTimeExec: output>");
            if (m_output != null)
                for (int j=0; j < m_output.length; j++) 
                    Trace.out(1, m_output[j]);
            else
                Trace.out("RuntimeExec.runCommand: output is null");
        }
        m_error = errorReader.getBuffer();
        if (debugEnabled)
        {
            Trace.out("RunTimeExec: error>");
            if (m_error != null)
                for (int j=0; j < m_error.length; j++)
                    Trace.out(m_error[j]);
            else
                Trace.out("RuntimeExec.runCommand: error is null");
        }

        // Retrieve program exit status
        try
        {
            // Throws IllegalThreadStateException only if the process has not exited, which can
            // happen after an interrupted waitFor.
            m_exitValue = proc.exitValue();
        }
        catch(IllegalThreadStateException ie)
        {
            if (debugEnabled)
                Trace.out(ie);
            m_exception = ie;
            m_exitValue = 2;
        }

        if (m_exitValue != 0 && debugEnabled )
        {
            traceCmdEnv(m_cmd, m_env);
        }
        // Clean up
        proc.destroy();
        if (debugEnabled)
            Trace.out("Returning from RunTimeExec.runCommand");

        // Any recorded exception, including a failed stdin write or an interrupt, overrides the
        // exit code with 2 and replaces m_error with the exception message.
        if(hasException())
        {
            setErrorMsg();
            ret = 2;
        }

		if (executionSemaphore != null)
		{
			// Released only after the process has been destroyed, so the next command on the node
			// starts after this one ends.
			executionSemaphore.release();
		}

        return ret;
    }

    ///////////////////////////////////////////////////
    // Getter Members
    ///////////////////////////////////////////////////
    public String[] getOutput()
    {
        if(m_output != null)
            return m_output;

        // A fresh empty array each time, so callers never see null.
        return new String[0];      // do not return null
    }

    public String[] getError()
    {
        if(m_error != null)
            return m_error;

        return new String[0];      // do not return null
    }

    public String getErrorString()
    {
        StringBuffer buffer = new StringBuffer();
        String lineSep = System.getProperty("line.separator");
        if(m_error != null)
        {
            for (int i = 0; i < m_error.length; i++)
                buffer.append(m_error[i] + lineSep);
        }

        return buffer.toString();
    }

    public int getExitValue()
    {
        return m_exitValue;
    }

    public boolean hasException()
    {
        return m_exception != null;
    }

    public Exception getException()
    {
        return m_exception;
    }

    private void setErrorMsg()
    {
        if(m_exception != null)
        {
            // Replaces whatever stderr was captured with a single line holding the exception
            // message.
            m_error = new String[] { m_exception.getMessage() };
        }
    }
    
    /**
     *  Remove all the entries from the node to semaphore map.
     *  Note that the map is a synchronized one. It is ok
     *  to call the function from an instance method.
     *
     */
    public static void resetNodeSemaphoreLookupMap()
    {
    	// Clearing drops the semaphores, so later commands for those nodes run without
    	// serialisation until the map is filled again.
    	if (!s_nodeSemaphoreMap.isEmpty())
    	{
    		s_nodeSemaphoreMap.clear();
    	}
    }
    
	/**
	 * Updates the map between node names and the
	 * corresponding semapaphores according to the
	 * following logic:
	 * 
	 * If there already exists an entry for that
	 * node name, does not create a new entry.
	 * If there is no entry yet, creates a new 
	 * one.
	 *
	 * @param nodeNames are the node names that should be
	 *                  entered into the map.
     * @throws InvalidNodeListException nodeNames is null
	 */
    public static void updateNodeSemaphoreLookupMap(String[] nodeNames) throws InvalidNodeListException
    {
    	if (nodeNames == null)
        {
    		throw new InvalidNodeListException("Prkc", "1062");
        }
    	
    	for (int i = 0; i < nodeNames.length; i++)
    	{
    		// do not include white spaces in the node name
                // do not permit case-sensitivity for node names
        	String key = nodeNames[i].trim().toLowerCase();
        	// An existing semaphore is kept because a command may currently hold it; replacing it
        	// would let a second command run at once.
        	if (!s_nodeSemaphoreMap.containsKey(key))
        	{
        		s_nodeSemaphoreMap.put(key, new Semaphore(1));
        	}	
        	else
        	{
	        	Trace.out("There already exists a semahore for the remote " +
	        			"connection to node \"" + nodeNames[i] + "\"");
        	}
    	}
    }
    
    private static Semaphore getSemaphore(String nodeName)
    {
    	// do not include white spaces in the node name
        // do not permit case-sensitivity for node names
    	nodeName  = nodeName.trim().toLowerCase();
    	return s_nodeSemaphoreMap.get(nodeName);
    }

    private void traceCmdEnv(String[] cmd, String[] env)
    {
        Trace.out("Calling Runtime.exec() with the command ");
        for (int i = 0; i < cmd.length; i++)
        {
            Trace.out(cmd[i] + " ");
       }
        if (env != null && env.length != 0) 
        {
            Trace.out("runCommand: env = ");
            for (int i = 0; i < env.length; i++)
            {
               // Entries containing SUDO_PASSWD are left out of the trace.
               if (!env[i].contains("SUDO_PASSWD"))
                   Trace.out(" " + i + ":" + env[i]);
           }
        }
    }

}
