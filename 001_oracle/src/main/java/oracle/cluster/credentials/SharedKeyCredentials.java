/*
 * Narrows Credentials to a single shared key, read as a string.
 */
package oracle.cluster.credentials;

import oracle.cluster.util.NotExistsException;

/**
 * Handle SharedKeyCredentials objects.
 * @ingroup Credentials
 */
public interface SharedKeyCredentials extends Credentials
{
  public String getSharedKey() throws NotExistsException, CredentialsException;
}
