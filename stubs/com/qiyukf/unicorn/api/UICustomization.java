// Stand-in for the Qiyu customer-service SDK (com.qiyukf.unicorn), which no registry serves: the
// chat look fields this app sets (drawable resource ids).
package com.qiyukf.unicorn.api;

public class UICustomization {
    public int msgRobotItemBackgroundLeft;
    public int msgRobotItemBackgroundRight;
}
