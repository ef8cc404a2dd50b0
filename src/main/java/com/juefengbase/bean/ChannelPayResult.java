/*
 * The payment result a channel reports through onPaySuccess, built with chained setters. Only the
 * order id has a getter, and it is the one value JFSDK passes on, into PaySuccessInfo.
 */
package com.juefengbase.bean;

public class ChannelPayResult {

    private String orderId;
    private String serviceId;
    private String roleId;
    private String goodDesc;
    private String goodName;

    public String getOrderId() {
        return orderId;
    }

    public ChannelPayResult setOrderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    /**
     * JFSDK reads none of the fields set from here on.
     */
    public ChannelPayResult setServiceId(String serviceId) {
        this.serviceId = serviceId;
        return this;
    }

    public ChannelPayResult setRoleId(String roleId) {
        this.roleId = roleId;
        return this;
    }

    public ChannelPayResult setGoodDesc(String goodDesc) {
        this.goodDesc = goodDesc;
        return this;
    }

    public ChannelPayResult setGoodName(String goodName) {
        this.goodName = goodName;
        return this;
    }
}
