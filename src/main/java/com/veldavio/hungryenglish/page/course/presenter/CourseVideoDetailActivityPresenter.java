/*
 * Binds CourseVideoDetailActivity to the XPresent base and adds no behavior of its own.
 */
package com.veldavio.hungryenglish.page.course.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.veldavio.hungryenglish.page.course.activity.CourseVideoDetailActivity;

public class CourseVideoDetailActivityPresenter extends XPresent<CourseVideoDetailActivity> {


}
