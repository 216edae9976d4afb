/*
 * Turns accelerometer readings into tilt angles and a bubble display. The listener is registered
 * in onResume and removed in onPause, so readings arrive only while the screen is in front. Each
 * reading yields two angles and a level flag, which go both to LevelView, which stores them and
 * redraws, and as text to tv_angle.
 */
package com.dornera.installbox.activity.tool;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dornera.installbox.R;

import java.util.Locale;

/**
 * 水平仪: a bubble level from the accelerometer. Shows the tilt about both axes in degrees; within
 * ±1° on both the device is shown as level.
 */
public class LevelActivity extends AppCompatActivity implements SensorEventListener {
    private SensorManager sensorManager;
    private LevelView levelView;
    private TextView tvAngle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_level);
        levelView = findViewById(R.id.level_view);
        tvAngle = findViewById(R.id.tv_angle);
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Sensor accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        // Without an accelerometer a message is shown instead of registering, and the later
        // unregister in onPause has nothing to remove.
        if (accelerometer == null) {
            tvAngle.setText(R.string.没有加速度传感器);
        } else {
            sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_UI);
        }
    }

    @Override
    protected void onPause() {
        sensorManager.unregisterListener(this);
        super.onPause();
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Acceleration in m/s² along the device's x, y and z axes, mostly gravity while the device
        // is held still.
        float x = event.values[0], y = event.values[1], z = event.values[2];
        // Tilt of each axis out of the horizontal plane, from the direction of gravity.
        float angleX = (float) Math.toDegrees(Math.atan2(x, Math.sqrt(y * y + z * z)));
        // Example: flat on a table, x≈0, y≈0, z≈9.8 gives 0° and 0°; with x=1.7, y=0, z=9.65,
        // angleX is atan2(1.7, 9.65) ≈ 10°.
        float angleY = (float) Math.toDegrees(Math.atan2(y, Math.sqrt(x * x + z * z)));
        // The ±1° tolerance holds for each axis separately: 0.9° and 0.9° counts as level, while
        // 1.1° on either axis does not.
        boolean level = Math.abs(angleX) <= 1 && Math.abs(angleY) <= 1;
        levelView.setAngles(angleX, angleY, level);
        // Formatted in the default locale, so the decimal separator follows the device language.
        String text = String.format(Locale.getDefault(), "X: %.1f°  Y: %.1f°", angleX, angleY);
        if (level) {
            text += "  " + getString(R.string.水平);
        }
        tvAngle.setText(text);
    }

    /**
     * Accuracy changes are ignored, and every reading is used as it arrives.
     */
    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    /** A round vial whose bubble moves to the raised side. */
    public static class LevelView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        /**
         * Both angles start at 0 and level at false, so before the first reading the bubble sits
         * centred and red.
         */
        private float angleX, angleY;
        private boolean level;

        public LevelView(Context context, AttributeSet attrs) {
            super(context, attrs);
            paint.setStrokeWidth(3);
        }

        void setAngles(float angleX, float angleY, boolean level) {
            this.angleX = angleX;
            this.angleY = angleY;
            this.level = level;
            // invalidate schedules onDraw with the new values; sensor callbacks registered without
            // a handler arrive on the main thread, where this call belongs.
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float cx = getWidth() / 2f, cy = getHeight() / 2f;
            // The vial fills 90% of the shorter half-side, and the bubble is a sixth of that
            // radius; the inner ring, 1.2 bubble radii, marks where the centred bubble sits.
            float radius = Math.min(cx, cy) * 0.9f, bubble = radius / 6;
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Color.DKGRAY);
            canvas.drawCircle(cx, cy, radius, paint);
            canvas.drawCircle(cx, cy, bubble * 1.2f, paint);
            // Maps 90° of tilt to a full radius; for example, 9° on X with radius 300 moves the
            // bubble 30 px. Y is negated because screen y grows downward.
            float dx = angleX / 90 * radius, dy = -angleY / 90 * radius;
            float distance = (float) Math.hypot(dx, dy), limit = radius - bubble;
            // The offset is scaled back along its own direction to radius minus bubble, so the
            // whole bubble stays inside the vial; for example, with radius 300 and bubble 50, an
            // offset of (300, 400), length 500, becomes (150, 200).
            if (distance > limit) {
                dx = dx * limit / distance;
                dy = dy * limit / distance;
            }
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(level ? Color.rgb(0x08, 0xBF, 0x54) : Color.rgb(0xE3, 0x0B, 0x5A));
            canvas.drawCircle(cx + dx, cy + dy, bubble, paint);
        }
    }
}
