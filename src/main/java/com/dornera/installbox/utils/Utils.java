/*
 * UI helpers. One shows a non-cancelable loading dialog and keeps it in a static field. The other
 * gives any view a rounded background with a light-gray stroke and a light-gray ripple.
 */
package com.dornera.installbox.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;

/**
 * 界面工具
 */
public class Utils {

    /**
     * 最近一次 LoadingDialog 显示的加载框, 由调用方在任务结束后关闭
     */
    public static Dialog loadDialog;

    public static void LoadingDialog(Context context) {
        loadDialog = new com.dornera.installbox.util.LoadingDialog(context, "");
        // Back presses and outside touches cannot dismiss it; only a dismiss call on loadDialog
        // closes it.
        loadDialog.setCancelable(false);
        loadDialog.show();
    }

    /**
     * 给 view 设置带水波纹的背景: color 底色, 描边宽 strokeWidth (dp), 四个圆角 (dp, 左上 右上 右下 左下)
     */
    public static void setRipple(Context context, View view, int color, int strokeWidth,
                                 int topLeft, int topRight, int bottomRight, int bottomLeft) {
        // Sizes arrive in dp and are multiplied by density. For example, a 4 dp radius on a
        // density-3 screen becomes 12 px.
        float density = context.getResources().getDisplayMetrics().density;
        GradientDrawable background = new GradientDrawable();
        background.setColor(color);
        background.setStroke((int) (strokeWidth * density), Color.LTGRAY);
        // setCornerRadii takes eight values, an x and a y radius for each corner, in the order
        // top-left, top-right, bottom-right, bottom-left. Each pair is equal here, so every corner
        // is circular.
        background.setCornerRadii(new float[]{topLeft * density, topLeft * density, topRight * density, topRight * density,
                bottomRight * density, bottomRight * density, bottomLeft * density, bottomLeft * density});
        // With a null mask, the ripple is clipped to the rounded background layer.
        view.setBackground(new RippleDrawable(ColorStateList.valueOf(Color.LTGRAY), background, null));
        // Makes the view clickable so the ripple shows on touch even with no click listener.
        view.setClickable(true);
    }
}
