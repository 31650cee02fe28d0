/*
 * Reads a user name and a password out of a credentials set. Each getter asks the inherited
 * getAttributes for one key and then looks up that same key in the returned map.
 */
package oracle.cluster.impl.credentials;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import oracle.cluster.credentials.CredentialsException;
import oracle.cluster.credentials.CredentialsSet;
import oracle.cluster.credentials.UserPassCredentials;
import oracle.cluster.util.NotExistsException;

public class UserPassCredentialsImpl extends CredentialsImpl implements
    UserPassCredentials
{
  public UserPassCredentialsImpl(CredentialsSet credSet) {
    super(credSet);
  }

  @Override
  public String getUsername()
      throws NotExistsException, CredentialsException
  {
    // Ask the credentials set for the username attribute only
    List<String> attrKeys = new ArrayList<String>();
    attrKeys.add(CredentialsAttribute.USERNAME.getValue());
    Map<String, String> attr = getAttributes(attrKeys);
    // The result is null when the returned map holds no username entry.
    return attr.get(CredentialsAttribute.USERNAME.getValue());
  }

  @Override
  public String getPassword()
      throws NotExistsException, CredentialsException
  {
    // Ask the credentials set for the password attribute only
    List<String> attrKeys = new ArrayList<String>();
    attrKeys.add(CredentialsAttribute.USERPASS.getValue());
    Map<String, String> attr = getAttributes(attrKeys);
    // As with the username, the result is null when no password entry comes back.
    return attr.get(CredentialsAttribute.USERPASS.getValue());
  }

}
