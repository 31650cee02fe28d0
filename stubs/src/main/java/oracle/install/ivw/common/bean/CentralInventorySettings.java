package oracle.install.ivw.common.bean;

import oracle.install.commons.bean.annotation.BeanDef;
import oracle.install.commons.bean.annotation.PropertyDef;

/** Stand-in for the installer framework's central inventory settings: its location and owning group. */
@BeanDef("CentralInventorySettings")
public class CentralInventorySettings
{
   private String inventoryLocation;
   private String groupOwnership;
   private boolean usePrimaryGroup;

   @PropertyDef(value = "oracle_install_InventoryLocation", persist = true)
   public String getInventoryLocation()
   {
      return inventoryLocation;
   }

   public void setInventoryLocation(String inventoryLocation)
   {
      this.inventoryLocation = inventoryLocation;
   }

   @PropertyDef(value = "oracle_install_UnixGroupName", persist = true)
   public String getGroupOwnership()
   {
      return groupOwnership;
   }

   public void setGroupOwnership(String groupOwnership)
   {
      this.groupOwnership = groupOwnership;
   }

   @PropertyDef(value = "oracle_install_UsePrimaryGroup", persist = false)
   public boolean isUsePrimaryGroup()
   {
      return usePrimaryGroup;
   }

   public void setUsePrimaryGroup(boolean usePrimaryGroup)
   {
      this.usePrimaryGroup = usePrimaryGroup;
   }
}
