/*
 * Plays the demo game through its buttons in a fixed order under Robolectric and asserts nothing.
 * signIn must come straight after the login click because it acts on the latest alert dialog.
 * Likewise, the closing Cancel answers the exit question raised by the last button.
 */
package com.teldatix.dn;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;

import com.sum.wsdk.WsdkPerson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start, not a test (see the README): launches the demo game and plays the person, clicking
 * each button in turn and signing in as -Ddemo.user. Exit is answered Cancel, as Exit ends the process.
 */
@RunWith(RobolectricTestRunner.class)
public class DemoRun {

    @Test
    public void play() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(activity, R.id.init);
        click(activity, R.id.login);
        // The user name is read from the demo.user system property and is player1 when that
        // property is unset.
        WsdkPerson.signIn(System.getProperty("demo.user", "player1"));
        for (int id : new int[]{R.id.pay, R.id.create_role, R.id.enter_game, R.id.level_up, R.id.switch_accout, R.id.exit}) {
            click(activity, id);
        }
        WsdkPerson.answer(AlertDialog.BUTTON_NEGATIVE);
    }

    private static void click(MainActivity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
