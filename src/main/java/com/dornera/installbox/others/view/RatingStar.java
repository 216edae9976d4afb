/*
 * Draws a row of star bitmaps and lets the user pick a rating by touch. Stars up to
 * `selectedIndex` use the lit bitmap and the rest use the dark one. The view's size comes only
 * from the dark bitmap's dimensions plus fixed margins and spacing. A press or drag lights stars
 * up to the one under the finger and redraws. Releasing reports the chosen 0-based index to the
 * registered callback and plays a short scale pulse. The first draw triggers three sequential
 * bounces of the whole view.
 */
package com.dornera.installbox.others.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import com.dornera.installbox.R;

import java.util.ArrayList;
import java.util.List;

public class RatingStar extends View{

    //light image id
    private int focusId;
    //dark image id
    private int normalId;
    //index of the last lit star, -1 when none
    private int selectedIndex;
    //the number of star
    private int number;
    //spec width
    private int viewWidth;
    //spec height
    private int viewHeight;
    //star width
    private int starWidth;
    //star height
    private int starHeight;
    /**
     * All four margins are set to 20 px in the constructor. They pad the measured size and offset
     * where stars are drawn.
     */
    private int marginTop;
    private int marginBottom;
    private int marginLeft;
    private int marginRight;
    //spec between each two star
    private int spacing;
    //if first drawn, animation will start
    private boolean isFirstDraw = true;
    /**
     * Both bitmaps are decoded once in the constructor. Only `normalImg` sets the star size, and
     * lit stars are drawn at the same positions.
     */
    private Bitmap normalImg;
    private Bitmap focusImg;
    /**
     * This is the 1-based count of lit stars, starting at 0. Touch handling compares against it so
     * it only redraws when the finger reaches a different star.
     */
    private int grade;
    private RatingCallback ratingCallback;

    /**
     * On `ACTION_UP` this receives the 0-based index of the last lit star. `ACTION_DOWN` always
     * sets that index first, so the value is at least 0.
     */
    public interface RatingCallback{
        public void clickPosition(int position);
    }

    /**
     * Both image attributes default to resource 0, and the star count defaults to 5. The other two
     * constructors delegate here with null attrs or a 0 style.
     */
    public RatingStar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RatingStar);
        normalId = typedArray.getResourceId(R.styleable.RatingStar_starNormal,0);
        focusId = typedArray.getResourceId(R.styleable.RatingStar_starFocus,0);
        //星标数量，默认5个
        number = typedArray.getInteger(R.styleable.RatingStar_starNumber,5);
        typedArray.recycle();
        normalImg = BitmapFactory.decodeResource(getResources(), normalId);
        focusImg = BitmapFactory.decodeResource(getResources(), focusId);
        /**
         * 星标与上方距离
         * 星标与下方距离
         * spacing:星标之间的距离
         * 开始的时候都没有星标，初始值设为-1
         */
        marginBottom = marginTop = marginRight = marginLeft = 20;
        spacing = 30;
        // With -1, the test `i <= selectedIndex` in `onDraw` fails for every star, so all start
        // dark.
        selectedIndex = -1;
    }

    public RatingStar(Context context) {
        this(context, null);
    }

    public RatingStar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The parent's measure specs are not consulted. Example: with 40 px square stars and 5 stars,
     * width = 200 + 20 + 20 + 4 × 30 = 360 and height = 40 + 40 = 80.
     */
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        starWidth  = normalImg.getWidth();
        starHeight = normalImg.getHeight();
        viewHeight = starHeight + marginTop + marginBottom;
        viewWidth  = starWidth * number + marginLeft + marginRight + (number - 1) * spacing;
        setMeasuredDimension(viewWidth, viewHeight);
    }

    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i=0; i<number; i++){
            // Star `i` is drawn at x = marginLeft + i × (starWidth + spacing). With 40 px stars,
            // star 2 sits at 20 + 80 + 60 = 160. Every star shares y = marginTop.
            canvas.drawBitmap(i<=selectedIndex ? focusImg : normalImg , marginLeft + i * starWidth + spacing * i,  marginTop, null);
        }
        // The flag limits the entrance bounce to the first draw. Later redraws caused by
        // `invalidate()` during touches do not replay it.
        if(isFirstDraw){
            addSequentialBounceAnimation();
            isFirstDraw = false;
        }
    }


    public boolean onTouchEvent(MotionEvent event) {
        // Each star owns an equal slice of the measured width; with 5 stars in a 290 px view, x =
        // 130 gives index 2. Margins and spacing are ignored, so slices drift from the drawn
        // stars; x past either edge is held to the first or last star.
        int index = Math.max(0, Math.min(number - 1, (int) (event.getX() / ((float)viewWidth / number))));
        switch (event.getAction())	{
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                if(grade != index + 1){
                    selectedIndex = index ;
                    grade = index + 1;
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
                // This fires on every release, even when the tap left the selection unchanged. The
                // click pulse plays whether or not a callback is set.
                if(ratingCallback!=null){
                    ratingCallback.clickPosition(selectedIndex);
                }
                addClickAnimation();
                break;
            default:
                break;
        }
        // Returning true for every action claims the gesture, so the later `ACTION_MOVE` and
        // `ACTION_UP` events keep arriving here.
        return true;
    }

    /**
     * 点击时的动画
     */
    private void addClickAnimation() {
        // Scales the whole view to 1.2× about its center over 200 ms. One reversed repeat brings
        // it back, so the pulse lasts 400 ms. As a view animation it changes only how the view is
        // drawn, not its scale properties.
        ScaleAnimation animation = new ScaleAnimation(1.0f, 1.2f,
                1.0f,1.2f, Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);
        animation.setDuration(200);
        animation.setRepeatCount(1);
        animation.setRepeatMode(Animation.REVERSE);
        this.startAnimation(animation);
    }

    /**
     * 开始出现的动画
     */
    private void addSequentialBounceAnimation() {
        // Unlike the click pulse, these property animators change the view's real `scaleX` and
        // `scaleY`. Each bounce is 150 ms up and 150 ms down, so the three run in sequence for 900
        // ms.
        AnimatorSet animatorSet = new AnimatorSet();
        List<Animator> animatorList = new ArrayList<>();
        // 循环三次
        for (int i = 0; i < 3; ++i) {
            // 设置放大和缩小动画
            ObjectAnimator bounceXUpAnimator = ObjectAnimator.ofFloat(this, "scaleX", 1.0f, 1.3f);
            ObjectAnimator bounceYUpAnimator = ObjectAnimator.ofFloat(this, "scaleY", 1.0f, 1.3f);
            ObjectAnimator bounceXDownAnimator = ObjectAnimator.ofFloat(this, "scaleX", 1.3f, 1.0f);
            ObjectAnimator bounceYDownAnimator = ObjectAnimator.ofFloat(this, "scaleY", 1.3f, 1.0f);
            // 设置时长
            bounceXUpAnimator.setDuration(150);
            bounceYUpAnimator.setDuration(150);
            bounceXDownAnimator.setDuration(150);
            bounceYDownAnimator.setDuration(150);

            AnimatorSet bouncesAnimatorSet = new AnimatorSet();
            // 同时放大scaleX和scaleY
            bouncesAnimatorSet.play(bounceXUpAnimator).with(bounceYUpAnimator);
            // 在放大后缩小
            bouncesAnimatorSet.play(bounceXDownAnimator).after(bounceXUpAnimator);
            // Each shrink waits for its own axis's grow to finish, so every bounce ends at scale
            // 1.0 before the next one starts.
            bouncesAnimatorSet.play(bounceYDownAnimator).after(bounceYUpAnimator);
            // 添加到list
            animatorList.add(bouncesAnimatorSet);
        }
        // 设置顺序启动
        animatorSet.playSequentially(animatorList);
        // 启动
        animatorSet.start();
    }

    /**
     * Only one callback is kept, and each call replaces the last. Passing null turns off reporting
     * on release.
     */
    public void setCustomOnClickListener(RatingCallback ratingCallback) {
        this.ratingCallback = ratingCallback;
    }






}
