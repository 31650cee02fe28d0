package oracle.install.asm.util;

/** Stand-in for the ASM library's failure group of a disk group: its name, its site (extended clusters), whether it only holds a quorum. */
public class FailureGroup
{
   private final String m_name;
   private final String m_site;
   private boolean m_quorum;

   public FailureGroup(String name, String site, boolean quorum)
   {
      m_name = name;
      m_site = site;
      m_quorum = quorum;
   }

   public String getFailureGroupName()
   {
      return m_name;
   }

   public String getSite()
   {
      return m_site;
   }

   public boolean isQuorum()
   {
      return m_quorum;
   }

   public void setQuorum(boolean quorum)
   {
      m_quorum = quorum;
   }

   @Override
   public String toString()
   {
      return m_name + (m_site == null || m_site.isEmpty() ? "" : "@" + m_site) + (m_quorum ? " (quorum)" : "");
   }
}
