package oracle.sysman.assistants.dbca.backend;

import java.text.MessageFormat;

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
    long totalMB = OsUtilsBase.getOsUtils().getTotalPhysicalMemory() / 1024;
    Trace.out("MemoryCalculator: memory target " + memTargetMB + "MB, physical memory " + totalMB + "MB");
    for (String node : nodes)
    {
      if (memTargetMB > totalMB)
      {
        host.getMessageHandler().showMessage(MessageFormat.format(BackendResource.getBackendResource()
          .getMessageResource().getString("NOT_ENOUGH_MEMORY"), node, String.valueOf(memTargetMB),
          String.valueOf(totalMB)), MessageHandler.ERROR);
        return false;
      }
    }
    return true;
  }
}
