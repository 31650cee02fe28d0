package oracle.install.asm.bean;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.install.asm.util.FailureGroup;
import oracle.install.asm.util.Redundancy;

/**
 * Stand-in for the ASM library's settings of a disk group to create: name, redundancy, allocation
 * unit size (MB), the chosen disks each with its failure group name (empty for none), the failure
 * groups, the quorum failure groups, and the disk discovery string.
 */
public class DiskGroupSettings
{
   private String m_groupName;
   private Redundancy m_redundancy;
   private int m_auSize = 4;
   private String m_discoveryString;
   private Map<String, String> m_diskFailureGroups = new LinkedHashMap<String, String>();
   private List<FailureGroup> m_failureGroups = new ArrayList<FailureGroup>();
   private List<String> m_quorumFailureGroups = new ArrayList<String>();

   public DiskGroupSettings()
   {
   }

   public DiskGroupSettings(String groupName)
   {
      m_groupName = groupName;
   }

   public String getGroupName()
   {
      return m_groupName;
   }

   public void setGroupName(String name)
   {
      m_groupName = name;
   }

   public Redundancy getRedundancy()
   {
      return m_redundancy;
   }

   public void setRedundancy(Redundancy redundancy)
   {
      m_redundancy = redundancy;
   }

   public int getAUSize()
   {
      return m_auSize;
   }

   public void setAUSize(int size)
   {
      m_auSize = size;
   }

   public String getDiskDiscoveryString()
   {
      return m_discoveryString;
   }

   public void setDiskDiscoveryString(String s)
   {
      m_discoveryString = s;
   }

   /** The chosen disks with their failure group names (the map itself). */
   public Map<String, String> getDiskFailureGroupMap()
   {
      return m_diskFailureGroups;
   }

   public void setDiskFailureGroupMap(Map<String, String> map)
   {
      m_diskFailureGroups = map == null ? new LinkedHashMap<String, String>() : new LinkedHashMap<String, String>(map);
   }

   /** The chosen disks (a new list). */
   public List<String> getDiskPaths()
   {
      return new ArrayList<String>(m_diskFailureGroups.keySet());
   }

   /** Chooses the disks, each without a failure group. */
   public void setDiskPaths(List<String> disks)
   {
      m_diskFailureGroups = new LinkedHashMap<String, String>();
      if (disks != null)
      {
         for (String d : disks)
            m_diskFailureGroups.put(d, "");
      }
   }

   public List<FailureGroup> getFailureGroupsList()
   {
      return m_failureGroups;
   }

   public void setFailureGroupsList(List<FailureGroup> list)
   {
      m_failureGroups = list;
   }

   public List<String> getQuorumFailureGroupNames()
   {
      return m_quorumFailureGroups;
   }

   public void setQuorumFailureGroupNames(List<String> names)
   {
      m_quorumFailureGroups = names == null ? new ArrayList<String>() : names;
   }
}
