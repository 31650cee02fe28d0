package oracle.install.commons.util.message;

/** Stand-in for the installer framework's text content of a message. */
public class PlainContent extends Content
{
   public PlainContent()
   {
      this(null);
   }

   public PlainContent(String content)
   {
      super(content);
   }
}
