/*
 * Plain holder pairing a banner image address with a course id; the no-argument constructor leaves
 * them null and 0.
 */
package com.veldavio.hungryenglish.page.bean;

public class BannersBean {


    public BannersBean() {
    }

    public BannersBean(String bannerUrl, int courseId) {
        this.bannerUrl = bannerUrl;
        this.courseId = courseId;
    }

    public String bannerUrl;
    public int courseId;

}
