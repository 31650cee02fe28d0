package oracle.clscred;

/** Stand-in for the cluster's credential store (a host reached through JNI): credential set types. */
public enum CredType
{
   USERPASS
}
