/*
 * Shows one checkbox per DBOptionType, kept in a LinkedHashMap in enum order. On LOAD a box is
 * ticked only when DBSettings' option map has settings for that option with the option enabled.
 * processInput writes each box back. It creates the map, and settings from DBOptionsHelper, only
 * for ticked options that have none, so an unticked option with no settings stays out of the map.
 */
package oracle.assistants.dbca.view;

import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.JCheckBox;

import oracle.assistants.common.bean.DBOptionSettings;
import oracle.assistants.common.bean.DBSettings;
import oracle.assistants.common.bean.enums.DBOptionType;
import oracle.assistants.dbca.util.DBOptionsHelper;
import oracle.install.commons.flow.EventType;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.annotation.ViewDef;

/**
 * The database's options (sample schemas, data vault, label security), each on or off, as the
 * options' validators read them.
 */
@ViewDef(id = "DBOptionsUI")
public class DBOptionsUI extends PlainView {

    private final Map<DBOptionType, JCheckBox> options = new LinkedHashMap<DBOptionType, JCheckBox>();

    public DBOptionsUI() {
        // Texts are matched to options by ordinal, so their order must follow DBOptionType's
        // declaration order. Any option whose ordinal is past the end of the array shows its enum
        // name instead.
        String[] texts = { "Data vault", "Label security", "Sample schemas" };
        for (DBOptionType type : DBOptionType.values()) {
            // Each checkbox is registered under the enum constant's name.
            options.put(type, pane.addCheck(type.name(), type.ordinal() < texts.length ? texts[type.ordinal()] : type.name()));
        }
        pane.addFiller();
    }

    @Override
    public void onEvent(FlowContext flowContext, EventType eventType) {
        if (eventType == EventType.LOAD) {
            Map<DBOptionType, DBOptionSettings> map = flowContext.getBean(DBSettings.class).getDbOptionMap();
            for (Map.Entry<DBOptionType, JCheckBox> e : options.entrySet()) {
                // A missing map or a missing entry both leave the box unchecked.
                DBOptionSettings settings = map == null ? null : map.get(e.getKey());
                e.getValue().setSelected(settings != null && settings.isEnableOption());
            }
        }
    }

    @Override
    public void processInput(FlowContext flowContext) {
        DBSettings dbSettings = flowContext.getBean(DBSettings.class);
        Map<DBOptionType, DBOptionSettings> map = dbSettings.getDbOptionMap();
        for (Map.Entry<DBOptionType, JCheckBox> e : options.entrySet()) {
            DBOptionSettings settings = map == null ? null : map.get(e.getKey());
            // Settings are created only for a ticked box. An unticked option that has no settings
            // is skipped, rather than being added with the option disabled.
            if (settings == null && e.getValue().isSelected()) {
                if (map == null) {
                    map = new EnumMap<DBOptionType, DBOptionSettings>(DBOptionType.class);
                    // The new EnumMap is attached to DBSettings before entries go into it. It is
                    // the same object, so later puts are visible through DBSettings.
                    dbSettings.setDbOptionMap(map);
                }
                settings = DBOptionsHelper.getInstance().createDBOptionSettings(e.getKey());
                map.put(e.getKey(), settings);
            }
            if (settings != null) {
                // Options that already have settings get their flag updated either way, so
                // unticking one disables it without removing it.
                settings.setEnableOption(e.getValue().isSelected());
            }
        }
    }
}
