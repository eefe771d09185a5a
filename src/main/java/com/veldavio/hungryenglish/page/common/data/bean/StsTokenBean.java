package com.veldavio.hungryenglish.page.common.data.bean;

import cn.droidlover.xdroidmvp.net.IModel;

/**
 * Temporary Aliyun OSS credentials. The endpoint answers them unwrapped, not inside a BaseBean.
 */
public class StsTokenBean implements IModel {
    public String accessKeyId;
    public String accessKeySecret;
    public String stsToken;

    @Override
    public boolean isNull() {
        return accessKeyId == null;
    }

    @Override
    public boolean isAuthError() {
        return false;
    }

    @Override
    public boolean isBizError() {
        return false;
    }

    @Override
    public String getErrorMsg() {
        return null;
    }
}
