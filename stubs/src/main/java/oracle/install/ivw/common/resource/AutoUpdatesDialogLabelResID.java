package oracle.install.ivw.common.resource;

import java.util.ListResourceBundle;

import oracle.install.commons.util.ResourceKey;

/** Stand-in for the installer framework's software-updates labels. */
public class AutoUpdatesDialogLabelResID extends ListResourceBundle
{
   @Override
   protected Object[][] getContents()
   {
      return new Object[][]
      {
         { "AUTO_UPDATES_OPTION_DESC", "Software updates option" },
         { "AUTO_UPDATES_DOWNLOAD_LOC", "Pre-downloaded software updates location" },
         { ResourceKey.value(PatchDownloadType.OFFLINE_UPDATES), "Use pre-downloaded software updates" },
         { ResourceKey.value(PatchDownloadType.SKIP_UPDATES), "Skip software updates" },
         { "applyUpdatesJob.description", "Apply software updates" },
         { "preApplyUpdatesJob.description", "Prepare software updates" },
         { "postApplyUpdatesJob.description", "Finish software updates" }
      };
   }
}
