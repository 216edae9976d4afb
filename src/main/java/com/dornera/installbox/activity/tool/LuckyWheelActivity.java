/*
 * Picks one option at random and shows the pick on a spinning wheel. spin gathers the non-blank
 * trimmed lines, gives them to WheelView, chooses an index and animates the view's rotation over
 * three seconds, from its current value to rotationFor that index. When the animation ends,
 * optionAt reads the slice under the pointer back from the final rotation, so the result comes
 * from the wheel's geometry rather than from the chosen index. The spin button stays disabled from
 * start to end, so two spins never run at once.
 */
package com.dornera.installbox.activity.tool;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.dornera.installbox.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 做决定/转盘: the user enters options, one per line (at least two), spins, and the wheel stops on
 * a random option, which is shown.
 */
public class LuckyWheelActivity extends AppCompatActivity {
    private final Random random = new Random();
    private EditText etOptions;
    private Button btnSpin;
    private WheelView wheel;
    private TextView tvResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lucky_wheel);
        etOptions = findViewById(R.id.et_options);
        btnSpin = findViewById(R.id.btn_spin);
        wheel = findViewById(R.id.wheel);
        tvResult = findViewById(R.id.tv_result);
        btnSpin.setOnClickListener(v -> spin());
    }

    private void spin() {
        List<String> options = new ArrayList<>();
        // Blank lines are dropped and kept lines trimmed; for example, the lines "a", "" and " b "
        // give the options a and b.
        for (String line : etOptions.getText().toString().split("\n")) {
            if (!line.trim().isEmpty()) options.add(line.trim());
        }
        // With fewer than two options, the wheel and the shown result stay as they were.
        if (options.size() < 2) {
            Toast.makeText(this, R.string.至少两个选项, Toast.LENGTH_SHORT).show();
            return;
        }
        // The wheel keeps this very list, so drawing and the end-of-spin lookup use the same
        // options.
        wheel.setOptions(options);
        tvResult.setText("");
        btnSpin.setEnabled(false);
        // Starting from the current rotation keeps the wheel from jumping back when a later spin
        // begins.
        float from = wheel.rotation;
        // The random index only sets the target angle; the index shown at the end is recomputed
        // from the rotation the animation ends on.
        ValueAnimator animator = ValueAnimator.ofFloat(from, wheel.rotationFor(random.nextInt(options.size()), from));
        animator.setDuration(3000);
        // Decelerate makes the wheel start fast and slow into its stop.
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(animation -> wheel.setRotationAngle((float) animation.getAnimatedValue()));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                tvResult.setText(options.get(wheel.optionAt()));
                btnSpin.setEnabled(true);
            }
        });
        animator.start();
    }

    /** The wheel: equal slices, turned clockwise by rotation degrees; the pointer is at the top. */
    public static class WheelView extends View {
        /**
         * Colours repeat every six slices, so with seven options slice 6 takes slice 0's colour
         * and the two touch where the wheel wraps round.
         */
        private static final int[] COLORS = {0xFFFF6B6B, 0xFFF8BB12, 0xFF08BF54, 0xFF7B1FA2, 0xFFFF8A00, 0xFF1E88E5};
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF oval = new RectF();
        private List<String> options = new ArrayList<>();
        /**
         * Degrees turned clockwise. It starts at 0 and each spin raises it by more than four
         * turns, with no wrap back into 0..360.
         */
        private float rotation;

        public WheelView(Context context, AttributeSet attrs) {
            super(context, attrs);
            paint.setTextAlign(Paint.Align.CENTER);
            // 16 scaled pixels, converted with scaledDensity so the labels follow the user's font
            // size setting.
            paint.setTextSize(16 * getResources().getDisplayMetrics().scaledDensity);
        }

        void setOptions(List<String> options) {
            this.options = options;
            invalidate();
        }

        void setRotationAngle(float rotation) {
            this.rotation = rotation;
            invalidate();
        }

        /** The index of the slice under the pointer. */
        int optionAt() {
            float sweep = 360f / options.size();
            // Adding 360 and taking the remainder again maps Java's negative remainders into
            // 0..360; for example, rotation 2025 gives -225, then 135, which with four 90° slices
            // is index 1. Must only be called with options set, and spin ensures at least two.
            float underPointer = ((-rotation) % 360 + 360) % 360;
            // Caps the index at the last slice in case float rounding puts the quotient exactly on
            // the slice count.
            return Math.min((int) (underPointer / sweep), options.size() - 1);
        }

        /** A rotation some turns past from that leaves the middle of slice index under the pointer. */
        float rotationFor(int index, float from) {
            float sweep = 360f / options.size();
            // from - from % 360 rounds a non-negative from down to a whole turn, then six turns
            // minus the angle to the middle of the slice are added, so the target lies more than
            // four turns past from. Example: four options, index 1, from 100 gives 0 + 1800 + 360
            // - 135 = 2025, and optionAt at 2025 returns 1.
            return from - from % 360 + 5 * 360 + 360 - (index + 0.5f) * sweep;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float cx = getWidth() / 2f, cy = getHeight() / 2f, radius = Math.min(cx, cy) * 0.9f;
            oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
            // max keeps the division off zero when there are no options; the loop then draws
            // nothing and the grey disc below stands in.
            float sweep = 360f / Math.max(options.size(), 1);
            for (int i = 0; i < options.size(); i++) {
                // Canvas angles start at three o'clock and run clockwise, so -90 puts slice 0's
                // leading edge at the pointer when rotation is 0.
                float start = -90 + rotation + i * sweep;
                paint.setColor(COLORS[i % COLORS.length]);
                canvas.drawArc(oval, start, sweep, true, paint);
                double middle = Math.toRadians(start + sweep / 2);
                paint.setColor(Color.WHITE);
                // Labels sit at 60% of the radius along the slice's middle angle, centred
                // horizontally by the paint's text alignment.
                canvas.drawText(options.get(i), cx + radius * 0.6f * (float) Math.cos(middle), cy + radius * 0.6f * (float) Math.sin(middle), paint);
            }
            if (options.isEmpty()) {
                paint.setColor(Color.LTGRAY);
                canvas.drawCircle(cx, cy, radius, paint);
            }
            // A small triangle from just outside the rim to a sixth of the radius inside, pointing
            // down into the top slice.
            Path pointer = new Path();
            pointer.moveTo(cx, cy - radius + radius / 6);
            pointer.lineTo(cx - radius / 12, cy - radius - radius / 12);
            pointer.lineTo(cx + radius / 12, cy - radius - radius / 12);
            pointer.close();
            paint.setColor(Color.DKGRAY);
            canvas.drawPath(pointer, paint);
        }
    }
}
