/*
 * Checks that trace lines and a raised ClusterException reach TraceLoggerFactory's trace file. The
 * test notes the file's size first and inspects only what is written after that. It expects a line
 * at the default level, no trace of a line above MAX_LEVEL, and the exception's class with a stack
 * frame in ClusterCmd.runCmd.
 */
package oracle.ops.mgmt.cluster;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.jupiter.api.Test;

import oracle.cluster.logger.TraceLoggerFactory;
import oracle.cluster.logger.TraceLoggerImpl;
import oracle.ops.mgmt.trace.Trace;

class ClusterExceptionTraceTest
{
   @Test
   void exceptionShowsCodeAndLeavesItsTraceInTheTraceFile() throws Exception
   {
      Path trc = Paths.get(TraceLoggerFactory.getTraceLogger().getTraceFileName());
      // If the file does not exist yet, the offset is 0 and the whole file is inspected.
      long before = Files.exists(trc) ? Files.size(trc) : 0;

      Trace.out("trace test: running a command on a null node list");
      // MAX_LEVEL + 1 is above any trace level, so this line must not reach the file.
      Trace.out(TraceLoggerImpl.MAX_LEVEL + 1, "trace test: more detail than any trace level");
      ClusterException e = assertThrows(ClusterException.class,
                                        () -> new ClusterCmd().runCmd("/bin/true", null, null, null));
      assertEquals("PRKC-1062 : The node list is null or empty", e.getMessage());

      // Only text written during this test is checked, so lines from earlier runs cannot satisfy
      // the assertions.
      String added = new String(Files.readAllBytes(trc)).substring((int) before);
      assertTrue(added.contains("trace test: running a command on a null node list"));
      assertFalse(added.contains("trace test: more detail"));
      assertTrue(added.contains("Exception raised: oracle.ops.mgmt.cluster.ClusterException"));
      assertTrue(added.contains("at oracle.ops.mgmt.cluster.ClusterCmd.runCmd(ClusterCmd.java:"));
   }
}
