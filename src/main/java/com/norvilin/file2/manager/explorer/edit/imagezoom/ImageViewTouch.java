/*
 * Declares only the three standard ImageView constructors, so it can be inflated from layout XML;
 * it adds no scaling, touch or drawing behaviour of its own.
 */
package com.norvilin.file2.manager.explorer.edit.imagezoom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The picture being edited.
 */
public class ImageViewTouch extends ImageView {
    public ImageViewTouch(Context context) {
        super(context);
    }

    public ImageViewTouch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImageViewTouch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
