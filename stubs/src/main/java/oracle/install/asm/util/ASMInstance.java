package oracle.install.asm.util;

import java.io.File;

import oracle.install.commons.util.Version;

/** Stand-in for the ASM library's ASM instance found on this machine: its home and version (UNKNOWN until its details are read). */
public class ASMInstance
{
   private final File m_home;
   private Version m_version = Version.UNKNOWN;

   ASMInstance(File home)
   {
      m_home = home;
   }

   public File getOracleHome()
   {
      return m_home;
   }

   public Version getVersion()
   {
      return m_version;
   }

   void setVersion(Version version)
   {
      m_version = version;
   }
}
