package oracle.sysman.assistants.dbca.backend;

import oracle.ops.mgmt.cluster.ClusterCmd;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.command.CommandResult;
import oracle.ops.mgmt.command.util.RunCtlCommand;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.MessageHandler;

/**
 * Memory checks of the database's instances.
 */
public class MemoryCalculator
{
  private MemoryCalculator()
  {
  }

  /**
   * Whether each node has the memory an instance of memory target memTargetMB (MB) needs: its
   * own physical memory (MemTotal of its /proc/meminfo, read on the node). A node short of it is
   * shown as an error; a node whose memory cannot be read counts as having none, and the error of
   * the read is shown.
   */
  public static boolean checkUnifiedMemoryAvailableOPS(String[] nodes, long memTargetMB, Host host)
  {
    RunCtlCommand[] reads = new RunCtlCommand[nodes.length];
    for (int i = 0; i < nodes.length; i++)
      reads[i] = new RunCtlCommand("awk", new String[] { "/^MemTotal:/ { print $2 }", "/proc/meminfo" }, null,
                                   nodes[i]);
    try
    {
      new ClusterCmd().submit(reads);
    }
    catch (ClusterException e)
    {
      Trace.out(e);
    }
    for (RunCtlCommand read : reads)
    {
      String node = read.getNode();
      CommandResult result = read.getCommandResult();
      long totalMB = 0;
      try
      {
        totalMB = Long.parseLong(result.getResultString()[0].trim()) / 1024;
      }
      catch (RuntimeException e)
      {
        Trace.out("MemoryCalculator: no physical memory from node " + node + ": " + result.getErrorString());
      }
      Trace.out("MemoryCalculator: memory target " + memTargetMB + "MB, physical memory of node " + node + " " + totalMB + "MB");
      if (memTargetMB > totalMB)
      {
        Trace.out("MemoryCalculator: node " + node + " is short of memory");
        host.getMessageHandler().showMessage(result.getStatus() ? BackendResource.getBackendResource().getMessageResource()
          .getString("NO_ENOUGH_MEMORY_WARNING") : result.getErrorString(), MessageHandler.ERROR);
        return false;
      }
    }
    return true;
  }
}
