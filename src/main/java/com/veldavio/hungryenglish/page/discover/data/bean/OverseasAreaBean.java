/*
 * One consultation area: a numeric id and its area name.
 */
package com.veldavio.hungryenglish.page.discover.data.bean;

public class OverseasAreaBean {

    /**
     * areaId : 1
     * overseasArea : 英国
     */

    public int areaId;
    public String overseasArea;
}
