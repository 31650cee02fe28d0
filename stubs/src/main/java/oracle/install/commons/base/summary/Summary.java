package oracle.install.commons.base.summary;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the installer framework's summary: what the flow is about to do, in categories,
 * built by the summary action and shown on the summary page (printed in silent mode).
 */
public class Summary
{
   private static final Summary s_instance = new Summary();

   private final List<Category> m_categories = new ArrayList<>();
   private String m_title;
   private Object m_description;

   public static Summary getInstance()
   {
      return s_instance;
   }

   public synchronized void clear()
   {
      m_categories.clear();
      m_title = null;
      m_description = null;
   }

   public synchronized String getTitle()
   {
      return m_title;
   }

   public synchronized void setTitle(String title)
   {
      m_title = title;
   }

   public synchronized Object getDescription()
   {
      return m_description;
   }

   public synchronized void setDescription(Object description)
   {
      m_description = description;
   }

   public synchronized void addCategory(Category category)
   {
      m_categories.add(category);
   }

   public synchronized List<Category> getCategories()
   {
      return new ArrayList<>(m_categories);
   }

   /** The summary as indented text. */
   public synchronized String toText()
   {
      StringBuilder sb = new StringBuilder();
      if (m_title != null)
      {
         sb.append(m_title).append('\n');
      }
      if (m_description != null)
      {
         sb.append(m_description).append('\n');
      }
      for (Category c : m_categories)
      {
         sb.append("   ").append(c.getTitle()).append('\n');
         for (Variable v : c.getVariables())
         {
            sb.append("      ").append(v).append('\n');
         }
      }
      return sb.toString();
   }
}
