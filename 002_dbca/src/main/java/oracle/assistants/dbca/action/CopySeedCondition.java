package oracle.assistants.dbca.action;

import oracle.install.commons.base.util.cli.CommandLineArgumentHandler;
import oracle.install.commons.flow.ConditionContext;
import oracle.install.commons.flow.ConditionResult;
import oracle.install.commons.flow.ConditionRoutine;
import oracle.install.commons.flow.Route;

/**
 * A template made from a template: the command line's -copySeed names both templates (the copy
 * seed state reads them); otherwise the source template is chosen on the template selection
 * page (route TEMPLATESELECTION).
 */
public class CopySeedCondition implements ConditionRoutine
{
    /**
     * Matches the route TEMPLATESELECTION only when -copySeed was not passed. With it the
     * condition is MISMATCHED, because the command line already names both templates.
     */
    @Override
    public ConditionResult check(ConditionContext context)
    {
        if (CommandLineArgumentHandler.getInstance().isArgumentPassed("copySeed"))
        {
            return ConditionResult.MISMATCHED;
        }
        return new ConditionResult(new Route("TEMPLATESELECTION"));
    }
}
