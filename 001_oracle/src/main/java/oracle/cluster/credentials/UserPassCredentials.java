/*
 * Narrows Credentials to a username and password, each read as a string.
 */
package oracle.cluster.credentials;

import oracle.cluster.util.NotExistsException;

/**
 * Handle UserPassCredentials objects.
 * @ingroup Credentials
 */
public interface UserPassCredentials extends Credentials
{
  public String getUsername() throws NotExistsException, CredentialsException;
  public String getPassword() throws NotExistsException, CredentialsException;
}
