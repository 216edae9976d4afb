/*
 * Shows a security center screen with a single log-off row. The user ID and token are read from
 * SPUtil once in initView and kept in fields, so the tap handler checks the values from creation
 * time. When both are non-empty, a confirm dialog appears. Its positive button shows a toast,
 * blanks both stored values and finishes with RESULT_OK. Otherwise a not-logged-in toast is shown.
 */
package com.dornera.installbox.activity.wallpaper.settings;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.dornera.installbox.R;
import com.dornera.installbox.base.BaseActivity;
import com.dornera.installbox.others.mvp.mvpbase.BasePresenter;
import com.dornera.installbox.others.utils.IosAlertDialog;
import com.dornera.installbox.others.utils.SPUtil;

public class SecretCenterActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    private Context mContext;
    private LinearLayout llLogOff;
    /**
     * Fetched on the first tap while logged in and reused on later taps. Nothing in this class
     * sets it back to null.
     */
    private IosAlertDialog iosAlertDialog;
    private View vLine;
    /**
     * Snapshot of the stored token, taken in initView. It is not refreshed if the stored value
     * changes while this screen is open.
     */
    private String token;
    private String userID;


    @Override
    protected BasePresenter createPresenter() {
        return null;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_secret_center);
        // initView must run first, because it looks up llLogOff, which initData then uses.
        initView();
        initData();
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.appbarColor)
                .navigationBarColor(R.color.backgroundColor)
                .autoDarkModeEnable(true)
                .keyboardEnable(true)
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                .init();
        toolbar.setTitle(getString(R.string.security_center));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        toolbar.setNavigationOnClickListener(v->onBackPressed());
        mContext = this;
        llLogOff = findViewById(R.id.ll_log_off);
        vLine = findViewById(R.id.v_line);
        userID = SPUtil.getInstance(mContext).getUserID();
        token = SPUtil.getInstance(mContext).getToken();
        if (!TextUtils.isEmpty(userID) && !TextUtils.isEmpty(token)) {

        }

    }

    @Override
    protected void initData() {
        llLogOff.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ll_log_off:
                // Both values must be non-empty. An empty string counts as logged out, matching
                // how the positive button below stores empty strings.
                if(!TextUtils.isEmpty(userID)&&!TextUtils.isEmpty(token)){
                    if (iosAlertDialog == null) {
                        iosAlertDialog = IosAlertDialog.getInstance(mContext);
                    }
                    iosAlertDialog.setTitle(getResources().getString(R.string.prompt))
                            .setMsg(getResources().getString(R.string.log_off_message))
                            .setPositiveButton(getResources().getString(R.string.sure), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ToastUtils.show(getResources().getString(R.string.log_off_success));
                                    // Because the fields are read again whenever the screen is
                                    // created, these blank values make the check above fail on any
                                    // later visit.
                                    SPUtil.getInstance(mContext).saveUserId("");
                                    SPUtil.getInstance(mContext).saveToken("");
                                    // RESULT_OK lets a caller that launched this screen for a
                                    // result react to the log-off before finish closes it.
                                    setResult(RESULT_OK);
                                    finish();
                                }
                            })
                            .setNegativeButton(getResources().getString(R.string.cancel), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            })
                            .show();
                }else {
                    ToastUtils.show(getResources().getString(R.string.un_login));
                }
                break;

            default:
        }

    }
}
