package oracle.assistants.dbca.action;

import oracle.assistants.dbca.bean.TemplateConfigSettings;
import oracle.assistants.dbca.bean.enums.TemplateCreationType;
import oracle.install.commons.flow.ConditionContext;
import oracle.install.commons.flow.ConditionResult;
import oracle.install.commons.flow.ConditionRoutine;
import oracle.install.commons.flow.Route;

/**
 * The condition of the page that reads a template's source database: a template made from
 * another template (-copySeed) has none, so the page is passed along the route
 * TEMPLATEFROMTEMPLATE to the page that loads the two templates.
 */
public class TemplateFromTemplateCondition implements ConditionRoutine
{
    @Override
    public ConditionResult check(ConditionContext context)
    {
        TemplateConfigSettings settings = context.getFlowContext().getBean(TemplateConfigSettings.class);
        // A missing TemplateConfigSettings bean counts as another creation type. Only
        // CREATE_TEMPLATE_FROM_TEMPLATE takes the route. The clone and structure-only types get
        // MISMATCHED and the page is shown.
        if (settings != null && settings.getTemplateCreationType() == TemplateCreationType.CREATE_TEMPLATE_FROM_TEMPLATE)
        {
            return new ConditionResult(new Route("TEMPLATEFROMTEMPLATE"));
        }
        return ConditionResult.MISMATCHED;
    }
}
