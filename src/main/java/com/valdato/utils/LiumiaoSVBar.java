/*
 * Draws and edits one of the two bars that make up a colour. A hue bar spans 0 to 360 degrees, and
 * a brightness bar joined to it shows that hue at every brightness. The bars reach each other
 * through the colorBar and brightnessBar links. The pair's colour comes from the hue bar's
 * position and the brightness bar's brightness, which a subclass can map the other way.
 */
package com.valdato.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A horizontal colour bar with a thumb at a position from 0 to 1. A colour bar gives the hue; a
 * brightness bar joined to it by setBrightnessBar scales that hue. A touch or setValue moves the
 * thumb and reports the pair's colour to the listener. This background bar darkens towards 1, so
 * its default 1.0 is dark.
 */
public class LiumiaoSVBar extends View {

    public interface ColorChangeListener {
        void onColorChanged(int color);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ColorChangeListener listener;
    /**
     * This link is set only on a brightness bar and points at its hue bar; null means this bar is
     * a hue bar.
     */
    private LiumiaoSVBar colorBar;
    /**
     * This link is set only on a hue bar; while it is null, getColor uses full brightness.
     */
    private LiumiaoSVBar brightnessBar;
    /**
     * The position runs from 0 to 1 along the width, and setValue clamps every write to that
     * range.
     */
    private float position = 1.0f;

    public LiumiaoSVBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setColorChangeListener(ColorChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Makes bar the brightness bar of this colour bar.
     */
    public void setBrightnessBar(LiumiaoSVBar bar) {
        brightnessBar = bar;
        // The link runs both ways, so either bar can find the whole pair in getColor.
        bar.colorBar = this;
    }

    /**
     * Brightness (0..1) at a brightness bar's position.
     */
    float brightness(float position) {
        return 1 - position;
    }

    public float getPositionValue() {
        return position;
    }

    public void setValue(float value) {
        // Clamping pins the thumb when a drag goes past either end: -0.2 becomes 0 and 1.3 becomes
        // 1.
        position = Math.max(0, Math.min(1, value));
        invalidate();
        // A hue change repaints the joined brightness bar, because that bar's gradient is drawn in
        // this hue.
        if (brightnessBar != null) brightnessBar.invalidate();
        if (listener != null) listener.onColorChanged(getColor());
    }

    /**
     * The pair's colour: the colour bar's hue at the brightness bar's brightness.
     */
    public int getColor() {
        LiumiaoSVBar hue = colorBar != null ? colorBar : this;
        LiumiaoSVBar bright = hue.brightnessBar;
        // On the background pair, a hue bar at 0.5 gives 180 degrees and a brightness bar at 0.25
        // gives 1 - 0.25 = 0.75, so the colour is cyan at value 0.75; saturation is always 1.
        return colorAt(hue, bright == null ? 1 : bright.brightness(bright.position));
    }

    private static int colorAt(LiumiaoSVBar hueBar, float brightness) {
        return Color.HSVToColor(new float[]{hueBar.position * 360, 1, brightness});
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Stops a scrolling parent from taking over a horizontal drag.
        getParent().requestDisallowInterceptTouchEvent(true);
        // x divided by width gives the position: a touch at 150 px on a 300 px bar sets 0.5.
        setValue(event.getX() / getWidth());
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        for (int x = 0; x < width; x++) {
            float p = (float) x / width;
            // A brightness bar draws its hue at each column's own brightness, while a hue bar
            // draws the rainbow at full brightness.
            paint.setColor(colorBar != null ? colorAt(colorBar, brightness(p))
                    : Color.HSVToColor(new float[]{p * 360, 1, 1}));
            // The gradient is drawn as one-pixel columns over the middle half of the height, which
            // leaves room above and below for the thumb.
            canvas.drawRect(x, height / 4f, x + 1, height * 3 / 4f, paint);
        }
        paint.setColor(Color.WHITE);
        // The thumb is a white disc of half the height, with a disc of a third of the height
        // inside it filled with the pair's current colour.
        canvas.drawCircle(position * width, height / 2f, height / 2f, paint);
        paint.setColor(getColor());
        canvas.drawCircle(position * width, height / 2f, height / 3f, paint);
    }
}
