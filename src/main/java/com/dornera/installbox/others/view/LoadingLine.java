/*
 * A horizontal loading bar that keeps pulsing. On construction it inflates its layout, starts a
 * looping animation on the inner bar, and adds the layout as its only child. Each cycle of the
 * animation stretches the bar's width from 30% to full around its center while fading it from
 * opaque to 20% alpha.
 */
package com.dornera.installbox.others.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;

import com.dornera.installbox.R;

//loading line that pulses its width and alpha
public class LoadingLine extends FrameLayout {

    private View loadView;

    public LoadingLine(Context context) {
        super(context);
        initView(context);
    }

    public LoadingLine(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public LoadingLine(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * All three constructors call this. The animation starts before the inflated view is attached.
     * This works because it targets the inner bar, which `findViewById` has already resolved.
     */
    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.lines_layout, null);
        loadView = view.findViewById(R.id.loadingView);
        startAnimation();
        addView(view);
    }

    /**
     * This takes no arguments, so it overloads View's `startAnimation(Animation)` and does not
     * override it. Calling it again hands the bar a new set, which replaces the one already
     * running.
     */
    public void startAnimation() {
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.3f, 1.0f, 1.0f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.2f);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        alphaAnimation.setRepeatCount(Animation.INFINITE);
        // Passing true makes both animations share the set's interpolator. The 500 ms duration on
        // the set is applied to both parts.
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(alphaAnimation);
        animationSet.setDuration(500);
        loadView.startAnimation(animationSet);
    }

}
