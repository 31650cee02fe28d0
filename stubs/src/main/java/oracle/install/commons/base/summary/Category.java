package oracle.install.commons.base.summary;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the installer framework's summary group: an id, a title and its lines. */
public class Category
{
   private final String m_id;
   private final String m_title;
   private final List<Variable> m_variables = new ArrayList<>();

   public Category(String id, String title)
   {
      m_id = id;
      m_title = title;
   }

   public String getId()
   {
      return m_id;
   }

   public String getTitle()
   {
      return m_title;
   }

   public void addVariable(Variable variable)
   {
      m_variables.add(variable);
   }

   public List<Variable> getVariables()
   {
      return new ArrayList<>(m_variables);
   }
}
