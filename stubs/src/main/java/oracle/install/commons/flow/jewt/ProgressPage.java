package oracle.install.commons.flow.jewt;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

import oracle.install.commons.base.driver.common.SetupDriver;
import oracle.install.commons.flow.EventType;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.FlowExecutor;
import oracle.install.commons.flow.View;
import oracle.install.commons.flow.annotation.ViewDef;
import oracle.install.commons.util.progress.CompositeJob;
import oracle.install.commons.util.progress.JobHelper;
import oracle.install.commons.util.progress.ProgressUI;

/**
 * Stand-in for the installer framework's progress page: the first time it is shown it runs the
 * registered setup driver's {@code setup()} in the background, shows its jobs (with their
 * status), the overall progress and the log lines, and goes on to the next state when done.
 */
@ViewDef(id = "ProgressUI")
public class ProgressPage implements View
{
   private final JPanel m_panel = new JPanel(new BorderLayout());
   private final JProgressBar m_bar = new JProgressBar(0, 100);
   private final JTextArea m_jobs = new JTextArea(12, 60);
   private final JTextArea m_log = new JTextArea(8, 60);
   private final Timer m_timer = new Timer(500, e -> refresh());
   private boolean m_started;

   public ProgressPage()
   {
      m_bar.setStringPainted(true);
      m_jobs.setEditable(false);
      m_log.setEditable(false);
      m_panel.add(m_bar, BorderLayout.NORTH);
      m_panel.add(new JScrollPane(m_jobs), BorderLayout.CENTER);
      m_panel.add(new JScrollPane(m_log), BorderLayout.SOUTH);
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
      if (eventType != EventType.LOAD || m_started)
      {
         return;
      }
      m_started = true;
      SetupDriver driver = SetupDriver.getInstance();
      if (driver != null)
      {
         driver.getProgressUI().setOwner(m_panel);
      }
      WizardFrame.setBusy(true);
      m_timer.start();
      Thread t = new Thread(() ->
      {
         try
         {
            FlowExecutor.runSetup();
         }
         finally
         {
            SwingUtilities.invokeLater(() ->
            {
               m_timer.stop();
               refresh();
               WizardFrame.setBusy(false);
               WizardFrame.next();
            });
         }
      }, "Setup");
      t.setDaemon(true);
      t.start();
   }

   private void refresh()
   {
      SetupDriver driver = SetupDriver.getInstance();
      if (driver == null)
      {
         return;
      }
      ProgressUI<Void> ui = driver.getProgressUI();
      StringBuilder sb = new StringBuilder();
      for (CompositeJob job : ui.getProgressModel().getCompositeJobs())
      {
         sb.append(JobHelper.getJobTreeAsString(job));
      }
      m_jobs.setText(sb.toString());
      m_bar.setValue(Math.round(ui.getProgressModel().getProgress() * 100));
      m_log.setText(String.join("\n", ui.getLines()));
   }

   @Override
   public void processInput(FlowContext flowContext)
   {
   }
}
