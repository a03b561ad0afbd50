package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import standin.AdStandIn;

/**
 * Stand-in for the Pangle ad SDK's splash ad, which no registry here serves: a placeholder
 * download ad that is shown once on screen and times over after three seconds unless skipped.
 */
public class TTSplashAd {
    private final FrameLayout view;
    private AdInteractionListener listener;
    private final Runnable timeOver = () -> listener.onAdTimeOver();

    TTSplashAd(Context context) {
        view = new FrameLayout(context);
        AdStandIn.fill(view, "跳过", v -> {
            view.removeCallbacks(timeOver);
            listener.onAdSkip();
        });
    }

    public interface AdInteractionListener {
        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }

    public View getSplashView() {
        return view;
    }

    /** 4: a download ad. */
    public int getInteractionType() {
        return 4;
    }

    public void setSplashInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
        // Posted on the view, so the callbacks come only once it is on screen.
        view.post(() -> listener.onAdShow(view, getInteractionType()));
        view.postDelayed(timeOver, 3000);
    }

    public void setDownloadListener(TTAppDownloadListener downloadListener) {
        downloadListener.onIdle();
    }
}
