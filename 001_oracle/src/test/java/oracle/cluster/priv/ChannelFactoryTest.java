/*
 * Tests ChannelFactory running one command on two nodes by the sudo method, with the two-node sudo
 * setup from RemoteFactoryTest run before each test. The command echoes the sudo user and the node
 * name, and the first output line from each node is checked. A sudo check with a wrong password
 * must fail with a composite error.
 */
package oracle.cluster.priv;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import oracle.cluster.install.ConfigurationSetup;
import oracle.cluster.remote.RemoteFactoryTest;
import oracle.cluster.util.CompositeOperationException;
import oracle.ops.mgmt.command.CommandResult;

/**
 * A command through ChannelFactory with the sudo method on two nodes.
 */
class ChannelFactoryTest
{
   @BeforeEach
   void twoNodesWithSudo() throws Exception
   {
      // Calls the setup method of another test class directly, so both classes share the same node
      // and sudo configuration.
      new RemoteFactoryTest().twoNodesWithSudo();
   }

   @Test
   void commandThroughSudoOnTwoNodes() throws Exception
   {
      ChannelFactory cf = ChannelFactory.getInstance();
      // Results are keyed by node name, rfA and rfB, and each holds that node's output lines.
      Map<String, CommandResult> r = cf.executeCommand(RemoteFactoryTest.NODES, "echo $SUDO_USER on $NODE_NAME",
                                                       ConfigurationSetup.ConfigMethod.SUDO, null,
                                                       RemoteFactoryTest.sudo(RemoteFactoryTest.PASSWORD), 60);
      assertEquals(RemoteFactoryTest.USER + " on rfA", r.get("rfA").getOutputString()[0]);
      assertEquals(RemoteFactoryTest.USER + " on rfB", r.get("rfB").getOutputString()[0]);

      // The password wrong makes the check fail on the nodes, and the failures are reported
      // together as CompositeOperationException.
      assertThrows(CompositeOperationException.class,
                   () -> cf.checkSudoExecution(RemoteFactoryTest.NODES,
                                               System.getProperty("ORACLE_HOME") + "/bin/sudo",
                                               RemoteFactoryTest.USER, "wrong", 60));
   }
}
