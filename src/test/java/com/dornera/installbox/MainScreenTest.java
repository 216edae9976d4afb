/*
 * Runs the app end to end under Robolectric. setUp starts a StandInServer that serves a stub
 * new-apps JSON and points Content.baseurl at it. It also resets the preferences the screens read,
 * so each test starts as a returning, logged-out user with all-files access granted. Tests either
 * launch through the package's launch intent or build MainActivity directly, then click views,
 * drive dialogs and lists, and check the next started intent. Asynchronous work is awaited with
 * waitFor, and lists are laid out by hand with layOut before their view holders are read. tearDown
 * stops the server after every test.
 */
package com.dornera.installbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dornera.installbox.activity.ApkActivity;
import com.dornera.installbox.activity.MediationSplashActivity;
import com.dornera.installbox.activity.OtherNewAppActivity;
import com.dornera.installbox.activity.UserApplicationActivity;
import com.dornera.installbox.activity.common.MyFeedBackActivity;
import com.dornera.installbox.activity.settings.GesturePasswordTest;
import com.dornera.installbox.activity.settings.PatternCheckingActivity;
import com.dornera.installbox.activity.settings.SecretSettingActivity;
import com.dornera.installbox.activity.tool.RulerActivity;
import com.dornera.installbox.activity.wallpaper.settings.OtherSettingActivity;
import com.dornera.installbox.base.Content;
import com.dornera.installbox.fragment.Home11Fragment;
import com.dornera.installbox.fragment.Home33Fragment;
import com.dornera.installbox.fragment.HomeOneFragment;
import com.dornera.installbox.fragment.MyCenterFragment;
import com.dornera.installbox.others.utils.SPUtil;
import com.dornera.installbox.wxapi.WXPayEntryActivity;
import com.google.android.material.textfield.TextInputEditText;
import com.norvilin.file2.manager.explorer.App.activity.DisplayImageActivity;
import com.norvilin.file2.manager.explorer.App.activity.ImageActivity;
import com.norvilin.file2.manager.explorer.App.activity.MySearchActivity;
import com.norvilin.file2.manager.explorer.App.activity.StorageActivity;
import com.norvilin.file2.manager.explorer.event.CopyMoveEvent;
import com.norvilin.file2.manager.explorer.event.RenameEvent;
import com.norvilin.file2.manager.explorer.utils.PreferencesManager;
import com.norvilin.file2.manager.explorer.utils.RxBus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;

import server.StandInServer;

/** The start and the main screen's four pages, through the app as it joins itself. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /**
     * JUnit creates a new instance for each test, so these fields are bound to the application of
     * the current test's environment.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final SPUtil spUtil = SPUtil.getInstance(app);
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        // Content.baseurl is static, so every screen built later in the test talks to this stub;
        // it must be set before any activity is created.
        server = new StandInServer(0, "stubs/server/new-apps.json");
        server.start();
        Content.baseurl = server.baseUrl();
        // Not being a first install keeps the splash from showing the privacy dialog. The new-app
        // badge counts ids that are absent from the saved set. An empty user id and token leave
        // the user logged out.
        spUtil.setIsFirstInstall(false);
        spUtil.saveNewAppID(new HashSet<>());
        spUtil.saveUserId("");
        spUtil.saveToken("");
        // Access is granted by default, and tests that need the request path revoke it first.
        allFilesAccess(true);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void allFilesAccess(boolean granted) {
        // Sets the app-op mode behind the all-files-access permission for this uid and package:
        // ALLOWED when granted, ERRORED when refused.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode("android:manage_external_storage",
                Process.myUid(), app.getPackageName(), granted ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_ERRORED);
    }

    // Idles the main looper until the condition holds; the app's package (this test's too) runs
    // on Robolectric's clock, so the pause is a real one
    private static void waitFor(BooleanSupplier condition) {
        // The condition is checked before the first idle, so a condition that already holds
        // returns at once. Otherwise the loop runs up to 1000 rounds with a 10 ms park each, about
        // ten seconds, before the assertion fails.
        boolean done = condition.getAsBoolean();
        for (int i = 0; i < 1000 && !done; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            LockSupport.parkNanos(10_000_000);
            done = condition.getAsBoolean();
        }
        assertTrue("timed out", done);
    }

    private static String started(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Returns null when nothing was started, the action for an implicit intent such as the
        // settings or store intent, and the class name otherwise. getNextStartedActivity removes
        // the intent it returns, so each call consumes one.
        return intent == null ? null : intent.getComponent() == null ? intent.getAction() : intent.getComponent().getClassName();
    }

    private static <T extends Fragment> T page(MainActivity main, Class<T> type) {
        // Searches only the fragments currently attached. A page that has not been created yet
        // ends in an AssertionError naming its type.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError(type.getName());
    }

    private static Intent nextMain(Activity splash) throws InterruptedException {
        // The one-element array lets the lambda keep the intent it polled. Polling consumes the
        // intent, so it cannot be fetched a second time afterwards.
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
        return next[0];
    }

    // The activity of the package manager's launch intent, as a launcher starts it, with every
    // started screen checked against the manifest
    private Activity launch() throws ClassNotFoundException {
        shadowOf(app).checkActivities(true);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Asserts that the launcher entry is the splash, then loads that class by name and builds
        // it from the same launch intent, as a launcher would.
        assertEquals(MediationSplashActivity.class.getName(), launch.getComponent().getClassName());
        return Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
    }

    @Test
    public void firstStartShowsThePrivacyDialogAndAgreeingReachesTheMainScreen() throws Exception {
        // Reverses setUp's default so that the splash shows the privacy dialog before going
        // anywhere else.
        spUtil.setIsFirstInstall(true);
        Activity splash = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(app.getString(R.string.privacy_policy_title), ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        // Agreeing must both start MainActivity and clear the first-install flag. The flag is
        // checked only after nextMain has seen the intent.
        dialog.findViewById(R.id.btn_agree).performClick();
        assertEquals(MainActivity.class.getName(), nextMain(splash).getComponent().getClassName());
        assertFalse(spUtil.getIsFirstInstall());
    }

    @Test
    public void aLaterStartWithTheServerDownReachesTheMainScreen() throws Exception {
        // With the server down, the splash's requests fail; it must still move on, and getAdShow
        // must read true afterwards.
        server.stop();
        Activity splash = launch();
        assertEquals(MainActivity.class.getName(), nextMain(splash).getComponent().getClassName());
        assertTrue(spUtil.getAdShow());
    }

    @Test
    public void theBottomCardsSwitchThePagesAndTheStartPageSettingPicksTheFirst() {
        // The "启动页" preference holds the index of the page the main screen opens on; here 2 is
        // expected to select the third page.
        app.getSharedPreferences("启动页", Context.MODE_PRIVATE).edit().putInt("启动页", 2).commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = main.findViewById(R.id.viewPager);
        assertEquals(2, pager.getCurrentItem());
        int[] cards = {R.id.card1, R.id.card2, R.id.card3, R.id.card4};
        // The clicks go from the last card back to the first, so every click changes the current
        // item, and card i must select index i.
        for (int i = cards.length - 1; i >= 0; i--) {
            main.findViewById(cards[i]).performClick();
            assertEquals(i, pager.getCurrentItem());
        }
    }

    @Test
    public void theSearchCardAsksForAllFilesAccessThenOpensSearch() {
        // With access revoked, the search card must ask for it before opening search.
        allFilesAccess(false);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        // Intents started during setup are cleared so that the checks below see only what the
        // clicks start.
        shadowOf(main).clearNextStartedActivities();
        main.findViewById(R.id.search).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.申请权限), shadowOf(dialog).getTitle().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, shadowOf(main).getNextStartedActivity().getAction());
        allFilesAccess(true);
        // Pausing and resuming replays the return from the settings screen. With access now
        // granted, resuming is expected to open search.
        controller.pause().resume();
        assertEquals(MySearchActivity.class.getName(), started(main));
    }

    @Test
    public void theNewAppsBadgeCountsUnseenIdsAndOpensTheRecommendedApps() throws Exception {
        // With "2" already seen and the stub listing three apps, the badge must show 2. Opening
        // the list hands over all three apps and records ids 1, 2 and 3 as seen.
        spUtil.saveNewAppID(new HashSet<>(Collections.singletonList("2")));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView badge = main.findViewById(R.id.tv_new_app_count);
        // The badge is filled from the stub server's reply, which arrives asynchronously, hence
        // waitFor.
        waitFor(() -> badge.getVisibility() == View.VISIBLE);
        assertEquals("2", badge.getText().toString());
        shadowOf(main).clearNextStartedActivities();
        main.findViewById(R.id.re_new_app).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(OtherNewAppActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(3, intent.getParcelableArrayListExtra("mList").size());
        assertEquals(new HashSet<>(Arrays.asList("1", "2", "3")), spUtil.getNewAppID());
    }

    @Test
    public void homeOneShowsStorageAndRecentApksAndItsButtonsOpenTheirScreens() throws Exception {
        // An empty file named .apk under Download is enough for the recent-scan list, which fills
        // asynchronously; the test waits for its single row.
        File apk = new File(Environment.getExternalStorageDirectory(), "Download/tool.apk");
        apk.getParentFile().mkdirs();
        new FileOutputStream(apk).close();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View home = page(main, HomeOneFragment.class).requireView();
        assertTrue(((TextView) home.findViewById(R.id.tv_storage_detail)).getText().toString().startsWith("已用"));
        RecyclerView recent = home.findViewById(R.id.rv_recent_scans);
        waitFor(() -> recent.getAdapter().getItemCount() == 1);
        shadowOf(main).clearNextStartedActivities();
        home.findViewById(R.id.ll_btn_internal_storage).performClick();
        Intent storage = shadowOf(main).getNextStartedActivity();
        assertEquals(StorageActivity.class.getName(), storage.getComponent().getClassName());
        assertEquals("Internal", storage.getStringExtra("type"));
        // Replays the result for request 0x01 before the next button is clicked, in the same order
        // a real return from the started screen would take.
        page(main, HomeOneFragment.class).onActivityResult(0x01, Activity.RESULT_OK, null);
        home.findViewById(R.id.ll_action_user_app).performClick();
        assertEquals(UserApplicationActivity.class.getName(), started(main));
        page(main, HomeOneFragment.class).onActivityResult(0x01, Activity.RESULT_OK, null);
        home.findViewById(R.id.tv_view_all).performClick();
        assertEquals(ApkActivity.class.getName(), started(main));
    }

    @Test
    public void home11TilesAndToolsOpenTheirScreensAndALockedWebsiteGoesThroughThePatternCheck() throws Exception {
        // A saved website pattern makes encrypted sites ask for it; the pattern drawn later uses
        // the same digits.
        spUtil.saveWebSiteGesturePwd("0124");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Home11Fragment page = page(main, Home11Fragment.class);
        View view = page.requireView();
        shadowOf(main).clearNextStartedActivities();
        view.findViewById(R.id.btn_image).performClick();
        assertEquals(ImageActivity.class.getName(), started(main));
        page.onActivityResult(1, Activity.RESULT_OK, null);
        view.findViewById(R.id.btn_internal_storage).performClick();
        assertEquals(StorageActivity.class.getName(), started(main));
        page.onActivityResult(1, Activity.RESULT_OK, null);
        RecyclerView tools = view.findViewById(R.id.toolRecy);
        // A RecyclerView creates no view holders until it is measured and laid out, so without
        // layOut findViewHolderForAdapterPosition returns null.
        layOut(tools);
        tools.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(RulerActivity.class.getName(), started(main));

        // The list starts with one entry, so after the site is added through the dialog it holds
        // 2, and the new encrypted site sits at position 1.
        view.findViewById(R.id.wzsc_add).performClick();
        AlertDialog add = (AlertDialog) ShadowDialog.getLatestDialog();
        ((TextInputEditText) add.findViewById(R.id.textInputEditText)).setText("Example");
        ((TextInputEditText) add.findViewById(R.id.textInputEditText2)).setText("https://example.org/");
        ((CheckBox) add.findViewById(R.id.cb_is_it_encrypted)).setChecked(true);
        add.findViewById(R.id.button2).performClick();
        RecyclerView sites = view.findViewById(R.id.wzsc);
        assertEquals(2, sites.getAdapter().getItemCount());
        layOut(sites);
        View row = sites.findViewHolderForAdapterPosition(1).itemView;
        // An encrypted entry shows asterisks in place of its address.
        assertEquals("******", ((TextView) row.findViewById(R.id.url)).getText().toString());
        // The click starts the pattern check first. Its result is then fed back to the page under
        // request code 1000, and the page is expected to open the browser with the saved address
        // in "网址".
        row.findViewById(R.id.cardview1).performClick();
        Intent check = shadowOf(main).getNextStartedActivity();
        assertEquals(PatternCheckingActivity.class.getName(), check.getComponent().getClassName());
        PatternCheckingActivity checking = Robolectric.buildActivity(PatternCheckingActivity.class, check).setup().get();
        GesturePasswordTest.draw(checking, "0124");
        assertEquals(Activity.RESULT_OK, shadowOf(checking).getResultCode());
        page.onActivityResult(1000, shadowOf(checking).getResultCode(), shadowOf(checking).getResultIntent());
        Intent browser = shadowOf(main).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), browser.getComponent().getClassName());
        assertEquals("https://example.org/", browser.getStringExtra("网址"));
    }

    @Test
    public void aLongPressOnASavedWebsiteAsksToDeleteItAndOpensNoBrowser() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView sites = page(main, Home11Fragment.class).requireView().findViewById(R.id.wzsc);
        layOut(sites);
        View card = sites.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cardview1);
        shadowOf(main).clearNextStartedActivities();
        // Builds the long press by hand: DOWN, then one second of looper time so the long-press
        // timeout fires, then UP carrying the same down time.
        long down = android.os.SystemClock.uptimeMillis();
        card.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        long up = android.os.SystemClock.uptimeMillis();
        card.dispatchTouchEvent(android.view.MotionEvent.obtain(down, up, android.view.MotionEvent.ACTION_UP, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("您是否要删除该条网址收藏？", ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        // The long press must consume the gesture, so the UP starts no browser.
        assertNull(started(main));
    }

    @Test
    public void home33ListsSortsAndRemovesFavourites() throws Exception {
        // Files of 1 and 100 bytes give the size sorts something to order. With sort type 1
        // stored, a.txt is expected first. Choosing big-to-small then puts b.txt first and stores
        // sort type 3.
        File small = new File(Environment.getExternalStorageDirectory(), "a.txt");
        File big = new File(Environment.getExternalStorageDirectory(), "b.txt");
        try (FileOutputStream out = new FileOutputStream(small)) {
            out.write(1);
        }
        try (FileOutputStream out = new FileOutputStream(big)) {
            out.write(new byte[100]);
        }
        PreferencesManager.setFavouriteList(app, new ArrayList<>(Arrays.asList(small.getPath(), big.getPath())));
        PreferencesManager.setSortType(app, 1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // card3 shows Home33Fragment; idling lets the page switch and the favourites load finish
        // before the page is looked up.
        main.findViewById(R.id.card3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Home33Fragment page = page(main, Home33Fragment.class);
        RecyclerView list = page.requireView().findViewById(R.id.rv_favourite);
        layOut(list);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("a.txt", name(list, 0));

        page.requireView().findViewById(R.id.iv_sort).performClick();
        // The popup is never drawn here, so its menu listener is called directly with the
        // big-to-small item.
        shadowOf(org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu()).getOnMenuItemClickListener()
                .onMenuItemClick(org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu().getMenu().findItem(R.id.menu_big_to_small));
        layOut(list);
        assertEquals("b.txt", name(list, 0));
        assertEquals(3, PreferencesManager.getSortType(app));

        // Confirming the long-press dialog must drop the first row, b.txt, from both the list and
        // the stored favourites, leaving only a.txt.
        list.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(Collections.singletonList(small.getPath()), PreferencesManager.getFavouriteList(app));
    }

    @Test
    public void aRenamedFavouriteStaysAFavouriteAndACopiedPhotoShowsInTheRecentListAndOpens() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        File plan = new File(Environment.getExternalStorageDirectory(), "plan.txt");
        File renamed = new File(Environment.getExternalStorageDirectory(), "plan2.txt");
        // Only the new file exists. The favourite path must be rewritten from plan.txt to
        // plan2.txt purely in response to the rename event.
        new FileOutputStream(renamed).close();
        PreferencesManager.setFavouriteList(app, new ArrayList<>(Collections.singletonList(plan.getPath())));
        RxBus.getInstance().post(new RenameEvent(plan, renamed));
        // No idle comes between post and this check, so the favourites must already be updated
        // when post returns.
        assertEquals(Collections.singletonList(renamed.getPath()), PreferencesManager.getFavouriteList(app));

        File photo = new File(Environment.getExternalStorageDirectory(), "DCIM/copy.jpg");
        photo.getParentFile().mkdirs();
        new FileOutputStream(photo).close();
        // A copy event carrying a new photo under DCIM must make the recent list visible, and its
        // first row must open the image viewer.
        RxBus.getInstance().post(new CopyMoveEvent(new ArrayList<>(Collections.singletonList(photo)), null));
        RecyclerView recent = main.findViewById(R.id.rv_recent);
        assertEquals(View.VISIBLE, recent.getVisibility());
        layOut(recent);
        shadowOf(main).clearNextStartedActivities();
        recent.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(DisplayImageActivity.class.getName(), started(main));
    }

    @Test
    public void backInAFavouriteFolderReturnsToTheFavourites() {
        // The favourite folder has one subfolder. Clicking the folder lists its contents in place,
        // and back must return to the favourites instead of leaving the main screen.
        File folder = new File(Environment.getExternalStorageDirectory(), "Saved");
        new File(folder, "inner").mkdirs();
        PreferencesManager.setFavouriteList(app, new ArrayList<>(Collections.singletonList(folder.getPath())));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.card3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = page(main, Home33Fragment.class).requireView().findViewById(R.id.rv_favourite);
        layOut(list);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        layOut(list);
        assertEquals("inner", name(list, 0));
        main.onBackPressed();
        layOut(list);
        assertEquals("Saved", name(list, 0));
        assertFalse(main.isFinishing());
    }

    /**
     * A fixed 1000 by 2000 pixel size is enough room for the short lists these tests lay out.
     */
    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1000, 2000);
    }

    /**
     * Uses the configured display size, for checks that depend on what fits on the screen itself.
     */
    private static void layOut(View view, DisplayMetrics screen) {
        view.measure(View.MeasureSpec.makeMeasureSpec(screen.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(screen.heightPixels, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, screen.widthPixels, screen.heightPixels);
    }

    private static String name(RecyclerView list, int position) {
        // The row must already have been laid out, or the holder lookup returns null.
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.txt_folder_name)).getText().toString();
    }

    @Test
    public void myCenterRowsOpenTheirScreensLoginEndsLoggedOutAndRatingOpensAStore() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.card4).performClick();
        View view = page(main, MyCenterFragment.class).requireView();
        shadowOf(main).clearNextStartedActivities();
        // The rows and screens arrays are paired by index, and each click is checked against the
        // intent it started.
        int[] rows = {R.id.ll_feedback, R.id.ll_other_setting, R.id.ll_vip_bg, R.id.ll_secret_setting, R.id.ll_illustrate};
        Class<?>[] screens = {MyFeedBackActivity.class, OtherSettingActivity.class, WXPayEntryActivity.class, SecretSettingActivity.class, com.dornera.installbox.activity.StepShowActivity.class};
        for (int i = 0; i < rows.length; i++) {
            view.findViewById(rows[i]).performClick();
            assertEquals(screens[i].getName(), started(main));
        }

        TextView userName = view.findViewById(R.id.tv_user_name);
        // The first click logs in through the stub server, and the wait ends once
        // GlobalInfoManager holds a token. onResume then refreshes the header, so the second click
        // logs out, which leaves "未登陆" and an empty stored token.
        userName.performClick();
        waitFor(() -> com.dornera.installbox.utils.GlobalInfoManager.getInstance().getToken() != null);
        page(main, MyCenterFragment.class).onResume();
        shadowOf(Looper.getMainLooper()).idle();
        // A real 300 ms pause between two idles gives work that finishes off the main thread time
        // to post back before the second click.
        LockSupport.parkNanos(300_000_000);
        shadowOf(Looper.getMainLooper()).idle();
        userName.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("未登陆", userName.getText().toString());
        assertEquals("", spUtil.getToken());

        // Installs a package under the store's package name, so that a store is present when the
        // rating dialog sends its view intent.
        PackageInfo store = new PackageInfo();
        store.packageName = "com.xiaomi.market";
        shadowOf(app.getPackageManager()).installPackage(store);
        view.findViewById(R.id.ll_rating).performClick();
        Dialog rating = ShadowDialog.getLatestDialog();
        View stars = rating.findViewById(R.id.rating_star);
        // measure(0, 0) is UNSPECIFIED in both directions, giving the stars their natural size. A
        // touch at width minus 1 lands on the last star, the top rating.
        stars.measure(0, 0);
        stars.layout(0, 0, stars.getMeasuredWidth(), stars.getMeasuredHeight());
        long now = android.os.SystemClock.uptimeMillis();
        float x = stars.getWidth() - 1;
        stars.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, 10, 0));
        stars.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_UP, x, 10, 0));
        Intent market = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals(app.getString(R.string.xiaomiUrl) + app.getPackageName(), market.getDataString());
    }

    @Test
    @Config(qualifiers = "w320dp-h470dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void everyRowOfTheToolWebsiteAndRecentApkListsIsThereToScrollTo() throws Exception {
        // Three unencrypted sites stored as JSON under "wz" and ten APKs give each list more rows
        // than the small 320 by 470 dp screen in the qualifier can show at once.
        app.getSharedPreferences("wz", Context.MODE_PRIVATE).edit().putString("wz", "[{\"name\":\"a\",\"url\":\"https://a.org/\",\"encryption\":false},"
                + "{\"name\":\"b\",\"url\":\"https://b.org/\",\"encryption\":false},{\"name\":\"c\",\"url\":\"https://c.org/\",\"encryption\":false}]").commit();
        for (int i = 0; i < 10; i++) {
            File apk = new File(Environment.getExternalStorageDirectory(), "Download/tool" + i + ".apk");
            apk.getParentFile().mkdirs();
            new FileOutputStream(apk).close();
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView recent = page(main, HomeOneFragment.class).requireView().findViewById(R.id.rv_recent_scans);
        waitFor(() -> recent.getAdapter().getItemCount() == 10);
        View home11 = page(main, Home11Fragment.class).requireView();
        layOut(main.getWindow().getDecorView(), main.getResources().getDisplayMetrics());
        for (RecyclerView list : new RecyclerView[]{recent, home11.findViewById(R.id.toolRecy), home11.findViewById(R.id.wzsc)}) {
            // A RecyclerView creates children only for rows inside its bounds. The counts
            // therefore match only when the list is given room for every row, and a list that
            // clips rows to the screen fails here.
            assertEquals(list.getAdapter().getItemCount(), list.getChildCount());
        }
    }

    @Test
    public void theUserNameReadsOnTheHeaderOfMyCenter() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Every page is shown once so that the 我的 page's view exists and is laid out before its
        // texts are checked.
        visitPages(main);
        // 我的 only: the grey of the unselected bottom cards by day is the main screen's own
        assertReadable(page(main, MyCenterFragment.class).requireView(), Color.WHITE);
    }

    @Test
    public void inNightModeThePagesAreDarkAndTheirTextsRead() {
        // Night mode as the restarted app applies it, but for this screen alone: a new default
        // would also recreate the screens that earlier tests left open
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        // The local night mode is set before setup, so the first onCreate already inflates the
        // night resources.
        controller.get().getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        MainActivity main = controller.setup().get();
        int background = ((ColorDrawable) main.findViewById(R.id.root).getBackground()).getColor();
        // A relative luminance below 0.05 counts as dark. The same colour then serves as the
        // starting background for the text check.
        assertTrue(ColorUtils.calculateLuminance(background) < 0.05);
        assertReadable(visitPages(main), background);
    }

    // The main screen after each page has been shown once, laid out
    private static View visitPages(MainActivity main) {
        for (int card : new int[]{R.id.card1, R.id.card2, R.id.card3, R.id.card4}) {
            main.findViewById(card).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        View decor = main.getWindow().getDecorView();
        layOut(decor, main.getResources().getDisplayMetrics());
        return decor;
    }

    // Every shown text below the view stands out from the nearest plain colour behind it
    private static void assertReadable(View view, int background) {
        // Hidden views are skipped together with their children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Only an opaque ColorDrawable replaces the colour: a translucent one keeps the parent's
        // colour. Any other drawable, such as an image or a gradient, stops the check for that
        // subtree, because its colour cannot be known.
        if (view.getBackground() instanceof ColorDrawable && Color.alpha(((ColorDrawable) view.getBackground()).getColor()) == 255) {
            background = ((ColorDrawable) view.getBackground()).getColor();
        } else if (view.getBackground() != null && !(view.getBackground() instanceof ColorDrawable)) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).length() > 0) {
            double contrast = ColorUtils.calculateContrast(((TextView) view).getCurrentTextColor(), background);
            // The threshold is a ratio of 3; for example, white on black gives 21 and passes. The
            // message names the failing text and its ratio.
            assertTrue(((TextView) view).getText() + ": " + contrast, contrast >= 3);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                assertReadable(((ViewGroup) view).getChildAt(i), background);
            }
        }
    }

    @Test
    public void backTwiceExits() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The two presses that follow run with no time between them, so the second falls inside
        // whatever interval the screen allows after its toast: the first press only shows the
        // toast, and the second finishes.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
        main.onBackPressed();
        assertFalse(main.isFinishing());
        assertEquals("再按一次退出应用", ShadowToast.getTextOfLatestToast());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
