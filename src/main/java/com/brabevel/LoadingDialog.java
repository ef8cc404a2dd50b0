/*
 * Shows a dialog around a WebView whose page calls back into Java through a bridge named WapJs,
 * and the dialog dismisses itself five seconds after being shown unless it is closed sooner.
 * Builder.create inflates the given layout and wires in the tip text, the helper, the close
 * listener and the bridge, then gives the dialog its own CountDownTimer. show starts that timer
 * and dismiss cancels it. The static timer field always points at the timer of the most recently
 * built dialog. Bridge calls arrive off the UI thread, so each one posts its work to the owner
 * activity's UI thread before touching the dialog or its WebView.
 */
package com.brabevel;

import android.app.Activity;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.TextView;

import com.brabevel.yysdk.BrabeVelSDK;
import com.brabevel.yysdk.callback.LoginCallBack;
import com.brabevel.yysdk.callback.MethodPasserCallBack;
import com.brabevel.yysdk.utils.ResourceUtil;

public class LoadingDialog extends BaseDialog {

    public LoadingDialog(Activity activity, int theme) {
        super(activity, theme);
    }

    /**
     * Shared by every instance; setTimer overwrites it each time a dialog is built, and dismiss
     * clears it only when it still holds that dialog's own timer.
     */
    public static CountDownTimer timer;
    /** This dialog's own timer; the static one is only the last created. */
    private CountDownTimer dialogTimer;

    public WebView loginWebView;
    private AccountHelper accountHelper;
    private CloseListener closeListener;

    /** Binds a phone to the account; the dialog's creator hands one in. */
    public interface AccountHelper {
        void bindPhone(int type, LoginCallBack loginCallBack, MethodPasserCallBack callBack);
    }

    /** Told when the page closes the dialog with close(2). */
    public interface CloseListener {
        void onClose();
    }

    public void closeDialog() {
        dismiss();
    }

    /**
     * Stores the timer in the static field and returns the same object, so create can assign it to
     * the new dialog's own field in one expression.
     */
    public static CountDownTimer setTimer(CountDownTimer timer) {
        LoadingDialog.timer = timer;
        return timer;
    }

    public static class Builder {
        public Activity activity;
        public boolean showTip = true;
        public boolean cancelable = false;
        public boolean canceledOnTouchOutside = false;

        public String tipText;
        public AccountHelper accountHelper;
        public CloseListener closeListener;

        public Builder(Activity context) {
            this.activity = context;
        }

        public LoadingDialog.Builder setTipText(String tipText) {
            this.tipText = tipText;
            return this;
        }

        public LoadingDialog.Builder setAccountHelper(AccountHelper accountHelper) {
            this.accountHelper = accountHelper;
            return this;
        }

        public LoadingDialog.Builder setCloseListener(CloseListener closeListener) {
            this.closeListener = closeListener;
            return this;
        }

        public LoadingDialog.Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public LoadingDialog.Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        /**
         * The layout must contain views whose ids are named tipTextView and loginWebView, found by
         * name through ResourceUtil; if either is missing, findViewById returns null and the calls
         * made on it throw a NullPointerException.
         */
        public LoadingDialog create(int layId) {
            LayoutInflater inflater = LayoutInflater.from(activity);
            View view = inflater.inflate(layId, null);

            LoadingDialog dialog = new LoadingDialog(activity, ResourceUtil.getResource(activity, "style", "loading_dialog"));
            TextView tipTextView = view.findViewById(ResourceUtil.getResource(activity, "id", "tipTextView"));
            // showTip stays true unless the public field is changed directly, because the Builder
            // has no setter for it; a null tipText just leaves the text view empty.
            if (showTip) {
                tipTextView.setText(tipText);
            } else {
                tipTextView.setVisibility(View.GONE);
            }
            dialog.accountHelper = accountHelper;
            dialog.closeListener = closeListener;
            dialog.loginWebView = view.findViewById(ResourceUtil.getResource(activity, "id", "loginWebView"));
            dialog.loginWebView.getSettings().setJavaScriptEnabled(true);
            // The bridge is an inner instance, so its methods reach this dialog's helper, listener
            // and WebView; page script sees it as window.WapJs.
            dialog.loginWebView.addJavascriptInterface(dialog.new LoginJsBridge(), "WapJs");
            dialog.setContentView(view);
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            // The timer runs 5000 ms and ticks every 500 ms; ticks do nothing, and only onFinish
            // acts, by dismissing the dialog. It is created here but not started until show, so
            // the timeout counts from when the dialog appears.
            dialog.dialogTimer = setTimer(new CountDownTimer(5000, 500) {
                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {
                    dialog.dismiss();
                }
            });
            return dialog;
        }
    }

    /**
     * super.dismiss runs first. Cancelling the timer then stops a pending auto-dismiss from firing
     * later. The static reference is cleared only if no newer dialog has replaced it since.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (dialogTimer != null) {
            dialogTimer.cancel();
        }
        if (timer == dialogTimer) {
            timer = null;
        }
    }

    /**
     * Starts the five-second countdown only when a timer exists, which is always the case for
     * dialogs built through the Builder.
     */
    @Override
    public void show() {
        super.show();
        if (null != dialogTimer){
            dialogTimer.start();
        }
    }

    /**
     * Page JavaScript calls these methods on a WebView background thread, so anything that touches
     * views is posted to the UI thread.
     */
    public class LoginJsBridge {
        /**
         * Calls the helper with type 1 and the SDK's shared login callback; when the helper
         * reports back through onPass, the WebView reloads its current page. accountHelper must
         * have been set on the Builder.
         */
        @JavascriptInterface
        public void bindPhone() {
            getOwnerActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    accountHelper.bindPhone(1, BrabeVelSDK.getInstance().loginCallBack, new MethodPasserCallBack() {
                        @Override
                        public void onPass() {
                            getOwnerActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    loginWebView.reload();
                                }
                            });
                        }
                    });
                }
            });
        }

        @JavascriptInterface
        public String getAccessToken() {
            // Passes the token from SessionStore straight back to page script as a string.
            return SessionStore.getAccessToken();
        }

        @JavascriptInterface
        public void close(int index) {
            // Only 1 and 2 act, and any other index is ignored. 1 only dismisses. 2 first notifies
            // closeListener, which must then be non-null, and then dismisses.
            switch (index) {
                case 1:
                    // close
                    getOwnerActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            closeDialog();
                        }
                    });
                    break;
                case 2:
                    getOwnerActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            closeListener.onClose();
                            closeDialog();
                        }
                    });
                    break;
            }
        }
    }
}
