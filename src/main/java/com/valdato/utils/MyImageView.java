/*
 * Adds nothing to ImageView except the constructor a layout uses when it inflates the view.
 */
package com.valdato.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The archive rows' menu button.
 */
public class MyImageView extends ImageView {

    public MyImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
