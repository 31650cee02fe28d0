/*
 * Narrows Credentials to a wallet that can be read as a buffer string or a file name, and adds a
 * wrap-file export that also takes a domain name.
 */
package oracle.cluster.credentials;

import oracle.cluster.util.NotExistsException;

/**
 * Handle WalletCredentials objects.
 * @ingroup Credentials
 */
public interface WalletCredentials extends Credentials
{
  public String getWalletBuffer() throws NotExistsException, CredentialsException;
  public String getWalletFileName() throws NotExistsException, CredentialsException;
  public void   exportToWrapFile(String fileName, String domainName) throws CredentialsException;
}
