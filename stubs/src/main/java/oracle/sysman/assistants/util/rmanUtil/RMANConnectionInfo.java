package oracle.sysman.assistants.util.rmanUtil;

/**
 * Stand-in for the assistant backend library's recovery manager logon: the home and SID of the
 * target instance, its user, password and role, the spool file of the session, whether the
 * session stays open between commands, whether control file autobackup is off (nocfau), and
 * whether the database's identifier must be known.
 */
public class RMANConnectionInfo
{
   private String m_oraHome;
   private String m_sid;
   private String m_user;
   private String m_password;
   private String m_role;
   private String m_spool;
   private boolean m_persistSession;
   private boolean m_noCfau;
   private boolean m_dbIdRequired = true;

   public String getOraHome()
   {
      return m_oraHome;
   }

   public void setOraHome(String home)
   {
      m_oraHome = home;
   }

   public String getSid()
   {
      return m_sid;
   }

   public void setSid(String sid)
   {
      m_sid = sid;
   }

   public String getUser()
   {
      return m_user;
   }

   public void setUser(String user)
   {
      m_user = user;
   }

   public String getPassword()
   {
      return m_password;
   }

   public void setPassword(String password)
   {
      m_password = password;
   }

   public String getRole()
   {
      return m_role;
   }

   public void setRole(String role)
   {
      m_role = role;
   }

   public String getSpool()
   {
      return m_spool;
   }

   public void setSpool(String spool)
   {
      m_spool = spool;
   }

   public boolean isPersistSession()
   {
      return m_persistSession;
   }

   public void setPersistSession(boolean persist)
   {
      m_persistSession = persist;
   }

   public boolean isNoCfau()
   {
      return m_noCfau;
   }

   public void setNoCfau(boolean noCfau)
   {
      m_noCfau = noCfau;
   }

   public boolean isDBIdRequired()
   {
      return m_dbIdRequired;
   }

   public void setDBIdRequired(boolean required)
   {
      m_dbIdRequired = required;
   }
}
