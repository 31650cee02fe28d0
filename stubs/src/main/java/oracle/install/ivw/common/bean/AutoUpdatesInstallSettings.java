package oracle.install.ivw.common.bean;

import oracle.install.commons.bean.annotation.BeanDef;
import oracle.install.commons.bean.annotation.PropertyDef;
import oracle.install.ivw.common.resource.PatchDownloadType;

/** Stand-in for the installer framework's software-updates settings: whether and from where updates are applied. */
@BeanDef("AutoUpdatesInstallSettings")
public class AutoUpdatesInstallSettings
{
   private boolean applyUpdates;
   private PatchDownloadType downloadType = PatchDownloadType.SKIP_UPDATES;
   private String patchDownloadLocation;

   @PropertyDef(value = "oracle_install_autoupdates_ApplyUpdates", persist = true)
   public boolean isApplyUpdates()
   {
      return applyUpdates;
   }

   public void setApplyUpdates(boolean applyUpdates)
   {
      this.applyUpdates = applyUpdates;
   }

   @PropertyDef(value = "oracle_install_autoupdates_DownloadType", persist = true)
   public PatchDownloadType getDownloadType()
   {
      return downloadType;
   }

   public void setDownloadType(PatchDownloadType downloadType)
   {
      this.downloadType = downloadType;
   }

   @PropertyDef(value = "oracle_install_autoupdates_DownloadLocation", persist = true)
   public String getPatchDownloadLocation()
   {
      return patchDownloadLocation;
   }

   public void setPatchDownloadLocation(String patchDownloadLocation)
   {
      this.patchDownloadLocation = patchDownloadLocation;
   }
}
