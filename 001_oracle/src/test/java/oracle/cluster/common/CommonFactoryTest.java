/*
 * Tests that messages from two separate clients reach one progress listener, which runs on a port
 * the listener itself chooses.
 */
package oracle.cluster.common;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * A progress listener that shows what its clients send.
 */
class CommonFactoryTest
{
   @Test
   void progressOfTwoClientsThatStayConnected() throws Exception
   {
      CommonFactory cf = CommonFactory.getInstance();
      ProgressListener server = cf.getProgressListener(true);
      server.start();
      cf.getProgressListenerClient("127.0.0.1", server.getListenerPort()).write("nodeA:copied");
      cf.getProgressListenerClient("127.0.0.1", server.getListenerPort()).write("nodeB:copied");
      // Delivery is asynchronous, so this polls up to 200 times at 50 ms each, about ten seconds
      // in all, and stops early once the second message appears.
      for (int i = 0; i < 200 && !server.getMsgString().contains("nodeB:copied"); i++)
         Thread.sleep(50);
      assertTrue(server.getMsgString().contains("nodeB:copied"));
   }
}
