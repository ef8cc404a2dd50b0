/*
 * Acts on the latest alert dialog, so each call must follow the step that showed that dialog, and
 * reads back WsdkManger's JSON log lines under the WSDK tag. answer idles the main looper after
 * the click so that posted work settles before the test goes on.
 */
package com.sum.wsdk;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/** Plays the person on the Wsdk stand-in's dialogs, and reads what the stand-in logged. */
public final class WsdkPerson {

    private WsdkPerson() {
    }

    /** Presses a button (AlertDialog.BUTTON_POSITIVE or BUTTON_NEGATIVE) of the latest dialog. */
    public static void answer(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types the user name into the sign-in dialog and presses OK. */
    public static void signIn(String username) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText(username);
        answer(AlertDialog.BUTTON_POSITIVE);
    }

    /** The data that the latest call of that name (setRoleInfo, pay) received. */
    public static JsonObject sent(String call) {
        JsonObject sent = null;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("WSDK")) {
            if (item.msg.startsWith(call + " ")) {
                // Skips the call name and the space after it, 4 characters for "pay". Later
                // matches overwrite earlier ones, and with no match the result stays null.
                sent = JsonParser.parseString(item.msg.substring(call.length() + 1)).getAsJsonObject();
            }
        }
        return sent;
    }
}
