package oracle.sysman.assistants.util.storage;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the assistant backend library's redo log group: number, size in MB and members. */
public class RedoLogGroupBean
{
   private final int m_groupId;
   private final long m_sizeMB;
   private final List<RedoFile> m_members = new ArrayList<>();

   public RedoLogGroupBean(int groupId, long sizeMB)
   {
      m_groupId = groupId;
      m_sizeMB = sizeMB;
   }

   public int getGroupId()
   {
      return m_groupId;
   }

   public long getSizeMB()
   {
      return m_sizeMB;
   }

   public void addRedoMember(RedoFile member)
   {
      m_members.add(member);
   }

   public List<RedoFile> getRedoMembers()
   {
      return m_members;
   }

   public String[] getRedoMemberNames()
   {
      String[] names = new String[m_members.size()];
      for (int i = 0; i < names.length; i++)
         names[i] = m_members.get(i).getName();
      return names;
   }

   /** The member of that name, or null. */
   public RedoFile getRedoMember(String name)
   {
      for (RedoFile f : m_members)
         if (f.getName().equals(name))
            return f;
      return null;
   }
}
