package com.veldavio.hungryenglish.page.course.data.request;

import java.util.List;

/**
 * Body of ordering the chosen cart records: where to send them and how to pay.
 */
public class BookCartPayReq {
    public List<Integer> cartRecordIds;
    public int addressId;
    public String payType;
}
