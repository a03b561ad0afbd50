package standin;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Shared part of the GDT and Pangle ad SDK stand-ins in stubs/: no ad network, only a plain
 * placeholder ad (the word AD on a solid orange block with a close or skip control) and the one
 * switch that makes every stand-in answer "no ad".
 */
public final class AdStandIn {

    /** Set only by tests: while true every stand-in answers "no ad". */
    public static boolean noAd = false;

    private AdStandIn() {
    }

    /**
     * Draws the placeholder into the ad's view and returns its control, which runs onControl.
     */
    public static TextView fill(FrameLayout ad, String control, View.OnClickListener onControl) {
        ad.setBackgroundColor(0xFFFF9800);
        TextView word = new TextView(ad.getContext());
        word.setText("AD");
        word.setTextColor(Color.BLACK);
        word.setTextSize(28);
        word.setGravity(Gravity.CENTER);
        word.setPadding(0, 24, 0, 24);
        ad.addView(word, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        TextView button = new TextView(ad.getContext());
        button.setText(control);
        button.setTextColor(Color.WHITE);
        button.setBackgroundColor(0xFF333333);
        button.setPadding(16, 8, 16, 8);
        button.setOnClickListener(onControl);
        ad.addView(button, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        return button;
    }
}
