// Stand-in for the Qiyu customer-service SDK (com.qiyukf.unicorn), which no registry serves: the
// input panel fields this app sets.
package com.qiyukf.unicorn.api.customization.input;

public class InputPanelOptions {
    public boolean showActionPanel;
    public ActionPanelOptions actionPanelOptions;
}
