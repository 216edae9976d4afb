/*
 * A lock-pattern grid. Touch events add dots to a digit string, onDraw paints the links and the
 * dots, and lifting the finger reports the string. onTouchEvent, onDraw and clearPattern share the
 * pattern buffer, and each new press empties it. The view is measured square, and every position
 * comes from a third of its width.
 */
package com.dornera.installbox.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 手势密码的九宫格: 按下后拖过圆点把它们连起来, 抬起时把连过的点按顺序交给监听者,
 * 每个点是它的序号 (左上 0 … 右下 8), 如 "0148"。
 */
public class PatternLockView extends View {
    /**
     * One paint serves lines and dots; its colour is set before each kind is drawn.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Digits '0' to '8' in the order joined. Each dot appears at most once, because it is appended
     * only when absent.
     */
    private final StringBuilder pattern = new StringBuilder();
    private OnPatternListener onPatternListener;
    /**
     * The last touch point, used for the line from the last joined dot to the finger.
     */
    private float touchX, touchY;
    private boolean drawing;

    public interface OnPatternListener {
        void onPatternDetected(String pattern);
    }

    public PatternLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A 6 dp line width converted to pixels.
        paint.setStrokeWidth(6 * getResources().getDisplayMetrics().density);
    }

    public void setOnPatternListener(OnPatternListener onPatternListener) {
        this.onPatternListener = onPatternListener;
    }

    public void clearPattern() {
        pattern.setLength(0);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Takes the smaller of the two default sizes so the grid is square; cellSize uses the
        // width only.
        int size = Math.min(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
        setMeasuredDimension(size, size);
    }

    private float cellSize() {
        return getWidth() / 3f;
    }

    private float centerX(int dot) {
        // dot % 3 is the column and dot / 3 is the row. For example, dot 5 is column 2, row 1,
        // with its centre at (2.5, 1.5) cells.
        return (dot % 3 + 0.5f) * cellSize();
    }

    private float centerY(int dot) {
        return (dot / 3 + 0.5f) * cellSize();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        touchX = event.getX();
        touchY = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                pattern.setLength(0);
                drawing = true;
                // 按下处的点也连上: 接着按移动处理
            case MotionEvent.ACTION_MOVE:
                // 手指进入一个还没连过的点的三分之一格内, 就把它连上
                for (int dot = 0; dot < 9; dot++) {
                    char c = (char) ('0' + dot);
                    // The hit radius is a third of a cell. On a 300 px view, cells are 100 px and
                    // a dot joins within 33.3 px of its centre. Dots the finger skips between two
                    // events are not filled in.
                    if (pattern.indexOf(String.valueOf(c)) < 0
                            && Math.hypot(touchX - centerX(dot), touchY - centerY(dot)) < cellSize() / 3) {
                        pattern.append(c);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                drawing = false;
                // A press that touched no dot leaves the pattern empty and reports nothing.
                if (pattern.length() > 0 && onPatternListener != null) {
                    onPatternListener.onPatternDetected(pattern.toString());
                }
                break;
        }
        // Redraws on every event so the trailing line follows the finger.
        invalidate();
        // Returning true claims the gesture, so the MOVE and UP events keep arriving.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setColor(Color.rgb(0x1E, 0x88, 0xE5));
        for (int i = 1; i < pattern.length(); i++) {
            int from = pattern.charAt(i - 1) - '0', to = pattern.charAt(i) - '0';
            canvas.drawLine(centerX(from), centerY(from), centerX(to), centerY(to), paint);
        }
        // While the finger is down, a line runs from the last joined dot to the finger.
        if (drawing && pattern.length() > 0) {
            int last = pattern.charAt(pattern.length() - 1) - '0';
            canvas.drawLine(centerX(last), centerY(last), touchX, touchY, paint);
        }
        // Dots are drawn last, over the lines: joined dots in blue and the rest in gray, each with
        // a radius of an eighth of a cell.
        for (int dot = 0; dot < 9; dot++) {
            paint.setColor(pattern.indexOf(String.valueOf((char) ('0' + dot))) >= 0 ? Color.rgb(0x1E, 0x88, 0xE5) : Color.GRAY);
            canvas.drawCircle(centerX(dot), centerY(dot), cellSize() / 8, paint);
        }
    }
}
