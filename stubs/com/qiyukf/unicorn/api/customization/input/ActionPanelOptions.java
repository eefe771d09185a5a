// Stand-in for the Qiyu customer-service SDK (com.qiyukf.unicorn), which no registry serves: the
// action panel fields this app sets.
package com.qiyukf.unicorn.api.customization.input;

import java.util.List;

public class ActionPanelOptions {
    public int backgroundColor;
    public ActionListProvider actionListProvider;

    /** Supplies the custom action buttons shown in the panel. */
    public interface ActionListProvider {
        List<?> getActionList();
    }
}
