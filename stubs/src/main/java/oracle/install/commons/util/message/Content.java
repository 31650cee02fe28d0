package oracle.install.commons.util.message;

/** Stand-in for the installer framework's message content: a title and a text, plain or HTML. */
public abstract class Content
{
   private Object m_title;
   private String m_content;
   private ContentType m_type = ContentType.TEXT;

   protected Content(String content)
   {
      m_content = content;
   }

   public Object getTitle()
   {
      return m_title;
   }

   public void setTitle(Object title)
   {
      m_title = title;
   }

   public String getContent()
   {
      return m_content;
   }

   public void setContent(String content)
   {
      m_content = content;
   }

   public ContentType getContentType()
   {
      return m_type;
   }

   public void setContentType(ContentType type)
   {
      m_type = type;
   }

   @Override
   public String toString()
   {
      return m_title == null ? String.valueOf(m_content) : m_title + "\n" + m_content;
   }
}
