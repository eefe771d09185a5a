/*
 * Carries the same six address fields as AddressBean, without its id. It has only setters, so
 * callers fill it field by field, and any field they skip stays null when the object is sent.
 */
package com.veldavio.hungryenglish.page.course.data.request;

/**
 * Body of adding or editing a delivery address.
 */
public class AddressReq {

    private String recipientName;
    private String phoneNumber;
    private String province;
    private String city;
    private String district;
    private String detailAddress;

    public void setRecipientName(String recipientName) {
        this.recipientName = recipientName;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }
}
