package oracle.cluster.credentials;

import oracle.cluster.util.NotExistsException;

/**
 * A credentials domain kept in a section of a credential file.
 * @ingroup Credentials
 */
public interface CredFileDomain extends BaseCredDomain
{
  /**
   * Gives the credential file, and below it the section of that file, that hold this domain.
   */
  public String getCredFile() throws CredentialsException, NotExistsException;
  public String getSection() throws CredentialsException, NotExistsException;
}
