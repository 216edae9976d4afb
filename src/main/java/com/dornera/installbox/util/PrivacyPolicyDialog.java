/*
 * Builds the privacy-policy dialog from R.layout.dialog_privacy_policy. The layout is set in the
 * constructor, so the setters fill the title, message, two link texts and the agree and disagree
 * buttons directly and return this for chaining. Links run the caller's listener without closing
 * the dialog, while buttons run it and then dismiss. setCancelable controls whether back or an
 * outside tap can close it.
 */
package com.dornera.installbox.util;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.dornera.installbox.R;

/**
 * 隐私政策弹窗: 标题、内容、用户协议与隐私政策两个链接, 同意/不同意; 点按钮先回调再关闭
 */
public class PrivacyPolicyDialog {

    private final Dialog dialog;

    private PrivacyPolicyDialog(Context context) {
        dialog = new Dialog(context);
        // Setting the layout here lets every setter find its view before show.
        dialog.setContentView(R.layout.dialog_privacy_policy);
    }

    public static PrivacyPolicyDialog getInstance(Context context) {
        return new PrivacyPolicyDialog(context);
    }

    public static void removeDialog(PrivacyPolicyDialog privacyPolicyDialog) {
        if (privacyPolicyDialog != null) {
            privacyPolicyDialog.dialog.dismiss();
        }
    }

    public PrivacyPolicyDialog setTitle(String title) {
        ((TextView) dialog.findViewById(R.id.tv_title)).setText(title);
        return this;
    }

    public PrivacyPolicyDialog setMsg(String msg) {
        ((TextView) dialog.findViewById(R.id.tv_msg)).setText(msg);
        return this;
    }

    /**
     * Passing false means the dialog can close only through the buttons.
     */
    public PrivacyPolicyDialog setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    public PrivacyPolicyDialog setMsgUrl(String text, View.OnClickListener listener) {
        return link(R.id.tv_url1, text, listener);
    }

    public PrivacyPolicyDialog setMsgUrl2(String text, View.OnClickListener listener) {
        return link(R.id.tv_url2, text, listener);
    }

    public PrivacyPolicyDialog setPositiveButton(String text, View.OnClickListener listener) {
        return button(R.id.btn_agree, text, listener);
    }

    public PrivacyPolicyDialog setNegativeButton(String text, View.OnClickListener listener) {
        return button(R.id.btn_disagree, text, listener);
    }

    public void show() {
        dialog.show();
    }

    /**
     * The listener is set as given, so clicking a link leaves the dialog open.
     */
    private PrivacyPolicyDialog link(int id, String text, View.OnClickListener listener) {
        TextView textView = dialog.findViewById(id);
        textView.setText(text);
        textView.setOnClickListener(listener);
        return this;
    }

    private PrivacyPolicyDialog button(int id, String text, View.OnClickListener listener) {
        Button button = dialog.findViewById(id);
        button.setText(text);
        // The listener runs first and is called without a null check, so callers pass a non-null
        // one; the dialog closes afterwards.
        button.setOnClickListener(v -> {
            listener.onClick(v);
            dialog.dismiss();
        });
        return this;
    }
}
