/*
 * Sets up the Unicorn customer-service SDK. init first builds the options with getOptions, then
 * passes them to Unicorn.init with an app key and a MyGlide image loader. It returns that same
 * options object to the caller. getOptions fills in the notification, title bar, message
 * background and input panel settings.
 */
package com.veldavio.client;

import android.content.Context;
import android.graphics.Color;

import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.api.UICustomization;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.YSFOptions;
import com.qiyukf.unicorn.api.customization.input.ActionPanelOptions;
import com.qiyukf.unicorn.api.customization.input.InputPanelOptions;
import com.qiyukf.unicorn.api.customization.title_bar.TitleBarConfig;

import java.util.ArrayList;

public class UnicornClient {

    public static YSFOptions init(Context context) {
        YSFOptions options = getOptions(context);
        // MyGlide keeps only the application context of the context passed in here.
        Unicorn.init(context, "YOUR_QIYU_APP_KEY", options, new MyGlide(context));
        return options;
    }

    private static YSFOptions getOptions(Context context) {
        YSFOptions options = new YSFOptions();
        // 通知栏配置
        options.statusBarNotificationConfig = new StatusBarNotificationConfig();
        // 标题栏自定义按钮文本
        options.titleBarConfig = new TitleBarConfig();
        // Sets the text shown on the title bar's custom right-hand button.
        options.titleBarConfig.titleBarRightText = "进店";
        UICustomization customization = new UICustomization();
        // 机器人回复消息条目左侧背景
        customization.msgRobotItemBackgroundLeft = R.drawable.ysf_left_row_selector;
        // 机器人回复消息条目右侧背景
        customization.msgRobotItemBackgroundRight = R.drawable.ysf_right_row_selector;
        // 输入框配置选项
        InputPanelOptions inputOptions = new InputPanelOptions();
        // 显示面板
        inputOptions.showActionPanel = true;
        // The next two lines write into this object, so it must be created first.
        inputOptions.actionPanelOptions = new ActionPanelOptions();
        // 自定义区域背景色
        inputOptions.actionPanelOptions.backgroundColor = Color.parseColor("#F0F0F0");
        // 自定义功能按钮列表为空
        inputOptions.actionPanelOptions.actionListProvider = () -> new ArrayList<>();
        // Both groups are attached only after they are fully configured.
        options.inputPanelOptions = inputOptions;
        options.uiCustomization = customization;
        return options;
    }
}
