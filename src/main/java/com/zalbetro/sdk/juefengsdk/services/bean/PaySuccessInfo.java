/*
 * Holds the order id of a successful payment, fixed at construction.
 */
package com.zalbetro.sdk.juefengsdk.services.bean;

public class PaySuccessInfo {

    private final String orderId;

    public PaySuccessInfo(String orderId) {
        this.orderId = orderId;
    }
}
