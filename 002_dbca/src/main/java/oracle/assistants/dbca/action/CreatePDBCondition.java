package oracle.assistants.dbca.action;

import oracle.assistants.common.bean.enums.PDBMgmtType;
import oracle.assistants.dbca.bean.PDBConfigSettings;
import oracle.install.commons.flow.ConditionContext;
import oracle.install.commons.flow.ConditionResult;
import oracle.install.commons.flow.ConditionRoutine;
import oracle.install.commons.flow.Route;

/**
 * The condition of the page that selects existing pluggable databases (unplug, delete,
 * configure): a new pluggable database has none to select, so the page is passed along the route
 * CREATEPDB to the page that names the new one.
 */
public class CreatePDBCondition implements ConditionRoutine
{
    @Override
    public ConditionResult check(ConditionContext context)
    {
        PDBConfigSettings settings = context.getFlowContext().getBean(PDBConfigSettings.class);
        // A missing PDBConfigSettings bean counts as no creation. Only CREATE_PDB takes the route.
        // Unplug, delete and configure get MISMATCHED and show the selection page.
        if (settings != null && settings.getPdbMgmtType() == PDBMgmtType.CREATE_PDB)
        {
            return new ConditionResult(new Route("CREATEPDB"));
        }
        return ConditionResult.MISMATCHED;
    }
}
