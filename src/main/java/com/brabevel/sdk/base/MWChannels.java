/*
 * Declares everything a channel must provide: application and activity set-up, login, payment,
 * role events, lifecycle forwarding and exit. BrabeVelSDK implements it by handing every call to a
 * ZalbeTroSDK, so the game and the channel share one set of calls. Every method is void, so
 * results come back only through the callback objects passed in.
 */
package com.brabevel.sdk.base;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.brabevel.yysdk.bean.UserDataBean;
import com.brabevel.yysdk.callback.ExitCallBack;
import com.brabevel.yysdk.callback.LoginCallBack;
import com.brabevel.yysdk.callback.PayStatusCallBack;

/** What the game calls on the SDK, and what every channel plug-in carries out. */
public interface MWChannels {

    /**
     * BrabeVelSDK hands its varargs array to the channel as it received it.
     */
    void onApplicationInit(Application context, String... data);

    void init(Activity activity, boolean isTestBuild, ReportData reportData, String... data);

    void login(Activity activity, LoginCallBack loginCallBack);

    /**
     * The order id, the role and server it is for and a UserDataBean go in, and the outcome comes
     * back through payStatusCallback.
     */
    void pay(String orderId, String paymentId, String extra,
             String productId, String roleId, String roleName,
             String gameServerId, String gameServerName,
             int roleLevel, String VIP, UserDataBean userData, PayStatusCallBack payStatusCallback);

    void creatingRole(String roleId, String roleName, String serverId, String serverName, int roleLevel, String vipLevel);

    void levelLog(String roleId, String roleName, String serverId, String serverName, int roleLevel);

    void loginRole(String roleId, String roleName, String serverId, String serverName, int roleLevel);

    void switchAccountLogin();

    void onCreate(Activity activity, Bundle savedInstanceState);

    void onStart(Activity activity);

    void onReStart(Activity activity);

    void onResume(Activity activity);

    void onPause(Activity activity);

    void onStop(Activity activity);

    void onDestroy(Activity activity);

    void onNewIntent(Intent intent);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    void onConfigurationChanged(Configuration newConfig);

    /**
     * exitCallBack is what the channel calls exit() on, and BrabeVelSDK never passes null here.
     */
    void exitGame(ExitCallBack exitCallBack);
}
