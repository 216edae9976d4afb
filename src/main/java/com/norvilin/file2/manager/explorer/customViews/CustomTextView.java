/*
 * Declares only the three standard TextView constructors, so it can be inflated from layout XML;
 * all text drawing and measuring is TextView's own.
 */
package com.norvilin.file2.manager.explorer.customViews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Text of the image editor screens.
 */
public class CustomTextView extends TextView {
    public CustomTextView(Context context) {
        super(context);
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
