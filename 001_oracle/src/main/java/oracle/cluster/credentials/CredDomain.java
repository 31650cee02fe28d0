package oracle.cluster.credentials;

import oracle.cluster.util.NotExistsException;

/**
 * A credentials domain of the cluster's credential store, holding one credentials set of each
 * type; it can be written to and read from a section of an XML credential file.
 * @ingroup Credentials
 */
public interface CredDomain extends BaseCredDomain
{
  /**
   * True when the domain is kept in the cluster's registry rather than in a file.
   */
  public boolean isOCR();
  /**
   * The domain holds one set per type; this makes the set of the given type.
   */
  public CredentialsSet createCredentialsSet(CredentialsType type) throws CredentialsException;
  /**
   * Gives the domain's set of that type, or throws NotExistsException when the domain has none.
   */
  public CredentialsSet getCredentialsSet(CredentialsType type) throws CredentialsException, NotExistsException;
  /**
   * Writes this domain, its sets and sub-domains as the section of the file, replacing the section.
   */
  public void exportToXMLFile(String fileName, String section) throws CredentialsException;
  /**
   * Copies the domains of the file section into this domain, replacing those of the same name.
   */
  public void importFromXMLFile(String fileName, String section) throws CredentialsException;
}
