/*
 * Connects the JFSDK library to the MWChannels interface. Lifecycle calls are passed straight to
 * JFSDK, and login, pay, role reports, account switching and exit become JFSDK calls. onCreate
 * must run first: it records the activity that later calls use and starts JFSDK initialisation
 * with the event listener built here. That listener sets the isInit and isLogin flags that login
 * checks, and sends login and payment results on to the callbacks stored in ZalbeTroCode. All role
 * events share one builder that fills a JfRoleInfo and tags it with a report type.
 */
package com.brabevel.other.sdk;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;

import com.zalbetro.sdk.juefengsdk.JFSDK;
import com.zalbetro.sdk.juefengsdk.interf.SDKEventListener;
import com.zalbetro.sdk.juefengsdk.services.bean.CreatOrderInfo;
import com.zalbetro.sdk.juefengsdk.services.bean.JfOrderInfo;
import com.zalbetro.sdk.juefengsdk.services.bean.JfRoleInfo;
import com.zalbetro.sdk.juefengsdk.services.bean.LoginErrorMsg;
import com.zalbetro.sdk.juefengsdk.services.bean.LogincallBack;
import com.zalbetro.sdk.juefengsdk.services.bean.PayFaildInfo;
import com.zalbetro.sdk.juefengsdk.services.bean.PaySuccessInfo;
import com.brabevel.sdk.base.MWChannels;
import com.brabevel.sdk.base.ReportData;
import com.brabevel.yysdk.BrabeVelChannel;
import com.brabevel.yysdk.bean.UserDataBean;
import com.brabevel.yysdk.callback.ExitCallBack;
import com.brabevel.yysdk.callback.LoginCallBack;
import com.brabevel.yysdk.callback.PayStatusCallBack;

public class ZalbeTroSDK implements MWChannels {

    private static final String TAG = "BRABEVEL_SDK| ZalbeTroSDK";
    private Activity activity;
    private Application application;

    /**
     * isInit becomes true only in onInitSuccess. isLogin becomes true on login success and false
     * again on login failure, exit, logout or an account switch.
     */
    private boolean isInit = false, isLogin = false;

    /**
     * Saved by exitGame and called in onExit, so it must be non-null by the time an exit
     * completes.
     */
    private ExitCallBack exitCallBack;

    @Override
    public void onApplicationInit(Application context, String... data) {
        Log.d(TAG, "onApplicationInit()");
        this.application = context;
    }

    /**
     * Only logs; JFSDK is set up in onCreate instead.
     */
    @Override
    public void init(Activity activity, boolean isTestBuild, ReportData reportData, String... data) {
        Log.d(TAG, "init()");
    }

    /**
     * Until init success has been reported, or while a session is active, the request is dropped
     * without calling the callback. Otherwise the callback is stored in ZalbeTroCode for
     * onLoginSuccess to use.
     */
    @Override
    public void login(Activity activity, LoginCallBack loginCallBack) {
        Log.d(TAG, "login()");
        if (!isInit) {
            Log.d(TAG, "沒有初始化...");
            return;
        }
        if (isLogin) {
            Log.d(TAG, "已经登录...");
            return;
        }
        ZalbeTroCode.getInstance().setLoginCallBack(loginCallBack);
        JFSDK.getInstance().doLogin(activity);
    }

    @Override
    public void pay(String orderId, String paymentId, String extra,
                    String productId, String roleId, String roleName,
                    String gameServerId, String gameServerName,
                    int roleLevel, String VIP, UserDataBean userData, PayStatusCallBack payStatusCallback) {
        Log.d(TAG, "pay...");
        // Stored before showPay so that the listener's pay results have a callback to reach.
        ZalbeTroCode.getInstance().setPayStatusCallBack(payStatusCallback);

        JfOrderInfo info = new JfOrderInfo();
        info.setLevel(String.valueOf(roleLevel));
        info.setGoodsId(userData.getGoods_id());
        // The product id fills both the goods name and the goods description, while the goods id
        // comes from the user data.
        info.setGoodsName(productId);
        info.setGoodsDes(productId);
        // paymentId must be a decimal integer string. Integer.valueOf normalises it, so "0600"
        // becomes "600", and a non-numeric value throws NumberFormatException before showPay runs.
        info.setPrice(String.valueOf(Integer.valueOf(paymentId)));
        info.setServerId(gameServerId);
        info.setServerName(gameServerName);
        info.setRoleId(roleId);
        info.setRoleName(roleName);
        // VIP is always sent as 1, whatever the VIP argument says.
        info.setVip("1");
        // The game's order id is sent both as the remark and as the CP order id.
        info.setRemark(orderId);
        info.setCpOrderId(orderId);
        JFSDK.getInstance().showPay(activity, info);
    }

    @Override
    public void creatingRole(String roleId, String roleName, String serverId, String serverName, int roleLevel, String vipLevel) {
        Log.d(TAG, "creatingRole()");
        // The report type chooses the event: 1 for role creation, 2 for role login and 3 for
        // level-up, as userInfo describes. vipLevel is not passed on.
        JFSDK.getInstance().syncInfo(userInfo("1", roleId, roleName, serverId, serverName, roleLevel));
    }

    @Override
    public void levelLog(String roleId, String roleName, String serverId, String serverName, int roleLevel) {
        Log.d(TAG, "levelLog()");
        JFSDK.getInstance().syncInfo(userInfo("3", roleId, roleName, serverId, serverName, roleLevel));
    }

    @Override
    public void loginRole(String roleId, String roleName, String serverId, String serverName, int roleLevel) {
        Log.d(TAG, "loginRole()");
        JFSDK.getInstance().syncInfo(userInfo("2", roleId, roleName, serverId, serverName, roleLevel));
    }

    @Override
    public void switchAccountLogin() {
        Log.d(TAG, "switchAccountLogin()");
        // Uses the activity saved in onCreate, like every other forwarding method that is not
        // given an activity.
        JFSDK.getInstance().switchAccount(activity);
    }

    @Override
    public void onCreate(Activity activity, Bundle savedInstanceState) {
        Log.d(TAG, "onCreate()");
        // The activity is stored before init so that listener callbacks and later calls have one
        // to use.
        this.activity = activity;
        JFSDK.getInstance().onCreate(activity);
        // isInit is set by the listener's onInitSuccess, not by this call returning.
        JFSDK.getInstance().init(activity, getSDKEventListener());
    }

    @Override
    public void onStart(Activity activity) {
        Log.d(TAG, "onStart()");
        JFSDK.getInstance().onStart(activity);
    }

    @Override
    public void onReStart(Activity activity) {
        Log.d(TAG, "onReStart()");
        JFSDK.getInstance().onRestart(activity);
    }

    @Override
    public void onResume(Activity activity) {
        Log.d(TAG, "onResume()");
        JFSDK.getInstance().onResume(activity);
    }

    @Override
    public void onPause(Activity activity) {
        Log.d(TAG, "onPause()");
        JFSDK.getInstance().onPause(activity);
    }

    @Override
    public void onStop(Activity activity) {
        Log.d(TAG, "onStop()");
        JFSDK.getInstance().onStop(activity);
    }

    @Override
    public void onDestroy(Activity activity) {
        Log.d(TAG, "onDestroy()");
        JFSDK.getInstance().onDestroy(activity);
    }

    @Override
    public void onNewIntent(Intent intent) {
        Log.d(TAG, "onNewIntent()");
        JFSDK.getInstance().onNewIntent(activity, intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d(TAG, "onActivityResult()");
        JFSDK.getInstance().onActivityResult(activity, requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Log.d(TAG, "onRequestPermissionsResult()");
        JFSDK.getInstance().onRequestPermissionsResult(activity, requestCode, permissions, grantResults);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        Log.d(TAG, "onConfigurationChanged()");
        // Passes the Application saved in onApplicationInit, not the activity.
        JFSDK.getInstance().onConfigurationChanged(application, newConfig);
    }

    /**
     * Only starts JFSDK's exit flow. The callback runs, and the process ends, only in onExit; if
     * the user cancels, nothing is called.
     */
    @Override
    public void exitGame(ExitCallBack exitCallBack) {
        Log.d(TAG, "exitGame()");
        this.exitCallBack = exitCallBack;
        JFSDK.getInstance().exitLogin(activity);
    }

    /**
     * Each call builds a new listener. It reads the activity field when a callback fires, so it
     * uses the most recent activity recorded by onCreate.
     */
    private SDKEventListener getSDKEventListener() {
        return new SDKEventListener() {

            /**
             * 登录成功回调
             *
             * @param loginResult
             */
            @Override
            public void onLoginSuccess(LogincallBack loginResult) {
                Log.d(TAG, "登录成功...");
                // Marks the session as logged in, shows the float view, then passes the result to
                // ZalbeTroCode, which builds the JSON and calls the game's login callback.
                isLogin = true;
                JFSDK.getInstance().showFloatView(activity);
                ZalbeTroCode.getInstance().setUserLoginRet(loginResult);
            }

            /**
             * 登录失败回调
             */
            @Override
            public void onLoginFailed(LoginErrorMsg errorMsg) {
                Log.d(TAG, "登录失败...");
                isLogin = false;
            }

            /**
             * 初始化成功回调
             */
            @Override
            public void onInitSuccess(String checkCode, boolean isLegal) {
                Log.d(TAG, "初始化成功...");
                isInit = true;
                // Besides allowing login, init success reports a protocol status of true to
                // BrabeVelChannel.
                BrabeVelChannel.getInstance().protocolStatus(true);
            }

            /**
             * 初始化失败回调
             */
            @Override
            public void onInitFaild(String checkCode) {
                Log.e(TAG, "初始化失败..." + checkCode);
            }

            // Nothing is done when the order is created; the payment outcome arrives through the
            // two callbacks below.
            @Override
            public void onCreatedOrder(CreatOrderInfo orderInfo) {

            }

            /**
             * 支付成功回调
             */
            @Override
            public void onPaySuccessCallback(PaySuccessInfo paySuccessInfo) {
                Log.d(TAG, "支付成功...");
                ZalbeTroCode.getInstance().paySuccessful();
            }

            /**
             * 支付失败回调
             */
            @Override
            public void onPayFaildCallback(PayFaildInfo payFaildInfo) {
                Log.e(TAG, "支付失败...");
                ZalbeTroCode.getInstance().payFailed();
            }

            /**
             * 成功退出回调
             */
            @Override
            public void onExit(String checkCode) {
                Log.d(TAG, "退出成功...");
                isLogin = false;
                // The order matters: the game's exit callback runs first, then the activity
                // finishes, and System.exit(0) ends the process.
                exitCallBack.exit();
                activity.finish();
                System.exit(0);
            }

            /**
             * 取消退出回调
             */
            @Override
            public void onCancleExit(String checkCode) {
                Log.d(TAG, "取消退出...");
            }

            @Override
            public void onLogoutLogin() {
                // All three account-change events tell the game to switch account through the
                // stored login callback, then clear isLogin so the next login call goes through.
                // An earlier login must have stored that callback.
                ZalbeTroCode.getInstance().getLoginCallBack().switchAccount();
                isLogin = false;
            }

            @Override
            public void onSwitchAccountSuccess(LogincallBack logincallBack) {
                ZalbeTroCode.getInstance().getLoginCallBack().switchAccount();
                isLogin = false;
            }

            @Override
            public void onGameSwitchAccount() {
                ZalbeTroCode.getInstance().getLoginCallBack().switchAccount();
                isLogin = false;
            }
        };
    }

    /**
     * Only the report type and the role's identity fields vary; the level is turned into a string,
     * and power, VIP level, experience and the party fields are always 1.
     */
    private JfRoleInfo userInfo(String reportType, String roleId, String roleName, String serverId, String serverName, int roleLevel) {
        JfRoleInfo jfRoleInfo = new JfRoleInfo();
        jfRoleInfo.setGameRoleLevel(String.valueOf(roleLevel));
        jfRoleInfo.setRoleId(roleId);
        jfRoleInfo.setGameRolePower(1);
        jfRoleInfo.setServerId(serverId);
        jfRoleInfo.setServerName(serverName);
        jfRoleInfo.setRoleName(roleName);
        // 经验值
        jfRoleInfo.setExperience("1");
        // 帮派 id
        jfRoleInfo.setPartyId("1");
        // 帮派名称
        jfRoleInfo.setPartyName("1");
        // 角色创建时间
        if ("1".equals(reportType)) {
            // The creation time is set only for type 1, in epoch milliseconds.
            jfRoleInfo.setRoleCreateTime(System.currentTimeMillis());
        }
        jfRoleInfo.setVipLevel(1);
        // 数据上传标识 ---1:创建角色上报1;2:登录游戏时的角色信息上报2;3:角色升级时
        // 角色信息上报3。
        jfRoleInfo.setType(reportType);
        return jfRoleInfo;
    }

}
