package com.dornera.installbox;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dornera.installbox.base.Content;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import server.StandInServer;

/**
 * The app's start under Robolectric, its host here (not a test; see README): starts the server
 * stand-in, launches the activity of the package manager's launch intent, as a launcher does, with
 * Robolectric's check that every started activity is declared in the manifest, agrees to the
 * privacy dialog on a first start, follows the app to the screen it reaches, prints that screen
 * with its visible texts and saves a screenshot to target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        StandInServer server = new StandInServer(0, "stubs/server/new-apps.json");
        server.start();
        Content.baseurl = server.baseUrl();
        try {
            android.app.Application app = RuntimeEnvironment.getApplication();
            shadowOf(app).checkActivities(true);
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            // The class comes from the launch intent's component, so the activity the manifest
            // marks for the launcher is the one started; setup() takes it through create, start,
            // post-create, resume and visible.
            Activity activity = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
            // At most 500 rounds of about 20 ms, roughly ten seconds; if MainActivity is never
            // reached, the report describes whichever activity is current when the loop runs out.
            // Sleeping between idles gives work on other threads time to post back to the main
            // looper.
            for (int i = 0; i < 500; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Dialog dialog = ShadowDialog.getLatestDialog();
                // The check runs every round, so the agree button is clicked again for as long as
                // that dialog stays shown with the button in it.
                if (dialog != null && dialog.isShowing() && dialog.findViewById(R.id.btn_agree) != null) {
                    System.out.println("privacy dialog: agree");
                    dialog.findViewById(R.id.btn_agree).performClick();
                }
                // getNextStartedActivity removes the intent it returns, so each start is built
                // once; only the activity built last is polled, so a start issued by an earlier
                // one is not followed.
                Intent next = shadowOf(activity).getNextStartedActivity();
                if (next != null) {
                    activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
                }
                if (activity instanceof MainActivity) {
                    break;
                }
                Thread.sleep(20);
            }
            // Fifty more idle rounds let the reached screen settle after the loop breaks, before
            // it is measured and drawn.
            for (int i = 0; i < 50; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            // Measuring and laying out by hand at display size gives every view bounds that match
            // the bitmap before texts are read and pixels drawn.
            View decor = activity.getWindow().getDecorView();
            int width = activity.getResources().getDisplayMetrics().widthPixels;
            int height = activity.getResources().getDisplayMetrics().heightPixels;
            decor.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, width, height);
            System.out.println("reached: " + activity.getClass().getName());
            printTexts(decor);
            // With the NATIVE graphics mode on this class, draw renders real pixels into this
            // bitmap.
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bitmap));
            File png = new File("target/start-screen.png");
            // The target directory must already exist; otherwise FileOutputStream throws and the
            // run ends, still stopping the server.
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screenshot: " + png.getAbsolutePath());
        } finally {
            server.stop();
        }
    }

    /**
     * Walks the tree depth-first in child order and prints each non-empty text. A view that is not
     * shown, or has no visible rectangle, is skipped together with all its children, because the
     * return comes before the recursion.
     */
    private static void printTexts(View view) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
