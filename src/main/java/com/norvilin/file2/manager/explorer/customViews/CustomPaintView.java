/*
 * Declares only the three standard View constructors, so it can be inflated from layout XML;
 * drawing, measuring and touch handling are all View's own.
 */
package com.norvilin.file2.manager.explorer.customViews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Drawing surface of the paint screen.
 */
public class CustomPaintView extends View {
    public CustomPaintView(Context context) {
        super(context);
    }

    public CustomPaintView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomPaintView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
