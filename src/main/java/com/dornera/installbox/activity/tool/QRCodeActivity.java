/*
 * Encodes the typed text into a square QR bitmap with ZXing, shows it and enables the save button.
 * Saving compresses that same bitmap into a PNG with a timestamped name in a folder under external
 * storage. The qrBitmap field links the two steps: generate replaces it only when encoding
 * succeeds, and save writes whatever it currently holds.
 */
package com.dornera.installbox.activity.tool;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.dornera.installbox.R;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * 二维码生成: text in, QR code out; save writes the PNG under external storage and says where.
 * Opened once all-files access is held.
 */
public class QRCodeActivity extends AppCompatActivity {
    private EditText etText;
    private ImageView ivQr;
    private Button btnSave;
    private Bitmap qrBitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qrcode);
        etText = findViewById(R.id.et_text);
        ivQr = findViewById(R.id.iv_qr);
        btnSave = findViewById(R.id.btn_save);
        findViewById(R.id.btn_generate).setOnClickListener(v -> generate());
        btnSave.setOnClickListener(v -> save());
    }

    private void generate() {
        String text = etText.getText().toString();
        // Whitespace-only input counts as empty, but accepted text is encoded exactly as typed,
        // spaces included.
        if (text.trim().isEmpty()) {
            Toast.makeText(this, R.string.请输入内容, Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            // Requests 600 pixels for both sides.
            qrBitmap = encode(text, 600);
        } catch (WriterException e) {
            // The text is too long for a QR code.
            Toast.makeText(this, R.string.生成失败, Toast.LENGTH_SHORT).show();
            // Returning here keeps the previous code, if any, shown and saveable.
            return;
        }
        ivQr.setImageBitmap(qrBitmap);
        btnSave.setEnabled(true);
    }

    private Bitmap encode(String text, int size) throws WriterException {
        Map<EncodeHintType, Object> hints = new HashMap<>();
        // The UTF-8 hint makes non-ASCII text, such as Chinese, encode as UTF-8 bytes.
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        // Uses a one-module quiet border instead of the writer's default.
        hints.put(EncodeHintType.MARGIN, 1);
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size, hints);
        // Size is read back from the matrix because the writer can return a matrix larger than
        // requested when the code has more modules than fit.
        int width = matrix.getWidth(), height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Row-major index y * width + x matches the stride of width passed to setPixels
                // below.
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    private void save() {
        File dir = new File(Environment.getExternalStorageDirectory(), "APK安装工具箱/二维码");
        // The result is not checked: an existing folder is fine, and if creation fails, opening
        // the file throws and the failure toast is shown.
        dir.mkdirs();
        // The millisecond timestamp keeps repeated saves from overwriting each other.
        File file = new File(dir, "二维码_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            qrBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            Toast.makeText(this, getString(R.string.已保存到) + file.getPath(), Toast.LENGTH_LONG).show();
        } catch (IOException e) {
            Toast.makeText(this, R.string.保存失败, Toast.LENGTH_SHORT).show();
        }
    }
}
