package oracle.clscred;

import java.util.Map;

/**
 * Stand-in for the cluster's credential store (a host reached through JNI): a handle on the
 * store, or on one section of a credential ("wrap") file. See impl.CredNative.
 */
public interface Cred
{
   CredDom getRootDom() throws CredException;

   Map<String, String> getPropsFromXMLFileSection(String section, String file, CredFlags flags)
      throws CredException;

   void addPropToXMLFileSection(String section, String file, String key, String value,
                                CredFlags flags) throws CredException;
}
