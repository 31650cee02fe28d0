package oracle.assistants.dbca.action;

import oracle.assistants.dbca.bean.DBConfigSettings;
import oracle.install.commons.flow.ConditionContext;
import oracle.install.commons.flow.ConditionResult;
import oracle.install.commons.flow.ConditionRoutine;
import oracle.install.commons.flow.Route;

/**
 * The condition of the page of a configuration's options: moving the database's files changes
 * no option, so the page is passed along the route MOVEDBFILES to the move's page.
 */
public class MoveDatabaseFilesCondition implements ConditionRoutine
{
    @Override
    public ConditionResult check(ConditionContext context)
    {
        DBConfigSettings settings = context.getFlowContext().getBean(DBConfigSettings.class);
        // A missing DBConfigSettings bean counts as no move. Only isMoveDatabaseFiles takes the
        // route MOVEDBFILES. Otherwise the result is MISMATCHED and the options page is shown.
        if (settings != null && settings.isMoveDatabaseFiles())
        {
            return new ConditionResult(new Route("MOVEDBFILES"));
        }
        return ConditionResult.MISMATCHED;
    }
}
