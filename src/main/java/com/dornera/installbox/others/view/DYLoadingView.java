/*
 * Draws two colored dots that slide past each other and swap sides. A ValueAnimator moves fraction
 * from 0 to 1 and back, and each update triggers a redraw. onDraw places the two dots mirror-wise
 * along the same line from that value.
 */
package com.dornera.installbox.others.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 加载动画: 两个圆点左右交换位置; start 开始, stop 停止
 */
public class DYLoadingView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator animator;
    /**
     * The animation progress from 0 to 1, read by onDraw.
     */
    private float fraction;

    public DYLoadingView(Context context) {
        super(context);
    }

    public DYLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start() {
        // Any running animator is cancelled first, so calling start twice does not leave two
        // animators driving redraws.
        stop();
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(600);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        // REVERSE makes the value go 0→1→0, so the dots swap sides and then swap back, 600 ms each
        // way.
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.addUpdateListener(a -> {
            fraction = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public void stop() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // For example, 120×40 px gives r = min(20, 20) = 20, left = 20 and right = 100; at
        // fraction 0.5 both dots are centered at x = 60.
        float r = Math.min(getWidth() / 6f, getHeight() / 2f);
        float left = r;
        float right = getWidth() - r;
        float y = getHeight() / 2f;
        paint.setColor(Color.parseColor("#FF3F7FE0"));
        // The first dot moves from left to right as fraction rises, and the second mirrors it from
        // right to left.
        canvas.drawCircle(left + (right - left) * fraction, y, r, paint);
        paint.setColor(Color.parseColor("#FFE0503F"));
        canvas.drawCircle(right - (right - left) * fraction, y, r, paint);
    }
}
