package oracle.assistants.common.bean;

import oracle.install.commons.bean.annotation.BeanDef;
import oracle.install.commons.bean.annotation.PropertyDef;
import oracle.install.commons.util.Bean;

/**
 * Stand-in for the assistant library's CharacterSetSettings: the database and national character
 * sets.
 */
@BeanDef("CharacterSetSettings")
public class CharacterSetSettings extends Bean
{
   private String characterSet;
   private String nationalCharacterSet;

   @PropertyDef("oracle_assistants_common_charactersetsettings_characterSet")
   public String getCharacterSet()
   {
      return characterSet;
   }

   public void setCharacterSet(String characterSet)
   {
      this.characterSet = characterSet;
   }

   @PropertyDef("oracle_assistants_common_charactersetsettings_nationalCharacterSet")
   public String getNationalCharacterSet()
   {
      return nationalCharacterSet;
   }

   public void setNationalCharacterSet(String nationalCharacterSet)
   {
      this.nationalCharacterSet = nationalCharacterSet;
   }
}
