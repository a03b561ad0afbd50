/*
 * Reverses LiumiaoSVBar's brightness mapping and changes nothing else, so a text brightness bar
 * goes from black at 0 to full brightness at 1.
 */
package com.valdato.utils;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The text's colour bar: a LiumiaoSVBar whose brightness grows towards 1, so its default 1.0 is
 * bright.
 */
public class LiumiaoTextSVBar extends LiumiaoSVBar {

    public interface TextColorChangeListener extends ColorChangeListener {
    }

    public LiumiaoTextSVBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    float brightness(float position) {
        return position;
    }
}
