package oracle.install.ivw.crs.view;

import java.util.ArrayList;

import oracle.install.commons.flow.annotation.ViewDef;
import oracle.install.ivw.crs.bean.CRSInstallSettings;

/**
 * Page of the shared file system locations of the cluster registry (OCR): external redundancy (one location) or
 * normal redundancy (three), as OCRStorageValidator checks them.
 */
@ViewDef(id = "OCRStorageUI")
public class OCRStorageUI extends FileSystemStorageUI
{
  public OCRStorageUI()
  {
    // The superclass gets the page id and the default prompt; the four hooks below tie it to the
    // OCR fields of the cluster settings.
    super("OCRStorageUI", "Specify the locations of the cluster registry (OCR) on a shared file system: one location with external redundancy, three with normal redundancy.");
  }

  protected int getRedundancy(CRSInstallSettings crsBean)
  {
    return crsBean.getOCRRedundancy();
  }

  protected ArrayList<String> getLocations(CRSInstallSettings crsBean)
  {
    // Returns the bean's list as the bean gives it.
    return crsBean.getOCRLocations();
  }

  protected void setRedundancy(CRSInstallSettings crsBean, int redundancy)
  {
    crsBean.setOCRRedundancy(redundancy);
  }

  protected void setLocations(CRSInstallSettings crsBean, ArrayList<String> locations)
  {
    crsBean.setOCRLocations(locations);
  }
}
