package com.dornera.installbox.activity.tool;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dornera.installbox.R;

import java.util.Locale;

/**
 * 刻度尺: a ruler drawn to real size along the left edge; the user drags the marker and the
 * length from the top edge to the marker is shown in mm and cm.
 */
public class RulerActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ruler);
        RulerView ruler = findViewById(R.id.ruler);
        TextView tvLength = findViewById(R.id.tv_length);
        ruler.setOnTouchListener((v, event) -> {
            ruler.setMarker(event.getY());
            // Touch y is relative to the ruler view, so the length is measured from its top edge.
            // At xdpi 400, y 800 reads 50.8 mm / 5.08 cm.
            float mm = event.getY() * ruler.mmPerPixel();
            tvLength.setText(String.format(Locale.getDefault(), "%.1f mm / %.2f cm", mm, mm / 10));
            return true;
        });
    }

    /** Draws the mm, half-cm and cm marks and the marker line. */
    public static class RulerView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private float markerY;

        public RulerView(Context context, AttributeSet attrs) {
            super(context, attrs);
            paint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
        }

        /** Real size: an inch (25.4 mm) spans xdpi pixels. */
        public float mmPerPixel() {
            // xdpi 400 gives 25.4 / 400 = 0.0635 mm per pixel, or 15.75 pixels per mm.
            return 25.4f / getResources().getDisplayMetrics().xdpi;
        }

        void setMarker(float y) {
            markerY = y;
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float pixelsPerMm = 1 / mmPerPixel();
            paint.setColor(Color.BLACK);
            // One tick per millimetre, stopping at the bottom edge.
            for (int mm = 0; mm * pixelsPerMm < getHeight(); mm++) {
                float y = mm * pixelsPerMm;
                // Centimetre ticks are 6 mm long, half-centimetre ticks 4 mm, and the rest 2 mm.
                float length = mm % 10 == 0 ? 6 * pixelsPerMm : mm % 5 == 0 ? 4 * pixelsPerMm : 2 * pixelsPerMm;
                canvas.drawLine(0, y, length, y, paint);
                if (mm % 10 == 0) {
                    // The label is the centimetre count, placed 4 px right of the tick. Its
                    // baseline is lowered half a text height so it sits on the tick.
                    canvas.drawText(String.valueOf(mm / 10), length + 4, y + paint.getTextSize() / 2, paint);
                }
            }
            paint.setColor(Color.RED);
            canvas.drawLine(0, markerY, getWidth(), markerY, paint);
        }
    }
}
