/*
 * Text view that loads a semibold font file from the app's assets and applies it. Only the
 * one-argument constructor calls init, so views inflated from XML, which use the attribute
 * constructors, keep their default typeface unless init is called. Inside the layout editor, init
 * skips loading the asset.
 */
package com.dornera.installbox.util;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class CustomTxtSemibold extends AppCompatTextView {

    public CustomTxtSemibold(Context context) {
        super(context);

        init();
    }

    public CustomTxtSemibold(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomTxtSemibold(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void init() {
        if (!isInEditMode()) {
            String fontName = "fonts/Montserrat-SemiBold.ttf"; // Embedded Font File in Assets
            Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), fontName);
            setTypeface(typeface);
        }
    }
}
