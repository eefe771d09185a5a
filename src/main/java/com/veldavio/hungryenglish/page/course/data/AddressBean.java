/*
 * Holds one delivery address as seven private fields exposed only through getters. Nothing in the
 * class assigns them, so each value is whatever was set when the object was built. Until then the
 * strings stay null and addressId stays 0.
 */
package com.veldavio.hungryenglish.page.course.data;

import java.io.Serializable;

/**
 * A delivery address. Serializable so it can travel as an Intent extra.
 */
public class AddressBean implements Serializable {

    private int addressId;
    private String recipientName;
    private String phoneNumber;
    private String province;
    private String city;
    private String district;
    private String detailAddress;

    public int getAddressId() {
        return addressId;
    }

    public String getRecipientName() {
        return recipientName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getDetailAddress() {
        return detailAddress;
    }
}
