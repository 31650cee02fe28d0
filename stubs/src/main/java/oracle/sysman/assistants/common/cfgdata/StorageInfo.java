package oracle.sysman.assistants.common.cfgdata;

import org.xml.sax.Attributes;

import oracle.sysman.assistants.rconfig.parser.ConfigElement;

/**
 * Stand-in for the XML request engine's storage of a database request:
 * <StorageInfo type="FS|ASM" useLocalUndoTableSpace="true|false"><DatabaseArea>path or +DG</DatabaseArea>
 * <RecoveryArea>path or +DG</RecoveryArea></StorageInfo>.
 */
public class StorageInfo implements ConfigElement
{
   private final String m_type;
   private final boolean m_localUndo;
   private String m_databaseArea;
   private String m_recoveryArea;

   public StorageInfo(Attributes attributes)
   {
      m_type = attributes.getValue("type");
      m_localUndo = Boolean.parseBoolean(attributes.getValue("useLocalUndoTableSpace"));
   }

   public ConfigElement startChild(String uri, String localName, String qName, Attributes attributes, String chData)
   {
      return null;
   }

   public void endChild(String uri, String localName, String name, String chData)
   {
      String text = chData == null || chData.trim().isEmpty() ? null : chData.trim();
      if ("DatabaseArea".equals(localName))
         m_databaseArea = text;
      else if ("RecoveryArea".equals(localName))
         m_recoveryArea = text;
   }

   public String getStorageType()
   {
      return m_type;
   }

   public String getDatabaseArea()
   {
      return m_databaseArea;
   }

   public String getRecoveryArea()
   {
      return m_recoveryArea;
   }

   public boolean isUseLocalUndoTableSpace()
   {
      return m_localUndo;
   }
}
