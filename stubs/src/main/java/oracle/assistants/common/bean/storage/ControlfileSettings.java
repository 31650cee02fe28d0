package oracle.assistants.common.bean.storage;

import java.util.List;

/**
 * Stand-in for the assistant library's ControlfileSettings: the control file images (copies) of a
 * database.
 */
public class ControlfileSettings
{
   private List<Image> images;

   public List<Image> getImages()
   {
      return images;
   }

   public void setImages(List<Image> images)
   {
      this.images = images;
   }

   /** One control file copy: file name and the directory it is in. */
   public static class Image
   {
      private String name;
      private String location;

      public String getName()
      {
         return name;
      }

      public void setName(String name)
      {
         this.name = name;
      }

      public String getLocation()
      {
         return location;
      }

      public void setLocation(String location)
      {
         this.location = location;
      }
   }
}
