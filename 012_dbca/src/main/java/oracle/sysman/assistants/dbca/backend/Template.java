package oracle.sysman.assistants.dbca.backend;

/**
 * A database template of the templates folder: its name (the name it is shown by), its file
 * (the name with underscores for spaces, .dbc for a template that carries the backup of a
 * database's datafiles, a clone template, .dbt for a template of the structure only) and its
 * description.
 */
public class Template
{
  private final String m_name;
  private String m_fileName;
  private String m_description;
  private boolean m_clone;

  public Template(String name, String fileName, boolean clone)
  {
    m_name = name;
    m_fileName = fileName;
    m_clone = clone;
  }

  /** The file name of the template called name. */
  public static String getFileName(String name, boolean clone)
  {
    // Only the ends are trimmed, and each inner space becomes an underscore: " General Purpose"
    // with clone gives "General_Purpose.dbc".
    return name.trim().replace(' ', '_') + (clone ? ".dbc" : ".dbt");
  }

  public String getName()
  {
    return m_name;
  }

  public String getFileName()
  {
    return m_fileName;
  }

  /** The name shown: the name with the file's underscores as spaces. */
  public String getDisplayName()
  {
    // This works on the name, not the file name, so underscores in a given name show as spaces
    // too.
    return m_name.replace('_', ' ');
  }

  public String getDescription()
  {
    return m_description;
  }

  public void setDescription(String description)
  {
    m_description = description;
  }

  public boolean isClone()
  {
    return m_clone;
  }

  /** Makes the template a clone template (its file then ends in .dbc). */
  public void setClone(boolean clone)
  {
    m_clone = clone;
    // Only a file ending in the other extension is renamed; 4 is the length of ".dbt" and ".dbc".
    // Any other file name stays as it is.
    if (m_fileName != null && m_fileName.endsWith(clone ? ".dbt" : ".dbc"))
      m_fileName = m_fileName.substring(0, m_fileName.length() - 4) + (clone ? ".dbc" : ".dbt");
  }

  public String toString()
  {
    return m_name + " (" + m_fileName + ")";
  }
}
