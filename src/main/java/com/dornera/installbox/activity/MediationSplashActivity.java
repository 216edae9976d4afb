/*
 * Runs the launch screen. On first launch it shows the privacy consent dialog, and only after the
 * user agrees does it start analytics and ask the presenter for ad status. On later launches it
 * asks for ad status at once when online, and goes straight to MainActivity when offline. The
 * presenter answers through queryAdStatusSuccess/Failed, which store the ad config and then either
 * open MainActivity or call queryMediationSplash. Membership results arrive in
 * queryMemberShipInfoSuccess/Failed, and non-members go on to loadAndShowSplashAd. Every path ends
 * by starting MainActivity and finishing, and hasRedirected stops the ad's fallback paths from
 * doing that twice.
 */
package com.dornera.installbox.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.app.ActivityCompat;

import com.norvilin.file2.manager.explorer.service.ImageDataService;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.efs.sdk.base.core.util.NetworkUtil;
import com.hjq.permissions.XXPermissions;
import com.umeng.analytics.AnalyticsConfig;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.dornera.installbox.MainActivity;
import com.dornera.installbox.PrivacyActivity;
import com.dornera.installbox.R;
import com.dornera.installbox.UserAgreementActivity;
import com.dornera.installbox.base.BaseActivity;
import com.dornera.installbox.bean.AdStatusBean;
import com.dornera.installbox.bean.BaseBean;
import com.dornera.installbox.bean.MemberShipBean;
import com.dornera.installbox.others.mvpview.mvppresenter.MediationSplashPresenter;
import com.dornera.installbox.others.mvpview.mvpview.MediationSplashMvpView;
import com.dornera.installbox.others.utils.AesUtils;
import com.dornera.installbox.others.utils.SPUtil;
import com.dornera.installbox.others.view.DYLoadingView;
import com.dornera.installbox.util.PrivacyPolicyDialog;
import com.dornera.installbox.util.UIUtils;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

/**
 * 开屏页：隐私政策确认及穿山甲开屏广告展示
 */
public class MediationSplashActivity extends BaseActivity<MediationSplashMvpView, MediationSplashPresenter> implements MediationSplashMvpView {
    private static final long MIN_CLICK_INTERVAL = 300; // 0.3秒的最小点击间隔
    private PrivacyPolicyDialog privacyPolicyDialog;
    private DYLoadingView dyLoadingView;
    private SharedPreferences sp;
    private SharedPreferences.Editor privacyEditor;
    /**
     * Read once in onCreate and reused by both ad-status callbacks, so toMainPage clearing the
     * stored flag does not change this instance's branch.
     */
    private boolean isFirstInstall;
    /**
     * Guards the three fallback paths (timeout, load failure, render failure) and the ad's close so
     * MainActivity is started at most once from them.
     */
    private boolean hasRedirected = false;
    /**
     * Shared by both dialog links, so a click on either link counts against the same 300 ms
     * window.
     */
    private long lastClickTime = 0; // 上一次点击的时间

    private Context mContext;
    private FrameLayout mSplashContainer;
    private CSJSplashAd mCsjSplashAd;
    private String mApplicationId;
    private Handler mHandler;
    private SharedPreferences collect;
    /**
     * Both stay null below API 26; every later read sits behind the same SDK_INT check.
     */
    LocalDateTime expireTime = null;
    LocalDateTime currentDateTime = null;

    static {
        // Static, so the library is loaded before any instance can call stringFromJNI.
        System.loadLibrary("native-lib");
    }

    @Override
    protected void initView() {
        // Nothing is requested here; without all-files access the service is simply not started.
        if (XXPermissions.isGrantedPermission(this, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
            Log.e("isGrantedPermission", "1");
            startService(new Intent(this, ImageDataService.class));
        } else {
            Log.e("isGrantedPermission", "0");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mediation_activity_splash);
        mContext = this;
        mSplashContainer = findViewById(R.id.fl_content);
        dyLoadingView = findViewById(R.id.av_loading);
        // 读取一次是否为第一次启动
        isFirstInstall = SPUtil.getInstance(mContext).getIsFirstInstall();
        // Bound to the main looper so the fallback timer and the delayed ad load run on the UI
        // thread, where they touch views.
        mHandler = new Handler(Looper.getMainLooper()); // 初始化 Handler
        collect = getSharedPreferences("collect", MODE_PRIVATE);
        // The stored string must match yyyy-MM-dd HH:mm:ss, for example 2030-01-31 08:00:00, for
        // the parse below to produce expireTime.
        String time = SPUtil.getInstance(mContext).getExpireTime();
        // 定义日期格式化器
        DateTimeFormatter formatter = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
        }

// 将字符串转换为LocalDateTime类型
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            expireTime = LocalDateTime.parse(time, formatter);
        }

// 获取当前时间
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Captured once here, so the expiry check compares against the time the screen opened,
            // not the time the ad-status reply arrives.
            currentDateTime = LocalDateTime.now();
        }
        initView();
        Log.e("isMember", String.valueOf(isMember));
        // On first launch nothing else happens until the dialog's agree button runs the same
        // status query.
        if (isFirstInstall) {//如果是第一次启动，先显示隐私政策弹窗
            showPrivacyPolicyDialog();
        } else {
            // On a later launch with no connection, both the server query and the ad are skipped.
            boolean isConnected = NetworkUtil.isConnected(mContext);
            Log.e("isConnected", String.valueOf(isConnected));

            if (isConnected) {
                //开启加载动画
                dyLoadingView.start();
                dyLoadingView.setVisibility(View.VISIBLE);
                // The reply comes back through queryAdStatusSuccess or queryAdStatusFailed, with
                // the channel and version name sent as query values.
                mPresenter.queryAdStatus(mContext, getChannelName(mContext), getVersionName(mContext));
            } else {
                startActivity(new Intent(this, MainActivity.class));
                finish();
            }
        }
    }

    @Override
    protected MediationSplashPresenter createPresenter() {
        return new MediationSplashPresenter();
    }


    private void loadAndShowSplashAd() {
        try {
            // 加载开屏广告
            Log.d("TMe_Demo", "loadAndShowSplashAd" + System.currentTimeMillis());
            String fullScreen;

            // The "oppo" channel reads its own stored slot value. Both values were saved by
            // queryAdStatusSuccess and are passed through AesUtils.decrypt together with the
            // string from stringFromJNI.
            if ("oppo".equals(getChannelName(mContext))) {
                fullScreen = AesUtils.decrypt(stringFromJNI(mContext), SPUtil.getInstance(mContext).getOppoFullScreen());
            } else {
                fullScreen = AesUtils.decrypt(stringFromJNI(mContext), SPUtil.getInstance(mContext).getFullScreen());
            }
            // The requested image size is the full screen in pixels.
            AdSlot adSlot = new AdSlot.Builder()
                    .setCodeId(fullScreen)
                    .setImageAcceptedSize(UIUtils.getScreenWidthInPx(this), UIUtils.getScreenHeightInPx(this))
                    .build();

            TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(this);
            //初始化监听器
            initListeners();
            // The 4000 ms timeout given to the SDK is shorter than the 5000 ms fallback timer.
            ttAdNative.loadSplashAd(adSlot, mCSJSplashAdListener, 4000);
        } catch (Exception e) {
            Log.d("TMe_Demo", "exception" + System.currentTimeMillis());
            dyLoadingView.stop();
            dyLoadingView.setVisibility(View.INVISIBLE);
            // Any exception, for example from decryption, sends the user on. Setting the flag
            // stops an already posted fallback timer from starting MainActivity again.
            hasRedirected = true;
            startActivity(new Intent(MediationSplashActivity.this, MainActivity.class));
            finish();
        }
    }

    private TTAdNative.CSJSplashAdListener mCSJSplashAdListener;
    private CSJSplashAd.SplashAdListener mCSJSplashInteractionListener;

    /**
     * Each call replaces both listener fields and posts a new fallback timer, so the fields always
     * belong to the latest load.
     */
    private void initListeners() {
        startFallbackCountdown(5000L);
        mCSJSplashAdListener = new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashLoadSuccess(CSJSplashAd ad) {
                Log.d("TMe_Demo", "onSplashLoadSuccess" + System.currentTimeMillis());
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd ad) {
                // 注册广告回调
                Log.d("TMe_Demo", "onSplashRenderSuccess" + System.currentTimeMillis());
                Log.d("TMe_Demo", "splash render success");
                mCsjSplashAd = ad;
                // The ad is showing: its close leaves the page, so the fallback timer (the only
                // thing still posted on mHandler) must not cut it short.
                mHandler.removeCallbacksAndMessages(null);
                // With the timer cancelled, this listener's close callback is the only remaining
                // way off the screen.
                ad.setSplashAdListener(mCSJSplashInteractionListener);
                mSplashContainer.setBackgroundColor(Color.TRANSPARENT);
                View view = ad.getSplashView();
                // A View can have only one parent, so it is detached before addView to avoid an
                // exception.
                UIUtils.removeFromParent(view);
                mSplashContainer.removeAllViews();
                mSplashContainer.addView(view);
                view.bringToFront();

                dyLoadingView.stop();
                dyLoadingView.setVisibility(View.INVISIBLE);

            }

            @Override
            public void onSplashLoadFail(CSJAdError error) {
                Log.d("TMe_Demo", "CSJAdError" + System.currentTimeMillis());
                // After the timer or the exception path has navigated, a late failure callback
                // does nothing.
                if (!hasRedirected) {
                    dyLoadingView.stop();
                    dyLoadingView.setVisibility(View.INVISIBLE);

                    hasRedirected = true;
                    startActivity(new Intent(MediationSplashActivity.this, MainActivity.class));
                    finish();
                }
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {
                Log.d("TMe_Demo", "onSplashRenderFail" + System.currentTimeMillis());
                if (!hasRedirected) {
                    hasRedirected = true;
                    startActivity(new Intent(MediationSplashActivity.this, MainActivity.class));
                    finish();
                }
            }
        };
        mCSJSplashInteractionListener = new CSJSplashAd.SplashAdListener() {
            @Override
            public void onSplashAdShow(CSJSplashAd ad) {
                Log.d("TMe_Demo", "splash show");
                Log.d("TMe_Demo", "onSplashAdShow" + System.currentTimeMillis());
            }

            @Override
            public void onSplashAdClick(CSJSplashAd ad) {
                Log.d("TMe_Demo", "splash click");
                Log.d("TMe_Demo", "onSplashAdClick" + System.currentTimeMillis());
            }

            @Override
            public void onSplashAdClose(CSJSplashAd ad, int closeType) {
                Log.d("TMe_Demo", "onSplashAdClose" + System.currentTimeMillis());
                Log.d("TMe_Demo", "splash close");
                // Measures how long startActivity plus finish take and logs the gap in
                // milliseconds.
                long startTime = System.currentTimeMillis();
                if (!hasRedirected) {
                    hasRedirected = true;
                    startActivity(new Intent(MediationSplashActivity.this, MainActivity.class));
                    finish();
                }
                long endTime = System.currentTimeMillis();
                Log.d("TMe_Demo", String.valueOf(endTime - startTime));
            }
        };
    }

    /**
     * Posts on mHandler; a rendered ad cancels it, and hasRedirected stops it navigating after
     * another path has already done so.
     */
    private void startFallbackCountdown(Long delay) {
        // Waits the given delay (5000 ms from initListeners), then hides the spinner and opens
        // MainActivity, unless another path has already done so.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!hasRedirected) {
                    dyLoadingView.stop();
                    dyLoadingView.setVisibility(View.INVISIBLE);

                    hasRedirected = true;
                    startActivity(new Intent(MediationSplashActivity.this, MainActivity.class));
                    finish();
                }
            }
        }, delay);
    }


    /**
     * 展示 隐私政策回调 弹窗
     */
    private void showPrivacyPolicyDialog() {
        // Reuses the instance already held; onDestroy releases it through removeDialog.
        if (privacyPolicyDialog == null)
            privacyPolicyDialog = PrivacyPolicyDialog.getInstance(this);

        privacyPolicyDialog
                .setTitle(getResources().getString(R.string.privacy_policy_title))
                .setMsg(getResources().getString(R.string.privacy_policy_content))
                .setCancelable(true)
                .setMsgUrl(
                        getResources().getString(R.string.privacy_msg1),
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                long currentTime = System.currentTimeMillis();
                                // For example, a click at t=1000 opens the page, one at t=1200 is
                                // dropped (200 < 300), and one at t=1350 opens it again. The time
                                // is only updated when a click is accepted.
                                if (currentTime - lastClickTime < MIN_CLICK_INTERVAL) {
                                    return;
                                }
                                Intent intent = new Intent();
                                intent.setClass(MediationSplashActivity.this, UserAgreementActivity.class);
                                startActivity(intent);
                                lastClickTime = currentTime;
                            }
                        }
                )
                .setMsgUrl2(getResources().getString(R.string.privacy_msg2),
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                long currentTime = System.currentTimeMillis();
                                // Same window as the first link, because lastClickTime is shared.
                                if (currentTime - lastClickTime < MIN_CLICK_INTERVAL) {
                                    return;
                                }
                                Intent intent = new Intent();
                                intent.setClass(MediationSplashActivity.this, PrivacyActivity.class);
                                startActivity(intent);
                                lastClickTime = currentTime;
                            }
                        })
                .setPositiveButton(getResources().getString(R.string.agreeandcontinuance),
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //确认时,初始化友盟,获取版本号等
                                UMConfigure.init(mContext, getString(R.string.umeng_key), getChannelName(mContext), UMConfigure.DEVICE_TYPE_PHONE, null);
                                MobclickAgent.setCatchUncaughtExceptions(true);

                                // 开启加载动画
                                dyLoadingView.start();
                                dyLoadingView.setVisibility(View.VISIBLE);
                                Log.d("TMe_Demo", "setPositiveButton" + System.currentTimeMillis());
                                // Unlike onCreate, there is no connectivity check here, so offline
                                // users wait for queryAdStatusFailed.
                                mPresenter.queryAdStatus(mContext, getChannelName(mContext), getVersionName(mContext));
                            }
                        })
                .setNegativeButton(getResources().getString(R.string.notagree),
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Declining skips analytics and the query. In this class the
                                // first-install flag is cleared only in toMainPage, so the dialog
                                // shows again next launch.
                                finish();
                            }
                        })
                .show();
    }


    /**
     * adEnabled is only logged. Clearing the stored flag makes the next launch skip the dialog and
     * take the ad path.
     */
    private void toMainPage(boolean adEnabled) {
        SPUtil.getInstance(mContext).setIsFirstInstall(false);
        Log.e("queryAdStatus1", String.valueOf(adEnabled));
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public String getChannelName(Context context) {
        // Used both as a query value and to pick the "oppo" ad slot.
        return AnalyticsConfig.getChannel(context);
    }

    @Override
    protected void onDestroy() {
        Log.e("PrivacyPolicyDialog", "-1");
        super.onDestroy();
        Log.e("PrivacyPolicyDialog", "0");

        // mCsjSplashAd is set only when an ad renders, so nothing is released if none was shown.
        if (mCsjSplashAd != null && mCsjSplashAd.getMediationManager() != null) {
            //释放当前持有的资源，包含mCsjSplashAd的资源
            mCsjSplashAd.getMediationManager().destroy();//避免内存泄漏

        }
        Log.e("PrivacyPolicyDialog", "1");
        PrivacyPolicyDialog.removeDialog(null);
        Log.e("PrivacyPolicyDialog", "2");
    }


    @Override
    protected void initData() {
    }


    @Override
    public void queryMemberShipInfoSuccess(BaseBean<MemberShipBean> baseBean) {
        // Members get their type and expiry stored and go straight to MainActivity without an ad.
        // Anyone else is stored as a non-member and continues to the ad.
        if (baseBean.getData().getMember()) {

            SPUtil.getInstance(mContext).saveMemberShip(true);
            SPUtil.getInstance(mContext).saveMemberShipType(baseBean.getData().getMembershipType());
            SPUtil.getInstance(mContext).saveExpireTime(String.valueOf(baseBean.getData().getExpiryDate()));

            startActivity(new Intent(this, MainActivity.class));
            finish();
        } else {
            //跳转之前的流程
            SPUtil.getInstance(mContext).saveMemberShip(false);
            noMemberToDo();
        }
    }

    private void noMemberToDo() {
        //判断冷启动
        if (SPUtil.getInstance(this).getIsCoolStart()) {
            SPUtil.getInstance(this).setIsCoolStart(false);
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadAndShowSplashAd();
                }
            }, 700);
        } else {
            loadAndShowSplashAd();
        }
    }

    @Override
    public void queryMemberShipInfoFailed(String msg) {
        Log.e("queryMemberShip", "queryMemberShipInfoFailed:" + msg);
        // A failed membership query is treated the same as a non-member.
        SPUtil.getInstance(mContext).saveMemberShip(false);
        noMemberToDo();
    }


    @Override
    public void queryAdStatusSuccess(BaseBean<AdStatusBean> baseBean) {
        Log.d("TMe_Demo", "queryAdStatusSuccess" + System.currentTimeMillis());

        Log.d("TMe_Demo", "queryAdStatusSuccess1" + baseBean.getData().getApplicationId());
        try {

            Log.d("TMe_Demo", "queryAdStatusSuccess00" + stringFromJNI(mContext));
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("TMe_Demo", "queryAdStatusSuccess00" + e.getMessage());
        }
        try {
            // All saves share one try block, so an exception skips the remaining saves but still
            // lets saveAdShow and navigation run below.
            SPUtil.getInstance(mContext).saveApplicationId(baseBean.getData().getApplicationId());
            SPUtil.getInstance(mContext).saveFullScreen(baseBean.getData().getFullScreen());
            SPUtil.getInstance(mContext).saveOppoFullScreen(baseBean.getData().getOppoFullScreen());
            SPUtil.getInstance(mContext).saveHomeTopBanner(baseBean.getData().getHomeTopBanner());
            SPUtil.getInstance(mContext).saveInformationFlow(baseBean.getData().getInformationFlow());
            SPUtil.getInstance(mContext).saveInsertFullScreen(baseBean.getData().getInsertFullScreen());
            SPUtil.getInstance(mContext).saveInsertSplashScreen(baseBean.getData().getInstallSplashScreen());
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("TMe_Demo", "queryAdStatusSuccess3" + e.getMessage());
        }
        SPUtil.getInstance(mContext).saveAdShow(baseBean.getData().getEnable());
        // First launch arrives here from the consent button. It goes to MainActivity without a
        // splash ad, and toMainPage clears the first-install flag.
        if (isFirstInstall) {
            //跳转主页面
            toMainPage(baseBean.getData().getEnable());
        } else {
            // For example, with expiry 2030-01-31 08:00:00, opening on 2030-01-30 goes straight to
            // MainActivity, while opening on 2030-02-01 calls queryMediationSplash. Below API 26
            // members go straight to MainActivity because the dates are never built.
            if (isMember) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    if (currentDateTime.isBefore(expireTime)) {
                        Log.e("currentDateTime", "isBefore");
                        startActivity(new Intent(this, MainActivity.class));
                        finish();//即时有数据变动，依然是以本地判断
                    } else {
                        Log.e("currentDateTime", "notisBefore");
                        mPresenter.queryMediationSplash(mContext);
                    }
                } else {
                    startActivity(new Intent(this, MainActivity.class));
                    finish();
                }
            } else {
                mPresenter.queryMediationSplash(mContext);
            }
        }
    }

    @Override
    public void queryAdStatusFailed(String msg) {

        Log.d("TMe_Demo", "queryAdStatusFailed" + System.currentTimeMillis());
        // When the status query fails, ads are stored as enabled; the branching below mirrors
        // queryAdStatusSuccess.
        SPUtil.getInstance(mContext).saveAdShow(true);
        if (isFirstInstall) {
            //跳转主页面
            toMainPage(true);
        } else {
            if (isMember) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    if (currentDateTime.isBefore(expireTime)) {
                        Log.e("currentDateTime", "isBefore");
                        startActivity(new Intent(this, MainActivity.class));
                        finish();//即时有数据变动，依然是以本地判断
                    } else {
                        Log.e("currentDateTime", "notisBefore");
                        mPresenter.queryMediationSplash(mContext);
                    }
                } else {
                    startActivity(new Intent(this, MainActivity.class));
                    finish();
                }
            } else {
                mPresenter.queryMediationSplash(mContext);
            }
        }
    }


    /**
     * Returns "Unknown" if the package lookup fails, and that value is still sent with the
     * ad-status query.
     */
    public String getVersionName(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "Unknown";
        }
    }

    /**
     * Checks WRITE_EXTERNAL_STORAGE, which is a different permission from the all-files access
     * checked in initView.
     */
    public boolean isPermissionGranted() {
        return ActivityCompat.checkSelfPermission(MediationSplashActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Its return value is used in loadAndShowSplashAd as the other input to AesUtils.decrypt.
     */
    public native String stringFromJNI(Context context);


    @Override
    public void onBackPressed() {
        // finish is called before the default back handling.
        finish();
        super.onBackPressed();
    }


    @Override
    public void showMessage(int stringId) {

    }

}
