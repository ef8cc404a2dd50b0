/*
 * Callbacks JFSDK makes to the listener that init stored: login, init, pay, logout, account switch
 * and exit results. A login and a switch both deliver a LogincallBack.
 */
package com.zalbetro.sdk.juefengsdk.interf;

import com.zalbetro.sdk.juefengsdk.services.bean.CreatOrderInfo;
import com.zalbetro.sdk.juefengsdk.services.bean.LoginErrorMsg;
import com.zalbetro.sdk.juefengsdk.services.bean.LogincallBack;
import com.zalbetro.sdk.juefengsdk.services.bean.PayFaildInfo;
import com.zalbetro.sdk.juefengsdk.services.bean.PaySuccessInfo;

/** What JFSDK reports to the plug-in that initialised it. */
public interface SDKEventListener {

    void onLoginSuccess(LogincallBack loginResult);

    void onLoginFailed(LoginErrorMsg errorMsg);

    /**
     * From JFSDK, checkCode carries the channel's appId and isLegal is always true.
     */
    void onInitSuccess(String checkCode, boolean isLegal);

    void onInitFaild(String checkCode);

    void onCreatedOrder(CreatOrderInfo orderInfo);

    void onPaySuccessCallback(PaySuccessInfo paySuccessInfo);

    void onPayFaildCallback(PayFaildInfo payFaildInfo);

    /**
     * JFSDK always passes null as checkCode here.
     */
    void onExit(String checkCode);

    void onCancleExit(String checkCode);

    void onLogoutLogin();

    void onSwitchAccountSuccess(LogincallBack logincallBack);

    void onGameSwitchAccount();
}
