package oracle.cluster.hanfs;

import java.util.Arrays;
import java.util.List;

import oracle.cluster.resources.PrCcMsgID;

/**
 * Platform types. 
 * 
 * <li><b>WINDOWS</b></li>
 * <li><b>UNIX</b></li>
 * 
 */
public enum Platform 
{
   /**
    * Each constant overrides supportedExportTypes, so a new platform cannot compile without
    * declaring its export types.
    */
   WINDOWS("WINDOWS") 
   {
      @Override
      public List<ExportType> supportedExportTypes() 
      {
         // The list comes from Arrays.asList, so it is fixed-size and callers cannot add or remove
         // export types.
         ExportType supportedExport[] = {ExportType.SMB};
         return  (Arrays.asList(supportedExport));
      }
   },

   UNIX("UNIX") 
   {
      @Override
      public List<ExportType> supportedExportTypes() 
      {
         ExportType supportedFS[] = {ExportType.NFS,ExportType.SMB};
         return  (Arrays.asList(supportedFS));
      }
   };

   private String m_value; // internal value

   Platform(String value) 
   {
      m_value = value;
   }

   /**
    * Get the value of the enum
    * 
    * @return value of enum
    */
   public String getValue() 
   {
      return m_value;
   }

   /**
    * Returns the enum for the given value
    *  
    * @param value of enum
    * @return matching enum
    * @throws ExportFSException if no matching enum found
    */
   public static Platform getMember(String value) throws ExportFSException 
   {
      // Matching ignores case, so "unix" and "Unix" both resolve to UNIX; a null value matches
      // nothing and ends in the exception.
      for (Platform member : values())
         if (member.getValue().equalsIgnoreCase(value))
            return member;
      throw new ExportFSException(PrCcMsgID.INVALID_PLATFORM_ENUM, value);
   }

   public abstract List<ExportType> supportedExportTypes();

}
