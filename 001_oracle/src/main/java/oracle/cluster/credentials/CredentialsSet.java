/*
 * Declares a set of credentials of one kind, held as entries addressed by an integer index.
 * Callers create entries through the create methods, read them back through the typed getters, and
 * move the whole set in or out as a wrap file or a wrap string buffer. Attributes, domain, owner,
 * primary group and permission settings are declared on the set as a whole, not on single entries.
 */
package oracle.cluster.credentials;

import java.util.List;
import java.util.Map;

import oracle.cluster.util.NotExistsException;

/**
 * Represent a set of credentials objects.
 * @ingroup Credentials
 */
public interface CredentialsSet
{
 /**
  * Returns the entry at index as the general Credentials type; the four getters that follow take
  * the same int index and return a specific subtype.
  */
 public Credentials      getCredentials(int index) throws CredentialsException, NotExistsException;
 public WalletCredentials      getWalletCredentials(int index) throws CredentialsException, NotExistsException;
 public UserPassCredentials   getUserPassCredentials(int index) throws CredentialsException, NotExistsException;
 public SharedKeyCredentials  getSharedKeyCredentials(int index) throws CredentialsException, NotExistsException;
 public KeyPairCredentials    getKeyPairCredentials(int index) throws CredentialsException, NotExistsException;
 /**
  * Unlike the indexed getters, this declares only CredentialsException, with no
  * NotExistsException.
  */
 public List<Credentials> getAllCredentials() throws CredentialsException;
 /**
  * A set can be filled from a wrap file named by filename or from the same content passed as a
  * string buffer.
  */
 public void       importFromWrapFile(String filename) throws CredentialsException;
 public void       importFromWrapBuffer(String buffer) throws CredentialsException;
 /**
  * The overloads with an int options argument let the caller tune the export; the one-argument and
  * no-argument forms take no options.
  */
 public void       exportToWrapFile(String filename) throws CredentialsException;
 public void       exportToWrapFile(String filename, int options) throws CredentialsException;
 public String     exportToWrapBuffer() throws CredentialsException;
 public String     exportToWrapBuffer(int options) throws CredentialsException;

 /**
  * Removes the entry at index, with NotExistsException declared for the case where nothing is
  * found.
  */
 public void       removeCredentials(int index) throws CredentialsException, NotExistsException;

 /**
  * Reports the kind held by the set, one of USERPASS, KEYPAIR, SHAREDKEY or WALLET, which carry
  * the values 1 to 4.
  */
 public CredentialsType getCredType();
 public void setAttributes(Map<String, String> attributes) throws CredentialsException;
 /**
  * Takes the attribute names wanted and returns them as a name-to-value map.
  */
 public Map<String, String> getAttributes(List<String> attributes) throws CredentialsException, NotExistsException;
 public CredDomain      getDomain();
 
 /**
  * Each create method has a twin that also takes an attribute map for the new entry; only
  * user-pass and key-pair entries take a data string.
  */
 public UserPassCredentials createUserPassCredentials(String identity, String data) throws CredentialsException;
 public UserPassCredentials createUserPassCredentials(String identity, String data, Map<String, String> attributes) 
                           throws CredentialsException;
 public KeyPairCredentials   createKeyPairCredentials(String identity, String data) throws CredentialsException;
 public KeyPairCredentials   createKeyPairCredentials(String identity, String data, Map<String, String> attributes) 
                           throws CredentialsException;
 public SharedKeyCredentials createSharedKeyCredentials(String identity) throws CredentialsException;
 public SharedKeyCredentials createSharedKeyCredentials(String identity, Map<String, String> attributes) 
                           throws CredentialsException;
 public WalletCredentials createWalletCredentials(String identity) throws CredentialsException;
 public WalletCredentials createWalletCredentials(String identity, Map<String, String> attributes) 
                           throws CredentialsException;
 /**
  * A wallet entry can also be built from the archive named by fromArchive.
  */
 public WalletCredentials createWalletCredentials(String identity, String fromArchive) 
                           throws CredentialsException;
 public WalletCredentials createWalletCredentials(String identity, String fromArchive, Map<String, String> attributes) 
                           throws CredentialsException;

  /**
   * Ownership and access are set as pairs: each setter takes zero or more CredentialsACLPerm
   * values, and the matching getter returns the setting as a String.
   */
  public void setPGroup(String pgname)   throws CredentialsException;
  public String getPGroup()              throws CredentialsException, NotExistsException;
  public void setOwner(String pgname)    throws CredentialsException;
  public String getOwner()               throws CredentialsException, NotExistsException;
  public void setOwnerPerms(CredentialsACLPerm... aclPerms) throws CredentialsException;
  public String getOwnerPerms()          throws CredentialsException, NotExistsException;
  public void setPGroupPerms(CredentialsACLPerm... aclPerms) throws CredentialsException;
  public String getPGroupPerms()         throws CredentialsException, NotExistsException;
  public void setOtherPerms(CredentialsACLPerm... aclPerms)  throws CredentialsException;
  public String getOtherPerms()          throws CredentialsException, NotExistsException;
  
}
