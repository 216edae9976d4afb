/*
 * Shows a settings screen that reads the stored sex and age codes and the cache size once when
 * created, fills the labels from them, and routes taps on every row through one click handler.
 * Tapping the preference row opens RoleActivity through a result launcher whose callback refreshes
 * the two labels. The other rows clear the cache, share a text link, open the about, privacy and
 * security screens, or log out. The user ID and token kept in SPUtil decide whether the log-out
 * row is visible. Log-out blanks both values and finishes with RESULT_OK.
 */
package com.dornera.installbox.activity.wallpaper.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;
import com.dornera.installbox.AboutActivity;
import com.dornera.installbox.PrivacyActivity;
import com.dornera.installbox.R;
import com.dornera.installbox.activity.common.RoleActivity;
import com.dornera.installbox.base.BaseActivity;
import com.dornera.installbox.others.mvp.mvpbase.BasePresenter;
import com.dornera.installbox.others.utils.DataCleanManager;
import com.dornera.installbox.others.utils.IosAlertDialog;
import com.dornera.installbox.others.utils.MyToastUtils;
import com.dornera.installbox.others.utils.SPUtil;

import java.util.Random;

public class OtherSettingActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    private LinearLayout mDeleteCache;
    private TextView tvCache;
    /**
     * Text form of the cache size from DataCleanManager, set in initView and shown only when the
     * size is under 100 MB.
     */
    private String cache;
    private LinearLayout llFavorite;
    private TextView tvFavoriteSex;
    private TextView tvFavoriteAge;
    private LinearLayout llShare;
    private LinearLayout llPrivacy;
    private LinearLayout llAbout;//关于
    private LinearLayout llExit;//退出登录
    /**
     * Codes 0, 1 and 2 map to the sex_0 to sex_2 and age_0 to age_2 strings. The initial 2 is
     * replaced by the SPUtil value in initView before any label is set.
     */
    private int sex = 2;
    private int age = 2;
    private Context mContext;
    /**
     * Created on the first log-out tap and reused after that. The cancel button sets it back to
     * null, so the next tap fetches one again from IosAlertDialog.getInstance.
     */
    private IosAlertDialog iosAlertDialog;
    /**
     * Registered in initData during onCreate, because the Activity Result API requires
     * registration before the activity is started, so this call cannot be moved into a click
     * handler.
     */
    private ActivityResultLauncher<Intent> roleLauncher;
    private LinearLayout llSecurityCenter;

    @Override
    protected BasePresenter createPresenter() {
        // Returns null, so this screen runs without a presenter.
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_other_setting);
        // initView must come first, because initData sets listeners on the views that initView
        // looks up and would hit null references otherwise.
        initView();
        initData();
    }

    @Override
    protected void initView() {
        // Fills the @BindView toolbar field, which must happen before the toolbar is used a few
        // lines below.
        ButterKnife.bind(this);
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.appbarColor)
                .navigationBarColor(R.color.backgroundColor)
                .autoDarkModeEnable(true)
                .keyboardEnable(true)
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                .init();
        toolbar.setTitle(getString(R.string.other_setting));
        setSupportActionBar(toolbar);
        // Not null here, because setSupportActionBar has just installed the toolbar as the action
        // bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        toolbar.setNavigationOnClickListener(v->onBackPressed());
        mContext = this;
        tvFavoriteSex = findViewById(R.id.tv_favorite_sex);
        tvFavoriteAge = findViewById(R.id.tv_favorite_age);
        llFavorite = findViewById(R.id.ll_favorite);
        llAbout = findViewById(R.id.ll_about);
        tvCache = findViewById(R.id.tv_cacheSize);
        mDeleteCache = findViewById(R.id.ll_deleteCache);
        llShare = findViewById(R.id.ll_share);
        llPrivacy=findViewById(R.id.ll_privacy);
        llExit = findViewById(R.id.ll_exit);
        // The stored codes are read once. A code outside 0 to 2 matches none of the branches
        // below, and the label keeps its layout text.
        sex = SPUtil.getInstance(mContext).getSex();
        age = SPUtil.getInstance(mContext).getAge();
        llSecurityCenter = findViewById(R.id.ll_security_center);

        if (age == 0) {
            tvFavoriteAge.setText(mContext.getResources().getString(R.string.age_0));
        }
        if (age == 1) {
            tvFavoriteAge.setText(mContext.getResources().getString(R.string.age_1));
        }
        if (age == 2) {
            tvFavoriteAge.setText(mContext.getResources().getString(R.string.age_2));
        }

        if (sex == 0) {
            tvFavoriteSex.setText(mContext.getResources().getString(R.string.sex_0));
        }
        if (sex == 1) {
            tvFavoriteSex.setText(mContext.getResources().getString(R.string.sex_1));
        }
        if (sex == 2) {
            tvFavoriteSex.setText(mContext.getResources().getString(R.string.sex_2));
        }

        // If the size lookup throws, the stack trace is printed and tvCache keeps its layout text.
        try {
            Double totalCacheSizeByMb = DataCleanManager.getTotalCacheSizeByMb(this);
            cache = DataCleanManager.getTotalCacheSize(this);
            //缓存值大于100M 则随机赋值80--100M之间
            if (totalCacheSizeByMb >= 100) {
                Random rand = new Random();
                // nextInt(21) returns 0 to 20, so the shown value runs from 80 to 100. For
                // example, a draw of 7 shows "87" with no unit appended, unlike the string shown
                // in the else branch.
                int shownCacheSize = rand.nextInt(21) + 80;
                tvCache.setText(String.valueOf(shownCacheSize));
            } else {
                tvCache.setText(cache);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    protected void initData() {
        llFavorite.setOnClickListener(this);
        llAbout.setOnClickListener(this);
        mDeleteCache.setOnClickListener(this);
        llShare.setOnClickListener(this);
        llExit.setOnClickListener(this);
        llPrivacy.setOnClickListener(this);
        llSecurityCenter.setOnClickListener(this);

        // The callback runs when RoleActivity returns, whatever its result code, and passes the
        // result to dealWithSelectData.
        roleLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        dealWithSelectData(result);
                    }
                });

        String userId = SPUtil.getInstance(mContext).getUserID();
        String token = SPUtil.getInstance(mContext).getToken();
        // The user counts as logged in only when both the user ID and the token are non-empty.
        // INVISIBLE hides the exit row but keeps its space in the layout.
        if (!TextUtils.isEmpty(userId) && !TextUtils.isEmpty(token)) {
            llExit.setVisibility(View.VISIBLE);

        } else {
            llExit.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Handles the RoleActivity result. Only RESULT_OK is processed, and only extras equal to 0 or
     * 1 change a label. A missing extra reads as 2, and a 2 leaves the current text in place. The
     * sex and age fields and the stored preferences are not updated here.
     */
    private void dealWithSelectData(ActivityResult result) {
        if(result.getResultCode()==RESULT_OK) {
            Intent intent = result.getData();
            if (intent.getIntExtra("sex", 2) == 0) {
                tvFavoriteSex.setText(mContext.getResources().getString(R.string.sex_0));
            }
            if (intent.getIntExtra("sex", 2) == 1) {
                tvFavoriteSex.setText(mContext.getResources().getString(R.string.sex_1));
            }
            if (intent.getIntExtra("age", 2) == 0) {
                tvFavoriteAge.setText(mContext.getResources().getString(R.string.age_0));
            }
            if (intent.getIntExtra("age", 2) == 1) {
                tvFavoriteAge.setText(mContext.getResources().getString(R.string.age_1));
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_favorite:
                // Tag 1 is passed to RoleActivity, and its result comes back through roleLauncher
                // to dealWithSelectData.
                Intent intent = new Intent(mContext, RoleActivity.class);
                intent.putExtra("Tag", 1);
                intent.setClass(mContext, RoleActivity.class);
                roleLauncher.launch(intent);
                break;
            case R.id.ll_about:
                startActivity(new Intent(this,AboutActivity.class));
                break;
            case R.id.ll_deleteCache:
                try {
                    // Clears first, then reads the size back so the label shows what remains. If
                    // clearing throws, the label update and the toast are both skipped.
                    DataCleanManager.clearAllCache(this);
                    String totalCacheSize = DataCleanManager.getTotalCacheSize(this);
                    tvCache.setText(totalCacheSize);
                    MyToastUtils.showToast(mContext, mContext.getString(R.string.deleSuccess));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.ll_share:
                Intent share = new Intent();
                share.setAction(Intent.ACTION_SEND);
                share.setType("text/plain");
                // The shared text is the share title string, a space, then the share URL string,
                // sent as plain text through the system chooser.
                share.putExtra(Intent.EXTRA_TEXT, getString(R.string.shareurltitle)+" "+getString(R.string.shareurl));
                startActivity(Intent.createChooser(share, "Here is the title of Select box"));

                break;

            case R.id.ll_exit:

                if (iosAlertDialog == null) {
                    iosAlertDialog = IosAlertDialog.getInstance(mContext);
                }
                iosAlertDialog.setTitle(getResources().getString(R.string.prompt))
                        .setMsg(getResources().getString(R.string.exit))
                        .setPositiveButton(getResources().getString(R.string.sure), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Blanking both values makes the logged-in check in initData fail
                                // on the next visit. RESULT_OK tells a caller that launched this
                                // screen for a result about the log-out before finish closes it.
                                SPUtil.getInstance(mContext).saveUserId("");
                                SPUtil.getInstance(mContext).saveToken("");
                                setResult(RESULT_OK);
                                finish();
                            }
                        })
                        .setNegativeButton(getResources().getString(R.string.cancel), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                iosAlertDialog = null;
                            }
                        })
                        .show();
                break;

            case R.id.ll_privacy:
                Intent privacyIntent = new Intent();
                privacyIntent.setClass(this, PrivacyActivity.class);
                startActivity(privacyIntent);
                break;

            case R.id.ll_security_center:
                startActivity(new Intent(this,SecretCenterActivity.class));
                break;

            default:
                break;
        }
    }

}
