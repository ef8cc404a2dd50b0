/*
 * A test screen that drives each BrabeVelSDK call from a button and reports every callback result
 * as a log line and a toast. The activity is itself the login, pay and exit callback, so every
 * result ends in show. onCreate runs the SDK's application hook and its onCreate before wiring the
 * buttons, and each lifecycle override calls the SDK after super.
 */
package com.teldatix.dn;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.brabevel.yysdk.BrabeVelSDK;
import com.brabevel.yysdk.bean.UserDataBean;
import com.brabevel.yysdk.callback.ExitCallBack;
import com.brabevel.yysdk.callback.LoginCallBack;
import com.brabevel.yysdk.callback.PayStatusCallBack;
import com.google.gson.Gson;

/** The demo game: each button calls BrabeVelSDK; what the callbacks return is shown and logged. */
public class MainActivity extends Activity implements View.OnClickListener, LoginCallBack, PayStatusCallBack, ExitCallBack {

    private static final String TAG = "DEMO_GAME";
    /**
     * A fixed role and server that the role buttons and pay all report, so every event describes
     * the same role.
     */
    private static final String ROLE_ID = "10001";
    private static final String ROLE_NAME = "DemoHero";
    private static final String SERVER_ID = "1";
    private static final String SERVER_NAME = "Server 1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Runs from the Activity with getApplication, each time onCreate runs.
        BrabeVelSDK.getInstance().onApplicationInit(getApplication());
        BrabeVelSDK.getInstance().onCreate(this, savedInstanceState);
        // All buttons share this activity as their listener, and onClick tells them apart by view
        // id.
        for (int id : new int[]{R.id.init, R.id.login, R.id.pay, R.id.create_role, R.id.enter_game,
                R.id.level_up, R.id.switch_accout, R.id.exit}) {
            findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View view) {
        BrabeVelSDK sdk = BrabeVelSDK.getInstance();
        int id = view.getId();
        if (id == R.id.init) {
            // A test build with no ReportData and no extra strings; the varargs array reaches the
            // SDK empty, not null.
            sdk.init(this, true, null);
        } else if (id == R.id.login) {
            sdk.login(this, this);
        } else if (id == R.id.pay) {
            // Gson sets goods_id to "1"; open_url stays null and is_close_game stays false.
            UserDataBean userData = new Gson().fromJson("{\"goods_id\":\"1\"}", UserDataBean.class);
            // The order id is "order" plus the current milliseconds, so each tap makes a new one;
            // the payment id "6", role level 10 and VIP "1" are fixed.
            sdk.pay("order" + System.currentTimeMillis(), "6", "", "60 gems", ROLE_ID, ROLE_NAME,
                    SERVER_ID, SERVER_NAME, 10, "1", userData, this);
        } else if (id == R.id.create_role) {
            sdk.creatingRole(ROLE_ID, ROLE_NAME, SERVER_ID, SERVER_NAME, 1, "0");
        } else if (id == R.id.enter_game) {
            sdk.loginRole(ROLE_ID, ROLE_NAME, SERVER_ID, SERVER_NAME, 1);
        } else if (id == R.id.level_up) {
            sdk.levelLog(ROLE_ID, ROLE_NAME, SERVER_ID, SERVER_NAME, 2);
        } else if (id == R.id.switch_accout) {
            sdk.switchAccountLogin();
        } else if (id == R.id.exit) {
            // Passes this, not null, so BrabeVelSDK forwards it as it is and the channel's exit()
            // shows here.
            sdk.exitGame(this);
        }
    }

    @Override
    public void loginData(String channelId, String channelSonId, String data) {
        show("loginData " + channelId + " " + channelSonId + " " + data);
    }

    @Override
    public void switchAccount() {
        show("switchAccount");
    }

    @Override
    public void verificationData(int code, String data) {
        show("verificationData " + code + " " + data);
    }

    @Override
    public void payFailed() {
        show("payFailed");
    }

    @Override
    public void closePay() {
        show("closePay");
    }

    @Override
    public void paySuccessful() {
        show("paySuccessful");
    }

    @Override
    public void exit() {
        show("exit");
    }

    /**
     * Writes the result to the log under DEMO_GAME and shows it briefly on screen.
     */
    private void show(String message) {
        Log.d(TAG, message);
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onStart() {
        super.onStart();
        BrabeVelSDK.getInstance().onStart(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        BrabeVelSDK.getInstance().onReStart(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        BrabeVelSDK.getInstance().onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        BrabeVelSDK.getInstance().onPause(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        BrabeVelSDK.getInstance().onStop(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BrabeVelSDK.getInstance().onDestroy(this);
    }
}
