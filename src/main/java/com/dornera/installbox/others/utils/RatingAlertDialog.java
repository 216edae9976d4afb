/*
 * Builds the rating dialog from R.layout.dialog_rating. The layout is inflated in the constructor,
 * so each setter writes straight into its view and returns this for chaining. Buttons call the
 * caller's listener and then dismiss, and the star control forwards taps to a RatingStar callback.
 */
package com.dornera.installbox.others.utils;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.dornera.installbox.R;
import com.dornera.installbox.others.view.RatingStar;

/**
 * 评分弹窗: 提示语、五颗星与去评分/取消按钮; 点按钮先回调再关闭
 */
public class RatingAlertDialog {

    private final Dialog dialog;

    private RatingAlertDialog(Activity activity) {
        dialog = new Dialog(activity);
        // Setting the content view here means findViewById in the setters finds the layout's views
        // before show.
        dialog.setContentView(R.layout.dialog_rating);
    }

    public static RatingAlertDialog getInstance(Activity activity) {
        return new RatingAlertDialog(activity);
    }

    /**
     * Dismisses only when a non-null instance is passed; the dialog itself always exists once the
     * instance is built.
     */
    public static void removeDialog(RatingAlertDialog ratingAlertDialog) {
        if (ratingAlertDialog != null) {
            ratingAlertDialog.dialog.dismiss();
        }
    }

    public RatingAlertDialog setMsg(String msg) {
        ((TextView) dialog.findViewById(R.id.tv_msg)).setText(msg);
        return this;
    }

    public RatingAlertDialog setPositiveButton(String text, View.OnClickListener listener) {
        return button(R.id.btn_positive, text, listener);
    }

    public RatingAlertDialog setNegativeButton(String text, View.OnClickListener listener) {
        return button(R.id.btn_negative, text, listener);
    }

    public RatingAlertDialog setRatingStarClick(RatingStar.RatingCallback callback) {
        ((RatingStar) dialog.findViewById(R.id.rating_star)).setCustomOnClickListener(callback);
        return this;
    }

    public void show() {
        dialog.show();
    }

    /**
     * The listener is called without a null check, so callers pass a non-null one; dismissal
     * follows the callback.
     */
    private RatingAlertDialog button(int id, String text, View.OnClickListener listener) {
        Button button = dialog.findViewById(id);
        button.setText(text);
        button.setOnClickListener(v -> {
            listener.onClick(v);
            dialog.dismiss();
        });
        return this;
    }
}
