package oracle.clscred;

/**
 * Stand-in for the cluster's credential store (a host reached through JNI): a credential set of
 * one type in a domain; its members are numbered from 0 in the order they were added.
 */
public interface CredSet
{
   void addMemberUserPass(UserPass member) throws CredException;

   String memberAttrGet(int index, CredAttribute attr) throws CredException;
}
