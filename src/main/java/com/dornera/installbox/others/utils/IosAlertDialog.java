/*
 * Builds an AlertDialog with a title, a message and optional positive and negative buttons through
 * chained setters, then shows it. Setters only store values and nothing is built until show. show
 * creates the dialog and then replaces each button's click handling, so that the caller's listener
 * runs first and the dialog is dismissed afterwards. removeDialog dismisses an instance that has
 * been shown.
 */
package com.dornera.installbox.others.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

/**
 * 提示框: 标题、内容与确定/取消按钮, 链式设置后 show; 点按钮先回调再关闭
 */
public class IosAlertDialog {

    private final Context context;
    /**
     * Stays null until show, which is why removeDialog checks it.
     */
    private AlertDialog dialog;
    private String title;
    private String msg;
    private String positiveText;
    private String negativeText;
    private View.OnClickListener positiveListener;
    private View.OnClickListener negativeListener;

    private IosAlertDialog(Context context) {
        this.context = context;
    }

    /**
     * Returns a new instance on each call rather than a shared one.
     */
    public static IosAlertDialog getInstance(Context context) {
        return new IosAlertDialog(context);
    }

    /**
     * Calling this before show does nothing, because dialog is still null then.
     */
    public static void removeDialog(IosAlertDialog iosAlertDialog) {
        if (iosAlertDialog != null && iosAlertDialog.dialog != null) {
            iosAlertDialog.dialog.dismiss();
        }
    }

    /**
     * Returns the same object, so it only keeps the chain readable.
     */
    public IosAlertDialog builder() {
        return this;
    }

    public IosAlertDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public IosAlertDialog setMsg(String msg) {
        this.msg = msg;
        return this;
    }

    public IosAlertDialog setPositiveButton(String text, View.OnClickListener listener) {
        positiveText = text;
        positiveListener = listener;
        return this;
    }

    public IosAlertDialog setNegativeButton(String text, View.OnClickListener listener) {
        negativeText = text;
        negativeListener = listener;
        return this;
    }

    public void show() {
        // A null title or message leaves that part of the dialog out.
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(title).setMessage(msg);
        if (positiveText != null) {
            // A button is added only when its text was set, and it gets a null listener here
            // because the real handler is attached after show.
            builder.setPositiveButton(positiveText, null);
        }
        if (negativeText != null) {
            builder.setNegativeButton(negativeText, null);
        }
        // AlertDialog exposes its buttons only after it has been shown, so binding has to come
        // after this line.
        dialog = builder.show();
        // Replacing the button's click listener takes over the dialog's default click handling for
        // that button.
        bind(dialog.getButton(DialogInterface.BUTTON_POSITIVE), positiveListener);
        bind(dialog.getButton(DialogInterface.BUTTON_NEGATIVE), negativeListener);
    }

    private void bind(Button button, View.OnClickListener listener) {
        // Guards the case where getButton yields null.
        if (button != null) {
            button.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onClick(v);
                }
                // The dialog is dismissed even when no listener was given.
                dialog.dismiss();
            });
        }
    }
}
