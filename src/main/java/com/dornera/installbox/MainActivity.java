/*
 * Runs the app's main screen: a four-page pager driven by a custom bottom tab bar, with the status
 * bar colour changed for each page from stored preferences. On creation it subscribes to RxBus
 * file events (display delete, copy or move, rename, image delete). These keep the in-memory
 * recent-files list, the stored favourites list and the media store in step with file changes. It
 * also fetches a list of recommended apps and shows a badge counting the ids not yet in the saved
 * seen set. A full-screen video ad is loaded on a main-thread handler twelve seconds after a stop
 * and shown on a later resume, and pressing home or recents while this activity is on top finishes
 * it.
 */
package com.dornera.installbox;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.FileProvider;
import androidx.core.widget.ImageViewCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvilin.file2.manager.explorer.App.activity.DisplayImageActivity;
import com.norvilin.file2.manager.explorer.App.activity.MySearchActivity;
import com.norvilin.file2.manager.explorer.App.activity.OpenZipFileActivity;
import com.norvilin.file2.manager.explorer.App.activity.VideoPlayActivity;
import com.norvilin.file2.manager.explorer.adapter.RecentAdapter;
import com.norvilin.file2.manager.explorer.event.CopyMoveEvent;
import com.norvilin.file2.manager.explorer.event.DisplayDeleteEvent;
import com.norvilin.file2.manager.explorer.event.ImageDeleteEvent;
import com.norvilin.file2.manager.explorer.event.RenameEvent;
import com.norvilin.file2.manager.explorer.model.InternalStorageFilesModel;
import com.norvilin.file2.manager.explorer.model.PhotoData;
import com.norvilin.file2.manager.explorer.service.ImageDataService;
import com.norvilin.file2.manager.explorer.utils.Constant;
import com.norvilin.file2.manager.explorer.utils.PreferencesManager;
import com.norvilin.file2.manager.explorer.utils.RxBus;
import com.norvilin.file2.manager.explorer.utils.StorageUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import com.permission.kit.PermissionKit;
import com.umeng.analytics.AnalyticsConfig;
import com.dornera.installbox.activity.OtherNewAppActivity;
import com.dornera.installbox.activity.StepShowActivity;
import com.dornera.installbox.adapter.MainPagerAdapter;
import com.dornera.installbox.base.BaseActivity;
import com.dornera.installbox.bean.BaseBean;
import com.dornera.installbox.bean.NewAppBean;
import com.dornera.installbox.fragment.Home11Fragment;
import com.dornera.installbox.fragment.HomeFragment;
import com.dornera.installbox.fragment.Home33Fragment;
import com.dornera.installbox.fragment.HomeOneFragment;
import com.dornera.installbox.fragment.MyCenterFragment;
import com.dornera.installbox.others.Retrofit.RetrofitRequest;
import com.dornera.installbox.others.mvp.mvpbase.BasePresenter;
import com.dornera.installbox.others.net.IResponseCallBack;
import com.dornera.installbox.others.utils.AesUtils;
import com.dornera.installbox.others.utils.SPUtil;
import com.dornera.installbox.util.PrivacyPolicyDialog;
import com.dornera.installbox.utils.DisplayManager;
import com.dornera.installbox.utils.FileUtil;
import com.dornera.installbox.utils.ShowFullAdUtils;
import com.dornera.installbox.utils.Utils;
import com.dornera.installbox.widget.NoScrollViewPager;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.io.FileUtils;

import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Acts as the click listener for the help icon and the new-app entry, and as MyCenterFragment's
 * data-change listener, which is registered in onCreate.
 */
public class MainActivity extends BaseActivity implements View.OnClickListener
, MyCenterFragment.OnDataChangeListener {
    @BindView(R.id.menu)
    AppCompatImageView menu;
    @BindView(R.id.setting)
    AppCompatImageView setting;
    @BindView(R.id.search)
    MaterialCardView search;
    /**
     * The tab layout, icon and label fields are grouped by index in selectTab: 0 is ivHome/tvHome,
     * 1 ivGongNeng/tvGongNeng, 2 ivLike/tvLike, 3 ivMyCenter/tvMyCenter, matching the pager page
     * order.
     */
    @BindView(R.id.iv_home)
    AppCompatImageView ivHome;
    @BindView(R.id.tv_home)
    AppCompatTextView tvHome;
    @BindView(R.id.ll_tab1)
    LinearLayout llTab1;
    /**
     * The four cards are the tap targets for pages 0 to 3; their listeners are set in onCreate.
     */
    @BindView(R.id.card1)
    MaterialCardView card1;
    @BindView(R.id.iv_gongneng)
    AppCompatImageView ivGongNeng;
    @BindView(R.id.tv_gongneng)
    AppCompatTextView tvGongNeng;
    @BindView(R.id.ll_tab2)
    LinearLayout llTab2;
    @BindView(R.id.card2)
    MaterialCardView card2;
    @BindView(R.id.iv_like)
    AppCompatImageView ivLike;
    @BindView(R.id.tv_like)
    AppCompatTextView tvLike;
    @BindView(R.id.ll_tab3)
    LinearLayout llTab3;
    @BindView(R.id.card3)
    MaterialCardView card3;
    @BindView(R.id.iv_my_center)
    AppCompatImageView ivMyCenter;
    @BindView(R.id.tv_my_center)
    AppCompatTextView tvMyCenter;
    @BindView(R.id.ll_tab4)
    LinearLayout llTab4;
    @BindView(R.id.card4)
    MaterialCardView card4;
    @BindView(R.id.ll_bottom)
    LinearLayoutCompat llBottom;
    /**
     * topLayout is hidden on every page switch and given a ripple background in onResume when the
     * background image file exists.
     */
    @BindView(R.id.toplayout)
    LinearLayoutCompat topLayout;
    /**
     * NoScrollViewPager exposes setScrollable, which onCreate turns on so swiping also changes
     * pages.
     */
    @BindView(R.id.viewPager)
    NoScrollViewPager viewPager;
    public static boolean staticCanShowSplashAd = true;
    @BindView(R.id.help)
    ImageView help;
    @BindView(R.id.re_new_app)
    RelativeLayout reNewApp;
    @BindView(R.id.fl_content)
    FrameLayout flContent;
    @BindView(R.id.root)
    LinearLayout root;
    private static final long MIN_CLICK_INTERVAL = 300; //间隔300ms
    private long lastClickTime = 0;
    private TextView tvNewAppCount;
    /**
     * seenAppIds is loaded from SPUtil in initData; fetchedAppIds collects every id returned by
     * getNewApp; unseenAppIds is recomputed on each success as fetched minus seen, and its size is
     * the badge number.
     */
    private Set<String> seenAppIds = new HashSet<>();
    private Set<String> fetchedAppIds = new HashSet<>();
    private Set<String> unseenAppIds = new HashSet<>();
    /**
     * Latest list from the new-app response, handed to OtherNewAppActivity as a parcelable list
     * extra; it is null until the first successful fetch.
     */
    private List<NewAppBean.NewAppBeanData> mList;
    /**
     * startPagePrefs and colorPrefs each use a file and a key with the same name; the stored
     * colour is a string passed to ImmersionBar and Color.parseColor, so it must be a form those
     * accept, such as "#RRGGBB" or "#AARRGGBB".
     */
    private SharedPreferences startPagePrefs;
    private SharedPreferences colorPrefs;
    private SharedPreferences miscPrefs;
    private boolean isFirstInstall;
    private PrivacyPolicyDialog privacyPolicyDialog;
    /**
     * True from onCreate until the first onResume consumes it, so no ad is shown on the resume
     * that follows creation.
     */
    private boolean isFirstEnter;
    private HomeFragment home2Fragment;
    /**
     * Pages are the fragments in fragmentList in insertion order: 0 HomeOneFragment, 1
     * Home11Fragment, 2 Home33Fragment, 3 MyCenterFragment. The tab, colour and back-key code all
     * rely on these indexes.
     */
    private HomeOneFragment homeFragment;
    private Home33Fragment home33Fragment;
    private MyCenterFragment myCenterFragment;
    private Home11Fragment home11Fragment;
    private List<Fragment> fragmentList = new ArrayList<>();
    private Context mContext;
    /**
     * Time of the last back press that showed the exit toast; it starts at 0, so the first press
     * always shows the toast.
     */
    private long firstBackPressTime = 0;
    private static final long DOUBLE_BACK_PRESS_INTERVAL = 2000; // 2秒内第二次返回键操作间隔阈值
    RecyclerView rvRecent;
    /**
     * The list RecentAdapter is built from; the event handlers edit this same list in place and
     * then call notifyDataSetChanged on that adapter.
     */
    ArrayList<InternalStorageFilesModel> recentList = new ArrayList();
    RecentAdapter adapter;
    /**
     * Bound to the main looper, so the delayed ad load posted in onStop runs on the UI thread; its
     * callbacks are removed in onStop, in the home receiver and in onDestroy.
     */
    Handler mHandlerLocal = new Handler(Looper.getMainLooper());
    /**
     * Set by the load listener when an ad arrives and set back to null right after it is shown;
     * onResume shows an ad only when this is non-null, and onStop schedules a load only when it is
     * null.
     */
    private TTFullScreenVideoAd mTTFullScreenVideoAd;
    private TTAdNative.FullScreenVideoAdListener mFullScreenVideoListener;
    private TTFullScreenVideoAd.FullScreenVideoAdInteractionListener mFullScreenVideoAdInteractionListener;
    private TTAdNative.CSJSplashAdListener mCSJSplashAdListener;
    private CSJSplashAd.SplashAdListener mCSJSplashInteractionListener;
    private CSJSplashAd mCsjSplashAd; //开屏广告相关
    private long preTime = 0;
    private boolean canShowSplashAd = false;
    private boolean hasResume = false;

    // 请求码
    private static final int REQUEST_CODE_OPERATE_SCREEN = 1;
    boolean openScreen =false;

    /**
     * Order matters here: views are bound before any field is used, the fragments go into
     * fragmentList before the adapter is built, and the start page is set before the page listener
     * is attached, so the initial page is styled by the switch below rather than by
     * onPageSelected.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        this.mContext = this;
        tvNewAppCount = findViewById(R.id.tv_new_app_count);
        rvRecent = findViewById(R.id.rv_recent);
        isFirstEnter = true;
        home2Fragment = new HomeFragment();
        myCenterFragment = new MyCenterFragment();
        home11Fragment = new Home11Fragment();
        homeFragment = new HomeOneFragment();
        home33Fragment = new Home33Fragment();
        fragmentList.add(homeFragment);
        fragmentList.add(home11Fragment);
        fragmentList.add(home33Fragment);
        fragmentList.add(myCenterFragment);
        // MyCenterFragment reports its data changes back through onDataChanged on this activity.
        myCenterFragment.setOnDataChangeListener(this);

        startPagePrefs = getSharedPreferences("启动页", MODE_PRIVATE);
        miscPrefs = getSharedPreferences("背景图", MODE_PRIVATE);
        colorPrefs = getSharedPreferences("背景色", MODE_PRIVATE);
        // The first status-bar colour comes from the stored colour, or "#E0F2FE" when none is
        // saved; the start-page switch below and onResume may apply a colour again.
        ImmersionBar.with(this).fitsSystemWindows(true) // 使用该属性,必须指定状态栏颜色
                .statusBarColor(colorPrefs.getString("背景色", "#E0F2FE"))
                .navigationBarColor(R.color.backgroundColor)
                .autoDarkModeEnable(true)
                .init();
        // The adapter receives the application context and the support fragment manager together
        // with the four fragments.
        viewPager.setAdapter(
                new MainPagerAdapter(this.getApplicationContext(), this.getSupportFragmentManager(),

                        fragmentList));

        // A limit of 4 with four pages keeps the fragment of every page alive, so switching tabs
        // does not recreate them.
        viewPager.setOffscreenPageLimit(4);//设置初始加载数量
        viewPager.setScrollable(true);//允许左右滑动
        // ViewPager clamps an out-of-range index to the valid range, so a stored 7 would show page
        // 3 and a negative value page 0.
        viewPager.setCurrentItem(startPagePrefs.getInt("启动页", 0));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // This also fires after a card tap changes the page; the setCurrentItem inside
                // showPageSelected then targets the page already shown, which ViewPager ignores,
                // so the calls do not loop.
                showPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }


        });
        // Only stored start pages 0, 1 and 2 have a case: each highlights its tab, page 0 also
        // switches the status bar to the fixed "#E0F2FE", and pages 1 and 2 keep the stored colour
        // applied above.
        int startPage = startPagePrefs.getInt("启动页", 0);
        // 设置初始页面和状态栏颜色
        switch (startPage) {
            case 0:
                selectTab(0);
                ImmersionBar.with(this) // 使用该属性,必须指定状态栏颜色
                        .statusBarColor("#E0F2FE")
                        .autoDarkModeEnable(true)
                        .init();
                break;
            case 1:
                selectTab(1);
                break;
            case 2:
                selectTab(2);
                break;
        }

        // Each card repeats what showPageSelected does for its page; when the page actually
        // changes, onPageSelected runs showPageSelected too, so the same tab style and colour are
        // applied twice.
        card1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                topLayout.setVisibility(View.GONE);
                viewPager.setCurrentItem(0);
                selectTab(0);
                ImmersionBar.with(MainActivity.this) // 使用该属性,必须指定状态栏颜色
                        .statusBarColor("#E0F2FE")
                        .autoDarkModeEnable(true)
                        .init();
            }
        });
        card2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                topLayout.setVisibility(View.GONE);
                viewPager.setCurrentItem(1);
                selectTab(1);
                // Fallback colours differ by page: with nothing stored, pages 1 and 2 get
                // "#FFFFFF" and page 3 gets "#FF353E4D".
                ImmersionBar.with(MainActivity.this) // 使用该属性,必须指定状态栏颜色
                        .statusBarColor(colorPrefs.getString("背景色", "#FFFFFF"))
                        .autoDarkModeEnable(true)
                        .init();
            }
        });
        card3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                topLayout.setVisibility(View.GONE);
                viewPager.setCurrentItem(2);
                selectTab(2);
                ImmersionBar.with(MainActivity.this) // 使用该属性,必须指定状态栏颜色
                        .statusBarColor(colorPrefs.getString("背景色", "#FFFFFF"))
                        .autoDarkModeEnable(true)
                        .init();
            }
        });
        card4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                topLayout.setVisibility(View.GONE);
                viewPager.setCurrentItem(3);
                selectTab(3);
                ImmersionBar.with(MainActivity.this) // 使用该属性,必须指定状态栏颜色
                        .statusBarColor(colorPrefs.getString("背景色", "#FF353E4D"))
                        .autoDarkModeEnable(true)
                        .init();
            }
        });

        // Card backgrounds are cleared so the visible tab look comes only from the way selectTab
        // styles the inner layouts.
        card1.setBackgroundColor(Color.TRANSPARENT);
        card2.setBackgroundColor(Color.TRANSPARENT);
        card3.setBackgroundColor(Color.TRANSPARENT);
        card4.setBackgroundColor(Color.TRANSPARENT);

        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The search screen is opened only through showPermission, which first checks that
                // all-files storage access is granted.
                Intent intent = new Intent(MainActivity.this, MySearchActivity.class);
                showPermission(MainActivity.this, intent);
            }
        });
        menu.setOnClickListener((View view) -> {});
        setting.setOnClickListener(v -> startActivity(new Intent(this, SettingActivity.class)));
        // initView subscribes the event handlers, initData loads the seen ids and starts the
        // new-app fetch, and initOnClick routes the help and new-app views to onClick.
        initView();
        initData();
        initOnClick();
        // The same call is made again on every onStop.
        DisplayManager.setFirstEnterTime(mContext);
        // 创建IntentFilter
        IntentFilter filter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        // 注册BroadcastReceiver
        registerReceiver(homeReceiver, filter);

    }
    private void showPermission(Context context, Intent intent) {
        // Without MANAGE_EXTERNAL_STORAGE a dialog is shown, and the permission is requested only
        // when the user taps its positive button. With the permission, ImageDataService is started
        // unless already running and the intent opens at once. Both paths open it with
        // REQUEST_CODE_OPERATE_SCREEN.
        if (!XXPermissions.isGrantedPermission(context, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
            // The buttons get null listeners here and their real ones in the show listener,
            // because getButton returns them only once the dialog is shown; handlers set that way
            // do not dismiss the dialog, hence the explicit dismiss calls.
            AlertDialog dialog = new MaterialAlertDialogBuilder(context)
                    .setPositiveButton(R.string.申请, null)
                    .setNegativeButton(R.string.拒绝, null).create();
            dialog.setTitle(context.getString(R.string.申请权限));
            dialog.setMessage(Html.fromHtml(context.getString(R.string.储存权限)));
            dialog.setOnShowListener((dialogInterface) -> {
                Button okButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                Button cancelButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                okButton.setOnClickListener((View view) -> {
                    dialog.dismiss();
                    XXPermissions.with(context).permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE).request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            // Only a grant covering every requested permission starts the image
                            // service and opens the target screen; a partial grant does nothing
                            // further.
                            if (all) {
                                startService(new Intent(MainActivity.this, ImageDataService.class));
                                startActivityForResultIfNotNull(MainActivity.this,intent, REQUEST_CODE_OPERATE_SCREEN);
                            }
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            // never is true when the user has denied permanently, so the system
                            // permission page is opened for a manual grant; an ordinary denial
                            // just leaves the dialog closed.
                            if (never) {
                                XXPermissions.startPermissionActivity(context, permissions);
                            }

                        }
                    });
                });
                cancelButton.setOnClickListener((View view) -> {
                    dialog.dismiss();
                });
            });
            dialog.show();
            // The width is changed after show so the window attributes are in place; integer
            // division gives nine tenths, e.g. a 1080 px screen gives 108 × 9 = 972 px, and 1085
            // px also gives 972.
            WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
            layoutParams.width = context.getResources().getDisplayMetrics().widthPixels / 10 * 9;
            dialog.getWindow().setAttributes(layoutParams);
        } else {
            // 检查服务是否已经在运行
            if (!isServiceRunning(ImageDataService.class)) {
                startService(new Intent(MainActivity.this, ImageDataService.class));
            } else {
                // 服务已经在运行
                Log.d("ServiceStatus", "Service is already running");
            }
            openScreen = true;
            startActivityForResultIfNotNull(MainActivity.this,intent, REQUEST_CODE_OPERATE_SCREEN);
        }
    }

    /**
     * Starts through this activity, so the result arrives at this activity's onActivityResult; a
     * null intent is ignored.
     */
    public void startActivityForResultIfNotNull(Activity activity ,Intent intent, int requestCode) {
        if (intent != null) {
            startActivityForResult(intent, requestCode);
        }
    }

    // 检查服务是否在运行
    private boolean isServiceRunning(Class<?> serviceClass) {
        // getRunningServices is deprecated on newer platform versions, where it still returns the
        // caller's own services, which is all this check needs; the match is on the exact fully
        // qualified class name.
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }



    /**
     * Keeps the tab highlight and status bar in step with a page: page 0 always uses the fixed
     * "#E0F2FE", while pages 1 to 3 use the stored colour, falling back to "#FFFFFF" for 1 and 2
     * and "#FF353E4D" for 3.
     */
    private void showPageSelected(int position) {
        topLayout.setVisibility(View.GONE);
        viewPager.setCurrentItem(position);
        selectTab(position);
        switch (position) {
            case 0:
                ImmersionBar.with(this) // 使用该属性,必须指定状态栏颜色
                        .statusBarColor("#E0F2FE")
                        .autoDarkModeEnable(true)
                        .init();
                break;
            case 3:
                ImmersionBar.with(this) // 使用该属性,必须指定状态栏颜色
                        .statusBarColor(colorPrefs.getString("背景色", "#FF353E4D"))
                        .autoDarkModeEnable(true)
                        .init();
                break;

            case 1:
            case 2:
                ImmersionBar.with(this) // 使用该属性,必须指定状态栏颜色
                        .statusBarColor(colorPrefs.getString("背景色", "#FFFFFF"))
                        .autoDarkModeEnable(true)
                        .init();
                break;
        }

    }

    /**
     * The three arrays are indexed like the pages; the tab at index gets tab_selected_bg with a
     * white icon and label, and the rest lose their background and turn "#c6c6c6". For index 2,
     * tabs 0, 1 and 3 go grey and tab 2 turns white; an index outside 0 to 3 turns all four grey.
     */
    private void selectTab(int index) {
        LinearLayout[] tabLayouts = {llTab1, llTab2, llTab3, llTab4};
        AppCompatImageView[] tabIcons = {ivHome, ivGongNeng, ivLike, ivMyCenter};
        AppCompatTextView[] tabTexts = {tvHome, tvGongNeng, tvLike, tvMyCenter};
        for (int i = 0; i < tabLayouts.length; i++) {
            if (i == index) {
                // 选中的Tab设置背景和图标颜色
                tabLayouts[i].setBackgroundResource(R.drawable.tab_selected_bg);
                ImageViewCompat.setImageTintList(
                        tabIcons[i], ColorStateList.valueOf(Color.WHITE));
                tabTexts[i].setTextColor(Color.WHITE);
            } else {
                // 未选中的Tab清除背景并恢复灰色
                tabLayouts[i].setBackground(null);
                ImageViewCompat.setImageTintList(
                        tabIcons[i], ColorStateList.valueOf(Color.parseColor("#c6c6c6")));
                tabTexts[i].setTextColor(Color.parseColor("#c6c6c6"));
            }
        }
    }

    @Override
    protected void initView() {
        // Each subscription is registered with RxBus under this activity. An event equal to the
        // one before it is dropped by distinctUntilChanged, and an exception inside a handler goes
        // to its empty error action, after which that subscription receives no further events.
        displayDeleteEvent();
        copyMoveEvent();
        renameEvent();
        imageDeleteEvent();

    }


    @Override
    public void initData() {
        // Seen ids are loaded before the fetch starts so the subtraction in onSuccess can use
        // them.
        seenAppIds = SPUtil.getInstance(this).getNewAppID();
        getNewApp();
    }

    private void initOnClick() {
        reNewApp.setOnClickListener(this);
        help.setOnClickListener(this);
    }


    private void getNewApp() {
        // Only a success whose data is non-null changes any state; server errors and network
        // failures leave the badge and the id sets as they were.
        RetrofitRequest.getNewAppApi(mContext, new IResponseCallBack<BaseBean<NewAppBean>>() {

            @Override
            public void onSuccess(BaseBean<NewAppBean> responseBean) {
                if (responseBean.getData() != null) {
                    // Example: a first fetch returns ids 1, 2 and 3 with 2 already saved as seen,
                    // so unseenAppIds is {1, 3} and the badge reads 2; a later fetch returning 3
                    // and 4 makes fetchedAppIds {1, 2, 3, 4}, unseen {1, 3, 4} and the badge 3.
                    mList = responseBean.getData().getmList();
                    if (unseenAppIds != null) {
                        unseenAppIds.clear();
                    }
                    // fetchedAppIds is never cleared here. Ids from every successful call in this
                    // activity's lifetime keep adding up, and the whole set is what gets saved on
                    // tap.
                    for (int i = 0; i < mList.size(); i++) {
                        fetchedAppIds.add(String.valueOf(mList.get(i).getId()));
                    }
                    // unseenAppIds is a fresh copy, so removeAll on it never changes fetchedAppIds.
                    // fetchedAppIds must still hold every id when it is saved.
                    unseenAppIds = new HashSet<>(fetchedAppIds); // 复制集合A到结果集
                    if (seenAppIds != null) {
                        unseenAppIds.removeAll(seenAppIds); // 从结果集中移除集合B的元素
                    }
                    // With no unseen ids the badge is made invisible rather than gone, so it keeps
                    // its space in the layout.
                    if (unseenAppIds.size() > 0) {
                        tvNewAppCount.setVisibility(View.VISIBLE);
                        tvNewAppCount.setText(String.valueOf(unseenAppIds.size()));
                    } else {
                        tvNewAppCount.setVisibility(View.INVISIBLE);
                    }
                }
            }

            @Override
            public void onFailServer(BaseBean bean) {
            }

            @Override
            public void onFail(String errorMsg) {

            }
        });
    }

    @Override
    public void onResume() {
        // The background is reapplied on every resume before the ad decision. The ad is skipped
        // for members, for the first resume after creation, when
        // DisplayManager.shouldDisplayContent is false, when the SPUtil ad switch is off, or when
        // no ad is loaded.
        super.onResume();
        hasResume = true;
        try {

            // The custom background is a hidden PNG in the app folder on external storage; when
            // present it is decoded with a requested size of 1024 by 1024 and set on root,
            // otherwise root gets itemBackColor.
            if (FileUtil.isExistFile(FileUtil.getExternalStorageDir() + "/APK安装工具箱/" + ".背景图.png")) {
                ImmersionBar.with(this) // 使用该属性,必须指定状态栏颜色
                        .fitsSystemWindows(true)
                        .statusBarColor(colorPrefs.getString("背景色", "#E0F2FE"))
                        .navigationBarColor(R.color.backgroundColor)
                        .autoDarkModeEnable(true)
                        .init();
                // Color.parseColor throws on a malformed stored colour; the catch below swallows
                // it, and the background image is then not set for this resume.
                Utils.setRipple(this, topLayout, Color.parseColor(colorPrefs.getString("背景色", "#FF353E4D")), 0, 0, 0, 4, 4);
                BitmapDrawable fileDrawable = new BitmapDrawable(FileUtil.decodeSampleBitmapFromPath(FileUtil.getExternalStorageDir() + "/APK安装工具箱/" + ".背景图.png", 1024, 1024));
                root.setBackground(fileDrawable);
            } else {
                ImmersionBar.with(this) // 使用该属性,必须指定状态栏颜色
                        .fitsSystemWindows(true)
                        .statusBarColor(colorPrefs.getString("背景色", "#E0F2FE"))
                        .navigationBarColor(R.color.backgroundColor)
                        .autoDarkModeEnable(true)
                        .init();
                root.setBackgroundColor(getResources().getColor(R.color.itemBackColor));
            }

        } catch (Exception e) {
        }
        Log.e("main2", "onResume");
        // Membership is checked before isFirstEnter is cleared, so for a member the flag stays
        // true, and the first resume after membership ends is skipped as if it were the first one.
        isMember = SPUtil.getInstance(mContext).getMemberShip();
        if (isMember) {
            return;
        }
        if (isFirstEnter) {
            isFirstEnter = false;
            return;
        }

        if (DisplayManager.shouldDisplayContent(this)) {
            // Membership is read again here, just before an ad could be shown.
            isMember = SPUtil.getInstance(mContext).getMemberShip();
            if (isMember) {
                return;
            }
            if (!SPUtil.getInstance(mContext).getAdShow()) {
                return;
            }
            if (mTTFullScreenVideoAd != null) {
                showInterstitialFullAd();
            }


        }
    }

    @Override
    public void onClick(View v) {
        // The help icon opens StepShowActivity with an explicit class intent.
        if (v.getId() == R.id.help) {
            Intent intent = new Intent();
            intent.setClass(this, StepShowActivity.class);
            startActivity(intent);
        } else if (v.getId() == R.id.re_new_app) {
            // The badge is hidden on every tap, including when the toast path is taken.
            tvNewAppCount.setVisibility(View.INVISIBLE);
            // Saving fetchedAppIds marks every current id as seen, so the next fetch counts none of
            // them. The cast requires the list from the response to be an ArrayList of Parcelable
            // items.
            if (mList != null && (unseenAppIds.size() > 0 || mList.size() > 0)) {
                SPUtil.getInstance(this).saveNewAppID(fetchedAppIds);
                Intent intent = new Intent();
                intent.putParcelableArrayListExtra("mList", (ArrayList<? extends Parcelable>) mList);
                intent.setClass(this, OtherNewAppActivity.class);
                startActivity(intent);
            } else {
                // Reached when no list has arrived yet, or when the list is empty and nothing is
                // unseen.
                ToastUtils.show("暂无推荐软件,敬请期待!");
            }
        }
    }

    @Override
    public void onDataChanged() {
    }

    /**
     * Returns the channel name as configured in the analytics library's AnalyticsConfig.
     */
    @Override
    public String getChannelName(Context ctx) {
        return AnalyticsConfig.getChannel(ctx);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // permissions and grantResults share indexes, so each non-granted result adds the
        // permission at the same index; the denied list then goes to PermissionKit with the
        // request code.
        List<String> deniedPermissions = new ArrayList<>();
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                deniedPermissions.add(permissions[i]);
            }
        }
        PermissionKit.getInstance().requestPermissionsResult(requestCode, permissions, deniedPermissions);
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is used by this activity.
        return null;
    }


    /**
     * Implemented in native-lib, which the static block loads when the class is first initialised;
     * its result is one input to the decryption of the ad code id.
     */
    public native String stringFromJNI(Context context);

    static {
        // If the library cannot be loaded, class initialisation fails with UnsatisfiedLinkError
        // and the activity cannot be created.
        System.loadLibrary("native-lib");
    }

    //===========================================================全屏视频广告代码============================================================
    //===========================================================全屏视频广告代码============================================================
    //===========================================================全屏视频广告代码============================================================
    private void loadInterstitialFullAd() {
        // Any exception while decrypting or building the slot leaves adSlot null, and the method
        // returns without requesting an ad; a later onStop may try again.
        AdSlot adSlot = null;
        try {
            adSlot = new AdSlot.Builder()
                    .setCodeId(AesUtils.decrypt(stringFromJNI(mContext), SPUtil.getInstance(mContext).getInsertFullScreen()))
                    .setOrientation(TTAdConstant.VERTICAL) //必填参数，期望视频的播放方向：TTAdConstant.HORIZONTAL 或 TTAdConstant.VERTICAL
                    .build();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (adSlot == null) {
            return;
        }
        TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(this);

        // Listeners are rebuilt before each load, so loadFullScreenVideoAd never gets a null
        // listener and the next show attaches the interaction listener built with it.
        initListeners();
        ttAdNative.loadFullScreenVideoAd(adSlot, mFullScreenVideoListener);
    }

    /**
     * Requires an ad already stored by a load callback; otherwise it logs and returns. The
     * interaction listener is attached just before each show. A shown ad is dropped, so the next
     * stop schedules a new load.
     */
    private void showInterstitialFullAd() {
        if (mTTFullScreenVideoAd == null) {
            Log.d("TMe_Demo", "请先加载广告或等待广告加载完毕后再调用show方法");
            return;
        }
        mTTFullScreenVideoAd.setFullScreenVideoAdInteractionListener(mFullScreenVideoAdInteractionListener);
        mTTFullScreenVideoAd.showFullScreenVideoAd(this);
        mTTFullScreenVideoAd = null;
    }

    /**
     * 全屏视频广告加载监听，广告素材加载到之后的回调
     */
    private void initListeners() {
        // Both onFullScreenVideoAdLoad and the one-argument cache callback store the ad, so it can
        // be shown as soon as it is loaded; the later call replaces the field with the ad it
        // receives. onError only logs, leaving the field null so the next stop schedules another
        // attempt.
        mFullScreenVideoListener = new TTAdNative.FullScreenVideoAdListener() {

            @Override
            public void onError(int code, String message) {
                Log.d("TMe_Demo", "InterstitialFull onError code = " + code + " msg = " + message);
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                Log.d("TMe_Demo", "InterstitialFull onFullScreenVideoLoaded");
                mTTFullScreenVideoAd = ad;
            }


            @Override
            public void onFullScreenVideoCached() {
                Log.d("TMe_Demo", "InterstitialFull onFullScreenVideoCached");
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                Log.d("TMe_Demo", "InterstitialFull onFullScreenVideoCached");
                mTTFullScreenVideoAd = ad;
            }
        };

        // The interaction callbacks only log; nothing in the activity reacts to show, click,
        // close, skip or completion.
        mFullScreenVideoAdInteractionListener = new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {

            @Override
            public void onAdShow() {
                Log.d("TMe_Demo", "InterstitialFull onAdShow");
            }

            @Override
            public void onAdVideoBarClick() {
                Log.d("TMe_Demo", "InterstitialFull onAdVideoBarClick");
            }

            @Override
            public void onAdClose() {
                Log.d("TMe_Demo", "InterstitialFull onAdClose");
            }

            @Override
            public void onVideoComplete() {
                Log.d("TMe_Demo", "InterstitialFull onVideoComplete");
            }

            @Override
            public void onSkippedVideo() {
                Log.d("TMe_Demo", "InterstitialFull onSkippedVideo");
            }
        };
    }

    /**
     * 双击退出
     */

    @Override
    public void onBackPressed() {
        // Inside a folder opened from the favourites page, back goes up one level first
        if (viewPager.getCurrentItem() == 2 && home33Fragment.goUp()) {
            return;
        }
        // Example: a first press at time t shows the toast and stores t; a second press at t +
        // 1500 ms is under 2000, so super closes the activity, while one at t + 2500 shows the
        // toast again and restarts the window.
        long currentTime = System.currentTimeMillis();
        if ((currentTime - firstBackPressTime) < DOUBLE_BACK_PRESS_INTERVAL) {
            // 第二次返回键操作在2秒内，退出应用;
            super.onBackPressed();
        } else {
            // 第一次返回键操作，弹出提示信息
            String msg = "再按一次退出应用";
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
            firstBackPressTime = currentTime;
        }
    }


    private void displayDeleteEvent() {
        // Removes the deleted paths from the recent list when the event carries any, then always
        // prunes favourites and restarts the image service, even when the delete list is empty.
        RxBus.getInstance().addSubscription(this, RxBus.getInstance().toObservable(DisplayDeleteEvent.class)
                .subscribeOn(Schedulers.io())
                .distinctUntilChanged()
                .subscribe(new Action1<DisplayDeleteEvent>() {
                    @Override
                    public void call(DisplayDeleteEvent displayDeleteEvent) {
                        if (displayDeleteEvent.getDeleteList() != null && displayDeleteEvent.getDeleteList().size() != 0) {
                            updateDeleteImageData(displayDeleteEvent.getDeleteList());
                        }
                        updateFavoriteList();
                        startImageService();

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                }));
    }

    /**
     * Deletes the file through its FileProvider uri and then, file or folder, with commons-io,
     * which does not throw. A media scan follows so the media store sees the
     * change. A null or empty path, or a file that no longer exists, does nothing.
     */
    private void imageDeleteEvent() {
        RxBus.getInstance().addSubscription(this, RxBus.getInstance().toObservable(ImageDeleteEvent.class)
                .subscribeOn(Schedulers.io())
                .distinctUntilChanged()
                .subscribe(new Action1<ImageDeleteEvent>() {
                    @Override
                    public void call(ImageDeleteEvent imageDeleteEvent) {
                        if (imageDeleteEvent.getDeletePath() != null && !imageDeleteEvent.getDeletePath().equalsIgnoreCase("")) {
                            File file = new File(imageDeleteEvent.getDeletePath());
                            if (file.exists()) {
                                ContentResolver contentResolver = getContentResolver();
                                // The file must lie under a path configured for the ".provider"
                                // authority, or getUriForFile throws and the handler ends in its
                                // empty error action.
                                Uri fileUri = FileProvider.getUriForFile(MainActivity.this, getPackageName() + ".provider", file);
                                // FileProvider's own delete removes a plain file or an empty
                                // folder; deleteQuietly afterwards clears whatever is left, such
                                // as a folder that still has contents.
                                contentResolver.delete(fileUri, null, null);

                                try {
                                    FileUtils.deleteQuietly(file);
                                } catch (Exception exception) {
                                    exception.printStackTrace();
                                }
                                // The scan runs on the now-missing path so the media store can
                                // update its entry; the completion callback does nothing.
                                MediaScannerConnection.scanFile(MainActivity.this, new String[]{file.getPath()}, null, new MediaScannerConnection.OnScanCompletedListener() {
                                    @Override
                                    public void onScanCompleted(String path, Uri uri) {

                                    }
                                });

                            }


                        }

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                }));
    }

    /**
     * Copied or moved files that are not hidden, have a known MIME type and were modified in the
     * last seven calendar days are put at the front of the recent list. Directories are walked by
     * addRecentFiles, which appends instead. An added image restarts the image service.
     */
    private void copyMoveEvent() {
        RxBus.getInstance().addSubscription(this, RxBus.getInstance().toObservable(CopyMoveEvent.class)
                .subscribeOn(Schedulers.io())
                .distinctUntilChanged()
                .subscribe(new Action1<CopyMoveEvent>() {
                    @Override
                    public void call(CopyMoveEvent copyMoveEvent) {
                        // A null or empty copy list skips straight to the delete-list step below.
                        if (copyMoveEvent.getCopyMoveList() != null && copyMoveEvent.getCopyMoveList().size() != 0) {
                            ArrayList<File> list = copyMoveEvent.getCopyMoveList();
                            if (list == null) {
                                list = new ArrayList<>();
                            }
                            // Days are compared as strings formatted in the device's default
                            // locale, so a match means the same calendar day, not a 24-hour
                            // window: a file changed just before midnight six days ago matches
                            // date7, and one changed just after midnight seven days ago matches
                            // none.
                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMM dd, yyyy");  // Date format
                            String date1 = simpleDateFormat.format(Calendar.getInstance().getTime());
                            // cal and c both start one day back; date2 comes from c, and cal is
                            // moved back again before each of date3 to date7, so date1 to date7
                            // run from today back to six days ago.
                            Calendar cal = Calendar.getInstance();
                            cal.add(Calendar.DATE, -1);
                            Calendar c = Calendar.getInstance();
                            c.add(Calendar.DATE, -1);
                            String date2 = simpleDateFormat.format(c.getTime());
                            cal.add(Calendar.DATE, -1);
                            String date3 = simpleDateFormat.format(cal.getTime());
                            cal.add(Calendar.DATE, -1);
                            String date4 = simpleDateFormat.format(cal.getTime());
                            cal.add(Calendar.DATE, -1);
                            String date5 = simpleDateFormat.format(cal.getTime());
                            cal.add(Calendar.DATE, -1);
                            String date6 = simpleDateFormat.format(cal.getTime());
                            cal.add(Calendar.DATE, -1);
                            String date7 = simpleDateFormat.format(cal.getTime());

                            boolean isImageAdded = false;
                            for (int i = 0; i < list.size(); i++) {
                                File f = list.get(i);
                                if (!f.getName().startsWith(".")) {
                                    if (f.isFile()) {
                                        // SimpleDateFormat formats the millisecond value directly,
                                        // giving the same string shape as date1 to date7 for a
                                        // plain comparison.
                                        String date = simpleDateFormat.format(f.lastModified());
                                        String mimeType = com.norvilin.file2.manager.explorer.utils.Utils.getMimeTypeFromFilePath(f.getPath());
                                        if (mimeType != null) {
                                            // Each of the seven branches builds the same model and
                                            // differs only in which day matched; setDir is always
                                            // false here because this branch runs only for plain
                                            // files.
                                            if (date.equalsIgnoreCase(date1)) {
                                                InternalStorageFilesModel model = new InternalStorageFilesModel();
                                                model.setFileName(f.getName());
                                                model.setFilePath(f.getPath());
                                                if (f.isDirectory()) {
                                                    model.setDir(true);
                                                } else {
                                                    model.setDir(false);
                                                }
                                                model.setCheckboxVisible(false);
                                                model.setSelected(false);
                                                model.setMimeType(mimeType);
                                                if (mimeType != null) {
                                                    if (mimeType.equalsIgnoreCase("image/jpeg") ||
                                                            mimeType.equalsIgnoreCase("image/png") ||
                                                            mimeType.equalsIgnoreCase("image/webp")) {
                                                        // isImageAdded is set for JPEG, PNG or WebP files,
                                                        // so ImageDataService is restarted once after the
                                                        // loop rather than once per file.
                                                        isImageAdded = true;
                                                    }
                                                }
                                                // Inserting at 0 reverses event order: if the event
                                                // lists a then b, both from this week, the list
                                                // begins b, a, followed by the older entries.
                                                recentList.add(0, model);

                                            } else if (date.equalsIgnoreCase(date2)) {
                                                InternalStorageFilesModel model = new InternalStorageFilesModel();
                                                model.setFileName(f.getName());
                                                model.setFilePath(f.getPath());
                                                if (f.isDirectory()) {
                                                    model.setDir(true);
                                                } else {
                                                    model.setDir(false);
                                                }
                                                model.setCheckboxVisible(false);
                                                model.setSelected(false);
                                                model.setMimeType(mimeType);
                                                if (mimeType != null) {
                                                    if (mimeType.equalsIgnoreCase("image/jpeg") ||
                                                            mimeType.equalsIgnoreCase("image/png") ||
                                                            mimeType.equalsIgnoreCase("image/webp")) {
                                                        isImageAdded = true;
                                                    }
                                                }
                                                recentList.add(0, model);
                                            } else {


                                                if (date.equalsIgnoreCase(date3)) {
                                                    InternalStorageFilesModel model = new InternalStorageFilesModel();
                                                    model.setFileName(f.getName());
                                                    model.setFilePath(f.getPath());
                                                    if (f.isDirectory()) {
                                                        model.setDir(true);
                                                    } else {
                                                        model.setDir(false);
                                                    }
                                                    model.setCheckboxVisible(false);
                                                    model.setSelected(false);
                                                    model.setMimeType(mimeType);
                                                    if (mimeType != null) {
                                                        if (mimeType.equalsIgnoreCase("image/jpeg") ||
                                                                mimeType.equalsIgnoreCase("image/png") ||
                                                                mimeType.equalsIgnoreCase("image/webp")) {
                                                            isImageAdded = true;
                                                        }
                                                    }
                                                    recentList.add(0, model);
                                                } else {
                                                    if (date.equalsIgnoreCase(date4)) {
                                                        InternalStorageFilesModel model = new InternalStorageFilesModel();
                                                        model.setFileName(f.getName());
                                                        model.setFilePath(f.getPath());
                                                        if (f.isDirectory()) {
                                                            model.setDir(true);
                                                        } else {
                                                            model.setDir(false);
                                                        }
                                                        model.setCheckboxVisible(false);
                                                        model.setSelected(false);
                                                        model.setMimeType(mimeType);
                                                        if (mimeType != null) {
                                                            if (mimeType.equalsIgnoreCase("image/jpeg") ||
                                                                    mimeType.equalsIgnoreCase("image/png") ||
                                                                    mimeType.equalsIgnoreCase("image/webp")) {
                                                                isImageAdded = true;
                                                            }
                                                        }
                                                        recentList.add(0, model);
                                                    } else {
                                                        if (date.equalsIgnoreCase(date5)) {
                                                            InternalStorageFilesModel model = new InternalStorageFilesModel();
                                                            model.setFileName(f.getName());
                                                            model.setFilePath(f.getPath());
                                                            if (f.isDirectory()) {
                                                                model.setDir(true);
                                                            } else {
                                                                model.setDir(false);
                                                            }
                                                            model.setCheckboxVisible(false);
                                                            model.setSelected(false);
                                                            model.setMimeType(mimeType);
                                                            if (mimeType != null) {
                                                                if (mimeType.equalsIgnoreCase("image/jpeg") ||
                                                                        mimeType.equalsIgnoreCase("image/png") ||
                                                                        mimeType.equalsIgnoreCase("image/webp")) {
                                                                    isImageAdded = true;
                                                                }
                                                            }
                                                            recentList.add(0, model);
                                                        } else {
                                                            if (date.equalsIgnoreCase(date6)) {
                                                                InternalStorageFilesModel model = new InternalStorageFilesModel();
                                                                model.setFileName(f.getName());
                                                                model.setFilePath(f.getPath());
                                                                if (f.isDirectory()) {
                                                                    model.setDir(true);
                                                                } else {
                                                                    model.setDir(false);
                                                                }
                                                                model.setCheckboxVisible(false);
                                                                model.setSelected(false);
                                                                model.setMimeType(mimeType);
                                                                if (mimeType != null) {
                                                                    if (mimeType.equalsIgnoreCase("image/jpeg") ||
                                                                            mimeType.equalsIgnoreCase("image/png") ||
                                                                            mimeType.equalsIgnoreCase("image/webp")) {
                                                                        isImageAdded = true;
                                                                    }
                                                                }
                                                                recentList.add(0, model);

                                                            } else {
                                                                if (date.equalsIgnoreCase(date7)) {
                                                                    InternalStorageFilesModel model = new InternalStorageFilesModel();
                                                                    model.setFileName(f.getName());
                                                                    model.setFilePath(f.getPath());
                                                                    if (f.isDirectory()) {
                                                                        model.setDir(true);
                                                                    } else {
                                                                        model.setDir(false);
                                                                    }
                                                                    model.setCheckboxVisible(false);
                                                                    model.setSelected(false);
                                                                    model.setMimeType(mimeType);
                                                                    if (mimeType != null) {
                                                                        if (mimeType.equalsIgnoreCase("image/jpeg") ||
                                                                                mimeType.equalsIgnoreCase("image/png") ||
                                                                                mimeType.equalsIgnoreCase("image/webp")) {
                                                                            isImageAdded = true;
                                                                        }
                                                                    }
                                                                    recentList.add(0, model);

                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }


                                    } else if (f.isDirectory()) {
                                        // A copied or moved folder is walked by addRecentFiles,
                                        // which appends its recent files at the end and does not
                                        // set isImageAdded.
                                        addRecentFiles(f.getAbsoluteFile());
                                    }


                                }

                            }
                            if (isImageAdded) {
                                startImageService();
                            }

                            // The adapter is created on the first change that gets here; after
                            // that it is only notified.
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            } else {
                                setRecentAdapter();
                            }
                            // The recent row stays hidden while the list is empty and shows once
                            // it has at least one entry.
                            if (recentList == null || recentList.size() == 0) {
                                rvRecent.setVisibility(View.GONE);
                            } else {
                                rvRecent.setVisibility(View.VISIBLE);
                            }
                        }

                        // The delete list is handled even when the copy list was empty, removing
                        // those paths from the recent list; favourites are pruned afterwards in
                        // every case.
                        if (copyMoveEvent.getDeleteList() != null && copyMoveEvent.getDeleteList().size() != 0) {
                            ArrayList<String> deleteFileList = copyMoveEvent.getDeleteList();
                            if (deleteFileList == null) {
                                deleteFileList = new ArrayList<>();
                            }
                            updateDeleteImageData(deleteFileList);
                        }
                        updateFavoriteList();

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                }));
    }

    /**
     * Walks dir recursively and appends every non-hidden file with a known MIME type modified in
     * the last seven calendar days, using the same day strings as copyMoveEvent. Hidden folders
     * are not entered, and a folder that cannot be listed adds nothing.
     */
    public void addRecentFiles(File dir) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMM dd, yyyy");  // Date format
        String date1 = simpleDateFormat.format(Calendar.getInstance().getTime());
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DATE, -1);
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, -1);
        String date2 = simpleDateFormat.format(c.getTime());
        cal.add(Calendar.DATE, -1);
        String date3 = simpleDateFormat.format(cal.getTime());
        cal.add(Calendar.DATE, -1);
        String date4 = simpleDateFormat.format(cal.getTime());
        cal.add(Calendar.DATE, -1);
        String date5 = simpleDateFormat.format(cal.getTime());
        cal.add(Calendar.DATE, -1);
        String date6 = simpleDateFormat.format(cal.getTime());
        cal.add(Calendar.DATE, -1);
        String date7 = simpleDateFormat.format(cal.getTime());

        // listFiles returns null for a folder that cannot be read, and the loop condition turns
        // that into no iterations.
        File[] fileListAll = dir.listFiles();
        for (int i = 0; fileListAll != null && i < fileListAll.length; i++) {
            File f = fileListAll[i];
            // The top-level Android folder of external storage is matched by a case-insensitive
            // comparison of the full path and skipped, so nothing under it is listed; a folder
            // with that name elsewhere is still walked.
            if (f.getPath().equalsIgnoreCase(new File(Environment.getExternalStorageDirectory().getAbsolutePath(), "Android").getPath())) {
            } else if (!f.getName().startsWith(".")) {
                if (f.isFile()) {
                    String date = simpleDateFormat.format(f.lastModified());
                    String mimeType = com.norvilin.file2.manager.explorer.utils.Utils.getMimeTypeFromFilePath(f.getPath());
                    if (mimeType != null) {
                        // Same seven-day chain as in copyMoveEvent, except that every match is
                        // appended in listing order instead of inserted at the front.
                        if (date.equalsIgnoreCase(date1)) {
                            InternalStorageFilesModel model = new InternalStorageFilesModel();
                            model.setFileName(f.getName());
                            model.setFilePath(f.getPath());
                            if (f.isDirectory()) {
                                model.setDir(true);
                            } else {
                                model.setDir(false);
                            }
                            model.setCheckboxVisible(false);
                            model.setSelected(false);
                            model.setMimeType(mimeType);
                            recentList.add(model);

                        } else if (date.equalsIgnoreCase(date2)) {
                            InternalStorageFilesModel model = new InternalStorageFilesModel();
                            model.setFileName(f.getName());
                            model.setFilePath(f.getPath());
                            if (f.isDirectory()) {
                                model.setDir(true);
                            } else {
                                model.setDir(false);
                            }
                            model.setCheckboxVisible(false);
                            model.setSelected(false);
                            model.setMimeType(mimeType);
                            recentList.add(model);
                        } else {


                            if (date.equalsIgnoreCase(date3)) {
                                InternalStorageFilesModel model = new InternalStorageFilesModel();
                                model.setFileName(f.getName());
                                model.setFilePath(f.getPath());
                                if (f.isDirectory()) {
                                    model.setDir(true);
                                } else {
                                    model.setDir(false);
                                }
                                model.setCheckboxVisible(false);
                                model.setSelected(false);
                                model.setMimeType(mimeType);
                                recentList.add(model);
                            } else {
                                if (date.equalsIgnoreCase(date4)) {
                                    InternalStorageFilesModel model = new InternalStorageFilesModel();
                                    model.setFileName(f.getName());
                                    model.setFilePath(f.getPath());
                                    if (f.isDirectory()) {
                                        model.setDir(true);
                                    } else {
                                        model.setDir(false);
                                    }
                                    model.setCheckboxVisible(false);
                                    model.setSelected(false);
                                    model.setMimeType(mimeType);
                                    recentList.add(model);
                                } else {
                                    if (date.equalsIgnoreCase(date5)) {
                                        InternalStorageFilesModel model = new InternalStorageFilesModel();
                                        model.setFileName(f.getName());
                                        model.setFilePath(f.getPath());
                                        if (f.isDirectory()) {
                                            model.setDir(true);
                                        } else {
                                            model.setDir(false);
                                        }
                                        model.setCheckboxVisible(false);
                                        model.setSelected(false);
                                        model.setMimeType(mimeType);
                                        recentList.add(model);
                                    } else {
                                        if (date.equalsIgnoreCase(date6)) {
                                            InternalStorageFilesModel model = new InternalStorageFilesModel();
                                            model.setFileName(f.getName());
                                            model.setFilePath(f.getPath());
                                            if (f.isDirectory()) {
                                                model.setDir(true);
                                            } else {
                                                model.setDir(false);
                                            }
                                            model.setCheckboxVisible(false);
                                            model.setSelected(false);
                                            model.setMimeType(mimeType);
                                            recentList.add(model);

                                        } else {
                                            if (date.equalsIgnoreCase(date7)) {
                                                InternalStorageFilesModel model = new InternalStorageFilesModel();
                                                model.setFileName(f.getName());
                                                model.setFilePath(f.getPath());
                                                if (f.isDirectory()) {
                                                    model.setDir(true);
                                                } else {
                                                    model.setDir(false);
                                                }
                                                model.setCheckboxVisible(false);
                                                model.setSelected(false);
                                                model.setMimeType(mimeType);
                                                recentList.add(model);

                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }


                } else if (f.isDirectory()) {
                    // Recursion depth follows folder depth, and the seven day strings are
                    // recomputed on each call.
                    addRecentFiles(f.getAbsoluteFile());
                }


            }

        }

    }

    private void renameEvent() {
        RxBus.getInstance().addSubscription(this, RxBus.getInstance().toObservable(RenameEvent.class)
                .subscribeOn(Schedulers.io())
                .distinctUntilChanged()
                .subscribe(new Action1<RenameEvent>() {
                    @Override
                    public void call(RenameEvent renameEvent) {
                        // Acts only when both files are given and the new one exists on disk; in
                        // every other case only the favourite pruning at the end runs.
                        if (renameEvent.getNewFile() != null && renameEvent.getOldFile() != null && renameEvent.getNewFile().exists()) {
                            ArrayList<String> favouriteList = PreferencesManager.getFavouriteList(MainActivity.this);
                            if (favouriteList == null) {
                                favouriteList = new ArrayList<>();
                            }
                            boolean isImageRenamed = false;


                            // Every recent entry whose path equals the old path, ignoring case, is
                            // renamed in place; isImageRenamed becomes true if the new name has a
                            // JPEG, PNG or WebP MIME type.
                            if (recentList != null && recentList.size() != 0) {
                                for (int i = 0; i < recentList.size(); i++) {
                                    if (renameEvent.getOldFile().getPath().equalsIgnoreCase(recentList.get(i).getFilePath())) {
                                        recentList.get(i).setFilePath(renameEvent.getNewFile().getPath());
                                        recentList.get(i).setFileName(renameEvent.getNewFile().getName());
                                        String mimeType = com.norvilin.file2.manager.explorer.utils.Utils.getMimeTypeFromFilePath(renameEvent.getNewFile().getPath());
                                        if (mimeType != null) {
                                            if (mimeType.equalsIgnoreCase("image/jpeg") ||
                                                    mimeType.equalsIgnoreCase("image/png") ||
                                                    mimeType.equalsIgnoreCase("image/webp")) {
                                                isImageRenamed = true;
                                            }
                                        }

                                    }

                                }
                                // The new path is appended, so a renamed favourite moves to the
                                // end of the list.
                                if (favouriteList.contains(renameEvent.getOldFile().getPath())) {
                                    favouriteList.remove(renameEvent.getOldFile().getPath());
                                    favouriteList.add(renameEvent.getNewFile().getPath());
                                }
                                if (isImageRenamed) {
                                    startImageService();
                                }
                                PreferencesManager.setFavouriteList(MainActivity.this, favouriteList);

                                if (adapter != null) {
                                    adapter.notifyDataSetChanged();
                                } else {
                                    setRecentAdapter();
                                }
                                if (recentList == null || recentList.size() == 0) {
                                    rvRecent.setVisibility(View.GONE);
                                } else {
                                    rvRecent.setVisibility(View.VISIBLE);
                                }


                            }
                            // After the swap above the old path is gone, so this second check
                            // changes nothing when the recent list was non-empty; it is what
                            // updates favourites when the recent list is empty, and the list is
                            // saved again either way.
                            if (favouriteList.contains(renameEvent.getOldFile().getPath())) {
                                favouriteList.remove(renameEvent.getOldFile().getPath());
                                favouriteList.add(renameEvent.getNewFile().getPath());
                            }
                            PreferencesManager.setFavouriteList(MainActivity.this, favouriteList);

                            if (recentList == null || recentList.size() == 0) {
                                rvRecent.setVisibility(View.GONE);
                            }

                        }

                        // Runs for every rename event, dropping favourites whose files no longer
                        // exist.
                        updateFavoriteList();

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                }));
    }

    public void startImageService() {
        // While Constant.isOpenImage is true nothing is started; otherwise startService is called,
        // which for an ImageDataService already running delivers a new start request to it rather
        // than creating a second instance.
        if (Constant.isOpenImage) {
        } else {
            startService(new Intent(this, ImageDataService.class));
        }
    }

    public void setRecentAdapter() {
        // Lays the recent list out horizontally and binds RecentAdapter to recentList. A tap
        // toggles the item's selection while checkboxes are visible and otherwise opens the file
        // through openFile.
        rvRecent.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        adapter = new RecentAdapter(this, recentList);
        rvRecent.setAdapter(adapter);
        adapter.setOnItemClickListener(new RecentAdapter.ClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                if (recentList.get(position).isCheckboxVisible()) {
                    if (recentList.get(position).isSelected()) {
                        recentList.get(position).setSelected(false);
                    } else {
                        recentList.get(position).setSelected(true);
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    InternalStorageFilesModel model = recentList.get(position);
                    File file = new File(model.getFilePath());
                    openFile(file, model);
                }

            }
        });
        adapter.setOnLongClickListener(new RecentAdapter.LongClickListener() {
            @Override
            public void onItemLongClick(int position, View v) {

            }
        });
    }

    public void updateDeleteImageData(ArrayList<String> imagePathList) {
        // On an empty recent list nothing happens at all, including no notify and no visibility
        // change.
        if (recentList != null && recentList.size() != 0) {
            // For each path, the first matching entry is removed, then the entries now at index 1
            // and index 0 are removed too if they carry the same path. Example: entries x, y, x
            // with path x: x at 0 goes, leaving y, x; index 1 is x and goes, leaving y; index 0 is
            // y and stays.
            for (int i = 0; i < imagePathList.size(); i++) {
                for (int j = 0; j < recentList.size(); j++) {
                    if (recentList.get(j).getFilePath().equalsIgnoreCase(imagePathList.get(i))) {
                        recentList.remove(j);
                        try {
                            if (recentList.size() == 1) {

                            } else {
                                if (1 < recentList.size()) {
                                    if (recentList.get(1).getFilePath().equalsIgnoreCase(imagePathList.get(i))) {
                                        recentList.remove(1);
                                    }
                                }

                            }
                            if (recentList.size() == 0) {

                            } else {


                                if (recentList.get(0).getFilePath().equalsIgnoreCase(imagePathList.get(i))) {
                                    recentList.remove(0);
                                }

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                        // break ends the scan for this path after the first match, so copies
                        // further down the list stay unless they had moved to index 0 or 1.
                        break;
                    }
                }

            }
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            if (recentList == null || recentList.size() == 0) {
                rvRecent.setVisibility(View.GONE);
            } else {
                rvRecent.setVisibility(View.VISIBLE);
            }
        }


    }

    public void openFile(File file, InternalStorageFilesModel model) {
        // The stored MIME type picks the handler: JPEG, PNG and WebP images and MP4 or Matroska
        // video open in-app from a one-item static list at position 0. APKs go to the installer
        // and ZIPs to OpenZipFileActivity, while any other or null type goes to a chooser.
        String mimeType = model.getMimeType();
        if (mimeType != null) {
            if (mimeType.equalsIgnoreCase("image/jpeg") ||
                    mimeType.equalsIgnoreCase("image/png") ||
                    mimeType.equalsIgnoreCase("image/webp")) {
                PhotoData data = new PhotoData();
                data.setFileName(model.getFileName());
                data.setFilePath(model.getFilePath());
                data.setFavorite(model.isFavorite());
                // Constant.displayImageList is replaced by a new one-item list, so the viewer
                // shows only this image.
                Constant.displayImageList = new ArrayList<>();
                Constant.displayImageList.add(data);
                Intent displayImageIntent = new Intent(this, DisplayImageActivity.class);
                displayImageIntent.putExtra("pos", 0);
                startActivity(displayImageIntent);

            } else if (mimeType.equalsIgnoreCase("video/mp4") || mimeType.equalsIgnoreCase("video/x-matroska")) {
                PhotoData data = new PhotoData();
                data.setFileName(model.getFileName());
                data.setFilePath(model.getFilePath());
                Constant.displayVideoList = new ArrayList<>();
                Constant.displayVideoList.add(data);
                Intent videoPlayIntent = new Intent(this, VideoPlayActivity.class);
                videoPlayIntent.putExtra("pos", 0);
                startActivity(videoPlayIntent);
            } else if (mimeType.equalsIgnoreCase("application/vnd.android.package-archive")) {
                try {
                    Intent intent = new Intent(Intent.ACTION_INSTALL_PACKAGE);
                    String pathMimeType = com.norvilin.file2.manager.explorer.utils.Utils.getMimeTypeFromFilePath(model.getFilePath());
                    Uri fileUri;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        fileUri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider", new File(model.getFilePath()));
                    } else {
                        fileUri = Uri.fromFile(new File(model.getFilePath()));
                    }
                    intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setDataAndType(fileUri, pathMimeType);
                    // Any failure while building or starting the install intent is swallowed by
                    // the empty catch.
                    startActivityIfNotNull(this, intent);
                } catch (Exception e) {
                }

            } else if (mimeType.equalsIgnoreCase("application/zip")) {
                // The app folder is named after the app_name string at the external storage root;
                // mkdir creates only that single level.
                File appDir = new File(Environment.getExternalStorageDirectory() + "/" + getResources().getString(R.string.app_name));
                if (!appDir.exists()) {
                    appDir.mkdir();
                }
                File zipExtractDir = new File(appDir.getPath() + "/" + ".zipExtract");
                if (zipExtractDir.exists()) {
                    // A leftover hidden extract folder is deleted before the zip is opened, and
                    // its path is scanned only when the deletion succeeds.
                    boolean status = StorageUtils.deleteFile(zipExtractDir, MainActivity.this);
                    if (status) {
                        MediaScannerConnection.scanFile(this, new String[]{zipExtractDir.getPath()}, null, new MediaScannerConnection.OnScanCompletedListener() {
                            @Override
                            public void onScanCompleted(String path, Uri uri) {

                            }
                        });
                    }
                }
                Intent intent = new Intent(this, OpenZipFileActivity.class);
                intent.putExtra("ZipName", model.getFileName());
                intent.putExtra("ZipPath", model.getFilePath());
                startActivity(intent);


            } else {
                // Generic case: a content uri with a read grant and a type taken from the file
                // path, wrapped in a chooser titled "Open with".
                Uri fileUri = FileProvider.getUriForFile(this, getPackageName() + ".provider", file);
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                // set the MIME type derived from the file path
                String type = com.norvilin.file2.manager.explorer.utils.Utils.getMimeTypeFromFilePath(file.getPath());
                intent.setDataAndType(fileUri, type);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivityIfNotNull(this, Intent.createChooser(intent, "Open with"));

            }
        } else {
            // With no stored MIME type the type is derived again from the path, and the same
            // chooser route is taken.
            Uri fileUri = FileProvider.getUriForFile(this, getPackageName() + ".provider", file);
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            // set the MIME type derived from the file path
            String type = com.norvilin.file2.manager.explorer.utils.Utils.getMimeTypeFromFilePath(file.getPath());
            intent.setDataAndType(fileUri, type);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivityIfNotNull(this, Intent.createChooser(intent, "Open with"));
        }

    }

    /**
     * Static helper that starts the intent through the given activity; a null intent is ignored.
     */
    public static void startActivityIfNotNull(MainActivity mainActivity, Intent intent) {
        if (intent != null) {
            mainActivity.startActivity(intent);
        }
    }

    public void updateFavoriteList() {
        // Rebuilds favourites keeping only paths whose files still exist, in the same order, and
        // saves the result every time; e.g. saved a, b, c with b deleted becomes a, c.
        ArrayList<String> favList = new ArrayList<>();
        ArrayList<String> favouriteList = PreferencesManager.getFavouriteList(this);
        if (favouriteList == null) {
            favouriteList = new ArrayList<>();
        }
        for (int i = 0; i < favouriteList.size(); i++) {
            File f = new File(favouriteList.get(i));
            if (f.exists()) {
                favList.add(f.getPath());
            }
        }
        PreferencesManager.setFavouriteList(this, favList);
    }

    @Override
    protected void onStop() {
        // Any pending load is cancelled first, then, while no ad is held, a load is posted for
        // 12000 ms later. Coming back within 12 seconds does not cancel it; only another onStop,
        // the home receiver or onDestroy removes it.
        super.onStop();
        preTime = System.currentTimeMillis();
        hasResume = false;
        DisplayManager.setFirstEnterTime(mContext);
        if (mHandlerLocal != null) {
            mHandlerLocal.removeCallbacksAndMessages(null);
            Log.e("mHandlerLocal", System.currentTimeMillis() + "一");
        }
        if (mTTFullScreenVideoAd == null) {
            Log.e("mHandlerLocal", System.currentTimeMillis() + "二");
            if (mHandlerLocal != null) {
                mHandlerLocal.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Checked again when the delayed task runs because an earlier load may
                        // have finished in the meantime; a true result from
                        // ShowFullAdUtils.hasLoadInterstitialFullAdContentByDay also stops the
                        // load.
                        if (mTTFullScreenVideoAd == null) {
                            Log.e("mHandlerLocal", System.currentTimeMillis() + "三");
                            if (!ShowFullAdUtils.hasLoadInterstitialFullAdContentByDay(mContext)) {
                                Log.e("mHandlerLocal", System.currentTimeMillis() + "四");
                                loadInterstitialFullAd();
                            }
                        }
                    }
                }, 12000);
            }
        }
    }


    private boolean isTopActivity() {
        // Compares the class name of the top activity in the first running task with this class;
        // getRunningTasks is deprecated and on newer platform versions returns only the caller's
        // own tasks, which is enough for this comparison.
        ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        if (null == am) {
            return false;
        }
        List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
        if (tasks != null && !tasks.isEmpty()) {
            ComponentName topActivity = tasks.get(0).topActivity;
            if (topActivity != null && topActivity.getClassName().equals(this.getClass().getName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reacts to the system close-dialogs broadcast when its "reason" extra is "homekey" or
     * "recentapps"; if this activity is on top, ad resources and pending handler work are released
     * and the activity finishes.
     */
    private BroadcastReceiver homeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (Intent.ACTION_CLOSE_SYSTEM_DIALOGS.equals(intent.getAction())) {
                String reason = intent.getStringExtra("reason");
                if ("homekey".equals(reason) || "recentapps".equals(reason)) {
                    if (isTopActivity()) {
                        //按下Home键退出
                        if (mTTFullScreenVideoAd != null) {
                            if (mTTFullScreenVideoAd.getMediationManager() != null) {
                                mTTFullScreenVideoAd.getMediationManager().destroy();
                            }
                        }
                        if (mHandlerLocal != null) {
                            mHandlerLocal.removeCallbacksAndMessages(null);
                        }
                        CSJSplashAd csjSplashAd = mCsjSplashAd;
                        if (csjSplashAd != null) {
                            if (csjSplashAd.getMediationManager() != null) {
                                csjSplashAd.getMediationManager().destroy();
                            }
                        }
                        // Finishing means the next launch builds a new activity, with isFirstEnter
                        // true again, so no ad is shown on its first resume.
                        finish();
                    }
                }
            }
        }
    };

    @Override
    protected void onDestroy() {
        // Releases the same ad and handler resources as the home receiver and unregisters the
        // receiver registered in onCreate; unregistering a receiver that is not registered throws,
        // and this is the only place it is done.
        super.onDestroy();
        if (mTTFullScreenVideoAd != null) {
            if (mTTFullScreenVideoAd.getMediationManager() != null) {
                mTTFullScreenVideoAd.getMediationManager().destroy();
            }
        }
        if (mHandlerLocal != null) {
            mHandlerLocal.removeCallbacksAndMessages(null);
        }
        CSJSplashAd csjSplashAd = mCsjSplashAd;
        if (csjSplashAd != null) {
            if (csjSplashAd.getMediationManager() != null) {
                csjSplashAd.getMediationManager().destroy();
            }
        }
        unregisterReceiver(homeReceiver);
    }

}
