/*
 * Round-trips a NotificationInit holding an 8×8 Bitmap through Java object serialization into a
 * byte array and back. It then checks that the title survives and that the millisecond string
 * passed as the fifth argument comes back from getDate with the same getTimeInMillis.
 */
package com.dornera.installbox.model;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

@RunWith(RobolectricTestRunner.class)
public class NotificationInitTest {

    @Test
    public void aNotificationWithItsAppImageIsSerializedWithItsTexts() throws Exception {
        NotificationInit notice = new NotificationInit("k1", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888),
                "标题", "内容", "1700000000000", "2023-11-14", "intent");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // try-with-resources closes the stream, flushing every byte before the array is read back.
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(notice);
        }
        NotificationInit read = (NotificationInit) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        assertEquals("标题", read.getTitle());
        assertEquals(1700000000000L, read.getDate().getTimeInMillis());
    }
}
