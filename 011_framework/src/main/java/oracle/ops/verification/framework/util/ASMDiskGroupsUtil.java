package oracle.ops.verification.framework.util;

import java.io.File;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.ops.mgmt.nativesystem.NativeResult;
import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.ResultSet;

/**
 * The disks of the ASM disk groups of the cluster, as each node's cluster stack lists them with
 * its voting disks ("crsctl query css votedisk": " 1. ONLINE   DATA (/dev/sdb) [uid]").
 */
public class ASMDiskGroupsUtil
{
    /**
     * Group 1 is the word after the number and state, group 2 the text in parentheses. " 1. ONLINE
     * DATA (/dev/sdb) [uid]" gives "DATA" and "/dev/sdb". The greedy .* runs to the last closing
     * parenthesis of the line.
     */
    private static final Pattern VOTEDISK = Pattern.compile("^\\s*\\d+\\.\\s+\\S+\\s+(\\S+)\\s+\\((.*)\\)");

    /**
     * Fills diskMap with node to disk group to disks.
     * @return false when no node could list its disks; the nodes that could not have status 2 in
     *         resultSet
     */
    public boolean getDiskGroupsDiskMap(String[] nodes, ResultSet resultSet,
                                        Hashtable<String, Hashtable<String, List<String>>> diskMap)
        throws ASMDiskGroupsUtilException
    {
        String home = VerificationUtil.getCRSHome();
        // Without a home holding crsctl, no node can be asked, so this throws instead of marking
        // the nodes.
        if (home == null)
            throw new ASMDiskGroupsUtilException(VerificationUtil.getMessageBundle("Prvf").getMessage("5301", true));
        NativeSystem nativeSystem = new SystemFactory().CreateSystem();
        String crsctl = home + File.separator + "bin" + File.separator + nativeSystem.getExeName("crsctl");
        boolean any = false;
        for (String node : nodes)
        {
            NativeResult r = nativeSystem.runCommand(VerificationUtil.getExecNode(node),
                                                     new String[] {crsctl, "query", "css", "votedisk"}, null, null);
            // A node whose command fails is marked and skipped; the other nodes are still asked.
            if (!r.getStatus())
            {
                resultSet.addResult(node, 2);
                resultSet.addErrorDescription(node, new ErrorDescription(VerificationUtil.getMessageBundle("Prvf")
                    .getMessage("9701", true, new String[] {node, String.valueOf(r.getOSString())})));
                continue;
            }
            any = true;
            Hashtable<String, List<String>> groups = new Hashtable<String, List<String>>();
            for (String line : r.getResultString())
            {
                Matcher m = VOTEDISK.matcher(line);
                // Lines that do not match are skipped, and so are entries whose group is "-".
                if (m.find() && !m.group(1).equals("-"))
                {
                    if (!groups.containsKey(m.group(1)))
                        groups.put(m.group(1), new ArrayList<String>());
                    groups.get(m.group(1)).add(m.group(2));
                }
            }
            Trace.out("ASM disk groups of node " + node + ": " + groups);
            resultSet.addResult(node, 1);
            // A node that answered gets an entry even when it lists no groups; that entry is then
            // an empty map.
            diskMap.put(node, groups);
        }
        return any;
    }
}
