package oracle.install.library.util;

import java.io.File;

/** Stand-in for the installer library's cluster-stack constants: home-relative paths of the configuration files. */
public final class CRSConstants
{
   /** The management repository's seed database, relative to the home. */
   public static final String MGMT_SEED_FILE_LOCATIION = "assistants" + File.separator + "dbca" + File.separator + "templates"
                                                         + File.separator + "MGMTSeed_Database.dfb";
   /** The parts of the home the management repository is created from (home-relative paths), for sizing. */
   public static final String[] MGMT_COMPONENT = { MGMT_SEED_FILE_LOCATIION };
   /** The parameters of an add-node configuration, and the template they are made from, relative to the home. */
   public static String CRSconfigAddParamsFilePath = "crs" + File.separator + "install" + File.separator + "crsconfig_addparams";
   public static String CRSconfigAddParamsTemplateFilePath = CRSconfigAddParamsFilePath + ".sbs";

   private CRSConstants()
   {
   }
}
