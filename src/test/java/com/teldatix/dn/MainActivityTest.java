/*
 * Checks that the demo activity's login and switch-account buttons reach the SDK and that its
 * toasts report the results. The login toast joins the loginData arguments with spaces and puts
 * the JSON last.
 */
package com.teldatix.dn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sum.wsdk.WsdkPerson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void buttonsReachTheSdk() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.login).performClick();
        WsdkPerson.signIn("alice");
        String loginData = ShadowToast.getTextOfLatestToast();
        // The token is only checked for some text, an &, and then digits.
        assertTrue(loginData, loginData.matches("loginData 68 73 \\{\"mem_id\":\"alice\",\"user_token\":\".+&\\d+\"}"));

        activity.findViewById(R.id.switch_accout).performClick();
        // The main looper runs its queued work before the toast is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("switchAccount", ShadowToast.getTextOfLatestToast());
    }
}
