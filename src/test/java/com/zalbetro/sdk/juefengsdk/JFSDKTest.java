/*
 * Checks JFSDK end to end: each call goes through ChannelImp to WsdkManger, WsdkPerson answers its
 * dialogs, and results reach the SDKEventListener. That listener is a Calls proxy whose newest
 * entry is events.last(). Results arrive as bean objects, so their private fields appear in the
 * record as JSON, such as {"orderId":"second"}. init runs before every test, so its log line and
 * event come first. The lifecycle and start-up checks read the WSDK log tag.
 */
package com.zalbetro.sdk.juefengsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;

import com.brabevel.other.sdk.PluginApplication;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sum.wsdk.Calls;
import com.sum.wsdk.WsdkManger;
import com.sum.wsdk.WsdkPerson;
import com.zalbetro.sdk.channel.ChannelImp;
import com.zalbetro.sdk.channel.ChannelSplashActivity;
import com.zalbetro.sdk.juefengsdk.interf.SDKEventListener;
import com.zalbetro.sdk.juefengsdk.services.bean.JfOrderInfo;
import com.zalbetro.sdk.juefengsdk.services.bean.JfRoleInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

/** JFSDK drives ChannelImp over the Wsdk stand-in, and the channel's results come back to its listener; the channel's start. */
@RunWith(RobolectricTestRunner.class)
public class JFSDKTest {

    private final Calls events = new Calls();
    private Activity activity;

    @Before
    public void init() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Every test starts after init, so onInitSuccess is always the first recorded event.
        JFSDK.getInstance().init(activity, events.of(SDKEventListener.class));
    }

    @Test
    public void initReportsTheManifestGameId() {
        assertEquals("onInitSuccess [\"1001\",true]", events.last());
    }

    @Test
    public void loginGivesTokenAndTimeOrTheFailure() {
        JFSDK.getInstance().doLogin(activity);
        WsdkPerson.signIn("alice");
        // The LogincallBack fields come out as JSON, and the token has the same UUID&seconds shape
        // as in BrabeVelSDKTest.
        assertTrue(events.last(), events.last().matches("onLoginSuccess \\[\\{\"userId\":\"alice\",\"token\":\"[0-9a-f-]{36}&\\d+\"}]"));

        JFSDK.getInstance().doLogin(activity);
        WsdkPerson.answer(AlertDialog.BUTTON_NEGATIVE);
        // "sign-in cancelled" is the exact text WsdkManger.login gives onFailed on Cancel, here
        // carried in a LoginErrorMsg.
        assertEquals("onLoginFailed [{\"msg\":\"sign-in cancelled\"}]", events.last());
    }

    @Test
    public void payHandsTheOrderOnAndReportsTheLatestOrder() {
        JFSDK.getInstance().showPay(activity, order("first"));
        JsonObject sent = WsdkPerson.sent("pay");
        // The whole JSON is compared, so names, values and field order must all match. Price "6"
        // arrives as amount 6.0 and level "7" as userLevel. goodsDes arrives as goodsdesc, the
        // order id appears in both cpOrderID and extrasParams, and the remaining fields are fixed
        // values.
        assertEquals("{\"amount\":6.0,\"count\":1,\"cpOrderID\":\"first\",\"extrasParams\":\"first\",\"gameRoleBalance\":\"0\","
                + "\"goodsdesc\":\"desc\",\"goodsID\":\"1\",\"goodsName\":\"name\",\"partyName\":\"0\",\"roleId\":\"r1\","
                + "\"roleName\":\"hero\",\"serverId\":\"s1\",\"serverName\":\"server\",\"userLevel\":\"7\",\"vipLevel\":\"0\"}",
                sent.toString());
        // WsdkManger answered unpaid because nothing set paid, and the failure reaches the
        // listener as a PayFaildInfo with code -1 and a fixed message.
        assertEquals("onPayFaildCallback [{\"code\":\"-1\",\"msg\":\"支付失败\"}]", events.last());

        WsdkManger.getInstance(activity).setPaid(true);
        JFSDK.getInstance().showPay(activity, order("second"));
        // The success carries the id of the order just paid, second.
        assertEquals("onPaySuccessCallback [{\"orderId\":\"second\"}]", events.last());
    }

    private static JfOrderInfo order(String cpOrderId) {
        // The order is built through Gson, so the test needs no setters on JfOrderInfo.
        return new Gson().fromJson("{\"cpOrderId\":\"" + cpOrderId + "\",\"serverId\":\"s1\",\"roleId\":\"r1\",\"goodsDes\":\"desc\","
                + "\"goodsName\":\"name\",\"price\":\"6\",\"roleName\":\"hero\",\"serverName\":\"server\",\"level\":\"7\"}", JfOrderInfo.class);
    }

    @Test
    public void syncInfoHandsTheRoleOnWithCreationTimeOnlyForType1() {
        JfRoleInfo role = new Gson().fromJson("{\"gameRolePower\":42,\"roleName\":\"hero\",\"gameRoleLevel\":\"7\",\"roleId\":\"r1\","
                + "\"serverId\":\"s1\",\"serverName\":\"server\",\"type\":\"1\"}", JfRoleInfo.class);
        JFSDK.getInstance().syncInfo(role);
        JsonObject sent = WsdkPerson.sent("setRoleInfo");
        // remove returns the time and also drops it, so the rest can be compared exactly; 13
        // digits fits a millisecond clock. The parsed role's own roleCreateTime is 0 because the
        // JSON has none, so this value does not come from that field.
        assertTrue(sent.remove("roleCreateTime").getAsString().matches("\\d{13}"));
        // gameRoleLevel goes out as roleLevel. The fields the role lacks are filled with "0", and
        // the gender is a fixed value.
        assertEquals("{\"friendlist\":\"0\",\"gameRoleBalance\":\"0\",\"gameRoleGender\":\"男\",\"gameRolePower\":42,"
                + "\"partyId\":\"0\",\"partyName\":\"0\",\"partyRoleName\":\"0\",\"roleName\":\"hero\",\"partyRoleId\":\"0\","
                + "\"profession\":\"0\",\"professionId\":\"0\",\"roleLevel\":\"7\",\"roleId\":\"r1\",\"serverId\":\"s1\","
                + "\"serverName\":\"server\",\"vipLevel\":\"0\"}", sent.toString());

        // The same role with type "2" must go out without a creation time.
        role.setType("2");
        JFSDK.getInstance().syncInfo(role);
        assertFalse(WsdkPerson.sent("setRoleInfo").has("roleCreateTime"));
    }

    @Test
    public void logoutSwitchAndExitComeBack() {
        JFSDK.getInstance().switchAccount(activity);
        // switchAccount calls WsdkManger.LoginOut, whose success reaches the listener as
        // onLogoutLogin with no arguments.
        assertEquals("onLogoutLogin null", events.last());

        WsdkManger.getInstance(activity).switchUser("bob");
        // switchUser fires WsdkManger's switch listener directly, as if the person had picked the
        // sub-account.
        assertTrue(events.last(), events.last().matches("onSwitchAccountSuccess \\[\\{\"userId\":\"bob\",\"token\":\"[0-9a-f-]{36}&\\d+\"}]"));

        JFSDK.getInstance().exitLogin(activity);
        WsdkPerson.answer(AlertDialog.BUTTON_NEGATIVE);
        // Cancel must not report an exit.
        assertFalse(events.last().startsWith("onExit"));
        JFSDK.getInstance().exitLogin(activity);
        WsdkPerson.answer(AlertDialog.BUTTON_POSITIVE);
        // onExit gets one argument, null, which Calls records as [null], unlike calls with no
        // arguments, which it records as null.
        assertEquals("onExit [null]", events.last());
    }

    @Test
    public void lifecycleReachesWsdkOnlyAfterInit() {
        ShadowLog.clear();
        // A new ChannelImp was never initialized, so its onPause must not reach WsdkManger. The
        // count of 1 proves it, since only onRestart logged.
        new ChannelImp().onPause(activity);
        JFSDK.getInstance().onRestart(activity);
        assertEquals(1, ShadowLog.getLogsForTag("WSDK").size());
        assertEquals("onRestart", ShadowLog.getLogsForTag("WSDK").get(0).msg);
    }

    @Test
    public void theAppsApplicationRunsTheChannelAndWsdkStartUp() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof PluginApplication);
        // Robolectric starts the manifest's application before the test runs. Its first WSDK log
        // line, ahead of the one init writes, is the line that WSdkApplication.onCreate writes.
        assertEquals("WSdkApplication onCreate", ShadowLog.getLogsForTag("WSDK").get(0).msg);
    }

    @Test
    public void splashFinishesWhenItStops() {
        Activity splash = Robolectric.buildActivity(ChannelSplashActivity.class).setup().get();
        // Two seconds is exactly the 2000 ms that WanSplashActivity waits before it calls
        // onSplashStop.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(splash.isFinishing());
    }
}
