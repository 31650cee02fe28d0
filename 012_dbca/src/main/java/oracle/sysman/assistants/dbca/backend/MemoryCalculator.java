package oracle.sysman.assistants.dbca.backend;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.MessageHandler;
import oracle.sysman.assistants.util.OsUtilsBase;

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
   * physical memory. A node short of it is shown as an error.
   */
  public static boolean checkUnifiedMemoryAvailableOPS(String[] nodes, long memTargetMB, Host host)
  {
    // Dividing by 1024 turns the figure into MB, so it is read as KB: 8388608 gives 8192. Integer
    // division drops any remainder.
    long totalMB = OsUtilsBase.getOsUtils().getTotalPhysicalMemory() / 1024;
    Trace.out("MemoryCalculator: memory target " + memTargetMB + "MB, physical memory " + totalMB + "MB");
    // An empty node list never enters the loop and returns true.
    for (String node : nodes)
    {
      if (memTargetMB > totalMB)
      {
        Trace.out("MemoryCalculator: node " + node + " is short of memory");
        host.getMessageHandler().showMessage(BackendResource.getBackendResource().getMessageResource()
          .getString("NO_ENOUGH_MEMORY_WARNING"), MessageHandler.ERROR);
        // Stops at the first node short of memory, so only one message is shown.
        return false;
      }
    }
    return true;
  }
}
