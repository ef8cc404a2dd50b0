/*
 * A process-wide singleton that holds the game's login and payment callbacks and passes channel
 * events on to them. ZalbeTroSDK stores a callback here before it starts a login or a payment. Its
 * event listener later calls setUserLoginRet and the pay methods, so the setters must run before
 * those events arrive.
 */
package com.brabevel.other.sdk;

import com.zalbetro.sdk.juefengsdk.services.bean.LogincallBack;
import com.brabevel.yysdk.callback.LoginCallBack;
import com.brabevel.yysdk.callback.PayStatusCallBack;

import org.json.JSONException;
import org.json.JSONObject;

public class ZalbeTroCode {

    private ZalbeTroCode() {
    }

    /**
     * Created eagerly, so getInstance always returns this same object.
     */
    private static final ZalbeTroCode JUE_FENG_CODE = new ZalbeTroCode();

    public static ZalbeTroCode getInstance() {
        return JUE_FENG_CODE;
    }

    private LoginCallBack loginCallBack;
    // 渠道 id
    public final String CHANNEL_ID = "68";
    // 子渠道 id
    public final String CHANNEL_SON_ID = "73";

    /**
     * Puts the channel user id and token into a JSON string under mem_id and user_token, then
     * passes it with both channel ids to the login callback. There is no null check here, so
     * setLoginCallBack must have run first.
     */
    public void setUserLoginRet(LogincallBack info) {
        try {
            JSONObject userObj = new JSONObject();
            userObj.put("mem_id", info.getUserId());
            userObj.put("user_token", info.getToken());
            loginCallBack.loginData(CHANNEL_ID, CHANNEL_SON_ID, userObj.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private PayStatusCallBack payStatusCallBack;

    public void setData(){
        payStatusCallBack.verificationData( 0, "");
    }

    public LoginCallBack getLoginCallBack() {
        return loginCallBack;
    }

    public void setLoginCallBack(LoginCallBack loginCallBack) {
        this.loginCallBack = loginCallBack;
    }

    public void setPayStatusCallBack(PayStatusCallBack payStatusCallBack) {
        this.payStatusCallBack = payStatusCallBack;
    }

    /**
     * Each pay method does nothing when no payment callback has been set.
     */
    public void payFailed() {
        if (null != payStatusCallBack) {
            payStatusCallBack.payFailed();
        }
    }

    public void closePay() {
        if (null != payStatusCallBack) {
            payStatusCallBack.closePay();
        }
    }

    public void paySuccessful() {
        if (null != payStatusCallBack) {
            payStatusCallBack.paySuccessful();
        }
    }

}
