/*
 * Empty presenter that ties the course order activity to the MVP base; it adds no requests.
 */
package com.veldavio.hungryenglish.page.my.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.veldavio.hungryenglish.page.my.view.activity.CourseOrderActivity;

public class CourseOrderPresenter extends XPresent<CourseOrderActivity> {
}
