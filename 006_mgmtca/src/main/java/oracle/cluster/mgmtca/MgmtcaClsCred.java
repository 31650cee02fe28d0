/*
 * Keeps GIMR credentials in the cluster credential store under the path GIMR/SELF/<server cluster
 * GUID>/<client cluster GUID>/<database user>, where each user holds a USERPASS cred set. It also
 * moves that tree to and from the GIMR section of XML wrap files. Each store operation first calls
 * initialize(), which sets the static myCred, rootDom and mgmtdbDom; each file operation calls
 * initializeFromSection(), which points myCred at a wrap file, so the statics are shared and the
 * last call decides what myCred is. createDomainForClientCluster builds the store tree,
 * exportCredentials writes a client subtree to a file, and importCredentials reads a file back
 * under SELF/<server GUID> after taking the server attributes from it. The getters walk the same
 * path and report each missing level with its own MgmtcaException code, while the file helpers
 * read or add plain properties of the GIMR section.
 */
package oracle.cluster.mgmtca;

import java.sql.Connection;
import java.util.List;
import java.util.Map;

import oracle.clscred.Cred;
import oracle.clscred.CredAttribute;
import oracle.clscred.CredDom;
import oracle.clscred.CredException;
import oracle.clscred.CredFlags;
import oracle.clscred.CredSet;
import oracle.clscred.CredType;
import oracle.clscred.UserPass;
import oracle.clscred.impl.CredNative;
import oracle.ops.mgmt.trace.Trace;

class MgmtcaClsCred {
  // Credential Store data objects
  private static CredDom rootDom = null;
  /**
   * Replaced by a new CredNative on every initialize() or initializeFromSection() call, so it
   * points at the store or at a wrap file depending on which of the two ran last.
   */
  private static Cred myCred = null;
  /**
   * The GIMR domain found under rootDom; every store path in this class starts here, and it is
   * looked up again on each initialize().
   */
  private static CredDom mgmtdbDom = null;

  // Constants
  // Domain used while importing a credential file
  private static String GIMR_IMPORT_DOMAIN = "IMPORTDOMAIN";

  /**
   * Written as the MANIFEST_FILE_EXPIRED value; isManifestFileExpired() parses the stored text
   * with Boolean, which reads "true" in any letter case as true.
   */
  private static final String CLUSTER_MANIFEST_EXPIRED_PROP_VALUE_TRUE = "true";
  // The MGMTDB domain
  private static final String GIMR_DOMAIN_NAME = "GIMR";
  // The SCAN name, sub-domain for GIMR
  private static final String GIMR_CRED_SCANNAME_ATTR = "SCAN_NAME";
  // The SCAN port, sub-domain for GIMR
  private static final String GIMR_CRED_SCANPORT_ATTR = "SCAN_PORT";
  // The PDB service name, sub-domain for GIMR
  private static final String GIMR_CRED_PDBSERVICE_ATTR = "SERVICE_NAME";
  /**
   * A flag on the server cluster domain. createDomainForClientCluster() sets it to "TRUE" only
   * when it creates that domain, and importCredentials() sets it to "FALSE" whether the domain is
   * new or reused.
   */
  private static final String GIMR_CRED_SERVERCLUSTER_ATTR = "SERVER_CLUSTER";
  // The sub-domain for the server cluster name
  private static final String GIMR_CRED_SERVERCLUSTERNAME_ATTR =
      "SERVER_CLUSTER_NAME";
  // The attribute for the client cluster GUID
  private static final String GIMR_CRED_CLUSTER_GUID = "CLUSTER_GUID";
  // A temporary domain for SCAN, PDB, GUID attributes
  private static final String GIMR_TEMPORARY_DOMAIN = "SELF";
  // GIMR credential file section name
  private static final String GIMR_CREDFILE_SECTION_NAME = "GIMR";
  // The attribute for the server cluster GUID
  private static final String GIMR_CRED_SERVERCLUSTERGUID_ATTR =
      "SERVER_CLUSTER_GUID";
  // The attribute for the server cluster version
  private static final String GIMR_CRED_SERVERCLUSTERVERSION_ATTR =
      "SERVER_CLUSTER_VERSION";
  // The attribute for the domain cluster name
  private static final String GIMR_CRED_DOMAIN_CLUSTER_NAME = "DOMAIN_CLUSTER_NAME";
  // The attribute for the member cluster name
  private static final String GIMR_CRED_MEMBER_CLUSTER_NAME = "MEMBER_CLUSTER_NAME";
  /**
   * Set on the client domain to the same PDB name that is stored under SERVICE_NAME, only in the
   * server cluster branch of createDomainForClientCluster().
   */
  private static final String GIMR_CRED_PDB_NAME = "PDB_NAME";


  // Initialize the JNI world before do any stuff to connect to the CredStore
  // database
  // 1. Get the root domain
  // 2. Get the GIMR domain
  private static boolean initialize() throws MgmtcaException {
    try {
      myCred = new CredNative(CredFlags.NONE);
      if (myCred == null) {
        throw new MgmtcaException("1133");
      }
      // rootDom is fetched only while it is still null, so after the first call it keeps the root
      // from the first CredNative, even though myCred is replaced on every call.
      if (rootDom == null) {
        rootDom = myCred.getRootDom();
      }

      if (rootDom == null) {
        throw new MgmtcaException("1122");
      }
      // The GIMR domain is never created here; a store without one fails with code 1122, the same
      // code that a missing root gives.
      mgmtdbDom = rootDom.findDom(CredFlags.NONE, GIMR_DOMAIN_NAME);
      if (mgmtdbDom == null) {
        throw new MgmtcaException("1122");
      }
      Trace.out(8, "Retrieved root domain for GIMR");
      return true;
    } catch (CredException e) {
      // Only CredException is wrapped as 1123; the MgmtcaException codes thrown above reach the
      // caller unchanged.
      throw new MgmtcaException("1123", e);
    }
  }

    /**
     * Points myCred at the named section of a wrap file instead of the store; rootDom and
     * mgmtdbDom are not touched, so the store methods still call initialize() on their own.
     */
    private static boolean initializeFromSection(String sectionName, String wrapFileLocation) throws MgmtcaException{
                try {
                        myCred = new CredNative(wrapFileLocation,sectionName, CredFlags.NONE);
                        if (myCred == null){
                           throw new MgmtcaException("1133"); 
                        }
                        return true;
                } catch(CredException e) {
                        throw new MgmtcaException("1123", e);
                }
            }

  // Terminate the operations
  private static boolean terminate() throws MgmtcaException {
    // Returns true and leaves myCred, rootDom and mgmtdbDom as they are. The other methods call it
    // as their last step, mostly from a finally block, so it runs after both success and failure.
    return (true);
  }

  /**
   * Reads SERVER_CLUSTER_NAME from the SELF domain, where importCredentials() and
   * createDomainForClientCluster() store it. A missing SELF domain propagates as code 1130, and a
   * store error is reported as 1155.
   */
  static String getServerClusterName(MgmtClientCluster mtc, String wrapFileLoc)
      throws MgmtcaException {
    String serverClusterName = "";
    try {
      initialize();
      CredDom tempDom = mgmtdbDom.findDom(CredFlags.NONE, GIMR_TEMPORARY_DOMAIN);
      if (tempDom == null) {
        throw new MgmtcaException("1130");
      }
      Trace.out(8, "Retrieved temporary sub-domain ");
      serverClusterName =
          tempDom.attrGet(CredFlags.NONE, GIMR_CRED_SERVERCLUSTERNAME_ATTR);

    } catch (CredException e) {
      Trace.out(15, e.getMessage());
      throw new MgmtcaException("1155", e);
    } finally {
      MgmtcaClsCred.terminate();
    }
    return serverClusterName;

  }

  // Method to import credentials from a wrap file
  // 1. Import the wrap file into a temporary import domain
  // 2. Read the server cluster name, GUID and version of the client cluster
  // 3. Store them in the temporary GIMR domain
  // 4. Import the credentials under the sub-domain of the server cluster
  static boolean importCredentials(MgmtClientCluster mtc, String wrapFileLoc)
      throws MgmtcaException {
    try {
      initialize();
      //Import the credential file into a domain. this is needed to read
      //the server cluster attributes in the wrap file.
      CredDom importDom =
          mgmtdbDom.findDom(CredFlags.NONE, GIMR_IMPORT_DOMAIN);
      // IMPORTDOMAIN is created on first use and deleted below once the server attributes have
      // been read, so it only holds one import at a time.
      if (importDom == null) {
        importDom = mgmtdbDom.createDom(GIMR_IMPORT_DOMAIN, CredFlags.NONE);
      }
      // exportCredentials() writes the section with the client domain, named by its GUID, at its
      // root, so after this import that domain sits at IMPORTDOMAIN/<client GUID>. REPLACEEXISTING
      // overwrites entries left from an earlier import.
      importDom.importFromXMLFileSection(GIMR_CREDFILE_SECTION_NAME,
                                         wrapFileLoc, CredFlags.REPLACEEXISTING);
       CredDom clientDom = importDom.findDom(CredFlags.NONE, mtc.getClusterGUID());
      // A file exported for another cluster has no domain under this cluster's GUID, so the import
      // stops here with code 1148 before anything under SELF is changed.
      if (clientDom == null) {
        Trace.out(15, "Could not find client cluster domain",mtc.getClusterGUID());
        throw new MgmtcaException("1148");
      }

      String serverClusterName =
          clientDom.attrGet(CredFlags.NONE, GIMR_CRED_SERVERCLUSTERNAME_ATTR);
      Trace.out(8, "ServerCluster Name: " + serverClusterName);
      String serverClusterGUID =
          clientDom.attrGet(CredFlags.NONE, GIMR_CRED_SERVERCLUSTERGUID_ATTR);
      Trace.out(8, "ServerCluster Guid: " + serverClusterGUID);
      String serverClusterVersion =
          clientDom.attrGet(CredFlags.NONE, GIMR_CRED_SERVERCLUSTERVERSION_ATTR);
      Trace.out(8, "ServerCluster Version: " + serverClusterVersion);
      // Only the three strings read above are needed from this copy, so the import domain is
      // deleted before SELF is updated.
      importDom.delete(CredFlags.NONE);

      // SELF is created if it is absent, so an import also works on a node where
      // createDomainForClientCluster() never ran.
      CredDom tempDom = mgmtdbDom.findDom(CredFlags.NONE, GIMR_TEMPORARY_DOMAIN);
      if (tempDom == null) {
        tempDom = mgmtdbDom.createDom(GIMR_TEMPORARY_DOMAIN, CredFlags.NONE);
        if (tempDom == null) {
          throw new MgmtcaException("1130");
        }
        Trace.out(8, "Created temporary sub-domain ");
      } else {
        Trace.out(8, "Retrieved temporary sub-domain ");
      }
      // Set the server cluster name, GUID and version
      Trace.out(8, "Server Cluster Attribute:" + serverClusterName);
      // These calls overwrite the SELF-level server attributes, so after an import
      // getServerClusterGUIDFromDom() and the other SELF getters report the server cluster named
      // in the file.
      tempDom.attrSet(CredFlags.NONE, GIMR_CRED_SERVERCLUSTERNAME_ATTR,
                      serverClusterName);
      Trace.out(8, "Server Cluster Attribute:" + serverClusterGUID);
      tempDom.attrSet(CredFlags.NONE, GIMR_CRED_SERVERCLUSTERGUID_ATTR,
                      serverClusterGUID);
      Trace.out(8,
                "Server Cluster Version Attribute:" + serverClusterVersion);
      tempDom.attrSet(CredFlags.NONE, GIMR_CRED_SERVERCLUSTERVERSION_ATTR,
                      serverClusterVersion);
      CredDom serverClusterDom = tempDom.findDom(CredFlags.NONE, serverClusterGUID);
      if (serverClusterDom == null) {
        serverClusterDom =
            tempDom.createDom(serverClusterGUID, CredFlags.NONE);
        if (serverClusterDom == null) {
          throw new MgmtcaException("1130");
        }
        Trace.out(8, "Created sub-domain for server cluster");
      } else {
          Trace.out(8, "Retrieved sub-domain for server cluster");
      }
      // This is set to FALSE whether the domain was just created or already existed, so an import
      // replaces a TRUE left by createDomainForClientCluster().
      serverClusterDom.attrSet(CredFlags.NONE, GIMR_CRED_SERVERCLUSTER_ATTR,
                               "FALSE");

      // Remove any existing sub-domain of the client cluster
      clientDom = serverClusterDom.findDom(CredFlags.NONE, mtc.getClusterGUID());
      // The old client subtree is deleted first, so after the import below it holds only the users
      // and attributes from the file and nothing left over from before.
      if (clientDom != null) {
        clientDom.delete(CredFlags.NONE);
      }

      // The same section is imported a second time, now under the server domain, which places the
      // client domain at SELF/<server GUID>/<client GUID>, the path the getters walk.
      serverClusterDom.importFromXMLFileSection(GIMR_CREDFILE_SECTION_NAME,
                                                wrapFileLoc,
                                                CredFlags.REPLACEEXISTING);
      Trace.out(15, "Imported wrap file " + wrapFileLoc + " for cluster " +
              mtc.getClusterGUID() );
    } catch (CredException e) {
      Trace.out(15, e.getMessage());
      // Only CredException becomes 1125; codes 1130 and 1148 thrown above reach the caller as they
      // are, and terminate() runs in both cases.
      throw new MgmtcaException("1125", e);
    } finally {
      MgmtcaClsCred.terminate();
    }
    return (true);

  }

  /**
   * Copies the current connection details into an existing client domain and writes that domain
   * into the GIMR section of the wrap file. The server and client domains must already exist, as
   * createDomainForClientCluster() leaves them; a missing one gives 1130 or 1129, and nothing is
   * created.
   */
  static boolean exportCredentials(MgmtClientCluster mtc,
                                   MgmtServerCluster scc, String wrapFileLoc)
      throws MgmtcaException {
    try {
      initialize();
      Trace.out(8, "Initialized connection to the credential store");
      CredDom tempDom = mgmtdbDom.findDom(CredFlags.NONE, GIMR_TEMPORARY_DOMAIN);
      if (tempDom == null) {
        throw new MgmtcaException("1130");
      }
      CredDom serverClusterDom =
          tempDom.findDom(CredFlags.NONE, scc.getClusterGUID());
      if (serverClusterDom == null) {
        throw new MgmtcaException("1130");
      }
      Trace.out(8, "Found sub-domain for server cluster");

      CredDom clientClusterDom =
          serverClusterDom.findDom(CredFlags.NONE, mtc.getClusterGUID());
      if (clientClusterDom == null) {
        throw new MgmtcaException("1129");
      }
      Trace.out(8, "Found sub-domain for client cluster");

      // These attributes are rewritten from the server cluster object on every export, so the file
      // carries the current SCAN name, port, PDB service and server name rather than values stored
      // earlier.
      clientClusterDom.attrSet(CredFlags.NONE, GIMR_CRED_SCANNAME_ATTR,
                               scc.getScanName());
      clientClusterDom.attrSet(CredFlags.NONE, GIMR_CRED_SCANPORT_ATTR,
                               scc.getScanPort());
      clientClusterDom.attrSet(CredFlags.NONE, GIMR_CRED_PDBSERVICE_ATTR,
                               MgmtcaUtil.getPdbNameForCluster(scc, mtc,
                                                               mtc.getClusterName()));
      clientClusterDom.attrSet(CredFlags.NONE, GIMR_CRED_SERVERCLUSTERNAME_ATTR,
                               scc.getClusterName());
      // The section is exported with the client domain, named by the client GUID, at its root;
      // importCredentials() and getPasswordFromCredFile() rely on that layout.
      clientClusterDom.exportToXMLFileAsSection(GIMR_CREDFILE_SECTION_NAME,
                                                wrapFileLoc,
                                                CredFlags.REPLACEEXISTING);
      // This runs after the section has been written. The call points myCred at the wrap file, and
      // validateWrapFile(credFile, clustername) later compares the cluster name against the value
      // written here.
      addPropertyToCredFile(wrapFileLoc,
                            MgmtcaManifestFileProperties.MEMBER_CLUSTER_NAME.name(), mtc.getClusterName());
      // The domains are closed and terminate() is called only on this success path; a
      // CredException jumps straight to the handler, which reports code 1126.
      clientClusterDom.close();
      serverClusterDom.close();
      terminate();
      Trace.out(8,
                "Terminated connection to the credential store");

    } catch (CredException e) {
      Trace.out(15, e.getMessage());
      throw new MgmtcaException("1126", e);
    }

    return (true);
  }

  /**
   * Builds or updates SELF/<server GUID>/<client GUID>/<user> in the store and writes one USERPASS
   * cred set for each entry listed under the client GUID in creds. Domains that already exist are
   * reused, so a second call updates the attributes and replaces the passwords instead of failing.
   */
  static boolean createDomainForClientCluster(MgmtClientCluster mtc,
                                              MgmtServerCluster scc,
                                              Map<String, List<MgmtCredentials>> creds) throws MgmtcaException {
    try {
      initialize();
      Trace.out(8, "Initialized connection to the credential store");
      CredDom tempDom = mgmtdbDom.findDom(CredFlags.NONE, GIMR_TEMPORARY_DOMAIN);
      if (tempDom == null) {
        tempDom = mgmtdbDom.createDom(GIMR_TEMPORARY_DOMAIN, CredFlags.NONE);
        if (tempDom == null) {
          throw new MgmtcaException("1130");
        }
        Trace.out(8, "Created temp subdomainr");
      } else {
        Trace.out(8, "Retrieved temp sub domain");
      }

      String serverClusterGuid = scc.getClusterGUID();
      CredDom serverClusterDom = tempDom.findDom(CredFlags.NONE, serverClusterGuid);
      if (serverClusterDom == null) {
        serverClusterDom =
            tempDom.createDom(serverClusterGuid, CredFlags.NONE);
        if (serverClusterDom == null) {
          throw new MgmtcaException("1130");
        }
        // TRUE is set only when the server domain is created here; a domain that is found keeps
        // its existing value, including a FALSE set by an import.
        serverClusterDom.attrSet(CredFlags.NONE, GIMR_CRED_SERVERCLUSTER_ATTR,
                                 "TRUE");
        Trace.out(8, "Created sub-domain for server cluster");
      } else {
        Trace.out(8, "Retrieved sub-domain for server cluster");
      }
      // The SELF-level server attributes are rewritten on every call, so the server cluster passed
      // in last is the one that the SELF getters return.
      tempDom.attrSet(CredFlags.NONE, GIMR_CRED_SERVERCLUSTERNAME_ATTR,
                      scc.getClusterName());
      tempDom.attrSet(CredFlags.NONE, GIMR_CRED_SERVERCLUSTERGUID_ATTR,
                      serverClusterGuid);
      tempDom.attrSet(CredFlags.NONE, GIMR_CRED_SERVERCLUSTERVERSION_ATTR,
                      scc.getVersion().toString());
      Trace.out(8, " SERVER_CLUSTER_NAME: " + scc.getClusterName());
      // The value read back only goes to the trace, to confirm the name just written.
      Trace.out(8,
                " SERVER_CLUSTER_NAME get Attr1: " +
                tempDom.attrGet(CredFlags.NONE, GIMR_CRED_SERVERCLUSTERNAME_ATTR));

      CredDom clientClusterDom =
          serverClusterDom.findDom(CredFlags.NONE, mtc.getClusterGUID());
      if (clientClusterDom == null) {
        clientClusterDom =
            serverClusterDom.createDom(mtc.getClusterGUID(), CredFlags.NONE);
        if (clientClusterDom == null) {
          throw new MgmtcaException("1129");
        }
        Trace.out(8, "Created sub-domain for client cluster");
      } else {
        Trace.out(8, "Retrieved sub-domain for client cluster");
      }
      // SCAN, PDB and cluster-name attributes are written to the client domain only on a server
      // cluster. Otherwise the domain gets just CLUSTER_GUID, and exportCredentials() sets the
      // SCAN and service values itself.
      if (MgmtcaUtil.isServerCluster()) {
        Trace.out(15, "Scan name/IP: Scan Port" + scc.getScanName() + ":" +
                                        scc.getScanPort());

        // The PDB name is computed once and stored under both SERVICE_NAME and PDB_NAME, so those
        // two attributes always match for domains written here.
        String pdbName =
            MgmtcaUtil.getPdbNameForCluster(scc, mtc, mtc.getClusterName());
        clientClusterDom.attrSet(CredFlags.NONE, GIMR_CRED_SCANNAME_ATTR,
                                 scc.getScanName());
        clientClusterDom.attrSet(CredFlags.NONE, GIMR_CRED_SCANPORT_ATTR,
                                 scc.getScanPort());
        clientClusterDom.attrSet(CredFlags.NONE, GIMR_CRED_PDBSERVICE_ATTR,
                                 pdbName);
        clientClusterDom.attrSet(CredFlags.NONE, GIMR_CRED_SERVERCLUSTERNAME_ATTR,
                                 scc.getClusterName());
        clientClusterDom.attrSet(CredFlags.NONE, GIMR_CRED_SERVERCLUSTERGUID_ATTR,
                                 scc.getClusterGUID());          
        clientClusterDom.attrSet(CredFlags.NONE, GIMR_CRED_SERVERCLUSTERVERSION_ATTR,
                                 scc.getVersion().toString());          
        clientClusterDom.attrSet(CredFlags.NONE, GIMR_CRED_DOMAIN_CLUSTER_NAME,
                                 scc.getClusterName());
        clientClusterDom.attrSet(CredFlags.NONE, GIMR_CRED_MEMBER_CLUSTER_NAME,
                                 mtc.getClusterName());
        clientClusterDom.attrSet(CredFlags.NONE, GIMR_CRED_PDB_NAME, pdbName);
      }
      clientClusterDom.attrSet(CredFlags.NONE, GIMR_CRED_CLUSTER_GUID,
                               mtc.getClusterGUID());
      // The list is keyed by the client GUID. A GUID missing from the map gives null, and the loop
      // then throws NullPointerException, which the CredException handler does not catch.
      List<MgmtCredentials> credList =
          creds.get(mtc.getClusterGUID());
      for (MgmtCredentials cred : credList) {
        // Each user gets its own sub-domain named by its user name; getPassword() finds it through
        // MgmtcaUser.getDatabaseUsername().
        CredDom userDom =
            clientClusterDom.findDom(CredFlags.NONE, cred.getUserName());
        if (userDom == null) {
          userDom =
              clientClusterDom.createDom(cred.getUserName(), CredFlags.NONE);
          if (userDom == null) {
            throw new MgmtcaException("1127");
          }
          Trace.out(8,
                    "Created sub-domain for username " + cred.getUserName());
        } else {
          Trace.out(8,
                    "Retrieved sub-domain for username " + cred.getUserName());
        }

        // Add the cred info, replacing any cred set that already exists

        UserPass userPassCred =
            new UserPass.Builder(cred.getUserName(),
                                 new String(cred.getPass())).build();
        Trace.out(8,
                  "Created cred set for username " + cred.getUserName());
        CredSet userCredSet =
            userDom.getCredSet(CredFlags.NONE, CredType.USERPASS);
        // The old set is deleted and then looked up again. If a set is still found, code 1128
        // stops the loop before a second set can be created beside it.
        if (userCredSet != null) {
          userDom.delCredSet(userCredSet);
          userCredSet =
              userDom.getCredSet(CredFlags.NONE, CredType.USERPASS);
                Trace.out(8, "Deleted existing Cred Set");
          if (userCredSet != null) {
            throw new MgmtcaException("1128");
          }
        }

        // A fresh set is created for new and existing users alike, so each user written here ends
        // with one USERPASS set whose first member is this user.
        userCredSet = userDom.createCredSet(CredFlags.NONE, CredType.USERPASS);
        if (userCredSet == null) {
          throw new MgmtcaException("1128");
        }

        userCredSet.addMemberUserPass(userPassCred);
        // memberAttrGet(0, ...) reads the first member, which is the one just added; getPassword()
        // reads the same index.
        Trace.out(8,
                  "Added Cred Set for: " +
                  userCredSet.memberAttrGet(0, CredAttribute.USERNAME));
      }
      Trace.out(8, "Completed the operation for creating cred sets");

    } catch (CredException e) {
      Trace.out(15, e.getMessage());
      // A CredException at any step becomes 1118, but the users already handled keep their new
      // cred sets, because nothing is rolled back.
      throw new MgmtcaException("1118", e);
    } finally {
      MgmtcaClsCred.terminate();
      Trace.out(8,
                "Terminated connection to the credential store");

    }
    return (true);
  }

  /**
   * Deletes one client cluster's subtree at SELF/<server GUID>/<client GUID>; only the GUIDs of
   * the two clusters are used to find it.
   */
  static boolean removeClientCredentials(MgmtCluster mtc,
                                         MgmtCluster scc) throws MgmtcaException {

    try {
      initialize();
      Trace.out(8, "Retrieved root domain for GIMR");
      // The literal "SELF" is the same name as GIMR_TEMPORARY_DOMAIN, so this walks the tree that
      // createDomainForClientCluster() builds.
      CredDom tempDom = mgmtdbDom.findDom(CredFlags.NONE, "SELF");
      if (tempDom == null) {
        throw new MgmtcaException("1130");
      }
      Trace.out(8, "Retrieved temp sub domain");
      CredDom serverClusterDom =
          tempDom.findDom(CredFlags.NONE, scc.getClusterGUID());
      if (serverClusterDom == null) {
        throw new MgmtcaException("1130");
      }
      Trace.out(8, "Retrieved sub-domain for server cluster");

      CredDom clientClusterDom =
          serverClusterDom.findDom(CredFlags.NONE, mtc.getClusterGUID());
      // Each missing level has its own code: 1130 for SELF or for the server domain, and 1129 for
      // the client domain. These are MgmtcaExceptions, so they are not rewrapped as 1118.
      if (clientClusterDom == null) {
        throw new MgmtcaException("1129");
      }
      Trace.out(8, "Retrieved sub-domain for client cluster");

      // Unlike the other deletes in this class, this one passes CredFlags.FORCE; the client domain
      // it removes holds the user sub-domains and their cred sets.
      clientClusterDom.delete(CredFlags.FORCE);
      Trace.out(8, "Completed the operation for deleting client domain");
    } catch (CredException e) {
      Trace.out(15, e.getMessage());
      throw new MgmtcaException("1118", e);
    } finally {
      MgmtcaClsCred.terminate();
      Trace.out(8,
                "Terminated connection to the credential store");
    }
    return (true);

  }

  /**
   * Walks SELF/<server GUID>/<client GUID>/<database user> and returns the password of the first
   * member of that user's USERPASS set, as createDomainForClientCluster() stored it.
   */
  static String getPassword(MgmtServerCluster scc, MgmtClientCluster mtc,
                            MgmtcaUser user) throws MgmtcaException {
    try {
      initialize();
      Trace.out(8, "Retrieved root domain for GIMR");
      CredDom tempDom = mgmtdbDom.findDom(CredFlags.NONE, "SELF");
      if (tempDom == null) {
        throw new MgmtcaException("1130");
      }
      Trace.out(8, "Retrieved temp sub domain");
      CredDom serverClusterDom =
          tempDom.findDom(CredFlags.NONE, scc.getClusterGUID());
      if (serverClusterDom == null) {
        throw new MgmtcaException("1130");
      }
      Trace.out(8, "Retrieved sub-domain for server cluster");

      CredDom clientClusterDom =
          serverClusterDom.findDom(CredFlags.NONE, mtc.getClusterGUID());
      if (clientClusterDom == null) {
        throw new MgmtcaException("1129");
      }
      Trace.out(8, "Retrieved sub-domain for client cluster");
      // The sub-domain is named by the database user name, so the MgmtcaUser must give the same
      // name as the MgmtCredentials user name used when the password was stored.
      CredDom userDom =
          clientClusterDom.findDom(CredFlags.NONE, user.getDatabaseUsername());
      if (userDom == null) {
        throw new MgmtcaException("1127");
      }
      Trace.out(8,
                "Retrieved sub-domain for user " + user.getDatabaseUsername());
      CredSet userCredSet =
          userDom.getCredSet(CredFlags.NONE, CredType.USERPASS);
      if (userCredSet == null) {
        throw new MgmtcaException("1128");
      }

      // Member 0 is read because the sets written here hold their user as the first member; a null
      // password gives 1184 instead of being returned.
      String password =
          userCredSet.memberAttrGet(0, CredAttribute.USERPASS);
      if (password == null) {
        throw new MgmtcaException("1184");
      }
      return password;
    } catch (CredException e) {
      Trace.out(15, e.getMessage());
      throw new MgmtcaException("1118", e);
    } finally {
      MgmtcaClsCred.terminate();
      Trace.out(8,
                "Terminated connection to the credential store");

    }

  }

  /**
   * Returns SCAN_PORT from the client domain, which createDomainForClientCluster() sets on a
   * server cluster and exportCredentials() sets on export. When the attribute is unset, the method
   * throws a MgmtcaException with no code instead of returning null.
   */
  static String getScanPort(MgmtServerCluster scc,
                            MgmtClientCluster mtc) throws MgmtcaException {
    try {
      initialize();

      Trace.out(8, "Retrieved root domain for GIMR");
      CredDom tempDom = mgmtdbDom.findDom(CredFlags.NONE, "SELF");
      if (tempDom == null) {
        throw new MgmtcaException("1130");
      }
      Trace.out(8, "Retrieved temp sub domain");
      CredDom serverClusterDom =
          tempDom.findDom(CredFlags.NONE, scc.getClusterGUID());
      if (serverClusterDom == null) {
        throw new MgmtcaException("1130");
      }
      Trace.out(8, "Retrieved sub-domain for server cluster");

      CredDom clientClusterDom =
          serverClusterDom.findDom(CredFlags.NONE, mtc.getClusterGUID());
      if (clientClusterDom == null) {
        throw new MgmtcaException("1129");
      }
      Trace.out(8, "Retrieved sub-domain for client cluster");

      String scanPort =
          clientClusterDom.attrGet(CredFlags.NONE, GIMR_CRED_SCANPORT_ATTR);
      Trace.out(8, "Scan Port: " + scanPort);
      if (scanPort == null) {
        throw new MgmtcaException();
      }
      return scanPort;
    } catch (CredException e) {
      Trace.out(15, e.getMessage());
      throw new MgmtcaException("1118", e);
    } finally {
      MgmtcaClsCred.terminate();
      Trace.out(8,
                "Terminated connection to the credential store");

    }

  }

  /**
   * Same walk as getScanPort(), but it reads SCAN_NAME; a missing attribute also gives a
   * MgmtcaException with no code.
   */
  static String getScanName(MgmtServerCluster scc,
                            MgmtClientCluster mtc) throws MgmtcaException {
    try {
      initialize();

      Trace.out(8, "Retrieved root domain for GIMR");
      CredDom tempDom = mgmtdbDom.findDom(CredFlags.NONE, "SELF");
      if (tempDom == null) {
        throw new MgmtcaException("1130");
      }
      Trace.out(8, "Retrieved temp sub domain");
      CredDom serverClusterDom =
          tempDom.findDom(CredFlags.NONE, scc.getClusterGUID());
      if (serverClusterDom == null) {
        throw new MgmtcaException("1130");
      }
      Trace.out(8, "Retrieved sub-domain for server cluster");

      CredDom clientClusterDom =
          serverClusterDom.findDom(CredFlags.NONE, mtc.getClusterGUID());
      if (clientClusterDom == null) {
        throw new MgmtcaException("1129");
      }
      Trace.out(8, "Retrieved sub-domain for client cluster");

      String scanName =
          clientClusterDom.attrGet(CredFlags.NONE, GIMR_CRED_SCANNAME_ATTR);
      Trace.out(8, "Scan Name: " + scanName);
      if (scanName == null) {
        throw new MgmtcaException();
      }
      return scanName;
    } catch (CredException e) {
      Trace.out(15, e.getMessage());
      throw new MgmtcaException("1118", e);
    } finally {
      MgmtcaClsCred.terminate();
      Trace.out(8,
                "Terminated connection to the credential store");

    }

  }


  /**
   * Reads SERVICE_NAME, the PDB name stored for the client cluster, along the same SELF path;
   * unlike the two SCAN getters, it does not trace the value.
   */
  static String getServiceName(MgmtServerCluster scc,
                               MgmtClientCluster mtc) throws MgmtcaException {
    try {
      initialize();
      Trace.out(8, "Retrieved root domain for GIMR");
      CredDom tempDom = mgmtdbDom.findDom(CredFlags.NONE, "SELF");
      if (tempDom == null) {
        throw new MgmtcaException("1130");
      }
      Trace.out(8, "Retrieved temp sub domain");
      CredDom serverClusterDom =
          tempDom.findDom(CredFlags.NONE, scc.getClusterGUID());
      if (serverClusterDom == null) {
        throw new MgmtcaException("1130");
      }
      Trace.out(8, "Retrieved sub-domain for server cluster");

      CredDom clientClusterDom =
          serverClusterDom.findDom(CredFlags.NONE, mtc.getClusterGUID());
      if (clientClusterDom == null) {
        throw new MgmtcaException("1129");
      }
      Trace.out(8, "Retrieved sub-domain for client cluster");
      String serviceName =
          clientClusterDom.attrGet(CredFlags.NONE, GIMR_CRED_PDBSERVICE_ATTR);
      if (serviceName == null) {
        throw new MgmtcaException();
      }
      return serviceName;
    } catch (CredException e) {
      Trace.out(15, e.getMessage());
      throw new MgmtcaException("1118", e);
    } finally {
      MgmtcaClsCred.terminate();
      Trace.out(8,
                "Terminated connection to the credential store");

    }

  }
    
    /**
     * Reads the member cluster GUID from the GIMR section properties of a wrap file, not from the
     * store. It returns null, without an exception, when the file has no such property.
     */
    static String getGUIDFromCredFile(String wrapFileLoc) throws MgmtcaException{
        try{
            initializeFromSection(GIMR_CREDFILE_SECTION_NAME, wrapFileLoc);

            Trace.out(8,"Checking for property " + GIMR_CRED_CLUSTER_GUID + " in " +
                    GIMR_CREDFILE_SECTION_NAME + " section");
            Map<String, String> propMap = myCred.getPropsFromXMLFileSection(GIMR_CREDFILE_SECTION_NAME, wrapFileLoc, CredFlags.NONE); 
            // The key looked up is MEMBER_CLUSTER_GUID, the enum constant's name(); CLUSTER_GUID
            // appears only in the trace text.
            String gimrClientClusterGUID = propMap.get(MgmtcaManifestFileProperties.MEMBER_CLUSTER_GUID.name());
            if(gimrClientClusterGUID != null) {
                Trace.out(8,"Retrieved " + GIMR_CRED_CLUSTER_GUID + " in " + GIMR_CREDFILE_SECTION_NAME + " Section: " + gimrClientClusterGUID);
            } else {
                Trace.out(8,"GUID not " +
                        GIMR_CREDFILE_SECTION_NAME + " section");
            }
            
            return gimrClientClusterGUID;
        } catch (CredException e){
            Trace.out(15, e.getMessage());
            throw new MgmtcaException("1157", e);
        } finally{
            MgmtcaClsCred.terminate();
            Trace.out(15, "Terminated connection to the credential store");

        }

    }

  /**
   * Same read as getServerClusterName(mtc, wrapFileLoc), but store errors are reported as 1160.
   * Whatever attrGet returns is passed on, so an unset name does not become an exception here.
   */
  static String getServerClusterName() throws MgmtcaException {
    try {
      initialize();
      CredDom tempDom = mgmtdbDom.findDom(CredFlags.NONE, GIMR_TEMPORARY_DOMAIN);
      if (tempDom == null) {
        throw new MgmtcaException("1130");
      }
      Trace.out(15, "Retrieved temporary sub-domain ");
      return tempDom.attrGet(CredFlags.NONE, GIMR_CRED_SERVERCLUSTERNAME_ATTR);

    } catch (CredException e) {
      Trace.out(15, e.getMessage());
      throw new MgmtcaException("1160", e);
    } finally {
      MgmtcaClsCred.terminate();
      Trace.out(15,
                "Terminated connection to the credential store");

    }

  }

  /**
   * Returns the server cluster GUID that the last import or the last
   * createDomainForClientCluster() call wrote to SELF.
   */
  static String getServerClusterGUIDFromDom() throws MgmtcaException {
    try {
      initialize();
      CredDom tempDom = mgmtdbDom.findDom(CredFlags.NONE, GIMR_TEMPORARY_DOMAIN);
      if (tempDom == null) {
        throw new MgmtcaException("1130");
      }
      Trace.out(15, "Retrieved temporary sub-domain ");
      return tempDom.attrGet(CredFlags.NONE, GIMR_CRED_SERVERCLUSTERGUID_ATTR);

    } catch (CredException e) {
      Trace.out(15, e.getMessage());
      throw new MgmtcaException("1157", e);
    } finally {
      MgmtcaClsCred.terminate();
      Trace.out(15,
                "Terminated connection to the credential store");

    }

  }

    /**
     * Returns SERVER_CLUSTER_VERSION from SELF, which createDomainForClientCluster() stores from
     * scc.getVersion().toString() and importCredentials() copies from the file. A CredException is
     * reported as 1130, the same code as a missing SELF domain.
     */
    public static String getServerClusterVersionFromDom() throws MgmtcaException{
        try{
        			initialize();
        			CredDom tempDom = mgmtdbDom.findDom(CredFlags.NONE, GIMR_TEMPORARY_DOMAIN);
        			if (tempDom == null) {
        			  throw new MgmtcaException("1130");
        			}
        			Trace.out(15, "Retrieved temporary sub-domain ");
        	        return tempDom.attrGet(CredFlags.NONE, GIMR_CRED_SERVERCLUSTERVERSION_ATTR);
        } catch(CredException e){
            Trace.out(15, e.getMessage());
            throw new MgmtcaException("1130", e);
        } finally{
			MgmtcaClsCred.terminate();
			Trace.out(15,
			          "Terminated connection to the credential store");
        }
    }

    /**
     * Adds each entry of propMap to the GIMR section of the wrap file with one
     * addPropToXMLFileSection call per entry. Entries with null values are skipped, and a failure
     * partway through leaves the earlier entries written.
     */
    static void addPropstoClusterManifestFile(String wrapFileLoc, Map<String, String> propMap) throws MgmtcaException{
        
        try{
            initializeFromSection(GIMR_CREDFILE_SECTION_NAME, wrapFileLoc);
            for(String prop : propMap.keySet()){
            
                String propertyValue = propMap.get(prop);
                if(propertyValue != null){
                    myCred.addPropToXMLFileSection(GIMR_CREDFILE_SECTION_NAME, wrapFileLoc, prop, propertyValue, CredFlags.NONE);
                }
            }
        } catch (CredException ce){
            Trace.out(15, ce.getMessage());
            throw new MgmtcaException("1162", ce);
        } finally {
            MgmtcaClsCred.terminate();
            Trace.out(8, "Terminated connection to the credential store");

        }

    }
    
    /**
     * Checks that the wrap file was made for the named cluster by comparing its
     * MEMBER_CLUSTER_NAME property, which exportCredentials() adds, while ignoring case; for
     * example, "Cluster1" matches a stored "CLUSTER1".
     */
    static boolean validateWrapFile(String credFile, String clustername) throws MgmtcaException {
        try {
            // initialize cls cred for APIs.
            initializeFromSection(GIMR_CREDFILE_SECTION_NAME,credFile);
            Map<String, String>  properties=myCred.getPropsFromXMLFileSection(GIMR_CREDFILE_SECTION_NAME, credFile, CredFlags.NONE);
            String clusternameInCredFile = "";
            // If the map lacks the key, the stored name becomes null, and equalsIgnoreCase(null)
            // returns false, so a file without the property fails the check instead of throwing.
            if(properties!=null)
                clusternameInCredFile=properties.get(MgmtcaManifestFileProperties.MEMBER_CLUSTER_NAME.name());
              
            Trace.out(8, "Clustername "+ clustername);
            return clustername.equalsIgnoreCase(clusternameInCredFile);
        } catch (CredException ce) {
            Trace.out(15, ce.getMessage());
            throw new MgmtcaException("1161", ce);
        } finally {
           MgmtcaClsCred.terminate();
        }
    }

    /**
     * Writes one property into the GIMR section of the wrap file after pointing myCred at that
     * file; exportCredentials() and markManifestFileExpired() both go through this method.
     */
    static void addPropertyToCredFile(String wrapFileLoc, String propertyName,
                                                  String propertyValue)    throws MgmtcaException  {
            try{       
                initializeFromSection(GIMR_CREDFILE_SECTION_NAME,wrapFileLoc);
                myCred.addPropToXMLFileSection(GIMR_CREDFILE_SECTION_NAME, wrapFileLoc, propertyName, propertyValue, CredFlags.NONE);
                MgmtcaClsCred.terminate();
                return ;
            } catch (CredException ce){
                   Trace.out(15, ce.getMessage());
                   throw new MgmtcaException("1162");
            } 
            
        }
        
    /**
     * Returns the named property from the GIMR section, or null when it is absent.
     * validateWrapFile(manifestFile) and isManifestFileExpired() call it once per property, and
     * each call points myCred at the file again.
     */
    static String getPropertyFromCredFile(String wrapFileLoc, String propertyName)  throws MgmtcaException  {
        try {
            initializeFromSection(GIMR_CREDFILE_SECTION_NAME,wrapFileLoc);
            Map<String, String> propMap = myCred.getPropsFromXMLFileSection(GIMR_CREDFILE_SECTION_NAME,wrapFileLoc, CredFlags.NONE);
            return propMap.get(propertyName);
        } catch (CredException ce) {
            Trace.out(15, ce.getMessage());
            throw new MgmtcaException("1162");
        } finally {
            MgmtcaClsCred.terminate();
            Trace.out(15,
                    "Terminated connection to the credential store");

        }
    }

    /**
     * Same lookup as getGUIDFromCredFile(), but for DOMAIN_CLUSTER_GUID; it returns null when the
     * property is absent.
     */
    public static String getDomainClusterGUIDFromCredFile(String wrapFileLoc) throws MgmtcaException{
        try{
            initializeFromSection(GIMR_CREDFILE_SECTION_NAME, wrapFileLoc);
            Trace.out(8,"Checking for property " + GIMR_CRED_CLUSTER_GUID + " in " +
                    GIMR_CREDFILE_SECTION_NAME + " section");
            Map<String, String> propMap = myCred.getPropsFromXMLFileSection(GIMR_CREDFILE_SECTION_NAME, wrapFileLoc, CredFlags.NONE); 
            String gimrDomainClusterGUID = propMap.get(MgmtcaManifestFileProperties.DOMAIN_CLUSTER_GUID.name());
            if(gimrDomainClusterGUID != null) {
                    Trace.out(8,"Retrieved " + GIMR_CRED_CLUSTER_GUID + " in " + GIMR_CREDFILE_SECTION_NAME + " Section: " + gimrDomainClusterGUID);
            } else {
                    Trace.out(8,"GUID not " +
                            GIMR_CREDFILE_SECTION_NAME + " section");
                }
            
                return gimrDomainClusterGUID;
        } catch (CredException e){
               Trace.out(15, e.getMessage());
               throw new MgmtcaException("1157", e);
        } finally{
            MgmtcaClsCred.terminate();
            Trace.out(15,
                                "Terminated connection to the credential store");
        }
    } 
	
    /**
     * Sets MANIFEST_FILE_EXPIRED to "true" in the wrap file; any MgmtcaException from the write,
     * including 1162, is traced, printed and wrapped as 1176.
     */
    public static void markManifestFileExpired(MgmtServerCluster serverCluster,MgmtClientCluster mtc, String wrapFileLoc) throws MgmtcaException{
        try{
        					
        	initializeFromSection(GIMR_CREDFILE_SECTION_NAME, wrapFileLoc);

			// addPropertyToCredFile() points myCred at the same file again before writing, so the
			// property lands in the GIMR section of wrapFileLoc.
			addPropertyToCredFile(wrapFileLoc,
					MgmtcaManifestFileProperties.MANIFEST_FILE_EXPIRED.name(),
					CLUSTER_MANIFEST_EXPIRED_PROP_VALUE_TRUE);	
        	
        } catch(MgmtcaException e) {
        	//Log at trace level and rethrow the exception.
        	Trace.out(15, e.getMessage());
      		e.printStackTrace();
            //rethrow to caller without loosing stack.
      		throw new MgmtcaException("1176",e);
        } finally{
			MgmtcaClsCred.terminate();
			Trace.out(15,
			          "Terminated connection to the credential store");
        }
    } 
    
    /**
     * Returns true when the MANIFEST_FILE_EXPIRED property parses as true; a file that was never
     * marked has no such property and gives 1177 instead of false.
     */
    public static boolean isManifestFileExpired(MgmtServerCluster serverCluster,MgmtClientCluster mtc, String wrapFileLoc) throws MgmtcaException {
    	try {
        	
    		initializeFromSection(GIMR_CREDFILE_SECTION_NAME, wrapFileLoc);

    		String isManifestFileExpired = getPropertyFromCredFile(wrapFileLoc,MgmtcaManifestFileProperties.MANIFEST_FILE_EXPIRED.name());	
    		
    		if(null==isManifestFileExpired) {
    			// This exception is caught by the handler below and wrapped in a second 1177, so
    			// callers find it as the cause.
    			throw new MgmtcaException("1177");
    		}
        		// new Boolean(String) is true only for "true" in any letter case, so "TRUE" gives
        		// true and any other text, such as "yes", gives false.
        		return new Boolean(isManifestFileExpired);
        } catch(MgmtcaException e) {
        	//Log at trace level and rethrow the exception.
          	Trace.out(15, e.getMessage());
          	e.printStackTrace();
            //rethrow to caller without loosing stack.
          	throw new MgmtcaException("1177",e);
        } finally{
        	MgmtcaClsCred.terminate();
      		Trace.out(15,
      		          "Terminated connection to the credential store");
        }
	}
    
    /**
     * Walks SELF/<server GUID>/<client GUID> without calling initialize(), so mgmtdbDom must
     * already have been set by an earlier store operation. A CredException reaches the caller
     * unwrapped, and nothing is closed or terminated here.
     */
    static CredDom getClientClusterDom(MgmtServerCluster scc, MgmtClientCluster mtc) throws CredException, MgmtcaException {
      
         Trace.out(8, "Initialized connection to the credential store");
         CredDom tempDom = mgmtdbDom.findDom(CredFlags.NONE, GIMR_TEMPORARY_DOMAIN);
          if (tempDom == null) {
            throw new MgmtcaException("1130");
          }
          Trace.out(8, "Retrieved temp sub domain");
          CredDom serverClusterDom =
              tempDom.findDom(CredFlags.NONE, scc.getClusterGUID());
          if (serverClusterDom == null) {
            throw new MgmtcaException("1130");
          }
          Trace.out(8, "Retrieved sub-domain for server cluster");

          CredDom clientClusterDom =
              serverClusterDom.findDom(CredFlags.NONE, mtc.getClusterGUID());
          if (clientClusterDom == null) {
            throw new MgmtcaException("1129");
          }
          Trace.out(8, "Retrieved sub-domain for client cluster");
          return clientClusterDom;
    }
    
	/**
	 * Tests a wrap file by opening a database connection with what it holds: the SCAN name, port
	 * and service name from its properties, and the PCMRADMIN_USER password from its client
	 * domain. Returns true when Mgmtjdbc.connect gives a connection and false when it gives null.
	 */
	public static boolean validateWrapFile(String manifestFile) throws MgmtcaException {
		try {
			initializeFromSection(GIMR_CREDFILE_SECTION_NAME, manifestFile);
			// These lookups use each enum's propertyName field, not name() as the other property
			// readers here do, so the keys read are whatever propertyName holds.
			String scanName = getPropertyFromCredFile(manifestFile, MgmtcaManifestFileProperties.SCAN_NAME.propertyName);
			String scanPort = getPropertyFromCredFile(manifestFile, MgmtcaManifestFileProperties.SCAN_PORT.propertyName);
			String serviceName = getPropertyFromCredFile(manifestFile,MgmtcaManifestFileProperties.SERVICE_NAME.propertyName);
			String clusterGUID = getPropertyFromCredFile(manifestFile,MgmtcaManifestFileProperties.MEMBER_CLUSTER_GUID.propertyName);
			// clusterGUID may be null when MEMBER_CLUSTER_GUID is absent. The domain lookup in
			// getPasswordFromCredFile() then decides the outcome.
			String password = getPasswordFromCredFile(manifestFile, clusterGUID, MgmtcaUser.PCMRADMIN_USER.getDatabaseUsername());
			Mgmtjdbc jdbc = new Mgmtjdbc();
			Connection conn = jdbc.connect(scanName, scanPort, serviceName, oracle.cluster.mgmtca.MgmtcaUser.PCMRADMIN_USER, password);
			if(conn==null) {
				return false;
			} else {
				return true;
			}
		} catch (MgmtcaException e) {
			// Both helpers already turn CredException into MgmtcaException, so every lookup
			// failure arrives here and is wrapped again as 1161.
			Trace.out(15, e.getMessage());
            e.printStackTrace();
            //rethrow to caller without loosing stack.
            throw new MgmtcaException("1161",e);
		} finally {
			MgmtcaClsCred.terminate();
			Trace.out(15,"Terminated connection to the credential store");
		}   
	}

	

	/**
	 * In the file, credentials sit at root/<member cluster GUID>/<user>, as exportCredentials()
	 * writes them. In the store they sit at SELF/<server GUID>/<client GUID>/<user>, keyed by
	 * GUIDs. The local rootDom shadows the static one, which stays unchanged.
	 */
	private static String getPasswordFromCredFile(String manifestFile, String clusterGUID, String databaseUsername) throws MgmtcaException {
	    try {
			initializeFromSection(GIMR_CREDFILE_SECTION_NAME, manifestFile);
		  	CredDom rootDom = null;
		  	rootDom = myCred.getRootDom();
		  	if (rootDom == null) {
		  	    throw new MgmtcaException("1122");
		  	}
		  	// This looks in the file's own root, where exportCredentials() put the client domain,
		  	// so the store's SELF and server GUID levels are not involved.
		  	CredDom clientDom = rootDom.findDom(CredFlags.NONE, clusterGUID);
		  	if (clientDom == null) {
		  		throw new MgmtcaException("1129");
		  	}
			CredDom userDom = clientDom.findDom(CredFlags.NONE, databaseUsername);
			if (userDom == null) {
				throw new MgmtcaException("1127");
			}
		  	
	  	  	// Reads member 0, as getPassword() does for the store; 1128 and 1184 mark a missing
	  	  	// set or a missing password, matching the store-side codes.
	  	  	CredSet credSet = userDom.getCredSet(CredFlags.NONE, CredType.USERPASS);
	  	  	if (credSet == null) {
	  	  	    throw new MgmtcaException("1128");
	  	  }
    	    String password =
    	        credSet.memberAttrGet(0, CredAttribute.USERPASS);
	  	    if (password == null) {
    	      throw new MgmtcaException("1184");
    	    }
    	    return password;
	    } catch (CredException ce){
	            Trace.out(15, ce.getMessage());
	            // A CredException becomes 1161, the same code validateWrapFile(manifestFile) uses
	            // when it rewraps this method's failures.
	            throw new MgmtcaException("1161", ce);
	    } finally{
        MgmtcaClsCred.terminate();
  		Trace.out(15,
  		          "Terminated connection to the credential store");

        }
	}

}
