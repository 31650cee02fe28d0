/*
 * Runs one cluster verification from the command line and turns its outcome into the process exit
 * code. The "stage" form is parsed by hand; every other form goes through the shared ParamManager.
 * That path checks the mode, the name and the options, then stores the node list and the
 * local-node flag in VerificationUtil's global state before it runs the component, task or
 * remote-helper commands. Each runner prints a start message, and the per-node lines come either
 * from report or, for the stage form, from runPostStage itself. The overall status and exit code
 * come from overall, or from runPostStage for the stage form.
 */
package oracle.ops.verification.client;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.List;
import java.util.TreeSet;

import oracle.cluster.verification.ClusterVerification;
import oracle.cluster.verification.OverallStatus;
import oracle.cluster.verification.SeverityType;
import oracle.cluster.verification.VerificationError;
import oracle.cluster.verification.VerificationException;
import oracle.cluster.verification.VerificationResultSet;
import oracle.cluster.verification.util.VerificationType;
import oracle.ops.mgmt.command.Command;
import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.verification.framework.command.GetExectaskVerCommand;
import oracle.ops.verification.framework.command.GetFileInfoCommand;
import oracle.ops.verification.framework.command.GetRLimitCommand;
import oracle.ops.verification.framework.command.RunExeCommand;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.engine.component.Component;
import oracle.ops.verification.framework.engine.component.ComponentFactory;
import oracle.ops.verification.framework.engine.component.ComponentInitException;
import oracle.ops.verification.framework.engine.factory.context.GlobalVerificationContext;
import oracle.ops.verification.framework.engine.factory.context.VerificationTaskContext;
import oracle.ops.verification.framework.engine.task.Task;
import oracle.ops.verification.framework.engine.task.TaskFactory;
import oracle.ops.verification.framework.global.GlobalHandler;
import oracle.ops.verification.framework.param.ParamManager;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * The start of the cluster verification tool (bin/cluvfy): runs a component, a task or a
 * command of the remote helper on the nodes, and reports each node's result and the overall
 * status.
 * <pre>
 *   comp &lt;component&gt; -n &lt;node list&gt; [-verbose] [-pre_crsinst] [-networks ..] [-method root|sudo]
 *   task &lt;task&gt; -n &lt;node list&gt; [-disks &lt;disk list&gt;]
 *   cmd getver | fileinfo &lt;file&gt; [-recurse] | rlimit &lt;user&gt; hard|soft &lt;resource&gt; | runexe &lt;command&gt;  -n &lt;node list&gt;
 *   stage -post crsinst|hacfg|appcluster [-collect cluster] [-n &lt;node list&gt;|all]
 * </pre>
 * Exit code: 0 the verification passed (warnings allowed), 1 it failed, 2 the command line is
 * wrong.
 */
public class Cluvfy
{
    private static final MessageBundle s_msgBundle = VerificationUtil.getMessageBundle("Prvf");
    /**
     * The only names accepted in cmd mode; runCommand maps each one to its own command class and,
     * through needed, to its minimum argument count.
     */
    private static final String[] COMMANDS = {"getver", "fileinfo", "rlimit", "runexe"};
    /**
     * Allowed options for each mode; any other option ends the run with message 9725 and exit code
     * 2. The map is immutable, and run reads it only for a mode it has already checked.
     */
    private static final java.util.Map<String, List<String>> OPTIONS = java.util.Map.of(
        "comp", Arrays.asList("-n", "-verbose", "-pre_crsinst", "-networks", "-method", "-clientdata", "-domain"),
        "task", Arrays.asList("-n", "-verbose", "-disks", "-method"),
        "cmd", Arrays.asList("-n", "-verbose", "-recurse"),
        "stage", Arrays.asList("-n", "-collect"));

    public static void main(String[] args)
    {
        System.exit(run(args));
    }

    static int run(String[] args)
    {
        // The stage form uses a "-post <stage>" syntax that ParamManager is not asked to parse, so
        // it is routed out before parsing.
        if (args.length > 0 && args[0].equals("stage"))
            return runPostStage(args);
        ParamManager paramMgr = ParamManager.getInstance();
        if (!paramMgr.parse(args))
            return usage();
        // Verbosity is set globally before anything is printed, so every later ReportUtil call
        // follows it.
        ReportUtil.setVerbose(paramMgr.hasOption("-verbose"));
        String mode = paramMgr.getMode();
        String name = paramMgr.getName();
        VerificationType compType = null;
        if (mode.equals("comp"))
        {
            // A null type means the name is not a known component; message 9712 lists the known
            // names.
            compType = ComponentFactory.getComponentType(name);
            if (compType == null)
                return error("9712", name, String.join(", ", ComponentFactory.getComponentNames()));
        }
        else if (mode.equals("task"))
        {
            // The name is lowercased only for this lookup, and runTask still gets it as typed.
            if (!Arrays.asList(TaskFactory.getTaskNames()).contains(name.toLowerCase()))
                return error("9713", name, String.join(", ", TaskFactory.getTaskNames()));
        }
        else if (mode.equals("cmd"))
        {
            // The command name lookup is case-sensitive, so "GetVer" is rejected.
            if (!Arrays.asList(COMMANDS).contains(name))
                return error("9714", name, String.join(", ", COMMANDS));
        }
        else
            return usage();
        // This runs only after the mode has matched comp, task or cmd, so OPTIONS.get(mode) is
        // never null here.
        for (String option : paramMgr.getOptionNames())
        {
            if (!OPTIONS.get(mode).contains(option))
                return error("9725", option, String.join(", ", OPTIONS.get(mode)));
        }

        String[] nodes = paramMgr.getNodeList();
        // Without -n there is nothing to run on; message 9709 comes first, then the usage text,
        // with exit code 2.
        if (nodes == null)
        {
            ReportUtil.printError(s_msgBundle.getMessage("9709", true));
            return usage();
        }
        VerificationUtil.setNodelist(nodes);
        // The flag is true only for a single node that is the local node, compared ignoring case:
        // "-n host1" run on host1 gives true, "-n host1,host2" gives false.
        VerificationUtil.setLocalNodeOperation(nodes.length == 1 &&
                                                nodes[0].equalsIgnoreCase(VerificationUtil.getLocalNode()));
        // compType is set only in comp mode, so what reaches the final return is cmd mode.
        if (compType != null)
            return runComponent(compType);
        if (mode.equals("task"))
            return runTask(name, nodes, paramMgr.getOption("-disks"));
        return runCommand(name, paramMgr.getArguments(), nodes, paramMgr.hasOption("-recurse"));
    }

    /**
     * The check after the setup of the cluster stack (the installer's last configuration step,
     * "stage -post crsinst|hacfg|appcluster"): the stack is installed and runs on the nodes of
     * -n ("all": the cluster's nodes; none: the local node); for a standalone server's stack
     * (hacfg) its high availability services run (crsctl check has). It takes -n and -collect, each
     * with its value; another option is a wrong command line.
     */
    private static int runPostStage(String[] args)
    {
        List<String> words = Arrays.asList(args);
        // Needs at least "stage -post X", with X one of the three stages; anything shorter or
        // different prints the usage text and gives exit code 2.
        if (args.length < 3 || !args[1].equals("-post")
            || !Arrays.asList("crsinst", "hacfg", "appcluster").contains(args[2]))
            return usage();
        // Options are expected in name/value pairs from index 3, so only args[3], args[5] and so
        // on are checked: "stage -post crsinst -n all -collect cluster" checks "-n" and
        // "-collect". The values themselves are not checked.
        for (int i = 3; i < args.length; i += 2)
        {
            if (!OPTIONS.get("stage").contains(args[i]))
                return error("9725", args[i], String.join(", ", OPTIONS.get("stage")));
        }
        // n is -1 when -n is absent.
        int n = words.indexOf("-n");
        String title = "stage -post " + args[2];
        try
        {
            // If -n is missing or is the last word, only the local node is used; "all" takes the
            // static node list, which can throw NodelistNotFoundException (caught below);
            // otherwise the value is split on commas, so "a,b" gives {"a", "b"}.
            String[] nodes = (n < 0 || n + 1 >= args.length) ? new String[] {VerificationUtil.getLocalNode()}
                             : args[n + 1].equals("all") ? VerificationUtil.getStaticNodelist()
                             : args[n + 1].split(",");
            VerificationUtil.setNodelist(nodes);
            ReportUtil.sureprintln(s_msgBundle.getMessage("9716", false, new String[] {title}));
            // The framework home comes from the ORACLE_HOME system property, not from the
            // environment.
            ClusterVerification cv = ClusterVerification.getInstance(System.getProperty("ORACLE_HOME"),
                ClusterVerification.PathType.FRAMEWORK_HOME);
            // a standalone server's stack has no cluster membership: its high availability
            // services run
            VerificationResultSet result = args[2].equals("hacfg")
                ? cv.runCommand(nodes, NativeSystem.quote(String.valueOf(VerificationUtil.getCRSHome()) + File.separator
                                                          + "bin" + File.separator + "crsctl") + " check has")
                : cv.checkCRSIntegrity(nodes);
            for (VerificationError e : result.getErrors())
                ReportUtil.sureprintln("  " + e.getErrorMessage());
            // Lines follow the requested nodes, not the result, so any node that is not in the
            // failed set prints 9721.
            for (String node : nodes)
                ReportUtil.sureprintln(String.format("  %-20s %s", node,
                    s_msgBundle.getMessage(result.getFailedNodes().contains(node) ? "9722" : "9721", false)));
            boolean passed = result.getOverallStatus() == OverallStatus.SUCCESSFUL;
            ReportUtil.sureprintln("");
            // With 3 nodes checked: 1 failed gives 9719 and 3 failed gives 9718. If the run is not
            // successful but no node is listed as failed, the count is 0 < 3 and 9719 is printed.
            ReportUtil.sureprintln(s_msgBundle.getMessage(passed ? "9717" : result.getFailedNodes().size() < nodes.length
                                                          ? "9719" : "9718", false, new String[] {title}));
            return passed ? 0 : 1;
        }
        catch (VerificationException | oracle.ops.verification.framework.util.NodelistNotFoundException e)
        {
            // Errors from the run or from reading the node list count as a failed check (exit code
            // 1), not as a wrong command line.
            ReportUtil.printError(e.getMessage());
            return 1;
        }
    }

    private static int runComponent(VerificationType type)
    {
        // The verification type must be in the global context before the component is created.
        GlobalVerificationContext.getInstance().setVerificationType(type);
        Component comp;
        try
        {
            // A component that cannot be initialised ends the run with exit code 1.
            comp = ComponentFactory.createComponent(type);
        }
        catch (ComponentInitException e)
        {
            ReportUtil.printError(e.getMessage());
            return 1;
        }
        String displayName = comp.getComponentDisplayName();
        ReportUtil.sureprintln(s_msgBundle.getMessage("9716", false, new String[] {displayName}));
        // verify must run first, because the task list and the result set are read after it.
        comp.verify();
        List<String> elements = new ArrayList<String>();
        for (Task task : comp.getTaskReportList())
            elements.add(task.getDefaultElementName());
        // The title lists the element name of each reported task, for example "Name: a, b"; result
        // values are not printed for components.
        report(displayName + (elements.isEmpty() ? "" : ": " + String.join(", ", elements)),
               comp.getResultSet(), false);
        return overall(displayName, comp.getResultSet());
    }

    private static int runTask(String name, String[] nodes, String disks)
    {
        GlobalVerificationContext context = GlobalVerificationContext.getInstance();
        // The task's verification type depends on whether -disks was given.
        context.setVerificationType(TaskFactory.getVerificationType(name, disks != null));
        if (disks != null)
            context.setASMdevices(disks.split(","));
        Task task = TaskFactory.createTask(name, new VerificationTaskContext(nodes));
        String elementName = task.getDefaultElementName();
        ReportUtil.sureprintln(s_msgBundle.getMessage("9716", false, new String[] {elementName}));
        task.perform();
        // A task that does not apply prints 9720 and exits 0, with no per-node report.
        if (!task.isApplicable())
        {
            ReportUtil.sureprintln(s_msgBundle.getMessage("9720", false, new String[] {elementName}));
            return 0;
        }
        // The " (ignorable)" mark changes only the title; the exit code still comes from overall.
        report(elementName + (task.getSeverity() == SeverityType.IGNORABLE ? " (ignorable)" : ""),
               task.getResultSet(), false);
        return overall(elementName, task.getResultSet());
    }

    private static int runCommand(String name, String[] cmdArgs, String[] nodes, boolean recurse)
    {
        // Minimum argument counts: rlimit 3 (user, hard|soft, resource), getver 0, fileinfo and
        // runexe 1. Extra arguments are ignored, except that runexe joins all of them into one
        // command line.
        int needed = name.equals("rlimit") ? 3 : (name.equals("getver") ? 0 : 1);
        if (cmdArgs.length < needed)
            return usage();
        List<Command> cmds = new ArrayList<Command>();
        // Builds one command per node, all of the same kind.
        for (String node : nodes)
        {
            if (name.equals("getver"))
                cmds.add(new GetExectaskVerCommand(node));
            else if (name.equals("fileinfo"))
                cmds.add(new GetFileInfoCommand(node, cmdArgs[0], recurse));
            else if (name.equals("rlimit"))
                cmds.add(new GetRLimitCommand(node, cmdArgs[0], cmdArgs[1], cmdArgs[2]));
            else
                cmds.add(new RunExeCommand(node, String.join(" ", cmdArgs)));
        }
        // trim drops the trailing blank when there are no arguments: "getver " becomes "getver".
        String title = (name + " " + String.join(" ", cmdArgs)).trim();
        ReportUtil.sureprintln(s_msgBundle.getMessage("9716", false, new String[] {title}));
        ResultSet resultSet = new ResultSet();
        // All per-node commands are submitted together, and their results are collected into
        // resultSet.
        new GlobalHandler().submit(cmds.toArray(new Command[cmds.size()]), 0, resultSet);
        report(title, resultSet, true);
        return overall(title, resultSet);
    }

    /**
     * Prints the title and the errors of the whole set, then each node's status with its
     * messages (and its values).
     */
    private static void report(String title, ResultSet resultSet, boolean withValues)
    {
        ReportUtil.sureprintln("");
        ReportUtil.sureprintln(title);
        for (ErrorDescription ed : resultSet.getErrorDescriptions())
            ReportUtil.sureprintln("  " + ed.getErrorMessage());
        // Nodes are sorted by name so the output order does not depend on the result table's
        // order.
        for (String node : new TreeSet<String>(resultSet.getResultTable().keySet()))
        {
            Result result = resultSet.getResult(node);
            ReportUtil.sureprintln(String.format("  %-20s %s", node, statusText(result.getStatus())));
            if (withValues && result.hasResultValues())
            {
                for (Object info : result.getResultInfoSet())
                {
                    // For a Hashtable only its values are printed (the keys are dropped); any
                    // other info object is printed as one value.
                    Iterable<?> values = (info instanceof Hashtable) ? ((Hashtable<?, ?>) info).values()
                                         : Arrays.asList(info);
                    for (Object value : values)
                        printIndented(String.valueOf(value));
                }
                // The actual value is printed only when there are no info entries, so it is never
                // shown twice.
                if (result.getResultInfoSet().isEmpty() && result.getActualValue() != null)
                    printIndented(result.getActualValue());
            }
            // The node's error message is printed whether or not values were asked for.
            printIndented(result.getErrMessage());
        }
    }

    private static void printIndented(String text)
    {
        // \R splits on any line break (\n, \r\n or \r). Lines that are empty or only blanks are
        // dropped, and the rest are indented under the node line.
        for (String line : text.split("\\R"))
        {
            if (line.trim().length() > 0)
                ReportUtil.sureprintln("    " + line);
        }
    }

    private static String statusText(int status)
    {
        // Status 1 maps to 9721, 2 and 3 to 9722, 4 to 9723, and any other value to 9724.
        switch (status)
        {
            case 1: return s_msgBundle.getMessage("9721", false);
            case 2:
            case 3: return s_msgBundle.getMessage("9722", false);
            case 4: return s_msgBundle.getMessage("9723", false);
            default: return s_msgBundle.getMessage("9724", false);
        }
    }

    /**
     * Prints the overall status: successful when the worst status is success or a warning,
     * else unsuccessful on all nodes or on some.
     * @return the exit code
     */
    private static int overall(String title, ResultSet resultSet)
    {
        // Counts the nodes whose own status is 1 or 4; this count only decides between 9718 and
        // 9719.
        int passed = 0;
        for (Result result : resultSet.getResultTable().values())
        {
            if (result.getStatus() == 1 || result.getStatus() == 4)
                passed++;
        }
        int status = resultSet.getStatus();
        // Example: nodes with statuses 1, 2, 2 and a set status of 2 give passed = 1 and message
        // 9719; if every node has status 2, passed is 0 and the message is 9718.
        String msgID = (status == 1 || status == 4) ? "9717" : (passed == 0 ? "9718" : "9719");
        ReportUtil.sureprintln("");
        ReportUtil.sureprintln(s_msgBundle.getMessage(msgID, false, new String[] {title}));
        return msgID.equals("9717") ? 0 : 1;
    }

    private static int error(String msgID, String name, String names)
    {
        // The message gets the rejected word and the list of valid ones; exit code 2 marks a wrong
        // command line.
        ReportUtil.printError(s_msgBundle.getMessage(msgID, true, new String[] {name, names}));
        return 2;
    }

    private static int usage()
    {
        ReportUtil.sureprintln(s_msgBundle.getMessage("9715", false));
        return 2;
    }
}
