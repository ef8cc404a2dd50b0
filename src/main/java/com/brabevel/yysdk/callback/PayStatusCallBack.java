/*
 * Reports a payment's outcome to the game through four separate notifications.
 */
package com.brabevel.yysdk.callback;

public interface PayStatusCallBack {

    void verificationData(int code, String data);

    void payFailed();

    void closePay();

    void paySuccessful();
}
