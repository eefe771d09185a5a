/*
 * Describes one refund request: order id, pay type, status code, remark, reason, amount, images
 * and creation time.
 */
package com.veldavio.hungryenglish.page.my.data.bean;

import android.text.TextUtils;

public class RefundDetail {
    /**
     * orderId : 30
     * payType : WeChat_Pay
     * refundStatus : PENDING
     * refundRemark :
     * refundReason : 不想要了
     * refundAmount : 399
     * refundImages : []
     * createTime : 2023-03-24 09:45
     */
    public int orderId;
    public String payType;
    public String refundStatus;
    public String refundRemark;
    public String refundReason;
    public int refundAmount;
    /**
     * Kept as one string even though the sample shows [], so nothing here splits it into a list.
     */
    public String refundImages;
    public String createTime;

    /**
     * Uses the same mapping as BookOrderBean.DetailsBean. CANCEL, PENDING, SUCCESS and REFUSE get
     * labels, and null, empty or unknown codes give "".
     */
    public String getRefundStatus() {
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
