package oracle.install.commons.flow.jewt;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.event.MouseListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.lang.reflect.InvocationTargetException;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;

import oracle.install.commons.flow.EventType;
import oracle.install.commons.flow.FlowConfigException;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.FlowExecutor;
import oracle.install.commons.flow.FlowExecutorType;
import oracle.install.commons.flow.FlowWorker;
import oracle.install.commons.flow.State;
import oracle.install.commons.flow.View;
import oracle.install.commons.flow.annotation.UIPropertyDef;
import oracle.install.commons.flow.validation.UncheckedValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.exception.ExceptionManager;

/**
 * Stand-in for the installer framework's wizard window (plain Swing): the page title on top, the
 * train (the pages shown so far, the current one selected) on the left, the page in the middle,
 * and below it the validation messages, the status line and Back, Next, Finish and Cancel. The
 * flow's steps (conditions, actions, validators, routes) run on a worker thread; the views are
 * called on the event thread. States without a page are passed through. Once the progress page
 * was shown there is no way back. Finish on a state without routes ends the flow; Cancel ends
 * it as failed.
 */
public class WizardFrame
{
   private static final Logger logger = Logger.getLogger(WizardFrame.class.getName());
   private static volatile WizardFrame s_current;

   private final FlowContext m_context;
   private final FlowExecutor m_executor;
   private final ExecutorService m_worker = Executors.newSingleThreadExecutor(r ->
   {
      Thread t = new Thread(r, "FlowEngine");
      t.setDaemon(true);
      return t;
   });
   private final CountDownLatch m_done = new CountDownLatch(1);
   private volatile boolean m_completed;
   private volatile boolean m_busy;
   /** A page's own work runs (the progress page's setup): Next waits for it. */
   private volatile boolean m_pageBusy;
   private volatile boolean m_setupStarted;

   private JFrame m_frame;
   private JLabel m_title;
   private DefaultListModel<String> m_trainModel;
   private JList<String> m_train;
   private JPanel m_content;
   private JTextArea m_messages;
   private JScrollPane m_messagePane;
   private JLabel m_status;
   private JButton m_back;
   private JButton m_next;
   private JButton m_finish;
   private JButton m_cancel;
   private final Set<State> m_initialized = new HashSet<>();
   private volatile State m_state;
   private volatile View m_view;

   private WizardFrame(FlowContext context)
   {
      m_context = context;
      m_executor = new FlowExecutor(context);
   }

   /** Shows the wizard for the flow and waits until it is finished or cancelled; true when finished. */
   public static boolean run(FlowContext context, String title) throws FlowConfigException
   {
      context.setFlowExecutionType(FlowExecutorType.INTERACTIVE);
      WizardFrame wizard = new WizardFrame(context);
      s_current = wizard;
      onEdt(() -> wizard.build(title));
      // the pages are made when the wizard opens: they hear what the actions before them announce
      onEdt(() -> context.getRoutePlan().getStates().forEach(wizard.m_executor::getView));
      wizard.submit(() -> wizard.forward(context.getRoutePlan().getStartState()));
      try
      {
         wizard.m_done.await();
      }
      catch (InterruptedException e)
      {
         Thread.currentThread().interrupt();
      }
      wizard.m_worker.shutdown();
      onEdt(() -> wizard.m_frame.dispose());
      s_current = null;
      return wizard.m_completed;
   }

   /** The bundle of the current flow's labels and titles. */
   static String getFlowBundle()
   {
      WizardFrame w = s_current;
      return w == null ? null : w.m_context.getRoutePlan().getResourceBundle();
   }

   /** Shows the current page's label and title again (after a view changed them). */
   static void refreshPage()
   {
      WizardFrame w = s_current;
      if (w != null)
      {
         SwingUtilities.invokeLater(w::showTrain);
      }
   }

   /** Enables or disables the buttons while a page works (the progress page). */
   static void setBusy(boolean busy)
   {
      WizardFrame w = s_current;
      if (w != null)
      {
         w.m_pageBusy = busy;
         SwingUtilities.invokeLater(w::updateButtons);
      }
   }

   /** Goes to the next state, as Next does (the progress page when its work is done). */
   static void next()
   {
      WizardFrame w = s_current;
      if (w != null)
      {
         w.submit(w::doNext);
      }
   }

   /** Runs the current state's action again and shows its page anew (the prerequisite page's "Check Again"). */
   static void rerunState()
   {
      WizardFrame w = s_current;
      if (w != null && w.m_state != null)
      {
         w.submit(() ->
         {
            w.m_executor.reenter(w.m_state);
            w.show(w.m_state, w.m_view);
         });
      }
   }

   private void build(String title)
   {
      m_frame = new JFrame(title);
      m_frame.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
      m_frame.addWindowListener(new WindowAdapter()
      {
         @Override
         public void windowClosing(WindowEvent e)
         {
            cancel();
         }
      });
      m_title = new JLabel(" ");
      m_title.setFont(m_title.getFont().deriveFont(Font.BOLD, m_title.getFont().getSize2D() + 4f));
      m_title.setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
      m_trainModel = new DefaultListModel<>();
      m_train = new JList<>(m_trainModel);
      m_train.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
      for (MouseListener l : m_train.getMouseListeners())
      {
         m_train.removeMouseListener(l);
      }
      m_train.setFocusable(false);
      JScrollPane trainPane = new JScrollPane(m_train);
      trainPane.setPreferredSize(new Dimension(200, 400));
      m_content = new JPanel(new BorderLayout());
      m_content.setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
      m_messages = new JTextArea(4, 60);
      m_messages.setEditable(false);
      m_messages.setLineWrap(true);
      m_messages.setWrapStyleWord(true);
      m_messagePane = new JScrollPane(m_messages);
      m_status = new JLabel(" ");
      m_back = new JButton("< Back");
      m_next = new JButton("Next >");
      m_finish = new JButton("Finish");
      m_cancel = new JButton("Cancel");
      m_back.addActionListener(e -> submit(this::doBack));
      m_next.addActionListener(e -> submit(this::doNext));
      m_finish.addActionListener(e -> submit(this::doNext));
      m_cancel.addActionListener(e -> cancel());
      JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
      buttons.add(m_back);
      buttons.add(m_next);
      buttons.add(m_finish);
      buttons.add(m_cancel);
      JPanel south = new JPanel(new BorderLayout());
      south.add(m_messagePane, BorderLayout.NORTH);
      south.add(m_status, BorderLayout.CENTER);
      south.add(buttons, BorderLayout.SOUTH);
      JPanel root = new JPanel(new BorderLayout());
      root.add(m_title, BorderLayout.NORTH);
      root.add(trainPane, BorderLayout.WEST);
      root.add(m_content, BorderLayout.CENTER);
      root.add(south, BorderLayout.SOUTH);
      m_frame.setContentPane(root);
      m_frame.setSize(950, 650);
      m_frame.setLocationRelativeTo(null);
      Application app = Application.getInstance();
      if (app != null)
      {
         app.getStatusControl().setDisplay(text -> SwingUtilities.invokeLater(
               () -> m_status.setText(text == null || text.isEmpty() ? " " : text)));
      }
      FlowWorker.getInstance(m_context).setBusyDisplay(b ->
      {
         m_busy = b;
         updateButtons();
      });
      m_busy = true;
      updateButtons();
      m_frame.setVisible(true);
   }

   private void submit(Runnable step)
   {
      m_busy = true;
      SwingUtilities.invokeLater(this::updateButtons);
      m_worker.submit(() ->
      {
         try
         {
            step.run();
         }
         catch (Throwable t)
         {
            logger.log(Level.SEVERE, "Flow step failed", t);
            ExceptionManager.handle(t);
         }
         finally
         {
            m_busy = FlowWorker.getInstance(m_context).isBusy();
            SwingUtilities.invokeLater(this::updateButtons);
         }
      });
   }

   /** Enters the state (and those after it while they have no page) and shows the page reached. */
   private void forward(State target)
   {
      try
      {
         State s = m_executor.enter(target);
         while (s != null)
         {
            View view = onEdtGet(s);
            if (view != null)
            {
               show(s, view);
               return;
            }
            FlowExecutor.Outcome o = m_executor.leave(s, null);
            if (o == FlowExecutor.Outcome.NEXT)
            {
               s = m_executor.enter(m_executor.getNextState());
            }
            else
            {
               handle(o);
               return;
            }
         }
         finish(true);
      }
      catch (FlowConfigException e)
      {
         ExceptionManager.report(e);
      }
   }

   private void doNext()
   {
      State s = m_state;
      View view = m_view;
      if (s == null)
      {
         return;
      }
      boolean[] accepted = { true };
      onEdt(() ->
      {
         try
         {
            view.processInput(m_context);
         }
         catch (UncheckedValidationException e)
         {
            accepted[0] = false;
            ExceptionManager.report(e.getValidationException());
         }
      });
      if (!accepted[0])
      {
         return;
      }
      try
      {
         FlowExecutor.Outcome o = m_executor.leave(s, view);
         showMessages(m_executor.getLastMessages());
         if (o == FlowExecutor.Outcome.NEXT)
         {
            forward(m_executor.getNextState());
         }
         else
         {
            handle(o);
         }
      }
      catch (FlowConfigException e)
      {
         ExceptionManager.report(e);
      }
   }

   private void doBack()
   {
      State previous = m_context.getRoutePlan().popShown();
      if (previous == null)
      {
         return;
      }
      m_executor.reenter(previous);
      showMessages(List.of());
      show(previous, onEdtGet(previous));
   }

   private void handle(FlowExecutor.Outcome o)
   {
      if (o == FlowExecutor.Outcome.END)
      {
         finish(true);
      }
      else if (o == FlowExecutor.Outcome.ABORT)
      {
         finish(false);
      }
   }

   private View onEdtGet(State s)
   {
      View[] view = new View[1];
      onEdt(() -> view[0] = m_executor.getView(s));
      return view[0];
   }

   private void show(State s, View view)
   {
      m_state = s;
      m_view = view;
      m_setupStarted |= FlowExecutor.PROGRESS_VIEW.equals(m_executor.getViewId(s));
      onEdt(() ->
      {
         boolean first = !isInitialized(s);
         Component c = view.getView();
         if (first)
         {
            view.localize(m_context);
            view.onEvent(m_context, EventType.INIT);
         }
         view.onEvent(m_context, EventType.LOAD);
         m_content.removeAll();
         if (c != null)
         {
            m_content.add(c, BorderLayout.CENTER);
         }
         UIPropertyDef props = view.getClass().getAnnotation(UIPropertyDef.class);
         m_messagePane.setVisible(props == null || props.showValidationStatusPanel());
         m_content.revalidate();
         m_content.repaint();
      });
      m_context.getRoutePlan().pushShown(s);
      SwingUtilities.invokeLater(this::showTrain);
   }

   private boolean isInitialized(State s)
   {
      return !m_initialized.add(s);
   }

   private void showTrain()
   {
      State current = m_state;
      List<State> shown = m_context.getRoutePlan().getShownStates();
      m_trainModel.clear();
      int selected = -1;
      for (State s : shown)
      {
         if (s == current)
         {
            selected = m_trainModel.size();
         }
         m_trainModel.addElement(FlowWizardPage.getInstance(s).getLabel());
      }
      if (selected >= 0)
      {
         m_train.setSelectedIndex(selected);
      }
      m_title.setText(current == null ? " " : FlowWizardPage.getInstance(current).getPageTitle());
      updateButtons();
   }

   private void showMessages(List<ValidationStatusMessage> messages)
   {
      StringBuilder sb = new StringBuilder();
      for (ValidationStatusMessage m : messages)
      {
         sb.append('[').append(m.getSeverity()).append("] ").append(m).append('\n');
      }
      SwingUtilities.invokeLater(() -> m_messages.setText(sb.toString()));
   }

   private void updateButtons()
   {
      if (m_back == null)
      {
         return;
      }
      State s = m_state;
      boolean last = s != null && s.isFinal();
      boolean busy = m_busy || m_pageBusy;
      m_back.setEnabled(!busy && !m_setupStarted && m_context.getRoutePlan().getShownStates().size() > 1);
      m_next.setEnabled(!busy && s != null && !last);
      m_finish.setEnabled(!busy && last);
      m_cancel.setEnabled(!m_completed);
   }

   private void cancel()
   {
      int answer = JOptionPane.showConfirmDialog(m_frame, "Do you want to cancel?", "Cancel",
            JOptionPane.YES_NO_OPTION);
      if (answer == JOptionPane.YES_OPTION)
      {
         finish(false);
      }
   }

   private void finish(boolean completed)
   {
      m_completed = completed;
      m_done.countDown();
   }

   private static void onEdt(Runnable r)
   {
      if (SwingUtilities.isEventDispatchThread())
      {
         r.run();
         return;
      }
      try
      {
         SwingUtilities.invokeAndWait(r);
      }
      catch (InvocationTargetException e)
      {
         Throwable cause = e.getCause();
         if (cause instanceof RuntimeException)
         {
            throw (RuntimeException) cause;
         }
         if (cause instanceof Error)
         {
            throw (Error) cause;
         }
         throw new IllegalStateException(cause);
      }
      catch (InterruptedException e)
      {
         Thread.currentThread().interrupt();
      }
   }
}
