package oracle.clscred;

/**
 * Stand-in for the cluster's credential store (a host reached through JNI): a credential domain
 * with attributes, sub-domains and credential sets.
 */
public interface CredDom
{
   CredDom findDom(CredFlags flags, String name) throws CredException;

   CredDom createDom(String name, CredFlags flags) throws CredException;

   String attrGet(CredFlags flags, String key) throws CredException;

   void attrSet(CredFlags flags, String key, String value) throws CredException;

   void importFromXMLFileSection(String section, String file, CredFlags flags) throws CredException;

   void exportToXMLFileAsSection(String section, String file, CredFlags flags) throws CredException;

   void delete(CredFlags flags) throws CredException;

   void close() throws CredException;

   CredSet getCredSet(CredFlags flags, CredType type) throws CredException;

   void delCredSet(CredSet set) throws CredException;

   CredSet createCredSet(CredFlags flags, CredType type) throws CredException;
}
