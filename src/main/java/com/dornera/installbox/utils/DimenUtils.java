/*
 * Converts dp and sp sizes to pixels using the system display metrics, with int variants that
 * truncate the float result.
 */
package com.dornera.installbox.utils;

import android.content.res.Resources;
import android.util.TypedValue;

/**
 * 尺寸转换
 */
public class DimenUtils {
    private static final Resources sResource = Resources.getSystem();

    public static float dp2px(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, sResource.getDisplayMetrics());
    }

    public static int dp2pxInt(float dp) {
        // The cast drops the fraction, so 10.7 px becomes 10, not 11.
        return (int) (dp2px(dp));
    }

    public static float sp2px(float sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, sResource.getDisplayMetrics());
    }

    public static int sp2pxInt(float sp) {
        return (int) (sp2px(sp));
    }
}
