package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import java.util.Arrays;
import java.util.List;

import standin.AdStandIn;

/**
 * Stand-in for the Pangle ad SDK's native express ad, which no registry here serves: rendering
 * draws a placeholder whose close control shows the dislike dialog, which reports to the dislike
 * callback.
 */
public class TTNativeExpressAd {
    private final FrameLayout view;
    private TTAdDislike.DislikeInteractionCallback dislikeCallback;
    private TTAdDislike dislikeDialog;

    TTNativeExpressAd(Context context, AdSlot adSlot) {
        view = new FrameLayout(context);
        view.setMinimumHeight((int) (adSlot.expressViewHeight
                * context.getResources().getDisplayMetrics().density));
    }

    public View getExpressAdView() {
        return view;
    }

    /** One placeholder has nothing to slide to. */
    public void setSlideIntervalTime(int intervalTime) {
    }

    public void render() {
        AdStandIn.fill(view, "关闭", v -> {
            dislikeDialog.setDislikeInteractionCallback(dislikeCallback);
            dislikeDialog.showDislikeDialog();
        });
    }

    /**
     * Unlike Pangle, which builds and shows its own dislike dialog from the activity, this stub
     * ignores the activity and only shows a dialog passed in through setDislikeDialog.
     */
    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        this.dislikeCallback = callback;
    }

    public void setDislikeDialog(TTAdDislike dislikeDialog) {
        this.dislikeDialog = dislikeDialog;
    }

    public List<FilterWord> getFilterWords() {
        return Arrays.asList(new FilterWord("不感兴趣"), new FilterWord("看过了"));
    }

    public PersonalizationPrompt getPersonalizationPrompt() {
        return new PersonalizationPrompt("个性化推荐设置");
    }
}
