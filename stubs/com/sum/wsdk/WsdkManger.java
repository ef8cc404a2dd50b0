/*
 * Stand-in for the Wsdk channel SDK (a sign-in and billing service that cannot be had here).
 * Sign-in and the exit question are plain dialogs that the person answers; init and logout
 * succeed; a payment answers unpaid unless a test's own call to setPaid(true) has set it paid.
 * The sub-account switch, a menu act in the real SDK, is fired by switchUser. Each call is logged.
 */
package com.sum.wsdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;
import android.widget.EditText;

import com.google.gson.Gson;
import com.sum.wsdk.domain.PayInfor;
import com.sum.wsdk.domain.RoleInfo;
import com.sum.wsdk.domain.UserInfo;

import java.util.UUID;

public class WsdkManger {

    private static final String TAG = "WSDK";
    private static WsdkManger instance;

    private final Gson gson = new Gson();
    private LoginLinstener loginLinstener;
    private PayLinstener payLinstener;
    private InitLinstener initLinstener;
    private LoginOutLinstener loginOutLinstener;
    private SwitchUserLinstener switchUserLinstener;
    private ExitLinstener exitLinstener;
    private boolean paid;

    public interface LoginLinstener {
        void onSuccess(UserInfo userInfo);

        void onFailed(String msg);
    }

    public interface PayLinstener {
        void onSuccess(String msg);

        void onCancel(String msg);

        void onFailed(String msg);
    }

    public interface LoginOutLinstener {
        void onSuccess();

        void onFailed();
    }

    public interface SwitchUserLinstener {
        void onSuccess(UserInfo userInfo);

        void onFailed();
    }

    public interface ExitLinstener {
        void onSuccess();

        void onFailed();
    }

    public interface InitLinstener {
        void onSuccess();

        void onFailed();
    }

    public static WsdkManger getInstance(Activity activity) {
        if (instance == null) {
            instance = new WsdkManger();
        }
        return instance;
    }

    public void setLoginLinstener(LoginLinstener loginLinstener) {
        this.loginLinstener = loginLinstener;
    }

    public void setPayLinstener(PayLinstener payLinstener) {
        this.payLinstener = payLinstener;
    }

    public void setInitLinstener(InitLinstener initLinstener) {
        this.initLinstener = initLinstener;
    }

    public void setLoginOutLinstener(LoginOutLinstener loginOutLinstener) {
        this.loginOutLinstener = loginOutLinstener;
    }

    public void setSwitchUserLinstener(SwitchUserLinstener switchUserLinstener) {
        this.switchUserLinstener = switchUserLinstener;
    }

    public void setExitLinstener(ExitLinstener exitLinstener) {
        this.exitLinstener = exitLinstener;
    }

    /** Only a test's own call sets the next payment paid. */
    public void setPaid(boolean paid) {
        this.paid = paid;
    }

    public void init(Activity activity) {
        Log.d(TAG, "init");
        initLinstener.onSuccess();
    }

    public void login(Activity activity) {
        Log.d(TAG, "login");
        final EditText username = new EditText(activity);
        new AlertDialog.Builder(activity)
                .setTitle("Wsdk sign-in: user name")
                .setView(username)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        loginLinstener.onSuccess(signIn(username.getText().toString()));
                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        loginLinstener.onFailed("sign-in cancelled");
                    }
                })
                .show();
    }

    /** The person switches to the sub-account of the given name. */
    public void switchUser(String username) {
        Log.d(TAG, "switchUser " + username);
        switchUserLinstener.onSuccess(signIn(username));
    }

    private UserInfo signIn(String username) {
        return new UserInfo(username, UUID.randomUUID().toString(), String.valueOf(System.currentTimeMillis() / 1000));
    }

    public void setRoleInfo(RoleInfo roleInfo) {
        Log.d(TAG, "setRoleInfo " + gson.toJson(roleInfo));
    }

    public void pay(Activity activity, PayInfor payInfor) {
        Log.d(TAG, "pay " + gson.toJson(payInfor));
        if (paid) {
            paid = false;
            payLinstener.onSuccess("paid");
        } else {
            payLinstener.onFailed("unpaid");
        }
    }

    public void LoginOut(Activity activity) {
        Log.d(TAG, "LoginOut");
        loginOutLinstener.onSuccess();
    }

    public void showExitDialod(Activity activity) {
        Log.d(TAG, "showExitDialod");
        new AlertDialog.Builder(activity)
                .setTitle("Exit the game?")
                .setPositiveButton("Exit", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        exitLinstener.onSuccess();
                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        exitLinstener.onFailed();
                    }
                })
                .show();
    }

    public void onCreate(Activity activity) {
        Log.d(TAG, "onCreate");
    }

    public void onStart(Activity activity) {
        Log.d(TAG, "onStart");
    }

    public void onRestart(Activity activity) {
        Log.d(TAG, "onRestart");
    }

    public void onPause(Activity activity) {
        Log.d(TAG, "onPause");
    }

    public void onResume(Activity activity) {
        Log.d(TAG, "onResume");
    }

    public void onStop(Activity activity) {
        Log.d(TAG, "onStop");
    }

    public void onDestroy(Activity activity) {
        Log.d(TAG, "onDestroy");
    }

    public void onNewIntent(Intent intent) {
        Log.d(TAG, "onNewIntent " + intent);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d(TAG, "onActivityResult " + requestCode + " " + resultCode);
    }
}
