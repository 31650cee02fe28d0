package oracle.clscred;

/** Stand-in for the cluster's credential store (a host reached through JNI): call flags. */
public enum CredFlags
{
   NONE, REPLACEEXISTING, FORCE
}
