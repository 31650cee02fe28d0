package oracle.sysman.assistants.dbca.backend.storage;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.dbca.backend.Host;

/**
 * RestorationFactory.java <br>
 * Contains the factory to return required restore type object
 */
public class RestorationFactory
{

  /**
   * Returns the Restore type object based on plug db operation
   * 
   * @param host - host object
   * @return FileRestorer type object
   */
  public static FileRestorer getRestorer(Host host)
  {
    FileRestorer restorer = null;
    // Maps the create-PDB type to a restorer; types 1 and 5 both use the seed restorer, and any
    // other value returns null, which callers must handle.
    switch (host.getDBStorageAtributes().getPluggableDatabaseBean().getCreatePDBType())
    {
      case 1:
        Trace.out("Performing pdb seed restore");
        restorer = new PDBSeedRestorer(host);
        break;
      case 2:
        Trace.out("Performing Tar restore");
        restorer = new TarFileRestorer(host);
        break;
      case 3:
        Trace.out("Performing Rman restore");
        restorer = new RmanFileRestorer(host);
        break;
      case 4:
        Trace.out("Performing XML file restore");
        restorer = new XMLFileRestorer(host);
        break;
      // type 5 uses the same restorer as type 1
      case 5:
        Trace.out("Performing pdb seed restore");
        restorer = new PDBSeedRestorer(host);
        break;
      default:
        Trace.out("Not a valid Plug DB operation specified. No restoration done");
        break;
    }
    return restorer;
  }

}
