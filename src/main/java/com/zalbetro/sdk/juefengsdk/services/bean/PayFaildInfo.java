/*
 * Pairs a payment failure code with its message, both fixed at construction.
 */
package com.zalbetro.sdk.juefengsdk.services.bean;

public class PayFaildInfo {

    private final String code;
    private final String msg;

    public PayFaildInfo(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }
}
