package oracle.install.commons.flow.jewt;

import java.awt.BorderLayout;
import java.awt.Component;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

import oracle.install.commons.base.prereq.PrereqChecker;
import oracle.install.commons.flow.EventType;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.View;
import oracle.install.commons.flow.annotation.ViewDef;

/**
 * Stand-in for the installer framework's prerequisite page: the results of the checks the
 * state's action ran, "Check Again" (runs the action again) and "Ignore All" (failures become
 * warnings).
 */
@ViewDef(id = "PrereqUI")
public class PrereqPage implements View
{
   private final JPanel m_panel = new JPanel(new BorderLayout());
   private final DefaultTableModel m_model = new DefaultTableModel(new Object[] { "Check", "Status", "Failed on", "Details" }, 0)
   {
      @Override
      public boolean isCellEditable(int row, int column)
      {
         return false;
      }
   };
   private final JCheckBox m_ignore = new JCheckBox("Ignore All");
   private final JButton m_again = new JButton("Check Again");

   public PrereqPage()
   {
      m_panel.add(new JScrollPane(new JTable(m_model)), BorderLayout.CENTER);
      JPanel south = new JPanel();
      south.add(m_again);
      south.add(m_ignore);
      m_panel.add(south, BorderLayout.SOUTH);
      m_again.addActionListener(e -> WizardFrame.rerunState());
      m_ignore.addActionListener(e -> PrereqChecker.getInstance().setIgnoreFailures(m_ignore.isSelected()));
   }

   @Override
   public Component getView()
   {
      return m_panel;
   }

   @Override
   public void localize(FlowContext flowContext)
   {
      m_ignore.setSelected(PrereqChecker.getInstance().isIgnoreFailures());
   }

   @Override
   public void onEvent(FlowContext flowContext, EventType eventType)
   {
      if (eventType == EventType.LOAD)
      {
         List<PrereqChecker.Result> results = PrereqChecker.getInstance().getResults();
         m_model.setRowCount(0);
         for (PrereqChecker.Result r : results)
         {
            m_model.addRow(new Object[] { r.getDescription(), r.isPassed() ? "Passed" : (r.isCritical() ? "Failed" : "Warning"),
                  String.join(",", r.getFailedNodes()), String.join("; ", r.getErrors()) });
         }
      }
   }

   @Override
   public void processInput(FlowContext flowContext)
   {
      PrereqChecker.getInstance().setIgnoreFailures(m_ignore.isSelected());
   }
}
