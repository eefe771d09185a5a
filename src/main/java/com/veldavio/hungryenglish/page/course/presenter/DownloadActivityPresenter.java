/*
 * Binds DownloadActivity to the XPresent base and exposes a getData(loadmore, type, kw) call for
 * the view.
 */
package com.veldavio.hungryenglish.page.course.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.veldavio.hungryenglish.page.course.activity.DownloadActivity;

public class DownloadActivityPresenter extends XPresent<DownloadActivity> {

    public void getData(boolean loadmore,int type,String kw) {
    }
}
