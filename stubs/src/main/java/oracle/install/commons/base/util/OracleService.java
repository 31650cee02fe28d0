package oracle.install.commons.base.util;

import java.io.File;

/** Stand-in for the installer framework's registered service (an instance set up here): its home. */
public class OracleService
{
   private final File oracleHome;

   public OracleService(File oracleHome)
   {
      this.oracleHome = oracleHome;
   }

   public File getOracleHome()
   {
      return oracleHome;
   }
}
