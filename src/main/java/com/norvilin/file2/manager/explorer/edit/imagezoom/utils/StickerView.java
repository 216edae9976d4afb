/*
 * Declares only the three standard View constructors, so it can be inflated from layout XML; it
 * keeps no stickers and does no drawing or touch handling itself.
 */
package com.norvilin.file2.manager.explorer.edit.imagezoom.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Layer of the sticker screen that holds the stickers.
 */
public class StickerView extends View {
    public StickerView(Context context) {
        super(context);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
