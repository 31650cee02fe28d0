package oracle.install.commons.flow.jewt;

import java.awt.BorderLayout;
import java.awt.Component;
import java.io.File;

import javax.swing.JLabel;
import javax.swing.JPanel;

import oracle.install.commons.base.driver.common.SetupDriver;
import oracle.install.commons.flow.EventType;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.View;
import oracle.install.commons.flow.annotation.UIPropertyDef;
import oracle.install.commons.flow.annotation.ViewDef;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.LogManager;
import oracle.install.commons.util.progress.Status;

/** Stand-in for the installer framework's finish page: how the setup ended and where the log is. */
@ViewDef(id = "FinishUI")
@UIPropertyDef(showValidationStatusPanel = false)
public class FinishPage implements View
{
   private final JPanel m_panel = new JPanel(new BorderLayout());
   private final JLabel m_result = new JLabel();
   private final JLabel m_log = new JLabel();

   public FinishPage()
   {
      m_panel.add(m_result, BorderLayout.NORTH);
      m_panel.add(m_log, BorderLayout.CENTER);
   }

   @Override
   public Component getView()
   {
      return m_panel;
   }

   @Override
   public void localize(FlowContext flowContext)
   {
   }

   @Override
   public void onEvent(FlowContext flowContext, EventType eventType)
   {
      if (eventType != EventType.LOAD)
      {
         return;
      }
      SetupDriver driver = SetupDriver.getInstance();
      Status status = driver == null ? null : driver.getSetupStatus();
      boolean failed = status == Status.FAILED || Application.getExitStatus() == Application.CommonExitStatus.FAILURE;
      m_result.setText(failed ? "The setup failed." : "The setup completed successfully.");
      File log = LogManager.getInstance().getDefaultLogFile();
      m_log.setText(log == null ? "" : "Log file: " + log.getAbsolutePath());
   }

   @Override
   public void processInput(FlowContext flowContext)
   {
   }
}
