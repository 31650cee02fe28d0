package oracle.sysman.assistants.util;

/** Stand-in for the assistant backend library's string helpers of file locations. */
public final class StringUtil
{
   private StringUtil()
   {
   }

   /**
    * The place database-managed files go for a file's location: the disk group (+DG) of an ASM path,
    * the location itself otherwise.
    */
   public static String getOMFPathFromFileLocation(String location)
   {
      if (location != null && location.startsWith("+"))
      {
         int slash = location.indexOf('/');
         return slash < 0 ? location : location.substring(0, slash);
      }
      return location;
   }
}
