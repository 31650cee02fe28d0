package oracle.ops.verification.framework.global;

import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.verification.framework.command.RunGenericCommand;
import oracle.ops.verification.framework.command.VerificationCommand;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * Checks run on several nodes at once through the remote helper; each node's result goes into
 * the result set given.
 */
public class GlobalExecution
{
    /**
     * Runs the shell command line cmd on the nodes; the result info of a node is the helper's
     * tagged output (exit code and output of cmd).
     * @return true when the helper ran on all nodes
     */
    public boolean runGenericCmd(String[] nodes, String cmd, ResultSet resultSet)
    {
        RunGenericCommand[] cmds = new RunGenericCommand[nodes.length];
        for (int i = 0; i < nodes.length; i++)
            cmds[i] = new RunGenericCommand(nodes[i], cmd);
        return submit(cmds, resultSet);
    }

    /**
     * The size and free space of the file system of location on the nodes, in the form of the
     * output of "df -P -m" (see sTaskFreeSpace).
     */
    public boolean getSpaceCmd(String[] nodes, String location, ResultSet resultSet)
    {
        return request(nodes, new String[] {"-getspace", location}, resultSet);
    }

    /**
     * The IPv4 interfaces of the nodes as the helper finds them there (also on a node that has no
     * home yet), in the form of the output of "oifcfg iflist -p -n"; the result info of a node is
     * the helper's tagged output.
     */
    public boolean getInterfaces(String[] nodes, ResultSet resultSet)
    {
        return request(nodes, new String[] {"-getifinfo"}, resultSet);
    }

    /**
     * The request args to the helper on the nodes; the result info of a node is its output.
     */
    private boolean request(String[] nodes, String[] args, ResultSet resultSet)
    {
        VerificationCommand[] cmds = new VerificationCommand[nodes.length];
        for (int i = 0; i < nodes.length; i++)
        {
            cmds[i] = new VerificationCommand(nodes[i], args, null);
        }
        boolean ran = submit(cmds, resultSet);
        for (VerificationCommand cmd : cmds)
        {
            // Only nodes where the helper ran get its output as info. The others keep the status
            // that submit set.
            if (cmd.getResult().getStatus() == 1)
                cmd.getResult().addResultInfo(VerificationUtil.strArr2String(cmd.getCommandResult().getResultString()));
        }
        return ran;
    }

    /**
     * Resolves the ASM disk label stamp to its device path on the nodes: status 1 with the
     * path as result info, 3 when no device has that label, 2 when the check failed.
     */
    public boolean checkAsmStamp(String[] nodes, String stamp, ResultSet resultSet)
    {
        // The label path is quoted whole, so a stamp with shell characters stays one word.
        // readlink -e fails when the link or its target is missing, which gives status 3.
        String label = NativeSystem.quote("/dev/disk/by-label/" + stamp);
        return runCheck(nodes, "readlink -e " + label, resultSet, true);
    }

    /**
     * Whether path exists on the nodes: status 1 where it does, 3 where it does not, 2 where
     * that could not be checked.
     */
    public boolean checkFileExistence(String[] nodes, String path, ResultSet resultSet)
    {
        return runCheck(nodes, "test -e " + NativeSystem.quote(path), resultSet, false);
    }

    private boolean runCheck(String[] nodes, String cmd, ResultSet resultSet, boolean withValue)
    {
        // The raw runs go into a separate set, so only the reworked results reach resultSet.
        ResultSet ran = new ResultSet();
        boolean allRan = runGenericCmd(nodes, cmd, ran);
        for (String node : nodes)
        {
            Result result = ran.getResult(node);
            // Where the helper itself failed, its result is passed on unchanged.
            if (result.getStatus() != 1)
            {
                resultSet.addResult(node, result);
                continue;
            }
            // The first info is the helper's tagged output that runGenericCmd gathered.
            String output = (String) result.getResultInfoSet().firstElement();
            // Only exit code "0" maps to 1, and every other code to 3. For example, test -e on a
            // missing path exits 1, which gives 3.
            Result checked = new Result(node, VerificationUtil.fetchVerificationResult(output).equals("0") ? 1 : 3);
            if (withValue && checked.getStatus() == 1)
                checked.addResultInfo(VerificationUtil.fetchVerificationValue(output).trim());
            resultSet.addResult(node, checked);
        }
        // allRan is false when the helper failed on any node, even if the other nodes were
        // checked.
        return allRan;
    }

    private boolean submit(VerificationCommand[] cmds, ResultSet resultSet)
    {
        // Timeout 0 waits without limit.
        new GlobalHandler().submit(cmds, 0, resultSet);
        boolean allRan = true;
        for (VerificationCommand cmd : cmds)
            allRan &= cmd.getResult().getStatus() == 1;
        return allRan;
    }
}
