/*
 * Connects the channel proxy's calls to the Wsdk manager and turns the manager's listener
 * callbacks back into calls on the inherited mCallback2Manager. init must run first: it gets the
 * manager, registers six listeners, forwards onCreate, stores the game id and only then starts SDK
 * initialisation. Login, payment, role sync, logout and exit then call wsdkManger without a null
 * check. Login and account switch both report a token built from the SDK token and login time and
 * then show the float view. showPay keeps its bean so the pay success callback can echo the
 * order's fields.
 */
package com.zalbetro.sdk.channel;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.juefengbase.annotation.ChannelName;
import com.juefengbase.base.ChannelBaseProxy;
import com.juefengbase.bean.ChannelLoginResult;
import com.juefengbase.bean.ChannelPayBean;
import com.juefengbase.bean.ChannelPayResult;
import com.juefengbase.bean.ChannelRoleInfo;
import com.sum.wsdk.WsdkManger;
import com.sum.wsdk.domain.PayInfor;
import com.sum.wsdk.domain.RoleInfo;
import com.sum.wsdk.domain.UserInfo;

import java.util.Map;

/** Channel implementation that bridges the base proxy to the Wsdk SDK. */
@ChannelName(name = "5144wanxin")
public class ChannelImp extends ChannelBaseProxy {

  public static final String TAG = "CHANNEL_5144";
  private WsdkManger wsdkManger;
  /** The map's "Wsdk_GameId", reported by initListener. */
  private String appId;

  private final WsdkManger.LoginLinstener loginListener = new WsdkManger.LoginLinstener() {
    @Override
    public void onSuccess(UserInfo userInfo) {
      Log.d(TAG, String.format("sdk 登录成功 result = %s", mGson.toJson(userInfo)));
      // The token is the SDK token and login time joined by "&", so token "t1" with login time
      // "99" gives "t1&99". The user id is the SDK username.
      ChannelLoginResult channelLoginResult = new ChannelLoginResult()
        .setToken(String.format("%s&%s", userInfo.getToken(), userInfo.getLogin_time()))
        .setUserId(userInfo.getUsername());
      mCallback2Manager.onLoginSuccess(channelLoginResult);
      // The float view is shown only after the manager has been told of the login.
      showFloatView(mActivity);
    }

    @Override
    public void onFailed(String s) {
      Log.d(TAG, "SDK 登录失败");
      mCallback2Manager.onLoginFail(s);
    }
  };

  private final WsdkManger.PayLinstener payListener = new WsdkManger.PayLinstener() {
    @Override
    public void onSuccess(String s) {
      Log.d(TAG, "SDK 支付成功");

      // Every field comes from mPayBean, which showPay stores, not from the SDK's string s. So
      // this depends on showPay having run first.
      ChannelPayResult channelPayResult = new ChannelPayResult();
      channelPayResult.setOrderId(mPayBean.getCpOrderId())
        .setServiceId(mPayBean.getServiceId())
        .setRoleId(mPayBean.getRoleId())
        .setGoodDesc(mPayBean.getGoodDesc())
        .setGoodName(mPayBean.getGoodName());

      mCallback2Manager.onPaySuccess(channelPayResult);
    }

    @Override
    public void onCancel(String s) {
      Log.d(TAG, String.format("SDK 取消支付 msg = %s", s));

      // Cancel and failure both report code "-1", and only the message text tells them apart. The
      // SDK message is logged but not passed on.
      mCallback2Manager.onPayFailure("-1", "取消支付");
    }

    @Override
    public void onFailed(String s) {
      Log.d(TAG, String.format("SDK 支付失败 msg = %s", s));

      mCallback2Manager.onPayFailure("-1", "支付失败");
    }
  };

  /**
   * This holds the bean from the most recent showPay call. A newer payment replaces it, so success
   * always reports the latest request.
   */
  private ChannelPayBean mPayBean;

  private final WsdkManger.LoginOutLinstener logoutListener = new WsdkManger.LoginOutLinstener() {
    @Override
    public void onSuccess() {
      Log.d(TAG, "SDK 退出成功");
      // The manager is notified before the float view is removed.
      mCallback2Manager.onLogout();
      removeFloatView();
    }

    @Override
    public void onFailed() {
      // A failed logout is only logged, and the manager receives no callback.
      Log.d(TAG, "SDK 退出失败");
    }
  };

  private final WsdkManger.SwitchUserLinstener switchListener = new WsdkManger.SwitchUserLinstener() {
    @Override
    public void onSuccess(UserInfo userInfo) {
      Log.d(TAG, String.format("sdk 切换小号成功 result = %s", mGson.toJson(userInfo)));
      ChannelLoginResult channelLoginResult = new ChannelLoginResult()
        .setToken(String.format("%s&%s", userInfo.getToken(), userInfo.getLogin_time()))
        .setUserId(userInfo.getUsername());
      // The token format is the same as for login, but the result is reported as an account
      // switch.
      mCallback2Manager.onSwitchAccount(channelLoginResult);
      showFloatView(mActivity);
    }

    @Override
    public void onFailed() {
      // A failed switch is only logged, and the manager is not told.
      Log.d(TAG, "SDK 切换小号失败");
    }
  };

  private final WsdkManger.ExitLinstener exitListener = new WsdkManger.ExitLinstener() {
    @Override
    public void onSuccess() {
      Log.d(TAG, "SDK 退出游戏");
      mCallback2Manager.onExit();
    }

    @Override
    public void onFailed() {
      // A failed exit is only logged, so onExit is not called and the manager hears nothing.
      Log.d(TAG, "SDK 退出游戏失败");
    }
  };

  private final WsdkManger.InitLinstener initListener = new WsdkManger.InitLinstener() {
    @Override
    public void onSuccess() {
      Log.d(TAG, "SDK 初始化成功");
      // appId is read in init before wsdkManger.init is called, so it is already set here. It is
      // null if the map lacked the key.
      mCallback2Manager.onInitSuccess(appId);
    }

    @Override
    public void onFailed() {
      Log.d(TAG, "SDK 初始化失败");
      mCallback2Manager.onInitFail("初始化失败");
    }
  };

  @Override
  public void init(Activity activity, Map<String, String> map) {
    // The base class is initialised before any SDK setup.
    super.init(activity, map);

    Log.d(TAG, String.format("SDK 初始化调用 param = %s", mGson.toJson(map)));

    wsdkManger = WsdkManger.getInstance(activity);
    // Listeners are registered before onCreate and init, so the init outcome reaches initListener.
    wsdkManger.setLoginLinstener(loginListener);
    wsdkManger.setPayLinstener(payListener);
    wsdkManger.setInitLinstener(initListener);
    wsdkManger.setLoginOutLinstener(logoutListener);
    wsdkManger.setSwitchUserLinstener(switchListener);
    wsdkManger.setExitLinstener(exitListener);

    wsdkManger.onCreate(activity);

    // map.get returns null for an absent "Wsdk_GameId" key, and that null is what onInitSuccess
    // later receives.
    appId = map.get("Wsdk_GameId");

    wsdkManger.init(activity);
  }

  @Override
  public void doLogin(Activity activity) {
    super.doLogin(activity);

    Log.d(TAG, "SDK 登录调用");
    wsdkManger.login(activity);
  }

  @Override
  public void syncInfo(ChannelRoleInfo roleInfo) {
    super.syncInfo(roleInfo);

    Log.d(TAG, String.format("SDK 角色上报 param = %s", mGson.toJson(roleInfo)));

    // The current time in milliseconds, as a decimal string.
    String time = String.valueOf(System.currentTimeMillis());

    RoleInfo info = new RoleInfo();
    // Fields that ChannelRoleInfo has no source for are filled with fixed "0" values and a fixed
    // gender.
    info.setFriendlist("0");
    info.setGameRoleBalance("0");
    info.setGameRoleGender("男");
    info.setGameRolePower(roleInfo.getAttack());
    info.setPartyId("0");
    info.setPartyName("0");
    info.setPartyRoleName("0");
    info.setRoleName(roleInfo.getRoleName());
    info.setPartyRoleId("0");
    if (roleInfo.getType() == 1) {// 仅当上报类型为 1 时设置角色创建时间
      info.setRoleCreateTime(time);
    }
    info.setProfession("0");
    info.setProfessionId("0");
    info.setRoleLevel(roleInfo.getLevel());
    info.setRoleId(roleInfo.getRoleId());
    info.setServerId(roleInfo.getServiceId());
    info.setServerName(roleInfo.getServiceName());
    info.setVipLevel("0");

    wsdkManger.setRoleInfo(info);
  }

  @Override
  public void showPay(Activity activity, ChannelPayBean channelPayBean) {
    super.showPay(activity, channelPayBean);

    Log.d(TAG, String.format("SDK 支付调用 param = %s", mGson.toJson(channelPayBean)));

    mPayBean = channelPayBean;

    // A money value that is null or not a number is caught here. amount then stays 0 and the
    // payment is still sent. For example, "6.00" gives 6.0.
    double amount = 0;
    try {
      amount = Double.parseDouble(channelPayBean.getMoney());
    } catch (Exception ex) {
      ex.printStackTrace();
    }

    PayInfor payInfo = new PayInfor();
    payInfo.setAmount(amount);
    // Each payment is one unit of the fixed goods id "1".
    payInfo.setCount(1);
    payInfo.setCpOrderID(channelPayBean.getCpOrderId());
    // The CP order id also serves as the extras parameter.
    payInfo.setExtrasParams(channelPayBean.getCpOrderId());
    payInfo.setGameRoleBalance("0");
    payInfo.setGoodsdesc(channelPayBean.getGoodDesc());
    payInfo.setGoodsID("1");
    payInfo.setGoodsName(channelPayBean.getGoodName());
    payInfo.setPartyName("0");
    payInfo.setRoleId(channelPayBean.getRoleId());
    payInfo.setRoleName(channelPayBean.getRoleName());
    payInfo.setServerId(channelPayBean.getServiceId());
    payInfo.setServerName(channelPayBean.getServiceName());
    payInfo.setUserLevel(channelPayBean.getLevel());
    payInfo.setVipLevel("0");

    wsdkManger.pay(activity, payInfo);
  }

  @Override
  public void logoutLogin() {
    super.logoutLogin();

    // This uses the inherited mActivity rather than a passed-in activity. The outcome arrives
    // through logoutListener.
    wsdkManger.LoginOut(mActivity);
  }

  @Override
  public void exitLogin(Activity activity) {
    super.exitLogin(activity);

    // The dialog's outcome arrives through exitListener, which calls onExit only on success.
    wsdkManger.showExitDialod(activity);
  }

  @Override
  public void showFloatView(Activity activity) {
    super.showFloatView(activity);
  }

  @Override
  public void removeFloatView() {
    super.removeFloatView();
  }

  @Override
  public void onCreate(Activity activity) {
    super.onCreate(activity);
  }

  @Override
  public void onStart(Activity activity) {
    super.onStart(activity);
    // wsdkManger is null until init runs, so lifecycle events before then reach only the base
    // class. The same guard protects each forwarding method below.
    if (wsdkManger != null) {
      wsdkManger.onStart(activity);
    }
  }

  @Override
  public void onRestart(Activity activity) {
    super.onRestart(activity);
    if (wsdkManger != null) {
      wsdkManger.onRestart(activity);
    }
  }

  @Override
  public void onPause(Activity activity) {
    super.onPause(activity);
    if (wsdkManger != null) {
      wsdkManger.onPause(activity);
    }
  }

  @Override
  public void onResume(Activity activity) {
    super.onResume(activity);
    if (wsdkManger != null) {
      wsdkManger.onResume(activity);
    }
  }

  @Override
  public void onStop(Activity activity) {
    super.onStop(activity);
    if (wsdkManger != null) {
      wsdkManger.onStop(activity);
    }
  }

  @Override
  public void onDestroy(Activity activity) {
    super.onDestroy(activity);
    if (wsdkManger != null) {
      wsdkManger.onDestroy(activity);
    }
  }

  @Override
  public void onNewIntent(Activity activity, Intent intent) {
    super.onNewIntent(activity, intent);
    if (wsdkManger != null) {
      // The manager's onNewIntent takes only the intent, not the activity.
      wsdkManger.onNewIntent(intent);
    }
  }

  @Override
  public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    super.onActivityResult(activity, requestCode, resultCode, data);
    if (wsdkManger != null) {
      // Request code, result code and data are forwarded unchanged, without the activity.
      wsdkManger.onActivityResult(requestCode, resultCode, data);
    }
  }

  @Override
  public void onBackPressed(Activity activity) {
    super.onBackPressed(activity);
  }

  @Override
  public void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);
  }
}
