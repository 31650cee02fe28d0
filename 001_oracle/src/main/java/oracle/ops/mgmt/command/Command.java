package oracle.ops.mgmt.command;

import oracle.ops.mgmt.nativesystem.NativeResult;
import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.trace.Trace;

/**
 * An operation to run on one node of the cluster. execute() runs it and fills the command's
 * result; the worker threads of the cluster configuration run the commands clients submit,
 * the owner thread is the client thread that made the command.
 * <p>
 * A command also takes part in a two phase operation (see CommandFactory): prepare() does the
 * work, commit() keeps it and rollback() undoes it.
 */
public abstract class Command
{
    /**
     * The node the command runs on; a NativeSystem.LOCAL_NODE value means the local node. It is
     * also set as the result's node name.
     */
    protected String m_node;
    protected CommandResult commandResult = new CommandResult();
    /**
     * This is the thread that constructs the command, not the worker thread that later runs
     * execute().
     */
    private Thread m_ownerThread = Thread.currentThread();
    private StatusLogger m_statusLogger = new StatusLogger();
    private boolean m_status = false;

    protected Command(String node)
    {
        m_node = node;
        commandResult.setNodeName(node);
    }

    /**
     * Runs the command.
     * @return true if it succeeded
     */
    public abstract boolean execute();

    public String getNode()
    {
        return m_node;
    }

    public String getNodeName()
    {
        return m_node;
    }

    public CommandResult getCommandResult()
    {
        return commandResult;
    }

    /**
     * The command that does the work: this one, or the one a phase command wraps.
     */
    public Command getCommand()
    {
        return this;
    }

    public Thread getOwnerThread()
    {
        return m_ownerThread;
    }

    public StatusLogger getStatusLogger()
    {
        return m_statusLogger;
    }

    public boolean getStatus()
    {
        return m_status;
    }

    public void setStatus(boolean status)
    {
        m_status = status;
    }

    /**
     * First phase: does the work.
     */
    public boolean prepare()
    {
        return execute();
    }

    /**
     * Second phase after a successful first phase of all commands: the work stays done.
     */
    public boolean commit()
    {
        // Commit does no further work. It returns the first phase's status, so a commit after a
        // failed prepare reports false.
        m_statusLogger.log(getClass().getSimpleName() + " on node " + m_node + " committed");
        return commandResult.getStatus();
    }

    /**
     * Second phase after a failed first phase: undoes what prepare() did.
     */
    public boolean rollback()
    {
        // A failed or never-run first phase left nothing behind, so there is nothing to undo and
        // the rollback counts as done.
        if (!commandResult.getStatus())
            return true;
        boolean undone = undo();
        m_statusLogger.log(getClass().getSimpleName() + " on node " + m_node +
                           (undone ? " rolled back" : " cannot be rolled back"));
        return undone;
    }

    /**
     * Undoes the work of a successful execute(); commands that cannot say so.
     */
    protected boolean undo()
    {
        // The default says the work cannot be undone. A rollback of a successful command then
        // returns false and logs that.
        return false;
    }

    /**
     * Whether failures are reported in the OS string of the result (true) or in its error
     * string (false).
     */
    protected boolean reportsOSText()
    {
        return false;
    }

    /**
     * Every call makes a new NativeSystem.
     */
    protected static NativeSystem getNativeSystem()
    {
        return new SystemFactory().CreateSystem();
    }

    /**
     * Takes the outcome of a native operation as the command's result and logs it.
     * @return the status
     */
    protected boolean setResult(NativeResult nr)
    {
        commandResult.setStatus(nr.getStatus());
        commandResult.setBooleanResult(nr.getBooleanResult());
        commandResult.setStringResult(nr.getStringResult());
        commandResult.setResultString(nr.getResultString());
        commandResult.setOutputString(nr.getOutputString());
        commandResult.setOSErrCode(nr.getOSErrCode());
        commandResult.setException(nr.getException());
        // Failure text comes from the OS string if there is one, then the exception message, then
        // a generated line such as "CopyCommand failed on node n1 with code 2".
        String text = nr.getOSString();
        if (!nr.getStatus() && text == null)
            text = (nr.getException() != null) ? nr.getException().getMessage()
                   : getClass().getSimpleName() + " failed on node " + m_node + " with code " + nr.getOSErrCode();
        // Subclasses choose where the text goes. A successful result with no OS string stores null
        // there.
        if (reportsOSText())
            commandResult.setOSString(text);
        else
            commandResult.setErrorString(text);
        m_statusLogger.log(getClass().getSimpleName() + " on node " + m_node +
                           (nr.getStatus() ? " succeeded" : " failed: " + text));
        // Trace gets the entry just logged, not the whole log.
        Trace.out(m_statusLogger.getLastEntry());
        return nr.getStatus();
    }

    /**
     * Takes the outcome of an operation on the node as the result of a command whose status
     * tells that it ran: a failure on the node gives status true and its text as the OS
     * string; only a failure to run at all (an exception) gives status false.
     * @return the status
     */
    protected boolean setNodeResult(NativeResult nr)
    {
        // This changes the caller's NativeResult. Only an exception keeps the status false; any
        // other failure becomes status true with its text.
        if (!nr.getStatus() && nr.getException() == null)
        {
            if (nr.getOSString() == null)
                nr.setOSString(getClass().getSimpleName() + " failed on node " + m_node +
                               " with code " + nr.getOSErrCode());
            nr.setStatus(true);
        }
        return setResult(nr);
    }

    /**
     * Fails the command with the given message.
     */
    protected boolean fail(String message)
    {
        // The message goes in as the OS string, so setResult reports it as the failure text.
        NativeResult nr = new NativeResult();
        nr.setNodeName(m_node);
        nr.setOSString(message);
        return setResult(nr);
    }

    /**
     * Fails a command that this operating system cannot run.
     */
    protected boolean notSupported()
    {
        // Example: "SetAclsCommand is not supported on Linux".
        return fail(getClass().getSimpleName() + " is not supported on " + System.getProperty("os.name"));
    }
}
