/*
 * Opens each tool screen under Robolectric with native graphics, so bitmaps are really drawn,
 * encoded and decoded. Each screen gets input the way a user or the system would give it: touches
 * on custom views, accelerometer events through the shadow SensorManager, clicks with text in edit
 * fields, and a picked image served by the shadow content resolver. Each test then reads the
 * result label, the latest toast or the shown image. The QR test decodes the displayed bitmap with
 * ZXing, so it passes only if the code carries the entered text.
 */
package com.dornera.installbox.activity.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dornera.installbox.R;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.util.Arrays;

/** The tools grid's screens, each opened with the Intent Home11Fragment starts it with. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ToolsTest {

    private static <T extends Activity> T open(Class<T> tool) {
        T activity = Robolectric.buildActivity(tool, new Intent(RuntimeEnvironment.getApplication(), tool)).setup().get();
        // Idling after setup runs anything the screen posted while starting, before the test reads
        // sizes or touches views.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void touch(View view, int action, float x, float y) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void rulerMeasuresFromTheDisplaysXdpi() {
        RulerActivity activity = open(RulerActivity.class);
        // Changed after the screen is opened, so the reading below depends on the ruler using xdpi
        // at measuring time. 254 dpi over 25.4 mm per inch gives the 10 px/mm.
        activity.getResources().getDisplayMetrics().xdpi = 254; // 10 pixels to the mm
        touch(activity.findViewById(R.id.ruler), MotionEvent.ACTION_DOWN, 50, 100);
        // 10.0 mm at 10 px per mm is 100 px, the touch's y coordinate; the centimetre value is
        // that divided by ten, printed with two decimals.
        assertEquals("10.0 mm / 1.00 cm", text(activity, R.id.tv_length));
    }

    @Test
    public void levelShowsTheTiltFromTheAccelerometerAndLevelWithinOneDegree() {
        SensorManager sensorManager = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensorManager).addSensor(accelerometer);
        LevelActivity activity = open(LevelActivity.class);
        // 4.905 and 8.4957 are 9.81 times sin 30° and cos 30°, so the tilt on X comes out as
        // 30.0°, and Y is 0.0° because its value is zero.
        shadowOf(sensorManager).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(accelerometer).setValues(new float[]{4.905f, 0, 8.4957f}).build());
        assertEquals("X: 30.0°  Y: 0.0°", text(activity, R.id.tv_angle));
        // 0.1 and -0.1 against 9.8 are about ±0.58°, printed as 0.6° and -0.6°. Being within one
        // degree on both axes adds the 水平 marker.
        shadowOf(sensorManager).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(accelerometer).setValues(new float[]{0.1f, -0.1f, 9.8f}).build());
        assertEquals("X: 0.6°  Y: -0.6°  水平", text(activity, R.id.tv_angle));
    }

    @Test
    public void protractorShowsTheAngleBetweenTheTwoDraggedArms() {
        ProtractorActivity activity = open(ProtractorActivity.class);
        View protractor = activity.findViewById(R.id.protractor);
        // r is half the smaller half-size, so the touch points stay inside the dial whatever the
        // view's shape. The y offset is subtracted because screen y grows downward while the
        // angles grow counterclockwise.
        float cx = protractor.getWidth() / 2f, cy = protractor.getHeight() / 2f, r = Math.min(cx, cy) / 2;
        // The arms start at 0° and 90°; each touch moves the nearer one.
        for (double degrees : new double[]{30, 150}) {
            // 30° is nearer the 0° arm and 150° nearer the 90° arm, so the arms end at 30° and
            // 150°, which are 120° apart.
            double rad = Math.toRadians(degrees);
            touch(protractor, MotionEvent.ACTION_DOWN, cx + r * (float) Math.cos(rad), cy - r * (float) Math.sin(rad));
            touch(protractor, MotionEvent.ACTION_UP, cx + r * (float) Math.cos(rad), cy - r * (float) Math.sin(rad));
        }
        assertEquals("120.0°", text(activity, R.id.tv_angle));
    }

    @Test
    public void wheelRefusesOneOptionAndLandsOnOneOfSeveral() {
        LuckyWheelActivity activity = open(LuckyWheelActivity.class);
        EditText options = activity.findViewById(R.id.et_options);
        options.setText("只有一个");
        activity.findViewById(R.id.btn_spin).performClick();
        assertEquals(activity.getString(R.string.至少两个选项), ShadowToast.getTextOfLatestToast());

        // With a blank line between the entries, the pick must still be one of the three non-empty
        // options. idleFor advances the looper clock four seconds so the spin can finish and set
        // the result.
        options.setText("火锅\n烧烤\n\n面条");
        activity.findViewById(R.id.btn_spin).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertTrue(Arrays.asList("火锅", "烧烤", "面条").contains(text(activity, R.id.tv_result)));
    }

    @Test
    public void pictureColorReadsThePixelUnderTheFinger() {
        // The left half stays red and columns 10 to 19 get 0x12, 0x34, 0xAB, which are 18, 52 and
        // 171 in the expected label.
        Bitmap picture = Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.RED);
        for (int x = 10; x < 20; x++) for (int y = 0; y < 10; y++) picture.setPixel(x, y, Color.rgb(0x12, 0x34, 0xAB));
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        picture.compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri uri = Uri.parse("content://media/picture/1");
        // The PNG bytes are registered under this content URI, so opening it through the content
        // resolver yields this picture.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(png.toByteArray()));

        PictureColorActivity activity = open(PictureColorActivity.class);
        activity.findViewById(R.id.btn_pick).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // The screen gets the image only as the picker's result URI; the idle after it lets the
        // screen load and show it.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
        shadowOf(Looper.getMainLooper()).idle();

        // fitCenter: the 2:1 picture spans the view's width, so the right quarter is its right half.
        ImageView image = activity.findViewById(R.id.iv_picture);
        touch(image, MotionEvent.ACTION_DOWN, image.getWidth() * 3 / 4f, image.getHeight() / 2f);
        assertEquals("#1234AB  RGB(18, 52, 171)", text(activity, R.id.tv_color));
        touch(image, MotionEvent.ACTION_DOWN, image.getWidth() / 4f, image.getHeight() / 2f);
        assertEquals("#FF0000  RGB(255, 0, 0)", text(activity, R.id.tv_color));
    }

    @Test
    public void qrCodeDecodesBackToTheTextAndEmptyTextIsRefused() throws Exception {
        QRCodeActivity activity = open(QRCodeActivity.class);
        ImageView qr = activity.findViewById(R.id.iv_qr);
        activity.findViewById(R.id.btn_generate).performClick();
        assertEquals(activity.getString(R.string.请输入内容), ShadowToast.getTextOfLatestToast());
        // Empty text yields only the toast and leaves the ImageView without a drawable.
        assertNull(qr.getDrawable());

        String text = "https://m.baidu.com/ 二维码";
        ((EditText) activity.findViewById(R.id.et_text)).setText(text);
        activity.findViewById(R.id.btn_generate).performClick();
        Bitmap bitmap = ((BitmapDrawable) qr.getDrawable()).getBitmap();
        // The ARGB pixels pass through RGBLuminanceSource, HybridBinarizer and QRCodeReader, so
        // the assertion holds only if the drawn code decodes to the exact text, including its
        // non-ASCII part.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        assertEquals(text, new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText());
    }
}
