package oracle.cluster.remote;

import java.util.Map;

import oracle.cluster.common.InvalidArgsException;
import oracle.cluster.common.ProgressListener;
import oracle.cluster.util.CompositeOperationException;
import oracle.ops.mgmt.command.CommandResult;

/**
 * Contract for running a command across several nodes, either without waiting or gathering a
 * result for each node.
 */
public interface ExecCommand
{
    /**
     * Runs the command in respect to given node list
     * @param command
     *            command to be executed
     * @param nodeList
     *            node list
     * @param env
     *            The environment variables to be passed on as "key=value"
     *            strings
     * @return ExecRunTime Object which has the new process runtime
     * @throws ExecException
     */
    public abstract ExecRunTime runCommandNoWait(String command, String[] nodeList, String[] env)
            throws ExecException, InvalidArgsException;

    /**
     * Runs the command in respect to given node list
     * @param command
     *            command to be executed
     * @param nodeList
     *            node list
     * @return ExecRunTime Object which has the new process runtime
     * @throws ExecException
     */
    public abstract ExecRunTime runCommandNoWait(String command, String[] nodeList)
            throws ExecException, InvalidArgsException;

    /**
     * Executes a command on nodes listed in nodeList
     * 
     * @param command
     *            The command to be executed. This command should be given as an absolute path
     * @param nodeList
     *            A String array of nodeList on which command has to be executed.
     * @param env
     *            The environment variables to be passed on as "key=value" strings
     * @param args
     *            The arguments to be passed on as a String Array
     * @param listener
     *            ProgressListener to be used
     * @return a Map of String node names and related CommandResults
     * @throws CompositeOperationException
     *             If ExecCommand failed in some nodes but successful in some nodes
     * @throws ExecException
     *             If command failed in the local node
     *@throws InvalidArgsException
     */
    public abstract Map<String, CommandResult> runCmd(String command, String[] nodeList, String[] env, String[] args,
            ProgressListener listener)
            throws ExecException, InvalidArgsException, CompositeOperationException;

    /**
     * Executes a command on nodes listed in nodeList
     * 
     * @param command
     *            The command to be executed. This command should be given as an absolute path
     * @param nodeList
     *            A String array of nodeList on which command has to be executed.
     * @param env
     *            The environment variables to be passed on as "key=value" strings
     * @param args
     *            The arguments to be passed on as a String Array
     * @return a Map of String node names and related CommandResults
     * @throws CompositeOperationException
     *             If ExecCommand failed in some nodes but successful in some nodes
     * @throws ExecException
     *             If command failed in the local node
     * @throws InvalidArgsException
     */
    public abstract Map<String, CommandResult> runCmd(String command, String[] nodeList, String[] env, String[] args)
            throws ExecException, InvalidArgsException, CompositeOperationException;

    /**
     * Executes a command on nodes listed in nodeList
     * 
     * @param command
     *            The command to be executed. This command should be given as an absolute path
     * @param nodeList
     *            A String array of nodeList on which command has to be executed.
     * @param env
     *            The environment variables to be passed on as "key=value" strings
     * @return a Map of String node names and related CommandResults
     * @throws CompositeOperationException
     *             If ExecCommand failed in some nodes but successful in some nodes
     * @throws ExecException
     *             If command failed in the local node
     * @throws InvalidArgsException
     */
    public abstract Map<String, CommandResult> runCmd(String command, String[] nodeList, String[] env)
            throws ExecException, InvalidArgsException, CompositeOperationException;
}
