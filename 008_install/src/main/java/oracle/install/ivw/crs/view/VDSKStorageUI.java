package oracle.install.ivw.crs.view;

import java.util.ArrayList;

import oracle.install.commons.flow.annotation.ViewDef;
import oracle.install.ivw.crs.bean.CRSInstallSettings;

/**
 * Page of the shared file system locations of the voting files: external redundancy (one location) or
 * normal redundancy (three), as VDSKStorageValidator checks them.
 */
@ViewDef(id = "VDSKStorageUI")
public class VDSKStorageUI extends FileSystemStorageUI
{
  public VDSKStorageUI()
  {
    // The id prefixes the page's keys and names, and the text is its prompt.
    super("VDSKStorageUI", "Specify the locations of the voting files on a shared file system: one location with external redundancy, three with normal redundancy.");
  }

  /**
   * These four hooks bind the shared file-system page to the bean's voting-file redundancy and
   * locations.
   */
  protected int getRedundancy(CRSInstallSettings crsBean)
  {
    return crsBean.getVDSKRedundancy();
  }

  protected ArrayList<String> getLocations(CRSInstallSettings crsBean)
  {
    return crsBean.getVDSKLocations();
  }

  protected void setRedundancy(CRSInstallSettings crsBean, int redundancy)
  {
    crsBean.setVDSKRedundancy(redundancy);
  }

  protected void setLocations(CRSInstallSettings crsBean, ArrayList<String> locations)
  {
    crsBean.setVDSKLocations(locations);
  }
}
