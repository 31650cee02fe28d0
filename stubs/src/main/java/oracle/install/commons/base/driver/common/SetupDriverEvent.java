package oracle.install.commons.base.driver.common;

import oracle.install.commons.util.progress.Status;

/** Stand-in for the installer framework's setup driver event: the driver finished its setup with a status. */
public class SetupDriverEvent
{
   private final SetupDriver m_source;
   private final Status m_status;

   public SetupDriverEvent(SetupDriver source, Status status)
   {
      m_source = source;
      m_status = status;
   }

   public SetupDriver getSource()
   {
      return m_source;
   }

   public Status getStatus()
   {
      return m_status;
   }
}
