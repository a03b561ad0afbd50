/*
 * Robolectric tests of the colour bars: a hue bar linked to a brightness bar reports the combined
 * colour to its listener, and the reported field holds the last colour either bar sent.
 */
package com.valdato.utils;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ColorBarTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private int reported;

    @Test
    public void colourBarReportsItsHueAndTheBrightnessBarDarkensIt() {
        LiumiaoTextSVBar hue = new LiumiaoTextSVBar(context, null);
        LiumiaoTextSVBar brightness = new LiumiaoTextSVBar(context, null);
        hue.setBrightnessBar(brightness);
        hue.setColorChangeListener(color -> reported = color);
        brightness.setColorChangeListener(color -> reported = color);
        // 1/3 × 360 = 120°, pure green at full value.
        hue.setValue(1 / 3f);
        assertEquals(0xFF00FF00, reported);
        // Position 0.5 gives value 1 − 0.5 = 0.5, so green drops to 0x80: 0xFF008000.
        brightness.setValue(0.5f);
        assertEquals(0xFF008000, reported);

        // A touch a quarter of the way along moves the thumb there.
        new FrameLayout(context).addView(hue);
        hue.layout(0, 0, 400, 40);
        // On a 400 px wide bar, x = 100 is 100 / 400 = 0.25, hue 90°, still at the 0.5 value set
        // above.
        hue.onTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 100, 20, 0));
        assertEquals(0.25f, hue.getPositionValue(), 0);
        assertEquals(Color.HSVToColor(new float[]{90, 1, 0.5f}), reported);
    }

    @Test
    public void atTheDefaultsTheBackgroundIsDarkAndTheTextBright() {
        LiumiaoSVBar background = new LiumiaoSVBar(context, null);
        background.setBrightnessBar(new LiumiaoSVBar(context, null));
        LiumiaoTextSVBar text = new LiumiaoTextSVBar(context, null);
        text.setBrightnessBar(new LiumiaoTextSVBar(context, null));
        assertEquals(Color.BLACK, background.getColor());
        assertEquals(Color.RED, text.getColor());
    }
}
