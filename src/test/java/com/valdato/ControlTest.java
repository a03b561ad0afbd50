/*
 * Robolectric tests of the control screen. start() starts the ad manager, builds ControlActivity
 * and idles the main looper so posted ad callbacks have run; each test then sets pickers, switches
 * and tabs directly and checks what the screen starts, stores or shows. Archives go through a
 * DataStore named "leds", which saved() reads back and one test fills first. Dialogs, toasts and
 * started intents are read from Robolectric shadows, and the static AdStandIn.noAd flag makes ad
 * loads fail, so it is reset after every test.
 */
package com.valdato;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.valdato.ads.TtAdManager;
import com.valdato.utils.DataStore;
import com.valdato.utils.ThemeConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import standin.AdStandIn;

@RunWith(RobolectricTestRunner.class)
public class ControlTest {
    /**
     * Kept so a test can drive the lifecycle of the screen start() built, as the persistence test
     * does when it destroys it.
     */
    private ActivityController<ControlActivity> controller;

    @After
    public void adsBack() {
        // noAd is static, so a test that turns ads off would otherwise leave every later test in
        // the same JVM without ads.
        AdStandIn.noAd = false;
    }

    /** The control screen as the splash opens it, once the ad SDK is started. */
    private ControlActivity start() {
        TtAdManager.init(RuntimeEnvironment.getApplication());
        controller = Robolectric.buildActivity(ControlActivity.class).setup();
        // The ad loader posts its answer to the main looper; without this idle the native ad would
        // not yet be in adContainer.
        shadowOf(getMainLooper()).idle();
        return controller.get();
    }

    private static List<ThemeConfig> saved() {
        // A new store on the same "leds" name each call, so every call loads what the activity has
        // written by then.
        return new DataStore(RuntimeEnvironment.getApplication(), "leds").loadConfigs();
    }

    @Test
    public void startPlaysTheChosenText() {
        ControlActivity control = start();
        control.inputText.setText("你好 LED");
        // Positions run 0 to 1: 0.5 on the hue bar is 0.5 × 360 = 180°, and 0.2 on the brightness
        // bar gives value 1 − 0.2 = 0.8, as the bg_color check below expects.
        control.bgColorPicker.setValue(0.5f);
        control.bgBrightnessPicker.setValue(0.2f);
        control.textColorPicker.setValue(0.25f);
        control.boldSwitch.performClick();
        control.fontSizeSeekBar.setProgress(60);
        control.speedSeekBar.setProgress(8);
        control.tabThree.performClick();
        control.findViewById(R.id.start_btn).performClick();

        Intent play = shadowOf(control).getNextStartedActivity();
        assertEquals(MarqueeActivity.class.getName(), play.getComponent().getClassName());
        Bundle extras = play.getExtras();
        assertEquals("你好 LED", extras.getString("input_text"));
        assertEquals(Color.HSVToColor(new float[]{180, 1, 0.8f}), extras.getInt("bg_color"));
        // 0.25 × 360 = 90°; the text brightness bar is left alone, and at its default the value is
        // 1.
        assertEquals(Color.HSVToColor(new float[]{90, 1, 1}), extras.getInt("text_color"));
        assertTrue(extras.getBoolean("text_bold"));
        // Multiplied before dividing in int arithmetic: a baseTextSize of 150 gives 150 × 60 / 100
        // = 90, where 60 / 100 first would give 0.
        assertEquals(control.baseTextSize * 60 / 100, extras.getInt("text_size"));
        assertEquals(8, extras.getInt("play_speed"));
        // The third tab means direction 1; the second and first give 2 and 0, checked next.
        assertEquals(1, extras.getInt("text_direction"));
        control.tabTwo.performClick();
        assertEquals(2, control.textDirection);
        control.tabOne.performClick();
        assertEquals(0, control.textDirection);
    }

    @Test
    public void saveRefusesEmptyAndTakenNamesAndKeepsTheArchive() {
        ControlActivity control = start();
        control.inputText.setText("早安");
        control.findViewById(R.id.save_btn).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        Button save = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        // With no name yet the save is refused with a toast and the dialog stays up, which is why
        // the same button is clicked again below.
        save.performClick();
        assertEquals("标题不可为空哦，请重试。", ShadowToast.getTextOfLatestToast());
        dialog.getListView().performItemClick(null, 0, 0); // copies the text into the name
        save.performClick();
        // The success note is a second dialog, so getLatestAlertDialog now returns it, not the
        // save dialog.
        assertFalse(dialog.isShowing());
        assertEquals("保存成功！可前往存档查看。",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertEquals("早安", saved().get(0).getName());
        assertEquals("早安", saved().get(0).getContent());

        // Saving under the same name again is refused by name, and the archive still holds one
        // entry.
        control.findViewById(R.id.save_btn).performClick();
        AlertDialog again = ShadowAlertDialog.getLatestAlertDialog();
        again.getListView().performItemClick(null, 0, 0);
        again.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals("提示：标题（早安）已存在，请换一个重试。", ShadowToast.getTextOfLatestToast());
        assertEquals(1, saved().size());
    }

    @Test
    public void importFromTheListAppliesEveryValue() {
        List<ThemeConfig> archives = new ArrayList<>();
        // The archive exists before start(); each value here comes back in one control field
        // checked at the end.
        archives.add(new ThemeConfig("a1", false, "夜", "晚安", 0xFF102030, 0.4f, 0.7f, 0xFF00FF00, 0.33f, 0.9f,
                true, 20, 12, 2));
        new DataStore(RuntimeEnvironment.getApplication(), "leds").saveConfigs(archives);
        ControlActivity control = start();
        control.findViewById(R.id.list_btn).performClick();
        ShadowActivity.IntentForResult request = shadowOf(control).getNextStartedActivityForResult();
        // The list is opened for a result with request code 77, which receiveResult below hands
        // back with the list's answer.
        assertEquals(77, request.requestCode);
        ItemListActivity list = Robolectric.buildActivity(ItemListActivity.class, request.intent).setup().get();
        ListView rows = list.findViewById(R.id.item_list);
        rows.performItemClick(rows.getChildAt(0), 0, 0);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Lets the finish and result of the confirmed row take effect before they are read.
        shadowOf(getMainLooper()).idle();
        assertTrue(list.isFinishing());
        // Robolectric does not carry a result between two separately built activities, so the
        // list's code and intent are delivered to the control by hand.
        shadowOf(control).receiveResult(request.intent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());

        assertEquals("晚安", control.inputText.getText().toString());
        // The stored colour is applied as it is, not rebuilt from the positions: hue 0.4 with
        // brightness 0.7 would be 144° at value 0.3, not 0xFF102030.
        assertEquals(0xFF102030, control.bgColor);
        assertEquals(0.4f, control.bgColorPicker.getPositionValue(), 0);
        assertEquals(0.7f, control.bgBrightnessPicker.getPositionValue(), 0);
        assertEquals(0xFF00FF00, control.textColor);
        assertEquals(0.33f, control.textColorPicker.getPositionValue(), 0);
        assertEquals(0.9f, control.textBrightnessPicker.getPositionValue(), 0);
        assertTrue(control.bold);
        assertEquals(20, control.fontPercent);
        assertEquals(12, control.playSpeed);
        assertEquals(2, control.textDirection);
    }

    @Test
    public void textAndColourPositionsComeBackOnTheNextStart() {
        ControlActivity control = start();
        control.inputText.setText("再见");
        control.bgColorPicker.setValue(0.3f);
        control.textColorPicker.setValue(0.6f);
        control.findViewById(R.id.start_btn).performClick();
        // A full teardown; the next start() builds a new activity with no saved instance state, so
        // what comes back must have been stored.
        controller.pause().stop().destroy();

        ControlActivity next = start();
        assertEquals("再见", next.inputText.getText().toString());
        assertEquals(0.3f, next.bgColorPicker.getPositionValue(), 0);
        assertEquals(0.6f, next.textColorPicker.getPositionValue(), 0);
        // textColor must match the restored position, not stay at the default red the text bar
        // gives before any change.
        assertEquals(next.textColorPicker.getColor(), next.textColor);
    }

    private static Activity open(ControlActivity control, int link, Class<? extends Activity> page)
            throws InterruptedException {
        Thread.sleep(1000); // past the fast-click guard of an earlier tap
        // Two taps with no pause: the check after the next line passes only if the second tap
        // started nothing.
        control.findViewById(link).performClick();
        control.findViewById(link).performClick();
        Intent intent = shadowOf(control).getNextStartedActivity();
        assertEquals(page.getName(), intent.getComponent().getClassName());
        assertNull(shadowOf(control).getNextStartedActivity());
        // Builds the opened page from the very intent, so it gets the extras the control sent.
        return Robolectric.buildActivity(page, intent).setup().get();
    }

    @Test
    public void pagesOpenOncePerQuickDoubleTapAndClose() throws InterruptedException {
        ControlActivity control = start();
        Activity privacy = open(control, R.id.privacy_btn, PrivacyActivity.class);
        privacy.findViewById(R.id.page_close).performClick();
        assertTrue(privacy.isFinishing());
        Activity clause = open(control, R.id.clause_btn, UserClauseActivity.class);
        clause.findViewById(R.id.page_close).performClick();
        assertTrue(clause.isFinishing());
        Activity feedback = open(control, R.id.feedback_btn, FeedbackActivity.class);
        feedback.onBackPressed();
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void nativeAdShowsAndItsCloseRemovesItUntilTheReload30sLater() {
        ControlActivity control = start();
        assertEquals(1, control.adContainer.getChildCount());
        ((ViewGroup) control.adContainer.getChildAt(0)).getChildAt(1).performClick(); // its close control
        Dialog dislike = ShadowDialog.getLatestDialog();
        // The dislike dialog's content holds the reasons list as its first child.
        ListView reasons = (ListView) ((ViewGroup) dislike.findViewById(android.R.id.content)).getChildAt(0);
        // Picking a reason closes the dialog and takes the ad out of the container at once.
        reasons.performItemClick(null, 0, 0);
        assertFalse(dislike.isShowing());
        assertEquals(0, control.adContainer.getChildCount());
        // The looper clock is paused, so idleFor moves it: nothing reloads at 29 s, and one more
        // second, 30 s after the reason, brings a new ad.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(29));
        assertEquals(0, control.adContainer.getChildCount());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, control.adContainer.getChildCount());
    }

    @Test
    public void nativeAdIsRetriedTwiceAfterAnError() {
        AdStandIn.noAd = true;
        ControlActivity control = start();
        // Every load fails; the count stops at 2, so the first load plus two retries ran during
        // start()'s idle and no more were made.
        assertEquals(2, control.adRetryCount);
        assertEquals(0, control.adContainer.getChildCount());
    }

    @Test
    public void refreshTimerReloadsTheAdOnTheUiThread() throws InterruptedException {
        ControlActivity control = start();
        TTNativeExpressAd first = control.nativeAd;
        // UiRefreshTask runs on its own thread here, as a timer would run it.
        Thread timer = new Thread(new UiRefreshTask(control));
        timer.start();
        timer.join();
        // The task only posts the reload to the main looper, so nothing has changed until that
        // looper is idled.
        assertSame(first, control.nativeAd);
        shadowOf(getMainLooper()).idle();
        assertNotSame(first, control.nativeAd);
    }
}
