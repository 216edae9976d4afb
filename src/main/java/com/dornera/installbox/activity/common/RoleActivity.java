/*
 * Runs a two-step profile choice, gender then age band, and stores each pick in shared
 * preferences. When launched with Tag 1, it hides the skip link and returns the chosen age and sex
 * to the caller as a result instead of moving on. Otherwise, if no stored user ID or token exists,
 * skipping or picking an age saves a password taken from the KEYS extra and opens the main screen.
 * Stored credentials are read once in initView, so later changes made elsewhere are not seen by
 * the click handler.
 */
package com.dornera.installbox.activity.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dornera.installbox.MainActivity;
import com.dornera.installbox.R;
import com.dornera.installbox.base.BaseActivity;
import com.dornera.installbox.base.Content;
import com.dornera.installbox.others.mvpview.mvppresenter.commonp.RoleLikePresenter;
import com.dornera.installbox.others.mvpview.mvpview.commonv.RoleLikeMvpView;
import com.dornera.installbox.others.utils.SPUtil;
import com.dornera.installbox.others.utils.UniqueIDUtils;

public class RoleActivity extends BaseActivity<RoleLikeMvpView, RoleLikePresenter>
        implements RoleLikeMvpView, View.OnClickListener {
    private Context mContext;
    private TextView tvPageShow, tvJumpOver, tvContent1, tvContent2;
    private LinearLayout llGirl, llBoy, llSmallAge, llBigAge;
    private String username = "", password = "", userID = "", token = "";
    /**
     * Value of the "Tag" extra, or -1 when it is absent; 1 selects result mode.
     */
    private int tag = -1;
    /**
     * 0 for boy and 1 for girl; stays 2 when an age row is tapped without a gender pick first.
     */
    private int sex = 2;
    private String stringKey = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_role);
        initView();
        initData();
    }

    @Override
    protected RoleLikePresenter createPresenter() {
        return new RoleLikePresenter();
    }

    @Override
    protected void initView() {
        mContext = this;
        tvJumpOver = findViewById(R.id.tv_jump_over);
        tvContent1 = findViewById(R.id.tv_content1);
        tvContent2 = findViewById(R.id.tv_content2);
        llGirl = findViewById(R.id.ll_girl);
        llBoy = findViewById(R.id.ll_boy);
        llSmallAge = findViewById(R.id.ll_small_age);
        llBigAge = findViewById(R.id.ll_big_age);
        tvPageShow = findViewById(R.id.tv_page_show);

        // These values are cached here and read again only if the screen is recreated.
        username = SPUtil.getInstance(mContext).getUserName();
        password = SPUtil.getInstance(mContext).getPwd();
        userID = SPUtil.getInstance(this).getUserID();
        token = SPUtil.getInstance(mContext).getToken();

        Intent intent = getIntent();
        tag = intent.getIntExtra("Tag", -1);
        // This extra may be null; without a third ':'-separated part the stored password stays.
        stringKey = intent.getStringExtra(Content.KEYS);

        if (tag == 1) tvJumpOver.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        tvJumpOver.setOnClickListener(this);
        llGirl.setOnClickListener(this);
        llBoy.setOnClickListener(this);
        llSmallAge.setOnClickListener(this);
        llBigAge.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_jump_over:
                // Marked done before the credential check, so the role step counts as handled even
                // when a stored user ID and token keep the user on this screen.
                SPUtil.getInstance(mContext).saveIsFirstRoleSet(false);
                // Only a missing user ID or token leads on to the main screen; with both present,
                // the tap does nothing more.
                if (TextUtils.isEmpty(userID) || TextUtils.isEmpty(token)) {
                    if (isDebug()) {
                        username = UniqueIDUtils.getUniqueID(mContext);
                    } else {
                        username = UniqueIDUtils.getUniqueID(mContext);
                    }
                    // The password is the third ':'-separated part of the key
                    String[] keyParts = stringKey == null ? new String[0] : stringKey.split(":");
                    // For example, the key "x:y:z" splits into three parts and sets the password
                    // to "z". The key "x:y" gives two parts and keeps the stored password, which
                    // is then written back unchanged.
                    if (keyParts.length > 2) password = keyParts[2];
                    SPUtil.getInstance(mContext).setPwd(password);
                    try {
                        // A failure to start the main screen is only logged, and this screen then
                        // stays open.
                        startActivity(new Intent(RoleActivity.this, MainActivity.class));
                        finish();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case R.id.ll_girl:
                SPUtil.getInstance(mContext).saveSex(1);
                // Hides the gender rows and shows the age rows, moving the page indicator to the
                // second step.
                llBoy.setVisibility(View.GONE);
                llGirl.setVisibility(View.GONE);
                llBigAge.setVisibility(View.VISIBLE);
                llSmallAge.setVisibility(View.VISIBLE);
                tvPageShow.setText("2/2");
                sex = 1;
                break;
            case R.id.ll_boy:
                SPUtil.getInstance(mContext).saveSex(0);
                llBoy.setVisibility(View.GONE);
                llGirl.setVisibility(View.GONE);
                llSmallAge.setVisibility(View.VISIBLE);
                llBigAge.setVisibility(View.VISIBLE);
                tvPageShow.setText("2/2");
                sex = 0;
                break;
            case R.id.ll_small_age:
                if (tag == 1) {
                    // In result mode the caller receives age 0 and the current sex under the
                    // extras "age" and "sex". The return skips the credential check.
                    SPUtil.getInstance(mContext).saveAge(0);
                    Intent intent = new Intent();
                    intent.putExtra("age", 0);
                    intent.putExtra("sex", sex);
                    RoleActivity.this.setResult(RESULT_OK, intent);
                    finish();
                    return;
                }

                // Same path as the skip link: with no stored ID or token, the key's password is
                // saved and the main screen opened.
                if (TextUtils.isEmpty(userID) || TextUtils.isEmpty(token)) {
                    if (isDebug()) {
                        username = UniqueIDUtils.getUniqueID(mContext);
                    } else {
                        username = UniqueIDUtils.getUniqueID(mContext);
                    }
                    String[] keyParts = stringKey == null ? new String[0] : stringKey.split(":");
                    if (keyParts.length > 2) password = keyParts[2];
                    SPUtil.getInstance(mContext).setPwd(password);
                    try {
                        startActivity(new Intent(RoleActivity.this, MainActivity.class));
                        finish();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // These saves still run after finish(), because finish() only schedules closing.
                // They also run when stored credentials keep the user here.
                SPUtil.getInstance(mContext).saveIsFirstRoleSet(false);
                SPUtil.getInstance(mContext).saveAge(0);

                break;
            case R.id.ll_big_age:
                // Mirrors the small-age branch with age 1.
                if (tag == 1) {
                    SPUtil.getInstance(mContext).saveAge(1);
                    Intent intent = new Intent();
                    intent.putExtra("age", 1);
                    intent.putExtra("sex", sex);
                    RoleActivity.this.setResult(RESULT_OK, intent);
                    finish();
                    return;
                }
                if (TextUtils.isEmpty(userID) || TextUtils.isEmpty(token)) {
                    if (isDebug()) {
                        username = UniqueIDUtils.getUniqueID(mContext);
                    } else {
                        username = UniqueIDUtils.getUniqueID(mContext);
                    }
                    String[] keyParts = stringKey == null ? new String[0] : stringKey.split(":");
                    if (keyParts.length > 2) password = keyParts[2];
                    SPUtil.getInstance(mContext).setPwd(password);
                    try {
                        startActivity(new Intent(RoleActivity.this, MainActivity.class));
                        finish();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                SPUtil.getInstance(mContext).saveIsFirstRoleSet(false);
                SPUtil.getInstance(mContext).saveAge(1);
                break;
        }
    }

    @Override
    public void navigateToMainAct(String accessToken, String userID) {
        SPUtil.getInstance(mContext).saveToken(accessToken);
        SPUtil.getInstance(mContext).saveUserId(userID);

        startActivity(new Intent(RoleActivity.this, MainActivity.class));
        finish();
    }

    @Override
    public void showMessage(int resId) {
    }
}
