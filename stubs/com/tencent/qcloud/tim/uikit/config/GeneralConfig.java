// Stand-in for Tencent TUIKit (com.tencent.qcloud.tim.uikit), which no registry serves: general
// settings (the app sets none).
package com.tencent.qcloud.tim.uikit.config;

public class GeneralConfig {
}
