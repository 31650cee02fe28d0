/*
 * Checks that the pre-upgrade report manager turns a merged container-database report into
 * findings. The report is written to a temporary file and loaded, its init-parameter section is
 * read, and then one result is collected per check id across both containers. A second load over a
 * list that already holds a fixed finding shows that existing entries are merged rather than
 * duplicated. The manager is the shared INSTANCE, so both loads act on the same object.
 */
package oracle.assistants.dbua.prereq;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The report of the pre-upgrade tool as its driver script writes it (merged for a container database). */
class PreUpgradeXMLManagerTest
{
   /**
    * The report has two containers. The root has a REQUIRED check with a VALIDATION fix-up and a
    * RECOMMENDED check with a POST fix-up; PDB1 repeats only the RECOMMENDED check and lists one
    * parameter to remove.
    */
   private static final String CDB_REPORT = "<Upgrade xmlns=\"http://www.oracle.com/Upgrade\">\n\n"
      + " <Container name=\"CDB$ROOT\">\n   <Database name=\"CDB1\" version=\"19.0.0.0.0\" cdb=\"YES\"/>\n   <PreUpgradeChecks>\n"
      + "    <Check id=\"PROCESSES\" status=\"REQUIRED\" fixAtStage=\"VALIDATION\" fixable=\"YES\" value=\"150\""
      + " description=\"Raise the PROCESSES parameter to at least 300.\"/>\n"
      + "    <Check id=\"FIXED_OBJECTS_STATS\" status=\"RECOMMENDED\" fixAtStage=\"POST\" fixable=\"YES\" description=\"Gather.\"/>\n"
      + "   </PreUpgradeChecks>\n </Container>\n"
      + " <Container name=\"PDB1\">\n   <PreUpgradeChecks>\n"
      + "    <Check id=\"FIXED_OBJECTS_STATS\" status=\"RECOMMENDED\" fixAtStage=\"POST\" fixable=\"YES\" description=\"Gather.\"/>\n"
      + "   </PreUpgradeChecks>\n   <InitParams><Remove name=\"sec_case_sensitive_logon\"/></InitParams>\n </Container>\n</Upgrade>\n";

   @TempDir
   Path dir;

   @Test
   void findingsByCheckAcrossContainersAndWhatCanBeFixedNow() throws Exception
   {
      Path xml = Files.writeString(dir.resolve("upgrade.xml"), CDB_REPORT);
      PreUpgradeXMLManager manager = PreUpgradeXMLManager.INSTANCE;
      // The report is loaded before its init parameters are read; the test keeps this order.
      manager.loadXML(xml.toFile());
      manager.loadInitParams();
      List<PrereqResult> results = new ArrayList<>();
      List<String> containers = new ArrayList<>();
      // True is expected while the VALIDATION fix-up of PROCESSES is still open; the second pass
      // expects false once only the POST fix-up remains.
      assertTrue(manager.loadPreUpgradeResults(results, containers));
      assertEquals(List.of("CDB$ROOT", "PDB1"), containers);
      // Three check entries give two results, because FIXED_OBJECTS_STATS occurs in both
      // containers but becomes a single finding.
      assertEquals(2, results.size());
      PrereqResult processes = results.get(0);
      // REQUIRED comes out as ERROR here, and RECOMMENDED as WARNING below.
      assertEquals(PrereqResult.Status.ERROR, processes.getStatus());
      assertEquals("VALIDATION", processes.getFixupStage());
      PrereqResult stats = results.get(1);
      assertEquals(PrereqResult.Status.WARNING, stats.getStatus());
      // The merged finding lists its containers in report order.
      assertEquals(List.of("CDB$ROOT", "PDB1"), new ArrayList<>(stats.getContainers()));
      assertEquals(List.of("sec_case_sensitive_logon"), manager.getRemovedParameters());

      // a second load keeps the finding whose fix-up ran; only a POST fix-up is left: nothing to fix now
      processes.setFixable(PrereqResult.Fixable.FIXED);
      // The second pass starts from a list that already holds the PROCESSES result marked FIXED.
      List<PrereqResult> again = new ArrayList<>(List.of(processes));
      manager.loadXML(xml.toFile());
      assertFalse(manager.loadPreUpgradeResults(again, new ArrayList<>()));
      // With PROCESSES already present, a size of two means the reloaded PROCESSES check merged
      // into it instead of adding a third entry.
      assertEquals(2, again.size());
      // The existing entry keeps FIXED rather than taking the report's fixable YES.
      assertEquals(PrereqResult.Fixable.FIXED, again.get(0).getFixable());
   }
}
