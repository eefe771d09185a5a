/*
 * Holds the user record returned by the login calls; the presenters save it through DataManager
 * and later update its avatar and nickname.
 */
package com.veldavio.hungryenglish.page.login.data.bean;

public class LoginBean {

    public String accessToken;
    public int accountId;

    public String avatar;
    public String birthday;
    public String gender;
    public String nickname;
    public boolean newUser;
    public String phoneNumber;
    public String presentAddress;
    public String thirdId;
    public String unionId;
    public boolean wechatStatus;
    public boolean qqStatus;
}
