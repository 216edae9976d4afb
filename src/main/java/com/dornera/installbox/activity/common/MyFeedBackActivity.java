/*
 * Collects a feedback message and optional contact text, hands them to the presenter together with
 * the device locale, and reacts to the presenter's success or failure callbacks. The toolbar is
 * set by the binding call and the other views are looked up directly in initView. For that to
 * work, onCreate must set the layout, bind, then run initView before initData attaches the submit
 * listener. On success the form is cleared and the screen closes; on failure the typed text stays
 * for another attempt.
 */
package com.dornera.installbox.activity.common;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;
import com.dornera.installbox.R;
import com.dornera.installbox.base.BaseActivity;
import com.dornera.installbox.others.mvpview.mvppresenter.commonp.FeedBackPresenter;
import com.dornera.installbox.others.mvpview.mvpview.commonv.FeedBackMvpView;
import com.dornera.installbox.others.utils.MyToastUtils;

import java.util.Locale;

/**
 * 用户反馈意见
 */

public class MyFeedBackActivity extends BaseActivity<FeedBackMvpView, FeedBackPresenter> implements FeedBackMvpView, View.OnClickListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    private EditText etContent;
    private EditText etContact;
    private Button btSubmit;
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_back_me);
        // Must follow setContentView and come before initView, because initView calls methods on
        // the bound toolbar.
        ButterKnife.bind(this);

        // 状态栏适配
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.appbarColor)
                .navigationBarColor(R.color.backgroundColor)
                .autoDarkModeEnable(true)
                .keyboardEnable(true)
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                .init();

        initView();
        initData();
    }

    @Override
    protected FeedBackPresenter createPresenter() {
        return new FeedBackPresenter();
    }

    @Override
    protected void initView() {
        // Kept as the context for toasts and for the presenter call in the click handler.
        mContext = this;

        toolbar.setTitle(getString(R.string.feedback));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        // Navigation button acts as back
        toolbar.setNavigationOnClickListener(v -> onBackPressed());

        btSubmit = findViewById(R.id.bt_feedback);
        etContent = findViewById(R.id.et_content);
        etContact = findViewById(R.id.et_back_phone);
    }

    @Override
    protected void initData() {
        btSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_feedback:
                // Appending an empty string turns the Editable into a String. Only the message
                // must be non-empty; the contact field may be blank.
                String content = etContent.getText() + "";
                String contact = etContact.getText() + "";
                if (content.isEmpty()) {
                    MyToastUtils.showToast(mContext, mContext.getString(R.string.content_is_not_empty));
                    return;
                }
                // The locale is sent in its toString form, for example "en_US" for English in the
                // United States.
                mPresenter.feedBack(mContext, String.valueOf(Locale.getDefault()), content, contact);
                break;
        }
    }

    @Override
    public void showMessage(int resId) {
    }

    @Override
    public void feedBackFinishedSuccess() {
        // Reached from the presenter after a successful send: both fields are emptied, a
        // confirmation toast is shown, then the screen closes.
        etContent.getText().clear();
        etContact.getText().clear();
        MyToastUtils.showToast(mContext, mContext.getString(R.string.feedBackSuccess));
        finish();
    }

    @Override
    public void feedBackFinishedFailed(String message) {
        // The presenter's message is shown unchanged, and the screen stays open with the input
        // intact.
        MyToastUtils.showToast(mContext, message);
    }
}
