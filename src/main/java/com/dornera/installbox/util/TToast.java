/*
 * Shows short text popups, building a new Toast from the application context on each call and
 * keeping only a soft reference to the latest one.
 */
package com.dornera.installbox.util;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import java.lang.ref.SoftReference;

public final class TToast {
    private static SoftReference<Toast> sToast;

    public static void show(Context context, String msg) {
        show(context, msg, Toast.LENGTH_SHORT);
    }

    public static void show(Context context, String msg, int duration) {
        Toast toast = getToast(context);

        if (null != toast) {
            toast.setDuration(duration);
            toast.setText(String.valueOf(msg));
            toast.show();
        } else {
            Log.i("TToast", "toast msg: " + msg);
        }
    }

    private static Toast getToast(Context context) {
        if (null == context) {
            // With no context, the last toast is reused if the garbage collector has not cleared
            // it; otherwise null comes back and show only logs the message.
            return null == sToast ? null : sToast.get();
        }
        Toast toast = Toast.makeText(context.getApplicationContext(), "", Toast.LENGTH_SHORT);

        sToast = new SoftReference<Toast>(toast);

        return toast;
    }


    public static void reset() {
        sToast = null;
    }

}
