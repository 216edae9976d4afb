/*
 * Shows a countdown label for requesting a verification code, driven by a controller:
 * bindController makes this view the controller's callback, each tick replaces the text with the
 * seconds left, and the final tick shows a resend label and makes the view clickable.
 */
package com.dornera.installbox.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.dornera.installbox.widget.controller.VerifyCodeTimerWidgetController;

/**
 * Describe: 获取验证码的倒计时 view
 */
public class VerifyCodeTimerWidget extends AppCompatTextView implements VerifyCodeTimerWidgetController.OnTimerUpdateCallback {

    private VerifyCodeTimerWidgetController mController;

    public VerifyCodeTimerWidget(Context context) {
        super(context);
        setText("获取验证码");
    }

    public VerifyCodeTimerWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("获取验证码");
    }

    public VerifyCodeTimerWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setText("获取验证码");
    }

    public void bindController(VerifyCodeTimerWidgetController controller) {
        mController = controller;
        mController.setCallback(this);
    }

    /**
     * Must only follow bindController, because it dereferences mController before clearing it;
     * once detached, ticks no longer reach this view even while the controller keeps counting.
     */
    public void unBindController() {
        mController.setCallback(null);
        mController = null;
    }


    @Override
    public void onTimerUpdate(long remainder) {
        setText("重新发送 " + remainder + "s");
    }

    @Override
    public void onTimerEnding() {
        setText("重新发送");
        setClickable(true);
    }
}
