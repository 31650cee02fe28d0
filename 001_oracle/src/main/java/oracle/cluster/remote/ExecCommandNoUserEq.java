package oracle.cluster.remote;

import java.util.Map;

import oracle.cluster.common.InvalidArgsException;
import oracle.cluster.util.CompositeOperationException;
import oracle.ops.mgmt.command.CommandResult;

/**
 * Variant of ExecCommand whose calls all carry a timeout, and one overload also takes a sudo flag
 * and a target user.
 */
public interface ExecCommandNoUserEq
{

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
     * @param timeOut
     *            The timeout for executing command
     * @param asUser
     *            The user as which command should be executed. It would be ignored
     *            in privileged scenario. If it is null or empty string, it would run the command
     *            as the current logged in user which is also same as this process
     * @return a Map of String node names and related CommandResults
     * @throws CompositeOperationException
     *             If ExecCommand failed in some nodes but successful in some nodes
     * @throws ExecException
     *             If command failed in the local node
     * @throws InvalidArgsException
     */
    public abstract Map<String, CommandResult> runCmd(String command, String[] nodeList, String[] env, String[] args,
            int timeOut, boolean isSudo, String asUser)
            throws ExecException, CompositeOperationException, InvalidArgsException;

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
     * @param timeOut
     *            The timeout for executing command
     * @return a Map of String node names and related CommandResults
     * @throws CompositeOperationException
     *             If ExecCommand failed in some nodes but successful in some nodes
     * @throws ExecException
     *             If command failed in the local node
     * @throws InvalidArgsException
     */
    public abstract Map<String, CommandResult> runCmd(String command, String[] nodeList, String[] env, String[] args,
            int timeOut)
            throws ExecException, CompositeOperationException, InvalidArgsException;

    /**
     * Executes a command on nodes listed in nodeList
     * 
     * @param command
     *            The command to be executed. This command should be given as an absolute path
     * @param nodeList
     *            A String array of nodeList on which command has to be executed.
     * @param env
     *            The environment variables to be passed on as "key=value" strings
     * @param timeOut
     *            The timeout for executing command
     * @return a Map of String node names and related CommandResults
     * @throws CompositeOperationException
     *             If ExecCommand failed in some nodes but successful in some nodes
     * @throws ExecException
     *             If command failed in the local node
     * @throws InvalidArgsException
     */
    public abstract Map<String, CommandResult> runCmd(String command, String[] nodeList, String[] env, int timeOut)
            throws ExecException, CompositeOperationException, InvalidArgsException;
}
