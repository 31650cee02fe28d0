package oracle.clscred;

/** Stand-in for the cluster's credential store (a host reached through JNI): member attributes. */
public enum CredAttribute
{
   USERNAME, USERPASS
}
