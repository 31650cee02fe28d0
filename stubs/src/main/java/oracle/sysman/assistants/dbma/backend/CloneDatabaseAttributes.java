package oracle.sysman.assistants.dbma.backend;

/** Stand-in for the upgrade assistant backend's source of a renamed database: the instance it came from. */
public class CloneDatabaseAttributes
{
   public String m_sourceInstanceName;
}
