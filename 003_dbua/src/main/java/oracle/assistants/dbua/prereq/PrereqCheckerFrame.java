/*
 * Shows PrereqChecker's results in a read-only table and rebuilds them each time the checker
 * notifies its listeners. With a null executor it is a flow page: the LOAD event refreshes it, and
 * Check Again runs the checks as a flow step. With an executor, load builds its own JFrame;
 * closing the window or pressing Close hides it and calls executor.shutdown on a new thread. The
 * checks run on a background daemon thread, and the listener registered in the constructor moves
 * every refresh onto the event dispatch thread.
 */
package oracle.assistants.dbua.prereq;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;
import javax.swing.table.DefaultTableModel;

import oracle.assistants.dbua.resource.PrereqResource;
import oracle.install.commons.flow.EventType;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.View;
import oracle.install.commons.flow.annotation.ViewDef;

/**
 * The pre-upgrade results: a table of the findings of the PrereqChecker (status, check,
 * containers, fix-up, description), a line with the count of errors and warnings, and "Check
 * Again" (runs the checks again, which runs the fix-ups the pre-upgrade tool can make). It is the
 * page of the flow's pre-upgrade state, or, made for the stand-alone checks
 * (-executePreReqs), a window of its own whose "Close" ends the run.
 */
@ViewDef(id = "PrereqCheckerFrame")
public class PrereqCheckerFrame implements View
{
    private static final ResourceBundle bundle = ResourceBundle.getBundle(PrereqResource.class.getName());

    private final StandalonePrereqExecutor executor;
    private final JPanel panel = new JPanel(new BorderLayout());
    private final JLabel statusLabel = new JLabel(" ");
    private final JButton checkAgain = new JButton(bundle.getString("PrereqCheckerFrame.checkAgain"));
    /**
     * refresh rebuilds the rows each time. Returning false from isCellEditable keeps every cell
     * read-only.
     */
    private final DefaultTableModel model = new DefaultTableModel(new Object[] {
        bundle.getString("PrereqCheckerFrame.column.status"), bundle.getString("PrereqCheckerFrame.column.check"),
        bundle.getString("PrereqCheckerFrame.column.containers"), bundle.getString("PrereqCheckerFrame.column.fixable"),
        bundle.getString("PrereqCheckerFrame.column.description") }, 0)
    {
        @Override
        public boolean isCellEditable(int row, int column)
        {
            return false;
        }
    };
    /**
     * Set only in load, so it stays null for the flow page.
     */
    private JFrame frame;

    /**
     * The page of the flow.
     */
    public PrereqCheckerFrame()
    {
        // A null executor means no Close button, and Check Again runs execute(true), so the flow's
        // validator judges the results.
        this(null);
    }

    /**
     * The window of the stand-alone checks the executor runs.
     */
    public PrereqCheckerFrame(StandalonePrereqExecutor executor)
    {
        this.executor = executor;
        JTable table = new JTable(model);
        // Column 4 holds the description, the longest text, so it is widened.
        table.getColumnModel().getColumn(4).setPreferredWidth(400);
        panel.add(statusLabel, BorderLayout.NORTH);
        panel.add(new JScrollPane(table), BorderLayout.CENTER);
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(checkAgain);
        checkAgain.addActionListener(e -> checkAgain());
        if (executor != null)
        {
            JButton close = new JButton(bundle.getString("PrereqCheckerFrame.close"));
            close.addActionListener(e -> close());
            buttons.add(close);
        }
        panel.add(buttons, BorderLayout.SOUTH);
        // The checker runs its listeners on the thread that ran the checks, so invokeLater is
        // needed before touching any Swing component.
        PrereqChecker.INSTANCE.addListener(() -> SwingUtilities.invokeLater(this::refresh));
    }

    /**
     * Shows the window of the stand-alone checks; the results fill in as the checks finish.
     */
    public void load(FlowContext flowContext)
    {
        // Building inside a Runnable keeps the window's creation on the event dispatch thread,
        // whichever thread calls load.
        Runnable show = () ->
        {
            frame = new JFrame(bundle.getString("PrereqCheckerFrame.title"));
            // DO_NOTHING_ON_CLOSE makes the title-bar close go through close(), so the executor is
            // shut down instead of the window only being hidden.
            frame.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
            frame.addWindowListener(new WindowAdapter()
            {
                @Override
                public void windowClosing(WindowEvent e)
                {
                    close();
                }
            });
            frame.setContentPane(panel);
            frame.setSize(900, 500);
            frame.setLocationRelativeTo(null);
            refresh();
            frame.setVisible(true);
        };
        if (SwingUtilities.isEventDispatchThread())
        {
            show.run();
        }
        else
        {
            SwingUtilities.invokeLater(show);
        }
    }

    private void checkAgain()
    {
        // The button stays disabled until a refresh that runs after the checks have finished
        // enables it again.
        checkAgain.setEnabled(false);
        statusLabel.setText(bundle.getString("PrereqCheckerFrame.running"));
        // executor == null passes isFlowStep true. Otherwise the checker judges the results itself
        // and sets the exit status. The thread is a daemon, so a running check does not keep the
        // JVM alive by itself.
        Thread t = new Thread(() -> PrereqChecker.INSTANCE.execute(executor == null), "PrereqChecker");
        t.setDaemon(true);
        t.start();
    }

    private void close()
    {
        if (frame != null)
        {
            frame.setVisible(false);
        }
        // shutdown runs off the event dispatch thread, so the window does not block while the run
        // ends.
        Thread t = new Thread(executor::shutdown, "PrereqShutdown");
        t.start();
    }

    /**
     * Shows the results the checker has now.
     */
    private void refresh()
    {
        PrereqChecker checker = PrereqChecker.INSTANCE;
        // The rows are cleared first, so the table stays empty while the checks run.
        model.setRowCount(0);
        if (checker.isRunning())
        {
            statusLabel.setText(bundle.getString("PrereqCheckerFrame.running"));
            checkAgain.setEnabled(false);
            return;
        }
        List<PrereqResult> results = new ArrayList<PrereqResult>();
        // Results are shown only once the pre-upgrade job is done. While it is not done, the list
        // stays empty and the label below reads as running.
        if (checker.getPreupradeJob().getStatus().isDone())
        {
            results.addAll(checker.getPreupradeJob().getResult());
            results.addAll(checker.getComposteJob().getResult());
        }
        int errors = 0;
        int warnings = 0;
        for (PrereqResult r : results)
        {
            // Only ERROR and WARNING are counted; INFO and SUCCESS rows are shown but not counted.
            // The fix-up column reads, for example, "YES (VALIDATION)", and any fix-up messages
            // are appended to the description, joined by spaces.
            errors += r.getStatus() == PrereqResult.Status.ERROR ? 1 : 0;
            warnings += r.getStatus() == PrereqResult.Status.WARNING ? 1 : 0;
            String fixable = r.getFixable() + (r.getFixupStage() == null ? "" : " (" + r.getFixupStage() + ")");
            model.addRow(new Object[] { r.getStatus(), r.getID(), String.join(", ", r.getContainers()), fixable,
                                        r.getDescription() + (r.getFixupMsgs().isEmpty() ? ""
                                                              : " " + String.join(" ", r.getFixupMsgs().values())) });
        }
        // When the job is done, the done message gets the counts. For two errors and one warning,
        // that is MessageFormat with {0}=2 and {1}=1, and with no results it gets 0 and 0.
        statusLabel.setText(results.isEmpty() && !checker.getPreupradeJob().getStatus().isDone()
                            ? bundle.getString("PrereqCheckerFrame.running")
                            : MessageFormat.format(bundle.getString("PrereqCheckerFrame.done"), errors, warnings));
        checkAgain.setEnabled(true);
    }

    @Override
    public Component getView()
    {
        return panel;
    }

    @Override
    public void localize(FlowContext flowContext)
    {
    }

    @Override
    public void onEvent(FlowContext flowContext, EventType eventType)
    {
        if (eventType == EventType.LOAD)
        {
            // This shows whatever results the checker already has when the flow enters the page.
            refresh();
        }
    }

    /**
     * The page only shows results, so there is no input to take.
     */
    @Override
    public void processInput(FlowContext flowContext)
    {
    }
}
