package oracle.install.commons.base.summary;

/** Stand-in for the installer framework's summary value shown as a share (e.g. of disk space), with a text. */
public class Percentage
{
   private final int m_value;
   private final String m_text;

   public Percentage(int value, String text)
   {
      m_value = value;
      m_text = text;
   }

   public int getValue()
   {
      return m_value;
   }

   public String getText()
   {
      return m_text;
   }

   @Override
   public String toString()
   {
      return m_text == null ? m_value + "%" : m_text + " (" + m_value + "%)";
   }
}
