package oracle.install.ivw.common.resource;

/** Stand-in for the installer framework's choice of where software updates come from. */
public enum PatchDownloadType
{
   OFFLINE_UPDATES, SKIP_UPDATES
}
