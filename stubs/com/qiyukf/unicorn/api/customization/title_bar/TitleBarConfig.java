// Stand-in for the Qiyu customer-service SDK (com.qiyukf.unicorn), which no registry serves: the
// title bar field this app sets.
package com.qiyukf.unicorn.api.customization.title_bar;

public class TitleBarConfig {
    public String titleBarRightText;
}
