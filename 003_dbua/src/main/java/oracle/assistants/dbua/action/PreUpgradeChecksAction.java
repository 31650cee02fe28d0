package oracle.assistants.dbua.action;

import oracle.assistants.dbua.bean.UpgradeSettings;
import oracle.assistants.dbua.prereq.PrereqChecker;
import oracle.install.commons.flow.DefaultAction;
import oracle.install.commons.flow.FlowContext;

/**
 * Runs the prerequisite checks of the selected database (PrereqChecker) when the flow enters the
 * pre-upgrade state; the state's validator (PreUpgradeChecksValidator) judges their results.
 */
public class PreUpgradeChecksAction extends DefaultAction
{
    @Override
    public void execute(FlowContext flowContext)
    {
        // The checker is shared. It is initialized with the current settings before every run, so
        // a rerun sees the latest selection.
        PrereqChecker prereqChecker = PrereqChecker.INSTANCE;
        prereqChecker.initialize(flowContext.getBean(UpgradeSettings.class));
        prereqChecker.execute(true);
    }
}
