package oracle.cluster.verification;

import java.io.File;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import oracle.cluster.cmdtools.OIFCFGResult;
import oracle.cluster.cmdtools.OIFCFGUtil;
import oracle.cluster.credentials.CredentialsException;
import oracle.cluster.credentials.CredentialsFactory;
import oracle.cluster.credentials.GNSProperties;
import oracle.cluster.verification.util.VerificationType;
import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.cluster.InvalidNodeListException;
import oracle.ops.mgmt.cluster.SharedDeviceException;
import oracle.ops.mgmt.nativesystem.NativeResult;
import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.VerificationConstants;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.engine.component.Component;
import oracle.ops.verification.framework.engine.component.ComponentFactory;
import oracle.ops.verification.framework.engine.component.ComponentInitException;
import oracle.ops.verification.framework.engine.factory.context.VerificationTaskContext;
import oracle.ops.verification.framework.engine.task.Task;
import oracle.ops.verification.framework.engine.task.TaskDBHomeAvailability;
import oracle.ops.verification.framework.engine.task.TaskFactory;
import oracle.ops.verification.framework.engine.task.sTaskFreeSpace;
import oracle.ops.verification.framework.global.GlobalExecution;
import oracle.ops.verification.framework.storage.StorageException;
import oracle.ops.verification.framework.storage.StorageUtil;
import oracle.ops.verification.framework.storage.TypeFinder;
import oracle.ops.verification.framework.util.CVUVariables;
import oracle.ops.verification.framework.util.NodelistNotFoundException;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * The programming interface of the cluster verification tool for the installers and the
 * assistants. getInstance() names the home of the tool's kit; the variables set here (names in
 * any case) are read by the checks. The prerequisite lists hand out tasks of the verification
 * engine, which the caller runs later on their nodes:
 * <ul>
 * <li>a database configuration: user equivalence (when other nodes take part), the home on the
 * nodes, the physical memory for MEMORY_TARGET (bytes), the locations of
 * DATAFILE_DESTINATION_PATH (comma separated, ASM disk groups "+NAME" left out) writable on the
 * nodes and, on more than one node, shared by them;</li>
 * <li>a cluster stack setup: user equivalence, node connectivity, the free space of the stack's
 * home, the temporary directory (TEMP_AREA, else this process's) writable, the I/O scheduler of
 * the ASM disks (ASM_DISKGROUP_DISKS or ASM_DISK_DISCOVERY_STRING); for a single node (high
 * availability) the last three;</li>
 * <li>a node addition: user equivalence, VIP names (but for leaf nodes), connectivity of the
 * cluster's and the new nodes, free space and the databases' homes on the new nodes.</li>
 * </ul>
 * The queries run on the nodes at once: the free space for a path, interfaces and subnets, the
 * integrity of the stack, a shell command, the user equivalence of this node, GNS client data,
 * storage types.
 */
public class ClusterVerification implements VerificationConstants
{
    /**
     * What the path given to getInstance is.
     */
    public enum PathType
    {
        /** the home holding the verification tool's kit (cv/remenv, cv/admin) */
        FRAMEWORK_HOME
    }

    private static final MessageBundle s_prvf = VerificationUtil.getMessageBundle("Prvf");
    private static final MessageBundle s_prvg = VerificationUtil.getMessageBundle("Prvg");
    /**
     * One instance for the process, shared by all callers.
     */
    private static ClusterVerification s_instance = null;

    private ClusterVerification()
    {
    }

    /**
     * The verification, with the kit of the home at path from now on: the home becomes the
     * ORACLE_HOME of this process, where the verification finds its kit and settings.
     * @throws VerificationException the home does not hold the kit
     */
    public static synchronized ClusterVerification getInstance(String path, PathType type)
        throws VerificationException
    {
        // String.valueOf turns a null path into "null" instead of throwing. The explicit null test
        // on the next line still rejects null, even if a "null" directory held the kit.
        File home = new File(String.valueOf(path)).getAbsoluteFile();
        File exectask = new File(home, "cv" + FSEP + "remenv" + FSEP + VerificationUtil.getCmd4RemExec());
        if (path == null || !exectask.isFile())
            throw new VerificationException(s_prvg.getMessage("11324", true, new String[] {String.valueOf(path)}));
        // Set on every call, also when the instance exists, so the last call's home holds for
        // every user of the instance.
        System.setProperty("ORACLE_HOME", home.getPath());
        if (s_instance == null)
            s_instance = new ClusterVerification();
        return s_instance;
    }

    /**
     * Sets the variable name (a null value clears it).
     */
    public void setVariableValue(String name, String value) throws VerificationException
    {
        CVUVariables.setValue(variable(name), value);
    }

    public void clearVariableValue(String name) throws VerificationException
    {
        CVUVariables.setValue(variable(name), null);
    }

    private static String variable(String name) throws VerificationException
    {
        if (!VerificationUtil.isStringGood(name))
            throw new VerificationException(s_prvg.getMessage("10530", true, new String[] {String.valueOf(name)}));
        // Trimmed and upper-cased with Locale.ROOT, so " memory_target" and "MEMORY_TARGET" name
        // one variable whatever the default locale.
        return name.trim().toUpperCase(Locale.ROOT);
    }

    // ---- prerequisite tasks ----

    /**
     * The prerequisites of a single instance database of the home on this node.
     */
    public List<VerificationTask> getPreReqTasksForDBConfig(String oracleHome) throws VerificationException
    {
        return getPreReqTasksForDBConfig(new String[] {VerificationUtil.getLocalNode()}, oracleHome);
    }

    /**
     * The prerequisites of a database of the home on the nodes.
     */
    public List<VerificationTask> getPreReqTasksForDBConfig(String[] nodes, String oracleHome)
        throws VerificationException
    {
        requireNodes(nodes);
        if (!VerificationUtil.isStringGood(oracleHome))
            throw new VerificationException(s_prvg.getMessage("10530", true, new String[] {"ORACLE_HOME"}));
        List<VerificationTask> tasks = new ArrayList<VerificationTask>();
        addUserEquivalence(tasks, nodes);
        // The lambda runs when the task runs, not when the list is built.
        tasks.add(check(nodes, "11313", "11314", (n, rs) -> fileExists(oracleHome, n, rs)));
        // MEMORY_TARGET is read now, when the list is built; later changes are not seen. A value
        // of zero or less adds no memory check.
        String memory = CVUVariables.getValue("MEMORY_TARGET");
        if (memory != null)
        {
            long bytes;
            try
            {
                bytes = Long.parseLong(memory.trim());
            }
            catch (NumberFormatException e)
            {
                throw new VerificationException(s_prvg.getMessage("10530", true, new String[] {"MEMORY_TARGET"}));
            }
            if (bytes > 0)
                tasks.add(check(nodes, "11306", "11307", (n, rs) -> physicalMemory(bytes, n, rs)));
        }
        List<String> locations = new ArrayList<String>();
        // For example, "/u01/data, +DATA, " yields only "/u01/data": blank entries and ASM disk
        // groups are left out.
        for (String location : VerificationUtil.string2strArr(CVUVariables.getValue("DATAFILE_DESTINATION_PATH"), ","))
        {
            if (!location.trim().isEmpty() && !location.trim().startsWith("+"))
                locations.add(location.trim());
        }
        if (!locations.isEmpty())
        {
            tasks.add(check(nodes, "11309", "11310", (n, rs) ->
            {
                writable(locations, n, rs);
                // Sharing is only checked when more than one node takes part.
                if (n.length > 1)
                    shared(locations, n, rs);
            }));
        }
        return tasks;
    }

    /**
     * The prerequisites of a cluster stack on the nodes.
     */
    public List<VerificationTask> getPreReqTasksForCRSInst(String[] nodes) throws VerificationException
    {
        requireNodes(nodes);
        List<VerificationTask> tasks = new ArrayList<VerificationTask>();
        addUserEquivalence(tasks, nodes);
        tasks.add(check(nodes, "11302", "11303", ClusterVerification::connectivity));
        addSetupTasks(tasks, nodes);
        return tasks;
    }

    /**
     * The prerequisites of the high availability stack on this node.
     */
    public List<VerificationTask> getPreReqTasksForSIHAInst() throws VerificationException
    {
        List<VerificationTask> tasks = new ArrayList<VerificationTask>();
        addSetupTasks(tasks, new String[] {VerificationUtil.getLocalNode()});
        return tasks;
    }

    /**
     * The prerequisites of adding the nodes to the cluster, with their VIP names and roles (by
     * index; either may be null, an empty VIP name is not checked).
     */
    public List<VerificationTask> getPreReqTasksForNodeAdd(String[] nodes, String[] vips, NodeRoleCapability[] roles)
        throws VerificationException
    {
        requireNodes(nodes);
        List<VerificationTask> tasks = new ArrayList<VerificationTask>();
        tasks.add(check(nodes, "11300", "11301", ClusterVerification::userEquivalence));
        if (vips != null)
            tasks.add(check(nodes, "11317", "11318", (n, rs) -> vipNames(n, vips, roles, rs)));
        List<String> all = new ArrayList<String>();
        try
        {
            // Without a static node list, only the new nodes are checked against each other.
            all.addAll(Arrays.asList(VerificationUtil.getStaticNodelist()));
        }
        catch (NodelistNotFoundException e)
        {
            Trace.out("Connectivity checked among the new nodes only: " + e.getMessage());
        }
        // Removes duplicates ignoring case, keeping the first spelling and the order: cluster
        // nodes first, then new ones.
        Set<String> known = new HashSet<String>();
        for (String node : all)
            known.add(node.toLowerCase(Locale.ROOT));
        for (String node : nodes)
        {
            if (known.add(node.toLowerCase(Locale.ROOT)))
                all.add(node);
        }
        tasks.add(check(all.toArray(new String[all.size()]), "11302", "11303", ClusterVerification::connectivity));
        tasks.add(check(nodes, "11100", "11321", ClusterVerification::homeFreeSpace));
        tasks.add(new VerificationTask(VerificationType.PREREQ_NODE_ADD, nodes,
                                       () -> new TaskDBHomeAvailability(nodes)));
        return tasks;
    }

    private static void addUserEquivalence(List<VerificationTask> tasks, String[] nodes)
    {
        // requireNodes ensures nodes[0] exists. Equivalence is skipped only when this node alone
        // takes part.
        if (nodes.length > 1 || !nodes[0].equalsIgnoreCase(VerificationUtil.getLocalNode()))
            tasks.add(check(nodes, "11300", "11301", ClusterVerification::userEquivalence));
    }

    /**
     * The checks of the nodes a cluster stack is set up on.
     */
    private static void addSetupTasks(List<VerificationTask> tasks, String[] nodes)
    {
        tasks.add(check(nodes, "11100", "11321", ClusterVerification::homeFreeSpace));
        String temp = CVUVariables.getValue("TEMP_AREA");
        // TEMP_AREA is read when the list is built. When it is blank, this process's
        // java.io.tmpdir is checked on every node.
        List<String> tempArea = Arrays.asList(VerificationUtil.isStringGood(temp) ? temp
                                              : System.getProperty("java.io.tmpdir"));
        tasks.add(check(nodes, "11315", "11316", (n, rs) -> writable(tempArea, n, rs)));
        tasks.add(new VerificationTask(VerificationType.PREREQ_CRS_INST, nodes,
            () -> TaskFactory.createTask("checkdiskscheduler", new VerificationTaskContext(nodes))));
    }

    private static VerificationTask check(String[] nodes, String nameID, String descID, Check check)
    {
        // The supplier builds the engine task only when the task is run.
        return new VerificationTask(null, nodes, () -> new NodeCheck(nodes, nameID, descID, check));
    }

    /**
     * A check made on nodes, each node's result going into the result set.
     */
    private interface Check
    {
        void run(String[] nodes, ResultSet resultSet);
    }

    /**
     * A check above as a task of the engine, named by messages of the Prvg facility.
     */
    private static class NodeCheck extends Task
    {
        private final String m_nameID;
        private final String m_descID;
        private final Check m_check;

        NodeCheck(String[] nodes, String nameID, String descID, Check check)
        {
            super(nodes);
            m_nameID = nameID;
            m_descID = descID;
            m_check = check;
        }

        public boolean performTask()
        {
            m_check.run(m_nodeList, m_resultSet);
            // The task fails when any node in its result set failed.
            return !m_resultSet.anyFailure();
        }

        public String getDefaultElementName()
        {
            return s_prvg.getMessage(m_nameID, false);
        }

        public String getDefaultDescription()
        {
            return s_prvg.getMessage(m_descID, false);
        }
    }

    // ---- queries ----

    /**
     * The free space of the file system of path (of the nearest directory above it that exists)
     * on the nodes.
     */
    public SpaceResultSet getAvailableSpace(String[] nodes, String path)
        throws VerificationException, InvalidPathException
    {
        requireNodes(nodes);
        requirePath(path);
        // The engine's node list and local mode are set for the whole process. This lock keeps two
        // queries from changing them under each other.
        synchronized (VerificationTask.class)
        {
            useNodes(nodes);
            ResultSet resultSet = new ResultSet();
            SpaceResultSet space = new SpaceResultSet(resultSet);
            sTaskFreeSpace freeSpace = new sTaskFreeSpace();
            // df gets the nearest existing directory, since df fails on a path that does not
            // exist. -P keeps one line per file system, and -m gives MB.
            for (Map.Entry<String, String[]> e : run(nodes, nearest(path) + "df -P -m \"$p\"", resultSet).entrySet())
            {
                String node = e.getKey();
                // After a non-zero exit, free is null. String.valueOf makes it "null", which
                // parseDouble rejects, so that node takes the same failure path as bad output.
                String free = e.getValue()[0].equals("0") ? freeSpace.getData(e.getValue()[1], 4) : null;
                try
                {
                    space.setAvailableSpace(node, new AvailableSpaceInfo(Double.parseDouble(String.valueOf(free))));
                    resultSet.addResult(node, 1);
                }
                catch (NumberFormatException ex)
                {
                    fail(resultSet, node, 2, s_prvg.getMessage("11101", true, new String[] {path, node})
                                             + LSEP + e.getValue()[1]);
                }
            }
            return space;
        }
    }

    /**
     * The interfaces of the nodes (as oifcfg lists them there) by subnet; a subnet's type is the
     * role the cluster registered for it, else public or private by its address.
     */
    public NodeConnectivityResultSet checkNodeConnectivity(String[] nodes) throws VerificationException
    {
        requireNodes(nodes);
        synchronized (VerificationTask.class)
        {
            useNodes(nodes);
            ResultSet resultSet = new ResultSet();
            List<SubnetAndInterfaceInfo> subnets = findSubnets(nodes, resultSet);
            for (String node : nodes)
            {
                // Nodes that findSubnets gave no error pass.
                if (resultSet.getResult(node) == null)
                    resultSet.addResult(node, 1);
            }
            return new NodeConnectivityResultSet(resultSet, subnets);
        }
    }

    /**
     * Whether the cluster stack is installed and runs on the nodes.
     */
    public VerificationResultSet checkCRSIntegrity(String[] nodes) throws VerificationException
    {
        requireNodes(nodes);
        synchronized (VerificationTask.class)
        {
            useNodes(nodes);
            ResultSet resultSet = new ResultSet();
            String[] installed = VerificationUtil.getNodesWithCRSInstall(nodes, resultSet);
            if (installed != null)
            {
                // Quoted, so a home with spaces stays one word in the shell line.
                String crsctl = NativeSystem.quote(VerificationUtil.getCRSHome() + FSEP + "bin" + FSEP + exe("crsctl"));
                for (Map.Entry<String, String[]> e : run(installed, crsctl + " check css", resultSet).entrySet())
                {
                    if (e.getValue()[0].equals("0"))
                        resultSet.addResult(e.getKey(), 1);
                    else
                        fail(resultSet, e.getKey(), 3, s_prvg.getMessage("11322", true,
                            new String[] {e.getKey(), e.getValue()[1].trim()}));
                }
            }
            return new VerificationResultSet(resultSet);
        }
    }

    /**
     * Runs the shell command line on the nodes through the tool's remote helper: a node passes
     * where it exits with 0, fails (with its output as the error) where it exits otherwise.
     */
    public VerificationResultSet runCommand(String[] nodes, String command) throws VerificationException
    {
        requireNodes(nodes);
        synchronized (VerificationTask.class)
        {
            useNodes(nodes);
            ResultSet resultSet = new ResultSet();
            for (Map.Entry<String, String[]> e : run(nodes, command, resultSet).entrySet())
            {
                if (e.getValue()[0].equals("0"))
                    resultSet.addResult(e.getKey(), 1);
                else
                    fail(resultSet, e.getKey(), 3, exitMessage(e.getKey(), e.getValue()));
            }
            return new VerificationResultSet(resultSet);
        }
    }

    /**
     * Whether this node can reach itself with the remote shell without a password.
     */
    public VerificationResult checkLocalNodeUserEquivalence()
    {
        String node = VerificationUtil.getLocalNode();
        ResultSet resultSet = new ResultSet();
        userEquivalence(new String[] {node}, resultSet);
        return new VerificationResult(resultSet.getResult(node));
    }

    /**
     * Whether the GNS client data file names a GNS subdomain and discovery addresses.
     * @throws InvalidPathException the file is not there
     */
    public VerificationResult checkGNSClientData(String path) throws InvalidPathException
    {
        requirePath(path);
        String node = VerificationUtil.getLocalNode();
        if (!new File(path).isFile())
            throw new InvalidPathException(s_prvf.getMessage("9710", true, new String[] {path, node}));
        Result result = new Result(node, 1);
        String error = null;
        try
        {
            GNSProperties gns = CredentialsFactory.getInstance().getGNSProperties(path);
            // The data needs both a non-blank subdomain and at least one discovery address.
            if (!VerificationUtil.isStringGood(gns.getGNSSubDomain()) || gns.getGNSDiscoveryAddressMap().isEmpty())
                error = s_prvg.getMessage("11323", true, new String[] {path});
        }
        catch (CredentialsException e)
        {
            error = e.getMessage();
        }
        if (error != null)
        {
            result.setStatus(3);
            result.addErrorDescription(new ErrorDescription(error));
        }
        return new VerificationResult(result);
    }

    /**
     * The storage the existing path is on, on node.
     */
    public StorageType getStorageType(String node, String path) throws VerificationException, InvalidPathException
    {
        requirePath(path);
        synchronized (VerificationTask.class)
        {
            useNodes(new String[] {node});
            try
            {
                return StorageUtil.getTypeEnum(new TypeFinder().getStorageInstance(path, node).getType());
            }
            catch (StorageException e)
            {
                throw new VerificationException(e.getMessage());
            }
        }
    }

    // ---- the checks ----

    private static void userEquivalence(String[] nodes, ResultSet resultSet)
    {
        NativeSystem nativeSystem = new SystemFactory().CreateSystem();
        for (String node : nodes)
        {
            NativeResult r = nativeSystem.isNodeAccessible(node);
            if (r.getStatus())
                resultSet.addResult(node, 1);
            else
                fail(resultSet, node, 3, s_prvf.getMessage("9701", true,
                                                           new String[] {node, String.valueOf(r.getOSString())}));
        }
    }

    private static void fileExists(String path, String[] nodes, ResultSet resultSet)
    {
        ResultSet found = new ResultSet();
        new GlobalExecution().checkFileExistence(nodes, path, found);
        List<String> missing = new ArrayList<String>();
        for (String node : nodes)
        {
            Result result = found.getResult(node);
            resultSet.addResult(node, result);
            // Status 3 from the existence check counts as missing.
            if (result.getStatus() == 3)
                missing.add(node);
        }
        // One message for the whole set, naming every node that lacks the path.
        if (!missing.isEmpty())
            resultSet.addErrorDescription(new ErrorDescription(s_prvg.getMessage("9021", true,
                new String[] {path, VerificationUtil.strList2List(missing)})));
    }

    private static void physicalMemory(long requiredBytes, String[] nodes, ResultSet resultSet)
    {
        // The required size is converted to the same unit as the measured memory, so compareTo
        // compares like with like.
        StorageSize required = new StorageSize((double) requiredBytes / StorageUnit.MBYTE.getBytes(),
                                               StorageUnit.MBYTE);
        String cmd = "awk '/^MemTotal:/ { print $2 }' /proc/meminfo";
        for (Map.Entry<String, String[]> e : run(nodes, cmd, resultSet).entrySet())
        {
            String node = e.getKey();
            StorageSize memory = null;
            try
            {
                // MemTotal is in kB, so /1024 gives MB; 16384000 kB gives 16000 MB.
                memory = new StorageSize(Double.parseDouble(e.getValue()[1].trim()) / 1024, StorageUnit.MBYTE);
            }
            catch (NumberFormatException ex)
            {
                Trace.out("No memory size from node " + node + ": " + e.getValue()[1]);
            }
            // A failed command or unreadable output fails with status 2; too little memory fails
            // with 3.
            if (!e.getValue()[0].equals("0") || memory == null)
                fail(resultSet, node, 2, exitMessage(node, e.getValue()));
            else if (memory.compareTo(required) < 0)
                fail(resultSet, node, 3, s_prvg.getMessage("11308", true,
                    new String[] {node, memory.toString(), required.toString()}));
            else
                resultSet.addResult(node, 1);
        }
    }

    /**
     * Whether the locations, or the nearest directories above them that exist, can be written.
     */
    private static void writable(List<String> locations, String[] nodes, ResultSet resultSet)
    {
        for (String location : locations)
        {
            // The nearest existing path must be a directory and writable. An existing file at that
            // place fails.
            String cmd = nearest(location) + "test -d \"$p\" -a -w \"$p\"";
            for (Map.Entry<String, String[]> e : run(nodes, cmd, resultSet).entrySet())
            {
                if (e.getValue()[0].equals("0"))
                    resultSet.addResult(e.getKey(), 1);
                else
                    fail(resultSet, e.getKey(), 3, s_prvg.getMessage("11311", true,
                                                                     new String[] {location, e.getKey()}));
            }
        }
    }

    private static void shared(List<String> locations, String[] nodes, ResultSet resultSet)
    {
        for (String location : locations)
        {
            try
            {
                if (!Cluster.isSharedPath(location, nodes))
                    failAll(resultSet, nodes, 3, s_prvg.getMessage("11312", true,
                        new String[] {location, VerificationUtil.strArr2List(nodes)}));
            }
            catch (SharedDeviceException | InvalidNodeListException e)
            {
                failAll(resultSet, nodes, 2, e.getMessage());
            }
        }
    }

    /**
     * Passes when the nodes that list their interfaces all have one on a common subnet.
     */
    private static void connectivity(String[] nodes, ResultSet resultSet)
    {
        List<SubnetAndInterfaceInfo> subnets;
        try
        {
            subnets = findSubnets(nodes, resultSet);
        }
        catch (VerificationException e)
        {
            // Without oifcfg, every node fails.
            failAll(resultSet, nodes, 2, e.getMessage());
            return;
        }
        List<String> answered = new ArrayList<String>();
        for (String node : nodes)
        {
            // Nodes still without a result are those that listed their interfaces.
            if (resultSet.getResult(node) == null)
                answered.add(node);
        }
        // When no node answered, each already has its error and nothing more is added.
        if (answered.isEmpty())
            return;
        for (SubnetAndInterfaceInfo subnet : subnets)
        {
            Set<String> on = new HashSet<String>();
            for (NetworkInterfaceInfo nii : subnet.getInterfaceInfo())
                on.add(nii.getnodeName());
            // The first subnet with an interface on every answering node passes them all. Nodes
            // that could not list their interfaces do not count against it.
            if (on.containsAll(answered))
            {
                resultSet.addResult(answered, 1);
                return;
            }
        }
        failAll(resultSet, answered.toArray(new String[answered.size()]), 3,
                s_prvg.getMessage("11304", true, new String[] {VerificationUtil.strList2List(answered)}));
    }

    /**
     * The subnets of the interfaces that the remote helper lists on the nodes as "oifcfg iflist
     * -p -n" does; the nodes where it fails get their error in resultSet.
     * @throws VerificationException the home has no oifcfg
     */
    private static List<SubnetAndInterfaceInfo> findSubnets(String[] nodes, ResultSet resultSet)
        throws VerificationException
    {
        File oifcfg = new File(NativeSystem.getHome() + FSEP + "bin", exe("oifcfg"));
        if (NativeSystem.getHome() == null || !oifcfg.isFile())
            throw new VerificationException(s_prvf.getMessage("5301", true));
        Map<String, SubnetAndInterfaceInfo> subnets = new LinkedHashMap<String, SubnetAndInterfaceInfo>();
        ResultSet listed = new ResultSet();
        new GlobalExecution().getInterfaces(nodes, listed);
        for (Map.Entry<String, String[]> e : outputs(nodes, listed, resultSet).entrySet())
        {
            String node = e.getKey();
            if (!e.getValue()[0].equals("0"))
            {
                fail(resultSet, node, 2, exitMessage(node, e.getValue()));
                continue;
            }
            for (String line : VerificationUtil.string2strArr(e.getValue()[1], "\r\n"))
            {
                String[] f = VerificationUtil.string2strArr(line);
                // Lines with fewer than four fields are skipped. The fields used are interface
                // name, subnet number, type and mask.
                if (f.length < 4)
                    continue;
                try
                {
                    byte[] number = InetAddress.getByName(f[1]).getAddress();
                    byte[] mask = InetAddress.getByName(f[3]).getAddress();
                    int type = f[2].equals("PRIVATE") ? SubnetAndInterfaceInfo.PRIVATE
                               : f[2].equals("PUBLIC") ? SubnetAndInterfaceInfo.PUBLIC
                               : SubnetAndInterfaceInfo.UNKNOWN;
                    // Keyed by the number and mask text, so interfaces on one subnet from several
                    // nodes collect in one entry, in first-seen order.
                    subnets.computeIfAbsent(f[1] + "/" + f[3], k -> new SubnetAndInterfaceInfo(number, mask, type))
                           .getInterfaceInfo().add(new NetworkInterfaceInfo(node, f[0]));
                }
                catch (UnknownHostException ex)
                {
                    Trace.out("Interface line of node " + node + " skipped: " + line);
                }
            }
        }
        try
        {
            for (OIFCFGResult registered : new OIFCFGUtil(oifcfg.getParent()).listInterfaces(false))
            {
                String types = registered.getInterfaceType();
                for (SubnetAndInterfaceInfo subnet : subnets.values())
                {
                    // The type the cluster registered replaces the one from the listing. "public"
                    // wins when both words appear.
                    if (!Arrays.equals(subnet.getSubnetNumber(), registered.getSubnet().getAddress()))
                        continue;
                    if (types.contains("public"))
                        subnet.setSubnetType(SubnetAndInterfaceInfo.PUBLIC);
                    else if (types.contains("cluster_interconnect"))
                        subnet.setSubnetType(SubnetAndInterfaceInfo.PRIVATE);
                }
            }
        }
        catch (Exception e)
        {
            Trace.out("No interfaces registered with the cluster: " + e.getMessage());
        }
        return new ArrayList<SubnetAndInterfaceInfo>(subnets.values());
    }

    /**
     * The free space of the file system of the cluster stack's home, as the free space component
     * checks it.
     */
    private static void homeFreeSpace(String[] nodes, ResultSet resultSet)
    {
        try
        {
            // The component takes no node list here; nodes is only used to fail them all when it
            // cannot be created.
            Component component = ComponentFactory.createComponent(VerificationType.COMPONENT_FREESPACE);
            component.verify();
            resultSet.addResultSetData(component.getResultSet());
        }
        catch (ComponentInitException e)
        {
            failAll(resultSet, nodes, 2, e.getMessage());
        }
    }

    private static void vipNames(String[] nodes, String[] vips, NodeRoleCapability[] roles, ResultSet resultSet)
    {
        for (int i = 0; i < nodes.length; i++)
        {
            // A vips array shorter than nodes leaves the rest unchecked. Leaf (RIM) nodes and
            // blank names pass without a lookup.
            String vip = (i < vips.length) ? vips[i] : null;
            boolean leaf = roles != null && i < roles.length && roles[i] == NodeRoleCapability.RIM;
            try
            {
                if (!leaf && VerificationUtil.isStringGood(vip))
                    InetAddress.getByName(vip.trim());
                resultSet.addResult(nodes[i], 1);
            }
            catch (UnknownHostException e)
            {
                fail(resultSet, nodes[i], 3, s_prvg.getMessage("11319", true, new String[] {vip, nodes[i]}));
            }
        }
    }

    // ---- helpers ----

    /**
     * Sets the engine up for a verification on nodes: its node list, and whether its commands run
     * without the remote shell (this node alone).
     */
    static void useNodes(String[] nodes)
    {
        VerificationUtil.setNodelist(nodes);
        // Local mode only when the single node is this one, ignoring case.
        VerificationUtil.setLocalNodeOperation(nodes.length == 1
                                               && nodes[0].equalsIgnoreCase(VerificationUtil.getLocalNode()));
    }

    /**
     * Runs the shell command line cmd on the nodes through the remote helper.
     * @return the exit code and the output of cmd on each node that ran it; the nodes that
     *         could not run it get their error in resultSet
     */
    private static Map<String, String[]> run(String[] nodes, String cmd, ResultSet resultSet)
    {
        ResultSet ran = new ResultSet();
        new GlobalExecution().runGenericCmd(nodes, cmd, ran);
        return outputs(nodes, ran, resultSet);
    }

    /**
     * The exit code and the output of each node that ran the helper's request (ran: the helper's
     * results); the nodes that could not run it get their error in resultSet.
     */
    private static Map<String, String[]> outputs(String[] nodes, ResultSet ran, ResultSet resultSet)
    {
        Map<String, String[]> outputs = new LinkedHashMap<String, String[]>();
        for (String node : nodes)
        {
            Result result = ran.getResult(node);
            // A node the helper could not reach keeps the helper's own result, error included, and
            // gets no output entry.
            if (result.getStatus() != 1)
            {
                resultSet.addResult(node, result);
                continue;
            }
            // The helper's first info element holds both the exit code and the output, which the
            // two fetch calls separate.
            String output = (String) result.getResultInfoSet().firstElement();
            outputs.put(node, new String[] {VerificationUtil.fetchVerificationResult(output),
                                            VerificationUtil.fetchVerificationValue(output)});
        }
        return outputs;
    }

    /**
     * The error of a command that exited with the code output[0] on node, with its output[1].
     */
    private static String exitMessage(String node, String[] output)
    {
        String msg = s_prvf.getMessage("9707", true, new String[] {output[0], node});
        // The output is appended only when it is not blank.
        return output[1].trim().isEmpty() ? msg : msg + LSEP + output[1].trim();
    }

    /**
     * The shell lines that set p to path, or to the nearest directory above it that exists.
     */
    private static String nearest(String path)
    {
        // Climbs with dirname until a path exists. For an absolute path this ends at "/" at the
        // latest; /u01/app/new with only /u01 there gives p=/u01.
        return "p=" + NativeSystem.quote(path) + "; while [ ! -e \"$p\" ]; do p=$(dirname \"$p\"); done; ";
    }

    private static void fail(ResultSet resultSet, String node, int status, String message)
    {
        Result result = new Result(node, status);
        result.addErrorDescription(new ErrorDescription(message));
        resultSet.addResult(node, result);
    }

    /**
     * Gives all nodes the status, with the message once for the whole result set.
     */
    private static void failAll(ResultSet resultSet, String[] nodes, int status, String message)
    {
        // The message is added once for the set, not once per node.
        resultSet.addResult(nodes, status);
        resultSet.addErrorDescription(new ErrorDescription(message));
    }

    private static String exe(String name)
    {
        return new SystemFactory().CreateSystem().getExeName(name);
    }

    private static void requireNodes(String[] nodes) throws VerificationException
    {
        // Rejects a null array, an empty one, and any null element.
        if (nodes == null || nodes.length == 0 || Arrays.asList(nodes).contains(null))
            throw new VerificationException(s_prvf.getMessage("9709", true));
    }

    private static void requirePath(String path) throws InvalidPathException
    {
        // Only absolute paths are accepted; the path need not exist.
        if (path == null || !new File(path).isAbsolute())
            throw new InvalidPathException(s_prvg.getMessage("11325", true, new String[] {String.valueOf(path)}));
    }
}
