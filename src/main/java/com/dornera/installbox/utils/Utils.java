package com.dornera.installbox.utils;

import android.app.Dialog;
import android.content.Context;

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
        loadDialog.setCancelable(false);
        loadDialog.show();
    }
}
