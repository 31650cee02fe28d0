package oracle.assistants.dbca.action;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.SwingUtilities;

import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.base.util.AssistantPropertyChangeSupport;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.InstanceMgmtSettings;
import oracle.assistants.common.bean.enums.InstanceMgmtType;
import oracle.assistants.common.bean.enums.PasswordType;
import oracle.assistants.common.lib.db.ClusterDBInfo;
import oracle.assistants.common.lib.db.DBInfo;
import oracle.assistants.common.lib.db.DBInfoFactory;
import oracle.assistants.dbca.bean.DBConfigToolSettings;
import oracle.assistants.dbca.bean.enums.DBOperationType;
import oracle.assistants.dbca.util.DBCAHome;
import oracle.assistants.dbca.util.DBSelectionHelper;
import oracle.install.commons.flow.DefaultAction;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.FlowHelper;
import oracle.install.commons.flow.Route;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.exception.Advice;
import oracle.install.commons.util.exception.ExceptionManager;

/**
 * The page where an existing database is chosen for an operation. Entering it, the databases the
 * operation can work on are worked out and handed to the page (the event
 * oracle.assistants.dbca.configuredDBList.calculated, which DBSelectionUI fills its list from;
 * on the first visit once the page, readied after the action, listens for it).
 * Leaving it for the instances of a cluster database, the chosen database's details (its type,
 * instances and nodes, parameters with each instance's own, the node of an instance to delete)
 * are loaded into the settings, which the instance pages and the summary read; the other operations load what they need on their own
 * pages (the configuration's options, the pluggable databases) or ask the database at the summary.
 */
public class DBSelectionAction extends DefaultAction
{
    private static final Logger logger = Logger.getLogger(DBSelectionAction.class.getName());

    public static final String CONFIGURED_DB_LIST_CALCULATED = "oracle.assistants.dbca.configuredDBList.calculated";

    @Override
    public void execute(FlowContext flowContext)
    {
        // A silent run has no page to fill, so no list is worked out.
        if (FlowHelper.isSilentMode(flowContext))
        {
            return;
        }
        DBConfigToolSettings settings = flowContext.getBean(DBConfigToolSettings.class);
        try
        {
            List<DBSelectionHelper.ConfiguredDBSettings> databases =
                DBSelectionHelper.getInstance().getDatabasesForDBOperation(settings.getDBOperationType());
            AssistantPropertyChangeSupport support = AssistantPropertyChangeSupport.getInstance();
            // On a return visit the page is already shown and listening, so the list is fired at
            // once.
            if (flowContext.getRoutePlan().getShownStates().contains(flowContext.getRoutePlan().getCurrentVertex()))
            {
                support.firePropertyChange(CONFIGURED_DB_LIST_CALCULATED, null, databases);
                return;
            }
            // the page is readied after its action: the list goes to it once it listens
            int listening = support.getPropertyChangeListeners(CONFIGURED_DB_LIST_CALCULATED).length;
            // Polls every 100 ms, at most 600 times (about 60 seconds), until more listeners are
            // registered than were counted above. It fires after that limit even if none came. The
            // event is fired on the Swing event thread.
            Thread handOver = new Thread(() ->
            {
                for (int i = 0; i < 600 && support.getPropertyChangeListeners(CONFIGURED_DB_LIST_CALCULATED).length <= listening; i++)
                {
                    try
                    {
                        Thread.sleep(100);
                    }
                    catch (InterruptedException e)
                    {
                        // An interrupt ends the hand-over without firing the list.
                        return;
                    }
                }
                SwingUtilities.invokeLater(() -> support.firePropertyChange(CONFIGURED_DB_LIST_CALCULATED, null, databases));
            }, "DBSelection");
            // A daemon thread, so a wait that is still running never holds the program open.
            handOver.setDaemon(true);
            handOver.start();
        }
        catch (AssistantException e)
        {
            logger.log(Level.WARNING, "The configured databases could not be listed", e);
            ExceptionManager.handle(e);
        }
    }

    @Override
    public Route transition(FlowContext flowContext)
    {
        DBConfigToolSettings settings = flowContext.getBean(DBConfigToolSettings.class);
        // Only instance management loads the database's details on leaving. The other operations
        // go straight on.
        if (settings.getDBOperationType() == DBOperationType.MANAGE_INSTANCE)
        {
            try
            {
                // The last argument is true only when the system property
                // oracle.assistant.dbca.ignoreDBDetailsLoadErrors is "true".
                DBSelectionHelper.getInstance().loadDBDetails(settings.getDBOperationType(), settings,
                                                              Boolean.getBoolean("oracle.assistant.dbca.ignoreDBDetailsLoadErrors"));
                // an instance is deleted on the node it runs on
                InstanceMgmtSettings instance = settings.getDbConfigSettings().getInstanceMgmtSettings();
                DBSettings dbSettings = settings.getDbConfigSettings().getDbSettings();
                DBInfo dbInfo = DBInfoFactory.getDBInfo(DBCAHome.getInstance().getHome(), dbSettings.getSourceDB(),
                    dbSettings.getSysDBAUserName(), dbSettings.getPassword(PasswordType.SYS_DBA_USER_PASSWORD));
                if (instance.getInstanceMgmtType() == InstanceMgmtType.DELETE_INSTANCE && instance.getInstanceName() != null
                    && dbInfo instanceof ClusterDBInfo)
                {
                    String node = ((ClusterDBInfo) dbInfo).getNodeNameFromInstanceName(instance.getInstanceName());
                    // An instance whose node is not found keeps the node name it had.
                    if (node != null)
                    {
                        instance.setNodeName(node);
                    }
                }
            }
            catch (AssistantException e)
            {
                logger.log(Level.WARNING, "The details of the database could not be loaded", e);
                // The flow is stopped unless the advice is CONTINUE. Without a flow control there
                // is nothing to stop, and the transition goes on.
                if (ExceptionManager.advise(new ValidationStatusMessage(e)) != Advice.CONTINUE
                    && flowContext.getFlowControl() != null)
                {
                    flowContext.getFlowControl().stop();
                }
            }
        }
        return super.transition(flowContext);
    }
}
