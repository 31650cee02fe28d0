package oracle.assistants.dbca.view;

import java.awt.Component;

import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.View;

/**
 * A plain page: its fields on a PlainFieldsPane named after the page's class, whose texts it
 * localizes.
 */
public abstract class PlainView implements View {

    /**
     * The pane is named by the concrete page's simple class name, e.g. "RenameDatabaseUI", which
     * prefixes its resource keys.
     */
    protected final PlainFieldsPane pane = new PlainFieldsPane(getClass().getSimpleName());

    @Override
    public Component getView() {
        return pane;
    }

    @Override
    public void localize(FlowContext flowContext) {
        pane.localize();
    }
}
