/*
 * Checks what ClusterInfo reports from the cluster state: local node, node names and numbers,
 * active and per-node software versions, private names, voting disks and OCR locations. It also
 * checks the errors for an unknown node, an unreachable node and a missing home. Each test writes
 * its own files with write(). dropClusterSettings deletes the version, votedisks and ocr files
 * after each test, so they do not carry over into the next.
 */
package oracle.ops.mgmt.cluster;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * ClusterInfo reads the cluster's facts from the tools of the home.
 */
class ClusterInfoTest
{
   /**
    * The home is taken from the ORACLE_HOME system property.
    */
   private static final String HOME = System.getProperty("ORACLE_HOME");

   static void write(String text, String... path) throws Exception
   {
      File f = stub.State.file(path);
      f.getParentFile().mkdirs();
      Files.write(f.toPath(), text.getBytes());
   }

   @AfterEach
   void dropClusterSettings()
   {
      for (String name : new String[] { "version", "votedisks", "ocr" })
         stub.State.file("cluster", name).delete();
   }

   @Test
   void clusterInfoReportsNodesVersionsAndStorage() throws Exception
   {
      write("ciA\nciB\n", "nodes");
      write("12.1.0.2.0\n", "cluster", "version");
      write("12.2.0.1.0\n", "node", "ciA", "version");
      write("12.1.0.2.0\n", "node", "ciB", "version");
      write("/dev/asm-disk1 DATA\n/dev/asm-disk2 DATA\n", "cluster", "votedisks");
      write("+DATA\n+FRA\n", "cluster", "ocr");

      ClusterInfo info = new ClusterInfo(HOME);
      assertEquals("ciA", info.getLocalNodeName());
      assertArrayEquals(new String[] { "ciA", "ciB" }, info.getNodeNames());
      // Node numbers are 1-based strings in the order of the nodes file: ciB, second in the file,
      // is "2".
      assertEquals("2", info.getNodeNumber("ciB"));
      // The active version comes from cluster/version, while the software version without a node
      // is ciA's (12.2.0.1.0).
      assertEquals("12.1.0.2.0", info.getCRSActiveVersionString());
      assertEquals("12.2.0.1.0", info.getCRSSoftwareVersionString());
      assertEquals("12.1.0.2.0", info.getCRSSoftwareVersionString("ciB"));
      // Each private name is the node name plus "-priv".
      assertEquals(Map.of("ciA", "ciA-priv", "ciB", "ciB-priv"), info.getPrivateNodeMap());

      VoteDiskInfo[] disks = info.getVoteDiskLocations();
      assertEquals(2, disks.length);
      // Each votedisks line is "path group"; the second line gives /dev/asm-disk2 in group DATA.
      assertEquals("/dev/asm-disk2", disks[1].getPath());
      assertEquals("DATA", disks[1].getGroup());
      // isASMPath returns an int: 1 when the disk has a group.
      assertEquals(1, disks[1].isASMPath());

      OCRInfo ocr = ClusterInfo.getOCRLocations(new Version());
      assertArrayEquals(new String[] { "+DATA", "+FRA" }, ocr.getPaths());
      // getDisk returns the first OCR path, +DATA.
      assertEquals("+DATA", ocr.getDisk());
   }

   @Test
   void clusterInfoRefusesWhatTheClusterDoesNotHave() throws Exception
   {
      write("ciC\nciD\n", "nodes");
      stub.State.file("node", "ciD", "down").getParentFile().mkdirs();
      // An empty "down" file makes ciD unreachable.
      stub.State.file("node", "ciD", "down").createNewFile();
      write("/u01/vote1\n", "cluster", "votedisks");
      ClusterInfo info = new ClusterInfo(HOME);

      assertThrows(ClusterInfoException.class, () -> info.getNodeNumber("ciX"));
      // a node that does not answer has no software version to report
      assertThrows(ClusterInfoException.class, () -> info.getCRSSoftwareVersionString("ciD"));
      // a voting disk in no disk group; read with the pre-11.2 layout no line qualifies
      VoteDiskInfo[] disks = info.getVoteDiskLocations();
      assertEquals("/u01/vote1", disks[0].getPath());
      assertNull(disks[0].getGroup());
      // No group, so isASMPath is 0.
      assertEquals(0, disks[0].isASMPath());
      assertEquals(0, info.getVoteDiskLocations(Version.get102Version()).length);
      // A home that does not exist is rejected when the ClusterInfo is built.
      assertThrows(NoSuchCRSHomeException.class, () -> new ClusterInfo(HOME + "/no-such-dir"));
   }
}
