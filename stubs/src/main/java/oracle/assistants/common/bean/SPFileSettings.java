package oracle.assistants.common.bean;

import oracle.install.commons.bean.annotation.PropertyDef;
import oracle.install.commons.util.Bean;

/**
 * Stand-in for the assistant library's SPFileSettings: whether the database uses a server
 * parameter file, and where it is.
 */
public class SPFileSettings extends Bean
{
   private String spFileLocation;
   private boolean useSPFile;

   @PropertyDef("oracle_assistants_common_spfilesettings_spFileLocation")
   public String getSpFileLocation()
   {
      return spFileLocation;
   }

   public void setSpFileLocation(String spFileLocation)
   {
      this.spFileLocation = spFileLocation;
   }

   @PropertyDef("oracle_assistants_common_spfilesettings_useSPFile")
   public boolean getUseSPFile()
   {
      return useSPFile;
   }

   public void setUseSPFile(boolean useSPFile)
   {
      this.useSPFile = useSPFile;
   }
}
