/*
 * Wraps a single boolean, authStatus, which is false when unset.
 */
package com.veldavio.hungryenglish.page.listening.data.bean;

public class BBCPermissionBean {
    public boolean authStatus;
}
