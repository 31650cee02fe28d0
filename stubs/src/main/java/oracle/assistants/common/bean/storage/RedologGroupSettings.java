package oracle.assistants.common.bean.storage;

import java.util.List;
import oracle.assistants.common.base.bean.Size;

/**
 * Stand-in for the assistant library's RedologGroupSettings: one redo log group: its number,
 * thread, size, and member files.
 */
public class RedologGroupSettings
{
   private String id;
   private int thread;
   private Size fileSize;
   private List<Member> members;

   public String getId()
   {
      return id;
   }

   public void setId(String id)
   {
      this.id = id;
   }

   public int getThread()
   {
      return thread;
   }

   public void setThread(int thread)
   {
      this.thread = thread;
   }

   public Size getFileSize()
   {
      return fileSize;
   }

   public void setFileSize(Size fileSize)
   {
      this.fileSize = fileSize;
   }

   public List<Member> getMembers()
   {
      return members;
   }

   public void setMembers(List<Member> members)
   {
      this.members = members;
   }

   /** One member file of the group: file name, directory, and place in the group. */
   public static class Member
   {
      private String name;
      private String location;
      private int ordinal;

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

      public int getOrdinal()
      {
         return ordinal;
      }

      public void setOrdinal(int ordinal)
      {
         this.ordinal = ordinal;
      }
   }
}
