/*
 * Builds the control screen and keeps the marquee's settings in package-private fields, such as
 * bgColor, textColor, playSpeed and textDirection, which its many listener classes write. Each
 * colour comes from a pair of bars, a hue bar and a brightness bar, and both bars share one
 * listener. An archive comes back through onActivityResult and is replayed onto the controls,
 * which fire their listeners again. A scheduled timer runs only between onResume and onPause, and
 * one native ad is requested at creation.
 */
package com.valdato;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.valdato.ad.DislikeDialog;
import com.valdato.ads.TtAdManager;
import com.valdato.utils.AppUtils;
import com.valdato.utils.DataStore;
import com.valdato.utils.LiumiaoSVBar;
import com.valdato.utils.LiumiaoTextSVBar;
import com.valdato.utils.ThemeConfig;

import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * The main screen: the text, its colours, style, size, speed and direction, previewed on the input
 * field; start plays it, save keeps it as an archive, and the archive list hands one back (request
 * 77). A native ad sits at the bottom.
 */
public class ControlActivity extends Activity {

    EditText inputText;
    LiumiaoSVBar bgColorPicker;
    LiumiaoSVBar bgBrightnessPicker;
    LiumiaoTextSVBar textColorPicker;
    LiumiaoTextSVBar textBrightnessPicker;
    Switch boldSwitch;
    TextView fontSizeLabel;
    SeekBar fontSizeSeekBar;
    SeekBar speedSeekBar;
    TextView tabOne;
    TextView tabTwo;
    TextView tabThree;
    FrameLayout adContainer;

    DataStore archiveStore;
    /**
     * This is the same preferences file that archiveStore uses ("leds"), so the keys written here
     * share one namespace with the archives, the last text and the ad switches.
     */
    SharedPreferences prefs;
    List<ThemeConfig> savedConfigs;
    ThemeConfig currentConfig;
    String textContent;
    int bgColor;
    int textColor;
    boolean bold = false;
    int fontPercent;
    int baseTextSize;
    int playSpeed;
    int textDirection = 0;
    long lastClickTime = 0;

    int adWidth;
    int adRetryCount = 0;
    TTNativeExpressAd nativeAd;
    long lastAdLoadTime;
    Handler adHandler;
    Runnable adRefreshTask = new AdRefreshTask(this);
    // Run on the UI thread by UiRefreshTask from the refresh timer.
    Runnable uiRefreshTask = adRefreshTask;
    private ScheduledExecutorService refreshTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_control);
        archiveStore = new DataStore(this, "leds");
        prefs = getSharedPreferences("leds", MODE_PRIVATE);
        // Full size is the screen's width, the marquee's height once it is turned to landscape.
        baseTextSize = AppUtils.getScreenWidth(this);

        inputText = findViewById(R.id.input_text);
        inputText.setText(archiveStore.loadText());

        bgColorPicker = findViewById(R.id.bg_color_bar);
        bgBrightnessPicker = findViewById(R.id.bg_bright_bar);
        // Each brightness bar is joined to its hue bar before any listener is set, so getColor on
        // either bar already returns the pair's colour.
        bgColorPicker.setBrightnessBar(bgBrightnessPicker);
        BackgroundColorListener backgroundColorListener = new BackgroundColorListener(this);
        // Both bars of a pair share one listener, and each reports the same combined colour
        // whichever bar moved.
        bgColorPicker.setColorChangeListener(backgroundColorListener);
        bgBrightnessPicker.setColorChangeListener(backgroundColorListener);
        textColorPicker = findViewById(R.id.text_color_bar);
        textBrightnessPicker = findViewById(R.id.text_bright_bar);
        textColorPicker.setBrightnessBar(textBrightnessPicker);
        TextColorListener textColorListener = new TextColorListener(this);
        textColorPicker.setColorChangeListener(textColorListener);
        textBrightnessPicker.setColorChangeListener(textColorListener);
        // Restores the colour bars' positions once they are laid out.
        bgColorPicker.post(new ColorPositionRestoreTask(this));

        boldSwitch = findViewById(R.id.bold_switch);
        boldSwitch.setOnCheckedChangeListener(new BoldCheckedListener(this));
        fontSizeLabel = findViewById(R.id.font_size_label);
        fontSizeSeekBar = findViewById(R.id.font_size_seek);
        // The listener is attached before setProgress, so a progress change made here reaches the
        // fields the same way a drag would.
        fontSizeSeekBar.setOnSeekBarChangeListener(new FontSizeSeekListener(this));
        fontSizeSeekBar.setProgress(50);
        speedSeekBar = findViewById(R.id.speed_seek);
        speedSeekBar.setOnSeekBarChangeListener(new SpeedSeekListener(this));
        // A progress of 5 moves MyTextView 5 px per 16 ms frame, about 312 px a second.
        speedSeekBar.setProgress(5);

        tabOne = findViewById(R.id.tab_one);
        tabTwo = findViewById(R.id.tab_two);
        tabThree = findViewById(R.id.tab_three);
        tabOne.setOnClickListener(new TextDirectionStillClickListener(this));
        tabTwo.setOnClickListener(new TextDirectionRightClickListener(this));
        tabThree.setOnClickListener(new TextDirectionLeftClickListener(this));

        findViewById(R.id.start_btn).setOnClickListener(new MarqueeStartClickListener(this));
        findViewById(R.id.save_btn).setOnClickListener(new PreviewClickListener(this));
        findViewById(R.id.list_btn).setOnClickListener(new ItemListClickListener(this));
        findViewById(R.id.privacy_btn).setOnClickListener(new PrivacyClickListener(this));
        findViewById(R.id.clause_btn).setOnClickListener(new UserClauseClickListener(this));
        findViewById(R.id.feedback_btn).setOnClickListener(new FeedbackClickListener(this));

        adContainer = findViewById(R.id.ad_container);
        // A tap beside the ad does nothing.
        adContainer.setOnClickListener(new NoOpClickListener(this));
        // getScreenWidth is in pixels, and dividing by density gives dp for the ad slot: 1080 px
        // at density 3.0 asks for a 360 x 60 ad.
        adWidth = (int) (AppUtils.getScreenWidth(this) / getResources().getDisplayMetrics().density);
        loadNativeAd(getNativeAdId(), adWidth, 60);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A new executor is made on each resume because the last pause shut the old one down, and
        // a shut-down executor takes no new tasks; the first run comes 30 s after resume.
        refreshTimer = Executors.newSingleThreadScheduledExecutor();
        refreshTimer.scheduleAtFixedRate(new UiRefreshTask(this), 30, 30, TimeUnit.SECONDS);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // shutdownNow drops pending runs and interrupts a running one, so no refresh fires while
        // the screen is paused. Only the two hue bars' positions are stored, not the brightness
        // bars'.
        refreshTimer.shutdownNow();
        prefs.edit().putFloat("bgColorPos", bgColorPicker.getPositionValue())
                .putFloat("textColorPos", textColorPicker.getPositionValue()).apply();
    }

    /**
     * Applies the archive that the list hands back under request 77.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request, or a list closed without a result, leaves the controls untouched. On
        // RESULT_OK the extras are read with no null check, so the list must always return an
        // Intent with extras.
        if (requestCode != 77 || resultCode != RESULT_OK) return;
        Bundle archive = data.getExtras();
        inputText.setText(archive.getString("content"));
        // Each setValue reports a colour to the pair's listener. The stored bgColor and textColor
        // ints are applied afterwards, so they are the values the fields and the input field end
        // with.
        bgColorPicker.setValue(archive.getFloat("bgColorPos"));
        bgBrightnessPicker.setValue(archive.getFloat("bgBrightPos"));
        textColorPicker.setValue(archive.getFloat("textColorPos"));
        textBrightnessPicker.setValue(archive.getFloat("textBrightPos"));
        bgColor = archive.getInt("bgColor");
        inputText.setBackgroundColor(bgColor);
        textColor = archive.getInt("textColor");
        inputText.setTextColor(textColor);
        boldSwitch.setChecked(archive.getBoolean("isBold"));
        fontSizeSeekBar.setProgress(archive.getInt("textSizePos"));
        // The speed bar's setProgress reaches playSpeed through SpeedSeekListener. A progress
        // equal to the current one fires no callback, and playSpeed already holds that number.
        speedSeekBar.setProgress(archive.getInt("speedPos"));
        // performClick runs the tab's own listener, so textDirection and the tab highlights change
        // together. A value of 1 picks the third tab, 2 picks the second, and any other value, 0
        // included, picks the first.
        int direction = archive.getInt("direction");
        (direction == 1 ? tabThree : direction == 2 ? tabTwo : tabOne).performClick();
    }

    /**
     * Asks for the archive's name; the check item copies the text into it. The save button's
     * listener is set after show(), because the dialog has no button before then, and it closes
     * the dialog itself.
     */
    void saveCurrentConfig() {
        EditText nameInput = new EditText(this);
        // The name field is single-line text, and TextCopyChoiceListener can fill it from the
        // check item.
        nameInput.setInputType(InputType.TYPE_CLASS_TEXT);
        nameInput.setLines(1);
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle("保存存档")
                .setIcon(R.drawable.led_tubiao_512)
                .setView(nameInput)
                .setMultiChoiceItems(new String[]{"使用文字内容作为名称"}, null,
                        new TextCopyChoiceListener(this, nameInput))
                .setNegativeButton("取消", null)
                .setPositiveButton("保存", null)
                .create();
        dialog.show();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(
                new SaveConfigClickListener(this, nameInput, dialog));
    }

    String getNativeAdId() {
        return "YOUR_TT_NATIVE_CODE_ID";
    }

    void loadNativeAd(String codeId, int width, int height) {
        // The accepted size is the express view's size in dp, 60 high and as wide as the screen.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setExpressViewAcceptedSize(width, height)
                .build();
        // TtAdManager.get() returns null until TtAdManager.init has run, so the SDK must be
        // started before this screen loads an ad. The result arrives in ControlNativeAdListener.
        TtAdManager.get().createAdNative(this).loadNativeExpressAd(adSlot, new ControlNativeAdListener(this));
    }

    /**
     * Puts the ad into its container. Its close control opens the dislike dialog, whose choice
     * removes the ad and reloads one 30 s later.
     */
    void showNativeAd(TTNativeExpressAd ad) {
        ad.setDislikeCallback(this, new DislikeCallback(this));
        ad.setDislikeDialog(new DislikeDialog(this, ad, new FilterWordSelectedListener(this),
                new PersonalizationPromptListener(this)));
        // Clearing the container first keeps exactly one ad view in it when a later load shows
        // another ad.
        adContainer.removeAllViews();
        adContainer.addView(ad.getExpressAdView());
    }
}
