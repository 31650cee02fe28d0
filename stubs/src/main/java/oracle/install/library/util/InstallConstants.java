package oracle.install.library.util;

import oracle.install.commons.util.Version;

/** Stand-in for the installer library's constants: the version this installer installs and home-relative paths. */
public final class InstallConstants
{
   /** The version of the software this installer lays down. */
   public static final Version VERSION = Version.parseVersion("12.2.0.1.0");
   public static final Version VERSION_11_2 = Version.parseVersion("11.2.0.0.0");
   public static final Version VERSION_12_1 = Version.parseVersion("12.1.0.0.0");
   /** Directory of a home's saved response files, relative to the home. */
   public static final String RESPONSE_FILE_PATH = "install" + java.io.File.separator + "response";
   /** The root scripts' macro file, relative to the home. */
   public static final String ROOT_MACROS_LOCATION = "crs" + java.io.File.separator + "install" + java.io.File.separator + "rootmacros.pm";

   private InstallConstants()
   {
   }
}
