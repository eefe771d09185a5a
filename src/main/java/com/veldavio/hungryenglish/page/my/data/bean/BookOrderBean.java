/*
 * Holds a book order: status, amounts, shipping address, courier details and one DetailsBean per
 * book line. Each line also carries its own refund fields, and getRefundStatus() turns the refund
 * code into a Chinese label for display. Both classes are Serializable, so the whole order can be
 * passed as one object.
 */
package com.veldavio.hungryenglish.page.my.data.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;

public class BookOrderBean implements Serializable {
    /**
     * orderId : 30
     * orderNo : 20230324094541HCJ
     * orderStatus : REFUNDING
     * payAmount : 399
     * orderTime : 2023-03-24 09:45
     * payTime : 2023-03-24 02:15
     * city : 重庆
     * province : 重庆
     * expressCode : JTSD00000000007
     * expressName : 极兔速递
     * trackingNo : JD0237409234
     */
    public int orderId;
    public String orderNo;
    public String orderStatus;
    /**
     * An int amount. In the sample it is 399, which matches a single line of unitPrice 399 and
     * quantity 1.
     */
    public int payAmount;
    public String orderTime;
    public String payTime;
    public String district;
    public String city;
    public String province;
    public String phoneNumber;
    public String detailAddress;
    public String recipientName;
    public String expressCode;
    public String expressName;
    public String trackingNo;
    /**
     * Each entry is one book line with its own price, quantity and refund state.
     */
    public ArrayList<DetailsBean> details;

    public static class DetailsBean implements Serializable {
        /**
         * detailId : 0
         * bookId : 3
         * bookName : 普通高中教科书 数学（必修）第一册
         * unitPrice : 399
         * quantity : 1
         * bookDesc : 普通高中教科书数学必修第一册是依据教育部制定的《普通高中数学课程标准（2017年版）》以及《普通高中数学课程标准（2017年版2020年修订）》，以移动互联网时代人才培养的要求为出发点，结合物联网、大数据、人工智能等技术的发展应用，借助信息化手段，按照以学生为中心的教学理念，为适应学生全面发展的脑力特征和认知特点而编写。
         * applyTime :
         * refundTime :
         * successTime :
         * refundId : 1
         * totalPrice : 399
         * refundStatus : PENDING
         */

        public int detailId;
        public int bookId;
        public String bookName;
        public String bookCoverUrl;
        public int unitPrice;
        public int quantity;
        public String bookDesc;
        public String applyTime;
        public String refundTime;
        public String successTime;
        public int refundId;
        /**
         * Nothing here computes it. In the sample, 399 equals unitPrice 399 × quantity 1.
         */
        public int totalPrice;
        public String refundStatus;


        /**
         * Maps CANCEL, PENDING, SUCCESS and REFUSE to Chinese labels, and any other code gives an
         * empty string. The match is case-sensitive, so "pending" yields "".
         */
        public String getRefundStatus() {
            // TextUtils.isEmpty is true for null as well as "". Returning early here keeps the
            // switch below from throwing on a null string.
            if (TextUtils.isEmpty(refundStatus)) {
                return "";
            }
            switch (refundStatus) {
                case "CANCEL":
                    return "退款已撤销";
                case "PENDING":
                    return "申请退款中";
                case "SUCCESS":
                    return "退款已完成";
                case "REFUSE":
                    return "退款被拒";
                default:
                    return "";
            }
        }
    }
}
