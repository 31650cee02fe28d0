package oracle.sysman.assistants.rconfig.engine;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;

import oracle.sysman.assistants.rconfig.parser.ConfigElement;

/**
 * Stand-in for the XML request engine's source database of a request step:
 * <SourceDBInfo SID=".." uniqueName=".." domain=".." type="SI|RAC|RACONENODE" cdb="true|false"
 * serviceName="(RAC One Node service)"><Credentials><User/><Password/><Role/></Credentials>...
 * </SourceDBInfo>, in the home of the step's SourceDBHome.
 */
public class SourceDBInfo implements ConfigElement
{
   private final String m_sid;
   private final String m_uniqueName;
   private final String m_domain;
   private final String m_type;
   private final boolean m_cdb;
   private final String m_raconeService;
   private final List<String[]> m_credentials = new ArrayList<>();   // {user, password, role}
   private String m_home;

   SourceDBInfo(Attributes attributes)
   {
      m_sid = attributes.getValue("SID");
      m_uniqueName = attributes.getValue("uniqueName");
      m_domain = attributes.getValue("domain");
      m_type = attributes.getValue("type") == null ? "SI" : attributes.getValue("type");
      m_cdb = Boolean.parseBoolean(attributes.getValue("cdb"));
      m_raconeService = attributes.getValue("serviceName");
   }

   public ConfigElement startChild(String uri, String localName, String qName, Attributes attributes, String chData)
   {
      if ("Credentials".equals(localName))
         m_credentials.add(new String[3]);
      return null;
   }

   public void endChild(String uri, String localName, String name, String chData)
   {
      if (m_credentials.isEmpty())
         return;
      String[] c = m_credentials.get(m_credentials.size() - 1);
      String text = chData == null ? null : chData.trim();
      if ("User".equals(localName))
         c[0] = text;
      else if ("Password".equals(localName))
         c[1] = text;
      else if ("Role".equals(localName))
         c[2] = text;
   }

   void setHome(String home)
   {
      m_home = home;
   }

   public String getHome()
   {
      return m_home;
   }

   public String getDbSid()
   {
      return m_sid;
   }

   /** The unique name (the SID when none is given). */
   public String getDbUniqueName()
   {
      return m_uniqueName != null ? m_uniqueName : m_sid;
   }

   public String getDBDomain()
   {
      return m_domain;
   }

   public boolean isRAC()
   {
      return "RAC".equalsIgnoreCase(m_type);
   }

   public boolean isRacOne()
   {
      return "RACONENODE".equalsIgnoreCase(m_type);
   }

   public String getRacOneServiceName()
   {
      return m_raconeService;
   }

   public boolean isCDB()
   {
      return m_cdb;
   }

   /** The password of the first credentials of user, or null. */
   public String getPassword(String user)
   {
      for (String[] c : m_credentials)
         if (c[0] != null && c[0].equalsIgnoreCase(user))
            return c[1];
      return null;
   }

   /** The password of the credentials of user with role, or null. */
   public String getPasswordForUserWithRole(String user, String role)
   {
      for (String[] c : m_credentials)
         if (c[0] != null && c[0].equalsIgnoreCase(user) && c[2] != null && c[2].equalsIgnoreCase(role))
            return c[1];
      return null;
   }
}
