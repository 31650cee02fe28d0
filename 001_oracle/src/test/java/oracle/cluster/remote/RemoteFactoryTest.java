/*
 * Checks RemoteFactory on cluster nodes: running a command, copying a file, reading a file's
 * owner, creating a directory and checking that it is empty. Before each test, twoNodesWithSudo
 * writes the node list, marks rfC as down and gives the current user a sudoers entry on rfA and
 * rfB. The tests pass RemoteUserInfo values from sudo() that carry either the right or a wrong
 * password. A failure on some nodes comes back as a CompositeOperationException whose result map
 * holds one CommandResult per node, including the nodes that succeeded.
 */
package oracle.cluster.remote;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.util.HexFormat;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import oracle.cluster.util.CompositeOperationException;
import oracle.ops.mgmt.command.CommandResult;
import stub.State;

/**
 * Commands and copies on two nodes through RemoteFactory, over the remote-node
 * stand-in (nodes rfA and rfB answer, rfC is down) and the nodes' sudo stand-in.
 */
public class RemoteFactoryTest
{
   public static final String[] NODES = { "rfA", "rfB" };
   /**
    * This is the JVM's user name, so the sudoers entries and the owner check match whoever runs
    * the tests.
    */
   public static final String USER = System.getProperty("user.name");
   public static final String PASSWORD = "grid-pw";

   @TempDir
   Path m_dir;

   /**
    * Three nodes, rfC down; the current user may use sudo on rfA and rfB with PASSWORD.
    */
   @BeforeEach
   public void twoNodesWithSudo() throws Exception
   {
      write("rfA\nrfB\nrfC\n", "nodes");
      // An empty "down" file in a node's directory makes that node unreachable; rfC gets one, so a
      // command sent to it fails with "No route to host".
      write("", "node", "rfC", "down");
      // The entry stores the lowercase hex SHA-256 digest of PASSWORD's UTF-8 bytes (64
      // characters), not the password itself, so sudo("wrong") does not match.
      String hash = HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(PASSWORD.getBytes("UTF-8")));
      for (String n : NODES)
         write(USER + ":" + hash + "\n", "node", n, "sudoers");
   }

   private static void write(String text, String... path) throws Exception
   {
      File f = State.file(path);
      // Creates the node/<name> directories first, so writing into a fresh state tree does not
      // fail.
      f.getParentFile().mkdirs();
      Files.writeString(f.toPath(), text);
   }

   public static RemoteUserInfo sudo(String password)
   {
      // The sudo program comes from the ORACLE_HOME system property's bin directory; if the
      // property is unset, the path starts with "null".
      return new RemoteUserInfo(USER, password, System.getProperty("ORACLE_HOME") + "/bin/sudo");
   }

   @Test
   void commandAndCopyOnTwoNodes() throws Exception
   {
      RemoteFactory rf = RemoteFactory.getInstance();
      // The first output line names the node, which shows that $NODE_NAME took each node's own
      // value when the command ran there.
      Map<String, CommandResult> r = rf.getExecCommand().runCmd("echo on $NODE_NAME", NODES, null);
      assertEquals("on rfA", r.get("rfA").getOutputString()[0]);
      assertEquals("on rfB", r.get("rfB").getOutputString()[0]);

      Path src = Files.writeString(m_dir.resolve("src.txt"), "payload");
      Path dest = m_dir.resolve("dest.txt");
      // Both nodes' copies go to the same local path, and the test reads that path back directly.
      rf.copyFileToNodes(src.toString(), NODES, dest.toString(), false, sudo(PASSWORD), USER, 60);
      assertEquals("payload", Files.readString(dest));
      assertEquals(USER, rf.getFileOwner(dest.toString(), "rfB", sudo(PASSWORD)));
   }

   @Test
   void idOutputOfAUserInAGroupNamedSquid() throws Exception
   {
      IDInfo id = new IDInfo("uid=106(oracle) gid=501(oinstall) groups=501(oinstall),23(squid)");
      assertEquals("oracle", id.getUserIDInfo().getName());
      assertEquals(2, id.getGroupsInfo().size());
   }

   @Test
   void nodesThatFailAreReportedWithTheirMessage() throws Exception
   {
      RemoteFactory rf = RemoteFactory.getInstance();
      CompositeOperationException e = assertThrows(CompositeOperationException.class,
         () -> rf.getExecCommand().runCmd("true", new String[] { "rfA", "rfC" }, null));
      // The exception's map still holds rfA's successful result alongside rfC's error.
      assertTrue(((CommandResult) e.getResultMap().get("rfA")).getStatus());
      assertTrue(((CommandResult) e.getResultMap().get("rfC")).getErrorString().contains("No route to host"));

      String dir = m_dir.resolve("made").toString();
      e = assertThrows(CompositeOperationException.class,
                       () -> rf.createDirOnNodes(NODES, dir, null, sudo("wrong")));
      assertTrue(((CommandResult) e.getResultMap().get("rfB")).getErrorString().contains("incorrect password"));
      // A refused sudo password must leave no directory behind.
      assertFalse(new File(dir).exists());
      // 0750 is an octal literal: rwxr-x---, decimal 488.
      rf.createDirOnNodes(NODES, dir, null, sudo(PASSWORD), 0750);
      assertTrue(rf.isDirEmpty(dir, "rfA", new RemoteArgs(sudo(PASSWORD))));
   }
}
