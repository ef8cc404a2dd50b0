/*
 * Checks the game-facing BrabeVelSDK calls end to end, with WsdkManager answering and WsdkPerson
 * playing the person on its dialogs. Every game callback is a Calls proxy on the single list game,
 * so game.last() is the newest call the game received. Before each test the channel's protocol
 * flag is cleared and onCreate runs on a new activity, so every test starts initialized from the
 * same state.
 */
package com.brabevel.yysdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

import com.brabevel.SessionStore;
import com.brabevel.other.sdk.ZalbeTroSDK;
import com.brabevel.yysdk.bean.UserDataBean;
import com.brabevel.yysdk.callback.ExitCallBack;
import com.brabevel.yysdk.callback.LoginCallBack;
import com.brabevel.yysdk.callback.PayStatusCallBack;
import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.sum.wsdk.Calls;
import com.sum.wsdk.WsdkManger;
import com.sum.wsdk.WsdkPerson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.security.Permission;

/** The game's calls on BrabeVelSDK, through ZalbeTroSDK, JFSDK and ChannelImp to the Wsdk stand-in and back. */
@RunWith(RobolectricTestRunner.class)
public class BrabeVelSDKTest {

    private final BrabeVelSDK sdk = BrabeVelSDK.getInstance();
    private final Calls game = new Calls();
    private Activity activity;

    @Before
    public void create() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // BrabeVelChannel is a singleton that outlives a single test, so the flag is reset here.
        // That reset is what lets initTakesCareOfTheProtocol prove that onCreate sets the flag.
        BrabeVelChannel.getInstance().protocolStatus(false);
        sdk.onCreate(activity, null);
    }

    @Test
    public void initTakesCareOfTheProtocol() {
        assertTrue(BrabeVelChannel.getInstance().isProtocolStatus());
    }

    @Test
    public void loginIsRefusedBeforeInit() {
        // This new ZalbeTroSDK was never initialized, unlike the one onCreate set up, so no
        // sign-in dialog may appear.
        new ZalbeTroSDK().login(activity, game.of(LoginCallBack.class));
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void loginKeepsTheSessionUntilTheAccountIsSwitched() {
        sdk.login(activity, game.of(LoginCallBack.class));
        WsdkPerson.signIn("alice");
        String token = SessionStore.getAccessToken();
        // The 36 hex-and-hyphen characters match UUID.randomUUID(), and the digits after & match
        // the seconds that WsdkManger.signIn passes along. If the match fails, the token is
        // printed as the message.
        assertTrue(token, token.matches("[0-9a-f-]{36}&\\d+"));
        // Three arguments reach the game. The third is a JSON string, so its quotes are escaped
        // once inside it and once more in this Java literal.
        assertEquals("loginData [\"68\",\"73\",\"{\\\"mem_id\\\":\\\"alice\\\",\\\"user_token\\\":\\\"" + token + "\\\"}\"]", game.last());

        Dialog signIn = ShadowDialog.getLatestDialog();
        sdk.login(activity, game.of(LoginCallBack.class));
        // While the session is alive, a second login shows no new dialog, so the latest dialog is
        // still the first sign-in.
        assertSame(signIn, ShadowDialog.getLatestDialog());

        sdk.switchAccountLogin();
        assertEquals("switchAccount null", game.last());
        // Switching account clears the session token as well as telling the game.
        assertNull(SessionStore.getAccessToken());

        sdk.login(activity, game.of(LoginCallBack.class));
        WsdkPerson.signIn("bob");
        // A switch fired by WsdkManger itself, after a fresh login, also reaches the game as
        // switchAccount.
        WsdkManger.getInstance(activity).switchUser("bob-2");
        assertEquals("switchAccount null", game.last());
    }

    @Test
    public void payFailsUnlessPaid() {
        UserDataBean userData = new Gson().fromJson("{\"goods_id\":\"g1\"}", UserDataBean.class);
        sdk.pay("o1", "6", "", "gems", "r1", "hero", "s1", "server", 7, "1", userData, game.of(PayStatusCallBack.class));
        assertEquals("payFailed null", game.last());
        assertEquals("o1", WsdkPerson.sent("pay").get("cpOrderID").getAsString());
        // The level is passed as the int 7 and reaches WsdkManger as the string "7".
        assertEquals("7", WsdkPerson.sent("pay").get("userLevel").getAsString());

        // WsdkManger.pay clears paid after one success, so each paid payment needs its own
        // setPaid(true).
        WsdkManger.getInstance(activity).setPaid(true);
        sdk.pay("o2", "6", "", "gems", "r1", "hero", "s1", "server", 7, "1", userData, game.of(PayStatusCallBack.class));
        assertEquals("paySuccessful null", game.last());
    }

    @Test
    public void roleReportsHaveTypes1To3() {
        sdk.creatingRole("r1", "hero", "s1", "server", 1, "0");
        sdk.loginRole("r1", "hero", "s1", "server", 1);
        sdk.levelLog("r1", "hero", "s1", "server", 2);
        StringBuilder types = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("CHANNEL_5144")) {
            if (item.msg.startsWith("SDK 角色上报 param = ")) {
                // 17 is the length of the prefix just matched, so the rest of the message is the
                // JSON. Appending the JsonElement writes its JSON form, so "123" holds only if the
                // three reports carry the numbers 1, 2 and 3 in call order rather than strings.
                types.append(JsonParser.parseString(item.msg.substring(17)).getAsJsonObject().get("type"));
            }
        }
        assertEquals("123", types.toString());
    }

    @Test
    public void exitGameEndsTheGameAfterTheConfirmation() {
        sdk.exitGame(game.of(ExitCallBack.class));
        confirmExit();
        assertEquals("exit null", game.last());
        assertTrue(activity.isFinishing());

        // A null callback must still end the game, because confirmExit fails unless exit(0) is
        // reached.
        sdk.exitGame(null);
        confirmExit();
    }

    /** Answers Exit; System.exit(0) is trapped so that the test runner lives on. */
    private static void confirmExit() {
        SecurityManager previous = System.getSecurityManager();
        // checkPermission is left empty so that every other check passes, including the later
        // restore of the previous manager; only exit throws.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            WsdkPerson.answer(AlertDialog.BUTTON_POSITIVE);
            // Reached only if the press did not call System.exit.
            fail("the game did not end");
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        } finally {
            // The previous manager is restored even when an assertion fails, so later tests run
            // without the trap.
            System.setSecurityManager(previous);
        }
    }
}
