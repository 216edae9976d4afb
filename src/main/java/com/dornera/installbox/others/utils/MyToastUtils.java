/*
 * Shows a short message by forwarding the text to TToast.show.
 */
package com.dornera.installbox.others.utils;

import android.content.Context;

import com.dornera.installbox.util.TToast;

/**
 * 短提示
 */
public class MyToastUtils {

    public static void showToast(Context context, String msg) {
        TToast.show(context, msg);
    }
}
