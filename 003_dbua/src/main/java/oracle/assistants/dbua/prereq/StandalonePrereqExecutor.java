package oracle.assistants.dbua.prereq;

import java.util.List;
import java.util.logging.Logger;

import oracle.assistants.common.base.driver.StandAloneCommandExecutor;
import oracle.assistants.dbua.action.SelectDatabaseAction;
import oracle.assistants.dbua.bean.UpgradeSettings;
import oracle.assistants.dbua.validation.SelectDatabaseValidator;
import oracle.install.commons.flow.DefaultAction;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.FlowExecutionMode;
import oracle.install.commons.flow.FlowExecutorType;
import oracle.install.commons.flow.validation.CompositeValidator;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.UIType;
import oracle.install.commons.util.exception.Advice;
import oracle.install.commons.util.exception.ExceptionManager;

/**
 * An executor specific to standalone mode of operation. It extends the standard flow engine
 * based Common executor to provide customized behavior.
 *
 *
 */
public class StandalonePrereqExecutor extends StandAloneCommandExecutor
{
    /**
     * Log for the flow and for the result lists written at shutdown.
     */
    private static final Logger logger = Logger.getLogger(StandalonePrereqExecutor.class.getName());

    /**
     * Private field member to maintain a handle to the flow context.
     */
    private FlowContext flowContext;

    /*********************************************************************
     *
     * <p/>
     * Obtain the action to be executed prior to actual setup operation
     * invocation.
     *
     * @return action to be executed prior to actual setup operation
     *         invocation.
     */
    @Override protected DefaultAction getPreSetupAction()
    {
        // Selects the database before the prerequisite checks run.
        return new SelectDatabaseAction();
    }

    /*********************************************************************
     *
     * <p/>
     * Start the flow/actuator engine to proceed with the setup operation
     * flow.
     */
    public void execute(FlowContext flowContext, FlowExecutionMode flowExecutionMode)
    {
        // Kept for later use by this executor.
        this.flowContext = flowContext;

        Application application = Application.getInstance();
        UIType uiType = application.getUIType();
        // A graphical UI runs the flow interactively. Every other UI type runs it silently.
        flowContext.setFlowExecutionType(
                uiType == UIType.GRAPHICAL ? FlowExecutorType.INTERACTIVE : FlowExecutorType.SILENT);

        /* Initialize and instantiate the UI Frame instance needed to interact with the user*/
        if (uiType == UIType.GRAPHICAL)
        {
            // The frame is loaded before the pre-setup action, so the action runs with the GUI
            // already present.
            new PrereqCheckerFrame(this).load(flowContext);
        }

        /*
         *  Initialize the preSetupAction from the flow context and execute it. It
         *  transitions to the next state after the database has been validated.
         */
        DefaultAction preSetupAction = getPreSetupAction();
        // Initialize must come before execute on the same context.
        preSetupAction.initialize(flowContext);
        preSetupAction.execute(flowContext);
        try
        {
            /*
            * Construct the validator to validate the selected database
            */
            CompositeValidator dbValidator = new SelectDatabaseValidator();
            dbValidator.validate(flowContext);

            Advice advice = ExceptionManager.advise(dbValidator.getValidationStatusMessages());

            // Only ABORT and WITHDRAW end the run with failure. Any other advice lets the checks
            // continue.
            if (advice == Advice.ABORT || advice == Advice.WITHDRAW)
            {
                /*
                 * Validation failed, exit with a failure status.
                 */
                Application.getInstance().shutdown(Application.CommonExitStatus.FAILURE);
            }
        }
        catch (ValidationException e)
        {
            /**
             *  Report the exception and exit with an error status.
             */
            ExceptionManager.report(e);
            Application.getInstance().shutdown(Application.CommonExitStatus.FAILURE);
        }

        // Transition happens only after validation, so the next state sees a validated database.
        preSetupAction.transition(flowContext);
        PrereqChecker prereqChecker = PrereqChecker.INSTANCE;
        // The checker is a singleton. It takes the settings bean from this flow context.
        prereqChecker.initialize(flowContext.getBean(UpgradeSettings.class));
        prereqChecker.execute(false);

        // In silent mode, results are logged and the application exits right after the checks. In
        // graphical mode, shutdown is not called here.
        if (uiType != UIType.GRAPHICAL)
        {
            shutdown();
        }
    }

    public void shutdown()
    {
        PrereqChecker prereqChecker = PrereqChecker.INSTANCE;
        logger.info("PreUpgrade Results: ");
        // Logs the preupgrade job's results first, then the custom check results.
        List<PrereqResult> results = (List) prereqChecker.getPreupradeJob().getResult();
        for (int i = 0;i < results.size(); i++)
        {
            logger.info(results.get(i).toString());
        }

        logger.info("Custom Check Results: ");
        results = prereqChecker.getComposteJob().getResult();
        for (int i = 0; i < results.size(); i++)
        {
            logger.info(results.get(i).toString());
        }

        // Exits with the default status after both result lists are logged.
        Application.getInstance().shutdown();
    }
}
