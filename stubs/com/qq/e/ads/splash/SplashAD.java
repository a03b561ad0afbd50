package com.qq.e.ads.splash;

import android.app.Activity;
import android.os.SystemClock;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.qq.e.comm.util.AdError;

import standin.AdStandIn;

/**
 * Stand-in for the GDT ad SDK's splash ad, which no registry here serves: a placeholder that is
 * loaded, presented, counts down three seconds with a skip control, then is dismissed.
 */
public class SplashAD {
    private final SplashADListener listener;
    private FrameLayout ad;
    private TextView skip;
    private int secondsLeft = 3;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (secondsLeft == 0) {
                dismiss();
                return;
            }
            listener.onADTick(secondsLeft * 1000L);
            skip.setText("跳过 " + secondsLeft--);
            ad.postDelayed(this, 1000);
        }
    };

    /**
     * Ignores posId and fetchDelay, which GDT uses as the placement and as the time limit for
     * fetching; this stub never fetches, so neither applies.
     */
    public SplashAD(Activity activity, String posId, SplashADListener listener, int fetchDelay) {
        this.listener = listener;
    }

    public void fetchAndShowIn(ViewGroup container) {
        if (AdStandIn.noAd) {
            container.post(() -> listener.onNoAD(new AdError(5004, "没有广告")));
            return;
        }
        ad = new FrameLayout(container.getContext());
        skip = AdStandIn.fill(ad, "跳过", v -> dismiss());
        ad.setOnClickListener(v -> listener.onADClicked());
        container.addView(ad);
        ad.post(() -> {
            listener.onADLoaded(SystemClock.elapsedRealtime() + 1800000);
            listener.onADPresent();
            listener.onADExposure();
            tick.run();
        });
    }

    private void dismiss() {
        ad.removeCallbacks(tick);
        listener.onADDismissed();
    }
}
