/*
 * Tests the credential domains returned by CredentialsFactory and the parsers for credential XML
 * files. One test stores two user/password pairs in a domain and reads one back by index. It then
 * exports the domain to an XML file and imports it under another domain, where it appears as a
 * DBUSERS subdomain. Another test checks the errors for missing domains, sets and indexes, and for
 * an unsupported type. The last test writes a credential file by hand and reads its ASM, GNS and
 * GIMR sections and its list of cluster services.
 */
package oracle.cluster.credentials;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.net.InetAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import oracle.cluster.deployment.ClientClusterComponent;
import oracle.cluster.impl.credentials.CredentialsFactoryImpl;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.nodeapps.IPAddressUtil;

/**
 * User/password sets in domains of the credential store stand-in, exported to and
 * imported from an XML credential file, and ASM and GNS properties of a credential file.
 */
class CredentialsFactoryTest
{
   /**
    * A nanoTime suffix gives each run its own top-level domain path, which keeps this run's
    * domains apart from those of earlier runs that share the store.
    */
   private static final String TOP = "CFTEST" + System.nanoTime();

   @TempDir
   Path m_dir;

   /**
    * Returns the user/password entry at zero-based index i of the domain's USERPASS set. Indexes
    * follow creation order, as the reads of index 1 for adams and index 0 for scott show.
    */
   private static UserPassCredentials member(CredDomain dom, int i) throws Exception
   {
      return dom.getCredentialsSet(CredentialsType.USERPASS).getUserPassCredentials(i);
   }

   @Test
   void userPassSetStoredExportedAndImported() throws Exception
   {
      CredentialsFactory f = CredentialsFactory.getInstance();
      CredDomain dom = f.createCredDomain(TOP + "/userpass/DBUSERS");
      CredentialsSet set = dom.createCredentialsSet(CredentialsType.USERPASS);
      set.createUserPassCredentials("scott", "tiger");
      set.createUserPassCredentials("adams", "wood");

      UserPassCredentials read = member(f.getCredDomain(TOP + "/userpass/DBUSERS"), 1);
      assertEquals("adams", read.getUsername());
      assertEquals("wood", read.getPassword());

      String file = m_dir.resolve("creds.xml").toString();
      dom.exportToXMLFile(file, "DB");
      CredDomain target = f.createCredDomain(TOP + "/userpass/IMPORTED");
      // Importing into IMPORTED nests the exported domain under its own leaf name, which is why
      // the read below uses IMPORTED/DBUSERS.
      target.importFromXMLFile(file, "DB");
      UserPassCredentials imported = member(f.getCredDomain(TOP + "/userpass/IMPORTED/DBUSERS"), 0);
      assertEquals("scott", imported.getUsername());
      assertEquals("tiger", imported.getPassword());
   }

   @Test
   void missingDomainsMembersAndUnsupportedTypes() throws Exception
   {
      CredentialsFactory f = CredentialsFactory.getInstance();
      assertThrows(NotExistsException.class, () -> f.getCredDomain(TOP + "/nosuch"));
      CredDomain dom = f.createCredDomain(TOP + "/rules");
      assertThrows(NotExistsException.class, () -> dom.getCredentialsSet(CredentialsType.USERPASS));
      // Only USERPASS sets are accepted here; creating a KEYPAIR set throws CredentialsException.
      assertThrows(CredentialsException.class, () -> dom.createCredentialsSet(CredentialsType.KEYPAIR));

      CredentialsSet set = dom.createCredentialsSet(CredentialsType.USERPASS);
      set.createUserPassCredentials("u0", "p0");
      set.createUserPassCredentials("u1", "p1");
      // The two members occupy indexes 0 and 1, so index 2 is out of range and is reported as
      // NotExistsException.
      assertThrows(NotExistsException.class, () -> set.getUserPassCredentials(2));
   }

   @Test
   void asmAndGnsPropertiesOfACredentialFile() throws Exception
   {
      // The file has an ASM section, a GNS section with two discovery addresses, a second GNS
      // section whose id equals the cluster GUID, and a GIMR section that holds one property.
      Path file = Files.writeString(m_dir.resolve("member.xml"),
         "<CREDENTIALS>\n"
         + " <SECTION NAME=\"ASM\" id=\"ASM\"><ASM CLUSTER_GUID=\"c0ffee\" ASM_CLUSTER_GUID=\"a5a5\""
         + " CLUSTER_NAMES=\"member1\" ASM_CLUSTER_NAME=\"dsc1\"/></SECTION>\n"
         + " <SECTION id=\"GNS\"><GNS SUBDOMAIN=\"gns.example.com\" DISCOVERY_ADDRESSES=\"192.0.2.10,2001:db8::10\"/></SECTION>\n"
         + " <SECTION id=\"c0ffee\"><GNS SUBDOMAIN=\"member1.gns.example.com\"/></SECTION>\n"
         + " <SECTION NAME=\"GIMR\"><PROPERTY NAME=\"SCAN_NAME\" VALUE=\"scan1\"/></SECTION>\n"
         + "</CREDENTIALS>\n");
      CredentialsFactory f = CredentialsFactory.getInstance();

      ASMProperties asm = f.getASMProperties(file.toString());
      assertEquals("c0ffee", asm.getClusterGUID());
      assertEquals("a5a5", asm.getASMClusterGUID());
      assertEquals("member1", asm.getClientClusterNames());
      assertEquals("dsc1", asm.getASMClusterName());

      GNSProperties gns = f.getGNSProperties(file.toString());
      assertEquals("gns.example.com", gns.getGNSSubDomain());
      // The GUID-keyed lookup reads the section whose id matches the given GUID; a GUID with no
      // section yields null, as checked below.
      assertEquals("member1.gns.example.com", gns.getGNSSubDomain("c0ffee"));
      // The comma-separated discovery addresses are split by address family into one IPv4 entry
      // and one IPv6 entry.
      Map<IPAddressUtil.IPAddrType, InetAddress> addr = gns.getGNSDiscoveryAddressMap();
      assertEquals(InetAddress.getByName("192.0.2.10"), addr.get(IPAddressUtil.IPAddrType.IPv4));
      assertEquals(InetAddress.getByName("2001:db8::10"), addr.get(IPAddressUtil.IPAddrType.IPv6));
      assertNull(gns.getGNSSubDomain("other"));

      // the installer's view of a member cluster manifest: its services and GIMR section
      CredentialsFactoryImpl impl = CredentialsFactoryImpl.getInstance();
      // Services are listed in the order GIMR, ASM, GNS, which differs from the order of the
      // sections in the file.
      assertEquals(List.of(ClientClusterComponent.GIMR, ClientClusterComponent.ASM, ClientClusterComponent.GNS),
                   impl.getClusterServices(file.toString()));
      assertEquals("scan1", impl.getGIMRProperties(file.toString()).getScanName());

      // a file that is not a credential file fails the schema; a missing file is refused
      Path bad = Files.writeString(m_dir.resolve("bad.xml"), "<WALLET><SECTION/></WALLET>");
      // Both a wrong root element and an absent file surface as CredentialsException, not as an
      // I/O or parse exception.
      assertThrows(CredentialsException.class, () -> f.getASMProperties(bad.toString()));
      assertThrows(CredentialsException.class, () -> f.getGNSProperties(m_dir.resolve("none.xml").toString()));
   }
}
