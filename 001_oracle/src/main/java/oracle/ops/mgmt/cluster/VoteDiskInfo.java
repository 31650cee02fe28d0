package oracle.ops.mgmt.cluster;

/**
 * One voting disk as "crsctl query css votedisk" reports it: its number, size (before 11.2),
 * state (from 11.2), disk group, path and universal id.
 */
public class VoteDiskInfo
{
   /**
    * STATUS_UNKNOWN is 0, which mapStatusToInt also returns for any state word it does not know.
    */
   public static final int STATUS_UNKNOWN = 0;
   public static final int STATUS_ONLINE = 1;
   public static final int STATUS_OFFLINE = 2;
   public static final int STATUS_PENDING_ONLINE = 3;
   public static final int STATUS_PENDING_OFFLINE = 4;

   /**
    * The disk group column of a voting disk that is in no disk group.
    */
   private static final String NO_GROUP = "-";

   private int m_fid;
   private long m_size;
   private int m_status;
   private String m_group;
   private String m_path;
   private String m_uid;

   public VoteDiskInfo(int fid, long size, int status, String group, String path, String uid)
   {
      m_fid = fid;
      m_size = size;
      m_status = status;
      m_group = group;
      m_path = path;
      m_uid = uid;
   }

   /**
    * Maps the state word crsctl prints to a status: ONLINE, OFFLINE, PENDONL, PENDOFFL;
    * anything else is STATUS_UNKNOWN (0).
    */
   public static int mapStatusToInt(String status)
   {
      // Case is ignored, so "online" maps like "ONLINE"; null matches nothing and gives
      // STATUS_UNKNOWN.
      if ("ONLINE".equalsIgnoreCase(status))
         return STATUS_ONLINE;
      if ("OFFLINE".equalsIgnoreCase(status))
         return STATUS_OFFLINE;
      if ("PENDONL".equalsIgnoreCase(status))
         return STATUS_PENDING_ONLINE;
      if ("PENDOFFL".equalsIgnoreCase(status))
         return STATUS_PENDING_OFFLINE;
      return STATUS_UNKNOWN;
   }

   /**
    * @return the disk group name, null if the voting disk is in none
    */
   public String getGroup()
   {
      // Both a missing group and the "-" crsctl prints for no group become null.
      return (m_group == null || NO_GROUP.equals(m_group)) ? null : m_group;
   }

   public String getPath()
   {
      return m_path;
   }

   /**
    * @return 1 if the voting disk is in an ASM disk group, else 0
    */
   public int isASMPath()
   {
      // Decided by the group column alone, not by the path.
      return getGroup() != null ? 1 : 0;
   }

   public String toString()
   {
      // Prints the group as stored, so a disk in no group shows group=-.
      return "VoteDisk " + m_fid + ": path=" + m_path + " group=" + m_group + " status=" + m_status +
             " size=" + m_size + " uid=" + m_uid;
   }
}
