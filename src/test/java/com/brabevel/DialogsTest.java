/*
 * Drives PopupDialog and LoadingDialog on a Robolectric activity and checks what they show, load,
 * write and call back. Every callback is a Calls proxy, so the recorded list gives each call in
 * order as "method arguments". After any step that posts work to the main thread, the test runs
 * idle() before it asserts. BrabeVelSDK.onCreate runs with a new activity before every test.
 */
package com.brabevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.brabevel.yysdk.BrabeVelSDK;
import com.brabevel.yysdk.bean.UserDataBean;
import com.brabevel.yysdk.callback.LoginCallBack;
import com.brabevel.yysdk.callback.MethodPasserCallBack;
import com.brabevel.yysdk.utils.ResourceUtil;
import com.google.gson.Gson;
import com.sum.wsdk.Calls;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

/** PopupDialog and LoadingDialog, with their JavaScript bridges. */
@RunWith(RobolectricTestRunner.class)
public class DialogsTest {

    /**
     * JUnit makes a fresh instance for each test method, so recorded entries never carry over from
     * one test to the next.
     */
    private final Calls calls = new Calls();
    private Activity activity;

    @Before
    public void create() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        BrabeVelSDK.getInstance().onCreate(activity, null);
    }

    private static void idle() {
        // Runs every task already due on the main looper without moving the clock, so delayed
        // tasks stay queued.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private PopupDialog popup(String userData) {
        // The user data is parsed from JSON through Gson, so each test names only the fields it
        // needs; the style resource is looked up by type and name at run time.
        PopupDialog dialog = new PopupDialog(activity, ResourceUtil.getResource(activity, "style", "loading_dialog"),
                new Gson().fromJson(userData, UserDataBean.class));
        // The callback is recorded, so closing the popup shows up in calls as onPass.
        dialog.showWithCallBack(calls.of(MethodPasserCallBack.class));
        idle();
        return dialog;
    }

    private void close(PopupDialog dialog) {
        // Closing is driven by a click on the close icon, as a person would do it.
        dialog.findViewById(ResourceUtil.getResource(activity, "id", "iv_popup_close")).performClick();
        idle();
    }

    @Test
    public void popupLoadsTheUrlAndItsCloseDismissesOrExitsTheGame() {
        PopupDialog dialog = popup("{\"open_url\":\"https://example.com/notice\"}");
        // The WebView shadow remembers the last URL it was given, and that must be open_url
        // unchanged.
        assertEquals("https://example.com/notice", shadowOf(dialog.webView).getLastLoadedUrl());
        close(dialog);
        assertFalse(dialog.isShowing());
        // onPass took no arguments, and Calls writes a null argument array as null.
        assertEquals("[onPass null]", calls.toString());

        // With is_close_game set, the close click must leave the popup showing and ask a question
        // instead of dismissing.
        dialog = popup("{\"open_url\":\"about:blank\",\"is_close_game\":true}");
        close(dialog);
        assertTrue(dialog.isShowing());
        // This is the title WsdkManger.showExitDialod gives its dialog, so closing this popup
        // reaches the channel's exit question.
        assertEquals("Exit the game?", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
    }

    @Test
    public void popupScreenShotWritesAPictureInsidePicturesOnly() {
        // The bridge is fetched under the name page script would use, WapJs, and then called
        // directly.
        PopupDialog.ScreenShotBridge bridge = (PopupDialog.ScreenShotBridge)
                shadowOf(popup("{\"open_url\":\"about:blank\"}").webView).getJavascriptInterface("WapJs");
        File root = Environment.getExternalStorageDirectory();

        bridge.screenShot("shot");
        idle();
        // A non-empty file shows the picture was really written, not just created.
        assertTrue(new File(root, "Pictures/shot.png").length() > 0);
        assertEquals("已截图，请前往手机图册查看", ShadowToast.getTextOfLatestToast());
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, shadowOf(activity).getBroadcastIntents().get(0).getAction());

        // "../escape" would resolve to escape.png in the storage root, one level above Pictures.
        // The test expects no file there and the toast count still at 1, so a rejected name shows
        // nothing.
        bridge.screenShot("../escape");
        idle();
        assertFalse(new File(root, "escape.png").exists());
        assertEquals(1, ShadowToast.shownToastCount());
    }

    private LoadingDialog loading(LoadingDialog.Builder builder) {
        // create takes the layout resource id, and the tip view is later found in that layout by
        // its id.
        LoadingDialog dialog = builder.create(ResourceUtil.getResource(activity, "layout", "yy_loading_layout"));
        dialog.show();
        return dialog;
    }

    private TextView tip(LoadingDialog dialog) {
        return dialog.findViewById(ResourceUtil.getResource(activity, "id", "tipTextView"));
    }

    @Test
    public void loadingShowsTheTipAndDismissesItselfAfterFiveSeconds() {
        LoadingDialog.Builder builder = new LoadingDialog.Builder(activity).setTipText("Loading");
        LoadingDialog dialog = loading(builder);
        assertEquals("Loading", tip(dialog).getText().toString());
        // 4900 ms is just short of the 5 s self-dismiss, so the dialog is still up; 200 ms more,
        // 5100 ms in all, passes that point.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900));
        assertTrue(dialog.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertFalse(dialog.isShowing());

        // The flag is set directly on the same builder, so the second dialog differs from the
        // first only in showTip.
        builder.showTip = false;
        assertEquals(View.GONE, tip(loading(builder)).getVisibility());
    }

    @Test
    public void loginJsBridgeReachesTheHelperAndTheCloseListener() {
        LoadingDialog dialog = loading(new LoadingDialog.Builder(activity).setAccountHelper(new LoadingDialog.AccountHelper() {
            @Override
            public void bindPhone(int type, LoginCallBack loginCallBack, MethodPasserCallBack callBack) {
                // The helper records the type it was given and passes at once, as though the phone
                // binding had finished.
                calls.add("bindPhone " + type);
                callBack.onPass();
            }
        }).setCloseListener(calls.of(LoadingDialog.CloseListener.class)));
        LoadingDialog.LoginJsBridge bridge = (LoadingDialog.LoginJsBridge) shadowOf(dialog.loginWebView).getJavascriptInterface("WapJs");

        bridge.bindPhone();
        idle();
        assertEquals("[bindPhone 1]", calls.toString());
        // A single reload after the helper passes shows that the login page is refreshed once when
        // the binding ends.
        assertEquals(1, shadowOf(dialog.loginWebView).getReloadInvocations());

        SessionStore.setAccessToken("token-1");
        // getAccessToken reads SessionStore as it stands at the moment of the call.
        assertEquals("token-1", bridge.getAccessToken());

        // close(1) dismisses without telling the listener; the final list holds a single onClose,
        // and it comes from close(2).
        bridge.close(1);
        idle();
        assertFalse(dialog.isShowing());
        // The dialog is shown again so that close(2) has an open dialog to act on.
        dialog.show();
        bridge.close(2);
        idle();
        assertFalse(dialog.isShowing());
        assertEquals("[bindPhone 1, onClose null]", calls.toString());
    }
}
