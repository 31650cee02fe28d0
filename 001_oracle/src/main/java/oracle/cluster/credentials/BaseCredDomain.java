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
  /**
   * Gives the domain's values for the keys in keyList.
   */
  public Map<String, String> getAttributes(List<String> keyList) throws CredentialsException, NotExistsException;
}
