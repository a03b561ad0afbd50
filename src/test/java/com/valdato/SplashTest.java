/*
 * Robolectric tests of MySplashActivity: consent, the phone-state permission, the splash ad and
 * the hand-off to ControlActivity. Settings are written to the "leds" shared preferences before
 * the activity is built, and startAgreed() sets consent and a permission-request time so a test
 * can skip the first-start dialog. Ad loads fail while the static AdStandIn.noAd is set, so it is
 * reset after each test.
 */
package com.valdato;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.valdato.utils.DataStore;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import standin.AdStandIn;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    /**
     * Milliseconds in an hour.
     */
    private static final long HOUR = 3600 * 1000L;

    @After
    public void adsBack() {
        AdStandIn.noAd = false;
    }

    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("leds", 0);
    }

    /** Consent given, permission last asked the given hours ago. */
    private static MySplashActivity startAgreed(long hoursSinceAsked) {
        // Backdates the last request: 47 hours gives now − 47 × 3 600 000 ms.
        prefs().edit().putBoolean("privacy_agreed", true)
                .putLong("permission_request_time", System.currentTimeMillis() - hoursSinceAsked * HOUR).commit();
        return Robolectric.buildActivity(MySplashActivity.class).setup().get();
    }

    private static void assertOpensControl(Activity splash) {
        assertEquals(ControlActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void firstStartAsksConsentAndPermissionThenShowsTheSplashAdThenControl() {
        ActivityController<MySplashActivity> controller = Robolectric.buildActivity(MySplashActivity.class).setup();
        MySplashActivity splash = controller.get();
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent.isShowing());
        // Agreeing stores consent and then asks for READ_PHONE_STATE.
        consent.findViewById(R.id.dialog_positive).performClick();
        assertFalse(consent.isShowing());
        assertTrue(new DataStore(splash, "leds").isPrivacyAgreed());
        assertEquals(Manifest.permission.READ_PHONE_STATE,
                shadowOf(splash).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(splash).getNextStartedActivity(); // the system's permission screen

        // The test answers the request itself with a denial; the splash ad comes up regardless.
        splash.onRequestPermissionsResult(1024, new String[]{Manifest.permission.READ_PHONE_STATE},
                new int[]{PackageManager.PERMISSION_DENIED});
        shadowOf(getMainLooper()).idle();
        assertEquals(1, ((ViewGroup) splash.findViewById(R.id.splash_container)).getChildCount());
        assertEquals(View.INVISIBLE, splash.findViewById(R.id.splash_holder).getVisibility());
        // Dismissed while the screen is away, the splash waits until it is back.
        controller.pause();
        // Four seconds pass while paused and nothing is started; control opens only after resume.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertNull(shadowOf(splash).getNextStartedActivity());
        controller.resume();
        assertOpensControl(splash);

        // The next start shows no dialog and, within two days, asks nothing.
        MySplashActivity again = Robolectric.buildActivity(MySplashActivity.class).setup().get();
        // No new dialog since the first start, so consent is read from storage.
        assertSame(consent, ShadowDialog.getLatestDialog());
        // The request time stored at the first ask is recent, so nothing is asked.
        assertNull(shadowOf(again).getLastRequestedPermission());
    }

    @Test
    public void disagreeingLeavesTheSplash() {
        MySplashActivity splash = Robolectric.buildActivity(MySplashActivity.class).setup().get();
        // Disagreeing closes the splash and leaves consent unset, so the next start shows the
        // dialog again.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_negative).performClick();
        assertTrue(splash.isFinishing());
        assertFalse(new DataStore(splash, "leds").isPrivacyAgreed());
    }

    @Test
    public void permissionIsAskedAgainOnlyAfterTwoDays() {
        // 47 hours is inside the 48-hour wait and 49 past it; exactly 48 is not checked.
        assertNull(shadowOf(startAgreed(47)).getLastRequestedPermission());
        assertNotNull(shadowOf(startAgreed(49)).getLastRequestedPermission());
    }

    @Test
    public void withoutAdsTheGdtRefetchesFallBackToPangleThenControl() {
        AdStandIn.noAd = true;
        MySplashActivity splash = startAgreed(1);
        // Runs every failing load and fallback the splash posts; the frame is still made and
        // control opens at the end.
        shadowOf(getMainLooper()).idle();
        assertNotNull(splash.splashFrame);
        assertOpensControl(splash);
    }

    @Test
    public void splashSwitchedOffGoesStraightToControl() {
        // With "splash" off nothing needs idling before control opens.
        prefs().edit().putBoolean("splash", false).commit();
        assertOpensControl(startAgreed(1));
    }

    @Test
    public void backAndHomeDoNotLeaveTheSplash() {
        MySplashActivity splash = startAgreed(1);
        // onKeyDown returns true for both keys, consuming them, and the splash keeps running.
        assertTrue(splash.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertTrue(splash.onKeyDown(KeyEvent.KEYCODE_HOME, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_HOME)));
        assertFalse(splash.isFinishing());
    }
}
