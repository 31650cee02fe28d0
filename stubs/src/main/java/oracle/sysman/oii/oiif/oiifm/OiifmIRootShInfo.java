package oracle.sysman.oii.oiif.oiifm;

/** Stand-in for the installer framework's root-script description: a script and the nodes it runs on. */
public interface OiifmIRootShInfo
{
   String getRootShLocation();

   String[] getNodeList();
}
