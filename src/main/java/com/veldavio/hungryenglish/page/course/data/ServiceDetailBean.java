/*
 * Describes a purchasable service and the options a buyer can pick. The nested option type also
 * implements Serializable, which Java serialization of the outer object needs for the elements of
 * its options list.
 */
package com.veldavio.hungryenglish.page.course.data;

import java.io.Serializable;
import java.util.List;

public class ServiceDetailBean implements Serializable{
    public int serviceId;
    public String serviceName;
    public String serviceDesc;
    public String serviceCoverUrl;
    public String serviceDetail;
    public int applyNum;
    public int expireDays;
    public String optionType;
    /**
     * A unit price is held both here and on each option, and nothing in these types ties the two
     * together.
     */
    public int unitPrice;
    public String purchaseNotes;
    public List<OptionsBean> options;

    public static class OptionsBean implements Serializable{
        public String optionIconUrl;
        public String optionValue;
        public String optionName;
        public int optionId;
        public int unitPrice;
    }
}
