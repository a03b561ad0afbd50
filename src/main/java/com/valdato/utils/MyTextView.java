/*
 * Keeps the text's style in a Paint and its position in offset. run moves offset once per call and
 * reposts itself 16 ms later, and onDraw paints the background and then the text. The setters only
 * change fields and don't repaint, so the next frame picks them up.
 */
package com.valdato.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The marquee: draws the text on its background colour and moves it every frame (16 ms) by the
 * speed in pixels. Direction 0 stands still in the middle, 1 moves left and 2 moves right; text that has left
 * the screen comes round again from the other side.
 */
public class MyTextView extends View implements Runnable {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String text = "";
    private int mBackgroundColor;
    private int mSpeed;
    private int mDirection;
    /** Left edge of the text. */
    float offset = 0;

    public MyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setmBackgroundColor(int color) {
        mBackgroundColor = color;
    }

    public void setmTextColor(int color) {
        paint.setColor(color);
    }

    /** Size in pixels. */
    public void setmTextSize(int size) {
        paint.setTextSize(size);
    }

    public void setmSpeed(int speed) {
        mSpeed = speed;
    }

    public void setBold(boolean bold) {
        paint.setFakeBoldText(bold);
    }

    public void setmDirection(int direction) {
        mDirection = direction;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void startScroll() {
        postDelayed(this, 16);
    }

    @Override
    public void run() {
        // The text is measured every frame, so a new text or size takes effect on the next wrap.
        float textWidth = paint.measureText(text);
        if (mDirection == 1) {
            offset -= mSpeed;
            // The text wraps once its right edge has passed the left side. With a width of 1000,
            // text 400 wide and speed 5, offset goes 0, -5 … -405 and then jumps to 1000.
            if (offset < -textWidth) offset = getWidth();
        } else if (mDirection == 2) {
            offset += mSpeed;
            // This mirrors the left case: once the left edge passes the right side, the text
            // restarts just off the left edge at -textWidth.
            if (offset > getWidth()) offset = -textWidth;
        }
        invalidate();
        // Each run schedules the next one on the view's handler, giving about 62 frames a second.
        postDelayed(this, 16);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(mBackgroundColor);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // Standing text is centred.
        float x = mDirection == 0 ? (getWidth() - paint.measureText(text)) / 2 : offset;
        // ascent is negative, so this baseline centres the glyphs vertically. With height 1080,
        // ascent -300 and descent 80, the baseline is (1080 + 300 - 80) / 2 = 650.
        canvas.drawText(text, x, (getHeight() - metrics.ascent - metrics.descent) / 2, paint);
    }
}
