/*
 * Splash screen that requires a privacy agreement, may request the phone-state permission, and
 * then shows a splash ad before opening ControlActivity. Once the user has agreed, onCreate
 * initialises both ad SDKs and reaches loadOrSkipSplash, either directly or after the permission
 * step. A failed primary ad is retried twice and then falls back to the second SDK with a 3000 ms
 * timeout task. Navigation after an ad is a two-call handshake on resumeCheckFlag, or on
 * readyToNavigate in the no-ad path, so ControlActivity opens only while the activity is resumed.
 */
package com.valdato;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.valdato.ads.TtAdManager;
import com.valdato.utils.AppUtils;
import com.valdato.utils.DataStore;
import com.valdato.utils.PrivacyDialog;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

public class MySplashActivity extends Activity implements SplashADListener {
    /**
     * One half of the handshake in proceedIfResumed: onResume and the first dismissal set it, and
     * onPause clears it.
     */
    public boolean resumeCheckFlag = false;
    Handler handler = null;
    boolean adShown = false;
    boolean adDismissed = false;
    boolean paused = false;
    /**
     * Set when the primary ad gives up while the activity is not paused; while it is set, onPause
     * and onResume drive readyToNavigate.
     */
    private boolean noAdFlag = false;
    public boolean readyToNavigate = false;
    private int splashTimeout = 2000;
    private long startTime = 0;
    private boolean dismissed = false;
    /**
     * Counts retries of the primary splash ad; onNoAD allows two before falling back.
     */
    private int retryCount = 0;

    /**
     * onNoAD posts this as a 3000 ms fallback, and onADPresent cancels it.
     */
    Runnable timeoutTask = new SplashTimeoutTask(this);

    public static DataStore dataStore;

    TTSplashAd ttSplashAd;
    ImageView splashHolder;
    FrameLayout splashFrame;
    TTAdNative adNative;

    @TargetApi(Build.VERSION_CODES.M)
    final void requestPhonePermission() {
        List<String> permissions = new ArrayList<>();
        if (checkSelfPermission(Manifest.permission.READ_PHONE_STATE)
                != PackageManager.PERMISSION_GRANTED) {
            // 距上次申请超过两天才再次申请
            if (dataStore.getPermissionRequestTime() < 0 || (System.currentTimeMillis() - dataStore.getPermissionRequestTime()) / 1000 > 2 * 24 * 3600) {
                // The time is stored when asking, so a refusal also waits two days. For example, a
                // request 50 hours ago gives 180000 s, which is above 172800, so it asks again.
                permissions.add(Manifest.permission.READ_PHONE_STATE);
                dataStore.setPermissionRequestTime(System.currentTimeMillis());
            }
        }

        if (permissions.size() == 0) {
            loadOrSkipSplash();
        } else {
            String[] requestPermissions = new String[permissions.size()];
            permissions.toArray(requestPermissions);
            requestPermissions(requestPermissions, 1024);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Continues whatever the grant result or request code.
        loadOrSkipSplash();
    }

    private void fetchSplashAd(Activity activity, ViewGroup adContainer, String posId,
                               SplashADListener adListener, int fetchDelay) {
        startTime = System.currentTimeMillis();
        splashAd = new SplashAD(activity, posId, adListener, fetchDelay);
        splashAd.fetchAndShowIn(adContainer);
    }

    private String getSplashPosId() {
        return "YOUR_SPLASH_POS_ID";
    }

    final void openControlActivity() {
        Intent intent = new Intent(this, ControlActivity.class);
        startActivity(intent);
        finish();
    }

    final void initAdSdk() {
        TtAdManager.init(this);
        adNative = TtAdManager.get().createAdNative(this);
    }

    /**
     * Fallback splash ad sized to the screen width and the height below the status bar, with a
     * 3000 ms load timeout. For example, 1080 by 2340 minus an 80 px bar gives 1080 by 2260.
     */
    private void loadSplashAd() {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_TT_SPLASH_CODE_ID")
                .setExpressViewAcceptedSize(AppUtils.getScreenWidth(this),
                        AppUtils.getScreenHeight(this) - AppUtils.getStatusBarHeight(this))
                .build();

        splashFrame = findViewById(R.id.splash_container);

        adNative.loadSplashAd(adSlot, new SplashAdLoadListener(this),3000);
    }

    /**
     * Navigates on the second of two calls, and the first only sets the flag. For example: pause,
     * then the ad is dismissed and sets the flag, then the next onResume finds the flag set and
     * opens ControlActivity.
     */
    private void proceedIfResumed () {
        if (!resumeCheckFlag) resumeCheckFlag = true;
        else {
            if(!paused) {
                Intent intent = new Intent(this, ControlActivity.class);
                startActivity(intent);
                finish();
            }
        }
    }

    /**
     * The same two-call pattern for the no-ad path, using readyToNavigate.
     */
    private void proceedIfReady () {
        if (!readyToNavigate) readyToNavigate = true;
        else {
            if(!paused) {
                Intent intent = new Intent(this, ControlActivity.class);
                startActivity(intent);
                finish();
            }
        }
    }



    private SplashAD splashAd;
    private ViewGroup splashContainer;

    @Override
    public void onADLoaded(long l) {
    }

    @Override
    public void onADExposure() {
    }

    @Override
    public void onADPresent() {
        // An ad is on screen, so any pending timeout is cancelled and the placeholder image is
        // hidden.
        adShown = true;
        if (handler != null) {
            handler.removeCallbacks(timeoutTask);
            handler = null;
        }
        splashHolder.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onADClicked() {
    }

    @Override
    public void onADTick(long l) {
    }

    @Override
    public void onADDismissed() {
        // The guard makes repeated dismissal callbacks count only once toward the handshake.
        if (!adDismissed) {
            adDismissed = true;
            proceedIfResumed();
        }
    }

    @Override
    public void onNoAD(AdError adError) {
        // retryCount values 0 and 1 each trigger another fetch, so the third failure falls through
        // to the fallback.
        if (retryCount <= 1) {
            retryCount++;
            fetchSplashAd(this, splashContainer, getSplashPosId(), this,0);
        }
        else {
            if (!paused) noAdFlag = true;
            if (handler != null) {
                handler.removeCallbacks(timeoutTask);
                handler = null;
            }
            handler = new Handler();
            handler.postDelayed(timeoutTask, 3000);
            loadSplashAd();
        }
    }

    final void loadOrSkipSplash() {
        // When the stored setting disables splash ads, ControlActivity opens immediately.
        if (!AppUtils.isAdDisabled(dataStore, "splash")) {
            fetchSplashAd(this, splashContainer, getSplashPosId(), this, 0);
        } else {
            startActivity(new Intent(MySplashActivity.this, ControlActivity.class));
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash);
        splashContainer = findViewById(R.id.splash_container);
        splashHolder = findViewById(R.id.splash_holder);
        handler = new Handler();

        dataStore = new DataStore(this, "leds");
        // Until the user agrees, no SDK is initialised; the dialog cannot be cancelled, so startup
        // waits on one of its two buttons.
        if (!dataStore.isPrivacyAgreed()) {
            PrivacyDialog privacyDialog = new PrivacyDialog(this);
            privacyDialog.build();
            privacyDialog.setCancelable(false);
            privacyDialog.setTitle("服务条款和隐私政策提示");
            String privacyHint = "欢迎使用本软件！" +
                    "\n在您使用本软件前，请您认真阅读并了解相应的隐私政策和服务协议，以了解我们的" +
                    "服务内容和对您相关个人信息的处理规则。我们将严格的按照隐私政策和服务协议为您" +
                    "提供服务，保护您的个人信息。" +
                    "\n另外为了更好地使用产品功能，需征求您的允许，获得以下权限：" +
                    "\n设备信息。用户根据不同的设备及系统版本来提供不同的功能和体验，" +
                    "获取产品的使用情况及bug信息，帮助我们不断改进产品功能和体验。\n";
            privacyDialog.setMessage(privacyHint);
            privacyDialog.setPositiveButton("同意", new SplashAgreeClickListener(this));
            privacyDialog.setNegativeButton("不同意并退出>>", new SplashBackClickListener(this));
            privacyDialog.show();
        }

        else {
            GDTAdSdk.init(this, "YOUR_GDT_APP_ID");
            initAdSdk();

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) requestPhonePermission();
            else loadOrSkipSplash();
        }
    }



    @Override
    protected void onResume() {
        super.onResume();
        paused = false;
        // A flag left set by a dismissal during the pause completes navigation now; setting it
        // afterwards lets a later dismissal navigate directly.
        if (resumeCheckFlag) proceedIfResumed();
        resumeCheckFlag = true;
        if (readyToNavigate && noAdFlag) proceedIfReady();
        readyToNavigate = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        paused = true;
        resumeCheckFlag = false;
        if (noAdFlag) readyToNavigate = false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back and home are consumed so these keys cannot leave the splash.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
