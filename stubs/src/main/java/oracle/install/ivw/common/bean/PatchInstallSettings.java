package oracle.install.ivw.common.bean;

import oracle.install.commons.bean.annotation.BeanDef;
import oracle.install.commons.bean.annotation.PropertyDef;

/** Stand-in for the installer framework's patch settings: where patch set updates, one-offs and the patch tool are. */
@BeanDef("PatchInstallSettings")
public class PatchInstallSettings
{
   private String patchDownLoadLocation;
   private String oneOffDownLoadLocation;
   private String opatchPath;

   @PropertyDef(value = "oracle_install_PatchDownloadLocation", persist = false)
   public String getPatchDownLoadLocation()
   {
      return patchDownLoadLocation;
   }

   public void setPatchDownLoadLocation(String patchDownLoadLocation)
   {
      this.patchDownLoadLocation = patchDownLoadLocation;
   }

   @PropertyDef(value = "oracle_install_OneOffDownloadLocation", persist = false)
   public String getOneOffDownLoadLocation()
   {
      return oneOffDownLoadLocation;
   }

   public void setOneOffDownLoadLocation(String oneOffDownLoadLocation)
   {
      this.oneOffDownLoadLocation = oneOffDownLoadLocation;
   }

   @PropertyDef(value = "oracle_install_OPatchPath", persist = false)
   public String getOpatchPath()
   {
      return opatchPath;
   }

   public void setOpatchPath(String opatchPath)
   {
      this.opatchPath = opatchPath;
   }
}
