/*
 * Shows a popup that cannot be cancelled with the back key; its WebView loads open_url from the
 * supplied user data, and its page can ask for a screenshot through the WapJs bridge. onCreate,
 * which runs on the first show, sets the layout and wires up the close button and the WebView.
 * That is why showWithCallBack calls show before loading the URL. Every dismiss reports back
 * through the callback passed to showWithCallBack. The close button either dismisses the popup or,
 * when the user data says so, asks the SDK to exit the game.
 */
package com.brabevel;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.Toast;

import com.brabevel.yysdk.BrabeVelSDK;
import com.brabevel.yysdk.bean.UserDataBean;
import com.brabevel.yysdk.callback.MethodPasserCallBack;
import com.brabevel.yysdk.utils.ResourceUtil;

import java.io.File;
import java.io.FileOutputStream;

public class PopupDialog extends BaseDialog implements View.OnClickListener {

    public Activity activity;
    public WebView webView;
    public final UserDataBean userData;
    /**
     * Set by showWithCallBack and called on every dismiss; it stays null until then, so a dismiss
     * before that notifies no one.
     */
    public MethodPasserCallBack callBack;

    public PopupDialog(Activity context, int theme, UserDataBean userData) {
        super(context, theme);
        this.activity = context;
        this.userData = userData;
    }

    public static Activity getActivity(PopupDialog dialog) {
        return dialog.activity;
    }

    @Override
    public void setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
    }

    /**
     * The callback fires after every dismiss, including the one from the close button, so the
     * caller learns the popup is gone however it closed.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (null != callBack) {
            callBack.onPass();
        }
    }

    /**
     * 初始化控件
     */
    public final void initView() {
        // Needs the ids iv_popup_close and wv_popup_view in yy_popup_layout; onCreate calls this
        // after setContentView, which is what lets findViewById find them.
        ImageView closeView = findViewById(ResourceUtil.getResource(activity, "id", "iv_popup_close"));
        closeView.setOnClickListener(this);
        webView = findViewById(ResourceUtil.getResource(activity, "id", "wv_popup_view"));
        webView.setBackgroundColor(Color.TRANSPARENT);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // 设置支持缩放
        webSettings.setSupportZoom(false);
        // 加载的页面重新设置宽高
        webSettings.setUseWideViewPort(false);
        // 缓存模式
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // 开启 DOM storage API 功能 (localStorage sessionStorage)
        webSettings.setDomStorageEnabled(true);
        // Uses the same JavaScript name as the loading dialog's bridge, but this bridge offers
        // only screenshot capture.
        webView.addJavascriptInterface(new ScreenShotBridge(), "WapJs");
    }

    public final void loadOpenUrl() {
        webView.loadUrl(userData.getOpen_url());
    }

    @Override
    public void onClick(View view) {
        // When the user data sets is_close_game, the close button asks the SDK to exit and this
        // method does not dismiss, so the callback is not fired on this path.
        if (userData.isIs_close_game()) {
            BrabeVelSDK.getInstance().exitGame(null);
        } else {
            dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResourceUtil.getResource(activity, "layout", "yy_popup_layout"));
        // Back-key cancelling is turned off, so only the close button or a direct call to dismiss
        // closes the popup.
        setCancelable(false);
        initView();
    }

    /**
     * show must come first: on the first call it triggers onCreate, which assigns webView, and
     * calling loadOpenUrl before that would find webView null.
     */
    public void showWithCallBack(MethodPasserCallBack callBack) {
        super.show();
        this.callBack = callBack;
        loadOpenUrl();
    }

    public class ScreenShotBridge {
        /**
         * Javascript Interface
         */
        @JavascriptInterface
        public void screenShot(String name) {
            // Bridge calls arrive off the UI thread, and the window's view hierarchy has to be
            // read on it.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    saveScreenShot(name);
                }
            });
        }

        /**
         * Captures the whole dialog window, not only the web page, and writes it as name.png into
         * the Pictures folder under the external storage root.
         */
        public void saveScreenShot(String name) {
            // The folder is created if it is missing before any file is written into it.
            String dirName = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Pictures";
            File dir = new File(dirName);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            View decorView = getWindow().getDecorView();
            // Enabling and building the drawing cache renders the current window into a bitmap; if
            // getDrawingCache returns null, nothing is written and no message is shown.
            decorView.setDrawingCacheEnabled(true);
            decorView.buildDrawingCache();
            Bitmap bitmap = decorView.getDrawingCache();
            if (bitmap != null) {
                try {
                    String filePath = dirName + File.separator + name + ".png";
                    File imageFile = new File(filePath);// 新建文件
                    // Comparing canonical paths keeps the file inside the Pictures folder; for
                    // example, a name of ../x resolves outside it, and the method returns without
                    // writing or showing a message.
                    if (!imageFile.getCanonicalPath().startsWith(dir.getCanonicalPath() + File.separator)) {
                        return;
                    }
                    FileOutputStream fos = new FileOutputStream(imageFile);// 新建文件输出流
                    // PNG is lossless, so the quality value of 100 has no effect here.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                    fos.flush();
                    fos.close();
                    // 生成成功
                    Toast.makeText(PopupDialog.this.activity, "已截图，请前往手机图册查看", Toast.LENGTH_SHORT).show();
                    // 通知更新手机图库
                    Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    // The media-scan broadcast for the new file lets gallery apps list it.
                    mediaScanIntent.setData(Uri.fromFile(imageFile));
                    PopupDialog.this.activity.sendBroadcast(mediaScanIntent);
                } catch (Exception e) {
                    // Any failure while writing is only logged; the message and the scan come
                    // after the write, so neither happens then.
                    e.printStackTrace();
                }
            }
        }
    }
}
