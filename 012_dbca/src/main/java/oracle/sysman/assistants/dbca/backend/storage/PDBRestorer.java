package oracle.sysman.assistants.dbca.backend.storage;

import java.util.List;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.dbca.backend.Host;
import oracle.sysman.assistants.util.attributes.VariableFormatException;
import oracle.sysman.assistants.util.attributes.VariableNotFoundException;
import oracle.sysman.assistants.util.storage.PluggableDatabaseBean;

/**
 * Restorer that creates the folders for the PDB's user datafiles.
 */
public class PDBRestorer extends FileRestorer
{

  protected PluggableDatabaseBean m_pluggableDatabaseBean;
  protected Host                  m_host;
  
  /**
   * Constructor PDBRestorer
   * @param host
   */
  public PDBRestorer(Host host)
  {
    m_host = host;
    m_pluggableDatabaseBean = host.getDBStorageAtributes().getPluggableDatabaseBean();
  }

  /**
   * Create the folders for the user datafiles of the PDB.
   * 
   * @see oracle.sysman.assistants.dbca.backend.storage.FileRestorer#restoreFiles()
   * @throws FileRestoreException
   */
  @Override
  public void restoreFiles() throws FileRestoreException
  {
    /* Creating default datafile(user tablespace) folders only when OMF param is not set.
     * For OMF param set, no need to create folder as db creation takes care of that.
     */
    if (!m_pluggableDatabaseBean.useOMFLocation())
    {
      List <String> userDatafilePaths = m_pluggableDatabaseBean.getUserDatafilePaths();
      // restoring user datafiles
      for (String userDatafilePath:userDatafilePaths)
      {
        try
        {
          Trace.out("Creating folder for user tablespace=" + userDatafilePath);
          // The boolean result is ignored; only variable resolution errors stop the loop.
          createDestFolder(m_host, userDatafilePath);
        }
        catch (VariableNotFoundException e)
        {
          throw new FileRestoreException(e.getMessage());
        }
        catch (VariableFormatException e)
        {
          throw new FileRestoreException(e.getMessage());
        }
      }
    }
  }

}
