package oracle.cluster.credentials;

import java.util.List;
import java.util.Map;

import oracle.cluster.util.NotExistsException;

/**
 * A credentials domain: a named node of the credentials tree with attributes.
 * @ingroup Credentials
 */
public interface BaseCredDomain
{
  public String getPath();
  public Map<String, String> getAttributes(List<String> keyList) throws CredentialsException, NotExistsException;
  public String getPGroup() throws CredentialsException, NotExistsException;
  public String getOwner() throws CredentialsException, NotExistsException;
  public String getOwnerPerms() throws CredentialsException, NotExistsException;
  public String getPGroupPerms() throws CredentialsException, NotExistsException;
  public String getOtherPerms() throws CredentialsException, NotExistsException;
}
