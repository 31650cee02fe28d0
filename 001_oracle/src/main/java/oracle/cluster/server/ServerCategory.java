package oracle.cluster.server;

import java.util.List;

import oracle.cluster.common.ManageableEntity;
import oracle.cluster.impl.crs.ResourceLiterals;

/**
 * A category of servers: those of a CSS role that meet an expression on their attributes.
 */
public interface ServerCategory extends ManageableEntity
{
  /** The built-in categories a resource can ask for */
  enum ServerCategoryType
  {
    /**
     * Each constant carries a category name from ResourceLiterals; toString returns that name, not
     * the constant name.
     */
    HUB(ResourceLiterals.HUB_CATEGORY.toString()),
    RIM(ResourceLiterals.RIM_CATEGORY.toString());

    private String m_name;

    ServerCategoryType(String name)
    {
      m_name = name;
    }

    public String toString()
    {
      return m_name;
    }

    /**
     * @return the type of that category name, null for no or another category
     */
    public static ServerCategoryType getEnumMember(String name)
    {
      for (ServerCategoryType t : values())
      {
        // The match ignores case; a null name matches nothing, so the result is null.
        if (t.m_name.equalsIgnoreCase(name))
          return t;
      }
      return null;
    }
  }

  /** @return the servers in the category */
  List<Server> servers() throws ServerCategoryException;
}
