/*
 * Lets the user pick an image through a content chooser and decodes it into a bitmap shown in the
 * image view. Each touch on the view is mapped back into bitmap coordinates to read that pixel's
 * colour. The bitmap field is the shared state: onActivityResult sets it, and the touch listener
 * does nothing while it is null. The copy button copies whatever the colour label currently holds.
 */
package com.dornera.installbox.activity.tool;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.dornera.installbox.R;

import java.io.IOException;
import java.io.InputStream;

/**
 * 图片取色: the user picks an image; touching it shows the colour under the finger as #RRGGBB and
 * RGB, which can be copied to the clipboard.
 */
public class PictureColorActivity extends AppCompatActivity {
    private static final int PICK_IMAGE = 1;
    private ImageView ivPicture;
    private View colorSwatch;
    private TextView tvColor;
    /**
     * Null before any pick; decodeStream also returns null for data it cannot decode, which
     * switches touch sampling off again.
     */
    private Bitmap bitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_picture_color);
        ivPicture = findViewById(R.id.iv_picture);
        colorSwatch = findViewById(R.id.color_swatch);
        tvColor = findViewById(R.id.tv_color);
        findViewById(R.id.btn_pick).setOnClickListener(v ->
                startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_IMAGE));
        ivPicture.setOnTouchListener((v, event) -> {
            if (bitmap != null) showColorAt(event.getX(), event.getY());
            // Consuming the whole gesture keeps move events arriving, so the colour follows the
            // finger while it is dragged.
            return true;
        });
        findViewById(R.id.btn_copy).setOnClickListener(v -> {
            // An empty label means no pixel has been sampled yet, so there is nothing to copy.
            if (tvColor.getText().length() == 0) return;
            ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText("color", tvColor.getText()));
            Toast.makeText(this, R.string.已复制, Toast.LENGTH_SHORT).show();
        });
    }

    /** Shows the colour of the picture's pixel under the view point (x, y). */
    private void showColorAt(float x, float y) {
        // The image matrix maps bitmap pixels into the view's content area by scale and
        // translation, so its inverse maps a touch back; e.g. with scale 0.5 and no translation, a
        // touch at x 110 with left padding 10 becomes 100, then bitmap x 200.
        Matrix inverse = new Matrix();
        ivPicture.getImageMatrix().invert(inverse);
        // Padding is subtracted first because the image matrix works inside the padded area, not
        // from the view's edge.
        float[] point = {x - ivPicture.getPaddingLeft(), y - ivPicture.getPaddingTop()};
        inverse.mapPoints(point);
        // The cast truncates toward zero, so 199.7 samples column 199.
        int px = (int) point[0], py = (int) point[1];
        // Touches on the empty area around the drawn image map outside the bitmap and are ignored,
        // which keeps getPixel from throwing.
        if (px < 0 || py < 0 || px >= bitmap.getWidth() || py >= bitmap.getHeight()) return;
        int color = bitmap.getPixel(px, py);
        // Masking drops the alpha byte so %06X always prints six digits; e.g. 0xFF3366CC becomes
        // #3366CC RGB(51, 102, 204).
        tvColor.setText(String.format("#%06X  RGB(%d, %d, %d)", color & 0xFFFFFF, Color.red(color), Color.green(color), Color.blue(color)));
        colorSwatch.setBackgroundColor(color);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, cancelled picks and results without a URI leave the current picture
        // in place.
        if (requestCode != PICK_IMAGE || resultCode != RESULT_OK || data == null || data.getData() == null) return;
        try (InputStream in = getContentResolver().openInputStream(data.getData())) {
            bitmap = BitmapFactory.decodeStream(in);
            ivPicture.setImageBitmap(bitmap);
        } catch (IOException e) {
            Toast.makeText(this, R.string.图片读取失败, Toast.LENGTH_SHORT).show();
        }
    }
}
