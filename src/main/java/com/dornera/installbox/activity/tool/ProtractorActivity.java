/*
 * Shows the camera preview on a SurfaceView with a custom protractor view on top. Touches turn one
 * of two arms, and the activity prints the angle between them with one decimal. The camera is
 * opened when the preview surface is created and released when it is destroyed, so it is held only
 * while that surface exists. The protractor view keeps the arm angles itself: the touch listener
 * passes each event to moveArm, then reads angle() to refresh the label.
 */
package com.dornera.installbox.activity.tool;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.hardware.Camera;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dornera.installbox.R;

import java.util.Locale;

/**
 * 量角器: a protractor drawn over the camera preview, with two arms the user drags; the angle
 * between them is shown. Opened once the CAMERA permission is held; where no camera can be
 * opened the preview is hidden and the protractor works over the plain background.
 */
public class ProtractorActivity extends AppCompatActivity implements SurfaceHolder.Callback {
    private SurfaceView preview;
    private Camera camera;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_protractor);
        preview = findViewById(R.id.camera_preview);
        preview.getHolder().addCallback(this);
        ProtractorView protractor = findViewById(R.id.protractor);
        TextView tvAngle = findViewById(R.id.tv_angle);
        // With the default arms at 0 and 90 degrees, the first label reads 90.0°.
        tvAngle.setText(String.format(Locale.getDefault(), "%.1f°", protractor.angle()));
        protractor.setOnTouchListener((v, event) -> {
            // Passing whether this is ACTION_DOWN lets the view choose an arm once per gesture;
            // later move events keep turning that same arm.
            protractor.moveArm(event.getX(), event.getY(), event.getActionMasked() == MotionEvent.ACTION_DOWN);
            tvAngle.setText(String.format(Locale.getDefault(), "%.1f°", protractor.angle()));
            return true;
        });
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            // Camera.open() returns null when the device has no back-facing camera, and throws
            // when the camera cannot be opened.
            camera = Camera.open();
            if (camera == null) {
                preview.setVisibility(View.GONE);
                return;
            }
            // Turns the preview image 90 degrees clockwise relative to the sensor's output.
            camera.setDisplayOrientation(90);
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (Exception e) {
            // The camera is missing or held elsewhere.
            if (camera != null) {
                // Releases a camera that opened but failed later in setup, so it is not left held.
                camera.release();
                camera = null;
            }
            preview.setVisibility(View.GONE);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The null check covers the cases where opening failed or returned no camera.
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    /** A full-circle protractor centred in the view; arm angles count counter-clockwise from 3 o'clock. */
    public static class ProtractorView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        /**
         * Arm directions in degrees; after any move each value lies in 0 up to, but not including,
         * 360.
         */
        private final float[] arms = {0, 90};
        /**
         * Index, 0 or 1, of the arm being dragged; it is chosen only on a touch down.
         */
        private int movingArm;

        public ProtractorView(Context context, AttributeSet attrs) {
            super(context, attrs);
            paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
            paint.setStrokeWidth(3);
        }

        /**
         * Smallest angle between two directions, from 0 to 180; e.g. 350 and 10 give 340, which is
         * over 180, so the result is 20.
         */
        private static float between(float a, float b) {
            float d = Math.abs(a - b) % 360;
            return d > 180 ? 360 - d : d;
        }

        /** The angle between the two arms, 0 to 180 degrees. */
        public float angle() {
            return between(arms[0], arms[1]);
        }

        /** Turns an arm to point at (x, y); a touch down picks the arm nearer the touch. */
        void moveArm(float x, float y, boolean down) {
            // The y difference is flipped because screen y grows downward, so angles run
            // counter-clockwise from 3 o'clock; a touch straight above the centre gives
            // atan2(positive, 0), which is 90.
            float touched = (float) Math.toDegrees(Math.atan2(getHeight() / 2f - y, x - getWidth() / 2f));
            // atan2 returns -180 to 180 degrees; adding 360 moves negatives into range, e.g. -90
            // (straight below) becomes 270.
            if (touched < 0) touched += 360;
            // On a tie, arm 0 is chosen.
            if (down) movingArm = between(touched, arms[0]) <= between(touched, arms[1]) ? 0 : 1;
            arms[movingArm] = touched;
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // Radius is 85% of the shorter half-side, leaving a margin inside the view.
            float cx = getWidth() / 2f, cy = getHeight() / 2f, radius = Math.min(cx, cy) * 0.85f;
            paint.setColor(Color.WHITE);
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawCircle(cx, cy, radius, paint);
            paint.setStyle(Paint.Style.FILL);
            for (int degree = 0; degree < 360; degree += 5) {
                double rad = Math.toRadians(degree);
                // Every 10 degrees the tick is a tenth of the radius long; the 5-degree ticks
                // between them are half that length.
                float inner = radius - (degree % 10 == 0 ? radius / 10 : radius / 20);
                // Sine is negated for the same downward-y reason as in moveArm, so 90 degrees
                // points up.
                float cos = (float) Math.cos(rad), sin = (float) -Math.sin(rad);
                canvas.drawLine(cx + inner * cos, cy + inner * sin, cx + radius * cos, cy + radius * sin, paint);
                if (degree % 30 == 0) {
                    float text = radius * 0.8f;
                    // Labels sit at 80% of the radius, shifted left and down by half the text size
                    // to roughly centre them on that point.
                    canvas.drawText(String.valueOf(degree), cx + text * cos - paint.getTextSize() / 2, cy + text * sin + paint.getTextSize() / 2, paint);
                }
            }
            // Arms are drawn after the dial, so they appear on top of the ticks.
            paint.setColor(Color.rgb(0xFF, 0x8A, 0x00));
            for (float arm : arms) {
                double rad = Math.toRadians(arm);
                canvas.drawLine(cx, cy, cx + radius * (float) Math.cos(rad), cy - radius * (float) Math.sin(rad), paint);
            }
        }
    }
}
