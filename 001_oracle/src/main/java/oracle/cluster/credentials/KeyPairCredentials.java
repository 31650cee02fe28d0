/*
 * Narrows Credentials to a key pair, with the private and public keys each read as a string.
 */
package oracle.cluster.credentials;

import oracle.cluster.util.NotExistsException;

/**
 * Handle KeyPairCredentials objects.
 * @ingroup Credentials
 */
public interface KeyPairCredentials extends Credentials
{
  public String getPrivateKey() throws NotExistsException, CredentialsException;
  public String getPublicKey() throws NotExistsException, CredentialsException;
}
