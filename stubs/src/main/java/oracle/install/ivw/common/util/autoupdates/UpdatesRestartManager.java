package oracle.install.ivw.common.util.autoupdates;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;
import java.util.logging.Logger;

import oracle.install.ivw.common.bean.AutoUpdatesInstallSettings;
import oracle.install.ivw.common.resource.PatchDownloadType;

/**
 * Stand-in for the installer framework's restart after installer updates: when the installer was
 * restarted, its software-update choices are taken back from
 * {@code <scratch path>/autoupdates.properties} ({@code applyUpdates}, {@code downloadType},
 * {@code downloadLocation}); the settings are then the ones the update manager works from.
 */
public final class UpdatesRestartManager
{
   private static final Logger logger = Logger.getLogger(UpdatesRestartManager.class.getName());
   private static final UpdatesRestartManager instance = new UpdatesRestartManager();

   private UpdatesRestartManager()
   {
   }

   public static UpdatesRestartManager getInstance()
   {
      return instance;
   }

   public void prepareAutoBeanPostRestart(AutoUpdatesInstallSettings bean)
   {
      String scratch = System.getProperty("oracle.installer.scratchPath");
      File saved = scratch == null ? null : new File(scratch, "autoupdates.properties");
      if (saved != null && saved.isFile())
      {
         Properties p = new Properties();
         try (InputStream in = new FileInputStream(saved))
         {
            p.load(in);
            bean.setApplyUpdates(Boolean.parseBoolean(p.getProperty("applyUpdates")));
            if (p.getProperty("downloadType") != null)
            {
               bean.setDownloadType(PatchDownloadType.valueOf(p.getProperty("downloadType").trim()));
            }
            bean.setPatchDownloadLocation(p.getProperty("downloadLocation"));
         }
         catch (IOException | IllegalArgumentException e)
         {
            logger.warning("Cannot read the saved update settings " + saved + ": " + e.getMessage());
         }
      }
      UpdateManager.getInstance().setSettings(bean);
   }
}
