/*
 * Runs a fake-progress "optimize" screen that stops background processes of other user apps while
 * animating their icons. initView finds the views, starts LoadRunningTask on a worker thread and
 * starts the rocket, ripple and scale animations. For each app it stops, the task publishes a
 * TaskInfo, and showScannedAppIcon flies that app's icon into one of four containers in turn. The
 * end of the rocket rotation, not the end of the scan, starts the done sequence:
 * RocketRotationListener leads to DoneAnimationListener, which reveals the result panel and
 * records the optimize time. onDestroy cancels the task.
 */
package com.dornera.installbox.activity;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvilin.file2.manager.explorer.App.BaseActivity;
import com.skyfishjy.library.RippleBackground;
import com.umeng.analytics.AnalyticsConfig;
import com.dornera.installbox.R;
import com.dornera.installbox.model.TaskInfo;
import com.dornera.installbox.util.SharePreferenceUtils;
import com.dornera.installbox.util.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class BatterySaverActivity extends BaseActivity implements View.OnClickListener{
    public Activity activity;
    Context context;
    ViewGroup resultPanel;
    ImageView rocketImageOut,rocketImage;
    public TextView tvScan;
    public TextView tvResult;
    public Animation ivDoneAnim;
    public ImageView ivDone;
    /**
     * Index of the container that receives the next scanned icon; showScannedAppIcon reads and
     * advances it on the main thread only.
     */
    int curIndex = 0;
    FrameLayout.LayoutParams layoutParams;
    View cv_trash_cleaner;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        activity = this;
        // Runs before setContentView, so the layout is inflated after the locale has been applied.
        Utils.setLocale(this);
        setContentView(R.layout.activity_do_optimize);
        findViewById(R.id.ivBackPress).setOnClickListener(v -> onBackPressed());
        ((TextView) findViewById(R.id.tvToolbarTitle)).setText(getString(R.string.title_optimize));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        initView();
    }

    /**
     * Four icon landing spots, matched one to one with the four rows of arrGravities and the four
     * boost animations.
     */
    FrameLayout[] chargeBoostContainers = new FrameLayout[4];
    LinearLayout lrScan;
    /**
     * Created and started in initView and cancelled in onDestroy, so onDestroy relies on initView
     * having run.
     */
    LoadRunningTask loadRunningTask;

    public void initView(){
        lrScan = findViewById(R.id.lrScan);
        resultPanel = findViewById(R.id.fmResult);

        cv_trash_cleaner = findViewById(R.id.cv_trash_cleaner);
        chargeBoostContainers[0] = findViewById(R.id.fm_scan_container_1);
        chargeBoostContainers[1] = findViewById(R.id.fm_scan_container_2);
        chargeBoostContainers[2] = findViewById(R.id.fm_scan_container_3);
        chargeBoostContainers[3] = findViewById(R.id.fm_scan_container_4);

        tvResult = findViewById(R.id.clean_up_done_tv_result);
        tvScan = findViewById(R.id.tvScan);
        ivDone = findViewById(R.id.clean_done_iv_done);
        rocketImageOut = findViewById(R.id.ivDoneHoloCirular);
        rocketImage = findViewById(R.id.ivScan);
        loadRunningTask = new LoadRunningTask();
        loadRunningTask.execute();
        int width = (int) getResources().getDimension(R.dimen.dp_40);
        layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.height = width;
        layoutParams.width = width;
        layoutParams.gravity = Gravity.CENTER;
        //set animation
        final Animation rotateAnimation = AnimationUtils.loadAnimation(this, R.anim.rote_charge_anim);
        rocketImage.startAnimation(rotateAnimation);
        rotateAnimation.start();

        final Animation rotateAnimationOut = AnimationUtils.loadAnimation(this, R.anim.rote_charge_anim_out);
        rocketImageOut.startAnimation(rotateAnimationOut);
        rotateAnimationOut.start();

        //set ripple background clarity animation
        initRippleBackground();
        tvResult.setVisibility(View.VISIBLE);
        //set done icon animation
        ivDoneAnim = AnimationUtils.loadAnimation(this, R.anim.ic_done_anim);
        // When the rocket rotation ends, RocketRotationListener swaps in the done state and starts
        // ivDoneAnim, whose own end (DoneAnimationListener) reveals the result panel; the two
        // listeners chain in this order.
        rotateAnimation.setAnimationListener(new RocketRotationListener());
        ivDoneAnim.setAnimationListener(new DoneAnimationListener());
        ivDone.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.MULTIPLY);
        // The trash-cleaner card is hidden when this check returns false and also for the three
        // channel names below; either condition alone hides it.
        if (!Utils.checkShouldDoing(context,3)){
            cv_trash_cleaner.setVisibility(View.GONE);
        }
        // getChannelName returns whatever AnalyticsConfig reports, null when no channel is set.
        if ("vivo".equals(getChannelName(this))||"oppo".equals(getChannelName(this))||"xiaomi".equals(getChannelName(this))){
            cv_trash_cleaner.setVisibility(View.GONE);
        }
    }

    private void initRippleBackground() {
        RippleBackground rippleBackground = findViewById(R.id.charge_boost_ripple_background);
        rippleBackground.startRippleAnimation();

        AnimatorSet animatorSet=new AnimatorSet();
        animatorSet.setDuration(400);
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        ArrayList<Animator> animatorList=new ArrayList<Animator>();
        // The scale goes from 0 to 1.2 and back to 1 over the 400 ms set duration, so the outer
        // ring pops in with a small overshoot.
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(rocketImageOut, "ScaleX", 0f, 1.2f, 1f);
        animatorList.add(scaleXAnimator);
        ObjectAnimator scaleYAnimator= ObjectAnimator.ofFloat(rocketImageOut, "ScaleY", 0f, 1.2f, 1f);
        animatorList.add(scaleYAnimator);
        animatorSet.playTogether(animatorList);
        animatorSet.start();
    }


    public class RocketRotationListener implements Animation.AnimationListener{

        RocketRotationListener() {}

        @Override
        public void onAnimationStart(Animation animation) {
            Log.e("ff", "");
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            // Swaps the scanning state for the done state: the scan text and the spinning image's
            // parent are hidden, the outer image becomes the finished rocket, and the check mark
            // is shown.
            tvScan.setVisibility(View.GONE);
            rocketImageOut.setImageResource(R.drawable.rocket_12);
            ((View)rocketImage.getParent()).setVisibility(View.GONE);
            ivDone.setVisibility(View.VISIBLE);
            // The same Animation object drives both ivDone and tvResult, so DoneAnimationListener's
            // end callback fires for this shared run rather than once per view.
            ivDone.startAnimation(ivDoneAnim);
            tvResult.setText(getResources().getString(R.string.done));
            tvResult.startAnimation(ivDoneAnim);
        }
        @Override
        public void onAnimationRepeat(Animation animation) {
            Log.e("ff", "");
        }
    }
    public class DoneAnimationListener implements Animation.AnimationListener{

        DoneAnimationListener() {}

        @Override
        public void onAnimationStart(Animation animation) {
            Log.e("ff", "");
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            // The scan layout is hidden at once. The result panel starts at alpha 0, then fades to
            // 1 while the downtoup animation plays on it.
            lrScan.startAnimation(AnimationUtils.loadAnimation(BatterySaverActivity.this, R.anim.zoom_in));
            lrScan.setVisibility(View.GONE);
            resultPanel.setAlpha(0);
            resultPanel.setVisibility(View.VISIBLE);
            resultPanel.animate().alpha(1).start();
            resultPanel.startAnimation(AnimationUtils.loadAnimation(BatterySaverActivity.this, R.anim.downtoup));
            // Both optimize timestamps are written only here, once the done animation ends;
            // leaving the screen earlier records nothing.
            SharePreferenceUtils.getInstance(BatterySaverActivity.this).setOptimizeTime(System.currentTimeMillis());
            SharePreferenceUtils.getInstance(BatterySaverActivity.this).setOptimizeTimeMain(System.currentTimeMillis());
        }
        @Override
        public void onAnimationRepeat(Animation animation) {
            Log.e("ff", "");
        }
    }

    /**
     * Set in the LoadRunningTask constructor, so both fields are ready before execute() runs
     * doInBackground.
     */
    public PackageManager mPackageManager;

    ActivityManager mActivityManager;

    public class LoadRunningTask extends AsyncTask<Void, TaskInfo, Void> {

        /**
         * Worker that chooses target apps by SDK level, stops each one's background processes and
         * publishes it to the UI. The source of the list differs by branch: up to LOLLIPOP it is
         * running app processes, below O it is running services, and from O on it is installed
         * packages.
         */
        int temp = 0;

        private LoadRunningTask() {
            mPackageManager = getPackageManager();
            mActivityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        }


        @Override
        public Void doInBackground(Void... params) {
            ActivityManager activityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> procInfoList = activityManager.getRunningAppProcesses();
            List<TaskInfo> taskInfos = new ArrayList<>();
            // The branch uses the device's API level; for example, API 23 fails this test, passes
            // the one below O, and so walks running services.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
                // Here the process name is used directly as a package name; a process whose name
                // is not a package lands in NameNotFoundException, leaving info null so it is
                // skipped.
                for (ActivityManager.RunningAppProcessInfo procInfo : procInfoList) {
                    if (isCancelled()) break;
                    String processName = procInfo.processName;


                    ApplicationInfo info = null;
                    try {
                        info = mPackageManager.getApplicationInfo(processName, 0);
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }
                    // The contains test skips this app's own package and also any process named
                    // after it with a suffix, such as a colon-separated sub-process.
                    if (info != null && !processName.contains(getPackageName())) {
                    if (info != null && Utils.isUserApp(info)) {
                        if (!Utils.checkLockedItem(BatterySaverActivity.this,processName)){
                            TaskInfo taskInfo = new TaskInfo( BatterySaverActivity.this, info);
                            mActivityManager.killBackgroundProcesses(taskInfo.getAppinfo().packageName);
                            publishProgress(taskInfo);
                            try {
                                // The pause paces the published icons so each can animate. If
                                // cancel(true) interrupts the thread, the sleep throws, the
                                // exception is printed, and the next loop turn sees isCancelled
                                // and stops.
                                Thread.sleep(150);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    }


                }
            } else
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                // Integer.MAX_VALUE puts no cap on how many services are returned. A package with
                // several running services passes here once per service, so it is stopped and
                // published once for each.
                List<ActivityManager.RunningServiceInfo> serviceInfos = activityManager.getRunningServices(Integer.MAX_VALUE);
                for (ActivityManager.RunningServiceInfo serviceInfo : serviceInfos) {
                    if (isCancelled()) break;
                    PackageInfo packageInfo = null;
                    try {
                        packageInfo = mPackageManager.getPackageInfo(serviceInfo.service.getPackageName(), PackageManager.GET_ACTIVITIES);
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }
                    if (packageInfo != null) {
                        try {
                            // This can throw NameNotFoundException if the package vanished after
                            // getPackageInfo; the outer catch then skips only this service.
                            ApplicationInfo info = mPackageManager.getApplicationInfo(packageInfo.packageName, 0);

                            if (info != null && !packageInfo.packageName.contains(getPackageName())) {
                                if (info != null && Utils.isUserApp(info)) {
                                    if (!Utils.checkLockedItem(BatterySaverActivity.this,packageInfo.packageName)){
                                        final TaskInfo taskInfo = new TaskInfo( BatterySaverActivity.this, info);
                                        mActivityManager.killBackgroundProcesses(taskInfo.getAppinfo().packageName);
                                        try {
                                            Drawable icon = getPackageManager().getApplicationIcon(taskInfo.getPackageName());
                                        } catch (PackageManager.NameNotFoundException e) {
                                            e.printStackTrace();
                                        }
                                        publishProgress(taskInfo);
                                        try {
                                            Thread.sleep(150);
                                        } catch (InterruptedException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            }
                        } catch (PackageManager.NameNotFoundException e) {
                            e.printStackTrace();
                        }
                    }
                }
            } else {
                // Only packages whose services array is non-empty qualify, so on this branch apps
                // are chosen because they declare services, not because they are running.
                for (PackageInfo packageInfo : getPackageManager().getInstalledPackages(21375)) {
                    if (isCancelled()) break;
                    try {
                        ApplicationInfo info = mPackageManager.getApplicationInfo(packageInfo.packageName, 0);
                        ServiceInfo[] serviceInfos = packageInfo.services;
                        if (serviceInfos != null && serviceInfos.length > 0) {
                            if (!packageInfo.packageName.contains(getPackageName())) {
                                if (info != null && Utils.isUserApp(info)) {
                                    if (!Utils.checkLockedItem(BatterySaverActivity.this,packageInfo.packageName)){
                                        TaskInfo taskInfo = new TaskInfo( BatterySaverActivity.this, info);
                                        mActivityManager.killBackgroundProcesses(taskInfo.getAppinfo().packageName);
                                        publishProgress(taskInfo);
                                        try {
                                            Thread.sleep(150);
                                        } catch (InterruptedException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            }
                        }
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }
                }
            }


            return null;
        }

        @Override
        public void onProgressUpdate(final TaskInfo... values) {
            // Only values[0] is read, which matches the single TaskInfo that every publishProgress
            // call above passes.
            showScannedAppIcon(values[0]);
            // Runs on the main thread, so the view work in showScannedAppIcon is allowed here.
            super.onProgressUpdate();
        }

        @Override
        public void onPostExecute(Void aVoid) {

        }
    }

    public void showScannedAppIcon(TaskInfo taskInfo){
        // The label is updated before the icon lookup, so an app whose icon cannot be found still
        // shows its name.
        tvScan.setText(getString(R.string.pc_scanning)+": " + taskInfo.getTitle());
        try {
            Drawable icon = getPackageManager().getApplicationIcon(taskInfo.getPackageName());
            if (icon != null) {
                int width = (int) getResources().getDimension(R.dimen.dp_40);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                params.height = width;
                params.width = width;
                // All four rows have three entries, so nextInt(3) picks index 0, 1 or 2 in
                // whichever row curIndex selects. For example, curIndex 1 with a draw of 2 gives
                // RIGHT | CENTER_VERTICAL.
                params.gravity = arrGravities[curIndex][new Random().nextInt((arrGravity1.length - 1) - 0 + 1) + 0];
                Animation animation;
                if (curIndex == 0) {
                    animation = AnimationUtils.loadAnimation(this, R.anim.anim_item_boost_1);
                } else if (curIndex == 1) {
                    animation = AnimationUtils.loadAnimation(this, R.anim.anim_item_boost_2);
                } else if (curIndex == 2) {
                    animation = AnimationUtils.loadAnimation(this, R.anim.anim_item_boost_3);
                } else if (curIndex == 3) {
                    animation = AnimationUtils.loadAnimation(this, R.anim.anim_item_boost_4);
                } else {
                    animation = AnimationUtils.loadAnimation(this, R.anim.anim_item_boost_0);
                }
                final ImageView imageView = new ImageView(this);
                // The view is added before curIndex advances, so this container matches the
                // gravity row and animation chosen above.
                chargeBoostContainers[curIndex].addView(imageView, params);
                // Advances round-robin so successive icons go to containers 0,1,2,3,0,... The wrap
                // keeps curIndex in 0..3, which arrGravities[curIndex] and
                // chargeBoostContainers[curIndex] both rely on; the final else branch loading
                // anim_item_boost_0 is reached only if curIndex leaves that range.
                if (++curIndex >= chargeBoostContainers.length) {
                    curIndex = 0;
                }
                imageView.setImageDrawable(icon);
                imageView.startAnimation(animation);
                animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // The icon is only hidden, not removed, so each container keeps one gone
                        // child per app it received.
                        imageView.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
            }
        } catch (PackageManager.NameNotFoundException e) {
        }
    }
    /**
     * Each row lists three edge positions inside one container, and arrGravities orders the rows
     * to match chargeBoostContainers.
     */
    int[] arrGravity1 = new int[]{Gravity.TOP | Gravity.CENTER_HORIZONTAL, Gravity.LEFT | Gravity.CENTER_VERTICAL, Gravity.BOTTOM | Gravity.LEFT};
    int[] arrGravity2 = new int[]{Gravity.TOP | Gravity.LEFT, Gravity.TOP | Gravity.CENTER_HORIZONTAL, Gravity.RIGHT | Gravity.CENTER_VERTICAL};
    int[] arrGravity3 = new int[]{Gravity.TOP | Gravity.RIGHT, Gravity.RIGHT | Gravity.CENTER_VERTICAL, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL};
    int[] arrGravity4 = new int[]{Gravity.BOTTOM | Gravity.RIGHT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, Gravity.LEFT | Gravity.CENTER_VERTICAL};
    int[][] arrGravities = new int[][]{arrGravity1, arrGravity2, arrGravity3, arrGravity4};

    @Override

    public void onBackPressed() {
        // The toolbar back arrow also calls this, so both paths finish the activity directly.
        finish();
    }


    @Override
    public void onDestroy() {
        // The ads flag in shared preferences is cleared each time the screen is destroyed, whether
        // or not the scan had finished.
        SharePreferenceUtils.getInstance(this).setFlagAds(false);
        // A scan still running stops: no more apps are stopped and no views are updated.
        loadRunningTask.cancel(true);
        super.onDestroy();
    }

    /**
     * initView calls this up to three times. Comparing with the literal as the receiver lets a
     * null channel fail each test instead of throwing.
     */
    public String getChannelName(Context ctx) {
        return AnalyticsConfig.getChannel(ctx);
    }
}
